/*
 * Swing editor for a NodeContentStrategy, with one radio button per alternative in a ButtonGroup
 * and an area that shows only the selected alternative's sub-panel. The panel registers as a view
 * listener on the data. Radio actions switch the data's type, then call fireChangeEvent on the
 * data. fireChangeEvent rebuilds the alternative area, creating sub-panels on first use, and
 * forwards the event to the top-level window when that window is a ViewListener. cleanup undoes
 * the listener registrations.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.InteractionDataPanel;
import jaldano.User;
import jaldano.VariantPanel;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

public class NodeContentStrategyPanel extends VariantPanel implements ViewListener {
	protected NameContentPanel NameContentPanel;
	private JRadioButton NameContentRadioButton = new JRadioButton("NameContent");
	
	protected DescriptionContentPanel DescriptionContentPanel;
	private JRadioButton DescriptionContentRadioButton = new JRadioButton("DescriptionContent");
	

	protected NodeContentStrategy data;
	protected ButtonGroup buttonGroup;
	protected boolean invalidContent = true;
	private EventObject lastevent;

	protected ActionListener NameContentActionListener;
	protected ActionListener DescriptionContentActionListener;

	
	public NodeContentStrategyPanel(NodeContentStrategy _data)
	{
		data = _data;
		// This registration is removed again in cleanup.
		data.getViewListeners().append(this);

		buttonGroup = new ButtonGroup();

		buttonGroup.add(NameContentRadioButton);
		altRadioButtons.append(NameContentRadioButton);
		NameContentActionListener = new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				invalidContent = true;
				data.setActTypeNameContent();
				// setActTypeNameContent fires only when the type changes. This second event also
				// notifies listeners when the selected button is clicked again.
				data.fireChangeEvent(new EventObject(NodeContentStrategyPanel.this));
			}
		};
		NameContentRadioButton.addActionListener(NameContentActionListener);
		// Preselects the button for the current type; an undecided strategy leaves both buttons
		// unselected.
		if(data.getActType() == NodeContentStrategy.CONST_NAMECONTENT)
			NameContentRadioButton.setSelected(true);

		buttonGroup.add(DescriptionContentRadioButton);
		altRadioButtons.append(DescriptionContentRadioButton);
		DescriptionContentActionListener = new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				invalidContent = true;
				data.setActTypeDescriptionContent();
				// Also fires when the already selected alternative is clicked again, since the
				// setter alone would not.
				data.fireChangeEvent(new EventObject(NodeContentStrategyPanel.this));
			}
		};
		DescriptionContentRadioButton.addActionListener(DescriptionContentActionListener);
		if(data.getActType() == NodeContentStrategy.CONST_DESCRIPTIONCONTENT)
			DescriptionContentRadioButton.setSelected(true);

		

		formlayout();
		// Builds the alternative area for the current type right away.
		fireChangeEvent(new EventObject(this));
	}

	public String getTypeName()
	{
		return "NodeContentStrategy";
	}

	public void setInvalidContent()
	{
		invalidContent = true;
	}

	public InteractionData getDataIDT()
	{
		return data;
	}

	public void cleanup()
	{
		// Unregisters from the data first, then cleans up any sub-panels that were created, then
		// detaches the button listeners and empties the containers.
		getDataIDT().getViewListeners().remove(this);
		if (NameContentPanel != null) {
		 	if ( NameContentPanel instanceof InteractionDataPanel )
		 		((InteractionDataPanel)NameContentPanel).cleanup();
		}
		NameContentRadioButton.removeActionListener(NameContentActionListener);
		if (DescriptionContentPanel != null) {
		 	if ( DescriptionContentPanel instanceof InteractionDataPanel )
		 		((InteractionDataPanel)DescriptionContentPanel).cleanup();
		}
		DescriptionContentRadioButton.removeActionListener(DescriptionContentActionListener);
		
		alternativePanel.removeAll();
		radioPanel.removeAll();
		this.removeAll();
	}

	public void fireChangeEvent(EventObject ev)
	{
		// Cleared each time, so only the currently selected sub-panel is shown afterwards.
		alternativePanel.removeAll();

		if(data.getActType() == NodeContentStrategy.CONST_NAMECONTENT) {
			// Created once on first selection and cached, bound to the alternative the data held
			// at that moment.
			if(NameContentPanel == null)
				NameContentPanel =
					new NameContentPanel(data.getNameContent());
			// A sub-panel without components adds nothing to the area.
			if(NameContentPanel.getComponentCount()>0)
				alternativePanel.add(NameContentPanel);
			// Keeps the radio buttons in step when the change came from the data rather than a
			// click.
			NameContentRadioButton.setSelected(true);
		}
	
		if(data.getActType() == NodeContentStrategy.CONST_DESCRIPTIONCONTENT) {
			if(DescriptionContentPanel == null)
				DescriptionContentPanel =
					new DescriptionContentPanel(data.getDescriptionContent());
			if(DescriptionContentPanel.getComponentCount()>0)
				alternativePanel.add(DescriptionContentPanel);
			DescriptionContentRadioButton.setSelected(true);
		}
	

		// Marks the display as matching the data again; the button actions set the flag back to
		// true.
		invalidContent = false;
		alternativePanel.invalidate();
		this.validate();
		this.invalidate();

		// toggle visibility to refresh the radio panel

		radioPanel.setVisible(false);
		radioPanel.setVisible(true);

		// Passes the event up so that the enclosing window can refresh as well.
		Container container = this.getTopLevelAncestor();
		if (container instanceof ViewListener)
			((ViewListener) container).fireChangeEvent(ev);
	}

	public static void main(String[] args)
	{
		NodeContentStrategy data = new NodeContentStrategy();
		NodeContentStrategyPanel dataPanel1 = new NodeContentStrategyPanel(data);
		// Standalone demo that opens an undecided strategy in a frame.
		new DataFrame("testframe1", dataPanel1, 1);
	}
	
	public void userUpdate(User user)
	{
		/* only updates sub panels that have already been created */
		if (data.getActType() == NodeContentStrategy.CONST_NAMECONTENT && NameContentPanel != null)
			(NameContentPanel).userUpdate(user);
		if (data.getActType() == NodeContentStrategy.CONST_DESCRIPTIONCONTENT && DescriptionContentPanel != null)
			(DescriptionContentPanel).userUpdate(user);
	}

	public void setEditable(boolean b)
	{
		// The combo box is inherited and may be absent, hence the null check.
		if ( mComboBox!=null ) mComboBox.setEnabled(b);
		NameContentRadioButton.setEnabled(b);
		DescriptionContentRadioButton.setEnabled(b);
	}
}
