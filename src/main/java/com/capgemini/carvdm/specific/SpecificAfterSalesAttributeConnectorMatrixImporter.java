/*
 * Reads the "Technical Job Data" sheet of one fixed workbook and turns each cell marked "X" in a
 * taskset column into an attribute dependency. It then appends the cached interconnections to the
 * repository. doPostProcess clears the repository messages and the interconnection cache, runs the
 * sheet read, then appends every interconnection held in that cache. The sheet is read column by
 * column over the taskset columns. Within a column, rows are read top-down until the field-name
 * cell is empty, and entity header rows set the entity for the rows below them.
 */
package com.capgemini.carvdm.specific;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseAttributeDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnection;
import com.capgemini.carvdm.abstractrepo.generated.MessageList;
import com.capgemini.carvdm.base.IBaseCaRVRepositoryManager;
import com.capgemini.carvdm.base.postprocessing.IRepoProcessor;
import com.capgemini.carvdm.configuration.generated.ImportProcessorConfigurationItemList;
import com.capgemini.carvdm.importer.fileimport.CaRVExcelImport;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;
import com.capgemini.carvdm.util.IDHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class SpecificAfterSalesAttributeConnectorMatrixImporter extends CaRVExcelImport implements IRepoProcessor {

	/**
	 * the configuration items of this processor. Set dynamically.
	 */
	private ImportProcessorConfigurationItemList mConfigItemList;

	/** 
	 * sets the configuration items of this processor
	 */
	@Override
	public void setConfigurationItems(ImportProcessorConfigurationItemList list) {
		mConfigItemList = list;
	}

	/** 
	 * gets the configuration items of this processor
	 */
	@Override
	public ImportProcessorConfigurationItemList getConfigurationItems() {
		return mConfigItemList;
	}

	/**
	 * Two-level cache keyed by attribute name, then attribute value, so each (attribute, value)
	 * pair maps to one shared interconnection.
	 */
	private Map<String, Map<String, BaseInterConnection>> mInterConnMetaMap = new HashMap<String, Map<String, BaseInterConnection>>();

	private String mEntityName;

	private static String sConnectorComponentParent = "SRSDS";
	/**
	 * Entity names expected in the entity column; a row whose entity cell equals one of these is a
	 * header row, not data.
	 */
	private static Set<String> sEntitySet = BaseCaRVTextUtils
			.getStringSet("BusinessContext,"
					+ "UserContext,"
					+ "ProcessContext,"
					+ "Job,"
					+ "Order,"
					+ "EmployeeType,"
					+ "Fahrzeugdaten,"
					+ "Kundendaten,"
					+ "Kundenanliegen,"
					+ "Schadensschluessel,"
					+ "NotesType,"
					+ "Teil,"
					+ "Arbeitspaket,"
					+ "Servicepaket,"
					+ "Kundendienstma\u00dfnahme,"
					+ "KDM-Paket,"
					+ "L\u00f6schkennzeichen,"
					+ "Rechnungskennzeichen,"
					+ "Nachrichtentyp,"
					+ "Fehlernachricht,"
			);
	private MessageList mMessageList;
	private IBaseCaRVRepositoryManager mRepo;

	@Override
	public void doPostProcess(IBaseCaRVRepositoryManager repo) {
		mRepo = repo;
		mMessageList = mRepo.getBaseRepository().getMessages();
		// clear messages
		mMessageList.clear();
		// Both lists are emptied before reading, so a repeated run does not keep results from an
		// earlier one.
		mInterConnMetaMap.clear();

		readIntegrationScenariosFromExcel();

		// append values to repository
		for (Map<String, BaseInterConnection> map : mInterConnMetaMap.values()) {
			for (BaseInterConnection interConn : map.values()) {
				repo.getBaseRepository().getInterconnections().append(interConn);
			}
		}

	}

	/**
	 * Reads the attributes per component from the technical job data sheet
	 */
	public void readIntegrationScenariosFromExcel() {
		XSSFWorkbook workbook = null;
		FileInputStream inputStream = null;
		// Resolved against the working directory, under the "CARVInputRepository" folder.
		File connectorFile = new File(new File("CARVInputRepository"), "2016-10-11_XENTRY Portal pro_DMS Interface_Data and Messages_DMS IF v2.4.xlsx");
		String filename = connectorFile.getAbsolutePath();
		try {
			inputStream = new FileInputStream(filename);
			workbook = new XSSFWorkbook(inputStream);
			XSSFSheet sheet = workbook.getSheet("Technical Job Data");

			// Zero-based column indexes: taskset columns run from 9 up to 22, because TASKSET_MAX
			// is exclusive, which gives 14 columns; the entity is in column 5 and the field name
			// in column 2.
			int TASKSET_DEF = 9;
			int TASKSET_MAX = 23;
			int COL_ENTITY = 5;
			int COL_FIELDNAME = 2;

			// column mapping
			initColumnMapping(sheet.getRow(0), filename);

			// Declared outside the column loop, so the last entity of one column carries over to
			// the next column's rows until a header row resets it.
			String entityName = "";

			for (int interfaceTasksetIdx = TASKSET_DEF; interfaceTasksetIdx < TASKSET_MAX; interfaceTasksetIdx++) {
				// Row 0 of the taskset column holds the name that becomes the component of every
				// attribute created from this column.
				String tasksetName = getCellValue(sheet, 0, interfaceTasksetIdx);

				int rowIdx = 1;
				String fieldName = getCellValue(sheet, rowIdx, COL_FIELDNAME);

				// A blank field-name cell ends the column, so rows below a gap are never read.
				while (fieldName.length() > 0) {

					String entFlag = getCellValue(sheet, rowIdx, interfaceTasksetIdx);
					String entityCmp = getCellValue(sheet, rowIdx, COL_ENTITY);

					// The header-row check comes first, so an "X" on an entity header row creates
					// no attribute.
					if (sEntitySet.contains(entityCmp)) {
						// Entity found
						entityName = entityCmp;
					} else if (entFlag.equalsIgnoreCase("X")) {
						// Uses Entity
						fieldName = getCellValue(sheet, rowIdx, COL_FIELDNAME);
						BaseAttributeDep attr = new BaseAttributeDep();
						// The attribute is registered with the repository manager before importRow
						// fills it.
						CaRVMain.getCaRVRepositoryManager().append(attr);

						importRow(filename, workbook, sheet.getRow(rowIdx), attr);

						// Set after importRow, so these two values replace whatever the row import
						// wrote to component and entity.
						attr.getComponent().setValue(tasksetName);
						attr.getEntity().setValue(entityName);
					}
					rowIdx++;
					fieldName = getCellValue(sheet, rowIdx, COL_FIELDNAME);
				}
			}

		} catch (FileNotFoundException e) {
			// Errors are only printed and not rethrown, so doPostProcess still goes on to the
			// append step.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (inputStream != null) {
					inputStream.close();
				}
				workbook.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Returns the BaseInterConnection for the given attribute and value, creating it if there's none.
	 * 
	 * @param baseAttr
	 *            The name of the attribute to set on the interconnection
	 * @param value
	 *            The value of that attribute
	 * @return the interconnection
	 */
	private BaseInterConnection getInterConn(String baseAttr, String value) {
		// The inner map is created on first use. A second call with the same pair, for example
		// ("Component", "X"), returns the same object instead of a new one.
		Map<String, BaseInterConnection> interConnMap = mInterConnMetaMap.get(baseAttr);
		if (interConnMap == null) {
			interConnMap = new HashMap<String, BaseInterConnection>();
			mInterConnMetaMap.put(baseAttr, interConnMap);
		}

		BaseInterConnection interConn = interConnMap.get(value);
		if (interConn == null) {
			interConn = new BaseInterConnection();
			IDHelper.setValue(interConn, baseAttr, value);
			interConnMap.put(value, interConn);
		}
		return interConn;
	}

}
