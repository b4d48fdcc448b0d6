/*
 * Keeps an ordered list of BaseTechnologyDep items, wires each added item into its observer
 * chains, and serves the list to a Swing table, XML readers and writers, and visitors. Adding
 * through append or insertElementAt sets the item's parent, registers the list as data listener
 * and the table model adapter as view listener, then fires change events. Removal undoes both
 * registrations. Copying, XML loading and getNewElement all route new items through append.
 */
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

public class BaseTechnologyDepList extends ListInteractionData implements ReferenceManager {
	/**
	 * Owner of this list; getMyGlobalSelector walks it upward and getParentIDT returns it.
	 */
	private ReferenceManager parent;


/** Tiefe Kopie der Liste samt aller Elemente
*/

public BaseTechnologyDepList getCopy() {
	// Each new item is appended before setCopy fills it, so it already has this copy as parent
	// while its values are copied.
	BaseTechnologyDepList copy = new BaseTechnologyDepList();
	for (int i=0; i<this.size(); i++) {
		BaseTechnologyDep e = new BaseTechnologyDep();
		copy.append(e);
		e.setCopy(this.elementAt(i));
	}
	return copy;
}

public void setCopy(BaseTechnologyDepList copy) {
	// Sizes are matched first. Surplus items go from the end through removeElementAt, so their
	// listeners are detached; for example 5 items against a source of 3 drops the last two.
	while(this.size() > copy.size()) {
		this.removeElementAt(this.size()-1);
	}
	// Missing items are appended empty, then a second pass overwrites every position from the
	// source; one more change event follows those fired by append and remove.
	for (int i=this.size(); i<copy.size(); i++) {
		BaseTechnologyDep e = new BaseTechnologyDep();
		this.append(e);
	}
	for (int i=0; i<copy.size(); i++) {
		this.elementAt(i).setCopy(copy.elementAt(i));
	}
	this.fireChangeEvent(new EventObject(this));
}

public void appendDefault() {
	this.append(new BaseTechnologyDep());
}
public JPanel getForm() {
	return new BaseTechnologyDepListPanel(this);
}


   public boolean hasUser(User user) {
      for(int i=0;i<size();i++)
         if(elementAt(i).hasUser(user)) return true;
         
      return false;
   }

  /**
   * Returns this list so calls can be chained; a null item is ignored and fires no event.
   */
  public BaseTechnologyDepList append(BaseTechnologyDep anItem){
    if (anItem==null) return this;

    anItem.setParent(this);

    items.addElement(anItem);

    // Die Liste wird als Datenbeobachter des Elements registriert.
    anItem.getDataListeners().append(this);

    // Implementierung des Observerpatterns (seitens Subjekt):
    // getTableModelAdapter() registriert sich als Beobachter des Elements.
    anItem.getViewListeners().append(getTableModelAdapter());

    // Both events carry the added item as source: one reaches the table views, the other the
    // listeners of the list itself.
    getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
    fireChangeEvent(new EventObject(anItem));
    
    return this;
  }

  /**
   * Adds the item only: no parent, no listener registration and no event, so views are not told
   * about it.
   */
  public BaseTechnologyDepList sappend(BaseTechnologyDep anItem){
    if (anItem==null) return this;
    items.addElement(anItem);
    return this;
  }

  public Enumeration elements(){
    return items.elements();
  }

  public BaseTechnologyDep elementAt(int index){
    return (BaseTechnologyDep)items.elementAt(index);
  }


  /**
   * Same wiring as append, but at a position; there is no null check, so item must not be null.
   */
  public void insertElementAt(BaseTechnologyDep item,int index){
    item.setParent(this);
    items.insertElementAt(item,index);

    // Die Liste wird als Datenbeobachter des Elements registriert.
    item.getDataListeners().append(this);

    // Implementierung des Observerpatterns (seitens Subjekt):
    // getTableModelAdapter() registriert sich als Beobachter des Elements.
    item.getViewListeners().append(getTableModelAdapter());

    getTableModelAdapter().fireChangeEvent(new EventObject(item));
    fireChangeEvent(new EventObject(item));
  }

  /**
   * The item gets update(false) while still in the list; after it is taken out, both registrations
   * made by append are removed.
   */
  public void removeElementAt(int index){
    BaseTechnologyDep toRemove = elementAt(index);
    toRemove.update(false);
    items.removeElementAt(index);

    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    fireChangeEvent(new EventObject(toRemove));

  }


  /**
   * Vector.indexOf matches with equals; an item not in the list returns quietly without events.
   */
  public void remove(BaseTechnologyDep toRemove){
    int i=indexOf(toRemove);
    if (i<0) return;
    toRemove.update(false);
    items.removeElementAt(i);
    
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    fireChangeEvent(new EventObject(toRemove));
  
  }

  /**
   * Anything that is not a BaseTechnologyDep, including null, is ignored.
   */
  public void gremove(Object toRemove){
    if (toRemove instanceof BaseTechnologyDep) {
      remove((BaseTechnologyDep)toRemove);
    }
  }


  /**
   * Always removing index 0 sends each item through removeElementAt, so every listener
   * registration is undone.
   */
  public void clear(){
    while(this.size()>0) //size() wird jedes Mal neu berechnet wichtig!
      this.removeElementAt(0);
    

  }

  public int size(){
    return items.size();
  }

  public boolean isEmpty(){
    return items.isEmpty();
  }

  public boolean contains(BaseTechnologyDep item){
    int max=items.size();
    for(int i=0;i<size();i++)
      if(item.equals(items.elementAt(i))) return true;
    return false;
  }



  public int indexOf(BaseTechnologyDep item){
    return items.indexOf(item);
  }

  public String toString(){
    String ret = (this.size()==1 ?" Element" : " Elemente");
    return this.size()+ret;
  }

 public Object getParentIDT(){
    return this.getParent();
  }


  //----------------------->>      XML-Zugriff        <<---------------------


          
   public void loadFromXML(Element e){
   
      // Only element children are read. Each BaseTechnologyDep child is appended before it is
      // loaded, so it has its parent while loading; other names are printed to standard output and
      // skipped.
      NodeList children=e.getChildNodes();
      for (int i=0;i<children.getLength();i++){
       Node child=children.item(i);
       if (child instanceof Element){                      
          String childName=child.getNodeName();
          Element childElement=(Element)child;             
          if (childName.equalsIgnoreCase("BaseTechnologyDep"))
          {
            BaseTechnologyDep joe= new BaseTechnologyDep();
            this.append(joe);        
            joe.loadFromXML(childElement);
          }
          else System.out.println("Falsch aufgerufen! Hierher sollte nur BaseTechnologyDep kommen. Und was krieg ich? "+childName+"!");
       }
      }
    
    }
    
    
   public void importFromXML(Element e){
   
      // Unlike loadFromXML, the item is filled before it is appended, and unknown element names
      // are skipped silently.
      NodeList children=e.getChildNodes();
      for (int i=0;i<children.getLength();i++){
       Node child=children.item(i);
       if (child instanceof Element){                      
          String childName=child.getNodeName();
          Element childElement=(Element)child;             
          if (childName.equalsIgnoreCase("BaseTechnologyDep"))
          {
            BaseTechnologyDep newElem= new BaseTechnologyDep();
            newElem.importFromXML(childElement);
            this.append(newElem);
          }
       }
      }
    }
    
    
    public String toXML(){
    	  // Adds an XML declaration naming ISO-8859-1 and uses BaseTechnologyDepList as root name.
    	  return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+this.toXML("","BaseTechnologyDepList");
    }
    
    	public String toXML(String tab,String aufrufer){
        	// Each level adds two spaces: with tab "" the root tag starts at column 0 and items
        	// are written with "  ".
        	String 	xml	= tab+"<"+aufrufer+">\n";
        	for(int x=0;x<this.size();x++)
        		xml=xml+this.elementAt(x).toXML(tab+"  ","BaseTechnologyDep")+"";
        	return	xml+tab+"</"+aufrufer+">\n";
    	}
    	
        
  public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
    // An empty list writes nothing, not even an empty element; tabs counts levels of two spaces,
    // and items go one level deeper.
    if (this.size()>0){
      for(int i = 0; i<tabs; i++){
        writer.write("  ");
      }
      writer.write("<"+elementName+">\n");
      for(int i = 0; i < this.size(); i++){
        this.elementAt(i).toXML(tabs+1,"BaseTechnologyDep",writer);
      }
      for(int i = 0; i<tabs; i++){
        writer.write("  ");
      }
      writer.write("</"+elementName+">\n");
    }
  }
  
  public void toXML(int tabs, String elementName, java.io.Writer writer) throws IOException{
    this.toXMLStandard(tabs,elementName,writer);
  }
          
  public String toString(String tab){
    StringBuffer buffer= new StringBuffer();
    buffer.append(tab);
    buffer.append("BaseTechnologyDepList (\n");
    int max=items.size();
    for(int i=0;i<this.size();i++){

      buffer.append(((BaseTechnologyDep)items.elementAt(i)).toString("  "+tab));
      buffer.append("\n");
    }
    buffer.append(tab);

    buffer.append(") [BaseTechnologyDepList]");

    return buffer.toString();
  }
	      
  public ReferenceManager getParent(){
    return parent;
  }
 
  public void setParent(ReferenceManager parent){
    this.parent=parent;
  }

  public void accept(Visitor visitor) {
    visitor.visit(this);
  }
  
  /**
   * Visits only the direct items, not the list itself, skipping null slots.
   */
  public void childrenAccept(Visitor visitor) {
    for (int i = 0; i < this.size(); i++) {
      if (this.elementAt(i) != null) {
        this.elementAt(i).accept(visitor);
      }
    }
  }
  
  /* help-Algorithmus: erst sich selbst, dann alle Kinder */
  public void traverseTopDown(Visitor visitor) {
    this.accept(visitor);
    for (int i = 0; i < this.size(); i++) {
      if (this.elementAt(i) != null) {
        this.elementAt(i).traverseTopDown(visitor);
      }
    }
  }
  
    /* help-Algorithmus: erst alle Kinder, dann sich selbst */
  public void traverseBottomUp(Visitor visitor) {
    for (int i = 0; i < this.size(); i++) {
      if (this.elementAt(i) != null) {
        this.elementAt(i).traverseBottomUp(visitor);
      }
    }
    this.accept(visitor);
  }
  
 
  
     public void computeChangeEvent(EventObject e){
     }



  public BaseTechnologyDepList(){

    // items is inherited from ListInteractionData; it gets an empty Vector before init() runs.
    items=new Vector<>();

   init();
  
  }


  /**
   * Calls the no-argument constructor first so items exists before append; a null item leaves the
   * list empty.
   */
  public BaseTechnologyDepList(BaseTechnologyDep anItem){
          this();
      append(anItem);
  }

	/**
	 * An empty list counts as defined.
	 */
	public boolean isDef(){
      for(int i=0; i<this.size(); i++){
         if(!this.elementAt(i).isDef()) {
         	return false;
         }
         
      }
		return true;
	}

  /**
   * A single static blank item, shared by all lists and created on first use, supplies column
   * metadata for the table description.
   */
  private static BaseTechnologyDep dummyForDescription;
  private BaseTechnologyDep getDummyForDescription(){
    if (dummyForDescription==null)
      dummyForDescription=new BaseTechnologyDep();
    return dummyForDescription;
  }

  public InteractionData getNewElement(){
    BaseTechnologyDep data=new BaseTechnologyDep();
    append(data);
    return data;
  }

  private TableDescription tableDescription;
  
  public TableDescription getTableDescription(){
   // Built once per list. Column count, classes and names come from the dummy item, values from
   // the real rows; a row past the end yields null, for example row 3 of a 3-item list.
   if (tableDescription==null){
    tableDescription=new TableDescription(){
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
        if (row>size()-1) return null;
        return elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
        
      }
    };
   }
   return tableDescription;
  }
  
  public String getMyGlobalSelector(InteractionData d){
    // The parent is asked for this list's own selector first; if it gives "a" and the item's text
    // is "b", the result is "a.b". Without a parent only "b" remains.
    return (getParent()!=null ? getParent().getMyGlobalSelector(this)+"." : "")+getMySelector(d);
  }
 
  /**
   * Matches by identity, not equals, and returns the item's toString; an item not in this list
   * gives an empty string.
   */
  public String getMySelector(InteractionData d){
   for (int i=0;i<this.size();i++){
     if (this.elementAt(i) == d) return this.elementAt(i).toString();
   }
   return "";
  }
  
  
   public void update(boolean activ){
    // Die Anfrage wird an alle Kinder weitergegeben
    for (int i=0;i<this.size();i++){
          this.elementAt(i).update(activ);
          }

  }
  
  
  public void initActions(){
     if (getActions().size()>0) return;
  }

}
