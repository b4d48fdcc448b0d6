/*
 * Builds an edit form for one BaseSpecificMetaMappingElement. The constructor initialises the
 * element's actions, registers this panel as one of its view listeners, pairs a label with an
 * input for each of the three fields (two single-line strings and one multi-line text), and leaves
 * the arrangement to the inherited formlayout. A change event raised on the panel goes first to
 * the element, then refreshes the layout, then reaches the enclosing window if that window is
 * itself a ViewListener. setEditable switches all three inputs at once.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.DataFrame;
import jaldano.IOStringPanel;
import jaldano.IOTextPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class BaseSpecificMetaMappingElementPanel extends TupelPanel implements ViewListener
{
	protected BaseSpecificMetaMappingElement data;

	/**
	 * The instance initializer runs before the constructor body, so the label already exists when
	 * the constructor appends it to labels.
	 */
	protected JLabel BaseMetaElementLabel;{BaseMetaElementLabel = new JLabel("BaseMetaElement"); }
	protected IOStringPanel BaseMetaElementPanel;

	protected JLabel SpecificMetaElementLabel;{SpecificMetaElementLabel = new JLabel("SpecificMetaElement"); }
	protected IOStringPanel SpecificMetaElementPanel;

	protected JLabel DescriptionForTooltipLabel;{DescriptionForTooltipLabel = new JLabel("DescriptionForTooltip"); }
	protected IOTextPanel DescriptionForTooltipPanel;

	public BaseSpecificMetaMappingElementPanel(BaseSpecificMetaMappingElement data)
	{
		// BEGIN PROTECTED REGION CONSTRUCTOR_PART1_FOR_BaseSpecificMetaMappingElementPanel 0
		// END PROTECTED REGION

		data.initActions();
		this.data = data;
		data.getViewListeners().append(this);

		/* layout with labels */
		labels.append(BaseMetaElementLabel);
		// Labels and components are appended in the same order, so each label matches its input
		// panel by position.
		BaseMetaElementPanel = new IOStringPanel(data.getBaseMetaElement());
		components.append(BaseMetaElementPanel);

		labels.append(SpecificMetaElementLabel);
		SpecificMetaElementPanel = new IOStringPanel(data.getSpecificMetaElement());
		components.append(SpecificMetaElementPanel);

		labels.append(DescriptionForTooltipLabel);
		DescriptionForTooltipPanel = new IOTextPanel(data.getDescriptionForTooltip());
		components.append(DescriptionForTooltipPanel);


		/* call the below to set up components */
		formlayout();

		// BEGIN PROTECTED REGION CONSTRUCTOR_PART2_FOR_BaseSpecificMetaMappingElementPanel 0
		// END PROTECTED REGION
	}

	public InteractionData getDataIDT()
	{
		return data;
	}

	public void fireChangeEvent(EventObject ev)
	{
		data.fireChangeEvent(ev);
		updatelayout();
		// getTopLevelAncestor returns null while the panel is not yet inside a window; the
		// instanceof test then fails and the event goes no further.
		Container container = getTopLevelAncestor();
		if (container instanceof ViewListener)
			((ViewListener) container).fireChangeEvent(ev);
	}

	public static void main(String[] args)
	{
		// BEGIN PROTECTED REGION MAIN_BODY_FOR_BaseSpecificMetaMappingElementPanel 0
		// END PROTECTED REGION

		BaseSpecificMetaMappingElement data = new BaseSpecificMetaMappingElement();
		BaseSpecificMetaMappingElementPanel dataPanel1 = new BaseSpecificMetaMappingElementPanel(data);
		BaseSpecificMetaMappingElementPanel dataPanel2 = new BaseSpecificMetaMappingElementPanel(data);

		DataFrame frame1 = new DataFrame ("data-Formular", dataPanel1, 1);
		DataFrame frame2 = new DataFrame ("data-Formular", dataPanel2, 1);
	}

	public void userUpdate(User user)
	{
		if (user.getUserName().equals("Administrator") ||
			user.getUserName().equals("admin")) {
		}
	}


	public void setEditable(boolean b)
	{
		BaseMetaElementPanel.setEditable(b);
		SpecificMetaElementPanel.setEditable(b);
		DescriptionForTooltipPanel.setEditable(b);
	}

}
