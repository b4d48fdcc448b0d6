/*
 * A Swing form that shows and edits a StateVariableDescriptionEntry as two labelled string fields.
 * The constructor registers the panel as a view listener on the entry, then fills the inherited
 * label and component lists in pairs before formlayout builds the form. A change event goes first
 * to the entry, then triggers a relayout, then reaches the top-level window if that window is a
 * ViewListener.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public 
class StateVariableDescriptionEntryPanel extends TupelPanel implements ViewListener {


	protected StateVariableDescriptionEntry data;

	protected JLabel StateVariableLabel = new JLabel("StateVariable");
	protected IOStringPanel StateVariablePanel;

	protected JLabel DescriptionLabel = new JLabel("Description");
	protected IOStringPanel DescriptionPanel;

/**
 * Construct a panel to work with a Tuple. 
 */
public StateVariableDescriptionEntryPanel(StateVariableDescriptionEntry data) {

	data.initActions();
	this.data = data;

	// Registering lets one entry notify every panel showing it, as main does with two panels on
	// the same entry.
	data.getViewListeners().append(this);

	// Labels and components are appended in matching order so each label pairs with its field.
	this.labels.append(StateVariableLabel);
	StateVariablePanel = new IOStringPanel(data.getStateVariable());
	this.components.append(StateVariablePanel);
	this.labels.append(DescriptionLabel);
	DescriptionPanel = new IOStringPanel(data.getDescription());
	this.components.append(DescriptionPanel);
	

	// Must run after both lists are complete.
	formlayout();

}

public InteractionData getDataIDT() {
	return data;
}

public void fireChangeEvent(EventObject ev) {
	data.fireChangeEvent(ev);
	updatelayout();
	Container container = this.getTopLevelAncestor();
	if (container instanceof ViewListener) {
		((ViewListener)container).fireChangeEvent(ev);
	}
}


/**
 * Basic operability test.
 */
static public void main(String args[]) {

	StateVariableDescriptionEntry data = new StateVariableDescriptionEntry();
	StateVariableDescriptionEntryPanel dataPanel1 = new StateVariableDescriptionEntryPanel(data);
	StateVariableDescriptionEntryPanel dataPanel2 = new StateVariableDescriptionEntryPanel(data);
    new DataFrame("data-Formular", dataPanel1, 1);
    new DataFrame("data-Formular", dataPanel2, 1);

}

	public void userUpdate(User user) {
		if (user.getUserName().equals("Administrator") || user.getUserName().equals("admin")) {
		}else {
			boolean isSelf = user == data;
		}
	}
	
	/**
	 * Both fields always switch together.
	 */
	public void setEditable(boolean e) {
		StateVariablePanel.setEditable(e);
		DescriptionPanel.setEditable(e);
	}
	
}
