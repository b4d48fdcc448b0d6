package grace.model;

/**
 * A <code>LabeledGraphObject</code> is an <code>Object</code> that has a label,
 * i.e., a <code>String</code> assigned to it.
 * 
 */
public interface LabeledGraphObject extends GraphObject {
  /**
   * TextEdge and TextFigure compare this with equals on every paint, so it must not return null.
   */
  String getLabel ();  
  void setLabel (String label);
}
