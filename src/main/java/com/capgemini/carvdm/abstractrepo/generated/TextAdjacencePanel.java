/*
 * Wraps a TextAdjacence in an empty Swing panel. The constructor keeps the data reference, and the
 * user and editability hooks have empty bodies, so neither a user change nor setEditable alters
 * what the panel shows.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;

import javax.swing.JPanel;

@SuppressWarnings("serial")
public class TextAdjacencePanel extends JPanel {
    
    //***********************************************************
    //************************ DATA *****************************
    //***********************************************************
    private TextAdjacence d;
    
    //***********************************************************
    //************************ MAIN *****************************
    //***********************************************************
     public TextAdjacencePanel(TextAdjacence d) {
        this.d = d;
    }
    
    //***********************************************************
    //************************ COMMON *****************************
    //***********************************************************
    
    public void userUpdate(User user) {}
    
    /**
     * Has no effect, because the panel contains no fields that could become editable or read only.
     */
    public void setEditable(boolean b) {}
}
