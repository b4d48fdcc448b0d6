/*
 * Form for one ValuePackage. The constructor adds the item's two actions to the toolbar, then
 * pairs a label with an editor for each of six string fields plus a nested ValueItemListPanel for
 * the value items, and lays out the form. The panel registers itself as a view listener on the
 * item. Change events from the form go to the item, refresh the layout and are passed to the
 * enclosing window when that window is itself a view listener.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.JLabel;

public class ValuePackagePanel extends TupelPanel implements ViewListener {

	protected JButton ShowValueViewTreeButton;

	protected JButton StoreCARVPreparedValueFileButton;

	protected ValuePackage data;


	protected JLabel ComponentLabel = new JLabel("Component");

	protected IOStringPanel ComponentPanel;

	protected JLabel ValueClusterLabel = new JLabel("ValueCluster");

	protected IOStringPanel ValueClusterPanel;

	protected JLabel ValueDirPathLabel = new JLabel("ValueDirPath");

	protected IOStringPanel ValueDirPathPanel;

	protected JLabel ValuePathPrefixLabel = new JLabel("ValuePathPrefix");

	protected IOStringPanel ValuePathPrefixPanel;

	protected JLabel ComponentReferenceIdentLabel = new JLabel("ComponentReferenceIdent");

	protected IOStringPanel ComponentReferenceIdentPanel;

	protected JLabel PathReferenceIdentLabel = new JLabel("PathReferenceIdent");

	protected IOStringPanel PathReferenceIdentPanel;

	protected JLabel ValueItemsLabel = new JLabel("ValueItems");

	protected ValueItemListPanel ValueItemsPanel;


	public ValuePackagePanel(ValuePackage data) {
		// initActions runs before the ShowValueViewTree and StoreCARVPreparedValueFile action
		// fields are read for the toolbar.
		data.initActions();
		ShowValueViewTreeButton = jtoolbar.add(data.ShowValueViewTree);
		StoreCARVPreparedValueFileButton = jtoolbar.add(data.StoreCARVPreparedValueFile);
		this.data = data;
		data.getViewListeners().append(this);

		// Labels and editors are appended in matching order, so the nth label belongs to the nth
		// component when formlayout arranges them.
		this.labels.append(ComponentLabel);
		ComponentPanel = new IOStringPanel(data.getComponent());
		this.components.append(ComponentPanel);

		this.labels.append(ValueClusterLabel);
		ValueClusterPanel = new IOStringPanel(data.getValueCluster());
		this.components.append(ValueClusterPanel);

		this.labels.append(ValueDirPathLabel);
		ValueDirPathPanel = new IOStringPanel(data.getValueDirPath());
		this.components.append(ValueDirPathPanel);

		this.labels.append(ValuePathPrefixLabel);
		ValuePathPrefixPanel = new IOStringPanel(data.getValuePathPrefix());
		this.components.append(ValuePathPrefixPanel);

		this.labels.append(ComponentReferenceIdentLabel);
		ComponentReferenceIdentPanel = new IOStringPanel(data.getComponentReferenceIdent());
		this.components.append(ComponentReferenceIdentPanel);

		this.labels.append(PathReferenceIdentLabel);
		PathReferenceIdentPanel = new IOStringPanel(data.getPathReferenceIdent());
		this.components.append(PathReferenceIdentPanel);

		this.labels.append(ValueItemsLabel);
		ValueItemsPanel = new ValueItemListPanel(data.getValueItems());
		this.components.append(ValueItemsPanel);

		formlayout();
	}

	public InteractionData getDataIDT() {
		return data;
	}

	@Override
	public void fireChangeEvent(EventObject ev) {
		// The item is notified first, then this panel redoes its layout, then the top-level window
		// gets the same event object.
		data.fireChangeEvent(ev);
		updatelayout();
		Container container = getTopLevelAncestor();
		if (container instanceof ViewListener) {
			((ViewListener)container).fireChangeEvent(ev);
		}

	}


	/**
	 * Opens two frames on one shared item, and both panels register as its view listeners.
	 */
	public static void main(String[] args) {
		ValuePackage data = new ValuePackage();
		ValuePackagePanel dataPanel1 = new ValuePackagePanel(data);
		ValuePackagePanel dataPanel2 = new ValuePackagePanel(data);

		new DataFrame("data-Formular",dataPanel1, 1);
		new DataFrame("data-Formular",dataPanel2, 1);
	}

	public void userUpdate(User user) {
		if (user.getUserName().equals("Administrator") || user.getUserName().equals("admin") ) {

		} else {
			boolean isSelf = (user == this.data);
		}	
	}

	/**
	 * Switches editability of all seven editors together, including the nested value-item list;
	 * the toolbar actions are not touched.
	 */
	public void setEditable(boolean b) {
		ComponentPanel.setEditable(b);
		ValueClusterPanel.setEditable(b);
		ValueDirPathPanel.setEditable(b);
		ValuePathPrefixPanel.setEditable(b);
		ComponentReferenceIdentPanel.setEditable(b);
		PathReferenceIdentPanel.setEditable(b);
		ValueItemsPanel.setEditable(b);
	}

}
