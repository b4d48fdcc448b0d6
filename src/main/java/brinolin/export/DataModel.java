package brinolin.export;

/* DataModel ------------------------------------------------------------ */

/**DataModel Klasse für  DataModel
 */
public class DataModel implements SyntaxNode
{


	// Constructors -------------------------------------------------------------

	/**Konstruktor für Klasse DataModel
	 */
	public DataModel(String startType, ProdList productions)
	{
		// The parent link is set here and again by setProductions for a new list.
		this.startType = startType;
		this.productions = productions;
		// A null list is allowed, and every traversal and toString below checks for it.
		if (productions != null) productions.setParent(this);
	}
	// Accessor -----------------------------------------------------------------

	/**Accessor Methode für Attribute startType
	 */
	public String getStartType()
	{
		return startType;
	}
	/**Accessor Methode für Attribute startType
	 */
	public void setStartType(String startType)
	{
		this.startType = startType;
	}
	/**Accessor Methode für Attribute productions
	 */
	public ProdList getProductions()
	{
		return productions;
	}
	/**Accessor Methode für Attribute productions
	 */
	public void setProductions(ProdList productions)
	{
		this.productions = productions;
		if (productions != null) productions.setParent(this);
	}
	/**Accessor Methode für Attribute parent
	 */
	public SyntaxNode getParent()
	{
		return parent;
	}
	/**Accessor Methode für Attribute parent
	 */
	public void setParent(SyntaxNode parent)
	{
		this.parent = parent;
	}


	// Data Members -------------------------------------------------------------

	private SyntaxNode parent;

	private String startType;

	private ProdList productions;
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
		// Calls only the list's own accept. Descending further is left to the traverse methods.
		if (productions != null) productions.accept(visitor);
	}

	/**
	 * (Standard-) Durchlaufmethode die den übergebenen Visitor sowohl dazu
	 * verwendet um den aktuellen, als auch um alle Knoten in den Unterbäumen zu besuchen 
	 * jedoch zuerst den aktuellen Knoten und dann erst die Kinder
	 * @param visitor Besucher der an jedem Knoten verwendet werden soll
	 */
	public void traverseTopDown(Visitor visitor)
	{
		// Pre-order: the visitor sees this node before any production, so state set up here is in
		// place when the productions are visited.
		accept(visitor);
		if (productions != null) productions.traverseTopDown(visitor);
	}

	/**
	 * (Standard-) Durchlaufmethode die den übergebenen Visitor sowohl dazu
	 * verwendet um den aktuellen, als auch um alle Knoten in den Unterbäumen zu besuchen 
	 * jedoch zuerst die Kinder und dann erst der aktuellen Knoten
	 * @param visitor Besucher der an jedem Knoten verwendet werden soll
	 */
	public void traverseBottomUp(Visitor visitor)
	{
		// Post-order: every production is visited before this node.
		if (productions != null) productions.traverseBottomUp(visitor);
		accept(visitor);
	}

	/**
	* @see Object#toString()
	*/
	public String toString()
	{
		return toString("");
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
		buffer.append("DataModel(\n");
		// A null startType prints as the text null, through string concatenation.
		buffer.append("  " + tab + startType);
		buffer.append("\n");
		// Children are indented two spaces deeper. With tab "" and start type S but no list, the
		// result is "DataModel(\n  S\n  null\n) [DataModel]".
		if (productions != null)
		buffer.append(productions.toString("  " + tab));
		else
		buffer.append(tab + "  null");
		buffer.append("\n");
		buffer.append(tab);
		buffer.append(") [DataModel]");
		return buffer.toString();
	}
}
