/*
 * Swing panel that keeps a reference to its DescriptionEdgeLabel but adds no components, and whose
 * userUpdate and setEditable change nothing.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;

import javax.swing.JPanel;

public class DescriptionEdgeLabelPanel extends JPanel {
  @SuppressWarnings("unused")
  private DescriptionEdgeLabel d;

  public DescriptionEdgeLabelPanel(final DescriptionEdgeLabel d) {
    this.d = d;
  }

  public void userUpdate(final User user) {
    //TODO: Rights!
  }

  public void setEditable(final boolean b) {
  }

}
