/*
 * Marks a tuple type that declares no fields of its own. A copy is a new, empty instance, loading
 * reads nothing from the element, and the XML output is always the self-closing
 * CommaSeparatedExact tag.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.datamodel.TupelInteractionData;

import org.w3c.dom.Element;

public class CommaSeparatedExact extends TupelInteractionData {
    /**
     * Copy and replace...
     * @return
     */
    public CommaSeparatedExact getCopy() {

      return new CommaSeparatedExact();

    } // getCopy

    public void setCopy(CommaSeparatedExact d) {

    } // setCopy


  @Override
    public void loadFromXML(Element e) {
  } 

    public String toXML() {
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" +
                toXML("", "CommaSeparatedExact");
    }

    @Override
    public String toXML(String tab, String aufrufer){
        // The aufrufer argument is ignored. With tab "  ", the output is "
        // <CommaSeparatedExact/>\n".
        String xml =
            tab +"<CommaSeparatedExact/>\n";

        return xml;
    }

    @Override
    public String toString() {
        return "CommaSeparatedExact";
    } // toString
    @Override
    public String toString(String tab){
        return tab + toString();
    } // toString

} // CommaSeparatedExact
