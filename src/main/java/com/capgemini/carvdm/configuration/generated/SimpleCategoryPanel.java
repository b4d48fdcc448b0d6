/*
 * Form for one SimpleCategory with a Name string field and a BaseAttribute reference field, each
 * paired with its label in the same order before formlayout arranges them. Change events from the
 * form go to the data object, relayout this panel and are passed on to the top-level window when
 * it is a ViewListener.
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

/**
 * Panel fuer alle Bearbeitung eines data-Tupel-Objekts
 */
  
public class SimpleCategoryPanel extends TupelPanel
    implements ViewListener {
  protected SimpleCategory data;
  protected JLabel NameLabel = new JLabel("Name");
  protected IOStringPanel NamePanel;
  protected JLabel BaseAttributeLabel = new JLabel("BaseAttribute");
  protected RefBaseAttributePanel BaseAttributePanel;

  public SimpleCategoryPanel(SimpleCategory data) {
    data.initActions();
    this.data = data;
    data.getViewListeners().append(this);
    labels.append(NameLabel);
    NamePanel = new IOStringPanel(data.getName());
    components.append(NamePanel);    

    labels.append(BaseAttributeLabel);
    BaseAttributePanel = new RefBaseAttributePanel(data.getBaseAttribute());
    components.append(BaseAttributePanel);    

    formlayout();

  }

  public InteractionData getDataIDT() {
    return data;
  }

  public void fireChangeEvent(EventObject ev) {
    data.fireChangeEvent(ev);
    updatelayout();
    // A panel not yet placed in a window has no top-level ancestor, so nothing is forwarded then.
    Container tl = this.getTopLevelAncestor();
    if (tl instanceof ViewListener) ((ViewListener)tl).fireChangeEvent(ev);
  }

  /**
   * Opens two frames on one shared SimpleCategory.
   */
  public static void main(String[] args) {
    SimpleCategory data = new SimpleCategory();
    SimpleCategoryPanel dataPanel = new SimpleCategoryPanel(data);
    SimpleCategoryPanel dataPanel2 = new SimpleCategoryPanel(data);
    DataFrame df1 = new DataFrame("data-Formular", dataPanel,
        1);
    DataFrame df2 = new DataFrame("data-Formular", dataPanel2,
        1);
  }


  public void userUpdate(User user) {
    if (!user.getUserName().equals("Administrator") &&
        !user.getUserName().equals("admin")) {
      boolean isSelf = user == data;
    }
  }


  public void setEditable(boolean b) {
    // Both fields are switched together; the labels are left as they are.
    NamePanel.setEditable(b);    BaseAttributePanel.setEditable(b);  }
}
