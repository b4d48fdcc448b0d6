/*
 * Pairs the search field criteria with the search utility used, forming one history entry.
 */
package com.capgemini.carvdm.search.util;

import com.capgemini.carvdm.abstractrepo.generated.BaseSearchFieldUI;
import com.capgemini.carvdm.search.CaRVSearchUtils;

public class SearchHistoryElement {

	public BaseSearchFieldUI SearchCriteria;
	
	public CaRVSearchUtils Searcher;

}
