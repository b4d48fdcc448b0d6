/*
 * Stands for a strategy choice that has no components. Copying yields a fresh instance, loading
 * from XML reads nothing, and serialising always writes an empty PrefixSubSetCategoryStrategy
 * element.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.datamodel.TupelInteractionData;

import org.w3c.dom.Element;

public class PrefixSubSetCategoryStrategy extends TupelInteractionData
{
    public PrefixSubSetCategoryStrategy getCopy()
    {
        return new PrefixSubSetCategoryStrategy();
    }
    public void loadFromXML (Element e)
    {
    }
    public String toXML ()
    {
        // Prepends an ISO-8859-1 XML declaration to the element written with empty indentation.
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" + toXML("","PrefixSubSetCategoryStrategy");
    }
    public String toXML (String tabs, String rootName)
    {
        // rootName is not used here; the element name is fixed.
        String result = tabs + "<PrefixSubSetCategoryStrategy/>\n";
        return result;
    }
    public String toString()
    {
        String result = "PrefixSubSetCategoryStrategy";
        return result;
    }
    public String toString (String tabs)
    {
        return tabs+toString();
    }
    public void setCopy (PrefixSubSetCategoryStrategy d)
    {
    }
}
