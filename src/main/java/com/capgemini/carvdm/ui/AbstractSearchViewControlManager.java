/*
 * Holds the view control state keys shared by the search view control managers. The static set
 * collects the known state names: this class's static block adds the two search keys, and
 * subclasses add their own keys in their own static blocks.
 */
package com.capgemini.carvdm.ui;

import java.util.HashSet;
import java.util.Set;

public class AbstractSearchViewControlManager {

	// ******************
	// View Control Keys:
	// ******************

	// Search View Control Keys

	public static Set<String> sAllViewControlStates = new HashSet<String>();

	public final static String sPending_Search_State = "Pending_Search_State";

	public final static String sExecuted_Search_State = "Executed_Search_Criteria_State";

	// Graph View Control Keys

	public final static String sComplete_Graph_State = "Complete_Graph_State";
	public final static String sColored_Graph_State = "Colored_Graph_State";

	public final static String sReduced_Graph_State = "Reduced_Graph_State";

	static {
		sAllViewControlStates.add(sPending_Search_State);
		sAllViewControlStates.add(sExecuted_Search_State);
	}

}
