/*
 * Holds a choice between two alternative strategy objects, with acttype recording which one, if
 * any, is selected; NOTCONCRET means none is. The no-argument setters create the chosen
 * alternative on first use, subscribe this object to its data events and fire a change event. The
 * overloads that take an instance adopt it without an event, and getCopy relies on that. Most
 * queries, copying and XML output delegate to whichever alternative acttype names, and fall back
 * to false, null, "undef." or no output when nothing is selected. Reference lookups and selector
 * paths go up to the parent set through setParent.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.User;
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

public class SubSetCategoryStrategy extends jaldano.datamodel.VariantInteractionData implements ReferenceManager {
	
	/**
	 * Both alternatives can exist at once; only the one named by acttype counts, and the other is
	 * kept so that switching back reuses its data.
	 */
	private PrefixSubSetCategoryStrategy PrefixSubSetCategoryStrategy; 
	private NoSubSetCategoryStrategy NoSubSetCategoryStrategy; 
	
	public static final int NOTCONCRET = 0; 
    public static final int CONST_PREFIXSUBSETCATEGORYSTRATEGY = 1; 
    public static final int CONST_NOSUBSETCATEGORYSTRATEGY = 2; 
	
	/**
	 * Starts unselected; reset and setActType(0) return it here without discarding either
	 * alternative object.
	 */
	private int acttype = NOTCONCRET;
	private ReferenceManager parent;
	
   public  SubSetCategoryStrategy() {
	  // Registers the two alternative names as the variant metadata with actual selection 0, and
	  // init() is called only after the list is filled.
	  setVariantMetaDataInfo(new VariantMetaDataInfo(new VariantMetaDataList(),0));
      getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("PrefixSubSetCategoryStrategy"));
      getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("NoSubSetCategoryStrategy"));
      init();
   }
   
   /**
    * Reacts to a change event by calling update(true), which does nothing in this class.
    */
   public void computeChangeEvent(EventObject e) {
   	update(true);
   }
   
   public void update(boolean activ) {	
   }
	
	/**
	 * Delegates to the selected alternative; with no selection the answer is false.
	 */
	public boolean isDef() { 
      if ( getActType() == CONST_PREFIXSUBSETCATEGORYSTRATEGY) return PrefixSubSetCategoryStrategy.isDef();
      if ( getActType() == CONST_NOSUBSETCATEGORYSTRATEGY) return NoSubSetCategoryStrategy.isDef();
		return false; 
	}
	
	public PrefixSubSetCategoryStrategy getPrefixSubSetCategoryStrategy() { return PrefixSubSetCategoryStrategy; }
	public NoSubSetCategoryStrategy getNoSubSetCategoryStrategy() { return NoSubSetCategoryStrategy; }
	   
   /**
    * Needs a parent set through setParent first, since the lookup goes straight to it.
    */
   public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates(){ 
      return getParent().getRefSimpleCategoryCandidates(); }
      
   public RefBaseAttributeCandidates getRefBaseAttributeCandidates(){ 
      return getParent().getRefBaseAttributeCandidates(); }
	   
	/**
	 * Creation and listener registration happen only once per alternative, and the change event
	 * fires only when the type really changes, so reselecting the current alternative is silent.
	 */
	public void setActTypePrefixSubSetCategoryStrategy() {
	  boolean change = false;
	  if (acttype != CONST_PREFIXSUBSETCATEGORYSTRATEGY) change = true;
	  acttype = CONST_PREFIXSUBSETCATEGORYSTRATEGY;
	  if (PrefixSubSetCategoryStrategy == null) {  
		    PrefixSubSetCategoryStrategy = new PrefixSubSetCategoryStrategy();
		    PrefixSubSetCategoryStrategy.getDataListeners().append(this);
		}
	  if (change) 
	    fireChangeEvent(new EventObject(this));
	}
	
	/**
	 * Adopts the given instance without firing an event and drops this object from its listeners
	 * if it is there, leaving the caller to attach a listener as getCopy does; unlike the
	 * no-argument form it also updates the metadata's actual selection.
	 */
	public void setActTypePrefixSubSetCategoryStrategy(PrefixSubSetCategoryStrategy PrefixSubSetCategoryStrategy1) {
	  acttype = CONST_PREFIXSUBSETCATEGORYSTRATEGY;
	  if (PrefixSubSetCategoryStrategy1.getDataListeners().contains(this))
	      PrefixSubSetCategoryStrategy1.getDataListeners().remove(this);
	  PrefixSubSetCategoryStrategy = PrefixSubSetCategoryStrategy1;
	  getVariantMetaDataInfo().setActualSelection(acttype);
	}
	
	public void setPrefixSubSetCategoryStrategy() {
	   setActTypePrefixSubSetCategoryStrategy();
	}

	public boolean isPrefixSubSetCategoryStrategy() {
	  return acttype == CONST_PREFIXSUBSETCATEGORYSTRATEGY;
	}
	/**
	 * Same pattern as the prefix setter: lazy creation, one listener registration, and an event
	 * only on a real change of type.
	 */
	public void setActTypeNoSubSetCategoryStrategy() {
	  boolean change = false;
	  if (acttype != CONST_NOSUBSETCATEGORYSTRATEGY) change = true;
	  acttype = CONST_NOSUBSETCATEGORYSTRATEGY;
	  if (NoSubSetCategoryStrategy == null) {  
		    NoSubSetCategoryStrategy = new NoSubSetCategoryStrategy();
		    NoSubSetCategoryStrategy.getDataListeners().append(this);
		}
	  if (change) 
	    fireChangeEvent(new EventObject(this));
	}
	
	public void setActTypeNoSubSetCategoryStrategy(NoSubSetCategoryStrategy NoSubSetCategoryStrategy1) {
	  acttype = CONST_NOSUBSETCATEGORYSTRATEGY;
	  if (NoSubSetCategoryStrategy1.getDataListeners().contains(this))
	      NoSubSetCategoryStrategy1.getDataListeners().remove(this);
	  NoSubSetCategoryStrategy = NoSubSetCategoryStrategy1;
	  getVariantMetaDataInfo().setActualSelection(acttype);
	}
	
	public void setNoSubSetCategoryStrategy() {
	   setActTypeNoSubSetCategoryStrategy();
	}

	public boolean isNoSubSetCategoryStrategy() {
	  return acttype == CONST_NOSUBSETCATEGORYSTRATEGY;
	}
	public int getActType() {  return acttype; }
	
	 public boolean hasUser(User user){
	   if ( getActType() == CONST_PREFIXSUBSETCATEGORYSTRATEGY) return PrefixSubSetCategoryStrategy.hasUser(user); 
	   if ( getActType() == CONST_NOSUBSETCATEGORYSTRATEGY) return NoSubSetCategoryStrategy.hasUser(user); 
		  return false;
	 }
	 
	/**
	 * Deep-copies only the selected alternative, so an unselected original yields a fresh,
	 * unselected object; the listener is appended after the setter because that overload removes
	 * the item from the copy's listeners.
	 */
	public SubSetCategoryStrategy getCopy() {
	  SubSetCategoryStrategy item = new SubSetCategoryStrategy();
	  if (getActType() == CONST_PREFIXSUBSETCATEGORYSTRATEGY) { 
	      PrefixSubSetCategoryStrategy PrefixSubSetCategoryStrategy1 = PrefixSubSetCategoryStrategy.getCopy();
	      item.setActTypePrefixSubSetCategoryStrategy(PrefixSubSetCategoryStrategy1);
	      PrefixSubSetCategoryStrategy1.getDataListeners().append(item);
	  }
	  if (getActType() == CONST_NOSUBSETCATEGORYSTRATEGY) { 
	      NoSubSetCategoryStrategy NoSubSetCategoryStrategy1 = NoSubSetCategoryStrategy.getCopy();
	      item.setActTypeNoSubSetCategoryStrategy(NoSubSetCategoryStrategy1);
	      NoSubSetCategoryStrategy1.getDataListeners().append(item);
	  }
	 return item;
	}
	
	/**
	 * Switches to the source's alternative, creating ours if needed and firing an event if the
	 * type differs, then copies the source's data into it; an unselected source resets this object
	 * instead.
	 */
	public void setCopy(SubSetCategoryStrategy item) {
	   if (item.getActType() == CONST_PREFIXSUBSETCATEGORYSTRATEGY) { 
	      setActTypePrefixSubSetCategoryStrategy();
	      PrefixSubSetCategoryStrategy.setCopy(item.getPrefixSubSetCategoryStrategy());
	   }
	   else  
      if (item.getActType() == CONST_NOSUBSETCATEGORYSTRATEGY) { 
	      setActTypeNoSubSetCategoryStrategy();
	      NoSubSetCategoryStrategy.setCopy(item.getNoSubSetCategoryStrategy());
	   }
	   else 
	     reset();
	}
	
	/**
	 * Only clears the selection; the alternative objects and their listener registrations stay in
	 * place.
	 */
	public void reset() {
	   acttype = NOTCONCRET;
	}
	
	
	public 	JPanel getForm(){
		return new SubSetCategoryStrategyPanel(this);
	}
	
	public Object getParentIDT(){
		return getParent();
	}
	
	/**
	 * The tab argument is ignored; the result is just the selected alternative's name.
	 */
	public String toString(String tab)
	{ 
	  switch (acttype) { 
	    case CONST_PREFIXSUBSETCATEGORYSTRATEGY: return "PrefixSubSetCategoryStrategy";
	    case CONST_NOSUBSETCATEGORYSTRATEGY: return "NoSubSetCategoryStrategy";
	  }
	  return "undef."; 
	}
	
	public jaldano.datamodel.InteractionData getSelectedAlternative(){
	   switch (acttype) { 
	    case CONST_PREFIXSUBSETCATEGORYSTRATEGY: return PrefixSubSetCategoryStrategy;
		  case CONST_NOSUBSETCATEGORYSTRATEGY: return NoSubSetCategoryStrategy;
	  }
		return null;
	}
		
 	/**
 	 * Setting acttype before calling the setter makes the setter see no change, so loading fires
 	 * no change event. Names match case-insensitively and non-element children are skipped; if
 	 * both names appear, the later child decides the final selection while the earlier alternative
 	 * stays loaded, and with neither the selection is left unchanged.
 	 */
 	public void loadFromXML(Element e) { 
	 	 NodeList children = e.getChildNodes();
	 	 for(int i=0; i< children.getLength(); i++){
	 	  Node child = children.item(i);
	 	  if(child instanceof Element){
					String childName = child.getNodeName();
					Element childElement = (Element)child;
					if (childName.equalsIgnoreCase("PrefixSubSetCategoryStrategy")) {
						acttype = CONST_PREFIXSUBSETCATEGORYSTRATEGY;
						setActTypePrefixSubSetCategoryStrategy();
						PrefixSubSetCategoryStrategy.loadFromXML(childElement);
						continue;
					}
					if (childName.equalsIgnoreCase("NoSubSetCategoryStrategy")) {
						acttype = CONST_NOSUBSETCATEGORYSTRATEGY;
						setActTypeNoSubSetCategoryStrategy();
						NoSubSetCategoryStrategy.loadFromXML(childElement);
						continue;
					}
		    } 	
		}  
	}
		
	public String toString() { return toString(" "); }
	
	public ReferenceManager getParent() {
		return parent;	}
	
	public void setParent(ReferenceManager parent) {
		this.parent = parent;
	}
	
	/**
	 * Visits only this object; childrenAccept is empty, so neither traversal descends into the
	 * selected alternative.
	 */
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}
	
	public void childrenAccept(Visitor visitor){
	}
	
	public void traverseTopDown(Visitor visitor){
		accept(visitor);
	}
	
	public void traverseBottomUp(Visitor visitor){
		accept(visitor);
	}
		
	/**
	 * Indents two spaces per tab level, e.g. tabs 1 and name x give "  <x>", the alternative at
	 * level 2, then "  </x>"; an unknown acttype leaves the element empty.
	 */
	public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
	  for (int i=0; i< tabs; i++)	writer.write("  ");
	  writer.write("<"+elementName+">"+"\n");
	  	  switch (acttype) {
	   case CONST_PREFIXSUBSETCATEGORYSTRATEGY:
        PrefixSubSetCategoryStrategy.toXML(tabs+1,"PrefixSubSetCategoryStrategy",writer); 
        break;
	   case CONST_NOSUBSETCATEGORYSTRATEGY:
        NoSubSetCategoryStrategy.toXML(tabs+1,"NoSubSetCategoryStrategy",writer); 
        break;
	  } 
	  for (int i=0; i< tabs; i++)	writer.write("  ");
	  writer.write("</"+elementName+">"+"\n");	 
	}
	
	/**
	 * With no selection nothing is written at all, so an unselected choice is absent from the
	 * output rather than an empty element.
	 */
	public void toXML(int tabs, String elementName, Writer writer) throws IOException {
		if (acttype == NOTCONCRET) {
		}
		else {
		 	toXMLStandard(tabs,elementName,writer);
		}
	}
	
	
	/**
	 * Builds a dotted path from the root: a parent answering "a.b" and d being the prefix
	 * alternative give "a.b.PrefixSubSetCategoryStrategy"; without a parent only the own selector
	 * is returned.
	 */
	public String getMyGlobalSelector(jaldano.datamodel.InteractionData d){
		return (getParent() != null? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
	}
	
	/**
	 * Compares by identity, so any object that is neither held alternative yields an empty string.
	 */
	public String getMySelector(jaldano.datamodel.InteractionData d) {
	    if ( PrefixSubSetCategoryStrategy == d ) return "PrefixSubSetCategoryStrategy";
	if ( NoSubSetCategoryStrategy == d ) return "NoSubSetCategoryStrategy";
		return ""; 
	}
	
	/**
	 * The matching setter runs first, creating the alternative and perhaps firing an event, then
	 * the raw index is stored; 0 thus clears the selection, and any other value is kept as is,
	 * making isDef false and toString "undef.".
	 */
	public void setActType(int index) {
	   if ( index == CONST_PREFIXSUBSETCATEGORYSTRATEGY) setActTypePrefixSubSetCategoryStrategy();
	   if ( index == CONST_NOSUBSETCATEGORYSTRATEGY) setActTypeNoSubSetCategoryStrategy();
	  this.acttype = index;
	}
}
