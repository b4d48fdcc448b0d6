/*
 * Data class with no fields: a copy is a new instance, loading from XML reads nothing, and it
 * serialises to one self-closing South element.
 */
package com.capgemini.carvdm.abstractrepo.generated;

/**
 * Basisklasse fuer die South Klasse
 */

public class South extends jaldano.datamodel.TupelInteractionData {


    public South() {}

    public South getCopy() {
        return(new South());
    }

    public void loadFromXML(org.w3c.dom.Element e) {}

    /**
     * Prepends an ISO-8859-1 XML declaration to the unindented tag.
     */
    public String toXML() {
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+toXML("","South");
    }

    /**
     * Only tab is used and aufrufer is ignored.
     */
    public String toXML(String tab, String aufrufer) {
        
        String South ="";
        South += tab + "<South/>\n";
        
        return South;
    }

    public String toString() {
        return "South";
    }

    public String toString(String tab) {
        return tab + toString();
    }

    public void setCopy(South d) {}
}
