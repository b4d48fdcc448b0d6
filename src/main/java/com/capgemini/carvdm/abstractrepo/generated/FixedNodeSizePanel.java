/*
 * A Swing panel for a FixedNodeSize that keeps a reference to it and adds no components.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;

import javax.swing.JPanel;

public class FixedNodeSizePanel extends JPanel
  {
    private FixedNodeSize d;
      
    public FixedNodeSizePanel(FixedNodeSize d)
      {
        this.d=d;
      }
      
    /**
     * userUpdate and setEditable do nothing.
     */
    public void userUpdate(User user)
      {
      }
   	public void setEditable(boolean b){ 
    }
  }
