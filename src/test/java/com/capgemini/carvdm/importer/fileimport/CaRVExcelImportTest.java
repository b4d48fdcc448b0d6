package com.capgemini.carvdm.importer.fileimport;

import static org.junit.Assert.assertTrue;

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
    File dir = new File("Abläufe");
    dir.mkdirs();
    try (XSSFWorkbook wb = new XSSFWorkbook();
        FileOutputStream out = new FileOutputStream(new File(dir, "DM-Zentrale-Ablufe.xlsx"))) {
      Sheet sheet = wb.createSheet("Neugeschft Verbund");
      String[][] rows = {{"Step", "Actor", "In", "Out"}, {"Offer", "Agent", "Quote", "Policy"},
          {"", "Clerk", "", "Invoice"}};
      for (int r = 0; r < rows.length; r++) {
        Row row = sheet.createRow(r);
        for (int c = 0; c < 4; c++) {
          row.createCell(c).setCellValue(rows[r][c]);
        }
      }
      wb.write(out);
    }
    PrintStream old = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buffer, true, "UTF-8"));
    try {
      CaRVExcelImport.main(new String[0]);
    } finally {
      System.setOut(old);
    }
    String printed = buffer.toString("UTF-8");
    assertTrue(printed, printed.contains("Zelle[row/col] [0/0]:Offer"));
    assertTrue(printed, printed.contains("Zelle[row/col] [1/0]:Offer"));
    assertTrue(printed, printed.contains("Zelle[row/col] [1/3]:Invoice"));
  }
}
