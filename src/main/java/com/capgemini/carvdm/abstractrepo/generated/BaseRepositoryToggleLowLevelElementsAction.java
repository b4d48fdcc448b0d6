/*
 * Swing action that runs the repository's low-level-elements user code for the user of the
 * enclosing EMUDialog and then updates the shared BaseRepository. The flow in actionPerformed is a
 * user lookup, the user code, delta with Ok raised on a 0 result, the repository's change event
 * and then this action's change event. The local handler reads each repository collection in order
 * and enables the action.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.EMUDialog;
import jaldano.User;
import jaldano.ViewListener;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;

/**
 *  Action for state:toggleLowLevelElements
 */

public class BaseRepositoryToggleLowLevelElementsAction extends AbstractAction implements ViewListener {
    /* variables */
    private BaseRepository data;
    public boolean Ok;
    public int activ;

    public void updatelayout() {
    }

    /**
     * Keeps the repository for all later calls and registers the action as its view listener
     * before setting the display name.
     */
    public BaseRepositoryToggleLowLevelElementsAction(BaseRepository d) {
        super();
        data = d;
        data.getViewListeners().append(this);
        putValue(AbstractAction.NAME, "ToggleLowLevelElements");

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
            // Dialog and Frame are checked separately from EMUDialog, so the user is set only when
            // the top-level ancestor is an EMUDialog.
            if (comp.getTopLevelAncestor() instanceof EMUDialog)
                u = ((EMUDialog) comp.getTopLevelAncestor()).getUser();
            if (comp.getTopLevelAncestor() instanceof java.awt.Dialog)
                jd = (java.awt.Dialog) comp.getTopLevelAncestor();
            if (comp.getTopLevelAncestor() instanceof java.awt.Frame)
                jf = (java.awt.Frame) comp.getTopLevelAncestor();
        }

        switch (data.actionToggleLowLevelElementsUserCode(u)) {

        case 0:
            Ok = true;
        }
        // With a user code result of 0, Ok reads true throughout this call; with 1 or -1, it stays
        // false.
        data.delta();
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

        setEnabled(true);
    }
}
