/*
 * Swing form for one InputFileSpecificationFilter that places a labelled field panel for each of
 * the four fields (FileFilter, header-line and metadata-line CSV specifications, and the
 * SpecificBaseMapping list) and adds two of the element's actions to the toolbar. The panel
 * registers itself as a view listener on the element, and its change events go to the element and
 * then to the enclosing window if that window is itself a ViewListener.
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

import javax.swing.JButton;
import javax.swing.JLabel;

/**
 * Labels and field panels are appended in matching order, one label before each component, before
 * formlayout arranges them.
 */
public class InputFileSpecificationFilterPanel extends TupelPanel implements ViewListener {
  protected JButton CreateDefaultSpecificBaseMetaMappingElementButton;
  protected JButton ExtendDefaultSpecificBaseMetaMappingElementButton;
  /**
   * The edited element; each field panel is built on one of its parts.
   */
  protected InputFileSpecificationFilter data;
  protected JLabel FileFilterLabel = new JLabel("FileFilter");
  protected IOStringPanel FileFilterPanel;
  protected JLabel HeaderLineCSVSpecificationLabel = new JLabel("HeaderLineCSVSpecification");
  protected CSVSpecificationPanel HeaderLineCSVSpecificationPanel;
  protected JLabel MetaDataLineCSVSpecificationLabel = new JLabel("MetaDataLineCSVSpecification");
  protected CSVSpecificationPanel MetaDataLineCSVSpecificationPanel;
  protected JLabel SpecificBaseMappingLabel = new JLabel("SpecificBaseMapping");
  protected SpecificBaseMetaMappingElementListPanel SpecificBaseMappingPanel;

  public InputFileSpecificationFilterPanel(InputFileSpecificationFilter data){
    // initActions runs before the two toolbar buttons are created from the element's action
    // fields.
    data.initActions();
    CreateDefaultSpecificBaseMetaMappingElementButton = jtoolbar.add(data.CreateDefaultSpecificBaseMetaMappingElement);
    ExtendDefaultSpecificBaseMetaMappingElementButton = jtoolbar.add(data.ExtendDefaultSpecificBaseMetaMappingElement);
    this.data = data;
    data.getViewListeners().append(this);
    labels.append(FileFilterLabel);
    FileFilterPanel = new IOStringPanel(data.getFileFilter());
    components.append(FileFilterPanel);
    labels.append(HeaderLineCSVSpecificationLabel);
    HeaderLineCSVSpecificationPanel = new CSVSpecificationPanel(data.getHeaderLineCSVSpecification());
    components.append(HeaderLineCSVSpecificationPanel);
    labels.append(MetaDataLineCSVSpecificationLabel);
    MetaDataLineCSVSpecificationPanel = new CSVSpecificationPanel(data.getMetaDataLineCSVSpecification());
    components.append(MetaDataLineCSVSpecificationPanel);
    labels.append(SpecificBaseMappingLabel);
    SpecificBaseMappingPanel = new SpecificBaseMetaMappingElementListPanel(data.getSpecificBaseMapping());
    components.append(SpecificBaseMappingPanel);
    formlayout();
  }



  public InteractionData getDataIDT(){
    return (InteractionData)data;
  }

  /**
   * Sends the event to the element first, then re-lays out this panel, then passes it to the
   * top-level window only when that window listens for view changes.
   */
  public void fireChangeEvent(EventObject ev){
    data.fireChangeEvent(ev);
    updatelayout();
    Container container = getTopLevelAncestor();
    if(container instanceof ViewListener){
      ((ViewListener)container).fireChangeEvent(ev);
    }
  }

  /**
   * Opens two frames over one element, so both forms show the same data.
   */
  public static void main(String[] args) {
    InputFileSpecificationFilter data = new InputFileSpecificationFilter();
    InputFileSpecificationFilterPanel dataPanel1 = new InputFileSpecificationFilterPanel(data);
    InputFileSpecificationFilterPanel dataPanel2 = new InputFileSpecificationFilterPanel(data);
    DataFrame testframe1 = new DataFrame("data-Formular", dataPanel1, 1);
    DataFrame testframe2 = new DataFrame("data-Formular", dataPanel2, 1);
  }

  public void userUpdate(User user) {
    // The names "Administrator" and "admin" are matched exactly and case-sensitively; for other
    // users only a local comparison with the element is made.
    if ((user.getUserName().equals("Administrator"))
           ||
        (user.getUserName().equals("admin"))) ;
    else {boolean isSelf = (user == data);
    }
  }

  /**
   * Applies the flag to all four field panels; the two toolbar buttons are not changed here.
   */
  public void setEditable(boolean b) {
    FileFilterPanel.setEditable(b);
    HeaderLineCSVSpecificationPanel.setEditable(b);
    MetaDataLineCSVSpecificationPanel.setEditable(b);
    SpecificBaseMappingPanel.setEditable(b);
  }   // end setEditable
}
