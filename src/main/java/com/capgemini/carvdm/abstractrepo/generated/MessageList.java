/*
 * Keeps an ordered list of Message records in the inherited items vector. append and
 * insertElementAt set the record's parent and register the list and its table model adapter as
 * listeners, then fire change events; the remove methods undo those steps in reverse. The list
 * reads records from XML and writes them to XML strings or a Writer, and it exposes them as a
 * table whose columns come from a Message's field metadata. Selectors and visitor traversals pass
 * through to the elements.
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

/* Don't touch this! This class is generated! */

public class MessageList extends ListInteractionData implements ReferenceManager {

	private ReferenceManager parent;
	/**
	 * Static, so every list shares it; it is created on the first column query and only its
	 * metadata is ever read.
	 */
	private static Message dummyForDescription;
	/**
	 * Built once per list on the first call to getTableDescription and reused afterwards.
	 */
	private TableDescription tableDescription;

	public MessageList getCopy() {
		MessageList copy = new MessageList();
		for (int i = 0; i < size(); i++) {
			// Each new record is appended before its values are copied, so it already has the copy
			// as its parent and is wired to the copy's listeners.
			Message e = new Message();
			copy.append(e);
			e.setCopy(elementAt(i));
		}
		return copy;
	}

	public void setCopy(MessageList copy) {
		// Resizes in place and then copies by position. Example: this list has 5 records and copy
		// has 3, so indices 4 and 3 are removed, each firing its own events, then records 0 to 2
		// take copy's values and one final change event is fired.
		while (size() > copy.size()) {
			removeElementAt(size() - 1);
		}
		for (int i = size(); i < copy.size(); i++) {
			Message e = new Message();
			append(e);
		}
		for (int i = 0; i < copy.size(); i++) {
			elementAt(i).setCopy(copy.elementAt(i));
		}
		fireChangeEvent(new EventObject(this));
	}

	@Override
	public void appendDefault() {
		append(new Message());
	}

	@Override
	public JPanel getForm() {
		return new MessageListPanel(this);
	}

	@Override
	public boolean hasUser(User user) {
		for (int i = 0; i < size(); i++) {
			if (elementAt(i).hasUser(user)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A null item is ignored. The item gets this list as its parent before it is stored, and both
	 * the table model adapter and this list fire an event with the item as the source. It returns
	 * this list so calls can be chained.
	 */
	public MessageList append(Message anItem) {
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
	 * Only stores the item: it sets no parent, registers no listener and fires no event.
	 */
	public MessageList sappend(Message anItem) {
		if (anItem == null) {
			return this;
		}
		items.addElement(anItem);
		return this;
	}

	public Enumeration elements() {
		return items.elements();
	}

	public Message elementAt(int index) {
		return (Message) (items.elementAt(index));
	}

	/**
	 * Wires the item the same way as append but at the given position; Vector throws
	 * ArrayIndexOutOfBoundsException for an index outside 0 to size.
	 */
	public void insertElementAt(Message item, int index) {
		item.setParent(this);
		items.insertElementAt(item, index);
		item.getDataListeners().append(this);
		item.getViewListeners().append(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(item));
		fireChangeEvent(new EventObject(item));
	}

	public void removeElementAt(int index) {
		Message toRemove = elementAt(index);
		// The record is deactivated before it leaves the vector, then unhooked from this list's
		// listeners and adapter, and both events name the removed record.
		toRemove.update(false);

		items.removeElementAt(index);
		toRemove.getDataListeners().remove(this);
		toRemove.getViewListeners().remove(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
		fireChangeEvent(new EventObject(toRemove));
	}

	/**
	 * toRemove is located with indexOf, which matches by equals.
	 */
	public void remove(Message toRemove) {
		// indexOf uses Vector.indexOf, so the first element equal to toRemove is removed; if
		// nothing matches, nothing happens and no event fires.
		int i = indexOf(toRemove);
		if (i < 0) return;
		toRemove.update(false);
		items.removeElementAt(i);
		toRemove.getDataListeners().remove(this);
		toRemove.getViewListeners().remove(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
		fireChangeEvent(new EventObject(toRemove));
	}

	public void gremove(Object toRemove) {
		if (toRemove instanceof Message) {
			remove((Message) toRemove);
		}
	}

	public void clear() {
		// Always removes index 0 through removeElementAt, so each record gets update(false) and
		// its own events; an empty list is left untouched.
		while (size() > 0) {
			removeElementAt(0);
		}
	}

	@Override
	public int size() {
		return items.size();
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}

	public boolean contains(Message item) {
		items.size();
		// item.equals is called on every element, so a null item throws NullPointerException
		// unless the list is empty.
		for (int i = 0; i < size(); i++) {
			if (item.equals(items.elementAt(i))) {
				return true;
			}
		}
		return false;
	}

	public int indexOf(Message item) {
		return items.indexOf(item);
	}

	@Override
	public String toString() {
		// For example, 1 gives "1 Element" and 0 gives "0 Elemente".
		String ret = size() == 1 ? " Element" : " Elemente";
		return size() + ret;
	}

	@Override
	public Object getParentIDT() {
		return getParent();
	}

	/*ReferenceManager*/
	@Override
	public void loadFromXML(Element e) {
		// Adds to whatever the list already holds and doesn't clear it first. Each record is
		// appended before it loads, so it already has its parent; any other element name is
		// printed to standard output and skipped.
		NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName();
				Element childElement = (Element) child;
				if (childName.equalsIgnoreCase("Message")) {
					Message joe = new Message();
					append(joe);
					joe.loadFromXML(childElement);
				} else {
					System.out.println("Falsch aufgerufen! Hierher sollte nur Message kommen. Und was krieg ich? " + childName + "!");
				}
			}
		}
	}

	@Override
	public void importFromXML(Element e) {
		NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName();
				Element childElement = (Element) child;
				if (childName.equalsIgnoreCase("Message")) {
					Message newElem = new Message();
					newElem.importFromXML(childElement);
					append(newElem);
				}
			}
		}
	}

	public String toXML() {
		// Puts an XML declaration in front of the list serialized under a root element named
		// MessageList.
		return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" + toXML("", "MessageList");
	}

	@Override
	public String toXML(String tab, String aufrufer) {
		// Each record is indented two spaces more than the list tags.
		String xml = tab + "<" + aufrufer + ">\n";
		for (int x = 0; x < size(); x++) {
			xml += elementAt(x).toXML(tab + "  ", "Message") + "";
		}
		return xml + tab + "</" + aufrufer + ">\n";
	}

	@Override
	public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
		if (size() > 0) {
			for (int i = 0; i < tabs; i++) {
				writer.write("  ");
			}
			writer.write("<" + elementName + ">\n");
			for (int i = 0; i < size(); i++) {
				elementAt(i).toXML(tabs + 1, "Message", writer);
			}
			for (int i = 0; i < tabs; i++) {
				writer.write("  ");
			}
			writer.write("</" + elementName + ">\n");
		}
	}

	@Override
	public void toXML(int tabs, String elementName, Writer writer) throws IOException {
		toXMLStandard(tabs, elementName, writer);
	}

	/*ReferenceManager*/
	@Override
	public String toString(String tab) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(tab);
		buffer.append("MessageList (\n");
		items.size();
		for (int i = 0; i < size(); i++) {
			// Message.toString(String) returns the name-or-criticality text, so the deeper indent
			// passed here does not reach the element lines.
			buffer.append(((Message) items.elementAt(i)).toString("  " + tab));
			buffer.append("\n");
		}
		buffer.append(tab);
		buffer.append(") [MessageList]");
		return buffer.toString();
	}

	/*ReferenceManager*/
	@Override
	public ReferenceManager getParent() {
		return parent;
	}

	/*ReferenceManager*/
	@Override
	public void setParent(ReferenceManager parent) {
		this.parent = parent;
	}

	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	/*ReferenceManager*/
	@Override
	public void childrenAccept(Visitor visitor) {
		// Visits only the direct elements, skipping null slots; the list itself is not visited.
		for (int i = 0; i < size(); i++) {
			if (elementAt(i) != null) {
				elementAt(i).accept(visitor);
			}
		}
	}

	/*ReferenceManager*/
	@Override
	public void traverseTopDown(Visitor visitor) {
		// Pre-order: the list is visited before its records. traverseBottomUp below is the mirror
		// image, with the records first and the list last.
		accept(visitor);
		for (int i = 0; i < size(); i++) {
			if (elementAt(i) != null) {
				elementAt(i).traverseTopDown(visitor);
			}
		}
	}

	/*ReferenceManager*/
	@Override
	public void traverseBottomUp(Visitor visitor) {
		for (int i = 0; i < size(); i++) {
			if (elementAt(i) != null) {
				elementAt(i).traverseBottomUp(visitor);
			}
		}
		accept(visitor);
	}

	@Override
	public void computeChangeEvent(EventObject e) {

	}

	public MessageList() {
		// The vector has to exist before init() and before any append.
		items = new Vector<>();
		init();
	}

	public MessageList(Message anItem) {
		// A null item leaves the list empty, because append ignores it.
		this();
		append(anItem);
	}

	@Override
	public boolean isDef() {
		// True for an empty list; otherwise every record must be defined.
		for (int i = 0; i < size(); i++) {
			if (!elementAt(i).isDef()) {
				return false;
			}
		}
		return true;
	}

	private Message getDummyForDescription() {
		if (dummyForDescription == null) {
			dummyForDescription = new Message();
		}
		return dummyForDescription;
	}

	@Override
	public InteractionData getNewElement() {
		Message data = new Message();
		append(data);
		return data;
	}

	@Override
	public TableDescription getTableDescription() {
		if (tableDescription == null) {
			// Columns come from the metadata entries that the Message constructor appends, so the
			// count and order follow that constructor; rows come from this list's records. A row
			// past the end returns null; for example, with 3 records row 3 yields null.
			tableDescription = new TableDescription() {
				@Override
				public int getColumnCount() {
					return MessageList.this.getDummyForDescription().getTupelMetaDataInfo().size();
				}

				@Override
				public Class getColumnClass(int column) {
					return MessageList.this.getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
				}

				@Override
				public String getColumnName(int column) {
					return MessageList.this.getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
				}

				@Override
				public Object getValueAt(int row, int column) {
					if (row > MessageList.this.size() - 1) {
						return null;
					}
					return MessageList.this.elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
				}

			};
		}
		return tableDescription;
	}

	/*ReferenceManager*/
	@Override
	public String getMyGlobalSelector(InteractionData d) {
		return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
	}

	/*ReferenceManager*/
	@Override
	public String getMySelector(InteractionData d) {
		// Matches by identity and returns the record's toString, so two records with the same name
		// give the same selector; a record not in the list gives an empty string.
		for (int i = 0; i < size(); i++) {
			if (elementAt(i) == d)
				return elementAt(i).toString();
		}
		return "";
	}

	@Override
	public void update(boolean activ) {
		for (int i = 0; i < size(); i++) {
			// Passes the flag to every record, and each record passes it on to its six fields.
			elementAt(i).update(activ);
		}
	}

	public void initActions() {
		if (getActions().size() > 0) {
			return;
		}
	}

}
