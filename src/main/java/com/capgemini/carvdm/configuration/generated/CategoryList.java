/*
 * Keeps an ordered list of Category items in the inherited `items` Vector. Adding an item sets its
 * parent, subscribes this list to its data changes, subscribes the table model adapter to its view
 * changes, and fires a change event on both; removing one undoes this. On top of that the list
 * copies, loads, imports and writes XML, runs visitors over the items, and gives a table
 * description. Requests for reference candidates are handed up to the parent ReferenceManager, so
 * those calls need a parent.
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

public  class  CategoryList  
 extends  ListInteractionData
  implements ReferenceManager
{   //class CategoryList


    // Kopieren und Ersetzen
    public CategoryList getCopy(){
        // Each new Category is appended before it is filled, so it already has its parent and
        // listeners while setCopy copies the data into it.
        CategoryList copy = new CategoryList();
        for(int i=0; i<size(); i++){
            Category e = new Category();
            copy.append(e);
            e.setCopy(elementAt(i));
        }

        return copy;
    } // getCopy
    /**
     * Brings this list to the other list's length, then copies element by element. With 5 items
     * here and 3 in copy, indices 4 and 3 are removed through removeElementAt, then items 0 to 2
     * are overwritten. With 1 here and 3 in copy, two new items are appended first.
     */
    public void setCopy(CategoryList copy){
        while(size() > copy.size()){
            removeElementAt(size()-1);
        }
        for(int i=size(); i<copy.size(); i++){
            Category e = new Category();
            append(e);
        }
        for(int i=0; i<copy.size(); i++){
            elementAt(i).setCopy(copy.elementAt(i));
        }
        fireChangeEvent(new EventObject(this));
    }



    @Override
    public void appendDefault(){
        append(new Category());
    }

    @Override
    public JPanel getForm()
    {
      return new CategoryListPanel( this );
    }

    @Override
    public boolean hasUser( User user )
    { 
      for( int i = 0;i < size(); i++ )
         if( elementAt( i ).hasUser( user ) )
            return true;
      return false;
    }

    /**
     * A null item is ignored. Returns this so that calls can be chained.
     */
    public  CategoryList  append( Category  anItem )
    {
      if( anItem == null )
      	return this;
      anItem.setParent( this );
      items.addElement( anItem );
      anItem.getDataListeners().append( this );
      anItem.getViewListeners().append( getTableModelAdapter());
      getTableModelAdapter().fireChangeEvent( new EventObject( anItem ) );
      fireChangeEvent( new EventObject( anItem ) );
      return this;
    }

    /**
     * Unlike append, this sets no parent, registers no listeners and fires no events.
     */
    public  CategoryList  sappend( Category  anItem )
    {
      if( anItem == null )
      	return this;

      items.addElement( anItem );
      return this;
    }

    public Enumeration  elements()
    {
       return items.elements();
    }

    /**
     * Casts the stored object back to Category. An index outside 0..size()-1 makes
     * Vector.elementAt throw ArrayIndexOutOfBoundsException.
     */
    public Category elementAt( int index )
    {
         return ( Category ) items.elementAt( index );
    }

    /**
     * Wires the item the same way append does, but at the given position, which may range from 0
     * to size(). There is no null check here.
     */
    public void insertElementAt( Category item, int index )
    {
      item.setParent( this );
      items.insertElementAt( item, index );
      item.getDataListeners().append( this );
      item.getViewListeners().append( getTableModelAdapter());
      getTableModelAdapter().fireChangeEvent( new EventObject( item ) );
      fireChangeEvent( new EventObject( item ) );
    }

    public void removeElementAt( int index )
    {
      // update(false) is called while the item is still in the vector. The listeners are then
      // detached, so later changes to the removed item no longer reach this list or its table. The
      // events fire after the removal, so listeners see the new size.
      Category toRemove = elementAt( index );
      toRemove.update(false); // ggf. aktive Verweise entfernen 
      items.removeElementAt( index );
      toRemove.getDataListeners().remove( this );
      toRemove.getViewListeners().remove( getTableModelAdapter() );
      getTableModelAdapter().fireChangeEvent( new EventObject( toRemove ) );
      fireChangeEvent( new EventObject( toRemove ) );
    }

    /**
     * An item not in the list is ignored.
     */
    public void remove( Category toRemove )
    {
      // Vector.indexOf matches by equals, so the first element equal to toRemove is the one taken
      // out.
      int i = indexOf( toRemove );
      if (i < 0) return;

      toRemove.update(false); // ggf. aktive Verweise entfernen 

      items.removeElementAt( i );
      toRemove.getDataListeners().remove( this );
      toRemove.getViewListeners().remove( getTableModelAdapter() );
      getTableModelAdapter().fireChangeEvent( new EventObject( toRemove ) );
      fireChangeEvent( new EventObject( toRemove ) );

    }

    /**
     * Objects that are not Category are ignored.
     */
    public void gremove( Object toRemove )
    {
      if( toRemove instanceof Category )
      	remove( ( Category ) toRemove );
    }

    public void clear()
    {
       // Always removes index 0, so each item passes through removeElementAt. Clearing n items
       // fires 2n events.
       while(size() > 0)
          removeElementAt(0);
    }

    @Override
    public int size()
    {
       return items.size();
    }

    public boolean isEmpty()
    {
       return items.isEmpty();
    }

    public boolean contains( Category item )
    {
      items.size();
      for( int i = 0; i < size(); i++ )
         if( item.equals( items.elementAt( i ) ) )
            return true;
      return false;
    }

    public int indexOf( Category item )
    {
      return items.indexOf( item );
    }

    @Override
    public  String  toString()
    {
      // For example, 1 item gives "1 Element" and 0 or 3 items give "0 Elemente" or "3 Elemente".
      String ret = 
        (size()== 1)? " Element": " Elemente";
      
      return size() + ret;
    }




    /**
    Erzeuge ID f&uuml;r Setzen des variablen Attributs, indem die Parent-Instanz geliefert wird.
    */     
    @Override
    public Object getParentIDT()
    {
        return getParent();
    }





    /**
    Ladefunktion
     * @param e
    */
    @Override
    public void loadFromXML( Element e)
    {
        // Text and whitespace nodes are skipped, and names match without regard to case. The new
        // Category is appended before it loads, so its parent is already set. Any other element
        // name is printed to standard output and skipped.
        NodeList children = e.getChildNodes();
        Node child;
        for(int i = 0; i < children.getLength(); i++){

            child = children.item(i);
            if (child instanceof Element){
                String childName = child.getNodeName();
                Element childElement = (Element) child;
                if(childName.equalsIgnoreCase("Category")){
                    Category joe = new Category();
                    append(joe);
                    joe.loadFromXML(childElement);
                    }
                else
                    System.out.println("Falsch aufgerufen! Hierher sollte nur Category kommen. Und was krieg ich? " + childName +"!");
            }
        }

    }



/**
 * Import function for model-data encoded in XML
 * @param e root tag <CategoryList>
 */
    @Override
    public void importFromXML( Element e)
    {
        // Unlike loadFromXML, each child is imported before it is appended, and unknown element
        // names are skipped without output.
        NodeList children = e.getChildNodes();
        Node child;
        for(int i = 0; i < children.getLength(); i++){

            child = children.item(i);
            if (child instanceof Element){
                String childName = child.getNodeName();
                Element childElement = (Element) child;
                if(childName.equalsIgnoreCase("Category")){
                    Category newElem = new Category();
                    newElem.importFromXML(childElement);

                    append(newElem);
                }
            }
        }

    }




    /*
     * Ausgabe der Liste als XML-Dokument in ISO-8859-1 Codierung.
     */
    public String toXML()
    {
        // Puts the XML declaration in front of the list, with the root tag CategoryList.
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+toXML("", "CategoryList");
    }

    @Override
    public String toXML(String tab, String aufrufer)
    {
        // With tab "" and two items, this gives "<CategoryList>\n", then each Category indented by
        // two more spaces, then "</CategoryList>\n". An empty list still gets both tags.
        String xml =
            tab+"<"+aufrufer+">\n";
        
        
        for(int x=0; x<size();x++)
            xml += elementAt(x).toXML(tab+"  ", "Category")+"";
        xml +=
            tab+"</"+aufrufer+">\n";

        return xml;
    }











    @Override
    public void toXMLStandard (int tabs, String elementName, Writer writer) 
    throws IOException
    {

         // An empty list writes nothing, not even the tags, unlike the String form of toXML. Each
         // level of tabs is two spaces, and the children are written at tabs+1.
         if( size() > 0 ) {

             for( int i=0; i<tabs; i++ )
                 writer.write( "  " );
             writer.write( "<" + elementName + ">\n" );
             for( int i=0; i<size(); i++ ) {
                 elementAt(i).toXML( tabs+1, "Category", writer );
             }
             for( int i=0; i<tabs; i++ )
                 writer.write( "  " );
             writer.write( "</" + elementName + ">\n" );
         }
    }

    @Override
    public void toXML (int tabs, String elementName, Writer writer) 
    throws IOException
    {
        toXMLStandard( tabs, elementName, writer );
    }

    @Override
    public  String  toString( String  tab )
    {
      // Each item is indented two spaces more than the list's own header and footer lines.
      StringBuffer buffer = new StringBuffer();
      buffer.append( tab ); buffer.append( "CategoryList (\n" );  
      for( int i = 0; i < items.size(); i++ )
      {
        buffer.append( ((Category)items.elementAt(i)).toString("  "+tab) );
        buffer.append( "\n" );  
      }
      buffer.append( tab ); buffer.append( ") [CategoryList]" );
      return buffer.toString();
    }

    @Override
    public ReferenceManager getParent() {
        return parent;
    }

    @Override
    public void setParent(ReferenceManager parent) {
        this.parent = parent;
    }

    public void accept( Visitor v )
    { 
        v.visit( this ); 
    }
    
    /**
     * Visits only the direct children, not this list, and skips null entries.
     */
    @Override
    public void childrenAccept( Visitor v )
    {
	for( int i = 0;i < size(); i++  ){
               if( elementAt( i ) != null )
                elementAt(i).accept( v );
	}
    }

    @Override
    public void traverseTopDown( Visitor v )
    {
        // Pre-order: the visitor sees the list before any of its items.
        accept( v );
        for(int i = 0;i < size(); i++  )
            if( elementAt( i ) != null )
                elementAt(i).traverseTopDown( v );
    }

    @Override
    public void traverseBottomUp( Visitor v )
    {
        // Post-order: all items and their subtrees are visited before the list itself.
        for(int i = 0;i < size(); i++  )
            if( elementAt( i ) != null )
                elementAt(i).traverseBottomUp( v );
        accept( v );
    }

    /**
     * Set through setParent by the owning object. It stays null until then, and
     * getMyGlobalSelector allows for that case.
     */
    private ReferenceManager parent;

    @Override
    public void computeChangeEvent(EventObject e)
    {
    }

    /**
     * constructor for empty list
     */
    public CategoryList() 
    {
      super();
      // items must exist before init(), and before anything calls append.
      items = new Vector(); 
      init();
    }

    /** 
     * Konstruktor mit erstem Element.
     */
      public  CategoryList( Category  anItem )
    {
        this();
      // Passing null gives an empty list, because append ignores null.
      append( anItem );
    }


    /*
     * Liste ist definiert, wenn alle Elemente definiert sind.
     */

    @Override
    public boolean isDef()
    {
        // True on the first pass through an empty list. Otherwise it is false as soon as any item
        // is not defined.
        for(int i = 0;i < size(); i++ )
            if( !elementAt(i).isDef() )
                return false;
        return true;
    }

    /**
     * handles requests for all category candidates
     * @return category candidates
     */
    @Override
    public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates(){
        return getParent().getRefSimpleCategoryCandidates();
    } // getRefSimpleCategoryCandidates

    @Override
    public RefBaseAttributeCandidates getRefBaseAttributeCandidates(){
        return getParent().getRefBaseAttributeCandidates();
    } // getRefBaseAttributeCandidates

    /**
     * Static, so it is shared by every CategoryList and created on first use. It supplies column
     * metadata that does not depend on the rows.
     */
    private static Category dummyForDescription;
     /**
     * @return dummy for table-description
     */
    private Category getDummyForDescription() {
        if (dummyForDescription == null)
            dummyForDescription = new Category();

        return dummyForDescription;
    } // getDummyForDescription

    @Override
    public InteractionData getNewElement() {
        // The new item is appended at the end, wired to this list, and returned for editing.
        Category data = new Category();
        append(data);
        return data;
    }

    private TableDescription tableDescription;

    @Override
    public TableDescription getTableDescription() {

        if (tableDescription == null) {
            // Column count, types and names come from the shared dummy, so an empty list still has
            // columns. getValueAt returns null for a row past the last item.
            tableDescription = new TableDescription() {
                public int getColumnCount() {
                    return getDummyForDescription().getTupelMetaDataInfo().size();    
                }
                public Class getColumnClass(int column) {
                    return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
                }
                public String getColumnName(int column) {
                    return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
                }
                public Object getValueAt(int row, int column) {
                    if (row > size() - 1)
                        return null;
                    return elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
                }
            };
        }
        return tableDescription;
    }

    @Override
    public String getMyGlobalSelector(InteractionData d){
        // If the parent's selector for this list is "Config" and the item's toString is "X", the
        // result is "Config.X". Without a parent it is just "X".
        return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
    }

    @Override
    public String getMySelector(InteractionData d){
        // Matches by identity (==), not by equals. An object that is not in the list gives "".
        for (int i=0;i<size();i++) {
            if (elementAt(i)==d){
                return elementAt(i).toString();
            }
        }
        return "";
    }
  
    @Override
    public void update(boolean activ)
    {
        // Passes the flag to every item, which handles its own subtree.
        for(int i=0; i<size(); i++)
        {
            elementAt(i).update(activ); //rekursion
        }
    }

    public void initActions(){
        if (getActions().size() > 0) return;
    }

} //class CategoryList
