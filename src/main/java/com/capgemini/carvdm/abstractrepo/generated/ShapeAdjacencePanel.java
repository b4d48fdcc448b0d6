/*
 * Swing panel that stores a ShapeAdjacence; its user update and editability methods do nothing.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;

import javax.swing.JPanel;

public class ShapeAdjacencePanel extends JPanel {

    private ShapeAdjacence d;

    public ShapeAdjacencePanel(ShapeAdjacence d) {
        this.d = d;
    }

    public void userUpdate(User aUser) {
    }

    public void setEditable(boolean b) {
    }

}
