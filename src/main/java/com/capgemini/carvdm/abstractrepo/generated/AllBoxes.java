/*
 * Represents a data item with no fields. Copying gives a new empty instance, loadFromXML and
 * setCopy do nothing, and the XML output is always the empty element <AllBoxes/>, which the
 * no-argument toXML prefixes with an XML declaration.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.datamodel.TupelInteractionData;

import org.w3c.dom.Element;

public class AllBoxes extends TupelInteractionData {

    public AllBoxes getCopy() {
	AllBoxes back = new AllBoxes();
	return back;
    }

    public void loadFromXML(Element e) {
    }

    public String toXML() {
	return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"
		+ toXML("", "AllBoxes");
    }

    /**
     * The caller name is ignored; only the tab prefix changes the output.
     */
    public String toXML(String tab, String aufrufer) {
	StringBuffer xml = new StringBuffer();

	xml.append(tab);
	xml.append("<AllBoxes/>\n");

	return xml.toString();
    }

    public String toString() {
	return "AllBoxes";
    }

    public String toString(String tab) {
	return tab + toString();
    }

    public void setCopy(AllBoxes d) {
    }

}
