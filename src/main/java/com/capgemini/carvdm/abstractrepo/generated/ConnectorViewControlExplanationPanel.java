package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;

import jaldano.DataFrame;
import jaldano.IOTextPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.util.EventObject;

import javax.swing.JLabel;

/** Panel for DataIDT ConnectorViewControlExplanation.
 * **/ 
public class ConnectorViewControlExplanationPanel extends TupelPanel implements ViewListener {
	protected ConnectorViewControlExplanation data;

	/**
	 * Initializes layout of the panel.
	 * 
	 */
	public void formlayout() {
		// super.formlayout runs before the configuration manager reworks the metadata and actions,
		// so those transforms see the built layout.
		data.getConnectorDescription();
		data.getExplanation();
		super.formlayout();
		BaseCaRVInputConfigurationManager.getInstance().transformBaseSpecificUI(data.getTupelMetaDataInfo());
		setTabbedPane(1);
		BaseCaRVInputConfigurationManager.getInstance().transformBaseSpecificUI(data.getActions());
	}

	/** ConnectorDescription.
	  **/
 protected JLabel ConnectorDescriptionLabel = new JLabel("ConnectorDescription");
	protected IOTextPanel ConnectorDescriptionPanel;
 	/** Explanation.
	  **/
 protected JLabel ExplanationLabel = new JLabel("Explanation");
	protected IOTextPanel ExplanationPanel;

	/** Constructor of the class.
	 * @param data ConnectorViewControlExplanation to visualize
	 * */
	public ConnectorViewControlExplanationPanel(ConnectorViewControlExplanation data) {
		// Actions are initialised before the panel registers itself as a view listener on the
		// data.
		data.initActions();
		this.data = data;
	ConnectorViewControlExplanationPanel.this.data.getViewListeners().append(ConnectorViewControlExplanationPanel.this);
		 
		// Labels and components are appended in matching order, one label per field panel.
		this.labels.append(ConnectorDescriptionLabel);
		ConnectorDescriptionPanel = new IOTextPanel(ConnectorViewControlExplanationPanel.this.data.getConnectorDescription());
		this.components.append(ConnectorDescriptionPanel);
 		 
		this.labels.append(ExplanationLabel);
		ExplanationPanel = new IOTextPanel(ConnectorViewControlExplanationPanel.this.data.getExplanation());
		this.components.append(ExplanationPanel);
 		// Layout runs last, after every field panel exists.
 		formlayout();
	}

	/**
	 * Gets IDT of panel.
	 * @return InteractionData instance
	 */
	public InteractionData getDataIDT() {
		return ConnectorViewControlExplanationPanel.this.data;
	}

	/**
	 * Forwards all ChangeEvents from self and from elements
	 * @param ev FCL-Change-Event
	 * */
	public void fireChangeEvent(EventObject ev) {
		// Passes the event to the data, relayouts, then forwards it to the top-level window if
		// that window is a ViewListener.
		ConnectorViewControlExplanationPanel.this.data.fireChangeEvent(ev);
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
		// Two panels on one data object; both are registered as its view listeners.
		ConnectorViewControlExplanation data = new ConnectorViewControlExplanation();
		ConnectorViewControlExplanationPanel dataPanel1 = new ConnectorViewControlExplanationPanel(data);
		ConnectorViewControlExplanationPanel dataPanel2 = new ConnectorViewControlExplanationPanel(data);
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
		ConnectorDescriptionPanel.setEditable(b);
		ExplanationPanel.setEditable(b);
	}

}
