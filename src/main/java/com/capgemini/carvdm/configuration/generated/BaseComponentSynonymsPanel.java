/*
 * Shows one BaseComponentSynonyms record as a Swing form with two labeled string fields, BaseTerm
 * and Synonyms. The panel registers itself as a view listener of the record. When a change event
 * arrives, it hands the event to the record, re-lays itself out, and then passes the event up to
 * its window. main opens two frames on one shared record, so both panels react to the same data.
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

public class BaseComponentSynonymsPanel extends TupelPanel implements ViewListener {
protected BaseComponentSynonyms data;

protected JLabel BaseTermLabel = new JLabel("BaseTerm");
protected IOStringPanel BaseTermPanel;
protected JLabel SynonymsLabel = new JLabel("Synonyms");
protected IOStringPanel SynonymsPanel;


/**
 * Each label is appended just before its field, so a label and its field share the same index in
 * labels and components; formlayout runs only after both pairs are in place.
 */
public BaseComponentSynonymsPanel(BaseComponentSynonyms data) {
  data.initActions();
  this.data = data;
  data.getViewListeners().append(this);
  this.labels.append(BaseTermLabel);
  BaseTermPanel = new IOStringPanel(data.getBaseTerm());
  this.components.append(BaseTermPanel);
  this.labels.append(SynonymsLabel);
  SynonymsPanel = new IOStringPanel(data.getSynonyms());
  this.components.append(SynonymsPanel);
  
  formlayout();
}

public InteractionData getDataIDT() {return data;}
/**
 * The order is record first, then this panel's layout, then the enclosing window. The window is
 * told only when it implements ViewListener, otherwise the event stops here.
 */
public void  fireChangeEvent(EventObject ev) {
 data.fireChangeEvent(ev);
 updatelayout();
 Container container = this.getTopLevelAncestor();
 if(container instanceof ViewListener) ((ViewListener)container).fireChangeEvent(ev); 
}


public static void main(String[] args)  {
     BaseComponentSynonyms data = new BaseComponentSynonyms();
     BaseComponentSynonymsPanel dataPanel1 = new BaseComponentSynonymsPanel(data);
    BaseComponentSynonymsPanel dataPanel2 = new BaseComponentSynonymsPanel(data);

    DataFrame dataFrame1 =  new DataFrame("data-Formular",  dataPanel1,1);
    DataFrame dataFrame2 =  new DataFrame("data-Formular",  dataPanel2,1);
}
public void userUpdate(User user) {
  if((user.getUserName().equals("Administrator"))||(user.getUserName().equals("admin"))) {
  };
 boolean isSelf = user == data;
  return;
}
 /**
  * Both fields always switch together; there is no per-field control.
  */
 public void setEditable(boolean editable) {
    BaseTermPanel.setEditable(editable);
	SynonymsPanel.setEditable(editable);
}

}
