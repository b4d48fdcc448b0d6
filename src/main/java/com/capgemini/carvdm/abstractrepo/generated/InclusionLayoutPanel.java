/*
 * Lets the user pick one of four alternatives (North, East, South, West) of an InclusionLayout
 * model with radio buttons, and shows a sub-panel for the chosen one. The constructor adds this
 * panel to the model's view listeners. It wires each button to a listener that sets the model's
 * active type and fires the model's change event, and it preselects the button that matches the
 * current type. fireChangeEvent rebuilds alternativePanel around the sub-panel of the active type,
 * creating that sub-panel on first use, and forwards the event to a top-level window that is
 * itself a ViewListener. cleanup undoes these registrations and empties the panels.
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

@SuppressWarnings("unused")
public class InclusionLayoutPanel extends VariantPanel implements ViewListener {
	/**
	 * Each sub-panel field stays null until its alternative first becomes active in
	 * fireChangeEvent. After that the panel is kept and reused, so switching back to an
	 * alternative does not rebuild it.
	 */
	protected NorthPanel NorthPanel;
	private JRadioButton NorthRadioButton = new JRadioButton("North");
	protected EastPanel EastPanel;
	private JRadioButton EastRadioButton = new JRadioButton("East");
	protected SouthPanel SouthPanel;
	private JRadioButton SouthRadioButton = new JRadioButton("South");
	protected WestPanel WestPanel;
	private JRadioButton WestRadioButton = new JRadioButton("West");

	protected InclusionLayout data;
	protected ButtonGroup buttonGroup;

	/**
	 * Set to true by every radio-button click and by setInvalidContent, and set to false only at
	 * the end of fireChangeEvent.
	 */
	protected boolean invalidContent = true;
	private EventObject lastevent;

	/**
	 * The listeners are kept in fields so that cleanup can remove the exact instances the
	 * constructor added.
	 */
	protected ActionListener NorthActionListener;
	protected ActionListener EastActionListener;
	protected ActionListener SouthActionListener;
	protected ActionListener WestActionListener;

	public InclusionLayoutPanel(InclusionLayout _data) {
		data = _data;
		data.getViewListeners().append(this);
		// The button group allows at most one of the four buttons to be selected at a time.
		buttonGroup = new ButtonGroup();
		buttonGroup.add(NorthRadioButton);
		altRadioButtons.append(NorthRadioButton);
		NorthActionListener = new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent ev) {
				// The flag is marked invalid before the model changes. The model's change event is
				// then fired with this panel as its source.
				invalidContent = true;
				data.setActTypeNorth();
				data.fireChangeEvent(new EventObject(InclusionLayoutPanel.this));
			}
		};
		NorthRadioButton.addActionListener(this.NorthActionListener);
		// This preselects the button that matches the model's current type. setSelected does not
		// fire an ActionEvent, so the listener above is not triggered and the model is left
		// unchanged.
		if (data.getActType() == InclusionLayout.CONST_NORTH) {
			NorthRadioButton.setSelected(true);
		}
		buttonGroup.add(EastRadioButton);
		altRadioButtons.append(EastRadioButton);
		EastActionListener = new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent ev) {
				invalidContent = true;
				data.setActTypeEast();
				data.fireChangeEvent(new EventObject(InclusionLayoutPanel.this));
			}
		};
		EastRadioButton.addActionListener(this.EastActionListener);
		if (data.getActType() == InclusionLayout.CONST_EAST) {
			EastRadioButton.setSelected(true);
		}
		buttonGroup.add(SouthRadioButton);
		altRadioButtons.append(SouthRadioButton);
		SouthActionListener = new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent ev) {
				invalidContent = true;
				data.setActTypeSouth();
				data.fireChangeEvent(new EventObject(InclusionLayoutPanel.this));
			}
		};
		SouthRadioButton.addActionListener(this.SouthActionListener);
		if (data.getActType() == InclusionLayout.CONST_SOUTH) {
			SouthRadioButton.setSelected(true);
		}
		buttonGroup.add(WestRadioButton);
		altRadioButtons.append(WestRadioButton);
		WestActionListener = new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent ev) {
				invalidContent = true;
				data.setActTypeWest();
				data.fireChangeEvent(new EventObject(InclusionLayoutPanel.this));
			}
		};
		WestRadioButton.addActionListener(this.WestActionListener);
		if (data.getActType() == InclusionLayout.CONST_WEST) {
			WestRadioButton.setSelected(true);
		}

		formlayout();
		// Calling this once during construction creates and shows the sub-panel of the initially
		// active type straight away.
		fireChangeEvent(new EventObject(this));
	}

	@Override
	public String getTypeName() {
		return "InclusionLayout";
	}

	/**
	 * Marks the displayed content as invalid.
	 */
	public void setInvalidContent() {
		invalidContent = true;
	}

	@Override
	public InteractionData getDataIDT() {
		return data;
	}

	@Override
	public void cleanup() {
		getDataIDT().getViewListeners().remove(this);
		// A sub-panel is cleaned up only if it was ever created and is an InteractionDataPanel;
		// alternatives never shown remain null and are skipped.
		if ((NorthPanel != null) && (NorthPanel instanceof InteractionDataPanel)) {
			((InteractionDataPanel) this.NorthPanel).cleanup();
		}
		NorthRadioButton.removeActionListener(NorthActionListener);
		if ((EastPanel != null) && (EastPanel instanceof InteractionDataPanel)) {
			((InteractionDataPanel) this.EastPanel).cleanup();
		}
		EastRadioButton.removeActionListener(EastActionListener);
		if ((SouthPanel != null) && (SouthPanel instanceof InteractionDataPanel)) {
			((InteractionDataPanel) this.SouthPanel).cleanup();
		}
		SouthRadioButton.removeActionListener(SouthActionListener);
		if ((WestPanel != null) && (WestPanel instanceof InteractionDataPanel)) {
			((InteractionDataPanel) this.WestPanel).cleanup();
		}
		WestRadioButton.removeActionListener(WestActionListener);

		alternativePanel.removeAll();
		radioPanel.removeAll();
		removeAll();
	}

	@Override
	public void fireChangeEvent(EventObject ev) {
		// The panel is cleared on every call and refilled with the sub-panel of the active type.
		// If that sub-panel has no components, it is not added, for example an empty SouthPanel
		// leaves alternativePanel blank while the South button is still selected.
		alternativePanel.removeAll();
		if (data.getActType() == InclusionLayout.CONST_NORTH) {
			if (NorthPanel == null) {
				NorthPanel = new NorthPanel(data.getNorth());
			}
			if (NorthPanel.getComponentCount() > 0) {
				alternativePanel.add(NorthPanel);
			}
			// This keeps the button in step when the model's type was changed somewhere other than
			// through the buttons.
			NorthRadioButton.setSelected(true);
		}
		if (data.getActType() == InclusionLayout.CONST_EAST) {
			if (EastPanel == null) {
				EastPanel = new EastPanel(data.getEast());
			}
			if (EastPanel.getComponentCount() > 0) {
				alternativePanel.add(EastPanel);
			}
			EastRadioButton.setSelected(true);
		}
		if (data.getActType() == InclusionLayout.CONST_SOUTH) {
			if (SouthPanel == null) {
				SouthPanel = new SouthPanel(data.getSouth());
			}
			if (SouthPanel.getComponentCount() > 0) {
				alternativePanel.add(SouthPanel);
			}
			SouthRadioButton.setSelected(true);
		}
		if (data.getActType() == InclusionLayout.CONST_WEST) {
			if (WestPanel == null) {
				WestPanel = new WestPanel(data.getWest());
			}
			if (WestPanel.getComponentCount() > 0) {
				alternativePanel.add(WestPanel);
			}
			WestRadioButton.setSelected(true);
		}
		invalidContent = false;
		alternativePanel.invalidate();
		validate();
		invalidate();
		// Hiding and then showing radioPanel makes Swing lay it out and repaint it again.
		radioPanel.setVisible(false);
		radioPanel.setVisible(true);
		// Before the panel sits in a window, getTopLevelAncestor returns null, which fails the
		// instanceof test, so the event is not forwarded.
		Container container = getTopLevelAncestor();
		if (container instanceof ViewListener) {
			((ViewListener) container).fireChangeEvent(ev);
		}
	}

	/**
	 * Opens the panel on a fresh model in a DataFrame for manual testing.
	 */
	public static void main(String[] args) {
		InclusionLayout data = new InclusionLayout();
		InclusionLayoutPanel dataPanel = new InclusionLayoutPanel(data);
		new DataFrame("testframe1", dataPanel, 1);
	}

	/**
	 * The user is passed only to the sub-panel of the active type, and only if that sub-panel has
	 * already been created.
	 */
	public void userUpdate(User user) {
		if (data.getActType() == InclusionLayout.CONST_NORTH) {
			if (NorthPanel != null) {
				NorthPanel.userUpdate(user);
			}
		}
		if (data.getActType() == InclusionLayout.CONST_EAST) {
			if (EastPanel != null) {
				EastPanel.userUpdate(user);
			}
		}
		if (data.getActType() == InclusionLayout.CONST_SOUTH) {
			if (SouthPanel != null) {
				SouthPanel.userUpdate(user);
			}
		}
		if (data.getActType() == InclusionLayout.CONST_WEST) {
			if (WestPanel != null) {
				WestPanel.userUpdate(user);
			}
		}
	}

	@Override
	public void setEditable(boolean b) {
		if (mComboBox != null) {
			mComboBox.setEnabled(b);
		}
		NorthRadioButton.setEnabled(b);
		EastRadioButton.setEnabled(b);
		SouthRadioButton.setEnabled(b);
		WestRadioButton.setEnabled(b);
	}
}
