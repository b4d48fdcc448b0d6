/*
 * Outside OpenTLA mode, appends to each state's new valid variables the valid variable names that
 * the immediately preceding state in the same list did not have. Names containing SystemState.,
 * System. or TEMP. are skipped, DataControl. is cut from names, and nothing is appended when the
 * state's called component value is empty. In OpenTLA mode a visit does nothing, because the
 * normalize visitor already fills that list.
 */
package com.capgemini.carvdm.importer.tlaplus;

import com.capgemini.carvdm.abstractrepo.generated.ModelCheckingState;
import com.capgemini.carvdm.abstractrepo.generated.ModelCheckingStateList;
import com.capgemini.carvdm.abstractrepo.generated.ValidStateVariable;
import com.capgemini.carvdm.abstractrepo.generated.ValidStateVariableList;
import com.capgemini.carvdm.abstractrepo.generated.VisitorAdaptor;
import com.capgemini.carvdm.configuration.generated.TLAPlusConfiguration;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Collects for each model checking state the valid state variables that were
 * not valid in the preceding state into its list of new valid state variables.
 */
public class TLAPlusSetNewValidAndNoMoreValidStateVarTopDownVisitor extends VisitorAdaptor {

	public static Logger		LOGGER							= Logger.getLogger(TLAPlusSetNewValidAndNoMoreValidStateVarTopDownVisitor.class);

	private TLAPlusConfiguration mTLAConfig;

	private boolean mIsOpenTLAImport;

	public TLAPlusSetNewValidAndNoMoreValidStateVarTopDownVisitor(TLAPlusConfiguration tlaConfig) {
		this.mTLAConfig = tlaConfig;
		this.mIsOpenTLAImport = tlaConfig.getOpenTLAConfiguration().getValue();
	}


	@Override
	public void visit(final ModelCheckingState modelCheckingState) {
		
		if (!mIsOpenTLAImport) {
			String calledComp = modelCheckingState.getCalledComponent().getValue();  
			// These are substring checks anywhere in the name, not prefix checks.
			List<String> ignore = Arrays.asList("SystemState.", "System.", "TEMP.");
			List<String> removeFromName = Arrays.asList("DataControl.");
			
			Set<String> currentValidStateVarSet = new HashSet<String>();
			for (int i = 0; i < modelCheckingState.getValidStateVariables().size(); i++) {
				currentValidStateVarSet.add(modelCheckingState.getValidStateVariables().elementAt(i).getName().getValue());
			}
			Set<String> beforeValidStateVarSet = new HashSet<String>();
			ModelCheckingState beforeState = getBeforeState(modelCheckingState);

			if (beforeState != null) {
				for (int i = 0; i < beforeState.getValidStateVariables().size(); i++) {
					beforeValidStateVarSet.add(beforeState.getValidStateVariables().elementAt(i).getName().getValue());
				}
			}

			ValidStateVariableList newValidStateVarList = modelCheckingState.getNewValidStateVariables();

			// A HashSet is iterated, so the appended entries do not follow the order of the
			// state's list.
			for (String stateVar : currentValidStateVarSet) {
				String name = stateVar;

				// The comparison uses the original name, before DataControl. is cut.
				if (!beforeValidStateVarSet.contains(name) && !contains(name, ignore)) {
					for (String toRemove : removeFromName) {
						if (name.contains(toRemove)) {
							// replace removes every occurrence of the matched part, and the break
							// stops after the first matching list item.
							name = name.replace(toRemove, "");
							break;
						}					
					}
					// The difference is computed for every state, but only states with a non-empty
					// called component receive entries.
					boolean dataOfCalledComp = calledComp.length() > 0;	
					if (dataOfCalledComp) {
						ValidStateVariable newStateVar = new ValidStateVariable();
						newStateVar.getName().setValue(name);
						newValidStateVarList.append(newStateVar);
					}
				}
			}
		}
	}

	private boolean contains(String name, List<String> list) {
		for (String str : list) {
			if (name.contains(str)) {
				return true;
			}
		}
		return false;
	}
	
	

	/**
	 * Returns null for the first state in the list; the parent must be a ModelCheckingStateList or
	 * the cast throws.
	 */
	private ModelCheckingState getBeforeState(ModelCheckingState modelCheckingState) {
		ModelCheckingStateList stateList = (ModelCheckingStateList) modelCheckingState.getParent();
		int currentIndex = stateList.indexOf(modelCheckingState);

		if (currentIndex == 0) {
			return null;
		}

		int indexBefore = currentIndex - 1;
		ModelCheckingState beforeState = stateList.elementAt(indexBefore);
		return beforeState;
	}

	private ModelCheckingState getNextState(ModelCheckingState modelCheckingState) {
		ModelCheckingStateList stateList = (ModelCheckingStateList) modelCheckingState.getParent();
		int currentIndex = stateList.indexOf(modelCheckingState);

		if (currentIndex == stateList.size() - 1) {
			return null;
		}

		// get index of next state
		int indexBefore = currentIndex + 1;
		ModelCheckingState lastState = stateList.elementAt(indexBefore);
		return lastState;
	}
}
