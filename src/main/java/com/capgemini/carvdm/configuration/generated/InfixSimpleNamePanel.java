/*
 * Holds an InfixSimpleName without showing anything, so userUpdate and setEditable leave the panel
 * as it is.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.User;

import javax.swing.JPanel;

public class InfixSimpleNamePanel extends JPanel {

    private InfixSimpleName d;

    public InfixSimpleNamePanel(InfixSimpleName d) {
        this.d = d;
    }

    public void userUpdate(User u) {
    }

    public void setEditable(boolean b) {
    }

}
