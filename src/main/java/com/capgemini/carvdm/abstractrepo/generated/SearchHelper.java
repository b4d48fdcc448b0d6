/*
 * Holds a search form as a tuple of two children, a criteria part and a list of result items, and
 * keeps both wired into the data model. The constructor registers each child in the tuple metadata
 * and makes this object each child's listener and parent. It then runs init and fires a first
 * change event. Copying, XML import, load and export, definedness, user lookup, updates and
 * visitor traversals are done by forwarding to the two children, criteria first and items second.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.io.IOException;
import java.io.Writer;
import java.util.EventObject;

import javax.swing.JPanel;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

// Automatically Generated Class Members
public class SearchHelper extends TupelInteractionData implements ReferenceManager {

  /**
   * Owner in the reference chain; when it is null, getMyGlobalSelector puts no prefix in front of
   * this object's part.
   */
  private ReferenceManager parent;

  private SearchHelperCriteria SearchHelperCriteria;

  private SearchItemList Items;

  /**
   * The metadata info is set before the children are appended to it, and init and the first change
   * event run only after both children are fully wired.
   */
  public SearchHelper() {
    setTupelMetaDataInfo(new TupelMetaDataInfo());
    SearchHelperCriteria = new SearchHelperCriteria();
    SearchHelperCriteria.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("SearchHelperCriteria", "SearchHelperCriteria", SearchHelperCriteria));
    SearchHelperCriteria.getDataListeners().append(this);
    SearchHelperCriteria.setParent(this);
    Items = new SearchItemList();
    Items.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("SearchItemList", "Items", Items));
    Items.getDataListeners().append(this);
    Items.setParent(this);
    init();
    fireChangeEvent(new EventObject(this));
  }

  public void computeChangeEvent(EventObject e) {
  }

  /**
   * Defined only when both children are defined; if the criteria fails, the items are not asked.
   */
  public boolean isDef() {
    if (!SearchHelperCriteria.isDef()) {
      return false;
    }
    if (!Items.isDef()) {
      return false;
    }
    return true;
  }

  /**
   * The new helper's constructor already builds default children. The setters then swap in copies
   * of this object's children, which moves the listener and parent links onto the copies.
   */
  public SearchHelper getCopy() {
    SearchHelper item = new SearchHelper();

    SearchHelperCriteria criteriaCopy = this.SearchHelperCriteria.getCopy();
    item.setSearchHelperCriteria(criteriaCopy);

    SearchItemList Items = this.Items.getCopy();
    item.setItems(Items);

    return item;
  }

  /**
   * Copies values into the existing children instead of replacing them, so listener and parent
   * links stay as they are.
   */
  public void setCopy(SearchHelper item) {
    this.SearchHelperCriteria.setCopy(item.getSearchHelperCriteria());

    this.Items.setCopy(item.getItems());

  }

  public JPanel getForm() {
    return new SearchHelperPanel(this);
  }

  public Object getParentIDT() {
    return getParent();
  }

  /**
   * True when the given user is this very object, or when either child reports having it.
   */
  public boolean hasUser(User user) {
    if (user == this)
      return true;
    else {
      if (SearchHelperCriteria.hasUser(user))
        return true;

      if (Items.hasUser(user))
        return true;

    }
    return false;
  }

  public ReferenceManager getParent() {
    return parent;
  }

  public void importFromXML(Element e) {
    NamedNodeMap map;
    map = e.getAttributes();
    for (int i = 0; i < map.getLength(); i++) {
      Node node = map.item(i);
      String attrName = node.getNodeName();
      attrName = attrName.replaceAll("-", "_");
      int d = attrName.indexOf(":");
      if (d > -1) {
        attrName = attrName.substring(d + 1, attrName.length());
      }
    }
    // Child names have hyphens turned into underscores and any namespace prefix dropped, then are
    // compared case-insensitively. For example, a child named x:items becomes items and is handed
    // to Items. Elements that match neither name are ignored.
    NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      Node child = children.item(i);
      if ((child instanceof Element)) {
        String childName = child.getNodeName();
        childName = childName.replaceAll("-", "_");
        int d = childName.indexOf(":");
        if (d > -1) {
          childName = childName.substring(d + 1, childName.length());
        }
        Element childElement = (Element)child;
        if (childName.equalsIgnoreCase("SearchHelperCriteria")) {
          SearchHelperCriteria.importFromXML(childElement);
        }
        else if (childName.equalsIgnoreCase("Items")) {
          Items.importFromXML(childElement);
        }
      }
    }
  }
  /**
   * Stricter than importFromXML: names are only lowercased, so a prefixed name such as x:items
   * matches nothing and is skipped.
   */
  public void loadFromXML(Element e) {
    NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      Node child = children.item(i);
      if ((child instanceof Element)) {
        String childName = child.getNodeName();
        Element childElement = (Element)child;
        if (childName.toLowerCase().equals("searchhelpercriteria")) {
          SearchHelperCriteria.loadFromXML(childElement);
        }
        else if (childName.toLowerCase().equals("items")) {
          Items.loadFromXML(childElement);
        }
      }
    }
  }
  public void setParent(ReferenceManager parent) {
    this.parent = parent;
  }

  public SearchHelperCriteria getSearchHelperCriteria() {
    return SearchHelperCriteria;
  }

  /**
   * This object is removed from the old criteria's listeners before the replacement, so the old
   * one stops notifying this helper. The new criteria fires its change event before this object is
   * appended as its listener.
   */
  public void setSearchHelperCriteria(SearchHelperCriteria newCriteria) {
    this.SearchHelperCriteria.getDataListeners().remove(this);
    this.SearchHelperCriteria = newCriteria;
    newCriteria.setParent(this);
    newCriteria.fireChangeEvent(new EventObject(this));
    newCriteria.getDataListeners().append(this);
    newCriteria.setParent(this);
  }

  public SearchItemList getItems() {
    return Items;
  }

  /**
   * Same replacement order as setSearchHelperCriteria, applied to the item list.
   */
  public void setItems(SearchItemList Items) {
    this.Items.getDataListeners().remove(this);
    this.Items = Items;
    Items.setParent(this);
    Items.fireChangeEvent(new EventObject(this));
    Items.getDataListeners().append(this);
    Items.setParent(this);
  }

  public void accept(Visitor visitor) {
    visitor.visit(this);
  }

  /**
   * Writes two spaces per tab level around the element and hands each child tabs + 1. With tabs 1,
   * the opening and closing tags get two spaces and both children are written with tabs 2.
   */
  public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
    for (int i = 0; i < tabs; i++) {
      writer.write("  ");
    }
    writer.write("<" + elementName + ">\n");
                
    SearchHelperCriteria.toXML(tabs + 1, "SearchHelperCriteria", writer); 
                
    Items.toXML(tabs + 1, "Items", writer); 
                
    for (int i = 0; i < tabs; i++) {
      writer.write("  ");
    }
    writer.write("</" + elementName + ">\n");
  }

  public void toXML(int tabs, String elementName, Writer writer) throws IOException {
    toXMLStandard(tabs, elementName, writer);
  }

  /**
   * Visits only the direct children, without descending into their subtrees.
   */
  public void childrenAccept(Visitor visitor) {
    if (SearchHelperCriteria != null) {
      SearchHelperCriteria.accept(visitor);
    }
    if (Items != null) {
      Items.accept(visitor);
    }
  }

  /**
   * Pre-order: this object first, then the criteria subtree, then the items subtree.
   */
  public void traverseTopDown(Visitor visitor) {
    accept(visitor);
    if (SearchHelperCriteria != null) {
      SearchHelperCriteria.traverseTopDown(visitor);
    }
    if (Items != null) {
      Items.traverseTopDown(visitor);
    }
  }

  /**
   * Post-order: both child subtrees are visited before this object.
   */
  public void traverseBottomUp(Visitor visitor) {
    if (SearchHelperCriteria != null) {
      SearchHelperCriteria.traverseBottomUp(visitor);
    }
    if (Items != null) {
      Items.traverseBottomUp(visitor);
    }
    accept(visitor);
  }

  /**
   * Uses the criteria's text; only when that is null or empty does the item list's text take its
   * place.
   */
  public String toString() {
     String value =  SearchHelperCriteria.toString();

    if (value == null || value.length() == 0)
       value =  Items.toString();

    return value;
  }

  public String toString(String tab) {
    return toString();
  }

  /**
   * Builds a dotted path by having each parent name its child in turn. With no parent, asking for
   * the criteria gives SearchHelperCriteria; for an object that is not a child, the last part is
   * empty.
   */
  public String getMyGlobalSelector(InteractionData d) {
    return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
  }

  public String getMySelector(InteractionData d) {
    if (SearchHelperCriteria == d)
      return "SearchHelperCriteria";
    if (Items == d)
      return "Items";
    return "";
  }

  public void update(boolean activ) {
    SearchHelperCriteria.update(activ);
    Items.update(activ);
  }
                
    /**
     * This tuple defines no actions, so the method adds nothing whether or not the list is empty.
     */
    public void initActions() {
        if (getActions().size() > 0) {
            return;
        }
    }
}
