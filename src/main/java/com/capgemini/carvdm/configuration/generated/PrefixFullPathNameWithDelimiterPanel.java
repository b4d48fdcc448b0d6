/*
 * Swing form for a PrefixFullPathNameWithDelimiter: one labelled IOStringPanel edits its Delimiter
 * string. The panel joins the data's view listeners, so the data and every form built on it
 * exchange change events, and edits are passed upward to the window.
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

public class PrefixFullPathNameWithDelimiterPanel extends TupelPanel implements ViewListener {
	protected PrefixFullPathNameWithDelimiter data;
	// Add var.
	protected JLabel DelimiterLabel = new JLabel("Delimiter");
	protected IOStringPanel DelimiterPanel;


	/**
	 * The label and its field are appended to labels and components at the same index, and
	 * formlayout is called last, once both lists hold them.
	 */
	public PrefixFullPathNameWithDelimiterPanel(PrefixFullPathNameWithDelimiter data) {
		data.initActions();
		this.data = data;
		data.getViewListeners().append(this);

		// set label
		labels.append(DelimiterLabel);
		// Add var.
		DelimiterPanel = new IOStringPanel(data.getDelimiter());

		// append panel
		components.append(DelimiterPanel);
		formlayout();
	}

	public InteractionData getDataIDT() {
		return data;
	}

	/**
	 * The data is notified before the layout refresh; the top-level window gets the event only
	 * when it implements ViewListener.
	 */
	public void fireChangeEvent(EventObject ev) {
		data.fireChangeEvent(ev);
		updatelayout();
		Container container = getTopLevelAncestor();
		if (container instanceof ViewListener)
			((ViewListener) container).fireChangeEvent(ev);
	}

	/**
	 * Two panels on one data object both register as its view listeners, so each window reflects
	 * edits made in the other.
	 */
	public static void main(String[] args) {
		// Test Data Frame and Panels
		PrefixFullPathNameWithDelimiter data = new PrefixFullPathNameWithDelimiter();
		PrefixFullPathNameWithDelimiterPanel dataPanel1 = new PrefixFullPathNameWithDelimiterPanel(data);
		PrefixFullPathNameWithDelimiterPanel dataPanel2 = new PrefixFullPathNameWithDelimiterPanel(data);

		DataFrame frame1 = new DataFrame("data-Formular", dataPanel1,
				1);
		DataFrame frame2 = new DataFrame("data-Formular", dataPanel2,
				1);

	}

	public void userUpdate(User user) {
		if (user.getUserName().equals("Administrator")
				|| user.getUserName().equals("admin")) {
			//user has all rights  
		} else {
			boolean isSelf = (user == data);
		}
	}

	/**
	 * Only the Delimiter field exists, so this flag switches editing for the whole form.
	 */
	public void setEditable(boolean b) {
	// add all attribute
	DelimiterPanel.setEditable(b);
	}
}
