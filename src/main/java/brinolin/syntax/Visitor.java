/*
 * Declares one visit overload per node type, grouped as list nodes, single nodes, Production
 * kinds, Item kinds and Formel kinds. The accept methods shown call visitor.visit(this), and Java
 * chooses the overload from the compile-time type of this, so the node's class selects the method
 * without any instanceof tests. A concrete implementation must give every overload a body, even an
 * empty one. Each implementation also decides how far to descend, for example by calling
 * childrenAccept inside a visit method or by driving the walk with traverseTopDown or
 * traverseBottomUp.
 */
package brinolin.syntax;

public interface Visitor {

   /**
    * Overloads for the list-type nodes; childrenAccept on a Specification calls only these, one
    * per non-null list.
    */
   public void visit(AttribDeclList attribDeclList);
   public void visit(ProductionList productionList);
   public void visit(MethodList methodList);
   public void visit(ToXMLList toXMLList);
   public void visit(FromXMLList fromXMLList);
   public void visit(UpdateList updateList);
   public void visit(LayoutList layoutList);
   public void visit(UserTypeList userTypeList);
   public void visit(ImplementStatementList implementStatementList);
   public void visit(AlternativeList alternativeList);
   public void visit(StringList stringList);
   public void visit(ItemList itemList);
   public void visit(LineList lineList);
   public void visit(RefProductionList refProductionList);
   public void visit(PredicateDefList predicateDefList);
   public void visit(PredicateList predicateList);
   public void visit(FormelList formelList);
   public void visit(AccessDefList accessDefList);
   public void visit(AccessRuleList accessRuleList);
   public void visit(AccessEntryList accessEntryList);
   public void visit(ActionDefList actionDefList);
   public void visit(ActionRuleList actionRuleList);
   public void visit(ArgumentList argumentList);
   public void visit(ActionResultList actionResultList);
   public void visit(WorkflowDefList workflowDefList);
   public void visit(TransitionList transitionList);

   /**
    * Overloads for single nodes, starting with the tree root handled by Specification.accept.
    */
   public void visit(Specification specification);
   public void visit(Alternative alternative);
   public void visit(AttribDecl attribDecl);
   public void visit(Method method);
   public void visit(ImplementStatement implementStatement);
   public void visit(ToXML toXML);
   public void visit(FromXML fromXML);
   public void visit(Update update);
   public void visit(Layout layout);
   public void visit(Line line);
   public void visit(PredicateDef predicateDef);
   public void visit(Predicate predicate);
   public void visit(AccessDef accessDef);
   public void visit(AccessRule accessRule);
   public void visit(AccessEntry accessEntry);
   public void visit(ActionDef actionDef);
   public void visit(ActionRule actionRule);
   public void visit(PreActionResult preActionResult);
   public void visit(ActionResult actionResult);
   public void visit(Argument argument);
   public void visit(WorkflowDef workflowDef);
   public void visit(Transition transition);
   public void visit(UserType userType);

   /**
    * Production, GrammarProduction, EnumProduction and RefProduction each have their own overload.
    * The one that runs is fixed by the type of this in whichever class defines the accept being
    * called, so a node that inherits accept reaches the overload of the class that defines it.
    */
   public void visit(Production production);
   public void visit(GrammarProduction grammarProduction);
   public void visit(EnumProduction enumProduction);
   public void visit(RefProduction refProduction);

   public void visit(Item item);
   public void visit(RecordItem recordItem);
   public void visit(ListItem listItem);

   /**
    * Formel and each of its named kinds get separate overloads, chosen the same way as the
    * Production ones above.
    */
   public void visit(Formel formel);
   public void visit(IdentFormel identFormel);
   public void visit(IsFormel isFormel);
   public void visit(UserIsFormel userIsFormel);
   public void visit(ApplFormel applFormel);
   public void visit(NotFormel notFormel);
   public void visit(BinFormel binFormel);
   public void visit(JavaFormel javaFormel);

}
