/*
 * Builds a Swing form that shows and edits one SpecificValueItem. The constructor registers the
 * panel as a view listener on the item. It then appends seventeen label and IOStringPanel pairs,
 * in a fixed order, to the inherited labels and components lists, and calls formlayout. Change
 * events that reach fireChangeEvent go first to the item, then the layout is refreshed, and then
 * the event goes up to the enclosing window if that window is itself a ViewListener. setEditable
 * switches every field panel at once, and main opens two windows on one shared item.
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

public class SpecificValueItemPanel extends TupelPanel implements ViewListener {

    /**
     * The item shown by this form. getDataIDT returns it, and fireChangeEvent forwards every event
     * to it.
     */
    protected SpecificValueItem data;

    /**
     * Each label's text matches the field it heads. Each label is appended directly before its
     * panel, so the n-th label lines up with the n-th component.
     */
    protected JLabel PathInfoLabel = new JLabel("PathInfo");
    protected IOStringPanel       PathInfoPanel;
    protected JLabel ValueLabel = new JLabel("Value");
    protected IOStringPanel       ValuePanel;
    protected JLabel FilenameLabel = new JLabel("Filename");
    protected IOStringPanel       FilenamePanel;
    protected JLabel BusinessObjectLabel = new JLabel("BusinessObject");
    protected IOStringPanel       BusinessObjectPanel;
    protected JLabel ComponentLabel = new JLabel("Component");
    protected IOStringPanel       ComponentPanel;
    protected JLabel EntityLabel = new JLabel("Entity");
    protected IOStringPanel       EntityPanel;
    protected JLabel AttributeLabel = new JLabel("Attribute");
    protected IOStringPanel       AttributePanel;
    protected JLabel BusinessObjectKeyAggregateLabel = new JLabel("BusinessObjectKeyAggregate");
    protected IOStringPanel       BusinessObjectKeyAggregatePanel;
    protected JLabel PhysicalObjectKeyAggregateLabel = new JLabel("PhysicalObjectKeyAggregate");
    protected IOStringPanel       PhysicalObjectKeyAggregatePanel;
    protected JLabel BusinessTimeKeyAggregateLabel = new JLabel("BusinessTimeKeyAggregate");
    protected IOStringPanel       BusinessTimeKeyAggregatePanel;
    protected JLabel PhysicalTimeKeyAggregateLabel = new JLabel("PhysicalTimeKeyAggregate");
    protected IOStringPanel       PhysicalTimeKeyAggregatePanel;
    protected JLabel BusinessUserKeyAggregateLabel = new JLabel("BusinessUserKeyAggregate");
    protected IOStringPanel       BusinessUserKeyAggregatePanel;
    protected JLabel PhysicalUserKeyAggregateLabel = new JLabel("PhysicalUserKeyAggregate");
    protected IOStringPanel       PhysicalUserKeyAggregatePanel;
    protected JLabel BusinessLegalClientKeyAggregateLabel = new JLabel("BusinessLegalClientKeyAggregate");
    protected IOStringPanel       BusinessLegalClientKeyAggregatePanel;
    protected JLabel PhysicalPartitionKeyAggregateLabel = new JLabel("PhysicalPartitionKeyAggregate");
    protected IOStringPanel       PhysicalPartitionKeyAggregatePanel;
    protected JLabel BusinessProcessLivecycleKeyAggregateLabel = new JLabel("BusinessProcessLivecycleKeyAggregate");
    protected IOStringPanel       BusinessProcessLivecycleKeyAggregatePanel;
    protected JLabel PhysicalProcessLivecycleUserKeyAggregateLabel = new JLabel("PhysicalProcessLivecycleUserKeyAggregate");
    protected IOStringPanel       PhysicalProcessLivecycleUserKeyAggregatePanel;




    /**
     * The item must not be null, because its methods are called at once. The steps run in order:
     * init actions, register as listener, build the field pairs, then lay out.
     */
    public SpecificValueItemPanel(SpecificValueItem data) {
        // initActions runs on the item before the panel registers itself or reads any getter.
        data.initActions();
            
        this.data = data;
        // Appends this panel to the item's listener list. Nothing in this class removes it, so the
        // item keeps a reference to every panel built on it.
        data.getViewListeners().append(this);  
        
        // labels and components are inherited lists that formlayout pairs by position. A new field
        // needs both appends, placed next to each other, or every later label shifts against the
        // wrong input.
        labels.append(PathInfoLabel);
        // Each IOStringPanel is seeded once with the getter's current value.
        PathInfoPanel =  new IOStringPanel((data.getPathInfo())); 	components.append(PathInfoPanel);
        labels.append(ValueLabel);
        ValuePanel =  new IOStringPanel((data.getValue())); 	components.append(ValuePanel);
        labels.append(FilenameLabel);
        FilenamePanel =  new IOStringPanel((data.getFilename())); 	components.append(FilenamePanel);
        labels.append(BusinessObjectLabel);
        BusinessObjectPanel =  new IOStringPanel((data.getBusinessObject())); 	components.append(BusinessObjectPanel);
        labels.append(ComponentLabel);
        ComponentPanel =  new IOStringPanel((data.getComponent())); 	components.append(ComponentPanel);
        labels.append(EntityLabel);
        EntityPanel =  new IOStringPanel((data.getEntity())); 	components.append(EntityPanel);
        labels.append(AttributeLabel);
        AttributePanel =  new IOStringPanel((data.getAttribute())); 	components.append(AttributePanel);
        labels.append(BusinessObjectKeyAggregateLabel);
        BusinessObjectKeyAggregatePanel =  new IOStringPanel((data.getBusinessObjectKeyAggregate())); 	components.append(BusinessObjectKeyAggregatePanel);
        labels.append(PhysicalObjectKeyAggregateLabel);
        PhysicalObjectKeyAggregatePanel =  new IOStringPanel((data.getPhysicalObjectKeyAggregate())); 	components.append(PhysicalObjectKeyAggregatePanel);
        labels.append(BusinessTimeKeyAggregateLabel);
        BusinessTimeKeyAggregatePanel =  new IOStringPanel((data.getBusinessTimeKeyAggregate())); 	components.append(BusinessTimeKeyAggregatePanel);
        labels.append(PhysicalTimeKeyAggregateLabel);
        PhysicalTimeKeyAggregatePanel =  new IOStringPanel((data.getPhysicalTimeKeyAggregate())); 	components.append(PhysicalTimeKeyAggregatePanel);
        labels.append(BusinessUserKeyAggregateLabel);
        BusinessUserKeyAggregatePanel =  new IOStringPanel((data.getBusinessUserKeyAggregate())); 	components.append(BusinessUserKeyAggregatePanel);
        labels.append(PhysicalUserKeyAggregateLabel);
        PhysicalUserKeyAggregatePanel =  new IOStringPanel((data.getPhysicalUserKeyAggregate())); 	components.append(PhysicalUserKeyAggregatePanel);
        labels.append(BusinessLegalClientKeyAggregateLabel);
        BusinessLegalClientKeyAggregatePanel =  new IOStringPanel((data.getBusinessLegalClientKeyAggregate())); 	components.append(BusinessLegalClientKeyAggregatePanel);
        labels.append(PhysicalPartitionKeyAggregateLabel);
        PhysicalPartitionKeyAggregatePanel =  new IOStringPanel((data.getPhysicalPartitionKeyAggregate())); 	components.append(PhysicalPartitionKeyAggregatePanel);
        labels.append(BusinessProcessLivecycleKeyAggregateLabel);
        BusinessProcessLivecycleKeyAggregatePanel =  new IOStringPanel((data.getBusinessProcessLivecycleKeyAggregate())); 	components.append(BusinessProcessLivecycleKeyAggregatePanel);
        labels.append(PhysicalProcessLivecycleUserKeyAggregateLabel);
        PhysicalProcessLivecycleUserKeyAggregatePanel =  new IOStringPanel((data.getPhysicalProcessLivecycleUserKeyAggregate())); 	components.append(PhysicalProcessLivecycleUserKeyAggregatePanel);
        
        // Must come after all the appends, because it lays out whatever the two lists hold at this
        // point.
        formlayout(); 
    }

    /**
     * Hands the item out as InteractionData. This requires SpecificValueItem to be an
     * InteractionData.
     */
    @Override
    public InteractionData getDataIDT() {
        return data;
    }
    
    // abfangen von Änderungsereignissen aus ViewListener des Framework
    @Override
    public void fireChangeEvent(EventObject ev) {
        // Weiterleitung an das Datenobjekt data
        data.fireChangeEvent(ev);

        // Runs after the item has handled the event, so the redrawn layout reflects the item's new
        // state.
        updatelayout();

        // getTopLevelAncestor returns null while the panel is not inside a window. The instanceof
        // check is false for null, so in that case the event goes no further.
        Container container = getTopLevelAncestor(); // übergeordnetes Fenster des Panels
        if (container instanceof ViewListener) {
            ((ViewListener) container).fireChangeEvent(ev);
        }
    }


	// Test Panel ---------------------------------------------------------
	public static void main(String[] args) {
        // One item backs both panels, so each panel registers as a listener on the same object.
        SpecificValueItem data = new SpecificValueItem();
		// A change in either window reaches the shared item through fireChangeEvent, and from
		// there it reaches the item's listeners.
		SpecificValueItemPanel dataPanel1 = new SpecificValueItemPanel(data);
		SpecificValueItemPanel dataPanel2 = new SpecificValueItemPanel(data);
		
		// Each panel gets its own DataFrame window, and both windows have the same title.
		new DataFrame("data-Formular", dataPanel1, 1);
		new DataFrame("data-Formular", dataPanel2, 1);
	}



    /**
     * Reacts to a user update by checking the user's name. getUserName must not return null,
     * because equals is called on it.
     */
    @Override
    public void userUpdate(User user) {
        // The comparison is exact and case-sensitive: "admin" and "Administrator" take the first
        // branch, while "ADMIN" takes the else branch.
        if (user.getUserName().equals("Administrator") || user.getUserName().equals("admin")) {
            boolean isSelf = user == data;

        } else{
            // unknown user
            boolean isSelf = user == data;

        }
    }

    /**
     * sets all Panels to be editable (true) or inactive/disabled (false)
     */
    public void setEditable(boolean b)
    {
        // Passes the same flag to all seventeen field panels, in the constructor's order. A field
        // added to the constructor must also be added here, or it keeps its editable state when
        // the rest of the form changes.
        PathInfoPanel.setEditable(b);
                ValuePanel.setEditable(b);
                FilenamePanel.setEditable(b);
                BusinessObjectPanel.setEditable(b);
                ComponentPanel.setEditable(b);
                EntityPanel.setEditable(b);
                AttributePanel.setEditable(b);
                BusinessObjectKeyAggregatePanel.setEditable(b);
                PhysicalObjectKeyAggregatePanel.setEditable(b);
                BusinessTimeKeyAggregatePanel.setEditable(b);
                PhysicalTimeKeyAggregatePanel.setEditable(b);
                BusinessUserKeyAggregatePanel.setEditable(b);
                PhysicalUserKeyAggregatePanel.setEditable(b);
                BusinessLegalClientKeyAggregatePanel.setEditable(b);
                PhysicalPartitionKeyAggregatePanel.setEditable(b);
                BusinessProcessLivecycleKeyAggregatePanel.setEditable(b);
                PhysicalProcessLivecycleUserKeyAggregatePanel.setEditable(b);
    
    }


}
