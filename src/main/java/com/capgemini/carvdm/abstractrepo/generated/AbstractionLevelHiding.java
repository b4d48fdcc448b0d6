/*
 * Keeps an ordered list of AbstractionLevelItem entries in the inherited items Vector. Adding an
 * item sets its parent to this list and registers the list and its table-model adapter as
 * listeners. Removing an item deactivates it and unregisters them. Both fire change events on the
 * adapter and then on the list. Copying, XML loading and writing, visitor traversal and a
 * TableDescription all route through these same element methods, so the items Vector must exist
 * before any of them run.
 */
package com.capgemini.carvdm.abstractrepo.generated;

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

/** 
  Diese Klasse realisiert eine Liste von Elementen des Typs AbstractionLevelItem.
 */
 
public class AbstractionLevelHiding extends ListInteractionData implements com.capgemini.carvdm.abstractrepo.generated.ReferenceManager {
  /**
   * Used by getMyGlobalSelector as the prefix of the selector path; when null the list acts as a
   * root and no prefix is added.
   */
  private ReferenceManager parent;
  
  // Muster-Element fuer die Tabellenbeschreibung
  private static AbstractionLevelItem dummyForDescription = null;
  
  /**
   * Each fresh item is appended before it is filled, so it already has its parent and listeners
   * when setCopy copies element i into it.
   */
  public AbstractionLevelHiding getCopy() {
    AbstractionLevelHiding copy = new AbstractionLevelHiding();
    for (int i=0;i < size();i++) {
      AbstractionLevelItem e = new AbstractionLevelItem();
      copy.append(e);
      e.setCopy(elementAt(i));
    }
    return copy;
  }
  
  /**
   * Resizes to the source size before copying element-wise, e.g. 5 items against a 3-item copy
   * removes indices 4 and 3, then copies 0 to 2; trimming uses removeElementAt so dropped items
   * are deactivated and unwired, and one extra list event follows the per-item ones.
   */
  public void setCopy(AbstractionLevelHiding copy) {
    while (size() > copy.size()) {
      removeElementAt(size()-1);
    }

    for (int i=size();i < copy.size();i++) {
      AbstractionLevelItem e = new AbstractionLevelItem();
      append(e);
    }

    for (int i=0;i < copy.size();i++) {
      elementAt(i).setCopy(copy.elementAt(i));
    }
    
    fireChangeEvent(new EventObject(this));
  }
  
  public void appendDefault() {
    append(new AbstractionLevelItem());
  }
  
  /**
   * Erzeugt eine Eingabemaske fuer Objekte dieser Klasse
   */
  public JPanel getForm() {
    return new AbstractionLevelHidingPanel(this);
  }
  
  public boolean hasUser(User user) {
    for (int i=0;i < size();i++) {
      if (elementAt(i).hasUser(user)) {
        return true;
      }
    }
    return false;
  }
  
  public AbstractionLevelHiding append(AbstractionLevelItem anItem) {
    // A null item is ignored; the list is returned either way so calls can be chained.
    if (anItem==null) {
      return this;
    }
    
    anItem.setParent(this);
    items.addElement(anItem);
    anItem.getDataListeners().append(this);
    anItem.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
    fireChangeEvent(new EventObject(anItem));
    return this;
  }
  
  /**
    append ohne Event-Firing und ohne Anmeldung der Listener
   */
  public AbstractionLevelHiding sappend(AbstractionLevelItem anItem) {
    // Unlike append, not even the parent is set, so the item neither knows this list nor notifies
    // it.
    if (anItem==null) {
      return this;
    }
    
    items.addElement(anItem);
    return this;
  }
  
  /**
    liefert die Kinder vom Typ AbstractionLevelItem
    0-N Kinder
   */
  public Enumeration elements() {
    return items.elements();
  }
  
  public AbstractionLevelItem elementAt(int index) {
    return (AbstractionLevelItem)  items.elementAt(index);
  }
  
  public void insertElementAt(AbstractionLevelItem item,int index) {
    // Same wiring as append; index must lie between 0 and size, otherwise the Vector throws.
    item.setParent(this);
    items.insertElementAt(item,index);
    item.getDataListeners().append(this);
    item.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(item));
    fireChangeEvent(new EventObject(item));
  }
  
  public void removeElementAt(int index) {
    AbstractionLevelItem toRemove = elementAt(index);
    
    // The item is deactivated before it leaves the list, then its listeners are detached so later
    // changes no longer reach this list or its table.
    toRemove.update(false);
    items.removeElementAt(index);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    
    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    fireChangeEvent(new EventObject(toRemove));
  }

  /**
   * An item not in the list is ignored.
   */
  public void remove(AbstractionLevelItem toRemove) {
    // indexOf relies on Vector.indexOf, which compares with equals, so an equal but different item
    // can be the one removed.
    int i = indexOf(toRemove);
    if (i < 0) return;

    toRemove.update(false);
    items.removeElementAt(i);

    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());

    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    fireChangeEvent(new EventObject(toRemove));
  }
  
  public void gremove(Object toRemove) {
    // Anything that is not an AbstractionLevelItem, including null, is silently ignored.
    if (toRemove instanceof AbstractionLevelItem) {
      remove((AbstractionLevelItem) toRemove);
    }
  }
  
  public void clear() {
    // Always removing index 0 sends every item through full unwiring; n items cause 2n change
    // events.
    while (size()>0) {
      removeElementAt(0);
    }
  }
  
  public int size() {
    return items.size();
  }
  
  public boolean isEmpty() {
    return items.isEmpty();
  }
  
  public boolean contains(AbstractionLevelItem item) {
    // Calls equals on the argument, so item must not be null.
    for  (int i=0,n=items.size();i<n;i++)
      if (item.equals((items.elementAt(i)))) {
        return true;
      }
    
    return false;
  }
  
  public int indexOf(AbstractionLevelItem item) {
    return items.indexOf(item);
  }
  
  public String toString() {
    String ret;
    // Chooses the German singular only for exactly one item: 1 gives "1 Element", 0 or 3 give "0
    // Elemente" or "3 Elemente".
    if (size()==1) {
      ret = " Element";
    } else {
      ret =  " Elemente";
    }
    return "" + size() + ret;
  }

  /**
   * Diese Methode liefert das Elternobjekt zu diesem ListInteractionData-Objekt
   */

  public Object getParentIDT() {
    return getParent();
  }

  public void loadFromXML(org.w3c.dom.Element e) {
    org.w3c.dom.NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++){
      org.w3c.dom.Node child = children.item(i);
      if (child instanceof org.w3c.dom.Element) {
        String childName = child.getNodeName();
        org.w3c.dom.Element childElement = (org.w3c.dom.Element)child;

        // Names match case-insensitively; the item is appended before it loads, so it has its
        // parent during loading, while other elements are reported on standard output and skipped,
        // and text nodes are ignored.
        if (childName.equalsIgnoreCase("AbstractionLevelItem")) {
          AbstractionLevelItem joe;
          joe = new AbstractionLevelItem();
          append(joe);
          joe.loadFromXML(childElement);
        } else {
          System.out.println("Falsch aufgerufen! Hierher sollte nur AbstractionLevelItem kommen. Und was krieg ich? "+childName+"!");
        }
      }
    }
  }

  public void importFromXML(org.w3c.dom.Element e) {
    org.w3c.dom.NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++){
      org.w3c.dom.Node child = children.item(i);
      if (child instanceof org.w3c.dom.Element) {
        String childName = child.getNodeName();
        org.w3c.dom.Element childElement = (org.w3c.dom.Element)child;

        // In contrast to loadFromXML, the item is filled before it is appended and unknown
        // elements are skipped without output.
        if (childName.equalsIgnoreCase("AbstractionLevelItem")) {
          AbstractionLevelItem newElem;
          newElem = new AbstractionLevelItem();
          newElem.importFromXML(childElement);
          append(newElem);
        }
      }
    }
  }

  public String toXML() {
    // Adds an ISO-8859-1 declaration and uses AbstractionLevelHiding as the root tag.
    return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" + toXML("","AbstractionLevelHiding");
  }


  public String toXML(String tab,String aufrufer) {
    String xml = "";
    // The string form writes the enclosing tags even for an empty list; each child is indented two
    // spaces deeper than the list.
    xml = xml + tab+"<"+aufrufer+">\n";
    for (int x=0; x < size(); x++) {
      xml = xml + elementAt(x).toXML(tab+"  ","AbstractionLevelItem")+"";
    }
    xml = xml + tab+"</"+aufrufer+">\n";
    return xml;
  }

  public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
    // The writer form writes nothing at all for an empty list; each tab level becomes two spaces
    // of indentation.
    if (size() > 0) {
      { for(int i = 0; i < tabs; i++) writer.write("  "); }
      writer.write("<"+elementName+">\n");
      for (int i = 0; i < size(); i++) {
        elementAt(i).toXML(tabs+1, "AbstractionLevelItem", writer);
      }
      { for(int i = 0; i < tabs; i++) writer.write("  ");}
      writer.write("</"+elementName+">\n");
    }
  }

  public void toXML(int tabs, String elementName, Writer writer) throws IOException {
    toXMLStandard(tabs, elementName, writer);
  }
  

  public String toString(String tab) {
    StringBuffer buffer = new StringBuffer();

    buffer.append(tab);
    buffer.append("AbstractionLevelHiding (\n");

    for  (int i=0,n=items.size();i<n;i++) {
      buffer.append(((AbstractionLevelItem) items.elementAt(i)).toString("  " + tab));
      buffer.append("\n");
    }
    
    buffer.append(tab);
    buffer.append(") [AbstractionLevelHiding]");
    return buffer.toString();
  }

  // GET und SET
  public ReferenceManager getParent() { return parent; }
  public void setParent(ReferenceManager parent) { this.parent = parent; }
  
  public void accept(Visitor visitor) { visitor.visit(this); }
  
  
  public void childrenAccept(Visitor visitor) {
    // Visits only the direct children, not this list itself; null entries are skipped.
    for (int i=0;i < size();i++) {
      if (elementAt(i)!=null) {
        elementAt(i).accept(visitor);
      }
    }
  }
  
  public void init() {
    // Sets the inherited mEnforceWrite flag; the constructors run this after the Vector exists.
    this.mEnforceWrite = true;
  }
  
  public void traverseTopDown(Visitor visitor) {
    // Pre-order: the list is visited before its items, whereas traverseBottomUp visits the items
    // first and the list last.
    this.accept(visitor);
    
    for (int i=0;i < size();i++) {
      if (elementAt(i)!=null) {
        elementAt(i).traverseTopDown(visitor);
      }
    }
  }
  
  public void traverseBottomUp(Visitor visitor) {
    for (int i=0;i < size();i++) {
      if (elementAt(i)!=null) {
        elementAt(i).traverseBottomUp(visitor);
      }
    }
    
    accept(visitor);
  }
  
  public void computeChangeEvent(java.util.EventObject e) {
  }

  public AbstractionLevelHiding() {
    items = new Vector<>();
    this.init();
  }
  
  public AbstractionLevelHiding(AbstractionLevelItem anItem) {
    // Delegating to this() first guarantees the Vector exists before append touches it.
    this();
    append(anItem);
  }
  public boolean isDef() {
    // Falls die Liste leer ist zaehlt sie als definiert!
    for (int i=0;i < size();i++) {
      // Returns false at the first undefined item, so the result is true only when every item is
      // defined.
      if (!elementAt(i).isDef()) {
        return false;
      }
    }
    return true;
  }
   
   private AbstractionLevelItem getDummyForDescription() {
      // One template item is shared by all lists and created on first use; it supplies column
      // metadata only and is never added to any list.
      if(dummyForDescription==null) {
         dummyForDescription = new AbstractionLevelItem();
      }
      return dummyForDescription;
  }
  
  public jaldano.datamodel.InteractionData getNewElement() {
    AbstractionLevelItem data = new AbstractionLevelItem();
    append(data);
    return data;
  }

  private TableDescription tableDescription;
  public TableDescription getTableDescription() {
    if (tableDescription == null) {
      tableDescription = new TableDescription() {
        public int getColumnCount() {
          // Column count, names and classes come from the template, so they do not depend on any
          // row; a column class is the runtime class of the template's value.
          return getDummyForDescription().getTupelMetaDataInfo().size();
        }
        public Class getColumnClass(int column) {
          return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
        }
        public String getColumnName(int column) {
          return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
        }
        public Object getValueAt(int row, int column) {
          // A row past the end yields null, e.g. with 2 items row 2 returns null; negative rows
          // are not checked.
          if (row > size()-1) {
            return null;
          } else {
            return elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
          }
        }
      };
    }
    return tableDescription;
  }

  public String getMyGlobalSelector(InteractionData d) {
    // Joins the parent's selector for this list, a dot, and the item's selector: a parent
    // returning "A" and an item printing "x" give "A.x", and without a parent just "x".
    return ((getParent()!=null)?getParent().getMyGlobalSelector(this)+".":"")+getMySelector(d);
  }

  public String getMySelector(InteractionData d) {
    for  (int i=0,n=size();i<n;i++) {
      // Matches by identity, not equals; an item not in the list yields an empty selector.
      if ((elementAt(i))==d) {
        return elementAt(i).toString();
      }
    }
    return "";
  }

  // Gibt den Aktivierungszustand an alle Elemente weiter
  public void update(boolean active) {
    // Passes the activation state on to the items in list order.
    for (int i=0;i < size();i++) {
      elementAt(i).update(active);
    }
  }

  public void initActions() {
    if (getActions().size() > 0) {
      return;
    }
  }
}
