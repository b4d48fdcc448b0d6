package com.capgemini.carvdm.configuration.generated;

import jaldano.User;

import javax.swing.JPanel;

/**
 * @generated
*/
public class ConnectorRestrictionPanel extends JPanel {

	private ConnectorRestriction d;
	
	public ConnectorRestrictionPanel( ConnectorRestriction n) 
	{
		d = n;
	}

    public void userUpdate(User u) {
	}

    public void setEditable(boolean edit) {
    }
	
};
