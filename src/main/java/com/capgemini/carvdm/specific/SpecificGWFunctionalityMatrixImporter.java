package com.capgemini.carvdm.specific;

import com.capgemini.carvdm.abstractrepo.generated.BaseGraphModelView;
import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnection;
import com.capgemini.carvdm.abstractrepo.generated.BoxViewElement;
import com.capgemini.carvdm.abstractrepo.generated.FunctionLevelMatrix;
import com.capgemini.carvdm.abstractrepo.generated.FunctionLevelRow;
import com.capgemini.carvdm.base.IBaseCaRVRepositoryManager;
import com.capgemini.carvdm.base.postprocessing.RepoProcessor;
import com.capgemini.carvdm.configuration.generated.ImportProcessorConfigurationItem;
import com.capgemini.carvdm.importer.PatternDetector;
import com.capgemini.carvdm.importer.fileimport.CaRVExcelImport;

import jaldano.datamodel.IOString;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.io.File;
import java.io.FileFilter;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

/**
 * Imports GW Function Level Matrix from different Excel sheets into CaRV.
 * The function level matrix is vertically organized, e.g.:
 * <table>
 * <tr>
 * <th>Region</th>
 * <th>FunctionLevel1</th>
 * <th>FunctionLevel2</th>
 * <th>FunctionLevel3</th>
 * <th>FunctionLevel4</th>
 * <th>FunctionLevel5</th>
 * <th>FunctionLevel6</th>
 * <th>FunctionLevel7</th>
 * <th>FunctionLevel8</th>
 * <th>Component</th>
 * <th>MVP</th>
 * <th>Impact</th>
 * <th>Priority</th>
 * <th>Seen In Europe / America (US)</th>
 * <th>aligned to SAFe process landkarte</th>
 * <th>Status</th>
 * <th>Remarks</th>
 * <th>Italy Insurance Release</th>
 * </tr>
 * <tr>
 * <td>UK</td>
 * <td></td>
 * <td></td>
 * <td>Quote</td>
 * <td>Quote Actions</td>
 * <td>Modify Quote</td>
 * <td>Edit Quote</td>
 * <td></td>
 * <td></td>
 * <td>PC,CC</td>
 * <td>Yes</td>
 * <td></td>
 * <td></td>
 * <td>1</td>
 * <td></td>
 * <td>In Development (UK)</td>
 * <td></td>
 * <td></td>
 * </tr>
 * </table>
 *
 * For each row a box is created using FunctionLevel8, FunctionLevel7, FunctionLevel6, etc as name and the parents of
 * these boxes as guesses.
 *
 */
public class SpecificGWFunctionalityMatrixImporter extends RepoProcessor {
  public static Logger LOGGER = Logger.getLogger(SpecificGWFunctionalityMatrixImporter.class);

  private int mFirstDataLine = 2; // if the first line with a value is a header, set it here

  private String mUseCaseMapCategoryName = "UseCaseMap";
  private String mFunctionalityMatrixMapCategoryName = "FunctionalityMatrixMap";

  private int mComponentInterConnectionColumn = 9; // the column number where the mapping to the components is specified

  private FunctionLevelMatrix mFunctionLevelMatrix;

  private File mBusinessFunctionDir;

  private BaseGraphModelView mUseCaseMapGraphModelView;
  private BaseGraphModelView mFunctionalityMatrixMapGraphModelView;

  /**
   * Order matters: the views and folder are resolved first, importing clears old elements before
   * reading, and names must exist before removeDuplicates compares them.
   */
  @Override
  public void doPostProcess(IBaseCaRVRepositoryManager repo) {
    createConfigurationContext(repo);

    importFromExcel(repo);

    normalizeFunctionLevelMatrix();

    removeDuplicates();

    createBoxes();
  }


  /**
   * Removes rows with a name that already occurs further down in the matrix.
   */
  private void removeDuplicates() {
    Set<String> alreadyVisited = new HashSet<String>();
    // Walks backwards so removing index i does not shift rows not yet visited. The bottom-most row
    // with a name is kept and earlier ones are dropped. The printed index is the matrix position,
    // not the sheet line.
    for (int i = mFunctionLevelMatrix.size() - 1; i >= 0; i--) {
      FunctionLevelRow functionLevelRow = mFunctionLevelMatrix.elementAt(i);
      // Relies on createBasicBoxAttributes having set the name. Rows whose levels are all empty
      // share the name "" and collapse into one.
      String name = functionLevelRow.getName().getValue();
      if (alreadyVisited.contains(name)) {
        mFunctionLevelMatrix.removeElementAt(i);
        System.err.println("Removed duplicate: " + name + " in line " + i);
      } else {
        alreadyVisited.add(name);
      }
    }

  }


  /**
   * Create a cleared set of FunctionLevel1 till FunctionLevel4 for every step
   * 
   */
  // TODO: Die Vorgehensweise ist wenig praxisgerecht. Im Zweifel kann man durch einen Filter die mehrfachen Level
  // herausfiltern
  private void createLevel1Till4() {
    String currentLevel1Context = "";
    String currentLevel2Context = "";
    String currentLevel3Context = "";
    String currentLevel4Context = "";

    String currentLevel5Context = "";
    String currentLevel6Context = "";
    String currentLevel7Context = "";
    String currentLevel8Context = "";

    // Fills empty cells down from the rows above. A value at one level clears every deeper level.
    // FunctionLevel1 holds a dotted section number, and its dot count picks the level: "2" sets
    // level 1, "2.1" sets level 2, "2.1.3" sets level 3.
    for (int i = 0; i < mFunctionLevelMatrix.size(); i++) {
      FunctionLevelRow functionLevelRow = mFunctionLevelMatrix.elementAt(i);

      String level1 = functionLevelRow.getFunctionLevel1().getValue();
      if (level1.length() > 0) {
        int sectionDepth = StringUtils.countMatches(level1, '.');
        // Four or more dots match no case, so the level 1-4 context stays unchanged for that row.
        switch (sectionDepth) {
          case 0:
            currentLevel1Context = level1;
            currentLevel2Context = "";
            currentLevel3Context = "";
            currentLevel4Context = "";
            currentLevel5Context = "";
            currentLevel6Context = "";
            currentLevel7Context = "";
            currentLevel8Context = "";
            break;
          case 1:
            currentLevel2Context = level1;
            currentLevel3Context = "";
            currentLevel4Context = "";
            currentLevel5Context = "";
            currentLevel6Context = "";
            currentLevel7Context = "";
            currentLevel8Context = "";
            break;
          case 2:
            currentLevel3Context = level1;
            currentLevel4Context = "";
            currentLevel5Context = "";
            currentLevel6Context = "";
            currentLevel7Context = "";
            currentLevel8Context = "";
            break;
          case 3:
            currentLevel4Context = level1;
            currentLevel5Context = "";
            currentLevel6Context = "";
            currentLevel7Context = "";
            currentLevel8Context = "";
            break;
        }
      }

      String level5 = functionLevelRow.getFunctionLevel5().getValue();
      if (level5.length() > 0) {
        currentLevel5Context = level5;
        currentLevel6Context = "";
        currentLevel7Context = "";
        currentLevel8Context = "";
      }
      String level6 = functionLevelRow.getFunctionLevel6().getValue();
      if (level6.length() > 0) {
        currentLevel6Context = level6;
        currentLevel7Context = "";
        currentLevel8Context = "";
      }
      String level7 = functionLevelRow.getFunctionLevel7().getValue();
      if (level7.length() > 0) {
        currentLevel7Context = level7;
        currentLevel8Context = "";
      }
      String level8 = functionLevelRow.getFunctionLevel8().getValue();
      if (level8.length() > 0) {
        currentLevel8Context = level8;
      }

      // Levels 2-4 are always overwritten from the FunctionLevel1 context, so values read from
      // those columns are discarded.
      functionLevelRow.getFunctionLevel1().setValue(currentLevel1Context);
      functionLevelRow.getFunctionLevel2().setValue(currentLevel2Context);
      functionLevelRow.getFunctionLevel3().setValue(currentLevel3Context);
      functionLevelRow.getFunctionLevel4().setValue(currentLevel4Context);

      functionLevelRow.getFunctionLevel5().setValue(currentLevel5Context);
      functionLevelRow.getFunctionLevel6().setValue(currentLevel6Context);
      functionLevelRow.getFunctionLevel7().setValue(currentLevel7Context);
      functionLevelRow.getFunctionLevel8().setValue(currentLevel8Context);
    }

  }


  /**
   * Creates the CaRV boxes and adds the function level 1-8 as tupel meta data
   */
  private void createBoxes() {
    for (int i = 0; i < mFunctionLevelMatrix.size(); i++) {
      FunctionLevelRow functionLevelRow = mFunctionLevelMatrix.elementAt(i);
      functionLevelRow.getShortName().getValue();
      functionLevelRow.getParentElement().getValue();

      BoxViewElement box = new BoxViewElement();
      // The import marker is set after setCopy, so the ID assigned here is the one the box keeps.
      box.setCopy(functionLevelRow);
      box.getAlignment().setValue("flexible");
      markAsImportedAsBusinessFunctionLevel(box);
      // Boxes go only into the UseCaseMap view, even though the cleanup scans both views.
      mUseCaseMapGraphModelView.getBoxViewElementList().append(box);
    }
  }


  /**
   * Get more details in createLevel1Till4
   */
  private void normalizeFunctionLevelMatrix() {

    createLevel1Till4();

    createBasicBoxAttributes();

  }


  /**
   * Store the name (combined) and parent (one level above) in the name and parentName attribute
   * 
   */
  private void createBasicBoxAttributes() {
    for (int i = 0; i < mFunctionLevelMatrix.size(); i++) {
      FunctionLevelRow functionLevelRow = mFunctionLevelMatrix.elementAt(i);

      // create name based on function levels 1 to 8
      String name = "";
      String shortName = "";
      TupelMetaDataInfo tmdInfo = functionLevelRow.getTupelMetaDataInfo();
      // Levels are taken in the order of the tuple metadata. Example: levels "1", "1.2", "", "",
      // "Quote", "Edit" give the name "/1/1.2/Quote/Edit" and the short name "Edit".
      for (int tmdIndex = 0; tmdIndex < tmdInfo.size(); tmdIndex++) {
        TupelMetaData tmd = tmdInfo.elementAt(tmdIndex);
        if (tmd.getSelector().startsWith("FunctionLevel")) {
          // Assumes every FunctionLevel value is an IOString. Whitespace-only cells count as
          // empty.
          String value = ((IOString) tmd.getValue()).getValue().trim();
          if (value.length() > 0) {
            name += "/" + value;
            shortName = value;
          }
        }
      }
      // get parent from name
      // TODO: Split sollte auf "." aufhören zu splitten
      String parentName = PatternDetector.getParentPath(name);

      functionLevelRow.getName().setValue(name);
      functionLevelRow.getShortName().setValue(shortName);
      functionLevelRow.getParentElement().setValue(parentName);
    }
  }


  /**
   * Imports the given Excel table into the internal function level matrix structure
   * 
   * @param repo
   */
  private void importFromExcel(IBaseCaRVRepositoryManager repo) {
    // Old boxes are removed before the folder check, so a missing or non-directory folder leaves
    // the views without any imported boxes.
    removeFormerImportedElements(repo);
    mFunctionLevelMatrix = repo.getBaseRepository().getFunctionLevelMatrix();
    mFunctionLevelMatrix.clear();
    if ((mBusinessFunctionDir != null) && mBusinessFunctionDir.isDirectory()) {
      File[] childs = mBusinessFunctionDir.listFiles(new FileFilter() {

        @Override
        public boolean accept(File pathname) {
          // Office lock files start with "~" and are skipped.
          return pathname.isFile() && (pathname.getName().endsWith(".csv")
              || pathname.getName().endsWith(".ods") || pathname.getName().endsWith(".xlsx")
              || pathname.getName().endsWith(".xlsm")) && !pathname.getName().startsWith("~");
        }
      });
      // All files append into one matrix. The order follows listFiles, which Java does not
      // guarantee, so it is unspecified which duplicate survives.
      for (int fileIndex = 0; fileIndex < childs.length; fileIndex++) {
        String filename = childs[fileIndex].getAbsolutePath();
        new CaRVExcelImport().readFromExcel(mFunctionLevelMatrix, filename, "FunctionLevelMatrix", "List of functions", 0);
      }

      // TODO: Warum -3 ???
      for (int elemIndex = mFirstDataLine - 3; elemIndex >= 0; elemIndex--) {
        mFunctionLevelMatrix.removeElementAt(elemIndex);
      }

      for (int elemIndex = 0; elemIndex < mFunctionLevelMatrix.size(); elemIndex++) {
        FunctionLevelRow functionLevelRow = mFunctionLevelMatrix.elementAt(elemIndex);
        markAsImportedAsBusinessFunctionLevel(functionLevelRow);
      }

    }
  }


  /**
   * Removes all formerly imported boxes from both graph model views and all formerly imported interconnections.
   * 
   * @param repo
   */
  private void removeFormerImportedElements(IBaseCaRVRepositoryManager repo) {
    // Loops run backwards so removeElementAt does not skip the element that moves into index i.
    for (int i = mUseCaseMapGraphModelView.getBoxViewElementList().size() - 1; i >= 0; i--) {
      BoxViewElement box = mUseCaseMapGraphModelView.getBoxViewElementList().elementAt(i);
      if (wasImportedAsBusinessFunctionLevel(box)) {
        mUseCaseMapGraphModelView.getBoxViewElementList().removeElementAt(i);
      }
    }
    for (int i = mFunctionalityMatrixMapGraphModelView.getBoxViewElementList().size() - 1; i >= 0; i--) {
      BoxViewElement box = mFunctionalityMatrixMapGraphModelView.getBoxViewElementList().elementAt(i);
      if (wasImportedAsBusinessFunctionLevel(box)) {
        mFunctionalityMatrixMapGraphModelView.getBoxViewElementList().removeElementAt(i);
      }
    }
    for (int i = repo.getBaseRepository().getInterconnections().size() - 1; i >= 0; i--) {
      BaseInterConnection conn = repo.getBaseRepository().getInterconnections().elementAt(i);
      if (wasImportedAsBusinessFunctionLevel(conn)) {
        repo.getBaseRepository().getInterconnections().removeElementAt(i);
      }
    }
  }


  /**
   * Evaluate parameter. Note: This function does not care of the correctness of the input data.
   * 
   * @param repo
   */
  private void createConfigurationContext(IBaseCaRVRepositoryManager repo) {

    InteractionData.setSemanticCheck(false);

    String folderName = "FTDFolder";
    ImportProcessorConfigurationItem folderItem = (ImportProcessorConfigurationItem) getConfigurationItems().getByName("Folder");
    if (folderItem != null) {
      folderName = folderItem.getValue().getValue();
    }

    // Resolved relative to the working directory. Without a "Folder" item, "FTDFolder" is used.
    mBusinessFunctionDir = new File(new File("CARVInputRepository"), folderName);

    mUseCaseMapGraphModelView = (BaseGraphModelView) repo.getBaseGraphModelViewList().getByName(mUseCaseMapCategoryName);

    mFunctionalityMatrixMapGraphModelView = (BaseGraphModelView) repo.getBaseGraphModelViewList().getByName(mFunctionalityMatrixMapCategoryName);

    ImportProcessorConfigurationItem firstDataLine = (ImportProcessorConfigurationItem) getConfigurationItems().getByName("FirstDataLine");
    if (firstDataLine != null) {
      // A non-numeric FirstDataLine throws NumberFormatException and aborts the post-processing.
      mFirstDataLine = Integer.valueOf(firstDataLine.getValue().getValue());
      System.out.println("Using configured value for firstDataLine: " + mFirstDataLine);
    } else {
      System.out.println("Using default value for firstDataLine: " + mFirstDataLine);
    }
  }


  private void markAsImportedAsBusinessFunctionLevel(TupelInteractionData data) {
    // The ID holds the runtime class name, which marks ownership. A subclass therefore tags with
    // its own name and does not recognise elements tagged by this class.
    data.setID(getClass().getName());
  }


  private boolean wasImportedAsBusinessFunctionLevel(TupelInteractionData data) {
    // Elements without an ID are never treated as imported.
    return (data.getID() != null) && data.getID().equals(getClass().getName());
  }

}
