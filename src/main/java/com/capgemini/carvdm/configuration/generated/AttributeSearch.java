/*
 * Models an AttributeSearch tuple with no fields. Copying yields a new empty instance, setCopy and
 * loadFromXML change nothing, and the XML form is always a single self-closing element.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.datamodel.TupelInteractionData;

import org.w3c.dom.Element;

public class AttributeSearch extends TupelInteractionData {

	/*====  Methoden ========================================*/

	/**
	 * @return Returns a Copy of this Tupel
	 */
	public AttributeSearch getCopy() {
		return new AttributeSearch();
	}

	/*====  XML Methoden  ===================================*/

	public void loadFromXML(Element e) {
	}

	public String toXML() {
		return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" + toXML("", "AttributeSearch");
	}

	public String toXML(String tab, String aufrufer) {
		// The aufrufer argument is ignored, so the element is always named AttributeSearch.
		return tab + "<AttributeSearch/>\n";
	}

	/*====  Objekt Methoden  ================================*/
	public String toString() {
		return "AttributeSearch";
	}

	public String toString(String tab) {
		return tab + toString();
	}

	public void setCopy(AttributeSearch d) {
	}
}
