/*
 * Abstract base for export tree nodes such as TupelProd and VarProd. It stores the parent link and
 * declares the traversal methods each subclass must supply. It also offers get/set pairs for every
 * kind of node content, each throwing ClassCastException unless a subclass overrides it. So a
 * caller can work on a Type reference but must call only the pairs its concrete node supports.
 */
package brinolin.export;

import brinolin.syntax.Formel;

/* Type ----------------------------------------------------------------- */

public abstract class Type implements SyntaxNode
{
	/**
	 * TupelProd overrides this pair, so calling it on a VarProd throws, and VarProd overrides only
	 * the alternatives pair.
	 */
	public ComponentList getComponents(){
		throw new ClassCastException("tried to call abstract method");
	};

	public void setComponents(ComponentList components) {
		throw new ClassCastException("tried to call abstract method");
	};

	public StringList getAlternatives(){
		throw new ClassCastException("tried to call abstract method");
	};

	public void setAlternatives(StringList alternatives) {
		throw new ClassCastException("tried to call abstract method");
	};

	public String getElementType(){
		throw new ClassCastException("tried to call abstract method");
	};

	public void setElementType(String elementType) {
		throw new ClassCastException("tried to call abstract method");
	};

	public String getSelector(){
		throw new ClassCastException("tried to call abstract method");
	};

	public void setSelector(String selector) {
		throw new ClassCastException("tried to call abstract method");
	};

	public String getType (){
		throw new ClassCastException("tried to call abstract method");
	};

	public void setType (String type) {
		throw new ClassCastException("tried to call abstract method");
	};

	public Formel getExpr (){
		throw new ClassCastException("tried to call abstract method");
	};

	public void setExpr (Formel expr) {
		throw new ClassCastException("tried to call abstract method");
	};

	public SyntaxNode getParent()
	{
		return parent;
	}

	public void setParent(SyntaxNode parent)
	{
		this.parent = parent;
	}

	public abstract void accept(Visitor visitor);

	public abstract void childrenAccept(Visitor visitor);

	public abstract void traverseTopDown(Visitor visitor);

	public abstract void traverseBottomUp(Visitor visitor);

	/**
	 * Starts rendering with an empty indent; each nested level in the shown subclasses adds two
	 * spaces.
	 */
	public String toString()
	{
		return toString("");
	}
	public abstract String toString(String tab);

	private SyntaxNode parent;
}
