/*
 * Builds an edit form for one AdjacenceItem, with a string input for its category and four boolean
 * inputs, each given the value the item returns. The panel registers itself as a view listener of
 * the item. Change events travel from the panel into the item, and then on to the enclosing window
 * when that window is also a ViewListener.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOBooleanPanel;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public   class AdjacenceItemPanel extends TupelPanel implements ViewListener{
protected AdjacenceItem data;

protected JLabel CategoryLabel=new javax.swing.JLabel("Category");
protected IOStringPanel CategoryPanel;
protected JLabel BusinessLabel=new javax.swing.JLabel("Business");
protected IOBooleanPanel BusinessPanel;
protected JLabel ComponentLabel=new javax.swing.JLabel("Component");
protected IOBooleanPanel ComponentPanel;
protected JLabel DataLabel=new javax.swing.JLabel("Data");
protected IOBooleanPanel DataPanel;
protected JLabel TechnologyLabel=new javax.swing.JLabel("Technology");
protected IOBooleanPanel TechnologyPanel;

/**
 * Labels and input panels are appended in pairs in the same order, so each label keeps the same
 * index as its input panel before formlayout arranges them.
 */
public AdjacenceItemPanel(AdjacenceItem data){
data.initActions();
this.data=data;
data.getViewListeners().append(this);

this.labels.append(CategoryLabel);
CategoryPanel=new IOStringPanel(data.getCategory());
this.components.append(CategoryPanel);
this.labels.append(BusinessLabel);
BusinessPanel=new IOBooleanPanel(data.getBusiness());
this.components.append(BusinessPanel);
this.labels.append(ComponentLabel);
ComponentPanel=new IOBooleanPanel(data.getComponent());
this.components.append(ComponentPanel);
this.labels.append(DataLabel);
DataPanel=new IOBooleanPanel(data.getData());
this.components.append(DataPanel);
this.labels.append(TechnologyLabel);
TechnologyPanel=new IOBooleanPanel(data.getTechnology());
this.components.append(TechnologyPanel);

formlayout();
}
public InteractionData getDataIDT(){return data;}

/**
 * The item gets the event first so its own listeners react, then this panel redraws. The event
 * reaches the top-level window only if that window is a ViewListener, and a panel not yet in a
 * window forwards nothing.
 */
public void fireChangeEvent(EventObject ev){
data.fireChangeEvent(ev);
updatelayout();
Container c=getTopLevelAncestor();
if(c instanceof ViewListener) ((ViewListener)c).fireChangeEvent(ev);
}


/**
 * Both frames show panels on one item, so both panels sit on that item's view-listener list.
 */
public static void main(String[] args) {
AdjacenceItem data=new AdjacenceItem();
AdjacenceItemPanel dataPanel1=new AdjacenceItemPanel(data);
AdjacenceItemPanel dataPanel2=new AdjacenceItemPanel(data);

DataFrame dc;

dc =new DataFrame("data-Formular",dataPanel1,1);
dc =new DataFrame("data-Formular",dataPanel2,1);
}

public void userUpdate(User user){
        boolean isAdmin = user.getUserName().equals("Administrator");
        isAdmin = isAdmin || user.getUserName().equals("admin");
        if (!isAdmin) {
        boolean isSelf = user==this.data;
}
}
/**
 * Sets the same flag on all five input panels and leaves the labels unchanged.
 */
public void setEditable(boolean b){
CategoryPanel.setEditable(b);
BusinessPanel.setEditable(b);
ComponentPanel.setEditable(b);
DataPanel.setEditable(b);
TechnologyPanel.setEditable(b);
}
}
