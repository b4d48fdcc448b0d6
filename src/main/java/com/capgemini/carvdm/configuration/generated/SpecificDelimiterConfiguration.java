/*
 * Holds one delimiter string as a tuple with a single IOString field, and moves that value between
 * XML, a Swing form and copies of the object. The constructor registers the field under the name
 * "Delimiter" in the tuple meta data, then runs init and fires a change event so the GUI side is
 * told of the new state. Name lookups, reference candidate queries and global selectors go up
 * through the parent given by setParent. Serialising, copying, user checks and updates go down
 * into the one field. Visitors see only this object, since it has no child tuples to descend into.
 */
package com.capgemini.carvdm.configuration.generated;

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

public class SpecificDelimiterConfiguration extends TupelInteractionData implements ReferenceManager{

/**
 * Owner in the tree; it stays null until setParent is called. The candidate lookups below depend
 * on it, and getMyGlobalSelector checks it for null.
 */
private ReferenceManager parent;

	private IOString Delimiter;
	

	public void computeChangeEvent(EventObject e ){}
//	intrinsische Bedingungen

public boolean isDef(){
// The tuple counts as defined exactly when its delimiter is defined; there is no other condition.
if(!Delimiter.isDef()) return false;
return true;
}

	public SpecificDelimiterConfiguration(){
		setTupelMetaDataInfo(new TupelMetaDataInfo());


	Delimiter=new IOString();
	Delimiter.setParentIDT(this);
	getTupelMetaDataInfo().append(
	new TupelMetaData("jaldano.datamodel.IOString","Delimiter",Delimiter));

	init(); 
	//übertragung der Änderung auf die Gui-Komponenten 
	fireChangeEvent(new EventObject(this));

	}

	public SpecificDelimiterConfiguration getCopy(){
		// The new instance builds its own IOString and only the value is carried over, so the
		// parent of this object does not come along.
		SpecificDelimiterConfiguration item=new SpecificDelimiterConfiguration();
		item.getDelimiter().setValue(getDelimiter().getValue());
		return item;
	}

	public void setCopy(SpecificDelimiterConfiguration item){
	Delimiter.setCopy(item.getDelimiter());
	}

	public JPanel getForm(){
	return new SpecificDelimiterConfigurationPanel(this);
	}

	public Object getParentIDT(){
		return getParent();
	}

	public boolean hasUser(User user){
		if (user==this) return true;
		if (Delimiter.hasUser(user)) return true;

		return false;
	}

	public ReferenceManager getParent(){
		return parent;
	}
	/**
	 * Attributes are handled first and child elements second, so a Delimiter child element is
	 * applied after a Delimiter attribute. Names are normalised by turning hyphens into
	 * underscores and dropping everything up to the first colon, then compared ignoring case; for
	 * example "cfg:delimiter" becomes "delimiter" and matches.
	 */
	public void importFromXML(Element e){
		NamedNodeMap map = e.getAttributes();
		for(int i=0;i<map.getLength();i++){
			Node node=map.item(i);
			String attrName=node.getNodeName().replaceAll("-","_");
		int colonIndex=attrName.indexOf(":");
		if(colonIndex>-1){
			attrName=attrName.substring(colonIndex+1,attrName.length());
		}
		if(attrName.equalsIgnoreCase("Delimiter")){Delimiter.setValue(node.getNodeValue()); }
		}
		NodeList children=e.getChildNodes();
		for(int i=0;i<children.getLength();i++){
			Node child=children.item(i);
			if(child instanceof Element){
				String childName=child.getNodeName().replaceAll("-","_");
				int colonIndex=childName.indexOf(":");
				if(colonIndex>-1){
				childName=childName.substring(colonIndex+1,childName.length());
				}
				Element childElement=(Element)child;
				if(childName.equalsIgnoreCase("Delimiter")){Delimiter.importFromXML(childElement);}
			}
		}
		
	}

	/**
	 * Unlike importFromXML, only child elements are read, and names are lowercased but not
	 * otherwise normalised. So "delimiter" or "DELIMITER" match here, while "cfg:Delimiter" or a
	 * Delimiter attribute do not.
	 */
	public void loadFromXML(Element e){
		NodeList children=e.getChildNodes();
		for(int i=0;i<children.getLength();i++){
			Node child=children.item(i);
			if(child instanceof Element){
				String childName=child.getNodeName();
				Element childElement=(Element)child;
				if(childName.toLowerCase().equals("delimiter")){Delimiter.loadFromXML(childElement);}
			}
		}
		
	}

	public void setParent(ReferenceManager parent){
		this.parent=parent;
	}

	/**
	 * Both candidate lookups are answered by the parent, so setParent must have been called before
	 * either is used.
	 */
	public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates(){
		return getParent().getRefSimpleCategoryCandidates();
	}

	public RefBaseAttributeCandidates getRefBaseAttributeCandidates(){
		return getParent().getRefBaseAttributeCandidates();
	}


	public IOString getDelimiter(){
	return Delimiter;
	}

	public void setDelimiter(IOString Delimiter){
	// This object is detached from the old field's listeners before the swap. A change is then
	// fired on the new field, and only after that is this object subscribed to it.
	this.Delimiter.getDataListeners().remove(this);
	this.Delimiter=Delimiter;Delimiter.fireChangeEvent(new EventObject(this)); 
	Delimiter.getDataListeners().append(this);
	}


	public void accept(Visitor visitor){
		visitor.visit(this);
	}

	public void toXMLStandard(int tabs,String elementName,Writer writer) throws IOException{
		// Indentation is two spaces per level; with tabs 1 the tags get two spaces and the
		// delimiter is written one level deeper, at four.
		for(int i=0;i<tabs;i++){writer.write("  ");}
		writer.write("<"+elementName+">\n");
	Delimiter.toXML(tabs+1,"Delimiter",writer);

		for(int i=0;i<tabs;i++){writer.write("  ");}
		writer.write("</"+elementName+">\n");
	}

	public void toXML(int tabs,String elementName,Writer writer) throws IOException{
		toXMLStandard(tabs,elementName,writer);
	}

	
	public void childrenAccept(Visitor visitor){
	}

	/**
	 * Both traversal orders visit only this object, because there are no children to visit.
	 */
	public void traverseTopDown(Visitor visitor){
	accept(visitor);
	}

	public void traverseBottomUp(Visitor visitor){
	accept(visitor);
	}

	public String toString(){
		String value="";
		value+=Delimiter.toString();
		return value;
	}

	public String toString(String tab){
	return toString();
	}

	public String getMyGlobalSelector(InteractionData d){
		// If the parent yields "Root" for this object and the delimiter is passed in, the result
		// is "Root.Delimiter". Without a parent only the local part is returned, and any argument
		// other than the delimiter gives an empty local part.
		return (getParent()!=null?getParent().getMyGlobalSelector(this)+".":"")+getMySelector(d);
	}

	public String getMySelector(InteractionData d){
		if (Delimiter==d) return "Delimiter";

		return "";
	}

	public void update(boolean activ){
		Delimiter.update(activ);
	}

	public void initActions(){
		// Returns early when actions already exist; otherwise nothing is added.
		if (getActions().size()>0) return;

	}

}
