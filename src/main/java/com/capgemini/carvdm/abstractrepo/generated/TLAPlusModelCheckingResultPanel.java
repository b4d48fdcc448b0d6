/*
 * Builds an editing form for one TLAPlusModelCheckingResult. The constructor pairs a label with an
 * input panel for each of six fields, adds the result's openURL action to the toolbar, registers
 * the panel as a view listener on the result and then lays the form out. Change events go to the
 * data first, then the layout is refreshed, and the top-level window is told as well when it is
 * itself a view listener.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.JLabel;

public class TLAPlusModelCheckingResultPanel extends jaldano.TupelPanel implements jaldano.ViewListener {
  protected JButton openURLButton;
  
  
  protected TLAPlusModelCheckingResult data;
  
  protected JLabel NameLabel = new JLabel("Name");
  protected jaldano.IOStringPanel NamePanel;
  protected JLabel DescriptionLabel = new JLabel("Description");
  protected jaldano.IOTextPanel DescriptionPanel;
  protected JLabel URLLabel = new JLabel("URL");
  protected jaldano.IOStringPanel URLPanel;
  protected JLabel ModelCheckingStateListLabel = new JLabel("ModelCheckingStateList");
  protected ModelCheckingStateListPanel ModelCheckingStateListPanel;
  protected JLabel StateDescriptionsLabel = new JLabel("StateDescriptions");
  protected StateDescriptionEntryListPanel StateDescriptionsPanel;
  protected JLabel StateVariableDescriptionsLabel = new JLabel("StateVariableDescriptions");
  protected StateVariableDescriptionEntryListPanel StateVariableDescriptionsPanel;
  
  public TLAPlusModelCheckingResultPanel(TLAPlusModelCheckingResult data){
super();
data.initActions();
openURLButton = jtoolbar.add(data.openURL);
this.data = data;
data.getViewListeners().append(this);
// Each label is appended just before its component, so the two lists stay index-aligned. A new
// field must keep that pairing before formlayout runs.
this.labels.append(NameLabel);
NamePanel = new jaldano.IOStringPanel(data.getName());
this.components.append(NamePanel);
this.labels.append(DescriptionLabel);
DescriptionPanel = new jaldano.IOTextPanel(data.getDescription());
this.components.append(DescriptionPanel);
this.labels.append(URLLabel);
URLPanel = new jaldano.IOStringPanel(data.getURL());
this.components.append(URLPanel);
this.labels.append(ModelCheckingStateListLabel);
// The three list-valued fields get their own list panels, each bound to the result's list object.
ModelCheckingStateListPanel = new ModelCheckingStateListPanel(data.getModelCheckingStateList());
this.components.append(ModelCheckingStateListPanel);
this.labels.append(StateDescriptionsLabel);
StateDescriptionsPanel = new StateDescriptionEntryListPanel(data.getStateDescriptions());
this.components.append(StateDescriptionsPanel);
this.labels.append(StateVariableDescriptionsLabel);
StateVariableDescriptionsPanel = new StateVariableDescriptionEntryListPanel(data.getStateVariableDescriptions());
this.components.append(StateVariableDescriptionsPanel);
formlayout();
}
  
  
  public InteractionData getDataIDT() {
return data;
}
  
  
  /**
   * The data is updated before updatelayout redraws. The enclosing window gets the same event only
   * when it implements ViewListener.
   */
  public void fireChangeEvent(EventObject ev) { 
data.fireChangeEvent(ev);
updatelayout();
Container container = getTopLevelAncestor();
if (container instanceof ViewListener) {
((ViewListener)container).fireChangeEvent(ev);
}
}
  
  
  public static void main(String args[]) {
TLAPlusModelCheckingResult data = new TLAPlusModelCheckingResult();
// Two panels in two frames share one data object, so both are built over the same result.
TLAPlusModelCheckingResultPanel dataPanel1 = new TLAPlusModelCheckingResultPanel(data);
TLAPlusModelCheckingResultPanel dataPanel2 = new TLAPlusModelCheckingResultPanel(data);
new jaldano.DataFrame("data-Formular",dataPanel1,1);
new jaldano.DataFrame("data-Formular",dataPanel2,1);
}
  
  
  public void userUpdate(User user) {
// User names are compared exactly and case-sensitively.
if (!(user.getUserName().equals("Administrator") || user.getUserName().equals("admin"))) {
boolean isSelf = user == data;
return;
}
}
  
  
  /**
   * Applies the flag to all six input panels alike.
   */
  public void setEditable(boolean b) {
NamePanel.setEditable(b);
DescriptionPanel.setEditable(b);
URLPanel.setEditable(b);
ModelCheckingStateListPanel.setEditable(b);
StateDescriptionsPanel.setEditable(b);
StateVariableDescriptionsPanel.setEditable(b);
}
}
