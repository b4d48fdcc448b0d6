/*
 * Swing action that forwards the Help command to a shared BaseRepository. Construction puts the
 * action on the repository's view-listener list and sets "Help" as its NAME, the label a button or
 * menu item shows. A click looks up the user from the source component's top-level window, runs
 * the repository's help hook and then calls delta(). Afterwards the repository fires its change
 * event, and then the action's own fireChangeEvent walks the repository's getters and sets the
 * action enabled.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.EMUDialog;
import jaldano.User;
import jaldano.ViewListener;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

public class BaseRepositoryHelpAction extends javax.swing.AbstractAction implements ViewListener {

	/**
	 * True only between a hook result of 0 and the reset that follows delta().
	 */
	public boolean Ok;
	public int activ;
	private BaseRepository data;

	public void updatelayout() {
	}

	public BaseRepositoryHelpAction(BaseRepository data) {
		this.data = data;
		// Needs a non-null repository, otherwise construction fails on this call.
		this.data.getViewListeners().append(this);
	    putValue(NAME, "Help");
	}

	public void actionPerformed(ActionEvent evt) {

		User user = null;
		java.awt.Frame f = null;
		java.awt.Dialog d = null;
		
        if (evt.getSource() instanceof JComponent) {
            JComponent jc = (JComponent) evt.getSource();
            // Only an EMUDialog supplies a user; any other window or source passes null to the
            // hook.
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
        

        // Result 0 is the only case handled; other values skip setting Ok.
        switch (data.actionHelpUserCode(user)) {
        case 0: {
            Ok = true;
            break;
           }
        }
		
		data.delta();
		Ok = false;
		data.fireChangeEvent(new java.util.EventObject(this));
		// Runs after the repository's event, so setEnabled(true) is the last step of every click.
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
