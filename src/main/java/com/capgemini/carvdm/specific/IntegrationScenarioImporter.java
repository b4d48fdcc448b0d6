package com.capgemini.carvdm.specific;

import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnection;
import com.capgemini.carvdm.abstractrepo.generated.MessageList;
import com.capgemini.carvdm.base.IBaseCaRVRepositoryManager;
import com.capgemini.carvdm.base.postprocessing.IRepoProcessor;
import com.capgemini.carvdm.configuration.generated.ImportProcessorConfigurationItemList;
import com.capgemini.carvdm.importer.fileimport.CaRVExcelImport;
import com.capgemini.carvdm.util.IDHelper;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Builds interconnections from spreadsheet cross tables and appends them to the repository. Each
 * workbook name, up to its first "-", names a column attribute. Each sheet name, up to its first
 * "-", names a row attribute. Row 0 holds column values and column 0 holds row values. For every
 * cell marked "X", getInterConn fetches or creates the interconnection for the row attribute and
 * row value, and the column value is appended to it under the column attribute. doPostProcess
 * resets the cache, reads every file, then appends all cached interconnections.
 */
public class IntegrationScenarioImporter extends CaRVExcelImport implements IRepoProcessor {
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
        mRepo = repo;
        mCheckList = mRepo.getBaseRepository().getMessages();
        // The interconnection cache is cleared so that a rerun does not append interconnections
        // collected in an earlier run a second time.
        mInterConnMetaMap.clear();
        readIntegrationScenariosFromExcel();
        // The cache holds one interconnection per pair of row attribute and row value. A pair
        // marked in several cells, sheets or files therefore yields one interconnection that holds
        // all its column values.
        for (Map<String, BaseInterConnection> map : mInterConnMetaMap.values()) {
            for (BaseInterConnection interConn : map.values()) {
                repo.getBaseRepository().getInterconnections().append(interConn);
            }
        }
    }

    public void readIntegrationScenariosFromExcel() {
        XSSFWorkbook wb = null;
        XSSFSheet sheet;
        // The path is relative to the working directory, so the result depends on where the
        // program is started.
        File histoDir = new File(new File("CARVInputRepository"), "IntegrationScenarios");
        if ((histoDir != null) && (histoDir.isDirectory())) {
            File[] childs = histoDir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    // Names starting with "~" are excluded, and the ".xlsx" suffix is matched
                    // case-sensitively.
                    return pathname.isFile()
                            && pathname.getName().endsWith(".xlsx") && !pathname.getName().startsWith("~");
                }
            });
            for (int i = 0; i < childs.length; i++) {
                String filename = childs[i].getAbsolutePath();

                // Example: file "Protocol-v2.xlsx" gives the column attribute "Protocol"; a name
                // without "-" is used whole.
                String columnBaseAttribute = childs[i].getName().replace(".xlsx", "").replace(".XLSX", "");
                int indexSeperator = columnBaseAttribute.indexOf("-");
                if (indexSeperator > -1) {
                    columnBaseAttribute = columnBaseAttribute.substring(0, indexSeperator);
                }
                String keySelector = columnBaseAttribute;
                FileInputStream inputStream = null;
                try {
                    inputStream = new FileInputStream(filename);
                    wb = new XSSFWorkbook(inputStream);
                    for (int sheetIndex = 0; sheetIndex < wb.getNumberOfSheets(); sheetIndex++) {
                        String sheetName = wb.getSheetName(sheetIndex);
                        // Example: sheet "Interface-Sales" gives the row attribute "Interface".
                        String rowBaseAttribute = sheetName;
                        int sheetSeperator = rowBaseAttribute.indexOf("-");
                        if (sheetSeperator > -1) {
                            rowBaseAttribute = rowBaseAttribute.substring(0, sheetSeperator);
                        }

                        sheet = wb.getSheetAt(sheetIndex);
                        String columnBaseAttributeValue;
                        String rowBaseAttributeValue;
                        // Column 0 holds the row labels, so data columns start at 1. Scanning
                        // stops at the first empty header cell in row 0.
                        int columnIndex = 1;
                        columnBaseAttributeValue = getCellValue(sheet, 0, columnIndex);
                        while (columnBaseAttributeValue.length() > 0) {
                            int rowIndex = 1;
                            rowBaseAttributeValue = getCellValue(sheet, rowIndex, 0);
                            // Data rows start at 1. Scanning stops at the first empty label in
                            // column 0 or at the marker "%%", so rows below a "%%" line are
                            // ignored.
                            while (rowBaseAttributeValue.length() > 0 && !rowBaseAttributeValue.equals("%%")) {
                                Row row = sheet.getRow(rowIndex);
                                Cell cell = row.getCell(columnIndex);
                                if (cell != null) {
                                    String cellValue;
                                    try {
                                        cellValue = cell.getStringCellValue();
                                    } catch (IllegalStateException e) {
                                        cellValue = "";
                                    }
                                    // The match ignores case, so "x" marks a cell as well.
                                    if (cellValue.equalsIgnoreCase("X")) {
                                        BaseInterConnection interConn = getInterConn(rowBaseAttribute,rowBaseAttributeValue);
                                        IDHelper.appendValue(interConn,columnBaseAttribute,columnBaseAttributeValue);
                                    }
                                }
                                rowIndex++;
                                rowBaseAttributeValue = getCellValue(sheet, rowIndex, 0);
                            }
                            columnIndex++;
                            columnBaseAttributeValue = getCellValue(sheet, 0, columnIndex);
                        }
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally
                {
                    // The stream and workbook are closed whether reading succeeded or not. Any
                    // exception during closing is printed and not rethrown.
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        wb.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    /**
     * This two-level cache maps row attribute, then row value, to its interconnection. It lives
     * across all files and sheets of one run and is cleared at the start of doPostProcess.
     */
    private Map<String, Map<String,BaseInterConnection>> mInterConnMetaMap = new HashMap<String,Map<String,BaseInterConnection>>();

    private BaseInterConnection getInterConn(String baseAttr, String value) {
        Map<String,BaseInterConnection> interConnMap = mInterConnMetaMap.get(baseAttr);
        if(interConnMap==null)
        {
            interConnMap = new HashMap<String, BaseInterConnection>();
            mInterConnMetaMap.put(baseAttr,interConnMap);
        }
        BaseInterConnection interConn = interConnMap.get(value);
        if(interConn==null)
        {
            interConn = new BaseInterConnection();
            // A new interconnection is given its row value under the row attribute when it is
            // created. Later "X" cells only add column values to it.
            IDHelper.setValue(interConn,baseAttr,value);
            interConnMap.put(value,interConn);
        }
        return interConn;
    }

}
