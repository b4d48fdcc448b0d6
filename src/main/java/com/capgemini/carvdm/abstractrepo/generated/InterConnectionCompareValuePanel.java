/*
 * Builds an editing form for one InterConnectionCompareValue, with a label and an input panel for
 * each of its seven fields. Each input panel is created from the item's current field value.
 * Labels and inputs are appended to the inherited labels and components lists, which formlayout
 * then arranges, and the panel registers as a view listener of the item.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOIntegerPanel;
import jaldano.IOStringPanel;
import jaldano.IOTextPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class InterConnectionCompareValuePanel extends TupelPanel implements ViewListener {
	protected InterConnectionCompareValue data;
	protected JLabel NameLabel;
	protected IOStringPanel NamePanel;
	protected JLabel CategoryLabel;
	protected IOStringPanel CategoryPanel;
	protected JLabel FirstDiffCharLabel;
	protected IOStringPanel FirstDiffCharPanel;
	protected JLabel FirstDiffColumnPosLabel;
	protected IOIntegerPanel FirstDiffColumnPosPanel;
	protected JLabel FirstDiffLineLabel;
	protected IOIntegerPanel FirstDiffLinePanel;
	protected JLabel CurrentLabel;
	protected IOTextPanel CurrentPanel;
	protected JLabel ArchiveLabel;
	protected IOTextPanel ArchivePanel;

	public InterConnectionCompareValuePanel(InterConnectionCompareValue data) {
		NameLabel = new JLabel("Name");
		CategoryLabel = new JLabel("Category");
		FirstDiffCharLabel = new JLabel("FirstDiffChar");
		FirstDiffColumnPosLabel = new JLabel("FirstDiffColumnPos");
		FirstDiffLineLabel = new JLabel("FirstDiffLine");
		CurrentLabel = new JLabel("Current");
		ArchiveLabel = new JLabel("Archive");
		data.initActions();
		this.data = data;
		data.getViewListeners().append(this);
		// Labels and components are appended in pairs and in the same order, so that each label
		// lines up with its input when formlayout arranges them.
		labels.append(NameLabel);
		NamePanel = new IOStringPanel(data.getName());
		components.append(NamePanel);
		labels.append(CategoryLabel);
		CategoryPanel = new IOStringPanel(data.getCategory());
		components.append(CategoryPanel);
		labels.append(FirstDiffCharLabel);
		FirstDiffCharPanel = new IOStringPanel(data.getFirstDiffChar());
		components.append(FirstDiffCharPanel);
		labels.append(FirstDiffColumnPosLabel);
		FirstDiffColumnPosPanel = new IOIntegerPanel(data.getFirstDiffColumnPos());
		components.append(FirstDiffColumnPosPanel);
		labels.append(FirstDiffLineLabel);
		FirstDiffLinePanel = new IOIntegerPanel(data.getFirstDiffLine());
		components.append(FirstDiffLinePanel);
		labels.append(CurrentLabel);
		CurrentPanel = new IOTextPanel(data.getCurrent());
		components.append(CurrentPanel);
		labels.append(ArchiveLabel);
		ArchivePanel = new IOTextPanel(data.getArchive());
		components.append(ArchivePanel);
		formlayout();
	}

	public InteractionData getDataIDT() {
		return data;
	}

	/**
	 * Passes the event to the item, refreshes this panel's layout, and then forwards the event to
	 * the top-level window only when that window is itself a ViewListener.
	 */
	public void fireChangeEvent(EventObject ev) {
		data.fireChangeEvent(ev);
		updatelayout();
		Container container = getTopLevelAncestor();
		if (container instanceof ViewListener) {
			((ViewListener) container).fireChangeEvent(ev);
		}
	}

	/**
	 * Both forms share one item and both register as its view listeners, so a change made through
	 * either one is reported to both.
	 */
	public static void main(String[] args) {
		InterConnectionCompareValue data = new InterConnectionCompareValue();
		InterConnectionCompareValuePanel dataPanel1 = new InterConnectionCompareValuePanel(data);
		InterConnectionCompareValuePanel dataPanel2 = new InterConnectionCompareValuePanel(data);
		new DataFrame("data-Formular", dataPanel1, 1);
		new DataFrame("data-Formular", dataPanel2, 1);
	}

	public void userUpdate(User user) {
		boolean isAdmin = user.getUserName().equals("Administrator") || user.getUserName().equals("admin");
		boolean isSelf = user == data;
	}

	/**
	 * Switches all seven input panels together; the labels are not affected.
	 */
	public void setEditable(boolean b) {
		NamePanel.setEditable(b);
		CategoryPanel.setEditable(b);
		FirstDiffCharPanel.setEditable(b);
		FirstDiffColumnPosPanel.setEditable(b);
		FirstDiffLinePanel.setEditable(b);
		CurrentPanel.setEditable(b);
		ArchivePanel.setEditable(b);
	}
}
