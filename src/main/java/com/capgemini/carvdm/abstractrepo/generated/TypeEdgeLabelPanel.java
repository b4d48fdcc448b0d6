/*
 * Pairs a TypeEdgeLabel with an empty Swing panel. Only the constructor does any work, by storing
 * the data object, while userUpdate and setEditable have empty bodies, so the panel never shows
 * fields or reacts to a user.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;

import javax.swing.JPanel;

@SuppressWarnings("serial")
public class TypeEdgeLabelPanel extends JPanel {
    
    //***********************************************************
    //************************ DATA *****************************
    //***********************************************************
    private TypeEdgeLabel d;
    
    //***********************************************************
    //************************ MAIN *****************************
    //***********************************************************
     public TypeEdgeLabelPanel(TypeEdgeLabel d) {
        this.d = d;
    }
    
    //***********************************************************
    //************************ COMMON *****************************
    //***********************************************************
    
    public void userUpdate(User user) {}
    
    /**
     * No input fields exist here, so the flag has no effect.
     */
    public void setEditable(boolean b) {}
}
