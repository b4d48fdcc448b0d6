package com.capgemini.carvdm.graphview;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseGraphModelView;
import com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationProperties;
import com.capgemini.carvdm.abstractrepo.generated.GraphModelViewElement;
import com.capgemini.carvdm.graph.intermediate.Node;
import com.capgemini.carvdm.graph.intermediate.NodeCompareElement;
import com.capgemini.carvdm.importer.fileimport.GraphMLImportManager;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;
import com.mxgraph.model.mxCell;
import com.mxgraph.util.mxConstants;
import com.mxgraph.util.mxUtils;
import com.mxgraph.view.mxGraph;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

/**
 * This is a frame that shows a JGraphX graph built from CaRV nodes. It keeps two-way maps between
 * nodes and cells and applies category colouring on top of the nodes' own colours.
 */
public class CaRVGraphModul extends JFrame { 
	
	public static Logger LOGGER = Logger.getLogger(CaRVGraphModul.class);	
	
	
	/**
	 * JGraphX graph
	 */
	protected mxGraph mGraph;
	
	
	protected String mCaRVComponent = "";	
	
	
	private String mCategory = ""; 
	
	
	private Set<NodeCompareElement> mNodeCompareSet = new HashSet<NodeCompareElement>();
	
	
	private Map<String,Node> mNodeNameToNode = new HashMap<String,Node>();
	
	
	/**
	 * mapping between GRAPHML/CaRV nodes and jgraphx nodes
	 */
	protected Map<Node,mxCell> mStaticNodes = new HashMap<Node, mxCell>(); 
	
	/**
	 * dynamic add-on nodes
	 */
	private Map<Node,mxCell> mDynamicNodes = new HashMap<Node, mxCell>(); 
	
	/**
	 * This is the reverse of mStaticNodes and is kept in step with it.
	 */
	private Map<mxCell,Node> mStaticMXCells = new HashMap<mxCell, Node>(); 	
	
	
	private static final Collection<String> sKnownShapes=Arrays.asList("cylinder","blockarrow","triangle","actor","rhombus","ellipse","doubleEllipse","rectangle","doubleRectangle");
	
	
	private Map<mxCell,String> mStaticNodeURLMap = new HashMap<mxCell, String>();	
	
	
	private int mFont_Size = 14; 
	
	
	/**
	 * This maps NameHierarchical to the node cell. It is rebuilt in resetStaticNodes.
	 */
	private Map<String,mxCell> mFullPathNameToAdjacencedNodes;
	private Map<String,GraphModelViewElement> mAdjacenceMXCellToNode;
	private Map<GraphModelViewElement,mxCell> mAdjacenceMXCellMap; // adjacence elements # static nodes
	
	
	/**
	 * This holds the names of nodes, which are equal to their cell ids, that currently carry a
	 * mark or category colour.
	 */
	private Set<String> mColoredNodeSet = new HashSet<String>(); 
	
	
	protected BaseGraphModelView mCurrentBaseGraphModelView;
	
	
	protected Map<mxCell,String> mMXCellTooltipMap = new HashMap<mxCell, String>();	
	
	
	Set<mxCell> mStaticAdjacenceMXCells = new HashSet<mxCell>();
	
	
	/**
	 * remember toplevel node cells
	 */
	private Set<mxCell> mTopLevelMXCells = new HashSet<mxCell>();
	private ExcelTransformationProperties mExcelTransformProp;
	
	
	private void resetVisualNodeAttributes(Node node, boolean markCondition) {
		if (markCondition) {			
			// color of this node (in jgraph-node)
			mGraph.setCellStyles(mxConstants.STYLE_FONTCOLOR, "white", new Object[] { mStaticNodes.get(node) });			
			// Cells with an explicit shape style get black text instead of white.
			if (mGraph.getCellStyle(new Object[] { mStaticNodes.get(node) }).get(mxConstants.STYLE_SHAPE) != null) {
				mGraph.setCellStyles(mxConstants.STYLE_FONTCOLOR, "black", new Object[] { mStaticNodes.get(node) });	
			}
			String nodeColor="#FF8000";
			if (isMarkDynamicNodesWithCurrentNodeColor) {
				nodeColor = DynamicColorManager.getInstance().getComponentMarkColor(node.Name);

				Color color = mxUtils.parseColor(nodeColor);
				// In the dynamic-mark mode, the text colour follows the brightness of the mark
				// colour, with white when the channel sum is below 200.
				if (color.getRed() + color.getGreen() + color.getBlue() < 200) {
					mGraph.setCellStyles(mxConstants.STYLE_FONTCOLOR, "#FFFFFF",new Object[] { mStaticNodes.get(node) });
				}
				else {
					mGraph.setCellStyles(mxConstants.STYLE_FONTCOLOR, "#000000",new Object[] { mStaticNodes.get(node) });	
				}
			}
			setCellColor(mStaticNodes.get(node), nodeColor);
			mGraph.setCellStyles(mxConstants.STYLE_STROKE_OPACITY, "0", new Object[] { mStaticNodes.get(node) });
			mGraph.setCellStyles(mxConstants.STYLE_STROKECOLOR, "black", new Object[] { mStaticNodes.get(node) });
			mColoredNodeSet.add(node.Name);
		} else {
			// In the dynamic-mark mode, fill and text colour are left as they are on unmarking.
			// Only the stroke and the coloured-node set are reset.
			if (!isMarkDynamicNodesWithCurrentNodeColor) {
				if (node.BackgroundColor!=null && node.BackgroundColor.length() != 0)
					setCellColor(mStaticNodes.get(node), node.BackgroundColor);
				else
					setCellColor(mStaticNodes.get(node), "white");
				if (node.ForegroundColor!=null && node.ForegroundColor.length() != 0)
					mGraph.setCellStyles(mxConstants.STYLE_FONTCOLOR, node.ForegroundColor, new Object[] { mStaticNodes.get(node) });	
				else
					mGraph.setCellStyles(mxConstants.STYLE_FONTCOLOR, "black", new Object[] { mStaticNodes.get(node) });	
			}
			if (node.LineColor != null &&  node.LineColor.length() > 0 )
				mGraph.setCellStyles(mxConstants.STYLE_STROKECOLOR, node.LineColor, new Object[] { mStaticNodes.get(node) });	
			else 	
				mGraph.setCellStyles(mxConstants.STYLE_STROKECOLOR, "black", new Object[] { mStaticNodes.get(node) });	
			
			mColoredNodeSet.remove(node.Name);
		}
	}
	
	Set<String> mColoringExplanation = new HashSet<String>();
	/**
	 * This preference is read once, when the frame is constructed. Later changes to it are not
	 * seen by this instance.
	 */
	private boolean isMarkDynamicNodesWithCurrentNodeColor=
			CaRVMain.getCaRVRepositoryManager().getBaseRepository()
					.getGraphModelViewPreferences().getExcelTransformationProperties()
					.getMarkDynamicNodesWithCurrentNodeColor().getValue();

	
	public void setNodeColor(String category, String categoryValue, boolean idempotent) {
		// A second call for a category that is already applied toggles it off, unless idempotent
		// is set. With idempotent set, the darkening is applied again on top.
		if (mColoringExplanation.contains(categoryValue) && ! idempotent) {
			removeColor(category, categoryValue);
			return; 
		}
		
		// This is paired with endUpdate in finally, so an exception does not leave the batched
		// update open.
		beginUpdate();
		try {
			Set<mxCell> alreadyColored = new HashSet<mxCell>();
			for (GraphModelViewElement elem : mAdjacenceMXCellMap.keySet()) {
				if (elem.getLogicalName().equals(categoryValue)) {
					mxCell cell = mFullPathNameToAdjacencedNodes.get(
							elem.getAdjacencedNode().getValue());
					// Several elements may point to the same adjacenced cell. This set keeps one
					// call from darkening a cell more than once.
					if (cell == null || alreadyColored.contains(cell)) {
						continue;
					}
					alreadyColored.add(cell);
					
					String backgroundColorString = elem.getRGBBackground().getValue();
					Color adjacenceBackgroundColor = 
							mxUtils.parseColor(backgroundColorString);
					// Each channel is darkened by how far the element's colour falls short of
					// white. For example, an element colour of #C0C0C0 gives a difference of 63
					// per channel, so a white fill becomes #C0C0C0 and a #E0E0E0 fill becomes
					// #A1A1A1. Values are clamped at 0.
					int redDiff = 255 - adjacenceBackgroundColor.getRed();
					int greenDiff = 255 - adjacenceBackgroundColor.getGreen();
					int blueDiff = 255 - adjacenceBackgroundColor.getBlue();
					
					String adjacencedBackgroundColorString = 
							mGraph.getCellStyle(cell).get(mxConstants.STYLE_FILLCOLOR).toString();
					Color adjacencedBackgroundColor = 
							mxUtils.parseColor(adjacencedBackgroundColorString);
					int red = Math.max(0, adjacencedBackgroundColor.getRed() - redDiff);
					int green = Math.max(0, adjacencedBackgroundColor.getGreen() - greenDiff);
					int blue = Math.max(0, adjacencedBackgroundColor.getBlue() - blueDiff);
					Color newBackgroundColor = new Color(red, green, blue);
					// getRGB() carries alpha 0xFF in the top byte, so the hex string always has 8
					// digits. Dropping the first two keeps RRGGBB, for example "ffc0c0c0" becomes
					// "#c0c0c0".
					String colorHexString = "#" + Integer.toHexString(newBackgroundColor.getRGB()).substring(2);
					setCellColor(cell, colorHexString);
					// On dark fills the text switches to white. The threshold is a channel sum
					// below 200, for example (60,60,60) = 180 gives white text.
					if (red + green + blue < 200) {
						mGraph.setCellStyles(mxConstants.STYLE_FONTCOLOR, 
								"#FFFFFF",	new Object[] { cell });
					}
					else {
						mGraph.setCellStyles(mxConstants.STYLE_FONTCOLOR, 
								"#000000",	new Object[] { cell });
					}
					mColoringExplanation.add(categoryValue);
					mColoredNodeSet.add(cell.getId());
					if (isMarkDynamicNodesWithCurrentNodeColor) {
						DynamicColorManager.getInstance().registerComponentColor(cell.getId(), colorHexString);
					}
				}
			}
		}
		finally {
			endUpdate();
			refresh();
			updateTitle();
		}
	}
	
	
	private void removeColor(String category, String categoryValue) {
		beginUpdate();
		
		try {
			for (GraphModelViewElement elem : mAdjacenceMXCellMap.keySet()) {
				// Cells are selected here when the full path name ends with categoryValue, whereas
				// setNodeColor selects by exact logical name.
				if (elem.getFullPathName().getValue().endsWith(categoryValue)) {
					mxCell cell = mFullPathNameToAdjacencedNodes.get(
							elem.getAdjacencedNode().getValue());
					if (cell == null) {
						continue;
					}
					
					String backgroundColorString = elem.getRGBBackground().getValue();
					Color adjacenceBackgroundColor = 
							mxUtils.parseColor(backgroundColorString);
					int redDiff = 255 - adjacenceBackgroundColor.getRed();
					int greenDiff = 255 - adjacenceBackgroundColor.getGreen();
					int blueDiff = 255 - adjacenceBackgroundColor.getBlue();
					
					String adjacencedBackgroundColorString = 
							mGraph.getCellStyle(cell).get(mxConstants.STYLE_FILLCOLOR).toString();
					Color adjacencedBackgroundColor = 
							mxUtils.parseColor(adjacencedBackgroundColorString);
					// This reverses the darkening from setNodeColor by adding the same differences
					// back, clamped at 255. The original fill only comes back if no channel was
					// clamped at 0 when the colour was applied.
					int red = Math.min(255, adjacencedBackgroundColor.getRed() + redDiff);
					int green = Math.min(255, adjacencedBackgroundColor.getGreen() + greenDiff);
					int blue = Math.min(255, adjacencedBackgroundColor.getBlue() + blueDiff);
					Color newBackgroundColor = new Color(red, green, blue);
					String colorHexString = "#" + Integer.toHexString(newBackgroundColor.getRGB()).substring(2);
					setCellColor(cell, colorHexString);
					if (red + green + blue < 200) {
						mGraph.setCellStyles(mxConstants.STYLE_FONTCOLOR, 
								"#FFFFFF",	new Object[] { cell });
					}
					else {
						mGraph.setCellStyles(mxConstants.STYLE_FONTCOLOR, 
								"#000000",	new Object[] { cell });
					}
					mColoredNodeSet.remove(cell.getId());
					if (isMarkDynamicNodesWithCurrentNodeColor) {						
						DynamicColorManager.getInstance().unRegisterComponentColor(cell.getId(), colorHexString);
					}
				}
			}
		} finally {
			// This runs in finally, so the category is dropped from the explanation even if
			// recoloring fails.
			mColoringExplanation.remove(categoryValue);
			endUpdate();
			refresh();
			updateTitle();
		}
	}
	
	
	public void resetNodeColor() {
		beginUpdate();
		try {
			for (Node node : mStaticNodes.keySet()) {
				mxCell cell = mStaticNodes.get(node);
				// Missing colours are written back into the Node objects as white and black
				// defaults. The reset therefore changes the nodes themselves.
				if (node.BackgroundColor == null || node.BackgroundColor.isEmpty()) {
					node.BackgroundColor = "#FFFFFF";
				}
				if (node.ForegroundColor == null || node.ForegroundColor.isEmpty()) {
					node.ForegroundColor = "#000000";
				}
				setCellColor(cell, node.BackgroundColor);
				mGraph.setCellStyles(mxConstants.STYLE_FONTCOLOR, 
						node.ForegroundColor, new Object[] { cell });
			}
			mColoredNodeSet.clear();
		}
		finally {
			endUpdate();
			refresh();
			// A fresh set is used rather than clear().
			mColoringExplanation = new HashSet<String>();
			updateTitle();
		}
	}
	
	
	/**
	 * This rebuilds all static node cells, adjacence shape cells and lookup maps from nodes, and
	 * removes the previous static, top-level and dynamic cells first.
	 */
	public void resetStaticNodes(Set<Node> nodes) {
		LOGGER.debug("Start reset static notes. Current size of old jgraphx node set: " + mStaticNodes.values().size());
		LOGGER.debug("                          Current size of new jgraphx node set: " + nodes.size());
		Object defaultParent = mGraph.getDefaultParent();
		mExcelTransformProp.getLineBreak().getValue();

		// prefs
		boolean isAdjacence = !(CaRVMain.getCaRVRepositoryManager().getBaseRepository()
				.getGraphModelViewPreferences().getAdjacenceLayout().isHideAdjacence());

		beginUpdate();
		try {		
			int maxX = 0;
			int maxY = 0;
					
			BaseGraphModelView modelView = (BaseGraphModelView) CaRVMain.getCaRVRepositoryManager().getBaseGraphModelViewList().getByName(mCategory);
			
			LOGGER.debug("start remove static node cells from the jgraphx drawn graph, size: " + mStaticNodes.values().size());
			mGraph.removeCells(mStaticNodes.values().toArray());
			LOGGER.debug("             static node cells from the jgraphx drawn graph removed ");
			
			mStaticNodes.clear();
			mStaticMXCells.clear();
			mNodeNameToNode.clear();			
			
			LOGGER.debug("start remove top level mxcell  from the jgraphx drawn graph, size: " + getTopLevelMXCells().size());
			mGraph.removeCells(new Object[] {getTopLevelMXCells()});
			LOGGER.debug("             top level mxcell  from the jgraphx removed");
			mTopLevelMXCells = new HashSet<mxCell>();
			
			mFullPathNameToAdjacencedNodes = 
					new HashMap<String,mxCell>();
			mAdjacenceMXCellToNode = 
					new HashMap<String,GraphModelViewElement>();
			
			removeStaticAdjacenceMXCells();
			
			// remove previous dynamic add-on nodes
			for (Node node : mDynamicNodes.keySet()) { 
				mGraph.removeCells(new Object[] { mDynamicNodes.get(node) });			
			}
			mDynamicNodes.clear();

			List<Node> nodeList = new ArrayList<Node>();
			// Die Nodes kommen ungeordnet an. Deshalb erstmal sortieren
			nodeList.addAll(nodes);
			// A parent cell is looked up in mStaticNodes and its position is summed below, so
			// parents must be handled before their children. Only this sort provides that order.
			Collections.sort(nodeList);
			for (Node node : nodeList) {
				
				Object parent = defaultParent;
				boolean isTopLevelNode=false;

				if (node.parent != null) {
					parent = mStaticNodes.get(node.parent);
					Node rootParent = node.parent;
					// This converts absolute coordinates to coordinates relative to the parent.
					// Ancestors were already converted earlier, so summing their stored positions
					// gives the parent's absolute position. For example, a grandparent at 100, a
					// parent at 120 stored as 20, and a node at 150 give 150-(20+100) = 30. The
					// node's XPos/YPos are overwritten with the result.
					int xParentNodes = rootParent.XPos;
					int yParentNodes = rootParent.YPos;
					while (rootParent.parent != null) {
						rootParent = rootParent.parent;
						xParentNodes = xParentNodes + rootParent.XPos;
						yParentNodes = yParentNodes + rootParent.YPos;
					}
					// Position relativ zu den Parent-Nodes
					node.XPos = node.XPos - xParentNodes;
					node.YPos = node.YPos - yParentNodes;
				} else {
					isTopLevelNode=true;
					// toplevel nodes: text on top
					mGraph.setCellStyles(mxConstants.STYLE_VERTICAL_ALIGN, "top", new Object[] { mStaticNodes.get(node) });
					setVerticalAlignment(mStaticNodes.get(node),"top");
				}

				

				// Die Bezeichnung der Node
				String nodeLabel = 
						node.hideText ? 
								"" :
								(node.ShortName != null && !node.ShortName.isEmpty()? 
										node.ShortName : node.Name); 
				if (node.OnlyVisual) {
					
					nodeLabel = node.ShortName == null? "" : node.ShortName; 
				}
						
				// Node Tooltip Text (Zeigt die Beschreibung an)
				String toolTipContent = node.Description;
								
				// Beschreibung in das Tooltip eintragen, falls leer
				if (node.Description == null || node.Description.isEmpty()) {
					if (mCurrentBaseGraphModelView != null) {
						toolTipContent = CaRVMain.getBaseCaRVUIManager().getTooltipForNode(mCaRVComponent + node.Name, mCurrentBaseGraphModelView);
					}
				}
				// Nodelabel zusammensetzen (Bezeichnung und Beschreibung)
				if (mExcelTransformProp.getNodeContentStrategy().isDescriptionContent()) {
					String descr = toolTipContent;
					// The description is cut to at least 10 characters. For example, a configured
					// maximum of 4 still allows 10.
					int descrLength = Math.max(10, mExcelTransformProp.getMaxDescriptionLength().getValue());
					nodeLabel = GraphMLImportManager.getInstance().createDescriptionNodeLabel(nodeLabel, descr.substring(0,Math.min(descr.length(), descrLength)), true);
					if (node.LineBreak > 0) { 
						nodeLabel = BaseCaRVTextUtils.wrap(nodeLabel, node.LineBreak, false, true);
					}
					else {
						nodeLabel = BaseCaRVTextUtils.wrap(nodeLabel, descrLength, false, true);
					}
				} else {
					nodeLabel = 
							node.hideText ? 
									"" :
									(node.ShortName != null && !node.ShortName.isEmpty()? 
											node.ShortName : node.Name);
					if (node.OnlyVisual) {
						
						nodeLabel = node.ShortName == null? "" : node.ShortName; 
					}
					if (node.LineBreak > 0) {
						nodeLabel = BaseCaRVTextUtils.wrap(nodeLabel, node.LineBreak, true, false);
					}
					else {
						nodeLabel = BaseCaRVTextUtils.wrap(nodeLabel, mExcelTransformProp.getLineBreak().getValue(), true, false);
					}
				}
				mxCell cell = (mxCell) mGraph.insertVertex(parent, node.Name, nodeLabel, node.XPos, node.YPos, node.Width, node.Height);
				
				if (isTopLevelNode) {
					mTopLevelMXCells.add(cell);
				}
				
				if (mExcelTransformProp.getNodeContentStrategy().isDescriptionContent()) {
				}

				if (!node.hasChildren && isBusiness() && node.Picture.isEmpty()) {
					mGraph.setCellStyles(mxConstants.STYLE_SHAPE, "blockarrow",
							new Object[] { cell });
				}

				// fill the mapping needed by tooltip handling, a tooltip
				// for a selected node should also be visible 
				String tooltipText = "";
				String tooltipHeadline = getTooltipHeadline(node);
				if (node != null && toolTipContent != null) {
					// '&' is escaped first, so the entities added by the later replacements are
					// not escaped a second time.
					tooltipText = "<b>" + tooltipHeadline + ":</b><br>"
							+ toolTipContent
									.replace("&", "&amp;")
									.replace("<", "&lt;")
									.replace(">", "&gt;").replace("\"",
											"&quot;").replace("'", "&apos;");
				}

				mMXCellTooltipMap.put(cell, tooltipText);

				if (node.url != null && ! node.url.isEmpty()) {
					mStaticNodeURLMap.put(cell, node.url);
				}
				setVerticalAlignment(cell,"middle");
						
				// vertical alignment
				if (node.LabelVerticalAlignment.equalsIgnoreCase("bottom")) {
					setVerticalAlignment(cell,"bottom");
				}
				else if (node.LabelVerticalAlignment.equalsIgnoreCase("top")) {
					setVerticalAlignment(cell,"top");
				}
				// setNodeColor and removeColor find cells by the element's adjacenced-node value,
				// so that value must match NameHierarchical.
				mFullPathNameToAdjacencedNodes.put(node.NameHierarchical, cell);
						
				
				int fontSize = mFont_Size;
				if (node.FontFactor > 0)  {
					// For example, FontFactor 1.5 with the base size 14 gives font size 21. A
					// factor of 0 or less keeps 14.
					fontSize = Math.round(node.FontFactor.floatValue() * fontSize);
				}
				mGraph.setCellStyles(mxConstants.STYLE_FONTSIZE, Integer.toString(fontSize), new Object[] { cell});

				// Bold factor			
				if (node.Bold) {
					mGraph.setCellStyles(mxConstants.STYLE_FONTSTYLE, String.valueOf(mxConstants.FONT_BOLD), new Object[] { cell });
				}

				if (node.Picture != null && !node.Picture.isEmpty()) {
					// Style: key=value[;key=value]
					String shapeRessourceString = node.Picture + ".png";
					String pictIdent = "image;image=" + shapeRessourceString;
					mGraph.setCellStyles(mxConstants.STYLE_SHAPE, pictIdent,
							new Object[] { cell });

				}
				
				// Wrap Node Name
				mGraph.setCellStyles(mxConstants.STYLE_WHITE_SPACE, "wrap", new Object[] { cell });
				if (mExcelTransformProp.getNodeContentStrategy().isDescriptionContent()) {
					// Nodename wird linksbuendig angezeigt
					  mGraph.setCellStyles(mxConstants.STYLE_ALIGN,"left",new Object[] { cell });
					  // Adjacence labels take the top of the cell when adjacence is shown.
					  // Otherwise the description label is placed at the top.
					  if (!isAdjacence) { // Adjacence Label sind oben. Sonst sind die Description Label oben
						  setVerticalAlignment(cell,"top");
					  }
				}
				
				if (node != null && node.Shape != null && node.Shape.length() > 0) {

					double shapeNodeX  = node.ShapeX > 0  ? node.ShapeX :5;
					double shapeNodeY = node.ShapeY > 0  ? node.ShapeY : node.Height/4;
					double shapeWidth  = node.ShapeWidth > 0 ? node.ShapeWidth : node.Width /4;
					double shapeHeight = node.ShapeHeight > 0 ? node.ShapeHeight : node.Height /2;
					
					// When neither size is given, the shape becomes a square with the smaller
					// default side. For example, a 200x60 node gives defaults of 50x30, so the
					// shape is 30x30.
					if ( node.ShapeWidth == 0 && node.ShapeHeight == 0 ) { // Keine Angabe von Width bzw Height gewesen
						shapeWidth = Math.min(shapeWidth, shapeHeight);
						shapeHeight = shapeWidth;
					}
					// Geclusterte Nodes: Shape-Parameter aus dem GRAPH-ML, sonst Standardwerte
					if (node.hasClusterChildren) {
						shapeWidth = node.ShapeWidth > 0 ? node.ShapeWidth : 20;
						shapeHeight = node.ShapeHeight > 0 ? node.ShapeHeight : 20;
						shapeNodeX = node.ShapeX > 0 ? node.ShapeX : 5;
						shapeNodeY = node.ShapeY > 0 ? node.ShapeY : 5;
					}
					
					if (mExcelTransformProp.getNodeContentStrategy().isDescriptionContent()) {
						shapeWidth = node.ShapeWidth > 0 ? node.ShapeWidth : 5;
						shapeHeight = node.ShapeHeight > 0 ? node.ShapeHeight : 5;
						shapeNodeX  = node.ShapeX > 0  ? node.ShapeX: 2;
						shapeNodeY = node.ShapeX > 0  ? node.ShapeY : 2;
					}

					mxCell adjacentShapeCell = (mxCell) mGraph.insertVertex(cell, 
							node.Name+"StaticAdjacence", 
							"", 
							shapeNodeX, shapeNodeY, 
							shapeWidth, shapeHeight);

					String shapeIdent = "rectangle";
					// Names outside sKnownShapes are treated as an image resource named
					// "<Shape>.png".
					if (sKnownShapes.contains(node.Shape)) {
						// vordefinierte Shape			
						shapeIdent = node.Shape;
						mGraph.setCellStyles(mxConstants.STYLE_SHAPE, shapeIdent, new Object[] { adjacentShapeCell });
					}
					else {
						// 	Bild
						// Style: key=value[;key=value]
						  String shapeRessourceString = node.Shape+".png";								
						  shapeIdent =  "image;image=" + shapeRessourceString;
						  mGraph.setCellStyles(mxConstants.STYLE_SHAPE, shapeIdent, new Object[] { adjacentShapeCell });
					}
					
					// Statische Adjacent Shape Color ändern							  
					  if (node.BackgroundColor != null && node.BackgroundColor.length() != 0) {
							mGraph.setCellStyles(mxConstants.STYLE_FILLCOLOR,node.BackgroundColor,new Object[] { adjacentShapeCell });	
							mGraph.setCellStyles(mxConstants.STYLE_STROKECOLOR,"white",new Object[] { adjacentShapeCell });
					  }
					  else {
						  mGraph.setCellStyles(mxConstants.STYLE_FILLCOLOR,"white",new Object[] { adjacentShapeCell });	
						  mGraph.setCellStyles(mxConstants.STYLE_STROKECOLOR,"black",new Object[] { adjacentShapeCell });		
					  }
					  
					mGraph.setCellStyles(mxConstants.STYLE_STROKEWIDTH,"3",new Object[] { adjacentShapeCell });		
					mStaticAdjacenceMXCells.add(adjacentShapeCell);
				}
				

				mStaticNodes.put(node, cell);
				mStaticMXCells.put(cell, node);
				mNodeNameToNode.put(node.Name, node);

				if (node.XPos > maxX)
					maxX = node.XPos;
				if (node.YPos > maxY)
					maxY = node.YPos;
			}

					
			mNodeCompareSet = new HashSet<NodeCompareElement>();
			for (int nodeIndex = 0; nodeIndex < mStaticNodes.keySet()
					.size(); nodeIndex++) {
				Node node = (Node) mStaticNodes.keySet().toArray()[nodeIndex];
				// Ids are forced to node.Name after insertion. mColoredNodeSet and
				// DynamicColorManager are keyed by the cell id, and resetVisualNodeAttributes uses
				// node.Name for the same set.
				mStaticNodes.get(node).setId(node.Name);
				// Nodes compare by LogicalPath when one is set, otherwise by Name.
				if (node.LogicalPath.length() > 0)
					mNodeCompareSet.add(new NodeCompareElement(
							node.LogicalPath, node.MetaComponent));
				else
					mNodeCompareSet.add(new NodeCompareElement(node.Name,
							node.MetaComponent));
			}
					
					
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			endUpdate();
		}
	}
}
