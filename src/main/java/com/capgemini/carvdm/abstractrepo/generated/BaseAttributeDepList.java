/*
 * Keeps an ordered list of BaseAttributeDep entries and wires each entry to the list. Append and
 * insert set the list as parent, subscribe the list to the entry's data changes and the table
 * adapter to its view changes, then fire events to both; the remove paths deactivate and
 * unsubscribe the entry. Copying, validity, visitor traversal, XML reading and writing, and
 * selector lookups loop over the entries. The table view takes column count, classes and names
 * from a shared dummy entry, whose metadata passes through the input configuration manager; row
 * values come from the real entries.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;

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

public class BaseAttributeDepList extends ListInteractionData implements
	ReferenceManager {

    private ReferenceManager parent;

    /**
     * Static, so one dummy is shared by all lists; every constructor replaces it through init.
     */
    private static BaseAttributeDep dummyForDescription;

    /**
     * Each new entry is appended before it is copied into, so it is already wired to the copy when
     * its data is set.
     */
    public BaseAttributeDepList getCopy() {
	BaseAttributeDepList copy = new BaseAttributeDepList();
	for (int i = 0; i < size(); i++) {
	    BaseAttributeDep e = new BaseAttributeDep();
	    copy.append(e);
	    e.setCopy(this.elementAt(i));
	}
	return (copy);
    }

    /**
     * Resizes in place by trimming from the end and padding with blank entries, then copies entry
     * by entry. For example, size 5 against a copy of size 3 removes indexes 4 and 3, then copies
     * indexes 0 to 2. Existing entry objects are reused, and one final change event follows the
     * events fired by each remove or append.
     */
    public void setCopy(BaseAttributeDepList copy) {
	while (this.size() > copy.size()) {
	    this.removeElementAt(this.size() - 1);
	}
	for (int i = this.size(); i < copy.size(); i++) {
	    BaseAttributeDep e = new BaseAttributeDep();
	    this.append(e);
	}
	for (int i = 0; i < copy.size(); i++) {
	    this.elementAt(i).setCopy(copy.elementAt(i));
	}
	fireChangeEvent(new EventObject(this));
    }

    public void appendDefault() {
	append(new BaseAttributeDep());
    }

    public JPanel getForm() {
	return new BaseAttributeDepListPanel(this);
    }

    public boolean hasUser(User user) {
	// Stops at the first entry that reports the user; an empty list gives false.
	for (int i = 0; i < size(); i++) {
	    if (elementAt(i).hasUser(user)) {
		return true;
	    }
	}
	return false;
    }

    /**
     * Fügt den angegebenen Eintrag am Ende der Liste hinzu
     */
    public BaseAttributeDepList append(BaseAttributeDep anItem) {

	// A null item is ignored and the list is returned unchanged, so chained calls still work.
	if (anItem == null) {
	    return this;
	}

	// The parent is set before the entry is stored. After wiring, the table adapter is notified
	// before the list's own listeners.
	anItem.setParent(this);
	items.addElement(anItem);

	anItem.getDataListeners().append(this);
	anItem.getViewListeners().append(getTableModelAdapter());

	getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
	fireChangeEvent(new EventObject(anItem));

	return this;
    }

    /**
     * Fügt den angegebenen Eintrag am Ende der Liste hinzu (ohne das FireChange
     * ausgelöst wird!!)
     */
    public BaseAttributeDepList sappend(BaseAttributeDep anItem) {
	if (anItem == null) {
	    return this;
	}

	// Only stores the entry: no parent is set, no listeners are registered and no events are
	// fired.
	items.addElement(anItem);

	return this;

    }

    /**
     * Liefert die Elemente des Vektors
     * 
     * @see Vector
     */
    public Enumeration elements() {
	return items.elements();
    }

    /**
     * Liefert das Element mit dem angegebenen Index
     */
    public BaseAttributeDep elementAt(int index) {
	// Casts the stored object; an index outside 0..size-1 makes Vector throw
	// ArrayIndexOutOfBoundsException.
	return (BaseAttributeDep) items.elementAt(index);
    }

    /**
     * Fügt den Eintrag an der angegebenen Stelle ein
     */
    public void insertElementAt(BaseAttributeDep item, int index) {
	// Same wiring and event order as append, but at the given position.
	item.setParent(this);
	items.insertElementAt(item, index);
	item.getDataListeners().append(this);
	item.getViewListeners().append(getTableModelAdapter());

	getTableModelAdapter().fireChangeEvent(new EventObject(item));
	fireChangeEvent(new EventObject(item));
    }

    /**
     * Entfernt den Eintrag mit dem angegebenen Index
     */
    public void removeElementAt(int index) {
	BaseAttributeDep toRemove = elementAt(index);
	// The entry is deactivated with update(false) before it is detached. Both notifications carry
	// the removed entry as source, and its parent link is left as it was.
	toRemove.update(false);
	items.removeElementAt(index);
	toRemove.getDataListeners().remove(this);
	toRemove.getViewListeners().remove(getTableModelAdapter());

	getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
	fireChangeEvent(new EventObject(toRemove));
    }

    /**
     * Entfernt den angegebenen Eintrag
     */
    public void remove(BaseAttributeDep toRemove) {
	// indexOf matches by equals; an item not in the list is ignored.
	int i = this.indexOf(toRemove);
	if (i < 0) return;
	toRemove.update(false);
	// Only the first match found by indexOf is removed.
	items.removeElementAt(i);

	toRemove.getDataListeners().remove(this);
	toRemove.getViewListeners().remove(getTableModelAdapter());

	getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
	fireChangeEvent(new EventObject(toRemove));
    }

    /**
     * Entfernt das angegebene Element
     */
    public void gremove(Object toRemove) {
	// Objects of any other type are ignored.
	if (toRemove instanceof BaseAttributeDep) {
	    remove((BaseAttributeDep) toRemove);
	}
    }

    /**
     * Löscht alle Elemente des Vektors
     * 
     * @see Vector
     */
    public void clear() {
	// Repeatedly removes index 0, so each entry takes the full removal path; n entries produce n
	// pairs of events.
	while (size() > 0) {
	    removeElementAt(0);
	}
    }

    /**
     * Liefert die Anzahl der Elemente des Vektors
     * 
     * @see Vector
     */
    public int size() {
	return items.size();
    }

    /**
     * Prüft, ob der Vektor Elemente enthält
     * 
     * @see Vector
     */
    public boolean isEmpty() {
	return items.isEmpty();
    }

    /**
     * Prüft, ob das angegebene Objekt enthalten ist
     */
    public boolean contains(BaseAttributeDep item) {
	int size = items.size();
	for (int i = 0; i < size(); i++) {
	    // Compares with item.equals, so a null item throws NullPointerException when the list is
	    // not empty.
	    if (item.equals(this.items.elementAt(i))) {
		return true;
	    }
	}
	return false;
    }

    public int indexOf(BaseAttributeDep item) {
	return items.indexOf(item);
    }

    public String toString() {
	// Count followed by a German singular or plural noun: 1 gives '1 Element', while 0 or 3 give
	// '0 Elemente' or '3 Elemente'.
	String ret = (size() == 1) ? " Element" : " Elemente";
	return size() + ret;
    }

    public Object getParentIDT() {
	return getParent();
    }

    /**
     * Existing entries are kept. Each BaseAttributeDep child is appended before it is loaded, so
     * it is wired to this list while its fields are set; other element names are reported on
     * standard output and skipped.
     */
    public void loadFromXML(Element e) {

	// set child elements
	NodeList children = e.getChildNodes();
	for (int i = 0; i < children.getLength(); i++) {
	    Node child = children.item(i);
	    if (child instanceof Element) {
		String childName = child.getNodeName();
		Element childElement = (Element) child;
		if (childName.equalsIgnoreCase("BaseAttributeDep")) {
		    BaseAttributeDep joe = new BaseAttributeDep();
		    this.append(joe);
		    joe.loadFromXML(childElement);
		} else {
		    System.out
			    .println("Falsch aufgerufen! Hierher sollte nur BaseAttributeDep kommen. Und was krieg ich? "
				    + childName + "!");
		}
	    }
	}

    }

    /**
     * Unlike loadFromXML, each entry is filled first and appended afterwards, and unknown names
     * are skipped without output.
     */
    public void importFromXML(Element e) {

	// set child elements
	NodeList children = e.getChildNodes();
	for (int i = 0; i < children.getLength(); i++) {
	    Node child = children.item(i);
	    if (child instanceof Element) {
		String childName = child.getNodeName();
		Element childElement = (Element) child;
		if (childName.equalsIgnoreCase("BaseAttributeDep")) {
		    BaseAttributeDep newElem = new BaseAttributeDep();
		    newElem.importFromXML(childElement);
		    append(newElem);
		}
	    }
	}
    }

    public String toXML() {
	return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"
		+ toXML("", "BaseAttributeDepList");
    }

    /**
     * Always writes the wrapper element, even for an empty list, and indents each entry two spaces
     * deeper than the wrapper.
     */
    public String toXML(String tab, String aufrufer) {
	String xml = tab + "<" + aufrufer + ">\n";

	for (int x = 0; x < size(); x++) {

	    xml += this.elementAt(x).toXML(tab + "  ", "BaseAttributeDep") + "";
	}
	xml += tab + "</" + aufrufer + ">\n";

	return xml;
    }

    public void toXMLStandard(int tabs, String elementName, Writer writer)
	    throws IOException {

	// An empty list writes nothing at all, not even an empty wrapper element.
	if (size() > 0) {

	    // start element
	    for (int i = 0; i < tabs; i++)
		writer.write("  ");
	    writer.write("<" + elementName + ">\n");

	    // add children
	    for (int i = 0; i < size(); i++)
		elementAt(i).toXML(tabs + 1, "BaseAttributeDep", writer);

	    // end element
	    for (int i = 0; i < tabs; i++)
		writer.write("  ");
	    writer.write("</" + elementName + ">\n");
	}
    }

    public void toXML(int tabs, String elementName, Writer writer)
	    throws IOException {
	toXMLStandard(tabs, elementName, writer);
    }

    public String toString(String tab) {
	StringBuffer buffer = new StringBuffer();
	buffer.append(tab);
	buffer.append("BaseAttributeDepList (\n");

	int size = items.size();
	for (int i = 0; i < size(); i++) {
	    buffer.append(((BaseAttributeDep) items.elementAt(i))
		    .toString("  " + tab));
	    buffer.append("\n");
	}

	buffer.append(tab);
	buffer.append(") [BaseAttributeDepList]");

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

	for (int i = 0; i < size(); i++) {
	    if (elementAt(i) != null) {
		elementAt(i).accept(visitor);
	    }
	}

    }

    private TableDescription tableDescription;

    @Override
    public void init() {

	dummyForDescription = new BaseAttributeDep();

	BaseCaRVInputConfigurationManager.getInstance().transformBaseSpecificUI(
		dummyForDescription.getTupelMetaDataInfo());

    }

    @Override
    public String getTooltip(String columnName) {
	String baseAttr = BaseCaRVInputConfigurationManager.getInstance()
		.getBaseForSpecific(columnName);
	String descr = BaseCaRVInputConfigurationManager.getInstance()
		.getDescriptionForBase(baseAttr);
	if (descr != null && !descr.isEmpty()) {
	    return BaseCaRVTextUtils.wrap("<html>" + descr + "</html>",
		    BaseCaRVInputConfigurationManager.getInstance()
			    .getTooltipColumns(), true, true);
	}
	return columnName;
    }

    /**
     * Pre-order traversal: the list first, then each non-null entry's subtree in index order.
     */
    @Override
    public void traverseTopDown(Visitor visitor) {

	accept(visitor);

	for (int i = 0; i < size(); i++) {
	    if (elementAt(i) != null) {
		elementAt(i).traverseTopDown(visitor);
	    }
	}

    }

    /**
     * Post-order traversal: each entry's subtree first, then the list itself.
     */
    public void traverseBottomUp(Visitor visitor) {

	for (int i = 0; i < size(); i++) {
	    if (elementAt(i) != null) {
		elementAt(i).traverseBottomUp(visitor);
	    }
	}

	accept(visitor);
    }

    public void computeChangeEvent(@SuppressWarnings("unused") EventObject e) {
    }

    public BaseAttributeDepList() {
	// The item vector must exist before init runs and before any append.
	items = new Vector<BaseAttributeDep>();
	init();
    }

    /**
     * Erzeugt einen Vektor, der den angegebenen Eintrag enthält
     */
    public BaseAttributeDepList(BaseAttributeDep anItem) {
	// Delegates to append, so a null item leaves the list empty.
	this();
	append(anItem);
    }

    /**
     * Defined only when every entry is defined; an empty list counts as defined.
     */
    public boolean isDef() {

	int size;
	size = size();
	BaseAttributeDep dataList;
	for (int i = 0; i < size; i++) {
	    dataList = elementAt(i);
	    if (dataList.isDef() == false)
		return false;
	}

	return true;
    }

    /**
     * Creates the shared dummy lazily if it is still null.
     */
    private BaseAttributeDep getDummyForDescription() {
	if (dummyForDescription == null)
	    dummyForDescription = new BaseAttributeDep();

	return dummyForDescription;
    }

    /**
     * Creates a blank entry, appends it with full wiring and events, and returns it.
     */
    public InteractionData getNewElement() {
	BaseAttributeDep data = new BaseAttributeDep();
	this.append(data);
	return data;
    }

    /**
     * Built once per list and cached; its methods read size and entries at call time, so it tracks
     * the current contents.
     */
    public TableDescription getTableDescription() {

	if (tableDescription == null) {
	    tableDescription = new TableDescription() {

		public int getColumnCount() {
		    return getDummyForDescription().getTupelMetaDataInfo()
			    .size();
		}

		// The column class is the runtime class of the dummy entry's value object for that column.
		public Class getColumnClass(int column) {
		    return getDummyForDescription().getTupelMetaDataInfo()
			    .elementAt(column).getValue().getClass();
		}

		public String getColumnName(int column) {
		    return getDummyForDescription().getTupelMetaDataInfo()
			    .elementAt(column).getSelector();
		}

		public Object getValueAt(int row, int column) {
		    // Rows at or past the size return null instead of throwing; with 3 entries, row 3
		    // gives null.
		    if (row > size() - 1) {
			// row lies outside this list
			return null;
		    }

		    return elementAt(row).getTupelMetaDataInfo().elementAt(
			    column).getValue();
		}

	    };
	}

	return tableDescription;
    }

    /**
     * Same dotted-path scheme as the tuple types: the parent's path to this list, a dot, then this
     * list's selector for d.
     */
    public String getMyGlobalSelector(InteractionData d) {
	String back = "";
	if (getParent() != null) {
	    back += getParent().getMyGlobalSelector(this)
		    + ".";
	}

	back += getMySelector(d);

	return back;
    }

    /**
     * Identity search in which the matching entry's own toString serves as its selector; an entry
     * not in the list gives an empty string.
     */
    public String getMySelector(InteractionData d) {

	for (int i = 0; i < size(); i++) {
	    if (elementAt(i) == d) {
		return elementAt(i).toString();
	    }
	}

	return "";
    }

    public void update(boolean activ) {
	// Passes the active flag to every entry in index order.
	for (int i = 0; i < size(); i++) {
	    elementAt(i).update(activ);
	}
    }

    public void initActions() {
	if (getActions().size() > 0)
	    return;

    }
}
