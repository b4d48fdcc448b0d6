package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.TableDescription;
import jaldano.User;
import jaldano.datamodel.InteractionData;

import java.util.EventObject;

import javax.swing.JPanel;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Ordered list of AdjacenceItem. Membership, each item's parent and its listener registration are
 * kept in step by append, insertElementAt and the remove methods.
 */
public   class AdjacenceItemList extends jaldano.datamodel.ListInteractionData implements ReferenceManager {

private ReferenceManager parent; //Automatisch erzeugt

/**
 * Builds a new list of fresh items. Each item is appended before setCopy, so it already has its
 * parent and listeners while its values are copied.
 */
public com.capgemini.carvdm.abstractrepo.generated.AdjacenceItemList getCopy(){
com.capgemini.carvdm.abstractrepo.generated.AdjacenceItemList copy=new com.capgemini.carvdm.abstractrepo.generated.AdjacenceItemList();
for (int i=0;i<this.size();i++){
com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem e=new com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem();
copy.append(e);
e.setCopy(this.elementAt(i));
}

return copy;
}

/**
 * Resizes this list to the copy's length, then copies element by element in place, so existing
 * item objects keep their identity. Example: 5 items here and 3 in copy removes indices 4 and 3; 2
 * here and 4 in copy appends 2 fresh items.
 */
public void setCopy(com.capgemini.carvdm.abstractrepo.generated.AdjacenceItemList copy){
while(this.size()>copy.size()){
this.removeElementAt(this.size()-1);
}

for (int i=this.size();i<copy.size();i++){
com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem e=new com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem();
this.append(e);
}

for (int i=0;i<copy.size();i++){
this.elementAt(i).setCopy(copy.elementAt(i));
}

// One change event for the whole copy, after all items are updated.
fireChangeEvent(new EventObject(this));
}
public void appendDefault(){
this.append(new com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem());
}

public JPanel getForm(){
return new com.capgemini.carvdm.abstractrepo.generated.AdjacenceItemListPanel(this);
}

public boolean hasUser(User user) {
for (int i=0;i<size();i++){
if (elementAt(i).hasUser(user)){
return true;
}
}
return false;
}
public com.capgemini.carvdm.abstractrepo.generated.AdjacenceItemList append(com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem anItem) {
// A null item is ignored and the list is returned unchanged.
if(anItem==null) return this;

// The parent is set before the item is added and announced, so views see an attached item.
anItem.setParent(this);

items.addElement(anItem);

	//aus dem Datenmodell werden direkt alle Views informiert
	anItem.getDataListeners().append(this);
	anItem.getViewListeners().append(getTableModelAdapter());

//Alle am item hängenden Views soweit möglich informieren -> item
getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
//Alle am MultipleNode hängenden Views soweit nötig informieren->list
fireChangeEvent(new EventObject(anItem));
return this;
}
/**
 * Adds to the backing vector only: no parent, no listener registration and no events.
 */
public com.capgemini.carvdm.abstractrepo.generated.AdjacenceItemList sappend(com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem anItem) {
if(anItem==null) return this;
items.addElement(anItem);
return this;
}
public java.util.Enumeration elements(){
return items.elements();
}
public com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem elementAt(int index) { return (com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem)items.elementAt(index); }

/**
 * Index may range from 0 to size(). The item gets the same wiring and events as with append.
 */
public void insertElementAt(com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem item,int index) {

item.setParent(this);
items.insertElementAt(item,index);

//aus dem Datenmodell werden direkt alle Views informiert 
item.getDataListeners().append(this);
item.getViewListeners().append(getTableModelAdapter());

//Alle am item hängenden Views soweit möglich informieren 
getTableModelAdapter().fireChangeEvent(new EventObject(item));
//Alle am MultipleNode hängenden Views soweit nötig informieren
fireChangeEvent(new EventObject(item));

}
/**
 * update(false) runs while the item is still in the list. Its listeners are detached before the
 * events fire.
 */
public void removeElementAt(int index){
com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem toRemove =elementAt(index);
toRemove.update(false); //do semantic actions of the item to be removed
items.removeElementAt(index);

//aus dem Datenmodell werden direkt alle Views informiert 
toRemove.getDataListeners().remove(this);
toRemove.getViewListeners().remove(getTableModelAdapter());

//Alle am item hängenden Views soweit möglich informieren 
getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
//Alle am MultipleNode hängenden Views soweit nötig informieren
fireChangeEvent(new EventObject(toRemove));
}
/**
 * The item is located by equals, not by identity.
 */
public void remove(com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem toRemove) {
int i=indexOf(toRemove);
if (i<0) return;
toRemove.update(false);
items.removeElementAt(i);

//aus dem Datenmodell werden direkt alle Views informiert 
toRemove.getDataListeners().remove(this);
toRemove.getViewListeners().remove(getTableModelAdapter());

//Alle am toRemove hängenden Views soweit möglich informieren 
getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
//Alle am MultipleNode hängenden Views soweit nötig informieren
fireChangeEvent(new EventObject(toRemove));
}
/**
 * Objects that are not an AdjacenceItem are ignored.
 */
public void gremove(Object toRemove) {
if (toRemove instanceof com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem){
remove((com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem)toRemove);
}
}

/**
 * Removes from the front one at a time, so every item gets update(false) and its own events.
 */
public void clear() {
while (this.size()>0){
removeElementAt(0);
}
}

public int size() {
return items.size();
}


//Hilfsmethoden
public boolean isEmpty(){
return items.isEmpty();
}

/**
 * The item must not be null, because equals is called on it.
 */
public boolean contains(com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem item){
int size=items.size();
for (int i=0;i<size();i++){
if (item.equals(items.elementAt(i))) return true;
}
return false;
}
public int indexOf(com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem item){ 
return items.indexOf(item);
}

public String toString(){
// Only exactly one gives the singular, so an empty list reads "0 Elemente".
String ret=size()==1?" Element":" Elemente";
return size()+ret;
}

public Object getParentIDT(){
return getParent();
}

// ENDE Hilfsmethoden

public void loadFromXML(Element e){
NodeList children=e.getChildNodes();

for (int i=0;i<children.getLength();i++){
Node child=children.item(i);

if (child instanceof Element) { 
String childName=child.getNodeName();
Element childElement=(Element)child;
if (childName.equalsIgnoreCase("AdjacenceItem")) {
com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem joe = new com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem();
append(joe);
joe.loadFromXML(childElement);
} else {
System.out.println("Falsch aufgerufen! Hierher sollte nur AdjacenceItem kommen. Und was krieg ich? "+childName+"!");

}
}
}
}

/**
 * Unlike loadFromXML, the item is filled before it is appended, and unknown elements are skipped
 * silently.
 */
public void importFromXML(Element e){
NodeList children=e.getChildNodes();

for (int i=0;i<children.getLength();i++){
Node child=children.item(i);

if (child instanceof Element) { 
String childName=child.getNodeName();
Element childElement=(Element)child;
if (childName.equalsIgnoreCase("AdjacenceItem")) {
com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem newElem = new com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem();
newElem.importFromXML(childElement);
append(newElem);
}
}
}
}

public String toXML(){
// The declared encoding only holds if the caller writes the string as ISO-8859-1.
String xml="<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n";
xml+=this.toXML("","AdjacenceItemList");
return xml;
}

public String toXML(String tab,String aufrufer)
{
String xml=tab+"<"+aufrufer+">\n";


for (int x=0;x<size();x++){
xml+=elementAt(x).toXML(tab+"  ","AdjacenceItem")+"";
}
xml+=tab+"</"+aufrufer+">\n";
return xml;
}
/**
 * An empty list writes nothing, not even an empty element. Each level indents two spaces, so
 * tabs=2 gives four spaces and the items are written at level 3.
 */
public void toXMLStandard(int tabs,String elementName,java.io.Writer writer) throws java.io.IOException{
if (size()>0){
for (int _i=0;_i<tabs;_i++) writer.write("  ");
writer.write("<"+elementName+">\n");
for (int i=0;i<size();i++){
elementAt(i).toXML(tabs+1,"AdjacenceItem",writer);
}
for (int _i=0;_i<tabs;_i++) writer.write("  ");
writer.write("</"+elementName+">\n");
}
}

//Wird normalerweise von den Klassen selber überschreiben, ruft in
//der Regel nur toXmlStandart auf
public void toXML(int tabs,String elementName,java.io.Writer writer) throws java.io.IOException{
toXMLStandard(tabs,elementName,writer);
}


public String toString(String tab){
StringBuffer buffer=new StringBuffer();
buffer.append(tab);
buffer.append("AdjacenceItemList (\n");
int isize=items.size();
for (int i=0;i<size();i++){
buffer.append(((com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem)items.elementAt(i)).toString("  "+tab));
buffer.append("\n");
}
buffer.append(tab);
buffer.append(") [AdjacenceItemList]");
return buffer.toString();
}




public ReferenceManager getParent(){
return parent;
}

public void setParent(ReferenceManager parent){
this.parent=parent;
}

/** Akzeptiert einen Besucher aus dem Visitor Pattern. Faengt die Methode "visit" ab,
 *  die jede Klasse bekommen muss, sofern sie implementieren will, evtl. mit null.
 */
public void accept(Visitor visitor){
visitor.visit(this);
}

/** Akzeptiert einen Besucher - inkl. eventuell vorhandener Kinder. Faengt die Methode "visit" ab,
 *  die jede Klasse bekommen muss, sofern sie implementieren will, evtl. mit null.
 */
public void childrenAccept(Visitor visitor){
for (int i=0;i<this.size();i++){
if(this.elementAt(i)!=null) this.elementAt(i).accept(visitor);
}
}

/**
 * Soll aufgerufen werden sobald ein Baum frisch erzeugt worden ist, wichtig!
 */
public void init(){
// The constructor calls this, so every new list starts with mEnforceWrite set.
mEnforceWrite=true;
}

/** Akzeptiert einen Besucher. Faengt die Methode "visit" ab, die
    zusammengesetzte Datenklassen immer bekommen, sei es auch mit
    dem Parameter null.
 */
public void traverseTopDown(Visitor visitor){
// The list is visited before its items. Null items are skipped.
accept(visitor);
for (int i=0;i<this.size();i++){
if(this.elementAt(i)!=null) this.elementAt(i).traverseTopDown(visitor);
}
}

/** Akzeptiert einen Besucher. Faengt die Methode "visit" ab, die
    zusammengesetzte Datenklassen immer bekommen, sei es auch mit
    dem Parameter null.
 */

public void traverseBottomUp(Visitor visitor){
// Items are visited first, then the list itself.
for (int i=0;i<this.size();i++){
if(this.elementAt(i)!=null) this.elementAt(i).traverseBottomUp(visitor);
}
accept(visitor);
}


	public void computeChangeEvent(EventObject e) {

	}


//***************Konstruktoren**********
public AdjacenceItemList(){
items=new java.util.Vector();
this.init();
}

public AdjacenceItemList(com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem anItem){
this();
append(anItem);
}

public boolean isDef() {
for (int i=0;i<this.size();i++){
if (!this.elementAt(i).isDef()) return false;
}
return true;
}

/**
 * Shared by all lists and created on first use. Column metadata comes from it, so the table
 * description also works on an empty list.
 */
private static com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem dummyForDescription;
private com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem getDummyForDescription(){
if (dummyForDescription==null){
dummyForDescription=new com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem();
}
return dummyForDescription;
}

/**
* Liefert ein neues Element zum Einfügen
*/
public InteractionData getNewElement(){
com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem data=new com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem();
this.append(data);
return data;
}

private TableDescription tableDescription;
/**
* Liefert eine Beschreibung der Tabelle
*/
public TableDescription getTableDescription(){
// Created once per list and kept.
if (tableDescription==null) tableDescription=new TableDescription(){

public int getColumnCount(){
return getDummyForDescription().getTupelMetaDataInfo().size()
         ;
}
public Class getColumnClass(int column){
return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
}
public String getColumnName(int column){
return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
}
public Object getValueAt(int row,int column){
// Rows past the end give null instead of an exception.
if (row>size()-1) return null;
return elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
}

};
return tableDescription;
}

public String getMyGlobalSelector(InteractionData d){
// Parent path plus "." plus own selector. Example: parent path "Root" and item text "X" give
// "Root.X". Without a parent, only "X" is returned.
return (getParent()!=null?getParent().getMyGlobalSelector(this)+".":"")+getMySelector(d);
}

public String getMySelector(InteractionData d){
for (int i=0;i<this.size();i++){
// Matched by identity. An object that is not in the list gives "".
if (this.elementAt(i)==d) return this.elementAt(i).toString();
}
return "";
}

/**
 * Beginn allgemeine Aktionstechnik von enforcer erweitert, Nullabel, Multiple und Sequence
 */

public void update(boolean activ){
// Passes the same flag to every item in list order.
for (int i=0;i<this.size();i++){
this.elementAt(i).update(activ);
}
}

/**
 * Initialisiert Aktionen des Multiple-Knotens (local Sicht).
 */

public void initActions(){
if (this.getActions().size()>0) return;
}

}
