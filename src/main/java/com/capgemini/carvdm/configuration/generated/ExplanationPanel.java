/*
 * Form for a single Explanation with a string field for its name and a text field for its
 * explanation text. The constructor registers the form as a view listener and appends label and
 * field pairs before formlayout. fireChangeEvent passes an event to the data, refreshes the layout
 * and forwards the event to the enclosing window when that window is a ViewListener.
 */
package com.capgemini.carvdm.configuration.generated;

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

public class ExplanationPanel
  extends TupelPanel implements ViewListener
{
  protected Explanation data;
  protected JLabel NameLabel = new JLabel("Name");
  protected IOStringPanel NamePanel;
  protected JLabel ExplanationLabel = new JLabel("Explanation");
  protected IOTextPanel ExplanationPanel;

  public ExplanationPanel(Explanation data)
  {
    data.initActions();
    this.data = data;

    data.getViewListeners().append(this);

    // Labels and fields are appended in matching order, so the same position pairs a label with
    // its field.
    labels.append(NameLabel);
    components.append(NamePanel = new IOStringPanel(data.getName()));

    labels.append(ExplanationLabel);
    components.append(ExplanationPanel = new IOTextPanel(data.getExplanation()));

    formlayout();
  }

  public InteractionData getDataIDT()
  {
    return this.data;
  }

  // fireChangeEvent publishes events up to the top-level frame.
  public void fireChangeEvent(EventObject ev)
  {
    data.fireChangeEvent(ev);

    updatelayout();
    Container c = getTopLevelAncestor();
    if (c instanceof ViewListener)
        ((ViewListener)c).fireChangeEvent(ev);
  }

  // Main-Routine
  public static void main(String[] args)
  {
    Explanation data = new Explanation();
    ExplanationPanel dataPanel1 = new ExplanationPanel(data);
    // Two forms on one object, both registered as view listeners of it, so a change made in one
    // can reach the other.
    ExplanationPanel dataPanel2 = new ExplanationPanel(data);
    DataFrame df1 = new DataFrame("data-Formular", dataPanel1, 1);
    DataFrame df2 = new DataFrame("data-Formular", dataPanel2, 1);
  }

  public void userUpdate(User aUser)
  {
    String currentUserName = aUser.getUserName();

    if (currentUserName.equals("Administrator") || currentUserName.equals("admin"))
    {
    }
    else
    {
      boolean isSelf = (aUser == data) ? true : false;
    }
  }

  /**
   * All TextFields are set editable depending on <code>b</code>.
   * @param b if true, editable is done
   */
  public void setEditable(boolean b)
  {
    // Switches both input fields together.
    NamePanel.setEditable(b);
    ExplanationPanel.setEditable(b);
  }
}
