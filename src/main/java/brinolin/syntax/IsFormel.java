package brinolin.syntax;

/**
 * Formula "type is selector". In predicates type names a variant component and selector the
 * alternative it must hold; in access rules type names a user type and selector the component
 * whose users are tested.
 */
public class IsFormel
    extends Formel
{
    /* ---------IsFormel--------- */
    private String type;
    private String selector;

    public IsFormel(String type, String selector)
    {
        this.type = type;
        this.selector = selector;
    }

    /* ---------IsFormel--------- */
    public String getType()
    {
        return this.type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getSelector()
    {
        return this.selector;
    }

    public void setSelector(String selector)
    {
        this.selector = selector;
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

    public String toString(String pre)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(pre);
        sb.append("IsFormel(\n");
        /* ---------IsFormel--------- */
        sb.append("  " + pre + this.type);
        sb.append("\n");
        sb.append("  " + pre + this.selector);
        sb.append("\n");
        sb.append(pre);
        sb.append(") [IsFormel]");
        return sb.toString();
    }
}
