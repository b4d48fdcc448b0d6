/*
 * Models one record made of a string field Name and a nested ValuePackageList, and keeps both
 * children linked back to this record. The constructor builds the children, records them in the
 * tupel metadata (which ValueClusterList reads as table columns) and fires a change event.
 * Copying, definedness, user checks, XML import, load and export, activation and visitor traversal
 * all delegate to the two children. getMyGlobalSelector climbs the parent chain to build a dotted
 * path to a child.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelInteractionData;

public class ValueCluster extends TupelInteractionData implements ReferenceManager {


  private ReferenceManager parent;


  private jaldano.datamodel.IOString Name;

  private ValuePackageList ValuePackages;


  public ValueCluster() {
    super();
    // The metadata must exist before the entries are appended; appending Name first and
    // ValuePackages second fixes the column order used by ValueClusterList's table description.
    setTupelMetaDataInfo(new jaldano.datamodel.TupelMetaDataInfo());
    Name = new jaldano.datamodel.IOString();
    Name.setParentIDT(this);
    getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("jaldano.datamodel.IOString", "Name", Name));

    ValuePackages = new ValuePackageList();
    ValuePackages.setParentIDT(this);
    getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("ValuePackageList", "ValuePackages", ValuePackages));

    // Unlike Name, the package list is registered here so that its change events reach this
    // record; it is also re-parented to this record as its ReferenceManager.
    ValuePackages.getDataListeners().append(this);
    ValuePackages.setParent(this);
    init();
    fireChangeEvent(new java.util.EventObject(this));
  }

  /**
   * Ereignis wird von der ID ausgeloest
   */
  public void computeChangeEvent(java.util.EventObject e) {
  }

  /**
   * Dient zur definiten Abfrage einer ID
   */
  public boolean isDef() {
    // Defined only when both children are defined; the first undefined child ends the check.
    if (!Name.isDef()) return false;
    if (!ValuePackages.isDef()) return false;
    return true;
  }

  /**
   * Liefert eine Kopie von sich selbst
   */
  public ValueCluster getCopy() {
    // A fresh record is built, Name's value is copied, and the list's getCopy result is adopted
    // through setValuePackages, which re-parents it and rewires listeners.
    ValueCluster item = new ValueCluster();
    item.getName().setValue(getName().getValue());
    ValuePackageList ValuePackages = this.ValuePackages.getCopy();
    item.setValuePackages(ValuePackages);
    return item;
  }


  /**
   * Nimmt Daten einer Kopie uebernimmt
   */
  public void setCopy(ValueCluster item) {
    // Copies into the existing child objects, so the children of this record and their listener
    // registrations stay in place.
    Name.setCopy(item.getName());
    ValuePackages.setCopy(item.getValuePackages());
  }


  /**
   * Liefert Input-Panel
   */

  public javax.swing.JPanel getForm() {
    return new ValueClusterPanel(this);
  }



  /**
   * Liefert den Parent
   */

  public Object getParentIDT() {
    return getParent();
  }

  public boolean hasUser(User user) {
    // The record itself counts as a user before either child is asked.
    if (user == this) return true;
    return
      Name.hasUser(user)
      ||
      ValuePackages.hasUser(user)
      ;
  }



  public ReferenceManager getParent() {
    return parent;
  }


  /**
   * Attributes are read first and then child elements. Names have hyphens replaced by underscores
   * and any namespace prefix cut off, then match case-insensitively: "x:name" becomes "name" and
   * matches Name, while "value-packages" becomes "value_packages" and matches nothing.
   */
  public void importFromXML(org.w3c.dom.Element e) {
    String attrName;
    org.w3c.dom.NamedNodeMap map = e.getAttributes();
    for (int i = 0; i < map.getLength(); i++) {
      org.w3c.dom.Node node = map.item(i);
      attrName = node.getNodeName().replaceAll("-", "_");
      //eventuelles Namespace vor dem ":" entfernen
      int colonIndex = attrName.indexOf(":");
      if (colonIndex > -1)
        attrName = attrName.substring(colonIndex + 1, attrName.length());
      if (attrName.equalsIgnoreCase("Name")) Name.setValue(node.getNodeValue());
    }

    org.w3c.dom.NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      org.w3c.dom.Node child = children.item(i);
      if (child instanceof org.w3c.dom.Element) {
        String childName = child.getNodeName().replaceAll("-", "_");
        //eventuelles Namespace vor dem ":" entfernen
        int colonIndex = childName.indexOf(":");
        if (colonIndex > -1)
          childName = childName.substring(colonIndex + 1, childName.length());
        org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;
        if (childName.equalsIgnoreCase("Name")) {
          Name.importFromXML(childElement);
        } else if (childName.equalsIgnoreCase("ValuePackages")) {
          ValuePackages.importFromXML(childElement);
        }
      }
    }
  }



  /**
   * Unlike importFromXML, this reads no attributes and does no hyphen or prefix handling; only the
   * lowercased name is compared, so "NAME" matches while "ns:Name" is ignored.
   */
  public void loadFromXML(org.w3c.dom.Element e) {
    org.w3c.dom.NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      org.w3c.dom.Node child = children.item(i);
      if (child instanceof org.w3c.dom.Element) {
        String childName = child.getNodeName();
        org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;
        if (childName.toLowerCase().equals("name")) {
          Name.loadFromXML(childElement);
        } else if (childName.toLowerCase().equals("valuepackages")) {
          ValuePackages.loadFromXML(childElement);
        }
      }
    }
  }



  public void setParent(ReferenceManager parent) {
    this.parent = parent;
  }


  public jaldano.datamodel.IOString getName() {
    return Name;
  }

  public void setName(jaldano.datamodel.IOString Name) {
    // The old Name stops notifying this record, and the new one fires its event before this record
    // is appended as its listener.
    this.Name.getDataListeners().remove(this);
    this.Name = Name;
    Name.fireChangeEvent(new java.util.EventObject(this));
    Name.getDataListeners().append(this);
  }


  public ValuePackageList getValuePackages() {
    return ValuePackages;
  }

  public void setValuePackages(ValuePackageList ValuePackages) {
    // Same detach, fire and re-register steps as setName, with the new list re-parented to this
    // record as well.
    this.ValuePackages.getDataListeners().remove(this);
    this.ValuePackages = ValuePackages;
    ValuePackages.setParent(this);
    ValuePackages.fireChangeEvent(new java.util.EventObject(this));
    ValuePackages.getDataListeners().append(this);
    ValuePackages.setParent(this);
  }


  /**
   * Realisiert eine Ankopplung eines Besuchers
   */
  public void accept(Visitor visitor) {
    visitor.visit(this);
  }

  /**
   * Indents two spaces per level and writes the children one level deeper; for tabs 1 the tags
   * start with two spaces and the children with four.
   */
  public void toXMLStandard(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {
    for (int i = 0; i < tabs; i++)
      writer.write("  ");
    writer.write("<" + elementName + ">\n");
    Name.toXML(tabs + 1, "Name", writer);
    ValuePackages.toXML(tabs + 1, "ValuePackages", writer);
    for (int i = 0; i < tabs; i++)
      writer.write("  ");
    writer.write("</" + elementName + ">\n");
  }

  public void toXML(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {
    toXMLStandard(tabs, elementName, writer);
  }


  /**
   * Ruft den Besucher accept-Methoden bei den Kinder auf
   */
  public void childrenAccept(Visitor visitor) {
    // Only the package list is visited as a child; Name is never passed to the visitor here.
    if (ValuePackages != null)
    ValuePackages.accept(visitor);
  }

  /**
   * Durchlaeuft den Strukturbaum in Top Down
   */
  public void traverseTopDown(Visitor visitor) {
    // Top-down visits this record before its list; traverseBottomUp reverses the order.
    accept(visitor);
    if (ValuePackages != null)
      ValuePackages.traverseTopDown(visitor);
  }




  /**
   * Durchlaeuft den Strukturbaum in Bottom Up
   */
  public void traverseBottomUp(Visitor visitor) {
    if (ValuePackages != null)
      ValuePackages.traverseBottomUp(visitor);
    accept(visitor);
  }

  /**
   * Liefert den Namen, oder die Darstellung der ValuePackages, wenn der Name leer ist
   */
  public String toString() {
    // An empty or null Name falls back to the list's text, so the row label and the selector from
    // ValueClusterList.getMySelector are never taken from Name alone.
    String value = Name.toString();
    if (value == null || value.length() == 0) {
      value = ValuePackages.toString();
    }
    return value;
  }

  /**
   * Liefert dieselbe Darstellung wie toString()
   */
  public String toString(String tab) {
    return toString();
  }



  public String getMyGlobalSelector(InteractionData d) {
    // With no parent only the local selector is returned. Inside a parentless ValueClusterList, a
    // record named "A" gives "A" from the list, so its Name child yields "A.Name".
    return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
  }

  public String getMySelector(InteractionData d) {
    // Children are matched by identity, not equals; any other object yields "".
    if (Name == d)
      return "Name";
    if (ValuePackages == d)
      return "ValuePackages";
    return "";
  }

  /** 
  * don't call, if you don't know it\!
  */
    public void update( boolean activ ) {
    // Passes the flag to both children; ValueClusterList calls this with false before removing an
    // element.
    Name.update(activ);
    ValuePackages.update(activ);
    }
/**
 * Initialisiert die Actions; fuer ValueCluster sind keine definiert.
 */
public void initActions() {
  // Guard against repeated setup; with no actions defined the method does nothing either way.
  if (getActions().size() > 0 ) {
    // initActions wurde schon aufgerufen
    return;
  }
}

}
