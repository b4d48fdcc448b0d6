/*
 * Builds the input form for one TLAConstantEntry: thirteen label and field pairs, one for Model
 * and twelve for the TLAConstant values, where each IOStringPanel is bound to the matching value
 * of the entry. The constructor fills the inherited labels and components lists in the same order,
 * so the i-th label belongs to the i-th field, and then calls formlayout. A change event raised by
 * the form goes to the entry first, then relayouts this panel, then reaches the top-level window
 * if that window is a ViewListener. setEditable switches all thirteen fields together.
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

import javax.swing.JLabel;

public class TLAConstantEntryPanel extends TupelPanel implements ViewListener
{

  //---------------------------------------------------------------------------
  // Attribute
  protected TLAConstantEntry data;

//---------------------------------------------------------------------------
    protected JLabel ModelLabel = new JLabel("Model");
	/**
	 * The field panels are created in the constructor from the entry's values.
	 */
	protected IOStringPanel ModelPanel;
    protected JLabel TLAConstant01Label = new JLabel("TLAConstant01");
	protected IOStringPanel TLAConstant01Panel;
    protected JLabel TLAConstant02Label = new JLabel("TLAConstant02");
	protected IOStringPanel TLAConstant02Panel;
    protected JLabel TLAConstant03Label = new JLabel("TLAConstant03");
	protected IOStringPanel TLAConstant03Panel;
    protected JLabel TLAConstant04Label = new JLabel("TLAConstant04");
	protected IOStringPanel TLAConstant04Panel;
    protected JLabel TLAConstant05Label = new JLabel("TLAConstant05");
	protected IOStringPanel TLAConstant05Panel;
    protected JLabel TLAConstant06Label = new JLabel("TLAConstant06");
	protected IOStringPanel TLAConstant06Panel;
    protected JLabel TLAConstant07Label = new JLabel("TLAConstant07");
	protected IOStringPanel TLAConstant07Panel;
    protected JLabel TLAConstant08Label = new JLabel("TLAConstant08");
	protected IOStringPanel TLAConstant08Panel;
    protected JLabel TLAConstant09Label = new JLabel("TLAConstant09");
	protected IOStringPanel TLAConstant09Panel;
    protected JLabel TLAConstant10Label = new JLabel("TLAConstant10");
	protected IOStringPanel TLAConstant10Panel;
    protected JLabel TLAConstant11Label = new JLabel("TLAConstant11");
	protected IOStringPanel TLAConstant11Panel;
    protected JLabel TLAConstant12Label = new JLabel("TLAConstant12");
	protected IOStringPanel TLAConstant12Panel;
//---------------------------------------------------------------------------

  // Methoden
  //---------------------------------------------------------------------------
  /**
   * Konstruktor
   *
   */
  public TLAConstantEntryPanel(com.capgemini.carvdm.abstractrepo.generated.TLAConstantEntry data)
  {
    super();

    // Initialisiere den Action-READY-Zustandsautomat
    data.initActions();

    // Setzen der Datenmember
    this.data = data;

    // View als Listener setzen.
    data.getViewListeners().append(this);

    // Labels und Eingabefelder aufbauen
    labels.append(ModelLabel);
    // Each field is built around the value object returned by the entry's getter; appending the
    // label and then the field keeps the two lists aligned.
    ModelPanel = new IOStringPanel(data.getModel());
	components.append(ModelPanel);
    labels.append(TLAConstant01Label);
    TLAConstant01Panel = new IOStringPanel(data.getTLAConstant01());
	components.append(TLAConstant01Panel);
    labels.append(TLAConstant02Label);
    TLAConstant02Panel = new IOStringPanel(data.getTLAConstant02());
	components.append(TLAConstant02Panel);
    labels.append(TLAConstant03Label);
    TLAConstant03Panel = new IOStringPanel(data.getTLAConstant03());
	components.append(TLAConstant03Panel);
    labels.append(TLAConstant04Label);
    TLAConstant04Panel = new IOStringPanel(data.getTLAConstant04());
	components.append(TLAConstant04Panel);
    labels.append(TLAConstant05Label);
    TLAConstant05Panel = new IOStringPanel(data.getTLAConstant05());
	components.append(TLAConstant05Panel);
    labels.append(TLAConstant06Label);
    TLAConstant06Panel = new IOStringPanel(data.getTLAConstant06());
	components.append(TLAConstant06Panel);
    labels.append(TLAConstant07Label);
    TLAConstant07Panel = new IOStringPanel(data.getTLAConstant07());
	components.append(TLAConstant07Panel);
    labels.append(TLAConstant08Label);
    TLAConstant08Panel = new IOStringPanel(data.getTLAConstant08());
	components.append(TLAConstant08Panel);
    labels.append(TLAConstant09Label);
    TLAConstant09Panel = new IOStringPanel(data.getTLAConstant09());
	components.append(TLAConstant09Panel);
    labels.append(TLAConstant10Label);
    TLAConstant10Panel = new IOStringPanel(data.getTLAConstant10());
	components.append(TLAConstant10Panel);
    labels.append(TLAConstant11Label);
    TLAConstant11Panel = new IOStringPanel(data.getTLAConstant11());
	components.append(TLAConstant11Panel);
    labels.append(TLAConstant12Label);
    TLAConstant12Panel = new IOStringPanel(data.getTLAConstant12());
	components.append(TLAConstant12Panel);

    // Aufruf der Initialisierungsmethoden
    formlayout();
  }

  //---------------------------------------------------------------------------
  public InteractionData getDataIDT() 
  {
    return data;
  }

  //---------------------------------------------------------------------------
  public void fireChangeEvent(EventObject ev)
   {
     // The entry updates its own listeners first, then this panel relayouts, and only then is the
     // enclosing window told.
     data.fireChangeEvent(ev);
     updatelayout();

     Container container= getTopLevelAncestor();
     // A top-level container that is not a ViewListener, or a missing one, is skipped, since
     // instanceof is false for null.
     if( container instanceof ViewListener)
       ((ViewListener) container).fireChangeEvent(ev);
   }

  //---------------------------------------------------------------------------
  public static void main (String [] args)
  {
     // Opens two forms on the same entry in separate frames, and both register as its view
     // listeners.
     com.capgemini.carvdm.abstractrepo.generated.TLAConstantEntry data = new com.capgemini.carvdm.abstractrepo.generated.TLAConstantEntry();
     com.capgemini.carvdm.abstractrepo.generated.TLAConstantEntryPanel dataPanel1 = new com.capgemini.carvdm.abstractrepo.generated.TLAConstantEntryPanel(data);
     com.capgemini.carvdm.abstractrepo.generated.TLAConstantEntryPanel dataPanel2 = new com.capgemini.carvdm.abstractrepo.generated.TLAConstantEntryPanel(data);
     DataFrame f1 = new DataFrame("data-Formular", dataPanel1, 1);
     DataFrame f2 = new DataFrame("data-Formular", dataPanel2, 1);
  }

    public void userUpdate(User user)
    {
      boolean isAdmin = (  user.getUserName().equals("Administrator") || user.getUserName().equals("admin"));
      boolean isCurrentUser = (user) == this.data;
      if(true)
      {
        return;
      }
    }
    public void setEditable(boolean b)
    {
		// Applies the same flag to all thirteen fields; the labels are left unchanged.
		ModelPanel.setEditable(b);
		TLAConstant01Panel.setEditable(b);
		TLAConstant02Panel.setEditable(b);
		TLAConstant03Panel.setEditable(b);
		TLAConstant04Panel.setEditable(b);
		TLAConstant05Panel.setEditable(b);
		TLAConstant06Panel.setEditable(b);
		TLAConstant07Panel.setEditable(b);
		TLAConstant08Panel.setEditable(b);
		TLAConstant09Panel.setEditable(b);
		TLAConstant10Panel.setEditable(b);
		TLAConstant11Panel.setEditable(b);
		TLAConstant12Panel.setEditable(b);
    }
}
