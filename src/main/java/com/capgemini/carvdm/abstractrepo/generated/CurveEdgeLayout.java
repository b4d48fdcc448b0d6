/*
 * Data class declaring no fields, so a copy is a fresh instance and its XML form is one empty
 * CurveEdgeLayout element.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.datamodel.TupelInteractionData;

import org.w3c.dom.Element;

//==================================================
// Klasse für Daten-Klasse
//==================================================

public class CurveEdgeLayout extends TupelInteractionData {
  public CurveEdgeLayout getCopy() {
    return new CurveEdgeLayout();
  }

  @Override
  public void loadFromXML(final Element e) {
  }

  public String toXML() {
    // Prepends an ISO-8859-1 XML declaration to the element written with no indent.
    return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" + toXML("", "CurveEdgeLayout");
  }

  @Override
  public String toXML(final String tab, final String aufrufer) {
    // The caller name aufrufer is not used.
    return tab + "<" + "CurveEdgeLayout" + "/>\n";

  }

  @Override
  public String toString() {
    return "CurveEdgeLayout";
  }

  @Override
  public String toString(final String tab) {
    return tab+this.toString();
  }

  public void setCopy(final CurveEdgeLayout d) {

  }

}
