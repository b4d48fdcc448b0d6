/*
 * Edge label in the tupel data model that carries no fields of its own. A copy is a fresh empty
 * instance, the XML form is one empty element, and the text form is the fixed class name.
 */
package com.capgemini.carvdm.abstractrepo.generated;

public class ConnectorMethodEdgeLabel extends jaldano.datamodel.TupelInteractionData {

	public ConnectorMethodEdgeLabel() {
		super();
	}

	public ConnectorMethodEdgeLabel getCopy() {
		ConnectorMethodEdgeLabel item = new ConnectorMethodEdgeLabel();
		return item;
	}

	public void loadFromXML(org.w3c.dom.Element e) {
	}

	public String toXML() {
		// Prepends an ISO-8859-1 declaration so that the result is a standalone XML document; the
		// body comes from the two-argument overload.
		String result = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n";
		result += toXML("", "ConnectorMethodEdgeLabel");
		return result;
	}

	public String toXML(String tabs, String name) {
		String result = tabs + "<ConnectorMethodEdgeLabel/>\n";
		return result;
	}

	public String toString() {
		return "ConnectorMethodEdgeLabel";
	}

	public String toString(String tabs) {
		String result = tabs + toString();
		return result;
	}

	public void setCopy(ConnectorMethodEdgeLabel item) {
	}

}
