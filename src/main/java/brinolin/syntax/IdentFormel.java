/*
 * Leaf Formel that stores one string. accept calls the visitor's visit overload for IdentFormel,
 * and since there are no children both traversals reduce to that one call.
 */
package brinolin.syntax;

/**
 * Formula made of one identifier (or a flattened call chain such as "a().b()"), kept as written.
 */
public class IdentFormel
    extends Formel
{
    /* ---------IdentFormel--------- */
    private String ident;

    public IdentFormel(String ident)
    {
        this.ident = ident;
    }

    /* ---------IdentFormel--------- */
    public String getIdent()
    {
        return this.ident;
    }

    public void setIdent(String ident)
    {
        this.ident = ident;
    }

    public void accept(Visitor v)
    {
        v.visit(this);
    }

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
     * Prints the identifier two spaces deeper than pre. With pre "  " and ident "a().b()" it
     * yields "  IdentFormel(\n    a().b()\n  ) [IdentFormel]", with no final newline.
     */
    public String toString(String pre)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(pre);
        sb.append("IdentFormel(\n");
        /* ---------IdentFormel--------- */
        sb.append("  " + pre + this.ident);
        sb.append("\n");
        sb.append(pre);
        sb.append(") [IdentFormel]");
        return sb.toString();
    }
}
