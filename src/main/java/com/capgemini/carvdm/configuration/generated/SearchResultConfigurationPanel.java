/*
 * Builds a Swing form that edits the five boolean flags of one SearchResultConfiguration. The
 * constructor pairs a label with an IOBooleanPanel bound to each flag, appends both to the
 * inherited label and component lists, and lays them out. The panel registers as a view listener
 * on its data object. Change events go first to the data, then trigger a relayout, and are finally
 * forwarded to the enclosing window.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.DataFrame;
import jaldano.IOBooleanPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

@SuppressWarnings("all")
public class SearchResultConfigurationPanel extends TupelPanel implements ViewListener
{
  protected SearchResultConfiguration data;
  protected JLabel ShowAttributeResultLabel = new JLabel("ShowAttributeResult");
  protected IOBooleanPanel ShowAttributeResultPanel;
  protected JLabel ShowEnumResultLabel = new JLabel("ShowEnumResult");
  protected IOBooleanPanel ShowEnumResultPanel;
  protected JLabel ShowEntityResultLabel = new JLabel("ShowEntityResult");
  protected IOBooleanPanel ShowEntityResultPanel;
  protected JLabel ShowConnectorResultLabel = new JLabel("ShowConnectorResult");
  protected IOBooleanPanel ShowConnectorResultPanel;
  protected JLabel ShowComponentResultLabel = new JLabel("ShowComponentResult");
  protected IOBooleanPanel ShowComponentResultPanel;

    /**
     * Konstruktor
     * 
     * @param data
     *            for the panel
     */
  public SearchResultConfigurationPanel(SearchResultConfiguration data)
  {
    super();

    // initActions returns early once actions exist, so building several panels on one object does
    // not repeat the work.
    data.initActions ();

    this.data = data;
    data.getViewListeners ().append(this);
  // Each label is appended just before its panel, so the labels and components lists follow the
  // same order of the five flags.
  this.labels.append(ShowAttributeResultLabel);

    // The getter returns the configuration's own IOBoolean field, so edits in this sub-panel
    // change the data object directly.
    ShowAttributeResultPanel = new IOBooleanPanel(data.getShowAttributeResult ());
    this.components.append(ShowAttributeResultPanel);
  this.labels.append(ShowEnumResultLabel);

    ShowEnumResultPanel = new IOBooleanPanel(data.getShowEnumResult ());
    this.components.append(ShowEnumResultPanel);
  this.labels.append(ShowEntityResultLabel);

    ShowEntityResultPanel = new IOBooleanPanel(data.getShowEntityResult ());
    this.components.append(ShowEntityResultPanel);
  this.labels.append(ShowConnectorResultLabel);

    ShowConnectorResultPanel = new IOBooleanPanel(data.getShowConnectorResult ());
    this.components.append(ShowConnectorResultPanel);
  this.labels.append(ShowComponentResultLabel);

    ShowComponentResultPanel = new IOBooleanPanel(data.getShowComponentResult ());
    this.components.append(ShowComponentResultPanel);

    // Runs only after all five label and panel pairs are appended.
    formlayout();
  }

  public InteractionData getDataIDT()
  {
    return data;
  }

  public void fireChangeEvent(EventObject ev)
  {
    data.fireChangeEvent(ev);
    updatelayout();

    Container container = getTopLevelAncestor();

    // The event reaches the window only when the top-level container implements ViewListener;
    // otherwise it stops here.
    if (container instanceof ViewListener)
    {
      ((ViewListener)container).fireChangeEvent(ev);
    }
  }

  public static void main(String[] args)
  {
    SearchResultConfiguration data = new SearchResultConfiguration ();
    SearchResultConfigurationPanel dataPanel1 = new SearchResultConfigurationPanel(data);
    // Both frames wrap the same configuration object, so both panels edit one shared set of flags.
    SearchResultConfigurationPanel dataPanel2 = new SearchResultConfigurationPanel(data);

    new DataFrame("data-Formular",
        dataPanel1,
        1);
    new DataFrame("data-Formular",
        dataPanel2,
        1);
  }

    /**
     * update components
     * 
     * @param user
     *            the user
     */
  public void userUpdate(User user)
  {
    if (!(user.getUserName ().equals("Administrator") ||
      user.getUserName ().equals("admin")))
    {
      boolean isSelf = user == data;
      return;
    }
  }

 
  public void setEditable(boolean b)
  {
    ShowAttributeResultPanel.setEditable(b);
    ShowEnumResultPanel.setEditable(b);
    ShowEntityResultPanel.setEditable(b);
    ShowConnectorResultPanel.setEditable(b);
    ShowComponentResultPanel.setEditable(b);
  }
}
