/*
 * Gathers the names of grammar productions, enum productions, reference types and list items into
 * one shared list that holds each name once. A name defined by more than one grammar or enum
 * production is reported and flagged.
 */
package brinolin;

import brinolin.syntax.EnumProduction;
import brinolin.syntax.GrammarProduction;
import brinolin.syntax.ListItem;
import brinolin.syntax.RefProduction;
import brinolin.syntax.StringList;
import brinolin.syntax.VisitorAdaptor;

/**
  *
  * collects all non terminal classes
  *
  */

public class NonTerminalCollector extends VisitorAdaptor {
  /**
   * Holds every defined name, repeats included; the contains check runs before the append, so the
   * second definition of a name is the one flagged.
   */
  private StringList lhs = new StringList ();
  /**
   * Static, so the list is shared by all instances; Main reads it to build the TerminalCollector
   * and to pass to the Specification.
   */
  public static StringList nonTerminals = new StringList ();

  /**
   * Set to true on any duplicate definition; Main exits when it is set.
   */
  public boolean errors;
  
  public NonTerminalCollector () {
  }


  public void visit (GrammarProduction p) {
    if (!nonTerminals.contains (p.getName ())) {
      nonTerminals.append (p.getName ());
    }

    if (lhs.contains (p.getName ())) {
      System.out.println ("error: multiple definition of " + p.getName ());
      errors = true;
    }
    
    lhs.append (p.getName ());
  }

  public void visit (EnumProduction p) {
    if (!nonTerminals.contains (p.getName ())) {
      nonTerminals.append (p.getName ());
    }

    if (lhs.contains (p.getName ())) {
      System.out.println ("error: multiple definition of " + p.getName ());
      errors = true;
    }
    
    lhs.append (p.getName ());
  }

  /**
   * References and list items only add names and are never checked as definitions, so a name that
   * is both defined and referenced is not an error.
   */
  public void visit (RefProduction r) {
    if (!nonTerminals.contains (r.getType ()))
      nonTerminals.append (r.getType ());
  }

  public void visit (ListItem l) {
    if (!nonTerminals.contains (l.getIdent ()))
      nonTerminals.append (l.getIdent ());
  }
  
}
