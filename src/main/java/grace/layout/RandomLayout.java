package grace.layout;

import grace.editor.JGraph;
import grace.model.Graph;
import grace.model.Node;

import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Iterator;

/**
 * A <code>RandomLayout</code> is a layout algorithm that just places nodes at random.
 * Moreover, it does not guarantee that nodes will not overlap.
 * 
 */
public class RandomLayout implements GraphLayout, Serializable {
  /**
   * Every node gets this size. The field is transient, so a size set by setSize is not saved and
   * readObject restores 100x50.
   */
  private transient Rectangle2D bounds = new Rectangle2D.Double (0, 0, 100, 50);
                
  public RandomLayout () {}
  public void layoutGraph (Graph graph, JGraph panel) {
    // This keeps whole nodes inside the panel. A 400x300 panel with 100x50 nodes gives x in
    // [0,300) and y in [0,250).
    double xbound = panel.getSize ().width - bounds.getWidth ();
    double ybound = panel.getSize ().height - bounds.getHeight ();
    
    for (Iterator iter = graph.getNodes (); iter.hasNext ();) {
      double x = Math.random () * xbound;
      double y = Math.random () * ybound;
      
      // One rectangle is reused for every node, so setBounds must not keep the reference.
      bounds.setRect (x, y, bounds.getWidth (), bounds.getHeight ());
      panel.getJNode ((Node) iter.next ()).setBounds (bounds);
    }
  } // end of layoutGraph ()
  
  public void setSize (double width, double height) {
    bounds = new Rectangle2D.Double (0, 0, width, height);
  } // end of setSize ()
  
  private void readObject (ObjectInputStream in)
	  throws IOException, ClassNotFoundException
	{
        in.defaultReadObject ();
        
		bounds = new Rectangle2D.Double (0, 0, 100, 50);
  } // end of readObject ()
  
} // end of class RandomLayout
