/*
 * Checks how XSD schemas become components, entities, attributes and enums of the base repository.
 * importRepository fills the static sRepo once for the class from the /xsd data set through
 * BaseArtifactManager. Both tests read sRepo through the linear-search helpers attribute, entity
 * and component, which return null when nothing matches. The second test loads a further folder
 * into the same artifact manager, and its assertions expect those elements in sRepo as well, so
 * the two tests share one growing repository.
 */
package com.capgemini.carvdm.importer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.capgemini.carvdm.BaseCaRVRepositoryManager;
import com.capgemini.carvdm.ViewerFixture;
import com.capgemini.carvdm.abstractrepo.generated.BaseAttributeDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseEntityDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseEnumDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class SimpleXSDImportManagerTest {

	/**
	 * Set once in importRepository and read by both tests; the second test adds elements to it.
	 */
	private static BaseRepository sRepo;

	@BeforeClass
	public static void importRepository() throws Exception {
		// the shipped configuration and data set, with Order.xsd in the attribute folder
		new ViewerFixture().data("/xsd").write();
		BaseCaRVRepositoryManager repoMan = ViewerFixture.useNewRepositoryManager();
		sRepo = repoMan.getBaseRepository();
		// Fills sRepo from the configured folders. Afterwards BaseArtifactManager also answers
		// lookups by logical path, which the assertSame below relies on.
		BaseArtifactManager.getInstance().importFromDirectory(sRepo);
	}

	@Test
	public void importsEntitiesAttributesAndEnumsOfTheAttributeFolder() {
		// The component name matches the schema file name Order.xsd, as Foreign and Broken do in
		// the second test.
		assertNotNull(component("Order"));

		BaseEntityDep order = entity("order");
		assertEquals("/order", order.getLogicalPath().getValue());
		assertEquals("Order", order.getComponent().getValue());
		// the documentation of an element with an anonymous type, and of a named type
		assertEquals("An order of the shop", order.getDescription().getValue());
		BaseEntityDep item = entity("ItemType");
		// The entity of a named type is found by its type name ItemType, while its EntityPath is
		// the element path where that type is used.
		assertEquals("/order/item", item.getEntityPath().getValue());
		assertEquals("One ordered article", item.getDescription().getValue());
		// a type no element uses sits below its own name; an extension has the members of its base
		assertEquals("/AddressType", entity("AddressType").getLogicalPath().getValue());
		// Multiplicities read minimum, dash, maximum and the suffix (max): 1-1(max) for a single
		// required member, 0-1(max) for an optional one, 1-unbounded(max) for a repeated one.
		assertAttribute("/AddressType/street", "AddressType", "string", "1-1(max)", "SimpleType");
		assertAttribute("/AddressType/city", "AddressType", "string", "1-1(max)", "SimpleType");

		assertAttribute("/order/customer", "order", "string", "1-1(max)", "SimpleType");
		// A member of a complex type gets MetaType ComplexType and keeps the type name as
		// DataType; members declared as XSD attributes get MetaType Attribute.
		assertAttribute("/order/item", "order", "ItemType", "1-unbounded(max)", "ComplexType");
		assertAttribute("/order/id", "order", "int", "1-1(max)", "Attribute");
		// sku, an attribute of ItemType, sits below the element path /order/item rather than below
		// the type name.
		assertAttribute("/order/item/sku", "ItemType", "string", "0-1(max)", "Attribute");
		assertAttribute("/order/item/price", "ItemType", "decimal", "1-1(max)", "SimpleType");
		BaseAttributeDep status = assertAttribute("/order/status", "order", "StatusType", "0-1(max)", "SimpleType");
		// The enumeration values of the simple type are joined with a comma and a space.
		assertEquals("open, closed", status.getValues().getValue());
		assertEquals("Order", status.getMetaComponent().getValue());
		// The schema's target namespace is kept on each attribute.
		assertEquals("urn:shop", status.getNamespace().getValue());
		// The artifact manager returns the very object held in the repository.
		assertSame(status, BaseArtifactManager.getInstance().getAttribute("/order/status"));

		// Each enumeration value of StatusType becomes its own enum entry, in schema order, owned
		// by the schema's component.
		List<String> codes = new ArrayList<String>();
		for (int i = 0; i < sRepo.getEnums().size(); i++) {
			BaseEnumDep enumDep = sRepo.getEnums().elementAt(i);
			if (enumDep.getDataType().getValue().equals("StatusType")) {
				assertEquals("Order", enumDep.getComponent().getValue());
				codes.add(enumDep.getEnumCode().getValue());
			}
		}
		assertEquals(List.of("open", "closed"), codes);
	}

	@Test
	public void keepsAnUnknownTypeAndSkipsAnUnreadableFile() throws Exception {
		// new File(URI) needs a file: URI, so the resources must be plain files on the class path,
		// not packed in a jar.
		File folder = new File(getClass().getResource("/xsd/unknown").toURI());
		// A new SimpleXSDImportManager loads into the shared artifact manager, so its results land
		// in sRepo, where the assertions below look.
		new SimpleXSDImportManager().loadFromDirectory(folder, BaseArtifactManager.getInstance());

		// ext:LabelType is defined nowhere: the element stays a leaf of that type
		assertAttribute("/parcel/label", "parcel", "LabelType", "1-1(max)", "SimpleType");
		// The built-in type double is reported without a namespace prefix.
		assertAttribute("/parcel/weight", "parcel", "double", "1-1(max)", "SimpleType");
		assertNotNull(component("Foreign"));
		// Broken.xsd is not well-formed
		assertNull(component("Broken"));
		// Nothing from the broken file is kept, not even its element.
		assertNull(entity("unclosed"));
	}

	/**
	 * Each message is the path, so a failure names the attribute; the attribute is returned for
	 * further checks.
	 */
	private static BaseAttributeDep assertAttribute(String path, String entity, String dataType, String multiplicity, String metaType) {
		BaseAttributeDep attr = attribute(path);
		assertNotNull(path, attr);
		assertEquals(path, entity, attr.getEntity().getValue());
		assertEquals(path, dataType, attr.getDataType().getValue());
		assertEquals(path, multiplicity, attr.getMultiplicity().getValue());
		assertEquals(path, metaType, attr.getMetaType().getValue());
		return attr;
	}

	/**
	 * Linear search by exact logical path; the first match wins and null means absent.
	 */
	private static BaseAttributeDep attribute(String logicalPath) {
		for (int i = 0; i < sRepo.getAttributes().size(); i++) {
			if (sRepo.getAttributes().elementAt(i).getLogicalPath().getValue().equals(logicalPath)) {
				return sRepo.getAttributes().elementAt(i);
			}
		}
		return null;
	}

	private static BaseEntityDep entity(String name) {
		for (int i = 0; i < sRepo.getEntities().size(); i++) {
			if (sRepo.getEntities().elementAt(i).getEntity().getValue().equals(name)) {
				return sRepo.getEntities().elementAt(i);
			}
		}
		return null;
	}

	/**
	 * Returns Object because callers only test the result against null.
	 */
	private static Object component(String name) {
		for (int i = 0; i < sRepo.getComponents().size(); i++) {
			if (sRepo.getComponents().elementAt(i).getComponent().getValue().equals(name)) {
				return sRepo.getComponents().elementAt(i);
			}
		}
		return null;
	}
}
