/*
 * Panel that stores a West object but adds no child components; its user-update and editable
 * methods are both empty.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;

import javax.swing.JPanel;

public class WestPanel extends JPanel
{
	private West d;
	
    public WestPanel(West d)
    {
       this.d = d;
    }
    
    public void userUpdate(User user)
    {
    }
    
    public void setEditable(boolean b)
    {
    }
}
