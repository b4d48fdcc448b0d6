/*
 * Collects the distinct state names into the list given at construction, in first-seen order,
 * appending one TLAState per new name.
 */
package com.capgemini.carvdm.importer.tlaplus;

import com.capgemini.carvdm.abstractrepo.generated.ModelCheckingState;
import com.capgemini.carvdm.abstractrepo.generated.TLAState;
import com.capgemini.carvdm.abstractrepo.generated.TLAStateList;
import com.capgemini.carvdm.abstractrepo.generated.VisitorAdaptor;

import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

public class TLAPlusStateCollectorTopDownVisitor extends VisitorAdaptor {

	public static Logger LOGGER = Logger.getLogger(TLAPlusStateCollectorTopDownVisitor.class);
	/**
	 * The set holds the names already appended and lives as long as the visitor, so reusing one
	 * instance also skips names seen in earlier traversals.
	 */
	private Set<String> mResultSet = new HashSet<String>();
	private TLAStateList mStateList;

	public TLAPlusStateCollectorTopDownVisitor(TLAStateList stateList) {
		this.mStateList = stateList;
	}

	@Override
	public void visit(ModelCheckingState mcState) {
		String name = mcState.getState().getValue();
		
		// skip duplicates
		if (mResultSet.contains(name)) {
			return;
		}
		
		mResultSet.add(name);
		TLAState tlaState = new TLAState();
		mStateList.append(tlaState);
		tlaState.getName().setValue(name);
	}
}
