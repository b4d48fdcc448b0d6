/*
 * Holds one configuration record made of thirty-one named string values and moves it between DOM
 * elements, an XML writer, a Swing form and a visitor. The constructor creates every IOString,
 * points it back at this item and registers it in the tuple metadata under its field name. The
 * checks, copies, writers and lookups below visit the values in that same declaration order. A
 * parent ReferenceManager, stored by setParent, supplies the global selector prefix and both
 * candidate lists, so those calls rely on setParent having run. importFromXML reads attributes and
 * child elements with loose name matching, loadFromXML reads child elements only, and
 * toXMLStandard writes one child element per value under its field name, which both readers match.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.User;
import jaldano.datamodel.IOString;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.io.Writer;
import java.util.EventObject;

import javax.swing.JPanel;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Implements ReferenceManager by passing both candidate queries and the selector prefix up to its
 * parent, so an item can answer these only once it sits under a parent.
 */
public class ValueSpecificationDefinitionItem extends TupelInteractionData implements ReferenceManager {

    /**
     * Owning ReferenceManager. It is null from construction until setParent runs, and the two
     * candidate lookups, which read it through getParent without a check, throw
     * NullPointerException while it is null.
     */
    private ReferenceManager parent;

    /**
     * Within this class a value field is reassigned only by its setter. getMySelector matches
     * against whatever instance the field holds at call time, so a replaced value keeps its
     * selector name.
     */
    private IOString PathInfo;
    private IOString BusinessObjectCondition;
    private IOString BusinessObject;
    private IOString ComponentCondition;
    private IOString Component;
    private IOString EntityCondition;
    private IOString Entity;
    private IOString AttributeCondition;
    private IOString Attribute;
    private IOString ValueCondition;
    private IOString Value;
    /**
     * The key fields come in pairs, a Condition and an Aggregate per key; every method below
     * reads, writes, copies and checks each member of a pair as a separate value.
     */
    private IOString BusinessObjectKeyCondition;
    private IOString BusinessObjectKeyAggregate;
    private IOString PhysicalObjectKeyCondition;
    private IOString PhysicalObjectKeyAggregate;
    private IOString BusinessTimeKeyCondition;
    private IOString BusinessTimeKeyAggregate;
    private IOString PhysicalTimeKeyCondition;
    private IOString PhysicalTimeKeyAggregate;
    private IOString BusinessUserKeyCondition;
    private IOString BusinessUserKeyAggregate;
    private IOString PhysicalUserKeyCondition;
    private IOString PhysicalUserKeyAggregate;
    private IOString BusinessLegalClientCondition;
    private IOString BusinessLegalClientKeyAggregate;
    private IOString PhysicalPartitionKeyCondition;
    private IOString PhysicalPartitionKeyAggregate;
    private IOString BusinessProcessLivecycleCondition;
    private IOString BusinessProcessLivecycleKeyAggregate;
    private IOString PhysicalProcessLivecycleUserCondition;
    private IOString PhysicalProcessLivecycleUserKeyAggregate;

    /**
     * Builds a fully populated item with no null value field after construction, which is why
     * isDef, update, the copy methods and the XML methods dereference every field without checks.
     */
    public ValueSpecificationDefinitionItem() {
        // The metadata container must exist before the appends below, since each block adds to
        // whatever getTupelMetaDataInfo returns.
        setTupelMetaDataInfo(new TupelMetaDataInfo());

        // Each block follows the same three steps: create the string, set this item as its parent
        // IDT, then append a TupelMetaData carrying the type name, the field name and the
        // instance, so the metadata entry points at the same object the field holds.
        PathInfo = new IOString();
        PathInfo.setParentIDT(this);
        // The name string here is the same text used as the element name in toXMLStandard, as the
        // selector in getMySelector and as the match in both XML readers; renaming a field means
        // changing all of them together.
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "PathInfo", PathInfo));

        // BusinessObjectCondition is also the fallback label that toString uses when PathInfo
        // yields nothing.
        BusinessObjectCondition = new IOString();
        BusinessObjectCondition.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessObjectCondition", BusinessObjectCondition));

        BusinessObject = new IOString();
        BusinessObject.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessObject", BusinessObject));

        ComponentCondition = new IOString();
        ComponentCondition.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "ComponentCondition", ComponentCondition));

        Component = new IOString();
        Component.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Component", Component));

        EntityCondition = new IOString();
        EntityCondition.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "EntityCondition", EntityCondition));

        Entity = new IOString();
        Entity.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Entity", Entity));

        AttributeCondition = new IOString();
        AttributeCondition.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "AttributeCondition", AttributeCondition));

        Attribute = new IOString();
        Attribute.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Attribute", Attribute));

        ValueCondition = new IOString();
        ValueCondition.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "ValueCondition", ValueCondition));

        Value = new IOString();
        Value.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Value", Value));

        BusinessObjectKeyCondition = new IOString();
        BusinessObjectKeyCondition.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessObjectKeyCondition", BusinessObjectKeyCondition));

        BusinessObjectKeyAggregate = new IOString();
        BusinessObjectKeyAggregate.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessObjectKeyAggregate", BusinessObjectKeyAggregate));

        PhysicalObjectKeyCondition = new IOString();
        PhysicalObjectKeyCondition.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "PhysicalObjectKeyCondition", PhysicalObjectKeyCondition));

        PhysicalObjectKeyAggregate = new IOString();
        PhysicalObjectKeyAggregate.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "PhysicalObjectKeyAggregate", PhysicalObjectKeyAggregate));

        BusinessTimeKeyCondition = new IOString();
        BusinessTimeKeyCondition.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessTimeKeyCondition", BusinessTimeKeyCondition));

        BusinessTimeKeyAggregate = new IOString();
        BusinessTimeKeyAggregate.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessTimeKeyAggregate", BusinessTimeKeyAggregate));

        PhysicalTimeKeyCondition = new IOString();
        PhysicalTimeKeyCondition.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "PhysicalTimeKeyCondition", PhysicalTimeKeyCondition));

        PhysicalTimeKeyAggregate = new IOString();
        PhysicalTimeKeyAggregate.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "PhysicalTimeKeyAggregate", PhysicalTimeKeyAggregate));

        BusinessUserKeyCondition = new IOString();
        BusinessUserKeyCondition.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessUserKeyCondition", BusinessUserKeyCondition));

        BusinessUserKeyAggregate = new IOString();
        BusinessUserKeyAggregate.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessUserKeyAggregate", BusinessUserKeyAggregate));

        PhysicalUserKeyCondition = new IOString();
        PhysicalUserKeyCondition.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "PhysicalUserKeyCondition", PhysicalUserKeyCondition));

        PhysicalUserKeyAggregate = new IOString();
        PhysicalUserKeyAggregate.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "PhysicalUserKeyAggregate", PhysicalUserKeyAggregate));

        // Every name-based method in this class uses exactly these spellings, so an XML attribute
        // or element for this pair must use them too, apart from the case and prefix handling of
        // the readers.
        BusinessLegalClientCondition = new IOString();
        BusinessLegalClientCondition.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessLegalClientCondition", BusinessLegalClientCondition));

        BusinessLegalClientKeyAggregate = new IOString();
        BusinessLegalClientKeyAggregate.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessLegalClientKeyAggregate", BusinessLegalClientKeyAggregate));

        PhysicalPartitionKeyCondition = new IOString();
        PhysicalPartitionKeyCondition.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "PhysicalPartitionKeyCondition", PhysicalPartitionKeyCondition));

        PhysicalPartitionKeyAggregate = new IOString();
        PhysicalPartitionKeyAggregate.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "PhysicalPartitionKeyAggregate", PhysicalPartitionKeyAggregate));

        BusinessProcessLivecycleCondition = new IOString();
        BusinessProcessLivecycleCondition.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessProcessLivecycleCondition", BusinessProcessLivecycleCondition));

        BusinessProcessLivecycleKeyAggregate = new IOString();
        BusinessProcessLivecycleKeyAggregate.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessProcessLivecycleKeyAggregate", BusinessProcessLivecycleKeyAggregate));

        PhysicalProcessLivecycleUserCondition = new IOString();
        PhysicalProcessLivecycleUserCondition.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "PhysicalProcessLivecycleUserCondition", PhysicalProcessLivecycleUserCondition));

        PhysicalProcessLivecycleUserKeyAggregate = new IOString();
        PhysicalProcessLivecycleUserKeyAggregate.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "PhysicalProcessLivecycleUserKeyAggregate", PhysicalProcessLivecycleUserKeyAggregate));

        // Runs only after every field is assigned and registered, so init finds no null value
        // field and the complete metadata list.
        init();
        // Fires a change event whose source is the new item, after init, so anyone notified sees
        // the finished object.
        fireChangeEvent(new EventObject(this));
    }

    /**
     * Any change event delivered here is ignored; this item keeps no derived state that would need
     * refreshing when a value changes.
     */
    @Override
    public void computeChangeEvent(EventObject e) {

    }

    /**
     * True only when every value reports isDef. The checks run in declaration order and stop at
     * the first undefined value, so an undefined PathInfo returns false without asking any other
     * field.
     */
    @Override
    public boolean isDef() {
        if (!PathInfo.isDef()) {
            return false;
        }
        if (!BusinessObjectCondition.isDef()) {
            return false;
        }
        if (!BusinessObject.isDef()) {
            return false;
        }
        if (!ComponentCondition.isDef()) {
            return false;
        }
        if (!Component.isDef()) {
            return false;
        }
        if (!EntityCondition.isDef()) {
            return false;
        }
        if (!Entity.isDef()) {
            return false;
        }
        if (!AttributeCondition.isDef()) {
            return false;
        }
        if (!Attribute.isDef()) {
            return false;
        }
        if (!ValueCondition.isDef()) {
            return false;
        }
        if (!Value.isDef()) {
            return false;
        }
        if (!BusinessObjectKeyCondition.isDef()) {
            return false;
        }
        if (!BusinessObjectKeyAggregate.isDef()) {
            return false;
        }
        if (!PhysicalObjectKeyCondition.isDef()) {
            return false;
        }
        if (!PhysicalObjectKeyAggregate.isDef()) {
            return false;
        }
        if (!BusinessTimeKeyCondition.isDef()) {
            return false;
        }
        if (!BusinessTimeKeyAggregate.isDef()) {
            return false;
        }
        if (!PhysicalTimeKeyCondition.isDef()) {
            return false;
        }
        if (!PhysicalTimeKeyAggregate.isDef()) {
            return false;
        }
        if (!BusinessUserKeyCondition.isDef()) {
            return false;
        }
        if (!BusinessUserKeyAggregate.isDef()) {
            return false;
        }
        if (!PhysicalUserKeyCondition.isDef()) {
            return false;
        }
        if (!PhysicalUserKeyAggregate.isDef()) {
            return false;
        }
        if (!BusinessLegalClientCondition.isDef()) {
            return false;
        }
        if (!BusinessLegalClientKeyAggregate.isDef()) {
            return false;
        }
        if (!PhysicalPartitionKeyCondition.isDef()) {
            return false;
        }
        if (!PhysicalPartitionKeyAggregate.isDef()) {
            return false;
        }
        if (!BusinessProcessLivecycleCondition.isDef()) {
            return false;
        }
        if (!BusinessProcessLivecycleKeyAggregate.isDef()) {
            return false;
        }
        if (!PhysicalProcessLivecycleUserCondition.isDef()) {
            return false;
        }
        if (!PhysicalProcessLivecycleUserKeyAggregate.isDef()) {
            return false;
        }
        // Reached only when all thirty-one checks have passed.
        return true;
    }

    /**
     * Builds a detached duplicate: a new item, hence with its own fresh IOString instances and a
     * null parent, whose values are set from this item's getValue results one field at a time.
     * Call setParent on the copy before asking it for candidate lists.
     */
    public ValueSpecificationDefinitionItem getCopy() {
        // The constructor registers fresh metadata and fires its own change event, so the copy is
        // already a complete item before any value is set.
        ValueSpecificationDefinitionItem item = new ValueSpecificationDefinitionItem();
        // Only what getValue returns is carried over. setCopy below instead asks each IOString to
        // copy from its counterpart.
        item.getPathInfo().setValue(this.getPathInfo().getValue());
        item.getBusinessObjectCondition().setValue(this.getBusinessObjectCondition().getValue());
        item.getBusinessObject().setValue(this.getBusinessObject().getValue());
        item.getComponentCondition().setValue(this.getComponentCondition().getValue());
        item.getComponent().setValue(this.getComponent().getValue());
        item.getEntityCondition().setValue(this.getEntityCondition().getValue());
        item.getEntity().setValue(this.getEntity().getValue());
        item.getAttributeCondition().setValue(this.getAttributeCondition().getValue());
        item.getAttribute().setValue(this.getAttribute().getValue());
        item.getValueCondition().setValue(this.getValueCondition().getValue());
        item.getValue().setValue(this.getValue().getValue());
        item.getBusinessObjectKeyCondition().setValue(this.getBusinessObjectKeyCondition().getValue());
        item.getBusinessObjectKeyAggregate().setValue(this.getBusinessObjectKeyAggregate().getValue());
        item.getPhysicalObjectKeyCondition().setValue(this.getPhysicalObjectKeyCondition().getValue());
        item.getPhysicalObjectKeyAggregate().setValue(this.getPhysicalObjectKeyAggregate().getValue());
        item.getBusinessTimeKeyCondition().setValue(this.getBusinessTimeKeyCondition().getValue());
        item.getBusinessTimeKeyAggregate().setValue(this.getBusinessTimeKeyAggregate().getValue());
        item.getPhysicalTimeKeyCondition().setValue(this.getPhysicalTimeKeyCondition().getValue());
        item.getPhysicalTimeKeyAggregate().setValue(this.getPhysicalTimeKeyAggregate().getValue());
        item.getBusinessUserKeyCondition().setValue(this.getBusinessUserKeyCondition().getValue());
        item.getBusinessUserKeyAggregate().setValue(this.getBusinessUserKeyAggregate().getValue());
        item.getPhysicalUserKeyCondition().setValue(this.getPhysicalUserKeyCondition().getValue());
        item.getPhysicalUserKeyAggregate().setValue(this.getPhysicalUserKeyAggregate().getValue());
        item.getBusinessLegalClientCondition().setValue(this.getBusinessLegalClientCondition().getValue());
        item.getBusinessLegalClientKeyAggregate().setValue(this.getBusinessLegalClientKeyAggregate().getValue());
        item.getPhysicalPartitionKeyCondition().setValue(this.getPhysicalPartitionKeyCondition().getValue());
        item.getPhysicalPartitionKeyAggregate().setValue(this.getPhysicalPartitionKeyAggregate().getValue());
        item.getBusinessProcessLivecycleCondition().setValue(this.getBusinessProcessLivecycleCondition().getValue());
        item.getBusinessProcessLivecycleKeyAggregate().setValue(this.getBusinessProcessLivecycleKeyAggregate().getValue());
        item.getPhysicalProcessLivecycleUserCondition().setValue(this.getPhysicalProcessLivecycleUserCondition().getValue());
        item.getPhysicalProcessLivecycleUserKeyAggregate().setValue(this.getPhysicalProcessLivecycleUserKeyAggregate().getValue());
        // Returns the copy without attaching it anywhere; the caller decides where it belongs.
        return item;
    }

    /**
     * Overwrites this item in place from another item by asking each of this item's strings to
     * copy from the matching string of the source. The fields keep pointing at the same instances,
     * so getMySelector still matches them, unlike replacing values through the setters.
     */
    public void setCopy(ValueSpecificationDefinitionItem item) {
        // A null item throws NullPointerException here, before any field has changed. A failure
        // further down would leave the earlier fields already copied.
        this.PathInfo.setCopy(item.getPathInfo());
        this.BusinessObjectCondition.setCopy(item.getBusinessObjectCondition());
        this.BusinessObject.setCopy(item.getBusinessObject());
        this.ComponentCondition.setCopy(item.getComponentCondition());
        this.Component.setCopy(item.getComponent());
        this.EntityCondition.setCopy(item.getEntityCondition());
        this.Entity.setCopy(item.getEntity());
        this.AttributeCondition.setCopy(item.getAttributeCondition());
        this.Attribute.setCopy(item.getAttribute());
        this.ValueCondition.setCopy(item.getValueCondition());
        this.Value.setCopy(item.getValue());
        this.BusinessObjectKeyCondition.setCopy(item.getBusinessObjectKeyCondition());
        this.BusinessObjectKeyAggregate.setCopy(item.getBusinessObjectKeyAggregate());
        this.PhysicalObjectKeyCondition.setCopy(item.getPhysicalObjectKeyCondition());
        this.PhysicalObjectKeyAggregate.setCopy(item.getPhysicalObjectKeyAggregate());
        this.BusinessTimeKeyCondition.setCopy(item.getBusinessTimeKeyCondition());
        this.BusinessTimeKeyAggregate.setCopy(item.getBusinessTimeKeyAggregate());
        this.PhysicalTimeKeyCondition.setCopy(item.getPhysicalTimeKeyCondition());
        this.PhysicalTimeKeyAggregate.setCopy(item.getPhysicalTimeKeyAggregate());
        this.BusinessUserKeyCondition.setCopy(item.getBusinessUserKeyCondition());
        this.BusinessUserKeyAggregate.setCopy(item.getBusinessUserKeyAggregate());
        this.PhysicalUserKeyCondition.setCopy(item.getPhysicalUserKeyCondition());
        this.PhysicalUserKeyAggregate.setCopy(item.getPhysicalUserKeyAggregate());
        this.BusinessLegalClientCondition.setCopy(item.getBusinessLegalClientCondition());
        this.BusinessLegalClientKeyAggregate.setCopy(item.getBusinessLegalClientKeyAggregate());
        this.PhysicalPartitionKeyCondition.setCopy(item.getPhysicalPartitionKeyCondition());
        this.PhysicalPartitionKeyAggregate.setCopy(item.getPhysicalPartitionKeyAggregate());
        this.BusinessProcessLivecycleCondition.setCopy(item.getBusinessProcessLivecycleCondition());
        this.BusinessProcessLivecycleKeyAggregate.setCopy(item.getBusinessProcessLivecycleKeyAggregate());
        this.PhysicalProcessLivecycleUserCondition.setCopy(item.getPhysicalProcessLivecycleUserCondition());
        this.PhysicalProcessLivecycleUserKeyAggregate.setCopy(item.getPhysicalProcessLivecycleUserKeyAggregate());
    }

    /**
     * Builds a new form panel bound to this item on each call. Nothing is cached, so two calls
     * give two separate panels over the same data.
     */
    @Override
    public JPanel getForm() {
        return new ValueSpecificationDefinitionItemPanel(this);
    }

    /**
     * Reports the ReferenceManager parent as the parent IDT, so the result is null until setParent
     * has run.
     */
    @Override
    public Object getParentIDT() {
        return getParent();
    }

    /**
     * Answers whether the given user is this item itself or is claimed by any value string. The
     * item check uses reference identity, and the string checks run in declaration order and stop
     * at the first one that answers true.
     */
    @Override
    public boolean hasUser(User user) {
        // Identity comparison, not equals: a different object standing for the same user falls
        // through to the per-field checks.
        if (user == this) {
            return true;
        }

        // The first string that answers true ends the search, and the result is the same whichever
        // string matched, so the order affects only how many strings are asked.
        if (PathInfo.hasUser(user)) {
            return true;
        }
        if (BusinessObjectCondition.hasUser(user)) {
            return true;
        }
        if (BusinessObject.hasUser(user)) {
            return true;
        }
        if (ComponentCondition.hasUser(user)) {
            return true;
        }
        if (Component.hasUser(user)) {
            return true;
        }
        if (EntityCondition.hasUser(user)) {
            return true;
        }
        if (Entity.hasUser(user)) {
            return true;
        }
        if (AttributeCondition.hasUser(user)) {
            return true;
        }
        if (Attribute.hasUser(user)) {
            return true;
        }
        if (ValueCondition.hasUser(user)) {
            return true;
        }
        if (Value.hasUser(user)) {
            return true;
        }
        if (BusinessObjectKeyCondition.hasUser(user)) {
            return true;
        }
        if (BusinessObjectKeyAggregate.hasUser(user)) {
            return true;
        }
        if (PhysicalObjectKeyCondition.hasUser(user)) {
            return true;
        }
        if (PhysicalObjectKeyAggregate.hasUser(user)) {
            return true;
        }
        if (BusinessTimeKeyCondition.hasUser(user)) {
            return true;
        }
        if (BusinessTimeKeyAggregate.hasUser(user)) {
            return true;
        }
        if (PhysicalTimeKeyCondition.hasUser(user)) {
            return true;
        }
        if (PhysicalTimeKeyAggregate.hasUser(user)) {
            return true;
        }
        if (BusinessUserKeyCondition.hasUser(user)) {
            return true;
        }
        if (BusinessUserKeyAggregate.hasUser(user)) {
            return true;
        }
        if (PhysicalUserKeyCondition.hasUser(user)) {
            return true;
        }
        if (PhysicalUserKeyAggregate.hasUser(user)) {
            return true;
        }
        if (BusinessLegalClientCondition.hasUser(user)) {
            return true;
        }
        if (BusinessLegalClientKeyAggregate.hasUser(user)) {
            return true;
        }
        if (PhysicalPartitionKeyCondition.hasUser(user)) {
            return true;
        }
        if (PhysicalPartitionKeyAggregate.hasUser(user)) {
            return true;
        }
        if (BusinessProcessLivecycleCondition.hasUser(user)) {
            return true;
        }
        if (BusinessProcessLivecycleKeyAggregate.hasUser(user)) {
            return true;
        }
        if (PhysicalProcessLivecycleUserCondition.hasUser(user)) {
            return true;
        }
        if (PhysicalProcessLivecycleUserKeyAggregate.hasUser(user)) {
            return true;
        }
        // Reached when neither this item nor any value string claimed the user.
        return false;
    }

    /**
     * Returns the stored parent without any lookup; null before setParent.
     */
    @Override
    public ReferenceManager getParent() {
        return parent;
    }

    /**
     * Fills values from a DOM element, first from its attributes, then from its child elements.
     * Both passes normalise names the same way: every hyphen becomes an underscore, everything up
     * to and including the first colon is dropped, and the rest is compared with the field names
     * ignoring case. Unknown names are skipped silently, and fields named nowhere in the element
     * keep their current values.
     */
    @Override
    public void importFromXML(Element e) {
        // DOM leaves the order of a NamedNodeMap undefined. When two prefixed attributes reduce to
        // the same name, for example a:Value and b:Value, which value is applied last depends on
        // the parser.
        NamedNodeMap attributes = e.getAttributes();

        for (int ii = 0; ii < attributes.getLength(); ii++) {
            Node attribute = attributes.item(ii);
            // Hyphens become underscores and are never removed, so path-info turns into path_info
            // and matches no field, because no field name contains an underscore.
            String attributeName = attribute.getNodeName().replaceAll("-", "_");
            // Only the first colon counts: x:PATHINFO becomes PATHINFO and matches PathInfo, while
            // a name with no colon, where j is -1, is used whole.
            int j = attributeName.indexOf(":");
            if (j > -1) {
                attributeName = attributeName.substring(j + 1, attributeName.length());
            }
            // Each name must equal a field name in full, ignoring case, so BusinessObject never
            // catches BusinessObjectCondition or BusinessObjectKeyCondition, and the order of the
            // branches does not change the result.
            if (attributeName.equalsIgnoreCase("PathInfo")) {
                PathInfo.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("BusinessObjectCondition")) {
                BusinessObjectCondition.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("BusinessObject")) {
                BusinessObject.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("ComponentCondition")) {
                ComponentCondition.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("Component")) {
                Component.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("EntityCondition")) {
                EntityCondition.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("Entity")) {
                Entity.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("AttributeCondition")) {
                AttributeCondition.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("Attribute")) {
                Attribute.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("ValueCondition")) {
                ValueCondition.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("Value")) {
                Value.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("BusinessObjectKeyCondition")) {
                BusinessObjectKeyCondition.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("BusinessObjectKeyAggregate")) {
                BusinessObjectKeyAggregate.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("PhysicalObjectKeyCondition")) {
                PhysicalObjectKeyCondition.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("PhysicalObjectKeyAggregate")) {
                PhysicalObjectKeyAggregate.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("BusinessTimeKeyCondition")) {
                BusinessTimeKeyCondition.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("BusinessTimeKeyAggregate")) {
                BusinessTimeKeyAggregate.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("PhysicalTimeKeyCondition")) {
                PhysicalTimeKeyCondition.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("PhysicalTimeKeyAggregate")) {
                PhysicalTimeKeyAggregate.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("BusinessUserKeyCondition")) {
                BusinessUserKeyCondition.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("BusinessUserKeyAggregate")) {
                BusinessUserKeyAggregate.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("PhysicalUserKeyCondition")) {
                PhysicalUserKeyCondition.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("PhysicalUserKeyAggregate")) {
                PhysicalUserKeyAggregate.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("BusinessLegalClientCondition")) {
                BusinessLegalClientCondition.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("BusinessLegalClientKeyAggregate")) {
                BusinessLegalClientKeyAggregate.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("PhysicalPartitionKeyCondition")) {
                PhysicalPartitionKeyCondition.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("PhysicalPartitionKeyAggregate")) {
                PhysicalPartitionKeyAggregate.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("BusinessProcessLivecycleCondition")) {
                BusinessProcessLivecycleCondition.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("BusinessProcessLivecycleKeyAggregate")) {
                BusinessProcessLivecycleKeyAggregate.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("PhysicalProcessLivecycleUserCondition")) {
                PhysicalProcessLivecycleUserCondition.setValue(attribute.getNodeValue());
            } else if (attributeName.equalsIgnoreCase("PhysicalProcessLivecycleUserKeyAggregate")) {
                PhysicalProcessLivecycleUserKeyAggregate.setValue(attribute.getNodeValue());
            }
        }

        // Child elements are handled after all attributes. When a value is given both as an
        // attribute and as a child element, the child element's import is the later write to that
        // field.
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            // Only element nodes are considered; text, whitespace and comment nodes between
            // children are skipped.
            if (child instanceof Element) {
                // Same normalisation as for attributes: ns:Entity and entity both select Entity.
                // An element repeated twice is imported twice, in document order.
                String childName = child.getNodeName().replaceAll("-", "_");
                int j = childName.indexOf(":");
                if (j > -1) {
                    childName = childName.substring(j + 1, childName.length());
                }

                Element child_element = (Element) child;
                // The matching string receives the child element itself, not its text, and handles
                // its content on its own.
                if (childName.equalsIgnoreCase("PathInfo")) {
                    PathInfo.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("BusinessObjectCondition")) {
                    BusinessObjectCondition.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("BusinessObject")) {
                    BusinessObject.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("ComponentCondition")) {
                    ComponentCondition.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("Component")) {
                    Component.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("EntityCondition")) {
                    EntityCondition.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("Entity")) {
                    Entity.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("AttributeCondition")) {
                    AttributeCondition.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("Attribute")) {
                    Attribute.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("ValueCondition")) {
                    ValueCondition.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("Value")) {
                    Value.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("BusinessObjectKeyCondition")) {
                    BusinessObjectKeyCondition.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("BusinessObjectKeyAggregate")) {
                    BusinessObjectKeyAggregate.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("PhysicalObjectKeyCondition")) {
                    PhysicalObjectKeyCondition.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("PhysicalObjectKeyAggregate")) {
                    PhysicalObjectKeyAggregate.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("BusinessTimeKeyCondition")) {
                    BusinessTimeKeyCondition.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("BusinessTimeKeyAggregate")) {
                    BusinessTimeKeyAggregate.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("PhysicalTimeKeyCondition")) {
                    PhysicalTimeKeyCondition.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("PhysicalTimeKeyAggregate")) {
                    PhysicalTimeKeyAggregate.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("BusinessUserKeyCondition")) {
                    BusinessUserKeyCondition.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("BusinessUserKeyAggregate")) {
                    BusinessUserKeyAggregate.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("PhysicalUserKeyCondition")) {
                    PhysicalUserKeyCondition.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("PhysicalUserKeyAggregate")) {
                    PhysicalUserKeyAggregate.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("BusinessLegalClientCondition")) {
                    BusinessLegalClientCondition.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("BusinessLegalClientKeyAggregate")) {
                    BusinessLegalClientKeyAggregate.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("PhysicalPartitionKeyCondition")) {
                    PhysicalPartitionKeyCondition.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("PhysicalPartitionKeyAggregate")) {
                    PhysicalPartitionKeyAggregate.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("BusinessProcessLivecycleCondition")) {
                    BusinessProcessLivecycleCondition.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("BusinessProcessLivecycleKeyAggregate")) {
                    BusinessProcessLivecycleKeyAggregate.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("PhysicalProcessLivecycleUserCondition")) {
                    PhysicalProcessLivecycleUserCondition.importFromXML(child_element);
                } else if (childName.equalsIgnoreCase("PhysicalProcessLivecycleUserKeyAggregate")) {
                    PhysicalProcessLivecycleUserKeyAggregate.importFromXML(child_element);
                }
            }
        }
    }

    /**
     * Reads values only from child elements and ignores attributes. Unlike importFromXML, names
     * are not normalised: the whole node name, prefix and hyphens included, is lowercased and
     * compared with the lowercase field name. PathInfo and PATHINFO match, while ns:PathInfo and
     * path-info do not.
     */
    @Override
    public void loadFromXML(Element e) {
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child instanceof Element) {
                // getNodeName returns the qualified name, so a namespace prefix stays part of
                // childName and blocks any match.
                String childName = child.getNodeName();
                Element child_element = (Element) child;

                // A name that matches no branch is ignored. A repeated element is loaded again, in
                // document order, into the same field.
                if (childName.toLowerCase().equals("pathinfo")) {
                    PathInfo.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("businessobjectcondition")) {
                    BusinessObjectCondition.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("businessobject")) {
                    BusinessObject.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("componentcondition")) {
                    ComponentCondition.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("component")) {
                    Component.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("entitycondition")) {
                    EntityCondition.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("entity")) {
                    Entity.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("attributecondition")) {
                    AttributeCondition.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("attribute")) {
                    Attribute.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("valuecondition")) {
                    ValueCondition.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("value")) {
                    // Matches only the exact lowercase name value; valuecondition has its own
                    // branch, so the two never share an element.
                    Value.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("businessobjectkeycondition")) {
                    BusinessObjectKeyCondition.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("businessobjectkeyaggregate")) {
                    BusinessObjectKeyAggregate.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("physicalobjectkeycondition")) {
                    PhysicalObjectKeyCondition.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("physicalobjectkeyaggregate")) {
                    PhysicalObjectKeyAggregate.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("businesstimekeycondition")) {
                    BusinessTimeKeyCondition.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("businesstimekeyaggregate")) {
                    BusinessTimeKeyAggregate.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("physicaltimekeycondition")) {
                    PhysicalTimeKeyCondition.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("physicaltimekeyaggregate")) {
                    PhysicalTimeKeyAggregate.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("businessuserkeycondition")) {
                    BusinessUserKeyCondition.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("businessuserkeyaggregate")) {
                    BusinessUserKeyAggregate.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("physicaluserkeycondition")) {
                    PhysicalUserKeyCondition.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("physicaluserkeyaggregate")) {
                    PhysicalUserKeyAggregate.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("businesslegalclientcondition")) {
                    BusinessLegalClientCondition.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("businesslegalclientkeyaggregate")) {
                    BusinessLegalClientKeyAggregate.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("physicalpartitionkeycondition")) {
                    PhysicalPartitionKeyCondition.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("physicalpartitionkeyaggregate")) {
                    PhysicalPartitionKeyAggregate.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("businessprocesslivecyclecondition")) {
                    BusinessProcessLivecycleCondition.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("businessprocesslivecyclekeyaggregate")) {
                    BusinessProcessLivecycleKeyAggregate.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("physicalprocesslivecycleusercondition")) {
                    PhysicalProcessLivecycleUserCondition.loadFromXML(child_element);
                } else if (childName.toLowerCase().equals("physicalprocesslivecycleuserkeyaggregate")) {
                    PhysicalProcessLivecycleUserKeyAggregate.loadFromXML(child_element);
                }
            }
        }
    }

    /**
     * Stores the owner used by getParent, getParentIDT, the candidate lookups and the global
     * selector; passing null detaches the item again.
     */
    @Override
    public void setParent(ReferenceManager r) {
        parent = r;
    }

    /**
     * Delegates to the parent, so this item has no candidates of its own; with a null parent this
     * throws NullPointerException.
     */
    @Override
    public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
        return getParent().getRefSimpleCategoryCandidates();
    }

    /**
     * Same delegation as the simple category candidates, with the same need for a parent.
     */
    @Override
    public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
        return getParent().getRefBaseAttributeCandidates();
    }

    /**
     * Returns the live instance, not a copy, so changes made through it show up in this item
     * directly.
     */
    public IOString getPathInfo() {
        return PathInfo;
    }

    /**
     * Replaces the PathInfo instance in four steps: detach this item from the old string's data
     * listeners, store the new one, fire a change event on it with this item as source, then add
     * this item as its listener. The append comes last, so this item joins the new string's
     * listeners only after that event has fired.
     */
    public void setPathInfo(IOString t) {
        // Detaching first means the replaced string no longer lists this item among its data
        // listeners once it has been swapped out.
        PathInfo.getDataListeners().remove(this);
        PathInfo = t;
        // A null argument has already been stored by the previous line and throws
        // NullPointerException here, after the old string was detached.
        PathInfo.fireChangeEvent(new EventObject(this));
        // This setter changes neither the parent IDT of the new string nor the metadata entry
        // appended in the constructor for this field.
        PathInfo.getDataListeners().append(this);
    }
    public IOString getBusinessObjectCondition() {
        return BusinessObjectCondition;
    }

    /**
     * Same detach, store, fire and attach sequence as setPathInfo, here for
     * BusinessObjectCondition; every setter below repeats it for its own field.
     */
    public void setBusinessObjectCondition(IOString t) {
        BusinessObjectCondition.getDataListeners().remove(this);
        BusinessObjectCondition = t;
        BusinessObjectCondition.fireChangeEvent(new EventObject(this));
        BusinessObjectCondition.getDataListeners().append(this);
    }
    public IOString getBusinessObject() {
        return BusinessObject;
    }

    public void setBusinessObject(IOString t) {
        BusinessObject.getDataListeners().remove(this);
        BusinessObject = t;
        BusinessObject.fireChangeEvent(new EventObject(this));
        BusinessObject.getDataListeners().append(this);
    }
    public IOString getComponentCondition() {
        return ComponentCondition;
    }

    public void setComponentCondition(IOString t) {
        ComponentCondition.getDataListeners().remove(this);
        ComponentCondition = t;
        ComponentCondition.fireChangeEvent(new EventObject(this));
        ComponentCondition.getDataListeners().append(this);
    }
    public IOString getComponent() {
        return Component;
    }

    public void setComponent(IOString t) {
        Component.getDataListeners().remove(this);
        Component = t;
        Component.fireChangeEvent(new EventObject(this));
        Component.getDataListeners().append(this);
    }
    public IOString getEntityCondition() {
        return EntityCondition;
    }

    public void setEntityCondition(IOString t) {
        EntityCondition.getDataListeners().remove(this);
        EntityCondition = t;
        EntityCondition.fireChangeEvent(new EventObject(this));
        EntityCondition.getDataListeners().append(this);
    }
    public IOString getEntity() {
        return Entity;
    }

    public void setEntity(IOString t) {
        Entity.getDataListeners().remove(this);
        Entity = t;
        Entity.fireChangeEvent(new EventObject(this));
        Entity.getDataListeners().append(this);
    }
    public IOString getAttributeCondition() {
        return AttributeCondition;
    }

    public void setAttributeCondition(IOString t) {
        AttributeCondition.getDataListeners().remove(this);
        AttributeCondition = t;
        AttributeCondition.fireChangeEvent(new EventObject(this));
        AttributeCondition.getDataListeners().append(this);
    }
    public IOString getAttribute() {
        return Attribute;
    }

    public void setAttribute(IOString t) {
        Attribute.getDataListeners().remove(this);
        Attribute = t;
        Attribute.fireChangeEvent(new EventObject(this));
        Attribute.getDataListeners().append(this);
    }
    public IOString getValueCondition() {
        return ValueCondition;
    }

    public void setValueCondition(IOString t) {
        ValueCondition.getDataListeners().remove(this);
        ValueCondition = t;
        ValueCondition.fireChangeEvent(new EventObject(this));
        ValueCondition.getDataListeners().append(this);
    }
    public IOString getValue() {
        return Value;
    }

    /**
     * This replaces the Value string itself, while getCopy and importFromXML change only its
     * content through the string's own setValue.
     */
    public void setValue(IOString t) {
        Value.getDataListeners().remove(this);
        Value = t;
        Value.fireChangeEvent(new EventObject(this));
        Value.getDataListeners().append(this);
    }
    public IOString getBusinessObjectKeyCondition() {
        return BusinessObjectKeyCondition;
    }

    public void setBusinessObjectKeyCondition(IOString t) {
        BusinessObjectKeyCondition.getDataListeners().remove(this);
        BusinessObjectKeyCondition = t;
        BusinessObjectKeyCondition.fireChangeEvent(new EventObject(this));
        BusinessObjectKeyCondition.getDataListeners().append(this);
    }
    public IOString getBusinessObjectKeyAggregate() {
        return BusinessObjectKeyAggregate;
    }

    public void setBusinessObjectKeyAggregate(IOString t) {
        BusinessObjectKeyAggregate.getDataListeners().remove(this);
        BusinessObjectKeyAggregate = t;
        BusinessObjectKeyAggregate.fireChangeEvent(new EventObject(this));
        BusinessObjectKeyAggregate.getDataListeners().append(this);
    }
    public IOString getPhysicalObjectKeyCondition() {
        return PhysicalObjectKeyCondition;
    }

    public void setPhysicalObjectKeyCondition(IOString t) {
        PhysicalObjectKeyCondition.getDataListeners().remove(this);
        PhysicalObjectKeyCondition = t;
        PhysicalObjectKeyCondition.fireChangeEvent(new EventObject(this));
        PhysicalObjectKeyCondition.getDataListeners().append(this);
    }
    public IOString getPhysicalObjectKeyAggregate() {
        return PhysicalObjectKeyAggregate;
    }

    public void setPhysicalObjectKeyAggregate(IOString t) {
        PhysicalObjectKeyAggregate.getDataListeners().remove(this);
        PhysicalObjectKeyAggregate = t;
        PhysicalObjectKeyAggregate.fireChangeEvent(new EventObject(this));
        PhysicalObjectKeyAggregate.getDataListeners().append(this);
    }
    public IOString getBusinessTimeKeyCondition() {
        return BusinessTimeKeyCondition;
    }

    public void setBusinessTimeKeyCondition(IOString t) {
        BusinessTimeKeyCondition.getDataListeners().remove(this);
        BusinessTimeKeyCondition = t;
        BusinessTimeKeyCondition.fireChangeEvent(new EventObject(this));
        BusinessTimeKeyCondition.getDataListeners().append(this);
    }
    public IOString getBusinessTimeKeyAggregate() {
        return BusinessTimeKeyAggregate;
    }

    public void setBusinessTimeKeyAggregate(IOString t) {
        BusinessTimeKeyAggregate.getDataListeners().remove(this);
        BusinessTimeKeyAggregate = t;
        BusinessTimeKeyAggregate.fireChangeEvent(new EventObject(this));
        BusinessTimeKeyAggregate.getDataListeners().append(this);
    }
    public IOString getPhysicalTimeKeyCondition() {
        return PhysicalTimeKeyCondition;
    }

    public void setPhysicalTimeKeyCondition(IOString t) {
        PhysicalTimeKeyCondition.getDataListeners().remove(this);
        PhysicalTimeKeyCondition = t;
        PhysicalTimeKeyCondition.fireChangeEvent(new EventObject(this));
        PhysicalTimeKeyCondition.getDataListeners().append(this);
    }
    public IOString getPhysicalTimeKeyAggregate() {
        return PhysicalTimeKeyAggregate;
    }

    public void setPhysicalTimeKeyAggregate(IOString t) {
        PhysicalTimeKeyAggregate.getDataListeners().remove(this);
        PhysicalTimeKeyAggregate = t;
        PhysicalTimeKeyAggregate.fireChangeEvent(new EventObject(this));
        PhysicalTimeKeyAggregate.getDataListeners().append(this);
    }
    public IOString getBusinessUserKeyCondition() {
        return BusinessUserKeyCondition;
    }

    public void setBusinessUserKeyCondition(IOString t) {
        BusinessUserKeyCondition.getDataListeners().remove(this);
        BusinessUserKeyCondition = t;
        BusinessUserKeyCondition.fireChangeEvent(new EventObject(this));
        BusinessUserKeyCondition.getDataListeners().append(this);
    }
    public IOString getBusinessUserKeyAggregate() {
        return BusinessUserKeyAggregate;
    }

    public void setBusinessUserKeyAggregate(IOString t) {
        BusinessUserKeyAggregate.getDataListeners().remove(this);
        BusinessUserKeyAggregate = t;
        BusinessUserKeyAggregate.fireChangeEvent(new EventObject(this));
        BusinessUserKeyAggregate.getDataListeners().append(this);
    }
    public IOString getPhysicalUserKeyCondition() {
        return PhysicalUserKeyCondition;
    }

    public void setPhysicalUserKeyCondition(IOString t) {
        PhysicalUserKeyCondition.getDataListeners().remove(this);
        PhysicalUserKeyCondition = t;
        PhysicalUserKeyCondition.fireChangeEvent(new EventObject(this));
        PhysicalUserKeyCondition.getDataListeners().append(this);
    }
    public IOString getPhysicalUserKeyAggregate() {
        return PhysicalUserKeyAggregate;
    }

    public void setPhysicalUserKeyAggregate(IOString t) {
        PhysicalUserKeyAggregate.getDataListeners().remove(this);
        PhysicalUserKeyAggregate = t;
        PhysicalUserKeyAggregate.fireChangeEvent(new EventObject(this));
        PhysicalUserKeyAggregate.getDataListeners().append(this);
    }
    public IOString getBusinessLegalClientCondition() {
        return BusinessLegalClientCondition;
    }

    public void setBusinessLegalClientCondition(IOString t) {
        BusinessLegalClientCondition.getDataListeners().remove(this);
        BusinessLegalClientCondition = t;
        BusinessLegalClientCondition.fireChangeEvent(new EventObject(this));
        BusinessLegalClientCondition.getDataListeners().append(this);
    }
    public IOString getBusinessLegalClientKeyAggregate() {
        return BusinessLegalClientKeyAggregate;
    }

    public void setBusinessLegalClientKeyAggregate(IOString t) {
        BusinessLegalClientKeyAggregate.getDataListeners().remove(this);
        BusinessLegalClientKeyAggregate = t;
        BusinessLegalClientKeyAggregate.fireChangeEvent(new EventObject(this));
        BusinessLegalClientKeyAggregate.getDataListeners().append(this);
    }
    public IOString getPhysicalPartitionKeyCondition() {
        return PhysicalPartitionKeyCondition;
    }

    public void setPhysicalPartitionKeyCondition(IOString t) {
        PhysicalPartitionKeyCondition.getDataListeners().remove(this);
        PhysicalPartitionKeyCondition = t;
        PhysicalPartitionKeyCondition.fireChangeEvent(new EventObject(this));
        PhysicalPartitionKeyCondition.getDataListeners().append(this);
    }
    public IOString getPhysicalPartitionKeyAggregate() {
        return PhysicalPartitionKeyAggregate;
    }

    public void setPhysicalPartitionKeyAggregate(IOString t) {
        PhysicalPartitionKeyAggregate.getDataListeners().remove(this);
        PhysicalPartitionKeyAggregate = t;
        PhysicalPartitionKeyAggregate.fireChangeEvent(new EventObject(this));
        PhysicalPartitionKeyAggregate.getDataListeners().append(this);
    }
    public IOString getBusinessProcessLivecycleCondition() {
        return BusinessProcessLivecycleCondition;
    }

    public void setBusinessProcessLivecycleCondition(IOString t) {
        BusinessProcessLivecycleCondition.getDataListeners().remove(this);
        BusinessProcessLivecycleCondition = t;
        BusinessProcessLivecycleCondition.fireChangeEvent(new EventObject(this));
        BusinessProcessLivecycleCondition.getDataListeners().append(this);
    }
    public IOString getBusinessProcessLivecycleKeyAggregate() {
        return BusinessProcessLivecycleKeyAggregate;
    }

    public void setBusinessProcessLivecycleKeyAggregate(IOString t) {
        BusinessProcessLivecycleKeyAggregate.getDataListeners().remove(this);
        BusinessProcessLivecycleKeyAggregate = t;
        BusinessProcessLivecycleKeyAggregate.fireChangeEvent(new EventObject(this));
        BusinessProcessLivecycleKeyAggregate.getDataListeners().append(this);
    }
    public IOString getPhysicalProcessLivecycleUserCondition() {
        return PhysicalProcessLivecycleUserCondition;
    }

    public void setPhysicalProcessLivecycleUserCondition(IOString t) {
        PhysicalProcessLivecycleUserCondition.getDataListeners().remove(this);
        PhysicalProcessLivecycleUserCondition = t;
        PhysicalProcessLivecycleUserCondition.fireChangeEvent(new EventObject(this));
        PhysicalProcessLivecycleUserCondition.getDataListeners().append(this);
    }
    public IOString getPhysicalProcessLivecycleUserKeyAggregate() {
        return PhysicalProcessLivecycleUserKeyAggregate;
    }

    /**
     * Last of the setters. As with the others, the selector for the new instance stays correct,
     * because getMySelector reads the field at call time.
     */
    public void setPhysicalProcessLivecycleUserKeyAggregate(IOString t) {
        PhysicalProcessLivecycleUserKeyAggregate.getDataListeners().remove(this);
        PhysicalProcessLivecycleUserKeyAggregate = t;
        PhysicalProcessLivecycleUserKeyAggregate.fireChangeEvent(new EventObject(this));
        PhysicalProcessLivecycleUserKeyAggregate.getDataListeners().append(this);
    }

    /**
     * Hands only this item to the visitor; the value strings are not visited.
     */
    public void accept(Visitor objVisitor) {
        objVisitor.visit(this);
    }

    /**
     * Writes this item as one element: the opening tag, one child element per value named after
     * its field, then the closing tag, each tag line indented by two spaces per level. For
     * example, treeSteps 2 and elementName Item give four spaces and the opening Item tag, the
     * values written at level 3, then four spaces and the closing Item tag.
     */
    @Override
    public void toXMLStandard(int ttreeSteps, String elementName, Writer writer) throws java.io.IOException {
        // treeSteps is the level of this element, and treeSteps + 1 is the level passed to every
        // value.
        int treeSteps = ttreeSteps;
        // A zero or negative level writes no indentation, since the loop body never runs.
        for (int ii = 0; ii < treeSteps; ii++) {
            writer.write("  ");
        }
        // elementName is written as given, with no escaping, so the caller has to pass a valid XML
        // name.
        writer.write("<" + elementName + ">\n");
        // The values are written in declaration order. Both XML readers match by name, so this
        // order does not matter when the output is read back.
        PathInfo.toXML(treeSteps + 1, "PathInfo", writer);
        BusinessObjectCondition.toXML(treeSteps + 1, "BusinessObjectCondition", writer);
        BusinessObject.toXML(treeSteps + 1, "BusinessObject", writer);
        ComponentCondition.toXML(treeSteps + 1, "ComponentCondition", writer);
        Component.toXML(treeSteps + 1, "Component", writer);
        EntityCondition.toXML(treeSteps + 1, "EntityCondition", writer);
        Entity.toXML(treeSteps + 1, "Entity", writer);
        AttributeCondition.toXML(treeSteps + 1, "AttributeCondition", writer);
        Attribute.toXML(treeSteps + 1, "Attribute", writer);
        ValueCondition.toXML(treeSteps + 1, "ValueCondition", writer);
        Value.toXML(treeSteps + 1, "Value", writer);
        BusinessObjectKeyCondition.toXML(treeSteps + 1, "BusinessObjectKeyCondition", writer);
        BusinessObjectKeyAggregate.toXML(treeSteps + 1, "BusinessObjectKeyAggregate", writer);
        PhysicalObjectKeyCondition.toXML(treeSteps + 1, "PhysicalObjectKeyCondition", writer);
        PhysicalObjectKeyAggregate.toXML(treeSteps + 1, "PhysicalObjectKeyAggregate", writer);
        BusinessTimeKeyCondition.toXML(treeSteps + 1, "BusinessTimeKeyCondition", writer);
        BusinessTimeKeyAggregate.toXML(treeSteps + 1, "BusinessTimeKeyAggregate", writer);
        PhysicalTimeKeyCondition.toXML(treeSteps + 1, "PhysicalTimeKeyCondition", writer);
        PhysicalTimeKeyAggregate.toXML(treeSteps + 1, "PhysicalTimeKeyAggregate", writer);
        BusinessUserKeyCondition.toXML(treeSteps + 1, "BusinessUserKeyCondition", writer);
        BusinessUserKeyAggregate.toXML(treeSteps + 1, "BusinessUserKeyAggregate", writer);
        PhysicalUserKeyCondition.toXML(treeSteps + 1, "PhysicalUserKeyCondition", writer);
        PhysicalUserKeyAggregate.toXML(treeSteps + 1, "PhysicalUserKeyAggregate", writer);
        BusinessLegalClientCondition.toXML(treeSteps + 1, "BusinessLegalClientCondition", writer);
        BusinessLegalClientKeyAggregate.toXML(treeSteps + 1, "BusinessLegalClientKeyAggregate", writer);
        PhysicalPartitionKeyCondition.toXML(treeSteps + 1, "PhysicalPartitionKeyCondition", writer);
        PhysicalPartitionKeyAggregate.toXML(treeSteps + 1, "PhysicalPartitionKeyAggregate", writer);
        BusinessProcessLivecycleCondition.toXML(treeSteps + 1, "BusinessProcessLivecycleCondition", writer);
        BusinessProcessLivecycleKeyAggregate.toXML(treeSteps + 1, "BusinessProcessLivecycleKeyAggregate", writer);
        PhysicalProcessLivecycleUserCondition.toXML(treeSteps + 1, "PhysicalProcessLivecycleUserCondition", writer);
        PhysicalProcessLivecycleUserKeyAggregate.toXML(treeSteps + 1, "PhysicalProcessLivecycleUserKeyAggregate", writer);

        // The closing indentation uses the same treeSteps as the opening line, so the two tags
        // line up.
        for (int ii = 0; ii < treeSteps; ii++) {
            writer.write("  ");
        }
        // The closing tag ends with a newline like the opening one, so the next sibling starts on
        // a fresh line at its own indentation.
        writer.write("</" + elementName + ">\n");
    }

    /**
     * Always writes the standard layout; this item has no other output form.
     */
    @Override
    public void toXML(int ttreeSteps, String elementName, Writer writer) throws java.io.IOException {
        toXMLStandard(ttreeSteps, elementName, writer);
    }

    /**
     * Visits nothing: the value strings are not passed to the visitor here, so traversals reach
     * only this item.
     */
    @Override
    public void childrenAccept(Visitor objVisitor) {
    }

    /**
     * Both traversal orders reduce to a single visit of this item, since there are no visited
     * children to order.
     */
    @Override
    public void traverseTopDown(Visitor objVisitor) {
        this.accept(objVisitor);
    }

    /**
     * Identical to traverseTopDown; either order gives exactly one visit.
     */
    @Override
    public void traverseBottomUp(Visitor objVisitor) {
        this.accept(objVisitor);
    }

    /**
     * Labels the item by PathInfo's text and falls back to BusinessObjectCondition's when PathInfo
     * gives null or an empty string. For example, PathInfo "" and BusinessObjectCondition "x" give
     * "x".
     */
    @Override
    public String toString() {
        String back = PathInfo.toString();
        // The fallback is returned as it is, so the label can itself be empty or null when both
        // strings are unset.
        if (back == null || back.length() == 0) {
            back = BusinessObjectCondition.toString();
        }
        return back;
    }

    /**
     * The indentation argument is ignored; the output is the same as toString().
     */
    @Override
    public String toString(String tab) {
        return toString();
    }

    /**
     * Builds a dotted path: the parent's selector for this item, a dot, then this item's selector
     * for d. With a parent returning Root.Items and d being Entity, the result is
     * Root.Items.Entity; without a parent it is just Entity.
     */
    @Override
    public String getMyGlobalSelector(InteractionData d) {
        // If d is not one of this item's values, getMySelector gives an empty string, so the
        // result ends in a bare dot, as in Root.Items., or is empty when there is no parent.
        return (this.getParent() != null ? this.getParent().getMyGlobalSelector(this) + "." : "") + this.getMySelector(d);
    }

    /**
     * Maps a value instance to its field name by reference identity, checking the fields in
     * declaration order; equal content in a different instance does not match.
     */
    @Override
    public String getMySelector(InteractionData d) {
        // Identity, not equals: the strings of a copy made by getCopy are different instances, so
        // asking this item about them yields an empty string.
        if (PathInfo == d) {
            return "PathInfo";
        }
        if (BusinessObjectCondition == d) {
            return "BusinessObjectCondition";
        }
        if (BusinessObject == d) {
            return "BusinessObject";
        }
        if (ComponentCondition == d) {
            return "ComponentCondition";
        }
        if (Component == d) {
            return "Component";
        }
        if (EntityCondition == d) {
            return "EntityCondition";
        }
        if (Entity == d) {
            return "Entity";
        }
        if (AttributeCondition == d) {
            return "AttributeCondition";
        }
        if (Attribute == d) {
            return "Attribute";
        }
        if (ValueCondition == d) {
            return "ValueCondition";
        }
        if (Value == d) {
            return "Value";
        }
        if (BusinessObjectKeyCondition == d) {
            return "BusinessObjectKeyCondition";
        }
        if (BusinessObjectKeyAggregate == d) {
            return "BusinessObjectKeyAggregate";
        }
        if (PhysicalObjectKeyCondition == d) {
            return "PhysicalObjectKeyCondition";
        }
        if (PhysicalObjectKeyAggregate == d) {
            return "PhysicalObjectKeyAggregate";
        }
        if (BusinessTimeKeyCondition == d) {
            return "BusinessTimeKeyCondition";
        }
        if (BusinessTimeKeyAggregate == d) {
            return "BusinessTimeKeyAggregate";
        }
        if (PhysicalTimeKeyCondition == d) {
            return "PhysicalTimeKeyCondition";
        }
        if (PhysicalTimeKeyAggregate == d) {
            return "PhysicalTimeKeyAggregate";
        }
        if (BusinessUserKeyCondition == d) {
            return "BusinessUserKeyCondition";
        }
        if (BusinessUserKeyAggregate == d) {
            return "BusinessUserKeyAggregate";
        }
        if (PhysicalUserKeyCondition == d) {
            return "PhysicalUserKeyCondition";
        }
        if (PhysicalUserKeyAggregate == d) {
            return "PhysicalUserKeyAggregate";
        }
        if (BusinessLegalClientCondition == d) {
            return "BusinessLegalClientCondition";
        }
        if (BusinessLegalClientKeyAggregate == d) {
            return "BusinessLegalClientKeyAggregate";
        }
        if (PhysicalPartitionKeyCondition == d) {
            return "PhysicalPartitionKeyCondition";
        }
        if (PhysicalPartitionKeyAggregate == d) {
            return "PhysicalPartitionKeyAggregate";
        }
        if (BusinessProcessLivecycleCondition == d) {
            return "BusinessProcessLivecycleCondition";
        }
        if (BusinessProcessLivecycleKeyAggregate == d) {
            return "BusinessProcessLivecycleKeyAggregate";
        }
        if (PhysicalProcessLivecycleUserCondition == d) {
            return "PhysicalProcessLivecycleUserCondition";
        }
        if (PhysicalProcessLivecycleUserKeyAggregate == d) {
            return "PhysicalProcessLivecycleUserKeyAggregate";
        }

        // Returned for null and for any object that is not currently held by one of the fields.
        return "";
    }

    /**
     * Passes the flag to every value string in declaration order; this item adds no handling of
     * its own.
     */
    @Override
    public void update(boolean activ) {
        PathInfo.update(activ);
        BusinessObjectCondition.update(activ);
        BusinessObject.update(activ);
        ComponentCondition.update(activ);
        Component.update(activ);
        EntityCondition.update(activ);
        Entity.update(activ);
        AttributeCondition.update(activ);
        Attribute.update(activ);
        ValueCondition.update(activ);
        Value.update(activ);
        BusinessObjectKeyCondition.update(activ);
        BusinessObjectKeyAggregate.update(activ);
        PhysicalObjectKeyCondition.update(activ);
        PhysicalObjectKeyAggregate.update(activ);
        BusinessTimeKeyCondition.update(activ);
        BusinessTimeKeyAggregate.update(activ);
        PhysicalTimeKeyCondition.update(activ);
        PhysicalTimeKeyAggregate.update(activ);
        BusinessUserKeyCondition.update(activ);
        BusinessUserKeyAggregate.update(activ);
        PhysicalUserKeyCondition.update(activ);
        PhysicalUserKeyAggregate.update(activ);
        BusinessLegalClientCondition.update(activ);
        BusinessLegalClientKeyAggregate.update(activ);
        PhysicalPartitionKeyCondition.update(activ);
        PhysicalPartitionKeyAggregate.update(activ);
        BusinessProcessLivecycleCondition.update(activ);
        BusinessProcessLivecycleKeyAggregate.update(activ);
        PhysicalProcessLivecycleUserCondition.update(activ);
        PhysicalProcessLivecycleUserKeyAggregate.update(activ);
    }

    public void initActions() {
        if (getActions().size() > 0) {
            return;
        }

    }
}
