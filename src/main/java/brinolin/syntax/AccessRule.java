package brinolin.syntax;

/* AccessRule ------------------------------------------------------------ */

/**AccessRule Klasse für  Access condition  
 */
public class AccessRule implements SyntaxNode {

	// Constructors -------------------------------------------------------------
	//  AccessRule Aufruf Konstruktor	  
	public AccessRule(String phase, Formel accessFormel, AccessEntryList entries) {
		// phase is a plain String with no parent link, and it is never visited.
		this.phase = phase;
		this.accessFormel = accessFormel;
		// Both children are optional. Each one gets its parent link only when it is non-null.
		if (accessFormel != null)
			accessFormel.setParent(this);
		this.entries = entries;
		if (entries != null)
			entries.setParent(this);
	}
	// Accessor -----------------------------------------------------------------
	/**Accessor Methode für Attribute phase
	 */
	public String getPhase() {
		return phase;
	}
	/**Accessor Methode für Attribute phase
	 */
	public void setPhase(String phase) {
		this.phase = phase;
	}
	/**Accessor Methode für Attribute accessFormel
	 */
	public Formel getAccessFormel() {
		return accessFormel;
	}
	/**Accessor Methode für Attribute accessFormel
	 */
	public void setAccessFormel(Formel accessFormel) {
		this.accessFormel = accessFormel;
	}
	/**Accessor Methode für Attribute entries
	 */
	public AccessEntryList getEntries() {
		return entries;
	}
	/**Accessor Methode für Attribute entries
	 */
	public void setEntries(AccessEntryList entries) {
		// Unlike the constructor, this setter and setAccessFormel leave the parent of the new
		// child unchanged.
		this.entries = entries;
	}
	/**Accessor Methode für Attribute parent
	 */
	public SyntaxNode getParent() {
		return parent;
	}
	/**Accessor Methode für Attribute parent
	 */
	public void setParent(SyntaxNode parent) {
		this.parent = parent;
	}

	// Data Members -------------------------------------------------------------
	private SyntaxNode parent;
	private String phase;
	private Formel accessFormel;
	private AccessEntryList entries;

	// Tree Traversal -----------------------------------------------------------
	/**
	 * Methode um den aktuellen SyntaxNode mit einem Visitor
	 * 'visiterbar' zu machen
	 * @param visitor Besucher der mit dem aktuellen Knoten zusammenarbeiten soll
	 */
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	/**
	 * Methode um alle Kindknoten des aktuellen SyntaxNode mit dem übergebenen
	 * Visitor besuchen zu lassen
	 * @param visitor Besucher der mit den Kindknoten zusammenarbeiten soll
	 */
	public void childrenAccept(Visitor visitor) {
		// The formula always comes before the entries. Traversals keep the same order, so visitors
		// see the condition before its entries.
		if (accessFormel != null)
			accessFormel.accept(visitor);
		if (entries != null)
			entries.accept(visitor);
	}

	/**
	 * (Standard-) Durchlaufmethode die den übergebenen Visitor sowohl dazu
	 * verwendet um den aktuellen, als auch um alle Knoten in den Unterbäumen zu
	 * besuchen jedoch zuerst den aktuellen Knoten und dann erst die Kinder
	 * @param visitor Besucher der an jedem Knoten verwendet werden soll
	 */
	public void traverseTopDown(Visitor visitor) {
		// Pre-order: this node first, then the formula subtree, then the entries subtree.
		accept(visitor);
		if (accessFormel != null)
			accessFormel.traverseTopDown(visitor);
		if (entries != null)
			entries.traverseTopDown(visitor);
	}

	/**
	 * (Standard-) Durchlaufmethode die den übergebenen Visitor sowohl dazu
	 * verwendet um den aktuellen, als auch um alle Knoten in den Unterbäumen zu
	 * besuchen jedoch zuerst die Kinder und dann erst der aktuellen Knoten
	 * @param visitor Besucher der an jedem Knoten verwendet werden soll
	 */
	public void traverseBottomUp(Visitor visitor) {
		// Post-order: the formula subtree, then the entries subtree, then this node.
		if (accessFormel != null)
			accessFormel.traverseBottomUp(visitor);
		if (entries != null)
			entries.traverseBottomUp(visitor);
		accept(visitor);
	}

	/**
	 * @see Object#toString()
	 */
	public String toString() {
		return toString("");
	}

	/**
	 * Rekursive Methode um den aktuellen SyntaxNode mit Unterbäumen in einen
	 * String umzuwandeln
	 * @param tab Einrückung
	 * @return SyntaxNode mit Unterbäumen in String-Darstellung
	 */
	public String toString(String tab) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(tab);
		buffer.append("AccessRule(\n");
		// phase is printed between the header and the formula. A null phase prints as null.
		buffer.append("  " + tab + phase);
		buffer.append("\n");
		// Each missing child still takes one indented null line. With tab "" and phase P the
		// output is "AccessRule(\n  P\n  null\n  null\n) [AccessRule]".
		if (accessFormel != null)
			buffer.append(accessFormel.toString("  " + tab));
		else
			buffer.append(tab + "  null");
		buffer.append("\n");
		if (entries != null)
			buffer.append(entries.toString("  " + tab));
		else
			buffer.append(tab + "  null");
		buffer.append("\n");
		buffer.append(tab);
		buffer.append(") [AccessRule]");
		return buffer.toString();
	}
}
