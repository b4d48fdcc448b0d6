/*
 * Normalizes the model checking states of a TLA+ result. Visiting the result first indexes its
 * state descriptions by state name. Each state visit then derives the state name, either from the
 * line-in-model text or, in OpenTLA mode, from the pc variable. It flattens each raw variable
 * value into valid or constant state variable entries and copies the matching description's
 * attributes onto the state. In OpenTLA mode it also fills the new valid variables by comparing
 * with the preceding state, and it always appends an index suffix to the name. The current state,
 * its valid list, the current variable and the component name path are held in fields that the
 * recursive normalize methods read, so the result must be visited before its states, or the lookup
 * at the description map fails with a null map.
 */
package com.capgemini.carvdm.importer.tlaplus;

import com.capgemini.carvdm.abstractrepo.generated.ConstantStateVariable;
import com.capgemini.carvdm.abstractrepo.generated.ModelCheckingState;
import com.capgemini.carvdm.abstractrepo.generated.ModelCheckingStateList;
import com.capgemini.carvdm.abstractrepo.generated.ModelCheckingStateVariable;
import com.capgemini.carvdm.abstractrepo.generated.StateDescriptionEntry;
import com.capgemini.carvdm.abstractrepo.generated.StateVariableDescriptionEntry;
import com.capgemini.carvdm.abstractrepo.generated.TLAPlusModelCheckingResult;
import com.capgemini.carvdm.abstractrepo.generated.ValidStateVariable;
import com.capgemini.carvdm.abstractrepo.generated.ValidStateVariableList;
import com.capgemini.carvdm.abstractrepo.generated.VisitorAdaptor;
import com.capgemini.carvdm.configuration.generated.TLAPlusConfiguration;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * Normalizes the state variables of TLA+ model checking states into valid and
 * constant state variables and enriches each state with its state description.
 */
public class TLAPlusNormalizeTopDownVisitor extends VisitorAdaptor {

	public static Logger		LOGGER						= Logger.getLogger(TLAPlusNormalizeTopDownVisitor.class);

	/**
	 * Keyed by the bare state name; a later description with the same name replaces an earlier
	 * one.
	 */
	Map<String, StateDescriptionEntry> mStateDescriptionMap;

	/**
	 * Keyed by state variable name; a later entry with the same name replaces an earlier one.
	 */
	Map<String, StateVariableDescriptionEntry> mStateVarDescriptionMap;

	private TLAPlusConfiguration mTLAConfig;

	/**
	 * Read once from the OpenTLA configuration flag and used to choose between the two parsing
	 * modes everywhere below.
	 */
	private boolean mIsOpenTLAImport;

	public TLAPlusNormalizeTopDownVisitor(TLAPlusConfiguration tlaConfig) {
		this.mTLAConfig = tlaConfig;
		this.mIsOpenTLAImport = tlaConfig.getOpenTLAConfiguration().getValue();
	}

	/**
	 * The visited state's own valid variable list, so appends made by createNormalizedEntry go
	 * straight into that state.
	 */
	ValidStateVariableList		mCurrentNormalizedStateVarList;

	ModelCheckingState			mCurrentState;

	@Override
	public void visit(TLAPlusModelCheckingResult mcResult) {
		// collect all state descriptions
		mStateDescriptionMap = new HashMap<String, StateDescriptionEntry>();
		for (int i = 0; i < mcResult.getStateDescriptions().size(); i++) {
			String state = mcResult.getStateDescriptions().elementAt(i).getState().getValue();
			mStateDescriptionMap.put(state, mcResult.getStateDescriptions().elementAt(i));
		}
		// collect all state variable descriptions
		mStateVarDescriptionMap = new HashMap<String,StateVariableDescriptionEntry>();
		for (int i = 0; i < mcResult.getStateVariableDescriptions().size(); i++) {
			String state = mcResult.getStateVariableDescriptions().elementAt(i).getStateVariable().getValue();
			mStateVarDescriptionMap.put(state, mcResult.getStateVariableDescriptions().elementAt(i));
		}

	}

	@Override
	public void visit(final ModelCheckingState modelCheckingState) {
		mCurrentState = modelCheckingState;
		mCurrentNormalizedStateVarList = modelCheckingState.getValidStateVariables();
		String value;
		if (!mIsOpenTLAImport) {
			// transform Line in TLA model into
			// eg. "<Send(\"GWScope.JobRequest.Job400\")> <line 523, col 18 to
			// line 550, col 18 of module System>"
			// into "Send"
			String lineInTLAModel = modelCheckingState.getLineInTLAModel().getValue();
			// The name is the text after the first '<', trimmed, up to its first blank; if no
			// blank follows, substring(0, -1) throws StringIndexOutOfBoundsException.
			int firstAngleBracket = lineInTLAModel.indexOf("<");
			String partLine = lineInTLAModel.substring(firstAngleBracket + 1).trim();
			int firstBlank = partLine.indexOf(" ");
			partLine = partLine.substring(0, firstBlank);
			modelCheckingState.getState().setValue(partLine);
		}

		for (int i = 0; i < modelCheckingState.getModelCheckingStateVariableList().size(); i++) {
			mCurrentStateVar = modelCheckingState.getModelCheckingStateVariableList().elementAt(i);
			// The component path restarts for each variable with the variable's own name as its
			// root; nested function keys are pushed onto it and popped again.
			mCurrentComponentName = new ArrayList<String>();
			mCurrentComponentName.add(mCurrentStateVar.getName().getValue());
			// Trimmed so that getTLAValue strips the real outer delimiters and not surrounding
			// whitespace.
			value = mCurrentStateVar.getValue().getValue().trim();
			if (!mIsOpenTLAImport) {
				createNormalizedEntries(value);
			}
			else {
				// special case: the state name is taken from the value of pc
				if (mCurrentStateVar.getName().getValue().equals("pc")) {
					// The pc value loses its first and last character, e.g. "\"Init\"" becomes
					// Init, and it produces no state variable entry.
					modelCheckingState.getState().setValue(getTLAValue(value));
				}
				else {
					createNormalizedEntries(value);
				}
			}
		}

		// The lookup uses the name before the index suffix is appended at the end of this method,
		// so descriptions match bare names.
		String state = modelCheckingState.getState().getValue();
		StateDescriptionEntry stateDescr = mStateDescriptionMap.get(state);
		if (stateDescr != null) {
			if (stateDescr.getActiveComponent().isDef()) {
				modelCheckingState.getActiveComponent().setValue(stateDescr.getActiveComponent().getValue());
			}
			if (stateDescr.getCalledComponent().isDef()) {
				modelCheckingState.getCalledComponent().setValue(stateDescr.getCalledComponent().getValue());
			}
			String label = stateDescr.getLabel().getValue();
			// A blank label in the description keeps the state's existing label.
			if (!label.trim().isEmpty()) {
				modelCheckingState.getLabel().setValue(label);
			}
			modelCheckingState.getBusinessFunction().setCopy(stateDescr.getBusinessFunction());
			modelCheckingState.getIntermediate().setCopy(stateDescr.getIntermediate());
			modelCheckingState.getDescription().setCopy(stateDescr.getDescription());
			modelCheckingState.getConnectorType().setCopy(stateDescr.getConnectorType());
			modelCheckingState.getRGBBackground().setCopy(stateDescr.getRGBBackground());
			modelCheckingState.getRGBForeground().setCopy(stateDescr.getRGBForeground());
		}
		else {
			// Without a description, the label falls back to the bare state name.
			modelCheckingState.getLabel().setValue(state);
		}

		// OpenTLA
		if (mIsOpenTLAImport) {
			// eg. state.getState() is either
			// "receiveMessage.NbAcksSet.Processor1" or "receiveMessage" (eg.
			// for new state)
			ModelCheckingState stateBefore = TLAHelper.getBeforeState(modelCheckingState);

			// fill the normalize new valid state var list
			ValidStateVariableList currentNewValiedStateVarList = modelCheckingState.getNewValidStateVariables();

			// When getBeforeState returns null, the whole normalized list counts as new.
			if (stateBefore == null) {
				// if no before state -> all valid var
				currentNewValiedStateVarList.setCopy(mCurrentNormalizedStateVarList);
			}
			else {
				// compare current list with before list and put diff into new
				// list
				Set<String> lastValidStateVars = getValidStateSet(stateBefore);

				// Only names are compared, and the new entries carry just the name.
				for (int i = 0; i < modelCheckingState.getValidStateVariables().size(); i++) {
					String name = modelCheckingState.getValidStateVariables().elementAt(i).getName().getValue();
					if (!lastValidStateVars.contains(name)) {
						// add this new state var
						ValidStateVariable stateVar = new ValidStateVariable();
						stateVar.getName().setValue(name);
						currentNewValiedStateVarList.append(stateVar);
					}
				}
			}
		}

		// append state index
		ModelCheckingStateList stateList = (ModelCheckingStateList) modelCheckingState.getParent();
		// The list index is 0-based and the suffix is 1-based, so the third state named Send gets
		// "-" plus getNumberString(3) appended.
		int currentIndex = stateList.indexOf(modelCheckingState);
		modelCheckingState.getState().append("-", TLAHelper.getNumberString(currentIndex + 1));
	}

	/**
	 * Collects the names of the given state's valid variables; duplicate names collapse into one.
	 */
	Set<String> getValidStateSet(ModelCheckingState state) {
		Set<String> result = new HashSet<String>();
		for (int i = 0; i < state.getValidStateVariables().size(); i++) {
			result.add(state.getValidStateVariables().elementAt(i).getName().getValue());
		}
		return result;
	}

	private boolean isNotVisibleState(ModelCheckingState state) {
		return !state.getActiveComponent().isDef() || !state.getCalledComponent().isDef();
	}

	private boolean isVisibleState(ModelCheckingState state) {
		return state.getActiveComponent().isDef() && state.getCalledComponent().isDef();
	}

	// Normalize functions
	// ====================
	ModelCheckingStateVariable	mCurrentStateVar;

	/**
	 * Each element is one level of the variable's name path, with the variable name at index 0.
	 */
	List<String>				mCurrentComponentName;

	/**
	 * The first matching category wins. An empty value, or a value matching no category, produces
	 * no entry.
	 */
	private void createNormalizedEntries(String value) {
		if (TLAHelper.isEmptyValue(value)) { // empty value

		} // simple_value
		else if (TLAHelper.isSimpleValue(value)) {
			createNormalizedEntry(BaseCaRVTextUtils.getPointSeparatedString(mCurrentComponentName), getTLAValue(value));
		}
		else if ((isConstantVariable() && (TLAHelper.is01Value(value) || TLAHelper.isBooleanValue(value)))) { // value 0 or 1 or boolean
			// This branch is reached only for constant variables, so the ternary always passes the
			// value itself.
			createNormalizedEntry(BaseCaRVTextUtils.getPointSeparatedString(mCurrentComponentName), isConstantVariable() ? value : "");
		}
		else if (TLAHelper.is1Value(value) || TLAHelper.isTrueBooleanValue(value)) { // value 1 or TRUE
			// For a non-constant variable, the value becomes "", so the valid entry is just the
			// path name, which marks a flag that is set.
			createNormalizedEntry(BaseCaRVTextUtils.getPointSeparatedString(mCurrentComponentName), isConstantVariable() ? value : "");
		}
		else if (TLAHelper.isFunctionValue(value)) { // function
			createNormalizedFunctionEntry(value);
		}
		else if (TLAHelper.isSetValue(value)) { // set
			createNormalizedSetEntry(value, null);
		}
	}

	public void createNormalizedSetEntry(String value, StringTokenizer st2) {
		// a set split by the caller's tokenizer: read the remaining elements up to the closing brace
		if (st2 != null && !value.contains("}")) {
			StringBuffer sb = new StringBuffer(value);
			boolean allSetElementsRead = false;
			while (!allSetElementsRead && st2.hasMoreTokens()) {
				String nextValue = st2.nextToken();
				sb.append("," + nextValue);
				allSetElementsRead = nextValue.contains("}");
			}

			value = sb.toString();
		}

		// The braces are stripped; an empty set yields "<empty>", which is one token.
		String valueWithoutParent = getTLAValue(value);
		StringTokenizer st = new StringTokenizer(valueWithoutParent, ",");
		while (st.hasMoreTokens()) {
			String entryValue = st.nextToken().trim();

			// entries are either simple values or component names or struct
			// names (IDs)
			if (TLAHelper.isSimpleValue(entryValue)) {
				// OpenTLA
				if (mIsOpenTLAImport) {
					createNormalizedEntry(BaseCaRVTextUtils.getPointSeparatedString(mCurrentComponentName), getTLAValue(entryValue));
				}
				// eg. msgQueues=[Processor1 |-> {Vote10}
				else {
					createNormalizedEntry(BaseCaRVTextUtils.getPointSeparatedString(mCurrentComponentName) , getTLAValue(entryValue));
				}
			}
		}
	}

	// eg. Sender |-> Processor1
	public void createNormalizedFunctionEntry(String value) {
		String valueWithoutParant = getTLAValue(value);
		StringTokenizer st = new StringTokenizer(valueWithoutParant, ",");
		while (st.hasMoreTokens()) {
			String entry = st.nextToken().trim();
			// identify index |->
			int indexOfArrow = entry.indexOf("|->");
			// not found, or no key before the arrow
			if (indexOfArrow < 0 || (indexOfArrow < 1 && indexOfArrow + 3 < entry.length())) {
				LOGGER.error("not expected TLA+ state variable in function key/value sequence: " + entry);
			}
			else {
				String entryName = entry.substring(0, indexOfArrow).trim();
				String entryValue = entry.substring(indexOfArrow + 3).trim();

				// handle system active and called component
				if (mCurrentComponentName.get(0).equals("System") && entryName.equals("Sender") && TLAHelper.isSimpleValue(entryValue)) {
					mCurrentState.getActiveComponent().setValue(getTLAValue(entryValue));
				}
				else if (mCurrentComponentName.get(0).equals("System") && entryName.equals("Receiver") && TLAHelper.isSimpleValue(entryValue)) {
					mCurrentState.getCalledComponent().setValue(getTLAValue(entryValue));
				}
				// normal handling
				else if (TLAHelper.isSimpleValue(entryValue)) {
					createNormalizedEntry(BaseCaRVTextUtils.getPointSeparatedString(mCurrentComponentName), getTLAValue(entryValue));
				}
				else if (TLAHelper.is1Value(entryValue) || TLAHelper.isTrueBooleanValue(entryValue)) { // value 1 or TRUE
					// The key is appended to the path, e.g. root flags with entry "a |-> TRUE"
					// gives the name flags.a.
					createNormalizedEntry(BaseCaRVTextUtils.getPointSeparatedString(mCurrentComponentName) + "." + entryName, 
					        isConstantVariable() ? entryValue : "");
				}
				else if (isConstantVariable() && (TLAHelper.is01Value(entryValue) || (TLAHelper.isBooleanValue(entryValue)))) { // value 0 or 1 or boolean
					createNormalizedEntry(BaseCaRVTextUtils.getPointSeparatedString(mCurrentComponentName) + "." + entryName, isConstantVariable() ? entryValue : "");
				}
				else if (TLAHelper.isFunctionValue(entryValue)) {
					// Functions as values
					// (e.g. 'num' in pres.messages[P1].msg.num)
					mCurrentComponentName.add(entryName);
					// remember index to remove the same entry after recursion
					int lastElement = mCurrentComponentName.size() - 1;

					createNormalizedFunctionEntry(entryValue);
					mCurrentComponentName.remove(lastElement);
				}
				else if (TLAHelper.isSetValue(entryValue)) { // set
					mCurrentComponentName.add(entryName);
					// remember index to remove the same entry after recursion
					int lastElement = mCurrentComponentName.size() - 1;
					// The shared tokenizer is passed so that set elements spilling into later
					// comma tokens are consumed here.
					createNormalizedSetEntry(entryValue, st);
					mCurrentComponentName.remove(lastElement);
				}
			}
		}
	}

	/**
	 * A root variable name that starts with V_ marks every entry of that variable as a constant.
	 */
	private boolean isConstantVariable() {
	    boolean result = mCurrentComponentName.size() > 0 &&
					     mCurrentComponentName.get(0).startsWith("V_");
		return result;
	}

	/**
	 * Drops the first and last character, so the value must have at least two characters or
	 * substring throws. For example, "[a |-> 1]" becomes "a |-> 1" and "{}" becomes "<empty>".
	 */
	public String getTLAValue(String value) {
		String retValue = value.substring(1, value.length() - 1).trim();

		if (retValue.isEmpty()) {
			return "<empty>";
		}

		return retValue;
	}

	/**
	 * A constant gets a name and value pair. A valid variable gets only a name, with the value
	 * joined after a dot unless the value is empty: name Proc and value idle give Proc.idle.
	 */
	private void createNormalizedEntry(String name, String value) {
		if (isConstantVariable()) {
			ConstantStateVariable mcConstStateVar = new ConstantStateVariable();
			mCurrentState.getConstantStateVariables().append(mcConstStateVar);

			mcConstStateVar.getName().setValue(name);
			mcConstStateVar.getValue().setValue(value);
		}
		else {
			ValidStateVariable mcStateVar = new ValidStateVariable();
			mCurrentNormalizedStateVarList.append(mcStateVar);

			mcStateVar.getName().setValue((value.isEmpty()) ? name : name + "." + value);
		}
	}

}
