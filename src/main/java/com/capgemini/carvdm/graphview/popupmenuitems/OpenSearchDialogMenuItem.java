/*
 * A popup menu item whose text and tooltip come from the input configuration for the key
 * "OpenSearchDialog". Clicking it asks the window manager to open the window whose name is
 * configured for "Search dialog".
 */
package com.capgemini.carvdm.graphview.popupmenuitems;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.BaseCaRVWindowManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class OpenSearchDialogMenuItem extends JMenuItem implements ActionListener {

    private static final long serialVersionUID = 1L;
    

    public OpenSearchDialogMenuItem() {
        
        // This key is used only for the item's label and tooltip.
        String baseName = "OpenSearchDialog";
        
        String specificName = BaseCaRVInputConfigurationManager.getInstance().getSpecificForBase(baseName);
        setText(specificName);
        String description = BaseCaRVInputConfigurationManager.getInstance().getWrappedDescriptionForBase(baseName);
        setToolTipText(description);
        
        this.addActionListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        
        // This key differs from the label key, so the window that opens is chosen by a separate
        // configuration entry.
        String baseName = "Search dialog";
        
        String specificName = BaseCaRVInputConfigurationManager.getInstance().getSpecificForBase(baseName);
        
        BaseCaRVWindowManager.getInstance().doOpenWindow(specificName);
    }

}
