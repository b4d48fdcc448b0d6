/*
 * Runs each processor once against a single repository built by one viewer start, and checks what
 * the processor adds or changes. startViewer writes a configuration that lists every processor as
 * inactive, so the start imports the written CSV and workbook input without running any of them,
 * and keeps the resulting repository in sRepo. Each test writes any further input its processor
 * reads, finds the configured processor through run, invokes it on the event thread, and checks
 * the result with the by-name lookups, which fail the test when nothing matches. All tests share
 * the one repository and nothing resets it, so what one test adds stays visible to the tests that
 * run after it.
 */
package com.capgemini.carvdm.specific;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.ViewerFixture;
import com.capgemini.carvdm.abstractrepo.generated.BaseAttributeDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseEntityDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseGraphModelView;
import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnection;
import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnectionInfo;
import com.capgemini.carvdm.abstractrepo.generated.BaseRepository;
import com.capgemini.carvdm.abstractrepo.generated.BaseRequirementDep;
import com.capgemini.carvdm.abstractrepo.generated.BoxViewElement;
import com.capgemini.carvdm.abstractrepo.generated.Message;
import com.capgemini.carvdm.base.postprocessing.IRepoProcessor;
import com.capgemini.carvdm.importer.BaseArtifactManager;
import com.capgemini.carvdm.importer.BaseConnectorDepManager;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.function.Function;

import javax.swing.table.DefaultTableModel;

import jaldano.datamodel.IOString;
import jaldano.datamodel.ListInteractionData;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.jopendocument.dom.spreadsheet.SpreadSheet;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each processor of carvdm/specific on a repository as the viewer start leaves it. The
 * configuration names the processors (inactive, so the start does not run them) with their
 * configuration items; each test writes the processor's input in the layout it reads and runs it.
 */
public class ProcessorsTest {

	/**
	 * Set once by start; every lookup searches it, so a test's assertions must hold whichever
	 * other tests have already changed it.
	 */
	private static BaseRepository sRepo;
	/**
	 * The input folder of the written fixture; every input file below is written relative to it,
	 * and the component property points one component's entity directory at its eti subfolder.
	 */
	private static File sInput;

	@BeforeClass
	public static void startViewer() throws Exception {
		// Collects one processor element per class; ten carry no configuration items and two carry
		// a single name/value pair.
		StringBuilder processors = new StringBuilder();
		// Each processor is registered with the Inactive type so the viewer start leaves it alone;
		// the tests invoke them one at a time through run.
		for (Class<?> c : new Class<?>[] { GenericLogicalPathForAttributeCreator.class, GuidewireLogicalPathSetter.class,
				GuidewireEntityImporter.class, SpecificSetBaseComponentNameInsteadOfSynonym.class,
				SpecificLogicalPathFromEntityToAttributeMapper.class, SpecificRequirementsLinkPostProcessor.class,
				SpecificAfterSalesAttributeConnectorMatrixImporter.class, SpecificIteraplanImporter.class,
				SpecificFTDListImporter.class, IntegrationScenarioImporter.class }) {
			processors.append(processor(c, "<Inactive/>"));
		}
		// The Category value matches the view the business function test looks up, and the Folder
		// value matches the folder its workbook is written to.
		processors.append(processor(SpecificDenomalizedBusinessFunctionImporter.class, "<Inactive/>", "Category", "Cassiopae front office"));
		processors.append(processor(SpecificGWFunctionalityMatrixImporter.class, "<Inactive/>", "Folder", "GWFolder"));
		// The directory property is what the entity importer test relies on, and the synonym list
		// maps two synonyms to one base term, which the synonym test checks on a connector target.
		ViewerFixture fixture = new ViewerFixture().add("CaRVRepositoryImportProcessorList", processors.toString())
				.add("SpecificComponentPropertyList", "<SpecificComponentProperty><Component>PolicyCenter</Component>"
						+ "<Property>EntityInfoDirectory</Property><Value>CARVInputRepository/eti</Value></SpecificComponentProperty>")
				.add("BaseComponentSynonymsList", "<BaseComponentSynonyms><BaseTerm>PolicyCenter</BaseTerm>"
						+ "<Synonyms>PCX, PolicySystemX</Synonyms></BaseComponentSynonyms>");
		// Declares the five view categories the importers fill, each with Inactive true; the tests
		// later fetch these views by name with view.
		for (String category : new String[] { "Anwendungslandkarte", "Anwendungslandkarte_Iteraplan", "Cassiopae front office",
				"UseCaseMap", "FunctionalityMatrixMap" }) {
			fixture.add("CaRVCategories/ComponentCategories", "<Category><Name>" + category + "</Name><Inactive>true</Inactive></Category>");
		}
		// the platform Oracle, a box of the category Plattformen (interconnection column TechnologyServer), is
		// a column of the FTD lists (GeneralDepValue01)
		fixture.add("CaRVCategories/TechnologyCategories", "<Category><Name>Plattformen</Name><Inactive>true</Inactive></Category>")
				.add("BaseSpecificMetaMappingElementList", mapping("TechnologyServer", "Plattformen") + mapping("GeneralDepValue01", "Oracle"))
				.add("InputFileSpecificationFilterList", "<InputFileSpecificationFilter><FileFilter>FTD-Abh</FileFilter><SpecificBaseMapping>"
						+ "<SpecificBaseMetaMappingElement><SpecificMetaElement>Oracle</SpecificMetaElement><BaseMetaElement>GeneralDepValue01"
						+ "</BaseMetaElement></SpecificBaseMetaMappingElement></SpecificBaseMapping></InputFileSpecificationFilter>");
		// sInput must be set here, before the calls below, since every one of them writes beneath
		// it.
		sInput = new File(fixture.write(), "CARVInputRepository");
		// Box and Policy have a component and no paths, while Claim has only a meta component and
		// both an entity path and a logical path, which the path mapper test builds on.
		text(new File(sInput, "Entities/processors.csv"), "Entity,Component,MetaComponent,EntityPath,LogicalPath\n"
				+ "Box,Lager,,,\n"
				+ "Policy,PolicyCenter,,,\n"
				+ "Claim,,Datamodel,/Claim,/Insurance/Claim\n");
		// Weight has no logical path, so the generic creator fills it as /Lager/Box/Weight; status
		// already has /old/status, which the path setter test expects to be overwritten; amount's
		// path is later replaced from Claim's entity path.
		text(new File(sInput, "Attributes/processors.csv"), "Attribute,Entity,Component,MetaComponent,LogicalPath\n"
				+ "Weight,Box,Lager,,\n"
				+ "status,Policy,PolicyCenter,,/old/status\n"
				+ "amount,Claim,,Datamodel,/x/Claim/amount\n");
		// The target PCX is one of the configured synonyms, so the synonym processor is expected
		// to replace it with its base term while the source stays.
		text(new File(sInput, "Connectors/synonyms.csv"), "Connector,SourceComponent,TargetComponent\nPortalToPCX,Portal,PCX\n");
		// R1 names a component in lower-case shorthand and one connector; R2 puts two components
		// in a single comma-separated cell, and each of them is expected to be linked.
		xlsx(new File(sInput, "Requirements/requirements.xlsx"), "Requirements", new String[][] {
				{ "RequirementId", "Component", "Connector" },
				{ "R1", "pc", "OrderToBilling" },
				{ "R2", "Shop,Billing" } });
		// clusters of the two application maps
		text(new File(sInput, "GraphModelViews/Anwendungslandkarte.csv"), "Name\nVertrieb\nFinanzen\n");
		// Kunde is the parent of an application in the test's export, while Leer receives none and
		// is reported as an empty cluster.
		text(new File(sInput, "GraphModelViews/Anwendungslandkarte_Iteraplan.csv"), "Name\nKunde\nLeer\n");
		// A view for the technology category whose one box is the platform named in the meta
		// mapping.
		text(new File(sInput, "GraphModelViews/Plattformen.csv"), "Name\nOracle\n");

		// The viewer starts only after all input is written, because the start performs the
		// import.
		sRepo = start();
	}

	@Test
	public void genericLogicalPathForAttributeCreatorFillsOnlyEmptyPaths() {
		// Paths are built as /component/entity and /component/entity/attribute; OrderId is not in
		// the CSV written here and is expected to keep its existing path.
		run(GenericLogicalPathForAttributeCreator.class);
		assertEquals("/Lager/Box", entity("Box").getLogicalPath().getValue());
		assertEquals("/Lager/Box/Weight", attribute("Weight").getLogicalPath().getValue());
		assertEquals("/Shop/Order/OrderId", attribute("OrderId").getLogicalPath().getValue());
	}

	@Test
	public void guidewireLogicalPathSetterSetsThePathsOfTheCenters() {
		run(GuidewireLogicalPathSetter.class);
		// These paths have no leading slash, unlike those of the generic creator, and the existing
		// /old/status is overwritten.
		assertEquals("PolicyCenter/Policy/status", attribute("status").getLogicalPath().getValue());
		assertEquals("PolicyCenter/Policy", entity("Policy").getLogicalPath().getValue());
		// An attribute outside the configured components is left unchanged.
		assertEquals("/Shop/Order/OrderId", attribute("OrderId").getLogicalPath().getValue());
	}

	@Test
	public void guidewireEntityImporterReadsTheEntityFilesOfTheCentersThatHaveThem() throws Exception {
		// only PolicyCenter has an EntityInfoDirectory; the other three centers are skipped
		File dir = new File(sInput, "eti");
		// Both entity files declare this XML namespace, one with an entity root element and one
		// with a subtype root element.
		String ns = " xmlns=\"http://guidewire.com/datamodel\"";
		text(new File(dir, "Account.eti"), "<?xml version=\"1.0\"?>\n<entity" + ns
				+ " entity=\"Account\" desc=\"Customer account\" table=\"account\"><column name=\"AccountNumber\"/></entity>\n");
		// A subtype is expected to record its supertype as the super entity of the imported
		// entity.
		text(new File(dir, "PersonalAccount.eti"), "<?xml version=\"1.0\"?>\n<subtype" + ns
				+ " entity=\"PersonalAccount\" supertype=\"Account\" desc=\"Account of a person\"/>\n");
		// The .etx extension is expected to be skipped, which the assertNull below checks.
		text(new File(dir, "Ignored.etx"), "<entity entity=\"Ignored\"/>\n");
		run(GuidewireEntityImporter.class);
		BaseEntityDep account = entity("Account");
		assertEquals("Customer account", account.getDescription().getValue());
		// The meta component of an imported entity is the name of the component whose directory
		// held the file.
		assertEquals("PolicyCenter", account.getMetaComponent().getValue());
		assertEquals("Account", entity("PersonalAccount").getSuperEntity().getValue());
		assertNull(find(sRepo.getEntities(), BaseEntityDep::getEntity, "Ignored"));
	}

	@Test
	public void specificSetBaseComponentNameInsteadOfSynonymReplacesSynonyms() {
		run(SpecificSetBaseComponentNameInsteadOfSynonym.class);
		BaseConnectorDep connector = connector("PortalToPCX");
		assertEquals("PolicyCenter", connector.getTargetComponent().getValue());
		// Only the target was a synonym; the source has no synonym entry and keeps its name.
		assertEquals("Portal", connector.getSourceComponent().getValue());
	}

	@Test
	public void specificLogicalPathFromEntityToAttributeMapperTakesTheEntityPath() {
		run(SpecificLogicalPathFromEntityToAttributeMapper.class);
		BaseAttributeDep amount = attribute("amount");
		// amount's /x/Claim/amount is replaced by Claim's entity logical path plus the attribute
		// name, and its component becomes the entity name.
		assertEquals("/Insurance/Claim/amount", amount.getLogicalPath().getValue());
		assertEquals("Claim", amount.getComponent().getValue());
		// the parent of the entity's path becomes an entity of its own
		BaseEntityDep insurance = entity("Insurance");
		assertEquals("/Insurance", insurance.getEntityPath().getValue());
		// The derived entity takes the meta component of the entity it came from.
		assertEquals("Datamodel", insurance.getMetaComponent().getValue());
	}

	@Test
	public void specificRequirementsLinkPostProcessorLinksComponentsAndConnectors() {
		run(SpecificRequirementsLinkPostProcessor.class);
		BaseRequirementDep r1 = find(sRepo.getRequirements(), BaseRequirementDep::getRequirementId, "R1");
		// The link runs both ways: the requirement receives the resolved component name, and the
		// component and connector entries in the managers receive the requirement id.
		assertEquals("PolicyCenter", r1.getComponent().getValue());
		assertEquals("R1", BaseArtifactManager.getInstance().getBaseComponentDep("PolicyCenter").getRequirementId().getValue());
		assertEquals("R1", BaseConnectorDepManager.getInstance().getBaseConnector("OrderToBilling").getRequirementId().getValue());
		// A cell naming two components links each of them to the same requirement.
		assertEquals("R2", BaseArtifactManager.getInstance().getBaseComponentDep("Shop").getRequirementId().getValue());
		assertEquals("R2", BaseArtifactManager.getInstance().getBaseComponentDep("Billing").getRequirementId().getValue());
	}

	@Test
	public void specificAfterSalesAttributeConnectorMatrixImporterReadsTheTasksetColumns() throws Exception {
		// Counted first because the shared attribute list may already hold entries added by other
		// tests.
		int before = sRepo.getAttributes().size();
		// without its workbook nothing is imported
		run(SpecificAfterSalesAttributeConnectorMatrixImporter.class);
		assertEquals(before, sRepo.getAttributes().size());

		// The columns from JobCreate on are task sets: a mark in one, X or x, makes that column
		// the attribute's component; a row with only an entity, such as JobHeader, adds no
		// attribute but supplies the entity of the rows after it, so two attributes result.
		String[] header = { "Nr", "Group", "Attribute", "Description", "DataType", "Entity", "Length", "Remark", "Format", "JobCreate",
				"JobClose" };
		xlsx(new File(sInput, "2016-10-11_XENTRY Portal pro_DMS Interface_Data and Messages_DMS IF v2.4.xlsx"), "Technical Job Data",
				new String[][] { header,
						{ "1", "", "JobHeader", "", "", "Job" },
						{ "2", "", "jobId", "Id of the job", "String", "", "", "", "", "X", "" },
						{ "3", "", "mileage", "Mileage", "Integer", "", "", "", "", "", "x" } });
		run(SpecificAfterSalesAttributeConnectorMatrixImporter.class);
		assertEquals(before + 2, sRepo.getAttributes().size());
		BaseAttributeDep jobId = attribute("jobId");
		assertEquals("JobCreate", jobId.getComponent().getValue());
		assertEquals("Job", jobId.getEntity().getValue());
		assertEquals("Id of the job", jobId.getDescription().getValue());
		assertEquals("JobClose", attribute("mileage").getComponent().getValue());
	}

	@Test
	public void integrationScenarioImporterKeepsTheMessagesOfTheRepository() {
		// A message is added on the event thread before the import, which must leave existing
		// messages in place.
		ViewerFixture.onEdt(() -> CaRVMain.getCaRVRepositoryManager().addMessage("Kept", "Shop", "Mittel", "A message of the import"));
		run(IntegrationScenarioImporter.class);
		assertNotNull(find(sRepo.getMessages(), Message::getName, "Kept"));
	}

	@Test
	public void specificIteraplanImporterFillsTheApplicationMap() throws Exception {
		StringBuilder csv = new StringBuilder();
		// The header row follows eight export lines, the layout this importer reads.
		for (int i = 1; i <= 8; i++) {
			csv.append("Iteraplan export line " + i + "\n");
		}
		csv.append("Name,TechnicalID,ParentElement,LastChange,BusinessUserCount,Infrastructure\n");
		// CRM fills every column, with parent Kunde and two infrastructure entries joined by a
		// semicolon; Mail leaves every optional column empty.
		csv.append("CRM,42,Kunde,05.01.2017,11 bis 40,Linux;Oracle\n");
		csv.append("Mail,7,,,,\n");
		text(new File(sInput, "IteraplanFolder/applications.csv"), csv.toString());
		run(SpecificIteraplanImporter.class);

		BaseGraphModelView view = view("Anwendungslandkarte_Iteraplan");
		// A box name joins the name and the technical id, as in CRM [42], while the short name
		// keeps the plain name.
		BoxViewElement crm = box(view, "CRM [42]");
		assertEquals("Kunde", crm.getParentElement().getValue());
		assertEquals("CRM", crm.getShortName().getValue());
		// An empty parent becomes the fixed text asserted here instead of an empty value.
		assertEquals("Kein passendes Eltern-Element", box(view, "Mail [7]").getParentElement().getValue());

		assertEquals(2, sRepo.getInterconnections().size());
		BaseInterConnection crmConn = interConnection("CRM [42]");
		// Traced from the CRM row: the semicolon list becomes comma separated, 11 bis 40 becomes
		// bis40, and the change date is shortened to the form asserted; Mail's empty user count
		// yields SST.
		assertEquals("Linux,Oracle", crmConn.getInfrastructure().getValue());
		assertEquals("bis40", crmConn.getBusinessUserCount().getValue());
		assertEquals("01/17", crmConn.getLastChange().getValue());
		assertEquals("SST", interConnection("Mail [7]").getBusinessUserCount().getValue());

		// Only CRM, the one row with a change date, yields an interconnection info, and it holds
		// the same shortened value.
		assertEquals(1, sRepo.getInterconnectionInfos().size());
		BaseInterConnectionInfo info = sRepo.getInterconnectionInfos().elementAt(0);
		assertEquals("CRM [42]", info.getCategoryValueA().getValue());
		assertEquals("01/17", info.getValue().getValue());

		// Leer is reported because it received no application; Kunde received CRM and gets no
		// message.
		assertEquals("Cluster <Leer> ist leer", message("Leer").getDescription().getValue());
		assertNull(find(sRepo.getMessages(), Message::getName, "Kunde"));
	}

	@Test
	public void specificFTDListImporterReadsAnODSList() throws Exception {
		// ods turns the first row into column names; the last column carries the platform named in
		// the meta mapping, and a mark there assigns the platform.
		ods(new File(sInput, "FTDFolder/ftd.ods"), new String[][] {
				{ "Name", "ParentElement", "Component", "Connector", "DBServer", "BusinessUserSegment", "Oracle" },
				{ "CRM", "Vertrieb", "CRM", "ERP", "ja", "Vertrieb (V1) Einkauf (E2)", "X" },
				{ "ERP", "Lager", "ERP", "Shopx", "nein", "", "" },
				{ "%%", "", "", "", "", "", "" } });
		// An archive file under the list folder; its rows are counted in the interconnection
		// archive at the end.
		text(new File(sInput, "FTDFolder/Archive/2016.csv"), "Name,Component,Connector\nCRM,CRM,ERP\nERP,ERP,\n");
		run(SpecificFTDListImporter.class);

		BaseGraphModelView view = view("Anwendungslandkarte");
		BoxViewElement crm = box(view, "CRM");
		assertEquals("Vertrieb", crm.getParentElement().getValue());
		// Imported boxes are low level, and the clusters that contain them are high level.
		assertEquals("LowLevel", crm.getAbstractionLevel().getValue());
		assertEquals("HighLevel", box(view, "Vertrieb").getAbstractionLevel().getValue());
		// a parent that is no cluster of the view
		assertEquals("Rest", box(view, "ERP").getParentElement().getValue());
		// The message for ERP refers to the parent it could not be placed under.
		assertEquals("Lager", message("ERP").getReferredItem().getValue());

		BaseInterConnection crmConn = interConnection("CRM");
		// Interconnections from this list carry the ID FTDImport, and a DBServer value of ja
		// yields the infrastructure DB-Server.
		assertEquals("FTDImport", crmConn.getID());
		assertEquals("DB-Server", crmConn.getInfrastructure().getValue());
		// The segment cell Vertrieb (V1) Einkauf (E2) is reduced to the set of names without the
		// bracketed codes.
		assertEquals(new HashSet<>(Arrays.asList("Vertrieb", "Einkauf")),
				BaseCaRVTextUtils.getStringSet(crmConn.getBusinessUserSegment().getValue()));

		// When the target is a component of the list, the connector is named source Connector
		// target; a target outside the list, such as Shopx, instead produces a Schnittstelle zu
		// message.
		BaseConnectorDep crmToErp = connector("CRM Connector ERP");
		assertEquals("ERP", crmToErp.getTargetComponent().getValue());
		assertNotNull(message("ERP Schnittstelle zu Shopx"));
		// Finanzen comes from the written cluster file, receives no box, and is reported as empty.
		assertEquals("Cluster <Finanzen> ist leer", message("Finanzen").getDescription().getValue());

		// the column of a category value: the platform of CRM
		assertEquals("Oracle", crmConn.getTechnologyServer().getValue());
		// A row without the mark gets an empty technology server rather than null.
		assertEquals("", interConnection("ERP").getTechnologyServer().getValue());
		// the interconnections of the archive file
		assertEquals(2, sRepo.getInterConnectionArchive().getArchiveInterconnections().size());
	}

	@Test
	public void specificDenomalizedBusinessFunctionImporterCreatesTheBoxesOfItsView() throws Exception {
		// Row 0 holds the column keys and row 1 the display titles; a single-cell row starts a
		// section, and deeper levels follow in later rows in their own columns.
		xlsx(new File(sInput, "Cassiopae business function overview/functions.xlsx"), "List of functions", new String[][] {
				{ "FunctionLevel1", "FunctionLevel5", "FunctionLevel6", "Component" },
				{ "Section", "Function", "Subfunction", "Component" },
				{ "CASSIOPAE FRONT OFFICE" },
				{ "", "Quotation", "", "PC" },
				{ "", "", "Create quote" },
				{ "ASSET MANAGEMENT" },
				{ "", "Asset" } });
		run(SpecificDenomalizedBusinessFunctionImporter.class);

		// Only the section whose name matches the Category item apart from case becomes boxes, two
		// of them, and the section itself is not one of them; the second section is left out.
		BaseGraphModelView view = view("Cassiopae front office");
		assertEquals(2, view.getBoxViewElementList().size());
		// A box name is the full path of levels from the section; the parent is that path without
		// its last step, and the short name is the last step.
		BoxViewElement create = box(view, "/CASSIOPAE FRONT OFFICE/Quotation/Create quote");
		assertEquals("/CASSIOPAE FRONT OFFICE/Quotation", create.getParentElement().getValue());
		assertEquals("Create quote", create.getShortName().getValue());
		assertEquals("flexible", create.getAlignment().getValue());
		assertNotNull(box(view, "/CASSIOPAE FRONT OFFICE/Quotation"));
	}

	@Test
	public void specificGWFunctionalityMatrixImporterCreatesTheUseCaseBoxes() throws Exception {
		xlsx(new File(sInput, "GWFolder/matrix.xlsx"), "List of functions", new String[][] {
				{ "Region", "FunctionLevel1", "FunctionLevel5", "FunctionLevel6", "Component" },
				{ "UK", "2" },
				{ "UK", "", "Quote", "", "PC" },
				{ "UK", "", "", "Edit Quote", "PC,CC" } });
		// A row with only the region and a level-1 value starts section 2, and a Component cell
		// may list several components.
		run(SpecificGWFunctionalityMatrixImporter.class);

		BaseGraphModelView view = view("UseCaseMap");
		assertEquals(3, view.getBoxViewElementList().size());
		BoxViewElement edit = box(view, "/2/Quote/Edit Quote");
		assertEquals("/2/Quote", edit.getParentElement().getValue());
		assertEquals("Edit Quote", edit.getShortName().getValue());
		// The other category configured for this kind of map stays empty.
		assertEquals(0, view("FunctionalityMatrixMap").getBoxViewElementList().size());
	}

	// --------------------------------------------------------------------------
	// configuration and input

	/** A CaRVRepositoryImportProcessor element; items are pairs of name and value. */
	static String processor(Class<?> processorClass, String processorType, String... items) {
		// items must have an even length because they are read in name/value pairs; the item list
		// element is written only when at least one pair is given.
		StringBuilder xml = new StringBuilder("<CaRVRepositoryImportProcessor><ImplClassName>" + processorClass.getName()
				+ "</ImplClassName><ProcessorType>" + processorType + "</ProcessorType>");
		if (items.length > 0) {
			xml.append("<ImportProcessorConfigurationItemList>");
			for (int i = 0; i < items.length; i += 2) {
				xml.append("<ImportProcessorConfigurationItem><Name>" + items[i] + "</Name><Value>" + items[i + 1]
						+ "</Value></ImportProcessorConfigurationItem>");
			}
			xml.append("</ImportProcessorConfigurationItemList>");
		}
		return xml.append("</CaRVRepositoryImportProcessor>").toString();
	}

	/** A BaseSpecificMetaMappingElement: the specific name of a base name. */
	static String mapping(String base, String specific) {
		return "<BaseSpecificMetaMappingElement><BaseMetaElement>" + base + "</BaseMetaElement><SpecificMetaElement>" + specific
				+ "</SpecificMetaElement></BaseSpecificMetaMappingElement>";
	}

	static void text(File file, String content) throws IOException {
		file.getParentFile().mkdirs();
		// Missing parent folders are created first; the content is written as UTF-8 and replaces
		// any existing file.
		Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
	}

	/** A workbook of one sheet of text cells; missing cells stay empty. */
	static void xlsx(File file, String sheetName, String[][] rows) throws IOException {
		file.getParentFile().mkdirs();
		// The workbook and the stream are closed when the block ends, after write has run.
		try (XSSFWorkbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
			Sheet sheet = workbook.createSheet(sheetName);
			for (int r = 0; r < rows.length; r++) {
				Row row = sheet.createRow(r);
				for (int c = 0; c < rows[r].length; c++) {
					// Every cell is written as a string, and a row shorter than the header simply
					// has fewer cells.
					row.createCell(c).setCellValue(rows[r][c]);
				}
			}
			workbook.write(out);
		}
	}

	/** An OpenDocument spreadsheet whose first row is rows[0]. */
	static void ods(File file, String[][] rows) throws IOException {
		file.getParentFile().mkdirs();
		// The rows after the first become the table data and rows[0] the column names, so rows
		// needs at least the header row.
		SpreadSheet.createEmpty(new DefaultTableModel(Arrays.copyOfRange(rows, 1, rows.length), rows[0])).saveAs(file);
	}

	/**
	 * Starts the viewer on the configuration and data already written, as ViewerFixture.start
	 * does; start would write the data set again, and the input made for the processors must be
	 * there before the import.
	 */
	static BaseRepository start() {
		// Preferences are read from the working directory, and the wait holds until both the
		// repository window and the search dialog are showing before the repository is read.
		ViewerFixture.usePrefsInWorkingDirectory();
		CaRVMain.main(new String[0]);
		ViewerFixture.waitFor(() -> ViewerFixture.showing(ViewerFixture.REPOSITORY) != null
				&& ViewerFixture.showing(ViewerFixture.SEARCH_DIALOG) != null, "viewer started");
		return CaRVMain.getCaRVRepositoryManager().getBaseRepository();
	}

	/** Runs the configured processor on the repository of the viewer, on the event thread. */
	private static void run(Class<? extends IRepoProcessor> processorClass) {
		IRepoProcessor found = null;
		// The configured processors are scanned; if a class appears more than once, the last match
		// is the one run.
		for (IRepoProcessor processor : BaseCaRVInputConfigurationManager.getInstance().getProcessors(6)) {
			if (processorClass.isInstance(processor)) {
				found = processor;
			}
		}
		assertNotNull(processorClass.getName(), found);
		// Copied into a local that is never reassigned, so the lambda can capture it.
		IRepoProcessor processor = found;
		// The processor runs on the event thread; the null return only satisfies the lambda's
		// return type.
		ViewerFixture.onEdt(() -> {
			processor.doPostProcess(CaRVMain.getCaRVRepositoryManager());
			return null;
		});
	}

	// --------------------------------------------------------------------------
	// lookups by name

	/** The first element of the list whose key is value, or null. */
	@SuppressWarnings("unchecked")
	static <T> T find(ListInteractionData list, Function<T, IOString> key, String value) {
		// Matches with equals on the key's value, so every element's key must hold a non-null
		// value, and the unchecked cast relies on the list holding T.
		for (Object element : list.getItems()) {
			if (key.apply((T) element).getValue().equals(value)) {
				return (T) element;
			}
		}
		return null;
	}

	private static BaseAttributeDep attribute(String name) {
		// Like the lookups below, this fails the test with the searched name as its message
		// instead of returning null.
		return notNull(find(sRepo.getAttributes(), BaseAttributeDep::getAttribute, name), name);
	}

	private static BaseEntityDep entity(String name) {
		return notNull(find(sRepo.getEntities(), BaseEntityDep::getEntity, name), name);
	}

	private static BaseConnectorDep connector(String name) {
		return notNull(find(sRepo.getConnectors(), BaseConnectorDep::getConnector, name), name);
	}

	private static BaseInterConnection interConnection(String component) {
		return notNull(find(sRepo.getInterconnections(), BaseInterConnection::getComponent, component), component);
	}

	private static BaseGraphModelView view(String name) {
		// Views are fetched by name from the repository's view list and cast to the view type.
		return notNull((BaseGraphModelView) sRepo.getGraphModelViews().getByName(name), name);
	}

	private static BoxViewElement box(BaseGraphModelView view, String name) {
		return notNull(find(view.getBoxViewElementList(), BoxViewElement::getName, name), name);
	}

	private static Message message(String name) {
		return notNull(find(sRepo.getMessages(), Message::getName, name), name);
	}

	private static <T> T notNull(T element, String name) {
		assertNotNull(name, element);
		return element;
	}
}
