/*
 * Swing action labelled ShowValueViewFrame that delegates to the repository's
 * actionShowValueViewFrameUserCode hook. A click lets actionPerformed fetch the User from an
 * EMUDialog ancestor and call the hook. It then runs data.delta(), the repository's change event
 * and this action's fireChangeEvent. That method calls the repository getters one after another
 * and sets the action enabled.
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

public class BaseRepositoryShowValueViewFrameAction extends AbstractAction implements ViewListener {
	public void updatelayout() {}
	/**
	 * True only between a hook result of 0 and the reset after data.delta(), so it is false once
	 * actionPerformed returns.
	 */
	public boolean Ok;
	public int activ;

	private BaseRepository data;


	/**
	 * Appends this action to the repository's view-listener list, which fails for a null
	 * repository; NAME is the label Swing shows for the action.
	 */
	public BaseRepositoryShowValueViewFrameAction(BaseRepository data) {
		this.data=data;
		data.getViewListeners().append(this);
		putValue(AbstractAction.NAME,"ShowValueViewFrame");
	}

	public void actionPerformed(ActionEvent evt) {
		// holen UserObjekt
		User userObj=null;
		Frame frame = null;
		Dialog dialog = null;
		// Sources that are not JComponents, or that sit in a window other than an EMUDialog, lead
		// to a null User being passed to the hook.
		if (evt.getSource() instanceof JComponent) {
			JComponent c = (JComponent)evt.getSource();
			if (c.getTopLevelAncestor() instanceof EMUDialog) {
				userObj = ((EMUDialog)c.getTopLevelAncestor()).getUser();
			}
			if (c.getTopLevelAncestor() instanceof Dialog) {
				dialog = (Dialog) c.getTopLevelAncestor();
			}
			if (c.getTopLevelAncestor() instanceof Frame) {
				frame = (Frame) c.getTopLevelAncestor();
			}

		}

		//  Aufruf Join-Point
		int result = data.actionShowValueViewFrameUserCode(userObj);
		// Only 0 is handled; other results leave Ok unchanged.
		switch (result) {
			case 0 : {
				Ok=true;
				break;
			}
		}

        data.delta();
	
		Ok=false;

		// fire Valuechange
		data.fireChangeEvent(new EventObject(this));

		fireChangeEvent(new EventObject(this));
	}	



	/**
	 * evt is unused; the getters are called for each repository collection in turn, none of their
	 * results are stored, and the action stays enabled afterwards.
	 */
	public void fireChangeEvent(EventObject evt) {
	// Abragen aller Attribute und Beziehungen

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
