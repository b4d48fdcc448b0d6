package com.capgemini.carvdm.specific;

import com.capgemini.carvdm.abstractrepo.generated.BaseAttributeDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseAttributeDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseEntityDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseEntityDepList;
import com.capgemini.carvdm.base.IBaseCaRVRepositoryManager;
import com.capgemini.carvdm.base.postprocessing.RepoProcessor;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/***
 * This class sets correct logical paths for Guidewire Entities and attributes of BillingCenter, PolicyCenter, ClaimCenter and ContactManager 
 *
 */
public class GuidewireLogicalPathSetter extends RepoProcessor {

	/**
	 * Order does not matter: neither pass reads logical paths, only the component, entity and
	 * attribute fields.
	 */
	@Override
	public void doPostProcess(IBaseCaRVRepositoryManager repo) {
		String[] centerNameArray = { "ContactManager", "ClaimCenter",
				"BillingCenter", "PolicyCenter" };
		// Lookups are exact and case-sensitive.
		Set<String> sCenters = new HashSet<String>(Arrays.asList(centerNameArray));
		setAttributeLogicalPath(repo, sCenters);
		setEntityLogicalPath(repo, sCenters);
	}

	/**
	 * Sets the logical path for the entity
	 * 
	 * @param repo
	 *            - repository to be processed
	 * @param sCenters
	 *            - a set of supported centres
	 */
	private void setEntityLogicalPath(IBaseCaRVRepositoryManager repo,
			Set<String> sCenters) {
		BaseEntityDepList entityList = repo.getBaseRepository().getEntities();
		for (int entityIndex = 0; entityIndex < entityList.size(); entityIndex++) {
			BaseEntityDep entity = entityList.elementAt(entityIndex);
			String compName = entity.getComponent().getValue();
			// Like the attributes, an entity belongs to a center by its component.
			if (sCenters.contains(compName)) {
				// The result has no leading "/": component "ClaimCenter" with entity "Claim" gives
				// "ClaimCenter/Claim".
				String entityLogicalPath = entity.getComponent().getValue()
						+ "/" + entity.getEntity().getValue();
				entity.getLogicalPath().setValue(entityLogicalPath);
			}
		}
	}

	/**
	 * Sets the logical path for the attribute
	 * 
	 * @param repo
	 * @param sCenters
	 */
	private void setAttributeLogicalPath(IBaseCaRVRepositoryManager repo,
			Set<String> sCenters) {
		BaseAttributeDepList attrList = repo.getBaseRepository()
				.getAttributes();
		for (int attrIndex = 0; attrIndex < attrList.size(); attrIndex++) {
			BaseAttributeDep attr = attrList.elementAt(attrIndex);
			String compName = attr.getComponent().getValue();
			// Any existing path of an attribute in one of the centers is overwritten, e.g. with
			// "PolicyCenter/Policy/status".
			if (sCenters.contains(compName)) {
				String attrLogicalPath = attr.getComponent().getValue() + "/"
						+ attr.getEntity().getValue() + "/"
						+ attr.getAttribute().getValue();
				attr.getLogicalPath().setValue(attrLogicalPath);
			}
		}
	}

}
