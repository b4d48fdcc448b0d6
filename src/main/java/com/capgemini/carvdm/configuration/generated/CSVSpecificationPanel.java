/*
 * Builds an edit form for a CSVSpecification, with one labelled single-line string input for each
 * of Separator, Quote, Escape and Charset, in that order. The constructor initialises the
 * specification's actions, registers this panel as one of its view listeners, and appends labels
 * and inputs in matching order before formlayout arranges them. A change event goes to the
 * specification first, then refreshes the layout, then reaches the top-level window if that window
 * is a ViewListener. setEditable toggles all four inputs together.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.DataFrame;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class CSVSpecificationPanel extends TupelPanel implements ViewListener
{
	protected CSVSpecification data;

	protected JLabel SeparatorLabel;{SeparatorLabel = new JLabel("Separator"); }
	protected IOStringPanel SeparatorPanel;

	protected JLabel QuoteLabel;{QuoteLabel = new JLabel("Quote"); }
	protected IOStringPanel QuotePanel;

	protected JLabel EscapeLabel;{EscapeLabel = new JLabel("Escape"); }
	protected IOStringPanel EscapePanel;

	protected JLabel CharsetLabel;{CharsetLabel = new JLabel("Charset"); }
	protected IOStringPanel CharsetPanel;

	public CSVSpecificationPanel(CSVSpecification data)
	{
		// BEGIN PROTECTED REGION CONSTRUCTOR_PART1_FOR_CSVSpecificationPanel 0
		// END PROTECTED REGION

		data.initActions();
		this.data = data;
		data.getViewListeners().append(this);

		/* layout with labels */
		labels.append(SeparatorLabel);
		// getSeparator returns the specification's own IOString, so the input is bound to that
		// object; a later setSeparator replaces the field but not this panel's target.
		SeparatorPanel = new IOStringPanel(data.getSeparator());
		components.append(SeparatorPanel);

		labels.append(QuoteLabel);
		QuotePanel = new IOStringPanel(data.getQuote());
		components.append(QuotePanel);

		labels.append(EscapeLabel);
		EscapePanel = new IOStringPanel(data.getEscape());
		components.append(EscapePanel);

		labels.append(CharsetLabel);
		CharsetPanel = new IOStringPanel(data.getCharset());
		components.append(CharsetPanel);


		/* call the below to set up components */
		formlayout();

		// BEGIN PROTECTED REGION CONSTRUCTOR_PART2_FOR_CSVSpecificationPanel 0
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
		// Outside a window the ancestor is null, so the event stops after the layout refresh.
		Container container = getTopLevelAncestor();
		if (container instanceof ViewListener)
			((ViewListener) container).fireChangeEvent(ev);
	}

	public static void main(String[] args)
	{
		// BEGIN PROTECTED REGION MAIN_BODY_FOR_CSVSpecificationPanel 0
		// END PROTECTED REGION

		CSVSpecification data = new CSVSpecification();
		CSVSpecificationPanel dataPanel1 = new CSVSpecificationPanel(data);
		// Two panels on one specification, each shown in its own frame.
		CSVSpecificationPanel dataPanel2 = new CSVSpecificationPanel(data);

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
		SeparatorPanel.setEditable(b);
		QuotePanel.setEditable(b);
		EscapePanel.setEditable(b);
		CharsetPanel.setEditable(b);
	}

}
