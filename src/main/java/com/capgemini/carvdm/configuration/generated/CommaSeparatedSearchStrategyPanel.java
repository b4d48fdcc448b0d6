/*
 * Wraps the CommaSeparatedSearchStrategy given to the constructor in a panel that adds no
 * components; its user-update and editability hooks do nothing.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.User;

import javax.swing.JPanel;

/**
 * Type: Panel for CommaSeparatedSearchStrategy
 */
public class CommaSeparatedSearchStrategyPanel extends JPanel {

    private CommaSeparatedSearchStrategy strategy;

    public CommaSeparatedSearchStrategyPanel(CommaSeparatedSearchStrategy _strategy) {
        this.strategy = _strategy;
    }
    
    public void userUpdate(User _user) {
        
    }

    public void setEditable(boolean _edit) {
        
    }

}
