/*
 * Holds one input configuration as a tree of setting objects: containers that take this instance
 * as parent and data listener, and IO value objects for folders, flags, numbers and texts. The
 * constructor creates each member, records it in the tuple metadata and wires its links, and the
 * setters swap a member while moving that wiring. XML enters in two ways. loadFromXML reads the
 * element layout that toXMLStandard writes and is used by readFromFile. importFromXML also accepts
 * attributes and single list items and is used by importFromFile. computeChangeEvent rebuilds two
 * reference candidate lists by walking the container children with searchers, and the action
 * methods wrap manager calls with the semantic check switched off.
 */
package com.capgemini.carvdm.configuration.generated;

import com.capgemini.carvdm.abstractrepo.generated.AdjacenceLayout;
import com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationProperties;
import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IOFile;
import jaldano.datamodel.IOInteger;
import jaldano.datamodel.IOString;
import jaldano.datamodel.IOText;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;
import java.util.EventObject;
import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.configuration.check.ConfigurationChecker;
import jaldano.User;
import jaldano.datamodel.InteractionData;
import jaldano.IDManager;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.filechooser.FileFilter;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;
import jaldano.GlobalOptions;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import java.io.Writer;

/**
 * Serves as the ReferenceManager for the setting tree below it: children get this instance as
 * parent, and the candidate getters hand them the reference lists that computeChangeEvent
 * rebuilds. Member fields are declared in several places in the class body, but each one is
 * assigned in the constructor. Most methods dereference them without null checks; only the three
 * visitor walks and toString test for null.
 */
public class CaRVDMInputConfiguration extends TupelInteractionData implements ReferenceManager {

	/**
	 * Candidate list for simple category references. It is created at its declaration, so it
	 * already exists when the constructor body sets its parent and hands it to the searcher.
	 * computeChangeEvent empties and refills this same object, so a holder of the reference from
	 * getRefSimpleCategoryCandidates sees rebuilt contents rather than a new list.
	 */
	private RefSimpleCategoryCandidates iRefSimpleCategoryCandidates = new RefSimpleCategoryCandidates();
	/**
	 * Visitor passed to traverseTopDown by computeChangeEvent. It is built around
	 * iRefSimpleCategoryCandidates, the list that is cleared right before each walk. The field is
	 * assigned once in the constructor and is not replaced anywhere in this class.
	 */
	private RefSimpleCategorySearcher iRefSimpleCategorySearcher;
	/**
	 * Second candidate list, for base attribute references. It is handled like the simple category
	 * list: created at declaration, parented to this instance in the constructor, cleared and
	 * refilled on each change event, and exposed through getRefBaseAttributeCandidates.
	 */
	private RefBaseAttributeCandidates iRefBaseAttributeCandidates = new RefBaseAttributeCandidates();
	/**
	 * Visitor built around iRefBaseAttributeCandidates; its walk runs after the simple category
	 * walk in computeChangeEvent, so the two lists are filled one after the other, never
	 * interleaved.
	 */
	private RefBaseAttributeSearcher iRefBaseAttributeSearcher;
	/**
	 * First of the container members. A container is constructed with this instance as parent and
	 * data listener, is reached by the visitor walks, and is written under its field name, here
	 * the element LoadControl. loadFromXML, importFromXML and getMySelector match that same
	 * string, so renaming a member means changing the name in all of those places together.
	 */
	private FileLoadControlEntryList LoadControl;
	private CaRVMetaComponentPropertyList CaRVMetaComponentPropertyList;
	private CaRVCategories CaRVCategories;
	private InputFileSpecificationFilterList InputFileSpecificationFilterList;
	private BaseSpecificMetaMappingElementList BaseSpecificMetaMappingElementList;
	private ExplanationTopics ExplanationTopics;
	private CaRVClassConfiguration CaRVClassConfiguration;
	private CaRVRepositoryImportProcessorList CaRVRepositoryImportProcessorList;
	private IconMappingList IconMappingList;
	/**
	 * Field name and type name differ here. The type comes from another package, so the metadata
	 * entry uses its qualified name, while XML and selectors use ExcelTransformationStandard. It
	 * is not among the children reached by the visitor walks, and importFromXML can also set it
	 * from an attribute through setValue.
	 */
	private ExcelTransformationProperties ExcelTransformationStandard;
	/**
	 * Treated like ExcelTransformationStandard: qualified type name in the metadata, no data
	 * listener registration in the constructor, left out of the visitor walks, and settable from
	 * an attribute during importFromXML.
	 */
	private AdjacenceLayout AdjacenceLayout;
	/**
	 * First of the folder settings held as IOFile values. Each folder is written and read as an
	 * element of the same name and can also arrive as an attribute in importFromXML. getCopy moves
	 * the value into the copy's own IOFile object instead of copying the object.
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
	private ValueFileSpecificationFilterList ValueFileSpecificationFilterList;
	/**
	 * Single flag placed between container lists. Like the other IO values it is written as its
	 * own element, accepted as an attribute by importFromXML, and copied by value in getCopy.
	 */
	private IOBoolean ShowOnlyMappedElements;
	private BaseComponentSynonymsList BaseComponentSynonymsList;
	private SpecificComponentPropertyList SpecificComponentPropertyList;
	/**
	 * The field name differs from the type: the metadata records DefaultWindowPropertyList as type
	 * and DefaultWindowProperties as field name. The XML element, the getter and setter and the
	 * selector all use the field name.
	 */
	private DefaultWindowPropertyList DefaultWindowProperties;
	/**
	 * Text settings begin here. HideTreeNodeTypes, HideActions and ConnectorSearchCriteria are
	 * IOText values that are copied, written and imported the same way as the other scalar
	 * settings.
	 */
	private IOText HideTreeNodeTypes;
	private IOText HideActions;
	private IOText ConnectorSearchCriteria;
	/**
	 * Integer settings: DefaultSearchTab, SearchCriteriaInLine and TooltipColumns. importFromXML
	 * passes attribute text to setValue unchanged, so turning that text into a number is left to
	 * the IOInteger value itself.
	 */
	private IOInteger DefaultSearchTab;
	private IOInteger SearchCriteriaInLine;
	private IOInteger TooltipColumns;
	/**
	 * Start of the long run of IOBoolean flags. Several more flags are declared further down the
	 * class. Where a field is declared has no effect here, but the order of the blocks in the
	 * constructor sets the order of the metadata entries.
	 */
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
	private IOBoolean DoUseTLAGraphSelectionMode;

	/**
	 * Builds the full member tree. The metadata info object is installed first because every block
	 * appends to it. Containers get four wiring steps: parent IDT, metadata entry, data listener
	 * and parent. The two types from another package and the IO values get only the first two.
	 * Blocks follow the same member order as isDef, setCopy and toXMLStandard, and construction
	 * ends with init and one change event.
	 */
	public CaRVDMInputConfiguration() {
		// Must come before any getTupelMetaDataInfo().append call below, because each block
		// appends one TupelMetaData entry to this object.
		this.setTupelMetaDataInfo(new TupelMetaDataInfo());
		// The candidate list gets its parent before the searcher wraps it, so the list already
		// refers to this instance when the searcher is built.
		iRefSimpleCategoryCandidates.setParent(this);
		// The searcher receives the candidate list object itself; computeChangeEvent clears that
		// same list before the searcher walks the tree.
		iRefSimpleCategorySearcher = new RefSimpleCategorySearcher(iRefSimpleCategoryCandidates);
		iRefBaseAttributeCandidates.setParent(this);
		iRefBaseAttributeSearcher = new RefBaseAttributeSearcher(iRefBaseAttributeCandidates);
		// Container block pattern, repeated for each container member: create the object, set its
		// IDT parent, register a metadata entry, add this instance as data listener, then set the
		// ReferenceManager parent.
		LoadControl = new FileLoadControlEntryList();
		LoadControl.setParentIDT(this);
		// For containers from this package the first string is the simple type name and the second
		// the field name; the two types from another package use qualified type names instead.
		this.getTupelMetaDataInfo().append(new TupelMetaData("FileLoadControlEntryList", "LoadControl", LoadControl));
		// From here on this instance is among LoadControl's data listeners; setLoadControl removes
		// this registration from the old object when the member is replaced.
		LoadControl.getDataListeners().append(this);
		// Two parent links are kept, setParentIDT above and setParent here, and both point at this
		// instance.
		LoadControl.setParent(this);
		// Meta component property list. Besides its own list element, importFromXML accepts single
		// CaRVMetaComponentProperty elements and appends them to this object.
		CaRVMetaComponentPropertyList = new CaRVMetaComponentPropertyList();
		CaRVMetaComponentPropertyList.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("CaRVMetaComponentPropertyList", "CaRVMetaComponentPropertyList",
						CaRVMetaComponentPropertyList));
		CaRVMetaComponentPropertyList.getDataListeners().append(this);
		CaRVMetaComponentPropertyList.setParent(this);
		// Categories container with the full pattern. importFromXML accepts only the
		// CaRVCategories element for it, not single items.
		CaRVCategories = new CaRVCategories();
		CaRVCategories.setParentIDT(this);
		this.getTupelMetaDataInfo().append(new TupelMetaData("CaRVCategories", "CaRVCategories", CaRVCategories));
		CaRVCategories.getDataListeners().append(this);
		CaRVCategories.setParent(this);
		// Input file filter list. importFromXML accepts both the list element and single
		// InputFileSpecificationFilter elements for it.
		InputFileSpecificationFilterList = new InputFileSpecificationFilterList();
		InputFileSpecificationFilterList.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("InputFileSpecificationFilterList", "InputFileSpecificationFilterList",
						InputFileSpecificationFilterList));
		InputFileSpecificationFilterList.getDataListeners().append(this);
		InputFileSpecificationFilterList.setParent(this);
		// Meta mapping list; single BaseSpecificMetaMappingElement elements are appended to it
		// during importFromXML.
		BaseSpecificMetaMappingElementList = new BaseSpecificMetaMappingElementList();
		BaseSpecificMetaMappingElementList.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("BaseSpecificMetaMappingElementList", "BaseSpecificMetaMappingElementList",
						BaseSpecificMetaMappingElementList));
		BaseSpecificMetaMappingElementList.getDataListeners().append(this);
		BaseSpecificMetaMappingElementList.setParent(this);
		// Explanation topics container; only its own element is recognised on import, with no
		// single-item form.
		ExplanationTopics = new ExplanationTopics();
		ExplanationTopics.setParentIDT(this);
		this.getTupelMetaDataInfo().append(new TupelMetaData("ExplanationTopics", "ExplanationTopics", ExplanationTopics));
		ExplanationTopics.getDataListeners().append(this);
		ExplanationTopics.setParent(this);
		CaRVClassConfiguration = new CaRVClassConfiguration();
		CaRVClassConfiguration.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("CaRVClassConfiguration", "CaRVClassConfiguration", CaRVClassConfiguration));
		CaRVClassConfiguration.getDataListeners().append(this);
		CaRVClassConfiguration.setParent(this);
		// Import processor list; single CaRVRepositoryImportProcessor elements are appended to it
		// during importFromXML.
		CaRVRepositoryImportProcessorList = new CaRVRepositoryImportProcessorList();
		CaRVRepositoryImportProcessorList.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("CaRVRepositoryImportProcessorList", "CaRVRepositoryImportProcessorList",
						CaRVRepositoryImportProcessorList));
		CaRVRepositoryImportProcessorList.getDataListeners().append(this);
		CaRVRepositoryImportProcessorList.setParent(this);
		// Icon mapping list; single IconMapping elements are appended to it during importFromXML.
		IconMappingList = new IconMappingList();
		IconMappingList.setParentIDT(this);
		this.getTupelMetaDataInfo().append(new TupelMetaData("IconMappingList", "IconMappingList", IconMappingList));
		IconMappingList.getDataListeners().append(this);
		IconMappingList.setParent(this);
		// This member and AdjacenceLayout get only a parent IDT and a metadata entry; no data
		// listener or setParent call is made for them in the constructor.
		ExcelTransformationStandard = new ExcelTransformationProperties();
		ExcelTransformationStandard.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationProperties",
						"ExcelTransformationStandard", ExcelTransformationStandard));
		// Same reduced wiring as ExcelTransformationStandard; the IO value blocks that follow use
		// it as well.
		AdjacenceLayout = new AdjacenceLayout();
		AdjacenceLayout.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("com.capgemini.carvdm.abstractrepo.generated.AdjacenceLayout",
						"AdjacenceLayout", AdjacenceLayout));
		// IO value fields get only setParentIDT and a metadata entry. Their type name is always
		// the qualified "jaldano.datamodel.IOFile" form, and the field name string must match
		// the field exactly.
		GraphExportFolder = new IOFile();
		GraphExportFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "GraphExportFolder", GraphExportFolder));
		GraphPresentationFolder = new IOFile();
		GraphPresentationFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "GraphPresentationFolder",
						GraphPresentationFolder));
		BaseAttributeDepFolder = new IOFile();
		BaseAttributeDepFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseAttributeDepFolder",
						BaseAttributeDepFolder));
		BaseEnumDepFolder = new IOFile();
		BaseEnumDepFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseEnumDepFolder", BaseEnumDepFolder));
		BaseMappingDepFolder = new IOFile();
		BaseMappingDepFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseMappingDepFolder", BaseMappingDepFolder));
		BaseEntityDepFolder = new IOFile();
		BaseEntityDepFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseEntityDepFolder", BaseEntityDepFolder));
		BaseRelationshipDepFolder = new IOFile();
		BaseRelationshipDepFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseRelationshipDepFolder",
						BaseRelationshipDepFolder));
		BaseComponentDepFolder = new IOFile();
		BaseComponentDepFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseComponentDepFolder",
						BaseComponentDepFolder));
		BaseRemarkFolder = new IOFile();
		BaseRemarkFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseRemarkFolder", BaseRemarkFolder));
		BaseInteractionDepImportFolder = new IOFile();
		BaseInteractionDepImportFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseInteractionDepImportFolder",
						BaseInteractionDepImportFolder));
		BaseGraphModelViewFolder = new IOFile();
		BaseGraphModelViewFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseGraphModelViewFolder",
						BaseGraphModelViewFolder));
		BaseRequirementsFolder = new IOFile();
		BaseRequirementsFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseRequirementsFolder",
						BaseRequirementsFolder));
		BaseValuesFolder = new IOFile();
		BaseValuesFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseValuesFolder", BaseValuesFolder));
		BaseInterConnectionFolder = new IOFile();
		BaseInterConnectionFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseInterConnectionFolder",
						BaseInterConnectionFolder));
		BaseInterConnectionInfoFolder = new IOFile();
		BaseInterConnectionInfoFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseInterConnectionInfoFolder",
						BaseInterConnectionInfoFolder));
		BaseBusinessDepFolder = new IOFile();
		BaseBusinessDepFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseBusinessDepFolder",
						BaseBusinessDepFolder));
		BaseTechnologyDepFolder = new IOFile();
		BaseTechnologyDepFolder.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseTechnologyDepFolder",
						BaseTechnologyDepFolder));
		// Back to the full four-step container pattern, which the container members from here on
		// also follow.
		CaRVNodeSearchStrategyConfig = new CaRVNodeSearchStrategyConfig();
		CaRVNodeSearchStrategyConfig.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("CaRVNodeSearchStrategyConfig", "CaRVNodeSearchStrategyConfig",
						CaRVNodeSearchStrategyConfig));
		CaRVNodeSearchStrategyConfig.getDataListeners().append(this);
		CaRVNodeSearchStrategyConfig.setParent(this);
		InterConnectionSearchStrategy = new InterConnectionSearchStrategy();
		InterConnectionSearchStrategy.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("InterConnectionSearchStrategy", "InterConnectionSearchStrategy",
						InterConnectionSearchStrategy));
		InterConnectionSearchStrategy.getDataListeners().append(this);
		InterConnectionSearchStrategy.setParent(this);
		SubSetCategoryStrategy = new SubSetCategoryStrategy();
		SubSetCategoryStrategy.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("SubSetCategoryStrategy", "SubSetCategoryStrategy", SubSetCategoryStrategy));
		SubSetCategoryStrategy.getDataListeners().append(this);
		SubSetCategoryStrategy.setParent(this);
		ValueFileSpecificationFilterList = new ValueFileSpecificationFilterList();
		ValueFileSpecificationFilterList.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("ValueFileSpecificationFilterList", "ValueFileSpecificationFilterList",
						ValueFileSpecificationFilterList));
		ValueFileSpecificationFilterList.getDataListeners().append(this);
		ValueFileSpecificationFilterList.setParent(this);
		// An IO value amid containers: parent IDT and metadata entry only, with the qualified
		// IOBoolean type name.
		ShowOnlyMappedElements = new IOBoolean();
		ShowOnlyMappedElements.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ShowOnlyMappedElements",
						ShowOnlyMappedElements));
		// Synonym list; importFromXML appends single BaseComponentSynonyms elements to it.
		BaseComponentSynonymsList = new BaseComponentSynonymsList();
		BaseComponentSynonymsList.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("BaseComponentSynonymsList", "BaseComponentSynonymsList",
						BaseComponentSynonymsList));
		BaseComponentSynonymsList.getDataListeners().append(this);
		BaseComponentSynonymsList.setParent(this);
		// Specific property list; importFromXML appends single SpecificComponentProperty elements
		// to it.
		SpecificComponentPropertyList = new SpecificComponentPropertyList();
		SpecificComponentPropertyList.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("SpecificComponentPropertyList", "SpecificComponentPropertyList",
						SpecificComponentPropertyList));
		SpecificComponentPropertyList.getDataListeners().append(this);
		SpecificComponentPropertyList.setParent(this);
		// The metadata type string DefaultWindowPropertyList differs from the field name
		// DefaultWindowProperties; both are recorded in the entry.
		DefaultWindowProperties = new DefaultWindowPropertyList();
		DefaultWindowProperties.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("DefaultWindowPropertyList", "DefaultWindowProperties",
						DefaultWindowProperties));
		DefaultWindowProperties.getDataListeners().append(this);
		DefaultWindowProperties.setParent(this);
		// Text values use the qualified IOText type name in their metadata entry.
		HideTreeNodeTypes = new IOText();
		HideTreeNodeTypes.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOText", "HideTreeNodeTypes", HideTreeNodeTypes));
		HideActions = new IOText();
		HideActions.setParentIDT(this);
		this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOText", "HideActions", HideActions));
		ConnectorSearchCriteria = new IOText();
		ConnectorSearchCriteria.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOText", "ConnectorSearchCriteria",
						ConnectorSearchCriteria));
		// Integer values are registered with the qualified IOInteger type name.
		DefaultSearchTab = new IOInteger();
		DefaultSearchTab.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOInteger", "DefaultSearchTab", DefaultSearchTab));
		SearchCriteriaInLine = new IOInteger();
		SearchCriteriaInLine.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOInteger", "SearchCriteriaInLine",
						SearchCriteriaInLine));
		TooltipColumns = new IOInteger();
		TooltipColumns.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOInteger", "TooltipColumns", TooltipColumns));
		// Long flag names are given as separate string literals; each must still equal the field
		// name exactly, as with the shorter ones.
		DoExtendTooltipOfClusterByHiddenElementNames = new IOBoolean();
		DoExtendTooltipOfClusterByHiddenElementNames.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean",
						"DoExtendTooltipOfClusterByHiddenElementNames", DoExtendTooltipOfClusterByHiddenElementNames));
		DoNotInsureEdgeTargetNodeIsVisible = new IOBoolean();
		DoNotInsureEdgeTargetNodeIsVisible.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoNotInsureEdgeTargetNodeIsVisible",
						DoNotInsureEdgeTargetNodeIsVisible));
		DoSetLogicalPathFromComponentsNameIfNotSetBefore = new IOBoolean();
		DoSetLogicalPathFromComponentsNameIfNotSetBefore.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean",
						"DoSetLogicalPathFromComponentsNameIfNotSetBefore", DoSetLogicalPathFromComponentsNameIfNotSetBefore));
		DoRemoveComponentsFromAttributeSearchResult = new IOBoolean();
		DoRemoveComponentsFromAttributeSearchResult.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean",
						"DoRemoveComponentsFromAttributeSearchResult", DoRemoveComponentsFromAttributeSearchResult));
		DoRemoveComponentsFromEntitySearchResult = new IOBoolean();
		DoRemoveComponentsFromEntitySearchResult.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoRemoveComponentsFromEntitySearchResult",
						DoRemoveComponentsFromEntitySearchResult));
		DoRemoveComponentsFromComponentSearchResult = new IOBoolean();
		DoRemoveComponentsFromComponentSearchResult.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean",
						"DoRemoveComponentsFromComponentSearchResult", DoRemoveComponentsFromComponentSearchResult));
		DoMarkUnclusteredComponents = new IOBoolean();
		DoMarkUnclusteredComponents.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoMarkUnclusteredComponents",
						DoMarkUnclusteredComponents));
		DontUseSpecificNamesInUserInterface = new IOBoolean();
		DontUseSpecificNamesInUserInterface.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DontUseSpecificNamesInUserInterface",
						DontUseSpecificNamesInUserInterface));
		DoModelChecking = new IOBoolean();
		DoModelChecking.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoModelChecking", DoModelChecking));
		DoURLChecking = new IOBoolean();
		DoURLChecking.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoURLChecking", DoURLChecking));
		UseExactSearchCriteria = new IOBoolean();
		UseExactSearchCriteria.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "UseExactSearchCriteria",
						UseExactSearchCriteria));
		ShowDescriptionWindow = new IOBoolean();
		ShowDescriptionWindow.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ShowDescriptionWindow",
						ShowDescriptionWindow));
		ShowPictureWindow = new IOBoolean();
		ShowPictureWindow.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ShowPictureWindow", ShowPictureWindow));
		ShowInterconnectionSearchDialog = new IOBoolean();
		ShowInterconnectionSearchDialog.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ShowInterconnectionSearchDialog",
						ShowInterconnectionSearchDialog));
		ShowSchemaTreeViewWindow = new IOBoolean();
		ShowSchemaTreeViewWindow.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ShowSchemaTreeViewWindow",
						ShowSchemaTreeViewWindow));
		ShowValueTreeViewWindow = new IOBoolean();
		ShowValueTreeViewWindow.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ShowValueTreeViewWindow",
						ShowValueTreeViewWindow));
		ShowSequenceDiagramViewWindow = new IOBoolean();
		ShowSequenceDiagramViewWindow.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ShowSequenceDiagramViewWindow",
						ShowSequenceDiagramViewWindow));
		ShowComponentTreeOnComponentSelect = new IOBoolean();
		ShowComponentTreeOnComponentSelect.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ShowComponentTreeOnComponentSelect",
						ShowComponentTreeOnComponentSelect));
		ShortConnectorSearch = new IOBoolean();
		ShortConnectorSearch.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ShortConnectorSearch",
						ShortConnectorSearch));
		UseEntityAttributesInDescription = new IOBoolean();
		UseEntityAttributesInDescription.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "UseEntityAttributesInDescription",
						UseEntityAttributesInDescription));
		ShowDataConnectorsOnSelect = new IOBoolean();
		ShowDataConnectorsOnSelect.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ShowDataConnectorsOnSelect",
						ShowDataConnectorsOnSelect));
		DoTransitiveSearchOfHiddenComponents = new IOBoolean();
		DoTransitiveSearchOfHiddenComponents.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoTransitiveSearchOfHiddenComponents",
						DoTransitiveSearchOfHiddenComponents));
		DoSearchOfComponentConnectorsOnSelect = new IOBoolean();
		DoSearchOfComponentConnectorsOnSelect.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoSearchOfComponentConnectorsOnSelect",
						DoSearchOfComponentConnectorsOnSelect));
		DoSearchOfComponentConnectorsOnSelectByPrefix = new IOBoolean();
		DoSearchOfComponentConnectorsOnSelectByPrefix.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean",
						"DoSearchOfComponentConnectorsOnSelectByPrefix", DoSearchOfComponentConnectorsOnSelectByPrefix));
		DoSearchOfComponentAttributesOnSelect = new IOBoolean();
		DoSearchOfComponentAttributesOnSelect.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoSearchOfComponentAttributesOnSelect",
						DoSearchOfComponentAttributesOnSelect));
		DoSearchOfComponentAttributesByLogicalPath = new IOBoolean();
		DoSearchOfComponentAttributesByLogicalPath.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean",
						"DoSearchOfComponentAttributesByLogicalPath", DoSearchOfComponentAttributesByLogicalPath));
		DoSearchOfComponentsAfterConnectorSearch = new IOBoolean();
		DoSearchOfComponentsAfterConnectorSearch.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoSearchOfComponentsAfterConnectorSearch",
						DoSearchOfComponentsAfterConnectorSearch));
		DoSearchOfComponentsAfterAttributeSearch = new IOBoolean();
		DoSearchOfComponentsAfterAttributeSearch.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoSearchOfComponentsAfterAttributeSearch",
						DoSearchOfComponentsAfterAttributeSearch));
		DoSearchForComponentsAfterAttributeSearchWithPrefix = new IOBoolean();
		DoSearchForComponentsAfterAttributeSearchWithPrefix.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean",
						"DoSearchForComponentsAfterAttributeSearchWithPrefix",
						DoSearchForComponentsAfterAttributeSearchWithPrefix));
		DoExactSearchForComponents = new IOBoolean();
		DoExactSearchForComponents.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoExactSearchForComponents",
						DoExactSearchForComponents));
		DoRemoveComponentsWithoutLogicalPath = new IOBoolean();
		DoRemoveComponentsWithoutLogicalPath.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoRemoveComponentsWithoutLogicalPath",
						DoRemoveComponentsWithoutLogicalPath));
		DoReUseOfEdges = new IOBoolean();
		DoReUseOfEdges.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoReUseOfEdges", DoReUseOfEdges));
		// This field is declared far below the other flags. Instance fields without an initializer
		// exist before the constructor body runs, so declaration position does not affect this
		// assignment.
		DoUseTLAStateVariablesAsDynamicNodes = new IOBoolean();
		DoUseTLAStateVariablesAsDynamicNodes.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoUseTLAStateVariablesAsDynamicNodes",
						DoUseTLAStateVariablesAsDynamicNodes));
		DoUseTLAGraphSelectionMode = new IOBoolean();
		DoUseTLAGraphSelectionMode.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoUseTLAGraphSelectionMode",
						DoUseTLAGraphSelectionMode));
		DoDrawDataInBusinessFunctionGraphModulsDuringSimulation = new IOBoolean();
		DoDrawDataInBusinessFunctionGraphModulsDuringSimulation.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean",
						"DoDrawDataInBusinessFunctionGraphModulsDuringSimulation",
						DoDrawDataInBusinessFunctionGraphModulsDuringSimulation));
		DoDrawIntermediateEdgeOrthogonally = new IOBoolean();
		DoDrawIntermediateEdgeOrthogonally.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoDrawIntermediateEdgeOrthogonally",
						DoDrawIntermediateEdgeOrthogonally));
		UseSimpleNodeNamesInElementSchemaTree = new IOBoolean();
		UseSimpleNodeNamesInElementSchemaTree.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "UseSimpleNodeNamesInElementSchemaTree",
						UseSimpleNodeNamesInElementSchemaTree));
		DoOptimizeConnectorLabelLayout = new IOBoolean();
		DoOptimizeConnectorLabelLayout.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "DoOptimizeConnectorLabelLayout",
						DoOptimizeConnectorLabelLayout));
		// This field's declaration carries an explicit null initializer. Instance initializers run
		// before the constructor body, so that null is stored first and this assignment replaces
		// it. The same holds for the six other members declared with null.
		ComponentSelectionInTreeViewShouldLeadTo = new ComponentSelectionInTreeViewShouldLeadTo();
		ComponentSelectionInTreeViewShouldLeadTo.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("ComponentSelectionInTreeViewShouldLeadTo",
						"ComponentSelectionInTreeViewShouldLeadTo", ComponentSelectionInTreeViewShouldLeadTo));
		ComponentSelectionInTreeViewShouldLeadTo.getDataListeners().append(this);
		ComponentSelectionInTreeViewShouldLeadTo.setParent(this);
		// Abstraction level list; importFromXML appends single AbstractionLevelDefinition elements
		// to it as well as importing the list element.
		AbstractionLevelDefinitionList = new AbstractionLevelDefinitionList();
		AbstractionLevelDefinitionList.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("AbstractionLevelDefinitionList", "AbstractionLevelDefinitionList",
						AbstractionLevelDefinitionList));
		AbstractionLevelDefinitionList.getDataListeners().append(this);
		AbstractionLevelDefinitionList.setParent(this);
		CompactAdjacences = new IOBoolean();
		CompactAdjacences.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOBoolean", "CompactAdjacences", CompactAdjacences));
		// HelpURL and LayoutManager are string values registered with the qualified IOString type
		// name.
		HelpURL = new IOString();
		HelpURL.setParentIDT(this);
		this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "HelpURL", HelpURL));
		LayoutManager = new IOString();
		LayoutManager.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("jaldano.datamodel.IOString", "LayoutManager", LayoutManager));
		// Last group: five containers with the full pattern, after which every member field is
		// assigned.
		SearchResultConfiguration = new SearchResultConfiguration();
		SearchResultConfiguration.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("SearchResultConfiguration", "SearchResultConfiguration",
						SearchResultConfiguration));
		SearchResultConfiguration.getDataListeners().append(this);
		SearchResultConfiguration.setParent(this);
		// TLAPlus configuration list; importFromXML appends single TLAPlusConfiguration elements
		// to it.
		TLAPlusConfigurationList = new TLAPlusConfigurationList();
		TLAPlusConfigurationList.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("TLAPlusConfigurationList", "TLAPlusConfigurationList",
						TLAPlusConfigurationList));
		TLAPlusConfigurationList.getDataListeners().append(this);
		TLAPlusConfigurationList.setParent(this);
		SimpleConfiguration = new SimpleConfiguration();
		SimpleConfiguration.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("SimpleConfiguration", "SimpleConfiguration", SimpleConfiguration));
		SimpleConfiguration.getDataListeners().append(this);
		SimpleConfiguration.setParent(this);
		// Message list; importFromXML appends single ConfigurationMessage elements to it.
		ConfigurationMessageList = new ConfigurationMessageList();
		ConfigurationMessageList.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("ConfigurationMessageList", "ConfigurationMessageList",
						ConfigurationMessageList));
		ConfigurationMessageList.getDataListeners().append(this);
		ConfigurationMessageList.setParent(this);
		SearchDelimiterConfiguration = new SearchDelimiterConfiguration();
		SearchDelimiterConfiguration.setParentIDT(this);
		this.getTupelMetaDataInfo()
				.append(new TupelMetaData("SearchDelimiterConfiguration", "SearchDelimiterConfiguration",
						SearchDelimiterConfiguration));
		SearchDelimiterConfiguration.getDataListeners().append(this);
		SearchDelimiterConfiguration.setParent(this);
		// init runs after all members have been created and wired, so anything it reaches through
		// the fields finds them assigned.
		this.init();
		// Construction ends with one change event whose source is this instance. getCopy also pays
		// for this, since it starts from a freshly constructed instance.
		this.fireChangeEvent(new EventObject(this));
	}




    /**
     * Rebuilds both reference candidate lists from the current tree. Each list is emptied, then
     * its searcher walks the tree top-down starting at this instance. The lists' own change events
     * fire only after both walks, and they pass on the incoming event e rather than a new one.
     */
    @Override
	public void computeChangeEvent (EventObject e) {
		// Clearing first means entries from an earlier walk cannot linger or appear twice; each
		// walk starts from an empty list.
		iRefSimpleCategoryCandidates.getItems().clear();
        // Top-down walk: the visitor sees this instance, then each container child in member
        // order. IO values and the two types from another package are not visited, so they cannot
        // contribute candidates.
        traverseTopDown (iRefSimpleCategorySearcher);

        // Same clear-then-walk for the base attribute candidates, a second full walk of the tree.
        iRefBaseAttributeCandidates.getItems().clear();
        traverseTopDown (iRefBaseAttributeSearcher);

		// Notifications come after both rebuilds, so a listener on either list sees both lists in
		// their new state.
		iRefSimpleCategoryCandidates.fireChangeEvent (e);
        
		iRefBaseAttributeCandidates.fireChangeEvent (e);
    }




    /**
     * Returns true only when every setting member reports itself defined. Checks run in
     * constructor order and stop at the first member that is not defined, so an undefined
     * LoadControl returns false without the rest being consulted. The candidate lists, searchers,
     * parent and action fields are not checked.
     */
    @Override
	public boolean isDef () {

        if (!LoadControl.isDef())
        	return false;
        if (!CaRVMetaComponentPropertyList.isDef())
        	return false;
        if (!CaRVCategories.isDef())
        	return false;
        if (!InputFileSpecificationFilterList.isDef())
        	return false;
        if (!BaseSpecificMetaMappingElementList.isDef())
        	return false;
        if (!ExplanationTopics.isDef())
        	return false;
        if (!CaRVClassConfiguration.isDef())
        	return false;
        if (!CaRVRepositoryImportProcessorList.isDef())
        	return false;
        if (!IconMappingList.isDef())
        	return false;
        if (!ExcelTransformationStandard.isDef())
        	return false;
        if (!AdjacenceLayout.isDef())
        	return false;
        // Folder values count too: one undefined folder makes the whole configuration undefined,
        // even when every container is defined.
        if (!GraphExportFolder.isDef())
        	return false;
        if (!GraphPresentationFolder.isDef())
        	return false;
        if (!BaseAttributeDepFolder.isDef())
        	return false;
        if (!BaseEnumDepFolder.isDef())
        	return false;
        if (!BaseMappingDepFolder.isDef())
        	return false;
        if (!BaseEntityDepFolder.isDef())
        	return false;
        if (!BaseRelationshipDepFolder.isDef())
        	return false;
        if (!BaseComponentDepFolder.isDef())
        	return false;
        if (!BaseRemarkFolder.isDef())
        	return false;
        if (!BaseInteractionDepImportFolder.isDef())
        	return false;
        if (!BaseGraphModelViewFolder.isDef())
        	return false;
        if (!BaseRequirementsFolder.isDef())
        	return false;
        if (!BaseValuesFolder.isDef())
        	return false;
        if (!BaseInterConnectionFolder.isDef())
        	return false;
        if (!BaseInterConnectionInfoFolder.isDef())
        	return false;
        if (!BaseBusinessDepFolder.isDef())
        	return false;
        if (!BaseTechnologyDepFolder.isDef())
        	return false;
        if (!CaRVNodeSearchStrategyConfig.isDef())
        	return false;
        if (!InterConnectionSearchStrategy.isDef())
        	return false;
        if (!SubSetCategoryStrategy.isDef())
        	return false;
        if (!ValueFileSpecificationFilterList.isDef())
        	return false;
        if (!ShowOnlyMappedElements.isDef())
        	return false;
        if (!BaseComponentSynonymsList.isDef())
        	return false;
        if (!SpecificComponentPropertyList.isDef())
        	return false;
        if (!DefaultWindowProperties.isDef())
        	return false;
        // Text, integer and flag values are checked the same way, so an undefined text such as
        // HideTreeNodeTypes also yields false.
        if (!HideTreeNodeTypes.isDef())
        	return false;
        if (!HideActions.isDef())
        	return false;
        if (!ConnectorSearchCriteria.isDef())
        	return false;
        if (!DefaultSearchTab.isDef())
        	return false;
        if (!SearchCriteriaInLine.isDef())
        	return false;
        if (!TooltipColumns.isDef())
        	return false;
        if (!DoExtendTooltipOfClusterByHiddenElementNames.isDef())
        	return false;
        if (!DoNotInsureEdgeTargetNodeIsVisible.isDef())
        	return false;
        if (!DoSetLogicalPathFromComponentsNameIfNotSetBefore.isDef())
        	return false;
        if (!DoRemoveComponentsFromAttributeSearchResult.isDef())
        	return false;
        if (!DoRemoveComponentsFromEntitySearchResult.isDef())
        	return false;
        if (!DoRemoveComponentsFromComponentSearchResult.isDef())
        	return false;
        if (!DoMarkUnclusteredComponents.isDef())
        	return false;
        if (!DontUseSpecificNamesInUserInterface.isDef())
        	return false;
        if (!DoModelChecking.isDef())
        	return false;
        if (!DoURLChecking.isDef())
        	return false;
        if (!UseExactSearchCriteria.isDef())
        	return false;
        if (!ShowDescriptionWindow.isDef())
        	return false;
        if (!ShowPictureWindow.isDef())
        	return false;
        if (!ShowInterconnectionSearchDialog.isDef())
        	return false;
        if (!ShowSchemaTreeViewWindow.isDef())
        	return false;
        if (!ShowValueTreeViewWindow.isDef())
        	return false;
        if (!ShowSequenceDiagramViewWindow.isDef())
        	return false;
        if (!ShowComponentTreeOnComponentSelect.isDef())
        	return false;
        if (!ShortConnectorSearch.isDef())
        	return false;
        if (!UseEntityAttributesInDescription.isDef())
        	return false;
        if (!ShowDataConnectorsOnSelect.isDef())
        	return false;
        if (!DoTransitiveSearchOfHiddenComponents.isDef())
        	return false;
        if (!DoSearchOfComponentConnectorsOnSelect.isDef())
        	return false;
        if (!DoSearchOfComponentConnectorsOnSelectByPrefix.isDef())
        	return false;
        if (!DoSearchOfComponentAttributesOnSelect.isDef())
        	return false;
        if (!DoSearchOfComponentAttributesByLogicalPath.isDef())
        	return false;
        if (!DoSearchOfComponentsAfterConnectorSearch.isDef())
        	return false;
        if (!DoSearchOfComponentsAfterAttributeSearch.isDef())
        	return false;
        if (!DoSearchForComponentsAfterAttributeSearchWithPrefix.isDef())
        	return false;
        if (!DoExactSearchForComponents.isDef())
        	return false;
        if (!DoRemoveComponentsWithoutLogicalPath.isDef())
        	return false;
        if (!DoReUseOfEdges.isDef())
        	return false;
        if (!DoUseTLAStateVariablesAsDynamicNodes.isDef())
        	return false;
        if (!DoUseTLAGraphSelectionMode.isDef())
        	return false;
        if (!DoDrawDataInBusinessFunctionGraphModulsDuringSimulation.isDef())
        	return false;
        if (!DoDrawIntermediateEdgeOrthogonally.isDef())
        	return false;
        if (!UseSimpleNodeNamesInElementSchemaTree.isDef())
        	return false;
        if (!DoOptimizeConnectorLabelLayout.isDef())
        	return false;
        // The late-declared containers and scalars are checked like the rest, in the position the
        // constructor gives them.
        if (!ComponentSelectionInTreeViewShouldLeadTo.isDef())
        	return false;
        if (!AbstractionLevelDefinitionList.isDef())
        	return false;
        if (!CompactAdjacences.isDef())
        	return false;
        if (!HelpURL.isDef())
        	return false;
        if (!LayoutManager.isDef())
        	return false;
        if (!SearchResultConfiguration.isDef())
        	return false;
        if (!TLAPlusConfigurationList.isDef())
        	return false;
        if (!SimpleConfiguration.isDef())
        	return false;
        if (!ConfigurationMessageList.isDef())
        	return false;
        if (!SearchDelimiterConfiguration.isDef())
        	return false;

        // Reached only when each preceding check passed.
        return true;
    }

    /**
     * Reads the configuration from its file with the semantic check switched off.
     */
	public int actionImportUserCode (User emuUser) {
		// Semantic checking is switched through a static setter on InteractionData, not on this
		// instance, while the file is read.
		InteractionData.setSemanticCheck (false);
		// The no-argument read opens a file dialog. Cancelling returns null, and the flag is
		// restored below with the configuration unchanged.
		readFromFile ();
		InteractionData.setSemanticCheck (true);
		// The read's result is discarded; each action method here returns 0.
		return 0;
	}

	/**
	 * Asks the configuration manager singleton to create the default meta mapping. The manager is
	 * reached through getInstance rather than through this instance, with the semantic check off
	 * while it works.
	 */
	public int actionCreateDefaultBaseSpecificMetaMappingElementUserCode (User emuUser) {
		InteractionData.setSemanticCheck (false);
		BaseCaRVInputConfigurationManager.getInstance().createDefaultMetaMapping();
		InteractionData.setSemanticCheck (true);
		return 0;
	}

	/**
	 * Same wrapping as the create action, calling the manager's extend operation instead.
	 */
	public int actionExtendDefaultBaseSpecificMetaMappingElementUserCode (User emuUser) {
		InteractionData.setSemanticCheck (false);
		BaseCaRVInputConfigurationManager.getInstance().extendDefaultMetaMapping();
		InteractionData.setSemanticCheck (true);
		return 0;
	}

	/**
	 * Same wrapping around the manager's minimize operation.
	 */
	public int actionMinimizeMetaMappingUserCode (User emuUser) {
		InteractionData.setSemanticCheck (false);
		BaseCaRVInputConfigurationManager.getInstance().minimizeMetaMapping();
		InteractionData.setSemanticCheck (true);
		return 0;
	}

    /**
     * Check functionality
     */

	public int actionCheckConfigurationUserCode (User emuUser) {
		// The checker runs with the semantic flag off, like the other actions.
		InteractionData.setSemanticCheck (false);
		// A new checker is created on each call, so no checker state carries over between runs.
		final ConfigurationChecker configurationChecker = new ConfigurationChecker();
		// This instance is passed in as the configuration to check.
		configurationChecker.checkConfiguration(this);
		InteractionData.setSemanticCheck (true);
		return 0;
	}

	/**
	 * Saving goes through the manager singleton's saveConfigurationFile, not through writeToFile
	 * on this instance.
	 */
	public int actionStoreUserCode (User emuUser) {
		InteractionData.setSemanticCheck (false);
		BaseCaRVInputConfigurationManager.getInstance().saveConfigurationFile();
		InteractionData.setSemanticCheck (true);
		return 0;
	}




	/**
	 * The selector, XML element and metadata field name of this member are all
	 * ComponentSelectionInTreeViewShouldLeadTo, the same as its type name.
	 */
	private ComponentSelectionInTreeViewShouldLeadTo ComponentSelectionInTreeViewShouldLeadTo = null;

	/**
	 * Container for abstraction levels; reached by the visitor walks and copied in getCopy through
	 * setAbstractionLevelDefinitionList.
	 */
	private AbstractionLevelDefinitionList AbstractionLevelDefinitionList = null;

	/**
	 * Container written as SearchResultConfiguration and recognised only by that element name on
	 * import.
	 */
	private SearchResultConfiguration SearchResultConfiguration = null;

	/**
	 * List container reached by the visitor walks; single TLAPlusConfiguration items can be
	 * appended to it on import.
	 */
	private TLAPlusConfigurationList TLAPlusConfigurationList = null;

	/**
	 * Container reached by the visitor walks and copied in getCopy through setSimpleConfiguration.
	 */
	private SimpleConfiguration SimpleConfiguration = null;

	/**
	 * List container; importFromXML appends single ConfigurationMessage items to it.
	 */
	private ConfigurationMessageList ConfigurationMessageList = null;

	/**
	 * Last member in each ordered pass: constructor, isDef, getCopy, setCopy, hasUser, both XML
	 * readers, the XML writer, the visitor walks, getMySelector and update.
	 */
	private SearchDelimiterConfiguration SearchDelimiterConfiguration = null;


	/**
	 * Builds a separate configuration: a fresh instance from the constructor, container members
	 * replaced by their own copies, and scalar values transferred into the fresh instance's
	 * existing IO objects. This instance is left unchanged, and the copy has no parent set.
	 */
	public CaRVDMInputConfiguration getCopy() {
		// The constructor already creates default members for item; the steps below replace the
		// containers and overwrite the scalar values.
		CaRVDMInputConfiguration item = new CaRVDMInputConfiguration();
		// Each child is copied and installed on item through its setter, which also gives it item as
		// a data listener. The copy therefore reports to the new parent, and this instance hears
		// nothing from it.
		FileLoadControlEntryList loadControlCopy = LoadControl.getCopy();
		item.setLoadControl(loadControlCopy);

		CaRVMetaComponentPropertyList caRVMetaComponentPropertyListCopy = CaRVMetaComponentPropertyList.getCopy();
		item.setCaRVMetaComponentPropertyList(caRVMetaComponentPropertyListCopy);

		CaRVCategories caRVCategoriesCopy = CaRVCategories.getCopy();
		item.setCaRVCategories(caRVCategoriesCopy);

		InputFileSpecificationFilterList inputFileSpecificationFilterListCopy = InputFileSpecificationFilterList.getCopy();
		item.setInputFileSpecificationFilterList(inputFileSpecificationFilterListCopy);

		BaseSpecificMetaMappingElementList baseSpecificMetaMappingElementListCopy = BaseSpecificMetaMappingElementList.getCopy();
		item.setBaseSpecificMetaMappingElementList(baseSpecificMetaMappingElementListCopy);

		ExplanationTopics explanationTopicsCopy = ExplanationTopics.getCopy();
		item.setExplanationTopics(explanationTopicsCopy);

		CaRVClassConfiguration caRVClassConfigurationCopy = CaRVClassConfiguration.getCopy();
		item.setCaRVClassConfiguration(caRVClassConfigurationCopy);

		CaRVRepositoryImportProcessorList caRVRepositoryImportProcessorListCopy = CaRVRepositoryImportProcessorList.getCopy();
		item.setCaRVRepositoryImportProcessorList(caRVRepositoryImportProcessorListCopy);

		IconMappingList iconMappingListCopy = IconMappingList.getCopy();
		item.setIconMappingList(iconMappingListCopy);

		// The Excel member's setter only swaps listeners and fires an event, so no parent is set
		// on the copied object here.
		ExcelTransformationProperties excelTransformationStandardCopy = ExcelTransformationStandard.getCopy();
		item.setExcelTransformationStandard(excelTransformationStandardCopy);

		AdjacenceLayout adjacenceLayoutCopy = AdjacenceLayout.getCopy();
		item.setAdjacenceLayout(adjacenceLayoutCopy);

		// Scalars are transferred with getValue and setValue, so item keeps the IOFile objects its
		// constructor registered in its metadata; only the values come from this instance.
		item.getGraphExportFolder().setValue(this.getGraphExportFolder().getValue());
		item.getGraphPresentationFolder().setValue(this.getGraphPresentationFolder().getValue());
		item.getBaseAttributeDepFolder().setValue(this.getBaseAttributeDepFolder().getValue());
		item.getBaseEnumDepFolder().setValue(this.getBaseEnumDepFolder().getValue());
		item.getBaseMappingDepFolder().setValue(this.getBaseMappingDepFolder().getValue());
		item.getBaseEntityDepFolder().setValue(this.getBaseEntityDepFolder().getValue());
		item.getBaseRelationshipDepFolder().setValue(this.getBaseRelationshipDepFolder().getValue());
		item.getBaseComponentDepFolder().setValue(this.getBaseComponentDepFolder().getValue());
		item.getBaseRemarkFolder().setValue(this.getBaseRemarkFolder().getValue());
		item.getBaseInteractionDepImportFolder().setValue(this.getBaseInteractionDepImportFolder().getValue());
		item.getBaseGraphModelViewFolder().setValue(this.getBaseGraphModelViewFolder().getValue());
		item.getBaseRequirementsFolder().setValue(this.getBaseRequirementsFolder().getValue());
		item.getBaseValuesFolder().setValue(this.getBaseValuesFolder().getValue());
		item.getBaseInterConnectionFolder().setValue(this.getBaseInterConnectionFolder().getValue());
		item.getBaseInterConnectionInfoFolder().setValue(this.getBaseInterConnectionInfoFolder().getValue());
		item.getBaseBusinessDepFolder().setValue(this.getBaseBusinessDepFolder().getValue());
		item.getBaseTechnologyDepFolder().setValue(this.getBaseTechnologyDepFolder().getValue());
		// Container copying resumes: copy, then install through the setter.
		CaRVNodeSearchStrategyConfig caRVNodeSearchStrategyConfigCopy = CaRVNodeSearchStrategyConfig.getCopy();
		item.setCaRVNodeSearchStrategyConfig(caRVNodeSearchStrategyConfigCopy);

		InterConnectionSearchStrategy interConnectionSearchStrategyCopy = InterConnectionSearchStrategy.getCopy();
		item.setInterConnectionSearchStrategy(interConnectionSearchStrategyCopy);

		SubSetCategoryStrategy subSetCategoryStrategyCopy = SubSetCategoryStrategy.getCopy();
		item.setSubSetCategoryStrategy(subSetCategoryStrategyCopy);

		ValueFileSpecificationFilterList valueFileSpecificationFilterListCopy = ValueFileSpecificationFilterList.getCopy();
		item.setValueFileSpecificationFilterList(valueFileSpecificationFilterListCopy);

		// The single flag between containers is transferred by value the same way.
		item.getShowOnlyMappedElements().setValue(this.getShowOnlyMappedElements().getValue());
		BaseComponentSynonymsList baseComponentSynonymsListCopy = BaseComponentSynonymsList.getCopy();
		item.setBaseComponentSynonymsList(baseComponentSynonymsListCopy);

		SpecificComponentPropertyList specificComponentPropertyListCopy = SpecificComponentPropertyList.getCopy();
		item.setSpecificComponentPropertyList(specificComponentPropertyListCopy);

		DefaultWindowPropertyList defaultWindowPropertiesCopy = DefaultWindowProperties.getCopy();
		item.setDefaultWindowProperties(defaultWindowPropertiesCopy);

		// From here up to the next container, text, integer and flag values are copied by value in
		// constructor order.
		item.getHideTreeNodeTypes().setValue(this.getHideTreeNodeTypes().getValue());
		item.getHideActions().setValue(this.getHideActions().getValue());
		item.getConnectorSearchCriteria().setValue(this.getConnectorSearchCriteria().getValue());
		item.getDefaultSearchTab().setValue(this.getDefaultSearchTab().getValue());
		item.getSearchCriteriaInLine().setValue(this.getSearchCriteriaInLine().getValue());
		item.getTooltipColumns().setValue(this.getTooltipColumns().getValue());
		item.getDoExtendTooltipOfClusterByHiddenElementNames().setValue(this.getDoExtendTooltipOfClusterByHiddenElementNames().getValue());
		item.getDoNotInsureEdgeTargetNodeIsVisible().setValue(this.getDoNotInsureEdgeTargetNodeIsVisible().getValue());
		item.getDoSetLogicalPathFromComponentsNameIfNotSetBefore().setValue(this.getDoSetLogicalPathFromComponentsNameIfNotSetBefore().getValue());
		item.getDoRemoveComponentsFromAttributeSearchResult().setValue(this.getDoRemoveComponentsFromAttributeSearchResult().getValue());
		item.getDoRemoveComponentsFromEntitySearchResult().setValue(this.getDoRemoveComponentsFromEntitySearchResult().getValue());
		item.getDoRemoveComponentsFromComponentSearchResult().setValue(this.getDoRemoveComponentsFromComponentSearchResult().getValue());
		item.getDoMarkUnclusteredComponents().setValue(this.getDoMarkUnclusteredComponents().getValue());
		item.getDontUseSpecificNamesInUserInterface().setValue(this.getDontUseSpecificNamesInUserInterface().getValue());
		item.getDoModelChecking().setValue(this.getDoModelChecking().getValue());
		item.getDoURLChecking().setValue(this.getDoURLChecking().getValue());
		item.getUseExactSearchCriteria().setValue(this.getUseExactSearchCriteria().getValue());
		item.getShowDescriptionWindow().setValue(this.getShowDescriptionWindow().getValue());
		item.getShowPictureWindow().setValue(this.getShowPictureWindow().getValue());
		item.getShowInterconnectionSearchDialog().setValue(this.getShowInterconnectionSearchDialog().getValue());
		item.getShowSchemaTreeViewWindow().setValue(this.getShowSchemaTreeViewWindow().getValue());
		item.getShowValueTreeViewWindow().setValue(this.getShowValueTreeViewWindow().getValue());
		item.getShowSequenceDiagramViewWindow().setValue(this.getShowSequenceDiagramViewWindow().getValue());
		item.getShowComponentTreeOnComponentSelect().setValue(this.getShowComponentTreeOnComponentSelect().getValue());
		item.getShortConnectorSearch().setValue(this.getShortConnectorSearch().getValue());
		item.getUseEntityAttributesInDescription().setValue(this.getUseEntityAttributesInDescription().getValue());
		item.getShowDataConnectorsOnSelect().setValue(this.getShowDataConnectorsOnSelect().getValue());
		item.getDoTransitiveSearchOfHiddenComponents().setValue(this.getDoTransitiveSearchOfHiddenComponents().getValue());
		item.getDoSearchOfComponentConnectorsOnSelect().setValue(this.getDoSearchOfComponentConnectorsOnSelect().getValue());
		item.getDoSearchOfComponentConnectorsOnSelectByPrefix().setValue(this.getDoSearchOfComponentConnectorsOnSelectByPrefix().getValue());
		item.getDoSearchOfComponentAttributesOnSelect().setValue(this.getDoSearchOfComponentAttributesOnSelect().getValue());
		item.getDoSearchOfComponentAttributesByLogicalPath().setValue(this.getDoSearchOfComponentAttributesByLogicalPath().getValue());
		item.getDoSearchOfComponentsAfterConnectorSearch().setValue(this.getDoSearchOfComponentsAfterConnectorSearch().getValue());
		item.getDoSearchOfComponentsAfterAttributeSearch().setValue(this.getDoSearchOfComponentsAfterAttributeSearch().getValue());
		item.getDoSearchForComponentsAfterAttributeSearchWithPrefix().setValue(this.getDoSearchForComponentsAfterAttributeSearchWithPrefix().getValue());
		item.getDoExactSearchForComponents().setValue(this.getDoExactSearchForComponents().getValue());
		item.getDoRemoveComponentsWithoutLogicalPath().setValue(this.getDoRemoveComponentsWithoutLogicalPath().getValue());
		item.getDoReUseOfEdges().setValue(this.getDoReUseOfEdges().getValue());
		item.getDoUseTLAStateVariablesAsDynamicNodes().setValue(this.getDoUseTLAStateVariablesAsDynamicNodes().getValue());
		item.getDoUseTLAGraphSelectionMode().setValue(this.getDoUseTLAGraphSelectionMode().getValue());
		item.getDoDrawDataInBusinessFunctionGraphModulsDuringSimulation().setValue(this.getDoDrawDataInBusinessFunctionGraphModulsDuringSimulation().getValue());
		item.getDoDrawIntermediateEdgeOrthogonally().setValue(this.getDoDrawIntermediateEdgeOrthogonally().getValue());
		item.getUseSimpleNodeNamesInElementSchemaTree().setValue(this.getUseSimpleNodeNamesInElementSchemaTree().getValue());
		item.getDoOptimizeConnectorLabelLayout().setValue(this.getDoOptimizeConnectorLabelLayout().getValue());
		// Back to containers, copied with getCopy and installed through setters, each of which
		// fires a change event from the copied object.
		ComponentSelectionInTreeViewShouldLeadTo componentSelectionInTreeViewShouldLeadToCopy = ComponentSelectionInTreeViewShouldLeadTo.getCopy();
		item.setComponentSelectionInTreeViewShouldLeadTo(componentSelectionInTreeViewShouldLeadToCopy);

		AbstractionLevelDefinitionList abstractionLevelDefinitionListCopy = AbstractionLevelDefinitionList.getCopy();
		item.setAbstractionLevelDefinitionList(abstractionLevelDefinitionListCopy);

		// CompactAdjacences, HelpURL and LayoutManager are scalar values copied by value.
		item.getCompactAdjacences().setValue(this.getCompactAdjacences().getValue());
		item.getHelpURL().setValue(this.getHelpURL().getValue());
		item.getLayoutManager().setValue(this.getLayoutManager().getValue());
		SearchResultConfiguration searchResultConfigurationCopy = SearchResultConfiguration.getCopy();
		item.setSearchResultConfiguration(searchResultConfigurationCopy);

		TLAPlusConfigurationList tlaPlusConfigurationListCopy = TLAPlusConfigurationList.getCopy();
		item.setTLAPlusConfigurationList(tlaPlusConfigurationListCopy);

		SimpleConfiguration simpleConfigurationCopy = SimpleConfiguration.getCopy();
		item.setSimpleConfiguration(simpleConfigurationCopy);

		ConfigurationMessageList configurationMessageListCopy = ConfigurationMessageList.getCopy();
		item.setConfigurationMessageList(configurationMessageListCopy);

		// Last child copied. Any child field added to the class needs the same two steps here
		// (copy, set), or the copy leaves it null and a later getCopy on the copy fails on
		// it.
		SearchDelimiterConfiguration searchDelimiterConfigurationCopy = SearchDelimiterConfiguration.getCopy();
		item.setSearchDelimiterConfiguration(searchDelimiterConfigurationCopy);

		// initActions is not called here and no parent is set on item, so the copy starts with
		// neither.
		return item;
	}



  /**
   * Flags declared apart from the others; they are created in the constructor, read and written in
   * XML and copied like every other IOBoolean.
   */
  private IOBoolean DoUseTLAStateVariablesAsDynamicNodes;
  private IOBoolean DoDrawDataInBusinessFunctionGraphModulsDuringSimulation;
  private IOBoolean DoDrawIntermediateEdgeOrthogonally;
  private IOBoolean UseSimpleNodeNamesInElementSchemaTree;
  private IOBoolean CompactAdjacences;

  /**
   * Copies item's state into this instance's existing members by calling setCopy member by member
   * instead of replacing objects. Parent links, listener registrations and metadata entries of
   * this instance stay as they were. item's members are dereferenced, so a null item fails at the
   * first call.
   */
  public void setCopy(CaRVDMInputConfiguration item)
  {
    // Containers and IO values alike use setCopy here, unlike getCopy, which uses getCopy plus
    // setters for containers and setValue for scalars.
    LoadControl.setCopy(item.getLoadControl());
    CaRVMetaComponentPropertyList.setCopy(item.getCaRVMetaComponentPropertyList());
    CaRVCategories.setCopy(item.getCaRVCategories());
    InputFileSpecificationFilterList.setCopy(item.getInputFileSpecificationFilterList());
    BaseSpecificMetaMappingElementList.setCopy(item.getBaseSpecificMetaMappingElementList());
    ExplanationTopics.setCopy(item.getExplanationTopics());
    CaRVClassConfiguration.setCopy(item.getCaRVClassConfiguration());
    CaRVRepositoryImportProcessorList.setCopy(item.getCaRVRepositoryImportProcessorList());
    IconMappingList.setCopy(item.getIconMappingList());
    ExcelTransformationStandard.setCopy(item.getExcelTransformationStandard());
    AdjacenceLayout.setCopy(item.getAdjacenceLayout());
    GraphExportFolder.setCopy(item.getGraphExportFolder());
    GraphPresentationFolder.setCopy(item.getGraphPresentationFolder());
    BaseAttributeDepFolder.setCopy(item.getBaseAttributeDepFolder());
    BaseEnumDepFolder.setCopy(item.getBaseEnumDepFolder());
    BaseMappingDepFolder.setCopy(item.getBaseMappingDepFolder());
    BaseEntityDepFolder.setCopy(item.getBaseEntityDepFolder());
    BaseRelationshipDepFolder.setCopy(item.getBaseRelationshipDepFolder());
    BaseComponentDepFolder.setCopy(item.getBaseComponentDepFolder());
    BaseRemarkFolder.setCopy(item.getBaseRemarkFolder());
    BaseInteractionDepImportFolder.setCopy(item.getBaseInteractionDepImportFolder());
    BaseGraphModelViewFolder.setCopy(item.getBaseGraphModelViewFolder());
    BaseRequirementsFolder.setCopy(item.getBaseRequirementsFolder());
    BaseValuesFolder.setCopy(item.getBaseValuesFolder());
    BaseInterConnectionFolder.setCopy(item.getBaseInterConnectionFolder());
    BaseInterConnectionInfoFolder.setCopy(item.getBaseInterConnectionInfoFolder());
    BaseBusinessDepFolder.setCopy(item.getBaseBusinessDepFolder());
    BaseTechnologyDepFolder.setCopy(item.getBaseTechnologyDepFolder());
    CaRVNodeSearchStrategyConfig.setCopy(item.getCaRVNodeSearchStrategyConfig());
    InterConnectionSearchStrategy.setCopy(item.getInterConnectionSearchStrategy());
    SubSetCategoryStrategy.setCopy(item.getSubSetCategoryStrategy());
    ValueFileSpecificationFilterList.setCopy(item.getValueFileSpecificationFilterList());
    // The flag between containers goes through setCopy like every other member.
    ShowOnlyMappedElements.setCopy(item.getShowOnlyMappedElements());
    BaseComponentSynonymsList.setCopy(item.getBaseComponentSynonymsList());
    SpecificComponentPropertyList.setCopy(item.getSpecificComponentPropertyList());
    DefaultWindowProperties.setCopy(item.getDefaultWindowProperties());
    HideTreeNodeTypes.setCopy(item.getHideTreeNodeTypes());
    HideActions.setCopy(item.getHideActions());
    ConnectorSearchCriteria.setCopy(item.getConnectorSearchCriteria());
    DefaultSearchTab.setCopy(item.getDefaultSearchTab());
    SearchCriteriaInLine.setCopy(item.getSearchCriteriaInLine());
    TooltipColumns.setCopy(item.getTooltipColumns());
    DoExtendTooltipOfClusterByHiddenElementNames.setCopy(item.getDoExtendTooltipOfClusterByHiddenElementNames());
    DoNotInsureEdgeTargetNodeIsVisible.setCopy(item.getDoNotInsureEdgeTargetNodeIsVisible());
    DoSetLogicalPathFromComponentsNameIfNotSetBefore.setCopy(item.getDoSetLogicalPathFromComponentsNameIfNotSetBefore());
    DoRemoveComponentsFromAttributeSearchResult.setCopy(item.getDoRemoveComponentsFromAttributeSearchResult());
    DoRemoveComponentsFromEntitySearchResult.setCopy(item.getDoRemoveComponentsFromEntitySearchResult());
    DoRemoveComponentsFromComponentSearchResult.setCopy(item.getDoRemoveComponentsFromComponentSearchResult());
    DoMarkUnclusteredComponents.setCopy(item.getDoMarkUnclusteredComponents());
    DontUseSpecificNamesInUserInterface.setCopy(item.getDontUseSpecificNamesInUserInterface());
    DoModelChecking.setCopy(item.getDoModelChecking());
    DoURLChecking.setCopy(item.getDoURLChecking());
    UseExactSearchCriteria.setCopy(item.getUseExactSearchCriteria());
    ShowDescriptionWindow.setCopy(item.getShowDescriptionWindow());
    ShowPictureWindow.setCopy(item.getShowPictureWindow());
    ShowInterconnectionSearchDialog.setCopy(item.getShowInterconnectionSearchDialog());
    ShowSchemaTreeViewWindow.setCopy(item.getShowSchemaTreeViewWindow());
    ShowValueTreeViewWindow.setCopy(item.getShowValueTreeViewWindow());
    ShowSequenceDiagramViewWindow.setCopy(item.getShowSequenceDiagramViewWindow());
    ShowComponentTreeOnComponentSelect.setCopy(item.getShowComponentTreeOnComponentSelect());
    ShortConnectorSearch.setCopy(item.getShortConnectorSearch());
    UseEntityAttributesInDescription.setCopy(item.getUseEntityAttributesInDescription());
    ShowDataConnectorsOnSelect.setCopy(item.getShowDataConnectorsOnSelect());
    DoTransitiveSearchOfHiddenComponents.setCopy(item.getDoTransitiveSearchOfHiddenComponents());
    DoSearchOfComponentConnectorsOnSelect.setCopy(item.getDoSearchOfComponentConnectorsOnSelect());
    DoSearchOfComponentConnectorsOnSelectByPrefix.setCopy(item.getDoSearchOfComponentConnectorsOnSelectByPrefix());
    DoSearchOfComponentAttributesOnSelect.setCopy(item.getDoSearchOfComponentAttributesOnSelect());
    DoSearchOfComponentAttributesByLogicalPath.setCopy(item.getDoSearchOfComponentAttributesByLogicalPath());
    DoSearchOfComponentsAfterConnectorSearch.setCopy(item.getDoSearchOfComponentsAfterConnectorSearch());
    DoSearchOfComponentsAfterAttributeSearch.setCopy(item.getDoSearchOfComponentsAfterAttributeSearch());
    DoSearchForComponentsAfterAttributeSearchWithPrefix.setCopy(item.getDoSearchForComponentsAfterAttributeSearchWithPrefix());
    DoExactSearchForComponents.setCopy(item.getDoExactSearchForComponents());
    DoRemoveComponentsWithoutLogicalPath.setCopy(item.getDoRemoveComponentsWithoutLogicalPath());
    DoReUseOfEdges.setCopy(item.getDoReUseOfEdges());
    DoUseTLAStateVariablesAsDynamicNodes.setCopy(item.getDoUseTLAStateVariablesAsDynamicNodes());
    DoUseTLAGraphSelectionMode.setCopy(item.getDoUseTLAGraphSelectionMode());
    DoDrawDataInBusinessFunctionGraphModulsDuringSimulation.setCopy(item.getDoDrawDataInBusinessFunctionGraphModulsDuringSimulation());
    DoDrawIntermediateEdgeOrthogonally.setCopy(item.getDoDrawIntermediateEdgeOrthogonally());
    UseSimpleNodeNamesInElementSchemaTree.setCopy(item.getUseSimpleNodeNamesInElementSchemaTree());
    DoOptimizeConnectorLabelLayout.setCopy(item.getDoOptimizeConnectorLabelLayout());
    // The late containers and scalars follow in constructor order, ending with the search
    // delimiter configuration.
    ComponentSelectionInTreeViewShouldLeadTo.setCopy(item.getComponentSelectionInTreeViewShouldLeadTo());
    AbstractionLevelDefinitionList.setCopy(item.getAbstractionLevelDefinitionList());
    CompactAdjacences.setCopy(item.getCompactAdjacences());
    HelpURL.setCopy(item.getHelpURL());
    LayoutManager.setCopy(item.getLayoutManager());
    SearchResultConfiguration.setCopy(item.getSearchResultConfiguration());
    TLAPlusConfigurationList.setCopy(item.getTLAPlusConfigurationList());
    SimpleConfiguration.setCopy(item.getSimpleConfiguration());
    ConfigurationMessageList.setCopy(item.getConfigurationMessageList());
    SearchDelimiterConfiguration.setCopy(item.getSearchDelimiterConfiguration());
  }

  /**
   * Creates a new panel bound to this instance on every call. The read and import methods use it
   * as the parent of their dialogs, so each dialog gets a panel of its own.
   */
  @Override
  public JPanel getForm()
  {
    return new CaRVDMInputConfigurationPanel(this);
  }

  /**
   * The IDT parent is answered with the ReferenceManager parent, which stays null until setParent
   * is called.
   */
  @Override
  public Object getParentIDT()
  {
    return getParent();
  }

  /**
   * Returns true when the given user is this instance itself or is reported by any member's
   * hasUser.
   */
  @Override
  public boolean hasUser(User user)
  {
    // Identity comparison, not equals.
    if (user == this)
    {
      return true;
    }
    // Members are asked in constructor order, and the disjunction stops at the first member that
    // answers true.
    return (LoadControl.hasUser(user) ||
      CaRVMetaComponentPropertyList.hasUser(user) ||
      CaRVCategories.hasUser(user) ||
      InputFileSpecificationFilterList.hasUser(user) ||
      BaseSpecificMetaMappingElementList.hasUser(user) ||
      ExplanationTopics.hasUser(user) ||
      CaRVClassConfiguration.hasUser(user) ||
      CaRVRepositoryImportProcessorList.hasUser(user) ||
      IconMappingList.hasUser(user) ||
      ExcelTransformationStandard.hasUser(user) ||
      AdjacenceLayout.hasUser(user) ||
      GraphExportFolder.hasUser(user) ||
      GraphPresentationFolder.hasUser(user) ||
      BaseAttributeDepFolder.hasUser(user) ||
      BaseEnumDepFolder.hasUser(user) ||
      BaseMappingDepFolder.hasUser(user) ||
      BaseEntityDepFolder.hasUser(user) ||
      BaseRelationshipDepFolder.hasUser(user) ||
      BaseComponentDepFolder.hasUser(user) ||
      BaseRemarkFolder.hasUser(user) ||
      BaseInteractionDepImportFolder.hasUser(user) ||
      BaseGraphModelViewFolder.hasUser(user) ||
      BaseRequirementsFolder.hasUser(user) ||
      BaseValuesFolder.hasUser(user) ||
      BaseInterConnectionFolder.hasUser(user) ||
      BaseInterConnectionInfoFolder.hasUser(user) ||
      BaseBusinessDepFolder.hasUser(user) ||
      BaseTechnologyDepFolder.hasUser(user) ||
      CaRVNodeSearchStrategyConfig.hasUser(user) ||
      InterConnectionSearchStrategy.hasUser(user) ||
      SubSetCategoryStrategy.hasUser(user) ||
      ValueFileSpecificationFilterList.hasUser(user) ||
      ShowOnlyMappedElements.hasUser(user) ||
      BaseComponentSynonymsList.hasUser(user) ||
      SpecificComponentPropertyList.hasUser(user) ||
      DefaultWindowProperties.hasUser(user) ||
      HideTreeNodeTypes.hasUser(user) ||
      HideActions.hasUser(user) ||
      ConnectorSearchCriteria.hasUser(user) ||
      DefaultSearchTab.hasUser(user) ||
      SearchCriteriaInLine.hasUser(user) ||
      TooltipColumns.hasUser(user) ||
      DoExtendTooltipOfClusterByHiddenElementNames.hasUser(user) ||
      DoNotInsureEdgeTargetNodeIsVisible.hasUser(user) ||
      DoSetLogicalPathFromComponentsNameIfNotSetBefore.hasUser(user) ||
      DoRemoveComponentsFromAttributeSearchResult.hasUser(user) ||
      DoRemoveComponentsFromEntitySearchResult.hasUser(user) ||
      DoRemoveComponentsFromComponentSearchResult.hasUser(user) ||
      DoMarkUnclusteredComponents.hasUser(user) ||
      DontUseSpecificNamesInUserInterface.hasUser(user) ||
      DoModelChecking.hasUser(user) ||
      DoURLChecking.hasUser(user) ||
      UseExactSearchCriteria.hasUser(user) ||
      ShowDescriptionWindow.hasUser(user) ||
      ShowPictureWindow.hasUser(user) ||
      ShowInterconnectionSearchDialog.hasUser(user) ||
      ShowSchemaTreeViewWindow.hasUser(user) ||
      ShowValueTreeViewWindow.hasUser(user) ||
      ShowSequenceDiagramViewWindow.hasUser(user) ||
      ShowComponentTreeOnComponentSelect.hasUser(user) ||
      ShortConnectorSearch.hasUser(user) ||
      UseEntityAttributesInDescription.hasUser(user) ||
      ShowDataConnectorsOnSelect.hasUser(user) ||
      DoTransitiveSearchOfHiddenComponents.hasUser(user) ||
      DoSearchOfComponentConnectorsOnSelect.hasUser(user) ||
      DoSearchOfComponentConnectorsOnSelectByPrefix.hasUser(user) ||
      DoSearchOfComponentAttributesOnSelect.hasUser(user) ||
      DoSearchOfComponentAttributesByLogicalPath.hasUser(user) ||
      DoSearchOfComponentsAfterConnectorSearch.hasUser(user) ||
      DoSearchOfComponentsAfterAttributeSearch.hasUser(user) ||
      DoSearchForComponentsAfterAttributeSearchWithPrefix.hasUser(user) ||
      DoExactSearchForComponents.hasUser(user) ||
      DoRemoveComponentsWithoutLogicalPath.hasUser(user) ||
      DoReUseOfEdges.hasUser(user) ||
      DoUseTLAStateVariablesAsDynamicNodes.hasUser(user) ||
      DoUseTLAGraphSelectionMode.hasUser(user) ||
      DoDrawDataInBusinessFunctionGraphModulsDuringSimulation.hasUser(user) ||
      DoDrawIntermediateEdgeOrthogonally.hasUser(user) ||
      UseSimpleNodeNamesInElementSchemaTree.hasUser(user) ||
      DoOptimizeConnectorLabelLayout.hasUser(user) ||
      ComponentSelectionInTreeViewShouldLeadTo.hasUser(user) ||
      AbstractionLevelDefinitionList.hasUser(user) ||
      CompactAdjacences.hasUser(user) ||
      HelpURL.hasUser(user) ||
      LayoutManager.hasUser(user) ||
      SearchResultConfiguration.hasUser(user) ||
      TLAPlusConfigurationList.hasUser(user) ||
      SimpleConfiguration.hasUser(user) ||
      ConfigurationMessageList.hasUser(user) ||
      SearchDelimiterConfiguration.hasUser(user));
  }

  /**
   * Returns the field set by setParent; getMyGlobalSelector treats null here as the top of the
   * selector path.
   */
  @Override
  public ReferenceManager getParent()
  {
    return parent;
  }

  /**
   * Lets the user pick an XML file and loads it through loadFromXML. Returns null when the dialog
   * ends any way other than approval, and otherwise the chosen file.
   */
  public File readFromFile()
  {
    JFileChooser bob = new JFileChooser();
    // The dialog starts in the process's working directory.
    bob.setCurrentDirectory(new File("."));
    // Anonymous filter; importFromFile and writeToFile use the same filter.
    bob.setFileFilter(new FileFilter()
    {

      @Override
      public boolean accept(File f)
      {
        // Directories pass so the user can navigate. Files pass when their lower-cased name ends
        // in .xml, so Config.XML and config.xml match while config.xml.bak does not.
        return (f.isDirectory() || f.getName().toLowerCase().endsWith(".xml"));
      }

      @Override
      public String getDescription()
      {
        return "XML-Dateien";
      }
    });
    // Blocks until the dialog closes; getForm builds a fresh panel as the dialog's parent.
    int r = bob.showOpenDialog(getForm());
    // Cancel, closing the dialog or an error result all return null without touching the
    // configuration.
    if (r != JFileChooser.APPROVE_OPTION)
    {
      return null;
    }
    // The File overload opens the stream and reports its own failures, so control returns here
    // after any approved choice.
    readFromFile(bob.getSelectedFile());
    return bob.getSelectedFile();
  }

  /**
   * Opens the file and delegates to the stream overload; the try-with-resources closes the stream
   * whether parsing succeeded or not.
   */
  public void readFromFile(File f)
  {
    try (InputStream is = new FileInputStream(f))
    {
      readFromFile(is);
    }
    catch (IOException ex)
    {
      // Reached when the file cannot be opened or closed. Parse and read errors inside the stream
      // overload are caught there and do not get here.
      JOptionPane.showMessageDialog(getForm(), ex);
    }
  }

  /**
   * Parses the stream into a DOM document, loads it with the semantic check switched off, lets
   * IDManager process the tree and fires a change event. The stream is not closed here; the caller
   * owns it.
   */
  public void readFromFile(InputStream is)
  {
    try
    {
      // A new factory on every call, configured before the builder is created, since a builder
      // takes its settings from the factory at creation.
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // no external entities or DTDs are resolved
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      // With entity expansion off, entity references stay as reference nodes in the DOM instead of
      // being replaced by their text.
      factory.setExpandEntityReferences(false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      // Parsing finishes before any member is touched, so a malformed document leaves the
      // configuration as it was and lands in the SAXException handler.
      Document doc = builder.parse(is);
      // The flag is switched off only after a successful parse and is switched back on right after
      // loading.
      setSemanticCheck(false);
      // Loads from the root element's children by element name. The root's own name is not
      // checked, so any root holding the expected child elements is accepted.
      loadFromXML(doc.getDocumentElement());
      setSemanticCheck(true);
      // Runs after the semantic check is back on, unlike importFromFile, where IDManager runs
      // while the check is still off.
      IDManager.prepareAfterRead(this);
      // Listeners are told once, after the whole tree has been loaded and processed.
      fireChangeEvent(new EventObject(this));
    }
    catch (IOException ex)
    {
      // Errors are shown in a message dialog and not rethrown to the caller.
      JOptionPane.showMessageDialog(getForm(), ex);
    }
    catch (ParserConfigurationException ex)
    {
      JOptionPane.showMessageDialog(getForm(), ex);
    }
    catch (SAXException ex)
    {
      JOptionPane.showMessageDialog(getForm(), ex);
    }
  }

  /**
   * Same dialog flow as readFromFile, but the chosen file goes through importFromXML.
   */
  public File importFromFile()
  {
    JFileChooser bob = new JFileChooser();
    bob.setCurrentDirectory(new File("."));
    bob.setFileFilter(new FileFilter()
    {

      @Override
      public boolean accept(File f)
      {
        return (f.isDirectory() || f.getName().toLowerCase().endsWith(".xml"));
      }

      @Override
      public String getDescription()
      {
        return "XML-Dateien";
      }
    });
    int r = bob.showOpenDialog(getForm());
    if (r != JFileChooser.APPROVE_OPTION)
    {
      return null;
    }
    // The File overload handles its own errors, so control returns here after any approved choice.
    importFromFile(bob.getSelectedFile());
    return bob.getSelectedFile();
  }

  /**
   * Parses a file and passes the root element to importFromXML, which also reads attributes and
   * single list items. The semantic check is off for the import and for IDManager's pass, and one
   * change event follows.
   */
  public void importFromFile(File f)
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // no external entities or DTDs are resolved
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      factory.setExpandEntityReferences(false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      // The parser opens and closes the file itself, so no stream handling is needed here.
      Document doc = builder.parse(f);
      setSemanticCheck(false);
      // importFromXML reads the root's attributes as well as its children.
      importFromXML(doc.getDocumentElement());
      // IDManager runs here before the check is switched back on.
      IDManager.prepareAfterRead(this);
      setSemanticCheck(true);
      fireChangeEvent(new EventObject(this));
    }
    catch (IOException ex)
    {
      // Failures to open or read, parser configuration failures and malformed XML each end in a
      // message dialog.
      JOptionPane.showMessageDialog(getForm(), ex);
    }
    catch (ParserConfigurationException ex)
    {
      JOptionPane.showMessageDialog(getForm(), ex);
    }
    catch (SAXException ex)
    {
      JOptionPane.showMessageDialog(getForm(), ex);
    }
  }



	/**
	 * writes this instance to an XML file, which is chosen by a file chooser.
	 * 
	 * @return the target file, chosen by the file chooser together with the user
	 */
	public File writeToFile() {
		// Runs before the save dialog, so it also happens when the user cancels.
		IDManager.prepareBeforeWrite(this);

		PrintWriter prwr = null;
		JFileChooser chooser = new JFileChooser();
		chooser.setCurrentDirectory(new File("."));
		chooser.setFileFilter(new FileFilter() {

			@Override
			public boolean accept(File f) {
				return f.isDirectory() || f.getName().toLowerCase().endsWith(".xml");
			}

			@Override
			public String getDescription() {
				return "XML-Dateien";
			}
		});
		// The save dialog has no parent component; a cancel returns null and nothing is written.
		int returnVal = chooser.showSaveDialog(null);
		if (returnVal != JFileChooser.APPROVE_OPTION)
			return null;

		// The name is used as chosen: no .xml suffix is added, and an existing file is overwritten
		// when the stream opens.
		File target = chooser.getSelectedFile();
		try {
			// Opening can fail with FileNotFoundException, handled below.
			prwr = new PrintWriter(new FileOutputStream(target));
			// The shared header from GlobalOptions comes before the root element.
			prwr.write(GlobalOptions.XML_HEADER);

			// Writes the tree with the root element CaRVDMInputConfiguration at indentation level
			// zero.
			this.toXML(0, "CaRVDMInputConfiguration", prwr);

			// PrintWriter does not throw on write errors. Closing flushes, and checkError then
			// reports whether any write or the flush failed.
			prwr.close();
			if (prwr.checkError()) {
				// Turns the error flag into an exception so it reaches the same handler as the
				// other I/O failures.
				throw new IOException("Could not write " + target);
			}
		} catch (FileNotFoundException fnot) {
			// Failures go to standard error, not to a dialog as in the read methods.
			System.err.println("Error: " + fnot);
		} catch (IOException fnot) {
			System.err.println("Error: " + fnot);
		}
		return target;
	}

	/**
	 * Importerfunktion für eine beliebige Datenhaltung.
	 * 
	 */
	@Override
	public void importFromXML(final Element e) {
		// Imports from a looser layout than loadFromXML. Unprefixed attributes of e are matched to
		// scalar members by name, ignoring case, and set through setValue. Child elements are then
		// matched after hyphens become underscores and any namespace prefix is removed. Named
		// members import their element, and a single list item element creates, fills and appends
		// a new item; unknown names are skipped.
		NamedNodeMap map = e.getAttributes();
		for (int i = 0; i < map.getLength(); i++) {
			Node node = map.item(i);
			// Hyphens become underscores before the name is used.
			String attrName = node.getNodeName().replaceAll("-", "_");
			int colonIndex = attrName.indexOf(":");
			// For an attribute named ns:HelpURL the colon is at index 2 and the name becomes
			// HelpURL. The dispatch below runs only for names without a colon.
			if (colonIndex > -1) { // keine Vorsilbe bei Attributen !!
				attrName = attrName.substring(colonIndex + 1, attrName.length());
			} else {
				// Matching ignores case, so helpurl, HELPURL and HelpURL pick the same member. Two
				// non-IO members, the Excel and adjacence members, can be set from an attribute
				// too, through their own setValue.
				if (attrName.equalsIgnoreCase("ExcelTransformationStandard")) {
					this.ExcelTransformationStandard.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("AdjacenceLayout")) {
					this.AdjacenceLayout.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("GraphExportFolder")) {
					// Folder attributes are handed over as raw text; the IOFile value decides how
					// to take it.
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
					// Integer attributes also arrive as text; for DefaultSearchTab="2" the string
					// 2 is passed to setValue.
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
					// The last three scalars, CompactAdjacences, HelpURL and LayoutManager, can
					// also come from attributes.
					this.CompactAdjacences.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("HelpURL")) {
					this.HelpURL.setValue(node.getNodeValue());
				} else if (attrName.equalsIgnoreCase("LayoutManager")) {
					// An attribute that matches no member falls through every branch and is
					// ignored.
					this.LayoutManager.setValue(node.getNodeValue());
				}
			}
		}
		// Tiefer steigen
		NodeList children = e.getChildNodes();
		// Second pass over child elements; text nodes, comments and other non-element children are
		// skipped by the instanceof test.
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				// Same normalisation as for attributes, but here the prefix is removed and the
				// stripped name goes on to the dispatch, so xs:HideActions is treated as
				// HideActions.
				String childName = child.getNodeName().replaceAll("-", "_");
				int colonIndex = childName.indexOf(":");
				if (colonIndex > -1) {
					childName = childName.substring(colonIndex + 1, childName.length());
				}
				Element childElement = (Element) child;
				// Named members delegate to their own importFromXML with the child element.
				if (childName.equalsIgnoreCase("LoadControl")) {
					this.LoadControl.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("CaRVMetaComponentProperty")) {
					// A single item element rather than its list wrapper. A new item is filled
					// from the element and then appended, so the list receives a completed item.
					// Nothing here empties the list first, so items add to whatever it already
					// holds.
					CaRVMetaComponentProperty newElem = new CaRVMetaComponentProperty();
					newElem.importFromXML(childElement);
					this.CaRVMetaComponentPropertyList.append(newElem);
				} else if (childName.equalsIgnoreCase("CaRVMetaComponentPropertyList")) {
					// The wrapper element is handed to the list's own import.
					this.CaRVMetaComponentPropertyList.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("CaRVCategories")) {
					this.CaRVCategories.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("InputFileSpecificationFilter")) {
					// Same single-item form for input file filters, appended to the currently
					// installed filter list.
					InputFileSpecificationFilter newElem = new InputFileSpecificationFilter();
					newElem.importFromXML(childElement);
					this.InputFileSpecificationFilterList.append(newElem);
				} else if (childName.equalsIgnoreCase("InputFileSpecificationFilterList")) {
					this.InputFileSpecificationFilterList.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BaseSpecificMetaMappingElement")) {
					// Single meta mapping elements are appended the same way.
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
					// Single import processors are appended the same way.
					CaRVRepositoryImportProcessor newElem = new CaRVRepositoryImportProcessor();
					newElem.importFromXML(childElement);
					this.CaRVRepositoryImportProcessorList.append(newElem);
				} else if (childName.equalsIgnoreCase("CaRVRepositoryImportProcessorList")) {
					this.CaRVRepositoryImportProcessorList.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("IconMapping")) {
					// Single icon mappings are appended the same way.
					IconMapping newElem = new IconMapping();
					newElem.importFromXML(childElement);
					this.IconMappingList.append(newElem);
				} else if (childName.equalsIgnoreCase("IconMappingList")) {
					this.IconMappingList.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("ExcelTransformationStandard")) {
					// The Excel and adjacence members may arrive as an element as well as an
					// attribute. Attributes are handled in the first pass, so when both appear the
					// element is applied afterwards.
					this.ExcelTransformationStandard.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("AdjacenceLayout")) {
					this.AdjacenceLayout.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("GraphExportFolder")) {
					// Folder values accept both forms too: for a GraphExportFolder attribute plus
					// a GraphExportFolder child element, the attribute value is set first and the
					// element is imported after it.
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
					// Single synonym entries are appended to the synonym list.
					BaseComponentSynonyms newElem = new BaseComponentSynonyms();
					newElem.importFromXML(childElement);
					this.BaseComponentSynonymsList.append(newElem);
				} else if (childName.equalsIgnoreCase("BaseComponentSynonymsList")) {
					this.BaseComponentSynonymsList.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("SpecificComponentProperty")) {
					// Single specific properties are appended to their list.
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
					// Single AbstractionLevelDefinition items join the list the same way as the
					// other list items.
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
					// Single messages are appended to the message list.
					ConfigurationMessage newElem = new ConfigurationMessage();
					newElem.importFromXML(childElement);
					this.ConfigurationMessageList.append(newElem);
				} else if (childName.equalsIgnoreCase("ConfigurationMessageList")) {
					this.ConfigurationMessageList.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("SearchDelimiterConfiguration")) {
					// An element that matches no branch is ignored without any message.
					this.SearchDelimiterConfiguration.importFromXML(childElement);
				}
			}
		}
	}



  

	/**
	 * Loads the layout written by toXMLStandard. Each child element of parent is matched, by its
	 * lower-cased name, against the field names and passed to that member's loadFromXML.
	 * Attributes and single list items are not handled here; importFromXML covers those.
	 */
	@Override
	public void loadFromXML( Element parent ) {
      
    NodeList nl = parent.getChildNodes();
    for ( int i = 0; i < nl.getLength(); i++ ) {
      Node n = nl.item( i );
			// child elements are dispatched to the member of the same (case-insensitive) name
			if ( n instanceof Element ) {
				// The full node name is compared, so a prefixed name such as ns:HelpURL matches
				// nothing.
				String name = n.getNodeName();
				Element e = ( Element ) n;
            // Lower-casing the name makes the match case-insensitive: HelpURL, helpurl and HELPURL
            // all reach the same member.
            if (name.toLowerCase().equals("loadcontrol")) {
		    LoadControl.loadFromXML( e );
          } else if (name.toLowerCase().equals("carvmetacomponentpropertylist")) {
        CaRVMetaComponentPropertyList.loadFromXML( e );
      } else if (name.toLowerCase().equals("carvcategories")) {
        CaRVCategories.loadFromXML( e );
      } else if (name.toLowerCase().equals("inputfilespecificationfilterlist")) {
        InputFileSpecificationFilterList.loadFromXML( e );
      } else if (name.toLowerCase().equals("basespecificmetamappingelementlist")) {
        BaseSpecificMetaMappingElementList.loadFromXML( e );
      } else if (name.toLowerCase().equals("explanationtopics")) {
        ExplanationTopics.loadFromXML( e );
      } else if (name.toLowerCase().equals("carvclassconfiguration")) {
        CaRVClassConfiguration.loadFromXML( e );
      } else if (name.toLowerCase().equals("carvrepositoryimportprocessorlist")) {
        CaRVRepositoryImportProcessorList.loadFromXML( e );
      } else if (name.toLowerCase().equals("iconmappinglist")) {
        IconMappingList.loadFromXML( e );
      } else if (name.toLowerCase().equals("exceltransformationstandard")) {
        // The Excel member is matched by its field name ExcelTransformationStandard, as
        // toXMLStandard writes it, not by its type name.
        ExcelTransformationStandard.loadFromXML( e );
      } else if (name.toLowerCase().equals("adjacencelayout")) {
        AdjacenceLayout.loadFromXML( e );
      } else if (name.toLowerCase().equals("graphexportfolder")) {
        // Folder elements are delegated whole; the IOFile value reads its own content from the
        // element.
        GraphExportFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("graphpresentationfolder")) {
        GraphPresentationFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("baseattributedepfolder")) {
        BaseAttributeDepFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("baseenumdepfolder")) {
        BaseEnumDepFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("basemappingdepfolder")) {
        BaseMappingDepFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("baseentitydepfolder")) {
        BaseEntityDepFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("baserelationshipdepfolder")) {
        BaseRelationshipDepFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("basecomponentdepfolder")) {
        BaseComponentDepFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("baseremarkfolder")) {
        BaseRemarkFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("baseinteractiondepimportfolder")) {
        BaseInteractionDepImportFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("basegraphmodelviewfolder")) {
        BaseGraphModelViewFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("baserequirementsfolder")) {
        BaseRequirementsFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("basevaluesfolder")) {
        BaseValuesFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("baseinterconnectionfolder")) {
        BaseInterConnectionFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("baseinterconnectioninfofolder")) {
        BaseInterConnectionInfoFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("basebusinessdepfolder")) {
        BaseBusinessDepFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("basetechnologydepfolder")) {
        BaseTechnologyDepFolder.loadFromXML( e );
      } else if (name.toLowerCase().equals("carvnodesearchstrategyconfig")) {
        CaRVNodeSearchStrategyConfig.loadFromXML( e );
      } else if (name.toLowerCase().equals("interconnectionsearchstrategy")) {
        InterConnectionSearchStrategy.loadFromXML( e );
      } else if (name.toLowerCase().equals("subsetcategorystrategy")) {
        SubSetCategoryStrategy.loadFromXML( e );
      } else if (name.toLowerCase().equals("valuefilespecificationfilterlist")) {
        ValueFileSpecificationFilterList.loadFromXML( e );
      } else if (name.toLowerCase().equals("showonlymappedelements")) {
        // The flag between containers is matched by its field name like the rest.
        ShowOnlyMappedElements.loadFromXML( e );
      } else if (name.toLowerCase().equals("basecomponentsynonymslist")) {
        BaseComponentSynonymsList.loadFromXML( e );
      } else if (name.toLowerCase().equals("specificcomponentpropertylist")) {
        SpecificComponentPropertyList.loadFromXML( e );
      } else if (name.toLowerCase().equals("defaultwindowproperties")) {
        DefaultWindowProperties.loadFromXML( e );
      } else if (name.toLowerCase().equals("hidetreenodetypes")) {
        HideTreeNodeTypes.loadFromXML( e );
      } else if (name.toLowerCase().equals("hideactions")) {
        HideActions.loadFromXML( e );
      } else if (name.toLowerCase().equals("connectorsearchcriteria")) {
        ConnectorSearchCriteria.loadFromXML( e );
      } else if (name.toLowerCase().equals("defaultsearchtab")) {
        DefaultSearchTab.loadFromXML( e );
      } else if (name.toLowerCase().equals("searchcriteriainline")) {
        SearchCriteriaInLine.loadFromXML( e );
      } else if (name.toLowerCase().equals("tooltipcolumns")) {
        TooltipColumns.loadFromXML( e );
      } else if (name.toLowerCase().equals("doextendtooltipofclusterbyhiddenelementnames")) {
        DoExtendTooltipOfClusterByHiddenElementNames.loadFromXML( e );
      } else if (name.toLowerCase().equals("donotinsureedgetargetnodeisvisible")) {
        DoNotInsureEdgeTargetNodeIsVisible.loadFromXML( e );
      } else if (name.toLowerCase().equals("dosetlogicalpathfromcomponentsnameifnotsetbefore")) {
        DoSetLogicalPathFromComponentsNameIfNotSetBefore.loadFromXML( e );
      } else if (name.toLowerCase().equals("doremovecomponentsfromattributesearchresult")) {
        DoRemoveComponentsFromAttributeSearchResult.loadFromXML( e );
      } else if (name.toLowerCase().equals("doremovecomponentsfromentitysearchresult")) {
        DoRemoveComponentsFromEntitySearchResult.loadFromXML( e );
      } else if (name.toLowerCase().equals("doremovecomponentsfromcomponentsearchresult")) {
        DoRemoveComponentsFromComponentSearchResult.loadFromXML( e );
      } else if (name.toLowerCase().equals("domarkunclusteredcomponents")) {
        DoMarkUnclusteredComponents.loadFromXML( e );
      } else if (name.toLowerCase().equals("dontusespecificnamesinuserinterface")) {
        DontUseSpecificNamesInUserInterface.loadFromXML( e );
      } else if (name.toLowerCase().equals("domodelchecking")) {
        DoModelChecking.loadFromXML( e );
      } else if (name.toLowerCase().equals("dourlchecking")) {
        DoURLChecking.loadFromXML( e );
      } else if (name.toLowerCase().equals("useexactsearchcriteria")) {
        UseExactSearchCriteria.loadFromXML( e );
      } else if (name.toLowerCase().equals("showdescriptionwindow")) {
        ShowDescriptionWindow.loadFromXML( e );
      } else if (name.toLowerCase().equals("showpicturewindow")) {
        ShowPictureWindow.loadFromXML( e );
      } else if (name.toLowerCase().equals("showinterconnectionsearchdialog")) {
        ShowInterconnectionSearchDialog.loadFromXML( e );
      } else if (name.toLowerCase().equals("showschematreeviewwindow")) {
        ShowSchemaTreeViewWindow.loadFromXML( e );
      } else if (name.toLowerCase().equals("showvaluetreeviewwindow")) {
        ShowValueTreeViewWindow.loadFromXML( e );
      } else if (name.toLowerCase().equals("showsequencediagramviewwindow")) {
        ShowSequenceDiagramViewWindow.loadFromXML( e );
      } else if (name.toLowerCase().equals("showcomponenttreeoncomponentselect")) {
        ShowComponentTreeOnComponentSelect.loadFromXML( e );
      } else if (name.toLowerCase().equals("shortconnectorsearch")) {
        ShortConnectorSearch.loadFromXML( e );
      } else if (name.toLowerCase().equals("useentityattributesindescription")) {
        UseEntityAttributesInDescription.loadFromXML( e );
      } else if (name.toLowerCase().equals("showdataconnectorsonselect")) {
        ShowDataConnectorsOnSelect.loadFromXML( e );
      } else if (name.toLowerCase().equals("dotransitivesearchofhiddencomponents")) {
        DoTransitiveSearchOfHiddenComponents.loadFromXML( e );
      } else if (name.toLowerCase().equals("dosearchofcomponentconnectorsonselect")) {
        DoSearchOfComponentConnectorsOnSelect.loadFromXML( e );
      } else if (name.toLowerCase().equals("dosearchofcomponentconnectorsonselectbyprefix")) {
        DoSearchOfComponentConnectorsOnSelectByPrefix.loadFromXML( e );
      } else if (name.toLowerCase().equals("dosearchofcomponentattributesonselect")) {
        DoSearchOfComponentAttributesOnSelect.loadFromXML( e );
      } else if (name.toLowerCase().equals("dosearchofcomponentattributesbylogicalpath")) {
        DoSearchOfComponentAttributesByLogicalPath.loadFromXML( e );
      } else if (name.toLowerCase().equals("dosearchofcomponentsafterconnectorsearch")) {
        DoSearchOfComponentsAfterConnectorSearch.loadFromXML( e );
      } else if (name.toLowerCase().equals("dosearchofcomponentsafterattributesearch")) {
        DoSearchOfComponentsAfterAttributeSearch.loadFromXML( e );
      } else if (name.toLowerCase().equals("dosearchforcomponentsafterattributesearchwithprefix")) {
        DoSearchForComponentsAfterAttributeSearchWithPrefix.loadFromXML( e );
      } else if (name.toLowerCase().equals("doexactsearchforcomponents")) {
        DoExactSearchForComponents.loadFromXML( e );
      } else if (name.toLowerCase().equals("doremovecomponentswithoutlogicalpath")) {
        DoRemoveComponentsWithoutLogicalPath.loadFromXML( e );
      } else if (name.toLowerCase().equals("doreuseofedges")) {
        DoReUseOfEdges.loadFromXML( e );
      } else if (name.toLowerCase().equals("dousetlastatevariablesasdynamicnodes")) {
        DoUseTLAStateVariablesAsDynamicNodes.loadFromXML( e );
      } else if (name.toLowerCase().equals("dousetlagraphselectionmode")) {
        DoUseTLAGraphSelectionMode.loadFromXML( e );
      } else if (name.toLowerCase().equals("dodrawdatainbusinessfunctiongraphmodulsduringsimulation")) {
        DoDrawDataInBusinessFunctionGraphModulsDuringSimulation.loadFromXML( e );
      } else if (name.toLowerCase().equals("dodrawintermediateedgeorthogonally")) {
        DoDrawIntermediateEdgeOrthogonally.loadFromXML( e );
      } else if (name.toLowerCase().equals("usesimplenodenamesinelementschematree")) {
        UseSimpleNodeNamesInElementSchemaTree.loadFromXML( e );
      } else if (name.toLowerCase().equals("dooptimizeconnectorlabellayout")) {
        DoOptimizeConnectorLabelLayout.loadFromXML( e );
      } else if (name.toLowerCase().equals("componentselectionintreeviewshouldleadto")) {
        // The late containers use the same dispatch; their element names equal their field names.
        ComponentSelectionInTreeViewShouldLeadTo.loadFromXML( e );
      } else if (name.toLowerCase().equals("abstractionleveldefinitionlist")) {
        AbstractionLevelDefinitionList.loadFromXML( e );
      } else if (name.toLowerCase().equals("compactadjacences")) {
        CompactAdjacences.loadFromXML( e );
      } else if (name.toLowerCase().equals("helpurl")) {
        HelpURL.loadFromXML( e );
      } else if (name.toLowerCase().equals("layoutmanager")) {
        LayoutManager.loadFromXML( e );
      } else if (name.toLowerCase().equals("searchresultconfiguration")) {
        SearchResultConfiguration.loadFromXML( e );
      } else if (name.toLowerCase().equals("tlaplusconfigurationlist")) {
        TLAPlusConfigurationList.loadFromXML( e );
      } else if (name.toLowerCase().equals("simpleconfiguration")) {
        SimpleConfiguration.loadFromXML( e );
      } else if (name.toLowerCase().equals("configurationmessagelist")) {
        ConfigurationMessageList.loadFromXML( e );
      } else if (name.toLowerCase().equals("searchdelimiterconfiguration")) {
        // Element names that match no branch fall through and are ignored.
        SearchDelimiterConfiguration.loadFromXML( e );
      }

			}
		}
	}

	

	/**
	 * Stores the manager used by getParent, getParentIDT and getMyGlobalSelector. Nothing else
	 * happens here, so children are not re-parented.
	 */
	@Override
	public void setParent( ReferenceManager parent ) {
		this.parent = parent;
    
    		
		
	}
	/**
	 * Hands out the live list that computeChangeEvent clears and refills in place.
	 */
	@Override
	public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
		return iRefSimpleCategoryCandidates;
	}
	/**
	 * Same for the base attribute list: the returned object is the one rebuilt on each change
	 * event.
	 */
	@Override
	public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
		return iRefBaseAttributeCandidates;
	}

	public FileLoadControlEntryList getLoadControl() {
		return LoadControl;
	}

	// moves the listener registration from the old value to the new one and notifies it
	public void setLoadControl( FileLoadControlEntryList LoadControl ) {
		// Unhooks this instance from the outgoing value before the field changes, so events from
		// the old object no longer reach it.
		this.LoadControl.getDataListeners().remove( this );
		this.LoadControl = LoadControl;
		// The parent is set before the event, so code reacting to it finds the new value already
		// attached.
		LoadControl.setParent( this );
		// The event is fired while this instance is not yet among the new value's listeners, so
		// only the listeners the new value already had receive it.
		LoadControl.fireChangeEvent( new EventObject( this ) );
		// After registration, later changes of the new value reach this instance.
		LoadControl.getDataListeners().append( this );
		LoadControl.setParent( this );
	}

	public CaRVMetaComponentPropertyList getCaRVMetaComponentPropertyList() {
		return CaRVMetaComponentPropertyList;
	}

	/**
	 * Same swap sequence as setLoadControl. A null argument fails at setParent after the old value
	 * has already been unhooked and the field overwritten.
	 */
	public void setCaRVMetaComponentPropertyList( CaRVMetaComponentPropertyList CaRVMetaComponentPropertyList ) {
		this.CaRVMetaComponentPropertyList.getDataListeners().remove( this );
		this.CaRVMetaComponentPropertyList = CaRVMetaComponentPropertyList;
		CaRVMetaComponentPropertyList.setParent( this );
		CaRVMetaComponentPropertyList.fireChangeEvent( new EventObject( this ) );
		CaRVMetaComponentPropertyList.getDataListeners().append( this );
		CaRVMetaComponentPropertyList.setParent( this );
	}

	public CaRVCategories getCaRVCategories() {
		return CaRVCategories;
	}

	/**
	 * Swap sequence for the categories; getCopy calls this with a copy, so the copy is parented to
	 * and registered on the new instance.
	 */
	public void setCaRVCategories( CaRVCategories CaRVCategories ) {
		this.CaRVCategories.getDataListeners().remove( this );
		this.CaRVCategories = CaRVCategories;
		CaRVCategories.setParent( this );
		CaRVCategories.fireChangeEvent( new EventObject( this ) );
		CaRVCategories.getDataListeners().append( this );
		CaRVCategories.setParent( this );
	}

	public InputFileSpecificationFilterList getInputFileSpecificationFilterList() {
		return InputFileSpecificationFilterList;
	}

	/**
	 * Swap sequence for the input filter list; importFromXML later appends single filter items to
	 * whichever object this setter installed.
	 */
	public void setInputFileSpecificationFilterList( InputFileSpecificationFilterList InputFileSpecificationFilterList ) {
		this.InputFileSpecificationFilterList.getDataListeners().remove( this );
		this.InputFileSpecificationFilterList = InputFileSpecificationFilterList;
		InputFileSpecificationFilterList.setParent( this );
		InputFileSpecificationFilterList.fireChangeEvent( new EventObject( this ) );
		InputFileSpecificationFilterList.getDataListeners().append( this );
		InputFileSpecificationFilterList.setParent( this );
	}

	public BaseSpecificMetaMappingElementList getBaseSpecificMetaMappingElementList() {
		return BaseSpecificMetaMappingElementList;
	}

	/**
	 * Swap sequence for the meta mapping list, which importFromXML also fills item by item from
	 * BaseSpecificMetaMappingElement elements.
	 */
	public void setBaseSpecificMetaMappingElementList( BaseSpecificMetaMappingElementList BaseSpecificMetaMappingElementList ) {
		this.BaseSpecificMetaMappingElementList.getDataListeners().remove( this );
		this.BaseSpecificMetaMappingElementList = BaseSpecificMetaMappingElementList;
		BaseSpecificMetaMappingElementList.setParent( this );
		BaseSpecificMetaMappingElementList.fireChangeEvent( new EventObject( this ) );
		BaseSpecificMetaMappingElementList.getDataListeners().append( this );
		BaseSpecificMetaMappingElementList.setParent( this );
	}

	public ExplanationTopics getExplanationTopics() {
		return ExplanationTopics;
	}



  /*
   * Holds the input settings and their accessors, which swap listeners and fire change
   * events when a value is replaced.
   */
  
  public void setExplanationTopics(com.capgemini.carvdm.configuration.generated.ExplanationTopics explanationTopics) {
    // The parameter is lower-case here, so the unqualified ExplanationTopics on this line still
    // names the field, and the old value is the one unhooked.
    ExplanationTopics.getDataListeners().remove(this);
    this.ExplanationTopics = explanationTopics;
    explanationTopics.setParent(this);
    explanationTopics.fireChangeEvent(new java.util.EventObject(this));
    explanationTopics.getDataListeners().append(this);
    explanationTopics.setParent(this);
  }
  
  public com.capgemini.carvdm.configuration.generated.CaRVClassConfiguration getCaRVClassConfiguration() {
    return this.CaRVClassConfiguration;
  }
  
  /**
   * Same naming as above: CaRVClassConfiguration is the field and caRVClassConfiguration the new
   * value, with the steps in setLoadControl's order.
   */
  public void setCaRVClassConfiguration(com.capgemini.carvdm.configuration.generated.CaRVClassConfiguration caRVClassConfiguration) {
    CaRVClassConfiguration.getDataListeners().remove(this);
    this.CaRVClassConfiguration = caRVClassConfiguration;
    caRVClassConfiguration.setParent(this);
    caRVClassConfiguration.fireChangeEvent(new java.util.EventObject(this));
    caRVClassConfiguration.getDataListeners().append(this);
    caRVClassConfiguration.setParent(this);
  }
  
  public com.capgemini.carvdm.configuration.generated.CaRVRepositoryImportProcessorList getCaRVRepositoryImportProcessorList() {
    return this.CaRVRepositoryImportProcessorList;
  }
  
  /**
   * Swap sequence for the import processor list.
   */
  public void setCaRVRepositoryImportProcessorList(com.capgemini.carvdm.configuration.generated.CaRVRepositoryImportProcessorList caRVRepositoryImportProcessorList) {
    CaRVRepositoryImportProcessorList.getDataListeners().remove(this);
    this.CaRVRepositoryImportProcessorList = caRVRepositoryImportProcessorList;
    caRVRepositoryImportProcessorList.setParent(this);
    caRVRepositoryImportProcessorList.fireChangeEvent(new java.util.EventObject(this));
    caRVRepositoryImportProcessorList.getDataListeners().append(this);
    caRVRepositoryImportProcessorList.setParent(this);
  }
  
  public com.capgemini.carvdm.configuration.generated.IconMappingList getIconMappingList() {
    return this.IconMappingList;
  }
  
  /**
   * Swap for the icon mapping list; single IconMapping elements on import are appended to the list
   * currently installed.
   */
  public void setIconMappingList(com.capgemini.carvdm.configuration.generated.IconMappingList iconMappingList) {
    IconMappingList.getDataListeners().remove(this);
    this.IconMappingList = iconMappingList;
    iconMappingList.setParent(this);
    iconMappingList.fireChangeEvent(new java.util.EventObject(this));
    iconMappingList.getDataListeners().append(this);
    iconMappingList.setParent(this);
  }
  
  public com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationProperties getExcelTransformationStandard() {
    return this.ExcelTransformationStandard;
  }
  
  /**
   * Here the parameter shadows the field, so this is needed to unhook the old value. The sequence
   * has no parent step, only the listener swap and the event.
   */
  public void setExcelTransformationStandard(com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationProperties ExcelTransformationStandard) {
    this.ExcelTransformationStandard.getDataListeners().remove(this);
    this.ExcelTransformationStandard = ExcelTransformationStandard;
    // The event is fired before this instance is registered on the new value.
    ExcelTransformationStandard.fireChangeEvent(new java.util.EventObject(this));
    ExcelTransformationStandard.getDataListeners().append(this);
  }
  
  public com.capgemini.carvdm.abstractrepo.generated.AdjacenceLayout getAdjacenceLayout() {
    return this.AdjacenceLayout;
  }
  
  /**
   * Swap without a parent step, as for the Excel member; the lower-case parameter leaves the
   * unqualified name pointing at the field.
   */
  public void setAdjacenceLayout(com.capgemini.carvdm.abstractrepo.generated.AdjacenceLayout adjacenceLayout) {
    AdjacenceLayout.getDataListeners().remove(this);
    this.AdjacenceLayout = adjacenceLayout;
    adjacenceLayout.fireChangeEvent(new java.util.EventObject(this));
    adjacenceLayout.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getGraphExportFolder() {
    return this.GraphExportFolder;
  }
  
  /**
   * Scalar setters unhook this instance from the old value, assign the field, fire from the new
   * value and then register on it; no parent is set. getCopy does not use these setters and
   * transfers values instead.
   */
  public void setGraphExportFolder(jaldano.datamodel.IOFile GraphExportFolder) {
    this.GraphExportFolder.getDataListeners().remove(this);
    this.GraphExportFolder = GraphExportFolder;
    GraphExportFolder.fireChangeEvent(new java.util.EventObject(this));
    GraphExportFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getGraphPresentationFolder() {
    return this.GraphPresentationFolder;
  }
  
  public void setGraphPresentationFolder(jaldano.datamodel.IOFile GraphPresentationFolder) {
    this.GraphPresentationFolder.getDataListeners().remove(this);
    this.GraphPresentationFolder = GraphPresentationFolder;
    GraphPresentationFolder.fireChangeEvent(new java.util.EventObject(this));
    GraphPresentationFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseAttributeDepFolder() {
    return this.BaseAttributeDepFolder;
  }
  
  /**
   * The parameter shadows the field, which is why the removal goes through this; same scalar swap
   * as the export folder.
   */
  public void setBaseAttributeDepFolder(jaldano.datamodel.IOFile BaseAttributeDepFolder) {
    this.BaseAttributeDepFolder.getDataListeners().remove(this);
    this.BaseAttributeDepFolder = BaseAttributeDepFolder;
    BaseAttributeDepFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseAttributeDepFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseEnumDepFolder() {
    return this.BaseEnumDepFolder;
  }
  
  public void setBaseEnumDepFolder(jaldano.datamodel.IOFile BaseEnumDepFolder) {
    this.BaseEnumDepFolder.getDataListeners().remove(this);
    this.BaseEnumDepFolder = BaseEnumDepFolder;
    BaseEnumDepFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseEnumDepFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseMappingDepFolder() {
    return this.BaseMappingDepFolder;
  }
  
  public void setBaseMappingDepFolder(jaldano.datamodel.IOFile BaseMappingDepFolder) {
    this.BaseMappingDepFolder.getDataListeners().remove(this);
    this.BaseMappingDepFolder = BaseMappingDepFolder;
    BaseMappingDepFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseMappingDepFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseEntityDepFolder() {
    return this.BaseEntityDepFolder;
  }
  
  public void setBaseEntityDepFolder(jaldano.datamodel.IOFile BaseEntityDepFolder) {
    this.BaseEntityDepFolder.getDataListeners().remove(this);
    this.BaseEntityDepFolder = BaseEntityDepFolder;
    BaseEntityDepFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseEntityDepFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseRelationshipDepFolder() {
    return this.BaseRelationshipDepFolder;
  }
  
  public void setBaseRelationshipDepFolder(jaldano.datamodel.IOFile BaseRelationshipDepFolder) {
    this.BaseRelationshipDepFolder.getDataListeners().remove(this);
    this.BaseRelationshipDepFolder = BaseRelationshipDepFolder;
    BaseRelationshipDepFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseRelationshipDepFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseComponentDepFolder() {
    return this.BaseComponentDepFolder;
  }
  
  public void setBaseComponentDepFolder(jaldano.datamodel.IOFile BaseComponentDepFolder) {
    this.BaseComponentDepFolder.getDataListeners().remove(this);
    this.BaseComponentDepFolder = BaseComponentDepFolder;
    BaseComponentDepFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseComponentDepFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseRemarkFolder() {
    return this.BaseRemarkFolder;
  }
  
  public void setBaseRemarkFolder(jaldano.datamodel.IOFile BaseRemarkFolder) {
    this.BaseRemarkFolder.getDataListeners().remove(this);
    this.BaseRemarkFolder = BaseRemarkFolder;
    BaseRemarkFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseRemarkFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseInteractionDepImportFolder() {
    return this.BaseInteractionDepImportFolder;
  }
  
  public void setBaseInteractionDepImportFolder(jaldano.datamodel.IOFile BaseInteractionDepImportFolder) {
    // Import folder setter with the same scalar swap; replacing the object does not copy the old
    // value into the new one.
    this.BaseInteractionDepImportFolder.getDataListeners().remove(this);
    this.BaseInteractionDepImportFolder = BaseInteractionDepImportFolder;
    BaseInteractionDepImportFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseInteractionDepImportFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseGraphModelViewFolder() {
    return this.BaseGraphModelViewFolder;
  }
  
  public void setBaseGraphModelViewFolder(jaldano.datamodel.IOFile BaseGraphModelViewFolder) {
    this.BaseGraphModelViewFolder.getDataListeners().remove(this);
    this.BaseGraphModelViewFolder = BaseGraphModelViewFolder;
    BaseGraphModelViewFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseGraphModelViewFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseRequirementsFolder() {
    return this.BaseRequirementsFolder;
  }
  
  public void setBaseRequirementsFolder(jaldano.datamodel.IOFile BaseRequirementsFolder) {
    this.BaseRequirementsFolder.getDataListeners().remove(this);
    this.BaseRequirementsFolder = BaseRequirementsFolder;
    BaseRequirementsFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseRequirementsFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseValuesFolder() {
    return this.BaseValuesFolder;
  }
  
  public void setBaseValuesFolder(jaldano.datamodel.IOFile BaseValuesFolder) {
    this.BaseValuesFolder.getDataListeners().remove(this);
    this.BaseValuesFolder = BaseValuesFolder;
    BaseValuesFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseValuesFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseInterConnectionFolder() {
    return this.BaseInterConnectionFolder;
  }
  
  public void setBaseInterConnectionFolder(jaldano.datamodel.IOFile BaseInterConnectionFolder) {
    this.BaseInterConnectionFolder.getDataListeners().remove(this);
    this.BaseInterConnectionFolder = BaseInterConnectionFolder;
    BaseInterConnectionFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseInterConnectionFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseInterConnectionInfoFolder() {
    return this.BaseInterConnectionInfoFolder;
  }
  
  public void setBaseInterConnectionInfoFolder(jaldano.datamodel.IOFile BaseInterConnectionInfoFolder) {
    this.BaseInterConnectionInfoFolder.getDataListeners().remove(this);
    this.BaseInterConnectionInfoFolder = BaseInterConnectionInfoFolder;
    BaseInterConnectionInfoFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseInterConnectionInfoFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseBusinessDepFolder() {
    return this.BaseBusinessDepFolder;
  }
  
  public void setBaseBusinessDepFolder(jaldano.datamodel.IOFile BaseBusinessDepFolder) {
    this.BaseBusinessDepFolder.getDataListeners().remove(this);
    this.BaseBusinessDepFolder = BaseBusinessDepFolder;
    BaseBusinessDepFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseBusinessDepFolder.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOFile getBaseTechnologyDepFolder() {
    return this.BaseTechnologyDepFolder;
  }
  
  public void setBaseTechnologyDepFolder(jaldano.datamodel.IOFile BaseTechnologyDepFolder) {
    this.BaseTechnologyDepFolder.getDataListeners().remove(this);
    this.BaseTechnologyDepFolder = BaseTechnologyDepFolder;
    BaseTechnologyDepFolder.fireChangeEvent(new java.util.EventObject(this));
    BaseTechnologyDepFolder.getDataListeners().append(this);
  }
  
  /**
   * Container getter; the setter below has the parent steps the scalar setters above leave out.
   */
  public com.capgemini.carvdm.configuration.generated.CaRVNodeSearchStrategyConfig getCaRVNodeSearchStrategyConfig() {
    return this.CaRVNodeSearchStrategyConfig;
  }
  
  /**
   * Container swap with a lower-case parameter, so the bare name on the first line is still the
   * field.
   */
  public void setCaRVNodeSearchStrategyConfig(com.capgemini.carvdm.configuration.generated.CaRVNodeSearchStrategyConfig caRVNodeSearchStrategyConfig) {
    CaRVNodeSearchStrategyConfig.getDataListeners().remove(this);
    this.CaRVNodeSearchStrategyConfig = caRVNodeSearchStrategyConfig;
    caRVNodeSearchStrategyConfig.setParent(this);
    caRVNodeSearchStrategyConfig.fireChangeEvent(new java.util.EventObject(this));
    caRVNodeSearchStrategyConfig.getDataListeners().append(this);
    caRVNodeSearchStrategyConfig.setParent(this);
  }
  
  public com.capgemini.carvdm.configuration.generated.InterConnectionSearchStrategy getInterConnectionSearchStrategy() {
    return this.InterConnectionSearchStrategy;
  }
  
  /**
   * Same container swap for the interconnection search strategy.
   */
  public void setInterConnectionSearchStrategy(com.capgemini.carvdm.configuration.generated.InterConnectionSearchStrategy interConnectionSearchStrategy) {
    InterConnectionSearchStrategy.getDataListeners().remove(this);
    this.InterConnectionSearchStrategy = interConnectionSearchStrategy;
    interConnectionSearchStrategy.setParent(this);
    interConnectionSearchStrategy.fireChangeEvent(new java.util.EventObject(this));
    interConnectionSearchStrategy.getDataListeners().append(this);
    interConnectionSearchStrategy.setParent(this);
  }
  
  public com.capgemini.carvdm.configuration.generated.SubSetCategoryStrategy getSubSetCategoryStrategy() {
    return this.SubSetCategoryStrategy;
  }
  
  /**
   * Same container swap for the subset category strategy.
   */
  public void setSubSetCategoryStrategy(com.capgemini.carvdm.configuration.generated.SubSetCategoryStrategy subSetCategoryStrategy) {
    SubSetCategoryStrategy.getDataListeners().remove(this);
    this.SubSetCategoryStrategy = subSetCategoryStrategy;
    subSetCategoryStrategy.setParent(this);
    subSetCategoryStrategy.fireChangeEvent(new java.util.EventObject(this));
    subSetCategoryStrategy.getDataListeners().append(this);
    subSetCategoryStrategy.setParent(this);
  }
  
  public com.capgemini.carvdm.configuration.generated.ValueFileSpecificationFilterList getValueFileSpecificationFilterList() {
    return this.ValueFileSpecificationFilterList;
  }
  
  /**
   * Same container swap for the value file filter list; single ValueFileSpecificationFilter items
   * on import join whichever list is installed.
   */
  public void setValueFileSpecificationFilterList(com.capgemini.carvdm.configuration.generated.ValueFileSpecificationFilterList valueFileSpecificationFilterList) {
    ValueFileSpecificationFilterList.getDataListeners().remove(this);
    this.ValueFileSpecificationFilterList = valueFileSpecificationFilterList;
    valueFileSpecificationFilterList.setParent(this);
    valueFileSpecificationFilterList.fireChangeEvent(new java.util.EventObject(this));
    valueFileSpecificationFilterList.getDataListeners().append(this);
    valueFileSpecificationFilterList.setParent(this);
  }
  
  public jaldano.datamodel.IOBoolean getShowOnlyMappedElements() {
    return this.ShowOnlyMappedElements;
  }
  
  /**
   * Scalar flag setter. Like the folder setters it registers this instance on the new value, so
   * that flag's later events reach this instance.
   */
  public void setShowOnlyMappedElements(jaldano.datamodel.IOBoolean ShowOnlyMappedElements) {
    this.ShowOnlyMappedElements.getDataListeners().remove(this);
    this.ShowOnlyMappedElements = ShowOnlyMappedElements;
    ShowOnlyMappedElements.fireChangeEvent(new java.util.EventObject(this));
    ShowOnlyMappedElements.getDataListeners().append(this);
  }
  
  public com.capgemini.carvdm.configuration.generated.BaseComponentSynonymsList getBaseComponentSynonymsList() {
    return this.BaseComponentSynonymsList;
  }
  
  /**
   * Container swap for the synonym list.
   */
  public void setBaseComponentSynonymsList(com.capgemini.carvdm.configuration.generated.BaseComponentSynonymsList baseComponentSynonymsList) {
    BaseComponentSynonymsList.getDataListeners().remove(this);
    this.BaseComponentSynonymsList = baseComponentSynonymsList;
    baseComponentSynonymsList.setParent(this);
    baseComponentSynonymsList.fireChangeEvent(new java.util.EventObject(this));
    baseComponentSynonymsList.getDataListeners().append(this);
    baseComponentSynonymsList.setParent(this);
  }
  
  public com.capgemini.carvdm.configuration.generated.SpecificComponentPropertyList getSpecificComponentPropertyList() {
    return this.SpecificComponentPropertyList;
  }
  
  /**
   * Container swap for the specific property list.
   */
  public void setSpecificComponentPropertyList(com.capgemini.carvdm.configuration.generated.SpecificComponentPropertyList specificComponentPropertyList) {
    SpecificComponentPropertyList.getDataListeners().remove(this);
    this.SpecificComponentPropertyList = specificComponentPropertyList;
    specificComponentPropertyList.setParent(this);
    specificComponentPropertyList.fireChangeEvent(new java.util.EventObject(this));
    specificComponentPropertyList.getDataListeners().append(this);
    specificComponentPropertyList.setParent(this);
  }
  
  public com.capgemini.carvdm.configuration.generated.DefaultWindowPropertyList getDefaultWindowProperties() {
    return this.DefaultWindowProperties;
  }
  
  /**
   * Setter named after the field DefaultWindowProperties while taking a DefaultWindowPropertyList;
   * it follows the container sequence with parent steps.
   */
  public void setDefaultWindowProperties(com.capgemini.carvdm.configuration.generated.DefaultWindowPropertyList DefaultWindowProperties) {
    this.DefaultWindowProperties.getDataListeners().remove(this);
    this.DefaultWindowProperties = DefaultWindowProperties;
    DefaultWindowProperties.setParent(this);
    DefaultWindowProperties.fireChangeEvent(new java.util.EventObject(this));
    DefaultWindowProperties.getDataListeners().append(this);
    DefaultWindowProperties.setParent(this);
  }
  
  public jaldano.datamodel.IOText getHideTreeNodeTypes() {
    return this.HideTreeNodeTypes;
  }
  
  /**
   * Text setter with the scalar swap; the parameter shadows the field.
   */
  public void setHideTreeNodeTypes(jaldano.datamodel.IOText HideTreeNodeTypes) {
    this.HideTreeNodeTypes.getDataListeners().remove(this);
    this.HideTreeNodeTypes = HideTreeNodeTypes;
    HideTreeNodeTypes.fireChangeEvent(new java.util.EventObject(this));
    HideTreeNodeTypes.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOText getHideActions() {
    return this.HideActions;
  }
  
  public void setHideActions(jaldano.datamodel.IOText HideActions) {
    this.HideActions.getDataListeners().remove(this);
    this.HideActions = HideActions;
    HideActions.fireChangeEvent(new java.util.EventObject(this));
    HideActions.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOText getConnectorSearchCriteria() {
    return this.ConnectorSearchCriteria;
  }
  
  public void setConnectorSearchCriteria(jaldano.datamodel.IOText ConnectorSearchCriteria) {
    this.ConnectorSearchCriteria.getDataListeners().remove(this);
    this.ConnectorSearchCriteria = ConnectorSearchCriteria;
    ConnectorSearchCriteria.fireChangeEvent(new java.util.EventObject(this));
    ConnectorSearchCriteria.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOInteger getDefaultSearchTab() {
    return this.DefaultSearchTab;
  }
  
  /**
   * Integer setter with the same scalar swap; no value conversion happens here.
   */
  public void setDefaultSearchTab(jaldano.datamodel.IOInteger DefaultSearchTab) {
    this.DefaultSearchTab.getDataListeners().remove(this);
    this.DefaultSearchTab = DefaultSearchTab;
    DefaultSearchTab.fireChangeEvent(new java.util.EventObject(this));
    DefaultSearchTab.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOInteger getSearchCriteriaInLine() {
    return this.SearchCriteriaInLine;
  }
  
  public void setSearchCriteriaInLine(jaldano.datamodel.IOInteger SearchCriteriaInLine) {
    this.SearchCriteriaInLine.getDataListeners().remove(this);
    this.SearchCriteriaInLine = SearchCriteriaInLine;
    SearchCriteriaInLine.fireChangeEvent(new java.util.EventObject(this));
    SearchCriteriaInLine.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOInteger getTooltipColumns() {
    return this.TooltipColumns;
  }
  
  public void setTooltipColumns(jaldano.datamodel.IOInteger TooltipColumns) {
    this.TooltipColumns.getDataListeners().remove(this);
    this.TooltipColumns = TooltipColumns;
    TooltipColumns.fireChangeEvent(new java.util.EventObject(this));
    TooltipColumns.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOBoolean getDoExtendTooltipOfClusterByHiddenElementNames() {
    return this.DoExtendTooltipOfClusterByHiddenElementNames;
  }
  
  /**
   * Flag setter with the scalar swap.
   */
  public void setDoExtendTooltipOfClusterByHiddenElementNames(jaldano.datamodel.IOBoolean DoExtendTooltipOfClusterByHiddenElementNames) {
    this.DoExtendTooltipOfClusterByHiddenElementNames.getDataListeners().remove(this);
    this.DoExtendTooltipOfClusterByHiddenElementNames = DoExtendTooltipOfClusterByHiddenElementNames;
    DoExtendTooltipOfClusterByHiddenElementNames.fireChangeEvent(new java.util.EventObject(this));
    DoExtendTooltipOfClusterByHiddenElementNames.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOBoolean getDoNotInsureEdgeTargetNodeIsVisible() {
    return this.DoNotInsureEdgeTargetNodeIsVisible;
  }
  
  public void setDoNotInsureEdgeTargetNodeIsVisible(jaldano.datamodel.IOBoolean DoNotInsureEdgeTargetNodeIsVisible) {
    this.DoNotInsureEdgeTargetNodeIsVisible.getDataListeners().remove(this);
    this.DoNotInsureEdgeTargetNodeIsVisible = DoNotInsureEdgeTargetNodeIsVisible;
    DoNotInsureEdgeTargetNodeIsVisible.fireChangeEvent(new java.util.EventObject(this));
    DoNotInsureEdgeTargetNodeIsVisible.getDataListeners().append(this);
  }
  
  public jaldano.datamodel.IOBoolean getDoSetLogicalPathFromComponentsNameIfNotSetBefore() {
    return this.DoSetLogicalPathFromComponentsNameIfNotSetBefore;
  }
  


    /**
     * Flag setters from here on take final parameters; the behaviour is the same scalar swap.
     */
    public void setDoSetLogicalPathFromComponentsNameIfNotSetBefore( final jaldano.datamodel.IOBoolean DoSetLogicalPathFromComponentsNameIfNotSetBefore )
    {
        this.DoSetLogicalPathFromComponentsNameIfNotSetBefore.getDataListeners().remove( this );
        this.DoSetLogicalPathFromComponentsNameIfNotSetBefore = DoSetLogicalPathFromComponentsNameIfNotSetBefore;

        DoSetLogicalPathFromComponentsNameIfNotSetBefore.fireChangeEvent( new java.util.EventObject( this ) );
        DoSetLogicalPathFromComponentsNameIfNotSetBefore.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoRemoveComponentsFromAttributeSearchResult()
    {
        return DoRemoveComponentsFromAttributeSearchResult;
    }

    public void setDoRemoveComponentsFromAttributeSearchResult( final jaldano.datamodel.IOBoolean DoRemoveComponentsFromAttributeSearchResult )
    {
        this.DoRemoveComponentsFromAttributeSearchResult.getDataListeners().remove( this );
        this.DoRemoveComponentsFromAttributeSearchResult = DoRemoveComponentsFromAttributeSearchResult;

        DoRemoveComponentsFromAttributeSearchResult.fireChangeEvent( new java.util.EventObject( this ) );
        DoRemoveComponentsFromAttributeSearchResult.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoRemoveComponentsFromEntitySearchResult()
    {
        return DoRemoveComponentsFromEntitySearchResult;
    }

    public void setDoRemoveComponentsFromEntitySearchResult( final jaldano.datamodel.IOBoolean DoRemoveComponentsFromEntitySearchResult )
    {
        this.DoRemoveComponentsFromEntitySearchResult.getDataListeners().remove( this );
        this.DoRemoveComponentsFromEntitySearchResult = DoRemoveComponentsFromEntitySearchResult;

        DoRemoveComponentsFromEntitySearchResult.fireChangeEvent( new java.util.EventObject( this ) );
        DoRemoveComponentsFromEntitySearchResult.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoRemoveComponentsFromComponentSearchResult()
    {
        return DoRemoveComponentsFromComponentSearchResult;
    }

    public void setDoRemoveComponentsFromComponentSearchResult( final jaldano.datamodel.IOBoolean DoRemoveComponentsFromComponentSearchResult )
    {
        this.DoRemoveComponentsFromComponentSearchResult.getDataListeners().remove( this );
        this.DoRemoveComponentsFromComponentSearchResult = DoRemoveComponentsFromComponentSearchResult;

        DoRemoveComponentsFromComponentSearchResult.fireChangeEvent( new java.util.EventObject( this ) );
        DoRemoveComponentsFromComponentSearchResult.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoMarkUnclusteredComponents()
    {
        return DoMarkUnclusteredComponents;
    }

    public void setDoMarkUnclusteredComponents( final jaldano.datamodel.IOBoolean DoMarkUnclusteredComponents )
    {
        this.DoMarkUnclusteredComponents.getDataListeners().remove( this );
        this.DoMarkUnclusteredComponents = DoMarkUnclusteredComponents;

        DoMarkUnclusteredComponents.fireChangeEvent( new java.util.EventObject( this ) );
        DoMarkUnclusteredComponents.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDontUseSpecificNamesInUserInterface()
    {
        return DontUseSpecificNamesInUserInterface;
    }

    public void setDontUseSpecificNamesInUserInterface( final jaldano.datamodel.IOBoolean DontUseSpecificNamesInUserInterface )
    {
        this.DontUseSpecificNamesInUserInterface.getDataListeners().remove( this );
        this.DontUseSpecificNamesInUserInterface = DontUseSpecificNamesInUserInterface;

        DontUseSpecificNamesInUserInterface.fireChangeEvent( new java.util.EventObject( this ) );
        DontUseSpecificNamesInUserInterface.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoModelChecking()
    {
        return DoModelChecking;
    }

    /**
     * Swapping this flag object fires an event from the new object; the value it carries is
     * whatever that object already holds.
     */
    public void setDoModelChecking( final jaldano.datamodel.IOBoolean DoModelChecking )
    {
        this.DoModelChecking.getDataListeners().remove( this );
        this.DoModelChecking = DoModelChecking;

        DoModelChecking.fireChangeEvent( new java.util.EventObject( this ) );
        DoModelChecking.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoURLChecking()
    {
        return DoURLChecking;
    }

    public void setDoURLChecking( final jaldano.datamodel.IOBoolean DoURLChecking )
    {
        this.DoURLChecking.getDataListeners().remove( this );
        this.DoURLChecking = DoURLChecking;

        DoURLChecking.fireChangeEvent( new java.util.EventObject( this ) );
        DoURLChecking.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getUseExactSearchCriteria()
    {
        return UseExactSearchCriteria;
    }

    public void setUseExactSearchCriteria( final jaldano.datamodel.IOBoolean UseExactSearchCriteria )
    {
        this.UseExactSearchCriteria.getDataListeners().remove( this );
        this.UseExactSearchCriteria = UseExactSearchCriteria;

        UseExactSearchCriteria.fireChangeEvent( new java.util.EventObject( this ) );
        UseExactSearchCriteria.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getShowDescriptionWindow()
    {
        return ShowDescriptionWindow;
    }

    public void setShowDescriptionWindow( final jaldano.datamodel.IOBoolean ShowDescriptionWindow )
    {
        this.ShowDescriptionWindow.getDataListeners().remove( this );
        this.ShowDescriptionWindow = ShowDescriptionWindow;

        ShowDescriptionWindow.fireChangeEvent( new java.util.EventObject( this ) );
        ShowDescriptionWindow.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getShowPictureWindow()
    {
        return ShowPictureWindow;
    }

    public void setShowPictureWindow( final jaldano.datamodel.IOBoolean ShowPictureWindow )
    {
        this.ShowPictureWindow.getDataListeners().remove( this );
        this.ShowPictureWindow = ShowPictureWindow;

        ShowPictureWindow.fireChangeEvent( new java.util.EventObject( this ) );
        ShowPictureWindow.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getShowInterconnectionSearchDialog()
    {
        return ShowInterconnectionSearchDialog;
    }

    public void setShowInterconnectionSearchDialog( final jaldano.datamodel.IOBoolean ShowInterconnectionSearchDialog )
    {
        this.ShowInterconnectionSearchDialog.getDataListeners().remove( this );
        this.ShowInterconnectionSearchDialog = ShowInterconnectionSearchDialog;

        ShowInterconnectionSearchDialog.fireChangeEvent( new java.util.EventObject( this ) );
        ShowInterconnectionSearchDialog.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getShowSchemaTreeViewWindow()
    {
        return ShowSchemaTreeViewWindow;
    }

    public void setShowSchemaTreeViewWindow( final jaldano.datamodel.IOBoolean ShowSchemaTreeViewWindow )
    {
        this.ShowSchemaTreeViewWindow.getDataListeners().remove( this );
        this.ShowSchemaTreeViewWindow = ShowSchemaTreeViewWindow;

        ShowSchemaTreeViewWindow.fireChangeEvent( new java.util.EventObject( this ) );
        ShowSchemaTreeViewWindow.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getShowValueTreeViewWindow()
    {
        return ShowValueTreeViewWindow;
    }

    public void setShowValueTreeViewWindow( final jaldano.datamodel.IOBoolean ShowValueTreeViewWindow )
    {
        this.ShowValueTreeViewWindow.getDataListeners().remove( this );
        this.ShowValueTreeViewWindow = ShowValueTreeViewWindow;

        ShowValueTreeViewWindow.fireChangeEvent( new java.util.EventObject( this ) );
        ShowValueTreeViewWindow.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getShowSequenceDiagramViewWindow()
    {
        return ShowSequenceDiagramViewWindow;
    }

    public void setShowSequenceDiagramViewWindow( final jaldano.datamodel.IOBoolean ShowSequenceDiagramViewWindow )
    {
        this.ShowSequenceDiagramViewWindow.getDataListeners().remove( this );
        this.ShowSequenceDiagramViewWindow = ShowSequenceDiagramViewWindow;

        ShowSequenceDiagramViewWindow.fireChangeEvent( new java.util.EventObject( this ) );
        ShowSequenceDiagramViewWindow.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getShowComponentTreeOnComponentSelect()
    {
        return ShowComponentTreeOnComponentSelect;
    }

    public void setShowComponentTreeOnComponentSelect( final jaldano.datamodel.IOBoolean ShowComponentTreeOnComponentSelect )
    {
        this.ShowComponentTreeOnComponentSelect.getDataListeners().remove( this );
        this.ShowComponentTreeOnComponentSelect = ShowComponentTreeOnComponentSelect;

        ShowComponentTreeOnComponentSelect.fireChangeEvent( new java.util.EventObject( this ) );
        ShowComponentTreeOnComponentSelect.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getShortConnectorSearch()
    {
        return ShortConnectorSearch;
    }

    public void setShortConnectorSearch( final jaldano.datamodel.IOBoolean ShortConnectorSearch )
    {
        this.ShortConnectorSearch.getDataListeners().remove( this );
        this.ShortConnectorSearch = ShortConnectorSearch;

        ShortConnectorSearch.fireChangeEvent( new java.util.EventObject( this ) );
        ShortConnectorSearch.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getUseEntityAttributesInDescription()
    {
        return UseEntityAttributesInDescription;
    }

    public void setUseEntityAttributesInDescription( final jaldano.datamodel.IOBoolean UseEntityAttributesInDescription )
    {
        this.UseEntityAttributesInDescription.getDataListeners().remove( this );
        this.UseEntityAttributesInDescription = UseEntityAttributesInDescription;

        UseEntityAttributesInDescription.fireChangeEvent( new java.util.EventObject( this ) );
        UseEntityAttributesInDescription.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getShowDataConnectorsOnSelect()
    {
        return ShowDataConnectorsOnSelect;
    }

    public void setShowDataConnectorsOnSelect( final jaldano.datamodel.IOBoolean ShowDataConnectorsOnSelect )
    {
        this.ShowDataConnectorsOnSelect.getDataListeners().remove( this );
        this.ShowDataConnectorsOnSelect = ShowDataConnectorsOnSelect;

        ShowDataConnectorsOnSelect.fireChangeEvent( new java.util.EventObject( this ) );
        ShowDataConnectorsOnSelect.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoTransitiveSearchOfHiddenComponents()
    {
        return DoTransitiveSearchOfHiddenComponents;
    }

    public void setDoTransitiveSearchOfHiddenComponents( final jaldano.datamodel.IOBoolean DoTransitiveSearchOfHiddenComponents )
    {
        this.DoTransitiveSearchOfHiddenComponents.getDataListeners().remove( this );
        this.DoTransitiveSearchOfHiddenComponents = DoTransitiveSearchOfHiddenComponents;

        DoTransitiveSearchOfHiddenComponents.fireChangeEvent( new java.util.EventObject( this ) );
        DoTransitiveSearchOfHiddenComponents.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoSearchOfComponentConnectorsOnSelect()
    {
        return DoSearchOfComponentConnectorsOnSelect;
    }

    public void setDoSearchOfComponentConnectorsOnSelect( final jaldano.datamodel.IOBoolean DoSearchOfComponentConnectorsOnSelect )
    {
        this.DoSearchOfComponentConnectorsOnSelect.getDataListeners().remove( this );
        this.DoSearchOfComponentConnectorsOnSelect = DoSearchOfComponentConnectorsOnSelect;

        DoSearchOfComponentConnectorsOnSelect.fireChangeEvent( new java.util.EventObject( this ) );
        DoSearchOfComponentConnectorsOnSelect.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoSearchOfComponentConnectorsOnSelectByPrefix()
    {
        return DoSearchOfComponentConnectorsOnSelectByPrefix;
    }

    public void setDoSearchOfComponentConnectorsOnSelectByPrefix( final jaldano.datamodel.IOBoolean DoSearchOfComponentConnectorsOnSelectByPrefix )
    {
        this.DoSearchOfComponentConnectorsOnSelectByPrefix.getDataListeners().remove( this );
        this.DoSearchOfComponentConnectorsOnSelectByPrefix = DoSearchOfComponentConnectorsOnSelectByPrefix;

        DoSearchOfComponentConnectorsOnSelectByPrefix.fireChangeEvent( new java.util.EventObject( this ) );
        DoSearchOfComponentConnectorsOnSelectByPrefix.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoSearchOfComponentAttributesOnSelect()
    {
        return DoSearchOfComponentAttributesOnSelect;
    }

    public void setDoSearchOfComponentAttributesOnSelect( final jaldano.datamodel.IOBoolean DoSearchOfComponentAttributesOnSelect )
    {
        this.DoSearchOfComponentAttributesOnSelect.getDataListeners().remove( this );
        this.DoSearchOfComponentAttributesOnSelect = DoSearchOfComponentAttributesOnSelect;

        DoSearchOfComponentAttributesOnSelect.fireChangeEvent( new java.util.EventObject( this ) );
        DoSearchOfComponentAttributesOnSelect.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoSearchOfComponentAttributesByLogicalPath()
    {
        return DoSearchOfComponentAttributesByLogicalPath;
    }

    public void setDoSearchOfComponentAttributesByLogicalPath( final jaldano.datamodel.IOBoolean DoSearchOfComponentAttributesByLogicalPath )
    {
        this.DoSearchOfComponentAttributesByLogicalPath.getDataListeners().remove( this );
        this.DoSearchOfComponentAttributesByLogicalPath = DoSearchOfComponentAttributesByLogicalPath;

        DoSearchOfComponentAttributesByLogicalPath.fireChangeEvent( new java.util.EventObject( this ) );
        DoSearchOfComponentAttributesByLogicalPath.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoSearchOfComponentsAfterConnectorSearch()
    {
        return DoSearchOfComponentsAfterConnectorSearch;
    }

    public void setDoSearchOfComponentsAfterConnectorSearch( final jaldano.datamodel.IOBoolean DoSearchOfComponentsAfterConnectorSearch )
    {
        this.DoSearchOfComponentsAfterConnectorSearch.getDataListeners().remove( this );
        this.DoSearchOfComponentsAfterConnectorSearch = DoSearchOfComponentsAfterConnectorSearch;

        DoSearchOfComponentsAfterConnectorSearch.fireChangeEvent( new java.util.EventObject( this ) );
        DoSearchOfComponentsAfterConnectorSearch.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoSearchOfComponentsAfterAttributeSearch()
    {
        return DoSearchOfComponentsAfterAttributeSearch;
    }

    public void setDoSearchOfComponentsAfterAttributeSearch( final jaldano.datamodel.IOBoolean DoSearchOfComponentsAfterAttributeSearch )
    {
        this.DoSearchOfComponentsAfterAttributeSearch.getDataListeners().remove( this );
        this.DoSearchOfComponentsAfterAttributeSearch = DoSearchOfComponentsAfterAttributeSearch;

        DoSearchOfComponentsAfterAttributeSearch.fireChangeEvent( new java.util.EventObject( this ) );
        DoSearchOfComponentsAfterAttributeSearch.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoSearchForComponentsAfterAttributeSearchWithPrefix()
    {
        return DoSearchForComponentsAfterAttributeSearchWithPrefix;
    }

    public void setDoSearchForComponentsAfterAttributeSearchWithPrefix( final jaldano.datamodel.IOBoolean DoSearchForComponentsAfterAttributeSearchWithPrefix )
    {
        this.DoSearchForComponentsAfterAttributeSearchWithPrefix.getDataListeners().remove( this );
        this.DoSearchForComponentsAfterAttributeSearchWithPrefix = DoSearchForComponentsAfterAttributeSearchWithPrefix;

        DoSearchForComponentsAfterAttributeSearchWithPrefix.fireChangeEvent( new java.util.EventObject( this ) );
        DoSearchForComponentsAfterAttributeSearchWithPrefix.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoExactSearchForComponents()
    {
        return DoExactSearchForComponents;
    }

    public void setDoExactSearchForComponents( final jaldano.datamodel.IOBoolean DoExactSearchForComponents )
    {
        this.DoExactSearchForComponents.getDataListeners().remove( this );
        this.DoExactSearchForComponents = DoExactSearchForComponents;

        DoExactSearchForComponents.fireChangeEvent( new java.util.EventObject( this ) );
        DoExactSearchForComponents.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoRemoveComponentsWithoutLogicalPath()
    {
        return DoRemoveComponentsWithoutLogicalPath;
    }

    public void setDoRemoveComponentsWithoutLogicalPath( final jaldano.datamodel.IOBoolean DoRemoveComponentsWithoutLogicalPath )
    {
        this.DoRemoveComponentsWithoutLogicalPath.getDataListeners().remove( this );
        this.DoRemoveComponentsWithoutLogicalPath = DoRemoveComponentsWithoutLogicalPath;

        DoRemoveComponentsWithoutLogicalPath.fireChangeEvent( new java.util.EventObject( this ) );
        DoRemoveComponentsWithoutLogicalPath.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoReUseOfEdges()
    {
        return DoReUseOfEdges;
    }

    public void setDoReUseOfEdges( final jaldano.datamodel.IOBoolean DoReUseOfEdges )
    {
        this.DoReUseOfEdges.getDataListeners().remove( this );
        this.DoReUseOfEdges = DoReUseOfEdges;

        DoReUseOfEdges.fireChangeEvent( new java.util.EventObject( this ) );
        DoReUseOfEdges.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoUseTLAStateVariablesAsDynamicNodes()
    {
        return DoUseTLAStateVariablesAsDynamicNodes;
    }

    /**
     * Flag setter for the TLA state variable option, same scalar swap.
     */
    public void setDoUseTLAStateVariablesAsDynamicNodes( final jaldano.datamodel.IOBoolean DoUseTLAStateVariablesAsDynamicNodes )
    {
        this.DoUseTLAStateVariablesAsDynamicNodes.getDataListeners().remove( this );
        this.DoUseTLAStateVariablesAsDynamicNodes = DoUseTLAStateVariablesAsDynamicNodes;

        DoUseTLAStateVariablesAsDynamicNodes.fireChangeEvent( new java.util.EventObject( this ) );
        DoUseTLAStateVariablesAsDynamicNodes.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoUseTLAGraphSelectionMode()
    {
        return DoUseTLAGraphSelectionMode;
    }

    public void setDoUseTLAGraphSelectionMode( final jaldano.datamodel.IOBoolean DoUseTLAGraphSelectionMode )
    {
        this.DoUseTLAGraphSelectionMode.getDataListeners().remove( this );
        this.DoUseTLAGraphSelectionMode = DoUseTLAGraphSelectionMode;

        DoUseTLAGraphSelectionMode.fireChangeEvent( new java.util.EventObject( this ) );
        DoUseTLAGraphSelectionMode.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoDrawDataInBusinessFunctionGraphModulsDuringSimulation()
    {
        return DoDrawDataInBusinessFunctionGraphModulsDuringSimulation;
    }

    public void setDoDrawDataInBusinessFunctionGraphModulsDuringSimulation( final jaldano.datamodel.IOBoolean DoDrawDataInBusinessFunctionGraphModulsDuringSimulation )
    {
        this.DoDrawDataInBusinessFunctionGraphModulsDuringSimulation.getDataListeners().remove( this );
        this.DoDrawDataInBusinessFunctionGraphModulsDuringSimulation = DoDrawDataInBusinessFunctionGraphModulsDuringSimulation;

        DoDrawDataInBusinessFunctionGraphModulsDuringSimulation.fireChangeEvent( new java.util.EventObject( this ) );
        DoDrawDataInBusinessFunctionGraphModulsDuringSimulation.getDataListeners().append( this );
    }

    public jaldano.datamodel.IOBoolean getDoDrawIntermediateEdgeOrthogonally()
    {
        return DoDrawIntermediateEdgeOrthogonally;
    }

    public void setDoDrawIntermediateEdgeOrthogonally( final jaldano.datamodel.IOBoolean DoDrawIntermediateEdgeOrthogonally )
    {
        this.DoDrawIntermediateEdgeOrthogonally.getDataListeners().remove( this );
        this.DoDrawIntermediateEdgeOrthogonally = DoDrawIntermediateEdgeOrthogonally;

        DoDrawIntermediateEdgeOrthogonally.fireChangeEvent( new java.util.EventObject( this ) );
        DoDrawIntermediateEdgeOrthogonally.getDataListeners().append( this );
    }

    /**
     * Getter for the schema tree flag; its setter comes further down, after the help and layout
     * members.
     */
    public jaldano.datamodel.IOBoolean getUseSimpleNodeNamesInElementSchemaTree()
    {
        return UseSimpleNodeNamesInElementSchemaTree;
    }




  /**
   * Declared apart from the other flags, but created, written, read and copied the same way.
   */
  private IOBoolean DoOptimizeConnectorLabelLayout;

  /**
   * String settings. Both are written as elements and can also be set from attributes in
   * importFromXML.
   */
  private IOString HelpURL;

  private IOString LayoutManager;

  public IOString getHelpURL()
  {
    return HelpURL;
  }

  /**
   * Scalar swap for the help string; the parameter shadows the field, so the removal uses this.
   */
  public void setHelpURL(IOString HelpURL)
  {
    this.HelpURL.getDataListeners().remove( this );
    this.HelpURL = HelpURL;
    HelpURL.fireChangeEvent( new EventObject( this ) );
    HelpURL.getDataListeners().append( this );
  }

  public IOString getLayoutManager()
  {
    return LayoutManager;
  }

  /**
   * Same scalar swap for the layout manager string.
   */
  public void setLayoutManager(IOString LayoutManager)
  {
    this.LayoutManager.getDataListeners().remove( this );
    this.LayoutManager = LayoutManager;
    LayoutManager.fireChangeEvent( new EventObject( this ) );
    LayoutManager.getDataListeners().append( this );
  }

  public SearchResultConfiguration getSearchResultConfiguration()
  {
    return SearchResultConfiguration;
  }

  /**
   * Container swap where the parameter has a new prefix, so the bare name
   * SearchResultConfiguration means the field throughout.
   */
  public void setSearchResultConfiguration(SearchResultConfiguration newSearchResultConfiguration)
  {
    SearchResultConfiguration.getDataListeners().remove( this );
    // Assigning before the parent and event steps means getSearchResultConfiguration already
    // returns the new value to anything reacting to that event.
    SearchResultConfiguration = newSearchResultConfiguration;
    newSearchResultConfiguration.setParent( this );
    newSearchResultConfiguration.fireChangeEvent( new EventObject( this ) );
    newSearchResultConfiguration.getDataListeners().append( this );
    newSearchResultConfiguration.setParent( this );
  }

  public TLAPlusConfigurationList getTLAPlusConfigurationList()
  {
    return TLAPlusConfigurationList;
  }

  /**
   * Same container swap for the TLAPlus configuration list.
   */
  public void setTLAPlusConfigurationList(TLAPlusConfigurationList newTLAPlusConfigurationList)
  {
    TLAPlusConfigurationList.getDataListeners().remove( this );
    TLAPlusConfigurationList = newTLAPlusConfigurationList;
    newTLAPlusConfigurationList.setParent( this );
    newTLAPlusConfigurationList.fireChangeEvent( new EventObject( this ) );
    newTLAPlusConfigurationList.getDataListeners().append( this );
    newTLAPlusConfigurationList.setParent( this );
  }

  public SimpleConfiguration getSimpleConfiguration()
  {
    return SimpleConfiguration;
  }

  /**
   * Same container swap for the simple configuration.
   */
  public void setSimpleConfiguration(SimpleConfiguration newSimpleConfiguration)
  {
    SimpleConfiguration.getDataListeners().remove( this );
    SimpleConfiguration = newSimpleConfiguration;
    newSimpleConfiguration.setParent( this );
    newSimpleConfiguration.fireChangeEvent( new EventObject( this ) );
    newSimpleConfiguration.getDataListeners().append( this );
    newSimpleConfiguration.setParent( this );
  }

  public ConfigurationMessageList getConfigurationMessageList()
  {
    return ConfigurationMessageList;
  }

  /**
   * Same container swap for the message list.
   */
  public void setConfigurationMessageList(ConfigurationMessageList newConfigurationMessageList)
  {
    ConfigurationMessageList.getDataListeners().remove( this );
    ConfigurationMessageList = newConfigurationMessageList;
    newConfigurationMessageList.setParent( this );
    newConfigurationMessageList.fireChangeEvent( new EventObject( this ) );
    newConfigurationMessageList.getDataListeners().append( this );
    newConfigurationMessageList.setParent( this );
  }

  public SearchDelimiterConfiguration getSearchDelimiterConfiguration()
  {
    return SearchDelimiterConfiguration;
  }

  /**
   * Same container swap for the search delimiter configuration, the last member.
   */
  public void setSearchDelimiterConfiguration(SearchDelimiterConfiguration newSearchDelimiterConfiguration)
  {
    SearchDelimiterConfiguration.getDataListeners().remove( this );
    SearchDelimiterConfiguration = newSearchDelimiterConfiguration;
    newSearchDelimiterConfiguration.setParent( this );
    newSearchDelimiterConfiguration.fireChangeEvent( new EventObject( this ) );
    newSearchDelimiterConfiguration.getDataListeners().append( this );
    newSearchDelimiterConfiguration.setParent( this );
  }


  /**
   * Double dispatch: the visitor's visit overload for this type decides what happens.
   */
  public void accept(Visitor visitor)
  {
    visitor.visit( this );
  }


  /**
   * Setter for the schema tree flag, placed after the visitor hook; same scalar swap.
   */
  public void setUseSimpleNodeNamesInElementSchemaTree(IOBoolean UseSimpleNodeNamesInElementSchemaTree)
  {
    this.UseSimpleNodeNamesInElementSchemaTree.getDataListeners().remove( this );
    this.UseSimpleNodeNamesInElementSchemaTree = UseSimpleNodeNamesInElementSchemaTree;
    UseSimpleNodeNamesInElementSchemaTree.fireChangeEvent( new EventObject( this ) );
    UseSimpleNodeNamesInElementSchemaTree.getDataListeners().append( this );
  }

  public IOBoolean getDoOptimizeConnectorLabelLayout()
  {
    return DoOptimizeConnectorLabelLayout;
  }

  /**
   * Scalar swap for the connector label flag.
   */
  public void setDoOptimizeConnectorLabelLayout(IOBoolean DoOptimizeConnectorLabelLayout)
  {
    this.DoOptimizeConnectorLabelLayout.getDataListeners().remove( this );
    this.DoOptimizeConnectorLabelLayout = DoOptimizeConnectorLabelLayout;
    DoOptimizeConnectorLabelLayout.fireChangeEvent( new EventObject( this ) );
    DoOptimizeConnectorLabelLayout.getDataListeners().append( this );
  }

  public ComponentSelectionInTreeViewShouldLeadTo getComponentSelectionInTreeViewShouldLeadTo()
  {
    return ComponentSelectionInTreeViewShouldLeadTo;
  }

  /**
   * Container swap for the tree view selection member, with parent steps.
   */
  public void setComponentSelectionInTreeViewShouldLeadTo(ComponentSelectionInTreeViewShouldLeadTo newComponentSelectionInTreeViewShouldLeadTo)
  {
    ComponentSelectionInTreeViewShouldLeadTo.getDataListeners().remove( this );
    ComponentSelectionInTreeViewShouldLeadTo = newComponentSelectionInTreeViewShouldLeadTo;
    newComponentSelectionInTreeViewShouldLeadTo.setParent( this );
    newComponentSelectionInTreeViewShouldLeadTo.fireChangeEvent( new EventObject( this ) );
    newComponentSelectionInTreeViewShouldLeadTo.getDataListeners().append( this );
    newComponentSelectionInTreeViewShouldLeadTo.setParent( this );
  }

  public AbstractionLevelDefinitionList getAbstractionLevelDefinitionList()
  {
    return AbstractionLevelDefinitionList;
  }

  /**
   * Container swap for the abstraction level list.
   */
  public void setAbstractionLevelDefinitionList(AbstractionLevelDefinitionList newAbstractionLevelDefinitionList)
  {
    AbstractionLevelDefinitionList.getDataListeners().remove( this );
    AbstractionLevelDefinitionList = newAbstractionLevelDefinitionList;
    newAbstractionLevelDefinitionList.setParent( this );
    newAbstractionLevelDefinitionList.fireChangeEvent( new EventObject( this ) );
    newAbstractionLevelDefinitionList.getDataListeners().append( this );
    newAbstractionLevelDefinitionList.setParent( this );
  }

  public IOBoolean getCompactAdjacences()
  {
    return CompactAdjacences;
  }

  /**
   * Scalar swap for the compact adjacences flag.
   */
  public void setCompactAdjacences(IOBoolean CompactAdjacences)
  {
    this.CompactAdjacences.getDataListeners().remove( this );
    this.CompactAdjacences = CompactAdjacences;
    CompactAdjacences.fireChangeEvent( new EventObject( this ) );
    CompactAdjacences.getDataListeners().append( this );
  }


  /**
   * Writes an element named elementName that holds one child element per member, each one level
   * deeper and named after its field, in constructor order. With tabs 0 and elementName Config the
   * output is the line <Config>, then each member at level 1 written by its own toXML, then
   * </Config>.
   */
  @Override
  public void toXMLStandard(int tabs, String elementName, Writer out) throws IOException
  {
    // Two spaces per level, so tabs 2 gives four spaces before the opening tag.
    for (int i = 0; i < tabs; i++)
      out.write( "  " );

    // elementName is written as given, with no escaping; callers pass the root name or field
    // names.
    out.write( "<" + elementName + ">\n" );

    // Each member is written, including the ones the visitor walks skip; the names used are the
    // ones loadFromXML matches.
    LoadControl.toXML( tabs + 1, "LoadControl", out );
    CaRVMetaComponentPropertyList.toXML( tabs + 1, "CaRVMetaComponentPropertyList", out );
    CaRVCategories.toXML( tabs + 1, "CaRVCategories", out );
    InputFileSpecificationFilterList.toXML( tabs + 1, "InputFileSpecificationFilterList", out );
    BaseSpecificMetaMappingElementList.toXML( tabs + 1, "BaseSpecificMetaMappingElementList", out );
    ExplanationTopics.toXML( tabs + 1, "ExplanationTopics", out );
    CaRVClassConfiguration.toXML( tabs + 1, "CaRVClassConfiguration", out );
    CaRVRepositoryImportProcessorList.toXML( tabs + 1, "CaRVRepositoryImportProcessorList", out );
    IconMappingList.toXML( tabs + 1, "IconMappingList", out );
    // The Excel and adjacence members are written under their field names, matching both readers.
    ExcelTransformationStandard.toXML( tabs + 1, "ExcelTransformationStandard", out );
    AdjacenceLayout.toXML( tabs + 1, "AdjacenceLayout", out );
    // Folder values are written as elements here even though importFromXML would also accept them
    // as attributes.
    GraphExportFolder.toXML( tabs + 1, "GraphExportFolder", out );
    GraphPresentationFolder.toXML( tabs + 1, "GraphPresentationFolder", out );
    BaseAttributeDepFolder.toXML( tabs + 1, "BaseAttributeDepFolder", out );
    BaseEnumDepFolder.toXML( tabs + 1, "BaseEnumDepFolder", out );
    BaseMappingDepFolder.toXML( tabs + 1, "BaseMappingDepFolder", out );
    BaseEntityDepFolder.toXML( tabs + 1, "BaseEntityDepFolder", out );
    BaseRelationshipDepFolder.toXML( tabs + 1, "BaseRelationshipDepFolder", out );
    BaseComponentDepFolder.toXML( tabs + 1, "BaseComponentDepFolder", out );
    BaseRemarkFolder.toXML( tabs + 1, "BaseRemarkFolder", out );
    BaseInteractionDepImportFolder.toXML( tabs + 1, "BaseInteractionDepImportFolder", out );
    BaseGraphModelViewFolder.toXML( tabs + 1, "BaseGraphModelViewFolder", out );
    BaseRequirementsFolder.toXML( tabs + 1, "BaseRequirementsFolder", out );
    BaseValuesFolder.toXML( tabs + 1, "BaseValuesFolder", out );
    BaseInterConnectionFolder.toXML( tabs + 1, "BaseInterConnectionFolder", out );
    BaseInterConnectionInfoFolder.toXML( tabs + 1, "BaseInterConnectionInfoFolder", out );
    BaseBusinessDepFolder.toXML( tabs + 1, "BaseBusinessDepFolder", out );
    BaseTechnologyDepFolder.toXML( tabs + 1, "BaseTechnologyDepFolder", out );
    CaRVNodeSearchStrategyConfig.toXML( tabs + 1, "CaRVNodeSearchStrategyConfig", out );
    InterConnectionSearchStrategy.toXML( tabs + 1, "InterConnectionSearchStrategy", out );
    SubSetCategoryStrategy.toXML( tabs + 1, "SubSetCategoryStrategy", out );
    ValueFileSpecificationFilterList.toXML( tabs + 1, "ValueFileSpecificationFilterList", out );
    ShowOnlyMappedElements.toXML( tabs + 1, "ShowOnlyMappedElements", out );
    BaseComponentSynonymsList.toXML( tabs + 1, "BaseComponentSynonymsList", out );
    SpecificComponentPropertyList.toXML( tabs + 1, "SpecificComponentPropertyList", out );
    DefaultWindowProperties.toXML( tabs + 1, "DefaultWindowProperties", out );
    HideTreeNodeTypes.toXML( tabs + 1, "HideTreeNodeTypes", out );
    HideActions.toXML( tabs + 1, "HideActions", out );
    ConnectorSearchCriteria.toXML( tabs + 1, "ConnectorSearchCriteria", out );
    DefaultSearchTab.toXML( tabs + 1, "DefaultSearchTab", out );
    SearchCriteriaInLine.toXML( tabs + 1, "SearchCriteriaInLine", out );
    TooltipColumns.toXML( tabs + 1, "TooltipColumns", out );
    DoExtendTooltipOfClusterByHiddenElementNames.toXML( tabs + 1, "DoExtendTooltipOfClusterByHiddenElementNames", out );
    DoNotInsureEdgeTargetNodeIsVisible.toXML( tabs + 1, "DoNotInsureEdgeTargetNodeIsVisible", out );
    DoSetLogicalPathFromComponentsNameIfNotSetBefore.toXML( tabs + 1, "DoSetLogicalPathFromComponentsNameIfNotSetBefore", out );
    DoRemoveComponentsFromAttributeSearchResult.toXML( tabs + 1, "DoRemoveComponentsFromAttributeSearchResult", out );
    DoRemoveComponentsFromEntitySearchResult.toXML( tabs + 1, "DoRemoveComponentsFromEntitySearchResult", out );
    DoRemoveComponentsFromComponentSearchResult.toXML( tabs + 1, "DoRemoveComponentsFromComponentSearchResult", out );
    DoMarkUnclusteredComponents.toXML( tabs + 1, "DoMarkUnclusteredComponents", out );
    DontUseSpecificNamesInUserInterface.toXML( tabs + 1, "DontUseSpecificNamesInUserInterface", out );
    DoModelChecking.toXML( tabs + 1, "DoModelChecking", out );
    DoURLChecking.toXML( tabs + 1, "DoURLChecking", out );
    UseExactSearchCriteria.toXML( tabs + 1, "UseExactSearchCriteria", out );
    ShowDescriptionWindow.toXML( tabs + 1, "ShowDescriptionWindow", out );
    ShowPictureWindow.toXML( tabs + 1, "ShowPictureWindow", out );
    ShowInterconnectionSearchDialog.toXML( tabs + 1, "ShowInterconnectionSearchDialog", out );
    ShowSchemaTreeViewWindow.toXML( tabs + 1, "ShowSchemaTreeViewWindow", out );
    ShowValueTreeViewWindow.toXML( tabs + 1, "ShowValueTreeViewWindow", out );
    ShowSequenceDiagramViewWindow.toXML( tabs + 1, "ShowSequenceDiagramViewWindow", out );
    ShowComponentTreeOnComponentSelect.toXML( tabs + 1, "ShowComponentTreeOnComponentSelect", out );
    ShortConnectorSearch.toXML( tabs + 1, "ShortConnectorSearch", out );
    UseEntityAttributesInDescription.toXML( tabs + 1, "UseEntityAttributesInDescription", out );
    ShowDataConnectorsOnSelect.toXML( tabs + 1, "ShowDataConnectorsOnSelect", out );
    DoTransitiveSearchOfHiddenComponents.toXML( tabs + 1, "DoTransitiveSearchOfHiddenComponents", out );
    DoSearchOfComponentConnectorsOnSelect.toXML( tabs + 1, "DoSearchOfComponentConnectorsOnSelect", out );
    DoSearchOfComponentConnectorsOnSelectByPrefix.toXML( tabs + 1, "DoSearchOfComponentConnectorsOnSelectByPrefix", out );
    DoSearchOfComponentAttributesOnSelect.toXML( tabs + 1, "DoSearchOfComponentAttributesOnSelect", out );
    DoSearchOfComponentAttributesByLogicalPath.toXML( tabs + 1, "DoSearchOfComponentAttributesByLogicalPath", out );
    DoSearchOfComponentsAfterConnectorSearch.toXML( tabs + 1, "DoSearchOfComponentsAfterConnectorSearch", out );
    DoSearchOfComponentsAfterAttributeSearch.toXML( tabs + 1, "DoSearchOfComponentsAfterAttributeSearch", out );
    DoSearchForComponentsAfterAttributeSearchWithPrefix.toXML( tabs + 1, "DoSearchForComponentsAfterAttributeSearchWithPrefix", out );
    DoExactSearchForComponents.toXML( tabs + 1, "DoExactSearchForComponents", out );
    DoRemoveComponentsWithoutLogicalPath.toXML( tabs + 1, "DoRemoveComponentsWithoutLogicalPath", out );
    DoReUseOfEdges.toXML( tabs + 1, "DoReUseOfEdges", out );
    DoUseTLAStateVariablesAsDynamicNodes.toXML( tabs + 1, "DoUseTLAStateVariablesAsDynamicNodes", out );
    DoUseTLAGraphSelectionMode.toXML( tabs + 1, "DoUseTLAGraphSelectionMode", out );
    DoDrawDataInBusinessFunctionGraphModulsDuringSimulation.toXML( tabs + 1, "DoDrawDataInBusinessFunctionGraphModulsDuringSimulation", out );
    DoDrawIntermediateEdgeOrthogonally.toXML( tabs + 1, "DoDrawIntermediateEdgeOrthogonally", out );
    UseSimpleNodeNamesInElementSchemaTree.toXML( tabs + 1, "UseSimpleNodeNamesInElementSchemaTree", out );
    DoOptimizeConnectorLabelLayout.toXML( tabs + 1, "DoOptimizeConnectorLabelLayout", out );
    // The tree view selection container follows the schema and connector flags, as in the
    // constructor.
    ComponentSelectionInTreeViewShouldLeadTo.toXML( tabs + 1, "ComponentSelectionInTreeViewShouldLeadTo", out );
    AbstractionLevelDefinitionList.toXML( tabs + 1, "AbstractionLevelDefinitionList", out );
    CompactAdjacences.toXML( tabs + 1, "CompactAdjacences", out );
    HelpURL.toXML( tabs + 1, "HelpURL", out );
    LayoutManager.toXML( tabs + 1, "LayoutManager", out );
    SearchResultConfiguration.toXML( tabs + 1, "SearchResultConfiguration", out );
    TLAPlusConfigurationList.toXML( tabs + 1, "TLAPlusConfigurationList", out );
    SimpleConfiguration.toXML( tabs + 1, "SimpleConfiguration", out );
    ConfigurationMessageList.toXML( tabs + 1, "ConfigurationMessageList", out );
    // Last member written before the closing tag.
    SearchDelimiterConfiguration.toXML( tabs + 1, "SearchDelimiterConfiguration", out );

    // The closing tag uses the same indentation as the opening tag.
    for (int i = 0; i < tabs; i++)
      out.write( "  " );

    out.write( "</" + elementName + ">\n" );
  }



    /**
     * toXML delegates unchanged, so writeToFile and nested callers produce the toXMLStandard
     * layout.
     */
    @Override
    public void toXML(int tabs, String elementName, Writer writer) throws IOException {
        this.toXMLStandard(tabs, elementName, writer);
    }

    /**
     * Visits only the direct container children, not this instance and not their descendants; IO
     * values and the two types from another package are not included.
     */
    @Override
    public void childrenAccept(Visitor visitor) {
        // A null check guards each child, although the constructor assigns every one.
        if (this.LoadControl != null) {
            LoadControl.accept(visitor);
        }
        if (this.CaRVMetaComponentPropertyList != null) {
            CaRVMetaComponentPropertyList.accept(visitor);
        }
        if (this.CaRVCategories != null) {
            CaRVCategories.accept(visitor);
        }
        if (this.InputFileSpecificationFilterList != null) {
            InputFileSpecificationFilterList.accept(visitor);
        }
        if (this.BaseSpecificMetaMappingElementList != null) {
            BaseSpecificMetaMappingElementList.accept(visitor);
        }
        if (this.ExplanationTopics != null) {
            ExplanationTopics.accept(visitor);
        }
        if (this.CaRVClassConfiguration != null) {
            CaRVClassConfiguration.accept(visitor);
        }
        if (this.CaRVRepositoryImportProcessorList != null) {
            CaRVRepositoryImportProcessorList.accept(visitor);
        }
        if (this.IconMappingList != null) {
            IconMappingList.accept(visitor);
        }
        if (this.CaRVNodeSearchStrategyConfig != null) {
            CaRVNodeSearchStrategyConfig.accept(visitor);
        }
        if (this.InterConnectionSearchStrategy != null) {
            InterConnectionSearchStrategy.accept(visitor);
        }
        if (this.SubSetCategoryStrategy != null) {
            SubSetCategoryStrategy.accept(visitor);
        }
        if (this.ValueFileSpecificationFilterList != null) {
            ValueFileSpecificationFilterList.accept(visitor);
        }
        if (this.BaseComponentSynonymsList != null) {
            BaseComponentSynonymsList.accept(visitor);
        }
        if (this.SpecificComponentPropertyList != null) {
            SpecificComponentPropertyList.accept(visitor);
        }
        if (this.DefaultWindowProperties != null) {
            DefaultWindowProperties.accept(visitor);
        }
        if (this.ComponentSelectionInTreeViewShouldLeadTo != null) {
            ComponentSelectionInTreeViewShouldLeadTo.accept(visitor);
        }
        if (this.AbstractionLevelDefinitionList != null) {
            AbstractionLevelDefinitionList.accept(visitor);
        }
        if (this.SearchResultConfiguration != null) {
            SearchResultConfiguration.accept(visitor);
        }
        if (this.TLAPlusConfigurationList != null) {
            TLAPlusConfigurationList.accept(visitor);
        }
        if (this.SimpleConfiguration != null) {
            SimpleConfiguration.accept(visitor);
        }
        if (this.ConfigurationMessageList != null) {
            ConfigurationMessageList.accept(visitor);
        }
        if (this.SearchDelimiterConfiguration != null) {
            SearchDelimiterConfiguration.accept(visitor);
        }
    }

    /**
     * Pre-order walk: this instance first, then each container subtree in turn. computeChangeEvent
     * uses it to feed the reference searchers.
     */
    @Override
    public void traverseTopDown(Visitor visitor) {
        // Visiting this instance before its children lets a searcher see the root first.
        this.accept(visitor);
        if (this.LoadControl != null) {
            LoadControl.traverseTopDown(visitor);
        }
        if (this.CaRVMetaComponentPropertyList != null) {
            CaRVMetaComponentPropertyList.traverseTopDown(visitor);
        }
        if (this.CaRVCategories != null) {
            CaRVCategories.traverseTopDown(visitor);
        }
        if (this.InputFileSpecificationFilterList != null) {
            InputFileSpecificationFilterList.traverseTopDown(visitor);
        }
        if (this.BaseSpecificMetaMappingElementList != null) {
            BaseSpecificMetaMappingElementList.traverseTopDown(visitor);
        }
        if (this.ExplanationTopics != null) {
            ExplanationTopics.traverseTopDown(visitor);
        }
        if (this.CaRVClassConfiguration != null) {
            CaRVClassConfiguration.traverseTopDown(visitor);
        }
        if (this.CaRVRepositoryImportProcessorList != null) {
            CaRVRepositoryImportProcessorList.traverseTopDown(visitor);
        }
        if (this.IconMappingList != null) {
            IconMappingList.traverseTopDown(visitor);
        }
        if (this.CaRVNodeSearchStrategyConfig != null) {
            CaRVNodeSearchStrategyConfig.traverseTopDown(visitor);
        }
        if (this.InterConnectionSearchStrategy != null) {
            InterConnectionSearchStrategy.traverseTopDown(visitor);
        }
        if (this.SubSetCategoryStrategy != null) {
            SubSetCategoryStrategy.traverseTopDown(visitor);
        }
        if (this.ValueFileSpecificationFilterList != null) {
            ValueFileSpecificationFilterList.traverseTopDown(visitor);
        }
        if (this.BaseComponentSynonymsList != null) {
            BaseComponentSynonymsList.traverseTopDown(visitor);
        }
        if (this.SpecificComponentPropertyList != null) {
            SpecificComponentPropertyList.traverseTopDown(visitor);
        }
        if (this.DefaultWindowProperties != null) {
            DefaultWindowProperties.traverseTopDown(visitor);
        }
        if (this.ComponentSelectionInTreeViewShouldLeadTo != null) {
            ComponentSelectionInTreeViewShouldLeadTo.traverseTopDown(visitor);
        }
        if (this.AbstractionLevelDefinitionList != null) {
            AbstractionLevelDefinitionList.traverseTopDown(visitor);
        }
        if (this.SearchResultConfiguration != null) {
            SearchResultConfiguration.traverseTopDown(visitor);
        }
        if (this.TLAPlusConfigurationList != null) {
            TLAPlusConfigurationList.traverseTopDown(visitor);
        }
        if (this.SimpleConfiguration != null) {
            SimpleConfiguration.traverseTopDown(visitor);
        }
        if (this.ConfigurationMessageList != null) {
            ConfigurationMessageList.traverseTopDown(visitor);
        }
        if (this.SearchDelimiterConfiguration != null) {
            SearchDelimiterConfiguration.traverseTopDown(visitor);
        }
    }

    /**
     * Post-order walk over the same children as traverseTopDown; this instance is visited last,
     * after all its subtrees.
     */
    @Override
    public void traverseBottomUp(Visitor visitor) {
        if (this.LoadControl != null) {
            LoadControl.traverseBottomUp(visitor);
        }
        if (this.CaRVMetaComponentPropertyList != null) {
            CaRVMetaComponentPropertyList.traverseBottomUp(visitor);
        }
        if (this.CaRVCategories != null) {
            CaRVCategories.traverseBottomUp(visitor);
        }
        if (this.InputFileSpecificationFilterList != null) {
            InputFileSpecificationFilterList.traverseBottomUp(visitor);
        }
        if (this.BaseSpecificMetaMappingElementList != null) {
            BaseSpecificMetaMappingElementList.traverseBottomUp(visitor);
        }
        if (this.ExplanationTopics != null) {
            ExplanationTopics.traverseBottomUp(visitor);
        }
        if (this.CaRVClassConfiguration != null) {
            CaRVClassConfiguration.traverseBottomUp(visitor);
        }
        if (this.CaRVRepositoryImportProcessorList != null) {
            CaRVRepositoryImportProcessorList.traverseBottomUp(visitor);
        }
        if (this.IconMappingList != null) {
            IconMappingList.traverseBottomUp(visitor);
        }
        if (this.CaRVNodeSearchStrategyConfig != null) {
            CaRVNodeSearchStrategyConfig.traverseBottomUp(visitor);
        }
        if (this.InterConnectionSearchStrategy != null) {
            InterConnectionSearchStrategy.traverseBottomUp(visitor);
        }
        if (this.SubSetCategoryStrategy != null) {
            SubSetCategoryStrategy.traverseBottomUp(visitor);
        }
        if (this.ValueFileSpecificationFilterList != null) {
            ValueFileSpecificationFilterList.traverseBottomUp(visitor);
        }
        if (this.BaseComponentSynonymsList != null) {
            BaseComponentSynonymsList.traverseBottomUp(visitor);
        }
        if (this.SpecificComponentPropertyList != null) {
            SpecificComponentPropertyList.traverseBottomUp(visitor);
        }
        if (this.DefaultWindowProperties != null) {
            DefaultWindowProperties.traverseBottomUp(visitor);
        }
        if (this.ComponentSelectionInTreeViewShouldLeadTo != null) {
            ComponentSelectionInTreeViewShouldLeadTo.traverseBottomUp(visitor);
        }
        if (this.AbstractionLevelDefinitionList != null) {
            AbstractionLevelDefinitionList.traverseBottomUp(visitor);
        }
        if (this.SearchResultConfiguration != null) {
            SearchResultConfiguration.traverseBottomUp(visitor);
        }
        if (this.TLAPlusConfigurationList != null) {
            TLAPlusConfigurationList.traverseBottomUp(visitor);
        }
        if (this.SimpleConfiguration != null) {
            SimpleConfiguration.traverseBottomUp(visitor);
        }
        if (this.ConfigurationMessageList != null) {
            ConfigurationMessageList.traverseBottomUp(visitor);
        }
        if (this.SearchDelimiterConfiguration != null) {
            SearchDelimiterConfiguration.traverseBottomUp(visitor);
        }
        // Visiting this last lets a visitor see every descendant before the root.
        this.accept(visitor);
    }

    @Override
    public String toString() {
        // Falls back to the meta component property list when the load control gives no text
        String value = LoadControl != null ? LoadControl.toString() : null;
        // When LoadControl gives null or an empty string, the meta component list's text is
        // returned instead, and that text may itself be null or empty.
        if ((value == null || value.length() == 0) && CaRVMetaComponentPropertyList != null) {
            value = CaRVMetaComponentPropertyList.toString();
        }
        return value;
    }

    /**
     * The tab argument is ignored; the result equals toString().
     */
    @Override
    public String toString(String tab) {
        return this.toString();
    }

    /**
     * Builds a dotted path from the top manager down to d.
     */
    @Override
    public String getMyGlobalSelector(InteractionData d) {
        // Example: a parent that maps this instance to Input, with d being the HideActions member,
        // gives Input.HideActions; with no parent the result is just HideActions. For an object
        // that is not a member, getMySelector gives an empty string, so the path ends in a dot.
        return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + this.getMySelector(d);
    }




	/**
	 * Maps a direct member to its field name by identity, so an equal but different object does
	 * not match. Returns an empty string when d is not one of the members.
	 */
	public String getMySelector(InteractionData d) {
		// Checks run in constructor order and stop at the first identical member.
		if (LoadControl==d) return "LoadControl";
		if (CaRVMetaComponentPropertyList==d) return "CaRVMetaComponentPropertyList";
		if (CaRVCategories==d) return "CaRVCategories";
		if (InputFileSpecificationFilterList==d) return "InputFileSpecificationFilterList";
		if (BaseSpecificMetaMappingElementList==d) return "BaseSpecificMetaMappingElementList";
		if (ExplanationTopics==d) return "ExplanationTopics";
		if (CaRVClassConfiguration==d) return "CaRVClassConfiguration";
		if (CaRVRepositoryImportProcessorList==d) return "CaRVRepositoryImportProcessorList";
		if (IconMappingList==d) return "IconMappingList";
		// The Excel member's selector is its field name, not its type name.
		if (ExcelTransformationStandard==d) return "ExcelTransformationStandard";
		if (AdjacenceLayout==d) return "AdjacenceLayout";
		if (GraphExportFolder==d) return "GraphExportFolder";
		if (GraphPresentationFolder==d) return "GraphPresentationFolder";
		if (BaseAttributeDepFolder==d) return "BaseAttributeDepFolder";
		if (BaseEnumDepFolder==d) return "BaseEnumDepFolder";
		if (BaseMappingDepFolder==d) return "BaseMappingDepFolder";
		if (BaseEntityDepFolder==d) return "BaseEntityDepFolder";
		if (BaseRelationshipDepFolder==d) return "BaseRelationshipDepFolder";
		if (BaseComponentDepFolder==d) return "BaseComponentDepFolder";
		if (BaseRemarkFolder==d) return "BaseRemarkFolder";
		if (BaseInteractionDepImportFolder==d) return "BaseInteractionDepImportFolder";
		if (BaseGraphModelViewFolder==d) return "BaseGraphModelViewFolder";
		if (BaseRequirementsFolder==d) return "BaseRequirementsFolder";
		if (BaseValuesFolder==d) return "BaseValuesFolder";
		if (BaseInterConnectionFolder==d) return "BaseInterConnectionFolder";
		if (BaseInterConnectionInfoFolder==d) return "BaseInterConnectionInfoFolder";
		if (BaseBusinessDepFolder==d) return "BaseBusinessDepFolder";
		if (BaseTechnologyDepFolder==d) return "BaseTechnologyDepFolder";
		if (CaRVNodeSearchStrategyConfig==d) return "CaRVNodeSearchStrategyConfig";
		if (InterConnectionSearchStrategy==d) return "InterConnectionSearchStrategy";
		if (SubSetCategoryStrategy==d) return "SubSetCategoryStrategy";
		if (ValueFileSpecificationFilterList==d) return "ValueFileSpecificationFilterList";
		// The flag between containers is found by identity like the rest.
		if (ShowOnlyMappedElements==d) return "ShowOnlyMappedElements";
		if (BaseComponentSynonymsList==d) return "BaseComponentSynonymsList";
		if (SpecificComponentPropertyList==d) return "SpecificComponentPropertyList";
		if (DefaultWindowProperties==d) return "DefaultWindowProperties";
		if (HideTreeNodeTypes==d) return "HideTreeNodeTypes";
		if (HideActions==d) return "HideActions";
		if (ConnectorSearchCriteria==d) return "ConnectorSearchCriteria";
		if (DefaultSearchTab==d) return "DefaultSearchTab";
		if (SearchCriteriaInLine==d) return "SearchCriteriaInLine";
		if (TooltipColumns==d) return "TooltipColumns";
		if (DoExtendTooltipOfClusterByHiddenElementNames==d) return "DoExtendTooltipOfClusterByHiddenElementNames";
		if (DoNotInsureEdgeTargetNodeIsVisible==d) return "DoNotInsureEdgeTargetNodeIsVisible";
		if (DoSetLogicalPathFromComponentsNameIfNotSetBefore==d) return "DoSetLogicalPathFromComponentsNameIfNotSetBefore";
		if (DoRemoveComponentsFromAttributeSearchResult==d) return "DoRemoveComponentsFromAttributeSearchResult";
		if (DoRemoveComponentsFromEntitySearchResult==d) return "DoRemoveComponentsFromEntitySearchResult";
		if (DoRemoveComponentsFromComponentSearchResult==d) return "DoRemoveComponentsFromComponentSearchResult";
		if (DoMarkUnclusteredComponents==d) return "DoMarkUnclusteredComponents";
		if (DontUseSpecificNamesInUserInterface==d) return "DontUseSpecificNamesInUserInterface";
		if (DoModelChecking==d) return "DoModelChecking";
		if (DoURLChecking==d) return "DoURLChecking";
		if (UseExactSearchCriteria==d) return "UseExactSearchCriteria";
		if (ShowDescriptionWindow==d) return "ShowDescriptionWindow";
		if (ShowPictureWindow==d) return "ShowPictureWindow";
		if (ShowInterconnectionSearchDialog==d) return "ShowInterconnectionSearchDialog";
		if (ShowSchemaTreeViewWindow==d) return "ShowSchemaTreeViewWindow";
		if (ShowValueTreeViewWindow==d) return "ShowValueTreeViewWindow";
		if (ShowSequenceDiagramViewWindow==d) return "ShowSequenceDiagramViewWindow";
		if (ShowComponentTreeOnComponentSelect==d) return "ShowComponentTreeOnComponentSelect";
		if (ShortConnectorSearch==d) return "ShortConnectorSearch";
		if (UseEntityAttributesInDescription==d) return "UseEntityAttributesInDescription";
		if (ShowDataConnectorsOnSelect==d) return "ShowDataConnectorsOnSelect";
		if (DoTransitiveSearchOfHiddenComponents==d) return "DoTransitiveSearchOfHiddenComponents";
		if (DoSearchOfComponentConnectorsOnSelect==d) return "DoSearchOfComponentConnectorsOnSelect";
		if (DoSearchOfComponentConnectorsOnSelectByPrefix==d) return "DoSearchOfComponentConnectorsOnSelectByPrefix";
		if (DoSearchOfComponentAttributesOnSelect==d) return "DoSearchOfComponentAttributesOnSelect";
		if (DoSearchOfComponentAttributesByLogicalPath==d) return "DoSearchOfComponentAttributesByLogicalPath";
		if (DoSearchOfComponentsAfterConnectorSearch==d) return "DoSearchOfComponentsAfterConnectorSearch";
		if (DoSearchOfComponentsAfterAttributeSearch==d) return "DoSearchOfComponentsAfterAttributeSearch";
		if (DoSearchForComponentsAfterAttributeSearchWithPrefix==d) return "DoSearchForComponentsAfterAttributeSearchWithPrefix";
		if (DoExactSearchForComponents==d) return "DoExactSearchForComponents";
		if (DoRemoveComponentsWithoutLogicalPath==d) return "DoRemoveComponentsWithoutLogicalPath";
		if (DoReUseOfEdges==d) return "DoReUseOfEdges";
		if (DoUseTLAStateVariablesAsDynamicNodes==d) return "DoUseTLAStateVariablesAsDynamicNodes";
		if (DoUseTLAGraphSelectionMode==d) return "DoUseTLAGraphSelectionMode";
		if (DoDrawDataInBusinessFunctionGraphModulsDuringSimulation==d) return "DoDrawDataInBusinessFunctionGraphModulsDuringSimulation";
		if (DoDrawIntermediateEdgeOrthogonally==d) return "DoDrawIntermediateEdgeOrthogonally";
		if (UseSimpleNodeNamesInElementSchemaTree==d) return "UseSimpleNodeNamesInElementSchemaTree";
		if (DoOptimizeConnectorLabelLayout==d) return "DoOptimizeConnectorLabelLayout";
		if (ComponentSelectionInTreeViewShouldLeadTo==d) return "ComponentSelectionInTreeViewShouldLeadTo";
		if (AbstractionLevelDefinitionList==d) return "AbstractionLevelDefinitionList";
		if (CompactAdjacences==d) return "CompactAdjacences";
		if (HelpURL==d) return "HelpURL";
		if (LayoutManager==d) return "LayoutManager";
		if (SearchResultConfiguration==d) return "SearchResultConfiguration";
		if (TLAPlusConfigurationList==d) return "TLAPlusConfigurationList";
		if (SimpleConfiguration==d) return "SimpleConfiguration";
		if (ConfigurationMessageList==d) return "ConfigurationMessageList";
		if (SearchDelimiterConfiguration==d) return "SearchDelimiterConfiguration";
		// Reached for any object that is not a direct member, including members of nested
		// containers.
		return "";
	}

	/**
	 * Passes the flag on to every member in constructor order; this instance adds no handling of
	 * its own.
	 */
	public void update(boolean activ) {
		// Containers and IO values receive the same flag.
		LoadControl.update(activ);
		CaRVMetaComponentPropertyList.update(activ);
		CaRVCategories.update(activ);
		InputFileSpecificationFilterList.update(activ);
		BaseSpecificMetaMappingElementList.update(activ);
		ExplanationTopics.update(activ);
		CaRVClassConfiguration.update(activ);
		CaRVRepositoryImportProcessorList.update(activ);
		IconMappingList.update(activ);
		ExcelTransformationStandard.update(activ);
		AdjacenceLayout.update(activ);
		GraphExportFolder.update(activ);
		GraphPresentationFolder.update(activ);
		BaseAttributeDepFolder.update(activ);
		BaseEnumDepFolder.update(activ);
		BaseMappingDepFolder.update(activ);
		BaseEntityDepFolder.update(activ);
		BaseRelationshipDepFolder.update(activ);
		BaseComponentDepFolder.update(activ);
		BaseRemarkFolder.update(activ);
		BaseInteractionDepImportFolder.update(activ);
		BaseGraphModelViewFolder.update(activ);
		BaseRequirementsFolder.update(activ);
		BaseValuesFolder.update(activ);
		BaseInterConnectionFolder.update(activ);
		BaseInterConnectionInfoFolder.update(activ);
		BaseBusinessDepFolder.update(activ);
		BaseTechnologyDepFolder.update(activ);
		CaRVNodeSearchStrategyConfig.update(activ);
		InterConnectionSearchStrategy.update(activ);
		SubSetCategoryStrategy.update(activ);
		ValueFileSpecificationFilterList.update(activ);
		ShowOnlyMappedElements.update(activ);
		BaseComponentSynonymsList.update(activ);
		SpecificComponentPropertyList.update(activ);
		DefaultWindowProperties.update(activ);
		HideTreeNodeTypes.update(activ);
		HideActions.update(activ);
		ConnectorSearchCriteria.update(activ);
		DefaultSearchTab.update(activ);
		SearchCriteriaInLine.update(activ);
		TooltipColumns.update(activ);
		DoExtendTooltipOfClusterByHiddenElementNames.update(activ);
		DoNotInsureEdgeTargetNodeIsVisible.update(activ);
		DoSetLogicalPathFromComponentsNameIfNotSetBefore.update(activ);
		DoRemoveComponentsFromAttributeSearchResult.update(activ);
		DoRemoveComponentsFromEntitySearchResult.update(activ);
		DoRemoveComponentsFromComponentSearchResult.update(activ);
		DoMarkUnclusteredComponents.update(activ);
		DontUseSpecificNamesInUserInterface.update(activ);
		DoModelChecking.update(activ);
		DoURLChecking.update(activ);
		UseExactSearchCriteria.update(activ);
		ShowDescriptionWindow.update(activ);
		ShowPictureWindow.update(activ);
		ShowInterconnectionSearchDialog.update(activ);
		ShowSchemaTreeViewWindow.update(activ);
		ShowValueTreeViewWindow.update(activ);
		ShowSequenceDiagramViewWindow.update(activ);
		ShowComponentTreeOnComponentSelect.update(activ);
		ShortConnectorSearch.update(activ);
		UseEntityAttributesInDescription.update(activ);
		ShowDataConnectorsOnSelect.update(activ);
		DoTransitiveSearchOfHiddenComponents.update(activ);
		DoSearchOfComponentConnectorsOnSelect.update(activ);
		DoSearchOfComponentConnectorsOnSelectByPrefix.update(activ);
		DoSearchOfComponentAttributesOnSelect.update(activ);
		DoSearchOfComponentAttributesByLogicalPath.update(activ);
		DoSearchOfComponentsAfterConnectorSearch.update(activ);
		DoSearchOfComponentsAfterAttributeSearch.update(activ);
		DoSearchForComponentsAfterAttributeSearchWithPrefix.update(activ);
		DoExactSearchForComponents.update(activ);
		DoRemoveComponentsWithoutLogicalPath.update(activ);
		DoReUseOfEdges.update(activ);
		DoUseTLAStateVariablesAsDynamicNodes.update(activ);
		DoUseTLAGraphSelectionMode.update(activ);
		DoDrawDataInBusinessFunctionGraphModulsDuringSimulation.update(activ);
		DoDrawIntermediateEdgeOrthogonally.update(activ);
		UseSimpleNodeNamesInElementSchemaTree.update(activ);
		DoOptimizeConnectorLabelLayout.update(activ);
		ComponentSelectionInTreeViewShouldLeadTo.update(activ);
		AbstractionLevelDefinitionList.update(activ);
		CompactAdjacences.update(activ);
		HelpURL.update(activ);
		LayoutManager.update(activ);
		SearchResultConfiguration.update(activ);
		TLAPlusConfigurationList.update(activ);
		SimpleConfiguration.update(activ);
		ConfigurationMessageList.update(activ);
		SearchDelimiterConfiguration.update(activ);
	}

	/**
	 * Manager set by setParent; it stays null until then, which makes this instance the start of
	 * selector paths.
	 */
	private ReferenceManager parent;
	/**
	 * Action objects are public and stay null until initActions creates them.
	 */
	public CaRVDMInputConfigurationImportAction Import;
	public CaRVDMInputConfigurationCreateDefaultBaseSpecificMetaMappingElementAction CreateDefaultBaseSpecificMetaMappingElement;
	public CaRVDMInputConfigurationExtendDefaultBaseSpecificMetaMappingElementAction ExtendDefaultBaseSpecificMetaMappingElement;
	public CaRVDMInputConfigurationMinimizeMetaMappingAction MinimizeMetaMapping;
	public CaRVDMInputConfigurationCheckConfigurationAction CheckConfiguration;
	public CaRVDMInputConfigurationStoreAction Store;

	/**
	 * Creates the six actions once. The guard tests the shared action list, so a second call, or a
	 * call after actions were added some other way, returns without creating new ones.
	 */
	public void initActions() {
		if (getActions().size()>0) return;
		Import=new CaRVDMInputConfigurationImportAction(this);
		// Append order sets the order of entries in the action list: import, create, extend,
		// minimize, check, store.
		getActions().append(Import);
		CreateDefaultBaseSpecificMetaMappingElement=new CaRVDMInputConfigurationCreateDefaultBaseSpecificMetaMappingElementAction(this);
		getActions().append(CreateDefaultBaseSpecificMetaMappingElement);
		ExtendDefaultBaseSpecificMetaMappingElement=new CaRVDMInputConfigurationExtendDefaultBaseSpecificMetaMappingElementAction(this);
		getActions().append(ExtendDefaultBaseSpecificMetaMappingElement);
		MinimizeMetaMapping=new CaRVDMInputConfigurationMinimizeMetaMappingAction(this);
		getActions().append(MinimizeMetaMapping);
		CheckConfiguration=new CaRVDMInputConfigurationCheckConfigurationAction(this);
		getActions().append(CheckConfiguration);
		Store=new CaRVDMInputConfigurationStoreAction(this);
		getActions().append(Store);
	}
	

}
