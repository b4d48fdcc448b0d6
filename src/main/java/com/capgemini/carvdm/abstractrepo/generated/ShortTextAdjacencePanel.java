/*
 * Swing panel that stores a ShortTextAdjacence; its user update and editability methods do nothing
 * at all.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;

import javax.swing.JPanel;

public class ShortTextAdjacencePanel extends JPanel {

    private ShortTextAdjacence d;

    public ShortTextAdjacencePanel(ShortTextAdjacence d) {
        this.d = d;
    }

    public void userUpdate(User aUser) {
    }

    public void setEditable(boolean b) {
    }

}
