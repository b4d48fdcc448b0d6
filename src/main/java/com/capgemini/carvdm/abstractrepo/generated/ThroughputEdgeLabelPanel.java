/*
 * Supplies a Swing panel for a ThroughputEdgeLabel that contains nothing. The constructor stores
 * the data object, and userUpdate and setEditable ignore their arguments, so the panel stays blank
 * and unaffected by users or edit mode.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;

import javax.swing.JPanel;

@SuppressWarnings("serial")
public class ThroughputEdgeLabelPanel extends JPanel {
    
    //***********************************************************
    //************************ DATA *****************************
    //***********************************************************
    private ThroughputEdgeLabel d;
    
    //***********************************************************
    //************************ MAIN *****************************
    //***********************************************************
     public ThroughputEdgeLabelPanel(ThroughputEdgeLabel d) {
        this.d = d;
    }
    
    //***********************************************************
    //************************ COMMON *****************************
    //***********************************************************
    
    public void userUpdate(User user) {}
    
    /**
     * The panel has no input fields, so this call leaves everything unchanged.
     */
    public void setEditable(boolean b) {}
}
