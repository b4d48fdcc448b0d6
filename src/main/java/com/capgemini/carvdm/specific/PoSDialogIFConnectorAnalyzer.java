package com.capgemini.carvdm.specific;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDepList;
import com.capgemini.carvdm.abstractrepo.generated.MessageList;
import com.capgemini.carvdm.base.IBaseCaRVRepositoryManager;
import com.capgemini.carvdm.base.postprocessing.IRepoProcessor;
import com.capgemini.carvdm.configuration.generated.ImportProcessorConfigurationItem;
import com.capgemini.carvdm.configuration.generated.ImportProcessorConfigurationItemList;
import com.capgemini.carvdm.importer.fileimport.CaRVExcelImport;
import com.capgemini.carvdm.search.CaRVConnectorSearchManager;
import com.capgemini.carvdm.util.ExportCSV;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Finds, for each connector target named with the prefix "IF_", the connectors with a
 * "DLG"-prefixed source that reach it, and writes one new connector per interface and dialog pair
 * to a CSV file. It drives the shared connector search used by the UI: it sets the target search
 * field to an anchored pattern and runs the search. It then widens the result by source-side
 * transitive closure steps until a "DLG" source appears or the result stops growing. The search
 * fields are cleared before and after, so existing search input is lost.
 */
public class PoSDialogIFConnectorAnalyzer extends CaRVExcelImport implements IRepoProcessor {
    private ImportProcessorConfigurationItemList mConfigItemList;
    private MessageList mCheckList;
    private IBaseCaRVRepositoryManager mRepo;

    @Override
    public void setConfigurationItems(ImportProcessorConfigurationItemList configItemList) {
        this.mConfigItemList = configItemList;
    }

    @Override
    public ImportProcessorConfigurationItemList getConfigurationItems() {
        return mConfigItemList;
    }

    @Override
    public void doPostProcess(IBaseCaRVRepositoryManager repo) {
        mRepo=repo;
        mCheckList = mRepo.getBaseRepository().getMessages();
        computeTransitiveDialogClosure();
    }

    /**
     * Keeps only those connectors of the current search result whose source name starts with
     * "DLG".
     */
    private Set<BaseConnectorDep> getCurrentDialogSourceResults() {
        Set<BaseConnectorDep> result = new HashSet<BaseConnectorDep>();
        for(BaseConnectorDep connDep : CaRVConnectorSearchManager.getInstance().getCurrentSearchResult())
        {
            if(connDep.getSourceComponent().getValue().startsWith("DLG"))
            {
                result.add(connDep);
            }
        }
        return result;
    }

    private Set<String> resultDialogNames() {
        Set<String> result = new HashSet<String>();
        for(BaseConnectorDep connDep : CaRVConnectorSearchManager.getInstance().getCurrentSearchResult())
        {
           result.add(connDep.getSourceComponent().getValue());
        }
        return result;
    }

    private Set<String> getInterfaceNames() {
        Set<String> result = new HashSet<String>();
       // Target names are collected into a set, so each interface is searched once even when many
       // connectors point to it.
       BaseConnectorDepList connList =  CaRVMain.getCaRVRepositoryManager().getBaseRepository().getConnectors();
       for(int i=0;i<connList.size();i++)
       {
           String targetName = connList.elementAt(i).getTargetComponent().getValue();
           if(targetName.startsWith("IF_"))
           {
               result.add(targetName);
           }
       }
        return result;
    }


    public void computeTransitiveDialogClosure() {
        BaseConnectorDepList resultConnectorDepList = new BaseConnectorDepList();
        CaRVMain.getBaseCaRVUIManager().clearConnectorSearchFields();
        Set<String> interfaceNames = getInterfaceNames();
        for(String interfaceName:interfaceNames)
        {
            // The "^" and "$" anchors make the search an exact match: "IF_A" does not also find
            // "IF_AB".
            CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getBaseSearchFieldUI().getConnectorTargetComponent().setValue("^"+interfaceName+"$");
            CaRVConnectorSearchManager.getInstance().doSearchInternally();
            Set<BaseConnectorDep> currentDlgResult = getCurrentDialogSourceResults();
            Set<BaseConnectorDep> currentResult = CaRVConnectorSearchManager.getInstance().getCurrentSearchResult();
            int lastResultSize = currentResult.size();
            // If the direct search already shows a dialog source, no closure step is run.
            boolean finish = currentDlgResult.size() > 0;
            while (!finish) {
                CaRVConnectorSearchManager.getInstance().transitiveClosureStepSourceConnectors();
                currentDlgResult = getCurrentDialogSourceResults();
                currentResult = CaRVConnectorSearchManager.getInstance().getCurrentSearchResult();
                // Example: result sizes of 3, then 5, then 5 with no "DLG" source stop the loop
                // after the second step. Nothing is then added for that interface.
                finish = (currentDlgResult.size() > 0) || (lastResultSize == currentResult.size());
                lastResultSize = currentResult.size();
            }
            // Only dialogs found at the final step are recorded. Each becomes a connector named
            // like "IF_A->DLG_B", with the interface as source and the dialog as target.
            for(BaseConnectorDep connDep : currentDlgResult)
            {
                BaseConnectorDep resultConnector = new BaseConnectorDep();
                resultConnectorDepList.append(resultConnector);
                String dialogName = connDep.getSourceComponent().getValue();
                resultConnector.getSourceComponent().setValue(interfaceName);
                resultConnector.getTargetComponent().setValue(dialogName);
                resultConnector.getConnector().setValue(resultConnector.getSourceComponent().getValue() + "->" + resultConnector.getTargetComponent().getValue());

            }
        }
        CaRVMain.getBaseCaRVUIManager().clearConnectorSearchFields();
        // The output path comes from the configuration item named "OutputCSV".
        ImportProcessorConfigurationItem outputFileName = (ImportProcessorConfigurationItem) getConfigurationItems().getByName("OutputCSV");
        new ExportCSV().export(resultConnectorDepList,new File(outputFileName.getValue().getValue()));
    }
}
