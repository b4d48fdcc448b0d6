/*
 * Writes workbooks with Apache POI into the working directory and feeds them to CaRVExcelImport in
 * two ways. The first test runs main and captures the matrix it prints. The second reads a
 * workbook through readFromExcel into a component list. The written files are not deleted, so a
 * rerun overwrites them.
 */
package com.capgemini.carvdm.importer.fileimport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.capgemini.carvdm.abstractrepo.generated.BaseComponentDepList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;

/** Job L3: CaRVExcelImport.main reads its one workbook from the working directory. */
public class CaRVExcelImportTest {

  @Test
  public void mainPrintsTheMatrixWithGapsFilledDown() throws Exception {
    // The folder, file and sheet names are the ones main reads, relative to the working directory.
    File dir = new File("Abläufe");
    dir.mkdirs();
    try (XSSFWorkbook wb = new XSSFWorkbook();
        FileOutputStream out = new FileOutputStream(new File(dir, "DM-Zentrale-Ablufe.xlsx"))) {
      Sheet sheet = wb.createSheet("Neugeschft Verbund");
      // The third row leaves Step and In empty. main is expected to fill Step down from the row
      // above, so row 1, column 0 prints Offer.
      String[][] rows = {{"Step", "Actor", "In", "Out"}, {"Offer", "Agent", "Quote", "Policy"},
          {"", "Clerk", "", "Invoice"}};
      for (int r = 0; r < rows.length; r++) {
        Row row = sheet.createRow(r);
        // All four cells are created in every row, empty strings included, so the gaps are real
        // string cells.
        for (int c = 0; c < 4; c++) {
          row.createCell(c).setCellValue(rows[r][c]);
        }
      }
      wb.write(out);
    }
    // System.out is swapped for a UTF-8 buffer and restored in finally, so an exception in main
    // cannot leave output redirected for later tests.
    PrintStream old = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buffer, true, "UTF-8"));
    try {
      CaRVExcelImport.main(new String[0]);
    } finally {
      System.setOut(old);
    }
    String printed = buffer.toString("UTF-8");
    // Rows in the output count data rows from 0 and skip the header: [0/0] is Offer in sheet row
    // 1, and [1/3] is Invoice in sheet row 2.
    assertTrue(printed, printed.contains("Zelle[row/col] [0/0]:Offer"));
    assertTrue(printed, printed.contains("Zelle[row/col] [1/0]:Offer"));
    assertTrue(printed, printed.contains("Zelle[row/col] [1/3]:Invoice"));
  }

  @Test
  public void columnsAfterAnEmptyHeaderCellAreImported() throws Exception {
    File file = new File("components-with-gap.xlsx");
    try (XSSFWorkbook wb = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
      Sheet sheet = wb.createSheet("Components");
      Row header = sheet.createRow(0);
      header.createCell(0).setCellValue("Component");
      // This header cell exists but holds no value; Description in column 2 must still be mapped
      // after it.
      header.createCell(1);
      header.createCell(2).setCellValue("Description");
      Row row = sheet.createRow(1);
      row.createCell(0).setCellValue("Shop");
      row.createCell(1).setCellValue("note");
      row.createCell(2).setCellValue("Web shop");
      wb.write(out);
    }
    BaseComponentDepList components = new BaseComponentDepList();
    // Fills the given list in place from the workbook at that path.
    new CaRVExcelImport().readFromExcel(components, file.getPath());
    assertEquals("Shop", components.elementAt(0).getComponent().getValue());
    assertEquals("Web shop", components.elementAt(0).getDescription().getValue());
  }
}
