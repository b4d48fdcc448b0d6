/*
 * Holds an ordered list of BaseBusinessDep elements and keeps each one wired to the list. Adding
 * an element sets its parent and links the list and the table model adapter as its data and view
 * listeners. Removing one deactivates it with update(false) and unlinks both, and every such
 * change fires an event on the adapter and then on the list. Bulk operations such as setCopy,
 * clear and the XML loaders go through these same add and remove methods, so they fire one pair of
 * events per element. XML is written either as a string or to a Writer. The table view takes its
 * columns from a shared template element, and visitors walk the list and its elements in either
 * order.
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

public class BaseBusinessDepList
        extends ListInteractionData
        implements ReferenceManager {
    private ReferenceManager parent;

    /**
     * The new element is appended first and filled afterwards, so it already has this copy as
     * parent and listener when setCopy runs on it.
     */
    public BaseBusinessDepList getCopy() {
        BaseBusinessDepList copy = new BaseBusinessDepList();
        for (int i = 0; i < size(); i++) {
            BaseBusinessDep e = new BaseBusinessDep();
            copy.append(e);
            e.setCopy(this.elementAt(i));
        }
        return copy;
    }

    public void setCopy(final BaseBusinessDepList copy) {
        // Brings the size to that of copy before copying element by element. With 5 elements and a
        // copy of 3, indices 4 and then 3 are removed; with 2 elements and a copy of 4, two new
        // elements are appended. Every removal and append fires its own events, and one more event
        // fires at the end.
        while (size() > copy.size()) {
            removeElementAt(size() - 1);
        }
        for (int i = size(); i < copy.size(); i++) {
            BaseBusinessDep e = new BaseBusinessDep();
            append(e);
        }
        for (int i = 0; i < copy.size(); i++) {
            elementAt(i).setCopy(copy.elementAt(i));
        }
        this.fireChangeEvent(new EventObject(this));
    }

    public void appendDefault() {
        append(new BaseBusinessDep());
    }

    public JPanel getForm() {
        return new BaseBusinessDepListPanel(this);
    }

    /**
     * True as soon as any element reports the user; an empty list gives false.
     */
    public boolean hasUser(User user) {
        for (int i = 0; i < size(); i++) {
            if (elementAt(i).hasUser(user)) {
                return true;
            }
        }
        return false;
    }

    public BaseBusinessDepList append(final BaseBusinessDep anItem) {
        // A null item is ignored and no event fires.
        if (anItem == null) {
            return this;
        }
        anItem.setParent(this);
        items.addElement(anItem);
        anItem.getDataListeners().append(this);
        anItem.getViewListeners().append(getTableModelAdapter());
        // The table model adapter hears of the change before the list's own listeners do.
        getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
        fireChangeEvent(new EventObject(anItem));
        return this;
    }

    /**
     * Append ohne Sideeffekts, insbesondere ohne Neueinlinken von ChangeListenern und ohne ChangeEvents.
     *
     * @param anItem
     * @return dieses BaseBusinessDepList.
     */
    public BaseBusinessDepList sappend(final BaseBusinessDep anItem) {
        // Unlike append, this also leaves the element's parent unset.
        if (anItem == null) {
            return this;
        }
        items.addElement(anItem);
        return this;
    }

    public Enumeration elements() {
        return items.elements();
    }

    public BaseBusinessDep elementAt(int index) {
        return (BaseBusinessDep) items.elementAt(index);
    }

    /**
     * Same wiring and events as append, but at the given position; the index follows Vector rules,
     * so any value from 0 to size() is accepted.
     */
    public void insertElementAt(final BaseBusinessDep item, int index) {
        item.setParent(this);
        items.insertElementAt(item, index);
        item.getDataListeners().append(this);
        item.getViewListeners().append(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(item));
        fireChangeEvent(new EventObject(item));
    }

    public void removeElementAt(int index) {
        BaseBusinessDep toRemove = elementAt(index);
        // The element is deactivated while it is still in the list, before its listeners are
        // unlinked.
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
    public void remove(final BaseBusinessDep toRemove) {
        int i = indexOf(toRemove);
        if (i < 0) return;
        // Same steps as removeElementAt, at the index that indexOf finds through equals.
        toRemove.update(false);
        items.removeElementAt(i);
        toRemove.getDataListeners().remove(this);
        toRemove.getViewListeners().remove(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
        fireChangeEvent(new EventObject(toRemove));
    }

    /**
     * Accepts any object; one that is not a BaseBusinessDep is ignored.
     */
    public void gremove(final Object toRemove) {
        if (toRemove instanceof BaseBusinessDep) {
            remove((BaseBusinessDep) toRemove);
        }
    }

    public void clear() {
        // Always removes index 0 until the list is empty, so each element is deactivated and
        // unlinked and fires its own events.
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

    public boolean contains(final BaseBusinessDep item) {
        // Compares with item.equals, so a null item throws NullPointerException unless the list is
        // empty.
        for (int i = 0, max = items.size(); i < size(); i++) {
            if (item.equals(items.elementAt(i))) {
                return true;
            }
        }
        return false;
    }

    public int indexOf(final BaseBusinessDep item) {
        return items.indexOf(item);
    }

    public String toString() {
        // Gives for example "1 Element", but "0 Elemente" and "3 Elemente".
        String ret = size() == 1 ? " Element" : " Elemente";
        return "" + size() + ret;
    }

    public Object getParentIDT() {
        return getParent();
    }

    public void loadFromXML(final Element e) {
        // Each child element named BaseBusinessDep, in any letter case, becomes a new element that
        // is appended before its content is loaded, so it already has its parent and listeners.
        // Other element children are reported on standard output and skipped, and text nodes are
        // ignored.
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child instanceof Element) {
                String childName = child.getNodeName();
                Element childElement = (Element) child;
                if (childName.equalsIgnoreCase("BaseBusinessDep")) {
                    BaseBusinessDep joe = new BaseBusinessDep();
                    append(joe);
                    joe.loadFromXML(childElement);
                } else {
                    System.out.println("Falsch aufgerufen! Hierher sollte nur BaseBusinessDep kommen." +
                            " Und was krieg ich? " + childName + "!");
                }
            }
        }
    }

    public void importFromXML(final Element e) {
        // Unlike loadFromXML, each element is filled by importFromXML before it is appended, and
        // children with other names are skipped without a message.
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child instanceof Element) {
                String childName = child.getNodeName();
                Element childElement = (Element) child;
                if (childName.equalsIgnoreCase("BaseBusinessDep")) {
                    BaseBusinessDep newElem = new BaseBusinessDep();
                    newElem.importFromXML(childElement);
                    append(newElem);
                }
            }
        }
    }

    public String toXML() {
        // Prefixes an XML declaration to the string form, whose root is named BaseBusinessDepList
        // and whose children are indented two spaces deeper.
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"
                + toXML("", "BaseBusinessDepList");
    }

    public String toXML(final String tab, final String aufrufer) {
        // Always writes the opening and closing tags, even for an empty list.
        String xml = tab + "<" + aufrufer + ">\n";
        for (int x = 0; x < size(); x++) {
            xml += elementAt(x).toXML(tab + "  ", "BaseBusinessDep") + "";
        }
        xml += tab + "</" + aufrufer + ">\n";
        return xml;
    }

    public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
        // An empty list writes nothing at all, not even empty tags. Otherwise each level indents
        // by two spaces, so tabs 2 gives four spaces before the tag, and the elements are written
        // at level 3.
        if (size() > 0) {
            for (int i = 0; i < tabs; i++) {
                writer.write("  ");
            }
            writer.write("<" + elementName + ">\n");
            for (int i = 0; i < size(); i++) {
                elementAt(i).toXML(tabs + 1, "BaseBusinessDep", writer);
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

    public String toString(String tab) {
        // Each element's own text is indented two spaces more than tab, one element per line,
        // between a header and a closing marker.
        StringBuffer buffer = new StringBuffer();
        buffer.append(tab);
        buffer.append("BaseBusinessDepList (\n");
        for (int i = 0, max = items.size(); i < size(); i++) {
            buffer.append(((BaseBusinessDep) items.elementAt(i))
                    .toString("  " + tab));
            buffer.append("\n");
        }
        buffer.append(tab);
        buffer.append(") [BaseBusinessDepList]");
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
        // Visits only the direct elements, skipping null entries, and not the list itself.
        for (int i = 0; i < size(); i++) {
            if (elementAt(i) != null) {
                elementAt(i).accept(visitor);
            }
        }
    }

    public void traverseTopDown(Visitor visitor) {
        // The list is visited before its elements; traverseBottomUp below visits it after them.
        accept(visitor);
        for (int i = 0; i < size(); i++) {
            if (elementAt(i) != null) {
                elementAt(i).traverseTopDown(visitor);
            }
        }
    }

    public void traverseBottomUp(Visitor visitor) {
        for (int i = 0; i < size(); i++) {
            if (elementAt(i) != null) {
                elementAt(i).traverseBottomUp(visitor);
            }
        }
        accept(visitor);
    }

    public void computeChangeEvent(EventObject e) {
    }

    public BaseBusinessDepList() {
        super();
        items = new Vector();
        init();
    }

    public BaseBusinessDepList(final BaseBusinessDep anItem) {
        // A null anItem gives an empty list, since append ignores null.
        this();
        append(anItem);
    }

    public boolean isDef() {
        // An empty list counts as defined; otherwise every element must be defined.
        for (int i = 0; i < size(); i++) {
            if (!elementAt(i).isDef()) {
                return false;
            }
        }
        return true;
    }

    // dummy for description -- begin
    private static BaseBusinessDep dummyForDescription;

    /**
     * One template element is created on first use and shared by all lists through the static
     * field. It supplies the column layout, so the table has columns even when the list has no
     * rows.
     */
    private BaseBusinessDep getDummyForDescription() {
        if (dummyForDescription == null) {
            dummyForDescription = new BaseBusinessDep();
        }
        return dummyForDescription;
    }

    // dummy for description -- end

    public InteractionData getNewElement() {
        // Unlike appendDefault, the new element is returned after it has been appended and its
        // events fired.
        BaseBusinessDep data = new BaseBusinessDep();
        append(data);
        return data;
    }

    private TableDescription tableDescription;

    public TableDescription getTableDescription() {
        // Created once per list and reused on later calls.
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

                public Object getValueAt(int row, int column) {
                    // A row past the end gives null rather than an exception. Values for real rows
                    // come from that element's own metadata, while the columns come from the
                    // template.
                    if (row > size() - 1) {
                        return null;
                    }
                    return elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
                }
            };
        }
        return tableDescription;
    }

    public String getMyGlobalSelector(InteractionData d) {
        // Joins the parent's selector for this list and the element's selector with a dot: a
        // parent giving "a.b" and element text "x" yield "a.b.x". Without a parent, only "x" is
        // returned.
        return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
    }

    public String getMySelector(InteractionData d) {
        // Matches by identity, not equals, and returns the element's toString; an object not in
        // the list gives an empty string.
        for (int i = 0; i < size(); i++) {
            if (elementAt(i) == d) {
                return elementAt(i).toString();
            }
        }
        return "";
    }

    public void update(boolean activ) {
        // Passes the flag to every element in list order.
        for (int i = 0; i < size(); i++) {
            elementAt(i).update(activ);
        }
    }

    public void initActions() {
        if (getActions().size() > 0) {
            return;
        }
    }

}
