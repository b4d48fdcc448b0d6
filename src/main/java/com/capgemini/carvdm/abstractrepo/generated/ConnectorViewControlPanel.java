/*
 * A Swing form for a ConnectorViewControl. The constructor first builds toolbar buttons from the
 * data object's six actions and registers the panel as a view listener on that data. It then pairs
 * a label with a sub-panel for each of six fields: five string panels and one nested explanation
 * panel. Finally it calls formlayout, which lays the form out through the superclass and makes
 * every field read-only. A change event goes to the data object first, then the panel lays itself
 * out again, then the event is passed up to the top-level window if that window is a ViewListener.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.JLabel;

/** Panel for DataIDT ConnectorViewControl.
 * **/ 
public class ConnectorViewControlPanel extends TupelPanel implements ViewListener {
	 protected JButton ResetSearchCriteriaButton;
 	 protected JButton DoSearchButton;
 	 protected JButton stepForwardButton;
 	 protected JButton stepForwardHistButton;
 	 protected JButton stepBackwardButton;
 	 protected JButton stepBackwardHistButton;
 	protected ConnectorViewControl data;

	/**
	 * Initializes layout of the panel.
	 * 
	 */
	public void formlayout() {
		data.getCurrentStates();
		data.getCurrentSelectionCriteria();
		data.getCurrentResultSet();
		data.getCurrentPosition();
		data.getCurrentConnector();
		data.getConnectorViewControlExplanation();
		super.formlayout();
		// This runs after the superclass layout and reaches all six sub-panels, including the
		// nested explanation panel, so every field starts read-only.
		setEditable(false);
	}

	/** CurrentStates.
	  **/
 protected JLabel CurrentStatesLabel = new JLabel("CurrentStates");
	protected IOStringPanel CurrentStatesPanel;
 	/** CurrentSelectionCriteria.
	  **/
 protected JLabel CurrentSelectionCriteriaLabel = new JLabel("CurrentSelectionCriteria");
	protected IOStringPanel CurrentSelectionCriteriaPanel;
 	/** CurrentResultSet.
	  **/
 protected JLabel CurrentResultSetLabel = new JLabel("CurrentResultSet");
	protected IOStringPanel CurrentResultSetPanel;
 	/** CurrentPosition.
	  **/
 protected JLabel CurrentPositionLabel = new JLabel("CurrentPosition");
	protected IOStringPanel CurrentPositionPanel;
 	/** CurrentConnector.
	  **/
 protected JLabel CurrentConnectorLabel = new JLabel("CurrentConnector");
	protected IOStringPanel CurrentConnectorPanel;
 	/** ConnectorViewControlExplanation.
	  **/
 protected JLabel ConnectorViewControlExplanationLabel = new JLabel("ConnectorViewControlExplanation");
	protected ConnectorViewControlExplanationPanel ConnectorViewControlExplanationPanel;

	/** Constructor of the class.
	 * @param data ConnectorViewControl to visualize
	 * */
	public ConnectorViewControlPanel(ConnectorViewControl data) {
		// initActions is called before the six action fields of the data are read and handed to
		// the toolbar.
		data.initActions();
		// Each add call returns the toolbar button made for that action, and the button is kept in
		// the field matching the action.
		ResetSearchCriteriaButton = jtoolbar.add(data.ResetSearchCriteria);
		DoSearchButton = jtoolbar.add(data.DoSearch);
		stepForwardButton = jtoolbar.add(data.stepForward);
		stepForwardHistButton = jtoolbar.add(data.stepForwardHist);
		stepBackwardButton = jtoolbar.add(data.stepBackward);
		stepBackwardHistButton = jtoolbar.add(data.stepBackwardHist);
		this.data = data;
	// Registering as a view listener lets the data object reach this panel when it changes.
	ConnectorViewControlPanel.this.data.getViewListeners().append(ConnectorViewControlPanel.this);
		 
		// Labels and components are appended in matching order, one label for each component, so a
		// label and its component share a position in their lists.
		this.labels.append(CurrentStatesLabel);
		CurrentStatesPanel = new IOStringPanel(ConnectorViewControlPanel.this.data.getCurrentStates());
		this.components.append(CurrentStatesPanel);
 		 
		this.labels.append(CurrentSelectionCriteriaLabel);
		CurrentSelectionCriteriaPanel = new IOStringPanel(ConnectorViewControlPanel.this.data.getCurrentSelectionCriteria());
		this.components.append(CurrentSelectionCriteriaPanel);
 		 
		this.labels.append(CurrentResultSetLabel);
		CurrentResultSetPanel = new IOStringPanel(ConnectorViewControlPanel.this.data.getCurrentResultSet());
		this.components.append(CurrentResultSetPanel);
 		 
		this.labels.append(CurrentPositionLabel);
		CurrentPositionPanel = new IOStringPanel(ConnectorViewControlPanel.this.data.getCurrentPosition());
		this.components.append(CurrentPositionPanel);
 		 
		this.labels.append(CurrentConnectorLabel);
		CurrentConnectorPanel = new IOStringPanel(ConnectorViewControlPanel.this.data.getCurrentConnector());
		this.components.append(CurrentConnectorPanel);
 		 
		this.labels.append(ConnectorViewControlExplanationLabel);
		// The nested panel also registers itself as a listener, on the explanation object of the
		// same data.
		ConnectorViewControlExplanationPanel = new ConnectorViewControlExplanationPanel(ConnectorViewControlPanel.this.data.getConnectorViewControlExplanation());
		this.components.append(ConnectorViewControlExplanationPanel);
 		// formlayout must come last, because setEditable calls a method on every sub-panel field,
 		// and none of them is assigned until the lines above have run.
 		formlayout();
	}

	/**
	 * Gets IDT of panel.
	 * @return InteractionData instance
	 */
	public InteractionData getDataIDT() {
		return ConnectorViewControlPanel.this.data;
	}

	/**
	 * Forwards all ChangeEvents from self and from elements
	 * @param ev FCL-Change-Event
	 * */
	public void fireChangeEvent(EventObject ev) {
		// The data object is updated before the layout refresh, so updatelayout sees the new
		// state; the window then gets the same event.
		ConnectorViewControlPanel.this.data.fireChangeEvent(ev);
		updatelayout();
		java.awt.Container c = getTopLevelAncestor();
		if(c instanceof jaldano.ViewListener) {
			((jaldano.ViewListener)c).fireChangeEvent(ev);
		}
	}

	/**
	 * Main function for testing purposes.
	 * @param args not used
	 */
	public static void main( String args[] ) {
		ConnectorViewControl data = new ConnectorViewControl();
		// Both panels wrap one shared data object, so each is added to that object's view
		// listeners.
		ConnectorViewControlPanel dataPanel1 = new ConnectorViewControlPanel(data);
		ConnectorViewControlPanel dataPanel2 = new ConnectorViewControlPanel(data);
		DataFrame f1 = new DataFrame("data-Formular",dataPanel1, 1);
		DataFrame f2 = new DataFrame("data-Formular",dataPanel2, 1);
	}
//-----------------------------------------------

	/**
	 * User specific updates. 
	 * @param user User who has modified the data
	 * **/
	public void userUpdate(User user) 
	{
		if(!user.getUserName().equals("Administrator") && !user.getUserName().equals("admin")) {
			boolean me = (user==data);
		}
	}

	/**
	 * Sets all texts to editable(true/false)
	 * @param b
	 * */
	public void setEditable(boolean b) {
		CurrentStatesPanel.setEditable(b);
		CurrentSelectionCriteriaPanel.setEditable(b);
		CurrentResultSetPanel.setEditable(b);
		CurrentPositionPanel.setEditable(b);
		CurrentConnectorPanel.setEditable(b);
		// The explanation panel passes the flag on to its own two text panels.
		ConnectorViewControlExplanationPanel.setEditable(b);
	}

}
