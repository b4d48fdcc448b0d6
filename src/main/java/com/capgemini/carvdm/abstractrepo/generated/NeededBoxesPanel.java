/*
 * Empty Swing panel that only holds its NeededBoxes object; its user and editability hooks do
 * nothing.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;

import javax.swing.JPanel;

public class NeededBoxesPanel extends JPanel {

    private NeededBoxes d;

    public NeededBoxesPanel(NeededBoxes d) {
        super();
        this.d = d;
    }

    public void userUpdate(User user) {
    }

    public void setEditable(boolean editable) {
    }
}
