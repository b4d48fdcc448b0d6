/*
 * Loads and saves tuple interaction data as XML, one file per tuple under a directory. The path
 * comes from the tuple's name attribute with dots turned into directory separators. load walks
 * directories recursively and adds one new list element per XML file. store serializes a tuple
 * into memory first and writes it only when the file is new or its content differs, ignoring
 * carriage returns. rename deletes the old file and then stores under the new name.
 */
package jaldano.file;

import brinolin.OutFile;

import jaldano.GlobalOptions;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.ListInteractionData;
import jaldano.datamodel.TupelInteractionData;

import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.security.AccessControlException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class TupelFileManager {

  public TupelFileManager() {
  }


  public void load(File actFile, ListInteractionData list) throws IOException {
    // A missing path loads nothing and raises no error.
    if (!actFile.exists()) {
      return;
    }

    if (actFile.isDirectory()) {
        // The filter passes subdirectories as well, so the recursion descends into them.
        File[] filelist = actFile.listFiles(getFileFilter());
        for (int i=0; i < filelist.length; i++) {
          load(filelist[i],list);
        }
        return;
    }
    // The element is requested before parsing, so it is obtained even when the parse then fails.
    InteractionData data = list.getNewElement();

    try {
       DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
       // external entities are not resolved
       factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
       factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
       DocumentBuilder builder = factory.newDocumentBuilder();
       Document doc = builder.parse(actFile);
       data.loadFromXML(doc.getDocumentElement());
    }
    catch (IOException ex) {
      String exinfo = "Fataler Fehler beim Einlesen von " +actFile.getName() +"\n";
      System.err.println(exinfo);
    }
    catch (ParserConfigurationException ex) {
      String exinfo = "Fataler Fehler beim Einlesen von " +actFile.getName() +"\n";
      System.err.println(exinfo);
      }
    catch (SAXException ex) {
      String exinfo = "Fataler Fehler beim Einlesen von " +actFile.getName() +"\n";
      System.err.println(exinfo);}

  }

  public void store(File dir,ListInteractionData list) {
    for (int i=0; i<list.size(); i++) {
      TupelInteractionData tupel = (TupelInteractionData) list.getItems().elementAt(i);
      store(dir,tupel);
    }
  }

  public void store(File dbsDir,TupelInteractionData tupel) {
    String name = tupel.getTupelMetaDataInfo().getNameAttributeValue();
    // Example: dbsDir "db" and name "a.b.C" give "db/a/b/C.xml" with '/' as separator.
    String filename = dbsDir.getPath() + File.separatorChar +
                      name.replace('.', File.separatorChar) + ".xml";
    File file = new File(filename);

    try {
      OutFile.mkdir(new File(file.getParent()));
      StringWriter stringWriter = new StringWriter();
      // The header and XML are built in memory so they can be compared with the file before it is
      // touched.
      stringWriter.write(GlobalOptions.XML_HEADER);
      tupel.toXML(0,GlobalOptions.getShortName(tupel.getClass().getName()),stringWriter);

      boolean saveFile = false;
      if (file.exists()) {
        // Read as ISO-8859-1, the same encoding used for writing below, so characters compare one
        // to one.
        FileReader fileReader = new FileReader(file, StandardCharsets.ISO_8859_1);
        StringReader stringReader =  new StringReader(stringWriter.toString());
        // A result of -1 means no difference, so an unchanged file is not rewritten.
        saveFile = getFirstChangedPosition(stringReader, fileReader, file) >= 0;
        fileReader.close();
        stringReader.close();
      } else {
        saveFile = true;
        System.out.println(file.getPath()+" - Storing new File");
      }
      if (saveFile) {
        // Written in the encoding that XML_HEADER declares.
        FileWriter prwr = new FileWriter(file, StandardCharsets.ISO_8859_1);
        prwr.write(stringWriter.toString());
        prwr.close();
      }
    }
    catch (IOException ex) {System.err.println(ex); }
  }

  /**
   * Compares the two streams character by character and returns the 1-based line of the first
   * difference, or -1 when both end together. Before comparing, one carriage return on each side
   * is skipped, so CRLF and LF match. Example: file "a\r\nb" against "a\nb" matches at every step
   * and returns -1. Lines are counted from the file side only.
   */
  private int getFirstChangedPosition(StringReader stringReader, FileReader fileReader, File file) throws IOException {
        int changePosition = -1;
        int lineCount = 1;
        int fileChar = -1;
        int nodeChar = -1;
        do {
          fileChar = fileReader.read();
          nodeChar = stringReader.read();

          if (fileChar == 0x0d) {
            fileChar = fileReader.read();
          }
          if (nodeChar == 0x0d) {
            nodeChar = stringReader.read();
            }
          if (fileChar == 0x0a) lineCount++;

          if (fileChar != nodeChar) {
            changePosition = lineCount;
            if (file!=null) System.out.println(file.getPath()+" - Storing "+file+" - compare line "+lineCount);
            return changePosition;
          }
        } while (fileChar!=-1);
        return changePosition;
      }

  public boolean delete(File dir,TupelInteractionData tupel) {
      String name = tupel.getTupelMetaDataInfo().getNameAttributeValue();
      String filename = dir.getPath() + File.separatorChar +
                        name.replace('.', File.separatorChar) + ".xml";

      try {
        File file= new File(filename);
        // Returns false when the file is missing or cannot be deleted; an AccessControlException
        // is swallowed and also yields false.
        return file.delete();
      }
      catch (java.security.AccessControlException e) {
      }

      return false;
  }

  public boolean exists(File dir,TupelInteractionData tupel) {
      String name = tupel.getTupelMetaDataInfo().getNameAttributeValue();
      String filename = dir.getPath() + File.separatorChar +
                        name.replace('.', File.separatorChar) + ".xml";
      return new File(filename).exists();
  }


  public void rename(File dir,TupelInteractionData tupel,String newName) {
      // The old file is removed before the tuple is renamed and stored under the new path.
      delete(dir,tupel);
      tupel.getTupelMetaDataInfo().setNameAttributeValue(newName);
      store(dir,tupel);
  }

  private FileFilter getFileFilter() {
      return new FileFilter() {
      public boolean accept( File pathname ) {
          if(pathname.isDirectory() || pathname.getName().endsWith(".xml"))
          return true;
          return false;
      }};
   }

}
