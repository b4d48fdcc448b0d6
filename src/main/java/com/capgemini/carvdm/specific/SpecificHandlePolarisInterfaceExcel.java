/*
 * Cleans up connector dependencies after a Polaris Excel import, using this visitor to walk the
 * connectors of the global repository. A dependency with a blank target component is queued for
 * removal. Every other dependency has its blank string cells filled from the last non-blank value
 * seen under the same selector, and a target of exactly "PC" or "CC" is renamed. Queued
 * dependencies are removed only after the traversal ends.
 */
package com.capgemini.carvdm.specific;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDep;
import com.capgemini.carvdm.abstractrepo.generated.VisitorAdaptor;
import com.capgemini.carvdm.base.IBaseCaRVRepositoryManager;
import com.capgemini.carvdm.base.postprocessing.IRepoProcessor;
import com.capgemini.carvdm.configuration.generated.ImportProcessorConfigurationItemList;

import jaldano.datamodel.IOString;
import jaldano.datamodel.TupelMetaData;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Specific import processor for the Excel export of the Polaris data.
 * 
 * Post processing:
 * <ul>
 * <li>removes all connector deps without target component
 * <li>replaces all empty cells by copies from the previous value of the same column
 * <li>replaces PC by PolicyCenter and CC by ClaimCenter
 * </ul>
 *
 */
public class SpecificHandlePolarisInterfaceExcel extends VisitorAdaptor implements IRepoProcessor {

  private ImportProcessorConfigurationItemList mConfigItemList;


  @Override
  public void setConfigurationItems(ImportProcessorConfigurationItemList list) {
    mConfigItemList = list;
  }


  @Override
  public ImportProcessorConfigurationItemList getConfigurationItems() {
    return mConfigItemList;
  }


  @Override
  public void doPostProcess(IBaseCaRVRepositoryManager repo) {
    // Walks the connectors of the repository held by CaRVMain, not those of the repo argument,
    // calling visit for each dependency in top-down order.
    CaRVMain.getCaRVRepositoryManager().getBaseRepository().getConnectors().traverseTopDown(this);

    // Removal waits until the traversal is over, so the list is not changed while it is being
    // walked.
    for (BaseConnectorDep connDep : mToRemove) {
      CaRVMain.getCaRVRepositoryManager().getBaseRepository().getConnectors().remove(connDep);
    }

  }


  /**
   * Maps each selector to its last non-blank value. The map lives in the instance, so its values
   * carry over into a later doPostProcess call on the same object.
   */
  private Map<String, String> mLastValueMap = new HashMap<String, String>();
  private Set<BaseConnectorDep> mToRemove = new HashSet<BaseConnectorDep>();


  @Override
  public void visit(BaseConnectorDep connDep) {

    if (connDep.getTargetComponent().getValue().trim().isEmpty()) {
      mToRemove.add(connDep);
    } else {
      // copy empty cells to cell from line above
      for (int i = 0; i < connDep.getTupelMetaDataInfo().size(); i++) {
        TupelMetaData tmd = connDep.getTupelMetaDataInfo().elementAt(i);
        Object obj = tmd.getValue();
        if (obj instanceof IOString) {

          IOString value = (IOString) tmd.getValue();
          String selector = tmd.getSelector();
          String valueString = value.getValue();
          // Fill-down example: rows visited with a cell valued "A", "" and "B" end as "A", "A",
          // "B". A blank cell before any non-blank value for that selector stays blank.
          if (valueString.trim().isEmpty()) {
            String lastValue = mLastValueMap.get(selector);
            if (lastValue != null) {
              value.setValue(lastValue);
            }
          } else {
            mLastValueMap.put(selector, valueString);
          }
        }
      }
      if (connDep.getTargetComponent().getValue().equals("PC")) {
        connDep.getTargetComponent().setValue("PolicyCenter");
      } else if (connDep.getTargetComponent().getValue().equals("CC")) {
        connDep.getTargetComponent().setValue("ClaimCenter");
      }
    }
  }


}
