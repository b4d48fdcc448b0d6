/*
 * Leaf node with two string fields and no children, so accept, traverseTopDown and
 * traverseBottomUp each end in the one visitor.visit(this) call. The constructor leaves the parent
 * link null; ArgumentList.append fills it in when the node is added to a list.
 */
package brinolin.syntax;

/**
 * Argument of an action rule: its type and the selector it is passed under. Without an explicit
 * selector the parser uses the type name for both.
 */
public class Argument implements SyntaxNode {

   //////////////////////////////////////////////////////////////////////////////
   ////                           private objects                           ////

   private SyntaxNode parent;

   private String     type;
   private String     selector;

   //////////////////////////////////////////////////////////////////////////////
   ////                          public objects                             ////

   public Argument (
      String type,
      String selector
      ) {
      this.type     = type;
      this.selector = selector;
   }

   public String getType() { return type; }
   public void setType(String type) { this.type = type; }

   public String getSelector() { return selector; }
   public void setSelector(String selector) { this.selector = selector; }

   public SyntaxNode getParent() { return parent; }
   public void setParent(SyntaxNode parent) { this.parent = parent; }

   public void accept(Visitor visitor) { visitor.visit(this); }
   /**
    * Empty because the node holds only strings, not child nodes.
    */
   public void childrenAccept(Visitor visitor) { }
   public void traverseTopDown(Visitor visitor) { accept(visitor); }
   public void traverseBottomUp(Visitor visitor) { accept(visitor); }

   public String toString() { return toString(""); }
   public String toString(String tab) {
      StringBuffer buffer = new StringBuffer();
      buffer.append(tab);
      buffer.append("Argument(\n");
      // A null type or selector prints as the word null through string concatenation. With tab "",
      // type "Foo" and selector "Bar" the result is "Argument(\n  Foo\n  Bar\n) [Argument]", with
      // no final newline.
      buffer.append("  " + tab + type);
      buffer.append("\n");
      buffer.append("  " + tab + selector);
      buffer.append("\n");
      buffer.append(tab);
      buffer.append(") [Argument]");

      return buffer.toString();
   }

}
