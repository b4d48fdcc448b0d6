/*
 * Holds the search input of the helper: one string value plus a Search action that runs the
 * search. The constructor registers the string in the tuple metadata, runs init and fires a first
 * change event. The action is created only by initActions, so Search stays null until a panel or
 * another caller asks for it. XML import, load and export, copying, definedness and selector paths
 * all forward to the single string child.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.SearchHelperManager;

import jaldano.User;
import jaldano.datamodel.IOString;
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
public class SearchHelperCriteria extends TupelInteractionData implements ReferenceManager {

  private ReferenceManager parent;

  /**
   * Unlike the helper's children, this string is not given this object as a listener by the
   * constructor; only setSearchElement appends it.
   */
  private IOString SearchElement;

  /**
   * Null until initActions runs; panels call initActions and then read this field directly.
   */
  public SearchHelperCriteriaSearchAction Search;

  public SearchHelperCriteria() {
    setTupelMetaDataInfo(new TupelMetaDataInfo());
    SearchElement = new IOString();
    SearchElement.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "SearchElement", SearchElement));
    init();
    fireChangeEvent(new EventObject(this));
  }

  public void computeChangeEvent(EventObject e) {
  }

  public boolean isDef() {
    if (!SearchElement.isDef()) {
      return false;
    }
    return true;
  }

  /**
   * Starts the search through the manager's singleton and returns 0, which the action treats as
   * success.
   */
  public int actionSearchUserCode(User user) {
                SearchHelperManager.getInstance().search();
                return 0;
  }

  /**
   * Copies only the string value into a fresh instance. The copy has no Search action until
   * initActions is called on it.
   */
  public SearchHelperCriteria getCopy() {
    SearchHelperCriteria item = new SearchHelperCriteria();

    item.getSearchElement().setValue(this.getSearchElement().getValue());

    return item;
  }

  public void setCopy(SearchHelperCriteria item) {
    this.SearchElement.setCopy(item.getSearchElement());

  }

  public JPanel getForm() {
    return new SearchHelperCriteriaPanel(this);
  }

  public Object getParentIDT() {
    return getParent();
  }

  public boolean hasUser(User user) {
    if (user == this)
      return true;
    else {
      if (SearchElement.hasUser(user))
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
    // The value can come from an attribute. Its name has hyphens turned into underscores and any
    // prefix dropped, then is compared case-insensitively, so x:searchelement="abc" sets the value
    // to abc.
    for (int i = 0; i < map.getLength(); i++) {
      Node node = map.item(i);
      String attrName = node.getNodeName();
      attrName = attrName.replaceAll("-", "_");
      int d = attrName.indexOf(":");
      if (d > -1) {
        attrName = attrName.substring(d + 1, attrName.length());
      }
      if (attrName.equalsIgnoreCase("SearchElement"))
          SearchElement.setValue(node.getNodeValue());
    }
    // A matching child element is imported after the attributes, so its content is applied last.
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
        if (childName.equalsIgnoreCase("SearchElement")) {
          SearchElement.importFromXML(childElement);
        }
      }
    }
  }
  /**
   * Accepts only a child whose lowercased name is exactly searchelement; prefixes and hyphens are
   * not handled here.
   */
  public void loadFromXML(Element e) {
    NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      Node child = children.item(i);
      if ((child instanceof Element)) {
        String childName = child.getNodeName();
        Element childElement = (Element)child;
        if (childName.toLowerCase().equals("searchelement")) {
          SearchElement.loadFromXML(childElement);
        }
      }
    }
  }
  public void setParent(ReferenceManager parent) {
    this.parent = parent;
  }

  public IOString getSearchElement() {
    return SearchElement;
  }

  /**
   * Removes this object from the old string's listeners, lets the new string fire a change event,
   * and then registers this object on it.
   */
  public void setSearchElement(IOString SearchElement) {
    this.SearchElement.getDataListeners().remove(this);
    this.SearchElement = SearchElement;
    SearchElement.fireChangeEvent(new EventObject(this));
    SearchElement.getDataListeners().append(this);
  }

  public void accept(Visitor visitor) {
    visitor.visit(this);
  }

  /**
   * Same layout as the helper: two spaces per tab level around the element, with the string child
   * written one level deeper.
   */
  public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
    for (int i = 0; i < tabs; i++) {
      writer.write("  ");
    }
    writer.write("<" + elementName + ">\n");
                
    SearchElement.toXML(tabs + 1, "SearchElement", writer); 
                
    for (int i = 0; i < tabs; i++) {
      writer.write("  ");
    }
    writer.write("</" + elementName + ">\n");
  }

  public void toXML(int tabs, String elementName, Writer writer) throws IOException {
    toXMLStandard(tabs, elementName, writer);
  }

  /**
   * No child is visited here, and both traversals below visit only this object.
   */
  public void childrenAccept(Visitor visitor) {
  }

  public void traverseTopDown(Visitor visitor) {
    accept(visitor);
  }

  public void traverseBottomUp(Visitor visitor) {
    accept(visitor);
  }

  public String toString() {
     String value =  SearchElement.toString();

    return value;
  }

  public String toString(String tab) {
    return toString();
  }

  public String getMyGlobalSelector(InteractionData d) {
    return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
  }

  /**
   * Matches only the identical string object, otherwise returns an empty part. Combined with the
   * helper's selector, the string's global path is SearchHelperCriteria.SearchElement when the
   * helper has no parent.
   */
  public String getMySelector(InteractionData d) {
    if (SearchElement == d)
      return "SearchElement";
    return "";
  }

  public void update(boolean activ) {
    SearchElement.update(activ);
  }
	    
    /**
     * The size check means the action is created and appended only when the action list is still
     * empty, so repeated calls add no duplicates.
     */
    public void initActions() {
        if (getActions().size() > 0) {
            return;
        }
    Search = new SearchHelperCriteriaSearchAction(this);
    getActions().append(Search);
    }
}
