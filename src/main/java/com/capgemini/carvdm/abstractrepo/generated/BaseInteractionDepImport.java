/*
 * Holds one record of seventeen text fields, each an IOString created in the constructor, tied
 * back to this object as its parent and registered under its own name in the tuple metadata. The
 * same fixed field order runs through every bulk operation: definedness check, copying, user
 * lookup, update propagation and XML export. Two XML readers fill the fields: importFromXML reads
 * both attributes and child elements with loose name matching, while loadFromXML reads only child
 * elements by lowercase name. Setters swap a field while moving this object's data-listener
 * registration from the old field to the new one, and selectors turn a field back into its name
 * for building dotted paths through the parent chain.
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
 * Each of the seventeen IOString fields appears in the constructor, isDef, getCopy, setCopy,
 * hasUser, both XML readers, toXMLStandard, getMySelector and update, so a new field has to be
 * added in every one of these places to take part in that behaviour.
 */
public class BaseInteractionDepImport extends TupelInteractionData implements ReferenceManager {
  /**
   * Stays null until setParent is called; while it is null, getParentIDT returns null and
   * getMyGlobalSelector yields only the local field name.
   */
  private ReferenceManager parent;
  /**
   * Every field below is non-null after construction and is replaced only through its own setter;
   * getMySelector matches fields by reference, so it can only name the current field objects.
   */
  private IOString Interaction;
  private IOString InteractionDepParent;
  private IOString Connector;
  private IOString URL;
  private IOString Actor;
  private IOString Document;
  private IOString Components;
  private IOString ComponentsDescription;
  private IOString DataModel;
  private IOString DataModelDescription;
  private IOString BusinessFunctions;
  private IOString BusinessFunctionsDescription;
  private IOString TechnologyMap;
  private IOString TechnologyMapDescription;
  private IOString BusinessContact;
  private IOString TechnologyContact;
  private IOString RequirementId;

  /**
   * Empty, so change events reaching this object cause no recomputation or propagation here.
   */
  public void computeChangeEvent(EventObject e) {
  }

  /**
   * Builds each field in the same three steps: create it, set this object as its parent, then
   * append a metadata entry with the type name, field name and field object, so the metadata lists
   * fields in declaration order. The constructor does not add this object to the fields' data
   * listeners; only the setters do that.
   */
  public BaseInteractionDepImport() {
    // The metadata holder must be installed first, because every following append goes through
    // getTupelMetaDataInfo().
    setTupelMetaDataInfo(new TupelMetaDataInfo());
    Interaction = new IOString();
    Interaction.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Interaction", Interaction));
    InteractionDepParent = new IOString();
    InteractionDepParent.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "InteractionDepParent", InteractionDepParent));
    Connector = new IOString();
    Connector.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Connector", Connector));
    URL = new IOString();
    URL.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "URL", URL));
    Actor = new IOString();
    Actor.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Actor", Actor));
    Document = new IOString();
    Document.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Document", Document));
    Components = new IOString();
    Components.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Components", Components));
    ComponentsDescription = new IOString();
    ComponentsDescription.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "ComponentsDescription", ComponentsDescription));
    DataModel = new IOString();
    DataModel.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "DataModel", DataModel));
    DataModelDescription = new IOString();
    DataModelDescription.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "DataModelDescription", DataModelDescription));
    BusinessFunctions = new IOString();
    BusinessFunctions.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessFunctions", BusinessFunctions));
    BusinessFunctionsDescription = new IOString();
    BusinessFunctionsDescription.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessFunctionsDescription", BusinessFunctionsDescription));
    TechnologyMap = new IOString();
    TechnologyMap.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "TechnologyMap", TechnologyMap));
    TechnologyMapDescription = new IOString();
    TechnologyMapDescription.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "TechnologyMapDescription", TechnologyMapDescription));
    BusinessContact = new IOString();
    BusinessContact.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BusinessContact", BusinessContact));
    TechnologyContact = new IOString();
    TechnologyContact.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "TechnologyContact", TechnologyContact));
    RequirementId = new IOString();
    RequirementId.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "RequirementId", RequirementId));
    // init runs only after all seventeen fields exist, so code it reaches can read any field
    // without finding null.
    init();
    // The change event fires last, with this object as its source, once the record is fully built.
    fireChangeEvent(new EventObject(this));
  }

  /**
   * Checks fields in declaration order and stops at the first undefined one, so the result is true
   * only when all seventeen report defined.
   */
  public boolean isDef() {
    if (!Interaction.isDef()) return false;
    if (!InteractionDepParent.isDef()) return false;
    if (!Connector.isDef()) return false;
    if (!URL.isDef()) return false;
    if (!Actor.isDef()) return false;
    if (!Document.isDef()) return false;
    if (!Components.isDef()) return false;
    if (!ComponentsDescription.isDef()) return false;
    if (!DataModel.isDef()) return false;
    if (!DataModelDescription.isDef()) return false;
    if (!BusinessFunctions.isDef()) return false;
    if (!BusinessFunctionsDescription.isDef()) return false;
    if (!TechnologyMap.isDef()) return false;
    if (!TechnologyMapDescription.isDef()) return false;
    if (!BusinessContact.isDef()) return false;
    if (!TechnologyContact.isDef()) return false;
    if (!RequirementId.isDef()) return false;
    return true;
  }

  /**
   * Creates a fresh instance through the constructor, so the copy owns new IOString objects whose
   * parent is the copy, then transfers only the values. The parent reference and any listeners are
   * not carried over, so the copy's getParent returns null until setParent is called on it.
   */
  public BaseInteractionDepImport getCopy() {
    BaseInteractionDepImport item = new BaseInteractionDepImport();
    item.getInteraction().setValue(getInteraction().getValue());
    item.getInteractionDepParent().setValue(getInteractionDepParent().getValue());
    item.getConnector().setValue(getConnector().getValue());
    item.getURL().setValue(getURL().getValue());
    item.getActor().setValue(getActor().getValue());
    item.getDocument().setValue(getDocument().getValue());
    item.getComponents().setValue(getComponents().getValue());
    item.getComponentsDescription().setValue(getComponentsDescription().getValue());
    item.getDataModel().setValue(getDataModel().getValue());
    item.getDataModelDescription().setValue(getDataModelDescription().getValue());
    item.getBusinessFunctions().setValue(getBusinessFunctions().getValue());
    item.getBusinessFunctionsDescription().setValue(getBusinessFunctionsDescription().getValue());
    item.getTechnologyMap().setValue(getTechnologyMap().getValue());
    item.getTechnologyMapDescription().setValue(getTechnologyMapDescription().getValue());
    item.getBusinessContact().setValue(getBusinessContact().getValue());
    item.getTechnologyContact().setValue(getTechnologyContact().getValue());
    item.getRequirementId().setValue(getRequirementId().getValue());
    return item;
  }

  /**
   * Leaves this object's own IOString instances in place and has each one copy from its
   * counterpart, so panels or selectors holding these field objects keep pointing at live fields.
   */
  public void setCopy(BaseInteractionDepImport item) {
    Interaction.setCopy(item.getInteraction());
    InteractionDepParent.setCopy(item.getInteractionDepParent());
    Connector.setCopy(item.getConnector());
    URL.setCopy(item.getURL());
    Actor.setCopy(item.getActor());
    Document.setCopy(item.getDocument());
    Components.setCopy(item.getComponents());
    ComponentsDescription.setCopy(item.getComponentsDescription());
    DataModel.setCopy(item.getDataModel());
    DataModelDescription.setCopy(item.getDataModelDescription());
    BusinessFunctions.setCopy(item.getBusinessFunctions());
    BusinessFunctionsDescription.setCopy(item.getBusinessFunctionsDescription());
    TechnologyMap.setCopy(item.getTechnologyMap());
    TechnologyMapDescription.setCopy(item.getTechnologyMapDescription());
    BusinessContact.setCopy(item.getBusinessContact());
    TechnologyContact.setCopy(item.getTechnologyContact());
    RequirementId.setCopy(item.getRequirementId());
  }

  /**
   * Builds a new panel on every call, bound to this object.
   */
  public JPanel getForm() {
    return new BaseInteractionDepImportPanel(this);
  }

  /**
   * Exposes the ReferenceManager parent as a plain Object; it is null when setParent has not been
   * called.
   */
  public Object getParentIDT() {
    return getParent();
  }

  /**
   * Returns true at once when the argument is this very object; otherwise asks each field in
   * declaration order, and the || chain stops at the first field that reports the user.
   */
  public boolean hasUser(User user) {
    if (user == this) return true;
    return (Interaction.hasUser(user) || 
            InteractionDepParent.hasUser(user) || 
            Connector.hasUser(user) || 
            URL.hasUser(user) || 
            Actor.hasUser(user) || 
            Document.hasUser(user) || 
            Components.hasUser(user) || 
            ComponentsDescription.hasUser(user) || 
            DataModel.hasUser(user) || 
            DataModelDescription.hasUser(user) || 
            BusinessFunctions.hasUser(user) || 
            BusinessFunctionsDescription.hasUser(user) || 
            TechnologyMap.hasUser(user) || 
            TechnologyMapDescription.hasUser(user) || 
            BusinessContact.hasUser(user) || 
            TechnologyContact.hasUser(user) || 
            RequirementId.hasUser(user));
  }

  public ReferenceManager getParent() {
    return parent;
  }

  /**
   * Works in two passes over the element: first its attributes, then its child elements. A name is
   * normalised by replacing hyphens with underscores and dropping everything up to the first
   * colon, then compared case-insensitively with the field names. For example, attribute
   * "x:requirementid" becomes "requirementid" and fills RequirementId, while "Business-Contact"
   * becomes "Business_Contact" and matches nothing. Names that match no field are ignored.
   */
  public void importFromXML(final Element e) {
    final NamedNodeMap map = e.getAttributes();
    for (int i = 0; i < map.getLength(); i++) {
      final Node node = map.item(i);
      // The hyphen replacement runs before the colon strip, so a prefix containing hyphens is
      // still removed whole.
      String attrName = node.getNodeName().replaceAll("-", "_");
      {
        // Only the text after the first colon survives: "a:b:c" becomes "b:c", which matches no
        // field and is skipped.
        final int colonIndex = attrName.indexOf(":");
        if (colonIndex > -1)
          attrName = attrName.substring(colonIndex + 1, attrName.length());
      }
      {
        // An attribute value is assigned straight to the field with setValue; a child element of
        // the same name is handled later in the second pass, so that field sees the attribute
        // first and the element second.
        if (attrName.equalsIgnoreCase("Interaction")) {
          Interaction.setValue(node.getNodeValue());
        } else
        if (attrName.equalsIgnoreCase("InteractionDepParent")) {
          InteractionDepParent.setValue(node.getNodeValue());
        } else
        if (attrName.equalsIgnoreCase("Connector")) {
          Connector.setValue(node.getNodeValue());
        } else
        if (attrName.equalsIgnoreCase("URL")) {
          URL.setValue(node.getNodeValue());
        } else
        if (attrName.equalsIgnoreCase("Actor")) {
          Actor.setValue(node.getNodeValue());
        } else
        if (attrName.equalsIgnoreCase("Document")) {
          Document.setValue(node.getNodeValue());
        } else
        if (attrName.equalsIgnoreCase("Components")) {
          Components.setValue(node.getNodeValue());
        } else
        if (attrName.equalsIgnoreCase("ComponentsDescription")) {
          ComponentsDescription.setValue(node.getNodeValue());
        } else
        if (attrName.equalsIgnoreCase("DataModel")) {
          DataModel.setValue(node.getNodeValue());
        } else
        if (attrName.equalsIgnoreCase("DataModelDescription")) {
          DataModelDescription.setValue(node.getNodeValue());
        } else
        if (attrName.equalsIgnoreCase("BusinessFunctions")) {
          BusinessFunctions.setValue(node.getNodeValue());
        } else
        if (attrName.equalsIgnoreCase("BusinessFunctionsDescription")) {
          BusinessFunctionsDescription.setValue(node.getNodeValue());
        } else
        if (attrName.equalsIgnoreCase("TechnologyMap")) {
          TechnologyMap.setValue(node.getNodeValue());
        } else
        if (attrName.equalsIgnoreCase("TechnologyMapDescription")) {
          TechnologyMapDescription.setValue(node.getNodeValue());
        } else
        if (attrName.equalsIgnoreCase("BusinessContact")) {
          BusinessContact.setValue(node.getNodeValue());
        } else
        if (attrName.equalsIgnoreCase("TechnologyContact")) {
          TechnologyContact.setValue(node.getNodeValue());
        } else
        if (attrName.equalsIgnoreCase("RequirementId")) {
          RequirementId.setValue(node.getNodeValue());
        }
      }
    }
    // Text, comment and other non-element children fail the instanceof test and are skipped, so
    // whitespace between elements has no effect.
    final NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      final Node child = children.item(i);
      if (child instanceof Element) {
        // Applies the same hyphen and prefix normalisation as the attribute pass; a matching child
        // element is handed whole to the field's own importFromXML.
        String childName = child.getNodeName().replaceAll("-", "_");
        final int colonIndex = childName.indexOf(":");
        if (colonIndex > -1)
          childName = childName.substring(colonIndex + 1, childName.length());
        final Element childElement = (Element)child;
        {
          if (childName.equalsIgnoreCase("Interaction")) {
            Interaction.importFromXML(childElement);
          } else
          if (childName.equalsIgnoreCase("InteractionDepParent")) {
            InteractionDepParent.importFromXML(childElement);
          } else
          if (childName.equalsIgnoreCase("Connector")) {
            Connector.importFromXML(childElement);
          } else
          if (childName.equalsIgnoreCase("URL")) {
            URL.importFromXML(childElement);
          } else
          if (childName.equalsIgnoreCase("Actor")) {
            Actor.importFromXML(childElement);
          } else
          if (childName.equalsIgnoreCase("Document")) {
            Document.importFromXML(childElement);
          } else
          if (childName.equalsIgnoreCase("Components")) {
            Components.importFromXML(childElement);
          } else
          if (childName.equalsIgnoreCase("ComponentsDescription")) {
            ComponentsDescription.importFromXML(childElement);
          } else
          if (childName.equalsIgnoreCase("DataModel")) {
            DataModel.importFromXML(childElement);
          } else
          if (childName.equalsIgnoreCase("DataModelDescription")) {
            DataModelDescription.importFromXML(childElement);
          } else
          if (childName.equalsIgnoreCase("BusinessFunctions")) {
            BusinessFunctions.importFromXML(childElement);
          } else
          if (childName.equalsIgnoreCase("BusinessFunctionsDescription")) {
            BusinessFunctionsDescription.importFromXML(childElement);
          } else
          if (childName.equalsIgnoreCase("TechnologyMap")) {
            TechnologyMap.importFromXML(childElement);
          } else
          if (childName.equalsIgnoreCase("TechnologyMapDescription")) {
            TechnologyMapDescription.importFromXML(childElement);
          } else
          if (childName.equalsIgnoreCase("BusinessContact")) {
            BusinessContact.importFromXML(childElement);
          } else
          if (childName.equalsIgnoreCase("TechnologyContact")) {
            TechnologyContact.importFromXML(childElement);
          } else
          if (childName.equalsIgnoreCase("RequirementId")) {
            RequirementId.importFromXML(childElement);
          }
        }

      }
    }

  }

  /**
   * Stricter than importFromXML: it ignores attributes and does no hyphen or prefix normalisation,
   * only lowercasing the child's name and comparing it with lowercase field names. "URL" and "url"
   * both reach the URL field, but "x:url" or "Business-Contact" match nothing and are skipped.
   */
  public void loadFromXML(final Element e) {
    final NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      final Node child = children.item(i);
      if (child instanceof Element) {
        final String childName = child.getNodeName();
        final Element childElement = (Element)child;
        {
          if (childName.toLowerCase().equals("interaction")) {
            Interaction.loadFromXML(childElement);
          } else
          if (childName.toLowerCase().equals("interactiondepparent")) {
            InteractionDepParent.loadFromXML(childElement);
          } else
          if (childName.toLowerCase().equals("connector")) {
            Connector.loadFromXML(childElement);
          } else
          if (childName.toLowerCase().equals("url")) {
            URL.loadFromXML(childElement);
          } else
          if (childName.toLowerCase().equals("actor")) {
            Actor.loadFromXML(childElement);
          } else
          if (childName.toLowerCase().equals("document")) {
            Document.loadFromXML(childElement);
          } else
          if (childName.toLowerCase().equals("components")) {
            Components.loadFromXML(childElement);
          } else
          if (childName.toLowerCase().equals("componentsdescription")) {
            ComponentsDescription.loadFromXML(childElement);
          } else
          if (childName.toLowerCase().equals("datamodel")) {
            DataModel.loadFromXML(childElement);
          } else
          if (childName.toLowerCase().equals("datamodeldescription")) {
            DataModelDescription.loadFromXML(childElement);
          } else
          if (childName.toLowerCase().equals("businessfunctions")) {
            BusinessFunctions.loadFromXML(childElement);
          } else
          if (childName.toLowerCase().equals("businessfunctionsdescription")) {
            BusinessFunctionsDescription.loadFromXML(childElement);
          } else
          if (childName.toLowerCase().equals("technologymap")) {
            TechnologyMap.loadFromXML(childElement);
          } else
          if (childName.toLowerCase().equals("technologymapdescription")) {
            TechnologyMapDescription.loadFromXML(childElement);
          } else
          if (childName.toLowerCase().equals("businesscontact")) {
            BusinessContact.loadFromXML(childElement);
          } else
          if (childName.toLowerCase().equals("technologycontact")) {
            TechnologyContact.loadFromXML(childElement);
          } else
          if (childName.toLowerCase().equals("requirementid")) {
            RequirementId.loadFromXML(childElement);
          }
        }

      }
    }

  }

  /**
   * Replaces the parent outright; getParentIDT and getMyGlobalSelector read it on every call.
   */
  public void setParent(ReferenceManager parent) {
    this.parent = parent;
  }

  public IOString getInteraction() {
    return Interaction;
  }

  /**
   * Removes this object from the old field's listeners, installs the new field, fires a change
   * event on it with this object as source, and only then registers this object as its listener,
   * so this object is not notified of that first event. The setter does not call setParentIDT on
   * the new field. A null argument throws a NullPointerException at the fireChangeEvent call,
   * after the field has already been set to null.
   */
  public void setInteraction(IOString Interaction) {
    this.Interaction.getDataListeners().remove(this);
    this.Interaction = Interaction;
    Interaction.fireChangeEvent(new EventObject(this));
    Interaction.getDataListeners().append(this);
  }

  public IOString getInteractionDepParent() {
    return InteractionDepParent;
  }

  /**
   * Same swap sequence as setInteraction: unregister from the old field, assign, fire on the new
   * field, register on the new field.
   */
  public void setInteractionDepParent(IOString InteractionDepParent) {
    this.InteractionDepParent.getDataListeners().remove(this);
    this.InteractionDepParent = InteractionDepParent;
    InteractionDepParent.fireChangeEvent(new EventObject(this));
    InteractionDepParent.getDataListeners().append(this);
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

  /**
   * The old URL field must be unregistered before it is replaced, because once the assignment runs
   * this object no longer holds a reference to it.
   */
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

  public IOString getComponents() {
    return Components;
  }

  /**
   * Same swap sequence as setInteraction; the event fired on the new field carries this object as
   * its source.
   */
  public void setComponents(IOString Components) {
    this.Components.getDataListeners().remove(this);
    this.Components = Components;
    Components.fireChangeEvent(new EventObject(this));
    Components.getDataListeners().append(this);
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

  public IOString getDataModel() {
    return DataModel;
  }

  public void setDataModel(IOString DataModel) {
    this.DataModel.getDataListeners().remove(this);
    this.DataModel = DataModel;
    DataModel.fireChangeEvent(new EventObject(this));
    DataModel.getDataListeners().append(this);
  }

  public IOString getDataModelDescription() {
    return DataModelDescription;
  }

  /**
   * Same swap sequence as setInteraction; registration happens after the event fires, so the new
   * field's first event does not reach this object.
   */
  public void setDataModelDescription(IOString DataModelDescription) {
    this.DataModelDescription.getDataListeners().remove(this);
    this.DataModelDescription = DataModelDescription;
    DataModelDescription.fireChangeEvent(new EventObject(this));
    DataModelDescription.getDataListeners().append(this);
  }

  public IOString getBusinessFunctions() {
    return BusinessFunctions;
  }

  public void setBusinessFunctions(IOString BusinessFunctions) {
    this.BusinessFunctions.getDataListeners().remove(this);
    this.BusinessFunctions = BusinessFunctions;
    BusinessFunctions.fireChangeEvent(new EventObject(this));
    BusinessFunctions.getDataListeners().append(this);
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

  public IOString getTechnologyMap() {
    return TechnologyMap;
  }

  public void setTechnologyMap(IOString TechnologyMap) {
    this.TechnologyMap.getDataListeners().remove(this);
    this.TechnologyMap = TechnologyMap;
    TechnologyMap.fireChangeEvent(new EventObject(this));
    TechnologyMap.getDataListeners().append(this);
  }

  public IOString getTechnologyMapDescription() {
    return TechnologyMapDescription;
  }

  /**
   * Same swap sequence as setInteraction, applied to TechnologyMapDescription.
   */
  public void setTechnologyMapDescription(IOString TechnologyMapDescription) {
    this.TechnologyMapDescription.getDataListeners().remove(this);
    this.TechnologyMapDescription = TechnologyMapDescription;
    TechnologyMapDescription.fireChangeEvent(new EventObject(this));
    TechnologyMapDescription.getDataListeners().append(this);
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

  public IOString getRequirementId() {
    return RequirementId;
  }

  /**
   * Same swap sequence as setInteraction; because getMySelector compares by reference, the new
   * RequirementId object is the one it will recognise from now on.
   */
  public void setRequirementId(IOString RequirementId) {
    this.RequirementId.getDataListeners().remove(this);
    this.RequirementId = RequirementId;
    RequirementId.fireChangeEvent(new EventObject(this));
    RequirementId.getDataListeners().append(this);
  }

  /**
   * Hands only this object to the visitor; the fields are not visited from here.
   */
  public void accept(Visitor visitor) {
    visitor.visit(this);
  }

  /**
   * Indents with two spaces per tab level, writes the opening tag, has each field write itself one
   * level deeper in declaration order, then writes the closing tag at the outer level. For
   * example, tabs = 1 and elementName "Dep" give "  <Dep>\n" before the fields and "  </Dep>\n"
   * after them. The child element names are exactly the field names, which both readers accept.
   */
  public void toXMLStandard(final int tabs, final String elementName, final Writer writer) throws IOException {
    for (int i = 0; i < tabs; i++)
      writer.write("  ");
    writer.write("<" + elementName + ">\n");
    Interaction.toXML(tabs + 1, "Interaction", writer);
    InteractionDepParent.toXML(tabs + 1, "InteractionDepParent", writer);
    Connector.toXML(tabs + 1, "Connector", writer);
    URL.toXML(tabs + 1, "URL", writer);
    Actor.toXML(tabs + 1, "Actor", writer);
    Document.toXML(tabs + 1, "Document", writer);
    Components.toXML(tabs + 1, "Components", writer);
    ComponentsDescription.toXML(tabs + 1, "ComponentsDescription", writer);
    DataModel.toXML(tabs + 1, "DataModel", writer);
    DataModelDescription.toXML(tabs + 1, "DataModelDescription", writer);
    BusinessFunctions.toXML(tabs + 1, "BusinessFunctions", writer);
    BusinessFunctionsDescription.toXML(tabs + 1, "BusinessFunctionsDescription", writer);
    TechnologyMap.toXML(tabs + 1, "TechnologyMap", writer);
    TechnologyMapDescription.toXML(tabs + 1, "TechnologyMapDescription", writer);
    BusinessContact.toXML(tabs + 1, "BusinessContact", writer);
    TechnologyContact.toXML(tabs + 1, "TechnologyContact", writer);
    RequirementId.toXML(tabs + 1, "RequirementId", writer);
    for (int i = 0; i < tabs; i++)
      writer.write("  ");
    writer.write("</" + elementName + ">\n");
  }

  /**
   * Delegates directly to toXMLStandard, with the same indentation and element name.
   */
  public void toXML(final int tabs, final String elementName, final Writer writer) throws IOException {
   toXMLStandard(tabs,elementName,writer);
  }

  /**
   * Left empty, so traverseTopDown and traverseBottomUp both reach only this object and behave the
   * same.
   */
  public void childrenAccept(Visitor visitor) {
  }

  public void traverseTopDown(Visitor visitor) {
    accept(visitor);
  }

  public void traverseBottomUp(Visitor visitor) {
    accept(visitor);
  }

  /**
   * Uses Interaction's text, falling back to InteractionDepParent's when that text is null or
   * empty. For example, Interaction "" with InteractionDepParent "P1" gives "P1". The fallback
   * text is returned as it is, even if it is itself null or empty.
   */
  public String toString() {
    String value = Interaction.toString();
    if (value == null || value.length() == 0)
      value = InteractionDepParent.toString();

    return value;
  }

  /**
   * The tab argument is ignored and the result is the same as toString().
   */
  public String toString(String tab) {
    return toString();
  }

  /**
   * Prefixes the local field name with the parent's selector for this object and a dot. For
   * example, if the parent returns "Root.Deps" and d is the Connector field, the result is
   * "Root.Deps.Connector"; without a parent it is just "Connector". When d is not one of these
   * fields, the local part is empty and the result ends with a dot, such as "Root.Deps.".
   */
  public String getMyGlobalSelector(InteractionData d) {
    return (getParent() != null?getParent().getMyGlobalSelector(this)+".":"")+getMySelector(d);
  }

  /**
   * Compares by reference with ==, so only the exact field objects held now are matched; a field
   * taken from a copy, even with an equal value, falls through to the empty string.
   */
  public String getMySelector(InteractionData d) {
            if (Interaction == d) return "Interaction";
        if (InteractionDepParent == d) return "InteractionDepParent";
        if (Connector == d) return "Connector";
        if (URL == d) return "URL";
        if (Actor == d) return "Actor";
        if (Document == d) return "Document";
        if (Components == d) return "Components";
        if (ComponentsDescription == d) return "ComponentsDescription";
        if (DataModel == d) return "DataModel";
        if (DataModelDescription == d) return "DataModelDescription";
        if (BusinessFunctions == d) return "BusinessFunctions";
        if (BusinessFunctionsDescription == d) return "BusinessFunctionsDescription";
        if (TechnologyMap == d) return "TechnologyMap";
        if (TechnologyMapDescription == d) return "TechnologyMapDescription";
        if (BusinessContact == d) return "BusinessContact";
        if (TechnologyContact == d) return "TechnologyContact";
        if (RequirementId == d) return "RequirementId";
        return "";
  }

  /**
   * Passes the same flag to all seventeen fields in declaration order; this object keeps no state
   * of its own for it.
   */
  public void update(boolean activ) {
            Interaction.update(activ);
    InteractionDepParent.update(activ);
    Connector.update(activ);
    URL.update(activ);
    Actor.update(activ);
    Document.update(activ);
    Components.update(activ);
    ComponentsDescription.update(activ);
    DataModel.update(activ);
    DataModelDescription.update(activ);
    BusinessFunctions.update(activ);
    BusinessFunctionsDescription.update(activ);
    TechnologyMap.update(activ);
    TechnologyMapDescription.update(activ);
    BusinessContact.update(activ);
    TechnologyContact.update(activ);
    RequirementId.update(activ);
  }

	/**
	 * Returns at once when actions are already present; this class adds no actions of its own in
	 * either case.
	 */
	public void initActions() {
		if (getActions().size() > 0)
			return;
	}
}
