package brinolin;

import brinolin.syntax.Layout;
import brinolin.syntax.LayoutType;
import brinolin.syntax.VisitorAdaptor;

import java.util.Hashtable;

/**
  *
  * collects layouts of node panels
  *
  */
public class NodeLayoutCollector extends VisitorAdaptor {

  /**
   * Static, so layouts persist across collector instances and traversals.
   */
  public static Hashtable layouts = new Hashtable ();

  public NodeLayoutCollector () {
  }

  /**
   * Only layout type 3 counts. The first layout per class is kept; repeats are reported but
   * neither stop the run nor set an error.
   */
  public void visit (Layout l) {
    // only take layout if it is a node layout (layout type 3)
    if (l.getLayouttype ().intValue () != LayoutType.NODE) return;
    
    // schon ein Element da?
    if (layouts.get (l.getClassName ()) == null)
      layouts.put (l.getClassName (), l);
    else
      System.out.println ("error: multiple node layout");
  }

  public static Layout getLayout (String name) {
    return (Layout) layouts.get (name);
  }
  
} // NodeLayoutCollector
