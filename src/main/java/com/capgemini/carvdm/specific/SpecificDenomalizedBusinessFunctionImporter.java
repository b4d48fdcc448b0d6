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
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

/**
 * Imports the denormalized business function from an excel file and plots them into context views
 */
public class SpecificDenomalizedBusinessFunctionImporter extends RepoProcessor {

	/** the log4j logger */
	public static Logger LOGGER = Logger.getLogger(SpecificDenomalizedBusinessFunctionImporter.class);

	/**
	 * The first line of the functions. Default is 3, configurable via configuration parameter
	 */
	private int mFirstDataLine = 3;

	/** The first column that contains the function denormalized data */
	private int mFirstDataColumn = 2;

	/** The first column of the components. Default is 9 (index J) */
	private int mComponentInterConnectionColumn = 9;

	/** temporary data variable */
	private FunctionLevelMatrix mFunctionLevelMatrix;

	/** the business function directory */
	private File mBusinessFunctionDir;

	/** dispatches the biz function levels to the different categories */
	private Map<String, String> mGraphModelDispatcher;

	/** the context view name */
	private String mModelViewName;

	/** the Graph model view */
	private BaseGraphModelView mGraphModelView;

	/**
	 * The order is required. The configuration sets the view and folder used by the import, names
	 * are built before duplicates are detected by name, and the boxes need the short and parent
	 * names.
	 */
	@Override
	public void doPostProcess(IBaseCaRVRepositoryManager repo) {
		createConfigurationContext(repo);
		if (mGraphModelView == null) {
			LOGGER.error("No graph model view found for category: " + mModelViewName);
			return;
		}
		importFromExcel(repo);
		normalizeFunctionLevelMatrix();
		removeDuplicates();
		createBoxes();
	}

	/**
	 * Removes duplicates from the function level matrix
	 */
	private void removeDuplicates() {
		// Walking backwards keeps the last row for each name and removes the earlier ones; indices
		// of rows not yet visited do not shift.
		Set<String> alreadyVisited = new HashSet<String>();
		// iterate backwards to only delete the successor --> to hold the order
		for (int i = mFunctionLevelMatrix.size() - 1; i >= 0; i--) {
			// check for duplicates
			FunctionLevelRow functionLevelRow = mFunctionLevelMatrix.elementAt(i);
			String name = functionLevelRow.getName().getValue();
			if (alreadyVisited.contains(name)) {
				// delete row
				mFunctionLevelMatrix.removeElementAt(i);
				// The index refers to the combined matrix after header rows were removed, not to a
				// spreadsheet line.
				System.err.println("Removed duplicate: " + name + " in line " + i);
			} else {
				// check next
				alreadyVisited.add(name);
			}
		}
	}

	/**
	 * Copies the levels 1 till 4 to fill the empty lines
	 */
	private void createLevel1Till4() {
		String currentLevel1Context = "";
		String currentLevel2Context = "";
		String currentLevel3Context = "";
		String currentLevel4Context = "";
		String currentLevel5Context = "";
		String currentLevel6Context = "";
		String currentLevel7Context = "";
		String currentLevel8Context = "";

		// create level 1-4
		for (int i = 0; i < mFunctionLevelMatrix.size(); i++) {
			// check for new context
			FunctionLevelRow functionLevelRow = mFunctionLevelMatrix.elementAt(i);

			// level 1-4 -->
			String level1 = functionLevelRow.getFunctionLevel1().getValue();

			if (level1.length() > 0) {
				// determine new level
				int sectionDepth = StringUtils.countMatches(level1, '.');

				// With four or more dots nothing changes, and the row keeps the context it
				// inherited.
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
				default:
					// do nothing
				}
			}

			// level 5
			String level5 = functionLevelRow.getFunctionLevel5().getValue();
			if (level5.length() > 0) {

				currentLevel5Context = level5;
				currentLevel6Context = "";
				currentLevel7Context = "";
				currentLevel8Context = "";
			}

			// level 6
			String level6 = functionLevelRow.getFunctionLevel6().getValue();
			if (level6.length() > 0) {

				currentLevel6Context = level6;
				currentLevel7Context = "";
				currentLevel8Context = "";
			}

			// level 7
			String level7 = functionLevelRow.getFunctionLevel7().getValue();
			if (level7.length() > 0) {

				currentLevel7Context = level7;
				currentLevel8Context = "";
			}

			// level 8
			String level8 = functionLevelRow.getFunctionLevel8().getValue();
			if (level8.length() > 0) {

				currentLevel8Context = level8;
			}

			// Writes all eight levels back, so a row's empty cells now hold the inherited values.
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
	 * Creates boxes from functionLevelMatrix.
	 */
	private void createBoxes() {
		// Carries over between rows. A row whose short name is a dispatcher key switches import on
		// or off for itself and all following rows; rows before the first key are skipped.
		boolean doImport = false;
		// create the boxes
		for (int i = 0; i < mFunctionLevelMatrix.size(); i++) {
			FunctionLevelRow functionLevelRow = mFunctionLevelMatrix.elementAt(i);

			String name = functionLevelRow.getShortName().getValue();
			String parentName = functionLevelRow.getParentElement().getValue();

			// determine docu / context / graph model view
			if (mGraphModelDispatcher.containsKey(name)) {
				// there is an update in the dispatch
				String graphModelViewName = mGraphModelDispatcher.get(name);
				if (mGraphModelView.getName().getValue().equals(graphModelViewName)) {
					// correct context, continue
					doImport = true;
				} else {
					// wrong category, skip
					doImport = false;
				}
			}

			// Rows whose parent path is "/" get no box, even inside the selected category.
			if (!"/".equals(parentName) && doImport) {
				// only include levels with categories

				BoxViewElement box = new BoxViewElement();
				box.setCopy(functionLevelRow);

				// use Layout flexible
				box.getAlignment().setValue("flexible");

				// mark the element in order to prevent reimport of this element
				markAsImportedAsBusinessFunctionLevel(box);

				// add to model view
				mGraphModelView.getBoxViewElementList().append(box);
			}
		}

	}

	/**
	 * Fills the long & parent element fields in the function level matrix
	 */
	private void normalizeFunctionLevelMatrix() {
		createLevel1Till4();
		createBasicBoxAttributes();
	}

	/**
	 * Creates basic box element attributes: Name, short name and parent element.
	 */
	private void createBasicBoxAttributes() {
		// create the box view element short name
		for (int i = 0; i < mFunctionLevelMatrix.size(); i++) {
			FunctionLevelRow functionLevelRow = mFunctionLevelMatrix.elementAt(i);

			String name = "";
			String shortName = "";

			// Builds the path from the non-empty FunctionLevel fields in metadata order. For
			// example, "Sales", "" and "Quotes" give name "/Sales/Quotes" and short name "Quotes".
			TupelMetaDataInfo tmdInfo = functionLevelRow.getTupelMetaDataInfo();
			for (int tmdIndex = 0; tmdIndex < tmdInfo.size(); tmdIndex++) {
				TupelMetaData tmd = tmdInfo.elementAt(tmdIndex);

				// check function level
				if (tmd.getSelector().startsWith("FunctionLevel")) {
					// Assumes every FunctionLevel value is an IOString.
					String value = ((IOString) tmd.getValue()).getValue().trim();

					if (value.length() > 0) {
						// value found
						name += "/" + value;
						shortName = value;
					}
				}
			}

			// calc the parent element
			String parentName = PatternDetector.getParentPath(name);

			// set to box view element
			functionLevelRow.getName().setValue(name);
			functionLevelRow.getShortName().setValue(shortName);
			functionLevelRow.getParentElement().setValue(parentName);

		}
	}

	/**
	 * Imports the data from the actual xls
	 * 
	 * @param repo
	 *            The CARV repository
	 */
	private void importFromExcel(IBaseCaRVRepositoryManager repo) {
		// remove old boxes
		for (int i = mGraphModelView.getBoxViewElementList().size() - 1; i >= 0; i--) {
			// Needs the Category configuration to name an existing view, otherwise mGraphModelView
			// is null. Only marked boxes are removed; hand-made ones stay.
			BoxViewElement box = mGraphModelView.getBoxViewElementList().elementAt(i);
			if (wasImportedAsBusinessFunctionLevel(box)) {
				// remove box
				mGraphModelView.getBoxViewElementList().removeElementAt(i);
			}
		}

		// remove old interconnections
		for (int i = repo.getBaseRepository().getInterconnections().size() - 1; i >= 0; i--) {
			BaseInterConnection conn = repo.getBaseRepository().getInterconnections().elementAt(i);
			if (wasImportedAsBusinessFunctionLevel(conn)) {
				// remove interconnection
				repo.getBaseRepository().getInterconnections().removeElementAt(i);
			}
		}

		// clear function level matrix data
		mFunctionLevelMatrix = repo.getBaseRepository().getFunctionLevelMatrix();
		// This is the repository's own matrix, so clearing it drops rows from earlier runs.
		mFunctionLevelMatrix.clear();

		// Import excel files
		if (mBusinessFunctionDir != null && mBusinessFunctionDir.isDirectory()) {
			// Skips files starting with "~". The order from listFiles is not specified, and that
			// order decides which duplicate survives.
			File[] childs = mBusinessFunctionDir.listFiles(new FileFilter() {

				@Override
				public boolean accept(File pathname) {
					return pathname.isFile()
							&& (pathname.getName().endsWith(".csv") || pathname.getName().endsWith(".ods") || pathname.getName().endsWith(".xlsx"))
							&& !pathname.getName().startsWith("~");
				}
			});

			for (int fileIndex = 0; fileIndex < childs.length; fileIndex++) {
				String filename = childs[fileIndex].getAbsolutePath();
				int fileStart = mFunctionLevelMatrix.size();
				// All files are appended to the same matrix, one after another.
				new CaRVExcelImport().readFromExcel(mFunctionLevelMatrix, filename, "FunctionLevelMatrix", "List of functions", 0);

				// remove the rows that are before the first data line. This is useful, if the first rows are a part of an
				// header/description
				for (int elemIndex = Math.min(fileStart + mFirstDataLine - 3, mFunctionLevelMatrix.size() - 1); elemIndex >= fileStart; elemIndex--) {
					mFunctionLevelMatrix.removeElementAt(elemIndex);
				}
			}

			// mark row as imported, to distinguish them from hand made entries
			for (int elemIndex = 0; elemIndex < mFunctionLevelMatrix.size(); elemIndex++) {
				FunctionLevelRow functionLevelRow = mFunctionLevelMatrix.elementAt(elemIndex);
				markAsImportedAsBusinessFunctionLevel(functionLevelRow);
			}
		}
	}

	/**
	 * Creates configuration context
	 * 
	 * @param repo
	 *            The CARV repository
	 */
	private void createConfigurationContext(IBaseCaRVRepositoryManager repo) {
		InteractionData.setSemanticCheck(false);

		// configure dispatcher
		mGraphModelDispatcher = new HashMap<String, String>();
		// Keys are short names of level rows. Values are view names, compared with the configured
		// view in createBoxes.
		mGraphModelDispatcher.put("Actor management", "Cassiopae back office actor management");
		mGraphModelDispatcher.put("ASSET FINANCE FUNCTIONS", "Cassiopae back office asset finance functions");
		mGraphModelDispatcher.put("ASSET MANAGEMENT", "Cassiopae back office asset management");
		mGraphModelDispatcher.put("COMMON FUNCTIONS", "Cassiopae back office common functions");
		mGraphModelDispatcher.put("CONFIGURATION", "Cassiopae back office configuration");
		mGraphModelDispatcher.put("CASSIOPAE FRONT OFFICE", "Cassiopae front office");

		// get the folder
		String folderName = "Cassiopae business function overview"; // default
		ImportProcessorConfigurationItem folderItem = (ImportProcessorConfigurationItem) getConfigurationItems().getByName("Folder");
		if (folderItem != null) {
			folderName = folderItem.getValue().getValue();
		}
		// Resolved against the working directory.
		mBusinessFunctionDir = new File(new File("CARVInputRepository"), folderName);

		// get the category
		ImportProcessorConfigurationItem modelViewNameCategory = (ImportProcessorConfigurationItem) getConfigurationItems().getByName("Category");

		if (modelViewNameCategory != null) {
			mModelViewName = modelViewNameCategory.getValue().getValue();
			mGraphModelView = (BaseGraphModelView) repo.getBaseGraphModelViewList().getByName(mModelViewName);
		}

		// get the dataline data
		ImportProcessorConfigurationItem firstDataLine = (ImportProcessorConfigurationItem) getConfigurationItems().getByName("FirstDataLine");
		if (firstDataLine != null) {
			// A non-numeric value throws NumberFormatException.
			mFirstDataLine = Integer.valueOf(firstDataLine.getValue().getValue()).intValue();
			System.out.println("Using configured value for firstDataLine: " + mFirstDataLine);
		} else {
			System.out.println("Using default value for firstDataLine: " + mFirstDataLine);
		}
	}

	/**
	 * Marks the given data as imported by this importer
	 * 
	 * @param data
	 *            the data
	 */
	private void markAsImportedAsBusinessFunctionLevel(TupelInteractionData data) {
		// The class name is the marker, so renaming the class leaves earlier marked elements
		// unrecognized and they are never removed.
		data.setID(this.getClass().getName());
	}

	/**
	 * Indicates, if the data was imported as part of the business function level
	 * 
	 * @param data
	 *            the data to check
	 * @return True, if the given data is imported as business function level
	 */
	private boolean wasImportedAsBusinessFunctionLevel(TupelInteractionData data) {
		// A null ID means a hand-made entry.
		return data.getID() != null && data.getID().equals(this.getClass().getName());
	}
}
