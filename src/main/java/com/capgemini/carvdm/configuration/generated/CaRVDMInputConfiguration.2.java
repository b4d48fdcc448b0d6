package com.capgemini.carvdm.configuration.generated;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.abstractrepo.generated.AdjacenceLayout;
import com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationProperties;
import com.capgemini.carvdm.configuration.check.ConfigurationChecker;
import jaldano.User;
import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IOFile;
import jaldano.datamodel.IOInteger;
import jaldano.datamodel.IOText;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelInteractionData;
import java.util.EventObject;

/**
 * Top-level input configuration: a tuple of settings whose isDef requires every member to be
 * defined. As ReferenceManager it also keeps the candidate lists for category and base-attribute
 * references current on each change event.
 */
public class CaRVDMInputConfiguration extends TupelInteractionData implements ReferenceManager {

    /** global references */
    private RefSimpleCategoryCandidates iRefSimpleCategoryCandidates = new RefSimpleCategoryCandidates();
    private RefSimpleCategorySearcher iRefSimpleCategorySearcher;

    private RefBaseAttributeCandidates iRefBaseAttributeCandidates = new RefBaseAttributeCandidates();
    private RefBaseAttributeSearcher iRefBaseAttributeSearcher;
    private FileLoadControlEntryList LoadControl;
    private CaRVMetaComponentPropertyList CaRVMetaComponentPropertyList;
    private CaRVCategories CaRVCategories;
    private InputFileSpecificationFilterList InputFileSpecificationFilterList;
    private BaseSpecificMetaMappingElementList BaseSpecificMetaMappingElementList;
    private ExplanationTopics ExplanationTopics;
    private CaRVClassConfiguration CaRVClassConfiguration;
    private CaRVRepositoryImportProcessorList CaRVRepositoryImportProcessorList;
    private IconMappingList IconMappingList;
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

    @Override
	public void computeChangeEvent (EventObject e) {
		// Emptied before the traversal so entries from an earlier change cannot remain next to the
		// new ones.
		iRefSimpleCategoryCandidates.getItems().clear();
        traverseTopDown (iRefSimpleCategorySearcher);

        iRefBaseAttributeCandidates.getItems().clear();
        traverseTopDown (iRefBaseAttributeSearcher);

		// Events fire only after both lists are rebuilt, so a listener on either list never sees
		// the other one half filled.
		iRefSimpleCategoryCandidates.fireChangeEvent (e);
        
		iRefBaseAttributeCandidates.fireChangeEvent (e);
    }




    @Override
	public boolean isDef () {

        if (!LoadControl.isDef())
        	return false;
        if (!CaRVMetaComponentPropertyList.isDef())
        	return false;
        if (!CaRVCategories.isDef())
        	return false;
        if (!InputFileSpecificationFilterList.isDef())
        	return false;
        if (!BaseSpecificMetaMappingElementList.isDef())
        	return false;
        if (!ExplanationTopics.isDef())
        	return false;
        if (!CaRVClassConfiguration.isDef())
        	return false;
        if (!CaRVRepositoryImportProcessorList.isDef())
        	return false;
        if (!IconMappingList.isDef())
        	return false;
        if (!ExcelTransformationStandard.isDef())
        	return false;
        if (!AdjacenceLayout.isDef())
        	return false;
        if (!GraphExportFolder.isDef())
        	return false;
        if (!GraphPresentationFolder.isDef())
        	return false;
        if (!BaseAttributeDepFolder.isDef())
        	return false;
        if (!BaseEnumDepFolder.isDef())
        	return false;
        if (!BaseMappingDepFolder.isDef())
        	return false;
        if (!BaseEntityDepFolder.isDef())
        	return false;
        if (!BaseRelationshipDepFolder.isDef())
        	return false;
        if (!BaseComponentDepFolder.isDef())
        	return false;
        if (!BaseRemarkFolder.isDef())
        	return false;
        if (!BaseInteractionDepImportFolder.isDef())
        	return false;
        if (!BaseGraphModelViewFolder.isDef())
        	return false;
        if (!BaseRequirementsFolder.isDef())
        	return false;
        if (!BaseValuesFolder.isDef())
        	return false;
        if (!BaseInterConnectionFolder.isDef())
        	return false;
        if (!BaseInterConnectionInfoFolder.isDef())
        	return false;
        if (!BaseBusinessDepFolder.isDef())
        	return false;
        if (!BaseTechnologyDepFolder.isDef())
        	return false;
        if (!CaRVNodeSearchStrategyConfig.isDef())
        	return false;
        if (!InterConnectionSearchStrategy.isDef())
        	return false;
        if (!SubSetCategoryStrategy.isDef())
        	return false;
        if (!ValueFileSpecificationFilterList.isDef())
        	return false;
        if (!ShowOnlyMappedElements.isDef())
        	return false;
        if (!BaseComponentSynonymsList.isDef())
        	return false;
        if (!SpecificComponentPropertyList.isDef())
        	return false;
        if (!DefaultWindowProperties.isDef())
        	return false;
        if (!HideTreeNodeTypes.isDef())
        	return false;
        if (!HideActions.isDef())
        	return false;
        if (!ConnectorSearchCriteria.isDef())
        	return false;
        if (!DefaultSearchTab.isDef())
        	return false;
        if (!SearchCriteriaInLine.isDef())
        	return false;
        if (!TooltipColumns.isDef())
        	return false;
        if (!DoExtendTooltipOfClusterByHiddenElementNames.isDef())
        	return false;
        if (!DoNotInsureEdgeTargetNodeIsVisible.isDef())
        	return false;
        if (!DoSetLogicalPathFromComponentsNameIfNotSetBefore.isDef())
        	return false;
        if (!DoRemoveComponentsFromAttributeSearchResult.isDef())
        	return false;
        if (!DoRemoveComponentsFromEntitySearchResult.isDef())
        	return false;
        if (!DoRemoveComponentsFromComponentSearchResult.isDef())
        	return false;
        if (!DoMarkUnclusteredComponents.isDef())
        	return false;
        if (!DontUseSpecificNamesInUserInterface.isDef())
        	return false;
        if (!DoModelChecking.isDef())
        	return false;
        if (!DoURLChecking.isDef())
        	return false;
        if (!UseExactSearchCriteria.isDef())
        	return false;
        if (!ShowDescriptionWindow.isDef())
        	return false;
        if (!ShowPictureWindow.isDef())
        	return false;
        if (!ShowInterconnectionSearchDialog.isDef())
        	return false;
        if (!ShowSchemaTreeViewWindow.isDef())
        	return false;
        if (!ShowValueTreeViewWindow.isDef())
        	return false;
        if (!ShowSequenceDiagramViewWindow.isDef())
        	return false;
        if (!ShowComponentTreeOnComponentSelect.isDef())
        	return false;
        if (!ShortConnectorSearch.isDef())
        	return false;
        if (!UseEntityAttributesInDescription.isDef())
        	return false;
        if (!ShowDataConnectorsOnSelect.isDef())
        	return false;
        if (!DoTransitiveSearchOfHiddenComponents.isDef())
        	return false;
        if (!DoSearchOfComponentConnectorsOnSelect.isDef())
        	return false;
        if (!DoSearchOfComponentConnectorsOnSelectByPrefix.isDef())
        	return false;
        if (!DoSearchOfComponentAttributesOnSelect.isDef())
        	return false;
        if (!DoSearchOfComponentAttributesByLogicalPath.isDef())
        	return false;
        if (!DoSearchOfComponentsAfterConnectorSearch.isDef())
        	return false;
        if (!DoSearchOfComponentsAfterAttributeSearch.isDef())
        	return false;
        if (!DoSearchForComponentsAfterAttributeSearchWithPrefix.isDef())
        	return false;
        if (!DoExactSearchForComponents.isDef())
        	return false;
        if (!DoRemoveComponentsWithoutLogicalPath.isDef())
        	return false;
        if (!DoReUseOfEdges.isDef())
        	return false;
        if (!DoUseTLAStateVariablesAsDynamicNodes.isDef())
        	return false;
        if (!DoUseTLAGraphSelectionMode.isDef())
        	return false;
        if (!DoDrawDataInBusinessFunctionGraphModulsDuringSimulation.isDef())
        	return false;
        if (!DoDrawIntermediateEdgeOrthogonally.isDef())
        	return false;
        if (!UseSimpleNodeNamesInElementSchemaTree.isDef())
        	return false;
        if (!DoOptimizeConnectorLabelLayout.isDef())
        	return false;
        if (!ComponentSelectionInTreeViewShouldLeadTo.isDef())
        	return false;
        if (!AbstractionLevelDefinitionList.isDef())
        	return false;
        if (!CompactAdjacences.isDef())
        	return false;
        if (!HelpURL.isDef())
        	return false;
        if (!LayoutManager.isDef())
        	return false;
        if (!SearchResultConfiguration.isDef())
        	return false;
        if (!TLAPlusConfigurationList.isDef())
        	return false;
        if (!SimpleConfiguration.isDef())
        	return false;
        if (!ConfigurationMessageList.isDef())
        	return false;
        if (!SearchDelimiterConfiguration.isDef())
        	return false;

        // Reached only when no member check returned false.
        return true;
    }

    /**
     * Reads the configuration from its file with the semantic check switched off.
     */
	public int actionImportUserCode (User emuUser) {
		// The semantic check is switched through a static call, so it is off for all
		// InteractionData while the file is read, not only for this object. It is switched back on
		// only if the read returns normally; an exception leaves it off.
		InteractionData.setSemanticCheck (false);
		readFromFile ();
		InteractionData.setSemanticCheck (true);
		// Always 0; no outcome is reported through the return value.
		return 0;
	}

	/**
	 * Builds the default base-specific meta-mapping through the shared manager instance, inside
	 * the same check off/on bracket as the import.
	 */
	public int actionCreateDefaultBaseSpecificMetaMappingElementUserCode (User emuUser) {
		InteractionData.setSemanticCheck (false);
		BaseCaRVInputConfigurationManager.getInstance().createDefaultMetaMapping();
		InteractionData.setSemanticCheck (true);
		return 0;
	}

	/**
	 * Same bracket around extending the default meta-mapping.
	 */
	public int actionExtendDefaultBaseSpecificMetaMappingElementUserCode (User emuUser) {
		InteractionData.setSemanticCheck (false);
		BaseCaRVInputConfigurationManager.getInstance().extendDefaultMetaMapping();
		InteractionData.setSemanticCheck (true);
		return 0;
	}

	/**
	 * Same bracket around minimizing the meta-mapping.
	 */
	public int actionMinimizeMetaMappingUserCode (User emuUser) {
		InteractionData.setSemanticCheck (false);
		BaseCaRVInputConfigurationManager.getInstance().minimizeMetaMapping();
		InteractionData.setSemanticCheck (true);
		return 0;
	}

    /**
     * Check functionality
     */

	public int actionCheckConfigurationUserCode (User emuUser) {
		// The check stays off while the checker walks this configuration, which it receives
		// directly rather than through the manager.
		InteractionData.setSemanticCheck (false);
		// A new checker is created per call; nothing is kept on this object between checks.
		final ConfigurationChecker configurationChecker = new ConfigurationChecker();
		configurationChecker.checkConfiguration(this);
		InteractionData.setSemanticCheck (true);
		return 0;
	}

	/**
	 * Saves through the shared manager instance, not through this object, inside the same check
	 * bracket.
	 */
	public int actionStoreUserCode (User emuUser) {
		InteractionData.setSemanticCheck (false);
		BaseCaRVInputConfigurationManager.getInstance().saveConfigurationFile();
		InteractionData.setSemanticCheck (true);
		return 0;
	}

}
