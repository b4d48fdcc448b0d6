package brinolin.export;

import java.util.Vector;

/* StringList ------------------------------------------------------------ */

/**StringList Klasse für  Liste von Strings
 */
public class StringList implements SyntaxNode
{

	// Constructors -------------------------------------------------------------

	public StringList()
	{
	}

	// Accessor -----------------------------------------------------------------

	/**
	 * Adds anItem at the end and returns this list, so calls can be chained.
	 */
	public StringList append(String anItem)
	{
		items.addElement(anItem);
		return this;
	}
	public String elementAt(int index)
	{
		return (String) items.elementAt(index);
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

	/**
	 * The strings are no nodes, so there are no children to visit.
	 */
	public void childrenAccept(Visitor visitor)
	{
	}

	public void traverseTopDown(Visitor visitor)
	{
		accept(visitor);
	}

	public void traverseBottomUp(Visitor visitor)
	{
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
		buffer.append("StringList (\n");
		for (int i = 0; i < size(); i++) {
			buffer.append("  " + tab + elementAt(i));
			buffer.append("\n");
		}
		buffer.append(tab);
		buffer.append(") [StringList]");
		return buffer.toString();
	}
}
