/*
 * Filters the repository's interconnections against the criteria held in the search UI model, then
 * rebuilds or reloads the defined graph views, doing that work on a Swing background worker while
 * the UI is blocked. doSearchInternally blocks the UI and starts the worker. The worker calls the
 * synchronized doSearchAsynchronoulsy unless the application is in its start phase, and its done
 * step asks the view control manager to finalize. Criteria are the string-valued tuple metadata
 * entries of one criteria interconnection. The set helpers turn defined string entries into
 * "selector:value" strings, and resetInterConnectionSearchCategory blanks them.
 */
package com.capgemini.carvdm.search;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.BaseCaRVWindowManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseGraphModelView;
import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnection;
import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnectionList;
import com.capgemini.carvdm.graphview.CaRVGraphModul;
import com.capgemini.carvdm.importer.fileimport.GraphMLImportManager;
import com.capgemini.carvdm.ui.InterConnectionSearchViewControlManager;

import jaldano.datamodel.IOString;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelMetaData;

import java.util.HashSet;
import java.util.Set;

import javax.swing.SwingWorker;

public class CaRVInterConnectionSearchManager extends CaRVSearchUtils {
	private static CaRVInterConnectionSearchManager myInstance = null;

	/**
	 * Lazily creates the one shared instance; synchronized so concurrent first calls from the
	 * worker and UI threads cannot create two.
	 */
	public static synchronized CaRVInterConnectionSearchManager getInstance() {
		if (myInstance == null) {
			myInstance = new CaRVInterConnectionSearchManager();
		}
		return myInstance;
	}

	@Override
	public void doSearchInternally() {
		// The default search covers only visible graph modules and does not load files.
		doSearchInternally(true, false);
	}

	public void doSearchInternally(boolean onlyVisbleGraphModuls, boolean loadFile) {
		BaseCaRVWindowManager.getInstance().blockUI();

		SwingWorker<Boolean, Void> worker = new SwingWorker<Boolean, Void>() {
			@Override
			protected Boolean doInBackground() throws Exception {
				try {
					// During the start phase the search is skipped with a false result, and done
					// returns early too, so no finalization runs.
					if (CaRVMain.sStartPhase) {
						return new Boolean(false);
					}
					doSearchAsynchronoulsy(onlyVisbleGraphModuls, loadFile);
				} catch (Exception ex) {
					// An exception is printed and turned into a false result; done never reads
					// this result, so finalization still runs after a failure.
					ex.printStackTrace();
					return new Boolean(false);
				}
				return new Boolean(true);
			}

			@Override
			protected void done() {
				if (CaRVMain.sStartPhase) {
					return;
				}
				InterConnectionSearchViewControlManager.getInstance().doFinalizeInterconnectionSearch();
			}
		};
		worker.execute();
	}

	/**
	 * Synchronized so two worker runs cannot interleave over the shared result list and graph
	 * views.
	 */
	public synchronized void doSearchAsynchronoulsy(boolean onlyVisbleGraphModuls, boolean loadFile) {
		// Filtering runs only for a search started from the dialog; otherwise only the graph views
		// below are rebuilt.
		if (InterConnectionSearchViewControlManager.getInstance().isDuringSearchByDialog()) {
			BaseInterConnectionList resultList = CaRVMain.getBaseCaRVUIManager().getBaseSearchInterConnectionUIModel()
					.getSearchResults();
			resultList.clear();
			// The exact flag is stored in the inherited field before any filter call in the loop
			// below.
			mExact = CaRVMain.getBaseCaRVUIManager().getBaseSearchInterConnectionUIModel().getSearchCriteria()
					.getExact().getValue();
			BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getInterConnectionSearchStrategy()
					.isCommaSeparatedSearchStrategy();
			BaseInterConnectionList repoList = CaRVMain.getCaRVRepositoryManager().getBaseRepository()
					.getInterconnections();
			boolean issemC = InteractionData.isSemanticCheck();
			BaseInterConnection searchCriteria = CaRVMain.getBaseCaRVUIManager()
					.getBaseSearchInterConnectionUIModel().getSearchCriteria();
			for (int i = 0; i < repoList.size(); i++) {
				BaseInterConnection interConn = repoList.elementAt(i);
				boolean filterCondition = true;
				// comparing the saved data for each edge with the filter values
				for (int metaIndex = 0; metaIndex < interConn.getTupelMetaDataInfo().size(); metaIndex++) {
					TupelMetaData tmdElement = interConn.getTupelMetaDataInfo().elementAt(metaIndex);
					// Only IOString entries are compared, so entries of other types never exclude
					// an interconnection. The criteria entry is read at the same index, so both
					// lists must line up position by position. Once one string fails, the &&
					// short-circuit skips the remaining filter calls.
					if (tmdElement.getValue() instanceof IOString) {
						TupelMetaData searchCriteriaElement = searchCriteria.getTupelMetaDataInfo()
								.elementAt(metaIndex);
						String elementValue = tmdElement.getValue().toString();
						String searchCriteriaElementValue = searchCriteriaElement.getValue().toString();
						filterCondition = filterCondition && filter(elementValue, searchCriteriaElementValue);
					}
				}
				if (filterCondition) {
					resultList.sappend(interConn);
				}
			}
			// Results are sorted on attribute 0 before the GUI is refreshed.
			resultList.sortByAttr(0, false);
			CaRVMain.getBaseCaRVUIManager().refreshGUI();
			issemC = InteractionData.isSemanticCheck();
		}
		Set<CaRVGraphModul> graphModuls = onlyVisbleGraphModuls ? BaseCaRVWindowManager.getInstance()
				.getVisibleGraphModuls() : BaseCaRVWindowManager.getInstance().getAllGraphModuls();
		for (CaRVGraphModul graphModul : graphModuls) {
			BaseGraphModelView graphModelView = graphModul.getCurrentBaseGraphModelView();
			// Views with an undefined category are left untouched.
			if (!graphModelView.getCategory().isDef()) {
				continue;
			}
			// Excel imports and views whose file is missing on disk are rebuilt in memory; with
			// loadFile set, they are rebuilt first with true and then again with false. All other
			// views are reloaded from their GraphML file.
			if (graphModelView.getIsExcelImport().getValue() || (!graphModelView.getFilename().getFile().isFile())) {
				GraphMLImportManager.getInstance().reCreateGraphModelView(graphModelView, loadFile);
				if (loadFile) {
					GraphMLImportManager.getInstance().reCreateGraphModelView(graphModelView, false);
				}
			} else {
				GraphMLImportManager.getInstance().loadGraphMLFile(graphModelView);
			}

		}
		// Runs once, after every selected view has been handled.
		InterConnectionSearchViewControlManager.getInstance().doSwitchInterconnectionViewControlStates();
		InterConnectionSearchViewControlManager.getInstance().resetPendingGraphExtension();
	}

	public BaseInterConnection getSelectedInterConnectionCriteria() {
		return CaRVMain.getBaseCaRVUIManager().getBaseSearchInterConnectionUIModel().getSearchCriteria();
	}

	public Set<String> getSelectedCategoryFacts() {
		BaseInterConnection searchCriteria = CaRVMain.getBaseCaRVUIManager()
				.getBaseSearchInterConnectionUIModel().getSearchCriteria();
		return getCurrentSearchCriteriaSet(searchCriteria);
	}

	public Set<String> getCurrentSearchCriteriaSet() {
		return getSelectedCategoryFacts();
	}

	/**
	 * Collects each defined IOString entry as selector, colon, value, so selector "type" with
	 * value "bus" gives "type:bus"; the set drops duplicates.
	 */
	public Set<String> getCurrentSearchCriteriaSet(BaseInterConnection interConnection) {
		Set<String> resultSet = new HashSet<String>();
		for (int j = 0; j < interConnection.getTupelMetaDataInfo().size(); j++) {
			if (interConnection.getTupelMetaDataInfo().elementAt(j).getValue().isDef()) {
				String selector = interConnection.getTupelMetaDataInfo().elementAt(j).getSelector();
				if (interConnection.getTupelMetaDataInfo().elementAt(j).getValue() instanceof IOString) {
					IOString valueHolder = (IOString) interConnection.getTupelMetaDataInfo().elementAt(j).getValue();
					String newEntry = selector + ":" + valueHolder.getValue();
					if (!resultSet.contains(newEntry)) {
						resultSet.add(newEntry);
					}
				}
			}
		}
		return resultSet;
	}

	public void resetInterConnectionSearchCategory() {
		for (int i = 0; i < getSelectedInterConnectionCriteria().getTupelMetaDataInfo().size(); i++) {
			TupelMetaData tmd = getSelectedInterConnectionCriteria().getTupelMetaDataInfo().elementAt(i);
			if (tmd.getValue() instanceof IOString) {
				// Each string criterion is blanked in place, while non-string criteria keep their
				// values; the GUI refresh then shows the cleared fields.
				tmd.getValue().setValue("");
			}
		}
		CaRVMain.getBaseCaRVUIManager().refreshGUI();
	}
}
