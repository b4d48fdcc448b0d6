/*
 * Models one connector dependency as a fixed tuple of forty-five typed value holders, mostly
 * IOString with two IOText and two IOBoolean, whose field names also serve as metadata keys, XML
 * element names and selector strings. The constructor creates each holder, links it back to this
 * object and registers it in the tuple metadata in declaration order before running init. Data
 * comes in through importFromXML, which reads attributes and child elements, or through
 * loadFromXML, which reads child elements only. It goes out through toXML, one child element per
 * holder. The parent set by setParent anchors the dotted path that getMyGlobalSelector builds.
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

public class BaseConnectorDep extends TupelInteractionData implements ReferenceManager, IBaseDep {

    /**
     * The owning ReferenceManager. It stays null until setParent is called, and the constructor
     * never calls it, so a fresh instance or a getCopy result has no parent. getParentIDT and
     * getParent return it as it is, and getMyGlobalSelector uses it to prefix selectors; with null
     * the prefix and its dot are left out.
     */
    private ReferenceManager parent;

    /**
     * Its value is what getName returns and what toString shows first, so this holder acts as the
     * display label of the whole connector.
     */
    private IOString Connector;

    /**
     * toString shows this holder's text only when the Connector text is null or empty.
     */
    private IOString MetaCategory;

    private IOString MetaComponent;

    private IOString Category;

    private IOString Type;

    private IOString BusinessLabel;

    private IOString TechnologyLabel;

    private IOString SecurityLabel;

    private IOString CurrentNotes;

    private IOString URL;

    /**
     * An IOText rather than an IOString, and the metadata type string in the constructor says the
     * same. The tooltip places its text between the remark and the requirement id.
     */
    private IOText Description;

    private IOString Picture;

    private IOString SourceComponent;

    private IOString SourceEntity;

    private IOString SourceEntityMultiplicity;

    private IOString SourceAttribute;

    private IOString TargetComponent;

    private IOString TargetEntity;

    private IOString TargetEntityMultiplicity;

    private IOString TargetAttribute;

    private IOString IntermediateComponent;

    private IOString IntermediateEntity;

    private IOString IntermediateAttribute;

    private IOString BusinessObject;

    private IOString BusinessFunction;

    private IOString BusinessProcess;

    private IOString Technology;

    private IOString BusinessContact;

    private IOString TechnologyContact;

    /**
     * One of the two IOBoolean holders. importFromXML hands it the raw attribute string, so
     * turning that text into a boolean is left to IOBoolean.setValue.
     */
    private IOBoolean ImplicitImport;

    /**
     * The tooltip shows this holder in bold after the description, but only when its text is not
     * empty.
     */
    private IOString RequirementId;

    private IOString RGBBackground;

    private IOString RGBForeground;

    /**
     * The other IOBoolean holder. importFromXML fills it from attribute text the same way as
     * ImplicitImport.
     */
    private IOBoolean NoDirection;

    private IOString AbstractionLevel;

    /**
     * The tooltip shows this holder in bold right after the name, but only when its text is not
     * empty.
     */
    private IOString Remark;

    private IOString ManagingComponent;

    private IOString LogicalPath;

    private IOString SourceLogicalPath;

    private IOString TargetLogicalPath;

    /**
     * The second IOText holder. Like Description, importFromXML can set it from a plain attribute
     * string, and its metadata entry names jaldano.datamodel.IOText.
     */
    private IOText ValidStateVariables;

    private IOString Throughput;

    private IOString ConnectorMethod;

    private IOString Status;

    private IOString Release;

    public ModelCheckingState mcState;

    /**
     * Builds every holder in declaration order with the same three steps: create it, link it back
     * with setParentIDT(this), and append a TupelMetaData entry that names the holder's class as a
     * string, its field name, and the holder itself. The metadata order therefore matches the
     * field order, the XML output order and the isDef check order. Adding a field means repeating
     * all three steps here. It also needs matching lines in the copy, XML, selector, hasUser and
     * update methods, because every one of those names the fields directly instead of walking the
     * metadata list.
     */
    public BaseConnectorDep () {
        // Every append below goes through getTupelMetaDataInfo, so the info object is installed
        // before the first holder is registered.
        setTupelMetaDataInfo(new TupelMetaDataInfo());
        this.Connector = new IOString();
        // Records this tuple as the holder's owner. getMySelector later finds the holder's name by
        // comparing references against these same fields.
        this.Connector.setParentIDT(this);
        // The first argument is the holder's real class written as a string, and it must stay in
        // step with the field's declared type. The IOText and IOBoolean fields use their own
        // strings, so changing a field's type means changing its string here too. The second
        // argument is the same name that getMySelector returns and that toXMLStandard writes as
        // the tag.
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Connector", this.Connector));
        this.MetaCategory = new IOString();
        this.MetaCategory.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "MetaCategory", this.MetaCategory));
        this.MetaComponent = new IOString();
        this.MetaComponent.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "MetaComponent", this.MetaComponent));
        this.Category = new IOString();
        this.Category.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Category", this.Category));
        this.Type = new IOString();
        this.Type.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Type", this.Type));
        this.BusinessLabel = new IOString();
        this.BusinessLabel.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessLabel", this.BusinessLabel));
        this.TechnologyLabel = new IOString();
        this.TechnologyLabel.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "TechnologyLabel", this.TechnologyLabel));
        this.SecurityLabel = new IOString();
        this.SecurityLabel.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "SecurityLabel", this.SecurityLabel));
        this.CurrentNotes = new IOString();
        this.CurrentNotes.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "CurrentNotes", this.CurrentNotes));
        this.URL = new IOString();
        this.URL.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "URL", this.URL));
        this.Description = new IOText();
        this.Description.setParentIDT(this);
        // Description is the first holder registered with the IOText type string instead of
        // IOString.
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOText", "Description", this.Description));
        this.Picture = new IOString();
        this.Picture.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Picture", this.Picture));
        this.SourceComponent = new IOString();
        this.SourceComponent.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "SourceComponent", this.SourceComponent));
        this.SourceEntity = new IOString();
        this.SourceEntity.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "SourceEntity", this.SourceEntity));
        this.SourceEntityMultiplicity = new IOString();
        this.SourceEntityMultiplicity.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "SourceEntityMultiplicity", this.SourceEntityMultiplicity));
        this.SourceAttribute = new IOString();
        this.SourceAttribute.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "SourceAttribute", this.SourceAttribute));
        this.TargetComponent = new IOString();
        this.TargetComponent.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "TargetComponent", this.TargetComponent));
        this.TargetEntity = new IOString();
        this.TargetEntity.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "TargetEntity", this.TargetEntity));
        this.TargetEntityMultiplicity = new IOString();
        this.TargetEntityMultiplicity.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "TargetEntityMultiplicity", this.TargetEntityMultiplicity));
        this.TargetAttribute = new IOString();
        this.TargetAttribute.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "TargetAttribute", this.TargetAttribute));
        this.IntermediateComponent = new IOString();
        this.IntermediateComponent.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "IntermediateComponent", this.IntermediateComponent));
        this.IntermediateEntity = new IOString();
        this.IntermediateEntity.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "IntermediateEntity", this.IntermediateEntity));
        this.IntermediateAttribute = new IOString();
        this.IntermediateAttribute.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "IntermediateAttribute", this.IntermediateAttribute));
        this.BusinessObject = new IOString();
        this.BusinessObject.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessObject", this.BusinessObject));
        this.BusinessFunction = new IOString();
        this.BusinessFunction.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessFunction", this.BusinessFunction));
        this.BusinessProcess = new IOString();
        this.BusinessProcess.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessProcess", this.BusinessProcess));
        this.Technology = new IOString();
        this.Technology.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Technology", this.Technology));
        this.BusinessContact = new IOString();
        this.BusinessContact.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessContact", this.BusinessContact));
        this.TechnologyContact = new IOString();
        this.TechnologyContact.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "TechnologyContact", this.TechnologyContact));
        this.ImplicitImport = new IOBoolean();
        this.ImplicitImport.setParentIDT(this);
        // ImplicitImport is registered with the IOBoolean type string; NoDirection further down is
        // the only other holder that uses it.
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ImplicitImport", this.ImplicitImport));
        this.RequirementId = new IOString();
        this.RequirementId.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "RequirementId", this.RequirementId));
        this.RGBBackground = new IOString();
        this.RGBBackground.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "RGBBackground", this.RGBBackground));
        this.RGBForeground = new IOString();
        this.RGBForeground.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "RGBForeground", this.RGBForeground));
        this.NoDirection = new IOBoolean();
        this.NoDirection.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "NoDirection", this.NoDirection));
        this.AbstractionLevel = new IOString();
        this.AbstractionLevel.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "AbstractionLevel", this.AbstractionLevel));
        this.Remark = new IOString();
        this.Remark.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Remark", this.Remark));
        this.ManagingComponent = new IOString();
        this.ManagingComponent.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "ManagingComponent", this.ManagingComponent));
        this.LogicalPath = new IOString();
        this.LogicalPath.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "LogicalPath", this.LogicalPath));
        this.SourceLogicalPath = new IOString();
        this.SourceLogicalPath.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "SourceLogicalPath", this.SourceLogicalPath));
        this.TargetLogicalPath = new IOString();
        this.TargetLogicalPath.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "TargetLogicalPath", this.TargetLogicalPath));
        this.ValidStateVariables = new IOText();
        this.ValidStateVariables.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOText", "ValidStateVariables", this.ValidStateVariables));
        this.Throughput = new IOString();
        this.Throughput.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Throughput", this.Throughput));
        this.ConnectorMethod = new IOString();
        this.ConnectorMethod.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "ConnectorMethod", this.ConnectorMethod));
        this.Status = new IOString();
        this.Status.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Status", this.Status));
        this.Release = new IOString();
        this.Release.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Release", this.Release));
        // init is inherited and runs only after all holders exist and are registered, so anything
        // it reads from the metadata or from the fields is already in place.
        init();
        // Announces the finished tuple once, with this object as the event source, after init has
        // run.
        fireChangeEvent(new EventObject(this));
    }

    /**
     * Change events have no effect on this tuple. None of its state is derived from the holders,
     * so there is nothing to recompute when one of them changes.
     */
    @Override
    public void computeChangeEvent(EventObject e) {
    }

    /**
     * Reports whether every holder is defined. It checks them in declaration order and returns
     * false at the first one that is not defined, so the later holders are not asked at all. It
     * returns true only when all forty-five pass; what counts as defined is decided by each
     * holder's own isDef.
     */
    @Override
    public boolean isDef() {
        // Connector is checked first. An unnamed connector fails here before any other holder is
        // consulted.
        if (!this.Connector.isDef()) {
            return false;
        }
        if (!this.MetaCategory.isDef()) {
            return false;
        }
        if (!this.MetaComponent.isDef()) {
            return false;
        }
        if (!this.Category.isDef()) {
            return false;
        }
        if (!this.Type.isDef()) {
            return false;
        }
        if (!this.BusinessLabel.isDef()) {
            return false;
        }
        if (!this.TechnologyLabel.isDef()) {
            return false;
        }
        if (!this.SecurityLabel.isDef()) {
            return false;
        }
        if (!this.CurrentNotes.isDef()) {
            return false;
        }
        if (!this.URL.isDef()) {
            return false;
        }
        if (!this.Description.isDef()) {
            return false;
        }
        if (!this.Picture.isDef()) {
            return false;
        }
        if (!this.SourceComponent.isDef()) {
            return false;
        }
        if (!this.SourceEntity.isDef()) {
            return false;
        }
        if (!this.SourceEntityMultiplicity.isDef()) {
            return false;
        }
        if (!this.SourceAttribute.isDef()) {
            return false;
        }
        if (!this.TargetComponent.isDef()) {
            return false;
        }
        if (!this.TargetEntity.isDef()) {
            return false;
        }
        if (!this.TargetEntityMultiplicity.isDef()) {
            return false;
        }
        if (!this.TargetAttribute.isDef()) {
            return false;
        }
        if (!this.IntermediateComponent.isDef()) {
            return false;
        }
        if (!this.IntermediateEntity.isDef()) {
            return false;
        }
        if (!this.IntermediateAttribute.isDef()) {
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
        if (!this.RequirementId.isDef()) {
            return false;
        }
        if (!this.RGBBackground.isDef()) {
            return false;
        }
        if (!this.RGBForeground.isDef()) {
            return false;
        }
        if (!this.NoDirection.isDef()) {
            return false;
        }
        if (!this.AbstractionLevel.isDef()) {
            return false;
        }
        if (!this.Remark.isDef()) {
            return false;
        }
        if (!this.ManagingComponent.isDef()) {
            return false;
        }
        if (!this.LogicalPath.isDef()) {
            return false;
        }
        if (!this.SourceLogicalPath.isDef()) {
            return false;
        }
        if (!this.TargetLogicalPath.isDef()) {
            return false;
        }
        if (!this.ValidStateVariables.isDef()) {
            return false;
        }
        if (!this.Throughput.isDef()) {
            return false;
        }
        if (!this.ConnectorMethod.isDef()) {
            return false;
        }
        if (!this.Status.isDef()) {
            return false;
        }
        if (!this.Release.isDef()) {
            return false;
        }
        // This line is reached only when no check above returned early.
        return true;
    }

    /**
     * Builds a detached duplicate: a fresh instance with its own holders, each filled through
     * setValue with the value read from this object's matching holder. The two tuples never share
     * a holder object, and the copy has no parent. Whether a mutable value object is shared
     * depends on what getValue returns for each holder type.
     */
    public BaseConnectorDep getCopy() {
        // Going through the constructor gives the copy its own metadata, holder links, init run
        // and change event, exactly as for a new connector, before any value is copied in.
        BaseConnectorDep item = new BaseConnectorDep();
        // Copies through the public getters, so if a setter has swapped in a holder, the
        // swapped-in holder is the one read here.
        item.getConnector().setValue(this.getConnector().getValue());
        item.getMetaCategory().setValue(this.getMetaCategory().getValue());
        item.getMetaComponent().setValue(this.getMetaComponent().getValue());
        item.getCategory().setValue(this.getCategory().getValue());
        item.getType().setValue(this.getType().getValue());
        item.getBusinessLabel().setValue(this.getBusinessLabel().getValue());
        item.getTechnologyLabel().setValue(this.getTechnologyLabel().getValue());
        item.getSecurityLabel().setValue(this.getSecurityLabel().getValue());
        item.getCurrentNotes().setValue(this.getCurrentNotes().getValue());
        item.getURL().setValue(this.getURL().getValue());
        // The copy works between two IOText holders here and, further down, between the two
        // IOBoolean pairs. Each setValue receives exactly the type that the matching getValue
        // returns.
        item.getDescription().setValue(this.getDescription().getValue());
        item.getPicture().setValue(this.getPicture().getValue());
        item.getSourceComponent().setValue(this.getSourceComponent().getValue());
        item.getSourceEntity().setValue(this.getSourceEntity().getValue());
        item.getSourceEntityMultiplicity().setValue(this.getSourceEntityMultiplicity().getValue());
        item.getSourceAttribute().setValue(this.getSourceAttribute().getValue());
        item.getTargetComponent().setValue(this.getTargetComponent().getValue());
        item.getTargetEntity().setValue(this.getTargetEntity().getValue());
        item.getTargetEntityMultiplicity().setValue(this.getTargetEntityMultiplicity().getValue());
        item.getTargetAttribute().setValue(this.getTargetAttribute().getValue());
        item.getIntermediateComponent().setValue(this.getIntermediateComponent().getValue());
        item.getIntermediateEntity().setValue(this.getIntermediateEntity().getValue());
        item.getIntermediateAttribute().setValue(this.getIntermediateAttribute().getValue());
        item.getBusinessObject().setValue(this.getBusinessObject().getValue());
        item.getBusinessFunction().setValue(this.getBusinessFunction().getValue());
        item.getBusinessProcess().setValue(this.getBusinessProcess().getValue());
        item.getTechnology().setValue(this.getTechnology().getValue());
        item.getBusinessContact().setValue(this.getBusinessContact().getValue());
        item.getTechnologyContact().setValue(this.getTechnologyContact().getValue());
        item.getImplicitImport().setValue(this.getImplicitImport().getValue());
        item.getRequirementId().setValue(this.getRequirementId().getValue());
        item.getRGBBackground().setValue(this.getRGBBackground().getValue());
        item.getRGBForeground().setValue(this.getRGBForeground().getValue());
        item.getNoDirection().setValue(this.getNoDirection().getValue());
        item.getAbstractionLevel().setValue(this.getAbstractionLevel().getValue());
        item.getRemark().setValue(this.getRemark().getValue());
        item.getManagingComponent().setValue(this.getManagingComponent().getValue());
        item.getLogicalPath().setValue(this.getLogicalPath().getValue());
        item.getSourceLogicalPath().setValue(this.getSourceLogicalPath().getValue());
        item.getTargetLogicalPath().setValue(this.getTargetLogicalPath().getValue());
        item.getValidStateVariables().setValue(this.getValidStateVariables().getValue());
        item.getThroughput().setValue(this.getThroughput().getValue());
        item.getConnectorMethod().setValue(this.getConnectorMethod().getValue());
        item.getStatus().setValue(this.getStatus().getValue());
        item.getRelease().setValue(this.getRelease().getValue());
        // The copy's parent stays null. A caller that places the copy under an owner must call
        // setParent on it.
        return item;
    }

    /**
     * Overwrites this object's state from another connector while keeping this object's own holder
     * instances. Each holder takes the other holder's state through its own setCopy. This differs
     * from getCopy, which moves only values; what setCopy carries beyond the value is decided by
     * the holder classes. Panels or listeners that hold references to this object's holders keep
     * pointing at the same objects, because no field is reassigned.
     */
    public void setCopy(BaseConnectorDep item) {
        // A null item throws a NullPointerException on this first line, before any holder has been
        // changed.
        this.Connector.setCopy(item.getConnector());
        this.MetaCategory.setCopy(item.getMetaCategory());
        this.MetaComponent.setCopy(item.getMetaComponent());
        this.Category.setCopy(item.getCategory());
        this.Type.setCopy(item.getType());
        this.BusinessLabel.setCopy(item.getBusinessLabel());
        this.TechnologyLabel.setCopy(item.getTechnologyLabel());
        this.SecurityLabel.setCopy(item.getSecurityLabel());
        this.CurrentNotes.setCopy(item.getCurrentNotes());
        this.URL.setCopy(item.getURL());
        this.Description.setCopy(item.getDescription());
        this.Picture.setCopy(item.getPicture());
        this.SourceComponent.setCopy(item.getSourceComponent());
        this.SourceEntity.setCopy(item.getSourceEntity());
        this.SourceEntityMultiplicity.setCopy(item.getSourceEntityMultiplicity());
        this.SourceAttribute.setCopy(item.getSourceAttribute());
        this.TargetComponent.setCopy(item.getTargetComponent());
        this.TargetEntity.setCopy(item.getTargetEntity());
        this.TargetEntityMultiplicity.setCopy(item.getTargetEntityMultiplicity());
        this.TargetAttribute.setCopy(item.getTargetAttribute());
        this.IntermediateComponent.setCopy(item.getIntermediateComponent());
        this.IntermediateEntity.setCopy(item.getIntermediateEntity());
        this.IntermediateAttribute.setCopy(item.getIntermediateAttribute());
        this.BusinessObject.setCopy(item.getBusinessObject());
        this.BusinessFunction.setCopy(item.getBusinessFunction());
        this.BusinessProcess.setCopy(item.getBusinessProcess());
        this.Technology.setCopy(item.getTechnology());
        this.BusinessContact.setCopy(item.getBusinessContact());
        this.TechnologyContact.setCopy(item.getTechnologyContact());
        this.ImplicitImport.setCopy(item.getImplicitImport());
        this.RequirementId.setCopy(item.getRequirementId());
        this.RGBBackground.setCopy(item.getRGBBackground());
        this.RGBForeground.setCopy(item.getRGBForeground());
        this.NoDirection.setCopy(item.getNoDirection());
        this.AbstractionLevel.setCopy(item.getAbstractionLevel());
        this.Remark.setCopy(item.getRemark());
        this.ManagingComponent.setCopy(item.getManagingComponent());
        this.LogicalPath.setCopy(item.getLogicalPath());
        this.SourceLogicalPath.setCopy(item.getSourceLogicalPath());
        this.TargetLogicalPath.setCopy(item.getTargetLogicalPath());
        this.ValidStateVariables.setCopy(item.getValidStateVariables());
        this.Throughput.setCopy(item.getThroughput());
        this.ConnectorMethod.setCopy(item.getConnectorMethod());
        this.Status.setCopy(item.getStatus());
        this.Release.setCopy(item.getRelease());
    }

    /**
     * Returns a new BaseConnectorDepPanel for this tuple on every call. Nothing is cached, so two
     * calls give two separate panels over the same data.
     */
    @Override
    public JPanel getForm() {
        return new BaseConnectorDepPanel(this);
    }

    /**
     * Exposes the owning ReferenceManager as this tuple's parent in the inherited parent-link
     * sense. It is null until setParent runs.
     */
    @Override
    public Object getParentIDT() {
        return getParent();
    }

    /**
     * Answers whether the given user is referenced anywhere in this connector. The identity test
     * comes first, then each holder is asked in declaration order, and the || chain stops at the
     * first holder that answers true.
     */
    @Override
    public boolean hasUser(User user) {
        // This test matches only the very same object by reference, not an equal one.
        if (user == this) {
            return true;
        }
        return (this.Connector.hasUser(user) || this.MetaCategory.hasUser(user) || this.MetaComponent.hasUser(user) || this.Category.hasUser(user) || this.Type.hasUser(user) || this.BusinessLabel.hasUser(user) || this.TechnologyLabel.hasUser(user) || this.SecurityLabel.hasUser(user) || this.CurrentNotes.hasUser(user) || this.URL.hasUser(user) || this.Description.hasUser(user) || this.Picture.hasUser(user) || this.SourceComponent.hasUser(user) || this.SourceEntity.hasUser(user) || this.SourceEntityMultiplicity.hasUser(user) || this.SourceAttribute.hasUser(user) || this.TargetComponent.hasUser(user) || this.TargetEntity.hasUser(user) || this.TargetEntityMultiplicity.hasUser(user) || this.TargetAttribute.hasUser(user) || this.IntermediateComponent.hasUser(user) || this.IntermediateEntity.hasUser(user) || this.IntermediateAttribute.hasUser(user) || this.BusinessObject.hasUser(user) || this.BusinessFunction.hasUser(user) || this.BusinessProcess.hasUser(user) || this.Technology.hasUser(user) || this.BusinessContact.hasUser(user) || this.TechnologyContact.hasUser(user) || this.ImplicitImport.hasUser(user) || this.RequirementId.hasUser(user) || this.RGBBackground.hasUser(user) || this.RGBForeground.hasUser(user) || this.NoDirection.hasUser(user) || this.AbstractionLevel.hasUser(user) || this.Remark.hasUser(user) || this.ManagingComponent.hasUser(user) || this.LogicalPath.hasUser(user) || this.SourceLogicalPath.hasUser(user) || this.TargetLogicalPath.hasUser(user) || this.ValidStateVariables.hasUser(user) || this.Throughput.hasUser(user) || this.ConnectorMethod.hasUser(user) || this.Status.hasUser(user) || this.Release.hasUser(user));
    }

    /**
     * Returns the field set by setParent without any lookup or fallback, so it is null for a fresh
     * or copied tuple.
     */
    @Override
    public ReferenceManager getParent() {
        return parent;
    }

    /**
     * Fills holders from an XML element in two passes: first every attribute of the element, then
     * every child element. Both passes normalise names the same way and match them against the
     * field names without regard to case. Names that match nothing are ignored without error.
     * Because the child pass runs second, a child element for a field is applied after an
     * attribute with the same name. Holders the element does not mention keep their current
     * values, because nothing is reset first.
     */
    @Override
    public void importFromXML(Element e) {
        // When the element has no attributes the loop does nothing, and only child elements are
        // read.
        NamedNodeMap map = e.getAttributes();
        for (int i = 0; i < map.getLength(); i++) {
            Node node = map.item(i);
            // Hyphens become underscores before the prefix is cut, and no field name contains an
            // underscore. So a hyphenated name matches nothing: for example source-entity becomes
            // source_entity, which equalsIgnoreCase never pairs with SourceEntity.
            String attrName = node.getNodeName().replaceAll("-", "_");
            // Everything up to and including the first colon is dropped. A namespaced name such as
            // x:Type becomes Type and matches the Type field. With two colons, as in a:b:Type,
            // only a: is removed, and b:Type matches nothing.
            int colonIndex = attrName.indexOf(":");
            if (colonIndex > -1) {
                attrName = attrName.substring(colonIndex + 1, attrName.length());
            }
            // equalsIgnoreCase sends TYPE, type and Type to the same holder. Every compared name
            // is distinct, so at most one branch runs for each attribute.
            if (attrName.equalsIgnoreCase("Connector")) {
                this.Connector.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("MetaCategory")) {
                this.MetaCategory.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("MetaComponent")) {
                this.MetaComponent.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("Category")) {
                this.Category.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("Type")) {
                this.Type.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("BusinessLabel")) {
                this.BusinessLabel.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("TechnologyLabel")) {
                this.TechnologyLabel.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("SecurityLabel")) {
                this.SecurityLabel.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("CurrentNotes")) {
                this.CurrentNotes.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("URL")) {
                this.URL.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("Description")) {
                // The attribute value is a single string even though Description is an IOText.
                // Under XML attribute-value normalisation, literal line breaks in an attribute
                // become spaces, so a multi-line text keeps its breaks only if they were written
                // as character references.
                this.Description.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("Picture")) {
                this.Picture.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("SourceComponent")) {
                this.SourceComponent.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("SourceEntity")) {
                this.SourceEntity.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("SourceEntityMultiplicity")) {
                this.SourceEntityMultiplicity.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("SourceAttribute")) {
                this.SourceAttribute.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("TargetComponent")) {
                this.TargetComponent.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("TargetEntity")) {
                this.TargetEntity.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("TargetEntityMultiplicity")) {
                this.TargetEntityMultiplicity.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("TargetAttribute")) {
                this.TargetAttribute.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("IntermediateComponent")) {
                this.IntermediateComponent.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("IntermediateEntity")) {
                this.IntermediateEntity.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("IntermediateAttribute")) {
                this.IntermediateAttribute.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("BusinessObject")) {
                this.BusinessObject.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("BusinessFunction")) {
                this.BusinessFunction.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("BusinessProcess")) {
                this.BusinessProcess.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("Technology")) {
                this.Technology.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("BusinessContact")) {
                this.BusinessContact.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("TechnologyContact")) {
                this.TechnologyContact.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("ImplicitImport")) {
                this.ImplicitImport.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("RequirementId")) {
                this.RequirementId.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("RGBBackground")) {
                this.RGBBackground.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("RGBForeground")) {
                this.RGBForeground.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("NoDirection")) {
                this.NoDirection.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("AbstractionLevel")) {
                this.AbstractionLevel.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("Remark")) {
                this.Remark.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("ManagingComponent")) {
                this.ManagingComponent.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("LogicalPath")) {
                this.LogicalPath.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("SourceLogicalPath")) {
                this.SourceLogicalPath.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("TargetLogicalPath")) {
                this.TargetLogicalPath.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("ValidStateVariables")) {
                this.ValidStateVariables.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("Throughput")) {
                this.Throughput.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("ConnectorMethod")) {
                this.ConnectorMethod.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("Status")) {
                this.Status.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("Release")) {
                this.Release.setValue(node.getNodeValue());
            }
        }
        // Second pass: each matching child element is handed whole to the holder's own
        // importFromXML, so nested content is parsed by the holder class and not here.
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            // Text, comment and other non-element children, including whitespace between elements,
            // are skipped.
            if (child instanceof Element) {
                // Uses the same normalisation as the attribute pass: hyphens become underscores,
                // then everything through the first colon is removed.
                String childName = child.getNodeName().replaceAll("-", "_");
                int colonIndex = childName.indexOf(":");
                if (colonIndex > -1) {
                    childName = childName.substring(colonIndex + 1, childName.length());
                }
                Element childElement = (Element) child;
                // A child element repeated for the same field is imported once per occurrence, in
                // document order, so the holder receives the last occurrence last.
                if (childName.equalsIgnoreCase("Connector")) {
                    this.Connector.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("MetaCategory")) {
                    this.MetaCategory.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("MetaComponent")) {
                    this.MetaComponent.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("Category")) {
                    this.Category.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("Type")) {
                    this.Type.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("BusinessLabel")) {
                    this.BusinessLabel.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("TechnologyLabel")) {
                    this.TechnologyLabel.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("SecurityLabel")) {
                    this.SecurityLabel.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("CurrentNotes")) {
                    this.CurrentNotes.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("URL")) {
                    this.URL.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("Description")) {
                    this.Description.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("Picture")) {
                    this.Picture.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("SourceComponent")) {
                    this.SourceComponent.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("SourceEntity")) {
                    this.SourceEntity.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("SourceEntityMultiplicity")) {
                    this.SourceEntityMultiplicity.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("SourceAttribute")) {
                    this.SourceAttribute.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("TargetComponent")) {
                    this.TargetComponent.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("TargetEntity")) {
                    this.TargetEntity.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("TargetEntityMultiplicity")) {
                    this.TargetEntityMultiplicity.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("TargetAttribute")) {
                    this.TargetAttribute.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("IntermediateComponent")) {
                    this.IntermediateComponent.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("IntermediateEntity")) {
                    this.IntermediateEntity.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("IntermediateAttribute")) {
                    this.IntermediateAttribute.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("BusinessObject")) {
                    this.BusinessObject.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("BusinessFunction")) {
                    this.BusinessFunction.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("BusinessProcess")) {
                    this.BusinessProcess.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("Technology")) {
                    this.Technology.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("BusinessContact")) {
                    this.BusinessContact.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("TechnologyContact")) {
                    this.TechnologyContact.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("ImplicitImport")) {
                    this.ImplicitImport.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("RequirementId")) {
                    this.RequirementId.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("RGBBackground")) {
                    this.RGBBackground.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("RGBForeground")) {
                    this.RGBForeground.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("NoDirection")) {
                    this.NoDirection.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("AbstractionLevel")) {
                    this.AbstractionLevel.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("Remark")) {
                    this.Remark.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("ManagingComponent")) {
                    this.ManagingComponent.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("LogicalPath")) {
                    this.LogicalPath.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("SourceLogicalPath")) {
                    this.SourceLogicalPath.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("TargetLogicalPath")) {
                    this.TargetLogicalPath.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("ValidStateVariables")) {
                    this.ValidStateVariables.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("Throughput")) {
                    this.Throughput.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("ConnectorMethod")) {
                    this.ConnectorMethod.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("Status")) {
                    this.Status.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("Release")) {
                    this.Release.importFromXML(childElement);
                }
            }
        }
    }

    /**
     * This method loads the component from XML.
     */
    @Override
    public void loadFromXML(Element e) {
        // Unlike importFromXML, this method reads no attributes and leaves names unaltered:
        // hyphens and any namespace prefix stay in place. So x:Type matches nothing here, while
        // importFromXML would accept it. Each child element whose full name lowercases to a field
        // name is passed to that holder's loadFromXML, and holders with no matching child keep
        // their current values.
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            // Only element children count; text and comments between them are skipped.
            if (child instanceof Element) {
                String childName = child.getNodeName();
                Element childElement = (Element) child;
                // The name is lowercased and compared with an all-lowercase literal, so Type, TYPE
                // and type all reach the Type holder. A repeated element is loaded once per
                // occurrence, in document order.
                if (childName.toLowerCase().equals("connector")) {
                    this.Connector.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("metacategory")) {
                    this.MetaCategory.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("metacomponent")) {
                    this.MetaComponent.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("category")) {
                    this.Category.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("type")) {
                    this.Type.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("businesslabel")) {
                    this.BusinessLabel.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("technologylabel")) {
                    this.TechnologyLabel.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("securitylabel")) {
                    this.SecurityLabel.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("currentnotes")) {
                    this.CurrentNotes.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("url")) {
                    this.URL.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("description")) {
                    this.Description.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("picture")) {
                    this.Picture.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("sourcecomponent")) {
                    this.SourceComponent.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("sourceentity")) {
                    this.SourceEntity.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("sourceentitymultiplicity")) {
                    this.SourceEntityMultiplicity.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("sourceattribute")) {
                    this.SourceAttribute.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("targetcomponent")) {
                    this.TargetComponent.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("targetentity")) {
                    this.TargetEntity.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("targetentitymultiplicity")) {
                    this.TargetEntityMultiplicity.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("targetattribute")) {
                    this.TargetAttribute.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("intermediatecomponent")) {
                    this.IntermediateComponent.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("intermediateentity")) {
                    this.IntermediateEntity.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("intermediateattribute")) {
                    this.IntermediateAttribute.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("businessobject")) {
                    this.BusinessObject.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("businessfunction")) {
                    this.BusinessFunction.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("businessprocess")) {
                    this.BusinessProcess.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("technology")) {
                    this.Technology.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("businesscontact")) {
                    this.BusinessContact.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("technologycontact")) {
                    this.TechnologyContact.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("implicitimport")) {
                    this.ImplicitImport.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("requirementid")) {
                    this.RequirementId.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("rgbbackground")) {
                    this.RGBBackground.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("rgbforeground")) {
                    this.RGBForeground.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("nodirection")) {
                    this.NoDirection.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("abstractionlevel")) {
                    this.AbstractionLevel.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("remark")) {
                    this.Remark.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("managingcomponent")) {
                    this.ManagingComponent.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("logicalpath")) {
                    this.LogicalPath.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("sourcelogicalpath")) {
                    this.SourceLogicalPath.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("targetlogicalpath")) {
                    this.TargetLogicalPath.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("validstatevariables")) {
                    this.ValidStateVariables.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("throughput")) {
                    this.Throughput.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("connectormethod")) {
                    this.ConnectorMethod.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("status")) {
                    this.Status.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("release")) {
                    this.Release.loadFromXML(childElement);
                }
            }
        }
    }

    /**
     * Replaces the owner without notifying anyone. getMyGlobalSelector and getParentIDT see the
     * new owner on their next call.
     */
    @Override
    public void setParent(ReferenceManager parent) {
        this.parent = parent;
    }

    /**
     * Returns the live holder, not its value, so a caller that calls setValue on it changes this
     * connector directly. getCopy relies on exactly this to fill its new instance.
     */
    public IOString getConnector() {
        return this.Connector;
    }

    /**
     * Swaps in another holder object and moves this tuple's listener registration with it. The
     * steps run in a fixed order: detach from the old holder, store the new one, fire a change
     * event on it with this tuple as source, and only then register as a listener. A null argument
     * fails with a NullPointerException at the fireChangeEvent call, after the old holder has
     * already been detached and the field overwritten.
     */
    public void setConnector(IOString Connector) {
        // Removes this tuple from the old holder's data listener list, so an old holder kept
        // elsewhere no longer lists it.
        this.Connector.getDataListeners().remove(this);
        this.Connector = Connector;
        this.Connector.fireChangeEvent(new EventObject(this));
        // From this point this tuple is on the new holder's data listener list. The setter does
        // not change the metadata entry made in the constructor or the holder's parent link.
        this.Connector.getDataListeners().append(this);
    }

    public IOString getMetaCategory() {
        return this.MetaCategory;
    }

    public void setMetaCategory(IOString MetaCategory) {
        this.MetaCategory.getDataListeners().remove(this);
        this.MetaCategory = MetaCategory;
        this.MetaCategory.fireChangeEvent(new EventObject(this));
        this.MetaCategory.getDataListeners().append(this);
    }

    @Override
    public IOString getMetaComponent() {
        return this.MetaComponent;
    }

    public void setMetaComponent(IOString MetaComponent) {
        this.MetaComponent.getDataListeners().remove(this);
        this.MetaComponent = MetaComponent;
        this.MetaComponent.fireChangeEvent(new EventObject(this));
        this.MetaComponent.getDataListeners().append(this);
    }

    public IOString getCategory() {
        return this.Category;
    }

    public void setCategory(IOString Category) {
        this.Category.getDataListeners().remove(this);
        this.Category = Category;
        this.Category.fireChangeEvent(new EventObject(this));
        this.Category.getDataListeners().append(this);
    }

    /**
     * Returns the Type holder itself. importFromXML and loadFromXML fill the same object from a
     * Type attribute or element.
     */
    public IOString getType() {
        return this.Type;
    }

    public void setType(IOString Type) {
        this.Type.getDataListeners().remove(this);
        this.Type = Type;
        this.Type.fireChangeEvent(new EventObject(this));
        this.Type.getDataListeners().append(this);
    }

    public IOString getBusinessLabel() {
        return this.BusinessLabel;
    }

    public void setBusinessLabel(IOString BusinessLabel) {
        this.BusinessLabel.getDataListeners().remove(this);
        this.BusinessLabel = BusinessLabel;
        this.BusinessLabel.fireChangeEvent(new EventObject(this));
        this.BusinessLabel.getDataListeners().append(this);
    }

    public IOString getTechnologyLabel() {
        return this.TechnologyLabel;
    }

    public void setTechnologyLabel(IOString TechnologyLabel) {
        this.TechnologyLabel.getDataListeners().remove(this);
        this.TechnologyLabel = TechnologyLabel;
        this.TechnologyLabel.fireChangeEvent(new EventObject(this));
        this.TechnologyLabel.getDataListeners().append(this);
    }

    public IOString getSecurityLabel() {
        return this.SecurityLabel;
    }

    public void setSecurityLabel(IOString SecurityLabel) {
        this.SecurityLabel.getDataListeners().remove(this);
        this.SecurityLabel = SecurityLabel;
        this.SecurityLabel.fireChangeEvent(new EventObject(this));
        this.SecurityLabel.getDataListeners().append(this);
    }

    public IOString getCurrentNotes() {
        return this.CurrentNotes;
    }

    public void setCurrentNotes(IOString CurrentNotes) {
        this.CurrentNotes.getDataListeners().remove(this);
        this.CurrentNotes = CurrentNotes;
        this.CurrentNotes.fireChangeEvent(new EventObject(this));
        this.CurrentNotes.getDataListeners().append(this);
    }

    /**
     * Another getter that an inherited type declares. It returns the live holder, so setValue on
     * it changes this connector.
     */
    @Override
    public IOString getURL() {
        return this.URL;
    }

    public void setURL(IOString URL) {
        this.URL.getDataListeners().remove(this);
        this.URL = URL;
        this.URL.fireChangeEvent(new EventObject(this));
        this.URL.getDataListeners().append(this);
    }

    @Override
    public IOText getDescription() {
        return this.Description;
    }

    /**
     * Takes an IOText, not an IOString, to match the Description field. It follows the same
     * detach, store, announce and attach order as setConnector.
     */
    public void setDescription(IOText Description) {
        this.Description.getDataListeners().remove(this);
        this.Description = Description;
        this.Description.fireChangeEvent(new EventObject(this));
        this.Description.getDataListeners().append(this);
    }

    public IOString getPicture() {
        return this.Picture;
    }

    public void setPicture(IOString Picture) {
        this.Picture.getDataListeners().remove(this);
        this.Picture = Picture;
        this.Picture.fireChangeEvent(new EventObject(this));
        this.Picture.getDataListeners().append(this);
    }

    public IOString getSourceComponent() {
        return this.SourceComponent;
    }

    public void setSourceComponent(IOString SourceComponent) {
        this.SourceComponent.getDataListeners().remove(this);
        this.SourceComponent = SourceComponent;
        this.SourceComponent.fireChangeEvent(new EventObject(this));
        this.SourceComponent.getDataListeners().append(this);
    }

    public IOString getSourceEntity() {
        return this.SourceEntity;
    }

    public void setSourceEntity(IOString SourceEntity) {
        this.SourceEntity.getDataListeners().remove(this);
        this.SourceEntity = SourceEntity;
        this.SourceEntity.fireChangeEvent(new EventObject(this));
        this.SourceEntity.getDataListeners().append(this);
    }

    public IOString getSourceEntityMultiplicity() {
        return this.SourceEntityMultiplicity;
    }

    public void setSourceEntityMultiplicity(IOString SourceEntityMultiplicity) {
        this.SourceEntityMultiplicity.getDataListeners().remove(this);
        this.SourceEntityMultiplicity = SourceEntityMultiplicity;
        this.SourceEntityMultiplicity.fireChangeEvent(new EventObject(this));
        this.SourceEntityMultiplicity.getDataListeners().append(this);
    }

    public IOString getSourceAttribute() {
        return this.SourceAttribute;
    }

    public void setSourceAttribute(IOString SourceAttribute) {
        this.SourceAttribute.getDataListeners().remove(this);
        this.SourceAttribute = SourceAttribute;
        this.SourceAttribute.fireChangeEvent(new EventObject(this));
        this.SourceAttribute.getDataListeners().append(this);
    }

    public IOString getTargetComponent() {
        return this.TargetComponent;
    }

    public void setTargetComponent(IOString TargetComponent) {
        this.TargetComponent.getDataListeners().remove(this);
        this.TargetComponent = TargetComponent;
        this.TargetComponent.fireChangeEvent(new EventObject(this));
        this.TargetComponent.getDataListeners().append(this);
    }

    public IOString getTargetEntity() {
        return this.TargetEntity;
    }

    public void setTargetEntity(IOString TargetEntity) {
        this.TargetEntity.getDataListeners().remove(this);
        this.TargetEntity = TargetEntity;
        this.TargetEntity.fireChangeEvent(new EventObject(this));
        this.TargetEntity.getDataListeners().append(this);
    }

    public IOString getTargetEntityMultiplicity() {
        return this.TargetEntityMultiplicity;
    }

    public void setTargetEntityMultiplicity(IOString TargetEntityMultiplicity) {
        this.TargetEntityMultiplicity.getDataListeners().remove(this);
        this.TargetEntityMultiplicity = TargetEntityMultiplicity;
        this.TargetEntityMultiplicity.fireChangeEvent(new EventObject(this));
        this.TargetEntityMultiplicity.getDataListeners().append(this);
    }

    public IOString getTargetAttribute() {
        return this.TargetAttribute;
    }

    public void setTargetAttribute(IOString TargetAttribute) {
        this.TargetAttribute.getDataListeners().remove(this);
        this.TargetAttribute = TargetAttribute;
        this.TargetAttribute.fireChangeEvent(new EventObject(this));
        this.TargetAttribute.getDataListeners().append(this);
    }

    public IOString getIntermediateComponent() {
        return this.IntermediateComponent;
    }

    public void setIntermediateComponent(IOString IntermediateComponent) {
        this.IntermediateComponent.getDataListeners().remove(this);
        this.IntermediateComponent = IntermediateComponent;
        this.IntermediateComponent.fireChangeEvent(new EventObject(this));
        this.IntermediateComponent.getDataListeners().append(this);
    }

    public IOString getIntermediateEntity() {
        return this.IntermediateEntity;
    }

    public void setIntermediateEntity(IOString IntermediateEntity) {
        this.IntermediateEntity.getDataListeners().remove(this);
        this.IntermediateEntity = IntermediateEntity;
        this.IntermediateEntity.fireChangeEvent(new EventObject(this));
        this.IntermediateEntity.getDataListeners().append(this);
    }

    public IOString getIntermediateAttribute() {
        return this.IntermediateAttribute;
    }

    public void setIntermediateAttribute(IOString IntermediateAttribute) {
        this.IntermediateAttribute.getDataListeners().remove(this);
        this.IntermediateAttribute = IntermediateAttribute;
        this.IntermediateAttribute.fireChangeEvent(new EventObject(this));
        this.IntermediateAttribute.getDataListeners().append(this);
    }

    @Override
    public IOString getBusinessObject() {
        return this.BusinessObject;
    }

    public void setBusinessObject(IOString BusinessObject) {
        this.BusinessObject.getDataListeners().remove(this);
        this.BusinessObject = BusinessObject;
        this.BusinessObject.fireChangeEvent(new EventObject(this));
        this.BusinessObject.getDataListeners().append(this);
    }

    @Override
    public IOString getBusinessFunction() {
        return this.BusinessFunction;
    }

    public void setBusinessFunction(IOString BusinessFunction) {
        this.BusinessFunction.getDataListeners().remove(this);
        this.BusinessFunction = BusinessFunction;
        this.BusinessFunction.fireChangeEvent(new EventObject(this));
        this.BusinessFunction.getDataListeners().append(this);
    }

    @Override
    public IOString getBusinessProcess() {
        return this.BusinessProcess;
    }

    public void setBusinessProcess(IOString BusinessProcess) {
        this.BusinessProcess.getDataListeners().remove(this);
        this.BusinessProcess = BusinessProcess;
        this.BusinessProcess.fireChangeEvent(new EventObject(this));
        this.BusinessProcess.getDataListeners().append(this);
    }

    @Override
    public IOString getTechnology() {
        return this.Technology;
    }

    public void setTechnology(IOString Technology) {
        this.Technology.getDataListeners().remove(this);
        this.Technology = Technology;
        this.Technology.fireChangeEvent(new EventObject(this));
        this.Technology.getDataListeners().append(this);
    }

    @Override
    public IOString getBusinessContact() {
        return this.BusinessContact;
    }

    public void setBusinessContact(IOString BusinessContact) {
        this.BusinessContact.getDataListeners().remove(this);
        this.BusinessContact = BusinessContact;
        this.BusinessContact.fireChangeEvent(new EventObject(this));
        this.BusinessContact.getDataListeners().append(this);
    }

    @Override
    public IOString getTechnologyContact() {
        return this.TechnologyContact;
    }

    public void setTechnologyContact(IOString TechnologyContact) {
        this.TechnologyContact.getDataListeners().remove(this);
        this.TechnologyContact = TechnologyContact;
        this.TechnologyContact.fireChangeEvent(new EventObject(this));
        this.TechnologyContact.getDataListeners().append(this);
    }

    public IOBoolean getImplicitImport() {
        return this.ImplicitImport;
    }

    /**
     * Takes an IOBoolean; otherwise its order of steps and its null behaviour are the same as
     * setConnector.
     */
    public void setImplicitImport(IOBoolean ImplicitImport) {
        this.ImplicitImport.getDataListeners().remove(this);
        this.ImplicitImport = ImplicitImport;
        this.ImplicitImport.fireChangeEvent(new EventObject(this));
        this.ImplicitImport.getDataListeners().append(this);
    }

    @Override
    public IOString getRequirementId() {
        return this.RequirementId;
    }

    public void setRequirementId(IOString RequirementId) {
        this.RequirementId.getDataListeners().remove(this);
        this.RequirementId = RequirementId;
        this.RequirementId.fireChangeEvent(new EventObject(this));
        this.RequirementId.getDataListeners().append(this);
    }

    /**
     * The value is kept as plain text; nothing in this class reads or parses it.
     */
    public IOString getRGBBackground() {
        return this.RGBBackground;
    }

    public void setRGBBackground(IOString RGBBackground) {
        this.RGBBackground.getDataListeners().remove(this);
        this.RGBBackground = RGBBackground;
        this.RGBBackground.fireChangeEvent(new EventObject(this));
        this.RGBBackground.getDataListeners().append(this);
    }

    public IOString getRGBForeground() {
        return this.RGBForeground;
    }

    public void setRGBForeground(IOString RGBForeground) {
        this.RGBForeground.getDataListeners().remove(this);
        this.RGBForeground = RGBForeground;
        this.RGBForeground.fireChangeEvent(new EventObject(this));
        this.RGBForeground.getDataListeners().append(this);
    }

    public IOBoolean getNoDirection() {
        return this.NoDirection;
    }

    /**
     * Takes the second IOBoolean holder and uses the same detach, store, announce and attach order
     * as setConnector.
     */
    public void setNoDirection(IOBoolean NoDirection) {
        this.NoDirection.getDataListeners().remove(this);
        this.NoDirection = NoDirection;
        this.NoDirection.fireChangeEvent(new EventObject(this));
        this.NoDirection.getDataListeners().append(this);
    }

    public IOString getAbstractionLevel() {
        return this.AbstractionLevel;
    }

    public void setAbstractionLevel(IOString AbstractionLevel) {
        this.AbstractionLevel.getDataListeners().remove(this);
        this.AbstractionLevel = AbstractionLevel;
        this.AbstractionLevel.fireChangeEvent(new EventObject(this));
        this.AbstractionLevel.getDataListeners().append(this);
    }

    @Override
    public IOString getRemark() {
        return this.Remark;
    }

    public void setRemark(IOString Remark) {
        this.Remark.getDataListeners().remove(this);
        this.Remark = Remark;
        this.Remark.fireChangeEvent(new EventObject(this));
        this.Remark.getDataListeners().append(this);
    }

    public IOString getManagingComponent() {
        return this.ManagingComponent;
    }

    public void setManagingComponent(IOString ManagingComponent) {
        this.ManagingComponent.getDataListeners().remove(this);
        this.ManagingComponent = ManagingComponent;
        this.ManagingComponent.fireChangeEvent(new EventObject(this));
        this.ManagingComponent.getDataListeners().append(this);
    }

    @Override
    public IOString getLogicalPath() {
        return this.LogicalPath;
    }

    public void setLogicalPath(IOString LogicalPath) {
        this.LogicalPath.getDataListeners().remove(this);
        this.LogicalPath = LogicalPath;
        this.LogicalPath.fireChangeEvent(new EventObject(this));
        this.LogicalPath.getDataListeners().append(this);
    }

    public IOString getSourceLogicalPath() {
        return this.SourceLogicalPath;
    }

    public void setSourceLogicalPath(IOString SourceLogicalPath) {
        this.SourceLogicalPath.getDataListeners().remove(this);
        this.SourceLogicalPath = SourceLogicalPath;
        this.SourceLogicalPath.fireChangeEvent(new EventObject(this));
        this.SourceLogicalPath.getDataListeners().append(this);
    }

    public IOString getTargetLogicalPath() {
        return this.TargetLogicalPath;
    }

    public void setTargetLogicalPath(IOString TargetLogicalPath) {
        this.TargetLogicalPath.getDataListeners().remove(this);
        this.TargetLogicalPath = TargetLogicalPath;
        this.TargetLogicalPath.fireChangeEvent(new EventObject(this));
        this.TargetLogicalPath.getDataListeners().append(this);
    }

    public IOText getValidStateVariables() {
        return this.ValidStateVariables;
    }

    /**
     * Takes the second IOText holder. Like every setter here, it leaves the constructor's metadata
     * entry unchanged.
     */
    public void setValidStateVariables(IOText ValidStateVariables) {
        this.ValidStateVariables.getDataListeners().remove(this);
        this.ValidStateVariables = ValidStateVariables;
        this.ValidStateVariables.fireChangeEvent(new EventObject(this));
        this.ValidStateVariables.getDataListeners().append(this);
    }

    public IOString getThroughput() {
        return this.Throughput;
    }

    public void setThroughput(IOString Throughput) {
        this.Throughput.getDataListeners().remove(this);
        this.Throughput = Throughput;
        this.Throughput.fireChangeEvent(new EventObject(this));
        this.Throughput.getDataListeners().append(this);
    }

    public IOString getConnectorMethod() {
        return this.ConnectorMethod;
    }

    public void setConnectorMethod(IOString ConnectorMethod) {
        this.ConnectorMethod.getDataListeners().remove(this);
        this.ConnectorMethod = ConnectorMethod;
        this.ConnectorMethod.fireChangeEvent(new EventObject(this));
        this.ConnectorMethod.getDataListeners().append(this);
    }

    public IOString getStatus() {
        return this.Status;
    }

    public void setStatus(IOString Status) {
        this.Status.getDataListeners().remove(this);
        this.Status = Status;
        this.Status.fireChangeEvent(new EventObject(this));
        this.Status.getDataListeners().append(this);
    }

    public IOString getRelease() {
        return this.Release;
    }

    public void setRelease(IOString Release) {
        this.Release.getDataListeners().remove(this);
        this.Release = Release;
        this.Release.fireChangeEvent(new EventObject(this));
        this.Release.getDataListeners().append(this);
    }

    /**
     * The connector's name is the raw value of the Connector holder, so renaming a connector means
     * setting that holder. Unlike toString, there is no fallback to MetaCategory.
     */
    @Override
    public String getName() {
        return getConnector().getValue();
    }

    /**
     * Builds an HTML tooltip in this order: the name in bold, the remark in bold if present, the
     * description, and the requirement id in bold if present. It then wraps the markup to the
     * configured column width.
     */
    @Override
    public String getTooltip() {
        // The pieces are collected in order, and the text is wrapped only once it is complete.
        StringBuffer result = new StringBuffer();
        // Uses getName, so the title is the Connector value even when it is empty, where toString
        // would fall back to MetaCategory.
        result.append("<html><b>" + getName() + "</b><br>");
        // Emptiness is tested on the holder's toString, not on its value. An empty remark adds
        // nothing, not even the line breaks.
        if (!getRemark().toString().isEmpty()) {
            result.append("<br><b>" + getRemark().toString() + "</b><br>");
        }
        // The description is always appended, with no break before or after it, so it runs
        // straight into the requirement block that follows.
        result.append(getDescription().toString());
        // Trace: name N, an empty remark, description D and requirement id R7 give
        // <html><b>N</b><br>D<br><b>R7</b><br></html> before wrapping.
        if (!getRequirementId().toString().isEmpty()) {
            result.append("<br><b>" + getRequirementId().toString() + "</b><br>");
        }
        result.append("</html>");
        // The wrap width is read from the shared input configuration singleton on every call, so a
        // changed setting applies to the next tooltip without rebuilding anything.
        return BaseCaRVTextUtils.wrap(result.toString(), BaseCaRVInputConfigurationManager.getInstance().getTooltipColumns(), false, true);
    }

    /**
     * Double dispatch: hands this object to the visitor's visit overload chosen for the static
     * type BaseConnectorDep, including when a subclass instance calls it without overriding
     * accept.
     */
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    /**
     * Writes the tuple as one element named by the caller, indented by two spaces per tab level.
     * One child element per holder follows at the next level, in declaration order. Each holder
     * renders itself through its own toXML, so escaping and the handling of empty values are up to
     * the holder classes. For tabs 1 and elementName Dep, the output opens with two spaces and
     * <Dep>, the holders write at level 2, and it closes with two spaces and </Dep>. Each tag line
     * ends in a newline.
     */
    @Override
    public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
        // Writes two spaces per level; a tabs value of 0 or below writes none.
        for (int i = 0; i < tabs; i++) {
            writer.write("  ");
        }
        // The caller chooses the element name and it is written exactly as given, so the same
        // tuple can appear under different tag names.
        writer.write("<" + elementName + ">\n");
        // Child tags use the mixed-case field names. importFromXML and loadFromXML both read them
        // back, because both compare names without regard to case.
        this.Connector.toXML(tabs + 1, "Connector", writer);
        this.MetaCategory.toXML(tabs + 1, "MetaCategory", writer);
        this.MetaComponent.toXML(tabs + 1, "MetaComponent", writer);
        this.Category.toXML(tabs + 1, "Category", writer);
        this.Type.toXML(tabs + 1, "Type", writer);
        this.BusinessLabel.toXML(tabs + 1, "BusinessLabel", writer);
        this.TechnologyLabel.toXML(tabs + 1, "TechnologyLabel", writer);
        this.SecurityLabel.toXML(tabs + 1, "SecurityLabel", writer);
        this.CurrentNotes.toXML(tabs + 1, "CurrentNotes", writer);
        this.URL.toXML(tabs + 1, "URL", writer);
        this.Description.toXML(tabs + 1, "Description", writer);
        this.Picture.toXML(tabs + 1, "Picture", writer);
        this.SourceComponent.toXML(tabs + 1, "SourceComponent", writer);
        this.SourceEntity.toXML(tabs + 1, "SourceEntity", writer);
        this.SourceEntityMultiplicity.toXML(tabs + 1, "SourceEntityMultiplicity", writer);
        this.SourceAttribute.toXML(tabs + 1, "SourceAttribute", writer);
        this.TargetComponent.toXML(tabs + 1, "TargetComponent", writer);
        this.TargetEntity.toXML(tabs + 1, "TargetEntity", writer);
        this.TargetEntityMultiplicity.toXML(tabs + 1, "TargetEntityMultiplicity", writer);
        this.TargetAttribute.toXML(tabs + 1, "TargetAttribute", writer);
        this.IntermediateComponent.toXML(tabs + 1, "IntermediateComponent", writer);
        this.IntermediateEntity.toXML(tabs + 1, "IntermediateEntity", writer);
        this.IntermediateAttribute.toXML(tabs + 1, "IntermediateAttribute", writer);
        this.BusinessObject.toXML(tabs + 1, "BusinessObject", writer);
        this.BusinessFunction.toXML(tabs + 1, "BusinessFunction", writer);
        this.BusinessProcess.toXML(tabs + 1, "BusinessProcess", writer);
        this.Technology.toXML(tabs + 1, "Technology", writer);
        this.BusinessContact.toXML(tabs + 1, "BusinessContact", writer);
        this.TechnologyContact.toXML(tabs + 1, "TechnologyContact", writer);
        this.ImplicitImport.toXML(tabs + 1, "ImplicitImport", writer);
        this.RequirementId.toXML(tabs + 1, "RequirementId", writer);
        this.RGBBackground.toXML(tabs + 1, "RGBBackground", writer);
        this.RGBForeground.toXML(tabs + 1, "RGBForeground", writer);
        this.NoDirection.toXML(tabs + 1, "NoDirection", writer);
        this.AbstractionLevel.toXML(tabs + 1, "AbstractionLevel", writer);
        this.Remark.toXML(tabs + 1, "Remark", writer);
        this.ManagingComponent.toXML(tabs + 1, "ManagingComponent", writer);
        this.LogicalPath.toXML(tabs + 1, "LogicalPath", writer);
        this.SourceLogicalPath.toXML(tabs + 1, "SourceLogicalPath", writer);
        this.TargetLogicalPath.toXML(tabs + 1, "TargetLogicalPath", writer);
        this.ValidStateVariables.toXML(tabs + 1, "ValidStateVariables", writer);
        this.Throughput.toXML(tabs + 1, "Throughput", writer);
        this.ConnectorMethod.toXML(tabs + 1, "ConnectorMethod", writer);
        this.Status.toXML(tabs + 1, "Status", writer);
        this.Release.toXML(tabs + 1, "Release", writer);
        // The closing tag gets the same indentation as the opening tag.
        for (int i = 0; i < tabs; i++) {
            writer.write("  ");
        }
        writer.write("</" + elementName + ">\n");
    }

    /**
     * Delegates straight to toXMLStandard, so a subclass that overrides toXMLStandard changes this
     * output too.
     */
    @Override
    public void toXML(int tabs, String elementName, Writer writer) throws IOException {
        toXMLStandard(tabs, elementName, writer);
    }

    /**
     * This tuple has no child tuples to visit, and its holders are not offered to the visitor
     * here.
     */
    @Override
    public void childrenAccept(Visitor visitor) {
    }

    /**
     * With no child tuples, a top-down traversal is a single visit of this object.
     */
    @Override
    public void traverseTopDown(Visitor visitor) {
        accept(visitor);
    }

    /**
     * A bottom-up traversal is likewise one visit, so both traversal orders give the same result.
     */
    @Override
    public void traverseBottomUp(Visitor visitor) {
        accept(visitor);
    }

    /**
     * Display text: the Connector holder's text or, when that is null or empty, the MetaCategory
     * holder's text. Example: an empty Connector and a MetaCategory of Flow give Flow. When both
     * are empty the result is the empty MetaCategory text.
     */
    @Override
    public String toString() {
        String value = this.Connector.toString();
        if (value == null || value.length() == 0) {
            value = this.MetaCategory.toString();
        }
        // The fallback text is returned as it is, without its own check.
        return value;
    }

    /**
     * Ignores the indent argument and returns the same text as toString().
     */
    @Override
    public String toString(String tab) {
        return toString();
    }

    /**
     * Builds a dotted path for a holder by asking the parent for this tuple's own path and
     * appending the holder's local name. Example: if the parent answers P for this tuple and d is
     * the Status holder, the result is P.Status; without a parent it is just Status. A d that
     * belongs to no field gives P with a trailing dot, or an empty string when there is no parent.
     */
    @Override
    public String getMyGlobalSelector(InteractionData d) {
        // The parent is asked about this tuple, not about d, so each level of the path is supplied
        // by the object that owns that level.
        return (this.getParent() != null ? this.getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
    }

    /**
     * Maps a holder to its field name by reference identity, not equals, so only the exact holder
     * objects in the fields match. Another holder with the same value gets an empty string. After
     * a setter swaps a holder, the new object is the one that matches.
     */
    @Override
    public String getMySelector(InteractionData d) {
        // The tests run in declaration order and the first match returns, which can only differ
        // from a full scan if two fields hold the same object.
        if (this.Connector == d) {
            return "Connector";
        }
        if (this.MetaCategory == d) {
            return "MetaCategory";
        }
        if (this.MetaComponent == d) {
            return "MetaComponent";
        }
        if (this.Category == d) {
            return "Category";
        }
        if (this.Type == d) {
            return "Type";
        }
        if (this.BusinessLabel == d) {
            return "BusinessLabel";
        }
        if (this.TechnologyLabel == d) {
            return "TechnologyLabel";
        }
        if (this.SecurityLabel == d) {
            return "SecurityLabel";
        }
        if (this.CurrentNotes == d) {
            return "CurrentNotes";
        }
        if (this.URL == d) {
            return "URL";
        }
        if (this.Description == d) {
            return "Description";
        }
        if (this.Picture == d) {
            return "Picture";
        }
        if (this.SourceComponent == d) {
            return "SourceComponent";
        }
        if (this.SourceEntity == d) {
            return "SourceEntity";
        }
        if (this.SourceEntityMultiplicity == d) {
            return "SourceEntityMultiplicity";
        }
        if (this.SourceAttribute == d) {
            return "SourceAttribute";
        }
        if (this.TargetComponent == d) {
            return "TargetComponent";
        }
        if (this.TargetEntity == d) {
            return "TargetEntity";
        }
        if (this.TargetEntityMultiplicity == d) {
            return "TargetEntityMultiplicity";
        }
        if (this.TargetAttribute == d) {
            return "TargetAttribute";
        }
        if (this.IntermediateComponent == d) {
            return "IntermediateComponent";
        }
        if (this.IntermediateEntity == d) {
            return "IntermediateEntity";
        }
        if (this.IntermediateAttribute == d) {
            return "IntermediateAttribute";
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
        if (this.RequirementId == d) {
            return "RequirementId";
        }
        if (this.RGBBackground == d) {
            return "RGBBackground";
        }
        if (this.RGBForeground == d) {
            return "RGBForeground";
        }
        if (this.NoDirection == d) {
            return "NoDirection";
        }
        if (this.AbstractionLevel == d) {
            return "AbstractionLevel";
        }
        if (this.Remark == d) {
            return "Remark";
        }
        if (this.ManagingComponent == d) {
            return "ManagingComponent";
        }
        if (this.LogicalPath == d) {
            return "LogicalPath";
        }
        if (this.SourceLogicalPath == d) {
            return "SourceLogicalPath";
        }
        if (this.TargetLogicalPath == d) {
            return "TargetLogicalPath";
        }
        if (this.ValidStateVariables == d) {
            return "ValidStateVariables";
        }
        if (this.Throughput == d) {
            return "Throughput";
        }
        if (this.ConnectorMethod == d) {
            return "ConnectorMethod";
        }
        if (this.Status == d) {
            return "Status";
        }
        if (this.Release == d) {
            return "Release";
        }
        // Returned for any object that is not one of this tuple's holders, including the tuple
        // itself.
        return "";
    }

    /**
     * Passes the activ flag to every holder in declaration order; the tuple keeps no flag of its
     * own.
     */
    @Override
    public void update(boolean activ) {
        this.Connector.update(activ);
        this.MetaCategory.update(activ);
        this.MetaComponent.update(activ);
        this.Category.update(activ);
        this.Type.update(activ);
        this.BusinessLabel.update(activ);
        this.TechnologyLabel.update(activ);
        this.SecurityLabel.update(activ);
        this.CurrentNotes.update(activ);
        this.URL.update(activ);
        this.Description.update(activ);
        this.Picture.update(activ);
        this.SourceComponent.update(activ);
        this.SourceEntity.update(activ);
        this.SourceEntityMultiplicity.update(activ);
        this.SourceAttribute.update(activ);
        this.TargetComponent.update(activ);
        this.TargetEntity.update(activ);
        this.TargetEntityMultiplicity.update(activ);
        this.TargetAttribute.update(activ);
        this.IntermediateComponent.update(activ);
        this.IntermediateEntity.update(activ);
        this.IntermediateAttribute.update(activ);
        this.BusinessObject.update(activ);
        this.BusinessFunction.update(activ);
        this.BusinessProcess.update(activ);
        this.Technology.update(activ);
        this.BusinessContact.update(activ);
        this.TechnologyContact.update(activ);
        this.ImplicitImport.update(activ);
        this.RequirementId.update(activ);
        this.RGBBackground.update(activ);
        this.RGBForeground.update(activ);
        this.NoDirection.update(activ);
        this.AbstractionLevel.update(activ);
        this.Remark.update(activ);
        this.ManagingComponent.update(activ);
        this.LogicalPath.update(activ);
        this.SourceLogicalPath.update(activ);
        this.TargetLogicalPath.update(activ);
        this.ValidStateVariables.update(activ);
        this.Throughput.update(activ);
        this.ConnectorMethod.update(activ);
        this.Status.update(activ);
        this.Release.update(activ);
    }

    public void initActions() {
        if (getActions().size() > 0) {
            return;
        }
    }
}
