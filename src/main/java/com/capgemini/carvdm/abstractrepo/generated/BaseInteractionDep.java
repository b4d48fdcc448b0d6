/*
 * A data-model node that holds twelve IOString text members and five child lists, one of them a
 * nested list of the same node type. The constructor creates every member, links it back to this
 * node and registers it in the tuple metadata in a fixed order. The other methods then walk those
 * same seventeen members in that order to check definedness, copy values, find a user, read and
 * write XML, push update flags and build selector paths. Lists also get this node as data listener
 * and parent, so nested nodes form a tree. Visitor traversal and selector building follow that
 * tree down and up.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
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
 * Acts as the ReferenceManager for its own child lists, so a child can ask it for a selector
 * through getMyGlobalSelector and getMySelector.
 */
public class BaseInteractionDep extends TupelInteractionData implements ReferenceManager { 

    /**
     * Owner of this node in the tree; it stays null until setParent is called, and while null,
     * getMyGlobalSelector yields only the local selector and getParentIDT returns null.
     */
    private ReferenceManager parent;

    /**
     * Its text is the first choice when toString builds a label for this node.
     */
    private IOString Interaction;
    /**
     * Used as the label text by toString when Interaction's text is null or empty.
     */
    private IOString Connector;
    private IOString URL;
    private IOString Actor;
    private IOString Document;
    private IOString ComponentsDescription;
    /**
     * Holds nodes of this same class, which is what makes the tree recursive; the visitor
     * traversals and hasUser descend through it.
     */
    private BaseInteractionDepList SubInteractionDeps;
    /**
     * One of four interface lists that, like SubInteractionDeps, get this node as parent and data
     * listener, and are visited by the traversal methods.
     */
    private InteractionInterfaceList ComponentInterfaces;
    private IOString DataModelDescription;
    private InteractionInterfaceList DataModelInterfaces;
    private IOString BusinessFunctionsDescription;
    private InteractionInterfaceList BusinessFunctionsInterfaces;
    private IOString TechnologyMapDescription;
    private InteractionInterfaceList TechnologyMapInterfaces;
    private IOString ContactBusiness;
    private IOString ContactTechnology;
    private IOString RequirementId;
    
    public BaseInteractionDep() {
        
        // The metadata holder must exist before the appends below, because each member's entry is
        // appended to it right after the member is created.
        setTupelMetaDataInfo(new TupelMetaDataInfo());

        // Every member follows the same steps: create it, set this node as its parent via
        // setParentIDT, then register it under its field name together with its type name.
        Interaction = new IOString();
        Interaction.setParentIDT(this);
        // Entries are appended in declaration order, so the metadata lists the members in the same
        // order as toXMLStandard writes them.
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Interaction",Interaction));
        Connector = new IOString();
        Connector.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Connector",Connector));
        URL = new IOString();
        URL.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","URL",URL));
        Actor = new IOString();
        Actor.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Actor",Actor));
        Document = new IOString();
        Document.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Document",Document));
        ComponentsDescription = new IOString();
        ComponentsDescription.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","ComponentsDescription",ComponentsDescription));
        // Lists take two extra steps beyond the string members: this node is appended to their
        // data listeners and set as their ReferenceManager parent.
        SubInteractionDeps = new BaseInteractionDepList();
        SubInteractionDeps.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("BaseInteractionDepList","SubInteractionDeps",SubInteractionDeps));
        // The string members are not registered as data listeners here; for them, only their
        // setters add this node as a listener.
        SubInteractionDeps.getDataListeners().append(this);
        // Setting the parent lets the list build a selector path that runs up through this node.
        SubInteractionDeps.setParent(this);
        ComponentInterfaces = new InteractionInterfaceList();
        ComponentInterfaces.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("InteractionInterfaceList","ComponentInterfaces",ComponentInterfaces));
        ComponentInterfaces.getDataListeners().append(this);
        ComponentInterfaces.setParent(this);
        DataModelDescription = new IOString();
        DataModelDescription.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","DataModelDescription",DataModelDescription));
        DataModelInterfaces = new InteractionInterfaceList();
        DataModelInterfaces.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("InteractionInterfaceList","DataModelInterfaces",DataModelInterfaces));
        DataModelInterfaces.getDataListeners().append(this);
        DataModelInterfaces.setParent(this);
        BusinessFunctionsDescription = new IOString();
        BusinessFunctionsDescription.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","BusinessFunctionsDescription",BusinessFunctionsDescription));
        BusinessFunctionsInterfaces = new InteractionInterfaceList();
        BusinessFunctionsInterfaces.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("InteractionInterfaceList","BusinessFunctionsInterfaces",BusinessFunctionsInterfaces));
        BusinessFunctionsInterfaces.getDataListeners().append(this);
        BusinessFunctionsInterfaces.setParent(this);
        TechnologyMapDescription = new IOString();
        TechnologyMapDescription.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","TechnologyMapDescription",TechnologyMapDescription));
        TechnologyMapInterfaces = new InteractionInterfaceList();
        TechnologyMapInterfaces.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("InteractionInterfaceList","TechnologyMapInterfaces",TechnologyMapInterfaces));
        TechnologyMapInterfaces.getDataListeners().append(this);
        TechnologyMapInterfaces.setParent(this);
        ContactBusiness = new IOString();
        ContactBusiness.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","ContactBusiness",ContactBusiness));
        ContactTechnology = new IOString();
        ContactTechnology.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","ContactTechnology",ContactTechnology));
        RequirementId = new IOString();
        RequirementId.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","RequirementId",RequirementId));

        // init runs only after all seventeen members exist and are registered, so it can reach any
        // of them.
        init();

        // Fires a change event with this node as source once construction is complete, after init.
        fireChangeEvent(new EventObject(this));
    }

    /**
     * Left empty, so this node does nothing of its own when this method is called.
     */
    public void computeChangeEvent(EventObject e) {
    }


    /**
     * Returns true only when every one of the seventeen members reports itself defined; checks run
     * in declaration order and stop at the first undefined member.
     */
    public boolean isDef() {
        if (Interaction.isDef()==false) return false;
        if (Connector.isDef()==false) return false;
        if (URL.isDef()==false) return false;
        if (Actor.isDef()==false) return false;
        if (Document.isDef()==false) return false;
        if (ComponentsDescription.isDef()==false) return false;
        if (SubInteractionDeps.isDef()==false) return false;
        if (ComponentInterfaces.isDef()==false) return false;
        if (DataModelDescription.isDef()==false) return false;
        if (DataModelInterfaces.isDef()==false) return false;
        if (BusinessFunctionsDescription.isDef()==false) return false;
        if (BusinessFunctionsInterfaces.isDef()==false) return false;
        if (TechnologyMapDescription.isDef()==false) return false;
        if (TechnologyMapInterfaces.isDef()==false) return false;
        if (ContactBusiness.isDef()==false) return false;
        if (ContactTechnology.isDef()==false) return false;
        if (RequirementId.isDef()==false) return false;
        return true;
    }
    
    /**
     * Builds a new node through the constructor, so all members are fresh and registered, then
     * fills it. Text members get their values copied with setValue. Each list is copied with
     * getCopy and installed through its setter. The parent reference is not copied, so the result
     * stays unattached until setParent is called.
     */
    public BaseInteractionDep getCopy() {
        BaseInteractionDep item = new BaseInteractionDep();

        item.getInteraction().setValue(getInteraction().getValue());
        item.getConnector().setValue(getConnector().getValue());
        item.getURL().setValue(getURL().getValue());
        item.getActor().setValue(getActor().getValue());
        item.getDocument().setValue(getDocument().getValue());
        item.getComponentsDescription().setValue(getComponentsDescription().getValue());
        // The local variable shadows the field of the same name, so this. is needed to read the
        // source list rather than the local.
        BaseInteractionDepList SubInteractionDeps = this.SubInteractionDeps.getCopy();
        // The setter detaches the empty list made by the constructor and makes the new copy point
        // back to the new item as parent.
        item.setSubInteractionDeps(SubInteractionDeps);
        InteractionInterfaceList ComponentInterfaces = this.ComponentInterfaces.getCopy();
        item.setComponentInterfaces(ComponentInterfaces);
        item.getDataModelDescription().setValue(getDataModelDescription().getValue());
        InteractionInterfaceList DataModelInterfaces = this.DataModelInterfaces.getCopy();
        item.setDataModelInterfaces(DataModelInterfaces);
        item.getBusinessFunctionsDescription().setValue(getBusinessFunctionsDescription().getValue());
        InteractionInterfaceList BusinessFunctionsInterfaces = this.BusinessFunctionsInterfaces.getCopy();
        item.setBusinessFunctionsInterfaces(BusinessFunctionsInterfaces);
        item.getTechnologyMapDescription().setValue(getTechnologyMapDescription().getValue());
        InteractionInterfaceList TechnologyMapInterfaces = this.TechnologyMapInterfaces.getCopy();
        item.setTechnologyMapInterfaces(TechnologyMapInterfaces);
        item.getContactBusiness().setValue(getContactBusiness().getValue());
        item.getContactTechnology().setValue(getContactTechnology().getValue());
        item.getRequirementId().setValue(getRequirementId().getValue());
        
        return item;
    }
    
    /**
     * Copies from item into the members that already exist, keeping their identity, instead of
     * replacing them, so metadata entries, listeners and parent links made in the constructor keep
     * pointing at live members.
     */
    public void setCopy(BaseInteractionDep item) {
        Interaction.setCopy(item.getInteraction());
        Connector.setCopy(item.getConnector());
        URL.setCopy(item.getURL());
        Actor.setCopy(item.getActor());
        Document.setCopy(item.getDocument());
        ComponentsDescription.setCopy(item.getComponentsDescription());
        SubInteractionDeps.setCopy(item.getSubInteractionDeps());
        ComponentInterfaces.setCopy(item.getComponentInterfaces());
        DataModelDescription.setCopy(item.getDataModelDescription());
        DataModelInterfaces.setCopy(item.getDataModelInterfaces());
        BusinessFunctionsDescription.setCopy(item.getBusinessFunctionsDescription());
        BusinessFunctionsInterfaces.setCopy(item.getBusinessFunctionsInterfaces());
        TechnologyMapDescription.setCopy(item.getTechnologyMapDescription());
        TechnologyMapInterfaces.setCopy(item.getTechnologyMapInterfaces());
        ContactBusiness.setCopy(item.getContactBusiness());
        ContactTechnology.setCopy(item.getContactTechnology());
        RequirementId.setCopy(item.getRequirementId());
    }
    
    /**
     * Builds a new panel for this node on every call; nothing is cached.
     */
    public JPanel getForm() {
        return new BaseInteractionDepPanel(this);
    }
    
    /**
     * Reports the ReferenceManager set through setParent as the parent, or null if none was set.
     */
    public Object getParentIDT() {
        return getParent();
    }
    
    /**
     * First checks whether the given user is this very node, then asks each member in declaration
     * order. It returns true at the first match and false only when no member claims the user.
     */
    public boolean hasUser(User user) {
        if (user==this) return true;

        if (Interaction.hasUser(user)) return true;
        if (Connector.hasUser(user)) return true;
        if (URL.hasUser(user)) return true;
        if (Actor.hasUser(user)) return true;
        if (Document.hasUser(user)) return true;
        if (ComponentsDescription.hasUser(user)) return true;
        if (SubInteractionDeps.hasUser(user)) return true;
        if (ComponentInterfaces.hasUser(user)) return true;
        if (DataModelDescription.hasUser(user)) return true;
        if (DataModelInterfaces.hasUser(user)) return true;
        if (BusinessFunctionsDescription.hasUser(user)) return true;
        if (BusinessFunctionsInterfaces.hasUser(user)) return true;
        if (TechnologyMapDescription.hasUser(user)) return true;
        if (TechnologyMapInterfaces.hasUser(user)) return true;
        if (ContactBusiness.hasUser(user)) return true;
        if (ContactTechnology.hasUser(user)) return true;
        if (RequirementId.hasUser(user)) return true;
        return false;
    }
    
    public ReferenceManager getParent() {
        return parent;
    }
    
    /**
     * Reads attributes first, then child elements. Names are normalised by turning hyphens into
     * underscores and dropping any namespace prefix, then matched without regard to case. Only
     * text members can be set from attributes, while lists are filled only from child elements.
     * Unknown names are skipped. A member named both as an attribute and as a child element
     * receives the child's data second.
     */
    public void importFromXML(Element e) {
        NamedNodeMap map=e.getAttributes();
        for (int i=0;i<map.getLength();i++) {
            Node node = map.item(i);
            String attrName = node.getNodeName().replaceAll("-", "_");
            // strip a namespace prefix
            int colonIndex = attrName.indexOf(":");
            // Keeps what follows the first colon; for example "ns:RequirementId" has its colon at
            // index 2, leaves "RequirementId" and matches the RequirementId member.
            if (colonIndex>-1) attrName = attrName.substring(colonIndex+1,attrName.length());
            if (attrName.equalsIgnoreCase("Interaction")) {
                Interaction.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Connector")) {
                Connector.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("URL")) {
                URL.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Actor")) {
                Actor.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Document")) {
                Document.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("ComponentsDescription")) {
                ComponentsDescription.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("DataModelDescription")) {
                DataModelDescription.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("BusinessFunctionsDescription")) {
                BusinessFunctionsDescription.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("TechnologyMapDescription")) {
                TechnologyMapDescription.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("ContactBusiness")) {
                ContactBusiness.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("ContactTechnology")) {
                ContactTechnology.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("RequirementId")) {
                RequirementId.setValue(node.getNodeValue());
            }
        }
        // Text, comment and other non-element children fail the instanceof test and are ignored.
        NodeList children = e.getChildNodes();
        for (int i=0;i<children.getLength();i++) {
            Node child = children.item(i);
            if (child instanceof Element) {
                String childName = child.getNodeName().replaceAll("-", "_");
                int colonIndex = childName.indexOf(":");
                // The same prefix stripping as for attributes, so "x:URL" reaches the URL member.
                if (colonIndex>-1) childName = childName.substring(colonIndex+1,childName.length());
                Element childElement = (Element)child;
                if (childName.equalsIgnoreCase("Interaction")) {
                    Interaction.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Connector")) {
                    Connector.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("URL")) {
                    URL.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Actor")) {
                    Actor.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Document")) {
                    Document.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ComponentsDescription")) {
                    ComponentsDescription.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("SubInteractionDeps")) {
                    SubInteractionDeps.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ComponentInterfaces")) {
                    ComponentInterfaces.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("DataModelDescription")) {
                    DataModelDescription.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("DataModelInterfaces")) {
                    DataModelInterfaces.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("BusinessFunctionsDescription")) {
                    BusinessFunctionsDescription.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("BusinessFunctionsInterfaces")) {
                    BusinessFunctionsInterfaces.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("TechnologyMapDescription")) {
                    TechnologyMapDescription.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("TechnologyMapInterfaces")) {
                    TechnologyMapInterfaces.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ContactBusiness")) {
                    ContactBusiness.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ContactTechnology")) {
                    ContactTechnology.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("RequirementId")) {
                    RequirementId.importFromXML(childElement);
                }
            }
        }
    }

    
    /**
     * Stricter than importFromXML: it ignores attributes, does not replace hyphens or strip
     * prefixes, and compares the lowercased element name for exact equality. So "URL" and "url"
     * both reach the URL member, while "ns:url" matches nothing and is skipped.
     */
    public void loadFromXML(Element e) {
        NodeList children = e.getChildNodes();
        for (int i=0;i<children.getLength();i++) {
            Node child = children.item(i);
            if (child instanceof Element) {
                String childName = child.getNodeName();
                Element childElement = (Element)child;
                if (childName.toLowerCase().equals("interaction")) {
                    Interaction.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("connector")) {
                    Connector.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("url")) {
                    URL.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("actor")) {
                    Actor.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("document")) {
                    Document.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("componentsdescription")) {
                    ComponentsDescription.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("subinteractiondeps")) {
                    SubInteractionDeps.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("componentinterfaces")) {
                    ComponentInterfaces.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("datamodeldescription")) {
                    DataModelDescription.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("datamodelinterfaces")) {
                    DataModelInterfaces.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("businessfunctionsdescription")) {
                    BusinessFunctionsDescription.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("businessfunctionsinterfaces")) {
                    BusinessFunctionsInterfaces.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("technologymapdescription")) {
                    TechnologyMapDescription.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("technologymapinterfaces")) {
                    TechnologyMapInterfaces.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("contactbusiness")) {
                    ContactBusiness.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("contacttechnology")) {
                    ContactTechnology.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("requirementid")) {
                    RequirementId.loadFromXML(childElement);
                }
            }
        }
    }
    
    /**
     * Stores the owner used by getParentIDT and getMyGlobalSelector; passing null detaches the
     * node from any selector path above it.
     */
    public void setParent(ReferenceManager parent) {
        this.parent = parent;
    }
    

    public IOString getInteraction() {
        return Interaction;
    }
    
    /**
     * Each setter follows the same order: it stops listening on the old member, swaps in the new
     * one, fires a change event with this node as source, and only then listens to the new member,
     * so this node is not notified of that first event. A null argument throws a
     * NullPointerException at the fire call, after the field has already been replaced.
     */
    public void setInteraction(IOString Interaction) {
	this.Interaction.getDataListeners().remove(this);
	this.Interaction = Interaction;
	Interaction.fireChangeEvent(new EventObject(this));
	Interaction.getDataListeners().append(this);

    }
    
    public IOString getConnector() {
        return Connector;
    }
    
    public void setConnector(IOString Connector) {
	this.Connector.getDataListeners().remove(this);
	this.Connector = Connector;
	Connector.fireChangeEvent(new EventObject(this));
	Connector.getDataListeners().append(this);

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
    
    public IOString getActor() {
        return Actor;
    }
    
    public void setActor(IOString Actor) {
	this.Actor.getDataListeners().remove(this);
	this.Actor = Actor;
	Actor.fireChangeEvent(new EventObject(this));
	Actor.getDataListeners().append(this);

    }
    
    public IOString getDocument() {
        return Document;
    }
    
    public void setDocument(IOString Document) {
	this.Document.getDataListeners().remove(this);
	this.Document = Document;
	Document.fireChangeEvent(new EventObject(this));
	Document.getDataListeners().append(this);

    }
    
    public IOString getComponentsDescription() {
        return ComponentsDescription;
    }
    
    public void setComponentsDescription(IOString ComponentsDescription) {
	this.ComponentsDescription.getDataListeners().remove(this);
	this.ComponentsDescription = ComponentsDescription;
	ComponentsDescription.fireChangeEvent(new EventObject(this));
	ComponentsDescription.getDataListeners().append(this);

    }
    
    public BaseInteractionDepList getSubInteractionDeps() {
        return SubInteractionDeps;
    }
    
    /**
     * List setters also set this node as the new list's parent, both before and after the event,
     * so the link is already in place while listeners handle it.
     */
    public void setSubInteractionDeps(BaseInteractionDepList SubInteractionDeps) {
	this.SubInteractionDeps.getDataListeners().remove(this);
	this.SubInteractionDeps = SubInteractionDeps;
	SubInteractionDeps.setParent(this);
	SubInteractionDeps.fireChangeEvent(new EventObject(this));
	SubInteractionDeps.getDataListeners().append(this);
	SubInteractionDeps.setParent(this);

    }
    
    public InteractionInterfaceList getComponentInterfaces() {
        return ComponentInterfaces;
    }
    
    /**
     * The same steps as setSubInteractionDeps: detach, swap, set the parent, fire, listen, set the
     * parent again.
     */
    public void setComponentInterfaces(InteractionInterfaceList ComponentInterfaces) {
	this.ComponentInterfaces.getDataListeners().remove(this);
	this.ComponentInterfaces = ComponentInterfaces;
	ComponentInterfaces.setParent(this);
	ComponentInterfaces.fireChangeEvent(new EventObject(this));
	ComponentInterfaces.getDataListeners().append(this);
	ComponentInterfaces.setParent(this);

    }
    
    public IOString getDataModelDescription() {
        return DataModelDescription;
    }
    
    public void setDataModelDescription(IOString DataModelDescription) {
	this.DataModelDescription.getDataListeners().remove(this);
	this.DataModelDescription = DataModelDescription;
	DataModelDescription.fireChangeEvent(new EventObject(this));
	DataModelDescription.getDataListeners().append(this);

    }
    
    public InteractionInterfaceList getDataModelInterfaces() {
        return DataModelInterfaces;
    }
    
    /**
     * The same steps as setSubInteractionDeps; getCopy relies on this setter to reattach the
     * copied list to the new item.
     */
    public void setDataModelInterfaces(InteractionInterfaceList DataModelInterfaces) {
	this.DataModelInterfaces.getDataListeners().remove(this);
	this.DataModelInterfaces = DataModelInterfaces;
	DataModelInterfaces.setParent(this);
	DataModelInterfaces.fireChangeEvent(new EventObject(this));
	DataModelInterfaces.getDataListeners().append(this);
	DataModelInterfaces.setParent(this);

    }
    
    public IOString getBusinessFunctionsDescription() {
        return BusinessFunctionsDescription;
    }
    
    public void setBusinessFunctionsDescription(IOString BusinessFunctionsDescription) {
	this.BusinessFunctionsDescription.getDataListeners().remove(this);
	this.BusinessFunctionsDescription = BusinessFunctionsDescription;
	BusinessFunctionsDescription.fireChangeEvent(new EventObject(this));
	BusinessFunctionsDescription.getDataListeners().append(this);

    }
    
    public InteractionInterfaceList getBusinessFunctionsInterfaces() {
        return BusinessFunctionsInterfaces;
    }
    
    /**
     * The same steps as setSubInteractionDeps, for the business-functions interface list.
     */
    public void setBusinessFunctionsInterfaces(InteractionInterfaceList BusinessFunctionsInterfaces) {
	this.BusinessFunctionsInterfaces.getDataListeners().remove(this);
	this.BusinessFunctionsInterfaces = BusinessFunctionsInterfaces;
	BusinessFunctionsInterfaces.setParent(this);
	BusinessFunctionsInterfaces.fireChangeEvent(new EventObject(this));
	BusinessFunctionsInterfaces.getDataListeners().append(this);
	BusinessFunctionsInterfaces.setParent(this);

    }
    
    public IOString getTechnologyMapDescription() {
        return TechnologyMapDescription;
    }
    
    public void setTechnologyMapDescription(IOString TechnologyMapDescription) {
	this.TechnologyMapDescription.getDataListeners().remove(this);
	this.TechnologyMapDescription = TechnologyMapDescription;
	TechnologyMapDescription.fireChangeEvent(new EventObject(this));
	TechnologyMapDescription.getDataListeners().append(this);

    }
    
    public InteractionInterfaceList getTechnologyMapInterfaces() {
        return TechnologyMapInterfaces;
    }
    
    /**
     * The same steps as setSubInteractionDeps, for the technology-map interface list.
     */
    public void setTechnologyMapInterfaces(InteractionInterfaceList TechnologyMapInterfaces) {
	this.TechnologyMapInterfaces.getDataListeners().remove(this);
	this.TechnologyMapInterfaces = TechnologyMapInterfaces;
	TechnologyMapInterfaces.setParent(this);
	TechnologyMapInterfaces.fireChangeEvent(new EventObject(this));
	TechnologyMapInterfaces.getDataListeners().append(this);
	TechnologyMapInterfaces.setParent(this);

    }
    
    public IOString getContactBusiness() {
        return ContactBusiness;
    }
    
    public void setContactBusiness(IOString ContactBusiness) {
	this.ContactBusiness.getDataListeners().remove(this);
	this.ContactBusiness = ContactBusiness;
	ContactBusiness.fireChangeEvent(new EventObject(this));
	ContactBusiness.getDataListeners().append(this);

    }
    
    public IOString getContactTechnology() {
        return ContactTechnology;
    }
    
    public void setContactTechnology(IOString ContactTechnology) {
	this.ContactTechnology.getDataListeners().remove(this);
	this.ContactTechnology = ContactTechnology;
	ContactTechnology.fireChangeEvent(new EventObject(this));
	ContactTechnology.getDataListeners().append(this);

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
        
    /**
     * Double dispatch: the visitor's visit overload that takes this class gets this node.
     */
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }
    
    /**
     * Writes two spaces per tabs level, then an open tag, then every member one level deeper in
     * declaration order, then a matching close tag. For example, tabs 1 and name "Dep" give "
     * <Dep>" and "  </Dep>" around members written at level 2. The elementName is written as
     * given, with nothing escaped.
     */
    public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
        for(int i=0;i<tabs;i++) writer.write("  ");
        writer.write("<"+elementName+">\n");
        Interaction.toXML(tabs+1, "Interaction",writer);
        Connector.toXML(tabs+1, "Connector",writer);
        URL.toXML(tabs+1, "URL",writer);
        Actor.toXML(tabs+1, "Actor",writer);
        Document.toXML(tabs+1, "Document",writer);
        ComponentsDescription.toXML(tabs+1, "ComponentsDescription",writer);
        SubInteractionDeps.toXML(tabs+1, "SubInteractionDeps",writer);
        ComponentInterfaces.toXML(tabs+1, "ComponentInterfaces",writer);
        DataModelDescription.toXML(tabs+1, "DataModelDescription",writer);
        DataModelInterfaces.toXML(tabs+1, "DataModelInterfaces",writer);
        BusinessFunctionsDescription.toXML(tabs+1, "BusinessFunctionsDescription",writer);
        BusinessFunctionsInterfaces.toXML(tabs+1, "BusinessFunctionsInterfaces",writer);
        TechnologyMapDescription.toXML(tabs+1, "TechnologyMapDescription",writer);
        TechnologyMapInterfaces.toXML(tabs+1, "TechnologyMapInterfaces",writer);
        ContactBusiness.toXML(tabs+1, "ContactBusiness",writer);
        ContactTechnology.toXML(tabs+1, "ContactTechnology",writer);
        RequirementId.toXML(tabs+1, "RequirementId",writer);
        
        for(int i=0;i<tabs;i++) writer.write("  ");
        writer.write("</"+elementName+">\n");
        
    } 
    
    /**
     * Always uses the standard element layout; any other output format would have to be added
     * here.
     */
    public void toXML(int tabs, String elementName, Writer writer) throws IOException {
        toXMLStandard(tabs, elementName, writer);
    }

    /**
     * Visits only the five list members, not the text members, and skips any list that is null.
     */
    public void childrenAccept(Visitor visitor) {
        
        if (SubInteractionDeps!=null) SubInteractionDeps.accept(visitor);
        
        if (ComponentInterfaces!=null) ComponentInterfaces.accept(visitor);
        
        if (DataModelInterfaces!=null) DataModelInterfaces.accept(visitor);
        
        if (BusinessFunctionsInterfaces!=null) BusinessFunctionsInterfaces.accept(visitor);
        
        if (TechnologyMapInterfaces!=null) TechnologyMapInterfaces.accept(visitor);
        
    }

    /**
     * Pre-order walk: this node is visited first, then each list in turn is walked top-down, which
     * reaches nested nodes through SubInteractionDeps.
     */
    public void traverseTopDown(Visitor visitor) {
        accept(visitor);
        
        
        if (SubInteractionDeps!=null) SubInteractionDeps.traverseTopDown(visitor);
        
        if (ComponentInterfaces!=null) ComponentInterfaces.traverseTopDown(visitor);
        
        if (DataModelInterfaces!=null) DataModelInterfaces.traverseTopDown(visitor);
        
        if (BusinessFunctionsInterfaces!=null) BusinessFunctionsInterfaces.traverseTopDown(visitor);
        
        if (TechnologyMapInterfaces!=null) TechnologyMapInterfaces.traverseTopDown(visitor);
        
    }

    /**
     * Post-order walk: all five lists are fully walked first, and this node is visited last, so a
     * visitor sees children before their parent.
     */
    public void traverseBottomUp(Visitor visitor) {
        
        if (SubInteractionDeps!=null) SubInteractionDeps.traverseBottomUp(visitor);
        
        if (ComponentInterfaces!=null) ComponentInterfaces.traverseBottomUp(visitor);
        
        if (DataModelInterfaces!=null) DataModelInterfaces.traverseBottomUp(visitor);
        
        if (BusinessFunctionsInterfaces!=null) BusinessFunctionsInterfaces.traverseBottomUp(visitor);
        
        if (TechnologyMapInterfaces!=null) TechnologyMapInterfaces.traverseBottomUp(visitor);
        
        accept(visitor);
    }
    
    /**
     * Uses Interaction's text as the label and falls back to Connector's text when that is null or
     * empty; for example, an empty Interaction and a Connector of "REST" give "REST".
     */
    public String toString() {
        String value = Interaction.toString();
        if (value==null||value.length()==0) value = Connector.toString();
	return value;
    }

    /**
     * The tab argument has no effect; the result equals toString().
     */
    public String toString(String tab) {
        return toString();
    }
    
    /**
     * Builds a dotted path by asking the parent for this node's selector and appending the local
     * one. For example, a parent answer of "P" and d being this node's URL member give "P.URL",
     * while with no parent the result is just "URL". If d is not a member, the local part is ""
     * and the path ends in a dot.
     */
    public String getMyGlobalSelector(InteractionData d) {
        return (getParent()!=null ? getParent().getMyGlobalSelector(this)+"." : "")+getMySelector(d);
    }    
    
    /**
     * Matches by object identity (==), not equals, so only the exact member instances currently
     * held give a name; anything else gives the empty string.
     */
    public String getMySelector(InteractionData d) {
        if (Interaction==d) return "Interaction";
        if (Connector==d) return "Connector";
        if (URL==d) return "URL";
        if (Actor==d) return "Actor";
        if (Document==d) return "Document";
        if (ComponentsDescription==d) return "ComponentsDescription";
        if (SubInteractionDeps==d) return "SubInteractionDeps";
        if (ComponentInterfaces==d) return "ComponentInterfaces";
        if (DataModelDescription==d) return "DataModelDescription";
        if (DataModelInterfaces==d) return "DataModelInterfaces";
        if (BusinessFunctionsDescription==d) return "BusinessFunctionsDescription";
        if (BusinessFunctionsInterfaces==d) return "BusinessFunctionsInterfaces";
        if (TechnologyMapDescription==d) return "TechnologyMapDescription";
        if (TechnologyMapInterfaces==d) return "TechnologyMapInterfaces";
        if (ContactBusiness==d) return "ContactBusiness";
        if (ContactTechnology==d) return "ContactTechnology";
        if (RequirementId==d) return "RequirementId";
        return "";
    }

    /**
     * Passes the same flag to all seventeen members in declaration order; this node keeps no state
     * of its own for it.
     */
    public void update(boolean activ) {
        Interaction.update(activ);
        Connector.update(activ);
        URL.update(activ);
        Actor.update(activ);
        Document.update(activ);
        ComponentsDescription.update(activ);
        SubInteractionDeps.update(activ);
        ComponentInterfaces.update(activ);
        DataModelDescription.update(activ);
        DataModelInterfaces.update(activ);
        BusinessFunctionsDescription.update(activ);
        BusinessFunctionsInterfaces.update(activ);
        TechnologyMapDescription.update(activ);
        TechnologyMapInterfaces.update(activ);
        ContactBusiness.update(activ);
        ContactTechnology.update(activ);
        RequirementId.update(activ);
    } 
	
    /**
     * Returns at once when actions already exist; otherwise it also adds no actions.
     */
    public void initActions() {
        if (getActions().size()>0) return;
    }

}
