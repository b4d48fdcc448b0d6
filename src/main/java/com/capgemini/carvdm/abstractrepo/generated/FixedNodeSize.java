/*
 * A node-size choice that holds no fields. It copies as a fresh instance and serialises to a
 * single empty XML element. Loading from XML and setCopy leave it unchanged.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.datamodel.TupelInteractionData;

import org.w3c.dom.Element;

public class FixedNodeSize extends TupelInteractionData
  {
	public FixedNodeSize getCopy(){
		FixedNodeSize copy = new FixedNodeSize();
		return copy;
	}
	
	public void setCopy(FixedNodeSize copy){
	}

    /**
     * The caller name is ignored, so the output is always tab followed by "<FixedNodeSize/>" and a
     * newline.
     */
    @Override
	public String toXML (String tab, String aufrufer) {
		String xml="";
		xml+=tab+"<FixedNodeSize/>\n";
		return xml;
 	}
  
	public void loadFromXML (Element e) {
	 } 
 	/**
 	 * Gives the ISO-8859-1 XML declaration line followed by "<FixedNodeSize/>\n" with no indent.
 	 */
 	public String toXML() {
    	 return
        	"<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+toXML("","FixedNodeSize");
 	}

    @Override
	public String toString () {
    	return "FixedNodeSize";
	} 
	
    @Override
	public String toString (String tab) {
    	return tab+toString();
	} 
}
