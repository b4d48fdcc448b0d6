/*
 * Data type with no fields, so copying, setCopy and loadFromXML carry nothing, and it serializes
 * to the empty element <InfixSimpleName/>.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.datamodel.TupelInteractionData;

import org.w3c.dom.Element;

public class InfixSimpleName extends TupelInteractionData {

    public InfixSimpleName getCopy() {
        InfixSimpleName copy = new InfixSimpleName();

        return copy;

    }

    public void loadFromXML(Element xmlData) {

    }

    /**
     * Adds an ISO-8859-1 XML declaration in front of the element written with no indent.
     */
    public String toXML() {
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"
                    + toXML("", "InfixSimpleName");

    }

    /**
     * The rufer argument is unused here; the tab is the only prefix.
     */
    public String toXML(String tab, String rufer) {
        return tab + "<InfixSimpleName/>\n";
    }

    public String toString() {
        return "InfixSimpleName";
    }

    public String toString(String tab) {
        return (tab) + this.toString();
    }

    public void setCopy(InfixSimpleName copy) {

    }

}
