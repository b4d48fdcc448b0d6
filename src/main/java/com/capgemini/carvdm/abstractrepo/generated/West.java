package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.datamodel.TupelInteractionData;

import org.w3c.dom.Element;

/**
 * Tuple data with no fields; every instance holds the same empty state.
 */
public class West extends TupelInteractionData 
{
	
	/**
	 * Nothing needs copying, so a new instance is returned.
	 */
	public West getCopy()
	{
	   return new West();
	}
	
	public void setCopy(West d)
	{
	}
	
	/**
	 * There is no state, so the element's content is ignored.
	 */
	public void loadFromXML(Element e)
	{
	}
	
	public String toXML()
	{
		return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+toXML("", "West");
	}
	
	/**
	 * The second argument is ignored; the output is always a self-closing element.
	 */
	public String toXML(String tab, String aufrufer)
	{
		return tab+"<West/>\n";
	}
	
	/**
	 * Leitet eine lesbare String-Repräsentation ab.
	 */
	public String toString()
	{
		return "West";
	}
	/**
	 * Leitet eine lesbare String-Repräsentation ab
	 * (mit Tabs Vor jeder neuen Zeile).
	 */
	public String toString(String tab)
	{
		return tab+this.toString();
	}

}
