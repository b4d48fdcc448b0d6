/*
 * A strategy that carries no data: copies are fresh instances, setCopy and loadFromXML do nothing,
 * and its XML is one empty element.
 */
package com.capgemini.carvdm.configuration.generated;

import org.w3c.dom.Element;

public class SubStringSearchStrategy extends jaldano.datamodel.TupelInteractionData
{
	public SubStringSearchStrategy getCopy ()
	{
		SubStringSearchStrategy data = new SubStringSearchStrategy();
		
      return data;	}

   public void setCopy (SubStringSearchStrategy d)
   {
    }
   
   public void loadFromXML(Element e) { 
	  }
   
   public String toXML() {
      return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+toXML("","SubStringSearchStrategy");
   }
   
   /**
    * The element name is fixed and aufrufer is ignored; e.g. tab "  " gives "
    * <SubStringSearchStrategy/>".
    */
   public String toXML(String tab, String aufrufer)
   {
      StringBuffer content = new StringBuffer(tab+"<SubStringSearchStrategy/>\n");

      return content.toString();
   }
   
	public  String toString ()
	{
	  return "SubStringSearchStrategy";
    }
    
    public  String toString (String tab) { 
		return tab+toString();
	}

}
