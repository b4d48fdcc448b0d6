/*
 * Shows one BaseInterConnectionInfo as a form of six labelled string fields, each built from one
 * of the object's values. The constructor adds the panel to the data's view listeners, appends
 * each label and then its field to the inherited labels and components lists, and calls formlayout
 * last. Change events from the form go first to the data, then to updatelayout, and then on to the
 * top-level window when that window is itself a ViewListener.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class BaseInterConnectionInfoPanel extends TupelPanel
                                implements ViewListener {
  /**
   * The object shown; it is set once in the constructor, which also registers this panel as one of
   * its view listeners.
   */
  protected BaseInterConnectionInfo data; 
  protected JLabel CategoryALabel	= new JLabel("CategoryA");
  protected IOStringPanel CategoryAPanel;
  protected JLabel CategoryBLabel	= new JLabel("CategoryB");
  protected IOStringPanel CategoryBPanel;
  protected JLabel CategoryValueALabel	= new JLabel("CategoryValueA");
  protected IOStringPanel CategoryValueAPanel;
  protected JLabel CategoryValueBLabel	= new JLabel("CategoryValueB");
  protected IOStringPanel CategoryValueBPanel;
  protected JLabel ValueLabel	= new JLabel("Value");
  protected IOStringPanel ValuePanel;
  protected JLabel DescriptionLabel	= new JLabel("Description");
  protected IOStringPanel DescriptionPanel;

public BaseInterConnectionInfoPanel(BaseInterConnectionInfo data) {
    data.initActions(); 
    this.data = data;
   // model-objects are made obs. of view:
    data.getViewListeners().append(this);
   // model is added to the panel & is given to formlayout()
    
      this.labels.append(CategoryALabel);
		// Each field is appended right after its label, so both lists keep the same order and
		// size.
		CategoryAPanel = new IOStringPanel(data.getCategoryA());
		this.components.append(CategoryAPanel);
      this.labels.append(CategoryBLabel);
		CategoryBPanel = new IOStringPanel(data.getCategoryB());
		this.components.append(CategoryBPanel);
      this.labels.append(CategoryValueALabel);
		CategoryValueAPanel = new IOStringPanel(data.getCategoryValueA());
		this.components.append(CategoryValueAPanel);
      this.labels.append(CategoryValueBLabel);
		CategoryValueBPanel = new IOStringPanel(data.getCategoryValueB());
		this.components.append(CategoryValueBPanel);
      this.labels.append(ValueLabel);
		ValuePanel = new IOStringPanel(data.getValue());
		this.components.append(ValuePanel);
      this.labels.append(DescriptionLabel);
		DescriptionPanel = new IOStringPanel(data.getDescription());
		this.components.append(DescriptionPanel);

    formlayout();
} // Konstruktor

public InteractionData getDataIDT() { return data; }

public void fireChangeEvent(EventObject ev) {
  data.fireChangeEvent(ev);
  updatelayout();
  
  //Forwarding des ChangeEvents vom Formular zum davon abhaengigen
  // Objekt
		Container container = this.getTopLevelAncestor();
		if(container instanceof ViewListener)
			((ViewListener)container).fireChangeEvent(ev);
  
} 

/**
 * This is for independent testing of this view class.
 */
  public static void main(String[] args) {
    BaseInterConnectionInfo data = new BaseInterConnectionInfo();
    // Both panels register as view listeners of the same data object, giving two views of one
    // model in two frames.
    BaseInterConnectionInfoPanel dataPanel1  = new BaseInterConnectionInfoPanel(data);
    BaseInterConnectionInfoPanel dataPanel2  = new BaseInterConnectionInfoPanel(data);
    new DataFrame("data-Formular", dataPanel1, 1);
    new DataFrame("data-Formular", dataPanel2, 1);
   } //main

  public void userUpdate(User user) {
      if(!user.getUserName().equals("Administrator")&&!user.getUserName().equals("admin")){
          boolean isSelf=user==data;
      }
  }
  
  /**
   * Switches all six fields at once; the labels are left as they are.
   */
  public void setEditable(boolean b){
        CategoryAPanel.setEditable(b);
        CategoryBPanel.setEditable(b);
        CategoryValueAPanel.setEditable(b);
        CategoryValueBPanel.setEditable(b);
        ValuePanel.setEditable(b);
        DescriptionPanel.setEditable(b);
  }
} //BaseInterConnectionInfoPanel
