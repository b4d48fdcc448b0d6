/*
 * Runs the viewer's main class in a child process with the argument tce over a component CSV
 * written in ISO-8859-1 while UTF-8 is expected. It checks that the child exits with code 1 and
 * names both the file and the expected encoding in its output.
 */
package com.capgemini.carvdm.importer.fileimport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.ViewerFixture;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class CaRVCSVImportManagerTest {

	@Test
	public void tceEndsTheStartOnACSVThatIsNotInItsCharset() throws Exception {
		File dir = new ViewerFixture().write();
		// no charset configured, so UTF-8 is expected; this file is ISO-8859-1
		File csv = new File(dir, "CARVInputRepository/Components/components.csv");
		// The ISO-8859-1 bytes for ö and ß are not valid UTF-8, which is what makes the read fail.
		Files.write(csv.toPath(), "Component,Description,MetaComponent,Type\nShop,Gr\u00f6\u00dfe,Application,System\n"
				.getBytes(StandardCharsets.ISO_8859_1));

		ViewerFixture.ChildResult result = ViewerFixture.runChild(CaRVMain.class, "tce");

		// The child's output is the assertion message, so a failure shows what it printed.
		assertEquals(result.out, 1, result.exit);
		assertTrue(result.out, result.out.contains("Error reading file") && result.out.contains("components.csv"));
		assertTrue(result.out, result.out.contains("Implicit encoding of CARV: UTF-8"));
	}
}
