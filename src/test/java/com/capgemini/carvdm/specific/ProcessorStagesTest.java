/*
 * Starts one viewer whose configuration lists five repository import processors, each bound to a
 * stage. Before the start it seeds the repository folder with extra CSV input and an integration
 * scenario workbook. Each test then reads the shared repository, or for the last stage the CSV
 * file it writes, for the effect one processor is expected to have on that input. The helpers
 * find, processor, start, text and xlsx come from ProcessorsTest.
 */
package com.capgemini.carvdm.specific;

import static com.capgemini.carvdm.specific.ProcessorsTest.find;
import static com.capgemini.carvdm.specific.ProcessorsTest.processor;
import static com.capgemini.carvdm.specific.ProcessorsTest.start;
import static com.capgemini.carvdm.specific.ProcessorsTest.text;
import static com.capgemini.carvdm.specific.ProcessorsTest.xlsx;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.capgemini.carvdm.ViewerFixture;
import com.capgemini.carvdm.abstractrepo.generated.BaseAttributeDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseEnumDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnection;
import com.capgemini.carvdm.abstractrepo.generated.BaseRepository;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The viewer start runs each configured processor at its stage: 1 before and 2 after the connector
 * import, 4 after the graph view import of its category, 3 after the repository import, 5 after
 * the first search.
 */
public class ProcessorStagesTest {

	/**
	 * The repository built by the start and shared by all tests.
	 */
	private static BaseRepository sRepo;

	@BeforeClass
	public static void startViewer() throws Exception {
		ViewerFixture fixture = new ViewerFixture()
				.add("CaRVCategories/ComponentCategories", "<Category><Name>Scenarios</Name><Inactive>true</Inactive></Category>")
				.add("CaRVRepositoryImportProcessorList",
						processor(SpecificSetComponentNamesRepoProcessor.class, "<PreConnector/>")
								+ processor(SpecificHandlePolarisInterfaceExcel.class, "<PostConnector/>")
								+ processor(SpecificAttributeToInfrastructureMapper.class, "<PostRepository/>")
								+ processor(IntegrationScenarioImporter.class,
										"<PostGraphImport><UsedInCategory>Scenarios</UsedInCategory></PostGraphImport>")
								+ processor(PoSDialogIFConnectorAnalyzer.class, "<PostInitialization/>", "OutputCSV", "CARVInputRepository/PoSDialogs.csv"));
		File repo = new File(fixture.write(), "CARVInputRepository");
		// The tests expect pc_policy_no to move PolicyNo into PolicyCenter while xx_note leaves
		// Note in Legacy, and bc_pay_state to move PayState into BillingCenter.
		text(new File(repo, "Attributes/physical.csv"), "Attribute,Entity,Component,Physical\n"
				+ "PolicyNo,Policy,Legacy,pc_policy_no\n"
				+ "Note,Memo,Legacy,xx_note\n");
		text(new File(repo, "Enums/physical.csv"), "DataType,EnumCode,EnumName,Component,Physical\n"
				+ "PayState,P,Paid,Legacy,bc_pay_state\n");
		// PolarisA and PolarisB name the targets PC and CC, expected as PolicyCenter and
		// ClaimCenter; PolarisB has no type and is expected to get SOAP; PolarisGap has no target
		// and is expected to be dropped.
		text(new File(repo, "Connectors/polaris.csv"), "Connector,SourceComponent,TargetComponent,Type\n"
				+ "PolarisA,Portal,PC,SOAP\n"
				+ "PolarisB,Portal,CC,\n"
				+ "PolarisGap,Portal,,\n");
		// A chain from the dialog DLG_Show through Service to the interface IF_Orders, which the
		// analyzer is expected to report as IF_Orders->DLG_Show.
		text(new File(repo, "Connectors/dialogs.csv"), "Connector,SourceComponent,TargetComponent,Type\n"
				+ "ShowToService,DLG_Show,Service,Call\n"
				+ "ServiceToIF,Service,IF_Orders,Call\n");
		// Only /Shop gets an infrastructure, so an attribute of another component keeps an empty
		// value.
		text(new File(repo, "InterConnections/infrastructure.csv"), "Component,Infrastructure\n/Shop,Cloud\n");
		// Row 0 holds the business functions, and each further row is a business process with
		// marks under its functions in either case, so Delivery gets Quote,Order and Pricing gets
		// Quote.
		xlsx(new File(repo, "IntegrationScenarios/BusinessFunction-v1.xlsx"), "BusinessProcess-Sales", new String[][] {
				{ "", "Quote", "Order" },
				{ "Pricing", "X" },
				{ "Delivery", "x", "X" } });

		// Runs the configured stages during the start and returns the repository.
		sRepo = start();
	}

	@Test
	public void stage1SetsTheComponentsFromThePhysicalNames() {
		assertEquals("PolicyCenter", attribute("PolicyNo").getComponent().getValue());
		assertEquals("Legacy", attribute("Note").getComponent().getValue());
		assertEquals("BillingCenter", find(sRepo.getEnums(), BaseEnumDep::getDataType, "PayState").getComponent().getValue());
	}

	@Test
	public void stage2CompletesTheImportedConnectors() {
		// find yields null when nothing matches, so a removed connector shows as null.
		assertNull(connector("PolarisGap"));
		assertEquals("PolicyCenter", connector("PolarisA").getTargetComponent().getValue());
		BaseConnectorDep polarisB = connector("PolarisB");
		assertEquals("ClaimCenter", polarisB.getTargetComponent().getValue());
		assertEquals("SOAP", polarisB.getType().getValue());
	}

	@Test
	public void stage4RunsOnceAfterTheGraphViewImportOfItsCategory() {
		// The count matters because a second run of the importer would add the Pricing row twice.
		int pricing = 0;
		for (int i = 0; i < sRepo.getInterconnections().size(); i++) {
			if (sRepo.getInterconnections().elementAt(i).getBusinessProcess().getValue().equals("Pricing")) {
				pricing++;
			}
		}
		assertEquals(1, pricing);
		assertEquals("Quote", find(sRepo.getInterconnections(), BaseInterConnection::getBusinessProcess, "Pricing").getBusinessFunction().getValue());
		assertEquals("Quote,Order", find(sRepo.getInterconnections(), BaseInterConnection::getBusinessProcess, "Delivery").getBusinessFunction().getValue());
	}

	@Test
	public void stage3MapsAttributesToTheInfrastructureOfTheirInterconnection() {
		assertEquals("Cloud", attribute("OrderId").getInfrastructure().getValue());
		assertEquals("", attribute("Amount").getInfrastructure().getValue());
	}

	@Test
	public void stage5WritesTheDialogsReachingEachInterface() throws Exception {
		File csv = new File(ViewerFixture.dir(), "CARVInputRepository/PoSDialogs.csv");
		String content = new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8);
		// the heading and one connector from the interface to the dialog
		assertEquals(content, 2, content.trim().split("\n").length);
		assertTrue(content, content.contains("\"IF_Orders->DLG_Show\""));
	}

	private static BaseAttributeDep attribute(String name) {
		return find(sRepo.getAttributes(), BaseAttributeDep::getAttribute, name);
	}

	private static BaseConnectorDep connector(String name) {
		return find(sRepo.getConnectors(), BaseConnectorDep::getConnector, name);
	}
}
