/*
 * Swing form for a whole search helper that nests a criteria panel and an item list panel, each
 * built on the matching child object. It registers as a view listener on its data. Its change
 * events go to the data, then the layout, then the enclosing window if that window listens.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

//Automatically Generated Code
public class SearchHelperPanel extends TupelPanel implements ViewListener {

  protected SearchHelper data;

  /**
   * The constructor's formlayout call resolves to this override, which only reads the two children
   * into locals.
   */
  public void formlayout() {
    SearchHelperCriteria SearchHelperCriteria = data.getSearchHelperCriteria();
    SearchItemList Items = data.getItems();
  }
  protected JLabel SearchHelperCriteriaLabel = new JLabel("SearchHelperCriteria");
  protected SearchHelperCriteriaPanel SearchHelperCriteriaPanel;
  protected JLabel ItemsLabel = new JLabel("Items");
  protected SearchItemListPanel ItemsPanel;


  public SearchHelperPanel(SearchHelper data) {
    // Runs before the nested panels are built; this tuple adds no actions, and each nested panel
    // sets up its own.
    data.initActions();
	
    this.data = data;
    data.getViewListeners().append(this);

	this.labels.append(SearchHelperCriteriaLabel);
    // Each nested panel is built on the live child object, not a copy, so edits in it go straight
    // into this helper's children.
    SearchHelperCriteriaPanel = new SearchHelperCriteriaPanel(data.getSearchHelperCriteria());
    this.components.append(SearchHelperCriteriaPanel);
	this.labels.append(ItemsLabel);
    ItemsPanel = new SearchItemListPanel(data.getItems());
    this.components.append(ItemsPanel);
    formlayout();
  }

  public InteractionData getDataIDT() {
    return data;
  }

  public void fireChangeEvent(EventObject ev) {
    data.fireChangeEvent(ev);
    updatelayout();
    Container container = getTopLevelAncestor();
    if (container instanceof ViewListener) {
      ((ViewListener)container).fireChangeEvent(ev);
    }
  }

  /**
   * Two windows on the same helper, so both views work on one shared data object.
   */
  public static void main(String[] args) {
    SearchHelper data = new SearchHelper();
    SearchHelperPanel dataPanel1 = new SearchHelperPanel(data);
    SearchHelperPanel dataPanel2 = new SearchHelperPanel(data);
    new DataFrame("data-Formular", dataPanel1, 1);
    new DataFrame("data-Formular", dataPanel2, 1);
  }

  public void userUpdate(User user) {
                    if (!(user.getUserName().equals("Administrator") || user.getUserName().equals("admin"))) {
                        boolean isSelf = user == data;
                    }
  }
  /**
   * Editability is passed on to both nested panels.
   */
  public void setEditable(boolean b) {
    SearchHelperCriteriaPanel.setEditable(b);
    ItemsPanel.setEditable(b);
  }
}
