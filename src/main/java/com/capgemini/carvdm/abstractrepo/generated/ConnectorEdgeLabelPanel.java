/*
 * Swing panel that keeps a reference to a ConnectorEdgeLabel; user updates and editability changes
 * are accepted and ignored.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;

import javax.swing.JPanel;

public class ConnectorEdgeLabelPanel extends JPanel {

	private ConnectorEdgeLabel data;

	public ConnectorEdgeLabelPanel(ConnectorEdgeLabel data) {
		super();
		this.data = data;
	}

	public void userUpdate(User u) {
	}

	public void setEditable(boolean b) {
	}

}
