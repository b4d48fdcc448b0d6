package com.capgemini.carvdm.graphview;
import com.capgemini.carvdm.BaseCaRVSearchManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.ModelCheckingState;
import com.capgemini.carvdm.abstractrepo.generated.ModelCheckingStateList;
import com.capgemini.carvdm.graph.intermediate.Edge;
import com.capgemini.carvdm.graph.intermediate.LogicalPerimeterOrientation;
import com.capgemini.carvdm.graph.intermediate.Node;
import com.capgemini.carvdm.search.CaRVAttributeSearchManager;
import com.capgemini.carvdm.search.CaRVConnectorSearchManager;
import com.mxgraph.model.mxCell;
import com.mxgraph.model.mxICell;
import com.mxgraph.util.mxConstants;
import com.mxgraph.util.mxRectangle;
import com.mxgraph.view.mxGraph;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JFrame;

public class CaRVGraphModul extends JFrame {
	protected mxGraph mGraph;

	protected Map<Node, mxCell> mStaticNodes = new HashMap<Node, mxCell>();
	private Map<Node, mxCell> mDynamicNodes = new HashMap<Node, mxCell>();
	protected Map<Edge, mxCell> mDynamicEdges = new HashMap<Edge, mxCell>();

	private int mFirstFilterEdgeIndex = 0;
	private int mLastFilterEdgeIndex = 0;
	private Map<Integer, Edge> mEdgeFilterIndexMap = new HashMap<Integer, Edge>();
	Set<String> mMovedChildren;

	Map<mxCell, mxRectangle> mCurrentDynamicChildNodes = new HashMap<mxCell, mxRectangle>();

	private Map<String, String> mInitialDynamicBOColor = new HashMap<String, String>();
	private int mFont_Size = 14;

	Set<mxCell> mStaticAdjacenceMXCells = new HashSet<mxCell>();

	private void setPhysicalPerimeter(Edge edge) {

		// Both node names must resolve to cells in mStaticNodes with a geometry, and the edge must
		// already have a cell in mDynamicEdges.
		Node source = getNodeByName(edge.nameOfSourceNode);
		Node target = getNodeByName(edge.nameOfTargetNode);
		mxCell sourceMXCell = mStaticNodes.get(source);
		mxCell targetMXCell = mStaticNodes.get(target);

		mxICell commonParent = getFirstCommonParent(sourceMXCell,
				targetMXCell);

		// Child geometry in mxGraph is relative to its parent. Both ends are therefore summed up
		// to the common ancestor so they share one frame.
		double sourceX = getRelativeX(sourceMXCell, commonParent);
		double sourceY = getRelativeY(sourceMXCell, commonParent);

		double targetX = getRelativeX(targetMXCell, commonParent);
		double targetY = getRelativeY(targetMXCell, commonParent);

		double sourceWidth = sourceMXCell.getGeometry().getWidth();
		double sourceHeight = sourceMXCell.getGeometry().getHeight();

		double targetWidth = targetMXCell.getGeometry().getWidth();
		double targetHeight = targetMXCell.getGeometry().getHeight();

		mxCell mxCellEdge = mDynamicEdges.get(edge);

		// A self-loop leaves the top side 10 left of the right corner, goes up 10, goes right to
		// 20 past the right side, comes down to 10 below the top, and ends on the right side. For
		// a node at (0,0) that is 100 wide: (90,0), (90,-10), (120,-10), (120,10), (100,10).
		if (source == target) {
			// self loop: route the edge around the upper right corner
			com.mxgraph.util.mxPoint sourcePerimeterPoint = new com.mxgraph.util.mxPoint(
					sourceX + sourceWidth - 10, sourceY);
			mxCellEdge.getGeometry().setSourcePoint(sourcePerimeterPoint);

			List<com.mxgraph.util.mxPoint> points = new ArrayList<com.mxgraph.util.mxPoint>();
			mxCellEdge.getGeometry().setPoints(points);

			com.mxgraph.util.mxPoint intermediatePoint1 = new com.mxgraph.util.mxPoint(
					sourceX + sourceWidth - 10, sourceY - 10);
			mxCellEdge.getGeometry().getPoints().add(sourcePerimeterPoint);
			mxCellEdge.getGeometry().getPoints().add(intermediatePoint1);

			com.mxgraph.util.mxPoint intermediatePoint2 = new com.mxgraph.util.mxPoint(
					sourceX + sourceWidth + 20, sourceY - 10);
			mxCellEdge.getGeometry().getPoints().add(intermediatePoint2);

			com.mxgraph.util.mxPoint intermediatePoint3 = new com.mxgraph.util.mxPoint(
					sourceX + sourceWidth + 20, sourceY + 10);
			mxCellEdge.getGeometry().getPoints().add(intermediatePoint3);

			com.mxgraph.util.mxPoint targetPerimeterPoint = new com.mxgraph.util.mxPoint(
					targetX + sourceWidth, targetY + 10);
			mxCellEdge.getGeometry().setTargetPoint(targetPerimeterPoint);
			mxCellEdge.getGeometry().getPoints().add(targetPerimeterPoint);
			mGraph.getView().getState(mxCellEdge, true);
			// Once source and target are cleared, the edge is no longer tied to the node, so only
			// the fixed points set above decide its route.
			mxCellEdge.setSource(null);
			mxCellEdge.setTarget(null);
		} else {
			double ySpaceUnit;
			double xSpaceUnit;

			double sourcePerimeterX = 0;
			double sourcePerimeterY = 0;

			switch (edge.sourcePerimeter) {
			case EAST:
				// Edges on one side are spread evenly. The counter is raised before use, so no
				// edge sits on a corner. Height 90 with 2 EAST edges gives a unit of 30, so the
				// edges sit at y=30 and y=60. Points stay on the side only while the counter does
				// not exceed the number of edges on that side.
				ySpaceUnit = sourceHeight / (source.numberOfPerimeterEAST + 1);
				sourcePerimeterX = sourceWidth;
				source.counterOfPerimeterEAST++;
				sourcePerimeterY = ySpaceUnit * source.counterOfPerimeterEAST;
				break;
			case WEST:
				ySpaceUnit = sourceHeight / (source.numberOfPerimeterWEST + 1);
				sourcePerimeterX = 0;
				source.counterOfPerimeterWEST++;
				sourcePerimeterY = ySpaceUnit * source.counterOfPerimeterWEST;
				break;
			case SOUTH:
				xSpaceUnit = sourceWidth / (source.numberOfPerimeterSOUTH + 1);
				source.counterOfPerimeterSOUTH++;
				sourcePerimeterX = xSpaceUnit * source.counterOfPerimeterSOUTH;
				sourcePerimeterY = sourceHeight;
				break;
			case NORTH:
				xSpaceUnit = sourceWidth / (source.numberOfPerimeterNORTH + 1);
				source.counterOfPerimeterNORTH++;
				sourcePerimeterX = xSpaceUnit * source.counterOfPerimeterNORTH;
				sourcePerimeterY = 0;
				break;
			default:
				break;
			}

			double targetPerimeterX = 0;
			double targetPerimeterY = 0;

			switch (edge.targetPerimeter) {
			case EAST:
				ySpaceUnit = targetHeight / (target.numberOfPerimeterEAST + 1);
				targetPerimeterX = targetWidth;
				target.counterOfPerimeterEAST++;
				targetPerimeterY = ySpaceUnit * target.counterOfPerimeterEAST;
				break;
			case WEST:
				ySpaceUnit = targetHeight / (target.numberOfPerimeterWEST + 1);
				targetPerimeterX = 0;
				target.counterOfPerimeterWEST++;
				targetPerimeterY = ySpaceUnit * target.counterOfPerimeterWEST;
				break;
			case SOUTH:
				xSpaceUnit = targetWidth / (target.numberOfPerimeterSOUTH + 1);
				target.counterOfPerimeterSOUTH++;
				targetPerimeterX = xSpaceUnit * target.counterOfPerimeterSOUTH;
				targetPerimeterY = targetHeight;
				break;
			case NORTH:
				xSpaceUnit = targetWidth / (target.numberOfPerimeterNORTH + 1);
				target.counterOfPerimeterNORTH++;
				targetPerimeterX = xSpaceUnit * target.counterOfPerimeterNORTH;
				targetPerimeterY = 0;
				break;
			default:
				break;
			}

			com.mxgraph.util.mxPoint sourcePerimeterPoint = new com.mxgraph.util.mxPoint(
					sourceX + sourcePerimeterX, sourceY + sourcePerimeterY);
			com.mxgraph.util.mxPoint targetPerimeterPoint = new com.mxgraph.util.mxPoint(
					targetX + targetPerimeterX, targetY + targetPerimeterY);

			// nearly aligned nodes: straighten the edge
			if (edge.sourcePerimeter.equals(LogicalPerimeterOrientation.NORTH)
					|| edge.sourcePerimeter
							.equals(LogicalPerimeterOrientation.SOUTH)) {
				Double diffX = sourceX - targetX;
				Double diffWidth = sourceWidth - targetWidth;

				// Nodes count as aligned when their x differs by less than 10 and their widths
				// differ by less than 20% of the narrower one. Widths 100 and 115 give a limit of
				// 20; the difference of 15 passes.
				if (Math.abs(diffX) < 10
						&& Math.abs(diffWidth) < Math.min(sourceWidth,
								targetWidth) * 0.2) {
					if (edge.sourcePerimeter
							.equals(LogicalPerimeterOrientation.NORTH)
							&& edge.targetPerimeter
									.equals(LogicalPerimeterOrientation.SOUTH)) {
						// The end with more edges on its side keeps its spaced point. The other
						// end takes the same x, so the edge runs vertically.
						if (source.numberOfPerimeterNORTH >= target.numberOfPerimeterSOUTH) {
							targetPerimeterPoint = new com.mxgraph.util.mxPoint(
									sourceX + sourcePerimeterX, targetY
											+ targetPerimeterY);
						} else {
							sourcePerimeterPoint = new com.mxgraph.util.mxPoint(
									targetX + targetPerimeterX, sourceY
											+ sourcePerimeterY);
						}
					} else if (edge.sourcePerimeter
							.equals(LogicalPerimeterOrientation.SOUTH)
							&& edge.targetPerimeter
									.equals(LogicalPerimeterOrientation.NORTH)) {
						if (source.numberOfPerimeterSOUTH >= target.numberOfPerimeterNORTH) {
							targetPerimeterPoint = new com.mxgraph.util.mxPoint(
									sourceX + sourcePerimeterX, targetY
											+ targetPerimeterY);
						} else {
							sourcePerimeterPoint = new com.mxgraph.util.mxPoint(
									targetX + targetPerimeterX, sourceY
											+ sourcePerimeterY);
						}
					}
				}
			} else if (edge.sourcePerimeter
					.equals(LogicalPerimeterOrientation.WEST)
					|| edge.sourcePerimeter
							.equals(LogicalPerimeterOrientation.EAST)) {
				Double diffY = sourceY - targetY;
				Double diffHeight = sourceHeight - targetHeight;
				if (Math.abs(diffY) < 10
						&& Math.abs(diffHeight) < Math.min(sourceWidth,
								targetWidth) * 0.2) {
					if (edge.sourcePerimeter
							.equals(LogicalPerimeterOrientation.WEST)
							&& edge.targetPerimeter
									.equals(LogicalPerimeterOrientation.EAST)) {
						if (source.numberOfPerimeterWEST >= target.numberOfPerimeterEAST) {
							// For a horizontal pair the y is shared instead, so the edge runs
							// horizontally.
							targetPerimeterPoint = new com.mxgraph.util.mxPoint(
									targetX + targetPerimeterX, sourceY
											+ sourcePerimeterY);
						} else {
							sourcePerimeterPoint = new com.mxgraph.util.mxPoint(
									sourceX + sourcePerimeterX, targetY
											+ targetPerimeterY);
						}
					} else if (edge.sourcePerimeter
							.equals(LogicalPerimeterOrientation.EAST)
							&& edge.targetPerimeter
									.equals(LogicalPerimeterOrientation.WEST)) {
						if (source.numberOfPerimeterWEST >= target.numberOfPerimeterEAST) {
							targetPerimeterPoint = new com.mxgraph.util.mxPoint(
									targetX + targetPerimeterX, sourceY
											+ sourcePerimeterY);
						} else {
							sourcePerimeterPoint = new com.mxgraph.util.mxPoint(
									sourceX + sourcePerimeterX, targetY
											+ targetPerimeterY);
						}
					}
				}
			}

			mxCellEdge.getGeometry().setSourcePoint(sourcePerimeterPoint);
			mxCellEdge.getGeometry().setTargetPoint(targetPerimeterPoint);
		}

	}

	/**
	 * Perimeters are computed unless the preference disables them.
	 */
	public void finalizeDynamicEdges() {
		if (!CaRVMain.getCaRVRepositoryManager().getBaseRepository()
				.getGraphModelViewPreferences().getNoPerimeterComputation()
				.getValue())
			setPerimeter();
	}

	protected Set<String> getSubNodeNamesReflexiveTransitive(String nodeName) {

		Set<String> subNodes = new HashSet<String>();

		subNodes.add(nodeName);
		return getSubNodeNamesReflexiveTransitiveIntern(nodeName, subNodes);
	}

	/**
	 * Each pass adds every node whose parent is already in the set. Recursion repeats until a pass
	 * adds nothing, so the depth follows the nesting depth. An unknown node, or one without
	 * cluster children, yields only the start name.
	 */
	protected Set<String> getSubNodeNamesReflexiveTransitiveIntern(
			String nodeName, Set<String> currentSet) {

		Node node = getNodeByName(nodeName);
		int lastSize = currentSet.size();

		if (node != null && node.hasClusterChildren) {
			for (Node someNode : mStaticNodes.keySet()) {
				if (someNode.parent != null
						&& currentSet.contains(someNode.parent.Name)) {
					currentSet.add(someNode.Name);
				}
			}

			// repeat until no further children are found
			int currentSize = currentSet.size();
			if (currentSize > lastSize) {
				return getSubNodeNamesReflexiveTransitiveIntern(nodeName,
						currentSet);
			} else {
				return currentSet;
			}
		} else {
			return currentSet;
		}
	}

	/**
	 * X offsets are added up the parent chain. The sum stops below the default parent or
	 * relativeParent. A cell at x=5 in a group at x=40 gives 45 against the default parent and 5
	 * against the group. When the cell is relativeParent itself, its own x is returned, not 0.
	 */
	public double getRelativeX(mxCell cell, mxICell relativeParent) {
		if (cell.getParent() != null
				&& cell.getParent() != mGraph.getDefaultParent()
				&& cell.getParent() != relativeParent
				&& cell != relativeParent)
			return cell.getGeometry().getX()
					+ getRelativeX((mxCell) cell.getParent(), relativeParent);
		else
			return cell.getGeometry().getX();
	}

	public double getRelativeY(mxCell cell, mxICell relativeParent) {
		if (cell.getParent() != null
				&& cell.getParent() != mGraph.getDefaultParent()
				&& cell.getParent() != relativeParent
				&& cell != relativeParent)
			return cell.getGeometry().getY()
					+ getRelativeY((mxCell) cell.getParent(), relativeParent);
		else
			return cell.getGeometry().getY();
	}

	/**
	 * The chain of B includes B itself, so if A is an ancestor of B (or the same cell), A is
	 * returned. If no shared ancestor exists below the default parent, the default parent is
	 * returned.
	 */
	public mxICell getFirstCommonParent(mxCell cellA,
			mxCell cellB) {
		Set<mxICell> parentsOfB = new HashSet<mxICell>();

		mxICell cell = cellB;

		while (cell != null && cell != mGraph.getDefaultParent()) {
			parentsOfB.add(cell);
			cell = cell.getParent();
		}

		cell = cellA;

		while (cell != null && cell != mGraph.getDefaultParent()) {

			if (parentsOfB.contains(cell)) {
				return cell;
			}

			cell = cell.getParent();
		}

		return (mxICell) mGraph.getDefaultParent();
	}

	private boolean mInModelCheckingDynamicNodeMode = false;

	/**
	 * A single state is wrapped in a one-element list.
	 */
	public void createDynamicElements_IN_PREPARATION(ModelCheckingState stateSet) {
		ModelCheckingStateList stateList = new ModelCheckingStateList();
		stateList.sappend(stateSet);
		createDynamicElements_IN_PREPARATION(stateList);
	}

	public void createDynamicElements_IN_PREPARATION(
			ModelCheckingStateList stateSet) {
		mInModelCheckingDynamicNodeMode = true;

		Set<List<String>> interMediateEdgeSet = new HashSet<List<String>>();
		Set<Node> currentNodeSet = new HashSet<Node>();

		Object parent = mGraph.getDefaultParent();

		// The first update block is closed at the end of the loop and a second one is opened after
		// it. The finally closes whichever block is open, so begin and end stay paired even when
		// an exception is thrown.
		beginUpdate();
		mxCell topZOrderCell = null;
		try {

			mGraph.removeCells(mDynamicNodes.values().toArray());
			mDynamicNodes.clear();
			mCurrentDynamicChildNodes.clear();

			resetOriginMXRectangles();

			mInitialDynamicBOColor.clear();

			// Edge cells are removed from the graph, but their map entries stay. Entries in range
			// are replaced below.
			for (Edge edge : mDynamicEdges.keySet()) {
				mGraph.removeCells(new Object[] { mDynamicEdges.get(edge) });
			}

			mEdgeFilterIndexMap = new EdgeCreator().createEdges(stateSet);

			for (Integer filterIndex : mEdgeFilterIndexMap.keySet()) {
				Edge edge = mEdgeFilterIndexMap.get(filterIndex);

				// Nodes are built for every index up to the last one, including indices before the
				// first, so earlier steps stay visible. Edges are drawn only in the range
				// first..last.
				if (filterIndex <= mLastFilterEdgeIndex) {
					mMovedChildren = new HashSet<String>();
					resetTransInfo();
					addDynamicNode(filterIndex, edge.baseConnector);
					finalizeTransition();
				}
			}
			endUpdate();

			beginUpdate();

			// orderCells with false brings cells to the front. Static adjacency cells come forward
			// first, and each new edge is then brought in front of them.
			for (mxCell cell : mStaticAdjacenceMXCells) {
				mGraph.orderCells(false, new Object[] { cell });
			}

			for (Integer filterIndex : mEdgeFilterIndexMap.keySet()) {
				Edge edge = mEdgeFilterIndexMap.get(filterIndex);
				if (mFirstFilterEdgeIndex <= filterIndex
						&& filterIndex <= mLastFilterEdgeIndex) {
					mDynamicEdges.remove(edge);

					mxCell sourceMXCell = getSourceCell(edge);
					mxCell targetMXCell = getTargetCell(edge);

					Node sourceNode = getNodeForCell(sourceMXCell);
					currentNodeSet.add(sourceNode);
					Node targetNode = getNodeForCell(targetMXCell);
					currentNodeSet.add(targetNode);

					mxCell edgeCell = (mxCell) mGraph.insertEdge(parent, null,
							edge.originLabel, sourceMXCell, targetMXCell);

					topZOrderCell = edgeCell;
					mGraph.orderCells(false, new Object[] { edgeCell });

					mDynamicEdges.put(edge, edgeCell);

					mGraph.setCellStyles(mxConstants.STYLE_DASHED, "false",
							new Object[] { mDynamicEdges.get(edge) });

					setDynamicEdgeColor(edge);

					mGraph.setCellStyles(mxConstants.STYLE_FONTSIZE,
							Integer.toString(mFont_Size), new Object[] { edgeCell });

					mGraph.setCellStyles(mxConstants.STYLE_FONTSIZE,
							Integer.toString(mFont_Size), new Object[] { edgeCell });

					// With integer division, font size 14 gives stroke width 4.
					int strokeWidth = mFont_Size / 3;
					mGraph.setCellStyles(mxConstants.STYLE_STROKEWIDTH,
							Integer.toString(strokeWidth), new Object[] { edgeCell });

					if (!edge.IntermediateNodes.isEmpty()) {
						// The path is the source, then the visible intermediates, then the target.
						List<String> intermediatePath = new ArrayList<String>();
						intermediatePath.add(sourceNode.Name);
						intermediatePath.addAll(getVisibleElement(edge.IntermediateNodes));
						intermediatePath.add(targetNode.Name);

						interMediateEdgeSet.add(intermediatePath);
					}

					CaRVMain.getBaseCaRVUIManager().selectSearchConnector(
							edge.baseConnector, true);

				}
			}

			registerDynamicNodeSet(currentNodeSet, false);

			if (CaRVMain.getCaRVRepositoryManager().getBaseRepository()
					.isIntermediateEdgeMode())
				resetIntermediateEdges(interMediateEdgeSet);
			else {
				resetIntermediateEdges(new HashSet<List<String>>());
			}
		} finally {
			endUpdate();
		}
		refresh();

		updateOtherGraphModuls();

		// This runs only when at least one edge was drawn. It runs after the refresh and after the
		// other views are updated.
		if (topZOrderCell != null) {
			beginUpdate();
			mGraph.orderCells(false, new Object[] { topZOrderCell });
			setPerimeter();
			endUpdate();
			refresh();
		}
	}

	private void callSpecialTreatmentTLA(Node selectedNode) {
		if (isComponent()) {
			String componentName = selectedNode.Name;
			CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel()
					.getBaseSearchFieldUI().getIntermediate()
					.setValue("^" + componentName + "$");
			CaRVMain.getBaseCaRVUIManager().updateComponentSearchPanel();
			CaRVConnectorSearchManager.getInstance().doSearchInternally();
		} else if (isData()) {
			String entityName = selectedNode.Name;
			CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel()
					.getBaseSearchFieldUI().getEntity()
					.setValue("^" + entityName + "$");
			CaRVMain.getBaseCaRVUIManager().updateComponentSearchPanel();
			CaRVAttributeSearchManager.getInstance().doSearchInternally();
			CaRVConnectorSearchManager.getInstance().doSearchInternally();
		}
		BaseCaRVSearchManager.getInstance().finalizeCurrentSearch();
		BaseCaRVSearchManager.getInstance().refreshGraphModels();
	}
}
