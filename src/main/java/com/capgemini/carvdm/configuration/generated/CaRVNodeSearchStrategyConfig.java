/*
 * Holds a choice among six search-strategy variants as the int acttype, where 0 means no choice,
 * plus one lazily created child object per variant. The setActType methods pick a variant, create
 * its child on first use and register this object as that child's data listener; setCopy,
 * loadFromXML and setActType(int) all go through them. Queries, copying, XML output, visitor
 * traversal and selector paths dispatch on acttype to the matching child, so that child must exist
 * before they run. Candidate lookups are passed up to the parent ReferenceManager, which setParent
 * must supply first.
 */
package com.capgemini.carvdm.configuration.generated;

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

/**
 * Implements ReferenceManager so that the two delimiter variants, whose parent is set to this
 * object, can resolve candidates through it and on up to this object's own parent.
 */
public class CaRVNodeSearchStrategyConfig extends VariantInteractionData implements ReferenceManager
{
	public CaRVNodeSearchStrategyConfig()
	{
		super();
		// The six names are appended in the same order as the CONST_ values 1 to 6, so the list
		// and the integer codes used by setActType(int) stay aligned; reordering either one breaks
		// that match.
		setVariantMetaDataInfo(new VariantMetaDataInfo(new VariantMetaDataList(),0));
		getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("MatchExact"));
		getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("InfixSimpleName"));
		getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("PrefixSimpleNameWithDelimiter"));
		getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("CommaSeparatedExact"));
		getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("InfixFullPathName"));
		getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("PrefixFullPathNameWithDelimiter"));

		// Runs only after the metadata list is fully built.
		init();
	}

	/**
	 * Data listener callback: any change reported by a registered child re-runs update(true),
	 * which pushes the active flag down to the two delimiter variants.
	 */
	public void computeChangeEvent(EventObject e){ this.update(true); }
	public boolean isDef()
	{
	// Delegates to the child of the active variant; with acttype 0 or any value outside 1 to 6, no
	// branch matches and the method returns false.
	if(this.getActType()==CONST_MATCHEXACT){ return MatchExact.isDef();}
	else if(this.getActType()==CONST_INFIXSIMPLENAME){ return InfixSimpleName.isDef();}
	else if(this.getActType()==CONST_PREFIXSIMPLENAMEWITHDELIMITER){ return PrefixSimpleNameWithDelimiter.isDef();}
	else if(this.getActType()==CONST_COMMASEPARATEDEXACT){ return CommaSeparatedExact.isDef();}
	else if(this.getActType()==CONST_INFIXFULLPATHNAME){ return InfixFullPathName.isDef();}
	else if(this.getActType()==CONST_PREFIXFULLPATHNAMEWITHDELIMITER){ return PrefixFullPathNameWithDelimiter.isDef();}
		return false; }
	/**
	 * The children of earlier choices are kept when the choice moves, so switching back reuses the
	 * same object and the data it already holds.
	 */
	private MatchExact MatchExact;
	private InfixSimpleName InfixSimpleName;
	private PrefixSimpleNameWithDelimiter PrefixSimpleNameWithDelimiter;
	private CommaSeparatedExact CommaSeparatedExact;
	private InfixFullPathName InfixFullPathName;
	private PrefixFullPathNameWithDelimiter PrefixFullPathNameWithDelimiter;
	/**
	 * 0 means no variant is chosen; 1 to 6 are also the indices accepted by setActType(int).
	 */
	public static final int NOTCONCRET = 0;
	public static final int CONST_MATCHEXACT = 1;
	public static final int CONST_INFIXSIMPLENAME = 2;
	public static final int CONST_PREFIXSIMPLENAMEWITHDELIMITER = 3;
	public static final int CONST_COMMASEPARATEDEXACT = 4;
	public static final int CONST_INFIXFULLPATHNAME = 5;
	public static final int CONST_PREFIXFULLPATHNAMEWITHDELIMITER = 6;
	/**
	 * Single source of truth for the active variant; every dispatching method reads it, and only
	 * the setters, reset, setActType(int) and loadFromXML write it.
	 */
	private int acttype = NOTCONCRET;
	/**
	 * Null until setParent is called; the candidate lookups below dereference it directly and
	 * would throw a NullPointerException without it.
	 */
	private ReferenceManager parent;
	public MatchExact getMatchExact(){ return MatchExact;}
	public InfixSimpleName getInfixSimpleName(){ return InfixSimpleName;}
	public PrefixSimpleNameWithDelimiter getPrefixSimpleNameWithDelimiter(){ return PrefixSimpleNameWithDelimiter;}
	public CommaSeparatedExact getCommaSeparatedExact(){ return CommaSeparatedExact;}
	public InfixFullPathName getInfixFullPathName(){ return InfixFullPathName;}
	public PrefixFullPathNameWithDelimiter getPrefixFullPathNameWithDelimiter(){ return PrefixFullPathNameWithDelimiter;}
	@Override
	public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
		return getParent().getRefSimpleCategoryCandidates();
	}
	@Override
	public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
		return getParent().getRefBaseAttributeCandidates();
	}
	/**
	 * The change flag is taken before acttype is overwritten, so a change event fires only on a
	 * real switch, e.g. from 2 to 1, and not when 1 is selected again. The child is created once
	 * and gets this object as listener, so its later edits reach computeChangeEvent.
	 */
	public void setActTypeMatchExact()
	{
		boolean change = false;
		if(acttype != CONST_MATCHEXACT)
		{
			change = true;
		}
		acttype = CONST_MATCHEXACT;
		if(MatchExact==null)
		{
			MatchExact = new MatchExact();
			MatchExact.getDataListeners().append(this);
		}
		if(change)
		{
			fireChangeEvent(new EventObject(this));
		}
	}
	/**
	 * Unlike the no-argument form, this adopts the given object, takes this container out of its
	 * listener list if present, fires no change event and records acttype as the metadata's actual
	 * selection; getCopy then appends the new container as listener itself.
	 */
	public  void setActTypeMatchExact( MatchExact MatchExact )
	{
		acttype =CONST_MATCHEXACT;
		if(MatchExact.getDataListeners().contains(this))
			MatchExact.getDataListeners().remove(this);
		this.MatchExact = MatchExact;
		this.getVariantMetaDataInfo().setActualSelection(acttype);
	}
	/**
	 * Plain alias for setActTypeMatchExact(), with the same event behaviour.
	 */
	public void setMatchExact()
	{
		this.setActTypeMatchExact();
	}
	public boolean isMatchExact()
	{
		return acttype == CONST_MATCHEXACT;
	}
	public void setActTypeInfixSimpleName()
	{
		boolean change = false;
		if(acttype != CONST_INFIXSIMPLENAME)
		{
			change = true;
		}
		acttype = CONST_INFIXSIMPLENAME;
		if(InfixSimpleName==null)
		{
			InfixSimpleName = new InfixSimpleName();
			InfixSimpleName.getDataListeners().append(this);
		}
		if(change)
		{
			fireChangeEvent(new EventObject(this));
		}
	}
	public  void setActTypeInfixSimpleName( InfixSimpleName InfixSimpleName )
	{
		acttype =CONST_INFIXSIMPLENAME;
		if(InfixSimpleName.getDataListeners().contains(this))
			InfixSimpleName.getDataListeners().remove(this);
		this.InfixSimpleName = InfixSimpleName;
		this.getVariantMetaDataInfo().setActualSelection(acttype);
	}
	public void setInfixSimpleName()
	{
		this.setActTypeInfixSimpleName();
	}
	public boolean isInfixSimpleName()
	{
		return acttype == CONST_INFIXSIMPLENAME;
	}
	public void setActTypePrefixSimpleNameWithDelimiter()
	{
		boolean change = false;
		if(acttype != CONST_PREFIXSIMPLENAMEWITHDELIMITER)
		{
			change = true;
		}
		acttype = CONST_PREFIXSIMPLENAMEWITHDELIMITER;
		if(PrefixSimpleNameWithDelimiter==null)
		{
			PrefixSimpleNameWithDelimiter = new PrefixSimpleNameWithDelimiter();
			PrefixSimpleNameWithDelimiter.getDataListeners().append(this);
		}
		// Runs on every selection, not only on creation, so the child always resolves references
		// through this container; only the two delimiter variants take a parent here.
		PrefixSimpleNameWithDelimiter.setParent(this);
		if(change)
		{
			fireChangeEvent(new EventObject(this));
		}
	}
	public  void setActTypePrefixSimpleNameWithDelimiter( PrefixSimpleNameWithDelimiter PrefixSimpleNameWithDelimiter )
	{
		acttype =CONST_PREFIXSIMPLENAMEWITHDELIMITER;
		if(PrefixSimpleNameWithDelimiter.getDataListeners().contains(this))
			PrefixSimpleNameWithDelimiter.getDataListeners().remove(this);
		this.PrefixSimpleNameWithDelimiter = PrefixSimpleNameWithDelimiter;
		// The adopted child is pointed at this container, as the no-argument form does.
		PrefixSimpleNameWithDelimiter.setParent(this);
		this.getVariantMetaDataInfo().setActualSelection(acttype);
	}
	public void setPrefixSimpleNameWithDelimiter()
	{
		this.setActTypePrefixSimpleNameWithDelimiter();
	}
	public boolean isPrefixSimpleNameWithDelimiter()
	{
		return acttype == CONST_PREFIXSIMPLENAMEWITHDELIMITER;
	}
	public void setActTypeCommaSeparatedExact()
	{
		boolean change = false;
		if(acttype != CONST_COMMASEPARATEDEXACT)
		{
			change = true;
		}
		acttype = CONST_COMMASEPARATEDEXACT;
		if(CommaSeparatedExact==null)
		{
			CommaSeparatedExact = new CommaSeparatedExact();
			CommaSeparatedExact.getDataListeners().append(this);
		}
		if(change)
		{
			fireChangeEvent(new EventObject(this));
		}
	}
	public  void setActTypeCommaSeparatedExact( CommaSeparatedExact CommaSeparatedExact )
	{
		acttype =CONST_COMMASEPARATEDEXACT;
		if(CommaSeparatedExact.getDataListeners().contains(this))
			CommaSeparatedExact.getDataListeners().remove(this);
		this.CommaSeparatedExact = CommaSeparatedExact;
		this.getVariantMetaDataInfo().setActualSelection(acttype);
	}
	public void setCommaSeparatedExact()
	{
		this.setActTypeCommaSeparatedExact();
	}
	public boolean isCommaSeparatedExact()
	{
		return acttype == CONST_COMMASEPARATEDEXACT;
	}
	public void setActTypeInfixFullPathName()
	{
		boolean change = false;
		if(acttype != CONST_INFIXFULLPATHNAME)
		{
			change = true;
		}
		acttype = CONST_INFIXFULLPATHNAME;
		if(InfixFullPathName==null)
		{
			InfixFullPathName = new InfixFullPathName();
			InfixFullPathName.getDataListeners().append(this);
		}
		if(change)
		{
			fireChangeEvent(new EventObject(this));
		}
	}
	public  void setActTypeInfixFullPathName( InfixFullPathName InfixFullPathName )
	{
		acttype =CONST_INFIXFULLPATHNAME;
		if(InfixFullPathName.getDataListeners().contains(this))
			InfixFullPathName.getDataListeners().remove(this);
		this.InfixFullPathName = InfixFullPathName;
		this.getVariantMetaDataInfo().setActualSelection(acttype);
	}
	public void setInfixFullPathName()
	{
		this.setActTypeInfixFullPathName();
	}
	public boolean isInfixFullPathName()
	{
		return acttype == CONST_INFIXFULLPATHNAME;
	}
	public void setActTypePrefixFullPathNameWithDelimiter()
	{
		boolean change = false;
		if(acttype != CONST_PREFIXFULLPATHNAMEWITHDELIMITER)
		{
			change = true;
		}
		acttype = CONST_PREFIXFULLPATHNAMEWITHDELIMITER;
		if(PrefixFullPathNameWithDelimiter==null)
		{
			PrefixFullPathNameWithDelimiter = new PrefixFullPathNameWithDelimiter();
			PrefixFullPathNameWithDelimiter.getDataListeners().append(this);
		}
		// Same re-parenting as the simple-name delimiter variant: each selection points the child
		// at this container.
		PrefixFullPathNameWithDelimiter.setParent(this);
		if(change)
		{
			fireChangeEvent(new EventObject(this));
		}
	}
	public  void setActTypePrefixFullPathNameWithDelimiter( PrefixFullPathNameWithDelimiter PrefixFullPathNameWithDelimiter )
	{
		acttype =CONST_PREFIXFULLPATHNAMEWITHDELIMITER;
		if(PrefixFullPathNameWithDelimiter.getDataListeners().contains(this))
			PrefixFullPathNameWithDelimiter.getDataListeners().remove(this);
		this.PrefixFullPathNameWithDelimiter = PrefixFullPathNameWithDelimiter;
		PrefixFullPathNameWithDelimiter.setParent(this);
		this.getVariantMetaDataInfo().setActualSelection(acttype);
	}
	public void setPrefixFullPathNameWithDelimiter()
	{
		this.setActTypePrefixFullPathNameWithDelimiter();
	}
	public boolean isPrefixFullPathNameWithDelimiter()
	{
		return acttype == CONST_PREFIXFULLPATHNAMEWITHDELIMITER;
	}
	/**
	 * Returns the raw code, which may hold any integer stored through setActType(int).
	 */
	public int getActType(){ return acttype; }
	public boolean hasUser(User user)
	{
		// Each branch delegates to the child of the active variant; nothing chosen yields false.
		if(getActType()==CONST_MATCHEXACT){ return MatchExact.hasUser(user);}
		if(getActType()==CONST_INFIXSIMPLENAME){ return InfixSimpleName.hasUser(user);}
		if(getActType()==CONST_PREFIXSIMPLENAMEWITHDELIMITER){ return PrefixSimpleNameWithDelimiter.hasUser(user);}
		if(getActType()==CONST_COMMASEPARATEDEXACT){ return CommaSeparatedExact.hasUser(user);}
		if(getActType()==CONST_INFIXFULLPATHNAME){ return InfixFullPathName.hasUser(user);}
		if(getActType()==CONST_PREFIXFULLPATHNAMEWITHDELIMITER){ return PrefixFullPathNameWithDelimiter.hasUser(user);}
		return false;
	}
	/**
	 * Only the active child is copied; the other five fields of the copy stay null and its parent
	 * is not set. For example, with acttype 3 the copy holds a copy of
	 * PrefixSimpleNameWithDelimiter, parented to the new item, and nothing else.
	 */
	public CaRVNodeSearchStrategyConfig getCopy()
	{
		CaRVNodeSearchStrategyConfig item = new CaRVNodeSearchStrategyConfig();
		if(getActType()==CONST_MATCHEXACT)
		{
			MatchExact MatchExact=this.MatchExact.getCopy();
			item.setActTypeMatchExact(MatchExact);
			// The adopting setter removed any existing registration, so this append leaves the new
			// container listening to its own copy exactly once.
			MatchExact.getDataListeners().append(item);
		}
		if(getActType()==CONST_INFIXSIMPLENAME)
		{
			InfixSimpleName InfixSimpleName=this.InfixSimpleName.getCopy();
			item.setActTypeInfixSimpleName(InfixSimpleName);
			InfixSimpleName.getDataListeners().append(item);
		}
		if(getActType()==CONST_PREFIXSIMPLENAMEWITHDELIMITER)
		{
			PrefixSimpleNameWithDelimiter PrefixSimpleNameWithDelimiter=this.PrefixSimpleNameWithDelimiter.getCopy();
			item.setActTypePrefixSimpleNameWithDelimiter(PrefixSimpleNameWithDelimiter);
			PrefixSimpleNameWithDelimiter.getDataListeners().append(item);
		}
		if(getActType()==CONST_COMMASEPARATEDEXACT)
		{
			CommaSeparatedExact CommaSeparatedExact=this.CommaSeparatedExact.getCopy();
			item.setActTypeCommaSeparatedExact(CommaSeparatedExact);
			CommaSeparatedExact.getDataListeners().append(item);
		}
		if(getActType()==CONST_INFIXFULLPATHNAME)
		{
			InfixFullPathName InfixFullPathName=this.InfixFullPathName.getCopy();
			item.setActTypeInfixFullPathName(InfixFullPathName);
			InfixFullPathName.getDataListeners().append(item);
		}
		if(getActType()==CONST_PREFIXFULLPATHNAMEWITHDELIMITER)
		{
			PrefixFullPathNameWithDelimiter PrefixFullPathNameWithDelimiter=this.PrefixFullPathNameWithDelimiter.getCopy();
			item.setActTypePrefixFullPathNameWithDelimiter(PrefixFullPathNameWithDelimiter);
			PrefixFullPathNameWithDelimiter.getDataListeners().append(item);
		}
		return item;
	}

	/**
	 * Copies into this object's existing children rather than adopting item's; the no-argument
	 * setter runs first so that the target child exists, and it fires a change event if the choice
	 * differs. An item with no recognised variant resets this object.
	 */
	public void setCopy(CaRVNodeSearchStrategyConfig item)
	{
		if(item.getActType()==CONST_MATCHEXACT)
		{
			setActTypeMatchExact();
			MatchExact.setCopy(item.getMatchExact());
		}
		else if(item.getActType()==CONST_INFIXSIMPLENAME)
		{
			setActTypeInfixSimpleName();
			InfixSimpleName.setCopy(item.getInfixSimpleName());
		}
		else if(item.getActType()==CONST_PREFIXSIMPLENAMEWITHDELIMITER)
		{
			setActTypePrefixSimpleNameWithDelimiter();
			PrefixSimpleNameWithDelimiter.setCopy(item.getPrefixSimpleNameWithDelimiter());
		}
		else if(item.getActType()==CONST_COMMASEPARATEDEXACT)
		{
			setActTypeCommaSeparatedExact();
			CommaSeparatedExact.setCopy(item.getCommaSeparatedExact());
		}
		else if(item.getActType()==CONST_INFIXFULLPATHNAME)
		{
			setActTypeInfixFullPathName();
			InfixFullPathName.setCopy(item.getInfixFullPathName());
		}
		else if(item.getActType()==CONST_PREFIXFULLPATHNAMEWITHDELIMITER)
		{
			setActTypePrefixFullPathNameWithDelimiter();
			PrefixFullPathNameWithDelimiter.setCopy(item.getPrefixFullPathNameWithDelimiter());
		}
		else this.reset();
	}

	/**
	 * Clears only the choice; the children stay in place for reuse, and the metadata's actual
	 * selection is left as it was.
	 */
	public void reset()
	{
		acttype = NOTCONCRET;
	}

	/**
	 * Builds a new panel on every call, bound to this object.
	 */
	public JPanel getForm(){
		return new CaRVNodeSearchStrategyConfigPanel(this);
	}
	public Object getParentIDT(){

		return getParent();
	}

	/**
	 * The tab argument is not used; the default branch covers 0 and any unknown code, giving
	 * "undef.".
	 */
	public String toString(String tab){
		String s = "";
		switch(acttype){
			default: s = "undef.";break;
			case CONST_MATCHEXACT: s += "MatchExact"; break;
			case CONST_INFIXSIMPLENAME: s += "InfixSimpleName"; break;
			case CONST_PREFIXSIMPLENAMEWITHDELIMITER: s += "PrefixSimpleNameWithDelimiter"; break;
			case CONST_COMMASEPARATEDEXACT: s += "CommaSeparatedExact"; break;
			case CONST_INFIXFULLPATHNAME: s += "InfixFullPathName"; break;
			case CONST_PREFIXFULLPATHNAMEWITHDELIMITER: s += "PrefixFullPathNameWithDelimiter"; break;
		}
		return s;}

	@Override
	public InteractionData getSelectedAlternative(){
		switch(acttype){
			case NOTCONCRET: return null;
			case CONST_MATCHEXACT: return MatchExact;
			case CONST_INFIXSIMPLENAME: return InfixSimpleName;
			case CONST_PREFIXSIMPLENAMEWITHDELIMITER: return PrefixSimpleNameWithDelimiter;
			case CONST_COMMASEPARATEDEXACT: return CommaSeparatedExact;
			case CONST_INFIXFULLPATHNAME: return InfixFullPathName;
			case CONST_PREFIXFULLPATHNAMEWITHDELIMITER: return PrefixFullPathNameWithDelimiter;
		}
		return null;}

	/**
	 * Only element children are inspected, and names are matched without regard to case; unknown
	 * names and text nodes are skipped. If several variant elements appear, each loads into its
	 * own child and the last one read becomes the active choice.
	 */
	public void loadFromXML(Element e){
		NodeList children = e.getChildNodes();
		for(int i=0;i<children.getLength();i++){
			Node child = children.item(i);
			if(child instanceof Element){
				String childName = child.getNodeName();
				Element childElement = (Element) child;
				if(childName.equalsIgnoreCase("MatchExact")){
					// Setting acttype before calling the setter makes its change flag false, so
					// loading fires no change event; the setter is still needed to create the
					// child and register the listener.
					acttype = CONST_MATCHEXACT;
					this.setActTypeMatchExact();
					MatchExact.loadFromXML(childElement);}
				else if(childName.equalsIgnoreCase("InfixSimpleName")){
					acttype = CONST_INFIXSIMPLENAME;
					this.setActTypeInfixSimpleName();
					InfixSimpleName.loadFromXML(childElement);}
				else if(childName.equalsIgnoreCase("PrefixSimpleNameWithDelimiter")){
					acttype = CONST_PREFIXSIMPLENAMEWITHDELIMITER;
					this.setActTypePrefixSimpleNameWithDelimiter();
					PrefixSimpleNameWithDelimiter.loadFromXML(childElement);}
				else if(childName.equalsIgnoreCase("CommaSeparatedExact")){
					acttype = CONST_COMMASEPARATEDEXACT;
					this.setActTypeCommaSeparatedExact();
					CommaSeparatedExact.loadFromXML(childElement);}
				else if(childName.equalsIgnoreCase("InfixFullPathName")){
					acttype = CONST_INFIXFULLPATHNAME;
					this.setActTypeInfixFullPathName();
					InfixFullPathName.loadFromXML(childElement);}
				else if(childName.equalsIgnoreCase("PrefixFullPathNameWithDelimiter")){
					acttype = CONST_PREFIXFULLPATHNAMEWITHDELIMITER;
					this.setActTypePrefixFullPathNameWithDelimiter();
					PrefixFullPathNameWithDelimiter.loadFromXML(childElement);}
			}
		}
	}

	public String toString() {
		return toString(" "); }

	public ReferenceManager getParent(){
		return parent;
	}

	public void setParent(ReferenceManager parent){
		 this.parent = parent; }

	public void accept(Visitor visitor) {
		visitor.visit(this);
		}

	public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException
	{
		// Indents by two spaces per level, e.g. tabs 2 writes four spaces, and the active child is
		// written one level deeper at tabs+1.
		for(int i = 0; i < tabs; ++i){ writer.write("  "); }
		writer.write("<" + elementName + ">\n");
		// With an unknown code no case matches and an empty element is written, but toXML never
		// reaches here with acttype 0.
		switch(acttype){
			case CONST_MATCHEXACT:
				MatchExact.toXML(tabs+1, "MatchExact", writer);
				break;
			case CONST_INFIXSIMPLENAME:
				InfixSimpleName.toXML(tabs+1, "InfixSimpleName", writer);
				break;
			case CONST_PREFIXSIMPLENAMEWITHDELIMITER:
				PrefixSimpleNameWithDelimiter.toXML(tabs+1, "PrefixSimpleNameWithDelimiter", writer);
				break;
			case CONST_COMMASEPARATEDEXACT:
				CommaSeparatedExact.toXML(tabs+1, "CommaSeparatedExact", writer);
				break;
			case CONST_INFIXFULLPATHNAME:
				InfixFullPathName.toXML(tabs+1, "InfixFullPathName", writer);
				break;
			case CONST_PREFIXFULLPATHNAMEWITHDELIMITER:
				PrefixFullPathNameWithDelimiter.toXML(tabs+1, "PrefixFullPathNameWithDelimiter", writer);
				break;
		}
		for(int i = 0; i < tabs; ++i){ writer.write("  ");}
		writer.write("</" + elementName + ">\n");
	}

	/**
	 * Writes nothing at all when no variant is chosen, so an unset choice leaves no element in the
	 * output.
	 */
	public void toXML(int tabs, String elementName, Writer writer) throws IOException
	{
		if(acttype!=NOTCONCRET) { toXMLStandard(tabs, elementName, writer); }
	}

	/**
	 * Only the two delimiter variants are visited; the other four are treated as leaves.
	 */
	public void childrenAccept(Visitor visitor) {
		if(getActType()==CONST_PREFIXSIMPLENAMEWITHDELIMITER){ PrefixSimpleNameWithDelimiter.accept(visitor); }
		if(getActType()==CONST_PREFIXFULLPATHNAMEWITHDELIMITER){ PrefixFullPathNameWithDelimiter.accept(visitor); }
		}

	@Override
	public void traverseTopDown(Visitor visitor) {
		accept(visitor);
		if(getActType()==CONST_PREFIXSIMPLENAMEWITHDELIMITER){ PrefixSimpleNameWithDelimiter.traverseTopDown(visitor); }
		if(getActType()==CONST_PREFIXFULLPATHNAMEWITHDELIMITER){ PrefixFullPathNameWithDelimiter.traverseTopDown(visitor); }
		}

	@Override
	public void traverseBottomUp(Visitor visitor) {
		if(getActType()==CONST_PREFIXSIMPLENAMEWITHDELIMITER){ PrefixSimpleNameWithDelimiter.traverseBottomUp(visitor); }
		if(getActType()==CONST_PREFIXFULLPATHNAMEWITHDELIMITER){ PrefixFullPathNameWithDelimiter.traverseBottomUp(visitor); }
		accept(visitor);
		}

	/**
	 * Builds a dotted path from the root, e.g. a parent returning "A" for this object and d being
	 * the InfixSimpleName child gives "A.InfixSimpleName"; with no parent the result is just
	 * "InfixSimpleName".
	 */
	public String getMyGlobalSelector(InteractionData d){return (getParent()!=null?getParent().getMyGlobalSelector(this)+".":"")+getMySelector(d); }

	/**
	 * Compares by reference, not equality, so only the exact child objects held here match; any
	 * other object yields "".
	 */
	public String getMySelector(InteractionData d){
		if(MatchExact==d) return "MatchExact";
		if(InfixSimpleName==d) return "InfixSimpleName";
		if(PrefixSimpleNameWithDelimiter==d) return "PrefixSimpleNameWithDelimiter";
		if(CommaSeparatedExact==d) return "CommaSeparatedExact";
		if(InfixFullPathName==d) return "InfixFullPathName";
		if(PrefixFullPathNameWithDelimiter==d) return "PrefixFullPathNameWithDelimiter";
		return "";
		}

	/**
	 * Calls the matching setter for 1 to 6 and then stores index regardless. For 0 this matches
	 * reset; for values such as 7 no child is touched, toString gives "undef." and
	 * getSelectedAlternative returns null.
	 */
	public void setActType(int index){
		if(index==1){ this.setActTypeMatchExact();}
		if(index==2){ this.setActTypeInfixSimpleName();}
		if(index==3){ this.setActTypePrefixSimpleNameWithDelimiter();}
		if(index==4){ this.setActTypeCommaSeparatedExact();}
		if(index==5){ this.setActTypeInfixFullPathName();}
		if(index==6){ this.setActTypePrefixFullPathNameWithDelimiter();}
		// Repeats the setter's assignment for 1 to 6 and is the only write for any other value.
		acttype = index;
		}

	/**
	 * Only the delimiter child of the active variant receives activ; the other gets false. For
	 * example, activ true with acttype 3 sends true to PrefixSimpleNameWithDelimiter and false to
	 * PrefixFullPathNameWithDelimiter. Children not yet created are skipped.
	 */
	public void update(boolean activ){
		if(PrefixSimpleNameWithDelimiter!=null) PrefixSimpleNameWithDelimiter.update(activ&&getActType()==CONST_PREFIXSIMPLENAMEWITHDELIMITER);
		if(PrefixFullPathNameWithDelimiter!=null) PrefixFullPathNameWithDelimiter.update(activ&&getActType()==CONST_PREFIXFULLPATHNAMEWITHDELIMITER);
		}

}
