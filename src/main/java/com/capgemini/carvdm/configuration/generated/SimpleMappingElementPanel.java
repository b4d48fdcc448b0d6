/*
 * Shows a single SimpleMappingElement as a form with two labelled string fields for its
 * SpecificName and BaseName values. The panel registers as a view listener of the element. A
 * change event goes to the element first, then the panel re-lays itself out, then the event passes
 * to the top-level window if that window is a ViewListener. setEditable switches both fields
 * together.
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

public class SimpleMappingElementPanel extends TupelPanel implements ViewListener {
  protected SimpleMappingElement data;
  protected JLabel SpecificNameLabel =new JLabel("SpecificName");
  protected IOStringPanel SpecificNamePanel;
  protected JLabel BaseNameLabel =new JLabel("BaseName");
  protected IOStringPanel BaseNamePanel;

  
  public SimpleMappingElementPanel(SimpleMappingElement data) {
    data.initActions();
    this.data = data;
    data.getViewListeners().append(this);
    // Labels and fields are appended in matching pairs before formlayout, so each label lines up
    // with its field.
    labels.append(SpecificNameLabel);
    SpecificNamePanel = new IOStringPanel(data.getSpecificName());
    components.append(SpecificNamePanel);
    labels.append(BaseNameLabel);
    BaseNamePanel = new IOStringPanel(data.getBaseName());
    components.append(BaseNamePanel);
    
    formlayout();
    
  }
public InteractionData getDataIDT() {
	return data;
}
/**
 * The element is notified before the layout refresh, and the enclosing window is notified last.
 */
public void fireChangeEvent(EventObject ev) {
	data.fireChangeEvent(ev);
	updatelayout();
	Container container = this.getTopLevelAncestor();
	if(container instanceof ViewListener) ((ViewListener)container).fireChangeEvent(ev);
}
  /**
   * Both panels share one element, so each is in that element's view listeners.
   */
  public static void main(String[] args) {
    SimpleMappingElement data = new SimpleMappingElement();
    SimpleMappingElementPanel dataPanel1 = new SimpleMappingElementPanel(data);
    SimpleMappingElementPanel dataPanel2 = new SimpleMappingElementPanel(data);
    DataFrame dataFrame1 = new DataFrame("data-Formular",dataPanel1,1);
    DataFrame dataFrame2 = new DataFrame("data-Formular",dataPanel2,1);
  }
  
  public void userUpdate(User user){
    if(!user.getUserName().equals("Administrator") 
                    && !user.getUserName().equals("admin")) {
      boolean isSelf = (user == data);
      return;
    }
  }
  
        /**
         * Switches both fields together.
         */
        public void setEditable(boolean b) {
                SpecificNamePanel.setEditable(b);
                BaseNamePanel.setEditable(b);
        }
}
