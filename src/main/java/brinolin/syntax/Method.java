/*
 * Holds one syntax-tree node that pairs a class name with a LineList of body lines, and passes
 * visitors through it. The constructor makes the LineList point back to this node as its parent. A
 * MethodList sets this node's own parent when it appends it. traverseTopDown visits this node and
 * then descends into the lines; traverseBottomUp visits the lines first and this node last.
 */
package brinolin.syntax;

/**
 * User coded methods of one class: the class name and the verbatim body lines.
 */
public class Method implements SyntaxNode {

   //////////////////////////////////////////////////////////////////////////////
   ////                           private objects                           ////

   private SyntaxNode parent;

   private String     className;
   private LineList   lines;

   //////////////////////////////////////////////////////////////////////////////
   ////                          public objects                             ////

   public Method (
      String className,
      LineList lines
      ) {
      this.className = className;
      this.lines = lines;
      // Parent linking happens only here; setLines stores a new list as given and does not call
      // setParent on it.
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
      // Hands the visitor to the LineList node alone, one level down, without descending into its
      // lines as traverseTopDown does.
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
   public String toString(String tab) {
      StringBuffer buffer = new StringBuffer();
      buffer.append(tab);
      buffer.append("Method(\n");
      buffer.append("  " + tab + className);
      buffer.append("\n");
      if (lines != null) {
         buffer.append(lines.toString("  " + tab));
      } else {
         buffer.append(tab + "  null");
      }
      buffer.append("\n");
      buffer.append(tab);
      buffer.append(") [Method]");

      return buffer.toString();
   }

}
