/*
 * Swing action that, when triggered from the GUI, finds the acting user, runs the repository's
 * toggle user code with that user, calls delta on the repository and then fires change events. The
 * constructor registers the action as a view listener of the shared BaseRepository, and every
 * later step works on that same repository. Ok is true only around the delta call. The action's
 * own fireChangeEvent runs after the repository's and ends by enabling the action.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.EMUDialog;
import jaldano.User;
import jaldano.ViewListener;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;

/**
 *  Action for state:toggleHierarchicInterfaceNames
 */

public class BaseRepositoryToggleHierarchicInterfaceNamesAction extends AbstractAction implements ViewListener {
    /* variables */
    private BaseRepository data;
    /**
     * True only from a 0 result of the user code until delta returns, and false again before any
     * change event fires.
     */
    public boolean Ok;
    public int activ;

    public void updatelayout() {
    }

    public BaseRepositoryToggleHierarchicInterfaceNamesAction(BaseRepository d) {
        super();
        data = d;
        // Registration happens in the constructor, so d must not be null, and each new instance is
        // appended as one more listener.
        data.getViewListeners().append(this);
        putValue(AbstractAction.NAME, "ToggleHierarchicInterfaceNames");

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
            // The user comes only from an EMUDialog: for a button inside a plain JFrame, u stays
            // null, and the user code receives null.
            if (comp.getTopLevelAncestor() instanceof EMUDialog)
                u = ((EMUDialog) comp.getTopLevelAncestor()).getUser();
            if (comp.getTopLevelAncestor() instanceof java.awt.Dialog)
                jd = (java.awt.Dialog) comp.getTopLevelAncestor();
            if (comp.getTopLevelAncestor() instanceof java.awt.Frame)
                jf = (java.awt.Frame) comp.getTopLevelAncestor();
        }

        switch (data.actionToggleHierarchicInterfaceNamesUserCode(u)) {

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
