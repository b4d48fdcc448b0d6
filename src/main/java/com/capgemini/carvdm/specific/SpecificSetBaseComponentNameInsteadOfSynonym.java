/*
 * Replaces component names on interaction tuples with the name that the input configuration
 * returns from getComponentSynonym. doPostProcess hands this visitor to the repository's bottom-up
 * traversal, and visit(TupelInteractionData) is the override that rewrites the values in place.
 * The configuration items are only stored and returned; the rewriting does not use them.
 */
package com.capgemini.carvdm.specific;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.base.IBaseCaRVRepositoryManager;
import com.capgemini.carvdm.base.postprocessing.IRepoProcessor;
import com.capgemini.carvdm.configuration.generated.ImportProcessorConfigurationItemList;

import jaldano.VisitorAdaptor;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;

/**
 * This class sets the interactions component, source component and target
 * component (if they have a synonym) to base component names.
 */
public class SpecificSetBaseComponentNameInsteadOfSynonym extends VisitorAdaptor implements IRepoProcessor
{

  private ImportProcessorConfigurationItemList mConfigItemList;

  @Override
  public void setConfigurationItems(ImportProcessorConfigurationItemList ci)
  {
    this.mConfigItemList = ci;
  }

  @Override
  public ImportProcessorConfigurationItemList getConfigurationItems()
  {
    return mConfigItemList;
  }


  @Override
  public void doPostProcess(IBaseCaRVRepositoryManager repo)
  {
    repo.getAbstractRepository().traverseBottomUpIDT(this);
  }

  @Override
  public void visit(TupelInteractionData ti)
  {
    // Tuples without metadata are skipped rather than failing.
    if ((ti == null) || (ti.getTupelMetaDataInfo() == null))
    {
      return;
    }
    for(int i = 0; i < ti.getTupelMetaDataInfo().size(); ++i)
    {
      TupelMetaData tmd = ti.getTupelMetaDataInfo().elementAt(i);
      // Only these three selectors hold component names; all other metadata entries are left
      // unchanged.
      if (tmd.getSelector().equals("Component") || tmd.getSelector().equals("SourceComponent") || tmd.getSelector().equals("TargetComponent"))
      {
        String componentName = tmd.getValue().toString();
        // Empty names are not looked up, so they stay empty.
        if (componentName.length() > 0)
        {
          String baseName = BaseCaRVInputConfigurationManager.getInstance().getComponentSynonym(componentName);
          tmd.getValue().setValue(baseName);
        }
      }
    }
  }


}
