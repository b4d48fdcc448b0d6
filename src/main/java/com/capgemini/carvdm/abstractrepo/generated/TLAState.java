/*
 * Holds one record of three string values, Name, Label and Description, each an IOString whose
 * parent is set to this record and which is listed in the tuple metadata under the same selector.
 * Values come in through importFromXML, loadFromXML or setCopy and go out through toXML, getCopy
 * and the metadata, which TLAStateList reads as table cells. A record usually hangs under a
 * ReferenceManager parent, and getMyGlobalSelector walks up that chain to build a dotted path.
 * Replacing a field object through a setter rebuilds the metadata so the columns point at the new
 * object.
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

/** EMUGenerated Data
  *
  */
public class TLAState extends TupelInteractionData implements  ReferenceManager {
  /**
   * Set by the owning list when the record is appended or inserted; while null, selectors get no
   * prefix.
   */
  private ReferenceManager parent;

  private IOString Name;
  private IOString Label;
  private IOString Description;

  public TLAState() {
    super();
    // The order appended here (Name, Label, Description) becomes the column order of the list
    // table, and resetTupelMetaDataInfo must keep that same order.
    setTupelMetaDataInfo(new TupelMetaDataInfo());
    Name = new IOString();
    Name.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Name", Name));
    Label = new IOString();
    Label.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Label", Label));
    Description = new IOString();
    Description.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Description", Description));
    init();
    fireChangeEvent(new EventObject(this));
  }

  public void computeChangeEvent(EventObject e)      {
  }

  /** return true if all values were set to a legal value.
    * @return boolean true, if all values have a legal value, false otherwise.
    */
  public boolean isDef()      {
    // Stops at the first undefined field, so all three must be defined for true.
    if (!Name.isDef())      {
      return false;
    }
    if (!Label.isDef())      {
      return false;
    }
    if (!Description.isDef())      {
      return false;
    }
    return true;
  }

  /**
   * Builds a new record and copies only the values, so the copy has no parent and shares no
   * IOString object with this one.
   */
  public TLAState getCopy() {
    TLAState item = new TLAState();
    item.getName().setValue(getName().getValue());
    item.getLabel().setValue(getLabel().getValue());
    item.getDescription().setValue(getDescription().getValue());
    return item;
  }

  /**
   * Copies into the existing field objects instead of replacing them, so this record and its
   * fields keep their identity and their registered listeners.
   */
  public void setCopy(TLAState item) {
    Name.setCopy(item.getName());
    Label.setCopy(item.getLabel());
    Description.setCopy(item.getDescription());
  }

  public JPanel getForm()  {
    return new TLAStatePanel(this);
  }

  public Object getParentIDT()     {
    return getParent();
  }

  /**
   * True when the user is this record itself or when any one of the three fields reports it.
   */
  public boolean hasUser(User user) {
    if (user == this) {
      return true;
    }
    if (Name.hasUser(user))    {
      return true;
    }
    if (Label.hasUser(user))    {
      return true;
    }
    if (Description.hasUser(user))    {
      return true;
    }
    return false;
  }

  /** 
    * @return ReferenceManager
    */
  public ReferenceManager getParent()  {
    return parent;
  }

  public void importFromXML(Element e) {
    NamedNodeMap map = e.getAttributes();
    for(int i=0;i<map.getLength();i++) {
      Node node = map.item(i);
      String attrName = node.getNodeName();
      // Hyphens become underscores and any namespace prefix is cut, so "x:Name" matches "Name";
      // matching ignores case, and unknown attributes are skipped.
      attrName  = attrName.replaceAll("-","_");
      int colonIndex = attrName.indexOf(":");
      if (colonIndex>-1) {
        attrName = attrName.substring(colonIndex+1,attrName.length());
      }
      if(attrName.equalsIgnoreCase("Name"))    {
        Name.setValue(node.getNodeValue());
      } else
      if(attrName.equalsIgnoreCase("Label"))    {
        Label.setValue(node.getNodeValue());
      } else
      if(attrName.equalsIgnoreCase("Description"))    {
        Description.setValue(node.getNodeValue());
      }
    }
    // Child elements are handled after all attributes, with the same name normalization; text and
    // other non-element nodes are skipped.
    NodeList children = e.getChildNodes();
    for(int ind = 0; ind < children.getLength(); ind++)     {
      Node child = children.item(ind);
      if ( (child instanceof Element) )      {
        String childName = child.getNodeName();
        childName  = childName.replaceAll("-","_");
        int colonIndex = childName.indexOf(":");
        if (colonIndex>-1) {
          childName = childName.substring(colonIndex+1,childName.length());
        }
        Element childElement = (Element) child;
        if(childName.equalsIgnoreCase("Name"))        {
          Name.importFromXML(childElement);
        } else
        if(childName.equalsIgnoreCase("Label"))        {
          Label.importFromXML(childElement);
        } else
        if(childName.equalsIgnoreCase("Description"))        {
          Description.importFromXML(childElement);
        }
      }
    }
  }

  /** Fills this object with persistence data (references)
    * @param e Element
    */
  public void loadFromXML(Element e) {
    NodeList children = e.getChildNodes();
    for(int ind = 0; ind < children.getLength(); ind++)     {
      Node child = children.item(ind);
      if ( (child instanceof Element) )      {
        String childName = child.getNodeName();
        Element childElement = (Element) child;
        // Unlike importFromXML, names are not normalized here: a prefixed or hyphenated name
        // matches nothing, and only the case is ignored.
        if(childName.toLowerCase().equals("name"))        {
          Name.loadFromXML(childElement);
        } else
        if(childName.toLowerCase().equals("label"))        {
          Label.loadFromXML(childElement);
        } else
        if(childName.toLowerCase().equals("description"))        {
          Description.loadFromXML(childElement);
        }
      }
    }
  }

  /** 
    * @param parent ReferenceManager
    */
  public void setParent(ReferenceManager parent) {
    this.parent = parent;
  }

  /** 
    * @return IOString
    */
  public IOString getName() {
    return Name;
  }

  /** 
    * @param Name IOString
    */
  public void setName(IOString Name) {
    // The record stops listening to the old field before the swap, otherwise the replaced field
    // would keep notifying it; the change event below fires before the record listens to the new
    // field.
    this.Name.getDataListeners().remove(this);
    this.Name = Name;
    Name.setParentIDT(this);
    resetTupelMetaDataInfo();
    Name.fireChangeEvent(new EventObject(this));
    Name.getDataListeners().append(this);
  }

  /** 
    * @return IOString
    */
  public IOString getLabel() {
    return Label;
  }

  /** 
    * @param Label IOString
    */
  public void setLabel(IOString Label) {
    this.Label.getDataListeners().remove(this);
    this.Label = Label;
    Label.setParentIDT(this);
    resetTupelMetaDataInfo();
    Label.fireChangeEvent(new EventObject(this));
    Label.getDataListeners().append(this);
  }

  /** 
    * @return IOString
    */
  public IOString getDescription() {
    return Description;
  }

  /** 
    * @param Description IOString
    */
  public void setDescription(IOString Description) {
    this.Description.getDataListeners().remove(this);
    this.Description = Description;
    Description.setParentIDT(this);
    resetTupelMetaDataInfo();
    Description.fireChangeEvent(new EventObject(this));
    Description.getDataListeners().append(this);
  }

  /**
   * Must list the fields in the same order as the constructor, or the table columns would shift
   * after a setter call.
   */
  private void resetTupelMetaDataInfo() {
    setTupelMetaDataInfo(new TupelMetaDataInfo());
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Name", Name));
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Label", Label));
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Description", Description));
  }

  public void accept(Visitor visitor) {
    visitor.visit(this);
  }

  /**
   * Indents two spaces per level and writes the fields one level deeper, so tabs 1 with "TLAState"
   * gives "  <TLAState>" followed by the fields at four spaces.
   */
  public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
    for(int i=0; i<tabs;i++)      {
      writer.write("  ");
    }
    writer.write("<"+elementName+">\n");
    Name.toXML(tabs+1, "Name", writer);
    Label.toXML(tabs+1, "Label", writer);
    Description.toXML(tabs+1, "Description", writer);
    for(int i=0; i<tabs;i++)      {
      writer.write("  ");
    }
    writer.write("</"+elementName+">\n");
  }

  public void toXML(int tabs, String elementName, Writer writer) throws IOException {
    toXMLStandard(tabs, elementName, writer);
  }

  /**
   * The fields are never passed to a visitor, so both traversals below visit only this record.
   */
  public void childrenAccept(Visitor visitor)   {
  }

  public void traverseTopDown(Visitor visitor)   {
    accept(visitor);
  }

  public void traverseBottomUp(Visitor visitor)   {
    accept(visitor);
  }

  /** 
    * @return String
    */
  public String toString()   {
    // Uses the Name text and falls back to Label only when that is null or empty; the list uses
    // this value as the record's selector.
    String value =  Name.toString() ;
    if (value == null || value.length() == 0) {
      value = Label.toString();
    }
    return value;
  }

  public String toString(String tab)   {
    return toString();
  }

  /** 
    * @param d InteractionData
    * @return String
    */
  public String getMyGlobalSelector(InteractionData d) {
    // Recurses up the parent chain: for the Label field of a record whose toString is "Idle",
    // inside a list without parent, the list yields "Idle", giving "Idle.Label".
    return (this.getParent()!=null?this.getParent().getMyGlobalSelector(this)+".":"")+getMySelector(d);
  }

  /** 
    * @param d InteractionData
    * @return String
    */
  public String getMySelector(InteractionData d) {
    // Compares by identity, so only the current field objects match; any other object gives "".
    if (Name == d) {
      return "Name";
    }
    if (Label == d) {
      return "Label";
    }
    if (Description == d) {
      return "Description";
    }
    return "";
  }

  /**
   * The list calls this with false on each record it removes.
   */
  public void update(boolean activ)     {
    Name.update(activ);
    Label.update(activ);
    Description.update(activ);
  }

  public void initActions()  {
    if(this.getActions().size()>0)    {
      return;
    }
  }
}
