package brinolin;

import brinolin.syntax.Predicate;
import brinolin.syntax.PredicateDef;
import brinolin.syntax.VisitorAdaptor;

/**
  *
  * codegenerator for a predicate block and its predicates
  *
  */
public class PredicateEmitter extends VisitorAdaptor {

  StringBuffer code;

  /**
   * Each predicate block starts a new buffer, so PredicateDef must be visited before its
   * predicates.
   */
  public void visit (PredicateDef pd) {
    System.out.println ("Predicate-Emitter visits PredicateDef ");
    code = new StringBuffer ("\n  //the predicates:\n\n" );
  }
  
  public void visit (Predicate p) {
    System.out.println ("Predicate-Emitter visits Predicate " + p.getLhs());
    // rhs muss ein Formel sein, Predicate nicht leer
    FormelEmitter fe = new FormelEmitter ();
    // The right-hand side is traversed before its code is read. Lhs "isDef" with code "x > 0"
    // yields "public boolean isDef() { return x > 0; }".
    p.getRhs().traverseBottomUp(fe);
    code.append ("  public boolean " + p.getLhs() + "() {\n" +
                 "    return " + p.getRhs().getCode() + ";\n" +
                 "  }\n") ;
  }

}
