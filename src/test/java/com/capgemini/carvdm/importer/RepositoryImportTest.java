/*
 * Builds a fresh data set on disk, points every repository folder setting of the viewer fixture at
 * a subfolder of it, then starts the viewer and checks what the start-up import put into the base
 * repository. The fixture configuration is written first; the old data folder is then wiped and
 * refilled, and the viewer starts only once every file exists, so the import sees exactly this
 * set. csv and xlsx write files below DATA and create parent folders as needed. column reads one
 * named field from each tuple of a repository list in list order. sorted orders such a list where
 * the import order is not asserted.
 */
package com.capgemini.carvdm.importer;

import static org.junit.Assert.assertEquals;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.ViewerFixture;
import com.capgemini.carvdm.abstractrepo.generated.BaseComponentDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseRepository;

import jaldano.datamodel.ListInteractionData;
import jaldano.datamodel.TupelInteractionData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;

/**
 * The import at the viewer's start from CSV and .xlsx files in the configured folders (written by
 * the test into ./ImportV2 of the working directory).
 */
public class RepositoryImportTest {

	/**
	 * Shared by csv, xlsx and the cleanup walk; the folder settings in the test use the matching
	 * relative paths ImportV2/<subfolder>.
	 */
	private static final File DATA = new File(ViewerFixture.dir(), "ImportV2");

	/**
	 * Always writes UTF-8, so a file that must be in another charset (systems.csv) is written with
	 * Files.write directly instead.
	 */
	private static void csv(String path, String text) throws Exception {
		File file = new File(DATA, path);
		// The result of mkdirs is ignored: it returns false when the folder already exists, which
		// is the normal case for the second file in a folder.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/** Each sheet: its name, then its rows. */
	private static void xlsx(String path, String[][]... sheets) throws Exception {
		File file = new File(DATA, path);
		file.getParentFile().mkdirs();
		try (XSSFWorkbook workbook = new XSSFWorkbook(); OutputStream out = new FileOutputStream(file)) {
			for (String[][] rows : sheets) {
				// The first array of a sheet holds only its name, so data arrays start at index 1
				// and move up one row. For example { { "Systems" }, { "Component", "Description"
				// }, ... } gives sheet Systems with Component, Description as sheet row 0.
				Sheet sheet = workbook.createSheet(rows[0][0]);
				for (int r = 1; r < rows.length; r++) {
					Row row = sheet.createRow(r - 1);
					for (int c = 0; c < rows[r].length; c++) {
						// Every cell is written as a string, numbers like 42 included, so the
						// importer only ever sees text cells.
						row.createCell(c).setCellValue(rows[r][c]);
					}
				}
			}
			// The file holds the workbook only after this write; the try-with-resources then
			// closes both the stream and the workbook.
			workbook.write(out);
		}
	}

	/**
	 * Values come back in the list's order, so assertions on the returned list also check the
	 * import order.
	 */
	private static List<String> column(ListInteractionData list, String selector) {
		List<String> values = new ArrayList<String>();
		for (int i = 0; i < list.size(); i++) {
			values.add(((TupelInteractionData) list.getItems().elementAt(i)).getTupelMetaDataInfo().getBySelector(selector).getValue().toString());
		}
		return values;
	}

	private static List<String> sorted(List<String> values) {
		// A null comparator sorts by natural String order; the list is sorted in place and the
		// same list is returned so the call can sit inside assertEquals.
		values.sort(null);
		return values;
	}

	@Test
	public void foldersOfCSVAndExcelFilesFillTheRepository() throws Exception {
		ViewerFixture fixture = new ViewerFixture();
		// Pairs of a folder setting name and its subfolder below ImportV2; each kind of repository
		// element is read from its own folder.
		String[][] folders = { { "BaseComponentDepFolder", "Components" }, { "BaseEntityDepFolder", "Entities" },
				{ "BaseAttributeDepFolder", "Attributes" }, { "BaseEnumDepFolder", "Enums" }, { "BaseMappingDepFolder", "Connectors" },
				{ "BaseInterConnectionFolder", "InterConnections" }, { "BaseInterConnectionInfoFolder", "InterConnectionInfos" },
				{ "BaseBusinessDepFolder", "Business" }, { "BaseTechnologyDepFolder", "Technology" },
				{ "BaseRequirementsFolder", "Requirements" }, { "BaseRemarkFolder", "Remarks" } };
		for (String[] folder : folders) {
			fixture.set(folder[0], "ImportV2/" + folder[1]);
		}
		// files named *systems*: ';' separated, data lines in ISO-8859-1 below a UTF-8 header, headers
		// Name and Text stand for Component and Description
		fixture.add("InputFileSpecificationFilterList", "<InputFileSpecificationFilter><FileFilter>systems</FileFilter>"
				+ "<HeaderLineCSVSpecification><Separator>;</Separator><Charset>UTF-8</Charset></HeaderLineCSVSpecification>"
				+ "<MetaDataLineCSVSpecification><Separator>;</Separator><Charset>ISO-8859-1</Charset></MetaDataLineCSVSpecification><SpecificBaseMapping>"
				+ "<SpecificBaseMetaMappingElement><SpecificMetaElement>Name</SpecificMetaElement><BaseMetaElement>Component</BaseMetaElement></SpecificBaseMetaMappingElement>"
				+ "<SpecificBaseMetaMappingElement><SpecificMetaElement>Text</SpecificMetaElement><BaseMetaElement>Description</BaseMetaElement></SpecificBaseMetaMappingElement>"
				+ "</SpecificBaseMapping></InputFileSpecificationFilter>");
		// Marks old.csv as ignored, which is why its component IgnoredFile must be absent from the
		// result.
		fixture.add("LoadControl", "<FileLoadControlEntry><Filename>old.csv</Filename><Ignore>true</Ignore></FileLoadControlEntry>");
		// Writes the fixture configuration; the data files below are created afterwards, but
		// before start reads both.
		fixture.write();

		// Deletes whatever an earlier run left. Paths are sorted in reverse so each file and
		// subfolder comes before the folder holding it, because File.delete fails on a non-empty
		// directory.
		try (java.util.stream.Stream<java.nio.file.Path> paths = Files.walk(DATA.toPath())) {
			paths.sorted((a, b) -> b.compareTo(a)).forEach(p -> p.toFile().delete());
		} catch (java.nio.file.NoSuchFileException e) {
			// first run
		}
		// The rows AfterTheMark, Hidden, Rest and NeverRead are the ones the assertions below
		// expect to be absent; Portal's sheet adds a Type column and has no Description.
		xlsx("Components/more.xlsx", new String[][] { { "Systems" }, { "Component", "Description" }, { "Archive", "Long term archive" }, { "%%" }, { "AfterTheMark" } },
				new String[][] { { "IGNORE notes" }, { "Component" }, { "Hidden" } },
				new String[][] { { "Portal" }, { "Component", "Type" }, { "Portal", "Web" } },
				new String[][] { { "NOCARVIMPORT-REST" }, { "Component" }, { "Rest" } },
				new String[][] { { "Later" }, { "Component" }, { "NeverRead" } });
		// Encoded as ISO-8859-1 to match the data line charset of the systems filter. The ASCII
		// header reads the same under the UTF-8 header charset, while the umlaut byte of the data
		// line decodes correctly only as ISO-8859-1.
		Files.write(new File(DATA, "Components/systems.csv").toPath(), "Name;Text\nLedger;General ledger of M\u00fcller\n%%\nAfterTheMark;\n"
				.getBytes(StandardCharsets.ISO_8859_1));
		csv("Components/old.csv", "Component\nIgnoredFile\n");
		// Entry names Ledger as its component, which systems.csv already supplies, so the
		// component list must stay at three entries.
		csv("Entities/entities.csv", "Entity,Component,LogicalPath\nEntry,Ledger,/Ledger/Entry\n");
		xlsx("Attributes/attributes.xlsx", new String[][] { { "Attributes" }, { "Attribute", "Entity", "Component", "LogicalPath", "DataType" },
				{ "Ref", "Entry", "Ledger", "/Ledger/Entry/Ref", "String" } });
		xlsx("Enums/enums.xlsx", new String[][] { { "Enums" }, { "DataType", "EnumCode", "EnumName", "Component" }, { "EntryKind", "D", "Debit", "Ledger" } });
		// Connectors come from both a CSV and an .xlsx in the same folder; their relative order is
		// not asserted, hence sorted below.
		csv("Connectors/connectors.csv", "Connector,SourceComponent,TargetComponent\nPost,Ledger,Archive\n");
		xlsx("Connectors/more.xlsx", new String[][] { { "Connectors" }, { "Connector", "SourceComponent", "TargetComponent" }, { "Keep", "Archive", "Ledger" } });
		csv("InterConnections/interconnections.csv", "Host,Project,Status\nsrv1,Books,live\n");
		xlsx("InterConnectionInfos/infos.xlsx", new String[][] { { "Infos" }, { "CategoryA", "CategoryB", "Value" }, { "Host", "Project", "42" } });
		xlsx("Business/business.xlsx", new String[][] { { "Business" }, { "Name", "Category" }, { "Accounting", "BusinessFunction" } });
		csv("Technology/technology.csv", "Name,Category\nPostgres,Database\n");
		xlsx("Requirements/requirements.xlsx", new String[][] { { "Requirements" }, { "RequirementId", "Description" }, { "R-1", "Archive for ten years" } });
		// Remarks point at elements through LogicalPath: Archive is a component and Post a
		// connector. The second line leaves URL and Requirement empty.
		csv("Remarks/remarks.csv", "LogicalPath,Remark,Author,URL,Requirement\nArchive,Check retention,Ann,http://archive.example,R-1\nPost,Nightly,Bob,,\n");

		// Starts the viewer, which runs the import from the folders configured above.
		fixture.start();
		BaseRepository repo = CaRVMain.getCaRVRepositoryManager().getBaseRepository();

		// .xlsx first: sheets up to "%%", no IGNORE sheet, none from NOCARVIMPORT-REST on; then the
		// mapped CSV up to "%%"; old.csv is not loaded; the component of Entry is not added again
		assertEquals(Arrays.asList("Archive", "Portal", "Ledger"), column(repo.getComponents(), "Component"));
		// Portal's sheet has no Description column, so its description is the empty string; the
		// ISO-8859-1 umlaut must come through decoding intact.
		assertEquals(Arrays.asList("Long term archive", "", "General ledger of M\u00fcller"), column(repo.getComponents(), "Description"));
		// Index 1 is Portal, by the component order asserted above; its Type comes from the extra
		// column of its sheet.
		assertEquals("Web", repo.getComponents().elementAt(1).getType().getValue());
		assertEquals(Arrays.asList("Entry"), column(repo.getEntities(), "Entity"));
		assertEquals(Arrays.asList("Ref"), column(repo.getAttributes(), "Attribute"));
		assertEquals(Arrays.asList("Debit"), column(repo.getEnums(), "EnumName"));
		assertEquals(Arrays.asList("Keep", "Post"), sorted(column(repo.getConnectors(), "Connector")));
		assertEquals(Arrays.asList("srv1"), column(repo.getInterconnections(), "Host"));
		assertEquals(Arrays.asList("42"), column(repo.getInterconnectionInfos(), "Value"));
		assertEquals(Arrays.asList("Accounting"), column(repo.getBusiness(), "Name"));
		assertEquals(Arrays.asList("Postgres"), column(repo.getTechnology(), "Name"));
		assertEquals(Arrays.asList("R-1"), column(repo.getRequirements(), "RequirementId"));

		// remarks: text, URL and requirement go to the element named in LogicalPath
		BaseComponentDep archive = repo.getComponents().elementAt(0);
		// The remark text is prefixed with the Author value and a colon.
		assertEquals("Ann: Check retention", archive.getRemark().getValue());
		assertEquals("http://archive.example", archive.getURL().getValue());
		assertEquals("R-1", archive.getRequirementId().getValue());
		// Looked up by name, because the connector order is not fixed.
		int post = column(repo.getConnectors(), "Connector").indexOf("Post");
		assertEquals("Bob: Nightly", repo.getConnectors().elementAt(post).getRemark().getValue());
	}
}
