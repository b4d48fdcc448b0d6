/*
 * Data tuple of two IOString fields, Name and Value, with copying, XML input and output, visitor
 * hooks and selector paths. The constructor creates both fields, makes this object their parent
 * and records them in the tuple metadata in the order Name then Value. The enclosing list's table
 * uses that order for its columns. The owning ReferenceManager, such as ConstantStateVariableList,
 * sets parent, and setName and setValue rewire the fields' data listener lists.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.datamodel.IOString;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.util.EventObject;

import javax.swing.JPanel;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ConstantStateVariable extends TupelInteractionData implements ReferenceManager{

	private ReferenceManager parent;
	private IOString Name;
	private IOString Value;

	public void computeChangeEvent(EventObject e){
	}

	public boolean isDef(){
		if(!Name.isDef()) return false;
		if(!Value.isDef()) return false;
		return true;
	}

	/**
	 * The copy gets only the two values, and its parent stays null until it is appended somewhere.
	 */
	public ConstantStateVariable getCopy(){
		ConstantStateVariable item = new ConstantStateVariable();
		item.getName().setValue(this.getName().getValue());
		item.getValue().setValue(this.getValue().getValue());
		return item;
	}

	/**
	 * The existing field objects are kept, and only their contents change through
	 * IOString.setCopy.
	 */
	public void setCopy(ConstantStateVariable item){
		this.Name.setCopy(item.getName());
		this.Value.setCopy(item.getValue());
	}

	public JPanel getForm(){
		return new ConstantStateVariablePanel(this);
	}

	public Object getParentIDT(){
		return getParent();
	}

	/**
	 * True when the user is this very object, otherwise when either field reports the user.
	 */
	public boolean hasUser(User user){
		if(user==this)return true;
		return Name.hasUser(user)|| Value.hasUser(user);
	}

	public ReferenceManager getParent(){
		return parent;
	}

	/**
	 * Attributes are read first, then child elements, so a Value child element is imported after a
	 * Value attribute. Hyphens become underscores and any prefix up to the first colon is dropped
	 * before a case-insensitive match. For example, x:VALUE becomes VALUE and fills Value. Other
	 * names are ignored.
	 */
	public void importFromXML(Element e){

		String attrName;
		int colonIndex;
		Node node;
		NamedNodeMap map;
		map=e.getAttributes();
		for(int i=0;i<map.getLength();i++){
			node=map.item(i);
			attrName=node.getNodeName().replaceAll("-","_");
			colonIndex=attrName.indexOf(":");
			if(colonIndex>-1){
				attrName=attrName.substring(colonIndex+1,attrName.length());
			}
			if(attrName.equalsIgnoreCase("Name")){
				Name.setValue(node.getNodeValue());
			}
			else
			if(attrName.equalsIgnoreCase("Value")){
				Value.setValue(node.getNodeValue());
			}
		}

		Element childElement;
		String childName;
		NodeList children=e.getChildNodes();
		for(int i=0;i<children.getLength();i++){
			Node child=children.item(i);
			if(child instanceof Element){
				childName=child.getNodeName().replaceAll("-","_");
				colonIndex=childName.indexOf(":");
				if(colonIndex>-1){
					childName=childName.substring(colonIndex+1,childName.length());
				}
				childElement=(Element)child;
				if(childName.equalsIgnoreCase("Name")){
					Name.importFromXML(childElement);
				}
				else
				if(childName.equalsIgnoreCase("Value")){
					Value.importFromXML(childElement);
				}
			}
		}
	}

	/**
	 * Only child elements are read here, and their names are compared in lower case as they stand,
	 * without prefix or hyphen handling, so x:name is ignored.
	 */
	public void loadFromXML(Element e){

		NodeList children=e.getChildNodes();
		String childName;
		for(int i=0;i<children.getLength();i++){
			Node child=children.item(i);
			if(child instanceof Element){
				childName=child.getNodeName();
				Element childElement=(Element)child;
				if(childName.toLowerCase().equals("name")){
					Name.loadFromXML(childElement);
				}
				else
				if(childName.toLowerCase().equals("value")){
					Value.loadFromXML(childElement);
				}
			}
		}
	}

	public void setParent(ReferenceManager parent){
		this.parent=parent;
	}

	public IOString getName(){
		return Name;
	}

	/**
	 * The old field stops notifying this object, and the change event on the new field fires
	 * before this object joins its listeners.
	 */
	public void setName(IOString Name){
		this.Name.getDataListeners().remove(this);
		this.Name=Name;
		Name.fireChangeEvent(new EventObject(this));
		Name.getDataListeners().append(this);
	}

	public IOString getValue(){
		return Value;
	}

	public void setValue(IOString Value){
		this.Value.getDataListeners().remove(this);
		this.Value=Value;
		Value.fireChangeEvent(new EventObject(this));
		Value.getDataListeners().append(this);
	}

	public ConstantStateVariable(){
		setTupelMetaDataInfo(new TupelMetaDataInfo());
		Name=new IOString();
		Name.setParentIDT(this);
			getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Name",Name));
		Value=new IOString();
		Value.setParentIDT(this);
			getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Value",Value));
		init();
		this.fireChangeEvent(new EventObject(this));
	}

	public void accept(Visitor v){
		v.visit(this);
	}

	/**
	 * Indents two spaces per level t and writes both fields one level deeper.
	 */
	public void toXMLStandard(int t,String elem, java.io.Writer w)throws java.io.IOException{
		for(int q=0;q<t;q++)w.write("  ");
		w.write("<"+elem+">\n");
		Name.toXML(t+1,"Name",w);
		Value.toXML(t+1,"Value",w);
		for(int q=0;q<t;q++)w.write("  ");
		w.write("</"+elem+">\n");
	}

	public void toXML(int t,String elem, java.io.Writer w)throws java.io.IOException{
		toXMLStandard(t,elem,w);
	}

	/**
	 * Visits stop at this tuple, because the traversal methods only call accept, so Name and Value
	 * never reach the visitor.
	 */
	public void childrenAccept(Visitor v){
	}

	public void traverseTopDown(Visitor v){
		accept(v);
	}

	public void traverseBottomUp(Visitor v){
		accept(v);
	}

	/**
	 * Uses the Name text, falling back to Value when that is null or empty.
	 */
	public String toString(){
		String value = Name.toString();
		if(value==null||value.length()==0){
			value=Value.toString();
		}
		return value;
	}

	public String toString(String tab){ return toString();}

	/**
	 * Builds a dotted path from the parents' selectors. For example, with Name speed in a list
	 * that has no parent, the list yields speed, so Value gets speed.Value.
	 */
	public String getMyGlobalSelector(InteractionData d){
		return (getParent()!=null?getParent().getMyGlobalSelector(this)+".":"")+getMySelector(d);
	}

	public String getMySelector(InteractionData d){
		if(Name == d) return "Name";
		if(Value == d) return "Value";
		return "";
	}

	public void update(boolean activ){
		Name.update(activ);
		Value.update(activ);
	}

	public void initActions(){
		if(getActions().size() > 0) return;
	}
}
