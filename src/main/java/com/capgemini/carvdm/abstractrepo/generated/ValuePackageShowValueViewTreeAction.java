/*
 * Swing action behind a ValuePackage's ShowValueViewTree button. When it fires, it takes the user,
 * dialog and frame from the source component's top-level window, runs the item's user code with
 * that user, calls delta on the item, and fires change events on the item and on itself. As a view
 * listener, it is enabled again on every change event.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.EMUDialog;
import jaldano.User;
import jaldano.ViewListener;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.JComponent;

public class ValuePackageShowValueViewTreeAction extends AbstractAction implements ViewListener {

  /**
   * True only during data.delta() after the user code returned 0; it is reset to false straight
   * after.
   */
  public boolean Ok;
  public int activ;
  
  private ValuePackage data;

  public void updatelayout() {
  }


  public ValuePackageShowValueViewTreeAction(ValuePackage data) {
    this.data = data;
    data.getViewListeners().append(this);
    putValue(NAME, "ShowValueViewTree");
  }

  public void actionPerformed(ActionEvent evt) {
    
    // All three stay null when the source is not a JComponent or its window matches none of the
    // checked types.
    User user=null;
    Frame frame=null;
    Dialog dialog=null;

    if (evt.getSource() instanceof JComponent) {
	  JComponent jcomponent = (JComponent)evt.getSource();
	  if (jcomponent.getTopLevelAncestor() instanceof EMUDialog) {
	    user = ((EMUDialog)jcomponent.getTopLevelAncestor()).getUser();
	  }
	  if (jcomponent.getTopLevelAncestor() instanceof Dialog) {
	    dialog = (Dialog)jcomponent.getTopLevelAncestor();
	  }
	  if (jcomponent.getTopLevelAncestor() instanceof Frame) {
	    frame = (Frame)jcomponent.getTopLevelAncestor();
	  }
    }
    // Result 0 sets Ok; 1 or any other value leaves it as it was. delta runs in every case.
    switch(data.actionShowValueViewTreeUserCode(user)) {
    case 0: 
        Ok = true;
        break;
    case 1: 
        break;
    }
    data.delta();
    Ok = false;
    data.fireChangeEvent(new EventObject(this));
    fireChangeEvent(new EventObject(this));
  }

  public void fireChangeEvent(EventObject ev) {
    // Calls each field getter and discards the result, then always enables the action.
    boolean b;
    data.getComponent();
    data.getValueCluster();
    data.getValueDirPath();
    data.getValuePathPrefix();
    data.getComponentReferenceIdent();
    data.getPathReferenceIdent();
    data.getValueItems();
    b = true;this.setEnabled(b);
  }

}
