/*
 * Swing action tied to one BaseRepository: a GUI event passes the user of the enclosing EMUDialog,
 * or null, to the repository's search-mode user code. delta is called next, with Ok set when that
 * code returned 0, and then the repository and this action each fire a change event. This action's
 * handler calls every listed repository getter and enables the action.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.EMUDialog;
import jaldano.User;
import jaldano.ViewListener;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;

/**
 *  Action for state:toggleSearchMode
 */

public class BaseRepositoryToggleSearchModeAction extends AbstractAction implements ViewListener {
    /* variables */
    private BaseRepository data;
    /**
     * Holds true only between a 0 result of the user code and the return of delta.
     */
    public boolean Ok;
    public int activ;

    public void updatelayout() {
    }

    public BaseRepositoryToggleSearchModeAction(BaseRepository d) {
        super();
        data = d;
        // Constructing the action registers it with d's view listeners, so creating two instances
        // for one repository appends two listeners.
        data.getViewListeners().append(this);
        putValue(AbstractAction.NAME, "ToggleSearchMode");

    }

    /**
     * Event from GUI
     */
    public void actionPerformed(ActionEvent e) {
        User u = null;
        java.awt.Frame jf;
        java.awt.Dialog jd;
        jf = null;
        jd = null;
        if (e.getSource() instanceof JComponent) {
            JComponent comp = (JComponent) e.getSource();
            if (comp.getTopLevelAncestor() instanceof EMUDialog)
                u = ((EMUDialog) comp.getTopLevelAncestor()).getUser();
            if (comp.getTopLevelAncestor() instanceof java.awt.Dialog)
                jd = (java.awt.Dialog) comp.getTopLevelAncestor();
            if (comp.getTopLevelAncestor() instanceof java.awt.Frame)
                jf = (java.awt.Frame) comp.getTopLevelAncestor();
        }

        switch (data.actionToggleSearchModeUserCode(u)) {

        case 0:
            Ok = true;
        }
        data.delta();
        // Cleared before any event fires, so change listeners always see false here.
        Ok = false;

        data.fireChangeEvent(new java.util.EventObject(this));
        fireChangeEvent(new java.util.EventObject(this));
    }

    public void fireChangeEvent(java.util.EventObject ev) {
        data.getAttributes();
        data.getValues();
        data.getEnums();
        data.getConnectors();
        data.getEntities();
        data.getComponents();
        data.getBusiness();
        data.getTechnology();
        data.getRemarks();
        data.getInterconnections();
        data.getInterConnectionArchive();
        data.getInterconnectionInfos();
        data.getRequirements();
        data.getGraphModelViews();
        data.getTLAPlusModelCheckingResultList();
        data.getTLAStateList();
        data.getTLAModelMatrix();
        data.getPresentations();
        data.getGraphModelViewPreferences();
        data.getMessages();
        data.getExplanationTopics();
        data.getSearchViewControl();
        data.getFunctionLevelMatrix();
        data.getUseCaseMap();
        data.getWindowProperties();

        // Re-enabling comes last, after every getter above has returned.
        setEnabled(true);
    }
}
