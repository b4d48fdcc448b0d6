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

public class BaseEntityDepList extends ListInteractionData implements ReferenceManager {

	/**
	 * Corresponding dummy element for generating the table description.
	 * 
	 */
	private static BaseEntityDep dummyForDescription;

	/**
	 * Description of the table.
	 * 
	 */
	private TableDescription tableDescription;

	private ReferenceManager parent;

	/**
	 * copies all elements of the list
	 */
	public BaseEntityDepList getCopy() {
		// Each new element is appended before its data is copied, so it already has this list as
		// parent and is registered with its listeners while setCopy runs.
		BaseEntityDepList copy = new BaseEntityDepList();
		for (int i = 0; i < size(); i++) {
			BaseEntityDep e = new BaseEntityDep();
			copy.append(e);
			e.setCopy(this.elementAt(i));
		}
		return copy;
	}

	/**
	 * Sets this objects data as a 1:1 deep copy
	 */
	public void setCopy(BaseEntityDepList copy) {

		// The list is resized to the source's length first. Trimming goes through removeElementAt,
		// so each dropped element gets update(false) and loses its listeners. Example: 5 here and
		// 3 in copy removes indexes 4 then 3; 3 here and 7 in copy appends 4 fresh elements.
		while (this.size() > copy.size()) {
			removeElementAt(this.size() - 1);
		}

		for (int i = this.size(); i < copy.size(); i++) {
			BaseEntityDep e = new BaseEntityDep();
			append(e);
		}

		// Existing elements are reused and overwritten in place rather than replaced, so their
		// identity and listeners survive.
		for (int i = 0; i < copy.size(); i++) {
			elementAt(i).setCopy(copy.elementAt(i));
		}

		fireChangeEvent(new EventObject(this));
	}


	public void appendDefault() {
		append(new BaseEntityDep());
	}

	/**
	 * returns a panel with sets all listpanel listeners to this.
	 */

	public JPanel getForm() {
		return new BaseEntityDepListPanel(this);
	}

	/**
	 * returns true, if and only if at least one item has a reference to user.
	 */
	public boolean hasUser(User user) {
		for (int i = 0; i < size(); i++) {
			if (elementAt(i).hasUser(user))
				return true;
		}
		return false;
	}

	/**
	 * Append an item - set the item parent to this, and copy all listeners.
	 */
	public BaseEntityDepList append(final BaseEntityDep anItem) {
		// A null item is ignored silently and the list stays unchanged.
		if (anItem == null) {
			return this;
		}
		// The item becomes a child of this list. This list listens to its data and the table
		// adapter to its view, so edits to the item reach both.
		anItem.setParent(this);
		items.addElement(anItem);

		/*
		 * set listeners
		 */
		anItem.getDataListeners().append(this);
		anItem.getViewListeners().append(getTableModelAdapter());

		/*
		 * fire table change - (the adapters listeners will perform the
		 * notifing).
		 */
		getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
		fireChangeEvent(new EventObject(anItem));

		return this;
	}

	/**
	 * Append an item without setting its parent. Do not copy the listeners
	 * and do not notify the table adapter.
	 */
	public BaseEntityDepList sappend(final BaseEntityDep anItem) {
		// Nothing is registered and no event is fired, so neither the table nor the data listeners
		// learn of this item.
		if (anItem == null) {
			return this;
		}
		items.addElement(anItem);
		return this;
	}

	/**
	 * Get Enumeration of all items in the list.
	 */
	public Enumeration elements() {
		return items.elements();
	}

	/**
	 * Get the item at the specified index.
	 */
	public BaseEntityDep elementAt(int index) {
		return (BaseEntityDep) items.elementAt(index);
	}

	/**
	 * insert an item an specified position - set the item parent to this, and
	 * copy all listeners.
	 */
	public void insertElementAt(final BaseEntityDep item, final int index) {
		// Unlike append there is no null check. The index must lie between 0 and size().
		item.setParent(this);
		items.insertElementAt(item, index);

		/*
		 * set listeners
		 */
		item.getDataListeners().append(this);
		item.getViewListeners().append(getTableModelAdapter());

		/*
		 * fire table change - (the adapters listeners will perform the
		 * notifing).
		 */
		getTableModelAdapter().fireChangeEvent(new EventObject(item));
		fireChangeEvent(new EventObject(item));
	}

	/**
	 * Remove an element from the list.
	 */
	public void removeElementAt(final int index) {
		BaseEntityDep toRemove = elementAt(index);
		// update(false) runs while the item is still in the list.
		toRemove.update(false);
		items.removeElementAt(index);

		/*
		 * remove listeners
		 */
		toRemove.getDataListeners().remove(this);
		toRemove.getViewListeners().remove(getTableModelAdapter());

		/*
		 * fire table change - (the adapters listeners will perform the
		 * notifing).
		 */
		getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
		fireChangeEvent(new EventObject(toRemove));
	}

	/**
	 * Remove an element from the list.
	 */

	public void remove(final BaseEntityDep toRemove) {

		// An item not in the list is ignored. indexOf matches by equals, so the first equal
		// element is removed.
		int i = this.indexOf(toRemove);
		if (i < 0) return;

		toRemove.update(false);
		items.removeElementAt(i);

		/*
		 * remove listeners
		 */
		toRemove.getDataListeners().remove(this);
		toRemove.getViewListeners().remove(getTableModelAdapter());

		/*
		 * fire table change - (the adapters listeners will perform the
		 * notifing).
		 */
		getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
		fireChangeEvent(new EventObject(toRemove));

	}

	public void gremove(Object toRemove) {

		// Nulls and objects of other types are ignored.
		if (toRemove instanceof BaseEntityDep) {
			this.remove((BaseEntityDep) toRemove);
		}

	}

	/**
	 * Clear the item list.
	 */
	public void clear() {
		// Removing one at a time from the front fires a pair of change events for every element.
		while (size() > 0) {
			removeElementAt(0);
		}
	}

	/**
	 * @return the number of elements within this list.
	 */
	public int size() {
		return items.size();
	}

	/**
	 * @return true, if list is empty.
	 */
	public boolean isEmpty() {
		return items.isEmpty();
	}

	public boolean contains(final BaseEntityDep item) {
		items.size();
		for (int i = 0; i < size(); i++) {
			// item must not be null unless the list is empty.
			if (item.equals(items.elementAt(i))) {
				return true;
			}
		}
		return false;
	}

	public int indexOf(BaseEntityDep item) {
		return items.indexOf(item);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		String ret;
		// One element gives "1 Element". Zero and all other counts give the plural, for example "0
		// Elemente".
		ret = size() == 1 ? " Element" : " Elemente";
		return "" + size() + ret;
	}

	public Object getParentIDT() {
		return getParent();
	}

	/**
	 * Load from XML document
	 */
	public void loadFromXML(Element e) {

		NodeList children = e.getChildNodes();

		// Elements are added to what the list already holds; it is not cleared first. Text and
		// other non-element nodes are skipped, and tag names match case-insensitively.
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName();
				Element childElement = (Element) child;

				if (childName.equalsIgnoreCase("BaseEntityDep")) {
					BaseEntityDep joe = new BaseEntityDep();
					// The element is appended before loading, so it has its parent while its own
					// children load.
					append(joe);
					// Rekursion
					joe.loadFromXML(childElement);
				} else {
					System.out
							.println("Falsch aufgerufen! Hierher sollte nur BaseEntityDep kommen. Und was krieg ich? "
									+ childName + "!");
				}
			}
		}
	}

	/**
	 * Import from XML document
	 */
	public void importFromXML(Element e) {

		NodeList children = e.getChildNodes();

		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName();
				Element childElement = (Element) child;

				if (childName.equalsIgnoreCase("BaseEntityDep")) {
					BaseEntityDep newElem = new BaseEntityDep();
					// Unlike loadFromXML, the element is filled before it is appended, and unknown
					// tags are skipped without output.
					newElem.importFromXML(childElement);
					append(newElem);
				}
			}
		}
	}

	/**
	 * Transform data to XML string
	 */
	public String toXML() {
		return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"
				+ toXML("", "BaseEntityDepList");
	}

	/**
	 * Transform data to XML string
	 */
	public String toXML(String tab, String aufrufer) {
		String xml = "";
		// An empty list still yields an open and a close tag. Each nesting level indents by two
		// more spaces.
		xml += (tab + "<" + aufrufer + ">\n");
		for (int x = 0; x < size(); x++) {
			xml += (elementAt(x).toXML(tab + "  ", "BaseEntityDep") + "");
		}
		xml += (tab + "</" + aufrufer + ">\n");
		return xml;
	}

	/**
	 * Transform data to XML string
	 */
	public void toXMLStandard(int tabs, String elementName, Writer writer)
			throws IOException {
		// An empty list writes nothing at all, not even empty tags. Example: tabs = 2 indents the
		// tags by four spaces.
		if (this.size() > 0) {
			for (int i = 0; i < tabs; i++)
				writer.write("  ");
			writer.write("<" + elementName + ">\n");

			for (int i = 0; i < this.size(); i++) {
				elementAt(i).toXML(tabs + 1, "BaseEntityDep", writer);
			}

			for (int i = 0; i < tabs; i++)
				writer.write("  ");
			writer.write("</" + elementName + ">\n");
		}
	}

	/**
	 * Transfrom data to XML string
	 */
	public void toXML(int tabs, String elementName, Writer writer)
			throws IOException {
		toXMLStandard(tabs, elementName, writer);
	}

	public String toString(String tab) {
		StringBuffer buffer = new StringBuffer();

		buffer.append(tab);
		buffer.append("BaseEntityDepList (\n");
		items.size();
		for (int i = 0; i < size(); i++) {
			buffer.append(((BaseEntityDep) items.elementAt(i))
					.toString("  " + tab));
			buffer.append("\n");
		}
		buffer.append(tab);
		buffer.append(") [BaseEntityDepList]");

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

	public void init() {
		// This runs from every constructor, so each new list replaces the static dummy that all
		// lists share.
		dummyForDescription = new BaseEntityDep();
		BaseCaRVInputConfigurationManager.getInstance()
				.transformBaseSpecificUI(
						dummyForDescription.getTupelMetaDataInfo());
	}

	public String getTooltip(String columnName) {
		// get base for col name
		String base = BaseCaRVInputConfigurationManager.getInstance()
				.getBaseForSpecific(columnName);
		// get description for base
		String descr = BaseCaRVInputConfigurationManager.getInstance()
				.getDescriptionForBase(base);
		// if descr available
		if (descr != null && descr.length() > 0)
			return BaseCaRVTextUtils
					.wrap("<html>"
							+ descr
							+ "</html>",
							BaseCaRVInputConfigurationManager.getInstance()
									.getTooltipColumns(), true, true);

		else
			return columnName;
	}
	
	@Override
	public void traverseTopDown(Visitor visitor) {
		// The list itself is visited before its children here, and after them in traverseBottomUp.
		// Null elements are skipped.
		accept(visitor);
		for(int i=0;i<this.size();i++){
			if(this.elementAt(i)!=null)
				this.elementAt(i).traverseTopDown(visitor);
		}
	}

	@Override
	public void traverseBottomUp(Visitor visitor) {
		for(int i=0;i<this.size();i++){
			if(this.elementAt(i)!=null)
				this.elementAt(i).traverseBottomUp(visitor);
		}
		accept(visitor);			
	}

	public void computeChangeEvent(EventObject e) {
	}
	

	public BaseEntityDepList() {
		// items must exist before init and before any append.
		items = new Vector();
		init();
	}

	public BaseEntityDepList(final BaseEntityDep anItem) {
		this();
		// A null item leaves the new list empty.
		append(anItem);
	}

	/**
	 * If all children are ok, then this returns true. See
	 * InteractionData.isDef(), too.
	 */
	public boolean isDef() {
		// An empty list counts as defined.
		for (int i = 0; i < this.size(); i++) {
			if (this.elementAt(i).isDef() == false) {
				return false;
			}
		}
		return true;
	}

	private BaseEntityDep getDummyForDescription() {
		// This is a fallback in case the shared dummy has not been set yet.
		if (dummyForDescription == null) {
			dummyForDescription = new BaseEntityDep();
		}
		return dummyForDescription;
	}

	public InteractionData getNewElement() {
		BaseEntityDep data = new BaseEntityDep();
		this.append(data);
		return data;
	}

	/** TableDescription Implementation for ListInteractionData */
	public TableDescription getTableDescription() {

		if (tableDescription == null) {
			// Created once per list. Column count, names and classes come from the shared dummy,
			// so every row must have the same column layout.
			tableDescription = new TableDescription() {

				public int getColumnCount() {
					return getDummyForDescription().getTupelMetaDataInfo()
							.size();
				}

				public Class getColumnClass(int column) {
					return getDummyForDescription().getTupelMetaDataInfo()
							.elementAt(column).getValue().getClass();
				}

				public String getColumnName(int column) {
					return getDummyForDescription().getTupelMetaDataInfo()
							.elementAt(column).getSelector();
				}

				public Object getValueAt(int row, int column) {

					// Rows past the end give null instead of throwing.
					if (row > BaseEntityDepList.this.size() - 1) {
						return null;
					} else {
						return BaseEntityDepList.this.elementAt(row)
								.getTupelMetaDataInfo().elementAt(column)
								.getValue();
					}
				}
			};
		}
		return tableDescription;
	}
	
	
	/*
	 * liefert den globalen Zugriffspfad für InteractionData pcd
	 */
	public String getMyGlobalSelector(InteractionData pcd) {
		// Example: a parent path "a" and selector "b" give "a.b". Without a parent only the
		// selector is returned.
		return (getParent()!=null? getParent().getMyGlobalSelector(this) + "." : "")  + getMySelector(pcd);
	}
	
	/*
	 * Schlüssel (Attribut bzl. Index) zum Element
	 */
	public String getMySelector(InteractionData pcd) {
		for (int i = 0; i < size(); i++) {
			// This compares identity, not equals. If pcd is not in the list the result is "".
			if (elementAt(i)==pcd)
				return elementAt(i).toString();
		}
		return "";
	}
	
	public void update(boolean activ){
		for (int i = 0; i < size(); i++) {
			elementAt(i).update(activ);
		}
	}

	
	public void initActions() {

		if (getActions().size() > 0)
			return;
	}

}
