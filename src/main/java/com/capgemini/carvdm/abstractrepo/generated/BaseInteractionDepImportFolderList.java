/*
 * Holds an ordered list of BaseInteractionDepImportFolder items on top of ListInteractionData and
 * keeps each item wired to the list. Adding an item makes the list its parent and subscribes the
 * list and its table-model adapter to the item's data and view listeners. Removing an item calls
 * update(false) on it and undoes that wiring, and both adding and removing fire change events to
 * the adapter and to the list's own listeners. Copying, XML reading and writing, visitor traversal
 * and the text dump all walk the items in index order and hand each item its share of the work. A
 * lazily built TableDescription takes its columns from one shared item and its cell values from
 * the row's item.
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

public class BaseInteractionDepImportFolderList extends ListInteractionData implements ReferenceManager {
    /**
     * Enclosing reference manager; when null, getMyGlobalSelector returns the item selector alone,
     * with no prefix or dot.
     */
    private ReferenceManager parent;
    /**
     * Static, so one item is shared by every list instance; the table description reads only its
     * column count, names and value classes.
     */
    private static BaseInteractionDepImportFolder dummyForDescription;
    /**
     * Built on the first getTableDescription call and reused after that.
     */
    private TableDescription tableDescription;

    /**
     * Deep copy: each index gets a fresh item in a new list rather than sharing this list's items.
     */
    public BaseInteractionDepImportFolderList getCopy() {
        BaseInteractionDepImportFolderList copy = new BaseInteractionDepImportFolderList();
        for (int i = 0; i < size(); i++) {
            BaseInteractionDepImportFolder e = new BaseInteractionDepImportFolder();
            // The fresh item is appended before setCopy, so it already has the new list as parent
            // and listener while its content is copied in.
            copy.append(e);
            e.setCopy(elementAt(i));
        }
        return copy;
    }

    /**
     * Resizes this list to the source's length, then copies content index by index, so items that
     * stay keep their identity and wiring. Example: with 5 items here and 3 in copy, indexes 4 and
     * 3 are removed and 0..2 are overwritten; with 1 here and 3 in copy, two blank items are
     * appended first.
     */
    public void setCopy(BaseInteractionDepImportFolderList copy) {

        //Blind kopieren
        while (size() > copy.size()) {
            // Removing from the end means no remaining item shifts, and each removal goes through
            // removeElementAt's update(false) and detaching.
            this.removeElementAt(size() - 1);
        }
        for (int i = size(); i < copy.size(); i++) {
            BaseInteractionDepImportFolder e = new BaseInteractionDepImportFolder();
            this.append(e);
        }
        for (int i = 0; i < copy.size(); i++) {
            this.elementAt(i).setCopy(copy.elementAt(i));
        }
        // One extra event for the whole list, after any events fired by the per-item copies.
        fireChangeEvent(new EventObject(this));
    }

    public void appendDefault() {
        append(new BaseInteractionDepImportFolder());
    }

    public JPanel getForm() {
        return new BaseInteractionDepImportFolderListPanel(this);
    }

    public boolean hasUser(User user) {
        for (int i = 0; i < size(); i++)
            if ((elementAt(i)).hasUser(user))
                return true;
        return false;
    }

    /**
     * A null item is ignored; the list is returned either way, so calls can be chained.
     */
    public BaseInteractionDepImportFolderList append(BaseInteractionDepImportFolder anItem) {
        if (anItem == null) {
            return this;
        }
        anItem.setParent(this);
        items.addElement(anItem);
        anItem.getDataListeners().append(this);
        anItem.getViewListeners().append(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
        fireChangeEvent(new EventObject(anItem));
        return this;
    }

    /**
     * Adds the item with no parent, no listener wiring and no events, so neither the list nor the
     * table is told about it.
     */
    public BaseInteractionDepImportFolderList sappend(BaseInteractionDepImportFolder anItem) {
        if (anItem == null) {
            return this;
        }
        items.addElement(anItem);
        return this;
    }

    public Enumeration elements() {
        return items.elements();
    }

    public BaseInteractionDepImportFolder elementAt(int index) {
        return ((BaseInteractionDepImportFolder) items.elementAt(index));
    }

    /**
     * Same wiring and events as append, but at a given position; Vector throws
     * ArrayIndexOutOfBoundsException if index is greater than size().
     */
    public void insertElementAt(BaseInteractionDepImportFolder item, int index) {
        item.setParent(this);
        items.insertElementAt(item, index);
        item.getDataListeners().append(this);
        item.getViewListeners().append(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(item));
        fireChangeEvent(new EventObject(item));
    }

    /**
     * Calls update(false) on the item before removing it, then takes this list and the adapter off
     * its listener lists so its later changes no longer reach either.
     */
    public void removeElementAt(int index) {
        BaseInteractionDepImportFolder toRemove = elementAt(index);
        toRemove.update(false);
        items.removeElementAt(index);
        toRemove.getDataListeners().remove(this);
        toRemove.getViewListeners().remove(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
        fireChangeEvent(new EventObject(toRemove));
    }

    /**
     * Finds the item through Vector.indexOf, which compares with equals; an item that is not found
     * is ignored without any event.
     */
    public void remove(BaseInteractionDepImportFolder toRemove) {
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
     * Takes any object; anything that is not a BaseInteractionDepImportFolder is ignored.
     */
    public void gremove(Object toRemove) {
        if (toRemove instanceof BaseInteractionDepImportFolder) {
            remove((BaseInteractionDepImportFolder) toRemove);
        }
    }

    /**
     * Removing at index 0 until empty sends every item through the same deactivation and
     * detaching, with one event pair per item.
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
        return items.isEmpty();
    }

    /**
     * Compares with equals, not identity.
     */
    public boolean contains(BaseInteractionDepImportFolder item) {
        items.size();
        for (int i = 0; i < size(); i++) {
            if (item.equals(items.elementAt(i))) {
                return true;
            }
        }
        return false;
    }

    public int indexOf(BaseInteractionDepImportFolder item) {
        return items.indexOf(item);
    }

    /**
     * The count followed by a singular or plural label: 1 gives "1 Element", while 0 or 3 give "0
     * Elemente" or "3 Elemente".
     */
    public String toString() {
        String ret = (size() == 1) ? " Element" : " Elemente";
        return size() + ret;
    }

    public Object getParentIDT() {
        return getParent();
    }

    /**
     * Appends to the existing items rather than replacing them. Each item is appended before it is
     * loaded, so it is already attached while its fields are filled. Element children with any
     * other name are reported on standard output and skipped; text nodes are ignored.
     */
    public void loadFromXML(Element e) {
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child instanceof Element) {
                String childName = child.getNodeName();
                Element childElement = (Element) child;
                if (childName.equalsIgnoreCase("BaseInteractionDepImportFolder")) {
                    BaseInteractionDepImportFolder joe = new BaseInteractionDepImportFolder();
                    this.append(joe);
                    joe.loadFromXML(childElement);
                } else
                    System.out.println("Falsch aufgerufen! Hierher sollte nur BaseInteractionDepImportFolder kommen. Und was krieg ich? " + childName + "!");
            }
        }
    }

    /**
     * Unlike loadFromXML, the item is filled before it is appended, and element children with
     * other names are skipped without any message.
     */
    public void importFromXML(Element e) {
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child instanceof Element) {
                String childName = child.getNodeName();
                Element childElement = (Element) child;
                if (childName.equalsIgnoreCase("BaseInteractionDepImportFolder")) {
                    BaseInteractionDepImportFolder newElem = new BaseInteractionDepImportFolder();
                    newElem.importFromXML(childElement);
                    this.append(newElem);
                }
            }
        }
    }

    public String toXML() {
        // A complete document: the declaration line, then a root tag named after this class.
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" + toXML("", "BaseInteractionDepImportFolderList");
    }

    /**
     * aufrufer becomes the tag name, and each nesting level adds two spaces to tab. An empty list
     * with tab "" gives "<name>\n</name>\n".
     */
    public String toXML(String tab, String aufrufer) {
        String xml;
        xml = tab + "<" + aufrufer + ">\n";
        for (int x = 0; x < size(); x++) {
            xml += elementAt(x).toXML(tab + "  ", "BaseInteractionDepImportFolder") + "";
        }
        xml += tab + "</" + aufrufer + ">\n";
        return xml;
    }

    /**
     * Writes nothing at all for an empty list, whereas the string form writes an empty pair of
     * tags. Each level of tabs is two spaces, and items are written one level deeper.
     */
    public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
        if (size() > 0) {
            for (int i = 0; i < tabs; i++) {
                writer.write("  ");
            }
            writer.write("<" + elementName + ">\n");

            for (int i = 0; i < size(); i++) {
                elementAt(i).toXML(tabs + 1, "BaseInteractionDepImportFolder", writer);
            }
            for (int i = 0; i < tabs; i++) {
                writer.write("  ");
            }
            writer.write("</" + elementName + ">\n");
        }
    }

    public void toXML(int tabs, String elementName, Writer writer) throws IOException {
        toXMLStandard(tabs, elementName, writer);
    }

    /**
     * Text dump of the list: each item's own dump, indented two spaces further, on its own line,
     * between opening and closing markers.
     */
    public String toString(String tab) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(tab);
        buffer.append("BaseInteractionDepImportFolderList (\n");
        items.size();
        for (int i = 0; i < size(); i++) {
            buffer.append(((BaseInteractionDepImportFolder) items.elementAt(i)).toString("  " + tab));
            buffer.append("\n");
        }
        buffer.append(tab);
        buffer.append(") [BaseInteractionDepImportFolderList]");
        return buffer.toString();
    }

    public ReferenceManager getParent() {
        return parent;
    }

    public void setParent(ReferenceManager parent) {
        this.parent = parent;
    }

    /**
     * Visits only the list itself; childrenAccept visits the direct items, and the traverse
     * methods recurse through both.
     */
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    public void childrenAccept(Visitor visitor) {
        for (int i = 0; i < this.size(); i++) {
            if (elementAt(i) != null)
                elementAt(i).accept(visitor);
        }
    }

    /**
     * The list is visited before its items; traverseBottomUp visits it after them. Null entries
     * are skipped in both.
     */
    public void traverseTopDown(Visitor visitor) {
        /* top down */
        accept(visitor);
        for (int i = 0; i < this.size(); i++) {
            if (elementAt(i) != null)
                elementAt(i).traverseTopDown(visitor);
        }
    }

    public void traverseBottomUp(Visitor visitor) {
        // bottom up
        for (int i = 0; i < this.size(); i++) {
            if (elementAt(i) != null)
                elementAt(i).traverseBottomUp(visitor);
        }
        accept(visitor);
    }

    /**
     * Left empty, so this list adds no handling of its own in this hook.
     */
    public void computeChangeEvent(EventObject e) {
    }

    public BaseInteractionDepImportFolderList() {
        /* Initialisierung */
        items = new Vector();
        init();
    }

    /**
     * A null item leaves the list empty, because append ignores null.
     */
    public BaseInteractionDepImportFolderList(BaseInteractionDepImportFolder anItem) {
        this();
        append(anItem);
    }


    /**
     * True only when every item is defined; an empty list returns true.
     */
    public boolean isDef() {
        for (int i = 0; i < size(); i++) {
            if (!elementAt(i).isDef())
                return false;
        }
        return true;
    }


    private BaseInteractionDepImportFolder getDummyForDescription() {
        if (dummyForDescription == null)
            dummyForDescription = new BaseInteractionDepImportFolder();
        return dummyForDescription;
    }

    /**
     * The new item is already appended and wired when it is returned.
     */
    public InteractionData getNewElement() {
        BaseInteractionDepImportFolder data = new BaseInteractionDepImportFolder();
        append(data);
        return data;
    }

    /**
     * Columns come from the shared item, so every row is read with the same column layout.
     */
    public TableDescription getTableDescription() {
        if (tableDescription == null)
            tableDescription = new TableDescription() {
                public int getColumnCount() {
                    return getDummyForDescription().getTupelMetaDataInfo().size();
                }

                public Class getColumnClass(int column) {
                    // The column class is the runtime class of the shared item's value in that
                    // column.
                    return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
                }

                public String getColumnName(int column) {
                    return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
                }

                public Object getValueAt(int row, int column) {
                    // Rows past the end give null: with 2 items, row 2 returns null.
                    if (row > BaseInteractionDepImportFolderList.this.size() - 1)
                        return null;
                    else
                        return BaseInteractionDepImportFolderList.this.elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
                }
            };
        return tableDescription;
    }

    //=========================================================================================================
    //	Referencemanagement:

    public String getMyGlobalSelector(InteractionData d) {
        // Prefixes the parent's selector for this list and a dot. If the parent returns
        // "root.folders" and the item's toString is "A", the result is "root.folders.A".
        return
                (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") +
                        getMySelector(d);
    }

    /**
     * Matches by identity (==), unlike indexOf and contains, and returns "" when d is not in the
     * list.
     */
    public String getMySelector(InteractionData d) {
        for (int i = 0; i < size(); i++) {
            if (elementAt(i) == d)
                return elementAt(i).toString();
        }
        return "";
    }

    /**
     * Passes the flag on to each item in order.
     */
    public void update(boolean activ) {
        for (int i = 0; i < size(); i++)
            elementAt(i).update(activ);
    }

    public void initActions() {
        if (getActions().size() > 0)
            return;
    }
}
