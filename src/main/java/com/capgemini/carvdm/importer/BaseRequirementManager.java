/*
 * Loads requirement rows from the configured requirements folder into the repository and indexes
 * them by requirement ID. importFromDirectory clears the list, loads it and starts an empty map.
 * createAccessTables must follow to fill that map, or getBaseRequirementDep finds nothing.
 */
package com.capgemini.carvdm.importer;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.abstractrepo.generated.BaseRequirementDepList;
import com.capgemini.carvdm.base.repository.IBaseRepository;
import com.capgemini.carvdm.base.repository.IBaseRequirementDep;
import com.capgemini.carvdm.importer.fileimport.CaRVExcelImport;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class BaseRequirementManager {

	private static BaseRequirementManager myInstance;

	public static BaseRequirementManager getInstance() {
		if ( myInstance == null ) {
			myInstance = new BaseRequirementManager();
		}
		return myInstance;
	}

	private BaseRequirementManager() {
	}

	/**
	 * Read from the input configuration when the class loads, so that configuration must exist
	 * first.
	 */
	private static File sBaseRequirementsDirectory = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getBaseRequirementsFolder().getFile();

	private BaseRequirementDepList mRequirementList;
	private Map<String, IBaseRequirementDep> mRequirementMap;

	public void importFromDirectory( IBaseRepository baseRepo ) {
		mRequirementList = baseRepo.getRequirements();
		this.mRequirementMap = new HashMap<String, IBaseRequirementDep>();

		mRequirementList.clear();
		new CaRVExcelImport().loadFromDirectory( sBaseRequirementsDirectory, mRequirementList );
	}

	public void createAccessTables() {
		for ( int i = 0; i < this.mRequirementList.size(); i++ ) {
			// When two rows share a requirement ID, the last row read is kept.
			this.mRequirementMap.put( this.mRequirementList.elementAt( i ).getRequirementId().getValue(), this.mRequirementList.elementAt( i ) );
		}
	}

	/**
	 * Returns null for an unknown ID.
	 */
	public IBaseRequirementDep getBaseRequirementDep( String requirementId ) {
		return this.mRequirementMap.get( requirementId );
	}

	public BaseRequirementDepList getBaseRequirementDepList() {
		return mRequirementList;
	}

}
