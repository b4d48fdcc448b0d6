/*
 * Holds an ordered list of TLAPlusModelCheckingResult items and keeps each item wired to the list.
 * append and insertElementAt set the item's parent, register the list as its data listener and the
 * table model adapter as its view listener, and then fire an event on the adapter and on the list.
 * removeElementAt and remove undo that registration. The list reads and writes XML with one child
 * element per item, deep-copies into and out of other lists, and builds a table description from
 * the items' tuple metadata. Visitor traversal visits the list either before or after its items.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.datamodel.InteractionData;

public class TLAPlusModelCheckingResultList extends jaldano.datamodel.ListInteractionData implements ReferenceManager {
  private ReferenceManager parent;
  
  /**
   * Shared by all lists and created lazily by getDummyForDescription. It supplies only the column
   * count, names and classes, so the table header can be built even while the list is empty.
   */
  private static TLAPlusModelCheckingResult dummyForDescription = null;
  private jaldano.TableDescription tableDescription = null;
  
  
  
  /**
   * Each new item is appended first, so it gets its parent and listeners, and is then filled from
   * the item at the same index. Because the copy comes from the no-arg constructor, it has no
   * parent.
   */
  public TLAPlusModelCheckingResultList getCopy() {	
TLAPlusModelCheckingResultList copy = new TLAPlusModelCheckingResultList();
for (int i=0;i<size();i++) {
TLAPlusModelCheckingResult e = new TLAPlusModelCheckingResult();
copy.append(e);
e.setCopy(elementAt(i));}
return copy;}
  
  
  /**
   * Trims or extends this list to copy's size and then copies item by item. Trailing items go
   * through removeElementAt, so they are deactivated and unhooked. With 5 items here and 3 in
   * copy, items 4 and 3 are removed and items 0 to 2 are overwritten; a single list event fires at
   * the end.
   */
  public void setCopy(TLAPlusModelCheckingResultList copy) {
while (this.size() > copy.size()) 
removeElementAt(this.size()-1);
for (int i=this.size();i < copy.size();i++) {
TLAPlusModelCheckingResult e = new TLAPlusModelCheckingResult();
this.append(e);
}
for (int i=0;i<copy.size();i++) {
this.elementAt(i).setCopy(copy.elementAt(i));
}
fireChangeEvent(new java.util.EventObject(this));
}
  
  
  public void appendDefault() {
append(new TLAPlusModelCheckingResult());
}
  
  
  public javax.swing.JPanel getForm() {
return new TLAPlusModelCheckingResultListPanel(this);
}
  
  
  public boolean hasUser(User user) {
for (int i=0;i<size();i++){
if (elementAt(i).hasUser(user)) return true;
}
return false;
}
  
  
  /**
   * A null argument is ignored. The parent and listener hookup done here is what removeElementAt
   * and remove later undo.
   */
  public TLAPlusModelCheckingResultList append(TLAPlusModelCheckingResult anItem) {
if (anItem == null) return this;
anItem.setParent(this);
items.addElement(anItem);
anItem.getDataListeners().append(this);
anItem.getViewListeners().append(getTableModelAdapter());
getTableModelAdapter().fireChangeEvent(new java.util.EventObject(anItem));
fireChangeEvent(new java.util.EventObject(anItem));
return this;
}
  
  
  /**
   * Adds the item without setting its parent, registering listeners or firing events, so its later
   * changes reach neither this list nor the table view.
   */
  public TLAPlusModelCheckingResultList sappend(TLAPlusModelCheckingResult anItem) {
if (anItem == null) return this;
items.addElement(anItem);
return this;
}
  
  
  public java.util.Enumeration elements() {
return items.elements();
}
  
  
  public TLAPlusModelCheckingResult elementAt(int index) {
return (TLAPlusModelCheckingResult)items.elementAt(index);
}
  
  
  /**
   * Does the same hookup as append, but at index. Unlike append, a null item throws on setParent.
   */
  public void insertElementAt(TLAPlusModelCheckingResult item, int index) {
item.setParent(this);
items.insertElementAt(item,index);
item.getDataListeners().append(this);
item.getViewListeners().append(getTableModelAdapter());
getTableModelAdapter().fireChangeEvent(new java.util.EventObject(item));
fireChangeEvent(new java.util.EventObject(item));
}
  
  
  /**
   * update(false) runs before the item is taken out. Detaching it from both listener lists stops
   * its later changes from reaching this list or the table.
   */
  public void removeElementAt(int index) {
TLAPlusModelCheckingResult toRemove = elementAt(index);
toRemove.update(false);
items.removeElementAt(index);
toRemove.getDataListeners().remove(this);
toRemove.getViewListeners().remove(getTableModelAdapter());
getTableModelAdapter().fireChangeEvent(new java.util.EventObject(toRemove));
fireChangeEvent(new java.util.EventObject(toRemove));
}
  
  
  /**
   * An item not in the list is ignored.
   */
  public void remove(TLAPlusModelCheckingResult toRemove) {
// Vector.indexOf matches by equals, so the first equal item's position is the one removed.
int i = indexOf(toRemove);
if (i < 0) return;
toRemove.update(false);
items.removeElementAt(i);
toRemove.getDataListeners().remove(this);
toRemove.getViewListeners().remove(getTableModelAdapter());
getTableModelAdapter().fireChangeEvent(new java.util.EventObject(toRemove));
fireChangeEvent(new java.util.EventObject(toRemove));
}
  
  
  /**
   * Anything else, including null, fails the instanceof test and is ignored.
   */
  public void gremove(Object toRemove) {
if (toRemove instanceof  TLAPlusModelCheckingResult)
remove((TLAPlusModelCheckingResult) toRemove);
}
  
  
  public void clear() {
// Removing from the front one item at a time sends every item through removeElementAt's
// deactivation, so one pair of events fires per item.
while (size() > 0)
removeElementAt(0);
}
  
  
  public int size() {
return items.size();
}
  
  
  public boolean isEmpty() {
return items.isEmpty();
}
  
  
  public boolean contains(TLAPlusModelCheckingResult item) {
int i = items.size();
for (int x=0;x < (size());x++) {
// Uses the argument's equals, so a null argument throws once the list has any item.
if (item.equals( (items.elementAt(x)) ))
return true;
}
return false;
}
  
  
  public int indexOf(TLAPlusModelCheckingResult item) {
return items.indexOf(item);
}
  
  
  public String toString() {
// 1 gives "1 Element"; every other count, including 0, gives for example "0 Elemente".
String ret = " Elemente";
if (size()==1) ret=" Element";
return "" + size() + ret;
}
  
  
  public Object getParentIDT() { if (1==1) return getParent();
return null;}
  
  
  /**
   * Existing items are kept, and non-element nodes such as text are skipped. Each child named
   * TLAPlusModelCheckingResult, compared case-insensitively, is appended before it loads, so it
   * already has its parent while it reads. Any other element name prints a message to standard
   * output and is skipped.
   */
  public void loadFromXML(org.w3c.dom.Element e) {
  org.w3c.dom.NodeList l = e.getChildNodes();
  for (int i=0; i < l.getLength(); i++) {
        org.w3c.dom.Node n = l.item(i);
    	if (n instanceof org.w3c.dom.Element) {
      String name = n.getNodeName();
      org.w3c.dom.Element child = (org.w3c.dom.Element) n;

    if (name.equalsIgnoreCase("TLAPlusModelCheckingResult")) {
        TLAPlusModelCheckingResult joe = new TLAPlusModelCheckingResult();
        append(joe);
        joe.loadFromXML(child);
    }
    else System.out.println("Falsch aufgerufen! Hierher sollte nur TLAPlusModelCheckingResult kommen. Und was krieg ich? " + name + "!");
  }}}
  
  
  /**
   * Unlike loadFromXML, each item imports before it is appended, and other element names are
   * skipped without output.
   */
  public void importFromXML(org.w3c.dom.Element e) {
org.w3c.dom.NodeList l = e.getChildNodes();
for (int i=0; i < l.getLength(); i++) {
    	org.w3c.dom.Node n = l.item(i);
    	if (n instanceof org.w3c.dom.Element) {
      String name = n.getNodeName();
      org.w3c.dom.Element child = (org.w3c.dom.Element) n;
    
    if (name.equalsIgnoreCase("TLAPlusModelCheckingResult")) {
        TLAPlusModelCheckingResult newElem = new TLAPlusModelCheckingResult();
        newElem.importFromXML(child);
        append(newElem);
    }
}
}
}
  
  
  public String toXML() {
return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" + toXML("","TLAPlusModelCheckingResultList");
}
  
  
  /**
   * Nests each item two spaces deeper inside an element named by aufrufer. An empty list still
   * produces the opening and closing tags.
   */
  public String toXML(String tab, String aufrufer) {
String xml = tab+"<"+aufrufer+">\n";
for (int x = 0; x<size();x++)
{
xml+=elementAt(x).toXML(tab+"  ","TLAPlusModelCheckingResult")+"";
}
xml+=tab+"</"+aufrufer+">\n";
return xml;}
  
  
  /**
   * An empty list writes nothing at all, not even the wrapper element that the string form always
   * emits.
   */
  public void toXMLStandard(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {
  if (size() > 0) {
      for (int i=0;i<tabs;i++) writer.write("  ");
      writer.write("<"+elementName+">\n");
      for (int i=0;i<size();i++) {
        elementAt(i).toXML(tabs+1,"TLAPlusModelCheckingResult",writer);
      }
      for (int i=0;i<tabs;i++) writer.write("  ");
      writer.write("</"+elementName+">\n");
  }
}
  
  
  public void toXML(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {
toXMLStandard(tabs,elementName,writer);
}
  
  
  /**
   * Each item's text is indented two spaces more than tab.
   */
  public String toString(String tab) {
StringBuffer buffer = new StringBuffer();
buffer.append(tab);
buffer.append("TLAPlusModelCheckingResultList (\n");
{
int size = items.size();
for (int i=0;i<size();i++) {
buffer.append(((TLAPlusModelCheckingResult)items.elementAt(i)).toString("  " + tab));
buffer.append("\n");
}
}
buffer.append(tab);
buffer.append(") [TLAPlusModelCheckingResultList]");
return buffer.toString();
}
  
  
  public ReferenceManager getParent() {
return parent;
}
  
  
  public void setParent(ReferenceManager parent) {
this.parent = parent;
}
  
  
  public void accept(Visitor visitor){
visitor.visit(this);}
  
  
  /**
   * Visits only the items, not the list itself, and skips null entries.
   */
  public void childrenAccept(Visitor visitor){
for (int i=0;i<size();i++) {
if (elementAt(i) != null) elementAt(i).accept(visitor);
}}
  
  
  /**
   * Pre-order: the list is visited before its items' subtrees, the reverse of traverseBottomUp.
   */
  public void traverseTopDown(Visitor visitor){
accept(visitor);
for (int i=0;i<size();i++) {
if (elementAt(i) != null) elementAt(i).traverseTopDown(visitor);
}}
  
  
  public void traverseBottomUp(Visitor visitor){
for (int i=0;i<size();i++) {
if (elementAt(i) != null) elementAt(i).traverseBottomUp(visitor);
}
accept(visitor);}
  
  
  public void computeChangeEvent(java.util.EventObject e) {
}
  
  
  public TLAPlusModelCheckingResultList() { super();
// items must exist before init runs.
items = new java.util.Vector<InteractionData>();
init();}
  
  
  /**
   * A null item leaves the list empty, since append ignores null.
   */
  public TLAPlusModelCheckingResultList(TLAPlusModelCheckingResult anItem) { this();
append(anItem);}
  
  
  /**
   * True only when every item is defined, so an empty list counts as defined.
   */
  public boolean isDef() { if (true) { // forall part
for (int i = 0;i<size();i++) {
TLAPlusModelCheckingResult x = elementAt(i);
if (true) { if (!( (x.isDef()) )) return false; }}}
return true;}
  
  
  private TLAPlusModelCheckingResult getDummyForDescription() {
if (dummyForDescription == null) dummyForDescription = new TLAPlusModelCheckingResult();
return dummyForDescription;
}
  
  
  /**
   * The item is appended, and so hooked into the list, before it is returned.
   */
  public InteractionData getNewElement() {
TLAPlusModelCheckingResult data = new TLAPlusModelCheckingResult();
append(data);
return data;}
  
  
  public jaldano.TableDescription getTableDescription() {
if (tableDescription == null) {
// Built once and cached. Column metadata comes from the dummy item, and cell values from the item
// at row. A row past the end returns null instead of throwing; for example, row 3 of a 3-item
// list.
tableDescription = new jaldano.TableDescription() {
public int getColumnCount() {
return getDummyForDescription().getTupelMetaDataInfo().size();
}
public Class getColumnClass(int column) {
return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
}
public String getColumnName(int column)
{
return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
}
public Object getValueAt(int row, int column)
{
if(row > size()-1)
{
return null;
}
return elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
}
};
}
return tableDescription;
}
  
  
  /**
   * Prefixes the parent's selector for this list and a dot. Without a parent, only the item's own
   * selector is returned.
   */
  public String getMyGlobalSelector(InteractionData d) { return ((getParent()!=null ? (getParent().getMyGlobalSelector(this)+".") : "")+getMySelector(d));}
  
  
  /**
   * Compares by identity, not equals. Returns the matching item's toString, or an empty string
   * when d is not in the list.
   */
  public String getMySelector(InteractionData d) { for (int i=0;i< size();i++) if (elementAt(i)==d) {
return elementAt(i).toString();
}
return "";
}
  
  
  /**
   * Passes the flag on to every item.
   */
  public void update(boolean activ) {
for (int i=0;i<size();i++) elementAt(i).update(activ);
}
  
  
  public void initActions() {
if (getActions().size()>0) return;} 
}
