package com.capgemini.carvdm.configuration.generated;

import jaldano.DataFrame;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

/***********************************************************************************************
*******************     ====  C L A S S    S p e c i f i c C o m p o n e n t P r o p e r t y P a n e l    ====     *****************
*** Klasse: SpecificComponentPropertyPanel
*** Klasse Information:
***
*** Dies ist ein TUPELPANEL.
***/

public class SpecificComponentPropertyPanel extends TupelPanel implements ViewListener
{
    protected SpecificComponentProperty data;
    protected JLabel ComponentLabel = new JLabel ("Component");
    protected IOStringPanel ComponentPanel;
    protected JLabel PropertyLabel = new JLabel ("Property");
    protected IOStringPanel PropertyPanel;
    protected JLabel ValueLabel = new JLabel ("Value");
    protected IOStringPanel ValuePanel;

    public SpecificComponentPropertyPanel (SpecificComponentProperty data)
    {
        // Actions are initialised first, then this panel registers for changes of data.
        data.initActions();
        this.data = data;
        data.getViewListeners().append (this);

        // Labels and fields are appended in pairs, so each label shares its index with its field.
        labels.append (ComponentLabel);
        ComponentPanel = new IOStringPanel(data.getComponent());
        components.append (ComponentPanel);
        labels.append (PropertyLabel);
        PropertyPanel = new IOStringPanel(data.getProperty());
        components.append (PropertyPanel);
        labels.append (ValueLabel);
        ValuePanel = new IOStringPanel(data.getValue());
        components.append (ValuePanel);

        formlayout();
    }

  //---------------------------------------------------------------------------
  //   Einbettung in umgebende Elemente
  //---------------------------------------------------------------------------

  public InteractionData getDataIDT()
  {
    return data;
  }

  public void fireChangeEvent (EventObject ev)
  {
    // The data is notified first, then the layout is refreshed, then a top-level window that is a
    // ViewListener gets the same event.
    data.fireChangeEvent (ev);
    updatelayout();
    Container container = this.getTopLevelAncestor();
    if (container instanceof ViewListener)
    {
        ViewListener listener = (ViewListener)container;
        listener.fireChangeEvent(ev);
    }
  }

    public static void main (String args[])
    {
        SpecificComponentProperty data = new SpecificComponentProperty();
        SpecificComponentPropertyPanel dataPanel1 = new SpecificComponentPropertyPanel(data);
        // Both panels share one data object, and both are registered as its view listeners.
        SpecificComponentPropertyPanel dataPanel2 = new SpecificComponentPropertyPanel(data);

        new DataFrame("data-Formular", dataPanel1, 1);
        new DataFrame("data-Formular", dataPanel2, 1);
    }

  //---------------------------------------------------------------------------
  //   userUpdate Methode; fuer Administratoren wird sofort beendet,
  //   fuer uebrige User wird nur geprueft, ob es der User selbst ist.
  //---------------------------------------------------------------------------

  public void userUpdate (User user)
  {
     // User names are compared case-sensitively.
     if (user.getUserName().equals("Administrator")) return;
    if (user.getUserName().equals("admin")) return;
    boolean isSelf = user == data;
    return;
  }

  public void setEditable (boolean b)
  {
    // Applies to all three fields at once.
    ComponentPanel.setEditable (b);
    PropertyPanel.setEditable (b);
    ValuePanel.setEditable (b);
  }

}
