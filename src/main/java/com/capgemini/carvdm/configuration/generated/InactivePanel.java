/*
 * Placeholder panel that keeps its Inactive; user updates and setEditable have no effect, since it
 * shows no fields.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.User;

import javax.swing.JPanel;

public class InactivePanel extends JPanel {

    private Inactive d;

    public InactivePanel(Inactive d) {
        this.d = d;
    }

    public void userUpdate(User u) {
    }

    public void setEditable(boolean b) {
    }

}
