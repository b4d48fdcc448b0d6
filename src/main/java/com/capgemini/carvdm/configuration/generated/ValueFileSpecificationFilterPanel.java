/*
 * Builds the editing form for one ValueFileSpecificationFilter, with a nested item-list panel for
 * its value specification and two string fields for file filter and charset. The constructor
 * registers the panel as a view listener of its data, pairs each label with its editor and lays
 * them out. Change events coming into the panel are handed to the data, refresh the layout and are
 * then passed up to the enclosing window. setEditable switches all three editors at once.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.DataFrame;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

/** Panel zur Erfassung von ValueFileSpecificationFilter. */
public class ValueFileSpecificationFilterPanel extends TupelPanel implements ViewListener{

    /** enthaelt zu editierende Daten */
    protected ValueFileSpecificationFilter data;
                                                                   
    protected JLabel ValueSpecificationLabel=new JLabel("ValueSpecification");		            
                
    protected ValueSpecificationDefinitionItemListPanel ValueSpecificationPanel;
                                                                   
    protected JLabel FileFilterLabel=new JLabel("FileFilter");		            
                
    protected IOStringPanel FileFilterPanel;
                                                                   
    protected JLabel CharsetLabel=new JLabel("Charset");		            
                
    protected IOStringPanel CharsetPanel;
                                                                   
                                                       
    /** Konstruktor, der Bearbeitungsfelder anordnet. */
    public ValueFileSpecificationFilterPanel(ValueFileSpecificationFilter data){
        data.initActions();
        this.data = data;        // repraesentirte Daten
           
        // explizite Anmeldung noetig fuer update beim Einsetzen einer neuen Liste
        data.getViewListeners().append(this);           
                
        // Labels and components are appended in matching order, so the first label belongs to the
        // first component, and so on. A new field needs both appends before formlayout is called.
        labels.append(ValueSpecificationLabel);
        
        ValueSpecificationPanel = new ValueSpecificationDefinitionItemListPanel(data.getValueSpecification());

        components.append(ValueSpecificationPanel);
        labels.append(FileFilterLabel);
        
        FileFilterPanel = new IOStringPanel(data.getFileFilter());

        components.append(FileFilterPanel);
        labels.append(CharsetLabel);
        
        CharsetPanel = new IOStringPanel(data.getCharset());

        components.append(CharsetPanel);
        
        formlayout();

    }


    public InteractionData getDataIDT(){
        return (InteractionData)data;
    }


    /**
     * @see jaldano.ViewListener
     */
    public void fireChangeEvent(EventObject ev) {
	// The event reaches the data first. The layout is then refreshed from the updated data.
	data.fireChangeEvent(ev);
        updatelayout();
	
	// The event is passed upward only when the top-level window implements ViewListener. In any
	// other window, or before the panel is placed in one, propagation ends here.
	Container container = getTopLevelAncestor();
	if(container instanceof ViewListener) {
	    ((ViewListener)container).fireChangeEvent(ev);
	}
	
    }
                                                                
    /** Erzeuge Daten fuer Testzwecke. */
    public static void main(String args[]){
        ValueFileSpecificationFilter data = new ValueFileSpecificationFilter();
        // Both test panels edit the same data object, and each registers itself as one of its view
        // listeners.
        ValueFileSpecificationFilterPanel dataPanel1 = new ValueFileSpecificationFilterPanel(data);
        ValueFileSpecificationFilterPanel dataPanel2 = new ValueFileSpecificationFilterPanel(data);  
                        
        new DataFrame("data-Formular", dataPanel1,1);
        new DataFrame("data-Formular", dataPanel2,1);
    }
                                                                             

    @Override
    public void userUpdate(User user) {

        // The check uses equals, so it is case-sensitive. Only the exact names Administrator and
        // admin pass; any other name returns here.
        if(! (user.getUserName().equals("Administrator")
              || user.getUserName().equals("admin"))) {
            boolean isSelf = (user==data);

            return;
        }

        
    }
    
    /**
     * The flag goes to each of the three editors. A field added in the constructor must also be
     * added here.
     */
    public void setEditable(boolean b) {

        ValueSpecificationPanel.setEditable(b);

        FileFilterPanel.setEditable(b);

        CharsetPanel.setEditable(b);

    }
}
