package com.capgemini.carvdm.graphview;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.graph.intermediate.ComponentPathTuple;
import com.capgemini.carvdm.graph.intermediate.Edge;
import com.capgemini.carvdm.graph.intermediate.LogicalPerimeterOrientation;
import com.capgemini.carvdm.graph.intermediate.Node;
import com.capgemini.carvdm.importer.BaseAbstractionLevelHidingManager;
import com.capgemini.carvdm.search.CaRVAttributeSearchManager;
import com.capgemini.carvdm.search.CaRVConnectorSearchManager;
import com.capgemini.carvdm.ui.InterConnectionSearchViewControlManager;
import com.capgemini.carvdm.ui.ToggleNodeColorDelegator;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;
import com.mxgraph.model.mxCell;
import com.mxgraph.model.mxICell;
import com.mxgraph.view.mxGraph;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

/**
 * A frame around an mxGraph. Static nodes and dynamic edges are each mapped to the mxCell that
 * draws them.
 */
public class CaRVGraphModul extends JFrame {
    public static Logger LOGGER = Logger.getLogger(CaRVGraphModul.class);

    protected mxGraph mGraph = null;

    private Map<String, Node> mNodeNameToNode = new HashMap<>();

    protected Map<Node, mxCell> mStaticNodes = new HashMap<>();

    protected Map<Edge, mxCell> mDynamicEdges = new HashMap<>();

    private Set<Node> mSetOfIntermediateNodes = new HashSet<>();

    Set<String> mColoringExplanation = new HashSet<>();

    private String mBasicTitle;

    /**
     * Returns true if any dynamic edge, dynamic node or intermediate node is present.
     */
    public boolean hasDynamicElements() {
        final boolean noDynamicElements = mDynamicEdges.isEmpty() && mDynamicNodeSet.isEmpty()
                && mSetOfIntermediateNodes.isEmpty();
        return !noDynamicElements;
    }

    /**
     * Builds the title from the basic title, an optional reduction segment and an optional
     * coloring segment. The first entry of each segment starts with " - label: ", and later
     * entries are joined with ", ".
     */
    public void updateTitle() {
        String selectionPart = "";
        final boolean isGraphReduction = getCurrentBaseGraphModelView().getReduced().getValue();
        final String connectors = BaseCaRVInputConfigurationManager.getInstance()
                .getSpecificForBase("Connectors");
        final String datafields = BaseCaRVInputConfigurationManager.getInstance()
                .getSpecificForBase("Attribute");
        if (isGraphReduction) {
            String reducedBy = "";
            reducedBy = BaseCaRVInputConfigurationManager.getInstance().getSpecificForBase(
                    "reduction constraint");
            final Set<String> reductionSetByColoring =
                    ToggleNodeColorDelegator.getInstance().getReductionCategories();

            if (!reductionSetByColoring.isEmpty()) {
                selectionPart += " - " + reducedBy + ": " + BaseCaRVTextUtils.getString(reductionSetByColoring);
            }
            if (InterConnectionSearchViewControlManager.getInstance().isGraphReductionViaConnectors(
                    getCurrentBaseGraphModelView())) {
                // If no coloring categories were listed, this opens the reduction segment;
                // otherwise it is appended to it.
                selectionPart += (selectionPart.isEmpty() ? " - " + reducedBy + ": " : ", ") + connectors;
            }
            if (InterConnectionSearchViewControlManager.getInstance().isGraphReductionByFacts(
                    getCurrentBaseGraphModelView())) {
                String depFacts = BaseCaRVInputConfigurationManager.getInstance().getSpecificForBase("dependency facts icons");
                selectionPart += (selectionPart.isEmpty() ? " - " + reducedBy + ": " : ", ") + depFacts;
            }
        }
        String coloringExplanation = "";
        String colored = BaseCaRVInputConfigurationManager.getInstance().getSpecificForBase("colored");
        // Checks the joined text after trimming, so a set that holds only blank strings adds
        // nothing.
        if (!BaseCaRVTextUtils.getString(mColoringExplanation).trim().isEmpty()) {
            coloringExplanation += " - " + colored + ": ";
            coloringExplanation += BaseCaRVTextUtils.getString(mColoringExplanation);
        }
        if (DynamicHideManager.getInstance().hasRegisteredVisibleNodeSet()) {
            String attrConnDescr = "";
            if (!CaRVAttributeSearchManager.getInstance().getCurrentSearchResult().isEmpty()) {
                attrConnDescr += datafields;
            }
            if (!CaRVConnectorSearchManager.getInstance().getCurrentSearchResult().isEmpty()) {
                if (attrConnDescr.isEmpty()) {
                    attrConnDescr += connectors;
                } else {
                    attrConnDescr += " ," + connectors;
                }
            }
            // This runs whenever a visible node set is registered, and it either opens the
            // coloring segment or extends it.
            coloringExplanation += (coloringExplanation.isEmpty()) ? " - " + colored + ": "
                    + attrConnDescr : ", " + attrConnDescr;
        }
        // An incomplete interconnection result adds its own entry to the coloring segment.
        if(!InterConnectionSearchViewControlManager.getInstance().isCurrentInterConnResultComplete()) {

            String depFacts = BaseCaRVInputConfigurationManager.getInstance().getSpecificForBase("dependency facts icons only");
            coloringExplanation += coloringExplanation.isEmpty() ? " - " + colored + ": " + depFacts  : ", " + depFacts;
        }
        setTitle(mBasicTitle + selectionPart + coloringExplanation);
    }

    /**
     * Maps each component/path tuple to its nodes. It is used when component references are
     * synchronized.
     */
    private Map<ComponentPathTuple, Set<Node>> mComponentPathTupleToNode =
            new HashMap<ComponentPathTuple, Set<Node>>();

    /**
     * Replaces the dynamic node set and then resolves each given node by trying, in order: an
     * exact name match (component view only), its visible sub-names, component/path tuples, and
     * unhidden parents.
     */
    private void registerDynamicNodeSet(final Set<Node> dynamicNodes,
            final boolean synchronizeComponentReference) {
        mDynamicNodeSet = new HashSet<>();

        final boolean isNotComponentGraphModul = !isComponent();
        for (final Node dynamicNodeToAnalyze : dynamicNodes) {
            boolean nodeWasAdded = false;
            // This flag is true when PathReferenceIdent is non-empty.
            final boolean noPathReferenceIdent = !dynamicNodeToAnalyze.PathReferenceIdent.isEmpty();
            if (isComponent() && mNodeNameToNode.containsKey(dynamicNodeToAnalyze.Name)) {
                mDynamicNodeSet.add(mNodeNameToNode.get(dynamicNodeToAnalyze.Name));
                nodeWasAdded = true;
            }
            // In a component view, the sub-name lookup runs only for nodes that carry a path
            // reference.
            if (!nodeWasAdded && (isNotComponentGraphModul || noPathReferenceIdent)) {
                final List<String> nodeSubNames = getVisibleElement(dynamicNodeToAnalyze.Name);
                for (final String nodeName : nodeSubNames) {
                    final Node node = mNodeNameToNode.get(nodeName);
                    if (node != null) {
                        mDynamicNodeSet.add(node);
                        nodeWasAdded = true;
                    }
                }
            }
            // A tuple match does not set nodeWasAdded, so the abstraction-level step below can
            // still run for the same node.
            if (!nodeWasAdded && synchronizeComponentReference) {
                for (final ComponentPathTuple componentPathTupleCandidate : mComponentPathTupleToNode
                        .keySet()) {
                    // The component must match exactly and the path only by prefix, so one node
                    // can pull in the node sets of several tuples.
                    if (dynamicNodeToAnalyze.ComponentReferenceIdent
                            .equals(componentPathTupleCandidate.Component)
                            && dynamicNodeToAnalyze.PathReferenceIdent
                                    .startsWith(componentPathTupleCandidate.Path)) {
                        final Set<Node> nodeSet =
                                mComponentPathTupleToNode.get(componentPathTupleCandidate);
                        mDynamicNodeSet.addAll(nodeSet);
                    }
                }
            }
            if (!nodeWasAdded
                    && BaseAbstractionLevelHidingManager.getInstance()
                    .isSomeAbstractionLevelHidden()) {
                // Names containing a comma, and names already known to this graph, skip the parent
                // lookup.
                final boolean noCommaSeparatedComponentName =
                        dynamicNodeToAnalyze.Name.indexOf(",") < 0;
                if (noCommaSeparatedComponentName
                        && mNodeNameToNode.get(dynamicNodeToAnalyze.Name) == null) {

                    final Set<String> unHiddenParentSet =
                            CaRVMain.getCaRVRepositoryManager().getUnhiddenParentWithComponentPathTuple(
                                    getCurrentBaseGraphModelView(), dynamicNodeToAnalyze.Name,
                                    dynamicNodeToAnalyze.PathReferenceIdent);

                    for (final String unHiddenParentNodeName : unHiddenParentSet) {
                        final Node node = mNodeNameToNode.get(unHiddenParentNodeName);
                        if (node != null) {
                            mDynamicNodeSet.add(node);
                        }
                    }
                }
            }
        }
        // Every static node is reset, not only the dynamic ones, and each is told whether it is in
        // the new set.
        for (final Node node : mStaticNodes.keySet()) {
            resetVisualNodeAttributes(node, mDynamicNodeSet.contains(node));
        }
    }

    private Set<Node> mDynamicNodeSet = new HashSet<>();
    /**
     * This set is static and therefore shared by all instances.
     */
    private static Set<String> sAllPathReferences = new HashSet<>();

    public static boolean isPathReference(final String path) {
        return sAllPathReferences.contains(path);
    }

    /**
     * Resets every node's perimeter counters, drops edges whose endpoints no longer resolve,
     * assigns a logical side to each remaining edge, sorts the edges, and then sets the physical
     * perimeters.
     */
    private void setPerimeter() {
        for (final Node node : mStaticNodes.keySet()) {
            node.resetPerimeterDate();
        }
        // Edges are collected first and removed afterwards, because removing keys from a HashMap
        // while iterating its keySet would throw ConcurrentModificationException.
        final Set<Edge> toRemove = new HashSet<>();
        for (final Edge edge : mDynamicEdges.keySet()) {
            if (edge == null) {
                toRemove.add(null);
                continue;
            }
            final Node source = getNodeByName(edge.nameOfSourceNode);
            final Node target = getNodeByName(edge.nameOfTargetNode);
            if (source == null || target == null) {
                toRemove.add(edge);
            }
        }
        for (final Edge edge : toRemove) {
            if (edge == null) {
                mDynamicEdges.remove(null);
                continue;
            }
            final mxCell mxCell = mDynamicEdges.get(edge);
            mGraph.removeCells(new Object[] { mxCell });
            mDynamicEdges.remove(edge);
        }

        // Slot i holds the edge whose Index is i. An Index outside [0, size) is logged and
        // dropped, which leaves null slots. Two edges with the same Index keep only the last one
        // seen.
        final Edge[] edges = new Edge[mDynamicEdges.size()];
        for (final Edge edge : mDynamicEdges.keySet()) {
            if (edge == null) {
                LOGGER.debug("Error perimeter computation of edge " + edge.Label
                        + ", with index: " + edge.Index + " is null");
                continue;
            }
            final Node source = getNodeByName(edge.nameOfSourceNode);
            final Node target = getNodeByName(edge.nameOfTargetNode);
            if (source != null && target != null) {
                if (edge.Index < 0 || edge.Index >= edges.length) {
                    LOGGER.debug("Error perimeter computation of edge " + edge.Label
                            + ", with index: " + edge.Index);
                    LOGGER.debug("Edge.source: " + edge.nameOfSourceNode + " Edge.target: "
                            + edge.nameOfTargetNode);
                } else {
                    edges[edge.Index] = edge;
                }
            }
        }

        for (int edgeIndex = 0; edgeIndex < edges.length; edgeIndex++) {
            final Edge edge = edges[edgeIndex];

            if (edge != null) {
                final Node source = getNodeByName(edge.nameOfSourceNode);
                final Node target = getNodeByName(edge.nameOfTargetNode);
                final mxCell sourceCell = mStaticNodes.get(source);
                final mxCell targetCell = mStaticNodes.get(target);
                // Positions are taken relative to the first common parent, so cells nested in
                // different containers are compared in the same frame.
                final mxICell commonParent = getFirstCommonParent(sourceCell, targetCell);

                final double sx1 = getRelativeX(sourceCell, commonParent);
                final double sy1 = getRelativeY(sourceCell, commonParent);

                final double tx1 = getRelativeX(targetCell, commonParent);
                final double ty1 = getRelativeY(targetCell, commonParent);

                // far corners of source and target
                double sx2 = sx1 + source.Width;
                double sy2 = sy1 + source.Height;
                double tx2 = tx1 + target.Width;
                double ty2 = ty1 + target.Height;

                // Edge sides come from the top-left corners and the far corners of both cells.
                // Example: a 50x30 source at (0,0) and a target at (100,10) give dx=100 and dy=10,
                // so the horizontal test wins; since sx2=50 < tx1=100, the source gets EAST and
                // the target WEST.
                final double dx = Math.abs(sx1 - tx1);
                final double dy = Math.abs(sy1 - ty1);
                // A self-loop gets no orientation, and the node's side counters are not changed.
                if (source != target) {
                    // When dx equals dy, the horizontal test is used. If the boxes overlap
                    // horizontally, it falls back to choosing NORTH or SOUTH.
                    if (dx >= dy) {
                        if (sx2 < tx1) {
                            edge.sourcePerimeter = LogicalPerimeterOrientation.EAST;
                            edge.targetPerimeter = LogicalPerimeterOrientation.WEST;
                            source.numberOfPerimeterEAST++;
                            target.numberOfPerimeterWEST++;
                        } else if (tx2 < sx1) {
                            edge.sourcePerimeter = LogicalPerimeterOrientation.WEST;
                            edge.targetPerimeter = LogicalPerimeterOrientation.EAST;
                            source.numberOfPerimeterWEST++;
                            target.numberOfPerimeterEAST++;
                        } else {
                            if (ty2 < sy1) {
                                edge.sourcePerimeter = LogicalPerimeterOrientation.NORTH;
                                edge.targetPerimeter = LogicalPerimeterOrientation.SOUTH;
                                source.numberOfPerimeterNORTH++;
                                target.numberOfPerimeterSOUTH++;
                            } else {
                                edge.sourcePerimeter = LogicalPerimeterOrientation.SOUTH;
                                edge.targetPerimeter = LogicalPerimeterOrientation.NORTH;
                                source.numberOfPerimeterSOUTH++;
                                target.numberOfPerimeterNORTH++;
                            }
                        }
                    } else {
                        // Mirrors the horizontal branch with the axes swapped. If the boxes
                        // overlap vertically, it falls back to EAST or WEST.
                        if (sy2 < ty1) {
                            edge.sourcePerimeter = LogicalPerimeterOrientation.SOUTH;
                            edge.targetPerimeter = LogicalPerimeterOrientation.NORTH;
                            source.numberOfPerimeterSOUTH++;
                            target.numberOfPerimeterNORTH++;
                        } else if (ty2 < sy1) {
                            edge.sourcePerimeter = LogicalPerimeterOrientation.NORTH;
                            edge.targetPerimeter = LogicalPerimeterOrientation.SOUTH;
                            source.numberOfPerimeterNORTH++;
                            target.numberOfPerimeterSOUTH++;
                        } else {
                            if (sx2 < tx1) {
                                edge.sourcePerimeter = LogicalPerimeterOrientation.EAST;
                                edge.targetPerimeter = LogicalPerimeterOrientation.WEST;
                                source.numberOfPerimeterEAST++;
                                target.numberOfPerimeterWEST++;
                            } else {
                                edge.sourcePerimeter = LogicalPerimeterOrientation.WEST;
                                edge.targetPerimeter = LogicalPerimeterOrientation.EAST;
                                source.numberOfPerimeterWEST++;
                                target.numberOfPerimeterEAST++;
                            }

                        }

                    }
                }
            }
        }

        // Orders edges that share an endpoint by the position of their other endpoints. Self-loops
        // and edges with no shared endpoint compare as 0.
        final Comparator<Edge> edgeComperator = new Comparator<Edge>() {
            @Override
            public int compare(final Edge o1, final Edge o2) {
                if (o1 != null && o2 != null && o1.nameOfSourceNode != null
                        && o1.nameOfTargetNode != null && o2.nameOfSourceNode != null
                        && o2.nameOfTargetNode != null) {
                    if (o1.nameOfSourceNode.equals(o1.nameOfTargetNode)
                            || o2.nameOfSourceNode.equals(o2.nameOfTargetNode)) {
                        return 0;
                    }
                    final Set<String> nodes = new HashSet<>();
                    nodes.add(o1.nameOfSourceNode);
                    nodes.add(o1.nameOfTargetNode);

                    String diffingNode1 = null;
                    String diffingNode2 = null;

                    // Set.add returns false when the name is already present, which is how a
                    // shared endpoint is detected.
                    boolean endifNodesHaveCommonNode = !nodes.add(o2.nameOfSourceNode);
                    if (endifNodesHaveCommonNode) {
                        if (o1.nameOfSourceNode.equals(o2.nameOfSourceNode)) {
                            diffingNode1 = o1.nameOfTargetNode;
                            diffingNode2 = o2.nameOfTargetNode;
                        } else {
                            diffingNode1 = o1.nameOfSourceNode;
                            diffingNode2 = o2.nameOfTargetNode;
                        }
                    } else {

                        endifNodesHaveCommonNode = !nodes.add(o2.nameOfTargetNode);
                        if (endifNodesHaveCommonNode) {
                            if (o1.nameOfSourceNode.equals(o2.nameOfTargetNode)) {
                                diffingNode1 = o1.nameOfTargetNode;
                                diffingNode2 = o2.nameOfSourceNode;
                            } else {
                                diffingNode1 = o1.nameOfSourceNode;
                                diffingNode2 = o2.nameOfSourceNode;
                            }
                        }

                    }

                    if (diffingNode1 == null) {
                        return 0;
                    }
                    final Node diffNode1 = getNodeByName(diffingNode1);
                    final Node diffNode2 = getNodeByName(diffingNode2);
                    final mxCell n1 = mStaticNodes.get(diffNode1);
                    final mxCell n2 = mStaticNodes.get(diffNode2);
                    final mxICell commonParent = getFirstCommonParent(n1, n2);
                    if (o1.sourcePerimeter.equals(LogicalPerimeterOrientation.NORTH)
                            || o1.sourcePerimeter.equals(LogicalPerimeterOrientation.SOUTH)
                            && o2.sourcePerimeter.equals(LogicalPerimeterOrientation.NORTH)
                            || o2.sourcePerimeter.equals(LogicalPerimeterOrientation.SOUTH)) {
                        final double x1 = getRelativeX(n1, commonParent);
                        final double x2 = getRelativeX(n2, commonParent);
                        final Double diff = new Double(x1 - x2);
                        // Offsets of 10 or less count as equal, so nearly aligned nodes keep their
                        // relative order. An offset such as 25.7 is truncated to 25.
                        if (Math.abs(diff) > 10) {
                            return diff.intValue();
                        }
                        return 0;
                    } else {
                        final double y1 = getRelativeY(n1, commonParent);
                        final double y2 = getRelativeY(n2, commonParent);
                        final Double diff = new Double(y1 - y2);
                        if (Math.abs(diff) > 10) {
                            return diff.intValue();
                        }
                        return 0;
                    }
                }

                return 0;
            }

        };
        // If sorting throws, the exception is swallowed and the edges are processed in whatever
        // order the array holds at that point.
        try {
            Arrays.sort(edges, edgeComperator);
        } catch (final Exception exc) {
        }

        // Null slots left by skipped indices are ignored here.
        for (int edgeIndex = 0; edgeIndex < edges.length; edgeIndex++) {
            final Edge edge = edges[edgeIndex];
            if (edge != null) {
                setPhysicalPerimeter(edge);
            }
        }
    }

    private NumberFormat mNumberFormatterPerimeter = new DecimalFormat();

}
