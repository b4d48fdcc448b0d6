/*
 * Form for one ValueItem, holding ten fields as label and IO-panel pairs filled from the item's
 * getters. The panel registers as one of the item's view listeners. Its fireChangeEvent passes
 * events to the item, refreshes the layout, and forwards the event to the top-level window when
 * that window is a ViewListener. setEditable switches all ten input panels at once.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOBooleanPanel;
import jaldano.IOIntegerPanel;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class ValueItemPanel extends TupelPanel implements  ViewListener {

	/**
	 * The item whose getters fill the input panels when the panel is built.
	 */
	protected ValueItem data;

	protected JLabel PathInfoLabel = new JLabel("PathInfo");
	protected IOStringPanel PathInfoPanel;

	protected JLabel ValuesLabel = new JLabel("Values");
	protected IOStringPanel ValuesPanel;

	protected JLabel NumberOfValuesLabel = new JLabel("NumberOfValues");
	protected IOIntegerPanel NumberOfValuesPanel;

	protected JLabel NumberOfDistinctValuesLabel = new JLabel("NumberOfDistinctValues");
	protected IOIntegerPanel NumberOfDistinctValuesPanel;

	protected JLabel MaxPathNumberInFileLabel = new JLabel("MaxPathNumberInFile");
	protected IOIntegerPanel MaxPathNumberInFilePanel;

	protected JLabel HasValueContentLabel = new JLabel("HasValueContent");
	protected IOBooleanPanel HasValueContentPanel;

	protected JLabel IsXMLAttrLabel = new JLabel("IsXMLAttr");
	protected IOBooleanPanel IsXMLAttrPanel;

	protected JLabel AttributeIsDefLabel = new JLabel("AttributeIsDef");
	protected IOBooleanPanel AttributeIsDefPanel;

	protected JLabel MultiLabel = new JLabel("Multi");
	protected IOBooleanPanel MultiPanel;

	protected JLabel FilenamesLabel = new JLabel("Filenames");
	protected IOStringPanel FilenamesPanel;
	
	
    public ValueItemPanel( ValueItem data) {
		super();
		// initActions runs on the item before anything else. Each label is appended right before
		// its panel, so labels and components hold ten entries in matching order, and a new field
		// needs both appends at the same position.
		data.initActions();
		this.data = data;
		data.getViewListeners().append(this);

		labels.append(PathInfoLabel);
		PathInfoPanel = new IOStringPanel(data.getPathInfo());
		components.append(PathInfoPanel);
		labels.append(ValuesLabel);
		ValuesPanel = new IOStringPanel(data.getValues());
		components.append(ValuesPanel);
		labels.append(NumberOfValuesLabel);
		NumberOfValuesPanel = new IOIntegerPanel(data.getNumberOfValues());
		components.append(NumberOfValuesPanel);
		labels.append(NumberOfDistinctValuesLabel);
		NumberOfDistinctValuesPanel = new IOIntegerPanel(data.getNumberOfDistinctValues());
		components.append(NumberOfDistinctValuesPanel);
		labels.append(MaxPathNumberInFileLabel);
		MaxPathNumberInFilePanel = new IOIntegerPanel(data.getMaxPathNumberInFile());
		components.append(MaxPathNumberInFilePanel);
		labels.append(HasValueContentLabel);
		HasValueContentPanel = new IOBooleanPanel(data.getHasValueContent());
		components.append(HasValueContentPanel);
		labels.append(IsXMLAttrLabel);
		IsXMLAttrPanel = new IOBooleanPanel(data.getIsXMLAttr());
		components.append(IsXMLAttrPanel);
		labels.append(AttributeIsDefLabel);
		AttributeIsDefPanel = new IOBooleanPanel(data.getAttributeIsDef());
		components.append(AttributeIsDefPanel);
		labels.append(MultiLabel);
		MultiPanel = new IOBooleanPanel(data.getMulti());
		components.append(MultiPanel);
		labels.append(FilenamesLabel);
		FilenamesPanel = new IOStringPanel(data.getFilenames());
		components.append(FilenamesPanel);

		formlayout();
	}

	public InteractionData getDataIDT() {
		return data;
	}

	public void fireChangeEvent(EventObject ev) {
		// The item is notified first, then this panel updates its layout, and then the window is
		// told. A null ancestor fails the instanceof test and is skipped.
		data.fireChangeEvent(ev);
		updatelayout();
		Container c = this.getTopLevelAncestor();
		if ((c != null) && (c instanceof ViewListener)) {((ViewListener)c).fireChangeEvent(ev);}
	}

	public static void main(String[] str) {

		// Demo: two panels on the same item in two frames, both registered as listeners of that
		// one item.
		ValueItem data = new ValueItem();
		ValueItemPanel dataPanel1 = new ValueItemPanel(data);
		ValueItemPanel dataPanel2 = new ValueItemPanel(data);
		new DataFrame("data-Formular", dataPanel1, 1);
		new DataFrame("data-Formular", dataPanel2, 1);
	}

	public void userUpdate(User user) {
		if (!user.getUserName().equals("Administrator") && !user.getUserName().equals("admin")) {
			boolean isSelf = user == data;
			return;
		}
	}

	/**
	 * Covers all ten input panels, so a field added to the constructor must also be added here.
	 */
	public void setEditable(boolean b) {
		PathInfoPanel.setEditable(b);
		ValuesPanel.setEditable(b);
		NumberOfValuesPanel.setEditable(b);
		NumberOfDistinctValuesPanel.setEditable(b);
		MaxPathNumberInFilePanel.setEditable(b);
		HasValueContentPanel.setEditable(b);
		IsXMLAttrPanel.setEditable(b);
		AttributeIsDefPanel.setEditable(b);
		MultiPanel.setEditable(b);
		FilenamesPanel.setEditable(b);
	}

}
