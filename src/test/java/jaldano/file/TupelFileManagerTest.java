/*
 * Tests TupelFileManager storing IconMapping tuples as XML files in a JUnit temporary folder. The
 * dotted tuple name maps to a subfolder and a file. Loading appends one element per file to a
 * list, rename moves the file and updates the name, and delete removes it. The second test covers
 * skipping writes of unchanged tuples, and how load treats missing folders, non-XML files and
 * broken XML.
 */
package jaldano.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.capgemini.carvdm.configuration.generated.IconMapping;
import com.capgemini.carvdm.configuration.generated.IconMappingList;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TupelFileManagerTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private IconMapping mapping(String name, String icon) {
    IconMapping mapping = new IconMapping();
    mapping.getName().setValue(name);
    mapping.getIcon().setValue(icon);
    return mapping;
  }

  @Test
  public void storesLoadsRenamesAndDeletesTuplesAsFiles() throws Exception {
    File dir = folder.getRoot();
    TupelFileManager manager = new TupelFileManager();
    // The icon value has two non-ASCII characters, written as Unicode escapes, to test the file's
    // encoding.
    IconMapping mapping = mapping("icons.Entity", "gr\u00fc\u00dfe.png");

    // The dotted name gives the path below the folder.
    manager.store(dir, mapping);
    // icons.Entity becomes icons/Entity.xml: the part before the last dot becomes a folder, and
    // the last part plus .xml becomes the file name.
    File file = new File(dir, "icons" + File.separator + "Entity.xml");
    assertTrue(file.isFile());
    assertTrue(manager.exists(dir, mapping));

    IconMappingList list = new IconMappingList();
    manager.load(dir, list);
    assertEquals(1, list.size());
    IconMapping loaded = (IconMapping) list.getItems().elementAt(0);
    assertEquals("icons.Entity", loaded.getName().getValue());
    // The file declares ISO-8859-1, so non-ASCII values come back unchanged.
    assertEquals("gr\u00fc\u00dfe.png", loaded.getIcon().getValue());

    // Rename moves the file and also sets the new name on the tuple passed in.
    manager.rename(dir, mapping, "icons.Component");
    assertFalse(file.exists());
    assertTrue(new File(dir, "icons" + File.separator + "Component.xml").isFile());
    assertEquals("icons.Component", mapping.getName().getValue());

    manager.delete(dir, mapping);
    assertFalse(manager.exists(dir, mapping));
  }

  @Test
  public void rewritesOnlyChangedFilesAndSkipsWhatItCannotLoad() throws Exception {
    File dir = folder.getRoot();
    TupelFileManager manager = new TupelFileManager();
    IconMapping mapping = mapping("Entity", "gr\u00fc\u00dfe.png");
    manager.store(dir, mapping);
    File file = new File(dir, "Entity.xml");

    // An unchanged tuple leaves its file alone; a changed one is written again.
    file.setLastModified(1000000000000L);
    manager.store(dir, mapping);
    // The timestamp still holds the fixed past value, so the second store of the unchanged tuple
    // did not rewrite the file.
    assertEquals(1000000000000L, file.lastModified());
    mapping.getIcon().setValue("entity.png");
    manager.store(dir, mapping);
    // The file is read as ISO-8859-1, the charset it declares.
    assertTrue(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").contains("<Icon>entity.png</Icon>"));

    // A missing path adds nothing, files other than .xml are passed over, and a file that does not
    // parse is reported without an exception; its element stays empty.
    IconMappingList list = new IconMappingList();
    // A folder that does not exist adds nothing and throws nothing.
    manager.load(new File(dir, "missing"), list);
    assertEquals(0, list.size());
    Files.write(new File(dir, "notes.txt").toPath(), "<IconMapping>".getBytes("ISO-8859-1"));
    Files.write(new File(dir, "broken.xml").toPath(), "<IconMapping>".getBytes("ISO-8859-1"));
    manager.load(dir, list);
    // Entity.xml gives one element and broken.xml another; notes.txt gives none.
    assertEquals(2, list.size());
    int named = 0;
    for (int i = 0; i < list.size(); i++)
      if ("Entity".equals(((IconMapping) list.getItems().elementAt(i)).getName().getValue()))
        named++;
    // Only one element carries the name Entity, so the element from the broken file got no name.
    assertEquals(1, named);
  }
}
