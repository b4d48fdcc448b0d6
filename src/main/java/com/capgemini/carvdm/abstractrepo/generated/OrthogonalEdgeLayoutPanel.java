/*
 * Panel that only keeps its OrthogonalEdgeLayout object; userUpdate and setEditable do nothing, so
 * there is nothing to edit.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;

import javax.swing.JPanel;

public class OrthogonalEdgeLayoutPanel extends JPanel {

  private OrthogonalEdgeLayout d;

  public OrthogonalEdgeLayoutPanel(OrthogonalEdgeLayout d) {
    super();
    this.d = d;
  }

  public void userUpdate(User user) {
  }

  public void setEditable(boolean b) {
  }

}
