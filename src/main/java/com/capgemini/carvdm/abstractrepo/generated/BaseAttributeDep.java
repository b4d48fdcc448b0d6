/*
 * Holds one attribute-dependency record as a fixed set of typed value holders, each registered by
 * name and type in the inherited metadata list when the record is built. Data comes in through
 * importFromXML, which reads XML attributes and child elements with prefix stripping and
 * case-insensitive names, or through loadFromXML, which reads child elements only. Data goes out
 * through toXML. The same field order recurs in the definedness check, copying, user search, both
 * readers, the writer, selector lookup and update fan-out, so a new field must be added to each.
 * The parent set by setParent feeds getParentIDT and the dotted path from getMyGlobalSelector.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.base.repository.IBaseAttributeDep;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;

import jaldano.User;
import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IOString;
import jaldano.datamodel.IOText;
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
 * Acts as a tuple whose members are the holders below. It also implements ReferenceManager, the
 * same type it accepts as its own parent, so records can sit in a chain of managers that
 * getMyGlobalSelector reads through.
 */
public class BaseAttributeDep extends TupelInteractionData
        implements
            ReferenceManager,
            IBaseAttributeDep {
    /**
     * Owning manager, null until setParent is called. getCopy does not carry it over, so a copy
     * starts detached and its global selector is just the field name.
     */
    private ReferenceManager parent;
    /**
     * Primary identifying value: getName returns its value, toString prefers its text, and the
     * tooltip opens with it in bold.
     */
    private IOString Attribute;
    /**
     * The only free-text holder. It is the fallback for toString when Attribute renders empty, and
     * the tooltip always appends it.
     */
    private IOText Description;
    private IOString MetaComponent;
    private IOString LogicalPath;
    private IOString Infrastructure;
    private IOString DataType;
    private IOString Values;
    private IOString Entity;
    private IOString Length;
    private IOString Precision;
    private IOString Scale;
    private IOString Format;
    private IOString Multiplicity;
    private IOString MinValue;
    private IOString MaxValue;
    private IOString PhysicalAttribute;
    private IOString BusinessObjectDependency;
    private IOString BusinessObjectAttributeDependency;
    private IOString Remark;
    private IOString RequirementId;
    private IOString Component;
    private IOString Physical;
    private IOString PhysicalEntity;
    private IOString URL;
    private IOString Discriminator;
    private IOString BusinessObject;
    private IOString BusinessFunction;
    private IOString BusinessProcess;
    private IOString Technology;
    private IOString BusinessContact;
    private IOString TechnologyContact;
    /**
     * One of two boolean holders. The XML readers pass it either the raw attribute string through
     * setValue or its child element, so any conversion from text to a boolean is left to
     * IOBoolean.
     */
    private IOBoolean ImplicitImport;
    /**
     * Second boolean holder. Like ImplicitImport, it is registered, copied, read and written with
     * the IOBoolean type rather than as plain text.
     */
    private IOBoolean IsBusinessObjectAttribute;
    private IOString BusinessObjectAttributeMapping;
    private IOString BusinessObjectAttributeMappingDiscriminator;
    private IOString BusinessObjectMapping;
    private IOString BusinessObjectMappingDiscriminator;
    private IOString NameInBusinessLanguage;
    private IOString ConstantValue;
    private IOString MetaType;
    private IOString GUIName;
    private IOString GUIType;
    private IOString Namespace;
    private IOString Nullable;

    /**
     * Builds every holder, links it back to this record, and appends a metadata entry made of
     * class name, field name and holder, in declared field order. Only after all holders exist
     * does it call init and fire a change event with this record as source. Nothing here sets the
     * parent, so a fresh record starts detached.
     */
    public BaseAttributeDep() {
        // The metadata container must be installed before the first append below, since every
        // registration goes through getTupelMetaDataInfo.
        setTupelMetaDataInfo(new TupelMetaDataInfo());
        // Each record creates its own holders here, so two freshly built records do not share any
        // holder; only a setter can later install a shared one.
        Attribute = new IOString();
        // Setting the parent lets the holder refer back to this record. The setters below do not
        // repeat this step for a replacement holder.
        Attribute.setParentIDT(this);
        // The class name string and the field name are plain literals. Renaming a field or
        // changing its holder type means editing both strings by hand to keep the metadata in line
        // with the field.
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "Attribute", Attribute));
        // Description registers as IOText rather than IOString, matching its declared type. The
        // class name literal must follow any change of that type.
        Description = new IOText();
        Description.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOText", "Description", Description));
        MetaComponent = new IOString();
        MetaComponent.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "MetaComponent",
                MetaComponent));
        LogicalPath = new IOString();
        LogicalPath.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "LogicalPath", LogicalPath));
        Infrastructure = new IOString();
        Infrastructure.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "Infrastructure",
                Infrastructure));
        DataType = new IOString();
        DataType.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "DataType", DataType));
        Values = new IOString();
        Values.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "Values", Values));
        Entity = new IOString();
        Entity.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "Entity", Entity));
        Length = new IOString();
        Length.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "Length", Length));
        Precision = new IOString();
        Precision.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "Precision", Precision));
        Scale = new IOString();
        Scale.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "Scale", Scale));
        Format = new IOString();
        Format.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "Format", Format));
        Multiplicity = new IOString();
        Multiplicity.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "Multiplicity", Multiplicity));
        MinValue = new IOString();
        MinValue.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "MinValue", MinValue));
        MaxValue = new IOString();
        MaxValue.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "MaxValue", MaxValue));
        PhysicalAttribute = new IOString();
        PhysicalAttribute.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "PhysicalAttribute",
                PhysicalAttribute));
        BusinessObjectDependency = new IOString();
        BusinessObjectDependency.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "BusinessObjectDependency",
                BusinessObjectDependency));
        BusinessObjectAttributeDependency = new IOString();
        BusinessObjectAttributeDependency.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString",
                "BusinessObjectAttributeDependency",
                BusinessObjectAttributeDependency));
        Remark = new IOString();
        Remark.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "Remark", Remark));
        RequirementId = new IOString();
        RequirementId.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "RequirementId",
                RequirementId));
        Component = new IOString();
        Component.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "Component", Component));
        Physical = new IOString();
        Physical.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "Physical", Physical));
        PhysicalEntity = new IOString();
        PhysicalEntity.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "PhysicalEntity",
                PhysicalEntity));
        URL = new IOString();
        URL.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "URL", URL));
        Discriminator = new IOString();
        Discriminator.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "Discriminator",
                Discriminator));
        BusinessObject = new IOString();
        BusinessObject.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "BusinessObject",
                BusinessObject));
        BusinessFunction = new IOString();
        BusinessFunction.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "BusinessFunction",
                BusinessFunction));
        BusinessProcess = new IOString();
        BusinessProcess.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "BusinessProcess",
                BusinessProcess));
        Technology = new IOString();
        Technology.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "Technology", Technology));
        BusinessContact = new IOString();
        BusinessContact.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "BusinessContact",
                BusinessContact));
        TechnologyContact = new IOString();
        TechnologyContact.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "TechnologyContact",
                TechnologyContact));
        // Boolean holders register with the IOBoolean class name. Otherwise they follow the same
        // create, link and register pattern as the string holders.
        ImplicitImport = new IOBoolean();
        ImplicitImport.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOBoolean", "ImplicitImport",
                ImplicitImport));
        IsBusinessObjectAttribute = new IOBoolean();
        IsBusinessObjectAttribute.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOBoolean", "IsBusinessObjectAttribute",
                IsBusinessObjectAttribute));
        BusinessObjectAttributeMapping = new IOString();
        BusinessObjectAttributeMapping.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString",
                "BusinessObjectAttributeMapping",
                BusinessObjectAttributeMapping));
        BusinessObjectAttributeMappingDiscriminator = new IOString();
        BusinessObjectAttributeMappingDiscriminator.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString",
                "BusinessObjectAttributeMappingDiscriminator",
                BusinessObjectAttributeMappingDiscriminator));
        BusinessObjectMapping = new IOString();
        BusinessObjectMapping.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "BusinessObjectMapping",
                BusinessObjectMapping));
        BusinessObjectMappingDiscriminator = new IOString();
        BusinessObjectMappingDiscriminator.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString",
                "BusinessObjectMappingDiscriminator",
                BusinessObjectMappingDiscriminator));
        NameInBusinessLanguage = new IOString();
        NameInBusinessLanguage.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "NameInBusinessLanguage",
                NameInBusinessLanguage));
        ConstantValue = new IOString();
        ConstantValue.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "ConstantValue",
                ConstantValue));
        MetaType = new IOString();
        MetaType.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "MetaType", MetaType));
        GUIName = new IOString();
        GUIName.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "GUIName", GUIName));
        GUIType = new IOString();
        GUIType.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "GUIType", GUIType));
        Namespace = new IOString();
        Namespace.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "Namespace", Namespace));
        Nullable = new IOString();
        Nullable.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData(
                "jaldano.datamodel.IOString", "Nullable", Nullable));

        // Called only after every holder field has been assigned, so init runs against a fully
        // populated record.
        init();
        // Fired last, with this record as the event source, once construction is otherwise
        // complete. getCopy triggers this as well, because it builds its result through this
        // constructor.
        fireChangeEvent(new EventObject(this));

    }

    /**
     * Any change event passed in is ignored; no derived value is recomputed here.
     */
    public void computeChangeEvent(EventObject e) {
    }

    /**
     * A record counts as defined only when every holder reports isDef true. Checks run in
     * declaration order and stop at the first undefined holder, so if Attribute is undefined no
     * other holder is asked.
     */
    public boolean isDef() {
        if (!Attribute.isDef())
            return false;
        if (!Description.isDef())
            return false;
        if (!MetaComponent.isDef())
            return false;
        if (!LogicalPath.isDef())
            return false;
        if (!Infrastructure.isDef())
            return false;
        if (!DataType.isDef())
            return false;
        if (!Values.isDef())
            return false;
        if (!Entity.isDef())
            return false;
        if (!Length.isDef())
            return false;
        if (!Precision.isDef())
            return false;
        if (!Scale.isDef())
            return false;
        if (!Format.isDef())
            return false;
        if (!Multiplicity.isDef())
            return false;
        if (!MinValue.isDef())
            return false;
        if (!MaxValue.isDef())
            return false;
        if (!PhysicalAttribute.isDef())
            return false;
        if (!BusinessObjectDependency.isDef())
            return false;
        if (!BusinessObjectAttributeDependency.isDef())
            return false;
        if (!Remark.isDef())
            return false;
        if (!RequirementId.isDef())
            return false;
        if (!Component.isDef())
            return false;
        if (!Physical.isDef())
            return false;
        if (!PhysicalEntity.isDef())
            return false;
        if (!URL.isDef())
            return false;
        if (!Discriminator.isDef())
            return false;
        if (!BusinessObject.isDef())
            return false;
        if (!BusinessFunction.isDef())
            return false;
        if (!BusinessProcess.isDef())
            return false;
        if (!Technology.isDef())
            return false;
        if (!BusinessContact.isDef())
            return false;
        if (!TechnologyContact.isDef())
            return false;
        if (!ImplicitImport.isDef())
            return false;
        if (!IsBusinessObjectAttribute.isDef())
            return false;
        if (!BusinessObjectAttributeMapping.isDef())
            return false;
        if (!BusinessObjectAttributeMappingDiscriminator.isDef())
            return false;
        if (!BusinessObjectMapping.isDef())
            return false;
        if (!BusinessObjectMappingDiscriminator.isDef())
            return false;
        if (!NameInBusinessLanguage.isDef())
            return false;
        if (!ConstantValue.isDef())
            return false;
        if (!MetaType.isDef())
            return false;
        if (!GUIName.isDef())
            return false;
        if (!GUIType.isDef())
            return false;
        if (!Namespace.isDef())
            return false;
        if (!Nullable.isDef())
            return false;
        // Reached only after all forty-four holders have passed their check.
        return true;
    }

    /**
     * Builds an independent record through the constructor and transfers each holder's value with
     * getValue and setValue. The copy therefore gets its own holders instead of sharing these, and
     * the parent link is not transferred.
     */
    public BaseAttributeDep getCopy() {
        // The constructor runs in full here, including init and its change event, before any value
        // is copied in.
        BaseAttributeDep item = new BaseAttributeDep();
        // Values are read through the getters, so if a setter has replaced a holder on this
        // record, the replacement's value is the one copied.
        item.getAttribute().setValue(getAttribute().getValue());
        item.getDescription().setValue(getDescription().getValue());
        item.getMetaComponent().setValue(getMetaComponent().getValue());
        item.getLogicalPath().setValue(getLogicalPath().getValue());
        item.getInfrastructure().setValue(getInfrastructure().getValue());
        item.getDataType().setValue(getDataType().getValue());
        item.getValues().setValue(getValues().getValue());
        item.getEntity().setValue(getEntity().getValue());
        item.getLength().setValue(getLength().getValue());
        item.getPrecision().setValue(getPrecision().getValue());
        item.getScale().setValue(getScale().getValue());
        item.getFormat().setValue(getFormat().getValue());
        item.getMultiplicity().setValue(getMultiplicity().getValue());
        item.getMinValue().setValue(getMinValue().getValue());
        item.getMaxValue().setValue(getMaxValue().getValue());
        item.getPhysicalAttribute().setValue(getPhysicalAttribute().getValue());
        item.getBusinessObjectDependency()
                .setValue(getBusinessObjectDependency().getValue());
        item.getBusinessObjectAttributeDependency()
                .setValue(getBusinessObjectAttributeDependency().getValue());
        item.getRemark().setValue(getRemark().getValue());
        item.getRequirementId().setValue(getRequirementId().getValue());
        item.getComponent().setValue(getComponent().getValue());
        item.getPhysical().setValue(getPhysical().getValue());
        item.getPhysicalEntity().setValue(getPhysicalEntity().getValue());
        item.getURL().setValue(getURL().getValue());
        item.getDiscriminator().setValue(getDiscriminator().getValue());
        item.getBusinessObject().setValue(getBusinessObject().getValue());
        item.getBusinessFunction().setValue(getBusinessFunction().getValue());
        item.getBusinessProcess().setValue(getBusinessProcess().getValue());
        item.getTechnology().setValue(getTechnology().getValue());
        item.getBusinessContact().setValue(getBusinessContact().getValue());
        item.getTechnologyContact().setValue(getTechnologyContact().getValue());
        // Boolean holders copy the same way. The value type is whatever IOBoolean.getValue returns
        // and IOBoolean.setValue accepts.
        item.getImplicitImport().setValue(getImplicitImport().getValue());
        item.getIsBusinessObjectAttribute()
                .setValue(getIsBusinessObjectAttribute().getValue());
        item.getBusinessObjectAttributeMapping()
                .setValue(getBusinessObjectAttributeMapping().getValue());
        item.getBusinessObjectAttributeMappingDiscriminator().setValue(
                getBusinessObjectAttributeMappingDiscriminator().getValue());
        item.getBusinessObjectMapping()
                .setValue(getBusinessObjectMapping().getValue());
        item.getBusinessObjectMappingDiscriminator()
                .setValue(getBusinessObjectMappingDiscriminator().getValue());
        item.getNameInBusinessLanguage()
                .setValue(getNameInBusinessLanguage().getValue());
        item.getConstantValue().setValue(getConstantValue().getValue());
        item.getMetaType().setValue(getMetaType().getValue());
        item.getGUIName().setValue(getGUIName().getValue());
        item.getGUIType().setValue(getGUIType().getValue());
        item.getNamespace().setValue(getNamespace().getValue());
        item.getNullable().setValue(getNullable().getValue());
        // The returned record carries the same values but no parent.
        return item;
    }

    /**
     * Copies in the opposite direction from getCopy: the argument is the source and this record is
     * the target. Each pair is handled by the holder's own setCopy rather than by getValue and
     * setValue. The fields are never reassigned, so holder objects referenced elsewhere remain the
     * ones in use.
     */
    public void setCopy(BaseAttributeDep item) {
        // A null item throws a NullPointerException at this first getter call, before any holder
        // has been changed.
        Attribute.setCopy(item.getAttribute());
        Description.setCopy(item.getDescription());
        MetaComponent.setCopy(item.getMetaComponent());
        LogicalPath.setCopy(item.getLogicalPath());
        Infrastructure.setCopy(item.getInfrastructure());
        DataType.setCopy(item.getDataType());
        Values.setCopy(item.getValues());
        Entity.setCopy(item.getEntity());
        Length.setCopy(item.getLength());
        Precision.setCopy(item.getPrecision());
        Scale.setCopy(item.getScale());
        Format.setCopy(item.getFormat());
        Multiplicity.setCopy(item.getMultiplicity());
        MinValue.setCopy(item.getMinValue());
        MaxValue.setCopy(item.getMaxValue());
        PhysicalAttribute.setCopy(item.getPhysicalAttribute());
        BusinessObjectDependency.setCopy(item.getBusinessObjectDependency());
        BusinessObjectAttributeDependency
                .setCopy(item.getBusinessObjectAttributeDependency());
        Remark.setCopy(item.getRemark());
        RequirementId.setCopy(item.getRequirementId());
        Component.setCopy(item.getComponent());
        Physical.setCopy(item.getPhysical());
        PhysicalEntity.setCopy(item.getPhysicalEntity());
        URL.setCopy(item.getURL());
        Discriminator.setCopy(item.getDiscriminator());
        BusinessObject.setCopy(item.getBusinessObject());
        BusinessFunction.setCopy(item.getBusinessFunction());
        BusinessProcess.setCopy(item.getBusinessProcess());
        Technology.setCopy(item.getTechnology());
        BusinessContact.setCopy(item.getBusinessContact());
        TechnologyContact.setCopy(item.getTechnologyContact());
        ImplicitImport.setCopy(item.getImplicitImport());
        IsBusinessObjectAttribute
                .setCopy(item.getIsBusinessObjectAttribute());
        BusinessObjectAttributeMapping
                .setCopy(item.getBusinessObjectAttributeMapping());
        BusinessObjectAttributeMappingDiscriminator.setCopy(
                item.getBusinessObjectAttributeMappingDiscriminator());
        BusinessObjectMapping.setCopy(item.getBusinessObjectMapping());
        BusinessObjectMappingDiscriminator
                .setCopy(item.getBusinessObjectMappingDiscriminator());
        NameInBusinessLanguage.setCopy(item.getNameInBusinessLanguage());
        ConstantValue.setCopy(item.getConstantValue());
        MetaType.setCopy(item.getMetaType());
        GUIName.setCopy(item.getGUIName());
        GUIType.setCopy(item.getGUIType());
        Namespace.setCopy(item.getNamespace());
        Nullable.setCopy(item.getNullable());
    }

    /**
     * Creates a new BaseAttributeDepPanel bound to this record on every call; nothing is cached.
     */
    public JPanel getForm() {
        return new BaseAttributeDepPanel(this);
    }

    /**
     * Exposes the ReferenceManager parent through the generic parent accessor, returning null
     * while the record is detached.
     */
    public Object getParentIDT() {
        return getParent();
    }

    /**
     * Answers whether the given user is this record itself or is reported by any of its holders.
     */
    public boolean hasUser(User user) {
        // Reference identity, not equals, decides this first case.
        if (user == this) {
            return true;
        } else {
            // The chain of ors stops at the first holder that returns true, in declaration order.
            // When no holder claims the user, the result is false.
            return Attribute.hasUser(user) || Description.hasUser(user)
                    || MetaComponent.hasUser(user) || LogicalPath.hasUser(user)
                    || Infrastructure.hasUser(user) || DataType.hasUser(user)
                    || Values.hasUser(user) || Entity.hasUser(user)
                    || Length.hasUser(user) || Precision.hasUser(user)
                    || Scale.hasUser(user) || Format.hasUser(user)
                    || Multiplicity.hasUser(user) || MinValue.hasUser(user)
                    || MaxValue.hasUser(user)
                    || PhysicalAttribute.hasUser(user)
                    || BusinessObjectDependency.hasUser(user)
                    || BusinessObjectAttributeDependency.hasUser(user)
                    || Remark.hasUser(user) || RequirementId.hasUser(user)
                    || Component.hasUser(user) || Physical.hasUser(user)
                    || PhysicalEntity.hasUser(user) || URL.hasUser(user)
                    || Discriminator.hasUser(user)
                    || BusinessObject.hasUser(user)
                    || BusinessFunction.hasUser(user)
                    || BusinessProcess.hasUser(user)
                    || Technology.hasUser(user)
                    || BusinessContact.hasUser(user)
                    || TechnologyContact.hasUser(user)
                    || ImplicitImport.hasUser(user)
                    || IsBusinessObjectAttribute.hasUser(user)
                    || BusinessObjectAttributeMapping.hasUser(user)
                    || BusinessObjectAttributeMappingDiscriminator
                            .hasUser(user)
                    || BusinessObjectMapping.hasUser(user)
                    || BusinessObjectMappingDiscriminator.hasUser(user)
                    || NameInBusinessLanguage.hasUser(user)
                    || ConstantValue.hasUser(user) || MetaType.hasUser(user)
                    || GUIName.hasUser(user) || GUIType.hasUser(user)
                    || Namespace.hasUser(user) || Nullable.hasUser(user);
        }
    }

    /**
     * Returns the manager stored by setParent, or null if none was set.
     */
    public ReferenceManager getParent() {
        return parent;
    }

    /**
     * Fills holders from an element in two passes. First, each XML attribute is matched to a field
     * and its text is passed to setValue. Then each child element is matched and handed to that
     * holder's importFromXML. Names are normalised by turning hyphens into underscores and
     * dropping everything up to the first colon, then compared ignoring case; names that match no
     * field are skipped silently. Because the child pass runs second, a child element for a field
     * is applied after an attribute of the same name.
     */
    public void importFromXML(Element e) {
        // DOM does not fix the order of attributes in a NamedNodeMap. That only matters when two
        // attributes normalise to the same field, as a:Remark and b:Remark do, in which case
        // whichever comes later is applied last.
        NamedNodeMap map = e.getAttributes();
        for (int i = 0; i < map.getLength(); i++) {
            Node node = map.item(i);
            // Hyphens become underscores before matching, and no field name contains an
            // underscore. An attribute spelled data-type therefore becomes data_type and matches
            // no branch, while DataType or datatype does match.
            String attrName = node.getNodeName().replaceAll("-", "_");
            // Only the first colon counts: ns:Remark becomes Remark, but a:b:Remark becomes
            // b:Remark and matches nothing.
            int colonIndex = attrName.indexOf(":");
            // indexOf yields -1 when there is no prefix, leaving the name unchanged.
            if (colonIndex > -1) {
                attrName = attrName.substring(colonIndex + 1,
                        attrName.length());
            }
            // equalsIgnoreCase makes REMARK, remark and Remark equivalent. Branches are tried in
            // field order, and at most one fires per attribute because the field names are
            // distinct.
            if (attrName.equalsIgnoreCase("Attribute")) {
                Attribute.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Description")) {
                Description.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("MetaComponent")) {
                MetaComponent.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("LogicalPath")) {
                LogicalPath.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Infrastructure")) {
                Infrastructure.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("DataType")) {
                DataType.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Values")) {
                Values.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Entity")) {
                Entity.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Length")) {
                Length.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Precision")) {
                Precision.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Scale")) {
                Scale.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Format")) {
                Format.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Multiplicity")) {
                Multiplicity.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("MinValue")) {
                MinValue.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("MaxValue")) {
                MaxValue.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("PhysicalAttribute")) {
                PhysicalAttribute.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("BusinessObjectDependency")) {
                BusinessObjectDependency.setValue(node.getNodeValue());
            } else if (attrName
                    .equalsIgnoreCase("BusinessObjectAttributeDependency")) {
                BusinessObjectAttributeDependency.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Remark")) {
                Remark.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("RequirementId")) {
                RequirementId.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Component")) {
                Component.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Physical")) {
                Physical.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("PhysicalEntity")) {
                PhysicalEntity.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("URL")) {
                URL.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Discriminator")) {
                Discriminator.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("BusinessObject")) {
                BusinessObject.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("BusinessFunction")) {
                BusinessFunction.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("BusinessProcess")) {
                BusinessProcess.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Technology")) {
                Technology.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("BusinessContact")) {
                BusinessContact.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("TechnologyContact")) {
                TechnologyContact.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("ImplicitImport")) {
                // The boolean holder receives the raw attribute text, so how a string such as true
                // becomes a value depends entirely on IOBoolean.setValue.
                ImplicitImport.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("IsBusinessObjectAttribute")) {
                IsBusinessObjectAttribute.setValue(node.getNodeValue());
            } else if (attrName
                    .equalsIgnoreCase("BusinessObjectAttributeMapping")) {
                BusinessObjectAttributeMapping.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase(
                    "BusinessObjectAttributeMappingDiscriminator")) {
                BusinessObjectAttributeMappingDiscriminator
                        .setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("BusinessObjectMapping")) {
                BusinessObjectMapping.setValue(node.getNodeValue());
            } else if (attrName
                    .equalsIgnoreCase("BusinessObjectMappingDiscriminator")) {
                BusinessObjectMappingDiscriminator
                        .setValue(node.getNodeValue());
            } else if (attrName
                    .equalsIgnoreCase("NameInBusinessLanguage")) {
                NameInBusinessLanguage.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("ConstantValue")) {
                ConstantValue.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("MetaType")) {
                MetaType.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("GUIName")) {
                GUIName.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("GUIType")) {
                GUIType.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Namespace")) {
                Namespace.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Nullable")) {
                // No else branch follows, so attributes outside the field list are skipped without
                // error.
                Nullable.setValue(node.getNodeValue());
            }
        }
        // Second pass, over child nodes in document order. When the same child name repeats, each
        // later one is applied after the earlier ones.
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            // Text, comment and other non-element nodes are skipped, including the whitespace
            // between child tags.
            if (child instanceof Element) {
                // Child names get the same hyphen and prefix normalisation as the attribute names
                // above.
                String childName = child.getNodeName().replaceAll("-", "_");
                int colonIndex = childName.indexOf(":");
                if (colonIndex > -1) {
                    childName = childName.substring(colonIndex + 1,
                            childName.length());
                }
                // The cast follows the instanceof check, so it cannot fail here.
                Element childElement = (Element) child;
                // Each matched child is passed whole to the holder's own importFromXML, which
                // decides how its content is read.
                if (childName.equalsIgnoreCase("Attribute")) {
                    Attribute.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Description")) {
                    Description.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("MetaComponent")) {
                    MetaComponent.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("LogicalPath")) {
                    LogicalPath.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Infrastructure")) {
                    Infrastructure.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("DataType")) {
                    DataType.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Values")) {
                    Values.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Entity")) {
                    Entity.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Length")) {
                    Length.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Precision")) {
                    Precision.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Scale")) {
                    Scale.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Format")) {
                    Format.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Multiplicity")) {
                    Multiplicity.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("MinValue")) {
                    MinValue.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("MaxValue")) {
                    MaxValue.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("PhysicalAttribute")) {
                    PhysicalAttribute.importFromXML(childElement);
                } else if (childName
                        .equalsIgnoreCase("BusinessObjectDependency")) {
                    BusinessObjectDependency.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase(
                        "BusinessObjectAttributeDependency")) {
                    BusinessObjectAttributeDependency
                            .importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Remark")) {
                    Remark.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("RequirementId")) {
                    RequirementId.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Component")) {
                    Component.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Physical")) {
                    Physical.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("PhysicalEntity")) {
                    PhysicalEntity.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("URL")) {
                    URL.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Discriminator")) {
                    Discriminator.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("BusinessObject")) {
                    BusinessObject.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("BusinessFunction")) {
                    BusinessFunction.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("BusinessProcess")) {
                    BusinessProcess.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Technology")) {
                    Technology.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("BusinessContact")) {
                    BusinessContact.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("TechnologyContact")) {
                    TechnologyContact.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ImplicitImport")) {
                    ImplicitImport.importFromXML(childElement);
                } else if (childName
                        .equalsIgnoreCase("IsBusinessObjectAttribute")) {
                    IsBusinessObjectAttribute.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase(
                        "BusinessObjectAttributeMapping")) {
                    BusinessObjectAttributeMapping.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase(
                        "BusinessObjectAttributeMappingDiscriminator")) {
                    BusinessObjectAttributeMappingDiscriminator
                            .importFromXML(childElement);
                } else if (childName
                        .equalsIgnoreCase("BusinessObjectMapping")) {
                    BusinessObjectMapping.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase(
                        "BusinessObjectMappingDiscriminator")) {
                    BusinessObjectMappingDiscriminator
                            .importFromXML(childElement);
                } else if (childName
                        .equalsIgnoreCase("NameInBusinessLanguage")) {
                    NameInBusinessLanguage.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ConstantValue")) {
                    ConstantValue.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("MetaType")) {
                    MetaType.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("GUIName")) {
                    GUIName.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("GUIType")) {
                    GUIType.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Namespace")) {
                    Namespace.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Nullable")) {
                    Nullable.importFromXML(childElement);
                }
            }
        }
    }

    /**
     * Reads child elements only, ignoring the attributes on e, and passes each recognised child to
     * the holder's loadFromXML. Names are lowercased and compared exactly, with no hyphen or
     * prefix handling. So ns:remark matches nothing, while Remark and REMARK both reach the Remark
     * holder. Unrecognised children are skipped.
     */
    public void loadFromXML(Element e) {
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child instanceof Element) {
                // Unlike importFromXML, the raw node name is used, so a qualified name keeps its
                // prefix and will not match any branch.
                String childName = child.getNodeName();
                Element childElement = (Element) child;
                // Each branch lowercases the name again before comparing it against an
                // all-lowercase literal. Every element name that toXMLStandard writes lowercases
                // to one of these literals.
                if (childName.toLowerCase().equals("attribute")) {
                    Attribute.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("description")) {
                    Description.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("metacomponent")) {
                    MetaComponent.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("logicalpath")) {
                    LogicalPath.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("infrastructure")) {
                    Infrastructure.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("datatype")) {
                    DataType.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("values")) {
                    Values.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("entity")) {
                    Entity.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("length")) {
                    Length.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("precision")) {
                    Precision.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("scale")) {
                    Scale.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("format")) {
                    Format.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("multiplicity")) {
                    Multiplicity.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("minvalue")) {
                    MinValue.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("maxvalue")) {
                    MaxValue.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("physicalattribute")) {
                    PhysicalAttribute.loadFromXML(childElement);
                } else if (childName
                        .toLowerCase().equals("businessobjectdependency")) {
                    BusinessObjectDependency.loadFromXML(childElement);
                } else if (childName.toLowerCase()
                        .equals("businessobjectattributedependency")) {
                    BusinessObjectAttributeDependency.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("remark")) {
                    Remark.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("requirementid")) {
                    RequirementId.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("component")) {
                    Component.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("physical")) {
                    Physical.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("physicalentity")) {
                    PhysicalEntity.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("url")) {
                    URL.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("discriminator")) {
                    Discriminator.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("businessobject")) {
                    BusinessObject.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("businessfunction")) {
                    BusinessFunction.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("businessprocess")) {
                    BusinessProcess.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("technology")) {
                    Technology.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("businesscontact")) {
                    BusinessContact.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("technologycontact")) {
                    TechnologyContact.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("implicitimport")) {
                    ImplicitImport.loadFromXML(childElement);
                } else if (childName
                        .toLowerCase().equals("isbusinessobjectattribute")) {
                    IsBusinessObjectAttribute.loadFromXML(childElement);
                } else if (childName
                        .toLowerCase().equals("businessobjectattributemapping")) {
                    BusinessObjectAttributeMapping.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals(
                        "businessobjectattributemappingdiscriminator")) {
                    BusinessObjectAttributeMappingDiscriminator
                            .loadFromXML(childElement);
                } else if (childName
                        .toLowerCase().equals("businessobjectmapping")) {
                    BusinessObjectMapping.loadFromXML(childElement);
                } else if (childName.toLowerCase()
                        .equals("businessobjectmappingdiscriminator")) {
                    BusinessObjectMappingDiscriminator.loadFromXML(childElement);
                } else if (childName
                        .toLowerCase().equals("nameinbusinesslanguage")) {
                    NameInBusinessLanguage.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("constantvalue")) {
                    ConstantValue.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("metatype")) {
                    MetaType.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("guiname")) {
                    GUIName.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("guitype")) {
                    GUIType.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("namespace")) {
                    Namespace.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("nullable")) {
                    Nullable.loadFromXML(childElement);
                }
            }
        }
    }

    /**
     * Stores the owner used by getParent, getParentIDT and getMyGlobalSelector. Passing null
     * detaches the record, so its selector loses the parent prefix.
     */
    public void setParent(ReferenceManager parent) {
        this.parent = parent;
    }

    /**
     * Getters return the live holder, not a copy, so a caller that sets a value on it changes this
     * record directly.
     */
    public IOString getAttribute() {
        return Attribute;
    }

    /**
     * Replaces the holder in four ordered steps. It unsubscribes this record from the old holder's
     * listener list, stores the new holder, fires a change event on the new holder with this
     * record as source, and then subscribes this record to the new holder. Every setter below
     * follows this same sequence.
     */
    public void setAttribute(IOString Attribute) {
        // Must run before the field is overwritten, because afterwards the old holder is no longer
        // reachable to remove the listener from.
        this.Attribute.getDataListeners().remove(this);
        // The parameter shadows the field: this.Attribute is the field and the bare name is the
        // argument. A null argument is stored here and then throws a NullPointerException on the
        // next line.
        this.Attribute = Attribute;
        // The event fires before this record is appended as a listener, so this record is not yet
        // on the new holder's listener list when the event is raised.
        Attribute.fireChangeEvent(new EventObject(this));
        // Subscribing last means this record follows the new holder from now on. Unlike the
        // constructor, this does not set the incoming holder's parent link.
        Attribute.getDataListeners().append(this);
    }

    public IOText getDescription() {
        return Description;
    }

    /**
     * Same sequence as the string setters, but for the IOText holder, so the replacement must be
     * an IOText.
     */
    public void setDescription(IOText Description) {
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

    public IOString getLogicalPath() {
        return LogicalPath;
    }

    public void setLogicalPath(IOString LogicalPath) {
        this.LogicalPath.getDataListeners().remove(this);
        this.LogicalPath = LogicalPath;
        LogicalPath.fireChangeEvent(new EventObject(this));
        LogicalPath.getDataListeners().append(this);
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

    public IOString getLength() {
        return Length;
    }

    public void setLength(IOString Length) {
        this.Length.getDataListeners().remove(this);
        this.Length = Length;
        Length.fireChangeEvent(new EventObject(this));
        Length.getDataListeners().append(this);
    }

    public IOString getPrecision() {
        return Precision;
    }

    public void setPrecision(IOString Precision) {
        this.Precision.getDataListeners().remove(this);
        this.Precision = Precision;
        Precision.fireChangeEvent(new EventObject(this));
        Precision.getDataListeners().append(this);
    }

    public IOString getScale() {
        return Scale;
    }

    public void setScale(IOString Scale) {
        this.Scale.getDataListeners().remove(this);
        this.Scale = Scale;
        Scale.fireChangeEvent(new EventObject(this));
        Scale.getDataListeners().append(this);
    }

    public IOString getFormat() {
        return Format;
    }

    public void setFormat(IOString Format) {
        this.Format.getDataListeners().remove(this);
        this.Format = Format;
        Format.fireChangeEvent(new EventObject(this));
        Format.getDataListeners().append(this);
    }

    public IOString getMultiplicity() {
        return Multiplicity;
    }

    public void setMultiplicity(IOString Multiplicity) {
        this.Multiplicity.getDataListeners().remove(this);
        this.Multiplicity = Multiplicity;
        Multiplicity.fireChangeEvent(new EventObject(this));
        Multiplicity.getDataListeners().append(this);
    }

    public IOString getMinValue() {
        return MinValue;
    }

    public void setMinValue(IOString MinValue) {
        this.MinValue.getDataListeners().remove(this);
        this.MinValue = MinValue;
        MinValue.fireChangeEvent(new EventObject(this));
        MinValue.getDataListeners().append(this);
    }

    public IOString getMaxValue() {
        return MaxValue;
    }

    public void setMaxValue(IOString MaxValue) {
        this.MaxValue.getDataListeners().remove(this);
        this.MaxValue = MaxValue;
        MaxValue.fireChangeEvent(new EventObject(this));
        MaxValue.getDataListeners().append(this);
    }

    public IOString getPhysicalAttribute() {
        return PhysicalAttribute;
    }

    public void setPhysicalAttribute(IOString PhysicalAttribute) {
        this.PhysicalAttribute.getDataListeners().remove(this);
        this.PhysicalAttribute = PhysicalAttribute;
        PhysicalAttribute.fireChangeEvent(new EventObject(this));
        PhysicalAttribute.getDataListeners().append(this);
    }

    public IOString getBusinessObjectDependency() {
        return BusinessObjectDependency;
    }

    public void setBusinessObjectDependency(
            IOString BusinessObjectDependency) {
        this.BusinessObjectDependency.getDataListeners().remove(this);
        this.BusinessObjectDependency = BusinessObjectDependency;
        BusinessObjectDependency.fireChangeEvent(new EventObject(this));
        BusinessObjectDependency.getDataListeners().append(this);
    }

    public IOString getBusinessObjectAttributeDependency() {
        return BusinessObjectAttributeDependency;
    }

    public void setBusinessObjectAttributeDependency(
            IOString BusinessObjectAttributeDependency) {
        this.BusinessObjectAttributeDependency.getDataListeners().remove(this);
        this.BusinessObjectAttributeDependency = BusinessObjectAttributeDependency;
        BusinessObjectAttributeDependency
                .fireChangeEvent(new EventObject(this));
        BusinessObjectAttributeDependency.getDataListeners().append(this);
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

    public IOString getRequirementId() {
        return RequirementId;
    }

    public void setRequirementId(IOString RequirementId) {
        this.RequirementId.getDataListeners().remove(this);
        this.RequirementId = RequirementId;
        RequirementId.fireChangeEvent(new EventObject(this));
        RequirementId.getDataListeners().append(this);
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

    public IOString getPhysical() {
        return Physical;
    }

    public void setPhysical(IOString Physical) {
        this.Physical.getDataListeners().remove(this);
        this.Physical = Physical;
        Physical.fireChangeEvent(new EventObject(this));
        Physical.getDataListeners().append(this);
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

    public IOString getURL() {
        return URL;
    }

    public void setURL(IOString URL) {
        this.URL.getDataListeners().remove(this);
        this.URL = URL;
        URL.fireChangeEvent(new EventObject(this));
        URL.getDataListeners().append(this);
    }

    public IOString getDiscriminator() {
        return Discriminator;
    }

    public void setDiscriminator(IOString Discriminator) {
        this.Discriminator.getDataListeners().remove(this);
        this.Discriminator = Discriminator;
        Discriminator.fireChangeEvent(new EventObject(this));
        Discriminator.getDataListeners().append(this);
    }

    public IOString getBusinessObject() {
        return BusinessObject;
    }

    public void setBusinessObject(IOString BusinessObject) {
        this.BusinessObject.getDataListeners().remove(this);
        this.BusinessObject = BusinessObject;
        BusinessObject.fireChangeEvent(new EventObject(this));
        BusinessObject.getDataListeners().append(this);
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

    public IOBoolean getImplicitImport() {
        return ImplicitImport;
    }

    /**
     * Swaps the boolean holder. The replacement keeps its own value, and the value held by the old
     * holder is no longer reachable through this record.
     */
    public void setImplicitImport(IOBoolean ImplicitImport) {
        this.ImplicitImport.getDataListeners().remove(this);
        this.ImplicitImport = ImplicitImport;
        ImplicitImport.fireChangeEvent(new EventObject(this));
        ImplicitImport.getDataListeners().append(this);
    }

    public IOBoolean getIsBusinessObjectAttribute() {
        return IsBusinessObjectAttribute;
    }

    public void setIsBusinessObjectAttribute(
            IOBoolean IsBusinessObjectAttribute) {
        this.IsBusinessObjectAttribute.getDataListeners().remove(this);
        this.IsBusinessObjectAttribute = IsBusinessObjectAttribute;
        IsBusinessObjectAttribute.fireChangeEvent(new EventObject(this));
        IsBusinessObjectAttribute.getDataListeners().append(this);
    }

    public IOString getBusinessObjectAttributeMapping() {
        return BusinessObjectAttributeMapping;
    }

    public void setBusinessObjectAttributeMapping(
            IOString BusinessObjectAttributeMapping) {
        this.BusinessObjectAttributeMapping.getDataListeners().remove(this);
        this.BusinessObjectAttributeMapping = BusinessObjectAttributeMapping;
        BusinessObjectAttributeMapping.fireChangeEvent(new EventObject(this));
        BusinessObjectAttributeMapping.getDataListeners().append(this);
    }

    public IOString getBusinessObjectAttributeMappingDiscriminator() {
        return BusinessObjectAttributeMappingDiscriminator;
    }

    /**
     * The longest-named field follows the same unsubscribe, assign, fire, subscribe order; its
     * statements are only wrapped across lines.
     */
    public void setBusinessObjectAttributeMappingDiscriminator(
            IOString BusinessObjectAttributeMappingDiscriminator) {
        this.BusinessObjectAttributeMappingDiscriminator.getDataListeners()
                .remove(this);
        this.BusinessObjectAttributeMappingDiscriminator = BusinessObjectAttributeMappingDiscriminator;
        BusinessObjectAttributeMappingDiscriminator
                .fireChangeEvent(new EventObject(this));
        BusinessObjectAttributeMappingDiscriminator.getDataListeners()
                .append(this);
    }

    public IOString getBusinessObjectMapping() {
        return BusinessObjectMapping;
    }

    public void setBusinessObjectMapping(IOString BusinessObjectMapping) {
        this.BusinessObjectMapping.getDataListeners().remove(this);
        this.BusinessObjectMapping = BusinessObjectMapping;
        BusinessObjectMapping.fireChangeEvent(new EventObject(this));
        BusinessObjectMapping.getDataListeners().append(this);
    }

    public IOString getBusinessObjectMappingDiscriminator() {
        return BusinessObjectMappingDiscriminator;
    }

    public void setBusinessObjectMappingDiscriminator(
            IOString BusinessObjectMappingDiscriminator) {
        this.BusinessObjectMappingDiscriminator.getDataListeners()
                .remove(this);
        this.BusinessObjectMappingDiscriminator = BusinessObjectMappingDiscriminator;
        BusinessObjectMappingDiscriminator
                .fireChangeEvent(new EventObject(this));
        BusinessObjectMappingDiscriminator.getDataListeners().append(this);
    }

    public IOString getNameInBusinessLanguage() {
        return NameInBusinessLanguage;
    }

    public void setNameInBusinessLanguage(
            IOString NameInBusinessLanguage) {
        this.NameInBusinessLanguage.getDataListeners().remove(this);
        this.NameInBusinessLanguage = NameInBusinessLanguage;
        NameInBusinessLanguage.fireChangeEvent(new EventObject(this));
        NameInBusinessLanguage.getDataListeners().append(this);
    }

    public IOString getConstantValue() {
        return ConstantValue;
    }

    public void setConstantValue(IOString ConstantValue) {
        this.ConstantValue.getDataListeners().remove(this);
        this.ConstantValue = ConstantValue;
        ConstantValue.fireChangeEvent(new EventObject(this));
        ConstantValue.getDataListeners().append(this);
    }

    public IOString getMetaType() {
        return MetaType;
    }

    public void setMetaType(IOString MetaType) {
        this.MetaType.getDataListeners().remove(this);
        this.MetaType = MetaType;
        MetaType.fireChangeEvent(new EventObject(this));
        MetaType.getDataListeners().append(this);
    }

    public IOString getGUIName() {
        return GUIName;
    }

    public void setGUIName(IOString GUIName) {
        this.GUIName.getDataListeners().remove(this);
        this.GUIName = GUIName;
        GUIName.fireChangeEvent(new EventObject(this));
        GUIName.getDataListeners().append(this);
    }

    public IOString getGUIType() {
        return GUIType;
    }

    public void setGUIType(IOString GUIType) {
        this.GUIType.getDataListeners().remove(this);
        this.GUIType = GUIType;
        GUIType.fireChangeEvent(new EventObject(this));
        GUIType.getDataListeners().append(this);
    }

    public IOString getNamespace() {
        return Namespace;
    }

    public void setNamespace(IOString Namespace) {
        this.Namespace.getDataListeners().remove(this);
        this.Namespace = Namespace;
        Namespace.fireChangeEvent(new EventObject(this));
        Namespace.getDataListeners().append(this);
    }

    public IOString getNullable() {
        return Nullable;
    }

    /**
     * Nullable is held as an IOString, not an IOBoolean like ImplicitImport, so the readers and
     * the writer treat it as text.
     */
    public void setNullable(IOString Nullable) {
        this.Nullable.getDataListeners().remove(this);
        this.Nullable = Nullable;
        Nullable.fireChangeEvent(new EventObject(this));
        Nullable.getDataListeners().append(this);
    }

    /**
     * Returns the raw value of Attribute, whereas toString uses Attribute's toString and falls
     * back to Description. The two can differ when Attribute is empty.
     */
    public String getName() {
        return getAttribute().getValue();
    }

    /**
     * Builds an HTML tooltip: Attribute in bold, then Remark in bold if non-empty, then
     * Description always, then a Business object label with BusinessObject if non-empty, then
     * BusinessObjectMapping in code style and RequirementId in bold, each only if non-empty. The
     * result is then wrapped to the configured columns. With Attribute id, Description Key,
     * BusinessObject Order and the rest empty, the text before wrapping is
     * <html><b>id</b><br>Key<br>Business object: <b>Order</b><br></html>.
     */
    public String getTooltip() {
        // The tooltip is built fresh on every call; nothing is cached between calls.
        StringBuffer result = new StringBuffer();
        result.append(
                "<html><b>" + getAttribute().toString() + "</b><br>");
        // The isEmpty checks rely on each holder's toString returning a non-null string. An empty
        // value leaves its whole section out, including the surrounding breaks.
        if(!getRemark().toString().isEmpty()) {
            result.append(
                    "<br><b>" + getRemark().toString() + "</b><br>");
        }
        // Description is appended even when empty, directly after the header, so an empty
        // description simply adds nothing there.
        result.append(getDescription().toString());
        // The Business object label is literal text, and BusinessObject's value follows it in
        // bold.
        if(!getBusinessObject().toString().isEmpty()) {
            result.append(
                    "<br>Business object: <b>" + getBusinessObject().toString() + "</b><br>");
        }
        // The mapping sits inside code tags, so Swing's HTML rendering shows it in a monospaced
        // font.
        if(!getBusinessObjectMapping().toString().isEmpty()) {
            result.append(
                    "<br><code>" + getBusinessObjectMapping().toString() + "</code><br>");
        }
        // RequirementId, when present, is the last body section, in bold, just before the closing
        // html tag.
        if(!getRequirementId().toString().isEmpty()) {
            result.append(
                    "<br><b>" + getRequirementId().toString() + "</b><br>");
        }
        // Swing renders text that begins with <html> as HTML, so the opening and closing tags keep
        // the whole tooltip as one HTML fragment.
        result.append("</html>");
        // Wrapping happens after the HTML is complete, using the tooltip column count from the
        // shared configuration manager. The two boolean flags are passed unchanged to
        // BaseCaRVTextUtils.wrap.
        return BaseCaRVTextUtils.wrap(result.toString(),
                BaseCaRVInputConfigurationManager.getInstance().getTooltipColumns(), false, true);
    }

    /**
     * Hands only this record to the visitor; the visitor is not passed on to any holder.
     */
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    /**
     * Writes this record as an element named elementName, indented two spaces per tab level.
     * Inside it, each holder writes one nested element, in declaration order, one level deeper.
     * For tabs 1 and name Dep, the output opens with two spaces and <Dep>, each holder writes
     * itself at level 2, and the output closes with two spaces and </Dep>. The names written are
     * the field names both readers look for.
     */
    public void toXMLStandard(int tabs, String elementName, Writer writer)
            throws IOException {
        // Indentation is two spaces per level; a tabs value of zero or less writes none.
        for (int i = 0; i < tabs; i++)
            writer.write("  ");
        // elementName is written as given, followed by a newline.
        writer.write("<" + elementName + ">\n");
        // Holders are written at tabs + 1 so their elements nest one level inside this one; what
        // each holder writes is decided by the holder.
        Attribute.toXML(tabs + 1, "Attribute", writer);
        Description.toXML(tabs + 1, "Description", writer);
        MetaComponent.toXML(tabs + 1, "MetaComponent", writer);
        LogicalPath.toXML(tabs + 1, "LogicalPath", writer);
        Infrastructure.toXML(tabs + 1, "Infrastructure", writer);
        DataType.toXML(tabs + 1, "DataType", writer);
        Values.toXML(tabs + 1, "Values", writer);
        Entity.toXML(tabs + 1, "Entity", writer);
        Length.toXML(tabs + 1, "Length", writer);
        Precision.toXML(tabs + 1, "Precision", writer);
        Scale.toXML(tabs + 1, "Scale", writer);
        Format.toXML(tabs + 1, "Format", writer);
        Multiplicity.toXML(tabs + 1, "Multiplicity", writer);
        MinValue.toXML(tabs + 1, "MinValue", writer);
        MaxValue.toXML(tabs + 1, "MaxValue", writer);
        PhysicalAttribute.toXML(tabs + 1, "PhysicalAttribute", writer);
        BusinessObjectDependency.toXML(tabs + 1, "BusinessObjectDependency",
                writer);
        BusinessObjectAttributeDependency.toXML(tabs + 1,
                "BusinessObjectAttributeDependency", writer);
        Remark.toXML(tabs + 1, "Remark", writer);
        RequirementId.toXML(tabs + 1, "RequirementId", writer);
        Component.toXML(tabs + 1, "Component", writer);
        Physical.toXML(tabs + 1, "Physical", writer);
        PhysicalEntity.toXML(tabs + 1, "PhysicalEntity", writer);
        URL.toXML(tabs + 1, "URL", writer);
        Discriminator.toXML(tabs + 1, "Discriminator", writer);
        BusinessObject.toXML(tabs + 1, "BusinessObject", writer);
        BusinessFunction.toXML(tabs + 1, "BusinessFunction", writer);
        BusinessProcess.toXML(tabs + 1, "BusinessProcess", writer);
        Technology.toXML(tabs + 1, "Technology", writer);
        BusinessContact.toXML(tabs + 1, "BusinessContact", writer);
        TechnologyContact.toXML(tabs + 1, "TechnologyContact", writer);
        // Boolean holders use the same toXML call; the text form of their value is up to
        // IOBoolean.
        ImplicitImport.toXML(tabs + 1, "ImplicitImport", writer);
        IsBusinessObjectAttribute.toXML(tabs + 1, "IsBusinessObjectAttribute",
                writer);
        BusinessObjectAttributeMapping.toXML(tabs + 1,
                "BusinessObjectAttributeMapping", writer);
        BusinessObjectAttributeMappingDiscriminator.toXML(tabs + 1,
                "BusinessObjectAttributeMappingDiscriminator", writer);
        BusinessObjectMapping.toXML(tabs + 1, "BusinessObjectMapping", writer);
        BusinessObjectMappingDiscriminator.toXML(tabs + 1,
                "BusinessObjectMappingDiscriminator", writer);
        NameInBusinessLanguage.toXML(tabs + 1, "NameInBusinessLanguage",
                writer);
        ConstantValue.toXML(tabs + 1, "ConstantValue", writer);
        MetaType.toXML(tabs + 1, "MetaType", writer);
        GUIName.toXML(tabs + 1, "GUIName", writer);
        GUIType.toXML(tabs + 1, "GUIType", writer);
        Namespace.toXML(tabs + 1, "Namespace", writer);
        Nullable.toXML(tabs + 1, "Nullable", writer);
        // The closing tag repeats the opening indentation, so the opening and closing tags line
        // up.
        for (int i = 0; i < tabs; i++)
            writer.write("  ");
        // Each call writes a complete element ending in a newline, so several records can be
        // written one after another into the same writer.
        writer.write("</" + elementName + ">\n");
    }

    /**
     * Delegates directly, so toXML and toXMLStandard produce identical output for this class.
     */
    public void toXML(int tabs, String elementName, Writer writer)
            throws IOException {
        toXMLStandard(tabs, elementName, writer);
    }

    /**
     * Visits no children, so holders are never handed to a visitor by this record.
     */
    public void childrenAccept(Visitor visitor) {
    }

    /**
     * Top-down and bottom-up traversal both come down to a single visit of this record, because
     * childrenAccept adds nothing.
     */
    public void traverseTopDown(Visitor visitor) {
        this.accept(visitor);
    }

    /**
     * Same single visit as traverseTopDown; with no children there is no order to respect.
     */
    public void traverseBottomUp(Visitor visitor) {
        this.accept(visitor);
    }

    /**
     * Uses Attribute's text, falling back to Description's when Attribute's is null or empty. For
     * an empty Attribute and a Description of Key, the result is Key.
     */
    public String toString() {
        // toString is used rather than getValue, so the text comes from the holder's own string
        // form.
        String value = Attribute.toString();
        // Description's text is returned as it is, even if it is empty too.
        if (value == null || value.length() == 0)
            value = Description.toString();
        return value;
    }

    /**
     * The tab argument is ignored; the result is the same as toString().
     */
    public String toString(String tab) {
        return toString();
    }

    /**
     * Prefixes this record's own selector for d with the parent's selector for this record and a
     * dot. With a parent that reports P for this record and d being the Remark holder, the result
     * is P.Remark; with no parent it is just Remark. If d is none of this record's holders, the
     * last segment is empty, giving P. or an empty string.
     */
    public String getMyGlobalSelector(InteractionData d) {
        // The parent is asked about this record, not about d; d only decides the final segment.
        return ((getParent() != null) ? (getParent().getMyGlobalSelector(this)
                + ".") : "") + this.getMySelector(d);
    }

    /**
     * Maps a holder to its field name by reference identity, checking fields in declaration order.
     * A holder that merely equals one of these but is a different object gets no name.
     */
    public String getMySelector(InteractionData d) {
        // Because == is used, a holder installed through a setter is found under its field name,
        // while the holder it replaced no longer maps to anything.
        if (this.Attribute == d)
            return "Attribute";
        if (this.Description == d)
            return "Description";
        if (this.MetaComponent == d)
            return "MetaComponent";
        if (this.LogicalPath == d)
            return "LogicalPath";
        if (this.Infrastructure == d)
            return "Infrastructure";
        if (this.DataType == d)
            return "DataType";
        if (this.Values == d)
            return "Values";
        if (this.Entity == d)
            return "Entity";
        if (this.Length == d)
            return "Length";
        if (this.Precision == d)
            return "Precision";
        if (this.Scale == d)
            return "Scale";
        if (this.Format == d)
            return "Format";
        if (this.Multiplicity == d)
            return "Multiplicity";
        if (this.MinValue == d)
            return "MinValue";
        if (this.MaxValue == d)
            return "MaxValue";
        if (this.PhysicalAttribute == d)
            return "PhysicalAttribute";
        if (this.BusinessObjectDependency == d)
            return "BusinessObjectDependency";
        if (this.BusinessObjectAttributeDependency == d)
            return "BusinessObjectAttributeDependency";
        if (this.Remark == d)
            return "Remark";
        if (this.RequirementId == d)
            return "RequirementId";
        if (this.Component == d)
            return "Component";
        if (this.Physical == d)
            return "Physical";
        if (this.PhysicalEntity == d)
            return "PhysicalEntity";
        if (this.URL == d)
            return "URL";
        if (this.Discriminator == d)
            return "Discriminator";
        if (this.BusinessObject == d)
            return "BusinessObject";
        if (this.BusinessFunction == d)
            return "BusinessFunction";
        if (this.BusinessProcess == d)
            return "BusinessProcess";
        if (this.Technology == d)
            return "Technology";
        if (this.BusinessContact == d)
            return "BusinessContact";
        if (this.TechnologyContact == d)
            return "TechnologyContact";
        if (this.ImplicitImport == d)
            return "ImplicitImport";
        if (this.IsBusinessObjectAttribute == d)
            return "IsBusinessObjectAttribute";
        if (this.BusinessObjectAttributeMapping == d)
            return "BusinessObjectAttributeMapping";
        if (this.BusinessObjectAttributeMappingDiscriminator == d)
            return "BusinessObjectAttributeMappingDiscriminator";
        if (this.BusinessObjectMapping == d)
            return "BusinessObjectMapping";
        if (this.BusinessObjectMappingDiscriminator == d)
            return "BusinessObjectMappingDiscriminator";
        if (this.NameInBusinessLanguage == d)
            return "NameInBusinessLanguage";
        if (this.ConstantValue == d)
            return "ConstantValue";
        if (this.MetaType == d)
            return "MetaType";
        if (this.GUIName == d)
            return "GUIName";
        if (this.GUIType == d)
            return "GUIType";
        if (this.Namespace == d)
            return "Namespace";
        if (this.Nullable == d)
            return "Nullable";

        // Returned when d is none of this record's current holders.
        return "";
    }

    /**
     * Passes the same flag to every holder in declaration order; this record keeps no state of its
     * own for it.
     */
    public void update(boolean activ) {
        Attribute.update(activ);
        Description.update(activ);
        MetaComponent.update(activ);
        LogicalPath.update(activ);
        Infrastructure.update(activ);
        DataType.update(activ);
        Values.update(activ);
        Entity.update(activ);
        Length.update(activ);
        Precision.update(activ);
        Scale.update(activ);
        Format.update(activ);
        Multiplicity.update(activ);
        MinValue.update(activ);
        MaxValue.update(activ);
        PhysicalAttribute.update(activ);
        BusinessObjectDependency.update(activ);
        BusinessObjectAttributeDependency.update(activ);
        Remark.update(activ);
        RequirementId.update(activ);
        Component.update(activ);
        Physical.update(activ);
        PhysicalEntity.update(activ);
        URL.update(activ);
        Discriminator.update(activ);
        BusinessObject.update(activ);
        BusinessFunction.update(activ);
        BusinessProcess.update(activ);
        Technology.update(activ);
        BusinessContact.update(activ);
        TechnologyContact.update(activ);
        ImplicitImport.update(activ);
        IsBusinessObjectAttribute.update(activ);
        BusinessObjectAttributeMapping.update(activ);
        BusinessObjectAttributeMappingDiscriminator.update(activ);
        BusinessObjectMapping.update(activ);
        BusinessObjectMappingDiscriminator.update(activ);
        NameInBusinessLanguage.update(activ);
        ConstantValue.update(activ);
        MetaType.update(activ);
        GUIName.update(activ);
        GUIType.update(activ);
        Namespace.update(activ);
        Nullable.update(activ);
    }

    public void initActions() {
        if (getActions().size() > 0)
            return;

    }

}
