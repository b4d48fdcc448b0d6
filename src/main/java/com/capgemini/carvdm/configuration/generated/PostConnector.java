/*
 * A parameterless alternative with no fields: getCopy returns a new instance, and loadFromXML and
 * setCopy change nothing.
 */
package com.capgemini.carvdm.configuration.generated;

public class PostConnector
    extends jaldano.datamodel.TupelInteractionData 

    {

    public PostConnector getCopy() {
      return new PostConnector();
    }


    public void loadFromXML (org.w3c.dom.Element e) {
    }

    /**
     * Prepends an ISO-8859-1 XML declaration to the unindented empty element.
     */
    public String toXML() {
      return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+
      toXML("","PostConnector");
    }

    
  /**
   * aufrufer does not affect the output.
   */
  public String toXML(String tab,String aufrufer) {
    return tab+"<PostConnector/>\n";
  }
 

  public String toString() { return "PostConnector";}   

    public String toString (String tab) { return tab+toString();}     
    public void setCopy(PostConnector d) {
    }

}
