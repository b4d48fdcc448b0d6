/*
 * Switches the search UI's action list between a standard subset and the full list. The first call
 * takes a snapshot of the current actions. When developer search mode is off, every action whose
 * class is not one of five base search action classes is removed; when it is on, the list is
 * rebuilt from the snapshot. Either way, the result is pushed to the UI.
 */
package com.capgemini.carvdm.ui;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseSearchUIModelSearchAction;
import com.capgemini.carvdm.abstractrepo.generated.BaseSearchUIModelSearchAttrAction;
import com.capgemini.carvdm.abstractrepo.generated.BaseSearchUIModelSearchConnAction;
import com.capgemini.carvdm.abstractrepo.generated.BaseSearchUIModelTCStepSourceAction;
import com.capgemini.carvdm.abstractrepo.generated.BaseSearchUIModelTCStepTargetAction;

import jaldano.datamodel.Actions;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.Action;

public class SwitchSearchModeDelegator
{
	private static SwitchSearchModeDelegator myInstance;

	public static SwitchSearchModeDelegator getInstance() {
		if (myInstance == null)
			myInstance = new SwitchSearchModeDelegator();
		return myInstance;
	}

	private SwitchSearchModeDelegator() {
		// The static set is filled when the singleton is built, so it is ready before
		// switchSearchMode runs. Matching is by exact class name, so subclasses of these actions
		// are removed.
		sBaseStandardActions = new HashSet<String>(Arrays
				.asList(new String[] {
						BaseSearchUIModelSearchAction.class.getName(),
						BaseSearchUIModelSearchAttrAction.class.getName(),
						BaseSearchUIModelSearchConnAction.class.getName(),
						BaseSearchUIModelTCStepSourceAction.class.getName(),
						BaseSearchUIModelTCStepTargetAction.class.getName() }));
	}

	private static Set<String> sBaseStandardActions;

	public void switchSearchMode() {
		Actions currentActions = CaRVMain.getBaseCaRVUIManager()
				.getBaseSearchUIModel().getActions();
		// The snapshot is taken only once, on the first call, before any filtering; actions added
		// later are not captured.
		if (mSaveActions == null) {
			mSaveActions = new Actions();
			for (int i = 0; i < currentActions.size(); i++) {
				mSaveActions.append(currentActions.elementAt(i));
			}
		}
		if (!CaRVMain.getCaRVRepositoryManager().getSearchModeDeveloper()) {
			// Iterates backwards so that each removal does not shift the indices still to be
			// visited.
			for (int i = currentActions.size() - 1; i >= 0; i--)
			{
				Action action = currentActions.elementAt(i);
				String actionClassName = action.getClass().getName();
				if (!sBaseStandardActions.contains(actionClassName))
					currentActions.removeElementAt(i);
			}
		} else {
			// Clearing and re-appending restores the snapshot's original order.
			currentActions.clear();
			for (int i = 0; i < mSaveActions.size(); i++) {
				currentActions.append(mSaveActions.elementAt(i));
			}
		}
		CaRVMain.getBaseCaRVUIManager().refreshSearchActions(currentActions);
	}

	private Actions mSaveActions;
}
