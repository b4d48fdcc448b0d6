package brinolin;

import brinolin.syntax.LineList;
import brinolin.syntax.Method;
import brinolin.syntax.VisitorAdaptor;

import java.util.Hashtable;

/**
  *
  * collects user coded methods
  *
  */
public class MethodCollector extends VisitorAdaptor {

  private Hashtable methods = new Hashtable ();

  public MethodCollector () {
  }

  /**
   * Methods of the same class are merged into the first Method seen. Later lines are appended to
   * its line list in visit order, so that first object is changed.
   */
  public void visit (Method m) {
    // merge methods of same class into one method def

    // schon ein Element da?
    if (methods.get (m.getClassName ()) != null) {
      // ja -> Zeilen reinmergen
      LineList dest = ((Method) methods.get (m.getClassName ())).getLines ();
      LineList src = m.getLines ();
      for (int i=0; i<src.size (); i++)
        dest.append (src.elementAt (i));
    } else {
      // nein -> drauflegen
      methods.put (m.getClassName (), m);
    }
      
  }

  /**
   * Null when no method was given for that class.
   */
  public Method getMethod (String name) {
    return (Method) methods.get (name);
  }
  
} // MethodCollector
