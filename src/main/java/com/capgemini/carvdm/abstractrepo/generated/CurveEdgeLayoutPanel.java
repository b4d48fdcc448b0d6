/*
 * Swing panel that keeps a reference to its CurveEdgeLayout but adds no components, and whose
 * userUpdate and setEditable change nothing.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;

import javax.swing.JPanel;

public class CurveEdgeLayoutPanel extends JPanel {
  @SuppressWarnings("unused")
  private CurveEdgeLayout d;

  public CurveEdgeLayoutPanel(final CurveEdgeLayout d) {
    this.d = d;
  }

  public void userUpdate(final User user) {
    //TODO: Rights!
  }

  public void setEditable(final boolean b) {
  }

}
