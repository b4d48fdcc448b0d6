/*
 * Holds a CSV format setting as four string attributes, Separator, Quote, Escape and Charset. Each
 * attribute is an IOString whose parent is this tuple, and each is listed in the tuple metadata
 * under its own name. Values come in through importFromXML (attributes or child elements) or
 * loadFromXML (child elements only). They go out through toXML as four nested elements, and the
 * get...Char methods turn them into single characters, with a default for an empty value. getCopy
 * and setCopy move values between instances, while reference-candidate lookups and global
 * selectors are passed up the parent chain, so setParent must be called before those are used.
 */
package com.capgemini.carvdm.configuration.generated;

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

public class CSVSpecification extends TupelInteractionData implements ReferenceManager
{
	/**
	 * Null until setParent is called; with no parent, getMyGlobalSelector drops its prefix and the
	 * candidate getters throw NullPointerException.
	 */
	private ReferenceManager parent;

	//For the given elements, we make the convention that methods set<xxx> and get<xxx>
	//will get/set the object of the attribute named <xxx>.
	//In the following therefore we describe only the type of the attribute.
	private IOString Separator; //jaldano.datamodel.IOString
	private IOString Quote; //jaldano.datamodel.IOString
	private IOString Escape; //jaldano.datamodel.IOString
	private IOString Charset; //jaldano.datamodel.IOString


	public CSVSpecification()
	{
		// BEGIN PROTECTED REGION CONSTRUCTOR_FOR_CSVSpecification 0
		// END PROTECTED REGION

		setTupelMetaDataInfo(new TupelMetaDataInfo());

		// Each attribute is created, given this tuple as its parent and registered in the metadata
		// with its type name and attribute name; the metadata order follows the order of these
		// blocks.
		Separator = new IOString();
		Separator.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Separator", Separator));

		Quote = new IOString();
		Quote.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Quote", Quote));

		Escape = new IOString();
		Escape.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Escape", Escape));

		Charset = new IOString();
		Charset.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Charset", Charset));

		init(); fireChangeEvent(new EventObject(this));

		// BEGIN PROTECTED REGION CONSTRUCTOR_POSTPROCESSING_FOR_CSVSpecification 0
		// END PROTECTED REGION
	}

	public void computeChangeEvent(EventObject e) {
		// BEGIN PROTECTED REGION COMPUTE_CHANGE_EVENT_FOR_CSVSpecification 0
		// END PROTECTED REGION
	}

	/**
	 * True only when all four attributes report themselves defined; the first undefined one ends
	 * the check.
	 */
	public boolean isDef()
	{
		if (!Separator.isDef()) return false;
		if (!Quote.isDef()) return false;
		if (!Escape.isDef()) return false;
		if (!Charset.isDef()) return false;
		return true;
	}

	public CSVSpecification getCopy()
	{
		// BEGIN PROTECTED REGION COPYCONSTRUCTOR_FOR_CSVSpecification 0
		// END PROTECTED REGION

		CSVSpecification item = new CSVSpecification();

		// Values go into the new instance's own IOString objects, so no attribute object is
		// shared; the copy's parent is left unset.
		item.getSeparator().setValue(getSeparator().getValue());
		item.getQuote().setValue(getQuote().getValue());
		item.getEscape().setValue(getEscape().getValue());
		item.getCharset().setValue(getCharset().getValue());

		// BEGIN PROTECTED REGION COPYCONSTRUCTOR_POSTPROCESSING_FOR_CSVSpecification 0
		// END PROTECTED REGION

		return item;
	}

	public void setCopy(CSVSpecification item)
	{
		// BEGIN PROTECTED REGION SETCOPY_FOR_CSVSpecification 0
		// END PROTECTED REGION

		Separator.setCopy(item.getSeparator());
		// The IOString objects of this instance stay in place, and each one takes its state from
		// the matching attribute of item.
		Quote.setCopy(item.getQuote());
		Escape.setCopy(item.getEscape());
		Charset.setCopy(item.getCharset());

		// BEGIN PROTECTED REGION SETCOPY_POSTPROCESSING_FOR_CSVSpecification 0
		// END PROTECTED REGION
	}

	public JPanel getForm()
	{
		return new CSVSpecificationPanel(this);
	}

	public Object getParentIDT()
	{
		return getParent();
	}

	public boolean hasUser(User user)
	{
		// Compares by reference; otherwise returns true as soon as any attribute reports the user,
		// checking them in field order.
		if (user == this)
		{
			return true;
		}
		else {
			return	Separator.hasUser(user) ||
				Quote.hasUser(user) ||
				Escape.hasUser(user) ||
				Charset.hasUser(user);
		}
	}

	public ReferenceManager getParent()
	{
		return parent;
	}

	public void importFromXML(Element e)
	{
		// BEGIN PROTECTED REGION IMPORTFROMXML_FOR_CSVSpecification 0
		// END PROTECTED REGION

	NamedNodeMap map= e.getAttributes();
	for (int i=0; i<map.getLength();i++)
	{
		Node node = map.item(i);
		// Hyphens become underscores and everything up to the first colon is dropped, so "x:Quote"
		// becomes "Quote"; names then match without regard to case, and unknown names are ignored.
		String attrName = node.getNodeName().replaceAll("-", "_");
		// First try to separate the schema from the name
		int colonIndex = attrName.indexOf(":");
		if (colonIndex > -1) {
			attrName = attrName.substring (colonIndex + 1, attrName.length());
		}
		if (attrName.equalsIgnoreCase("Separator"))
		{
			Separator.setValue(node.getNodeValue());
		}
		else if (attrName.equalsIgnoreCase("Quote"))
		{
			Quote.setValue(node.getNodeValue());
		}
		else if (attrName.equalsIgnoreCase("Escape"))
		{
			Escape.setValue(node.getNodeValue());
		}
		else if (attrName.equalsIgnoreCase("Charset"))
		{
			Charset.setValue(node.getNodeValue());
		}

	}

	// Child elements are handled after the attributes, so when both name the same attribute, the
	// child element's import runs last; text and other non-element nodes are skipped.
	NodeList children = e.getChildNodes();
	for (int i=0; i<children.getLength();i++){
		Node child = children.item(i);
		if (child instanceof Element){
		String childName =child.getNodeName().replaceAll("-", "_");
		// First try to separate the schema from the name
		int colonIndex = childName.indexOf(":");
		if (colonIndex > -1) {
			childName = childName.substring (colonIndex + 1, childName.length());
		}
		Element childElement = (Element) child;
		if (childName.equalsIgnoreCase("Separator"))
		{
			Separator.importFromXML(childElement);
		}
		else if (childName.equalsIgnoreCase("Quote"))
		{
			Quote.importFromXML(childElement);
		}
		else if (childName.equalsIgnoreCase("Escape"))
		{
			Escape.importFromXML(childElement);
		}
		else if (childName.equalsIgnoreCase("Charset"))
		{
			Charset.importFromXML(childElement);
		}
	}
	}

} //importFromXML

	public void loadFromXML(Element e)
	{

		// BEGIN PROTECTED REGION LOADFROMXML_FOR_CSVSpecification 0
		// END PROTECTED REGION

	NodeList children = e.getChildNodes();
	for (int i=0; i<children.getLength();i++){
		Node child = children.item(i);
		if (child instanceof Element) {
		// Unlike importFromXML, the name keeps its hyphens and any prefix; only case is ignored,
		// so "csv:separator" matches nothing.
		String childName = child.getNodeName();

		Element childElement = (Element) child;
		if (childName.toLowerCase().equals("separator"))
		{
			Separator.loadFromXML(childElement);
		}
		else if (childName.toLowerCase().equals("quote"))
		{
			Quote.loadFromXML(childElement);
		}
		else if (childName.toLowerCase().equals("escape"))
		{
			Escape.loadFromXML(childElement);
		}
		else if (childName.toLowerCase().equals("charset"))
		{
			Charset.loadFromXML(childElement);
		}
		}
	}

// BEGIN PROTECTED REGION POSTPROCESSING_FOR_CSVSpecification 0
// END PROTECTED REGION

} //loadFromXML

	public void setParent(ReferenceManager parent)
	{
		this.parent = parent;
	}

	public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates()
	{
		return getParent().getRefSimpleCategoryCandidates();
	}

	public RefBaseAttributeCandidates getRefBaseAttributeCandidates()
	{
		return getParent().getRefBaseAttributeCandidates();
	}

	public IOString getSeparator() { return Separator; }

	public void setSeparator(IOString Separator)
	{
		// This tuple is removed from the old attribute's listeners before the swap and added to
		// the new one only after its change event has fired. The new IOString is not given this
		// tuple as its parent here.
		this.Separator.getDataListeners().remove(this);
		this.Separator = Separator;
		Separator.fireChangeEvent(new EventObject(this));

		Separator.getDataListeners().append(this);
	}
	public IOString getQuote() { return Quote; }

	public void setQuote(IOString Quote)
	{
		this.Quote.getDataListeners().remove(this);
		this.Quote = Quote;
		Quote.fireChangeEvent(new EventObject(this));

		Quote.getDataListeners().append(this);
	}
	public IOString getEscape() { return Escape; }

	public void setEscape(IOString Escape)
	{
		this.Escape.getDataListeners().remove(this);
		this.Escape = Escape;
		Escape.fireChangeEvent(new EventObject(this));

		Escape.getDataListeners().append(this);
	}
	public IOString getCharset() { return Charset; }

	public void setCharset(IOString Charset)
	{
		this.Charset.getDataListeners().remove(this);
		this.Charset = Charset;
		Charset.fireChangeEvent(new EventObject(this));

		Charset.getDataListeners().append(this);
	}
	public char getSeparatorChar() {
		// An empty separator falls back to a comma and a single character is returned as is, e.g.
		// ";" gives ';' while ";;" throws IllegalArgumentException.
		switch (Separator.getValue().length()) {
		case 0:
			return ',';
		case 1:
			return Separator.getValue().charAt(0);
		default:
			throw new IllegalArgumentException("Separator musst be empty or exactly one char");
		}
	}

	public char getQuoteChar() {
		// An empty value means a double quote; longer than one character throws.
		switch (Quote.getValue().length()) {
		case 0:
			return '"';
		case 1:
			return Quote.getValue().charAt(0);
		default:
			throw new IllegalArgumentException("Quote musst be empty or exactly one char");
		}
	}

	public char getEscapeChar() {
		// An empty value means a backslash; longer than one character throws.
		switch (Escape.getValue().length()) {
		case 0:
			return '\\';
		case 1:
			return Escape.getValue().charAt(0);
		default:
			throw new IllegalArgumentException("Escape musst be empty or exactly one char");
		}
	}

	public void accept(Visitor visitor)
	{
		visitor.visit(this);
	}

// --------------------------------- [toXML BEGIN] ---------------------------------
	public void toXMLStandard(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {
		// Indents two spaces per level, e.g. tabs=2 writes four spaces, and nests the four
		// attributes one level deeper in fixed order.
		for (int i=0; i<tabs; i++)
			writer.write("  ");
		writer.write("<"+ elementName +">\n");

		Separator.toXML(tabs+1,"Separator" , writer);

		Quote.toXML(tabs+1,"Quote" , writer);

		Escape.toXML(tabs+1,"Escape" , writer);

		Charset.toXML(tabs+1,"Charset" , writer);

		for (int i=0; i<tabs; i++)
			writer.write("  ");
		writer.write("</"+ elementName +">\n");

	}

	public void toXML(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {
		toXMLStandard(tabs, elementName, writer);
	}

// --------------------------------- [toXML END] ---------------------------------

	public void childrenAccept(Visitor visitor)
	{
	}

	/**
	 * This tuple has no child tuples, so both traversal orders reduce to visiting this node alone.
	 */
	public void traverseTopDown(Visitor visitor)
	{
		accept(visitor);
	}

	public void traverseBottomUp(Visitor visitor)
	{
		accept(visitor);
	}

	/**
	 * Returns the separator text, or the quote text if the separator is empty.
	 */
	public String toString()
	{
		// BEGIN PROTECTED REGION TOSTRING_FOR_CSVSpecification 0
		// END PROTECTED REGION

		String value = Separator.toString();
		if (value == null || value.length()==0) {
			value = Quote.toString();
		}
		return value;
	}

	public String toString(String tab)
	{
		// BEGIN PROTECTED REGION TOSTRINGTAB_FOR_CSVSpecification 0
		// END PROTECTED REGION

		return toString();
	}

	public String getMyGlobalSelector(InteractionData d)
	{
		// Adds the parent's selector for this tuple plus a dot; with no parent only the local part
		// remains, e.g. "Quote".
		return (getParent() != null ?  getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
	}

	public String getMySelector(InteractionData d)
	{
		// Matches by identity, not by value; data that is none of the four attributes yields an
		// empty string.
		if (Separator == d) { return "Separator"; } //end if
		if (Quote == d) { return "Quote"; } //end if
		if (Escape == d) { return "Escape"; } //end if
		if (Charset == d) { return "Charset"; } //end if
		return "";
	}

   public void update(boolean activ) {
		Separator.update(activ);
		Quote.update(activ);
		Escape.update(activ);
		Charset.update(activ);
	}

	public void initActions(){
		// A non-empty action list means an earlier call already ran, so building several panels on
		// one specification does not add the actions again.
		if (getActions().size() > 0) return;// check if first call. if not we are done.

		// BEGIN PROTECTED REGION INITACTIONS_FOR_CSVSpecification 0
		// END PROTECTED REGION
	}

}
