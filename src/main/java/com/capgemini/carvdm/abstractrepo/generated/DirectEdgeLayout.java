/*
 * Stateless data type with no fields: it copies as a fresh instance, prints its own name and
 * serializes as an empty DirectEdgeLayout element.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.datamodel.TupelInteractionData;

import org.w3c.dom.Element;

public class DirectEdgeLayout extends TupelInteractionData{

	public DirectEdgeLayout getCopy(){
		DirectEdgeLayout copy = new DirectEdgeLayout();
		return copy;
	}
	@Override
	public void loadFromXML(Element n) {
	}
	/**
	 * Full document form: the XML declaration followed by the element at no indent.
	 */
	public String toXML(){
		return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"
				+ toXML("","DirectEdgeLayout");
	}
	@Override
	public String toXML(String tab, String aufrufer){
		return tab
				+ "<DirectEdgeLayout/>\n";
	}
	@Override
	public String toString(){
		return "DirectEdgeLayout";
	}
	@Override
	public String toString(String tab){
		return tab + toString();
	}
	public void setCopy(DirectEdgeLayout copy){
	}

}
