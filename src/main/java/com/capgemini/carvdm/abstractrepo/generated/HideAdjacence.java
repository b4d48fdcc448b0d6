/*
 * A variant alternative that carries no data: a copy is a fresh instance, setCopy and loadFromXML
 * change nothing, and output is a fixed name or empty element.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.datamodel.TupelInteractionData;

import org.w3c.dom.Element;

public class HideAdjacence extends TupelInteractionData
 {

	public HideAdjacence getCopy()
	{
		HideAdjacence Item =  new HideAdjacence();
		return Item;
	}

	@Override
	public void loadFromXML(Element e)
	{

	}

	public String toXML()
	{
		// The prolog declares ISO-8859-1, and toXML below supplies a self-closing HideAdjacence
		// element.
		String result="<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n";
		result +=toXML("", "HideAdjacence");
		return result;
	}

	@Override
	public String toXML(String tab, String aufrufer)
	{
		String result="";
		result+=tab+"<HideAdjacence/>\n";
		return result;
	}

	@Override
	public String toString()
	{
		return "HideAdjacence";
	}

	@Override
	public String toString(String tab)
	{
		return tab + toString();
	}

	public void setCopy(HideAdjacence Item)
	{
	}
	 
 }
