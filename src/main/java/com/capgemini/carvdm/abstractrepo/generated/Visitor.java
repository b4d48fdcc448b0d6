/*
 * Declares one visit overload for each model type. Java picks the overload at compile time from
 * the argument's declared type, so a reference typed as a supertype reaches the supertype's
 * overload, not the subclass's. There are 113 overloads, and a direct implementer must supply all
 * of them. Subclassing VisitorAdaptor instead means overriding only the types of interest. Any new
 * type added here needs a matching default in VisitorAdaptor.
 */
package com.capgemini.carvdm.abstractrepo.generated;

public interface Visitor 
{
	/**
	 * Every overload returns void, so a visitor collects its results in its own fields rather than
	 * through return values.
	 */
	public void visit( SearchViewControl c );
	public void visit( InterConnectionViewControl c );
	public void visit( ConnectorViewControl c );
	public void visit( ConnectorViewControlExplanation c );
	public void visit( BaseInterConnection c );
	public void visit( BaseInterConnectionInfo c );
	public void visit( SearchHelper c );
	public void visit( SearchItemList c );
	public void visit( SearchHelperCriteria c );
	public void visit( SearchItem c );
	public void visit( BaseSearchUIModel c );
	public void visit( BaseAttributeDepList c );
	public void visit( BaseEnumDepList c );
	public void visit( BaseConnectorDepList c );
	public void visit( BaseEntityDepList c );
	public void visit( BaseComponentDepList c );
	public void visit( BaseSearchFieldUI c );
	public void visit( BaseSearchInterConnectionUIModel c );
	public void visit( BaseInterConnectionList c );
	public void visit( BaseBusinessDep c );
	public void visit( BaseTechnologyDep c );
	public void visit( BaseRepository c );
	public void visit( BaseBusinessDepList c );
	public void visit( BaseTechnologyDepList c );
	public void visit( BaseRemarkList c );
	public void visit( BaseInterConnectionInfoList c );
	public void visit( BaseRequirementDepList c );
	public void visit( BaseGraphModelViewList c );
	/**
	 * Only the parameter type tells the overloads apart, so each type may appear once. Their order
	 * in this list has no effect on which overload is called.
	 */
	public void visit( TLAPlusModelCheckingResultList c );
	public void visit( TLAStateList c );
	public void visit( TLAConstantEntryList c );
	public void visit( PresentationFolderList c );
	public void visit( MessageList c );
	public void visit( WindowPropertyList c );
	public void visit( TLAPlusModelCheckingResult c );
	public void visit( ModelCheckingStateList c );
	public void visit( StateDescriptionEntryList c );
	public void visit( StateVariableDescriptionEntryList c );
	/**
	 * List types and their element types are separate overloads. For example, TLAStateList is
	 * above and TLAState is here, so a visitor handling both must implement both.
	 */
	public void visit( TLAState c );
	public void visit( TLAConstantEntry c );
	public void visit( StateDescriptionEntry c );
	public void visit( StateVariableDescriptionEntry c );
	public void visit( ModelCheckingState c );
	public void visit( ModelCheckingStateVariableList c );
	public void visit( ValidStateVariableList c );
	public void visit( ConstantStateVariableList c );
	public void visit( ConstantStateVariable c );
	public void visit( ValidStateVariable c );
	public void visit( ModelCheckingStateVariable c );
	public void visit( BaseRemark c );
	public void visit( PresentationFolder c );
	public void visit( PresentationList c );
	public void visit( Presentation c );
	public void visit( InterConnectionArchive c );
	public void visit( InterConnectionCompareEntryList c );
	public void visit( InterConnectionCompareValueList c );
	public void visit( InterConnectionCompareEntry c );
	public void visit( InterConnectionCompareValue c );
	public void visit( Message c );
	public void visit( BaseAttributeDep c );
	public void visit( BaseComponentDep c );
	public void visit( BaseEntityDep c );
	public void visit( BaseEnumDep c );
	public void visit( BaseConnectorDep c );
	public void visit( BaseInteractionDepImportFolder c );
	public void visit( BaseInteractionDepImportList c );
	public void visit( BaseInteractionDepImport c );
	public void visit( BaseInteractionDep c );
	public void visit( BaseInteractionDepList c );
	public void visit( InteractionInterfaceList c );
	public void visit( InteractionInterface c );
	public void visit( BaseGraphModelView c );
	public void visit( GraphModelViewElementList c );
	public void visit( BoxViewElementList c );
	public void visit( GraphModelViewElement c );
	public void visit( BoxViewElement c );
	public void visit( BaseRequirementDep c );
	public void visit( AdjacenceBoxLayout c );
	public void visit( AdjacenceLayout c );
	public void visit( EdgeLabelStrategy c );
	public void visit( BaseInteractionDepImportFolderList c );
	public void visit( GraphModelViewPreferences c );
	public void visit( EdgeLayout c );
	public void visit( AbstractionLevelHiding c );
	public void visit( AbstractionLevelItem c );
	public void visit( AdjacenceMatrix c );
	public void visit( AdjacenceItemList c );
	public void visit( AdjacenceItem c );
	public void visit( InclusionLayout c );
	public void visit( ExcelTransformationProperties c );
	public void visit( DataModelLayoutProperties c );
	public void visit( NodeSizeStrategy c );
	public void visit( NodeContentStrategy c );
	public void visit( WindowProperty c );
	/**
	 * The value types used by the store action in ValuePackageStoreCARVPreparedValueFileAction
	 * start here. ValuePackage and ValuePackageList are distinct overloads.
	 */
	public void visit( CaRVSpecificValue c );
	public void visit( ValueClusterList c );
	public void visit( ValueConfigurationItemList c );
	public void visit( ValueConfigurationItem c );
	public void visit( ValueCluster c );
	public void visit( ValuePackageList c );
	public void visit( ValuePackage c );
	public void visit( ValueItemList c );
	public void visit( ValueItem c );
	public void visit( ComponentValue c );
	public void visit( SpecificValueItem c );
	public void visit( JSONElement c );
	public void visit( JSONElementList c );
	public void visit( FunctionLevelMatrix c );
	public void visit( FunctionLevelRow c );
	public void visit( UseCaseMap c );
	public void visit( UseCaseMapRow c );
	public void visit( FunctionalityMatrixMap c );
	/**
	 * New model types go after this line, with a matching forwarding method added to
	 * VisitorAdaptor.
	 */
	public void visit( FunctionalityMatrixMapRow c );
}
