/*
 * Loads connector mappings from spreadsheet and CSV files in the configured mapping folder into
 * the repository, then indexes them by connector name for lookup. importFromDirectory fills the
 * repository's connector list, and extendCoreArtifacts must run afterwards to build the name map
 * that the lookup methods read. The folder path is taken from the input configuration when the
 * class is loaded, so that configuration must exist before this class is first used.
 */
package com.capgemini.carvdm.importer;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDepList;
import com.capgemini.carvdm.base.repository.IBaseRepository;
import com.capgemini.carvdm.importer.fileimport.CaRVCSVImportManager;
import com.capgemini.carvdm.importer.fileimport.CaRVExcelImport;

import java.io.File;
import java.io.FileFilter;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BaseConnectorDepManager {

	private static BaseConnectorDepManager myInstance;

	public static BaseConnectorDepManager getInstance() {
		if ( myInstance == null ) {
			myInstance = new BaseConnectorDepManager();
		}
		return myInstance;
	}

	private BaseConnectorDepManager() {

	}

	private static String sMappingDirectory = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getBaseMappingDepFolder().getValue();

	/**
	 * Maps connector name to mapping. It stays unset until extendCoreArtifacts runs, and each call
	 * replaces it wholesale.
	 */
	private Map<String, BaseConnectorDep> mMappingMap;

	public void importFromDirectory( IBaseRepository baseRepo ) {
		BaseConnectorDepList mappingList = baseRepo.getConnectors();

		File histoDir = new File( sMappingDirectory );
		// The list is cleared even when the folder is missing, which leaves no connectors.
		mappingList.clear();
		if ( histoDir != null && histoDir.isDirectory() ) {
			File[] childs = histoDir.listFiles( new FileFilter() {
				@Override
				public boolean accept( File pathname ) {
					// Only regular files ending in .xlsx, .XLSX, .csv or .CSV are taken, and names
					// starting with ~ are skipped; mixed-case extensions such as .Csv do not
					// match.
					return pathname.isFile() && (pathname.getName().endsWith( ".xlsx" ) || pathname.getName().endsWith( ".XLSX" ) || pathname.getName().endsWith( ".csv" ) || pathname.getName().endsWith( ".CSV" )) && !pathname.getName().startsWith( "~" )
							&& !BaseCaRVInputConfigurationManager.getInstance().isFileToIgnore( pathname.getName() );
				}
			} );

			// Files are read in the order listFiles returns them, which File does not guarantee.
			for ( int i = 0; i < childs.length; i++ ) {

				if ( !BaseCaRVInputConfigurationManager.getInstance().isFileToIgnore( childs[i].getName() ) ) {
					if ( childs[i].getName().endsWith( ".xlsx" ) || childs[i].getName().endsWith( ".XLSX" ) ) {
						// Excel files are read across all tabs; anything else that passed the
						// filter is a CSV file.
						new CaRVExcelImport().readFromExcelAllTabs( mappingList, childs[i].getAbsolutePath(), 0 );
					} else {
						new CaRVCSVImportManager().readFromCSVFile( mappingList, childs[i], childs[i].getName(), 0 );
					}

				}
			}

		}
	}

	public void extendCoreArtifacts( IBaseRepository baseRepo ) {
		BaseConnectorDepList connectorList = baseRepo.getConnectors();
		mMappingMap = new HashMap<>();
		for ( int i = 0; i < connectorList.size(); i++ ) {
			BaseConnectorDep connectorDep = connectorList.elementAt( i );
			// A later connector with the same name replaces the earlier one in the map, while the
			// list keeps both. The entry is added before the source check, so rows reported as
			// errors can still be found by lookup.
			this.mMappingMap.put( connectorDep.getConnector().getValue(), connectorDep );

			if ( connectorDep.getSourceComponent() == null ) {
				System.err.println( "Error: Mapping" );
				continue;
			}

			if ( connectorDep.getSourceComponent().isDef() ) {
				connectorDep.getSourceComponent().getValue();
			} else {
				connectorDep.getManagingComponent().getValue();
			}

			if ( connectorDep.getTargetComponent().isDef() ) {
				connectorDep.getTargetComponent().getValue();
			} else {
				connectorDep.getManagingComponent().getValue();
			}

		}
	}

	public boolean isConnectorName( String connectorName ) {
		return this.mMappingMap.containsKey( connectorName );
	}

	public Collection<BaseConnectorDep> getAllConnectors() {
		return this.mMappingMap.values();
	}

	public Collection<BaseConnectorDep> getTargetConnectors( String key ) {
		return this.mMappingMap.values();
	}

	public BaseConnectorDep getBaseConnector( String mappingId ) {
		return this.mMappingMap.get( mappingId );

	}

	private void modelCheck( IBaseRepository baseRepo ) {
		BaseConnectorDepList connectorList = baseRepo.getConnectors();

	}

}
