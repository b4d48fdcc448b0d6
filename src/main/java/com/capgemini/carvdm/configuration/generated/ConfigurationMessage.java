/*
 * Holds one configuration message as three value fields: a message type string, the message text
 * and a to-do text. The constructor registers each field as a metadata entry under its selector
 * name and makes this object the field's parent. XML reading, XML writing, copying, definedness
 * checks and selector naming all go through those three fields in the same order.
 * Reference-candidate lookups are passed on to the parent, which must be set first, usually by a
 * list's append.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.User;
import jaldano.datamodel.IOString;
import jaldano.datamodel.IOText;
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

public class ConfigurationMessage extends TupelInteractionData 
	implements ReferenceManager {
		
	/**
	 * Set through setParent; getRefSimpleCategoryCandidates and getRefBaseAttributeCandidates
	 * dereference it without a check, so calling them while it is null throws
	 * NullPointerException.
	 */
	private ReferenceManager parent;
	private IOString MessageType;
	private IOText Message;
	private IOText ToDo;
	public ConfigurationMessage() {
		super();
		this.setTupelMetaDataInfo(new TupelMetaDataInfo());
		MessageType  = new IOString();
		MessageType.setParentIDT(this);
		
		this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","MessageType",MessageType));
		Message  = new IOText();
		Message.setParentIDT(this);
		
		this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOText","Message",Message));
		ToDo  = new IOText();
		ToDo.setParentIDT(this);
		
		this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOText","ToDo",ToDo));
		
		// Runs only after all three fields exist and are registered, so init and the first change
		// event already see the complete record.
		this.init();
		this.fireChangeEvent(new EventObject(this));
	}
	
	@Override 
	public void computeChangeEvent(EventObject e) {
	  // Change events received here are ignored on purpose, so changes in the fields do not
	  // trigger further work in this object.
	  return;
	}
	
	/**
	 * The message counts as defined only when all three fields are defined; the checks stop at the
	 * first undefined field.
	 */
	public boolean isDef() {
		if (!MessageType.isDef()) return false;
		if (!Message.isDef()) return false;
		if (!ToDo.isDef()) return false;
	 return true;
	}
	
	/**
	 * Builds a fresh instance and copies only the field values through setValue; the copy has no
	 * parent until something such as a list's append sets one.
	 */
	public ConfigurationMessage getCopy() {
		 ConfigurationMessage item = new ConfigurationMessage();
		item.getMessageType().setValue(this.getMessageType().getValue());
		item.getMessage().setValue(this.getMessage().getValue());
		item.getToDo().setValue(this.getToDo().getValue());
		 return item;
	}
	
	public void setCopy(ConfigurationMessage item) {
		MessageType.setCopy(item.getMessageType());
		Message.setCopy(item.getMessage());
		ToDo.setCopy(item.getToDo());
	}
	
	
	public JPanel getForm() {
		return new ConfigurationMessagePanel(this);
	 }
	
	public  Object getParentIDT() { return  getParent();}
	
	/**
	 * Matches when the user is this very object, by identity; otherwise it asks each field in turn
	 * and stops at the first match.
	 */
	public boolean hasUser(User user) {
	 if (user == this) return true;
	 return MessageType.hasUser( user)
	 		|| Message.hasUser(user)
	 		|| ToDo.hasUser(user);
	}
	
	public ReferenceManager getParent() { return parent; }
	
	/**
	 * Attributes are applied first, then child elements, so for the same field a child element is
	 * applied after the attribute. Each name has hyphens turned into underscores and everything up
	 * to the first colon removed, then it is compared case-insensitively. For example
	 * "cfg:Message" becomes "Message". Names that match no field are skipped.
	 */
	public void importFromXML(Element e) {
		NamedNodeMap map = e.getAttributes();
		for (int i=0; i<map.getLength(); i++) {
			Node node = map.item(i);
			String attrName = node.getNodeName().replaceAll("-", "_");
			int colonIndex = attrName.indexOf(":"); // Fuer Probleme beim Import von
			if (colonIndex > -1) {
				attrName = attrName.substring(colonIndex+1, attrName.length());
			}
			if (attrName.equalsIgnoreCase("MessageType")) {
				MessageType.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("Message")) {
				Message.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("ToDo")) {
				ToDo.setValue(node.getNodeValue());
			}
		}
		NodeList children = e.getChildNodes();
		for (int i=0; i<children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName().replaceAll("-", "_");
				int colonIndex = childName.indexOf(":"); // Fuer Probleme beim Import von
				if (colonIndex > -1) {
					childName = childName.substring(colonIndex+1, childName.length());
				}
				Element childElement = (Element)child;
				if (childName.equalsIgnoreCase("MessageType")) {
					MessageType.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("Message")) {
					Message.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("ToDo")) {
					ToDo.importFromXML(childElement);
				}
			}
		}
	}
	
	/**
	 * Unlike importFromXML, this reads only child elements, ignores attributes and compares the
	 * lowercased element name as it is, with no handling of prefixes or hyphens.
	 */
	public void loadFromXML(Element e) {
		NodeList children = e.getChildNodes();
		for (int i=0; i<children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName();
				Element childElement = (Element)child;
				if (childName.toLowerCase().equals("messagetype")) {
					MessageType.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("message")) {
					Message.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("todo")) {
					ToDo.loadFromXML(childElement);
				}
			}
		}
	}
	
	public void setParent(ReferenceManager parent) {
		this.parent = parent;
	}
	
	public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() { 
		return this.getParent().getRefSimpleCategoryCandidates(); 
	}
	
	public RefBaseAttributeCandidates getRefBaseAttributeCandidates() { 
		return this.getParent().getRefBaseAttributeCandidates(); 
	}
	
	public IOString getMessageType() {
		return MessageType;
	}
	
	/**
	 * The listener swap follows a fixed order: this object stops listening to the old field, the
	 * new field fires one event, and this object is registered only after that, so it does not
	 * receive that first event. setMessage and setToDo follow the same pattern.
	 */
	public void setMessageType(IOString MessageType) {
		this.MessageType.getDataListeners().remove(this);
		this.MessageType = MessageType;
		this.MessageType.fireChangeEvent(new EventObject(this));
		this.MessageType.getDataListeners().append(this);
	}
	
	public IOText getMessage() {
		return Message;
	}
	
	public void setMessage(IOText Message) {
		this.Message.getDataListeners().remove(this);
		this.Message = Message;
		this.Message.fireChangeEvent(new EventObject(this));
		this.Message.getDataListeners().append(this);
	}
	
	public IOText getToDo() {
		return ToDo;
	}
	
	public void setToDo(IOText ToDo) {
		this.ToDo.getDataListeners().remove(this);
		this.ToDo = ToDo;
		this.ToDo.fireChangeEvent(new EventObject(this));
		this.ToDo.getDataListeners().append(this);
	}
	
	public void accept (Visitor visitor) {
	  visitor.visit(this);
	}
	
	/**
	 * Each tab level is two spaces, and the fields are written one level deeper. With tabs = 1 the
	 * wrapper tags get two spaces of indentation and each field element is written at level 2.
	 */
	public void toXMLStandard(int tabs, String elementName, Writer writer) 
	throws IOException {
		for (int i=0; i<tabs; i++) {
		  writer.write("  ");
		}
		writer.write("<" + elementName + ">\n");
		MessageType.toXML(tabs+1, "MessageType", writer);
		Message.toXML(tabs+1, "Message", writer);
		ToDo.toXML(tabs+1, "ToDo", writer);
		for (int i =0; i<tabs; i++) {
			writer.write("  ");
		}
		writer.write ("</"+elementName+">\n");
	}
	
	public void toXML(int tabs, String elementName, Writer writer) 
	throws IOException {
		this.toXMLStandard(tabs, elementName, writer);
	}
	
	/**
	 * The fields are not visited, so both traversals below reach only this object.
	 */
	public void childrenAccept(Visitor visitor) {}
	
	public void traverseTopDown (Visitor visitor) {
		this.accept(visitor);
	}
	
	public void traverseBottomUp (Visitor visitor) {
	  this.accept(visitor);
	}
	
	/**
	 * Falls back to the Message text when the type text is null or empty. ConfigurationMessageList
	 * uses this string as the item's selector.
	 */
	public String toString() {
		String value = MessageType.toString();
		if (value == null || value.length() == 0) {
			value = Message.toString();
		}
		return value;
	 }
	
	public String toString(String tab) {
		return this.toString();
	}
	
	public String getMyGlobalSelector(InteractionData d) {
		return (this.getParent()!=null ? this.getParent().getMyGlobalSelector(this)+"." : "") + this.getMySelector(d);
	}
	
	public String getMySelector(InteractionData d) {
		if (MessageType==d) {
		   return "MessageType";
		}
		if (Message==d) {
		   return "Message";
		}
		if (ToDo==d) {
		   return "ToDo";
		}
		return "";
	 }
	
	public void update(boolean activ) {
		this.MessageType.update(activ);
		this.Message.update(activ);
		this.ToDo.update(activ);
	}
	
	/**
	 * Returns early when actions already exist; otherwise it adds none.
	 */
	public void initActions() {
		if ( this.getActions().size()> 0 ) return;
		
	 }
	
		
	
	 }
