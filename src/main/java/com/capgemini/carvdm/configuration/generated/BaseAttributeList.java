/*
 * Holds an ordered list of BaseAttribute items in the inherited items vector and keeps each item
 * wired to it. append and insertElementAt set the item's parent to this list, register the list as
 * data listener and the table model adapter as view listener, and fire change events on both;
 * removal undoes the listeners and fires again. Copying, XML reading and writing, visitor
 * traversal, definedness and update calls walk the items in order. getTableDescription exposes the
 * items as table rows, taking the column layout from one shared dummy BaseAttribute. Candidate
 * lookups and global selectors pass up to the parent ReferenceManager.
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

public class BaseAttributeList extends ListInteractionData implements ReferenceManager {
  /*-----------------------------------------------------------------------------------------------------*/
  /* Attribute                                                                                           */
  /*-----------------------------------------------------------------------------------------------------*/
  private ReferenceManager parent;
  /**
   * Shared by all lists and created on first use; it only supplies column metadata to the table
   * description and is not added to any list.
   */
  private static BaseAttribute dummyForDescription;
  private TableDescription tableDescription;

  /*-----------------------------------------------------------------------------------------------------*/
  /* CopyPaste                                                                                           */
  /*-----------------------------------------------------------------------------------------------------*/
  public BaseAttributeList getCopy() {
    // Each fresh element is appended before setCopy, so it already has this copy as parent;
    // setCopy then gives it the source element's ID and Name.
    BaseAttributeList copy = new BaseAttributeList();
    for (int i = 0; i < this.size(); i++) {
      BaseAttribute e = new BaseAttribute();
      copy.append(e);
      e.setCopy(this.elementAt(i));
    }
    return copy;
  }

  public void setCopy(BaseAttributeList copy) {
    // Resizes to match the source: surplus items are removed from the end through removeElementAt,
    // so they are deactivated and unhooked, and missing ones are appended fresh. Example: copying
    // a 3-item list into a 5-item list removes indices 4 and 3, then overwrites all three in
    // place.
    while (this.size() > copy.size())
      this.removeElementAt(this.size() - 1);

    for (int i = this.size(); i < copy.size(); i++) {
      BaseAttribute e = new BaseAttribute();
      this.append(e);
    }
    for (int i = 0; i < copy.size(); i++) {
      this.elementAt(i).setCopy(copy.elementAt(i));
    }
    fireChangeEvent(new EventObject(this));
  }

  public void appendDefault() {
    this.append(new BaseAttribute());
  }

  public JPanel getForm() {
    return new BaseAttributeListPanel(this);
  }

  public boolean hasUser(User user) {
    for (int i = 0; i < this.size(); i++)
      if (this.elementAt(i).hasUser(user)) return true;
    return false;
  }

  /*-----------------------------------------------------------------------------------------------------*/
  /* get-/set- methods for association                                                                   */
  /*-----------------------------------------------------------------------------------------------------*/
  public BaseAttributeList append(BaseAttribute anItem) {
    // Null is ignored. The parent is set before the item is stored, and both listeners are hooked
    // before the events fire, so views see the new row.
    if (anItem == null) return this;
    anItem.setParent(this);
    items.addElement(anItem);
    anItem.getDataListeners().append(this);
    anItem.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
    fireChangeEvent(new EventObject(anItem));
    return this;
  }

  public BaseAttributeList sappend(BaseAttribute anItem) {
    // Adds to the vector only: no parent, no listeners and no change events, unlike append.
    if (anItem == null) return this;
    items.addElement(anItem);
    return this;
  }

  public Enumeration elements() {
    return items.elements();
  }

  public BaseAttribute elementAt(int index) {
    return (BaseAttribute) items.elementAt(index);
  }

  public void insertElementAt(BaseAttribute item, int index) {
    // Same wiring as append but at the given position and without the null check; the index must
    // lie within 0 to size or Vector throws.
    item.setParent(this);
    items.insertElementAt(item, index);
    item.getDataListeners().append(this);
    item.getViewListeners().append((getTableModelAdapter()));
    getTableModelAdapter().fireChangeEvent(new EventObject(item));
    fireChangeEvent(new EventObject(item));
  }

  public void removeElementAt(int index) {
    BaseAttribute toRemove = elementAt(index);
    // The item is deactivated with update(false) before it leaves the vector and its listeners are
    // removed; then both the table adapter and the list report the change.
    toRemove.update(false);
    items.removeElementAt(index);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    fireChangeEvent(new EventObject(toRemove));
  }

  public void remove(BaseAttribute toRemove) {
    // Looks the item up with Vector.indexOf, which compares with equals; an item not in the list
    // is ignored silently.
    int i = this.indexOf(toRemove);
    if (i < 0) return;
    toRemove.update(false);
    items.removeElementAt(i);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    fireChangeEvent(new EventObject(toRemove));
  }

  public void gremove(Object toRemove) {
    if (toRemove instanceof BaseAttribute)
      this.remove((BaseAttribute) toRemove);
  }

  /**
   * Removes from the front one at a time, so every item goes through removeElementAt and fires its
   * own events; an empty list does nothing.
   */
  public void clear() {
    while (this.size() > 0) removeElementAt(0);
  }

  public int size() {
    return items.size();
  }

  public boolean isEmpty() {
    return items.isEmpty();
  }

  public boolean contains(BaseAttribute item) {
    int anz = items.size();
    for (int i = 0; i < this.size(); i++) {
      // equals is called on the given item, so it must not be null once the list has elements.
      if (item.equals(items.elementAt(i)))
        return true;
    }
    return false;
  }

  public int indexOf(BaseAttribute item) {
    return items.indexOf(item);
  }


  /*-----------------------------------------------------------------------------------------------------*/
  /* String Generierung                                                                                  */
  /*-----------------------------------------------------------------------------------------------------*/
  public String toString() {
    // Gives a count with German singular or plural, for example "1 Element" or "3 Elemente".
    String ret = (this.size() == 1) ? " Element" : " Elemente";
    return Integer.toString(this.size()) + ret;
  }

  public Object getParentIDT() { return getParent(); }

  public void loadFromXML(Element e) {
    NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      org.w3c.dom.Node child = children.item(i);
      if (child instanceof Element) {
        String childName = child.getNodeName();
        Element childElement = (Element) child;
        // Each matching child is appended before it is loaded, so the new element already has this
        // list as parent while reading; other element names are reported on standard output and
        // skipped.
        if (childName.equalsIgnoreCase("BaseAttribute")) {
          BaseAttribute joe = new BaseAttribute();
          this.append(joe);
          joe.loadFromXML(childElement);
        } else {
          System.out.println ("Falsch aufgerufen! Hierher sollte nur BaseAttribute kommen. Und was krieg ich? " + childName + "!");
        }
      }
    }

  }

  public void importFromXML(Element e) {
    NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      org.w3c.dom.Node child = children.item(i);
      if (child instanceof Element) {
        String childName = child.getNodeName();
        Element childElement = (Element) child;
        // Here the element is imported first and appended afterwards, and children with other
        // names are skipped without output.
        if (childName.equalsIgnoreCase("BaseAttribute")) {
          BaseAttribute newElem = new BaseAttribute();
          newElem.importFromXML(childElement);
          this.append(newElem);
        }
      }
    }

  }

  public String toXML() {
    // Prefixes an XML declaration to the string form produced by the two-argument toXML, with
    // BaseAttributeList as the root tag.
    String xml = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" + toXML("", "BaseAttributeList");
    return xml;
  }

  public String toXML(String tab, String aufrufer) {
    String xml = tab + "<" + aufrufer + ">\n";
    for (int x = 0; x < this.size(); x++) {
      xml += this.elementAt(x).toXML(tab + "  ", "BaseAttribute") + "";

    }
    xml = xml + tab + "</" + aufrufer + ">\n";
    return xml;
  }

  public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {

    // An empty list writes nothing at all, not even an empty element; otherwise each item is
    // written one level deeper under the tag BaseAttribute.
    if (this.size() > 0) {
      for (int x = 0; x < tabs; x++) writer.write("  ");
      writer.write("<" + elementName + ">\n");
      for (int x = 0; x < this.size(); x++) {
        this.elementAt(x).toXML(tabs + 1, "BaseAttribute", writer);
      }
      for (int x = 0; x < tabs; x++) writer.write("  ");
      writer.write("</" + elementName + ">\n");
    }
  }

  public void toXML(int tabs, String elementName, Writer writer) throws IOException {
    this.toXMLStandard(tabs, elementName, writer);
  }
  
  public String toString(String tab) {
    StringBuffer buffer = new StringBuffer();
    buffer.append(tab);
    buffer.append("BaseAttributeList (\n");
    int anz = items.size();
    for (int i = 0; i < this.size(); i++) {
      buffer.append(((BaseAttribute) items.elementAt(i)).toString("  " + tab));
      buffer.append("\n");
    }
    buffer.append(tab);
    buffer.append(") [BaseAttributeList]");
    return buffer.toString();
  }

  public ReferenceManager getParent() {
    return parent;
  }

  public void setParent(ReferenceManager parent) {
    this.parent = parent;
  }

  /*-----------------------------------------------------------------------------------------------------*/
  /* Traversierungs-Methoden                                                                             */
  /*-----------------------------------------------------------------------------------------------------*/

  public void accept(Visitor visitor) {
    visitor.visit(this);
  }

  public void childrenAccept(Visitor visitor) {
    // Visits only the direct items, skipping null slots, without descending further.
    for (int i = 0; i < this.size(); i++) {
      if (this.elementAt(i) != null) this.elementAt(i).accept(visitor);
    }
  }

  public void traverseTopDown(Visitor visitor) {
    // Top-down visits the list before its items; traverseBottomUp below reverses this and visits
    // the items first.
    this.accept(visitor);
    for (int i = 0; i < this.size(); i++) {
      if (this.elementAt(i) != null) this.elementAt(i).traverseTopDown(visitor);
    }
  }

  public void traverseBottomUp(Visitor visitor) {
    for (int i = 0; i < this.size(); i++) {
      if (this.elementAt(i) != null) this.elementAt(i).traverseBottomUp(visitor);
    }
    this.accept(visitor);
  }

  public void computeChangeEvent(EventObject e) {}

  public BaseAttributeList() {
    // The vector must exist before init runs and before any append.
    items = new Vector<>();
    init();
  }

  public BaseAttributeList(BaseAttribute anItem) {
    // Going through append gives the item its parent and listeners; a null item leaves the list
    // empty.
    this();
    this.append(anItem);
  }

  public boolean isDef() {
    // An empty list counts as defined; otherwise every item must be defined.
    for (int i = 0; i < this.size(); i++)
      if (!this.elementAt(i).isDef()) return false;
    return true;
  }

  public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
    return this.getParent().getRefSimpleCategoryCandidates();
  }

  public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
    return this.getParent().getRefBaseAttributeCandidates();
  }

  private BaseAttribute getDummyForDescription() {
    if (dummyForDescription == null) {
      dummyForDescription = new BaseAttribute();
    }
    return dummyForDescription;
  }

  public InteractionData getNewElement() {
    BaseAttribute data = new BaseAttribute();
    this.append(data);
    return data;
  }

  public TableDescription getTableDescription() {
    // Built once per list and reused; columns come from the shared dummy, rows from this list's
    // items.
    if (tableDescription == null)
      tableDescription = new TableDescription() {
        public int getColumnCount() {
          // The column count equals the number of metadata entries on a BaseAttribute; its
          // constructor registers one, Name.
          return getDummyForDescription().getTupelMetaDataInfo().size();
        }
        public Class getColumnClass(int column) {
          return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
        }

        public String getColumnName(int column) {
          return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
        }
        public Object getValueAt(int row, int column) {
          // Rows past the end return null instead of throwing, for example row 3 of a three-item
          // list.
          if (row > (BaseAttributeList.this.size()-1)) return null;
          return BaseAttributeList.this.elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
        }
      };
    return tableDescription;
  }

  /*----------------------------------------------------------------------------------------------------*/
  /* String Generierung                                                                                  */
  /*-----------------------------------------------------------------------------------------------------*/
  public String getMyGlobalSelector(InteractionData d) {
    return (this.getParent() != null ? this.getParent().getMyGlobalSelector(this) + "." : "") + this.getMySelector(d);
  }

  public String getMySelector(InteractionData d) {
    // Finds the item by identity and uses its toString, which is its Name's string, as the
    // selector; an object not in the list gives an empty string.
    for (int i = 0; i < this.size(); i++)
      if (this.elementAt(i) == d) return this.elementAt(i).toString();
    return "";
  }

  public void update(boolean activ) {
    // Passes the flag to every item in order.
    for (int i = 0; i < this.size(); i++)
      this.elementAt(i).update(activ);
  }

  public void initActions() {
    if (getActions().size() > 0) return;
  }
  /*------------------------------------------------------------------------------------------------*/
  /* End Java Code                                                                                  */
  /*-----------------------------------------------------------------------------------------------*/
}
