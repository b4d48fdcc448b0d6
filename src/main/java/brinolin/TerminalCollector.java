/*
 * Warns about record and list item types that are neither known terminal types nor declared
 * non-terminals and treats them as terminals; nothing is changed and processing goes on. The
 * tables are static, so each constructor call replaces them for all instances.
 */
package brinolin;

import brinolin.syntax.StringList;

import java.util.Hashtable;

public class TerminalCollector extends brinolin.syntax.VisitorAdaptor {

  /**
   * Both static fields are reassigned by every constructor call.
   */
  public static StringList nonTerminals;
  public static Hashtable knownTerminals;
  public boolean errors;

  public TerminalCollector(StringList nonT) {
    nonTerminals=nonT;
    knownTerminals = new Hashtable();
    // update this list if more terminals are required
    knownTerminals.put("jaldano.datamodel.IODate","");
    knownTerminals.put("jaldano.datamodel.IOFile","");
    knownTerminals.put("jaldano.datamodel.IOString","");
    knownTerminals.put("jaldano.datamodel.IOInteger","");
    knownTerminals.put("jaldano.datamodel.IOBoolean","");
    knownTerminals.put("jaldano.datamodel.IOFloat","");
    knownTerminals.put("jaldano.datamodel.IOText","");
    
    knownTerminals.put("String","");
    knownTerminals.put("StringBuffer","");
    knownTerminals.put("Character","");
    knownTerminals.put("Integer","");
    knownTerminals.put("Boolean","");
    knownTerminals.put("Double","");
    knownTerminals.put("Date","");
    knownTerminals.put("Float","");
    knownTerminals.put("boolean","");
    knownTerminals.put("int","");
    knownTerminals.put("double","");
    knownTerminals.put("float","");
    knownTerminals.put("char","");
  }

  public void visit(brinolin.syntax.RecordItem ri) {
    if (!known(ri.getIdent())) {
      System.out.println("Warning: class "+ri.getIdent()+" is unknown. Assumed to be a terminal type. (line "+ri.getLine()+")");
    }
  }

  public void visit(brinolin.syntax.ListItem li) {
    if (!known(li.getItemType())) {
      System.out.println("Warning: class "+li.getItemType()+" is unknown. Assumed to be a terminal type. (line "+li.getLine()+")");
    }
  }

  /**
   * A type is known if it is in the fixed terminal table or in the non-terminal list; for example,
   * jaldano.datamodel.IOString passes, but a plain File does not, because only the mapped IO names
   * are listed.
   */
  private boolean known(String item) {
    if (knownTerminals.containsKey(item) || nonTerminals.contains(item)) return true;
    return false;
  }
}
