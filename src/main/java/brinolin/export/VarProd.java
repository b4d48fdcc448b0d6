package brinolin.export;

/* VarProd -------------------------------------------------------------- */

/**VarProd Klasse für  Variantprodukt
 */
public class VarProd extends Type
{

	// Constructors -------------------------------------------------------------

	/**Konstruktor für Klasse VarProd
	 */
	public VarProd(StringList alternatives)
	{
		// Overrides only the alternatives pair of Type. The components, element type, selector,
		// type and expression accessors still throw ClassCastException.
		this.alternatives = alternatives;
		// The constructor and setAlternatives set the parent link.
		if (alternatives != null)
			alternatives.setParent(this);
	}

	// Accessor -----------------------------------------------------------------

	/**Accessor Methode für Attribute alternatives
	 */
	public StringList getAlternatives()
	{
		return alternatives;
	}
	/**Accessor Methode für Attribute alternatives
	 */
	public void setAlternatives(StringList alternatives)
	{
		this.alternatives = alternatives;
		if (alternatives != null) alternatives.setParent(this);
	}


	// Data Members -------------------------------------------------------------

	private StringList alternatives;

	// Tree Traversal -----------------------------------------------------------

	/**
	 * Methode um den aktuellen SyntaxNode mit einem Visitor 'visiterbar'
	 * zu machen
	 * @param visitor Besucher der mit dem aktuellen Knoten zusammenarbeiten soll
	 */
	public void accept(Visitor visitor)
	{
		visitor.visit(this);
	}

	/**
	 * Methode um alle Kindknoten des aktuellen SyntaxNode mit dem 
	 * übergebenen Visitor besuchen zu lassen
	 * @param visitor Besucher der mit den Kindknoten zusammenarbeiten soll
	 */
	public void childrenAccept(Visitor visitor)
	{
		// Calls only the list's own accept. The traverse methods do the recursion.
		if (alternatives != null)
			alternatives.accept(visitor);
	}

	/**
	 * (Standard-) Durchlaufmethode die den übergebenen Visitor sowohl dazu
	 * verwendet um den aktuellen, als auch um alle Knoten in den Unterbäumen zu besuchen 
	 * jedoch zuerst den aktuellen Knoten und dann erst die Kinder
	 * @param visitor Besucher der an jedem Knoten verwendet werden soll
	 */
	public void traverseTopDown(Visitor visitor)
	{
		// This node is visited before its alternatives.
		accept(visitor);
		if (alternatives != null)
			alternatives.traverseTopDown(visitor);
	}

	/**
	 * (Standard-) Durchlaufmethode die den übergebenen Visitor sowohl dazu
	 * verwendet um den aktuellen, als auch um alle Knoten in den Unterbäumen zu besuchen 
	 * jedoch zuerst die Kinder und dann erst der aktuellen Knoten
	 * @param visitor Besucher der an jedem Knoten verwendet werden soll
	 */
	public void traverseBottomUp(Visitor visitor)
	{
		// The alternatives are visited before this node.
		if (alternatives != null)
			alternatives.traverseBottomUp(visitor);
		accept(visitor);
	}

	/**
	* Rekursive Methode um den aktuellen SyntaxNode mit Unterbäumen in einen String umzuwandeln
	* @param tab Einrückung
	* @return SyntaxNode mit Unterbäumen in String-Darstellung
	*/
	public String toString(String tab)
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append(tab);
		buffer.append("VarProd(\n");
		// A null list still yields an indented null line. With tab "" the output is "VarProd(\n
		// null\n) [VarProd]".
		if (alternatives != null)
			buffer.append(alternatives.toString("  " + tab));
		else
			buffer.append(tab + "  null");
		buffer.append("\n");
		buffer.append(tab);
		buffer.append(") [VarProd]");
		return buffer.toString();
	}
}
