/*
 * Holds a class name and an optional list of lines in the syntax tree; the line list is the only
 * child node. The constructor makes this statement the line list's parent. traverseTopDown visits
 * the statement and then the lines, traverseBottomUp does the reverse, and toString prints both
 * with nested indentation.
 */
package brinolin.syntax;

public class ImplementStatement implements SyntaxNode {
    public ImplementStatement(String className, LineList lines) {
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

    /**
     * Only the line list is handed to the visitor, and only when it is present; the class name is
     * not a node.
     */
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
     * With tab "  ", the header is "  ImplementStatement(", the class name is indented four
     * spaces, the line list is rendered with tab "    ", and the closing line is "  )
     * [ImplementStatement]".
     */
    public String toString(String tab) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(tab);
        buffer.append("ImplementStatement(");
        buffer.append("\n");
        buffer.append("  " + tab + className);
        buffer.append("\n");
        if (lines != null) {
            buffer.append(lines.toString("  " + tab));
        } else
            buffer.append(tab + "  null");
        buffer.append("\n");
        buffer.append(tab);
        buffer.append(") [ImplementStatement]");
        return buffer.toString();
    }
}
