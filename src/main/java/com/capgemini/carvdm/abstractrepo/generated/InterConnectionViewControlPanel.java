/*
 * Read-only form for an InterConnectionViewControl model: a toolbar with five action buttons above
 * four labelled field panels. The constructor calls initActions first, adds the buttons, registers
 * the panel as a view listener, pairs each label with its field panel in the same order, and then
 * lays out the form. formlayout turns editing off, replaces each label text through the input
 * configuration manager, and passes the model's actions to that manager. Change events go to the
 * model first and then to the top-level window, if it is a ViewListener.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;

import jaldano.DataFrame;
import jaldano.IOStringPanel;
import jaldano.IOTextPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.JLabel;

public class InterConnectionViewControlPanel extends TupelPanel implements ViewListener{

	protected InterConnectionViewControl data;
    protected JButton SwitchSomeSearchCriteriaButton; 
    protected JButton ResetSearchCriteriaButton; 
    protected JButton DoSearchButton; 
    protected JButton ReduceGraphButton; 
    protected JButton ExpandGraphButton; 

    @Override
    public void formlayout() {
		data.getCurrentStates();
		data.getCurrentSelectionCriteria();
		data.getCurrentResultSet();
		data.getExplanation();
		super.formlayout();
		setEditable(false);
   	    for(int i=0;i < this.labels.size();i++){
            String baseLabel = this.labels.elementAt(i).getText();
            String specificLabel = BaseCaRVInputConfigurationManager.getInstance().getSpecificForBase(baseLabel);
            this.labels.elementAt(i).setText(specificLabel);
        }

   	    BaseCaRVInputConfigurationManager.getInstance().transformBaseSpecificUI(this.data.getActions());
    }


	protected JLabel CurrentStatesLabel = new JLabel("CurrentStates");
	protected IOStringPanel CurrentStatesPanel;

	protected JLabel CurrentSelectionCriteriaLabel = new JLabel("CurrentSelectionCriteria");
	protected IOStringPanel CurrentSelectionCriteriaPanel;

	protected JLabel CurrentResultSetLabel = new JLabel("CurrentResultSet");
	protected IOStringPanel CurrentResultSetPanel;

	protected JLabel ExplanationLabel = new JLabel("Explanation");
	protected IOTextPanel ExplanationPanel;

	public InterConnectionViewControlPanel(InterConnectionViewControl data){
    	// Must run before the toolbar calls below, because the action fields are null until
    	// initActions creates them.
    	data.initActions();
        SwitchSomeSearchCriteriaButton = jtoolbar.add( data.SwitchSomeSearchCriteria); 
        ResetSearchCriteriaButton = jtoolbar.add( data.ResetSearchCriteria); 
        DoSearchButton = jtoolbar.add( data.DoSearch); 
        ReduceGraphButton = jtoolbar.add( data.ReduceGraph); 
        ExpandGraphButton = jtoolbar.add( data.ExpandGraph); 

		// The model is stored before formlayout runs, because formlayout reads this.data.
		this.data = data;
		data.getViewListeners().append(this);
		this.labels.append(CurrentStatesLabel);
		CurrentStatesPanel = new IOStringPanel(data.getCurrentStates());
		this.components.append(CurrentStatesPanel);

		this.labels.append(CurrentSelectionCriteriaLabel);
		CurrentSelectionCriteriaPanel = new IOStringPanel(data.getCurrentSelectionCriteria());
		this.components.append(CurrentSelectionCriteriaPanel);

		this.labels.append(CurrentResultSetLabel);
		CurrentResultSetPanel = new IOStringPanel(data.getCurrentResultSet());
		this.components.append(CurrentResultSetPanel);

		this.labels.append(ExplanationLabel);
		ExplanationPanel = new IOTextPanel(data.getExplanation());
		this.components.append(ExplanationPanel);

		formlayout();
	}
	@Override
	public InteractionData getDataIDT(){
		return data;
	}
       	
	@Override
	public void fireChangeEvent(EventObject ev){
	  data.fireChangeEvent(ev);
	  updatelayout();
	  Container container = this.getTopLevelAncestor();
	  if(container  instanceof ViewListener)
	  	((ViewListener)container).fireChangeEvent(ev);
	}

	/**
	 * The two panels share one model and therefore the same action objects, because initActions
	 * creates them only once.
	 */
	public static void main(String[] args){
		InterConnectionViewControl data = new InterConnectionViewControl();
		InterConnectionViewControlPanel dataPanel = new InterConnectionViewControlPanel(data);
		InterConnectionViewControlPanel dataPanel1 = new InterConnectionViewControlPanel(data);
		new DataFrame("data-Formular",dataPanel,1 );
		new DataFrame("data-Formular",dataPanel1,1 );
	}

    @Override
    public void userUpdate(User user) {
        if(!user.getUserName().equals("Administrator")&&!user.getUserName().equals("admin")){
		boolean self = user==data;
		return;
        }
    }

	/**
	 * Sets all four field panels at once; formlayout passes false, so the form is read-only.
	 */
	public void setEditable(boolean editable){
		CurrentStatesPanel.setEditable(editable);
		CurrentSelectionCriteriaPanel.setEditable(editable);
		CurrentResultSetPanel.setEditable(editable);
		ExplanationPanel.setEditable(editable);
    }
}
