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

@SuppressWarnings({"unchecked", "rawtypes"})
public class GraphModelViewElementList extends ListInteractionData implements ReferenceManager {
    private ReferenceManager parent;
    private static GraphModelViewElement dummyForDescription; 
    private TableDescription tableDescription;

	
	// Each copy is appended before setCopy, so it already has this list as parent and is
	// registered as a listener while its content is filled.
	public GraphModelViewElementList getCopy(){
  	GraphModelViewElementList copy = new GraphModelViewElementList();
  	for (int i=0;i<size();i++) {
  		GraphModelViewElement e = new GraphModelViewElement();
    		copy.append(e);
    		e.setCopy(elementAt(i));
    	}
  	return copy;
	
  }

	// Makes this list match copy in length, then copies element by element. Surplus tail elements
	// are removed first, through removeElementAt so their listeners are detached. New ones are
	// appended until the sizes match, so the later elementAt(i) calls stay in range.
	public void setCopy(GraphModelViewElementList copy){
  	int i;
		while (size() > copy.size()){
  		removeElementAt(size() -1);
  	}
  	for (i=size();i<copy.size();i++){
  		GraphModelViewElement e = new GraphModelViewElement();
  		append(e);
  	}
  	for (i=0;i<copy.size();i++){
  		elementAt(i).setCopy(copy.elementAt(i));
  	}
  	// Change events fire during resizing, and this final event covers the copied content as a
  	// whole.
  	fireChangeEvent(new EventObject(this));
  } 

	
  /** Anhängen eines defaultwertes für ein GraphModelViewElement */
	public void appendDefault() {
		append(new GraphModelViewElement());
	}
	
	/** Formularsicht anlegen */
	public JPanel getForm() {
		return new GraphModelViewElementListPanel(this);
  }

  /** Eintrag auf Nutzungsmöglichkeit für einen User überprüfen */
  public boolean hasUser(User user) {
    // An empty list never has a user.
    for (int i=0; i < size(); i++) {
      if (elementAt(i).hasUser(user)) {
        return true;
      }
    }
    return false;
  }

  /** Einen GraphModelViewElement am Ende anhängen. */
  public GraphModelViewElementList append(GraphModelViewElement anItem) {
    if (anItem == null) return this; // Keine leeren GraphModelViewElement adden
    anItem.setParent(this);
    items.addElement(anItem);
    anItem.getDataListeners().append(this);
    anItem.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
    fireChangeEvent(new EventObject(anItem)); // Listener informieren
    return this; // zum koskadieren (append(erstes).append(zweites)...)
  }

  /** Einen GraphModelViewElement am Ende anhängen (silent). */
  public GraphModelViewElementList sappend(GraphModelViewElement anItem) {
    if (anItem == null) return this; // Keine leeren GraphModelViewElement adden
    items.addElement(anItem);
    return this; // zum koskadieren (append(erstes).append(zweites)...)
  }

  /**
   * Liefert den Elemente-Enumerator des Containers.
   * @return Enumeration Elemente-Enumerator
   */
  public Enumeration elements() {
    return items.elements();
  }



  /**
   * Liefert ein Element an einer bestimmten Position im Container.
   * @param index Index des Elements 0, ..., size()-1
   * @return GraphModelViewElement Element
   */
  public GraphModelViewElement elementAt(int index) {
    return (GraphModelViewElement) items.elementAt(index);
  }

  /**
   * Sichert ein Element als Bestandteil des Containers.
   * @param   item    Das Element, das im Container gesichert werden soll.
   * @param   index   Index des Elements 0, ..., size()-1
   * @see     #size()
   */
  public void insertElementAt(GraphModelViewElement item, int index) {
    item.setParent(this);
    items.insertElementAt(item, index);
    item.getDataListeners().append(this);
    item.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(item));
    fireChangeEvent(new EventObject(item)); // Listener informieren
  }

  /**
   * Löscht ein GraphModelViewElement an einer bestimmten Position im Container.
   * @param index Position im Container
   */
  public void removeElementAt(int index) {
    // update(false) is called while the element is still in the list. Listeners are detached only
    // after it is out of items.
    GraphModelViewElement toRemove = elementAt(index);
    toRemove.update(false);
    items.removeElementAt(index);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    fireChangeEvent(new EventObject(toRemove)); // Listener informieren
  }

  /**
   * Löscht ein GraphModelViewElement aus dem Container.
   * @param toRemove Das zu löschende GraphModelViewElement
   */
  public void remove(GraphModelViewElement toRemove) {
  	int i = indexOf(toRemove);
  	if (i < 0) return;
    toRemove.update(false); 
  	items.removeElementAt(i);
  	toRemove.getDataListeners().remove(this);
  	toRemove.getViewListeners().remove(getTableModelAdapter());
  	getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
  	fireChangeEvent(new EventObject(toRemove));
  }

  /**
   * Löscht ein GraphModelViewElement aus dem Container.
   * @param toRemove Das zu löschende GraphModelViewElement
   */
  public void gremove(Object toRemove) {
    if (toRemove instanceof GraphModelViewElement) {
     	remove((GraphModelViewElement) toRemove);
    }
  }

  /**
   * Löscht alle Elemente des Containers.
   */
  public void clear() {
    // Always removes index 0, so every element goes through removeElementAt and fires its own
    // events.
    while (size() > 0) {
      removeElementAt(0);
    }
  }

  /**
   * Liefert die Anzahl der Elemente im Container.
   * @return int Anzahl der Elemente im Container
   */
  public int size() {
    return items.size();
  }

  /**
   * 	Gibt an, ob  Elemente im Container enthalten sind.
   * @return boolean true für einen leeren Container
   */
  public boolean isEmpty() {
    return items.isEmpty();
  }

  /**
   * Gibt an, ob ein GraphModelViewElement im Container enthalten ist.
   * @param item ID-Eintrag
   * @return boolean true für einen enthaltenen ID-Eintrag
   */
  public boolean contains(GraphModelViewElement item) {
    items.size();
    for (int i = 0; i < size(); i++) {
      if (item.equals(items.elementAt(i))) {
        return true;
      }
    }
    return false;
  }

  /**
   * Liefert den Index eines bestimmten Elements im Container.
   * @param item Element, dessen Index ermittelt wird.
   * @return int Index oder -1 falls nicht im Container enthalten.
   */
  public int indexOf(GraphModelViewElement item) {
    return (items.indexOf(item));
  }

  public String toString() {
     // Gives "1 Element" for one element and "Elemente" otherwise, including "0 Elemente".
     String ret = (size() == 1) ? " Element" : " Elemente";
    return size() + ret;
  }
  
  

  public Object getParentIDT() {
    return getParent();
  }
public void loadFromXML(Element e) {
    NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
      Node child = children.item(i);
      // Only element nodes are read. Text and whitespace between tags are skipped.
      if (child instanceof Element) {
        String name = child.getNodeName();
        Element kind = (Element) child;
		if (name.equalsIgnoreCase("GraphModelViewElement")) {
         //wenn einer gefunden wurde, wird dieser erzeugt, und die methode loadfromxml wird rekursiv fuer den sohn aufgerufen.
		  GraphModelViewElement joe = new GraphModelViewElement();
		  // Appended before loading, so the element already has its parent while it loads its
		  // content. Other tag names are reported on stdout and skipped.
		  append(joe);
		  joe.loadFromXML(kind);
		} else {
          System.out.println("Falsch aufgerufen! Hierher sollte nur " + "GraphModelViewElement" + " kommen. Und was krieg ich? " + name + "!");
        }
      }
    }
  }

  public void importFromXML(Element e) {
    NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++) {
	  Node child = children.item(i);
      if (child instanceof Element) {
        String name = child.getNodeName();
        Element kind = (Element)child;
		if (name.equalsIgnoreCase("GraphModelViewElement")) {
		  GraphModelViewElement newElem = new GraphModelViewElement();
		  // Unlike loadFromXML, the element is filled before it is appended, and unknown tags are
		  // ignored without output.
		  newElem.importFromXML(kind);
		  append(newElem);
        } 
      }
    }
  }

  
  public String toXML() {
			String x0 = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n";
			String x1 = toXML("","GraphModelViewElementList");
			return x0+x1;
	}
  /** XML-Dokument fuer GraphModelViewElement GraphModelViewElementList erstellen */
  public String toXML(String tab, String aufrufer) {
		// An empty list still produces the opening and closing tags.
		String xml = tab+"<"+aufrufer+">" + "\n";
    for(int x=0; x < size(); x++){
      xml = xml + elementAt(x).toXML(tab+"  ","GraphModelViewElement")+"";
    }
    return xml + tab+"</"+aufrufer+">" + "\n";
  }

  public void toXMLStandard(int tabs, String elementName, Writer writer)
     throws IOException  {
    // Unlike toXML(String, String), an empty list writes nothing at all. Indent is two spaces per
    // level, so tabs=2 gives four spaces.
    if (size() > 0)  {
      for (int i=0;i<tabs;i++) writer.write("  ");
      writer.write("<" + elementName + ">\n");
	  for (int i=0; i < size(); i++) {  
		  elementAt(i).toXML(tabs+1,"GraphModelViewElement",writer);
	  }
	  for (int i=0;i<tabs;i++) writer.write("  ");
      writer.write("</" + elementName + ">\n");
    }
  }

  public void toXML(int tabs, String elementName, Writer writer)
     throws IOException {
    toXMLStandard(tabs,elementName,writer);
  }
  
  @Override
  public String toString(String tab) {
  	StringBuffer buffer = new StringBuffer();
	  	buffer.append(tab);
	  	buffer.append("GraphModelViewElementList (\n");
	  	items.size();
	    for (int i = 0; i < size(); i++) {
	      buffer.append(((GraphModelViewElement) items.elementAt(i)).toString("  " + tab));
	      buffer.append("\n");
	    }
	    buffer.append(tab);
	    buffer.append(") [GraphModelViewElementList]");
	    return buffer.toString();
  }

/** Generierte Methoden **/

  public ReferenceManager getParent(){
  	return parent;
  }
  public void setParent(ReferenceManager parent){
  	this.parent = parent;
  } 
  
  /**
   * Accept initiiert den Besuch des Visitors: Instanzabhängig. 
   * @param visitor
   */
  public void accept(Visitor visitor){
  	visitor.visit(this);
  }
  
  /**
   * Accepted Besuch rekursiv auf allen Nachfahren. Instanzabhängig.
   * @param visitor
   */
  public void childrenAccept(Visitor visitor){
  	for(int i=0;i<size();i++){
	    if (elementAt(i) !=null){
	  		elementAt(i).accept(visitor);
	    }
	  }     
  }

    /**
   * TraverseTopDown erledigt die Bearbeitung komplett: angefangen mit dem aktuellen Knoten über das accecpt
   * der Nachfahren und ihre Bearbeitung im visit bis zum letzten Blatt. 
   * Der Baum wird dazu Top-Down/Depth-first durchlaufen.
   * @param Visitor
   */
  public void traverseTopDown(Visitor visitor){
  	// This node is visited before its children. traverseBottomUp visits the children first.
  	accept(visitor);
  	for(int i=0;i<size();i++){
	    if (elementAt(i) !=null){
	  		elementAt(i).traverseTopDown(visitor);
	    }	    	
	  }     
  }
  
  /**
   * Bottom up durchlaufen und dann selber
   * @param Visitor
   */
  public void traverseBottomUp(Visitor visitor){
  	for(int i=0;i<size();i++){
	    if (elementAt(i) !=null){
	  		elementAt(i).traverseBottomUp(visitor);
	    }	    	
	  }     
  	accept(visitor);
  }
  
  // Change events from elements are accepted here but not processed further.
  public void computeChangeEvent(EventObject e) { };
  

  public GraphModelViewElementList() {
    // items must exist before init() runs.
    items = new Vector();
    init();
  }

  public GraphModelViewElementList(GraphModelViewElement anItem) {
    this();
    append(anItem);
  }
  
  /** Ist der Inhalt definiert?
   * @return true, wenn alle Elemente definiert sind */
  public boolean isDef() {
  	// An empty list counts as defined.
  	for (int i=0;i<size();i++) {
  		if (!elementAt(i).isDef()) return false;
  	}
    return true;
  }

  private GraphModelViewElement getDummyForDescription(){
  	if (dummyForDescription == null)
  		dummyForDescription =  new GraphModelViewElement();
  	return dummyForDescription;
  }  
  
  public InteractionData getNewElement(){
  	GraphModelViewElement data = new GraphModelViewElement();
  	append(data);
    return data;
  }
  
  /**
	 * @see jaldano.datamodel.ListInteractionData#getTableDescription()
	 */
	public TableDescription getTableDescription() {
		if (tableDescription == null) {
			// Built once per list. Column count, names and classes come from one static dummy
			// element shared by all lists, so they never depend on the rows.
			tableDescription = new TableDescription(){
		    public int getColumnCount(){
		      return getDummyForDescription().getTupelMetaDataInfo().size();
		    }
		    public Class getColumnClass(int column){
		      return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
		    }
		    public String getColumnName(int column){
		      return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
		    }
		    public Object getValueAt(int row, int column){
		      // Rows past the end give null. With 3 elements, row 3 returns null.
		      if (row > size()-1) return null;
		      return elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
		    }
		  };
		}
		return tableDescription;
	
	}

  /** Liefere den Selektor des eingebetteten Elements, über das das übergebene Datum erreicht wird.
   *  Name wird präfixiert mit globalem Namen des Containers !!! */
  public String getMyGlobalSelector(InteractionData d) {
    // Prefixes the parent's selector and a dot, e.g. "p.x". Without a parent only the own selector
    // is returned. An unknown d yields "" as own part.
    return ((getParent() != null) ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
  }
  
  /** Liefere den Selektor des Elements, das auf das übergebene Datum verweist */
  public String getMySelector(InteractionData d) {
    for (int i=0; i<size(); i++) {
      // Identity comparison, so an equal but distinct object is not found.
      if (elementAt(i) == d) {
        return elementAt(i).toString();
      }
    }
    return "";
  }

  public void update(boolean active) {
    for (int i=0; i<size(); i++) {
      elementAt(i).update(active);
    }
  };
  
  public void initActions(){
  	if(getActions().size()>0) return; 
  }
  
}
