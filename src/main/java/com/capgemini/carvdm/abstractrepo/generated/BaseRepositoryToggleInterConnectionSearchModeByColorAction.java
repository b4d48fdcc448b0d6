/*
 * Action bound to the BaseRepository given at construction. A GUI event runs the repository's user
 * code for this toggle, passing the user of the enclosing EMUDialog if there is one. The
 * repository's delta is called next, then the repository's change event and this action's change
 * event fire, in that order. The local fireChangeEvent reads the repository's collections one by
 * one and enables the action.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.EMUDialog;
import jaldano.User;
import jaldano.ViewListener;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;

/**
 *  Action for state:toggleInterConnectionSearchModeByColor
 */

public class BaseRepositoryToggleInterConnectionSearchModeByColorAction extends AbstractAction implements ViewListener {
    /* variables */
    private BaseRepository data;
    public boolean Ok;
    public int activ;

    public void updatelayout() {
    }

    public BaseRepositoryToggleInterConnectionSearchModeByColorAction(BaseRepository d) {
        super();
        data = d;
        data.getViewListeners().append(this);
        // NAME is the Swing Action key whose value serves as the text of buttons and menu items
        // built from this action.
        putValue(AbstractAction.NAME, "ToggleInterConnectionSearchModeByColor");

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

        // The returned value is an int; 0 alone sets Ok, other values skip the case.
        switch (data.actionToggleInterConnectionSearchModeByColorUserCode(u)) {

        case 0:
            Ok = true;
        }
        // Ok is still true here when the user code returned 0, so delta runs while the flag is
        // raised, and it drops to false right after.
        data.delta();
        Ok = false;

        data.fireChangeEvent(new java.util.EventObject(this));
        fireChangeEvent(new java.util.EventObject(this));
    }

    /**
     * Calls each repository getter in turn, keeps none of the returned values, and then enables
     * the action so it can be triggered again.
     */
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
