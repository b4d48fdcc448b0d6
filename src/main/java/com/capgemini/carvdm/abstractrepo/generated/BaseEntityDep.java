/*
 * Models one dependency record as a tuple of thirty-one typed value holders: twenty-eight
 * IOString, one IOText and two IOBoolean. The constructor creates each holder, points it back at
 * this tuple and registers it in the tuple metadata under its field name. The same fixed field
 * order drives every bulk operation: the definedness check, copying, XML import, load and export,
 * user search, selector lookup and update. XML comes in through importFromXML, which reads
 * attributes and child elements with prefixes stripped and case ignored, or through loadFromXML,
 * which reads child elements only. XML goes out through toXMLStandard as nested elements. A parent
 * ReferenceManager, set from outside, supplies the prefix for dotted global selector paths, and
 * the Entity value serves as both name and primary display text.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.base.repository.IBaseDep;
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

public class BaseEntityDep extends TupelInteractionData implements ReferenceManager, IBaseDep {

    /**
     * Owning reference manager, null until setParent is called; while it is null, getParentIDT
     * returns null and getMyGlobalSelector yields only the local selector with no dot prefix.
     */
    private ReferenceManager parent;

    /**
     * Primary value of the tuple: getName returns its raw value, the tooltip shows it in bold
     * first, and toString prefers its text over Description.
     */
    private IOString Entity;

    /**
     * The only IOText field. toString falls back to it when Entity's text is null or empty, and
     * the tooltip always includes it, even when it is empty.
     */
    private IOText Description;

    private IOString MetaComponent;

    private IOString EntityPath;

    private IOString LogicalPath;

    private IOString Component;

    private IOString CurrentNotes;

    private IOString Type;

    private IOString Physical;

    private IOString SuperEntity;

    private IOString URL;

    private IOString Discriminator;

    /**
     * Shown in the tooltip after a "Business object:" label, but only when its text is non-empty.
     */
    private IOString BusinessObject;

    private IOString BusinessFunction;

    private IOString BusinessProcess;

    private IOString Technology;

    private IOString BusinessContact;

    private IOString TechnologyContact;

    /**
     * One of the two IOBoolean fields; importFromXML hands it the raw attribute string through the
     * same setValue call used for the string fields.
     */
    private IOBoolean ImplicitImport;

    private IOString SourceComponents;

    private IOString SourceEntities;

    private IOString TargetComponents;

    private IOString TargetEntities;

    /**
     * Shown in bold near the end of the tooltip when non-empty.
     */
    private IOString RequirementId;

    /**
     * Second IOBoolean field; it is copied, imported and exported exactly like the string fields,
     * in its fixed position in the order.
     */
    private IOBoolean IsBusinessObject;

    /**
     * Shown in the tooltip inside a code element when non-empty.
     */
    private IOString BusinessObjectMapping;

    private IOString BusinessObjectMappingDiscriminator;

    /**
     * Shown in bold right after Entity in the tooltip when non-empty, ahead of Description.
     */
    private IOString Remark;

    private IOString RGBBackground;

    private IOString EntityValue;

    private IOString Entitlement;

    /**
     * Builds all thirty-one holders in declaration order. The metadata order matches the order
     * used by isDef, copying, import, export and getMySelector, so a new field must be added at
     * the same position in each of them.
     */
    public BaseEntityDep() {
        super();
        // The metadata info must exist before the first append below, because every field
        // registers itself into it as soon as it is created.
        setTupelMetaDataInfo(new TupelMetaDataInfo());
        // Each field follows the same three steps: create the holder, set its parent to this
        // tuple, and append metadata carrying its type name, its field name and the holder itself.
        // The field name string is the same one used for XML export and by getMySelector.
        this.Entity = new IOString();
        this.Entity.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Entity", this.Entity));
        // Description is built as an IOText, and its metadata type string names IOText to match.
        this.Description = new IOText();
        this.Description.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOText", "Description", this.Description));
        this.MetaComponent = new IOString();
        this.MetaComponent.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "MetaComponent", this.MetaComponent));
        this.EntityPath = new IOString();
        this.EntityPath.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "EntityPath", this.EntityPath));
        this.LogicalPath = new IOString();
        this.LogicalPath.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "LogicalPath", this.LogicalPath));
        this.Component = new IOString();
        this.Component.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Component", this.Component));
        this.CurrentNotes = new IOString();
        this.CurrentNotes.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "CurrentNotes", this.CurrentNotes));
        this.Type = new IOString();
        this.Type.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Type", this.Type));
        this.Physical = new IOString();
        this.Physical.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Physical", this.Physical));
        this.SuperEntity = new IOString();
        this.SuperEntity.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "SuperEntity", this.SuperEntity));
        this.URL = new IOString();
        this.URL.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "URL", this.URL));
        this.Discriminator = new IOString();
        this.Discriminator.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Discriminator", this.Discriminator));
        this.BusinessObject = new IOString();
        this.BusinessObject.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessObject", this.BusinessObject));
        this.BusinessFunction = new IOString();
        this.BusinessFunction.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessFunction", this.BusinessFunction));
        this.BusinessProcess = new IOString();
        this.BusinessProcess.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessProcess", this.BusinessProcess));
        this.Technology = new IOString();
        this.Technology.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Technology", this.Technology));
        this.BusinessContact = new IOString();
        this.BusinessContact.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessContact", this.BusinessContact));
        this.TechnologyContact = new IOString();
        this.TechnologyContact.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "TechnologyContact", this.TechnologyContact));
        // IOBoolean holders get an IOBoolean type string in their metadata; the type string must
        // match the class actually created.
        this.ImplicitImport = new IOBoolean();
        this.ImplicitImport.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ImplicitImport", this.ImplicitImport));
        this.SourceComponents = new IOString();
        this.SourceComponents.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "SourceComponents", this.SourceComponents));
        this.SourceEntities = new IOString();
        this.SourceEntities.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "SourceEntities", this.SourceEntities));
        this.TargetComponents = new IOString();
        this.TargetComponents.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "TargetComponents", this.TargetComponents));
        this.TargetEntities = new IOString();
        this.TargetEntities.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "TargetEntities", this.TargetEntities));
        this.RequirementId = new IOString();
        this.RequirementId.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "RequirementId", this.RequirementId));
        this.IsBusinessObject = new IOBoolean();
        this.IsBusinessObject.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "IsBusinessObject", this.IsBusinessObject));
        this.BusinessObjectMapping = new IOString();
        this.BusinessObjectMapping.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessObjectMapping", this.BusinessObjectMapping));
        this.BusinessObjectMappingDiscriminator = new IOString();
        this.BusinessObjectMappingDiscriminator.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessObjectMappingDiscriminator", this.BusinessObjectMappingDiscriminator));
        this.Remark = new IOString();
        this.Remark.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Remark", this.Remark));
        this.RGBBackground = new IOString();
        this.RGBBackground.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "RGBBackground", this.RGBBackground));
        this.EntityValue = new IOString();
        this.EntityValue.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "EntityValue", this.EntityValue));
        this.Entitlement = new IOString();
        this.Entitlement.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Entitlement", this.Entitlement));
        // init runs only after all thirty-one holders exist and are registered, so anything it
        // reaches through the fields or the metadata finds them non-null.
        init();
        // A single change event announces the fully built tuple, raised only after init so
        // listeners see the final state.
        fireChangeEvent(new EventObject(this));
    }

    /**
     * Returns true only when every one of the thirty-one holders reports isDef. The checks run in
     * declaration order and stop at the first undefined field, so later fields are not queried
     * once one fails.
     */
    public boolean isDef() {
        if (!this.Entity.isDef()) {
            return false;
        }
        if (!this.Description.isDef()) {
            return false;
        }
        if (!this.MetaComponent.isDef()) {
            return false;
        }
        if (!this.EntityPath.isDef()) {
            return false;
        }
        if (!this.LogicalPath.isDef()) {
            return false;
        }
        if (!this.Component.isDef()) {
            return false;
        }
        if (!this.CurrentNotes.isDef()) {
            return false;
        }
        if (!this.Type.isDef()) {
            return false;
        }
        if (!this.Physical.isDef()) {
            return false;
        }
        if (!this.SuperEntity.isDef()) {
            return false;
        }
        if (!this.URL.isDef()) {
            return false;
        }
        if (!this.Discriminator.isDef()) {
            return false;
        }
        if (!this.BusinessObject.isDef()) {
            return false;
        }
        if (!this.BusinessFunction.isDef()) {
            return false;
        }
        if (!this.BusinessProcess.isDef()) {
            return false;
        }
        if (!this.Technology.isDef()) {
            return false;
        }
        if (!this.BusinessContact.isDef()) {
            return false;
        }
        if (!this.TechnologyContact.isDef()) {
            return false;
        }
        if (!this.ImplicitImport.isDef()) {
            return false;
        }
        if (!this.SourceComponents.isDef()) {
            return false;
        }
        if (!this.SourceEntities.isDef()) {
            return false;
        }
        if (!this.TargetComponents.isDef()) {
            return false;
        }
        if (!this.TargetEntities.isDef()) {
            return false;
        }
        if (!this.RequirementId.isDef()) {
            return false;
        }
        if (!this.IsBusinessObject.isDef()) {
            return false;
        }
        if (!this.BusinessObjectMapping.isDef()) {
            return false;
        }
        if (!this.BusinessObjectMappingDiscriminator.isDef()) {
            return false;
        }
        if (!this.Remark.isDef()) {
            return false;
        }
        if (!this.RGBBackground.isDef()) {
            return false;
        }
        if (!this.EntityValue.isDef()) {
            return false;
        }
        if (!this.Entitlement.isDef()) {
            return false;
        }
        // Reached only when all thirty-one checks have passed.
        return true;
    }

    /**
     * Produces an independent tuple. The no-argument constructor gives the copy its own fresh
     * holders, each parented to the copy, and each value is then moved across with getValue and
     * setValue. The copy's parent reference stays null because setParent is never called on it.
     */
    public BaseEntityDep getCopy() {
        // Constructing the copy also runs init and fires its construction change event before any
        // value is set.
        BaseEntityDep item = new BaseEntityDep();
        item.getEntity().setValue(this.getEntity().getValue());
        item.getDescription().setValue(this.getDescription().getValue());
        item.getMetaComponent().setValue(this.getMetaComponent().getValue());
        item.getEntityPath().setValue(this.getEntityPath().getValue());
        item.getLogicalPath().setValue(this.getLogicalPath().getValue());
        item.getComponent().setValue(this.getComponent().getValue());
        item.getCurrentNotes().setValue(this.getCurrentNotes().getValue());
        item.getType().setValue(this.getType().getValue());
        item.getPhysical().setValue(this.getPhysical().getValue());
        item.getSuperEntity().setValue(this.getSuperEntity().getValue());
        item.getURL().setValue(this.getURL().getValue());
        item.getDiscriminator().setValue(this.getDiscriminator().getValue());
        item.getBusinessObject().setValue(this.getBusinessObject().getValue());
        item.getBusinessFunction().setValue(this.getBusinessFunction().getValue());
        item.getBusinessProcess().setValue(this.getBusinessProcess().getValue());
        item.getTechnology().setValue(this.getTechnology().getValue());
        item.getBusinessContact().setValue(this.getBusinessContact().getValue());
        item.getTechnologyContact().setValue(this.getTechnologyContact().getValue());
        // The boolean fields go through the same getValue and setValue pair as the strings, in
        // their place in the order.
        item.getImplicitImport().setValue(this.getImplicitImport().getValue());
        item.getSourceComponents().setValue(this.getSourceComponents().getValue());
        item.getSourceEntities().setValue(this.getSourceEntities().getValue());
        item.getTargetComponents().setValue(this.getTargetComponents().getValue());
        item.getTargetEntities().setValue(this.getTargetEntities().getValue());
        item.getRequirementId().setValue(this.getRequirementId().getValue());
        item.getIsBusinessObject().setValue(this.getIsBusinessObject().getValue());
        item.getBusinessObjectMapping().setValue(this.getBusinessObjectMapping().getValue());
        item.getBusinessObjectMappingDiscriminator().setValue(this.getBusinessObjectMappingDiscriminator().getValue());
        item.getRemark().setValue(this.getRemark().getValue());
        item.getRGBBackground().setValue(this.getRGBBackground().getValue());
        item.getEntityValue().setValue(this.getEntityValue().getValue());
        item.getEntitlement().setValue(this.getEntitlement().getValue());
        return item;
    }

    /**
     * Copies into the existing holders through each holder's setCopy rather than replacing them,
     * so field object identity is kept. getMySelector compares holders with ==, so it relies on
     * that identity. Passing null throws NullPointerException at the first getter call on item.
     */
    public void setCopy(BaseEntityDep item) {
        this.Entity.setCopy(item.getEntity());
        this.Description.setCopy(item.getDescription());
        this.MetaComponent.setCopy(item.getMetaComponent());
        this.EntityPath.setCopy(item.getEntityPath());
        this.LogicalPath.setCopy(item.getLogicalPath());
        this.Component.setCopy(item.getComponent());
        this.CurrentNotes.setCopy(item.getCurrentNotes());
        this.Type.setCopy(item.getType());
        this.Physical.setCopy(item.getPhysical());
        this.SuperEntity.setCopy(item.getSuperEntity());
        this.URL.setCopy(item.getURL());
        this.Discriminator.setCopy(item.getDiscriminator());
        this.BusinessObject.setCopy(item.getBusinessObject());
        this.BusinessFunction.setCopy(item.getBusinessFunction());
        this.BusinessProcess.setCopy(item.getBusinessProcess());
        this.Technology.setCopy(item.getTechnology());
        this.BusinessContact.setCopy(item.getBusinessContact());
        this.TechnologyContact.setCopy(item.getTechnologyContact());
        this.ImplicitImport.setCopy(item.getImplicitImport());
        this.SourceComponents.setCopy(item.getSourceComponents());
        this.SourceEntities.setCopy(item.getSourceEntities());
        this.TargetComponents.setCopy(item.getTargetComponents());
        this.TargetEntities.setCopy(item.getTargetEntities());
        this.RequirementId.setCopy(item.getRequirementId());
        this.IsBusinessObject.setCopy(item.getIsBusinessObject());
        this.BusinessObjectMapping.setCopy(item.getBusinessObjectMapping());
        this.BusinessObjectMappingDiscriminator.setCopy(item.getBusinessObjectMappingDiscriminator());
        this.Remark.setCopy(item.getRemark());
        this.RGBBackground.setCopy(item.getRGBBackground());
        this.EntityValue.setCopy(item.getEntityValue());
        this.Entitlement.setCopy(item.getEntitlement());
    }

    /**
     * Each call builds a new BaseEntityDepPanel bound to this tuple; no panel is cached, so two
     * calls yield two separate panels over the same data.
     */
    public JPanel getForm() {
        return new BaseEntityDepPanel(this);
    }

    /**
     * Returns the ReferenceManager parent typed as Object, and null when setParent was never
     * called.
     */
    public Object getParentIDT() {
        return this.getParent();
    }

    /**
     * True when user is this very object, compared by identity. Otherwise it is true when any
     * holder's hasUser reports the user. The || chain short-circuits, so the fields after the
     * first match are never asked.
     */
    public boolean hasUser(User user) {
        if (user == this) {
            return true;
        }
        // The fields are asked in declaration order. Adding a field means extending this chain as
        // well, or that field is never searched.
        return this.Entity.hasUser(user) || this.Description.hasUser(user) || this.MetaComponent.hasUser(user) || this.EntityPath.hasUser(user) || this.LogicalPath.hasUser(user) || this.Component.hasUser(user) || this.CurrentNotes.hasUser(user) || this.Type.hasUser(user) || this.Physical.hasUser(user) || this.SuperEntity.hasUser(user) || this.URL.hasUser(user) || this.Discriminator.hasUser(user) || this.BusinessObject.hasUser(user) || this.BusinessFunction.hasUser(user) || this.BusinessProcess.hasUser(user) || this.Technology.hasUser(user) || this.BusinessContact.hasUser(user) || this.TechnologyContact.hasUser(user) || this.ImplicitImport.hasUser(user) || this.SourceComponents.hasUser(user) || this.SourceEntities.hasUser(user) || this.TargetComponents.hasUser(user) || this.TargetEntities.hasUser(user) || this.RequirementId.hasUser(user) || this.IsBusinessObject.hasUser(user) || this.BusinessObjectMapping.hasUser(user) || this.BusinessObjectMappingDiscriminator.hasUser(user) || this.Remark.hasUser(user) || this.RGBBackground.hasUser(user) || this.EntityValue.hasUser(user) || this.Entitlement.hasUser(user);
    }

    public ReferenceManager getParent() {
        return this.parent;
    }

    /**
     * Reads all attributes first and child elements second. When a field appears both as an
     * attribute and as a child element, the child element's import runs last and acts on the field
     * after the attribute value was set. Fields that appear in neither place keep their previous
     * values.
     */
    public void importFromXML(Element e) {
        NamedNodeMap map = e.getAttributes();
        Node node;
        int colonIndex;
        for (int i = 0; i < map.getLength(); i++) {
            node = map.item(i);
            // Hyphens become underscores before matching. No field name contains either character,
            // so an attribute named business-object becomes business_object and matches no field.
            String attrName = node.getNodeName().replaceAll("-", "_");
            // strip a namespace prefix
            colonIndex = attrName.indexOf(":");
            // Example: x:Entity gives colonIndex 1, and substring(2) leaves Entity. Without a
            // colon, indexOf returns -1 and the name is kept as is.
            if (colonIndex > -1) {
                attrName = attrName.substring(colonIndex + 1, attrName.length());
            }
            // Matching ignores case, so ENTITY and entity both set Entity. Names are compared in
            // full, so BusinessObject never catches BusinessObjectMapping. Unknown attributes fall
            // through every branch and are dropped.
            if (attrName.equalsIgnoreCase("Entity")) {
                // The raw attribute text goes to setValue for every field, including the two
                // IOBoolean holders.
                this.Entity.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Description")) {
                this.Description.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("MetaComponent")) {
                this.MetaComponent.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("EntityPath")) {
                this.EntityPath.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("LogicalPath")) {
                this.LogicalPath.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Component")) {
                this.Component.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("CurrentNotes")) {
                this.CurrentNotes.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Type")) {
                this.Type.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Physical")) {
                this.Physical.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("SuperEntity")) {
                this.SuperEntity.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("URL")) {
                this.URL.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Discriminator")) {
                this.Discriminator.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("BusinessObject")) {
                this.BusinessObject.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("BusinessFunction")) {
                this.BusinessFunction.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("BusinessProcess")) {
                this.BusinessProcess.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Technology")) {
                this.Technology.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("BusinessContact")) {
                this.BusinessContact.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("TechnologyContact")) {
                this.TechnologyContact.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("ImplicitImport")) {
                this.ImplicitImport.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("SourceComponents")) {
                this.SourceComponents.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("SourceEntities")) {
                this.SourceEntities.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("TargetComponents")) {
                this.TargetComponents.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("TargetEntities")) {
                this.TargetEntities.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("RequirementId")) {
                this.RequirementId.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("IsBusinessObject")) {
                this.IsBusinessObject.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("BusinessObjectMapping")) {
                this.BusinessObjectMapping.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("BusinessObjectMappingDiscriminator")) {
                this.BusinessObjectMappingDiscriminator.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Remark")) {
                this.Remark.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("RGBBackground")) {
                this.RGBBackground.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("EntityValue")) {
                this.EntityValue.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Entitlement")) {
                this.Entitlement.setValue(node.getNodeValue());
            }
        }
        // Second pass: each recognised child element is handed whole to the matching holder's own
        // importFromXML, which decides how to read its content.
        NodeList children = e.getChildNodes();
        Node child;
        int i;
        for (i = 0; i < children.getLength(); i++) {
            child = children.item(i);
            // Text, comment and other non-element nodes are skipped, so whitespace between child
            // elements has no effect.
            if (child instanceof Element) {
                String childName = child.getNodeName().replaceAll("-", "_");
                // strip a namespace prefix
                colonIndex = childName.indexOf(":");
                if (colonIndex > -1) {
                    childName = childName.substring(colonIndex + 1, childName.length());
                }
                Element childElement = (Element) child;
                // If a name occurs more than once, every matching child is imported into the same
                // holder, one after another in document order.
                if (childName.equalsIgnoreCase("Entity")) {
                    this.Entity.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Description")) {
                    this.Description.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("MetaComponent")) {
                    this.MetaComponent.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("EntityPath")) {
                    this.EntityPath.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("LogicalPath")) {
                    this.LogicalPath.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Component")) {
                    this.Component.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("CurrentNotes")) {
                    this.CurrentNotes.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Type")) {
                    this.Type.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Physical")) {
                    this.Physical.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("SuperEntity")) {
                    this.SuperEntity.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("URL")) {
                    this.URL.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Discriminator")) {
                    this.Discriminator.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("BusinessObject")) {
                    this.BusinessObject.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("BusinessFunction")) {
                    this.BusinessFunction.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("BusinessProcess")) {
                    this.BusinessProcess.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Technology")) {
                    this.Technology.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("BusinessContact")) {
                    this.BusinessContact.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("TechnologyContact")) {
                    this.TechnologyContact.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ImplicitImport")) {
                    this.ImplicitImport.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("SourceComponents")) {
                    this.SourceComponents.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("SourceEntities")) {
                    this.SourceEntities.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("TargetComponents")) {
                    this.TargetComponents.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("TargetEntities")) {
                    this.TargetEntities.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("RequirementId")) {
                    this.RequirementId.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("IsBusinessObject")) {
                    this.IsBusinessObject.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("BusinessObjectMapping")) {
                    this.BusinessObjectMapping.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("BusinessObjectMappingDiscriminator")) {
                    this.BusinessObjectMappingDiscriminator.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Remark")) {
                    this.Remark.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("RGBBackground")) {
                    this.RGBBackground.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("EntityValue")) {
                    this.EntityValue.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Entitlement")) {
                    this.Entitlement.importFromXML(childElement);
                }
            }
        }
    }

    /**
     * Reads child elements only and ignores attributes. Names are lowercased and compared exactly,
     * with no hyphen replacement or prefix stripping, so ns:Entity or business-object match
     * nothing here, unlike in importFromXML. Each match calls the holder's loadFromXML rather than
     * its importFromXML.
     */
    public void loadFromXML(Element e) {
        NodeList children = e.getChildNodes();
        Node child;
        int i;
        for (i = 0; i < children.getLength(); i++) {
            child = children.item(i);
            if (child instanceof Element) {
                // The name is taken as written, so a namespace prefix stays part of it and
                // prevents any match.
                String childName = child.getNodeName();
                Element childElement = (Element) child;
                // Example: a child element URL lowercases to url and goes to the URL holder. TYPE
                // lowercases to type and goes to the Type holder.
                if (childName.toLowerCase().equals("entity")) {
                    this.Entity.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("description")) {
                    this.Description.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("metacomponent")) {
                    this.MetaComponent.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("entitypath")) {
                    this.EntityPath.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("logicalpath")) {
                    this.LogicalPath.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("component")) {
                    this.Component.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("currentnotes")) {
                    this.CurrentNotes.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("type")) {
                    this.Type.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("physical")) {
                    this.Physical.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("superentity")) {
                    this.SuperEntity.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("url")) {
                    this.URL.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("discriminator")) {
                    this.Discriminator.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("businessobject")) {
                    this.BusinessObject.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("businessfunction")) {
                    this.BusinessFunction.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("businessprocess")) {
                    this.BusinessProcess.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("technology")) {
                    this.Technology.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("businesscontact")) {
                    this.BusinessContact.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("technologycontact")) {
                    this.TechnologyContact.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("implicitimport")) {
                    this.ImplicitImport.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("sourcecomponents")) {
                    this.SourceComponents.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("sourceentities")) {
                    this.SourceEntities.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("targetcomponents")) {
                    this.TargetComponents.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("targetentities")) {
                    this.TargetEntities.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("requirementid")) {
                    this.RequirementId.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("isbusinessobject")) {
                    this.IsBusinessObject.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("businessobjectmapping")) {
                    this.BusinessObjectMapping.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("businessobjectmappingdiscriminator")) {
                    this.BusinessObjectMappingDiscriminator.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("remark")) {
                    this.Remark.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("rgbbackground")) {
                    this.RGBBackground.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("entityvalue")) {
                    this.EntityValue.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("entitlement")) {
                    this.Entitlement.loadFromXML(childElement);
                }
            }
        }
    }

    /**
     * Only stores the reference; no event is fired and no listener is added. The parent later
     * feeds getParentIDT and getMyGlobalSelector.
     */
    public void setParent(ReferenceManager parent) {
        this.parent = parent;
    }

    public IOString getEntity() {
        return this.Entity;
    }

    /**
     * Swaps in a new holder. This tuple is removed from the old holder's listeners, the field is
     * replaced, the new holder fires a change event with this tuple as source, and only then is
     * this tuple appended as its listener. A null argument replaces the field first and then
     * throws NullPointerException at fireChangeEvent.
     */
    public void setEntity(IOString Entity) {
        this.Entity.getDataListeners().remove(this);
        this.Entity = Entity;
        Entity.fireChangeEvent(new EventObject(this));
        Entity.getDataListeners().append(this);
    }

    public IOText getDescription() {
        return this.Description;
    }

    /**
     * Same listener swap as setEntity. The new holder is what toString falls back to and what
     * getMySelector now matches as Description; the old holder no longer matches.
     */
    public void setDescription(IOText Description) {
        this.Description.getDataListeners().remove(this);
        this.Description = Description;
        Description.fireChangeEvent(new EventObject(this));
        Description.getDataListeners().append(this);
    }

    public IOString getMetaComponent() {
        return this.MetaComponent;
    }

    /**
     * Same remove, replace, fire, append sequence as setEntity, applied to MetaComponent.
     */
    public void setMetaComponent(IOString MetaComponent) {
        this.MetaComponent.getDataListeners().remove(this);
        this.MetaComponent = MetaComponent;
        MetaComponent.fireChangeEvent(new EventObject(this));
        MetaComponent.getDataListeners().append(this);
    }

    public IOString getEntityPath() {
        return this.EntityPath;
    }

    public void setEntityPath(IOString EntityPath) {
        this.EntityPath.getDataListeners().remove(this);
        this.EntityPath = EntityPath;
        EntityPath.fireChangeEvent(new EventObject(this));
        EntityPath.getDataListeners().append(this);
    }

    public IOString getLogicalPath() {
        return this.LogicalPath;
    }

    public void setLogicalPath(IOString LogicalPath) {
        this.LogicalPath.getDataListeners().remove(this);
        this.LogicalPath = LogicalPath;
        LogicalPath.fireChangeEvent(new EventObject(this));
        LogicalPath.getDataListeners().append(this);
    }

    public IOString getComponent() {
        return this.Component;
    }

    public void setComponent(IOString Component) {
        this.Component.getDataListeners().remove(this);
        this.Component = Component;
        Component.fireChangeEvent(new EventObject(this));
        Component.getDataListeners().append(this);
    }

    public IOString getCurrentNotes() {
        return this.CurrentNotes;
    }

    public void setCurrentNotes(IOString CurrentNotes) {
        this.CurrentNotes.getDataListeners().remove(this);
        this.CurrentNotes = CurrentNotes;
        CurrentNotes.fireChangeEvent(new EventObject(this));
        CurrentNotes.getDataListeners().append(this);
    }

    public IOString getType() {
        return this.Type;
    }

    /**
     * Same swap sequence as setEntity. After the swap, XML import and load both write into the new
     * Type holder.
     */
    public void setType(IOString Type) {
        this.Type.getDataListeners().remove(this);
        this.Type = Type;
        Type.fireChangeEvent(new EventObject(this));
        Type.getDataListeners().append(this);
    }

    public IOString getPhysical() {
        return this.Physical;
    }

    public void setPhysical(IOString Physical) {
        this.Physical.getDataListeners().remove(this);
        this.Physical = Physical;
        Physical.fireChangeEvent(new EventObject(this));
        Physical.getDataListeners().append(this);
    }

    public IOString getSuperEntity() {
        return this.SuperEntity;
    }

    public void setSuperEntity(IOString SuperEntity) {
        this.SuperEntity.getDataListeners().remove(this);
        this.SuperEntity = SuperEntity;
        SuperEntity.fireChangeEvent(new EventObject(this));
        SuperEntity.getDataListeners().append(this);
    }

    public IOString getURL() {
        return this.URL;
    }

    /**
     * Same swap sequence as setEntity. A selector lookup with the old URL holder now returns the
     * empty string, because matching is by identity.
     */
    public void setURL(IOString URL) {
        this.URL.getDataListeners().remove(this);
        this.URL = URL;
        URL.fireChangeEvent(new EventObject(this));
        URL.getDataListeners().append(this);
    }

    public IOString getDiscriminator() {
        return this.Discriminator;
    }

    public void setDiscriminator(IOString Discriminator) {
        this.Discriminator.getDataListeners().remove(this);
        this.Discriminator = Discriminator;
        Discriminator.fireChangeEvent(new EventObject(this));
        Discriminator.getDataListeners().append(this);
    }

    public IOString getBusinessObject() {
        return this.BusinessObject;
    }

    /**
     * Same swap sequence as setEntity. The new holder's text decides whether the tooltip shows the
     * business object line.
     */
    public void setBusinessObject(IOString BusinessObject) {
        this.BusinessObject.getDataListeners().remove(this);
        this.BusinessObject = BusinessObject;
        BusinessObject.fireChangeEvent(new EventObject(this));
        BusinessObject.getDataListeners().append(this);
    }

    public IOString getBusinessFunction() {
        return this.BusinessFunction;
    }

    public void setBusinessFunction(IOString BusinessFunction) {
        this.BusinessFunction.getDataListeners().remove(this);
        this.BusinessFunction = BusinessFunction;
        BusinessFunction.fireChangeEvent(new EventObject(this));
        BusinessFunction.getDataListeners().append(this);
    }

    public IOString getBusinessProcess() {
        return this.BusinessProcess;
    }

    public void setBusinessProcess(IOString BusinessProcess) {
        this.BusinessProcess.getDataListeners().remove(this);
        this.BusinessProcess = BusinessProcess;
        BusinessProcess.fireChangeEvent(new EventObject(this));
        BusinessProcess.getDataListeners().append(this);
    }

    public IOString getTechnology() {
        return this.Technology;
    }

    public void setTechnology(IOString Technology) {
        this.Technology.getDataListeners().remove(this);
        this.Technology = Technology;
        Technology.fireChangeEvent(new EventObject(this));
        Technology.getDataListeners().append(this);
    }

    public IOString getBusinessContact() {
        return this.BusinessContact;
    }

    public void setBusinessContact(IOString BusinessContact) {
        this.BusinessContact.getDataListeners().remove(this);
        this.BusinessContact = BusinessContact;
        BusinessContact.fireChangeEvent(new EventObject(this));
        BusinessContact.getDataListeners().append(this);
    }

    public IOString getTechnologyContact() {
        return this.TechnologyContact;
    }

    public void setTechnologyContact(IOString TechnologyContact) {
        this.TechnologyContact.getDataListeners().remove(this);
        this.TechnologyContact = TechnologyContact;
        TechnologyContact.fireChangeEvent(new EventObject(this));
        TechnologyContact.getDataListeners().append(this);
    }

    public IOBoolean getImplicitImport() {
        return this.ImplicitImport;
    }

    /**
     * Same swap sequence as setEntity, for the first of the two IOBoolean fields.
     */
    public void setImplicitImport(IOBoolean ImplicitImport) {
        this.ImplicitImport.getDataListeners().remove(this);
        this.ImplicitImport = ImplicitImport;
        ImplicitImport.fireChangeEvent(new EventObject(this));
        ImplicitImport.getDataListeners().append(this);
    }

    public IOString getSourceComponents() {
        return this.SourceComponents;
    }

    public void setSourceComponents(IOString SourceComponents) {
        this.SourceComponents.getDataListeners().remove(this);
        this.SourceComponents = SourceComponents;
        SourceComponents.fireChangeEvent(new EventObject(this));
        SourceComponents.getDataListeners().append(this);
    }

    public IOString getSourceEntities() {
        return this.SourceEntities;
    }

    public void setSourceEntities(IOString SourceEntities) {
        this.SourceEntities.getDataListeners().remove(this);
        this.SourceEntities = SourceEntities;
        SourceEntities.fireChangeEvent(new EventObject(this));
        SourceEntities.getDataListeners().append(this);
    }

    public IOString getTargetComponents() {
        return this.TargetComponents;
    }

    public void setTargetComponents(IOString TargetComponents) {
        this.TargetComponents.getDataListeners().remove(this);
        this.TargetComponents = TargetComponents;
        TargetComponents.fireChangeEvent(new EventObject(this));
        TargetComponents.getDataListeners().append(this);
    }

    public IOString getTargetEntities() {
        return this.TargetEntities;
    }

    public void setTargetEntities(IOString TargetEntities) {
        this.TargetEntities.getDataListeners().remove(this);
        this.TargetEntities = TargetEntities;
        TargetEntities.fireChangeEvent(new EventObject(this));
        TargetEntities.getDataListeners().append(this);
    }

    public IOString getRequirementId() {
        return this.RequirementId;
    }

    /**
     * Same swap sequence as setEntity. The new holder's text decides whether the tooltip shows the
     * requirement line.
     */
    public void setRequirementId(IOString RequirementId) {
        this.RequirementId.getDataListeners().remove(this);
        this.RequirementId = RequirementId;
        RequirementId.fireChangeEvent(new EventObject(this));
        RequirementId.getDataListeners().append(this);
    }

    public IOBoolean getIsBusinessObject() {
        return this.IsBusinessObject;
    }

    /**
     * Same swap sequence as setEntity, for the second IOBoolean field.
     */
    public void setIsBusinessObject(IOBoolean IsBusinessObject) {
        this.IsBusinessObject.getDataListeners().remove(this);
        this.IsBusinessObject = IsBusinessObject;
        IsBusinessObject.fireChangeEvent(new EventObject(this));
        IsBusinessObject.getDataListeners().append(this);
    }

    public IOString getBusinessObjectMapping() {
        return this.BusinessObjectMapping;
    }

    /**
     * Same swap sequence as setEntity. The new holder's text decides whether the tooltip shows the
     * code-formatted mapping line.
     */
    public void setBusinessObjectMapping(IOString BusinessObjectMapping) {
        this.BusinessObjectMapping.getDataListeners().remove(this);
        this.BusinessObjectMapping = BusinessObjectMapping;
        BusinessObjectMapping.fireChangeEvent(new EventObject(this));
        BusinessObjectMapping.getDataListeners().append(this);
    }

    public IOString getBusinessObjectMappingDiscriminator() {
        return this.BusinessObjectMappingDiscriminator;
    }

    public void setBusinessObjectMappingDiscriminator(IOString BusinessObjectMappingDiscriminator) {
        this.BusinessObjectMappingDiscriminator.getDataListeners().remove(this);
        this.BusinessObjectMappingDiscriminator = BusinessObjectMappingDiscriminator;
        BusinessObjectMappingDiscriminator.fireChangeEvent(new EventObject(this));
        BusinessObjectMappingDiscriminator.getDataListeners().append(this);
    }

    public IOString getRemark() {
        return this.Remark;
    }

    /**
     * Same swap sequence as setEntity. The new holder's text decides whether the tooltip shows the
     * remark line after Entity.
     */
    public void setRemark(IOString Remark) {
        this.Remark.getDataListeners().remove(this);
        this.Remark = Remark;
        Remark.fireChangeEvent(new EventObject(this));
        Remark.getDataListeners().append(this);
    }

    public IOString getRGBBackground() {
        return this.RGBBackground;
    }

    public void setRGBBackground(IOString RGBBackground) {
        this.RGBBackground.getDataListeners().remove(this);
        this.RGBBackground = RGBBackground;
        RGBBackground.fireChangeEvent(new EventObject(this));
        RGBBackground.getDataListeners().append(this);
    }

    public IOString getEntityValue() {
        return this.EntityValue;
    }

    public void setEntityValue(IOString EntityValue) {
        this.EntityValue.getDataListeners().remove(this);
        this.EntityValue = EntityValue;
        EntityValue.fireChangeEvent(new EventObject(this));
        EntityValue.getDataListeners().append(this);
    }

    public IOString getEntitlement() {
        return this.Entitlement;
    }

    /**
     * Same swap sequence as setEntity, for the last field in the order.
     */
    public void setEntitlement(IOString Entitlement) {
        this.Entitlement.getDataListeners().remove(this);
        this.Entitlement = Entitlement;
        Entitlement.fireChangeEvent(new EventObject(this));
        Entitlement.getDataListeners().append(this);
    }

    /**
     * Returns Entity's raw value, not its toString form, so it stays tied to Entity even when
     * toString falls back to Description.
     */
    @Override
    public String getName() {
        return this.getEntity().getValue();
    }

    /**
     * Builds an HTML fragment in a fixed order. Entity comes first in bold, then Remark in bold,
     * then Description (always present), then BusinessObject with a label, BusinessObjectMapping
     * in a code element and RequirementId in bold. Each of the optional lines appears only when
     * its text is non-empty. The whole fragment is then wrapped to the configured column count.
     */
    @Override
    public String getTooltip() {
        StringBuffer result = new StringBuffer();

        result.append("<html>")
                .append("<b>" + getEntity().toString() + "</b><br>");
        // Example: with Entity E, Remark empty, Description desc and BusinessObject Order, the
        // text before wrapping is <html><b>E</b><br>desc<br>Business object:
        // <b>Order</b><br></html>.
        if (!getRemark().toString().isEmpty()) {
            result.append("<br><b>" + getRemark().toString() + "</b><br>");
        }
        result.append(getDescription().toString());
        if (!getBusinessObject().toString().isEmpty()) {
            result.append("<br>Business object: <b>" + getBusinessObject().toString() + "</b><br>");
        }
        if (!getBusinessObjectMapping().toString().isEmpty()) {
            result.append("<br><code>" + getBusinessObjectMapping().toString() + "</code><br>");
        }
        if (!getRequirementId().toString().isEmpty()) {
            result.append("<br><b>" + getRequirementId().toString() + "</b><br>");
        }
        result.append("</html>");

        // The column count is read from the configuration manager singleton on every call, so a
        // changed setting affects the next tooltip built.
        return BaseCaRVTextUtils.wrap(result.toString(),
                BaseCaRVInputConfigurationManager.getInstance().getTooltipColumns(), false, true);
    }

    /**
     * Visits only this tuple itself. childrenAccept has no body, so both traversals below reduce
     * to this single visit.
     */
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    /**
     * Writes an opening tag indented two spaces per tab level, then each field as a child under
     * its field name at level tabs + 1, then a closing tag at the original indent. Example: with
     * tabs 1 and elementName Dep it writes two spaces and <Dep>, hands level 2 to each field, and
     * ends with two spaces and </Dep>.
     */
    public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
        for (int i = 0; i < tabs; i++) {
            writer.write("  ");
        }
        // elementName is written exactly as given, and each tag ends with a line break.
        writer.write("<" + elementName + ">\n");
        // The element names written here match the names that importFromXML and loadFromXML look
        // for, and the fields are written in the same order as declared.
        this.Entity.toXML(tabs + 1, "Entity", writer);
        this.Description.toXML(tabs + 1, "Description", writer);
        this.MetaComponent.toXML(tabs + 1, "MetaComponent", writer);
        this.EntityPath.toXML(tabs + 1, "EntityPath", writer);
        this.LogicalPath.toXML(tabs + 1, "LogicalPath", writer);
        this.Component.toXML(tabs + 1, "Component", writer);
        this.CurrentNotes.toXML(tabs + 1, "CurrentNotes", writer);
        this.Type.toXML(tabs + 1, "Type", writer);
        this.Physical.toXML(tabs + 1, "Physical", writer);
        this.SuperEntity.toXML(tabs + 1, "SuperEntity", writer);
        this.URL.toXML(tabs + 1, "URL", writer);
        this.Discriminator.toXML(tabs + 1, "Discriminator", writer);
        this.BusinessObject.toXML(tabs + 1, "BusinessObject", writer);
        this.BusinessFunction.toXML(tabs + 1, "BusinessFunction", writer);
        this.BusinessProcess.toXML(tabs + 1, "BusinessProcess", writer);
        this.Technology.toXML(tabs + 1, "Technology", writer);
        this.BusinessContact.toXML(tabs + 1, "BusinessContact", writer);
        this.TechnologyContact.toXML(tabs + 1, "TechnologyContact", writer);
        this.ImplicitImport.toXML(tabs + 1, "ImplicitImport", writer);
        this.SourceComponents.toXML(tabs + 1, "SourceComponents", writer);
        this.SourceEntities.toXML(tabs + 1, "SourceEntities", writer);
        this.TargetComponents.toXML(tabs + 1, "TargetComponents", writer);
        this.TargetEntities.toXML(tabs + 1, "TargetEntities", writer);
        this.RequirementId.toXML(tabs + 1, "RequirementId", writer);
        this.IsBusinessObject.toXML(tabs + 1, "IsBusinessObject", writer);
        this.BusinessObjectMapping.toXML(tabs + 1, "BusinessObjectMapping", writer);
        this.BusinessObjectMappingDiscriminator.toXML(tabs + 1, "BusinessObjectMappingDiscriminator", writer);
        this.Remark.toXML(tabs + 1, "Remark", writer);
        this.RGBBackground.toXML(tabs + 1, "RGBBackground", writer);
        this.EntityValue.toXML(tabs + 1, "EntityValue", writer);
        this.Entitlement.toXML(tabs + 1, "Entitlement", writer);
        // The closing tag repeats the opening indent so the pair lines up in the output.
        for (int i = 0; i < tabs; i++) {
            writer.write("  ");
        }
        writer.write("</" + elementName + ">\n");
    }

    /**
     * Delegates without change. Because toXML is public and not final, a subclass can override it
     * while still calling toXMLStandard for this layout.
     */
    public void toXML(int tabs, String elementName, Writer writer) throws IOException {
        toXMLStandard(tabs, elementName, writer);
    }

    /**
     * Has no body, so a visitor never reaches the individual holders through this tuple.
     */
    public void childrenAccept(Visitor visitor) {
    }

    /**
     * Top-down and bottom-up give the same result here: one visit of this tuple.
     */
    public void traverseTopDown(Visitor visitor) {
        accept(visitor);
    }

    public void traverseBottomUp(Visitor visitor) {
        accept(visitor);
    }

    /**
     * Returns Entity's text, or Description's text when Entity's text is null or empty. Example:
     * with Entity empty and Description Orders table, the result is Orders table. If Description
     * is empty too, that empty text is returned.
     */
    public String toString() {
        String value;
        value = this.Entity.toString();
        if (value == null || value.length() == 0) {
            value = this.Description.toString();
        }
        return value;
    }

    /**
     * tab is not used, so the output equals toString().
     */
    public String toString(String tab) {
        return toString();
    }

    /**
     * Prefixes the local selector with this tuple's own path, which the parent builds through its
     * getMyGlobalSelector, plus a dot. Example: if the parent answers P for this tuple and d is
     * the URL holder, the result is P.URL; with no parent it is just URL.
     */
    @Override
    public String getMyGlobalSelector(InteractionData d) {
        return (this.getParent() != null ? this.getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
    }

    /**
     * Matches by object identity, not equals. Only the holders currently stored in the fields
     * match, so a holder replaced by a setter or a copy with equal content falls through.
     */
    public String getMySelector(InteractionData d) {
        if (this.Entity == d) {
            return "Entity";
        }
        if (this.Description == d) {
            return "Description";
        }
        if (this.MetaComponent == d) {
            return "MetaComponent";
        }
        if (this.EntityPath == d) {
            return "EntityPath";
        }
        if (this.LogicalPath == d) {
            return "LogicalPath";
        }
        if (this.Component == d) {
            return "Component";
        }
        if (this.CurrentNotes == d) {
            return "CurrentNotes";
        }
        if (this.Type == d) {
            return "Type";
        }
        if (this.Physical == d) {
            return "Physical";
        }
        if (this.SuperEntity == d) {
            return "SuperEntity";
        }
        if (this.URL == d) {
            return "URL";
        }
        if (this.Discriminator == d) {
            return "Discriminator";
        }
        if (this.BusinessObject == d) {
            return "BusinessObject";
        }
        if (this.BusinessFunction == d) {
            return "BusinessFunction";
        }
        if (this.BusinessProcess == d) {
            return "BusinessProcess";
        }
        if (this.Technology == d) {
            return "Technology";
        }
        if (this.BusinessContact == d) {
            return "BusinessContact";
        }
        if (this.TechnologyContact == d) {
            return "TechnologyContact";
        }
        if (this.ImplicitImport == d) {
            return "ImplicitImport";
        }
        if (this.SourceComponents == d) {
            return "SourceComponents";
        }
        if (this.SourceEntities == d) {
            return "SourceEntities";
        }
        if (this.TargetComponents == d) {
            return "TargetComponents";
        }
        if (this.TargetEntities == d) {
            return "TargetEntities";
        }
        if (this.RequirementId == d) {
            return "RequirementId";
        }
        if (this.IsBusinessObject == d) {
            return "IsBusinessObject";
        }
        if (this.BusinessObjectMapping == d) {
            return "BusinessObjectMapping";
        }
        if (this.BusinessObjectMappingDiscriminator == d) {
            return "BusinessObjectMappingDiscriminator";
        }
        if (this.Remark == d) {
            return "Remark";
        }
        if (this.RGBBackground == d) {
            return "RGBBackground";
        }
        if (this.EntityValue == d) {
            return "EntityValue";
        }
        if (this.Entitlement == d) {
            return "Entitlement";
        }
        // Returned for anything that is not one of this tuple's current holders, such as a holder
        // that belongs to another tuple.
        return "";
    }

    /**
     * Forwards the flag to every holder in declaration order. The tuple keeps none of it itself.
     */
    public void update(boolean activ) {
        this.Entity.update(activ);
        this.Description.update(activ);
        this.MetaComponent.update(activ);
        this.EntityPath.update(activ);
        this.LogicalPath.update(activ);
        this.Component.update(activ);
        this.CurrentNotes.update(activ);
        this.Type.update(activ);
        this.Physical.update(activ);
        this.SuperEntity.update(activ);
        this.URL.update(activ);
        this.Discriminator.update(activ);
        this.BusinessObject.update(activ);
        this.BusinessFunction.update(activ);
        this.BusinessProcess.update(activ);
        this.Technology.update(activ);
        this.BusinessContact.update(activ);
        this.TechnologyContact.update(activ);
        this.ImplicitImport.update(activ);
        this.SourceComponents.update(activ);
        this.SourceEntities.update(activ);
        this.TargetComponents.update(activ);
        this.TargetEntities.update(activ);
        this.RequirementId.update(activ);
        this.IsBusinessObject.update(activ);
        this.BusinessObjectMapping.update(activ);
        this.BusinessObjectMappingDiscriminator.update(activ);
        this.Remark.update(activ);
        this.RGBBackground.update(activ);
        this.EntityValue.update(activ);
        this.Entitlement.update(activ);
    }

    /**
     * Has no body, so change events reaching this tuple cause no recomputation here.
     */
    public void computeChangeEvent(EventObject e) {
    }

    /**
     * getActions comes from the inherited side. No step follows the size check, so a call leaves
     * the action list exactly as it found it.
     */
    public void initActions() { // do nothing if already initialized
        if (this.getActions().size() > 0) {
            return;
        }
    }

}
