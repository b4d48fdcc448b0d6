package com.capgemini.carvdm.importer.fileimport;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.CaRVMain;

import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IODate;
import jaldano.datamodel.IOString;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.ListInteractionData;
import jaldano.datamodel.TupelInteractionData;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.CellValue;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Imports .xlsx sheets with Apache POI into a list of tuples. The header row names the target
 * fields, and each following row fills one new tuple.
 */
public class CaRVExcelImport extends GenericTupelListFileReader {

	//  Attribute
	protected Map<Integer, String> mColumnMapping;



	/**
	 * wertet die Header-Zeile der geöffneten Exceldatei aus.
	 * Die Ergebnisse werden dann in mColumnMapping hinterlegt, so dass ermittelt werden kann, wie die Spalten auf Codesselektoren
	 * abgebildet werden sollen.
	 * 
	 * @param pRow die erste Zeile des Worksheets
	 * @param fileName der vollständige Dateiname des gerade bearbeiteten Workbooks
	 */
	protected void initColumnMapping(Row pRow, String fileName) {
		mColumnMapping = new HashMap<Integer, String>();
		int pos = 0;
		if (pRow != null && (pRow.getCell(pos) != null)) {
			Cell cell = pRow.getCell(pos++);
			// The header ends at the first missing cell, so columns after a gap are not mapped.
			// Non-text header cells are skipped but still keep their position.
			while (cell != null) {
				if (cell.getCellType() == Cell.CELL_TYPE_STRING) {
					String header = cell.getStringCellValue().trim();
					String base = header;
					if (CaRVMain.isInit) {
						// Once the configuration is loaded, the header is translated to its base
						// name for this file; otherwise the raw trimmed header text is used.
						base = BaseCaRVInputConfigurationManager.getInstance().getBaseForSpecific(fileName, header);
					}

					// pos has already been advanced here, so column 0 is stored under key 1.
					// importRow reads cell inx under key inx + 1 and relies on this offset.
					mColumnMapping.put(new Integer(pos), base);
				}
				cell = pRow.getCell(pos++);
			}
		} else {
			// The caller still reads the sheet's rows. With an empty map, each row only appends a
			// default tuple.
			System.err.println("No Headerline in one sheet in file " + fileName + ". This sheet is ignored during import.");
		}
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

		// Accepts .xlsx, .XLSX and .ods files. It skips names starting with "~" and names the
		// configuration lists as ignored.
		File[] childs = pDir.listFiles(new FileFilter() {
			public boolean accept(File pPathname) {
				return pPathname.isFile() && (pPathname.getName().endsWith(".xlsx") || pPathname.getName().endsWith(".XLSX") || pPathname.getName().endsWith(".ods")) && !pPathname.getName().startsWith("~")
						&& !BaseCaRVInputConfigurationManager.getInstance().isFileToIgnore(pPathname.getName());
			}
		});

		for (int i = 0; i < childs.length; i++) {
			// A new importer for each file keeps one file's column mapping apart from the next.
			// Every file's sheets start at row 0.
			new CaRVExcelImport().readFromExcelAllTabs(pList, childs[i].getAbsolutePath(),0);
		}
	}



	/**
	 * Entries must not be null.
	 */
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
	 * Wandelt eine Konfigurationstabelle in Excel in eine Java-Datenstruktur um.
	 * 
	 * @param pSheet das Tabellenblatt
	 * @param pRowStartIndex Anfangszeile der Tabelle
	 * @param pColStartIndex Anfangsspalte der Tabelle
	 * @param pAnzColumns Anzahl der zu lesenden Spalten
	 * @return Matrix mit allen Daten
	 */
	protected List<String[]> getMatrix(XSSFSheet pSheet, int pRowStartIndex, int pColStartIndex, int pAnzColumns) {
		List<String[]> ergList = new ArrayList<String[]>();
		int rowInx = pRowStartIndex;
		String[] valueRow = null;
		String[] lastValueRow = null;

		// Fill-down example: rows ["A","1"], ["","2"], ["",""] give ["A","1"], ["A","2"]. The
		// all-empty row stops the loop and is removed. The filled row becomes lastValueRow, so a
		// value carries down across any number of gaps. A row empty in all read columns ends the
		// matrix even if later rows hold data.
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
	 * Returns the cell as text. It returns "" for a missing row or cell, for types other than text
	 * or number, and when reading fails. Text is not trimmed. Numbers keep the Double.toString
	 * form, so 5 gives "5.0". Dates use the default locale's date format.
	 */
	protected static String getCellValue(XSSFSheet pSheet, int pRowIndex, int pColumnIndex) {
		String retValue = "";
		Row row = pSheet.getRow(pRowIndex);
		if (row != null && (row.getCell(pColumnIndex) != null)) {
			try {
				if (row.getCell(pColumnIndex).getCellType() == Cell.CELL_TYPE_STRING) {
					retValue = row.getCell(pColumnIndex).getStringCellValue();
				} else if (row.getCell(pColumnIndex).getCellType() == Cell.CELL_TYPE_NUMERIC) {
					if (DateUtil.isCellDateFormatted(row.getCell(pColumnIndex))) {
						Date dateValue = row.getCell(pColumnIndex).getDateCellValue();
						// Datumswerte nach dem Grenzdatum gelten als nicht gefüllt und werden daher nicht importiert
						if (dateValue.after(new Date(2999, 0, 0))) {
							retValue = "";
						} else {
							retValue = DateFormat.getDateInstance().format(dateValue);
						}

					} else {
						retValue = Double.toString(row.getCell(pColumnIndex).getNumericCellValue());
					}
				}
			} catch (Exception e) {
				System.err.println("Exception-Row:" + row.getRowNum() + "/Column: " + pColumnIndex);
				e.printStackTrace();
			}
		}
		return retValue;
	}



	/**
	 * Fixed input for main; the path is resolved against the working directory.
	 */
	private static String sTestdatei = "Abläufe/DM-Zentrale-Ablufe.xlsx";
	private static String sTesttabellenblatt = "Neugeschft Verbund";



	/**
	 * Manual test: prints the four-column matrix of the test sheet.
	 */
	public static void main(String[] args) {
		new CaRVExcelImport().readFromExcel(sTestdatei, sTesttabellenblatt);
	}



	/**
	 * Reads the first sheet with the header in row 0. The file name also serves as the page type
	 * for the header lookup.
	 */
	public void readFromExcel(ListInteractionData pDvList, String pFilename) {
		readFromExcel(pDvList, pFilename, pFilename, null, 0);
	}



	/**
	 * Imports every sheet of the file, each with its header at row pErsteZeile. This workbook is
	 * only used to list sheet names; readFromExcel reopens the file for each imported sheet.
	 */
	public void readFromExcelAllTabs(ListInteractionData pDvList, String pFilename, int pErsteZeile) {
		FileInputStream fileInputStream = null;
		XSSFWorkbook workbook = null;

		try {
			fileInputStream = new FileInputStream(pFilename);
			workbook = new XSSFWorkbook(fileInputStream);
			int anz = workbook.getNumberOfSheets();

			for (int sheetCount = 0; sheetCount < anz; sheetCount++) {

				String sheetName = workbook.getSheetName(sheetCount);

				workbook.close();

				// A name containing "NOCARVIMPORT" or "IGNORE" anywhere skips that sheet. The
				// -REST markers contain these words, so a sheet named "IGNORE-REST" is itself
				// skipped and also ends the loop.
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
		} catch (RuntimeException e) {
			e.printStackTrace();
		} finally {
			try {
				if (fileInputStream != null) {
					fileInputStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}



	/**
	 * pErsteZeile is the header row, and data starts on the row after it. pImporterSeitentyp is
	 * passed as the file name for the header lookup. If pTabellenblattName is null, the first
	 * sheet is read. Any error is printed and ends this sheet, but tuples already appended are
	 * kept.
	 */
	public void readFromExcel(ListInteractionData pDvList, String pFilename, String pImporterSeitentyp, String pTabellenblattName, int pErsteZeile) {
		FileInputStream fileInputStream = null;
		Workbook workbook = null;

		try {
			fileInputStream = new FileInputStream(pFilename);
			workbook = new XSSFWorkbook(fileInputStream);

			Sheet sheet = workbook.getSheetAt(0);

			if (pTabellenblattName != null) {
				sheet = workbook.getSheet(pTabellenblattName);
			}

			int rowCounter = pErsteZeile;

			Row row = sheet.getRow(rowCounter++);
			initColumnMapping(row, pImporterSeitentyp); // Spaltenwerte werden in dieser Zeile
			// Auf Import-Daten (unter Header) wird aufgebaut.

			while (rowCounter < 100000) {
				// Reading stops at the first missing row, at a row whose first cell is the text
				// "%%", or at row index 99999 at the latest. A row that exists but is blank still
				// yields a tuple.
				row = sheet.getRow(rowCounter++);
				// Abbruch-Bedingung des Excel-Imports. Hier wird auf ein %% als erste Zelle
				// geprüft
				if (row == null || (row.getCell(0) != null && row.getCell(0).getCellType() == Cell.CELL_TYPE_STRING
						&& row.getCell(0).getStringCellValue().equals("%%"))) {
					// ende des importsErreicht
					break;
					// ende der verarbailtung
				}

				// Each data row first appends a default tuple and then fills it. Fields without a
				// matching column keep their defaults. The cast requires the list to hold tuples.
				pDvList.appendDefault();

				TupelInteractionData data = (TupelInteractionData) pDvList.getItems().lastElement();

				importRow(pFilename, workbook, row, data);
			}

		} catch (IOException e) {
			System.err.println("Problem beim ffnen der Dateien");
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (workbook != null) {
				try {
					workbook.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (fileInputStream != null) {
				try {
					fileInputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}



	/**
	 * Precondition: initColumnMapping has run for this sheet. Cell inx is paired with map key inx
	 * + 1. A cell that is missing or fails to convert leaves the field's current value.
	 */
	protected void importRow(String pFilename, Workbook workbook, Row row, TupelInteractionData data) {
		// init mapping ist erreicht, wenn wir hier sind
		for (int inx = 0; inx < row.getLastCellNum(); inx++) {
			if (mColumnMapping.get(new Integer(inx + 1)) != null) {
				InteractionData iaData = null;
				// Aufbau der neuen Spaltenerkennung.
				// Die neue Zuordnung soll folgendermaßen aussehen. 
				// Es wird der Name der Spalte ermittelt, und
				// mit dem Replace-Befehl alle Sonderzeichen ersetzt.
				String selektor = mColumnMapping.get(new Integer(inx + 1));
				if (selektor != null) {
					iaData = getBySelektor(data.getTupelMetaDataInfo(), selektor);
				}

				// Fallback: the header is normalised and the lookup is retried. For example, "Lfd.
				// #" becomes "Lfd__Nr". Only "\r\n" is replaced, so a lone "\n" stays.
				if (iaData == null) {
					// Die direkte Zuweisung ergibt keine gefundene Spalte, deswegen wird hier
					// der Spaltenname mit ersetzten Sonderzeichen geprüft.
					selektor = mColumnMapping.get(new Integer(inx + 1)).replace("\r\n", "_").replace("#", "Nr").replace(".", "_").replace(" ", "_").replace("-", "_").replace("/", "_");
					iaData = getBySelektor(data.getTupelMetaDataInfo(), selektor);
				}

				if (iaData != null) {
					Cell cell = row.getCell(inx);
					if (cell != null) {
						if (cell.getCellType() == Cell.CELL_TYPE_STRING) {
							if (cell.getStringCellValue() != null) {
								// For text cells, "true", "yes" or "X" in any case after trimming
								// give true; any other text gives false.
								if (iaData instanceof IOBoolean) {
									IOBoolean iaBoolean = (IOBoolean) iaData;
									String value = cell.getStringCellValue().trim();
									if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("yes") || value.equalsIgnoreCase("X")) {
										iaBoolean.setValue(true);
									} else {
										iaBoolean.setValue(false);
									}
								} else {
									iaData.setValue(cell.getStringCellValue().trim());
								}
							}
						} else if (cell.getCellType() == Cell.CELL_TYPE_NUMERIC && DateUtil.isCellDateFormatted(cell)) {
							// Datum ermitteln
							if (iaData instanceof IODate) {
								Date tmpDate = cell.getDateCellValue();
								((IODate) iaData).setValue(tmpDate);
							} else if (iaData instanceof IOString) {
								// A date-formatted number goes into IOString as default-locale
								// text unless it is past the cutoff. Field types other than IODate
								// and IOString are left unchanged.
								Date tmpDate = cell.getDateCellValue();
								// Datumswerte nach dem Grenzdatum gelten als nicht gefüllt und werden daher nicht importiert
								if (!tmpDate.after(new Date(2999, 0, 0))) {
									((IOString) iaData).setValue(DateFormat.getDateInstance().format(tmpDate));
								}
							}
						} else if (cell.getCellType() == Cell.CELL_TYPE_NUMERIC) {
							if (iaData instanceof IOString) {
								String val = String.valueOf(cell.getNumericCellValue());
								if (val != null) {
									val = val.trim();
									// Whole numbers lose the ".0" suffix: 42.0 gives "42", and
									// 42.5 stays "42.5". Large values keep the exponent form, for
									// example "1.0E10".
									if (val.endsWith(".0")) {
										val = val.substring(0, val.length() - 2);
									}
									iaData.setValue(val);
								}
							} else if (iaData instanceof IODate) {
								if (DateUtil.isCellDateFormatted(cell)) {
									Date tmpDate = cell.getDateCellValue();
									((IODate) iaData).setValue(tmpDate);
								}
							} else {
								// Other field types receive the raw double.
								iaData.setValue(new Double(cell.getNumericCellValue()).doubleValue());
							}
						} else {

							// Formula, boolean, blank and error cells are evaluated, with a new
							// evaluator for each such cell.
							FormulaEvaluator evaluator = workbook.getCreationHelper().createFormulaEvaluator();
							try {
								// A null result leaves the field unchanged.
								if (evaluator.evaluate(cell) != null) {
									CellValue cellValue = evaluator.evaluate(cell);

									String val = null;
									if (cellValue.getCellTypeEnum() == CellType.NUMERIC) {
										// Numeric results go through formatAsString and the same
										// ".0" trimming as plain numbers.
										val = cellValue.formatAsString();
									} else if (cellValue.getCellTypeEnum() == CellType.BOOLEAN && iaData instanceof IOBoolean) {
										((IOBoolean) iaData).setValue(cellValue.getBooleanValue());
									} else if (cellValue.getCellTypeEnum() == CellType.BOOLEAN) {
										val = cellValue.formatAsString();
									} else {
										CellValue value = evaluator.evaluate(cell);
										val = value.getStringValue();
									}

									if (val != null) {
										val = val.trim();
										if (val.endsWith(".0")) {
											val = val.substring(0, val.length() - 2);
										}
										if (iaData instanceof IOBoolean) {
											// For evaluated cells, "X" or "ja" give true and empty
											// text gives false. Any other text is passed on as a
											// string. Text cells accept "true" and "yes" instead.
											if (val.equalsIgnoreCase("X") || val.equalsIgnoreCase("ja")) {
												((IOBoolean) iaData).setValue(true);
											} else if (val.isEmpty()) {
												((IOBoolean) iaData).setValue(false);
											} else
												iaData.setValue(val);
										} else {
											iaData.setValue(val);
										}
									}
								}
							} catch (Exception e) {
								// The error is logged with file, row and column, and the field is
								// left unchanged. The remaining columns are still imported.
								System.err.println("Fehler beim Auswerten von Formel in Datei " + pFilename + " Zeile " + row.getRowNum() + " Zelle " + cell.getColumnIndex());
							}
						}
					}
				}
			}
		}

	}



	/**
	 * Reads pAnzColumns adjacent cells of row pRow in the first sheet, starting at pColumn. If the
	 * file cannot be read, the entries stay null.
	 */
	public String[] readFromExcel(String pFilename, int pRow, int pColumn, int pAnzColumns) {
		FileInputStream fileInputStream = null;
		XSSFWorkbook workbook = null;
		String[] erg = new String[pAnzColumns];

		try {
			fileInputStream = new FileInputStream(new File(pFilename));
			workbook = new XSSFWorkbook(fileInputStream);
			XSSFSheet sheet = workbook.getSheetAt(0);

			for (int inx = 0; inx < pAnzColumns; inx++) {
				erg[inx] = getCellValue(sheet, pRow, pColumn + inx);
			}

		} catch (FileNotFoundException e1) {
			System.err.println("Datei kann nicht geffnet werden: " + pFilename);
			e1.printStackTrace();
		} catch (IOException e) {
			System.err.println("IOException");
			e.printStackTrace();
		} catch (Exception e) {
			System.err.println("");
			e.printStackTrace();
		} finally {
			close(workbook, fileInputStream);
		}

		return erg;
	}



	/**
	 * Wandelt eine Konfigurationstabelle in Excel in eine Java-Datenstruktur um.
	 * 
	 * @param pFilename Name der Datei
	 * @param pSheetName Name der Tabelle
	 * @return Matrix mit allen Daten
	 */
	public List<String[]> readFromExcel(String pFilename, String pSheetName) {
		FileInputStream fileInputStream = null;
		XSSFWorkbook workbook = null;
		List<String[]> erg = null;

		try {
			fileInputStream = new FileInputStream(new File(pFilename));
			workbook = new XSSFWorkbook(fileInputStream);
			XSSFSheet sheet = workbook.getSheet(pSheetName);

			// Reads a four-column matrix from row index 1 on, skipping header row 0, and prints
			// it. The result stays null if the file or sheet cannot be read.
			erg = new CaRVExcelImport().getMatrix(sheet, 1, 0, 4);
			print(erg);
		} catch (FileNotFoundException e1) {
			System.err.println("Datei kann nicht geffnet werden: " + pFilename);
			e1.printStackTrace();
		} catch (IOException e) {
			System.err.println("IOException");
			e.printStackTrace();
		} catch (Exception e) {
			System.err.println("");
			e.printStackTrace();
		} finally {
			close(workbook, fileInputStream);
		}

		return erg;
	}

	/**
	 * Closes the workbook and then its file stream, either may be null; a failure is printed.
	 */
	private static void close(XSSFWorkbook workbook, FileInputStream fileInputStream) {
		try {
			if (workbook != null) {
				workbook.close();
			}
			if (fileInputStream != null) {
				fileInputStream.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}



	/**
	 * Reads one cell of the first sheet. Returns "" on any error.
	 */
	public String getCellFromExcel(String pFilename, int row, int col) {
		FileInputStream fileInputStream = null;
		XSSFWorkbook workbook = null;
		String retValue = "";

		try {
			fileInputStream = new FileInputStream(new File(pFilename));
			workbook = new XSSFWorkbook(fileInputStream);
			XSSFSheet sheet = workbook.getSheetAt(0);
			retValue = getCellValue(sheet, row, col);
			workbook.close();
		} catch (FileNotFoundException e1) {
			System.err.println("Datei kann nicht geffnet werden: " + pFilename);
			e1.printStackTrace();
		} catch (IOException e) {
			System.err.println("IOException");
			e.printStackTrace();
		} catch (Exception e) {
			System.err.println("");
			e.printStackTrace();
		}

		return retValue;
	}



	/**
	 * Prints each cell with its matrix row and column, with a blank line after each row.
	 */
	private static void print(List<String[]> pErg) {
		for (int rowInx = 0; rowInx < pErg.size(); rowInx++) {
			String[] column = pErg.get(rowInx);
			for (int colInx = 0; colInx < column.length; colInx++) {
				System.out.println("Zelle[row/col] [" + rowInx + "/" + colInx + "]:" + column[colInx]);
			}
			System.out.println();
		}

	}

}
