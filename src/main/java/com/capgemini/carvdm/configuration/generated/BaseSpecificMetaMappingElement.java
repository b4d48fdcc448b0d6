/*
 * Holds one mapping record made of three values: two IOString fields and one IOText tooltip
 * description. The constructor builds each field, makes this record its parent and registers it in
 * the tuple metadata as a (type name, selector, value) entry, then runs init and fires a first
 * change event. The record reads itself from XML in two forms: importFromXML accepts attributes
 * and child elements with loose name matching, and loadFromXML accepts only child elements. It
 * writes itself as nested XML, builds dotted selector paths through its parent, and hands
 * reference-candidate lookups to that parent.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.User;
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

public class BaseSpecificMetaMappingElement extends TupelInteractionData implements ReferenceManager {
/**
 * Set by the owning list when the record is appended or inserted, and null before that; the two
 * getRef...Candidates methods call straight through it, so they need a parent.
 */
private ReferenceManager parent;

/// Eigenschaften
private IOString BaseMetaElement;
private IOString SpecificMetaElement;
private IOText DescriptionForTooltip;


public void computeChangeEvent(EventObject e) {
}

/**
 * Metadata entries are appended in the order BaseMetaElement, SpecificMetaElement,
 * DescriptionForTooltip, and the list's table description uses that order for columns 0, 1 and 2.
 */
public BaseSpecificMetaMappingElement() {
	setTupelMetaDataInfo(new TupelMetaDataInfo());
	BaseMetaElement = new IOString();
  BaseMetaElement.setParentIDT(this);
  getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","BaseMetaElement",BaseMetaElement));
	SpecificMetaElement = new IOString();
  SpecificMetaElement.setParentIDT(this);
  getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","SpecificMetaElement",SpecificMetaElement));
	DescriptionForTooltip = new IOText();
  DescriptionForTooltip.setParentIDT(this);
  getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOText","DescriptionForTooltip",DescriptionForTooltip));
  // init and the first change event run only once all three fields exist and are registered.
  init();
  fireChangeEvent(new EventObject(this));
}

/**
 * Stops at the first field that is not defined, so the result is true only when all three are.
 */
public boolean isDef() {
  if (!BaseMetaElement.isDef()) return false;
  if (!SpecificMetaElement.isDef()) return false;
  if (!DescriptionForTooltip.isDef()) return false;
  return true;
}

/**
 * The copy is a freshly constructed record with its own field objects; only the values are
 * transferred, through setValue.
 */
public BaseSpecificMetaMappingElement getCopy() {
  BaseSpecificMetaMappingElement item = new BaseSpecificMetaMappingElement();
  item.getBaseMetaElement().setValue(getBaseMetaElement().getValue()); 
  item.getSpecificMetaElement().setValue(getSpecificMetaElement().getValue()); 
  item.getDescriptionForTooltip().setValue(getDescriptionForTooltip().getValue()); 
  return item;
}
/**
 * Unlike getCopy, this keeps this record's existing field objects and only copies contents into
 * them.
 */
public void setCopy(BaseSpecificMetaMappingElement item) {
  BaseMetaElement.setCopy(item.getBaseMetaElement());
  SpecificMetaElement.setCopy(item.getSpecificMetaElement());
  DescriptionForTooltip.setCopy(item.getDescriptionForTooltip());
}
public JPanel getForm() {
  return new BaseSpecificMetaMappingElementPanel(this);
}

public Object getParentIDT() {return getParent();}
/**
 * Matches when the user is this record itself or when any of the three fields reports it.
 */
public boolean hasUser(User user) {
  if (user == this) return true;
  if (BaseMetaElement.hasUser(user)) return true;
if (SpecificMetaElement.hasUser(user)) return true;
if (DescriptionForTooltip.hasUser(user)) return true;
  return false;
}


public ReferenceManager getParent() {
  return parent;
}

/**
 * Attributes are applied first, then child elements. Names are compared ignoring case after
 * normalization; for example the attribute "ns:basemetaelement" becomes "basemetaelement" and sets
 * BaseMetaElement. Names that match no field are ignored.
 */
public void importFromXML(Element e) {
  NamedNodeMap map = e.getAttributes();
  for(int i = 0; i < map.getLength(); i++) {
    Node node = map.item(i);
    // Normalize the name: dashes become underscores, a namespace prefix is dropped
    String attrName = node.getNodeName().replaceAll("-","_"); 
    int colonIndex;
    // Only the text after the first colon is kept.
    if ((colonIndex = attrName.indexOf(":")) > -1) {
      attrName = attrName.substring(colonIndex + 1, attrName.length());
    } 
  if(attrName.equalsIgnoreCase("BaseMetaElement")) {
    BaseMetaElement.setValue(node.getNodeValue()); //importfromXML
    continue;
  }
  if(attrName.equalsIgnoreCase("SpecificMetaElement")) {
    SpecificMetaElement.setValue(node.getNodeValue()); //importfromXML
    continue;
  }
  if(attrName.equalsIgnoreCase("DescriptionForTooltip")) {
    DescriptionForTooltip.setValue(node.getNodeValue()); //importfromXML
    continue;
  }
  }
  // Child elements are handled after all attributes, so a field named both ways gets the child
  // element's import last.
  NodeList children = e.getChildNodes();
  for (int i = 0; i < children.getLength(); i++) {
    Node child = children.item(i);
    if (child instanceof Element) {
      // Normalize the name: dashes become underscores, a namespace prefix is dropped
      String childName = child.getNodeName().replaceAll("-","_"); 
     int colonIndex;
     if ((colonIndex = childName.indexOf(":")) > -1) {
       childName = childName.substring(colonIndex + 1, childName.length());
     }
      Element childElement = (Element) child;
      if(childName.equalsIgnoreCase("BaseMetaElement")) {
        BaseMetaElement.importFromXML(childElement);
      } else
      if(childName.equalsIgnoreCase("SpecificMetaElement")) {
        SpecificMetaElement.importFromXML(childElement);
      } else
      if(childName.equalsIgnoreCase("DescriptionForTooltip")) {
        DescriptionForTooltip.importFromXML(childElement);
      }
    }
  }
}


/**
 * Reads only child elements; attributes are ignored, and names are matched by lower-casing without
 * dash or prefix normalization, so "ns:BaseMetaElement" would not match here.
 */
public void loadFromXML(Element e) {
  NodeList children = e.getChildNodes();
  for (int i = 0; i < children.getLength(); i++) {
    Node child = children.item(i);
    if (child instanceof Element) {
      String childName = child.getNodeName();
      Element childElement = (Element) child;
      if(childName.toLowerCase().equals("basemetaelement")) {
        BaseMetaElement.loadFromXML(childElement);
      } else
      if(childName.toLowerCase().equals("specificmetaelement")) {
        SpecificMetaElement.loadFromXML(childElement);
      } else
      if(childName.toLowerCase().equals("descriptionfortooltip")) {
        DescriptionForTooltip.loadFromXML(childElement);
      }
    }
  }
}

public void setParent(ReferenceManager parent) {
  this.parent = parent;
}


public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
  return getParent().getRefSimpleCategoryCandidates();
}

public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
  return getParent().getRefBaseAttributeCandidates();
}


// Set/Get - Methoden für Eigenschaften
public IOString getBaseMetaElement() {
  return BaseMetaElement;
}
/**
 * Detaches this record from the old field, swaps in the new one, fires its change event, and only
 * then listens to it, so that first event reaches the new field's listeners but not this record.
 */
public void setBaseMetaElement(IOString BaseMetaElement) {
  this.BaseMetaElement.getDataListeners().remove(this);
  this.BaseMetaElement = BaseMetaElement;
  BaseMetaElement.fireChangeEvent(new EventObject(this));
  BaseMetaElement.getDataListeners().append(this);
}
public IOString getSpecificMetaElement() {
  return SpecificMetaElement;
}
public void setSpecificMetaElement(IOString SpecificMetaElement) {
  this.SpecificMetaElement.getDataListeners().remove(this);
  this.SpecificMetaElement = SpecificMetaElement;
  SpecificMetaElement.fireChangeEvent(new EventObject(this));
  SpecificMetaElement.getDataListeners().append(this);
}
public IOText getDescriptionForTooltip() {
  return DescriptionForTooltip;
}
public void setDescriptionForTooltip(IOText DescriptionForTooltip) {
  this.DescriptionForTooltip.getDataListeners().remove(this);
  this.DescriptionForTooltip = DescriptionForTooltip;
  DescriptionForTooltip.fireChangeEvent(new EventObject(this));
  DescriptionForTooltip.getDataListeners().append(this);
}

public void accept(Visitor visitor) {
  visitor.visit(this);
}

/**
 * Indents two spaces per level: with tabs=1 the tag is written as "  <elementName>" and each field
 * is written one level deeper, at tabs 2.
 */
public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {

  for(int i = 0; i < tabs; i++) writer.write("  ");
  writer.write("<" + elementName + ">\n");
  BaseMetaElement.toXML(tabs+1, "BaseMetaElement",writer);
SpecificMetaElement.toXML(tabs+1, "SpecificMetaElement",writer);
DescriptionForTooltip.toXML(tabs+1, "DescriptionForTooltip",writer);
  for (int i = 0; i < tabs; i++)  writer.write("  ");
  writer.write("</" + elementName + ">\n");

}

public void toXML(int tabs, String elementName, Writer writer) throws IOException {
  toXMLStandard(tabs, elementName, writer);
}
public void childrenAccept(Visitor visitor) {
 // leaf;
}

/**
 * Top-down and bottom-up traversal both reduce to visiting this record alone, since it holds no
 * child records.
 */
public void traverseTopDown(Visitor visitor) {
  accept(visitor);
  }

public void traverseBottomUp(Visitor visitor) {
  accept(visitor);
}

/**
 * The label is the BaseMetaElement text, falling back to SpecificMetaElement when that text is
 * null or empty; the list also uses this label as the record's selector.
 */
public String toString() {
 String Value = BaseMetaElement.toString();
 if (Value==null || Value.length()==0) {
 Value = SpecificMetaElement.toString();
 }

    return Value;
}


public String toString(String tab) {
  return toString();
}

/**
 * Builds a dotted path from the parent's selector for this record; without a parent only the local
 * part remains, e.g. "BaseMetaElement".
 */
public String getMyGlobalSelector(InteractionData d) {
         return ((getParent()!=null)?getParent().getMyGlobalSelector(this)+".":"")+getMySelector(d);
}
/**
 * Fields are matched by identity; any other object gives an empty selector.
 */
public String getMySelector(InteractionData d) {
  if (BaseMetaElement == d) return "BaseMetaElement";
  if (SpecificMetaElement == d) return "SpecificMetaElement";
  if (DescriptionForTooltip == d) return "DescriptionForTooltip";
    return "";
}


/**
 * Passes the same flag to each of the three fields.
 */
public void update(boolean activ) {
  BaseMetaElement.update(activ);
SpecificMetaElement.update(activ);
DescriptionForTooltip.update(activ);
}
public void initActions() {
if (getActions().size()>0) return;
}
}
