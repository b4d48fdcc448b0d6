/*
 * Swing action that hands the IncreaseNodeDistance command to a shared BaseRepository. Building
 * the action stores the repository, appends the action to the repository's view listeners and sets
 * its display name. actionPerformed fetches the user when the clicked component sits in an
 * EMUDialog, calls the repository's node-distance hook with it and then delta(). It finishes by
 * firing the repository's change event and then its own, which goes through the repository's
 * getters and enables the action.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.EMUDialog;
import jaldano.User;
import jaldano.ViewListener;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

public class BaseRepositoryIncreaseNodeDistanceAction extends javax.swing.AbstractAction implements ViewListener {

	/**
	 * Becomes true only if the hook returns 0 and is reset after delta(), so it holds true only
	 * during that call.
	 */
	public boolean Ok;
	public int activ;
	private BaseRepository data;

	public void updatelayout() {
	}

	public BaseRepositoryIncreaseNodeDistanceAction(BaseRepository data) {
		this.data = data;
		// The repository must already exist; a null one fails on this registration.
		this.data.getViewListeners().append(this);
	    putValue(NAME, "IncreaseNodeDistance");
	}

	public void actionPerformed(ActionEvent evt) {

		User user = null;
		java.awt.Frame f = null;
		java.awt.Dialog d = null;
		
        if (evt.getSource() instanceof JComponent) {
            JComponent jc = (JComponent) evt.getSource();
            // Any window other than an EMUDialog, or a source that is not a JComponent, leaves
            // user null for the hook.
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
        

        // Only 0 sets Ok; every other result falls through the switch unchanged.
        switch (data.actionIncreaseNodeDistanceUserCode(user)) {
        case 0: {
            Ok = true;
            break;
           }
        }
		
		data.delta();
		Ok = false;
		data.fireChangeEvent(new java.util.EventObject(this));
		// Comes after the repository's event, so enabling the action is always the final step.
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
