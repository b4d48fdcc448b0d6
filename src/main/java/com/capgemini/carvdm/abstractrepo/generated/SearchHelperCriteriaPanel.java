/*
 * Swing form for a criteria object: a toolbar button bound to its Search action and a labelled
 * string editor. The panel registers itself as a view listener on the data. Change events on the
 * panel go to the data, then to the layout, then to the enclosing window if that window is a view
 * listener.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.JLabel;

//Automatically Generated Code
public class SearchHelperCriteriaPanel extends TupelPanel implements ViewListener {

   protected  JButton SearchButton;


  protected SearchHelperCriteria data;

  protected JLabel SearchElementLabel = new JLabel("SearchElement");
  protected IOStringPanel SearchElementPanel;

  public SearchHelperCriteriaPanel(SearchHelperCriteria data) {
    // initActions must run first so that data.Search exists before it is added to the toolbar.
    data.initActions();
    SearchButton = jtoolbar.add(data.Search);
	
    this.data = data;
    data.getViewListeners().append(this);

	// Labels and components are appended as matching pairs before formlayout arranges them.
	this.labels.append(SearchElementLabel);
    SearchElementPanel = new IOStringPanel(data.getSearchElement());
    this.components.append(SearchElementPanel);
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
   * Opens two windows on one shared criteria object, so both views work on the same data.
   */
  public static void main(String[] args) {
    SearchHelperCriteria data = new SearchHelperCriteria();
    SearchHelperCriteriaPanel dataPanel1 = new SearchHelperCriteriaPanel(data);
    SearchHelperCriteriaPanel dataPanel2 = new SearchHelperCriteriaPanel(data);
    new DataFrame("data-Formular", dataPanel1, 1);
    new DataFrame("data-Formular", dataPanel2, 1);
  }

  public void userUpdate(User user) {
                    if (!(user.getUserName().equals("Administrator") || user.getUserName().equals("admin"))) {
                        boolean isSelf = user == data;
                    }
  }
  public void setEditable(boolean b) {
    SearchElementPanel.setEditable(b);
  }
}
