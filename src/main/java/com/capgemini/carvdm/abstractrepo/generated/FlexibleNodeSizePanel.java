/*
 * An empty Swing panel bound to a FlexibleNodeSize. Its user and editability hooks take no action.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;

import javax.swing.JPanel;

public class FlexibleNodeSizePanel extends JPanel
  {
    private FlexibleNodeSize d;
      
    public FlexibleNodeSizePanel(FlexibleNodeSize d)
      {
        this.d=d;
      }
      
    /**
     * Neither this method nor setEditable changes the panel.
     */
    public void userUpdate(User user)
      {
      }
   	public void setEditable(boolean b){ 
    }
  }
