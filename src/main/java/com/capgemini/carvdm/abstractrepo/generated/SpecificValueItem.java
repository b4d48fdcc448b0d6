/*
 * Holds seventeen IOString fields as one data item that can be built, copied, checked for user
 * references, read from XML, written as XML, shown as a form and addressed by a dotted selector
 * path. The constructor creates each field, points it back at this item and records it in the
 * tuple metadata in declaration order, and most other methods then walk the same fields in that
 * order. The parent reference, set from outside through setParent, is the only link to other
 * items, and getParentIDT and getMyGlobalSelector both read it. Each per-field setter swaps in a
 * new field and moves this item's listener registration from the old IOString to the new one.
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
 * IDT class SpecificValueItem.
 */
public class SpecificValueItem extends TupelInteractionData implements ReferenceManager {

	/** The parent. */
	private ReferenceManager parent;

	/** The PathInfo. */
	private IOString PathInfo 					;

	/** The Value. */
	private IOString Value 					;

	/** The Filename. */
	private IOString Filename 					;

	/** The BusinessObject. */
	private IOString BusinessObject 					;

	/** The Component. */
	private IOString Component 					;

	/** The Entity. */
	private IOString Entity 					;

	/** The Attribute. */
	private IOString Attribute 					;

	/** The BusinessObjectKeyAggregate. */
	private IOString BusinessObjectKeyAggregate 					;

	/** The PhysicalObjectKeyAggregate. */
	private IOString PhysicalObjectKeyAggregate 					;

	/** The BusinessTimeKeyAggregate. */
	private IOString BusinessTimeKeyAggregate 					;

	/** The PhysicalTimeKeyAggregate. */
	private IOString PhysicalTimeKeyAggregate 					;

	/** The BusinessUserKeyAggregate. */
	private IOString BusinessUserKeyAggregate 					;

	/** The PhysicalUserKeyAggregate. */
	private IOString PhysicalUserKeyAggregate 					;

	/** The BusinessLegalClientKeyAggregate. */
	private IOString BusinessLegalClientKeyAggregate 					;

	/** The PhysicalPartitionKeyAggregate. */
	private IOString PhysicalPartitionKeyAggregate 					;

	/** The BusinessProcessLivecycleKeyAggregate. */
	private IOString BusinessProcessLivecycleKeyAggregate 					;

	/** The PhysicalProcessLivecycleUserKeyAggregate. */
	private IOString PhysicalProcessLivecycleUserKeyAggregate 					;

	/**
	 * Instantiates a new dt SpecificValueItem.
	 *
	 */
	public SpecificValueItem (){
		super();
		// The metadata info has to exist before the first append below, because every append
		// reaches it through getTupelMetaDataInfo().
		this.setTupelMetaDataInfo( new TupelMetaDataInfo());
				// Each field goes through the same three steps: create the IOString, set this item
				// as its parent IDT, then append a metadata entry holding the type name, the field
				// name as a string and the field itself. The entries go in declaration order,
				// which is the same order isDef, getCopy, setCopy, hasUser, update and
				// toXMLStandard use, so a new field has to be added in all of these places
				// together.
				this.PathInfo 					= new IOString();
				// This links the child back to this item. The constructor does not put this item
				// on the field's data listener list, while the setters further down do.
				this.PathInfo.setParentIDT(this);
		// The name string here is the same literal that getMySelector returns and toXMLStandard
		// writes as the element name, so a rename has to keep them equal.
		this.getTupelMetaDataInfo().append(
				new TupelMetaData( "jaldano.datamodel.IOString", "PathInfo", this.PathInfo));
				this.Value 					= new IOString();
				this.Value.setParentIDT(this);
		this.getTupelMetaDataInfo().append(
				new TupelMetaData( "jaldano.datamodel.IOString", "Value", this.Value));
				this.Filename 					= new IOString();
				this.Filename.setParentIDT(this);
		this.getTupelMetaDataInfo().append(
				new TupelMetaData( "jaldano.datamodel.IOString", "Filename", this.Filename));
				this.BusinessObject 					= new IOString();
				this.BusinessObject.setParentIDT(this);
		this.getTupelMetaDataInfo().append(
				new TupelMetaData( "jaldano.datamodel.IOString", "BusinessObject", this.BusinessObject));
				this.Component 					= new IOString();
				this.Component.setParentIDT(this);
		this.getTupelMetaDataInfo().append(
				new TupelMetaData( "jaldano.datamodel.IOString", "Component", this.Component));
				this.Entity 					= new IOString();
				this.Entity.setParentIDT(this);
		this.getTupelMetaDataInfo().append(
				new TupelMetaData( "jaldano.datamodel.IOString", "Entity", this.Entity));
				this.Attribute 					= new IOString();
				this.Attribute.setParentIDT(this);
		this.getTupelMetaDataInfo().append(
				new TupelMetaData( "jaldano.datamodel.IOString", "Attribute", this.Attribute));
				this.BusinessObjectKeyAggregate 					= new IOString();
				this.BusinessObjectKeyAggregate.setParentIDT(this);
		this.getTupelMetaDataInfo().append(
				new TupelMetaData( "jaldano.datamodel.IOString", "BusinessObjectKeyAggregate", this.BusinessObjectKeyAggregate));
				this.PhysicalObjectKeyAggregate 					= new IOString();
				this.PhysicalObjectKeyAggregate.setParentIDT(this);
		this.getTupelMetaDataInfo().append(
				new TupelMetaData( "jaldano.datamodel.IOString", "PhysicalObjectKeyAggregate", this.PhysicalObjectKeyAggregate));
				this.BusinessTimeKeyAggregate 					= new IOString();
				this.BusinessTimeKeyAggregate.setParentIDT(this);
		this.getTupelMetaDataInfo().append(
				new TupelMetaData( "jaldano.datamodel.IOString", "BusinessTimeKeyAggregate", this.BusinessTimeKeyAggregate));
				this.PhysicalTimeKeyAggregate 					= new IOString();
				this.PhysicalTimeKeyAggregate.setParentIDT(this);
		this.getTupelMetaDataInfo().append(
				new TupelMetaData( "jaldano.datamodel.IOString", "PhysicalTimeKeyAggregate", this.PhysicalTimeKeyAggregate));
				this.BusinessUserKeyAggregate 					= new IOString();
				this.BusinessUserKeyAggregate.setParentIDT(this);
		this.getTupelMetaDataInfo().append(
				new TupelMetaData( "jaldano.datamodel.IOString", "BusinessUserKeyAggregate", this.BusinessUserKeyAggregate));
				this.PhysicalUserKeyAggregate 					= new IOString();
				this.PhysicalUserKeyAggregate.setParentIDT(this);
		this.getTupelMetaDataInfo().append(
				new TupelMetaData( "jaldano.datamodel.IOString", "PhysicalUserKeyAggregate", this.PhysicalUserKeyAggregate));
				this.BusinessLegalClientKeyAggregate 					= new IOString();
				this.BusinessLegalClientKeyAggregate.setParentIDT(this);
		this.getTupelMetaDataInfo().append(
				new TupelMetaData( "jaldano.datamodel.IOString", "BusinessLegalClientKeyAggregate", this.BusinessLegalClientKeyAggregate));
				this.PhysicalPartitionKeyAggregate 					= new IOString();
				this.PhysicalPartitionKeyAggregate.setParentIDT(this);
		this.getTupelMetaDataInfo().append(
				new TupelMetaData( "jaldano.datamodel.IOString", "PhysicalPartitionKeyAggregate", this.PhysicalPartitionKeyAggregate));
				this.BusinessProcessLivecycleKeyAggregate 					= new IOString();
				this.BusinessProcessLivecycleKeyAggregate.setParentIDT(this);
		this.getTupelMetaDataInfo().append(
				new TupelMetaData( "jaldano.datamodel.IOString", "BusinessProcessLivecycleKeyAggregate", this.BusinessProcessLivecycleKeyAggregate));
				this.PhysicalProcessLivecycleUserKeyAggregate 					= new IOString();
				this.PhysicalProcessLivecycleUserKeyAggregate.setParentIDT(this);
		this.getTupelMetaDataInfo().append(
				new TupelMetaData( "jaldano.datamodel.IOString", "PhysicalProcessLivecycleUserKeyAggregate", this.PhysicalProcessLivecycleUserKeyAggregate));
		// init() runs only after all seventeen fields and their metadata entries exist.
		init();
		// A single change event with this item as source is fired as the last step of
		// construction. getCopy fires it too, because it builds its result through this
		// constructor.
		super.fireChangeEvent(new EventObject(this));
	}
	
	/**
	 * Compute change event.
	 *
	 * @param e the e
	 */
	@Override
	public void computeChangeEvent(EventObject e) {
	}
	
	/**
	 * Checks if is def.
	 *
	 * @return true, if is def
	 */
	@Override
	public boolean isDef() {
						// The first field whose isDef() is false ends the check with false. Fields
						// are asked in declaration order, so PathInfo is always asked first.
						if (! PathInfo.isDef()) { return false;}
						if (! Value.isDef()) { return false;}
						if (! Filename.isDef()) { return false;}
						if (! BusinessObject.isDef()) { return false;}
						if (! Component.isDef()) { return false;}
						if (! Entity.isDef()) { return false;}
						if (! Attribute.isDef()) { return false;}
						if (! BusinessObjectKeyAggregate.isDef()) { return false;}
						if (! PhysicalObjectKeyAggregate.isDef()) { return false;}
						if (! BusinessTimeKeyAggregate.isDef()) { return false;}
						if (! PhysicalTimeKeyAggregate.isDef()) { return false;}
						if (! BusinessUserKeyAggregate.isDef()) { return false;}
						if (! PhysicalUserKeyAggregate.isDef()) { return false;}
						if (! BusinessLegalClientKeyAggregate.isDef()) { return false;}
						if (! PhysicalPartitionKeyAggregate.isDef()) { return false;}
						if (! BusinessProcessLivecycleKeyAggregate.isDef()) { return false;}
						if (! PhysicalProcessLivecycleUserKeyAggregate.isDef()) { return false;}
		// Reached only when all seventeen fields report isDef() as true.
		return true;
	}

	/**
	 * Gets a copy **
	 * Fills all sub idts
	 * @return the copy
	 */
	public SpecificValueItem getCopy() {
		// The copy comes from the constructor, so it gets its own IOString objects, its own
		// metadata and its own change event. Its parent reference is not copied and stays null, so
		// getMyGlobalSelector on the copy has no parent prefix.
		SpecificValueItem copy = new SpecificValueItem ();
		
		// Each field passes just its getValue() result into the copy's setValue(). setCopy below
		// hands each pair of fields to IOString.setCopy instead.
		copy.getPathInfo().setValue(this.getPathInfo().getValue());
		copy.getValue().setValue(this.getValue().getValue());
		copy.getFilename().setValue(this.getFilename().getValue());
		copy.getBusinessObject().setValue(this.getBusinessObject().getValue());
		copy.getComponent().setValue(this.getComponent().getValue());
		copy.getEntity().setValue(this.getEntity().getValue());
		copy.getAttribute().setValue(this.getAttribute().getValue());
		copy.getBusinessObjectKeyAggregate().setValue(this.getBusinessObjectKeyAggregate().getValue());
		copy.getPhysicalObjectKeyAggregate().setValue(this.getPhysicalObjectKeyAggregate().getValue());
		copy.getBusinessTimeKeyAggregate().setValue(this.getBusinessTimeKeyAggregate().getValue());
		copy.getPhysicalTimeKeyAggregate().setValue(this.getPhysicalTimeKeyAggregate().getValue());
		copy.getBusinessUserKeyAggregate().setValue(this.getBusinessUserKeyAggregate().getValue());
		copy.getPhysicalUserKeyAggregate().setValue(this.getPhysicalUserKeyAggregate().getValue());
		copy.getBusinessLegalClientKeyAggregate().setValue(this.getBusinessLegalClientKeyAggregate().getValue());
		copy.getPhysicalPartitionKeyAggregate().setValue(this.getPhysicalPartitionKeyAggregate().getValue());
		copy.getBusinessProcessLivecycleKeyAggregate().setValue(this.getBusinessProcessLivecycleKeyAggregate().getValue());
		copy.getPhysicalProcessLivecycleUserKeyAggregate().setValue(this.getPhysicalProcessLivecycleUserKeyAggregate().getValue());

		// The returned item holds none of this item's IOString objects; only their values were
		// passed across.
		return copy;
	}
	

	/**
	 * Inits a copy ** fills all sub idts
	 * @param src the src
	 */
	public void setCopy(SpecificValueItem src){
		    // This writes into the field objects this item already holds rather than replacing
		    // them, so no listener registration moves as it does in the setters. src must be
		    // non-null, because the first call already reads one of its fields.
		    this.getPathInfo().setCopy(src.getPathInfo());
		    this.getValue().setCopy(src.getValue());
		    this.getFilename().setCopy(src.getFilename());
		    this.getBusinessObject().setCopy(src.getBusinessObject());
		    this.getComponent().setCopy(src.getComponent());
		    this.getEntity().setCopy(src.getEntity());
		    this.getAttribute().setCopy(src.getAttribute());
		    this.getBusinessObjectKeyAggregate().setCopy(src.getBusinessObjectKeyAggregate());
		    this.getPhysicalObjectKeyAggregate().setCopy(src.getPhysicalObjectKeyAggregate());
		    this.getBusinessTimeKeyAggregate().setCopy(src.getBusinessTimeKeyAggregate());
		    this.getPhysicalTimeKeyAggregate().setCopy(src.getPhysicalTimeKeyAggregate());
		    this.getBusinessUserKeyAggregate().setCopy(src.getBusinessUserKeyAggregate());
		    this.getPhysicalUserKeyAggregate().setCopy(src.getPhysicalUserKeyAggregate());
		    this.getBusinessLegalClientKeyAggregate().setCopy(src.getBusinessLegalClientKeyAggregate());
		    this.getPhysicalPartitionKeyAggregate().setCopy(src.getPhysicalPartitionKeyAggregate());
		    this.getBusinessProcessLivecycleKeyAggregate().setCopy(src.getBusinessProcessLivecycleKeyAggregate());
		    this.getPhysicalProcessLivecycleUserKeyAggregate().setCopy(src.getPhysicalProcessLivecycleUserKeyAggregate());
	}



	/* (non-Javadoc)
	 * @see jaldano.datamodel.InteractionData#getForm()
	 */
	@Override
	public JPanel getForm() {
		// Every call builds a new SpecificValueItemPanel for this item; nothing is cached.
		return new SpecificValueItemPanel(this);
	}

	/**
	 * Gets the parent idt.
	 *
	 * @return the parent idt
	 */
	@Override
	public Object getParentIDT() {
		// Gives the same value as getParent(): the ReferenceManager stored by setParent, or null
		// if setParent was never called.
		return getParent();
	}

	/* (non-Javadoc)
	 * @see jaldano.datamodel.InteractionData#hasUser(jaldano.User)
	 */
	@Override
	public boolean hasUser(User sub) {
		// If sub is this very object, the answer is true at once and no field is asked.
		if (sub == this) { return true;}
		// Otherwise the fields are asked in declaration order and joined by a short-circuit OR, so
		// the first true answer ends the search. The result is false only when all seventeen
		// fields answer false.
		return PathInfo.hasUser(sub) 
			|| Value.hasUser(sub) 
			|| Filename.hasUser(sub) 
			|| BusinessObject.hasUser(sub) 
			|| Component.hasUser(sub) 
			|| Entity.hasUser(sub) 
			|| Attribute.hasUser(sub) 
			|| BusinessObjectKeyAggregate.hasUser(sub) 
			|| PhysicalObjectKeyAggregate.hasUser(sub) 
			|| BusinessTimeKeyAggregate.hasUser(sub) 
			|| PhysicalTimeKeyAggregate.hasUser(sub) 
			|| BusinessUserKeyAggregate.hasUser(sub) 
			|| PhysicalUserKeyAggregate.hasUser(sub) 
			|| BusinessLegalClientKeyAggregate.hasUser(sub) 
			|| PhysicalPartitionKeyAggregate.hasUser(sub) 
			|| BusinessProcessLivecycleKeyAggregate.hasUser(sub) 
			|| PhysicalProcessLivecycleUserKeyAggregate.hasUser(sub) 
			;
	}

	/**
	 * Gets the parent.
	 *
	 * @return the parent
	 */
	@Override
	public ReferenceManager getParent() {
		// null until setParent is called. getCopy never sets it on the copy.
		return parent;
	}

	/**
	 * Import from xml.
	 *
	 * @param e the e
	 */
	@Override
	public void importFromXML(Element e) {
		// Attributes are read first and child elements second. When a field appears both as an
		// attribute and as a child element, the child element's importFromXML runs last.
		NamedNodeMap map = e.getAttributes();
		for (int i = 0; i < map.getLength(); i++) {
			Node n = map.item(i);
			// Hyphens become underscores before matching. An attribute named Path-Info turns into
			// Path_Info and matches no field, because none of the names below contains an
			// underscore.
			String name = n.getNodeName().replaceAll("-", "_");
			// Only the text after the first colon is kept. A prefixed name such as x:value becomes
			// value, which then matches Value because the comparison ignores case.
			int pp = name.indexOf(":");
			if (pp > -1) { name = name.substring(pp + 1, name.length());}
			// A name that matches no branch is skipped. If two attributes reduce to the same name,
			// for example a:Value and b:Value, both call setValue, and the one later in the
			// NamedNodeMap order leaves its value.
			if (name.equalsIgnoreCase( "PathInfo")) { PathInfo.setValue(n.getNodeValue()); }			
			else if (name.equalsIgnoreCase( "Value")) { Value.setValue(n.getNodeValue()); }			
			else if (name.equalsIgnoreCase( "Filename")) { Filename.setValue(n.getNodeValue()); }			
			else if (name.equalsIgnoreCase( "BusinessObject")) { BusinessObject.setValue(n.getNodeValue()); }			
			else if (name.equalsIgnoreCase( "Component")) { Component.setValue(n.getNodeValue()); }			
			else if (name.equalsIgnoreCase( "Entity")) { Entity.setValue(n.getNodeValue()); }			
			else if (name.equalsIgnoreCase( "Attribute")) { Attribute.setValue(n.getNodeValue()); }			
			else if (name.equalsIgnoreCase( "BusinessObjectKeyAggregate")) { BusinessObjectKeyAggregate.setValue(n.getNodeValue()); }			
			else if (name.equalsIgnoreCase( "PhysicalObjectKeyAggregate")) { PhysicalObjectKeyAggregate.setValue(n.getNodeValue()); }			
			else if (name.equalsIgnoreCase( "BusinessTimeKeyAggregate")) { BusinessTimeKeyAggregate.setValue(n.getNodeValue()); }			
			else if (name.equalsIgnoreCase( "PhysicalTimeKeyAggregate")) { PhysicalTimeKeyAggregate.setValue(n.getNodeValue()); }			
			else if (name.equalsIgnoreCase( "BusinessUserKeyAggregate")) { BusinessUserKeyAggregate.setValue(n.getNodeValue()); }			
			else if (name.equalsIgnoreCase( "PhysicalUserKeyAggregate")) { PhysicalUserKeyAggregate.setValue(n.getNodeValue()); }			
			else if (name.equalsIgnoreCase( "BusinessLegalClientKeyAggregate")) { BusinessLegalClientKeyAggregate.setValue(n.getNodeValue()); }			
			else if (name.equalsIgnoreCase( "PhysicalPartitionKeyAggregate")) { PhysicalPartitionKeyAggregate.setValue(n.getNodeValue()); }			
			else if (name.equalsIgnoreCase( "BusinessProcessLivecycleKeyAggregate")) { BusinessProcessLivecycleKeyAggregate.setValue(n.getNodeValue()); }			
			else if (name.equalsIgnoreCase( "PhysicalProcessLivecycleUserKeyAggregate")) { PhysicalProcessLivecycleUserKeyAggregate.setValue(n.getNodeValue()); }			
		}
		// Child elements get the same name cleanup as attributes. The matching field receives the
		// whole element through its own importFromXML instead of a single string.
		NodeList nl = e.getChildNodes();
		for (int i = 0; i < nl.getLength(); i++) {
			Node n = nl.item(i);
			// Text, comment and other non-element nodes are skipped, so whitespace between
			// elements makes no difference.
			if (!(n instanceof Element)) { continue; }
			String name = n.getNodeName().replaceAll("-", "_");
			int pp = name.indexOf(":");
			if (pp > -1) { name = name.substring(pp + 1, name.length());}
			Element el = (Element) n;
			// Several children with the same name each call that field's importFromXML, in
			// document order.
			if (name.equalsIgnoreCase( "PathInfo")) { PathInfo.importFromXML(el); }
			else if (name.equalsIgnoreCase( "Value")) { Value.importFromXML(el); }
			else if (name.equalsIgnoreCase( "Filename")) { Filename.importFromXML(el); }
			else if (name.equalsIgnoreCase( "BusinessObject")) { BusinessObject.importFromXML(el); }
			else if (name.equalsIgnoreCase( "Component")) { Component.importFromXML(el); }
			else if (name.equalsIgnoreCase( "Entity")) { Entity.importFromXML(el); }
			else if (name.equalsIgnoreCase( "Attribute")) { Attribute.importFromXML(el); }
			else if (name.equalsIgnoreCase( "BusinessObjectKeyAggregate")) { BusinessObjectKeyAggregate.importFromXML(el); }
			else if (name.equalsIgnoreCase( "PhysicalObjectKeyAggregate")) { PhysicalObjectKeyAggregate.importFromXML(el); }
			else if (name.equalsIgnoreCase( "BusinessTimeKeyAggregate")) { BusinessTimeKeyAggregate.importFromXML(el); }
			else if (name.equalsIgnoreCase( "PhysicalTimeKeyAggregate")) { PhysicalTimeKeyAggregate.importFromXML(el); }
			else if (name.equalsIgnoreCase( "BusinessUserKeyAggregate")) { BusinessUserKeyAggregate.importFromXML(el); }
			else if (name.equalsIgnoreCase( "PhysicalUserKeyAggregate")) { PhysicalUserKeyAggregate.importFromXML(el); }
			else if (name.equalsIgnoreCase( "BusinessLegalClientKeyAggregate")) { BusinessLegalClientKeyAggregate.importFromXML(el); }
			else if (name.equalsIgnoreCase( "PhysicalPartitionKeyAggregate")) { PhysicalPartitionKeyAggregate.importFromXML(el); }
			else if (name.equalsIgnoreCase( "BusinessProcessLivecycleKeyAggregate")) { BusinessProcessLivecycleKeyAggregate.importFromXML(el); }
			else if (name.equalsIgnoreCase( "PhysicalProcessLivecycleUserKeyAggregate")) { PhysicalProcessLivecycleUserKeyAggregate.importFromXML(el); }
		}
	}

	/**
	 * Load from xml.
	 *
	 * @param e the e
	 */
	@Override
	public void loadFromXML(Element e) {
		// Unlike importFromXML, this reads only child elements and ignores attributes.
		NodeList nl = e.getChildNodes();
		for (int i = 0; i < nl.getLength(); i++) {
			Node n = nl.item(i);
			if (!(n instanceof Element)) { continue; }
			// The raw node name is used, with no hyphen replacement and no prefix removal. A
			// prefixed element such as x:value or a hyphenated one such as path-info matches no
			// field and is skipped.
			String name = n.getNodeName();
			Element el = (Element) n;
			// Each name is lower-cased and compared with lower-case literals, so PATHINFO,
			// PathInfo and pathinfo all reach PathInfo.loadFromXML.
			if (name.toLowerCase().equals( "pathinfo")) { PathInfo.loadFromXML(el); }
			else if (name.toLowerCase().equals( "value")) { Value.loadFromXML(el); }
			else if (name.toLowerCase().equals( "filename")) { Filename.loadFromXML(el); }
			else if (name.toLowerCase().equals( "businessobject")) { BusinessObject.loadFromXML(el); }
			else if (name.toLowerCase().equals( "component")) { Component.loadFromXML(el); }
			else if (name.toLowerCase().equals( "entity")) { Entity.loadFromXML(el); }
			else if (name.toLowerCase().equals( "attribute")) { Attribute.loadFromXML(el); }
			else if (name.toLowerCase().equals( "businessobjectkeyaggregate")) { BusinessObjectKeyAggregate.loadFromXML(el); }
			else if (name.toLowerCase().equals( "physicalobjectkeyaggregate")) { PhysicalObjectKeyAggregate.loadFromXML(el); }
			else if (name.toLowerCase().equals( "businesstimekeyaggregate")) { BusinessTimeKeyAggregate.loadFromXML(el); }
			else if (name.toLowerCase().equals( "physicaltimekeyaggregate")) { PhysicalTimeKeyAggregate.loadFromXML(el); }
			else if (name.toLowerCase().equals( "businessuserkeyaggregate")) { BusinessUserKeyAggregate.loadFromXML(el); }
			else if (name.toLowerCase().equals( "physicaluserkeyaggregate")) { PhysicalUserKeyAggregate.loadFromXML(el); }
			else if (name.toLowerCase().equals( "businesslegalclientkeyaggregate")) { BusinessLegalClientKeyAggregate.loadFromXML(el); }
			else if (name.toLowerCase().equals( "physicalpartitionkeyaggregate")) { PhysicalPartitionKeyAggregate.loadFromXML(el); }
			else if (name.toLowerCase().equals( "businessprocesslivecyclekeyaggregate")) { BusinessProcessLivecycleKeyAggregate.loadFromXML(el); }
			else if (name.toLowerCase().equals( "physicalprocesslivecycleuserkeyaggregate")) { PhysicalProcessLivecycleUserKeyAggregate.loadFromXML(el); }
		}
	}

	/**
	 * Sets the parent.
	 *
	 * @param parent the new parent
	 */
	@Override
	public void setParent(ReferenceManager parent) {
		// The value is stored as given. With null, getMyGlobalSelector returns only the local
		// selector, with no parent part.
		this.parent = parent;
	}

	
	/**
	 * Gets the PathInfo.
	 *
	 * @return the PathInfo
	 */
	public IOString getPathInfo() {
		// Returns the field object this item holds, not a copy, so changes made through it show up
		// in this item.
		return PathInfo;
	}

	/**
	 * Sets the PathInfo.
	 *
	 * @param PathInfo the new PathInfo
	 */
	public void setPathInfo(IOString PathInfo) {
		// This item is taken off the old field's listener list before the field is replaced, so it
		// is no longer registered with the old object.
		this.PathInfo.getDataListeners().remove(this);
		// The argument must be non-null, because the next two lines call methods on it.
		this.PathInfo = PathInfo;
		// The change event, with this item as source, fires on the new field before this item
		// joins that field's listeners.
		this.PathInfo.fireChangeEvent(new EventObject(this));
		// From this point on, this item is on the new field's listener list.
		this.PathInfo.getDataListeners().append(this);
		
	}
	
	/**
	 * Gets the Value.
	 *
	 * @return the Value
	 */
	public IOString getValue() {
		return Value;
	}

	/**
	 * Sets the Value.
	 *
	 * @param Value the new Value
	 */
	public void setValue(IOString Value) {
		// Same listener hand-over as setPathInfo: leave the old Value, assign, fire on the new
		// one, then register on it.
		this.Value.getDataListeners().remove(this);
		this.Value = Value;
		this.Value.fireChangeEvent(new EventObject(this));
		this.Value.getDataListeners().append(this);
		
	}
	
	/**
	 * Gets the Filename.
	 *
	 * @return the Filename
	 */
	public IOString getFilename() {
		return Filename;
	}

	/**
	 * Sets the Filename.
	 *
	 * @param Filename the new Filename
	 */
	public void setFilename(IOString Filename) {
		// Detach from the old Filename first, so this item stays registered only with the field it
		// currently holds.
		this.Filename.getDataListeners().remove(this);
		this.Filename = Filename;
		this.Filename.fireChangeEvent(new EventObject(this));
		this.Filename.getDataListeners().append(this);
		
	}
	
	/**
	 * Gets the BusinessObject.
	 *
	 * @return the BusinessObject
	 */
	public IOString getBusinessObject() {
		return BusinessObject;
	}

	/**
	 * Sets the BusinessObject.
	 *
	 * @param BusinessObject the new BusinessObject
	 */
	public void setBusinessObject(IOString BusinessObject) {
		// The old BusinessObject loses this listener, and the new one gains it only after its
		// change event has fired.
		this.BusinessObject.getDataListeners().remove(this);
		this.BusinessObject = BusinessObject;
		this.BusinessObject.fireChangeEvent(new EventObject(this));
		this.BusinessObject.getDataListeners().append(this);
		
	}
	
	/**
	 * Gets the Component.
	 *
	 * @return the Component
	 */
	public IOString getComponent() {
		return Component;
	}

	/**
	 * Sets the Component.
	 *
	 * @param Component the new Component
	 */
	public void setComponent(IOString Component) {
		// Same four steps as the other setters. The argument must be non-null.
		this.Component.getDataListeners().remove(this);
		this.Component = Component;
		this.Component.fireChangeEvent(new EventObject(this));
		this.Component.getDataListeners().append(this);
		
	}
	
	/**
	 * Gets the Entity.
	 *
	 * @return the Entity
	 */
	public IOString getEntity() {
		return Entity;
	}

	/**
	 * Sets the Entity.
	 *
	 * @param Entity the new Entity
	 */
	public void setEntity(IOString Entity) {
		// Listener registration moves from the old Entity to the new one, with a change event
		// fired on the new one in between.
		this.Entity.getDataListeners().remove(this);
		this.Entity = Entity;
		this.Entity.fireChangeEvent(new EventObject(this));
		this.Entity.getDataListeners().append(this);
		
	}
	
	/**
	 * Gets the Attribute.
	 *
	 * @return the Attribute
	 */
	public IOString getAttribute() {
		return Attribute;
	}

	/**
	 * Sets the Attribute.
	 *
	 * @param Attribute the new Attribute
	 */
	public void setAttribute(IOString Attribute) {
		// The old Attribute is detached before the reference is overwritten, because once it is
		// overwritten the old object can no longer be reached here.
		this.Attribute.getDataListeners().remove(this);
		this.Attribute = Attribute;
		this.Attribute.fireChangeEvent(new EventObject(this));
		this.Attribute.getDataListeners().append(this);
		
	}
	
	/**
	 * Gets the BusinessObjectKeyAggregate.
	 *
	 * @return the BusinessObjectKeyAggregate
	 */
	public IOString getBusinessObjectKeyAggregate() {
		return BusinessObjectKeyAggregate;
	}

	/**
	 * Sets the BusinessObjectKeyAggregate.
	 *
	 * @param BusinessObjectKeyAggregate the new BusinessObjectKeyAggregate
	 */
	public void setBusinessObjectKeyAggregate(IOString BusinessObjectKeyAggregate) {
		// Same remove, assign, fire, append sequence as the other setters.
		this.BusinessObjectKeyAggregate.getDataListeners().remove(this);
		this.BusinessObjectKeyAggregate = BusinessObjectKeyAggregate;
		this.BusinessObjectKeyAggregate.fireChangeEvent(new EventObject(this));
		this.BusinessObjectKeyAggregate.getDataListeners().append(this);
		
	}
	
	/**
	 * Gets the PhysicalObjectKeyAggregate.
	 *
	 * @return the PhysicalObjectKeyAggregate
	 */
	public IOString getPhysicalObjectKeyAggregate() {
		return PhysicalObjectKeyAggregate;
	}

	/**
	 * Sets the PhysicalObjectKeyAggregate.
	 *
	 * @param PhysicalObjectKeyAggregate the new PhysicalObjectKeyAggregate
	 */
	public void setPhysicalObjectKeyAggregate(IOString PhysicalObjectKeyAggregate) {
		// Registration moves to the new PhysicalObjectKeyAggregate after its change event has
		// fired.
		this.PhysicalObjectKeyAggregate.getDataListeners().remove(this);
		this.PhysicalObjectKeyAggregate = PhysicalObjectKeyAggregate;
		this.PhysicalObjectKeyAggregate.fireChangeEvent(new EventObject(this));
		this.PhysicalObjectKeyAggregate.getDataListeners().append(this);
		
	}
	
	/**
	 * Gets the BusinessTimeKeyAggregate.
	 *
	 * @return the BusinessTimeKeyAggregate
	 */
	public IOString getBusinessTimeKeyAggregate() {
		return BusinessTimeKeyAggregate;
	}

	/**
	 * Sets the BusinessTimeKeyAggregate.
	 *
	 * @param BusinessTimeKeyAggregate the new BusinessTimeKeyAggregate
	 */
	public void setBusinessTimeKeyAggregate(IOString BusinessTimeKeyAggregate) {
		// The old BusinessTimeKeyAggregate is detached before the swap.
		this.BusinessTimeKeyAggregate.getDataListeners().remove(this);
		this.BusinessTimeKeyAggregate = BusinessTimeKeyAggregate;
		this.BusinessTimeKeyAggregate.fireChangeEvent(new EventObject(this));
		this.BusinessTimeKeyAggregate.getDataListeners().append(this);
		
	}
	
	/**
	 * Gets the PhysicalTimeKeyAggregate.
	 *
	 * @return the PhysicalTimeKeyAggregate
	 */
	public IOString getPhysicalTimeKeyAggregate() {
		return PhysicalTimeKeyAggregate;
	}

	/**
	 * Sets the PhysicalTimeKeyAggregate.
	 *
	 * @param PhysicalTimeKeyAggregate the new PhysicalTimeKeyAggregate
	 */
	public void setPhysicalTimeKeyAggregate(IOString PhysicalTimeKeyAggregate) {
		// Same hand-over pattern. A null argument fails on the fire call.
		this.PhysicalTimeKeyAggregate.getDataListeners().remove(this);
		this.PhysicalTimeKeyAggregate = PhysicalTimeKeyAggregate;
		this.PhysicalTimeKeyAggregate.fireChangeEvent(new EventObject(this));
		this.PhysicalTimeKeyAggregate.getDataListeners().append(this);
		
	}
	
	/**
	 * Gets the BusinessUserKeyAggregate.
	 *
	 * @return the BusinessUserKeyAggregate
	 */
	public IOString getBusinessUserKeyAggregate() {
		return BusinessUserKeyAggregate;
	}

	/**
	 * Sets the BusinessUserKeyAggregate.
	 *
	 * @param BusinessUserKeyAggregate the new BusinessUserKeyAggregate
	 */
	public void setBusinessUserKeyAggregate(IOString BusinessUserKeyAggregate) {
		// Listener moves from the old BusinessUserKeyAggregate to the new one.
		this.BusinessUserKeyAggregate.getDataListeners().remove(this);
		this.BusinessUserKeyAggregate = BusinessUserKeyAggregate;
		this.BusinessUserKeyAggregate.fireChangeEvent(new EventObject(this));
		this.BusinessUserKeyAggregate.getDataListeners().append(this);
		
	}
	
	/**
	 * Gets the PhysicalUserKeyAggregate.
	 *
	 * @return the PhysicalUserKeyAggregate
	 */
	public IOString getPhysicalUserKeyAggregate() {
		return PhysicalUserKeyAggregate;
	}

	/**
	 * Sets the PhysicalUserKeyAggregate.
	 *
	 * @param PhysicalUserKeyAggregate the new PhysicalUserKeyAggregate
	 */
	public void setPhysicalUserKeyAggregate(IOString PhysicalUserKeyAggregate) {
		// Detach, assign, fire, then register on the new PhysicalUserKeyAggregate.
		this.PhysicalUserKeyAggregate.getDataListeners().remove(this);
		this.PhysicalUserKeyAggregate = PhysicalUserKeyAggregate;
		this.PhysicalUserKeyAggregate.fireChangeEvent(new EventObject(this));
		this.PhysicalUserKeyAggregate.getDataListeners().append(this);
		
	}
	
	/**
	 * Gets the BusinessLegalClientKeyAggregate.
	 *
	 * @return the BusinessLegalClientKeyAggregate
	 */
	public IOString getBusinessLegalClientKeyAggregate() {
		return BusinessLegalClientKeyAggregate;
	}

	/**
	 * Sets the BusinessLegalClientKeyAggregate.
	 *
	 * @param BusinessLegalClientKeyAggregate the new BusinessLegalClientKeyAggregate
	 */
	public void setBusinessLegalClientKeyAggregate(IOString BusinessLegalClientKeyAggregate) {
		// The old BusinessLegalClientKeyAggregate is detached before it is replaced.
		this.BusinessLegalClientKeyAggregate.getDataListeners().remove(this);
		this.BusinessLegalClientKeyAggregate = BusinessLegalClientKeyAggregate;
		this.BusinessLegalClientKeyAggregate.fireChangeEvent(new EventObject(this));
		this.BusinessLegalClientKeyAggregate.getDataListeners().append(this);
		
	}
	
	/**
	 * Gets the PhysicalPartitionKeyAggregate.
	 *
	 * @return the PhysicalPartitionKeyAggregate
	 */
	public IOString getPhysicalPartitionKeyAggregate() {
		return PhysicalPartitionKeyAggregate;
	}

	/**
	 * Sets the PhysicalPartitionKeyAggregate.
	 *
	 * @param PhysicalPartitionKeyAggregate the new PhysicalPartitionKeyAggregate
	 */
	public void setPhysicalPartitionKeyAggregate(IOString PhysicalPartitionKeyAggregate) {
		// Same sequence as the other setters, for PhysicalPartitionKeyAggregate.
		this.PhysicalPartitionKeyAggregate.getDataListeners().remove(this);
		this.PhysicalPartitionKeyAggregate = PhysicalPartitionKeyAggregate;
		this.PhysicalPartitionKeyAggregate.fireChangeEvent(new EventObject(this));
		this.PhysicalPartitionKeyAggregate.getDataListeners().append(this);
		
	}
	
	/**
	 * Gets the BusinessProcessLivecycleKeyAggregate.
	 *
	 * @return the BusinessProcessLivecycleKeyAggregate
	 */
	public IOString getBusinessProcessLivecycleKeyAggregate() {
		return BusinessProcessLivecycleKeyAggregate;
	}

	/**
	 * Sets the BusinessProcessLivecycleKeyAggregate.
	 *
	 * @param BusinessProcessLivecycleKeyAggregate the new BusinessProcessLivecycleKeyAggregate
	 */
	public void setBusinessProcessLivecycleKeyAggregate(IOString BusinessProcessLivecycleKeyAggregate) {
		// Registration moves to the new BusinessProcessLivecycleKeyAggregate after its change
		// event.
		this.BusinessProcessLivecycleKeyAggregate.getDataListeners().remove(this);
		this.BusinessProcessLivecycleKeyAggregate = BusinessProcessLivecycleKeyAggregate;
		this.BusinessProcessLivecycleKeyAggregate.fireChangeEvent(new EventObject(this));
		this.BusinessProcessLivecycleKeyAggregate.getDataListeners().append(this);
		
	}
	
	/**
	 * Gets the PhysicalProcessLivecycleUserKeyAggregate.
	 *
	 * @return the PhysicalProcessLivecycleUserKeyAggregate
	 */
	public IOString getPhysicalProcessLivecycleUserKeyAggregate() {
		return PhysicalProcessLivecycleUserKeyAggregate;
	}

	/**
	 * Sets the PhysicalProcessLivecycleUserKeyAggregate.
	 *
	 * @param PhysicalProcessLivecycleUserKeyAggregate the new PhysicalProcessLivecycleUserKeyAggregate
	 */
	public void setPhysicalProcessLivecycleUserKeyAggregate(IOString PhysicalProcessLivecycleUserKeyAggregate) {
		// The last setter follows the same remove, assign, fire, append order.
		this.PhysicalProcessLivecycleUserKeyAggregate.getDataListeners().remove(this);
		this.PhysicalProcessLivecycleUserKeyAggregate = PhysicalProcessLivecycleUserKeyAggregate;
		this.PhysicalProcessLivecycleUserKeyAggregate.fireChangeEvent(new EventObject(this));
		this.PhysicalProcessLivecycleUserKeyAggregate.getDataListeners().append(this);
		
	}
	

	/**
	 * Accepts a visitor.
	 *
	 * @param v the visitor
	 */
	public void accept(Visitor v) {
		// Hands this item to the visitor's visit method. The fields are not visited from here.
		v.visit(this);
	}

	/**
	 * To xml standard.
	 *
	 * @param ntabs the ntabs
	 * @param elementName the element name
	 * @param out the out
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	@Override
	public void toXMLStandard(int ntabs, String elementName, Writer out) throws IOException {
		// Two spaces are written per indent level, so ntabs = 2 puts four spaces before the
		// opening tag.
		for (int i = 0; i < ntabs; i++) {
			out.write("  ");
		}
		// The opening tag uses elementName as given and ends with a newline.
		out.write("<" + elementName + ">\n");
		// Each field writes itself one level deeper, with ntabs + 1 and its own field name as the
		// element name, in declaration order.
		PathInfo.toXML(ntabs+1,"PathInfo",out);		
		Value.toXML(ntabs+1,"Value",out);		
		Filename.toXML(ntabs+1,"Filename",out);		
		BusinessObject.toXML(ntabs+1,"BusinessObject",out);		
		Component.toXML(ntabs+1,"Component",out);		
		Entity.toXML(ntabs+1,"Entity",out);		
		Attribute.toXML(ntabs+1,"Attribute",out);		
		BusinessObjectKeyAggregate.toXML(ntabs+1,"BusinessObjectKeyAggregate",out);		
		PhysicalObjectKeyAggregate.toXML(ntabs+1,"PhysicalObjectKeyAggregate",out);		
		BusinessTimeKeyAggregate.toXML(ntabs+1,"BusinessTimeKeyAggregate",out);		
		PhysicalTimeKeyAggregate.toXML(ntabs+1,"PhysicalTimeKeyAggregate",out);		
		BusinessUserKeyAggregate.toXML(ntabs+1,"BusinessUserKeyAggregate",out);		
		PhysicalUserKeyAggregate.toXML(ntabs+1,"PhysicalUserKeyAggregate",out);		
		BusinessLegalClientKeyAggregate.toXML(ntabs+1,"BusinessLegalClientKeyAggregate",out);		
		PhysicalPartitionKeyAggregate.toXML(ntabs+1,"PhysicalPartitionKeyAggregate",out);		
		BusinessProcessLivecycleKeyAggregate.toXML(ntabs+1,"BusinessProcessLivecycleKeyAggregate",out);		
		PhysicalProcessLivecycleUserKeyAggregate.toXML(ntabs+1,"PhysicalProcessLivecycleUserKeyAggregate",out);		
		// The closing tag gets the same indentation as the opening tag, so the pair lines up.
		for (int i = 0; i < ntabs; i++) {
			out.write("  ");
		}
		// The closing tag also ends with a newline, so a parent writing the next sibling starts on
		// a fresh line.
		out.write("</" + elementName + ">\n");
	}

	/**
	 * Tuple DataType use always the standard representation
	 * To XML.
	 *
	 * @param ntabs the ntabs
	 * @param elementName the element name
	 * @param out the out
	 * @throws IOException Signals that an I/O exception has occurred.
	 */
	@Override
	public void toXML(int ntabs, String elementName, Writer out) throws IOException {
		// Always delegates to toXMLStandard, so both entry points produce the same output.
		this.toXMLStandard(ntabs, elementName, out);
	}

	/**
	 * Visits no children, so a visitor passed here never reaches the IOString fields.
	 */
	@Override
	public void childrenAccept(Visitor v) {
	}

	/**
	 * Top-down traversal is a single visit of this item, with no descent into the fields.
	 */
	@Override
	public void traverseTopDown(Visitor v) {
		accept(v);
	}

	/**
	 * Bottom-up traversal is the same single visit as top-down, because there are no visited
	 * children to order.
	 */
	@Override
	public void traverseBottomUp(Visitor v) {
		accept(v);
	}
	
	/**
	 * Returns the PathInfo text, or the Value text if PathInfo is empty.
	 *
	 * @return the string
	 */
	@Override
	public String toString() {
		// PathInfo.toString() is preferred. For example, if it gives an empty string and
		// Value.toString() gives abc, the result is abc. If both are empty or null, Value's result
		// is returned as it is.
		String ret = PathInfo.toString();
 		// The null check comes first, so length() is never called on null.
 		if ((ret == null) || (ret.length() == 0 )) {
							ret = Value.toString();
		}
		return ret;
	}

	/* (non-Javadoc)
	 * @see jaldano.datamodel.InteractionData#toString(java.lang.String)
	 */
	@Override
	public String toString(String sep) {
		// The separator is ignored, and the result is the same as toString().
		return toString();
	}	
	
	/**
	 * Gets the my global selector.
	 *
	 * @param e the e
	 * @return the my global selector
	 */
	@Override
	public String getMyGlobalSelector(InteractionData e) {
		// With no parent, the result is just the local selector, with no leading dot.
		String sep = "";
		if (getParent()!=null) {
			// The parent's getMyGlobalSelector is asked about this item, and a dot joins its
			// answer to the local part. For example, if the parent answers Items and e is this
			// item's Value field, the result is Items.Value.
			sep = getParent().getMyGlobalSelector(this) + ".";
		}		
		// When e is none of the fields, getMySelector gives an empty string, so with a parent the
		// result ends in the dot, for example Items.
		return sep + getMySelector(e);
	}
	
	/* (non-Javadoc)
	 * @see jaldano.datamodel.InteractionData#getMySelector(jaldano.datamodel.InteractionData)
	 */
	@Override
	public String getMySelector(InteractionData e) {
		// Matching uses object identity with ==, not equals, so only the exact IOString objects
		// held right now match. After a setter replaces a field, the old object no longer yields a
		// name.
		if (this.PathInfo == e) return("PathInfo");
		if (this.Value == e) return("Value");
		if (this.Filename == e) return("Filename");
		if (this.BusinessObject == e) return("BusinessObject");
		if (this.Component == e) return("Component");
		if (this.Entity == e) return("Entity");
		if (this.Attribute == e) return("Attribute");
		if (this.BusinessObjectKeyAggregate == e) return("BusinessObjectKeyAggregate");
		if (this.PhysicalObjectKeyAggregate == e) return("PhysicalObjectKeyAggregate");
		if (this.BusinessTimeKeyAggregate == e) return("BusinessTimeKeyAggregate");
		if (this.PhysicalTimeKeyAggregate == e) return("PhysicalTimeKeyAggregate");
		if (this.BusinessUserKeyAggregate == e) return("BusinessUserKeyAggregate");
		if (this.PhysicalUserKeyAggregate == e) return("PhysicalUserKeyAggregate");
		if (this.BusinessLegalClientKeyAggregate == e) return("BusinessLegalClientKeyAggregate");
		if (this.PhysicalPartitionKeyAggregate == e) return("PhysicalPartitionKeyAggregate");
		if (this.BusinessProcessLivecycleKeyAggregate == e) return("BusinessProcessLivecycleKeyAggregate");
		if (this.PhysicalProcessLivecycleUserKeyAggregate == e) return("PhysicalProcessLivecycleUserKeyAggregate");
		// Returned when e is none of the seventeen fields, and also when e is null.
		return "";
	}

	/* (non-Javadoc)
	 * @see jaldano.datamodel.InteractionData#update(boolean)
	 */
	/**
	 * Update.
	 *
	 * @param activ the activ
	 */
	@Override
	public void update (boolean activ) {
		// The same activ flag is passed to every field in declaration order; this item does
		// nothing else with it.
		this.PathInfo.update(activ);		
		this.Value.update(activ);		
		this.Filename.update(activ);		
		this.BusinessObject.update(activ);		
		this.Component.update(activ);		
		this.Entity.update(activ);		
		this.Attribute.update(activ);		
		this.BusinessObjectKeyAggregate.update(activ);		
		this.PhysicalObjectKeyAggregate.update(activ);		
		this.BusinessTimeKeyAggregate.update(activ);		
		this.PhysicalTimeKeyAggregate.update(activ);		
		this.BusinessUserKeyAggregate.update(activ);		
		this.PhysicalUserKeyAggregate.update(activ);		
		this.BusinessLegalClientKeyAggregate.update(activ);		
		this.PhysicalPartitionKeyAggregate.update(activ);		
		this.BusinessProcessLivecycleKeyAggregate.update(activ);		
		this.PhysicalProcessLivecycleUserKeyAggregate.update(activ);		
	}


	public void initActions(){
		
		// getActions() comes from the superclass. When it already holds entries the method returns
		// at once, and when it is empty the method ends in the same way.
		if (this.getActions().size() > 0 ){
			return ;
		}
	}


}
