package brinolin.syntax;

import java.util.Vector;

/**
 * List of Formel nodes in source order; each appended node gets this list as its parent.
 */
public class FormelList implements SyntaxNode {

   private SyntaxNode parent;
   private Vector     items = new Vector();
   private String     code;

   public FormelList() {
   }

   public FormelList(Formel anItem) {
      append(anItem);
   }

   /**
    * Adds anItem at the end and returns this list, so calls can be chained.
    */
   public FormelList append(Formel anItem) {
      if (anItem != null) { anItem.setParent(this); }
      items.addElement(anItem);
      return this;
   }

   public Formel elementAt(int index) { return (Formel) items.elementAt(index); }
   public int size() { return items.size(); }

   /** The code of the list, set by the FormelEmitter: the element codes joined with commas. */
   public String getCode() { return code; }
   public void setCode(String code) { this.code = code; }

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
      buffer.append("FormelList (\n");
      for (int i = 0; i < size(); i++) {
         if (elementAt(i) != null) {
            buffer.append(elementAt(i).toString("  " + tab));
         } else {
            buffer.append(tab + "  null");
         }
         buffer.append("\n");
      }
      buffer.append(tab);
      buffer.append(") [FormelList]");
      return buffer.toString();
   }

}
