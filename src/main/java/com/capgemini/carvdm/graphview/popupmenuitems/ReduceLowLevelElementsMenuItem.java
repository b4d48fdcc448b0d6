/*
 * The check state mirrors the hide flag of the first abstraction-level hiding entry in the
 * repository's graph view preferences. Clicking flips that flag and runs the inter-connection
 * search again so that the graph reflects it. If the list is empty, the item is shown unchecked
 * and clicks change nothing.
 */
package com.capgemini.carvdm.graphview.popupmenuitems;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.search.CaRVInterConnectionSearchManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButtonMenuItem;

/**
 * 
 *         Instances of this class reduce the number of graph elements by not
 *         displaying low level, but operational elements
 * 
 */
public class ReduceLowLevelElementsMenuItem extends JRadioButtonMenuItem
        implements ActionListener {

    private static final long serialVersionUID = 1L;

    public ReduceLowLevelElementsMenuItem() {

        String baseName = "ToggleLowLevelElements";

        String specificName = BaseCaRVInputConfigurationManager.getInstance()
                .getSpecificForBase(baseName);
        setText(specificName);
        String description = BaseCaRVInputConfigurationManager.getInstance()
                .getWrappedDescriptionForBase(baseName);
        setToolTipText(description);

        // The && check stops elementAt(0) from being called on an empty list; an empty list leaves
        // the item unchecked.
        boolean selected = CaRVMain.getCaRVRepositoryManager()
                .getBaseRepository().getGraphModelViewPreferences()
                .getAbstractionLevelHiding().size() > 0
                && CaRVMain.getCaRVRepositoryManager().getBaseRepository()
                        .getGraphModelViewPreferences()
                        .getAbstractionLevelHiding().elementAt(0).getHide()
                        .getValue();
        setSelected(selected);
        addActionListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        if (CaRVMain.getCaRVRepositoryManager().getBaseRepository()
                .getGraphModelViewPreferences().getAbstractionLevelHiding()
                .size() == 0) {
            // Swing has already toggled the item on click, so it is forced back to unchecked and
            // no search is run.
            setSelected(false);
            return;
        }

        // Only the first entry is read and flipped; any later entries are left as they are. The
        // new value comes from the stored flag, not from the item's check state.
        boolean formerValue = CaRVMain.getCaRVRepositoryManager()
                .getBaseRepository().getGraphModelViewPreferences()
                .getAbstractionLevelHiding().elementAt(0).getHide().getValue();
        CaRVMain.getCaRVRepositoryManager().getBaseRepository()
                .getGraphModelViewPreferences().getAbstractionLevelHiding()
                .elementAt(0).getHide().setValue(!formerValue);
        
        // The search is run again after the flag changes so that the displayed elements follow the
        // new setting.
        CaRVInterConnectionSearchManager.getInstance().doSearchInternally(true, false);
    }

}
