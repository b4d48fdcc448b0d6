package com.capgemini.carvdm.configuration.generated;

import java.awt.Container;

import javax.swing.JLabel;

/**
 * Form with one label and one IOStringPanel for each field of CaRVClassConfiguration.
 */
public class CaRVClassConfigurationPanel extends jaldano.TupelPanel implements jaldano.ViewListener {
	protected CaRVClassConfiguration data;
	protected JLabel ImplClassNameCaRVRepositoryLabel = new JLabel("ImplClassNameCaRVRepository");
	protected jaldano.IOStringPanel ImplClassNameCaRVRepositoryPanel;
	protected JLabel ImplClassNameCaRVUIManagerLabel = new JLabel("ImplClassNameCaRVUIManager");
	protected jaldano.IOStringPanel ImplClassNameCaRVUIManagerPanel;
	protected JLabel ImplClassNameCaRVValueManagerLabel = new JLabel("ImplClassNameCaRVValueManager");
	protected jaldano.IOStringPanel ImplClassNameCaRVValueManagerPanel;


    	/**
    	 * Constructor for the GUI 
	 * @param data The data object for this view
    	 */
	public CaRVClassConfigurationPanel(CaRVClassConfiguration data) {
		super();
		// Actions are set up on the data before any field panel is built.
		data.initActions();
		
		this.data = data;
		// Every panel built on the same data object is registered, so several views can share one
		// model.
		data.getViewListeners().append(this);

		/**
	 	 * generate a GUI for every attribute in this data object. 
		 */
		labels.append(ImplClassNameCaRVRepositoryLabel);
		ImplClassNameCaRVRepositoryPanel = new jaldano.IOStringPanel(data.getImplClassNameCaRVRepository());
		components.append(ImplClassNameCaRVRepositoryPanel);
		labels.append(ImplClassNameCaRVUIManagerLabel);
		ImplClassNameCaRVUIManagerPanel = new jaldano.IOStringPanel(data.getImplClassNameCaRVUIManager());
		components.append(ImplClassNameCaRVUIManagerPanel);
		labels.append(ImplClassNameCaRVValueManagerLabel);
		ImplClassNameCaRVValueManagerPanel = new jaldano.IOStringPanel(data.getImplClassNameCaRVValueManager());
		components.append(ImplClassNameCaRVValueManagerPanel);
		// The labels and components are appended in pairs in the same order, so the label at each
		// position belongs to the component at that position.
		formlayout();
	}
   

	/**
	 * return the data object of this view
	 */
	public jaldano.datamodel.InteractionData getDataIDT() {
		return data;
	}

	/**
	 * fires a changeEvent and repaints the GUI
	 * @param ev The Event
	 */
	public void fireChangeEvent(java.util.EventObject ev) {
	  // The data is notified first, then this panel is laid out again, then the event is passed to
	  // the window if it is a ViewListener.
	  data.fireChangeEvent(ev);
	  updatelayout();	
	  Container container = getTopLevelAncestor();
	  if(container instanceof jaldano.ViewListener) {
	     ((jaldano.ViewListener)container).fireChangeEvent(ev);
	  }
	}
	public static void main(String[] args) {
		// Two panels on one data object, each in its own frame, show the same model in two views.
		CaRVClassConfiguration data = new CaRVClassConfiguration();
		com.capgemini.carvdm.configuration.generated.CaRVClassConfigurationPanel dataPanel1 = new com.capgemini.carvdm.configuration.generated.CaRVClassConfigurationPanel(data);
		com.capgemini.carvdm.configuration.generated.CaRVClassConfigurationPanel dataPanel2 = new com.capgemini.carvdm.configuration.generated.CaRVClassConfigurationPanel(data);
		new jaldano.DataFrame("data-Formular",dataPanel1,1);
		new jaldano.DataFrame("data-Formular",dataPanel2,1);
	}
	/**
	 * called if a user is changing someting inside that Panel
	 */
	public void userUpdate(jaldano.User user) {
		if(user.getUserName().equals("Administrator") || user.getUserName().equals("admin")) {
		} else {
			boolean isSelf = (user==data);
		}
	}
	/**
	 *  set this Panel to editable or not. if not, the GUI will be greyed out.
	 */
	public void setEditable(boolean b){
	     	ImplClassNameCaRVRepositoryPanel.setEditable(b);
	     	ImplClassNameCaRVUIManagerPanel.setEditable(b);
	     	ImplClassNameCaRVValueManagerPanel.setEditable(b);
   	}


}
