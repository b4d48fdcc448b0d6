/*
 * Writes the repository's TLA model matrix as TLAModelMatrix.csv into the configured graph export
 * folder by handing the list and target file to ExportCSV; one lazily created instance serves all
 * callers.
 */
package com.capgemini.carvdm.export;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.util.ExportCSV;

import jaldano.datamodel.ListInteractionData;

import java.io.File;

public class ExportTLAMatrix {
    
    /**
     * Resolved once at class initialisation, the same folder that receives the graph images.
     */
    private static File sExportDirectory = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getGraphExportFolder().getFile();

    private static ExportTLAMatrix myInstance;

    public static ExportTLAMatrix getInstance() {
        if (myInstance == null) {
            myInstance = new ExportTLAMatrix();
        }
        return myInstance;
    }

    public void export() {
        final ListInteractionData exportList = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getTLAModelMatrix();
        new ExportCSV().export(exportList, new File(sExportDirectory, "TLAModelMatrix.csv"));
    }

}
