/*
 * An observable list of InteractionInterface tuples kept in the inherited items vector. append and
 * insertElementAt attach the list as parent, data listener and table-model source, and each remove
 * detaches these again, with change events fired on every change. Copying, the XML readers and
 * writers, and visitor traversal all build on these members. A lazily built TableDescription shows
 * each tuple as a row, and its columns are taken from the metadata of one shared dummy tuple.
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

public class InteractionInterfaceList extends ListInteractionData
    implements ReferenceManager{private ReferenceManager parent;private static InteractionInterface dummyForDescription;private TableDescription tableDescription;

  /**Performs no operation.
* @post true
*/
  public void computeChangeEvent(EventObject e) {
  }

 /**
@post true
*/
  public InteractionInterfaceList getCopy(){
        // Each new element is appended before its values are copied, so it already has its parent
        // and listeners when setCopy runs.
        InteractionInterfaceList copy = new InteractionInterfaceList();
        for(int i = 0;i < size(); i++ ){
            InteractionInterface e = new InteractionInterface();
            copy.append(e);
            e.setCopy(elementAt(i));
        }
        return copy;
  }

 /**
@pre copy != null
* @post true
*/
  public void setCopy(InteractionInterfaceList copy) {
        // Aligns the sizes first and then copies position by position. For example, with 5
        // elements and a copy of 3, indices 4 and 3 are removed; with 2 elements and a copy of 4,
        // two blank tuples are appended. Only one final change event comes from this method
        // itself.
        while(size() > copy.size()){
            removeElementAt(size() - 1);
        }
        for(int i = size(); i < copy.size(); i++){
            InteractionInterface e = new InteractionInterface();
            append(e);
        }
        for(int i = 0; i < copy.size() ; i++){
            elementAt(i).setCopy(copy.elementAt(i));
        }
        fireChangeEvent(new EventObject(this));
    }

 /**
@post true
*/
    public void appendDefault(){
        append(new InteractionInterface());
    }

 /**
@post true
*/
  public JPanel getForm(){
        return new InteractionInterfaceListPanel(this);
  }
/**
@post true
* */
    public boolean hasUser(User user){
        for(int i =0 ; i< size(); i++){
            if(elementAt(i).hasUser(user)) return true;
        }
        return false;
    }

    public InteractionInterfaceList append(InteractionInterface anItem){
        // A null item is ignored and the list is returned unchanged.
        if(anItem == null) return this;
        anItem.setParent(this);
        items.addElement(anItem);
        // The list listens for data changes from the item, and the table adapter gets view events;
        // the adapter is notified before the list's own listeners.
        anItem.getDataListeners().append(this);
        anItem.getViewListeners().append(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
        fireChangeEvent(new EventObject(anItem));
        return this;
    }

    public InteractionInterfaceList sappend(InteractionInterface anItem){
        // Adds the item with no parent, no listener registration and no events; remove and
        // removeElementAt will still try to unregister listeners for it.
        if(anItem == null) return this;
        items.addElement(anItem);
        return this;
    }

    public Enumeration elements(){
        return items.elements();
    }

    public InteractionInterface elementAt(int indexValue){
        return (InteractionInterface) items.elementAt(indexValue);
    }

    public void insertElementAt(InteractionInterface item, int indexValue){
        // Wires the item in the same way as append, but at the given index.
        item.setParent(this);
        items.insertElementAt(item, indexValue);
        item.getDataListeners().append(this);
        item.getViewListeners().append(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(item));
        fireChangeEvent(new EventObject(item));
    }

    public void removeElementAt(int indexValue) {
        InteractionInterface toRemove = elementAt(indexValue);
        // The element is deactivated before it is taken out of the vector.
        toRemove.update(false);
        items.removeElementAt(indexValue);
        toRemove.getDataListeners().remove(this);
        toRemove.getViewListeners().remove(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
        fireChangeEvent(new EventObject(toRemove));
    }

    public void remove(InteractionInterface toRemove) {
        // An item not in the list is ignored.
        int indexValue = indexOf(toRemove);
        // indexOf uses equals, so the first equal item is the one removed.
        if (indexValue < 0) return;
        toRemove.update(false);
        items.removeElementAt(indexValue);
        toRemove.getDataListeners().remove(this);
        toRemove.getViewListeners().remove(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
        fireChangeEvent(new EventObject(toRemove));
    }

    public void gremove(Object toRemove){
        // Objects of any other type are ignored.
        if (toRemove instanceof InteractionInterface) {
            remove((InteractionInterface) toRemove);
        }
    }

    public void clear(){
        // Always removing index 0 sends every element through removeElementAt, so each one is
        // deactivated and detached and fires its own events.
        while(size() > 0) {
            removeElementAt(0);
        }
    }

    public int size(){
        return items.size();
    }

    public boolean isEmpty(){
        return items.isEmpty();
    }

    public boolean contains(InteractionInterface item){
        items.size();
        for (int i = 0; i < size(); i++) {
            // Calls equals on the argument, so a null item throws a NullPointerException whenever
            // the list is not empty.
            if (item.equals(items.elementAt(i))) {
                return true;
            }
        }
        return false;
    }

    public int indexOf(InteractionInterface item){
        return items.indexOf(item);
    }

    public String toString(){
        String ret;
        // A size of 1 gives "1 Element"; every other size, including 0, gives for example "0
        // Elemente".
        if (size() == 1){ret = " Element";} else{ret = " Elemente";}
        return  size() + ret;
    }
/**
@post true*/
    public Object getParentIDT(){
        return getParent();
    }

    public void loadFromXML(Element e){
        // alle children durchsuchen
        NodeList nl = e.getChildNodes();
        // Each InteractionInterface child is appended before it is loaded, so the change events
        // fire on an empty tuple; other element names are reported on standard output and skipped.
        for(int i = 0; i < nl.getLength(); i++) {
            Node n = nl.item(i);
            if (n instanceof Element) {
                String elementName = n.getNodeName();
                Element ee = (Element) n;
                if(elementName.equalsIgnoreCase("InteractionInterface")){
                     InteractionInterface joe = new InteractionInterface();
                     append(joe);
                     joe.loadFromXML(ee);
                }
                else{System.out.println("Falsch aufgerufen! Hierher sollte nur " + "InteractionInterface" + " kommen. Und was krieg ich? "+elementName+"!");}
            }
        }
    }
/**
@pre e != null
* @post true
*/
    public void importFromXML(Element e){

        // alle children durchsuchen
        NodeList nl = e.getChildNodes();
        for(int i = 0; i < nl.getLength(); i++) {

            Node n = nl.item(i);
            if (n instanceof Element) {
                String elementName = n.getNodeName();
                Element ee = (Element) n;

                // Unlike loadFromXML, the tuple is filled before it is appended, and elements with
                // other names are skipped silently.
                if(elementName.equalsIgnoreCase("InteractionInterface")){
                    InteractionInterface newElem = new InteractionInterface();
                    newElem.importFromXML(ee);
                    append(newElem);
                }
            }
        }
    }

  public String toXML(){
    // Puts an ISO-8859-1 XML declaration in front of the list written under the root name
    // "InteractionInterfaceList".
    return ("<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" + toXML("","InteractionInterfaceList"));
  }

  public String toXML(String tab, String aufrufer){
    String xml = tab + "<" + aufrufer + ">\n";
    for(int x = 0 ; x < size(); x++){
      xml = xml + elementAt(x).toXML(tab + "  ", "InteractionInterface") + "";
    }
    xml = xml + tab + "</" + aufrufer + ">\n";
    return xml;
  }

  /**
   @post true
  */
  public void toXMLStandard(int tabs, String aufrufer, Writer writer) throws IOException{
    // An empty list writes nothing, not even an empty pair of tags.
    if (size() > 0) {
      for (int i = 0; i < tabs; i++)
        writer.write("  ");
      writer.write("<"+aufrufer+">\n");
      for(int i = 0; i < size(); i++)
        elementAt(i).toXML(tabs+1, "InteractionInterface", writer);

      for (int i = 0; i < tabs; i++)
        writer.write("  ");
      writer.write("</"+aufrufer+">\n");
    }
  }

  /**
   @post true
  */
  public void toXML(int tabs, String aufrufer, Writer writer) throws IOException{
    toXMLStandard(tabs, aufrufer, writer);
  }

  /**
  @post true
  */
  public String toString(String tab){
    StringBuffer ret = new StringBuffer();
    ret.append(tab);
    ret.append("InteractionInterfaceList (\n");
    InteractionInterface e;
    items.size();
    // InteractionInterface.toString(String) returns its plain toString and ignores the prefix, so
    // each element appears as its Source or Target text on its own line.
    for (int i = 0; i < size(); i++) {
      e = (InteractionInterface)items.elementAt(i);
      ret.append(e.toString("  "+tab));
    ret.append("\n");
    }
    ret.append(tab);
    ret.append(") [InteractionInterfaceList]");
    return  ret.toString();
  }

 /**
@post true
*/
    public ReferenceManager getParent(){
        return parent;
    }

 /**
* @post true
*/
    public void setParent(ReferenceManager parent){
        this.parent = parent;
    }

 /**
@post true
*/
    public void accept(Visitor visitor){
        visitor.visit(this);
    }

 /**
@post true
*/
    public void childrenAccept(Visitor visitor){
       // Visits only the direct elements and skips null entries.
       for(int i = 0; i < size(); i++){
           if(elementAt(i) != null){
               elementAt(i).accept(visitor);
           }
       }
    }

    /**
     * Visits the list first and then its elements; traverseBottomUp below uses the reverse order.
     */
    public void traverseTopDown(Visitor visitor){
       accept(visitor);
       for(int i = 0; i < size(); i++){
           if(elementAt(i) != null){
               elementAt(i).traverseTopDown(visitor);
           }
       }
    }

    public void traverseBottomUp(Visitor visitor){
       for(int i = 0; i < size(); i++){
           if(elementAt(i) != null){
               elementAt(i).traverseBottomUp(visitor);
           }
       }
        accept(visitor);
    }

    public InteractionInterfaceList(){
        items = new Vector<InteractionInterface>();
     // The items vector must exist before init() runs.
     init();
    }

    public InteractionInterfaceList(InteractionInterface anItem){
        this();
        append(anItem);
    }

  /**
@post true
*/
  public boolean isDef(){
    // An empty list counts as defined; a single undefined element makes the whole list undefined.
    for(int i = 0; i < size(); i++) {
      if(!elementAt(i).isDef()) return false;
    }
    return true;
  }

   /**
    * Creates the shared dummy tuple on first use; it is never appended to a list.
    */
   private InteractionInterface getDummyForDescription(){
      if(dummyForDescription == null){
         dummyForDescription = new InteractionInterface();
      }
      return dummyForDescription;
   }

  /**
@post true
  */
  public InteractionData getNewElement(){
    InteractionInterface data = new InteractionInterface();
    append(data);
    return data;
   }

   public TableDescription getTableDescription(){
      if(tableDescription == null){
         tableDescription = new TableDescription(){
            public int getColumnCount(){
               // The column count comes from the entries that the InteractionInterface constructor
               // registers, starting with Source and then Target.
               return getDummyForDescription().getTupelMetaDataInfo().size();
            }

            public Class getColumnClass(int column){
               return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
            }

            public String getColumnName(int column){
               return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
            }

            public Object getValueAt(int row, int column){
               // Rows past the end return null; for example, with 3 elements, row 3 gives null.
               if(row > size()-1) return null;
               return elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
            }
         };
      }
      return tableDescription;
   }
/**
* Returns the selector of the given child, prefixed with the selector
* of this list within its parent.
@post true
*/
    public String getMyGlobalSelector(InteractionData d){
        return (getParent() != null ? getParent().getMyGlobalSelector(this)+"." : "")+getMySelector(d);
    }

    /**
@post true
*/
    public String getMySelector(InteractionData d){
        for(int i = 0; i < size(); i++){
            // Finds the child by reference and names it by its toString, so two tuples with the
            // same text get the same selector; a child that is not in the list gives "".
            if(elementAt(i) == d){ return elementAt(i).toString();
            }
        }
        return "";
    }

    public void update(boolean activ){
        // Passes the activity flag on to every element in order.
        for(int i = 0; i < size(); i++){ elementAt(i).update(activ);
        }
    }

    public void initActions(){if (getActions().size() > 0) return;
    }

};
