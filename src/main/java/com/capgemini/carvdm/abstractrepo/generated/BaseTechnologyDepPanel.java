/*
 * Builds an input form for one BaseTechnologyDep: six text inputs and two boolean inputs, each
 * paired with a label and filled from the item's getters at construction. The panel registers as a
 * view listener of the item. Its fireChangeEvent passes events to the item, redoes the layout, and
 * forwards them to the enclosing window when that window is a ViewListener. setEditable switches
 * all eight inputs together.
 */
package com.capgemini.carvdm.abstractrepo.generated;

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

public class BaseTechnologyDepPanel extends TupelPanel implements ViewListener {
  /**
   * The item shown, and the target of every forwarded change event.
   */
  protected BaseTechnologyDep data;

  protected  JLabel NameLabel=new JLabel("Name");
                      
  protected IOStringPanel NamePanel;                

  protected  JLabel ShortNameLabel=new JLabel("ShortName");
                      
  protected IOStringPanel ShortNamePanel;                

  protected  JLabel CategoryLabel=new JLabel("Category");
                      
  protected IOStringPanel CategoryPanel;                

  protected  JLabel DescriptionLabel=new JLabel("Description");
                      
  protected IOStringPanel DescriptionPanel;                

  protected  JLabel URLLabel=new JLabel("URL");
                      
  protected IOStringPanel URLPanel;                

  protected  JLabel CurrentNotesLabel=new JLabel("CurrentNotes");
                      
  protected IOStringPanel CurrentNotesPanel;                

  protected  JLabel IsClusterLabel=new JLabel("IsCluster");
                      
  protected IOBooleanPanel IsClusterPanel;                

  protected  JLabel ImplicitImportLabel=new JLabel("ImplicitImport");
                      
  protected IOBooleanPanel ImplicitImportPanel;                




  //--------------------------------------------------------------------
  public  BaseTechnologyDepPanel(BaseTechnologyDep data){
    data.initActions();
    this.data=data;
     // This registration lets changes to the item made elsewhere reach this panel.
     data.getViewListeners().append(this);
    
    // Each label is appended just before its input, so labels and components grow in the same
    // order; each input starts from the getter's value at this moment and does not follow later
    // changes by itself.
    this.labels.append(this.NameLabel);
    this.NamePanel =new IOStringPanel(data.getName());
    
    this.components.append(NamePanel);      
    this.labels.append(this.ShortNameLabel);
    this.ShortNamePanel =new IOStringPanel(data.getShortName());
    
    this.components.append(ShortNamePanel);      
    this.labels.append(this.CategoryLabel);
    this.CategoryPanel =new IOStringPanel(data.getCategory());
    
    this.components.append(CategoryPanel);      
    this.labels.append(this.DescriptionLabel);
    this.DescriptionPanel =new IOStringPanel(data.getDescription());
    
    this.components.append(DescriptionPanel);      
    this.labels.append(this.URLLabel);
    this.URLPanel =new IOStringPanel(data.getURL());
    
    this.components.append(URLPanel);      
    this.labels.append(this.CurrentNotesLabel);
    this.CurrentNotesPanel =new IOStringPanel(data.getCurrentNotes());
    
    this.components.append(CurrentNotesPanel);      
    this.labels.append(this.IsClusterLabel);
    this.IsClusterPanel =new IOBooleanPanel(data.getIsCluster());
    this.components.append(IsClusterPanel);      
    this.labels.append(this.ImplicitImportLabel);
    this.ImplicitImportPanel =new IOBooleanPanel(data.getImplicitImport());
    this.components.append(ImplicitImportPanel);      
    
      // Layout runs only after all eight label and input pairs are in place.
      this.formlayout();

  }
  //--------------------------------------------------------------------

  public InteractionData getDataIDT(){
    return data;
  }
  
  public void fireChangeEvent(EventObject ev){
    // The item is notified first, then the layout is refreshed, then the top-level ancestor. If
    // the panel is not in a window yet, or that window is not a ViewListener, the last step is
    // skipped.
    data.fireChangeEvent(ev);
    updatelayout();
    Container container=this.getTopLevelAncestor();
    if (container instanceof ViewListener ) ((ViewListener)container).fireChangeEvent(ev);
  }

  public static void main(String[] args){
   BaseTechnologyDep data = new BaseTechnologyDep();
   // Two panels on one item both register as its view listeners, each in its own frame.
   BaseTechnologyDepPanel dataPanel1= new BaseTechnologyDepPanel(data);
   BaseTechnologyDepPanel dataPanel2= new BaseTechnologyDepPanel(data);
   new DataFrame("data-Formular",dataPanel1,1);
   new DataFrame("data-Formular",dataPanel2,1);
  }  
  
  
   public void userUpdate(User user) {
   	 	// Names are compared exactly, so "ADMIN" matches neither; for any other name the method
   	 	// returns at once.
   	 	if (!(user.getUserName().equals("Administrator")) && !(user.getUserName().equals("admin"))) {
   	 		boolean isSelf=user==data;
   	 		return;
   	 	}
   	
   }
   
   
   
   public void setEditable(boolean b) {
	   
                     // All eight inputs take the same flag; the labels stay as they are.
                     NamePanel.setEditable(b);
                     ShortNamePanel.setEditable(b);
                     CategoryPanel.setEditable(b);
                     DescriptionPanel.setEditable(b);
                     URLPanel.setEditable(b);
                     CurrentNotesPanel.setEditable(b);
                     IsClusterPanel.setEditable(b);
                     ImplicitImportPanel.setEditable(b);
                  
   }
}
