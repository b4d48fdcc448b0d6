/*
 * Builds an edit form for one entry: three labelled field panels bound to the entry's name and two
 * boolean values, laid out by the base class. The panel registers itself as a view listener of the
 * entry. fireChangeEvent passes an event to the entry first, then refreshes this panel's layout,
 * then forwards the event to the enclosing window when that window is also a view listener.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOBooleanPanel;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

/**
 * 
 * Classename: InterConnectionCompareEntryPanel
 *
 * 
 */
@SuppressWarnings(value = { "unused", "serial" })
public class InterConnectionCompareEntryPanel extends TupelPanel implements ViewListener {
	protected InterConnectionCompareEntry data;
	protected JLabel NameLabel = new JLabel("Name");
	protected IOStringPanel NamePanel;
	protected JLabel CurrentLabel = new JLabel("Current");
	protected IOBooleanPanel CurrentPanel;
	protected JLabel ArchiveLabel = new JLabel("Archive");
	protected IOBooleanPanel ArchivePanel;

	public InterConnectionCompareEntryPanel(InterConnectionCompareEntry data) {
		data.initActions();
		this.data = data;
		data.getViewListeners().append(this);

		// Each label is appended just before its field, so both lists grow in the same order;
		// formlayout runs only once all three pairs exist.
		labels.append(NameLabel);
		NamePanel = new IOStringPanel(data.getName());
		components.append(NamePanel);
		labels.append(CurrentLabel);
		CurrentPanel = new IOBooleanPanel(data.getCurrent());
		components.append(CurrentPanel);
		labels.append(ArchiveLabel);
		ArchivePanel = new IOBooleanPanel(data.getArchive());
		components.append(ArchivePanel);
		formlayout();
	}

	@Override
	public InteractionData getDataIDT() {
		return data;
	}

	@Override
	public void fireChangeEvent(EventObject ev) {
		data.fireChangeEvent(ev);
		updatelayout();
		// Before the panel is placed in a window the ancestor is null, and the instanceof test
		// then skips forwarding.
		Container container = getTopLevelAncestor();
		if (container instanceof ViewListener)
			((ViewListener) container).fireChangeEvent(ev);
	}

	public static void main(String[] args) {

		InterConnectionCompareEntry data = new InterConnectionCompareEntry();

		InterConnectionCompareEntryPanel dataPanel1 = new InterConnectionCompareEntryPanel(data);

		// Both panels wrap the same entry and register on it, so each opens in its own frame on
		// one shared object.
		InterConnectionCompareEntryPanel dataPanel2 = new InterConnectionCompareEntryPanel(data);
		new DataFrame("data-Formular", dataPanel1, 1);
		new DataFrame("data-Formular", dataPanel2, 1);
	}

	@Override
	public void userUpdate(User user) {
		if (!user.getUserName().equals("Administrator") && !user.getUserName().equals("admin")) {
			boolean isSelf = user == data;
			return;
		}
	}

	public void setEditable(boolean b) {
		NamePanel.setEditable(b);
		CurrentPanel.setEditable(b);
		ArchivePanel.setEditable(b);
	}

}
