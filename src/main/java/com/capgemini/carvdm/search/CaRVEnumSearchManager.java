package com.capgemini.carvdm.search;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.base.repository.IBaseEnumDep;

import java.util.HashSet;
import java.util.Set;

/**
 * This class is responsible for searching in the list of enums.
 * 
 * See also {@link AbstractCaRVAttributeSearchManager}
 */
public class CaRVEnumSearchManager extends CaRVSearchUtils {

	private static CaRVEnumSearchManager myInstance = null;

	/**
	 * Returns an instance to the *CaRVEnumSearchManager* class.
	 * 
	 * @return an instance to the *CaRVEnumSearchManager* class.
	 */
	public static CaRVEnumSearchManager getInstance() {
		// Created on the first call; every later call returns the same instance, so search state
		// is shared by all callers.
		if (myInstance == null) {
			myInstance = new CaRVEnumSearchManager();
		}
		return myInstance;
	}

	/**
	 * Represents the current search result.
	 * 
	 * @return a pointer to the current search result.
	 */
	public Set<IBaseEnumDep> getCurrentSearchResult() {
		return mCurrentSearchResult;
	}

	/**
	 * Included a list of component and enum type names, which are used by the
	 * restricted search mode ( see {@link AbstractCaRVAttributeSearchManager} ).
	 */
	private Set<String> mCurrentComponentEnumTypes = new HashSet<String>();

	/**
	 * The current search result list of domain enums.
	 */
	private Set<IBaseEnumDep> mCurrentSearchResult;

	/**
	 * The component for search restriction.
	 */
	private String mEnumComponent;

	/**
	 * The enum type for search restriction.
	 */
	private String mEnumType;

	/**
	 * The enums code for search restriction.
	 */
	private String mEnumCode;

	/**
	 * The enum name for search restriction.
	 */
	private String mEnumName;

	/**
	 * The current search mode.<br/>
	 * *true*, if the current search restricted to the last attribute search
	 * result.<br/>
	 * *false*, otherwise
	 */
	private boolean mDoingAttributeFilter;

	/**
	 * It sets the user selection of the search parameter and init the result
	 * set.
	 */
	@Override
	public void refresh() {
		super.refresh();
		getBaseSearchUIModel().getEnums().getItems().clear();

		mEnumComponent = getBaseSearchFieldUI().getEnumComponent().getValue();
		mEnumType = getBaseSearchFieldUI().getDataType().getValue();
		mEnumCode = getBaseSearchFieldUI().getValues().getValue();
		mEnumName = getBaseSearchFieldUI().getEnumName().getValue();

		// Fresh sets replace the old ones, so a set already handed out by getCurrentSearchResult
		// keeps its earlier contents.
		mCurrentSearchResult = new HashSet<IBaseEnumDep>();
		mCurrentComponentEnumTypes = new HashSet<String>();
	}

	/**
	 * Filters the available enum list with the current search parameters <br/>
	 * and returns the filtered enums list. Result list is restricted by the two
	 * possible modes.
	 */
	@Override
	public void doSearchInternally() {
		// Must run first so the criteria are read from the UI and the result starts empty before
		// matching.
		refresh();

		for (int i = 0; i < CaRVMain.getCaRVRepositoryManager().getBaseEnumDepListSize(); i++) {
			IBaseEnumDep enumDep = CaRVMain.getCaRVRepositoryManager().getBaseEnumDepAt(i);

			boolean filterCondition = standardFilter(enumDep);
			// Restricted mode is used only after restrictByAttributes has set the flag; otherwise
			// only the standard criteria apply.
			if (mDoingAttributeFilter) {
				filterCondition = filterCondition && attributeFilter(enumDep);
			}
			if (filterCondition) {
				mCurrentSearchResult.add(enumDep);
			}
		}
		for (IBaseEnumDep dep : mCurrentSearchResult) {
			getBaseSearchUIModel().getEnums().getItems().add(dep);
			// The key is the component value followed directly by the data type value, e.g.
			// "Engine" and "Color" give "EngineColor"; isEnumTypeInCurrentSearchResult must be
			// queried in this form.
			mCurrentComponentEnumTypes.add(dep.getComponent().getValue() + dep.getDataType().getValue());
			mCurrentSearchComponents.add(dep.getComponent().getValue());
		}

		// Column 0 is sorted last, so it gives the main order, with columns 1 and 2 as
		// tie-breakers, provided each sort keeps the order of equal items.
		getBaseSearchUIModel().getEnums().sortByAttr(2, false);
		getBaseSearchUIModel().getEnums().sortByAttr(1, false);
		getBaseSearchUIModel().getEnums().sortByAttr(0, false);

		// A restricted search lasts for one run only, so the next plain search is unrestricted
		// again.
		this.mDoingAttributeFilter = false;
	}

	/**
	 * Helper method to filter the list of enums by taking the result set
	 * of the last attribute search.
	 * 
	 * @param dep
	 * @return true if the elements matches the enum restricted by selected
	 *         attributes.
	 */
	private boolean attributeFilter(IBaseEnumDep dep) {
		return CaRVAttributeSearchManager.getInstance().isEnumInCurrentAttributeResult(
				dep.getNamespace().getValue() + dep.getDataType().getValue());
	}

	/**
	 * Standard filter for enum lists.
	 * 
	 * @param enumDep
	 * @return true if the elements matches the search criteria.
	 */
	private boolean standardFilter(IBaseEnumDep enumDep) {
		// An enum matches only if every criterion matches; evaluation stops at the first failing
		// one.
		boolean filterCondition = super.filter(enumDep);
		filterCondition = filterCondition && filter(enumDep.getDataType().getValue(), mEnumType);
		filterCondition = filterCondition && filter(enumDep.getEnumCode().getValue(), mEnumCode);
		filterCondition = filterCondition && filter(enumDep.getEnumName().getValue(), mEnumName);
		filterCondition = filterCondition && filter(enumDep.getComponent().getValue(), mEnumComponent);
		return filterCondition;
	}

	/**
	 * It checks, whether the search result contains the declaration.
	 * 
	 * @param enumComponentType
	 * @return true if the search result contains the declaration.
	 */
	public boolean isEnumTypeInCurrentSearchResult(String enumComponentType) {
		// Expects the component-plus-data-type key built in doSearchInternally.
		return mCurrentComponentEnumTypes.contains(enumComponentType);
	}

	/**
	 * It performs a search on the last result set of attribute search.
	 */
	public void restrictByAttributes() {
		mDoingAttributeFilter = true;
		doSearchInternally();
	}

	/**
	 * Actualize all search results.
	 */
	public void restrictAllOtherSearchResults() {
		// The attribute result is restricted first because the connector and entity searches below
		// restrict by that attribute result.
		CaRVAttributeSearchManager.getInstance().restrictByEnums();
		CaRVConnectorSearchManager.getInstance().restrictByAttributes();
		CaRVEntitySearchManager.getInstance().restrictByAttributes();
		CaRVComponentSearchManager.getInstance().restrictByEnums();
		finalizeCurrentSearch();

		LOGGER.info("Before actualize schema tree view");
		CaRVMain.getBaseCaRVUIManager().actualizeSchemaTreeView(
				CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getAttributes());
		LOGGER.info("Before actualize value tree view");
		CaRVMain.getBaseCaRVUIManager().actualizeValueTreeViewAfterDialogSearch();
	}

	/**
	 * Resets the result set.
	 */
	protected void resetSearchResultSet() {
		// Only the result set is replaced; the component-type keys and the UI list stay as they
		// are.
		mCurrentSearchResult = new HashSet<IBaseEnumDep>();
	}
}
