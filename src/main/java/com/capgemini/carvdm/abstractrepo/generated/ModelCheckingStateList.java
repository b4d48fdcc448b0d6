/*
 * Holds an ordered list of ModelCheckingState items and keeps each item linked to the list through
 * its parent reference, data listeners and the table model adapter's view listeners. Appending,
 * inserting and removing fire one event on the adapter and then one on the list. The list loads
 * from and writes to XML, copies itself element by element, and supports visitor traversal. A
 * TableDescription takes its columns from a shared, lazily built dummy element, so columns exist
 * even when the list is empty.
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

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ModelCheckingStateList extends ListInteractionData implements ReferenceManager {
  /**
   * Used by getMyGlobalSelector to build the dotted path; it stays null for a top-level list.
   */
  private ReferenceManager parent;
  /**
   * Each new element is appended before setCopy runs, so it already has this list as parent when
   * its values are copied.
   */
  public ModelCheckingStateList getCopy() {    ModelCheckingStateList copy=new ModelCheckingStateList();    ModelCheckingState e;    for(int i=0;i<size();i++) {      e=new ModelCheckingState();      copy.append(e);      e.setCopy(elementAt(i));    }    return copy;  }
  /**
   * Reuses existing elements. For example, with 5 here and 3 in copy, the last two are removed and
   * the first three are overwritten. Only one change event fires, at the end.
   */
  public void setCopy(ModelCheckingStateList copy) {    while(size()>copy.size()) {      removeElementAt(size()-1);    }    for(int i=size();i<copy.size();i++) {      append(new ModelCheckingState ());    }    for(int i=0;i<copy.size();i++) {      elementAt(i).setCopy(copy.elementAt(i));    }    fireChangeEvent(new EventObject(this));  }
  public void appendDefault() {    append(new ModelCheckingState ());  }
  public JPanel getForm() {    return new ModelCheckingStateListPanel(this);  }
  
  /**
   * An empty list yields false.
   */
  public boolean hasUser(User user) {    for(int i=0;i<size();i++) {      if(elementAt(i).hasUser(user)) {        return true;      }    }    return false;  }
  
  /**
   * A null item is ignored. Otherwise this list becomes the item's parent and data listener, and
   * the adapter becomes its view listener.
   */
  public ModelCheckingStateList append(ModelCheckingState anItem) {    if(anItem==null) {      return this;    }    anItem.setParent(this);    items.addElement(anItem);    anItem.getDataListeners().append(this);    anItem.getViewListeners().append(getTableModelAdapter());    getTableModelAdapter().fireChangeEvent(new EventObject(anItem));    fireChangeEvent(new EventObject(anItem));    return this;  }
  /**
   * Adds the item with no parent, listener wiring or events, so later changes to it do not reach
   * this list or the table.
   */
  public ModelCheckingStateList sappend(ModelCheckingState anItem) {    if(anItem==null) {      return this;    }    items.addElement(anItem);    return this;  }
  public Enumeration elements() {    return items.elements();  }
  
  public ModelCheckingState elementAt(int index) {    return (ModelCheckingState)items.elementAt(index);  }
  
  /**
   * Wires the item like append at the given position, but has no null check.
   */
  public void insertElementAt(ModelCheckingState item, int index) {    item.setParent(this);    items.insertElementAt(item, index);    item.getDataListeners().append(this);    item.getViewListeners().append(getTableModelAdapter());    getTableModelAdapter().fireChangeEvent(new EventObject(item));    fireChangeEvent(new EventObject(item));  }
  /**
   * The item is told update(false) before it leaves, and its listeners are unregistered so it no
   * longer notifies this list or the table.
   */
  public void removeElementAt(int index) {    ModelCheckingState toRemove=elementAt(index);    toRemove.update(false);    items.removeElementAt(index);    toRemove.getDataListeners().remove(this);    toRemove.getViewListeners().remove(getTableModelAdapter());    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));    fireChangeEvent(new EventObject(toRemove));  }
  /**
   * An item not in the list is ignored.
   */
  public void remove(ModelCheckingState toRemove) {    int i=indexOf(toRemove);    if (i<0) return;    toRemove.update(false);    items.removeElementAt(i);    toRemove.getDataListeners().remove(this);    toRemove.getViewListeners().remove(getTableModelAdapter());    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));    fireChangeEvent(new EventObject(toRemove));  }
  /**
   * Any object that is not a ModelCheckingState is ignored.
   */
  public void gremove(Object toRemove) {    if(toRemove instanceof ModelCheckingState) {      remove((ModelCheckingState)toRemove);    }  }
  /**
   * Removes from the front one at a time, so every element goes through listener cleanup and fires
   * its own events.
   */
  public void clear() {    while(size()>0) removeElementAt(0);  }
  public int size() {    return items.size();  }
  public boolean isEmpty() {    return items.isEmpty();  }
  /**
   * Calls equals on the argument, so a null item throws a NullPointerException unless the list is
   * empty.
   */
  public boolean contains(ModelCheckingState item) {    items.size();    for(int i=0;i<size();i++) {      if(item.equals(items.elementAt(i))) {        return true;      }    }    return false;  }
  public int indexOf(ModelCheckingState item) {    return items.indexOf(item);  }
  /**
   * Gives "1 Element"; every other size, including 0, uses the plural.
   */
  public String toString() {    String ret=size()==1?" Element":" Elemente";    return size()+ret;  }
  
  public Object getParentIDT() {    return getParent();  }
  
  /**
   * The element is appended before it loads, so it has its parent while loading. Text nodes are
   * skipped, and any other element name is printed to standard output.
   */
  public void loadFromXML(Element e) {    NodeList children=e.getChildNodes();    for(int i=0;i<children.getLength();i++) {      final Node child = children.item(i);      if(child instanceof Element) {        String childName=child.getNodeName();        Element childElement=(Element)child;        if(childName.equalsIgnoreCase("ModelCheckingState")) {          ModelCheckingState joe=new ModelCheckingState ();          append(joe);          joe.loadFromXML(childElement);        } else {          System.out.println("Falsch aufgerufen! Hierher sollte nur ModelCheckingState kommen. Und was krieg ich? "+childName+"!");        }      }    }  }
  /**
   * Unlike loadFromXML, the element loads before it is appended, and other element names are
   * dropped silently.
   */
  public void importFromXML(Element e) {    NodeList children=e.getChildNodes();    for(int i=0;i<children.getLength();i++) {      final Node child = children.item(i);      if(child instanceof Element) {        String childName=child.getNodeName();        Element childElement=(Element)child;        if(childName.equalsIgnoreCase("ModelCheckingState")) {          ModelCheckingState newElem = new ModelCheckingState ();          newElem.importFromXML(childElement);          append(newElem);        }      }    }  }
  public String toXML() {    return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+toXML("","ModelCheckingStateList");  }
  /**
   * Each nesting level adds two spaces. An empty list still produces an opening and a closing tag.
   */
  public String toXML(String tab, String aufrufer) {    String xml=tab+"<"+aufrufer+">\n";    for(int x=0;x<size();x++) {      xml+=elementAt(x).toXML(tab+"  ","ModelCheckingState") + "";    }    return xml+tab+"</"+aufrufer+">\n";  }
  
  /**
   * An empty list writes nothing at all, not even the enclosing tags.
   */
  public void toXMLStandard(int tabs, String elementName, Writer writer)    throws IOException {    if(size()>0) {      for (int i=0; i<tabs; i++) writer.write("  ");      writer.write("<"+elementName+">\n");      for(int i=0;i<size();i++) {        elementAt(i).toXML(tabs+1,"ModelCheckingState", writer);      }      for (int i=0; i<tabs; i++) writer.write("  ");      writer.write("</"+elementName+">\n");    }  }
  
  public void toXML(int tabs, String elementName, Writer writer)    throws IOException {    toXMLStandard(tabs,elementName,writer);  }
  
  
  public String toString(String tab) {    StringBuffer buffer=new StringBuffer();    buffer.append(tab);    buffer.append("ModelCheckingStateList (\n");    items.size();    for (int i=0;i<size();i++) {      buffer.append(((ModelCheckingState)items.elementAt(i)).toString("  "+tab));      buffer.append("\n");    }    buffer.append(tab);    buffer.append(") [ModelCheckingStateList]");    return buffer.toString();  }
  
  public ReferenceManager getParent() {   return parent;   }
  public void setParent(ReferenceManager parent) { this.parent = parent;   }
  public void update(boolean activ) {    for (int i=0;i<size();i++) {      elementAt(i).update(activ);    }  }
  public void accept(Visitor visitor){    visitor.visit(this);  }
  /**
   * Visits the elements only, not this list, and skips null entries.
   */
  public void childrenAccept(Visitor visitor){    for(int i=0; i<size(); i++) {     // visit elements
      if(elementAt(i)!=null) elementAt(i).accept(visitor);    }  }
  /**
   * Visits this list first, then each element's subtree.
   */
  public void traverseTopDown(Visitor visitor){    this.accept(visitor);    for(int i=0; i<size(); i++) {     // visit elements
      if(elementAt(i)!=null) elementAt(i).traverseTopDown(visitor);    }  }
  /**
   * Visits the element subtrees first and this list last.
   */
  public void traverseBottomUp(Visitor visitor) {    for(int i=0; i<size(); i++) {     // visit elements
      if(elementAt(i)!=null) elementAt(i).traverseBottomUp(visitor);    }    this.accept(visitor);  }
  public void computeChangeEvent(EventObject e) {  }
  // default constructor
  public ModelCheckingStateList() {    // Container - Konstruktor
    // The items vector must exist before init and any append runs.
    items=new Vector<ModelCheckingState>();    
    
    this.init();    
  }
  public ModelCheckingStateList(ModelCheckingState anItem) {    this();    append(anItem);  }
  /**
   * An empty list counts as defined.
   */
  public boolean isDef() {    for(int i=0;i<size();i++) {      if(!elementAt(i).isDef()) {        return false;      }    }
    return true;  }
  
  private static ModelCheckingState dummyForDescription;
  /**
   * Shared by all lists and created on first use; it supplies column metadata only, never row
   * values.
   */
  private ModelCheckingState getDummyForDescription() {    if(dummyForDescription==null) {      dummyForDescription=new ModelCheckingState();    }    return dummyForDescription;  }
  public InteractionData getNewElement() {    ModelCheckingState data=new ModelCheckingState();    append(data);    return data;  }
  
  private TableDescription tableDescription;
  /**
   * Asking for a row past the end returns null rather than throwing, so a table can ask for rows
   * the list no longer has.
   */
  public TableDescription getTableDescription() {    if(tableDescription==null) {      tableDescription=new TableDescription() {        public int getColumnCount() { return getDummyForDescription().getTupelMetaDataInfo().size(); }        public Class getColumnClass( int column) { return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass(); }        public String getColumnName( int column) { return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector(); }        public Object getValueAt( int row, int column) {          if(row>ModelCheckingStateList.this.size()-1) return null;          return ModelCheckingStateList.this.elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();        }      };    }    return tableDescription;  }
  
  /**
   * For example, if the parent returns "root" and the element's toString is "s1", the result is
   * "root.s1". Without a parent, only "s1" is returned.
   */
  public String getMyGlobalSelector(InteractionData d) {    return (getParent()!=null?getParent().getMyGlobalSelector(this)+".":"")+getMySelector(d);  }
  /**
   * Matches by identity, not equals, and returns an empty string for an item not in the list.
   */
  public String getMySelector(InteractionData d) {    for(int i=0;i<size();i++) {      if(elementAt(i)==d) {        return elementAt(i).toString();      }    }    return "";  }
  public void initActions() {    if(getActions().size()>0) return;
  }
  
}
