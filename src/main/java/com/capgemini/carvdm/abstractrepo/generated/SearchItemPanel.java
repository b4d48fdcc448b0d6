/*
 * Swing form that shows a SearchItem as three labelled string fields (SearchElement,
 * MetaComponent, SearchTab) on a tuple panel base that keeps parallel lists of labels and
 * components. The panel registers itself as a view listener on its data object. Each change event
 * it fires goes first to the data, then triggers a relayout of this panel, and is then passed up
 * to the top-level window if that window is also a view listener.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOStringPanel;
import jaldano.User;
import jaldano.ViewListener;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class SearchItemPanel
   extends jaldano.TupelPanel
   implements jaldano.ViewListener {
  protected SearchItem d;
  protected JLabel SearchElementLabel = new javax.swing.JLabel("SearchElement");
  protected IOStringPanel SearchElementPanel;
  protected JLabel MetaComponentLabel = new javax.swing.JLabel("MetaComponent");
  protected IOStringPanel MetaComponentPanel;
  protected JLabel SearchTabLabel = new javax.swing.JLabel("SearchTab");
  protected IOStringPanel SearchTabPanel;

  public SearchItemPanel(SearchItem d) {
    d.initActions();
    this.d=d;

    // Adds this panel to the data's view listener list; main shows two panels registered on the
    // same SearchItem.
    d.getViewListeners().append(this);

    // Each label is appended just before its field panel, so index i of labels and index i of
    // components belong to the same field.
    labels.append(SearchElementLabel);
    SearchElementPanel = new IOStringPanel(d.getSearchElement());
    components.append(SearchElementPanel);

    labels.append(MetaComponentLabel);
    MetaComponentPanel = new IOStringPanel(d.getMetaComponent());
    components.append(MetaComponentPanel);

    labels.append(SearchTabLabel);
    SearchTabPanel = new IOStringPanel(d.getSearchTab());
    components.append(SearchTabPanel);

    // Layout runs only after all three label and field pairs have been appended.
    formlayout();
  }

  @Override
public jaldano.datamodel.InteractionData getDataIDT() {
    return d;
  }

  public void fireChangeEvent(EventObject ev) {
    d.fireChangeEvent(ev);
    updatelayout();
    Container container = getTopLevelAncestor();
    if (container instanceof ViewListener) {
      ((ViewListener) container).fireChangeEvent(ev);
    }
  }

  public static void main(String[] args) {
    final SearchItem data = new SearchItem();
    SearchItemPanel dataPanel = new SearchItemPanel(data);
    SearchItemPanel dataPanel2 = new SearchItemPanel(data);
    DataFrame df = new DataFrame("data-Formular",dataPanel,
                                 1);
    DataFrame df2 = new DataFrame("data-Formular",dataPanel2,
                                 1);
  }

  public void userUpdate(User aUser) {
        if (aUser.getUserName().equals("Administrator") || aUser.getUserName().equals("admin")) {
            return;
        }

        boolean b = aUser == d;
    }

  /**
   * Forwards to each of the three field panels, which the constructor creates, so this must not be
   * called before construction finishes.
   */
  public void setEditable(boolean b) {
      SearchElementPanel.setEditable(b);
      MetaComponentPanel.setEditable(b);
      SearchTabPanel.setEditable(b);
    }

  }
