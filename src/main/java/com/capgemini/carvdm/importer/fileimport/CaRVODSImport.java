package com.capgemini.carvdm.importer.fileimport;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.CaRVMain;

import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.ListInteractionData;
import jaldano.datamodel.TupelInteractionData;

import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jopendocument.dom.spreadsheet.MutableCell;
import org.jopendocument.dom.spreadsheet.Sheet;
import org.jopendocument.dom.spreadsheet.SpreadSheet;

/**
 * Liest einen Export einer Excel-Datei im OpenDocumentFormat.
 * 
 */
public class CaRVODSImport extends GenericTupelListFileReader {

	//  Attribute
	protected Map<Integer, String> mColumnMapping;



	/**
	 * wertet die Header-Zeile der geöffneten Exceldatei aus. Die Ergebnisse werden dann in
	 * mColumnMapping hinterlegt, so dass ermittelt werden kann, wie die Spalten auf Codesselektoren
	 * abgebildet werden sollen.
	 * 
	 * @param pSheet das Tabellenblatt
	 * @param pRowIndex Index der Header-Zeile
	 * @param pFilename der vollständige Dateiname des gerade bearbeiteten Workbooks
	 */
	protected void initColumnMapping(org.jopendocument.dom.spreadsheet.Sheet pSheet, int pRowIndex, String pFilename) {
		// pos is advanced before the put, so column 0 is stored under key 1. importRow reads
		// column columnInx under key columnInx + 1.
		mColumnMapping = new HashMap<Integer, String>();
		int pos = 0;
		// getCellAt takes the column first, then the row.
		MutableCell<SpreadSheet> cell = pos < pSheet.getColumnCount() ? pSheet.getCellAt(pos++, pRowIndex) : null;
		// The header ends at the first empty cell, at "%%" or at the last column of the sheet. If
		// a header throws, it is logged and left unmapped, and the following columns are still
		// read.
		while (!isEmptyCell(cell)) {
			try {
				String header = cell.getTextValue().trim();
				String base = header;
				if (CaRVMain.isInit) {
					base = BaseCaRVInputConfigurationManager.getInstance().getBaseForSpecific(pFilename, header);
				}

				mColumnMapping.put(new Integer(pos), base);
			} catch (Exception e) {
				e.printStackTrace();
			}
			cell = pos < pSheet.getColumnCount() ? pSheet.getCellAt(pos++, pRowIndex) : null;
		}
	}



	/**
	 * prüft auf leeren Inhalt mit dem besonderen Inhalt "%%".
	 * 
	 * @param pCell Zelle der Import Datei
	 * @return Leere Zeile
	 */
	private boolean isEmptyCell(MutableCell<SpreadSheet> pCell) {
		// A missing cell, a cell with no value, empty text and the end marker "%%" are all treated
		// the same.
		if (pCell == null || pCell.getValue() == null) {
			return true;
		}

		String cellStringValue = pCell.getTextValue();
		if ("%%".equals(cellStringValue) || "".equals(cellStringValue)) {
			return true;
		}

		return false;
	}



	/**
	 * schreibt alle Einträge des übergebenen Verzeichnisses in die übergebene Liste von Datenelementen.
	 * 
	 * @param pDir das Verzeichnis, aus dem die Daten geholt werden sollen.
	 * @param pList die Liste, in die die Daten eingetragen werden sollen.
	 */
	public void loadFromDirectory(File pDir, ListInteractionData pList) {
		if (pDir == null || !pDir.isDirectory()) {
			return;
		}

		File[] childs = pDir.listFiles(new FileFilter() {
			public boolean accept(File pPathname) {
				// Accepts .ODS and .ods files only, with the same "~" and ignore-list exclusions
				// as the Excel importer.
				return pPathname.isFile() && (pPathname.getName().endsWith(".ODS") || pPathname.getName().endsWith(".ods")) && !pPathname.getName().startsWith("~")
						&& !BaseCaRVInputConfigurationManager.getInstance().isFileToIgnore(pPathname.getName());
			}
		});

		for (int i = 0; i < childs.length; i++) {
			// A new importer for each file keeps the column mappings apart.
			new CaRVODSImport().readFromExcelAllTabs(pList, childs[i].getAbsolutePath(),0);
		}
	}



	private boolean isEmptyRow(Sheet pSheet, int pRowIndex) {
		for (Integer key : mColumnMapping.keySet()) {
			if (!isEmptyCell(pSheet.getCellAt(key - 1, pRowIndex))) {
				return false;
			}
		}
		return true;
	}



	private boolean isEndOfMatrix(String[] valueRow) {
		// Ermittle ob das Ende der Matrix erreicht ist, d.h. alle Werte in der Zeile leer sind
		for (int colInx = 0; colInx < valueRow.length; colInx++) {
			if (!valueRow[colInx].isEmpty()) {
				return false;
			}
		}
		return true;
	}



	/**
	 * Wandelt eine Konfigurationstabelle in eine Java-Datenstruktur um.
	 * 
	 * @param pSheet das Tabellenblatt
	 * @param pRowStartIndex Anfangszeile der Tabelle
	 * @param pColStartIndex Anfangsspalte der Tabelle
	 * @param pAnzColumns Anzahl der zu lesenden Spalten
	 * @return Matrix mit allen Daten
	 */
	protected List<String[]> getMatrix(Sheet pSheet, int pRowStartIndex, int pColStartIndex, int pAnzColumns) {
		List<String[]> ergList = new ArrayList<String[]>();
		int rowInx = pRowStartIndex;
		String[] valueRow = null;
		String[] lastValueRow = null;

		// Same rules as the Excel importer: gaps take the previous row's value. The first row
		// empty in all read columns ends the matrix and is dropped.
		while (true) {
			valueRow = new String[pAnzColumns];
			for (int colInx = 0; colInx < pAnzColumns; colInx++) {
				valueRow[colInx] = getCellValue(pSheet, rowInx, pColStartIndex + colInx);
			}

			// falls nicht das Ende der Matrix erreicht ist, aber die aktuelle Zeile Lücken aufweist,
			// so wird der Wert der vorherigen Zeile übernommen
			if (lastValueRow != null && !isEndOfMatrix(valueRow)) {
				for (int colInx = 0; colInx < pAnzColumns; colInx++) {
					if (valueRow[colInx].isEmpty()) {
						valueRow[colInx] = lastValueRow[colInx];
					}
				}
			}
			ergList.add(valueRow);
			rowInx++;

			if (isEndOfMatrix(valueRow)) {
				break;
			}

			lastValueRow = valueRow;

		}

		// Der Abbruch erfolgt bei der ersten vollständig leeren Zeile in der Matrix; diese wird wieder entfernt.
		ergList.remove(ergList.size() - 1);
		return ergList;
	}



	/**
	 * Returns the value's text form, not trimmed. If the cell has no value, toString throws, and
	 * the catch prints a trace and returns "".
	 */
	protected static String getCellValue(Sheet pSheetData, int pRowIndex, int pColumnIndex) {
		String retValue = "";
		try {
			MutableCell<SpreadSheet> cell = pSheetData.getCellAt(pColumnIndex, pRowIndex);
			cell.getValueType();
			Object val = cell.getValue();

			retValue = val.toString();
		} catch (Exception e) {
			System.err.println("Exception-Row:" + pRowIndex + "/Column: " + pColumnIndex);
			e.printStackTrace();
		}

		return retValue;
	}



	public void readFromExcel(ListInteractionData pDvList, String pFilename) {
		readFromExcel(pDvList, pFilename, pFilename, null, 0);
	}



	/**
	 * Same sheet rules as the Excel importer: names containing "NOCARVIMPORT" or "IGNORE" are
	 * skipped, and a -REST marker also stops the remaining sheets. Each imported sheet is reloaded
	 * from the file.
	 */
	public void readFromExcelAllTabs(ListInteractionData pDvList, String pFilename, int pErsteZeile) {
		try {
			SpreadSheet workbook = SpreadSheet.createFromFile(new File(pFilename));
			int anz = workbook.getSheetCount();

			for (int sheetCount = 0; sheetCount < anz; sheetCount++) {

				String sheetName = workbook.getSheet(sheetCount).getName();

				if (sheetName.indexOf("NOCARVIMPORT") == -1 && sheetName.indexOf("IGNORE") == -1) {
					readFromExcel(pDvList, pFilename, pFilename, sheetName, pErsteZeile);
				}

				// Falls das Tabellenblatt die restlichen Blätter von der Verarbeitung ausschließt, wird hier abgebrochen
				if (sheetName.indexOf("NOCARVIMPORT-REST") != -1 || sheetName.indexOf("IGNORE-REST") != -1) {
					break;
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}



	/**
	 * The header is always read from row 0, whatever pErsteZeile is. Data starts at row
	 * pErsteZeile + 1.
	 */
	public void readFromExcel(ListInteractionData pDvList, String pFilename, String pImporterSeitentyp, String pTabellenblattName, int pErsteZeile) {
		// Excelworkbook
		SpreadSheet workbook = null;

		try {
			workbook = SpreadSheet.createFromFile(new File(pFilename));

			Sheet sheet = workbook.getSheet(0);
			if (pTabellenblattName != null) {
				sheet = workbook.getSheet(pTabellenblattName);
			}

			// Spaltenmapping
			initColumnMapping(sheet, 0, pImporterSeitentyp); // Spaltenwerte werden in dieser Zeile
			// Auf Import-Daten (unter Header) wird aufgebaut.

			int rowCounter = pErsteZeile + 1;

			// Only "%%" in the first column, the limit of 10000 or an exception ends the loop.
			// Rows empty in all mapped columns are skipped.
			while (rowCounter < 10000) {
				MutableCell<SpreadSheet> cell = sheet.getCellAt(0, rowCounter);
				// Abbruch-Bedingung des Excel-Imports. Hier wird auf ein %% als erste Zelle
				// geprüft
				if (cell != null && cell.getTextValue().equals("%%")) {
					// ende des importsErreicht
					break;
				}

				if (isEmptyRow(sheet, rowCounter)) {
					rowCounter++;
					continue;
				}

				pDvList.appendDefault();
				TupelInteractionData data = (TupelInteractionData) pDvList.getItems().lastElement();

				importRow(pFilename, sheet, rowCounter, data);
				rowCounter++;
			}

		} catch (IOException e) {
			System.err.println("Problem beim ffnen der Dateien");
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	/**
	 * Cell columnInx is paired with key columnInx + 1. Values are set as untrimmed text.
	 */
	protected void importRow(String pFilename, Sheet pSheet, int pRowIndex, TupelInteractionData data) {
		for (int columnInx = 0; columnInx < pSheet.getColumnCount(); columnInx++) {
			if (mColumnMapping.get(new Integer(columnInx + 1)) != null) {
				InteractionData iaData = null;
				// Aufbau der neuen Spaltenerkennung.
				// Die neue Zuordnung soll folgendermaßen aussehen.
				// Es wird der Name der Spalte ermittelt, und
				// mit dem Replace-Befehl alle Sonderzeichen ersetzt.
				String selektor = mColumnMapping.get(new Integer(columnInx + 1));
				if (selektor != null) {
					iaData = getBySelektor(data.getTupelMetaDataInfo(), selektor);
				}

				// Same normalisation as the Excel importer; for example, "Lfd. #" becomes
				// "Lfd__Nr".
				if (iaData == null) {
					// Die direkte Zuweisung ergibt keine gefundene Spalte, deswegen wird hier
					// der Spaltenname mit ersetzten Sonderzeichen geprüft.
					selektor = mColumnMapping.get(new Integer(columnInx + 1)).replace("\r\n", "_").replace("#", "Nr").replace(".", "_").replace(" ", "_").replace("-", "_").replace("/", "_");
					iaData = getBySelektor(data.getTupelMetaDataInfo(), selektor);
				}

				if (iaData != null) {
					String cellValue = getCellValue(pSheet, pRowIndex, columnInx);
					// Booleans can only become true, for "true", "yes" or "X" in any case. Other
					// text leaves the current value, whereas the Excel importer sets false.
					if (iaData instanceof IOBoolean) {
						if (cellValue.equalsIgnoreCase("true") || cellValue.equalsIgnoreCase("yes") || cellValue.equalsIgnoreCase("X")) {
							((IOBoolean) iaData).setValue(true);
						}
					} else {
						iaData.setValue(cellValue);
					}
				}
			}
		}
	}

}
