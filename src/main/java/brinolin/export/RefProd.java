package brinolin.export;

import brinolin.syntax.Formel;

/* RefProd -------------------------------------------------------------- */

/**RefProd Klasse für  Referenzprodukt
 */
public class RefProd extends Type
{

	// Constructors -------------------------------------------------------------

	/**Konstruktor für Klasse RefProd
	 */
	public RefProd(String selector, String type, Formel expr)
	{
		// Overrides the selector, type and expr pairs of Type. expr is a node of the syntax tree,
		// not of this one, so it is neither linked nor traversed here.
		this.selector = selector;
		this.type = type;
		this.expr = expr;
	}

	// Accessor -----------------------------------------------------------------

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
	/**Accessor Methode für Attribute expr
	 */
	public Formel getExpr()
	{
		return expr;
	}
	/**Accessor Methode für Attribute expr
	 */
	public void setExpr(Formel expr)
	{
		this.expr = expr;
	}


	// Data Members -------------------------------------------------------------

	private String selector;

	private String type;

	private Formel expr;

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

	public String toString(String tab)
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append(tab);
		buffer.append("RefProd(\n");
		buffer.append("  " + tab + selector);
		buffer.append("\n");
		buffer.append("  " + tab + type);
		buffer.append("\n");
		if (expr != null)
		buffer.append(expr.toString("  " + tab));
		else
		buffer.append(tab + "  null");
		buffer.append("\n");
		buffer.append(tab);
		buffer.append(") [RefProd]");
		return buffer.toString();
	}
}
