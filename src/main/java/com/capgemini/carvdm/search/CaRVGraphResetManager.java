package com.capgemini.carvdm.search;

import com.capgemini.carvdm.BaseCaRVWindowManager;
import com.capgemini.carvdm.graph.intermediate.Edge;
import com.capgemini.carvdm.graph.intermediate.Node;
import com.capgemini.carvdm.graphview.CaRVGraphModul;
import com.capgemini.carvdm.graphview.DynamicHideManager;
import com.capgemini.carvdm.ui.InterConnectionSearchViewControlManager;

import java.util.HashSet;

/**
 * Brings the graphs back to their unsearched state (the search dialog's ResetGraph button). The
 * search criteria and results stay as they are.
 */
public class CaRVGraphResetManager {

	/**
	 * Drops the reductions of all views and the dynamic elements the searches added, rebuilds the
	 * visible graphs and shows them complete.
	 */
	public void doResetGraph() {
		InterConnectionSearchViewControlManager.getInstance().resetAllReductions();
		DynamicHideManager.getInstance().unRegisterAllVisibleNodeSets();

		for (CaRVGraphModul graphModul : BaseCaRVWindowManager.getInstance().getVisibleGraphModuls()) {
			graphModul.beginUpdate();
			graphModul.resetDynamicGraphElements(new HashSet<Node>(), new HashSet<Edge>());
			graphModul.endUpdate();
			graphModul.refreshModelView();
			graphModul.updateTitle();
		}

		BaseCaRVWindowManager.getInstance().showGraphComplete();
	}
}
