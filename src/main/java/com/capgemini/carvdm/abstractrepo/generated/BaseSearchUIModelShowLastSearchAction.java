/*
 * Lets a Swing button labelled "ShowLastSearch" run the shared BaseSearchUIModel's ShowLastSearch
 * user code for the user of the enclosing EMUDialog. It then calls delta() on the model and fires
 * change events, first on the model and then on this action.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.EMUDialog;
import jaldano.User;
import jaldano.ViewListener;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;

/**
 * Runs the ShowLastSearch user code on the shared model, then notifies the model and this action.
 */
public class BaseSearchUIModelShowLastSearchAction extends AbstractAction implements ViewListener {
	private BaseSearchUIModel data;
	public boolean Ok;
	public int activ;

	public void updatelayout() {
	}

	/**
	 * Adds this action to the model's view listeners before naming it; a null data fails at that
	 * call.
	 */
	public BaseSearchUIModelShowLastSearchAction(BaseSearchUIModel data) {
		this.data = data;
		data.getViewListeners().append(this);
		putValue(Action.NAME, "ShowLastSearch");
		}
	public void actionPerformed(ActionEvent evt) {
		User user = null;
		Frame frame = null;
		Dialog dialog = null;
		if (evt.getSource() instanceof JComponent) {
			JComponent jcomponent = (JComponent) evt.getSource();
			if (jcomponent.getTopLevelAncestor() instanceof EMUDialog) {
				// user stays null unless the source is a component whose top-level window is an
				// EMUDialog, and that null goes on to the user code.
				user = ((EMUDialog) jcomponent.getTopLevelAncestor()).getUser();
			}
			if (jcomponent.getTopLevelAncestor() instanceof Dialog) {
				dialog = ((Dialog) jcomponent.getTopLevelAncestor());
			}
			if (jcomponent.getTopLevelAncestor() instanceof Frame) {
				frame = ((Frame) jcomponent.getTopLevelAncestor());
			}
		}


		// Ok becomes true only when the user code returns 0, and it stays true just for the
		// delta() call that follows.
		switch (data.actionShowLastSearchUserCode(user)) {
		case 0:
			{
				Ok = true;
				break;
			}
		}
		data.delta();
		Ok = false;
		data.fireChangeEvent(new EventObject(this));
		fireChangeEvent(new EventObject(this));
	}

	/**
	 * Calls each model getter in turn and ignores the results, then re-enables this action; ev is
	 * not read.
	 */
	public void fireChangeEvent(EventObject ev) {
		data.getBaseSearchFieldUI();
		data.getAttributes();
		data.getEnums();
		data.getConnectors();
		data.getEntities();
		data.getComponents();
		setEnabled(true);
	}
}
