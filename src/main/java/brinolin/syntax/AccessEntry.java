/*
 * Leaf node of the syntax tree that pairs an operation code with a selector string. It owns no
 * children, so childrenAccept does nothing and both traverse methods reduce to a single accept.
 * The parent link is set by whoever appends the entry, as AccessEntryList.append does.
 */
package brinolin.syntax;

/**
 * One entry of an access rule: the access operation (AccessOp.READ or AccessOp.WRITE) granted on
 * the component named by selector.
 */
public class AccessEntry implements SyntaxNode {

   //////////////////////////////////////////////////////////////////////////////
   ////                           private objects                           ////

   private SyntaxNode parent;

   /**
    * Boxed, so it can be null; the constructor and setter store whatever they are given without a
    * check.
    */
   private Integer    op;
   private String     selector;

   //////////////////////////////////////////////////////////////////////////////
   ////                          public objects                             ////

   public AccessEntry (
      Integer op,
      String selector
      ) {
      this.op       = op;
      this.selector = selector;
   }

   public Integer getOp() { return op; }
   public void setOp(Integer op) { this.op = op; }

   public String getSelector() { return selector; }
   public void setSelector(String selector) { this.selector = selector; }

   public SyntaxNode getParent() { return parent; }
   public void setParent(SyntaxNode parent) { this.parent = parent; }

   public void accept(Visitor visitor) { visitor.visit(this); }
   public void childrenAccept(Visitor visitor) { }
   public void traverseTopDown(Visitor visitor) { accept(visitor); }
   public void traverseBottomUp(Visitor visitor) { accept(visitor); }

   public String toString() { return toString(""); }
   public String toString(String tab) {
      StringBuffer buffer = new StringBuffer();
      buffer.append(tab);
      buffer.append("AccessEntry(\n");
      // String concatenation prints op as its number, not a name, and prints a null field as
      // "null".
      buffer.append("  " + tab + op);
      buffer.append("\n");
      buffer.append("  " + tab + selector);
      buffer.append("\n");
      buffer.append(tab);
      buffer.append(") [AccessEntry]");

      return buffer.toString();
   }

}
