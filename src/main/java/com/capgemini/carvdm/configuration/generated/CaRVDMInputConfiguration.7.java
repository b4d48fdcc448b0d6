package com.capgemini.carvdm.configuration.generated;

/**
 * Holds the input settings and their accessors, which swap listeners and fire change
 * events when a value is replaced.
 */
public class CaRVDMInputConfiguration extends jaldano.datamodel.TupelInteractionData implements com.capgemini.carvdm.configuration.generated.ReferenceManager {
  /**
   * Each field holds a data object, not a plain value. A setter replaces the whole object and
   * moves this configuration's listener registration from the old object to the new one. Field
   * names match their type names. In an expression such as ExplanationTopics.getDataListeners(),
   * Java resolves the name to the field, not the type, so those calls run on the stored instance.
   */
  private com.capgemini.carvdm.configuration.generated.ExplanationTopics ExplanationTopics;
  private com.capgemini.carvdm.configuration.generated.CaRVClassConfiguration CaRVClassConfiguration;
  private com.capgemini.carvdm.configuration.generated.CaRVRepositoryImportProcessorList CaRVRepositoryImportProcessorList;
  private com.capgemini.carvdm.configuration.generated.IconMappingList IconMappingList;
  private com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationProperties ExcelTransformationStandard;
  private com.capgemini.carvdm.abstractrepo.generated.AdjacenceLayout AdjacenceLayout;
  private jaldano.datamodel.IOFile GraphExportFolder;
  private jaldano.datamodel.IOFile GraphPresentationFolder;
  private jaldano.datamodel.IOFile BaseAttributeDepFolder;
  private jaldano.datamodel.IOFile BaseEnumDepFolder;
  private jaldano.datamodel.IOFile BaseMappingDepFolder;
  private jaldano.datamodel.IOFile BaseEntityDepFolder;
  private jaldano.datamodel.IOFile BaseRelationshipDepFolder;
  private jaldano.datamodel.IOFile BaseComponentDepFolder;
  private jaldano.datamodel.IOFile BaseRemarkFolder;
  private jaldano.datamodel.IOFile BaseInteractionDepImportFolder;
  private jaldano.datamodel.IOFile BaseGraphModelViewFolder;
  private jaldano.datamodel.IOFile BaseRequirementsFolder;
  private jaldano.datamodel.IOFile BaseValuesFolder;
  private jaldano.datamodel.IOFile BaseInterConnectionFolder;
  private jaldano.datamodel.IOFile BaseInterConnectionInfoFolder;
  private jaldano.datamodel.IOFile BaseBusinessDepFolder;
  private jaldano.datamodel.IOFile BaseTechnologyDepFolder;
  private com.capgemini.carvdm.configuration.generated.CaRVNodeSearchStrategyConfig CaRVNodeSearchStrategyConfig;
  private com.capgemini.carvdm.configuration.generated.InterConnectionSearchStrategy InterConnectionSearchStrategy;
  private com.capgemini.carvdm.configuration.generated.SubSetCategoryStrategy SubSetCategoryStrategy;
  private com.capgemini.carvdm.configuration.generated.ValueFileSpecificationFilterList ValueFileSpecificationFilterList;
  private jaldano.datamodel.IOBoolean ShowOnlyMappedElements;
  private com.capgemini.carvdm.configuration.generated.BaseComponentSynonymsList BaseComponentSynonymsList;
  private com.capgemini.carvdm.configuration.generated.SpecificComponentPropertyList SpecificComponentPropertyList;
  private com.capgemini.carvdm.configuration.generated.DefaultWindowPropertyList DefaultWindowProperties;
  private jaldano.datamodel.IOText HideTreeNodeTypes;
  private jaldano.datamodel.IOText HideActions;
  private jaldano.datamodel.IOText ConnectorSearchCriteria;
  private jaldano.datamodel.IOInteger DefaultSearchTab;
  private jaldano.datamodel.IOInteger SearchCriteriaInLine;
  private jaldano.datamodel.IOInteger TooltipColumns;
  private jaldano.datamodel.IOBoolean DoExtendTooltipOfClusterByHiddenElementNames;
  private jaldano.datamodel.IOBoolean DoNotInsureEdgeTargetNodeIsVisible;
  private jaldano.datamodel.IOBoolean DoSetLogicalPathFromComponentsNameIfNotSetBefore;
  
  /**
   * Replaces the explanation topics object. Both the current field and the argument must be
   * non-null. A null current value throws NullPointerException on the first line, before anything
   * has changed. A null argument throws after the field has already been overwritten and this
   * object has already been detached from the old value.
   */
  public void setExplanationTopics(com.capgemini.carvdm.configuration.generated.ExplanationTopics explanationTopics) {
    // The parameter is lower-case, so this unqualified name is the field, which still holds the
    // old value. Detaching must come before the assignment. After it the old reference is gone,
    // and this object would stay registered on a value it no longer holds.
    ExplanationTopics.getDataListeners().remove(this);
    this.ExplanationTopics = explanationTopics;
    // The new value gets this configuration as its parent before the event fires, so it already
    // points here while the event is handled. Line 56 sets the same parent again with the same
    // argument, so the parent ends as this configuration either way.
    explanationTopics.setParent(this);
    // The event's source is this configuration, not the child. It fires on the new value before
    // this object is appended as its listener. If the same instance is passed again, line 51 has
    // already removed this object, so at fire time it is not registered on that instance either.
    explanationTopics.fireChangeEvent(new java.util.EventObject(this));
    // Appending after the remove keeps exactly one registration when the caller passes the
    // instance that is already stored.
    explanationTopics.getDataListeners().append(this);
    explanationTopics.setParent(this);
  }
  
  public com.capgemini.carvdm.configuration.generated.CaRVClassConfiguration getCaRVClassConfiguration() {
    return this.CaRVClassConfiguration;
  }
  
  /**
   * Same remove, assign, parent, fire, append order as setExplanationTopics. The current value and
   * the argument must both be non-null.
   */
  public void setCaRVClassConfiguration(com.capgemini.carvdm.configuration.generated.CaRVClassConfiguration caRVClassConfiguration) {
    CaRVClassConfiguration.getDataListeners().remove(this);
    this.CaRVClassConfiguration = caRVClassConfiguration;
    caRVClassConfiguration.setParent(this);
    caRVClassConfiguration.fireChangeEvent(new java.util.EventObject(this));
    caRVClassConfiguration.getDataListeners().append(this);
    caRVClassConfiguration.setParent(this);
  }
  
  public com.capgemini.carvdm.configuration.generated.CaRVRepositoryImportProcessorList getCaRVRepositoryImportProcessorList() {
    return this.CaRVRepositoryImportProcessorList;
  }
  
  /**
   * Same pattern and the same non-null rule for the old and new list as setExplanationTopics.
   */
  public void setCaRVRepositoryImportProcessorList(com.capgemini.carvdm.configuration.generated.CaRVRepositoryImportProcessorList caRVRepositoryImportProcessorList) {
    CaRVRepositoryImportProcessorList.getDataListeners().remove(this);
    this.CaRVRepositoryImportProcessorList = caRVRepositoryImportProcessorList;
    caRVRepositoryImportProcessorList.setParent(this);
    caRVRepositoryImportProcessorList.fireChangeEvent(new java.util.EventObject(this));
    caRVRepositoryImportProcessorList.getDataListeners().append(this);
    caRVRepositoryImportProcessorList.setParent(this);
  }
  
  public com.capgemini.carvdm.configuration.generated.IconMappingList getIconMappingList() {
    return this.IconMappingList;
  }
  
  /**
   * Same pattern and the same non-null rule as setExplanationTopics.
   */
  public void setIconMappingList(com.capgemini.carvdm.configuration.generated.IconMappingList iconMappingList) {
    IconMappingList.getDataListeners().remove(this);
    this.IconMappingList = iconMappingList;
    iconMappingList.setParent(this);
    iconMappingList.fireChangeEvent(new java.util.EventObject(this));
    iconMappingList.getDataListeners().append(this);
    iconMappingList.setParent(this);
  }
  
  public com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationProperties getExcelTransformationStandard() {
    return this.ExcelTransformationStandard;
  }
  
  /**
   * Here the parameter has the same name as the field and hides it. The "this." prefix on lines
   * 103 and 104 is the only way to reach the field. The bare name on lines 105 and 106 is the new
   * value. Without "this." on line 104, the parameter would be assigned to itself and the field
   * would keep the old object. Unlike the list setters, this one sets no parent.
   */
  public void setExcelTransformationStandard(com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationProperties ExcelTransformationStandard) {
    // Detaches from the old value while the field still refers to it. The old value must be
    // non-null.
    this.ExcelTransformationStandard.getDataListeners().remove(this);
    this.ExcelTransformationStandard = ExcelTransformationStandard;
    // Fires on the new value with this configuration as source, before this object re-registers.
    // The argument must be non-null.
    ExcelTransformationStandard.fireChangeEvent(new java.util.EventObject(this));
    ExcelTransformationStandard.getDataListeners().append(this);
  }
  
  public com.capgemini.carvdm.abstractrepo.generated.AdjacenceLayout getAdjacenceLayout() {
    return this.AdjacenceLayout;
  }
  
  /**
   * The parameter is lower-case, so the bare name on line 114 is the field (the old value) and the
   * lower-case name below is the new one. No parent is set for this type.
   */
  public void setAdjacenceLayout(com.capgemini.carvdm.abstractrepo.generated.AdjacenceLayout adjacenceLayout) {
    AdjacenceLayout.getDataListeners().remove(this);
    this.AdjacenceLayout = adjacenceLayout;
    adjacenceLayout.fireChangeEvent(new java.util.EventObject(this));
    adjacenceLayout.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getGraphExportFolder() {
    return this.GraphExportFolder;
  }
  
  /**
   * Same name hiding as setExcelTransformationStandard: "this." marks the field and the bare name
   * is the new holder. Every IOFile, IOBoolean, IOText and IOInteger setter below follows this
   * exact shape. None of them set a parent, and each needs both the current and the new holder to
   * be non-null.
   */
  public void setGraphExportFolder(jaldano.datamodel.IOFile GraphExportFolder) {
    // Must run before line 126 overwrites the only reference to the old holder.
    this.GraphExportFolder.getDataListeners().remove(this);
    this.GraphExportFolder = GraphExportFolder;
    // Fired before line 128 appends this object, so this configuration is registered on the new
    // holder only after the event.
    GraphExportFolder.fireChangeEvent(new java.util.EventObject(this));
    GraphExportFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getGraphPresentationFolder() {
    return this.GraphPresentationFolder;
  }
  
  public void setGraphPresentationFolder(jaldano.datamodel.IOFile GraphPresentationFolder) {
    this.GraphPresentationFolder.getDataListeners().remove(this);
    this.GraphPresentationFolder = GraphPresentationFolder;
    GraphPresentationFolder.fireChangeEvent(new java.util.EventObject(this));
    GraphPresentationFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseAttributeDepFolder() {
    return this.BaseAttributeDepFolder;
  }
  
  public void setBaseAttributeDepFolder(jaldano.datamodel.IOFile BaseAttributeDepFolder) {
    this.BaseAttributeDepFolder.getDataListeners().remove(this);
    this.BaseAttributeDepFolder = BaseAttributeDepFolder;
    BaseAttributeDepFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseAttributeDepFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseEnumDepFolder() {
    return this.BaseEnumDepFolder;
  }
  
  public void setBaseEnumDepFolder(jaldano.datamodel.IOFile BaseEnumDepFolder) {
    this.BaseEnumDepFolder.getDataListeners().remove(this);
    this.BaseEnumDepFolder = BaseEnumDepFolder;
    BaseEnumDepFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseEnumDepFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseMappingDepFolder() {
    return this.BaseMappingDepFolder;
  }
  
  public void setBaseMappingDepFolder(jaldano.datamodel.IOFile BaseMappingDepFolder) {
    this.BaseMappingDepFolder.getDataListeners().remove(this);
    this.BaseMappingDepFolder = BaseMappingDepFolder;
    BaseMappingDepFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseMappingDepFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseEntityDepFolder() {
    return this.BaseEntityDepFolder;
  }
  
  public void setBaseEntityDepFolder(jaldano.datamodel.IOFile BaseEntityDepFolder) {
    this.BaseEntityDepFolder.getDataListeners().remove(this);
    this.BaseEntityDepFolder = BaseEntityDepFolder;
    BaseEntityDepFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseEntityDepFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseRelationshipDepFolder() {
    return this.BaseRelationshipDepFolder;
  }
  
  public void setBaseRelationshipDepFolder(jaldano.datamodel.IOFile BaseRelationshipDepFolder) {
    this.BaseRelationshipDepFolder.getDataListeners().remove(this);
    this.BaseRelationshipDepFolder = BaseRelationshipDepFolder;
    BaseRelationshipDepFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseRelationshipDepFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseComponentDepFolder() {
    return this.BaseComponentDepFolder;
  }
  
  public void setBaseComponentDepFolder(jaldano.datamodel.IOFile BaseComponentDepFolder) {
    this.BaseComponentDepFolder.getDataListeners().remove(this);
    this.BaseComponentDepFolder = BaseComponentDepFolder;
    BaseComponentDepFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseComponentDepFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseRemarkFolder() {
    return this.BaseRemarkFolder;
  }
  
  public void setBaseRemarkFolder(jaldano.datamodel.IOFile BaseRemarkFolder) {
    this.BaseRemarkFolder.getDataListeners().remove(this);
    this.BaseRemarkFolder = BaseRemarkFolder;
    BaseRemarkFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseRemarkFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseInteractionDepImportFolder() {
    return this.BaseInteractionDepImportFolder;
  }
  
  public void setBaseInteractionDepImportFolder(jaldano.datamodel.IOFile BaseInteractionDepImportFolder) {
    this.BaseInteractionDepImportFolder.getDataListeners().remove(this);
    this.BaseInteractionDepImportFolder = BaseInteractionDepImportFolder;
    BaseInteractionDepImportFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseInteractionDepImportFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseGraphModelViewFolder() {
    return this.BaseGraphModelViewFolder;
  }
  
  public void setBaseGraphModelViewFolder(jaldano.datamodel.IOFile BaseGraphModelViewFolder) {
    this.BaseGraphModelViewFolder.getDataListeners().remove(this);
    this.BaseGraphModelViewFolder = BaseGraphModelViewFolder;
    BaseGraphModelViewFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseGraphModelViewFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseRequirementsFolder() {
    return this.BaseRequirementsFolder;
  }
  
  public void setBaseRequirementsFolder(jaldano.datamodel.IOFile BaseRequirementsFolder) {
    this.BaseRequirementsFolder.getDataListeners().remove(this);
    this.BaseRequirementsFolder = BaseRequirementsFolder;
    BaseRequirementsFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseRequirementsFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseValuesFolder() {
    return this.BaseValuesFolder;
  }
  
  public void setBaseValuesFolder(jaldano.datamodel.IOFile BaseValuesFolder) {
    this.BaseValuesFolder.getDataListeners().remove(this);
    this.BaseValuesFolder = BaseValuesFolder;
    BaseValuesFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseValuesFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseInterConnectionFolder() {
    return this.BaseInterConnectionFolder;
  }
  
  public void setBaseInterConnectionFolder(jaldano.datamodel.IOFile BaseInterConnectionFolder) {
    this.BaseInterConnectionFolder.getDataListeners().remove(this);
    this.BaseInterConnectionFolder = BaseInterConnectionFolder;
    BaseInterConnectionFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseInterConnectionFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseInterConnectionInfoFolder() {
    return this.BaseInterConnectionInfoFolder;
  }
  
  public void setBaseInterConnectionInfoFolder(jaldano.datamodel.IOFile BaseInterConnectionInfoFolder) {
    this.BaseInterConnectionInfoFolder.getDataListeners().remove(this);
    this.BaseInterConnectionInfoFolder = BaseInterConnectionInfoFolder;
    BaseInterConnectionInfoFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseInterConnectionInfoFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseBusinessDepFolder() {
    return this.BaseBusinessDepFolder;
  }
  
  public void setBaseBusinessDepFolder(jaldano.datamodel.IOFile BaseBusinessDepFolder) {
    this.BaseBusinessDepFolder.getDataListeners().remove(this);
    this.BaseBusinessDepFolder = BaseBusinessDepFolder;
    BaseBusinessDepFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseBusinessDepFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseTechnologyDepFolder() {
    return this.BaseTechnologyDepFolder;
  }
  
  public void setBaseTechnologyDepFolder(jaldano.datamodel.IOFile BaseTechnologyDepFolder) {
    this.BaseTechnologyDepFolder.getDataListeners().remove(this);
    this.BaseTechnologyDepFolder = BaseTechnologyDepFolder;
    BaseTechnologyDepFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseTechnologyDepFolder.getDataListeners().append(this);
  }
  
  public com.capgemini.carvdm.configuration.generated.CaRVNodeSearchStrategyConfig getCaRVNodeSearchStrategyConfig() {
    return this.CaRVNodeSearchStrategyConfig;
  }
  
  /**
   * Same remove, assign, parent, fire, append, parent order as setExplanationTopics. The old and
   * new strategy objects must both be non-null.
   */
  public void setCaRVNodeSearchStrategyConfig(com.capgemini.carvdm.configuration.generated.CaRVNodeSearchStrategyConfig caRVNodeSearchStrategyConfig) {
    CaRVNodeSearchStrategyConfig.getDataListeners().remove(this);
    this.CaRVNodeSearchStrategyConfig = caRVNodeSearchStrategyConfig;
    caRVNodeSearchStrategyConfig.setParent(this);
    caRVNodeSearchStrategyConfig.fireChangeEvent(new java.util.EventObject(this));
    caRVNodeSearchStrategyConfig.getDataListeners().append(this);
    caRVNodeSearchStrategyConfig.setParent(this);
  }
  
  public com.capgemini.carvdm.configuration.generated.InterConnectionSearchStrategy getInterConnectionSearchStrategy() {
    return this.InterConnectionSearchStrategy;
  }
  
  /**
   * Same pattern and the same non-null rule as setExplanationTopics.
   */
  public void setInterConnectionSearchStrategy(com.capgemini.carvdm.configuration.generated.InterConnectionSearchStrategy interConnectionSearchStrategy) {
    InterConnectionSearchStrategy.getDataListeners().remove(this);
    this.InterConnectionSearchStrategy = interConnectionSearchStrategy;
    interConnectionSearchStrategy.setParent(this);
    interConnectionSearchStrategy.fireChangeEvent(new java.util.EventObject(this));
    interConnectionSearchStrategy.getDataListeners().append(this);
    interConnectionSearchStrategy.setParent(this);
  }
  
  public com.capgemini.carvdm.configuration.generated.SubSetCategoryStrategy getSubSetCategoryStrategy() {
    return this.SubSetCategoryStrategy;
  }
  
  /**
   * Same pattern and the same non-null rule as setExplanationTopics.
   */
  public void setSubSetCategoryStrategy(com.capgemini.carvdm.configuration.generated.SubSetCategoryStrategy subSetCategoryStrategy) {
    SubSetCategoryStrategy.getDataListeners().remove(this);
    this.SubSetCategoryStrategy = subSetCategoryStrategy;
    subSetCategoryStrategy.setParent(this);
    subSetCategoryStrategy.fireChangeEvent(new java.util.EventObject(this));
    subSetCategoryStrategy.getDataListeners().append(this);
    subSetCategoryStrategy.setParent(this);
  }
  
  public com.capgemini.carvdm.configuration.generated.ValueFileSpecificationFilterList getValueFileSpecificationFilterList() {
    return this.ValueFileSpecificationFilterList;
  }
  
  /**
   * Same pattern and the same non-null rule as setExplanationTopics.
   */
  public void setValueFileSpecificationFilterList(com.capgemini.carvdm.configuration.generated.ValueFileSpecificationFilterList valueFileSpecificationFilterList) {
    ValueFileSpecificationFilterList.getDataListeners().remove(this);
    this.ValueFileSpecificationFilterList = valueFileSpecificationFilterList;
    valueFileSpecificationFilterList.setParent(this);
    valueFileSpecificationFilterList.fireChangeEvent(new java.util.EventObject(this));
    valueFileSpecificationFilterList.getDataListeners().append(this);
    valueFileSpecificationFilterList.setParent(this);
  }
  
  public jaldano.datamodel.IOBoolean getShowOnlyMappedElements() {
    return this.ShowOnlyMappedElements;
  }
  
  /**
   * Holder setter: the parameter hides the field, and no parent is set.
   */
  public void setShowOnlyMappedElements(jaldano.datamodel.IOBoolean ShowOnlyMappedElements) {
    this.ShowOnlyMappedElements.getDataListeners().remove(this);
    this.ShowOnlyMappedElements = ShowOnlyMappedElements;
    ShowOnlyMappedElements.fireChangeEvent(new java.util.EventObject(this));
    ShowOnlyMappedElements.getDataListeners().append(this);
  }
  
  public com.capgemini.carvdm.configuration.generated.BaseComponentSynonymsList getBaseComponentSynonymsList() {
    return this.BaseComponentSynonymsList;
  }
  
  /**
   * Same pattern and the same non-null rule as setExplanationTopics.
   */
  public void setBaseComponentSynonymsList(com.capgemini.carvdm.configuration.generated.BaseComponentSynonymsList baseComponentSynonymsList) {
    BaseComponentSynonymsList.getDataListeners().remove(this);
    this.BaseComponentSynonymsList = baseComponentSynonymsList;
    baseComponentSynonymsList.setParent(this);
    baseComponentSynonymsList.fireChangeEvent(new java.util.EventObject(this));
    baseComponentSynonymsList.getDataListeners().append(this);
    baseComponentSynonymsList.setParent(this);
  }
  
  public com.capgemini.carvdm.configuration.generated.SpecificComponentPropertyList getSpecificComponentPropertyList() {
    return this.SpecificComponentPropertyList;
  }
  
  /**
   * Same pattern and the same non-null rule as setExplanationTopics.
   */
  public void setSpecificComponentPropertyList(com.capgemini.carvdm.configuration.generated.SpecificComponentPropertyList specificComponentPropertyList) {
    SpecificComponentPropertyList.getDataListeners().remove(this);
    this.SpecificComponentPropertyList = specificComponentPropertyList;
    specificComponentPropertyList.setParent(this);
    specificComponentPropertyList.fireChangeEvent(new java.util.EventObject(this));
    specificComponentPropertyList.getDataListeners().append(this);
    specificComponentPropertyList.setParent(this);
  }
  
  public com.capgemini.carvdm.configuration.generated.DefaultWindowPropertyList getDefaultWindowProperties() {
    return this.DefaultWindowProperties;
  }
  
  /**
   * This setter combines both shapes. The parameter hides the field, as in the holder setters, and
   * the parent is set, as in the list setters.
   */
  public void setDefaultWindowProperties(com.capgemini.carvdm.configuration.generated.DefaultWindowPropertyList DefaultWindowProperties) {
    // "this." is required to reach the old list. Without it, the remove would run on the argument
    // and the old list would keep this object as a listener.
    this.DefaultWindowProperties.getDataListeners().remove(this);
    this.DefaultWindowProperties = DefaultWindowProperties;
    // The bare name is the parameter, so the parent is set on the new list, not the old one.
    DefaultWindowProperties.setParent(this);
    DefaultWindowProperties.fireChangeEvent(new java.util.EventObject(this));
    DefaultWindowProperties.getDataListeners().append(this);
    DefaultWindowProperties.setParent(this);
  }
  
  public jaldano.datamodel.IOText getHideTreeNodeTypes() {
    return this.HideTreeNodeTypes;
  }
  
  /**
   * Holder setter for text: the parameter hides the field, and the current and new holders must be
   * non-null.
   */
  public void setHideTreeNodeTypes(jaldano.datamodel.IOText HideTreeNodeTypes) {
    this.HideTreeNodeTypes.getDataListeners().remove(this);
    this.HideTreeNodeTypes = HideTreeNodeTypes;
    HideTreeNodeTypes.fireChangeEvent(new java.util.EventObject(this));
    HideTreeNodeTypes.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOText getHideActions() {
    return this.HideActions;
  }
  
  public void setHideActions(jaldano.datamodel.IOText HideActions) {
    this.HideActions.getDataListeners().remove(this);
    this.HideActions = HideActions;
    HideActions.fireChangeEvent(new java.util.EventObject(this));
    HideActions.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOText getConnectorSearchCriteria() {
    return this.ConnectorSearchCriteria;
  }
  
  public void setConnectorSearchCriteria(jaldano.datamodel.IOText ConnectorSearchCriteria) {
    this.ConnectorSearchCriteria.getDataListeners().remove(this);
    this.ConnectorSearchCriteria = ConnectorSearchCriteria;
    ConnectorSearchCriteria.fireChangeEvent(new java.util.EventObject(this));
    ConnectorSearchCriteria.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOInteger getDefaultSearchTab() {
    return this.DefaultSearchTab;
  }
  
  /**
   * Holder setter for an integer. Only the holder object is swapped and no range is checked here;
   * any value it carries is passed through as-is.
   */
  public void setDefaultSearchTab(jaldano.datamodel.IOInteger DefaultSearchTab) {
    this.DefaultSearchTab.getDataListeners().remove(this);
    this.DefaultSearchTab = DefaultSearchTab;
    DefaultSearchTab.fireChangeEvent(new java.util.EventObject(this));
    DefaultSearchTab.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOInteger getSearchCriteriaInLine() {
    return this.SearchCriteriaInLine;
  }
  
  public void setSearchCriteriaInLine(jaldano.datamodel.IOInteger SearchCriteriaInLine) {
    this.SearchCriteriaInLine.getDataListeners().remove(this);
    this.SearchCriteriaInLine = SearchCriteriaInLine;
    SearchCriteriaInLine.fireChangeEvent(new java.util.EventObject(this));
    SearchCriteriaInLine.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOInteger getTooltipColumns() {
    return this.TooltipColumns;
  }
  
  public void setTooltipColumns(jaldano.datamodel.IOInteger TooltipColumns) {
    this.TooltipColumns.getDataListeners().remove(this);
    this.TooltipColumns = TooltipColumns;
    TooltipColumns.fireChangeEvent(new java.util.EventObject(this));
    TooltipColumns.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOBoolean getDoExtendTooltipOfClusterByHiddenElementNames() {
    return this.DoExtendTooltipOfClusterByHiddenElementNames;
  }
  
  /**
   * Holder setter for a flag: the parameter hides the field, and the current and new holders must
   * be non-null.
   */
  public void setDoExtendTooltipOfClusterByHiddenElementNames(jaldano.datamodel.IOBoolean DoExtendTooltipOfClusterByHiddenElementNames) {
    this.DoExtendTooltipOfClusterByHiddenElementNames.getDataListeners().remove(this);
    this.DoExtendTooltipOfClusterByHiddenElementNames = DoExtendTooltipOfClusterByHiddenElementNames;
    DoExtendTooltipOfClusterByHiddenElementNames.fireChangeEvent(new java.util.EventObject(this));
    DoExtendTooltipOfClusterByHiddenElementNames.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOBoolean getDoNotInsureEdgeTargetNodeIsVisible() {
    return this.DoNotInsureEdgeTargetNodeIsVisible;
  }
  
  public void setDoNotInsureEdgeTargetNodeIsVisible(jaldano.datamodel.IOBoolean DoNotInsureEdgeTargetNodeIsVisible) {
    this.DoNotInsureEdgeTargetNodeIsVisible.getDataListeners().remove(this);
    this.DoNotInsureEdgeTargetNodeIsVisible = DoNotInsureEdgeTargetNodeIsVisible;
    DoNotInsureEdgeTargetNodeIsVisible.fireChangeEvent(new java.util.EventObject(this));
    DoNotInsureEdgeTargetNodeIsVisible.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOBoolean getDoSetLogicalPathFromComponentsNameIfNotSetBefore() {
    return this.DoSetLogicalPathFromComponentsNameIfNotSetBefore;
  }
  
}
