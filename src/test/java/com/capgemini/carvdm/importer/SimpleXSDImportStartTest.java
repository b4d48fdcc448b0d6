/*
 * Starts the viewer on the /xsd data set and checks that an attribute, an entity and an enum entry
 * from the XSD import each appear as nodes of the repository tree. The Swing tree model is read
 * only on the event dispatch thread through ViewerFixture.onEdt. contains walks it depth-first
 * from the root.
 */
package com.capgemini.carvdm.importer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.ViewerFixture;
import com.capgemini.carvdm.abstractrepo.generated.BaseEnumDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseRepository;

import javax.swing.tree.TreeModel;

import org.junit.Test;

public class SimpleXSDImportStartTest {

	@Test
	public void repositoryTreeListsTheXSDOfTheAttributeFolderAtStart() {
		new ViewerFixture().data("/xsd").start();

		BaseRepository repo = CaRVMain.getCaRVRepositoryManager().getBaseRepository();
		Object status = BaseArtifactManager.getInstance().getAttribute("/order/status");
		assertNotNull(status);
		Object item = BaseArtifactManager.getInstance().getEntity("/order/item");
		assertNotNull(item);
		BaseEnumDep open = null;
		for (int i = 0; i < repo.getEnums().size(); i++) {
			// The loop does not break, so the last enum with code open wins.
			if (repo.getEnums().elementAt(i).getEnumCode().getValue().equals("open")) {
				open = repo.getEnums().elementAt(i);
			}
		}
		assertNotNull(open);

		TreeModel tree = ViewerFixture.onEdt(() -> CaRVMain.getBaseCaRVUIManager().getBaseRepositoryTreeFrame().getTreePanel().getJTree().getModel());
		// contains compares with ==, so the tree must hold these very repository objects, not
		// copies.
		for (Object node : new Object[] { status, item, open }) {
			assertTrue(node.toString(), ViewerFixture.onEdt(() -> contains(tree, tree.getRoot(), node, 4)));
		}
	}

	/**
	 * depth counts the levels still allowed: with 4, the root and four levels below it are
	 * checked, and at 0 a node is compared without looking at its children.
	 */
	static boolean contains(TreeModel tree, Object parent, Object node, int depth) {
		if (parent == node) {
			return true;
		}
		if (depth == 0) {
			return false;
		}
		for (int i = 0; i < tree.getChildCount(parent); i++) {
			if (contains(tree, tree.getChild(parent, i), node, depth - 1)) {
				return true;
			}
		}
		return false;
	}
}
