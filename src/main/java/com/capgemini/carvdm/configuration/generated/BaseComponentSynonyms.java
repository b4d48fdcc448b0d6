package com.capgemini.carvdm.configuration.generated;

import jaldano.datamodel.IOString;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import javax.swing.JPanel;

//////////////////////////////////////////////////////////////////////
// TupelIDT - TupelInteractionData, Komponentenklasse
//////////////////////////////////////////////////////////////////////
public class BaseComponentSynonyms extends TupelInteractionData
 implements ReferenceManager {

/////
// Beschreibung der Komponenten
////

private ReferenceManager parent;

/////
// Komponenten
////

private IOString BaseTerm;

private IOString Synonyms;

/////
// Konstruktoren
/////

// Standardkonstruktor. Setzt Metadaten und erzeugt die Komponenten.
public BaseComponentSynonyms() {
 // The metadata container must exist before the components are appended to it. The append order
 // fixes the column order that table descriptions read: 0 is BaseTerm and 1 is Synonyms.
 setTupelMetaDataInfo(new TupelMetaDataInfo());
 BaseTerm = new IOString();
 BaseTerm.setParentIDT(this);
 // Metadaten enthalten Typ, Selektor und eine Referenz auf die Variable.
 getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString",
                                                 "BaseTerm",
                                                 BaseTerm));
 Synonyms = new IOString();
 Synonyms.setParentIDT(this);
 // Metadaten enthalten Typ, Selektor und eine Referenz auf die Variable.
 getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString",
                                                 "Synonyms",
                                                 Synonyms));
 // init and the first change event run only after both components exist and are registered in the
 // metadata.
 init();
 fireChangeEvent(new java.util.EventObject(this));
}


public void computeChangeEvent(java.util.EventObject event) {
}

/////
// Methoden
/////

// Die Methoden aus InteractionData
/**
 Gibt zurueck, ob dieses Exemplar semantisch eindeutig bestimmt ist.
 */
public boolean isDef() {
  // Defined only when both components are defined. The first undefined one ends the check.
  if(!BaseTerm.isDef()) return false;
  if(!Synonyms.isDef()) return false;
  return true;
}

/**
 * Builds a fresh instance with its own components and metadata. Only the values are carried over;
 * the parent is not.
 */
public BaseComponentSynonyms getCopy() {
BaseComponentSynonyms item = new BaseComponentSynonyms();
 item.getBaseTerm().setValue(getBaseTerm().getValue());
 item.getSynonyms().setValue(getSynonyms().getValue());
return item;
}

 /**
  * Copies into the existing components, so listeners and metadata entries that refer to BaseTerm
  * and Synonyms keep pointing at live objects.
  */
 public void setCopy(BaseComponentSynonyms item) {
  BaseTerm.setCopy(item.getBaseTerm());
  Synonyms.setCopy(item.getSynonyms());
 }


/**
 Gibt das GUI-Bedienpanel zurueck, das diese Komponente bearbeitet.
*/
public JPanel getForm() {
return new BaseComponentSynonymsPanel(this);
}

/**
 Fuer Fehlersucher. Sollte im Fehlerfall eindeutig identifizierendes Exemplar
 liefern.
*/
public Object getParentIDT() {
  return getParent();
}

/**
 Abfrage, ob dieses Objekt oder eines der Unterobjekte den uebergebenen
 Anwender einhaengen. Basis, um zu pruefen, ob man ein Objekt anzeigen darf.
 Sobald ein Unterobjekt den Anwender liefert, endet die Pruefung.
*/
public boolean hasUser(jaldano.User user) {
  // Compares the user with this object by identity before asking the components.
  if (user == this) return true;
  if (BaseTerm.hasUser(user)) return true;
  if (Synonyms.hasUser(user)) return true;
  return false;
}

/**
 Fuer Fehlersucher. Sollte im Fehlerfall eindeutig identifizierendes Exemplar
 liefern.
*/
public ReferenceManager getParent()
{
  return parent;
}

/**
 Wie loadFromXML, liest aber auch Attribute. Bindestriche in Namen werden zu
 Unterstrichen, Namensraum-Praefixe werden entfernt.
*/
public void importFromXML(org.w3c.dom.Element e) {
 org.w3c.dom.NamedNodeMap map = e.getAttributes();
 for (int i = 0; i < map.getLength(); i++) {
   org.w3c.dom.Node node = map.item(i);
   String attrName = node.getNodeName().replaceAll("-","_");
   
   // Namensraum-Praefix entfernen
   int colonIndex = attrName.indexOf(":");
   // Only the text after the first colon is kept, and matching ignores case. For example,
   // "ns:BASETERM" sets BaseTerm, and any other name is ignored.
   if(colonIndex > -1) attrName = attrName.substring(colonIndex+1, attrName.length());
   
   // Attributes are applied before child elements, so a child element with the same name is
   // processed afterwards on the same component.
   if (attrName.equalsIgnoreCase("BaseTerm")) BaseTerm.setValue(node.getNodeValue());
   else if (attrName.equalsIgnoreCase("Synonyms")) Synonyms.setValue(node.getNodeValue());
 }
 
 
 org.w3c.dom.NodeList children = e.getChildNodes();
 for (int i = 0; i < children.getLength(); i++) {
  org.w3c.dom.Node child = children.item(i);
  if (child instanceof org.w3c.dom.Element) {
   String childName = child.getNodeName().replaceAll("-","_");
   // Namensraum-Praefix entfernen
   int colonIndex = childName.indexOf(":");
   if(colonIndex > -1) childName = childName.substring(colonIndex+1, childName.length());
   
   org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;
   
   if (childName.equalsIgnoreCase("BaseTerm")) BaseTerm.importFromXML(childElement);
   else if (childName.equalsIgnoreCase("Synonyms")) Synonyms.importFromXML(childElement);
   
  }
 }
 
}

/**
 Setzt die Komponenten aus den Kindelementen von e.
*/
public void loadFromXML(org.w3c.dom.Element e) {
org.w3c.dom.NodeList children = e.getChildNodes();
for (int i = 0; i < children.getLength(); i++) {
  org.w3c.dom.Node child = children.item(i);
  if (child instanceof org.w3c.dom.Element) {
    String childName = child.getNodeName();
    org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;
    // Unlike importFromXML, hyphens and prefixes are not handled here. For example, "ns:BaseTerm"
    // is ignored.
    if (childName.toLowerCase().equals("baseterm")) BaseTerm.loadFromXML(childElement);
    else if (childName.toLowerCase().equals("synonyms")) Synonyms.loadFromXML(childElement);
  }
}

}
/**
 Anhaengen an Parent.
*/
public void setParent(ReferenceManager p){
  parent = p;
}

public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
  // Delegates to the parent, so setParent must have been called first.
  return getParent().getRefSimpleCategoryCandidates();
}

public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
  return getParent().getRefBaseAttributeCandidates();
}

public IOString getBaseTerm() {return BaseTerm;}

/**
 * This object is removed from the old component's listeners before the swap and added to the new
 * one only after the event fires, so it does not hear that event itself.
 */
public void setBaseTerm(IOString BaseTerm) {
  this.BaseTerm.getDataListeners().remove(this);
  this.BaseTerm = BaseTerm;
  BaseTerm.fireChangeEvent(new java.util.EventObject(this));
  BaseTerm.getDataListeners().append(this);
}

public IOString getSynonyms() {return Synonyms;}

public void setSynonyms(IOString Synonyms) {
  this.Synonyms.getDataListeners().remove(this);
  this.Synonyms = Synonyms;
  Synonyms.fireChangeEvent(new java.util.EventObject(this));
  Synonyms.getDataListeners().append(this);
}


/////
// XML-Methoden
/////

public void accept(com.capgemini.carvdm.configuration.generated.Visitor visitor) {
  visitor.visit(this);
}

/**
  Schreibt das Exemplar formatiert als XML.
*/

public void toXMLStandard(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {
  // Two spaces per nesting level. The components are written one level deeper than this element.
  for (int i = 0; i < tabs; i++) writer.write("  ");
  writer.write("<" + elementName + ">" + "\n");

  BaseTerm.toXML(tabs + 1, "BaseTerm", writer); 
  Synonyms.toXML(tabs + 1, "Synonyms", writer); 

  for (int i = 0; i < tabs; i++) writer.write("  ");
  writer.write("</" + elementName + ">" + "\n");
}
  public void toXML(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {
   toXMLStandard(tabs, elementName, writer); 
  }


/**
 * No children are visited, so traversals treat this tuple as a leaf.
 */
public void childrenAccept(com.capgemini.carvdm.configuration.generated.Visitor visitor) {

 }

public void traverseTopDown(com.capgemini.carvdm.configuration.generated.Visitor visitor) {
  accept(visitor);
}

public void traverseBottomUp(com.capgemini.carvdm.configuration.generated.Visitor visitor) {
  accept(visitor);
}

/**
 Umwandeln zur Anzeige in einem Anzeigeelement (zB Tree).
*/
public String toString() {
  // Shows BaseTerm and falls back to Synonyms when BaseTerm renders as null or empty.
  String value = BaseTerm.toString();
  if (value == null || value.length() == 0) value = Synonyms.toString();
  return value; 
}

public String toString(String tab) {
  return toString();
}

/**
 Liefert den vollen Props-konformen Schlüssel zu einem Subding.
*/
public String getMyGlobalSelector(jaldano.datamodel.InteractionData d) {
  // Example: parent selector "P" with d being Synonyms gives "P.Synonyms". Without a parent the
  // result is just "Synonyms".
  return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
}

/**
 Liefert den kurzen, nur innerhalb von props-konformen Ausdruecken gueltigen
 Schlüssel zum uebergebenen Exemplar.
*/
public String getMySelector(jaldano.datamodel.InteractionData d) {
  // Uses identity comparison. An object not held by this tuple yields "".
  if (BaseTerm == d) return "BaseTerm";
  if (Synonyms == d) return "Synonyms";
  return "";
}

/**
 Gibt den Aktivierungszustand an die Komponenten weiter.
 */
public void update(boolean activ) {
  BaseTerm.update(activ);
  Synonyms.update(activ);
}

 /**
  * Erzeugt die Actions, falls noch keine vorhanden sind.
  */
 public void initActions() {
  // Returns early when actions already exist. Otherwise nothing is created here.
  if(getActions().size() > 0) return;
}

}
