/*
 * Keeps Component nodes in a Vector in append order and makes itself the parent of each non-null
 * one. accept visits only the list, and childrenAccept visits each element once. The two traverse
 * methods recurse into the elements, but a Component's own traversals only call accept, so every
 * walk stops at the components. Null entries are stored and counted, skipped by every walk, and
 * printed as "null".
 */
package brinolin.export;

import java.util.Vector;

/* ComponentList --------------------------------------------------------- */

/**ComponentList Klasse für  Liste von Komponenten
 */
public class ComponentList implements SyntaxNode
{

	// Constructors -------------------------------------------------------------

	public ComponentList()
	{
	}

	// Accessor -----------------------------------------------------------------

	/**
	 * Adds anItem at the end and returns this list, so calls can be chained.
	 */
	public ComponentList append(Component anItem)
	{
		// A null item is still stored, so size counts it; it only misses the parent link.
		if (anItem != null) anItem.setParent(this);
		items.addElement(anItem);
		return this;
	}
	public Component elementAt(int index)
	{
		return (Component) items.elementAt(index);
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
		// With elements A and B, top-down visits the list, then A, then B; bottom-up below visits
		// A, then B, then the list.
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
		buffer.append("ComponentList (\n");
		// Each element is printed with two more leading spaces than tab, so nested lists indent
		// step by step.
		for (int i = 0; i < size(); i++) {
			if (elementAt(i) != null)
			buffer.append(elementAt(i).toString("  " + tab));
			else
			buffer.append(tab + "  null");
			buffer.append("\n");
		}
		buffer.append(tab);
		buffer.append(") [ComponentList]");
		return buffer.toString();
	}
}
