/*
 * Holds one leaf node of the syntax tree for a tuple component, with plain getters and setters and
 * no child nodes. With no children to visit, childrenAccept does nothing and both traversal orders
 * reduce to a single visitor call on this node.
 */
package brinolin.syntax;

/**
 * Item naming one component of a tuple: its type (ident), an optional selector and the source
 * line of the type name.
 */
public class RecordItem
    extends Item
{
    private String ident;
    private String selector;
    private int line;

    public RecordItem(String ident, String selector, int line)
    {
        this.ident = ident;
        this.selector = selector;
        this.line = line;
    }

    public String getIdent()
    {
        return this.ident;
    }

    public void setIdent(String ident)
    {
        this.ident = ident;
    }

    public String getSelector()
    {
        return this.selector;
    }

    public void setSelector(String selector)
    {
        this.selector = selector;
    }

    public int getLine()
    {
        return this.line;
    }

    public void setLine(int line)
    {
        this.line = line;
    }

    public void accept(Visitor v)
    {
        v.visit(this);
    }

    /**
     * A record item has no child nodes.
     */
    public void childrenAccept(Visitor v)
    {
    }

    public void traverseTopDown(Visitor v)
    {
        accept(v);
    }

    public void traverseBottomUp(Visitor v)
    {
        accept(v);
    }

    /**
     * Prints ident, selector and line each on its own line, two spaces deeper than pre; a null
     * ident or selector appears as the text null.
     */
    public String toString(String pre)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(pre);
        sb.append("RecordItem(\n");
        sb.append("  " + pre + this.ident);
        sb.append("\n");
        sb.append("  " + pre + this.selector);
        sb.append("\n");
        sb.append("  " + pre + this.line);
        sb.append("\n");
        sb.append(pre);
        sb.append(") [RecordItem]");
        return sb.toString();
    }
}
