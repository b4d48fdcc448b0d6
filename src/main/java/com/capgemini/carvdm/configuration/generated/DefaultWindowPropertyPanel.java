/*
 * Form for one DefaultWindowProperty: the constructor adds a label and an input panel for each of
 * twelve fields, each input built from the matching getter, then lays out the form. A change event
 * goes first to the item, then triggers a relayout, then reaches the top-level window when that
 * window is a ViewListener. setEditable applies one flag to all twelve inputs.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.DataFrame;
import jaldano.IOBooleanPanel;
import jaldano.IOFloatPanel;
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

public class DefaultWindowPropertyPanel extends TupelPanel implements ViewListener {
	
	 /**
	  * Set once in the constructor; change events are forwarded to this item.
	  */
	 protected DefaultWindowProperty data;
	 /**
	  * Each label's text is the field name; labels and inputs are appended in pairs, so the nth
	  * label and the nth component describe the same field.
	  */
	 protected JLabel WindowNameLabel = new JLabel("WindowName");
	 protected IOStringPanel WindowNamePanel;
	 protected JLabel IsVisibleLabel = new JLabel("IsVisible");
	 protected IOBooleanPanel IsVisiblePanel;
	 protected JLabel XPositionLabel = new JLabel("XPosition");
	 protected IOIntegerPanel XPositionPanel;
	 protected JLabel YPositionLabel = new JLabel("YPosition");
	 protected IOIntegerPanel YPositionPanel;
	 protected JLabel WidthLabel = new JLabel("Width");
	 protected IOIntegerPanel WidthPanel;
	 protected JLabel HeightLabel = new JLabel("Height");
	 protected IOIntegerPanel HeightPanel;
	 protected JLabel ZoomFactorLabel = new JLabel("ZoomFactor");
	 protected IOFloatPanel ZoomFactorPanel;
	 protected JLabel XViewPositionLabel = new JLabel("XViewPosition");
	 protected IOIntegerPanel XViewPositionPanel;
	 protected JLabel YViewPositionLabel = new JLabel("YViewPosition");
	 protected IOIntegerPanel YViewPositionPanel;
	 protected JLabel FontSizeLabel = new JLabel("FontSize");
	 protected IOIntegerPanel FontSizePanel;
	 protected JLabel FontIsBoldLabel = new JLabel("FontIsBold");
	 protected IOBooleanPanel FontIsBoldPanel;
	 protected JLabel CARVUserDescriptionLabel = new JLabel("CARVUserDescription");
	 protected IOTextPanel CARVUserDescriptionPanel;
	 /**
	  * initActions runs first, and the panel registers as the item's view listener before any
	  * input is built; a new field needs its label and input appended together here, in the order
	  * shown, and also in setEditable.
	  */
	 public DefaultWindowPropertyPanel(DefaultWindowProperty data) {
		data.initActions();
		this.data = data;
		data.getViewListeners().append(this); 
		this.labels.append(WindowNameLabel);
		WindowNamePanel = new IOStringPanel(data.getWindowName());
		this.components.append(WindowNamePanel);
		this.labels.append(IsVisibleLabel);
		IsVisiblePanel = new IOBooleanPanel(data.getIsVisible());
		this.components.append(IsVisiblePanel);
		this.labels.append(XPositionLabel);
		XPositionPanel = new IOIntegerPanel(data.getXPosition());
		this.components.append(XPositionPanel);
		this.labels.append(YPositionLabel);
		YPositionPanel = new IOIntegerPanel(data.getYPosition());
		this.components.append(YPositionPanel);
		this.labels.append(WidthLabel);
		WidthPanel = new IOIntegerPanel(data.getWidth());
		this.components.append(WidthPanel);
		this.labels.append(HeightLabel);
		HeightPanel = new IOIntegerPanel(data.getHeight());
		this.components.append(HeightPanel);
		this.labels.append(ZoomFactorLabel);
		ZoomFactorPanel = new IOFloatPanel(data.getZoomFactor());
		this.components.append(ZoomFactorPanel);
		this.labels.append(XViewPositionLabel);
		XViewPositionPanel = new IOIntegerPanel(data.getXViewPosition());
		this.components.append(XViewPositionPanel);
		this.labels.append(YViewPositionLabel);
		YViewPositionPanel = new IOIntegerPanel(data.getYViewPosition());
		this.components.append(YViewPositionPanel);
		this.labels.append(FontSizeLabel);
		FontSizePanel = new IOIntegerPanel(data.getFontSize());
		this.components.append(FontSizePanel);
		this.labels.append(FontIsBoldLabel);
		FontIsBoldPanel = new IOBooleanPanel(data.getFontIsBold());
		this.components.append(FontIsBoldPanel);
		this.labels.append(CARVUserDescriptionLabel);
		CARVUserDescriptionPanel = new IOTextPanel(data.getCARVUserDescription());
		this.components.append(CARVUserDescriptionPanel);
		formlayout(); 
	}

	public InteractionData getDataIDT() {
		return data;
	}

	/**
	 * The item is told first, then the form is laid out again, so the window receives the event
	 * after the form reflects it.
	 */
	public void fireChangeEvent(EventObject ev) {
		data.fireChangeEvent(ev);
		updatelayout();
		Container container = this.getTopLevelAncestor();
		if (container instanceof ViewListener)
			((ViewListener) container).fireChangeEvent(ev);
		
	}

	/**
	 * Two forms on one shared item in two frames, both registered as view listeners of that item.
	 */
	public static void main(String[] args) {
		DefaultWindowProperty data = new DefaultWindowProperty();
		
		DefaultWindowPropertyPanel dataPanel1 = new DefaultWindowPropertyPanel(data);
		DefaultWindowPropertyPanel dataPanel2 = new DefaultWindowPropertyPanel(data);

		DataFrame f1 = new DataFrame("data-Formular", dataPanel1, 1);
		DataFrame f2 = new DataFrame("data-Formular", dataPanel2, 1);
	}

	
		/**
		 * The user names "Administrator" and "admin" return at once; the comparison is exact and
		 * case-sensitive.
		 */
		public void userUpdate(User user) {
		if( (user.getUserName().equals("Administrator")) ||
				(user.getUserName().equals("admin")) )
			return;
		boolean isSelf = (user == data);
		
	}

		/**
		 * Labels stay unchanged; a new input field must be added here as well.
		 */
		public void setEditable(boolean b) {
		WindowNamePanel.setEditable(b);
		IsVisiblePanel.setEditable(b);
		XPositionPanel.setEditable(b);
		YPositionPanel.setEditable(b);
		WidthPanel.setEditable(b);
		HeightPanel.setEditable(b);
		ZoomFactorPanel.setEditable(b);
		XViewPositionPanel.setEditable(b);
		YViewPositionPanel.setEditable(b);
		FontSizePanel.setEditable(b);
		FontIsBoldPanel.setEditable(b);
		CARVUserDescriptionPanel.setEditable(b);

	}

}
