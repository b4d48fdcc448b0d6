/*
 * Swing action that runs the create-default-mapping user code on its InputFileSpecificationFilter.
 * The constructor registers the action as a view listener of that object and sets its display
 * name. When triggered, it looks for the User of an enclosing EMUDialog, runs the user code, calls
 * delta and then sends change events to the data object and to itself.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.EMUDialog;
import jaldano.User;
import jaldano.ViewListener;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.JComponent;

public class InputFileSpecificationFilterCreateDefaultSpecificBaseMetaMappingElementAction extends AbstractAction implements ViewListener {

	public boolean Ok;
	public int activ;
	private InputFileSpecificationFilter data;

	public void updatelayout() {
	}

	public InputFileSpecificationFilterCreateDefaultSpecificBaseMetaMappingElementAction(InputFileSpecificationFilter data) {
		this.data = data;
		data.getViewListeners().append(this);
		putValue(AbstractAction.NAME, "CreateDefaultSpecificBaseMetaMappingElement");
	}

	/**
	 * The user stays null unless the event source is a JComponent whose top-level ancestor is an
	 * EMUDialog; the frame and dialog found here are not used afterwards.
	 */
	public void actionPerformed(ActionEvent evt) {
		User user = null;
		Frame frame = null;
		Dialog dialog = null;
		if (evt.getSource() instanceof JComponent) {
		  JComponent jcomponent = (JComponent) evt.getSource();
		  if (jcomponent.getTopLevelAncestor() instanceof EMUDialog)
		    user = ((EMUDialog) jcomponent.getTopLevelAncestor()).getUser();
		  if (jcomponent.getTopLevelAncestor() instanceof Dialog)
		    dialog = (Dialog) jcomponent.getTopLevelAncestor();
		  if (jcomponent.getTopLevelAncestor() instanceof Frame)
		    frame = (Frame) jcomponent.getTopLevelAncestor();
		}
		switch (data.actionCreateDefaultSpecificBaseMetaMappingElementUserCode(user)) {
			case 0:
				Ok = true;
				break;
		}
		data.delta();
		// Ok is true only for the short time between a result of 0 and this reset.
		Ok = false;
		data.fireChangeEvent(new EventObject(this));
		fireChangeEvent(new EventObject(this));
	}

	/**
	 * The four getter results are discarded; the only effect is to enable the action again.
	 */
	public void fireChangeEvent(EventObject ev) {
		data.getFileFilter();
		data.getHeaderLineCSVSpecification();
		data.getMetaDataLineCSVSpecification();
		data.getSpecificBaseMapping();

		this.setEnabled(true);
	}
}
