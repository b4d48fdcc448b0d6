/*
 * Holds a PrefixSubSetCategoryStrategy but shows no input fields, because that strategy has no
 * components; user updates and editability changes have no effect.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.User;

import javax.swing.JPanel;

public class PrefixSubSetCategoryStrategyPanel extends JPanel
{
    
    private PrefixSubSetCategoryStrategy d;
    
    public PrefixSubSetCategoryStrategyPanel (PrefixSubSetCategoryStrategy d)
    {
        this.d = d;
    }
    
    public void userUpdate(User user)
    {
    }
    
    /**
     * disable Panel and all input components if applicable
     */
    public void setEditable(boolean b) {
        
    }
}
