/*
 * Data type with no fields, so copying, loading from XML and setCopy carry nothing, and its XML is
 * the empty element <Inactive/>.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.datamodel.TupelInteractionData;

import org.w3c.dom.Element;

public class Inactive extends TupelInteractionData {

    public Inactive getCopy() {
        Inactive copy = new Inactive();

        return copy;

    }

    public void loadFromXML(Element xmlData) {

    }

    /**
     * An ISO-8859-1 XML declaration goes in front of the unindented element.
     */
    public String toXML() {
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"
                    + toXML("", "Inactive");

    }

    /**
     * The caller name rufer is ignored; only the tab prefix changes the output.
     */
    public String toXML(String tab, String rufer) {
        return tab + "<Inactive/>\n";
    }

    public String toString() {
        return "Inactive";
    }

    public String toString(String tab) {
        return (tab) + this.toString();
    }

    public void setCopy(Inactive copy) {

    }

}
