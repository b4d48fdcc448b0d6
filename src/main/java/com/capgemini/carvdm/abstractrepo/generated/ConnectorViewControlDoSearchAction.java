/*
 * Swing action labelled "DoSearch" that runs the search for a ConnectorViewControl: it takes the
 * user from an enclosing EMUDialog, calls actionDoSearchUserCode, then calls delta and fires
 * change events on the model and on itself. It joins the model's view listeners at construction;
 * its own fireChangeEvent reads the model's fields and re-enables the action.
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

public class ConnectorViewControlDoSearchAction extends AbstractAction implements ViewListener{
	public boolean Ok;
	
	public int activ;
	private ConnectorViewControl data;

	public ConnectorViewControlDoSearchAction(ConnectorViewControl a_data) {
		this.data=a_data;
		a_data.getViewListeners().append(this);
	    putValue(Action.NAME, "DoSearch");
	}

	public void updatelayout(){
	}
	public void actionPerformed(ActionEvent e) {
	  User user=null;
	  Frame frame=null;
	  Dialog dialog=null;
	  // The user stays null unless the source is a JComponent whose top-level ancestor is an
	  // EMUDialog.
	  if (e.getSource() instanceof JComponent){
		if (((JComponent)e.getSource()).getTopLevelAncestor() instanceof jaldano.EMUDialog) user=((EMUDialog)((JComponent)e.getSource()).getTopLevelAncestor()).getUser();
		if (((JComponent)e.getSource()).getTopLevelAncestor() instanceof Dialog) dialog=(Dialog)((JComponent)e.getSource()).getTopLevelAncestor();
		if (((JComponent)e.getSource()).getTopLevelAncestor() instanceof Frame) frame=(Frame)((JComponent)e.getSource()).getTopLevelAncestor();
	  }
	  // Ok is set only for result 0 and is cleared right after delta, so it reads true only during
	  // that call.
	  switch (data.actionDoSearchUserCode(user)) {
	     case 0: {
	        Ok=true;
	        break;
	     }
	     default: {
	     }
	  }
	  data.delta();
	  this.Ok=false;
	  data.fireChangeEvent(new EventObject(this));
	  fireChangeEvent(new EventObject(this));
	}
	public void fireChangeEvent(EventObject e) {
	  data.getCurrentStates();
	  data.getCurrentSelectionCriteria();
	  data.getCurrentResultSet();
	  data.getCurrentPosition();
	  data.getCurrentConnector();
	  data.getConnectorViewControlExplanation();
	  this.setEnabled(true);
	}
}
