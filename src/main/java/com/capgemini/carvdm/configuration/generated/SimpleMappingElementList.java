/*
 * Holds an ordered list of SimpleMappingElement items and keeps each item's parent link and
 * listener registrations in step with its membership. Every add or remove notifies both the
 * table-model adapter and this list's own data listeners. Items enter through append or
 * insertElementAt, from XML, or by copying another list. Removal goes through removeElementAt,
 * which calls update(false) on the item before it leaves. The list writes itself as XML to a
 * string or a Writer and supports visitor traversal in either order. It describes its rows to a
 * table through a lazily built TableDescription, and it hands candidate and selector lookups up to
 * its parent.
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

public class SimpleMappingElementList extends ListInteractionData implements  ReferenceManager {
  private ReferenceManager parent;
  /**
   * Shared by all lists and only read for its tuple metadata to describe table columns, so it is
   * created once on first use and never added to any list.
   */
  private static com.capgemini.carvdm.configuration.generated.SimpleMappingElement dummyForDescription;
  private com.capgemini.carvdm.configuration.generated.SimpleMappingElement getDummyForDescription() {
    if(dummyForDescription == null) {
      dummyForDescription = new com.capgemini.carvdm.configuration.generated.SimpleMappingElement();
    }
    return dummyForDescription;
  }
    private jaldano.TableDescription tableDescription;
    
    /**
     * The copy list gets no parent of its own, but each new element does, because append sets its
     * parent to the copy.
     */
    public SimpleMappingElementList getCopy(){
      SimpleMappingElementList copy = new SimpleMappingElementList();
      for(int i=0;i<size();i++) {
        SimpleMappingElement e = new SimpleMappingElement();
        // Appending before setCopy means the element already has its parent and listeners when its
        // contents are filled in.
        copy.append(e);
        e.setCopy(elementAt(i));
      }
      return copy;
    }
    
    /**
     * Resizes this list in place to copy's length and then copies element by element, so surviving
     * element objects and their registrations are reused. For example, if this list has 5 items
     * and copy has 3, items 4 and 3 are removed, each with update(false) and events, and then
     * indices 0 to 2 are overwritten.
     */
    public void setCopy(SimpleMappingElementList copy){
      // Trimming from the end keeps the indices of the remaining elements unchanged.
      while(size() > copy.size()) {
        removeElementAt(size()-1);
      }
      
      for(int i=size(); i<copy.size(); i++) {
        SimpleMappingElement e = new SimpleMappingElement();
        append(e);
      }
      
      for(int i=0; i<copy.size(); i++) {
        elementAt(i).setCopy(copy.elementAt(i));
      }
      // One list-level event is fired after all elements are copied, on top of the per-element
      // events from any resizing.
      fireChangeEvent(new EventObject(this));
    }
    
  public void appendDefault(){
      append(new SimpleMappingElement());
  }
  
  public JPanel getForm(){
    return new SimpleMappingElementListPanel(this);
  }
    
  /**
   * Stops at the first element that reports the user; an empty list gives false.
   */
  public boolean hasUser(User user){
    for(int i=0;i<size();i++){
      if(elementAt(i).hasUser(user)){
        return true;
      }
    }
    return false;
  }
  
//Listenverwaltung;
  public SimpleMappingElementList append(SimpleMappingElement anItem) {
    if(anItem == null) return this;
    anItem.setParent(this);
    items.addElement(anItem);
    anItem.getDataListeners().append(this);
    anItem.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
    fireChangeEvent(new EventObject(anItem));
    return this;
  }

  // adds the item without setting its parent, registering listeners or firing events
  public SimpleMappingElementList sappend(SimpleMappingElement anItem) {
    // An item added this way will not report its changes to this list.
    if(anItem == null) return this;
    items.addElement(anItem);
    return this;
  }

  public Enumeration elements() {
    return items.elements();
  }
    public SimpleMappingElement elementAt(int index){
        return (SimpleMappingElement) items.elementAt(index);
    }
    
    /**
     * Does the same registration as append at a given index, but has no null check, so item must
     * not be null.
     */
    public void insertElementAt(SimpleMappingElement item, int index){
        item.setParent(this);
        items.insertElementAt(item, index);
        item.getDataListeners().append(this);
        item.getViewListeners().append(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(item));
        fireChangeEvent(new EventObject(item));
    }
    
    public void removeElementAt(int index){
        SimpleMappingElement toRemove = elementAt(index);
        // update(false) runs while the item is still in the list; its listeners are then detached,
        // so it no longer notifies this list or the table.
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
    public void remove(SimpleMappingElement toRemove){
        // Vector.indexOf finds the item by equals, so an equal but distinct object would be
        // removed in its place.
        int i = indexOf(toRemove);
        if (i < 0) return;
        toRemove.update(false);
        items.removeElementAt(i);
        toRemove.getDataListeners().remove(this);
        toRemove.getViewListeners().remove(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
        fireChangeEvent(new EventObject(toRemove));
    }
    
    /**
     * Arguments that are not SimpleMappingElement, including null, are ignored.
     */
    public void gremove(Object toRemove){
        if(toRemove instanceof SimpleMappingElement) {
            remove((SimpleMappingElement) toRemove);
        }
    }
    
    public void clear(){
        // Always removes index 0, so each item goes through removeElementAt's teardown and fires
        // its own pair of events.
        while(size() > 0){
            removeElementAt(0);
        }
    }
    
    public int size(){
        return items.size();
    }
    
    public boolean isEmpty(){
        return items.isEmpty();
    }
    /**
     * Calls item.equals on each entry, so item must be non-null whenever the list is not empty.
     */
    public boolean contains(SimpleMappingElement item){
        items.size();
        for(int i=0;i<size();i++){
            if(item.equals(items.elementAt(i))){
                return true;
            }
        }
        return false;
    }
    public int indexOf(SimpleMappingElement item){
        return items.indexOf(item);
    }
    
  public String toString() {
    // Gives, for example, "1 Element" for one item, and "0 Elemente" or "3 Elemente" otherwise.
    String ret = (size()==1)?" Element":" Elemente";
    return ""+size()+ret;
  }
    
  public Object getParentIDT() {
    return getParent();
  }
  /**
   * Existing items are kept and loaded ones are added after them. Each child element named
   * SimpleMappingElement, in any letter case, is appended before it loads, so it already has its
   * parent. Other element names are reported on standard output and skipped, and non-element nodes
   * such as whitespace text are ignored.
   */
  public void loadFromXML(Element e){
    NodeList children = e.getChildNodes();
    for(int i=0; i<children.getLength(); i++){
      Node child = children.item(i);
      if(child instanceof Element ) {
        String childName = child.getNodeName();
        Element childElement = (Element)child;
        if(childName.equalsIgnoreCase("SimpleMappingElement")) {
          SimpleMappingElement joe = new SimpleMappingElement();
          append(joe);
          joe.loadFromXML(childElement);
        } else {
          System.out.println("Falsch aufgerufen! Hierher sollte nur SimpleMappingElement kommen. Und was krieg ich? "+childName+"!");
        }
      }
    }
  }
  /**
   * Unlike loadFromXML, each element is filled before it is appended, and unexpected element names
   * are skipped silently.
   */
  public void importFromXML(Element e){
    NodeList children = e.getChildNodes();
    for(int i=0; i<children.getLength(); i++){
      Node child = children.item(i);
      if(child instanceof Element ) {
        String childName = child.getNodeName();
        Element childElement = (Element)child;
        if(childName.equalsIgnoreCase("SimpleMappingElement")) {
          SimpleMappingElement newElem = new SimpleMappingElement();
          newElem.importFromXML(childElement);
          append(newElem);
        }
      }
    }
  }
  public String toXML() {
    return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+
        toXML("", "SimpleMappingElementList");

  }
  /**
   * Each nesting level indents two spaces deeper. An empty list still yields an opening and a
   * closing tag, for example "<X>\n</X>\n".
   */
  public String toXML(String tab, String aufrufer) {
    String xml = tab+"<"+aufrufer+">\n";
    for(int x=0; x<size(); x++) {
      xml+= elementAt(x).toXML(tab+"  ", "SimpleMappingElement")+
        "";
    }
    return xml+tab+"</"+aufrufer+">\n";
  }
  /**
   * Unlike the string form, an empty list writes nothing at all. Indentation is two spaces per tab
   * level, so tabs=2 gives four spaces.
   */
  public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
            if(size() > 0) {
            for(int i=0; i<tabs; i++) writer.write("  ");
      writer.write("<"+elementName+">\n");
      for(int i=0; i<size(); i++) {
        elementAt(i).toXML(tabs+1, "SimpleMappingElement", writer);
      }
            for(int i=0; i<tabs; i++) writer.write("  ");
      writer.write("</"+elementName+">\n");
    }
  }
  public void toXML(int tabs, String elementName, Writer writer) throws java.io.IOException {
    toXMLStandard(tabs, elementName, writer);
  }
  
    /**
     * Nested items are indented two spaces deeper than tab.
     */
    public String toString(String tab) {
        StringBuffer buffer = new StringBuffer();
    
        buffer.append(tab); 
        buffer.append("SimpleMappingElementList (\n");
        items.size();
        for(int i=0;i<size();i++){
            buffer.append(((SimpleMappingElement)items.elementAt(i)).toString("  "+tab));
            buffer.append("\n");
        }
        buffer.append(tab); 
        buffer.append(") [SimpleMappingElementList]");
        return buffer.toString();
    }

  public ReferenceManager getParent () {
    return parent;
  }
  
  public void setParent (ReferenceManager parent) {
    this.parent = parent;
  }
  
  public void accept (Visitor visitor) {
    visitor.visit (this);
  }
  
    /**
     * Visits only the direct elements, not this list or deeper levels; null entries are skipped.
     */
    public void childrenAccept  (Visitor visitor){
        for(int i=0;i<size();i++){
            if(elementAt(i)!=null) {
                elementAt(i).accept(visitor);
            }
        }
    }
    
    /**
     * Pre-order: the list is visited before each element's subtree.
     */
    public void traverseTopDown (Visitor visitor){
        accept(visitor);
        for(int i=0;i<size();i++){
            if(elementAt(i)!=null) {
                elementAt(i).traverseTopDown(visitor);
            }
        }
    }
    
  /**
   * Post-order: every element's subtree is visited before the list itself.
   */
  public void traverseBottomUp(Visitor visitor) {
    for(int i=0; i < size(); i++){
      if(elementAt(i) != null) {
        elementAt(i).traverseBottomUp(visitor);
      }
    }
    accept(visitor);
    
  }
  public void computeChangeEvent (EventObject e) {
  }
  


/**
 * Konstruktoren
 */
  
  public SimpleMappingElementList () {
    // items is created before init() runs.
    items = new Vector<SimpleMappingElement>();
    init();
  }
  
  /**
   * A null anItem leaves the list empty, because append ignores null.
   */
  public SimpleMappingElementList (SimpleMappingElement anItem) {
    this();
    append(anItem);
  }
  
  /**
   * An empty list counts as defined; otherwise the result is false at the first undefined element.
   */
  public boolean isDef() {
    for(int i=0; i<size(); i++)
      if(!(elementAt(i).isDef())) return false;
    return true;
  }

  /**
   * Delegates to the parent, so a parent must be set before this is called.
   */
  public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
    return getParent().getRefSimpleCategoryCandidates();
  }
  
  public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
    return getParent().getRefBaseAttributeCandidates();
  }

  /**
   * The new element is already in the list, with its parent and listeners, when it is returned.
   */
  public InteractionData getNewElement() {
    SimpleMappingElement data = new SimpleMappingElement();
    append(data);
    return (InteractionData) data;
  }

  /**
   * Built once and cached. Columns come from the shared dummy's metadata, so every row uses a
   * default element's column layout. The column class is the runtime class of the dummy's current
   * value.
   */
  public TableDescription getTableDescription() {
    if(tableDescription == null) {
       tableDescription =  new TableDescription() {
            public int getColumnCount() {
              return getDummyForDescription().getTupelMetaDataInfo().size();
            }                    
            public Class getColumnClass(int column) {

              return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
            }                    
            public String getColumnName(int column) {
              return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
            }                    
            public Object getValueAt(int row, int column) {
              // Rows past the end give null instead of failing; with 2 items, row 2 returns null.
              if(row > (SimpleMappingElementList.this.size()-1)) {
                  return null;
              }              
              return SimpleMappingElementList.this.elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
            }                    
        };
    }
    return tableDescription;
  }

  /**
   * Joins the parent's selector for this list and the element's selector with a dot. For example,
   * parent "root" and element "x" give "root.x"; without a parent the result is just "x".
   */
  public String getMyGlobalSelector(InteractionData d) {
    return (getParent() != null ? getParent().getMyGlobalSelector(this)+"." : "")+getMySelector(d);
  }

  /**
   * Matches by identity and returns the element's toString; an element not in the list gives "".
   */
  public String getMySelector(InteractionData d) {
    for(int i=0; i<size(); i++) {
      if(elementAt(i) == d) return (elementAt(i).toString());
    }
    return "";
  }

  /**
   * Passes the flag to every element; removal paths use false.
   */
  public void update(boolean activ) {
    for(int i=0; i<size(); i++) {
      elementAt(i).update(activ);
    }
  }
     
  public void initActions() {
    if(getActions().size() > 0) return;
  }
}
