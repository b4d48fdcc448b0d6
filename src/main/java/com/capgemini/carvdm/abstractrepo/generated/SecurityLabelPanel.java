/*
 * Swing panel that stores a SecurityLabel; its user update and editability methods do nothing.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;

import javax.swing.JPanel;

public class SecurityLabelPanel extends JPanel {

    private SecurityLabel d;

    public SecurityLabelPanel(SecurityLabel d) {
        this.d = d;
    }

    public void userUpdate(User aUser) {
    }

    public void setEditable(boolean b) {
    }

}
