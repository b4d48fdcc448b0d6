/*
 * Models a single named attribute as a tuple whose only field, Name, is an IOString registered in
 * the tuple metadata under the selector "Name". The constructor builds that metadata, gives the
 * object a fresh ID and fires a change event. Copying, XML reading and writing, definedness, user
 * checks and update calls all pass through to Name. A parent ReferenceManager must be set through
 * setParent before the candidate lookups are used, since those delegate straight up to it.
 * Selectors are built by walking the parent chain and joining each level's selector with a dot.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.IDManager;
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

public class BaseAttribute extends TupelInteractionData implements ReferenceManager {
  /*-----------------------------------------------------------------------------------------------------*/
  /* Attribute                                                                                           */
  /*-----------------------------------------------------------------------------------------------------*/
  private ReferenceManager parent;
  private IOString Name;

  /*-----------------------------------------------------------------------------------------------------*/
  /* Konstruktor                                                                                         */
  /*-----------------------------------------------------------------------------------------------------*/
  public BaseAttribute() {
    // The metadata container must exist before Name is appended to it below; the table view of a
    // list reads its columns from this metadata.
    setTupelMetaDataInfo(new TupelMetaDataInfo());
    this.Name = new IOString();
    this.Name.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Name", Name));
    // Every new instance draws its own ID from IDManager; loading from XML or setCopy may replace
    // it afterwards.
    setID(IDManager.getID());
    init();
    fireChangeEvent(new EventObject(this));
  }

  public void computeChangeEvent(EventObject e) {}

  public boolean isDef() {
    // Defined exactly when Name is defined, since there is no other field to check.
    if (!Name.isDef()) return false;
    return true;
  }

  /*-----------------------------------------------------------------------------------------------------*/
  /* CopyPaste                                                                                           */
  /*-----------------------------------------------------------------------------------------------------*/
  public BaseAttribute getCopy() {
    // The copy is built through the constructor, so it gets a fresh ID and copies only Name's
    // value, unlike setCopy, which also takes over the source's ID.
    BaseAttribute item = new BaseAttribute();
    item.getName().setValue(getName().getValue());
    return item;
  }

  public void setCopy(BaseAttribute item) {
    // Takes the source's ID as well as its Name, so after this call both objects carry the same
    // ID.
    setID(item.getID());
    this.Name.setCopy(item.getName());
  }

  public JPanel getForm() {
    return new BaseAttributePanel(this);
  }

  public Object getParentIDT() { return getParent(); }

  public boolean hasUser(User user) {
    if (user == this) return true;
    if (this.Name.hasUser(user)) return true;
    return false;
  }

  public ReferenceManager getParent() {
    return parent;
  }

  public void importFromXML(Element e) {
    String id = e.getAttribute("ID");
    id = id.trim();
    // A missing or blank ID attribute yields a fresh ID from IDManager; otherwise the trimmed ID
    // from the file is kept.
    if ((id == null) || (id.length() == 0)) {
      setID(IDManager.getID());
    } else {
      setID(id);
    }

    NamedNodeMap map = e.getAttributes();
    for (int i = 0; i < map.getLength(); i++) {
      Node node = map.item(i);
      // Attribute names are normalised before matching: hyphens become underscores and any
      // namespace prefix is dropped, so for example "x:Name" matches case-insensitively as "Name".
      String attrName = node.getNodeName().replaceAll("-", "_");
      int i1 = attrName.indexOf(":");
      if (i1 > -1)
        attrName = attrName.substring(i1 + 1, attrName.length());

      if (attrName.equalsIgnoreCase("Name")) {
        this.Name.setValue(node.getNodeValue());
      }
    }

    // Name may also arrive as a child element; children are read after attributes, so a child Name
    // element overrides a Name attribute.
    NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      org.w3c.dom.Node child = children.item(i);
      if (child instanceof Element) {
        String childName = child.getNodeName().replaceAll("-", "_");
        int i1 = childName.indexOf(":");
        if (i1 > -1)
          childName = childName.substring(i1 + 1, childName.length());

        Element childElement = (Element) child;
        if (childName.equalsIgnoreCase("Name")) {
          this.Name.importFromXML(childElement);
        }
      }
    }

  }

  public void loadFromXML(Element e) {
    // Unlike importFromXML, this reads Name only from a child element and matches its raw tag
    // name, without prefix stripping or hyphen conversion.
    String id = e.getAttribute("ID").trim();
    if ((id == null) || (id.length() == 0)) {
      setID(IDManager.getID());
    } else {
      setID(id);
    }

    NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      org.w3c.dom.Node child = children.item(i);
      if (child instanceof Element) {
        String childName = child.getNodeName();
        Element childElement = (Element) child;
        if (childName.toLowerCase().equals("name")) {
          this.Name.loadFromXML(childElement);
        }
      }
    }

  }

  public void setParent(ReferenceManager parent) {
    this.parent = parent;
  }

  /**
   * Candidate lookups delegate to the parent, so setParent must have been called first or these
   * throw NullPointerException.
   */
  public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
    return this.getParent().getRefSimpleCategoryCandidates();
  }

  public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
    return this.getParent().getRefBaseAttributeCandidates();
  }

  /*-----------------------------------------------------------------------------------------------------*/
  /* get-methods for association and attribute                                                           */
  /*-----------------------------------------------------------------------------------------------------*/
  public IOString getName() {
    return this.Name;
  }


  /*-----------------------------------------------------------------------------------------------------*/
  /* set-methods for association and attribute                                                           */
  /*-----------------------------------------------------------------------------------------------------*/
  public void setName(IOString Name) {
    // Detaches this object as a data listener of the old Name before swapping, then fires a change
    // on the new Name and registers as its listener.
    this.Name.getDataListeners().remove(this);
    this.Name = Name;
    Name.fireChangeEvent(new EventObject(this));
    Name.getDataListeners().append(this);
  }

  /*-----------------------------------------------------------------------------------------------------*/
  /* Traversierungs-Methoden                                                                             */
  /*-----------------------------------------------------------------------------------------------------*/
  public void accept(Visitor visitor) {
    visitor.visit(this);
  }

  public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
    for (int x = 0; x < tabs; x++) writer.write("  ");
    // Indents two spaces per level, writes the opening tag with the print ID string appended, then
    // writes Name one level deeper; toXML delegates here.
    writer.write("<" + elementName + getPrintIDString() + ">\n");
    this.Name.toXML(tabs + 1, "Name", writer);
    for (int x = 0; x < tabs; x++) writer.write("  ");
    writer.write("</" + elementName + ">\n");
  }

  public void toXML(int tabs, String elementName, Writer writer) throws IOException {
    toXMLStandard(tabs, elementName, writer);

  }

  public void childrenAccept(Visitor visitor) {

  }

  public void traverseTopDown(Visitor visitor) {
    accept(visitor); //Kindknoten nicht aufrufen
  }

  public void traverseBottomUp(Visitor visitor) {
    accept(visitor); //Kindknoten nicht aufrufen
  }

  /*-----------------------------------------------------------------------------------------------------*/
  /* String Generierung                                                                                  */
  /*-----------------------------------------------------------------------------------------------------*/
  public String toString() {
    String value = this.Name.toString();
    return value;
  }

  public String toString(String tab) {
    return this.toString();
  }

  public String getMyGlobalSelector(InteractionData d) {
    // Builds a dotted path from the parent chain. Example: if the attribute sits in a parentless
    // list and its toString gives "color", asking it for the selector of Name yields "color.Name".
    return (this.getParent() != null ? this.getParent().getMyGlobalSelector(this) + "." : "") + this.getMySelector(d);
  }

  public String getMySelector(InteractionData d) {
    // Matches by identity, so only the object currently held as Name gets the selector "Name";
    // anything else gets an empty string.
    if (this.Name == d) return "Name";
    return "";
  }

  public void update(boolean activ) {
    this.Name.update(activ);
  }

  public void initActions() {
    if (getActions().size() > 0) return;
  }
  /*-----------------------------------------------------------------------------------------------------*/
  /* end Java code                                                                                       */
  /*-----------------------------------------------------------------------------------------------------*/
}
