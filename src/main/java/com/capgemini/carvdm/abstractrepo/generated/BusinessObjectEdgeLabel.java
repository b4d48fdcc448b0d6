/*
 * Edge label in the tupel data model that carries no fields of its own. A copy is a fresh empty
 * instance, the XML form is one empty element, and the text form is the fixed class name.
 */
package com.capgemini.carvdm.abstractrepo.generated;

public class BusinessObjectEdgeLabel extends jaldano.datamodel.TupelInteractionData {

    public BusinessObjectEdgeLabel() {
        super();
    }

    public BusinessObjectEdgeLabel getCopy() {
        BusinessObjectEdgeLabel item = new BusinessObjectEdgeLabel();
        return item;
    }

    public void loadFromXML(org.w3c.dom.Element e) {
    }

    public String toXML() {
        // Prepends an ISO-8859-1 XML declaration so that the result is a standalone document; the
        // body comes from the two-argument overload.
        String result = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n";
        result += toXML("", "BusinessObjectEdgeLabel");
        return result;
    }

    public String toXML(String tabs, String name) {
        String result = tabs + "<BusinessObjectEdgeLabel/>\n";
        return result;
    }

    public String toString() {
        return "BusinessObjectEdgeLabel";
    }

    public String toString(String tabs) {
        String result = tabs + toString();
        return result;
    }

    public void setCopy(BusinessObjectEdgeLabel item) {
    }

}
