/*
 * Starts the viewer with a category Systems whose own Excel standard has LineBreak 30. Properties
 * are selected in the Repository tree, and buttons are clicked that copy LineBreak between the
 * overall properties, the category's properties and the configuration file written in the working
 * directory. Values are set on the event dispatch thread. The file is parsed after each store to
 * see which top-level element received which number.
 */
package com.capgemini.carvdm;

import static org.junit.Assert.assertEquals;

import com.capgemini.carvdm.abstractrepo.generated.BaseRepository;
import com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationProperties;
import com.capgemini.carvdm.configuration.generated.Category;

import java.awt.Frame;
import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * V24: the ExcelTransformationProperties buttons store and load the overall standard of the
 * configuration file, take it over for a category and store the category standard.
 */
public class ExcelTransformationStandardTest {

	@Test
	public void overallAndCategoryStandards() throws Exception {
		new ViewerFixture().add("CaRVCategories/ComponentCategories",
				"<Category><Name>Systems</Name><Inactive>true</Inactive><ExcelTransformAlternative><SpecificExcelTransform>"
						+ "<ExcelTransformationStandard><LineBreak>30</LineBreak></ExcelTransformationStandard>"
						+ "</SpecificExcelTransform></ExcelTransformAlternative></Category>")
				.start();
		BaseRepository repo = CaRVMain.getCaRVRepositoryManager().getBaseRepository();
		Frame tree = ViewerFixture.showing(ViewerFixture.REPOSITORY);
		ExcelTransformationProperties overall = repo.getGraphModelViewPreferences().getExcelTransformationProperties();
		ExcelTransformationProperties specific = ((Category) repo.getGraphModelViewPreferences().getCategories()
				.getByName("Systems")).getExcelTransformAlternative().getSpecificExcelTransform().getExcelTransformationStandard();
		assertEquals(30, specific.getLineBreak().getValue());

		// The overall node is selected so that its buttons are found in the Repository frame. 77
		// is stored to the file; 5 is then set only in memory, so Load must bring back 77.
		select(overall);
		edit(overall, 77);
		ViewerFixture.click(tree, "StoreCurrentOverallAsStandard");
		assertEquals("77", stored("ExcelTransformationStandard"));

		edit(overall, 5);
		ViewerFixture.click(tree, "LoadOverallStandard");
		assertEquals(77, overall.getLineBreak().getValue());

		select(specific);
		ViewerFixture.click(tree, "takeOverallAsSpecific");
		assertEquals(77, specific.getLineBreak().getValue());

		// Storing 42 for the category writes it under CaRVCategories and leaves the overall 77 in
		// ExcelTransformationStandard as it was.
		edit(specific, 42);
		ViewerFixture.click(tree, "StoreCategoryStandard");
		assertEquals("42", stored("CaRVCategories"));
		assertEquals("77", stored("ExcelTransformationStandard"));
	}

	private static void select(ExcelTransformationProperties properties) {
		ViewerFixture.onEdt(() -> {
			CaRVMain.getBaseCaRVUIManager().selectPathInRepositoryTree(properties);
			return null;
		});
	}

	private static void edit(ExcelTransformationProperties properties, int lineBreak) {
		ViewerFixture.onEdt(() -> {
			properties.getLineBreak().setValue(lineBreak);
			return null;
		});
	}

	/** LineBreak below the top-level element of this name in the written configuration file. */
	private static String stored(String elementName) throws Exception {
		// Parses the file afresh on each call and takes the first direct child of the root with
		// that name. Returns the trimmed text of the first LineBreak anywhere below that child, or
		// null when the root has no such child.
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File(ViewerFixture.CONFIG)).getDocumentElement();
		for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeName().equals(elementName)) {
				return ((Element) n).getElementsByTagName("LineBreak").item(0).getTextContent().trim();
			}
		}
		return null;
	}
}
