/*
 * Keeps an ordered vector of CaRVMetaComponentProperty items and keeps each item wired to this
 * list. append and insertElementAt set the list as the item's parent, register the list as a data
 * listener and the table model adapter as a view listener, then fire change events on both.
 * removeElementAt and remove undo that wiring. Copying, XML load, import and export, visitor
 * traversal and the table view all go through elementAt and size. Candidate lookups and global
 * selectors are passed up the parent chain, so a parent must be set before those calls.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.TableDescription;
import jaldano.User;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.ListInteractionData;

import java.io.IOException;
import java.io.Writer;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JPanel;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Implementing ReferenceManager lets each item use this list as its parent, and the list forwards
 * reference queries upward.
 */
public class CaRVMetaComponentPropertyList extends ListInteractionData implements ReferenceManager {
  /**
   * Set only through setParent. getRefSimpleCategoryCandidates and getRefBaseAttributeCandidates
   * dereference it without a check, so they need it to be non-null.
   */
  private ReferenceManager parent; 

  /**
   * Static, so one instance is shared by every list. It is created lazily and only serves as a
   * column template for getTableDescription.
   */
  private static CaRVMetaComponentProperty dummyForDescription;

  /**
   * Built on the first call to getTableDescription and reused after that.
   */
  private TableDescription tableDescription;

  // liefert eine Kopie von sich zurueck
  public CaRVMetaComponentPropertyList getCopy(){
    CaRVMetaComponentPropertyList copy = new CaRVMetaComponentPropertyList();
    for (int i = 0; i < this.size(); i++){
      CaRVMetaComponentProperty e = new CaRVMetaComponentProperty();
      // The element is appended before setCopy, so it already has the copy as its parent and
      // carries its listeners while its values are assigned.
      copy.append(e);
      e.setCopy(this.elementAt(i));
    } // for
    return copy;
  } // getCopy

  // Zuweisung der Werte aus uebergebener Liste in eigene Liste
  public void setCopy(CaRVMetaComponentPropertyList copy){
    int i;
    // Surplus items are trimmed from the end through removeElementAt, so each one is deactivated
    // and unhooked. Then blank items are appended until the sizes match, and values are copied
    // index by index. Example: with 5 items here and 3 in copy, indices 4 and 3 are removed and
    // 0..2 are overwritten. With 2 here and 4 in copy, two blanks are appended first.
    while (size() > copy.size()){
      removeElementAt(size()-1);   
    }
    for (i = size(); i < copy.size(); i++){
      CaRVMetaComponentProperty e = new CaRVMetaComponentProperty();
      this.append(e);
    }
    for (i = 0; i < copy.size(); i++){
      elementAt(i).setCopy(copy.elementAt(i));
    }
    // Fires one list-level event after all the per-element work is done.
    fireChangeEvent(new EventObject(this));
  } //setCopy

  public void appendDefault() {
    append(new CaRVMetaComponentProperty()); 
  }

  public JPanel getForm(){
    return new CaRVMetaComponentPropertyListPanel(this);
  } //getForm

  public boolean hasUser(User user) {
    for (int i = 0; i < this.size(); i++) {
      if (this.elementAt(i).hasUser(user)) return true;
    }
    return false;
  } // hasUser

  // Achtung: Diese Methode haengt den Bezug an
  public CaRVMetaComponentPropertyList append(CaRVMetaComponentProperty anItem) {
    // A null item is ignored without any event.
    if (anItem == null) return this;
    anItem.setParent((ReferenceManager)this);
    items.addElement(anItem);
    anItem.getDataListeners().append(this);
    anItem.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
    fireChangeEvent(new EventObject(anItem));
    return this;
  } //append

  /**
   * Adds the item with no parent, no listeners and no events, unlike append.
   */
  public CaRVMetaComponentPropertyList sappend(CaRVMetaComponentProperty anItem) {
    if (anItem == null) return this;
    items.addElement(anItem);
    return this;
  } //sappend

  public Enumeration elements() {
    return items.elements();
  } //elements
    
  public CaRVMetaComponentProperty elementAt(int index){
    return (CaRVMetaComponentProperty) items.elementAt(index);
  } // elementAt

  public void insertElementAt(CaRVMetaComponentProperty item, int index){
    item.setParent((ReferenceManager)this);
    items.insertElementAt(item,index);
    item.getDataListeners().append(this);
    item.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(item));
    fireChangeEvent(new EventObject(item));
  } // insertElementAt

  public void removeElementAt(int index) {
    CaRVMetaComponentProperty toRemove = elementAt(index);
    // The item is deactivated before it leaves the vector and before its listeners are detached.
    toRemove.update(false);
    items.removeElementAt(index);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    // automatisches Nachziehen in der Tabelle 
    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    fireChangeEvent(new EventObject(toRemove));
  } //removeElementAt

  public void remove(CaRVMetaComponentProperty toRemove) {
    // The lookup uses Vector.indexOf, which matches by equals. An item that is not found is left
    // untouched.
    int i = indexOf(toRemove);
    if (i < 0) return;
    toRemove.update(false);
    items.removeElementAt(i);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    // automatisches Nachziehen in der Tabelle 
    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    fireChangeEvent(new EventObject(toRemove));
  } //remove
  public void gremove(Object toRemove) {
    // Objects of any other type are ignored.
    if (toRemove instanceof CaRVMetaComponentProperty) {
      remove((CaRVMetaComponentProperty)toRemove);
    } //if
  } //gremove
  
  // schoener waere hier bis gremove rekursives loeschen (direkt auf elements)
  // dann waers aber "VIEW-Informationen" los
  public void clear() {
    while (size() > 0){
      // Always removes index 0 through removeElementAt, so each item gets the full deactivation,
      // unhooking and events.
      removeElementAt(0);   
    }
  } //clear

  public int size() {
    return items.size();
  }//size

  public boolean isEmpty() {
    return items.isEmpty();
  } // isEmpty

  /**
   * Compares with equals, the same way indexOf does, and returns false for an empty list.
   */
  public boolean contains(CaRVMetaComponentProperty item){
    int i = 0;
    int size = items.size();
    for (i = 0; i < this.size(); i++) {
      if (item.equals(items.elementAt(i))) {
        return true;
      } // if  
    } // for
    return false;
  } //contains

  public int indexOf(CaRVMetaComponentProperty item){
    return items.indexOf(item);
  } // indexOf

  public String toString(){
    // Examples: size 1 gives "1 Element", size 0 gives "0 Elemente", size 3 gives "3 Elemente".
    String ret = (size() == 1) ? " Element" : " Elemente";
    return size() + ret;
  } //toString

  public Object getParentIDT() {return getParent();}

  /**
   * Text nodes are skipped and element names are matched ignoring case. The new item is appended
   * before it loads, so it is already wired while its fields are filled. Other element names only
   * print a message.
   */
  public void loadFromXML(Element e){ 
    final NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      final Node child = children.item(i);
      if (child instanceof Element) {
        final String childName = child.getNodeName();
        final Element childElement = (Element) child;
        if (childName.equalsIgnoreCase("CaRVMetaComponentProperty")) {
          CaRVMetaComponentProperty joe = new CaRVMetaComponentProperty();
  		append(joe);
          joe.loadFromXML(childElement);
        }
        else {
           System.out.println("Falsch aufgerufen! Hierher sollte nur CaRVMetaComponentProperty kommen. Und was krieg ich? " + childName + "!");
        }
      } // if child
    }// for  
  } // loadFromXML

  /**
   * Unlike loadFromXML, the item is filled first and then appended, so the append events already
   * see the loaded values. Other element names are skipped silently.
   */
  public void importFromXML(Element e){ 
    final NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      final Node child = children.item(i);
      if (child instanceof Element) {
        final String childName = child.getNodeName();
        final Element childElement = (Element) child;
        if (childName.equalsIgnoreCase("CaRVMetaComponentProperty")) {
          CaRVMetaComponentProperty newElem = new CaRVMetaComponentProperty();
  		newElem.importFromXML(childElement);
          append(newElem);
        }
      } // if child
    }// for  
  } // importFromXML

  public String toXML() {
   return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" + 
          toXML("", "CaRVMetaComponentPropertyList");
  } // toXML 

  /**
   * Each nesting level adds two spaces. With tab "" and an empty list, the result is
   * "<name>\n</name>\n".
   */
  public String toXML(String tab, String aufrufer) {
   String xml = tab+"<"+aufrufer+">\n";
   for (int x = 0; x < size(); x++) {
      xml += elementAt(x).toXML( tab+"  ", "CaRVMetaComponentProperty")+""; 
   }// for
   return xml+tab+"</"+ aufrufer+">\n";
  } // toXML 

  public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
    // An empty list writes nothing at all, not even an empty element. The indent is two spaces per
    // tab level, so tabs=2 gives four spaces, and each child is written at tabs+1.
    if (size()> 0) {
      for (int i=0; i<tabs; i++) writer.write("  ");
      writer.write("<"+elementName+">\n");
      for (int i=0; i<size(); i++) elementAt(i).toXML(tabs+1, "CaRVMetaComponentProperty", writer);
      for (int i=0; i<tabs; i++) writer.write("  ");
      writer.write("</"+elementName+">\n");
    }
  }
  public void toXML(int tabs, String elementName, Writer writer) throws IOException {
    toXMLStandard(tabs, elementName, writer);
  }

  public String toString(final String tab){
    final StringBuffer buffer = new StringBuffer();
    buffer.append(tab);
    buffer.append("CaRVMetaComponentPropertyList (\n");
    int size = items.size();
    for (int i = 0; i < this.size(); i++){
      buffer.append(((CaRVMetaComponentProperty)items.elementAt(i)).toString("  "+tab));
      buffer.append("\n");
    } //for
    buffer.append(tab);
    buffer.append(") [CaRVMetaComponentPropertyList]");
    return (buffer.toString());  
  } //toString

  public ReferenceManager getParent() {
    return parent;
  }
  public void setParent(ReferenceManager parent) { 
    this.parent = parent; 
  }

  // Visitor Stuff 
  public void accept(Visitor visitor) {
    visitor.visit(this);
  }

  /**
   * Visits only the direct items and skips null entries, without recursing.
   */
  public void childrenAccept(Visitor visitor) {
    for (int i = 0; i < size(); i++){
      if (elementAt(i) != null){
        elementAt(i).accept(visitor);
      } // if
    } // for 
  } // childrenAccept

  /**
   * Pre-order: the list is visited first, then each item's subtree.
   */
  public void traverseTopDown(Visitor visitor) {
    accept(visitor);
    for (int i = 0; i < size(); i++){
      if (elementAt(i) != null){
        elementAt(i).traverseTopDown(visitor);
      } // if
    } // for
  } // traverseTopDown

  /**
   * Post-order: the item subtrees are visited first, then the list itself.
   */
  public void traverseBottomUp(Visitor visitor) {
    for (int i = 0; i < size(); i++){
      if (elementAt(i) != null){
        elementAt(i).traverseBottomUp(visitor);
      } // if
    } // for  
    accept(visitor);
  } // traverseBottomUp

  public void computeChangeEvent(EventObject e){
  } // computeChangeEvent

  public CaRVMetaComponentPropertyList() {
    // items must exist before init and before any append.
    items = new Vector<>();
    init();
  } // constructor
    
  public CaRVMetaComponentPropertyList(CaRVMetaComponentProperty anItem){
    this();
    // A null argument leaves the list empty, because append ignores null.
    append(anItem);
  } // constructor

  /**
   * Stops at the first undefined item. An empty list counts as defined.
   */
  public boolean isDef(){
    for (int i = 0; i < this.size(); i++){
      if (elementAt(i).isDef() == false) return false;
    } // for
    return true;
  } // isDef

  public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
    return getParent().getRefSimpleCategoryCandidates();
  }

  public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
    return getParent().getRefBaseAttributeCandidates();
  }

  // im Folgenden will ich einen globale Tabellen-Beschreibung konstruieren.
  // Hier wir ein Tupel gebraucht, das auch auf die entsprechende Liste zugreifen kann
private CaRVMetaComponentProperty getDummyForDescription() {
  if (dummyForDescription == null) {
    dummyForDescription = new CaRVMetaComponentProperty();
  }
  return dummyForDescription;
}

 /**
  * Appends a blank item with full wiring and events, then returns it.
  */
 public InteractionData getNewElement() {
    CaRVMetaComponentProperty data = new CaRVMetaComponentProperty() ;
    append(data);
    return data;
  }

  public TableDescription getTableDescription() {
    if (tableDescription == null) {
      // Column count, names and classes come from the shared template item, and cell values come
      // from the real rows.
      tableDescription = new TableDescription() {
          public int getColumnCount() {
            return getDummyForDescription().getTupelMetaDataInfo().size();
          }
          public Class getColumnClass(int column) {
            // The column class is the runtime class of the template's current value in that
            // column.
            return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
          }          
          public String getColumnName(int column) { 
            return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
          }
          public Object getValueAt(int row, int column) {
            // Rows past the end yield null. Example: with size 3, row 3 gives null.
            if (row > size()-1)  return null;
            return elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
          }
      };
    } 
    return tableDescription;
  }
 
  public String getMyGlobalSelector(InteractionData d) {
    // Prefixes the parent's selector for this list and a dot. Example: if the parent yields "A"
    // and the item's toString is "p", the result is "A.p". Without a parent it is just "p".
    return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
  }

  public String getMySelector(InteractionData d) {
    for (int i = 0; i < this.size(); i++) {
      // Matches by identity, not equals, and returns "" when d is not in the list.
      if (elementAt(i) == d) return ""+ elementAt(i).toString();
    }
    return "";
  }

  public void update(boolean activ) {
    // Passes the activation flag on to every item in order.
    for (int i = 0; i < this.size(); i++) {
      elementAt(i).update(activ);
    } // for 
  } // update 

  public void initActions() {
    if (getActions().size() > 0) return;  // already done
  }// initActions


}// CaRVMetaComponentPropertyList
