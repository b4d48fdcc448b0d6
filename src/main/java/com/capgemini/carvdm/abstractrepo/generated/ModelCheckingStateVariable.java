/*
 * Holds one named value as a tuple of two fields: Name (an IOString) and Value (an IOText). Both
 * are registered in the tuple metadata under those names, with this object as their parent. It
 * copies itself field by field, reads XML either leniently (importFromXML) or strictly
 * (loadFromXML), and writes nested XML. getMyGlobalSelector builds a dotted path through the
 * parent chain. Visitor traversal visits only this object, because it has no child nodes.
 */
package com.capgemini.carvdm.abstractrepo.generated;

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

public class ModelCheckingStateVariable extends TupelInteractionData implements ReferenceManager{
 
 
  
  /**
   * Null until setParent is called; with no parent, getMyGlobalSelector returns only the local
   * selector.
   */
  private ReferenceManager parent;
  private IOString Name;
  private IOText Value;

	public ModelCheckingStateVariable(){
		// The metadata container must exist before the two fields are appended to it. init and the
		// first change event run only after both fields exist.
		setTupelMetaDataInfo(new TupelMetaDataInfo());


		Name = new IOString();
		Name.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Name", Name));

		Value = new IOText();
		Value.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOText","Value", Value));

		init();
		fireChangeEvent(new EventObject(this));
	}
	
	public void computeChangeEvent(EventObject e){
	}
	public boolean isDef(){
		// The tuple is defined only when both Name and Value are defined.
		if (!Name.isDef()) return false; 
		if (!Value.isDef()) return false; 
		return true; 
	}
	
 	public ModelCheckingStateVariable getCopy(){
		// The copy takes only the values through setValue. Its parent stays null, unlike setCopy,
		// which hands each field to the field's own setCopy.
		ModelCheckingStateVariable item = new ModelCheckingStateVariable();

		item.getName().setValue(getName().getValue());

		item.getValue().setValue(getValue().getValue());
		return item;
	}
	public void setCopy(ModelCheckingStateVariable item){


		this.Name.setCopy(item.getName());

		this.Value.setCopy(item.getValue());
	}
	
	public JPanel getForm(){
		
	
		return new ModelCheckingStateVariablePanel(this);
	}
	
    @Override
    public Object getParentIDT(){
	  return getParent();
    }
      
   @Override
   public boolean hasUser(User user){
	  // Passes when the user is this object itself, otherwise when either field has the user.
	  if (user == this) return true; 
	  return Name.hasUser(user) || Value.hasUser(user) ;
  
   }
   
   public ReferenceManager getParent(){
	  return parent;
  }
  public void importFromXML(Element e){
	  // Attributes are read first, then child elements, so a child element with the same name
	  // overrides the attribute. Names have dashes turned into underscores and any prefix up to
	  // the colon removed, and they match case-insensitively: "x:VALUE" sets Value.
	  NamedNodeMap map = e.getAttributes();
	  
	  
	  
	  for (int i = 0; i < map.getLength(); i++){
		Node node = map.item(i);
		String attrName = node.getNodeName().replaceAll("-","_");
		int colonIndex = attrName.indexOf(":");
 
		if(colonIndex > -1){
		  attrName = attrName.substring(colonIndex + 1,attrName.length());
		}
	
	
		if (attrName.equalsIgnoreCase("Name")) {Name.setValue(node.getNodeValue());}
		else if (attrName.equalsIgnoreCase("Value")) {Value.setValue(node.getNodeValue());}
	  }
	  NodeList children = e.getChildNodes();
  
	  for (int i = 0; i < children.getLength(); i++){
		   Node child = children.item(i);
		   if (child instanceof Element){
			 String childName = child.getNodeName().replaceAll("-","_");
			 int colonIndex = childName.indexOf(":");
		
			 if(colonIndex > -1){
			   childName = childName.substring(colonIndex + 1,childName.length());
			 }
			 Element childElement = (Element) child;
 
 
			 if (childName.equalsIgnoreCase("Name")) {Name.importFromXML(childElement);}
			 else if (childName.equalsIgnoreCase("Value")) {Value.importFromXML(childElement);}
		}
		}
	}
	


  public void loadFromXML(Element e){
	  // Stricter than importFromXML: only child elements count, the name is lower-cased but no
	  // prefix is removed, so "Name" matches but "ns:name" does not.
	  NodeList children = e.getChildNodes();
   
   
   for (int i = 0; i < children.getLength(); i++){
		String childName;
		Element childElement;
		Node child = children.item(i);

		if (child instanceof Element){
		  childName = child.getNodeName();
          childElement = (Element) child;
		
		  if (childName.toLowerCase().equals("name")) {Name.loadFromXML(childElement);}
		  else if (childName.toLowerCase().equals("value")) {Value.loadFromXML(childElement);}
		}
	}
  }
  public void setParent(ReferenceManager parent){
	  this.parent = parent;
  }
  
	
 	public IOString getName(){
		return Name;
	}
	public void setName(IOString Name) {
		// This object stops listening to the old field, takes the new one, fires a change on it
		// and then listens to it. The new field's parent is not set here.
		this.Name.getDataListeners().remove(this);
		this.Name = Name;
		Name.fireChangeEvent(new EventObject(this));
		Name.getDataListeners().append(this);  }
	
 	public IOText getValue(){
		return Value;
	}
	public void setValue(IOText Value) {
		this.Value.getDataListeners().remove(this);
		this.Value = Value;
		Value.fireChangeEvent(new EventObject(this));
		Value.getDataListeners().append(this);  }
	
 	public void accept(Visitor visitor){
		visitor.visit(this);
	}
	
	 public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException{
		// Each level indents by two spaces. With tabs=1 the output is "  <elementName>", then both
		// fields at level 2, then the closing tag at level 1.
		for (int i = 0; i < tabs; i++){
  		  writer.write("  "); 
  		}
 		writer.write("<" + elementName + ">\n");
 
 		Name.toXML(tabs+1,"Name",writer);

 		Value.toXML(tabs+1,"Value",writer);

 		for (int i = 0; i < tabs; i++){
  		  writer.write("  "); 
  		}
 		writer.write("</" + elementName +   ">\n");
	}
    public void toXML(int tabs, String elementName, Writer writer) throws IOException {
    	toXMLStandard(tabs,elementName,writer);
	}
	
 	public void childrenAccept(Visitor visitor){
	}
	
 	public void traverseTopDown(Visitor visitor){
		accept(visitor);
	}
	public void traverseBottomUp(Visitor visitor){
		accept(visitor);
	}
	
	public String toString(){
		String value;
 
		value = Name.toString();
        // Falls back to Value's text when Name's text is null or empty.
        if (value == null || value.length() == 0){        	
        value = Value.toString();
        }

 		return value;
	}
	
  @Override 
   public String toString(String tab){
	  return toString() ;
	}
	
  @Override 
   public String getMyGlobalSelector(InteractionData d){
	  // Example: a parent that returns "X" for this object, with d being Name, gives "X.Name".
	  // With d being neither field, the local part is "" and the result ends in "X.".
	  return (getParent() != null ? getParent().getMyGlobalSelector(this)+"." : "") + getMySelector(d);
   }
  @Override 
   public String getMySelector(InteractionData d){
	  // Matches by identity, so only the exact field objects held now produce a selector.
	  if (Name == d) return "Name"; 
	  if (Value == d) return "Value"; 
	  return "";
  }
  
  public void update(boolean activ){
  	Name.update(activ);
  	Value.update(activ);
  }
  
  public void initActions(){
		if (getActions().size() > 0)
			
		return;
	
  }
}
