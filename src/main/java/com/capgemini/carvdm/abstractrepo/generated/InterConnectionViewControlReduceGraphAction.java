/*
 * Swing action labelled "ReduceGraph" that runs the model's actionReduceGraphUserCode. The
 * constructor adds the action to the model's view listeners. A click finds the user through the
 * top-level EMUDialog if the source is a JComponent inside one, otherwise the user is null. It
 * then sets Ok for the duration of data.delta() when the result is 0, and notifies the model and
 * this action.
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
import javax.swing.JComponent;

public class InterConnectionViewControlReduceGraphAction extends AbstractAction implements ViewListener{

	public boolean Ok = false;
	public int activ = 0;
	@Override
	public void updatelayout(){
	}
	private InterConnectionViewControl data;
	public InterConnectionViewControlReduceGraphAction(InterConnectionViewControl data){
		putValue(NAME,"ReduceGraph");
		this.data = data;
		data.getViewListeners().append(this);
	}

	@Override
	public void actionPerformed(ActionEvent evt){
	    User user = null;
        Frame frame = null;
        Dialog dialog = null;
        if(evt.getSource() instanceof JComponent){
            JComponent jcomponent = (JComponent)evt.getSource();
            if(jcomponent.getTopLevelAncestor() instanceof EMUDialog)
                user = ((EMUDialog)jcomponent.getTopLevelAncestor()).getUser();
            if(jcomponent.getTopLevelAncestor() instanceof java.awt.Dialog)
                dialog = (java.awt.Dialog)jcomponent.getTopLevelAncestor();
            if(jcomponent.getTopLevelAncestor() instanceof java.awt.Frame)
                frame = (java.awt.Frame)jcomponent.getTopLevelAncestor();
        }

		 // The user code returns 0, so Ok is true during the delta call that follows.
		 switch (data.actionReduceGraphUserCode(user)) {
		 case 0:	 Ok = true; 
            break;
		 default:
		 break;
		 }
		 data.delta();
		 Ok = false;
		 // Model listeners run first, then this action's own handler, which enables the action
		 // again.
		 data.fireChangeEvent(new EventObject(this));
		 fireChangeEvent(new EventObject(this));
	}

	/**
	 * Ends with the action enabled on every event, so ReduceGraph stays clickable after each
	 * change.
	 */
	@Override
	public void fireChangeEvent(EventObject ev){
		data.getCurrentStates();
		data.getCurrentSelectionCriteria();
		data.getCurrentResultSet();
		data.getExplanation();
		setEnabled(true);
	}

}
