/*
 * Keeps an ordered list of BaseInteractionDepImport items and links each one added through append
 * or insertElementAt to the list as data listener and to the table model adapter as view listener.
 * Those methods, and the removal methods, also set or undo the item's parent link and fire change
 * events on the adapter and then on the list; sappend only stores the item. The list writes itself
 * to XML and reads itself back with one child element per item. It offers a TableDescription whose
 * columns come from one shared dummy item, and it passes visitors and update calls down to its
 * items.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.TableDescription;
import jaldano.User;
import jaldano.datamodel.InteractionData;

public class BaseInteractionDepImportList extends jaldano.datamodel.ListInteractionData implements ReferenceManager {

    private ReferenceManager parent;

    /**
     * Shared by every list instance and created on first use, so column metadata is the same for
     * all lists.
     */
    private static BaseInteractionDepImport dummyForDescription;
    /**
     * Built and cached on the first getTableDescription call.
     */
    private TableDescription tableDescription;

    /**
     * Each new element is appended before setCopy, so it already has its parent and listeners
     * while its content is copied.
     */
    public BaseInteractionDepImportList getCopy() {
        BaseInteractionDepImportList copy = new BaseInteractionDepImportList();
        for (int i = 0; i < this.size(); i++) {
            BaseInteractionDepImport e = new BaseInteractionDepImport();
            copy.append(e);
            e.setCopy(this.elementAt(i));
        }
        return copy;
    }

    /**
     * Trims from the end, pads with fresh items, then copies each position; e.g. 5 items against a
     * copy of 3 removes indexes 4 and 3 and copies 0..2. Trimming goes through removeElementAt, so
     * removed items get update(false) and their own events; one more event follows at the end.
     */
    public void setCopy(BaseInteractionDepImportList copy) {
        while (this.size() > copy.size()) {
            removeElementAt(this.size() - 1);
        }
        for (int i = this.size(); i < copy.size(); i++) {
            BaseInteractionDepImport e = new BaseInteractionDepImport();
            this.append(e);
        }
        for (int i = 0; i < copy.size(); i++) {

            elementAt(i).setCopy(copy.elementAt(i));
        }

        fireChangeEvent(new java.util.EventObject(this));
    }


    @Override
    public void appendDefault() {
        append(new BaseInteractionDepImport());
    }

    public javax.swing.JPanel getForm() {
        return new BaseInteractionDepImportListPanel(this);
    }

    /**
     * True as soon as any element reports the user; an empty list gives false.
     */
    public boolean hasUser(User user) {
        for (int i = 0; i < size(); i++) {
            if (elementAt(i).hasUser(user))
                return true;
        }
        return false;
    }

    /**
     * A null item is ignored without events. The parent is set before the item is stored. The
     * adapter is notified before the list's own listeners.
     */
    public BaseInteractionDepImportList append(BaseInteractionDepImport anItem) {
        if (anItem == null) return this;
        anItem.setParent(this);
        items.addElement(anItem);
        anItem.getDataListeners().append(this);
        anItem.getViewListeners().append(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new java.util.EventObject(anItem));
        this.fireChangeEvent(new java.util.EventObject(anItem));
        return this;
    }

    /**
     * Stores the item without parent, listener registration or change events.
     */
    public BaseInteractionDepImportList sappend(BaseInteractionDepImport anItem) {
        if (anItem == null) return this;
        items.addElement(anItem);
        return this;
    }

    public java.util.Enumeration elements() {
        return items.elements();
    }

    public BaseInteractionDepImport elementAt(int index) {
        return (BaseInteractionDepImport) items.elementAt(index);
    }


    public void insertElementAt(BaseInteractionDepImport item, int index) {
        item.setParent(this);
        // An index outside 0..size() throws here after setParent has run, so no listeners are
        // registered and no events fire.
        items.insertElementAt(item, index); // throws ArrayIndexOutOfBoundsException
        item.getDataListeners().append(this);
        item.getViewListeners().append(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new java.util.EventObject(item));
        this.fireChangeEvent(new java.util.EventObject(item));
    }


    public void removeElementAt(int index) {

        // A bad index throws here, before update(false), so nothing changes.
        BaseInteractionDepImport toRemove = elementAt(index);

        toRemove.update(false);

        items.removeElementAt(index); // throws ArrayIndexOutOfBoundsException
        toRemove.getDataListeners().remove(this);
        toRemove.getViewListeners().remove(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new java.util.EventObject(toRemove));
        this.fireChangeEvent(new java.util.EventObject(toRemove));
    }

    /**
     * indexOf matches by equals, so the first equal item's position is used; an item not in the
     * list returns without events.
     */
    public void remove(BaseInteractionDepImport toRemove) {
        int i = indexOf(toRemove);
        if (i < 0) return;

        toRemove.update(false);

        items.removeElementAt(i);
        toRemove.getDataListeners().remove(this);
        toRemove.getViewListeners().remove(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new java.util.EventObject(toRemove));
        this.fireChangeEvent(new java.util.EventObject(toRemove));
    }

    /**
     * Objects of any other type, and null, are ignored.
     */
    public void gremove(Object toRemove) {
        if (toRemove instanceof BaseInteractionDepImport) {
            remove((BaseInteractionDepImport) toRemove);
        }
    }

    /**
     * Removes index 0 repeatedly so each item goes through the full removal path with its own
     * events.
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
     * The item must not be null when the list has elements, since equals is called on it.
     */
    public boolean contains(BaseInteractionDepImport item) {

        int size = items.size();
        for (int i = 0; i < size(); i++) {
            if (item.equals(items.elementAt(i))) return true;
        }
        return false;
    }

    public int indexOf(BaseInteractionDepImport item) {

        return items.indexOf(item);
    }


    @Override
    public String toString() {
        // Singular only for exactly one item: 1 gives "1 Element", while 0 or 3 give "0 Elemente"
        // or "3 Elemente".
        String ret = size() == 1 ? " Element" : " Elemente";
        return size() + ret;
    }

    @Override
    public Object getParentIDT() {
        return getParent();
    }

    /**
     * Each item is appended before it loads, so its parent is set during loading. Element names
     * are matched ignoring case; text nodes are skipped and any other element name is only
     * reported on standard output.
     */
    @Override
    public void loadFromXML(org.w3c.dom.Element e) {
        org.w3c.dom.NodeList children = e.getChildNodes();


        for (int i = 0; i < children.getLength(); i++) {
            org.w3c.dom.Node child = children.item(i);

            if (child instanceof org.w3c.dom.Element) {

                String childName = child.getNodeName();
                org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;
                if (childName.equalsIgnoreCase("BaseInteractionDepImport")) {
                    BaseInteractionDepImport joe = new BaseInteractionDepImport();
                    this.append(joe);
                    joe.loadFromXML(childElement);
                } else {
                    System.out.println("Falsch aufgerufen! Hierher sollte nur BaseInteractionDepImport kommen. Und was krieg ich? " + childName + "!");
                }
            }
        }


    }

    /**
     * Unlike loadFromXML, each item loads before it is appended, and unknown elements are skipped
     * silently.
     */
    public void importFromXML(org.w3c.dom.Element e) {
        org.w3c.dom.NodeList children = e.getChildNodes();

        for (int i = 0; i < children.getLength(); i++) {
            org.w3c.dom.Node child = children.item(i);
            if (child instanceof org.w3c.dom.Element) {
                String childName = child.getNodeName();
                org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;
                if (childName.equalsIgnoreCase("BaseInteractionDepImport")) {
                    BaseInteractionDepImport newElem = new BaseInteractionDepImport();
                    newElem.importFromXML(childElement);
                    append(newElem);
                }
            }
        }
    }

    public String toXML() {
        // Prefixes the ISO-8859-1 XML declaration and uses BaseInteractionDepImportList as the
        // root element name.
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" + this.toXML("", "BaseInteractionDepImportList");
    }

    @Override
    public String toXML(String tab, String aufrufer) {
        // Each nesting level adds two spaces; the outer tags are written even for an empty list.
        String xml = tab + "<" + aufrufer + ">\n";

        for (int x = 0; x < size(); x++) {
            xml += elementAt(x).toXML(tab + "  ", "BaseInteractionDepImport") + "";
        }

        xml += tab + "</" + aufrufer + ">\n";
        return xml;
    }

    @Override
    public void toXMLStandard(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {

        // An empty list writes nothing at all, not even empty tags, unlike the String form of
        // toXML.
        if (size() > 0) {
            for (int i = 0; i < tabs; i++) {
                writer.write("  ");
            }
            writer.write("<" + elementName + ">\n");

            for (int i = 0; i < size(); i++) {
                elementAt(i).toXML(tabs + 1, "BaseInteractionDepImport", writer);
            }

            for (int i = 0; i < tabs; i++) {
                writer.write("  ");
            }
            writer.write("</" + elementName + ">\n");

        }

    }

    @Override
    public void toXML(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {
        this.toXMLStandard(tabs, elementName, writer);
    }

    public String toString(String tab) {
        StringBuffer buffer = new StringBuffer();

        // Items are indented two spaces deeper than the given tab.
        buffer.append(tab);
        buffer.append("BaseInteractionDepImportList (\n");


        int size = items.size();
        for (int i = 0; i < size(); i++) {
            buffer.append(((BaseInteractionDepImport) items.elementAt(i)).toString("  " + tab));
            buffer.append("\n");
        }

        buffer.append(tab);
        buffer.append(") [BaseInteractionDepImportList]");
        return buffer.toString();
    }

    public BaseInteractionDepImportList() {
        // The items vector must exist before init runs.
        items = new java.util.Vector<BaseInteractionDepImport>();
        init();
    }

    public BaseInteractionDepImportList(BaseInteractionDepImport anItem) {
        this();
        append(anItem);
    }

    public boolean isDef() {
        for (int i = 0; i < size(); i++) {
            if (!elementAt(i).isDef()) return false;
        }
        return true;
    }

    private BaseInteractionDepImport getDummyForDescription() {
        if (dummyForDescription == null) dummyForDescription = new BaseInteractionDepImport();
        return dummyForDescription;
    }

    public InteractionData getNewElement() {
        BaseInteractionDepImport data = new BaseInteractionDepImport();
        append(data);
        return data;
    }


    public ReferenceManager getParent() {
        return parent;
    }

    public void setParent(ReferenceManager parent) {
        this.parent = parent;
    }

    public TableDescription getTableDescription() {
        if (tableDescription == null) {
            // Column count, classes and names come from the dummy item, while cell values come
            // from the real row item.
            tableDescription = new jaldano.TableDescription() {

                public int getColumnCount() {
                    return getDummyForDescription().getTupelMetaDataInfo().size();
                }


                public Class getColumnClass(int column) {
                    // The class is taken from the dummy's current value for that column.
                    return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
                }


                public String getColumnName(int column) {
                    return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
                }


                public Object getValueAt(int row, int column) {
                    // Rows past the end give null instead of throwing; e.g. with 2 items, row 2
                    // returns null.
                    if (row > size() - 1) return null;

                    return elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
                }

            };
        }
        return tableDescription;
    }

    public String getMyGlobalSelector(InteractionData d) {
        // E.g. a parent path "A" and an item whose toString is "x" give "A.x"; with no parent only
        // "x".
        return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
    }

    /**
     * Matches by identity, not equals; an item not in the list gives an empty string.
     */
    public String getMySelector(InteractionData d) {
        for (int i = 0; i < size(); i++) {
            if (elementAt(i) == d) return elementAt(i).toString();
        }
        return "";

    }

    public void update(boolean activ) {
        for (int i = 0; i < size(); i++) {
            elementAt(i).update(activ);
        }
    }


    public void computeChangeEvent(java.util.EventObject e) {
    }


    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    /**
     * Visits only the direct items, not the list itself; null items are skipped.
     */
    public void childrenAccept(Visitor visitor) {
        for (int i = 0; i < size(); i++) {
            if (elementAt(i) != null) elementAt(i).accept(visitor);
        }
    }

    /**
     * The list is visited before its items' subtrees; traverseBottomUp uses the reverse order.
     */
    public void traverseTopDown(Visitor visitor) {
        accept(visitor);
        for (int i = 0; i < size(); i++) {
            if (elementAt(i) != null) elementAt(i).traverseTopDown(visitor);
        }
    }

    public void traverseBottomUp(Visitor visitor) {
        for (int i = 0; i < size(); i++) {
            if (elementAt(i) != null) elementAt(i).traverseBottomUp(visitor);
        }
        accept(visitor);
    }

    public void initActions() {
        if (getActions().size() > 0) return;
    }
}
