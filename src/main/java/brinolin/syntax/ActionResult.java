package brinolin.syntax;

/* ActionResult ------------------------------------------------------------ */

/**ActionResult Klasse für  ActionResult   
 */
public class ActionResult implements SyntaxNode {

	// Constructors -------------------------------------------------------------
	// ActionResult Aufruf Konstruktor
	public ActionResult(Formel precondition, String token, LineList code, StringList alternatives) {
		// precondition, code and alternatives are all optional. Each one is linked back to this
		// node only when it is non-null.
		this.precondition = precondition;
		if (precondition != null)
			precondition.setParent(this);
		// token is a plain String. It gets no parent link and is never visited.
		this.token = token;
		this.code = code;
		if (code != null)
			code.setParent(this);
		this.alternatives = alternatives;
		if (alternatives != null)
			alternatives.setParent(this);
	}
	// Accessor -----------------------------------------------------------------
	/**Accessor Methode für Attribute precondition
	 */
	public Formel getPrecondition() {
		return precondition;
	}
	/**Accessor Methode für Attribute precondition
	 */
	public void setPrecondition(Formel precondition) {
		this.precondition = precondition;
	}
	/**Accessor Methode für Attribute token
	 */
	public String getToken() {
		return token;
	}
	/**Accessor Methode für Attribute token
	 */
	public void setToken(String token) {
		this.token = token;
	}
	/**Accessor Methode für Attribute code
	 */
	public LineList getCode() {
		return code;
	}
	/**Accessor Methode für Attribute code
	 */
	public void setCode(LineList code) {
		this.code = code;
	}
	/**Accessor Methode für Attribute alternatives
	 */
	public StringList getAlternatives() {
		return alternatives;
	}
	/**Accessor Methode für Attribute alternatives
	 */
	public void setAlternatives(StringList alternatives) {
		// Unlike the constructor, this setter and the other child setters leave the parent of the
		// new child unchanged.
		this.alternatives = alternatives;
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

	private Formel precondition;

	private String token;

	private LineList code;

	private StringList alternatives;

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
		// Children are always handled in the order precondition, code, alternatives. Every
		// traversal below keeps that order.
		if (precondition != null)
			precondition.accept(visitor);
		if (code != null)
			code.accept(visitor);
		if (alternatives != null)
			alternatives.accept(visitor);
	}

	/**
	 * (Standard-) Durchlaufmethode die den übergebenen Visitor sowohl dazu
	 * verwendet um den aktuellen, als auch um alle Knoten in den Unterbäumen zu
	 * besuchen jedoch zuerst den aktuellen Knoten und dann erst die Kinder
	 * @param visitor Besucher der an jedem Knoten verwendet werden soll
	 */
	public void traverseTopDown(Visitor visitor) {
		// Pre-order: this node first, then each child subtree in field order.
		accept(visitor);
		if (precondition != null)
			precondition.traverseTopDown(visitor);
		if (code != null)
			code.traverseTopDown(visitor);
		if (alternatives != null)
			alternatives.traverseTopDown(visitor);
	}

	/**
	 * (Standard-) Durchlaufmethode die den übergebenen Visitor sowohl dazu
	 * verwendet um den aktuellen, als auch um alle Knoten in den Unterbäumen zu
	 * besuchen jedoch zuerst die Kinder und dann erst der aktuellen Knoten
	 * @param visitor Besucher der an jedem Knoten verwendet werden soll
	 */
	public void traverseBottomUp(Visitor visitor) {
		// Post-order: each child subtree in field order, and this node last.
		if (precondition != null)
			precondition.traverseBottomUp(visitor);
		if (code != null)
			code.traverseBottomUp(visitor);
		if (alternatives != null)
			alternatives.traverseBottomUp(visitor);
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
		buffer.append("ActionResult(\n");
		// Each missing child still takes one indented null line. With tab "", token T and all
		// children null, the output is "ActionResult(\n  null\n  T\n  null\n  null\n)
		// [ActionResult]".
		if (precondition != null)
			buffer.append(precondition.toString("  " + tab));
		else
			buffer.append(tab + "  null");
		buffer.append("\n");
		// token is printed between precondition and code, although no traversal visits it.
		buffer.append("  " + tab + token);
		buffer.append("\n");
		if (code != null)
			buffer.append(code.toString("  " + tab));
		else
			buffer.append(tab + "  null");
		buffer.append("\n");
		if (alternatives != null)
			buffer.append(alternatives.toString("  " + tab));
		else
			buffer.append(tab + "  null");
		buffer.append("\n");
		buffer.append(tab);
		buffer.append(") [ActionResult]");
		return buffer.toString();
	}
}
