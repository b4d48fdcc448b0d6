package brinolin.syntax;

/**
 * Leaf node holding one verbatim line of user code (the value of a LINE token) and the source
 * line it was read from.
 */
public class Line implements SyntaxNode {

   //////////////////////////////////////////////////////////////////////////////
   ////                           private objects                           ////

   private SyntaxNode parent;

   private String     text;
   private int        line;

   //////////////////////////////////////////////////////////////////////////////
   ////                          public objects                             ////

   public Line (
      String text,
      int line
      ) {
      this.text = text;
      this.line = line;
   }

   /** The verbatim code of the line. */
   public String getText() { return text; }
   public void setText(String text) { this.text = text; }

   /** The number of the source line, emitted as a trailing comment. */
   public int getLine() { return line; }
   public void setLine(int line) { this.line = line; }

   public SyntaxNode getParent() { return parent; }
   public void setParent(SyntaxNode parent) { this.parent = parent; }

   public void accept(Visitor visitor) { visitor.visit(this); }
   public void childrenAccept(Visitor visitor) { }
   public void traverseTopDown(Visitor visitor) { accept(visitor); }
   public void traverseBottomUp(Visitor visitor) { accept(visitor); }

   public String toString() { return toString(""); }
   public String toString(String tab) {
      return tab + "Line(" + line + ": " + text + ") [Line]";
   }

}
