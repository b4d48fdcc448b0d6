/*
 * Builds a Swing form for one AbstractionLevelItem, with a label and an editor panel for each
 * field appended in matching order. The panel registers itself as a view listener on the record. A
 * change event it receives is passed to the record, then the form is relaid out, then the event
 * goes to the top-level window if that window is itself a view listener.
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

// implements the form for Schema Tupel AbstractionLevelItem


public class AbstractionLevelItemPanel extends TupelPanel implements ViewListener {
	protected AbstractionLevelItem data;
	protected JLabel AbstractionLevelLabel = new JLabel("AbstractionLevel");
	protected IOStringPanel AbstractionLevelPanel;
	protected JLabel HideLabel = new JLabel("Hide");
	protected IOBooleanPanel HidePanel;
	protected JLabel DefaultHideValueLabel = new JLabel("DefaultHideValue");
	protected IOBooleanPanel DefaultHideValuePanel;

	public AbstractionLevelItemPanel(AbstractionLevelItem data) {
		// The record's actions are set up before the panel attaches to it.
		data.initActions();
		this.data = data;
		this.data.getViewListeners().append(this);
		// Each label is appended just before its editor, which keeps labels and components
		// index-aligned. formlayout runs only after both lists are complete.
		this.labels.append(this.AbstractionLevelLabel);
		this.AbstractionLevelPanel = new IOStringPanel(this.data.getAbstractionLevel());
		this.components.append(this.AbstractionLevelPanel);
		this.labels.append(this.HideLabel);
		this.HidePanel = new IOBooleanPanel(this.data.getHide());
		this.components.append(this.HidePanel);
		this.labels.append(this.DefaultHideValueLabel);
		this.DefaultHideValuePanel = new IOBooleanPanel(this.data.getDefaultHideValue());
		this.components.append(this.DefaultHideValuePanel);
		this.formlayout();
	}

	public InteractionData getDataIDT() {
		return this.data;
	}

	public void fireChangeEvent(EventObject ev) {
		this.data.fireChangeEvent(ev);
		this.updatelayout();
		Container top = this.getTopLevelAncestor();
		if (top instanceof ViewListener) {
			((ViewListener) top).fireChangeEvent(ev);
		}
	}

	/**
	 * Opens two frames bound to the same record, so both forms edit the same shared field objects.
	 */
	public static void main(String[] args) {
		AbstractionLevelItem data = new AbstractionLevelItem();

		AbstractionLevelItemPanel dataPanel1 = new AbstractionLevelItemPanel(data);
		AbstractionLevelItemPanel dataPanel2 = new AbstractionLevelItemPanel(data);

		new DataFrame("data-Formular", dataPanel1, 1);
		new DataFrame("data-Formular", dataPanel2, 1);
	}

	/**
	 * Both branches are empty, so the call has no effect for any user name.
	 */
	public void userUpdate(User user) {
		if (user.getUserName().equals("Administrator") || user.getUserName().equals("admin")) {
		} else {
			boolean isSelf = user == this.data;
			{
			}
		}
	}

	/**
	 * Applies only to the three field editors; the labels stay unchanged.
	 */
	public void setEditable(boolean editable) {
		this.AbstractionLevelPanel.setEditable(editable);
		this.HidePanel.setEditable(editable);
		this.DefaultHideValuePanel.setEditable(editable);
	}
}
