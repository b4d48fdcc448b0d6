/*
 * Edge label in the tupel data model that carries no fields of its own. A copy is a fresh empty
 * instance, the XML form is one empty element, and the text form is the fixed class name.
 */
package com.capgemini.carvdm.abstractrepo.generated;

public class ConnectorEdgeLabel extends jaldano.datamodel.TupelInteractionData {

	public ConnectorEdgeLabel() {
		super();
	}

	public ConnectorEdgeLabel getCopy() {
		ConnectorEdgeLabel item = new ConnectorEdgeLabel();
		return item;
	}

	public void loadFromXML(org.w3c.dom.Element e) {
	}

	public String toXML() {
		// Prepends an ISO-8859-1 declaration so that the result is a standalone XML document.
		String result = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n";
		result += toXML("", "ConnectorEdgeLabel");
		return result;
	}

	public String toXML(String tabs, String name) {
		String result = tabs + "<ConnectorEdgeLabel/>\n";
		return result;
	}

	public String toString() {
		return "ConnectorEdgeLabel";
	}

	public String toString(String tabs) {
		String result = tabs + toString();
		return result;
	}

	public void setCopy(ConnectorEdgeLabel item) {
	}

}
