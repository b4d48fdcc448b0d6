/*
 * An ordered list of BaseComponentDep items that links each added item to itself as parent and
 * data listener, and links its table-model adapter to the item as a view listener. Every add,
 * insert and remove path sets up or undoes these links, then fires a change event first on the
 * adapter and then on the list, so the table view and the list's listeners both learn of the
 * change. The list reads and writes XML with one BaseComponentDep element per item, and supports
 * visitor traversal. Its table description takes its columns from a static dummy item that all
 * lists share, and each constructor replaces that dummy through init.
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

public class BaseComponentDepList extends ListInteractionData implements
		ReferenceManager {

	private ReferenceManager parent;

	/**
	 * Shared by every instance: each constructor replaces it through init, and
	 * getDummyForDescription only creates one if it is still null, so the column layout of every
	 * list comes from the most recently made dummy.
	 */
	private static BaseComponentDep dummyForDescription = null;

	private TableDescription tableDescription;

	/**
	 * Each new item is appended before its state is copied, so it already has its parent and
	 * listeners when setCopy runs on it.
	 */
	public BaseComponentDepList getCopy() {
		BaseComponentDepList copy = new BaseComponentDepList();
		for (int i = 0; i < size(); i++) {
			BaseComponentDep e = new BaseComponentDep();
			copy.append(e);
			e.setCopy(elementAt(i));
		}
		return copy;
	}

	
	/**
	 * Resizes this list to the size of copy and then copies item by item into the existing
	 * objects. For example, with 5 items here and 3 in copy, items 4 and 3 are removed through
	 * removeElementAt, which deactivates them and unhooks their listeners, and then items 0 to 2
	 * are overwritten. One change event for the whole list follows.
	 */
	public void setCopy(BaseComponentDepList copy) {
		while (size() > copy.size())
			this.removeElementAt(size() - 1);
		for (int i = size(); i < copy.size(); i++) {
			BaseComponentDep e = new BaseComponentDep();
			append(e);
		}
		for (int i = 0; i < copy.size(); i++) {
			elementAt(i).setCopy(copy.elementAt(i));
		}
		fireChangeEvent(new java.util.EventObject(this));
	}

	public void appendDefault() {
		append(new BaseComponentDep());
	}

	public JPanel getForm() {
		return new BaseComponentDepListPanel(this);
	}

	public boolean hasUser(User user) {
		for (int i = 0; i < size(); i++)
			if (elementAt(i).hasUser(user))
				return true;
		return false;
	}


	public BaseComponentDepList append(BaseComponentDep anItem) {
		// A null item is ignored without any event.
		if ( anItem == null)
			return this;
		anItem.setParent(this);
		items.addElement(anItem);
		anItem.getDataListeners().append(this);
		anItem.getViewListeners().append(this.getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new java.util.EventObject(anItem));
		fireChangeEvent(new java.util.EventObject(anItem));
		return this;
	}

	// appends without registering parent or listeners
	public BaseComponentDepList sappend(BaseComponentDep anItem) {
		// No change events are fired here either, so the table view is not told about the new row.
		if ( anItem == null)
			return this;
		items.addElement(anItem);
		return this;
	}

	public Enumeration elements() {
		return items.elements();
	}

	public BaseComponentDep elementAt(int index) {
		return (BaseComponentDep) items.elementAt(index);
	}

	public void insertElementAt(BaseComponentDep item, int index) {
		item.setParent(this);
		items.insertElementAt(item, index);
		item.getDataListeners().append(this);
		item.getViewListeners().append(this.getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new java.util.EventObject(item));
		fireChangeEvent(new java.util.EventObject(item));
	}

	public void removeElementAt(int index) {
		// Vector.elementAt throws ArrayIndexOutOfBoundsException for a bad index, before any
		// listener is touched.
		BaseComponentDep toRemove = elementAt(index);
		// The item is deactivated with update(false) before it leaves the list.
		toRemove.update(false);
		items.removeElementAt(index);
		toRemove.getDataListeners().remove(this);
		toRemove.getViewListeners().remove(this.getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(
				new java.util.EventObject(toRemove));
		fireChangeEvent(new java.util.EventObject(toRemove));
	}

	/**
	 * An item not in the list is ignored.
	 */
	public void remove(BaseComponentDep toRemove) {
		// Vector.indexOf matches by equals, so the first equal item is removed, which may be a
		// different object from toRemove.
		int i = indexOf(toRemove);
		if (i < 0) return;
		toRemove.update(false);
		items.removeElementAt(i);
		toRemove.getDataListeners().remove(this);
		toRemove.getViewListeners().remove(this.getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(
				new java.util.EventObject(toRemove));
		fireChangeEvent(new java.util.EventObject(toRemove));
	}

	public void gremove(Object toRemove)
	{
		if (toRemove instanceof BaseComponentDep) remove((BaseComponentDep)toRemove);
	}
	
	
	public void clear() {
		// Always removes index 0, so each item goes through removeElementAt and causes its own
		// pair of events.
		while (size() > 0)
			removeElementAt(0);
	}

	public int size() {
		return items.size();
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}

	public boolean contains(BaseComponentDep item) {
		for (int i = 0; i < size(); i++) {
			// A null item throws NullPointerException as soon as the list has at least one
			// element.
			if (item.equals(items.elementAt(i))) {
				return true;
			}
		}
		return false;
	}

	public int indexOf(BaseComponentDep item) {
		return items.indexOf(item);
	}

	
	public String toString() {
		// Gives "1 Element" for one item, and "0 Elemente" or "3 Elemente" otherwise.
		String ret = (this.size() == 1) ? " Element" : " Elemente";
		return this.size() + ret;
	}

	public Object getParentIDT() {
		return getParent();
	}

	/**
	 * loads a list of <node> elements (including substucture) from a dom node
	 * 
	 * @param e
	 *            A DOM Node containing no or subnodes.
	 */
	public void loadFromXML(Element e) {
		NodeList c = e.getChildNodes();
		for (int i = 0; i < c.getLength(); i++) {
			Node child = c.item(i);
			// Whitespace, text and comment nodes between elements are skipped.
			if (!(child instanceof Element))
				continue;

			String childName = child.getNodeName();
			Element childElement = (Element) child;

			if (childName.equalsIgnoreCase("BaseComponentDep")) {
				// The item is appended before it loads, so it has its parent and listeners while
				// its content is filled in. Unknown element names are printed to standard output
				// and skipped.
				BaseComponentDep joe = new BaseComponentDep();
				this.append(joe);
				joe.loadFromXML(childElement);
			} else {
				System.out
						.println("Falsch aufgerufen! Hierher sollte nur BaseComponentDep kommen. Und was krieg ich? "
								+ childName + "!");
			}
		}
	}

	/**
	 * imports a list of <node> elements (including substucture) from a dom node
	 * 
	 * @param e
	 *            A DOM Node containing no or subnodes.
	 */
	public void importFromXML(Element e) {
		NodeList c = e.getChildNodes();
		for (int i = 0; i < c.getLength(); i++) {
			Node child = c.item(i);
			if (!(child instanceof Element))
				continue;

			String childName = child.getNodeName();
			Element childElement = (Element) child;

			if (childName.equalsIgnoreCase("BaseComponentDep")) {
				BaseComponentDep newElem = new BaseComponentDep();
				// Unlike loadFromXML, the item is filled before it is appended, so listeners see
				// only the append event, and unknown element names are skipped without output.
				newElem.importFromXML(childElement);
				append(newElem);
			}
		}
	}

	public String toXML() {
		// The declared encoding is ISO-8859-1, and the list is wrapped in a BaseComponentDepList
		// root element.
		String xml = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"
				+ toXML("", "BaseComponentDepList");
		return xml;
	}

	public String toXML(String tab, String aufrufer) {
		// aufrufer becomes the tag name, and each item is nested two spaces deeper than tab.
		String xml = tab + "<" + aufrufer + ">\n";

		for (int x = 0; x < this.size(); x++) {
			xml = xml + this.elementAt(x).toXML(tab + "  ", "BaseComponentDep")
					+ "";
		}

		xml = xml + tab + "</" + aufrufer + ">\n";
		return xml;
	}

	/**
	 * Standard method for export to XML.
	 */
	public void toXMLStandard(int tabs, String elementName, Writer writer)
			throws IOException {
		// more efficient writing (not creating a huge string instead)

		if (this.size() > 0) {
			// write open tag
			for (int i = 0; i < tabs; i++) {
				// Each level of tabs writes two spaces. An empty list skips this whole block and
				// writes no element at all, not even an empty tag pair.
				writer.write("  ");
			}
			writer.write("<" + elementName + ">\n");

			// write list elements
			for (int i = 0; i < this.size(); i++) {
				// Items are always tagged BaseComponentDep, whatever elementName the list itself
				// uses.
				elementAt(i).toXML(tabs + 1, "BaseComponentDep", writer);
			}

			// write close tag
			for (int i = 0; i < tabs; i++) {
				writer.write("  ");
			}
			writer.write("</" + elementName + ">\n");
		}
	}

	/**
	 * Export to XML; always standard
	 */
	public void toXML(int tabs, String elementName, Writer writer)
			throws IOException {
		toXMLStandard(tabs, elementName, writer);
	}

	
	public String toString(String tab) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(tab);
		buffer.append("BaseComponentDepList" + " (");
		buffer.append("\n");
		for (int i = 0; i < size(); i++) {
			buffer.append(((BaseComponentDep) items.elementAt(i)).toString("  "
					+ tab));
			buffer.append("\n");
		}
		buffer.append(tab);
		buffer.append(") [" + "BaseComponentDepList" + "]");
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
		// Only the direct items are visited, not the list itself, and null items are skipped.
		for (int i = 0; i < size(); i++)
			if ( elementAt(i) != null )
				elementAt(i).accept(visitor);
	}

	public void init() {
		// Replaces the shared dummy and hands its tuple metadata to the configuration manager,
		// which changes the column layout for every list.
		dummyForDescription = new BaseComponentDep();
		BaseCaRVInputConfigurationManager.getInstance()
				.transformBaseSpecificUI(
						dummyForDescription.getTupelMetaDataInfo());
	}
	
	
	public String getTooltip(String columnName) {
		// we are no more in 'base' mode, but in a specific view of configuration
		String base = BaseCaRVInputConfigurationManager.getInstance().getBaseForSpecific(columnName);
		String descr = BaseCaRVInputConfigurationManager.getInstance().getDescriptionForBase(base);
		if (descr != null && descr.length() > 0) {
			return BaseCaRVTextUtils.wrap("<html>"+descr+"</html>", 
					BaseCaRVInputConfigurationManager.getInstance().getTooltipColumns(), 
					true /*always !!!*/, true /*keep paragraphs*/);
		}
		else return columnName;
	}


	public void traverseTopDown(Visitor visitor) {
		// The list is visited before its items' subtrees; traverseBottomUp visits them in the
		// reverse order.
		this.accept(visitor);
		for (int i = 0; i < size(); i++) {
			if ( elementAt(i) != null)
				elementAt(i).traverseTopDown(visitor);
		}
	}

	public void traverseBottomUp(Visitor visitor) {
		for (int i = 0; i < size(); i++) {
			if ( elementAt(i) != null)
				elementAt(i).traverseBottomUp(visitor);
		}
		this.accept(visitor);
	}


	public void computeChangeEvent(java.util.EventObject s) {
	}

	public BaseComponentDepList() {
		// items must exist before init, and init must run so that the table description has a
		// dummy to read from.
		items = new Vector<>();
		init();
	}

	public BaseComponentDepList(BaseComponentDep anItem) {
		this();
		// A null anItem leaves the list empty, because append ignores null.
		append(anItem);
	}

	public boolean isDef() {
		// An empty list counts as defined.
		for (int i = 0; i < size(); i++) {
			if (!elementAt(i).isDef())
				return false;
		}
		return true;
	}

	
	private BaseComponentDep getDummyForDescription() {
		if (dummyForDescription==null){
			dummyForDescription = new BaseComponentDep();
		}
		return dummyForDescription;
	}


	public InteractionData getNewElement() {
		BaseComponentDep data = new BaseComponentDep();
		append(data);
		return data;
	}


	public TableDescription getTableDescription() {
		// Created once per list. Column count, classes and names come from the shared dummy, while
		// cell values come from each row's own item. A row past the end returns null, but the
		// column index is not checked.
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
					if (row > size()-1) {
						return null;
					} else {
						return elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
					}
				}
			};
		}
		return tableDescription;
	}



	public String getMyGlobalSelector(InteractionData d) {
		// With a parent selector "A" and an item whose toString is "x", the result is "A.x"; a
		// list without a parent gives just "x".
		return (getParent()!=null ? getParent().getMyGlobalSelector(this)+"." : "")+getMySelector(d);
	}


	public String getMySelector(InteractionData d) {
		for (int i=0; i<size(); i++) {
			// Compares by identity, not by equals. An item that is not in the list gives an empty
			// string.
			if (elementAt(i)==d) return elementAt(i).toString();
		}
		return "";
	}

	public void update(boolean activ) {
		for (int i=0; i<this.size(); i++) {
			this.elementAt(i).update(activ);
		}
	}

	public void initActions() {
		if (getActions().size()>0) return;
	}


}
