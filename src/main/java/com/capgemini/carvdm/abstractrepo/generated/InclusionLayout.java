/*
 * Holds a four-way choice among North, East, South and West alternatives, with acttype naming the
 * active one and NOTCONCRET meaning none. Selecting through a no-argument setter creates the
 * alternative on first use, registers this as its data listener and fires a change event only when
 * the choice actually changed. Queries, copying, text and XML output all dispatch on acttype, and
 * XML loading picks the alternative from child element names. As a ReferenceManager it keeps a
 * parent link used to build dotted selector paths.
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

@SuppressWarnings("restriction")
public class InclusionLayout extends VariantInteractionData implements ReferenceManager
 {
	
	/**
	 * Each alternative object is created on its first selection and kept afterwards, so switching
	 * back reuses its earlier contents.
	 */
	private North North;

	private East East;

	private South South;

	private West West;

	/**
	 * Values of acttype; the alternatives are numbered 1 to 4, the same indices setActType
	 * accepts.
	 */
	public static final int NOTCONCRET = 0;
	public static final int CONST_NORTH = 1;
	public static final int CONST_EAST = 2;
	public static final int CONST_SOUTH = 3;
	public static final int CONST_WEST = 4;
	private int acttype = NOTCONCRET;
	private ReferenceManager parent;

	/**
	 * One metadata entry per alternative is appended in the order North, East, South, West; no
	 * alternative is selected, so acttype stays NOTCONCRET.
	 */
	public InclusionLayout(){
		setVariantMetaDataInfo(
				new VariantMetaDataInfo( 
						new VariantMetaDataList(), 0));
		getVariantMetaDataInfo().getVariantMetaDataList().append(
				new VariantMetaData("North"));
		getVariantMetaDataInfo().getVariantMetaDataList().append(
				new VariantMetaData("East"));
		getVariantMetaDataInfo().getVariantMetaDataList().append(
				new VariantMetaData("South"));
		getVariantMetaDataInfo().getVariantMetaDataList().append(
				new VariantMetaData("West"));
		init();
	}

	/**
	 * Any change reported by an alternative this listens to is routed to update(true).
	 */
	@Override
	public void computeChangeEvent (EventObject e)
	{
		update(true);
	}

	/**
	 * Answers from the active alternative only; NOTCONCRET or any value outside 1 to 4 yields
	 * false.
	 */
	@Override
	public boolean isDef()
	{
		if (getActType()==InclusionLayout.CONST_NORTH){
			return North.isDef();}
		if (getActType()==InclusionLayout.CONST_EAST){
			return East.isDef();}
		if (getActType()==InclusionLayout.CONST_SOUTH){
			return South.isDef();}
		if (getActType()==InclusionLayout.CONST_WEST){
			return West.isDef();}
		return false;
	}

	public North getNorth()
	{
		return this.North;
	}
	

	public East getEast()
	{
		return this.East;
	}
	

	public South getSouth()
	{
		return this.South;
	}
	

	public West getWest()
	{
		return this.West;
	}
	

	/**
	 * Comparing before assigning means a repeated call, e.g. setActTypeNorth twice, fires no
	 * second event, and the North object is created and listened to only once.
	 */
	public void  setActTypeNorth()
	{
		boolean change=false;
		if (this.acttype!=InclusionLayout.CONST_NORTH)
		{
			change=true;
		}
		this.acttype=InclusionLayout.CONST_NORTH;
		if (this.North==null)
		{
			this.North=new North();
			this.North.getDataListeners().append(this);
		}
		if (change)
			fireChangeEvent (new EventObject(this));
	}


	/**
	 * Installs a given North and syncs the metadata selection without firing an event; afterwards
	 * this is not among North1's data listeners, so getCopy appends the listener itself.
	 */
	public void setActTypeNorth(North North1)
	{
		this.acttype=InclusionLayout.CONST_NORTH;
		if(North1.getDataListeners().contains(this))
			North1.getDataListeners().remove(this);
		this.North=North1;
		getVariantMetaDataInfo().setActualSelection(acttype);
	}

	public void setNorth()
	{
		setActTypeNorth();
	}
	public boolean isNorth()
	{
		return this.acttype==InclusionLayout.CONST_NORTH;
	}
	

	/**
	 * Same pattern as setActTypeNorth, for East.
	 */
	public void  setActTypeEast()
	{
		boolean change=false;
		if (this.acttype!=InclusionLayout.CONST_EAST)
		{
			change=true;
		}
		this.acttype=InclusionLayout.CONST_EAST;
		if (this.East==null)
		{
			this.East=new East();
			this.East.getDataListeners().append(this);
		}
		if (change)
			fireChangeEvent (new EventObject(this));
	}


	public void setActTypeEast(East East1)
	{
		this.acttype=InclusionLayout.CONST_EAST;
		if(East1.getDataListeners().contains(this))
			East1.getDataListeners().remove(this);
		this.East=East1;
		getVariantMetaDataInfo().setActualSelection(acttype);
	}

	public void setEast()
	{
		setActTypeEast();
	}
	public boolean isEast()
	{
		return this.acttype==InclusionLayout.CONST_EAST;
	}
	

	/**
	 * Same pattern as setActTypeNorth, for South.
	 */
	public void  setActTypeSouth()
	{
		boolean change=false;
		if (this.acttype!=InclusionLayout.CONST_SOUTH)
		{
			change=true;
		}
		this.acttype=InclusionLayout.CONST_SOUTH;
		if (this.South==null)
		{
			this.South=new South();
			this.South.getDataListeners().append(this);
		}
		if (change)
			fireChangeEvent (new EventObject(this));
	}


	public void setActTypeSouth(South South1)
	{
		this.acttype=InclusionLayout.CONST_SOUTH;
		if(South1.getDataListeners().contains(this))
			South1.getDataListeners().remove(this);
		this.South=South1;
		getVariantMetaDataInfo().setActualSelection(acttype);
	}

	public void setSouth()
	{
		setActTypeSouth();
	}
	public boolean isSouth()
	{
		return this.acttype==InclusionLayout.CONST_SOUTH;
	}
	

	/**
	 * Same pattern as setActTypeNorth, for West.
	 */
	public void  setActTypeWest()
	{
		boolean change=false;
		if (this.acttype!=InclusionLayout.CONST_WEST)
		{
			change=true;
		}
		this.acttype=InclusionLayout.CONST_WEST;
		if (this.West==null)
		{
			this.West=new West();
			this.West.getDataListeners().append(this);
		}
		if (change)
			fireChangeEvent (new EventObject(this));
	}


	public void setActTypeWest(West West1)
	{
		this.acttype=InclusionLayout.CONST_WEST;
		if(West1.getDataListeners().contains(this))
			West1.getDataListeners().remove(this);
		this.West=West1;
		getVariantMetaDataInfo().setActualSelection(acttype);
	}

	public void setWest()
	{
		setActTypeWest();
	}
	public boolean isWest()
	{
		return this.acttype==InclusionLayout.CONST_WEST;
	}
	
	@Override
	public int getActType()
	{
		return this.acttype;
	}

	
	/**
	 * Like isDef, delegates to the active alternative and gives false when none is selected.
	 */
	@Override
	public boolean hasUser(User user) {
		if (getActType()==InclusionLayout.CONST_NORTH){
			return North.hasUser(user);}
		if (getActType()==InclusionLayout.CONST_EAST){
			return East.hasUser(user);}
		if (getActType()==InclusionLayout.CONST_SOUTH){
			return South.hasUser(user);}
		if (getActType()==InclusionLayout.CONST_WEST){
			return West.hasUser(user);}
		return false;
	}



	/**
	 * Copies only the active alternative; a layout with nothing selected copies to a fresh
	 * unselected InclusionLayout. The new copy is appended as listener of its alternative so that
	 * alternative's changes reach the copy.
	 */
	public InclusionLayout getCopy()
	{
		InclusionLayout Item;
		InclusionLayout Item1 =  new InclusionLayout();
		Item = Item1;
		if (getActType()==InclusionLayout.CONST_NORTH)
		{
			North North = this.North.getCopy();
			Item.setActTypeNorth(North);
			North.getDataListeners().append(Item);
		}
		if (getActType()==InclusionLayout.CONST_EAST)
		{
			East East = this.East.getCopy();
			Item.setActTypeEast(East);
			East.getDataListeners().append(Item);
		}
		if (getActType()==InclusionLayout.CONST_SOUTH)
		{
			South South = this.South.getCopy();
			Item.setActTypeSouth(South);
			South.getDataListeners().append(Item);
		}
		if (getActType()==InclusionLayout.CONST_WEST)
		{
			West West = this.West.getCopy();
			Item.setActTypeWest(West);
			West.getDataListeners().append(Item);
		}
		return Item;
	}

	/**
	 * Switches to Item's alternative through the no-argument setter, which may create the object
	 * and fire a change event, then copies the contents; an unselected Item resets this instead.
	 */
	public void setCopy(InclusionLayout Item)
	{
		if (Item.getActType()==InclusionLayout.CONST_NORTH)
		{
			setActTypeNorth();
			North.setCopy(Item.getNorth());
			return;
		}
		if (Item.getActType()==InclusionLayout.CONST_EAST)
		{
			setActTypeEast();
			East.setCopy(Item.getEast());
			return;
		}
		if (Item.getActType()==InclusionLayout.CONST_SOUTH)
		{
			setActTypeSouth();
			South.setCopy(Item.getSouth());
			return;
		}
		if (Item.getActType()==InclusionLayout.CONST_WEST)
		{
			setActTypeWest();
			West.setCopy(Item.getWest());
			return;
		}
		reset();
	}

	/**
	 * Only clears the selection; the alternative objects stay and are reused when selected again.
	 */
	public void reset()
	{
		this.acttype = InclusionLayout.NOTCONCRET;
	}



@Override
public JPanel getForm()
{
	return new InclusionLayoutPanel(this);
}

@Override
public Object getParentIDT()
{
	return getParent();
}
/**
 * The tab argument is not used; the result is the active alternative's name or "undef.".
 */
@Override
public String toString(String tab)
{
	String out="";
	switch (this.acttype)
	{
		case CONST_NORTH:
		{
			out = "North";
			break;
		}
		case CONST_EAST:
		{
			out = "East";
			break;
		}
		case CONST_SOUTH:
		{
			out = "South";
			break;
		}
		case CONST_WEST:
		{
			out = "West";
			break;
		}
		default :
			out = "undef.";
	}
	return out;
}
/**
 * Returns null when nothing is selected.
 */
@Override
public InteractionData getSelectedAlternative()
{
	switch (this.acttype) 
	{
		case CONST_NORTH:
		{
			return North;
		}
		case CONST_EAST:
		{
			return East;
		}
		case CONST_SOUTH:
		{
			return South;
		}
		case CONST_WEST:
		{
			return West;
		}
	}
	return null;
}
/**
 * Each child element named North, East, South or West, ignoring case, selects and loads that
 * alternative, so with several such children the last one stays selected; other nodes are skipped.
 */
@Override
public void loadFromXML(Element e)
{
	NodeList L= e.getChildNodes();


	for (int i=0; i<L.getLength();i++)
	{
		Node l1= L.item(i);
		if(l1 instanceof Element)
		{
			String key=l1.getNodeName();
			Element l1e = (Element)l1;
			if (key.equalsIgnoreCase("North"))
			{
				// Setting acttype first makes setActTypeNorth see no change, so loading fires no
				// change event while still creating North if it is missing.
				this.acttype = InclusionLayout.CONST_NORTH;
				setActTypeNorth();
				North.loadFromXML(l1e);
			}
			else if (key.equalsIgnoreCase("East"))
			{
				this.acttype = InclusionLayout.CONST_EAST;
				setActTypeEast();
				East.loadFromXML(l1e);
			}
			else if (key.equalsIgnoreCase("South"))
			{
				this.acttype = InclusionLayout.CONST_SOUTH;
				setActTypeSouth();
				South.loadFromXML(l1e);
			}
			else if (key.equalsIgnoreCase("West"))
			{
				this.acttype = InclusionLayout.CONST_WEST;
				setActTypeWest();
				West.loadFromXML(l1e);
			}
		}
	}
}
@Override
public String toString()
{
	return toString(" ");
}
@Override
public ReferenceManager getParent() {
	return parent ;
}
@Override
public void setParent(ReferenceManager parent) {
	this.parent = parent;
}

public void accept(Visitor visitor) {
	visitor.visit(this);
}
/**
 * Indents two spaces per level, e.g. tabs 2 gives four spaces, and nests the active alternative
 * one level deeper; with no selection only the open and close tags are written.
 */
@Override
public void toXMLStandard(int tabs, String elementName,Writer writer) throws IOException
{
	for(int i=0; i<tabs; ++i)
		writer.write("  ");
	writer.write("<"+elementName+">\n");
	switch (this.acttype)
	{
		case CONST_NORTH:
		{
			North.toXML(tabs+1, "North",writer);
			break;
		}
		case CONST_EAST:
		{
			East.toXML(tabs+1, "East",writer);
			break;
		}
		case CONST_SOUTH:
		{
			South.toXML(tabs+1, "South",writer);
			break;
		}
		case CONST_WEST:
		{
			West.toXML(tabs+1, "West",writer);
			break;
		}
		default :
	}
	for(int i=0; i<tabs; ++i)
		writer.write("  ");
	writer.write("</"+elementName+">\n");
}
@Override
public void toXML(int tabs, String elementName, Writer writer) throws IOException {
	// an unselected variant writes nothing
	if (this.acttype != InclusionLayout.NOTCONCRET) {
		toXMLStandard(tabs, elementName, writer);
	}
}
@Override
public void childrenAccept(Visitor visitor) {
}
/**
 * No children are visited separately, so both traversal orders reduce to a single visit of this
 * object.
 */
@Override
public void traverseTopDown(Visitor visitor) {
	accept(visitor);
}
@Override
public void traverseBottomUp(Visitor visitor) {
	accept(visitor);
}

/**
 * Prefixes the parent's selector for this with a dot: a parent yielding "P" with d being East
 * gives "P.East", and without a parent just "East".
 */
@Override
public String getMyGlobalSelector(InteractionData d) {
	return (getParent() != null ?  (getParent().getMyGlobalSelector(this)+ ".") : "" )+ getMySelector(d);
}

/**
 * Compares by identity, so only the very alternative objects held here are recognised; anything
 * else gives "".
 */
@Override
public String getMySelector(InteractionData d) {
	if(North == d)
		return "North";
	if(East == d)
		return "East";
	if(South == d)
		return "South";
	if(West == d)
		return "West";
	return "";
}

/**
 * Indices 1 to 4 go through the matching setter, which may create the alternative and fire an
 * event; acttype is then set to index in every case, so 0 clears the selection without an event.
 */
@Override
public void setActType(int index) {
	if(index == 1)
		setActTypeNorth();
	if(index == 2)
		setActTypeEast();
	if(index == 3)
		setActTypeSouth();
	if(index == 4)
		setActTypeWest();
	this.acttype = index;
}

@Override
public void update(boolean activ) {
}

}
