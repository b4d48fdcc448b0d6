/*
 * Normalises names in the syntax tree before code generation. Class names pass through
 * OutFile.makeClassName, quoted strings lose their quotes, simple item types are mapped to
 * jaldano.datamodel IO types, and each item gets a selector that is unique within its alternative.
 * The fields carry state between visits, so the order matters: a GrammarProduction comes before
 * its AlternativeList, an Alternative resets the name list before its items, and an ItemList sets
 * oneItem before its ListItem.
 */
package brinolin;

import brinolin.syntax.Alternative;
import brinolin.syntax.AlternativeList;
import brinolin.syntax.Argument;
import brinolin.syntax.AttribDecl;
import brinolin.syntax.EnumProduction;
import brinolin.syntax.GrammarProduction;
import brinolin.syntax.ItemList;
import brinolin.syntax.Layout;
import brinolin.syntax.ListItem;
import brinolin.syntax.Method;
import brinolin.syntax.Production;
import brinolin.syntax.RecordItem;
import brinolin.syntax.StringList;
import brinolin.syntax.VisitorAdaptor;

import java.util.Enumeration;
import java.util.Vector;

public class SetNameVisitor extends VisitorAdaptor {

  Production parentProduction;
  boolean oneItem,oneAlt;
  Vector names;

  public void visit(AlternativeList l) {
    // set the name of all unnamed alternatives
    for (int i=0; i<l.size(); i++) {
      Alternative alt=l.elementAt(i);
      if (alt.getName()==null)
         alt.setName(parentProduction.getName()+i);
    }
    // Together with oneItem, this decides whether a list item turns the whole production into a
    // list.
    oneAlt=l.size()==1;
  }

  public void visit(Alternative alt) {
    // A fresh name list per alternative means selectors only need to be unique within one
    // alternative.
    names=new Vector();
    alt.setName(makeClassName(alt.getName()));
  }

  public void visit(GrammarProduction gp) {
    parentProduction=gp;
    gp.setName(makeClassName(gp.getName()));
  }

  public void visit(EnumProduction prod) {
    prod.setName(makeClassName(prod.getName()));
    StringList l=prod.getElements();
    // fix the strings
    for (int i=0; i<l.size(); i++) {
      String s=l.elementAt(i);
      // A quoted element loses its first and last characters.
      if (s.charAt(0)=='"') {
         l.setElementAt(s.substring(1,s.length()-1),i);
      }
    }
  }

  public void visit(ItemList l) {
    oneItem=l.size()==1;

  }

  public void visit(Layout l) {
    l.setClassName(makeClassName(l.getClassName()));
  }

  public void visit(Method m) {
    m.setClassName(makeClassName(m.getClassName()));
  }

  public void visit(ListItem li) {
    li.setItemType(makeClassName(li.getItemType()));
    // A production with exactly one alternative holding exactly one list item becomes a list
    // itself, and the item takes the production's name; otherwise the ident is the item type plus
    // "List".
    if (oneItem && oneAlt) {
      parentProduction.setIsList(true);
      li.setIdent(parentProduction.getName());
    } else {
      li.setIdent(makeClassName(li.getItemType()+"List"));
    }
    String sel=makeSelector(li.getIdent(),li.getSelector());
 
    // Suffixes build on the already extended name: a second x becomes x2, and if x2 is also taken
    // it becomes x23.
    int i=2;
    while (exists(sel)) {
       sel=sel+(i++);
    }
    li.setSelector(sel);
    names.addElement(sel);
  }

  public void visit(RecordItem ri) {
    ri.setIdent(makeClassName(ri.getIdent()));
    // If it is a simple type, make its corresponding IOData
    // type.
    if (ri.getIdent().equals("File"))
      ri.setIdent("jaldano.datamodel.IOFile");
    if (ri.getIdent().equals("Text"))
      ri.setIdent("jaldano.datamodel.IOText");
    if (ri.getIdent().equals("String"))
      ri.setIdent("jaldano.datamodel.IOString");
    if (ri.getIdent().equals("Integer"))
      ri.setIdent("jaldano.datamodel.IOInteger");
    if (ri.getIdent().equals("Float"))
      ri.setIdent("jaldano.datamodel.IOFloat");
    if (ri.getIdent().equals("Date"))
      ri.setIdent("jaldano.datamodel.IODate");
    if (ri.getIdent().equals("Boolean"))
      ri.setIdent("jaldano.datamodel.IOBoolean");

    String sel=makeSelector(ri.getIdent(),ri.getSelector());
 
    int i=2;
    while (exists(sel)) {
      sel=sel+(i++);
    }
    ri.setSelector(sel);
    names.addElement(sel);
  }

  /**
   * The same mapping as for record items, but argument types do not pass through makeClassName
   * first.
   */
  public void visit(Argument arg) {
    // If it is a simple type, make its corresponding IOData
    // type.
    if (arg.getType().equals("File"))
      arg.setType("jaldano.datamodel.IOFile");
    if (arg.getType().equals("Text"))
      arg.setType("jaldano.datamodel.IOText");
    if (arg.getType().equals("String"))
      arg.setType("jaldano.datamodel.IOString");
    if (arg.getType().equals("Integer"))
      arg.setType("jaldano.datamodel.IOInteger");
    if (arg.getType().equals("Boolean"))
      arg.setType("jaldano.datamodel.IOBoolean");
    if (arg.getType().equals("Float"))
      arg.setType("jaldano.datamodel.IOFloat");
    if (arg.getType().equals("Date"))
      arg.setType("jaldano.datamodel.IODate");

  }

  /**
   * Type and with-list names become class names, while selectors only lose surrounding quotes.
   */
  public void visit(AttribDecl a) {
    a.setType(makeClassName(a.getType()));
    StringList l=a.getWithList();
    for (int i=0; i<l.size(); i++) {
      l.setElementAt(makeClassName(l.elementAt(i)),i);
    }
    l=a.getSelectors();
    for (int i=0; i<l.size(); i++) {
      l.setElementAt(makeSelector(l.elementAt(i)),i);
    }
  }


  public static String makeClassName(String s) {
    return OutFile.makeClassName(s);
  }

  public static String makeSelector(String type,String sel) {
    if (sel!=null) return sel;
    return makeSelector(type);
  }

  // used to make the names of strings acceptable
  public static String makeSelector(String type) {
    // Assuming only the form "ident" or ident
    if (type.charAt(0)!='\"') return type;

    return type.substring(1,type.length()-1);
  }

  /**
   * A linear search of the current alternative's names that returns false before any Alternative
   * has been visited.
   */
  public boolean exists(String sel) {
    if (sel==null || names==null) return false;
    Enumeration n=names.elements();    
    String i;
    while (n.hasMoreElements()) {
       i=(String) n.nextElement();
       if (i.equals(sel)) return true;
    }
    return false;
  }

}
