/*
 * Placeholder panel for PostConnector with no components; userUpdate and setEditable do nothing.
 */
package com.capgemini.carvdm.configuration.generated;

public class PostConnectorPanel extends javax.swing.JPanel {
    
    private PostConnector d;  
    
    
    public PostConnectorPanel(PostConnector _d) {
        d=_d;                        
    }

    public void userUpdate(jaldano.User user) {
    }
    
    public void setEditable(boolean b) {
    }
    
}
