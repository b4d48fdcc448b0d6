package com.capgemini.carvdm.configuration.generated;

import com.capgemini.carvdm.abstractrepo.generated.AdjacenceLayout;
import com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationProperties;
import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IOFile;
import jaldano.datamodel.IOInteger;
import jaldano.datamodel.IOText;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelInteractionData;

/**
 * A tuple of configuration entries, each held as a child object. getMySelector and update both
 * walk the same set of fields, so a field added to the class belongs in both.
 */
public class CaRVDMInputConfiguration extends TupelInteractionData implements ReferenceManager {

	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// ATT GENERAL SECTION
	//////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	private FileLoadControlEntryList LoadControl;
	/**
	 * The field name equals the type name. Inside this class a bare CaRVMetaComponentPropertyList
	 * in an expression means the field.
	 */
	private CaRVMetaComponentPropertyList CaRVMetaComponentPropertyList;
	private CaRVCategories CaRVCategories;
	private InputFileSpecificationFilterList InputFileSpecificationFilterList;
	private BaseSpecificMetaMappingElementList BaseSpecificMetaMappingElementList;
	private ExplanationTopics ExplanationTopics;
	private CaRVClassConfiguration CaRVClassConfiguration;
	private CaRVRepositoryImportProcessorList CaRVRepositoryImportProcessorList;
	private IconMappingList IconMappingList;
	/**
	 * Here the field name differs from its type; getMySelector reports the field name
	 * ExcelTransformationStandard.
	 */
	private ExcelTransformationProperties ExcelTransformationStandard;
	private AdjacenceLayout AdjacenceLayout;
	/**
	 * The folder settings below are plain IOFile children. update treats them like every other
	 * child.
	 */
	private IOFile GraphExportFolder;
	private IOFile GraphPresentationFolder;
	private IOFile BaseAttributeDepFolder;
	private IOFile BaseEnumDepFolder;
	private IOFile BaseMappingDepFolder;
	private IOFile BaseEntityDepFolder;
	private IOFile BaseRelationshipDepFolder;
	private IOFile BaseComponentDepFolder;
	private IOFile BaseRemarkFolder;
	private IOFile BaseInteractionDepImportFolder;
	private IOFile BaseGraphModelViewFolder;
	private IOFile BaseRequirementsFolder;
	private IOFile BaseValuesFolder;
	private IOFile BaseInterConnectionFolder;
	private IOFile BaseInterConnectionInfoFolder;
	private IOFile BaseBusinessDepFolder;
	private IOFile BaseTechnologyDepFolder;
	private CaRVNodeSearchStrategyConfig CaRVNodeSearchStrategyConfig;
	private InterConnectionSearchStrategy InterConnectionSearchStrategy;
	private SubSetCategoryStrategy SubSetCategoryStrategy;
	private ValueFileSpecificationFilterList ValueFileSpecificationFilterList;
	/**
	 * The yes/no switches are IOBoolean children, and DefaultSearchTab, SearchCriteriaInLine and
	 * TooltipColumns are IOInteger children. Each is reported by getMySelector and refreshed by
	 * update like the list children.
	 */
	private IOBoolean ShowOnlyMappedElements;
	private BaseComponentSynonymsList BaseComponentSynonymsList;
	private SpecificComponentPropertyList SpecificComponentPropertyList;
	private DefaultWindowPropertyList DefaultWindowProperties;
	private IOText HideTreeNodeTypes;
	private IOText HideActions;
	private IOText ConnectorSearchCriteria;
	private IOInteger DefaultSearchTab;
	private IOInteger SearchCriteriaInLine;
	private IOInteger TooltipColumns;
	private IOBoolean DoExtendTooltipOfClusterByHiddenElementNames;
	private IOBoolean DoNotInsureEdgeTargetNodeIsVisible;
	private IOBoolean DoSetLogicalPathFromComponentsNameIfNotSetBefore;
	private IOBoolean DoRemoveComponentsFromAttributeSearchResult;
	private IOBoolean DoRemoveComponentsFromEntitySearchResult;
	private IOBoolean DoRemoveComponentsFromComponentSearchResult;
	private IOBoolean DoMarkUnclusteredComponents;
	private IOBoolean DontUseSpecificNamesInUserInterface;
	private IOBoolean DoModelChecking;
	private IOBoolean DoURLChecking;
	private IOBoolean UseExactSearchCriteria;
	private IOBoolean ShowDescriptionWindow;
	private IOBoolean ShowPictureWindow;
	private IOBoolean ShowInterconnectionSearchDialog;
	private IOBoolean ShowSchemaTreeViewWindow;
	private IOBoolean ShowValueTreeViewWindow;
	private IOBoolean ShowSequenceDiagramViewWindow;
	private IOBoolean ShowComponentTreeOnComponentSelect;
	private IOBoolean ShortConnectorSearch;
	private IOBoolean UseEntityAttributesInDescription;
	private IOBoolean ShowDataConnectorsOnSelect;
	private IOBoolean DoTransitiveSearchOfHiddenComponents;
	private IOBoolean DoSearchOfComponentConnectorsOnSelect;
	private IOBoolean DoSearchOfComponentConnectorsOnSelectByPrefix;
	private IOBoolean DoSearchOfComponentAttributesOnSelect;
	private IOBoolean DoSearchOfComponentAttributesByLogicalPath;
	private IOBoolean DoSearchOfComponentsAfterConnectorSearch;
	private IOBoolean DoSearchOfComponentsAfterAttributeSearch;
	private IOBoolean DoSearchForComponentsAfterAttributeSearchWithPrefix;
	private IOBoolean DoExactSearchForComponents;
	private IOBoolean DoRemoveComponentsWithoutLogicalPath;
	private IOBoolean DoReUseOfEdges;
	private IOBoolean DoUseTLAStateVariablesAsDynamicNodes;
	private IOBoolean DoUseTLAGraphSelectionMode;
	private IOBoolean DoDrawDataInBusinessFunctionGraphModulsDuringSimulation;
	private IOBoolean DoDrawIntermediateEdgeOrthogonally;
	private IOBoolean UseSimpleNodeNamesInElementSchemaTree;
	private IOBoolean CompactAdjacences;


	/**
	 * Maps a child object back to the name of the field that holds it. The test is reference
	 * identity (==), not equals(), so only the very instance stored in a field matches; an equal
	 * copy yields the empty string.
	 */
	public String getMySelector(InteractionData d) {
		// Each returned string is spelled exactly like its field. A renamed or added field needs
		// its own line here, or it falls through to the empty string.
		if (LoadControl==d) return "LoadControl";
		if (CaRVMetaComponentPropertyList==d) return "CaRVMetaComponentPropertyList";
		if (CaRVCategories==d) return "CaRVCategories";
		if (InputFileSpecificationFilterList==d) return "InputFileSpecificationFilterList";
		if (BaseSpecificMetaMappingElementList==d) return "BaseSpecificMetaMappingElementList";
		if (ExplanationTopics==d) return "ExplanationTopics";
		if (CaRVClassConfiguration==d) return "CaRVClassConfiguration";
		if (CaRVRepositoryImportProcessorList==d) return "CaRVRepositoryImportProcessorList";
		if (IconMappingList==d) return "IconMappingList";
		if (ExcelTransformationStandard==d) return "ExcelTransformationStandard";
		if (AdjacenceLayout==d) return "AdjacenceLayout";
		if (GraphExportFolder==d) return "GraphExportFolder";
		if (GraphPresentationFolder==d) return "GraphPresentationFolder";
		if (BaseAttributeDepFolder==d) return "BaseAttributeDepFolder";
		if (BaseEnumDepFolder==d) return "BaseEnumDepFolder";
		if (BaseMappingDepFolder==d) return "BaseMappingDepFolder";
		if (BaseEntityDepFolder==d) return "BaseEntityDepFolder";
		if (BaseRelationshipDepFolder==d) return "BaseRelationshipDepFolder";
		if (BaseComponentDepFolder==d) return "BaseComponentDepFolder";
		if (BaseRemarkFolder==d) return "BaseRemarkFolder";
		if (BaseInteractionDepImportFolder==d) return "BaseInteractionDepImportFolder";
		if (BaseGraphModelViewFolder==d) return "BaseGraphModelViewFolder";
		if (BaseRequirementsFolder==d) return "BaseRequirementsFolder";
		if (BaseValuesFolder==d) return "BaseValuesFolder";
		if (BaseInterConnectionFolder==d) return "BaseInterConnectionFolder";
		if (BaseInterConnectionInfoFolder==d) return "BaseInterConnectionInfoFolder";
		if (BaseBusinessDepFolder==d) return "BaseBusinessDepFolder";
		if (BaseTechnologyDepFolder==d) return "BaseTechnologyDepFolder";
		if (CaRVNodeSearchStrategyConfig==d) return "CaRVNodeSearchStrategyConfig";
		if (InterConnectionSearchStrategy==d) return "InterConnectionSearchStrategy";
		if (SubSetCategoryStrategy==d) return "SubSetCategoryStrategy";
		if (ValueFileSpecificationFilterList==d) return "ValueFileSpecificationFilterList";
		if (ShowOnlyMappedElements==d) return "ShowOnlyMappedElements";
		if (BaseComponentSynonymsList==d) return "BaseComponentSynonymsList";
		if (SpecificComponentPropertyList==d) return "SpecificComponentPropertyList";
		if (DefaultWindowProperties==d) return "DefaultWindowProperties";
		if (HideTreeNodeTypes==d) return "HideTreeNodeTypes";
		if (HideActions==d) return "HideActions";
		if (ConnectorSearchCriteria==d) return "ConnectorSearchCriteria";
		if (DefaultSearchTab==d) return "DefaultSearchTab";
		if (SearchCriteriaInLine==d) return "SearchCriteriaInLine";
		if (TooltipColumns==d) return "TooltipColumns";
		if (DoExtendTooltipOfClusterByHiddenElementNames==d) return "DoExtendTooltipOfClusterByHiddenElementNames";
		if (DoNotInsureEdgeTargetNodeIsVisible==d) return "DoNotInsureEdgeTargetNodeIsVisible";
		if (DoSetLogicalPathFromComponentsNameIfNotSetBefore==d) return "DoSetLogicalPathFromComponentsNameIfNotSetBefore";
		if (DoRemoveComponentsFromAttributeSearchResult==d) return "DoRemoveComponentsFromAttributeSearchResult";
		if (DoRemoveComponentsFromEntitySearchResult==d) return "DoRemoveComponentsFromEntitySearchResult";
		if (DoRemoveComponentsFromComponentSearchResult==d) return "DoRemoveComponentsFromComponentSearchResult";
		if (DoMarkUnclusteredComponents==d) return "DoMarkUnclusteredComponents";
		if (DontUseSpecificNamesInUserInterface==d) return "DontUseSpecificNamesInUserInterface";
		if (DoModelChecking==d) return "DoModelChecking";
		if (DoURLChecking==d) return "DoURLChecking";
		if (UseExactSearchCriteria==d) return "UseExactSearchCriteria";
		if (ShowDescriptionWindow==d) return "ShowDescriptionWindow";
		if (ShowPictureWindow==d) return "ShowPictureWindow";
		if (ShowInterconnectionSearchDialog==d) return "ShowInterconnectionSearchDialog";
		if (ShowSchemaTreeViewWindow==d) return "ShowSchemaTreeViewWindow";
		if (ShowValueTreeViewWindow==d) return "ShowValueTreeViewWindow";
		if (ShowSequenceDiagramViewWindow==d) return "ShowSequenceDiagramViewWindow";
		if (ShowComponentTreeOnComponentSelect==d) return "ShowComponentTreeOnComponentSelect";
		if (ShortConnectorSearch==d) return "ShortConnectorSearch";
		if (UseEntityAttributesInDescription==d) return "UseEntityAttributesInDescription";
		if (ShowDataConnectorsOnSelect==d) return "ShowDataConnectorsOnSelect";
		if (DoTransitiveSearchOfHiddenComponents==d) return "DoTransitiveSearchOfHiddenComponents";
		if (DoSearchOfComponentConnectorsOnSelect==d) return "DoSearchOfComponentConnectorsOnSelect";
		if (DoSearchOfComponentConnectorsOnSelectByPrefix==d) return "DoSearchOfComponentConnectorsOnSelectByPrefix";
		if (DoSearchOfComponentAttributesOnSelect==d) return "DoSearchOfComponentAttributesOnSelect";
		if (DoSearchOfComponentAttributesByLogicalPath==d) return "DoSearchOfComponentAttributesByLogicalPath";
		if (DoSearchOfComponentsAfterConnectorSearch==d) return "DoSearchOfComponentsAfterConnectorSearch";
		if (DoSearchOfComponentsAfterAttributeSearch==d) return "DoSearchOfComponentsAfterAttributeSearch";
		if (DoSearchForComponentsAfterAttributeSearchWithPrefix==d) return "DoSearchForComponentsAfterAttributeSearchWithPrefix";
		if (DoExactSearchForComponents==d) return "DoExactSearchForComponents";
		if (DoRemoveComponentsWithoutLogicalPath==d) return "DoRemoveComponentsWithoutLogicalPath";
		if (DoReUseOfEdges==d) return "DoReUseOfEdges";
		if (DoUseTLAStateVariablesAsDynamicNodes==d) return "DoUseTLAStateVariablesAsDynamicNodes";
		if (DoUseTLAGraphSelectionMode==d) return "DoUseTLAGraphSelectionMode";
		if (DoDrawDataInBusinessFunctionGraphModulsDuringSimulation==d) return "DoDrawDataInBusinessFunctionGraphModulsDuringSimulation";
		if (DoDrawIntermediateEdgeOrthogonally==d) return "DoDrawIntermediateEdgeOrthogonally";
		if (UseSimpleNodeNamesInElementSchemaTree==d) return "UseSimpleNodeNamesInElementSchemaTree";
		if (DoOptimizeConnectorLabelLayout==d) return "DoOptimizeConnectorLabelLayout";
		if (ComponentSelectionInTreeViewShouldLeadTo==d) return "ComponentSelectionInTreeViewShouldLeadTo";
		if (AbstractionLevelDefinitionList==d) return "AbstractionLevelDefinitionList";
		if (CompactAdjacences==d) return "CompactAdjacences";
		if (HelpURL==d) return "HelpURL";
		if (LayoutManager==d) return "LayoutManager";
		if (SearchResultConfiguration==d) return "SearchResultConfiguration";
		if (TLAPlusConfigurationList==d) return "TLAPlusConfigurationList";
		if (SimpleConfiguration==d) return "SimpleConfiguration";
		if (ConfigurationMessageList==d) return "ConfigurationMessageList";
		if (SearchDelimiterConfiguration==d) return "SearchDelimiterConfiguration";
		return "";
	}

	/**
	 * Passes the same activ flag to every child, one after another in the order listed. No child
	 * is skipped and no result is collected.
	 */
	public void update(boolean activ) {
		// Fields such as CaRVCategories share their name with their type. In an expression the
		// field obscures the type, so these calls go to the instance held here.
		LoadControl.update(activ);
		CaRVMetaComponentPropertyList.update(activ);
		CaRVCategories.update(activ);
		InputFileSpecificationFilterList.update(activ);
		BaseSpecificMetaMappingElementList.update(activ);
		ExplanationTopics.update(activ);
		CaRVClassConfiguration.update(activ);
		CaRVRepositoryImportProcessorList.update(activ);
		IconMappingList.update(activ);
		ExcelTransformationStandard.update(activ);
		AdjacenceLayout.update(activ);
		GraphExportFolder.update(activ);
		GraphPresentationFolder.update(activ);
		BaseAttributeDepFolder.update(activ);
		BaseEnumDepFolder.update(activ);
		BaseMappingDepFolder.update(activ);
		BaseEntityDepFolder.update(activ);
		BaseRelationshipDepFolder.update(activ);
		BaseComponentDepFolder.update(activ);
		BaseRemarkFolder.update(activ);
		BaseInteractionDepImportFolder.update(activ);
		BaseGraphModelViewFolder.update(activ);
		BaseRequirementsFolder.update(activ);
		BaseValuesFolder.update(activ);
		BaseInterConnectionFolder.update(activ);
		BaseInterConnectionInfoFolder.update(activ);
		BaseBusinessDepFolder.update(activ);
		BaseTechnologyDepFolder.update(activ);
		CaRVNodeSearchStrategyConfig.update(activ);
		InterConnectionSearchStrategy.update(activ);
		SubSetCategoryStrategy.update(activ);
		ValueFileSpecificationFilterList.update(activ);
		ShowOnlyMappedElements.update(activ);
		BaseComponentSynonymsList.update(activ);
		SpecificComponentPropertyList.update(activ);
		DefaultWindowProperties.update(activ);
		HideTreeNodeTypes.update(activ);
		HideActions.update(activ);
		ConnectorSearchCriteria.update(activ);
		DefaultSearchTab.update(activ);
		SearchCriteriaInLine.update(activ);
		TooltipColumns.update(activ);
		DoExtendTooltipOfClusterByHiddenElementNames.update(activ);
		DoNotInsureEdgeTargetNodeIsVisible.update(activ);
		DoSetLogicalPathFromComponentsNameIfNotSetBefore.update(activ);
		DoRemoveComponentsFromAttributeSearchResult.update(activ);
		DoRemoveComponentsFromEntitySearchResult.update(activ);
		DoRemoveComponentsFromComponentSearchResult.update(activ);
		DoMarkUnclusteredComponents.update(activ);
		DontUseSpecificNamesInUserInterface.update(activ);
		DoModelChecking.update(activ);
		DoURLChecking.update(activ);
		UseExactSearchCriteria.update(activ);
		ShowDescriptionWindow.update(activ);
		ShowPictureWindow.update(activ);
		ShowInterconnectionSearchDialog.update(activ);
		ShowSchemaTreeViewWindow.update(activ);
		ShowValueTreeViewWindow.update(activ);
		ShowSequenceDiagramViewWindow.update(activ);
		ShowComponentTreeOnComponentSelect.update(activ);
		ShortConnectorSearch.update(activ);
		UseEntityAttributesInDescription.update(activ);
		ShowDataConnectorsOnSelect.update(activ);
		DoTransitiveSearchOfHiddenComponents.update(activ);
		DoSearchOfComponentConnectorsOnSelect.update(activ);
		DoSearchOfComponentConnectorsOnSelectByPrefix.update(activ);
		DoSearchOfComponentAttributesOnSelect.update(activ);
		DoSearchOfComponentAttributesByLogicalPath.update(activ);
		DoSearchOfComponentsAfterConnectorSearch.update(activ);
		DoSearchOfComponentsAfterAttributeSearch.update(activ);
		DoSearchForComponentsAfterAttributeSearchWithPrefix.update(activ);
		DoExactSearchForComponents.update(activ);
		DoRemoveComponentsWithoutLogicalPath.update(activ);
		DoReUseOfEdges.update(activ);
		DoUseTLAStateVariablesAsDynamicNodes.update(activ);
		DoUseTLAGraphSelectionMode.update(activ);
		DoDrawDataInBusinessFunctionGraphModulsDuringSimulation.update(activ);
		DoDrawIntermediateEdgeOrthogonally.update(activ);
		UseSimpleNodeNamesInElementSchemaTree.update(activ);
		DoOptimizeConnectorLabelLayout.update(activ);
		ComponentSelectionInTreeViewShouldLeadTo.update(activ);
		AbstractionLevelDefinitionList.update(activ);
		CompactAdjacences.update(activ);
		HelpURL.update(activ);
		LayoutManager.update(activ);
		SearchResultConfiguration.update(activ);
		TLAPlusConfigurationList.update(activ);
		SimpleConfiguration.update(activ);
		ConfigurationMessageList.update(activ);
		SearchDelimiterConfiguration.update(activ);
	}

	/**
	 * Builds this object's actions once and appends them to the list from getActions(). The list
	 * order is the append order below.
	 */
	public void initActions() {
		// Returns early when the list already holds any action. A second call therefore adds no
		// duplicates, and neither does a call after some other action has been appended.
		if (getActions().size()>0) return;
		// Each action is built with this object, so it works on this instance. Its field keeps the
		// same object that goes into the list.
		Import=new CaRVDMInputConfigurationImportAction(this);
		getActions().append(Import);
		CreateDefaultBaseSpecificMetaMappingElement=new CaRVDMInputConfigurationCreateDefaultBaseSpecificMetaMappingElementAction(this);
		getActions().append(CreateDefaultBaseSpecificMetaMappingElement);
		ExtendDefaultBaseSpecificMetaMappingElement=new CaRVDMInputConfigurationExtendDefaultBaseSpecificMetaMappingElementAction(this);
		getActions().append(ExtendDefaultBaseSpecificMetaMappingElement);
		MinimizeMetaMapping=new CaRVDMInputConfigurationMinimizeMetaMappingAction(this);
		getActions().append(MinimizeMetaMapping);
		CheckConfiguration=new CaRVDMInputConfigurationCheckConfigurationAction(this);
		getActions().append(CheckConfiguration);
		Store=new CaRVDMInputConfigurationStoreAction(this);
		getActions().append(Store);
	}
	
}
