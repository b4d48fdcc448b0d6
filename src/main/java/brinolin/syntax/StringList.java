package brinolin.syntax;

import java.util.Vector;

/**
 * List of String values in source order.
 */
public class StringList implements SyntaxNode {

   private SyntaxNode parent;
   private Vector     items = new Vector();

   public StringList() {
   }

   public StringList(String anItem) {
      append(anItem);
   }

   /**
    * Adds anItem at the end and returns this list, so calls can be chained.
    */
   public StringList append(String anItem) {
      items.addElement(anItem);
      return this;
   }

   public void setElementAt(String anItem, int index) {
      items.setElementAt(anItem, index);
   }

   public String elementAt(int index) { return (String) items.elementAt(index); }
   public int size() { return items.size(); }
   public boolean isEmpty() { return items.isEmpty(); }
   public boolean contains(String anItem) { return items.contains(anItem); }

   public SyntaxNode getParent() { return parent; }
   public void setParent(SyntaxNode parent) { this.parent = parent; }

   public void accept(Visitor visitor) { visitor.visit(this); }
   /** The strings are no nodes, so there are no children to visit. */
   public void childrenAccept(Visitor visitor) { }
   public void traverseTopDown(Visitor visitor) { accept(visitor); }
   public void traverseBottomUp(Visitor visitor) { accept(visitor); }

   public String toString() { return toString(""); }
   public String toString(String tab) {
      StringBuffer buffer = new StringBuffer();
      buffer.append(tab);
      buffer.append("StringList (\n");
      for (int i = 0; i < size(); i++) {
         buffer.append("  " + tab + elementAt(i));
         buffer.append("\n");
      }
      buffer.append(tab);
      buffer.append(") [StringList]");
      return buffer.toString();
   }

}
