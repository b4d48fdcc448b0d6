/*
 * Holds a choice between two alternatives, AllBoxes and NeededBoxes, and acttype records which one
 * is selected, or NOTCONCRET for none. An alternative object is created the first time it is
 * selected, and this record joins its data listeners at that point. A previously created
 * alternative is kept when the selection moves away, so selecting it again reuses it. Checks,
 * copying, user lookup, string and XML output all follow only the selected alternative.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.VariantInteractionData;
import jaldano.datamodel.VariantMetaData;
import jaldano.datamodel.VariantMetaDataInfo;
import jaldano.datamodel.VariantMetaDataList;

import java.io.IOException;
import java.io.Writer;
import java.util.EventObject;

import javax.swing.JPanel;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

// Variant AdjacenceBoxLayout

// implements also a special form for data entry

public class AdjacenceBoxLayout extends VariantInteractionData implements ReferenceManager {
	/**
	 * Both alternatives stay null until they are first selected, so code reading them must check
	 * acttype first.
	 */
	private AllBoxes AllBoxes;
	private NeededBoxes NeededBoxes;
	/**
	 * acttype holds one of these values: NOTCONCRET for no selection, CONST_ALLBOXES for AllBoxes
	 * and CONST_NEEDEDBOXES for NeededBoxes.
	 */
	public final static int NOTCONCRET = 0;
	public final static int CONST_ALLBOXES = 1;
	public final static int CONST_NEEDEDBOXES = 2;

	/**
	 * Starts as NOTCONCRET, so isDef and hasUser report false and getSelectedAlternative returns
	 * null until a choice is made.
	 */
	private int acttype = NOTCONCRET;
	private ReferenceManager parent;

	public AdjacenceBoxLayout() {
		// Registers the names of both alternatives, with an initial selection of 0.
		this.setVariantMetaDataInfo(new VariantMetaDataInfo(new VariantMetaDataList(), 0));
		this.getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("AllBoxes"));
		this.getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("NeededBoxes"));
		this.init();
	}

	/**
	 * A change reported by an alternative leads to update(true), which does nothing for either
	 * choice.
	 */
	public void computeChangeEvent(EventObject e) {
		// user defined
		this.update(true);
	}

	/**
	 * Undefined when nothing is selected; otherwise defined exactly when the selected alternative
	 * is defined.
	 */
	public boolean isDef() {
		if (this.getActType() == CONST_ALLBOXES)
			return this.AllBoxes.isDef();
		if (this.getActType() == CONST_NEEDEDBOXES)
			return this.NeededBoxes.isDef();
		return false;
	}

	public AllBoxes getAllBoxes() {
		return this.AllBoxes;
	}

	public NeededBoxes getNeededBoxes() {
		return this.NeededBoxes;
	}

	/**
	 * Creates AllBoxes only on first selection, and fires a change event only when the choice
	 * actually changes, so selecting AllBoxes twice fires once.
	 */
	public void setActTypeAllBoxes() {
		boolean change = false;
		if (this.acttype != CONST_ALLBOXES)
			change = true;
		this.acttype = CONST_ALLBOXES;
		if (this.AllBoxes == null) {
			this.AllBoxes = new AllBoxes();
			this.AllBoxes.getDataListeners().append(this);
		}
		if (change)
			this.fireChangeEvent(new EventObject(this));
	}

	/**
	 * Takes the given object as AllBoxes without firing an event, and removes this record from its
	 * listeners if present. Unlike the no-argument form, it also records the selection in the
	 * variant metadata.
	 */
	public void setActTypeAllBoxes(AllBoxes tmp) {
		this.acttype = CONST_ALLBOXES;
		if (tmp.getDataListeners().contains(this))
			tmp.getDataListeners().remove(this);
		this.AllBoxes = tmp;
		this.getVariantMetaDataInfo().setActualSelection(this.acttype);
	}

	public void setAllBoxes() {
		this.setActTypeAllBoxes();
	}

	public boolean isAllBoxes() {
		return this.acttype == CONST_ALLBOXES;
	}

	public void setActTypeNeededBoxes() {
		boolean change = false;
		if (this.acttype != CONST_NEEDEDBOXES)
			change = true;
		this.acttype = CONST_NEEDEDBOXES;
		if (this.NeededBoxes == null) {
			this.NeededBoxes = new NeededBoxes();
			this.NeededBoxes.getDataListeners().append(this);
		}
		if (change)
			this.fireChangeEvent(new EventObject(this));
	}

	/**
	 * Works like the AllBoxes form: no change event, this record is removed from the object's
	 * listeners, and the metadata selection is set to 2.
	 */
	public void setActTypeNeededBoxes(NeededBoxes tmp) {
		this.acttype = CONST_NEEDEDBOXES;
		if (tmp.getDataListeners().contains(this))
			tmp.getDataListeners().remove(this);
		this.NeededBoxes = tmp;
		this.getVariantMetaDataInfo().setActualSelection(this.acttype);
	}

	public void setNeededBoxes() {
		this.setActTypeNeededBoxes();
	}

	public boolean isNeededBoxes() {
		return this.acttype == CONST_NEEDEDBOXES;
	}

	public int getActType() {
		return this.acttype;
	}

	public boolean hasUser(User user1) {
		if (this.getActType() == CONST_ALLBOXES)
			return this.AllBoxes.hasUser(user1);
		if (this.getActType() == CONST_NEEDEDBOXES)
			return this.NeededBoxes.hasUser(user1);
		return false;
	}

	/**
	 * Copies only the selected alternative and attaches it with the object-taking setter, which
	 * fires no event. The new record is then added as a listener of the copy. An unselected source
	 * yields an unselected copy.
	 */
	public AdjacenceBoxLayout getCopy() {
		AdjacenceBoxLayout item = new AdjacenceBoxLayout();
		if (this.getActType() == CONST_ALLBOXES) {
			AllBoxes tmp = this.AllBoxes.getCopy();
			item.setActTypeAllBoxes(tmp);
			tmp.getDataListeners().append(item);
		}
		if (this.getActType() == CONST_NEEDEDBOXES) {
			NeededBoxes tmp = this.NeededBoxes.getCopy();
			item.setActTypeNeededBoxes(tmp);
			tmp.getDataListeners().append(item);
		}
		return item;
	}

	/**
	 * Selects the same alternative as the source, creating it if needed, and then copies values
	 * into it. An unselected source resets this choice.
	 */
	public void setCopy(AdjacenceBoxLayout item) {
		if (item.getActType() == CONST_ALLBOXES) {
			this.setActTypeAllBoxes();
			this.AllBoxes.setCopy(item.getAllBoxes());
		} else if (item.getActType() == CONST_NEEDEDBOXES) {
			this.setActTypeNeededBoxes();
			this.NeededBoxes.setCopy(item.getNeededBoxes());
		} else
			this.reset();
	}

	/**
	 * Clears only the selection. The alternative objects remain, so a later selection reuses their
	 * values.
	 */
	public void reset() {
		this.acttype = NOTCONCRET;

	}

	public JPanel getForm() {
		return new AdjacenceBoxLayoutPanel(this);
	}

	public Object getParentIDT() {
		return this.getParent();
	}

	/**
	 * Returns the selected alternative's name, not its content. The tabulator is ignored, and an
	 * unselected choice gives undef.
	 */
	public String toString(String tabulator) {
		switch (this.acttype) {
		case CONST_ALLBOXES:
			return "AllBoxes";
		case CONST_NEEDEDBOXES:
			return "NeededBoxes";
		}
		return "undef.";

	}

	public InteractionData getSelectedAlternative() {
		switch (this.acttype) {
		case CONST_NEEDEDBOXES:
			return this.NeededBoxes;
		case CONST_ALLBOXES:
			return this.AllBoxes;
		default:
			return null;
		}
	}

	/**
	 * acttype is set before the setter is called, so the setter sees no change and fires no event,
	 * yet it still creates the object and its listener link. If both children appear, the later
	 * one holds the selection.
	 */
	public void loadFromXML(Element e) {
		NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName();
				Element childElement = (Element) child;
				if (childName.equalsIgnoreCase("AllBoxes")) {
					this.acttype = CONST_ALLBOXES;
					this.setActTypeAllBoxes();
					this.AllBoxes.loadFromXML(childElement);
				} else if (childName.equalsIgnoreCase("NeededBoxes")) {
					this.acttype = CONST_NEEDEDBOXES;
					this.setActTypeNeededBoxes();
					this.NeededBoxes.loadFromXML(childElement);
				}
			}
		}
	}

	public String toString() {
		return this.toString(" ");
	}

	public ReferenceManager getParent() {
		return this.parent;
	}

	public void setParent(ReferenceManager par) {
		this.parent = par;
	}

	public void accept(Visitor v) {
		v.visit(this);
	}

	/**
	 * Wraps only the selected alternative. Called directly while unselected, it writes an empty
	 * element pair.
	 */
	public void toXMLStandard(int tabs, String elementName, Writer f) throws java.io.IOException {
		for (int i = 0; i < tabs; i++)
			f.write("  ");
		f.write("<" + elementName + ">\n");
		switch (this.acttype) {
		case CONST_ALLBOXES:
			this.AllBoxes.toXML(tabs + 1, "AllBoxes", f);
			break;
		case CONST_NEEDEDBOXES:
			this.NeededBoxes.toXML(tabs + 1, "NeededBoxes", f);
			break;
		}
		for (int i = 0; i < tabs; i++)
			f.write("  ");
		f.write("</" + elementName + ">\n");
	}

	/**
	 * An unselected choice writes nothing, not even an empty element.
	 */
	public void toXML(int tabs, String elementName, Writer f) throws java.io.IOException {
		if (this.acttype != NOTCONCRET)
			this.toXMLStandard(tabs, elementName, f);
	}

	public void childrenAccept(Visitor v) {
	}

	public void traverseTopDown(Visitor v) {
		this.accept(v);
	}

	public void traverseBottomUp(Visitor v) {
		this.accept(v);
	}

	public String getMyGlobalSelector(InteractionData sel1) {
		// Prefixes the parent's selector for this record followed by a dot. An unknown object
		// yields just the prefix, or an empty string when there is no parent.
		return (this.getParent() != null ? this.getParent().getMyGlobalSelector(this) + "." : "") + this.getMySelector(sel1);
	}

	public String getMySelector(InteractionData sel1) {
		if (this.AllBoxes == sel1)
			return "AllBoxes";
		if (this.NeededBoxes == sel1)
			return "NeededBoxes";
		return "";
	}

	/**
	 * Values 1 and 2 select through the event-firing setters. Any other value is stored as is
	 * without creating an object, so 0 clears the selection.
	 */
	public void setActType(int type) {
		if (type == 1)
			this.setActTypeAllBoxes();
		if (type == 2)
			this.setActTypeNeededBoxes();
		this.acttype = type;
	}

	/**
	 * Neither case does anything, so the call has no effect.
	 */
	public void update(boolean active) {
		switch (this.acttype) {
		case CONST_ALLBOXES:
			break;
		case CONST_NEEDEDBOXES:
			break;
		}
	}
}
