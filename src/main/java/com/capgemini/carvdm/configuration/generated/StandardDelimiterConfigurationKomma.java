/*
 * Marker tuple with no fields, standing for the comma delimiter choice. Its copy, load and setCopy
 * methods have nothing to transfer, and its XML form is a single empty element.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.datamodel.TupelInteractionData;

import org.w3c.dom.Element;

public class StandardDelimiterConfigurationKomma extends TupelInteractionData{

	public StandardDelimiterConfigurationKomma(){
	}

	public StandardDelimiterConfigurationKomma getCopy(){
		return new StandardDelimiterConfigurationKomma();
	}

	public void loadFromXML(Element e){
	}

	public String toXML(){
		// The full document puts an ISO-8859-1 XML declaration in front of the element, which is
		// written with no indentation.
		return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+toXML("","StandardDelimiterConfigurationKomma");
	}

	public String toXML(String tab,String aufrufer){
		String xmlString="";
		xmlString+=tab+"<StandardDelimiterConfigurationKomma/>\n";
		return xmlString;
	}

	public String toString(){
		return "StandardDelimiterConfigurationKomma";
	}

	public String toString(String tab){
		// The tab is only prefixed to the fixed name.
		return tab+toString();
	}

	public void setCopy(StandardDelimiterConfigurationKomma d){
	}
}
