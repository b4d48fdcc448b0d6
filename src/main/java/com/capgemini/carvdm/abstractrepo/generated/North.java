/*
 * Holds no data: copies are fresh instances, loading ignores its element, setCopy does nothing,
 * and the XML form is always the empty element North.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.datamodel.TupelInteractionData;

public class North extends TupelInteractionData {

    public North getCopy(){
        return new North();
    }

    public void loadFromXML(org.w3c.dom.Element e) {
    }

    /**
     * Adds an ISO-8859-1 declaration in front; the two-argument form ignores its second argument.
     */
    public String toXML() {
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" +
                toXML("", "North");


    }

    public String toXML(String tab, String aufrufer) {
        return tab + "<North/>" + "\n";
    }

    public String toString() {
        return "North";
    }

    public String toString(String tab) {
        return tab + toString();
    }

    public void setCopy(North d) {
    }
}
