/*
 * Keeps an ordered list of IconMapping elements. Adding an element makes this list its parent,
 * registers the list as its data listener and the table adapter as its view listener; removal
 * undoes that registration. Each structural change fires an event first on the table adapter and
 * then on the list itself. The list reads and writes XML as a sequence of IconMapping children,
 * passes visitor traversal on to its elements, and offers a TableDescription with one row per
 * element and columns taken from the metadata of a shared IconMapping that is never added to a
 * list.
 */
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

public class IconMappingList extends ListInteractionData
  implements ReferenceManager{
  private ReferenceManager parent;
  /**
   * Shared by all lists and created lazily; read only for column count, names and classes.
   */
  private static IconMapping dummyForDescription;
  public void computeChangeEvent(EventObject e){
  }

  public boolean isDef(){
   for(int i=0; i<this.size(); i++){
     if(!this.elementAt(i).isDef())
       return false;
   }
   return true;
  }

  /**
   * Appends each new element before copying into it, so the element is already wired to the copy
   * when its fields change.
   */
  public IconMappingList getCopy(){
    IconMappingList copy = new IconMappingList();
    IconMapping e;
    for(int i=0; i<this.size();i++){
      e = new IconMapping();
      copy.append(e);
      e.setCopy(this.elementAt(i));
    }
    return copy;
  }

  /**
   * Resizes this list to the source size first, trimming from the end and then appending blank
   * elements, and only then copies element by element, so existing elements keep their identity
   * and wiring. E.g. 5 elements and a source of 3 removes indices 4 and 3, then copies into 0 to
   * 2. One list-level event is fired at the end, in addition to those of each removal or append.
   */
  public void setCopy(IconMappingList copy){
    IconMapping e;
    while(this.size()>copy.size()){
      this.removeElementAt(this.size()-1);
    }
    for(int i = this.size(); i<copy.size();i++){
      e = new IconMapping();
      this.append(e);
    }
    for(int i = 0; i<copy.size();i++){
      this.elementAt(i).setCopy(copy.elementAt(i));
    }
    this.fireChangeEvent(new EventObject(this));
  }

  public void appendDefault(){
    this.append(new IconMapping());
  }
  
  public JPanel getForm(){
    return new IconMappingListPanel(this);
  }

  public boolean hasUser(User user){
    for(int i = 0; i<this.size(); i++){
      if(this.elementAt(i).hasUser(user))
        return true;
    }
    return false;
  }

  public IconMappingList(){
    this.items = new Vector<>();
    this.init();
  }

public RefSimpleCategoryCandidates  getRefSimpleCategoryCandidates(){
  return getParent().getRefSimpleCategoryCandidates();
}

public RefBaseAttributeCandidates  getRefBaseAttributeCandidates(){
  return getParent().getRefBaseAttributeCandidates();
}
  public IconMappingList(IconMapping anItem){
    this();
    this.append(anItem);
  }

  public IconMapping elementAt(int index){
    return (IconMapping)this.items.elementAt(index);
  }

  /**
   * A null item is ignored and the list is returned unchanged; returning this allows chained
   * calls.
   */
  public IconMappingList append(IconMapping anItem){
    if(anItem==null)
        return this;
    anItem.setParent(this);
    this.items.addElement(anItem);
    anItem.getDataListeners().append(this);
    anItem.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
    this.fireChangeEvent(new EventObject(anItem));
    return this;
  }
/**
 * Ohne Designer!
 */
  public IconMappingList sappend(IconMapping anItem){
    if(anItem==null)
        return this;
    this.items.addElement(anItem);
    return this;
  }

  public Enumeration elements(){
    return this.items.elements();
  }

  /**
   * Same wiring and events as append; the index must lie from 0 to size, and a null item fails at
   * setParent.
   */
  public void insertElementAt(IconMapping item, int index){
    item.setParent(this);    
    this.items.insertElementAt(item, index);
    item.getDataListeners().append(this);
    item.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(item));
    this.fireChangeEvent(new EventObject(item));
  }

  /**
   * Deactivates the element with update(false) before taking it out, then removes both listener
   * registrations that append made.
   */
  public void removeElementAt(int index){
    IconMapping toRemove = this.elementAt(index);
    toRemove.update(false);
    this.items.removeElementAt(index);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    this.fireChangeEvent(new EventObject(toRemove));
  }

  /**
   * An item not in this list is ignored.
   */
  public void remove(IconMapping toRemove){
    int i = this.indexOf(toRemove);
    if (i < 0) return;
    toRemove.update(false);
    this.items.removeElementAt(i);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    this.fireChangeEvent(new EventObject(toRemove));
  }

  public void gremove(Object toRemove){
    if (toRemove instanceof IconMapping)
      this.remove((IconMapping)toRemove);
  }

  /**
   * Removes from the front one element at a time so each gets the full removal handling and
   * events; an empty list does nothing.
   */
  public void clear(){
    while(this.size()>0)
      this.removeElementAt(0);
  }

  public int size(){
    return this.items.size();
  }

  public boolean isEmpty(){
    return this.items.isEmpty();
  }

  /**
   * A null item throws NullPointerException at the equals call.
   */
  public boolean contains(IconMapping item){
    int i = this.items.size();
    for(i=0; i < this.size(); i++){
      if(item.equals(this.items.elementAt(i)))
        return true;
    }
    return false;
  }

  public int indexOf(IconMapping item){
    return this.items.indexOf(item);
  }
  
  /**
   * Gives the count with a German noun that is singular only for exactly 1, e.g. 0 gives "0
   * Elemente".
   */
  public String toString(){
      String ret;
      if( this.size()==1 ) ret = " Element";
      else ret = " Elemente";
      return this.size()+ret;
  }

  public Object getParentIDT(){
    return this.getParent();
  }

  /**
   * Appends each element before loading it, so it already has its parent while its fields load;
   * children not named IconMapping are reported on standard output and skipped.
   */
  public void loadFromXML(Element e){
    Node child;
    Element childElement;
    NodeList children = e.getChildNodes();
    String childName;
    for(int i=0;i<children.getLength();i++){
      child = children.item(i);
      if (!(child instanceof Element))
        continue;
      childName = child.getNodeName();
      childElement = (Element) child;
      if (childName.equalsIgnoreCase("IconMapping")){
        IconMapping joe = new IconMapping();
        this.append(joe);
        joe.loadFromXML(childElement);
      }
      else
        System.out.println("Falsch aufgerufen! Hierher sollte nur IconMapping kommen. Und was krieg ich? "+childName+"!");
    }
  }

  /**
   * Fills each new element before appending it, and skips other element names without any message.
   */
  public void importFromXML(Element e){
    NodeList children = e.getChildNodes();
    String childName;
    Element childElement;
    Node child;
    for (int i=0; i < children.getLength(); i++){
      child = children.item(i);
      if (!(child instanceof Element))
        continue;
      childName = child.getNodeName();
      childElement = (Element) child;
      if (childName.equalsIgnoreCase("IconMapping")){
        IconMapping newElem = new IconMapping();
        newElem.importFromXML(childElement);
        this.append(newElem);
      }
    }
  }

  /**
   * Builds the whole document as one string with an ISO-8859-1 declaration and IconMappingList as
   * root element.
   */
  public String toXML(){
	    return ("<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>" + "\n" + this.toXML("","IconMappingList")); 	  
  }

  /**
   * Each element is indented two spaces more than the given tab prefix.
   */
  public String toXML(String tab, String aufrufer){
    String xml = "";
    xml+= tab + "<" + aufrufer + ">" + "\n";
    for (int x = 0; x < this.size(); x++){
      xml += this.elementAt(x).toXML(tab+"  ","IconMapping") + "";
    }
		 xml += tab + "</" + aufrufer + ">" + "\n";
    return xml;
  }

  /**
   * An empty list writes nothing at all, not even an empty element; elements are written one level
   * deeper than the list.
   */
  public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException{
    if (this.size()>0){
      int i;
      for(i = 0; i<tabs; i++)
        writer.write("  ");
      writer.write("<" + elementName + ">" + "\n");
      for (i = 0; i < this.size(); i++){
        this.elementAt(i).toXML(tabs+1,"IconMapping", writer);
      }
      for(i = 0; i<tabs; i++)
        writer.write("  ");
      writer.write("</" + elementName + ">" + "\n");
    }
  }

  public void toXML(int tabs, String elementName, Writer writer) throws IOException{
    this.toXMLStandard(tabs, elementName, writer);
  }

  public String toString(String tab){
    StringBuffer buffer = new StringBuffer();
    buffer.append(tab);
    buffer.append("IconMappingList (\n");
    int i = this.items.size();
    for (i=0; i < this.size(); i++){
      buffer.append(((IconMapping)this.items.elementAt(i)).toString("  "+tab));
      buffer.append("\n");
      }
       buffer.append(tab);
       buffer.append(") [IconMappingList]");
       return buffer.toString();
  }    public ReferenceManager getParent(){      return parent;    }
  public void setParent(ReferenceManager parent){    this.parent = parent;  }
public void accept(Visitor visitor){  visitor.visit(this);}

/**
 * Visits only the elements and skips null slots; traverseTopDown visits the list before its
 * elements, traverseBottomUp after them.
 */
public void childrenAccept(Visitor visitor){
  for (int i = 0; i < this.size(); i++){
    if(this.elementAt(i) == null) continue;
    this.elementAt(i).accept(visitor);
  }
}

public void traverseTopDown(Visitor visitor){
  accept(visitor);
  for (int i = 0; i < this.size(); i++){
    if(this.elementAt(i) == null) continue;
    this.elementAt(i).traverseTopDown(visitor);
  }
}

public void traverseBottomUp(Visitor visitor){
  for (int i = 0; i < this.size(); i++){
    if(this.elementAt(i) == null) continue;
    this.elementAt(i).traverseBottomUp(visitor);
  }
  accept(visitor);
}

  private IconMapping getDummyForDescription(){
    if (dummyForDescription==null)
      dummyForDescription = new IconMapping();
    return dummyForDescription;
  }

  /**
   * Appends a new blank element and returns it, so the caller edits an element that is already
   * wired to this list.
   */
  public InteractionData getNewElement(){
    IconMapping data = new IconMapping();
    this.append(data);
    return data;
  }

  private TableDescription tableDescription;

  /**
   * Created on first use and cached for the life of this list.
   */
  public TableDescription getTableDescription(){
    if(tableDescription==null)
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
        // Rows past the end give null instead of an exception, e.g. with 2 elements row 2 returns
        // null; negative rows are not checked.
        if(row>IconMappingList.this.size()-1)return null;
        return IconMappingList.this.elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
      }
    };
    return tableDescription;
  }

public String getMyGlobalSelector(InteractionData d){
       return (this.getParent()!=null?this.getParent().getMyGlobalSelector(this)+".":"")+this.getMySelector(d);
}

/**
 * Finds the element by identity and uses its toString, that is its Name or else its Icon, so
 * elements with the same name give the same selector; a non-member gives an empty string.
 */
public String getMySelector(InteractionData d){
  for (int i = 0; i < this.size(); i++){
    if(this.elementAt(i) == d){
      return this.elementAt(i).toString();
    }
  }
   return "";
}

  /**
   * Passes the flag to every element in list order.
   */
  public void update(boolean activ){
    for(int i = 0; i < this.size(); i++){
      this.elementAt(i).update(activ);
    }

  }

  public void initActions(){
    if(getActions().size()>0) return;

  }
}
