/*
 * Imports the shipped data set, with an XSD and XML value files, once into a new repository, then
 * checks how loadValues builds clusters, packages and value items. Before each test the value
 * configurations and messages are emptied, so loadValues sees only the configurations that test
 * appends. One test stores a prepared value file and reloads from it, and another checks that an
 * unreadable file is reported while the rest of its folder still loads.
 */
package com.capgemini.carvdm.specific;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.capgemini.carvdm.BaseCaRVRepositoryManager;
import com.capgemini.carvdm.ViewerFixture;
import com.capgemini.carvdm.abstractrepo.generated.BaseRepository;
import com.capgemini.carvdm.abstractrepo.generated.ValueCluster;
import com.capgemini.carvdm.abstractrepo.generated.ValueConfigurationItem;
import com.capgemini.carvdm.abstractrepo.generated.ValueItem;
import com.capgemini.carvdm.abstractrepo.generated.ValuePackage;
import com.capgemini.carvdm.importer.BaseArtifactManager;

import java.io.File;
import java.io.StringWriter;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class SimpleXMLValueManagerTest {

	private static BaseRepository sRepo;
	/**
	 * The Values folder of the written data set, which holds the order files and the broken
	 * subfolder the tests load.
	 */
	private static File sValuesDir;

	@BeforeClass
	public static void importRepository() throws Exception {
		// the shipped configuration and data set, with Order.xsd in the attribute folder and
		// order1.xml, order2.xml and the folder broken in the values folder
		File dir = new ViewerFixture().data("/xsd").data("/values").write();
		sValuesDir = new File(dir, "CARVInputRepository/Values");
		// A fresh repository manager, so the import fills an empty repository.
		BaseCaRVRepositoryManager repoMan = ViewerFixture.useNewRepositoryManager();
		sRepo = repoMan.getBaseRepository();
		BaseArtifactManager.getInstance().importFromDirectory(sRepo);
	}

	@Before
	public void clearConfiguration() {
		// Both lists would otherwise keep what earlier tests left, which would upset each test's
		// counts.
		sRepo.getValues().getValueConfigurations().clear();
		sRepo.getMessages().clear();
	}

	@Test
	public void loadsTheValueFilesIntoClusterPackageAndItems() {
		BaseArtifactManager.getInstance().loadValues();

		// without configuration the values folder is one package
		assertEquals(1, sRepo.getValues().getValueConfigurations().size());
		assertEquals(1, sRepo.getValues().getValueCluster().size());
		ValueCluster cluster = sRepo.getValues().getValueCluster().elementAt(0);
		assertEquals("Values", cluster.getName().getValue());
		assertEquals(1, cluster.getValuePackages().size());
		ValuePackage valuePackage = cluster.getValuePackages().elementAt(0);
		assertEquals("Values", valuePackage.getComponent().getValue());
		// order, id, customer, item, sku, price, status
		assertEquals(7, valuePackage.getValueItems().size());

		ValueItem sku = item(valuePackage, "/order/item/sku");
		// Three sku values over both files, two of them distinct, and at most two sku paths within
		// one file.
		assertEquals(3, sku.getNumberOfValues().getValue());
		assertEquals(2, sku.getNumberOfDistinctValues().getValue());
		assertEquals(2, sku.getMaxPathNumberInFile().getValue());
		assertEquals("A1, B2", sku.getValues().getValue());
		assertTrue(sku.getIsXMLAttr().getValue());
		assertFalse(sku.getMulti().getValue());
		assertTrue(sku.getAttributeIsDef().getValue());
		assertEquals("order1.xml, order2.xml", sku.getFilenames().getValue());

		ValueItem itemPath = item(valuePackage, "/order/item");
		// item repeats inside an order, so it is multi; it holds only child elements and therefore
		// has no values.
		assertTrue(itemPath.getMulti().getValue());
		assertFalse(itemPath.getHasValueContent().getValue());
		assertEquals(0, itemPath.getNumberOfValues().getValue());

		ValueItem status = item(valuePackage, "/order/status");
		assertEquals("order2.xml", status.getFilenames().getValue());
		// status occurs only in order2.xml and takes its data type from the schema definition.
		assertEquals("StatusType", status.getDefiningAttributeDep().getDataType().getValue());

		// the root element is no attribute of the schema
		assertFalse(item(valuePackage, "/order").getAttributeIsDef().getValue());
	}

	@Test
	public void storedValueFileReloadsToTheSameItems() throws Exception {
		File stored = new File(sValuesDir, "stored");
		stored.mkdirs();
		// Copies go into a folder of their own, so storing and deleting touch only these copies.
		Files.copy(new File(sValuesDir, "order1.xml").toPath(), new File(stored, "order1.xml").toPath());
		Files.copy(new File(sValuesDir, "order2.xml").toPath(), new File(stored, "order2.xml").toPath());
		sRepo.getValues().getValueConfigurations().append(configuration("Stored", "stored", false));
		BaseArtifactManager.getInstance().loadValues();
		ValuePackage before = sRepo.getValues().getValueCluster().elementAt(0).getValuePackages().elementAt(0);

		// Writes the prepared value file into the package's folder; null is passed as the action's
		// argument.
		before.actionStoreCARVPreparedValueFileUserCode(null);

		assertTrue(new File(stored, SimpleXMLValueManager.PREPARED_VALUE_FILE).isFile());
		// the prepared file is read instead of the XML files
		new File(stored, "order2.xml").delete();
		BaseArtifactManager.getInstance().loadValues();
		ValuePackage after = sRepo.getValues().getValueCluster().elementAt(0).getValuePackages().elementAt(0);
		assertEquals(7, after.getValueItems().size());
		// Comparing the serialized items checks that reloading from the prepared file reproduces
		// every item.
		assertEquals(xml(before), xml(after));
		assertNotNull(item(after, "/order/customer").getDefiningAttributeDep());
	}

	@Test
	public void reportsAnUnreadableValueFileAndSkipsNoImport() {
		sRepo.getValues().getValueConfigurations().append(configuration("Broken", "broken", false));
		// Marked noImport with an empty folder, this configuration yields no package, leaving one
		// cluster with one package.
		sRepo.getValues().getValueConfigurations().append(configuration("Skipped", "", true));

		BaseArtifactManager.getInstance().loadValues();

		assertEquals(1, sRepo.getValues().getValueCluster().size());
		ValueCluster cluster = sRepo.getValues().getValueCluster().elementAt(0);
		assertEquals(1, cluster.getValuePackages().size());
		ValuePackage broken = cluster.getValuePackages().elementAt(0);
		assertEquals("Broken", broken.getComponent().getValue());
		// only good.xml is counted
		assertEquals("good.xml", item(broken, "/order").getFilenames().getValue());
		assertEquals(1, item(broken, "/order/customer").getNumberOfValues().getValue());

		assertEquals(1, sRepo.getMessages().size());
		// The single message refers to the unreadable file.
		assertEquals("bad.xml", sRepo.getMessages().elementAt(0).getReferredItem().getValue());
	}

	private static ValueConfigurationItem configuration(String component, String dir, boolean noImport) {
		ValueConfigurationItem item = new ValueConfigurationItem();
		item.getComponent().setValue(component);
		item.getValueCluster().setValue("Checks");
		item.getValueDirPath().setValue(dir);
		item.getNoImport().setValue(noImport);
		return item;
	}

	private static ValueItem item(ValuePackage valuePackage, String path) {
		for (int i = 0; i < valuePackage.getValueItems().size(); i++) {
			if (valuePackage.getValueItems().elementAt(i).getPathInfo().getValue().equals(path)) {
				return valuePackage.getValueItems().elementAt(i);
			}
		}
		// Fails with the missing path instead of returning null.
		throw new AssertionError("no value item " + path);
	}

	private static String xml(ValuePackage valuePackage) throws Exception {
		StringWriter writer = new StringWriter();
		// The serialized form gives tests a whole-package value to compare.
		valuePackage.getValueItems().toXML(0, "ValueItems", writer);
		return writer.toString();
	}
}
