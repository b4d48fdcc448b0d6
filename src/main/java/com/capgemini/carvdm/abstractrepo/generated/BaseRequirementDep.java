/*
 * Holds one requirement dependency as fourteen typed value holders (strings, a float, a text and a
 * boolean), which the constructor creates, links back to this object and registers in a fixed
 * order as tuple metadata. Values come in through importFromXML, which reads both attributes and
 * child elements, or through loadFromXML, which reads child elements only. They go out through
 * toXML, which writes one nested element per field in the same fixed order. Copying, the defined
 * check, the user check and update each walk the same fourteen holders. Selectors for a holder are
 * built by walking up the parent chain, so setParent must be called for a path longer than the
 * bare field name.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.base.repository.IBaseRequirementDep;

import jaldano.User;
import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IOFloat;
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

//*****************************************************//
//  AUTO GENERATED CODE 
//*****************************************************//
public class         BaseRequirementDep
                      extends  TupelInteractionData
                      implements ReferenceManager ,  IBaseRequirementDep {

     
     /**
      * Stays null until setParent is called; while null, getMyGlobalSelector returns only the
      * field name and getParentIDT returns null.
      */
     private              ReferenceManager       parent;

     
     /**
      * Each value field starts as a holder made in the constructor with this object as its parent
      * and its own metadata entry; the matching setter can later replace it with another holder.
      */
     private	IOString	RequirementId;
	
	private	IOString	URL;
	
	private	IOString	Type;
	
	private	IOString	Connector;
	
	private	IOString	Component;
	
	private	IOString	Entity;
	
	private	IOString	Attribute;
	
	private	IOString	Enum;
	
	private	IOString	Interaction;
	
	/**
	 * The only numeric field; XML attributes still hand it the raw attribute string through
	 * setValue.
	 */
	private	IOFloat	CostElement;
	
	/**
	 * Uses the text holder type rather than the string type, so its metadata entry names the text
	 * type.
	 */
	private	IOText	Description;
	
	private	IOString	BusinessFunction;
	
	private	IOString	Technology;
	
	/**
	 * The only boolean field; like the others it takes the raw attribute string when read from an
	 * XML attribute.
	 */
	private	IOBoolean	ImplicitImport;
	
	
     /**
      * Builds all fourteen holders, registers them, runs init and then fires one change event with
      * this object as the source.
      */
     public                BaseRequirementDep() {
	super();
     	
				                                             	 	// Every append below goes into this new metadata
				                                             	 	// info object, so it has to be installed before the
				                                             	 	// first field is registered.
				                                             	 	setTupelMetaDataInfo(new TupelMetaDataInfo());
								
	
			
						
		  	 // Each field follows the same three steps: create the holder, make this object its
		  	 // parent, then append metadata naming the holder type, the field name and the holder
		  	 // itself. The append order fixes the metadata order.
		  	 RequirementId = new IOString();
			 RequirementId.setParentIDT(this); 
		 	 getTupelMetaDataInfo().append( new TupelMetaData("jaldano.datamodel.IOString","RequirementId", RequirementId));
			 
		  	 URL = new IOString();
			 URL.setParentIDT(this); 
		 	 getTupelMetaDataInfo().append( new TupelMetaData("jaldano.datamodel.IOString","URL", URL));
			 
		  	 Type = new IOString();
			 Type.setParentIDT(this); 
		 	 getTupelMetaDataInfo().append( new TupelMetaData("jaldano.datamodel.IOString","Type", Type));
			 
		  	 Connector = new IOString();
			 Connector.setParentIDT(this); 
		 	 getTupelMetaDataInfo().append( new TupelMetaData("jaldano.datamodel.IOString","Connector", Connector));
			 
		  	 Component = new IOString();
			 Component.setParentIDT(this); 
		 	 getTupelMetaDataInfo().append( new TupelMetaData("jaldano.datamodel.IOString","Component", Component));
			 
		  	 Entity = new IOString();
			 Entity.setParentIDT(this); 
		 	 getTupelMetaDataInfo().append( new TupelMetaData("jaldano.datamodel.IOString","Entity", Entity));
			 
		  	 Attribute = new IOString();
			 Attribute.setParentIDT(this); 
		 	 getTupelMetaDataInfo().append( new TupelMetaData("jaldano.datamodel.IOString","Attribute", Attribute));
			 
		  	 Enum = new IOString();
			 Enum.setParentIDT(this); 
		 	 getTupelMetaDataInfo().append( new TupelMetaData("jaldano.datamodel.IOString","Enum", Enum));
			 
		  	 Interaction = new IOString();
			 Interaction.setParentIDT(this); 
		 	 getTupelMetaDataInfo().append( new TupelMetaData("jaldano.datamodel.IOString","Interaction", Interaction));
			 
		  	 CostElement = new IOFloat();
			 CostElement.setParentIDT(this); 
		 	 getTupelMetaDataInfo().append( new TupelMetaData("jaldano.datamodel.IOFloat","CostElement", CostElement));
			 
		  	 Description = new IOText();
			 Description.setParentIDT(this); 
		 	 getTupelMetaDataInfo().append( new TupelMetaData("jaldano.datamodel.IOText","Description", Description));
			 
		  	 BusinessFunction = new IOString();
			 BusinessFunction.setParentIDT(this); 
		 	 getTupelMetaDataInfo().append( new TupelMetaData("jaldano.datamodel.IOString","BusinessFunction", BusinessFunction));
			 
		  	 Technology = new IOString();
			 Technology.setParentIDT(this); 
		 	 getTupelMetaDataInfo().append( new TupelMetaData("jaldano.datamodel.IOString","Technology", Technology));
			 
		  	 ImplicitImport = new IOBoolean();
			 ImplicitImport.setParentIDT(this); 
		 	 getTupelMetaDataInfo().append( new TupelMetaData("jaldano.datamodel.IOBoolean","ImplicitImport", ImplicitImport));
			 
			 
		
		// initialise parameters
		init();
 
			// Fired only after every holder exists and init has run, so a listener that reads the
			// fields sees none of them unset.
			fireChangeEvent(new EventObject(this));

  }


     /**
      * Change events from the holders get no handling at this level.
      */
     public void        computeChangeEvent(EventObject e) {
	}


     /**
      * Returns true only when all fourteen holders report defined. It stops at the first undefined
      * one; for example, if URL is undefined the result is false and the later fields are never
      * asked.
      */
     public boolean     isDef() {
		if (! RequirementId.isDef()) return false;
		if (! URL.isDef()) return false;
		if (! Type.isDef()) return false;
		if (! Connector.isDef()) return false;
		if (! Component.isDef()) return false;
		if (! Entity.isDef()) return false;
		if (! Attribute.isDef()) return false;
		if (! Enum.isDef()) return false;
		if (! Interaction.isDef()) return false;
		if (! CostElement.isDef()) return false;
		if (! Description.isDef()) return false;
		if (! BusinessFunction.isDef()) return false;
		if (! Technology.isDef()) return false;
		if (! ImplicitImport.isDef()) return false;
		return true;
	}


	/**
	 * The new item gets its own fresh holders from the constructor, and only their values are set
	 * from this object. Its parent is left unset, so its global selectors start without a parent
	 * prefix.
	 */
	public BaseRequirementDep  getCopy() {
		BaseRequirementDep item = new BaseRequirementDep();
		
		
		
		item.getRequirementId().setValue( getRequirementId().getValue());
		item.getURL().setValue( getURL().getValue());
		item.getType().setValue( getType().getValue());
		item.getConnector().setValue( getConnector().getValue());
		item.getComponent().setValue( getComponent().getValue());
		item.getEntity().setValue( getEntity().getValue());
		item.getAttribute().setValue( getAttribute().getValue());
		item.getEnum().setValue( getEnum().getValue());
		item.getInteraction().setValue( getInteraction().getValue());
		item.getCostElement().setValue( getCostElement().getValue());
		item.getDescription().setValue( getDescription().getValue());
		item.getBusinessFunction().setValue( getBusinessFunction().getValue());
		item.getTechnology().setValue( getTechnology().getValue());
		item.getImplicitImport().setValue( getImplicitImport().getValue());

		return item;
	}

	/**
	 * Keeps this object's own holder instances and lets each one copy from the matching holder of
	 * item, so listeners attached to these holders stay in place. The item must not be null,
	 * because its getters are called directly.
	 */
	public void setCopy(BaseRequirementDep item) {
		
		
		
		RequirementId.setCopy( item.getRequirementId());
		URL.setCopy( item.getURL());
		Type.setCopy( item.getType());
		Connector.setCopy( item.getConnector());
		Component.setCopy( item.getComponent());
		Entity.setCopy( item.getEntity());
		Attribute.setCopy( item.getAttribute());
		Enum.setCopy( item.getEnum());
		Interaction.setCopy( item.getInteraction());
		CostElement.setCopy( item.getCostElement());
		Description.setCopy( item.getDescription());
		BusinessFunction.setCopy( item.getBusinessFunction());
		Technology.setCopy( item.getTechnology());
		ImplicitImport.setCopy( item.getImplicitImport());

	}

	/**
	 * Builds a new panel bound to this object on every call; no panel is cached.
	 */
	public JPanel getForm() {
		return new BaseRequirementDepPanel(this);
	}


	/**
	 * Gives the parent reference manager as this object's parent, the same value getParent
	 * returns.
	 */
	public Object	getParentIDT() {
    	return getParent();
     }


	
	/**
	 * True when user is this very object, or when any of the fourteen holders reports it. The
	 * checks stop at the first match.
	 */
	public boolean	hasUser(User user) {
		if (user == this) return true;

		if ( RequirementId.hasUser(user)) return true;
		if ( URL.hasUser(user)) return true;
		if ( Type.hasUser(user)) return true;
		if ( Connector.hasUser(user)) return true;
		if ( Component.hasUser(user)) return true;
		if ( Entity.hasUser(user)) return true;
		if ( Attribute.hasUser(user)) return true;
		if ( Enum.hasUser(user)) return true;
		if ( Interaction.hasUser(user)) return true;
		if ( CostElement.hasUser(user)) return true;
		if ( Description.hasUser(user)) return true;
		if ( BusinessFunction.hasUser(user)) return true;
		if ( Technology.hasUser(user)) return true;
		if ( ImplicitImport.hasUser(user)) return true;
    	return false;
     }



     public ReferenceManager	getParent() {
    	return parent;
     }



     /**
      * Runs two passes over the element: first its attributes, then its child elements. Names that
      * match no field are skipped without notice.
      */
     public void          importFromXML(Element e) {
	
	 	// get Attributes
	 	NamedNodeMap map = e.getAttributes();
	 	for (int i = 0; i <map.getLength(); i++) {
	 		Node node = map.item(i);
	 		// Hyphens become underscores, and everything up to and including the first colon is
	 		// dropped. Matching is case-insensitive. For example, "ns:requirementid" becomes
	 		// "requirementid" and sets RequirementId, but "Cost-Element" becomes "Cost_Element"
	 		// and matches no field.
	 		String attrName =  node.getNodeName().replaceAll("-","_");
                 		int colonIndex = attrName.indexOf(":");
                 		// Any colon counts, including one at position zero, so ":URL" is read as
                 		// "URL".
                 		if(colonIndex > - 1 ){
                 	  		attrName = attrName.substring(colonIndex + 1,attrName.length());
                 		}
	 		if ( attrName.equalsIgnoreCase( "RequirementId")) {
	 			// Attribute values reach the holder as the raw strings from the DOM node.
	 			RequirementId.setValue( node.getNodeValue());
 	 		}
	 		else if ( attrName.equalsIgnoreCase( "URL")) {
	 			URL.setValue( node.getNodeValue());
 	 		}
	 		else if ( attrName.equalsIgnoreCase( "Type")) {
	 			Type.setValue( node.getNodeValue());
 	 		}
	 		else if ( attrName.equalsIgnoreCase( "Connector")) {
	 			Connector.setValue( node.getNodeValue());
 	 		}
	 		else if ( attrName.equalsIgnoreCase( "Component")) {
	 			Component.setValue( node.getNodeValue());
 	 		}
	 		else if ( attrName.equalsIgnoreCase( "Entity")) {
	 			Entity.setValue( node.getNodeValue());
 	 		}
	 		else if ( attrName.equalsIgnoreCase( "Attribute")) {
	 			Attribute.setValue( node.getNodeValue());
 	 		}
	 		else if ( attrName.equalsIgnoreCase( "Enum")) {
	 			Enum.setValue( node.getNodeValue());
 	 		}
	 		else if ( attrName.equalsIgnoreCase( "Interaction")) {
	 			Interaction.setValue( node.getNodeValue());
 	 		}
	 		else if ( attrName.equalsIgnoreCase( "CostElement")) {
	 			CostElement.setValue( node.getNodeValue());
 	 		}
	 		else if ( attrName.equalsIgnoreCase( "Description")) {
	 			Description.setValue( node.getNodeValue());
 	 		}
	 		else if ( attrName.equalsIgnoreCase( "BusinessFunction")) {
	 			BusinessFunction.setValue( node.getNodeValue());
 	 		}
	 		else if ( attrName.equalsIgnoreCase( "Technology")) {
	 			Technology.setValue( node.getNodeValue());
 	 		}
	 		else if ( attrName.equalsIgnoreCase( "ImplicitImport")) {
	 			ImplicitImport.setValue( node.getNodeValue());
 	 		}
		}
		


	 	// get Elements
	 	NodeList children = e.getChildNodes();
	 	// This pass runs after the attribute pass, so a field given both as an attribute and as a
	 	// child element is handled from the child element last.
	 	for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			// Only element children are looked at; text, comment and other node kinds between
			// elements are skipped.
			if (child instanceof Element) {
				String childName =  child.getNodeName().replaceAll("-","_");
	                			int colonIndex = childName.indexOf(":");
	                		if(colonIndex > - 1 ){
	                	  		childName = childName.substring(colonIndex + 1,childName.length());
	                		}
				// Each matching child element is passed whole to the holder's own importFromXML,
				// which reads its content.
				Element childElement = (Element) child;
			 		if ( childName.equalsIgnoreCase( "RequirementId")) {
			 			RequirementId.importFromXML( childElement);
	 	 		 	 }
			 		else if ( childName.equalsIgnoreCase( "URL")) {
			 			URL.importFromXML( childElement);
	 	 		 	 }
			 		else if ( childName.equalsIgnoreCase( "Type")) {
			 			Type.importFromXML( childElement);
	 	 		 	 }
			 		else if ( childName.equalsIgnoreCase( "Connector")) {
			 			Connector.importFromXML( childElement);
	 	 		 	 }
			 		else if ( childName.equalsIgnoreCase( "Component")) {
			 			Component.importFromXML( childElement);
	 	 		 	 }
			 		else if ( childName.equalsIgnoreCase( "Entity")) {
			 			Entity.importFromXML( childElement);
	 	 		 	 }
			 		else if ( childName.equalsIgnoreCase( "Attribute")) {
			 			Attribute.importFromXML( childElement);
	 	 		 	 }
			 		else if ( childName.equalsIgnoreCase( "Enum")) {
			 			Enum.importFromXML( childElement);
	 	 		 	 }
			 		else if ( childName.equalsIgnoreCase( "Interaction")) {
			 			Interaction.importFromXML( childElement);
	 	 		 	 }
			 		else if ( childName.equalsIgnoreCase( "CostElement")) {
			 			CostElement.importFromXML( childElement);
	 	 		 	 }
			 		else if ( childName.equalsIgnoreCase( "Description")) {
			 			Description.importFromXML( childElement);
	 	 		 	 }
			 		else if ( childName.equalsIgnoreCase( "BusinessFunction")) {
			 			BusinessFunction.importFromXML( childElement);
	 	 		 	 }
			 		else if ( childName.equalsIgnoreCase( "Technology")) {
			 			Technology.importFromXML( childElement);
	 	 		 	 }
			 		else if ( childName.equalsIgnoreCase( "ImplicitImport")) {
			 			ImplicitImport.importFromXML( childElement);
	 	 		 	 }
			}
		}
     }




     /**
      * Unlike importFromXML, this reads child elements only, ignores attributes, does no hyphen or
      * prefix handling, and calls each holder's loadFromXML. For example, a child named "ns:URL"
      * or "Cost-Element" is skipped here.
      */
     public void          loadFromXML(Element e) {
		
	 	// get Elements
	 	NodeList children = e.getChildNodes();
	 	for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName =  child.getNodeName();
				Element childElement = (Element) child;
			 		// The name is lowercased and compared exactly, so "REQUIREMENTID" and
			 		// "RequirementId" both match but any prefix stops a match.
			 		if ( childName.toLowerCase().equals( "requirementid")) {
			 			RequirementId.loadFromXML( childElement);
	 	 		 	 }
			 		else if ( childName.toLowerCase().equals( "url")) {
			 			URL.loadFromXML( childElement);
	 	 		 	 }
			 		else if ( childName.toLowerCase().equals( "type")) {
			 			Type.loadFromXML( childElement);
	 	 		 	 }
			 		else if ( childName.toLowerCase().equals( "connector")) {
			 			Connector.loadFromXML( childElement);
	 	 		 	 }
			 		else if ( childName.toLowerCase().equals( "component")) {
			 			Component.loadFromXML( childElement);
	 	 		 	 }
			 		else if ( childName.toLowerCase().equals( "entity")) {
			 			Entity.loadFromXML( childElement);
	 	 		 	 }
			 		else if ( childName.toLowerCase().equals( "attribute")) {
			 			Attribute.loadFromXML( childElement);
	 	 		 	 }
			 		else if ( childName.toLowerCase().equals( "enum")) {
			 			Enum.loadFromXML( childElement);
	 	 		 	 }
			 		else if ( childName.toLowerCase().equals( "interaction")) {
			 			Interaction.loadFromXML( childElement);
	 	 		 	 }
			 		else if ( childName.toLowerCase().equals( "costelement")) {
			 			CostElement.loadFromXML( childElement);
	 	 		 	 }
			 		else if ( childName.toLowerCase().equals( "description")) {
			 			Description.loadFromXML( childElement);
	 	 		 	 }
			 		else if ( childName.toLowerCase().equals( "businessfunction")) {
			 			BusinessFunction.loadFromXML( childElement);
	 	 		 	 }
			 		else if ( childName.toLowerCase().equals( "technology")) {
			 			Technology.loadFromXML( childElement);
	 	 		 	 }
			 		else if ( childName.toLowerCase().equals( "implicitimport")) {
			 			ImplicitImport.loadFromXML( childElement);
	 	 		 	 }
			}
		}
     }


     /**
      * Sets the manager used for global selectors and returned by getParentIDT; passing null makes
      * selectors relative again.
      */
     public void          setParent(ReferenceManager parent) {
		this.parent = parent;
     }


     public IOString	getRequirementId() {
		return RequirementId;
	}

     /**
      * The setters all swap a holder in the same order: take this object off the old holder's
      * listener list, store the new holder, fire a change event on it with this object as source,
      * then add this object to its listeners. The event is fired before this object joins the new
      * holder's listener list. A null argument fails at the fireChangeEvent call, after the old
      * holder has already been replaced.
      */
     public void	setRequirementId(IOString RequirementId) {
		this. RequirementId.getDataListeners().remove(this);
		this. RequirementId = RequirementId;
		 RequirementId.fireChangeEvent(new EventObject(this));
		this. RequirementId.getDataListeners().append(this);
		
	}

	
     public IOString	getURL() {
		return URL;
	}

     public void	setURL(IOString URL) {
		this. URL.getDataListeners().remove(this);
		this. URL = URL;
		 URL.fireChangeEvent(new EventObject(this));
		this. URL.getDataListeners().append(this);
		
	}

	
     public IOString	getType() {
		return Type;
	}

     public void	setType(IOString Type) {
		this. Type.getDataListeners().remove(this);
		this. Type = Type;
		 Type.fireChangeEvent(new EventObject(this));
		this. Type.getDataListeners().append(this);
		
	}

	
     public IOString	getConnector() {
		return Connector;
	}

     public void	setConnector(IOString Connector) {
		this. Connector.getDataListeners().remove(this);
		this. Connector = Connector;
		 Connector.fireChangeEvent(new EventObject(this));
		this. Connector.getDataListeners().append(this);
		
	}

	
     public IOString	getComponent() {
		return Component;
	}

     public void	setComponent(IOString Component) {
		this. Component.getDataListeners().remove(this);
		this. Component = Component;
		 Component.fireChangeEvent(new EventObject(this));
		this. Component.getDataListeners().append(this);
		
	}

	
     public IOString	getEntity() {
		return Entity;
	}

     public void	setEntity(IOString Entity) {
		this. Entity.getDataListeners().remove(this);
		this. Entity = Entity;
		 Entity.fireChangeEvent(new EventObject(this));
		this. Entity.getDataListeners().append(this);
		
	}

	
     public IOString	getAttribute() {
		return Attribute;
	}

     public void	setAttribute(IOString Attribute) {
		this. Attribute.getDataListeners().remove(this);
		this. Attribute = Attribute;
		 Attribute.fireChangeEvent(new EventObject(this));
		this. Attribute.getDataListeners().append(this);
		
	}

	
     public IOString	getEnum() {
		return Enum;
	}

     public void	setEnum(IOString Enum) {
		this. Enum.getDataListeners().remove(this);
		this. Enum = Enum;
		 Enum.fireChangeEvent(new EventObject(this));
		this. Enum.getDataListeners().append(this);
		
	}

	
     public IOString	getInteraction() {
		return Interaction;
	}

     public void	setInteraction(IOString Interaction) {
		this. Interaction.getDataListeners().remove(this);
		this. Interaction = Interaction;
		 Interaction.fireChangeEvent(new EventObject(this));
		this. Interaction.getDataListeners().append(this);
		
	}

	
     public IOFloat	getCostElement() {
		return CostElement;
	}

     /**
      * Same swap sequence as setRequirementId, applied to the numeric holder.
      */
     public void	setCostElement(IOFloat CostElement) {
		this. CostElement.getDataListeners().remove(this);
		this. CostElement = CostElement;
		 CostElement.fireChangeEvent(new EventObject(this));
		this. CostElement.getDataListeners().append(this);
		
	}

	
     public IOText	getDescription() {
		return Description;
	}

     /**
      * Same swap sequence, applied to the text holder.
      */
     public void	setDescription(IOText Description) {
		this. Description.getDataListeners().remove(this);
		this. Description = Description;
		 Description.fireChangeEvent(new EventObject(this));
		this. Description.getDataListeners().append(this);
		
	}

	
     public IOString	getBusinessFunction() {
		return BusinessFunction;
	}

     public void	setBusinessFunction(IOString BusinessFunction) {
		this. BusinessFunction.getDataListeners().remove(this);
		this. BusinessFunction = BusinessFunction;
		 BusinessFunction.fireChangeEvent(new EventObject(this));
		this. BusinessFunction.getDataListeners().append(this);
		
	}

	
     public IOString	getTechnology() {
		return Technology;
	}

     public void	setTechnology(IOString Technology) {
		this. Technology.getDataListeners().remove(this);
		this. Technology = Technology;
		 Technology.fireChangeEvent(new EventObject(this));
		this. Technology.getDataListeners().append(this);
		
	}

	
     public IOBoolean	getImplicitImport() {
		return ImplicitImport;
	}

     /**
      * Same swap sequence, applied to the boolean holder.
      */
     public void	setImplicitImport(IOBoolean ImplicitImport) {
		this. ImplicitImport.getDataListeners().remove(this);
		this. ImplicitImport = ImplicitImport;
		 ImplicitImport.fireChangeEvent(new EventObject(this));
		this. ImplicitImport.getDataListeners().append(this);
		
	}

	

    /**
     * Visits only this object; it does not forward the visitor to the fourteen holders.
     */
    public void accept(Visitor visitor) {
     	visitor.visit(this);
    }



     /**
      * Writes two spaces per tab level, then the opening tag. Each field is written one level
      * deeper under its own field name, and the closing tag uses the same indent. For example,
      * tabs 1 and name "Dep" give "  <Dep>", then the fields at level 2, then "  </Dep>". The
      * element name is written as given.
      */
     public void          	toXMLStandard(	              	int tabs, 
					String        	elementName, 
				    	Writer 	        	writer) throws IOException {

		// Open Element
	 	for(int i = 0; i < tabs; i++ ) writer.write("  ");
		// The element carries no attributes; all values are written as child elements, and
		// importFromXML and loadFromXML can read that form back.
		writer.write("<" + elementName + ">\n");


		RequirementId.toXML( tabs+1, "RequirementId", writer);
		URL.toXML( tabs+1, "URL", writer);
		Type.toXML( tabs+1, "Type", writer);
		Connector.toXML( tabs+1, "Connector", writer);
		Component.toXML( tabs+1, "Component", writer);
		Entity.toXML( tabs+1, "Entity", writer);
		Attribute.toXML( tabs+1, "Attribute", writer);
		Enum.toXML( tabs+1, "Enum", writer);
		Interaction.toXML( tabs+1, "Interaction", writer);
		CostElement.toXML( tabs+1, "CostElement", writer);
		Description.toXML( tabs+1, "Description", writer);
		BusinessFunction.toXML( tabs+1, "BusinessFunction", writer);
		Technology.toXML( tabs+1, "Technology", writer);
		ImplicitImport.toXML( tabs+1, "ImplicitImport", writer);



		// Close Element
	 	for(int i = 0; i < tabs; i++ ) writer.write("  ");
		writer.write("</" + elementName + ">\n");
     }



     /**
      * The only way this type writes itself to XML is the standard nested form.
      */
     public void          	toXML(	              	int tabs, 
					String        	elementName, 
				    	Writer 	        	writer) throws IOException {
		toXMLStandard( tabs, elementName, writer);
     }


     /**
      * Does nothing, so traversals never reach the holders through this object.
      */
     public void		childrenAccept(Visitor visitor) {
     }

     /**
      * With no children to visit, top-down traversal is just a visit of this object.
      */
     public void		traverseTopDown(Visitor visitor) {
		accept(visitor);
     }

     /**
      * Same as top-down: only this object is visited.
      */
     public void		traverseBottomUp(Visitor visitor) {
		accept(visitor);
     }

     /**
      * Uses RequirementId's text and falls back to URL's text when that is null or empty. For
      * example, an empty id with URL "a/b" gives "a/b". If both are empty, the result is URL's
      * empty text.
      */
     public String          toString() {
	String value = RequirementId.toString();
	if( value == null || value.length() == 0) value = URL.toString();		
	return value;
     }




     /**
      * The tab argument is ignored; the result matches toString().
      */
     public String          toString(String tab) {
		return toString();
     }


     /**
      * Builds the path by asking the parent for this object's selector and adding a dot and the
      * field name. For example, if the parent gives "P" for this object and d is the URL holder,
      * the result is "P.URL". With no parent, the result is just "URL".
      */
     public String getMyGlobalSelector(InteractionData d) {
     		return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
     }


     /**
      * Matches by identity, not equals, so only the exact holder instances held now are found. Any
      * other object gives "", which makes the global selector end in a bare dot, such as "P.".
      */
     public String          getMySelector(InteractionData d ) {
		if ( RequirementId == d) { return "RequirementId";  }
		if ( URL == d) { return "URL";  }
		if ( Type == d) { return "Type";  }
		if ( Connector == d) { return "Connector";  }
		if ( Component == d) { return "Component";  }
		if ( Entity == d) { return "Entity";  }
		if ( Attribute == d) { return "Attribute";  }
		if ( Enum == d) { return "Enum";  }
		if ( Interaction == d) { return "Interaction";  }
		if ( CostElement == d) { return "CostElement";  }
		if ( Description == d) { return "Description";  }
		if ( BusinessFunction == d) { return "BusinessFunction";  }
		if ( Technology == d) { return "Technology";  }
		if ( ImplicitImport == d) { return "ImplicitImport";  }
		return "";
     }






     /**
      * Passes the same flag to every holder in declaration order; this object keeps no state of
      * its own for it.
      */
     public void update(boolean activ) {
	RequirementId.update(activ);
	URL.update(activ);
	Type.update(activ);
	Connector.update(activ);
	Component.update(activ);
	Entity.update(activ);
	Attribute.update(activ);
	Enum.update(activ);
	Interaction.update(activ);
	CostElement.update(activ);
	Description.update(activ);
	BusinessFunction.update(activ);
	Technology.update(activ);
	ImplicitImport.update(activ);
     }



 /**
  * Returns at once when actions already exist, and adds none when the list is empty, so the action
  * list is left unchanged either way.
  */
 public void		     initActions() {
	 if (getActions().size() > 0) return;
	}


}
