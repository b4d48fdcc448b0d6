/*
 * A Swing panel that lets the user pick one of two alternatives of an AdjacenceBoxLayout value
 * with radio buttons, and shows the sub-panel for the chosen alternative. The constructor
 * registers the panel as a view listener on the data. It wires each button to switch the data's
 * active type and fire a change event on the data, then lays out and renders once. fireChangeEvent
 * rebuilds alternativePanel from the data's current type and forwards the event to the top-level
 * window when that window is a ViewListener. cleanup undoes the listener registrations made in the
 * constructor.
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

public class AdjacenceBoxLayoutPanel extends VariantPanel 
implements ViewListener 
{
	protected AdjacenceBoxLayout data;

	protected ButtonGroup buttonGroup;

	/**
	 * Starts true, is set true again by a button press or setInvalidContent, and is cleared at the
	 * end of fireChangeEvent.
	 */
	protected boolean invalidContent = true;

	private EventObject lastevent = null;    

	/**
	 * Null until fireChangeEvent first shows the AllBoxes alternative, then cached and reused,
	 * which is why cleanup and userUpdate check for null.
	 */
	protected AllBoxesPanel AllBoxesPanel;
	private JRadioButton AllBoxesRadioButton = 
		new JRadioButton("AllBoxes");
	protected NeededBoxesPanel NeededBoxesPanel;
	private JRadioButton NeededBoxesRadioButton = 
		new JRadioButton("NeededBoxes");

	protected ActionListener AllBoxesActionListener;
	protected ActionListener NeededBoxesActionListener;

	public String getTypeName() {
		return "AdjacenceBoxLayout";
	}

	public void setInvalidContent() {
		invalidContent = true;
	}

	public AdjacenceBoxLayoutPanel(AdjacenceBoxLayout _data) {

		data = _data;

		// Lets the data notify this panel; cleanup removes the registration again.
		data.getViewListeners().append(this);
		buttonGroup = new ButtonGroup();
		{
			buttonGroup.add(AllBoxesRadioButton);
			// altRadioButtons is inherited from VariantPanel and receives the buttons in the order
			// the alternatives are set up here.
			altRadioButtons.append(AllBoxesRadioButton);
	
			AllBoxesActionListener = new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					// Marks the content stale before switching type, then fires a change event on
					// the data with this panel as source.
					invalidContent = true;
					data.setActTypeAllBoxes();
					data.fireChangeEvent(new EventObject(AdjacenceBoxLayoutPanel.this));
				}
			};
			AllBoxesRadioButton.addActionListener(AllBoxesActionListener);
	
			// Pre-selects the button matching the data's current type; if the type matches neither
			// constant, no button starts selected.
			if (data.getActType() == AdjacenceBoxLayout.CONST_ALLBOXES) {
				AllBoxesRadioButton.setSelected(true);
			}
		}
		{
			buttonGroup.add(NeededBoxesRadioButton);
			altRadioButtons.append(NeededBoxesRadioButton);
	
			NeededBoxesActionListener = new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					invalidContent = true;
					data.setActTypeNeededBoxes();
					data.fireChangeEvent(new EventObject(AdjacenceBoxLayoutPanel.this));
				}
			};
			NeededBoxesRadioButton.addActionListener(NeededBoxesActionListener);
	
			if (data.getActType() == AdjacenceBoxLayout.CONST_NEEDEDBOXES) {
				NeededBoxesRadioButton.setSelected(true);
			}
		}
		formlayout();
	
		// Initial render, so the sub-panel for the current type is created and shown.
		fireChangeEvent(new EventObject(this));
	}

	public InteractionData getDataIDT() { return data; }

	public void cleanup() {
		getDataIDT().getViewListeners().remove(this); 
		if (AllBoxesPanel != null) {
			if (AllBoxesPanel instanceof InteractionDataPanel) {
				((InteractionDataPanel)AllBoxesPanel).cleanup();
			}
		} // end of if (AllBoxesPanel != null)
		AllBoxesRadioButton.removeActionListener(AllBoxesActionListener);
		if (NeededBoxesPanel != null) {
			if (NeededBoxesPanel instanceof InteractionDataPanel) {
				((InteractionDataPanel)NeededBoxesPanel).cleanup();
			}
		} // end of if (NeededBoxesPanel != null)
		NeededBoxesRadioButton.removeActionListener(NeededBoxesActionListener);
		alternativePanel.removeAll();
		radioPanel.removeAll();
		removeAll();
	}

	public void fireChangeEvent(EventObject ev) {
		alternativePanel.removeAll();
		if (data.getActType() == AdjacenceBoxLayout.CONST_ALLBOXES) {
			if (AllBoxesPanel == null)
				AllBoxesPanel = new AllBoxesPanel(data.getAllBoxes());
			// A sub-panel with no components is still cached but not added, so the alternative
			// area stays empty.
			if (AllBoxesPanel.getComponentCount() > 0)
				alternativePanel.add(AllBoxesPanel);
			AllBoxesRadioButton.setSelected(true);
		}
		if (data.getActType() == AdjacenceBoxLayout.CONST_NEEDEDBOXES) {
			if (NeededBoxesPanel == null)
				NeededBoxesPanel = new NeededBoxesPanel(data.getNeededBoxes());
			if (NeededBoxesPanel.getComponentCount() > 0)
				alternativePanel.add(NeededBoxesPanel);
			NeededBoxesRadioButton.setSelected(true);
		}
		invalidContent = false;
		alternativePanel.invalidate();


		// Validating, invalidating and toggling radioPanel's visibility make Swing lay out and
		// repaint again after the children were swapped.
		this.validate();
		this.invalidate();
		radioPanel.setVisible(false);
		radioPanel.setVisible(true);


		// Before the panel sits in a window, getTopLevelAncestor returns null, the instanceof test
		// fails and nothing is forwarded.
		Container container = getTopLevelAncestor();
		if (container instanceof ViewListener) {
		((ViewListener)container).fireChangeEvent(ev);
		}

	}

	public static void main(String argv[]) {
		AdjacenceBoxLayout data = null;
		data = new AdjacenceBoxLayout();
		AdjacenceBoxLayoutPanel dataPanel1 = new AdjacenceBoxLayoutPanel(data);

		DataFrame frame1 = new DataFrame("testframe1", dataPanel1, 1);
	}

	/**
	 * Only the sub-panel of the active alternative receives the update, and only once it has been
	 * created.
	 */
	public void userUpdate(User user) {
		if (data.getActType() == AdjacenceBoxLayout.CONST_ALLBOXES) {
			if (AllBoxesPanel != null) { AllBoxesPanel.userUpdate(user); }
		}
		if (data.getActType() == AdjacenceBoxLayout.CONST_NEEDEDBOXES) {
			if (NeededBoxesPanel != null) { NeededBoxesPanel.userUpdate(user); }
		}
	}

	public void setEditable(boolean editable) {
		// mComboBox is inherited and may be null, so it is checked before use.
		if (mComboBox != null) {
			mComboBox.setEnabled(editable);
		}
		AllBoxesRadioButton.setEnabled(editable);
		NeededBoxesRadioButton.setEnabled(editable);
	}

}
