/*
 * Swing action over a shared BaseRepository that forwards a GUI click to the repository's toggle
 * user code and then refreshes state. actionPerformed takes the user from the enclosing EMUDialog,
 * lets the user code return an int, calls delta, and fires the repository's change event before
 * its own. The local fireChangeEvent walks the repository's getters and finishes by enabling the
 * action. Construction ties the action to the repository's view listener list.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.EMUDialog;
import jaldano.User;
import jaldano.ViewListener;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;

/**
 *  Action for state:toggleInterConnectionSearchModeByFacts
 */

public class BaseRepositoryToggleInterConnectionSearchModeByFactsAction extends AbstractAction implements ViewListener {
    /* variables */
    private BaseRepository data;
    /**
     * Set only by a 0 result from the user code and cleared as soon as delta returns.
     */
    public boolean Ok;
    public int activ;

    public void updatelayout() {
    }

    public BaseRepositoryToggleInterConnectionSearchModeByFactsAction(BaseRepository d) {
        super();
        data = d;
        data.getViewListeners().append(this);
        putValue(AbstractAction.NAME, "ToggleInterConnectionSearchModeByFacts");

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
        // An event whose source is not a JComponent, such as one built with a plain Object source,
        // skips the lookup, and the user code gets null.
        if (e.getSource() instanceof JComponent) {
            JComponent comp = (JComponent) e.getSource();
            if (comp.getTopLevelAncestor() instanceof EMUDialog)
                u = ((EMUDialog) comp.getTopLevelAncestor()).getUser();
            if (comp.getTopLevelAncestor() instanceof java.awt.Dialog)
                jd = (java.awt.Dialog) comp.getTopLevelAncestor();
            if (comp.getTopLevelAncestor() instanceof java.awt.Frame)
                jf = (java.awt.Frame) comp.getTopLevelAncestor();
        }

        switch (data.actionToggleInterConnectionSearchModeByFactsUserCode(u)) {

        case 0:
            Ok = true;
        }
        data.delta();
        Ok = false;

        // The repository is notified first, then this action runs its own fireChangeEvent, which
        // ends with setEnabled(true).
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
