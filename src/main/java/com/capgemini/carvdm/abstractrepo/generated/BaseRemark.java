/*
 * Holds one remark record made of fourteen value fields: ten IOString, one IODate and three
 * IOBoolean, each wrapped as a jaldano data object. The constructor builds every field, links it
 * back to this record and registers it by name in the tuple metadata. Values arrive through
 * importFromXML (attributes and child elements), loadFromXML (child elements only), or the copy
 * methods, and leave through toXMLStandard in the fixed field order. A field's name is found by
 * comparing object identity in getMySelector, and getMyGlobalSelector puts the parent's path in
 * front of that name.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IODate;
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
 * Besides being an interaction tuple, the record acts as a ReferenceManager so that its fields can
 * ask it for their selector path.
 */
public class BaseRemark extends TupelInteractionData implements  ReferenceManager  {

    /**
     * Stays null until setParent is called; while it is null, getMyGlobalSelector adds no prefix,
     * and getParent and getParentIDT return null.
     */
    private ReferenceManager parent;

    private IOString Component;
    private IOString LogicalPath;
    private IOString Remark;
    private IOString Requirement;
    private IOString Author;
    private IODate Date;
    private IOString ShortName;
    private IOBoolean ReplaceShortName;
    private IOString Description;
    private IOBoolean ReplaceDescr;
    private IOBoolean CreateIfNotExist;
    private IOString NewType;
    private IOString DataType;
    private IOString URL;

    public BaseRemark()
    {
	super();

	// The metadata container must exist before the appends below, because each append reaches it
	// through getTupelMetaDataInfo(); the append order becomes the metadata field order.
	setTupelMetaDataInfo( new TupelMetaDataInfo() );

	    Component = new IOString();
	    // Every field gets this record as its parent right after creation, before it is
	    // registered; the same two steps repeat for each field below.
	    Component.setParentIDT( this );
	    getTupelMetaDataInfo().append( new TupelMetaData("jaldano.datamodel.IOString", "Component", Component) );

	    LogicalPath = new IOString();
	    LogicalPath.setParentIDT( this );
	    getTupelMetaDataInfo().append( new TupelMetaData("jaldano.datamodel.IOString", "LogicalPath", LogicalPath) );

	    Remark = new IOString();
	    Remark.setParentIDT( this );
	    getTupelMetaDataInfo().append( new TupelMetaData("jaldano.datamodel.IOString", "Remark", Remark) );

	    Requirement = new IOString();
	    Requirement.setParentIDT( this );
	    getTupelMetaDataInfo().append( new TupelMetaData("jaldano.datamodel.IOString", "Requirement", Requirement) );

	    Author = new IOString();
	    Author.setParentIDT( this );
	    getTupelMetaDataInfo().append( new TupelMetaData("jaldano.datamodel.IOString", "Author", Author) );

	    Date = new IODate();
	    Date.setParentIDT( this );
	    getTupelMetaDataInfo().append( new TupelMetaData("jaldano.datamodel.IODate", "Date", Date) );

	    ShortName = new IOString();
	    ShortName.setParentIDT( this );
	    getTupelMetaDataInfo().append( new TupelMetaData("jaldano.datamodel.IOString", "ShortName", ShortName) );

	    ReplaceShortName = new IOBoolean();
	    ReplaceShortName.setParentIDT( this );
	    getTupelMetaDataInfo().append( new TupelMetaData("jaldano.datamodel.IOBoolean", "ReplaceShortName", ReplaceShortName) );

	    Description = new IOString();
	    Description.setParentIDT( this );
	    getTupelMetaDataInfo().append( new TupelMetaData("jaldano.datamodel.IOString", "Description", Description) );

	    ReplaceDescr = new IOBoolean();
	    ReplaceDescr.setParentIDT( this );
	    getTupelMetaDataInfo().append( new TupelMetaData("jaldano.datamodel.IOBoolean", "ReplaceDescr", ReplaceDescr) );

	    CreateIfNotExist = new IOBoolean();
	    CreateIfNotExist.setParentIDT( this );
	    getTupelMetaDataInfo().append( new TupelMetaData("jaldano.datamodel.IOBoolean", "CreateIfNotExist", CreateIfNotExist) );

	    NewType = new IOString();
	    NewType.setParentIDT( this );
	    getTupelMetaDataInfo().append( new TupelMetaData("jaldano.datamodel.IOString", "NewType", NewType) );

	    DataType = new IOString();
	    DataType.setParentIDT( this );
	    getTupelMetaDataInfo().append( new TupelMetaData("jaldano.datamodel.IOString", "DataType", DataType) );

	    URL = new IOString();
	    URL.setParentIDT( this );
	    getTupelMetaDataInfo().append( new TupelMetaData("jaldano.datamodel.IOString", "URL", URL) );
	// init() runs only after all fourteen fields exist, so anything it touches on them is already
	// built.
	init();

		// A single change event with this record as source is fired once the record is fully
		// built.
		fireChangeEvent(new EventObject(this));

    }

    @Override
    public void computeChangeEvent(EventObject e) {
    }

    /**
     * Checks the fields in declaration order and returns false at the first one that is not
     * defined, so true means all fourteen are defined.
     */
    public boolean isDef()
    {
	if( !Component.isDef() )
	    return false;
	if( !LogicalPath.isDef() )
	    return false;
	if( !Remark.isDef() )
	    return false;
	if( !Requirement.isDef() )
	    return false;
	if( !Author.isDef() )
	    return false;
	if( !Date.isDef() )
	    return false;
	if( !ShortName.isDef() )
	    return false;
	if( !ReplaceShortName.isDef() )
	    return false;
	if( !Description.isDef() )
	    return false;
	if( !ReplaceDescr.isDef() )
	    return false;
	if( !CreateIfNotExist.isDef() )
	    return false;
	if( !NewType.isDef() )
	    return false;
	if( !DataType.isDef() )
	    return false;
	if( !URL.isDef() )
	    return false;
	return true;
    }


    /**
     * The new record comes from the constructor, so it has its own field objects and metadata and
     * has already fired its construction event; only the values are copied. The parent reference
     * is not carried over, so the copy's getParent() returns null until setParent is called.
     */
    public BaseRemark getCopy()
    {
	BaseRemark item = new BaseRemark();
	    item.getComponent().setValue( getComponent().getValue() );
	    item.getLogicalPath().setValue( getLogicalPath().getValue() );
	    item.getRemark().setValue( getRemark().getValue() );
	    item.getRequirement().setValue( getRequirement().getValue() );
	    item.getAuthor().setValue( getAuthor().getValue() );
	    item.getDate().setValue( getDate().getValue() );
	    item.getShortName().setValue( getShortName().getValue() );
	    item.getReplaceShortName().setValue( getReplaceShortName().getValue() );
	    item.getDescription().setValue( getDescription().getValue() );
	    item.getReplaceDescr().setValue( getReplaceDescr().getValue() );
	    item.getCreateIfNotExist().setValue( getCreateIfNotExist().getValue() );
	    item.getNewType().setValue( getNewType().getValue() );
	    item.getDataType().setValue( getDataType().getValue() );
	    item.getURL().setValue( getURL().getValue() );
	return item;
    }

    /**
     * Copies into the existing field objects through their own setCopy instead of replacing them.
     * The field identities stay the same, so getMySelector and any listeners attached to those
     * objects keep working.
     */
    public void setCopy( BaseRemark item )
    {
	    Component.setCopy(  item.getComponent() );
	    LogicalPath.setCopy(  item.getLogicalPath() );
	    Remark.setCopy(  item.getRemark() );
	    Requirement.setCopy(  item.getRequirement() );
	    Author.setCopy(  item.getAuthor() );
	    Date.setCopy(  item.getDate() );
	    ShortName.setCopy(  item.getShortName() );
	    ReplaceShortName.setCopy(  item.getReplaceShortName() );
	    Description.setCopy(  item.getDescription() );
	    ReplaceDescr.setCopy(  item.getReplaceDescr() );
	    CreateIfNotExist.setCopy(  item.getCreateIfNotExist() );
	    NewType.setCopy(  item.getNewType() );
	    DataType.setCopy(  item.getDataType() );
	    URL.setCopy(  item.getURL() );
    }

    /**
     * Builds a new panel bound to this record on every call; no panel is cached.
     */
    public JPanel getForm(){
	return new BaseRemarkPanel( this );
    }

    /**
     * Returns the ReferenceManager set through setParent, not a parent assigned with setParentIDT.
     */
    public Object getParentIDT() {
	return getParent();
    }

    /**
     * Matches when the user is this very object (identity) or when any field reports it, checked
     * in declaration order and stopping at the first hit.
     */
    public boolean hasUser( User user ) {
	if( user == this )
	    return true;
	if( Component.hasUser(user) )
	    return true;
	if( LogicalPath.hasUser(user) )
	    return true;
	if( Remark.hasUser(user) )
	    return true;
	if( Requirement.hasUser(user) )
	    return true;
	if( Author.hasUser(user) )
	    return true;
	if( Date.hasUser(user) )
	    return true;
	if( ShortName.hasUser(user) )
	    return true;
	if( ReplaceShortName.hasUser(user) )
	    return true;
	if( Description.hasUser(user) )
	    return true;
	if( ReplaceDescr.hasUser(user) )
	    return true;
	if( CreateIfNotExist.hasUser(user) )
	    return true;
	if( NewType.hasUser(user) )
	    return true;
	if( DataType.hasUser(user) )
	    return true;
	if( URL.hasUser(user) )
	    return true;
	return false;
    }

    public ReferenceManager getParent() {
	return parent;
    }

    /**
     * Reads attributes first and then child elements, so a child element naming the same field is
     * applied later and overrides the attribute value. Names are normalized before matching:
     * hyphens become underscores, a namespace prefix is dropped and case is ignored. Names that
     * match no field are skipped without error.
     */
    public void importFromXML( Element e )
    {
	NamedNodeMap map = e.getAttributes();
		for (int i = 0; i < map.getLength(); ++i) {
		    Node node = map.item(i);
		    // Because hyphens become underscores, "Short-Name" turns into "Short_Name" and matches
		    // no field.
		    String attrName = node.getNodeName().replaceAll("-", "_");
			int colonIndex = attrName.indexOf(":");
			// Only the text after the first colon is kept, so "x:url" becomes "url" and, since the
			// comparison ignores case, sets URL.
			if (colonIndex > -1) {
			    attrName = attrName.substring(colonIndex + 1,
				    attrName.length());
			}
			if ( attrName.equalsIgnoreCase("Component") ) {
			    Component.setValue( node.getNodeValue() );
			}else
			if ( attrName.equalsIgnoreCase("LogicalPath") ) {
			    LogicalPath.setValue( node.getNodeValue() );
			}else
			if ( attrName.equalsIgnoreCase("Remark") ) {
			    Remark.setValue( node.getNodeValue() );
			}else
			if ( attrName.equalsIgnoreCase("Requirement") ) {
			    Requirement.setValue( node.getNodeValue() );
			}else
			if ( attrName.equalsIgnoreCase("Author") ) {
			    Author.setValue( node.getNodeValue() );
			}else
			if ( attrName.equalsIgnoreCase("Date") ) {
			    Date.setValue( node.getNodeValue() );
			}else
			if ( attrName.equalsIgnoreCase("ShortName") ) {
			    ShortName.setValue( node.getNodeValue() );
			}else
			if ( attrName.equalsIgnoreCase("ReplaceShortName") ) {
			    ReplaceShortName.setValue( node.getNodeValue() );
			}else
			if ( attrName.equalsIgnoreCase("Description") ) {
			    Description.setValue( node.getNodeValue() );
			}else
			if ( attrName.equalsIgnoreCase("ReplaceDescr") ) {
			    ReplaceDescr.setValue( node.getNodeValue() );
			}else
			if ( attrName.equalsIgnoreCase("CreateIfNotExist") ) {
			    CreateIfNotExist.setValue( node.getNodeValue() );
			}else
			if ( attrName.equalsIgnoreCase("NewType") ) {
			    NewType.setValue( node.getNodeValue() );
			}else
			if ( attrName.equalsIgnoreCase("DataType") ) {
			    DataType.setValue( node.getNodeValue() );
			}else
			if ( attrName.equalsIgnoreCase("URL") ) {
			    URL.setValue( node.getNodeValue() );
			}
		}

	// Text, comment and other non-element children are skipped by the instanceof test below; each
	// matching element is passed to the field's own importFromXML.
	NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); ++i) {
		    Node child = children.item(i);

		    if (child instanceof Element) {
			String childName = child.getNodeName().replaceAll("-",
				"_");
			int colonIndex = childName.indexOf(":");
			if (colonIndex > -1) {
			    childName = childName.substring(colonIndex + 1,
				    childName.length());
			}
			Element childElement = (Element) child;
			if (childName.equalsIgnoreCase("Component") ) {
				Component.importFromXML( childElement );
			}
			else
			if (childName.equalsIgnoreCase("LogicalPath") ) {
				LogicalPath.importFromXML( childElement );
			}
			else
			if (childName.equalsIgnoreCase("Remark") ) {
				Remark.importFromXML( childElement );
			}
			else
			if (childName.equalsIgnoreCase("Requirement") ) {
				Requirement.importFromXML( childElement );
			}
			else
			if (childName.equalsIgnoreCase("Author") ) {
				Author.importFromXML( childElement );
			}
			else
			if (childName.equalsIgnoreCase("Date") ) {
				Date.importFromXML( childElement );
			}
			else
			if (childName.equalsIgnoreCase("ShortName") ) {
				ShortName.importFromXML( childElement );
			}
			else
			if (childName.equalsIgnoreCase("ReplaceShortName") ) {
				ReplaceShortName.importFromXML( childElement );
			}
			else
			if (childName.equalsIgnoreCase("Description") ) {
				Description.importFromXML( childElement );
			}
			else
			if (childName.equalsIgnoreCase("ReplaceDescr") ) {
				ReplaceDescr.importFromXML( childElement );
			}
			else
			if (childName.equalsIgnoreCase("CreateIfNotExist") ) {
				CreateIfNotExist.importFromXML( childElement );
			}
			else
			if (childName.equalsIgnoreCase("NewType") ) {
				NewType.importFromXML( childElement );
			}
			else
			if (childName.equalsIgnoreCase("DataType") ) {
				DataType.importFromXML( childElement );
			}
			else
			if (childName.equalsIgnoreCase("URL") ) {
				URL.importFromXML( childElement );
			}
		    }
		}
    }

    /**
     * Unlike importFromXML, this reads only child elements and ignores the element's attributes.
     * It does not strip namespace prefixes or map hyphens, so "x:url" or "Short-Name" match
     * nothing. Names are lower-cased and compared to fixed lower-case names.
     */
    public void loadFromXML( Element parent )
    {

	NodeList children = parent.getChildNodes();

	for (int i = 0; i < children.getLength(); ++i) {
	    Node child = children.item(i);
	    if (child instanceof Element) {
			String childName = child.getNodeName();
			Element childElement = (Element) child;
			if (childName.toLowerCase().equals("component")) {
			    Component.loadFromXML(childElement);
			} else
			if (childName.toLowerCase().equals("logicalpath")) {
			    LogicalPath.loadFromXML(childElement);
			} else
			if (childName.toLowerCase().equals("remark")) {
			    Remark.loadFromXML(childElement);
			} else
			if (childName.toLowerCase().equals("requirement")) {
			    Requirement.loadFromXML(childElement);
			} else
			if (childName.toLowerCase().equals("author")) {
			    Author.loadFromXML(childElement);
			} else
			if (childName.toLowerCase().equals("date")) {
			    Date.loadFromXML(childElement);
			} else
			if (childName.toLowerCase().equals("shortname")) {
			    ShortName.loadFromXML(childElement);
			} else
			if (childName.toLowerCase().equals("replaceshortname")) {
			    ReplaceShortName.loadFromXML(childElement);
			} else
			if (childName.toLowerCase().equals("description")) {
			    Description.loadFromXML(childElement);
			} else
			if (childName.toLowerCase().equals("replacedescr")) {
			    ReplaceDescr.loadFromXML(childElement);
			} else
			if (childName.toLowerCase().equals("createifnotexist")) {
			    CreateIfNotExist.loadFromXML(childElement);
			} else
			if (childName.toLowerCase().equals("newtype")) {
			    NewType.loadFromXML(childElement);
			} else
			if (childName.toLowerCase().equals("datatype")) {
			    DataType.loadFromXML(childElement);
			} else
			if (childName.toLowerCase().equals("url")) {
			    URL.loadFromXML(childElement);
			}
	    }
	}


    }

    /**
     * Stores the reference only; nothing here registers this record with the parent.
     */
    public void setParent( ReferenceManager parent ) {
	this.parent = parent;
    }

    public IOString getComponent() { return Component; }

    /**
     * The old field stops sending to this record before it is replaced. The change event is fired
     * on the new field before this record is added to that field's listeners. The argument must
     * not be null: it is stored first, and the fire call then throws.
     */
    public void setComponent( IOString Component ) {
	this.Component.getDataListeners().remove( this );
	this.Component = Component;
	Component.fireChangeEvent( new EventObject(this) );
	Component.getDataListeners().append( this );
    }

    public IOString getLogicalPath() { return LogicalPath; }

    /**
     * Same listener hand-over as setComponent, applied to the LogicalPath field.
     */
    public void setLogicalPath( IOString LogicalPath ) {
	this.LogicalPath.getDataListeners().remove( this );
	this.LogicalPath = LogicalPath;
	LogicalPath.fireChangeEvent( new EventObject(this) );
	LogicalPath.getDataListeners().append( this );
    }

    public IOString getRemark() { return Remark; }

    public void setRemark( IOString Remark ) {
	this.Remark.getDataListeners().remove( this );
	this.Remark = Remark;
	Remark.fireChangeEvent( new EventObject(this) );
	Remark.getDataListeners().append( this );
    }

    public IOString getRequirement() { return Requirement; }

    public void setRequirement( IOString Requirement ) {
	this.Requirement.getDataListeners().remove( this );
	this.Requirement = Requirement;
	Requirement.fireChangeEvent( new EventObject(this) );
	Requirement.getDataListeners().append( this );
    }

    public IOString getAuthor() { return Author; }

    public void setAuthor( IOString Author ) {
	this.Author.getDataListeners().remove( this );
	this.Author = Author;
	Author.fireChangeEvent( new EventObject(this) );
	Author.getDataListeners().append( this );
    }

    public IODate getDate() { return Date; }

    /**
     * Same listener hand-over for the IODate field: remove this from the old listeners, swap,
     * fire, then register.
     */
    public void setDate( IODate Date ) {
	this.Date.getDataListeners().remove( this );
	this.Date = Date;
	Date.fireChangeEvent( new EventObject(this) );
	Date.getDataListeners().append( this );
    }

    public IOString getShortName() { return ShortName; }

    public void setShortName( IOString ShortName ) {
	this.ShortName.getDataListeners().remove( this );
	this.ShortName = ShortName;
	ShortName.fireChangeEvent( new EventObject(this) );
	ShortName.getDataListeners().append( this );
    }

    public IOBoolean getReplaceShortName() { return ReplaceShortName; }

    /**
     * Same hand-over for a boolean field; the other setters below follow the identical four steps.
     */
    public void setReplaceShortName( IOBoolean ReplaceShortName ) {
	this.ReplaceShortName.getDataListeners().remove( this );
	this.ReplaceShortName = ReplaceShortName;
	ReplaceShortName.fireChangeEvent( new EventObject(this) );
	ReplaceShortName.getDataListeners().append( this );
    }

    public IOString getDescription() { return Description; }

    public void setDescription( IOString Description ) {
	this.Description.getDataListeners().remove( this );
	this.Description = Description;
	Description.fireChangeEvent( new EventObject(this) );
	Description.getDataListeners().append( this );
    }

    public IOBoolean getReplaceDescr() { return ReplaceDescr; }

    public void setReplaceDescr( IOBoolean ReplaceDescr ) {
	this.ReplaceDescr.getDataListeners().remove( this );
	this.ReplaceDescr = ReplaceDescr;
	ReplaceDescr.fireChangeEvent( new EventObject(this) );
	ReplaceDescr.getDataListeners().append( this );
    }

    public IOBoolean getCreateIfNotExist() { return CreateIfNotExist; }

    public void setCreateIfNotExist( IOBoolean CreateIfNotExist ) {
	this.CreateIfNotExist.getDataListeners().remove( this );
	this.CreateIfNotExist = CreateIfNotExist;
	CreateIfNotExist.fireChangeEvent( new EventObject(this) );
	CreateIfNotExist.getDataListeners().append( this );
    }

    public IOString getNewType() { return NewType; }

    public void setNewType( IOString NewType ) {
	this.NewType.getDataListeners().remove( this );
	this.NewType = NewType;
	NewType.fireChangeEvent( new EventObject(this) );
	NewType.getDataListeners().append( this );
    }

    public IOString getDataType() { return DataType; }

    public void setDataType( IOString DataType ) {
	this.DataType.getDataListeners().remove( this );
	this.DataType = DataType;
	DataType.fireChangeEvent( new EventObject(this) );
	DataType.getDataListeners().append( this );
    }

    public IOString getURL() { return URL; }

    /**
     * As with every setter here, the new field's parent link is left as it is; only the listener
     * registration moves.
     */
    public void setURL( IOString URL ) {
	this.URL.getDataListeners().remove( this );
	this.URL = URL;
	URL.fireChangeEvent( new EventObject(this) );
	URL.getDataListeners().append( this );
    }


    /**
     * Visits this record only; the fields are not visited.
     */
    public void accept(Visitor visitor) {
	visitor.visit(this);
    }

    /**
     * Each indent level writes two spaces, and every field is written one level deeper. For tabs=1
     * and elementName "Remark" the output starts with "  <Remark>\n", then the fourteen fields in
     * declaration order with tabs=2, then ends with "  </Remark>\n". elementName is written as
     * given, without escaping.
     */
    public void toXMLStandard( int tabs, String elementName, Writer writer) throws IOException {
	    for (int i = 0; i < tabs; ++i)
		writer.write("  ");
	    writer.write("<" + elementName + ">\n");
		    Component.toXML(tabs + 1, "Component", writer);
		    LogicalPath.toXML(tabs + 1, "LogicalPath", writer);
		    Remark.toXML(tabs + 1, "Remark", writer);
		    Requirement.toXML(tabs + 1, "Requirement", writer);
		    Author.toXML(tabs + 1, "Author", writer);
		    Date.toXML(tabs + 1, "Date", writer);
		    ShortName.toXML(tabs + 1, "ShortName", writer);
		    ReplaceShortName.toXML(tabs + 1, "ReplaceShortName", writer);
		    Description.toXML(tabs + 1, "Description", writer);
		    ReplaceDescr.toXML(tabs + 1, "ReplaceDescr", writer);
		    CreateIfNotExist.toXML(tabs + 1, "CreateIfNotExist", writer);
		    NewType.toXML(tabs + 1, "NewType", writer);
		    DataType.toXML(tabs + 1, "DataType", writer);
		    URL.toXML(tabs + 1, "URL", writer);
	    for (int i = 0; i < tabs; ++i)
		writer.write("  ");
	    writer.write("</" + elementName + ">\n");

    }
    /**
     * Both XML entry points produce the same output.
     */
    public void toXML( int tabs, String elementName, Writer writer ) throws IOException {
	toXMLStandard( tabs, elementName, writer);
    }

    /**
     * The fields are not handed to the visitor, so neither traversal below goes further than this
     * record.
     */
    public void childrenAccept(Visitor visitor) {
    }

    /**
     * With no children visited, top-down and bottom-up traversal both reduce to a single accept
     * call.
     */
    public void traverseTopDown(Visitor visitor) {
	accept(visitor);
    }

    public void traverseBottomUp(Visitor visitor) {
	accept(visitor);
    }

    /**
     * Uses the Component text and falls back to LogicalPath when that text is null or empty. For
     * example, Component "" and LogicalPath "a/b" give "a/b".
     */
    public String toString() {
        String value = Component.toString();
	    if (value == null || value.length() == 0) {
		value = LogicalPath.toString();
	    }
	return value;
    }

    public String toString(String tab) {
	return toString();
    }

    /**
     * The parent is asked for this record's selector, and the field's own name follows after a
     * dot. If the parent answers "P" for this record and d is the URL field, the result is
     * "P.URL". Without a parent the result is just "URL". If d is not one of the fields, the
     * result ends in a bare dot.
     */
    public String getMyGlobalSelector(InteractionData d ) {
	return (getParent() != null ? getParent().getMyGlobalSelector(this)
		+ "." : "")
		+ getMySelector(d);
    }

    /**
     * Compares object identity, not equality, so only the exact field objects held now are
     * matched. A field that setCopy filled still matches, but an old object that a setter replaced
     * does not; anything unmatched returns "".
     */
    public String getMySelector(InteractionData d ) {
	    if ( Component == d )
		return "Component";
	    if ( LogicalPath == d )
		return "LogicalPath";
	    if ( Remark == d )
		return "Remark";
	    if ( Requirement == d )
		return "Requirement";
	    if ( Author == d )
		return "Author";
	    if ( Date == d )
		return "Date";
	    if ( ShortName == d )
		return "ShortName";
	    if ( ReplaceShortName == d )
		return "ReplaceShortName";
	    if ( Description == d )
		return "Description";
	    if ( ReplaceDescr == d )
		return "ReplaceDescr";
	    if ( CreateIfNotExist == d )
		return "CreateIfNotExist";
	    if ( NewType == d )
		return "NewType";
	    if ( DataType == d )
		return "DataType";
	    if ( URL == d )
		return "URL";
	return "";
    }

    /**
     * Passes the flag to every field in declaration order; the record keeps no state of its own
     * for it.
     */
    public void update( boolean activ ) {
		    Component.update( activ );
		    LogicalPath.update( activ );
		    Remark.update( activ );
		    Requirement.update( activ );
		    Author.update( activ );
		    Date.update( activ );
		    ShortName.update( activ );
		    ReplaceShortName.update( activ );
		    Description.update( activ );
		    ReplaceDescr.update( activ );
		    CreateIfNotExist.update( activ );
		    NewType.update( activ );
		    DataType.update( activ );
		    URL.update( activ );
    }

    /**
     * Returns at once when actions already exist; in either case no actions are added here.
     */
    public void initActions()
    {
	if( getActions().size() > 0 )
	    return;
    }

}
