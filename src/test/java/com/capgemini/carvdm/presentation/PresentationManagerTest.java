/*
 * Checks that presentation folders under CARVInputRepository/Presentations are read into the
 * repository and written back by PresentationManager. The first test goes through the full viewer
 * start. The other two only write the fixture files, add one file of their own and switch to a
 * fresh repository manager. They then call import and store directly, so the added file is part of
 * the import. Stored files are compared as ISO-8859-1 text or as raw bytes.
 */
package com.capgemini.carvdm.presentation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.ViewerFixture;
import com.capgemini.carvdm.abstractrepo.generated.PresentationFolderList;
import com.capgemini.carvdm.abstractrepo.generated.PresentationList;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

public class PresentationManagerTest {

	/**
	 * Allows five minutes (300000 ms) for the full viewer start.
	 */
	@Test(timeout = 300000)
	public void presentationFoldersAreImportedAtStartAndStoredBack() throws Exception {
		new ViewerFixture().data("/presentation").start();

		PresentationFolderList folders = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getPresentations();
		assertEquals(1, folders.size());
		assertEquals("Team", folders.elementAt(0).getName().getValue());
		assertEquals("Overview", folders.elementAt(0).getPresentationList().elementAt(0).getName().getValue());

		// the exit stores them back: the imported folder stays, the file is rewritten in full
		PresentationManager.getInstance().storePresentationFolders();
		File stored = new File(ViewerFixture.dir(), "CARVInputRepository/Presentations/Team/Overview.xml");
		String content = new String(Files.readAllBytes(stored.toPath()), StandardCharsets.ISO_8859_1);
		assertTrue(content, content.contains("<Name>Overview</Name>") && content.contains("<GraphModelViewPreferences>"));
	}

	@Test
	public void aPresentationFileWithoutNameIsStoredUnderItsOwnFileName() throws Exception {
		new ViewerFixture().data("/presentation").write();
		File team = new File(ViewerFixture.dir(), "CARVInputRepository/Presentations/Team");
		File draft = new File(team, "Draft.xml");
		// An empty Presentation element carries no Name, so the store has to fall back on the file
		// name.
		Files.write(draft.toPath(), "<Presentation/>".getBytes(StandardCharsets.ISO_8859_1));
		// A fresh repository manager lets the import below see the added file next to the
		// fixture's files.
		ViewerFixture.useNewRepositoryManager();

		PresentationManager.getInstance().importPresentationFolders();
		PresentationManager.getInstance().storePresentationFolders();
		assertTrue(draft.isFile());
		// The file name already ends in .xml, so the store must not add the extension a second
		// time.
		assertFalse(new File(team, "Draft.xml.xml").exists());
	}

	@Test
	public void anUnreadablePresentationFileIsLeftUntouchedOnStore() throws Exception {
		new ViewerFixture().data("/presentation").write();
		File broken = new File(ViewerFixture.dir(), "CARVInputRepository/Presentations/Team/Broken.xml");
		// The root element is never closed, so the file cannot be parsed.
		byte[] content = "<Presentation><Name>Broken</Name>".getBytes(StandardCharsets.ISO_8859_1);
		Files.write(broken.toPath(), content);
		ViewerFixture.useNewRepositoryManager();

		PresentationManager.getInstance().importPresentationFolders();
		PresentationManager.getInstance().storePresentationFolders();
		// Byte-for-byte equal, so the store neither rewrote nor removed the file.
		assertArrayEquals(content, Files.readAllBytes(broken.toPath()));
		PresentationList presentations = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getPresentations()
				.elementAt(0).getPresentationList();
		// The broken file adds no presentation to the first folder.
		for (int i = 0; i < presentations.size(); i++) {
			assertFalse("Broken".equals(presentations.elementAt(i).getName().getValue()));
		}
	}
}
