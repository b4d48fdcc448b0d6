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

/** implementiert Liste von ValueSpecificationDefinitionItem. */
public class ValueSpecificationDefinitionItemList extends ListInteractionData implements ReferenceManager {
  /** Verweis auf uebergeordnetes Referenzobjekt */
  private ReferenceManager parent;
  /** dummy Element zur Gewinnung the Tupelbeschreibung */
  private static ValueSpecificationDefinitionItem dummyForDescription;
  /** Beschreibung der Tabelle */
  private TableDescription tableDescription;


  public ValueSpecificationDefinitionItemList getCopy() {
    ValueSpecificationDefinitionItemList copy = new ValueSpecificationDefinitionItemList();
    for(int i = 0; i < size(); i++) {
      ValueSpecificationDefinitionItem e = new ValueSpecificationDefinitionItem();
      // The new element is appended before its values are copied, so it already has this list as
      // parent.
      copy.append(e);
      e.setCopy(elementAt(i));
    }
    return copy;
  }

  public void setCopy(ValueSpecificationDefinitionItemList copy) {
    while(size() > copy.size()) this.removeElementAt(size()-1);
    for(int i = size(); i < copy.size(); i++) {
      ValueSpecificationDefinitionItem e = new ValueSpecificationDefinitionItem();
      this.append(e);
    }
    for(int i = 0; i < copy.size(); i++) {
      this.elementAt(i).setCopy(copy.elementAt(i));
    }
    fireChangeEvent(new EventObject(this));  
  }

 /**
  * Fuege Default Element ein.
  */
  public void appendDefault() {
    this.append(new ValueSpecificationDefinitionItem());
  }


  /** Gib Panel fuer Bearbeitung dieses Objekts zurueck. 
      @return JPanel   Gui-Panel
  */
  public JPanel getForm(){
    return new ValueSpecificationDefinitionItemListPanel(this);
  }

  public boolean hasUser(User user) {
    
    for(int i = 0; i < size(); i++) {
      // False for an empty list.
      if(elementAt(i).hasUser(user)) return true;
    }

    return false;
    
  }

  /**
   * haengt DialogGeneratedObject d an.
   * @param  anItem Item, das angehaengt wird
   * @return ValueSpecificationDefinitionItemList Liste mit angehaengtem Objekt
   */
  public ValueSpecificationDefinitionItemList append(ValueSpecificationDefinitionItem anItem) {
    // A null item is ignored; the list is returned either way for chaining.
    if(anItem==null) return this;
    // The parent is set and this list and the table adapter are registered as listeners before the
    // events fire. The table is notified before the list listeners.
    anItem.setParent(this);
    items.addElement(anItem);

    // explizite Anmeldung noetig fuer update beim Einsetzen einer neuen Liste
    anItem.getDataListeners().append(this);

    anItem.getViewListeners().append(this.getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(anItem));

    fireChangeEvent(new EventObject(anItem));    

    return this;

  }

  /**
   * haengt DialogGeneratedObject d an.
   * @param  anItem Item, das angehaengt wird
   * @return ValueSpecificationDefinitionItemList Liste mit angehaengtem Objekt
   */
  public ValueSpecificationDefinitionItemList sappend(ValueSpecificationDefinitionItem anItem) {
    if(anItem==null) return this;
    // Only adds to the vector: no parent, no listener registration and no events, unlike append.
    items.addElement(anItem);
    return this;
  }


  /** Gebe alle enthaltenen Elemente zurueck.
      @return Enumeration   alle ValueSpecificationDefinitionItem dieser Liste
  */
  public Enumeration elements(){
    return items.elements();
  }


/** Gebe Element am Index zurueck.
    @param i             Index
    @return ValueSpecificationDefinitionItem   Element
*/
  public ValueSpecificationDefinitionItem elementAt(int i){
    return (ValueSpecificationDefinitionItem)items.elementAt(i);
  }

 /** fuege das Element an der Position i ein.
     @param item  einzufuegendes Element
     @param i     Index 
  */ 
 public void insertElementAt(ValueSpecificationDefinitionItem item,int i) {
    // No null check here, unlike append; i must lie in 0..size().
    item.setParent(this);
    items.insertElementAt(item,i);
    item.getDataListeners().append(this);
    item.getViewListeners().append(this.getTableModelAdapter());
        
    getTableModelAdapter().fireChangeEvent(new EventObject(item));

    fireChangeEvent(new EventObject(item));    


  }

/**
 * Loescht den Eintrag und fuehrt ein Update durch, 
  * um sicherzustellen dass kein referenzierender Eintrag mehr existiert
 * @param int Index des Eintrags der geloescht werden soll
 */
  public void removeElementAt(int s) {
    ValueSpecificationDefinitionItem toRemove=elementAt(s);
    
    // The element is updated while it is still in the list, before it leaves the vector. Its
    // listeners are then detached, so later changes to it no longer reach this list or the table.
    toRemove.update(false);
    items.removeElementAt(s);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(this.getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    fireChangeEvent(new EventObject(toRemove));

  }

  /**
    * Loescht den Eintrag fuehrt danach ein Update durch, 
    * um sicherzustellen dass kein referenzierender Eintrag mehr existiert
    * @param Element Element das geloescht werden soll
   */
  public void remove(ValueSpecificationDefinitionItem toRemove) {
    // An item not in the list is ignored.
    int i=this.indexOf(toRemove);
    if (i<0) return;
      
    toRemove.update(false);
    items.removeElementAt(i);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(this.getTableModelAdapter());
        
    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    fireChangeEvent(new EventObject(toRemove));

  }


  public void gremove(Object toRemove) {
    if (toRemove instanceof ValueSpecificationDefinitionItem) remove((ValueSpecificationDefinitionItem)toRemove);
  }

/**
 * Loescht alle Eintraege und fuehrt ein Update durch
 */
  public void clear() {
    // Always removes index 0, so every element goes through removeElementAt and its update and
    // detach steps.
    while (size()>0) {     
      removeElementAt(0);
    }
  }


  /** gibt die Anzahl der Elemente dieser Liste zurueck.
   *  @returns int Anzahl der Elemente
   */
  public int size() {
    return items.size();
  }


  /** test ob die Liste leer ist
   *  @return boolean true, wenn die Liste leer ist, false sonst.
   */
  public boolean isEmpty() {
    return items.isEmpty();
  }

 
/**
 * Ueberprueft ob das Objekt in der Liste enthalten ist.
 * Es wird dabei der equals-Operator benutzt.
 */
  public boolean contains (ValueSpecificationDefinitionItem item) {
    int size=items.size();
    for (int i=0;i<size();i++) {
      // Uses item.equals, so item must not be null.
      if (item.equals(items.elementAt(i))) {
        return true;
      }
    }
    return false;
  }

        
/**
 *  Gibt Index des uebergebenen Objekts zurueck.
 *  @return    Index des Objektes.  (-1, wenn Objekt nicht enthalten ist)
 */
  public int indexOf(ValueSpecificationDefinitionItem item) {
    return items.indexOf(item);
  }




  // ---- zu Debugzwecken -----------------------------------------------------------------------
  /** Erzeuge String, der den Inhalt zurueckgibt.
      @return String   Inhalt.
  */
  public String toString(){
    String ret;
    // One element gives "1 Element"; any other count, 0 included, gives the plural.
    if(this.size()==1) ret=" Element";
    else ret=" Elemente";
    return this.size()+ret;
  }


  // ---- Referenz Zeug -----------------------------------------------------------------------
  public Object getParentIDT(){
    return getParent();
  }

  // ---- XML Stuff -----------------------------------------------------------------------
  /** fuellt das Element mit seinen XML Unterbaum ueber XML. */
  public void loadFromXML(Element element) {                
    NodeList children = element.getChildNodes();
    for(int i = 0; i < children.getLength(); i++) {
      Node child = children.item(i);
      if(child instanceof Element) {
        String childName = child.getNodeName();
        Element childElement = (Element) child;        
	
	if(childName.equalsIgnoreCase("ValueSpecificationDefinitionItem")) {
	    ValueSpecificationDefinitionItem joe = new ValueSpecificationDefinitionItem();
	    // The element is appended before it loads, so it has its parent while loading. Existing
	    // entries are kept and the new ones are added after them. Names are matched
	    // case-insensitively; other elements are reported on stdout and skipped, and text nodes
	    // are ignored.
	    append(joe);
	    
	    joe.loadFromXML(childElement); 

	  }
	else {
	    System.out.println("Falsch aufgerufen! Hierher sollte nur ValueSpecificationDefinitionItem kommen. Und was krieg ich? " + childName + "!");
	  }

      }
    }        
   }



   /**  importiert Information aus XML Repraesentation. */
   public void importFromXML(Element element) {
    NodeList children = element.getChildNodes();
    for(int i = 0; i < children.getLength(); i++) {
	Node child = children.item(i);
	if(child instanceof Element) {
	    String childName = child.getNodeName();
	    Element childElement = (Element) child;
	    if(childName.equalsIgnoreCase("ValueSpecificationDefinitionItem")) {
		ValueSpecificationDefinitionItem newElem = new ValueSpecificationDefinitionItem();
		// Unlike loadFromXML, the element is filled before it is appended, so it has no parent
		// during import.
		newElem.importFromXML(childElement);
                append(newElem);
	    }
	}
    }
   }
            

  /** Erzeuge XML Repraesentation. */
  public String toXML(){
    // The header declares ISO-8859-1, so the returned string must be written out in that encoding.
    return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" + toXML("", "ValueSpecificationDefinitionItemList");
  }

  /** Erzeuge XML Repraesentation. */
  public String toXML(String tab, String aufrufer){

    String xml = tab + "<" + aufrufer + ">\n";        
    
    for(int x = 0; x < size(); x++){

      // Each item is indented two spaces deeper than the list tag; tab "" puts items at "  ".
      xml = xml + elementAt(x).toXML(tab+"  ", "ValueSpecificationDefinitionItem") + "";
    }

    return xml + tab + "</" + aufrufer + ">\n";   					    
  }


  public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {

    // An empty list writes nothing, not even an empty element. The indent is two spaces per level,
    // so tabs 2 gives four spaces.
    if(size()>0) {
      for(int i=0; i<tabs; i++) {
        writer.write("  ");
      }
      writer.write("<"+elementName+">\n");
      
      for(int i=0; i<size(); i++) {
        this.elementAt(i).toXML(tabs+1, "ValueSpecificationDefinitionItem", writer);
      }
      for(int i=0; i<tabs; i++) {
        writer.write("  ");
      }
      writer.write("</"+elementName+">\n");
    }
  }

  public void toXML(int tabs, String elementName, Writer writer) throws IOException {

    toXMLStandard(tabs, elementName, writer);
  }

  /** Erzeuge String, der den Inhalt zurueckgibt.
      @return String   Inhalt.
  */
  public String toString(String tab){
    
    StringBuffer buffer = new StringBuffer();
    buffer.append(tab);
    buffer.append("ValueSpecificationDefinitionItemList (\n");

    int size=this.items.size();    
    for(int i=0;i<size();i++){
      buffer.append(((ValueSpecificationDefinitionItem)(this.items.elementAt(i))).toString("  "+tab));
      buffer.append("\n");
    }
    buffer.append(tab);
    buffer.append(") [ValueSpecificationDefinitionItemList]");
    return buffer.toString();
  }
  
  /**
   * Get the parent object of the reference structure.
   * @returns ReferenceManager parent
   */    
  public ReferenceManager getParent(){
    return parent;
  }
  /**
   * set a new parerent.
   * @param ReferenceManager parent 
   */
  public void setParent(ReferenceManager parent){ this.parent=parent; }
                   
  /**
   * the visitorpattern implemented in a 2-level
   * (destination depending accept() for the datahierarchy)
   * @param Visitor visitor 
   */
public void accept(Visitor visitor){ visitor.visit(this);  }
  
  /**
   * the visitorpattern implemented in a 2-level
   * (destination depending accept() for the datahierarchy)
   * @param Visitor visitor 
   */
 public void childrenAccept(Visitor visitor){
   for(int i=0;i<this.size();++i){
     // Null entries are skipped during visiting.
     if(this.elementAt(i)!=null) this.elementAt(i).accept(visitor);
   }
 }


 /**
  * the visitorpattern implemented in a 2-level
  * (destination depending accept() for the datahierarchy)
  * top-down
  * @param Visitor visitor 
  */
 public void traverseTopDown(Visitor visitor){
   // Top-down: the list is visited before its elements. Bottom-up visits it after them.
   accept(visitor);
   
   for(int i=0;i<size();++i){
     if(this.elementAt(i)!=null) this.elementAt(i).traverseTopDown(visitor);
   }
 }
  /**
   * the visitorpattern implemented in a 2-level
   * (destination depending accept() for the datahierarchy)
   * bottom-up
   * @param Visitor visitor 
   */
 public void traverseBottomUp(Visitor visitor){
   for(int i=0;i<size();++i){
     if(this.elementAt(i)!=null) this.elementAt(i).traverseBottomUp(visitor);
   }
   accept(visitor);
 }
  /** erstmal do nothing
   * @param EventObject e 
   */
  public void computeChangeEvent(EventObject e){ 
  }

  public ValueSpecificationDefinitionItemList() {
    super();
    items = new Vector();
    init();
  }


  public ValueSpecificationDefinitionItemList(ValueSpecificationDefinitionItem anItem) {
    super();
    items = new Vector();
    init();
    // A null item is ignored by append, which leaves the list empty.
    this.append(anItem);
  }                          

  /**
   * True for an empty list; otherwise every element must be defined.
   */
  public boolean isDef() {
    for(int i=0;i<this.size();i++) {
      if(!(((ValueSpecificationDefinitionItem)(this.items.elementAt(i))).isDef())) {
        return false;
      }
    }
    return true;
  }

  /**
   * Candidates are looked up through the parent, which must be set; a null parent throws here.
   */
  public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() { return getParent().getRefSimpleCategoryCandidates(); }
  public RefBaseAttributeCandidates getRefBaseAttributeCandidates() { return getParent().getRefBaseAttributeCandidates(); }


  // ---- Relation zu JTable ------

  private ValueSpecificationDefinitionItem getDummyForDescription() {
    // One dummy is shared by all lists and created on first use; it only supplies column metadata.
    if(dummyForDescription==null) dummyForDescription = new ValueSpecificationDefinitionItem();
    return dummyForDescription;
  }

  public InteractionData getNewElement() {
    ValueSpecificationDefinitionItem data = new ValueSpecificationDefinitionItem();
    append(data);
    return data;
  }

  public TableDescription getTableDescription() {    
    if(tableDescription==null) {
      tableDescription = new TableDescription() {                   
                            public int getColumnCount() {
                              return getDummyForDescription().getTupelMetaDataInfo().size();
                            }
                            public Class getColumnClass(int column) {                                                           
                              // The column class is taken from the dummy's current value, which
                              // must not be null.
                              return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
                            }
                            public String getColumnName(int column) {
                              return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
                            }

                            public Object getValueAt(int row, int column) {
                              // Rows past the end give null instead of throwing.
                              if(row>(ValueSpecificationDefinitionItemList.this.size()-1)) return null;
                              return ValueSpecificationDefinitionItemList.this.elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
                            }
                          };
    }
    return tableDescription;
    
  }

  /**
   * Without a parent only the own selector is returned. With one, the parent's selector for this
   * list and a dot come first.
   */
  public String getMyGlobalSelector(InteractionData d) { return ((getParent()!=null ? getParent().getMyGlobalSelector(this)+"." : ""))+getMySelector(d); }
  
  public String getMySelector(InteractionData d) { 
    // Matches by identity, not equals, and gives "" when d is not in this list.
    for(int i=0; i<size(); i++) if(elementAt(i)==d) return elementAt(i).toString();
    return "";
  }

  /** Stossa an, um Attribute zu aktualisieren, wobei die entsprechenden Funktionalitaeten aktiviert werden.
      @param activ          aktivieren oder deaktivieren?
  */
  public void update(boolean activ){
    for(int i=0; i<size(); i++) elementAt(i).update(activ);
  }
  
  /** initialisiere die Aktionen */
  public void initActions(){
    // Returns if actions already exist, so repeated calls add none twice.
    if(getActions().size()>0) return;


  }

}
