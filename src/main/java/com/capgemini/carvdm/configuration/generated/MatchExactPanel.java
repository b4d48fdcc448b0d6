/*
 * Placeholder panel for MatchExact that adds no components; userUpdate and setEditable do nothing.
 */
package com.capgemini.carvdm.configuration.generated;

public class MatchExactPanel extends javax.swing.JPanel {
    
    private MatchExact d;  
    
    
    public MatchExactPanel(MatchExact _d) {
        d=_d;                        
    }

    public void userUpdate(jaldano.User user) {
    }
    
    public void setEditable(boolean b) {
    }
    
}
