/*
 * Data tuple holding three strings, Component, Property and Value, as IOString fields with a
 * ReferenceManager parent. The constructor creates each field, points it back at this tuple and
 * records it in the tuple's metadata under its field name, then initialises and fires a change
 * event. Copying, XML reading and writing, updates and selector lookups treat the three fields in
 * the same order and hand the per-field work to IOString. Reference candidate lookups pass
 * straight up to the parent without a null check, so a tuple must be given a parent before they
 * are called.
 */
package com.capgemini.carvdm.configuration.generated;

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

public class SpecificComponentProperty extends TupelInteractionData implements ReferenceManager {

  //VARIABLES
  private ReferenceManager parent;

  //COMPONENT
  private IOString Component;

  //PROPERTY
  private IOString Property;

  //VALUE
  private IOString Value;

  //SpecificComponentProperty Konstruktor_SpecificComponentProperty1

  public SpecificComponentProperty() {
    // The metadata info must exist before the fields are appended to it below.
    this.setTupelMetaDataInfo(new TupelMetaDataInfo());

    //COMPONENT

    //Component
    this.Component = new IOString();
    this.Component.setParentIDT(this);
    this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Component", this.Component));

    //PROPERTY

    //Property
    this.Property = new IOString();
    this.Property.setParentIDT(this);
    this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Property", this.Property));

    //VALUE

    //Value
    this.Value = new IOString();
    this.Value.setParentIDT(this);
    this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Value", this.Value));
    // init and the first change event run only after all three fields exist and are registered.
    init();
    this.fireChangeEvent(new EventObject(this));
  }

  //uebernommen aus InteractionData
  public void computeChangeEvent(EventObject e) {
  }

  //ISDEF


  public boolean isDef() {

    //COMPONENT

    //Component
    if (!(Component.isDef())) return false;

    //PROPERTY

    //Property
    if (!(Property.isDef())) return false;

    //VALUE

    //Value
    if (!(Value.isDef())) return false;
    // Reached only when all three fields are defined.
    return true;
  }

  //GETCOPY

  public SpecificComponentProperty getCopy() {

    //SCALAR

    //Scalar-Erzeugung
    SpecificComponentProperty item = new SpecificComponentProperty();

    //COMPONENT

    //Component
    item.getComponent().setValue(this.getComponent().getValue());

    //PROPERTY

    //Property
    item.getProperty().setValue(this.getProperty().getValue());

    //VALUE

    //Value
    item.getValue().setValue(this.getValue().getValue());
    // The copy is a fresh tuple with the three values set and no parent, since the parent is never
    // assigned here.
    return item;
  }

  //SETCOPY

  public void setCopy(SpecificComponentProperty item) {

    //COMPONENT

    //Component
    this.Component.setCopy(item.getComponent());

    //PROPERTY

    //Property
    this.Property.setCopy(item.getProperty());

    //VALUE

    //Value
    this.Value.setCopy(item.getValue());
  }

  //uebernommen aus InteractionData
  public JPanel getForm() {
    // Each call builds a new form panel bound to this tuple.
    return new SpecificComponentPropertyPanel(this);
  }

  //uebernommen aus InteractionData
  public Object getParentIDT() {
    return this.getParent();
  }

  //uebernommen aus InteractionData
  public boolean hasUser(User usr) {
    if (usr == this) {
      return true;
    }
    // A user belongs to the tuple if it is the tuple itself or belongs to any of its three fields.
    return this.Component.hasUser(usr) || this.Property.hasUser(usr) || this.Value.hasUser(usr);
  }

  //uebernommen aus ReferenceManager
  public ReferenceManager getParent() {
    return this.parent;
  }

  //IMPORTFROMXML

  public void importFromXML(Element e) {

    //ATTRIBUTESPHASE

    NamedNodeMap map = e.getAttributes();
    // Attribute names are normalised before matching: hyphens become underscores, any prefix up to
    // the first colon is dropped and case is ignored, so ns:VALUE sets Value; other attribute
    // names are ignored.
    for (int i = 0; i < map.getLength(); i++) {
      Node node = map.item(i);
      String attrName = node.getNodeName().replaceAll("-", "_");
      int index_1 = attrName.indexOf(":");
      if (index_1 >  - 1) {
        attrName = attrName.substring(index_1 + 1,attrName.length());
      }

      //COMPONENT

      //Component
      if (attrName.equalsIgnoreCase("Component")) {
        this.Component.setValue(node.getNodeValue());
      }

      //PROPERTY

      //Property
      if (attrName.equalsIgnoreCase("Property")) {
        this.Property.setValue(node.getNodeValue());
      }

      //VALUE

      //Value
      if (attrName.equalsIgnoreCase("Value")) {
        this.Value.setValue(node.getNodeValue());
      }
    }

    //CHILDRENPHASE

    NodeList children = e.getChildNodes();
    // Child elements get the same normalisation and are handed to the matching field's own
    // importFromXML, while text and other non-element nodes are skipped. This phase runs after the
    // attributes, so a child is applied after an attribute of the same name.
    for (int i = 0; i < children.getLength(); i++) {
      Node child = children.item(i);
      if (child instanceof Element) {
        String childName = child.getNodeName().replaceAll("-", "_");
        int index_2 = childName.indexOf(":");
        if (index_2 >  - 1) {
          childName = childName.substring(index_2 + 1,childName.length());
        }
        Element childElement = (Element)child;

        //COMPONENT

        //Component
        if (childName.equalsIgnoreCase("Component")) {
          this.Component.importFromXML(childElement);
        }

        //PROPERTY

        //Property
        if (childName.equalsIgnoreCase("Property")) {
          this.Property.importFromXML(childElement);
        }

        //VALUE

        //Value
        if (childName.equalsIgnoreCase("Value")) {
          this.Value.importFromXML(childElement);
        }
      }
    }
  }
  
  //LOADFROMXML

  public void loadFromXML(Element e) {

    //CHILDRENPHASE-ONLY

    NodeList children = e.getChildNodes();
    // Unlike importFromXML, this reads no attributes and does no hyphen or prefix handling: only a
    // child named component, property or value in any letter case matches, so ns:value is skipped.
    for (int i = 0; i < children.getLength(); i++) {
      Node child = children.item(i);
      if (child instanceof Element) {
        String childName = child.getNodeName();
        Element childElement = (Element)child;

        //COMPONENT

        //Component
        if (childName.toLowerCase().equals("component")) {
          this.Component.loadFromXML(childElement);
        }

        //PROPERTY

        //Property
        if (childName.toLowerCase().equals("property")) {
          this.Property.loadFromXML(childElement);
        }

        //VALUE

        //Value
        if (childName.toLowerCase().equals("value")) {
          this.Value.loadFromXML(childElement);
        }
      }
    }
  }

  //uebernommen aus ReferenceManager
  public void setParent(ReferenceManager parent) {
    this.parent = parent;
  }

  //uebernommen aus ReferenceManager
  public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
    return this.getParent().getRefSimpleCategoryCandidates();
  }

  //uebernommen aus ReferenceManager
  public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
    return this.getParent().getRefBaseAttributeCandidates();
  }

  //GETTER-SETTER

  public IOString getComponent() {
    return Component;
  }

  public void setComponent(IOString Component) {
    // The tuple stops listening to the old field, takes the new one and fires a change on it, and
    // only after that event adds itself as a listener; setProperty and setValue follow the same
    // order.
    this.Component.getDataListeners().remove(this);
    this.Component = Component;
    Component.fireChangeEvent(new EventObject(this));
    Component.getDataListeners().append(this);
  }

  public IOString getProperty() {
    return Property;
  }

  public void setProperty(IOString Property) {
    this.Property.getDataListeners().remove(this);
    this.Property = Property;
    Property.fireChangeEvent(new EventObject(this));
    Property.getDataListeners().append(this);
  }

  public IOString getValue() {
    return Value;
  }

  public void setValue(IOString Value) {
    this.Value.getDataListeners().remove(this);
    this.Value = Value;
    Value.fireChangeEvent(new EventObject(this));
    Value.getDataListeners().append(this);
  }

  //uebernommen aus InteractionData
  public void accept(Visitor visitor) {
    visitor.visit(this);
  }

  //TOXML

  public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {

    //HANDLE ELEMENT

    //Opening TAG

    for (int i = 0; i < tabs; i++) {
      // Two spaces are written per tab level, and the fields are written at tabs + 1, e.g. tabs 1
      // writes two spaces before the opening tag and passes 2 to each field.
      writer.write("  ");
    }
    writer.write("<" + elementName + ">\n");

    //COMPONENT

    //Component
    this.Component.toXML(tabs + 1,"Component", writer);

    //PROPERTY

    //Property
    this.Property.toXML(tabs + 1,"Property", writer);

    //VALUE

    //Value
    this.Value.toXML(tabs + 1,"Value", writer);
    
    //Closing Tag

    for (int i = 0; i < tabs; i++) {
      writer.write("  ");
    }
    writer.write("</" + elementName + ">\n");
  }

  //uebernommen aus InteractionData
  public void toXML(int tabs, String elementName, Writer writer) throws IOException {
    toXMLStandard(tabs,elementName,writer);
  }

  //uebernommen aus Traverser
  public void childrenAccept(Visitor visitor) {
  }

  //uebernommen aus Traverser
  public void traverseTopDown(Visitor visitor) {
    // The tuple has no child tuples: childrenAccept is empty and both traversals visit only this
    // tuple.
    this.accept(visitor);
  }

  //uebernommen aus Traverser
  public void traverseBottomUp(Visitor visitor) {
    this.accept(visitor);
  }

  //uebernommen aus InteractionData
  public String toString() {

    //COMPONENT-PRIORITY

    String value;
    // The display text is Component's, falling back to Property's when Component's is null or
    // empty; Value never appears.
    value = this.Component.toString();
    if (value == null || value.length() == 0) {

      //PROPERTY

      value = this.Property.toString();
    }
    return value;
  }

  //TOSTRING

  public String toString(String ntab) {
    return toString();
  }

  //uebernommen aus InteractionData
  public String getMyGlobalSelector(InteractionData d) {
    // The parent's selector for this tuple, then a dot, then the field's name: if the parent
    // yields P and d is Value, the result is P.Value; without a parent it is just Value.
    return (this.getParent() != null?this.getParent().getMyGlobalSelector(this) + ".":"") + this.getMySelector(d);
  }

  //uebernommen aus InteractionData
  public String getMySelector(InteractionData d) {

    //COMPONENT

    if (this.Component == d) {
      return "Component";
    }

    //PROPERTY

    if (this.Property == d) {
      return "Property";
    }

    //VALUE

    if (this.Value == d) {
      return "Value";
    }
    // Reached when d is none of the three fields, which are compared by identity.
    return "";
  }
  
  //UPDATE

  public void update(boolean activ) {

    //COMPONENT

    this.Component.update(activ);

    //PROPERTY

    this.Property.update(activ);

    //VALUE

    this.Value.update(activ);
  }

  //uebernommen aus TupelInteractionData
  public void initActions() {
    if (this.getActions().size() > 0) {
      return;
    }
  }

}
