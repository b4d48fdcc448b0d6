package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

/**
 * Form for one ConstantStateVariable. Each attribute adds one label and one field to the parallel
 * lists labels and components.
 */
public class ConstantStateVariablePanel extends TupelPanel implements ViewListener {

  protected ConstantStateVariable data;

  protected JLabel NameLabel = new JLabel("Name");
  protected IOStringPanel NamePanel;

  protected JLabel ValueLabel = new JLabel("Value");
  protected IOStringPanel ValuePanel;


  public ConstantStateVariablePanel(final ConstantStateVariable data) {
    super();

    data.initActions();

    this.data = data;
    this.data.getViewListeners().append(this);

    // Labels and fields are appended in pairs. This order is the order in the form, and
    // formlayout() runs only after every pair is added.
    labels.append(NameLabel);
    NamePanel = new IOStringPanel(data.getName());
    components.append(NamePanel);

    labels.append(ValueLabel);
    ValuePanel = new IOStringPanel(data.getValue());
    components.append(ValuePanel);

    formlayout();
  }

  @Override
  public InteractionData getDataIDT() {
    return data;
  }

  /**
   * Wird vom Interaction-Klasse-View aufgerufen si dass ChangeEvent durchgereicht werden kann.
   *
   * Calls the data. Calls updatelayout(). Calls the Top-Level Ancestor if it implements ViewListener.
   *
   * @param ev
   * the event to be fired
   */
  @Override
  public void fireChangeEvent(final EventObject ev) {
    // The event goes to the data first. Then this view refreshes, then the top-level window if it
    // is a ViewListener.
    data.fireChangeEvent(ev);
    updatelayout();
    final Container container = this.getTopLevelAncestor();
    if (container instanceof ViewListener) {
      ((ViewListener)container).fireChangeEvent(ev);
    }
  }



  /**
   * Testmethode, die eine Instanz dieser Klasse konstruiert und ein Fenster mit dieser View laed.
   */
  public static void main(final String[] args) {
    final ConstantStateVariable data = new ConstantStateVariable();
    final ConstantStateVariablePanel dataPanel1 = new ConstantStateVariablePanel(data);
    // Two panels on the same data object. Both register as view listeners, so an edit in one
    // window can reach the other.
    final ConstantStateVariablePanel dataPanel2 = new ConstantStateVariablePanel(data);
    new DataFrame("data-Formular", dataPanel1, 1);
    new DataFrame("data-Formular", dataPanel2, 1);
  }

  @Override
  public void userUpdate(final User user) {
    // Only the exact, case-sensitive names "Administrator" and "admin" take the first branch. user
    // must not be null.
    if (user.getUserName().equals("Administrator") || user.getUserName().equals("admin")) { //$NON-NLS-1$ //$NON-NLS-2$
      //nothing to do: administrators have all rights
    } else {
      //Is the concerned user current user?
      final boolean isSelf = (user == this.data);
      //TODO: Rights
    }
  }

  /**
   * Both fields always switch together.
   */
  public void setEditable(final boolean b) {
    NamePanel.setEditable(b);
    ValuePanel.setEditable(b);
  }
}
