/*
 * Swing editor for an EdgeLabelStrategy: the user picks one of nine label alternatives with radio
 * buttons, and the editor panel of the chosen one is shown below them. The constructor registers
 * this panel as a view listener on the data, wires one action listener per button and preselects
 * the button matching the data's active type. A click switches the data's active type and fires a
 * change event on the data. fireChangeEvent rebuilds the alternative area from the active type and
 * passes the event up to a ViewListener window. cleanup undoes the constructor's registrations.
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
import java.util.EventObject;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * altRadioButtons, alternativePanel, radioPanel, mComboBox and formlayout are not declared here
 * and come from VariantPanel.
 */
public class EdgeLabelStrategyPanel extends VariantPanel implements ViewListener {
	/**
	 * Sub-panel fields start null and are created on demand in fireChangeEvent the first time
	 * their alternative is active; each pairs with the radio button declared after it.
	 */
	protected BusinessLabelPanel BusinessLabelPanel;
	private JRadioButton BusinessLabelRadioButton = new JRadioButton("BusinessLabel");
	protected TechnologyLabelPanel TechnologyLabelPanel;
	private JRadioButton TechnologyLabelRadioButton = new JRadioButton("TechnologyLabel");
	protected SecurityLabelPanel SecurityLabelPanel;
	private JRadioButton SecurityLabelRadioButton = new JRadioButton("SecurityLabel");
	protected BusinessObjectEdgeLabelPanel BusinessObjectEdgeLabelPanel;
	private JRadioButton BusinessObjectEdgeLabelRadioButton = new JRadioButton("BusinessObjectEdgeLabel");
	protected ConnectorEdgeLabelPanel ConnectorEdgeLabelPanel;
	private JRadioButton ConnectorEdgeLabelRadioButton = new JRadioButton("ConnectorEdgeLabel");
	protected TypeEdgeLabelPanel TypeEdgeLabelPanel;
	private JRadioButton TypeEdgeLabelRadioButton = new JRadioButton("TypeEdgeLabel");
	protected DescriptionEdgeLabelPanel DescriptionEdgeLabelPanel;
	private JRadioButton DescriptionEdgeLabelRadioButton = new JRadioButton("DescriptionEdgeLabel");
	protected ConnectorMethodEdgeLabelPanel ConnectorMethodEdgeLabelPanel;
	private JRadioButton ConnectorMethodEdgeLabelRadioButton = new JRadioButton("ConnectorMethodEdgeLabel");
	protected ThroughputEdgeLabelPanel ThroughputEdgeLabelPanel;
	private JRadioButton ThroughputEdgeLabelRadioButton = new JRadioButton("ThroughputEdgeLabel");
	/**
	 * The edited strategy object; its active type decides which button is selected and which
	 * sub-panel is shown.
	 */
	protected EdgeLabelStrategy data;
	/**
	 * Holding all nine buttons in one ButtonGroup keeps at most one of them selected at a time.
	 */
	protected ButtonGroup buttonGroup;
	/**
	 * True from construction and after any button click or setInvalidContent call; fireChangeEvent
	 * sets it back to false once the alternative area has been rebuilt.
	 */
	protected boolean invalidContent = true;
	private EventObject lastevent;
	/**
	 * Listeners are kept in fields so cleanup can remove the exact instances that were added.
	 */
	protected ActionListener BusinessLabelActionListener;
	protected ActionListener TechnologyLabelActionListener;
	protected ActionListener SecurityLabelActionListener;
	protected ActionListener BusinessObjectEdgeLabelActionListener;
	protected ActionListener ConnectorEdgeLabelActionListener;
	protected ActionListener TypeEdgeLabelActionListener;
	protected ActionListener DescriptionEdgeLabelActionListener;
	protected ActionListener ConnectorMethodEdgeLabelActionListener;
	protected ActionListener ThroughputEdgeLabelActionListener;

	/**
	 * Requires a non-null strategy, since getViewListeners is called on it at once. Each of the
	 * nine alternatives is wired in the same order: group, list, listener, preselection.
	 */
	public EdgeLabelStrategyPanel(EdgeLabelStrategy _data) {
		this.data       = _data;
		// cleanup removes this registration again.
		this.data.getViewListeners().append(this);
		buttonGroup = new ButtonGroup();
		buttonGroup.add(BusinessLabelRadioButton);
		// altRadioButtons receives the buttons in the order they are wired here.
		altRadioButtons.append(BusinessLabelRadioButton);
		// Each of the nine listeners follows this same pattern for its own alternative.
		BusinessLabelActionListener = new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				// Marks the view stale before the data changes, then fires on the data with this
				// panel as the event source.
				invalidContent = true;
				data.setActTypeBusinessLabel();
				data.fireChangeEvent(new EventObject(EdgeLabelStrategyPanel.this));
			}
		};
		BusinessLabelRadioButton.addActionListener(BusinessLabelActionListener);
		// Preselection uses setSelected, which in Swing does not fire ActionEvents, so the
		// listener just added does not run and the data's type is left unchanged. If the active
		// type matches none of the nine constants, no button starts selected.
		if (data.getActType() == EdgeLabelStrategy.CONST_BUSINESSLABEL) {
			BusinessLabelRadioButton.setSelected(true);
		}
		buttonGroup.add(TechnologyLabelRadioButton);
		altRadioButtons.append(TechnologyLabelRadioButton);
		TechnologyLabelActionListener = new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				invalidContent = true;
				data.setActTypeTechnologyLabel();
				data.fireChangeEvent(new EventObject(EdgeLabelStrategyPanel.this));
			}
		};
		TechnologyLabelRadioButton.addActionListener(TechnologyLabelActionListener);
		if (data.getActType() == EdgeLabelStrategy.CONST_TECHNOLOGYLABEL) {
			TechnologyLabelRadioButton.setSelected(true);
		}
		buttonGroup.add(SecurityLabelRadioButton);
		altRadioButtons.append(SecurityLabelRadioButton);
		SecurityLabelActionListener = new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				invalidContent = true;
				data.setActTypeSecurityLabel();
				data.fireChangeEvent(new EventObject(EdgeLabelStrategyPanel.this));
			}
		};
		SecurityLabelRadioButton.addActionListener(SecurityLabelActionListener);
		if (data.getActType() == EdgeLabelStrategy.CONST_SECURITYLABEL) {
			SecurityLabelRadioButton.setSelected(true);
		}
		buttonGroup.add(BusinessObjectEdgeLabelRadioButton);
		altRadioButtons.append(BusinessObjectEdgeLabelRadioButton);
		BusinessObjectEdgeLabelActionListener = new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				invalidContent = true;
				data.setActTypeBusinessObjectEdgeLabel();
				data.fireChangeEvent(new EventObject(EdgeLabelStrategyPanel.this));
			}
		};
		BusinessObjectEdgeLabelRadioButton.addActionListener(BusinessObjectEdgeLabelActionListener);
		if (data.getActType() == EdgeLabelStrategy.CONST_BUSINESSOBJECTEDGELABEL) {
			BusinessObjectEdgeLabelRadioButton.setSelected(true);
		}
		buttonGroup.add(ConnectorEdgeLabelRadioButton);
		altRadioButtons.append(ConnectorEdgeLabelRadioButton);
		ConnectorEdgeLabelActionListener = new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				invalidContent = true;
				data.setActTypeConnectorEdgeLabel();
				data.fireChangeEvent(new EventObject(EdgeLabelStrategyPanel.this));
			}
		};
		ConnectorEdgeLabelRadioButton.addActionListener(ConnectorEdgeLabelActionListener);
		if (data.getActType() == EdgeLabelStrategy.CONST_CONNECTOREDGELABEL) {
			ConnectorEdgeLabelRadioButton.setSelected(true);
		}
		buttonGroup.add(TypeEdgeLabelRadioButton);
		altRadioButtons.append(TypeEdgeLabelRadioButton);
		TypeEdgeLabelActionListener = new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				invalidContent = true;
				data.setActTypeTypeEdgeLabel();
				data.fireChangeEvent(new EventObject(EdgeLabelStrategyPanel.this));
			}
		};
		TypeEdgeLabelRadioButton.addActionListener(TypeEdgeLabelActionListener);
		if (data.getActType() == EdgeLabelStrategy.CONST_TYPEEDGELABEL) {
			TypeEdgeLabelRadioButton.setSelected(true);
		}
		buttonGroup.add(DescriptionEdgeLabelRadioButton);
		altRadioButtons.append(DescriptionEdgeLabelRadioButton);
		DescriptionEdgeLabelActionListener = new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				invalidContent = true;
				data.setActTypeDescriptionEdgeLabel();
				data.fireChangeEvent(new EventObject(EdgeLabelStrategyPanel.this));
			}
		};
		DescriptionEdgeLabelRadioButton.addActionListener(DescriptionEdgeLabelActionListener);
		if (data.getActType() == EdgeLabelStrategy.CONST_DESCRIPTIONEDGELABEL) {
			DescriptionEdgeLabelRadioButton.setSelected(true);
		}
		buttonGroup.add(ConnectorMethodEdgeLabelRadioButton);
		altRadioButtons.append(ConnectorMethodEdgeLabelRadioButton);
		ConnectorMethodEdgeLabelActionListener = new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				invalidContent = true;
				data.setActTypeConnectorMethodEdgeLabel();
				data.fireChangeEvent(new EventObject(EdgeLabelStrategyPanel.this));
			}
		};
		ConnectorMethodEdgeLabelRadioButton.addActionListener(ConnectorMethodEdgeLabelActionListener);
		if (data.getActType() == EdgeLabelStrategy.CONST_CONNECTORMETHODEDGELABEL) {
			ConnectorMethodEdgeLabelRadioButton.setSelected(true);
		}
		buttonGroup.add(ThroughputEdgeLabelRadioButton);
		altRadioButtons.append(ThroughputEdgeLabelRadioButton);
		ThroughputEdgeLabelActionListener = new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				invalidContent = true;
				data.setActTypeThroughputEdgeLabel();
				data.fireChangeEvent(new EventObject(EdgeLabelStrategyPanel.this));
			}
		};
		ThroughputEdgeLabelRadioButton.addActionListener(ThroughputEdgeLabelActionListener);
		if (data.getActType() == EdgeLabelStrategy.CONST_THROUGHPUTEDGELABEL) {
			ThroughputEdgeLabelRadioButton.setSelected(true);
		}
		// Layout comes first; the following fireChangeEvent then fills alternativePanel for the
		// current active type.
		formlayout();
		fireChangeEvent(new EventObject(this));
	}
	/**
	 * Fixed name of the edited type, independent of the data.
	 */
	public String getTypeName() { return "EdgeLabelStrategy"; }
	/**
	 * Only flags the content stale; nothing is rebuilt until fireChangeEvent runs.
	 */
	public void setInvalidContent() { invalidContent=true;
	}
	/**
	 * Exposes the strategy through the generic InteractionData type; cleanup uses it to
	 * unregister.
	 */
	public InteractionData getDataIDT() {
		return data;
	}
	/**
	 * Reverses the constructor: unregisters from the data, cleans up each sub-panel that was
	 * created and is an InteractionDataPanel, detaches every button listener and empties both
	 * inherited containers and this panel. Sub-panels never created are null and skipped.
	 */
	public void cleanup(){
		getDataIDT().getViewListeners().remove(this);
		// Because of the instanceof test, a sub-panel type that is not an InteractionDataPanel
		// gets no cleanup call of its own.
		if(BusinessLabelPanel !=null && BusinessLabelPanel instanceof InteractionDataPanel){
			((InteractionDataPanel)BusinessLabelPanel).cleanup();
		}
		// Removing the listener stops clicks on a button that outlives this panel from changing
		// the data.
		BusinessLabelRadioButton.removeActionListener(BusinessLabelActionListener);
		if(TechnologyLabelPanel !=null && TechnologyLabelPanel instanceof InteractionDataPanel){
			((InteractionDataPanel)TechnologyLabelPanel).cleanup();
		}
		TechnologyLabelRadioButton.removeActionListener(TechnologyLabelActionListener);
		if(SecurityLabelPanel !=null && SecurityLabelPanel instanceof InteractionDataPanel){
			((InteractionDataPanel)SecurityLabelPanel).cleanup();
		}
		SecurityLabelRadioButton.removeActionListener(SecurityLabelActionListener);
		if(BusinessObjectEdgeLabelPanel !=null && BusinessObjectEdgeLabelPanel instanceof InteractionDataPanel){
			((InteractionDataPanel)BusinessObjectEdgeLabelPanel).cleanup();
		}
		BusinessObjectEdgeLabelRadioButton.removeActionListener(BusinessObjectEdgeLabelActionListener);
		if(ConnectorEdgeLabelPanel !=null && ConnectorEdgeLabelPanel instanceof InteractionDataPanel){
			((InteractionDataPanel)ConnectorEdgeLabelPanel).cleanup();
		}
		ConnectorEdgeLabelRadioButton.removeActionListener(ConnectorEdgeLabelActionListener);
		if(TypeEdgeLabelPanel !=null && TypeEdgeLabelPanel instanceof InteractionDataPanel){
			((InteractionDataPanel)TypeEdgeLabelPanel).cleanup();
		}
		TypeEdgeLabelRadioButton.removeActionListener(TypeEdgeLabelActionListener);
		if(DescriptionEdgeLabelPanel !=null && DescriptionEdgeLabelPanel instanceof InteractionDataPanel){
			((InteractionDataPanel)DescriptionEdgeLabelPanel).cleanup();
		}
		DescriptionEdgeLabelRadioButton.removeActionListener(DescriptionEdgeLabelActionListener);
		if(ConnectorMethodEdgeLabelPanel !=null && ConnectorMethodEdgeLabelPanel instanceof InteractionDataPanel){
			((InteractionDataPanel)ConnectorMethodEdgeLabelPanel).cleanup();
		}
		ConnectorMethodEdgeLabelRadioButton.removeActionListener(ConnectorMethodEdgeLabelActionListener);
		if(ThroughputEdgeLabelPanel !=null && ThroughputEdgeLabelPanel instanceof InteractionDataPanel){
			((InteractionDataPanel)ThroughputEdgeLabelPanel).cleanup();
		}
		ThroughputEdgeLabelRadioButton.removeActionListener(ThroughputEdgeLabelActionListener);
		alternativePanel.removeAll();radioPanel.removeAll();removeAll();
	}
	/**
	 * Rebuilds the alternative area from the data's active type. Example: with the type set to
	 * CONST_SECURITYLABEL for the first time, SecurityLabelPanel is null, so one is built from
	 * data.getSecurityLabel(); if it has, say, three components it is added, and the SecurityLabel
	 * button is selected. Choosing BusinessLabel and then SecurityLabel again reuses that same
	 * panel instead of building a new one.
	 */
	public void fireChangeEvent(EventObject ev){
		// Clearing first removes the panel of the previously active alternative before the current
		// one is added.
		alternativePanel.removeAll();
		if (data.getActType() == EdgeLabelStrategy.CONST_BUSINESSLABEL){
			// A panel is built only once, from the child object the data returns at that moment,
			// and is kept for later selections.
			if(BusinessLabelPanel ==null){
				BusinessLabelPanel = new BusinessLabelPanel(data.getBusinessLabel());
			}
			// A sub-panel with no components is still cached but not added, so the alternative
			// area stays empty for that alternative.
			if(BusinessLabelPanel.getComponentCount()>0){
				alternativePanel.add(BusinessLabelPanel);
			}
			// Keeps the radio state in line with the data's active type; setSelected does not fire
			// the action listeners, so this does not loop back into the data.
			BusinessLabelRadioButton.setSelected(true);}
		if (data.getActType() == EdgeLabelStrategy.CONST_TECHNOLOGYLABEL){
			if(TechnologyLabelPanel ==null){
				TechnologyLabelPanel = new TechnologyLabelPanel(data.getTechnologyLabel());
			}
			if(TechnologyLabelPanel.getComponentCount()>0){
				alternativePanel.add(TechnologyLabelPanel);
			}
			TechnologyLabelRadioButton.setSelected(true);}
		if (data.getActType() == EdgeLabelStrategy.CONST_SECURITYLABEL){
			if(SecurityLabelPanel ==null){
				SecurityLabelPanel = new SecurityLabelPanel(data.getSecurityLabel());
			}
			if(SecurityLabelPanel.getComponentCount()>0){
				alternativePanel.add(SecurityLabelPanel);
			}
			SecurityLabelRadioButton.setSelected(true);}
		if (data.getActType() == EdgeLabelStrategy.CONST_BUSINESSOBJECTEDGELABEL){
			if(BusinessObjectEdgeLabelPanel ==null){
				BusinessObjectEdgeLabelPanel = new BusinessObjectEdgeLabelPanel(data.getBusinessObjectEdgeLabel());
			}
			if(BusinessObjectEdgeLabelPanel.getComponentCount()>0){
				alternativePanel.add(BusinessObjectEdgeLabelPanel);
			}
			BusinessObjectEdgeLabelRadioButton.setSelected(true);}
		if (data.getActType() == EdgeLabelStrategy.CONST_CONNECTOREDGELABEL){
			if(ConnectorEdgeLabelPanel ==null){
				ConnectorEdgeLabelPanel = new ConnectorEdgeLabelPanel(data.getConnectorEdgeLabel());
			}
			if(ConnectorEdgeLabelPanel.getComponentCount()>0){
				alternativePanel.add(ConnectorEdgeLabelPanel);
			}
			ConnectorEdgeLabelRadioButton.setSelected(true);}
		if (data.getActType() == EdgeLabelStrategy.CONST_TYPEEDGELABEL){
			if(TypeEdgeLabelPanel ==null){
				TypeEdgeLabelPanel = new TypeEdgeLabelPanel(data.getTypeEdgeLabel());
			}
			if(TypeEdgeLabelPanel.getComponentCount()>0){
				alternativePanel.add(TypeEdgeLabelPanel);
			}
			TypeEdgeLabelRadioButton.setSelected(true);}
		if (data.getActType() == EdgeLabelStrategy.CONST_DESCRIPTIONEDGELABEL){
			if(DescriptionEdgeLabelPanel ==null){
				DescriptionEdgeLabelPanel = new DescriptionEdgeLabelPanel(data.getDescriptionEdgeLabel());
			}
			if(DescriptionEdgeLabelPanel.getComponentCount()>0){
				alternativePanel.add(DescriptionEdgeLabelPanel);
			}
			DescriptionEdgeLabelRadioButton.setSelected(true);}
		if (data.getActType() == EdgeLabelStrategy.CONST_CONNECTORMETHODEDGELABEL){
			if(ConnectorMethodEdgeLabelPanel ==null){
				ConnectorMethodEdgeLabelPanel = new ConnectorMethodEdgeLabelPanel(data.getConnectorMethodEdgeLabel());
			}
			if(ConnectorMethodEdgeLabelPanel.getComponentCount()>0){
				alternativePanel.add(ConnectorMethodEdgeLabelPanel);
			}
			ConnectorMethodEdgeLabelRadioButton.setSelected(true);}
		if (data.getActType() == EdgeLabelStrategy.CONST_THROUGHPUTEDGELABEL){
			if(ThroughputEdgeLabelPanel ==null){
				ThroughputEdgeLabelPanel = new ThroughputEdgeLabelPanel(data.getThroughputEdgeLabel());
			}
			if(ThroughputEdgeLabelPanel.getComponentCount()>0){
				alternativePanel.add(ThroughputEdgeLabelPanel);
			}
			ThroughputEdgeLabelRadioButton.setSelected(true);}
		// The content is current again once the area has been rebuilt.
		invalidContent = false;
		// Invalidate and validate make Swing recompute the layout after the child list changed.
		alternativePanel.invalidate();
		validate();
		this.invalidate();
		// toggling visibility forces the radio panel to repaint
		radioPanel.setVisible(false);
		radioPanel.setVisible(true);
		// The event is passed upward only when the top-level ancestor is a ViewListener; while the
		// panel is not inside a window, getTopLevelAncestor returns null and nothing is forwarded.
		Container anc = getTopLevelAncestor();
		if(anc instanceof ViewListener){
			((ViewListener)anc).fireChangeEvent(ev);
		}
	}
	/**
	 * Manual test entry point: edits a default-constructed EdgeLabelStrategy inside a DataFrame.
	 */
	public static void main(String[]args) {
		EdgeLabelStrategy data = new EdgeLabelStrategy();
		EdgeLabelStrategyPanel dataPanel1 = new EdgeLabelStrategyPanel(data);
		// The frame variable is never read; the constructor call is kept for what it does.
		@SuppressWarnings("unused")
		DataFrame testFrame = new DataFrame("testframe1",dataPanel1,1);
	}
	/**
	 * Forwards the user only to the sub-panel of the active alternative, and only if it has
	 * already been built; cached panels of inactive alternatives are not updated.
	 */
	public void userUpdate(User u){
		if (data.getActType() == EdgeLabelStrategy.CONST_BUSINESSLABEL &&
				BusinessLabelPanel!=null){
			BusinessLabelPanel.userUpdate(u);	}
		if (data.getActType() == EdgeLabelStrategy.CONST_TECHNOLOGYLABEL &&
				TechnologyLabelPanel!=null){
			TechnologyLabelPanel.userUpdate(u);	}
		if (data.getActType() == EdgeLabelStrategy.CONST_SECURITYLABEL &&
				SecurityLabelPanel!=null){
			SecurityLabelPanel.userUpdate(u);	}
		if (data.getActType() == EdgeLabelStrategy.CONST_BUSINESSOBJECTEDGELABEL &&
				BusinessObjectEdgeLabelPanel!=null){
			BusinessObjectEdgeLabelPanel.userUpdate(u);	}
		if (data.getActType() == EdgeLabelStrategy.CONST_CONNECTOREDGELABEL &&
				ConnectorEdgeLabelPanel!=null){
			ConnectorEdgeLabelPanel.userUpdate(u);	}
		if (data.getActType() == EdgeLabelStrategy.CONST_TYPEEDGELABEL &&
				TypeEdgeLabelPanel!=null){
			TypeEdgeLabelPanel.userUpdate(u);	}
		if (data.getActType() == EdgeLabelStrategy.CONST_DESCRIPTIONEDGELABEL &&
				DescriptionEdgeLabelPanel!=null){
			DescriptionEdgeLabelPanel.userUpdate(u);	}
		if (data.getActType() == EdgeLabelStrategy.CONST_CONNECTORMETHODEDGELABEL &&
				ConnectorMethodEdgeLabelPanel!=null){
			ConnectorMethodEdgeLabelPanel.userUpdate(u);	}
		if (data.getActType() == EdgeLabelStrategy.CONST_THROUGHPUTEDGELABEL &&
				ThroughputEdgeLabelPanel!=null){
			ThroughputEdgeLabelPanel.userUpdate(u);	}
	}
	/**
	 * Enables or disables the inherited combo box, if present, and all nine radio buttons;
	 * sub-panels are not touched, so their own editability is left as it is.
	 */
	public void setEditable(boolean b){
		if (mComboBox!=null) {
			mComboBox.setEnabled(b);
		}
		BusinessLabelRadioButton.setEnabled(b);
		TechnologyLabelRadioButton.setEnabled(b);
		SecurityLabelRadioButton.setEnabled(b);
		BusinessObjectEdgeLabelRadioButton.setEnabled(b);
		ConnectorEdgeLabelRadioButton.setEnabled(b);
		TypeEdgeLabelRadioButton.setEnabled(b);
		DescriptionEdgeLabelRadioButton.setEnabled(b);
		ConnectorMethodEdgeLabelRadioButton.setEnabled(b);
		ThroughputEdgeLabelRadioButton.setEnabled(b);
	}
}
