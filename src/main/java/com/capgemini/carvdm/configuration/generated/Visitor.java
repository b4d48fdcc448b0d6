/*
 * Declares one visit overload per configuration model type, so an implementation can handle each
 * kind of node in its own method, from the root input configuration through its lists down to
 * single entries. Java picks the overload at compile time from the argument's static type, so the
 * matching method is reached only when the call is made with the concrete type. Every new model
 * type needs an overload here and a matching one in each implementation, or those implementations
 * stop compiling.
 */
package com.capgemini.carvdm.configuration.generated;

/**
 * CaRVDM Configuration Data Model Visitor
 */
public interface Visitor {
    /**
     * Entry for the root configuration object; list types below have overloads separate from those
     * of their single elements, so a visitor can treat a whole list and each of its items
     * differently.
     */
    void visit(CaRVDMInputConfiguration e);

    void visit(FileLoadControlEntryList e);

    void visit(CaRVMetaComponentPropertyList e);

    void visit(InputFileSpecificationFilterList e);

    void visit(BaseSpecificMetaMappingElementList e);

    void visit(CaRVRepositoryImportProcessorList e);

    void visit(IconMappingList e);

    void visit(ValueFileSpecificationFilterList e);

    void visit(BaseComponentSynonymsList e);

    void visit(SpecificComponentPropertyList e);

    void visit(DefaultWindowPropertyList e);

    void visit(AbstractionLevelDefinitionList e);

    void visit(TLAPlusConfigurationList e);

    void visit(ConfigurationMessageList e);

    void visit(SearchDelimiterConfiguration e);

    void visit(SpecificDelimiterConfiguration e);

    void visit(ConfigurationMessage e);

    void visit(TLAPlusConfiguration e);

    void visit(ComponentSelectionInTreeViewShouldLeadTo e);

    void visit(FileLoadControlEntry e);

    void visit(CaRVMetaComponentProperty e);

    void visit(SearchResultConfiguration e);

    void visit(AbstractionLevelDefinition e);

    void visit(IconMapping e);

    void visit(ExplanationTopics e);

    void visit(ExplanationList e);

    void visit(Explanation e);

    void visit(SubSetCategoryStrategy e);

    void visit(InterConnectionSearchStrategy e);

    void visit(DefaultWindowProperty e);

    void visit(CaRVCategories e);

    void visit(CategoryList e);

    void visit(Category e);

    void visit(ExcelTransformAlternative e);

    void visit(SpecificExcelTransform e);

    void visit(CaRVClassConfiguration e);

    void visit(CaRVRepositoryImportProcessor e);

    void visit(ImportProcessorConfigurationItemList e);

    void visit(ImportProcessorConfigurationItem e);

    void visit(ProcessorType e);

    void visit(PostGraphImport e);

    void visit(CaRVNodeSearchStrategyConfig e);

    void visit(PrefixSimpleNameWithDelimiter e);

    void visit(PrefixFullPathNameWithDelimiter e);

    void visit(InputFileSpecificationFilter e);

    void visit(SpecificBaseMetaMappingElementList e);

    void visit(CSVSpecification e);

    void visit(SpecificBaseMetaMappingElement e);

    void visit(BaseSpecificMetaMappingElement e);

    void visit(ValueFileSpecificationFilter e);

    void visit(ValueSpecificationDefinitionItemList e);

    void visit(ValueSpecificationDefinitionItem e);

    void visit(SpecificComponentProperty e);

    void visit(BaseComponentSynonyms e);

    /**
     * The simple configuration types from here to the end have their own overloads as well, and
     * the reference and candidate types each get a method apart from the category and attribute
     * types they refer to.
     */
    void visit(SimpleConfiguration e);

    void visit(SimpleCategoryList e);

    void visit(BaseAttributeList e);

    void visit(SimpleMappingElementList e);

    void visit(SimpleCategory e);

    void visit(RefSimpleCategory e);

    void visit(RefBaseAttribute e);

    void visit(BaseAttribute e);

    void visit(SimpleMappingElement e);

    void visit(RefSimpleCategoryCandidates e);

    void visit(RefBaseAttributeCandidates e);
}
