/*
 * Form for one FileLoadControlEntry with label and input pairs for Filename and Ignore. Labels and
 * components are appended in matching order before formlayout arranges them. The panel registers
 * as a view listener on its entry.
 */
package com.capgemini.carvdm.configuration.generated;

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

public class FileLoadControlEntryPanel extends TupelPanel implements ViewListener {
		
	protected FileLoadControlEntry data;
	protected JLabel FilenameLabel = new JLabel("Filename");
	protected IOStringPanel FilenamePanel;
	protected JLabel IgnoreLabel = new JLabel("Ignore");
	protected IOBooleanPanel IgnorePanel;
	public FileLoadControlEntryPanel(FileLoadControlEntry data)
	{
		data.initActions();
		this.data = data;
		data.getViewListeners().append(this);
		this.labels.append(FilenameLabel);
		FilenamePanel =  new IOStringPanel(data.getFilename());
		this.components.append(FilenamePanel);
		this.labels.append(IgnoreLabel);
		IgnorePanel =  new IOBooleanPanel(data.getIgnore());
		this.components.append(IgnorePanel);
		formlayout();
	}
	public InteractionData getDataIDT() {
		return data;
	}
	/**
	 * Order: the entry's listeners first, then this layout, then the enclosing window if it is
	 * itself a ViewListener.
	 */
	public void fireChangeEvent(EventObject ev) {
		data.fireChangeEvent(ev);
		updatelayout();
		Container container = getTopLevelAncestor();
		if (container instanceof ViewListener)
			((ViewListener)container).fireChangeEvent(ev);
	}
	/**
	 * Two panels on one entry are both view listeners of it, so an edit in one should show in the
	 * other.
	 */
	public static void main(String [] args) {
		FileLoadControlEntry data = new FileLoadControlEntry();
		FileLoadControlEntryPanel dataPanel1 = new FileLoadControlEntryPanel(data);
		FileLoadControlEntryPanel dataPanel2 = new FileLoadControlEntryPanel(data);
		new DataFrame("data-Formular",dataPanel1,1); 
		new DataFrame("data-Formular",dataPanel2,1); 
	}
	public void userUpdate(User user) {
		boolean isAdmin = user.getUserName().equals("Administrator") ||user.getUserName().equals("admin");
		boolean isSelf = user == data;
		if (isAdmin) return;
	}
	/**
	 * Both input fields are switched together; there are no per-field settings.
	 */
	public void setEditable(boolean b) {
		FilenamePanel.setEditable(b);
		IgnorePanel.setEditable(b);
	}
}
