/*
 * A parameterless alternative with no fields: getCopy returns a new instance, and both loadFromXML
 * and setCopy leave it unchanged.
 */
package com.capgemini.carvdm.configuration.generated;

public class NoSpecificExcelTransform
    extends jaldano.datamodel.TupelInteractionData 

    {

    public NoSpecificExcelTransform getCopy() {
      return new NoSpecificExcelTransform();
    }


    public void loadFromXML (org.w3c.dom.Element e) {
    }

    /**
     * Prepends an ISO-8859-1 XML declaration to the element that the two-argument toXML writes
     * with no indentation.
     */
    public String toXML() {
      return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+
      toXML("","NoSpecificExcelTransform");
    }

    
  /**
   * aufrufer does not affect the output.
   */
  public String toXML(String tab,String aufrufer) {
    return tab+"<NoSpecificExcelTransform/>\n";
  }
 

  public String toString() { return "NoSpecificExcelTransform";}   

    public String toString (String tab) { return tab+toString();}     
    public void setCopy(NoSpecificExcelTransform d) {
    }

}
