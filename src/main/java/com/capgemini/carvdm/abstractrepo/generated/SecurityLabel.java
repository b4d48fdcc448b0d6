/*
 * Data class with no fields: a copy is a new instance, loading from XML reads nothing, and it
 * serialises to one self-closing SecurityLabel element.
 */
package com.capgemini.carvdm.abstractrepo.generated;

/**
 * Basisklasse fuer die SecurityLabel Klasse
 */

public class SecurityLabel extends jaldano.datamodel.TupelInteractionData {


    public SecurityLabel() {}

    public SecurityLabel getCopy() {
        return(new SecurityLabel());
    }

    public void loadFromXML(org.w3c.dom.Element e) {}

    /**
     * Prepends an ISO-8859-1 XML declaration to the unindented tag.
     */
    public String toXML() {
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+toXML("","SecurityLabel");
    }

    /**
     * Only tab is used and aufrufer is ignored, so the result is tab plus the self-closing tag and
     * a newline.
     */
    public String toXML(String tab, String aufrufer) {
        
        String SecurityLabel ="";
        SecurityLabel += tab + "<SecurityLabel/>\n";
        
        return SecurityLabel;
    }

    public String toString() {
        return "SecurityLabel";
    }

    public String toString(String tab) {
        return tab + toString();
    }

    public void setCopy(SecurityLabel d) {}
}
