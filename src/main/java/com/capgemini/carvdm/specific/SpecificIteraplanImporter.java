/*
 * Rebuilds the Iteraplan application map from every .csv and .xlsx file in
 * CARVInputRepository/IteraplanFolder, reading each file's Graph sheet into boxes and its
 * Dependency sheet into interconnections. Box and interconnection rows are paired by position.
 * Each box gets a name with its technical ID appended and is copied into the
 * Anwendungslandkarte_Iteraplan view. Its interconnection is renamed to match, cleaned, given a
 * user-count bucket and stored in the repository, with an interconnection info added when a
 * last-change date parses. Clusters that were in the view before the import and end up with no
 * child box are reported as Info messages.
 */
package com.capgemini.carvdm.specific;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseGraphModelView;
import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnection;
import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnectionInfo;
import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnectionList;
import com.capgemini.carvdm.abstractrepo.generated.BoxViewElement;
import com.capgemini.carvdm.abstractrepo.generated.BoxViewElementList;
import com.capgemini.carvdm.abstractrepo.generated.Message;
import com.capgemini.carvdm.base.IBaseCaRVRepositoryManager;
import com.capgemini.carvdm.base.postprocessing.RepoProcessor;
import com.capgemini.carvdm.importer.fileimport.CaRVCSVImportManager;
import com.capgemini.carvdm.importer.fileimport.CaRVExcelImport;

import jaldano.datamodel.IOString;

import java.io.File;
import java.io.FileFilter;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Example import manager which shows how to import an Excel file into the CaRV Datamodel.
 * 
 */
public class SpecificIteraplanImporter extends RepoProcessor {

  private static final Set<String> sNotToCollect = new HashSet<String>(Arrays.asList(new String[] { "TechnicalID", "Component" }));


  @Override
  public void doPostProcess(IBaseCaRVRepositoryManager repo) {
    File histoDir = new File(new File("CARVInputRepository"), "IteraplanFolder");

    // Messages are cleared on each run, so only the empty-cluster notices of this run remain.
    repo.getBaseRepository().getMessages().clear();

    BaseGraphModelView anwCluster = (BaseGraphModelView) repo.getBaseGraphModelViewList().getByName("Anwendungslandkarte_Iteraplan");

    Map<BoxViewElement, Integer> clusterSet = new HashMap<BoxViewElement, Integer>();

    // initial Set for clusters, all clusters are listed here
    for (int i = 0; i < anwCluster.getBoxViewElementList().size(); i++) {
      // Only boxes already in the view are treated as clusters. The stored index becomes the
      // message line for an empty one.
      clusterSet.put(anwCluster.getBoxViewElementList().elementAt(i), new Integer(i));
    }

    if ((histoDir != null) && histoDir.isDirectory()) {
      File[] childs = histoDir.listFiles(new FileFilter() {

        @Override
        public boolean accept(File pathname) {
          // Only regular files ending in .csv or .xlsx are read, and any name starting with "~" is
          // skipped.
          return pathname.isFile() && (pathname.getName().endsWith(".csv") || pathname.getName().endsWith(".xlsx")) && !pathname.getName().startsWith("~");
        }
      });

      // remove all old imported interconnections
      BaseInterConnectionList repoInterConnList = repo.getBaseRepository().getInterconnections();
      // The whole interconnection list and all interconnection infos are cleared, not only rows
      // from an earlier Iteraplan import. They are rebuilt from the files below.
      repoInterConnList.clear();

      // remove all old imported interconnection infos
      repo.getBaseRepository().getInterconnectionInfos().clear();

      for (int fileIndex = 0; fileIndex < childs.length; fileIndex++) {
        String filename = childs[fileIndex].getAbsolutePath();

        mCurrentFilename = childs[fileIndex].getName();

        BoxViewElementList boxList = new BoxViewElementList();
        BaseInterConnectionList interConnList = new BaseInterConnectionList();
        // Suffix tests without a dot are enough here, because the filter only lets .csv and .xlsx
        // names through.
        if (filename.endsWith("csv")) {
          new CaRVCSVImportManager().readFromCSVFile(boxList, childs[fileIndex], "Graph", 8);
          new CaRVCSVImportManager().readFromCSVFile(interConnList, childs[fileIndex], "Dependency", 8);
        } else if (filename.endsWith("xlsx")) {
          new CaRVExcelImport().readFromExcel(boxList, filename, "Graph", null, 8);
          new CaRVExcelImport().readFromExcel(interConnList, filename, "Dependency", null, 8);
        }

        for (int elemIndex = 0; elemIndex < boxList.size(); elemIndex++) {
          BoxViewElement box = boxList.elementAt(elemIndex);
          // A box without a defined parent gets the fixed placeholder parent instead.
          if (!box.getParentElement().isDef()) {
            box.getParentElement().setValue("Kein passendes Eltern-Element");
          }
          String name = box.getName().getValue();
          String id = box.getTechnicalID().getValue();
          box.getShortName().setValue(name);
          // Example: name "CRM" and ID "42" give short name "CRM" and name "CRM [42]".
          box.getName().setValue(getIdentName(name, id));

          anwCluster.getBoxViewElementList().append(box.getCopy());

          // Rows are matched by index, so the Dependency sheet must list the same applications in
          // the same order as the Graph sheet, with at least as many rows. The component is set to
          // the same combined name as the box.
          BaseInterConnection interConn = interConnList.elementAt(elemIndex);
          interConn.getComponent().setValue(getIdentName(name, id));
          // Semicolons become commas, e.g. "A;B" becomes "A,B".
          replaceAllSemicolons(interConn.getInfrastructure());
          replaceAllSemicolons(interConn.getProject());

          // Returns null when the date is undefined or does not parse. In that case no
          // interconnection info is made, but the interconnection itself is still stored.
          String change = setMonthYear(interConn.getLastChange());
          if (change != null) {
            BaseInterConnectionInfo interConnInfo = new BaseInterConnectionInfo();
            repo.getBaseRepository().getInterconnectionInfos().append(interConnInfo);

            // The info links the map's category and the component name to the last-change
            // category, keyed by the two-digit year and valued by the full month/year text.
            interConnInfo.getCategoryA().setValue(anwCluster.getName().getValue());
            interConnInfo.getCategoryB().setValue("Letzte_\u00c4nderung_Iteraplan");
            interConnInfo.getCategoryValueA().setValue(interConn.getComponent().getValue());
            // The change value is in "MM/yy" form. substring(3) drops the month and slash, so "yy" is
            // stored.
            interConnInfo.getCategoryValueB().setValue(change.substring(3));
            interConnInfo.getValue().setValue(change);

            interConnInfo.getDescription().setValue("Letzte \u00c4nderung gem\u00e4\u00df Iteraplan-Export");

          }

          String anzAnwender = interConn.getBusinessUserCount().getValue();

          // User-count bands map to short keys, e.g. "11 bis 40" becomes "bis40". Any other text,
          // including an empty value, becomes "SST".
          if (anzAnwender.equals("1 bis 10")) {
            interConn.getBusinessUserCount().setValue("bis10");
          } else if (anzAnwender.equals("11 bis 40")) {
            interConn.getBusinessUserCount().setValue("bis40");
          } else if (anzAnwender.equals("41 bis 100")) {
            interConn.getBusinessUserCount().setValue("bis100");
          } else if (anzAnwender.equals("101 bis 400")) {
            interConn.getBusinessUserCount().setValue("bis400");
          } else if (anzAnwender.equals("401 bis 1000")) {
            interConn.getBusinessUserCount().setValue("bis1000");
          } else if (anzAnwender.equals("\u00fcber 1000")) {
            interConn.getBusinessUserCount().setValue("\u00fcber1000");
          } else {
            interConn.getBusinessUserCount().setValue("SST");
          }

          repoInterConnList.append(interConn.getCopy());
        }
      }
    }
    // HashMap iteration order is not defined, so empty-cluster messages may appear in any order.
    for (BoxViewElement box : clusterSet.keySet()) {
      boolean isEmpty = true;
      for (int i = 0; i < anwCluster.getBoxViewElementList().size(); i++) {
        BoxViewElement subBox = anwCluster.getBoxViewElementList().elementAt(i);
        // A cluster counts as filled when any box in the view, new or old, has a parent equal to
        // its name. The match is exact and case-sensitive.
        if (subBox.getParentElement().getValue().equals(box.getName().getValue())) {
          isEmpty = false;
          break;
        }
      }
      if (isEmpty) {
        Message check = new Message();
        repo.getBaseRepository().getMessages().append(check);
        check.getCriticality().setValue("Info");
        check.getName().setValue(box.getName().getValue());
        check.getLine().setValue(clusterSet.get(box).intValue());
        check.getDescription().setValue("Cluster <" + box.getName().getValue() + "> ist leer");
      }
    }
  }


  /**
   * Replaces all semicolons in the given value by commas.
   * 
   * @param ioString
   */
  private void replaceAllSemicolons(IOString ioString) {
    String value = ioString.getValue();
    // replaceAll takes a regular expression, but ";" has no special meaning there, so it is
    // replaced literally.
    String newValue = value.replaceAll(";", ",");
    ioString.setValue(newValue);

  }


  private String getIdentName(String name, String id) {
    return name + " [" + id + "]";
  }


  /**
   * Parses the value as dd.MM.yyyy, writes it back into lastChange as MM/yy and returns that text.
   * On a parse error it prints the stack trace, leaves lastChange unchanged and returns null.
   */
  private String setMonthYear(IOString lastChange) {

    String newValue = null;

    if (!lastChange.isDef()) {
      return newValue;
    }
    DateFormat formatter = new SimpleDateFormat("dd.MM.yyyy");
    try {
      String originValue = lastChange.getValue();
      // SimpleDateFormat is lenient by default and parse reads only a leading date. Out-of-range
      // days therefore roll over and trailing text is ignored, rather than causing a failure.
      Date date = formatter.parse(originValue);
      formatter = new SimpleDateFormat("MM/yy");
      newValue = formatter.format(date);
      lastChange.setValue(newValue);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return newValue;
  }


  private void append(IOString toExtend, String extensionValue) {
    String toExtendValue = toExtend.getValue();
    if (toExtendValue.indexOf(extensionValue) < 0) {
      String delim = toExtendValue.isEmpty() ? "" : ",";
      toExtend.setValue(toExtendValue + delim + extensionValue);
    }
  }


  private void appendConnector(IOString systemA, String systemB) {
  }

  private Map<String, BaseConnectorDep> mConnectorMap;
  private String mCurrentFilename;


  private BaseConnectorDep appendConnector(String systemA, String systemB) {
    if (mConnectorMap == null) {
      mConnectorMap = new HashMap<String, BaseConnectorDep>();
      for (int i = 0; i < CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepListSize(); i++) {
        BaseConnectorDep connDep = CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepAt(i);
        mConnectorMap.put(connDep.getConnector().getValue(), connDep);
      }
    }

    // Criteria so suchen, ob Verbindung schon existiert
    BaseConnectorDep connDep = mConnectorMap.get(systemA + "-" + systemB);

    if (connDep == null) {
      connDep = mConnectorMap.get(systemB + "-" + systemA);

      if (connDep == null) {
        connDep = new BaseConnectorDep();

        connDep.getConnector().setValue(systemA + "-" + systemB);
        connDep.getSourceComponent().setValue(systemA);
        connDep.getTargetComponent().setValue(systemB);
        connDep.getNoDirection().setValue(true);

        CaRVMain.getCaRVRepositoryManager().getBaseRepository().getConnectors().append(connDep);
        mConnectorMap.put(connDep.getConnector().getValue(), connDep);
      }
    }

    return connDep;

  }

}
