/*
 * Holds one row of a use-case map as seventeen typed value holders (ten strings, four integers,
 * one float, two booleans) and gives the framework uniform ways to copy, validate, serialize and
 * address them. The constructor builds each holder, points it back at this row and registers it by
 * type and name in the tuple metadata, then calls init(). Reading goes through importFromXML,
 * which accepts attributes and child elements with loose name matching, or through loadFromXML,
 * which accepts child elements only. Writing goes through toXML, which emits one child element per
 * field in declaration order. A ReferenceManager parent, set from outside, prefixes the dotted
 * selector paths built by getMyGlobalSelector.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IOFloat;
import jaldano.datamodel.IOInteger;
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
 * Acts both as a data tuple and as a ReferenceManager, so its holders can be named through
 * getMySelector and getMyGlobalSelector.
 */
public class UseCaseMapRow extends TupelInteractionData implements ReferenceManager 
{
/**
 * Owning manager, null until setParent is called; while it is null, getMyGlobalSelector returns
 * only the local field name with no prefix.
 */
private ReferenceManager parent;
/**
 * Each of the seventeen holders below is created once in the constructor and replaced only through
 * its setter; every method in the class walks them in this same declaration order.
 */
private IOString FunctionalArea;
private IOString FunctionalSubArea;
private IOString UseCaseId;
private IOString UseCaseDescription;
private IOString ParentElement;
private IOString Name;
private IOString ShortName;
private IOInteger ChildrenInLine;
private IOString Orientation;
private IOString RGBBackground;
private IOInteger Width;
private IOInteger Height;
private IOFloat FontFactor;
private IOInteger LineBreak;
private IOBoolean BreakLine;
private IOString Alignment;
private IOBoolean HideText;
/**
 * Builds the holders in declaration order; each gets this row as its parent and a metadata entry
 * carrying its holder class name and field name, so the metadata list ends up with seventeen
 * entries in field order.
 */
public UseCaseMapRow()
{
	super();
 // Installs a fresh metadata container that the seventeen appends below fill for this row.
 setTupelMetaDataInfo(new TupelMetaDataInfo()); 
 FunctionalArea = new IOString();
 FunctionalArea.setParentIDT(this);
 getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","FunctionalArea" ,FunctionalArea));
 FunctionalSubArea = new IOString();
 FunctionalSubArea.setParentIDT(this);
 getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","FunctionalSubArea" ,FunctionalSubArea));
 UseCaseId = new IOString();
 UseCaseId.setParentIDT(this);
 getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","UseCaseId" ,UseCaseId));
 UseCaseDescription = new IOString();
 UseCaseDescription.setParentIDT(this);
 getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","UseCaseDescription" ,UseCaseDescription));
 ParentElement = new IOString();
 ParentElement.setParentIDT(this);
 getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","ParentElement" ,ParentElement));
 Name = new IOString();
 Name.setParentIDT(this);
 getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Name" ,Name));
 ShortName = new IOString();
 ShortName.setParentIDT(this);
 getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","ShortName" ,ShortName));
 ChildrenInLine = new IOInteger();
 ChildrenInLine.setParentIDT(this);
 getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","ChildrenInLine" ,ChildrenInLine));
 Orientation = new IOString();
 Orientation.setParentIDT(this);
 getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Orientation" ,Orientation));
 RGBBackground = new IOString();
 RGBBackground.setParentIDT(this);
 getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","RGBBackground" ,RGBBackground));
 Width = new IOInteger();
 Width.setParentIDT(this);
 getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","Width" ,Width));
 Height = new IOInteger();
 Height.setParentIDT(this);
 getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","Height" ,Height));
 FontFactor = new IOFloat();
 FontFactor.setParentIDT(this);
 getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOFloat","FontFactor" ,FontFactor));
 LineBreak = new IOInteger();
 LineBreak.setParentIDT(this);
 getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","LineBreak" ,LineBreak));
 BreakLine = new IOBoolean();
 BreakLine.setParentIDT(this);
 getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","BreakLine" ,BreakLine));
 Alignment = new IOString();
 Alignment.setParentIDT(this);
 getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Alignment" ,Alignment));
 HideText = new IOBoolean();
 HideText.setParentIDT(this);
 getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","HideText" ,HideText));
 // init() runs only after every holder exists and is registered, so it sees the complete tuple.
 init();
	fireChangeEvent(new EventObject(this)); // send changeEvent
}
@Override
public void computeChangeEvent(EventObject e)
{
 // self changeEvents are currently not processed
}
/**
 * Reports true only when all seventeen holders are defined; the checks stop at the first undefined
 * holder, so a row with only HideText unset returns false after sixteen passing checks.
 */
@Override
public boolean isDef()
{
  if(!FunctionalArea.isDef()) 
     return false;  
  if(!FunctionalSubArea.isDef()) 
     return false;  
  if(!UseCaseId.isDef()) 
     return false;  
  if(!UseCaseDescription.isDef()) 
     return false;  
  if(!ParentElement.isDef()) 
     return false;  
  if(!Name.isDef()) 
     return false;  
  if(!ShortName.isDef()) 
     return false;  
  if(!ChildrenInLine.isDef()) 
     return false;  
  if(!Orientation.isDef()) 
     return false;  
  if(!RGBBackground.isDef()) 
     return false;  
  if(!Width.isDef()) 
     return false;  
  if(!Height.isDef()) 
     return false;  
  if(!FontFactor.isDef()) 
     return false;  
  if(!LineBreak.isDef()) 
     return false;  
  if(!BreakLine.isDef()) 
     return false;  
  if(!Alignment.isDef()) 
     return false;  
  if(!HideText.isDef()) 
     return false;  
  return true;
}
/**
 * Builds a fresh row through the full constructor and copies only the raw values, field by field,
 * through getValue and setValue; the parent reference is not carried over, so the copy has no
 * selector prefix until setParent is called on it.
 */
public UseCaseMapRow getCopy() {
 UseCaseMapRow item = new UseCaseMapRow();
 item.getFunctionalArea().setValue(getFunctionalArea().getValue()); 
 item.getFunctionalSubArea().setValue(getFunctionalSubArea().getValue()); 
 item.getUseCaseId().setValue(getUseCaseId().getValue()); 
 item.getUseCaseDescription().setValue(getUseCaseDescription().getValue()); 
 item.getParentElement().setValue(getParentElement().getValue()); 
 item.getName().setValue(getName().getValue()); 
 item.getShortName().setValue(getShortName().getValue()); 
 item.getChildrenInLine().setValue(getChildrenInLine().getValue()); 
 item.getOrientation().setValue(getOrientation().getValue()); 
 item.getRGBBackground().setValue(getRGBBackground().getValue()); 
 item.getWidth().setValue(getWidth().getValue()); 
 item.getHeight().setValue(getHeight().getValue()); 
 item.getFontFactor().setValue(getFontFactor().getValue()); 
 item.getLineBreak().setValue(getLineBreak().getValue()); 
 item.getBreakLine().setValue(getBreakLine().getValue()); 
 item.getAlignment().setValue(getAlignment().getValue()); 
 item.getHideText().setValue(getHideText().getValue()); 
 return item;
}
/**
 * Updates this row's existing holders in place by delegating to each holder's own setCopy, so the
 * holder objects stay the same, unlike getCopy, which creates new ones. A null item fails with a
 * NullPointerException on the first getter call.
 */
public void setCopy(UseCaseMapRow item) {
 FunctionalArea.setCopy(item.getFunctionalArea()); 
 FunctionalSubArea.setCopy(item.getFunctionalSubArea()); 
 UseCaseId.setCopy(item.getUseCaseId()); 
 UseCaseDescription.setCopy(item.getUseCaseDescription()); 
 ParentElement.setCopy(item.getParentElement()); 
 Name.setCopy(item.getName()); 
 ShortName.setCopy(item.getShortName()); 
 ChildrenInLine.setCopy(item.getChildrenInLine()); 
 Orientation.setCopy(item.getOrientation()); 
 RGBBackground.setCopy(item.getRGBBackground()); 
 Width.setCopy(item.getWidth()); 
 Height.setCopy(item.getHeight()); 
 FontFactor.setCopy(item.getFontFactor()); 
 LineBreak.setCopy(item.getLineBreak()); 
 BreakLine.setCopy(item.getBreakLine()); 
 Alignment.setCopy(item.getAlignment()); 
 HideText.setCopy(item.getHideText()); 
 }
/**
 * Creates a new panel bound to this row on every call; callers that need one shared form must keep
 * the returned instance.
 */
public JPanel getForm() { 
    return new UseCaseMapRowPanel(this); 
  } 
/**
 * Exposes the ReferenceManager parent through the framework's generic parent accessor; it is null
 * until setParent has run.
 */
public Object getParentIDT() {
  return getParent();
  }
/**
 * Answers whether the given user is this row itself or is reported by any holder; the chain of ors
 * stops at the first holder that returns true, so later holders are not asked.
 */
public boolean hasUser(User user) {
  if (user == this)
    return true;
  else {
    return FunctionalArea.hasUser(user) || 
    FunctionalSubArea.hasUser(user) || 
    UseCaseId.hasUser(user) || 
    UseCaseDescription.hasUser(user) || 
    ParentElement.hasUser(user) || 
    Name.hasUser(user) || 
    ShortName.hasUser(user) || 
    ChildrenInLine.hasUser(user) || 
    Orientation.hasUser(user) || 
    RGBBackground.hasUser(user) || 
    Width.hasUser(user) || 
    Height.hasUser(user) || 
    FontFactor.hasUser(user) || 
    LineBreak.hasUser(user) || 
    BreakLine.hasUser(user) || 
    Alignment.hasUser(user) || 
    HideText.hasUser(user);
    }
  }
public ReferenceManager getParent() {
  return parent;
  }
/**
 * Reads a row from an element in two passes, first its attributes and then its child elements,
 * each matched by name to a holder. Names that match no field are ignored silently, and holders
 * with no matching attribute or child keep their current value. Because children are handled after
 * all attributes, a field given both ways gets the child element's import last.
 */
public void importFromXML(Element e) {
  NamedNodeMap map = e.getAttributes();
  // Order matters only when two attributes normalize to the same name, such as a:Width and
  // b:Width; both are then applied to Width in map order.
  for (int i = 0; i < map.getLength(); i++) { 
    Node node = map.item(i); 
    // Normalizes the attribute name: hyphens become underscores, everything up to the first colon
    // is dropped, and matching below ignores case. For example, x:width becomes width and sets
    // Width, while Hide-Text becomes Hide_Text, which matches no field.
    String attrName = node.getNodeName().replaceAll("-", "_");
    int colonIndex = attrName.indexOf(":");
    if (colonIndex > -1) {
      attrName = attrName.substring(colonIndex + 1, attrName.length());
    }
    if(attrName.equalsIgnoreCase("FunctionalArea")) {
      FunctionalArea.setValue(node.getNodeValue()); // set IOString
    } else if(attrName.equalsIgnoreCase("FunctionalSubArea")) {
      FunctionalSubArea.setValue(node.getNodeValue()); // set IOString
    } else if(attrName.equalsIgnoreCase("UseCaseId")) {
      UseCaseId.setValue(node.getNodeValue()); // set IOString
    } else if(attrName.equalsIgnoreCase("UseCaseDescription")) {
      UseCaseDescription.setValue(node.getNodeValue()); // set IOString
    } else if(attrName.equalsIgnoreCase("ParentElement")) {
      ParentElement.setValue(node.getNodeValue()); // set IOString
    } else if(attrName.equalsIgnoreCase("Name")) {
      Name.setValue(node.getNodeValue()); // set IOString
    } else if(attrName.equalsIgnoreCase("ShortName")) {
      ShortName.setValue(node.getNodeValue()); // set IOString
    } else if(attrName.equalsIgnoreCase("ChildrenInLine")) {
      // The raw attribute string is handed to the integer holder unchanged; the same holds for the
      // float and boolean holders below.
      ChildrenInLine.setValue(node.getNodeValue()); // set IOInteger
    } else if(attrName.equalsIgnoreCase("Orientation")) {
      Orientation.setValue(node.getNodeValue()); // set IOString
    } else if(attrName.equalsIgnoreCase("RGBBackground")) {
      RGBBackground.setValue(node.getNodeValue()); // set IOString
    } else if(attrName.equalsIgnoreCase("Width")) {
      Width.setValue(node.getNodeValue()); // set IOInteger
    } else if(attrName.equalsIgnoreCase("Height")) {
      Height.setValue(node.getNodeValue()); // set IOInteger
    } else if(attrName.equalsIgnoreCase("FontFactor")) {
      FontFactor.setValue(node.getNodeValue()); // set IOFloat
    } else if(attrName.equalsIgnoreCase("LineBreak")) {
      LineBreak.setValue(node.getNodeValue()); // set IOInteger
    } else if(attrName.equalsIgnoreCase("BreakLine")) {
      BreakLine.setValue(node.getNodeValue()); // set IOBoolean
    } else if(attrName.equalsIgnoreCase("Alignment")) {
      Alignment.setValue(node.getNodeValue()); // set IOString
    } else if(attrName.equalsIgnoreCase("HideText")) {
      HideText.setValue(node.getNodeValue()); // set IOBoolean
    } 
  } 
  // Only Element children are considered, so text, comment and whitespace nodes between elements
  // are skipped; each matched child is passed whole to the holder's own importFromXML.
  NodeList children = e.getChildNodes();
  for (int i = 0; i < children.getLength(); i++) { 
    Node child = children.item(i);
    if (child instanceof Element) { 
      // Child names get the same hyphen and prefix normalization as attribute names, so an element
      // named ns:UseCaseId reaches UseCaseId.
      String childName = child.getNodeName().replaceAll("-", "_");
      int colonIndex = childName.indexOf(":");
      if (colonIndex > -1) {
        childName = childName.substring(colonIndex + 1, childName.length());
      }
      Element childElement = (Element) child; 
      if(childName.equalsIgnoreCase("FunctionalArea")) {
        FunctionalArea.importFromXML(childElement); 
      } else if(childName.equalsIgnoreCase("FunctionalSubArea")) {
        FunctionalSubArea.importFromXML(childElement); 
      } else if(childName.equalsIgnoreCase("UseCaseId")) {
        UseCaseId.importFromXML(childElement); 
      } else if(childName.equalsIgnoreCase("UseCaseDescription")) {
        UseCaseDescription.importFromXML(childElement); 
      } else if(childName.equalsIgnoreCase("ParentElement")) {
        ParentElement.importFromXML(childElement); 
      } else if(childName.equalsIgnoreCase("Name")) {
        Name.importFromXML(childElement); 
      } else if(childName.equalsIgnoreCase("ShortName")) {
        ShortName.importFromXML(childElement); 
      } else if(childName.equalsIgnoreCase("ChildrenInLine")) {
        ChildrenInLine.importFromXML(childElement); 
      } else if(childName.equalsIgnoreCase("Orientation")) {
        Orientation.importFromXML(childElement); 
      } else if(childName.equalsIgnoreCase("RGBBackground")) {
        RGBBackground.importFromXML(childElement); 
      } else if(childName.equalsIgnoreCase("Width")) {
        Width.importFromXML(childElement); 
      } else if(childName.equalsIgnoreCase("Height")) {
        Height.importFromXML(childElement); 
      } else if(childName.equalsIgnoreCase("FontFactor")) {
        FontFactor.importFromXML(childElement); 
      } else if(childName.equalsIgnoreCase("LineBreak")) {
        LineBreak.importFromXML(childElement); 
      } else if(childName.equalsIgnoreCase("BreakLine")) {
        BreakLine.importFromXML(childElement); 
      } else if(childName.equalsIgnoreCase("Alignment")) {
        Alignment.importFromXML(childElement); 
      } else if(childName.equalsIgnoreCase("HideText")) {
        HideText.importFromXML(childElement); 
      } 
    } 
  }
}
/**
 * Reads child elements only; attributes on e are not looked at, and unlike importFromXML the names
 * keep their prefixes and hyphens, so ns:Width or Font-Factor is ignored. Matching lowercases the
 * name, so WIDTH and width both reach Width, which lets the element names written by toXMLStandard
 * be read back.
 */
public void loadFromXML(Element e) {
  NodeList children = e.getChildNodes(); 
  for (int i = 0; i < children.getLength(); i++) { 
    Node child = children.item(i);
    if (child instanceof Element) { 
      String childName = child.getNodeName(); 
      Element childElement = (Element) child; 
      if(childName.toLowerCase().equals("functionalarea")) {
        FunctionalArea.loadFromXML(childElement); 
      } else if(childName.toLowerCase().equals("functionalsubarea")) {
        FunctionalSubArea.loadFromXML(childElement); 
      } else if(childName.toLowerCase().equals("usecaseid")) {
        UseCaseId.loadFromXML(childElement); 
      } else if(childName.toLowerCase().equals("usecasedescription")) {
        UseCaseDescription.loadFromXML(childElement); 
      } else if(childName.toLowerCase().equals("parentelement")) {
        ParentElement.loadFromXML(childElement); 
      } else if(childName.toLowerCase().equals("name")) {
        Name.loadFromXML(childElement); 
      } else if(childName.toLowerCase().equals("shortname")) {
        ShortName.loadFromXML(childElement); 
      } else if(childName.toLowerCase().equals("childreninline")) {
        ChildrenInLine.loadFromXML(childElement); 
      } else if(childName.toLowerCase().equals("orientation")) {
        Orientation.loadFromXML(childElement); 
      } else if(childName.toLowerCase().equals("rgbbackground")) {
        RGBBackground.loadFromXML(childElement); 
      } else if(childName.toLowerCase().equals("width")) {
        Width.loadFromXML(childElement); 
      } else if(childName.toLowerCase().equals("height")) {
        Height.loadFromXML(childElement); 
      } else if(childName.toLowerCase().equals("fontfactor")) {
        FontFactor.loadFromXML(childElement); 
      } else if(childName.toLowerCase().equals("linebreak")) {
        LineBreak.loadFromXML(childElement); 
      } else if(childName.toLowerCase().equals("breakline")) {
        BreakLine.loadFromXML(childElement); 
      } else if(childName.toLowerCase().equals("alignment")) {
        Alignment.loadFromXML(childElement); 
      } else if(childName.toLowerCase().equals("hidetext")) {
        HideText.loadFromXML(childElement); 
      } 
    } 
  }
}
/**
 * Sets the manager used as the prefix source in getMyGlobalSelector; passing null turns global
 * selectors back into bare field names.
 */
public void setParent(ReferenceManager parent) {
  this.parent = parent;
  }
/**
 * Returns the live holder, not a copy, so setValue on the result changes this row directly;
 * getCopy relies on this to fill the new row.
 */
public IOString getFunctionalArea() {
  return FunctionalArea;
  }
/**
 * Swaps in a new holder: this row first stops listening to the old holder, then the new holder
 * fires a change event with this row as source, and only after that is this row appended to the
 * new holder's listeners. Every setter below repeats this remove, replace, fire, append order for
 * its own field.
 */
public void setFunctionalArea(IOString FunctionalArea) {
  this.FunctionalArea.getDataListeners().remove(this);
  this.FunctionalArea = FunctionalArea;
  FunctionalArea.fireChangeEvent(new EventObject(this)); // send changeEvent
  FunctionalArea.getDataListeners().append(this);
  }
public IOString getFunctionalSubArea() {
  return FunctionalSubArea;
  }
public void setFunctionalSubArea(IOString FunctionalSubArea) {
  this.FunctionalSubArea.getDataListeners().remove(this);
  this.FunctionalSubArea = FunctionalSubArea;
  FunctionalSubArea.fireChangeEvent(new EventObject(this)); // send changeEvent
  FunctionalSubArea.getDataListeners().append(this);
  }
public IOString getUseCaseId() {
  return UseCaseId;
  }
public void setUseCaseId(IOString UseCaseId) {
  this.UseCaseId.getDataListeners().remove(this);
  this.UseCaseId = UseCaseId;
  UseCaseId.fireChangeEvent(new EventObject(this)); // send changeEvent
  UseCaseId.getDataListeners().append(this);
  }
public IOString getUseCaseDescription() {
  return UseCaseDescription;
  }
public void setUseCaseDescription(IOString UseCaseDescription) {
  this.UseCaseDescription.getDataListeners().remove(this);
  this.UseCaseDescription = UseCaseDescription;
  UseCaseDescription.fireChangeEvent(new EventObject(this)); // send changeEvent
  UseCaseDescription.getDataListeners().append(this);
  }
public IOString getParentElement() {
  return ParentElement;
  }
public void setParentElement(IOString ParentElement) {
  this.ParentElement.getDataListeners().remove(this);
  this.ParentElement = ParentElement;
  ParentElement.fireChangeEvent(new EventObject(this)); // send changeEvent
  ParentElement.getDataListeners().append(this);
  }
public IOString getName() {
  return Name;
  }
public void setName(IOString Name) {
  this.Name.getDataListeners().remove(this);
  this.Name = Name;
  Name.fireChangeEvent(new EventObject(this)); // send changeEvent
  Name.getDataListeners().append(this);
  }
public IOString getShortName() {
  return ShortName;
  }
public void setShortName(IOString ShortName) {
  this.ShortName.getDataListeners().remove(this);
  this.ShortName = ShortName;
  ShortName.fireChangeEvent(new EventObject(this)); // send changeEvent
  ShortName.getDataListeners().append(this);
  }
public IOInteger getChildrenInLine() {
  return ChildrenInLine;
  }
public void setChildrenInLine(IOInteger ChildrenInLine) {
  this.ChildrenInLine.getDataListeners().remove(this);
  this.ChildrenInLine = ChildrenInLine;
  ChildrenInLine.fireChangeEvent(new EventObject(this)); // send changeEvent
  ChildrenInLine.getDataListeners().append(this);
  }
public IOString getOrientation() {
  return Orientation;
  }
public void setOrientation(IOString Orientation) {
  this.Orientation.getDataListeners().remove(this);
  this.Orientation = Orientation;
  Orientation.fireChangeEvent(new EventObject(this)); // send changeEvent
  Orientation.getDataListeners().append(this);
  }
public IOString getRGBBackground() {
  return RGBBackground;
  }
public void setRGBBackground(IOString RGBBackground) {
  this.RGBBackground.getDataListeners().remove(this);
  this.RGBBackground = RGBBackground;
  RGBBackground.fireChangeEvent(new EventObject(this)); // send changeEvent
  RGBBackground.getDataListeners().append(this);
  }
public IOInteger getWidth() {
  return Width;
  }
public void setWidth(IOInteger Width) {
  this.Width.getDataListeners().remove(this);
  this.Width = Width;
  Width.fireChangeEvent(new EventObject(this)); // send changeEvent
  Width.getDataListeners().append(this);
  }
public IOInteger getHeight() {
  return Height;
  }
public void setHeight(IOInteger Height) {
  this.Height.getDataListeners().remove(this);
  this.Height = Height;
  Height.fireChangeEvent(new EventObject(this)); // send changeEvent
  Height.getDataListeners().append(this);
  }
public IOFloat getFontFactor() {
  return FontFactor;
  }
public void setFontFactor(IOFloat FontFactor) {
  this.FontFactor.getDataListeners().remove(this);
  this.FontFactor = FontFactor;
  FontFactor.fireChangeEvent(new EventObject(this)); // send changeEvent
  FontFactor.getDataListeners().append(this);
  }
public IOInteger getLineBreak() {
  return LineBreak;
  }
public void setLineBreak(IOInteger LineBreak) {
  this.LineBreak.getDataListeners().remove(this);
  this.LineBreak = LineBreak;
  LineBreak.fireChangeEvent(new EventObject(this)); // send changeEvent
  LineBreak.getDataListeners().append(this);
  }
public IOBoolean getBreakLine() {
  return BreakLine;
  }
public void setBreakLine(IOBoolean BreakLine) {
  this.BreakLine.getDataListeners().remove(this);
  this.BreakLine = BreakLine;
  BreakLine.fireChangeEvent(new EventObject(this)); // send changeEvent
  BreakLine.getDataListeners().append(this);
  }
public IOString getAlignment() {
  return Alignment;
  }
public void setAlignment(IOString Alignment) {
  this.Alignment.getDataListeners().remove(this);
  this.Alignment = Alignment;
  Alignment.fireChangeEvent(new EventObject(this)); // send changeEvent
  Alignment.getDataListeners().append(this);
  }
public IOBoolean getHideText() {
  return HideText;
  }
public void setHideText(IOBoolean HideText) {
  this.HideText.getDataListeners().remove(this);
  this.HideText = HideText;
  HideText.fireChangeEvent(new EventObject(this)); // send changeEvent
  HideText.getDataListeners().append(this);
  }
/**
 * Hands only this row to the visitor; the holders are not visited from here.
 */
public void accept(Visitor visitor) {
  visitor.visit(this);
  }
/**
 * Writes this row as one element: the opening tag indented by two spaces per tab level, then each
 * holder one level deeper under its own field name in declaration order, then the closing tag at
 * the original depth. With tabs 1 and elementName row, the first line is two spaces, then <row>,
 * then a newline.
 */
public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
  for (int i = 0; i < tabs; i++) {
    writer.write("  ");
  }
  writer.write("<" + elementName + ">\n");
  FunctionalArea.toXML(tabs + 1, "FunctionalArea", writer);
  FunctionalSubArea.toXML(tabs + 1, "FunctionalSubArea", writer);
  UseCaseId.toXML(tabs + 1, "UseCaseId", writer);
  UseCaseDescription.toXML(tabs + 1, "UseCaseDescription", writer);
  ParentElement.toXML(tabs + 1, "ParentElement", writer);
  Name.toXML(tabs + 1, "Name", writer);
  ShortName.toXML(tabs + 1, "ShortName", writer);
  ChildrenInLine.toXML(tabs + 1, "ChildrenInLine", writer);
  Orientation.toXML(tabs + 1, "Orientation", writer);
  RGBBackground.toXML(tabs + 1, "RGBBackground", writer);
  Width.toXML(tabs + 1, "Width", writer);
  Height.toXML(tabs + 1, "Height", writer);
  FontFactor.toXML(tabs + 1, "FontFactor", writer);
  LineBreak.toXML(tabs + 1, "LineBreak", writer);
  BreakLine.toXML(tabs + 1, "BreakLine", writer);
  Alignment.toXML(tabs + 1, "Alignment", writer);
  HideText.toXML(tabs + 1, "HideText", writer);
  for (int i = 0; i < tabs; i++) {
    writer.write("  ");
  }
  writer.write("</" + elementName + ">\n");
}
/**
 * Always delegates to the standard layout; no other format is chosen here.
 */
public void toXML(int tabs, String elementName, Writer writer) throws IOException {
	toXMLStandard(tabs, elementName, writer);
	}
/**
 * Visits nothing, so traversals that go through childrenAccept never reach this row's holders.
 */
public void childrenAccept(Visitor visitor) {
  }
/**
 * Top-down and bottom-up traversals behave the same here because nothing below the row is visited;
 * each calls accept exactly once.
 */
public void traverseTopDown(Visitor visitor) {
	this.accept(visitor);
  }
public void traverseBottomUp(Visitor visitor) {
	this.accept(visitor);
  }
/**
 * Uses FunctionalArea's text as the label and falls back to FunctionalSubArea only when that text
 * is null or empty; for example, an empty area with sub-area Billing gives Billing, and when both
 * are empty the sub-area's text is still returned.
 */
public String toString() {
  String value = FunctionalArea.toString();
  if(value == null || value.length() == 0)
     value = FunctionalSubArea.toString();
  return value;
  } 
/**
 * Ignores the indentation argument and returns the same label as toString().
 */
public String toString(String tab) {
   return toString();
   } 
/**
 * Builds a dotted path by asking the parent for this row's own selector and appending the local
 * name of d. For example, if the parent names this row P and d is Width, the result is P.Width;
 * without a parent it is just Width. If d is not one of this row's holders, the local part is
 * empty, so the result ends in a dot or is empty.
 */
public String getMyGlobalSelector(InteractionData d)
  {
    return ( (getParent() != null) ? (getParent().getMyGlobalSelector(this) + ".") : "" ) + getMySelector(d);
  }
/**
 * Compares by reference, not by value, so only the exact holder objects currently held match; a
 * copied holder with equal contents yields the empty string.
 */
public String getMySelector(InteractionData d) {
  if(FunctionalArea == d) 
    return "FunctionalArea";
  if(FunctionalSubArea == d) 
    return "FunctionalSubArea";
  if(UseCaseId == d) 
    return "UseCaseId";
  if(UseCaseDescription == d) 
    return "UseCaseDescription";
  if(ParentElement == d) 
    return "ParentElement";
  if(Name == d) 
    return "Name";
  if(ShortName == d) 
    return "ShortName";
  if(ChildrenInLine == d) 
    return "ChildrenInLine";
  if(Orientation == d) 
    return "Orientation";
  if(RGBBackground == d) 
    return "RGBBackground";
  if(Width == d) 
    return "Width";
  if(Height == d) 
    return "Height";
  if(FontFactor == d) 
    return "FontFactor";
  if(LineBreak == d) 
    return "LineBreak";
  if(BreakLine == d) 
    return "BreakLine";
  if(Alignment == d) 
    return "Alignment";
  if(HideText == d) 
    return "HideText";
  return "";
  }
/**
 * Passes the same activ flag to every holder in declaration order; the row itself stores no flag.
 */
public void update(boolean activ){
  FunctionalArea.update(activ);
  FunctionalSubArea.update(activ);
  UseCaseId.update(activ);
  UseCaseDescription.update(activ);
  ParentElement.update(activ);
  Name.update(activ);
  ShortName.update(activ);
  ChildrenInLine.update(activ);
  Orientation.update(activ);
  RGBBackground.update(activ);
  Width.update(activ);
  Height.update(activ);
  FontFactor.update(activ);
  LineBreak.update(activ);
  BreakLine.update(activ);
  Alignment.update(activ);
  HideText.update(activ);
}
public void initActions() {
  if(getActions().size() > 0) return; // avoid initializing twice
  }
}
