/*
 * Swing panel that stores a South; its user update and editability methods do nothing.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;

import javax.swing.JPanel;

public class SouthPanel extends JPanel {

    private South d;

    public SouthPanel(South d) {
        this.d = d;
    }

    public void userUpdate(User aUser) {
    }

    public void setEditable(boolean b) {
    }

}
