package com.capgemini.carvdm.configuration.generated;

import jaldano.datamodel.TupelInteractionData;

import org.w3c.dom.Element;

/**
 * Tuple without attributes, so copying, loading and setCopy have nothing to transfer.
 */
public class PostInitialization extends TupelInteractionData  {

/**
 * Returns a new object of that class
 *
 * @return a new object of that class
 */
public PostInitialization getCopy() {
    // A fresh instance is a full copy because there is no state.
    return new PostInitialization();
}

/**
 * Does nothing
 *
 * @param e A DOM-Element
 */
public void loadFromXML(Element e) {

}

/**
 * Returns the content-XML string of an object of that class within an XML document header.
 * @return the XML string
 */
public String toXML() {
    // Prepends an ISO-8859-1 standalone header to the element written with no indent.
    return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+
        toXML("", "PostInitialization");
}

/**
 * Returns the content-XML string of an object of that class.
 *
 * @return the content-XML string
 *
 * @param tab the indent
 * @param aufrufer ignored
 */
public String toXML(String tab, String aufrufer) {
    // Always an empty element; the second argument does not change the name written.
    return tab+"<PostInitialization/>\n";
}

/**
 * Returns the human readable representation of this object
 *
 * @return the human readable representation of this object
 */
public String toString() {
    return "PostInitialization";
}

/**
 * Returns the human readable representation of this object
 *
 * @param tab the indent
 * @return the human readable representation of this object
 */
public String toString(String tab) {
    // Only prefixes the indent, e.g. "  " gives "  PostInitialization".
    return tab + toString();
}

/**
 * Does nothing
 * @param d the default object
 */
public void setCopy(PostInitialization d) {
}
}
