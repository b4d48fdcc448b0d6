/*
 * Holds exactly one of two content alternatives, NameContent or DescriptionContent, chosen by the
 * integer acttype. Queries, XML output and selector lookups are passed on to whichever alternative
 * is chosen. The no-argument setActType methods create the alternative on first use, register this
 * object in its data listeners and fire a change event only when the type actually changes. The
 * one-argument overloads, used by getCopy, install a given instance without firing. loadFromXML
 * and toXML read and write a wrapper element whose child element's name records the choice, and
 * the ReferenceManager parent supplies the prefix of global selectors.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.search.CaRVInterConnectionSearchManager;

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

public class NodeContentStrategy extends VariantInteractionData implements ReferenceManager {
	private NameContent NameContent;
	private DescriptionContent DescriptionContent;
	private int acttype = NOTCONCRET;
	public static final int NOTCONCRET = 0;
	public static final int CONST_NAMECONTENT = 1;
	public static final int CONST_DESCRIPTIONCONTENT = 2;

	private ReferenceManager parent;

	public NodeContentStrategy()
	{
		super();
		VariantMetaDataInfo vmi = new VariantMetaDataInfo(new VariantMetaDataList(),0);
		setVariantMetaDataInfo(vmi);

		// Entries are appended in the same order as CONST_NAMECONTENT and
		// CONST_DESCRIPTIONCONTENT.
		getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("NameContent"));
		getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("DescriptionContent"));

		init();
	}

	@Override
	public void computeChangeEvent(EventObject e)
	{
		update(true);
		// Reruns the interconnection search after every change notification; update in this class
		// has an empty body.
		CaRVInterConnectionSearchManager.getInstance().doSearchInternally();
	}

	@Override
	public boolean isDef()
	{
		// Returns false for NOTCONCRET and for any other value stored through setActType(int).
		if(getActType()==CONST_NAMECONTENT)
			return NameContent.isDef();
		if(getActType()==CONST_DESCRIPTIONCONTENT)
			return DescriptionContent.isDef();

		return false;
	}

	public NameContent getNameContent() {
		return NameContent;
	}

	public DescriptionContent getDescriptionContent() {
		return DescriptionContent;
	}

	public void setActTypeNameContent()
	{
		// Comparing before assigning means a second call with the type already set fires no event.
		boolean change = false;
		if(this.acttype!=CONST_NAMECONTENT)
			change = true;

		this.acttype = CONST_NAMECONTENT;

		// Created once and kept, so content survives switching to the other alternative and back.
		if(this.NameContent==null) {
			this.NameContent = new NameContent();
			this.NameContent.getDataListeners().append(this);
		}

		if(change) fireChangeEvent(new EventObject(this));
	}

	/* setActTypeNameContent(NameContent) is called when copying
	   a NodeContentStrategy*/
	public void setActTypeNameContent(NameContent NameContent)
	{
		this.acttype = CONST_NAMECONTENT;

		// Any existing registration of this object is dropped; getCopy re-registers the new owner
		// afterwards. Unlike the no-argument form, no change event is fired here, but the metadata
		// selection is updated.
		if ( NameContent.getDataListeners().contains(this) )
			NameContent.getDataListeners().remove(this);

		this.NameContent = NameContent;
		getVariantMetaDataInfo().setActualSelection(this.acttype);
	}

	/** Same as setActTypeNameContent(). */
	public void setNameContent() {
		setActTypeNameContent();
	}

	public boolean isNameContent() {
		return (acttype==CONST_NAMECONTENT);
	}

	public void setActTypeDescriptionContent()
	{
		boolean change = false;
		if(this.acttype!=CONST_DESCRIPTIONCONTENT)
			change = true;

		this.acttype = CONST_DESCRIPTIONCONTENT;

		// Created once and kept, so content survives switching to the other alternative and back.
		if(this.DescriptionContent==null) {
			this.DescriptionContent = new DescriptionContent();
			this.DescriptionContent.getDataListeners().append(this);
		}

		if(change) fireChangeEvent(new EventObject(this));
	}

	/* setActTypeDescriptionContent(DescriptionContent) is called when copying
	   a NodeContentStrategy*/
	public void setActTypeDescriptionContent(DescriptionContent DescriptionContent)
	{
		this.acttype = CONST_DESCRIPTIONCONTENT;

		// Drops any existing registration and fires no event; getCopy re-registers the new owner
		// afterwards.
		if ( DescriptionContent.getDataListeners().contains(this) )
			DescriptionContent.getDataListeners().remove(this);

		this.DescriptionContent = DescriptionContent;
		getVariantMetaDataInfo().setActualSelection(this.acttype);
	}

	/** Same as setActTypeDescriptionContent(). */
	public void setDescriptionContent() {
		setActTypeDescriptionContent();
	}

	public boolean isDescriptionContent() {
		return (acttype==CONST_DESCRIPTIONCONTENT);
	}

	@Override
	public int getActType()
	{
		return this.acttype;
	}


	@Override
	public boolean hasUser(User user)
	{
		if(getActType()==CONST_NAMECONTENT)
			return NameContent.hasUser(user);
		if(getActType()==CONST_DESCRIPTIONCONTENT)
			return DescriptionContent.hasUser(user);

		return false;
	}

	@Override
	public void update(boolean active)
	{
	}


	public NodeContentStrategy getCopy()
	{
		// When this object is NOTCONCRET, neither branch runs and the fresh item is returned
		// undecided, without alternatives.
		NodeContentStrategy item = new NodeContentStrategy();

		if(getActType() == CONST_NAMECONTENT)
		 {
			NameContent NameContent = this.NameContent.getCopy();
			item.setActTypeNameContent(NameContent);
			NameContent.getDataListeners().append(item);
		}

		if(getActType() == CONST_DESCRIPTIONCONTENT)
		 {
			DescriptionContent DescriptionContent = this.DescriptionContent.getCopy();
			item.setActTypeDescriptionContent(DescriptionContent);
			DescriptionContent.getDataListeners().append(item);
		}
	
		return item;
	}

	public void setCopy(NodeContentStrategy item)
	{
		if(item.getActType() == CONST_NAMECONTENT)
		{
			setActTypeNameContent();
			// The type switch runs first so that the target alternative exists before content is
			// copied into it. A type change fires the usual change event.
			NameContent.setCopy(item.getNameContent());
			return;
		}
		if(item.getActType() == CONST_DESCRIPTIONCONTENT)
		{
			setActTypeDescriptionContent();
			DescriptionContent.setCopy(item.getDescriptionContent());
			return;
		}

		// An undecided source only clears the type; alternatives already created here are kept.
		reset();
	}

	public void reset()
	{
		// Only the selection is cleared; both alternative objects stay, so selecting one again
		// restores its earlier content.
		acttype = NOTCONCRET;
	}

	@Override
	public JPanel getForm() {
		return new NodeContentStrategyPanel(this);
	}

	/* Returns the parent of this data item as an untyped object.
	 * Typed access to the parent is available via getParent().
	 */
	public Object getParentIDT()
	{
		return getParent();
	}


	@Override
	public String toString(String tab)
	{
		// The tab argument is ignored; only the alternative's name is returned.
		switch (acttype) {
		case CONST_NAMECONTENT:
			return "NameContent";
		case CONST_DESCRIPTIONCONTENT:
			return "DescriptionContent";
		default:
			return "undef.";
		}

	}

	@Override
	public InteractionData getSelectedAlternative() {
		switch (acttype) {
		case CONST_NAMECONTENT:
			return NameContent;
		case CONST_DESCRIPTIONCONTENT:
			return DescriptionContent;
		default:
			// Null when nothing is selected, so callers must check.
			return null;
		}
	}

	@Override
	public void loadFromXML(Element e)
	{
		NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName();
				Element childElement = (Element) child;
				if (childName.equalsIgnoreCase("NameContent")) {
					// Assigning acttype before the setter makes its change flag false, so loading
					// fires no change event. If both child elements appear, the last one decides
					// the type.
					acttype = CONST_NAMECONTENT;
					setActTypeNameContent();
					NameContent.loadFromXML(childElement);
				} else
				if (childName.equalsIgnoreCase("DescriptionContent")) {
					acttype = CONST_DESCRIPTIONCONTENT;
					setActTypeDescriptionContent();
					DescriptionContent.loadFromXML(childElement);
				}
			}
		}
	}

	public String toString()
	{
		return toString(" ");
	}

	public ReferenceManager getParent() {
		return parent;
	}

	public void setParent(ReferenceManager lis) {
		parent = lis;
	}

	public void accept(Visitor visitor)
	{
		visitor.visit(this);
	}

	@Override
	public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException
	{
		int i;
		// Two spaces per level, e.g. tabs=2 writes four spaces, and the child is written one level
		// deeper.
		for (i = 0; i < tabs; i++)
			writer.write("  ");
		writer.write("<" + elementName + ">\n");

		switch (acttype)
		{
			 case CONST_NAMECONTENT:
				NameContent.toXML(tabs + 1, "NameContent", writer);
				break;
			 case CONST_DESCRIPTIONCONTENT:
				DescriptionContent.toXML(tabs + 1, "DescriptionContent", writer);
				break;
		}
		for (i = 0; i < tabs; i++)
			writer.write("  ");
		writer.write("</" + elementName + ">\n");
	}

	@Override
	public void toXML(int tabs, String elementName, Writer writer)
		throws IOException
	{
		// An undecided strategy writes nothing at all, not even an empty wrapper element.
		if(acttype!=(NOTCONCRET))
			toXMLStandard(tabs, elementName, writer);
	}

	@Override
	public void childrenAccept(Visitor visitor)
	{
	}

	@Override
	public void traverseTopDown(Visitor visitor)
	{
		accept(visitor);
	}

	@Override
	public void traverseBottomUp(Visitor visitor)
	{
		accept(visitor);
	}


	@Override
	/** Walk up the hierarchy to construct the global Selector for this
     *   selection in an InteractionData. Replaces the parents getMyGlobalSelector-Method.
     */
    public String getMyGlobalSelector(InteractionData d){
        // With a parent whose selector for this object is "root.node", the result is
        // "root.node.NameContent"; without a parent it is just "NameContent".
        return (((getParent()!=
                null)?getParent().getMyGlobalSelector(this)+"." :"")+
                (getMySelector(d)));
    }

	@Override
	/** Construct a (local) Selector for this
     *   selection in an InteractionData. */
	public String getMySelector(InteractionData d){
		// Matches by object identity and returns an empty string when d is neither alternative.
		if(this.NameContent==d)
		return "NameContent";

		if(this.DescriptionContent==d)
		return "DescriptionContent";

		return "";
	}

	@Override
	public void setActType(int i)
	{
		// Values 1 and 2 go through the setters, which create the alternative and fire events. Any
		// other value is stored as given, e.g. 0 behaves like reset.
		if(i==CONST_NAMECONTENT)
			setActTypeNameContent();
		if(i==CONST_DESCRIPTIONCONTENT)
			setActTypeDescriptionContent();

		acttype = i;
	}


}
