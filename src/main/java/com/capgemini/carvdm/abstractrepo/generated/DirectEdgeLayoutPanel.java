/*
 * Swing panel that keeps a DirectEdgeLayout reference, adds no components and ignores user and
 * editability updates.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;

import javax.swing.JPanel;

public class DirectEdgeLayoutPanel extends JPanel {

	private DirectEdgeLayout d;


	public DirectEdgeLayoutPanel(DirectEdgeLayout d) {
		this.d = d;
	}

	public void userUpdate(User u){
	}


	public void setEditable(boolean b){
	}


}
