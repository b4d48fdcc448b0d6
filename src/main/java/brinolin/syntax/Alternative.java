package brinolin.syntax;

/**
 * One alternative of a grammar production: a name and its items. The name is null until
 * SetNameVisitor or MetaType gives one; items is null for an alternative written as a single
 * identifier.
 */
public class Alternative implements SyntaxNode {

   //////////////////////////////////////////////////////////////////////////////
   ////                           private objects                           ////

   private SyntaxNode parent;

   private String     name;
   private ItemList   items;
   private boolean    generate;

   //////////////////////////////////////////////////////////////////////////////
   ////                          public objects                             ////

   public Alternative (
      String name,
      ItemList items
      ) {
      this.name  = name;
      this.items = items;
      if (items != null) { items.setParent(this); }
   }

   public String getName() { return name; }
   public void setName(String name) { this.name = name; }

   public ItemList getItems() { return items; }
   public void setItems(ItemList items) { this.items = items; }

   /** Set by ExtendsCollector: whether a class is generated for this alternative. */
   public boolean getGenerate() { return generate; }
   public void setGenerate(boolean generate) { this.generate = generate; }

   public SyntaxNode getParent() { return parent; }
   public void setParent(SyntaxNode parent) { this.parent = parent; }

   public void accept(Visitor visitor) { visitor.visit(this); }
   public void childrenAccept(Visitor visitor) {
      if (items != null) { items.accept(visitor); }
   }
   public void traverseTopDown(Visitor visitor) {
      accept(visitor);
      if (items != null) { items.traverseTopDown(visitor); }
   }
   public void traverseBottomUp(Visitor visitor) {
      if (items != null) { items.traverseBottomUp(visitor); }
      accept(visitor);
   }

   public String toString() { return toString(""); }
   public String toString(String tab) {
      StringBuffer buffer = new StringBuffer();
      buffer.append(tab);
      buffer.append("Alternative(\n");
      buffer.append("  " + tab + name);
      buffer.append("\n");
      if (items != null) {
         buffer.append(items.toString("  " + tab));
      } else {
         buffer.append(tab + "  null");
      }
      buffer.append("\n");
      buffer.append(tab);
      buffer.append(") [Alternative]");

      return buffer.toString();
   }

}
