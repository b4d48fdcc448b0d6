/*
 * Holds one leaf formula node with three string fields and no child nodes. With no children,
 * childrenAccept does nothing and both traversals are a single visitor call on this node. toString
 * lists userType, userSelector and userVal in that order, each on its own line two spaces deeper
 * than pre, followed by the closing tag line.
 */
package brinolin.syntax;

/**
 * Access formula "userType.userSelector is userVal": the user is of userType and its variant
 * component userSelector holds the alternative userVal.
 */
public class UserIsFormel
    extends Formel
{
    /* ---------UserIsFormel--------- */
    private String userType;
    private String userSelector;
    private String userVal;

    /**
     * All three strings are stored as given, with no check for null or empty values; toString
     * prints a null as the word null.
     */
    public UserIsFormel(String userType, String userSelector, String userVal)
    {
        this.userType = userType;
        this.userSelector = userSelector;
        this.userVal = userVal;
    }

    /* ---------UserIsFormel--------- */
    public String getUserType()
    {
        return this.userType;
    }

    public void setUserType(String userType)
    {
        this.userType = userType;
    }

    public String getUserSelector()
    {
        return this.userSelector;
    }

    public void setUserSelector(String userSelector)
    {
        this.userSelector = userSelector;
    }

    public String getUserVal()
    {
        return this.userVal;
    }

    public void setUserVal(String userVal)
    {
        this.userVal = userVal;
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
        sb.append("UserIsFormel(\n");
        /* ---------UserIsFormel--------- */
        sb.append("  " + pre + this.userType);
        sb.append("\n");
        sb.append("  " + pre + this.userSelector);
        sb.append("\n");
        sb.append("  " + pre + this.userVal);
        sb.append("\n");
        sb.append(pre);
        sb.append(") [UserIsFormel]");
        return sb.toString();
    }
}
