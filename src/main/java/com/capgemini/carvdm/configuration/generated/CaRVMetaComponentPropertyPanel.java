/*
 * Builds the edit form for a single CaRVMetaComponentProperty: a string input for MetaComponent
 * and a boolean input for SearchForEntitiesWhenSelectedInGraphView, each paired with a label. The
 * panel registers itself as a view listener of its data object. fireChangeEvent pushes events back
 * into the data, refreshes the layout and forwards them to the enclosing window when that window
 * is a ViewListener. setEditable switches both inputs together.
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

public class CaRVMetaComponentPropertyPanel extends TupelPanel implements ViewListener {
  protected CaRVMetaComponentProperty data;
  protected JLabel MetaComponentLabel = new JLabel("MetaComponent");
  protected IOStringPanel MetaComponentPanel;
  protected JLabel SearchForEntitiesWhenSelectedInGraphViewLabel = new JLabel("SearchForEntitiesWhenSelectedInGraphView");
  protected IOBooleanPanel SearchForEntitiesWhenSelectedInGraphViewPanel;

  /**
   * Labels and components are appended in matching pairs. Their order sets the row order used by
   * formlayout, so both lists must stay aligned.
   */
  public CaRVMetaComponentPropertyPanel(CaRVMetaComponentProperty data) {
    data.initActions();
    this.data = data;
    data.getViewListeners().append(this);
    labels.append(MetaComponentLabel);
    MetaComponentPanel = new IOStringPanel(data.getMetaComponent());
    components.append(MetaComponentPanel);
    labels.append(SearchForEntitiesWhenSelectedInGraphViewLabel);
    SearchForEntitiesWhenSelectedInGraphViewPanel = new IOBooleanPanel(data.getSearchForEntitiesWhenSelectedInGraphView());
    components.append(SearchForEntitiesWhenSelectedInGraphViewPanel);
    formlayout();
  }

  public InteractionData getDataIDT() { 
    return data;
  }

  public void fireChangeEvent(EventObject ev) {
      // The data object is notified first, then this panel is redrawn, and only then is the
      // top-level window told about the event.
      data.fireChangeEvent(ev);       // update controlled object
      updatelayout();
      Container container= getTopLevelAncestor();
      if (container instanceof ViewListener) ((ViewListener)container).fireChangeEvent(ev);  // update my containing frame
  }

  /**
   * Opens two forms on the same data object, so both are registered as its view listeners.
   */
  public static void main(String args[]) {
    CaRVMetaComponentProperty data = new CaRVMetaComponentProperty();
    CaRVMetaComponentPropertyPanel dataPanel1 = new CaRVMetaComponentPropertyPanel(data);
    CaRVMetaComponentPropertyPanel dataPanel2 = new CaRVMetaComponentPropertyPanel(data);
    new DataFrame("data-Formular", dataPanel1, 1);       
    new DataFrame("data-Formular", dataPanel2, 1);       
  }

  public void userUpdate(final User user) {
    // Liste mit REFERENZ-Feldern
    if (user.getUserName().equals("Administrator") || user.getUserName().equals("admin")==true) {
    } 
    else { // exklusie Anwender
      boolean isSelf = (user==data);
    }// else
  } // userUpdate

  /**
   * Applies the same flag to both inputs so the form is never partly editable.
   */
  public void setEditable(boolean b) {
    MetaComponentPanel.setEditable(b);
    SearchForEntitiesWhenSelectedInGraphViewPanel.setEditable(b);
  } // setEditable
}
