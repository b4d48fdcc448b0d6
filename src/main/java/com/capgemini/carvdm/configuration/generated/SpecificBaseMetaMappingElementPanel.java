/*
 * Form panel for one SpecificBaseMetaMappingElement that shows its SpecificMetaElement and
 * BaseMetaElement strings as labelled IOStringPanel fields. The constructor registers the panel as
 * a view listener of the element and appends each label and its field to the inherited lists in
 * matching order before laying out. Change events from the panel go to the element first and then
 * up to the top-level window when that window is a ViewListener.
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

public class SpecificBaseMetaMappingElementPanel extends TupelPanel implements ViewListener {

  //DATA
  protected SpecificBaseMetaMappingElement data;

  //SPECIFIC
  protected JLabel SpecificMetaElementLabel = new JLabel("SpecificMetaElement");
  protected IOStringPanel SpecificMetaElementPanel;

  //BASEMETAELEMENT
  protected JLabel BaseMetaElementLabel = new JLabel("BaseMetaElement");
  protected IOStringPanel BaseMetaElementPanel;

  //SpecificBaseMetaMappingElementPanel Konstruktor_SpecificBaseMetaMappingElementPanel1

  public SpecificBaseMetaMappingElementPanel(SpecificBaseMetaMappingElement data) {
    data.initActions();
    this.data = data;
    data.getViewListeners().append(this);

    //SPECIFIC

    //SpecificMetaElement
    labels.append(this.SpecificMetaElementLabel);
    this.SpecificMetaElementPanel = new IOStringPanel(data.getSpecificMetaElement());
    components.append(this.SpecificMetaElementPanel);

    //BASEMETAELEMENT

    //BaseMetaElement
    labels.append(this.BaseMetaElementLabel);
    this.BaseMetaElementPanel = new IOStringPanel(data.getBaseMetaElement());
    components.append(this.BaseMetaElementPanel);

    //LAYOUT
    formlayout();
  }

  public InteractionData getDataIDT() {
    return this.data;
  }
  
  //main main

  public static void main(String[] args) {
    SpecificBaseMetaMappingElement data = new SpecificBaseMetaMappingElement();
    SpecificBaseMetaMappingElementPanel dataPanel1 = new SpecificBaseMetaMappingElementPanel(data);
    // Two panels over the same element, each in its own frame, so both are view listeners of that
    // one element.
    SpecificBaseMetaMappingElementPanel dataPanel2 = new SpecificBaseMetaMappingElementPanel(data);
    DataFrame dataframe1 = new DataFrame("data-Formular", dataPanel1, 1);
    DataFrame dataframe2 = new DataFrame("data-Formular", dataPanel2, 1);
  }
 
  //EVENTS

  public void userUpdate(User usr) {
    if (! (usr.getUserName().equals("Administrator"))) {
      if (! (usr.getUserName().equals("admin"))) {
        if (usr == this.data) {
          ;
        }
        else {
          ;
        }
        return;
      }
    }
  }
  
  //SETEDITABLE

  public void setEditable(boolean editable) {

    //SPECIFIC

    //SpecificMetaElement
    this.SpecificMetaElementPanel.setEditable(editable);

    //BASEMETAELEMENT

    //BaseMetaElement
    this.BaseMetaElementPanel.setEditable(editable);
  }

  //FIREEVENT uebernommen aus TupelPanel
  public void fireChangeEvent(EventObject ev) {
    // The element is notified first, then this panel's layout is refreshed, and only then does the
    // event travel to the enclosing window if it listens for view changes.
    this.data.fireChangeEvent(ev);
    updatelayout();
    Container container = this.getTopLevelAncestor();
    if (container instanceof ViewListener) {
      ((ViewListener)container).fireChangeEvent(ev);
    }
  }
}
