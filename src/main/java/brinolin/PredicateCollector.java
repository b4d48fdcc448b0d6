/*
 * Maps each class name to its single predicate block and ends the process with status 1 when a
 * second block for the same class appears. Emitters can then look up a block by class name or ask
 * whether it defines isDef.
 */
package brinolin;

import brinolin.syntax.PredicateDef;
import brinolin.syntax.VisitorAdaptor;

import java.util.Hashtable;

/**
  *
  * collects predicate blocks of methods
  *
  */
public class PredicateCollector extends VisitorAdaptor {

  private Hashtable predicates = new Hashtable ();

  public PredicateCollector () {
  }
  
  public void visit (PredicateDef p) {
    if (predicates.get (p.getClassName()) == null) // Predicate noch nicht definiert?
      predicates.put (p.getClassName (), p);
    else {
      System.out.println ("Multiple predicate block definition for "
                          + p.getClassName ());
      System.exit (1);
    }
  }

  public PredicateDef getPredicateDef (String s) {
    return (PredicateDef) predicates.get (s);
  }

  /**
   * Returns true only when the class's block contains a predicate whose left-hand side is exactly
   * "isDef"; a class with no block gives false.
   */
  public boolean isDefOverwritten (String cn) {
    PredicateDef pd = (PredicateDef) predicates.get (cn);
    if (pd == null)
      return false;

    for (int id = 0; id < pd.getPredicates().size (); id ++) {
      if (pd.getPredicates().elementAt (id).getLhs().equals ("isDef"))
        return true;
    }
    return false;
  }

} // PredicateCollector
