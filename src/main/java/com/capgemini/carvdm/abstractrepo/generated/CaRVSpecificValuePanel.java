/*
 * Swing form for a CaRVSpecificValue that lays out a label and a nested list panel for each of its
 * two child lists. The panel registers itself as a view listener on the data. Its change events go
 * down to the data, then refresh the layout, then go up to the top-level window when that window
 * is itself a view listener. The main method opens two frames over one shared data object, so both
 * forms show the same model.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class CaRVSpecificValuePanel extends TupelPanel implements ViewListener {

	// -------------------------------------
	// data
	// -------------------------------------
	protected CaRVSpecificValue data;

	// -------------------------------------
	// view
	// -------------------------------------

	protected JLabel ValueClusterLabel = new JLabel("ValueCluster");

	/**
	 * Nested editor for the ValueCluster list, built in the constructor from the list the data
	 * holds at that moment.
	 */
	protected ValueClusterListPanel ValueClusterPanel;
	protected JLabel ValueConfigurationsLabel = new JLabel("ValueConfigurations");

	protected ValueConfigurationItemListPanel ValueConfigurationsPanel;
	// -------------------------------------
	// constructor
	// -------------------------------------
	public CaRVSpecificValuePanel(CaRVSpecificValue data) {
		super();
		// Actions are initialised before the panel subscribes; after that the labels and
		// components are appended in the same order, one label per component, before formlayout
		// runs.
		data.initActions();
		this.data = data;
		data.getViewListeners().append(this);

		this.labels.append(ValueClusterLabel);
		ValueClusterPanel = new ValueClusterListPanel(data.getValueCluster());
		this.components.append(ValueClusterPanel);

		this.labels.append(ValueConfigurationsLabel);
		ValueConfigurationsPanel = new ValueConfigurationItemListPanel(
				data.getValueConfigurations());
		this.components.append(ValueConfigurationsPanel);

		formlayout();

	}

	// -------------------------------------
	// data
	// -------------------------------------
	public InteractionData getDataIDT() {
		return data;
	}

	// -------------------------------------
	// model-view operations -> married listeners
	// -------------------------------------

	public void fireChangeEvent(EventObject ev) {

		// The order is data, then layout, then window, so the window reacts only after the model
		// and this panel are updated.
		data.fireChangeEvent(ev);
		updatelayout();

		Container parent = getTopLevelAncestor();
		if (parent instanceof ViewListener) {
			((ViewListener) parent).fireChangeEvent(ev);
		}

	}

	// -------------------------------------
	// Application
	// -------------------------------------

	public static void main(String[] args) {
		CaRVSpecificValue myData = new CaRVSpecificValue();
		CaRVSpecificValuePanel myPanel1 = new CaRVSpecificValuePanel(
				myData);
		CaRVSpecificValuePanel myPanel2 = new CaRVSpecificValuePanel(
				myData);

		DataFrame myFrame1 = new DataFrame("data-Formular", myPanel1, 1);
		DataFrame myFrame2 = new DataFrame("data-Formular", myPanel2, 1);
	}

	// ----------------------------------------------------------------
	// ------------------- security
	// ----------------------------------------------------------------

	public void userUpdate(User u) {
		// Users named exactly Administrator or admin, matched case-sensitively, return at once.
		if (u.getUserName().equals("Administrator")
				|| u.getUserName().equals("admin")) {
			return;
		}
		boolean acceptUser = u == this.data;
	}

	public void setEditable(boolean pb) {
		// Editability is forwarded to both nested list panels; the labels are not touched.
		ValueClusterPanel.setEditable(pb);
		ValueConfigurationsPanel.setEditable(pb);
	}

}
