/*
 * Swing action that applies the repository's static-edges user code for the user of the
 * surrounding EMUDialog. The shared BaseRepository passed to the constructor takes the action as a
 * view listener and serves each later call: the user code, delta, its own change event and the
 * getters read in this action's fireChangeEvent. Ok marks a 0 result only while delta runs, and
 * the action ends enabled.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.EMUDialog;
import jaldano.User;
import jaldano.ViewListener;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;

/**
 *  Action for state:toggleShowStaticEdges
 */

public class BaseRepositoryToggleShowStaticEdgesAction extends AbstractAction implements ViewListener {
    /* variables */
    private BaseRepository data;
    /**
     * Becomes true for a 0 result of the user code and returns to false once delta has finished.
     */
    public boolean Ok;
    public int activ;

    public void updatelayout() {
    }

    public BaseRepositoryToggleShowStaticEdgesAction(BaseRepository d) {
        super();
        data = d;
        data.getViewListeners().append(this);
        putValue(AbstractAction.NAME, "ToggleShowStaticEdges");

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
            // The user is found only when the top-level ancestor is an EMUDialog; otherwise null
            // goes to the user code.
            if (comp.getTopLevelAncestor() instanceof EMUDialog)
                u = ((EMUDialog) comp.getTopLevelAncestor()).getUser();
            if (comp.getTopLevelAncestor() instanceof java.awt.Dialog)
                jd = (java.awt.Dialog) comp.getTopLevelAncestor();
            if (comp.getTopLevelAncestor() instanceof java.awt.Frame)
                jf = (java.awt.Frame) comp.getTopLevelAncestor();
        }

        switch (data.actionToggleShowStaticEdgesUserCode(u)) {

        case 0:
            Ok = true;
        }
        data.delta();
        Ok = false;

        // Each fireChangeEvent call gets a fresh EventObject with this action as its source, the
        // repository's first and then this action's.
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
