/*
 * Stores a class name and an optional LineList as one Update node, and wires the lines' parent
 * back to it when they are given. accept routes the node to visit(Update). The two traversal
 * methods differ only in whether this node is visited before or after the lines are walked.
 * toString uses the same indented layout as the other nodes, with "Update(" and ") [Update]"
 * around the contents.
 */
package brinolin.syntax;

public class Update implements SyntaxNode {

   //////////////////////////////////////////////////////////////////////////////
   ////                           private objects                           ////

   private SyntaxNode parent;

   private String     className;
   private LineList   lines;

   //////////////////////////////////////////////////////////////////////////////
   ////                          public objects                             ////

   public Update (
      String className,
      LineList lines
      ) {
      this.className = className;
      this.lines     = lines;
      if (lines != null) { lines.setParent(this); }
   }

   public String getClassName() { return className; }
   public void setClassName(String className) { this.className = className; }

   public LineList getLines() { return lines; }
   public void setLines(LineList lines) { this.lines = lines; }

   public SyntaxNode getParent() { return parent; }
   public void setParent(SyntaxNode parent) { this.parent = parent; }

   public void accept(Visitor visitor) { visitor.visit(this); }
   public void childrenAccept(Visitor visitor) {
      if (lines != null) { lines.accept(visitor); }
   }
   public void traverseTopDown(Visitor visitor) {
      accept(visitor);
      if (lines != null) { lines.traverseTopDown(visitor); }
   }

   public void traverseBottomUp(Visitor visitor) {
      if (lines != null) { lines.traverseBottomUp(visitor); }
      accept(visitor);
   }

   public String toString() { return toString(""); }
   /**
    * With tab "", className "C" and no lines, the text is "Update(" then "  C" then "  null" then
    * ") [Update]", separated by newlines.
    */
   public String toString(String tab) {
      StringBuffer buffer = new StringBuffer();
      buffer.append(tab);
      buffer.append("Update(\n");
      buffer.append("  " + tab + className);
      buffer.append("\n");
      if (lines != null) {
         buffer.append(lines.toString("  " + tab));
      } else {
         buffer.append(tab + "  null");
      }
      buffer.append("\n");
      buffer.append(tab);
      buffer.append(") [Update]");

      return buffer.toString();
   }

}
