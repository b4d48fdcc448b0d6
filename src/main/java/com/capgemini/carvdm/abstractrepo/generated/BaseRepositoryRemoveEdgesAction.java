package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.EMUDialog;
import jaldano.User;
import jaldano.ViewListener;

import java.awt.Dialog;
import java.awt.Frame;
import java.util.EventObject;

import javax.swing.JComponent;

/**
 * @generated
 *
 */

public class BaseRepositoryRemoveEdgesAction extends javax.swing.AbstractAction implements ViewListener
{

	/**
	 * @generated
	 *
	 */
	public boolean Ok;

	/**
	 * @generated
	 *
	 */
	public int activ;

	/**
	 * @generated
	 *
	 */
	private BaseRepository data;

	/**
	 * @generated
	 *
	 */
	public void updatelayout()
	{
	}

	/**
	 * @generated
	 *
	 */
	public BaseRepositoryRemoveEdgesAction(BaseRepository data)
	{
		this.data = data;
		data.getViewListeners().append(this);
		putValue(NAME, "RemoveEdges");
	}

	/**
	 * @generated
	 *
	 */
	@Override
	public void actionPerformed(java.awt.event.ActionEvent evt)
	{
			User user=null;
			java.awt.Frame frame = null;
			java.awt.Dialog dialog = null;
			if (evt.getSource() instanceof JComponent) {
            JComponent jcomponent = (JComponent) evt.getSource();
            if (jcomponent.getTopLevelAncestor() instanceof EMUDialog) {
               user=((EMUDialog)jcomponent.getTopLevelAncestor()).getUser();
            }
            if (jcomponent.getTopLevelAncestor() instanceof Dialog) {
               dialog=((Dialog)jcomponent.getTopLevelAncestor());
            }
            if (jcomponent.getTopLevelAncestor() instanceof Frame) {
               frame = ((Frame)jcomponent.getTopLevelAncestor());
            }
         }
			switch(data.actionRemoveEdgesUserCode(user))
			{
				case 0: Ok = true; break;
			}
			data.delta();
			Ok = false;
			data.fireChangeEvent(new EventObject(this));
				fireChangeEvent(new EventObject(this));
	}

	/**
	 * @generated
	 *
	 */
	@Override
	public void fireChangeEvent(java.util.EventObject ev)
	{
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
