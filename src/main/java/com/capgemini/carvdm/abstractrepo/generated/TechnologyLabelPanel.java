/*
 * Gives a TechnologyLabel a Swing panel that holds no components. The constructor only stores the
 * data object, and userUpdate and setEditable accept their arguments and do nothing, so the panel
 * looks the same whatever the data or user.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;

import javax.swing.JPanel;

@SuppressWarnings("serial")
public class TechnologyLabelPanel extends JPanel {
    
    //***********************************************************
    //************************ DATA *****************************
    //***********************************************************
    private TechnologyLabel d;
    
    //***********************************************************
    //************************ MAIN *****************************
    //***********************************************************
     public TechnologyLabelPanel(TechnologyLabel d) {
        this.d = d;
    }
    
    //***********************************************************
    //************************ COMMON *****************************
    //***********************************************************
    
    public void userUpdate(User user) {}
    
    /**
     * There are no input fields, so there is nothing to switch between editable and read only.
     */
    public void setEditable(boolean b) {}
}
