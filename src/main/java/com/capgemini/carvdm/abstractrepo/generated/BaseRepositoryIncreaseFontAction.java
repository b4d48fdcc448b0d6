/*
 * Swing action that sends the IncreaseFont command to a shared BaseRepository. The constructor
 * stores the repository, registers the action as one of its view listeners and names the action.
 * On a click the user is taken from an EMUDialog top-level window if there is one, the
 * repository's font hook runs, and delta() follows. The repository's change event then fires, and
 * the action's own fireChangeEvent calls the repository getters one after another before enabling
 * the action.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.EMUDialog;
import jaldano.User;
import jaldano.ViewListener;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

public class BaseRepositoryIncreaseFontAction extends javax.swing.AbstractAction implements ViewListener {

	/**
	 * Set true when the hook returns 0 and cleared just after delta(), so it is false again once
	 * actionPerformed returns.
	 */
	public boolean Ok;
	public int activ;
	private BaseRepository data;

	public void updatelayout() {
	}

	public BaseRepositoryIncreaseFontAction(BaseRepository data) {
		this.data = data;
		// A null repository would fail here, before the action is usable.
		this.data.getViewListeners().append(this);
	    putValue(NAME, "IncreaseFont");
	}

	public void actionPerformed(ActionEvent evt) {

		User user = null;
		java.awt.Frame f = null;
		java.awt.Dialog d = null;
		
        if (evt.getSource() instanceof JComponent) {
            JComponent jc = (JComponent) evt.getSource();
            // Without an EMUDialog ancestor the hook is called with a null user.
            if (jc.getTopLevelAncestor() instanceof EMUDialog) {
                user = ((EMUDialog) jc.getTopLevelAncestor()).getUser();
            }
            if (jc.getTopLevelAncestor() instanceof java.awt.Dialog) {
                d = (java.awt.Dialog) jc.getTopLevelAncestor();
            }
            if (jc.getTopLevelAncestor() instanceof java.awt.Frame) {
                f = (java.awt.Frame) jc.getTopLevelAncestor();
            }
        }
        

        // Only result 0 is handled; any other value leaves Ok false.
        switch (data.actionIncreaseFontUserCode(user)) {
        case 0: {
            Ok = true;
            break;
           }
        }
		
		data.delta();
		Ok = false;
		// Order matters: the repository fires first, then this action re-enables itself in its own
		// handler.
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
