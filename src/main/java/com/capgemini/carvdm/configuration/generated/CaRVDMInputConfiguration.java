package com.capgemini.carvdm.configuration.generated;
import com.capgemini.carvdm.abstractrepo.generated.AdjacenceLayout;
import com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationProperties;
import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IOFile;
import jaldano.datamodel.IOInteger;
import jaldano.datamodel.IOString;
import jaldano.datamodel.IOText;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;
import java.util.EventObject;

/**
 * Configuration tuple whose children are all created in the constructor. Each child is registered
 * in the tuple metadata under its type name and its field name. Every list or structure child also
 * reports changes back to this object.
 */
public class CaRVDMInputConfiguration extends TupelInteractionData implements ReferenceManager {

	/**
	 * Created eagerly in the field initializer, so it already exists when the constructor sets its
	 * parent and hands it to the searcher.
	 */
	private RefSimpleCategoryCandidates iRefSimpleCategoryCandidates = new RefSimpleCategoryCandidates();
	/**
	 * Assigned in the constructor, because the searcher is built around the candidate object from
	 * the line above.
	 */
	private RefSimpleCategorySearcher iRefSimpleCategorySearcher;
	private RefBaseAttributeCandidates iRefBaseAttributeCandidates = new RefBaseAttributeCandidates();
	private RefBaseAttributeSearcher iRefBaseAttributeSearcher;
	/**
	 * The field name differs from its type. The metadata entry uses the name "LoadControl", not
	 * "FileLoadControlEntryList".
	 */
	private FileLoadControlEntryList LoadControl;
	private CaRVMetaComponentPropertyList CaRVMetaComponentPropertyList;
	private CaRVCategories CaRVCategories;
	private InputFileSpecificationFilterList InputFileSpecificationFilterList;
	private BaseSpecificMetaMappingElementList BaseSpecificMetaMappingElementList;
	private ExplanationTopics ExplanationTopics;
	private CaRVClassConfiguration CaRVClassConfiguration;
	private CaRVRepositoryImportProcessorList CaRVRepositoryImportProcessorList;
	private IconMappingList IconMappingList;
	/**
	 * Registered under the field name "ExcelTransformationStandard" and the qualified name of
	 * ExcelTransformationProperties. The type lives in another package, so the simple name is not
	 * used.
	 */
	private ExcelTransformationProperties ExcelTransformationStandard;
	private AdjacenceLayout AdjacenceLayout;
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
	private IOBoolean DoUseTLAGraphSelectionMode;

	/**
	 * Every child follows the same steps: create it, set this as its IDT parent, then append a
	 * TupelMetaData entry. List and structure types also get this added as a data listener and set
	 * as their parent. A new member should follow the pattern that matches its kind.
	 */
	public CaRVDMInputConfiguration() {
		// Installed before any child is built. Every later getTupelMetaDataInfo().append then adds
		// to this instance's own metadata object.
		this.setTupelMetaDataInfo(new TupelMetaDataInfo());
		// The candidate object gets its parent before the searcher wraps it. The searcher
		// therefore only ever sees a candidate already linked to this configuration.
		iRefSimpleCategoryCandidates.setParent(this);
		iRefSimpleCategorySearcher = new RefSimpleCategorySearcher(iRefSimpleCategoryCandidates);
		iRefBaseAttributeCandidates.setParent(this);
		iRefBaseAttributeSearcher = new RefBaseAttributeSearcher(iRefBaseAttributeCandidates);
		// The metadata entry takes the type name first and the field name second. For types in
		// this package the simple name is used, e.g. "FileLoadControlEntryList", with the field
		// name "LoadControl".
		LoadControl = new FileLoadControlEntryList();
		LoadControl.setParentIDT(this);
		this.getTupelMetaDataInfo().append(new TupelMetaData("FileLoadControlEntryList", "LoadControl", LoadControl));
		// Adds this configuration as a data listener, so changes inside the list reach this
		// object. setParent on the next line is a separate link from setParentIDT above, and only
		// list and structure children receive both.
		LoadControl.getDataListeners().append(this);
		LoadControl.setParent(this);
		CaRVMetaComponentPropertyList = new CaRVMetaComponentPropertyList();
		CaRVMetaComponentPropertyList.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("CaRVMetaComponentPropertyList", "CaRVMetaComponentPropertyList",
						CaRVMetaComponentPropertyList));
		CaRVMetaComponentPropertyList.getDataListeners().append(this);
		CaRVMetaComponentPropertyList.setParent(this);
		CaRVCategories = new CaRVCategories();
		CaRVCategories.setParentIDT(this);
		this.getTupelMetaDataInfo().append(new TupelMetaData("CaRVCategories", "CaRVCategories", CaRVCategories));
		CaRVCategories.getDataListeners().append(this);
		CaRVCategories.setParent(this);
		InputFileSpecificationFilterList = new InputFileSpecificationFilterList();
		InputFileSpecificationFilterList.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("InputFileSpecificationFilterList", "InputFileSpecificationFilterList",
						InputFileSpecificationFilterList));
		InputFileSpecificationFilterList.getDataListeners().append(this);
		InputFileSpecificationFilterList.setParent(this);
		BaseSpecificMetaMappingElementList = new BaseSpecificMetaMappingElementList();
		BaseSpecificMetaMappingElementList.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("BaseSpecificMetaMappingElementList", "BaseSpecificMetaMappingElementList",
						BaseSpecificMetaMappingElementList));
		BaseSpecificMetaMappingElementList.getDataListeners().append(this);
		BaseSpecificMetaMappingElementList.setParent(this);
		ExplanationTopics = new ExplanationTopics();
		ExplanationTopics.setParentIDT(this);
		this.getTupelMetaDataInfo().append(new TupelMetaData("ExplanationTopics", "ExplanationTopics", ExplanationTopics));
		ExplanationTopics.getDataListeners().append(this);
		ExplanationTopics.setParent(this);
		CaRVClassConfiguration = new CaRVClassConfiguration();
		CaRVClassConfiguration.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("CaRVClassConfiguration", "CaRVClassConfiguration", CaRVClassConfiguration));
		CaRVClassConfiguration.getDataListeners().append(this);
		CaRVClassConfiguration.setParent(this);
		CaRVRepositoryImportProcessorList = new CaRVRepositoryImportProcessorList();
		CaRVRepositoryImportProcessorList.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("CaRVRepositoryImportProcessorList", "CaRVRepositoryImportProcessorList",
						CaRVRepositoryImportProcessorList));
		CaRVRepositoryImportProcessorList.getDataListeners().append(this);
		CaRVRepositoryImportProcessorList.setParent(this);
		IconMappingList = new IconMappingList();
		IconMappingList.setParentIDT(this);
		this.getTupelMetaDataInfo().append(new TupelMetaData("IconMappingList", "IconMappingList", IconMappingList));
		IconMappingList.getDataListeners().append(this);
		IconMappingList.setParent(this);
		// Types from other packages are registered under their fully qualified name, unlike
		// same-package types. The abstractrepo types here are only IDT-parented and registered:
		// this object is not added as their listener and setParent is not called.
		ExcelTransformationStandard = new ExcelTransformationProperties();
		ExcelTransformationStandard.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationProperties",
						"ExcelTransformationStandard", ExcelTransformationStandard));
		// Same treatment as the Excel properties: qualified type name, no listener and no
		// setParent.
		AdjacenceLayout = new AdjacenceLayout();
		AdjacenceLayout.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("com.capgemini.carvdm.abstractrepo.generated.AdjacenceLayout",
						"AdjacenceLayout", AdjacenceLayout));
		// IO value fields get only setParentIDT and a metadata entry. Their type name is always
		// the qualified "jaldano.datamodel.IOFile" form, and the field name string must match
		// the field exactly.
		GraphExportFolder = new IOFile();
		GraphExportFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "GraphExportFolder", GraphExportFolder));
		GraphPresentationFolder = new IOFile();
		GraphPresentationFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "GraphPresentationFolder",
						GraphPresentationFolder));
		BaseAttributeDepFolder = new IOFile();
		BaseAttributeDepFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseAttributeDepFolder",
						BaseAttributeDepFolder));
		BaseEnumDepFolder = new IOFile();
		BaseEnumDepFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseEnumDepFolder", BaseEnumDepFolder));
		BaseMappingDepFolder = new IOFile();
		BaseMappingDepFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseMappingDepFolder", BaseMappingDepFolder));
		BaseEntityDepFolder = new IOFile();
		BaseEntityDepFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseEntityDepFolder", BaseEntityDepFolder));
		BaseRelationshipDepFolder = new IOFile();
		BaseRelationshipDepFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseRelationshipDepFolder",
						BaseRelationshipDepFolder));
		BaseComponentDepFolder = new IOFile();
		BaseComponentDepFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseComponentDepFolder",
						BaseComponentDepFolder));
		BaseRemarkFolder = new IOFile();
		BaseRemarkFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseRemarkFolder", BaseRemarkFolder));
		BaseInteractionDepImportFolder = new IOFile();
		BaseInteractionDepImportFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseInteractionDepImportFolder",
						BaseInteractionDepImportFolder));
		BaseGraphModelViewFolder = new IOFile();
		BaseGraphModelViewFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseGraphModelViewFolder",
						BaseGraphModelViewFolder));
		BaseRequirementsFolder = new IOFile();
		BaseRequirementsFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseRequirementsFolder",
						BaseRequirementsFolder));
		BaseValuesFolder = new IOFile();
		BaseValuesFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseValuesFolder", BaseValuesFolder));
		BaseInterConnectionFolder = new IOFile();
		BaseInterConnectionFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseInterConnectionFolder",
						BaseInterConnectionFolder));
		BaseInterConnectionInfoFolder = new IOFile();
		BaseInterConnectionInfoFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseInterConnectionInfoFolder",
						BaseInterConnectionInfoFolder));
		BaseBusinessDepFolder = new IOFile();
		BaseBusinessDepFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseBusinessDepFolder",
						BaseBusinessDepFolder));
		BaseTechnologyDepFolder = new IOFile();
		BaseTechnologyDepFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseTechnologyDepFolder",
						BaseTechnologyDepFolder));
		CaRVNodeSearchStrategyConfig = new CaRVNodeSearchStrategyConfig();
		CaRVNodeSearchStrategyConfig.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("CaRVNodeSearchStrategyConfig", "CaRVNodeSearchStrategyConfig",
						CaRVNodeSearchStrategyConfig));
		CaRVNodeSearchStrategyConfig.getDataListeners().append(this);
		CaRVNodeSearchStrategyConfig.setParent(this);
		InterConnectionSearchStrategy = new InterConnectionSearchStrategy();
		InterConnectionSearchStrategy.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("InterConnectionSearchStrategy", "InterConnectionSearchStrategy",
						InterConnectionSearchStrategy));
		InterConnectionSearchStrategy.getDataListeners().append(this);
		InterConnectionSearchStrategy.setParent(this);
		SubSetCategoryStrategy = new SubSetCategoryStrategy();
		SubSetCategoryStrategy.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("SubSetCategoryStrategy", "SubSetCategoryStrategy", SubSetCategoryStrategy));
		SubSetCategoryStrategy.getDataListeners().append(this);
		SubSetCategoryStrategy.setParent(this);
		ValueFileSpecificationFilterList = new ValueFileSpecificationFilterList();
		ValueFileSpecificationFilterList.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("ValueFileSpecificationFilterList", "ValueFileSpecificationFilterList",
						ValueFileSpecificationFilterList));
		ValueFileSpecificationFilterList.getDataListeners().append(this);
		ValueFileSpecificationFilterList.setParent(this);
		// A single IOBoolean placed between two list children. It gets no listener registration,
		// unlike its neighbours, so the entry order here does not group children by kind.
		ShowOnlyMappedElements = new IOBoolean();
		ShowOnlyMappedElements.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ShowOnlyMappedElements",
						ShowOnlyMappedElements));
		BaseComponentSynonymsList = new BaseComponentSynonymsList();
		BaseComponentSynonymsList.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("BaseComponentSynonymsList", "BaseComponentSynonymsList",
						BaseComponentSynonymsList));
		BaseComponentSynonymsList.getDataListeners().append(this);
		BaseComponentSynonymsList.setParent(this);
		SpecificComponentPropertyList = new SpecificComponentPropertyList();
		SpecificComponentPropertyList.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("SpecificComponentPropertyList", "SpecificComponentPropertyList",
						SpecificComponentPropertyList));
		SpecificComponentPropertyList.getDataListeners().append(this);
		SpecificComponentPropertyList.setParent(this);
		// The field name differs from its type. The entry is "DefaultWindowPropertyList" /
		// "DefaultWindowProperties", so renaming the field means changing the second string as
		// well.
		DefaultWindowProperties = new DefaultWindowPropertyList();
		DefaultWindowProperties.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("DefaultWindowPropertyList", "DefaultWindowProperties",
						DefaultWindowProperties));
		DefaultWindowProperties.getDataListeners().append(this);
		DefaultWindowProperties.setParent(this);
		// IOText values follow the IO pattern: IDT parent plus metadata, no listener.
		HideTreeNodeTypes = new IOText();
		HideTreeNodeTypes.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOText", "HideTreeNodeTypes", HideTreeNodeTypes));
		HideActions = new IOText();
		HideActions.setParentIDT(this);
		this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOText", "HideActions", HideActions));
		ConnectorSearchCriteria = new IOText();
		ConnectorSearchCriteria.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOText", "ConnectorSearchCriteria",
						ConnectorSearchCriteria));
		// IOInteger values follow the same IO pattern as the booleans and files.
		DefaultSearchTab = new IOInteger();
		DefaultSearchTab.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOInteger", "DefaultSearchTab", DefaultSearchTab));
		SearchCriteriaInLine = new IOInteger();
		SearchCriteriaInLine.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOInteger", "SearchCriteriaInLine",
						SearchCriteriaInLine));
		TooltipColumns = new IOInteger();
		TooltipColumns.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOInteger", "TooltipColumns", TooltipColumns));
		DoExtendTooltipOfClusterByHiddenElementNames = new IOBoolean();
		DoExtendTooltipOfClusterByHiddenElementNames.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean",
						"DoExtendTooltipOfClusterByHiddenElementNames", DoExtendTooltipOfClusterByHiddenElementNames));
		DoNotInsureEdgeTargetNodeIsVisible = new IOBoolean();
		DoNotInsureEdgeTargetNodeIsVisible.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoNotInsureEdgeTargetNodeIsVisible",
						DoNotInsureEdgeTargetNodeIsVisible));
		DoSetLogicalPathFromComponentsNameIfNotSetBefore = new IOBoolean();
		DoSetLogicalPathFromComponentsNameIfNotSetBefore.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean",
						"DoSetLogicalPathFromComponentsNameIfNotSetBefore", DoSetLogicalPathFromComponentsNameIfNotSetBefore));
		DoRemoveComponentsFromAttributeSearchResult = new IOBoolean();
		DoRemoveComponentsFromAttributeSearchResult.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean",
						"DoRemoveComponentsFromAttributeSearchResult", DoRemoveComponentsFromAttributeSearchResult));
		DoRemoveComponentsFromEntitySearchResult = new IOBoolean();
		DoRemoveComponentsFromEntitySearchResult.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoRemoveComponentsFromEntitySearchResult",
						DoRemoveComponentsFromEntitySearchResult));
		DoRemoveComponentsFromComponentSearchResult = new IOBoolean();
		DoRemoveComponentsFromComponentSearchResult.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean",
						"DoRemoveComponentsFromComponentSearchResult", DoRemoveComponentsFromComponentSearchResult));
		DoMarkUnclusteredComponents = new IOBoolean();
		DoMarkUnclusteredComponents.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoMarkUnclusteredComponents",
						DoMarkUnclusteredComponents));
		DontUseSpecificNamesInUserInterface = new IOBoolean();
		DontUseSpecificNamesInUserInterface.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DontUseSpecificNamesInUserInterface",
						DontUseSpecificNamesInUserInterface));
		DoModelChecking = new IOBoolean();
		DoModelChecking.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoModelChecking", DoModelChecking));
		DoURLChecking = new IOBoolean();
		DoURLChecking.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoURLChecking", DoURLChecking));
		UseExactSearchCriteria = new IOBoolean();
		UseExactSearchCriteria.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "UseExactSearchCriteria",
						UseExactSearchCriteria));
		ShowDescriptionWindow = new IOBoolean();
		ShowDescriptionWindow.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ShowDescriptionWindow",
						ShowDescriptionWindow));
		ShowPictureWindow = new IOBoolean();
		ShowPictureWindow.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ShowPictureWindow", ShowPictureWindow));
		ShowInterconnectionSearchDialog = new IOBoolean();
		ShowInterconnectionSearchDialog.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ShowInterconnectionSearchDialog",
						ShowInterconnectionSearchDialog));
		ShowSchemaTreeViewWindow = new IOBoolean();
		ShowSchemaTreeViewWindow.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ShowSchemaTreeViewWindow",
						ShowSchemaTreeViewWindow));
		ShowValueTreeViewWindow = new IOBoolean();
		ShowValueTreeViewWindow.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ShowValueTreeViewWindow",
						ShowValueTreeViewWindow));
		ShowSequenceDiagramViewWindow = new IOBoolean();
		ShowSequenceDiagramViewWindow.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ShowSequenceDiagramViewWindow",
						ShowSequenceDiagramViewWindow));
		ShowComponentTreeOnComponentSelect = new IOBoolean();
		ShowComponentTreeOnComponentSelect.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ShowComponentTreeOnComponentSelect",
						ShowComponentTreeOnComponentSelect));
		ShortConnectorSearch = new IOBoolean();
		ShortConnectorSearch.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ShortConnectorSearch",
						ShortConnectorSearch));
		UseEntityAttributesInDescription = new IOBoolean();
		UseEntityAttributesInDescription.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "UseEntityAttributesInDescription",
						UseEntityAttributesInDescription));
		ShowDataConnectorsOnSelect = new IOBoolean();
		ShowDataConnectorsOnSelect.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ShowDataConnectorsOnSelect",
						ShowDataConnectorsOnSelect));
		DoTransitiveSearchOfHiddenComponents = new IOBoolean();
		DoTransitiveSearchOfHiddenComponents.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoTransitiveSearchOfHiddenComponents",
						DoTransitiveSearchOfHiddenComponents));
		DoSearchOfComponentConnectorsOnSelect = new IOBoolean();
		DoSearchOfComponentConnectorsOnSelect.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoSearchOfComponentConnectorsOnSelect",
						DoSearchOfComponentConnectorsOnSelect));
		DoSearchOfComponentConnectorsOnSelectByPrefix = new IOBoolean();
		DoSearchOfComponentConnectorsOnSelectByPrefix.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean",
						"DoSearchOfComponentConnectorsOnSelectByPrefix", DoSearchOfComponentConnectorsOnSelectByPrefix));
		DoSearchOfComponentAttributesOnSelect = new IOBoolean();
		DoSearchOfComponentAttributesOnSelect.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoSearchOfComponentAttributesOnSelect",
						DoSearchOfComponentAttributesOnSelect));
		DoSearchOfComponentAttributesByLogicalPath = new IOBoolean();
		DoSearchOfComponentAttributesByLogicalPath.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean",
						"DoSearchOfComponentAttributesByLogicalPath", DoSearchOfComponentAttributesByLogicalPath));
		DoSearchOfComponentsAfterConnectorSearch = new IOBoolean();
		DoSearchOfComponentsAfterConnectorSearch.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoSearchOfComponentsAfterConnectorSearch",
						DoSearchOfComponentsAfterConnectorSearch));
		DoSearchOfComponentsAfterAttributeSearch = new IOBoolean();
		DoSearchOfComponentsAfterAttributeSearch.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoSearchOfComponentsAfterAttributeSearch",
						DoSearchOfComponentsAfterAttributeSearch));
		DoSearchForComponentsAfterAttributeSearchWithPrefix = new IOBoolean();
		DoSearchForComponentsAfterAttributeSearchWithPrefix.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean",
						"DoSearchForComponentsAfterAttributeSearchWithPrefix",
						DoSearchForComponentsAfterAttributeSearchWithPrefix));
		DoExactSearchForComponents = new IOBoolean();
		DoExactSearchForComponents.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoExactSearchForComponents",
						DoExactSearchForComponents));
		DoRemoveComponentsWithoutLogicalPath = new IOBoolean();
		DoRemoveComponentsWithoutLogicalPath.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoRemoveComponentsWithoutLogicalPath",
						DoRemoveComponentsWithoutLogicalPath));
		DoReUseOfEdges = new IOBoolean();
		DoReUseOfEdges.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoReUseOfEdges", DoReUseOfEdges));
		DoUseTLAStateVariablesAsDynamicNodes = new IOBoolean();
		DoUseTLAStateVariablesAsDynamicNodes.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoUseTLAStateVariablesAsDynamicNodes",
						DoUseTLAStateVariablesAsDynamicNodes));
		DoUseTLAGraphSelectionMode = new IOBoolean();
		DoUseTLAGraphSelectionMode.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoUseTLAGraphSelectionMode",
						DoUseTLAGraphSelectionMode));
		DoDrawDataInBusinessFunctionGraphModulsDuringSimulation = new IOBoolean();
		DoDrawDataInBusinessFunctionGraphModulsDuringSimulation.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean",
						"DoDrawDataInBusinessFunctionGraphModulsDuringSimulation",
						DoDrawDataInBusinessFunctionGraphModulsDuringSimulation));
		DoDrawIntermediateEdgeOrthogonally = new IOBoolean();
		DoDrawIntermediateEdgeOrthogonally.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoDrawIntermediateEdgeOrthogonally",
						DoDrawIntermediateEdgeOrthogonally));
		UseSimpleNodeNamesInElementSchemaTree = new IOBoolean();
		UseSimpleNodeNamesInElementSchemaTree.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "UseSimpleNodeNamesInElementSchemaTree",
						UseSimpleNodeNamesInElementSchemaTree));
		DoOptimizeConnectorLabelLayout = new IOBoolean();
		DoOptimizeConnectorLabelLayout.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoOptimizeConnectorLabelLayout",
						DoOptimizeConnectorLabelLayout));
		ComponentSelectionInTreeViewShouldLeadTo = new ComponentSelectionInTreeViewShouldLeadTo();
		ComponentSelectionInTreeViewShouldLeadTo.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("ComponentSelectionInTreeViewShouldLeadTo",
						"ComponentSelectionInTreeViewShouldLeadTo", ComponentSelectionInTreeViewShouldLeadTo));
		ComponentSelectionInTreeViewShouldLeadTo.getDataListeners().append(this);
		ComponentSelectionInTreeViewShouldLeadTo.setParent(this);
		AbstractionLevelDefinitionList = new AbstractionLevelDefinitionList();
		AbstractionLevelDefinitionList.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("AbstractionLevelDefinitionList", "AbstractionLevelDefinitionList",
						AbstractionLevelDefinitionList));
		AbstractionLevelDefinitionList.getDataListeners().append(this);
		AbstractionLevelDefinitionList.setParent(this);
		CompactAdjacences = new IOBoolean();
		CompactAdjacences.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "CompactAdjacences", CompactAdjacences));
		HelpURL = new IOString();
		HelpURL.setParentIDT(this);
		this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "HelpURL", HelpURL));
		LayoutManager = new IOString();
		LayoutManager.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOString", "LayoutManager", LayoutManager));
		SearchResultConfiguration = new SearchResultConfiguration();
		SearchResultConfiguration.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("SearchResultConfiguration", "SearchResultConfiguration",
						SearchResultConfiguration));
		SearchResultConfiguration.getDataListeners().append(this);
		SearchResultConfiguration.setParent(this);
		TLAPlusConfigurationList = new TLAPlusConfigurationList();
		TLAPlusConfigurationList.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("TLAPlusConfigurationList", "TLAPlusConfigurationList",
						TLAPlusConfigurationList));
		TLAPlusConfigurationList.getDataListeners().append(this);
		TLAPlusConfigurationList.setParent(this);
		SimpleConfiguration = new SimpleConfiguration();
		SimpleConfiguration.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("SimpleConfiguration", "SimpleConfiguration", SimpleConfiguration));
		SimpleConfiguration.getDataListeners().append(this);
		SimpleConfiguration.setParent(this);
		ConfigurationMessageList = new ConfigurationMessageList();
		ConfigurationMessageList.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("ConfigurationMessageList", "ConfigurationMessageList",
						ConfigurationMessageList));
		ConfigurationMessageList.getDataListeners().append(this);
		ConfigurationMessageList.setParent(this);
		SearchDelimiterConfiguration = new SearchDelimiterConfiguration();
		SearchDelimiterConfiguration.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("SearchDelimiterConfiguration", "SearchDelimiterConfiguration",
						SearchDelimiterConfiguration));
		SearchDelimiterConfiguration.getDataListeners().append(this);
		SearchDelimiterConfiguration.setParent(this);
		// Runs only after every child exists, has its IDT parent and is registered in the
		// metadata. init therefore sees the complete tuple rather than a partly built one.
		this.init();
		// Fired last, after init, with this configuration as the event source. Listeners therefore
		// receive one change notification for the fully initialised state, not one per child.
		this.fireChangeEvent(new EventObject(this));
	}

}
