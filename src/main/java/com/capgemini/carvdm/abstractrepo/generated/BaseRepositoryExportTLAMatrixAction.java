/*
 * Swing action that passes the ExportTLAMatrix command to a shared BaseRepository. The constructor
 * adds the action to the repository's view-listener list and sets its label. actionPerformed finds
 * the user from the window that holds the clicked component, runs the repository's export hook and
 * calls delta(). It then fires change events first on the repository and then on the action
 * itself, whose handler reads the repository's getters in a fixed order and re-enables the action.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.EMUDialog;
import jaldano.User;
import jaldano.ViewListener;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

public class BaseRepositoryExportTLAMatrixAction extends javax.swing.AbstractAction implements ViewListener {

	/**
	 * Set true only when the hook returns 0 and reset to false right after delta(), so it can read
	 * true only while delta() runs.
	 */
	public boolean Ok;
	public int activ;
	private BaseRepository data;

	public void updatelayout() {
	}

	public BaseRepositoryExportTLAMatrixAction(BaseRepository data) {
		this.data = data;
		// data must be non-null here; this registration makes the action one of the repository's
		// view listeners.
		this.data.getViewListeners().append(this);
	    putValue(NAME, "ExportTLAMatrix");
	}

	public void actionPerformed(ActionEvent evt) {

		User user = null;
		java.awt.Frame f = null;
		java.awt.Dialog d = null;
		
        if (evt.getSource() instanceof JComponent) {
            JComponent jc = (JComponent) evt.getSource();
            // user stays null unless the top-level window is an EMUDialog, so the hook can receive
            // a null user.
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
        

        // Any result other than 0 leaves Ok false before delta() runs.
        switch (data.actionExportTLAMatrixUserCode(user)) {
        case 0: {
            Ok = true;
            break;
           }
        }
		
		data.delta();
		Ok = false;
		// The repository is notified before this action's own handler, which ends by enabling the
		// action again.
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
