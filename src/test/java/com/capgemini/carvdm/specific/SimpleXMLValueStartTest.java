package com.capgemini.carvdm.specific;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.ViewerFixture;
import com.capgemini.carvdm.abstractrepo.generated.ValuePackage;
import com.capgemini.carvdm.graph.intermediate.Node;

import org.junit.Test;

public class SimpleXMLValueStartTest {

	@Test
	public void valueTreeShowsTheValueFilesOfTheValuesFolderAtStart() {
		// the tree view windows exist only with the schema tree switched on
		new ViewerFixture().data("/xsd").data("/values").set("ShowSchemaTreeViewWindow", "true")
				.set("ShowValueTreeViewWindow", "true").start();

		ValuePackage valuePackage = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getValues()
				.getValueCluster().elementAt(0).getValuePackages().elementAt(0);
		assertEquals(7, valuePackage.getValueItems().size());

		// the package's button opens the value tree, selecting the package in the repository tree fills it
		Node order = ViewerFixture.onEdt(() -> {
			valuePackage.actionShowValueViewTreeUserCode(null);
			CaRVMain.getBaseCaRVUIManager().selectPathInRepositoryTree(valuePackage);
			return CaRVMain.getBaseCaRVUIManager().getValueTreeViewFrame().getNodeByName("/order");
		});
		assertNotNull(order);
		assertTrue(order.Description, order.Description.contains("customer: Alice, Bob"));
	}
}
