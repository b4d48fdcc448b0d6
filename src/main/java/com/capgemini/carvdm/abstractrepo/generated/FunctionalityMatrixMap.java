/*
 * Keeps an ordered list of FunctionalityMatrixMapRow objects in the inherited items vector and
 * lets the rest of the model treat it as one node. Rows added through append or insertElementAt
 * get this list as parent, data listener and table-adapter view listener; the remove methods undo
 * that wiring, and every one of these changes fires a change event to the table adapter and to
 * this list's own listeners. Around that core sit a deep copy, a lazily built table description
 * for the table view, dotted global selectors built through the parent chain, XML read and write,
 * and visitor traversal over the rows.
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

public class FunctionalityMatrixMap extends ListInteractionData implements ReferenceManager {

    // Attribute ----------------------------
    
    private ReferenceManager parent;
    /**
     * Static, so one blank row is shared by every list; getDummyForDescription creates it on first
     * use, and it serves only as the source of column metadata for the table description.
     */
    private static FunctionalityMatrixMapRow dummyForDescription = 	null;
    private TableDescription tableDescription;

    // Konstruktoren und Erzeuger-Methoden --
    
    public FunctionalityMatrixMap () {
        super();
        // The inherited items vector is created here, before super.init() runs, so every new list
        // starts empty.
        items = new Vector<>();
        super.init();
    }

    public FunctionalityMatrixMap (FunctionalityMatrixMapRow anItem) {
        this();
        append(anItem);
    }
    
    /**
     * Each new row is appended before it is filled, so it already has the copy as parent and
     * listener when setCopy runs; the result has the same size and row order as this list.
     */
    public FunctionalityMatrixMap getCopy () {
        FunctionalityMatrixMap copy = new FunctionalityMatrixMap();
        for (int i = 0; i < size(); i++) {
            FunctionalityMatrixMapRow e = new FunctionalityMatrixMapRow();
            copy.append(e);
            e.setCopy(this.elementAt(i));
        }
        return copy;
    }
    
    /**
     * The list is first resized to match the source. For example, 5 rows copied from 3 removes
     * indices 4 and 3, each removal firing its own events; 2 rows copied from 4 appends 2 blank
     * rows. Then each row copies its counterpart at the same index.
     */
    public void setCopy (FunctionalityMatrixMap copy) {
        while (size() > copy.size())
            removeElementAt(size() - 1);
        for (int i = size(); i < copy.size(); i++) {
            FunctionalityMatrixMapRow e = new FunctionalityMatrixMapRow();
            append(e);
        }
        for (int i = 0; i < copy.size(); i++)
            elementAt(i).setCopy(copy.elementAt(i));
        // A single list event is fired after all rows are copied; the removals and appends above
        // have already fired their own events.
        fireChangeEvent(new EventObject(this));
    }
    
    public void appendDefault() {
        append(new FunctionalityMatrixMapRow());
    }
    
    /**
     * An empty list counts as defined; a single row that is not defined makes the result false.
     */
    public boolean isDef() {
        for (int i = 0; i < size(); i++) {
            if (!elementAt(i).isDef())
                return false;
        }
        return true;
    }
    
    public JPanel getForm() {
        return new FunctionalityMatrixMapPanel(this);
    }
        
    public boolean hasUser(User user) {
        for (int i = 0; i < size(); i++)
            if (elementAt(i).hasUser(user))
                return true;
        return false;
    }
    
    // Tabellen-Beschreibungsobjekt ----------
    
    private FunctionalityMatrixMapRow getDummyForDescription() {
        if (dummyForDescription == null) 
            dummyForDescription =  new FunctionalityMatrixMapRow();
        return dummyForDescription;
        
    }
    
    public InteractionData getNewElement() {
        FunctionalityMatrixMapRow data = new FunctionalityMatrixMapRow();
        append(data);
        return data;
    }
    
    /**
     * The anonymous description is built once per list and cached. Column count, class and name
     * come from the shared blank row's metadata, so a column's class is the class of that blank
     * row's value, not of any real row's value.
     */
    public TableDescription getTableDescription() {
        if (tableDescription == null)
            tableDescription = 
                new TableDescription() {
                    public int getColumnCount() {
                        return getDummyForDescription().getTupelMetaDataInfo().size();
                    }
                    
                    public Class getColumnClass(int column) {
                        return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
                    }
                    
                    public String getColumnName(int column) {
                        return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
                    }
                    
                    @SuppressWarnings("null")
					public Object getValueAt(int row, int column) {
                        Object value = null;
                        // A row index past the end yields null instead of an index error, e.g.
                        // with 3 rows, row 3 returns null.
                        if (row > size() - 1)
                            return value;
                        else 
                            value = elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
                        return value;
                    }
                };
        return tableDescription;
    }
    
    
    // Selector ------------------------------
    
    public String getMyGlobalSelector(InteractionData d) {
        // Without a parent, the result is just the row's selector; with a parent whose selector
        // for this list is "A", the result is "A." followed by the row's toString.
        return ((getParent() != null) ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector (d);
    }
    
    public String getMySelector(InteractionData d) {
        for (int i = 0; i < size(); i++) {
            // Rows are matched by identity, so an equal but distinct object gets the empty string.
            if (elementAt(i) == d)
                return elementAt(i).toString();
        }
        return "";
    }
    
    // Selektor-Balken-Methoden --------------
    
    public FunctionalityMatrixMap append(FunctionalityMatrixMapRow anItem) {
        // A null row is ignored. Otherwise the row is parented, listens to nothing new but is
        // listened to by this list and the table adapter, and both are told of the addition.
        // Returning this allows chained appends.
        if (anItem == null)
            return this;
        anItem.setParent(this);
        items.addElement(anItem);
        anItem.getDataListeners().append(this);
        anItem.getViewListeners().append(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
        fireChangeEvent(new EventObject(anItem));
        return this;
    }
    
    /**
     * Adds the row to the vector only: no parent, no listener wiring and no events, so neither the
     * table nor the list hears about it or its later changes.
     */
    public FunctionalityMatrixMap sappend(FunctionalityMatrixMapRow anItem) {
        if (anItem == null)
            return this;
        items.addElement(anItem);
        return this;
    }
    
    public Enumeration elements() {
        return items.elements();
    }
    
    public FunctionalityMatrixMapRow	elementAt(int index) {
        return (FunctionalityMatrixMapRow) items.elementAt(index);
    }
    
    public void update(boolean activ) {
        for (int i = 0; i < size(); i++)    
            elementAt(i).update(activ);
    }
    
    /**
     * Same wiring and events as append, but at a position; Vector requires 0 <= index <= size().
     */
    public void insertElementAt(FunctionalityMatrixMapRow item, int index) {
        item.setParent(this);
        items.insertElementAt(item, index);
        item.getDataListeners().append(this);
        item.getViewListeners().append(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(item));
        fireChangeEvent(new EventObject(item));
    }
    
    public void removeElementAt(int index) {
        FunctionalityMatrixMapRow toRemove = elementAt(index);
        // The row is deactivated before it leaves the vector, then unhooked from this list and the
        // table adapter, and both are told of the removal.
        toRemove.update(false);
        items.removeElementAt(index);
        toRemove.getDataListeners().remove(this);
        toRemove.getViewListeners().remove(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
        fireChangeEvent(new EventObject(toRemove));
    }
    
    public void remove (FunctionalityMatrixMapRow toRemove) {
        // The position is found with Vector.indexOf, which compares with equals; a row not in the
        // list is ignored without events.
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
     * Objects that are not rows are ignored.
     */
    public void gremove(Object toRemove) {
        if (toRemove instanceof FunctionalityMatrixMapRow)
            remove ((FunctionalityMatrixMapRow)toRemove);
    }  
    
    public void clear() {
        // Always removes from the front, so each row is deactivated and fires its own pair of
        // events.
        while (size() > 0)
            removeElementAt(0);
    }
    
    public int size() {
        return items.size();
    }
    
    public boolean isEmpty() {
        return items.isEmpty();
    }
    
    /**
     * Compares with equals, not identity.
     */
    public boolean contains(FunctionalityMatrixMapRow item) {
        for (int i = 0, n = items.size(); i < size(); i++) 
            if (item.equals(items.elementAt(i)))
                return true;
        return false;
    }
    
    public int indexOf(FunctionalityMatrixMapRow item) {
        return items.indexOf(item);
    }
    
    public String toString() {   
        String ret = "";
        if (size() == 1)
            ret = " Element";
        else
            ret = " Elemente";
        // For example, 1 row gives "1 Element" and 3 rows give "3 Elemente".
        return size() + ret;
    }
    
    
    // Referenzierung --------------------------
    
    public Object getParentIDT() {
        return getParent();
    }
    
    // XML -------------------------------------
    
    public void loadFromXML (Element e) {
        // Each row is appended before it loads, so it has its parent while reading its children.
        // Text nodes are skipped, and other element names are reported on standard output and
        // skipped.
        NodeList children = e.getChildNodes();
        Node child;
        for (int i = 0; i < children.getLength(); i++) {
            child = children.item(i);
            if (child instanceof Element) {
                String childName = child.getNodeName();
                Element childElement = (Element) child;
                if (childName.equalsIgnoreCase("FunctionalityMatrixMapRow")) {
                    FunctionalityMatrixMapRow joe = new FunctionalityMatrixMapRow();
                    append(joe);
                    joe.loadFromXML(childElement);
                } else
                    System.out.println("Falsch aufgerufen! Hierher sollte nur FunctionalityMatrixMapRow kommen. Und was krieg ich? " + childName + "!");
            } // of if 
        } // of for 
    } // of loadFromXML
    
    // Methode zum Aufruf, wenn nur Elemente und nicht mehr die ListProperties importiert werden sollen
    public void importFromXML(Element e) {
        
        // Unlike loadFromXML, each row imports its content before it is appended, and element
        // names other than the row name are skipped silently.
        NodeList children = e.getChildNodes();
        Node child;
        for (int i = 0; i < children.getLength(); i++) {
            child = children.item(i);
            if (child instanceof Element) {
                String childName = child.getNodeName();
                Element childElement = (Element) child;
                
                if (childName.equalsIgnoreCase("FunctionalityMatrixMapRow")) { // Element
                    FunctionalityMatrixMapRow newElem = new FunctionalityMatrixMapRow();
                    newElem.importFromXML(childElement);
                    append(newElem);
                } // of if Element
            } // of if instanceof 
        } // Of for
    } // of importFromXML
    
    
    public String toXML() {
        // Puts the XML declaration in front of a root element named FunctionalityMatrixMap.
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" + toXML ("","FunctionalityMatrixMap");
    }
    
    public String toXML(String tab, String aufrufer) { 
        // Opening and closing tags are always written, even for an empty list; rows are indented
        // two spaces deeper than tab.
        String xml = tab + "<" + aufrufer + ">" + "\n";
        for (int x = 0; x < size(); x++) {
            xml += elementAt(x).toXML(tab + "  ", "FunctionalityMatrixMapRow") + "";
        }
        xml += tab + "</" + aufrufer + ">" + "\n";
        return xml;
    } 
    
    public void toXMLStandard (int tabs, String elementName, Writer writer) throws IOException {
        // An empty list writes nothing at all. Indentation is two spaces per level, e.g. tabs 2
        // gives four spaces before the tags and rows start one level deeper.
        if (size() > 0) {       
            for (int i = 0; i < tabs; i++) 
                writer.write("  ");
            writer.write("<" + elementName + ">\n");
            for (int i = 0; i < size(); i++)
                elementAt(i).toXML(tabs+1,"FunctionalityMatrixMapRow", writer);
            for (int i = 0; i < tabs; i++) 
                writer.write("  ");
            writer.write("</" + elementName + ">\n");    
        } // of if
    } // of toXMLStandard
    
    public void toXML (int tabs, String elementName, Writer writer) throws IOException {
        toXMLStandard(tabs, elementName, writer);
    }    
    
    public String toString(String tab) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(tab);    
        buffer.append("FunctionalityMatrixMap (\n");
        FunctionalityMatrixMapRow item;
        // Each row's text is indented two spaces further than the list header.
        for (int i = 0, n = items.size(); i < size(); i++) {
            item = (FunctionalityMatrixMapRow) items.elementAt(i);
            buffer.append(item.toString("  " + tab));
            buffer.append("\n");
        }
        buffer.append(tab);
        buffer.append(") [FunctionalityMatrixMap]");
        return buffer.toString();
    }
    
    
    // Visitor-Methoden ----------------------
    
    public ReferenceManager getParent() {
        return parent;
    }
    public void setParent(ReferenceManager parent) {
        this.parent = parent;
    }
    
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }
    
    
    /**
     * Only the direct rows are visited, not their descendants; null entries are skipped.
     */
    public void childrenAccept(Visitor visitor) {
        for (int i = 0; i < size(); i++) {     
            if (elementAt(i) != null)
                elementAt(i).accept(visitor);
        }
    }
    
    public void traverseTopDown(Visitor visitor) {
        // Top-down visits this list before its rows; traverseBottomUp below visits the rows first
        // and the list last.
        this.accept(visitor);
        for (int i = 0; i < size(); i++) {
            if (elementAt(i) != null)
                elementAt(i).traverseTopDown(visitor);
        }
    }
    
    public void traverseBottomUp(Visitor visitor) {
        for (int i = 0; i < size(); i++) {     
            if (elementAt(i) != null)
                elementAt(i).traverseBottomUp(visitor);
        }
        this.accept(visitor);
    }
    
    // EventListener Methoden ----------------
    
    public void computeChangeEvent(EventObject e) {
    }        
    
    // METHODEN ZUR LAUFZEIT -----------------------------------
    
    public void initActions() {
        if (this.getActions().size() > 0)
            return;    
    } // of initActions
}
