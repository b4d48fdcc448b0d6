/*
 * Holds one abstraction level definition made of a Name string and a DefaultHideValue boolean. The
 * data can be filled from XML, written back as XML, copied, visited and edited through a panel
 * form. The constructor registers both values with the tuple metadata under their field names and
 * makes this object their parent. XML import, selector paths and the candidate lookups all go up
 * through the parent set by setParent, so a parent must be set before those lookups are used.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.User;
import jaldano.datamodel.IOBoolean;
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

public class AbstractionLevelDefinition extends TupelInteractionData implements ReferenceManager {

	private ReferenceManager parent;

	private IOString Name;

	private IOBoolean DefaultHideValue;

	/**
	 * Each value is given this object as its parent and is registered in the metadata before init
	 * runs. After that, a change event is fired for the new instance.
	 */
	public AbstractionLevelDefinition() {
		setTupelMetaDataInfo(new TupelMetaDataInfo());
		Name = new IOString();
		Name.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOString", "Name", Name));
		DefaultHideValue = new IOBoolean();
		DefaultHideValue.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DefaultHideValue", DefaultHideValue));
		init();
		fireChangeEvent(new EventObject(this));
	}

	@Override
	public void computeChangeEvent(EventObject e) {
	}

	@Override
	public boolean isDef() {
		// The definition counts as defined only when both Name and DefaultHideValue are defined.
		if (!Name.isDef()) {
			return false;
		}
		if (!DefaultHideValue.isDef()) {
			return false;
		}
		return true;
	}

	/**
	 * Builds a fresh instance and copies both values into it. The copy has no parent until
	 * setParent is called on it.
	 */
	public AbstractionLevelDefinition getCopy() {
		AbstractionLevelDefinition item = new AbstractionLevelDefinition();
		item.getName().setValue(getName().getValue());
		item.getDefaultHideValue().setValue(getDefaultHideValue().getValue());
		return item;
	}

	public void setCopy(AbstractionLevelDefinition item) {
		Name.setCopy(item.getName());
		DefaultHideValue.setCopy(item.getDefaultHideValue());
	}

	@Override
	public JPanel getForm() {
		return new AbstractionLevelDefinitionPanel(this);
	}

	@Override
	public Object getParentIDT() {
		return getParent();
	}

	@Override
	public boolean hasUser(User user) {
		// The check is true when the user is this object itself, or when either value reports the
		// user.
		if (user == this) {
			return true;
		}
		return Name.hasUser(user) || DefaultHideValue.hasUser(user);
	}

	@Override
	public ReferenceManager getParent() {
		return parent;
	}

	@Override
	public void importFromXML(Element e) {
		// Reads attributes first and child elements second, so for the same field a child element
		// is applied after the attribute. Both passes turn "-" into "_" and drop any namespace
		// prefix before a case-insensitive match, so "ns:name" sets Name.
		NamedNodeMap nnm = e.getAttributes();
		for (int i = 0; i < nnm.getLength(); i++) {
			Node n = nnm.item(i);
			String attrname = n.getNodeName().replaceAll("-", "_");
			int index = attrname.indexOf(":");
			if (index > -1) {
				attrname = attrname.substring(index + 1, attrname.length());
			}
			if (attrname.equalsIgnoreCase("Name")) {
				Name.setValue(n.getNodeValue());
			} else if (attrname.equalsIgnoreCase("DefaultHideValue")) {
				DefaultHideValue.setValue(n.getNodeValue());
			}
		}
		NodeList l = e.getChildNodes();
		for (int i = 0; i < l.getLength(); i++) {
			org.w3c.dom.Node n = l.item(i);
			if (n instanceof org.w3c.dom.Element) {
				String elementname = n.getNodeName().replaceAll("-", "_");
				int index = elementname.indexOf(":");
				if (index > -1) {
					elementname = elementname.substring(index + 1, elementname
							.length());
				}
				org.w3c.dom.Element element = (org.w3c.dom.Element) n;
				if (elementname.equalsIgnoreCase("Name")) {
					Name.importFromXML(element);
				} else if (elementname.equalsIgnoreCase("DefaultHideValue")) {
					DefaultHideValue.importFromXML(element);
				}
			}
		}
	}

	@Override
	public void loadFromXML(Element e) {
		// Unlike importFromXML, this looks only at child elements and keeps any prefix, so
		// "carv:Name" matches no field here.
		NodeList l = e.getChildNodes();
		for (int i = 0; i < l.getLength(); i++) {
			org.w3c.dom.Node n = l.item(i);
			if (n instanceof org.w3c.dom.Element) {
				String elementname = n.getNodeName();
				org.w3c.dom.Element element = (org.w3c.dom.Element) n;
				if (elementname.toLowerCase().equals(
						"Name".toLowerCase())) {
					Name.loadFromXML(element);
				} else if (elementname.toLowerCase().equals(
						"DefaultHideValue".toLowerCase())) {
					DefaultHideValue.loadFromXML(element);
				}
			}
		}
	}

	@Override
	public void setParent(ReferenceManager parent) {
		this.parent = parent;
	}

	/**
	 * Both candidate lookups are passed to the parent and need a parent set through setParent.
	 */
	@Override
	public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
		return getParent().getRefSimpleCategoryCandidates();
	}

	@Override
	public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
		return getParent().getRefBaseAttributeCandidates();
	}

    /**
     * get the object Name
     * 
     * @return Name
     */
	public IOString getName() {
		return Name;
	}

	/**
	 * set the object Name
	 *
	 * @param Name
	 */
	public void setName(final IOString Name) {
		// This object stops listening to the old value, fires a change on the new one, and only
		// then listens to the new value, so its own change event does not call back into this
		// object.
		this.Name.getDataListeners().remove(this);
		this.Name = Name;
		Name.fireChangeEvent(new EventObject(this));
		Name.getDataListeners().append(this);
	}

    /**
     * get the object DefaultHideValue
     * 
     * @return DefaultHideValue
     */
	public IOBoolean getDefaultHideValue() {
		return DefaultHideValue;
	}

	/**
	 * set the object DefaultHideValue
	 *
	 * @param DefaultHideValue
	 */
	public void setDefaultHideValue(final IOBoolean DefaultHideValue) {
		this.DefaultHideValue.getDataListeners().remove(this);
		this.DefaultHideValue = DefaultHideValue;
		DefaultHideValue.fireChangeEvent(new EventObject(this));
		DefaultHideValue.getDataListeners().append(this);
	}

	public void accept(Visitor v) {
		v.visit(this);
	}

	@Override
	public void toXMLStandard(int level, String elementname, Writer w)
			throws IOException {
		// Indents two spaces per level. At level 1 the opening tag gets two spaces and the fields
		// are written at level 2.
		for (int i = 0; i < level; i++) {
			w.write("  ");
		}
		w.write("<" + elementname + ">\n");
		Name.toXML(level + 1, "Name", w);
		DefaultHideValue.toXML(level + 1, "DefaultHideValue", w);
		for (int i = 0; i < level; i++) {
			w.write("  ");
		}
		w.write("</" + elementname + ">\n");

	}

	@Override
	public void toXML(int level, String elementname, Writer w)
			throws IOException {
		toXMLStandard(level, elementname, w);
	}

	@Override
	public void childrenAccept(Visitor v) {
	}

	@Override
	public void traverseTopDown(Visitor v) {
		accept(v);
	}

	@Override
	public void traverseBottomUp(Visitor v) {
		accept(v);
	}

	@Override
	public String toString() {
		// Falls back to the DefaultHideValue text when Name is null or empty.
		String value = Name.toString();
		if (value == null || value.length() == 0) {
			value = DefaultHideValue.toString();
		}
		return value;
	}

	@Override
	public String toString(String prefix) {
		return toString();
	}

	@Override
	public String getMyGlobalSelector(InteractionData requestor) {
		// Builds a dotted path from the parent's selector for this object. If the parent yields
		// "X" and the requestor is Name, the result is "X.Name". An unknown requestor gives "X.".
		return (getParent() != null ? getParent().getMyGlobalSelector(this)
				+ "." : "")
				+ getMySelector(requestor);
	}

	@Override
	public String getMySelector(InteractionData requestor) {
		// Matches by reference, not by equality, so only the two field instances themselves get a
		// selector name.
		if (Name == requestor) {
			return "Name";
		}
		if (DefaultHideValue == requestor) {
			return "DefaultHideValue";
		}
		return "";
	}

	@Override
	public void update(boolean recursive) {
		// Passes the update on to both values with the same recursive flag.
		Name.update(recursive);
		DefaultHideValue.update(recursive);
	}

	public void initActions() {
		if (getActions().size() > 0) {
			return;
		}
	}

}
