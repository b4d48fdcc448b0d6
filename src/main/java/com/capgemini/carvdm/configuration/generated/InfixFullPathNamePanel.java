/*
 * Empty panel that keeps its InfixFullPathName and ignores user updates and setEditable, because
 * it has no fields to show.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.User;

import javax.swing.JPanel;

public class InfixFullPathNamePanel extends JPanel {

    private InfixFullPathName d;

    public InfixFullPathNamePanel(InfixFullPathName d) {
        this.d = d;
    }

    public void userUpdate(User u) {
    }

    public void setEditable(boolean b) {
    }

}
