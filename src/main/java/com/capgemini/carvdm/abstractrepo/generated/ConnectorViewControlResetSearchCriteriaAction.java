package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.search.CaRVInterConnectionSearchManager;

import jaldano.EMUDialog;
import jaldano.User;
import jaldano.ViewListener;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.EventObject;

import javax.swing.JComponent;

/** Button for operation ConnectorViewControl.ResetSearchCriteria.
 * **/ 
public class ConnectorViewControlResetSearchCriteriaAction extends javax.swing.AbstractAction implements ViewListener {
	/**
	 * True only while data.delta() runs after the user code returned 0.
	 */
	public boolean Ok;
	public int activ;
	 private ConnectorViewControl data; 

	/** Constructor of the class.
	 * @param data ConnectorViewControl the Action belongs to.
	 * */
	public ConnectorViewControlResetSearchCriteriaAction(ConnectorViewControl data) {
		this.data = data;
		// Registering as a view listener lets the enabled state follow changes to data.
		data.getViewListeners().append(ConnectorViewControlResetSearchCriteriaAction.this);
		putValue(javax.swing.Action.NAME, "ResetSearchCriteria");
	}

	/** updates the layout of the action.
	 * */
	public void updatelayout() {
	}

	/** Implementation of the methode.
	 * Starts the Methode ConnectorViewControl.ResetSearchCriteria.
	 * @param evt Eventinformation
	 * */
	public void actionPerformed(java.awt.event.ActionEvent evt) {
		// The user comes only from an EMUDialog top-level ancestor; otherwise the user code
		// receives null.
		User user = null; Frame frame = null; Dialog dialog = null;
		if (evt.getSource() instanceof JComponent)
		{
			JComponent jc = (JComponent)evt.getSource();
			if (jc.getTopLevelAncestor() instanceof EMUDialog)
				user = ((EMUDialog)jc.getTopLevelAncestor()).getUser();
			if (jc.getTopLevelAncestor() instanceof Dialog)
				dialog = (Dialog) jc.getTopLevelAncestor();
			if (jc.getTopLevelAncestor() instanceof Frame)
				frame = (Frame) jc.getTopLevelAncestor();
		}
		// -1 and 1 leave Ok false, 0 sets it; any other value also leaves it false. delta() runs
		// in every case.
		switch(data.actionResetSearchCriteriaUserCode(user)) {
		case -1: // not Ok
			break;
		case 0:
			Ok = true;
			break;
		case 1:
			break;
		}
		data.delta();
		// Reset right after delta() so Ok never stays true between actions.
		Ok = false;
		data.fireChangeEvent(new EventObject(this));
		fireChangeEvent(new EventObject(this));
	}

	/**
	 * Forwards all ChangeEvents from self and from elements
	 * @param ev FCL-Change-Event
	 * */
	public void fireChangeEvent(EventObject ev) {
		data.getCurrentStates();
		data.getCurrentSelectionCriteria();
		data.getCurrentResultSet();
		data.getCurrentPosition();
		data.getCurrentConnector();
		data.getConnectorViewControlExplanation();
		// Enabled only while the current search criteria set is non-empty.
		setEnabled(!CaRVInterConnectionSearchManager.getInstance().getCurrentSearchCriteriaSet().isEmpty());
	}
}
