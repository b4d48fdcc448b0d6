/*
 * Rebuilds the FTD-derived part of a repository. It first removes every box, interconnection and
 * interconnection info tagged "FTDImport" by an earlier run, along with all messages. Then each
 * CSV, ODS or Excel file in the configured folder is read as two row-aligned tables, one of boxes
 * and one of interconnections. importFTDList merges these rows per application into the cluster
 * view and appends one copy per application to the repository's interconnection list.
 * doPostProcess then derives interconnection infos from category columns and reduces business-user
 * segments to plain unit names. Finally it reports clusters that have no child box and reloads the
 * interconnection archive from the Archive subfolder.
 */
package com.capgemini.carvdm.specific;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.abstractrepo.generated.BaseGraphModelView;
import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnection;
import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnectionInfo;
import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnectionList;
import com.capgemini.carvdm.abstractrepo.generated.BoxViewElement;
import com.capgemini.carvdm.abstractrepo.generated.BoxViewElementList;
import com.capgemini.carvdm.abstractrepo.generated.Message;
import com.capgemini.carvdm.base.IBaseCaRVRepositoryManager;
import com.capgemini.carvdm.base.postprocessing.RepoProcessor;
import com.capgemini.carvdm.configuration.generated.ImportProcessorConfigurationItem;
import com.capgemini.carvdm.importer.BaseArtifactManager;
import com.capgemini.carvdm.importer.fileimport.CaRVCSVImportManager;
import com.capgemini.carvdm.importer.fileimport.CaRVExcelImport;
import com.capgemini.carvdm.importer.fileimport.CaRVODSImport;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;

import jaldano.datamodel.IOString;
import jaldano.datamodel.TupelMetaData;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * Post processor which reads the FTD list files of the configured folder and
 * imports their content into the configured cluster view.
 */
public class SpecificFTDListImporter extends RepoProcessor {
    /**
     * Receives info lines for non-empty cell values that cannot be mapped to any category.
     */
    public static Logger LOGGER = Logger.getLogger(SpecificFTDListImporter.class);

    /**
     * Selectors skipped when duplicate rows of one application are merged, so these columns keep
     * the first row's value.
     */
    private static final Set<String> sNotToCollect = new HashSet<String>(
            Arrays.asList(new String[] { "TechnicalID", "Component" }));

    /**
     * importFTDList drops mFirstDataLine - 2 leading rows from both tables, so the default 2 drops
     * none and 4 drops two; any value below 3 drops nothing.
     */
    private int mFirstDataLine = 2;

    /**
     * Bare file name without a path, used as the file name of unresolved-connector messages;
     * cluster messages use the absolute path instead.
     */
    private String mCurrentFilename;

    /**
     * Replaced at the start of each doPostProcess call; importFTDList passes it every connector
     * name that resolves to a known application.
     */
    private ConnectorHelper mConnectorHelper;

    /**
     * Set per file from the configuration entry for the dependency pattern, just before
     * importFTDList runs, and handed to the connector helper.
     */
    private String mConnectorNameInfix = "";

    /**
     * The order below matters: cleanup must come before the cluster snapshot, so that the snapshot
     * holds only boxes that were not imported by this processor. The snapshot must in turn precede
     * the file imports that add LowLevel boxes.
     */
    @Override
    public void doPostProcess(IBaseCaRVRepositoryManager repo) {
        // Default used when no "Folder" configuration item exists; the folder is resolved relative
        // to the working directory under CARVInputRepository.
        String folderName = "FTDFolder"; // <cfg:Folder value="FTDFolder"/>
        ImportProcessorConfigurationItem folderItem = (ImportProcessorConfigurationItem) getConfigurationItems()
                .getByName("Folder");
        if (folderItem != null) {
            folderName = folderItem.getValue().getValue();
        }
        // If this is not a directory, no files are read, but cleanup, the empty-cluster check and
        // the archive load still run.
        File histoDir = new File(new File("CARVInputRepository"), folderName);

        String modelViewName = "Anwendungslandkarte"; // <cfg:Category value="Anwendungslandkarte"/>

        ImportProcessorConfigurationItem modelViewNameCategory = (ImportProcessorConfigurationItem) getConfigurationItems()
                .getByName("Category");
        if (modelViewNameCategory != null) {
            modelViewName = modelViewNameCategory.getValue().getValue();
        }

        BaseGraphModelView anwCluster = (BaseGraphModelView) repo.getBaseGraphModelViewList().getByName(modelViewName);
        // A missing view ends the whole JVM with status 1 instead of throwing, so all code below
        // can rely on anwCluster being non-null.
        if (anwCluster == null) {
            System.err.println("When using SpecificFTDListImporter please define the category name as element in the ImportProcessorConfigurationItemList for the import processor "
                    + getClass().getSimpleName());
            System.err.println("=> CARV stopped because this is not configured currently");
            System.exit(1);
        }

        mConnectorHelper = new ConnectorHelper();

        ImportProcessorConfigurationItem firstDataLine = (ImportProcessorConfigurationItem) getConfigurationItems()
                .getByName("FirstDataLine");

        if (firstDataLine != null) {
            // A non-numeric configured value makes Integer.valueOf throw NumberFormatException,
            // which aborts the post process.
            mFirstDataLine = Integer.valueOf(firstDataLine.getValue().getValue());
            System.out.println("Using configured value for firstDataLine: " + mFirstDataLine);
        } else {
            System.out.println("Using default value for firstDataLine: " + mFirstDataLine);
        }

        //// Organize Repo and loadFachanwendungen ////
        // delete old Messages created by imports -> ensures
        // resulting repo is independant from import order
        repo.getBaseRepository().getMessages().clear();

        // delete old BoxViewElements && InterConnections from "this" import ->
        // ensures resulting repo is independant from import order
        for (int i = anwCluster.getBoxViewElementList().size() - 1; i >= 0; i--) {
            // Walking from the end means removeElementAt(i) only shifts elements that were already
            // checked, so no element is skipped.
            BoxViewElement box = anwCluster.getBoxViewElementList().elementAt(i);
            if (box.getID() != null && box.getID().equals("FTDImport")) {
                anwCluster.getBoxViewElementList().removeElementAt(i);
            }
        }

        for (int i = repo.getBaseRepository().getInterconnections().size() - 1; i >= 0; i--) {
            BaseInterConnection conn = repo.getBaseRepository().getInterconnections().elementAt(i);
            if (conn.getID() != null && conn.getID().equals("FTDImport")) {
                repo.getBaseRepository().getInterconnections().removeElementAt(i);
            }
        }

        // These infos are created further down with the same tag, so removing them here keeps a
        // rerun from duplicating them.
        for (int i = repo.getBaseRepository().getInterconnectionInfos().size() - 1; i >= 0; i--) {
            BaseInterConnectionInfo connInfo = repo.getBaseRepository().getInterconnectionInfos().elementAt(i);
            if (connInfo.getID() != null && connInfo.getID().equals("FTDImport")) {
                repo.getBaseRepository().getInterconnectionInfos().removeElementAt(i);
            }
        }

        // The position stored for each surviving box later becomes the line number of its "Cluster
        // ist leer" message. Imported boxes are set to LowLevel in importFTDList, while these
        // pre-existing ones become HighLevel.
        Map<BoxViewElement, Integer> clusterSet = new HashMap<BoxViewElement, Integer>();
        for (int i = 0; i < anwCluster.getBoxViewElementList().size(); i++) {
            BoxViewElement box = anwCluster.getBoxViewElementList().elementAt(i);
            clusterSet.put(box, new Integer(i));
            box.getAbstractionLevel().setValue("HighLevel");
        }

        if (histoDir != null && histoDir.isDirectory()) {
            // Accepts regular files with one of the four extensions and rejects names beginning
            // with "~".
            File[] childs = histoDir.listFiles(new FileFilter() {
                public boolean accept(File pathname) {
                    return pathname.isFile()
                            && (pathname.getName().endsWith(".csv") || 
                                pathname.getName().endsWith(".ods") ||
                                pathname.getName().endsWith(".xlsx") ||
                                pathname.getName().endsWith(".xlsm")) 
                            && !pathname.getName().startsWith("~");
                }
            });

            // This is the live repository list; importFTDList appends to it, so its size grows
            // with every file.
            BaseInterConnectionList repoInterConnList = repo.getBaseRepository().getInterconnections();
            // Marks how far the category pass below has already walked the list, so earlier
            // entries are not processed a second time.
            int processedInterConnCount = 0;

            // Files are handled in the order listFiles returns them, and listFiles guarantees no
            // particular order.
            for (int fileIndex = 0; fileIndex < childs.length; fileIndex++) {
                String filename = childs[fileIndex].getAbsolutePath();
                mCurrentFilename = childs[fileIndex].getName();

                // Both lists are filled from the same file using different patterns; importFTDList
                // assumes that row i of each list describes the same application.
                BoxViewElementList boxList = new BoxViewElementList();
                BaseInterConnectionList interConnList = new BaseInterConnectionList();

                // The patterns are read from the configuration again for each file, which yields
                // the same values on every pass.
                String graphInputFilePattern = "FTD-Graph"; // <cfg:GraphInputFilePattern
                                                            // value="FTD-Graph"/>
                ImportProcessorConfigurationItem graphInputFilePatternItem = (ImportProcessorConfigurationItem) getConfigurationItems()
                        .getByName("GraphInputFilePattern");
                if (graphInputFilePatternItem != null) {
                    graphInputFilePattern = graphInputFilePatternItem.getValue().getValue();
                }
                String dependencyInputFilePattern = "FTD-Abhängigkeiten"; // <cfg:DependencyInputFilePattern
                                                                          // value="FTD-Abhängigkeiten"/>
                ImportProcessorConfigurationItem dependencyInputFilePatternItem = (ImportProcessorConfigurationItem) getConfigurationItems()
                        .getByName("DependencyInputFilePattern");
                if (dependencyInputFilePatternItem != null) {
                    dependencyInputFilePattern = dependencyInputFilePatternItem.getValue().getValue();
                }

                // extract Importlist
                if (filename.endsWith("csv")) {
                    // The filter has already ensured the extension, so matching the path's end
                    // without the dot is enough to select the reader. The CSV reader takes the
                    // File, while the ODS and Excel readers take the path.
                    new CaRVCSVImportManager().readFromCSVFile(boxList, childs[fileIndex], graphInputFilePattern, 0);
                    new CaRVCSVImportManager().readFromCSVFile(interConnList, childs[fileIndex],
                            dependencyInputFilePattern, 0);
                } else if (filename.endsWith("ods")) {
                    new CaRVODSImport().readFromExcel(boxList, filename, graphInputFilePattern, null, 0);
                    new CaRVODSImport().readFromExcel(interConnList, filename, dependencyInputFilePattern, null, 0);
                } else if (filename.endsWith("xlsx") || filename.endsWith("xlsm")) {
                    new CaRVExcelImport().readFromExcel(boxList, filename, graphInputFilePattern, null, 0);
                    new CaRVExcelImport().readFromExcel(interConnList, filename, dependencyInputFilePattern, null, 0);
                }

                mConnectorNameInfix = BaseCaRVInputConfigurationManager.getInstance()
                        .getSpecificForBase(dependencyInputFilePattern, "Connector");

                // The returned map is not kept; the effect that matters is the copies appended to
                // repoInterConnList.
                importFTDList(repo, anwCluster, repoInterConnList, filename, boxList, interConnList);

                // Runs over the repository entries not yet visited, so entries from other imports
                // are visited with the first file and each file's entries only once.
                for (int interConnIndex = processedInterConnCount; interConnIndex < repoInterConnList.size(); interConnIndex++) {
                    BaseInterConnection interConn = repoInterConnList.elementAt(interConnIndex);

                    // Used only in the log lines below.
                    String fachanwendung = interConn.getComponent().getValue();

                    for (int metaIndex = 0; metaIndex < interConn.getTupelMetaDataInfo().size(); metaIndex++) {
                        TupelMetaData tmd = interConn.getTupelMetaDataInfo().elementAt(metaIndex);
                        // Only IOString-valued columns take part; other column types are passed
                        // over.
                        if (tmd.getValue() instanceof IOString) {
                            String selector = tmd.getSelector();
                            String value = ((IOString) tmd.getValue()).getValue();

                            // This is a substring test, so any text containing "nein" or "Nein" is
                            // skipped along with the plain answer.
                            if (value.contains("nein") || value.contains("Nein")) {
                                continue;
                            }
                            // The lookup chain works as follows: the column selector is mapped to
                            // a specific name. If that name is a category value, its category
                            // attribute is fetched and mapped back to a base column of the same
                            // interconnection. The value is then collected into that column.
                            String specificCategoryCandidate = BaseCaRVInputConfigurationManager.getInstance()
                                    .getSpecificForBase(selector);

                            if (BaseArtifactManager.getInstance().isCategoryValue(specificCategoryCandidate)) {
                                String specificCategoryAttribute = BaseArtifactManager.getInstance()
                                        .getCategory(specificCategoryCandidate);

                                String baseCategoryAttribute = BaseCaRVInputConfigurationManager.getInstance()
                                        .getBaseForSpecific(specificCategoryAttribute);

                                TupelMetaData catTMD = interConn.getTupelMetaDataInfo()
                                        .getBySelector(baseCategoryAttribute);

                                // For a non-empty cell, the category value is appended to the base
                                // column. A cell of "X" (case-insensitive) stops there. Any other
                                // text, such as "hoch", also creates an info linking the
                                // application to the category value, with the cell text as its
                                // value.
                                if (catTMD != null && catTMD.getValue() instanceof IOString) {
                                    IOString catValueHolder = (IOString) catTMD.getValue();
                                    if (!value.isEmpty()) {
                                        catValueHolder.append(",", specificCategoryCandidate);
                                        if (!value.equalsIgnoreCase("X")) {
                                            BaseInterConnectionInfo interConnInfo = new BaseInterConnectionInfo();
                                            // The info is appended before its fields are set. The
                                            // tag lets the next run remove it during cleanup.
                                            repo.getBaseRepository().getInterconnectionInfos().append(interConnInfo);

                                            String interConnComponent = interConn.getComponent().getValue();
                                            interConnInfo.getCategoryA().setValue(anwCluster.getCategory().getValue());
                                            interConnInfo.getCategoryB().setValue(specificCategoryAttribute);
                                            interConnInfo.getCategoryValueA().setValue(interConnComponent);
                                            interConnInfo.getCategoryValueB().setValue(specificCategoryCandidate);
                                            interConnInfo.getValue().setValue(value);
                                            interConnInfo.setID("FTDImport");
                                        }
                                    }
                                }

                            } else {
                                // Empty cells without a category are dropped without a log line.
                                if (value.length() > 0) {
                                    LOGGER.info("Fachanwendung " + fachanwendung + ": Zellenwert " + value
                                            + " kann keiner Kategorie zugeordnet werden. ");
                                    LOGGER.info(
                                            "\tSpezifische Kategorie gemäß Spezifik -> Base-Mapping: "
                                      + specificCategoryCandidate + "[spezifik] -> + "
                                      + selector + "[base]");

                                }
                            }

                        }
                    }
                }

                // Counts the copies just appended by importFTDList as visited, so the next file's
                // pass starts after them.
                processedInterConnCount = repoInterConnList.size();

                // Setze Organisationseinheiten auf die reinen Namen
                for (int interConnIndex = 0; interConnIndex < repoInterConnList.size(); interConnIndex++) {
                    BaseInterConnection interConn = repoInterConnList.elementAt(interConnIndex);

                    String orgEinheiten = interConn.getBusinessUserSegment().getValue();

                    // indexOf > 0 leaves values unchanged when they contain no "(" or when "(" is
                    // their first character.
                    if (orgEinheiten.indexOf("(") > 0) {
                        // The value is split at ")", and each token that contains "(" contributes
                        // its trimmed text before the "(". For example, "A (1)" yields the single
                        // token "A (1" and so the unit "A". The set removes duplicates and keeps
                        // no particular order.
                        StringTokenizer strTokenizer = new StringTokenizer(orgEinheiten, ")");
                        Set<String> orgEinheitenProAnwendung = new HashSet<String>();

                        while (strTokenizer.hasMoreTokens()) {
                            String token = strTokenizer.nextToken();
                            int indexOpenPar = token.indexOf("(");
                            if (indexOpenPar > -1) {
                                String orgCat = token.substring(0, indexOpenPar).trim();
                                String technName = token.substring(indexOpenPar + 1).trim();

                                orgEinheitenProAnwendung.add(orgCat);
                            }
                        }

                        String orgEinheitenProAnwendungString = BaseCaRVTextUtils.getString(orgEinheitenProAnwendung);
                        interConn.getBusinessUserSegment().setValue(orgEinheitenProAnwendungString);
                    }
                }

            }
        }

        // When enabled, each cluster's description is extended with the names of its hidden
        // children.
        boolean doExtendTTByHiddenElem = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration()
                .getDoExtendTooltipOfClusterByHiddenElementNames().getValue();
        for (BoxViewElement box : clusterSet.keySet()) {
            boolean isEmpty = true;
            for (int i = 0; i < anwCluster.getBoxViewElementList().size(); i++) {
                BoxViewElement subBox = anwCluster.getBoxViewElementList().elementAt(i);
                // A box counts as a child when its parent name equals the cluster's name. This
                // compares names, not object identity.
                if (subBox.getParentElement().getValue().equals(box.getName().getValue())) {
                    isEmpty = false;

                    if (doExtendTTByHiddenElem) {
                        if (subBox.getHide().getValue()) {
                            String formerDescr = box.getDescription().getValue();

                            String newDescr = formerDescr + "\n" + subBox.getName().getValue();
                            box.getDescription().setValue(newDescr);
                        }
                    }

                }
            }
            // Only clusters with no matching child get a message; its line is the cluster's
            // position captured before the import.
            if (isEmpty) {
                Message check = new Message();
                repo.getBaseRepository().getMessages().append(check);
                check.getCriticality().setValue("Info");
                check.getName().setValue(box.getName().getValue());
                check.getLine().setValue(clusterSet.get(box).intValue());
                check.getFilename().setValue("Anwendungslandkarte");
                check.getDescription().setValue("Cluster <" + box.getName().getValue() + "> ist leer");
            }
        }

        // Runs after the main import, so the archive is rebuilt on every call.
        loadIntoInterConnectionArchive(repo);

    }

    /**
     * Reads CSV and XLSX files from the fixed folder CARVInputRepository/FTDFolder/Archive, using
     * the default patterns. This ignores the configured "Folder" and pattern items.
     * Interconnection rows go straight into the repository's archive list, with none of the
     * merging or tagging done by importFTDList.
     */
    private void loadIntoInterConnectionArchive(IBaseCaRVRepositoryManager repo) {

        File archiveDir = new File(new File(new File("CARVInputRepository"), "FTDFolder"), "Archive");
        @SuppressWarnings("unused")
        BaseGraphModelView anwCluster = null;

        if (archiveDir != null && archiveDir.isDirectory()) {
            File[] childs = archiveDir.listFiles(new FileFilter() {
                public boolean accept(File pathname) {
                    return pathname.isFile()
                            && (pathname.getName().endsWith(".csv") || pathname.getName().endsWith(".xlsx"))
                            && !pathname.getName().startsWith("~");
                }
            });

            BaseInterConnectionList repoInterConnList = repo.getBaseRepository().getInterConnectionArchive()
                    .getArchiveInterconnections();
            // The archive list is cleared first, so after the call it holds only rows from the
            // files currently in the folder.
            repoInterConnList.clear();

            for (int fileIndex = 0; fileIndex < childs.length; fileIndex++) {
                String filename = childs[fileIndex].getAbsolutePath();

                BoxViewElementList boxList = new BoxViewElementList();

                if (filename.endsWith("csv")) {
                    new CaRVCSVImportManager().readFromCSVFile(boxList, childs[fileIndex], "FTD-Graph", 0);
                    new CaRVCSVImportManager().readFromCSVFile(repoInterConnList, childs[fileIndex], "FTD-Abhängigkeiten",
                            0);
                } else if (filename.endsWith("xlsx")) {
                    new CaRVExcelImport().readFromExcel(boxList, filename, "FTD-Graph", null, 0);
                    new CaRVExcelImport().readFromExcel(repoInterConnList, filename, "FTD-Abhängigkeiten", null, 0);

                }
            }
        }

    }

    /**
     * Expects boxList and interConnList to be row-aligned. It trims header rows, groups rows by
     * application name and merges duplicates into the first row. It then sets infrastructure
     * labels, adds the first rows' boxes to the cluster view and resolves connectors. Finally it
     * copies each application's first interconnection into repoInterConnList. The returned map
     * links each application name to its first interconnection row.
     */
    private Map<String, BaseInterConnection> importFTDList(IBaseCaRVRepositoryManager repo,
            BaseGraphModelView anwCluster, BaseInterConnectionList repoInterConnList, String filename,
            BoxViewElementList boxList, BaseInterConnectionList interConnList) {

        // Both lists lose the same number of leading rows; for example, mFirstDataLine 4 removes
        // two rows from each. Both lists must have at least that many rows.
        for (int elemIndex = mFirstDataLine - 2; elemIndex > 0; elemIndex--) {
            boxList.removeElementAt(0);
            interConnList.removeElementAt(0);
        }
        Map<String, BoxViewElement> boxMap = new HashMap<String, BoxViewElement>();

        Map<String, BaseInterConnection> interConnMap = new HashMap<String, BaseInterConnection>();

        // Alle FTDs initial erzeugen; mehrfache Eintraege werden zusammengefasst
        for (int elemIndex = 0; elemIndex < boxList.size(); elemIndex++) {
            // The loop is bounded by boxList, so interConnList must have at least as many rows as
            // boxList.
            BaseInterConnection currentInterConn = interConnList.elementAt(elemIndex);
            BoxViewElement currentBox = boxList.elementAt(elemIndex);
            String fachanwendungID = currentInterConn.getComponent().getValue();

            // Rows with an empty application name get no tag, no map entry and no box in the view.
            if (!fachanwendungID.isEmpty()) {
                currentBox.getAbstractionLevel().setValue("LowLevel");
                currentBox.setID("FTDImport");

                BaseInterConnection formerInterConn = interConnMap.get(fachanwendungID);

                // The first row for a name supplies both the box and the interconnection that is
                // kept; the parent check applies to that row alone.
                if (formerInterConn == null) {
                    interConnMap.put(fachanwendungID, currentInterConn);
                    boxMap.put(fachanwendungID, currentBox);

                    String parentName = currentBox.getParentElement().getValue();
                    // A parent name that does not match any box in the view is replaced by "Rest".
                    // The resulting "Mittel" message keeps the original parent as the referred
                    // item. The line is the row index after header rows were dropped.
                    if (anwCluster != null && anwCluster.getBoxViewElementList().getByName(parentName) == null) {
                        currentBox.getParentElement().setValue("Rest");
                        Message check = new Message();
                        repo.getBaseRepository().getMessages().append(check);
                        check.getCriticality().setValue("Mittel");
                        check.getName().setValue(fachanwendungID);
                        check.getReferredItem().setValue(parentName);
                        check.getLine().setValue(elemIndex);
                        if (parentName == null || parentName.isEmpty()) {
                            parentName = "leer";
                        }
                        check.getDescription()
                                .setValue("Cluster <" + parentName + "> aus Datei " + filename + " in Zeile "
                                        + elemIndex + "  ist nicht als Cluster definiert und wurde daher Rest zugeordnet");
                    }
                } else {

                    // Each IOString column, apart from the two excluded ones, gets the later row's
                    // value appended with a comma, unless it already occurs as a substring. For
                    // example: "A" plus "B" gives "A,B", "AB" plus "A" stays "AB", and an empty
                    // current value is never added because indexOf("") is 0. Both rows must share
                    // column order and types.
                    for (int metaIndex = 0; metaIndex < formerInterConn.getTupelMetaDataInfo().size(); metaIndex++) {
                        TupelMetaData formerTMDElement = formerInterConn.getTupelMetaDataInfo().elementAt(metaIndex);
                        if (formerTMDElement.getValue() instanceof IOString
                                && !sNotToCollect.contains(formerTMDElement.getSelector())) {
                            IOString formerValueHolder = (IOString) formerTMDElement.getValue();
                            String formerValue = formerValueHolder.getValue();

                            IOString currentValueHolder = (IOString) currentInterConn.getTupelMetaDataInfo()
                                    .elementAt(metaIndex).getValue();
                            String currentValue = currentValueHolder.getValue();

                            if (formerValue.indexOf(currentValue) < 0) {
                                String delim = formerValue.isEmpty() ? "" : ",";
                                formerValueHolder.setValue(formerValue + delim + currentValue);
                            }

                        }
                    }

                }
            }
        }

        // "ja" is matched case-insensitively, and each flag adds its label at most once through
        // append.
        for (int i = 0; i < interConnList.size(); i++) {
            BaseInterConnection interConn = interConnList.elementAt(i);
            if (interConn.getAccessProtocol().getValue().equalsIgnoreCase("ja")) {
                append(interConn.getInfrastructure(), "LDAP");
            }
            if (interConn.getDBServer().getValue().equalsIgnoreCase("ja")) {
                append(interConn.getInfrastructure(), "DB-Server");
            }
            if (interConn.getDirectoryServer().getValue().equalsIgnoreCase("ja")) {
                append(interConn.getInfrastructure(), "Plattensubsystem");
            }
            if (interConn.getMiddleware().getValue().equalsIgnoreCase("ja")) {
                append(interConn.getInfrastructure(), "SAP-Server");
            }
            if (interConn.getHost().getValue().equalsIgnoreCase("ja")) {
                append(interConn.getInfrastructure(), "Großrechner");
            }
            if (interConn.getWebServer().getValue().equalsIgnoreCase("ja")) {
                append(interConn.getInfrastructure(), "Webserver");
            }
        }

        if (anwCluster != null) {
            for (int boxIndex = 0; boxIndex < boxList.size(); boxIndex++) {
                BoxViewElement box = boxList.elementAt(boxIndex);
                // boxMap holds just the first box per application, so later duplicates and
                // empty-name rows stay out of the view.
                if (boxMap.values().contains(box)) { // if there is no InterConn, the BoxViewElement is not put into Map
                    anwCluster.getBoxViewElementList().sappend(box);
                }
            }
        }

        for (BaseInterConnection interConn : interConnMap.values()) {
            String orgEinheit = interConn.getBusinessUserSegment().getValue();
            // replaceAll treats "Bau" as a regex and replaces every case-sensitive occurrence,
            // including inside longer words: "Baustelle" becomes "BAUstelle".
            orgEinheit = orgEinheit.replaceAll("Bau", "BAU");
            interConn.getBusinessUserSegment().setValue(orgEinheit);
        }

        // This loop covers every row, duplicates included. Connector names that match an
        // application in this file are recorded through the helper; all others lead to an info
        // message.
        for (int interConnIndex = 0; interConnIndex < interConnList.size(); interConnIndex++) {
            BaseInterConnection interConn = interConnList.elementAt(interConnIndex);
            String technicalID = interConn.getTechnicalID().getValue();

            String connectedNames = interConn.getConnector().getValue();
            List<String> connectedNameList = BaseCaRVTextUtils.getStringList(connectedNames);
            for (String connectedName : connectedNameList) {
                if (interConnMap.containsKey(connectedName)) {
                    mConnectorHelper.appendConnector(interConn.getComponent(), connectedName, mConnectorNameInfix);
                    continue;
                }

                String checkName = interConn.getComponent().getValue() + " Schnittstelle zu " + connectedName;
                // Messages were cleared at the start of the run, so this by-name check prevents
                // duplicates across all files of one run.
                if (repo.getBaseRepository().getMessages().getByName(checkName) != null) {
                    continue;
                }

                Message check = new Message();
                repo.getBaseRepository().getMessages().append(check);
                check.getCriticality().setValue("Info");
                check.getName().setValue(checkName);
                check.getReferredItem().setValue(connectedName);
                check.getFilename().setValue(mCurrentFilename);
                // The line is the row index within the trimmed list plus 5.
                check.getLine().setValue(interConnIndex + 5);

                StringBuffer sb = new StringBuffer();
                sb.append("Referenzierte Fachanwendung <" + connectedName
                        + "> ist nicht eindeutig als Fachanwendung in der FTD-Liste vorhanden.\n\n");
                sb.append("Eintrag in der Spalte ID an der Verwenderstelle: <" + technicalID + "> .\n\n");
                sb.append(
                        "Die Namen in der Schnittstellen-Spalte müssen mit Kommas getrennt angegeben werden, z.B. Fachwendung1, Fachanwendung2.\n");
                sb.append(
                        "Jede referenzierte Fachanwendung muss in der Spalte <Name in der Landkarte> eindeutig so vorkommen und darf KEINE Kommas enthalten.\n\n");

                // Collects hints about possible intended names. A known name that contains the
                // reference, or is contained in it, gets a substring hint and skips the later
                // checks. Otherwise, for a known name of equal length, a Hamming distance within 1
                // (names under 5 characters) or 2 gives a "similar name" hint. A case-insensitive
                // match gives a case hint.
                for (String key : interConnMap.keySet()) {
                    if (key.indexOf(connectedName) > -1) {
                        sb.append("Name einer Fachanwendung mit der referenzierten Fachanwendung als Teilstring: "
                                + key + "\n");
                        continue;
                    }

                    if (connectedName.indexOf(key) > -1) {
                        sb.append(
                                "Der referenzierten Schnittstellen-Name hat diese Fachanwendung als Teilstring: " + key
                                        + "\n");
                        continue;
                    }

                    if (key.length() == connectedName.length()) {
                        int criticalDist = key.length() < 5 ? 1 : 2;
                        if (BaseCaRVTextUtils.simpleHamming(key, connectedName) <= criticalDist) {
                            sb.append("ähnlicher Name einer Fachanwendung: " + key + "\n");
                        }
                        if (key.equalsIgnoreCase(connectedName)) {
                            sb.append("Name der Fachanwendung mit anderer Groß-/Kleinschreibung: " + key + "\n");
                            sb.append(
                                    "Beachte: CARV unterscheidet die Groß-Leinschreibung, z.B. <PALLAS> ist nicht gleich zu <Pallas> und kann daher nicht als Schnittstelle zugeordnet werden\n");
                        }

                    }

                }

                check.getDescription().setValue(sb.toString());

            }
        }

        for (int interConnIndex = 0; interConnIndex < interConnList.size(); interConnIndex++) {
            BaseInterConnection interConn = interConnList.elementAt(interConnIndex);
            String nameFachanwendung = interConn.getComponent().getValue();
            // The identity check picks exactly the first row kept per name. The copy is taken
            // after merging, flags and connectors, so it carries those values; the tag lets the
            // next run remove it.
            if (interConnMap.get(nameFachanwendung) == interConn) { // first of the InterConns of current
                                                                    // Fachanwendung
                BaseInterConnection interConnCopy = interConn.getCopy();
                interConnCopy.setID("FTDImport");
                repoInterConnList.append(interConnCopy);
            }
        }

        return interConnMap;
    }

    /**
     * Adds the value unless it already occurs as a substring, using a comma only when there is
     * existing text. For example, "" becomes "LDAP", then "LDAP,DB-Server", and adding "LDAP"
     * again leaves the value unchanged.
     */
    private void append(IOString toExtend, String extensionValue) {
        String toExtendValue = toExtend.getValue();
        if (toExtendValue.indexOf(extensionValue) < 0) {
            String delim = toExtendValue.isEmpty() ? "" : ",";
            toExtend.setValue(toExtendValue + delim + extensionValue);
        }
    }
}
