/*
 * Swing panel that holds a BusinessLabel; its user-update and editability hooks accept calls and
 * change nothing.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;

import javax.swing.JPanel;

public class BusinessLabelPanel extends JPanel {

    private BusinessLabel data;

    public BusinessLabelPanel(BusinessLabel data) {
        super();
        this.data = data;
    }

    public void userUpdate(User u) {
    }

    public void setEditable(boolean b) {
    }

}
