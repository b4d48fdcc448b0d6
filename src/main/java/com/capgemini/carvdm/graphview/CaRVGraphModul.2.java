package com.capgemini.carvdm.graphview;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.GraphModelViewPreferences;
import com.capgemini.carvdm.graph.intermediate.Edge;
import com.capgemini.carvdm.graph.intermediate.Node;
import com.capgemini.carvdm.importer.fileimport.GraphMLImportManager;
import com.mxgraph.model.mxCell;
import com.mxgraph.model.mxGraphModel;
import com.mxgraph.swing.mxGraphComponent;
import com.mxgraph.util.mxConstants;
import com.mxgraph.util.mxEventObject;
import com.mxgraph.util.mxUtils;
import com.mxgraph.view.mxGraph;

import java.awt.Color;
import java.awt.Font;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * Implements a module to visualize a CaRV diagram.
 * 
 */
@SuppressWarnings("serial")
public class CaRVGraphModul extends JFrame {

    /** Logger. */
    public static Logger LOGGER = Logger.getLogger(CaRVGraphModul.class);
    protected mxGraph mGraph;
    protected mxGraphComponent mGraphComponent;
    /** To store node name and node object mapping for analysis purposes */
    private Map<String, Node> mNodeNameToNode = new HashMap<String, Node>();
    /** To mantain the connection between static intermediate nodes and elements in the graph model. */
    protected Map<Node, mxCell> mStaticNodes = new HashMap<Node, mxCell>();
    /** To mantain the connection between dynamic intermediate nodes and elements in the graph model. */
    private Map<Node, mxCell> mDynamicNodes = new HashMap<Node, mxCell>();
    /** To mantain the connection between static edges and elements in the graph model. */
    protected Map<Edge, mxCell> mStaticEdges = new HashMap<Edge, mxCell>();
    /** To mantain the connection between dynamic edges and elements in the graph model. */
    protected Map<Edge, mxCell> mDynamicEdges = new HashMap<Edge, mxCell>();
    /** To store the intermediate edge path objects. */
    private Set<mxCell> mSetOfIntermediateEdges = new HashSet<mxCell>();
    private Set<Node> mSetOfIntermediateNodes = new HashSet<Node>();
    private NumberFormat mNumberFormatter = new DecimalFormat("#0,00");
    /** Indicates if the nodes belonging a dynamic path, like intermediate path, can be colored with the same colour of the nodes. */
    private boolean isMarkDynamicNodesWithCurrentNodeColor = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences()
            .getExcelTransformationProperties().getMarkDynamicNodesWithCurrentNodeColor().getValue();
    /** Used to mantain the association between the mxCell and the corresponding usecase url. */
    private Map<mxCell, String> mDynamicMXCellURLMap = new HashMap<mxCell, String>();
    /** Used to store the default font size */
    private int mFont_Size = 14;

    /**
     * Resets the cells according to the parameter describing the (in)valid intermediate edge paths.
     * 
     * @param intermediatePathes
     *            all (in)valid intermediate edge paths
     */
    public void resetIntermediateEdges(Set<List<String>> intermediatePathes) {
        mNumberFormatter = new DecimalFormat("#0,00");

        Object parent = this.mGraph.getDefaultParent();

        // remove all existing intermediate edges
        for (mxCell edge : this.mSetOfIntermediateEdges) {
            // Each tracked cell must leave the graph before the set is cleared; otherwise the old
            // edges would stay drawn with no reference to remove them later.
            this.mGraph.removeCells(new Object[] { edge });
        }
        this.mSetOfIntermediateEdges.clear();

        // set new intermediate edges
        for (List<String> path : intermediatePathes) {
            mxCell sourceCell = null;
            int labelPos = 1;
            for (int pathIndex = 0; pathIndex < path.size(); pathIndex++) {
                String currentNodeName = path.get(pathIndex);
                // Names before the first one that has a static cell are skipped; the path starts
                // at the first drawable node.
                if (sourceCell == null && this.mStaticNodes.get(getNodeByName(currentNodeName)) != null) {
                    sourceCell = this.mStaticNodes.get(getNodeByName(currentNodeName));
                }
                if (sourceCell != null) {
                    Node targetNode = getNodeByName(currentNodeName);
                    mxCell targetCell = this.mStaticNodes.get(targetNode);
                    this.mSetOfIntermediateNodes.add(targetNode);
                    /* mark the nodes belonging to a dynamic path with ... */
                    String nodeColor = "#FF8000";
                    // When enabled, each node uses its component's mark color instead of the fixed
                    // orange, and the font color is chosen to contrast with it.
                    if (this.isMarkDynamicNodesWithCurrentNodeColor) {
                        /* ... the dynamic color */
                        nodeColor = DynamicColorManager.getInstance().getComponentMarkColor(currentNodeName);

                        // select the corresponding font color
                        Color color = mxUtils.parseColor(nodeColor);
                        // A dark fill gets a white label and a light fill a black one. The
                        // threshold is on the RGB sum, e.g. #404040 gives 64*3 = 192 < 200, so
                        // white; #505050 gives 240, so black.
                        if (color.getRed() + color.getGreen() + color.getBlue() < 200) {
                            this.mGraph.setCellStyles(mxConstants.STYLE_FONTCOLOR, "#FFFFFF", new Object[] { targetCell });
                        } else {
                            this.mGraph.setCellStyles(mxConstants.STYLE_FONTCOLOR, "#000000", new Object[] { targetCell });
                        }
                    }
                    setCellColor(targetCell, nodeColor);

                    // if a new target node is found, add a new intermediate edge
                    if (sourceCell != null && targetCell != null && sourceCell != targetCell) {
                        // check if the edge already exists, leave the dynamic intermediate edge path if matching with traced dynamic paths
                        boolean dynamicEdgeAlreadyExists = hasDynamicEdge(sourceCell.getId(), targetCell.getId())
                                || hasDynamicEdge(targetCell.getId(), sourceCell.getId());
                        if (!dynamicEdgeAlreadyExists) {
                            // Labels number the inserted edges along one path as 1, 2, 3 and so
                            // on. The counter restarts for each path and skips hops that were
                            // suppressed.
                            mxCell edge = (mxCell) this.mGraph.insertEdge(parent, null, Integer.toString(labelPos++), sourceCell, targetCell);
                            this.mSetOfIntermediateEdges.add(edge);

                            // add some default styling atttributes
                            this.mGraph.setCellStyles(mxConstants.STYLE_STARTARROW, mxConstants.NONE, new Object[] { edge });
                            this.mGraph.setCellStyles(mxConstants.STYLE_ENDARROW, "classic", new Object[] { edge });
                            this.mGraph.setCellStyles(mxConstants.STYLE_STROKEWIDTH, "1", new Object[] { edge });
                            this.mGraph.setCellStyles(mxConstants.STYLE_DASHED, "true", new Object[] { edge });
                            this.mGraph.setCellStyles(mxConstants.STYLE_FONTCOLOR, "grey", new Object[] { edge });
                            this.mGraph.setCellStyles(mxConstants.STYLE_LABEL_BACKGROUNDCOLOR, "#000000", new Object[] { this.mDynamicEdges.get(edge) });

                            if (BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration()
                                    .getDoDrawIntermediateEdgeOrthogonally().getValue()) {
                                this.mGraph.setCellStyles(mxConstants.STYLE_EDGE, "orthogonalEdgeStyle", new Object[] { edge });
                                this.mGraph.setCellStyles(mxConstants.STYLE_EXIT_X, this.mNumberFormatter.format(0.0), new Object[] { edge });
                                this.mGraph.setCellStyles(mxConstants.STYLE_EXIT_Y, this.mNumberFormatter.format(10.0), new Object[] { edge });
                                this.mGraph.setCellStyles(mxConstants.STYLE_ENTRY_X, this.mNumberFormatter.format(0.0), new Object[] { edge });
                                this.mGraph.setCellStyles(mxConstants.STYLE_ENTRY_Y, this.mNumberFormatter.format(20.0), new Object[] { edge });
                            }
                            // The source advances only when an edge was actually inserted. When a
                            // dynamic edge already covers a hop, the next intermediate edge starts
                            // from the earlier node, not from the skipped one.
                            sourceCell = targetCell;

                            // false brings the new edge to the front so it is not hidden behind
                            // node cells.
                            this.mGraph.orderCells(false, new Object[] { edge });
                        }
                    }
                }

            }
        }

    }

    /**
     * Sets the fill color of the given cell.
     * 
     * @param targetCell
     *            the cell to color
     * @param nodeColor
     *            the fill color
     */
    private void setCellColor(mxCell targetCell, String nodeColor) {
        this.mGraph.setCellStyles(mxConstants.STYLE_FILLCOLOR, nodeColor, new Object[] { targetCell });
    }

    /**
     * @param source
     *            the source node name
     * @param target
     *            the target node name
     * @return true if there is an edge with the source and target node name in the existing dynamic edges
     * 
     */
    private boolean hasDynamicEdge(String source, String target) {
        // The match is direction-sensitive and a linear scan over all dynamic edges. Callers check
        // both directions themselves.
        for (Edge e : this.mDynamicEdges.keySet()) {
            if (e.nameOfSourceNode.equals(source) && e.nameOfTargetNode.equals(target)) {
                return true;
            }
        }
        return false;
    }

    public void beginUpdate() {

        if (SwingUtilities.isEventDispatchThread()) {
        }
    }

    public void endUpdate() {

        // The model event and the component refresh run only on the Swing event dispatch thread.
        // Calls from other threads have no effect.
        if (SwingUtilities.isEventDispatchThread()) {
            mxGraphModel graphModel = (mxGraphModel) this.mGraph.getModel();
            graphModel.fireEvent(new mxEventObject("endUpdate", "edit", null));
        }

        refresh();
    }

    public void refresh() {
        // The component is refreshed only on the event dispatch thread, as Swing requires.
        if (SwingUtilities.isEventDispatchThread()) {
            this.mGraphComponent.refresh();
        }
    }

    /** Cache of the parent node names found for child node names. */
    private Map<String, String> mParentNameByPrefix = new HashMap<String, String>();

    /**
     * Returns the node navigation path until the current node.
     * 
     * @param childNodeName
     *            the current node navigation path
     * @return the parent node's navigation path
     */
    private String getParentNodeByPrefix(String childNodeName) {
        String retValue = "";
        String cachedValue = this.mParentNameByPrefix.get(childNodeName);
        if (cachedValue != null) {
            return cachedValue;
        }
        for (Node node : this.mStaticNodes.keySet()) {
            // The loop stops at the first static node whose name is a prefix, in HashMap iteration
            // order. The length check only rules out an empty name. A miss returns "" and is not
            // cached, so it is searched again on the next call.
            if (childNodeName.startsWith(node.Name) && node.Name.length() > retValue.length()) {
                retValue = node.Name;
                this.mParentNameByPrefix.put(childNodeName, node.Name);
                break;
            }

        }
        return retValue;
    }

    /**
     * Creates and displays the dynamic parts of the graph toplevel diagram, consisting of the provided dynamicNodes and
     * dynamicEdges
     * which may not be visualized yet.<br>
     * Deletes all no longer needed nodes and edges that have not to be visualized any more in the graph and changes the
     * name of an node or edge if needed.
     * 
     * @param dynamicNodes
     *            set of nodes to vizualize
     * @param dynamicEdges
     *            set of edges to visualize
     */
    public void resetDynamicGraphElements(Set<Node> dynamicNodes, Set<Edge> dynamicEdges) {
        LOGGER.debug("Start reset dynamic graph elements. Number of dynamicNodes " + dynamicNodes.size() + " number of dynamic edges "
                + dynamicEdges.size());
        Object parent = this.mGraph.getDefaultParent();

        // Without a current view, no reduction is applied.
        boolean isGraphReduction = getCurrentBaseGraphModelView() == null ? false : getCurrentBaseGraphModelView().getReduced().getValue();
        // Only the first abstraction-level hiding entry decides whether low levels are hidden. An
        // empty list means not hidden.
        boolean isLowLevelHidden = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences()
                .getAbstractionLevelHiding().size() > 0
                && CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getAbstractionLevelHiding()
                        .elementAt(0).getHide().getValue();
        // Reset all intermediate edges.
        resetIntermediateEdges(new HashSet<List<String>>());

        // Under reduction, an edge with either endpoint missing from mNodeNameToNode is dropped.
        // If low levels are hidden, it is replaced by an edge between the parents found by prefix,
        // but only when both parents exist.
        if (isGraphReduction) {
            // set edges which node is not available
            Set<Edge> toRemove = new HashSet<Edge>();
            Set<Edge> toExtend = new HashSet<Edge>();
            for (Edge edge : dynamicEdges) {
                String sourceNode = edge.nameOfSourceNode;
                String targetNode = edge.nameOfTargetNode;

                if (this.mNodeNameToNode.get(sourceNode) != null && this.mNodeNameToNode.get(targetNode) != null) {
                    continue;
                }
                toRemove.add(edge);
                if (isLowLevelHidden) {
                    String parentSourceNode = getParentNodeByPrefix(sourceNode);
                    String parentTargetNode = getParentNodeByPrefix(targetNode);
                    if (parentSourceNode.length() > 0 && parentTargetNode.length() > 0) {
                        Edge parentEdge = new Edge(parentSourceNode, parentTargetNode);
                        toExtend.add(parentEdge);
                    }
                }
            }
            // Removals and additions are collected first and applied after the loop, because
            // changing dynamicEdges while iterating it would throw
            // ConcurrentModificationException. This mutates the caller's set.
            dynamicEdges.removeAll(toRemove);
            dynamicEdges.addAll(toExtend);

        }
        // Remove no longer needed dynamic nodes
        if (isComponent()) {
            for (Node node : mDynamicNodes.keySet()) {
                mGraph.removeCells(new Object[] { mDynamicNodes.get(node) });
            }
            mDynamicNodes.clear();
        }
        this.mDynamicMXCellURLMap.clear();
        // Apply the label and shape styles of the static nodes.
        for (Node node : mStaticNodes.keySet()) {
            mxCell cell = mStaticNodes.get(node);

            // Group nodes get a centered label pinned to the top and square corners. Picture nodes
            // get the label below the image.
            if (isGroupNode(node, mStaticNodes.keySet())) {
                setVerticalLabelPosition(cell, "middle");
                setVerticalAlignment(cell, "top");
                mGraph.setCellStyles(mxConstants.STYLE_ROUNDED, "false", new Object[] { cell });

            } else if (node.isPictureDefined()) {
                this.setVerticalLabelPosition(cell, mxConstants.ALIGN_BOTTOM);
            }

            // An explicit bottom or top label alignment overrides the "top" set for group nodes
            // above. LabelVerticalAlignment must be non-null here.
            if (node.LabelVerticalAlignment.equalsIgnoreCase("bottom")) {
                setVerticalAlignment(cell, "bottom");
            } else
                if (node.LabelVerticalAlignment.equalsIgnoreCase("top")) {
                setVerticalAlignment(cell, "top");
                }

            if (node.GeometryForm != null && node.GeometryForm.length() > 0) {
                // Only these two GraphML shape names are mapped to JGraphX shapes. Any other form
                // keeps its current shape.
                if (node.GeometryForm.equals("com.yworks.flowchart.document")) {
                    mGraph.setCellStyles(mxConstants.STYLE_SHAPE, mxConstants.SHAPE_RHOMBUS, new Object[] { cell });
                } else
                    if (node.GeometryForm.equals("com.yworks.flowchart.dataBase")) {
                    mGraph.setCellStyles(mxConstants.STYLE_SHAPE, mxConstants.SHAPE_CYLINDER, new Object[] { cell });
                    }
                continue;
            }
        }

        // All previously drawn dynamic edge cells are removed before the new set is built, so the
        // insertion loop below needs no duplicate check.
        for (Edge edge : this.mDynamicEdges.keySet()) {
            LOGGER.debug("remove dynamic edges from the jgraphx drawn graph, size: " + this.mDynamicEdges.keySet().size());
            this.mGraph.removeCells(new Object[] { this.mDynamicEdges.get(edge) });
        }
        this.mDynamicEdges.clear();

        resetEdgeFilterVar();
        // Static edges that are also dynamic are drawn solid and tracked in mDynamicEdges with
        // their existing cell.
        for (Edge edge : this.mStaticEdges.keySet()) {
            if (dynamicEdges.contains(edge)) {
                this.mGraph.setCellStyles(mxConstants.STYLE_DASHED, "false", new Object[] { this.mStaticEdges.get(edge) });
                this.mDynamicEdges.put(edge, this.mStaticEdges.get(edge));
            }

        }

        List<mxCell> edgeCellsForOrdering = new ArrayList<mxCell>();

        // Add specified dynamic edges which are not visualized yet.
        for (Edge edge : dynamicEdges) {
            mxCell sourceMXCell = getSourceCell(edge);
            mxCell targetMXCell = getTargetCell(edge);

            // Add the new dynamic edge if source name and target name were found.
            // The previous dynamic edges were removed explicitly. So there is no need to check again.
            if (sourceMXCell != null && targetMXCell != null) {
                mxCell edgeCell = (mxCell) this.mGraph.insertEdge(parent, null, edge.Label, sourceMXCell, targetMXCell);
                this.mDynamicEdges.put(edge, edgeCell);
                this.mDynamicMXCellURLMap.put(edgeCell, edge.URL);
                this.mGraph.setCellStyles(mxConstants.STYLE_DASHED, "false", new Object[] { this.mDynamicEdges.get(edge) });

                setDynamicEdgeColor(edge);

                setDynamicColorByEdge(edge, sourceMXCell);
                setDynamicColorByEdge(edge, targetMXCell);

                GraphModelViewPreferences preferences = //
                        CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences();
                float edgeLabelFontFactor = preferences.getExcelTransformationProperties().getEdgeLabelFontFactor().getValue();
                int edgeLabelFont = mFont_Size;
                // A factor of zero means unset and keeps the base size. Otherwise the product is
                // truncated, e.g. 14 * 1.5 = 21 and 14 * 0.8 = 11.2 -> 11.
                if (edgeLabelFontFactor == 0.0f) {
                    edgeLabelFont = mFont_Size;
                } else {
                    edgeLabelFont = (int) (mFont_Size * edgeLabelFontFactor);
                }

                int edgeStrokeWidth = preferences.getExcelTransformationProperties().getEdgeStrokeWidth().getValue();
                if (edgeStrokeWidth == 0) {
                    // Integer division: with the default size 14 the fallback width is 4.
                    edgeStrokeWidth = mFont_Size / 3;
                }

                // These preference-based size and width settings overwrite the defaults that
                // setDynamicEdgeColor applied just above, so they must stay after that call.
                this.mGraph.setCellStyles(mxConstants.STYLE_FONTSIZE, Integer.toString(edgeLabelFont), new Object[] { edgeCell });
                this.mGraph.setCellStyles(mxConstants.STYLE_STROKEWIDTH, Integer.toString(edgeStrokeWidth), new Object[] { this.mDynamicEdges
                        .get(edge) });

                // An undirected edge drops both arrows, overriding any symbols or "isa" arrow set
                // in setDynamicEdgeColor.
                if (edge.NoDirection) {
                    this.mGraph.setCellStyles(mxConstants.STYLE_STARTARROW, mxConstants.NONE, new Object[] { this.mDynamicEdges.get(edge) });
                    this.mGraph.setCellStyles(mxConstants.STYLE_ENDARROW, mxConstants.NONE, new Object[] { this.mDynamicEdges.get(edge) });
                }

                edgeCellsForOrdering.add(edgeCell);

                addDynamicEdgeInIndexMap(edge);
            }
        }

        registerDynamicNodeSet(dynamicNodes, true);
        mxCell[] edgeCellForOrderingArray = new mxCell[edgeCellsForOrdering.size()];

        // All new dynamic edges are brought to the front in one call (false means front, not
        // back), above the static cells.
        this.mGraph.orderCells(false, edgeCellsForOrdering.toArray(edgeCellForOrderingArray));

        finishAddDynamicEdgeInIndexMap();

        // For two edges joining the same pair of nodes in either direction, the one with the
        // longer label is brought to the front so its label stays readable. On equal length edge2
        // wins. Each pair is visited twice, so this is quadratic in the number of edges.
        if (BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getDoOptimizeConnectorLabelLayout().getValue()) {
            for (Edge edge1 : dynamicEdges) {
                for (Edge edge2 : dynamicEdges) {
                    boolean bConnectingSameNodes = (edge1.nameOfSourceNode.equals(edge2.nameOfSourceNode) && edge1.nameOfTargetNode
                            .equals(edge2.nameOfTargetNode))
                            || (edge1.nameOfSourceNode.equals(edge2.nameOfTargetNode) && edge1.nameOfTargetNode.equals(edge2.nameOfSourceNode));
                    bConnectingSameNodes = bConnectingSameNodes && (edge1 != edge2);
                    if (bConnectingSameNodes) {
                        Edge labelledEdge = (edge1.Label.length() > edge2.Label.length()) ? edge1 : edge2;
                        this.mGraph.orderCells(false, new Object[] { this.mDynamicEdges.get(labelledEdge) });
                    }
                }
            }
        }

        // Visible nodes are registered with the hide manager only when something dynamic is shown.
        if (hasDynamicElements()) {
            DynamicHideManager.getInstance().registerVisibleNodeSet(getCurrentBaseGraphModelView(), getConnectorNodeSet());
        }
    }

    /**
     * Applies the colors, arrows and sizes of a dynamic edge to its cell.
     * 
     * @param edge
     *            the dynamic edge to style
     */
    private void setDynamicEdgeColor(Edge edge) {
        String fontColor = "black";
        if (edge.RGBForeground != null && !edge.RGBForeground.isEmpty()) {
            fontColor = GraphMLImportManager.getColorHexString(edge.RGBForeground);
        }
        this.mGraph.setCellStyles(mxConstants.STYLE_FONTCOLOR, fontColor, new Object[] { this.mDynamicEdges.get(edge) });

        // backColor becomes the stroke color. The label background is always white regardless of
        // RGBBackground.
        String backColor = "black";
        if (edge.RGBBackground != null && !edge.RGBBackground.isEmpty()) {
            backColor = GraphMLImportManager.getColorHexString(edge.RGBBackground);
        }
        this.mGraph.setCellStyles(mxConstants.STYLE_LABEL_BACKGROUNDCOLOR, "white", new Object[] { this.mDynamicEdges.get(edge) });

        this.mGraph.setCellStyles(mxConstants.STYLE_STROKECOLOR, backColor, new Object[] { this.mDynamicEdges.get(edge) });

        this.mGraph.setCellStyles(mxConstants.STYLE_FONTSTYLE, String.valueOf(Font.BOLD), new Object[] { this.mDynamicEdges.get(edge) });

        // "multi" draws a reverse arrow and any other symbol draws none. A null symbol leaves the
        // current arrow untouched.
        if (edge.SourceSymbol != null) {
            if (edge.SourceSymbol.equals("multi")) {
                this.mGraph.setCellStyles(mxConstants.STYLE_STARTARROW, "reverse", new Object[] { this.mDynamicEdges.get(edge) });
            } else {
                this.mGraph.setCellStyles(mxConstants.STYLE_STARTARROW, mxConstants.NONE, new Object[] { this.mDynamicEdges.get(edge) });
            }
        }
        if (edge.TargetSymbol != null) {
            if (edge.TargetSymbol.equals("multi")) {
                this.mGraph.setCellStyles(mxConstants.STYLE_ENDARROW, "reverse", new Object[] { this.mDynamicEdges.get(edge) });
            } else {
                this.mGraph.setCellStyles(mxConstants.STYLE_ENDARROW, mxConstants.NONE, new Object[] { this.mDynamicEdges.get(edge) });
            }
        }
        // An "isa" label forces an open arrow at the target and none at the source, overriding
        // both symbols.
        if (edge.Label.equalsIgnoreCase("isa")) {
            this.mGraph.setCellStyles(mxConstants.STYLE_ENDARROW, mxConstants.ARROW_OPEN, new Object[] { this.mDynamicEdges.get(edge) });
            this.mGraph.setCellStyles(mxConstants.STYLE_STARTARROW, mxConstants.NONE, new Object[] { this.mDynamicEdges.get(edge) });
        }

        // With the default size 14 the stroke width is 14 / 3 = 4.
        int strokeWidth = mFont_Size / 3;
        this.mGraph.setCellStyles(mxConstants.STYLE_STROKEWIDTH, Integer.toString(strokeWidth), new Object[] { this.mDynamicEdges.get(edge) });

        this.mGraph.setCellStyles(mxConstants.STYLE_FONTSIZE, Integer.toString(mFont_Size), new Object[] { this.mDynamicEdges.get(edge) });

        if (isSequenceDiagramView()) {
            setSequenceDiagramPerimeter(edge, mDynamicEdges.get(edge));
        }
    }

    /**
     * Sets the color of the mxCell Object associated to a node (mxCellOfNode) depending on the edge (dynamicEdge)
     * associated to the node (mxCellOfNode).
     * 
     * @param dynamicEdge
     *            edge attached to the node which color has to be changed
     * @param mxCellOfNode
     *            node which color has to be changed
     */
    private void setDynamicColorByEdge(Edge dynamicEdge, mxCell mxCellOfNode) {
        // Only nodes without an explicit shape style are recolored. Unlike setDynamicEdgeColor,
        // RGBForeground and RGBBackground must be non-null here.
        if (this.mGraph.getCellStyle(new Object[] { mxCellOfNode }).get(mxConstants.STYLE_SHAPE) == null) {
            String fontColor = dynamicEdge.RGBForeground.isEmpty() ? "white" : GraphMLImportManager.getColorHexString(dynamicEdge.RGBForeground);
            this.mGraph.setCellStyles(mxConstants.STYLE_FONTCOLOR, fontColor, new Object[] { mxCellOfNode });

            String backColor = dynamicEdge.RGBBackground.isEmpty() ? "grey" : GraphMLImportManager.getColorHexString(dynamicEdge.RGBBackground);
            setCellColor(mxCellOfNode, backColor);
        }
    }

    /**
     * Finds the cell of the edge's target node, falling back to its unhidden parent.
     * 
     * @param edge
     *            the edge
     * @return the target cell, or null if none is drawn
     */
    private mxCell getTargetCell(Edge edge) {
        mxCell targetMXCell = this.mStaticNodes.get(getNodeByName(edge.nameOfTargetNode));

        if (targetMXCell == null) {
            // Falls back to the nearest parent left visible in the current view when the node
            // itself has no drawn cell.
            String targetNodeName = CaRVMain.getCaRVRepositoryManager().getUnhiddenParent(getCurrentBaseGraphModelView(), edge.nameOfTargetNode);
            targetMXCell = this.mStaticNodes.get(getNodeByName(targetNodeName));
            if (targetMXCell == null) {
                Node node = getNodeByName(targetNodeName);
                targetMXCell = this.mStaticNodes.get(node);
            }

        }

        if (targetMXCell == null) {
            Node node = getNodeByName(edge.nameOfTargetNode);
            targetMXCell = this.mStaticNodes.get(node);
        }

        return targetMXCell;
    }

    /**
     * Finds the cell of the edge's source node, falling back to its unhidden parent.
     * 
     * @param edge
     *            the edge
     * @return the source cell, or null if none is drawn
     */
    private mxCell getSourceCell(Edge edge) {
        mxCell sourceMXCell = this.mStaticNodes.get(getNodeByName(edge.nameOfSourceNode));

        if (sourceMXCell == null) {
            // Falls back to the nearest parent left visible in the current view when the node
            // itself has no drawn cell.
            String sourceNodeName = CaRVMain.getCaRVRepositoryManager().getUnhiddenParent(getCurrentBaseGraphModelView(), edge.nameOfSourceNode);
            sourceMXCell = this.mStaticNodes.get(getNodeByName(sourceNodeName));
            if (sourceMXCell == null) {
                Node node = getNodeByName(sourceNodeName);
                sourceMXCell = this.mStaticNodes.get(node);
            }

        }

        if (sourceMXCell == null) {
            Node node = getNodeByName(edge.nameOfSourceNode);
            sourceMXCell = this.mStaticNodes.get(node);
        }
        return sourceMXCell;
    }

    /**
     * Checks whether the node is matched by one of the dynamic nodes and resets its visual attributes accordingly.
     * 
     * @param dynamicNodes
     *            the dynamic nodes to match against
     * @param node
     *            the node to check
     * @return true if the node is marked
     */
    private boolean markNode(Set<Node> dynamicNodes, Node node) {
        boolean markCondition = false;
        for (Node dynamicNodeToAnalyze : dynamicNodes) {
            List<String> nodeSubNames = getVisibleElement(dynamicNodeToAnalyze.Name);
            if (nodeSubNames.contains(node.Name)) {
                markCondition = true;
                break;
            }
            // A node also matches by a shared non-empty component reference. An empty path
            // reference on the dynamic node matches any path. Otherwise the dynamic path must
            // start with the node's path, e.g. "A/B/C" matches a node with "A/B".
            if (!(dynamicNodeToAnalyze.ComponentReferenceIdent.isEmpty())
                    && dynamicNodeToAnalyze.ComponentReferenceIdent.equals(node.ComponentReferenceIdent)) {
                if (dynamicNodeToAnalyze.PathReferenceIdent.isEmpty()) {
                    markCondition = true;
                    break;
                } else {
                    if (dynamicNodeToAnalyze.PathReferenceIdent.startsWith(node.PathReferenceIdent)) {
                        markCondition = true;
                        break;
                    }
                }
            }
        }
        // Visual attributes are reset for every node, marked or not, so unmarked nodes lose
        // earlier highlighting.
        resetVisualNodeAttributes(node, markCondition);
        return markCondition;
    }

}
