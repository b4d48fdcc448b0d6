/*
 * Holds the ComponentViewHighlighting it is given and adds no components itself; its user-update
 * and editability hooks do nothing.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.User;

import javax.swing.JPanel;

public class ComponentViewHighlightingPanel extends JPanel {
    private ComponentViewHighlighting highlighting;
    
    public ComponentViewHighlightingPanel(ComponentViewHighlighting _highlighting) {
        this.highlighting = _highlighting;
    }
    
    public void userUpdate(User _user) {
        
    }
    
    public void setEditable(boolean _edit) {
        
    }
   
}
