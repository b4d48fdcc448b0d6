/*
 * Holds one record made of thirteen string fields, Model and twelve numbered TLAConstant slots,
 * each an IOString owned by this entry. The constructor creates every field, links it back to this
 * entry and records it in the tuple metadata in declaration order. Other methods then run across
 * the fields in that same order. Field values can be copied, checked for definedness, read from
 * XML attributes or child elements, and written back out as nested XML. A parent ReferenceManager,
 * set from outside, lets getMyGlobalSelector build a dotted path from the top of the tree down to
 * a single field.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.datamodel.IOString;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.io.IOException;
import java.io.Writer;
import java.util.EventObject;

import javax.swing.JPanel;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Serves both as the tuple holding the fields and as the ReferenceManager its fields report to.
 * getMySelector is how a field object is turned back into its name.
 */
public class TLAConstantEntry extends TupelInteractionData implements ReferenceManager {


	/**
	 * Null until setParent is called. getMyGlobalSelector treats null as the root of the selector
	 * path and getParentIDT returns it unchanged.
	 */
	private ReferenceManager parent;

	/**
	 * Besides being a field, Model supplies the text for toString, which falls back to
	 * TLAConstant01 when Model's text is empty.
	 */
	private IOString Model;
	private IOString TLAConstant01;
	private IOString TLAConstant02;
	private IOString TLAConstant03;
	private IOString TLAConstant04;
	private IOString TLAConstant05;
	private IOString TLAConstant06;
	private IOString TLAConstant07;
	private IOString TLAConstant08;
	private IOString TLAConstant09;
	private IOString TLAConstant10;
	private IOString TLAConstant11;
	private IOString TLAConstant12;

	/**
	 * After construction the metadata info holds thirteen entries, Model first and TLAConstant12
	 * last, each paired with the live IOString object it names.
	 */
	public TLAConstantEntry() {
		setTupelMetaDataInfo(new TupelMetaDataInfo());
		Model = new IOString();
		Model.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Model", Model));
		TLAConstant01 = new IOString();
		TLAConstant01.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "TLAConstant01", TLAConstant01));
		TLAConstant02 = new IOString();
		TLAConstant02.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "TLAConstant02", TLAConstant02));
		TLAConstant03 = new IOString();
		TLAConstant03.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "TLAConstant03", TLAConstant03));
		TLAConstant04 = new IOString();
		TLAConstant04.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "TLAConstant04", TLAConstant04));
		TLAConstant05 = new IOString();
		TLAConstant05.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "TLAConstant05", TLAConstant05));
		TLAConstant06 = new IOString();
		TLAConstant06.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "TLAConstant06", TLAConstant06));
		TLAConstant07 = new IOString();
		TLAConstant07.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "TLAConstant07", TLAConstant07));
		TLAConstant08 = new IOString();
		TLAConstant08.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "TLAConstant08", TLAConstant08));
		TLAConstant09 = new IOString();
		TLAConstant09.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "TLAConstant09", TLAConstant09));
		TLAConstant10 = new IOString();
		TLAConstant10.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "TLAConstant10", TLAConstant10));
		TLAConstant11 = new IOString();
		TLAConstant11.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "TLAConstant11", TLAConstant11));
		TLAConstant12 = new IOString();
		TLAConstant12.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "TLAConstant12", TLAConstant12));

		// init() and the first change event run only after all thirteen fields exist, so code
		// reached from them finds no null field.
		init();
		fireChangeEvent(new EventObject(this));

	
	}

	/**
	 * Does nothing with the event it receives.
	 */
	public void computeChangeEvent(EventObject e) {
	}

	/**
	 * True only when every one of the thirteen fields reports itself defined. It returns at the
	 * first undefined field, so with Model undefined no other field is checked.
	 */
	public boolean isDef() {
		if(!Model.isDef()) return false;
		if(!TLAConstant01.isDef()) return false;
		if(!TLAConstant02.isDef()) return false;
		if(!TLAConstant03.isDef()) return false;
		if(!TLAConstant04.isDef()) return false;
		if(!TLAConstant05.isDef()) return false;
		if(!TLAConstant06.isDef()) return false;
		if(!TLAConstant07.isDef()) return false;
		if(!TLAConstant08.isDef()) return false;
		if(!TLAConstant09.isDef()) return false;
		if(!TLAConstant10.isDef()) return false;
		if(!TLAConstant11.isDef()) return false;
		if(!TLAConstant12.isDef()) return false;
		return true;
	}


	/**
	 * Goes through the constructor, so the copy gets its own thirteen IOString objects and
	 * metadata and fires its own change event. Only the values are carried over. The parent is not
	 * copied and stays null on the new entry.
	 */
	public TLAConstantEntry getCopy() {
		TLAConstantEntry item = new TLAConstantEntry();
		item.getModel().setValue(getModel().getValue());
		item.getTLAConstant01().setValue(getTLAConstant01().getValue());
		item.getTLAConstant02().setValue(getTLAConstant02().getValue());
		item.getTLAConstant03().setValue(getTLAConstant03().getValue());
		item.getTLAConstant04().setValue(getTLAConstant04().getValue());
		item.getTLAConstant05().setValue(getTLAConstant05().getValue());
		item.getTLAConstant06().setValue(getTLAConstant06().getValue());
		item.getTLAConstant07().setValue(getTLAConstant07().getValue());
		item.getTLAConstant08().setValue(getTLAConstant08().getValue());
		item.getTLAConstant09().setValue(getTLAConstant09().getValue());
		item.getTLAConstant10().setValue(getTLAConstant10().getValue());
		item.getTLAConstant11().setValue(getTLAConstant11().getValue());
		item.getTLAConstant12().setValue(getTLAConstant12().getValue());

		return item;
	}

	/**
	 * Copies into the IOString objects this entry already holds, so any holder of those objects,
	 * such as a form, stays attached. The setX methods do the opposite and swap the objects out.
	 * The parent is left unchanged.
	 */
	public void setCopy(TLAConstantEntry item) {
		Model.setCopy(item.getModel());
		TLAConstant01.setCopy(item.getTLAConstant01());
		TLAConstant02.setCopy(item.getTLAConstant02());
		TLAConstant03.setCopy(item.getTLAConstant03());
		TLAConstant04.setCopy(item.getTLAConstant04());
		TLAConstant05.setCopy(item.getTLAConstant05());
		TLAConstant06.setCopy(item.getTLAConstant06());
		TLAConstant07.setCopy(item.getTLAConstant07());
		TLAConstant08.setCopy(item.getTLAConstant08());
		TLAConstant09.setCopy(item.getTLAConstant09());
		TLAConstant10.setCopy(item.getTLAConstant10());
		TLAConstant11.setCopy(item.getTLAConstant11());
		TLAConstant12.setCopy(item.getTLAConstant12());

	}

	/**
	 * Builds a new panel bound to this entry on every call, so two calls give two separate panels
	 * over the same fields.
	 */
	public JPanel getForm() {
		return new TLAConstantEntryPanel(this);
	}

	/**
	 * Returns the ReferenceManager parent, so it is null until setParent has been called.
	 */
	public Object getParentIDT() {
		return getParent();
	}

	/**
	 * True when user is this entry itself. Otherwise each field is asked in declaration order and
	 * the || chain stops at the first field that answers true.
	 */
	public boolean hasUser(User user) {
		if (user == this)
			return true;
		return Model.hasUser(user) || TLAConstant01.hasUser(user) || TLAConstant02.hasUser(user) || TLAConstant03.hasUser(user) || TLAConstant04.hasUser(user) || TLAConstant05.hasUser(user) || TLAConstant06.hasUser(user) || TLAConstant07.hasUser(user) || TLAConstant08.hasUser(user) || TLAConstant09.hasUser(user) || TLAConstant10.hasUser(user) || TLAConstant11.hasUser(user) || TLAConstant12.hasUser(user);
	}

	public ReferenceManager getParent() {
		return parent;
	}
	
	/**
	 * Works in two passes: attributes first, then child elements. A field named both ways is
	 * therefore set from the attribute and then imported again from the child element. Each name
	 * has hyphens turned into underscores and everything up to and including its first colon
	 * dropped, and is then matched ignoring case. For example, "ns:tlaconstant03" becomes
	 * "tlaconstant03" and reaches TLAConstant03. Names that match no field are skipped without
	 * error.
	 */
	public void importFromXML(Element e) {
		NamedNodeMap map = e.getAttributes();
		for (int i = 0; i < map.getLength(); i++) {
			Node node = map.item(i);
			String attrName = node.getNodeName().replaceAll("-", "_");
			int colonIndex = attrName.indexOf(":");
			if (colonIndex > -1) {
				//Namespace found
				attrName = attrName.substring(colonIndex + 1, attrName.length());
			}
			if (attrName.equalsIgnoreCase("Model")) {
				this.Model.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("TLAConstant01")) {
				this.TLAConstant01.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("TLAConstant02")) {
				this.TLAConstant02.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("TLAConstant03")) {
				this.TLAConstant03.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("TLAConstant04")) {
				this.TLAConstant04.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("TLAConstant05")) {
				this.TLAConstant05.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("TLAConstant06")) {
				this.TLAConstant06.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("TLAConstant07")) {
				this.TLAConstant07.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("TLAConstant08")) {
				this.TLAConstant08.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("TLAConstant09")) {
				this.TLAConstant09.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("TLAConstant10")) {
				this.TLAConstant10.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("TLAConstant11")) {
				this.TLAConstant11.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("TLAConstant12")) {
				this.TLAConstant12.setValue(node.getNodeValue());
			}
		}
		// Text, comment and other non-element children are passed over by the instanceof test.
		// Matching child elements are handed on in document order, so repeated ones each reach the
		// same field.
		NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName().replaceAll("-", "_");
				int colonIndex = childName.indexOf(":");
				if (colonIndex > -1) {
					//Namespace found
					childName = childName.substring(colonIndex + 1, childName.length());
				}
				Element childElement = (Element) child;
				if (childName.equalsIgnoreCase("Model")) {
					this.Model.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("TLAConstant01")) {
					this.TLAConstant01.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("TLAConstant02")) {
					this.TLAConstant02.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("TLAConstant03")) {
					this.TLAConstant03.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("TLAConstant04")) {
					this.TLAConstant04.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("TLAConstant05")) {
					this.TLAConstant05.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("TLAConstant06")) {
					this.TLAConstant06.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("TLAConstant07")) {
					this.TLAConstant07.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("TLAConstant08")) {
					this.TLAConstant08.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("TLAConstant09")) {
					this.TLAConstant09.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("TLAConstant10")) {
					this.TLAConstant10.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("TLAConstant11")) {
					this.TLAConstant11.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("TLAConstant12")) {
					this.TLAConstant12.importFromXML(childElement);
				}
			}
		}
	}
	/**
	 * Unlike importFromXML, this method reads no attributes and does not strip prefixes or replace
	 * hyphens. The name is only lowercased and compared with a lowercase literal, so "x:Model" is
	 * ignored here although importFromXML would accept it.
	 */
	public void loadFromXML(Element e) {
		NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName();
				Element childElement = (Element) child;
				if (childName.toLowerCase().equals("model")) {
					this.Model.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("tlaconstant01")) {
					this.TLAConstant01.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("tlaconstant02")) {
					this.TLAConstant02.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("tlaconstant03")) {
					this.TLAConstant03.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("tlaconstant04")) {
					this.TLAConstant04.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("tlaconstant05")) {
					this.TLAConstant05.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("tlaconstant06")) {
					this.TLAConstant06.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("tlaconstant07")) {
					this.TLAConstant07.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("tlaconstant08")) {
					this.TLAConstant08.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("tlaconstant09")) {
					this.TLAConstant09.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("tlaconstant10")) {
					this.TLAConstant10.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("tlaconstant11")) {
					this.TLAConstant11.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("tlaconstant12")) {
					this.TLAConstant12.loadFromXML(childElement);
				}
			}
		}
	}

	/**
	 * Only stores the reference. Nothing is attached to or detached from the previous parent.
	 */
	public void setParent(ReferenceManager parent) {
		this.parent = parent;
	}
	public IOString getModel() {
		return Model;
	}


	


	/**
	 * Takes this entry off the old object's listener list, switches the field to val_ref, fires a
	 * change event from val_ref with this entry as source, and only then adds this entry as a
	 * listener. The metadata entry made in the constructor and val_ref's parent link are left as
	 * they were. A null val_ref throws at the fire call after the field has already been set to
	 * null.
	 */
	public void setModel(IOString val_ref) {
		Model.getDataListeners().remove(this);
		Model = val_ref;
		Model.fireChangeEvent(new EventObject(this));
		Model.getDataListeners().append(this);
	}


	public IOString getTLAConstant01() {
		return TLAConstant01;
	}


	


	/**
	 * Follows the same remove, swap, fire, append order as setModel, as does every numbered setter
	 * down to setTLAConstant12.
	 */
	public void setTLAConstant01(IOString val_ref) {
		TLAConstant01.getDataListeners().remove(this);
		TLAConstant01 = val_ref;
		TLAConstant01.fireChangeEvent(new EventObject(this));
		TLAConstant01.getDataListeners().append(this);
	}


	public IOString getTLAConstant02() {
		return TLAConstant02;
	}


	


	public void setTLAConstant02(IOString val_ref) {
		TLAConstant02.getDataListeners().remove(this);
		TLAConstant02 = val_ref;
		TLAConstant02.fireChangeEvent(new EventObject(this));
		TLAConstant02.getDataListeners().append(this);
	}


	public IOString getTLAConstant03() {
		return TLAConstant03;
	}


	


	public void setTLAConstant03(IOString val_ref) {
		TLAConstant03.getDataListeners().remove(this);
		TLAConstant03 = val_ref;
		TLAConstant03.fireChangeEvent(new EventObject(this));
		TLAConstant03.getDataListeners().append(this);
	}


	public IOString getTLAConstant04() {
		return TLAConstant04;
	}


	


	public void setTLAConstant04(IOString val_ref) {
		TLAConstant04.getDataListeners().remove(this);
		TLAConstant04 = val_ref;
		TLAConstant04.fireChangeEvent(new EventObject(this));
		TLAConstant04.getDataListeners().append(this);
	}


	public IOString getTLAConstant05() {
		return TLAConstant05;
	}


	


	public void setTLAConstant05(IOString val_ref) {
		TLAConstant05.getDataListeners().remove(this);
		TLAConstant05 = val_ref;
		TLAConstant05.fireChangeEvent(new EventObject(this));
		TLAConstant05.getDataListeners().append(this);
	}


	public IOString getTLAConstant06() {
		return TLAConstant06;
	}


	


	public void setTLAConstant06(IOString val_ref) {
		TLAConstant06.getDataListeners().remove(this);
		TLAConstant06 = val_ref;
		TLAConstant06.fireChangeEvent(new EventObject(this));
		TLAConstant06.getDataListeners().append(this);
	}


	public IOString getTLAConstant07() {
		return TLAConstant07;
	}


	


	public void setTLAConstant07(IOString val_ref) {
		TLAConstant07.getDataListeners().remove(this);
		TLAConstant07 = val_ref;
		TLAConstant07.fireChangeEvent(new EventObject(this));
		TLAConstant07.getDataListeners().append(this);
	}


	public IOString getTLAConstant08() {
		return TLAConstant08;
	}


	


	public void setTLAConstant08(IOString val_ref) {
		TLAConstant08.getDataListeners().remove(this);
		TLAConstant08 = val_ref;
		TLAConstant08.fireChangeEvent(new EventObject(this));
		TLAConstant08.getDataListeners().append(this);
	}


	public IOString getTLAConstant09() {
		return TLAConstant09;
	}


	


	public void setTLAConstant09(IOString val_ref) {
		TLAConstant09.getDataListeners().remove(this);
		TLAConstant09 = val_ref;
		TLAConstant09.fireChangeEvent(new EventObject(this));
		TLAConstant09.getDataListeners().append(this);
	}


	public IOString getTLAConstant10() {
		return TLAConstant10;
	}


	


	public void setTLAConstant10(IOString val_ref) {
		TLAConstant10.getDataListeners().remove(this);
		TLAConstant10 = val_ref;
		TLAConstant10.fireChangeEvent(new EventObject(this));
		TLAConstant10.getDataListeners().append(this);
	}


	public IOString getTLAConstant11() {
		return TLAConstant11;
	}


	


	public void setTLAConstant11(IOString val_ref) {
		TLAConstant11.getDataListeners().remove(this);
		TLAConstant11 = val_ref;
		TLAConstant11.fireChangeEvent(new EventObject(this));
		TLAConstant11.getDataListeners().append(this);
	}


	public IOString getTLAConstant12() {
		return TLAConstant12;
	}


	


	public void setTLAConstant12(IOString val_ref) {
		TLAConstant12.getDataListeners().remove(this);
		TLAConstant12 = val_ref;
		TLAConstant12.fireChangeEvent(new EventObject(this));
		TLAConstant12.getDataListeners().append(this);
	}










	/**
	 * Visits only this entry. The fields are not passed to the visitor here or in childrenAccept.
	 */
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	/**
	 * Indents by two spaces per tab level. The opening tag goes on its own line, the fields follow
	 * one level deeper under fixed names in declaration order, and the closing tag ends at the
	 * starting indent. With tabs=1 and elementName "Entry", the output starts "  <Entry>", each
	 * field is written at level 2, and it ends "  </Entry>". elementName is written exactly as
	 * given. The child names written here are the ones both readers look for.
	 */
	public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
		for (int i = 0; i < tabs; i++) {
			writer.write("  ");
		}
		writer.write("<" + elementName + ">" + "\n");
		
		Model.toXML(tabs + 1, "Model", writer);
		TLAConstant01.toXML(tabs + 1, "TLAConstant01", writer);
		TLAConstant02.toXML(tabs + 1, "TLAConstant02", writer);
		TLAConstant03.toXML(tabs + 1, "TLAConstant03", writer);
		TLAConstant04.toXML(tabs + 1, "TLAConstant04", writer);
		TLAConstant05.toXML(tabs + 1, "TLAConstant05", writer);
		TLAConstant06.toXML(tabs + 1, "TLAConstant06", writer);
		TLAConstant07.toXML(tabs + 1, "TLAConstant07", writer);
		TLAConstant08.toXML(tabs + 1, "TLAConstant08", writer);
		TLAConstant09.toXML(tabs + 1, "TLAConstant09", writer);
		TLAConstant10.toXML(tabs + 1, "TLAConstant10", writer);
		TLAConstant11.toXML(tabs + 1, "TLAConstant11", writer);
		TLAConstant12.toXML(tabs + 1, "TLAConstant12", writer);
		for (int i = 0; i < tabs; i++) {
			writer.write("  ");
		}
		writer.write("</" + elementName + ">" + "\n");
	}
	

	/**
	 * Uses the standard layout unchanged.
	 */
	public void toXML(int tabs, String elementName, Writer writer) throws IOException {


		toXMLStandard(tabs, elementName, writer);
	}

	/**
	 * Does nothing, so visitors never reach the thirteen fields through this entry.
	 */
	public void childrenAccept(Visitor visitor) {

	}

	/**
	 * Only this entry is visited, so top-down and bottom-up traversal both come down to one accept
	 * call.
	 */
	public void traverseTopDown(Visitor visitor) {
		this.accept(visitor);
	}

	public void traverseBottomUp(Visitor visitor) {
		this.accept(visitor);
	}

	/**
	 * Model's text is used unless it is null or empty. In that case TLAConstant01's text is
	 * returned as it is, even if it is empty too.
	 */
	public String toString() {
		String value = "";
		value = Model.toString();
		if (value == null || value.length() == 0) {
			value = TLAConstant01.toString();
		}
		return value;
	}
	
	/**
	 * The tab argument is ignored.
	 */
	public String toString(String tab) {
		return this.toString();
	}
	
	/**
	 * Builds the path recursively: the parent's selector for this entry, a dot, then the field's
	 * own name. If the parent returns "Cfg.Entry" and d is TLAConstant05, the result is
	 * "Cfg.Entry.TLAConstant05". With no parent it is just "TLAConstant05". If d is not one of the
	 * fields, the result ends in a bare dot.
	 */
	public String getMyGlobalSelector(InteractionData d) {
		return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + this.getMySelector(d);
	}
	
	/**
	 * Compares by identity, not equals, so only the exact objects now held in the fields match.
	 * After a setX call the new object matches and the old one gets "".
	 */
	public String getMySelector(InteractionData d) {
		if (Model == d)
			return "Model";
		if (TLAConstant01 == d)
			return "TLAConstant01";
		if (TLAConstant02 == d)
			return "TLAConstant02";
		if (TLAConstant03 == d)
			return "TLAConstant03";
		if (TLAConstant04 == d)
			return "TLAConstant04";
		if (TLAConstant05 == d)
			return "TLAConstant05";
		if (TLAConstant06 == d)
			return "TLAConstant06";
		if (TLAConstant07 == d)
			return "TLAConstant07";
		if (TLAConstant08 == d)
			return "TLAConstant08";
		if (TLAConstant09 == d)
			return "TLAConstant09";
		if (TLAConstant10 == d)
			return "TLAConstant10";
		if (TLAConstant11 == d)
			return "TLAConstant11";
		if (TLAConstant12 == d)
			return "TLAConstant12";
		return "";
	}

	/**
	 * Passes the flag to each field in declaration order. This entry itself does nothing more.
	 */
	public void update(boolean activ) {
		Model.update(activ);
		TLAConstant01.update(activ);
		TLAConstant02.update(activ);
		TLAConstant03.update(activ);
		TLAConstant04.update(activ);
		TLAConstant05.update(activ);
		TLAConstant06.update(activ);
		TLAConstant07.update(activ);
		TLAConstant08.update(activ);
		TLAConstant09.update(activ);
		TLAConstant10.update(activ);
		TLAConstant11.update(activ);
		TLAConstant12.update(activ);

	}

	/**
	 * Returns at once if any actions already exist. Otherwise it falls through without adding any.
	 */
	public void initActions() {
		if (getActions().size() > 0) {
			return;
		}


	}
}
