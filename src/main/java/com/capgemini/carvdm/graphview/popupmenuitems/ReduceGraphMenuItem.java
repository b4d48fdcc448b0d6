/*
 * A radio menu item for switching graph reduction by color. Its text and tooltip come from the
 * input configuration, and its initial check state is the current view's reduced flag. Clicking it
 * delegates the switch to the inter-connection search control manager.
 */
package com.capgemini.carvdm.graphview.popupmenuitems;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.graphview.CaRVGraphModul;
import com.capgemini.carvdm.ui.InterConnectionSearchViewControlManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButtonMenuItem;

public class ReduceGraphMenuItem extends JRadioButtonMenuItem implements
        ActionListener {

    private static final long serialVersionUID = 1L;

    public ReduceGraphMenuItem(CaRVGraphModul graphModul) {
        String baseName = "ToggleInterConnectionSearchModeByColor";

        String specificName = BaseCaRVInputConfigurationManager.getInstance()
                .getSpecificForBase(baseName);
        setText(specificName);
        String description = BaseCaRVInputConfigurationManager.getInstance()
                .getWrappedDescriptionForBase(baseName);
        setToolTipText(description);
        // With no current view the item stays unchecked and gets no listener, so clicking only
        // toggles the check mark.
        if (graphModul.getCurrentBaseGraphModelView() != null) {
            boolean selected = graphModul.getCurrentBaseGraphModelView()
                    .getReduced().getValue();
            setSelected(selected);
            addActionListener(this);
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The item's own selection state is not read; the control manager decides the new mode.
        InterConnectionSearchViewControlManager.getInstance()
                .switchGraphReductionModeByColor();
    }
}
