/*
 * Models a choice among three alternatives: AttributeSearch, ConnectorRestriction and
 * ComponentViewHighlighting. The int acttype says which alternative is active, and one field per
 * alternative holds its data. The no-argument setActType methods create the chosen child on first
 * use, subscribe this object to it and fire a change event only when the type really changes. The
 * overloads that take an instance adopt it without firing an event. Copying, XML reading and
 * writing, user checks and selector paths all dispatch on acttype and touch only the active child,
 * while candidate lookups go through the parent ReferenceManager.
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

/* generated from meta model */
/**
 * Type: Variant Interaction Data: ComponentSelectionInTreeViewShouldLeadTo
 */

public class ComponentSelectionInTreeViewShouldLeadTo extends VariantInteractionData implements ReferenceManager {


	/**
	 * Each field starts null and is created by its no-argument setActType method. It is kept when
	 * another alternative is chosen, so switching back reuses the earlier content.
	 */
	private AttributeSearch AttributeSearch;
	private ConnectorRestriction ConnectorRestriction;
	private ComponentViewHighlighting ComponentViewHighlighting;


	/**
	 * Values of acttype: NOTCONCRET means nothing is chosen and no XML is written, while 1 to 3
	 * pick the child field of the same name.
	 */
	public final static int NOTCONCRET = 0;
	public final static int CONST_ATTRIBUTESEARCH = 1;
	public final static int CONST_CONNECTORRESTRICTION = 2;
	public final static int CONST_COMPONENTVIEWHIGHLIGHTING = 3;


	private int acttype = NOTCONCRET;

	/**
	 * Set through setParent. The candidate getters dereference it, so they throw
	 * NullPointerException until it is set, while getMyGlobalSelector tolerates null.
	 */
	private ReferenceManager parent;



// Types ------------------------------------------------------     
			
public ComponentSelectionInTreeViewShouldLeadTo()  {
		// Registers the three alternative names in the same order as the CONST_ values and starts
		// with NOTCONCRET as the selection.
		setVariantMetaDataInfo(new VariantMetaDataInfo(new VariantMetaDataList(), NOTCONCRET));
		getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("AttributeSearch"));
		getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("ConnectorRestriction"));
		getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("ComponentViewHighlighting"));
		init();
}

	/* listener */


 	/**
	 * computeChangeEvent dmethod: Write your custom implementation of this method to react od Changes submit to 
	 * this object
     *
     * this methode can also be used in case of a "real" Changeevent to check ist it worth to pass it ot the 
     * top listener (or to activly call it)
	 * CAUTION: it handles Changes from within the datastructure including from attribut changes as well as changes from within alternative choices
	 */
	public void computeChangeEvent(EventObject e) {
		// Delegates to update(true), which is empty in this class, so a reported change has no
		// further effect here.
		update(true);
	}




// Spezial Types ------------------------------------------------------

    public boolean isDef() {
		// Answers from the active child only; with NOTCONCRET or any other value there is no child
		// to ask and the result is false.
		if (getActType() == CONST_ATTRIBUTESEARCH) return AttributeSearch.isDef();
		if (getActType() == CONST_CONNECTORRESTRICTION) return ConnectorRestriction.isDef();
		if (getActType() == CONST_COMPONENTVIEWHIGHLIGHTING) return ComponentViewHighlighting.isDef();
		return false;
	}

	public AttributeSearch getAttributeSearch() {
		return AttributeSearch;
	}

	public ConnectorRestriction getConnectorRestriction() {
		return ConnectorRestriction;
	}

	public ComponentViewHighlighting getComponentViewHighlighting() {
		return ComponentViewHighlighting;
	}

	public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
		return getParent().getRefSimpleCategoryCandidates();
	}

	public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
		return getParent().getRefBaseAttributeCandidates();
	}



	public void setActTypeAttributeSearch() {
		// The change flag makes the event fire only when the type really switches; choosing the
		// current type again only ensures the child exists. Unlike the overload that takes an
		// instance, this does not update the VariantMetaDataInfo selection.
		boolean change = false;
		if (acttype != CONST_ATTRIBUTESEARCH) change = true;
	    	acttype = CONST_ATTRIBUTESEARCH;
		// On first selection the child is created, and this object is appended to the child's data
		// listeners.
		if (AttributeSearch == null) {
			AttributeSearch = new AttributeSearch();
			AttributeSearch.getDataListeners().append(this);
		}		if (change) fireChangeEvent(new EventObject(this));
	};


	/**
	 * Adopts the given instance as the active child without firing an event. It removes this
	 * object from the child's data listeners if present and records the selection in
	 * VariantMetaDataInfo; a null argument throws NullPointerException.
	 */
	public void setActTypeAttributeSearch(AttributeSearch _y) {
		acttype = CONST_ATTRIBUTESEARCH;
		if (_y.getDataListeners().contains(this)) {
			_y.getDataListeners().remove(this);
		}
		AttributeSearch = _y;
		getVariantMetaDataInfo().setActualSelection(acttype);
	}


  	public void setAttributeSearch()  {
		setActTypeAttributeSearch();
	}

  	public boolean isAttributeSearch()  {
		return  (acttype == CONST_ATTRIBUTESEARCH);
	}

  
	/**
	 * Same steps as setActTypeAttributeSearch() for the ConnectorRestriction alternative,
	 * including the event only on a real type switch.
	 */
	public void setActTypeConnectorRestriction() {
		boolean change = false;
		if (acttype != CONST_CONNECTORRESTRICTION) change = true;
	    	acttype = CONST_CONNECTORRESTRICTION;
		if (ConnectorRestriction == null) {
			ConnectorRestriction = new ConnectorRestriction();
			ConnectorRestriction.getDataListeners().append(this);
		}		if (change) fireChangeEvent(new EventObject(this));
	};


	public void setActTypeConnectorRestriction(ConnectorRestriction _y) {
		acttype = CONST_CONNECTORRESTRICTION;
		if (_y.getDataListeners().contains(this)) {
			_y.getDataListeners().remove(this);
		}
		ConnectorRestriction = _y;
		getVariantMetaDataInfo().setActualSelection(acttype);
	}


  	public void setConnectorRestriction()  {
		setActTypeConnectorRestriction();
	}

  	public boolean isConnectorRestriction()  {
		return  (acttype == CONST_CONNECTORRESTRICTION);
	}

  
	/**
	 * Same steps as setActTypeAttributeSearch() for the ComponentViewHighlighting alternative.
	 */
	public void setActTypeComponentViewHighlighting() {
		boolean change = false;
		if (acttype != CONST_COMPONENTVIEWHIGHLIGHTING) change = true;
	    	acttype = CONST_COMPONENTVIEWHIGHLIGHTING;
		if (ComponentViewHighlighting == null) {
			ComponentViewHighlighting = new ComponentViewHighlighting();
			ComponentViewHighlighting.getDataListeners().append(this);
		}		if (change) fireChangeEvent(new EventObject(this));
	};


	public void setActTypeComponentViewHighlighting(ComponentViewHighlighting _y) {
		acttype = CONST_COMPONENTVIEWHIGHLIGHTING;
		if (_y.getDataListeners().contains(this)) {
			_y.getDataListeners().remove(this);
		}
		ComponentViewHighlighting = _y;
		getVariantMetaDataInfo().setActualSelection(acttype);
	}


  	public void setComponentViewHighlighting()  {
		setActTypeComponentViewHighlighting();
	}

  	public boolean isComponentViewHighlighting()  {
		return  (acttype == CONST_COMPONENTVIEWHIGHLIGHTING);
	}

  

	public int getActType() {
		return acttype;
	}

    public boolean hasUser(User _user) {
		if (getActType() == CONST_ATTRIBUTESEARCH) return AttributeSearch.hasUser(_user);
		if (getActType() == CONST_CONNECTORRESTRICTION) return ConnectorRestriction.hasUser(_user);
		if (getActType() == CONST_COMPONENTVIEWHIGHLIGHTING) return ComponentViewHighlighting.hasUser(_user);
		return false;
    }


    /**
     * Copies only the active child and leaves the other fields null in the new object; a source
     * with no alternative chosen gives a fresh NOTCONCRET object.
     */
    public ComponentSelectionInTreeViewShouldLeadTo getCopy(){
        ComponentSelectionInTreeViewShouldLeadTo item = new ComponentSelectionInTreeViewShouldLeadTo();
        if (this.getActType() == CONST_ATTRIBUTESEARCH) {
            AttributeSearch attributeSearchCopy = this.getAttributeSearch().getCopy();
            item.setActTypeAttributeSearch(attributeSearchCopy);
            // Appended after the setter because that overload removes the receiving object from
            // the child's listeners; this makes the new item the listener of its copied child.
            attributeSearchCopy.getDataListeners().append(item);
        }
        if (this.getActType() == CONST_CONNECTORRESTRICTION) {
            ConnectorRestriction connectorRestrictionCopy = this.getConnectorRestriction().getCopy();
            item.setActTypeConnectorRestriction(connectorRestrictionCopy);
            connectorRestrictionCopy.getDataListeners().append(item);
        }
        if (this.getActType() == CONST_COMPONENTVIEWHIGHLIGHTING) {
            ComponentViewHighlighting componentViewHighlightingCopy = this.getComponentViewHighlighting().getCopy();
            item.setActTypeComponentViewHighlighting(componentViewHighlightingCopy);
            componentViewHighlightingCopy.getDataListeners().append(item);
        }
        return item;
    }


    /**
     * Makes this object match item: the no-argument setter creates the child if needed and fires
     * an event on a type switch, then the child copies item's child. Any other type, including
     * NOTCONCRET, ends in reset.
     */
    public void setCopy(ComponentSelectionInTreeViewShouldLeadTo item){
        if (item.getActType() == CONST_ATTRIBUTESEARCH) {
            this.setActTypeAttributeSearch();
            this.getAttributeSearch().setCopy(item.getAttributeSearch());
        }
        else if (item.getActType() == CONST_CONNECTORRESTRICTION) {
            this.setActTypeConnectorRestriction();
            this.getConnectorRestriction().setCopy(item.getConnectorRestriction());
        }
        else if (item.getActType() == CONST_COMPONENTVIEWHIGHLIGHTING) {
            this.setActTypeComponentViewHighlighting();
            this.getComponentViewHighlighting().setCopy(item.getComponentViewHighlighting());
        }
        else {
            this.reset();
        }
    }


	/**
	 * Only clears the selection; the child objects stay in place, so selecting the same
	 * alternative later brings back their content.
	 */
	public void reset() {
		acttype = NOTCONCRET;
	}

    /* GUI */

	public JPanel getForm() {
		// Builds a new panel on each call, and that panel appends itself to this object's view
		// listeners.
		return new ComponentSelectionInTreeViewShouldLeadToPanel(this);
	}


	public Object getParentIDT() {
		return getParent();
	}


    /* Output */

	public String toString(String tab) {
	    // The tab argument is ignored; the result is the active alternative's name, or "undef."
	    // when none is chosen.
	    switch (acttype){
            case CONST_ATTRIBUTESEARCH: return "AttributeSearch";
            case CONST_CONNECTORRESTRICTION: return "ConnectorRestriction";
            case CONST_COMPONENTVIEWHIGHLIGHTING: return "ComponentViewHighlighting";
        }
	    return "undef.";
   
	}


	public InteractionData getSelectedAlternative() {
		switch (acttype){
            case CONST_ATTRIBUTESEARCH: return AttributeSearch;
            case CONST_CONNECTORRESTRICTION: return ConnectorRestriction;
            case CONST_COMPONENTVIEWHIGHLIGHTING: return ComponentViewHighlighting;
        }
		return null;
	}


	/* IO */


	public void loadFromXML(Element e) {
 		// Child elements are matched by name, ignoring case, and text nodes and unknown names are
 		// skipped. If several known elements appear, each is loaded in turn and the last one stays
 		// active.
 		NodeList datenliste = e.getChildNodes();
		for (int i= 0; i < datenliste.getLength(); i++) {
			Node item = datenliste.item(i);
			if (item instanceof Element) {
             	String name = item.getNodeName();
            	Element e1 = (Element) item;
            	if (name.equalsIgnoreCase("AttributeSearch")) {
					// acttype is set before the setter is called, so the setter sees no type
					// change and fires no event during loading. It still creates the child and
					// subscribes to it.
					acttype = CONST_ATTRIBUTESEARCH;
            		setActTypeAttributeSearch();
					AttributeSearch.loadFromXML(e1);
            	}
        		else if (name.equalsIgnoreCase("ConnectorRestriction")) {
					acttype = CONST_CONNECTORRESTRICTION;
            		setActTypeConnectorRestriction();
					ConnectorRestriction.loadFromXML(e1);
            	}
        		else if (name.equalsIgnoreCase("ComponentViewHighlighting")) {
					acttype = CONST_COMPONENTVIEWHIGHLIGHTING;
            		setActTypeComponentViewHighlighting();
					ComponentViewHighlighting.loadFromXML(e1);
            	}
				else  
					continue;
			} 
		}
	}


	public String toString() {
		return toString(" ");
	}


	public ReferenceManager getParent() {
		return parent;
	}

	public void setParent(ReferenceManager _parent) {
		parent = _parent;
	}

	public void accept(Visitor visitor) {
		visitor.visit(this);
	}


	public void toXMLStandard(int tabs, String elementname, Writer writer) throws IOException {
		// Each indentation level is two spaces, so tabs = 2 gives four spaces before the tag, and
		// the active child is written one level deeper. With an unknown acttype, only the empty
		// open and close tags appear.
		int i;
		for (i = 0; i < tabs; i++) writer.write("  ");
		writer.write("<"+elementname+">\n");
	   	switch (acttype){
			case CONST_ATTRIBUTESEARCH: 
					AttributeSearch.toXML(tabs+1, "AttributeSearch", writer);
					break;
			case CONST_CONNECTORRESTRICTION: 
					ConnectorRestriction.toXML(tabs+1, "ConnectorRestriction", writer);
					break;
			case CONST_COMPONENTVIEWHIGHLIGHTING: 
					ComponentViewHighlighting.toXML(tabs+1, "ComponentViewHighlighting", writer);
					break;
		}
		for (i = 0; i < tabs; i++) writer.write("  ");
		writer.write("</"+elementname+">\n");
	}


	public void toXML(int tabs, String elementname, Writer writer) throws IOException{
			// With no alternative chosen, nothing is written at all, not even the wrapper element.
			if (acttype != NOTCONCRET) {
				toXMLStandard(tabs, elementname, writer);
			}
	}


	/**
	 * Empty, so visitors do not reach the child objects; both traversals below visit only this
	 * node.
	 */
	public void childrenAccept(Visitor visitor) {
	}


	public void traverseTopDown(Visitor visitor) {
		accept(visitor);
	}
	
	public void traverseBottomUp(Visitor visitor) {
		accept(visitor);
	}
	
	public String getMyGlobalSelector(InteractionData alternative) {
		// For example, if the parent returns Spec for this object, the AttributeSearch child
		// yields "Spec.AttributeSearch". Without a parent, the prefix and the dot are dropped.
		return (getParent() != null ? getParent().getMyGlobalSelector(this)+"." : "") + getMySelector(alternative);
	}
	
	public String getMySelector(InteractionData alternative) {
		// Matches by reference, not by equals. An unknown object gives an empty string, and a null
		// argument matches the first field that is still null.
		if (AttributeSearch == alternative) return "AttributeSearch";
		if (ConnectorRestriction == alternative) return "ConnectorRestriction";
		if (ComponentViewHighlighting == alternative) return "ComponentViewHighlighting";
		return "";
	}
	
	public void setActType(int i){
		// Any matching no-argument setter runs first, creating the child and firing an event on a
		// switch. acttype is then set to i in every case, so 0 or an unknown value changes the
		// type without an event.
		if (i == CONST_ATTRIBUTESEARCH) setActTypeAttributeSearch();
		if (i == CONST_CONNECTORRESTRICTION) setActTypeConnectorRestriction();
		if (i == CONST_COMPONENTVIEWHIGHLIGHTING) setActTypeComponentViewHighlighting();
		acttype = i;
	};

	public void update(boolean activ) {
	}

		
} //Klasse
