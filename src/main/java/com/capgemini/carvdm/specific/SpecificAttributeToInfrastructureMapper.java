/*
 * Sets the infrastructure value of every repository attribute. Attributes whose meta component
 * starts with one of the listed prefixes, or whose logical path starts with "/POSInternal", get a
 * fixed value. All others take the defined infrastructure of each interconnection whose component
 * is a prefix of the attribute's logical path.
 */
package com.capgemini.carvdm.specific;

import com.capgemini.carvdm.abstractrepo.generated.BaseAttributeDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseAttributeDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnection;
import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnectionList;
import com.capgemini.carvdm.base.IBaseCaRVRepositoryManager;
import com.capgemini.carvdm.base.postprocessing.RepoProcessor;

/**
 * Maps attributes to an infrastructure element
 */
public class SpecificAttributeToInfrastructureMapper extends RepoProcessor {

	@Override
	/** 
	 * run post-process
	 */
	public void doPostProcess(IBaseCaRVRepositoryManager repo) {
		BaseInterConnectionList interConnList = repo.getBaseRepository().getInterconnections();

		// Later matches overwrite earlier ones, so this sort order decides which matching
		// interconnection wins.
		interConnList.sortByAttr(0, false);
		BaseAttributeDepList attrList = repo.getBaseRepository().getAttributes();

		for (int attrIndex = 0; attrIndex < attrList.size(); attrIndex++) {
			BaseAttributeDep attr = attrList.elementAt(attrIndex);
			// Attributes matched here skip the interconnection scan entirely.
			if (attr.getMetaComponent().getValue().startsWith("Baseline")
					|| attr.getMetaComponent().getValue().startsWith("Datamodel/")
					|| attr.getMetaComponent().getValue().startsWith("Dialog/Code")
					|| attr.getMetaComponent().getValue().startsWith("Fact/Baseline")
					|| attr.getMetaComponent().getValue().startsWith("Document/Code")
					|| attr.getLogicalPath().getValue().startsWith("/POSInternal")) {
				attr.getInfrastructure().setValue("Used on Prod");
			} else {
				for (int interConnIndex = 0; interConnIndex < interConnList.size(); interConnIndex++) {
					BaseInterConnection interConn = interConnList.elementAt(interConnIndex);
					// Prefix match: path "/A/B" matches components "/A" and "/A/B"; if both are
					// defined, the one later in sort order wins.
					if (attr.getLogicalPath().getValue().startsWith(interConn.getComponent().getValue())) {
						// An undefined infrastructure leaves the attribute's current value
						// untouched.
						if (interConn.getInfrastructure().isDef()) {
							attr.getInfrastructure().setValue(interConn.getInfrastructure().getValue());
						}
					}
				}
			}
		}
	}

}
