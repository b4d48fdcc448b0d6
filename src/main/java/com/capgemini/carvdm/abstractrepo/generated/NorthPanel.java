/*
 * Panel that only keeps its North object; userUpdate and setEditable do nothing.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;

import javax.swing.JPanel;

public class NorthPanel extends JPanel {

  private North d;

  public NorthPanel(North d) {
    super();
    this.d = d;
  }

  public void userUpdate(User user) {
  }

  public void setEditable(boolean b) {
  }

}
