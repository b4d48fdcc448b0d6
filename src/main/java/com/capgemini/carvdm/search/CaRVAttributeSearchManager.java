/*
 * Filters the repository's attribute dependency records against the values typed into the search
 * field UI. It publishes the matches to the attributes table of the search UI model. Each search
 * entry point first calls refresh, which reads the field values and resets the result sets. It
 * then scans the repository by index, widens the matches by business object dependency in
 * extendDependencies, and fills the table and the key sets that other search managers query. The
 * restrictBy methods set a one-shot flag so the next scan also requires membership in another
 * manager's result. The cached with- and without-dependency sets let switchDependencySets swap the
 * shown result without rescanning.
 */
package com.capgemini.carvdm.search;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.base.repository.IBaseAttributeDep;
import com.capgemini.carvdm.graph.intermediate.ComponentPathTuple;
import com.capgemini.carvdm.importer.PatternDetector;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the current attribute search result as shared state, which the enum, connector, entity and
 * component search managers read through the isXInCurrentAttributeResult lookups.
 */
public class CaRVAttributeSearchManager extends CaRVSearchUtils {

    private static CaRVAttributeSearchManager myInstance;

    /**
     * Creates the instance on the first call and hands the same one out afterwards, so every
     * caller sees the same result sets and flags.
     */
    public static CaRVAttributeSearchManager getInstance() {
        if (myInstance == null) {
            myInstance = new CaRVAttributeSearchManager();
        }
        return myInstance;
    }

    /**
     * Returns the live field; refresh and switchDependencySets assign a new set instead of
     * clearing it, so a reference taken earlier keeps the older result.
     */
    public Set<IBaseAttributeDep> getCurrentSearchResult() {
        return mCurrentSearchResult;
    }

    private Set<IBaseAttributeDep> mCurrentSearchResult = new HashSet<>();
    /**
     * Lookup keys derived from the result: data types as namespace plus data type, and entities as
     * the parent of the logical path.
     */
    private Set<String> mCurrentSearchDataTypes = new HashSet<>();
    private Set<String> mCurrentSearchEntities = new HashSet<>();
    /**
     * Keys are component, entity and attribute joined with no separator, e.g. "C" + "E" + "A"
     * gives "CEA".
     */
    private Set<String> mCurrentSearchAttributes = new HashSet<>();

    private String mAttributeComponent;
    private String mAttributePath;
    private String mDeltaPath;
    private String mAttributeEntity;
    private String mAttribute;
    private String mDataType;
    private String mMetaComponent = "";
    private String mPhysicalEntity;
    private String mBusinessObjectAttributeDependency;
    private String mBusinessObjectDependency;

    private String mValues;
    private String mRemark;
    private String mInfrastructure;

    /**
     * One-shot restriction flags: set by the restrictBy methods and cleared at the end of
     * doSearchInternally, so each restriction applies to a single scan only.
     */
    private boolean mDoingEnumFilter;
    private boolean mDoingConnectorFilter;
    private boolean mDoingEntityFilter;
    private boolean mDoingComponentFilter;

    @Override
    public void refresh() {
        super.refresh();

        // Clears the table before anything else so a search never shows rows from the previous
        // one.
        getBaseSearchUIModel().getAttributes().getItems().clear();

        // Snapshots every field value once, so the per-record filters compare against fixed
        // strings during the scan.
        mAttributeComponent = getBaseSearchFieldUI().getAttributeComponent().getValue();
        mAttributePath = getBaseSearchFieldUI().getLogicalPath().getValue();
        mDeltaPath = getBaseSearchFieldUI().getDeltaPath().getValue();
        mAttributeEntity = getBaseSearchFieldUI().getEntity().getValue();
        mAttribute = getBaseSearchFieldUI().getAttributeAttribute().getValue();
        mDataType = getBaseSearchFieldUI().getDataType().getValue();
        mValues = getBaseSearchFieldUI().getValues().getValue();
        mRemark = getBaseSearchFieldUI().getRemark().getValue();
        mInfrastructure = getBaseSearchFieldUI().getInfrastructure().getValue();

        mBusinessObjectAttributeDependency = getBaseSearchFieldUI().getBusinessObjectAttributeDependency().getValue();
        mBusinessObjectDependency = getBaseSearchFieldUI().getBusinessObjectDependency().getValue();

        mMetaComponent = getBaseSearchFieldUI().getMetaComponent().getValue();
        mPhysicalEntity = getBaseSearchFieldUI().getPhysicalEntity().getValue();

        // New sets are assigned rather than cleared, so references handed out through
        // getCurrentSearchResult are left untouched.
        mCurrentSearchResult = new HashSet<>();
        mCurrentSearchDataTypes = new HashSet<>();
        mCurrentSearchEntities = new HashSet<>();
        mCurrentSearchComponents = new HashSet<>();
        mCurrentSearchAttributes = new HashSet<>();
    }

    @Override
    public void doSearchInternally() {
        // refresh must run first; otherwise the scan would compare against stale field values and
        // add to the previous result.
        refresh();
        IBaseAttributeDep attrDep;
        for (int i = 0; i < CaRVMain.getCaRVRepositoryManager().getBaseAttributeDepListSize(); i++) {
            attrDep = CaRVMain.getCaRVRepositoryManager().getBaseAttributeDepAt(i);

            // Each enabled restriction is ANDed onto the field filter, so a record must pass all
            // of them; a record that fails the field filter skips the cross-manager lookups.
            boolean filterCondition = standardFilter(attrDep);
            if (mDoingEnumFilter) {
                filterCondition = filterCondition && enumFilter(attrDep);
            }
            if (mDoingConnectorFilter) {
                filterCondition = filterCondition && connectorFilter(attrDep);
            }
            if (mDoingEntityFilter) {
                filterCondition = filterCondition && entityFilter(attrDep);
            }
            if (mDoingComponentFilter) {
                filterCondition = filterCondition && componentFilter(attrDep);
            }
            if (filterCondition) {
                mCurrentSearchResult.add(attrDep);
            }
        }

        // Flags are reset here so a later plain search is not still restricted by another
        // manager's result.
        mDoingEnumFilter = false;
        mDoingConnectorFilter = false;
        mDoingEntityFilter = false;
        mDoingComponentFilter = false;
        // Drop path entries that have a delta pendant, then drop all delta entries
        if (mAttributePath.length() > 0 && mDeltaPath.length() > 0) {
            // Both maps are keyed by logical path; if two matched records share a path, only the
            // last one iterated is kept and so only that one can be removed below.
            Map<String, IBaseAttributeDep> pathSet = new HashMap<>();
            Map<String, IBaseAttributeDep> deltaSet = new HashMap<>();
            for (IBaseAttributeDep dep : mCurrentSearchResult) {
                if (filter(dep.getLogicalPath().getValue(), mAttributePath)) {
                    pathSet.put(dep.getLogicalPath().getValue(), dep);
                }
                if (filter(dep.getLogicalPath().getValue(), mDeltaPath)) {
                    deltaSet.put(dep.getLogicalPath().getValue(), dep);
                }
            }
            for (Map.Entry<String, IBaseAttributeDep> pathSetEntry : pathSet.entrySet()) {
                // Example: with path field "root/a" and delta field "delta/a", key "root/a/b" maps
                // to "delta/a/b"; if that delta entry matched, the "root/a/b" record is dropped.
                // String.replace swaps every occurrence of the path text, not just a prefix.
                String deltaPendantPath = pathSetEntry.getKey().replace(mAttributePath, mDeltaPath);
                if (deltaSet.containsKey(deltaPendantPath)) {
                    mCurrentSearchResult.remove(pathSetEntry.getValue());
                    LOGGER.debug("Remove path " + deltaPendantPath);
                }
            }
            mCurrentSearchResult.removeAll(deltaSet.values());
        }

        // Dependency widening runs before publishing, so the table and the lookup sets below
        // include any records it adds.
        extendDependencies();

        for (IBaseAttributeDep dep : mCurrentSearchResult) {
            getBaseSearchUIModel().getAttributes().getItems().add(dep);
            mCurrentSearchDataTypes.add(dep.getNamespace().getValue() + dep.getDataType().getValue());
            // Entities and components are both keyed by the parent of the logical path, not by the
            // entity or component fields.
            mCurrentSearchEntities.add(PatternDetector.getParentPath(dep.getLogicalPath().getValue()));
            mCurrentSearchAttributes.add(dep.getComponent().getValue() + dep.getEntity().getValue() + dep.getAttribute().getValue());
            mCurrentSearchComponents.add(PatternDetector.getParentPath(dep.getLogicalPath().getValue()));
        }
        // Sorts the table three times, by columns 2, 1 and 0 in that order, so the column 0 sort
        // is the last one applied.
        getBaseSearchUIModel().getAttributes().sortByAttr(2, false);
        getBaseSearchUIModel().getAttributes().sortByAttr(1, false);
        getBaseSearchUIModel().getAttributes().sortByAttr(0, false);

        // Pushes this result on to the enum manager; the component manager is only restricted when
        // the input configuration asks for it.
        CaRVEnumSearchManager.getInstance().restrictByAttributes();
        if (BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration()
            .getDoSearchOfComponentsAfterAttributeSearch().getValue()) {
            CaRVComponentSearchManager.getInstance().restrictByAttributes();
        }
    }

    /**
     * Membership tests against the key sets built from the last published result; callers must
     * pass keys built the same way, e.g. namespace plus data type here.
     */
    public boolean isEnumInCurrentAttributeResult(String enumComponentType) {
        return mCurrentSearchDataTypes.contains(enumComponentType);
    }

    public boolean isEntityInCurrentAttributeResult(String componentEntity) {
        return mCurrentSearchEntities.contains(componentEntity);
    }

    public boolean isAttributeInCurrentAttributeResult(String componentEntityAttribute) {
        return mCurrentSearchAttributes.contains(componentEntityAttribute);
    }

    /**
     * Keeps a record only when component plus data type is in the enum manager's current result.
     */
    private boolean enumFilter(IBaseAttributeDep attrDep) {
        return CaRVEnumSearchManager.getInstance().isEnumTypeInCurrentSearchResult(attrDep.getComponent().getValue() + attrDep.getDataType().getValue());
    }

    /**
     * Keeps a record only when its component, entity and attribute key is in the connector
     * manager's current result.
     */
    private boolean connectorFilter(IBaseAttributeDep attrDep) {
        return CaRVConnectorSearchManager.getInstance().isAttributeInCurrentSearchResult(
            attrDep.getComponent().getValue() + attrDep.getEntity().getValue() + attrDep.getAttribute().getValue());
    }

    /**
     * Keeps a record only when component plus entity is in the entity manager's current result.
     */
    private boolean entityFilter(IBaseAttributeDep attrDep) {
        return CaRVEntitySearchManager.getInstance().isEntityInCurrentSearchResult(attrDep.getComponent().getValue() + attrDep.getEntity().getValue());
    }

    /**
     * Keeps a record only when its component is in the component manager's current result set.
     */
    private boolean componentFilter(IBaseAttributeDep attrDep) {
        return CaRVComponentSearchManager.getInstance().isComponentInCurrentResultSet(attrDep.getComponent().getValue());
    }

    /**
     * Starts from the base class filter and ANDs one field comparison per search field, returning
     * false as soon as the running condition is false.
     */
    private boolean standardFilter(IBaseAttributeDep attrDep) {
        boolean filterCondition = super.filter(attrDep);
        if (attrDep.getAttribute().getValue().equals("customer_orderer_complete_address_formatted_ line_five")) {
            LOGGER.debug("found");
        }
        // With both a path and a delta path given, a record may match either one so both variants
        // reach the delta merge in doSearchInternally; otherwise both comparisons are required.
        if (mAttributePath.length() > 0 && mDeltaPath.length() > 0) {
            filterCondition = filterCondition && (filter(attrDep.getLogicalPath().getValue(), mAttributePath) ||
                filter(attrDep.getLogicalPath().getValue(), mDeltaPath));
        } else {
            filterCondition = filterCondition && (filter(attrDep.getLogicalPath().getValue(), mAttributePath) &&
                filter(attrDep.getLogicalPath().getValue(), mDeltaPath));
        }
        filterCondition = filterCondition && filter(attrDep.getComponent().getValue(), mAttributeComponent);
        filterCondition = filterCondition && filter(attrDep.getInfrastructure().getValue(), mInfrastructure);
        filterCondition = filterCondition && filter(attrDep.getEntity().getValue(), mAttributeEntity);
        filterCondition = filterCondition && filter(attrDep.getValues().getValue(), mValues);
        filterCondition = filterCondition && filter(attrDep.getRemark().getValue(), mRemark);
        filterCondition = filterCondition && filter(attrDep.getAttribute().getValue(), mAttribute);
        filterCondition = filterCondition && filter(attrDep.getDataType().getValue(), mDataType);
        filterCondition = filterCondition && filter(attrDep.getMetaComponent().getValue(), mMetaComponent);
        filterCondition = filterCondition && filter(attrDep.getBusinessObjectAttributeDependency().getValue(), mBusinessObjectAttributeDependency);
        filterCondition = filterCondition && filter(attrDep.getBusinessObjectDependency().getValue(), mBusinessObjectDependency);
        filterCondition = filterCondition && filter(attrDep.getPhysicalEntity().getValue(), mPhysicalEntity);
        return filterCondition;
    }

    /**
     * Sets the flag, then reruns the full search, which clears the flag again when it finishes.
     */
    public void restrictByEnums() {
        mDoingEnumFilter = true;
        doSearchInternally();
    }

    public void restrictByConnectors() {
        mDoingConnectorFilter = true;
        doSearchInternally();
    }

    public void restrictByEntities() {
        mDoingEntityFilter = true;
        doSearchInternally();
    }

    public void restrictByComponents() {
        mDoingComponentFilter = true;
        doSearchInternally();
    }

    /**
     * Propagates this result to all four other managers, then runs finalizeCurrentSearch.
     */
    public void restrictAllOtherSearchResults() {
        CaRVEnumSearchManager.getInstance().restrictByAttributes();
        CaRVConnectorSearchManager.getInstance().restrictByAttributes();
        CaRVEntitySearchManager.getInstance().restrictByAttributes();
        CaRVComponentSearchManager.getInstance().restrictByAttributes();
        finalizeCurrentSearch();
    }

    /**
     * Adds a record when its entity matches any of the given names and its meta component matches
     * componentName; duplicates from several matching names collapse in the set.
     */
    public void doSimpleSearchByEntity(List<String> entityOrBONames, String componentName, boolean isEntity) {
        // Kept for getCurrentSelectionEntities; the caller's list is stored as is.
        mCurrentSelectionEntities = entityOrBONames;
        IBaseAttributeDep attrDep;
        refresh();
        // Unlike doSearchInternally, no field filter, delta merge or restriction of other managers
        // is applied here.
        for (int i = 0; i < CaRVMain.getCaRVRepositoryManager().getBaseAttributeDepListSize(); i++) {
            attrDep = CaRVMain.getCaRVRepositoryManager().getBaseAttributeDepAt(i);
            for (String entityOrBOName : entityOrBONames) {
                boolean filterCondition = filter(attrDep.getEntity().getValue(), entityOrBOName);
                filterCondition = filterCondition && filter(attrDep.getMetaComponent().getValue(), componentName);
                if (filterCondition) {
                    mCurrentSearchResult.add(attrDep);
                }
            }

        }
        extendDependencies();
        for (IBaseAttributeDep dep : mCurrentSearchResult) {
            getBaseSearchUIModel().getAttributes().getItems().add(dep);
            mCurrentSearchDataTypes.add(dep.getNamespace().getValue() + dep.getDataType().getValue());
            mCurrentSearchAttributes.add(dep.getComponent().getValue() + dep.getEntity().getValue() + dep.getAttribute().getValue());
            mCurrentSearchEntities.add(PatternDetector.getParentPath(dep.getLogicalPath().getValue()));
            mCurrentSearchComponents.add(PatternDetector.getParentPath(dep.getLogicalPath().getValue()));
        }
        getBaseSearchUIModel().getAttributes().sortByAttr(2, false);
        getBaseSearchUIModel().getAttributes().sortByAttr(1, false);
        getBaseSearchUIModel().getAttributes().sortByAttr(0, false);
    }


    /**
     * Entity or business object names of the last doSimpleSearchByEntity call; replaced, not
     * merged, on each call.
     */
    private List<String> mCurrentSelectionEntities = new ArrayList<>();

    public List<String> getCurrentSelectionEntities() {
        return mCurrentSelectionEntities;
    }

    /**
     * Matches a record whose logical path starts with attrPath or whose entity equals attrPath
     * exactly, and whose meta component equals metaComponent exactly rather than through filter.
     */
    public void doSimpleSearchByAttrPath(String metaComponent, String attrPath) {
        IBaseAttributeDep attrDep;
        refresh();
        for (int i = 0; i < CaRVMain.getCaRVRepositoryManager().getBaseAttributeDepListSize(); i++) {
            attrDep = CaRVMain.getCaRVRepositoryManager().getBaseAttributeDepAt(i);
            boolean filterCondition = attrDep.getLogicalPath().getValue().startsWith(attrPath) || attrPath.equals(attrDep.getEntity().getValue());
            filterCondition = filterCondition && attrDep.getMetaComponent().getValue().equals(metaComponent);
            if (filterCondition) {
                mCurrentSearchResult.add(attrDep);
            }
        }
        extendDependencies();
        for (IBaseAttributeDep dep : mCurrentSearchResult) {
            getBaseSearchUIModel().getAttributes().getItems().add(dep);
            mCurrentSearchDataTypes.add(dep.getNamespace().getValue() + dep.getDataType().getValue());
            mCurrentSearchAttributes.add(dep.getComponent().getValue() + dep.getEntity().getValue() + dep.getAttribute().getValue());
            mCurrentSearchEntities.add(PatternDetector.getParentPath(dep.getLogicalPath().getValue()));
            mCurrentSearchComponents.add(PatternDetector.getParentPath(dep.getLogicalPath().getValue()));
        }
        // Sorts only by column 24, unlike the three-column sort used elsewhere.
        getBaseSearchUIModel().getAttributes().sortByAttr(24, false);
    }

    /**
     * Keeps every record whose component passes filter against the given component; no other field
     * is checked.
     */
    public void doSimpleSearchByComponent(String component) {
        refresh();
        for (int i = 0; i < CaRVMain.getCaRVRepositoryManager().getBaseAttributeDepListSize(); i++) {
            IBaseAttributeDep attrDep = CaRVMain.getCaRVRepositoryManager().getBaseAttributeDepAt(i);
            boolean filterCondition = filter(attrDep.getComponent().getValue(), component);
            if (filterCondition) {
                mCurrentSearchResult.add(attrDep);
            }

        }
        extendDependencies();
        for (IBaseAttributeDep dep : mCurrentSearchResult) {
            getBaseSearchUIModel().getAttributes().getItems().add(dep);
            mCurrentSearchDataTypes.add(dep.getNamespace().getValue() + dep.getDataType().getValue());
            mCurrentSearchAttributes.add(dep.getComponent().getValue() + dep.getEntity().getValue() + dep.getAttribute().getValue());
            mCurrentSearchEntities.add(PatternDetector.getParentPath(dep.getLogicalPath().getValue()));
            mCurrentSearchComponents.add(PatternDetector.getParentPath(dep.getLogicalPath().getValue()));
        }
        getBaseSearchUIModel().getAttributes().sortByAttr(24, false);
    }

    /**
     * Tuple list of the last doSimpleSearchByComponentPathTupelSet call, exposed through the
     * getter below.
     */
    private List<ComponentPathTuple> mCurrentComponentPathTupleList = new ArrayList<ComponentPathTuple>();

    public List<ComponentPathTuple> getCurrentComponentPathTupleList() {
        return mCurrentComponentPathTupleList;
    }

    /**
     * Keeps a record when its logical path starts with the Component value of any tuple, then
     * widens, publishes and finalizes the search.
     */
    public void doSimpleSearchByComponentPathTupelSet(List<ComponentPathTuple> componentPathTupleList) {
        mCurrentComponentPathTupleList = componentPathTupleList;
        refresh();
        for (int i = 0; i < CaRVMain.getCaRVRepositoryManager().getBaseAttributeDepListSize(); i++) {
            IBaseAttributeDep attrDep = CaRVMain.getCaRVRepositoryManager().getBaseAttributeDepAt(i);
            for (ComponentPathTuple componentPathTuple : mCurrentComponentPathTupleList) {
                boolean filterCondition = attrDep.getLogicalPath().getValue().startsWith(componentPathTuple.Component);
                if (filterCondition) {
                    mCurrentSearchResult.add(attrDep);
                }
            }
        }
        extendDependencies();
        for (IBaseAttributeDep dep : mCurrentSearchResult) {
            getBaseSearchUIModel().getAttributes().getItems().add(dep);
            mCurrentSearchDataTypes.add(dep.getNamespace().getValue() + dep.getDataType().getValue());
            mCurrentSearchAttributes.add(dep.getComponent().getValue() + dep.getEntity().getValue() + dep.getAttribute().getValue());
            mCurrentSearchEntities.add(PatternDetector.getParentPath(dep.getLogicalPath().getValue()));
            mCurrentSearchComponents.add(PatternDetector.getParentPath(dep.getLogicalPath().getValue()));
        }
        getBaseSearchUIModel().getAttributes().sortByAttr(2, false);
        getBaseSearchUIModel().getAttributes().sortByAttr(1, false);
        getBaseSearchUIModel().getAttributes().sortByAttr(0, false);
        finalizeCurrentSearch();
    }

    /**
     * Caches filled by extendDependencies; both stay null until the first extension, and the
     * getters below compute them on demand.
     */
    private Set<IBaseAttributeDep> mLastResultWithDependencies;
    private Set<IBaseAttributeDep> mLastResultWithoutDependencies;

    /**
     * On a cache miss it sets the WithDep field to true before extending, so extendDependencies
     * also replaces the current result with the widened set as a side effect.
     */
    private Set<IBaseAttributeDep> getLastResultWithDependencies() {
        if (mLastResultWithDependencies != null) {
            return mLastResultWithDependencies;
        }
        getBaseSearchFieldUI().getWithDep().setValue(true);
        extendDependencies();
        return mLastResultWithDependencies;
    }

    /**
     * With WithDep set to false the extension fills both caches but leaves the current result
     * unchanged.
     */
    private Set<IBaseAttributeDep> getLastResultWithoutDependencies() {
        if (mLastResultWithoutDependencies != null) {
            return mLastResultWithoutDependencies;
        }
        getBaseSearchFieldUI().getWithDep().setValue(false);
        extendDependencies();
        return mLastResultWithoutDependencies;
    }

    /**
     * Rebuilds the table and lookup sets from a cached result instead of rescanning the
     * repository; the cached set is copied so later changes to the current result don't alter it.
     */
    public void switchDependencySets(boolean doWithDependencies) {
        getBaseSearchUIModel().getAttributes().getItems().clear();
        if (doWithDependencies) {
            mCurrentSearchResult = new HashSet<>(getLastResultWithDependencies());
        } else {
            mCurrentSearchResult = new HashSet<>(getLastResultWithoutDependencies());
        }
        mCurrentSearchDataTypes = new HashSet<>();
        mCurrentSearchEntities = new HashSet<>();
        mCurrentSearchComponents = new HashSet<>();
        mCurrentSearchAttributes = new HashSet<>();
        for (IBaseAttributeDep dep : mCurrentSearchResult) {
            getBaseSearchUIModel().getAttributes().getItems().add(dep);
            mCurrentSearchDataTypes.add(dep.getNamespace().getValue() + dep.getDataType().getValue());
            mCurrentSearchAttributes.add(dep.getComponent().getValue() + dep.getEntity().getValue() + dep.getAttribute().getValue());
            mCurrentSearchEntities.add(PatternDetector.getParentPath(dep.getLogicalPath().getValue()));
            mCurrentSearchComponents.add(PatternDetector.getParentPath(dep.getLogicalPath().getValue()));
        }

        getBaseSearchUIModel().getAttributes().sortByAttr(2, false);
        getBaseSearchUIModel().getAttributes().sortByAttr(1, false);
        getBaseSearchUIModel().getAttributes().sortByAttr(0, false);

        finalizeCurrentSearch();
    }

    /**
     * Keeps the result as it is and the result extended by the attributes whose business object
     * dependencies meet those of the result; with WithDep on, the extended one becomes current.
     */
    private void extendDependencies() {
        // Snapshots the unwidened result first, so switching back to no dependencies restores
        // exactly the filtered records.
        mLastResultWithoutDependencies = new HashSet<>(mCurrentSearchResult);
        Set<String> overallBOAttrSet = new HashSet<>();
        for (IBaseAttributeDep dep : mCurrentSearchResult) {
            // Collects the union of every result record's parsed business object dependency
            // entries.
            overallBOAttrSet.addAll(BaseCaRVTextUtils.getStringSet(dep.getBusinessObjectDependency().getValue()));
        }
        mLastResultWithDependencies = new HashSet<>(mCurrentSearchResult);
        // Scans the whole repository, not just the result: a record joins when it shares at least
        // one entry, e.g. result entries {A, B} take in a record with {B, C} but not one with {C}.
        for (int i = 0; i < CaRVMain.getCaRVRepositoryManager().getBaseAttributeDepListSize(); i++) {
            IBaseAttributeDep attrDep = CaRVMain.getCaRVRepositoryManager().getBaseAttributeDepAt(i);
            if (hasIntersection(BaseCaRVTextUtils.getStringSet(attrDep.getBusinessObjectDependency().getValue()), overallBOAttrSet)) {
                mLastResultWithDependencies.add(attrDep);
            }
        }
        // Only with WithDep on does the widened set become current; the caches are filled either
        // way.
        if (getBaseSearchFieldUI().getWithDep().getValue()) {
            mCurrentSearchResult = new HashSet<>(mLastResultWithDependencies);
        }
    }

    /**
     * Returns true at the first element of the first set that the second set contains; an empty
     * first set gives false.
     */
    private boolean hasIntersection(Set currentBOAttrSet, Set overallBOAttrSet) {
        for (Object s1 : currentBOAttrSet) {
            if (overallBOAttrSet.contains(s1)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces only the current result with an empty set; the table, lookup sets and caches keep
     * their contents.
     */
    protected void resetSearchResultSet() {
        mCurrentSearchResult = new HashSet<IBaseAttributeDep>();
    }
}
