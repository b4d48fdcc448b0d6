/*
 * Holds one configuration tuple of five fields: four strings and one boolean. The constructor
 * registers each field with the tuple metadata, so generic code can list the fields by name and
 * position. Values come in from XML through importFromXML, which reads attributes or child
 * elements, or through loadFromXML, which reads child elements only; toXML writes one nested
 * element per field. The parent ReferenceManager is set by the containing list, and
 * getMyGlobalSelector walks up through it to build a dotted path. getCopy and setCopy move field
 * values between instances, and Visitor traversal treats the item as a leaf.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IOString;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.io.IOException;
import java.io.Writer;

import javax.swing.JPanel;

public class ValueConfigurationItem extends TupelInteractionData implements ReferenceManager
{

/**
 * The owning manager, null until setParent is called; while it is null the global selector is just
 * the local one.
 */
private ReferenceManager parent;
private IOString Component;
private IOString ValueCluster;
private IOString ValueDirPath;
private IOString ValuePathPrefix;
private IOBoolean NoImport;
  public void computeChangeEvent(java.util.EventObject e)
  {
  }
  /**
   * Defined only when every one of the five fields reports isDef; the first undefined field ends
   * the check.
   */
  public boolean isDef()
  {
    if (!Component.isDef()) return false;
    if (!ValueCluster.isDef()) return false;
    if (!ValueDirPath.isDef()) return false;
    if (!ValuePathPrefix.isDef()) return false;
    if (!NoImport.isDef()) return false;
    return true;
  }
  public ValueConfigurationItem ()
  {
    super();
    // The order of registration here fixes the field order seen through getTupelMetaDataInfo:
    // Component is entry 0 and NoImport is entry 4. The list's table columns follow this same
    // order.
    setTupelMetaDataInfo(new TupelMetaDataInfo());
    Component=new IOString();
    Component.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Component",Component));
    ValueCluster=new IOString();
    ValueCluster.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","ValueCluster",ValueCluster));
    ValueDirPath=new IOString();
    ValueDirPath.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","ValueDirPath",ValueDirPath));
    ValuePathPrefix=new IOString();
    ValuePathPrefix.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","ValuePathPrefix",ValuePathPrefix));
    NoImport=new IOBoolean();
    NoImport.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","NoImport",NoImport));
    // init and the first change event come last, once all five fields are assigned and registered.
    init();
    fireChangeEvent(new java.util.EventObject(this));
  }
  public ValueConfigurationItem getCopy()
  {
    // Builds a fresh item and copies the raw values field by field; the new item has no parent
    // until something appends it.
    ValueConfigurationItem item=new ValueConfigurationItem();
    item.getComponent().setValue(getComponent().getValue());
    item.getValueCluster().setValue(getValueCluster().getValue());
    item.getValueDirPath().setValue(getValueDirPath().getValue());
    item.getValuePathPrefix().setValue(getValuePathPrefix().getValue());
    item.getNoImport().setValue(getNoImport().getValue());
    return item;
  }
  public void setCopy(ValueConfigurationItem item)
  {
    // Copies into the existing field objects instead of replacing them, so the metadata entries
    // and any listeners stay bound to the same instances.
    Component.setCopy(item.getComponent());
    ValueCluster.setCopy(item.getValueCluster());
    ValueDirPath.setCopy(item.getValueDirPath());
    ValuePathPrefix.setCopy(item.getValuePathPrefix());
    NoImport.setCopy(item.getNoImport());
  }
  public JPanel getForm()
  {
    return new ValueConfigurationItemPanel(this);
  }
  public Object getParentIDT()
  {
    return getParent();
  }
  public boolean hasUser(User user)
  {
    // True if the user is this tuple itself or if any field reports it; evaluation stops at the
    // first match.
    if (user==this) return true;
    return Component.hasUser(user)||
ValueCluster.hasUser(user)||
ValueDirPath.hasUser(user)||
ValuePathPrefix.hasUser(user)||
NoImport.hasUser(user);
  }

  public ReferenceManager getParent()
  {
    return parent;
  }
  public void importFromXML(org.w3c.dom.Element e)
  {
    org.w3c.dom.NamedNodeMap map = e.getAttributes();
    for (int i=0; i<map.getLength(); i++)
    {
      org.w3c.dom.Node node=map.item(i);
      // Attribute names are normalised: hyphens become underscores and everything up to the first
      // colon is dropped. For example, 'cfg:component' becomes 'component', which matches
      // Component because the comparison ignores case.
      String attrName=node.getNodeName().replaceAll("-","_");
      int colonIndex=attrName.indexOf(":");
      if (colonIndex>-1)
        attrName=attrName.substring(colonIndex+1,attrName.length());
      // An attribute name that matches no field falls through every branch and is ignored.
      if (attrName.equalsIgnoreCase("Component"))
        Component.setValue(node.getNodeValue());
      else
      if (attrName.equalsIgnoreCase("ValueCluster"))
        ValueCluster.setValue(node.getNodeValue());
      else
      if (attrName.equalsIgnoreCase("ValueDirPath"))
        ValueDirPath.setValue(node.getNodeValue());
      else
      if (attrName.equalsIgnoreCase("ValuePathPrefix"))
        ValuePathPrefix.setValue(node.getNodeValue());
      else
      if (attrName.equalsIgnoreCase("NoImport"))
        NoImport.setValue(node.getNodeValue());
    }

    org.w3c.dom.NodeList children=e.getChildNodes();
    for (int i=0; i<children.getLength(); i++)
    {
      org.w3c.dom.Node child=children.item(i);
      // Only element nodes count; text and comment nodes between them are skipped.
      if (child instanceof org.w3c.dom.Element)
      {
        String childName=child.getNodeName().replaceAll("-","_");
        int colonIndex=childName.indexOf(":");
        if (colonIndex>-1)
          childName=childName.substring(colonIndex+1,childName.length());
        org.w3c.dom.Element childElement = (org.w3c.dom.Element)child;
        if (childName.equalsIgnoreCase("Component"))
          Component.importFromXML(childElement);
        else
        if (childName.equalsIgnoreCase("ValueCluster"))
          ValueCluster.importFromXML(childElement);
        else
        if (childName.equalsIgnoreCase("ValueDirPath"))
          ValueDirPath.importFromXML(childElement);
        else
        if (childName.equalsIgnoreCase("ValuePathPrefix"))
          ValuePathPrefix.importFromXML(childElement);
        else
        if (childName.equalsIgnoreCase("NoImport"))
          NoImport.importFromXML(childElement);
      }
    }
  }
  /**
   * Unlike importFromXML, this reads child elements only and compares names in lower case, without
   * removing hyphens or prefixes. Each field then parses its own element, and unknown names are
   * ignored.
   */
  public void loadFromXML(org.w3c.dom.Element e)
  {
    org.w3c.dom.NodeList children=e.getChildNodes();
    for (int i=0; i<children.getLength(); i++)
    {
      org.w3c.dom.Node child=children.item(i);
      if (child instanceof org.w3c.dom.Element)
      {
        String childName=child.getNodeName();
        org.w3c.dom.Element childElement = (org.w3c.dom.Element)child;
        if (childName.toLowerCase().equals("component"))
          Component.loadFromXML(childElement);
        else
        if (childName.toLowerCase().equals("valuecluster"))
          ValueCluster.loadFromXML(childElement);
        else
        if (childName.toLowerCase().equals("valuedirpath"))
          ValueDirPath.loadFromXML(childElement);
        else
        if (childName.toLowerCase().equals("valuepathprefix"))
          ValuePathPrefix.loadFromXML(childElement);
        else
        if (childName.toLowerCase().equals("noimport"))
          NoImport.loadFromXML(childElement);
      }
    }
  }
  public void setParent(ReferenceManager parent)
  {
    this.parent=parent;
  }
  public IOString getComponent()
  {
    return Component;
  }

  /**
   * Swaps in a new field object. This tuple stops listening to the old one, the new one fires a
   * change event sourced at this tuple, and only after that is this tuple added as its data
   * listener.
   */
  public void setComponent(IOString Component)
  {
    this.Component.getDataListeners().remove(this);
    this.Component = Component;
    Component.fireChangeEvent(new java.util.EventObject(this));
    Component.getDataListeners().append(this);
  }


  public IOString getValueCluster()
  {
    return ValueCluster;
  }

  /**
   * Same swap sequence as setComponent.
   */
  public void setValueCluster(IOString ValueCluster)
  {
    this.ValueCluster.getDataListeners().remove(this);
    this.ValueCluster = ValueCluster;
    ValueCluster.fireChangeEvent(new java.util.EventObject(this));
    ValueCluster.getDataListeners().append(this);
  }


  public IOString getValueDirPath()
  {
    return ValueDirPath;
  }

  /**
   * Same swap sequence as setComponent.
   */
  public void setValueDirPath(IOString ValueDirPath)
  {
    this.ValueDirPath.getDataListeners().remove(this);
    this.ValueDirPath = ValueDirPath;
    ValueDirPath.fireChangeEvent(new java.util.EventObject(this));
    ValueDirPath.getDataListeners().append(this);
  }


  public IOString getValuePathPrefix()
  {
    return ValuePathPrefix;
  }

  /**
   * Same swap sequence as setComponent.
   */
  public void setValuePathPrefix(IOString ValuePathPrefix)
  {
    this.ValuePathPrefix.getDataListeners().remove(this);
    this.ValuePathPrefix = ValuePathPrefix;
    ValuePathPrefix.fireChangeEvent(new java.util.EventObject(this));
    ValuePathPrefix.getDataListeners().append(this);
  }


  public IOBoolean getNoImport()
  {
    return NoImport;
  }

  /**
   * Same swap sequence as setComponent.
   */
  public void setNoImport(IOBoolean NoImport)
  {
    this.NoImport.getDataListeners().remove(this);
    this.NoImport = NoImport;
    NoImport.fireChangeEvent(new java.util.EventObject(this));
    NoImport.getDataListeners().append(this);
  }



  public void accept(Visitor visitor)
  {
    visitor.visit(this);
  }

/**
 * Writes the opening tag indented by two spaces per tab level, then asks each field to write
 * itself at tabs+1 in metadata order, then writes the closing tag at the original indent.
 */
public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException
  {
    for (int i=0; i<tabs; ++i)
      writer.write("  ");
    writer.write("<"+elementName+">\n");
    Component.toXML(tabs+1,"Component",writer);
    ValueCluster.toXML(tabs+1,"ValueCluster",writer);
    ValueDirPath.toXML(tabs+1,"ValueDirPath",writer);
    ValuePathPrefix.toXML(tabs+1,"ValuePathPrefix",writer);
    NoImport.toXML(tabs+1,"NoImport",writer);
    for (int i=0; i<tabs; ++i)
      writer.write("  ");
    writer.write("</"+elementName+">\n");
  }
  public void toXML(int tabs, String elementName, Writer writer) throws IOException
  {
    toXMLStandard(tabs,elementName,writer);
  }

  /**
   * Fields are not visited, so traversal in either direction calls the visitor on this item only.
   */
  public void childrenAccept(Visitor v)
  {
  }
  public void traverseTopDown(Visitor v)
  {
    accept(v);
  }
  public void traverseBottomUp(Visitor v)
  {
    accept(v);
  }

  /**
   * The label falls back to ValueCluster when Component's text is null or empty; the containing
   * list uses this label as the item's selector.
   */
  public String toString ()
  {
    String value=Component.toString();
    if ((value==null)||(value.length()==0))
      value=ValueCluster.toString();
    return value;
  }
  public String toString (String tab)
  {
   return toString();
  }
  /**
   * Prefixes the parent's path for this item. Example: the item sits in a parentless list and
   * Component is 'engine'. The list returns 'engine' as this item's path, and elem NoImport adds
   * 'NoImport', giving 'engine.NoImport'.
   */
  public String getMyGlobalSelector(jaldano.datamodel.InteractionData elem)
  {
    return (getParent()!=null?getParent().getMyGlobalSelector(this)+".":"")+getMySelector(elem);
  }
  public String getMySelector(jaldano.datamodel.InteractionData elem)
  {
    // Compares by identity. An object that is not one of the five current field instances yields
    // the empty string.
    if (Component == elem)
      return "Component";
    if (ValueCluster == elem)
      return "ValueCluster";
    if (ValueDirPath == elem)
      return "ValueDirPath";
    if (ValuePathPrefix == elem)
      return "ValuePathPrefix";
    if (NoImport == elem)
      return "NoImport";
    return "";
  }
public  void initActions()
  {
    // If actions already exist, the call returns at once.
    if (getActions().size()>0)
      return;
  }
  /**
   * Passes the flag to every field; the list calls this with false on an item before removing it.
   */
  public void update(boolean activ)
  {
    Component.update(activ);
    ValueCluster.update(activ);
    ValueDirPath.update(activ);
    ValuePathPrefix.update(activ);
    NoImport.update(activ);
  }
}
