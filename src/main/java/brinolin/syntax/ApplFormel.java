/*
 * Represents a function application formula: an identifier plus a list of argument formulas, which
 * is the only child node. The constructor makes this node the argument list's parent, the
 * traversals visit this node before or after that list, and toString prints the identifier, then
 * the indented arguments.
 */
package brinolin.syntax;

public class ApplFormel extends Formel {
    /**
     * fktIdent is a plain string, not a child node, so it gets no parent link and is never
     * visited.
     */
    public ApplFormel(String fktIdent, FormelList arguments) {
        this.fktIdent = fktIdent;
        this.arguments = arguments;
        if (arguments != null)
            arguments.setParent(this);
    }

    public String getFktIdent() {
        return this.fktIdent;
    }

    public void setFktIdent(String fktIdent) {
        this.fktIdent = fktIdent;
    }

    private String fktIdent;

    public FormelList getArguments() {
        return this.arguments;
    }

    public void setArguments(FormelList arguments) {
        this.arguments = arguments;
    }

    private FormelList arguments;

    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    public void childrenAccept(Visitor visitor) {
        if (arguments != null)
            arguments.accept(visitor);
    }

    public void traverseTopDown(Visitor visitor) {
        accept(visitor);
        if (arguments != null)
            arguments.traverseTopDown(visitor);
    }

    public void traverseBottomUp(Visitor visitor) {
        if (arguments != null)
            arguments.traverseBottomUp(visitor);
        accept(visitor);
    }

    /**
     * With tab empty and fktIdent "f", the text is "ApplFormel(", then "  f", then the argument
     * list at indent two or "  null", then ") [ApplFormel]".
     */
    public String toString(String tab) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(tab);
        buffer.append("ApplFormel(");
        buffer.append("\n");
        buffer.append("  " + tab + fktIdent);
        buffer.append("\n");
        if (arguments != null) {
            buffer.append(arguments.toString("  " + tab));
        } else
            buffer.append(tab + "  null");
        buffer.append("\n");
        buffer.append(tab);
        buffer.append(") [ApplFormel]");
        return buffer.toString();
    }
}
