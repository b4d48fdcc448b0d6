/*
 * Builds the Swing form for an ExplanationTopics object: one label and one nested
 * ExplanationListPanel per list, appended to the inherited layout lists in field order. The
 * constructor prepares the data's actions, registers the panel as a view listener of the data,
 * adds the rows and lays them out. Layout then swaps each label's base text for the configuration
 * manager's specific text and transforms the data's actions. Change events raised in the view
 * reach the data first, then refresh this layout, then go to the top-level window when it is
 * itself a ViewListener.
 */
package com.capgemini.carvdm.configuration.generated;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;

import jaldano.DataFrame;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

/**
   Panel-Klasse für die Daten ExplanationTopics
 */

public class ExplanationTopicsPanel extends TupelPanel implements ViewListener{
    protected ExplanationTopics data;
    

    /**
     * Runs after super.formlayout; each label text, such as SearchHints, is treated as a base name
     * and replaced by the specific text the configuration manager returns for it.
     */
    public void formlayout() {
    	ExplanationList GeneralUserHints = data.getGeneralUserHints();
    	ExplanationList SearchHints = data.getSearchHints();
    	ExplanationList GraphWindowHints = data.getGraphWindowHints();
    	ExplanationList ImportRepositoryHints = data.getImportRepositoryHints();
    	super.formlayout();
		for (int i = 0; i < labels.size(); i++) {
			String base = labels.elementAt(i).getText();
			String specific = BaseCaRVInputConfigurationManager.getInstance()
					.getSpecificForBase(base);
			labels.elementAt(i).setText(specific);
		}
		BaseCaRVInputConfigurationManager.getInstance().transformBaseSpecificUI(data.getActions());
    }
    
    
    protected JLabel GeneralUserHintsLabel = new JLabel("GeneralUserHints");
    protected ExplanationListPanel GeneralUserHintsPanel;
    protected JLabel SearchHintsLabel = new JLabel("SearchHints");
    protected ExplanationListPanel SearchHintsPanel;
    protected JLabel GraphWindowHintsLabel = new JLabel("GraphWindowHints");
    protected ExplanationListPanel GraphWindowHintsPanel;
    protected JLabel ImportRepositoryHintsLabel = new JLabel("ImportRepositoryHints");
    protected ExplanationListPanel ImportRepositoryHintsPanel;
    
    public ExplanationTopicsPanel(ExplanationTopics data) {
    		
    		data.initActions();
    		
    		this.data = data;
    		// Um Änderungen im View am Model registrieren zu können.    		
    		data.getViewListeners().append(this);

			// Labels and components are appended in pairs, keeping both lists in the same row
			// order.
			labels.append(GeneralUserHintsLabel);
			GeneralUserHintsPanel= new ExplanationListPanel(data.getGeneralUserHints());
			components.append(GeneralUserHintsPanel);
			labels.append(SearchHintsLabel);
			SearchHintsPanel= new ExplanationListPanel(data.getSearchHints());
			components.append(SearchHintsPanel);
			labels.append(GraphWindowHintsLabel);
			GraphWindowHintsPanel= new ExplanationListPanel(data.getGraphWindowHints());
			components.append(GraphWindowHintsPanel);
			labels.append(ImportRepositoryHintsLabel);
			ImportRepositoryHintsPanel= new ExplanationListPanel(data.getImportRepositoryHints());
			components.append(ImportRepositoryHintsPanel);
			
		

		formlayout();
    }
    
    public InteractionData getDataIDT() {
		return data;
    }

	/**
	 * The model is updated before the layout, and the enclosing window is told last.
	 */
	public void fireChangeEvent(EventObject ev) {
		data.fireChangeEvent(ev);
		updatelayout();
		Container container = getTopLevelAncestor();
		if (container instanceof ViewListener) {
			ViewListener listener = (ViewListener) container;
			listener.fireChangeEvent(ev);
		}
	}
	

	/**
	 * Demo entry point: two frames show one shared data object, and both panels register as its
	 * view listeners.
	 */
	public static void main(String[] args) {
    	ExplanationTopics data = new ExplanationTopics();
    	ExplanationTopicsPanel dataPanel1 = new ExplanationTopicsPanel(data);
    	ExplanationTopicsPanel dataPanel2 = new ExplanationTopicsPanel(data);

    	
    	new DataFrame("data-Formular",dataPanel1,1);
    	new DataFrame("data-Formular",dataPanel2,1);
    }
    
    
    public void userUpdate(User user) {
		if(!user.getUserName().equals("Administrator") && !user.getUserName().equals("admin")){
			boolean isSelf = user == data;
			return;
		}
	}

	
	/**
	 * Forwarded to each nested list panel; the labels are not changed.
	 */
	public void setEditable(boolean b) {
		GeneralUserHintsPanel.setEditable(b);
		SearchHintsPanel.setEditable(b);
		GraphWindowHintsPanel.setEditable(b);
		ImportRepositoryHintsPanel.setEditable(b);
	}
    
    
}
