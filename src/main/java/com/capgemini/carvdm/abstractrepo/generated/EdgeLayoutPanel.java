/*
 * Builds the Swing editor for an EdgeLayout choice: one radio button per alternative in a single
 * ButtonGroup, plus a sub-panel showing the selected alternative's own editor. Clicking a button
 * switches the alternative on the data and fires the data's change event with this panel as
 * source. The panel registers itself as a view listener of the data, which lets the data call its
 * fireChangeEvent. That method lazily creates and caches the matching sub-panel, then passes the
 * event to the top-level window. cleanup undoes the constructor's registrations and should run
 * when the panel is discarded; otherwise the data keeps this panel in its view listeners.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.InteractionDataPanel;
import jaldano.User;
import jaldano.VariantPanel;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

public class EdgeLayoutPanel extends VariantPanel implements ViewListener {
	/**
	 * Each alternative pairs a sub-panel with a radio button labelled by the alternative's name.
	 * The sub-panel stays null until that alternative is first shown.
	 */
	protected DirectEdgeLayoutPanel DirectEdgeLayoutPanel;	private JRadioButton DirectEdgeLayoutRadioButton=new JRadioButton("DirectEdgeLayout");
	protected OrthogonalEdgeLayoutPanel OrthogonalEdgeLayoutPanel;	private JRadioButton OrthogonalEdgeLayoutRadioButton=new JRadioButton("OrthogonalEdgeLayout");
	protected CurveEdgeLayoutPanel CurveEdgeLayoutPanel;	private JRadioButton CurveEdgeLayoutRadioButton=new JRadioButton("CurveEdgeLayout");
	protected EdgeLayout data;
	protected ButtonGroup buttonGroup;
	
	/**
	 * True from construction and after each radio click or setInvalidContent call; false once
	 * fireChangeEvent has rebuilt the content.
	 */
	protected boolean invalidContent=true;
	
	
	
	private java.util.EventObject lastevent;
	
	/**
	 *  Creates a Edge Layout Panel.
	 *  @param data EdgeLayout to get Panel
	 */
	public EdgeLayoutPanel(EdgeLayout data) {
		super();
		this.data = data;
		// Registering here lets changes made on the data, by this panel or elsewhere, reach
		// fireChangeEvent; cleanup removes the registration again.
		this.data.getViewListeners().append(this);
		buttonGroup = new ButtonGroup();
		
		// Putting all three buttons in one ButtonGroup keeps at most one of them selected at a
		// time.
		buttonGroup.add(DirectEdgeLayoutRadioButton);
		altRadioButtons.append(DirectEdgeLayoutRadioButton);
		DirectEdgeLayoutActionListener=new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				// The listener marks the content stale, then switches the alternative, which
				// creates its object on first use. It then fires the data's change event with this
				// panel, not the button, as source.
				invalidContent=true;
				EdgeLayoutPanel.this.data.setActTypeDirectEdgeLayout();
				EdgeLayoutPanel.this.data.fireChangeEvent(new java.util.EventObject(EdgeLayoutPanel.this));
			}
		};
		DirectEdgeLayoutRadioButton.addActionListener(DirectEdgeLayoutActionListener);
		// Preselects the button that matches the data's current alternative; with NOTCONCRET none
		// of the three is selected.
		if (data.getActType()==EdgeLayout.CONST_DIRECTEDGELAYOUT) {
			DirectEdgeLayoutRadioButton.setSelected(true);
		}
		
		buttonGroup.add(OrthogonalEdgeLayoutRadioButton);
		altRadioButtons.append(OrthogonalEdgeLayoutRadioButton);
		OrthogonalEdgeLayoutActionListener=new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				invalidContent=true;
				EdgeLayoutPanel.this.data.setActTypeOrthogonalEdgeLayout();
				EdgeLayoutPanel.this.data.fireChangeEvent(new java.util.EventObject(EdgeLayoutPanel.this));
			}
		};
		OrthogonalEdgeLayoutRadioButton.addActionListener(OrthogonalEdgeLayoutActionListener);
		if (data.getActType()==EdgeLayout.CONST_ORTHOGONALEDGELAYOUT) {
			OrthogonalEdgeLayoutRadioButton.setSelected(true);
		}
		
		buttonGroup.add(CurveEdgeLayoutRadioButton);
		altRadioButtons.append(CurveEdgeLayoutRadioButton);
		CurveEdgeLayoutActionListener=new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				invalidContent=true;
				EdgeLayoutPanel.this.data.setActTypeCurveEdgeLayout();
				EdgeLayoutPanel.this.data.fireChangeEvent(new java.util.EventObject(EdgeLayoutPanel.this));
			}
		};
		CurveEdgeLayoutRadioButton.addActionListener(CurveEdgeLayoutActionListener);
		if (data.getActType()==EdgeLayout.CONST_CURVEEDGELAYOUT) {
			CurveEdgeLayoutRadioButton.setSelected(true);
		}
		
		// After formlayout, the first fireChangeEvent fills alternativePanel for the alternative
		// already selected in the data.
		formlayout();
		fireChangeEvent(new java.util.EventObject(this));
	}
	
	
	
	public String getTypeName() {
		return "EdgeLayout";
	}
	
	public void setInvalidContent() {invalidContent=true;}
	/**
	 *  Returns the InteractionData for this GUI.
	 *  @return InteractionData
	 */
	public InteractionData getDataIDT(){
		return data;
	}
	
	/**
	 *  Removes all listeners from this GUI.
	 */
	public void cleanup() {
		// Undoes the constructor's registration first, then cleans any sub-panels built so far and
		// detaches the three button listeners.
		getDataIDT().getViewListeners().remove(this);
		
		if (DirectEdgeLayoutPanel!=null) if (DirectEdgeLayoutPanel instanceof InteractionDataPanel) ((InteractionDataPanel)DirectEdgeLayoutPanel).cleanup();
		DirectEdgeLayoutRadioButton.removeActionListener(DirectEdgeLayoutActionListener);
		if (OrthogonalEdgeLayoutPanel!=null) if (OrthogonalEdgeLayoutPanel instanceof InteractionDataPanel) ((InteractionDataPanel)OrthogonalEdgeLayoutPanel).cleanup();
		OrthogonalEdgeLayoutRadioButton.removeActionListener(OrthogonalEdgeLayoutActionListener);
		if (CurveEdgeLayoutPanel!=null) if (CurveEdgeLayoutPanel instanceof InteractionDataPanel) ((InteractionDataPanel)CurveEdgeLayoutPanel).cleanup();
		CurveEdgeLayoutRadioButton.removeActionListener(CurveEdgeLayoutActionListener);
		alternativePanel.removeAll();
		radioPanel.removeAll();
		removeAll();
	}
	
	/**
	 *  Updates the GUI.
	 *  @param ev EventObject
	 */
	public void fireChangeEvent(java.util.EventObject ev) {
		// Clears the previous sub-panel before adding the one for the current type. With
		// NOTCONCRET nothing is added and no button is changed.
		alternativePanel.removeAll();
		if (data.getActType()==EdgeLayout.CONST_DIRECTEDGELAYOUT) {
			// Built once from the data's alternative object and reused on later events. A
			// sub-panel with no components is not added, which leaves alternativePanel empty.
			if (DirectEdgeLayoutPanel==null)  DirectEdgeLayoutPanel=new com.capgemini.carvdm.abstractrepo.generated.DirectEdgeLayoutPanel(data.getDirectEdgeLayout());
			if (DirectEdgeLayoutPanel.getComponentCount()>0) alternativePanel.add(DirectEdgeLayoutPanel);
		DirectEdgeLayoutRadioButton.setSelected(true);
		}
		if (data.getActType()==EdgeLayout.CONST_ORTHOGONALEDGELAYOUT) {
			if (OrthogonalEdgeLayoutPanel==null)  OrthogonalEdgeLayoutPanel=new com.capgemini.carvdm.abstractrepo.generated.OrthogonalEdgeLayoutPanel(data.getOrthogonalEdgeLayout());
			if (OrthogonalEdgeLayoutPanel.getComponentCount()>0) alternativePanel.add(OrthogonalEdgeLayoutPanel);
		OrthogonalEdgeLayoutRadioButton.setSelected(true);
		}
		if (data.getActType()==EdgeLayout.CONST_CURVEEDGELAYOUT) {
			if (CurveEdgeLayoutPanel==null)  CurveEdgeLayoutPanel=new com.capgemini.carvdm.abstractrepo.generated.CurveEdgeLayoutPanel(data.getCurveEdgeLayout());
			if (CurveEdgeLayoutPanel.getComponentCount()>0) alternativePanel.add(CurveEdgeLayoutPanel);
		CurveEdgeLayoutRadioButton.setSelected(true);
		}
		
		
		// The rebuild is done, so the content is no longer stale. The layout calls, and hiding
		// then showing radioPanel, make Swing lay out and repaint the changed area.
		invalidContent=false;
		alternativePanel.invalidate();
		validate();
		invalidate();
		radioPanel.setVisible(false);
		radioPanel.setVisible(true);
		// Passing the same event on lets an enclosing window that is itself a ViewListener refresh
		// too; any other top-level container is not told.
		Container tl=this.getTopLevelAncestor();
		
		if (tl instanceof jaldano.ViewListener)
			((ViewListener)tl).fireChangeEvent(ev);
	}
	
	/**
	 *  Starts this Panel with a new EdgeLayout instance.
	 */
	public static void main(String args[]) {
		// A new EdgeLayout starts as NOTCONCRET, so the test frame opens with no button selected
		// and no sub-panel.
		EdgeLayout data = new EdgeLayout();
		EdgeLayoutPanel dataPanel1 = new EdgeLayoutPanel(data);
		new DataFrame("testframe1", dataPanel1, 1);
		
	}
	
	/**
	 *  Enables and updates the user specific subpanel
	 *  @param user User to check - null means 'Nobody'
	 */
	public void userUpdate(User user) {
		// Only the active alternative's sub-panel is updated, and only if it has already been
		// built. Panels of inactive alternatives keep their last user state.
		if (data.getActType()==EdgeLayout.CONST_DIRECTEDGELAYOUT) {
			if (DirectEdgeLayoutPanel!=null) DirectEdgeLayoutPanel.userUpdate(user);
		}
		if (data.getActType()==EdgeLayout.CONST_ORTHOGONALEDGELAYOUT) {
			if (OrthogonalEdgeLayoutPanel!=null) OrthogonalEdgeLayoutPanel.userUpdate(user);
		}
		if (data.getActType()==EdgeLayout.CONST_CURVEEDGELAYOUT) {
			if (CurveEdgeLayoutPanel!=null) CurveEdgeLayoutPanel.userUpdate(user);
		}
	}
	
	/**
	 *  Selects the DirectEdgeLayout alternative.
	 */
	protected ActionListener DirectEdgeLayoutActionListener;
	/**
	 *  Selects the OrthogonalEdgeLayout alternative.
	 */
	protected ActionListener OrthogonalEdgeLayoutActionListener;
	/**
	 *  Selects the CurveEdgeLayout alternative.
	 */
	protected ActionListener CurveEdgeLayoutActionListener;
	
	/**
	 * Enable or disable the gui for this component
	 * @param b true for enable, false for disable
	 */
	public void setEditable(boolean b) {
		// mComboBox is inherited and may be null, hence the check; the three radio buttons always
		// exist and are toggled together.
		if (mComboBox != null) {
			mComboBox.setEnabled(b); 
		}
		DirectEdgeLayoutRadioButton.setEnabled(b);
		OrthogonalEdgeLayoutRadioButton.setEnabled(b);
		CurveEdgeLayoutRadioButton.setEnabled(b);
	}
}
