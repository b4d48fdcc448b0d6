/*
 * Bundles six observable string fields and one list of value items into a single data-model node,
 * and records each field as named metadata so the framework can look them up by name. The
 * constructor creates every child and makes this package its parent, registers as a listener on
 * the list, runs init, and then fires an initial change event. Data comes in through importFromXML
 * or loadFromXML, goes out through toXML, and is duplicated with getCopy or setCopy. Two actions
 * are created on demand by initActions: one opens a value tree view and the other stores this
 * package through the XML value manager. Dotted selector paths are built by walking up the parent
 * chain.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.specific.SimpleXMLValueManager;

import jaldano.User;
import jaldano.datamodel.IOString;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.io.IOException;
import java.io.Writer;
import java.util.EventObject;

import org.w3c.dom.Node;

public class ValuePackage extends TupelInteractionData implements ReferenceManager {
  // *** father, super, aggregate object, ...
  private ReferenceManager parent;

  // *** variables/attributes/members/properties ***
  private IOString Component;
  /**
   * Each of these fields is a leaf whose parent is set to this package in the constructor; the
   * setters below replace the object rather than its value.
   */
  private IOString ValueCluster;
  private IOString ValueDirPath;
  private IOString ValuePathPrefix;
  private IOString ComponentReferenceIdent;
  private IOString PathReferenceIdent;
  /**
   * The only composite child, and the only one that visitor and traversal methods descend into.
   */
  private ValueItemList ValueItems;

  // *** composed objects ***
  public ValuePackageShowValueViewTreeAction ShowValueViewTree;

  /**
   * Both action fields stay null until initActions creates them.
   */
  public ValuePackageStoreCARVPreparedValueFileAction StoreCARVPreparedValueFile;

  /**
   * The metadata container is installed first so that the append calls below have a target;
   * entries are appended in field order, each pairing a type name and a field name with the live
   * object.
   */
  public ValuePackage() {
    // *** variables/attributes/members/properties ***
    setTupelMetaDataInfo(new TupelMetaDataInfo());
    Component = new IOString();
    Component.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Component", Component));
    ValueCluster = new IOString();
    ValueCluster.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "ValueCluster", ValueCluster));
    ValueDirPath = new IOString();
    ValueDirPath.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "ValueDirPath", ValueDirPath));
    ValuePathPrefix = new IOString();
    ValuePathPrefix.setParentIDT(this);
    getTupelMetaDataInfo()
        .append(new TupelMetaData("jaldano.datamodel.IOString", "ValuePathPrefix", ValuePathPrefix));
    ComponentReferenceIdent = new IOString();
    ComponentReferenceIdent.setParentIDT(this);
    getTupelMetaDataInfo()
        .append(new TupelMetaData("jaldano.datamodel.IOString", "ComponentReferenceIdent", ComponentReferenceIdent));
    PathReferenceIdent = new IOString();
    PathReferenceIdent.setParentIDT(this);
    getTupelMetaDataInfo()
        .append(new TupelMetaData("jaldano.datamodel.IOString", "PathReferenceIdent", PathReferenceIdent));
    ValueItems = new ValueItemList();
    ValueItems.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("ValueItemList", "ValueItems", ValueItems));

    // Of all the children, only the list gets this package as a data listener here.
    // computeChangeEvent has an empty body, so the events it receives cause nothing in this class.
    ValueItems.getDataListeners().append(this);
    ValueItems.setParent(this);

    // *** initialisation code section ***
    init();

    // *** final change notification section, or initial notification ***
    fireChangeEvent(new EventObject(this));
  }

  // *** consumption of events of observed objects ***
  public void computeChangeEvent(EventObject e) {
  }

  /**
   * Checks the seven children in field order and returns false at the first one that is not
   * defined, so true means all seven are defined.
   */
  public boolean isDef() {
    // *** soft constraint checking ***
    if (!Component.isDef()) {
      return false;
    }
    if (!ValueCluster.isDef()) {
      return false;
    }
    if (!ValueDirPath.isDef()) {
      return false;
    }
    if (!ValuePathPrefix.isDef()) {
      return false;
    }
    if (!ComponentReferenceIdent.isDef()) {
      return false;
    }
    if (!PathReferenceIdent.isDef()) {
      return false;
    }
    if (!ValueItems.isDef()) {
      return false;
    }
    return true;
  }

  // *** action methods ***

  // -- ShowValueViewTree --
  public int actionShowValueViewTreeUserCode(User user) {
    // Opens the value tree frame through the global UI manager and returns 0 regardless of what
    // happens; the user argument is not consulted.
    CaRVMain.getBaseCaRVUIManager().showValueTreeViewFrame();
    return 0;
  }

  // -- StoreCARVPreparedValueFile --
  public int actionStoreCARVPreparedValueFileUserCode(User user) {
    // Hands the whole package to the singleton value manager to be written out as a value file,
    // then returns 0.
    SimpleXMLValueManager.getInstance().storeValueFile(this);
    return 0;
  }

  /**
   * Builds a fresh package, so the copy gets its own children and metadata, and copies the string
   * values into it. The list is deep-copied through its own getCopy and installed with
   * setValueItems so that its parent and listener wiring point at the new package. The copy has no
   * parent until setParent is called on it.
   */
  public ValuePackage getCopy() {
    ValuePackage item = new ValuePackage();
    item.getComponent().setValue(getComponent().getValue());
    item.getValueCluster().setValue(getValueCluster().getValue());
    item.getValueDirPath().setValue(getValueDirPath().getValue());
    item.getValuePathPrefix().setValue(getValuePathPrefix().getValue());
    item.getComponentReferenceIdent().setValue(getComponentReferenceIdent().getValue());
    item.getPathReferenceIdent().setValue(getPathReferenceIdent().getValue());
    ValueItemList ValueItems = this.ValueItems.getCopy();
    item.setValueItems(ValueItems);
    return item;
  }

  /**
   * Unlike getCopy, this writes into the existing child objects in place, so their identities,
   * listeners and metadata entries are kept.
   */
  public void setCopy(ValuePackage item) {
    Component.setCopy(item.getComponent());
    ValueCluster.setCopy(item.getValueCluster());
    ValueDirPath.setCopy(item.getValueDirPath());
    ValuePathPrefix.setCopy(item.getValuePathPrefix());
    ComponentReferenceIdent.setCopy(item.getComponentReferenceIdent());
    PathReferenceIdent.setCopy(item.getPathReferenceIdent());
    ValueItems.setCopy(item.getValueItems());
  }

  public javax.swing.JPanel getForm() {
    return new ValuePackagePanel(this);
  }

  /**
   * Returns the ReferenceManager parent, which is null until setParent is called.
   */
  public Object getParentIDT() {
    return getParent();
  }

  /**
   * Checks identity with this package first, then asks each child in field order and stops at the
   * first match.
   */
  public boolean hasUser(User user) {
    if (user == this) {
      return true;
    }
    if (Component.hasUser(user)) {
      return true;
    }
    if (ValueCluster.hasUser(user)) {
      return true;
    }
    if (ValueDirPath.hasUser(user)) {
      return true;
    }
    if (ValuePathPrefix.hasUser(user)) {
      return true;
    }
    if (ComponentReferenceIdent.hasUser(user)) {
      return true;
    }
    if (PathReferenceIdent.hasUser(user)) {
      return true;
    }
    if (ValueItems.hasUser(user)) {
      return true;
    }
    return false;
  }

  public ReferenceManager getParent() {
    return parent;
  }

  /**
   * Attributes are read first. Each name has its hyphens turned into underscores and everything up
   * to the first colon removed, then it is compared without regard to case; for example
   * "ns:component" becomes "component" and matches Component. Unmatched attributes are ignored,
   * and ValueItems cannot be set from an attribute.
   */
  public void importFromXML(org.w3c.dom.Element e) {
    org.w3c.dom.NamedNodeMap map = e.getAttributes();
    for (int i = 0; i < map.getLength(); i++) {
      Node node = map.item(i);
      String attrName = node.getNodeName().replaceAll("-", "_");
      int colonIndex = attrName.indexOf(":");
      if (colonIndex > -1) {
        attrName = attrName.substring(colonIndex + 1, attrName.length());
      }
      if (attrName.equalsIgnoreCase("Component")) {
        Component.setValue(node.getNodeValue());
      } else {
        if (attrName.equalsIgnoreCase("ValueCluster")) {
          ValueCluster.setValue(node.getNodeValue());
        } else {
          if (attrName.equalsIgnoreCase("ValueDirPath")) {
            ValueDirPath.setValue(node.getNodeValue());
          } else {
            if (attrName.equalsIgnoreCase("ValuePathPrefix")) {
              ValuePathPrefix.setValue(node.getNodeValue());
            } else {
              if (attrName.equalsIgnoreCase("ComponentReferenceIdent")) {
                ComponentReferenceIdent.setValue(node.getNodeValue());
              } else {
                if (attrName.equalsIgnoreCase("PathReferenceIdent")) {
                  PathReferenceIdent.setValue(node.getNodeValue());
                }
              }
            }
          }
        }
      }
    }
    // Child elements are matched with the same name normalisation; non-element nodes such as text
    // are skipped. Because this loop runs after the attribute loop, a field named by both an
    // attribute and a child element has the child's import applied last.
    org.w3c.dom.NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      Node child = children.item(i);
      if (child instanceof org.w3c.dom.Element) {
        String childName = child.getNodeName().replaceAll("-", "_");
        int colonIndex = childName.indexOf(":");
        if (colonIndex > -1) {
          childName = childName.substring(colonIndex + 1, childName.length());
        }
        org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;
        if (childName.equalsIgnoreCase("Component")) {
          Component.importFromXML(childElement);
        } else {
          if (childName.equalsIgnoreCase("ValueCluster")) {
            ValueCluster.importFromXML(childElement);
          } else {
            if (childName.equalsIgnoreCase("ValueDirPath")) {
              ValueDirPath.importFromXML(childElement);
            } else {
              if (childName.equalsIgnoreCase("ValuePathPrefix")) {
                ValuePathPrefix.importFromXML(childElement);
              } else {
                if (childName.equalsIgnoreCase("ComponentReferenceIdent")) {
                  ComponentReferenceIdent.importFromXML(childElement);
                } else {
                  if (childName.equalsIgnoreCase("PathReferenceIdent")) {
                    PathReferenceIdent.importFromXML(childElement);
                  } else {
                    if (childName.equalsIgnoreCase("ValueItems")) {
                      ValueItems.importFromXML(childElement);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Reads child elements only and ignores attributes. Names are lower-cased and compared exactly,
   * with no hyphen or prefix handling, so an element such as "ns:Component" that importFromXML
   * would accept is ignored here.
   */
  public void loadFromXML(org.w3c.dom.Element e) {
    org.w3c.dom.NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      Node child = children.item(i);
      if (child instanceof org.w3c.dom.Element) {
        String childName = child.getNodeName();
        org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;
        if (childName.toLowerCase().equals("component")) {
          Component.loadFromXML(childElement);
        } else {
          if (childName.toLowerCase().equals("valuecluster")) {
            ValueCluster.loadFromXML(childElement);
          } else {
            if (childName.toLowerCase().equals("valuedirpath")) {
              ValueDirPath.loadFromXML(childElement);
            } else {
              if (childName.toLowerCase().equals("valuepathprefix")) {
                ValuePathPrefix.loadFromXML(childElement);
              } else {
                if (childName.toLowerCase().equals("componentreferenceident")) {
                  ComponentReferenceIdent.loadFromXML(childElement);
                } else {
                  if (childName.toLowerCase().equals("pathreferenceident")) {
                    PathReferenceIdent.loadFromXML(childElement);
                  } else {
                    if (childName.toLowerCase().equals("valueitems")) {
                      ValueItems.loadFromXML(childElement);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  public void setParent(ReferenceManager parent) {
    this.parent = parent;
  }

  public IOString getComponent() {
    return Component;
  }

  /**
   * Removes this package as a listener on the old object, swaps in the new one, fires a change
   * event on it with this package as the source, and only then registers as its listener. A null
   * argument throws NullPointerException at the fire call, after the field has already been
   * replaced.
   */
  public void setComponent(IOString Component) {
    this.Component.getDataListeners().remove(this);
    this.Component = Component;
    Component.fireChangeEvent(new EventObject(this));
    Component.getDataListeners().append(this);
  }

  public IOString getValueCluster() {
    return ValueCluster;
  }

  /**
   * Uses the same detach, swap, notify and attach order as setComponent; the remaining string
   * setters below follow it too.
   */
  public void setValueCluster(IOString ValueCluster) {
    this.ValueCluster.getDataListeners().remove(this);
    this.ValueCluster = ValueCluster;
    ValueCluster.fireChangeEvent(new EventObject(this));
    ValueCluster.getDataListeners().append(this);
  }

  public IOString getValueDirPath() {
    return ValueDirPath;
  }

  public void setValueDirPath(IOString ValueDirPath) {
    this.ValueDirPath.getDataListeners().remove(this);
    this.ValueDirPath = ValueDirPath;
    ValueDirPath.fireChangeEvent(new EventObject(this));
    ValueDirPath.getDataListeners().append(this);
  }

  public IOString getValuePathPrefix() {
    return ValuePathPrefix;
  }

  public void setValuePathPrefix(IOString ValuePathPrefix) {
    this.ValuePathPrefix.getDataListeners().remove(this);
    this.ValuePathPrefix = ValuePathPrefix;
    ValuePathPrefix.fireChangeEvent(new EventObject(this));
    ValuePathPrefix.getDataListeners().append(this);
  }

  public IOString getComponentReferenceIdent() {
    return ComponentReferenceIdent;
  }

  public void setComponentReferenceIdent(IOString ComponentReferenceIdent) {
    this.ComponentReferenceIdent.getDataListeners().remove(this);
    this.ComponentReferenceIdent = ComponentReferenceIdent;
    ComponentReferenceIdent.fireChangeEvent(new EventObject(this));
    ComponentReferenceIdent.getDataListeners().append(this);
  }

  public IOString getPathReferenceIdent() {
    return PathReferenceIdent;
  }

  public void setPathReferenceIdent(IOString PathReferenceIdent) {
    this.PathReferenceIdent.getDataListeners().remove(this);
    this.PathReferenceIdent = PathReferenceIdent;
    PathReferenceIdent.fireChangeEvent(new EventObject(this));
    PathReferenceIdent.getDataListeners().append(this);
  }

  public ValueItemList getValueItems() {
    return ValueItems;
  }

  /**
   * The new list's parent is set to this package before its change event is fired and before this
   * package registers as its listener.
   */
  public void setValueItems(ValueItemList ValueItems) {
    this.ValueItems.getDataListeners().remove(this);
    this.ValueItems = ValueItems;
    ValueItems.setParent(this);
    ValueItems.fireChangeEvent(new EventObject(this));
    ValueItems.getDataListeners().append(this);
    // *** / initialisation code section specific for ValueItems ***
    ValueItems.setParent(this);
  }

  public void accept(Visitor visitor) {
    visitor.visit(this);
  }

  /**
   * Indents the opening and closing tags by two spaces for each tab level, so tabs = 1 gives "
   * <name>". The seven children are written between them at tabs + 1, in the same fixed order as
   * the fields. elementName is written verbatim.
   */
  public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
    for (int i = 0; i < tabs; i++) {
      writer.write("  ");
    }
    writer.write("<" + elementName + ">\n");
    Component.toXML(tabs + 1, "Component", writer);
    ValueCluster.toXML(tabs + 1, "ValueCluster", writer);
    ValueDirPath.toXML(tabs + 1, "ValueDirPath", writer);
    ValuePathPrefix.toXML(tabs + 1, "ValuePathPrefix", writer);
    ComponentReferenceIdent.toXML(tabs + 1, "ComponentReferenceIdent", writer);
    PathReferenceIdent.toXML(tabs + 1, "PathReferenceIdent", writer);
    ValueItems.toXML(tabs + 1, "ValueItems", writer);
    for (int i = 0; i < tabs; i++) {
      writer.write("  ");
    }
    writer.write("</" + elementName + ">\n");
  }

  public void toXML(int tabs, String elementName, Writer writer) throws IOException {
    toXMLStandard(tabs, elementName, writer);
  }

  /**
   * Only the list is offered to the visitor; the string fields are not treated as visitable
   * children.
   */
  public void childrenAccept(Visitor visitor) {
    if (ValueItems != null) {
      ValueItems.accept(visitor);
    }
  }

  /**
   * Pre-order: this package is visited before anything inside the list.
   */
  public void traverseTopDown(Visitor visitor) {
    accept(visitor);
    if (ValueItems != null) {
      ValueItems.traverseTopDown(visitor);
    }
  }

  /**
   * Post-order: everything inside the list is visited before this package.
   */
  public void traverseBottomUp(Visitor visitor) {
    if (ValueItems != null) {
      ValueItems.traverseBottomUp(visitor);
    }
    accept(visitor);
  }

  /**
   * Uses the Component text as the label and falls back to ValueCluster when that text is null or
   * empty; for example, Component "" and ValueCluster "A" give "A".
   */
  public String toString() {
    String value = Component.toString();
    if (value == null || value.length() == 0) {
      value = ValueCluster.toString();
    }
    return value;
  }

  /**
   * The tab argument has no effect here.
   */
  public String toString(String tab) {
    return toString();
  }

  /**
   * Builds the path recursively: the parent is asked for this package's selector, then a dot and
   * the local selector are added. If the parent returns "Root.Packages", the ValueCluster field
   * gives "Root.Packages.ValueCluster"; with no parent the result is just "ValueCluster".
   */
  public String getMyGlobalSelector(InteractionData d) {
    return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
  }

  /**
   * Matching is by object identity, not equals, so a copy of a field matches nothing. An unknown
   * argument gives "", which makes getMyGlobalSelector end in a trailing dot.
   */
  public String getMySelector(InteractionData d) {
    if (Component == d) {
      return "Component";
    }
    if (ValueCluster == d) {
      return "ValueCluster";
    }
    if (ValueDirPath == d) {
      return "ValueDirPath";
    }
    if (ValuePathPrefix == d) {
      return "ValuePathPrefix";
    }
    if (ComponentReferenceIdent == d) {
      return "ComponentReferenceIdent";
    }
    if (PathReferenceIdent == d) {
      return "PathReferenceIdent";
    }
    if (ValueItems == d) {
      return "ValueItems";
    }
    return "";
  }

  /**
   * Passes the same flag to every child in field order.
   */
  public void update(boolean activ) {
    Component.update(activ);
    ValueCluster.update(activ);
    ValueDirPath.update(activ);
    ValuePathPrefix.update(activ);
    ComponentReferenceIdent.update(activ);
    PathReferenceIdent.update(activ);
    ValueItems.update(activ);
  }

  // actions
  public void initActions() {
    // This guard makes repeated calls harmless, since no duplicate actions are appended. However,
    // if the action list already holds any entry, both action fields stay null.
    if (getActions().size() > 0) {
      return;
    }
    ShowValueViewTree = new ValuePackageShowValueViewTreeAction(this);
    getActions().append(ShowValueViewTree);
    StoreCARVPreparedValueFile = new ValuePackageStoreCARVPreparedValueFileAction(this);
    getActions().append(StoreCARVPreparedValueFile);
  }
}
