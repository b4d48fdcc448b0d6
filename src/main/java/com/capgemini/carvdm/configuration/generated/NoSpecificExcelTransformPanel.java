/*
 * Placeholder panel for NoSpecificExcelTransform that keeps the data reference but adds no
 * components; userUpdate and setEditable do nothing.
 */
package com.capgemini.carvdm.configuration.generated;

public class NoSpecificExcelTransformPanel extends javax.swing.JPanel {
    
    private NoSpecificExcelTransform d;  
    
    
    public NoSpecificExcelTransformPanel(NoSpecificExcelTransform _d) {
        d=_d;                        
    }

    public void userUpdate(jaldano.User user) {
    }
    
    public void setEditable(boolean b) {
    }
    
}
