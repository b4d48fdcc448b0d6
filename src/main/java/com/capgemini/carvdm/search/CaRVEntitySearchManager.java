/*
 * Selects entity dependencies from the repository by the search fields and, when a restriction
 * flag is set, by other search managers' current results, then fills the entities table of the
 * shared search UI model. Each run calls refresh first, which clears the table and reads the field
 * values, then scans every entity and records matches in a result set and in a set of
 * component-plus-entity keys. Each restrictBy method sets one flag and reruns the internal search,
 * and the flags are cleared at the end of each run. The simple logical-path search skips the
 * fields and caches its result per meta component and path.
 */
package com.capgemini.carvdm.search;

import com.capgemini.carvdm.BaseCaRVSearchManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseEntityDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseEntityDepList;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CaRVEntitySearchManager extends CaRVSearchUtils {
	
	private static CaRVEntitySearchManager myInstance;

	private Set<BaseEntityDep> mCurrentSearchResult = new HashSet<BaseEntityDep>();
	
	/**
	 * Keys are the component value followed directly by the entity value, with no separator; the
	 * two public lookup methods below query this set.
	 */
	private Set<String> mCurrentComponentEntities = new HashSet<String>();

	private String mLogicalPath;
	private String mMetaComponent;
	private String mEntityName;
	private String mEntityValue;
	private String mEntitlement;
	private String mEntityType;
	
	private boolean mDoingAttributeFilter;
	private boolean mDoingConnectorFilter;
	private boolean mDoingComponentFilter;

	public static CaRVEntitySearchManager getInstance() {
		if (myInstance == null) {
			myInstance = new CaRVEntitySearchManager();
		}

		return myInstance;
	}
	
	@Override
	public void refresh() {
		super.refresh();
		getBaseSearchUIModel().getEntities().getItems().clear();

		mLogicalPath = getBaseSearchFieldUI().getLogicalPath().getValue();
		mMetaComponent = getBaseSearchFieldUI().getMetaComponent().getValue();
		mEntityName = getBaseSearchFieldUI().getEntity().getValue();
		mEntityValue = getBaseSearchFieldUI().getEntityValue().getValue();
		mEntitlement = getBaseSearchFieldUI().getEntitlement().getValue();
		mEntityType = getBaseSearchFieldUI().getEntityType().getValue();
		
		// Both sets are replaced rather than cleared, so a set returned earlier by
		// getCurrentSearchResult keeps its old contents.
		mCurrentComponentEntities = new HashSet<String>();
		mCurrentSearchResult = new HashSet<BaseEntityDep>();
		
	}
	

	@Override
	public void doSearch() {
		doSearchInternally();
		
		BaseCaRVSearchManager.getInstance().refreshGraphModels();
		
		finalizeCurrentSearch();
		LOGGER.info("Before actualize schema tree view");
		CaRVMain.getBaseCaRVUIManager().actualizeSchemaTreeView(CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getEntities());
	}
	
	@Override
	public void doSearchInternally() {
		refresh();
		
		mCurrentSearchResult = new HashSet<BaseEntityDep>();
		
		BaseEntityDepList entityList = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getEntities();
		
		for (int i = 0; i < entityList.size(); i++) {
			BaseEntityDep entityDep = entityList.elementAt(i);
			
			// 1.) First standard-search criteria
            boolean filterCondition = mDoingAttributeFilter || standardFilter(entityDep);
			
            // 2.) If attribute-sub-search is already performed, then make sure to only
            // include the ones yielded by the attribute-sub-search.
            if (mDoingAttributeFilter) {
                // Because the initial condition is already true whenever this flag is set, the
                // standard field filter is skipped for an attribute restriction and this check
                // alone decides.
                filterCondition = filterCondition && attributeFilter(entityDep);
            }

            // 3.) If the connector-sub-search is already performed, then make sure to only
            // include the ones yielded by the connector-sub-search.
            if (mDoingConnectorFilter) {
                filterCondition = filterCondition && connectorFilter(entityDep);
            }
            // 4.) If the component-sub-search is already performed, then make sure to only
            // include the ones yielded by the component-sub-search.
            if (mDoingComponentFilter) {
                filterCondition = filterCondition && componentFilter(entityDep);
            }

            if (filterCondition) {
            	mCurrentSearchResult.add(entityDep);
            }
		}
		
		for (BaseEntityDep dep : mCurrentSearchResult) {
			getBaseSearchUIModel().getEntities().getItems().add(dep);
			// For example, component "A" and entity "B" give the key "AB", the same form
			// connectorFilter builds below.
			mCurrentComponentEntities.add(dep.getComponent().getValue() + dep.getEntity().getValue());
			mCurrentSearchComponents.add(dep.getComponent().getValue());
		}
		
		
		// Sorted by attribute 1 and then by attribute 0, so attribute 0 is the last sort applied.
		getBaseSearchUIModel().getEntities().sortByAttr(1, false);
		getBaseSearchUIModel().getEntities().sortByAttr(0, false);
		
		// Clearing the flags here means a restriction narrows only the run that set it; the next
		// plain search uses the fields alone.
		mDoingAttributeFilter = false;
        mDoingConnectorFilter = false;
        mDoingComponentFilter = false;
	}

	private boolean attributeFilter(BaseEntityDep dep) {
		// The match is made on the entity's logical path, not on its component as in the other
		// sub-filters.
		boolean result = CaRVAttributeSearchManager.getInstance().isEntityInCurrentAttributeResult(dep.getLogicalPath().getValue());
		return result;
	}

	private boolean connectorFilter(BaseEntityDep dep) {
		return CaRVConnectorSearchManager.getInstance().isEntityInCurrentSearchResult(dep.getComponent().getValue() + dep.getEntity().getValue());
	}

	private boolean componentFilter(BaseEntityDep dep) {
		return CaRVComponentSearchManager.getInstance().isComponentInCurrentResultSet(dep.getComponent().getValue());
	}

	private boolean standardFilter(BaseEntityDep entityDep) {
		boolean filterCondition = super.filter(entityDep) && filter(entityDep.getBusinessObject().getValue(), mBusinessObject);
		
		filterCondition = filterCondition && filter(entityDep.getLogicalPath().getValue(), mLogicalPath);
		filterCondition = filterCondition && filter(entityDep.getMetaComponent().getValue(), mMetaComponent);
		filterCondition = filterCondition && filter(entityDep.getEntity().getValue(), mEntityName);
		filterCondition = filterCondition && filter(entityDep.getEntityValue().getValue(), mEntityValue);
		filterCondition = filterCondition && filter(entityDep.getEntitlement().getValue(), mEntitlement);
		filterCondition = filterCondition && filter(entityDep.getType().getValue(), mEntityType);
		return filterCondition;
	}
	
	public boolean isEntityInCurrentSearchResult(String enumComponentType) {
		return mCurrentComponentEntities.contains(enumComponentType);
	}
	
	public boolean isComponentInCurrentSearchResult(String component) {
		return mCurrentComponentEntities.contains(component);
	}

	public void restrictByAttributes() {

        mDoingAttributeFilter = true;
        doSearchInternally();
		
	}

	
	public void restrictByConnectors() {

        mDoingConnectorFilter = true;
        doSearchInternally();
		
	}

	public void restrictByComponents() {

        mDoingComponentFilter = true;
        doSearchInternally();
		
	}

	
	/**
	 * Attributes are narrowed to the entities first, because the component restriction's
	 * attributeFilter, and the enum restriction, then read the attribute manager's narrowed
	 * result.
	 */
	public void restrictAllOtherSearchResults() {
		CaRVAttributeSearchManager.getInstance().restrictByEntities();
		CaRVEnumSearchManager.getInstance().restrictByAttributes();
		CaRVComponentSearchManager.getInstance().restrictByAttributes();
		// as the other managers do: the tables and the title counts show the restricted results
		finalizeCurrentSearch();
		
		
	}
	
	public Set<BaseEntityDep> getCurrentSearchResult() {
		return mCurrentSearchResult;
	}
	
	public void doSimpleSearchByLogicalPath(String metaComponent, String attrPath) {
		
		// A slash is inserted only if the path lacks one, so "M" with "a/b" and "M" with "/a/b"
		// both give the key "M/a/b".
		String cacheKey = metaComponent + (attrPath.startsWith("/") ? "" :"/") + attrPath;
		// Entries are only ever added to the cache, so a repeated key returns the first computed
		// set without rescanning the repository.
		mCurrentSearchResult = mSearchCache.get(cacheKey);
		
		if (mCurrentSearchResult == null) {
			mCurrentSearchResult = new HashSet<BaseEntityDep>();
			BaseEntityDepList entityList = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getEntities();
			// The trailing slash means only entities strictly below the path match: for path
			// "a/b", "a/b/c" matches, but "a/b" itself and "a/bc" do not.
			String prefix = attrPath + "/"; 
			for (int i = 0; i < entityList.size(); i++) {
				BaseEntityDep entityDep = entityList.elementAt(i);
				if (entityDep.getMetaComponent().getValue().equals(metaComponent) && entityDep.getLogicalPath().getValue().startsWith(prefix))
					mCurrentSearchResult.add(entityDep);
			}
			mSearchCache.put(cacheKey, mCurrentSearchResult);
		}
		
		// The table is not cleared and the key set is not updated here, so these rows are added to
		// whatever the table already holds.
		for (BaseEntityDep dep : mCurrentSearchResult) {
			getBaseSearchUIModel().getEntities().getItems().add(dep);
		}

		
		getBaseSearchUIModel().getEntities().sortByAttr(1, false);
		getBaseSearchUIModel().getEntities().sortByAttr(0, false);
		
		finalizeCurrentSearch();
		LOGGER.info("Before actualize schema tree view");
		CaRVMain.getBaseCaRVUIManager().actualizeSchemaTreeView(getBaseSearchUIModel().getEntities());
		LOGGER.info("Before actualize value tree view");
		CaRVMain.getBaseCaRVUIManager().actualizeValueTreeViewAfterDialogSearch();
	}
	
	private Map<String, Set<BaseEntityDep>> mSearchCache = new HashMap<String, Set<BaseEntityDep>>();


	/**
	 * Only the result set is replaced; the key set, cache and table stay as they are.
	 */
	protected void resetSearchResultSet() {
		mCurrentSearchResult = new HashSet<BaseEntityDep>();
		
	}

}
