/*
 * Empty Swing panel that only holds its NameContent; its user and editability hooks do nothing.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;

import javax.swing.JPanel;

public class NameContentPanel extends JPanel {

    private NameContent d;

    public NameContentPanel(NameContent d) {
        super();
        this.d = d;
    }

    public void userUpdate(User user) {
    }

    public void setEditable(boolean editable) {
    }
}
