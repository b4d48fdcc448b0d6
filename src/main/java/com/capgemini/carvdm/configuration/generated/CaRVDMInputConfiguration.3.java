package com.capgemini.carvdm.configuration.generated;
import com.capgemini.carvdm.abstractrepo.generated.AdjacenceLayout;
import com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationProperties;
import jaldano.datamodel.TupelInteractionData;

/**
 * Input configuration root: a set of child configuration objects held in fields, plus scalar
 * settings reached through getters that this class calls but does not declare here.
 */
public class CaRVDMInputConfiguration extends TupelInteractionData implements ReferenceManager{

	/**
	 * Every child field starts as null. getCopy dereferences each one without a check, so all of
	 * them must be set before a copy is taken, or it throws a NullPointerException.
	 */
	private FileLoadControlEntryList LoadControl = null;

	private CaRVMetaComponentPropertyList CaRVMetaComponentPropertyList = null;

	private CaRVCategories CaRVCategories = null;

	private InputFileSpecificationFilterList InputFileSpecificationFilterList = null;

	private BaseSpecificMetaMappingElementList BaseSpecificMetaMappingElementList = null;

	private ExplanationTopics ExplanationTopics = null;

	private CaRVClassConfiguration CaRVClassConfiguration = null;

	private CaRVRepositoryImportProcessorList CaRVRepositoryImportProcessorList = null;

	private IconMappingList IconMappingList = null;

	private ExcelTransformationProperties ExcelTransformationStandard = null;

	private AdjacenceLayout AdjacenceLayout = null;

	private CaRVNodeSearchStrategyConfig CaRVNodeSearchStrategyConfig = null;

	private InterConnectionSearchStrategy InterConnectionSearchStrategy = null;

	private SubSetCategoryStrategy SubSetCategoryStrategy = null;

	private ValueFileSpecificationFilterList ValueFileSpecificationFilterList = null;

	private BaseComponentSynonymsList BaseComponentSynonymsList = null;

	private SpecificComponentPropertyList SpecificComponentPropertyList = null;

	private DefaultWindowPropertyList DefaultWindowProperties = null;

	private ComponentSelectionInTreeViewShouldLeadTo ComponentSelectionInTreeViewShouldLeadTo = null;

	private AbstractionLevelDefinitionList AbstractionLevelDefinitionList = null;

	private SearchResultConfiguration SearchResultConfiguration = null;

	private TLAPlusConfigurationList TLAPlusConfigurationList = null;

	private SimpleConfiguration SimpleConfiguration = null;

	private ConfigurationMessageList ConfigurationMessageList = null;

	private SearchDelimiterConfiguration SearchDelimiterConfiguration = null;


	/**
	 * Builds a new configuration whose child objects are fresh copies made by each child's own
	 * getCopy, not references to this instance's children. The new copy gets no listeners from
	 * this instance.
	 */
	public CaRVDMInputConfiguration getCopy() {
		CaRVDMInputConfiguration item = new CaRVDMInputConfiguration();
		// Each child is copied, installed on item through its setter, and then given item as a
		// data listener. The copy therefore reports to the new parent, and this instance hears
		// nothing from it.
		FileLoadControlEntryList cacheElement2 = LoadControl.getCopy();
		item.setLoadControl(cacheElement2);
		// Without this append the copied child would not list item among its data listeners, so
		// changes to it would not reach the new configuration.
		cacheElement2.getDataListeners().append(item);

		// The field has the same name as its type. Java resolves such a bare name in an expression
		// to the field, so this calls getCopy on this instance's child, not on the class.
		CaRVMetaComponentPropertyList cacheElement3 = CaRVMetaComponentPropertyList.getCopy();
		item.setCaRVMetaComponentPropertyList(cacheElement3);
		cacheElement3.getDataListeners().append(item);

		CaRVCategories cacheElement4 = CaRVCategories.getCopy();
		item.setCaRVCategories(cacheElement4);
		cacheElement4.getDataListeners().append(item);

		InputFileSpecificationFilterList cacheElement5 = InputFileSpecificationFilterList.getCopy();
		item.setInputFileSpecificationFilterList(cacheElement5);
		cacheElement5.getDataListeners().append(item);

		BaseSpecificMetaMappingElementList cacheElement6 = BaseSpecificMetaMappingElementList.getCopy();
		item.setBaseSpecificMetaMappingElementList(cacheElement6);
		cacheElement6.getDataListeners().append(item);

		ExplanationTopics cacheElement7 = ExplanationTopics.getCopy();
		item.setExplanationTopics(cacheElement7);
		cacheElement7.getDataListeners().append(item);

		CaRVClassConfiguration cacheElement8 = CaRVClassConfiguration.getCopy();
		item.setCaRVClassConfiguration(cacheElement8);
		cacheElement8.getDataListeners().append(item);

		CaRVRepositoryImportProcessorList cacheElement9 = CaRVRepositoryImportProcessorList.getCopy();
		item.setCaRVRepositoryImportProcessorList(cacheElement9);
		cacheElement9.getDataListeners().append(item);

		IconMappingList cacheElement10 = IconMappingList.getCopy();
		item.setIconMappingList(cacheElement10);
		cacheElement10.getDataListeners().append(item);

		// Setter and field names follow the property name ExcelTransformationStandard, not the
		// type ExcelTransformationProperties. Renaming the type leaves these calls unchanged.
		ExcelTransformationProperties cacheElement11 = ExcelTransformationStandard.getCopy();
		item.setExcelTransformationStandard(cacheElement11);
		cacheElement11.getDataListeners().append(item);

		AdjacenceLayout cacheElement12 = AdjacenceLayout.getCopy();
		item.setAdjacenceLayout(cacheElement12);
		cacheElement12.getDataListeners().append(item);

		// Scalar settings are not copied as holder objects. The value read from this instance is
		// written into the holder that item's getter returns, so item keeps its own holders.
		item.getGraphExportFolder().setValue(this.getGraphExportFolder().getValue());
		item.getGraphPresentationFolder().setValue(this.getGraphPresentationFolder().getValue());
		item.getBaseAttributeDepFolder().setValue(this.getBaseAttributeDepFolder().getValue());
		item.getBaseEnumDepFolder().setValue(this.getBaseEnumDepFolder().getValue());
		item.getBaseMappingDepFolder().setValue(this.getBaseMappingDepFolder().getValue());
		item.getBaseEntityDepFolder().setValue(this.getBaseEntityDepFolder().getValue());
		item.getBaseRelationshipDepFolder().setValue(this.getBaseRelationshipDepFolder().getValue());
		item.getBaseComponentDepFolder().setValue(this.getBaseComponentDepFolder().getValue());
		item.getBaseRemarkFolder().setValue(this.getBaseRemarkFolder().getValue());
		item.getBaseInteractionDepImportFolder().setValue(this.getBaseInteractionDepImportFolder().getValue());
		item.getBaseGraphModelViewFolder().setValue(this.getBaseGraphModelViewFolder().getValue());
		item.getBaseRequirementsFolder().setValue(this.getBaseRequirementsFolder().getValue());
		item.getBaseValuesFolder().setValue(this.getBaseValuesFolder().getValue());
		item.getBaseInterConnectionFolder().setValue(this.getBaseInterConnectionFolder().getValue());
		item.getBaseInterConnectionInfoFolder().setValue(this.getBaseInterConnectionInfoFolder().getValue());
		item.getBaseBusinessDepFolder().setValue(this.getBaseBusinessDepFolder().getValue());
		item.getBaseTechnologyDepFolder().setValue(this.getBaseTechnologyDepFolder().getValue());
		CaRVNodeSearchStrategyConfig cacheElement13 = CaRVNodeSearchStrategyConfig.getCopy();
		item.setCaRVNodeSearchStrategyConfig(cacheElement13);
		cacheElement13.getDataListeners().append(item);

		InterConnectionSearchStrategy cacheElement14 = InterConnectionSearchStrategy.getCopy();
		item.setInterConnectionSearchStrategy(cacheElement14);
		cacheElement14.getDataListeners().append(item);

		SubSetCategoryStrategy cacheElement15 = SubSetCategoryStrategy.getCopy();
		item.setSubSetCategoryStrategy(cacheElement15);
		cacheElement15.getDataListeners().append(item);

		ValueFileSpecificationFilterList cacheElement16 = ValueFileSpecificationFilterList.getCopy();
		item.setValueFileSpecificationFilterList(cacheElement16);
		cacheElement16.getDataListeners().append(item);

		// A single scalar setting falls between child copies here. Each setting is copied with the
		// same read-and-set pattern wherever it appears in this sequence.
		item.getShowOnlyMappedElements().setValue(this.getShowOnlyMappedElements().getValue());
		BaseComponentSynonymsList cacheElement17 = BaseComponentSynonymsList.getCopy();
		item.setBaseComponentSynonymsList(cacheElement17);
		cacheElement17.getDataListeners().append(item);

		SpecificComponentPropertyList cacheElement18 = SpecificComponentPropertyList.getCopy();
		item.setSpecificComponentPropertyList(cacheElement18);
		cacheElement18.getDataListeners().append(item);

		// The field DefaultWindowProperties holds a DefaultWindowPropertyList. The setter uses the
		// field's name, not the type's.
		DefaultWindowPropertyList cacheElement19 = DefaultWindowProperties.getCopy();
		item.setDefaultWindowProperties(cacheElement19);
		cacheElement19.getDataListeners().append(item);

		// This block carries over the display, search and behaviour switches one by one. A new
		// setting must get its own line here, or the copy keeps whatever value item's holder
		// started with.
		item.getHideTreeNodeTypes().setValue(this.getHideTreeNodeTypes().getValue());
		item.getHideActions().setValue(this.getHideActions().getValue());
		item.getConnectorSearchCriteria().setValue(this.getConnectorSearchCriteria().getValue());
		item.getDefaultSearchTab().setValue(this.getDefaultSearchTab().getValue());
		item.getSearchCriteriaInLine().setValue(this.getSearchCriteriaInLine().getValue());
		item.getTooltipColumns().setValue(this.getTooltipColumns().getValue());
		item.getDoExtendTooltipOfClusterByHiddenElementNames().setValue(this.getDoExtendTooltipOfClusterByHiddenElementNames().getValue());
		item.getDoNotInsureEdgeTargetNodeIsVisible().setValue(this.getDoNotInsureEdgeTargetNodeIsVisible().getValue());
		item.getDoSetLogicalPathFromComponentsNameIfNotSetBefore().setValue(this.getDoSetLogicalPathFromComponentsNameIfNotSetBefore().getValue());
		item.getDoRemoveComponentsFromAttributeSearchResult().setValue(this.getDoRemoveComponentsFromAttributeSearchResult().getValue());
		item.getDoRemoveComponentsFromEntitySearchResult().setValue(this.getDoRemoveComponentsFromEntitySearchResult().getValue());
		item.getDoRemoveComponentsFromComponentSearchResult().setValue(this.getDoRemoveComponentsFromComponentSearchResult().getValue());
		item.getDoMarkUnclusteredComponents().setValue(this.getDoMarkUnclusteredComponents().getValue());
		item.getDontUseSpecificNamesInUserInterface().setValue(this.getDontUseSpecificNamesInUserInterface().getValue());
		item.getDoModelChecking().setValue(this.getDoModelChecking().getValue());
		item.getDoURLChecking().setValue(this.getDoURLChecking().getValue());
		item.getUseExactSearchCriteria().setValue(this.getUseExactSearchCriteria().getValue());
		item.getShowDescriptionWindow().setValue(this.getShowDescriptionWindow().getValue());
		item.getShowPictureWindow().setValue(this.getShowPictureWindow().getValue());
		item.getShowInterconnectionSearchDialog().setValue(this.getShowInterconnectionSearchDialog().getValue());
		item.getShowSchemaTreeViewWindow().setValue(this.getShowSchemaTreeViewWindow().getValue());
		item.getShowValueTreeViewWindow().setValue(this.getShowValueTreeViewWindow().getValue());
		item.getShowSequenceDiagramViewWindow().setValue(this.getShowSequenceDiagramViewWindow().getValue());
		item.getShowComponentTreeOnComponentSelect().setValue(this.getShowComponentTreeOnComponentSelect().getValue());
		item.getShortConnectorSearch().setValue(this.getShortConnectorSearch().getValue());
		item.getUseEntityAttributesInDescription().setValue(this.getUseEntityAttributesInDescription().getValue());
		item.getShowDataConnectorsOnSelect().setValue(this.getShowDataConnectorsOnSelect().getValue());
		item.getDoTransitiveSearchOfHiddenComponents().setValue(this.getDoTransitiveSearchOfHiddenComponents().getValue());
		item.getDoSearchOfComponentConnectorsOnSelect().setValue(this.getDoSearchOfComponentConnectorsOnSelect().getValue());
		item.getDoSearchOfComponentConnectorsOnSelectByPrefix().setValue(this.getDoSearchOfComponentConnectorsOnSelectByPrefix().getValue());
		item.getDoSearchOfComponentAttributesOnSelect().setValue(this.getDoSearchOfComponentAttributesOnSelect().getValue());
		item.getDoSearchOfComponentAttributesByLogicalPath().setValue(this.getDoSearchOfComponentAttributesByLogicalPath().getValue());
		item.getDoSearchOfComponentsAfterConnectorSearch().setValue(this.getDoSearchOfComponentsAfterConnectorSearch().getValue());
		item.getDoSearchOfComponentsAfterAttributeSearch().setValue(this.getDoSearchOfComponentsAfterAttributeSearch().getValue());
		item.getDoSearchForComponentsAfterAttributeSearchWithPrefix().setValue(this.getDoSearchForComponentsAfterAttributeSearchWithPrefix().getValue());
		item.getDoExactSearchForComponents().setValue(this.getDoExactSearchForComponents().getValue());
		item.getDoRemoveComponentsWithoutLogicalPath().setValue(this.getDoRemoveComponentsWithoutLogicalPath().getValue());
		item.getDoReUseOfEdges().setValue(this.getDoReUseOfEdges().getValue());
		item.getDoUseTLAStateVariablesAsDynamicNodes().setValue(this.getDoUseTLAStateVariablesAsDynamicNodes().getValue());
		item.getDoUseTLAGraphSelectionMode().setValue(this.getDoUseTLAGraphSelectionMode().getValue());
		item.getDoDrawDataInBusinessFunctionGraphModulsDuringSimulation().setValue(this.getDoDrawDataInBusinessFunctionGraphModulsDuringSimulation().getValue());
		item.getDoDrawIntermediateEdgeOrthogonally().setValue(this.getDoDrawIntermediateEdgeOrthogonally().getValue());
		item.getUseSimpleNodeNamesInElementSchemaTree().setValue(this.getUseSimpleNodeNamesInElementSchemaTree().getValue());
		item.getDoOptimizeConnectorLabelLayout().setValue(this.getDoOptimizeConnectorLabelLayout().getValue());
		ComponentSelectionInTreeViewShouldLeadTo cacheElement20 = ComponentSelectionInTreeViewShouldLeadTo.getCopy();
		item.setComponentSelectionInTreeViewShouldLeadTo(cacheElement20);
		cacheElement20.getDataListeners().append(item);

		AbstractionLevelDefinitionList cacheElement21 = AbstractionLevelDefinitionList.getCopy();
		item.setAbstractionLevelDefinitionList(cacheElement21);
		cacheElement21.getDataListeners().append(item);

		// Adjacence, help and layout settings use the same value transfer as the switches above.
		// They are not deep copied.
		item.getCompactAdjacences().setValue(this.getCompactAdjacences().getValue());
		item.getHelpURL().setValue(this.getHelpURL().getValue());
		item.getLayoutManager().setValue(this.getLayoutManager().getValue());
		SearchResultConfiguration cacheElement22 = SearchResultConfiguration.getCopy();
		item.setSearchResultConfiguration(cacheElement22);
		cacheElement22.getDataListeners().append(item);

		TLAPlusConfigurationList cacheElement23 = TLAPlusConfigurationList.getCopy();
		item.setTLAPlusConfigurationList(cacheElement23);
		cacheElement23.getDataListeners().append(item);

		SimpleConfiguration cacheElement24 = SimpleConfiguration.getCopy();
		item.setSimpleConfiguration(cacheElement24);
		cacheElement24.getDataListeners().append(item);

		ConfigurationMessageList cacheElement25 = ConfigurationMessageList.getCopy();
		item.setConfigurationMessageList(cacheElement25);
		cacheElement25.getDataListeners().append(item);

		// Last child copied. Any child field added to the class needs the same three steps here
		// (copy, set, append), or the copy leaves it null and a later getCopy on the copy fails on
		// it.
		SearchDelimiterConfiguration cacheElement26 = SearchDelimiterConfiguration.getCopy();
		item.setSearchDelimiterConfiguration(cacheElement26);
		cacheElement26.getDataListeners().append(item);

		// item is fully populated and listens to each of its copied children. The source
		// configuration is left untouched.
		return item;
	}

}
