/*
 * Ordered list of ConstantStateVariable items, kept in the inherited items Vector, with copying,
 * XML input and output, visitor traversal, selectors and a table description. append and
 * insertElementAt make the list the element's parent, register the list as its data listener and
 * the table model adapter as its view listener, then fire a change on both. The removal methods
 * undo those registrations, while sappend adds without any of them. Element selectors come from
 * each element's toString, so the list sits between an element and the list's own parent in
 * selector paths.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.TableDescription;
import jaldano.User;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.ListInteractionData;

import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JPanel;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ConstantStateVariableList extends ListInteractionData implements ReferenceManager{

	private ReferenceManager parent;

	/**
	 * Each new element is appended before values are copied in, so it already has this copy as
	 * parent, and its listeners, when it is filled.
	 */
	public ConstantStateVariableList getCopy(){
		ConstantStateVariableList copy=new ConstantStateVariableList();
		for(int i=0; i<size();++i){
			ConstantStateVariable e=new ConstantStateVariable();
			copy.append(e);
			e.setCopy(elementAt(i));
		}
		return copy;
	}

	/**
	 * Brings the size in line with copy by trimming from the end or appending blanks, then copies
	 * element by element. For example, 5 items against a copy of 3 removes indexes 4 and 3, then
	 * overwrites 0 to 2.
	 */
	public void setCopy(ConstantStateVariableList copy){
		while(size() > copy.size()){
			removeElementAt(size()-1);
		}

		for(int i=size(); i < copy.size(); ++i){
			ConstantStateVariable e=new ConstantStateVariable();
			append(e);
		}

		for(int i=0; i < copy.size();++i){
			this.elementAt(i).setCopy(copy.elementAt(i));
		}
		fireChangeEvent(new EventObject(this));
	}

	public void appendDefault(){
		append(new ConstantStateVariable());
	}

	public JPanel getForm(){
		return new ConstantStateVariableListPanel(this);
	}

	public boolean hasUser(User user){
		for(int i=0;i<size();++i){
			if(elementAt(i).hasUser(user)){
				return true;
			}
		}
		return false;
	}

	/**
	 * A null item is ignored and this list is returned unchanged.
	 */
	public ConstantStateVariableList append(ConstantStateVariable anItem){
		if(anItem==null){return this;}
		anItem.setParent(this);
		items.addElement(anItem);
		anItem.getDataListeners().append(this);
		anItem.getViewListeners().append(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
		fireChangeEvent(new EventObject(anItem));
		return this;
	}

	/**
	 * Adds to the Vector only, with no parent, listeners or events, so neither the table adapter
	 * nor the list's listeners hear of the item.
	 */
	public ConstantStateVariableList sappend(ConstantStateVariable anItem){
		if (anItem==null){return this;}
		items.addElement(anItem);
		return this;
	}

	public Enumeration elements(){
		return items.elements();
	}

	public ConstantStateVariable elementAt(int index){
		return (ConstantStateVariable)items.elementAt(index);
	}

	public void insertElementAt(ConstantStateVariable item, int index){
		item.setParent(this);
		items.insertElementAt(item,index);
		item.getDataListeners().append(this);
		item.getViewListeners().append(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(item));
		fireChangeEvent(new EventObject(item));
	}

	/**
	 * The item is told update(false) before it leaves the Vector. An index outside 0 to size()-1
	 * makes Vector.elementAt throw ArrayIndexOutOfBoundsException.
	 */
	public void removeElementAt(int index){
		ConstantStateVariable toRemove=elementAt(index);
		toRemove.update(false);
		items.removeElementAt(index);
		toRemove.getDataListeners().remove(this);
		toRemove.getViewListeners().remove(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent( new EventObject(toRemove));
		fireChangeEvent(new EventObject(toRemove));
	}

	/**
	 * Finds the item with Vector.indexOf, which uses equals; an item not in the list is a no-op.
	 */
	public void remove(ConstantStateVariable toRemove){
		int i=indexOf(toRemove);
		if (i<0) return;
		toRemove.update(false);
		items.removeElementAt(i);
		toRemove.getDataListeners().remove(this);
		toRemove.getViewListeners().remove(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent( new EventObject(toRemove));
		fireChangeEvent(new EventObject(toRemove));
	}

	public void gremove(Object toRemove){
		if(toRemove instanceof ConstantStateVariable){
			remove((ConstantStateVariable)toRemove);
		}
	}

	/**
	 * Always removes index 0, so each removal fires its own events until the list is empty.
	 */
	public void clear(){
		while(size()>0){
			removeElementAt(0);
		}
	}

	public int size(){
		return items.size();
	}

	public boolean isEmpty(){
		return items.isEmpty();
	}

	public boolean contains(ConstantStateVariable item){
		int anz=items.size();
		for(int x=0;x<size();x++){
			if(item.equals(items.elementAt(x)))
				return true;
		}
		return false;
	}

	public int indexOf(ConstantStateVariable item){
		return items.indexOf(item);
	}

	/**
	 * Gives the count with a singular or plural word, for example 1 Element or 0 Elemente.
	 */
	public String toString(){
		String ret = (size()==1)?" Element":" Elemente";
		return size()+ret;
	}

	public Object getParentIDT(){
		return getParent();
	}

	/**
	 * Each child element named ConstantStateVariable, matched case-insensitively and with no
	 * prefix handling, is appended before it is loaded. Other element names are reported on
	 * standard output and skipped.
	 */
	public void loadFromXML(Element e){

		NodeList children=e.getChildNodes();
		String childName;
		for(int i=0;i<children.getLength();i++){
			Node child=children.item(i);
			if(child instanceof Element){
				childName=child.getNodeName();
				Element childElement=(Element)child;
				if(childName.equalsIgnoreCase("ConstantStateVariable")){
					ConstantStateVariable joe=new ConstantStateVariable();
					this.append(joe);
					joe.loadFromXML(childElement);
				}
				else{
					System.out.println("Falsch aufgerufen! Hierher sollte nur ConstantStateVariable kommen. Und was krieg ich? " + childName + "!");
				}
			}
		}
	}

	/**
	 * Here each element is filled before it is appended, so the append events already carry its
	 * values. Other element names are skipped silently.
	 */
	public void importFromXML(Element e){

		NodeList children=e.getChildNodes();
		String childName;
		Element childElement;
		for(int i=0;i<children.getLength();i++){
			Node child=children.item(i);
			if(child instanceof Element){
				childName=child.getNodeName();
				childElement=(Element)child;
				if(childName.equalsIgnoreCase("ConstantStateVariable")){
					ConstantStateVariable newElem=new ConstantStateVariable();
					newElem.importFromXML(childElement);
					append(newElem);
				}
			}
		}
	}

	public String toXML(){
		return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" + toXML("","ConstantStateVariableList");
	}

	public String toXML(String tab,String aufrufer){
		String xml="" + tab+"<"+aufrufer+">\n";
			for(int x=0;x<size();x++){
				xml+=elementAt(x).toXML(tab+"  ","ConstantStateVariable")+"";
			}
			xml+=tab+"</"+aufrufer+">\n";
		return xml;
	}

	/**
	 * An empty list writes nothing, not even an empty element.
	 */
	public void toXMLStandard(int t,String elem, java.io.Writer w)throws java.io.IOException{
		if(size()>0){
			for(int q=0;q<t;q++)w.write("  ");
			w.write("<"+elem+">\n");
			for(int x=0;x<size();x++){
				elementAt(x).toXML(t+1,"ConstantStateVariable",w);
			}
			for(int q=0;q<t;q++)w.write("  ");
			w.write("</"+elem+">\n");
		}
	}

	public void toXML(int t,String elem, java.io.Writer w)throws java.io.IOException{
		toXMLStandard(t,elem,w);
	}

	public String toString(String tab){
		StringBuffer buffer = new StringBuffer();
		buffer.append(tab);
		buffer.append("ConstantStateVariableList (\n");
		int anz=items.size();
		for(int x=0;x<size();x++){
			buffer.append(((ConstantStateVariable)items.elementAt(x)).toString("  "+tab));
			buffer.append("\n");
		}
		buffer.append(tab);
		buffer.append(") [ConstantStateVariableList]");
		return buffer.toString();
	}

	public ReferenceManager getParent(){
		return parent;
	}

	public void setParent(ReferenceManager  parent){
		this.parent=parent;
	}

	public void accept(Visitor v){
		v.visit(this);
	}

	/**
	 * Only direct elements are visited. The top-down walk visits the list before its elements, and
	 * the bottom-up walk visits it after them.
	 */
	public void childrenAccept(Visitor v){
		for(int i=0; i<size();++i){
			if(elementAt(i)!=null){
				elementAt(i).accept(v);
			}
		}
	}

	public void traverseTopDown(Visitor v){
		accept(v);
		for(int i=0; i<size();++i){
			if(elementAt(i)!=null){
				elementAt(i).traverseTopDown(v);
			}
		}
	}

	public void traverseBottomUp(Visitor v){
		for(int i=0; i<size();++i){
			if(elementAt(i)!=null){
				elementAt(i).traverseBottomUp(v);
			}
		}
		accept(v);
	}

	public void computeChangeEvent(EventObject e){
	}

	public ConstantStateVariableList(){
		items=new Vector();
		init();
	}

	public ConstantStateVariableList(ConstantStateVariable anItem){
		this();
		append(anItem);
	}

	/**
	 * An empty list counts as defined.
	 */
	public boolean isDef(){
		for(int i=0;i<size();i++){
			if(!elementAt(i).isDef())return false;
		}
		return true;
	}

	/**
	 * Shared by all lists and created on first use. Its metadata supplies the column count, names
	 * and classes, so the table has its columns even while the list is empty.
	 */
	private static ConstantStateVariable dummyForDescription;

	private ConstantStateVariable getDummyForDescription(){
		if(dummyForDescription==null)
			dummyForDescription=new ConstantStateVariable();
		return dummyForDescription;
	}

	public InteractionData getNewElement(){
		ConstantStateVariable data=new ConstantStateVariable();
		this.append(data);
		return data;
	}

	private TableDescription tableDescription;

	/**
	 * Created once per list. The anonymous class reads the live list, so rows follow later
	 * changes. For example, getValueAt(0,1) returns the second metadata entry of the first
	 * element, the one recorded for its Value field, and any row past the end returns null.
	 */
	public TableDescription getTableDescription(){
		if(tableDescription==null)
			tableDescription=new TableDescription(){
				public int getColumnCount(){
					return getDummyForDescription().getTupelMetaDataInfo().size();
				}

				public Class getColumnClass(int column){
					return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
				}

				public String getColumnName(int column){
					return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
				}

				public Object getValueAt(int row, int column){
					if(row>size()-1){
						return null;
					}
					return elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
				}
			};
		return tableDescription;
	}

	public String getMyGlobalSelector(InteractionData d){
		return (getParent()!=null?getParent().getMyGlobalSelector(this)+".":"")+getMySelector(d);
	}

	/**
	 * Elements are matched by identity and named by their toString, so two elements with the same
	 * Name text share a selector. An object that is not a member gives the empty string.
	 */
	public String getMySelector(InteractionData d){
		for(int i=0; i<size();++i){
			if(elementAt(i)==d) return elementAt(i).toString();
		}
		return "";
	}

	public void update(boolean activ){
		for(int i=0; i<size();++i){
			elementAt(i).update(activ);
		}
	}

	public void initActions(){
		if(getActions().size() > 0) return;
	}
}
