/*
 * Builds a Swing form for one CaRVDMInputConfiguration. The constructor turns the configuration's
 * actions into toolbar buttons. Then, for each property it shows, it pairs a fixed-text label with
 * an editor panel built from that property's getter. Labels and editors go into the inherited
 * labels and components lists in the same order, so entry n of one list belongs with entry n of
 * the other, and formlayout is called once the last pair is in. The panel also registers as a view
 * listener on the configuration: a change event passed to it goes to the configuration, re-lays
 * the form out and is handed to the enclosing window when that window listens too. setEditable
 * switches every editor panel between read-only and editable in one call.
 */
package com.capgemini.carvdm.configuration.generated;

import com.capgemini.carvdm.abstractrepo.generated.AdjacenceLayoutPanel;
import com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationPropertiesPanel;

import java.awt.Container;
import java.util.EventObject;

/**
 * Uses the jtoolbar, labels and components members and the formlayout and updatelayout steps
 * inherited from jaldano.TupelPanel, none of which are declared here. Implementing
 * jaldano.ViewListener is what allows the constructor to append this panel to the configuration's
 * view listeners, and it obliges the class to provide fireChangeEvent.
 */
public class CaRVDMInputConfigurationPanel
	extends jaldano.TupelPanel
	implements jaldano.ViewListener
{
	// Tool-Buttons
	protected javax.swing.JButton ImportButton;
	/**
	 * Like ImportButton above, this field and the four button fields after it hold the JButton
	 * that JToolBar.add(Action) created for one action of the configuration, so a click runs that
	 * action. They are assigned once in the constructor and are null until then. setEditable never
	 * touches them, so switching the form to read-only leaves the toolbar as it was.
	 */
	protected javax.swing.JButton CreateDefaultBaseSpecificMetaMappingElementButton;
	protected javax.swing.JButton ExtendDefaultBaseSpecificMetaMappingElementButton;
	protected javax.swing.JButton MinimizeMetaMappingButton;
	protected javax.swing.JButton CheckConfigurationButton;
	protected javax.swing.JButton StoreButton;
	/**
	 * The configuration being edited. It is assigned in the constructor before any editor panel is
	 * built, it is what getDataIDT returns, and fireChangeEvent forwards events to it. One
	 * configuration may back several panels at once, as main shows with two forms on the same
	 * object.
	 */
	protected CaRVDMInputConfiguration	data; // IDT


// IDT
	protected javax.swing.JLabel LoadControlLabel = new javax.swing.JLabel( "LoadControl");
	/**
	 * Each label is created during field initialisation with the property name as its text, so it
	 * exists before the constructor body runs. Each editor panel field stays null until the
	 * constructor builds it from the matching getter. The constructor assigns every editor field
	 * declared here, so none is null once it has returned, which setEditable depends on because it
	 * calls a method on each one.
	 */
	protected FileLoadControlEntryListPanel LoadControlPanel;
	protected javax.swing.JLabel CaRVMetaComponentPropertyListLabel = new javax.swing.JLabel( "CaRVMetaComponentPropertyList");
	protected CaRVMetaComponentPropertyListPanel CaRVMetaComponentPropertyListPanel;
	protected javax.swing.JLabel CaRVCategoriesLabel = new javax.swing.JLabel( "CaRVCategories");
	protected CaRVCategoriesPanel CaRVCategoriesPanel;
	protected javax.swing.JLabel InputFileSpecificationFilterListLabel = new javax.swing.JLabel( "InputFileSpecificationFilterList");
	protected InputFileSpecificationFilterListPanel InputFileSpecificationFilterListPanel;
	protected javax.swing.JLabel BaseSpecificMetaMappingElementListLabel = new javax.swing.JLabel( "BaseSpecificMetaMappingElementList");
	protected BaseSpecificMetaMappingElementListPanel BaseSpecificMetaMappingElementListPanel;
	protected javax.swing.JLabel ExplanationTopicsLabel = new javax.swing.JLabel( "ExplanationTopics");
	protected ExplanationTopicsPanel ExplanationTopicsPanel;
	protected javax.swing.JLabel CaRVClassConfigurationLabel = new javax.swing.JLabel( "CaRVClassConfiguration");
	protected CaRVClassConfigurationPanel CaRVClassConfigurationPanel;
	protected javax.swing.JLabel CaRVRepositoryImportProcessorListLabel = new javax.swing.JLabel( "CaRVRepositoryImportProcessorList");
	protected CaRVRepositoryImportProcessorListPanel CaRVRepositoryImportProcessorListPanel;
	protected javax.swing.JLabel IconMappingListLabel = new javax.swing.JLabel( "IconMappingList");
	protected IconMappingListPanel IconMappingListPanel;
	protected javax.swing.JLabel ExcelTransformationStandardLabel = new javax.swing.JLabel( "ExcelTransformationStandard");
	/**
	 * The field name and its type differ on this pair: the property is
	 * ExcelTransformationStandard, but its editor is the ExcelTransformationPropertiesPanel
	 * imported from the abstractrepo package rather than a class from this package.
	 */
	protected ExcelTransformationPropertiesPanel ExcelTransformationStandardPanel;
	protected javax.swing.JLabel AdjacenceLayoutLabel = new javax.swing.JLabel( "AdjacenceLayout");
	/**
	 * AdjacenceLayoutPanel is also imported from the abstractrepo package. The field has the same
	 * simple name as its type, so inside this class AdjacenceLayoutPanel refers to the field when
	 * used as a value and to the type in a declaration or after new.
	 */
	protected AdjacenceLayoutPanel AdjacenceLayoutPanel;
	protected javax.swing.JLabel GraphExportFolderLabel = new javax.swing.JLabel( "GraphExportFolder");
	/**
	 * Every folder property from here down to BaseTechnologyDepFolder uses the shared IOFilePanel
	 * from jaldano, not a type of its own.
	 */
	protected jaldano.IOFilePanel GraphExportFolderPanel;
	protected javax.swing.JLabel GraphPresentationFolderLabel = new javax.swing.JLabel( "GraphPresentationFolder");
	protected jaldano.IOFilePanel GraphPresentationFolderPanel;
	protected javax.swing.JLabel BaseAttributeDepFolderLabel = new javax.swing.JLabel( "BaseAttributeDepFolder");
	protected jaldano.IOFilePanel BaseAttributeDepFolderPanel;
	protected javax.swing.JLabel BaseEnumDepFolderLabel = new javax.swing.JLabel( "BaseEnumDepFolder");
	protected jaldano.IOFilePanel BaseEnumDepFolderPanel;
	protected javax.swing.JLabel BaseMappingDepFolderLabel = new javax.swing.JLabel( "BaseMappingDepFolder");
	protected jaldano.IOFilePanel BaseMappingDepFolderPanel;
	protected javax.swing.JLabel BaseEntityDepFolderLabel = new javax.swing.JLabel( "BaseEntityDepFolder");
	protected jaldano.IOFilePanel BaseEntityDepFolderPanel;
	protected javax.swing.JLabel BaseRelationshipDepFolderLabel = new javax.swing.JLabel( "BaseRelationshipDepFolder");
	protected jaldano.IOFilePanel BaseRelationshipDepFolderPanel;
	protected javax.swing.JLabel BaseComponentDepFolderLabel = new javax.swing.JLabel( "BaseComponentDepFolder");
	protected jaldano.IOFilePanel BaseComponentDepFolderPanel;
	protected javax.swing.JLabel BaseRemarkFolderLabel = new javax.swing.JLabel( "BaseRemarkFolder");
	protected jaldano.IOFilePanel BaseRemarkFolderPanel;
	protected javax.swing.JLabel BaseInteractionDepImportFolderLabel = new javax.swing.JLabel( "BaseInteractionDepImportFolder");
	protected jaldano.IOFilePanel BaseInteractionDepImportFolderPanel;
	protected javax.swing.JLabel BaseGraphModelViewFolderLabel = new javax.swing.JLabel( "BaseGraphModelViewFolder");
	protected jaldano.IOFilePanel BaseGraphModelViewFolderPanel;
	protected javax.swing.JLabel BaseRequirementsFolderLabel = new javax.swing.JLabel( "BaseRequirementsFolder");
	protected jaldano.IOFilePanel BaseRequirementsFolderPanel;
	protected javax.swing.JLabel BaseValuesFolderLabel = new javax.swing.JLabel( "BaseValuesFolder");
	protected jaldano.IOFilePanel BaseValuesFolderPanel;
	protected javax.swing.JLabel BaseInterConnectionFolderLabel = new javax.swing.JLabel( "BaseInterConnectionFolder");
	protected jaldano.IOFilePanel BaseInterConnectionFolderPanel;
	protected javax.swing.JLabel BaseInterConnectionInfoFolderLabel = new javax.swing.JLabel( "BaseInterConnectionInfoFolder");
	protected jaldano.IOFilePanel BaseInterConnectionInfoFolderPanel;
	protected javax.swing.JLabel BaseBusinessDepFolderLabel = new javax.swing.JLabel( "BaseBusinessDepFolder");
	protected jaldano.IOFilePanel BaseBusinessDepFolderPanel;
	protected javax.swing.JLabel BaseTechnologyDepFolderLabel = new javax.swing.JLabel( "BaseTechnologyDepFolder");
	protected jaldano.IOFilePanel BaseTechnologyDepFolderPanel;
	/**
	 * Each remaining property has a label and editor pair, following the same pattern as the
	 * folder group above. Structured values such as lists, strategies and sub-configurations get
	 * their own panel class, while single flags, numbers and strings use the jaldano IO panels.
	 */
	protected javax.swing.JLabel CaRVNodeSearchStrategyConfigLabel = new javax.swing.JLabel( "CaRVNodeSearchStrategyConfig");
	protected CaRVNodeSearchStrategyConfigPanel CaRVNodeSearchStrategyConfigPanel;
	protected javax.swing.JLabel InterConnectionSearchStrategyLabel = new javax.swing.JLabel( "InterConnectionSearchStrategy");
	protected InterConnectionSearchStrategyPanel InterConnectionSearchStrategyPanel;
	protected javax.swing.JLabel SubSetCategoryStrategyLabel = new javax.swing.JLabel( "SubSetCategoryStrategy");
	protected SubSetCategoryStrategyPanel SubSetCategoryStrategyPanel;
	protected javax.swing.JLabel ValueFileSpecificationFilterListLabel = new javax.swing.JLabel( "ValueFileSpecificationFilterList");
	protected ValueFileSpecificationFilterListPanel ValueFileSpecificationFilterListPanel;
	protected javax.swing.JLabel ShowOnlyMappedElementsLabel = new javax.swing.JLabel( "ShowOnlyMappedElements");
	/**
	 * A true or false property edited through jaldano.IOBooleanPanel. Most of the flag-style
	 * properties further down use the same editor class, each wrapping the value its own getter
	 * returns.
	 */
	protected jaldano.IOBooleanPanel ShowOnlyMappedElementsPanel;
	protected javax.swing.JLabel BaseComponentSynonymsListLabel = new javax.swing.JLabel( "BaseComponentSynonymsList");
	protected BaseComponentSynonymsListPanel BaseComponentSynonymsListPanel;
	protected javax.swing.JLabel SpecificComponentPropertyListLabel = new javax.swing.JLabel( "SpecificComponentPropertyList");
	protected SpecificComponentPropertyListPanel SpecificComponentPropertyListPanel;
	protected javax.swing.JLabel DefaultWindowPropertiesLabel = new javax.swing.JLabel( "DefaultWindowProperties");
	/**
	 * Another pair whose names differ: the property and field are called DefaultWindowProperties,
	 * while the editor type is DefaultWindowPropertyListPanel.
	 */
	protected DefaultWindowPropertyListPanel DefaultWindowPropertiesPanel;
	protected javax.swing.JLabel HideTreeNodeTypesLabel = new javax.swing.JLabel( "HideTreeNodeTypes");
	/**
	 * HideTreeNodeTypes, HideActions and ConnectorSearchCriteria use jaldano.IOTextPanel, whereas
	 * HelpURL and LayoutManager further down use jaldano.IOStringPanel. The editor type follows
	 * what each getter returns, so changing a property's type here means changing both this field
	 * and the constructor line that builds it.
	 */
	protected jaldano.IOTextPanel HideTreeNodeTypesPanel;
	protected javax.swing.JLabel HideActionsLabel = new javax.swing.JLabel( "HideActions");
	protected jaldano.IOTextPanel HideActionsPanel;
	protected javax.swing.JLabel ConnectorSearchCriteriaLabel = new javax.swing.JLabel( "ConnectorSearchCriteria");
	protected jaldano.IOTextPanel ConnectorSearchCriteriaPanel;
	protected javax.swing.JLabel DefaultSearchTabLabel = new javax.swing.JLabel( "DefaultSearchTab");
	/**
	 * DefaultSearchTab, SearchCriteriaInLine and TooltipColumns are edited through
	 * jaldano.IOIntegerPanel. This class puts no range check on their values, so any limit is left
	 * to the panel or the configuration.
	 */
	protected jaldano.IOIntegerPanel DefaultSearchTabPanel;
	protected javax.swing.JLabel SearchCriteriaInLineLabel = new javax.swing.JLabel( "SearchCriteriaInLine");
	protected jaldano.IOIntegerPanel SearchCriteriaInLinePanel;
	protected javax.swing.JLabel TooltipColumnsLabel = new javax.swing.JLabel( "TooltipColumns");
	protected jaldano.IOIntegerPanel TooltipColumnsPanel;
	protected javax.swing.JLabel DoExtendTooltipOfClusterByHiddenElementNamesLabel = new javax.swing.JLabel( "DoExtendTooltipOfClusterByHiddenElementNames");
	protected jaldano.IOBooleanPanel DoExtendTooltipOfClusterByHiddenElementNamesPanel;
	protected javax.swing.JLabel DoNotInsureEdgeTargetNodeIsVisibleLabel = new javax.swing.JLabel( "DoNotInsureEdgeTargetNodeIsVisible");
	protected jaldano.IOBooleanPanel DoNotInsureEdgeTargetNodeIsVisiblePanel;
	protected javax.swing.JLabel DoSetLogicalPathFromComponentsNameIfNotSetBeforeLabel = new javax.swing.JLabel( "DoSetLogicalPathFromComponentsNameIfNotSetBefore");
	protected jaldano.IOBooleanPanel DoSetLogicalPathFromComponentsNameIfNotSetBeforePanel;
	protected javax.swing.JLabel DoRemoveComponentsFromAttributeSearchResultLabel = new javax.swing.JLabel( "DoRemoveComponentsFromAttributeSearchResult");
	protected jaldano.IOBooleanPanel DoRemoveComponentsFromAttributeSearchResultPanel;
	protected javax.swing.JLabel DoRemoveComponentsFromEntitySearchResultLabel = new javax.swing.JLabel( "DoRemoveComponentsFromEntitySearchResult");
	protected jaldano.IOBooleanPanel DoRemoveComponentsFromEntitySearchResultPanel;
	protected javax.swing.JLabel DoRemoveComponentsFromComponentSearchResultLabel = new javax.swing.JLabel( "DoRemoveComponentsFromComponentSearchResult");
	protected jaldano.IOBooleanPanel DoRemoveComponentsFromComponentSearchResultPanel;
	protected javax.swing.JLabel DoMarkUnclusteredComponentsLabel = new javax.swing.JLabel( "DoMarkUnclusteredComponents");
	protected jaldano.IOBooleanPanel DoMarkUnclusteredComponentsPanel;
	protected javax.swing.JLabel DontUseSpecificNamesInUserInterfaceLabel = new javax.swing.JLabel( "DontUseSpecificNamesInUserInterface");
	protected jaldano.IOBooleanPanel DontUseSpecificNamesInUserInterfacePanel;
	protected javax.swing.JLabel DoModelCheckingLabel = new javax.swing.JLabel( "DoModelChecking");
	protected jaldano.IOBooleanPanel DoModelCheckingPanel;
	protected javax.swing.JLabel DoURLCheckingLabel = new javax.swing.JLabel( "DoURLChecking");
	protected jaldano.IOBooleanPanel DoURLCheckingPanel;
	protected javax.swing.JLabel UseExactSearchCriteriaLabel = new javax.swing.JLabel( "UseExactSearchCriteria");
	protected jaldano.IOBooleanPanel UseExactSearchCriteriaPanel;
	protected javax.swing.JLabel ShowDescriptionWindowLabel = new javax.swing.JLabel( "ShowDescriptionWindow");
	protected jaldano.IOBooleanPanel ShowDescriptionWindowPanel;
	protected javax.swing.JLabel ShowPictureWindowLabel = new javax.swing.JLabel( "ShowPictureWindow");
	protected jaldano.IOBooleanPanel ShowPictureWindowPanel;
	protected javax.swing.JLabel ShowInterconnectionSearchDialogLabel = new javax.swing.JLabel( "ShowInterconnectionSearchDialog");
	protected jaldano.IOBooleanPanel ShowInterconnectionSearchDialogPanel;
	protected javax.swing.JLabel ShowSchemaTreeViewWindowLabel = new javax.swing.JLabel( "ShowSchemaTreeViewWindow");
	protected jaldano.IOBooleanPanel ShowSchemaTreeViewWindowPanel;
	protected javax.swing.JLabel ShowValueTreeViewWindowLabel = new javax.swing.JLabel( "ShowValueTreeViewWindow");
	protected jaldano.IOBooleanPanel ShowValueTreeViewWindowPanel;
	protected javax.swing.JLabel ShowSequenceDiagramViewWindowLabel = new javax.swing.JLabel( "ShowSequenceDiagramViewWindow");
	protected jaldano.IOBooleanPanel ShowSequenceDiagramViewWindowPanel;
	protected javax.swing.JLabel ShowComponentTreeOnComponentSelectLabel = new javax.swing.JLabel( "ShowComponentTreeOnComponentSelect");
	protected jaldano.IOBooleanPanel ShowComponentTreeOnComponentSelectPanel;
	protected javax.swing.JLabel ShortConnectorSearchLabel = new javax.swing.JLabel( "ShortConnectorSearch");
	protected jaldano.IOBooleanPanel ShortConnectorSearchPanel;
	protected javax.swing.JLabel UseEntityAttributesInDescriptionLabel = new javax.swing.JLabel( "UseEntityAttributesInDescription");
	protected jaldano.IOBooleanPanel UseEntityAttributesInDescriptionPanel;
	protected javax.swing.JLabel ShowDataConnectorsOnSelectLabel = new javax.swing.JLabel( "ShowDataConnectorsOnSelect");
	protected jaldano.IOBooleanPanel ShowDataConnectorsOnSelectPanel;
	protected javax.swing.JLabel DoTransitiveSearchOfHiddenComponentsLabel = new javax.swing.JLabel( "DoTransitiveSearchOfHiddenComponents");
	protected jaldano.IOBooleanPanel DoTransitiveSearchOfHiddenComponentsPanel;
	protected javax.swing.JLabel DoSearchOfComponentConnectorsOnSelectLabel = new javax.swing.JLabel( "DoSearchOfComponentConnectorsOnSelect");
	protected jaldano.IOBooleanPanel DoSearchOfComponentConnectorsOnSelectPanel;
	protected javax.swing.JLabel DoSearchOfComponentConnectorsOnSelectByPrefixLabel = new javax.swing.JLabel( "DoSearchOfComponentConnectorsOnSelectByPrefix");
	protected jaldano.IOBooleanPanel DoSearchOfComponentConnectorsOnSelectByPrefixPanel;
	protected javax.swing.JLabel DoSearchOfComponentAttributesOnSelectLabel = new javax.swing.JLabel( "DoSearchOfComponentAttributesOnSelect");
	protected jaldano.IOBooleanPanel DoSearchOfComponentAttributesOnSelectPanel;
	protected javax.swing.JLabel DoSearchOfComponentAttributesByLogicalPathLabel = new javax.swing.JLabel( "DoSearchOfComponentAttributesByLogicalPath");
	protected jaldano.IOBooleanPanel DoSearchOfComponentAttributesByLogicalPathPanel;
	protected javax.swing.JLabel DoSearchOfComponentsAfterConnectorSearchLabel = new javax.swing.JLabel( "DoSearchOfComponentsAfterConnectorSearch");
	protected jaldano.IOBooleanPanel DoSearchOfComponentsAfterConnectorSearchPanel;
	protected javax.swing.JLabel DoSearchOfComponentsAfterAttributeSearchLabel = new javax.swing.JLabel( "DoSearchOfComponentsAfterAttributeSearch");
	protected jaldano.IOBooleanPanel DoSearchOfComponentsAfterAttributeSearchPanel;
	protected javax.swing.JLabel DoSearchForComponentsAfterAttributeSearchWithPrefixLabel = new javax.swing.JLabel( "DoSearchForComponentsAfterAttributeSearchWithPrefix");
	protected jaldano.IOBooleanPanel DoSearchForComponentsAfterAttributeSearchWithPrefixPanel;
	protected javax.swing.JLabel DoExactSearchForComponentsLabel = new javax.swing.JLabel( "DoExactSearchForComponents");
	protected jaldano.IOBooleanPanel DoExactSearchForComponentsPanel;
	protected javax.swing.JLabel DoRemoveComponentsWithoutLogicalPathLabel = new javax.swing.JLabel( "DoRemoveComponentsWithoutLogicalPath");
	protected jaldano.IOBooleanPanel DoRemoveComponentsWithoutLogicalPathPanel;
	protected javax.swing.JLabel DoReUseOfEdgesLabel = new javax.swing.JLabel( "DoReUseOfEdges");
	protected jaldano.IOBooleanPanel DoReUseOfEdgesPanel;
	protected javax.swing.JLabel DoUseTLAStateVariablesAsDynamicNodesLabel = new javax.swing.JLabel( "DoUseTLAStateVariablesAsDynamicNodes");
	protected jaldano.IOBooleanPanel DoUseTLAStateVariablesAsDynamicNodesPanel;
	protected javax.swing.JLabel DoUseTLAGraphSelectionModeLabel = new javax.swing.JLabel( "DoUseTLAGraphSelectionMode");
	protected jaldano.IOBooleanPanel DoUseTLAGraphSelectionModePanel;
	protected javax.swing.JLabel DoDrawDataInBusinessFunctionGraphModulsDuringSimulationLabel = new javax.swing.JLabel( "DoDrawDataInBusinessFunctionGraphModulsDuringSimulation");
	protected jaldano.IOBooleanPanel DoDrawDataInBusinessFunctionGraphModulsDuringSimulationPanel;
	protected javax.swing.JLabel DoDrawIntermediateEdgeOrthogonallyLabel = new javax.swing.JLabel( "DoDrawIntermediateEdgeOrthogonally");
	protected jaldano.IOBooleanPanel DoDrawIntermediateEdgeOrthogonallyPanel;
	protected javax.swing.JLabel UseSimpleNodeNamesInElementSchemaTreeLabel = new javax.swing.JLabel( "UseSimpleNodeNamesInElementSchemaTree");
	protected jaldano.IOBooleanPanel UseSimpleNodeNamesInElementSchemaTreePanel;
	protected javax.swing.JLabel DoOptimizeConnectorLabelLayoutLabel = new javax.swing.JLabel( "DoOptimizeConnectorLabelLayout");
	protected jaldano.IOBooleanPanel DoOptimizeConnectorLabelLayoutPanel;
	protected javax.swing.JLabel ComponentSelectionInTreeViewShouldLeadToLabel = new javax.swing.JLabel( "ComponentSelectionInTreeViewShouldLeadTo");
	/**
	 * A structured editor placed among the flag editors. Its class is named after the property
	 * itself, like most other non-jaldano editors in this class.
	 */
	protected ComponentSelectionInTreeViewShouldLeadToPanel ComponentSelectionInTreeViewShouldLeadToPanel;
	protected javax.swing.JLabel AbstractionLevelDefinitionListLabel = new javax.swing.JLabel( "AbstractionLevelDefinitionList");
	protected AbstractionLevelDefinitionListPanel AbstractionLevelDefinitionListPanel;
	protected javax.swing.JLabel CompactAdjacencesLabel = new javax.swing.JLabel( "CompactAdjacences");
	protected jaldano.IOBooleanPanel CompactAdjacencesPanel;
	protected javax.swing.JLabel HelpURLLabel = new javax.swing.JLabel( "HelpURL");
	/**
	 * HelpURL and LayoutManager are single-line string properties edited through
	 * jaldano.IOStringPanel. This class does not validate or interpret their contents.
	 */
	protected jaldano.IOStringPanel HelpURLPanel;
	protected javax.swing.JLabel LayoutManagerLabel = new javax.swing.JLabel( "LayoutManager");
	protected jaldano.IOStringPanel LayoutManagerPanel;
	protected javax.swing.JLabel SearchResultConfigurationLabel = new javax.swing.JLabel( "SearchResultConfiguration");
	protected SearchResultConfigurationPanel SearchResultConfigurationPanel;
	protected javax.swing.JLabel TLAPlusConfigurationListLabel = new javax.swing.JLabel( "TLAPlusConfigurationList");
	protected TLAPlusConfigurationListPanel TLAPlusConfigurationListPanel;
	protected javax.swing.JLabel SimpleConfigurationLabel = new javax.swing.JLabel( "SimpleConfiguration");
	protected SimpleConfigurationPanel SimpleConfigurationPanel;
	protected javax.swing.JLabel ConfigurationMessageListLabel = new javax.swing.JLabel( "ConfigurationMessageList");
	protected ConfigurationMessageListPanel ConfigurationMessageListPanel;
	protected javax.swing.JLabel SearchDelimiterConfigurationLabel = new javax.swing.JLabel( "SearchDelimiterConfiguration");
	/**
	 * Last pair of the form. The constructor appends it last, so it ends up at the bottom of both
	 * lists, and setEditable also handles it last.
	 */
	protected SearchDelimiterConfigurationPanel SearchDelimiterConfigurationPanel;

	/**
	 * Runs in a fixed order. First initActions is called, so the action fields are read only after
	 * it has run. Next the six buttons are added. Then data is set and the panel registers as a
	 * listener before any editor is built. After that each label is appended right before its
	 * editor, and formlayout runs last over the complete lists. A null pdata fails on the first
	 * statement with NullPointerException, because a method is called on it.
	 */
	public CaRVDMInputConfigurationPanel( CaRVDMInputConfiguration pdata)
	{
		// Tool-Buttons
		pdata.initActions();
		// JToolBar.add(Action) creates a JButton bound to the action, adds it to the toolbar and
		// returns it. Buttons appear in the order of these six calls, and keeping the returned
		// button in a protected field lets subclasses reach it later.
		this.ImportButton = this.jtoolbar.add( pdata.Import);
		this.CreateDefaultBaseSpecificMetaMappingElementButton = this.jtoolbar.add( pdata.CreateDefaultBaseSpecificMetaMappingElement);
		this.ExtendDefaultBaseSpecificMetaMappingElementButton = this.jtoolbar.add( pdata.ExtendDefaultBaseSpecificMetaMappingElement);
		this.MinimizeMetaMappingButton = this.jtoolbar.add( pdata.MinimizeMetaMapping);
		this.CheckConfigurationButton = this.jtoolbar.add( pdata.CheckConfiguration);
		this.StoreButton = this.jtoolbar.add( pdata.Store);

		// IDT 
		data = pdata;
		// Registration happens after data is assigned, so the configuration can reach this panel
		// through its view listeners from here on. When two panels are built on one configuration,
		// as in main, each constructor appends its own panel, so both are in the list.
		data.getViewListeners().append( this);
		// From here to the last property, each entry takes the same three steps: append the label,
		// build the editor from the configuration's getter, append the editor. This keeps labels
		// and components in step, so entry n of both lists refers to one property. When adding,
		// removing or reordering a property, move the label append and the components append
		// together.
		labels.append( LoadControlLabel);
		// Each editor receives the value the getter returns while the constructor runs, not the
		// configuration object itself. What an editor later writes back depends on that value and
		// on the editor's own class.
		LoadControlPanel = new FileLoadControlEntryListPanel( pdata.getLoadControl());
		components.append( LoadControlPanel);
		labels.append( CaRVMetaComponentPropertyListLabel);
		CaRVMetaComponentPropertyListPanel = new CaRVMetaComponentPropertyListPanel( pdata.getCaRVMetaComponentPropertyList());
		components.append( CaRVMetaComponentPropertyListPanel);
		labels.append( CaRVCategoriesLabel);
		CaRVCategoriesPanel = new CaRVCategoriesPanel( pdata.getCaRVCategories());
		components.append( CaRVCategoriesPanel);
		labels.append( InputFileSpecificationFilterListLabel);
		InputFileSpecificationFilterListPanel = new InputFileSpecificationFilterListPanel( pdata.getInputFileSpecificationFilterList());
		components.append( InputFileSpecificationFilterListPanel);
		labels.append( BaseSpecificMetaMappingElementListLabel);
		// BaseSpecificMetaMappingElementList has its own list editor. The toolbar actions
		// CreateDefault, ExtendDefault and MinimizeMetaMapping are separate buttons bound to the
		// configuration's actions, and this constructor does not link them to this editor.
		BaseSpecificMetaMappingElementListPanel = new BaseSpecificMetaMappingElementListPanel( pdata.getBaseSpecificMetaMappingElementList());
		components.append( BaseSpecificMetaMappingElementListPanel);
		labels.append( ExplanationTopicsLabel);
		ExplanationTopicsPanel = new ExplanationTopicsPanel( pdata.getExplanationTopics());
		components.append( ExplanationTopicsPanel);
		labels.append( CaRVClassConfigurationLabel);
		CaRVClassConfigurationPanel = new CaRVClassConfigurationPanel( pdata.getCaRVClassConfiguration());
		components.append( CaRVClassConfigurationPanel);
		labels.append( CaRVRepositoryImportProcessorListLabel);
		CaRVRepositoryImportProcessorListPanel = new CaRVRepositoryImportProcessorListPanel( pdata.getCaRVRepositoryImportProcessorList());
		components.append( CaRVRepositoryImportProcessorListPanel);
		labels.append( IconMappingListLabel);
		IconMappingListPanel = new IconMappingListPanel( pdata.getIconMappingList());
		components.append( IconMappingListPanel);
		labels.append( ExcelTransformationStandardLabel);
		// The getter is named after the property, ExcelTransformationStandard, but the editor
		// built from it is an ExcelTransformationPropertiesPanel. When renaming, the field, label
		// text, getter and editor type must be kept apart.
		ExcelTransformationStandardPanel = new ExcelTransformationPropertiesPanel( pdata.getExcelTransformationStandard());
		components.append( ExcelTransformationStandardPanel);
		labels.append( AdjacenceLayoutLabel);
		AdjacenceLayoutPanel = new AdjacenceLayoutPanel( pdata.getAdjacenceLayout());
		components.append( AdjacenceLayoutPanel);
		labels.append( GraphExportFolderLabel);
		// The folder group starts here. Each folder property gets a fresh editor built from its
		// own getter, so the seventeen folder editors, from GraphExportFolder through
		// BaseTechnologyDepFolder, do not share state with one another through this class.
		GraphExportFolderPanel = new jaldano.IOFilePanel( pdata.getGraphExportFolder());
		components.append( GraphExportFolderPanel);
		labels.append( GraphPresentationFolderLabel);
		GraphPresentationFolderPanel = new jaldano.IOFilePanel( pdata.getGraphPresentationFolder());
		components.append( GraphPresentationFolderPanel);
		labels.append( BaseAttributeDepFolderLabel);
		BaseAttributeDepFolderPanel = new jaldano.IOFilePanel( pdata.getBaseAttributeDepFolder());
		components.append( BaseAttributeDepFolderPanel);
		labels.append( BaseEnumDepFolderLabel);
		BaseEnumDepFolderPanel = new jaldano.IOFilePanel( pdata.getBaseEnumDepFolder());
		components.append( BaseEnumDepFolderPanel);
		labels.append( BaseMappingDepFolderLabel);
		BaseMappingDepFolderPanel = new jaldano.IOFilePanel( pdata.getBaseMappingDepFolder());
		components.append( BaseMappingDepFolderPanel);
		labels.append( BaseEntityDepFolderLabel);
		BaseEntityDepFolderPanel = new jaldano.IOFilePanel( pdata.getBaseEntityDepFolder());
		components.append( BaseEntityDepFolderPanel);
		labels.append( BaseRelationshipDepFolderLabel);
		BaseRelationshipDepFolderPanel = new jaldano.IOFilePanel( pdata.getBaseRelationshipDepFolder());
		components.append( BaseRelationshipDepFolderPanel);
		labels.append( BaseComponentDepFolderLabel);
		BaseComponentDepFolderPanel = new jaldano.IOFilePanel( pdata.getBaseComponentDepFolder());
		components.append( BaseComponentDepFolderPanel);
		labels.append( BaseRemarkFolderLabel);
		BaseRemarkFolderPanel = new jaldano.IOFilePanel( pdata.getBaseRemarkFolder());
		components.append( BaseRemarkFolderPanel);
		labels.append( BaseInteractionDepImportFolderLabel);
		BaseInteractionDepImportFolderPanel = new jaldano.IOFilePanel( pdata.getBaseInteractionDepImportFolder());
		components.append( BaseInteractionDepImportFolderPanel);
		labels.append( BaseGraphModelViewFolderLabel);
		BaseGraphModelViewFolderPanel = new jaldano.IOFilePanel( pdata.getBaseGraphModelViewFolder());
		components.append( BaseGraphModelViewFolderPanel);
		labels.append( BaseRequirementsFolderLabel);
		BaseRequirementsFolderPanel = new jaldano.IOFilePanel( pdata.getBaseRequirementsFolder());
		components.append( BaseRequirementsFolderPanel);
		labels.append( BaseValuesFolderLabel);
		BaseValuesFolderPanel = new jaldano.IOFilePanel( pdata.getBaseValuesFolder());
		components.append( BaseValuesFolderPanel);
		labels.append( BaseInterConnectionFolderLabel);
		BaseInterConnectionFolderPanel = new jaldano.IOFilePanel( pdata.getBaseInterConnectionFolder());
		components.append( BaseInterConnectionFolderPanel);
		labels.append( BaseInterConnectionInfoFolderLabel);
		BaseInterConnectionInfoFolderPanel = new jaldano.IOFilePanel( pdata.getBaseInterConnectionInfoFolder());
		components.append( BaseInterConnectionInfoFolderPanel);
		labels.append( BaseBusinessDepFolderLabel);
		BaseBusinessDepFolderPanel = new jaldano.IOFilePanel( pdata.getBaseBusinessDepFolder());
		components.append( BaseBusinessDepFolderPanel);
		labels.append( BaseTechnologyDepFolderLabel);
		BaseTechnologyDepFolderPanel = new jaldano.IOFilePanel( pdata.getBaseTechnologyDepFolder());
		components.append( BaseTechnologyDepFolderPanel);
		labels.append( CaRVNodeSearchStrategyConfigLabel);
		// The three strategy properties that follow, node search, interconnection search and
		// subset category, each get their own editor class, built and appended in the same
		// label-then-editor order as every other pair.
		CaRVNodeSearchStrategyConfigPanel = new CaRVNodeSearchStrategyConfigPanel( pdata.getCaRVNodeSearchStrategyConfig());
		components.append( CaRVNodeSearchStrategyConfigPanel);
		labels.append( InterConnectionSearchStrategyLabel);
		InterConnectionSearchStrategyPanel = new InterConnectionSearchStrategyPanel( pdata.getInterConnectionSearchStrategy());
		components.append( InterConnectionSearchStrategyPanel);
		labels.append( SubSetCategoryStrategyLabel);
		SubSetCategoryStrategyPanel = new SubSetCategoryStrategyPanel( pdata.getSubSetCategoryStrategy());
		components.append( SubSetCategoryStrategyPanel);
		labels.append( ValueFileSpecificationFilterListLabel);
		ValueFileSpecificationFilterListPanel = new ValueFileSpecificationFilterListPanel( pdata.getValueFileSpecificationFilterList());
		components.append( ValueFileSpecificationFilterListPanel);
		labels.append( ShowOnlyMappedElementsLabel);
		// First flag property. Every IOBooleanPanel in this constructor is built the same way from
		// its boolean getter, so adding a new flag means a label field, a panel field, the three
		// lines here and one line in setEditable.
		ShowOnlyMappedElementsPanel = new jaldano.IOBooleanPanel( pdata.getShowOnlyMappedElements());
		components.append( ShowOnlyMappedElementsPanel);
		labels.append( BaseComponentSynonymsListLabel);
		BaseComponentSynonymsListPanel = new BaseComponentSynonymsListPanel( pdata.getBaseComponentSynonymsList());
		components.append( BaseComponentSynonymsListPanel);
		labels.append( SpecificComponentPropertyListLabel);
		SpecificComponentPropertyListPanel = new SpecificComponentPropertyListPanel( pdata.getSpecificComponentPropertyList());
		components.append( SpecificComponentPropertyListPanel);
		labels.append( DefaultWindowPropertiesLabel);
		// The field is DefaultWindowPropertiesPanel, but the object built is a
		// DefaultWindowPropertyListPanel, matching the field's declared type.
		DefaultWindowPropertiesPanel = new DefaultWindowPropertyListPanel( pdata.getDefaultWindowProperties());
		components.append( DefaultWindowPropertiesPanel);
		labels.append( HideTreeNodeTypesLabel);
		// The text-style properties use IOTextPanel. Their content is passed through unchanged,
		// and this class does not split or parse it.
		HideTreeNodeTypesPanel = new jaldano.IOTextPanel( pdata.getHideTreeNodeTypes());
		components.append( HideTreeNodeTypesPanel);
		labels.append( HideActionsLabel);
		HideActionsPanel = new jaldano.IOTextPanel( pdata.getHideActions());
		components.append( HideActionsPanel);
		labels.append( ConnectorSearchCriteriaLabel);
		ConnectorSearchCriteriaPanel = new jaldano.IOTextPanel( pdata.getConnectorSearchCriteria());
		components.append( ConnectorSearchCriteriaPanel);
		labels.append( DefaultSearchTabLabel);
		// Integer editors start here. The order of the three integer pairs in the two lists
		// follows the order of these statements, not the order of any getter in the configuration.
		DefaultSearchTabPanel = new jaldano.IOIntegerPanel( pdata.getDefaultSearchTab());
		components.append( DefaultSearchTabPanel);
		labels.append( SearchCriteriaInLineLabel);
		SearchCriteriaInLinePanel = new jaldano.IOIntegerPanel( pdata.getSearchCriteriaInLine());
		components.append( SearchCriteriaInLinePanel);
		labels.append( TooltipColumnsLabel);
		TooltipColumnsPanel = new jaldano.IOIntegerPanel( pdata.getTooltipColumns());
		components.append( TooltipColumnsPanel);
		labels.append( DoExtendTooltipOfClusterByHiddenElementNamesLabel);
		// A long run of boolean flags follows, each built and appended in the same way. Their
		// order here sets their order in the form, and the order in setEditable mirrors it.
		DoExtendTooltipOfClusterByHiddenElementNamesPanel = new jaldano.IOBooleanPanel( pdata.getDoExtendTooltipOfClusterByHiddenElementNames());
		components.append( DoExtendTooltipOfClusterByHiddenElementNamesPanel);
		labels.append( DoNotInsureEdgeTargetNodeIsVisibleLabel);
		DoNotInsureEdgeTargetNodeIsVisiblePanel = new jaldano.IOBooleanPanel( pdata.getDoNotInsureEdgeTargetNodeIsVisible());
		components.append( DoNotInsureEdgeTargetNodeIsVisiblePanel);
		labels.append( DoSetLogicalPathFromComponentsNameIfNotSetBeforeLabel);
		DoSetLogicalPathFromComponentsNameIfNotSetBeforePanel = new jaldano.IOBooleanPanel( pdata.getDoSetLogicalPathFromComponentsNameIfNotSetBefore());
		components.append( DoSetLogicalPathFromComponentsNameIfNotSetBeforePanel);
		labels.append( DoRemoveComponentsFromAttributeSearchResultLabel);
		DoRemoveComponentsFromAttributeSearchResultPanel = new jaldano.IOBooleanPanel( pdata.getDoRemoveComponentsFromAttributeSearchResult());
		components.append( DoRemoveComponentsFromAttributeSearchResultPanel);
		labels.append( DoRemoveComponentsFromEntitySearchResultLabel);
		DoRemoveComponentsFromEntitySearchResultPanel = new jaldano.IOBooleanPanel( pdata.getDoRemoveComponentsFromEntitySearchResult());
		components.append( DoRemoveComponentsFromEntitySearchResultPanel);
		labels.append( DoRemoveComponentsFromComponentSearchResultLabel);
		DoRemoveComponentsFromComponentSearchResultPanel = new jaldano.IOBooleanPanel( pdata.getDoRemoveComponentsFromComponentSearchResult());
		components.append( DoRemoveComponentsFromComponentSearchResultPanel);
		labels.append( DoMarkUnclusteredComponentsLabel);
		DoMarkUnclusteredComponentsPanel = new jaldano.IOBooleanPanel( pdata.getDoMarkUnclusteredComponents());
		components.append( DoMarkUnclusteredComponentsPanel);
		labels.append( DontUseSpecificNamesInUserInterfaceLabel);
		DontUseSpecificNamesInUserInterfacePanel = new jaldano.IOBooleanPanel( pdata.getDontUseSpecificNamesInUserInterface());
		components.append( DontUseSpecificNamesInUserInterfacePanel);
		labels.append( DoModelCheckingLabel);
		DoModelCheckingPanel = new jaldano.IOBooleanPanel( pdata.getDoModelChecking());
		components.append( DoModelCheckingPanel);
		labels.append( DoURLCheckingLabel);
		DoURLCheckingPanel = new jaldano.IOBooleanPanel( pdata.getDoURLChecking());
		components.append( DoURLCheckingPanel);
		labels.append( UseExactSearchCriteriaLabel);
		UseExactSearchCriteriaPanel = new jaldano.IOBooleanPanel( pdata.getUseExactSearchCriteria());
		components.append( UseExactSearchCriteriaPanel);
		labels.append( ShowDescriptionWindowLabel);
		ShowDescriptionWindowPanel = new jaldano.IOBooleanPanel( pdata.getShowDescriptionWindow());
		components.append( ShowDescriptionWindowPanel);
		labels.append( ShowPictureWindowLabel);
		ShowPictureWindowPanel = new jaldano.IOBooleanPanel( pdata.getShowPictureWindow());
		components.append( ShowPictureWindowPanel);
		labels.append( ShowInterconnectionSearchDialogLabel);
		ShowInterconnectionSearchDialogPanel = new jaldano.IOBooleanPanel( pdata.getShowInterconnectionSearchDialog());
		components.append( ShowInterconnectionSearchDialogPanel);
		labels.append( ShowSchemaTreeViewWindowLabel);
		ShowSchemaTreeViewWindowPanel = new jaldano.IOBooleanPanel( pdata.getShowSchemaTreeViewWindow());
		components.append( ShowSchemaTreeViewWindowPanel);
		labels.append( ShowValueTreeViewWindowLabel);
		ShowValueTreeViewWindowPanel = new jaldano.IOBooleanPanel( pdata.getShowValueTreeViewWindow());
		components.append( ShowValueTreeViewWindowPanel);
		labels.append( ShowSequenceDiagramViewWindowLabel);
		ShowSequenceDiagramViewWindowPanel = new jaldano.IOBooleanPanel( pdata.getShowSequenceDiagramViewWindow());
		components.append( ShowSequenceDiagramViewWindowPanel);
		labels.append( ShowComponentTreeOnComponentSelectLabel);
		ShowComponentTreeOnComponentSelectPanel = new jaldano.IOBooleanPanel( pdata.getShowComponentTreeOnComponentSelect());
		components.append( ShowComponentTreeOnComponentSelectPanel);
		labels.append( ShortConnectorSearchLabel);
		ShortConnectorSearchPanel = new jaldano.IOBooleanPanel( pdata.getShortConnectorSearch());
		components.append( ShortConnectorSearchPanel);
		labels.append( UseEntityAttributesInDescriptionLabel);
		UseEntityAttributesInDescriptionPanel = new jaldano.IOBooleanPanel( pdata.getUseEntityAttributesInDescription());
		components.append( UseEntityAttributesInDescriptionPanel);
		labels.append( ShowDataConnectorsOnSelectLabel);
		ShowDataConnectorsOnSelectPanel = new jaldano.IOBooleanPanel( pdata.getShowDataConnectorsOnSelect());
		components.append( ShowDataConnectorsOnSelectPanel);
		labels.append( DoTransitiveSearchOfHiddenComponentsLabel);
		DoTransitiveSearchOfHiddenComponentsPanel = new jaldano.IOBooleanPanel( pdata.getDoTransitiveSearchOfHiddenComponents());
		components.append( DoTransitiveSearchOfHiddenComponentsPanel);
		labels.append( DoSearchOfComponentConnectorsOnSelectLabel);
		DoSearchOfComponentConnectorsOnSelectPanel = new jaldano.IOBooleanPanel( pdata.getDoSearchOfComponentConnectorsOnSelect());
		components.append( DoSearchOfComponentConnectorsOnSelectPanel);
		labels.append( DoSearchOfComponentConnectorsOnSelectByPrefixLabel);
		DoSearchOfComponentConnectorsOnSelectByPrefixPanel = new jaldano.IOBooleanPanel( pdata.getDoSearchOfComponentConnectorsOnSelectByPrefix());
		components.append( DoSearchOfComponentConnectorsOnSelectByPrefixPanel);
		labels.append( DoSearchOfComponentAttributesOnSelectLabel);
		DoSearchOfComponentAttributesOnSelectPanel = new jaldano.IOBooleanPanel( pdata.getDoSearchOfComponentAttributesOnSelect());
		components.append( DoSearchOfComponentAttributesOnSelectPanel);
		labels.append( DoSearchOfComponentAttributesByLogicalPathLabel);
		DoSearchOfComponentAttributesByLogicalPathPanel = new jaldano.IOBooleanPanel( pdata.getDoSearchOfComponentAttributesByLogicalPath());
		components.append( DoSearchOfComponentAttributesByLogicalPathPanel);
		labels.append( DoSearchOfComponentsAfterConnectorSearchLabel);
		DoSearchOfComponentsAfterConnectorSearchPanel = new jaldano.IOBooleanPanel( pdata.getDoSearchOfComponentsAfterConnectorSearch());
		components.append( DoSearchOfComponentsAfterConnectorSearchPanel);
		labels.append( DoSearchOfComponentsAfterAttributeSearchLabel);
		DoSearchOfComponentsAfterAttributeSearchPanel = new jaldano.IOBooleanPanel( pdata.getDoSearchOfComponentsAfterAttributeSearch());
		components.append( DoSearchOfComponentsAfterAttributeSearchPanel);
		labels.append( DoSearchForComponentsAfterAttributeSearchWithPrefixLabel);
		DoSearchForComponentsAfterAttributeSearchWithPrefixPanel = new jaldano.IOBooleanPanel( pdata.getDoSearchForComponentsAfterAttributeSearchWithPrefix());
		components.append( DoSearchForComponentsAfterAttributeSearchWithPrefixPanel);
		labels.append( DoExactSearchForComponentsLabel);
		DoExactSearchForComponentsPanel = new jaldano.IOBooleanPanel( pdata.getDoExactSearchForComponents());
		components.append( DoExactSearchForComponentsPanel);
		labels.append( DoRemoveComponentsWithoutLogicalPathLabel);
		DoRemoveComponentsWithoutLogicalPathPanel = new jaldano.IOBooleanPanel( pdata.getDoRemoveComponentsWithoutLogicalPath());
		components.append( DoRemoveComponentsWithoutLogicalPathPanel);
		labels.append( DoReUseOfEdgesLabel);
		DoReUseOfEdgesPanel = new jaldano.IOBooleanPanel( pdata.getDoReUseOfEdges());
		components.append( DoReUseOfEdgesPanel);
		labels.append( DoUseTLAStateVariablesAsDynamicNodesLabel);
		DoUseTLAStateVariablesAsDynamicNodesPanel = new jaldano.IOBooleanPanel( pdata.getDoUseTLAStateVariablesAsDynamicNodes());
		components.append( DoUseTLAStateVariablesAsDynamicNodesPanel);
		labels.append( DoUseTLAGraphSelectionModeLabel);
		DoUseTLAGraphSelectionModePanel = new jaldano.IOBooleanPanel( pdata.getDoUseTLAGraphSelectionMode());
		components.append( DoUseTLAGraphSelectionModePanel);
		labels.append( DoDrawDataInBusinessFunctionGraphModulsDuringSimulationLabel);
		DoDrawDataInBusinessFunctionGraphModulsDuringSimulationPanel = new jaldano.IOBooleanPanel( pdata.getDoDrawDataInBusinessFunctionGraphModulsDuringSimulation());
		components.append( DoDrawDataInBusinessFunctionGraphModulsDuringSimulationPanel);
		labels.append( DoDrawIntermediateEdgeOrthogonallyLabel);
		DoDrawIntermediateEdgeOrthogonallyPanel = new jaldano.IOBooleanPanel( pdata.getDoDrawIntermediateEdgeOrthogonally());
		components.append( DoDrawIntermediateEdgeOrthogonallyPanel);
		labels.append( UseSimpleNodeNamesInElementSchemaTreeLabel);
		UseSimpleNodeNamesInElementSchemaTreePanel = new jaldano.IOBooleanPanel( pdata.getUseSimpleNodeNamesInElementSchemaTree());
		components.append( UseSimpleNodeNamesInElementSchemaTreePanel);
		labels.append( DoOptimizeConnectorLabelLayoutLabel);
		DoOptimizeConnectorLabelLayoutPanel = new jaldano.IOBooleanPanel( pdata.getDoOptimizeConnectorLabelLayout());
		components.append( DoOptimizeConnectorLabelLayoutPanel);
		labels.append( ComponentSelectionInTreeViewShouldLeadToLabel);
		// A structured editor placed between two runs of flag editors, so it appears at that
		// position in the laid-out form, among the boolean fields.
		ComponentSelectionInTreeViewShouldLeadToPanel = new ComponentSelectionInTreeViewShouldLeadToPanel( pdata.getComponentSelectionInTreeViewShouldLeadTo());
		components.append( ComponentSelectionInTreeViewShouldLeadToPanel);
		labels.append( AbstractionLevelDefinitionListLabel);
		// AbstractionLevelDefinitionList has its own list editor, and the CompactAdjacences flag
		// comes after it. Reordering properties means moving the whole three-line block so the
		// labels stay aligned with their editors.
		AbstractionLevelDefinitionListPanel = new AbstractionLevelDefinitionListPanel( pdata.getAbstractionLevelDefinitionList());
		components.append( AbstractionLevelDefinitionListPanel);
		labels.append( CompactAdjacencesLabel);
		CompactAdjacencesPanel = new jaldano.IOBooleanPanel( pdata.getCompactAdjacences());
		components.append( CompactAdjacencesPanel);
		labels.append( HelpURLLabel);
		// HelpURL and LayoutManager are the only IOStringPanel editors. The form shows their
		// strings as given and does not check that they are well formed.
		HelpURLPanel = new jaldano.IOStringPanel( pdata.getHelpURL());
		components.append( HelpURLPanel);
		labels.append( LayoutManagerLabel);
		LayoutManagerPanel = new jaldano.IOStringPanel( pdata.getLayoutManager());
		components.append( LayoutManagerPanel);
		labels.append( SearchResultConfigurationLabel);
		SearchResultConfigurationPanel = new SearchResultConfigurationPanel( pdata.getSearchResultConfiguration());
		components.append( SearchResultConfigurationPanel);
		labels.append( TLAPlusConfigurationListLabel);
		// TLAPlusConfigurationList and the configuration and message editors that follow are the
		// last structured properties. They are added after all flags, so they are placed at the
		// end of the form.
		TLAPlusConfigurationListPanel = new TLAPlusConfigurationListPanel( pdata.getTLAPlusConfigurationList());
		components.append( TLAPlusConfigurationListPanel);
		labels.append( SimpleConfigurationLabel);
		SimpleConfigurationPanel = new SimpleConfigurationPanel( pdata.getSimpleConfiguration());
		components.append( SimpleConfigurationPanel);
		labels.append( ConfigurationMessageListLabel);
		ConfigurationMessageListPanel = new ConfigurationMessageListPanel( pdata.getConfigurationMessageList());
		components.append( ConfigurationMessageListPanel);
		labels.append( SearchDelimiterConfigurationLabel);
		SearchDelimiterConfigurationPanel = new SearchDelimiterConfigurationPanel( pdata.getSearchDelimiterConfiguration());
		components.append( SearchDelimiterConfigurationPanel);
		
		// Runs once, after every label and editor pair has been appended, so it lays out the
		// complete lists. Any pair appended after this call would miss this layout pass.
		formlayout();
	}

	/**
	 * Returns the configuration given to the constructor, typed as
	 * jaldano.datamodel.InteractionData. The return statement compiles only because
	 * CaRVDMInputConfiguration can be assigned to that type. The caller gets the same object held
	 * in data, not a copy.
	 */
	public jaldano.datamodel.InteractionData getDataIDT()
	{ 
		return data;
	}

	/**
	 * Forwards a change in three steps. The configuration receives the event first, then this form
	 * re-lays itself out with updatelayout, and finally the event goes up to the top-level window
	 * if that window is itself a ViewListener.
	 */
	public void fireChangeEvent( EventObject ev)
	{
		// The configuration handles the event before the layout is refreshed, so updatelayout runs
		// on the state that follows the configuration's handling.
		data.fireChangeEvent( ev);
		updatelayout();
		// JComponent.getTopLevelAncestor returns the enclosing Window or Applet, or null while the
		// panel has not been added to any container. instanceof is false for null, so a panel that
		// is not yet in a frame skips the last step.
		Container container = getTopLevelAncestor();
		// The event is forwarded upward only when the window implements ViewListener, so a frame
		// that does not listen can still host the panel. The same EventObject is passed on as it
		// is.
		if ( container instanceof jaldano.ViewListener)
			( ( jaldano.ViewListener)container).fireChangeEvent( ev);
	}

	/**
	 * Demo entry point. It creates one configuration with its no-argument constructor and builds
	 * two panels on it, each placed in its own jaldano.DataFrame titled data-Formular. Both panels
	 * register as view listeners of that single configuration during construction.
	 */
	public static void main( String[] args)
	{
		CaRVDMInputConfiguration	data = new CaRVDMInputConfiguration();
		CaRVDMInputConfigurationPanel dataPanel1 = new CaRVDMInputConfigurationPanel( data);
		// The second panel on the same object runs initActions again and adds its own buttons for
		// the same action fields to its own toolbar. It is also appended to the configuration's
		// view listeners, after the first panel.
		CaRVDMInputConfigurationPanel dataPanel2 = new CaRVDMInputConfigurationPanel( data);
		new jaldano.DataFrame("data-Formular", dataPanel1, 1);
		new jaldano.DataFrame("data-Formular", dataPanel2, 1);
	}

	public void userUpdate( jaldano.User user)
	{
		boolean isSelf = user == data;
		boolean isAdministrator =
			user.getUserName().equals( "Administrator") ||
			user.getUserName().equals( "admin");
	}

	/**
	 * Applies one flag to every editor panel, in the same order the constructor built them. It
	 * does not change labels or toolbar buttons. Every field it uses is non-null once the
	 * constructor has returned, so it should be called only on a fully constructed panel.
	 */
	public void setEditable( boolean editable)
	{
// IDT - properties
		this.LoadControlPanel.setEditable(editable);
		this.CaRVMetaComponentPropertyListPanel.setEditable(editable);
		this.CaRVCategoriesPanel.setEditable(editable);
		this.InputFileSpecificationFilterListPanel.setEditable(editable);
		this.BaseSpecificMetaMappingElementListPanel.setEditable(editable);
		this.ExplanationTopicsPanel.setEditable(editable);
		this.CaRVClassConfigurationPanel.setEditable(editable);
		this.CaRVRepositoryImportProcessorListPanel.setEditable(editable);
		this.IconMappingListPanel.setEditable(editable);
		this.ExcelTransformationStandardPanel.setEditable(editable);
		this.AdjacenceLayoutPanel.setEditable(editable);
		// The folder editors from here to BaseTechnologyDepFolderPanel are all jaldano.IOFilePanel
		// instances, so they share one setEditable implementation. The structured editors above
		// each use their own class's version.
		this.GraphExportFolderPanel.setEditable(editable);
		this.GraphPresentationFolderPanel.setEditable(editable);
		this.BaseAttributeDepFolderPanel.setEditable(editable);
		this.BaseEnumDepFolderPanel.setEditable(editable);
		this.BaseMappingDepFolderPanel.setEditable(editable);
		this.BaseEntityDepFolderPanel.setEditable(editable);
		this.BaseRelationshipDepFolderPanel.setEditable(editable);
		this.BaseComponentDepFolderPanel.setEditable(editable);
		this.BaseRemarkFolderPanel.setEditable(editable);
		this.BaseInteractionDepImportFolderPanel.setEditable(editable);
		this.BaseGraphModelViewFolderPanel.setEditable(editable);
		this.BaseRequirementsFolderPanel.setEditable(editable);
		this.BaseValuesFolderPanel.setEditable(editable);
		this.BaseInterConnectionFolderPanel.setEditable(editable);
		this.BaseInterConnectionInfoFolderPanel.setEditable(editable);
		this.BaseBusinessDepFolderPanel.setEditable(editable);
		this.BaseTechnologyDepFolderPanel.setEditable(editable);
		this.CaRVNodeSearchStrategyConfigPanel.setEditable(editable);
		this.InterConnectionSearchStrategyPanel.setEditable(editable);
		this.SubSetCategoryStrategyPanel.setEditable(editable);
		this.ValueFileSpecificationFilterListPanel.setEditable(editable);
		// Boolean, text and integer editors are mixed from here on, in constructor order. Each
		// receives the same editable flag, so the whole form is switched at once, with no
		// per-property exception.
		this.ShowOnlyMappedElementsPanel.setEditable(editable);
		this.BaseComponentSynonymsListPanel.setEditable(editable);
		this.SpecificComponentPropertyListPanel.setEditable(editable);
		this.DefaultWindowPropertiesPanel.setEditable(editable);
		this.HideTreeNodeTypesPanel.setEditable(editable);
		this.HideActionsPanel.setEditable(editable);
		this.ConnectorSearchCriteriaPanel.setEditable(editable);
		// The three integer editors are switched here like the others. Making one field read-only
		// on its own would need a separate call on that panel after this method.
		this.DefaultSearchTabPanel.setEditable(editable);
		this.SearchCriteriaInLinePanel.setEditable(editable);
		this.TooltipColumnsPanel.setEditable(editable);
		this.DoExtendTooltipOfClusterByHiddenElementNamesPanel.setEditable(editable);
		this.DoNotInsureEdgeTargetNodeIsVisiblePanel.setEditable(editable);
		this.DoSetLogicalPathFromComponentsNameIfNotSetBeforePanel.setEditable(editable);
		this.DoRemoveComponentsFromAttributeSearchResultPanel.setEditable(editable);
		this.DoRemoveComponentsFromEntitySearchResultPanel.setEditable(editable);
		this.DoRemoveComponentsFromComponentSearchResultPanel.setEditable(editable);
		this.DoMarkUnclusteredComponentsPanel.setEditable(editable);
		this.DontUseSpecificNamesInUserInterfacePanel.setEditable(editable);
		this.DoModelCheckingPanel.setEditable(editable);
		this.DoURLCheckingPanel.setEditable(editable);
		this.UseExactSearchCriteriaPanel.setEditable(editable);
		this.ShowDescriptionWindowPanel.setEditable(editable);
		this.ShowPictureWindowPanel.setEditable(editable);
		this.ShowInterconnectionSearchDialogPanel.setEditable(editable);
		this.ShowSchemaTreeViewWindowPanel.setEditable(editable);
		this.ShowValueTreeViewWindowPanel.setEditable(editable);
		this.ShowSequenceDiagramViewWindowPanel.setEditable(editable);
		this.ShowComponentTreeOnComponentSelectPanel.setEditable(editable);
		this.ShortConnectorSearchPanel.setEditable(editable);
		this.UseEntityAttributesInDescriptionPanel.setEditable(editable);
		this.ShowDataConnectorsOnSelectPanel.setEditable(editable);
		this.DoTransitiveSearchOfHiddenComponentsPanel.setEditable(editable);
		this.DoSearchOfComponentConnectorsOnSelectPanel.setEditable(editable);
		this.DoSearchOfComponentConnectorsOnSelectByPrefixPanel.setEditable(editable);
		this.DoSearchOfComponentAttributesOnSelectPanel.setEditable(editable);
		this.DoSearchOfComponentAttributesByLogicalPathPanel.setEditable(editable);
		this.DoSearchOfComponentsAfterConnectorSearchPanel.setEditable(editable);
		this.DoSearchOfComponentsAfterAttributeSearchPanel.setEditable(editable);
		this.DoSearchForComponentsAfterAttributeSearchWithPrefixPanel.setEditable(editable);
		this.DoExactSearchForComponentsPanel.setEditable(editable);
		this.DoRemoveComponentsWithoutLogicalPathPanel.setEditable(editable);
		this.DoReUseOfEdgesPanel.setEditable(editable);
		this.DoUseTLAStateVariablesAsDynamicNodesPanel.setEditable(editable);
		this.DoUseTLAGraphSelectionModePanel.setEditable(editable);
		this.DoDrawDataInBusinessFunctionGraphModulsDuringSimulationPanel.setEditable(editable);
		this.DoDrawIntermediateEdgeOrthogonallyPanel.setEditable(editable);
		this.UseSimpleNodeNamesInElementSchemaTreePanel.setEditable(editable);
		this.DoOptimizeConnectorLabelLayoutPanel.setEditable(editable);
		this.ComponentSelectionInTreeViewShouldLeadToPanel.setEditable(editable);
		this.AbstractionLevelDefinitionListPanel.setEditable(editable);
		this.CompactAdjacencesPanel.setEditable(editable);
		this.HelpURLPanel.setEditable(editable);
		this.LayoutManagerPanel.setEditable(editable);
		this.SearchResultConfigurationPanel.setEditable(editable);
		this.TLAPlusConfigurationListPanel.setEditable(editable);
		this.SimpleConfigurationPanel.setEditable(editable);
		this.ConfigurationMessageListPanel.setEditable(editable);
		// Last editor switched. A property added to the constructor also needs a matching line in
		// this method, or its editor is left out of the switch.
		this.SearchDelimiterConfigurationPanel.setEditable(editable);
	}
}
