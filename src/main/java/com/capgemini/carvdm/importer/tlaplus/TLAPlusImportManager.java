/*
 * Imports model-checking output: doImport clears the repository's result list, then for each TLA+
 * configuration searches the toolbox base directory for MC.out files and parses each one line by
 * line into a TLAPlusModelCheckingResult named after the file's parent directory. Lines starting
 * with a digit open a new ModelCheckingState, and lines starting with /\ add a name/value variable
 * to the latest state, with bracketed values joined across lines. After all files are read, a
 * fixed sequence of top-down visitors normalizes values, marks newly valid variables, refreshes
 * connectors, collects states and builds the model matrix. The fields carry the parse position
 * (configuration, result, state, reader) from doImport(File) to the per-line methods.
 */
package com.capgemini.carvdm.importer.tlaplus;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.ModelCheckingState;
import com.capgemini.carvdm.abstractrepo.generated.ModelCheckingStateVariable;
import com.capgemini.carvdm.abstractrepo.generated.TLAPlusModelCheckingResult;
import com.capgemini.carvdm.abstractrepo.generated.TLAPlusModelCheckingResultList;
import com.capgemini.carvdm.abstractrepo.generated.TLAStateList;
import com.capgemini.carvdm.configuration.generated.TLAPlusConfiguration;
import com.capgemini.carvdm.configuration.generated.TLAPlusConfigurationList;
import com.capgemini.carvdm.importer.BaseArtifactManager;
import com.capgemini.carvdm.importer.fileimport.CaRVExcelImport;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class TLAPlusImportManager
{

  private TLAPlusModelCheckingResultList mTLAMCResultList;

  private TLAPlusModelCheckingResult mCurrentMCResult;

  private ModelCheckingState mMCState;

  private TLAPlusConfiguration tlaConfig;

  private BufferedReader mCurrentReader;

  public void doImport()
  {
    mTLAMCResultList = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getTLAPlusModelCheckingResultList();
    // Clearing first makes a repeated import replace the previous results instead of appending to
    // them.
    mTLAMCResultList.clear();

    TLAPlusConfigurationList configList = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getTLAPlusConfigurationList();
    // An empty configuration list returns after the clear, so no visitor runs and the state list
    // and model matrix keep their old contents.
    if (configList.isEmpty())
    {
      return;
    }

    for (int i = 0; i < configList.size(); i++)
    {
      // Stored in a field because doImport(File) reads its description files; after the loop it
      // holds the last configuration, which the visitors below receive.
      tlaConfig = configList.elementAt(i);

      File parentDirectory = tlaConfig.getBaseDirectoryOfToolbox().getFile();
      List<File> tlaFiles = findTLAPlusFiles(parentDirectory);

      if (tlaConfig.getModelDescriptionFile().isDef())
      {
        File modelDescriptionFile = tlaConfig.getModelDescriptionFile().getFile();
        // The workbook goes into the result list itself before the MC.out files, so a result whose
        // name matches a file's parent directory is looked up there rather than created.
        new CaRVExcelImport().readFromExcel(mTLAMCResultList, modelDescriptionFile.getAbsolutePath(), "xlsx", null, 0);
      }
      for (File tlaFile : tlaFiles)
      {
        doImportTLAFile(tlaFile);
      }
    }
    
    // The connector refresh below takes this normalizing visitor as its argument, so this
    // traversal has to finish first.
    TLAPlusNormalizeTopDownVisitor tlaPlusVisitor = new TLAPlusNormalizeTopDownVisitor(tlaConfig);
    mTLAMCResultList.traverseTopDown(tlaPlusVisitor);
    
    TLAPlusSetNewValidAndNoMoreValidStateVarTopDownVisitor tlaPlusNewValidStateSetter = new TLAPlusSetNewValidAndNoMoreValidStateVarTopDownVisitor(tlaConfig);
    mTLAMCResultList.traverseTopDown(tlaPlusNewValidStateSetter);

    BaseArtifactManager.getInstance().refreshConnectorsFromTLAPlusMCResult(tlaPlusVisitor);

    TLAStateList stateList = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getTLAStateList();
    // Cleared like the result list, so a new import (key M) does not list the states twice.
    stateList.clear();
    TLAPlusStateCollectorTopDownVisitor tlaStateCollector = new TLAPlusStateCollectorTopDownVisitor(stateList);
    mTLAMCResultList.traverseTopDown(tlaStateCollector);
    
    // Runs last, once all state lists are complete; its constructor empties the repository matrix.
    TLAPlusCreateModelMatrixTopDownVisitor matrixCreator = new TLAPlusCreateModelMatrixTopDownVisitor(CaRVMain.getCaRVRepositoryManager().getBaseRepository().getTLAModelMatrix());
    mTLAMCResultList.traverseTopDown(matrixCreator);


  }

  /**
   * A failure in one file is printed and the loop moves on to the next file; states already
   * appended from the failed file stay in the result.
   */
  public void doImportTLAFile(File mcOutFile)
  {
    try
    {
      doImport(mcOutFile);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Depth-first search for files named exactly MC.out; directories whose names contain SnapShot
   * are not entered.
   */
  public static List<File> findTLAPlusFiles(File parentDirectory)
  {
    List<File> files = new ArrayList<File>();
    findTLAPlusFiles(parentDirectory, files);
    return files;
  }

  private static void findTLAPlusFiles(File parentDirectory, List<File> files)
  {
    // A missing or unreadable directory contributes no files.
    File[] children = parentDirectory.listFiles();
    if (children == null)
    {
      return;
    }
    for (File file : children)
    {
      if (file.getName().equals("MC.out"))
      {
        files.add(file);
      }
      else if (file.isDirectory() && !file.getName().contains("SnapShot"))
      {
        findTLAPlusFiles(file, files);
      }
    }
  }

  public void doImport(File mcOutFile) throws Exception
  {
    // Results are keyed by parent directory name, so two MC.out files in directories of the same
    // name append to one result's state list.
    String parentName = mcOutFile.getParentFile().getName();
    mCurrentMCResult = (TLAPlusModelCheckingResult) mTLAMCResultList.getByName(parentName);
    if (mCurrentMCResult == null)
    {
      mCurrentMCResult = new TLAPlusModelCheckingResult();
      mCurrentMCResult.getName().setValue(parentName);
      mTLAMCResultList.append(mCurrentMCResult);
    }


    // The description workbooks are read again for every MC.out file, into the current result.
    if (tlaConfig.getStateDescriptionFile().isDef())
    {
      File descriptionFile = tlaConfig.getStateDescriptionFile().getFile();

      new CaRVExcelImport().readFromExcel(mCurrentMCResult.getStateDescriptions(), descriptionFile.getAbsolutePath(), "xlsx", null, 0);
    }

    if (tlaConfig.getStateVariableDescriptionFile().isDef())
    {
      File descriptionFile = tlaConfig.getStateVariableDescriptionFile().getFile();

      new CaRVExcelImport().readFromExcel(mCurrentMCResult.getStateVariableDescriptions(), descriptionFile.getAbsolutePath(), "xlsx", null, 0);
    }

    String line;

    // The charset is fixed so decoding does not depend on the platform default.
    Charset cs = Charset.forName("windows-1252");
    mCurrentReader = new BufferedReader(new InputStreamReader(new FileInputStream(mcOutFile), cs));
    try
    {
      while ((line = mCurrentReader.readLine()) != null)
      {
        doImportLine(line);
      }
    }
    finally
    {
      if (mCurrentReader != null)
      {
        mCurrentReader.close();
      }
    }
  }

  private void doImportLine(String line)
  {
    if (isStartNewMCState(line))
    {
      // The whole header line is kept on the new state; later state lines attach to this state
      // until the next header.
      mMCState = new ModelCheckingState();
      mCurrentMCResult.getModelCheckingStateList().append(mMCState);
      mMCState.getLineInTLAModel().setValue(line);
    }
    else if (isStateLine(line))
    {
      // for example:
      // /\ MaxOccurrenceValue = [from |-> 1, to |-> 1]
      if (isOpenParenthesisExpr(line))
      {
        // A value opened with [ but not closed on this line is joined with the following lines,
        // without separators, until one contains ]; "/\ x = [a |-> 1," followed by " b |-> 2]"
        // becomes one line.
        StringBuffer sb = new StringBuffer(line);
        do
        {
          line = readLine();
          sb.append(line);
        }
        while (!isClosingParenthesisExpr(line));
        line = sb.toString();
      }

      ModelCheckingStateVariable stateVar = new ModelCheckingStateVariable();
      mMCState.getModelCheckingStateVariableList().append(stateVar);
      // Dropping the three characters "/\ " leaves text that the first = splits; "/\ x = [a |->
      // 1]" gives name x and value [a |-> 1].
      line = line.substring(3);
      StringTokenizer st = new StringTokenizer(line, "=");
      String name = st.nextToken().trim();
      stateVar.getName().setValue(name);
      String value = st.nextToken().trim();
      stateVar.getValue().setValue(value);
    }

  }

  /**
   * Returns the next raw line, or "" if reading throws; null at end of input is passed through.
   */
  private String readLine()
  {
    String result = "";
    try
    {
      result = mCurrentReader.readLine();
    }
    catch (Exception e)
    {
    }
    return result;
  }

  private boolean isOpenParenthesisExpr(String line)
  {
    return line.contains("[") && !line.contains("]");
  }

  private boolean isClosingParenthesisExpr(String line)
  {
    return line.contains("]");
  }

  private boolean isStartNewMCState(String line)
  {
    // A digit-led line opens a state unless it is the summary line containing "states generated,".
    return line.length() > 0 && Character.isDigit(line.charAt(0)) && !line.contains("states generated,");
  }

  private boolean isStateLine(String line)
  {
    // More than three characters guarantee that substring(3) in doImportLine leaves a non-empty
    // rest.
    return line.length() > 3 && line.startsWith("/\\");
  }
}
