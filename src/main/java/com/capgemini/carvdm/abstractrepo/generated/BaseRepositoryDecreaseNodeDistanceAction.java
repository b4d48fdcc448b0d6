/*
 * Runs the "DecreaseNodeDistance" command on the BaseRepository given at construction and
 * registers the action as one of its view listeners. actionPerformed finds the user through the
 * EMUDialog window around the source component and passes it, possibly null, to the repository's
 * user code. It then calls delta and sends change events to the repository and to this action.
 * This action's handler reads each repository collection and re-enables the action.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.ViewListener;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;

public class BaseRepositoryDecreaseNodeDistanceAction extends AbstractAction implements ViewListener {
	public int activ;
	/**
	 * Becomes true only while delta runs, and only after the user code returned 0.
	 */
	public boolean Ok;
	private BaseRepository data;
	public void updatelayout() {
	}

	public BaseRepositoryDecreaseNodeDistanceAction(BaseRepository data) {
		this.data = data;
		data.getViewListeners().append(this);
		putValue(Action.NAME, "DecreaseNodeDistance");
	}

	public void actionPerformed(ActionEvent evt) {
		User user = null;
		Frame frame = null;
		Dialog dialog = null;

		JComponent comp;
		// If the event source is not a JComponent, or it is not inside an EMUDialog, the user code
		// receives null.
		if (evt.getSource() instanceof JComponent) {
			comp = (JComponent) evt.getSource();
			
			if (comp.getTopLevelAncestor() instanceof jaldano.EMUDialog) {
				user = ((jaldano.EMUDialog) comp.getTopLevelAncestor()).getUser();
			}
			if (comp.getTopLevelAncestor() instanceof Dialog) {
				dialog = ((Dialog) comp.getTopLevelAncestor());
			}
			if (comp.getTopLevelAncestor() instanceof Frame) {
				frame = ((Frame) comp.getTopLevelAncestor());
			}
		}
		switch(data.actionDecreaseNodeDistanceUserCode(user)) {
		case 0: {
			Ok = true;
		}
		break;
		
		default:break;}
		
		data.delta();
		Ok = false;
		data.fireChangeEvent(new EventObject(this));
		fireChangeEvent(new EventObject(this));
	}

	/**
	 * Calls every repository getter in a fixed sequence, ignoring the event and the returned
	 * values, and then enables the action.
	 */
	public void fireChangeEvent(EventObject ev) {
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
