/*
 * Builds a form for one TLAState that shows its name, label and description, each as a caption
 * label paired with an IOStringPanel seeded from the data's getter. The panel registers itself as
 * a view listener on the data. Change events it fires go back to the data, re-run the layout, and
 * then reach the enclosing window when that window is itself a ViewListener. Several panels can
 * share one TLAState, as main shows with two frames over the same object.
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

public class TLAStatePanel extends TupelPanel implements ViewListener {

    //***********************************************************
    //************************ DATA *****************************
    //***********************************************************
    protected TLAState data;
    
    //***********************************************************
    //************************ Displays **************************
    //***********************************************************
    //Das Data-Panel Kann Namen auch zu Labels enthalten!!
    protected JLabel NameLabel = new JLabel("Name");
    /**
     * Each IOStringPanel is created in the constructor from the matching getter of data, so these
     * fields are null until the constructor has run.
     */
    protected IOStringPanel NamePanel;
    protected JLabel LabelLabel = new JLabel("Label");
    protected IOStringPanel LabelPanel;
    protected JLabel DescriptionLabel = new JLabel("Description");
    protected IOStringPanel DescriptionPanel;

    //***********************************************************
    //************************ MAIN *****************************
    //***********************************************************
    public TLAStatePanel(TLAState data) {
        data.initActions();
        this.data=data;
        // Every panel built on the same TLAState is added to that object's listener list, so
        // events the data fires reach each of them.
        data.getViewListeners().append(this);
        // Each caption is appended just before its input panel, so labels and components grow in
        // the same order and pair up by position.
        labels.append(NameLabel);
        NamePanel = new IOStringPanel(data.getName());
        components.append(NamePanel);
        labels.append(LabelLabel);
        LabelPanel = new IOStringPanel(data.getLabel());
        components.append(LabelPanel);
        labels.append(DescriptionLabel);
        DescriptionPanel = new IOStringPanel(data.getDescription());
        components.append(DescriptionPanel);

        // Runs only after all three pairs are in the lists, so the layout sees the whole form.
        formlayout();
    }

  //***********************************************************
  //************************ COMMON *****************************
  //***********************************************************
    public InteractionData getDataIDT() {return data;}

    //Damit man bei von output statements nicht aufpassen muss, dass refresh aufgerufen wird!
    public void fireChangeEvent(EventObject ev) {
        data.fireChangeEvent(ev);
        updatelayout();
        // getTopLevelAncestor returns null while the panel is not in a window, and instanceof is
        // false for null, so nothing is forwarded in that case.
        Container container = this.getTopLevelAncestor();
        if(container instanceof ViewListener) ((ViewListener)container).fireChangeEvent(ev);
    }

    public static void main(String args[]) {
        TLAState data = new TLAState();       
        TLAStatePanel dataPanel1 = new TLAStatePanel(data);
        TLAStatePanel dataPanel2 = new TLAStatePanel(data);

         new DataFrame("data-Formular", dataPanel1,0x00000001);
         new DataFrame("data-Formular", dataPanel2,0x00000001);
    }

    //Administratoren werden hier nicht weiter behandelt
    public void userUpdate(User user) {
        // The comparison is exact and case-sensitive, so a name such as ADMIN is not skipped.
        if (user.getUserName().equals("Administrator") || user.getUserName().equals("admin")) return;

        boolean isSelf = user == data;
    }

    public void setEditable(boolean b) {
        //setzt alle Eingabefelder auf editierbar bzw. read only
    	NamePanel.setEditable(b);
    	LabelPanel.setEditable(b);
    	DescriptionPanel.setEditable(b);
    }
}
