/*
 * Swing panel that keeps the ConnectorMethodEdgeLabel passed to its constructor; it adds no
 * components, and its user-update and editability hooks do nothing.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;

import javax.swing.JPanel;



public class ConnectorMethodEdgeLabelPanel extends JPanel{

    private ConnectorMethodEdgeLabel p_connectorMethodEdgeLabel;

    public ConnectorMethodEdgeLabelPanel(ConnectorMethodEdgeLabel a_connectorMethodEdgeLabel){
        super();
        p_connectorMethodEdgeLabel=a_connectorMethodEdgeLabel;
    }

    public void userUpdate(User user){}
    
    public void setEditable(boolean a_editable){}
    
}
