/*
 * Pairs a class name with an optional StringList called loginArgs, and makes this node the parent
 * of that list on construction. accept dispatches to visit(UserType), childrenAccept visits only
 * the list node, and the top-down and bottom-up walks place this node's visit before or after
 * walking loginArgs. toString prints the class name and loginArgs, or the word null when the list
 * is missing, between a "UserType(" header and a ") [UserType]" footer.
 */
package brinolin.syntax;

public class UserType implements SyntaxNode {

   //////////////////////////////////////////////////////////////////////////////
   ////                           private objects                           ////

   private SyntaxNode parent;

   private String     className;
   /**
    * This list is the only child that the traversals reach; className is never handed to a
    * visitor.
    */
   private StringList loginArgs;

   //////////////////////////////////////////////////////////////////////////////
   ////                          public objects                             ////

   public UserType (
      String className,
      StringList loginArgs
      ) {
      this.className = className;
      this.loginArgs = loginArgs;
      if (loginArgs != null) { loginArgs.setParent(this); }
   }

   public String getClassName() { return className; }
   public void setClassName(String className) { this.className = className; }

   public StringList getLoginArgs() { return loginArgs; }
   public void setLoginArgs(StringList loginArgs) { this.loginArgs = loginArgs; }

   public SyntaxNode getParent() { return parent; }
   public void setParent(SyntaxNode parent) { this.parent = parent; }

   public void accept(Visitor visitor) { visitor.visit(this); }
   public void childrenAccept(Visitor visitor) {
      if (loginArgs != null) { loginArgs.accept(visitor); }
   }
   public void traverseTopDown(Visitor visitor) {
      accept(visitor);
      if (loginArgs != null) { loginArgs.traverseTopDown(visitor); }
   }

   public void traverseBottomUp(Visitor visitor) {
      if (loginArgs != null) { loginArgs.traverseBottomUp(visitor); }
      accept(visitor);
   }

   public String toString() { return toString(""); }
   /**
    * For tab "  ", each content line gets four leading spaces and the header and footer get two,
    * so a UserType nested in a list lines up one level in.
    */
   public String toString(String tab) {
      StringBuffer buffer = new StringBuffer();
      buffer.append(tab);
      buffer.append("UserType(\n");
      buffer.append("  " + tab + className);
      buffer.append("\n");
      if (loginArgs != null) {
         buffer.append(loginArgs.toString("  " + tab));
      } else {
         buffer.append(tab + "  null");
      }
      buffer.append("\n");
      buffer.append(tab);
      buffer.append(") [UserType]");

      return buffer.toString();
   }

}
