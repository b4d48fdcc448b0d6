/*
 * Reads CSV files into a ListInteractionData, one new tuple per data row. For each file, the
 * header row is turned into a map from column index to base selector. A second reader then reads
 * the data rows and writes each cell into the tuple member found for that column's selector. The
 * header and data rows are read through two separate streams over the same file, each using its
 * own CSV specification from BaseCaRVInputConfigurationManager. The directory methods filter the
 * files and call readFromCSVFile for each one; semantic checking is switched off while reading and
 * switched back on only by readFromCSVDirectory.
 */
package com.capgemini.carvdm.importer.fileimport;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.configuration.generated.CSVSpecification;
import com.capgemini.carvdm.importer.fileimport.util.EnsureEncoding;
import com.opencsv.CSVReader;

import jaldano.datamodel.InteractionData;
import jaldano.datamodel.ListInteractionData;
import jaldano.datamodel.TupelInteractionData;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.HashMap;

public class CaRVCSVImportManager extends GenericTupelListFileReader {

  /**
   * Build the m_HeaderMap with selects which used in the CSV-File for every
   * column.
   *
   * @param pHeader
   *           the header line of the CSV file (with the Column selects).
   */
  protected void initHeaderMap(String[] pHeader, String pFileFilter) {
    // A new map is built on each call, so no column mapping from an earlier file carries over; the
    // keys are zero-based column positions that match the cell indexes of the data rows.
    mHeaderMap = new HashMap<>();
    for (int i = 0; i < pHeader.length; i++) {
      String lSelector = pHeader[i].trim();
      // The trimmed header text is translated into its base selector for the given file filter;
      // for example, header cell 0 " Name " is stored as 0 mapped to the base of "Name".
      String lSelektorBase = BaseCaRVInputConfigurationManager.getInstance().getBaseForSpecific(pFileFilter, lSelector);
      mHeaderMap.put(new Integer(i), lSelektorBase);
    }
  }

  /**
   * <p>
   * LoadFromDirectory loads all CSV files of a directory into
   * a ListInteractionData object.
   * </p>
   *
   * @param pDirectory
   * @param pDVList
   *
   */
  public void loadFromDirectory(File pDirectory, ListInteractionData pDVList) {
    if (pDirectory != null && pDirectory.isDirectory()) {
      File[] childs = pDirectory.listFiles(new FileFilter() {
        @Override
        public boolean accept(File pPathname) {
          // Accepts regular files whose names end in ".csv" or ".CSV" (a mixed case like ".Csv" is
          // rejected), skips names starting with "~", and skips names the configuration marks to
          // ignore.
          return pPathname.isFile() && (pPathname.getName().endsWith(".csv") || pPathname.getName().endsWith(".CSV"))
              && !pPathname.getName().startsWith("~")
              && !BaseCaRVInputConfigurationManager.getInstance().isFileToIgnore(pPathname.getName());
        }
      });
      for (int i = 0; i < childs.length; i++) {
        // A fresh instance per file gives each file its own header map; the header skip count 0
        // makes the first record the header, and the file name serves as the file filter.
        CaRVCSVImportManager capImportManager = new CaRVCSVImportManager();
        capImportManager.readFromCSVFile(pDVList, childs[i], childs[i].getName(), 0);
      }
    }
  }

  /**
   * <p>
   * pckHeaderLine
   * </p>
   *
   * <p>
   * The integer represents the number of lines in the csv file to skip before
   * the header line.
   * </p>
   *
   */
  public void readFromCSVFile(ListInteractionData pDVList, File pFile, String pFileFilter, int pckHeaderLine) {
    // Semantic checking stays off after this method returns; only readFromCSVDirectory turns it
    // back on.
    InteractionData.setSemanticCheck(false);
    FileInputStream headerfis = null;
    FileInputStream datafis = null;
    BufferedReader headerbufReader = null;
    BufferedReader databufReader = null;
    CSVReader headerreader = null;
    CSVReader datareader = null;
    try {
      headerfis = new FileInputStream(pFile);
      CSVSpecification headerCSVSpec = BaseCaRVInputConfigurationManager.getInstance().getHeaderCSVSpec(pFile.getName());
      char s = headerCSVSpec.getSeparatorChar();
      char q = headerCSVSpec.getQuoteChar();
      char e = headerCSVSpec.getEscapeChar();
      String charset = headerCSVSpec.getCharset().getValue();
      // An empty or missing configured charset falls back to UTF-8.
      if (charset == null || charset.length() == 0) {
        charset = StandardCharsets.UTF_8.name();
      }
      // When this check is enabled, the whole file is read into memory and decoded with the
      // configured charset; on failure, diagnostics are printed and the process ends with status 1
      // instead of skipping the file.
      if (CaRVMain.sTestCSVEncoding) {
        Charset[] charsetarray = { Charset.forName(charset) };
        EnsureEncoding ensureEncoding = new EnsureEncoding(charsetarray);
        byte[] bs = Files.readAllBytes(pFile.toPath());
        try {
          ensureEncoding.decode(bs);
        } catch (Exception e1) {
          System.err.println("Error reading file " + pFile.toPath());
          System.err.println("Encoding in CaRVDMInputConfiguation.xml: " + headerCSVSpec.getCharset().getValue());
          if (!headerCSVSpec.getCharset().isDef()) {
            System.err.println("Implicit encoding of CARV: " + StandardCharsets.UTF_8.name());
          }
          System.err.println("But at least some content of the file is not encodeable with this encoding");
          e1.printStackTrace();
          ensureEncoding = new EnsureEncoding();
          try {
            ensureEncoding.decode(bs);
          } catch (Exception e2) {
            System.err.println("Your file also seems not to have the these standard Java encodings: UTF_8, ISO_8859_1, UTF_16LE, UTF_16BE ");
          }
          System.err.println("But it seams that your file is encoded in one of these standard Java encodings: UTF_8, ISO_8859_1, UTF_16LE, UTF_16BE ");
          System.exit(1);
        }
      }
      headerbufReader = new BufferedReader(new InputStreamReader(headerfis, charset));
      headerreader = new CSVReader(headerbufReader, s, q, e);
      int beforeHeaderIndex = 0;
      // Skips pckHeaderLine records before the header; with pckHeaderLine 2, records 0 and 1 are
      // skipped and record 2 becomes the header.
      while (beforeHeaderIndex < pckHeaderLine) {
        headerreader.readNext();
        beforeHeaderIndex++;
      }
      String[] zeile = headerreader.readNext();
      // A file with no header leaves pDVList unchanged; the finally block still closes the opened
      // stream.
      if (zeile == null) {
        System.err.println("Empty CSV File " + pFile.getAbsolutePath() + "\nPlease fill the file with header and at least one line of data");
        return;
      }

      initHeaderMap(zeile, pFileFilter);
      headerreader.close();

      // the data lines are read with a second reader using the data line specification
      datafis = new FileInputStream(pFile);
      CSVSpecification csvSpecification = BaseCaRVInputConfigurationManager.getInstance().getMetaDataLineCSVSpec(pFile.getName());
      char s_data = csvSpecification.getSeparatorChar();
      char q_data = csvSpecification.getQuoteChar();
      char e_data = csvSpecification.getEscapeChar();
      charset = csvSpecification.getCharset().getValue();
      if (charset == null || charset.length() == 0) {
        charset = StandardCharsets.UTF_8.name();
      }
      databufReader = new BufferedReader(new InputStreamReader(datafis, charset));
      datareader = new CSVReader(databufReader, s_data, q_data, e_data, 0);
      int beforeDataReaderIndex = 0;
      // The <= test skips pckHeaderLine + 1 records, which covers the pre-header rows and the
      // header itself; with pckHeaderLine 0, exactly one record is skipped.
      while (beforeDataReaderIndex <= pckHeaderLine) {
        datareader.readNext();
        beforeDataReaderIndex++;
      }
      while ((zeile = datareader.readNext()) != null) {
        // A row whose first cell is exactly "%%" ends the data; any rows after it are ignored.
        if (zeile[0].equals("%%")) {
          break;
        }
        pDVList.appendDefault();
        // The list's last item is cast to TupelInteractionData, so the list's default element must
        // be a tuple.
        TupelInteractionData m = (TupelInteractionData) pDVList.getItems().lastElement();

        for (int i = 0; i < zeile.length; i++) {
          String Selektor = mHeaderMap.get(new Integer(i));
          InteractionData wert = getBySelektor(m.getTupelMetaDataInfo(), Selektor);
          // Columns for which getBySelektor finds no member are left at their default value, and
          // so are cells beyond the header's width.
          if (wert == null) {
            continue;
          }
          wert.setValue(zeile[i]);
        }
      } // while
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      try {
        // Each reader is closed before the stream beneath it.
        if (headerreader != null) {
          headerreader.close();
        }
        if (headerbufReader != null) {
          headerbufReader.close();
        }
        if (datareader != null) {
          datareader.close();
        }
        if (databufReader != null) {
          databufReader.close();
        }
        if (headerfis != null) {
          headerfis.close();
        }
        if (datafis != null) {
          datafis.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * <p>
   * readFromCSVDirectory
   * </p>
   *
   * @param pDVList
   * @param pCSVImportDir
   *
   */
  public void readFromCSVDirectory(ListInteractionData pDVList, File pCSVImportDir, int pckHeaderLine) {
    if (pCSVImportDir != null && pCSVImportDir.isDirectory()) {
      File[] childs = pCSVImportDir.listFiles(new FileFilter() {
        @Override
        public boolean accept(File pPathname) {
          // This filter differs from loadFromDirectory's: it accepts any file whose path contains
          // ".csv" after the first character (so "data.csv.bak" passes and "x.CSV" does not), with
          // no "~" or ignore check.
          return pPathname.isFile() && pPathname.getPath().indexOf(".csv") > 0;
        }
      });
      for (int i = 0; i < childs.length; i++) {
        // This instance is reused across files; initHeaderMap replaces the header map for each
        // file.
        readFromCSVFile(pDVList, childs[i], childs[i].getName(), pckHeaderLine);
      }
    }
    System.out.println("Ende Einlesen: " + new Date());
    // Semantic checking is re-enabled even when the directory is null or invalid.
    InteractionData.setSemanticCheck(true);
  }
}
