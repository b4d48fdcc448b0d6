/*
 * Data class with no fields: a copy is a new instance, loading from XML reads nothing, and it
 * serialises to one self-closing ShapeAdjacence element.
 */
package com.capgemini.carvdm.abstractrepo.generated;

/**
 * Basisklasse fuer die ShapeAdjacence Klasse
 */

public class ShapeAdjacence extends jaldano.datamodel.TupelInteractionData {


    public ShapeAdjacence() {}

    public ShapeAdjacence getCopy() {
        return(new ShapeAdjacence());
    }

    public void loadFromXML(org.w3c.dom.Element e) {}

    /**
     * Prepends an ISO-8859-1 XML declaration to the unindented tag.
     */
    public String toXML() {
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+toXML("","ShapeAdjacence");
    }

    /**
     * Only tab is used and aufrufer is ignored, so the result is tab plus the self-closing tag and
     * a newline.
     */
    public String toXML(String tab, String aufrufer) {
        
        String ShapeAdjacence ="";
        ShapeAdjacence += tab + "<ShapeAdjacence/>\n";
        
        return ShapeAdjacence;
    }

    public String toString() {
        return "ShapeAdjacence";
    }

    public String toString(String tab) {
        return tab + toString();
    }

    public void setCopy(ShapeAdjacence d) {}
}
