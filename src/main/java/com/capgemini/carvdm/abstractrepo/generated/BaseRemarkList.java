/*
 * Holds an ordered list of BaseRemark items and keeps each one wired to the list: the list is its
 * parent, the list is one of its data listeners, and the list's table model adapter is one of its
 * view listeners, so edits to an item reach both the list and its table. Changes go through
 * append, insertElementAt and removeElementAt, which fire a change event on the table model
 * adapter and then on the list. Items are read from and written to XML child elements named
 * BaseRemark. getTableDescription exposes the items as table rows, and visitors can walk the list
 * and its items top-down or bottom-up.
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

public class BaseRemarkList  extends ListInteractionData implements ReferenceManager {

    /**
     * Owner of this list in the reference tree. getMyGlobalSelector reads it to build a dotted
     * path, and it is null for a top-level list.
     */
    private ReferenceManager parent;


  /**
   * Builds a deep copy one item at a time. Each new BaseRemark is appended first, so the copy is
   * already its parent and listener, and only then filled from the original by setCopy.
   */
  public BaseRemarkList getCopy() {
    BaseRemarkList copy = new BaseRemarkList();
    for (int i = 0; i < size(); i++) {
      BaseRemark e = new BaseRemark();
      copy.append(e);
      e.setCopy(elementAt(i));
    }
    return copy;
  }

  /**
   * Resizes this list to match copy and then copies element by element, reusing the existing items
   * so their listeners stay attached. For example, a list of 5 copied from a list of 3 drops its
   * last two items, each through removeElementAt with its events, then overwrites items 0 to 2 and
   * fires one final event.
   */
  public void setCopy(BaseRemarkList copy) {
    while (size() > copy.size())
      removeElementAt(size() - 1);
    for (int i = size(); i < copy.size(); i++) {
      BaseRemark e = new BaseRemark();
      append(e);
    }
    for (int i = 0; i < copy.size(); i++)
        elementAt(i).setCopy(copy.elementAt(i));
    fireChangeEvent(new EventObject(this));
  }

  public void appendDefault() {
    append(new BaseRemark());
  }

  public JPanel getForm() {
    return new BaseRemarkListPanel(this);
  }

  public boolean hasUser(User user) {
    for (int i = 0; i < this.size(); i++)
      if (this.elementAt(i).hasUser(user))
        return true;
    return false;
  }

  /**
   * A null item is ignored and this is returned for chaining. The table adapter is notified before
   * the list's own listeners.
   */
  public BaseRemarkList append(final BaseRemark anItem) {
    if (anItem == null)
      return this;
    anItem.setParent(this);
    items.addElement(anItem);

    anItem.getDataListeners().append(this);
    anItem.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
    fireChangeEvent(new EventObject(anItem));
    return this;
  }

  /**
   * Adds the item without setting its parent, registering listeners or firing events, so it stays
   * outside this list's change notifications.
   */
  public BaseRemarkList sappend(final BaseRemark anItem) {
    if (anItem == null)
      return this;
    items.addElement(anItem);
    return this;
  }

  public Enumeration elements() {
    return items.elements();
  }

  public BaseRemark elementAt(final int index) {
    return (BaseRemark) items.elementAt(index);
  }

  /**
   * Does the same wiring and fires events in the same order as append, but at a given position.
   * The item must not be null, because setParent is called on it first.
   */
  public void insertElementAt(final BaseRemark item, final int index) {
    item.setParent(this);
    items.insertElementAt(item, index);
    item.getDataListeners().append(this);
    item.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(item));
    fireChangeEvent(new EventObject(item));
  }

  /**
   * Calls update(false) on the item before removing it, then detaches it from both listener lists,
   * so later edits to it no longer reach this list or the table.
   */
  public void removeElementAt(final int index) {
    BaseRemark toRemove = this.elementAt(index);
    toRemove.update(false);
    items.removeElementAt(index);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    fireChangeEvent(new EventObject(toRemove));
  }

  /**
   * Finds the item with indexOf, which compares by equals, then tears it down the same way
   * removeElementAt does.
   */
  public void remove(BaseRemark toRemove) {
    int i;
    // An item not in the list is ignored.
    i = indexOf(toRemove);
    if (i < 0) return;
    toRemove.update(false);
    items.removeElementAt(i);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    fireChangeEvent(new EventObject(toRemove));
  }

  /**
   * Accepts any object. Anything that is not a BaseRemark, including null, is ignored.
   */
  public void gremove(Object toRemove) {
    if (toRemove instanceof BaseRemark)
      remove((BaseRemark)toRemove);
  }

  /**
   * Removes from the front one item at a time, so each item gets the full removeElementAt teardown
   * and events.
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

  public boolean contains(BaseRemark item){
    int c = items.size();
    for (int i = 0; i < size(); i++)
      if (item.equals((BaseRemark) items.elementAt(i)))
        return true;
    return false;
  }

  public int indexOf(BaseRemark item){
      return items.indexOf(item);
  }


  /**
   * Gives the count followed by a singular or plural noun: 1 gives "1 Element" and 3 gives "3
   * Elemente".
   */
  public String toString() {
    String ret = size() == 1 ? " Element" : " Elemente";
    return  size() + ret;
  }

  public Object getParentIDT(){
    return getParent();
  }

  /**
   * Each child element named BaseRemark, matched case-insensitively, is appended before it is
   * loaded, so it is already wired while its fields are set. Other element names are printed to
   * standard output and skipped, and text nodes are ignored. Existing items are kept, so loading
   * adds to the list.
   */
  public void loadFromXML (Element e) {
    NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      Node child = children.item(i);
      if (child instanceof Element) {
        String childName = child.getNodeName();
        Element childElement = (Element) child;
        if (childName.equalsIgnoreCase("BaseRemark")) {
          BaseRemark joe = new BaseRemark();
          this.append(joe);
          joe.loadFromXML(childElement);
        }
        else
          System.out.println("Falsch aufgerufen! Hierher sollte nur BaseRemark kommen. Und was krieg ich? "+ childName + "!");
      }
    }
  }

  /**
   * Unlike loadFromXML, each item is filled before it is appended, and unknown element names are
   * skipped without output.
   */
  public void importFromXML (Element e) {
   NodeList children = e.getChildNodes();
   for (int i = 0; i < children.getLength(); i++) {
     Node child = children.item(i);
     if (child instanceof Element) {
       String childName = child.getNodeName();
       Element childElement = (Element) child;
       if (childName.equalsIgnoreCase("BaseRemark")) {
         BaseRemark newElem = new BaseRemark();
         newElem.importFromXML(childElement);
         this.append(newElem);
       }
     }
   }
  }

  /**
   * Prepends an ISO-8859-1 XML declaration and uses BaseRemarkList as the root name.
   */
  public String toXML() {
    return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" + toXML("", "BaseRemarkList");
  }

  /**
   * Items are indented two spaces deeper than the tags. An empty list still yields an open tag and
   * a close tag.
   */
  public String toXML(String tab, String aufrufer) {
    String tabTag = tab;
    String xml = tabTag + "<" + aufrufer + ">\n";
    for(int x = 0; x < size(); x++)
      {xml = xml + elementAt(x).toXML(tab + "  ", "BaseRemark") + "";}
    tabTag=tab;
    return xml+tabTag+"</"+aufrufer+">\n";
  }


  /**
   * Unlike the String form, this writes nothing at all for an empty list. Indentation is two
   * spaces per level, so tabs 2 puts four spaces before the tags and writes the items at level 3.
   */
  public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
    if (size() > 0) {
      for (int i=0; i < tabs; i++)
        writer.write("  ");
      writer.write("<" + elementName + ">\n");
      for(int i = 0; i < size(); i++)
        elementAt(i).toXML(tabs + 1, "BaseRemark", writer);
      for (int i=0; i < tabs; i++)
        writer.write("  ");
      writer.write("</" + elementName + ">\n");
    }
  }

  public void toXML(int tabs, String elementName, Writer writer) throws IOException {
    toXMLStandard(tabs, elementName, writer);
  }

  /**
   * Each item's own dump is indented two spaces more than this header.
   */
  public String toString(String tab) {
    StringBuffer buffer = new StringBuffer();
    buffer.append(tab);
    buffer.append("BaseRemarkList (\n");
    int c = items.size();
    for (int i = 0; i < size(); i++){
      buffer.append(((BaseRemark)items.elementAt(i)).toString("  "+tab));
      buffer.append("\n");
    }
    buffer.append(tab);
    buffer.append(") [BaseRemarkList]");
    return buffer.toString();
  }


  public ReferenceManager getParent() {
    return parent;
  }

  public void setParent(ReferenceManager p) {
    parent = p;
  }

  public void accept(Visitor visitor) {
    visitor.visit(this);
  }

  /**
   * Visits only the direct items, not this list, and skips null slots.
   */
  public void childrenAccept(Visitor visitor) {
    for (int i = 0; i < this.size(); i++) if (elementAt(i) != null) elementAt(i).accept(visitor);
  }

  /**
   * Pre-order: the list is visited before the subtrees of its items.
   */
  public void traverseTopDown(Visitor visitor) {
    accept(visitor);
    for(int i = 0; i < size(); i++)
      if (elementAt(i) != null) elementAt(i).traverseTopDown(visitor);
  }

  /**
   * Post-order: the subtrees of the items come first and the list comes last.
   */
  public void traverseBottomUp(Visitor visitor) {
    for(int i = 0; i < size(); i++)
      if (elementAt(i) != null) elementAt(i).traverseBottomUp(visitor);
    accept(visitor);
  }

  public void computeChangeEvent(EventObject ev) {
  }

  /**
   * items must exist before init and before any append, because every list operation goes through
   * it.
   */
  public BaseRemarkList() {
    items = new Vector<>();
    init();
  }

  /**
   * The item is added through append, so a null argument yields an empty list.
   */
  public BaseRemarkList(BaseRemark anItem) {
    this();
    append(anItem);
  }

  /**
   * True only when every item reports isDef. An empty list yields true.
   */
  public boolean isDef() {
    for(int i = 0; i < size(); i++){
        if(!elementAt(i).isDef()) return false;
    }
    return true;
  }

  /**
   * Shared by all lists and created on first use. It only supplies the column count, names and
   * classes, and it is never added to a list.
   */
  private static BaseRemark dummyForDescription;
  private BaseRemark getDummyForDescription() {
    if(dummyForDescription==null) {
        dummyForDescription = new BaseRemark();
    }
    return dummyForDescription;
  }

  /**
   * Appends the new item before returning it, so the caller fills it while it is already wired to
   * the list.
   */
  public InteractionData getNewElement() {
    BaseRemark data = new BaseRemark();
    this.append(data);
    return data;
  }

    private TableDescription tableDescription;

  /**
   * Built once per list. Column metadata comes from the dummy item, so it does not need the list
   * to be non-empty. Cell values come from the item for that row, and a row past the end returns
   * null rather than throwing: row 3 of a 3-item list gives null.
   */
  public TableDescription getTableDescription() {
      if(tableDescription==null) {
        tableDescription = new TableDescription() {
          public int getColumnCount(){
            return BaseRemarkList.this.getDummyForDescription().getTupelMetaDataInfo().size();
          }
          public Class getColumnClass(int column){
            return BaseRemarkList.this.getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
          }
          public String getColumnName(int column){
            return BaseRemarkList.this.getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
          }
          public Object getValueAt(int row, int column){
            if(row>BaseRemarkList.this.size()-1) return null;
            return BaseRemarkList.this.elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
          }
        };
      }
      return tableDescription;
  }

  /**
   * Joins the parent's selector for this list and the item's selector with a dot. Without a
   * parent, only the item part is returned.
   */
  public String getMyGlobalSelector(InteractionData d) {
      return (getParent()!=null ? getParent().getMyGlobalSelector(this)+"." : "") + getMySelector(d);
  }

  /**
   * Matches by identity, not by equals, and returns the item's toString. An item that is not in
   * the list yields an empty string.
   */
  public String getMySelector(InteractionData d) {
      for(int i = 0; i<size(); i++) if(elementAt(i)==d) return elementAt(i).toString();
             return "";
  }

  /**
   * Passes the flag to each item in list order.
   */
  public void update(boolean activ) {
       for(int i = 0; i<size(); i++){elementAt(i).update(activ); }
   }

  public void initActions() {
    if(getActions().size()>0) return;
  }
}
