package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOStringPanel;
import jaldano.IOTextPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

// Diese Klasse wird automatisch generiert.

/**
* Erzeugt automatisch ein TupelPanel fuer 'PresentationFolder'.
*/
public class PresentationFolderPanel extends TupelPanel implements ViewListener {


  protected PresentationFolder data;

  /**
  * Das JLabel, in dem 'Name' angezeigt wird.
  */
  protected JLabel NameLabel = new JLabel("Name");

  /**
  * Das Panel, in dem 'Name' angezeigt wird.
  */
  protected IOStringPanel NamePanel;

  /**
  * Das JLabel, in dem 'Description' angezeigt wird.
  */
  protected JLabel DescriptionLabel = new JLabel("Description");

  /**
  * Das Panel, in dem 'Description' angezeigt wird.
  */
  protected IOTextPanel DescriptionPanel;

  /**
  * Das JLabel, in dem 'PresentationList' angezeigt wird.
  */
  protected JLabel PresentationListLabel = new JLabel("PresentationList");

  /**
  * Das Panel, in dem 'PresentationList' angezeigt wird.
  */
  protected PresentationListPanel PresentationListPanel;

  /**
   * Labels and components are appended pairwise in the same order, and formlayout runs only after
   * every pair is registered. A new attribute needs its label and its panel appended together,
   * before formlayout.
   */
  public PresentationFolderPanel(PresentationFolder data) {
    data.initActions();
    this.data = data;
    // damit das TupelPanel Aenderungen der Daten mitkriegt
    data.getViewListeners().append(this);
    labels.append(NameLabel);
    NamePanel = new IOStringPanel(data.getName());
    components.append(NamePanel);
    labels.append(DescriptionLabel);
    DescriptionPanel = new IOTextPanel(data.getDescription());
    components.append(DescriptionPanel);
    labels.append(PresentationListLabel);
    PresentationListPanel = new PresentationListPanel(data.getPresentationList());
    components.append(PresentationListPanel);
    formlayout();
  }

  public jaldano.datamodel.InteractionData getDataIDT () {
    return data;
  }

  /**
   * A change goes first to the data, then triggers a relayout, and then reaches the top-level
   * window only if that window is itself a ViewListener. Otherwise the event stops here.
   */
  public void fireChangeEvent (EventObject ev) {
    data.fireChangeEvent(ev);
    updatelayout();
    Container p = getTopLevelAncestor();
    if (p instanceof ViewListener) {
      ((ViewListener) p).fireChangeEvent(ev);
    }
  }

  /**
   * Opens two frames on the same PresentationFolder, so both panels listen to one object and an
   * edit in one frame shows up in the other.
   */
  public static void main(String[] args) {
    PresentationFolder data = new PresentationFolder();
    PresentationFolderPanel dataPanel1 = new PresentationFolderPanel(data);
    PresentationFolderPanel dataPanel2 = new PresentationFolderPanel(data);
    DataFrame dataFrame = new DataFrame("data-Formular", dataPanel1, 1);
    DataFrame dataFrame2 = new DataFrame("data-Formular", dataPanel2, 1);
  }

  public void userUpdate(User user){
    if (user.getUserName().equals("Administrator") || user.getUserName().equals("admin")){
    } else {
      boolean isSelf = user == data;
    }
  }

  /**
  * Setzt alle Panels dieses TupelPanels auf editable.
  * @param b Gibt an, ob das Panel bearbeitbar ist oder nicht.
  */
  public void setEditable(boolean b){

    // Only these three child panels are switched. The nested list panel takes the same flag as the
    // two fields.
    NamePanel.setEditable(b);
    DescriptionPanel.setEditable(b);
    PresentationListPanel.setEditable(b);
  }

}
