/*
 * Pairs a class name with an optional list of lines, which is the only child node. The constructor
 * makes this node the line list's parent, and the walks visit this node before or after the lines.
 * toString prints the class name, followed by the indented lines or null.
 */
package brinolin.syntax;

public class FromXML implements SyntaxNode {
    /**
     * className is a plain string, so it is neither given a parent nor visited; only lines takes
     * part in traversal.
     */
    public FromXML(String className, LineList lines) {
        this.className = className;
        this.lines = lines;
        if (lines != null)
            lines.setParent(this);
    }

    public String getClassName() {
        return this.className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    private String className;

    public LineList getLines() {
        return this.lines;
    }

    public void setLines(LineList lines) {
        this.lines = lines;
    }

    private LineList lines;

    public SyntaxNode getParent() {
        return this.parent;
    }

    public void setParent(SyntaxNode parent) {
        this.parent = parent;
    }

    private SyntaxNode parent;

    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    public void childrenAccept(Visitor visitor) {
        if (lines != null)
            lines.accept(visitor);
    }

    public void traverseTopDown(Visitor visitor) {
        accept(visitor);
        if (lines != null)
            lines.traverseTopDown(visitor);
    }

    public void traverseBottomUp(Visitor visitor) {
        if (lines != null)
            lines.traverseBottomUp(visitor);
        accept(visitor);
    }

    public String toString() {
        return toString("");
    }

    /**
     * With tab empty the text is "FromXML(", then the class name indented two spaces, then the
     * lines at indent two or "  null", then ") [FromXML]".
     */
    public String toString(String tab) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(tab);
        buffer.append("FromXML(");
        buffer.append("\n");
        buffer.append("  " + tab + className);
        buffer.append("\n");
        if (lines != null) {
            buffer.append(lines.toString("  " + tab));
        } else
            buffer.append(tab + "  null");
        buffer.append("\n");
        buffer.append(tab);
        buffer.append(") [FromXML]");
        return buffer.toString();
    }
}
