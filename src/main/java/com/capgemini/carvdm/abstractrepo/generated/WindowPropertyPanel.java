/*
 * Shows one WindowProperty record as a form of twelve label-and-input rows and keeps it in step
 * with change events. The constructor builds one input panel per value from the record's getters,
 * appends each label and its panel to the inherited labels and components lists, registers the
 * panel as a view listener on the record and then lays the form out. Change events go through
 * fireChangeEvent to the record, then to this form's layout, then up to the enclosing window if
 * that window listens too. setEditable switches all twelve inputs at once.
 */
package com.capgemini.carvdm.abstractrepo.generated;

public
class WindowPropertyPanel extends jaldano.TupelPanel implements jaldano.ViewListener {
  /**
   * The record shown in this form; it is assigned once in the constructor and returned by
   * getDataIDT.
   */
  protected com.capgemini.carvdm.abstractrepo.generated.WindowProperty data;
  /**
   * Each label is created together with its field declaration, so it already exists when the
   * constructor appends it. Its text is the name of the value it stands for.
   */
  protected javax.swing.JLabel WindowNameLabel = new javax.swing.JLabel("WindowName");
  protected jaldano.IOStringPanel WindowNamePanel;
  protected javax.swing.JLabel IsVisibleLabel = new javax.swing.JLabel("IsVisible");
  protected jaldano.IOBooleanPanel IsVisiblePanel;
  protected javax.swing.JLabel XPositionLabel = new javax.swing.JLabel("XPosition");
  protected jaldano.IOIntegerPanel XPositionPanel;
  protected javax.swing.JLabel YPositionLabel = new javax.swing.JLabel("YPosition");
  protected jaldano.IOIntegerPanel YPositionPanel;
  protected javax.swing.JLabel WidthLabel = new javax.swing.JLabel("Width");
  protected jaldano.IOIntegerPanel WidthPanel;
  protected javax.swing.JLabel HeightLabel = new javax.swing.JLabel("Height");
  protected jaldano.IOIntegerPanel HeightPanel;
  protected javax.swing.JLabel ZoomFactorLabel = new javax.swing.JLabel("ZoomFactor");
  protected jaldano.IOFloatPanel ZoomFactorPanel;
  protected javax.swing.JLabel XViewPositionLabel = new javax.swing.JLabel("XViewPosition");
  protected jaldano.IOIntegerPanel XViewPositionPanel;
  protected javax.swing.JLabel YViewPositionLabel = new javax.swing.JLabel("YViewPosition");
  protected jaldano.IOIntegerPanel YViewPositionPanel;
  protected javax.swing.JLabel FontSizeLabel = new javax.swing.JLabel("FontSize");
  protected jaldano.IOIntegerPanel FontSizePanel;
  protected javax.swing.JLabel FontIsBoldLabel = new javax.swing.JLabel("FontIsBold");
  protected jaldano.IOBooleanPanel FontIsBoldPanel;
  protected javax.swing.JLabel CARVUserDescriptionLabel = new javax.swing.JLabel("CARVUserDescription");
  protected jaldano.IOTextPanel CARVUserDescriptionPanel;
  
public WindowPropertyPanel(com.capgemini.carvdm.abstractrepo.generated.WindowProperty data) {
    super();
    data.initActions();
    this.data=data;
    // Adds this panel to the record's listener list. main builds two panels on one record, so that
    // list then holds both panels.
    data.getViewListeners().append(this);
    // Each label is appended directly before its input panel, so labels and components stay equal
    // in length and in the same order. A new row needs both appends.
    labels.append(WindowNameLabel);
    WindowNamePanel = new jaldano.IOStringPanel(data.getWindowName());
    components.append(WindowNamePanel);

    labels.append(IsVisibleLabel);
    IsVisiblePanel = new jaldano.IOBooleanPanel(data.getIsVisible());
    components.append(IsVisiblePanel);

    labels.append(XPositionLabel);
    XPositionPanel = new jaldano.IOIntegerPanel(data.getXPosition());
    components.append(XPositionPanel);

    labels.append(YPositionLabel);
    YPositionPanel = new jaldano.IOIntegerPanel(data.getYPosition());
    components.append(YPositionPanel);

    labels.append(WidthLabel);
    WidthPanel = new jaldano.IOIntegerPanel(data.getWidth());
    components.append(WidthPanel);

    labels.append(HeightLabel);
    HeightPanel = new jaldano.IOIntegerPanel(data.getHeight());
    components.append(HeightPanel);

    labels.append(ZoomFactorLabel);
    ZoomFactorPanel = new jaldano.IOFloatPanel(data.getZoomFactor());
    components.append(ZoomFactorPanel);

    labels.append(XViewPositionLabel);
    XViewPositionPanel = new jaldano.IOIntegerPanel(data.getXViewPosition());
    components.append(XViewPositionPanel);

    labels.append(YViewPositionLabel);
    YViewPositionPanel = new jaldano.IOIntegerPanel(data.getYViewPosition());
    components.append(YViewPositionPanel);

    labels.append(FontSizeLabel);
    FontSizePanel = new jaldano.IOIntegerPanel(data.getFontSize());
    components.append(FontSizePanel);

    labels.append(FontIsBoldLabel);
    FontIsBoldPanel = new jaldano.IOBooleanPanel(data.getFontIsBold());
    components.append(FontIsBoldPanel);

    labels.append(CARVUserDescriptionLabel);
    CARVUserDescriptionPanel = new jaldano.IOTextPanel(data.getCARVUserDescription());
    components.append(CARVUserDescriptionPanel);

    // Runs once all twelve label-and-panel pairs are in the lists.
    formlayout();
  }
/**
 * Hands the record to the framework as this panel's interaction data.
 */
@Override
public jaldano.datamodel.InteractionData getDataIDT() {
    return data;
  }
/**
 * Passes the event to the record first, then refreshes this form's layout. getTopLevelAncestor
 * gives null when the panel sits in no window, and instanceof is false for null, so the event then
 * goes no further than this panel.
 */
@Override
public void fireChangeEvent(java.util.EventObject ev) {
    data.fireChangeEvent(ev);
    updatelayout();
    java.awt.Container container = getTopLevelAncestor();
    if (container instanceof jaldano.ViewListener) {
      ((jaldano.ViewListener)container).fireChangeEvent(ev);
    };
  }
  /**
   * Demo that shows one new record in two frames, so both panels register on the same data and
   * edit it.
   */
  public
static void main(String [] args) {
    com.capgemini.carvdm.abstractrepo.generated.WindowProperty data = new com.capgemini.carvdm.abstractrepo.generated.WindowProperty();
    com.capgemini.carvdm.abstractrepo.generated.WindowPropertyPanel dataPanel1 = new com.capgemini.carvdm.abstractrepo.generated.WindowPropertyPanel(data);
    com.capgemini.carvdm.abstractrepo.generated.WindowPropertyPanel dataPanel2 = new com.capgemini.carvdm.abstractrepo.generated.WindowPropertyPanel(data);
    jaldano.DataFrame view1 = new jaldano.DataFrame("data-Formular", dataPanel1,1);
    jaldano.DataFrame view2 = new jaldano.DataFrame("data-Formular", dataPanel2,1);
  }
/**
 * User names are compared case-sensitively, and the branch runs for every name other than these
 * two.
 */
@Override
public void userUpdate(jaldano.User user) {
    if (!user.getUserName().equals("Administrator")
    && !user.getUserName().equals("admin")) {
      boolean isSelf = (user == data);
    };
  }
/**
 * Applies one flag to all twelve inputs; the labels are left as they are.
 */
public void setEditable(boolean b) {
    WindowNamePanel.setEditable(b);
    IsVisiblePanel.setEditable(b);
    XPositionPanel.setEditable(b);
    YPositionPanel.setEditable(b);
    WidthPanel.setEditable(b);
    HeightPanel.setEditable(b);
    ZoomFactorPanel.setEditable(b);
    XViewPositionPanel.setEditable(b);
    YViewPositionPanel.setEditable(b);
    FontSizePanel.setEditable(b);
    FontIsBoldPanel.setEditable(b);
    CARVUserDescriptionPanel.setEditable(b);
  }
}
