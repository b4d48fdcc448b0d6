/*
 * Tracks whether the graph is shown reduced or complete, starts the interconnection search and
 * then fills a registered view-control model with state names, explanations, criteria and a result
 * count. The search and switch methods set shared flags (mDuringSearchByDialog,
 * mDuringSwitchToGraphReductionMode, mGraphReductionViaConnectors) and then call
 * CaRVInterConnectionSearchManager.doSearchInternally. doFinalizeInterconnectionSearch reads those
 * flags, so the switch must happen before finalization. registerGUIModel must be called before any
 * state rebuild, because doSwitchInterconnectionViewControlStates writes straight into
 * mInterConnectionViewControl. Callers share one instance through getInstance.
 */
package com.capgemini.carvdm.ui;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.BaseCaRVWindowManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseGraphModelView;
import com.capgemini.carvdm.abstractrepo.generated.BaseGraphModelViewList;
import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnection;
import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnectionList;
import com.capgemini.carvdm.abstractrepo.generated.InterConnectionViewControl;
import com.capgemini.carvdm.graphview.CaRVGraphModul;
import com.capgemini.carvdm.search.CaRVInterConnectionSearchManager;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;

import java.util.HashSet;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class InterConnectionSearchViewControlManager extends
		AbstractSearchViewControlManager {
	// --------------------------------------------------------------------------
	// The View States
	// --------------------------------------------------------------------------
	static {
		// Base state keys, added to the superclass's shared set when the class loads;
		// getSpecificForBase later maps them to display names.
		sAllViewControlStates.add("Complete_Graph_State");
		sAllViewControlStates.add("Colored_Graph_State");
		sAllViewControlStates.add("Reduced_Graph_State");
	}
	/**
	 * Rebuilt on every state switch: holds Reduced or Complete, plus Colored when any node is
	 * colored.
	 */
	private Set<String> mCurrentInterConnectionViewStates = new HashSet<String>();

	// --------------------------------------------------------------------------
	// The Controls
	// --------------------------------------------------------------------------
	private Set<String> mCurrentConnectorViewStates = new HashSet<String>();

	// --------------------------------------------------------------------------
	// The GUI Model View
	// --------------------------------------------------------------------------
	InterConnectionViewControl mInterConnectionViewControl;

	// --------------------------------------------------------------------------
	// The Singleton
	// --------------------------------------------------------------------------
	private static InterConnectionSearchViewControlManager myInstance;
	/**
	 * Set by switchGraphReductionMode; finalization reads it to choose the base state and to
	 * decide whether to refresh the whole GUI.
	 */
	private boolean mDuringSwitchToGraphReductionMode = false;
	private boolean mDuringSearchByDialog = true;
	private BaseInterConnection mSaveInterConnectionSearchCriteria;

	public void searchByDialog(boolean loadFile) {
		JFrame frame = BaseCaRVWindowManager.getInstance().getCurrentTopFrame();
		// With no top frame the search runs directly and the reduction flags stay as they are; a
		// top frame that is not a graph module does nothing.
		if (frame == null)
		{
			mDuringSearchByDialog = true;
			CaRVInterConnectionSearchManager.getInstance().doSearchInternally(
					true, loadFile);
		} else if (frame instanceof CaRVGraphModul) {
			CaRVGraphModul graphModul = (CaRVGraphModul) frame;
			searchByDialog(graphModul, loadFile);
		}
	}

	/**
	 * Runs the interconnection search for the given graph module.
	 */
	public void searchByDialog(CaRVGraphModul graphModul, boolean loadFile) {
		mDuringSearchByDialog = true;
		switchGraphReductionMode(isGraphReduction(graphModul), graphModul,
				loadFile);
	}

	/**
	 * A missing view counts as not reduced, so the search then runs in complete mode.
	 */
	private boolean isGraphReduction(CaRVGraphModul graphModul) {
		BaseGraphModelView graphModelView = graphModul
				.getCurrentBaseGraphModelView();
		return graphModelView != null
				&& graphModelView.getReduced().getValue() == true;
	}

	private boolean isGraphExtension(CaRVGraphModul graphModul) {
		return !isGraphReduction(graphModul);
	}

	public boolean isGraphReductionViaConnectors(
			BaseGraphModelView mCurrentBaseGraphModelView) {
		// Unlike isGraphReduction there is no null check, so the caller must pass a view.
		return mCurrentBaseGraphModelView.getReduced().getValue();
	}

	/**
	 * Set only when leaving facts reduction and cleared only by resetPendingGraphExtension, so
	 * whoever acts on it must reset it.
	 */
	private boolean mPendingGraphExtension;

	public boolean isPendingGraphExtension() {
		return mPendingGraphExtension;
	}

	public void resetPendingGraphExtension() {
		mPendingGraphExtension = false;
	}

	private boolean mGraphReductionViaConnectors;
	private boolean mGraphReductionByFacts;

	public boolean isGraphReductionByFacts(
			BaseGraphModelView currentBaseGraphModelView) {
		// Returns the shared toggle; the view passed in is not consulted.
		return mGraphReductionByFacts;
	}

	public void switchGraphReductionByFacts() {
		// Example: when the flag is true, a pending extension is recorded, the flag becomes false
		// and the search reruns without loading a file.
		if (mGraphReductionByFacts == true) // Switch from color reduction mode
											// to complete graph mode
		{
			mPendingGraphExtension = true;
		}
		mGraphReductionByFacts = !mGraphReductionByFacts;
		searchByDialog(false);
	}

	/**
	 * Clears all three reduction flags on every view in the repository, not just the current one.
	 */
	public void resetAllReductions() {
		final BaseGraphModelViewList graphModelViewList = CaRVMain
				.getCaRVRepositoryManager().getBaseGraphModelViewList();
		for (int i = 0; i < graphModelViewList.size(); i++) {
			BaseGraphModelView graphModelView = graphModelViewList.elementAt(i);
			graphModelView.getReduced().setValue(false);
			graphModelView.getReducedByConnectors().setValue(false);
			graphModelView.getReducedByFacts().setValue(false);
		}
	}

	/**
	 * Switches the GraphReductionMode for the graphModul of the current top frame.
	 */
	public void switchGraphReductionModeByColor() {
		CaRVGraphModul graphModul = null;
		JFrame frame = BaseCaRVWindowManager.getInstance()
				.getCurrentTopFrame();
		if (frame instanceof CaRVGraphModul) {
			graphModul = (CaRVGraphModul) frame;
			graphModul.getCurrentBaseGraphModelView();
		}
		// Color switching always turns facts reduction off before toggling.
		mGraphReductionByFacts = false;
		if (graphModul != null) {
			BaseGraphModelView graphModelView = graphModul
					.getCurrentBaseGraphModelView();
			// Flips the stored value and passes the new one on, so the view and the manager agree:
			// false becomes true and the search runs in reduced mode.
			boolean currentState = graphModelView.getReduced().getValue();
			boolean nextState = !currentState;
			graphModelView.getReduced().setValue(nextState);
			switchGraphReductionMode(nextState, graphModul, false);
		}
	}

	@Deprecated
	public void switchGraphReductionModeByFacts() {
		switchGraphReductionModeByColor();
	}

	/**
	 * Switches the GraphReductionMode for the this graphModul.
	 */
	public void switchGraphReductionMode(boolean switchToGraphReduction,
			CaRVGraphModul graphModul, boolean loadFile) {
		// Reset first, so connector reduction stays on only when this module has dynamic elements
		// and reduction is requested.
		mGraphReductionViaConnectors = false;
		mDuringSwitchToGraphReductionMode = switchToGraphReduction;
		if (graphModul.hasDynamicElements())
		{
			// Registered even when switching to complete mode; a non-empty set makes finalization
			// clear the search model's entities, enums and components.
			addGraphModulWithDynamicElement(graphModul);
			if (switchToGraphReduction == true) {
				graphModul.getCurrentBaseGraphModelView()
						.getReducedByConnectors().setValue(true);
				mGraphReductionViaConnectors = true;
			}
		}
		if (switchToGraphReduction == true) {
			// Categories are registered before the search starts, and only when switching to
			// reduced mode.
			ToggleNodeColorDelegator.getInstance().registerReductionCategories();
		}
		CaRVInterConnectionSearchManager.getInstance().doSearchInternally(true,
				loadFile);
	}

	public void doFinalizeInterconnectionSearch() {
		mDuringSearchByDialog = false;
		BaseCaRVWindowManager.getInstance().unblockUI();
		// Finalization refreshes the whole GUI only in complete mode.
		boolean isDuringSwitchToGraphCompleteMode = !mDuringSwitchToGraphReductionMode;
		
		if (isDuringSwitchToGraphCompleteMode) {
			CaRVMain.getBaseCaRVUIManager().refreshGUI();
		}

		if (!mGraphModulsWithDynamicElements.isEmpty()) {
			CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getEntities().clear();
			CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getEnums().clear();
			CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getComponents().clear();
		}
		// Colors are refreshed before the states are rebuilt, because the rebuild asks the color
		// delegator whether any node is colored.
		ToggleNodeColorDelegator.getInstance().refreshNodeColor(null);
		doSwitchInterconnectionViewControlStates();
		
		CaRVMain.getBaseCaRVUIManager().appendInterConnectionDialogTitle(getInstance().getCurrentResultSetInfo());
	}

	public boolean isDuringSearchByDialog() {
		return mDuringSearchByDialog;
	}

	public boolean isDuringSwitchToGraphReduction() {
		return mDuringSwitchToGraphReductionMode;
	}

	/**
	 * Returns Singleton.
	 */
	public static InterConnectionSearchViewControlManager getInstance() {
		// Created on the first call and reused afterwards.
		if (myInstance == null)
			myInstance = new InterConnectionSearchViewControlManager();
		return myInstance;
	}

	public void registerGUIModel(
			InterConnectionViewControl interConnectionViewControl) {
		mInterConnectionViewControl = interConnectionViewControl;
	}

	public void switchViewControlStates()
	{
		// Deferred to the event dispatch thread
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				doSwitchInterconnectionViewControlStates();
				mInterConnectionViewControl.refreshGUI();
			}
		}

		);
	}

	@Deprecated
	public void doSwitchInterconnectionViewControlStates() {
		// Cleared first so that states from the previous switch do not linger.
		mCurrentInterConnectionViewStates.clear();
		if (mDuringSwitchToGraphReductionMode) {
			mCurrentInterConnectionViewStates.add("Reduced_Graph_State");
		} else {
			mCurrentInterConnectionViewStates.add("Complete_Graph_State");
		}
		if (someNodesAreColored()) {
			mCurrentInterConnectionViewStates.add("Colored_Graph_State");
		}
		Set<String> currentSearchCriteriaSet = CaRVInterConnectionSearchManager
				.getInstance().getCurrentSearchCriteriaSet();
		// Kept in a set, so two base states that map to the same display name appear once.
		Set<String> specStateNames = new HashSet<String>();
		for (String state : mCurrentInterConnectionViewStates) {
			String specState = BaseCaRVInputConfigurationManager.getInstance()
					.getSpecificForBase(state);
			specStateNames.add(specState);
		}
		String currentStates = BaseCaRVTextUtils.getString(specStateNames);
		mInterConnectionViewControl.getCurrentStates().setValue(currentStates);

		StringBuffer sb = new StringBuffer();
		for (String state : mCurrentInterConnectionViewStates) {
			String specState = BaseCaRVInputConfigurationManager.getInstance()
					.getSpecificForBase(state);
			String descr = BaseCaRVInputConfigurationManager.getInstance()
					.getDescriptionForBase(state);
			// Each state adds a block "name:\ndescription\n\n", in the order the HashSet iterates,
			// which is not fixed.
			sb.append(specState + ":\n" + descr + "\n\n");
		}
		mInterConnectionViewControl.getExplanation().setValue(sb.toString());
		String currentSearchCriteria = BaseCaRVTextUtils
				.getString(currentSearchCriteriaSet);
		mInterConnectionViewControl.getCurrentSelectionCriteria().setValue(
				currentSearchCriteria);

		mInterConnectionViewControl.getCurrentResultSet().setValue(
				getCurrentResultSetInfo());
		mInterConnectionViewControl.refreshGUI();
	}

	public int getInterConnRepoCount() {
		int interConnRepoCount = CaRVMain.getCaRVRepositoryManager()
				.getBaseRepository().getInterconnections().size();
		return interConnRepoCount;
	}

	public int getCurrentInterConnResultCount() {
		BaseInterConnectionList resultList = CaRVMain.getBaseCaRVUIManager()
				.getBaseSearchInterConnectionUIModel().getSearchResults();
		int currentInterConnResultCount = resultList.size();
		return currentInterConnResultCount;
	}

	public String getCurrentResultSetInfo() {
		int currentInterConnResultCount = getCurrentInterConnResultCount();

		// Example: 12 results out of 40 interconnections in the repository gives "12/40".
		String result = String.valueOf(currentInterConnResultCount) + "/"
				+ String.valueOf(getInterConnRepoCount());
		return result;
	}

	public boolean isCurrentInterConnResultComplete() {
		int currentInterConnResultCount = getCurrentInterConnResultCount();
		// True only when the result list size equals the repository total, for example 40 of 40.
		boolean result = currentInterConnResultCount == getInterConnRepoCount();
		return result;
	}

	public boolean someNodesAreColored() {
		return ToggleNodeColorDelegator.getInstance()
				.someNodesAreColored();
	}

	/**
	 * Filled by the switch and reduce methods and emptied only by
	 * clearGraphModulWithDynamicElement.
	 */
	Set<CaRVGraphModul> mGraphModulsWithDynamicElements = new HashSet<CaRVGraphModul>();

	public void addGraphModulWithDynamicElement(CaRVGraphModul graphModul) {
		mGraphModulsWithDynamicElements.add(graphModul);
	}

	public void clearGraphModulWithDynamicElement() {
		mGraphModulsWithDynamicElements.clear();
	}

	public void reduceFirstGraphModulViaConnectors() {
		CaRVGraphModul graphModul = BaseCaRVWindowManager.getInstance()
				.getFirstVisibleComponentModul();
		// Set before the dynamic-element check, so it is true even when the module has none; only
		// modules with dynamic elements get their view marked reduced by connectors.
		mGraphReductionViaConnectors = true;
		if (graphModul.hasDynamicElements())
		{
			addGraphModulWithDynamicElement(graphModul);
			graphModul.getCurrentBaseGraphModelView().getReducedByConnectors()
					.setValue(true);
			mGraphReductionViaConnectors = true;
		}
	}
}
