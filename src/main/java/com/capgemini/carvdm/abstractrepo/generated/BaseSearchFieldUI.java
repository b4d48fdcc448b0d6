/*
 * Bundles value holders, mostly IOString plus three IOBoolean, into one tuple that can be checked
 * for completeness, copied, read from and written to XML, and handed to a JPanel form built by
 * getForm. The constructor creates each holder, points it back at this object and registers it in
 * the tuple metadata, then runs init() and fires a change event. Member-wise methods walk the
 * holders in declaration order, so a new holder needs a line in each of them. XML enters through
 * importFromXML or loadFromXML and leaves through toXMLStandard, with holder names as element
 * names. Selectors join the parent's name for this object with the holder's own name.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IOString;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.io.IOException;
import java.io.Writer;
import java.util.EventObject;

import javax.swing.JPanel;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Acts as the ReferenceManager for its own holders: the constructor gives each holder this object
 * as its parent IDT, and getMySelector maps a holder back to its name by identity. The class
 * reaches its own owner through the parent field, so selector paths are built one level at a time
 * up the chain. Holders are created in the constructor and reassigned only through the set
 * methods; setCopy and the XML readers change their contents but keep the same holder objects.
 */
public class BaseSearchFieldUI extends TupelInteractionData implements ReferenceManager {

    /**
     * Owner of this object in the reference chain. Nothing in this class assigns it except
     * setParent, and getCopy does not pass it on to the copy. While it is null,
     * getMyGlobalSelector returns only the local holder name, with no prefix and no dot.
     */
    private ReferenceManager parent;
    /**
     * Every holder here and below follows one pattern: created and registered in the constructor,
     * then handled in isDef, getCopy, setCopy, hasUser, importFromXML, loadFromXML, toXMLStandard,
     * getMySelector and update, plus a get/set pair. Adding or renaming a holder means changing
     * all of these places with the same spelling, because the XML readers, the XML writer and the
     * selector lookup all match on that name. Connector also supplies the primary text of
     * toString.
     */
    private IOString Connector;
    /**
     * Fallback text for toString when Connector's text is null or empty.
     */
    private IOString LogicalPath;
    private IOString Status;
    private IOString Release;
    private IOString AttributeAttribute;
    private IOString Description;
    private IOString MetaComponent;
    private IOString Infrastructure;
    private IOString DataType;
    private IOString Values;
    private IOString Entity;
    private IOString PhysicalEntity;
    private IOString Requirement;
    private IOString Remark;
    private IOString BusinessObjectDependency;
    private IOString BusinessObjectAttributeDependency;
    private IOString EntityValue;
    private IOString Entitlement;
    private IOString SearchAll;
    
    private IOString DeltaPath;
    private IOString AttributeComponent;
    private IOString Attribute;
    private IOString Component;
    
    
    /**
     * One of three IOBoolean holders, together with Exact and WithDep; all the others are
     * IOString. They go through the same copy, XML and listener code, and importFromXML hands them
     * the raw attribute text through setValue, leaving its reading as a boolean to IOBoolean.
     */
    private IOBoolean TargetSearch;
    private IOString AttributeType;
    private IOString EnumComponent;
    private IOString EnumCode;
    private IOString EnumName;
    
    private IOString ConnectorType;
    private IOString ConnectorSourceComponent;
    private IOString Intermediate;
    private IOString ConnectorTargetComponent;
    private IOString ConnectorBusinessLabel;
    private IOString ConnectorTechnologyLabel;
    private IOString ConnectorSecurityLabel;
    private IOString ConnectorSourceEntity;
    private IOString ConnectorTargetEntity;
    private IOString ConnectorSourceAttribute;
    private IOString ConnectorTargetAttribute;
    private IOString Throughput;
    private IOString ConnectorMethod;
    
    private IOString EntityComponent;
    private IOString EntityType;
    private IOString EntityEntity;
    
    private IOString ComponentComponent;
    private IOString ComponentType;
    private IOString Technology;
    private IOString BusinessContact;
    private IOString TechnologyContact;
    private IOString BusinessFunction;
    private IOString BusinessProcess;
    
    private IOBoolean Exact;
    private IOBoolean WithDep;
    
    
	
    /**
     * Builds every holder before anything else can touch it: the metadata container is installed
     * first, then each holder is created, linked to this object as its parent IDT and appended to
     * the metadata, and only then do init() and the change event run, so both see a fully
     * populated object. This object is not appended to any holder's data listeners here; only the
     * set methods do that.
     */
    public BaseSearchFieldUI() {
        super();
        // Installed before the first registration below, because every append goes through
        // getTupelMetaDataInfo() and has to reach this container.
        setTupelMetaDataInfo(new TupelMetaDataInfo());

        // Pattern for each holder: create it, set this object as its parent IDT, then append a
        // metadata entry carrying the holder's class name as a string, the holder name and the
        // holder instance. The name uses the same spelling that toXMLStandard writes and
        // getMySelector returns.
        Connector = new IOString();
        Connector.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Connector", Connector));

        LogicalPath = new IOString();
        LogicalPath.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "LogicalPath", LogicalPath));

        Status = new IOString();
        Status.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Status", Status));

        Release = new IOString();
        Release.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Release", Release));

        AttributeAttribute = new IOString();
        AttributeAttribute.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "AttributeAttribute", AttributeAttribute));

        Description = new IOString();
        Description.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Description", Description));

        MetaComponent = new IOString();
        MetaComponent.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "MetaComponent", MetaComponent));

        Infrastructure = new IOString();
        Infrastructure.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Infrastructure", Infrastructure));

        DataType = new IOString();
        DataType.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "DataType", DataType));

        Values = new IOString();
        Values.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Values", Values));

        Entity = new IOString();
        Entity.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Entity", Entity));

        PhysicalEntity = new IOString();
        PhysicalEntity.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "PhysicalEntity", PhysicalEntity));

        Requirement = new IOString();
        Requirement.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Requirement", Requirement));

        Remark = new IOString();
        Remark.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Remark", Remark));

        BusinessObjectDependency = new IOString();
        BusinessObjectDependency.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessObjectDependency", BusinessObjectDependency));

        BusinessObjectAttributeDependency = new IOString();
        BusinessObjectAttributeDependency.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessObjectAttributeDependency", BusinessObjectAttributeDependency));
        
        EntityValue = new IOString();
        EntityValue.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "EntityValue", EntityValue));
        
        Entitlement = new IOString();
        Entitlement.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Entitlement", Entitlement));
        
        SearchAll = new IOString();
        SearchAll.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "SearchAll", SearchAll));
        
        DeltaPath = new IOString();
        DeltaPath.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "DeltaPath", DeltaPath));
        
        AttributeComponent = new IOString();
        AttributeComponent.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "AttributeComponent", AttributeComponent));
        
        Attribute = new IOString();
        Attribute.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Attribute", Attribute));
        
        Component = new IOString();
        Component.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Component", Component));
        
        // Registered with the IOBoolean class name rather than IOString; the type string matches
        // the holder's actual class, as it does for Exact and WithDep below.
        TargetSearch = new IOBoolean();
        TargetSearch.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "TargetSearch", TargetSearch));
        
        AttributeType = new IOString();
        AttributeType.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "AttributeType", AttributeType));
        
        EnumComponent = new IOString();
        EnumComponent.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "EnumComponent", EnumComponent));
        
        EnumCode = new IOString();
        EnumCode.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "EnumCode", EnumCode));
        
        EnumName = new IOString();
        EnumName.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "EnumName", EnumName));
        
        ConnectorType = new IOString();
        ConnectorType.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "ConnectorType", ConnectorType));

        ConnectorSourceComponent = new IOString();
        ConnectorSourceComponent.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "ConnectorSourceComponent", ConnectorSourceComponent));

        Intermediate = new IOString();
        Intermediate.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Intermediate", Intermediate));

        ConnectorTargetComponent = new IOString();
        ConnectorTargetComponent.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "ConnectorTargetComponent", ConnectorTargetComponent));

        ConnectorBusinessLabel = new IOString();
        ConnectorBusinessLabel.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "ConnectorBusinessLabel", ConnectorBusinessLabel));

        ConnectorTechnologyLabel = new IOString();
        ConnectorTechnologyLabel.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "ConnectorTechnologyLabel", ConnectorTechnologyLabel));

        ConnectorSecurityLabel = new IOString();
        ConnectorSecurityLabel.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "ConnectorSecurityLabel", ConnectorSecurityLabel));

        ConnectorSourceEntity = new IOString();
        ConnectorSourceEntity.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "ConnectorSourceEntity", ConnectorSourceEntity));

        ConnectorTargetEntity = new IOString();
        ConnectorTargetEntity.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "ConnectorTargetEntity", ConnectorTargetEntity));

        ConnectorSourceAttribute = new IOString();
        ConnectorSourceAttribute.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "ConnectorSourceAttribute", ConnectorSourceAttribute));

        ConnectorTargetAttribute = new IOString();
        ConnectorTargetAttribute.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "ConnectorTargetAttribute", ConnectorTargetAttribute));

        Throughput = new IOString();
        Throughput.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Throughput", Throughput));

        ConnectorMethod = new IOString();
        ConnectorMethod.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "ConnectorMethod", ConnectorMethod));
        
        EntityComponent = new IOString();
        EntityComponent.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "EntityComponent", EntityComponent));
        
        EntityType = new IOString();
        EntityType.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "EntityType", EntityType));
        
        EntityEntity = new IOString();
        EntityEntity.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "EntityEntity", EntityEntity));
        
        ComponentComponent = new IOString();
        ComponentComponent.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "ComponentComponent", ComponentComponent));
        
        ComponentType = new IOString();
        ComponentType.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "ComponentType", ComponentType));
        
        Technology = new IOString();
        Technology.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Technology", Technology));
        
        BusinessContact = new IOString();
        BusinessContact.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessContact", BusinessContact));
        
        TechnologyContact = new IOString();
        TechnologyContact.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "TechnologyContact", TechnologyContact));
        
        BusinessFunction = new IOString();
        BusinessFunction.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessFunction", BusinessFunction));
        
        BusinessProcess = new IOString();
        BusinessProcess.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessProcess", BusinessProcess));
        
        Exact = new IOBoolean();
        Exact.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "Exact", Exact));
        
        WithDep = new IOBoolean();
        WithDep.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "WithDep", WithDep));
        
        

        // Runs after every holder exists, so code it reaches can use any holder without meeting a
        // null field; moving it above the holder creation would let it see null holders.
        init();

        // Fired last, after init(), with this object as source, so whatever reacts to it sees the
        // completed object.
        fireChangeEvent(new EventObject(this));
    }

    /**
     * Left empty: change events reaching this object cause no recomputation here, so no holder
     * value is derived from another one in this class.
     */
    public void computeChangeEvent(EventObject e) {
        // do nothing
    }

    /**
     * Reports true only when every holder's isDef() is true. Checks run in declaration order and
     * return false at the first holder that is not defined, so later holders are not queried; for
     * example, if Status is undefined, the method returns false after asking only Connector,
     * LogicalPath and Status.
     */
    public boolean isDef() {
        if (!Connector.isDef()) {
            return false;
        }
        if (!LogicalPath.isDef()) {
            return false;
        }
        if (!Status.isDef()) {
            return false;
        }
        if (!Release.isDef()) {
            return false;
        }
        if (!AttributeAttribute.isDef()) {
            return false;
        }
        if (!Description.isDef()) {
            return false;
        }
        if (!MetaComponent.isDef()) {
            return false;
        }
        if (!Infrastructure.isDef()) {
            return false;
        }
        if (!DataType.isDef()) {
            return false;
        }
        if (!Values.isDef()) {
            return false;
        }
        if (!Entity.isDef()) {
            return false;
        }
        if (!PhysicalEntity.isDef()) {
            return false;
        }
        if (!Requirement.isDef()) {
            return false;
        }
        if (!Remark.isDef()) {
            return false;
        }
        if (!BusinessObjectDependency.isDef()) {
            return false;
        }
        if (!BusinessObjectAttributeDependency.isDef()) {
            return false;
        }
        if (!EntityValue.isDef()) {
            return false;
        }
        if (!Entitlement.isDef()) {
            return false;
        }
        if (!SearchAll.isDef()) {
            return false;
        }
        
        if (!DeltaPath.isDef()) {
            return false;
        }
        if (!AttributeComponent.isDef()) {
            return false;
        }
        if (!Attribute.isDef()) {
            return false;
        }
        if (!Component.isDef()) {
            return false;
        }
        // TargetSearch is an IOBoolean but is tested the same way as the string holders.
        if (!TargetSearch.isDef()) {
            return false;
        }
        if (!AttributeType.isDef()) {
            return false;
        }
        if (!EnumComponent.isDef()) {
            return false;
        }
        if (!EnumCode.isDef()) {
            return false;
        }
        if (!EnumName.isDef()) {
            return false;
        }
        
        
        if (!ConnectorType.isDef()) {
            return false;
        }
        if (!ConnectorSourceComponent.isDef()) {
            return false;
        }
        if (!Intermediate.isDef()) {
            return false;
        }
        if (!ConnectorTargetComponent.isDef()) {
            return false;
        }
        if (!ConnectorBusinessLabel.isDef()) {
            return false;
        }
        if (!ConnectorTechnologyLabel.isDef()) {
            return false;
        }
        if (!ConnectorSecurityLabel.isDef()) {
            return false;
        }
        if (!ConnectorSourceEntity.isDef()) {
            return false;
        }
        if (!ConnectorTargetEntity.isDef()) {
            return false;
        }
        if (!ConnectorSourceAttribute.isDef()) {
            return false;
        }
        if (!ConnectorTargetAttribute.isDef()) {
            return false;
        }
        if (!Throughput.isDef()) {
            return false;
        }
        if (!ConnectorMethod.isDef()) {
            return false;
        }
        
        if (!EntityComponent.isDef()) {
            return false;
        }
        if (!EntityType.isDef()) {
            return false;
        }
        if (!EntityEntity.isDef()) {
            return false;
        }
        
        if (!ComponentComponent.isDef()) {
            return false;
        }
        if (!ComponentType.isDef()) {
            return false;
        }
        if (!Technology.isDef()) {
            return false;
        }
        if (!BusinessContact.isDef()) {
            return false;
        }
        if (!TechnologyContact.isDef()) {
            return false;
        }
        if (!BusinessFunction.isDef()) {
            return false;
        }
        if (!BusinessProcess.isDef()) {
            return false;
        }
        
        // The boolean holders count toward completeness too, so an undefined Exact or WithDep
        // makes the whole tuple report false.
        if (!Exact.isDef()) {
            return false;
        }
        if (!WithDep.isDef()) {
            return false;
        }
        
        
        // Reached only after every check above has passed.
        return true;
    }

    /**
     * Returns a separate object with the same values: a new instance is built through the full
     * constructor, including init() and its change event, and then each holder value is
     * transferred with getValue and setValue. The copy has its own holder objects, and its parent
     * is not set by this method.
     */
    public BaseSearchFieldUI getCopy() {
        BaseSearchFieldUI item = new BaseSearchFieldUI();
        // Values pass through the public getters on both sides, so whichever holder a set method
        // last installed on either object is the one read or written.
        item.getConnector().setValue(getConnector().getValue());
        item.getLogicalPath().setValue(getLogicalPath().getValue());
        item.getStatus().setValue(getStatus().getValue());
        item.getRelease().setValue(getRelease().getValue());
        item.getAttributeAttribute().setValue(getAttributeAttribute().getValue());
        item.getDescription().setValue(getDescription().getValue());
        item.getMetaComponent().setValue(getMetaComponent().getValue());
        item.getInfrastructure().setValue(getInfrastructure().getValue());
        item.getDataType().setValue(getDataType().getValue());
        item.getValues().setValue(getValues().getValue());
        item.getEntity().setValue(getEntity().getValue());
        item.getPhysicalEntity().setValue(getPhysicalEntity().getValue());
        item.getRequirement().setValue(getRequirement().getValue());
        item.getRemark().setValue(getRemark().getValue());
        item.getBusinessObjectDependency().setValue(getBusinessObjectDependency().getValue());
        item.getBusinessObjectAttributeDependency().setValue(getBusinessObjectAttributeDependency().getValue());
        item.getEntityValue().setValue(getEntityValue().getValue());
        item.getEntitlement().setValue(getEntitlement().getValue());
        item.getSearchAll().setValue(getSearchAll().getValue());
        
        item.getDeltaPath().setValue(getDeltaPath().getValue());
        item.getAttributeComponent().setValue(getAttributeComponent().getValue());
        item.getAttribute().setValue(getAttribute().getValue());
        item.getComponent().setValue(getComponent().getValue());
        // The boolean holders TargetSearch, Exact and WithDep transfer their value in the same
        // getValue/setValue way as the string holders.
        item.getTargetSearch().setValue(getTargetSearch().getValue());
        item.getAttributeType().setValue(getAttributeType().getValue());
        item.getEnumComponent().setValue(getEnumComponent().getValue());
        item.getEnumCode().setValue(getEnumCode().getValue());
        item.getEnumName().setValue(getEnumName().getValue());
        
        item.getConnectorType().setValue(getConnectorType().getValue());
        item.getConnectorSourceComponent().setValue(getConnectorSourceComponent().getValue());
        item.getIntermediate().setValue(getIntermediate().getValue());
        item.getConnectorTargetComponent().setValue(getConnectorTargetComponent().getValue());
        item.getConnectorBusinessLabel().setValue(getConnectorBusinessLabel().getValue());
        item.getConnectorTechnologyLabel().setValue(getConnectorTechnologyLabel().getValue());
        item.getConnectorSecurityLabel().setValue(getConnectorSecurityLabel().getValue());
        item.getConnectorSourceEntity().setValue(getConnectorSourceEntity().getValue());
        item.getConnectorTargetEntity().setValue(getConnectorTargetEntity().getValue());
        item.getConnectorSourceAttribute().setValue(getConnectorSourceAttribute().getValue());
        item.getConnectorTargetAttribute().setValue(getConnectorTargetAttribute().getValue());
        item.getThroughput().setValue(getThroughput().getValue());
        item.getConnectorMethod().setValue(getConnectorMethod().getValue());
        
        item.getEntityComponent().setValue(getEntityComponent().getValue());
        item.getEntityType().setValue(getEntityType().getValue());
        item.getEntityEntity().setValue(getEntityEntity().getValue());
        
        item.getComponentComponent().setValue(getComponentComponent().getValue());
        item.getComponentType().setValue(getComponentType().getValue());
        item.getTechnology().setValue(getTechnology().getValue());
        item.getBusinessContact().setValue(getBusinessContact().getValue());
        item.getTechnologyContact().setValue(getTechnologyContact().getValue());
        item.getBusinessFunction().setValue(getBusinessFunction().getValue());
        item.getBusinessProcess().setValue(getBusinessProcess().getValue());
        
        item.getExact().setValue(getExact().getValue());
        item.getWithDep().setValue(getWithDep().getValue());
        
        return item;
    }

    /**
     * Overwrites this object's state from item holder by holder, delegating to each holder's
     * setCopy. The holder objects of this instance stay in place, so references obtained earlier
     * through the getters remain the ones this object uses. A null item throws
     * NullPointerException at item.getConnector() before any holder has been touched.
     */
    public void setCopy(BaseSearchFieldUI item) {
        Connector.setCopy(item.getConnector());
        LogicalPath.setCopy(item.getLogicalPath());
        Status.setCopy(item.getStatus());
        Release.setCopy(item.getRelease());
        AttributeAttribute.setCopy(item.getAttributeAttribute());
        Description.setCopy(item.getDescription());
        MetaComponent.setCopy(item.getMetaComponent());
        Infrastructure.setCopy(item.getInfrastructure());
        DataType.setCopy(item.getDataType());
        Values.setCopy(item.getValues());
        Entity.setCopy(item.getEntity());
        PhysicalEntity.setCopy(item.getPhysicalEntity());
        Requirement.setCopy(item.getRequirement());
        Remark.setCopy(item.getRemark());
        BusinessObjectDependency.setCopy(item.getBusinessObjectDependency());
        BusinessObjectAttributeDependency.setCopy(item.getBusinessObjectAttributeDependency());
        EntityValue.setCopy(item.getEntityValue());
        Entitlement.setCopy(item.getEntitlement());
        SearchAll.setCopy(item.getSearchAll());
        
        DeltaPath.setCopy(item.getDeltaPath());
        AttributeComponent.setCopy(item.getAttributeComponent());
        Attribute.setCopy(item.getAttribute());
        Component.setCopy(item.getComponent());
        TargetSearch.setCopy(item.getTargetSearch());
        AttributeType.setCopy(item.getAttributeType());
        EnumComponent.setCopy(item.getEnumComponent());
        EnumCode.setCopy(item.getEnumCode());
        EnumName.setCopy(item.getEnumName());
        
        ConnectorType.setCopy(item.getConnectorType());
        ConnectorSourceComponent.setCopy(item.getConnectorSourceComponent());
        Intermediate.setCopy(item.getIntermediate());
        ConnectorTargetComponent.setCopy(item.getConnectorTargetComponent());
        ConnectorBusinessLabel.setCopy(item.getConnectorBusinessLabel());
        ConnectorTechnologyLabel.setCopy(item.getConnectorTechnologyLabel());
        ConnectorSecurityLabel.setCopy(item.getConnectorSecurityLabel());
        ConnectorSourceEntity.setCopy(item.getConnectorSourceEntity());
        ConnectorTargetEntity.setCopy(item.getConnectorTargetEntity());
        ConnectorSourceAttribute.setCopy(item.getConnectorSourceAttribute());
        ConnectorTargetAttribute.setCopy(item.getConnectorTargetAttribute());
        Throughput.setCopy(item.getThroughput());
        ConnectorMethod.setCopy(item.getConnectorMethod());
        
        EntityComponent.setCopy(item.getEntityComponent());
        EntityType.setCopy(item.getEntityType());
        EntityEntity.setCopy(item.getEntityEntity());
        
        ComponentComponent.setCopy(item.getComponentComponent());
        ComponentType.setCopy(item.getComponentType());
        Technology.setCopy(item.getTechnology());
        BusinessContact.setCopy(item.getBusinessContact());
        TechnologyContact.setCopy(item.getTechnologyContact());
        BusinessFunction.setCopy(item.getBusinessFunction());
        BusinessProcess.setCopy(item.getBusinessProcess());
        
        Exact.setCopy(item.getExact());
        WithDep.setCopy(item.getWithDep());
    }

    /**
     * Builds a new BaseSearchFieldUIPanel around this object on every call, so two calls give two
     * separate panels bound to the same data object.
     */
    public JPanel getForm() {
        return new BaseSearchFieldUIPanel(this);
    }

    /**
     * Returns the owning ReferenceManager, not a holder; holders point at this object through
     * setParentIDT, and this object points one level further up through parent.
     */
    public Object getParentIDT() {
        return getParent();
    }

    /**
     * True when user is this very object or when any holder reports it through its own hasUser.
     */
    public boolean hasUser(User user) {
        // Reference comparison, not equals: only this exact instance matches here.
        if (user == this) {
            return true;
        }
        // The || chain stops at the first holder that reports the user, in declaration order; when
        // none does, every holder has been asked and the result is false.
        return Connector.hasUser(user)
                || LogicalPath.hasUser(user)
                || Status.hasUser(user)
                || Release.hasUser(user)
                || AttributeAttribute.hasUser(user)
                || Description.hasUser(user)
                || MetaComponent.hasUser(user)
                || Infrastructure.hasUser(user)
                || DataType.hasUser(user)
                || Values.hasUser(user)
                || Entity.hasUser(user)
                || PhysicalEntity.hasUser(user)
                || Requirement.hasUser(user)
                || Remark.hasUser(user)
                || BusinessObjectDependency.hasUser(user)
                || BusinessObjectAttributeDependency.hasUser(user)
                || EntityValue.hasUser(user)
                || Entitlement.hasUser(user)
                || SearchAll.hasUser(user)
                
                || DeltaPath.hasUser(user)
                || AttributeComponent.hasUser(user)
                || Attribute.hasUser(user)
                || Component.hasUser(user)
                || TargetSearch.hasUser(user)
                || AttributeType.hasUser(user)
                || EnumComponent.hasUser(user)
                || EnumCode.hasUser(user)
                || EnumName.hasUser(user)
                
                || ConnectorType.hasUser(user)
                || ConnectorSourceComponent.hasUser(user)
                || Intermediate.hasUser(user)
                || ConnectorTargetComponent.hasUser(user)
                || ConnectorBusinessLabel.hasUser(user)
                || ConnectorTechnologyLabel.hasUser(user)
                || ConnectorSecurityLabel.hasUser(user)
                || ConnectorSourceEntity.hasUser(user)
                || ConnectorTargetEntity.hasUser(user)
                || ConnectorSourceAttribute.hasUser(user)
                || ConnectorTargetAttribute.hasUser(user)
                || Throughput.hasUser(user)
                || ConnectorMethod.hasUser(user)
                
                || EntityComponent.hasUser(user)
                || EntityType.hasUser(user)
                || EntityEntity.hasUser(user)
                
                || ComponentComponent.hasUser(user)
                || ComponentType.hasUser(user)
                || Technology.hasUser(user)
                || BusinessContact.hasUser(user)
                || TechnologyContact.hasUser(user)
                || BusinessFunction.hasUser(user)
                || BusinessProcess.hasUser(user)
                
                || Exact.hasUser(user)
                || WithDep.hasUser(user)
                
                ;
    }

    /**
     * Same reference that getParentIDT returns, typed as ReferenceManager so getMyGlobalSelector
     * can call it directly.
     */
    public ReferenceManager getParent() {
        return parent;
    }

    /**
     * Reads holder values from an element in two passes: first its attributes, each set directly
     * as the matching holder's value, then its child elements, each passed whole to the matching
     * holder's importFromXML. Names that match no holder are skipped without error in both passes.
     */
    public void importFromXML(Element e) {
        NamedNodeMap map = e.getAttributes();
        // Attributes are visited in NamedNodeMap order. Two attributes whose names normalize to
        // the same holder, such as Connector and a:connector, both reach that holder in that
        // order.
        for (int i = 0; i < map.getLength(); i++) {
            Node node = map.item(i);
            // Hyphens become underscores before matching, and no holder name contains an
            // underscore, so a hyphenated name such as Search-All turns into Search_All and
            // matches nothing.
            String attrName = node.getNodeName().replaceAll("-", "_");
            // Everything up to and including the first colon is dropped: x:logicalPath becomes
            // logicalPath and then matches LogicalPath case-insensitively, while a:b:Status leaves
            // b:Status, which matches nothing.
            int colonIndex = attrName.indexOf(":");
            if (colonIndex > -1) {
                attrName = attrName.substring(colonIndex + 1, attrName.length());
            }
            // Matching ignores case and compares the whole name, so Attribute and
            // AttributeAttribute stay distinct and at most one branch runs per attribute; there is
            // no final else, so unknown names fall through.
            if (attrName.equalsIgnoreCase("Connector")) {
                Connector.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("LogicalPath")) {
                LogicalPath.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Status")) {
                Status.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Release")) {
                Release.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("AttributeAttribute")) {
                AttributeAttribute.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Description")) {
                Description.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("MetaComponent")) {
                MetaComponent.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Infrastructure")) {
                Infrastructure.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("DataType")) {
                DataType.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Values")) {
                Values.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Entity")) {
                Entity.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("PhysicalEntity")) {
                PhysicalEntity.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Requirement")) {
                Requirement.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Remark")) {
                Remark.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("BusinessObjectDependency")) {
                BusinessObjectDependency.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("BusinessObjectAttributeDependency")) {
                BusinessObjectAttributeDependency.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("EntityValue")) {
                EntityValue.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Entitlement")) {
                Entitlement.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("SearchAll")) {
                SearchAll.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("DeltaPath")) {
                DeltaPath.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("AttributeComponent")) {
                AttributeComponent.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Attribute")) {
                Attribute.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Component")) {
                Component.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("TargetSearch")) {
                // The boolean holders receive the raw attribute text here; turning it into a
                // boolean is left to IOBoolean.setValue.
                TargetSearch.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("AttributeType")) {
                AttributeType.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("EnumComponent")) {
                EnumComponent.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("EnumCode")) {
                EnumCode.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("EnumName")) {
                EnumName.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("ConnectorType")) {
                ConnectorType.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("ConnectorSourceComponent")) {
                ConnectorSourceComponent.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Intermediate")) {
                Intermediate.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("ConnectorTargetComponent")) {
                ConnectorTargetComponent.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("ConnectorBusinessLabel")) {
                ConnectorBusinessLabel.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("ConnectorTechnologyLabel")) {
                ConnectorTechnologyLabel.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("ConnectorSecurityLabel")) {
                ConnectorSecurityLabel.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("ConnectorSourceEntity")) {
                ConnectorSourceEntity.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("ConnectorTargetEntity")) {
                ConnectorTargetEntity.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("ConnectorSourceAttribute")) {
                ConnectorSourceAttribute.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("ConnectorTargetAttribute")) {
                ConnectorTargetAttribute.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Throughput")) {
                Throughput.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("ConnectorMethod")) {
                ConnectorMethod.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("EntityComponent")) {
                EntityComponent.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("EntityType")) {
                EntityType.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("EntityEntity")) {
                EntityEntity.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("ComponentComponent")) {
                ComponentComponent.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("ComponentType")) {
                ComponentType.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Technology")) {
                Technology.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("BusinessContact")) {
                BusinessContact.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("TechnologyContact")) {
                TechnologyContact.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("BusinessFunction")) {
                BusinessFunction.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("BusinessProcess")) {
                BusinessProcess.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Exact")) {
                Exact.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("WithDep")) {
                WithDep.setValue(node.getNodeValue());
            }
        }
        // Child elements are handled after all attributes, so when an attribute and a child
        // element address the same holder, the child's import runs last.
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            // Text, comment and other non-element nodes are skipped.
            if (child instanceof Element) {
                // Same normalization as for attributes: hyphens become underscores and any prefix
                // up to the first colon is removed.
                String childName = child.getNodeName().replaceAll("-", "_");
                int colonIndex = childName.indexOf(":");
                if (colonIndex > -1) {
                    childName = childName.substring(colonIndex + 1, childName.length());
                }
                Element childElement = (Element) child;
                // Unlike an attribute, a child element is not taken as a plain value here; the
                // whole element goes to the holder's importFromXML, which decides how to read it.
                // Several children with the same name are each passed on, in document order.
                if (childName.equalsIgnoreCase("Connector")) {
                    Connector.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("LogicalPath")) {
                    LogicalPath.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Status")) {
                    Status.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Release")) {
                    Release.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("AttributeAttribute")) {
                    AttributeAttribute.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Description")) {
                    Description.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("MetaComponent")) {
                    MetaComponent.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Infrastructure")) {
                    Infrastructure.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("DataType")) {
                    DataType.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Values")) {
                    Values.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Entity")) {
                    Entity.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("PhysicalEntity")) {
                    PhysicalEntity.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Requirement")) {
                    Requirement.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Remark")) {
                    Remark.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("BusinessObjectDependency")) {
                    BusinessObjectDependency.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("BusinessObjectAttributeDependency")) {
                    BusinessObjectAttributeDependency.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("EntityValue")) {
                    EntityValue.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Entitlement")) {
                    Entitlement.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("SearchAll")) {
                    SearchAll.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("DeltaPath")) {
                    DeltaPath.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("AttributeComponent")) {
                    AttributeComponent.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Attribute")) {
                    Attribute.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Component")) {
                    Component.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("TargetSearch")) {
                    TargetSearch.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("AttributeType")) {
                    AttributeType.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("EnumComponent")) {
                    EnumComponent.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("EnumCode")) {
                    EnumCode.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("EnumName")) {
                    EnumName.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ConnectorType")) {
                    ConnectorType.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ConnectorSourceComponent")) {
                    ConnectorSourceComponent.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Intermediate")) {
                    Intermediate.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ConnectorTargetComponent")) {
                    ConnectorTargetComponent.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ConnectorBusinessLabel")) {
                    ConnectorBusinessLabel.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ConnectorTechnologyLabel")) {
                    ConnectorTechnologyLabel.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ConnectorSecurityLabel")) {
                    ConnectorSecurityLabel.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ConnectorSourceEntity")) {
                    ConnectorSourceEntity.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ConnectorTargetEntity")) {
                    ConnectorTargetEntity.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ConnectorSourceAttribute")) {
                    ConnectorSourceAttribute.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ConnectorTargetAttribute")) {
                    ConnectorTargetAttribute.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Throughput")) {
                    Throughput.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ConnectorMethod")) {
                    ConnectorMethod.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("EntityComponent")) {
                    EntityComponent.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("EntityType")) {
                    EntityType.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("EntityEntity")) {
                    EntityEntity.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ComponentComponent")) {
                    ComponentComponent.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ComponentType")) {
                    ComponentType.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Technology")) {
                    Technology.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("BusinessContact")) {
                    BusinessContact.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("TechnologyContact")) {
                    TechnologyContact.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("BusinessFunction")) {
                    BusinessFunction.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("BusinessProcess")) {
                    BusinessProcess.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Exact")) {
                    Exact.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("WithDep")) {
                    WithDep.importFromXML(childElement);
                }
            }
        }
    }

    /**
     * Reads holder values from child elements only: attributes of e are ignored and names are not
     * normalized, so a prefixed child such as x:Status or a hyphenated one matches no holder. Each
     * matching child goes to the holder's loadFromXML rather than importFromXML. The child names
     * written by toXMLStandard lower-case to exactly the literals tested here, so that output can
     * be read back through this method.
     */
    public void loadFromXML(Element e) {
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child instanceof Element) {
                String childName = child.getNodeName();
                Element childElement = (Element) child;
                // The raw node name, prefix included, is lower-cased and compared whole: DELTAPATH
                // and DeltaPath both become deltapath and reach DeltaPath. Each literal belongs to
                // one holder, so at most one branch runs per child.
                if (childName.toLowerCase().equals("connector")) {
                    Connector.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("logicalpath")) {
                    LogicalPath.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("status")) {
                    Status.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("release")) {
                    Release.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("attributeattribute")) {
                    AttributeAttribute.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("description")) {
                    Description.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("metacomponent")) {
                    MetaComponent.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("infrastructure")) {
                    Infrastructure.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("datatype")) {
                    DataType.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("values")) {
                    Values.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("entity")) {
                    Entity.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("physicalentity")) {
                    PhysicalEntity.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("requirement")) {
                    Requirement.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("remark")) {
                    Remark.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("businessobjectdependency")) {
                    BusinessObjectDependency.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("businessobjectattributedependency")) {
                    BusinessObjectAttributeDependency.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("entityvalue")) {
                    EntityValue.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("entitlement")) {
                    Entitlement.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("searchall")) {
                    SearchAll.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("deltapath")) {
                    DeltaPath.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("attributecomponent")) {
                    AttributeComponent.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("attribute")) {
                    Attribute.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("component")) {
                    Component.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("targetsearch")) {
                    TargetSearch.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("attributetype")) {
                    AttributeType.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("enumcomponent")) {
                    EnumComponent.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("enumcode")) {
                    EnumCode.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("enumname")) {
                    EnumName.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("connectortype")) {
                    ConnectorType.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("connectorsourcecomponent")) {
                    ConnectorSourceComponent.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("intermediate")) {
                    Intermediate.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("connectortargetcomponent")) {
                    ConnectorTargetComponent.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("connectorbusinesslabel")) {
                    ConnectorBusinessLabel.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("connectortechnologylabel")) {
                    ConnectorTechnologyLabel.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("connectorsecuritylabel")) {
                    ConnectorSecurityLabel.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("connectorsourceentity")) {
                    ConnectorSourceEntity.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("connectortargetentity")) {
                    ConnectorTargetEntity.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("connectorsourceattribute")) {
                    ConnectorSourceAttribute.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("connectortargetattribute")) {
                    ConnectorTargetAttribute.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("throughput")) {
                    Throughput.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("connectormethod")) {
                    ConnectorMethod.loadFromXML(childElement);
                }  else if (childName.toLowerCase().equals("entitycomponent")) {
                    EntityComponent.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("entitytype")) {
                    EntityType.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("entityentity")) {
                    EntityEntity.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("componentcomponent")) {
                    ComponentComponent.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("componenttype")) {
                    ComponentType.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("technology")) {
                    Technology.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("businesscontact")) {
                    BusinessContact.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("technologycontact")) {
                    TechnologyContact.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("businessfunction")) {
                    BusinessFunction.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("businessprocess")) {
                    BusinessProcess.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("exact")) {
                    Exact.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("withdep")) {
                    WithDep.loadFromXML(childElement);
                }
            }
        }
    }

    /**
     * Sets the owner used by getParent, getParentIDT and getMyGlobalSelector; passing null makes
     * selectors local to this object again.
     */
    public void setParent(ReferenceManager parent) {
        this.parent = parent;
    }

    /**
     * Returns the live holder, not a copy, so a value set through it changes this object directly.
     */
    public IOString getConnector() {
        return Connector;
    }

    /**
     * Replacement pattern shared by every set method: detach this object from the old holder's
     * data listeners, install the new holder, fire a change event on it with this object as
     * source, then attach this object as a listener of the new holder. A null argument is stored
     * first and then throws NullPointerException at fireChangeEvent, after this object has already
     * been detached from the old holder.
     */
    public void setConnector(IOString Connector) {
        // Detaches while the field still names the old holder; after the assignment below the old
        // holder is no longer reachable from here.
        this.Connector.getDataListeners().remove(this);
        this.Connector = Connector;
        // The event fires before this object is appended, so this object is not yet among the new
        // holder's listeners when it fires.
        Connector.fireChangeEvent(new EventObject(this));
        Connector.getDataListeners().append(this);
    }

    public IOString getLogicalPath() {
        return LogicalPath;
    }

    public void setLogicalPath(IOString LogicalPath) {
        this.LogicalPath.getDataListeners().remove(this);
        this.LogicalPath = LogicalPath;
        LogicalPath.fireChangeEvent(new EventObject(this));
        LogicalPath.getDataListeners().append(this);
    }

    public IOString getStatus() {
        return Status;
    }

    public void setStatus(IOString Status) {
        this.Status.getDataListeners().remove(this);
        this.Status = Status;
        Status.fireChangeEvent(new EventObject(this));
        Status.getDataListeners().append(this);
    }

    public IOString getRelease() {
        return Release;
    }

    public void setRelease(IOString Release) {
        this.Release.getDataListeners().remove(this);
        this.Release = Release;
        Release.fireChangeEvent(new EventObject(this));
        Release.getDataListeners().append(this);
    }

    public IOString getAttributeAttribute() {
        return AttributeAttribute;
    }

    public void setAttributeAttribute(IOString AttributeAttribute) {
        this.AttributeAttribute.getDataListeners().remove(this);
        this.AttributeAttribute = AttributeAttribute;
        AttributeAttribute.fireChangeEvent(new EventObject(this));
        AttributeAttribute.getDataListeners().append(this);
    }

    public IOString getDescription() {
        return Description;
    }

    public void setDescription(IOString Description) {
        this.Description.getDataListeners().remove(this);
        this.Description = Description;
        Description.fireChangeEvent(new EventObject(this));
        Description.getDataListeners().append(this);
    }

    public IOString getMetaComponent() {
        return MetaComponent;
    }

    public void setMetaComponent(IOString MetaComponent) {
        this.MetaComponent.getDataListeners().remove(this);
        this.MetaComponent = MetaComponent;
        MetaComponent.fireChangeEvent(new EventObject(this));
        MetaComponent.getDataListeners().append(this);
    }
    
    public IOString getInfrastructure() {
        return Infrastructure;
    }

    public void setInfrastructure(IOString Infrastructure) {
        this.Infrastructure.getDataListeners().remove(this);
        this.Infrastructure = Infrastructure;
        Infrastructure.fireChangeEvent(new EventObject(this));
        Infrastructure.getDataListeners().append(this);
    }
    
    

    public IOString getDataType() {
        return DataType;
    }

    public void setDataType(IOString DataType) {
        this.DataType.getDataListeners().remove(this);
        this.DataType = DataType;
        DataType.fireChangeEvent(new EventObject(this));
        DataType.getDataListeners().append(this);
    }

    public IOString getValues() {
        return Values;
    }

    public void setValues(IOString Values) {
        this.Values.getDataListeners().remove(this);
        this.Values = Values;
        Values.fireChangeEvent(new EventObject(this));
        Values.getDataListeners().append(this);
    }

    public IOString getEntity() {
        return Entity;
    }

    public void setEntity(IOString Entity) {
        this.Entity.getDataListeners().remove(this);
        this.Entity = Entity;
        Entity.fireChangeEvent(new EventObject(this));
        Entity.getDataListeners().append(this);
    }

    public IOString getPhysicalEntity() {
        return PhysicalEntity;
    }

    public void setPhysicalEntity(IOString PhysicalEntity) {
        this.PhysicalEntity.getDataListeners().remove(this);
        this.PhysicalEntity = PhysicalEntity;
        PhysicalEntity.fireChangeEvent(new EventObject(this));
        PhysicalEntity.getDataListeners().append(this);
    }

    public IOString getRequirement() {
        return Requirement;
    }

    public void setRequirement(IOString Requirement) {
        this.Requirement.getDataListeners().remove(this);
        this.Requirement = Requirement;
        Requirement.fireChangeEvent(new EventObject(this));
        Requirement.getDataListeners().append(this);
    }

    public IOString getRemark() {
        return Remark;
    }

    public void setRemark(IOString Remark) {
        this.Remark.getDataListeners().remove(this);
        this.Remark = Remark;
        Remark.fireChangeEvent(new EventObject(this));
        Remark.getDataListeners().append(this);
    }

    public IOString getBusinessObjectDependency() {
        return BusinessObjectDependency;
    }

    public void setBusinessObjectDependency(IOString BusinessObjectDependency) {
        this.BusinessObjectDependency.getDataListeners().remove(this);
        this.BusinessObjectDependency = BusinessObjectDependency;
        BusinessObjectDependency.fireChangeEvent(new EventObject(this));
        BusinessObjectDependency.getDataListeners().append(this);
    }

    public IOString getBusinessObjectAttributeDependency() {
        return BusinessObjectAttributeDependency;
    }

    public void setBusinessObjectAttributeDependency(IOString BusinessObjectAttributeDependency) {
        this.BusinessObjectAttributeDependency.getDataListeners().remove(this);
        this.BusinessObjectAttributeDependency = BusinessObjectAttributeDependency;
        BusinessObjectAttributeDependency.fireChangeEvent(new EventObject(this));
        BusinessObjectAttributeDependency.getDataListeners().append(this);
    }
    
    public IOString getEntityValue() {
        return EntityValue;
    }

    public void setEntityValue(IOString EntityValue) {
        this.EntityValue.getDataListeners().remove(this);
        this.EntityValue = EntityValue;
        EntityValue.fireChangeEvent(new EventObject(this));
        EntityValue.getDataListeners().append(this);
    }
    
    public IOString getEntitlement() {
        return Entitlement;
    }

    public void setEntitlement(IOString Entitlement) {
        this.Entitlement.getDataListeners().remove(this);
        this.Entitlement = Entitlement;
        Entitlement.fireChangeEvent(new EventObject(this));
        Entitlement.getDataListeners().append(this);
    }
    
    public IOString getSearchAll() {
        return SearchAll;
    }

    public void setSearchAll(IOString SearchAll) {
        this.SearchAll.getDataListeners().remove(this);
        this.SearchAll = SearchAll;
        SearchAll.fireChangeEvent(new EventObject(this));
        SearchAll.getDataListeners().append(this);
    }
    
    public IOString getDeltaPath() {
        return DeltaPath;
    }

    public void setDeltaPath(IOString DeltaPath) {
        this.DeltaPath.getDataListeners().remove(this);
        this.DeltaPath = DeltaPath;
        DeltaPath.fireChangeEvent(new EventObject(this));
        DeltaPath.getDataListeners().append(this);
    }
    
    public IOString getAttributeComponent() {
        return AttributeComponent;
    }

    public void setAttributeComponent(IOString AttributeComponent) {
        this.AttributeComponent.getDataListeners().remove(this);
        this.AttributeComponent = AttributeComponent;
        AttributeComponent.fireChangeEvent(new EventObject(this));
        AttributeComponent.getDataListeners().append(this);
    }
    
    public IOString getAttribute() {
        return Attribute;
    }

    public void setAttribute(IOString Attribute) {
        this.Attribute.getDataListeners().remove(this);
        this.Attribute = Attribute;
        Attribute.fireChangeEvent(new EventObject(this));
        Attribute.getDataListeners().append(this);
    }
    
    public IOString getComponent() {
        return Component;
    }

    public void setComponent(IOString Component) {
        this.Component.getDataListeners().remove(this);
        this.Component = Component;
        Component.fireChangeEvent(new EventObject(this));
        Component.getDataListeners().append(this);
    }
    
    /**
     * Boolean holder; its get and set methods follow the string holders' pattern with IOBoolean in
     * place of IOString.
     */
    public IOBoolean getTargetSearch() {
        return TargetSearch;
    }

    public void setTargetSearch(IOBoolean TargetSearch) {
        this.TargetSearch.getDataListeners().remove(this);
        this.TargetSearch = TargetSearch;
        TargetSearch.fireChangeEvent(new EventObject(this));
        TargetSearch.getDataListeners().append(this);
    }
    
    public IOString getAttributeType() {
        return AttributeType;
    }

    public void setAttributeType(IOString AttributeType) {
        this.AttributeType.getDataListeners().remove(this);
        this.AttributeType = AttributeType;
        AttributeType.fireChangeEvent(new EventObject(this));
        AttributeType.getDataListeners().append(this);
    }
    
    public IOString getEnumComponent() {
        return EnumComponent;
    }

    public void setEnumComponent(IOString EnumComponent) {
        this.EnumComponent.getDataListeners().remove(this);
        this.EnumComponent = EnumComponent;
        EnumComponent.fireChangeEvent(new EventObject(this));
        EnumComponent.getDataListeners().append(this);
    }
    
    public IOString getEnumCode() {
        return EnumCode;
    }

    public void setEnumCode(IOString EnumCode) {
        this.EnumCode.getDataListeners().remove(this);
        this.EnumCode = EnumCode;
        EnumCode.fireChangeEvent(new EventObject(this));
        EnumCode.getDataListeners().append(this);
    }
    
    public IOString getEnumName() {
        return EnumName;
    }

    public void setEnumName(IOString EnumName) {
        this.EnumName.getDataListeners().remove(this);
        this.EnumName = EnumName;
        EnumName.fireChangeEvent(new EventObject(this));
        EnumName.getDataListeners().append(this);
    }
    
    
    

    public IOString getConnectorType() {
        return ConnectorType;
    }

    public void setConnectorType(IOString ConnectorType) {
        this.ConnectorType.getDataListeners().remove(this);
        this.ConnectorType = ConnectorType;
        ConnectorType.fireChangeEvent(new EventObject(this));
        ConnectorType.getDataListeners().append(this);
    }

    public IOString getConnectorSourceComponent() {
        return ConnectorSourceComponent;
    }

    public void setConnectorSourceComponent(IOString ConnectorSourceComponent) {
        this.ConnectorSourceComponent.getDataListeners().remove(this);
        this.ConnectorSourceComponent = ConnectorSourceComponent;
        ConnectorSourceComponent.fireChangeEvent(new EventObject(this));
        ConnectorSourceComponent.getDataListeners().append(this);
    }

    public IOString getIntermediate() {
        return Intermediate;
    }

    public void setIntermediate(IOString Intermediate) {
        this.Intermediate.getDataListeners().remove(this);
        this.Intermediate = Intermediate;
        Intermediate.fireChangeEvent(new EventObject(this));
        Intermediate.getDataListeners().append(this);
    }

    public IOString getConnectorTargetComponent() {
        return ConnectorTargetComponent;
    }

    public void setConnectorTargetComponent(IOString ConnectorTargetComponent) {
        this.ConnectorTargetComponent.getDataListeners().remove(this);
        this.ConnectorTargetComponent = ConnectorTargetComponent;
        ConnectorTargetComponent.fireChangeEvent(new EventObject(this));
        ConnectorTargetComponent.getDataListeners().append(this);
    }

    public IOString getConnectorBusinessLabel() {
        return ConnectorBusinessLabel;
    }

    public void setConnectorBusinessLabel(IOString ConnectorBusinessLabel) {
        this.ConnectorBusinessLabel.getDataListeners().remove(this);
        this.ConnectorBusinessLabel = ConnectorBusinessLabel;
        ConnectorBusinessLabel.fireChangeEvent(new EventObject(this));
        ConnectorBusinessLabel.getDataListeners().append(this);
    }

    public IOString getConnectorTechnologyLabel() {
        return ConnectorTechnologyLabel;
    }

    public void setConnectorTechnologyLabel(IOString ConnectorTechnologyLabel) {
        this.ConnectorTechnologyLabel.getDataListeners().remove(this);
        this.ConnectorTechnologyLabel = ConnectorTechnologyLabel;
        ConnectorTechnologyLabel.fireChangeEvent(new EventObject(this));
        ConnectorTechnologyLabel.getDataListeners().append(this);
    }

    public IOString getConnectorSecurityLabel() {
        return ConnectorSecurityLabel;
    }

    public void setConnectorSecurityLabel(IOString ConnectorSecurityLabel) {
        this.ConnectorSecurityLabel.getDataListeners().remove(this);
        this.ConnectorSecurityLabel = ConnectorSecurityLabel;
        ConnectorSecurityLabel.fireChangeEvent(new EventObject(this));
        ConnectorSecurityLabel.getDataListeners().append(this);
    }

    public IOString getConnectorSourceEntity() {
        return ConnectorSourceEntity;
    }

    public void setConnectorSourceEntity(IOString ConnectorSourceEntity) {
        this.ConnectorSourceEntity.getDataListeners().remove(this);
        this.ConnectorSourceEntity = ConnectorSourceEntity;
        ConnectorSourceEntity.fireChangeEvent(new EventObject(this));
        ConnectorSourceEntity.getDataListeners().append(this);
    }

    public IOString getConnectorTargetEntity() {
        return ConnectorTargetEntity;
    }

    public void setConnectorTargetEntity(IOString ConnectorTargetEntity) {
        this.ConnectorTargetEntity.getDataListeners().remove(this);
        this.ConnectorTargetEntity = ConnectorTargetEntity;
        ConnectorTargetEntity.fireChangeEvent(new EventObject(this));
        ConnectorTargetEntity.getDataListeners().append(this);
    }

    public IOString getConnectorSourceAttribute() {
        return ConnectorSourceAttribute;
    }

    public void setConnectorSourceAttribute(IOString ConnectorSourceAttribute) {
        this.ConnectorSourceAttribute.getDataListeners().remove(this);
        this.ConnectorSourceAttribute = ConnectorSourceAttribute;
        ConnectorSourceAttribute.fireChangeEvent(new EventObject(this));
        ConnectorSourceAttribute.getDataListeners().append(this);
    }

    public IOString getConnectorTargetAttribute() {
        return ConnectorTargetAttribute;
    }

    public void setConnectorTargetAttribute(IOString ConnectorTargetAttribute) {
        this.ConnectorTargetAttribute.getDataListeners().remove(this);
        this.ConnectorTargetAttribute = ConnectorTargetAttribute;
        ConnectorTargetAttribute.fireChangeEvent(new EventObject(this));
        ConnectorTargetAttribute.getDataListeners().append(this);
    }

    public IOString getThroughput() {
        return Throughput;
    }

    public void setThroughput(IOString Throughput) {
        this.Throughput.getDataListeners().remove(this);
        this.Throughput = Throughput;
        Throughput.fireChangeEvent(new EventObject(this));
        Throughput.getDataListeners().append(this);
    }

    public IOString getConnectorMethod() {
        return ConnectorMethod;
    }

    public void setConnectorMethod(IOString ConnectorMethod) {
        this.ConnectorMethod.getDataListeners().remove(this);
        this.ConnectorMethod = ConnectorMethod;
        ConnectorMethod.fireChangeEvent(new EventObject(this));
        ConnectorMethod.getDataListeners().append(this);
    }
    
    
    public IOString getEntityComponent() {
        return EntityComponent;
    }

    public void setEntityComponent(IOString EntityComponent) {
        this.EntityComponent.getDataListeners().remove(this);
        this.EntityComponent = EntityComponent;
        EntityComponent.fireChangeEvent(new EventObject(this));
        EntityComponent.getDataListeners().append(this);
    }
    
    public IOString getEntityType() {
        return EntityType;
    }

    public void setEntityType(IOString EntityType) {
        this.EntityType.getDataListeners().remove(this);
        this.EntityType = EntityType;
        EntityType.fireChangeEvent(new EventObject(this));
        EntityType.getDataListeners().append(this);
    }
    
    public IOString getEntityEntity() {
        return EntityEntity;
    }

    public void setEntityEntity(IOString EntityEntity) {
        this.EntityEntity.getDataListeners().remove(this);
        this.EntityEntity = EntityEntity;
        EntityEntity.fireChangeEvent(new EventObject(this));
        EntityEntity.getDataListeners().append(this);
    }
    
    
    public IOString getComponentComponent() {
        return ComponentComponent;
    }

    public void setComponentComponent(IOString ComponentComponent) {
        this.ComponentComponent.getDataListeners().remove(this);
        this.ComponentComponent = ComponentComponent;
        ComponentComponent.fireChangeEvent(new EventObject(this));
        ComponentComponent.getDataListeners().append(this);
    }
    
    public IOString getComponentType() {
        return ComponentType;
    }

    public void setComponentType(IOString ComponentType) {
        this.ComponentType.getDataListeners().remove(this);
        this.ComponentType = ComponentType;
        ComponentType.fireChangeEvent(new EventObject(this));
        ComponentType.getDataListeners().append(this);
    }
    
    public IOString getTechnology() {
        return Technology;
    }

    public void setTechnology(IOString Technology) {
        this.Technology.getDataListeners().remove(this);
        this.Technology = Technology;
        Technology.fireChangeEvent(new EventObject(this));
        Technology.getDataListeners().append(this);
    }
    
    public IOString getBusinessContact() {
        return BusinessContact;
    }

    public void setBusinessContact(IOString BusinessContact) {
        this.BusinessContact.getDataListeners().remove(this);
        this.BusinessContact = BusinessContact;
        BusinessContact.fireChangeEvent(new EventObject(this));
        BusinessContact.getDataListeners().append(this);
    }
    
    public IOString getTechnologyContact() {
        return TechnologyContact;
    }

    public void setTechnologyContact(IOString TechnologyContact) {
        this.TechnologyContact.getDataListeners().remove(this);
        this.TechnologyContact = TechnologyContact;
        TechnologyContact.fireChangeEvent(new EventObject(this));
        TechnologyContact.getDataListeners().append(this);
    }
    
    public IOString getBusinessFunction() {
        return BusinessFunction;
    }

    public void setBusinessFunction(IOString BusinessFunction) {
        this.BusinessFunction.getDataListeners().remove(this);
        this.BusinessFunction = BusinessFunction;
        BusinessFunction.fireChangeEvent(new EventObject(this));
        BusinessFunction.getDataListeners().append(this);
    }
    
    public IOString getBusinessProcess() {
        return BusinessProcess;
    }

    public void setBusinessProcess(IOString BusinessProcess) {
        this.BusinessProcess.getDataListeners().remove(this);
        this.BusinessProcess = BusinessProcess;
        BusinessProcess.fireChangeEvent(new EventObject(this));
        BusinessProcess.getDataListeners().append(this);
    }
    
    public IOBoolean getExact() {
        return Exact;
    }

    public void setExact(IOBoolean Exact) {
        this.Exact.getDataListeners().remove(this);
        this.Exact = Exact;
        Exact.fireChangeEvent(new EventObject(this));
        Exact.getDataListeners().append(this);
    }
    
    public IOBoolean getWithDep() {
        return WithDep;
    }

    public void setWithDep(IOBoolean WithDep) {
        this.WithDep.getDataListeners().remove(this);
        this.WithDep = WithDep;
        WithDep.fireChangeEvent(new EventObject(this));
        WithDep.getDataListeners().append(this);
    }
    
    /**
     * Passes this object to the visit overload chosen for the static type BaseSearchFieldUI; the
     * holders themselves are not visited.
     */
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    /**
     * Writes this object as one element named elementName, with one nested element per holder
     * named after that holder, one indent level deeper. Indentation is two spaces per level: for
     * tabs = 2 the opening line is four spaces, the tag and a newline, and each holder is written
     * with tabs = 3. Output is written step by step, so an IOException from the writer leaves
     * whatever was already written in place.
     */
    public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
        // Zero or a negative tabs value writes no indentation.
        for (int i = 0; i < tabs; i++) {
            writer.write("  ");
        }
        // elementName is written as given, so the caller picks the outer tag while the inner tags
        // are fixed holder names.
        writer.write("<" + elementName + ">\n");
        // These child names are the spellings importFromXML and loadFromXML look for, which lets
        // this output be read back into an instance.
        Connector.toXML(tabs + 1, "Connector", writer);
        LogicalPath.toXML(tabs + 1, "LogicalPath", writer);
        Status.toXML(tabs + 1, "Status", writer);
        Release.toXML(tabs + 1, "Release", writer);
        AttributeAttribute.toXML(tabs + 1, "AttributeAttribute", writer);
        Description.toXML(tabs + 1, "Description", writer);
        MetaComponent.toXML(tabs + 1, "MetaComponent", writer);
        Infrastructure.toXML(tabs + 1, "Infrastructure", writer);
        DataType.toXML(tabs + 1, "DataType", writer);
        Values.toXML(tabs + 1, "Values", writer);
        Entity.toXML(tabs + 1, "Entity", writer);
        PhysicalEntity.toXML(tabs + 1, "PhysicalEntity", writer);
        Requirement.toXML(tabs + 1, "Requirement", writer);
        Remark.toXML(tabs + 1, "Remark", writer);
        BusinessObjectDependency.toXML(tabs + 1, "BusinessObjectDependency", writer);
        BusinessObjectAttributeDependency.toXML(tabs + 1, "BusinessObjectAttributeDependency", writer);
        EntityValue.toXML(tabs + 1, "EntityValue", writer);
        Entitlement.toXML(tabs + 1, "Entitlement", writer);
        SearchAll.toXML(tabs + 1, "SearchAll", writer);
        
        DeltaPath.toXML(tabs + 1, "DeltaPath", writer);
        AttributeComponent.toXML(tabs + 1, "AttributeComponent", writer);
        Attribute.toXML(tabs + 1, "Attribute", writer);
        Component.toXML(tabs + 1, "Component", writer);
        // TargetSearch is written by IOBoolean.toXML under the same naming scheme.
        TargetSearch.toXML(tabs + 1, "TargetSearch", writer);
        AttributeType.toXML(tabs + 1, "AttributeType", writer);
        EnumComponent.toXML(tabs + 1, "EnumComponent", writer);
        EnumCode.toXML(tabs + 1, "EnumCode", writer);
        EnumName.toXML(tabs + 1, "EnumName", writer);
        
        
        ConnectorType.toXML(tabs + 1, "ConnectorType", writer);
        ConnectorSourceComponent.toXML(tabs + 1, "ConnectorSourceComponent", writer);
        Intermediate.toXML(tabs + 1, "Intermediate", writer);
        ConnectorTargetComponent.toXML(tabs + 1, "ConnectorTargetComponent", writer);
        ConnectorBusinessLabel.toXML(tabs + 1, "ConnectorBusinessLabel", writer);
        ConnectorTechnologyLabel.toXML(tabs + 1, "ConnectorTechnologyLabel", writer);
        ConnectorSecurityLabel.toXML(tabs + 1, "ConnectorSecurityLabel", writer);
        ConnectorSourceEntity.toXML(tabs + 1, "ConnectorSourceEntity", writer);
        ConnectorTargetEntity.toXML(tabs + 1, "ConnectorTargetEntity", writer);
        ConnectorSourceAttribute.toXML(tabs + 1, "ConnectorSourceAttribute", writer);
        ConnectorTargetAttribute.toXML(tabs + 1, "ConnectorTargetAttribute", writer);
        Throughput.toXML(tabs + 1, "Throughput", writer);
        ConnectorMethod.toXML(tabs + 1, "ConnectorMethod", writer);
        
        EntityComponent.toXML(tabs + 1, "EntityComponent", writer);
        EntityType.toXML(tabs + 1, "EntityType", writer);
        EntityEntity.toXML(tabs + 1, "EntityEntity", writer);
        
        ComponentComponent.toXML(tabs + 1, "ComponentComponent", writer);
        ComponentType.toXML(tabs + 1, "ComponentType", writer);
        Technology.toXML(tabs + 1, "Technology", writer);
        BusinessContact.toXML(tabs + 1, "BusinessContact", writer);
        TechnologyContact.toXML(tabs + 1, "TechnologyContact", writer);
        BusinessFunction.toXML(tabs + 1, "BusinessFunction", writer);
        BusinessProcess.toXML(tabs + 1, "BusinessProcess", writer);
        
        Exact.toXML(tabs + 1, "Exact", writer);
        WithDep.toXML(tabs + 1, "WithDep", writer);
        
        
        

        // The closing tag gets the same indentation as the opening tag.
        for (int i = 0; i < tabs; i++) {
            writer.write("  ");
        }
        writer.write("</" + elementName + ">\n");
    }

    /**
     * Delegates unchanged to toXMLStandard, so both calls produce identical output.
     */
    public void toXML(int tabs, String elementName, Writer writer) throws IOException {
        toXMLStandard(tabs, elementName, writer);
    }

    /**
     * Empty, so a visitor never reaches the holders through this object and traversal ends here.
     */
    public void childrenAccept(Visitor visitor) {
        // do nothing
    }

    /**
     * Visits only this object; since childrenAccept does nothing, top-down and bottom-up traversal
     * give the same single visit.
     */
    public void traverseTopDown(Visitor visitor) {
        accept(visitor);
    }

    /**
     * Same single visit as traverseTopDown.
     */
    public void traverseBottomUp(Visitor visitor) {
        accept(visitor);
    }

    /**
     * Returns Connector's text, or LogicalPath's text when Connector's is null or empty; if
     * LogicalPath's text is also null or empty, that is what is returned.
     */
    public String toString() {
        String value = Connector.toString();
        // Example: Connector text empty and LogicalPath text /a/b gives /a/b; Connector text X
        // gives X without consulting LogicalPath.
        if (value == null || value.length() == 0) {
            value = LogicalPath.toString();
        }
        return value;
    }

    /**
     * tab is ignored; the result is the same as toString().
     */
    public String toString(String tab) {
        return toString();
    }

    /**
     * Builds a dotted path by asking the parent for this object's global selector and appending
     * d's local name. Example: if the parent returns search.item for this object and d is the
     * Status holder, the result is search.item.Status; with no parent it is just Status. If d is
     * none of the holders, getMySelector gives an empty string, so the result ends in the dot, or
     * is empty without a parent.
     */
    public String getMyGlobalSelector(InteractionData d) {
        return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
    }

    /**
     * Maps a holder to its name by reference identity, checked in declaration order; equals is
     * never used, so an equal but distinct object gets no name. After a set method replaces a
     * holder, only the new instance is recognized.
     */
    public String getMySelector(InteractionData d) {
        if (Connector == d) {
            return "Connector";
        } else if (LogicalPath == d) {
            return "LogicalPath";
        } else if (Status == d) {
            return "Status";
        } else if (Release == d) {
            return "Release";
        } else if (AttributeAttribute == d) {
            return "AttributeAttribute";
        } else if (Description == d) {
            return "Description";
        } else if (MetaComponent == d) {
            return "MetaComponent";
        } else if (Infrastructure == d) {
            return "Infrastructure";
        } else if (DataType == d) {
            return "DataType";
        } else if (Values == d) {
            return "Values";
        } else if (Entity == d) {
            return "Entity";
        } else if (PhysicalEntity == d) {
            return "PhysicalEntity";
        } else if (Requirement == d) {
            return "Requirement";
        } else if (Remark == d) {
            return "Remark";
        } else if (BusinessObjectDependency == d) {
            return "BusinessObjectDependency";
        } else if (BusinessObjectAttributeDependency == d) {
            return "BusinessObjectAttributeDependency";
        } else if (EntityValue == d) {
            return "EntityValue";
        }  else if (Entitlement == d) {
            return "Entitlement";
        } else if (SearchAll == d) {
            return "SearchAll";
        } 
        
        else if (DeltaPath == d) {
            return "DeltaPath";
        } else if (AttributeComponent == d) {
            return "AttributeComponent";
        } else if (Attribute == d) {
            return "Attribute";
        } else if (Component == d) {
            return "Component";
        } else if (TargetSearch == d) {
            return "TargetSearch";
        } else if (AttributeType == d) {
            return "AttributeType";
        } else if (EnumComponent == d) {
            return "EnumComponent";
        } else if (EnumCode == d) {
            return "EnumCode";
        } else if (EnumName == d) {
            return "EnumName";
        }
        
        
        else if (ConnectorType == d) {
            return "ConnectorType";
        } else if (ConnectorSourceComponent == d) {
            return "ConnectorSourceComponent";
        } else if (Intermediate == d) {
            return "Intermediate";
        } else if (ConnectorTargetComponent == d) {
            return "ConnectorTargetComponent";
        } else if (ConnectorBusinessLabel == d) {
            return "ConnectorBusinessLabel";
        } else if (ConnectorTechnologyLabel == d) {
            return "ConnectorTechnologyLabel";
        } else if (ConnectorSecurityLabel == d) {
            return "ConnectorSecurityLabel";
        } else if (ConnectorSourceEntity == d) {
            return "ConnectorSourceEntity";
        } else if (ConnectorTargetEntity == d) {
            return "ConnectorTargetEntity";
        } else if (ConnectorSourceAttribute == d) {
            return "ConnectorSourceAttribute";
        } else if (ConnectorTargetAttribute == d) {
            return "ConnectorTargetAttribute";
        } else if (Throughput == d) {
            return "Throughput";
        } else if (ConnectorMethod == d) {
            return "ConnectorMethod";
        }
        
        else if (EntityComponent == d) {
            return "EntityComponent";
        } else if (EntityType == d) {
            return "EntityType";
        } else if (EntityEntity == d) {
            return "EntityEntity";
        }
        
        
        else if (ComponentComponent == d) {
            return "ComponentComponent";
        } else if (ComponentType == d) {
            return "ComponentType";
        } else if (Technology == d) {
            return "Technology";
        } else if (BusinessContact == d) {
            return "BusinessContact";
        } else if (TechnologyContact == d) {
            return "TechnologyContact";
        } else if (BusinessFunction == d) {
            return "BusinessFunction";
        } else if (BusinessProcess == d) {
            return "BusinessProcess";
        }
        
        else if (Exact == d) {
            return "Exact";
        } else if (WithDep == d) {
            return "WithDep";
        }
        
        // Empty string when d is none of the current holders.
        return "";
    }

    /**
     * Forwards activ to every holder in declaration order and does nothing else with it.
     */
    public void update(boolean activ) {
        Connector.update(activ);
        LogicalPath.update(activ);
        Status.update(activ);
        Release.update(activ);
        AttributeAttribute.update(activ);
        Description.update(activ);
        MetaComponent.update(activ);
        Infrastructure.update(activ);
        DataType.update(activ);
        Values.update(activ);
        Entity.update(activ);
        PhysicalEntity.update(activ);
        Requirement.update(activ);
        Remark.update(activ);
        BusinessObjectDependency.update(activ);
        BusinessObjectAttributeDependency.update(activ);
        EntityValue.update(activ);
        Entitlement.update(activ);
        SearchAll.update(activ);
        
        DeltaPath.update(activ);
        AttributeComponent.update(activ);
        Attribute.update(activ);
        Component.update(activ);
        TargetSearch.update(activ);
        AttributeType.update(activ);
        EnumComponent.update(activ);
        EnumCode.update(activ);
        EnumName.update(activ);
        
        
        ConnectorType.update(activ);
        ConnectorSourceComponent.update(activ);
        Intermediate.update(activ);
        ConnectorTargetComponent.update(activ);
        ConnectorBusinessLabel.update(activ);
        ConnectorTechnologyLabel.update(activ);
        ConnectorSecurityLabel.update(activ);
        ConnectorSourceEntity.update(activ);
        ConnectorTargetEntity.update(activ);
        ConnectorSourceAttribute.update(activ);
        ConnectorTargetAttribute.update(activ);
        Throughput.update(activ);
        ConnectorMethod.update(activ);
        
        EntityComponent.update(activ);
        EntityType.update(activ);
        EntityEntity.update(activ);
        
        ComponentComponent.update(activ);
        ComponentType.update(activ);
        Technology.update(activ);
        BusinessContact.update(activ);
        TechnologyContact.update(activ);
        BusinessFunction.update(activ);
        BusinessProcess.update(activ);
        
        Exact.update(activ);
        WithDep.update(activ);
        
    }

    public void initActions() {
        if (getActions().size() > 0) {
            return;
        }
    }
}
