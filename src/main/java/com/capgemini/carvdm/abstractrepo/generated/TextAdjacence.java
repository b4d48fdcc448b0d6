/*
 * Represents a tuple data item that carries no values: copies are fresh empty objects, loadFromXML
 * and setCopy leave the object as it is, and its text form is the class name.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.datamodel.TupelInteractionData;

public class TextAdjacence extends TupelInteractionData {

    public TextAdjacence getCopy() {
        TextAdjacence copy = new TextAdjacence();
        return copy;
    }
    
    public void loadFromXML(org.w3c.dom.Element e) {}
    
    public void setCopy(TextAdjacence d) {}

    public java.lang.String toXML() {
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" + toXML("", "TextAdjacence");
    }
    
    /**
     * Writes only the fixed empty element <TextAdjacence/> after the indent, and aufrufer plays no
     * part in the output.
     */
    public java.lang.String toXML(java.lang.String tab, java.lang.String aufrufer) {
        return tab + "<TextAdjacence/>\n";
    }
    
    public java.lang.String toString() {
        return "TextAdjacence";
    }
    
    public java.lang.String toString(java.lang.String tab) {
        return tab + toString();
    }

}
