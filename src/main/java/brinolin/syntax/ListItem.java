package brinolin.syntax;

/**
 * Item standing for a list of elements of itemType. ident is the name of the list type; the
 * parser leaves it null and SetNameVisitor sets it. selector is optional, and line is the source
 * line of the element type (-1 for items the generator adds itself).
 */
public class ListItem
    extends Item
{
    private String itemType;
    private String ident;
    private String selector;
    private int line;

    public ListItem(String itemType, String ident, String selector, int line)
    {
        this.itemType = itemType;
        this.ident = ident;
        this.selector = selector;
        this.line = line;
    }

    public String getItemType()
    {
        return this.itemType;
    }

    public void setItemType(String itemType)
    {
        this.itemType = itemType;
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
     * A list item has no child nodes.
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

    public String toString(String pre)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(pre);
        sb.append("ListItem(\n");
        sb.append("  " + pre + this.itemType);
        sb.append("\n");
        sb.append("  " + pre + this.ident);
        sb.append("\n");
        sb.append("  " + pre + this.selector);
        sb.append("\n");
        sb.append("  " + pre + this.line);
        sb.append("\n");
        sb.append(pre);
        sb.append(") [ListItem]");
        return sb.toString();
    }
}
