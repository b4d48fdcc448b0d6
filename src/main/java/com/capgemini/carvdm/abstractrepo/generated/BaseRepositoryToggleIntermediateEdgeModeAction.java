/*
 * Swing action that hands a GUI event to the repository's intermediate-edge user code, together
 * with the user of the surrounding EMUDialog. The repository given to the constructor is shared
 * state: the action adds itself to its view listeners, calls its user code and delta, and reads
 * its collections. Change events go to the repository first and then to this action, whose handler
 * enables the action again.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.EMUDialog;
import jaldano.User;
import jaldano.ViewListener;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;

/**
 *  Action for state:toggleIntermediateEdgeMode
 */

public class BaseRepositoryToggleIntermediateEdgeModeAction extends AbstractAction implements ViewListener {
    /* variables */
    private BaseRepository data;
    /**
     * Raised only when the user code returns 0, and lowered right after delta, so code reading it
     * during delta sees the result of this action.
     */
    public boolean Ok;
    public int activ;

    public void updatelayout() {
    }

    public BaseRepositoryToggleIntermediateEdgeModeAction(BaseRepository d) {
        super();
        data = d;
        // Adds this action to the repository's view listeners; a null d fails here with a
        // NullPointerException.
        data.getViewListeners().append(this);
        putValue(AbstractAction.NAME, "ToggleIntermediateEdgeMode");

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

        // Only a return of 0 matches the single case, and there is no default, so any other value
        // leaves Ok false and goes straight on to delta.
        switch (data.actionToggleIntermediateEdgeModeUserCode(u)) {

        case 0:
            Ok = true;
        }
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
