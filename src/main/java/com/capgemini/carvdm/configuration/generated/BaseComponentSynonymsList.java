/*
 * Keeps an ordered list of BaseComponentSynonyms tuples in the inherited items vector and serves
 * it as an editable table. append and insertElementAt make this list the element's parent,
 * subscribe the list to the element's data events and the table model adapter to its view events,
 * and then notify the adapter and the list's own listeners; the removal methods first deactivate
 * the element and then undo that wiring. XML loading builds one new element per matching child
 * element, and writing nests each element's output inside a wrapper element. Selector and
 * candidate lookups are answered by walking up the parent chain.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.TableDescription;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.ListInteractionData;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JPanel;

//////////////////////////////////////////////////////////////////////
// ListIDT - ListInteractionData, Komponentenklasse
//////////////////////////////////////////////////////////////////////
/**
Inhalt ist vom Typ BaseComponentSynonyms.
*/
public class BaseComponentSynonymsList extends ListInteractionData
 implements ReferenceManager {

/////
// Beschreibung der Komponenten
////

private ReferenceManager parent;

/**
 * Each fresh element is appended before its values are copied, so it already has this copy as
 * parent and listener when setCopy runs.
 */
public BaseComponentSynonymsList getCopy() {
  BaseComponentSynonymsList copy = new BaseComponentSynonymsList();
  for (int i = 0; i < size(); i++) {
    BaseComponentSynonyms e = new BaseComponentSynonyms();
    copy.append(e);
    e.setCopy(elementAt(i));
  }
  return copy;
}

/**
 * Reuses the existing element objects: first trims or grows this list to the source size, then
 * copies pairwise. Example: 5 elements here and 3 in copy means indices 4 and 3 are removed from
 * the end, each firing its own events, then 0 to 2 are overwritten and one final change event is
 * fired.
 */
public void setCopy(BaseComponentSynonymsList copy) {
  while (size() > copy.size()) removeElementAt(size() - 1);
  for (int i = size(); i < copy.size(); i++) {
    BaseComponentSynonyms e = new BaseComponentSynonyms();
    append(e);
  }
  for (int i = 0; i < copy.size(); i++) elementAt(i).setCopy(copy.elementAt(i));
  fireChangeEvent(new java.util.EventObject(this));
}



/**
 Haengt ein neues Element mit Standardwerten an.
*/
public void appendDefault() {
 // Goes through append, so the new element is parented and wired like any other.
 append(new BaseComponentSynonyms());  
}

/**
 Methode zur Erzeugung eines Bedienelementes zum Editieren dieses Datums.
 @return Komponentenpanel, dass das Element aufschluesselt
*/
public JPanel getForm(){
 return new BaseComponentSynonymsListPanel(this); 
}

/**
 Abfrage, ob dieses Objekt oder eines der Unterobjekte den uebergebenen
 Anwender einhaengen. Basis, um zu pruefen, ob man ein Objekt anzeigen darf.
 Sobald ein Element den Anwender liefert, endet die Pruefung.
*/
public boolean hasUser(jaldano.User user) {
 // Stops at the first element that reports the user; an empty list yields false.
 for (int i = 0; i < size(); i++) {
   if(elementAt(i).hasUser(user)) return true;
 }
 return false;
}

/**
 * A null item is ignored and this is still returned, so chained calls keep working. The element is
 * parented and stored before any event is fired, so listeners already see it in the list.
 */
public BaseComponentSynonymsList append(BaseComponentSynonyms anItem) {
 if (anItem == null) return this;
 
 anItem.setParent(this);
 items.addElement(anItem);
 anItem.getDataListeners().append(this);
 anItem.getViewListeners().append(getTableModelAdapter());
 getTableModelAdapter().fireChangeEvent(new java.util.EventObject(anItem));
 fireChangeEvent(new java.util.EventObject(anItem));
 return this;
}

/**
 * Only stores the item: no parent, no listener wiring and no events.
 */
public BaseComponentSynonymsList sappend(BaseComponentSynonyms anItem) {
 if (anItem == null) return this;
 items.addElement(anItem);
 return this;
}

public Enumeration elements() {
  return items.elements();
}

/**
 * The cast relies on every stored item being a BaseComponentSynonyms; an out-of-range index throws
 * from Vector.
 */
public BaseComponentSynonyms elementAt(int index) {
  return (BaseComponentSynonyms) items.elementAt(index);
}

/**
 * Same wiring and events as append, but at the given index and without a null check, so item must
 * not be null.
 */
public void insertElementAt(BaseComponentSynonyms item, int index) {
  item.setParent(this);
  items.insertElementAt(item, index);
  item.getDataListeners().append(this);
  item.getViewListeners().append(getTableModelAdapter());
  getTableModelAdapter().fireChangeEvent(new java.util.EventObject(item));
  fireChangeEvent(new java.util.EventObject(item));
}

 /**
  * update(false) deactivates the element before it leaves the list; the events then carry the
  * removed element as their source.
  */
 public void removeElementAt(int index) {
  BaseComponentSynonyms toRemove = elementAt(index);
  toRemove.update(false);
  items.removeElementAt(index);
  toRemove.getDataListeners().remove(this);
  toRemove.getViewListeners().remove(getTableModelAdapter());
  getTableModelAdapter().fireChangeEvent(new java.util.EventObject(toRemove));
  fireChangeEvent(new java.util.EventObject(toRemove));
} 

/**
 * An item not in the list is ignored.
 */
public void remove(BaseComponentSynonyms toRemove) {
 // indexOf follows Vector.indexOf and so compares with equals; only the first match is removed.
 int i = indexOf(toRemove);
 if (i < 0) return;
 toRemove.update(false);
 items.removeElementAt(i);
 toRemove.getDataListeners().remove(this);
 toRemove.getViewListeners().remove(getTableModelAdapter());
 getTableModelAdapter().fireChangeEvent(new java.util.EventObject(toRemove));
 fireChangeEvent(new java.util.EventObject(toRemove));
}


// Entfernt das Objekt, falls es vom Typ BaseComponentSynonyms ist
public void gremove(Object toRemove) {
  if(toRemove instanceof BaseComponentSynonyms) remove((BaseComponentSynonyms)toRemove);
}


/**
 Entfernt alle Elemente der Liste.
*/
public void clear() {
  // Always removes index 0 until the list is empty, so every removal fires its own events and
  // later elements shift forward.
  while(size() > 0) {
    removeElementAt(0);  
  }  
}

public int size() {
  return items.size(); 
}


public boolean isEmpty() {
  return items.isEmpty();  
}

/**
 * Compares with item.equals, so a null item throws as soon as the list is non-empty.
 */
public boolean contains(BaseComponentSynonyms item) {
  items.size();
  for (int i = 0; i < size(); i++) {
    if (item.equals(items.elementAt(i))) return true;
  }
  return false;
}

/**
 * Zur Ermittlung des Indizes im Vektor.
 */
public int indexOf(BaseComponentSynonyms item) {
  return items.indexOf(item);  
}

public String toString() {
  // Example: size 1 gives "1 Element", size 0 gives "0 Elemente".
  String ret = (size() == 1)?" Element":" Elemente";
  return size() + ret;
}

  public Object getParentIDT() {
    return getParent();
  }

/**
 * Adds to the existing elements rather than replacing them. Each element is appended before it is
 * filled, whereas importFromXML fills first and appends after. Non-element nodes such as
 * whitespace text are skipped, and other element names are only reported on standard output.
 */
public void loadFromXML(org.w3c.dom.Element e) {
  org.w3c.dom.NodeList children = e.getChildNodes();
  for (int i = 0; i < children.getLength(); i++) {
    org.w3c.dom.Node child = children.item(i);
    if (child instanceof org.w3c.dom.Element) {
      String childName = child.getNodeName();
      org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;
      if (childName.equalsIgnoreCase("BaseComponentSynonyms"))  {
        BaseComponentSynonyms joe = new BaseComponentSynonyms();
        append(joe);
        joe.loadFromXML(childElement);
      } else System.out.println("Falsch aufgerufen! Hierher sollte nur BaseComponentSynonyms kommen." + " Und was krieg ich? " + childName + "!");
    }
  }
}

 /**
  * Unlike loadFromXML, element names that do not match are skipped silently.
  */
 public void importFromXML(org.w3c.dom.Element e) {
   org.w3c.dom.NodeList children = e.getChildNodes();
   for (int i = 0; i < children.getLength(); i++) {
     org.w3c.dom.Node child = children.item(i);
     if (child instanceof org.w3c.dom.Element) {
      String childName = child.getNodeName();
      org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;
      if (childName.equalsIgnoreCase("BaseComponentSynonyms"))  {
       BaseComponentSynonyms newElem = new BaseComponentSynonyms();;
       newElem.importFromXML(childElement);
       append(newElem);
      } 
     }
    }
   }


/**
 * Prepends the XML declaration and uses "BaseComponentSynonymsList" as the root element name.
 */
public String toXML() {
return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+toXML("","BaseComponentSynonymsList");
}
public String toXML(String tab, String aufrufer) {
String xml = tab + "<" + aufrufer + ">\n";
for (int x=0; x<this.size(); x++) {
  xml = xml + elementAt(x).toXML(tab + "  ", "BaseComponentSynonyms") + "";
}
return xml + tab + "</" + aufrufer + ">\n";
}

/**
 * An empty list writes nothing at all, not even an empty wrapper. Each tab level is two spaces:
 * with tabs 1 the wrapper lines start with two spaces and every element is written at level 2.
 */
public void toXMLStandard(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {

  if (size() > 0) {
    for (int i = 0; i < tabs; i++) writer.write("  ");
    writer.write("<" + elementName + ">" + "\n");
    for (int i = 0; i < size(); i++) {
      elementAt(i).toXML(tabs + 1, "BaseComponentSynonyms", writer); 
    }
    for (int i = 0; i < tabs; i++) writer.write("  ");
    writer.write("</" + elementName + ">" + "\n");
  }
}
  public void toXML(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {
   toXMLStandard(tabs, elementName, writer); 
  }

  public String toString(String tab) {
    StringBuffer buffer = new StringBuffer();
    buffer.append(tab);
    buffer.append("BaseComponentSynonymsList (" + "\n");
    items.size();
    for (int i = 0; i < size(); i++) {
      buffer.append((((BaseComponentSynonyms)items.elementAt(i)).toString("  " +
                                                  tab)));
      buffer.append("\n");
    }
    buffer.append(tab);
    buffer.append(") " + "[BaseComponentSynonymsList]");
    return buffer.toString();
  }

public ReferenceManager getParent()
{
  return parent;
}
  
public void setParent(ReferenceManager p){
  parent = p;
}

  public void accept(com.capgemini.carvdm.configuration.generated.Visitor
  visitor) {
    visitor.visit(this);
  }

  /**
   * Visits only the direct elements, without going deeper.
   */
  public void childrenAccept(com.capgemini.carvdm.configuration.generated.Visitor visitor) {
    for (int i = 0; i < size(); i++) {
      if(elementAt(i) != null) elementAt(i).accept(visitor); 
    }
  }

  /**
   * Pre-order: the list is visited before each element's subtree; traverseBottomUp reverses this
   * and visits the list last.
   */
  public void traverseTopDown(com.capgemini.carvdm.configuration.generated.Visitor visitor) {
    accept(visitor);
    for (int i = 0; i < size(); i++) {
      if (elementAt(i) != null) {
        elementAt(i).traverseTopDown(visitor);
      }
    }
  }

  public void traverseBottomUp(com.capgemini.carvdm.configuration.generated.Visitor visitor) {
    for (int i = 0; i < size(); i++) {
      if (elementAt(i) != null) {
        elementAt(i).traverseBottomUp(visitor);
      }
    }
    accept(visitor);
  }

  public void computeChangeEvent(java.util.EventObject event) {}

  /**
   * items has to exist before init() runs and before anything is appended.
   */
  public BaseComponentSynonymsList() {
    super();
    items = new Vector<>();
    init();
  }

  public BaseComponentSynonymsList(BaseComponentSynonyms anItem) {
    this();
    append(anItem);
  }

/////
// Methoden
/////

/**
 Gibt zurueck, ob alle Elemente semantisch eindeutig bestimmt sind.
 */
public boolean isDef() {
  // An empty list counts as defined.
  for (int i = 0; i < size(); i++) {
    if(!elementAt(i).isDef()) return false;
  }
  return true;
}

/**
 * Needs a parent; on a detached list getParent() is null and the call throws.
 */
public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
  return getParent().getRefSimpleCategoryCandidates();
}

public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
  return getParent().getRefBaseAttributeCandidates();
}

 

/**
 * One template element shared by all lists, created on first use, used only to read the column
 * metadata that every element shares; it is never put in a list.
 */
private static BaseComponentSynonyms dummyForDescription;
private BaseComponentSynonyms getDummyForDescription() {
  if (dummyForDescription == null) dummyForDescription = new BaseComponentSynonyms();
  return dummyForDescription;
}

public InteractionData getNewElement() {
  BaseComponentSynonyms data = new BaseComponentSynonyms();
  append(data);
  return data;  
}

private TableDescription tableDescription;

public TableDescription getTableDescription() {
  // Built once per list. Columns follow the metadata order set in the element constructor,
  // BaseTerm and then Synonyms, so getColumnCount is 2; the column class is the runtime class of
  // the template's component object.
  if (tableDescription == null) tableDescription = new TableDescription() {
                                  public int getColumnCount() {
                                    return getDummyForDescription().getTupelMetaDataInfo().size();
                                  }

                                  public Class getColumnClass(int column) {
                                    return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).
                                        getValue().getClass();
                                  }

                                  public String getColumnName(int column) {
                                    return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).
                                        getSelector();
                                  }

                                  public Object getValueAt(int row, int column) {
                                    // Rows past the end give null: with size 3, row 3 returns
                                    // null. Negative rows are not guarded.
                                    if (row > size() - 1) return null;
                                    return elementAt(row).getTupelMetaDataInfo().
                                        elementAt(column).getValue();
                                  }
                                };
  return tableDescription;
}


  /**
   Liefert den vollen Props-konformen Schlüssel zu einem Subding.
   */
  public String getMyGlobalSelector(jaldano.datamodel.InteractionData d) {
    // Example: if the parent names this list "X" and the element's selector is "wheel", the result
    // is "X.wheel"; without a parent it is just "wheel".
    return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") +
        getMySelector(d);
  }

  /**
   Liefert den kurzen, nur innerhalb von props-konformen Ausdruecken gueltigen
   Schlüssel zum uebergebenen Exemplar.
   */
  public String getMySelector(jaldano.datamodel.InteractionData d) {
    // Matches by identity and returns the element's display text, which is its BaseTerm or, when
    // that is empty, its Synonyms. Elements with the same text get the same selector, and a value
    // not in the list gives "".
    for (int i = 0; i < size(); i++) {
      if (elementAt(i) == d) return elementAt(i).toString();
    }
    return "";
  }

  /**
   Gibt den Aktivierungszustand an alle Elemente weiter.
   */
  public void update(boolean activ) {
    // Passes the activation state to each element in list order.
    for (int i = 0; i < size(); i++) {
      elementAt(i).update(activ);
    }
  }

 /**
  * Erzeugt die Actions, falls noch keine vorhanden sind.
  */
 public void initActions() {
  if(getActions().size() > 0) return;
}

}
