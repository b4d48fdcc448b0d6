/*
 * Keeps Prod nodes in a Vector in append order and makes itself the parent of each non-null one.
 * Unlike ComponentList, the traversals reach one level further, since each Prod also walks its
 * Type. childrenAccept visits only the Prods themselves, not their types. Nulls are stored and
 * counted by size, skipped in walks, and printed as "null".
 */
package brinolin.export;

import java.util.Vector;

/* ProdList -------------------------------------------------------------- */

/**ProdList Klasse für  Liste von Produktionen
 */
public class ProdList implements SyntaxNode
{

	// Constructors -------------------------------------------------------------

	public ProdList()
	{
	}

	// Accessor -----------------------------------------------------------------

	/**
	 * Adds anItem at the end and returns this list, so calls can be chained.
	 */
	public ProdList append(Prod anItem)
	{
		if (anItem != null) anItem.setParent(this);
		items.addElement(anItem);
		return this;
	}
	public Prod elementAt(int index)
	{
		// The cast holds because append only takes Prod; an index outside 0..size()-1 makes Vector
		// throw ArrayIndexOutOfBoundsException.
		return (Prod) items.elementAt(index);
	}
	public int size()
	{
		return items.size();
	}
	public SyntaxNode getParent()
	{
		return parent;
	}
	public void setParent(SyntaxNode parent)
	{
		this.parent = parent;
	}


	// Data Members -------------------------------------------------------------

	private SyntaxNode parent;

	private Vector items = new Vector();
	// Tree Traversal -----------------------------------------------------------

	public void accept(Visitor visitor)
	{
		visitor.visit(this);
	}

	public void childrenAccept(Visitor visitor)
	{
		for (int i = 0; i < size(); i++)
			if (elementAt(i) != null) elementAt(i).accept(visitor);
	}

	public void traverseTopDown(Visitor visitor)
	{
		accept(visitor);
		// For one Prod p with type t, this visits the list, then p, then t; bottom-up visits t,
		// then p, then the list.
		for (int i = 0; i < size(); i++)
			if (elementAt(i) != null) elementAt(i).traverseTopDown(visitor);
	}

	public void traverseBottomUp(Visitor visitor)
	{
		for (int i = 0; i < size(); i++)
			if (elementAt(i) != null) elementAt(i).traverseBottomUp(visitor);
		accept(visitor);
	}

	public String toString()
	{
		return toString("");
	}

	public String toString(String tab)
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append(tab);
		buffer.append("ProdList (\n");
		for (int i = 0; i < size(); i++) {
			if (elementAt(i) != null)
			buffer.append(elementAt(i).toString("  " + tab));
			else
			buffer.append(tab + "  null");
			buffer.append("\n");
		}
		buffer.append(tab);
		buffer.append(") [ProdList]");
		return buffer.toString();
	}
}
