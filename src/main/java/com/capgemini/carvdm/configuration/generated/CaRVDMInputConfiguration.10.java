package com.capgemini.carvdm.configuration.generated;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelInteractionData;
import java.io.IOException;
import java.io.Writer;

/**
 * Holds the optional sections of the input configuration. Any field may be null, and every
 * traversal skips null sections. The three traversal methods visit sections in the order the
 * fields are declared here, so a new field must be added at the same position in all three.
 */
public class CaRVDMInputConfiguration extends TupelInteractionData implements ReferenceManager {
    private FileLoadControlEntryList LoadControl;
    /**
     * Most fields share their type's simple name. In expressions such as
     * CaRVCategories.accept(...) the field hides the type, so the call goes to the instance.
     * Renaming a field while leaving the call unchanged would make it resolve against the type
     * instead.
     */
    private CaRVMetaComponentPropertyList CaRVMetaComponentPropertyList;
    private CaRVCategories CaRVCategories;
    private InputFileSpecificationFilterList InputFileSpecificationFilterList;
    private BaseSpecificMetaMappingElementList BaseSpecificMetaMappingElementList;
    private ExplanationTopics ExplanationTopics;
    private CaRVClassConfiguration CaRVClassConfiguration;
    private CaRVRepositoryImportProcessorList CaRVRepositoryImportProcessorList;
    private IconMappingList IconMappingList;
    private CaRVNodeSearchStrategyConfig CaRVNodeSearchStrategyConfig;
    private InterConnectionSearchStrategy InterConnectionSearchStrategy;
    private SubSetCategoryStrategy SubSetCategoryStrategy;
    private ValueFileSpecificationFilterList ValueFileSpecificationFilterList;
    private BaseComponentSynonymsList BaseComponentSynonymsList;
    private SpecificComponentPropertyList SpecificComponentPropertyList;
    /**
     * The field name differs from its type's name (DefaultWindowPropertyList). Code that looks the
     * section up by field name must use DefaultWindowProperties.
     */
    private DefaultWindowPropertyList DefaultWindowProperties;
    private ComponentSelectionInTreeViewShouldLeadTo ComponentSelectionInTreeViewShouldLeadTo;
    private AbstractionLevelDefinitionList AbstractionLevelDefinitionList;
    private SearchResultConfiguration SearchResultConfiguration;
    private TLAPlusConfigurationList TLAPlusConfigurationList;
    private SimpleConfiguration SimpleConfiguration;
    private ConfigurationMessageList ConfigurationMessageList;
    private SearchDelimiterConfiguration SearchDelimiterConfiguration;

    @Override
    public void toXML(int tabs, String elementName, Writer writer) throws IOException {
        // The element layout and indentation come from the shared base routine. Both elementName
        // and tabs are passed through unchanged.
        this.toXMLStandard(tabs, elementName, writer);
    }

    @Override
    public void childrenAccept(Visitor visitor) {
        // Visits only the direct children, one level deep, and does not visit this object. The
        // caller decides whether to recurse.
        if (this.LoadControl != null) {
            LoadControl.accept(visitor);
        }
        if (this.CaRVMetaComponentPropertyList != null) {
            CaRVMetaComponentPropertyList.accept(visitor);
        }
        if (this.CaRVCategories != null) {
            CaRVCategories.accept(visitor);
        }
        if (this.InputFileSpecificationFilterList != null) {
            InputFileSpecificationFilterList.accept(visitor);
        }
        if (this.BaseSpecificMetaMappingElementList != null) {
            BaseSpecificMetaMappingElementList.accept(visitor);
        }
        if (this.ExplanationTopics != null) {
            ExplanationTopics.accept(visitor);
        }
        if (this.CaRVClassConfiguration != null) {
            CaRVClassConfiguration.accept(visitor);
        }
        if (this.CaRVRepositoryImportProcessorList != null) {
            CaRVRepositoryImportProcessorList.accept(visitor);
        }
        if (this.IconMappingList != null) {
            IconMappingList.accept(visitor);
        }
        if (this.CaRVNodeSearchStrategyConfig != null) {
            CaRVNodeSearchStrategyConfig.accept(visitor);
        }
        if (this.InterConnectionSearchStrategy != null) {
            InterConnectionSearchStrategy.accept(visitor);
        }
        if (this.SubSetCategoryStrategy != null) {
            SubSetCategoryStrategy.accept(visitor);
        }
        if (this.ValueFileSpecificationFilterList != null) {
            ValueFileSpecificationFilterList.accept(visitor);
        }
        if (this.BaseComponentSynonymsList != null) {
            BaseComponentSynonymsList.accept(visitor);
        }
        if (this.SpecificComponentPropertyList != null) {
            SpecificComponentPropertyList.accept(visitor);
        }
        if (this.DefaultWindowProperties != null) {
            DefaultWindowProperties.accept(visitor);
        }
        if (this.ComponentSelectionInTreeViewShouldLeadTo != null) {
            ComponentSelectionInTreeViewShouldLeadTo.accept(visitor);
        }
        if (this.AbstractionLevelDefinitionList != null) {
            AbstractionLevelDefinitionList.accept(visitor);
        }
        if (this.SearchResultConfiguration != null) {
            SearchResultConfiguration.accept(visitor);
        }
        if (this.TLAPlusConfigurationList != null) {
            TLAPlusConfigurationList.accept(visitor);
        }
        if (this.SimpleConfiguration != null) {
            SimpleConfiguration.accept(visitor);
        }
        if (this.ConfigurationMessageList != null) {
            ConfigurationMessageList.accept(visitor);
        }
        if (this.SearchDelimiterConfiguration != null) {
            SearchDelimiterConfiguration.accept(visitor);
        }
    }

    @Override
    public void traverseTopDown(Visitor visitor) {
        // Pre-order: the visitor sees this node before any section. Each section's whole subtree
        // is finished before the next section starts.
        this.accept(visitor);
        if (this.LoadControl != null) {
            LoadControl.traverseTopDown(visitor);
        }
        if (this.CaRVMetaComponentPropertyList != null) {
            CaRVMetaComponentPropertyList.traverseTopDown(visitor);
        }
        if (this.CaRVCategories != null) {
            CaRVCategories.traverseTopDown(visitor);
        }
        if (this.InputFileSpecificationFilterList != null) {
            InputFileSpecificationFilterList.traverseTopDown(visitor);
        }
        if (this.BaseSpecificMetaMappingElementList != null) {
            BaseSpecificMetaMappingElementList.traverseTopDown(visitor);
        }
        if (this.ExplanationTopics != null) {
            ExplanationTopics.traverseTopDown(visitor);
        }
        if (this.CaRVClassConfiguration != null) {
            CaRVClassConfiguration.traverseTopDown(visitor);
        }
        if (this.CaRVRepositoryImportProcessorList != null) {
            CaRVRepositoryImportProcessorList.traverseTopDown(visitor);
        }
        if (this.IconMappingList != null) {
            IconMappingList.traverseTopDown(visitor);
        }
        if (this.CaRVNodeSearchStrategyConfig != null) {
            CaRVNodeSearchStrategyConfig.traverseTopDown(visitor);
        }
        if (this.InterConnectionSearchStrategy != null) {
            InterConnectionSearchStrategy.traverseTopDown(visitor);
        }
        if (this.SubSetCategoryStrategy != null) {
            SubSetCategoryStrategy.traverseTopDown(visitor);
        }
        if (this.ValueFileSpecificationFilterList != null) {
            ValueFileSpecificationFilterList.traverseTopDown(visitor);
        }
        if (this.BaseComponentSynonymsList != null) {
            BaseComponentSynonymsList.traverseTopDown(visitor);
        }
        if (this.SpecificComponentPropertyList != null) {
            SpecificComponentPropertyList.traverseTopDown(visitor);
        }
        if (this.DefaultWindowProperties != null) {
            DefaultWindowProperties.traverseTopDown(visitor);
        }
        if (this.ComponentSelectionInTreeViewShouldLeadTo != null) {
            ComponentSelectionInTreeViewShouldLeadTo.traverseTopDown(visitor);
        }
        if (this.AbstractionLevelDefinitionList != null) {
            AbstractionLevelDefinitionList.traverseTopDown(visitor);
        }
        if (this.SearchResultConfiguration != null) {
            SearchResultConfiguration.traverseTopDown(visitor);
        }
        if (this.TLAPlusConfigurationList != null) {
            TLAPlusConfigurationList.traverseTopDown(visitor);
        }
        if (this.SimpleConfiguration != null) {
            SimpleConfiguration.traverseTopDown(visitor);
        }
        if (this.ConfigurationMessageList != null) {
            ConfigurationMessageList.traverseTopDown(visitor);
        }
        if (this.SearchDelimiterConfiguration != null) {
            SearchDelimiterConfiguration.traverseTopDown(visitor);
        }
    }

    @Override
    public void traverseBottomUp(Visitor visitor) {
        // Post-order: every section subtree is visited first, and this node is visited last. A
        // visitor can therefore rely on the results it gathered from children when it reaches the
        // parent.
        if (this.LoadControl != null) {
            LoadControl.traverseBottomUp(visitor);
        }
        if (this.CaRVMetaComponentPropertyList != null) {
            CaRVMetaComponentPropertyList.traverseBottomUp(visitor);
        }
        if (this.CaRVCategories != null) {
            CaRVCategories.traverseBottomUp(visitor);
        }
        if (this.InputFileSpecificationFilterList != null) {
            InputFileSpecificationFilterList.traverseBottomUp(visitor);
        }
        if (this.BaseSpecificMetaMappingElementList != null) {
            BaseSpecificMetaMappingElementList.traverseBottomUp(visitor);
        }
        if (this.ExplanationTopics != null) {
            ExplanationTopics.traverseBottomUp(visitor);
        }
        if (this.CaRVClassConfiguration != null) {
            CaRVClassConfiguration.traverseBottomUp(visitor);
        }
        if (this.CaRVRepositoryImportProcessorList != null) {
            CaRVRepositoryImportProcessorList.traverseBottomUp(visitor);
        }
        if (this.IconMappingList != null) {
            IconMappingList.traverseBottomUp(visitor);
        }
        if (this.CaRVNodeSearchStrategyConfig != null) {
            CaRVNodeSearchStrategyConfig.traverseBottomUp(visitor);
        }
        if (this.InterConnectionSearchStrategy != null) {
            InterConnectionSearchStrategy.traverseBottomUp(visitor);
        }
        if (this.SubSetCategoryStrategy != null) {
            SubSetCategoryStrategy.traverseBottomUp(visitor);
        }
        if (this.ValueFileSpecificationFilterList != null) {
            ValueFileSpecificationFilterList.traverseBottomUp(visitor);
        }
        if (this.BaseComponentSynonymsList != null) {
            BaseComponentSynonymsList.traverseBottomUp(visitor);
        }
        if (this.SpecificComponentPropertyList != null) {
            SpecificComponentPropertyList.traverseBottomUp(visitor);
        }
        if (this.DefaultWindowProperties != null) {
            DefaultWindowProperties.traverseBottomUp(visitor);
        }
        if (this.ComponentSelectionInTreeViewShouldLeadTo != null) {
            ComponentSelectionInTreeViewShouldLeadTo.traverseBottomUp(visitor);
        }
        if (this.AbstractionLevelDefinitionList != null) {
            AbstractionLevelDefinitionList.traverseBottomUp(visitor);
        }
        if (this.SearchResultConfiguration != null) {
            SearchResultConfiguration.traverseBottomUp(visitor);
        }
        if (this.TLAPlusConfigurationList != null) {
            TLAPlusConfigurationList.traverseBottomUp(visitor);
        }
        if (this.SimpleConfiguration != null) {
            SimpleConfiguration.traverseBottomUp(visitor);
        }
        if (this.ConfigurationMessageList != null) {
            ConfigurationMessageList.traverseBottomUp(visitor);
        }
        if (this.SearchDelimiterConfiguration != null) {
            SearchDelimiterConfiguration.traverseBottomUp(visitor);
        }
        // Must stay after all child traversals to keep the bottom-up guarantee.
        this.accept(visitor);
    }

    @Override
    public String toString() {
        // Falls back to the meta component property list when the load control gives no text
        String value = LoadControl != null ? LoadControl.toString() : null;
        // An empty string from the load control counts as "no text", just like null. The result
        // can still be null when both sections are absent. It can be empty when LoadControl yields
        // "" and the property list is null.
        if ((value == null || value.length() == 0) && CaRVMetaComponentPropertyList != null) {
            value = CaRVMetaComponentPropertyList.toString();
        }
        return value;
    }

    @Override
    public String toString(String tab) {
        // The tab argument is ignored, so the output is the same unindented text as toString().
        return this.toString();
    }

    @Override
    public String getMyGlobalSelector(InteractionData d) {
        // Builds a dot-separated path from the root down. The parent is asked for its own global
        // selector relative to this child, then this node's selector for d is appended. For
        // example, a parent path "root" and a local selector "x" give "root.x". A node without a
        // parent returns just "x", with no leading dot. The recursion is as deep as the parent
        // chain.
        return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + this.getMySelector(d);
    }
}
