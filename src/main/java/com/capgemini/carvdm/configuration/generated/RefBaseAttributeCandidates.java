/*
 * Holds an ordered list of BaseAttribute items and keeps each item wired to the list. Adding an
 * item makes this list its parent, registers the list as a data listener and the table model
 * adapter as a view listener, and fires change events on both. Removing an item first calls
 * update(false) on it, then undoes that wiring. The list also reads and writes itself as XML and
 * builds a table description whose columns come from one shared blank BaseAttribute. It walks its
 * items for visitors and passes reference-manager lookups up to its parent, so those lookups need
 * a parent to be set.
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

// WARNING!!! This is a generated file
// changes made here will disappear
public class RefBaseAttributeCandidates extends ListInteractionData implements ReferenceManager {
    /**
     * Owner used for reference lookups and for the global selector prefix; it is null until
     * setParent is called. While it is null, the two candidate getters throw a
     * NullPointerException, but getMyGlobalSelector simply leaves out the prefix.
     */
    private ReferenceManager parent;
    /**
     * Shared by all instances and created on first use; it only supplies the column count, classes
     * and names for the table description, never row values.
     */
    private static BaseAttribute dummyForDescription;
    /**
     * Built lazily by getTableDescription and reused afterwards, so it stays bound to this list
     * instance.
     */
    private TableDescription tableDescription;

    /**
     * Each new BaseAttribute is appended before it is filled, so it already has the copy as parent
     * and its listener wiring when setCopy copies the matching item into it.
     */
    public RefBaseAttributeCandidates getCopy() {
        RefBaseAttributeCandidates copy = new RefBaseAttributeCandidates();
        for (int i = 0; i < size(); i++) {
            BaseAttribute e = new BaseAttribute();
            copy.append(e);
            e.setCopy(elementAt(i));
        }
        return copy;
    }

    /**
     * Resizes this list to the size of copy and reuses existing items. With 5 items and a 3-item
     * copy, items 4 and then 3 are removed from the end and the remaining three are overwritten in
     * place. With 1 item and a 3-item copy, two blank items are appended first and then all three
     * are overwritten.
     */
    public void setCopy(RefBaseAttributeCandidates copy) {
        while (size() > copy.size()) {
            removeElementAt(size() - 1);
        }
        for (int i = size(); i < copy.size(); i++) {
            BaseAttribute e = new BaseAttribute();
            append(e);
        }
        for (int i = 0; i < copy.size(); i++) {
            elementAt(i).setCopy(copy.elementAt(i));
        }
        // One summary event for the whole copy, fired after the per-item events from any removals
        // and appends.
        fireChangeEvent(new EventObject(this));
    }

    public void appendDefault() {
        append(new BaseAttribute());
    }

    /**
     * Liefert ein Panel zurück, welches dieses Objekt editieren kann.
     * 
     * @return ein Panel.
     */
    @Override
    public JPanel getForm() {
        return new RefBaseAttributeCandidatesPanel(this);
    }

    /**
     * Returns true as soon as any item reports the user; an empty list gives false.
     */
    @Override
    public boolean hasUser(User user) {
        for (int i = 0; i < size(); i++) {
            if (elementAt(i).hasUser(user))
                return true;
        }

        return false;
    }

    /**
     * A null item is ignored. The table model adapter becomes a view listener of the item so item
     * edits refresh the table, and this list listens for the item's data changes. Returns this so
     * calls can be chained.
     */
    public RefBaseAttributeCandidates append(BaseAttribute anItem) {
        if (anItem == null)
            return this;

        anItem.setParent(this);
        items.addElement(anItem);
        anItem.getDataListeners().append(this);
        anItem.getViewListeners().append(getTableModelAdapter());
        // The table adapter is notified before this list's own listeners.
        getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
        fireChangeEvent(new EventObject(anItem));
        return this;
    }

    /**
     * Adds the item with no parent change, no listener wiring and no events, so the item keeps its
     * existing parent. RefBaseAttributeSearcher uses this to collect candidates without taking
     * ownership of them.
     */
    public RefBaseAttributeCandidates sappend(BaseAttribute anItem) {
        if (anItem == null)
            return this;

        items.addElement(anItem);
        return this;
    }

    public Enumeration elements() {
        return items.elements();
    }

    /**
     * Throws ArrayIndexOutOfBoundsException for an index outside 0 to size()-1.
     */
    public BaseAttribute elementAt(int index) {
        return (BaseAttribute) items.elementAt(index);
    }

    /**
     * Same wiring and events as append, but at the given position; a null item is not ignored here
     * and fails at setParent.
     */
    public void insertElementAt(BaseAttribute item, int index) {
        item.setParent(this);
        items.insertElementAt(item, index);
        item.getDataListeners().append(this);
        item.getViewListeners().append(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(item));
        fireChangeEvent(new EventObject(item));
    }

    /**
     * update(false) runs while the item is still in the list. Then the listener wiring added by
     * append is removed and both event targets are told. The item's parent field is left
     * unchanged.
     */
    public void removeElementAt(int index) {
        BaseAttribute toRemove = elementAt(index);
        toRemove.update(false);
        items.removeElementAt(index);
        toRemove.getDataListeners().remove(this);
        toRemove.getViewListeners().remove(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
        fireChangeEvent(new EventObject(toRemove));
    }
    
    /**
     * An item not in the list is ignored.
     */
    public void remove(BaseAttribute toRemove) {
        // The position comes from Vector.indexOf, which compares with equals; if the item is not
        // found, nothing happens and no event fires.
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
     * Untyped entry point; anything that is not a BaseAttribute, including null, is ignored.
     */
    public void gremove(Object toRemove) {
        if (toRemove instanceof BaseAttribute) {
            remove((BaseAttribute) toRemove);
        }
    }

    /**
     * Always removes index 0, so the index stays valid while the list shrinks; each item gets
     * update(false) and its own pair of events.
     */
    public void clear() {
        while (size() > 0) {
            removeElementAt(0);
        }
    }

    public int size() {
        return items.size();
    }

    public boolean isEmpty() {
        return (items.isEmpty());
    }

    /**
     * Compares with item.equals, so a null item throws NullPointerException unless the list is
     * empty.
     */
    public boolean contains(BaseAttribute item) {
        for (int i = 0, j = items.size(); i < size(); i++)
            if (item.equals(items.elementAt(i)))
                return true;
        return false;
    }

    public int indexOf(BaseAttribute item) {
        return items.indexOf(item);
    }

    /**
     * German count label: 1 gives "1 Element", while 0 or 2 give "0 Elemente" or "2 Elemente".
     */
    public String toString() {
        String ret = (size() == 1 ? " Element" : " Elemente");
        return size() + ret;
    }

    public Object getParentIDT() {
        return getParent();
    }

    /**
     * Erzeugt einen neue ListIDT aus einem XML-Objekt.
     * 
     * @param e
     *            ein XML-Objekt aus dem Element-Array
     */
    public void loadFromXML(Element e) {
        // Only direct element children are read; text and comment nodes are skipped. Each
        // BaseAttribute child is appended before it is loaded, so it has its parent and listeners
        // during loading. Any other element name is printed to standard output and skipped.
        // Existing items are kept and the new ones are added after them.
        NodeList children = e.getChildNodes();
        Node child;
        for (int i = 0; i < children.getLength(); i++) {
            child = children.item(i);
            if (child instanceof Element) {
                String childName = child.getNodeName();
                Element childElement = (Element) child;

                if (childName.equalsIgnoreCase("BaseAttribute")) {
                    BaseAttribute joe = new BaseAttribute();
                    append(joe);
                    joe.loadFromXML(childElement);
                } else {
                    System.out.println("Falsch aufgerufen! Hierher sollte nur BaseAttribute kommen. Und was krieg ich? "
                            + childName + "!");
                }
            }
        }
    }

    /**
     * Liest ein XML ein und fuegt die neuen Daten an.
     * 
     * @param e
     */
    public void importFromXML(Element e) {
        // Unlike loadFromXML, the new item is filled before append, so it has no parent while
        // importing, and unknown element names are skipped silently.
        NodeList children = e.getChildNodes();
        Node child;
        for (int i = 0; i < children.getLength(); i++) {
            child = children.item(i);
            if (child instanceof Element) {
                String childName = child.getNodeName();
                Element childElement = (Element) child;
                if (childName.equalsIgnoreCase("BaseAttribute")) {
                    BaseAttribute newElem = new BaseAttribute();
                    newElem.importFromXML(childElement);
                    append(newElem);
                }
            }
        }
    }

    /**
     * toXML
     * 
     * @return String
     */
    public String toXML() {
        // The header declares ISO-8859-1 encoding, and the root element is named after this class.
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"
                + toXML("", "RefBaseAttributeCandidates");
    }

    /**
     * @param tab
     *            String
     * @return String
     */
    public String toXML(String tab, String aufrufer) {
        // Items are indented two spaces deeper than tab, and an empty list still produces an open
        // and close tag pair, e.g. "<X>\n</X>\n" for tab "" and aufrufer "X".
        String xml = tab + "<" + aufrufer + ">\n";
        for (int x = 0; x < size(); x++) {
            xml += elementAt(x).toXML(tab + "  ", "BaseAttribute") + "";
        }
        return xml + tab + "</" + aufrufer + ">\n";
    }
    
    /**
     * toXMLStandard
     * 
     * Schreibt die toXML() Elemente der Elemente in einen Writer.
     * Elemente mit Listen benutzen diese Methode.
     * 
     * @param tabs
     *            int
     * @param writer
     *            Writer
     * @throws IOException
     */
    public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
        // Unlike the String form, an empty list writes nothing, not even the enclosing tags. With
        // tabs 2, the tags get four spaces of indent and the items are written at tabs 3.
        if (size() > 0) {
            for (int i = 0; i < tabs; i++) {
                writer.write("  ");
            }
            writer.write("<" + elementName + ">\n");
            for (int i = 0; i < size(); i++) {
                elementAt(i).toXML(tabs + 1, "BaseAttribute", writer);
            }
            for (int i = 0; i < tabs; i++) {
               writer.write("  ");
            }
            writer.write("</" + elementName + ">\n");
        }

    }

    /**
     * toXML
     * 
     * @param tabs
     *            int
     * @param elementName
     *            String
     * @param writer
     *            Writer
     * @throws IOException
     */
    public void toXML(int tabs, String elementName, Writer writer) throws IOException {
        toXMLStandard(tabs, elementName, writer);
    }

    /**
     * ToString Darstellung der Klasse auf Basis des Objektes.
     * 
     * @return String Wert des Elements und Namen der Klasse.
     */
    public String toString(String tab) {
        // Each item is rendered on its own line, indented two spaces more than tab; the closing
        // line repeats the class name in brackets.
        StringBuffer buffer = new StringBuffer();

        buffer.append(tab);
        buffer.append("RefBaseAttributeCandidates (\n");
        for (int i = 0, j = items.size(); i < size(); i++) {
            buffer.append(((BaseAttribute) items.elementAt(i)).toString("  " + tab));
            buffer.append("\n");
        }
        buffer.append(tab);
        buffer.append(") [RefBaseAttributeCandidates]");
        return buffer.toString();
    }

    public ReferenceManager getParent() {
        return parent;
    }

    public void setParent(ReferenceManager parent) {
        this.parent = parent;
    }

    // ---------------------------------------------------------------------------------
    // Begin Visitor
    // ---------------------------------------------------------------------------------

    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    /**
     * Visits only the direct items, not this list, and does not go any deeper.
     */
    public void childrenAccept(Visitor visitor) {
        for (int i = 0; i < size(); i++) {
            if (elementAt(i) != null) {
                elementAt(i).accept(visitor);
            }
        }
    }

    /**
     * Pre-order: this list is visited before the subtree of each of its items.
     */
    public void traverseTopDown(Visitor visitor) {
        accept(visitor);
        for (int i = 0; i < size(); i++) {
            if (elementAt(i) != null) {
                elementAt(i).traverseTopDown(visitor);
            }
        }
    }

    /**
     * Post-order: the item subtrees are visited first and this list last.
     */
    public void traverseBottomUp(Visitor visitor) {
        for (int i = 0; i < size(); i++) {
            if (elementAt(i) != null) {
                elementAt(i).traverseBottomUp(visitor);
            }
        }
        accept(visitor);
    }

    // ---------------------------------------------------------------------------------
    // End Visitor
    // ---------------------------------------------------------------------------------

    public void computeChangeEvent(EventObject e) {
    }

    /**
     * Starts empty; the inherited init() runs only after items exists.
     */
    public RefBaseAttributeCandidates() {
        items = new Vector();
        init();
    }

    /**
     * A null anItem gives an empty list, because append ignores null.
     */
    public RefBaseAttributeCandidates(BaseAttribute anItem) {
        this();
        append(anItem);
    }

    /**
     * Überprüft die Inhalte auf Definitiertheit.
     * 
     * @return true wenn ja, sonst false
     */
    public boolean isDef() {
        // True only if every item is defined; an empty list counts as defined.
        for (int i = 0; i < size(); i++) {
            if (!elementAt(i).isDef())
                return false;
        }
        return true;
    }
    
    // REFERENCE MANAGER METHODS

    public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
        // Answered by the parent chain, since this list holds no category candidates of its own.
        return getParent().getRefSimpleCategoryCandidates();
    }

    /**
     * Asks the parent instead of returning this list, so the result is whichever list the owner
     * chain chooses.
     */
    public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
        return getParent().getRefBaseAttributeCandidates();
    }
    
    /**
     * Lazy creation shared through the static field; once created, the same blank item serves
     * every instance.
     */
    private BaseAttribute getDummyForDescription() {
        if (dummyForDescription == null) {
            dummyForDescription = new BaseAttribute();
        }
        return dummyForDescription;
    }

    /**
     * Appends a blank, fully wired item and returns it so the caller can edit it in place.
     */
    public InteractionData getNewElement() {
        BaseAttribute data = new BaseAttribute();
        append(data);
        return data;
    }

    public TableDescription getTableDescription() {
        if (tableDescription == null) {
            // The anonymous description reads this list live through
            // RefBaseAttributeCandidates.this, so rows reflect later edits without being rebuilt.
            tableDescription = new TableDescription() {
                public int getColumnCount() {
                    return getDummyForDescription().getTupelMetaDataInfo().size();
                }

                public Class getColumnClass(int column) {
                    // The class comes from the runtime type of the dummy's current value in that
                    // column, so that value must not be null.
                    return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
                }

                public String getColumnName(int column) {
                    return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
                }

                public Object getValueAt(int row, int column) {
                    // Any row at or past size() returns null, e.g. row 3 of a three-item list.
                    if (row > RefBaseAttributeCandidates.this.size() - 1) {
                        return null;
                    } else {
                        return RefBaseAttributeCandidates.this.elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
                    }
                }
            };
        }
        return tableDescription;
    }

    // SELECTOR STUFF

    /**
     * Liefert den globalen Selektor dieses Objektes innerhalb der Datenmodells.
     *
     * @param anItem InteractionData dessen Selektor gefragt ist. muss dem Objekt
     * dieser Klasse untergeordnet sein.
     * @return globaler Selektor des Objektes
     */
    public String getMyGlobalSelector(InteractionData anItem) {
        // Builds a dotted path from the top down. If the parent yields "cfg.attrs" for this list
        // and the item's toString is "Speed", the result is "cfg.attrs.Speed". Without a parent,
        // only the local selector is returned.
        return (getParent()!=null?getParent().getMyGlobalSelector(this)+".":"")+
                getMySelector(anItem);
    }

    /**
     * Liefert den lokalen Selektor des Objektes <code>anItem</code>.
     *
     * @param anItem ein Feld dieser Klasse
     * @return String lokaler Selektor
     */
    public String getMySelector(InteractionData anItem) {
        // Matches by identity, not equals. Returns the item's toString, or an empty string if
        // anItem is not in this list.
        for (int i=0; i<size(); i++) {
            if (elementAt(i) == anItem)
                return elementAt(i).toString();
        }
        return "";
    }

    // ---------------------------------------------------------------------------------
    // Begin Action methods
    // ---------------------------------------------------------------------------------

    /**
     * Nachrichtenmethode an alle verhaltensrelevanten Daten.
     *
     * @param activ - Zustand, auf den die Werte geändert werden sollen.
     */
    public void update(boolean activ) {
        // Passes the active state to every item in list order.
        for (int i = 0; i < size(); i++)
            elementAt(i).update(activ);
    }

    // ---------------------------------------------------------------------------------
    // End Action methods
    // ---------------------------------------------------------------------------------

    /**
     * Initialisiert das Verhalten, sofern noch keine Aktionen vorhanden sind.
     */
    public void initActions(){
        // With existing actions it returns early; with none, nothing is added either.
        if(getActions().size()>0) {
            return;
        }
        
    }
}
