/*
 * View for the data-less strategy: it keeps the model but shows no controls, and user and
 * editability updates have no effect.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.User;

import javax.swing.JPanel;

public class SubStringSearchStrategyPanel extends JPanel
{
	private SubStringSearchStrategy d;
	
	public SubStringSearchStrategyPanel (SubStringSearchStrategy d)
	{
		this.d = d;
    }
	
	public void userUpdate (User user)
	{
    }
	
	public void setEditable (boolean b)
	{
	}
	
}
