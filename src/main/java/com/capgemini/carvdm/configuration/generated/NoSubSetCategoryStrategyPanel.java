/*
 * Placeholder panel for NoSubSetCategoryStrategy that keeps the data reference but adds no
 * components; userUpdate and setEditable do nothing.
 */
package com.capgemini.carvdm.configuration.generated;

public class NoSubSetCategoryStrategyPanel extends javax.swing.JPanel {
    
    private NoSubSetCategoryStrategy d;  
    
    
    public NoSubSetCategoryStrategyPanel(NoSubSetCategoryStrategy _d) {
        d=_d;                        
    }

    public void userUpdate(jaldano.User user) {
    }
    
    public void setEditable(boolean b) {
    }
    
}
