package brinolin.export;

/* Prod ----------------------------------------------------------------- */

/**Prod Klasse für  Produktion: linke Seite und Typ der rechten Seite
 */
public class Prod implements SyntaxNode
{

	// Constructors -------------------------------------------------------------

	/**Konstruktor für Klasse Prod
	 */
	public Prod(String left, Type type)
	{
		this.left = left;
		this.type = type;
		if (type != null) type.setParent(this);
	}
	// Accessor -----------------------------------------------------------------

	/**Accessor Methode für Attribute left
	 */
	public String getLeft()
	{
		return left;
	}
	/**Accessor Methode für Attribute left
	 */
	public void setLeft(String left)
	{
		this.left = left;
	}
	/**Accessor Methode für Attribute type
	 */
	public Type getType()
	{
		return type;
	}
	/**Accessor Methode für Attribute type
	 */
	public void setType(Type type)
	{
		this.type = type;
		if (type != null) type.setParent(this);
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

	private String left;

	private Type type;
	// Tree Traversal -----------------------------------------------------------

	public void accept(Visitor visitor)
	{
		visitor.visit(this);
	}

	public void childrenAccept(Visitor visitor)
	{
		if (type != null) type.accept(visitor);
	}

	public void traverseTopDown(Visitor visitor)
	{
		// This node is visited before its type.
		accept(visitor);
		if (type != null) type.traverseTopDown(visitor);
	}

	public void traverseBottomUp(Visitor visitor)
	{
		if (type != null) type.traverseBottomUp(visitor);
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
		buffer.append("Prod(\n");
		buffer.append("  " + tab + left);
		buffer.append("\n");
		if (type != null)
		buffer.append(type.toString("  " + tab));
		else
		buffer.append(tab + "  null");
		buffer.append("\n");
		buffer.append(tab);
		buffer.append(") [Prod]");
		return buffer.toString();
	}
}
