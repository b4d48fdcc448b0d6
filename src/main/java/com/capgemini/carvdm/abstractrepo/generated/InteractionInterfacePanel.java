/*
 * Form for one InteractionInterface that shows its Source and Target strings, each as a label with
 * an IOStringPanel bound to the matching field of the data. The panel registers itself as a view
 * listener on the data. Change events go first to the data, then relayout this form, then pass on
 * to the top-level window if that is a ViewListener.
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

public class InteractionInterfacePanel extends TupelPanel implements ViewListener {
    protected InteractionInterface data;
    protected JLabel SourceLabel = new JLabel("Source");
    protected IOStringPanel SourcePanel;
    protected JLabel TargetLabel = new JLabel("Target");
    protected IOStringPanel TargetPanel;

    /**
     * Konstruktor. Data ist die betreffende Member Variable des konkreten Datenobjekts
     * @param data Die betreffende Member Variable des Datenobjekts
     */
    public InteractionInterfacePanel(InteractionInterface data){
        data.initActions();
        this.data = data;
        data.getViewListeners().append(this);
        // Labels and components are appended in matching order, each label just before its panel,
        // and then formlayout arranges them.
        labels.append(SourceLabel);
        SourcePanel = new IOStringPanel(data.getSource());
        components.append(SourcePanel);
        labels.append(TargetLabel);
        TargetPanel = new IOStringPanel(data.getTarget());
        components.append(TargetPanel);
        formlayout();
    }
    
    @Override
    public InteractionData getDataIDT(){
        return data;
    }
    
    @Override
    public void fireChangeEvent(EventObject ev){
        // The data is notified before relayout, so the form is redrawn from the already changed
        // state.
        data.fireChangeEvent(ev);
        updatelayout();
        Container cont = getTopLevelAncestor();
        if (cont instanceof ViewListener) ((ViewListener)cont).fireChangeEvent(ev);
    }

    /**
     * Both frames show the same data object, and both panels are registered as its view listeners.
     */
    public static void main(String[] args){
        InteractionInterface data = new InteractionInterface();
        InteractionInterfacePanel dataPanel1 = new InteractionInterfacePanel(data);
        InteractionInterfacePanel dataPanel2 = new InteractionInterfacePanel(data);
        
        DataFrame df1 = new DataFrame("data-Formular", dataPanel1, 1);
        DataFrame df2 = new DataFrame("data-Formular", dataPanel2, 1);
    }
    
    @Override
    public void userUpdate(User user){
        // The name comparison is exact and case-sensitive; for either listed name, and for every
        // other, the method changes nothing.
        if (!user.getUserName().equals("Administrator") && !user.getUserName().equals("admin")){
            boolean isSelf = user == data;
            return;
        }
    }
    
    /**
     * Es werden alle enthaltenen Komponenten & Panels auf editierbar bzw. nicht editierbar gesetzt
     */
	public void setEditable(boolean b){
		// Only the two field panels are switched; the labels stay as they are.
		SourcePanel.setEditable(b);
		TargetPanel.setEditable(b);
	}
}
