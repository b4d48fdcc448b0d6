package com.capgemini.carvdm.graphview;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.AdjacenceLayout;
import com.capgemini.carvdm.abstractrepo.generated.BaseGraphModelView;
import com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationProperties;
import com.capgemini.carvdm.abstractrepo.generated.GraphModelViewElement;
import com.capgemini.carvdm.configuration.generated.Category;
import com.capgemini.carvdm.graph.intermediate.ComponentPathTuple;
import com.capgemini.carvdm.graph.intermediate.Edge;
import com.capgemini.carvdm.graph.intermediate.Node;
import com.capgemini.carvdm.importer.BaseAdjacenceMatrixManager;
import com.mxgraph.model.mxCell;
import com.mxgraph.swing.mxGraphComponent;
import com.mxgraph.util.mxConstants;
import com.mxgraph.view.mxGraph;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

public class CaRVGraphModul extends JFrame {
	public static Logger LOGGER = Logger.getLogger(CaRVGraphModul.class);

	protected mxGraph mGraph;
	protected mxGraphComponent mGraphComponent;

	private String mCategory = "";

	private Map<mxCell, Node> mStaticMXCells = new HashMap<mxCell, Node>();

	// all dynamic edges of the current view with their graph cells
	protected Map<Edge, mxCell> mDynamicEdges = new HashMap<Edge, mxCell>();

	// this list contains all intermediate edges of the current view
	private Set<mxCell> mSetOfIntermediateEdges = new HashSet<mxCell>();

	// this list contains all intermediate nodes of connected edges with more than two points of the current view
	private Set<Node> mSetOfIntermediateNodes = new HashSet<Node>();

	private Map<String, String> mParentNameByPrefix = new HashMap<String, String>();

	private final static Collection<String> sKnownShapes = Arrays.asList(
		"cylinder","blockarrow","triangle","actor","rhombus","ellipse","doubleEllipse","rectangle","doubleRectangle");

	private Map<ComponentPathTuple, Set<Node>> mComponentPathTupleToNode = new HashMap<ComponentPathTuple, Set<Node>>();

	private Set<Node> mDynamicNodeSet = new HashSet<Node>();
	private static Set<String> sAllPathReferences = new HashSet<String>();

	private Map<mxCell, String> mStaticNodeURLMap = new HashMap<mxCell, String>();
	private Map<String, String> mDynamicNodeURLMap = new HashMap<String, String>();
	private Map<mxCell, String> mDynamicMXCellURLMap = new HashMap<mxCell, String>();

	public String getCategoryName() {
		return mCategory;
	}

	public void setCategory(String mCaRVCurrentGraphViewElementName) {
		this.mCategory = mCaRVCurrentGraphViewElementName;
	}

	private boolean mBold = false;
	private int mFont_Size = 14;

	private Map<String, mxCell> mFullPathNameToAdjacencedNodes;

	private Map<String, GraphModelViewElement> mAdjacenceMXCellToNode;

	private Map<GraphModelViewElement, mxCell> mAdjacenceMXCellMap;

	private int getAdjacenceFontSize(){
		// The adjacence font is half the node font, so the default 14 gives 7.
		return mFont_Size / 2;
	}

	public Set<String> getConnectorNodeSet(){
		Set<String> connectorNodeSet = new HashSet<String>();
		// Both endpoint names of every dynamic edge count as connector nodes, whether or not those
		// nodes are drawn.
		for(Edge edge : mDynamicEdges.keySet()){
			connectorNodeSet.add(edge.nameOfSourceNode);
			connectorNodeSet.add(edge.nameOfTargetNode);
		}

		for(Node node : mDynamicNodeSet){
			if(node != null){
				connectorNodeSet.add(node.Name);
			}
		}

		for(Node node : mSetOfIntermediateNodes){
			if(node != null){
				connectorNodeSet.add(node.Name);
			}
		}

		return connectorNodeSet;
	}

	private Set<String> mColoredNodeSet = new HashSet<String>();

	public Set<String> getColoredNodeSet() {
		return mColoredNodeSet;
	}      

	List<GraphModelViewElement> mAdjacentElements;


	protected BaseGraphModelView mCurrentBaseGraphModelView;


	public void addDynamicAdjacentNodes() {
		// beginUpdate is called before the try so the finally block only ends an update that was
		// actually begun. This method is also called inside resetModelView's update and nests
		// within it.
		beginUpdate();

		ExcelTransformationProperties excelTrafoProp = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getExcelTransformationProperties();
		
		boolean isAdjacenceInfo = excelTrafoProp.getShowAdjacenceInfo().getValue();

		AdjacenceLayout adjacenceLayout = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getAdjacenceLayout();

		// assure that the preference has a value of at least 2
		int shortTextAdjacenceLength = Math.max(2, mExcelTransformProp.getShortTextAdjacenceLength().getValue());

		boolean withLabel = adjacenceLayout.isTextAdjacence() || adjacenceLayout.isShortTextAdjacence();
		boolean isAdjacenceLayout = !adjacenceLayout.isHideAdjacence();

		mAdjacenceMXCellMap = new HashMap<GraphModelViewElement, mxCell>();
		mAdjacenceMXCellToNode = new HashMap<String, GraphModelViewElement>();

		try{
			// create adjacence labels
			Map<mxCell, Integer> adjXCounter = new HashMap<mxCell, Integer>();
			Map<mxCell, Integer> adjYCounter = new HashMap<mxCell, Integer>();

			for (GraphModelViewElement mod : mAdjacentElements) {
				String cellLabel = mod.getShortName().getValue();

				if(isAdjacenceInfo && mod.getInfo().isDef()){
					cellLabel = cellLabel + ":" + mod.getInfo().getValue();										
				}

				// The cut happens after the info text is appended, so a short label can lose the
				// info part entirely.
				if(adjacenceLayout.isShortTextAdjacence() && cellLabel.length() > shortTextAdjacenceLength){
					cellLabel = cellLabel.substring(0, shortTextAdjacenceLength);
				}

				String fullPathNameParent = mod.getAdjacencedNode().getValue();

				mxCell adjacencedCell = mFullPathNameToAdjacencedNodes.get(fullPathNameParent);

				// The element's parent path is resolved in two steps, path to cell and cell to
				// static node. If either lookup misses, the element is logged and skipped, and no
				// cell is created for it.
				Node adjacencedNode = mStaticMXCells.get(mFullPathNameToAdjacencedNodes.get(fullPathNameParent));
				if(adjacencedNode == null){
					LOGGER.error("GraphModelView: " + getCurrentBaseGraphModelView().getName() + ": Adjacenced node can not be found for path: " + fullPathNameParent);
					continue;
				}

				// Positions in the element are absolute, but cells inserted into the adjacenced
				// cell are placed relative to it. A node at x 100 with an element at x 130 gives
				// 30.
				double xPosLabelCell = mod.getXPos().getValue()-adjacencedNode.XAbsPos;
				double yPosLabelCell = mod.getYPos().getValue()-adjacencedNode.YAbsPos;
				double widthLabelCell = mod.getWidth().getValue();
				// The label cell gets three quarters of the element's height, so a height of 40
				// gives a label 30 high. The shape branch below uses the full height.
				double heightLabelCell = mod.getHeight().getValue() * 3 / 4;

				String tooltip = mod.getDescription().isDef() ? "<b>"+mod.getShortName().getValue()+":</b><br>"+mod.getDescription().getValue() : mod.getShortName().getValue();

				// short text label node for adjacent list node and relativ position in adjacenced node
				if(withLabel){
					mxCell labelCell = (mxCell) mGraph.insertVertex(adjacencedCell,
							mod.getFullPathName().getValue(), cellLabel, xPosLabelCell, yPosLabelCell, widthLabelCell, heightLabelCell);

					mGraph.setCellStyles(mxConstants.STYLE_FONTCOLOR, mod.getRGBForeground().getValue(), new Object[] {labelCell});
					mGraph.setCellStyles(mxConstants.STYLE_FILLCOLOR, mod.getRGBBackground().getValue(), new Object[] {labelCell});
					mGraph.setCellStyles(mxConstants.STYLE_VERTICAL_ALIGN, "top", new Object[] {labelCell});
					mGraph.setCellStyles(mxConstants.STYLE_OPACITY, Float.toString(getAdjacenceTransparency()), new Object[] {labelCell} );

					mDynamicAdjacenceMXCells.add(labelCell);
					mAdjacenceMXCellMap.put(mod, labelCell);

					mMXCellTooltipMap.put(labelCell, tooltip);

					// Cells are also registered by id, so a graph cell can be mapped back to its
					// view element.
					mAdjacenceMXCellToNode.put(labelCell.getId(), mod);

					// create a small shape label if given within the shape column
					if(mod.getShape().isDef()){ 

						mGraph.setCellStyles(mxConstants.STYLE_ALIGN, "right", new Object[] {labelCell});

						// The small shape sits 2 px inside the label's left edge at its vertical
						// centre. The label is right-aligned at line 191 so its text does not run
						// under the shape.
						double xPos      = labelCell.getGeometry().getX() + 2;
						double yPos      = labelCell.getGeometry().getCenterY();

						double width = mExcelTransformProp.getAdjacenceShapeWidth().getValue();
						double heigth = mExcelTransformProp.getAdjacenceShapeHeight().getValue();


						mxCell shapeCell      = (mxCell) mGraph.insertVertex(adjacencedCell,
								mod.getFullPathName().getValue() + "shape", null, xPos, yPos, width, heigth);

						String shapeIdent  = (String) mGraph.getStylesheet().getDefaultVertexStyle().get(mxConstants.STYLE_SHAPE);

						if(sKnownShapes.contains(mod.getShape().getValue())){
							shapeIdent = mod.getShape().getValue();
							mGraph.setCellStyles(mxConstants.STYLE_SHAPE, shapeIdent, new Object[] {shapeCell});							
						}else{
							// Shape names outside sKnownShapes are treated as an image resource
							// named after the shape with ".png" appended.
							String shapeRessourceString = mod.getShape().getValue() + ".png";
							shapeIdent = "image;image=" + shapeRessourceString;
							mGraph.setCellStyles(mxConstants.STYLE_SHAPE, shapeIdent, new Object[] {shapeCell});
						}

						mGraph.setCellStyles(mxConstants.STYLE_FILLCOLOR, mod.getRGBBackground().getValue(), new Object[] {shapeCell});
						mGraph.setCellStyles(mxConstants.STYLE_OPACITY, Float.toString(getAdjacenceTransparency()), new Object[] {shapeCell});
						// Passing false brings the shape cell to the front, so it is drawn above
						// the label cell inserted before it.
						mGraph.orderCells(false, new Object[] {shapeCell});

						mDynamicAdjacenceMXCells.add(shapeCell);

						mMXCellTooltipMap.put(shapeCell, tooltip);

					}

				}else{
					double xPos = mod.getXPos().getValue()-adjacencedNode.XAbsPos;
					double yPos = mod.getYPos().getValue()-adjacencedNode.YAbsPos;

					double width  = mod.getWidth().getValue();
					double heigth = mod.getHeight().getValue();

					int wrap = 4;

					// no valid position or size: arrange the shapes in rows within the adjacenced node
					if(xPos < 0 || yPos < 0 ||
							width < 0 || heigth < 0){

						width = excelTrafoProp.getAdjacenceShapeWidth().getValue();
						heigth = excelTrafoProp.getAdjacenceShapeHeight().getValue();

						int xcount = 0;
						int ycount = 0;

						Integer xCounter = adjXCounter.get(adjacencedCell);
						if(xCounter != null){
							xcount = xCounter.intValue();
						}

						Integer yCounter = adjYCounter.get(adjacencedCell);
						if(yCounter != null){
							ycount = yCounter.intValue();
						}

						xPos = xcount*(width+2);
						yPos =  ycount*(heigth+2);

						xcount++;
						if(xcount == wrap){
							ycount++;
							xcount = 0;
						}

						// Counters are kept per adjacenced cell, so each parent fills its own grid
						// from its top-left corner.
						adjXCounter.put(adjacencedCell, new Integer(xcount));
						adjYCounter.put(adjacencedCell, new Integer(ycount));
					}

					String label = null;
					if(isAdjacenceInfo && mod.getInfo().isDef()){
						label = mod.getInfo().getValue();
					}

					mxCell shapeCell = (mxCell) mGraph.insertVertex(adjacencedCell,
							mod.getFullPathName().getValue() + "shape", label, xPos, yPos, width, heigth);

					mGraph.setCellStyles(mxConstants.STYLE_OPACITY, Float.toString(getAdjacenceTransparency()), new Object[] {shapeCell} );
					mGraph.setCellStyles(mxConstants.STYLE_FONTCOLOR, mod.getRGBForeground().getValue(), new Object[] {shapeCell});

					mGraph.setCellStyles(mxConstants.STYLE_FILLCOLOR, mod.getRGBBackground().getValue(), new Object[] {shapeCell});

					if(mod.getShape().isDef()){
						if(sKnownShapes.contains(mod.getShape().getValue())){
							String shapeIdent = mod.getShape().getValue();
							mGraph.setCellStyles(mxConstants.STYLE_SHAPE, shapeIdent, new Object[] {shapeCell});
						}
						else{
							// The icon is a child of the shape cell with relative geometry at 0,0
							// and the same size, so it covers the shape. It is also registered by
							// id so clicks on it resolve to the same element.
							mxCell shapeCellIcon  = (mxCell) mGraph.insertVertex(shapeCell,
									mod.getFullPathName().getValue() + "shapeIcon", null, 0, 0, width, heigth, null, true);

							String shapeRessourceString = mod.getShape().getValue() + ".png";
							String shapeIdent  = "image;image=" + shapeRessourceString;

							mGraph.setCellStyles(mxConstants.STYLE_SHAPE, shapeIdent, new Object[] {shapeCellIcon});
							mGraph.setCellStyles(mxConstants.STYLE_OPACITY, Float.toString(getAdjacenceTransparency()), new Object[] {shapeCellIcon} );

							mMXCellTooltipMap.put(shapeCellIcon, tooltip);

							mAdjacenceMXCellToNode.put(shapeCellIcon.getId(), mod);
						}
					}

					mAdjacenceMXCellToNode.put(shapeCell.getId(), mod);

					mDynamicAdjacenceMXCells.add(shapeCell);

					mAdjacenceMXCellMap.put(mod, shapeCell);

					mMXCellTooltipMap.put(shapeCell, tooltip);
				}
			}

		}finally{	
			endUpdate();
		}
	}

	private float getAdjacenceTransparency(){
		// The preference is a transparency in percent and mxGraph opacity is its complement. A
		// preference of 30 gives an opacity of 70.
		return 100-CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getExcelTransformationProperties().getAdjacenceTransparency().getValue();
	}

	public BaseGraphModelView getCurrentBaseGraphModelView(){
		return mCurrentBaseGraphModelView;
	}

	public String getCurrentDataComponent(){
		return getCurrentBaseGraphModelView().getComponent().toString();
	}

	public void refreshModelView(){
		resetModelView(mCurrentBaseGraphModelView);
	}

	protected Map<mxCell, String> mMXCellTooltipMap = new HashMap<mxCell, String>();

	public void resetModelView(BaseGraphModelView graphModelView) {
		mTopLevelMXCells = new HashSet<mxCell>();

		// The top-level cell set is reset even when no view is given. Everything else is left as
		// it was.
		if(graphModelView == null) return;

		// get excel transformation properties / preferences
		mExcelTransformProp = CaRVMain.getCaRVRepositoryManager().getExcelTransformationProperties(graphModelView.getCategory().getValue());

		// enable HTML label for node with description 
		if(mExcelTransformProp.getNodeContentStrategy().isDescriptionContent()) {
			mGraph.setHtmlLabels(true);
		} else {
			mGraph.setHtmlLabels(false);		
		}

		mMXCellTooltipMap.clear();

		mStaticNodeURLMap.clear();

		// Reset mParentNameByPrefix for correct view
		mParentNameByPrefix.clear();

		mCurrentBaseGraphModelView = graphModelView;

		beginUpdate();
		try {
			removeDynamicAdjacenceMXCells();

			mAdjacentElements = new ArrayList<GraphModelViewElement>();

			Set<Node> nodeSet = new HashSet<Node>();
			Set<Edge> edgeSet = new HashSet<Edge>();

			HashMap<GraphModelViewElement, Node> tempNodeMap = new HashMap<GraphModelViewElement, Node>();
			for(int i = 0; i < graphModelView.getGraphModelViewElementList().size(); i++) {
				GraphModelViewElement mod = graphModelView.getGraphModelViewElementList().elementAt(i);
				// Hidden elements and elements with hidden text are dropped entirely, whether
				// nodes or edges.
				if(! mod.getHide().getValue() && ! mod.getHideText().getValue()) {
					if(mod.getType().getValue().equals("Node")) {
						if(!mod.getIsAdjacent().getValue() && !mod.getHideText().getValue()) {
							Node node = new Node(mod.getName().getValue(), mod.getFullPathName().getValue(), mod.getXPos().getValue(), mod.getYPos().getValue(),
									mod.getWidth().getValue(), mod.getHeight().getValue(), mod.getBorderStyleType().getValue(), mod.getSourceSymbol().getValue());
							tempNodeMap.put(mod, node);
							node.BackgroundColor = mod.getRGBBackground().getValue();
							node.ForegroundColor = mod.getRGBForeground().getValue();
							node.hideText = mod.getHideText().getValue();
							node.AdjacenedNode= mod.getAdjacencedNode().getValue();
							node.hasAdjacenceNodes = mod.getHasAdjacenceNodes().getValue();
							node.Shape= mod.getShape().getValue();
							node.Picture = mod.getPicture().getValue();
							node.LogicalPath = mod.getLogicalPath().getValue();
							node.MetaComponent = mod.getMetaComponent().getValue();
							node.FontFactor = mod.getFontFactor().getValue();
							node.Bold = mod.getBold().getValue();
							node.ShortName = mod.getShortName().getValue();
							node.OnlyVisual = mod.getOnlyVisual().getValue();
							node.Description = mod.getDescription().getValue();
							node.LineBreak = mod.getLineBreak().getValue();
							node.url = mod.getURL().getValue();
							node.hasChildren = mod.hasChildren;
							node.hasClusterChildren = mod.getHasClusterChildren().getValue();
							// The parent is looked up among nodes built so far, so it is only
							// found if it comes earlier in the element list. Otherwise the nearest
							// unhidden parent is tried, under the same ordering rule.
							node.parent = tempNodeMap.get(mod.parentElement);
							node.ComponentReferenceIdent = mod.getComponentReferenceIdent().getValue();
							node.PathReferenceIdent = mod.getPathReferenceIdent().getValue();
							node.ShapeX = mod.getShapeX().getValue();
							node.ShapeY = mod.getShapeY().getValue();
							node.ShapeWidth = mod.getShapeWidth().getValue();
							node.ShapeHeight = mod.getShapeHeight().getValue();
							if(mod.getLabelVerticalAlignment().isDef())
								node.LabelVerticalAlignment = mod.getLabelVerticalAlignment().getValue();

							// Nodes without a component reference are grouped under their own
							// name. Several nodes can share one component/path tuple.
							ComponentPathTuple componentPathTuple = new ComponentPathTuple(
									node.ComponentReferenceIdent.isEmpty() ? node.Name : node.ComponentReferenceIdent,
											node.PathReferenceIdent);

							Set<Node> nodesOfComponentPathTuple = mComponentPathTupleToNode.get(componentPathTuple);
							if (nodesOfComponentPathTuple == null) {
								nodesOfComponentPathTuple = new HashSet<Node>();
								mComponentPathTupleToNode.put(componentPathTuple, nodesOfComponentPathTuple);
							}
							nodesOfComponentPathTuple.add(node);


							// This set is static, so path references from every view of every
							// instance accumulate here.
							sAllPathReferences.add(node.PathReferenceIdent);

							if(node.parent == null){
								node.parent = tempNodeMap.get(mod.parentUnhiddenElement);
							}
							nodeSet.add(node);
						} else if(!mod.getName().getValue().endsWith("BusinessBox") && !mod.getName().getValue().endsWith("TechnologyBox") &&
									!mod.getShortName().getValue().trim().isEmpty()){
							// only process adjacenced nodes that are no boxes and have a short name
							mAdjacentElements.add(mod);
						}
					} else {
						// Every element whose type is not "Node" is built as an edge.
						Edge edge =  new Edge(mod.getSource().getValue(), mod.getTarget().getValue(), mod.getName().getValue(),
								mod.getSourceSymbol().getValue(), mod.getTargetSymbol().getValue());
						edge.sourceMulti = mod.getSourceLabel().getValue();
						edge.targetMulti = mod.getTargetLabel().getValue();
						edgeSet.add(edge);
						edge.parent = tempNodeMap.get(mod.parentElement);
					}
				}
			}

			setCategory(graphModelView.getName().getValue());

			// Reset current component to display
			setCaRVComponent(graphModelView.getComponent().getValue());

			resetStaticNodes(nodeSet);

			resetStaticEdges(edgeSet);
			// refresh view of model
			if(isData()) {
				endUpdate();
				beginUpdate();
			}

			// reset dynamic nodes and edges
			resetDynamicGraphElements(new HashSet<Node>(), new HashSet<Edge>());

			createMultiplicityLabelNodes();

			// Sorting first fixes the insertion order, which decides both the grid fill order and
			// which cells are drawn on top.
			BaseAdjacenceMatrixManager.getInstance().sortAdjacenceList(mAdjacentElements);

			addDynamicAdjacentNodes();
		}

		finally {
			// These steps run even when building the view fails, so the update is always closed
			// and the title and colors are refreshed.
			endUpdate();
			refresh();

			resetNodeColor();

			updateTitle();
		}
	}

	public Category getCategory(){
		return getCategory(mCurrentBaseGraphModelView);
	}

	protected Category getCategory(BaseGraphModelView graphModelView){
		String categoryName = graphModelView.getCategory().getValue();

		Category category = (Category) CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getCategories().getByName(categoryName);

		return category;
	}


	Set<mxCell> mStaticAdjacenceMXCells = new HashSet<mxCell>();
	Set<mxCell> mDynamicAdjacenceMXCells = new HashSet<mxCell>();

	public void removeDynamicAdjacenceMXCells() {
		beginUpdate();

		try {

			// The tracking set is cleared after removal, so a second call removes nothing.
			mGraph.removeCells(mDynamicAdjacenceMXCells.toArray());

			mDynamicAdjacenceMXCells.clear();

		} finally {
			endUpdate();
			refresh();
		}
	}

	/**
	 * Remove the dynamic edges and the intermediate edges from mxGraph.
	 */
	public void removeDynamicEdges() {
		beginUpdate();

		try {

			mGraph.removeCells(mDynamicEdges.values().toArray());

			mGraph.removeCells(mSetOfIntermediateEdges.toArray());

		} finally {
			endUpdate();
			refresh();
		}
	}

	private void removeStaticAdjacenceMXCells() {
		beginUpdate();

		try {
			for (mxCell cell : mStaticAdjacenceMXCells) {
				mGraph.removeCells(new Object[] {cell});
			}

			mStaticAdjacenceMXCells.clear();
		} finally {
			endUpdate();
			refresh();
		}
	}

	/**
	 * Extract the first node from the node set whose name matches the name
	 * of the given node, ignoring whitespace and case.
	 */
	public Node getFirstNode(Node node, Set<Node> nodes) {

		// A null or empty set returns null. The given node's name must not be null.
		if(nodes == null || nodes.isEmpty())
			return null;

		// remove whitespaces before comparing names because they are not part of the name

		String nodename = node.Name.replaceAll("\\s+", "");
		Iterator<Node> it = nodes.iterator();
		while (it.hasNext()) {
			Node e = it.next();

			if(e != null && e.Name != null){

				// Names match after removing all whitespace and ignoring case, so "Order System"
				// matches "ordersystem". If several nodes match, the one returned depends on the
				// set's iteration order.
				String compareName = e.Name.replaceAll("\\s+", "");
				if(compareName.equalsIgnoreCase(nodename)){
					LOGGER.debug("getFirstNode:" + e.Name);
					return e;
				}
			}
		}
		return null;
	}


	private Set<mxCell> mTopLevelMXCells = new HashSet<mxCell>();
	private ExcelTransformationProperties mExcelTransformProp;

	public Set<mxCell> getTopLevelMXCells() {
		return mTopLevelMXCells;
	}

	public void storeGUIPreferences() {

	}

	/**
	 * Reset the view position of the graph component's viewport.
	 */
	public void setGUIPreferences() {
		mGraphComponent.getViewport().setViewPosition(null);
	}

	private String mBasicTitle;

	public void setBasicTitle(String title) {
		mBasicTitle = title;

		setTitle(mBasicTitle);
	}

}
