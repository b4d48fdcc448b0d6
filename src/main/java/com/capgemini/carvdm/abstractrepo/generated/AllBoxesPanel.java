/*
 * Empty panel that keeps a reference to its AllBoxes and ignores user and editability updates.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;

import javax.swing.JPanel;

public class AllBoxesPanel extends JPanel {

    private AllBoxes d;

    public AllBoxesPanel(AllBoxes d) {
	this.d = d;
    }

    public void userUpdate(@SuppressWarnings("unused") User user) {
    }

    public void setEditable(@SuppressWarnings("unused") boolean b) {
    }

}
