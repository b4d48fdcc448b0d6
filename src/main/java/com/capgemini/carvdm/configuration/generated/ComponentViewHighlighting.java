/*
 * Represents an alternative with no attributes. Copying yields a new empty instance, XML loading
 * and setCopy do nothing, and the output is a fixed element name.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.datamodel.TupelInteractionData;

import org.w3c.dom.Element;

/**
 * ComponentViewHighlighting: empty tupel without attributes
 */
public class ComponentViewHighlighting extends TupelInteractionData {

    public ComponentViewHighlighting getCopy() {
        return new ComponentViewHighlighting();
    }

    @Override
    public void loadFromXML(Element _arg0) {
    }
    
    /**
     * Returns this element as a complete XML document including the XML declaration.
     */
    public String toXML() {
        String preamble;
        // Wraps the element in a full document by prepending an XML declaration with ISO-8859-1
        // encoding.
        preamble = "<?xml version=\"" + "1.0" + "\" encoding=\"" + "ISO-8859-1"
                + "\" standalone=\"yes\" ?>\n";
        return preamble + this.toXML("", "ComponentViewHighlighting");
    }
    
    public String toXML(String inputstring, String _elemname) {
        String ausgabestring;
        // The _elemname argument is ignored; the element is always a self-closing
        // ComponentViewHighlighting tag, prefixed with inputstring.
        ausgabestring = inputstring + "<ComponentViewHighlighting/>\n";    
        return ausgabestring;

    }

    public String toString() {
        return "ComponentViewHighlighting";
    }


	public String toString(String tab) {
		return tab + toString();
        
    }

	public void setCopy(ComponentViewHighlighting _item) {
		
	}

}
