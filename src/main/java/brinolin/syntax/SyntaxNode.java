/*
 * Common contract for tree nodes: a parent link, visitor dispatch through accept, and child-only,
 * pre-order and post-order traversal.
 */
package brinolin.syntax;

public interface SyntaxNode {

   public abstract SyntaxNode getParent(); 
   public abstract void setParent(SyntaxNode parent);

   public abstract void accept(Visitor visitor); 
   public abstract void childrenAccept(Visitor visitor); 
   public abstract void traverseTopDown(Visitor visitor); 
   public abstract void traverseBottomUp(Visitor visitor); 

}
