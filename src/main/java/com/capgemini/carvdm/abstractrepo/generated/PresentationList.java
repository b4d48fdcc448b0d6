package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.TableDescription;
import jaldano.User;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.ListInteractionData;

import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JPanel;

// Diese Klasse wird automatisch generiert.
/**
* Diese Klasse wird generiert; sie verwaltet eine Liste von Instanzen der Klasse Presentation.
*/
public class PresentationList
   extends ListInteractionData
   implements ReferenceManager
{

/**
* Referenz auf den Parent.
*/
private ReferenceManager parent;

/**
* Erzeugt einen tiefen Kopiewert.
* <BR>
* Erzeugt zum aktuellen Objekt eine tiefe Kopie und gibt diese zurueck.
*/
public PresentationList getCopy(){
  // Each new element is appended before setCopy, so it already has this copy as parent and is
  // wired to it when its content is filled.
  PresentationList copy = new PresentationList();
  for (int i = 0; i < size(); i++){
    Presentation e = new Presentation();
    copy.append(e);
    e.setCopy(elementAt(i));
  }
  return copy;
}


/**
* Ueberschreibt das Objekt mit einem tiefen Kopiewert.
* <BR>
* Ueberschreibt das aktuelle Objekt mit einem tiefen Kopiewert.
*/
public void setCopy(PresentationList copy) {
  // if size differs, truncate or extend to fit size of copy
  while (size() > copy.size()) {
    // Surplus elements are removed from the end, so lower indices keep their place. With 5
    // elements and a copy of 3, index 4 is removed, then index 3.
    removeElementAt(size()-1);
  }
  // Missing elements are added as default Presentations, so both lists have the same size before
  // the element-wise copy.
  for (int i = size(); i < copy.size(); i++) {
    Presentation e = new Presentation();
    append(e);
  }
  for (int i = 0; i < copy.size(); i++) {
    elementAt(i).setCopy(copy.elementAt(i));
  }
  // One summary event for this list, fired after the per-element events that append and
  // removeElementAt already sent.
  fireChangeEvent(new java.util.EventObject(this));
}

/**
* Fuegt ein neues, initialisiertes Element an.
* <BR>
* Fuegt ein neues, initialisiertes Element hinten an. 
* Die Initialisierung erfolgt, indem fuer das zu appendende Element
* der Default-Konstruktor aufgerufen wird.
*/
public void appendDefault() {
  append(new Presentation());
}

/**
* Liefert ein UI Panel
* <BR>
* Liefert ein UI-Panel zurueck, in dem das Objekt dargestellt wird,
* bzw. ueber das die Komponente bedient werden kann.
* @return  Das erzeugte Panel.
*/
public JPanel getForm() {
  return new PresentationListPanel(this);
}

/**
* Prueft, ob der User in einer sperrenden DL ist
* <BR>
* Prueft, ob der User in einer Transaktionskomponente der PresentationList in einer sperrenden DL ist
* @return  true, wenn der User in einer sperrende DL ist<BR>
*          false, andernfalls
*/

public boolean hasUser(User u) {
  for (int i = 0; i < this.size(); i++) {
    if (elementAt(i).hasUser(u)) {
      return true;
    }
  }
  return false;
}

/**
* Fuegt ein Element an.
* <BR>
* Fuegt einen Eintrag hinten an, 
* setzt sich als DataListener und den TableModelAdapter als ViewListener an das Element.
* @param     anItem Ein Presentation.
* @return    Referenz auf sich selbst.
*/
public PresentationList append(Presentation anItem){
  // A null item is ignored and the list returned unchanged. Otherwise the parent is set and
  // listeners are wired before the table adapter and then this list's listeners are notified.
  if (anItem == null) return this;
  anItem.setParent(this);
  items.addElement(anItem);
  anItem.getDataListeners().append(this);
  (anItem).getViewListeners().append(getTableModelAdapter());
	getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
  fireChangeEvent(new EventObject(anItem));
  return this;
}



/**
* Fuegt ein Element an (fuer den TupelList-Editor vorgesehen).
* <BR>
* Fuegt einen Eintrag hinten an, ohne Listener zu verdrahten.
* @param     anItem Ein Presentation.
* @return    Referenz auf sich selbst.
*/
public PresentationList sappend(Presentation anItem){
  // Adds the item without setting its parent, wiring listeners or firing events. Changes to such
  // an element reach neither this list nor the table.
  if (anItem == null) return this;
  items.addElement(anItem);
  return this;
}


/**
* Liefert Enumeration.
* @return    Referenz auf die Enumeration ueber die Elemente.
*/
public Enumeration elements() {
  return items.elements();
}

/**
* Liefert Element am Index.
* @return    Zurueckgegebenes Element.
*/
public Presentation elementAt(int i) {
  return (Presentation) items.elementAt(i);
}


/**
  * Fuegt das Element am angegebenen Index ein.
  * Komponentenindizes sind 0-basiert.
  *
  * @param  item Das einzufuegende Element.
  * @param  index Einfuegeindex.
  */
public void insertElementAt(Presentation item, int index) {
  // Does the same wiring as append, but has no null check: a null item fails at setParent. Valid
  // indices run from 0 to size(), as in Vector.insertElementAt.
  item.setParent(this);
  items.insertElementAt(item, index);
  item.getDataListeners().append(this);
  item.getViewListeners().append(getTableModelAdapter());
	getTableModelAdapter().fireChangeEvent(new EventObject(item));
  fireChangeEvent(new EventObject(item));
}


/**
* Loescht Element am Index.
* <BR>
* Loescht den Eintrag am Index,
* entkoppelt- entverdrahtet- sich als Listener vom Element.
* @param     index Index.
*/
public void removeElementAt(int index) {
  // zuerst das Objekt merken
  Presentation toRemove = elementAt(index);
  // Nun dessen Referenzen updaten
  toRemove.update(false);
  // update(false) runs while the element is still in the list. Listeners are detached only after
  // removal, before the final events.
  items.removeElementAt(index);
  toRemove.getDataListeners().remove(this);
  (toRemove).getViewListeners().remove(getTableModelAdapter());
	getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
  fireChangeEvent(new EventObject(toRemove));
}


/**
  * Removes the first (lowest-indexed) occurrence of the argument from this list.
  */
public void remove(Presentation toRemove){
  // The position comes from indexOf, which matches by equals rather than identity.
  int i = indexOf(toRemove);
  if (i < 0) return;
  // Nun dessen Referenzen updaten
  toRemove.update(false);
  items.removeElementAt(i);
  toRemove.getDataListeners().remove(this);
  (toRemove).getViewListeners().remove(getTableModelAdapter());
	getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
  fireChangeEvent(new EventObject(toRemove));
}
/**
  * Removes the first (lowest-indexed) occurrence of the argument from this list.
  */
public void gremove(Object toRemove){
	// Arguments that are not a Presentation, including null, are ignored.
	if (toRemove instanceof Presentation )
		remove((Presentation) toRemove);
	
}

/**
  * Clears the list.
  */
public void clear(){
  // Removing index 0 one at a time makes every element go through update(false) and listener
  // removal, not just a bare Vector clear.
  while (size() > 0)
    removeElementAt(0);
}


/**
* Gibt Anzahl der Elemente zurueck
*/
public int size() {
  return items.size();
}

/**
  * Tests if this list has no components.
  */
public boolean isEmpty(){
  return items.isEmpty();
}

/**
  * Tests if the specified object is a component in this container.
  * <br>
  * Liefert <i>true</i>, falls die gegebene Komponente in dieser Liste enthalten ist.
  */
public boolean contains(Presentation item){
  int n = items.size();
  for (int i = 0; i < size(); i++) {
		if (item.equals(items.elementAt(i)))
			return true;
  }
  return false;
}

/**
  * Returns the index of the first occurrence of an object in this vector
  */
public int indexOf (Presentation item)
  {return items.indexOf(item);}

/**
* Liefert String.
* @return    String der Instanz.
*/

public String toString() {
    // Gives "1 Element", but "0 Elemente" and "3 Elemente".
    String ret = (size() == 1 ? " Element" : " Elemente");
    return size() + ret;
}


public Object getParentIDT(){
  return getParent();
}


/**
  * Loads a XML element into the Entity
  * <br>
  * Liest die Kindelemente und fuellt die Liste mit den gelesenen Presentation-Elementen</br>
  * @param  e Element of the XML tree
  */
public void loadFromXML (org.w3c.dom.Element e)
{
  // Existing entries are kept, and each element is appended before loading so it has its parent
  // during loadFromXML. Text and whitespace nodes are skipped. Other element names are printed and
  // skipped.
  org.w3c.dom.NodeList children = e.getChildNodes();
  for (int i = 0; i < children.getLength(); i++) {
    org.w3c.dom.Node child = children.item(i);
		if (child instanceof org.w3c.dom.Element) {
		  String childName = child.getNodeName();
					org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;
					if(childName.equalsIgnoreCase("Presentation")){
						Presentation joe = new Presentation();
						append(joe);
						joe.loadFromXML(childElement);
					} else {
						System.out.println("Falsch aufgerufen! Hierher sollte nur Presentation kommen. Und was krieg ich? " + childName + "!");
					}
	  }
  }
}

/**
  * Try to import a XML element into the Entity
  * <br>
  * Liest die Kindelemente und haengt die importierten Presentation-Elemente an</br>
  * @param  e Element of the XML tree
  */
public void importFromXML (org.w3c.dom.Element e)
{
  // Unlike loadFromXML, each element is filled before it is appended, and unknown child names are
  // skipped silently.
  org.w3c.dom.NodeList children = e.getChildNodes();
  for (int i = 0; i < children.getLength(); i++) {
    org.w3c.dom.Node child = children.item(i);
		if (child instanceof org.w3c.dom.Element) {
		  String childName = child.getNodeName();
					org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;
			if(childName.equalsIgnoreCase("Presentation")){
						Presentation newElem = new Presentation();
						newElem.importFromXML(childElement);
						append(newElem);
			}
		}
  }
}




/**
* XML-Export des Baums
* <BR>
* Exportiert den Baum als XML-String
*/
public String toXML()
{
    // The prolog declares ISO-8859-1, so the string must be written out in that encoding for the
    // declaration to hold.
    return "<"+"?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?"+">\n" + toXML("", "PresentationList");
}

/**
* XML-Export des Baums, Schachtelung fuer anderen Baum
*/
public String toXML(String tab, java.lang.String aufrufer)
{
		// The opening and closing tags are always written, even for an empty list. Children are
		// indented two spaces deeper than tab.
		String xml = tab+"<"+aufrufer+">\n";
    for (int x= 0; x < size(); x++)
    {
                xml += elementAt(x).toXML(tab+"  ", "Presentation")+"";
    }
		xml += tab+"</"+aufrufer+">\n";
    return xml;
}



/**
  * XML Export mit Schachtelungstiefe
  */
public void toXMLStandard(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException{
	// An empty list writes nothing at all, unlike toXML(String, String). Each tab level adds two
	// spaces, so tabs=2 gives four.
	if (size() > 0){
		for (int i = 0; i < tabs; i++) writer.write("  ");
		writer.write("<"+elementName+">\n");
		for (int i = 0; i < size(); i++) {
		 elementAt(i).toXML(tabs+1, "Presentation", writer);
		}
		for (int i = 0; i < tabs; i++) writer.write("  ");
		writer.write("</"+elementName+">\n");
	}
}
// falls eine spezialisierte elementweise Ausgabe benoetigt wird, Methode in dieser Klasse ueberschreiben
public void toXML(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException{
	toXMLStandard(tabs, elementName, writer);
}

/**
* Liefert String, eingeleitet durch tab (traversal).
* <BR>
* Liefert ein Stringrepraesentation, eingeleitet durch tab, und durchreicht diesen an die ElementObjekte
* @param     tab Der Einrueckungstabulator.
* @return    Die Stringrepraesentation.
*/
public String toString(String tab) {
  StringBuffer buffer = new StringBuffer();
  buffer.append(tab);
  buffer.append("PresentationList (\n");
  int n = items.size();
  for (int i = 0; i < size(); i++) { 
    buffer.append(((Presentation) items.elementAt(i)).toString("  " + tab));
    buffer.append("\n");
  }
  buffer.append(tab);
  buffer.append(") [PresentationList]");
  return buffer.toString();
}


public ReferenceManager getParent(){
  return parent;
}

public void setParent(ReferenceManager parent){
  this.parent = parent;
}

public void accept(Visitor v){
  v.visit(this);
}

/**
 * Visits only the direct elements and does not recurse; null entries are skipped.
 */
public void childrenAccept(Visitor v){
  for (int i = 0; i < size(); i++) {
    if (elementAt(i) != null) {
      elementAt(i).accept (v);
    }
  }
}

public boolean isReadOnly(){
  return false;
}

/**
 * Top-down visits the list before its elements; traverseBottomUp visits it after them.
 */
public void traverseTopDown (Visitor v){
  accept (v);
  for (int i = 0; i < size(); i++) {
    if (elementAt(i) != null) {
      elementAt(i).traverseTopDown (v);
    }
  }
}

public void traverseBottomUp (Visitor v){
  for (int i = 0; i < size(); i++) {
    if (elementAt(i) != null) {
      elementAt(i).traverseBottomUp (v);
    }
  }
  accept (v);
}

public void computeChangeEvent(EventObject e){
}


/**
* Erzeugt eine leere PresentationList.
*/
public PresentationList() {
  // items must exist before init() runs and before anything is appended.
  super();
  items = new Vector<>();
  init();
}

public PresentationList(Presentation anItem) {
  this();
  append(anItem);
}


/**
 * An empty list counts as defined.
 */
public boolean isDef(){
  for (int i = 0; i < size(); i++) {
    if (!( elementAt(i)).isDef()) {
      return false;
    }
  }
  return true;
}


/**
 * One static instance is shared by all lists. It is created on the first column query and used
 * only for column metadata.
 */
private static Presentation dummyForDescription;

/**
* Liefert fuer Beschreibungszwecke ein Element des Typs.
* 
* @return    Das Beschreibungselement.
*/
private Presentation getDummyForDescription() {
  if (dummyForDescription == null) {
    dummyForDescription = new Presentation();
  }
  return dummyForDescription;
}

public InteractionData getNewElement() {
  Presentation data = new Presentation();
  append(data);
  return data;
}

private TableDescription tableDescription;

public TableDescription getTableDescription() {
  if (tableDescription == null)
    tableDescription = new TableDescription() {
      // eine anonyme Subklasse
  
      public int getColumnCount() {
        // The column layout comes from the dummy, so every row must have the same metadata layout
        // as a default Presentation.
        return getDummyForDescription().getTupelMetaDataInfo().size();
      }
  
      public Class getColumnClass(int column) {
        return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
      }
  
      public String getColumnName(int column) {
        return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
      }
  
      public Object getValueAt(int row, int column) {
        // Zeilen jenseits des Listenendes liefern null
        if (row > size()-1)
          return null;
        return elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
      }
    };
  return tableDescription;
}

/**
 * Gives the parent's selector for this list, then ".", then the element's selector. Without a
 * parent only the element part remains.
 */
public String getMyGlobalSelector(InteractionData d) {
  return (getParent() != null ? 
            getParent().getMyGlobalSelector(this) + "." : "") + 
            getMySelector(d); 
}

public String getMySelector(InteractionData d) {
  for (int i = 0; i < size(); i++) {
    // Matches by identity, not equals; an element that is not in the list yields "".
    if (elementAt(i) == d) {
      return elementAt(i).toString();
    }
  }
  return "";
}


public void update(boolean activ) {
  for (int i = 0; i < size(); i++) {
    elementAt(i).update(activ);
  }
}


	public void initActions() {
		if (getActions().size() > 0)
		  return;

    }


}
