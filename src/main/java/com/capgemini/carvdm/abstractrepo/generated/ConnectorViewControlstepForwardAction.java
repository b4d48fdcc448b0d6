/*
 * Swing action that runs a ConnectorViewControl's stepForward user code and then refreshes state.
 * The constructor registers the action as a view listener on the control, so control change events
 * can reach fireChangeEvent. That method sets the enabled flag from the manager singleton's
 * isForwardReasonable().
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.EMUDialog;
import jaldano.User;
import jaldano.ViewListener;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.JComponent;

public class ConnectorViewControlstepForwardAction extends AbstractAction implements ViewListener{

	private ConnectorViewControl data;

	public void updatelayout(){
	}

	public boolean Ok;
	public int activ;

	public ConnectorViewControlstepForwardAction(ConnectorViewControl data){
		this.data=data;
		data.getViewListeners().append(this);
		putValue(NAME,"stepForward");
	}

	public void  actionPerformed(java.awt.event.ActionEvent evt) {
		User user   =null;
		Frame frame =null;
		Dialog dialog=null;

			// The user stays null unless the source is a component whose top-level window is an
			// EMUDialog, and null is then passed to the user code.
			if(evt.getSource() instanceof JComponent){
				JComponent jcomponent=(JComponent)evt.getSource();
				if(jcomponent.getTopLevelAncestor() instanceof EMUDialog){
					user = ((EMUDialog)jcomponent.getTopLevelAncestor()).getUser();
				}
				if(jcomponent.getTopLevelAncestor() instanceof Dialog){
					dialog = (Dialog)jcomponent.getTopLevelAncestor();
				}
				if(jcomponent.getTopLevelAncestor() instanceof Frame){
					frame = (Frame)jcomponent.getTopLevelAncestor();
				}
			}
			// A return of 0 sets Ok, which stays true only until delta() has run.
			switch(data.actionstepForwardUserCode(user)){
				case 0:
					Ok=true;
					break;
			};
			data.delta();
			Ok=false;
			// The control's listeners are notified first, then this action's own enabled flag is
			// refreshed directly.
			data.fireChangeEvent(new EventObject(this));
			fireChangeEvent(new EventObject(this));
	}

	/**
	 * The getter results are discarded and ev is not read, so only the manager decides the enabled
	 * flag.
	 */
	public void fireChangeEvent(EventObject ev){
		data.getCurrentStates();
		data.getCurrentSelectionCriteria();
		data.getCurrentResultSet();
		data.getCurrentPosition();
		data.getCurrentConnector();
		data.getConnectorViewControlExplanation();
		this.setEnabled(com.capgemini.carvdm.ui.ConnectorSearchViewControlManager.getInstance().isForwardReasonable());
	}
}
