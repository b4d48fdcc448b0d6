/*
 * A Swing form for one ValueCluster. The constructor registers the panel as a view listener of the
 * data, then builds a labelled name editor and a nested value-package list panel and lays them
 * out. A change event from the panel is first passed to the data, then the layout is refreshed,
 * and then the event goes on to the top-level window if that window is itself a ViewListener.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;

import javax.swing.JLabel;

public class ValueClusterPanel extends TupelPanel implements ViewListener
{
  protected ValueCluster data;

  protected JLabel NameLabel = new JLabel("Name");
  protected IOStringPanel NamePanel;
  protected JLabel ValuePackagesLabel = new JLabel("ValuePackages");
  protected ValuePackageListPanel ValuePackagesPanel;

  public ValueClusterPanel (ValueCluster data)
	{
    // Actions are initialised before any field is read. Each label is appended just before its
    // component, which keeps the labels and components lists in the same order.
    data.initActions();
    this.data = data;
    data.getViewListeners().append(this);
    labels.append(NameLabel);
    NamePanel = new IOStringPanel(data.getName());
    components.append(NamePanel);
    labels.append(ValuePackagesLabel);
    ValuePackagesPanel = new ValuePackageListPanel(data.getValuePackages());
    components.append(ValuePackagesPanel);
    formlayout();
	}






  public InteractionData getDataIDT()
  {
    return data;
  }
  public void fireChangeEvent(java.util.EventObject ev)
  {
    data.fireChangeEvent(ev);
    updatelayout();
          Container m=getTopLevelAncestor();
          // Forwarding happens only when the top-level ancestor implements ViewListener; otherwise
          // the event stops here.
          if (m instanceof ViewListener)
            ((ViewListener)m).fireChangeEvent(ev);
  }
  public static void main(String args[])
  {
    ValueCluster data=new ValueCluster();
    ValueClusterPanel dataPanel1= new ValueClusterPanel(data);
    // Both panels share one data object, so both are registered as its view listeners.
    ValueClusterPanel dataPanel2= new ValueClusterPanel(data);
    DataFrame f1 = new DataFrame("data-Formular", dataPanel1,1);
    DataFrame f2 = new DataFrame("data-Formular", dataPanel2,1);
  }
  public void userUpdate(User user)
  {
    if (user.getUserName().equals("Administrator")||
        user.getUserName().equals("admin"))
      return;
    boolean isSelf = (user == data);
  }
  /**
   * Applies the flag to both editors, including the nested value-package list.
   */
  public void setEditable(boolean editable)
  {
    NamePanel.setEditable(editable);
    ValuePackagesPanel.setEditable(editable);
  }
}
