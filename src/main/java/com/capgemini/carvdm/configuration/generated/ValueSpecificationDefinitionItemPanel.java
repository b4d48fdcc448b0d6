/*
 * Builds an input form for a single ValueSpecificationDefinitionItem from 31 label and
 * IOStringPanel pairs, one for each string attribute. The constructor reads each attribute through
 * its getter, puts the label and field at matching positions in the inherited labels and
 * components lists, and calls formlayout only when both lists are complete. A change event goes
 * first to the item, then to this panel's layout, and then to the enclosing top-level window when
 * that window is a ViewListener. setEditable switches all 31 fields together, and the list panel
 * uses this form both for new items and for edited copies.
 */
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

/**
 * A form with one label and one text field per attribute of the item. The fields are protected so
 * that subclasses can reach single entries.
 */
public class ValueSpecificationDefinitionItemPanel extends TupelPanel implements ViewListener {

    /**
     * Item whose attributes fill the fields; it also receives each change event this panel fires.
     */
    protected ValueSpecificationDefinitionItem data;

    /**
     * Each label's text is the attribute name. Its IOStringPanel stays null until the constructor
     * creates it, so no field may be used before construction ends.
     */
    protected JLabel PathInfoLabel = new JLabel("PathInfo");
    protected IOStringPanel PathInfoPanel;
    protected JLabel BusinessObjectConditionLabel = new JLabel("BusinessObjectCondition");
    protected IOStringPanel BusinessObjectConditionPanel;
    protected JLabel BusinessObjectLabel = new JLabel("BusinessObject");
    protected IOStringPanel BusinessObjectPanel;
    protected JLabel ComponentConditionLabel = new JLabel("ComponentCondition");
    protected IOStringPanel ComponentConditionPanel;
    protected JLabel ComponentLabel = new JLabel("Component");
    protected IOStringPanel ComponentPanel;
    protected JLabel EntityConditionLabel = new JLabel("EntityCondition");
    protected IOStringPanel EntityConditionPanel;
    protected JLabel EntityLabel = new JLabel("Entity");
    protected IOStringPanel EntityPanel;
    protected JLabel AttributeConditionLabel = new JLabel("AttributeCondition");
    protected IOStringPanel AttributeConditionPanel;
    protected JLabel AttributeLabel = new JLabel("Attribute");
    protected IOStringPanel AttributePanel;
    protected JLabel ValueConditionLabel = new JLabel("ValueCondition");
    protected IOStringPanel ValueConditionPanel;
    protected JLabel ValueLabel = new JLabel("Value");
    protected IOStringPanel ValuePanel;
    protected JLabel BusinessObjectKeyConditionLabel = new JLabel("BusinessObjectKeyCondition");
    protected IOStringPanel BusinessObjectKeyConditionPanel;
    protected JLabel BusinessObjectKeyAggregateLabel = new JLabel("BusinessObjectKeyAggregate");
    protected IOStringPanel BusinessObjectKeyAggregatePanel;
    protected JLabel PhysicalObjectKeyConditionLabel = new JLabel("PhysicalObjectKeyCondition");
    protected IOStringPanel PhysicalObjectKeyConditionPanel;
    protected JLabel PhysicalObjectKeyAggregateLabel = new JLabel("PhysicalObjectKeyAggregate");
    protected IOStringPanel PhysicalObjectKeyAggregatePanel;
    protected JLabel BusinessTimeKeyConditionLabel = new JLabel("BusinessTimeKeyCondition");
    protected IOStringPanel BusinessTimeKeyConditionPanel;
    protected JLabel BusinessTimeKeyAggregateLabel = new JLabel("BusinessTimeKeyAggregate");
    protected IOStringPanel BusinessTimeKeyAggregatePanel;
    protected JLabel PhysicalTimeKeyConditionLabel = new JLabel("PhysicalTimeKeyCondition");
    protected IOStringPanel PhysicalTimeKeyConditionPanel;
    protected JLabel PhysicalTimeKeyAggregateLabel = new JLabel("PhysicalTimeKeyAggregate");
    protected IOStringPanel PhysicalTimeKeyAggregatePanel;
    protected JLabel BusinessUserKeyConditionLabel = new JLabel("BusinessUserKeyCondition");
    protected IOStringPanel BusinessUserKeyConditionPanel;
    protected JLabel BusinessUserKeyAggregateLabel = new JLabel("BusinessUserKeyAggregate");
    protected IOStringPanel BusinessUserKeyAggregatePanel;
    protected JLabel PhysicalUserKeyConditionLabel = new JLabel("PhysicalUserKeyCondition");
    protected IOStringPanel PhysicalUserKeyConditionPanel;
    protected JLabel PhysicalUserKeyAggregateLabel = new JLabel("PhysicalUserKeyAggregate");
    protected IOStringPanel PhysicalUserKeyAggregatePanel;
    protected JLabel BusinessLegalClientConditionLabel = new JLabel("BusinessLegalClientCondition");
    protected IOStringPanel BusinessLegalClientConditionPanel;
    protected JLabel BusinessLegalClientKeyAggregateLabel = new JLabel("BusinessLegalClientKeyAggregate");
    protected IOStringPanel BusinessLegalClientKeyAggregatePanel;
    protected JLabel PhysicalPartitionKeyConditionLabel = new JLabel("PhysicalPartitionKeyCondition");
    protected IOStringPanel PhysicalPartitionKeyConditionPanel;
    protected JLabel PhysicalPartitionKeyAggregateLabel = new JLabel("PhysicalPartitionKeyAggregate");
    protected IOStringPanel PhysicalPartitionKeyAggregatePanel;
    protected JLabel BusinessProcessLivecycleConditionLabel = new JLabel("BusinessProcessLivecycleCondition");
    protected IOStringPanel BusinessProcessLivecycleConditionPanel;
    protected JLabel BusinessProcessLivecycleKeyAggregateLabel = new JLabel("BusinessProcessLivecycleKeyAggregate");
    protected IOStringPanel BusinessProcessLivecycleKeyAggregatePanel;
    protected JLabel PhysicalProcessLivecycleUserConditionLabel = new JLabel("PhysicalProcessLivecycleUserCondition");
    protected IOStringPanel PhysicalProcessLivecycleUserConditionPanel;
    protected JLabel PhysicalProcessLivecycleUserKeyAggregateLabel = new JLabel("PhysicalProcessLivecycleUserKeyAggregate");
    protected IOStringPanel PhysicalProcessLivecycleUserKeyAggregatePanel;

    /**
     * The actions are initialised and the panel is appended to the item's view listeners before
     * any field reads the item.
     */
    public ValueSpecificationDefinitionItemPanel(ValueSpecificationDefinitionItem d) {
        d.initActions();
        data = d;
        data.getViewListeners().append(this);

        // Labels and components are paired by position, so each label must be appended right
        // before its field. Adding an attribute means a new label and field, a pair here at the
        // chosen position, and a line in setEditable.
        labels.append(PathInfoLabel); 
        PathInfoPanel = new IOStringPanel(data.getPathInfo());
        components.append(PathInfoPanel);    
        labels.append(BusinessObjectConditionLabel); 
        BusinessObjectConditionPanel = new IOStringPanel(data.getBusinessObjectCondition());
        components.append(BusinessObjectConditionPanel);    
        labels.append(BusinessObjectLabel); 
        BusinessObjectPanel = new IOStringPanel(data.getBusinessObject());
        components.append(BusinessObjectPanel);    
        labels.append(ComponentConditionLabel); 
        ComponentConditionPanel = new IOStringPanel(data.getComponentCondition());
        components.append(ComponentConditionPanel);    
        labels.append(ComponentLabel); 
        ComponentPanel = new IOStringPanel(data.getComponent());
        components.append(ComponentPanel);    
        labels.append(EntityConditionLabel); 
        EntityConditionPanel = new IOStringPanel(data.getEntityCondition());
        components.append(EntityConditionPanel);    
        labels.append(EntityLabel); 
        EntityPanel = new IOStringPanel(data.getEntity());
        components.append(EntityPanel);    
        labels.append(AttributeConditionLabel); 
        AttributeConditionPanel = new IOStringPanel(data.getAttributeCondition());
        components.append(AttributeConditionPanel);    
        labels.append(AttributeLabel); 
        AttributePanel = new IOStringPanel(data.getAttribute());
        components.append(AttributePanel);    
        labels.append(ValueConditionLabel); 
        ValueConditionPanel = new IOStringPanel(data.getValueCondition());
        components.append(ValueConditionPanel);    
        labels.append(ValueLabel); 
        ValuePanel = new IOStringPanel(data.getValue());
        components.append(ValuePanel);    
        // From here the fields come in condition and aggregate pairs for each key kind, always
        // with the condition first.
        labels.append(BusinessObjectKeyConditionLabel); 
        BusinessObjectKeyConditionPanel = new IOStringPanel(data.getBusinessObjectKeyCondition());
        components.append(BusinessObjectKeyConditionPanel);    
        labels.append(BusinessObjectKeyAggregateLabel); 
        BusinessObjectKeyAggregatePanel = new IOStringPanel(data.getBusinessObjectKeyAggregate());
        components.append(BusinessObjectKeyAggregatePanel);    
        labels.append(PhysicalObjectKeyConditionLabel); 
        PhysicalObjectKeyConditionPanel = new IOStringPanel(data.getPhysicalObjectKeyCondition());
        components.append(PhysicalObjectKeyConditionPanel);    
        labels.append(PhysicalObjectKeyAggregateLabel); 
        PhysicalObjectKeyAggregatePanel = new IOStringPanel(data.getPhysicalObjectKeyAggregate());
        components.append(PhysicalObjectKeyAggregatePanel);    
        labels.append(BusinessTimeKeyConditionLabel); 
        BusinessTimeKeyConditionPanel = new IOStringPanel(data.getBusinessTimeKeyCondition());
        components.append(BusinessTimeKeyConditionPanel);    
        labels.append(BusinessTimeKeyAggregateLabel); 
        BusinessTimeKeyAggregatePanel = new IOStringPanel(data.getBusinessTimeKeyAggregate());
        components.append(BusinessTimeKeyAggregatePanel);    
        labels.append(PhysicalTimeKeyConditionLabel); 
        PhysicalTimeKeyConditionPanel = new IOStringPanel(data.getPhysicalTimeKeyCondition());
        components.append(PhysicalTimeKeyConditionPanel);    
        labels.append(PhysicalTimeKeyAggregateLabel); 
        PhysicalTimeKeyAggregatePanel = new IOStringPanel(data.getPhysicalTimeKeyAggregate());
        components.append(PhysicalTimeKeyAggregatePanel);    
        labels.append(BusinessUserKeyConditionLabel); 
        BusinessUserKeyConditionPanel = new IOStringPanel(data.getBusinessUserKeyCondition());
        components.append(BusinessUserKeyConditionPanel);    
        labels.append(BusinessUserKeyAggregateLabel); 
        BusinessUserKeyAggregatePanel = new IOStringPanel(data.getBusinessUserKeyAggregate());
        components.append(BusinessUserKeyAggregatePanel);    
        labels.append(PhysicalUserKeyConditionLabel); 
        PhysicalUserKeyConditionPanel = new IOStringPanel(data.getPhysicalUserKeyCondition());
        components.append(PhysicalUserKeyConditionPanel);    
        labels.append(PhysicalUserKeyAggregateLabel); 
        PhysicalUserKeyAggregatePanel = new IOStringPanel(data.getPhysicalUserKeyAggregate());
        components.append(PhysicalUserKeyAggregatePanel);    
        labels.append(BusinessLegalClientConditionLabel); 
        BusinessLegalClientConditionPanel = new IOStringPanel(data.getBusinessLegalClientCondition());
        components.append(BusinessLegalClientConditionPanel);    
        labels.append(BusinessLegalClientKeyAggregateLabel); 
        BusinessLegalClientKeyAggregatePanel = new IOStringPanel(data.getBusinessLegalClientKeyAggregate());
        components.append(BusinessLegalClientKeyAggregatePanel);    
        labels.append(PhysicalPartitionKeyConditionLabel); 
        PhysicalPartitionKeyConditionPanel = new IOStringPanel(data.getPhysicalPartitionKeyCondition());
        components.append(PhysicalPartitionKeyConditionPanel);    
        labels.append(PhysicalPartitionKeyAggregateLabel); 
        PhysicalPartitionKeyAggregatePanel = new IOStringPanel(data.getPhysicalPartitionKeyAggregate());
        components.append(PhysicalPartitionKeyAggregatePanel);    
        labels.append(BusinessProcessLivecycleConditionLabel); 
        BusinessProcessLivecycleConditionPanel = new IOStringPanel(data.getBusinessProcessLivecycleCondition());
        components.append(BusinessProcessLivecycleConditionPanel);    
        labels.append(BusinessProcessLivecycleKeyAggregateLabel); 
        BusinessProcessLivecycleKeyAggregatePanel = new IOStringPanel(data.getBusinessProcessLivecycleKeyAggregate());
        components.append(BusinessProcessLivecycleKeyAggregatePanel);    
        labels.append(PhysicalProcessLivecycleUserConditionLabel); 
        PhysicalProcessLivecycleUserConditionPanel = new IOStringPanel(data.getPhysicalProcessLivecycleUserCondition());
        components.append(PhysicalProcessLivecycleUserConditionPanel);    
        labels.append(PhysicalProcessLivecycleUserKeyAggregateLabel); 
        PhysicalProcessLivecycleUserKeyAggregatePanel = new IOStringPanel(data.getPhysicalProcessLivecycleUserKeyAggregate());
        // Last pair; the two lists now hold 31 entries each.
        components.append(PhysicalProcessLivecycleUserKeyAggregatePanel);

        // Lays out the pairs that were collected above, which is why it must run after the last
        // append.
        formlayout();
    }

    /**
     * Gives the framework the item behind this form.
     */
    public InteractionData getDataIDT() { return data; }

    /**
     * Order: the item is notified first, then this panel refreshes its layout, then the event goes
     * up to the top-level window. A panel that is not yet in a window has no top-level ancestor,
     * so the forwarding step is skipped.
     */
    public void fireChangeEvent(EventObject ev) {
        data.fireChangeEvent(ev);
        updatelayout();

        Container container = getTopLevelAncestor();
        if (container instanceof ViewListener) {
            ((ViewListener)container).fireChangeEvent(ev);
        }
    }

    /**
     * Test entry that puts two panels on one shared item in separate frames. Each constructor
     * appends its panel to the item's view listeners, so the item ends up with two listeners.
     */
    public static void main(String[] args) {
        ValueSpecificationDefinitionItem data = new ValueSpecificationDefinitionItem();
        ValueSpecificationDefinitionItemPanel dataPanel1 = new ValueSpecificationDefinitionItemPanel(data);
        ValueSpecificationDefinitionItemPanel dataPanel2 = new ValueSpecificationDefinitionItemPanel(data);
        new DataFrame("data-Formular", dataPanel1, 1);
        new DataFrame("data-Formular", dataPanel2, 1);
    }

    /**
     * Compares the user name with two fixed names and, on the other branch, checks whether the
     * user object is the item itself. Neither branch changes a field or its editability.
     */
    public void userUpdate(User user) {
        if (user.getUserName().equals("Administrator") || user.getUserName().equals("admin")) {
        }
        else {
            boolean isSelf = (user == data);
        }
    }

    /**
     * Applies the same mode to all 31 fields in constructor order; a field left out here would
     * keep its previous editability.
     */
    public void setEditable(boolean mode) {
        PathInfoPanel.setEditable(mode);
        BusinessObjectConditionPanel.setEditable(mode);
        BusinessObjectPanel.setEditable(mode);
        ComponentConditionPanel.setEditable(mode);
        ComponentPanel.setEditable(mode);
        EntityConditionPanel.setEditable(mode);
        EntityPanel.setEditable(mode);
        AttributeConditionPanel.setEditable(mode);
        AttributePanel.setEditable(mode);
        ValueConditionPanel.setEditable(mode);
        ValuePanel.setEditable(mode);
        BusinessObjectKeyConditionPanel.setEditable(mode);
        BusinessObjectKeyAggregatePanel.setEditable(mode);
        PhysicalObjectKeyConditionPanel.setEditable(mode);
        PhysicalObjectKeyAggregatePanel.setEditable(mode);
        BusinessTimeKeyConditionPanel.setEditable(mode);
        BusinessTimeKeyAggregatePanel.setEditable(mode);
        PhysicalTimeKeyConditionPanel.setEditable(mode);
        PhysicalTimeKeyAggregatePanel.setEditable(mode);
        BusinessUserKeyConditionPanel.setEditable(mode);
        BusinessUserKeyAggregatePanel.setEditable(mode);
        PhysicalUserKeyConditionPanel.setEditable(mode);
        PhysicalUserKeyAggregatePanel.setEditable(mode);
        BusinessLegalClientConditionPanel.setEditable(mode);
        BusinessLegalClientKeyAggregatePanel.setEditable(mode);
        PhysicalPartitionKeyConditionPanel.setEditable(mode);
        PhysicalPartitionKeyAggregatePanel.setEditable(mode);
        BusinessProcessLivecycleConditionPanel.setEditable(mode);
        BusinessProcessLivecycleKeyAggregatePanel.setEditable(mode);
        PhysicalProcessLivecycleUserConditionPanel.setEditable(mode);
        PhysicalProcessLivecycleUserKeyAggregatePanel.setEditable(mode);
    }
}
