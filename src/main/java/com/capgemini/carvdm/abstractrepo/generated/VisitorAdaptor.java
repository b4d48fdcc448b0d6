/*
 * Implements every Visitor overload by forwarding to the no-argument visit(), which does nothing.
 * A subclass therefore overrides only the typed overloads it needs. It may also override visit()
 * to handle every remaining type in one place. The class has no abstract methods but is declared
 * abstract, so it is used through a subclass, which may be anonymous.
 */
package com.capgemini.carvdm.abstractrepo.generated;

/**
 * The class is abstract, so if Visitor gains an overload with no default here, this file still
 * compiles. Every concrete subclass is then forced to implement that overload itself.
 */
public abstract class VisitorAdaptor implements Visitor 
{
	/**
	 * Each typed overload discards its argument before calling visit(). A catch-all visit()
	 * override therefore cannot tell which object or type it was reached from. A subclass that
	 * needs the object must override the typed overload instead.
	 */
	public void visit( SearchViewControl c )                          { visit(); } 
	public void visit( InterConnectionViewControl c )                 { visit(); } 
	public void visit( ConnectorViewControl c )                       { visit(); } 
	public void visit( ConnectorViewControlExplanation c )            { visit(); } 
	public void visit( BaseInterConnection c )                        { visit(); } 
	public void visit( BaseInterConnectionInfo c )                    { visit(); } 
	public void visit( SearchHelper c )                               { visit(); } 
	public void visit( SearchItemList c )                             { visit(); } 
	public void visit( SearchHelperCriteria c )                       { visit(); } 
	public void visit( SearchItem c )                                 { visit(); } 
	public void visit( BaseSearchUIModel c )                          { visit(); } 
	public void visit( BaseAttributeDepList c )                       { visit(); } 
	public void visit( BaseEnumDepList c )                            { visit(); } 
	public void visit( BaseConnectorDepList c )                       { visit(); } 
	public void visit( BaseEntityDepList c )                          { visit(); } 
	public void visit( BaseComponentDepList c )                       { visit(); } 
	public void visit( BaseSearchFieldUI c )                          { visit(); } 
	public void visit( BaseSearchInterConnectionUIModel c )           { visit(); } 
	public void visit( BaseInterConnectionList c )                    { visit(); } 
	public void visit( BaseBusinessDep c )                            { visit(); } 
	public void visit( BaseTechnologyDep c )                          { visit(); } 
	public void visit( BaseRepository c )                             { visit(); } 
	public void visit( BaseBusinessDepList c )                        { visit(); } 
	public void visit( BaseTechnologyDepList c )                      { visit(); } 
	public void visit( BaseRemarkList c )                             { visit(); } 
	public void visit( BaseInterConnectionInfoList c )                { visit(); } 
	public void visit( BaseRequirementDepList c )                     { visit(); } 
	public void visit( BaseGraphModelViewList c )                     { visit(); } 
	/**
	 * Overriding one of these overloads replaces the forward to visit(). The catch-all then no
	 * longer runs for that type unless the override calls super.visit(c). For example, a subclass
	 * overriding visit(TLAState c) and visit() runs only its TLAState code for a TLAState, and
	 * runs visit() for a TLAStateList.
	 */
	public void visit( TLAPlusModelCheckingResultList c )             { visit(); } 
	public void visit( TLAStateList c )                               { visit(); } 
	public void visit( TLAConstantEntryList c )                       { visit(); } 
	public void visit( PresentationFolderList c )                     { visit(); } 
	public void visit( MessageList c )                                { visit(); } 
	public void visit( WindowPropertyList c )                         { visit(); } 
	public void visit( TLAPlusModelCheckingResult c )                 { visit(); } 
	public void visit( ModelCheckingStateList c )                     { visit(); } 
	public void visit( StateDescriptionEntryList c )                  { visit(); } 
	public void visit( StateVariableDescriptionEntryList c )          { visit(); } 
	public void visit( TLAState c )                                   { visit(); } 
	public void visit( TLAConstantEntry c )                           { visit(); } 
	public void visit( StateDescriptionEntry c )                      { visit(); } 
	public void visit( StateVariableDescriptionEntry c )              { visit(); } 
	public void visit( ModelCheckingState c )                         { visit(); } 
	public void visit( ModelCheckingStateVariableList c )             { visit(); } 
	public void visit( ValidStateVariableList c )                     { visit(); } 
	public void visit( ConstantStateVariableList c )                  { visit(); } 
	public void visit( ConstantStateVariable c )                      { visit(); } 
	public void visit( ValidStateVariable c )                         { visit(); } 
	public void visit( ModelCheckingStateVariable c )                 { visit(); } 
	public void visit( BaseRemark c )                                 { visit(); } 
	public void visit( PresentationFolder c )                         { visit(); } 
	public void visit( PresentationList c )                           { visit(); } 
	public void visit( Presentation c )                               { visit(); } 
	public void visit( InterConnectionArchive c )                     { visit(); } 
	public void visit( InterConnectionCompareEntryList c )            { visit(); } 
	public void visit( InterConnectionCompareValueList c )            { visit(); } 
	public void visit( InterConnectionCompareEntry c )                { visit(); } 
	public void visit( InterConnectionCompareValue c )                { visit(); } 
	public void visit( Message c )                                    { visit(); } 
	/**
	 * The overload is still chosen from the declared type at the call site. If a subclass
	 * overrides visit(BaseAttributeDep) but the object is passed through a variable of another
	 * declared type, a different overload, or the catch-all, runs.
	 */
	public void visit( BaseAttributeDep c )                           { visit(); } 
	public void visit( BaseComponentDep c )                           { visit(); } 
	public void visit( BaseEntityDep c )                              { visit(); } 
	public void visit( BaseEnumDep c )                                { visit(); } 
	public void visit( BaseConnectorDep c )                           { visit(); } 
	public void visit( BaseInteractionDepImportFolder c )             { visit(); } 
	public void visit( BaseInteractionDepImportList c )               { visit(); } 
	public void visit( BaseInteractionDepImport c )                   { visit(); } 
	public void visit( BaseInteractionDep c )                         { visit(); } 
	public void visit( BaseInteractionDepList c )                     { visit(); } 
	public void visit( InteractionInterfaceList c )                   { visit(); } 
	public void visit( InteractionInterface c )                       { visit(); } 
	public void visit( BaseGraphModelView c )                         { visit(); } 
	public void visit( GraphModelViewElementList c )                  { visit(); } 
	public void visit( BoxViewElementList c )                         { visit(); } 
	public void visit( GraphModelViewElement c )                      { visit(); } 
	public void visit( BoxViewElement c )                             { visit(); } 
	public void visit( BaseRequirementDep c )                         { visit(); } 
	public void visit( AdjacenceBoxLayout c )                         { visit(); } 
	public void visit( AdjacenceLayout c )                            { visit(); } 
	public void visit( EdgeLabelStrategy c )                          { visit(); } 
	public void visit( BaseInteractionDepImportFolderList c )         { visit(); } 
	public void visit( GraphModelViewPreferences c )                  { visit(); } 
	public void visit( EdgeLayout c )                                 { visit(); } 
	public void visit( AbstractionLevelHiding c )                     { visit(); } 
	public void visit( AbstractionLevelItem c )                       { visit(); } 
	public void visit( AdjacenceMatrix c )                            { visit(); } 
	public void visit( AdjacenceItemList c )                          { visit(); } 
	public void visit( AdjacenceItem c )                              { visit(); } 
	public void visit( InclusionLayout c )                            { visit(); } 
	public void visit( ExcelTransformationProperties c )              { visit(); } 
	public void visit( DataModelLayoutProperties c )                  { visit(); } 
	public void visit( NodeSizeStrategy c )                           { visit(); } 
	public void visit( NodeContentStrategy c )                        { visit(); } 
	public void visit( WindowProperty c )                             { visit(); } 
	/**
	 * A visitor that handles only value data can override this group and leave all other types to
	 * the empty default. Every other model type then passes through without effect.
	 */
	public void visit( CaRVSpecificValue c )                          { visit(); } 
	public void visit( ValueClusterList c )                           { visit(); } 
	public void visit( ValueConfigurationItemList c )                 { visit(); } 
	public void visit( ValueConfigurationItem c )                     { visit(); } 
	public void visit( ValueCluster c )                               { visit(); } 
	public void visit( ValuePackageList c )                           { visit(); } 
	/**
	 * This is the ValuePackage overload. A subclass that counts packages would override this one
	 * method; calls for ValuePackageList and ValueItem still reach visit().
	 */
	public void visit( ValuePackage c )                               { visit(); } 
	public void visit( ValueItemList c )                              { visit(); } 
	public void visit( ValueItem c )                                  { visit(); } 
	public void visit( ComponentValue c )                             { visit(); } 
	public void visit( SpecificValueItem c )                          { visit(); } 
	public void visit( JSONElement c )                                { visit(); } 
	public void visit( JSONElementList c )                            { visit(); } 
	public void visit( FunctionLevelMatrix c )                        { visit(); } 
	public void visit( FunctionLevelRow c )                           { visit(); } 
	public void visit( UseCaseMap c )                                 { visit(); } 
	public void visit( UseCaseMapRow c )                              { visit(); } 
	public void visit( FunctionalityMatrixMap c )                     { visit(); } 
	/**
	 * Last forwarding overload. Its position matches the final entry in Visitor, which keeps the
	 * two lists easy to compare when types are added.
	 */
	public void visit( FunctionalityMatrixMapRow c )                  { visit(); } 

	/**
	 * The shared target of every forwarding overload. It is empty, so a subclass that overrides
	 * nothing makes every visit call a no-op. Overriding it gives one default action for all types
	 * not overridden individually.
	 */
	public void visit() {}
}
