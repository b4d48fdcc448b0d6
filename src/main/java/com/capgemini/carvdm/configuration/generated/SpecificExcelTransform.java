/*
 * Wraps one set of Excel transformation properties as a tuple with a single field, and moves it
 * between XML, a Swing form and copies of the object. The constructor registers the field under
 * the name "ExcelTransformationStandard" in the tuple meta data, then runs init and fires a change
 * event so the GUI side learns of the new state. Name lookups, reference candidate queries and
 * global selectors go up through the parent given by setParent. Serialising, copying, user checks
 * and updates go down into the one nested field. Visitors see only this object, since it has no
 * child tuples to descend into.
 */
package com.capgemini.carvdm.configuration.generated;

import com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationProperties;

import jaldano.User;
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

public class SpecificExcelTransform extends TupelInteractionData implements ReferenceManager{

/**
 * Owner in the tree; it stays null until setParent is called, and the candidate lookups below
 * depend on it.
 */
private ReferenceManager parent;

	private ExcelTransformationProperties ExcelTransformationStandard;
	

	public void computeChangeEvent(EventObject e ){}
//	intrinsische Bedingungen

public boolean isDef(){
// The tuple counts as defined exactly when its nested properties are defined.
if(!ExcelTransformationStandard.isDef()) return false;
return true;
}

	public SpecificExcelTransform(){
		setTupelMetaDataInfo(new TupelMetaDataInfo());


	ExcelTransformationStandard=new ExcelTransformationProperties();
	ExcelTransformationStandard.setParentIDT(this);
	getTupelMetaDataInfo().append(
	new TupelMetaData("com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationProperties","ExcelTransformationStandard",ExcelTransformationStandard));

	init(); 
	//übertragung der Änderung auf die Gui-Komponenten 
	fireChangeEvent(new EventObject(this));

	}

	/**
	 * The copy takes a copy of the nested properties and installs it through the setter, so the
	 * new item drops its own freshly built properties in favour of the copied ones. The parent is
	 * not carried over.
	 */
	public SpecificExcelTransform getCopy(){
		SpecificExcelTransform item=new SpecificExcelTransform();
	ExcelTransformationProperties ExcelTransformationStandard=this.ExcelTransformationStandard.getCopy();
	item.setExcelTransformationStandard(ExcelTransformationStandard);
		return item;
	}

	public void setCopy(SpecificExcelTransform item){
	ExcelTransformationStandard.setCopy(item.getExcelTransformationStandard());
	}

	public JPanel getForm(){
	return new SpecificExcelTransformPanel(this);
	}

	public Object getParentIDT(){
		return getParent();
	}

	public boolean hasUser(User user){
		if (user==this) return true;
		if (ExcelTransformationStandard.hasUser(user)) return true;

		return false;
	}

	public ReferenceManager getParent(){
		return parent;
	}
	/**
	 * Attributes are handled before child elements, so a matching child element is applied after a
	 * matching attribute. Names are normalised by turning hyphens into underscores and dropping
	 * everything up to the first colon, then compared ignoring case; for example
	 * "x:exceltransformationstandard" matches.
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
		if(attrName.equalsIgnoreCase("ExcelTransformationStandard")){ExcelTransformationStandard.setValue(node.getNodeValue()); }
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
				if(childName.equalsIgnoreCase("ExcelTransformationStandard")){ExcelTransformationStandard.importFromXML(childElement);}
			}
		}
		
	}

	/**
	 * Only child elements are read here, and names are lowercased but not otherwise normalised. So
	 * "ExcelTransformationStandard" matches, while a prefixed name such as
	 * "x:ExcelTransformationStandard" or an attribute does not.
	 */
	public void loadFromXML(Element e){
		NodeList children=e.getChildNodes();
		for(int i=0;i<children.getLength();i++){
			Node child=children.item(i);
			if(child instanceof Element){
				String childName=child.getNodeName();
				Element childElement=(Element)child;
				if(childName.toLowerCase().equals("exceltransformationstandard")){ExcelTransformationStandard.loadFromXML(childElement);}
			}
		}
		
	}

	public void setParent(ReferenceManager parent){
		this.parent=parent;
	}

	/**
	 * Both candidate lookups are answered by the parent, so setParent must have been called first.
	 */
	public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates(){
		return getParent().getRefSimpleCategoryCandidates();
	}

	public RefBaseAttributeCandidates getRefBaseAttributeCandidates(){
		return getParent().getRefBaseAttributeCandidates();
	}


	public ExcelTransformationProperties getExcelTransformationStandard(){
	return ExcelTransformationStandard;
	}

	public void setExcelTransformationStandard(ExcelTransformationProperties ExcelTransformationStandard){
	// This object is detached from the old properties before the swap. A change is then fired on
	// the new properties, and only afterwards is this object subscribed to them.
	this.ExcelTransformationStandard.getDataListeners().remove(this);
	this.ExcelTransformationStandard=ExcelTransformationStandard;ExcelTransformationStandard.fireChangeEvent(new EventObject(this)); 
	ExcelTransformationStandard.getDataListeners().append(this);
	}


	public void accept(Visitor visitor){
		visitor.visit(this);
	}

	/**
	 * Indentation is two spaces per level; the nested properties are written one level deeper than
	 * the enclosing tags.
	 */
	public void toXMLStandard(int tabs,String elementName,Writer writer) throws IOException{
		for(int i=0;i<tabs;i++){writer.write("  ");}
		writer.write("<"+elementName+">\n");
	ExcelTransformationStandard.toXML(tabs+1,"ExcelTransformationStandard",writer);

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
		value+=ExcelTransformationStandard.toString();
		return value;
	}

	public String toString(String tab){
	return toString();
	}

	/**
	 * If the parent yields "Root" for this object and the nested properties are passed in, the
	 * result is "Root.ExcelTransformationStandard". Without a parent only the local part is
	 * returned, and any other argument gives an empty local part.
	 */
	public String getMyGlobalSelector(InteractionData d){
		return (getParent()!=null?getParent().getMyGlobalSelector(this)+".":"")+getMySelector(d);
	}

	public String getMySelector(InteractionData d){
		if (ExcelTransformationStandard==d) return "ExcelTransformationStandard";

		return "";
	}

	public void update(boolean activ){
		ExcelTransformationStandard.update(activ);
	}

	public void initActions(){
		// Returns early when actions already exist; otherwise nothing is added.
		if (getActions().size()>0) return;

	}

}
