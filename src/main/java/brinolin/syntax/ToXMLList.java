package brinolin.syntax;

import java.util.Vector;

/**
 * List of ToXML nodes in source order; each appended node gets this list as its parent.
 */
public class ToXMLList implements SyntaxNode {

   private SyntaxNode parent;
   private Vector     items = new Vector();

   public ToXMLList() {
   }

   /**
    * Adds anItem at the end and returns this list, so calls can be chained.
    */
   public ToXMLList append(ToXML anItem) {
      if (anItem != null) { anItem.setParent(this); }
      items.addElement(anItem);
      return this;
   }

   public ToXML elementAt(int index) { return (ToXML) items.elementAt(index); }
   public int size() { return items.size(); }

   public SyntaxNode getParent() { return parent; }
   public void setParent(SyntaxNode parent) { this.parent = parent; }

   public void accept(Visitor visitor) { visitor.visit(this); }
   /**
    * Elements are read by index, so elements appended while a traversal runs are visited too.
    */
   public void childrenAccept(Visitor visitor) {
      for (int i = 0; i < size(); i++) {
         if (elementAt(i) != null) { elementAt(i).accept(visitor); }
      }
   }
   public void traverseTopDown(Visitor visitor) {
      accept(visitor);
      for (int i = 0; i < size(); i++) {
         if (elementAt(i) != null) { elementAt(i).traverseTopDown(visitor); }
      }
   }
   public void traverseBottomUp(Visitor visitor) {
      for (int i = 0; i < size(); i++) {
         if (elementAt(i) != null) { elementAt(i).traverseBottomUp(visitor); }
      }
      accept(visitor);
   }

   public String toString() { return toString(""); }
   public String toString(String tab) {
      StringBuffer buffer = new StringBuffer();
      buffer.append(tab);
      buffer.append("ToXMLList (\n");
      for (int i = 0; i < size(); i++) {
         if (elementAt(i) != null) {
            buffer.append(elementAt(i).toString("  " + tab));
         } else {
            buffer.append(tab + "  null");
         }
         buffer.append("\n");
      }
      buffer.append(tab);
      buffer.append(") [ToXMLList]");
      return buffer.toString();
   }

}
