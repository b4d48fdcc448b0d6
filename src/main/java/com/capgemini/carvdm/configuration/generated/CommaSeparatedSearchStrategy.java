/*
 * Built like CommaSeparatedExact: a tuple type with no fields of its own. getCopy returns a new
 * instance, setCopy and loadFromXML read nothing, and toXML always gives the self-closing
 * CommaSeparatedSearchStrategy tag after the ISO-8859-1 declaration.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.datamodel.TupelInteractionData;

import org.w3c.dom.Element;

/**
 * Aufbau wie Class CommaSeparatedExact
 */
public class CommaSeparatedSearchStrategy extends TupelInteractionData {
    /**
     * Copy and replace...
     * @return
     */
    public CommaSeparatedSearchStrategy getCopy() {

      return new CommaSeparatedSearchStrategy();

    } // getCopy

    public void setCopy(CommaSeparatedSearchStrategy d) {

    } // setCopy


    @Override
    public void loadFromXML(Element e) {
    } // loadFromXML

    public String toXML() {
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" +
                toXML("", "CommaSeparatedSearchStrategy");
    }

    @Override
    public String toXML(String tab, String aufrufer){
        // The tag name is fixed, and aufrufer is not used. With tab "    ", the output is "
        // <CommaSeparatedSearchStrategy/>\n".
        String xml =
            tab +"<CommaSeparatedSearchStrategy/>\n";

        return xml;
    }

    @Override
    public String toString() {
        return "CommaSeparatedSearchStrategy";
    } // toString
    @Override
    public String toString(String tab){
        // Puts the tab in front of the fixed name. For example, "  " gives "
        // CommaSeparatedSearchStrategy".
        return tab + toString();
    } // toString

} // CommaSeparatedSearchStrategy
