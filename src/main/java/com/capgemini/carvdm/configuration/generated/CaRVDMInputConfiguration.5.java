package com.capgemini.carvdm.configuration.generated;

import com.capgemini.carvdm.abstractrepo.generated.AdjacenceLayout;
import com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationProperties;

import jaldano.GlobalOptions;
import jaldano.IDManager;
import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IOFile;
import jaldano.datamodel.IOInteger;
import jaldano.datamodel.IOText;
import jaldano.datamodel.TupelInteractionData;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Top-level input configuration. Each setting can come from an attribute of the root element or
 * from a child element of the same name. Lists and nested groups come only from child elements.
 * writeToFile saves the whole tree to an XML file the user picks.
 */
public class CaRVDMInputConfiguration extends TupelInteractionData implements ReferenceManager {

	/**
	 * The XML name is LoadControl, not the type name. Only a child element of that name fills it,
	 * and unlike the other lists there is no single-item form.
	 */
	private FileLoadControlEntryList LoadControl;

	/**
	 * This list is filled from direct CaRVMetaComponentProperty elements and from a
	 * CaRVMetaComponentPropertyList wrapper.
	 */
	private CaRVMetaComponentPropertyList CaRVMetaComponentPropertyList;

	private CaRVCategories CaRVCategories;

	/**
	 * This list is filled from direct InputFileSpecificationFilter elements and from an
	 * InputFileSpecificationFilterList wrapper.
	 */
	private InputFileSpecificationFilterList InputFileSpecificationFilterList;

	private BaseSpecificMetaMappingElementList BaseSpecificMetaMappingElementList;

	private ExplanationTopics ExplanationTopics;

	private CaRVClassConfiguration CaRVClassConfiguration;

	private CaRVRepositoryImportProcessorList CaRVRepositoryImportProcessorList;

	private IconMappingList IconMappingList;

	/**
	 * The XML name is ExcelTransformationStandard, not the type name. It is accepted as an
	 * attribute value or as a child element.
	 */
	private ExcelTransformationProperties ExcelTransformationStandard;

	/**
	 * It is accepted as an attribute value or as a child element. The attribute form passes the
	 * plain string to setValue.
	 */
	private AdjacenceLayout AdjacenceLayout;

	/**
	 * Like every folder setting below, the path is accepted as an attribute value or as a child
	 * element.
	 */
	private IOFile GraphExportFolder;

	private IOFile GraphPresentationFolder;

	private IOFile BaseAttributeDepFolder;

	private IOFile BaseEnumDepFolder;

	private IOFile BaseMappingDepFolder;

	private IOFile BaseEntityDepFolder;

	private IOFile BaseRelationshipDepFolder;

	private IOFile BaseComponentDepFolder;

	private IOFile BaseRemarkFolder;

	private IOFile BaseInteractionDepImportFolder;

	private IOFile BaseGraphModelViewFolder;

	private IOFile BaseRequirementsFolder;

	private IOFile BaseValuesFolder;

	private IOFile BaseInterConnectionFolder;

	private IOFile BaseInterConnectionInfoFolder;

	private IOFile BaseBusinessDepFolder;

	private IOFile BaseTechnologyDepFolder;

	private CaRVNodeSearchStrategyConfig CaRVNodeSearchStrategyConfig;

	private InterConnectionSearchStrategy InterConnectionSearchStrategy;

	private SubSetCategoryStrategy SubSetCategoryStrategy;

	/**
	 * This list is filled from direct ValueFileSpecificationFilter elements and from a
	 * ValueFileSpecificationFilterList wrapper.
	 */
	private ValueFileSpecificationFilterList ValueFileSpecificationFilterList;

	/**
	 * Like every IOBoolean setting here, it is accepted as an attribute value or as a child
	 * element, and the attribute text goes to setValue unparsed.
	 */
	private IOBoolean ShowOnlyMappedElements;

	private BaseComponentSynonymsList BaseComponentSynonymsList;

	private SpecificComponentPropertyList SpecificComponentPropertyList;

	/**
	 * The XML name is DefaultWindowProperties, not the type name. It is read only from a child
	 * element.
	 */
	private DefaultWindowPropertyList DefaultWindowProperties;

	private IOText HideTreeNodeTypes;

	private IOText HideActions;

	private IOText ConnectorSearchCriteria;

	/**
	 * As an attribute, the text goes to setValue unparsed. How non-numeric text is handled is left
	 * to IOInteger.
	 */
	private IOInteger DefaultSearchTab;

	private IOInteger SearchCriteriaInLine;

	private IOInteger TooltipColumns;

	private IOBoolean DoExtendTooltipOfClusterByHiddenElementNames;

	private IOBoolean DoNotInsureEdgeTargetNodeIsVisible;

	private IOBoolean DoSetLogicalPathFromComponentsNameIfNotSetBefore;

	private IOBoolean DoRemoveComponentsFromAttributeSearchResult;

	private IOBoolean DoRemoveComponentsFromEntitySearchResult;

	private IOBoolean DoRemoveComponentsFromComponentSearchResult;

	private IOBoolean DoMarkUnclusteredComponents;

	private IOBoolean DontUseSpecificNamesInUserInterface;

	private IOBoolean DoModelChecking;

	private IOBoolean DoURLChecking;

	private IOBoolean UseExactSearchCriteria;

	private IOBoolean ShowDescriptionWindow;

	private IOBoolean ShowPictureWindow;

	private IOBoolean ShowInterconnectionSearchDialog;

	private IOBoolean ShowSchemaTreeViewWindow;

	private IOBoolean ShowValueTreeViewWindow;

	private IOBoolean ShowSequenceDiagramViewWindow;

	private IOBoolean ShowComponentTreeOnComponentSelect;

	private IOBoolean ShortConnectorSearch;

	private IOBoolean UseEntityAttributesInDescription;

	private IOBoolean ShowDataConnectorsOnSelect;

	private IOBoolean DoTransitiveSearchOfHiddenComponents;

	private IOBoolean DoSearchOfComponentConnectorsOnSelect;

	private IOBoolean DoSearchOfComponentConnectorsOnSelectByPrefix;

	private IOBoolean DoSearchOfComponentAttributesOnSelect;

	private IOBoolean DoSearchOfComponentAttributesByLogicalPath;

	private IOBoolean DoSearchOfComponentsAfterConnectorSearch;

	private IOBoolean DoSearchOfComponentsAfterAttributeSearch;

	private IOBoolean DoSearchForComponentsAfterAttributeSearchWithPrefix;

	private IOBoolean DoExactSearchForComponents;

	private IOBoolean DoRemoveComponentsWithoutLogicalPath;

	private IOBoolean DoReUseOfEdges;

	private IOBoolean DoUseTLAStateVariablesAsDynamicNodes;

	private IOBoolean DoUseTLAGraphSelectionMode;

	private IOBoolean DoDrawDataInBusinessFunctionGraphModulsDuringSimulation;

	private IOBoolean DoDrawIntermediateEdgeOrthogonally;

	private IOBoolean UseSimpleNodeNamesInElementSchemaTree;

	private IOBoolean CompactAdjacences;

	/**
	 * writes this instance to an XML file, which is chosen by a file chooser.
	 * 
	 * @return the target file, chosen by the file chooser together with the user
	 */
	public File writeToFile() {
		// This runs before the dialog opens, so it also takes effect when the user cancels and
		// null is returned.
		IDManager.prepareBeforeWrite(this);

		PrintWriter prwr = null;
		// The chooser starts in the working directory of the process.
		JFileChooser chooser = new JFileChooser();
		chooser.setCurrentDirectory(new File("."));
		chooser.setFileFilter(new FileFilter() {

			@Override
			public boolean accept(File f) {
				// Directories must pass the filter so the user can navigate. Files are matched on
				// the ".xml" ending in any letter case.
				return f.isDirectory() || f.getName().toLowerCase().endsWith(".xml");
			}

			@Override
			public String getDescription() {
				return "XML-Dateien";
			}
		});
		// A null parent means the dialog has no owner window. Cancel, closing the dialog and an
		// error result all return null here.
		int returnVal = chooser.showSaveDialog(null);
		if (returnVal != JFileChooser.APPROVE_OPTION)
			return null;

		// The file is used exactly as chosen. No ".xml" suffix is added, and an existing file is
		// overwritten without a further prompt.
		File target = chooser.getSelectedFile();
		try {
			// A PrintWriter over a raw stream encodes the text with the platform default charset.
			prwr = new PrintWriter(new FileOutputStream(target));
			prwr.write(GlobalOptions.XML_HEADER);

			// The root element name is passed explicitly. importFromXML does not check the name of
			// the element it receives, so a file with a different root name would still load.
			this.toXML(0, "CaRVDMInputConfiguration", prwr);

			// Closing flushes the buffered text to the file. It is reached only when no exception
			// was thrown.
			prwr.close();
		} catch (FileNotFoundException fnot) {
			// This handles a target that cannot be created or opened for writing. The error only
			// goes to standard error.
			System.err.println("Error: " + fnot);
		} catch (IOException fnot) {
			System.err.println("Error: " + fnot);
		}
		// The chosen file is returned even when writing failed above. A non-null result only means
		// the user confirmed a file.
		return target;
	}

	/**
	 * Importerfunktion für eine beliebige Datenhaltung.
	 * 
	 */
	@Override
	public void importFromXML(final Element e) {
		// Every field used below must already hold an object before this method runs. The only
		// objects created here are the single list items.
		NamedNodeMap map = e.getAttributes();
		// The order of a NamedNodeMap is not the order of the file. That is harmless as long as
		// each name sets a different field. Two attributes differing only in case, such as
		// "TooltipColumns" and "tooltipcolumns", both set the same field, and which one wins
		// depends on that order.
		for (int i = 0; i < map.getLength(); i++) {
			Node node = map.item(i);
			// Hyphens become underscores before matching. None of the names tested below contains
			// either character, so a hyphenated name matches no branch.
			String attrName = node.getNodeName().replaceAll("-", "_");
			// A prefixed name is cut after its colon, but all matching sits in the else branch
			// below. So a prefixed attribute is never applied and only unprefixed attribute names
			// reach the chain.
			int colonIndex = attrName.indexOf(":");
			if (colonIndex > -1) { // keine Vorsilbe bei Attributen !!
				attrName = attrName.substring(colonIndex + 1, attrName.length());
			} else {
				// Matching ignores case. An attribute that matches no branch is dropped without a
				// message. Each value is passed to setValue as the raw attribute string, so
				// turning it into a flag, number or path is up to the field's own type.
				if (attrName.equalsIgnoreCase("ExcelTransformationStandard")) {
					this.ExcelTransformationStandard.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("AdjacenceLayout")) {
					this.AdjacenceLayout.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("GraphExportFolder")) {
					this.GraphExportFolder.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("GraphPresentationFolder")) {
					this.GraphPresentationFolder.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("BaseAttributeDepFolder")) {
					this.BaseAttributeDepFolder.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("BaseEnumDepFolder")) {
					this.BaseEnumDepFolder.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("BaseMappingDepFolder")) {
					this.BaseMappingDepFolder.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("BaseEntityDepFolder")) {
					this.BaseEntityDepFolder.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("BaseRelationshipDepFolder")) {
					this.BaseRelationshipDepFolder.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("BaseComponentDepFolder")) {
					this.BaseComponentDepFolder.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("BaseRemarkFolder")) {
					this.BaseRemarkFolder.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("BaseInteractionDepImportFolder")) {
					this.BaseInteractionDepImportFolder.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("BaseGraphModelViewFolder")) {
					this.BaseGraphModelViewFolder.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("BaseRequirementsFolder")) {
					this.BaseRequirementsFolder.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("BaseValuesFolder")) {
					this.BaseValuesFolder.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("BaseInterConnectionFolder")) {
					this.BaseInterConnectionFolder.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("BaseInterConnectionInfoFolder")) {
					this.BaseInterConnectionInfoFolder.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("BaseBusinessDepFolder")) {
					this.BaseBusinessDepFolder.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("BaseTechnologyDepFolder")) {
					this.BaseTechnologyDepFolder.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("ShowOnlyMappedElements")) {
					this.ShowOnlyMappedElements.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("HideTreeNodeTypes")) {
					this.HideTreeNodeTypes.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("HideActions")) {
					this.HideActions.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("ConnectorSearchCriteria")) {
					this.ConnectorSearchCriteria.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("DefaultSearchTab")) {
					this.DefaultSearchTab.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("SearchCriteriaInLine")) {
					this.SearchCriteriaInLine.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("TooltipColumns")) {
					this.TooltipColumns.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("DoExtendTooltipOfClusterByHiddenElementNames")) {
					this.DoExtendTooltipOfClusterByHiddenElementNames.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("DoNotInsureEdgeTargetNodeIsVisible")) {
					this.DoNotInsureEdgeTargetNodeIsVisible.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("DoSetLogicalPathFromComponentsNameIfNotSetBefore")) {
					this.DoSetLogicalPathFromComponentsNameIfNotSetBefore.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("DoRemoveComponentsFromAttributeSearchResult")) {
					this.DoRemoveComponentsFromAttributeSearchResult.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("DoRemoveComponentsFromEntitySearchResult")) {
					this.DoRemoveComponentsFromEntitySearchResult.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("DoRemoveComponentsFromComponentSearchResult")) {
					this.DoRemoveComponentsFromComponentSearchResult.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("DoMarkUnclusteredComponents")) {
					this.DoMarkUnclusteredComponents.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("DontUseSpecificNamesInUserInterface")) {
					this.DontUseSpecificNamesInUserInterface.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("DoModelChecking")) {
					this.DoModelChecking.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("DoURLChecking")) {
					this.DoURLChecking.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("UseExactSearchCriteria")) {
					this.UseExactSearchCriteria.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("ShowDescriptionWindow")) {
					this.ShowDescriptionWindow.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("ShowPictureWindow")) {
					this.ShowPictureWindow.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("ShowInterconnectionSearchDialog")) {
					this.ShowInterconnectionSearchDialog.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("ShowSchemaTreeViewWindow")) {
					this.ShowSchemaTreeViewWindow.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("ShowValueTreeViewWindow")) {
					this.ShowValueTreeViewWindow.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("ShowSequenceDiagramViewWindow")) {
					this.ShowSequenceDiagramViewWindow.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("ShowComponentTreeOnComponentSelect")) {
					this.ShowComponentTreeOnComponentSelect.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("ShortConnectorSearch")) {
					this.ShortConnectorSearch.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("UseEntityAttributesInDescription")) {
					this.UseEntityAttributesInDescription.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("ShowDataConnectorsOnSelect")) {
					this.ShowDataConnectorsOnSelect.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("DoTransitiveSearchOfHiddenComponents")) {
					this.DoTransitiveSearchOfHiddenComponents.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("DoSearchOfComponentConnectorsOnSelect")) {
					this.DoSearchOfComponentConnectorsOnSelect.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("DoSearchOfComponentConnectorsOnSelectByPrefix")) {
					this.DoSearchOfComponentConnectorsOnSelectByPrefix.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("DoSearchOfComponentAttributesOnSelect")) {
					this.DoSearchOfComponentAttributesOnSelect.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("DoSearchOfComponentAttributesByLogicalPath")) {
					this.DoSearchOfComponentAttributesByLogicalPath.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("DoSearchOfComponentsAfterConnectorSearch")) {
					this.DoSearchOfComponentsAfterConnectorSearch.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("DoSearchOfComponentsAfterAttributeSearch")) {
					this.DoSearchOfComponentsAfterAttributeSearch.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("DoSearchForComponentsAfterAttributeSearchWithPrefix")) {
					this.DoSearchForComponentsAfterAttributeSearchWithPrefix.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("DoExactSearchForComponents")) {
					this.DoExactSearchForComponents.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("DoRemoveComponentsWithoutLogicalPath")) {
					this.DoRemoveComponentsWithoutLogicalPath.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("DoReUseOfEdges")) {
					this.DoReUseOfEdges.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("DoUseTLAStateVariablesAsDynamicNodes")) {
					this.DoUseTLAStateVariablesAsDynamicNodes.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("DoUseTLAGraphSelectionMode")) {
					this.DoUseTLAGraphSelectionMode.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("DoDrawDataInBusinessFunctionGraphModulsDuringSimulation")) {
					this.DoDrawDataInBusinessFunctionGraphModulsDuringSimulation.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("DoDrawIntermediateEdgeOrthogonally")) {
					this.DoDrawIntermediateEdgeOrthogonally.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("UseSimpleNodeNamesInElementSchemaTree")) {
					this.UseSimpleNodeNamesInElementSchemaTree.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("DoOptimizeConnectorLabelLayout")) {
					this.DoOptimizeConnectorLabelLayout.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("CompactAdjacences")) {
					this.CompactAdjacences.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("HelpURL")) {
					this.HelpURL.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("LayoutManager")) {
					this.LayoutManager.setValue(node.getNodeValue());
				}
			}
		}
		// Tiefer steigen
		NodeList children = e.getChildNodes();
		// Child elements are read after all attributes. When a setting is given both ways, the
		// child element is applied last. The instanceof check skips text, comment and whitespace
		// nodes.
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				// Unlike attributes, a prefixed child element is matched by the part after its
				// colon, so "x:LoadControl" is handled like "LoadControl".
				String childName = child.getNodeName().replaceAll("-", "_");
				int colonIndex = childName.indexOf(":");
				if (colonIndex > -1) {
					childName = childName.substring(colonIndex + 1, childName.length());
				}
				Element childElement = (Element) child;
				// An unknown child element is skipped without a message, together with everything
				// below it, since nothing recurses into it.
				if (childName.equalsIgnoreCase("LoadControl")) {
					// Single-valued settings import into the object already held in the field. A
					// repeated element of the same name is imported into that same object again.
					this.LoadControl.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("CaRVMetaComponentProperty")) {
					// A single item may stand directly under the root element. Each occurrence
					// builds a new item, fills it from the element and appends it. Repeated items
					// therefore pile up in document order, and duplicates are kept.
					CaRVMetaComponentProperty newElem = new CaRVMetaComponentProperty();
					newElem.importFromXML(childElement);
					// This method never clears a list before appending. Importing into an instance
					// that already holds items adds to them.
					this.CaRVMetaComponentPropertyList.append(newElem);
				} else if (childName.equalsIgnoreCase("CaRVMetaComponentPropertyList")) {
					// The wrapper form hands the whole list element to the list itself. Both forms
					// may be mixed in one file, and both target the same list object.
					this.CaRVMetaComponentPropertyList.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("CaRVCategories")) {
					this.CaRVCategories.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("InputFileSpecificationFilter")) {
					InputFileSpecificationFilter newElem = new InputFileSpecificationFilter();
					newElem.importFromXML(childElement);
					this.InputFileSpecificationFilterList.append(newElem);
				} else if (childName.equalsIgnoreCase("InputFileSpecificationFilterList")) {
					this.InputFileSpecificationFilterList.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BaseSpecificMetaMappingElement")) {
					BaseSpecificMetaMappingElement newElem = new BaseSpecificMetaMappingElement();
					newElem.importFromXML(childElement);
					this.BaseSpecificMetaMappingElementList.append(newElem);
				} else if (childName.equalsIgnoreCase("BaseSpecificMetaMappingElementList")) {
					this.BaseSpecificMetaMappingElementList.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("ExplanationTopics")) {
					this.ExplanationTopics.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("CaRVClassConfiguration")) {
					this.CaRVClassConfiguration.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("CaRVRepositoryImportProcessor")) {
					CaRVRepositoryImportProcessor newElem = new CaRVRepositoryImportProcessor();
					newElem.importFromXML(childElement);
					this.CaRVRepositoryImportProcessorList.append(newElem);
				} else if (childName.equalsIgnoreCase("CaRVRepositoryImportProcessorList")) {
					this.CaRVRepositoryImportProcessorList.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("IconMapping")) {
					IconMapping newElem = new IconMapping();
					newElem.importFromXML(childElement);
					this.IconMappingList.append(newElem);
				} else if (childName.equalsIgnoreCase("IconMappingList")) {
					this.IconMappingList.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("ExcelTransformationStandard")) {
					this.ExcelTransformationStandard.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("AdjacenceLayout")) {
					this.AdjacenceLayout.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("GraphExportFolder")) {
					this.GraphExportFolder.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("GraphPresentationFolder")) {
					this.GraphPresentationFolder.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BaseAttributeDepFolder")) {
					this.BaseAttributeDepFolder.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BaseEnumDepFolder")) {
					this.BaseEnumDepFolder.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BaseMappingDepFolder")) {
					this.BaseMappingDepFolder.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BaseEntityDepFolder")) {
					this.BaseEntityDepFolder.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BaseRelationshipDepFolder")) {
					this.BaseRelationshipDepFolder.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BaseComponentDepFolder")) {
					this.BaseComponentDepFolder.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BaseRemarkFolder")) {
					this.BaseRemarkFolder.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BaseInteractionDepImportFolder")) {
					this.BaseInteractionDepImportFolder.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BaseGraphModelViewFolder")) {
					this.BaseGraphModelViewFolder.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BaseRequirementsFolder")) {
					this.BaseRequirementsFolder.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BaseValuesFolder")) {
					this.BaseValuesFolder.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BaseInterConnectionFolder")) {
					this.BaseInterConnectionFolder.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BaseInterConnectionInfoFolder")) {
					this.BaseInterConnectionInfoFolder.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BaseBusinessDepFolder")) {
					this.BaseBusinessDepFolder.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BaseTechnologyDepFolder")) {
					this.BaseTechnologyDepFolder.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("CaRVNodeSearchStrategyConfig")) {
					this.CaRVNodeSearchStrategyConfig.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("InterConnectionSearchStrategy")) {
					this.InterConnectionSearchStrategy.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("SubSetCategoryStrategy")) {
					this.SubSetCategoryStrategy.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("ValueFileSpecificationFilter")) {
					ValueFileSpecificationFilter newElem = new ValueFileSpecificationFilter();
					newElem.importFromXML(childElement);
					this.ValueFileSpecificationFilterList.append(newElem);
				} else if (childName.equalsIgnoreCase("ValueFileSpecificationFilterList")) {
					this.ValueFileSpecificationFilterList.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("ShowOnlyMappedElements")) {
					this.ShowOnlyMappedElements.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BaseComponentSynonyms")) {
					BaseComponentSynonyms newElem = new BaseComponentSynonyms();
					newElem.importFromXML(childElement);
					this.BaseComponentSynonymsList.append(newElem);
				} else if (childName.equalsIgnoreCase("BaseComponentSynonymsList")) {
					this.BaseComponentSynonymsList.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("SpecificComponentProperty")) {
					SpecificComponentProperty newElem = new SpecificComponentProperty();
					newElem.importFromXML(childElement);
					this.SpecificComponentPropertyList.append(newElem);
				} else if (childName.equalsIgnoreCase("SpecificComponentPropertyList")) {
					this.SpecificComponentPropertyList.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DefaultWindowProperties")) {
					this.DefaultWindowProperties.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("HideTreeNodeTypes")) {
					this.HideTreeNodeTypes.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("HideActions")) {
					this.HideActions.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("ConnectorSearchCriteria")) {
					this.ConnectorSearchCriteria.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DefaultSearchTab")) {
					this.DefaultSearchTab.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("SearchCriteriaInLine")) {
					this.SearchCriteriaInLine.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("TooltipColumns")) {
					this.TooltipColumns.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DoExtendTooltipOfClusterByHiddenElementNames")) {
					this.DoExtendTooltipOfClusterByHiddenElementNames.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DoNotInsureEdgeTargetNodeIsVisible")) {
					this.DoNotInsureEdgeTargetNodeIsVisible.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DoSetLogicalPathFromComponentsNameIfNotSetBefore")) {
					this.DoSetLogicalPathFromComponentsNameIfNotSetBefore.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DoRemoveComponentsFromAttributeSearchResult")) {
					this.DoRemoveComponentsFromAttributeSearchResult.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DoRemoveComponentsFromEntitySearchResult")) {
					this.DoRemoveComponentsFromEntitySearchResult.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DoRemoveComponentsFromComponentSearchResult")) {
					this.DoRemoveComponentsFromComponentSearchResult.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DoMarkUnclusteredComponents")) {
					this.DoMarkUnclusteredComponents.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DontUseSpecificNamesInUserInterface")) {
					this.DontUseSpecificNamesInUserInterface.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DoModelChecking")) {
					this.DoModelChecking.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DoURLChecking")) {
					this.DoURLChecking.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("UseExactSearchCriteria")) {
					this.UseExactSearchCriteria.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("ShowDescriptionWindow")) {
					this.ShowDescriptionWindow.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("ShowPictureWindow")) {
					this.ShowPictureWindow.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("ShowInterconnectionSearchDialog")) {
					this.ShowInterconnectionSearchDialog.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("ShowSchemaTreeViewWindow")) {
					this.ShowSchemaTreeViewWindow.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("ShowValueTreeViewWindow")) {
					this.ShowValueTreeViewWindow.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("ShowSequenceDiagramViewWindow")) {
					this.ShowSequenceDiagramViewWindow.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("ShowComponentTreeOnComponentSelect")) {
					this.ShowComponentTreeOnComponentSelect.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("ShortConnectorSearch")) {
					this.ShortConnectorSearch.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("UseEntityAttributesInDescription")) {
					this.UseEntityAttributesInDescription.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("ShowDataConnectorsOnSelect")) {
					this.ShowDataConnectorsOnSelect.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DoTransitiveSearchOfHiddenComponents")) {
					this.DoTransitiveSearchOfHiddenComponents.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DoSearchOfComponentConnectorsOnSelect")) {
					this.DoSearchOfComponentConnectorsOnSelect.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DoSearchOfComponentConnectorsOnSelectByPrefix")) {
					this.DoSearchOfComponentConnectorsOnSelectByPrefix.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DoSearchOfComponentAttributesOnSelect")) {
					this.DoSearchOfComponentAttributesOnSelect.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DoSearchOfComponentAttributesByLogicalPath")) {
					this.DoSearchOfComponentAttributesByLogicalPath.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DoSearchOfComponentsAfterConnectorSearch")) {
					this.DoSearchOfComponentsAfterConnectorSearch.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DoSearchOfComponentsAfterAttributeSearch")) {
					this.DoSearchOfComponentsAfterAttributeSearch.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DoSearchForComponentsAfterAttributeSearchWithPrefix")) {
					this.DoSearchForComponentsAfterAttributeSearchWithPrefix.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DoExactSearchForComponents")) {
					this.DoExactSearchForComponents.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DoRemoveComponentsWithoutLogicalPath")) {
					this.DoRemoveComponentsWithoutLogicalPath.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DoReUseOfEdges")) {
					this.DoReUseOfEdges.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DoUseTLAStateVariablesAsDynamicNodes")) {
					this.DoUseTLAStateVariablesAsDynamicNodes.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DoUseTLAGraphSelectionMode")) {
					this.DoUseTLAGraphSelectionMode.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DoDrawDataInBusinessFunctionGraphModulsDuringSimulation")) {
					this.DoDrawDataInBusinessFunctionGraphModulsDuringSimulation.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DoDrawIntermediateEdgeOrthogonally")) {
					this.DoDrawIntermediateEdgeOrthogonally.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("UseSimpleNodeNamesInElementSchemaTree")) {
					this.UseSimpleNodeNamesInElementSchemaTree.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DoOptimizeConnectorLabelLayout")) {
					this.DoOptimizeConnectorLabelLayout.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("ComponentSelectionInTreeViewShouldLeadTo")) {
					this.ComponentSelectionInTreeViewShouldLeadTo.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("AbstractionLevelDefinition")) {
					AbstractionLevelDefinition newElem = new AbstractionLevelDefinition();
					newElem.importFromXML(childElement);
					this.AbstractionLevelDefinitionList.append(newElem);
				} else if (childName.equalsIgnoreCase("AbstractionLevelDefinitionList")) {
					this.AbstractionLevelDefinitionList.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("CompactAdjacences")) {
					this.CompactAdjacences.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("HelpURL")) {
					this.HelpURL.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("LayoutManager")) {
					this.LayoutManager.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("SearchResultConfiguration")) {
					this.SearchResultConfiguration.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("TLAPlusConfiguration")) {
					TLAPlusConfiguration newElem = new TLAPlusConfiguration();
					newElem.importFromXML(childElement);
					this.TLAPlusConfigurationList.append(newElem);
				} else if (childName.equalsIgnoreCase("TLAPlusConfigurationList")) {
					this.TLAPlusConfigurationList.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("SimpleConfiguration")) {
					this.SimpleConfiguration.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("ConfigurationMessage")) {
					ConfigurationMessage newElem = new ConfigurationMessage();
					newElem.importFromXML(childElement);
					this.ConfigurationMessageList.append(newElem);
				} else if (childName.equalsIgnoreCase("ConfigurationMessageList")) {
					this.ConfigurationMessageList.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("SearchDelimiterConfiguration")) {
					this.SearchDelimiterConfiguration.importFromXML(childElement);
				}
			}
		}
	}
}
