/*
 * Groups four ExplanationList children (general user, search, graph window and import repository
 * hints) into one tuple node of a data tree, and sends each tree operation to them in that fixed
 * order. The constructor enters each list in the tuple metadata, makes this object its data
 * listener and parent, then runs init and fires a first change event. Copying, the completeness
 * check, XML import, load and export, visitor traversal, update and selector lookup all fan out to
 * the four lists. Reference candidate lookups are passed up the parent chain, so setParent must be
 * called before they are used.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.User;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.io.IOException;
import java.io.Writer;
import java.util.EventObject;

import javax.swing.JPanel;

public class ExplanationTopics extends TupelInteractionData implements ReferenceManager {
	/**
	 * Owning node, set only through setParent and null until then.
	 */
	private ReferenceManager parent;

	private ExplanationList GeneralUserHints;
	private ExplanationList SearchHints; 
	private ExplanationList GraphWindowHints;
	private ExplanationList ImportRepositoryHints;

	/**
	 * Each list is wired the same way: IDT parent set, entry added to the metadata under its field
	 * name with type ExplanationList, this object appended as data listener, then setParent. init
	 * runs only after all four entries exist.
	 */
	public ExplanationTopics() {
		setTupelMetaDataInfo(new TupelMetaDataInfo());
		
		GeneralUserHints = new ExplanationList();
		GeneralUserHints.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("ExplanationList","GeneralUserHints",GeneralUserHints));
		GeneralUserHints.getDataListeners().append(this);
		GeneralUserHints.setParent(this);

		SearchHints = new ExplanationList();
		SearchHints.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("ExplanationList","SearchHints",SearchHints));
		SearchHints.getDataListeners().append(this);
		SearchHints.setParent(this);

		GraphWindowHints = new ExplanationList();
		GraphWindowHints.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("ExplanationList","GraphWindowHints",GraphWindowHints));
		GraphWindowHints.getDataListeners().append(this);
		GraphWindowHints.setParent(this);

		ImportRepositoryHints = new ExplanationList();
		ImportRepositoryHints.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("ExplanationList","ImportRepositoryHints",ImportRepositoryHints));
		ImportRepositoryHints.getDataListeners().append(this);
		ImportRepositoryHints.setParent(this);

		init();
		fireChangeEvent(new EventObject(this));
	}

	public void computeChangeEvent(EventObject e) {
	}

    

	/*
	 * This function returns false, if the data is not complete entered.
	 */
	public boolean isDef() {
		// Stops at the first incomplete list, so the lists after it are not asked.
		if(!GeneralUserHints.isDef())
		  return false;
		if(!SearchHints.isDef())
		  return false;
		if(!GraphWindowHints.isDef())
		  return false;
		if(!ImportRepositoryHints.isDef())
		  return false;
		return true;
	}	

	/**
	 * Builds a fresh instance and installs a getCopy of each list through the setters, which move
	 * the new object's listener registration from its default lists to the copies.
	 */
	public ExplanationTopics getCopy() {
		ExplanationTopics item = new ExplanationTopics();
		ExplanationList GeneralUserHints = this.GeneralUserHints.getCopy();
		item.setGeneralUserHints(GeneralUserHints);
		ExplanationList SearchHints = this.SearchHints.getCopy();
		item.setSearchHints(SearchHints);
		ExplanationList GraphWindowHints = this.GraphWindowHints.getCopy();
		item.setGraphWindowHints(GraphWindowHints);
		ExplanationList ImportRepositoryHints = this.ImportRepositoryHints.getCopy();
		item.setImportRepositoryHints(ImportRepositoryHints);
		return item;
	}
	
	/**
	 * Fills the existing list objects instead of replacing them, so listeners and panels already
	 * bound to these lists stay attached; the argument must not be null.
	 */
	public void setCopy(ExplanationTopics item) {
		GeneralUserHints.setCopy(item.getGeneralUserHints());
		SearchHints.setCopy(item.getSearchHints());
		GraphWindowHints.setCopy(item.getGraphWindowHints());
		ImportRepositoryHints.setCopy(item.getImportRepositoryHints());
	}
	public JPanel getForm() {
		return new ExplanationTopicsPanel(this);
	}
	
	public Object getParentIDT() {
		return (Object) getParent();
	}
	
	public boolean hasUser(User user) {
		// Identity check on this node first, then the lists in field order, stopping at the first
		// match.
		if(user==this) return true;
		
		return GeneralUserHints.hasUser(user) || SearchHints.hasUser(user) || 
			   GraphWindowHints.hasUser(user) || ImportRepositoryHints.hasUser(user);
	}

	public ReferenceManager getParent() {
		return parent;
}


	/**
	 * Child elements are matched after '-' becomes '_' and any prefix up to the first ':' is
	 * dropped, ignoring case; for example x:search-hints becomes search_hints and matches nothing,
	 * while x:SEARCHHINTS goes to SearchHints. Text nodes and unmatched elements are skipped.
	 */
	public void importFromXML(org.w3c.dom.Element e) {
		org.w3c.dom.NamedNodeMap map=e.getAttributes();
		for(int i=0;i<map.getLength();i++){
		  org.w3c.dom.Node node=map.item(i);
		  String attrName = node.getNodeName().replaceAll("-", "_");
		  int index=attrName.indexOf(":");
		  if(index>-1)
			attrName=attrName.substring(index+1,attrName.length());
		  } 
	
		org.w3c.dom.NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
	  	  org.w3c.dom.Node child = children.item(i);
	  	  if (child instanceof org.w3c.dom.Element) {
		    String childName = child.getNodeName().replaceAll("-", "_");
		    int index=childName.indexOf(":");
		    if(index>-1)
			  childName=childName.substring(index+1,childName.length());
		    org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;
		
		    if (childName.equalsIgnoreCase("GeneralUserHints"))
		      GeneralUserHints.importFromXML(childElement);
		    else
		    if (childName.equalsIgnoreCase("SearchHints"))
		      SearchHints.importFromXML(childElement);
		    else
		    if (childName.equalsIgnoreCase("GraphWindowHints"))
		      GraphWindowHints.importFromXML(childElement);
		    else
		    if (childName.equalsIgnoreCase("ImportRepositoryHints"))
		      ImportRepositoryHints.importFromXML(childElement);
		
	  	  }
		}
	}

	
	/*
	 * Ruft loadFromXML des Attributs auf, dessen Name (ohne Beachtung der
	 *  Gross-/Kleinschreibung) dem des Kindelements entspricht.
	 */
	public void loadFromXML(org.w3c.dom.Element e){
		org.w3c.dom.NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			org.w3c.dom.Node child = children.item(i);
			if (child instanceof org.w3c.dom.Element) {
				String childName = child.getNodeName();
				org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;

				// Unlike importFromXML, the name is only lowercased, so a prefixed name such as
				// x:SearchHints finds no list.
				if (childName.toLowerCase().equals("generaluserhints")) {
					GeneralUserHints.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("searchhints")) {
					SearchHints.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("graphwindowhints")) {
					GraphWindowHints.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("importrepositoryhints")) {
					ImportRepositoryHints.loadFromXML(childElement);
				} 
			}
	  	  }
	}
	
	public void setParent(ReferenceManager parent) {
		this.parent = parent;
	}
	
	public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
		// A null parent makes both candidate lookups throw NullPointerException.
		return getParent().getRefSimpleCategoryCandidates();
	}

	public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
		return getParent().getRefBaseAttributeCandidates();
	}
	
	public  ExplanationList getGeneralUserHints() {return GeneralUserHints;}
	/**
	 * The old list stops notifying this object before the swap; the new list fires its change
	 * event before this object is appended as listener, so this object does not receive that
	 * event. The argument must not be null.
	 */
	public void setGeneralUserHints( ExplanationList GeneralUserHints) {
	  this.GeneralUserHints.getDataListeners().remove(this);
	  this.GeneralUserHints = GeneralUserHints;
	  GeneralUserHints.setParent(this);
	  GeneralUserHints.fireChangeEvent(new  EventObject(this));
	  GeneralUserHints.getDataListeners().append(this);
	  GeneralUserHints.setParent(this);
	}
	
	public  ExplanationList getSearchHints() {return SearchHints;}
	public void setSearchHints( ExplanationList SearchHints) {
	  this.SearchHints.getDataListeners().remove(this);
	  this.SearchHints = SearchHints;
	  SearchHints.setParent(this);
	  SearchHints.fireChangeEvent(new  EventObject(this));
	  SearchHints.getDataListeners().append(this);
	  SearchHints.setParent(this);
	}
	
	public  ExplanationList getGraphWindowHints() {return GraphWindowHints;}
	public void setGraphWindowHints( ExplanationList GraphWindowHints) {
	  this.GraphWindowHints.getDataListeners().remove(this);
	  this.GraphWindowHints = GraphWindowHints;
	  GraphWindowHints.setParent(this);
	  GraphWindowHints.fireChangeEvent(new  EventObject(this));
	  GraphWindowHints.getDataListeners().append(this);
	  GraphWindowHints.setParent(this);
	}
	
	public  ExplanationList getImportRepositoryHints() {return ImportRepositoryHints;}
	public void setImportRepositoryHints( ExplanationList ImportRepositoryHints) {
	  this.ImportRepositoryHints.getDataListeners().remove(this);
	  this.ImportRepositoryHints = ImportRepositoryHints;
	  ImportRepositoryHints.setParent(this);
	  ImportRepositoryHints.fireChangeEvent(new  EventObject(this));
	  ImportRepositoryHints.getDataListeners().append(this);
	  ImportRepositoryHints.setParent(this);
	}

	public void accept(Visitor visitor) {
		visitor.visit(this);
	}
	
	/**
	 * Indents two spaces per tabs level and nests each list one level deeper under its field name;
	 * with tabs 1 and elementName topics the output is two spaces then <topics>, the lists at
	 * level 2, then two spaces and </topics>.
	 */
	public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException
	{
	  for(int i=0;i<tabs;i++)
	    writer.write("  ");
	  writer.write("<"+elementName+">\n");
	
	  GeneralUserHints.toXML(tabs+1, "GeneralUserHints",writer);
	  SearchHints.toXML(tabs+1, "SearchHints",writer);
	  GraphWindowHints.toXML(tabs+1, "GraphWindowHints",writer);
	  ImportRepositoryHints.toXML(tabs+1, "ImportRepositoryHints",writer);
	
	  for(int i=0;i<tabs;i++)
	    writer.write("  ");
	  writer.write("</"+elementName+">\n");
	}
	
	public void toXML(int tabs, String elementName, Writer writer) throws IOException
	{
	  toXMLStandard( tabs, elementName, writer);
	}

	/**
	 * Visits only the four direct children without descending; null fields are skipped.
	 */
	public void childrenAccept(Visitor visitor) {
	  if(GeneralUserHints!=null)
	    GeneralUserHints.accept(visitor);
	  if(SearchHints!=null)
	    SearchHints.accept(visitor);
	  if(GraphWindowHints!=null)
	    GraphWindowHints.accept(visitor);
	  if(ImportRepositoryHints!=null)
	    ImportRepositoryHints.accept(visitor);
	}

	/**
	 * Pre-order: this node, then each list's subtree in field order.
	 */
	public void traverseTopDown(Visitor visitor) {
	  accept(visitor);
	  if(GeneralUserHints!=null)
	    GeneralUserHints.traverseTopDown(visitor);
	  if(SearchHints!=null)
	    SearchHints.traverseTopDown(visitor);
	  if(GraphWindowHints!=null)
	    GraphWindowHints.traverseTopDown(visitor);
	  if(ImportRepositoryHints!=null)
	    ImportRepositoryHints.traverseTopDown(visitor);
	}

	/**
	 * Post-order: each list's subtree first, this node last.
	 */
	public void traverseBottomUp(Visitor visitor) {
	  if(GeneralUserHints!=null)
	    GeneralUserHints.traverseBottomUp(visitor);
	  if(SearchHints!=null)
	    SearchHints.traverseBottomUp(visitor);
	  if(GraphWindowHints!=null)
	    GraphWindowHints.traverseBottomUp(visitor);
	  if(ImportRepositoryHints!=null)
	    ImportRepositoryHints.traverseBottomUp(visitor);
	  accept(visitor);
	}


	/**
	 * Uses the text of GeneralUserHints, falling back to SearchHints only when that is null or
	 * empty; the other two lists never contribute.
	 */
	public String toString() {
		String value="";
		value=GeneralUserHints.toString();
		if(value==null||value.length()==0) value=SearchHints.toString();
		return value;
	}
	
	public String toString(String tab) {
		return toString();
	}
	

	/**
	 * The parent supplies its own path plus this node's name, and the child's selector is
	 * appended; if the parent returns Root.Topics for this node, passing SearchHints gives
	 * Root.Topics.SearchHints, and with no parent just SearchHints.
	 */
	public String getMyGlobalSelector(InteractionData d) {
	  return  (getParent()!=null?getParent().getMyGlobalSelector(this)+"." : "")+getMySelector(d);
	}
	
	/**
	 * Compared by identity, not equals; any other object yields an empty string.
	 */
	public String getMySelector(InteractionData d) {
	  if(GeneralUserHints == d) return "GeneralUserHints";
	  if(SearchHints == d) return "SearchHints";
	  if(GraphWindowHints == d) return "GraphWindowHints";
	  if(ImportRepositoryHints == d) return "ImportRepositoryHints";
	  
	
	  return "";
	}

	public void update(boolean activ) {
		GeneralUserHints.update(activ);
		SearchHints.update(activ);
		GraphWindowHints.update(activ);
		ImportRepositoryHints.update(activ);
	}


	/**
	 * The panel constructor calls this each time a panel is built; the guard returns at once when
	 * actions already exist.
	 */
	public void initActions() {
	 
		if(getActions().size()>0) return;
	}
}
