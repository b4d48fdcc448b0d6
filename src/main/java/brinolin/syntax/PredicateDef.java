/*
 * Holds one syntax-tree node that pairs a class name with its PredicateList, and is itself an
 * element that a PredicateDefList appends. The constructor sets this node as the list's parent, so
 * calling getParent from the predicate list reaches the node holding the class name.
 * traverseTopDown calls the visitor on this node before the predicates, and traverseBottomUp calls
 * it after them. A bottom-up visitor therefore sees every predicate before the definition that
 * owns it.
 */
package brinolin.syntax;

/**
 * Predicate block of one class: the class name and its predicates.
 */
public class PredicateDef implements SyntaxNode {

   //////////////////////////////////////////////////////////////////////////////
   ////                           private objects                           ////

   private SyntaxNode parent;

   private String     className;
   private PredicateList predicates;

   //////////////////////////////////////////////////////////////////////////////
   ////                          public objects                             ////

   public PredicateDef (
      String className,
      PredicateList predicates
      ) {
      this.className = className;
      this.predicates = predicates;
      // A null list is allowed: the traversal and print methods below check for it, and toString
      // prints null in its place.
      if (predicates != null) { predicates.setParent(this); }
   }

   public String getClassName() { return className; }
   public void setClassName(String className) { this.className = className; }

   public PredicateList getPredicates() { return predicates; }
   public void setPredicates(PredicateList predicates) { this.predicates = predicates; }

   public SyntaxNode getParent() { return parent; }
   public void setParent(SyntaxNode parent) { this.parent = parent; }

   public void accept(Visitor visitor) { visitor.visit(this); }
   public void childrenAccept(Visitor visitor) {
      if (predicates != null) { predicates.accept(visitor); }
   }
   public void traverseTopDown(Visitor visitor) {
      accept(visitor);
      if (predicates != null) { predicates.traverseTopDown(visitor); }
   }
   public void traverseBottomUp(Visitor visitor) {
      if (predicates != null) { predicates.traverseBottomUp(visitor); }
      accept(visitor);
   }

   public String toString() { return toString(""); }
   /**
    * Output nests by two spaces per level: with tab "", the class name prints at indent 2, the
    * PredicateList header also at indent 2, and each predicate at indent 4.
    */
   public String toString(String tab) {
      StringBuffer buffer = new StringBuffer();
      buffer.append(tab);
      buffer.append("PredicateDef(\n");
      buffer.append("  " + tab + className);
      buffer.append("\n");
      if (predicates != null) {
         buffer.append(predicates.toString("  " + tab));
      } else {
         buffer.append(tab + "  null");
      }
      buffer.append("\n");
      buffer.append(tab);
      buffer.append(") [PredicateDef]");

      return buffer.toString();
   }

}
