/*
 * Declares a syntax tree node with a parent link that accepts a visitor and can pass it to its
 * children or over the tree bottom-up or top-down.
 */
package jaldano;

public interface SyntaxNode {

	public void accept(Visitor visitor);

	public void childrenAccept(Visitor visitor);

	public void traverseBottomUp(Visitor visitor);

	public void traverseTopDown(Visitor visitor);

	public SyntaxNode getParent();

	public void setParent(SyntaxNode parent);
}
