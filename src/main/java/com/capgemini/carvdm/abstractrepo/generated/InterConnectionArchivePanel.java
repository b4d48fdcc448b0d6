/*
 * Builds a Swing form for an InterConnectionArchive record, with one label and one editor panel
 * for each of its five parts: the archive interconnection list, the two entry counters, the
 * compare-entry list and the compare-value list. The constructor registers the panel as a view
 * listener on the record, adds each label with its editor in matching order, and then lays them
 * out. A change event goes first to the record, then back into this form's layout, and then on to
 * the enclosing window if that window also listens.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOIntegerPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class InterConnectionArchivePanel extends TupelPanel implements
		ViewListener {

	/**
	 * The archive record this form edits; it can be shared with other panels built on the same
	 * object, as main shows.
	 */
	protected InterConnectionArchive data;
	
	protected JLabel ArchiveInterconnectionsLabel = new JLabel("ArchiveInterconnections");
	protected BaseInterConnectionListPanel ArchiveInterconnectionsPanel;
	
	protected JLabel NumberOfArchiveEntriesLabel = new JLabel("NumberOfArchiveEntries");
	protected IOIntegerPanel NumberOfArchiveEntriesPanel;
	
	protected JLabel NumberOfCurrentEntriesLabel = new JLabel("NumberOfCurrentEntries");
	protected IOIntegerPanel NumberOfCurrentEntriesPanel;
	
	protected JLabel CompareEntriesLabel = new JLabel("CompareEntries");
	protected InterConnectionCompareEntryListPanel CompareEntriesPanel;
	
	protected JLabel CompareValuesLabel = new JLabel("CompareValues");
	protected InterConnectionCompareValueListPanel CompareValuesPanel;
	

	public InterConnectionArchivePanel(InterConnectionArchive data) {
		super();
		data.initActions();
		this.data = data;
		// Registering here lets the record notify this panel through its ViewListener methods.
		this.data.getViewListeners().append(this);
		
		// The labels and components lists are filled in step, one label and then its editor, so
		// the n-th label belongs to the n-th component when the form is laid out.
		this.labels.append(this.ArchiveInterconnectionsLabel);
		this.ArchiveInterconnectionsPanel = new BaseInterConnectionListPanel(data.getArchiveInterconnections());
		this.components.append(this.ArchiveInterconnectionsPanel);
		
		this.labels.append(this.NumberOfArchiveEntriesLabel);
		this.NumberOfArchiveEntriesPanel = new IOIntegerPanel(data.getNumberOfArchiveEntries());
		this.components.append(this.NumberOfArchiveEntriesPanel);
		
		this.labels.append(this.NumberOfCurrentEntriesLabel);
		this.NumberOfCurrentEntriesPanel = new IOIntegerPanel(data.getNumberOfCurrentEntries());
		this.components.append(this.NumberOfCurrentEntriesPanel);
		
		this.labels.append(this.CompareEntriesLabel);
		this.CompareEntriesPanel = new InterConnectionCompareEntryListPanel(data.getCompareEntries());
		this.components.append(this.CompareEntriesPanel);
		
		this.labels.append(this.CompareValuesLabel);
		this.CompareValuesPanel = new InterConnectionCompareValueListPanel(data.getCompareValues());
		this.components.append(this.CompareValuesPanel);
		
		// Layout runs only after all five label/editor pairs are in place.
		this.formlayout();
	}
	
	public InteractionData getDataIDT() {
	    return data;
	}
	
	/**
	 * Passes the event to the record first, then refreshes this form's layout, and forwards it to
	 * the top-level window only if that window is itself a ViewListener. A panel that is not yet
	 * inside a window has no such ancestor, so it stops after the relayout.
	 */
	public void fireChangeEvent(EventObject ev) {
		this.data.fireChangeEvent(ev);
    	this.updatelayout();
    	Container container = getTopLevelAncestor();
    	if (container instanceof ViewListener) {
    		((ViewListener)container).fireChangeEvent(ev);
    	}
	}

    /**
     * Opens two windows, each with its own form, over one shared record, so both forms edit the
     * same data.
     */
    public static void main(String [] args) {
    	InterConnectionArchive data = new InterConnectionArchive();
    	InterConnectionArchivePanel dataPanel1 = new InterConnectionArchivePanel(data);
        InterConnectionArchivePanel dataPanel2 = new InterConnectionArchivePanel(data);
        new DataFrame("data-Formular", dataPanel1, 1);
        new DataFrame("data-Formular", dataPanel2, 1);
    }

	public void userUpdate(User user) {

		if ((!user.getUserName().equals("Administrator")) && (!user.getUserName().equals("admin"))) {
			boolean isSelf = user == data;
			return;
		}

    }

    /**
     * Applies the same editability flag to all five editors; the labels are not affected.
     */
    public void setEditable(boolean b) {
    	ArchiveInterconnectionsPanel.setEditable(b);
    	NumberOfArchiveEntriesPanel.setEditable(b);
    	NumberOfCurrentEntriesPanel.setEditable(b);
    	CompareEntriesPanel.setEditable(b);
    	CompareValuesPanel.setEditable(b);
    }

	
}
