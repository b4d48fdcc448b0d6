/*
 * Holds an ordered list of InputFileSpecificationFilter items in the inherited items vector. It
 * keeps each item's parent, data-listener and table-view-listener links in step with membership,
 * and fires a change event on the table adapter and then on the list after each add or remove.
 * Items enter through append, insertElementAt, the XML loaders, getNewElement or setCopy, and
 * leave through removeElementAt, remove or clear, which call update(false) on the item first. The
 * list writes itself to XML as a wrapper element around its items, exposes a TableDescription
 * whose columns come from one shared default item, and walks visitors through itself and its
 * items, while selector and candidate lookups go up to the parent ReferenceManager.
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

public class InputFileSpecificationFilterList extends ListInteractionData implements ReferenceManager {

  /**
   * Owner used for getParentIDT, selector prefixes and the candidate lookups; it stays null until
   * setParent is called.
   */
  private ReferenceManager parent;
  /**
   * Static, so every list instance shares one default item that only supplies column metadata for
   * the table.
   */
  private static InputFileSpecificationFilter dummyForDescription = null;

  
  /**
   * Builds a deep copy element by element; each new element is appended before setCopy so it
   * already has this list as parent and is registered as a listener while its content is copied.
   */
  public InputFileSpecificationFilterList getCopy() {
    InputFileSpecificationFilterList copy = new InputFileSpecificationFilterList();
    InputFileSpecificationFilter e;
    for (int i = 0; i < size(); i++){
      e = new InputFileSpecificationFilter();
      copy.append(e);
      e.setCopy(elementAt(i));
    }
    return copy;
  }

  /**
   * Resizes this list to the length of copy and then copies element by element; e.g. with 5 here
   * and 2 in copy, the last 3 are removed (each firing events) and elements 0 and 1 take copy's
   * content.
   */
  public void setCopy(InputFileSpecificationFilterList copy) {
    // remove surplus elements
    while (size() > copy.size())
      removeElementAt(size()-1);
    InputFileSpecificationFilter e;
    // add missing elements
    for (int i=size(); i < copy.size(); i++){
      e = new InputFileSpecificationFilter();
      append(e);
    }
    for (int i=0; i < copy.size(); i++)
      elementAt(i).setCopy(copy.elementAt(i));
    fireChangeEvent(new EventObject(this));
  }

  public void appendDefault() {
    append(new InputFileSpecificationFilter());
  }

  public JPanel getForm() {
    return new InputFileSpecificationFilterListPanel(this);
  }
  
  /**
   * True as soon as any element reports the user; an empty list gives false.
   */
  public boolean hasUser(User user) {
    for (int i=0;i<size();i++) {
      if (elementAt(i).hasUser(user))
        return true;
    }
    return false;
  }

  /*
   *  *** public interface of the generated class InputFileSpecificationFilterList ***
   */

  public InputFileSpecificationFilterList append(InputFileSpecificationFilter anItem) {
    // A null item is ignored, so chained calls and the one-item constructor stay harmless on null.
    if (anItem==null) return this;
    anItem.setParent(this);
    items.addElement(anItem);
    // Registers the list to hear the item's data changes and the table adapter to hear its view
    // changes; remove and removeElementAt undo both registrations.
    anItem.getDataListeners().append(this);
    anItem.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
    fireChangeEvent(new EventObject(anItem));
    return this;
  }

  /* silent version (no events fired) */
  public InputFileSpecificationFilterList sappend(InputFileSpecificationFilter anItem) {
    if (anItem==null) return this;
    items.addElement(anItem);
    return this;
  }

  public Enumeration elements() {
    return items.elements();
  }

  public InputFileSpecificationFilter elementAt(int index) {
    return (InputFileSpecificationFilter)items.elementAt(index);
  }

  /**
   * Does the same linking and event firing as append, but at a given position, which Vector
   * requires to be in 0..size().
   */
  public void insertElementAt(InputFileSpecificationFilter item, int index) {
    item.setParent(this);
    items.insertElementAt(item,index);
    item.getDataListeners().append(this);
    item.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(item));
    fireChangeEvent(new EventObject(item));
  }

    public void removeElementAt(int index) {
    InputFileSpecificationFilter toRemove = elementAt(index);
    toRemove.update(false);                        // Referenzen darauf loeschen 
    items.removeElementAt(index);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    fireChangeEvent(new EventObject(toRemove));
  }

  public void remove(InputFileSpecificationFilter toRemove) {
    // An item not in the list is ignored.
    int i = indexOf(toRemove);
    if (i < 0) return;
    toRemove.update(false);                        // Referenzen darauf loeschen 
    items.removeElementAt(i);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    fireChangeEvent(new EventObject(toRemove));
  }

  /**
   * Accepts any object; anything that is not an InputFileSpecificationFilter is silently ignored.
   */
  public void gremove(Object toRemove) {
    if (toRemove instanceof InputFileSpecificationFilter)
      remove((InputFileSpecificationFilter)toRemove);
  }

  /**
   * Removes from the front one at a time, so each element gets update(false), loses its listeners
   * and fires its own pair of events.
   */
  public void clear() {
    while(size()>0) removeElementAt(0);
  }

  public int size() {
    return items.size();
  }

  public boolean isEmpty() {
    return items.isEmpty();
  }

  /**
   * Matches by equals rather than identity, like indexOf, which uses Vector's equals-based search.
   */
  public boolean contains(InputFileSpecificationFilter item) {
    int s = items.size();
    for (int i = 0; i < size(); i++) {
      if (item.equals((InputFileSpecificationFilter)items.elementAt(i)))
        return true;
    }
    return false;
  }

  public int indexOf(InputFileSpecificationFilter item) {
    return items.indexOf(item);
  }

  public String toString() {
    // One element gives "1 Element"; any other count, including 0, uses the plural, e.g. "3
    // Elemente".
    String ret = (size() == 1) ? " Element" : " Elemente";
    return size() + ret;
  }

  public Object getParentIDT() {
    return (Object)getParent();
  }


  /*
   *  *** persistency handling ***
   */

  public void loadFromXML(Element e) {
    // Each child element is appended before its content is loaded, so it already has its parent
    // and listeners while loading; other element names are only reported on standard output.
    NodeList children = e.getChildNodes();
    for (int i=0; i < children.getLength(); i++) {
      Node child = children.item(i);
      if (child instanceof Element) {
        String childName =  child.getNodeName();
        Element childElement = (Element)child;
        if (childName.equalsIgnoreCase("InputFileSpecificationFilter")) {
          InputFileSpecificationFilter joe = new InputFileSpecificationFilter();
          append(joe);
          joe.loadFromXML(childElement);
        }
        else System.out.println("Falsch aufgerufen! Hierher sollte nur InputFileSpecificationFilter kommen. Und was krieg ich? " + childName + "!");
      }
    }
  }

  /**
   * Unlike loadFromXML, each child is filled before append, and child elements with other names
   * are skipped without output.
   */
  public void importFromXML(Element e) {
    /* for each child element carrying a date the appropriate data model class 
     * has to be instantiated and inserted in the list 
     */
    NodeList children = e.getChildNodes();
    for (int i=0; i < children.getLength(); i++) {
      Node child = children.item(i);
      if (child instanceof Element) {
        String childName =  child.getNodeName();
        Element childElement = (Element)child;
        if (childName.equalsIgnoreCase("InputFileSpecificationFilter")) {
          InputFileSpecificationFilter newElem = new InputFileSpecificationFilter();
          newElem.importFromXML(childElement);
          append(newElem);
        }
      }
    }
  }

  public String toXML() {
    // Prefixes an ISO-8859-1 XML declaration and uses the fixed root name
    // InputFileSpecificationFilterList.
    String xml = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"  + toXML("","InputFileSpecificationFilterList");
    return xml;
  }

  public String toXML(String tab, String aufrufer) {
    String xml = tab + "<" + aufrufer + ">\n";
    // Each item is written as an InputFileSpecificationFilter element indented two spaces deeper
    // than the wrapper.
    for (int x=0; x < size(); x++) xml+=elementAt(x).toXML(tab + "  ","InputFileSpecificationFilter")+"";
    xml += tab+"</" + aufrufer + ">\n";
    return xml;
  }

  public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
    // An empty list writes nothing at all, not even an empty wrapper element, unlike the
    // String-based toXML.
    if (size() <= 0) return;
    // Each tab level is two spaces, so tabs = 2 indents the opening tag by four spaces and items
    // by six.
    for (int i = 0; i < tabs; i++)
      writer.write("  ");
    writer.write("<" + elementName + ">\n");
    for (int i = 0; i < size(); i++)
      elementAt(i).toXML(tabs+1, "InputFileSpecificationFilter", writer);
    for (int i = 0; i < tabs; i++)
      writer.write("  ");
    writer.write("</" + elementName + ">\n");
  }

  public void toXML(int tabs, String elementName, Writer writer) throws IOException {
    toXMLStandard(tabs, elementName, writer);
  }

  public String toString(String tab) {
    StringBuffer buffer = new StringBuffer();
    buffer.append(tab); buffer.append("InputFileSpecificationFilterList ("); buffer.append("\n");
    int s = items.size();
    for (int i = 0; i < size(); i++) {
      buffer.append(((InputFileSpecificationFilter)items.elementAt(i)).toString("  "+tab));
        buffer.append("\n");

    }
    buffer.append(tab); buffer.append(") [" + "InputFileSpecificationFilterList" + "]");
    return buffer.toString();
  }

  /*
   *  *** Methods inherited from the interface ReferenceManager ***
   */

  public ReferenceManager getParent() {
    return parent;
  }

  public void setParent(ReferenceManager parent) {
    this.parent = parent;
  }

  /*
   *  *** visitor traversal ***
   */

  public void accept(Visitor visitor) {
    visitor.visit(this);
  }
  /**
   * Visits only the direct elements, skipping null slots, without visiting the list itself.
   */
  public void childrenAccept(Visitor visitor) {
    for (int i = 0; i < size(); i++) {
      if (elementAt(i) != null)
        elementAt(i).accept(visitor);
    }
  }
  /**
   * Pre-order: the list is visited before each element's subtree; traverseBottomUp below reverses
   * this.
   */
  public void traverseTopDown(Visitor visitor) {
    accept(visitor);
    for (int i = 0; i < size(); i++) {
      if (elementAt(i) != null)
        elementAt(i).traverseTopDown(visitor);
    }
  }
  public void traverseBottomUp(Visitor visitor) {
    for (int i = 0; i < size(); i++) {
      if (elementAt(i) != null)
        elementAt(i).traverseBottomUp(visitor);
    }
    accept(visitor);
  }

  /**  
   *  *** hook for application events ***
   */

  public void computeChangeEvent(EventObject e) {
  }

  /**
   *  *** constructors ***
   */

  public InputFileSpecificationFilterList() {
    items = new Vector();
    init();
  }

  /**
   * Delegates to the no-argument constructor first, so items exists before append; a null argument
   * leaves the list empty.
   */
  public InputFileSpecificationFilterList(InputFileSpecificationFilter anItem) {
    this();
    append(anItem);
  }

  /**
   * True only when every element is defined; an empty list counts as defined.
   */
  public boolean isDef() {
    for (int i = 0; i < size(); i++) {
      if (!elementAt(i).isDef())
        return false;
    }
    return true;
  }

  /**
   * Both candidate lookups delegate straight to the parent, so they need setParent to have been
   * called.
   */
  public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates(){
    return getParent().getRefSimpleCategoryCandidates();
  }

  public RefBaseAttributeCandidates getRefBaseAttributeCandidates(){
    return getParent().getRefBaseAttributeCandidates();
  }


  private InputFileSpecificationFilter getDummyForDescription(){
    if(dummyForDescription == null){
      dummyForDescription = new InputFileSpecificationFilter();
    }
    return dummyForDescription;
  }


  /**
   * Creates a default element, appends it with full event firing and returns it for editing.
   */
  public InteractionData getNewElement(){
    InputFileSpecificationFilter data = new InputFileSpecificationFilter();
    append(data);
    return data;
  }

    private TableDescription tableDescription;

    public TableDescription getTableDescription(){
    if(tableDescription == null){
      // Built once per list; column count, names and classes come from the shared default item,
      // while cell values come from the real rows.
      tableDescription = new TableDescription(){
        public int getColumnCount(){
          return getDummyForDescription().getTupelMetaDataInfo().size();
        }
        public Class getColumnClass(int column){
          // The column class is the runtime class of the default item's value, not a declared
          // type.
          return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
        }
        public String getColumnName(int column){
          return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
        }
        public Object getValueAt(int row, int column){
          // Rows past the end return null instead of failing, e.g. row 3 in a 3-element list.
          if(row > size()-1){
            return null;
          }
          return elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
        }
      };
    }
    return tableDescription;
  }  

  /**
   * Joins the parent's selector for this list and the element's selector with a dot; without a
   * parent only the element's selector is returned.
   */
  public String getMyGlobalSelector(InteractionData d) {
    return ((getParent()!=null) ? getParent().getMyGlobalSelector((InteractionData)this)+"." : "")
           + getMySelector(d);
  }

  public String getMySelector(InteractionData d) {
    // Matches by identity and returns the element's toString; an object not in the list yields "".
    for (int i=0; i < size();i++)
      if (elementAt(i)==d) return elementAt(i).toString();
    return "";
  }

  /**
   * Passes the flag on to each element in list order.
   */
  public void update(boolean activ) {
    for (int i=0;i < size();i++)
      elementAt(i).update(activ);
  }

  
  /**
   * Returns early when actions already exist; the list itself adds none.
   */
  public void initActions() {
    if (getActions().size() > 0) return;
  }

}
