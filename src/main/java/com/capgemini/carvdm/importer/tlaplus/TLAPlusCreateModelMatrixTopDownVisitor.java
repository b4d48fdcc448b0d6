/*
 * Builds the model matrix from parsed model-checking results. The constructor empties the given
 * TLAConstantEntryList, the visit for a TLAPlusModelCheckingResult remembers that result, and the
 * visit for each ModelCheckingState appends one TLAConstantEntry only for the last state of its
 * list. The state visit reads the remembered result's name, so a top-down traversal must visit a
 * result before its states. Each constant state variable of that last state is written into every
 * metadata tuple whose selector matches the base selector mapped from the variable's name, with
 * boolean and category codes turned into display text.
 */
package com.capgemini.carvdm.importer.tlaplus;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.abstractrepo.generated.ModelCheckingState;
import com.capgemini.carvdm.abstractrepo.generated.ModelCheckingStateList;
import com.capgemini.carvdm.abstractrepo.generated.TLAConstantEntry;
import com.capgemini.carvdm.abstractrepo.generated.TLAConstantEntryList;
import com.capgemini.carvdm.abstractrepo.generated.TLAPlusModelCheckingResult;
import com.capgemini.carvdm.abstractrepo.generated.VisitorAdaptor;

import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.util.Set;

import org.apache.log4j.Logger;

public class TLAPlusCreateModelMatrixTopDownVisitor extends VisitorAdaptor
{
  public static Logger LOGGER = Logger.getLogger(TLAPlusCreateModelMatrixTopDownVisitor.class);
  
  private Set<String> mResultSet;
  private TLAConstantEntryList mModelMatrix;
  private TLAConstantEntry mFirstEntry;
  /**
   * Result whose states are currently being visited; set by the first visit method and read for
   * each entry's model name.
   */
  private TLAPlusModelCheckingResult mMCModel;

  public TLAPlusCreateModelMatrixTopDownVisitor(TLAConstantEntryList modelMatrix)
  {
    mModelMatrix = modelMatrix;
    // Without this clear, a repeated traversal would add a second entry for every result.
    mModelMatrix.clear();
  }
  
  @Override
  public void visit(TLAPlusModelCheckingResult mcModel)
  {
    mMCModel = mcModel;
  }
  
  @Override
  public void visit(ModelCheckingState mcState)
  {
    // Earlier states are ignored, so a result with five states adds exactly one entry, built from
    // state index 4.
    if (isLastStateInModel(mcState))
    {
      TLAConstantEntry constEntry = new TLAConstantEntry();
      mModelMatrix.append(constEntry);
      // The entry's model is tagged with the name of the result being traversed.
      constEntry.getModel().setCopy(mMCModel.getName());
      
      for (int i = 0; i < mcState.getConstantStateVariables().size(); i++) {
        String constStateVarName = mcState.getConstantStateVariables().elementAt(i).getName().getValue();
        String constStateVarValue = mcState.getConstantStateVariables().elementAt(i).getValue().getValue();
        // Each constant is stored by name and value; a name with no matching base selector leaves
        // the entry unchanged.
        setValueBySelector(constEntry, constStateVarName, constStateVarValue);
      }
    }
  }
  
  public boolean isLastStateInModel(ModelCheckingState mcState)
  {
    // The cast assumes the state's parent is a ModelCheckingStateList; index 4 in a list of size 5
    // is last.
    ModelCheckingStateList mcStateList = (ModelCheckingStateList) mcState.getParent();
    int indexInList = mcStateList.indexOf(mcState);
    return indexInList == mcStateList.size()-1;
  }
  
  /**
   * The specific selector is first mapped to its base selector through the configuration manager
   * singleton, then all metadata tuples of the entry are scanned; every tuple with that base
   * selector receives the value, so several matches are all set.
   */
  private void setValueBySelector(TupelInteractionData data, String specificSelector, String value)
  {
   
    String baseSelector = BaseCaRVInputConfigurationManager.getInstance().getBaseForSpecific(specificSelector);
    TupelMetaDataInfo tmd = data.getTupelMetaDataInfo();
    for (int i = 0; i < tmd.size(); i++)
    {
      TupelMetaData tm = tmd.elementAt(i);
      if (tm.getSelector().equals(baseSelector))
      {
        // FALSE becomes an empty cell and TRUE becomes "X"; these checks run before the category
        // mapping and apply to any selector.
        if (value.equals("FALSE"))
        {
          tm.getValue().setValue("");
        }
        else if (value.equals("TRUE"))
        {
          tm.getValue().setValue("X");
        }
        else if(specificSelector.equals("V_KundenKategorie") && value.equals("0")){
          tm.getValue().setValue("Standard-freie Werkstatt,..");
        }
        else if(specificSelector.equals("V_KundenKategorie") && value.equals("1")){
          tm.getValue().setValue("Privatperson");
        }
        else if(specificSelector.equals("V_KundenKategorie") && value.equals("2")){
          tm.getValue().setValue("Kostenlos");
        }
        else if(specificSelector.equals("V_KundenKategorie") && value.equals("3")){
          tm.getValue().setValue("Sonstig-auf Rechnung");
        }
        
        else
        {
          // Everything else, including quoted strings with their quotes, is stored verbatim.
          tm.getValue().setValue(value);
        }
      }
    }
  }
}
