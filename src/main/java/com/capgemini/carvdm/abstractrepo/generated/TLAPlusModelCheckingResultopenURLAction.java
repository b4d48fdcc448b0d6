/*
 * A Swing action labelled openURL that runs the result's openURL user code and then notifies
 * listeners; it registers itself as a view listener on the result when constructed. On each action
 * it takes the user from an enclosing EMUDialog, if there is one, passes that user to
 * actionopenURLUserCode, calls delta and fires change events on the result and on itself.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.EMUDialog;
import jaldano.User;

import java.awt.event.ActionEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;

public class TLAPlusModelCheckingResultopenURLAction extends AbstractAction implements jaldano.ViewListener {
  
  public boolean Ok;
  public int activ; //Markierung
  private TLAPlusModelCheckingResult data;
  
  
  public void updatelayout() {
  }
  
  
  public TLAPlusModelCheckingResultopenURLAction(TLAPlusModelCheckingResult data){
super();
this.data=data;
data.getViewListeners().append(this);
putValue("Name","openURL");
}
  
  
  public void actionPerformed(ActionEvent evt) {
User user = null;
java.awt.Frame frame = null;
java.awt.Dialog dialog = null;
// Only a JComponent source yields a top-level window. Otherwise user stays null and the user code
// receives null.
if (evt.getSource() instanceof javax.swing.JComponent) {
final javax.swing.JComponent jcomponent = (javax.swing.JComponent)evt.getSource();
if (jcomponent.getTopLevelAncestor() instanceof jaldano.EMUDialog)
user = ((EMUDialog)jcomponent.getTopLevelAncestor()).getUser();
if (jcomponent.getTopLevelAncestor() instanceof java.awt.Dialog)
dialog = (java.awt.Dialog) jcomponent.getTopLevelAncestor();
if (jcomponent.getTopLevelAncestor() instanceof java.awt.Frame)
frame = (java.awt.Frame) jcomponent.getTopLevelAncestor();
}
int choice = data.actionopenURLUserCode(user);
// Ok is true only while delta runs after choice 0, and it is reset to false before the events
// fire.
switch (choice) {
case 0:
Ok = true;
break;
}
data.delta();
Ok = false;
data.fireChangeEvent(new java.util.EventObject(this));
this.fireChangeEvent(new EventObject(this));
}
  
  
  /**
   * Reads every field of the result and then always re-enables the action.
   */
  public void fireChangeEvent(EventObject ev) {
data.getName();
data.getDescription();
data.getURL();
data.getModelCheckingStateList();
data.getStateDescriptions();
data.getStateVariableDescriptions();
setEnabled(true); 
}
}
