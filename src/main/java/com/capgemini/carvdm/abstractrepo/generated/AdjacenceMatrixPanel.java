/*
 * Swing form that shows an AdjacenceMatrix as two labelled rows: an IOBooleanPanel for the boolean
 * field and an AdjacenceItemListPanel for the list. The panel subscribes as a view listener on the
 * data. Its own fireChangeEvent pushes an event to the data, refreshes the layout, and forwards
 * the event to the top-level window when that window is also a ViewListener.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOBooleanPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class AdjacenceMatrixPanel extends TupelPanel implements ViewListener {

    protected AdjacenceMatrix data;

    protected JLabel ImmediateRedrawLabel;
    protected IOBooleanPanel ImmediateRedrawPanel;
    protected JLabel AdjacenceItemListLabel;
    protected AdjacenceItemListPanel AdjacenceItemListPanel;

    public AdjacenceMatrixPanel(AdjacenceMatrix data) {
	super();

	ImmediateRedrawLabel = new JLabel("ImmediateRedraw");

	AdjacenceItemListLabel = new JLabel("AdjacenceItemList");

	// initActions runs before the panel registers as view listener. Labels and components are then
	// appended pairwise in the same order before formlayout is called.
	data.initActions();
	this.data = data;
	data.getViewListeners().append(this);

	labels.append(ImmediateRedrawLabel);
	ImmediateRedrawPanel = new IOBooleanPanel(data.getImmediateRedraw());
	components.append(ImmediateRedrawPanel);

	labels.append(AdjacenceItemListLabel);
	AdjacenceItemListPanel = new AdjacenceItemListPanel(data
		.getAdjacenceItemList());
	components.append(AdjacenceItemListPanel);

	formlayout();
    }

    public InteractionData getDataIDT() {
	return data;
    }

    /**
     * The model is notified first, then this panel's layout is refreshed, and only then is the
     * enclosing window told.
     */
    public void fireChangeEvent(EventObject ev) {
	data.fireChangeEvent(ev);
	updatelayout();
	Container container = this.getTopLevelAncestor();
	if (container instanceof ViewListener) {
	    ViewListener viewListener = (ViewListener) container;
	    viewListener.fireChangeEvent(ev);
	}
    }

    /**
     * Opens two frames over one shared AdjacenceMatrix, so both panels are bound to the same data
     * object and both register as its view listeners.
     */
    public static void main(String args[]) {

	AdjacenceMatrix data = new AdjacenceMatrix();
	AdjacenceMatrixPanel dataPanel1 = new AdjacenceMatrixPanel(data);
	AdjacenceMatrixPanel dataPanel2 = new AdjacenceMatrixPanel(data);

	DataFrame df1;
	DataFrame df2;

	df1 = new DataFrame("data-Formular", dataPanel1, 1);
	df2 = new DataFrame("data-Formular", dataPanel2, 1);

    }

    public void userUpdate(User user) {
	boolean isSelf = false;
	if (user == data) {
	    isSelf = true;
	}

	if (user.getUserName().equals("Administrator")
		|| user.getUserName().equals("admin")) {

	    // add your code here
	}
    }

    /**
     * Forwards the editable flag to both child panels; the labels are not affected.
     */
    public void setEditable(boolean b) {
	ImmediateRedrawPanel.setEditable(b);
	AdjacenceItemListPanel.setEditable(b);
    }
}
