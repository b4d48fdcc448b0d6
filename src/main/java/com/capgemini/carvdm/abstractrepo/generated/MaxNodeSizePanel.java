/*
 * Holds a MaxNodeSize in an empty panel; user updates and editability have no effect.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;

import javax.swing.JPanel;

public class MaxNodeSizePanel extends JPanel  {

public MaxNodeSizePanel (MaxNodeSize d)	{
this.d = d;
	
	}

public void userUpdate(User u) {}

private MaxNodeSize d;



public void setEditable(boolean b) {
}
}
