/*
 * Model type with no attributes of its own: a copy is a fresh empty instance, XML loading reads
 * nothing, and serialising emits only an empty BusinessLabel element, after an XML declaration in
 * document form.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.datamodel.TupelInteractionData;

import org.w3c.dom.Element;

public class BusinessLabel extends TupelInteractionData {

public BusinessLabel ()
   {
   super();
   }

public BusinessLabel getCopy ()
   {
   BusinessLabel returnValue = new BusinessLabel();
   return returnValue;
   }

@Override
public void loadFromXML (Element e) {

}

public String toXML()
   {
   // The document form passes an empty indent, so the element starts at the left margin.
   return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"
        + toXML("","BusinessLabel");
   }

@Override
public String toXML(String tab, String aufrufer)
   {
   String returnValue = "";
   returnValue += tab + "<BusinessLabel/>\n";

   return returnValue;
   }

@Override
public String toString ()
   {
   return "BusinessLabel";
   }

@Override
public String toString (String tab)
   { return tab + toString(); }

public void setCopy (BusinessLabel copy)
   {
   }
}
