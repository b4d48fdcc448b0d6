package brinolin.export;

/* ListProd ------------------------------------------------------------- */

/**ListProd Klasse für  Listenprodukt
 */
public class ListProd extends Type
{

	// Constructors -------------------------------------------------------------

	/**Konstruktor für Klasse ListProd
	 */
	public ListProd(String elementType)
	{
		// Overrides only the elementType pair of Type.
		this.elementType = elementType;
	}

	// Accessor -----------------------------------------------------------------

	/**Accessor Methode für Attribute elementType
	 */
	public String getElementType()
	{
		return elementType;
	}
	/**Accessor Methode für Attribute elementType
	 */
	public void setElementType(String elementType)
	{
		this.elementType = elementType;
	}


	// Data Members -------------------------------------------------------------

	private String elementType;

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
		buffer.append("ListProd(\n");
		buffer.append("  " + tab + elementType);
		buffer.append("\n");
		buffer.append(tab);
		buffer.append(") [ListProd]");
		return buffer.toString();
	}
}
