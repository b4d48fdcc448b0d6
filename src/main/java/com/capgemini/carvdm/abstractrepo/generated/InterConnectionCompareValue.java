package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.datamodel.IOInteger;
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

/**
 * 
 * Classename: InterConnectionCompareValue
 *
 * 
 */
@SuppressWarnings(value = { "unused", "serial" })
public class InterConnectionCompareValue extends TupelInteractionData implements ReferenceManager {

	private ReferenceManager parent;
	private IOString Name;
	private IOString Category;
	private IOString FirstDiffChar;
	private IOInteger FirstDiffColumnPos;
	private IOInteger FirstDiffLine;
	private IOText Current;
	private IOText Archive;

	/**
	 * Standard-Constructor.
	 */
	public InterConnectionCompareValue() {
		// Each child gets this object as its parent, then its meta-data entry is appended in
		// declaration order.
		setTupelMetaDataInfo(new TupelMetaDataInfo());
		// instantiate children, assignment of parents and set children meta
		// information
		Name = new IOString();
		Name.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Name", Name));
		Category = new IOString();
		Category.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Category", Category));
		FirstDiffChar = new IOString();
		FirstDiffChar.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOString", "FirstDiffChar", FirstDiffChar));
		FirstDiffColumnPos = new IOInteger();
		FirstDiffColumnPos.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOInteger", "FirstDiffColumnPos", FirstDiffColumnPos));
		FirstDiffLine = new IOInteger();
		FirstDiffLine.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOInteger", "FirstDiffLine", FirstDiffLine));
		Current = new IOText();
		Current.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOText", "Current", Current));
		Archive = new IOText();
		Archive.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOText", "Archive", Archive));
		// init and the first change event run only after all seven children exist.
		init();
		fireChangeEvent(new EventObject(this));
	}

	@Override
	public void computeChangeEvent(EventObject e) {
	}

	@Override
	public boolean isDef() {
		// Defined only if all seven children are defined; the first undefined child ends the
		// check.
		if (!Name.isDef())
			return false;
		if (!Category.isDef())
			return false;
		if (!FirstDiffChar.isDef())
			return false;
		if (!FirstDiffColumnPos.isDef())
			return false;
		if (!FirstDiffLine.isDef())
			return false;
		if (!Current.isDef())
			return false;
		if (!Archive.isDef())
			return false;
		return true;
	}

	// Anfang Methoden ====================================================

	/**
	 * Get the value of a copy of this InterConnectionCompareValue
	 * 
	 * @return Value of the new copy of this InterConnectionCompareValue
	 */
	public InterConnectionCompareValue getCopy() {
		// The copy is a new object with its own children; only the values are taken over and the
		// parent stays unset.
		InterConnectionCompareValue item = new InterConnectionCompareValue();
		item.getName().setValue(getName().getValue());
		item.getCategory().setValue(getCategory().getValue());
		item.getFirstDiffChar().setValue(getFirstDiffChar().getValue());
		item.getFirstDiffColumnPos().setValue(getFirstDiffColumnPos().getValue());
		item.getFirstDiffLine().setValue(getFirstDiffLine().getValue());
		item.getCurrent().setValue(getCurrent().getValue());
		item.getArchive().setValue(getArchive().getValue());
		return item;
	}

	/**
	 * set the value of this InterConnectionCompareValue to a given one
	 */

	public void setCopy(InterConnectionCompareValue item) {
		// Copies into the existing child objects, so their identity, which getMySelector relies
		// on, is kept.
		Name.setCopy(item.getName());
		Category.setCopy(item.getCategory());
		FirstDiffChar.setCopy(item.getFirstDiffChar());
		FirstDiffColumnPos.setCopy(item.getFirstDiffColumnPos());
		FirstDiffLine.setCopy(item.getFirstDiffLine());
		Current.setCopy(item.getCurrent());
		Archive.setCopy(item.getArchive());
	}

	/** returns correct GUI-Form-panel */
	@Override
	public JPanel getForm() {
		// Each call builds a new panel bound to this object.
		return new InterConnectionCompareValuePanel(this);
	}

	@Override
	public Object getParentIDT() {

		return getParent();
	}

	@Override
	public boolean hasUser(User user) {
		if (user == this)
			return true;
		// True if this object is the user itself or any child reports the user.
		return Name.hasUser(user) || Category.hasUser(user) || FirstDiffChar.hasUser(user)
				|| FirstDiffColumnPos.hasUser(user) || FirstDiffLine.hasUser(user) || Current.hasUser(user)
				|| Archive.hasUser(user);
	}

	/**
	 * gets parent
	 */
	@Override
	public ReferenceManager getParent() {
		return parent;
	}

	/**
	 * import data from XML tag
	 */
	@Override
	public void importFromXML(Element e) {
		// first, get the attributes
		NamedNodeMap map = e.getAttributes();
		for (int i = 0; i < map.getLength(); i++) {
			Node node = map.item(i);
			// Attribute names have '-' turned into '_' and any prefix up to the first ':' dropped,
			// then are matched ignoring case; e.g. "ns:category" matches Category, but
			// "first-diff-line" becomes "first_diff_line" and matches nothing. Unmatched
			// attributes are ignored.
			String attrName = node.getNodeName().replaceAll("-", "_");
			int pos = attrName.indexOf(":");
			if (pos > -1)
				attrName = attrName.substring(pos + 1, attrName.length());
			if (attrName.equalsIgnoreCase("Name"))
				Name.setValue(node.getNodeValue());
			else if (attrName.equalsIgnoreCase("Category"))
				Category.setValue(node.getNodeValue());
			else if (attrName.equalsIgnoreCase("FirstDiffChar"))
				FirstDiffChar.setValue(node.getNodeValue());
			else if (attrName.equalsIgnoreCase("FirstDiffColumnPos"))
				FirstDiffColumnPos.setValue(node.getNodeValue());
			else if (attrName.equalsIgnoreCase("FirstDiffLine"))
				FirstDiffLine.setValue(node.getNodeValue());
			else if (attrName.equalsIgnoreCase("Current"))
				Current.setValue(node.getNodeValue());
			else if (attrName.equalsIgnoreCase("Archive"))
				Archive.setValue(node.getNodeValue());
		}

		// go through all children, get tags and do correct import
		NodeList children = e.getChildNodes();

		// Child elements are read after all attributes, so an element for a field is applied after
		// an attribute of the same name.
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);

			// No annotation and Text nodes
			if (child instanceof Element) {
				// Same name rules as for attributes; text and other non-element nodes are skipped.
				String nodename = child.getNodeName().replaceAll("-", "_");
				int pos = nodename.indexOf(":");
				if (pos > -1)
					nodename = nodename.substring(pos + 1, nodename.length());
				Element thisChild = (Element) child;

				// Need to implement one else-if for each child
				if (nodename.equalsIgnoreCase("Name"))
					Name.importFromXML(thisChild);
				else if (nodename.equalsIgnoreCase("Category"))
					Category.importFromXML(thisChild);
				else if (nodename.equalsIgnoreCase("FirstDiffChar"))
					FirstDiffChar.importFromXML(thisChild);
				else if (nodename.equalsIgnoreCase("FirstDiffColumnPos"))
					FirstDiffColumnPos.importFromXML(thisChild);
				else if (nodename.equalsIgnoreCase("FirstDiffLine"))
					FirstDiffLine.importFromXML(thisChild);
				else if (nodename.equalsIgnoreCase("Current"))
					Current.importFromXML(thisChild);
				else if (nodename.equalsIgnoreCase("Archive"))
					Archive.importFromXML(thisChild);
			}
		}
	}

	/**
	 * Load data from XML tag
	 */
	@Override
	public void loadFromXML(Element e) {
		// go through all children, get tags and do correct import
		NodeList children = e.getChildNodes();

		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);

			// No annotation and Text nodes
			if (child instanceof Element) {
				// Unlike importFromXML, the name keeps its prefix and its '-' characters, so
				// "ns:name" matches no field; only case is ignored.
				String nodename = child.getNodeName();
				Element thisChild = (Element) child;

				// Need to implement one else-if for each child
				// Achtung - wenn die Liste zu lang wird, ist es effizienter zu
				// hashen
				if (nodename.toLowerCase().equals("name"))
					Name.loadFromXML(thisChild);
				else if (nodename.toLowerCase().equals("category"))
					Category.loadFromXML(thisChild);
				else if (nodename.toLowerCase().equals("firstdiffchar"))
					FirstDiffChar.loadFromXML(thisChild);
				else if (nodename.toLowerCase().equals("firstdiffcolumnpos"))
					FirstDiffColumnPos.loadFromXML(thisChild);
				else if (nodename.toLowerCase().equals("firstdiffline"))
					FirstDiffLine.loadFromXML(thisChild);
				else if (nodename.toLowerCase().equals("current"))
					Current.loadFromXML(thisChild);
				else if (nodename.toLowerCase().equals("archive"))
					Archive.loadFromXML(thisChild);
			}
		}
	}

	/**
	 * sets parent
	 */
	@Override
	public void setParent(ReferenceManager parent) {
		this.parent = parent;
	}

	// Ende Methoden ======================================================

	// Anfang Attribute ===================================================

	/** gets Name 
	 
	 *  
	 * @return Name 
	 **/
	public IOString getName() {
		return Name;
	}

	/** sets Name
	
	 *  
	 * @param Name 
	 * 	 **/
	public void setName(IOString Name) {
		// The old child stops reporting to this object before it is replaced; the change event is
		// fired on the new child before this object joins its listeners.
		this.Name.getDataListeners().remove(this);
		this.Name = Name;
		Name.fireChangeEvent(new EventObject(this));
		Name.getDataListeners().append(this);
	}

	/** gets Category 
	 
	 *  
	 * @return Category 
	 **/
	public IOString getCategory() {
		return Category;
	}

	/** sets Category
	
	 *  
	 * @param Category 
	 * 	 **/
	public void setCategory(IOString Category) {
		this.Category.getDataListeners().remove(this);
		this.Category = Category;
		Category.fireChangeEvent(new EventObject(this));
		Category.getDataListeners().append(this);
	}

	/** gets FirstDiffChar 
	 
	 *  
	 * @return FirstDiffChar 
	 **/
	public IOString getFirstDiffChar() {
		return FirstDiffChar;
	}

	/** sets FirstDiffChar
	
	 *  
	 * @param FirstDiffChar 
	 * 	 **/
	public void setFirstDiffChar(IOString FirstDiffChar) {
		this.FirstDiffChar.getDataListeners().remove(this);
		this.FirstDiffChar = FirstDiffChar;
		FirstDiffChar.fireChangeEvent(new EventObject(this));
		FirstDiffChar.getDataListeners().append(this);
	}

	/** gets FirstDiffColumnPos 
	 
	 *  
	 * @return FirstDiffColumnPos 
	 **/
	public IOInteger getFirstDiffColumnPos() {
		return FirstDiffColumnPos;
	}

	/** sets FirstDiffColumnPos
	
	 *  
	 * @param FirstDiffColumnPos 
	 * 	 **/
	public void setFirstDiffColumnPos(IOInteger FirstDiffColumnPos) {
		this.FirstDiffColumnPos.getDataListeners().remove(this);
		this.FirstDiffColumnPos = FirstDiffColumnPos;
		FirstDiffColumnPos.fireChangeEvent(new EventObject(this));
		FirstDiffColumnPos.getDataListeners().append(this);
	}

	/** gets FirstDiffLine 
	 
	 *  
	 * @return FirstDiffLine 
	 **/
	public IOInteger getFirstDiffLine() {
		return FirstDiffLine;
	}

	/** sets FirstDiffLine
	
	 *  
	 * @param FirstDiffLine 
	 * 	 **/
	public void setFirstDiffLine(IOInteger FirstDiffLine) {
		this.FirstDiffLine.getDataListeners().remove(this);
		this.FirstDiffLine = FirstDiffLine;
		FirstDiffLine.fireChangeEvent(new EventObject(this));
		FirstDiffLine.getDataListeners().append(this);
	}

	/** gets Current 
	 
	 *  
	 * @return Current 
	 **/
	public IOText getCurrent() {
		return Current;
	}

	/** sets Current
	
	 *  
	 * @param Current 
	 * 	 **/
	public void setCurrent(IOText Current) {
		this.Current.getDataListeners().remove(this);
		this.Current = Current;
		Current.fireChangeEvent(new EventObject(this));
		Current.getDataListeners().append(this);
	}

	/** gets Archive 
	 
	 *  
	 * @return Archive 
	 **/
	public IOText getArchive() {
		return Archive;
	}

	/** sets Archive
	
	 *  
	 * @param Archive 
	 * 	 **/
	public void setArchive(IOText Archive) {
		this.Archive.getDataListeners().remove(this);
		this.Archive = Archive;
		Archive.fireChangeEvent(new EventObject(this));
		Archive.getDataListeners().append(this);
	}

	// Ende Attribute =====================================================

	/**
	 * Accept method for visitor-pattern
	 */
	public void accept(Visitor visitor) {
		visitor.visit(this);

	}

	/**
	 * Produces xml-description of current structure
	 */
	@Override
	public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
		// Two spaces per tab level, e.g. tabs 1 indents the own tags by two spaces; children are
		// passed tabs + 1.
		for (int i = 0; i < tabs; i++)
			writer.write("  ");
		writer.write("<" + elementName + ">\n");
		Name.toXML(tabs + 1, "Name", writer);
		Category.toXML(tabs + 1, "Category", writer);
		FirstDiffChar.toXML(tabs + 1, "FirstDiffChar", writer);
		FirstDiffColumnPos.toXML(tabs + 1, "FirstDiffColumnPos", writer);
		FirstDiffLine.toXML(tabs + 1, "FirstDiffLine", writer);
		Current.toXML(tabs + 1, "Current", writer);
		Archive.toXML(tabs + 1, "Archive", writer);
		for (int i = 0; i < tabs; i++)
			writer.write("  ");
		writer.write("</" + elementName + ">\n");
	}

	/** Toplevel Method for producing xml-description of current structure */
	@Override
	public void toXML(int tabs, String elementName, Writer writer) throws IOException {
		// Only the standard form is written.
		toXMLStandard(tabs, elementName, writer);
	}

	/**
	 * Only accept children
	 */
	@Override
	public void childrenAccept(Visitor visitor) {
	}

	/**
	 * use when top-down order is needed
	 */
	@Override
	public void traverseTopDown(Visitor visitor) {
		// This type has no visited children, so both traversals visit only this object and
		// childrenAccept does nothing.
		accept(visitor);
	}

	/**
	 * use when bottom-up order is desired
	 */
	@Override
	public void traverseBottomUp(Visitor visitor) {
		accept(visitor);
	}

	/**
	 * gets string-representation of this element.
	 */
	@Override
	public String toString() {
		String value = Name.toString();
		// Falls back to Category when Name gives a null or empty string.
		if (value == null || value.length() == 0)
			value = Category.toString();
		return value;
	}

	/**
	 * gets string-representation of this element with tabs added
	 */
	@Override
	public String toString(String tab) {
		return toString();
	}

	// get*Selektor ===========================================================

	/**
	 * Get generated XML-selector for this element by traversing the data
	 * structure to the root
	 */
	@Override
	public String getMyGlobalSelector(InteractionData d) {
		// Prefixes the parent's path and a dot; without a parent only the own selector is
		// returned, e.g. "Name", and with a parent giving "Entries" it becomes "Entries.Name".
		return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
	}

	/**
	 * Get generated XML-selector according to this element type
	 */
	@Override
	public String getMySelector(InteractionData d) {
		// here is no need to continue the traversal
		if (Name == d)
			return "Name";
		if (Category == d)
			return "Category";
		if (FirstDiffChar == d)
			return "FirstDiffChar";
		if (FirstDiffColumnPos == d)
			return "FirstDiffColumnPos";
		if (FirstDiffLine == d)
			return "FirstDiffLine";
		if (Current == d)
			return "Current";
		if (Archive == d)
			return "Archive";
		// Matching is by identity; anything that is not one of the seven current child objects
		// yields an empty selector.
		return "";
	}

	/**
	 * initiates update of IOTypes in InterConnectionCompareValue
	 */
	@Override
	public void update(boolean activ) {
		// The flag is passed to every child in declaration order.
		Name.update(activ);
		Category.update(activ);
		FirstDiffChar.update(activ);
		FirstDiffColumnPos.update(activ);
		FirstDiffLine.update(activ);
		Current.update(activ);
		Archive.update(activ);
	}

	// Bindings

	/**
	 * assigns actions to the actionRegistry
	 */
	public void initActions() {
		// nothing to do if actions are already assigned
		if (getActions().size() > 0)
			return;

	}

}
