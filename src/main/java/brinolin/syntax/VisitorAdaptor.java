/*
 * Supplies a do-nothing default for every node type of the syntax tree, so a visitor overrides
 * only the overloads it cares about. A node's accept passes itself to v.visit(this), as
 * WorkflowDef does, so Java picks the overload from that node's class when the node is compiled.
 * Each typed overload here forwards to the no-argument visit(), which is empty. A subclass
 * therefore has two hooks: override a typed overload to handle one node class, or override visit()
 * to get one shared action for every node class it has not overridden. The order in which nodes
 * arrive is set by the nodes' traversal methods, not here.
 */
package brinolin.syntax;

/**
 * This is a <i>visitor adaptor</i> implementation. For each element of the
 * syntax tree there is a <code>visit(Node)</code> method.
 * <p>
 * You may implement <code> Visitor </code> interfaces on your own or use
 * the  <code>VisitorAdaptor</code>, which has default implementations of
 * all <code>visit()</code> methods. These default implementations simply
 * do nothing. By overwriting those you need you can traverse your syntax
 * tree.
 */
public abstract class VisitorAdaptor implements Visitor{

  /**
   * Each overload forwards to visit() instead of being empty, so overriding visit() alone reaches
   * every node type a subclass leaves untouched.
   */
  public void visit(AttribDeclList attribList)
  {
    visit();
  }

  public void visit(ProductionList productionList)
  {
    visit();
  }

  public void visit(MethodList methodList)
  {
    visit();
  }

  public void visit(ToXMLList toXMLStatements)
  {
    visit();
  }

  public void visit(FromXMLList fromXMLStatements)
  {
    visit();
  }

  public void visit(UpdateList updateStatements)
  {
    visit();
  }

  public void visit(LayoutList layoutLines)
  {
    visit();
  }

  public void visit(UserTypeList userTypeList)
  {
    visit();
  }
  
  public void visit(ImplementStatementList implementStatements)
  {
    visit();
  }

  public void visit(AlternativeList alternativeList)
  {
    visit();
  }
  
  public void visit(StringList stringList)
  {
    visit();
  }

  public void visit(ItemList itemList)
  {
    visit();
  }

  public void visit(LineList lineList)
  {
    visit();
  }

  public void visit(RefProductionList refProductionList)
  {
    visit();
  }
  
  public void visit(PredicateDefList predicateDefList){
    visit();
  }
  
  public void visit(PredicateList predicateList){
    visit();
  }
  
  public void visit(FormelList formelList){
    visit();
  }
  
  public void visit(AccessDefList accessDefList){
    visit();
  }
  
  public void visit(AccessRuleList accessRuleList){
    visit();
  }
  
  public void visit(AccessEntryList accessEntryList){
    visit();
  }
  
  public void visit(ActionDefList actionDefList){
    visit();
  }
  
  public void visit(ActionRuleList actionRuleList){
    visit();
  }
  
  public void visit(ArgumentList argumentList){
    visit();
  }
  
  public void visit(ActionResultList actionResultList){
    visit();
  }
  
  public void visit(WorkflowDefList workflowDefList){
    visit();
  }
  
  public void visit(TransitionList transitionList){
    visit();
  }
  
  /**
   * The root node gets its own overload; overriding it sees only the specification node itself,
   * since this class starts no walk into children.
   */
  public void visit(Specification specification)
  {
    visit();
  }

  public void visit(Alternative alternative)
  {
    visit();
  }

  public void visit(AttribDecl attrib)
  {
    visit();
  }

  public void visit(Method method)
  {
    visit();
  }

  public void visit(ImplementStatement statement)
  {
    visit();
  }

  public void visit(ToXML statement)
  {
    visit();
  }

  public void visit(FromXML statement)
  {
    visit();
  }

  public void visit(Update statement)
  {
    visit();
  }

  public void visit(Layout line)
  {
    visit();
  }

  public void visit(Line line)
  {
    visit();
  }
  
  public void visit(PredicateDef predicateDef){
    visit();
  }
  
  public void visit(Predicate predicate){
    visit();
  }
  
  public void visit(AccessDef accessDef){
    visit();
  }
  
  public void visit(AccessRule accessRule){
    visit();
  }
  
  public void visit(AccessEntry accessEntry){
    visit();
  }
  
  public void visit(ActionDef actionDef){
    visit();
  }
  
  public void visit(ActionRule actionRule){
    visit();
  }
  
  /**
   * PreActionResult has its own overload apart from ActionResult, so a visitor that handles action
   * results must override both to see both kinds.
   */
  public void visit(PreActionResult actionResult){
    visit();
  }
  
  public void visit(ActionResult actionResult){
    visit();
  }
  
  public void visit(Argument argument){
    visit();
  }
  
  public void visit(WorkflowDef workflowDef){
    visit();
  }
  
  public void visit(Transition transition){
    visit();
  }
  
  public void visit(UserType userType)
  {
    visit();
  }

  public void visit(Production production)
  {
    visit();
  }

  public void visit(GrammarProduction grammar)
  {
    visit();
  }
  
  public void visit(EnumProduction enumeration)
  {
    visit();
  }

  public void visit(RefProduction reference)
  {
    visit();
  }

  /**
   * Item, RecordItem and ListItem each have a separate overload, and each one forwards straight to
   * visit(). Overriding visit(Item) therefore does not receive nodes that are dispatched to
   * visit(RecordItem) or visit(ListItem).
   */
  public void visit(Item item)
  {
    visit();
  }

  public void visit(RecordItem record)
  {
    visit();
  }

  public void visit(ListItem list)
  {
    visit();
  }

  public void visit(Formel formel)
  {
    visit();
  }

  public void visit(IdentFormel identFormel)
  {
    visit();
  }

  public void visit(IsFormel isFormel)
  {
    visit();
  }
  
  public void visit(UserIsFormel userIsFormel)
  {
    visit();
  }

  public void visit(ApplFormel applFormel)
  {
    visit();
  }

  public void visit(NotFormel notFormel)
  {
    visit();
  }

  public void visit(BinFormel binFormel)
  {
    visit();
  }

  public void visit(JavaFormel javaFormel)
  {
    visit();
  }

  /**
   * This is the shared sink for every typed overload. It is empty, so the adaptor on its own walks
   * a tree without any effect.
   */
  public void visit()
  {
  }
  
}// end VisitorAdaptor
