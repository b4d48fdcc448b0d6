/*
 * Builds an editing form for one JSONElement: each field gets a label and an input panel, in the
 * order Name, Value, Description, and a nested JSONElementListPanel for the child elements, laid
 * out by the inherited TupelPanel. Change events go to the element, refresh the layout and are
 * passed on to the top-level window when it is a view listener. setEditable switches all four
 * inputs together.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOStringPanel;
import jaldano.IOTextPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class JSONElementPanel extends TupelPanel implements ViewListener {
    protected JSONElement data;
   
    
    protected JLabel NameLabel = new JLabel("Name");
    protected IOStringPanel NamePanel;
    protected JLabel ValueLabel = new JLabel("Value");
    protected IOTextPanel ValuePanel;
    protected JLabel DescriptionLabel = new JLabel("Description");
    protected IOTextPanel DescriptionPanel;
    protected JLabel ElementsLabel = new JLabel("Elements");
    protected JSONElementListPanel ElementsPanel;
    
    /**
     * Input panels take the element's values at construction; labels and components are appended
     * in pairs, so their indices must stay aligned for formlayout.
     */
    public JSONElementPanel (JSONElement data) {
        data.initActions();
        this.data = data;
        data.getViewListeners().append(this);
  this.labels.append(NameLabel);
  NamePanel = new IOStringPanel(data.getName());
  this.components.append(NamePanel);
  
  
  this.labels.append(ValueLabel);
  ValuePanel = new IOTextPanel(data.getValue());
  this.components.append(ValuePanel);
  
  
  this.labels.append(DescriptionLabel);
  DescriptionPanel = new IOTextPanel(data.getDescription());
  this.components.append(DescriptionPanel);
  
  
  this.labels.append(ElementsLabel);
  ElementsPanel = new JSONElementListPanel(data.getElements());
  this.components.append(ElementsPanel);
  
   formlayout();
    }
    
    public InteractionData getDataIDT() {
        return this.data;
    }
    
    /**
     * Order: the data first, then the relayout, then the enclosing window.
     */
    public void fireChangeEvent(EventObject ev) {
		data.fireChangeEvent(ev);
		this.updatelayout();
		Container container = this.getTopLevelAncestor();
		if (container instanceof ViewListener)
			((ViewListener)container).fireChangeEvent(ev);
    }
     /**
      * Opens two forms on the same element, so both show the shared data.
      */
     public static void main (String args[]) {
        JSONElement data = new JSONElement();
        JSONElementPanel dataPanel1 = new JSONElementPanel(data);
        JSONElementPanel dataPanel2 = new JSONElementPanel(data);
        new DataFrame("data-Formular", dataPanel1 , 1);
        new DataFrame("data-Formular", dataPanel2 , 1);
    }
    
    public void userUpdate(User user) {
    	if( !user.getUserName().equals("Administrator") &&
    		!user.getUserName().equals("admin") ) {
    
	    	boolean isSelf = (user == this.data);
	    	return;
	  }
    }
    
	public void setEditable(boolean b) {
		
	   	NamePanel.setEditable(b);
   	
	   	ValuePanel.setEditable(b);
   	
	   	DescriptionPanel.setEditable(b);
   	
	   	ElementsPanel.setEditable(b);
   	
	}
}
