package brinolin.export;

/* Component ------------------------------------------------------------ */

/**Component Klasse für  Komponente eines Tupelprodukts: Typ und Selektor
 */
public class Component implements SyntaxNode
{

	// Constructors -------------------------------------------------------------

	/**Konstruktor für Klasse Component
	 */
	public Component(String type, String selector)
	{
		this.type = type;
		this.selector = selector;
	}
	// Accessor -----------------------------------------------------------------

	/**Accessor Methode für Attribute type
	 */
	public String getType()
	{
		return type;
	}
	/**Accessor Methode für Attribute type
	 */
	public void setType(String type)
	{
		this.type = type;
	}
	/**Accessor Methode für Attribute selector
	 */
	public String getSelector()
	{
		return selector;
	}
	/**Accessor Methode für Attribute selector
	 */
	public void setSelector(String selector)
	{
		this.selector = selector;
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

	private String type;

	private String selector;
	// Tree Traversal -----------------------------------------------------------

	public void accept(Visitor visitor)
	{
		visitor.visit(this);
	}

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
		buffer.append("Component(\n");
		buffer.append("  " + tab + type);
		buffer.append("\n");
		buffer.append("  " + tab + selector);
		buffer.append("\n");
		buffer.append(tab);
		buffer.append(") [Component]");
		return buffer.toString();
	}
}
