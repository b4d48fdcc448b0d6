/*
 * Lazily created singleton that writes connector search status into a registered
 * ConnectorViewControl model. When switching states, it derives a pending or executed search state
 * from the connector search manager and maps each state key to its configured display name and
 * description. It then writes the selected criteria, the "results/total" counts and, if a graph
 * module is set, the filter edge position. registerGUIModel must be called before any state
 * switch. The step methods move the graph module's edge index and then redo the switch, so they
 * also need setCurrentControlGraphModul first.
 */
package com.capgemini.carvdm.ui;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDepList;
import com.capgemini.carvdm.abstractrepo.generated.ConnectorViewControl;
import com.capgemini.carvdm.graphview.CaRVGraphModul;
import com.capgemini.carvdm.graphview.DynamicHideManager;
import com.capgemini.carvdm.search.CaRVConnectorSearchManager;
import com.capgemini.carvdm.search.CaRVInterConnectionSearchManager;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;

import java.util.HashSet;
import java.util.Set;

import javax.swing.SwingUtilities;

public class ConnectorSearchViewControlManager extends AbstractSearchViewControlManager {

	// Additional Connector View Control States

	public final static String sNo_Step_Simulation_State = "No_Step_Simulation_State";
	public final static String sIn_Step_Simulation_State = "In_Step_Simulation_State";

	static {

		// Adds the step simulation keys to the shared set when this class is initialised.
		sAllViewControlStates.add(sNo_Step_Simulation_State);
		sAllViewControlStates.add(sIn_Step_Simulation_State);
	}

	private static ConnectorSearchViewControlManager myInstance;

	private Set<String> mCurrentConnectorViewStates = new HashSet<String>();

	ConnectorViewControl mConnectorViewControl;
	CaRVGraphModul mCurrentControlGraphModul;

	/**
	 * Not synchronised; the first caller creates the instance.
	 */
	public static ConnectorSearchViewControlManager getInstance() {

		if (myInstance == null) {
			myInstance = new ConnectorSearchViewControlManager();

		}

		return myInstance;
	}

	/**
	 * @param connectorViewControl
	 */
	public void registerGUIModel(ConnectorViewControl connectorViewControl) {
		mConnectorViewControl = connectorViewControl;
	}

	public void switchViewControlStates() {
		// Runs the update later on the Swing event thread; the direct doSwitchViewControlStates
		// runs on the caller's thread.
		SwingUtilities.invokeLater(new Runnable() {

			public void run() {
				doSwitchViewControlStates();
				mConnectorViewControl.refreshGUI();
			}
		});
	}

	public void doSwitchViewControlStates() {

		// Cleared first so that exactly one of the pending or executed states is present after
		// each switch.
		mCurrentConnectorViewStates.clear();

		Set<String> currentSearchCriteriaSet = CaRVInterConnectionSearchManager.getInstance().getSelectedCategoryFacts();

		if (!CaRVConnectorSearchManager.getInstance().isSearchResultInSynchWithSearchCriteria()) {
			mCurrentConnectorViewStates.add(sPending_Search_State);
		} else {

			mCurrentConnectorViewStates.add(sExecuted_Search_State);
		}

		Set<String> specStateNames = new HashSet<String>();
		String specState;
		for (String state : mCurrentConnectorViewStates) {

			// Maps each base key to its configured display name; the set removes duplicates.
			specState = BaseCaRVInputConfigurationManager.getInstance().getSpecificForBase(state);
			specStateNames.add(specState);
		}

		String currentStates = BaseCaRVTextUtils.getString(specStateNames);
		mConnectorViewControl.getCurrentStates().setValue(currentStates);

		String explanation;
		String descr;
		StringBuffer sb = new StringBuffer();
		for (String state : mCurrentConnectorViewStates) {
			specState = BaseCaRVInputConfigurationManager.getInstance().getSpecificForBase(state);

			descr = BaseCaRVInputConfigurationManager.getInstance().getDescriptionForBase(state);

			// Each state contributes a block of the form "Name:\nDescription\n\n".
			sb.append(specState + ":\n" + descr + "\n\n");
		}

		explanation = sb.toString();
		mConnectorViewControl.getConnectorViewControlExplanation().getExplanation().setValue(explanation);

		String currentSearchCriteria = BaseCaRVTextUtils.getString(currentSearchCriteriaSet);
		mConnectorViewControl.getCurrentSelectionCriteria().setValue(currentSearchCriteria);

		String currentResultInfo = getCurrentResultSetInfo();
		mConnectorViewControl.getCurrentResultSet().setValue(currentResultInfo);

		// Without a graph module the position field keeps its previous value.
		if (mCurrentControlGraphModul != null) {

			// Written as first filter edge index over current maximum, for example "3/17".
			String position = String.valueOf(mCurrentControlGraphModul.getFirstFilterEdgeIndex()) + "/"
			        + String.valueOf(mCurrentControlGraphModul.getCurrentMaxFilterEdgeIndex());
			mConnectorViewControl.getCurrentPosition().setValue(position);

		}

		mConnectorViewControl.refreshGUI();
	}

	public int getRepoCount() {

		// Total number of connectors in the repository.
		int repoCount = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getConnectors().size();
		return repoCount;

	}

	public int getCurrentResultCount() {

		BaseConnectorDepList resultList = CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getConnectors();

		int currentInterConnResultCount = resultList.size();
		return currentInterConnResultCount;
	}

	public String getCurrentResultSetInfo() {

		int currentResultCount = getCurrentResultCount();
		// For example, 5 connectors in the search result out of 40 in the repository gives "5/40".
		String result = String.valueOf(currentResultCount) + "/" + String.valueOf(getRepoCount());
		return result;
	}

	public void setCurrentControlGraphModul(CaRVGraphModul graphModul) {
		mCurrentControlGraphModul = graphModul;
	}

	/**
	 * Both direction checks return true unconditionally.
	 */
	public boolean isForwardReasonable() {
		return true;
	}

	public boolean isBackwardReasonable() {
		return true;
	}

	/**
	 * Throws NullPointerException if no graph module has been set; the Hist variants call the
	 * module's extend methods instead of its step methods.
	 */
	public void stepForward() {
		mCurrentControlGraphModul.stepEdgeIndexUp();
		doSwitchViewControlStates();
	}

	public void stepForwardHist() {
		mCurrentControlGraphModul.extendEdgeIndexUp();
		doSwitchViewControlStates();
	}
	
	public void stepBackward() {
		mCurrentControlGraphModul.stepEdgeIndexDown();
		doSwitchViewControlStates();
    }
	
	public void stepBackwardHist() {
		mCurrentControlGraphModul.extendEdgeIndexDown();
		doSwitchViewControlStates();
    }

	/**
	 * True when DynamicHideManager reports a registered visible node set.
	 */
	public boolean someDynamicNodesAreVisible() {
		return DynamicHideManager.getInstance().hasRegisteredVisibleNodeSet();
	}

}
