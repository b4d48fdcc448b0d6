/*
 * Swing action behind the Search button: it takes the user from the surrounding dialog, runs the
 * criteria's search code, then notifies the data and refreshes its own enabled state.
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

public class SearchHelperCriteriaSearchAction extends AbstractAction implements ViewListener {

  /**
   * Set to true when the search code returns 0 and reset to false right after data.delta(), so it
   * can be true only during that call.
   */
  public boolean Ok;
  public int activ;
  private SearchHelperCriteria data;

	public void updatelayout () {
  }

  public SearchHelperCriteriaSearchAction(SearchHelperCriteria data) {
    this.data = data;
    data.getViewListeners().append(this);
    // "Name" is the key of Action.NAME, so buttons built from this action show Search.
    putValue("Name", "Search");
  }

  public void actionPerformed (ActionEvent evt) {
    // The user stays null unless the event comes from a component inside an EMUDialog.
    User user = null;
    Frame frame = null;
    Dialog dialog = null;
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
    switch (data.actionSearchUserCode(user)) {
    case 0:
      Ok = true;
      break;
    }
    data.delta();
    Ok = false;
    data.fireChangeEvent(new EventObject(this));

		fireChangeEvent(new EventObject(this));
  }

  /**
   * Enables the action on every change event, whatever the criteria holds.
   */
  public void fireChangeEvent(EventObject ev) {
    boolean cnd;

    cnd = true;
    data.getSearchElement();
    setEnabled(cnd);
  }
}
