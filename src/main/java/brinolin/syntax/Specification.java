/*
 * Represents the root of a parsed specification: a name plus thirteen optional child lists, each
 * of which may be null. The constructor stores each list and makes this node its parent, so
 * getParent on any of them returns this specification. childrenAccept, traverseTopDown,
 * traverseBottomUp and toString all walk the same thirteen children in the same fixed declaration
 * order and skip the null ones. Each node reaches a Visitor through accept, which calls the
 * visit(Specification) overload. Two further string lists, nonTerminals and classes, are not
 * constructor arguments and are left out of both traversal and printing.
 */
package brinolin.syntax;

public class Specification implements SyntaxNode {

   //////////////////////////////////////////////////////////////////////////////
   ////                           private objects                           ////

   private SyntaxNode       parent;

   /**
    * toString prints this on its own line; a null name prints as the text null.
    */
   private String           name;
   /**
    * Each of the thirteen child lists from here down may be null. The constructor, the traversals
    * and toString test for null before using one, so a missing list is skipped or printed as null
    * instead of failing.
    */
   private AttribDeclList   attributes;
   private ProductionList   productions;
   private MethodList       methodList;
   private ToXMLList        toXMLList;
   private FromXMLList      fromXMLList;
   private UpdateList       updateList;
   private LayoutList       layoutList;
   private PredicateDefList predicateDefList;
   private AccessDefList    accessDefList;
   private ActionDefList    actionDefList;
   private WorkflowDefList  workflowDefList;
   private UserTypeList     userTypes;
   private ImplementStatementList implementStatementList;
   
   /**
    * These two lists stay null until their setters run, because the constructor never assigns
    * them. No traversal visits them and toString never prints them.
    */
   private StringList       nonTerminals;
   private StringList       classes;

   //////////////////////////////////////////////////////////////////////////////
   ////                          public objects                             ////

   public Specification (
      String name,
      AttribDeclList attributes,
      ProductionList productions,
      MethodList methodList,
      ToXMLList toXMLList,
      FromXMLList fromXMLList,
      UpdateList updateList,
      LayoutList layoutList,
      PredicateDefList predicateDefList,
      AccessDefList accessDefList,
      ActionDefList actionDefList,
      WorkflowDefList workflowDefList,
      UserTypeList userTypes,
      ImplementStatementList implementStatementList
      ) {
      this.name            = name; 
      this.attributes      = attributes;
      // A non-null child gets this node as its parent, so code holding only the child can climb
      // back to the specification. A null argument is simply stored, and every later null check
      // skips it.
      if (attributes != null) { attributes.setParent(this); }
      this.productions     = productions;
      if (productions != null) { productions.setParent(this); }
      this.methodList      = methodList;
      if (methodList != null) { methodList.setParent(this); }
      this.toXMLList       = toXMLList;
      if (toXMLList != null) { toXMLList.setParent(this); }
      this.fromXMLList     = fromXMLList;
      if (fromXMLList != null) { fromXMLList.setParent(this); }
      this.updateList      = updateList;
      if (updateList != null) { updateList.setParent(this); }
      this.layoutList      = layoutList;
      if (layoutList != null) { layoutList.setParent(this); }
      this.predicateDefList = predicateDefList;
      if (predicateDefList != null) { predicateDefList.setParent(this); }
      this.accessDefList   = accessDefList;
      if (accessDefList != null) { accessDefList.setParent(this); }
      this.actionDefList   = actionDefList;
      if (actionDefList != null) { actionDefList.setParent(this); }
      this.workflowDefList = workflowDefList;
      if (workflowDefList != null) { workflowDefList.setParent(this); }
      this.userTypes       = userTypes;
      if (userTypes != null) { userTypes.setParent(this); }
      this.implementStatementList = implementStatementList;
      if (implementStatementList != null) { implementStatementList.setParent(this); }
   }

   public String getName() { return name; }
   public void setName(String name) { this.name = name; }

   public AttribDeclList getAttributes() { return attributes; }
   public void setAttributes(AttribDeclList attributes) { this.attributes = attributes; }

   public ProductionList getProductions() { return productions; }
   public void setProductions(ProductionList productions) { this.productions = productions; }

   public MethodList getMethodList() { return methodList; }
   public void setMethodList(MethodList methodList) { this.methodList = methodList; }

   public ToXMLList getToXMLList() { return toXMLList; }
   public void setToXMLList(ToXMLList toXMLList) { this.toXMLList = toXMLList; }

   public FromXMLList getFromXMLList() { return fromXMLList; }
   public void setFromXMLList(FromXMLList fromXMLList) { this.fromXMLList = fromXMLList; }

   public UpdateList getUpdateList() { return updateList; }
   public void setUpdateList(UpdateList updateList) { this.updateList = updateList; }

   public LayoutList getLayoutList() { return layoutList; }
   public void setLayoutList(LayoutList layoutList) { this.layoutList = layoutList; }

   public PredicateDefList getPredicateDefList() { return predicateDefList; }
   public void setPredicateDefList(PredicateDefList predicateDefList) { this.predicateDefList = predicateDefList; }

   public AccessDefList getAccessDefList() { return accessDefList; }
   public void setAccessDefList(AccessDefList accessDefList) { this.accessDefList = accessDefList; }

   public ActionDefList getActionDefList() { return actionDefList; }
   public void setActionDefList(ActionDefList actionDefList) { this.actionDefList = actionDefList; }

   public WorkflowDefList getWorkflowDefList() { return workflowDefList; }
   public void setWorkflowDefList(WorkflowDefList workflowDefList) { this.workflowDefList = workflowDefList; }

   public UserTypeList getUserTypes() { return userTypes; }
   public void setUserTypes(UserTypeList userTypes) { this.userTypes = userTypes; }

   public ImplementStatementList getImplementStatementList() { return implementStatementList; }
   public void setImplementStatementList(ImplementStatementList implementStatementList) { this.implementStatementList = implementStatementList; }

   /**
    * Returns null unless setNonTerminals has been called, since nothing else in this class fills
    * the field.
    */
   public StringList getNonTerminals() { return nonTerminals; }
   public void setNonTerminals(StringList nonTerminals) { this.nonTerminals = nonTerminals; }

   public StringList getClasses() { return classes; }
   public void setClasses(StringList classes) { this.classes = classes; }

   /**
    * Null until a caller sets it; the constructor leaves it unassigned.
    */
   public SyntaxNode getParent() { return parent; }
   public void setParent(SyntaxNode parent) { this.parent = parent; }

   /**
    * Java picks the overload from the compile-time type Specification, so the visitor's
    * visit(Specification) runs. This call does not descend into the children.
    */
   public void accept(Visitor visitor) { visitor.visit(this); }
   /**
    * Calls accept on each non-null direct child in declaration order, so the visitor sees the list
    * nodes themselves but nothing below them. Deeper nodes are reached only if the visitor's own
    * visit methods descend. This node itself is not visited here.
    */
   public void childrenAccept(Visitor visitor) {
      if (attributes != null) { attributes.accept(visitor); }
      if (productions != null) { productions.accept(visitor); }
      if (methodList != null) { methodList.accept(visitor); }
      if (toXMLList != null) { toXMLList.accept(visitor); }
      if (fromXMLList != null) { fromXMLList.accept(visitor); }
      if (updateList != null) { updateList.accept(visitor); }
      if (layoutList != null) { layoutList.accept(visitor); }
      if (predicateDefList != null) { predicateDefList.accept(visitor); }
      if (accessDefList != null) { accessDefList.accept(visitor); }
      if (actionDefList != null) { actionDefList.accept(visitor); }
      if (workflowDefList != null) { workflowDefList.accept(visitor); }
      if (userTypes != null) { userTypes.accept(visitor); }
      if (implementStatementList != null) { implementStatementList.accept(visitor); }
   }
   /**
    * Pre-order walk: visit(Specification) is the first call the visitor receives. After that, each
    * non-null child runs its own traverseTopDown, starting with attributes and ending with
    * implementStatementList.
    */
   public void traverseTopDown(Visitor visitor) {
      accept(visitor);
      if (attributes != null) { attributes.traverseTopDown(visitor); }
      if (productions != null) { productions.traverseTopDown(visitor); }
      if (methodList != null) { methodList.traverseTopDown(visitor); }
      if (toXMLList != null) { toXMLList.traverseTopDown(visitor); }
      if (fromXMLList != null) { fromXMLList.traverseTopDown(visitor); }
      if (updateList != null) { updateList.traverseTopDown(visitor); }
      if (layoutList != null) { layoutList.traverseTopDown(visitor); }
      if (predicateDefList != null) { predicateDefList.traverseTopDown(visitor); }
      if (accessDefList != null) { accessDefList.traverseTopDown(visitor); }
      if (actionDefList != null) { actionDefList.traverseTopDown(visitor); }
      if (workflowDefList != null) { workflowDefList.traverseTopDown(visitor); }
      if (userTypes != null) { userTypes.traverseTopDown(visitor); }
      if (implementStatementList != null) { implementStatementList.traverseTopDown(visitor); }
   }

   /**
    * Post-order mirror of traverseTopDown: the children are walked in the same order, and this
    * node is visited last.
    */
   public void traverseBottomUp(Visitor visitor) {
      if (attributes != null) { attributes.traverseBottomUp(visitor); }
      if (productions != null) { productions.traverseBottomUp(visitor); }
      if (methodList != null) { methodList.traverseBottomUp(visitor); }
      if (toXMLList != null) { toXMLList.traverseBottomUp(visitor); }
      if (fromXMLList != null) { fromXMLList.traverseBottomUp(visitor); }
      if (updateList != null) { updateList.traverseBottomUp(visitor); }
      if (layoutList != null) { layoutList.traverseBottomUp(visitor); }
      if (predicateDefList != null) { predicateDefList.traverseBottomUp(visitor); }
      if (accessDefList != null) { accessDefList.traverseBottomUp(visitor); }
      if (actionDefList != null) { actionDefList.traverseBottomUp(visitor); }
      if (workflowDefList != null) { workflowDefList.traverseBottomUp(visitor); }
      if (userTypes != null) { userTypes.traverseBottomUp(visitor); }
      if (implementStatementList != null) { implementStatementList.traverseBottomUp(visitor); }
      // Because this visit comes after every child walk, a visitor can use whatever it gathered
      // from the children when it reaches the specification.
      accept(visitor);
   }

   /**
    * Starts the dump with an empty indent.
    */
   public String toString() { return toString(""); }
   /**
    * Builds a multi-line dump in which each nesting level adds two spaces. With tab "", name "G"
    * and every list null, the result is "Specification(" then "  G" then thirteen lines of "
    * null" then ") [Specification]", all joined by newlines.
    */
   public String toString(String tab) {
      StringBuffer buffer = new StringBuffer();
      buffer.append(tab);
      buffer.append("Specification(\n");
      // Concatenation turns a null name into the text null instead of throwing.
      buffer.append("  " + tab + name);
      buffer.append("\n");
      if (attributes != null) {
         // The child gets the current indent plus two spaces, so its own children nest two spaces
         // further in.
         buffer.append(attributes.toString("  " + tab));
      } else {
         // The placeholder puts tab before the two spaces, which matches the child indent whenever
         // tab holds only spaces.
         buffer.append(tab + "  null");
      }
      buffer.append("\n");
      if (productions != null) {
         buffer.append(productions.toString("  " + tab));
      } else {
         buffer.append(tab + "  null");
      }
      buffer.append("\n");
      if (methodList != null) {
         buffer.append(methodList.toString("  " + tab));
      } else {
         buffer.append(tab + "  null");
      }
      buffer.append("\n");
      if (toXMLList != null) {
         buffer.append(toXMLList.toString("  " + tab));
      } else {
         buffer.append(tab + "  null");
      }
      buffer.append("\n");
      if (fromXMLList != null) {
         buffer.append(fromXMLList.toString("  " + tab));
      } else {
         buffer.append(tab + "  null");
      }
      buffer.append("\n");
      if (updateList != null) {
         buffer.append(updateList.toString("  " + tab));
      } else {
         buffer.append(tab + "  null");
      }
      buffer.append("\n");
      if (layoutList != null) {
         buffer.append(layoutList.toString("  " + tab));
      } else {
         buffer.append(tab + "  null");
      }
      buffer.append("\n");
      if (predicateDefList != null) {
         buffer.append(predicateDefList.toString("  " + tab));
      } else {
         buffer.append(tab + "  null");
      }
      buffer.append("\n");
      if (accessDefList != null) {
         buffer.append(accessDefList.toString("  " + tab));
      } else {
         buffer.append(tab + "  null");
      }
      buffer.append("\n");
      if (actionDefList != null) {
         buffer.append(actionDefList.toString("  " + tab));
      } else {
         buffer.append(tab + "  null");
      }
      buffer.append("\n");
      if (workflowDefList != null) {
         buffer.append(workflowDefList.toString("  " + tab));
      } else {
         buffer.append(tab + "  null");
      }
      buffer.append("\n");
      if (userTypes != null) {
         buffer.append(userTypes.toString("  " + tab));
      } else {
         buffer.append(tab + "  null");
      }
      buffer.append("\n");
      if (implementStatementList != null) {
         buffer.append(implementStatementList.toString("  " + tab));
      } else {
         buffer.append(tab + "  null");
      }
      // A newline follows every child block, so the closing line always starts on a line of its
      // own.
      buffer.append("\n");
      buffer.append(tab);
      // The type tag after the parenthesis shows which node a closing line belongs to in deeply
      // nested output.
      buffer.append(") [Specification]");

      return buffer.toString();
   }

}
