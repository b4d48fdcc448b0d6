/*
 * A parameterless alternative: it holds no fields, a copy is a fresh instance, and loading or
 * copying into it does nothing.
 */
package com.capgemini.carvdm.configuration.generated;

public class MatchExact
    extends jaldano.datamodel.TupelInteractionData 

    {

    public MatchExact getCopy() {
      return new MatchExact();
    }


    public void loadFromXML (org.w3c.dom.Element e) {
    }

    public String toXML() {
      return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+
      toXML("","MatchExact");
    }

    
  /**
   * The output depends only on tab; aufrufer is not used, and the result is always a single empty
   * MatchExact element.
   */
  public String toXML(String tab,String aufrufer) {
    return tab+"<MatchExact/>\n";
  }
 

  public String toString() { return "MatchExact";}   

    public String toString (String tab) { return tab+toString();}     
    public void setCopy(MatchExact d) {
    }

}
