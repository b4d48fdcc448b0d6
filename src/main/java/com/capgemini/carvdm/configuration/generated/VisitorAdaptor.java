/*
 * Gives every overload of the configuration visitor a body that forwards to one no-argument
 * visit(), which does nothing, so a subclass overrides just the node types it cares about and
 * inherits a no-op for the rest. Overriding visit() instead turns it into a catch-all hook that
 * runs for every node type whose overload the subclass leaves alone, though it gets no access to
 * the node itself. The class is abstract although it declares no abstract methods, so it is only
 * used through subclasses, often anonymous ones.
 */
package com.capgemini.carvdm.configuration.generated;

/**
 * CaRVDM Configuration Data Model Visitor default implementation.
 */
public abstract class VisitorAdaptor implements Visitor {

    /**
     * Like each overload in this class, this one ignores its argument and calls visit(); a
     * subclass that overrides it also replaces the forwarding, so the catch-all hook is no longer
     * reached for this type unless the override calls super.visit(e).
     */
    public void visit(CaRVDMInputConfiguration e) {
        visit();
    }

    public void visit(FileLoadControlEntryList e) {
        visit();
    }

    public void visit(CaRVMetaComponentPropertyList e) {
        visit();
    }

    public void visit(InputFileSpecificationFilterList e) {
        visit();
    }

    public void visit(BaseSpecificMetaMappingElementList e) {
        visit();
    }

    public void visit(CaRVRepositoryImportProcessorList e) {
        visit();
    }

    public void visit(IconMappingList e) {
        visit();
    }

    public void visit(ValueFileSpecificationFilterList e) {
        visit();
    }

    public void visit(BaseComponentSynonymsList e) {
        visit();
    }

    public void visit(SpecificComponentPropertyList e) {
        visit();
    }

    public void visit(DefaultWindowPropertyList e) {
        visit();
    }

    public void visit(AbstractionLevelDefinitionList e) {
        visit();
    }

    public void visit(TLAPlusConfigurationList e) {
        visit();
    }

    public void visit(ConfigurationMessageList e) {
        visit();
    }

    public void visit(SearchDelimiterConfiguration e) {
        visit();
    }

    public void visit(SpecificDelimiterConfiguration e) {
        visit();
    }

    public void visit(ConfigurationMessage e) {
        visit();
    }

    public void visit(TLAPlusConfiguration e) {
        visit();
    }

    /**
     * An override must match the parameter type exactly; a subclass method taking a supertype
     * becomes a new overload instead, and the inherited no-op keeps running for this type.
     */
    public void visit(ComponentSelectionInTreeViewShouldLeadTo e) {
        visit();
    }

    public void visit(FileLoadControlEntry e) {
        visit();
    }

    public void visit(CaRVMetaComponentProperty e) {
        visit();
    }

    public void visit(SearchResultConfiguration e) {
        visit();
    }

    public void visit(AbstractionLevelDefinition e) {
        visit();
    }

    public void visit(IconMapping e) {
        visit();
    }

    public void visit(ExplanationTopics e) {
        visit();
    }

    public void visit(ExplanationList e) {
        visit();
    }

    public void visit(Explanation e) {
        visit();
    }

    public void visit(SubSetCategoryStrategy e) {
        visit();
    }

    public void visit(InterConnectionSearchStrategy e) {
        visit();
    }

    public void visit(DefaultWindowProperty e) {
        visit();
    }

    public void visit(CaRVCategories e) {
        visit();
    }

    public void visit(CategoryList e) {
        visit();
    }

    public void visit(Category e) {
        visit();
    }

    public void visit(ExcelTransformAlternative e) {
        visit();
    }

    public void visit(SpecificExcelTransform e) {
        visit();
    }

    public void visit(CaRVClassConfiguration e) {
        visit();
    }

    public void visit(CaRVRepositoryImportProcessor e) {
        visit();
    }

    public void visit(ImportProcessorConfigurationItemList e) {
        visit();
    }

    public void visit(ImportProcessorConfigurationItem e) {
        visit();
    }

    public void visit(ProcessorType e) {
        visit();
    }

    public void visit(PostGraphImport e) {
        visit();
    }

    public void visit(CaRVNodeSearchStrategyConfig e) {
        visit();
    }

    public void visit(PrefixSimpleNameWithDelimiter e) {
        visit();
    }

    public void visit(PrefixFullPathNameWithDelimiter e) {
        visit();
    }

    public void visit(InputFileSpecificationFilter e) {
        visit();
    }

    public void visit(SpecificBaseMetaMappingElementList e) {
        visit();
    }

    public void visit(CSVSpecification e) {
        visit();
    }

    public void visit(SpecificBaseMetaMappingElement e) {
        visit();
    }

    public void visit(BaseSpecificMetaMappingElement e) {
        visit();
    }

    public void visit(ValueFileSpecificationFilter e) {
        visit();
    }

    public void visit(ValueSpecificationDefinitionItemList e) {
        visit();
    }

    public void visit(ValueSpecificationDefinitionItem e) {
        visit();
    }

    public void visit(SpecificComponentProperty e) {
        visit();
    }

    public void visit(BaseComponentSynonyms e) {
        visit();
    }

    public void visit(SimpleConfiguration e) {
        visit();
    }

    public void visit(SimpleCategoryList e) {
        visit();
    }

    public void visit(BaseAttributeList e) {
        visit();
    }

    public void visit(SimpleMappingElementList e) {
        visit();
    }

    public void visit(SimpleCategory e) {
        visit();
    }

    public void visit(RefSimpleCategory e) {
        visit();
    }

    public void visit(RefBaseAttribute e) {
        visit();
    }

    public void visit(BaseAttribute e) {
        visit();
    }

    public void visit(SimpleMappingElement e) {
        visit();
    }

    public void visit(RefSimpleCategoryCandidates e) {
        visit();
    }

    public void visit(RefBaseAttributeCandidates e) {
        visit();
    }

    /**
     * Shared target of every forwarding overload above; empty here, so visiting any node with an
     * unmodified adaptor has no effect. It takes no node, so an override can count or log visits
     * but cannot tell which type led to it. The semicolon after the body is an empty declaration
     * and changes nothing.
     */
    public void visit(){};
}
