/*
 * Empty form for the comma marker; it keeps the data reference but adds no components, and its
 * user and editability hooks do nothing.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.User;

import javax.swing.JPanel;

public class StandardDelimiterConfigurationKommaPanel extends JPanel{
	private StandardDelimiterConfigurationKomma d;

	public  StandardDelimiterConfigurationKommaPanel(StandardDelimiterConfigurationKomma d){
		this.d=d;
	}

	public void userUpdate(User user){}

	public void setEditable(boolean b){
	}

}
