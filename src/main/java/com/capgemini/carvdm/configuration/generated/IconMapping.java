/*
 * Holds two string values, Name and Icon, as one node in a tree of interaction data, with
 * per-field metadata, XML reading and writing, copying, and visitor dispatch. The constructor
 * creates both IOString fields, makes this object their parent and registers each in the tuple
 * metadata in the order Name, then Icon. rebuildTupelMetaData repeats that order when a field is
 * replaced, so each field keeps its index position. Parent lookups and selector paths go upward
 * through the ReferenceManager given to setParent, so calls that use the parent need setParent
 * first.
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

public class IconMapping extends TupelInteractionData
  implements ReferenceManager{
  private ReferenceManager parent;
  private IOString Name;
  private IOString Icon;

  public void computeChangeEvent(EventObject e){
  }

  /**
   * Defined only when both fields report defined; the first undefined field ends the check.
   */
  public boolean isDef(){
    if( !this.Name.isDef() )
      return false;
    if( !this.Icon.isDef() )
      return false;
    return true;
  }

  /**
   * Builds a fresh instance and copies only the raw values, so the copy's parent stays unset;
   * setCopy instead delegates to each field's own setCopy.
   */
  public IconMapping getCopy(){
    IconMapping item = new IconMapping();
    item.getName().setValue(this.getName().getValue());
    item.getIcon().setValue(this.getIcon().getValue());
    return item;
  }

  public void setCopy(IconMapping item){
   this.Name.setCopy(item.getName());
   this.Icon.setCopy(item.getIcon());
  }
  
  public JPanel getForm(){
    return new IconMappingPanel(this);
  }

  public Object getParentIDT(){
    return this.getParent();
  }

  /**
   * True when the user is this object itself or is found in either field, checked by identity
   * first, then in Name, then in Icon.
   */
  public boolean hasUser(User user){
    if(user==this)
      return true;
    if(this.Name.hasUser(user))
      return true;
    if(this.Icon.hasUser(user))
      return true;
    return false;
  }

  public ReferenceManager getParent(){
    return parent;
  }

  /**
   * Reads attributes first and child elements after, so child elements are applied last. Names
   * match case-insensitively after hyphens become underscores and everything up to the first colon
   * is dropped, e.g. attribute "x:Name" is treated as "Name". Unknown names are ignored.
   */
  public void importFromXML(Element e){
    NamedNodeMap map = e.getAttributes();
    int i = 0;
    String attrName;
    Node node;
    int colonIndex;
    for(; i<map.getLength(); i++ ){
      node = map.item(i);
      attrName = node.getNodeName().replaceAll("-","_");
      colonIndex = attrName.indexOf(":");
      if(colonIndex>-1)
        attrName = attrName.substring(colonIndex+1,attrName.length());
      if(attrName.equalsIgnoreCase("Name"))
        this.Name.setValue(node.getNodeValue());
      else if(attrName.equalsIgnoreCase("Icon"))
        this.Icon.setValue(node.getNodeValue());
    }
    NodeList children = e.getChildNodes();
    Node child;
    Element childElement;
    String childName;
    for (i=0; i < children.getLength(); i++){
      child = children.item(i);
      if (!(child instanceof Element))
        continue;
      childName = child.getNodeName().replaceAll("-","_");
      colonIndex = childName.indexOf(":");
      if(colonIndex>-1)
        childName = childName.substring(colonIndex+1,childName.length());
      childElement = (Element) child;
      if (childName.equalsIgnoreCase("Name"))
        this.Name.importFromXML(childElement);
      else if (childName.equalsIgnoreCase("Icon"))
        this.Icon.importFromXML(childElement);
    }
  }

  /**
   * Unlike importFromXML, ignores attributes and matches child names without replacing hyphens or
   * dropping prefixes; both sides are lowercased, so the match is case-insensitive.
   */
  public void loadFromXML(Element e){
    Node child;
    Element childElement;
    NodeList children = e.getChildNodes();
    String childName;
    for(int i=0;i<children.getLength();i++){
      child = children.item(i);
      if (!(child instanceof Element))
        continue;
      childName = child.getNodeName();
      childElement = (Element) child;
      if (childName.toLowerCase().equals(("Name").toLowerCase()))
        this.Name.loadFromXML(childElement);
      else if (childName.toLowerCase().equals(("Icon").toLowerCase()))
        this.Icon.loadFromXML(childElement);
    }
  }
  
  public void setParent(ReferenceManager parent){
    this.parent = parent;
  }

  public IconMapping(){
    this.setTupelMetaDataInfo(new TupelMetaDataInfo());
    this.Name = new IOString();
    this.Name.setParentIDT(this);
    this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Name", this.Name));
    this.Icon = new IOString();
    this.Icon.setParentIDT(this);
    this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Icon", this.Icon));
    // init and the change event run only after both fields and their metadata entries exist.
    this.init();
    this.fireChangeEvent(new EventObject(this));
  }

/**
 * Delegates to the parent, so this throws NullPointerException if setParent has not been called.
 */
public RefSimpleCategoryCandidates  getRefSimpleCategoryCandidates(){
  return getParent().getRefSimpleCategoryCandidates();
}

public RefBaseAttributeCandidates  getRefBaseAttributeCandidates(){
  return getParent().getRefBaseAttributeCandidates();
}
  public IOString getName(){
    return this.Name;
  }

  /**
   * Detaches this object as a listener from the old field before the swap, rebuilds the metadata
   * so its entry points at the new field, fires a change on the new field, and registers this as
   * its listener last.
   */
  public void setName(IOString Name){
    this.Name.getDataListeners().remove(this);
    this.Name = Name;
    this.Name.setParentIDT(this);
    this.rebuildTupelMetaData();
    this.Name.fireChangeEvent(new EventObject(this));
    this.Name.getDataListeners().append(this);
  }

  public IOString getIcon(){
    return this.Icon;
  }

  public void setIcon(IOString Icon){
    this.Icon.getDataListeners().remove(this);
    this.Icon = Icon;
    this.Icon.setParentIDT(this);
    this.rebuildTupelMetaData();
    this.Icon.fireChangeEvent(new EventObject(this));
    this.Icon.getDataListeners().append(this);
  }

  private void rebuildTupelMetaData(){
    this.setTupelMetaDataInfo(new TupelMetaDataInfo());
    this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Name", this.Name));
    this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Icon", this.Icon));
  }

public void accept(Visitor visitor){
  visitor.visit(this);
}

  public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException{
    int i;
    for(i = 0; i<tabs; i++)
      writer.write("  ");
    writer.write("<" + elementName + ">" + "\n");
    this.Name.toXML(tabs+1,"Name", writer );
    this.Icon.toXML(tabs+1,"Icon", writer );
    for(i = 0; i<tabs; i++)
      writer.write("  ");
    writer.write("</" + elementName + ">" + "\n");
  }

  public void toXML(int tabs, String elementName, Writer writer) throws IOException{
    this.toXMLStandard(tabs, elementName, writer);
  }

/**
 * Has no child nodes for the visitor, so both traversal orders just visit this object.
 */
public void childrenAccept(Visitor visitor){
 }

public void traverseTopDown(Visitor visitor){
  accept(visitor);
}

public void traverseBottomUp(Visitor visitor){
  accept(visitor);
}

  /**
   * Shows Name, falling back to Icon when Name's text is null or empty; IconMappingList uses this
   * text as the selector of an element.
   */
  public String toString(){
	  String value = this.Name.toString();
	  if (value==null || value.length()==0){
		  value = this.Icon.toString();
	  }
    return value;
  }

  public String toString(String tab){
    return this.toString();
  }

/**
 * Builds a dotted path by asking the parent for its path to this node and appending the field
 * name, e.g. a parent returning "list.x" with Icon selected gives "list.x.Icon". Without a parent,
 * only the field name is returned.
 */
public String getMyGlobalSelector(InteractionData d){
  return (this.getParent()!=null?this.getParent().getMyGlobalSelector(this)+".":"")+this.getMySelector(d);
}

/**
 * Matches by identity and returns an empty string for any object that is not one of the two
 * fields.
 */
public String getMySelector(InteractionData d){
	if (this.Name==d){
	  return "Name";
	}	if (this.Icon==d){
	  return "Icon";
	}

  return "";
}


  /**
   * Passes the flag to both fields; IconMappingList calls this with false on an element before
   * removing it.
   */
  public void update(boolean activ){
  Name.update(activ);
  Icon.update(activ);

  }

  public void initActions(){
    if(getActions().size()>0) return;

  }
}
