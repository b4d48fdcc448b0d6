/*
 * Swing panel that keeps a reference to a BusinessObjectEdgeLabel; user updates and editability
 * changes are accepted and ignored.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;

import javax.swing.JPanel;

public class BusinessObjectEdgeLabelPanel extends JPanel {

    private BusinessObjectEdgeLabel data;

    public BusinessObjectEdgeLabelPanel(BusinessObjectEdgeLabel data) {
        super();
        this.data = data;
    }

    public void userUpdate(User u) {
    }

    public void setEditable(boolean b) {
    }

}
