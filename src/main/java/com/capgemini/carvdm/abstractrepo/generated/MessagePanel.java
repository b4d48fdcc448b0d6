/*
 * Shows one Message as a form of six labelled input fields and keeps it tied to that Message
 * through view-listener registration. The constructor fills each field from the current value of
 * the Message. Change events raised here go first to the Message, then to this panel's layout,
 * then to the enclosing window if that window is itself a view listener. setEditable switches all
 * six fields at once.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOIntegerPanel;
import jaldano.IOStringPanel;
import jaldano.IOTextPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class MessagePanel extends TupelPanel implements ViewListener {
  protected Message data;
  protected JLabel NameLabel=new JLabel("Name");
  protected IOStringPanel NamePanel;
  protected JLabel CriticalityLabel=new JLabel("Criticality");
  protected IOStringPanel CriticalityPanel;
  protected JLabel ReferredItemLabel=new JLabel("ReferredItem");
  protected IOStringPanel ReferredItemPanel;
  protected JLabel FilenameLabel=new JLabel("Filename");
  protected IOStringPanel FilenamePanel;
  protected JLabel LineLabel=new JLabel("Line");
  protected IOIntegerPanel LinePanel;
  protected JLabel DescriptionLabel=new JLabel("Description");
  protected IOTextPanel DescriptionPanel;
  /**
   * Labels and fields are appended pairwise in the same order, and formlayout runs only after all
   * six pairs are in place.
   */
  public MessagePanel(Message data) {    super();    // Listener
    data.initActions();    this.data=data;    data.getViewListeners().append(this);    labels.append(NameLabel);    NamePanel=new IOStringPanel(data.getName());    components.append(NamePanel);    labels.append(CriticalityLabel);    CriticalityPanel=new IOStringPanel(data.getCriticality());    components.append(CriticalityPanel);    labels.append(ReferredItemLabel);    ReferredItemPanel=new IOStringPanel(data.getReferredItem());    components.append(ReferredItemPanel);    labels.append(FilenameLabel);    FilenamePanel=new IOStringPanel(data.getFilename());    components.append(FilenamePanel);    labels.append(LineLabel);    LinePanel=new IOIntegerPanel(data.getLine());    components.append(LinePanel);    labels.append(DescriptionLabel);    DescriptionPanel=new IOTextPanel(data.getDescription());    components.append(DescriptionPanel);    formlayout();    
  }

  public InteractionData getDataIDT() {   return data;   }
  /**
   * The window is looked up on each call rather than stored, so a panel that is later placed in a
   * listening window still reaches it.
   */
  public void fireChangeEvent(EventObject ev) {    data.fireChangeEvent(ev);    updatelayout();    Container container= getTopLevelAncestor();    if (container instanceof ViewListener) {      ((ViewListener) container).fireChangeEvent(ev);    }  }
  /**
   * Opens two frames over the same Message, so both panels register as listeners of one data
   * object.
   */
  public static void main(String[] args) {    Message data=new Message ();    MessagePanel dataPanel1=new MessagePanel(data);    MessagePanel dataPanel2=new MessagePanel(data);    DataFrame frame=new DataFrame("data-Formular" , dataPanel1, 1);    DataFrame frame2=new DataFrame("data-Formular" , dataPanel2, 1);  }
  public void userUpdate(User u) {
    // Only user names other than the two listed here reach the comparison below.
    if(!u.getUserName().equals("Administrator") && !u.getUserName().equals("admin")) {
      boolean isSelf=u==data;
    }
  }
  /**
   * A caller that wants a read-only form passes false; all six input panels change together.
   */
  public void setEditable(boolean b) {    NamePanel.setEditable(b);    CriticalityPanel.setEditable(b);    ReferredItemPanel.setEditable(b);    FilenamePanel.setEditable(b);    LinePanel.setEditable(b);    DescriptionPanel.setEditable(b);  }
}
