/*
 * Builds the edit form for one BaseAttribute: a single Name label paired with an IOStringPanel
 * bound to the attribute's Name, laid out by TupelPanel. The panel listens to the attribute. Its
 * fireChangeEvent passes each event to the attribute, refreshes the layout, and forwards the event
 * to the top-level window when that window is a ViewListener.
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

public class BaseAttributePanel extends TupelPanel implements ViewListener {
  protected BaseAttribute data;
  protected JLabel NameLabel = new JLabel("Name");
  protected IOStringPanel NamePanel;
  public BaseAttributePanel(BaseAttribute data) {
    data.initActions();
    this.data = data;
    data.getViewListeners().append(this);
    this.labels.append(NameLabel);
    NamePanel = new IOStringPanel(data.getName());
    this.components.append(NamePanel);
    formlayout();
  }

  public InteractionData getDataIDT() {
    return data;
  }

  public void fireChangeEvent(EventObject ev) {
    data.fireChangeEvent(ev);
    updatelayout();
    // The enclosing window is reached only if it implements ViewListener; otherwise the event
    // stops at the attribute and this panel.
    Container container = getTopLevelAncestor();
    if (container instanceof ViewListener) {
      ViewListener vl = (ViewListener) container;
      vl.fireChangeEvent(ev);
    }
  }

  public static void main(String[] args) {
    BaseAttribute data = new BaseAttribute();
    BaseAttributePanel dataPanel1 = new BaseAttributePanel(data);
    // Both test frames are bound to the same BaseAttribute, so edits made in one reach the object
    // the other shows.
    BaseAttributePanel dataPanel2 = new BaseAttributePanel(data);
    DataFrame frame1 = new DataFrame("data-Formular", dataPanel1, 1);
    DataFrame frame2 = new DataFrame("data-Formular", dataPanel2, 1);
  }

  public void userUpdate(User user) {
//  Ist die Benutzerveraenderung eine durch den User selbst?

    if (!(user.getUserName().equals("Administrator") || user.getUserName().equals("admin"))) {
      boolean isSelf = (user == data);

    }
  }

  public void setEditable(boolean b) {
    NamePanel.setEditable(b);
  }


}
