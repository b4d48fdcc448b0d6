/*
 * Stores one attribute declaration in the syntax tree: an integer specifier, a type name, and two
 * optional string lists, selectors and a with-list. The constructor sets itself as the parent of
 * each non-null list. Traversals and toString handle selectors before withList, and a null list is
 * skipped in walks and printed as null.
 */
package brinolin.syntax;

public class AttribDecl implements SyntaxNode {
    /**
     * Specifier and type are scalar values printed directly; only the two lists are child nodes
     * that visitors reach.
     */
    public AttribDecl(Integer specifier, String type, StringList selectors, StringList withList) {
        this.specifier = specifier;
        this.type = type;
        this.selectors = selectors;
        if (selectors != null)
            selectors.setParent(this);
        this.withList = withList;
        if (withList != null)
            withList.setParent(this);
    }

    public Integer getSpecifier() {
        return this.specifier;
    }

    public void setSpecifier(Integer specifier) {
        this.specifier = specifier;
    }

    /**
     * Boxed, so an absent specifier can be null; toString then prints null.
     */
    private Integer specifier;

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String type;

    public StringList getSelectors() {
        return this.selectors;
    }

    public void setSelectors(StringList selectors) {
        this.selectors = selectors;
    }

    private StringList selectors;

    public StringList getWithList() {
        return this.withList;
    }

    public void setWithList(StringList withList) {
        this.withList = withList;
    }

    private StringList withList;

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
     * Only the two lists are passed to the visitor; this node's own visit comes from accept.
     */
    public void childrenAccept(Visitor visitor) {
        if (selectors != null)
            selectors.accept(visitor);
        if (withList != null)
            withList.accept(visitor);
    }

    public void traverseTopDown(Visitor visitor) {
        accept(visitor);
        if (selectors != null)
            selectors.traverseTopDown(visitor);
        if (withList != null)
            withList.traverseTopDown(visitor);
    }

    /**
     * Selectors, then withList, then this declaration, so a visitor sees both lists before the
     * declaration that owns them.
     */
    public void traverseBottomUp(Visitor visitor) {
        if (selectors != null)
            selectors.traverseBottomUp(visitor);
        if (withList != null)
            withList.traverseBottomUp(visitor);
        accept(visitor);
    }

    public String toString() {
        return toString("");
    }

    /**
     * For tab "" the output is "AttribDecl(", then the specifier and the type, each on a line
     * indented two spaces, then the two lists at the same indent, then ") [AttribDecl]".
     */
    public String toString(String tab) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(tab);
        buffer.append("AttribDecl(");
        buffer.append("\n");
        buffer.append("  " + tab + specifier);
        buffer.append("\n");
        buffer.append("  " + tab + type);
        buffer.append("\n");
        if (selectors != null) {
            buffer.append(selectors.toString("  " + tab));
        } else
            buffer.append(tab + "  null");
        buffer.append("\n");
        if (withList != null) {
            buffer.append(withList.toString("  " + tab));
        } else
            buffer.append(tab + "  null");
        buffer.append("\n");
        buffer.append(tab);
        buffer.append(") [AttribDecl]");
        return buffer.toString();
    }
}
