package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOBooleanPanel;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

// Diese Klasse wird automatisch generiert.

/**
* Erzeugt automatisch ein TupelPanel fuer 'Presentation'.
*/
public class PresentationPanel extends TupelPanel implements ViewListener {


  /**
   * The Presentation shown here. The constructor registers this panel as its view listener.
   */
  protected Presentation data;

  /**
  * Das JLabel, in dem 'Name' angezeigt wird.
  */
  protected JLabel NameLabel = new JLabel("Name");

  /**
  * Das Panel, in dem 'Name' angezeigt wird.
  */
  protected IOStringPanel NamePanel;

  /**
  * Das JLabel, in dem 'Responsible' angezeigt wird.
  */
  protected JLabel ResponsibleLabel = new JLabel("Responsible");

  /**
  * Das Panel, in dem 'Responsible' angezeigt wird.
  */
  protected IOStringPanel ResponsiblePanel;

  /**
  * Das JLabel, in dem 'ShowImmediately' angezeigt wird.
  */
  protected JLabel ShowImmediatelyLabel = new JLabel("ShowImmediately");

  /**
  * Das Panel, in dem 'ShowImmediately' angezeigt wird.
  */
  protected IOBooleanPanel ShowImmediatelyPanel;

  /**
  * Das JLabel, in dem 'UseWindowProperties' angezeigt wird.
  */
  protected JLabel UseWindowPropertiesLabel = new JLabel("UseWindowProperties");

  /**
  * Das Panel, in dem 'UseWindowProperties' angezeigt wird.
  */
  protected IOBooleanPanel UseWindowPropertiesPanel;

  /**
  * Das JLabel, in dem 'UseWithFontDefinitions' angezeigt wird.
  */
  protected JLabel UseWithFontDefinitionsLabel = new JLabel("UseWithFontDefinitions");

  /**
  * Das Panel, in dem 'UseWithFontDefinitions' angezeigt wird.
  */
  protected IOBooleanPanel UseWithFontDefinitionsPanel;

  /**
  * Das JLabel, in dem 'ArtefactSearch' angezeigt wird.
  */
  protected JLabel ArtefactSearchLabel = new JLabel("ArtefactSearch");

  /**
  * Das Panel, in dem 'ArtefactSearch' angezeigt wird.
  */
  protected BaseSearchFieldUIPanel ArtefactSearchPanel;

  /**
  * Das JLabel, in dem 'InterConnectionSearch' angezeigt wird.
  */
  protected JLabel InterConnectionSearchLabel = new JLabel("InterConnectionSearch");

  /**
  * Das Panel, in dem 'InterConnectionSearch' angezeigt wird.
  */
  protected BaseInterConnectionPanel InterConnectionSearchPanel;

  /**
  * Das JLabel, in dem 'GraphModelViewPreferences' angezeigt wird.
  */
  protected JLabel GraphModelViewPreferencesLabel = new JLabel("GraphModelViewPreferences");

  /**
  * Das Panel, in dem 'GraphModelViewPreferences' angezeigt wird.
  */
  protected GraphModelViewPreferencesPanel GraphModelViewPreferencesPanel;

  /**
  * Das JLabel, in dem 'WindowProperties' angezeigt wird.
  */
  protected JLabel WindowPropertiesLabel = new JLabel("WindowProperties");

  /**
  * Das Panel, in dem 'WindowProperties' angezeigt wird.
  */
  protected WindowPropertyListPanel WindowPropertiesPanel;

  /**
   * One label and one component are appended per attribute, in matching order, for formlayout to
   * pair row by row. Nested objects such as WindowProperties get their own panels, bound to the
   * sub-objects returned by the getters.
   */
  public PresentationPanel(Presentation data) {
    data.initActions();
    this.data = data;
    // damit das TupelPanel Aenderungen der Daten mitkriegt
    data.getViewListeners().append(this);
    labels.append(NameLabel);
    NamePanel = new IOStringPanel(data.getName());
    components.append(NamePanel);
    labels.append(ResponsibleLabel);
    ResponsiblePanel = new IOStringPanel(data.getResponsible());
    components.append(ResponsiblePanel);
    labels.append(ShowImmediatelyLabel);
    ShowImmediatelyPanel = new IOBooleanPanel(data.getShowImmediately());
    components.append(ShowImmediatelyPanel);
    labels.append(UseWindowPropertiesLabel);
    UseWindowPropertiesPanel = new IOBooleanPanel(data.getUseWindowProperties());
    components.append(UseWindowPropertiesPanel);
    labels.append(UseWithFontDefinitionsLabel);
    UseWithFontDefinitionsPanel = new IOBooleanPanel(data.getUseWithFontDefinitions());
    components.append(UseWithFontDefinitionsPanel);
    labels.append(ArtefactSearchLabel);
    ArtefactSearchPanel = new BaseSearchFieldUIPanel(data.getArtefactSearch());
    components.append(ArtefactSearchPanel);
    labels.append(InterConnectionSearchLabel);
    InterConnectionSearchPanel = new BaseInterConnectionPanel(data.getInterConnectionSearch());
    components.append(InterConnectionSearchPanel);
    labels.append(GraphModelViewPreferencesLabel);
    GraphModelViewPreferencesPanel = new GraphModelViewPreferencesPanel(data.getGraphModelViewPreferences());
    components.append(GraphModelViewPreferencesPanel);
    labels.append(WindowPropertiesLabel);
    WindowPropertiesPanel = new WindowPropertyListPanel(data.getWindowProperties());
    components.append(WindowPropertiesPanel);
    formlayout();
  }

  public jaldano.datamodel.InteractionData getDataIDT () {
    return data;
  }

  /**
   * Passes the event to the data first, then relays out, then forwards it to the top-level window
   * only if that window is a ViewListener. A panel that is not in a window only updates itself and
   * its data.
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
   * Two frames on one Presentation: both panels listen to the same object, so an edit in either
   * frame becomes visible in the other.
   */
  public static void main(String[] args) {
    Presentation data = new Presentation();
    PresentationPanel dataPanel1 = new PresentationPanel(data);
    PresentationPanel dataPanel2 = new PresentationPanel(data);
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

    // Every field and nested panel is switched together. A panel added in the constructor must
    // also be added here, or it keeps its old editable state.
    NamePanel.setEditable(b);
    ResponsiblePanel.setEditable(b);
    ShowImmediatelyPanel.setEditable(b);
    UseWindowPropertiesPanel.setEditable(b);
    UseWithFontDefinitionsPanel.setEditable(b);
    ArtefactSearchPanel.setEditable(b);
    InterConnectionSearchPanel.setEditable(b);
    GraphModelViewPreferencesPanel.setEditable(b);
    WindowPropertiesPanel.setEditable(b);
  }

}
