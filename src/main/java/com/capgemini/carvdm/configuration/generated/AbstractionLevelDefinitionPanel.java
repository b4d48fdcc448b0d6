/*
 * Builds a two-field form for one AbstractionLevelDefinition: a string field for its name and a
 * boolean field for its default-hide value. Each field is paired with a label in the inherited
 * labels and components lists before formlayout arranges them. The panel registers as a view
 * listener on the item. Its fireChangeEvent passes an event to the item, redraws, and then hands
 * it on to the enclosing window when that window is itself a view listener.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.DataFrame;
import jaldano.IOBooleanPanel;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class AbstractionLevelDefinitionPanel extends TupelPanel implements ViewListener {

  
  public AbstractionLevelDefinitionPanel(AbstractionLevelDefinition data) {
    
    data.initActions();
    
    this.data = data;
    /* Fuer Aenderungen werden die viewListeners informiert */
    data.getViewListeners().append(this);
    /* Nun wird das Formular erzeugt */
    
		
	/* Komponentenerzeugung und Labelerzeugung,
	 * jeweils in die Listen gepackt
	 */
	
	this.labels.append(NameLabel);
	// The labels are field initializers, so they already exist here. Each label is appended just
	// before its component, so the Nth label belongs to the Nth component.
	NamePanel = new IOStringPanel(data.getName());
	this.components.append(NamePanel);

	/* Komponentenerzeugung und Labelerzeugung,
	 * jeweils in die Listen gepackt
	 */
	
	this.labels.append(DefaultHideValueLabel);
	DefaultHideValuePanel = new  IOBooleanPanel(data.getDefaultHideValue());
	this.components.append(DefaultHideValuePanel);

    // nun das eine visuelle Element
    formlayout();
  }
    /* Implementation fuer ViewListener */
    public InteractionData getDataIDT() { 
      return data;
    }

    public void fireChangeEvent(EventObject ev) {
      // The item is told first, then the form redraws, then the top-level window, if it listens,
      // receives the same event.
      data.fireChangeEvent(ev); // Da diese verantwortlich sind...
      updatelayout();
     
      Container p = getTopLevelAncestor();
      if (p instanceof ViewListener) {
      ((ViewListener) p).fireChangeEvent(ev);
      }
    }

  /*==== main ==========================================*/
  public static void main(String[] args) {
  
    AbstractionLevelDefinition data = new AbstractionLevelDefinition();
    AbstractionLevelDefinitionPanel dataPanel1 = new AbstractionLevelDefinitionPanel(data);
    // Two panels on one item, both registered as view listeners of the same data.
    AbstractionLevelDefinitionPanel dataPanel2 = new AbstractionLevelDefinitionPanel(data);
	
    new DataFrame("data-Formular", dataPanel1, 1);
    new DataFrame("data-Formular", dataPanel2, 1);
  }


  
    // Zur Berechtigungspruefung
    public void userUpdate(User user) {
		if(!user.getUserName().equals("Administrator") && !user.getUserName().equals("admin")){
		
		boolean isSelf = (user == data);		
		
		}
    }

    /**
     * Toggles both input fields together; the labels are untouched.
     */
    public void setEditable(boolean b){
      NamePanel.setEditable(b);
	   DefaultHideValuePanel.setEditable(b);
    }
      
  /*==== Zugeordnete Objekte  ====*/
   /* Graphische Elemente */
   protected AbstractionLevelDefinition data;
	
      protected JLabel NameLabel = new JLabel("Name");
      
      protected IOStringPanel NamePanel;
	
      protected JLabel DefaultHideValueLabel = new JLabel("DefaultHideValue");
      
      protected IOBooleanPanel DefaultHideValuePanel;

}
