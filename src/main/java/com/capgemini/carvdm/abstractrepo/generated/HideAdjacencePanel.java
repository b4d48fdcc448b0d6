/*
 * Swing panel for a HideAdjacence that keeps the data but shows no fields; both hooks do nothing.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;

import javax.swing.JPanel;

public class HideAdjacencePanel extends JPanel
{
	private HideAdjacence d;

	public HideAdjacencePanel (HideAdjacence d)
	{
		this.d=d;
	}

	public void userUpdate(User user) {
	}

	public void setEditable(boolean b) {
	}
}
