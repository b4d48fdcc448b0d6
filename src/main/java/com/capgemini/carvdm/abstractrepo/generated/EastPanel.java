/*
 * Swing panel that keeps an East reference but adds no components and ignores updates.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;

import javax.swing.JPanel;

public class EastPanel extends JPanel {

	private East d;


	public EastPanel(East d) {
		this.d = d;
	}

	public void userUpdate(User u){
	}


	public void setEditable(boolean b){
	}


}
