/*
 * Keeps an ordered list of ValidStateVariable items in the inherited items vector and keeps each
 * item wired to the list. Appending or inserting sets the list as the item's parent, registers the
 * list as a data listener and the table model adapter as a view listener, then fires change events
 * on both. Removal deactivates the item before undoing those links. Copies are built element by
 * element through setCopy, XML input creates one item per matching child element, and output goes
 * either to a string or to a Writer. Table columns come from one shared dummy item, and cell
 * values come from the real items.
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

public class ValidStateVariableList extends ListInteractionData
        implements ReferenceManager {

    private ReferenceManager parent;

    /**
     * Builds a deep copy. Each new element is appended first, so it already has the copy as parent
     * and listener when setCopy fills it from the element at the same index here.
     */
    public ValidStateVariableList getCopy() {
        int i;
        ValidStateVariableList copy = new ValidStateVariableList();
        for (i = 0; i < this.size(); i++) {
            ValidStateVariable e = new ValidStateVariable();
            copy.append(e);
            e.setCopy(this.elementAt(i));
        }
        return copy;
    }

    /**
     * Resizes this list to the size of copy, then copies element by element. Surplus elements are
     * dropped from the end through removeElementAt, so they are deactivated and unhooked, and
     * missing ones are appended fresh. For example, sizes 5 and 3 remove indices 4 and 3, then
     * copy three elements. One further change event for the whole list follows.
     */
    public void setCopy(ValidStateVariableList copy) {
        int i;
        while (this.size() > copy.size()) {
            this.removeElementAt(this.size() - 1);
        }
        for (i = this.size(); i < copy.size(); i++) {
            ValidStateVariable e = new ValidStateVariable();
            this.append(e);
        }

        for (i = 0; i < copy.size(); i++) {
            this.elementAt(i).setCopy(copy.elementAt(i));
        }
        this.fireChangeEvent(new java.util.EventObject(this));
    }

    public void appendDefault() {
        this.append(new ValidStateVariable());
    }

    public JPanel getForm() {
        return new ValidStateVariableListPanel(this);
    }

    /**
     * True as soon as any element reports the user; an empty list gives false.
     */
    public boolean hasUser(User user) {
        for (int i = 0; i < this.size(); i++) {
            if (this.elementAt(i).hasUser(user)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null item is ignored and the list is returned unchanged. Otherwise the item gets its
     * parent before it is stored, and the table adapter hears of the change before the list's own
     * listeners do.
     */
    public ValidStateVariableList append(ValidStateVariable anItem) {
        if (anItem == null) {
            return this;
        }
        anItem.setParent((ReferenceManager) this);
        items.addElement(anItem);
        anItem.getDataListeners().append(this);
        anItem.getViewListeners().append(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new java.util.EventObject(anItem));
        fireChangeEvent(new java.util.EventObject(anItem));
        return this;
    }

    /**
     * Only stores the item. Unlike append it sets no parent, registers no listeners and fires no
     * events.
     */
    public ValidStateVariableList sappend(ValidStateVariable anItem) {
        if (anItem == null) {
            return this;
        }
        items.addElement(anItem);
        return this;
    }

    public Enumeration elements() {
        return items.elements();
    }

    public ValidStateVariable elementAt(int index) {
        return (ValidStateVariable) items.elementAt(index);
    }

    /**
     * Wires the item and fires events exactly like append, but places it at index. There is no
     * null check here, and an index outside 0..size makes the Vector throw.
     */
    public void insertElementAt(ValidStateVariable item, int index) {
        item.setParent((ReferenceManager) this);
        items.insertElementAt(item, index);
        item.getDataListeners().append(this);
        item.getViewListeners().append(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new java.util.EventObject(item));
        fireChangeEvent(new java.util.EventObject(item));
    }

    /**
     * Calls update(false) on the element while it is still in the list. It then leaves the vector,
     * loses its links to this list and the table adapter, and both change events fire.
     */
    public void removeElementAt(int index) {
        ValidStateVariable toRemove = this.elementAt(index);
        toRemove.update(false);
        items.removeElementAt(index);
        toRemove.getDataListeners().remove(this);
        toRemove.getViewListeners().remove(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new java.util.EventObject(toRemove));
        fireChangeEvent(new java.util.EventObject(toRemove));
    }

    /**
     * Finds the position through the vector's indexOf and returns quietly if the item is absent.
     * Otherwise it follows the same steps as removeElementAt.
     */
    public void remove(ValidStateVariable toRemove) {
        int i = this.indexOf(toRemove);
        if (i < 0) return;
        toRemove.update(false);
        items.removeElementAt(i);
        toRemove.getDataListeners().remove(this);
        toRemove.getViewListeners().remove(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new java.util.EventObject(toRemove));
        fireChangeEvent(new java.util.EventObject(toRemove));
    }

    /**
     * Objects of any other type are ignored.
     */
    public void gremove(Object toRemove) {
        if (toRemove instanceof ValidStateVariable) {
            remove((ValidStateVariable) toRemove);
        }
    }

    /**
     * Removes from the front one at a time, so every element is deactivated and unhooked and
     * events fire once per element.
     */
    public void clear() {
        while (this.size() > 0) {
            this.removeElementAt(0);
        }
    }

    public int size() {
        return items.size();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    /**
     * Calls item.equals on each element in turn rather than using the vector's own lookup.
     */
    public boolean contains(ValidStateVariable item) {
        int max;
        int i;
        max = items.size();
        for (i = 0; i < this.size(); i++) {
            if (item.equals((ValidStateVariable) items.elementAt(i))) {
                return true;
            }
        }
        return false;
    }

    public int indexOf(ValidStateVariable item) {
        return items.indexOf(item);
    }

    /**
     * Display text with the count and a singular or plural word, for example "1 Element" or "3
     * Elemente".
     */
    public String toString() {
        String ret = this.size() == 1 ? " Element" : " Elemente";
        return "" + this.size() + ret;
    }

    public Object getParentIDT() {
        return getParent();
    }

    /**
     * Adds to the existing items and does not clear them first. Each child element named
     * ValidStateVariable, in any letter case, becomes a new item. The item is appended before it
     * loads, so its parent is already set while loading. Other child elements only print a console
     * message, and non-element nodes are skipped.
     */
    public void loadFromXML(Element e) {
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child instanceof Element) {
                String childName = child.getNodeName();
                Element childElement = (Element) child;
                if (childName.equalsIgnoreCase("ValidStateVariable")) {
                    ValidStateVariable joe = new ValidStateVariable();
                    append(joe);
                    joe.loadFromXML(childElement);
                } else {
                    System.out.println("Falsch aufgerufen! Hierher sollte nur ValidStateVariable kommen. Und was krieg ich? "
                            + childName + "!");
                }
            }
        }
    }

    /**
     * Unlike loadFromXML, each item is filled before it is appended, and child elements with other
     * names are skipped without a message.
     */
    public void importFromXML(Element e) {
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child instanceof Element) {
                String childName = child.getNodeName();
                Element childElement = (Element) child;
                if (childName.equalsIgnoreCase("ValidStateVariable")) {
                    ValidStateVariable newElem = new ValidStateVariable();
                    newElem.importFromXML(childElement);
                    append(newElem);
                }
            }
        }
    }

    /**
     * Puts an XML declaration in front of the unindented form, with ValidStateVariableList as the
     * root tag.
     */
    public String toXML() {
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" + toXML("", "ValidStateVariableList");
    }

    /**
     * aufrufer is the enclosing tag name, and each item is written two spaces deeper than tab. An
     * empty list still yields an opening and a closing tag.
     */
    public String toXML(String tab, String aufrufer) {
        int x;

        String xml = tab + "<" + aufrufer + ">\n";

        for (x = 0; x < this.size(); x++) {
            xml += this.elementAt(x).toXML(tab + "  ", "ValidStateVariable") + "";
        }

        xml += tab + "</" + aufrufer + ">\n";
        return xml;
    }

    /**
     * Writes nothing at all for an empty list. Otherwise it indents by two spaces per tabs level
     * and writes each item at tabs + 1.
     */
    public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
        if (this.size() > 0) {
            int i;
            for (i = 0; i < tabs; i++) {
                writer.write("  ");
            }
            writer.write("<" + elementName + ">\n");
            for (i = 0; i < this.size(); i++) {
                this.elementAt(i).toXML(tabs + 1, "ValidStateVariable", writer);
            }
            for (i = 0; i < tabs; i++) {
                writer.write("  ");
            }
            writer.write("</" + elementName + ">\n");
        }
    }

    public void toXML(int tabs, String elementName, Writer writer) throws IOException {
        toXMLStandard(tabs, elementName, writer);
    }

    /**
     * Multi-line dump in which each item is indented two spaces more than tab and sits on its own
     * line.
     */
    public String toString(String tab) {
        int max;
        int i;
        ValidStateVariable e;

        StringBuffer buffer = new StringBuffer();
        buffer.append(tab);
        buffer.append("ValidStateVariableList (\n");

        max = items.size();
        for (i = 0; i < this.size(); i++) {
            e = (ValidStateVariable) items.elementAt(i);
            buffer.append(e.toString("  " + tab));
            buffer.append("\n");
        }
        buffer.append(tab);
        buffer.append(") [ValidStateVariableList]");

        return buffer.toString();
    }

    public ReferenceManager getParent() {
        return parent;
    }

    public void setParent(ReferenceManager parent) {
        this.parent = parent;
    }

    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    public void childrenAccept(Visitor visitor) {
        for (int i = 0; i < this.size(); i++) {
            if (elementAt(i) != null) {
                elementAt(i).accept(visitor);
            }
        }
    }

    /**
     * Visits the list before its items; null entries are skipped.
     */
    public void traverseTopDown(Visitor visitor) {
        accept(visitor);
        for (int i = 0; i < this.size(); i++) {
            if (elementAt(i) != null) {
                elementAt(i).traverseTopDown(visitor);
            }
        }

    }

    /**
     * Visits the items before the list itself; null entries are skipped.
     */
    public void traverseBottomUp(Visitor visitor) {
        for (int i = 0; i < this.size(); i++) {
            if (elementAt(i) != null) {
                elementAt(i).traverseBottomUp(visitor);
            }
        }
        accept(visitor);
    }

    public void computeChangeEvent(EventObject e) {
    }

    /**
     * The backing vector must exist before init() runs.
     */
    public ValidStateVariableList() {
        items = new Vector();
        this.init();
    }

    public ValidStateVariableList(ValidStateVariable anItem) {
        this();
        this.append(anItem);
    }

    /**
     * True only if every element reports isDef; an empty list counts as defined.
     */
    public boolean isDef() {
        for (int i = 0; i < this.size(); i++) {
            if (!elementAt(i).isDef()) {
                return false;
            }
        }
        return true;
    }

    /**
     * One instance is shared by all lists and created on first use. It only supplies column
     * metadata, so the table has columns even while a list is empty.
     */
    private static ValidStateVariable dummyForDescription;

    private ValidStateVariable getDummyForDescription() {
        if (dummyForDescription == null) {
            dummyForDescription = new ValidStateVariable();
        }
        return dummyForDescription;
    }

    /**
     * The item is appended, and therefore wired, before it is returned.
     */
    public InteractionData getNewElement() {
        ValidStateVariable data = new ValidStateVariable();
        append(data);
        return data;
    }

    private jaldano.TableDescription tableDescription;

    /**
     * Built once per list. Column count, names and classes are read from the dummy, where the
     * class is that of the dummy's current value.
     */
    public jaldano.TableDescription getTableDescription() {
        if (tableDescription == null) {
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

                // Rows past the end give null. For example, with size 2, row 2 returns null
                // instead of throwing.
                public Object getValueAt(int row, int column) {
                    if (row > ValidStateVariableList.this.size() - 1) {
                        return null;
                    }
                    return ValidStateVariableList.this.elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
                }

            };
        }
        return tableDescription;
    }

    /**
     * Builds a dotted path from the parent's selector for this list, a dot, and the item's
     * selector. Without a parent, only the item's selector is returned.
     */
    public String getMyGlobalSelector(InteractionData d) {
        return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
    }

    /**
     * Matches d by identity, not equals, and returns that element's toString. It returns the empty
     * string when d is not in this list.
     */
    public String getMySelector(InteractionData d) {
        for (int i = 0; i < this.size(); i++) {
            if (elementAt(i) == d) {
                return elementAt(i).toString();
            }
        }
        return "";
    }

    /**
     * Passes activ on to every element.
     */
    public void update(boolean activ) {
        int x;

        for (x = 0; x < this.size(); x++) {
            this.elementAt(x).update(activ);
        }
    }

    public void initActions() {
        if (getActions().size() > 0) {
            return;
        }
    }

}
