/*
 * A tuple record with one string field, Category, and four boolean fields: Business, Component,
 * Data and Technology. Each field gets this record as parent and is registered in the tuple
 * metadata under its field name. XML import, load and export, copying, definedness, user lookup
 * and selector naming all delegate to the five fields in that fixed order. When a change is
 * computed, the record may rerun the interconnection search, depending on a repository preference.
 * The parent ReferenceManager set through setParent prefixes the global selector.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.search.CaRVInterConnectionSearchManager;

import jaldano.User;
import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IOString;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.util.EventObject;

public class AdjacenceItem  extends TupelInteractionData
implements ReferenceManager {

	/**
	 * Null until setParent is called; getCopy does not carry it over.
	 */
	private ReferenceManager parent;

	private IOString Category;
	private IOBoolean Business;
	private IOBoolean Component;
	private IOBoolean Data;
	private IOBoolean Technology;

	public AdjacenceItem() {
		super();

		// The metadata info must exist before the appends below; each entry records the type name,
		// label and field instance.
		setTupelMetaDataInfo(new TupelMetaDataInfo());
		Category = new IOString();
		Category.setParentIDT(this);
		getTupelMetaDataInfo().append(
			new TupelMetaData("jaldano.datamodel.IOString",
				"Category",Category));

		Business = new IOBoolean();
		Business.setParentIDT(this);
		getTupelMetaDataInfo().append(
			new TupelMetaData("jaldano.datamodel.IOBoolean",
				"Business",Business));

		Component = new IOBoolean();
		Component.setParentIDT(this);
		getTupelMetaDataInfo().append(
			new TupelMetaData("jaldano.datamodel.IOBoolean",
				"Component",Component));

		Data = new IOBoolean();
		Data.setParentIDT(this);
		getTupelMetaDataInfo().append(
			new TupelMetaData("jaldano.datamodel.IOBoolean",
				"Data",Data));

		Technology = new IOBoolean();
		Technology.setParentIDT(this);
		getTupelMetaDataInfo().append(
			new TupelMetaData("jaldano.datamodel.IOBoolean",
				"Technology",Technology));

		// init and the first change event run only after all five fields exist.
		init();
		fireChangeEvent(new EventObject(this));
	}

	/**
	 * Reruns the search only when the adjacency-matrix immediate-redraw preference is true. The
	 * call chain expects the repository manager, base repository and preferences to be present.
	 */
	public void computeChangeEvent(EventObject e) {
	       if (CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getAdjacenceMatrix().getImmediateRedraw().getValue()) {
	        	CaRVInterConnectionSearchManager.getInstance().doSearchInternally();
	        }
	}
	
	/**
	 * Stops at the first undefined field; true only when all five are defined.
	 */
	public boolean isDef() {
		if (!Category.isDef()) return false;
		if (!Business.isDef()) return false;
		if (!Component.isDef()) return false;
		if (!Data.isDef()) return false;
		if (!Technology.isDef()) return false;
		return true;
	}

	/**
	 * Builds a fresh item through the constructor and copies the field values; the copy's parent
	 * stays null.
	 */
	public AdjacenceItem getCopy() {
		AdjacenceItem n = new AdjacenceItem();
		n.getCategory().setValue(getCategory().getValue());
		n.getBusiness().setValue(getBusiness().getValue());
		n.getComponent().setValue(getComponent().getValue());
		n.getData().setValue(getData().getValue());
		n.getTechnology().setValue(getTechnology().getValue());
		return n;
	}

	/**
	 * Overwrites field contents through each field's setCopy, keeping this item's own field
	 * objects and parent.
	 */
	public void setCopy(AdjacenceItem n) {
		Category.setCopy(n.getCategory());
		Business.setCopy(n.getBusiness());
		Component.setCopy(n.getComponent());
		Data.setCopy(n.getData());
		Technology.setCopy(n.getTechnology());
	}

	public javax.swing.JPanel getForm() {
		return new AdjacenceItemPanel(this);
	}

	public Object getParentIDT() {
		return getParent();
	}

	/**
	 * Field order decides which lookup runs first, but the result is true as soon as any field
	 * reports the user.
	 */
	public boolean hasUser(User user) {
		if (user == this) return true;
		boolean result = false;

		result = Category.hasUser(user); if (result) return true;

		result = Business.hasUser(user); if (result) return true;

		result = Component.hasUser(user); if (result) return true;

		result = Data.hasUser(user); if (result) return true;

		result = Technology.hasUser(user); if (result) return true;

		return false;
	}

	public ReferenceManager getParent() {
		return parent;
	}

	/**
	 * Attributes are applied first and child elements afterwards, so a child element wins over an
	 * attribute for the same field. Names match case-insensitively, and unknown names are ignored.
	 */
	public void importFromXML(org.w3c.dom.Element e) {
		org.w3c.dom.NamedNodeMap m = e.getAttributes();
		org.w3c.dom.Node node;
		for (int i=0;i<m.getLength();i++) {
			node = m.item(i);
			// Dashes become underscores and any prefix up to the first colon is dropped, so
			// "x:CATEGORY" becomes "CATEGORY" and matches Category.
			String tag_name = node.getNodeName().replaceAll("-","_");
			int p = tag_name.indexOf(":");
			if (p > -1) {
				tag_name = 
					tag_name.substring(p+1,tag_name.length());
			}
			if (tag_name.equalsIgnoreCase("Category")) {
				Category.setValue(node.getNodeValue());
			}
			else 
			if (tag_name.equalsIgnoreCase("Business")) {
				Business.setValue(node.getNodeValue());
			}
			else 
			if (tag_name.equalsIgnoreCase("Component")) {
				Component.setValue(node.getNodeValue());
			}
			else 
			if (tag_name.equalsIgnoreCase("Data")) {
				Data.setValue(node.getNodeValue());
			}
			else 
			if (tag_name.equalsIgnoreCase("Technology")) {
				Technology.setValue(node.getNodeValue());
			}
		}

		org.w3c.dom.Node child;
		org.w3c.dom.NodeList list = e.getChildNodes();
		for (int i=0;i<list.getLength();i++) {
			child = list.item(i);
			if (child instanceof org.w3c.dom.Element) {
				String tag_name = child.getNodeName().replaceAll("-","_");
				int p = tag_name.indexOf(":");
				if (p > -1) {
					tag_name = 
						tag_name.substring(p+1,tag_name.length());
				}
				org.w3c.dom.Element sub_e = (org.w3c.dom.Element)child;
				if (tag_name.equalsIgnoreCase("Category")) {
					Category.importFromXML(sub_e);
				}
				else 
				if (tag_name.equalsIgnoreCase("Business")) {
					Business.importFromXML(sub_e);
				}
				else 
				if (tag_name.equalsIgnoreCase("Component")) {
					Component.importFromXML(sub_e);
				}
				else 
				if (tag_name.equalsIgnoreCase("Data")) {
					Data.importFromXML(sub_e);
				}
				else 
				if (tag_name.equalsIgnoreCase("Technology")) {
					Technology.importFromXML(sub_e);
				}
			}
		}
	}

	/**
	 * Unlike importFromXML, this ignores attributes and neither strips prefixes nor replaces
	 * dashes. "CATEGORY" matches, but "x:category" does not.
	 */
	public void loadFromXML(org.w3c.dom.Element e) {
		org.w3c.dom.Node child;
		org.w3c.dom.NodeList list = e.getChildNodes();
		for (int i=0;i<list.getLength();i++) {
			child = list.item(i);
			if (child instanceof org.w3c.dom.Element) {
				String tag_name = ((org.w3c.dom.Element)child).getNodeName();
				org.w3c.dom.Element sub_e = (org.w3c.dom.Element)child;
				if (tag_name.toLowerCase().equals("category")) {
					Category.loadFromXML(sub_e);
				}
				else if (tag_name.toLowerCase().equals("business")) {
					Business.loadFromXML(sub_e);
				}
				else if (tag_name.toLowerCase().equals("component")) {
					Component.loadFromXML(sub_e);
				}
				else if (tag_name.toLowerCase().equals("data")) {
					Data.loadFromXML(sub_e);
				}
				else if (tag_name.toLowerCase().equals("technology")) {
					Technology.loadFromXML(sub_e);
				}
			}
		}
	}

	public void setParent(ReferenceManager parent) {
		this.parent = parent;
	}

	public IOString getCategory() {
		return Category;
	}

	/**
	 * Removes this item from the old field's listeners and fires the new field's event before
	 * listening to it, so this item is not notified of that first event. The new field's parent is
	 * not set here.
	 */
	public void setCategory(IOString data) {
		Category.getDataListeners().remove(this); 
		Category = data;
		Category.fireChangeEvent(new EventObject(this));
		Category.getDataListeners().append(this);
	}

	public IOBoolean getBusiness() {
		return Business;
	}

	public void setBusiness(IOBoolean data) {
		Business.getDataListeners().remove(this); 
		Business = data;
		Business.fireChangeEvent(new EventObject(this));
		Business.getDataListeners().append(this);
	}

	public IOBoolean getComponent() {
		return Component;
	}

	public void setComponent(IOBoolean data) {
		Component.getDataListeners().remove(this); 
		Component = data;
		Component.fireChangeEvent(new EventObject(this));
		Component.getDataListeners().append(this);
	}

	public IOBoolean getData() {
		return Data;
	}

	public void setData(IOBoolean data) {
		Data.getDataListeners().remove(this); 
		Data = data;
		Data.fireChangeEvent(new EventObject(this));
		Data.getDataListeners().append(this);
	}

	public IOBoolean getTechnology() {
		return Technology;
	}

	public void setTechnology(IOBoolean data) {
		Technology.getDataListeners().remove(this); 
		Technology = data;
		Technology.fireChangeEvent(new EventObject(this));
		Technology.getDataListeners().append(this);
	}

	public void accept(Visitor v) { 
		v.visit(this);
	}

	/**
	 * Writes two spaces per tab level: with tab 1 and tag "Item", the lines are "  <Item>" and "
	 * </Item>", and each field receives tab 2.
	 */
	public void toXMLStandard(int tab, String tag, java.io.Writer out) throws java.io.IOException {
		for (int i=0;i<tab;i++) out.write("\u0020\u0020");
		out.write("<"+tag+">\n");
		Category.toXML(tab+1,"Category",out);
		Business.toXML(tab+1,"Business",out);
		Component.toXML(tab+1,"Component",out);
		Data.toXML(tab+1,"Data",out);
		Technology.toXML(tab+1,"Technology",out);
		for (int i=0;i<tab;i++) out.write("\u0020\u0020");
		out.write("</"+tag+">\n");
	}

	public void toXML(int tab, String tag, java.io.Writer out) throws java.io.IOException {
		toXMLStandard(tab,tag,out);
	}

	/**
	 * Empty, so both traversals visit only this item and not its fields.
	 */
	public void childrenAccept(Visitor v) {
	}

	public void traverseTopDown(Visitor v) {
		accept(v);
	}

	public void traverseBottomUp(Visitor v) {
		accept(v);
	}

	/**
	 * Falls back to Business's text when Category's text is null or empty.
	 */
	public String toString() {
		String value;
		value = Category.toString();
		if (value!=null && value.length()>0)
			return value;
		value = Business.toString();
		return value;
	}

	public String toString(String kind) {
		return toString();
	}

	/**
	 * If the parent yields "Root.Items" for this item and n is the Data field, the result is
	 * "Root.Items.Data". For an unknown n, the local part is empty and the result ends in a dot.
	 */
	public String getMyGlobalSelector(InteractionData n) {
		return (getParent() != null)?getParent().getMyGlobalSelector(this)+"."+getMySelector(n):getMySelector(n);
	}

	public String getMySelector(InteractionData n) {
		if (Category == n) {
			return "Category";
		}
		if (Business == n) {
			return "Business";
		}
		if (Component == n) {
			return "Component";
		}
		if (Data == n) {
			return "Data";
		}
		if (Technology == n) {
			return "Technology";
		}
		return "";
	}

	/**
	 * Passes the same condition to all five fields.
	 */
	public void update(boolean condition) {
		Category.update(condition);
		Business.update(condition);
		Component.update(condition);
		Data.update(condition);
		Technology.update(condition);
	}

	public void initActions() {
		if (getActions().size()>0) return;
	}
}
