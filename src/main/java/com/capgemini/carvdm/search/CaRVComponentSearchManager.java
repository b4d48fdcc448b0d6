package com.capgemini.carvdm.search;

import com.capgemini.carvdm.BaseCaRVSearchManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseComponentDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseComponentDepList;
import com.capgemini.carvdm.base.repository.IBaseComponentDep;

import java.util.HashSet;
import java.util.Set;

/**
 * Searches the repository's component deps. A dep is kept when it passes the standard criteria
 * and, for each sub-search currently restricting it, also appears in that sub-search's result.
 */
public class CaRVComponentSearchManager extends CaRVSearchUtils {
private static CaRVComponentSearchManager myInstance;
	
	/**
	 * Created on the first call and shared afterwards. The other search managers reach this one
	 * through here.
	 */
	public static CaRVComponentSearchManager getInstance() {
		if (myInstance == null) {
			myInstance = new CaRVComponentSearchManager();
		}
		
		return myInstance;
	}
	
	/**
	 * Returns the live set. refresh and resetSearchResultSet swap in a new set, so a reference
	 * held across a search keeps the older results.
	 */
	public Set<IBaseComponentDep> getCurrentSearchResult() {
		return mCurrentSearchResult;
	}
	
	/**
	 * Appends to the UI list only when the dep is absent, so repeated calls for the same dep add
	 * no duplicate row. The dep must be a BaseComponentDep or the cast throws.
	 */
	public void addSearchResult(IBaseComponentDep componentDep) {
		mCurrentSearchResult.add(componentDep);
		
		mCurrentSearchComponents.add(componentDep.getComponent().getValue());
		
		if (!getBaseSearchUIModel().getComponents().contains((BaseComponentDep) componentDep)) {
			getBaseSearchUIModel().getComponents().append((BaseComponentDep) componentDep);
		}
	}
	
	private Set<IBaseComponentDep> mCurrentSearchResult = new HashSet<IBaseComponentDep>();
	
	private String mComponent;
	private String mLogicalPath;
	private String mComponentType;
	
	private boolean mDoingAttributeFilter;
    private boolean mDoingEnumFilter;
    private boolean mDoingConnectorFilter;
    private boolean mDoingEntityFilter;
	
	@Override
	public void refresh() {
		super.refresh();
		getBaseSearchUIModel().getComponents().getItems().clear();

		mComponent = getBaseSearchFieldUI().getIntermediate().getValue();
		mLogicalPath = getBaseSearchFieldUI().getLogicalPath().getValue();
		mComponentType = getBaseSearchFieldUI().getComponentType().getValue();
		
		mCurrentSearchResult = new HashSet<IBaseComponentDep>();
	
	}
	
	/**
	 * Runs refresh first, so the criteria come from the current field values and the previous
	 * result is dropped.
	 */
	@Override
	public void doSearchInternally() {
		refresh();
		
		BaseComponentDepList componentList = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getComponents();
		
		for (int i = 0; i < componentList.size(); i++) {
			IBaseComponentDep componentDep = componentList.elementAt(i);
			
			// 1.) First standard-search criteria
            boolean filterCondition = standardFilter(componentDep);

            // Above we have found basic components to be displayed in the component-search-view.
            // Now we have to check the different sub-searches:

            // 2.) If the attribute-sub-search is already performed, then make sure to only
            // include the ones yielded by the attribute-sub-search.
            if (mDoingAttributeFilter) {
                // && stops at the first false, so sub-search managers are not asked about deps
                // that are already rejected.
                filterCondition = filterCondition && attributeFilter(componentDep);
            }

            // 3.) If the enum-sub-search is already performed, then make sure to only
            // include the ones yielded by the enum-sub-search.
            if (mDoingEnumFilter) {
                filterCondition = filterCondition && enumFilter(componentDep);
            }

            // 4.) If the connector-sub-search is already performed, then make sure to only
            // include the ones yielded by the connector-sub-search.
            if (mDoingConnectorFilter) {
                filterCondition = filterCondition && connectorFilter(componentDep);
            }

            // 5.) If the entity-sub-search is already performed, then make sure to only
            // include the ones yielded by the entity-sub-search.
            if (mDoingEntityFilter) {
                filterCondition = filterCondition && entityFilter(componentDep);
            }

			
            // Finally if all subsearches succeeded, then we have a search-result
			if (filterCondition) {
				mCurrentSearchResult.add(componentDep);
			}
			
		}
		
		for (IBaseComponentDep dep : mCurrentSearchResult) {
			getBaseSearchUIModel().getComponents().getItems().add(dep);
			mCurrentSearchComponents.add(dep.getComponent().getValue());
		}
		
		
		// HashSet order is arbitrary; sorting on attribute 0 gives the list a fixed display order.
		getBaseSearchUIModel().getComponents().sortByAttr(0, false);
		
		// Restrictions last for a single pass. A later search made without a restrictBy call uses
		// only the standard criteria.
		mDoingAttributeFilter = false;
        mDoingEnumFilter = false;
        mDoingConnectorFilter = false;
        mDoingEntityFilter = false;
	}

    @Override
    public void doSearch() {
    	doSearchInternally();
		BaseCaRVSearchManager.getInstance().refreshGraphModels();
		finalizeCurrentSearch();
		LOGGER.info("Before actualize schema tree view");
		CaRVMain.getBaseCaRVUIManager().actualizeSchemaTreeView(CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getComponents());
    }

    private boolean attributeFilter(IBaseComponentDep dep) {
        return CaRVAttributeSearchManager.getInstance().isComponentInCurrentResultSet(dep.getComponent().getValue());
    }

    private boolean entityFilter(IBaseComponentDep dep) {
        return CaRVEntitySearchManager.getInstance().isComponentInCurrentResultSet(dep.getComponent().getValue());
    }

    private boolean connectorFilter(IBaseComponentDep dep) {
        return CaRVConnectorSearchManager.getInstance().isComponentInCurrentResultSet(dep.getComponent().getValue());
    }

    private boolean enumFilter(IBaseComponentDep dep) {
        return CaRVEnumSearchManager.getInstance().isComponentInCurrentResultSet(dep.getComponent().getValue());
    }
    
    private boolean standardFilter(IBaseComponentDep compDep) {
        // 1.) First standard-search criteria
        boolean filterCondition = super.filter(compDep);
        filterCondition = filterCondition && filter(compDep.getLogicalPath().getValue(), mLogicalPath);
        filterCondition = filterCondition && filter(compDep.getComponent().getValue(), mComponent);
        filterCondition = filterCondition && filter(compDep.getType().getValue(), mComponentType);
        return filterCondition;
    }

	
	/**
	 * Sets the flag, then reruns the search. The flag is cleared at the end of that run.
	 */
	public void restrictByAttributes() {

        mDoingAttributeFilter = true;
        doSearchInternally();
		
	}

	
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
	
	
	/**
	 * Attributes and entities are narrowed to the component result; enums and connectors follow
	 * the narrowed attributes, so the attributes come first.
	 */
	public void restrictAllOtherSearchResults() {
		CaRVAttributeSearchManager.getInstance().restrictByComponents();
		CaRVEntitySearchManager.getInstance().restrictByComponents();
		CaRVEnumSearchManager.getInstance().restrictByAttributes();
		CaRVConnectorSearchManager.getInstance().restrictByAttributes();
		finalizeCurrentSearch();
	}

	protected void resetSearchResultSet() {
		mCurrentSearchResult = new HashSet<IBaseComponentDep>();
		
	}

}
