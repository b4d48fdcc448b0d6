/*
 * Holds one record of ten typed values (three strings, three integers, four booleans), each kept
 * in its own data-model field object. The constructor creates each field, makes this object its
 * parent and registers it in the tuple meta-data under the same name that the XML reader, XML
 * writer and getMySelector use. importFromXML and loadFromXML route each matching attribute or
 * child element to its field, and toXMLStandard writes the fields back in a fixed order.
 * getMyGlobalSelector builds a dotted path by asking the parent ReferenceManager for this record's
 * selector and then appending the field's own name.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.util.BaseCaRVTextUtils;

import jaldano.User;
import jaldano.datamodel.InteractionData;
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
 * Acts as a ReferenceManager for its own fields, so a field can be traced back to a selector
 * through getMySelector.
 */
public class ValueItem 
extends
jaldano.datamodel.TupelInteractionData
implements ReferenceManager
{

/**
 * Owner used by getParentIDT and getMyGlobalSelector; it stays null until setParent is called, and
 * then the global selector has no prefix.
 */
private ReferenceManager parent;

private jaldano.datamodel.IOString PathInfo;
private jaldano.datamodel.IOString Values;
private jaldano.datamodel.IOInteger NumberOfValues;
private jaldano.datamodel.IOInteger NumberOfDistinctValues;
private jaldano.datamodel.IOInteger MaxPathNumberInFile;
private jaldano.datamodel.IOBoolean HasValueContent;
private jaldano.datamodel.IOBoolean IsXMLAttr;
private jaldano.datamodel.IOBoolean AttributeIsDef;
private jaldano.datamodel.IOBoolean Multi;
private jaldano.datamodel.IOString Filenames;
/**
 * Set and read only through its accessors; isDef, getCopy, setCopy and the XML methods do not
 * touch it.
 */
BaseAttributeDep mDefiningBaseAttributeDep;

public ValueItem( )
 {

super( );

// The meta-data container must exist before the appends below, because each one goes through
// getTupelMetaDataInfo().
setTupelMetaDataInfo( new TupelMetaDataInfo( ) );

  // Every field follows the same three steps: create it, set this record as its parent, and
  // register it with its type name and field name. Registration order sets the order of entries in
  // the meta-data list.
  PathInfo = new jaldano.datamodel.IOString( );
PathInfo.setParentIDT( this );
getTupelMetaDataInfo( ).append( new TupelMetaData( "jaldano.datamodel.IOString", "PathInfo", PathInfo ) );

  Values = new jaldano.datamodel.IOString( );
Values.setParentIDT( this );
getTupelMetaDataInfo( ).append( new TupelMetaData( "jaldano.datamodel.IOString", "Values", Values ) );

  NumberOfValues = new jaldano.datamodel.IOInteger( );
NumberOfValues.setParentIDT( this );
getTupelMetaDataInfo( ).append( new TupelMetaData( "jaldano.datamodel.IOInteger", "NumberOfValues", NumberOfValues ) );

  NumberOfDistinctValues = new jaldano.datamodel.IOInteger( );
NumberOfDistinctValues.setParentIDT( this );
getTupelMetaDataInfo( ).append( new TupelMetaData( "jaldano.datamodel.IOInteger", "NumberOfDistinctValues", NumberOfDistinctValues ) );

  MaxPathNumberInFile = new jaldano.datamodel.IOInteger( );
MaxPathNumberInFile.setParentIDT( this );
getTupelMetaDataInfo( ).append( new TupelMetaData( "jaldano.datamodel.IOInteger", "MaxPathNumberInFile", MaxPathNumberInFile ) );

  HasValueContent = new jaldano.datamodel.IOBoolean( );
HasValueContent.setParentIDT( this );
getTupelMetaDataInfo( ).append( new TupelMetaData( "jaldano.datamodel.IOBoolean", "HasValueContent", HasValueContent ) );

  IsXMLAttr = new jaldano.datamodel.IOBoolean( );
IsXMLAttr.setParentIDT( this );
getTupelMetaDataInfo( ).append( new TupelMetaData( "jaldano.datamodel.IOBoolean", "IsXMLAttr", IsXMLAttr ) );

  AttributeIsDef = new jaldano.datamodel.IOBoolean( );
AttributeIsDef.setParentIDT( this );
getTupelMetaDataInfo( ).append( new TupelMetaData( "jaldano.datamodel.IOBoolean", "AttributeIsDef", AttributeIsDef ) );

  Multi = new jaldano.datamodel.IOBoolean( );
Multi.setParentIDT( this );
getTupelMetaDataInfo( ).append( new TupelMetaData( "jaldano.datamodel.IOBoolean", "Multi", Multi ) );

  Filenames = new jaldano.datamodel.IOString( );
Filenames.setParentIDT( this );
getTupelMetaDataInfo( ).append( new TupelMetaData( "jaldano.datamodel.IOString", "Filenames", Filenames ) );

// Runs after all ten fields exist, so init and any listeners of the change event see a fully built
// record.
init( );
fireChangeEvent( new EventObject( this ) );
}

/**
 * Change events from the fields lead to no recomputation in this record.
 */
public void computeChangeEvent( EventObject event )
{

}

/**
 * True only when all ten fields report defined; checks run in declaration order and stop at the
 * first undefined field, so one missing value makes the whole record undefined.
 */
public boolean isDef( )
{

if ( !PathInfo.isDef( ) )
  return ( false );
if ( !Values.isDef( ) )
  return ( false );
if ( !NumberOfValues.isDef( ) )
  return ( false );
if ( !NumberOfDistinctValues.isDef( ) )
  return ( false );
if ( !MaxPathNumberInFile.isDef( ) )
  return ( false );
if ( !HasValueContent.isDef( ) )
  return ( false );
if ( !IsXMLAttr.isDef( ) )
  return ( false );
if ( !AttributeIsDef.isDef( ) )
  return ( false );
if ( !Multi.isDef( ) )
  return ( false );
if ( !Filenames.isDef( ) )
  return ( false );
return ( true );
}

/**
 * creates a deep copy of this object
 * @return the copy
 */
public ValueItem getCopy( )
{

// The constructor makes fresh field objects, and only their values are moved over. The parent and
// the defining attribute dependency are not carried over, so the copy's global selector has no
// parent prefix until setParent is called on it.
ValueItem result = new ValueItem( );
result.getPathInfo().setValue( getPathInfo().getValue() );
result.getValues().setValue( getValues().getValue() );
result.getNumberOfValues().setValue( getNumberOfValues().getValue() );
result.getNumberOfDistinctValues().setValue( getNumberOfDistinctValues().getValue() );
result.getMaxPathNumberInFile().setValue( getMaxPathNumberInFile().getValue() );
result.getHasValueContent().setValue( getHasValueContent().getValue() );
result.getIsXMLAttr().setValue( getIsXMLAttr().getValue() );
result.getAttributeIsDef().setValue( getAttributeIsDef().getValue() );
result.getMulti().setValue( getMulti().getValue() );
result.getFilenames().setValue( getFilenames().getValue() );

return ( result );
}

/**
 * overwrites the attributes with equivalent attributes of the given object
 * @param copy the object to copy from
 */
public void setCopy( ValueItem copy )
{

// The values go into this record's existing field objects and are not replaced by the other
// record's objects. getMySelector matches fields by identity, so selectors for these fields keep
// working after the copy.
this.getPathInfo().setCopy( copy.getPathInfo() );
this.getValues().setCopy( copy.getValues() );
this.getNumberOfValues().setCopy( copy.getNumberOfValues() );
this.getNumberOfDistinctValues().setCopy( copy.getNumberOfDistinctValues() );
this.getMaxPathNumberInFile().setCopy( copy.getMaxPathNumberInFile() );
this.getHasValueContent().setCopy( copy.getHasValueContent() );
this.getIsXMLAttr().setCopy( copy.getIsXMLAttr() );
this.getAttributeIsDef().setCopy( copy.getAttributeIsDef() );
this.getMulti().setCopy( copy.getMulti() );
this.getFilenames().setCopy( copy.getFilenames() );

}

public JPanel getForm( )
{

// A new panel is built on every call and bound to this record.
return ( new ValueItemPanel( this ) );
}

public Object getParentIDT( )
{

// Returns the ReferenceManager parent, which may be null.
return ( getParent() );
}

public boolean hasUser( User user )
{

// The record counts as a user of itself. Otherwise the answer is true as soon as any field reports
// the user, checked in declaration order.
if ( user == this  )
  return ( true );
if ( PathInfo.hasUser( user ) )
  return ( true );
if ( Values.hasUser( user ) )
  return ( true );
if ( NumberOfValues.hasUser( user ) )
  return ( true );
if ( NumberOfDistinctValues.hasUser( user ) )
  return ( true );
if ( MaxPathNumberInFile.hasUser( user ) )
  return ( true );
if ( HasValueContent.hasUser( user ) )
  return ( true );
if ( IsXMLAttr.hasUser( user ) )
  return ( true );
if ( AttributeIsDef.hasUser( user ) )
  return ( true );
if ( Multi.hasUser( user ) )
  return ( true );
if ( Filenames.hasUser( user ) )
  return ( true );

return ( false );
}

public ReferenceManager getParent()
{

return( parent );
}

public void importFromXML( Element elem )
{

// read attributes
NamedNodeMap nodeList = elem.getAttributes();
// Attributes are handled before child elements, so when a field is given both ways, the child
// element's import runs last. Attributes with no matching name are ignored.
for( int i = 0 ; i < nodeList.getLength(); i++ )
{
  Node node = nodeList.item( i );
  // Hyphens become underscores and any namespace prefix is dropped before a case-insensitive
  // match. For example, "x:pathinfo" becomes "pathinfo" and matches PathInfo. None of the ten
  // names contains an underscore, so a hyphenated name never matches.
  String nodeName = node.getNodeName().replaceAll( "-", "_" );
  int colon = nodeName.indexOf( ":" );
  if( colon > -1 )
    nodeName = nodeName.substring( colon + 1, nodeName.length() );
  if( nodeName.equalsIgnoreCase( "PathInfo" )  )
    PathInfo.setValue( node.getNodeValue() );
  else
  if( nodeName.equalsIgnoreCase( "Values" )  )
    Values.setValue( node.getNodeValue() );
  else
  if( nodeName.equalsIgnoreCase( "NumberOfValues" )  )
    NumberOfValues.setValue( node.getNodeValue() );
  else
  if( nodeName.equalsIgnoreCase( "NumberOfDistinctValues" )  )
    NumberOfDistinctValues.setValue( node.getNodeValue() );
  else
  if( nodeName.equalsIgnoreCase( "MaxPathNumberInFile" )  )
    MaxPathNumberInFile.setValue( node.getNodeValue() );
  else
  if( nodeName.equalsIgnoreCase( "HasValueContent" )  )
    HasValueContent.setValue( node.getNodeValue() );
  else
  if( nodeName.equalsIgnoreCase( "IsXMLAttr" )  )
    IsXMLAttr.setValue( node.getNodeValue() );
  else
  if( nodeName.equalsIgnoreCase( "AttributeIsDef" )  )
    AttributeIsDef.setValue( node.getNodeValue() );
  else
  if( nodeName.equalsIgnoreCase( "Multi" )  )
    Multi.setValue( node.getNodeValue() );
  else
  if( nodeName.equalsIgnoreCase( "Filenames" )  )
    Filenames.setValue( node.getNodeValue() );
  else
    ;
}
// read child elements
NodeList nl = elem.getChildNodes();
// Only element children are routed; text, whitespace and comment nodes fall through to the empty
// branches.
for( int i = 0 ; i < nl.getLength(); i++ )
{
  Node node = nl.item( i );
  if( node instanceof Element )
  {
    String nodeName = node.getNodeName().replaceAll( "-", "_" );
    int colon = nodeName.indexOf( ":" );
    if( colon > -1 )
      nodeName = nodeName.substring( colon + 1, nodeName.length() );
    Element nelem = (Element)node;
    if( nodeName.equalsIgnoreCase( "PathInfo" ) )
      PathInfo.importFromXML( nelem );
    else
    if( nodeName.equalsIgnoreCase( "Values" ) )
      Values.importFromXML( nelem );
    else
    if( nodeName.equalsIgnoreCase( "NumberOfValues" ) )
      NumberOfValues.importFromXML( nelem );
    else
    if( nodeName.equalsIgnoreCase( "NumberOfDistinctValues" ) )
      NumberOfDistinctValues.importFromXML( nelem );
    else
    if( nodeName.equalsIgnoreCase( "MaxPathNumberInFile" ) )
      MaxPathNumberInFile.importFromXML( nelem );
    else
    if( nodeName.equalsIgnoreCase( "HasValueContent" ) )
      HasValueContent.importFromXML( nelem );
    else
    if( nodeName.equalsIgnoreCase( "IsXMLAttr" ) )
      IsXMLAttr.importFromXML( nelem );
    else
    if( nodeName.equalsIgnoreCase( "AttributeIsDef" ) )
      AttributeIsDef.importFromXML( nelem );
    else
    if( nodeName.equalsIgnoreCase( "Multi" ) )
      Multi.importFromXML( nelem );
    else
    if( nodeName.equalsIgnoreCase( "Filenames" ) )
      Filenames.importFromXML( nelem );
    else
      ;
  }
  else
    ;
}
}

/**
 * Stricter than importFromXML: attributes are ignored, and the whole node name is lowercased
 * without removing hyphens or prefixes. For example, "ns:values" does not reach Values.
 */
public void loadFromXML( Element elem )
{

// read child elements
NodeList nl = elem.getChildNodes();
for( int i = 0 ; i < nl.getLength(); i++ )
{
  Node node = nl.item( i );
  if( node instanceof Element )
  {
    Element nelem = (Element)node;
    if( node.getNodeName().toLowerCase().equals( "pathinfo" ) ) 
      PathInfo.loadFromXML( nelem );
    else
    if( node.getNodeName().toLowerCase().equals( "values" ) ) 
      Values.loadFromXML( nelem );
    else
    if( node.getNodeName().toLowerCase().equals( "numberofvalues" ) ) 
      NumberOfValues.loadFromXML( nelem );
    else
    if( node.getNodeName().toLowerCase().equals( "numberofdistinctvalues" ) ) 
      NumberOfDistinctValues.loadFromXML( nelem );
    else
    if( node.getNodeName().toLowerCase().equals( "maxpathnumberinfile" ) ) 
      MaxPathNumberInFile.loadFromXML( nelem );
    else
    if( node.getNodeName().toLowerCase().equals( "hasvaluecontent" ) ) 
      HasValueContent.loadFromXML( nelem );
    else
    if( node.getNodeName().toLowerCase().equals( "isxmlattr" ) ) 
      IsXMLAttr.loadFromXML( nelem );
    else
    if( node.getNodeName().toLowerCase().equals( "attributeisdef" ) ) 
      AttributeIsDef.loadFromXML( nelem );
    else
    if( node.getNodeName().toLowerCase().equals( "multi" ) ) 
      Multi.loadFromXML( nelem );
    else
    if( node.getNodeName().toLowerCase().equals( "filenames" ) ) 
      Filenames.loadFromXML( nelem );
    else
      ;
  }
  else
    ;
}
}

public void setParent( ReferenceManager parent ){

this.parent = parent;
}

public jaldano.datamodel.IOString getPathInfo()
{
return PathInfo;
}

/**
 * Every setter swaps the field object in the same order: detach this record from the old field's
 * listeners, store the new field, fire a change event from the new field with this record as the
 * source, then append this record to the new field's listeners. The new field is not given this
 * record as parent, and the meta-data entry made in the constructor is left as it was.
 */
public void setPathInfo( jaldano.datamodel.IOString PathInfo )
{
this.PathInfo.getDataListeners().remove( this );
this.PathInfo = PathInfo;
PathInfo.fireChangeEvent( new EventObject( this ) );
PathInfo.getDataListeners().append( this );
}

public jaldano.datamodel.IOString getValues()
{
return Values;
}

/**
 * Same detach, swap, fire and attach steps as setPathInfo.
 */
public void setValues( jaldano.datamodel.IOString Values )
{
this.Values.getDataListeners().remove( this );
this.Values = Values;
Values.fireChangeEvent( new EventObject( this ) );
Values.getDataListeners().append( this );
}

public jaldano.datamodel.IOInteger getNumberOfValues()
{
return NumberOfValues;
}

public void setNumberOfValues( jaldano.datamodel.IOInteger NumberOfValues )
{
this.NumberOfValues.getDataListeners().remove( this );
this.NumberOfValues = NumberOfValues;
NumberOfValues.fireChangeEvent( new EventObject( this ) );
NumberOfValues.getDataListeners().append( this );
}

public jaldano.datamodel.IOInteger getNumberOfDistinctValues()
{
return NumberOfDistinctValues;
}

public void setNumberOfDistinctValues( jaldano.datamodel.IOInteger NumberOfDistinctValues )
{
this.NumberOfDistinctValues.getDataListeners().remove( this );
this.NumberOfDistinctValues = NumberOfDistinctValues;
NumberOfDistinctValues.fireChangeEvent( new EventObject( this ) );
NumberOfDistinctValues.getDataListeners().append( this );
}

public jaldano.datamodel.IOInteger getMaxPathNumberInFile()
{
return MaxPathNumberInFile;
}

/**
 * Same detach, swap, fire and attach steps as setPathInfo.
 */
public void setMaxPathNumberInFile( jaldano.datamodel.IOInteger MaxPathNumberInFile )
{
this.MaxPathNumberInFile.getDataListeners().remove( this );
this.MaxPathNumberInFile = MaxPathNumberInFile;
MaxPathNumberInFile.fireChangeEvent( new EventObject( this ) );
MaxPathNumberInFile.getDataListeners().append( this );
}

public jaldano.datamodel.IOBoolean getHasValueContent()
{
return HasValueContent;
}

public void setHasValueContent( jaldano.datamodel.IOBoolean HasValueContent )
{
this.HasValueContent.getDataListeners().remove( this );
this.HasValueContent = HasValueContent;
HasValueContent.fireChangeEvent( new EventObject( this ) );
HasValueContent.getDataListeners().append( this );
}

public jaldano.datamodel.IOBoolean getIsXMLAttr()
{
return IsXMLAttr;
}

public void setIsXMLAttr( jaldano.datamodel.IOBoolean IsXMLAttr )
{
this.IsXMLAttr.getDataListeners().remove( this );
this.IsXMLAttr = IsXMLAttr;
IsXMLAttr.fireChangeEvent( new EventObject( this ) );
IsXMLAttr.getDataListeners().append( this );
}

public jaldano.datamodel.IOBoolean getAttributeIsDef()
{
return AttributeIsDef;
}

/**
 * Same detach, swap, fire and attach steps as setPathInfo.
 */
public void setAttributeIsDef( jaldano.datamodel.IOBoolean AttributeIsDef )
{
this.AttributeIsDef.getDataListeners().remove( this );
this.AttributeIsDef = AttributeIsDef;
AttributeIsDef.fireChangeEvent( new EventObject( this ) );
AttributeIsDef.getDataListeners().append( this );
}

public jaldano.datamodel.IOBoolean getMulti()
{
return Multi;
}

public void setMulti( jaldano.datamodel.IOBoolean Multi )
{
this.Multi.getDataListeners().remove( this );
this.Multi = Multi;
Multi.fireChangeEvent( new EventObject( this ) );
Multi.getDataListeners().append( this );
}

public jaldano.datamodel.IOString getFilenames()
{
return Filenames;
}

/**
 * Same detach, swap, fire and attach steps as setPathInfo.
 */
public void setFilenames( jaldano.datamodel.IOString Filenames )
{
this.Filenames.getDataListeners().remove( this );
this.Filenames = Filenames;
Filenames.fireChangeEvent( new EventObject( this ) );
Filenames.getDataListeners().append( this );
}

public void setDefiningBaseAttributeDep(BaseAttributeDep attrDep) {
	mDefiningBaseAttributeDep = attrDep;
}

public BaseAttributeDep getDefiningAttributeDep() {
	return mDefiningBaseAttributeDep;
}
public String getTooltip() {
	// Builds an HTML snippet with the PathInfo text in bold on the first line and the Values text
	// below it, then passes it to BaseCaRVTextUtils.wrap with a width of 50.
	StringBuffer result = new StringBuffer("<html><b>"+getPathInfo().toString()+"</b><br>");
	result.append(getValues().toString());
	result.append("</html>");
	return BaseCaRVTextUtils.wrap(result
			.toString(), 50, false, true);
}
public void accept( Visitor visitor )
{

// Only this record is visited; its fields are not passed to the visitor.
visitor.visit( this );
}

public void toXMLStandard( int deep, String identifier, Writer writer ) throws IOException
{

// Indents by two spaces per depth level, so a depth of 2 gives four spaces.
String indent = "";
for ( int i = 0; i < deep; i++ )
  indent += "  ";
// With depth 0 and identifier "Item", this writes "<Item>" on its own line, then each field at
// depth 1 under its own name, then "</Item>". The element names match those that importFromXML and
// loadFromXML look for, so the output can be read back.
writer.write( indent + "<" + identifier + ">\n" );
PathInfo.toXML( deep + 1, "PathInfo", writer );
Values.toXML( deep + 1, "Values", writer );
NumberOfValues.toXML( deep + 1, "NumberOfValues", writer );
NumberOfDistinctValues.toXML( deep + 1, "NumberOfDistinctValues", writer );
MaxPathNumberInFile.toXML( deep + 1, "MaxPathNumberInFile", writer );
HasValueContent.toXML( deep + 1, "HasValueContent", writer );
IsXMLAttr.toXML( deep + 1, "IsXMLAttr", writer );
AttributeIsDef.toXML( deep + 1, "AttributeIsDef", writer );
Multi.toXML( deep + 1, "Multi", writer );
Filenames.toXML( deep + 1, "Filenames", writer );
writer.write( indent + "</" + identifier + ">\n" );
}

public void toXML( int deep, String identifier, Writer writer ) throws IOException
{

// No other format exists, so this always writes the standard layout.
toXMLStandard( deep, identifier, writer );
}

/**
 * The fields are not treated as visitable children, so nothing is visited here.
 */
public void childrenAccept( Visitor visitor ){

// no children
}

public void traverseTopDown( Visitor visitor )
{

// With no children to visit, top-down and bottom-up traversal both visit just this record once.
accept( visitor );
}

public void traverseBottomUp( Visitor visitor )
{

accept( visitor );
}

public String toString()
{

// Uses the PathInfo text, but falls back to the Values text when that is null or empty. For
// example, an empty PathInfo and a Values text of "a" give "a".
String result = PathInfo.toString( );
if ( result == null || result.length( ) == 0 )
  result = Values.toString( );
return( result );
}

public String toString( String tab )
{

// The tab argument is ignored, so both overloads return the same text.
return( toString( ) );
}

public String getMyGlobalSelector( InteractionData d )
{
  // With a parent that returns "P" for this record, the Values field gives "P.Values"; with no
  // parent, the result is just "Values". An unknown field gives an empty local selector, so the
  // result can end in a dot.
  return ( ( getParent( ) != null ) ? getParent( ).getMyGlobalSelector( this ) + "." : "" ) + getMySelector( d );
}

public String getMySelector( InteractionData d )
{
  // Matches by object identity, not by equality, so only the field instances this record currently
  // holds are recognized. Anything else gives the empty string.
  if( PathInfo == d )
    return "PathInfo";
  if( Values == d )
    return "Values";
  if( NumberOfValues == d )
    return "NumberOfValues";
  if( NumberOfDistinctValues == d )
    return "NumberOfDistinctValues";
  if( MaxPathNumberInFile == d )
    return "MaxPathNumberInFile";
  if( HasValueContent == d )
    return "HasValueContent";
  if( IsXMLAttr == d )
    return "IsXMLAttr";
  if( AttributeIsDef == d )
    return "AttributeIsDef";
  if( Multi == d )
    return "Multi";
  if( Filenames == d )
    return "Filenames";

  return ( "" );
}

public void update( boolean recursive )
{

// Passes the recursive flag to every field in declaration order; the record itself holds nothing
// else to update.
PathInfo.update( recursive );
Values.update( recursive );
NumberOfValues.update( recursive );
NumberOfDistinctValues.update( recursive );
MaxPathNumberInFile.update( recursive );
HasValueContent.update( recursive );
IsXMLAttr.update( recursive );
AttributeIsDef.update( recursive );
Multi.update( recursive );
Filenames.update( recursive );
}

public void initActions( )
{

if ( getActions().size() > 0 )
  return;
}

}
