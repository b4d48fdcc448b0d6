package com.capgemini.carvdm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.capgemini.carvdm.abstractrepo.generated.BaseRepository;

import jaldano.TreeFrame;

import java.awt.Dimension;

import javax.swing.JTree;

import org.junit.Test;

/**
 * V1: the viewer starts from the shipped configuration, imports the data folders and shows the
 * Repository tree and the Search dialog without an exception on the console; V1, V3: each window
 * gets the size of its DefaultWindowProperty, a graph window without one the fallback size.
 */
public class CaRVMainStartTest {

	@Test
	public void startImportsAndShowsRepositoryTreeAndSearchDialog() {
		new ViewerFixture().data("/graphml")
				.add("CaRVCategories/ComponentCategories", "<Category><Name>Landscape</Name><MetaAttributes>Component</MetaAttributes></Category>")
				.start();

		BaseRepository repo = CaRVMain.getCaRVRepositoryManager().getBaseRepository();
		assertEquals("Shop", repo.getComponents().elementAt(0).getComponent().getValue());
		assertEquals("Billing", repo.getComponents().elementAt(1).getComponent().getValue());
		assertEquals(2, repo.getEntities().size());
		assertEquals(3, repo.getAttributes().size());
		assertEquals(2, repo.getEnums().size());
		assertEquals(1, repo.getConnectors().size());

		TreeFrame tree = (TreeFrame) ViewerFixture.showing(ViewerFixture.REPOSITORY);
		assertTrue(ViewerFixture.onEdt(() -> {
			JTree jtree = tree.getTreePanel().getJTree();
			return jtree.getModel().getRoot() == repo && jtree.getModel().getChildCount(repo) > 0;
		}));
		assertNotNull(ViewerFixture.showing(ViewerFixture.SEARCH_DIALOG));
		ViewerFixture.assertNoException(ViewerFixture.err());

		assertEquals(new Dimension(400, 600), ViewerFixture.onEdt(() -> tree.getSize()));
		assertEquals(new Dimension(900, 600), ViewerFixture.onEdt(() -> ViewerFixture.showing(ViewerFixture.SEARCH_DIALOG).getSize()));
		assertEquals(new Dimension(700, 520), ViewerFixture.onEdt(() -> {
			for (int i = 0; i < repo.getWindowProperties().size(); i++) {
				if (repo.getWindowProperties().elementAt(i).getWindowName().getValue().equals("Landscape")) {
					return repo.getWindowProperties().elementAt(i).getJFrame().getSize();
				}
			}
			return null;
		}));
	}
}
