/*
 * Holds an ordered list of UseCaseMapRow entries and keeps each row wired to the map. Adding a row
 * sets the map as its parent, registers the map as a data listener and the table-model adapter as
 * a view listener, and fires change events on both; removing a row undoes that wiring. The map can
 * be copied, loaded or imported from DOM elements, written as XML to a String or a Writer, walked
 * with a Visitor, and shown as a table whose columns come from one shared dummy row.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.TableDescription;
import jaldano.User;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.ListInteractionData;

import java.util.EventObject;

import javax.swing.JPanel;

public class UseCaseMap extends ListInteractionData implements ReferenceManager {

    private ReferenceManager parent;
    /**
     * Static, so all maps share one empty row for column metadata; it is created on first use and
     * is never added to any list.
     */
    private  static UseCaseMapRow dummyForDescription = null;
    private TableDescription tableDescription = null;
    
    public UseCaseMap getCopy() {
        UseCaseMap copy = new UseCaseMap();
        // Each new row is appended before setCopy runs, so it already has this copy as parent, and
        // its listeners are in place when its values are filled in.
        for (int i=0;i<size();i++) {
            UseCaseMapRow e=new UseCaseMapRow();
            copy.append(e);
            e.setCopy(elementAt(i));
        }
        return copy;
    }
    
    public void setCopy(UseCaseMap copy) {
        while(size()>copy.size()) removeElementAt(size()-1);
        // Example: with 2 rows here and 3 in copy, this loop appends one empty row; with 5 rows
        // here, the loop above first removes indices 4 and then 3.
        for (int i=size();i<copy.size();i++) {
            UseCaseMapRow e = new UseCaseMapRow();
            append(e);
        }
        for (int i=0;i<copy.size();i++) {
            elementAt(i).setCopy(copy.elementAt(i));
        }
        // One extra event for the whole copy, after the per-row events that append and
        // removeElementAt have already fired.
        fireChangeEvent(new java.util.EventObject(this));
    }
    
    public void appendDefault() {
        append(new UseCaseMapRow());
    }

    public JPanel getForm() {
        return new UseCaseMapPanel(this);
    }

    public boolean hasUser(User user) {
        for (int i=0;i<size();i++)
        if (elementAt(i).hasUser(user)) return true;
        return false;
    }

    public UseCaseMap append(UseCaseMapRow anItem) {
        // A null item is ignored and the map is returned unchanged, so the call stays chainable.
        if (anItem==null) return this; 
        anItem.setParent(this);
        items.addElement(anItem);
        anItem.getDataListeners().append(this);
        anItem.getViewListeners().append(getTableModelAdapter());
        // The table adapter hears of the new row before the map's own listeners do.
        getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
        fireChangeEvent(new EventObject(anItem));
        return this;
    }
  
    //Muss nur benutzt werden für die anfängliche Datenstruktur, sonst zu verwenden wie append!
    public UseCaseMap sappend(UseCaseMapRow anItem) {
        // Unlike append, this adds the row without setting its parent, registering listeners or
        // firing any event.
        if (anItem==null) return this;
        items.addElement(anItem);
        return this;
    }

    public java.util.Enumeration elements() {return items.elements();}

    public UseCaseMapRow elementAt(int index) {
        return (UseCaseMapRow)items.elementAt(index);
    }

    public void insertElementAt(UseCaseMapRow item, int index) {
        item.setParent(this);
        items.insertElementAt(item,index);
        item.getDataListeners().append(this);
        item.getViewListeners().append(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(item));
        fireChangeEvent(new EventObject(item));
    }
  
    public void removeElementAt(int index) {
        UseCaseMapRow toRemove = elementAt(index);
        // The row gets update(false) before it leaves, the same call that update(false) on the
        // whole map passes to every row.
        toRemove.update(false);
        items.removeElementAt(index);
        toRemove.getDataListeners().remove(this);
        toRemove.getViewListeners().remove(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
        fireChangeEvent(new EventObject(toRemove));
    }
  
    public void remove(UseCaseMapRow toRemove){
        // indexOf uses equals, so the first row equal to toRemove is the one removed, and a row
        // that is not in the list makes this a no-op.
        int i = indexOf(toRemove);
        if (i < 0) return;
        toRemove.update(false);
        items.removeElementAt(i);
        toRemove.getDataListeners().remove(this);
        toRemove.getViewListeners().remove(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
        fireChangeEvent(new EventObject(toRemove));
    }
  
    public void gremove(Object toRemove){
        if (toRemove instanceof UseCaseMapRow) {
            remove((UseCaseMapRow)toRemove);
        }
    }  
  
    public void clear() {
        while (size()>0) removeElementAt(0);
    }

    public int size() {
        return items.size();
    }
    public boolean isEmpty() {
        return items.isEmpty();
    }

    public boolean contains(UseCaseMapRow item) {
        int sz=items.size();
        // When the map is not empty, a null item throws NullPointerException at item.equals, and
        // an empty map returns false for any argument.
        for (int i=0;i<size();i++) {if (item.equals(items.elementAt(i))) return true;}
        return false;
    }

    public int indexOf(UseCaseMapRow item) {return items.indexOf(item);}


    public String toString() {
        // Example: one row gives "1 Element", while zero or three rows give "0 Elemente" or "3
        // Elemente".
        String ret = (size()==1)?" Element":" Elemente";
        return "" + size() + ret;
    }



    //************************************************
    //************* FÜR OUTPUT ***********************
    //************************************************
    public Object getParentIDT() {return getParent();}
    /**
     * Each child element named UseCaseMapRow, in any letter case, becomes a row that is appended
     * first and filled afterwards, so append's events fire while it is still empty. Other element
     * names are reported on standard output, and non-element nodes are skipped.
     */
    public void loadFromXML(org.w3c.dom.Element e) {
        org.w3c.dom.NodeList children = e.getChildNodes();
        for (int i=0; i < children.getLength(); i++)
        {
            org.w3c.dom.Node child = children.item(i);
            if (child instanceof org.w3c.dom.Element)//Nur Elemente werden ausgewertet
            {
                String childName = child.getNodeName();
                org.w3c.dom.Element childElement = (org.w3c.dom.Element)child;
                if (childName.equalsIgnoreCase("UseCaseMapRow")) {
                    UseCaseMapRow joe = new UseCaseMapRow();
                    append(joe);
                    joe.loadFromXML(childElement);
                }
                else System.out.println("Falsch aufgerufen! Hierher sollte nur UseCaseMapRow kommen. Und was krieg ich? " + childName +"!");
            }
        }
    }
    
    public void importFromXML(org.w3c.dom.Element e) {
        org.w3c.dom.NodeList children = e.getChildNodes();
        for (int i=0; i < children.getLength(); i++)
        {
            org.w3c.dom.Node child = children.item(i);
            if (child instanceof org.w3c.dom.Element)//Nur Elemente werden ausgewertet
            {
                String childName = child.getNodeName();
                org.w3c.dom.Element childElement = (org.w3c.dom.Element)child;
                if (childName.equalsIgnoreCase("UseCaseMapRow")) {
                    UseCaseMapRow joe = new UseCaseMapRow();
                    // The row is filled before append here, the reverse of loadFromXML, so
                    // listeners see the complete row. Unknown names are skipped silently.
                    joe.importFromXML(childElement);
                    append(joe);
                }
            }
        }
    }
    
    public java.lang.String toXML() {
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" + toXML("", "UseCaseMap");
    }
    
    /**
     * aufrufer becomes the wrapper tag, and rows are indented two spaces deeper. The wrapper tags
     * are written even when there are no rows.
     */
    public java.lang.String toXML(java.lang.String tab, java.lang.String aufrufer) {
        java.lang.String xml = tab + "<" + aufrufer + ">\n";
        for (int x=0; x < size(); x++) {
            xml += elementAt(x).toXML(tab +"  ", "UseCaseMapRow") + "";
        }
        return xml + tab + "</" + aufrufer + ">\n";
    }

    public void toXMLStandard(int tabs, String elementName, java.io.Writer writer)throws java.io.IOException {
        // An empty map writes nothing at all, unlike the String toXML. Each tab level is two
        // spaces, so tabs 2 indents by four.
        if (size()>0)
        {
            for (int i=0; i<tabs; i++)writer.write("  ");
            writer.write("<" + elementName +">" + "\n");
            for (int i=0; i < size(); i++) {
                elementAt(i).toXML(tabs+1, "UseCaseMapRow", writer);
            }
            for (int i=0; i<tabs; i++)writer.write("  ");
            writer.write("</" + elementName +">\n");
        }
    }
    
    public void toXML(int tabs, String elementName, java.io.Writer writer)throws java.io.IOException {
        toXMLStandard(tabs, elementName, writer);
    }

    public java.lang.String toString(java.lang.String tab) {
        final StringBuffer buffer = new StringBuffer();
        buffer.append(tab);
        buffer.append("UseCaseMap (\n");
        for (int i=0;i<items.size();i++) {
            buffer.append(((UseCaseMapRow)items.elementAt(i)).toString("  " + tab));buffer.append("\n");
        }
        buffer.append(tab);
        buffer.append(") [UseCaseMap]");
        return buffer.toString();
    }

    //****************************************************
    //*************** REFERENCE MANAGER ******************
    //****************************************************
    public ReferenceManager getParent() {return parent;}
    public void setParent(ReferenceManager parent) {this.parent = parent;}
    public void accept(Visitor visitor) {visitor.visit(this);}
    
    public void childrenAccept(Visitor visitor) {
        for (int i=0;i<size();i++) 
            if (elementAt(i) != null) elementAt(i).accept(visitor);
    }
  
    public void traverseTopDown(Visitor visitor) {
        // Pre-order: the visitor sees the map before any row's subtree, while traverseBottomUp
        // reverses that order.
        accept(visitor);
        for (int i=0;i<size();i++) 
            if (elementAt(i) != null) elementAt(i).traverseTopDown(visitor);
    }
    public void traverseBottomUp(Visitor visitor) {
        for (int i=0;i<size();i++)
            if (elementAt(i) != null) elementAt(i).traverseBottomUp(visitor);
        accept(visitor);
    }
  
    public void computeChangeEvent(EventObject e) {}    
    
    public UseCaseMap() {
        items = new java.util.Vector();
        init();
    }


    public UseCaseMap(UseCaseMapRow anItem) {
        this();
        this.append(anItem);
    }
 
    public boolean isDef(){
        // Every row must be defined, and an empty map counts as defined.
        for (int x=0 ; x< size(); x++)  {
            if (!elementAt(x).isDef()) return false;
        }
        return true;
    }
 
    private UseCaseMapRow getDummyForDescription() {
        if (dummyForDescription == null) dummyForDescription = new UseCaseMapRow();
        return dummyForDescription;
    }

    public  InteractionData getNewElement() {
        UseCaseMapRow data = new UseCaseMapRow();
        append(data);
        return data;
    }

    public TableDescription getTableDescription() {
        if (tableDescription == null) {
            tableDescription = new TableDescription() {
                // Column count, classes and names all come from the shared dummy row, so they do
                // not depend on how many rows this map holds.
                public int getColumnCount() {return getDummyForDescription().getTupelMetaDataInfo().size();}
                public Class getColumnClass(int column) {return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();}
                public String getColumnName(int column) {return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();}
                public Object getValueAt(int row, int column) {
                    // Rows past the end return null instead of failing; with 3 rows, row 3 gives 3
                    // > 2 and therefore null.
                    if (row>UseCaseMap.this.size()-1) return null;
                    return UseCaseMap.this.elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
                }
            };
        }  
        return tableDescription;
    }    

    /**
     * Example: if the parent returns "P" for this map and the row's toString is "R", the result is
     * "P.R"; with no parent it is just "R".
     */
    public String getMyGlobalSelector(InteractionData d) {return ((getParent()!=null)?getParent().getMyGlobalSelector(this)+".":"") + getMySelector(d);}
    public String getMySelector(InteractionData d){
        for (int i=0; i < size() ; i++) {
            // Matches by identity, not equals, and a row that is not in the map yields an empty
            // string.
            if (elementAt(i) == d) return elementAt(i).toString();
        }
        return "";
    }

    public void update(boolean activ) {
        for (int i=0;i < size() ; i++) {
            elementAt(i).update(activ);
        }
    }
    
    public void initActions() {
        if (getActions().size()>0) return;
    }
}
