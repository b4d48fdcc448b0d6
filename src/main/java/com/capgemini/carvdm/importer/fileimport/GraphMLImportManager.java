package com.capgemini.carvdm.importer.fileimport;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.BaseCaRVRepositoryManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem;
import com.capgemini.carvdm.abstractrepo.generated.AdjacenceItemList;
import com.capgemini.carvdm.abstractrepo.generated.AdjacenceLayout;
import com.capgemini.carvdm.abstractrepo.generated.BaseGraphModelView;
import com.capgemini.carvdm.abstractrepo.generated.BaseGraphModelViewList;
import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnection;
import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnectionList;
import com.capgemini.carvdm.abstractrepo.generated.BoxViewElement;
import com.capgemini.carvdm.abstractrepo.generated.BoxViewElementList;
import com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationProperties;
import com.capgemini.carvdm.abstractrepo.generated.GraphModelViewElement;
import com.capgemini.carvdm.abstractrepo.generated.GraphModelViewElementList;
import com.capgemini.carvdm.abstractrepo.generated.Message;
import com.capgemini.carvdm.base.postprocessing.IRepoProcessor;
import com.capgemini.carvdm.configuration.generated.CaRVCategories;
import com.capgemini.carvdm.configuration.generated.Category;
import com.capgemini.carvdm.configuration.generated.CategoryList;
import com.capgemini.carvdm.graphview.CaRVGraphModul;
import com.capgemini.carvdm.graphview.DynamicHideManager;
import com.capgemini.carvdm.importer.BaseAbstractionLevelHidingManager;
import com.capgemini.carvdm.importer.BaseArtifactManager;
import com.capgemini.carvdm.ui.InterConnectionSearchViewControlManager;
import com.capgemini.carvdm.ui.ToggleNodeColorDelegator;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;
import com.mxgraph.util.mxUtils;

import jaldano.datamodel.IOString;
import jaldano.datamodel.TupelMetaData;

import java.awt.Color;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Builds the graph model view of each configured category from the graph model folder
 * (BaseGraphModelViewFolder): a yEd GraphML file &lt;Category&gt;.graphml, or an Excel/CSV file
 * &lt;Category&gt;.xlsx/.ods/.csv, or a sub folder &lt;Category&gt; of such files. GraphML files give
 * the view elements with their own geometry; Excel/CSV files give box view elements (one row per
 * box, its parent named in ParentElement), which are laid out into view elements here. The
 * PostGraphImport processors of a category run after its view is imported.
 */
public class GraphMLImportManager {

	/** the log4j logger */
	public static Logger LOGGER = Logger.getLogger(GraphMLImportManager.class);

	private static GraphMLImportManager myInstance;

	public static GraphMLImportManager getInstance() {
		if (myInstance == null) {
			myInstance = new GraphMLImportManager();
		}
		return myInstance;
	}

	/** Meta category names in the order of the CaRVCategories lists */
	private static final String[] sMetaCategories = new String[] { BaseCaRVInputConfigurationManager.BUSINESS,
			BaseCaRVInputConfigurationManager.COMPONENT, BaseCaRVInputConfigurationManager.DATA, BaseCaRVInputConfigurationManager.TECHNOLOGY };

	/** Element types as CaRVGraphModul reads them */
	private static final String NODE = "Node";
	private static final String EDGE = "Edge";

	// --------------------------------------------------------------------------
	// Import of all categories
	// --------------------------------------------------------------------------

	/**
	 * Creates (or refreshes in place, so that open windows keep their view objects) one view per
	 * configured category and fills it from its graph model file.
	 */
	public void importFromDirectory(BaseGraphModelViewList graphModelViews) {
		File graphModelDir = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getBaseGraphModelViewFolder().getFile();
		CategoryList[] categoryLists = getCategoryLists();
		for (int metaIndex = 0; metaIndex < categoryLists.length; metaIndex++) {
			for (int i = 0; i < categoryLists[metaIndex].size(); i++) {
				Category category = categoryLists[metaIndex].elementAt(i);
				CaRVMain.setLoadingStatus("Import graph model " + category.getName().getValue());
				importCategory(graphModelViews, graphModelDir, category, sMetaCategories[metaIndex]);
			}
		}
		graphModelViews.reCreateNameToElementMap();
	}

	private void importCategory(BaseGraphModelViewList graphModelViews, File graphModelDir, Category category, String metaCategory) {
		String categoryName = category.getName().getValue();
		BaseGraphModelView graphModelView = null;
		for (int i = 0; i < graphModelViews.size(); i++) {
			if (graphModelViews.elementAt(i).getName().getValue().equals(categoryName)) {
				graphModelView = graphModelViews.elementAt(i);
			}
		}
		if (graphModelView == null) {
			graphModelView = new BaseGraphModelView();
			graphModelViews.append(graphModelView);
		}
		graphModelView.getName().setValue(categoryName);
		graphModelView.getCategory().setValue(categoryName);
		graphModelView.getMetaCategory().setValue(metaCategory);
		graphModelView.getComponent().setValue(category.getComponent().getValue());

		File file = findGraphModelFile(graphModelDir, categoryName);
		boolean isGraphML = file != null && file.getName().endsWith(".graphml");
		graphModelView.getFilename().setFile(file != null ? file : new File(graphModelDir, categoryName + ".graphml"));
		graphModelView.getCompleteFilename().setFile(graphModelView.getFilename().getFile().getAbsoluteFile());
		graphModelView.getIsExcelImport().setValue(file != null && !isGraphML);
		if (file == null) {
			// the view is built from the boxes the import processors of the category add
			addMessage(graphModelView, "Category without graph model file", "There is neither a .graphml, .xlsx, .ods or .csv file nor a folder named "
					+ categoryName + " in the graph model folder " + graphModelDir
					+ ". The view of the category shows only what its import processors add.");
		}

		if (isGraphML) {
			loadGraphMLFile(graphModelView);
			runPostGraphImportProcessors(categoryName);
		} else {
			reCreateGraphModelView(graphModelView, true);
		}
	}

	/**
	 * The file of a category, in this order: .graphml, .xlsx, .ods, .csv, sub folder; null if
	 * there is none.
	 */
	private File findGraphModelFile(File graphModelDir, String categoryName) {
		if (graphModelDir == null || !graphModelDir.isDirectory()) {
			return null;
		}
		for (String ending : new String[] { ".graphml", ".xlsx", ".ods", ".csv" }) {
			File file = new File(graphModelDir, categoryName + ending);
			if (file.isFile()) {
				return file;
			}
		}
		File folder = new File(graphModelDir, categoryName);
		return folder.isDirectory() ? folder : null;
	}

	/**
	 * Runs the stage 4 (PostGraphImport) processors configured for the category.
	 */
	private void runPostGraphImportProcessors(String categoryName) {
		List<IRepoProcessor> processors = BaseCaRVInputConfigurationManager.getInstance().getPostGraphImportProcessors(categoryName);
		for (IRepoProcessor processor : processors) {
			processor.doPostProcess(CaRVMain.getCaRVRepositoryManager());
		}
	}

	private CategoryList[] getCategoryLists() {
		CaRVCategories cat = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getCaRVCategories();
		return new CategoryList[] { cat.getBusinessCategories(), cat.getComponentCategories(), cat.getDataCategories(),
				cat.getTechnologyCategories() };
	}

	private void addMessage(BaseGraphModelView graphModelView, String shortName, String description) {
		LOGGER.error(shortName + " - " + graphModelView.getCategory().getValue() + ": " + description);
		BaseCaRVRepositoryManager repo = CaRVMain.getCaRVRepositoryManager();
		Message message = repo.addMessage(shortName, graphModelView.getCategory().getValue(), "Error", description,
				graphModelView.getFilename().getValue());
		message.getDescription().setValue(description);
	}

	// --------------------------------------------------------------------------
	// GraphML (yEd)
	// --------------------------------------------------------------------------

	/**
	 * Reads the view's GraphML file again and rebuilds its elements. A file that is missing or
	 * cannot be read is reported as a repository message and leaves the view as it is.
	 */
	public void loadGraphMLFile(BaseGraphModelView graphModelView) {
		File file = graphModelView.getFilename().getFile();
		ViewContent content = new ViewContent();
		try {
			readGraphML(file, content);
		} catch (Exception e) {
			addMessage(graphModelView, "Graph model file not readable", "The graph model file " + file + " cannot be read: " + e);
			return;
		}
		// the start and the searches may rebuild a view from two threads
		synchronized (graphModelView) {
			applyViewState(graphModelView, content, false);
			fillViewElementList(graphModelView, content);
		}
		refreshGraphModul(graphModelView);
	}

	private void readGraphML(File file, ViewContent content) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		Document doc = builder.parse(file);
		Element root = doc.getDocumentElement();

		// key id -> attr.name (custom and standard properties like url, description) or
		// yfiles.type (nodegraphics, edgegraphics)
		Map<String, String> keyNames = new HashMap<String, String>();
		for (Element key : getChildElements(root, "key")) {
			String name = key.getAttribute("attr.name");
			keyNames.put(key.getAttribute("id"), name.isEmpty() ? key.getAttribute("yfiles.type") : name);
		}

		Map<String, ViewNode> idToNode = new HashMap<String, ViewNode>();
		List<Element> edgeElements = new ArrayList<Element>();
		List<ViewNode> edgeParents = new ArrayList<ViewNode>();
		for (Element graph : getChildElements(root, "graph")) {
			readGraph(graph, null, content, keyNames, idToNode, edgeElements, edgeParents);
		}

		for (int i = 0; i < edgeElements.size(); i++) {
			Element edgeElement = edgeElements.get(i);
			GraphModelViewElement edge = new GraphModelViewElement();
			edge.getType().setValue(EDGE);
			edge.getGraphID().setValue(edgeElement.getAttribute("id"));
			edge.getSource().setValue(getNodeName(idToNode, edgeElement.getAttribute("source")));
			edge.getTarget().setValue(getNodeName(idToNode, edgeElement.getAttribute("target")));
			ViewNode parent = edgeParents.get(i);
			edge.parentElement = parent == null ? null : parent.element;
			for (Element data : getChildElements(edgeElement, "data")) {
				String keyName = keyNames.get(data.getAttribute("key"));
				if ("edgegraphics".equals(keyName)) {
					readEdgeGraphics(getFirstChildElement(data), edge);
				} else if (keyName != null) {
					setProperty(edge, keyName, data.getTextContent());
				}
			}
			content.edges.add(edge);
		}
	}

	private void readGraph(Element graph, ViewNode parent, ViewContent content, Map<String, String> keyNames, Map<String, ViewNode> idToNode,
			List<Element> edgeElements, List<ViewNode> edgeParents) {
		for (Element child : getChildElements(graph, null)) {
			String tag = getLocalName(child);
			if (tag.equals("node")) {
				ViewNode node = new ViewNode(new GraphModelViewElement(), parent, content);
				GraphModelViewElement element = node.element;
				String id = child.getAttribute("id");
				element.getType().setValue(NODE);
				element.getGraphID().setValue(id);
				idToNode.put(id, node);
				List<String[]> properties = new ArrayList<String[]>();
				for (Element data : getChildElements(child, "data")) {
					String keyName = keyNames.get(data.getAttribute("key"));
					if ("nodegraphics".equals(keyName)) {
						readNodeGraphics(getFirstChildElement(data), element);
					} else if (keyName != null) {
						properties.add(new String[] { keyName, data.getTextContent() });
					}
				}
				// a node without a label is only a visual element; it is named by its id
				if (!element.getName().isDef()) {
					element.getName().setValue(id);
					element.getOnlyVisual().setValue(true);
				}
				for (String[] property : properties) {
					setProperty(element, property[0], property[1]);
				}
				element.getFullPathName().setValue(getFullPathName(parent, element.getName().getValue()));
				for (Element subGraph : getChildElements(child, "graph")) {
					readGraph(subGraph, node, content, keyNames, idToNode, edgeElements, edgeParents);
				}
			} else if (tag.equals("edge")) {
				edgeElements.add(child);
				edgeParents.add(parent);
			}
		}
	}

	private void readNodeGraphics(Element realizer, GraphModelViewElement element) {
		if (realizer == null) {
			return;
		}
		// group nodes: yEd keeps the open and the closed realizer, the active one is drawn
		Element realizers = getFirstDescendant(realizer, "Realizers");
		if (realizers != null) {
			List<Element> alternatives = getChildElements(realizers, null);
			int active = parseInt(realizers.getAttribute("active"));
			if (active >= 0 && active < alternatives.size()) {
				realizer = alternatives.get(active);
			}
		}
		Element geometry = getFirstDescendant(realizer, "Geometry");
		if (geometry != null) {
			element.getXPos().setValue(parseInt(geometry.getAttribute("x")));
			element.getYPos().setValue(parseInt(geometry.getAttribute("y")));
			element.getOrigXPos().setValue(element.getXPos().getValue());
			element.getOrigYPos().setValue(element.getYPos().getValue());
			element.getWidth().setValue(parseInt(geometry.getAttribute("width")));
			element.getHeight().setValue(parseInt(geometry.getAttribute("height")));
		}
		Element fill = getFirstDescendant(realizer, "Fill");
		if (fill != null && !"true".equals(fill.getAttribute("transparent")) && fill.hasAttribute("color")) {
			element.getRGBBackground().setValue(fill.getAttribute("color"));
		}
		Element borderStyle = getFirstDescendant(realizer, "BorderStyle");
		if (borderStyle != null) {
			element.getBorderStyleType().setValue(borderStyle.getAttribute("type"));
		}
		// the GraphML shape name is taken as geometry form (e.g. com.yworks.flowchart.document)
		if (realizer.hasAttribute("configuration")) {
			element.getSourceSymbol().setValue(realizer.getAttribute("configuration"));
		} else {
			Element shape = getFirstDescendant(realizer, "Shape");
			if (shape != null) {
				element.getSourceSymbol().setValue(shape.getAttribute("type"));
			}
		}
		for (Element label : getDescendants(realizer, "NodeLabel")) {
			String text = label.getTextContent().trim();
			if (!text.isEmpty() && !element.getName().isDef()) {
				element.getName().setValue(text);
				if (label.hasAttribute("textColor")) {
					element.getRGBForeground().setValue(label.getAttribute("textColor"));
				}
				element.getBold().setValue(label.getAttribute("fontStyle").contains("bold"));
				String position = label.getAttribute("modelPosition");
				if (position.equals("t")) {
					element.getLabelVerticalAlignment().setValue("top");
				} else if (position.equals("b")) {
					element.getLabelVerticalAlignment().setValue("bottom");
				}
			}
		}
	}

	private void readEdgeGraphics(Element realizer, GraphModelViewElement edge) {
		if (realizer == null) {
			return;
		}
		Element arrows = getFirstDescendant(realizer, "Arrows");
		if (arrows != null) {
			edge.getSourceSymbol().setValue(arrows.getAttribute("source"));
			edge.getTargetSymbol().setValue(arrows.getAttribute("target"));
			edge.getNoDirectional().setValue("none".equals(arrows.getAttribute("source")) && "none".equals(arrows.getAttribute("target")));
		}
		Element lineStyle = getFirstDescendant(realizer, "LineStyle");
		if (lineStyle != null && lineStyle.hasAttribute("color")) {
			edge.getRGBBackground().setValue(lineStyle.getAttribute("color"));
		}
		for (Element label : getDescendants(realizer, "EdgeLabel")) {
			String text = label.getTextContent().trim();
			String position = label.getAttribute("modelPosition");
			// labels placed at the source or target end carry the multiplicities
			if (position.startsWith("s") && !position.equals("side")) {
				edge.getSourceLabel().setValue(text);
			} else if (position.startsWith("t") && !position.equals("tail")) {
				edge.getTargetLabel().setValue(text);
			} else if (!edge.getName().isDef()) {
				edge.getName().setValue(text);
			}
		}
		// crow's foot arrows (entity relations) give the multiplicities when no end label does
		if (!edge.getSourceLabel().isDef()) {
			edge.getSourceLabel().setValue(BaseCaRVTextUtils.getCrowLabel(edge.getSourceSymbol().getValue()));
		}
		if (!edge.getTargetLabel().isDef()) {
			edge.getTargetLabel().setValue(BaseCaRVTextUtils.getCrowLabel(edge.getTargetSymbol().getValue()));
		}
	}

	/**
	 * A GraphML property (url, description or a custom property named like a field of the view
	 * element, e.g. Shape, Picture, AbstractionLevel) is set into the field of the same name.
	 */
	private void setProperty(GraphModelViewElement element, String propertyName, String value) {
		for (int i = 0; i < element.getTupelMetaDataInfo().size(); i++) {
			TupelMetaData tmd = element.getTupelMetaDataInfo().elementAt(i);
			if (tmd.getSelector().equalsIgnoreCase(propertyName)) {
				tmd.getValue().setValue(value.trim());
				return;
			}
		}
	}

	private String getNodeName(Map<String, ViewNode> idToNode, String id) {
		ViewNode node = idToNode.get(id);
		return node == null ? id : node.element.getName().getValue();
	}

	private static String getLocalName(Node node) {
		return node.getLocalName() != null ? node.getLocalName() : node.getNodeName().replaceFirst(".*:", "");
	}

	/** The child elements with the local name, all child elements for null. */
	private static List<Element> getChildElements(Element parent, String localName) {
		List<Element> result = new ArrayList<Element>();
		NodeList children = parent.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element && (localName == null || localName.equals(getLocalName(child)))) {
				result.add((Element) child);
			}
		}
		return result;
	}

	private static Element getFirstChildElement(Element parent) {
		List<Element> children = getChildElements(parent, null);
		return children.isEmpty() ? null : children.get(0);
	}

	private static List<Element> getDescendants(Element parent, String localName) {
		List<Element> result = new ArrayList<Element>();
		NodeList descendants = parent.getElementsByTagNameNS("*", localName);
		for (int i = 0; i < descendants.getLength(); i++) {
			result.add((Element) descendants.item(i));
		}
		return result;
	}

	private static Element getFirstDescendant(Element parent, String localName) {
		List<Element> descendants = getDescendants(parent, localName);
		return descendants.isEmpty() ? null : descendants.get(0);
	}

	/** yEd writes coordinates as decimals, e.g. "12.5" gives 13; empty or bad text gives 0. */
	private static int parseInt(String value) {
		try {
			return (int) Math.round(Double.parseDouble(value));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	// --------------------------------------------------------------------------
	// Excel/CSV: boxes
	// --------------------------------------------------------------------------

	/**
	 * Rebuilds the view elements from the view's boxes. With loadFile, the boxes are first read
	 * again from the view's Excel/CSV file or folder and the PostGraphImport processors of the
	 * category run again (they add their own boxes).
	 */
	public void reCreateGraphModelView(BaseGraphModelView graphModelView, boolean loadFile) {
		synchronized (graphModelView) {
			if (loadFile) {
				readBoxes(graphModelView);
				runPostGraphImportProcessors(graphModelView.getCategory().getValue());
			}
			ViewContent content = createFromBoxes(graphModelView.getBoxViewElementList());
			applyViewState(graphModelView, content, true);
			fillViewElementList(graphModelView, content);
		}
		refreshGraphModul(graphModelView);
	}

	private void readBoxes(BaseGraphModelView graphModelView) {
		BoxViewElementList boxList = graphModelView.getBoxViewElementList();
		boxList.getItems().clear();
		File file = graphModelView.getFilename().getFile();
		String filename = file.getName();
		if (file.isDirectory()) {
			new CaRVExcelImport().loadFromDirectory(file, boxList);
			new CaRVCSVImportManager().loadFromDirectory(file, boxList);
		} else if (filename.endsWith(".xlsx")) {
			new CaRVExcelImport().readFromExcelAllTabs(boxList, file.getPath(), 0);
		} else if (filename.endsWith(".ods")) {
			new CaRVODSImport().readFromExcelAllTabs(boxList, file.getPath(), 0);
		} else if (filename.endsWith(".csv")) {
			new CaRVCSVImportManager().readFromCSVFile(boxList, file, filename, 0);
		}
		// the state of the import, to which hide and children in line return
		for (int i = 0; i < boxList.size(); i++) {
			BoxViewElement box = boxList.elementAt(i);
			box.getHideImportState().setValue(box.getHide().getValue());
			box.getChildrenInLineImportState().setValue(box.getChildrenInLine().getValue());
		}
		boxList.reCreateNameToElementMap();
	}

	/**
	 * One view node per box; a box with Source and Target is an edge. A box belongs to the box
	 * named in its ParentElement, or is a top level box when there is no such box.
	 */
	private ViewContent createFromBoxes(BoxViewElementList boxList) {
		ViewContent content = new ViewContent();
		Map<String, BoxViewElement> nameToBox = new HashMap<String, BoxViewElement>();
		Map<BoxViewElement, List<BoxViewElement>> children = new HashMap<BoxViewElement, List<BoxViewElement>>();
		List<BoxViewElement> roots = new ArrayList<BoxViewElement>();
		List<BoxViewElement> edges = new ArrayList<BoxViewElement>();
		for (int i = 0; i < boxList.size(); i++) {
			BoxViewElement box = boxList.elementAt(i);
			if (!nameToBox.containsKey(box.getName().getValue())) {
				nameToBox.put(box.getName().getValue(), box);
			}
		}
		for (int i = 0; i < boxList.size(); i++) {
			BoxViewElement box = boxList.elementAt(i);
			if (box.getSource().isDef() && box.getTarget().isDef()) {
				edges.add(box);
				continue;
			}
			BoxViewElement parent = nameToBox.get(box.getParentElement().getValue());
			if (parent == null || parent == box) {
				roots.add(box);
			} else {
				if (!children.containsKey(parent)) {
					children.put(parent, new ArrayList<BoxViewElement>());
				}
				children.get(parent).add(box);
			}
		}
		Map<BoxViewElement, ViewNode> boxToNode = new HashMap<BoxViewElement, ViewNode>();
		for (BoxViewElement root : roots) {
			createFromBox(root, null, children, boxToNode, content);
		}
		for (BoxViewElement box : edges) {
			GraphModelViewElement edge = new GraphModelViewElement();
			edge.setCopy(box);
			edge.getType().setValue(EDGE);
			edge.getGraphID().setValue(box.getTechnicalID().isDef() ? box.getTechnicalID().getValue() : box.getName().getValue());
			String noDirectional = box.getNoDirectional().getValue().trim();
			edge.getNoDirectional().setValue(noDirectional.equalsIgnoreCase("true") || noDirectional.equalsIgnoreCase("x"));
			edge.getSourceSymbol().setValue(box.getSourceMany().getValue() ? "crows_foot_many_optional" : "");
			edge.getTargetSymbol().setValue(box.getTargetMany().getValue() ? "crows_foot_many_optional" : "");
			edge.getSourceLabel().setValue(BaseCaRVTextUtils.getCrowLabel(edge.getSourceSymbol().getValue()));
			edge.getTargetLabel().setValue(BaseCaRVTextUtils.getCrowLabel(edge.getTargetSymbol().getValue()));
			ViewNode parent = boxToNode.get(nameToBox.get(box.getParentElement().getValue()));
			edge.parentElement = parent == null ? null : parent.element;
			content.edges.add(edge);
		}
		return content;
	}

	private void createFromBox(BoxViewElement box, ViewNode parent, Map<BoxViewElement, List<BoxViewElement>> children,
			Map<BoxViewElement, ViewNode> boxToNode, ViewContent content) {
		if (boxToNode.containsKey(box)) {
			return; // a box is placed only once
		}
		ViewNode node = new ViewNode(new GraphModelViewElement(), parent, content);
		node.box = box;
		boxToNode.put(box, node);
		GraphModelViewElement element = node.element;
		element.setCopy(box);
		element.getType().setValue(NODE);
		element.getGraphID().setValue(box.getTechnicalID().isDef() ? box.getTechnicalID().getValue() : box.getName().getValue());
		element.getAdjacencedNode().setValue(box.getAdjacenedNode().getValue());
		element.getRGBBackground().setValue(getColorHexString(box.getRGBBackground().getValue()));
		element.getRGBForeground().setValue(getColorHexString(box.getRGBForeground().getValue()));
		String name = box.getName().getValue();
		element.getFullPathName().setValue(name.startsWith("/") ? name : getFullPathName(parent, name));
		if (children.containsKey(box)) {
			for (BoxViewElement child : children.get(box)) {
				createFromBox(child, node, children, boxToNode, content);
			}
		}
	}

	// --------------------------------------------------------------------------
	// Layout of the boxes (positions are absolute, as CaRVGraphModul expects)
	// --------------------------------------------------------------------------

	private static class LayoutParameters {
		int xPadding;
		int yPadding;
		int headerHeight;
		int leafWidth;
		int leafHeight;
		int maxLeafWidth;
		int maxLeafHeight;
		int fontSize;
		int maxChildrenInLine;
		int defaultChildrenInLine;
		boolean fixedSize;
		boolean maxSize;
		boolean description;
		boolean reduced;
		int descriptionLineBreak;
		int maxDescriptionLength;
		int adjacenceWidth;
		int adjacenceHeight;
		int adjacencesInLine;
	}

	private LayoutParameters getLayoutParameters(BaseGraphModelView graphModelView) {
		ExcelTransformationProperties p = CaRVMain.getCaRVRepositoryManager().getExcelTransformationProperties(graphModelView.getCategory().getValue());
		AdjacenceLayout adjacenceLayout = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getAdjacenceLayout();
		LayoutParameters lp = new LayoutParameters();
		lp.reduced = graphModelView.getReduced().getValue();
		lp.description = p.getNodeContentStrategy().isDescriptionContent();
		lp.xPadding = Math.max(2, p.getXPadding().getValue());
		lp.yPadding = Math.max(2, p.getYPadding().getValue());
		lp.fontSize = p.getTransformationFontSize().getValue() > 0 ? p.getTransformationFontSize().getValue() : 12;
		lp.headerHeight = 2 * lp.fontSize;
		lp.leafWidth = p.getLeafNodeWidth().getValue() > 0 ? p.getLeafNodeWidth().getValue() : 120;
		lp.leafHeight = p.getLeafNodeHeight().getValue() > 0 ? p.getLeafNodeHeight().getValue() : 40;
		lp.fixedSize = p.getNodeSizeStrategy().isFixedNodeSize();
		lp.maxSize = p.getNodeSizeStrategy().isMaxNodeSize();
		lp.maxChildrenInLine = p.getMaxNumberOfChildrenInLine().getValue();
		lp.defaultChildrenInLine = lp.reduced ? (lp.description ? p.getChildrenInLineDescriptionDefaultDuringReduction().getValue()
				: p.getChildrenInLineDefaultDuringReduction().getValue())
				: (lp.description ? p.getChildrenInLineDescriptionDefault().getValue() : p.getChildrenInLineDefault().getValue());
		if (lp.defaultChildrenInLine <= 0) {
			lp.defaultChildrenInLine = 4;
		}
		lp.descriptionLineBreak = Math.max(10, p.getDescriptionLineBreak().getValue());
		lp.maxDescriptionLength = Math.max(10, p.getMaxDescriptionLength().getValue());
		boolean shape = adjacenceLayout.isShapeAdjacence();
		lp.adjacenceWidth = shape ? p.getAdjacenceShapeWidth().getValue() : p.getAdjacenceTextWidth().getValue();
		lp.adjacenceHeight = shape ? p.getAdjacenceShapeHeight().getValue() : p.getAdjacenceTextHeight().getValue();
		if (lp.adjacenceWidth <= 0) {
			lp.adjacenceWidth = shape ? 10 : 40;
		}
		if (lp.adjacenceHeight <= 0) {
			lp.adjacenceHeight = shape ? 10 : 16;
		}
		lp.adjacencesInLine = p.getNumberOfAdjacencesInLine().getValue() > 0 ? p.getNumberOfAdjacencesInLine().getValue() : 4;
		return lp;
	}

	private void layoutBoxes(BaseGraphModelView graphModelView, ViewContent content) {
		LayoutParameters lp = getLayoutParameters(graphModelView);
		ExcelTransformationProperties p = CaRVMain.getCaRVRepositoryManager().getExcelTransformationProperties(graphModelView.getCategory().getValue());
		// all leaves get the size of the largest one
		for (ViewNode node : content.nodes) {
			if (!node.hidden && node.getVisibleChildren().isEmpty()) {
				int[] size = getLeafSize(node, lp);
				lp.maxLeafWidth = Math.max(lp.maxLeafWidth, size[0]);
				lp.maxLeafHeight = Math.max(lp.maxLeafHeight, size[1]);
			}
		}
		layoutChildren(getVisible(content.roots), p.getOriginXNorthWest().getValue(), p.getOriginYNorthWest().getValue(), lp.defaultChildrenInLine, lp);
	}

	/** Places the nodes in lines of perLine nodes; returns the width and height used. */
	private int[] layoutChildren(List<ViewNode> nodes, int x0, int y0, int perLine, LayoutParameters lp) {
		int x = x0;
		int y = y0;
		int lineHeight = 0;
		int width = 0;
		int inLine = 0;
		for (ViewNode node : nodes) {
			if (inLine > 0 && (inLine >= perLine || (node.box != null && node.box.getBreakLine().getValue()))) {
				x = x0;
				y += lineHeight + lp.yPadding;
				lineHeight = 0;
				inLine = 0;
			}
			int[] size = layoutNode(node, x, y, lp);
			width = Math.max(width, x + size[0] - x0);
			lineHeight = Math.max(lineHeight, size[1]);
			x += size[0] + lp.xPadding;
			inLine++;
		}
		return new int[] { width, y + lineHeight - y0 };
	}

	private int[] layoutNode(ViewNode node, int x, int y, LayoutParameters lp) {
		List<ViewNode> visibleChildren = node.getVisibleChildren();
		int[] size;
		if (visibleChildren.isEmpty()) {
			if (lp.fixedSize) {
				size = new int[] { lp.leafWidth, lp.leafHeight + getAdjacenceHeight(node, lp) };
			} else if (lp.maxSize) {
				size = new int[] { lp.maxLeafWidth, lp.maxLeafHeight };
			} else {
				size = getLeafSize(node, lp);
			}
		} else {
			int space = node.box != null && node.box.getSpace().getValue() > 0 ? node.box.getSpace().getValue() : lp.xPadding;
			int[] inner = layoutChildren(visibleChildren, x + space, y + lp.headerHeight + getAdjacenceHeight(node, lp), getChildrenInLine(node, lp),
					lp);
			size = new int[] { inner[0] + 2 * space, lp.headerHeight + getAdjacenceHeight(node, lp) + inner[1] + lp.yPadding };
			if (node.box != null && node.box.getFixedSize().getValue()) {
				size[0] = Math.max(size[0], node.box.getWidth().getValue());
				size[1] = Math.max(size[1], node.box.getHeight().getValue());
			}
		}
		GraphModelViewElement element = node.element;
		element.getXPos().setValue(x);
		element.getYPos().setValue(y);
		element.getOrigXPos().setValue(x);
		element.getOrigYPos().setValue(y);
		element.getWidth().setValue(size[0]);
		element.getHeight().setValue(size[1]);
		return size;
	}

	/** A leaf's own size (Width/Height of its box, else the leaf size), with room for its description and adjacences. */
	private int[] getLeafSize(ViewNode node, LayoutParameters lp) {
		int width = node.element.getWidth().getValue() > 0 ? node.element.getWidth().getValue() : lp.leafWidth;
		int height = node.element.getHeight().getValue() > 0 ? node.element.getHeight().getValue() : lp.leafHeight;
		if (lp.description && node.element.getDescription().isDef()) {
			int length = Math.min(node.element.getDescription().getValue().length(), lp.maxDescriptionLength);
			height += lp.fontSize * ((length + lp.descriptionLineBreak - 1) / lp.descriptionLineBreak);
		}
		return new int[] { width, height + getAdjacenceHeight(node, lp) };
	}

	private int getAdjacenceHeight(ViewNode node, LayoutParameters lp) {
		int lines = (node.adjacences.size() + lp.adjacencesInLine - 1) / lp.adjacencesInLine;
		return lines * (lp.adjacenceHeight + 2);
	}

	/** The box's children in line for the current mode, else the default; never more than the maximum. */
	private int getChildrenInLine(ViewNode node, LayoutParameters lp) {
		int childrenInLine = 0;
		if (node.box != null) {
			BoxViewElement box = node.box;
			childrenInLine = lp.reduced ? (lp.description ? box.getChildrenInLineDescriptionDuringReduction().getValue()
					: box.getChildrenInLineDuringReduction().getValue())
					: (lp.description ? box.getChildrenInLineDescription().getValue() : box.getChildrenInLine().getValue());
			if (box.getOrientation().getValue().equalsIgnoreCase("vertical")) {
				childrenInLine = 1;
			}
		}
		if (childrenInLine <= 0) {
			childrenInLine = lp.defaultChildrenInLine;
		}
		if (lp.maxChildrenInLine > 0) {
			childrenInLine = Math.min(childrenInLine, lp.maxChildrenInLine);
		}
		return childrenInLine;
	}

	// --------------------------------------------------------------------------
	// State of a view: hidden levels, reduction, adjacences
	// --------------------------------------------------------------------------

	/**
	 * Hides the elements of hidden abstraction levels and, in a reduced view, the elements outside
	 * the reduction; registers each hidden element with its nearest unhidden parent; adds the
	 * adjacence elements of the adjacence matrix; lays out the boxes.
	 */
	private void applyViewState(BaseGraphModelView graphModelView, ViewContent content, boolean doLayout) {
		BaseCaRVRepositoryManager repo = CaRVMain.getCaRVRepositoryManager();
		repo.resetUnhiddenParentMap(graphModelView);

		for (ViewNode node : content.nodes) {
			GraphModelViewElement element = node.element;
			node.hidden = element.getHide().getValue()
					|| BaseAbstractionLevelHidingManager.getInstance().isAbstractionLevelHidden(element.getAbstractionLevel().getValue());
			// the named nodes (boxes) of the view are the values of its category
			if (!element.getOnlyVisual().getValue()) {
				BaseArtifactManager.getInstance().extendCategory(element.getName().getValue(), graphModelView.getCategory().getValue());
			}
		}
		if (graphModelView.getReduced().getValue()) {
			Set<String> facts = InterConnectionSearchViewControlManager.getInstance().isGraphReductionByFacts(graphModelView) ? getInterConnectionFacts(graphModelView)
					: new HashSet<String>();
			for (ViewNode root : content.roots) {
				reduce(graphModelView, root, facts);
			}
		}
		for (ViewNode node : content.nodes) {
			if (node.hidden) {
				ViewNode unhiddenParent = node.getUnhiddenParent();
				if (unhiddenParent != null) {
					String unhiddenParentName = unhiddenParent.element.getName().getValue();
					GraphModelViewElement element = node.element;
					repo.registerUnhiddenParent(graphModelView, element.getName().getValue(), unhiddenParentName);
					repo.registerUnhiddenComponentPathTuple(graphModelView, unhiddenParentName, element.getComponentReferenceIdent().isDef() ? element
							.getComponentReferenceIdent().getValue() : element.getName().getValue(), element.getPathReferenceIdent().getValue());
					unhiddenParent.element.getHasClusterChildren().setValue(true);
				}
			}
		}

		for (ViewNode node : content.nodes) {
			GraphModelViewElement element = node.element;
			element.getHide().setValue(node.hidden);
			element.parentElement = node.parent == null ? null : node.parent.element;
			ViewNode unhiddenParent = node.getUnhiddenParent();
			element.parentUnhiddenElement = unhiddenParent == null ? null : unhiddenParent.element;
			element.hasChildren = !node.children.isEmpty();
			if (element.hasChildren) {
				element.getHasClusterChildren().setValue(true);
			}
		}
		Set<String> hiddenNames = new HashSet<String>();
		for (ViewNode node : content.nodes) {
			if (node.hidden) {
				hiddenNames.add(node.element.getName().getValue());
			}
		}
		for (GraphModelViewElement edge : content.edges) {
			if (hiddenNames.contains(edge.getSource().getValue()) || hiddenNames.contains(edge.getTarget().getValue())) {
				edge.getHide().setValue(true);
			}
		}

		createAdjacences(graphModelView, content);
		LayoutParameters lp = getLayoutParameters(graphModelView);
		if (doLayout) {
			layoutBoxes(graphModelView, content);
		}
		placeAdjacences(content, lp);
	}

	/** Hides the nodes outside the reduction; a parent stays as long as one of its children stays. */
	private boolean reduce(BaseGraphModelView graphModelView, ViewNode node, Set<String> facts) {
		boolean keep = false;
		for (ViewNode child : node.children) {
			keep = reduce(graphModelView, child, facts) || keep;
		}
		String name = node.element.getName().getValue();
		keep = keep || facts.contains(name) || ToggleNodeColorDelegator.getInstance().isNodeColored(graphModelView, name)
				|| (graphModelView.getReducedByConnectors().getValue() && DynamicHideManager.getInstance().isNodeVisible(graphModelView, name));
		if (!keep) {
			node.hidden = true;
		}
		return keep;
	}

	/** The values of the view's category column in the current interconnection search result. */
	private Set<String> getInterConnectionFacts(BaseGraphModelView graphModelView) {
		Set<String> facts = new HashSet<String>();
		String column = getInterConnectionColumn(BaseCaRVInputConfigurationManager.getInstance().getCategory(graphModelView.getCategory().getValue()), graphModelView.getMetaCategory()
				.getValue());
		BaseInterConnectionList results = CaRVMain.getBaseCaRVUIManager().getBaseSearchInterConnectionUIModel().getSearchResults();
		for (int i = 0; i < results.size(); i++) {
			facts.addAll(BaseCaRVTextUtils.getStringSet(getColumnValue(results.elementAt(i), column)));
		}
		return facts;
	}

	/** The interconnection column that holds the values of a category: its meta attribute. */
	private String getInterConnectionColumn(Category category, String metaCategory) {
		if (category != null && category.getMetaAttributes().isDef()) {
			return category.getMetaAttributes().getValue();
		}
		return metaCategory.equals(BaseCaRVInputConfigurationManager.COMPONENT) ? "Component" : null;
	}

	private String getColumnValue(BaseInterConnection interConnection, String column) {
		TupelMetaData tmd = column == null ? null : interConnection.getTupelMetaDataInfo().getBySelector(column);
		return tmd != null && tmd.getValue() instanceof IOString ? ((IOString) tmd.getValue()).getValue() : "";
	}

	/**
	 * For each category whose meta category is switched on in the adjacence matrix row of this
	 * view's category, every visible node gets the values that interconnections connect with it
	 * as adjacence elements.
	 */
	private void createAdjacences(BaseGraphModelView graphModelView, ViewContent content) {
		BaseCaRVRepositoryManager repo = CaRVMain.getCaRVRepositoryManager();
		AdjacenceLayout adjacenceLayout = repo.getBaseRepository().getGraphModelViewPreferences().getAdjacenceLayout();
		if (adjacenceLayout.isHideAdjacence()) {
			return;
		}
		String categoryName = graphModelView.getCategory().getValue();
		AdjacenceItem adjacenceItem = null;
		AdjacenceItemList adjacenceItems = repo.getBaseRepository().getGraphModelViewPreferences().getAdjacenceMatrix().getAdjacenceItemList();
		for (int i = 0; i < adjacenceItems.size(); i++) {
			if (adjacenceItems.elementAt(i).getCategory().getValue().equals(categoryName)) {
				adjacenceItem = adjacenceItems.elementAt(i);
			}
		}
		String column = getInterConnectionColumn(BaseCaRVInputConfigurationManager.getInstance().getCategory(categoryName), graphModelView.getMetaCategory().getValue());
		if (adjacenceItem == null || column == null) {
			return;
		}
		boolean[] active = new boolean[] { adjacenceItem.getBusiness().getValue(), adjacenceItem.getComponent().getValue(),
				adjacenceItem.getData().getValue(), adjacenceItem.getTechnology().getValue() };
		boolean onlyLeaves = repo.getBaseRepository().getGraphModelViewPreferences().getHideClusterAdjacences().getValue();
		BaseInterConnectionList interConnections = repo.getBaseRepository().getInterconnections();
		CategoryList[] categoryLists = getCategoryLists();
		for (int metaIndex = 0; metaIndex < categoryLists.length; metaIndex++) {
			if (!active[metaIndex]) {
				continue;
			}
			for (int catIndex = 0; catIndex < categoryLists[metaIndex].size(); catIndex++) {
				Category otherCategory = categoryLists[metaIndex].elementAt(catIndex);
				String otherCategoryName = otherCategory.getName().getValue();
				String otherColumn = getInterConnectionColumn(otherCategory, sMetaCategories[metaIndex]);
				if (otherCategoryName.equals(categoryName) || otherColumn == null || otherColumn.equals(column)) {
					continue;
				}
				// value of this category -> connected values of the other category
				Map<String, Set<String>> connected = new HashMap<String, Set<String>>();
				for (int i = 0; i < interConnections.size(); i++) {
					Set<String> otherValues = BaseCaRVTextUtils.getStringSet(getColumnValue(interConnections.elementAt(i), otherColumn));
					for (String value : BaseCaRVTextUtils.getStringSet(getColumnValue(interConnections.elementAt(i), column))) {
						if (!connected.containsKey(value)) {
							connected.put(value, new LinkedHashSet<String>());
						}
						connected.get(value).addAll(otherValues);
					}
				}
				BaseGraphModelView otherView = (BaseGraphModelView) repo.getBaseGraphModelViewList().getByName(otherCategoryName);
				for (ViewNode node : content.nodes) {
					String name = node.element.getName().getValue();
					if (node.hidden || !connected.containsKey(name) || (onlyLeaves && !node.getVisibleChildren().isEmpty())) {
						continue;
					}
					for (String value : connected.get(name)) {
						node.adjacences.add(createAdjacence(node, value, categoryName, otherCategoryName, otherView));
					}
				}
			}
		}
	}

	private GraphModelViewElement createAdjacence(ViewNode node, String value, String categoryName, String otherCategoryName, BaseGraphModelView otherView) {
		BaseCaRVRepositoryManager repo = CaRVMain.getCaRVRepositoryManager();
		String nodeName = node.element.getName().getValue();
		GraphModelViewElement adjacence = new GraphModelViewElement();
		adjacence.getType().setValue(NODE);
		adjacence.getIsAdjacent().setValue(true);
		adjacence.getName().setValue(nodeName + "/" + otherCategoryName + "/" + value);
		adjacence.getShortName().setValue(value);
		adjacence.getLogicalName().setValue(value);
		adjacence.getFullPathName().setValue(node.element.getFullPathName().getValue() + "/" + otherCategoryName + ":" + value);
		adjacence.getAdjacencedNode().setValue(node.element.getFullPathName().getValue());
		BaseArtifactManager.getInstance().extendCategory(value, otherCategoryName);
		String info = repo.getInterconnectionInfoValue(categoryName, otherCategoryName, nodeName, value);
		if (info != null) {
			adjacence.getInfo().setValue(info);
		}
		String description = repo.getInterconnectionInfoDescription(categoryName, otherCategoryName, nodeName, value);
		if (description != null) {
			adjacence.getDescription().setValue(description);
		}
		// the adjacence looks like the element in the view of its own category
		GraphModelViewElement origin = otherView == null ? null : (GraphModelViewElement) otherView.getGraphModelViewElementList().getByName(value);
		adjacence.getRGBBackground().setValue(origin != null && origin.getRGBBackground().isDef() ? origin.getRGBBackground().getValue() : "#FFFFFF");
		adjacence.getRGBForeground().setValue(origin != null && origin.getRGBForeground().isDef() ? origin.getRGBForeground().getValue() : "#000000");
		if (origin != null) {
			adjacence.getShape().setValue(origin.getShape().getValue());
		}
		node.element.getHasAdjacenceNodes().setValue(true);
		return adjacence;
	}

	/**
	 * The adjacences fill the bottom of their node in lines; in a box with visible children they
	 * start below its header.
	 */
	private void placeAdjacences(ViewContent content, LayoutParameters lp) {
		for (ViewNode node : content.nodes) {
			GraphModelViewElement element = node.element;
			int lines = (node.adjacences.size() + lp.adjacencesInLine - 1) / lp.adjacencesInLine;
			int y0 = element.getYPos().getValue() + element.getHeight().getValue() - lines * (lp.adjacenceHeight + 2);
			if (node.box != null && !node.getVisibleChildren().isEmpty()) {
				// boxes with visible children keep their adjacences below the header
				y0 = element.getYPos().getValue() + lp.headerHeight;
			}
			for (int i = 0; i < node.adjacences.size(); i++) {
				GraphModelViewElement adjacence = node.adjacences.get(i);
				adjacence.getXPos().setValue(element.getXPos().getValue() + 2 + (i % lp.adjacencesInLine) * (lp.adjacenceWidth + 2));
				adjacence.getYPos().setValue(y0 + (i / lp.adjacencesInLine) * (lp.adjacenceHeight + 2));
				adjacence.getWidth().setValue(lp.adjacenceWidth);
				adjacence.getHeight().setValue(lp.adjacenceHeight);
			}
		}
	}

	/**
	 * Nodes first (parents before their children, as CaRVGraphModul needs), then edges and
	 * adjacences. The list is filled silently: its change events reach the Swing panels of the
	 * repository tree, and a rebuild runs outside the event dispatch thread.
	 */
	private void fillViewElementList(BaseGraphModelView graphModelView, ViewContent content) {
		GraphModelViewElementList elementList = graphModelView.getGraphModelViewElementList();
		List<GraphModelViewElement> elements = new ArrayList<GraphModelViewElement>();
		for (ViewNode node : content.nodes) {
			elements.add(node.element);
		}
		elements.addAll(content.edges);
		for (ViewNode node : content.nodes) {
			elements.addAll(node.adjacences);
		}
		// readers of the list (the graph windows) wait until it is filled again
		synchronized (elementList.getItems()) {
			elementList.getItems().clear();
			for (GraphModelViewElement element : elements) {
				element.setParent(elementList);
				element.getDataListeners().append(elementList);
				elementList.sappend(element);
			}
			elementList.reCreateNameToElementMap();
		}
	}

	/**
	 * Redraws the graph window that shows the view (not during the start, which draws them
	 * afterwards); on the event dispatch thread, as the searches rebuild the views in the background.
	 */
	private void refreshGraphModul(BaseGraphModelView graphModelView) {
		if (CaRVMain.sStartPhase) {
			return;
		}
		CaRVGraphModul graphModul = CaRVMain.getBaseCaRVUIManager().getGraphModul(graphModelView);
		if (graphModul != null) {
			if (SwingUtilities.isEventDispatchThread()) {
				graphModul.resetModelView(graphModelView);
			} else {
				SwingUtilities.invokeLater(() -> graphModul.resetModelView(graphModelView));
			}
		}
	}

	/** "/" + name for top level nodes, else the parent's path + "/" + name; slashes in the name are escaped. */
	private static String getFullPathName(ViewNode parent, String name) {
		String parentPath = parent == null ? "" : parent.element.getFullPathName().getValue();
		return parentPath + "/" + name.replace("/", "\\/");
	}

	private static List<ViewNode> getVisible(List<ViewNode> nodes) {
		List<ViewNode> visible = new ArrayList<ViewNode>();
		for (ViewNode node : nodes) {
			if (!node.hidden) {
				visible.add(node);
			}
		}
		return visible;
	}

	/** The nodes (in pre-order) and edges of a view while it is built */
	private static class ViewContent {
		List<ViewNode> roots = new ArrayList<ViewNode>();
		List<ViewNode> nodes = new ArrayList<ViewNode>();
		List<GraphModelViewElement> edges = new ArrayList<GraphModelViewElement>();
	}

	private static class ViewNode {
		GraphModelViewElement element;
		BoxViewElement box;
		ViewNode parent;
		List<ViewNode> children = new ArrayList<ViewNode>();
		List<GraphModelViewElement> adjacences = new ArrayList<GraphModelViewElement>();
		boolean hidden;

		ViewNode(GraphModelViewElement element, ViewNode parent, ViewContent content) {
			this.element = element;
			this.parent = parent;
			if (parent == null) {
				content.roots.add(this);
			} else {
				parent.children.add(this);
			}
			content.nodes.add(this);
		}

		ViewNode getUnhiddenParent() {
			ViewNode unhiddenParent = parent;
			while (unhiddenParent != null && unhiddenParent.hidden) {
				unhiddenParent = unhiddenParent.parent;
			}
			return unhiddenParent;
		}

		List<ViewNode> getVisibleChildren() {
			return getVisible(children);
		}
	}

	// --------------------------------------------------------------------------
	// Colours and labels
	// --------------------------------------------------------------------------

	/**
	 * The "#rrggbb" form of a colour given as "r,g,b" (any non-digit separator), as a name
	 * ("red", "lightgrey") or already as "#rrggbb". An empty or unknown value is returned as it is.
	 */
	public static String getColorHexString(String color) {
		String value = color == null ? "" : color.trim();
		if (value.isEmpty() || value.startsWith("#")) {
			return value;
		}
		if (value.matches("\\d+\\D+\\d+\\D+\\d+")) {
			String[] rgb = value.split("\\D+");
			return String.format("#%02x%02x%02x", Math.min(255, Integer.parseInt(rgb[0])), Math.min(255, Integer.parseInt(rgb[1])),
					Math.min(255, Integer.parseInt(rgb[2])));
		}
		try {
			Color parsed = mxUtils.parseColor(value);
			if (parsed != null) {
				return String.format("#%02x%02x%02x", parsed.getRed(), parsed.getGreen(), parsed.getBlue());
			}
		} catch (RuntimeException e) {
			// not a colour mxGraph knows
		}
		return value;
	}

	/**
	 * The node label in description mode: the name in bold, the description below it. Without
	 * HTML the two parts are separated by a line break. The caller wraps the label with
	 * BaseCaRVTextUtils.wrap, which breaks a line past the line length after any character but a
	 * letter or digit, yet not within the last three characters: so the closing tag begins the
	 * description's line, or ends the label, where it is not cut.
	 */
	public String createDescriptionNodeLabel(String label, String description, boolean isHTML) {
		if (!isHTML) {
			return description.isEmpty() ? label : label + "\n" + description;
		}
		String htmlLabel = "<b>" + escapeHTML(label);
		return description.isEmpty() ? htmlLabel + "</b>" : htmlLabel + "<br></b>" + escapeHTML(description);
	}

	private static String escapeHTML(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>");
	}
}
