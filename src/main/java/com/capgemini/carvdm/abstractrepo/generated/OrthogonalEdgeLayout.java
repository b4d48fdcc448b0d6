/*
 * Holds no data: copies are fresh instances, loading ignores its element, setCopy does nothing,
 * and the XML form is always the empty OrthogonalEdgeLayout element.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.datamodel.TupelInteractionData;

public class OrthogonalEdgeLayout extends TupelInteractionData {

    public OrthogonalEdgeLayout getCopy(){
        return new OrthogonalEdgeLayout();
    }

    public void loadFromXML(org.w3c.dom.Element e) {
    }

    /**
     * Adds an ISO-8859-1 declaration in front; the two-argument form ignores its second argument,
     * and the tab is simply prefixed.
     */
    public String toXML() {
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" +
                toXML("", "OrthogonalEdgeLayout");


    }

    public String toXML(String tab, String aufrufer) {
        return tab + "<OrthogonalEdgeLayout/>" + "\n";
    }

    public String toString() {
        return "OrthogonalEdgeLayout";
    }

    public String toString(String tab) {
        return tab + toString();
    }

    public void setCopy(OrthogonalEdgeLayout d) {
    }
}
