/*
 * Panel that keeps a reference to a CommaSeparatedExact. It adds no input components, and its
 * permission and editability methods change nothing.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.User;

import javax.swing.JPanel;

public class CommaSeparatedExactPanel extends JPanel {
    private CommaSeparatedExact d;

    public CommaSeparatedExactPanel(CommaSeparatedExact d){
        this.d = d;

    } // CommaSeparatedExactPanel

    /**
     * Berechtigungen
     * @param user
     */
    public void userUpdate( User user ){
    } // userUpdate


    public void setEditable(boolean b) {
       
    }
} // CommaSeparatedExactPanel
