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

/**
 * Typed list of BaseRequirementDep over the inherited items vector. Items added through append or
 * insertElementAt get this list as parent, report data changes to it and report view changes to
 * its table model adapter.
 */
public class BaseRequirementDepList 
		extends ListInteractionData
		implements ReferenceManager{
	
		/******************************************************
		 * Functions to be used for generated classes -BEGIN-
		 ******************************************************/



		private ReferenceManager parent;
		
		/**
		 * Each new element is appended before setCopy, so it already has the new list as parent
		 * while it is filled. The returned list has no parent of its own.
		 */
		public BaseRequirementDepList getCopy() {
			BaseRequirementDepList tmp = new BaseRequirementDepList();
			for(int idx = 0;idx < this.size();idx++) {
				BaseRequirementDep e = new BaseRequirementDep();
				tmp.append(e);
				e.setCopy(this.elementAt(idx));
			}
			return tmp;
		}
		
		/**
		 * Shrinks or grows this list to the length of copy, then copies each position. For
		 * example, with 5 elements here and 3 in copy, indices 4 and 3 are removed and 0 to 2 are
		 * overwritten. Only one change event is fired at the end.
		 */
		public void setCopy(BaseRequirementDepList copy) {
			while (this.size() > copy.size()) {
				// Removing through removeElementAt, not on items, calls update(false) on each
				// dropped element and detaches its listeners.
				this.removeElementAt(this.size() - 1);
			}
			for (int i = this.size(); i < copy.size(); i++) {
				BaseRequirementDep e = new BaseRequirementDep();
				this.append(e);
			}
			for (int i = 0; i < copy.size(); i++) {
				this.elementAt(i).setCopy(copy.elementAt(i));
			}
			this.fireChangeEvent(new EventObject(this));
		}
		
		/**
		 * 
		 * Fügt ein neues Element hinzu. Das neue Element wird als gültiges Element 
		 * 	erzeugt. Per Default werden die Datenfelder nicht initialisiert.
		 * 
		 */
		@Override
		public void appendDefault() {
			this.append(new BaseRequirementDep());
		}
		
		
		
		/**
		 * This method returns an input form to edit the intern data.
		 * @return A JPanel with the form
		 */
		
		@Override
		public JPanel getForm() {
			return new BaseRequirementDepListPanel(this); 
		}
	
		/**
		 * An empty list has no users and returns false.
		 */
		@Override
		public boolean hasUser(User u) {
			for (int i = 0; i < this.size(); i++) {
				if (this.elementAt(i).hasUser(u))
					return true;
			}
			return false;
		}

		/******************************************************
		 * Functions to be used for generated classes -END-
		 ******************************************************/
	
				
		/**
		 * This method appends an item to the general emu list. 
		 * The list is set as the parent of the appended item.
		 * The listener from the item to the list is generated.
		 * @param anItem  The iteractionData which is appended into the list
		 */
		
		public BaseRequirementDepList append(BaseRequirementDep anItem) {
			// A null item is silently ignored. The parent is set before the item is stored and
			// before any event is fired.
			if (anItem == null)
				return this;
	
			anItem.setParent(this);
			
			items.addElement(anItem);
			anItem.getDataListeners().append(this);
	
			anItem.getViewListeners().append(this.getTableModelAdapter());
			this.getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
			this.fireChangeEvent(new EventObject(anItem)); 
			return this;
		}
	
		/**
		 * @param anItem Add an item of the type BaseRequirementDep to the list of items
		 * @return The list after adding the element anItem
		 */
		public BaseRequirementDepList sappend(BaseRequirementDep anItem) {
			if (anItem == null)
				return this;
	
			items.addElement(anItem);
			return this;
		}
	
		/**
		 * @return An enumeration 
		 */
		public Enumeration elements() {
			return items.elements();
		}
	
		/**
		 * @param index Index of an element in the list
		 * @return The data object of the type BaseRequirementDep at the position index in the list 
		 */
		public BaseRequirementDep elementAt(int index) {
			return (BaseRequirementDep) items.elementAt(index);
		}
	
		/**
		 * Place the BaseRequirementDep object item at the position index in the list. The seting of the parent
		 * for this object is done automatically and a listener from the item to the list is made.
		 * The change of the list is fired to the view listeners e.g. the GUI
		 * @param item BaseRequirementDep data object for beeing inserted at index
		 * @param index Position where to insert the data object
		 */
		public void insertElementAt(BaseRequirementDep item, int index) {
			// There is no null check here, unlike append. The index must lie between 0 and size(),
			// or Vector throws.
			item.setParent(this);
			items.insertElementAt(item, index);
			item.getDataListeners().append(this);
	
			item.getViewListeners().append(this.getTableModelAdapter());
			this.getTableModelAdapter().fireChangeEvent(new EventObject(item));
			this.fireChangeEvent(new EventObject(item)); 
		}
	
		/**
		 * Delete the element at the position index from the list
		 * @param index Position of the element which should be deleted
		 */
		public void removeElementAt(int index) {
			BaseRequirementDep toRemove = elementAt(index);
			// update(false) is called while the element is still in the list.
			toRemove.update(false);
			
			items.removeElementAt(index);
	
			// After detaching, later changes to the removed element no longer reach this list or
			// its table.
			toRemove.getDataListeners().remove(this);
	
			toRemove.getViewListeners().remove(this.getTableModelAdapter());
			this.getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
			this.fireChangeEvent(new EventObject(toRemove)); 
	
		}
	
		/**
		 * Delete the data object toRemove from the list
		 * @param toRemove BaseRequirementDep data object which the function should remove 
		 */
		public void remove(BaseRequirementDep toRemove) {
			// An item not in the list is ignored.
			int i = this.indexOf(toRemove);
			if (i < 0) return;
			toRemove.update(false);
			
			items.removeElementAt(i);
			toRemove.getDataListeners().remove(this);
	
			toRemove.getViewListeners().remove(this.getTableModelAdapter());
			this.getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
			this.fireChangeEvent(new EventObject(toRemove)); 
		}
	
		/**
		 * Differs from the remove() function insofar as the parameter passed here is generic, but it is only handled if it is a BaseRequirementDep data object
		 * @param toRemove Data object of the generic type which should be checked to determine whether it is a BaseRequirementDep object
		 */
		public void gremove(Object toRemove) {
			// Null and objects of any other type are ignored without notice.
			if (toRemove instanceof BaseRequirementDep)
				this.remove((BaseRequirementDep) toRemove);
		}
	
		/**
		 * Delete all the items in the list
		 */
		public void clear() {
			// Removes from the front one at a time, so each element gets update(false) and its own
			// removal events.
			while (this.size() > 0) {
				this.removeElementAt(0);
			}
		}
	
		@Override
		public int size() {
			return items.size();
		}
	
		public boolean isEmpty() {
			return items.isEmpty();
		}
	
		/**
		 * @param item BaseRequirementDep data object which the function should search in the list
		 * @return True if the data object is found in the list otherwise false
		 */
		public boolean contains(BaseRequirementDep item) {
			int size = items.size();
			for (int i = 0; i < size(); i++) {
				// item must not be null. Matching uses equals, not identity.
				if (item.equals((BaseRequirementDep) items.elementAt(i))) {
					return true;
				}
			}
			return false;
		}
	
		/**
		 * @param item BaseRequirementDep data object which the function should search in the list
		 * @return Index of the element in the list if it is found otherwise -1
		 */
		public int indexOf(BaseRequirementDep item) {
			return items.indexOf(item);
		}
	
		/**
		 * This method returns a String representation of this object.
		 * @return Returns the String representation of this object.
		 */
		 
		public String toString() {
			// Gives "1 Element" for one item and "0 Elemente" or "3 Elemente" otherwise.
			String ret = (this.size()==1) ? " Element" : " Elemente";
	
			return this.size()+ret;
		}
	
		public Object getParentIDT() {
			return this.getParent();
		}
		
		/**
		 * Load data from the xml node. If the node was created with IDT.toXML(), all data 
		 * will be restored. 
		 * @param e XML-node containing the data
		 */
		public void loadFromXML(Element e) {

			// Adds to the current content without clearing it. Only element children are read, so
			// whitespace text nodes are skipped. Tag names match case-insensitively.
			NodeList n = e.getChildNodes();
			BaseRequirementDep joe;
			for (int i = 0; i < n.getLength(); i++) {
				Node node = n.item(i);
				if (node instanceof Element) {
					String nodename = node.getNodeName();
					Element childel = (Element) node;
					if (nodename.equalsIgnoreCase("BaseRequirementDep")) {
						joe = new BaseRequirementDep();
						// The element is appended before it loads, so it has its parent during
						// loading.
						this.append(joe);
						joe.loadFromXML(childel);
					} else {
						// Unknown child elements are reported on standard output and skipped.
						System.out.println(
								"Falsch aufgerufen! Hierher sollte nur BaseRequirementDep kommen. Und was krieg ich? "
										+ nodename
										+ "!");
					}
				}
			}
		}
	
		/**
		 * Load data from the xml node. A new object is imported and appended for each BaseRequirementDep child;
		 * other children are ignored.
		 * @param e XML-node containing the data
		 */
		public void importFromXML(Element e) {

			// Unlike loadFromXML, each child is fully imported before it is appended, and unknown
			// children are skipped silently.
			NodeList n = e.getChildNodes();
			for (int i = 0; i < n.getLength(); i++) {
				Node node = n.item(i);
				if (node instanceof Element) {
					String nodename = node.getNodeName();
					Element childel = (Element) node;
					if (nodename.equalsIgnoreCase("BaseRequirementDep")) {
					
						BaseRequirementDep newElem = new BaseRequirementDep();
						newElem.importFromXML(childel);
						this.append(newElem);
					}
				}
			}
		}
	
		/**
		 * Export the object in  the xml format. The format of the xml is defined by the implementation. It is suitable, however, to call this method recursively
		 * for all child elements.
		 * @return xml stream for the export
		 */
		public String toXML() {
			return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"
				+ toXML("", "BaseRequirementDepList");
		}

	
		/**
		 * Export the object in  the xml format. The format of the xml is defined by the implementation. It is suitable, however, to call this method recursively
		 * for all child elements. From this section starts a tree which begins at the node which is to be exported.
		 * @param tab The spaces which help to show a hierarchy
		 * @param aufrufer The name of the element to be exported
		 * @return XML stream for the export
		 */
	
		public String toXML(String tab, String aufrufer) {
			// Each level adds two spaces to tab. An empty list still yields an open and close tag
			// pair.
			String xml = tab + "<" + aufrufer + ">\n";
	
			for(int x = 0; x < this.size(); x++) {
				xml += this.elementAt(x).toXML(tab+"  ",  "BaseRequirementDep") + "";
			}
	
			return xml + tab + "</" + aufrufer + ">\n";
		}
	
		public void toXMLStandard(int tabs, String elementName, Writer w) throws IOException {
			// An empty list writes nothing at all, unlike toXML(String, String). tabs counts
			// two-space steps, so tabs = 2 gives four spaces.
			if (size() > 0) {
				for (int i = 0; i < tabs; i++) {
					w.write("  ");
				}
				w.write("<" + elementName + ">\n");
	
				for (int i = 0; i < size(); i++) {
					elementAt(i).toXML(tabs + 1, "BaseRequirementDep", w);
				}
	
				for (int i = 0; i < tabs; i++) {
					w.write("  ");
				}
				w.write("</" + elementName + ">\n");
			}
		}
		public void toXML(int tabs, String elementName, Writer w) throws IOException {
			this.toXMLStandard (tabs, elementName, w);
		}
	
	
		/**
		 * Administrative method for the emu tree for creating an output string. This is used for example to create the output tree
		 * @param tab String with spaces at the beginning to create e.g. a visual tree
		 * @return String representation of the object in the emu format, which then e.g. can be displayed in a tree
		 */
	
	
		public String toString(String tab) {
			StringBuffer str = new StringBuffer();
			str.append(tab);
			str.append("BaseRequirementDepList (\n");
	
			BaseRequirementDep tmp;
			items.size();
			for (int i = 0; i < this.size(); i++) {
				tmp = (BaseRequirementDep) this.items.elementAt(i);
				// Children are indented by two more spaces than this list.
				str.append(tmp.toString("  " + tab));
				str.append("\n");
	
			}
	
	
			str.append(tab);
			str.append(") [BaseRequirementDepList]");
			return str.toString();
		}
	
	
		public ReferenceManager getParent() {
			return this.parent;
		}

		public void setParent(ReferenceManager parent) {
			this.parent = parent;
		}

		public void accept(Visitor v) {
			v.visit(this);
		}

		@Override
		public void childrenAccept(Visitor v) {
			for (int i=0;i<this.size();i++) {
				// Visits direct children only, skipping null entries, and does not descend
				// further.
				if (this.elementAt(i) != null)
					this.elementAt(i).accept(v);
			}
		}
		
		public void traverseTopDown(Visitor v) {
			// Pre-order: this list is visited before its subtrees.
			this.accept(v);
			for (int i=0;i<this.size();i++) {
				if (this.elementAt(i) != null)
					this.elementAt(i).traverseTopDown(v);
			}
		}
		
		public void traverseBottomUp(Visitor v) {
			for (int i=0;i<this.size();i++) {
				if (this.elementAt(i) != null)
					this.elementAt(i).traverseBottomUp(v);
			}
			// Post-order: this list is visited after all its subtrees.
			this.accept(v);
		}

		@Override
		public void computeChangeEvent(EventObject e) {}
		
		
		
		
		/**************************************************************************
		 * INSTANCE
		 **************************************************************************/

		/**
		 * Constructor of the data data list object. The initialization of the list is done here, too.
		 */
		public BaseRequirementDepList() {
			super();
			// items must exist before init() runs.
			items = new Vector<BaseRequirementDep>();
			init();
		}
	
		/**
		 * Constructor of the data data list object. The initialization of the list is done here, too. As a parameter there is an item which will be appended into the list.
		 * @param anItem BaseRequirementDep data object which will be added to the list
		 */
		public BaseRequirementDepList(BaseRequirementDep anItem) {
			this();
			// A null anItem leaves the list empty, because append ignores null.
			this.append(anItem);
		}
	
		/**
		 * Test method which tests if all elements in the list are def 
		 * @return True if all elements in the list are def (as defined by the class BaseRequirementDep) otherwise false
		 */
		public boolean isDef() {
			// An empty list counts as def.
			for (int i=0;i<this.size();i++) {
				if (!this.elementAt(i).isDef())
					return false;
			}
			return true;
		}

		/**
		 * Shared by all lists and created on first use. It serves only to read column metadata, so
		 * columns are known even for an empty list.
		 */
		private static BaseRequirementDep dummyForDescription;
				
		private BaseRequirementDep getDummyForDescription() {
			if(dummyForDescription==null)
				dummyForDescription = new BaseRequirementDep();
			return dummyForDescription;
		}
		
		public InteractionData getNewElement() {
			BaseRequirementDep data = new BaseRequirementDep();
			this.append(data);
			return data;
		}
		
		
		/**
		 * Returns the TableDescription for this list, to allow the creation of a TableModel.
		 * The columns are taken from the tupel meta data of a BaseRequirementDep.
		 * @return The lazily created TableDescription of this list
		 */

		private TableDescription tableDescription;	
		
		public TableDescription getTableDescription() {
			if(tableDescription==null) {
				// Column count, class and name come from the shared dummy and never from the rows.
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
						// Rows past the end give null. For example, with size 3, row 3 returns
						// null.
						if(row > size()-1)
							return null;
						return elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
					}
				};
			}
			return tableDescription;
		}
		
		public String getMyGlobalSelector(InteractionData d) {
			// Builds a dotted path from the root. Without a parent it is just the element's
			// selector, so parent path "a" and element "x" give "a.x".
			return (getParent() != null ? getParent().getMyGlobalSelector(this)+"." : "") + getMySelector(d);
		}

		public String getMySelector(InteractionData d) {
			for ( int i = 0; i < size(); i++) {
				// Matches by identity. An element not in this list yields "".
				if (elementAt(i) == d)
					return elementAt(i).toString();
			}
			return "";
		}
		
		public void update(boolean active) {
			for ( int i = 0; i < size(); i++) {
				elementAt(i).update(active);
			}
		}

		/******************************************************
		 * Instance methods to customize new actions -BEGIN-
		 ******************************************************/
		
		

		public void initActions() {
			// Returns early when actions exist. This method adds no actions itself.
			if (getActions().size() > 0) {
				return; //actions have already been initialized;
			}
		}
		
		/******************************************************
		 * Instance methods to customize new actions 
		 * -END-
		 ******************************************************/
		
	}
