/*
 * Represents a tuple with no fields: copying creates a new empty instance, loading from XML reads
 * nothing, and the XML form is a single empty MaxNodeSize tag.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.datamodel.TupelInteractionData;

import org.w3c.dom.Element;

public class MaxNodeSize extends TupelInteractionData  {
public MaxNodeSize getCopy(){
    return new MaxNodeSize();
}

public void setCopy(MaxNodeSize d)	{
}
	public void loadFromXML (Element e) {
	   
	}
	
 /**
	 * Convertiert Daten in XML-Elemente
	 * @return The Data as XML
	 */
	public String toXML() {
		return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+toXML("","MaxNodeSize");
	}
	
	public String toXML(String tab, String aufrufer) {
	
		// The tag name is fixed regardless of aufrufer; only tab changes the output.
		return tab + "<MaxNodeSize/>\n"; 
	}			
	 
	public String toString() {
	 	return "MaxNodeSize";
	}
	
	public String toString (String tab) {
		return tab + this.toString();
	}
	

}
