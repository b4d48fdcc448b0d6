/*
 * Stateless data type with no fields: copies are fresh instances and XML output is a bare East
 * element.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.datamodel.TupelInteractionData;

import org.w3c.dom.Element;

public class East extends TupelInteractionData{

	public East getCopy(){
		East copy = new East();
		return copy;
	}
	@Override
	public void loadFromXML(Element n) {
	}
	/**
	 * Prepends the XML declaration to the element at no indent, giving a complete document.
	 */
	public String toXML(){
		return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"
				+ toXML("","East");
	}
	@Override
	public String toXML(String tab, String aufrufer){
		return tab
				+ "<East/>\n";
	}
	@Override
	public String toString(){
		return "East";
	}
	@Override
	public String toString(String tab){
		return tab + toString();
	}
	public void setCopy(East copy){
	}

}
