/*
 * Keeps an ordered list of SimpleCategory items and wires each added item to the list and to its
 * table model adapter as listeners. Both are sent change events whenever an item is added or
 * removed. Copying, XML loading and writing, and Visitor traversal all go through the elements in
 * list order. Table columns come from the metadata of one shared SimpleCategory, so headers exist
 * even for an empty list. Reference candidate lookups are handed on to the parent
 * ReferenceManager, which must be set before those calls; global selectors are prefixed by it when
 * present.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.TableDescription;
import jaldano.User;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.ListInteractionData;

import java.io.IOException;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * InteractionData Klasse.
 * 
 */


public class SimpleCategoryList extends ListInteractionData implements ReferenceManager
{
	/**
	 * Owner of this list, null until setParent is called; used for the candidate lookups and as
	 * the prefix source in getMyGlobalSelector.
	 */
	private ReferenceManager parent;
	/**
	 * Shared by all lists and only read for column metadata in getTableDescription; it is never
	 * added to a list.
	 */
	private static SimpleCategory dummyForDescription;
	private TableDescription tableDescription;

  /**
   * Each new element is appended first, so it already has the copy as parent and its listeners,
   * and only then takes its values from the element at the same index.
   */
  public SimpleCategoryList getCopy() {
    SimpleCategoryList copy = new SimpleCategoryList();
    for (int i = 0 ; i < size() ; i++) {
      SimpleCategory e = new SimpleCategory();      copy.append(e); 
      e.setCopy(elementAt(i));
    }
    return copy;
  }
  
  /**
   * Resizes this list to copy's size, dropping trailing items through removeElementAt and adding
   * blank ones through append, then copies values index by index so existing item objects and
   * listeners are reused; e.g. 5 items copied from 3 lose indices 4 and 3, while 2 items copied
   * from 3 gain one blank item first.
   */
  public void setCopy(SimpleCategoryList copy) {
    while (size() > copy.size()) removeElementAt(size() - 1);
    for (int i = size() ; i < copy.size() ; i++) { SimpleCategory e = new SimpleCategory(); append(e); } 
    for (int i = 0 ; i < copy.size() ; i++) { elementAt(i).setCopy(copy.elementAt(i)); }
    fireChangeEvent(new EventObject(this));
  }
  
  /**
   * Fuegt der Liste einen vorbelegten Standard-Eintrag bei.
   */

  public void appendDefault() {
    append(new SimpleCategory());
  }

  public javax.swing.JPanel getForm() {
    return new SimpleCategoryListPanel(this);
  }


  /**
   * Prueft, ob das Objekt von dem aktiven User erzeugt wurde, oder einen referenzierten Teil enthaelt,
   * der von einem anderen User erzeugt wurde (fremd ist)
   * zurueck.
   */
  public boolean hasUser(User user) {
    for (int i = 0 ; i < size() ; i++) {
      if (elementAt(i).hasUser(user)) return true;
    }
    return false;
  }


  /**
   * Full wiring: sets the parent, registers this list as data listener and the table model adapter
   * as view listener, then notifies the adapter before the list's own listeners; a null item is
   * ignored.
   */
  public SimpleCategoryList append(SimpleCategory anItem) {
    if (anItem == null) return this;
    anItem.setParent(this);
    items.addElement(anItem);
    anItem.getDataListeners().append(this);
    anItem.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
    fireChangeEvent(new EventObject(anItem));
    return this;
  }

  /**
   * Adds to the vector only, so the item gets no parent or listeners and no event is fired.
   */
  public SimpleCategoryList sappend(SimpleCategory anItem) {
    if (anItem == null) return this;
    items.addElement(anItem);
    return this;
  }

  public Enumeration elements() {
    return items.elements();
  }

  public SimpleCategory elementAt(int index) {
    return (SimpleCategory)(items.elementAt(index));
  }

  /**
   * Same wiring and events as append, at a position in the Vector's range 0 to size inclusive.
   */
  public void insertElementAt(SimpleCategory item, int index) {
    item.setParent(this);
    items.insertElementAt(item, index);
    item.getDataListeners().append(this);
    item.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(item));
    fireChangeEvent(new EventObject(item));
  }

  /**
   * The item gets update(false) before it leaves the list, then loses the two listeners that
   * append or insertElementAt added, and the same two events are fired.
   */
  public void removeElementAt(int index) {
    SimpleCategory toRemove = elementAt(index);
    toRemove.update(false);
    items.removeElementAt(index);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    fireChangeEvent(new EventObject(toRemove));
  }

  /**
   * Looks the item up with Vector.indexOf, which uses equals. An item not in the list is
   * ignored.
   */
  public void remove(SimpleCategory toRemove) {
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
   * Accepts any object; anything that is not a SimpleCategory is ignored.
   */
  public void gremove(Object toRemove) {
    if (toRemove instanceof SimpleCategory) {
      remove((SimpleCategory)toRemove);
    }
  }

  /**
   * Always removes at index 0, so each item goes through removeElementAt's unhooking and fires its
   * own events.
   */
  public void clear() {
    while (size() > 0) removeElementAt(0);
  }

  public int size() {
    return items.size();
  }

  public boolean isEmpty() {
    return items.isEmpty();
  }

  /**
   * Vergleich der Elemente mit "equals"
   */

  public boolean contains(SimpleCategory item) {
    int n = items.size();
    for (int i = 0 ; i < size() ; i++) {
      if (item.equals(items.elementAt(i))) return true;
    }
    return false;
  }

  public int indexOf(SimpleCategory item) {
    return items.indexOf(item);
  }

  /**
   * Format: [Anzahl] Elements, z.B. [12 Elemente]
   */
  public String toString() {
    String ret = (size() == 1) ? " Element" : " Elemente";
    return size() + ret;
  }


  public Object getParentIDT() {
    return getParent();
  }

  public void loadFromXML(Element e) {
    NodeList children = e.getChildNodes();
    Node child;
    // Walks direct children only; deeper levels are left to SimpleCategory.loadFromXML.
    for (int i = 0 ; i < children.getLength() ; i++) {
      child = children.item(i);
      // Text and comment nodes are skipped.
      if (child instanceof Element) {
        String childName = child.getNodeName();
        Element childElement = (Element)child;

    // The element is appended before it loads, so it already has its parent and listeners while
    // loading; any other element name is reported on standard output and skipped.
    if (childName.equalsIgnoreCase("SimpleCategory")) { SimpleCategory joe = new SimpleCategory(); append(joe); joe.loadFromXML(childElement); } else {
    System.out.println("Falsch aufgerufen! Hierher sollte nur SimpleCategory kommen. Und was krieg ich? " + childName + "!");
    }
  }

    }
  }

  public void importFromXML(org.w3c.dom.Element e) {
  NodeList children = e.getChildNodes();
  Node child;
  for (int i = 0 ; i < children.getLength() ; i++) {
    child = children.item(i);
    if (child instanceof Element) {
      String childName = child.getNodeName();
      Element childElement = (Element)child;

    // Unlike loadFromXML, the element is filled first and appended afterwards, and other element
    // names are dropped silently.
    if (childName.equalsIgnoreCase("SimpleCategory")) { SimpleCategory newElem = new SimpleCategory(); newElem.importFromXML(childElement); append(newElem); }
  }

  }
}
  /**
   * Whole-document form: an XML declaration in ISO-8859-1 followed by a SimpleCategoryList root
   * element.
   */
  public String toXML() {
    return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"
        + toXML("", "SimpleCategoryList");
  }

  /**
   * aufrufer becomes the tag name and each element is indented two spaces more than tab; an empty
   * list still yields an opening and a closing tag.
   */
  public String toXML(String tab, String aufrufer) {
    String xml = tab + "<" + aufrufer + ">\n";
    for(int x = 0; x < this.size(); x++) {  xml = xml + this.elementAt(x).toXML(tab + "  ", "SimpleCategory") + "";  }
    xml += tab + "</" + aufrufer + ">\n";
    return xml;
  }

    /**
     * Writes nothing at all for an empty list; indentation is two spaces per level, e.g. tabs 2
     * gives four spaces, and elements are written one level deeper.
     */
    public void toXMLStandard(int tabs, String elementName, java.io.Writer writer) throws IOException  {
      if (this.size() > 0) {
        for(int i = 0; i < tabs; i++) writer.write("  ");
        writer.write("<" + elementName + ">\n");

          for(int x = 0; x < this.size(); x++) {  this.elementAt(x).toXML(tabs + 1, "SimpleCategory", writer); }

        for(int i = 0; i < tabs; i++) writer.write("  ");
        writer.write("</" + elementName + ">\n");
      }
    }

    public void toXML(int tabs, String elementName, java.io.Writer writer) throws IOException  {
    toXMLStandard(tabs, elementName, writer);
    }

  /**
   * zu Testzwecken
   */

  public String toString(String tab) {
    StringBuffer buffer = new StringBuffer();
    buffer.append(tab);
    buffer.append("SimpleCategoryList (\n");
    int n = items.size();
    for (int i = 0 ; i < this.size() ; i++) {
      buffer.append(((SimpleCategory)items.elementAt(i)).toString("  " + tab));
      buffer.append("\n");
    }
    buffer.append(tab);
    buffer.append(") [" + "SimpleCategoryList" + "]");
    return buffer.toString();
  }

    public ReferenceManager getParent() {return parent;}


    public void setParent(ReferenceManager parent) {this.parent = parent;}


    public void accept(Visitor visitor) {
      visitor.visit(this);
    }


    /**
     * Visits only the direct elements, not this list or deeper levels; null entries are skipped.
     */
    public void childrenAccept(Visitor visitor) {
      for (int i = 0; i < size(); i++) {
        if (elementAt(i) != null) {
          elementAt(i).accept(visitor);
        }
      }
    }


    /**
     * Pre-order: this list is visited before each element's subtree.
     */
    public void traverseTopDown(Visitor visitor) {
      accept(visitor);
      for (int i = 0; i < size(); i++) {
        if (elementAt(i) != null) {
          elementAt(i).traverseTopDown(visitor);
        }
      }
    }


    /**
     * Post-order: element subtrees first, this list last.
     */
    public void traverseBottomUp(Visitor visitor) {
      for (int i = 0; i < size(); i++) {
        if (elementAt(i) != null) {
          elementAt(i).traverseBottomUp(visitor);
        }
      }
      accept(visitor);
    }

    @Override
    public void computeChangeEvent(EventObject e) { /* do nothing */ }

    public SimpleCategoryList() {
      items = new Vector<>();
      init();
    }

    /**
     * A null item leaves the list empty, since append ignores null.
     */
    public SimpleCategoryList(SimpleCategory anItem) {
      this();
      append(anItem);
    }

    /**
     * True only if every element is defined, so an empty list counts as defined.
     */
    @Override
    public boolean isDef() {
      for(int i = 0; i < size(); i++)
        if(!elementAt(i).isDef())
          return false;
      return true;
    }


    /**
     * The list holds no candidates itself; a parent is required, because getParent() is
     * dereferenced directly.
     */
    public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
      return getParent().getRefSimpleCategoryCandidates();
    }

    public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
      return getParent().getRefBaseAttributeCandidates();
    }


  private SimpleCategory getDummyForDescription() {
    if(dummyForDescription == null)
      dummyForDescription = new SimpleCategory();
    return dummyForDescription;
  }

  /**
   * @see jaldano.datamodel.ListInteractionData#getNewElement()
   */
  @Override
  public InteractionData getNewElement()
  {
    // Appended with full wiring before it is returned to the caller for filling.
    SimpleCategory data = new SimpleCategory();
    append(data);
    return data;
  }

  /**
   * @see jaldano.datamodel.ListInteractionData#getTableDescription()
   */
  @Override
  public TableDescription getTableDescription()
  {
    // Created once per list and cached; column count, class and name come from the shared dummy
    // element, while cell values come from the element in that row.
    if(tableDescription == null){
      tableDescription = new TableDescription(){
        @Override
        public int getColumnCount(){return getDummyForDescription().getTupelMetaDataInfo().size();}
        @Override
        public Class getColumnClass(int column){return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();}
        @Override
        public String getColumnName(int column){return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();}
        @Override
        public Object getValueAt(int row,int column)
        {
          // Rows past the end give null, e.g. row 3 of a 3-item list.
          if(row > size() - 1) return null;
         return elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
        }
      };
    }
    return tableDescription;
  }

  /* (non-Javadoc)
   * @see jaldano.datamodel.InteractionData#getMyGlobalSelector(jaldano.datamodel.InteractionData)
   */
  @Override
  public String getMyGlobalSelector(InteractionData d)
  {
    // Joins the parent's selector for this list and the element's own with a dot, e.g. P and X
    // give P.X; without a parent only X is returned.
    return (getParent() != null? getParent().getMyGlobalSelector(this)+".":"") + getMySelector(d);
  }
  /* (non-Javadoc)
   * @see jaldano.datamodel.InteractionData#getMySelector(jaldano.datamodel.InteractionData)
   */
  @Override
  public String getMySelector(InteractionData d)
  {
    // Matches by identity, not equals, and returns the element's toString; an object not in the
    // list gives an empty string.
    for(int i = 0; i < size(); i++)
      if(elementAt(i) == d)
        return elementAt(i).toString();
    return "";
  }

  @Override
  public void update(boolean activ)
  {
    // Forwards the flag to every element.
    for(int i = 0; i < size(); i++)
      elementAt(i).update(activ);
  }

  public void initActions() {
    if(getActions().size()>0)return;
    
  }

}
