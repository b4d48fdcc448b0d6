/*
 * Swing form for a PostGraphImport: one labelled IOStringPanel edits its UsedInCategory string,
 * and the panel registers as a view listener of the data so change events pass between data, form
 * and enclosing window.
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

public class PostGraphImportPanel extends TupelPanel implements ViewListener {
	protected PostGraphImport data;
	// Add var.
	protected JLabel UsedInCategoryLabel = new JLabel("UsedInCategory");
	protected IOStringPanel UsedInCategoryPanel;


	/**
	 * The label and its field panel are appended to labels and components at matching positions,
	 * and formlayout runs only after both are in place.
	 */
	public PostGraphImportPanel(PostGraphImport data) {
		data.initActions();
		this.data = data;
		data.getViewListeners().append(this);

		// set label
		labels.append(UsedInCategoryLabel);
		// Add var.
		UsedInCategoryPanel = new IOStringPanel(data.getUsedInCategory());

		// append panel
		components.append(UsedInCategoryPanel);
		formlayout();
	}

	public InteractionData getDataIDT() {
		return data;
	}

	/**
	 * A change event goes first to the data object, then the layout is refreshed, and the
	 * top-level window is told only when it is itself a ViewListener.
	 */
	public void fireChangeEvent(EventObject ev) {
		data.fireChangeEvent(ev);
		updatelayout();
		Container container = getTopLevelAncestor();
		if (container instanceof ViewListener)
			((ViewListener) container).fireChangeEvent(ev);
	}

	public static void main(String[] args) {
		// Test Data Frame and Panels
		PostGraphImport data = new PostGraphImport();
		PostGraphImportPanel dataPanel1 = new PostGraphImportPanel(data);
		PostGraphImportPanel dataPanel2 = new PostGraphImportPanel(data);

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

	public void setEditable(boolean b) {
	// add all attribute
	UsedInCategoryPanel.setEditable(b);
	}
}
