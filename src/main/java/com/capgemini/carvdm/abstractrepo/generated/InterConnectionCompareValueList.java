/*
 * Keeps an ordered, observable list of InterConnectionCompareValue items in which each item is
 * wired to the list as its parent, as a data listener, and as a source of table rows. Items enter
 * through append or insertElementAt and leave through removeElementAt or remove. Each of these
 * methods changes the item's parent or listener registrations and fires events on both the table
 * model adapter and the list. setCopy and getCopy copy the contents item by item, the XML methods
 * read and write one nested element per item, and the visitor methods walk the list and its items.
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

public class InterConnectionCompareValueList extends ListInteractionData implements ReferenceManager {
	private ReferenceManager parent;
	/**
	 * This instance is shared by all lists and created on first use. It only supplies the column
	 * count, names and classes for the table description, never row values.
	 */
	private static InterConnectionCompareValue dummyForDescription;
	private TableDescription tableDescription;

	/**
	 * Each new item is appended before setCopy fills it, so it already has the copy as its parent
	 * and listener while its fields are copied.
	 */
	public InterConnectionCompareValueList getCopy() {
		InterConnectionCompareValueList copy = new InterConnectionCompareValueList();
		for (int i = 0; i < size(); i++) {
			InterConnectionCompareValue e = new InterConnectionCompareValue();
			copy.append(e);
			e.setCopy(elementAt(i));
		}
		return copy;
	}

	/**
	 * The list is first brought to the source's size, either by trimming from the end (which also
	 * deactivates the removed items) or by appending blank items, and then fields are copied
	 * pairwise by index. For example, copying a 3-item source into 5 items removes indices 4 and
	 * 3, then copies indices 0 to 2. A final list event fires after the per-item events from
	 * removals and appends.
	 */
	public void setCopy(InterConnectionCompareValueList copy) {
		while (size() > copy.size()) {
			removeElementAt(size() - 1);
		}
		for (int i = size(); i < copy.size(); i++) {
			InterConnectionCompareValue e = new InterConnectionCompareValue();
			append(e);
		}
		for (int i = 0; i < copy.size(); i++) {
			elementAt(i).setCopy(copy.elementAt(i));
		}
		fireChangeEvent(new EventObject(this));
	}

	public void appendDefault() {
		append(new InterConnectionCompareValue());
	}

	public JPanel getForm() {
		return new InterConnectionCompareValueListPanel(this);
	}

	public boolean hasUser(User user) {
		for (int i = 0; i < size(); i++) {
			if (elementAt(i).hasUser(user)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A null item is ignored and the list is returned unchanged; returning this allows calls to be
	 * chained.
	 */
	public InterConnectionCompareValueList append(InterConnectionCompareValue anItem) {
		if (anItem == null) {
			return this;
		}
		anItem.setParent(this);
		getItems().addElement(anItem);
		anItem.getDataListeners().append(this);
		anItem.getViewListeners().append(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
		fireChangeEvent(new EventObject(anItem));
		return this;
	}

	/**
	 * Adds the item without setting its parent, without registering listeners and without firing
	 * events, so the table and other observers are not told about it.
	 */
	public InterConnectionCompareValueList sappend(InterConnectionCompareValue anItem) {
		if (anItem == null) {
			return this;
		}
		getItems().addElement(anItem);
		return this;
	}

	public Enumeration elements() {
		return getItems().elements();
	}

	public InterConnectionCompareValue elementAt(int index) {
		return (InterConnectionCompareValue) getItems().elementAt(index);
	}

	public void insertElementAt(InterConnectionCompareValue item, int index) {
		item.setParent(this);
		getItems().insertElementAt(item, index);
		item.getDataListeners().append(this);
		item.getViewListeners().append(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(item));
		fireChangeEvent(new EventObject(item));
	}

	/**
	 * The item is deactivated with update(false) before it is taken out. Its listeners are
	 * detached so that later changes to it no longer reach this list or the table.
	 */
	public void removeElementAt(int index) {
		InterConnectionCompareValue toRemove = elementAt(index);
		toRemove.update(false);
		getItems().removeElementAt(index);
		toRemove.getDataListeners().remove(this);
		toRemove.getViewListeners().remove(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
		fireChangeEvent(new EventObject(toRemove));
	}

	/**
	 * indexOf compares with equals; if nothing matches, nothing is done.
	 */
	public void remove(InterConnectionCompareValue toRemove) {
		int i = indexOf(toRemove);
		if (i < 0) return;
		toRemove.update(false);
		getItems().removeElementAt(i);
		toRemove.getDataListeners().remove(this);
		toRemove.getViewListeners().remove(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
		fireChangeEvent(new EventObject(toRemove));
	}

	/**
	 * Anything that is not an InterConnectionCompareValue, null included, is ignored.
	 */
	public void gremove(Object toRemove) {
		if (toRemove instanceof InterConnectionCompareValue) {
			remove((InterConnectionCompareValue) toRemove);
		}
	}

	/**
	 * Removing at index 0 until the list is empty runs the full removal path for each item, so
	 * every item is deactivated and a pair of events fires per item.
	 */
	public void clear() {
		while (size() > 0) {
			removeElementAt(0);
		}
	}

	public int size() {
		return getItems().size();
	}

	public boolean isEmpty() {
		return getItems().isEmpty();
	}

	public boolean contains(InterConnectionCompareValue item) {
		int size = getItems().size();
		for (int i = 0; i < size(); i++) {
			if (item.equals(getItems().elementAt(i))) {
				return true;
			}
		}
		return false;
	}

	public int indexOf(InterConnectionCompareValue item) {
		return getItems().indexOf(item);
	}

	public String toString() {
		// One item gives "1 Element"; any other count, 0 included, uses the plural form, e.g. "3
		// Elemente".
		String ret = size() == 1 ? " Element" : " Elemente";
		return size() + ret;
	}

	public Object getParentIDT() {
		return getParent();
	}

	/**
	 * Children that are not elements, such as whitespace text, are skipped. Each item is appended
	 * before its own loadFromXML runs, so it already has this list as parent while loading. A
	 * child with any other name is reported on standard output and not loaded.
	 */
	public void loadFromXML(Element e) {
		NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (!(child instanceof Element)) {
				continue;
			}
			String childName = child.getNodeName();
			Element childElement = (Element) child;
			if (childName.equalsIgnoreCase("InterConnectionCompareValue")) {
				InterConnectionCompareValue joe = new InterConnectionCompareValue();
				append(joe);
				joe.loadFromXML(childElement);
			} else {
				System.out.println("Falsch aufgerufen! Hierher sollte nur InterConnectionCompareValue kommen. Und was krieg ich? "+ childName + "!");
			}
		}
	}

	/**
	 * Unlike loadFromXML, the item is filled before it is appended, and children with other names
	 * are dropped without any output.
	 */
	public void importFromXML(Element e) {
		NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (!(child instanceof Element)) {
				continue;
			}
			String childName = child.getNodeName();
			Element childElement = (Element) child;
			if (childName.equalsIgnoreCase("InterConnectionCompareValue")) {
				InterConnectionCompareValue newElem = new InterConnectionCompareValue();
				newElem.importFromXML(childElement);
				append(newElem);
			}
		}
	}

	public String toXML() {
		return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" + toXML("", "InterConnectionCompareValueList");
	}

	/**
	 * Each item's fragment is indented two spaces deeper than tab; an empty list yields just the
	 * opening and closing tags.
	 */
	public String toXML(String tab, String aufrufer) {
		String xml = tab + "<" + aufrufer + ">\n";
		for (int x = 0; x < size(); x++) {
			xml = xml + elementAt(x).toXML(tab + "  ", "InterConnectionCompareValue") + "";
		}
		return xml + tab + "</" + aufrufer + ">\n";
	}

	/**
	 * An empty list writes nothing at all, not even empty tags. Otherwise each indent level is two
	 * spaces and the items sit one level deeper than the wrapper element.
	 */
	public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
		if (size() <= 0) {
			return;
		}
		for (int i = 0; i < tabs; i++)
			writer.write("  ");
		writer.write("<" + elementName + ">\n");
		for (int i = 0; i < size(); i++)
			elementAt(i).toXML(tabs + 1, "InterConnectionCompareValue", writer);
		for (int i = 0; i < tabs; i++)
			writer.write("  ");
		writer.write("</" + elementName + ">\n");
	}

	public void toXML(int tabs, String elementName, Writer writer) throws IOException {
		toXMLStandard(tabs, elementName, writer);
	}

	public String toString(String tab) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(tab);
		buffer.append("InterConnectionCompareValueList (\n");
		int size = getItems().size();
		for (int i = 0; i < size(); i++) {
			buffer.append(((InterConnectionCompareValue) getItems().elementAt(i)).toString("  " + tab));
			buffer.append("\n");
		}
		buffer.append(tab);
		buffer.append(") [InterConnectionCompareValueList]");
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

	/**
	 * Only the direct items are visited; unlike the traverse methods, this one does not pass the
	 * list itself to the visitor.
	 */
	public void childrenAccept(Visitor visitor) {
		for (int i = 0; i < size(); i++)
			if (elementAt(i) != null) elementAt(i).accept(visitor);
	}

	/**
	 * Pre-order traversal: the list is visited before its items' subtrees, whereas
	 * traverseBottomUp visits the subtrees first.
	 */
	public void traverseTopDown(Visitor visitor) {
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

	/**
	 * The backing Vector must exist before init runs.
	 */
	public InterConnectionCompareValueList() {
		items = new Vector<>();
		init();
	}

	/**
	 * If anItem is null the list stays empty, because append ignores null.
	 */
	public InterConnectionCompareValueList(InterConnectionCompareValue anItem) {
		this();
		append(anItem);
	}

	/**
	 * An empty list counts as defined, since no item is there to fail the check.
	 */
	public boolean isDef() {
		for (int i = 0; i < size(); i++) {
			if (!elementAt(i).isDef()) {
				return false;
			}
		}
		return true;
	}

	private InterConnectionCompareValue getDummyForDescription() {
		if (dummyForDescription == null) {
			dummyForDescription = new InterConnectionCompareValue();
		}
		return dummyForDescription;
	}

	/**
	 * The new item is appended first, so it is already in the list and wired when it is returned.
	 */
	public InteractionData getNewElement() {
		InterConnectionCompareValue data = new InterConnectionCompareValue();
		append(data);
		return data;
	}

	public TableDescription getTableDescription() {
		if (tableDescription == null) {
			// The description is created once per list and cached. Column metadata comes from the
			// shared dummy item, while each cell value is read from that row's item, using its
			// tuple metadata at the same column index.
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
					// Rows past the end return null instead of raising an index error; for
					// example, row 3 of a 3-item list gives null.
					if (row > InterConnectionCompareValueList.this.size() - 1) {
						return null;
					}
					return InterConnectionCompareValueList.this.elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
				}
			};
		}
		return tableDescription;
	}

	/**
	 * Builds a dotted path by asking the parent for this list's selector and appending d's
	 * selector. Without a parent, only d's selector is returned.
	 */
	public String getMyGlobalSelector(InteractionData d) {
		return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
	}

	/**
	 * Matches by identity rather than equals and returns the matching item's toString. An item
	 * that is not in the list yields "".
	 */
	public String getMySelector(InteractionData d) {
		for (int i = 0; i < size(); i++) {
			if (elementAt(i) == d) {
				return elementAt(i).toString();
			}
		}
		return "";
	}

	/**
	 * Passes the activation flag to every item in index order.
	 */
	public void update(boolean activ) {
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
