/*
 * Data class with no fields: a copy is a new instance, loading from XML reads nothing, and it
 * serialises to one self-closing ShortTextAdjacence element.
 */
package com.capgemini.carvdm.abstractrepo.generated;

/**
 * Basisklasse fuer die ShortTextAdjacence Klasse
 */

public class ShortTextAdjacence extends jaldano.datamodel.TupelInteractionData {


    public ShortTextAdjacence() {}

    public ShortTextAdjacence getCopy() {
        return(new ShortTextAdjacence());
    }

    public void loadFromXML(org.w3c.dom.Element e) {}

    /**
     * Prepends an ISO-8859-1 XML declaration to the unindented tag.
     */
    public String toXML() {
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+toXML("","ShortTextAdjacence");
    }

    /**
     * Only tab is used and aufrufer is ignored, so the result is always tab plus the self-closing
     * tag and a newline.
     */
    public String toXML(String tab, String aufrufer) {
        
        String ShortTextAdjacence ="";
        ShortTextAdjacence += tab + "<ShortTextAdjacence/>\n";
        
        return ShortTextAdjacence;
    }

    public String toString() {
        return "ShortTextAdjacence";
    }

    public String toString(String tab) {
        return tab + toString();
    }

    public void setCopy(ShortTextAdjacence d) {}
}
