package com.capgemini.carvdm.configuration.generated;
import com.capgemini.carvdm.abstractrepo.generated.AdjacenceLayout;
import com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationProperties;
import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IOFile;
import jaldano.datamodel.IOInteger;
import jaldano.datamodel.IOString;
import jaldano.datamodel.IOText;
import jaldano.datamodel.TupelInteractionData;
import java.io.IOException;
import java.io.Writer;
import java.util.EventObject;

/**
 * Root of the input configuration tree. Each setter moves this instance's listener registration
 * from the old value to the new one, so after a set this object listens to the new value and no
 * longer to the replaced one. Every field is written out by toXMLStandard.
 */
public class CaRVDMInputConfiguration extends TupelInteractionData implements ReferenceManager
{

  private FileLoadControlEntryList LoadControl;

  /**
   * Several fields share the name of their type. In an expression Java resolves such a simple name
   * to the field, not the type, so a call like SearchResultConfiguration.getDataListeners() acts
   * on the current value.
   */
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

  private IOBoolean UseSimpleNodeNamesInElementSchemaTree;

  private IOBoolean DoOptimizeConnectorLabelLayout;

  private ComponentSelectionInTreeViewShouldLeadTo ComponentSelectionInTreeViewShouldLeadTo;

  private AbstractionLevelDefinitionList AbstractionLevelDefinitionList;

  private IOBoolean CompactAdjacences;

  private IOString HelpURL;

  private IOString LayoutManager;

  private SearchResultConfiguration SearchResultConfiguration;

  private TLAPlusConfigurationList TLAPlusConfigurationList;

  private SimpleConfiguration SimpleConfiguration;

  private ConfigurationMessageList ConfigurationMessageList;

  private SearchDelimiterConfiguration SearchDelimiterConfiguration;

  public IOString getHelpURL()
  {
    return HelpURL;
  }

  /**
   * Rule for every IO value setter here: both the current value and the argument must be non-null.
   * With a null argument the field is already replaced when the event call throws. The field is
   * then left null, and toXMLStandard later fails on it.
   */
  public void setHelpURL(IOString HelpURL)
  {
    // The old value has to be detached before the field is overwritten, because afterwards it is
    // no longer reachable from here. If this step were skipped, the old value would keep notifying
    // this object.
    this.HelpURL.getDataListeners().remove( this );
    // The parameter shadows the field, so only the this-qualified name means the field. After this
    // assignment both names refer to the same object.
    this.HelpURL = HelpURL;
    // The event is fired before this instance is appended to the new value's listeners, so this
    // object is not reached by it through that list. The event source is this configuration, not
    // the value.
    HelpURL.fireChangeEvent( new EventObject( this ) );
    HelpURL.getDataListeners().append( this );
  }

  public IOString getLayoutManager()
  {
    return LayoutManager;
  }

  public void setLayoutManager(IOString LayoutManager)
  {
    this.LayoutManager.getDataListeners().remove( this );
    this.LayoutManager = LayoutManager;
    LayoutManager.fireChangeEvent( new EventObject( this ) );
    LayoutManager.getDataListeners().append( this );
  }

  public SearchResultConfiguration getSearchResultConfiguration()
  {
    return SearchResultConfiguration;
  }

  /**
   * Composite setters follow the same hand-over as the IO setters and also make this instance the
   * new child's parent. The current child and the argument must both be non-null, or the first
   * call throws.
   */
  public void setSearchResultConfiguration(SearchResultConfiguration newSearchResultConfiguration)
  {
    SearchResultConfiguration.getDataListeners().remove( this );
    SearchResultConfiguration = newSearchResultConfiguration;
    // The parent is set before the event fires, so anything reached by the event already sees the
    // new child attached under this configuration.
    newSearchResultConfiguration.setParent( this );
    newSearchResultConfiguration.fireChangeEvent( new EventObject( this ) );
    newSearchResultConfiguration.getDataListeners().append( this );
    newSearchResultConfiguration.setParent( this );
  }

  public TLAPlusConfigurationList getTLAPlusConfigurationList()
  {
    return TLAPlusConfigurationList;
  }

  public void setTLAPlusConfigurationList(TLAPlusConfigurationList newTLAPlusConfigurationList)
  {
    TLAPlusConfigurationList.getDataListeners().remove( this );
    TLAPlusConfigurationList = newTLAPlusConfigurationList;
    newTLAPlusConfigurationList.setParent( this );
    newTLAPlusConfigurationList.fireChangeEvent( new EventObject( this ) );
    newTLAPlusConfigurationList.getDataListeners().append( this );
    newTLAPlusConfigurationList.setParent( this );
  }

  public SimpleConfiguration getSimpleConfiguration()
  {
    return SimpleConfiguration;
  }

  public void setSimpleConfiguration(SimpleConfiguration newSimpleConfiguration)
  {
    SimpleConfiguration.getDataListeners().remove( this );
    SimpleConfiguration = newSimpleConfiguration;
    newSimpleConfiguration.setParent( this );
    newSimpleConfiguration.fireChangeEvent( new EventObject( this ) );
    newSimpleConfiguration.getDataListeners().append( this );
    newSimpleConfiguration.setParent( this );
  }

  public ConfigurationMessageList getConfigurationMessageList()
  {
    return ConfigurationMessageList;
  }

  public void setConfigurationMessageList(ConfigurationMessageList newConfigurationMessageList)
  {
    ConfigurationMessageList.getDataListeners().remove( this );
    ConfigurationMessageList = newConfigurationMessageList;
    newConfigurationMessageList.setParent( this );
    newConfigurationMessageList.fireChangeEvent( new EventObject( this ) );
    newConfigurationMessageList.getDataListeners().append( this );
    newConfigurationMessageList.setParent( this );
  }

  public SearchDelimiterConfiguration getSearchDelimiterConfiguration()
  {
    return SearchDelimiterConfiguration;
  }

  public void setSearchDelimiterConfiguration(SearchDelimiterConfiguration newSearchDelimiterConfiguration)
  {
    SearchDelimiterConfiguration.getDataListeners().remove( this );
    SearchDelimiterConfiguration = newSearchDelimiterConfiguration;
    newSearchDelimiterConfiguration.setParent( this );
    newSearchDelimiterConfiguration.fireChangeEvent( new EventObject( this ) );
    newSearchDelimiterConfiguration.getDataListeners().append( this );
    newSearchDelimiterConfiguration.setParent( this );
  }


  /**
   * Double dispatch: visit(this) is chosen at compile time from this class's static type. That
   * selects the visitor's overload applicable to CaRVDMInputConfiguration.
   */
  public void accept(Visitor visitor)
  {
    visitor.visit( this );
  }


  public void setUseSimpleNodeNamesInElementSchemaTree(IOBoolean UseSimpleNodeNamesInElementSchemaTree)
  {
    // Same hand-over as setHelpURL. The current value must already be non-null, or this first line
    // throws.
    this.UseSimpleNodeNamesInElementSchemaTree.getDataListeners().remove( this );
    this.UseSimpleNodeNamesInElementSchemaTree = UseSimpleNodeNamesInElementSchemaTree;
    UseSimpleNodeNamesInElementSchemaTree.fireChangeEvent( new EventObject( this ) );
    UseSimpleNodeNamesInElementSchemaTree.getDataListeners().append( this );
  }

  public IOBoolean getDoOptimizeConnectorLabelLayout()
  {
    return DoOptimizeConnectorLabelLayout;
  }

  public void setDoOptimizeConnectorLabelLayout(IOBoolean DoOptimizeConnectorLabelLayout)
  {
    this.DoOptimizeConnectorLabelLayout.getDataListeners().remove( this );
    this.DoOptimizeConnectorLabelLayout = DoOptimizeConnectorLabelLayout;
    DoOptimizeConnectorLabelLayout.fireChangeEvent( new EventObject( this ) );
    DoOptimizeConnectorLabelLayout.getDataListeners().append( this );
  }

  public ComponentSelectionInTreeViewShouldLeadTo getComponentSelectionInTreeViewShouldLeadTo()
  {
    return ComponentSelectionInTreeViewShouldLeadTo;
  }

  public void setComponentSelectionInTreeViewShouldLeadTo(ComponentSelectionInTreeViewShouldLeadTo newComponentSelectionInTreeViewShouldLeadTo)
  {
    ComponentSelectionInTreeViewShouldLeadTo.getDataListeners().remove( this );
    ComponentSelectionInTreeViewShouldLeadTo = newComponentSelectionInTreeViewShouldLeadTo;
    newComponentSelectionInTreeViewShouldLeadTo.setParent( this );
    newComponentSelectionInTreeViewShouldLeadTo.fireChangeEvent( new EventObject( this ) );
    newComponentSelectionInTreeViewShouldLeadTo.getDataListeners().append( this );
    newComponentSelectionInTreeViewShouldLeadTo.setParent( this );
  }

  public AbstractionLevelDefinitionList getAbstractionLevelDefinitionList()
  {
    return AbstractionLevelDefinitionList;
  }

  public void setAbstractionLevelDefinitionList(AbstractionLevelDefinitionList newAbstractionLevelDefinitionList)
  {
    AbstractionLevelDefinitionList.getDataListeners().remove( this );
    AbstractionLevelDefinitionList = newAbstractionLevelDefinitionList;
    newAbstractionLevelDefinitionList.setParent( this );
    newAbstractionLevelDefinitionList.fireChangeEvent( new EventObject( this ) );
    newAbstractionLevelDefinitionList.getDataListeners().append( this );
    newAbstractionLevelDefinitionList.setParent( this );
  }

  public IOBoolean getCompactAdjacences()
  {
    return CompactAdjacences;
  }

  /**
   * Same hand-over as setHelpURL, with the same non-null rule for old and new value.
   */
  public void setCompactAdjacences(IOBoolean CompactAdjacences)
  {
    this.CompactAdjacences.getDataListeners().remove( this );
    this.CompactAdjacences = CompactAdjacences;
    CompactAdjacences.fireChangeEvent( new EventObject( this ) );
    CompactAdjacences.getDataListeners().append( this );
  }


  /**
   * Writes this object as one XML element with a child element per field, in the fixed order of
   * the calls below. That order is the document order, so moving a call moves the element. Each
   * element name is a literal equal to the field name. Every field must be non-null. A null field
   * throws after the opening tag and the earlier children have already gone to the writer, leaving
   * a partial element in the output.
   */
  @Override
  public void toXMLStandard(int tabs, String elementName, Writer out) throws IOException
  {
    // Indentation is two spaces per level. Example: tabs = 2 writes four spaces before
    // "<elementName>", and the children are passed tabs = 3.
    for (int i = 0; i < tabs; i++)
      out.write( "  " );

    out.write( "<" + elementName + ">\n" );

    // Children are passed tabs + 1, one level below this element.
    LoadControl.toXML( tabs + 1, "LoadControl", out );
    CaRVMetaComponentPropertyList.toXML( tabs + 1, "CaRVMetaComponentPropertyList", out );
    CaRVCategories.toXML( tabs + 1, "CaRVCategories", out );
    InputFileSpecificationFilterList.toXML( tabs + 1, "InputFileSpecificationFilterList", out );
    BaseSpecificMetaMappingElementList.toXML( tabs + 1, "BaseSpecificMetaMappingElementList", out );
    ExplanationTopics.toXML( tabs + 1, "ExplanationTopics", out );
    CaRVClassConfiguration.toXML( tabs + 1, "CaRVClassConfiguration", out );
    CaRVRepositoryImportProcessorList.toXML( tabs + 1, "CaRVRepositoryImportProcessorList", out );
    IconMappingList.toXML( tabs + 1, "IconMappingList", out );
    ExcelTransformationStandard.toXML( tabs + 1, "ExcelTransformationStandard", out );
    AdjacenceLayout.toXML( tabs + 1, "AdjacenceLayout", out );
    GraphExportFolder.toXML( tabs + 1, "GraphExportFolder", out );
    GraphPresentationFolder.toXML( tabs + 1, "GraphPresentationFolder", out );
    BaseAttributeDepFolder.toXML( tabs + 1, "BaseAttributeDepFolder", out );
    BaseEnumDepFolder.toXML( tabs + 1, "BaseEnumDepFolder", out );
    BaseMappingDepFolder.toXML( tabs + 1, "BaseMappingDepFolder", out );
    BaseEntityDepFolder.toXML( tabs + 1, "BaseEntityDepFolder", out );
    BaseRelationshipDepFolder.toXML( tabs + 1, "BaseRelationshipDepFolder", out );
    BaseComponentDepFolder.toXML( tabs + 1, "BaseComponentDepFolder", out );
    BaseRemarkFolder.toXML( tabs + 1, "BaseRemarkFolder", out );
    BaseInteractionDepImportFolder.toXML( tabs + 1, "BaseInteractionDepImportFolder", out );
    BaseGraphModelViewFolder.toXML( tabs + 1, "BaseGraphModelViewFolder", out );
    BaseRequirementsFolder.toXML( tabs + 1, "BaseRequirementsFolder", out );
    BaseValuesFolder.toXML( tabs + 1, "BaseValuesFolder", out );
    BaseInterConnectionFolder.toXML( tabs + 1, "BaseInterConnectionFolder", out );
    BaseInterConnectionInfoFolder.toXML( tabs + 1, "BaseInterConnectionInfoFolder", out );
    BaseBusinessDepFolder.toXML( tabs + 1, "BaseBusinessDepFolder", out );
    BaseTechnologyDepFolder.toXML( tabs + 1, "BaseTechnologyDepFolder", out );
    CaRVNodeSearchStrategyConfig.toXML( tabs + 1, "CaRVNodeSearchStrategyConfig", out );
    InterConnectionSearchStrategy.toXML( tabs + 1, "InterConnectionSearchStrategy", out );
    SubSetCategoryStrategy.toXML( tabs + 1, "SubSetCategoryStrategy", out );
    ValueFileSpecificationFilterList.toXML( tabs + 1, "ValueFileSpecificationFilterList", out );
    ShowOnlyMappedElements.toXML( tabs + 1, "ShowOnlyMappedElements", out );
    BaseComponentSynonymsList.toXML( tabs + 1, "BaseComponentSynonymsList", out );
    SpecificComponentPropertyList.toXML( tabs + 1, "SpecificComponentPropertyList", out );
    DefaultWindowProperties.toXML( tabs + 1, "DefaultWindowProperties", out );
    HideTreeNodeTypes.toXML( tabs + 1, "HideTreeNodeTypes", out );
    HideActions.toXML( tabs + 1, "HideActions", out );
    ConnectorSearchCriteria.toXML( tabs + 1, "ConnectorSearchCriteria", out );
    DefaultSearchTab.toXML( tabs + 1, "DefaultSearchTab", out );
    SearchCriteriaInLine.toXML( tabs + 1, "SearchCriteriaInLine", out );
    TooltipColumns.toXML( tabs + 1, "TooltipColumns", out );
    DoExtendTooltipOfClusterByHiddenElementNames.toXML( tabs + 1, "DoExtendTooltipOfClusterByHiddenElementNames", out );
    DoNotInsureEdgeTargetNodeIsVisible.toXML( tabs + 1, "DoNotInsureEdgeTargetNodeIsVisible", out );
    DoSetLogicalPathFromComponentsNameIfNotSetBefore.toXML( tabs + 1, "DoSetLogicalPathFromComponentsNameIfNotSetBefore", out );
    DoRemoveComponentsFromAttributeSearchResult.toXML( tabs + 1, "DoRemoveComponentsFromAttributeSearchResult", out );
    DoRemoveComponentsFromEntitySearchResult.toXML( tabs + 1, "DoRemoveComponentsFromEntitySearchResult", out );
    DoRemoveComponentsFromComponentSearchResult.toXML( tabs + 1, "DoRemoveComponentsFromComponentSearchResult", out );
    DoMarkUnclusteredComponents.toXML( tabs + 1, "DoMarkUnclusteredComponents", out );
    DontUseSpecificNamesInUserInterface.toXML( tabs + 1, "DontUseSpecificNamesInUserInterface", out );
    DoModelChecking.toXML( tabs + 1, "DoModelChecking", out );
    DoURLChecking.toXML( tabs + 1, "DoURLChecking", out );
    UseExactSearchCriteria.toXML( tabs + 1, "UseExactSearchCriteria", out );
    ShowDescriptionWindow.toXML( tabs + 1, "ShowDescriptionWindow", out );
    ShowPictureWindow.toXML( tabs + 1, "ShowPictureWindow", out );
    ShowInterconnectionSearchDialog.toXML( tabs + 1, "ShowInterconnectionSearchDialog", out );
    ShowSchemaTreeViewWindow.toXML( tabs + 1, "ShowSchemaTreeViewWindow", out );
    ShowValueTreeViewWindow.toXML( tabs + 1, "ShowValueTreeViewWindow", out );
    ShowSequenceDiagramViewWindow.toXML( tabs + 1, "ShowSequenceDiagramViewWindow", out );
    ShowComponentTreeOnComponentSelect.toXML( tabs + 1, "ShowComponentTreeOnComponentSelect", out );
    ShortConnectorSearch.toXML( tabs + 1, "ShortConnectorSearch", out );
    UseEntityAttributesInDescription.toXML( tabs + 1, "UseEntityAttributesInDescription", out );
    ShowDataConnectorsOnSelect.toXML( tabs + 1, "ShowDataConnectorsOnSelect", out );
    DoTransitiveSearchOfHiddenComponents.toXML( tabs + 1, "DoTransitiveSearchOfHiddenComponents", out );
    DoSearchOfComponentConnectorsOnSelect.toXML( tabs + 1, "DoSearchOfComponentConnectorsOnSelect", out );
    DoSearchOfComponentConnectorsOnSelectByPrefix.toXML( tabs + 1, "DoSearchOfComponentConnectorsOnSelectByPrefix", out );
    DoSearchOfComponentAttributesOnSelect.toXML( tabs + 1, "DoSearchOfComponentAttributesOnSelect", out );
    DoSearchOfComponentAttributesByLogicalPath.toXML( tabs + 1, "DoSearchOfComponentAttributesByLogicalPath", out );
    DoSearchOfComponentsAfterConnectorSearch.toXML( tabs + 1, "DoSearchOfComponentsAfterConnectorSearch", out );
    DoSearchOfComponentsAfterAttributeSearch.toXML( tabs + 1, "DoSearchOfComponentsAfterAttributeSearch", out );
    DoSearchForComponentsAfterAttributeSearchWithPrefix.toXML( tabs + 1, "DoSearchForComponentsAfterAttributeSearchWithPrefix", out );
    DoExactSearchForComponents.toXML( tabs + 1, "DoExactSearchForComponents", out );
    DoRemoveComponentsWithoutLogicalPath.toXML( tabs + 1, "DoRemoveComponentsWithoutLogicalPath", out );
    DoReUseOfEdges.toXML( tabs + 1, "DoReUseOfEdges", out );
    DoUseTLAStateVariablesAsDynamicNodes.toXML( tabs + 1, "DoUseTLAStateVariablesAsDynamicNodes", out );
    DoUseTLAGraphSelectionMode.toXML( tabs + 1, "DoUseTLAGraphSelectionMode", out );
    DoDrawDataInBusinessFunctionGraphModulsDuringSimulation.toXML( tabs + 1, "DoDrawDataInBusinessFunctionGraphModulsDuringSimulation", out );
    DoDrawIntermediateEdgeOrthogonally.toXML( tabs + 1, "DoDrawIntermediateEdgeOrthogonally", out );
    UseSimpleNodeNamesInElementSchemaTree.toXML( tabs + 1, "UseSimpleNodeNamesInElementSchemaTree", out );
    DoOptimizeConnectorLabelLayout.toXML( tabs + 1, "DoOptimizeConnectorLabelLayout", out );
    ComponentSelectionInTreeViewShouldLeadTo.toXML( tabs + 1, "ComponentSelectionInTreeViewShouldLeadTo", out );
    AbstractionLevelDefinitionList.toXML( tabs + 1, "AbstractionLevelDefinitionList", out );
    CompactAdjacences.toXML( tabs + 1, "CompactAdjacences", out );
    HelpURL.toXML( tabs + 1, "HelpURL", out );
    LayoutManager.toXML( tabs + 1, "LayoutManager", out );
    SearchResultConfiguration.toXML( tabs + 1, "SearchResultConfiguration", out );
    TLAPlusConfigurationList.toXML( tabs + 1, "TLAPlusConfigurationList", out );
    SimpleConfiguration.toXML( tabs + 1, "SimpleConfiguration", out );
    ConfigurationMessageList.toXML( tabs + 1, "ConfigurationMessageList", out );
    SearchDelimiterConfiguration.toXML( tabs + 1, "SearchDelimiterConfiguration", out );

    // The closing loop repeats the opening one, so the start and end tags sit at the same depth.
    // With tabs = 0 neither tag gets leading spaces.
    for (int i = 0; i < tabs; i++)
      out.write( "  " );

    out.write( "</" + elementName + ">\n" );
  }
}
