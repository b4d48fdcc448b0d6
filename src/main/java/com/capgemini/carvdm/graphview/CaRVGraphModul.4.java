package com.capgemini.carvdm.graphview;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.graph.intermediate.Edge;
import com.capgemini.carvdm.graph.intermediate.Node;
import com.capgemini.carvdm.graph.intermediate.TransitionInfo;
import com.capgemini.carvdm.ui.ConnectorSearchViewControlManager;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;
import com.mxgraph.model.mxCell;
import com.mxgraph.model.mxICell;
import com.mxgraph.swing.mxGraphComponent;
import com.mxgraph.util.mxConstants;
import com.mxgraph.util.mxPoint;
import com.mxgraph.util.mxRectangle;
import com.mxgraph.view.mxCellState;
import com.mxgraph.view.mxGraph;
import com.mxgraph.view.mxGraphView;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

/**
 * Basic class describing the graph view.
 */
public class CaRVGraphModul extends JFrame {
	public static Logger LOGGER = Logger.getLogger(CaRVGraphModul.class);

	protected mxGraph mGraph;

	protected mxGraphComponent mGraphComponent;

	protected Map<Node, mxCell> mStaticNodes = new HashMap<Node, mxCell>();
	private Map<Node, mxCell> mDynamicNodes = new HashMap<Node, mxCell>();
	private Map<mxCell, Node> mStaticMXCells = new HashMap<mxCell, Node>();

	protected Map<Edge, mxCell> mStaticEdges = new HashMap<Edge, mxCell>();

	Set<mxCell> mStaticAdjacenceMXCells = new HashSet<>();
	Set<mxCell> mDynamicAdjacenceMXCells = new HashSet<>();

	private void setVerticalAlignment(mxCell cell, String alignment) {
		mGraph.setCellStyles(mxConstants.STYLE_VERTICAL_ALIGN, alignment, new Object[] { cell });
	}

	private void setVerticalLabelPosition(mxICell cell, String alignment) {
		mGraph.setCellStyles(mxConstants.STYLE_VERTICAL_LABEL_POSITION, alignment, new Object[] { cell });
	}

	protected String getTooltipHeadline(Node node) {
		return node.Name;
	}

	private static final Collection<String> sKnownShapes = Arrays.asList("cylinder", "blockarrow", "triangle",
			"actor", "rhombus", "ellipse", "doubleEllipse", "rectangle", "doubleRectangle");

	public void resetStaticEdges(Set<Edge> edges) {
		LOGGER.debug("Start reset static edges. Current size of old jgraphx edge set: " + mStaticEdges.values().size());
		LOGGER.debug("                          Current size of new jgraphx edge set: " + edges.size());
		try {
			// Old edge cells are removed from the graph before the map is cleared. When static
			// edges are hidden, the map stays empty afterwards.
			for (Edge edge : mStaticEdges.keySet()) {
				mGraph.removeCells(new Object[] { mStaticEdges.get(edge) });
			}
			LOGGER.debug("                          edge set removed ");
			mStaticEdges.clear();

		} finally {
			endUpdate();
		}

		Object defaultParent = mGraph.getDefaultParent();
		beginUpdate();
		try {
			if (!CaRVMain.getCaRVRepositoryManager().getBaseRepository().getHideStaticEdges()) {
				for (Edge edge : edges) {
					if (edge == null) {
						LOGGER.error("error in creating edges" + edge);
						continue;
					}

					Object parent = defaultParent;
					if (edge.parent != null) {
						parent = mStaticNodes.get(edge.parent);
					}

					Node sourceNode = getNodeByName(edge.nameOfSourceNode);
					Node targetNode = getNodeByName(edge.nameOfTargetNode);

					mxCell sourceMXCell = mStaticNodes.get(sourceNode);
					mxCell targetMXCell = mStaticNodes.get(targetNode);

					mStaticEdges.put(edge,
							(mxCell) mGraph.insertEdge(defaultParent, null, edge, sourceMXCell, targetMXCell));

					// Only the symbol white_delta gives an open start arrow; any other or missing
					// source symbol clears it.
					if (edge.SourceSymbol != null && edge.SourceSymbol.equals("white_delta")) {
						mGraph.setCellStyles(mxConstants.STYLE_STARTARROW, "open",
								new Object[] { mStaticEdges.get(edge) });
					} else {
						mGraph.setCellStyles(mxConstants.STYLE_STARTARROW, mxConstants.NONE,
								new Object[] { mStaticEdges.get(edge) });
					}

					if (edge.TargetSymbol != null && edge.TargetSymbol.equals("white_delta")) {
						mGraph.setCellStyles(mxConstants.STYLE_ENDARROW, "open",
								new Object[] { mStaticEdges.get(edge) });
					}

					if (edge.TargetSymbol != null && edge.TargetSymbol.equals("multi")) {
						mGraph.setCellStyles(mxConstants.STYLE_ENDARROW, "reverse",
								new Object[] { mStaticEdges.get(edge) });
					} else {
						mGraph.setCellStyles(mxConstants.STYLE_ENDARROW, mxConstants.NONE,
								new Object[] { mStaticEdges.get(edge) });
						mGraph.setCellStyles(mxConstants.STYLE_STARTARROW, mxConstants.NONE,
								new Object[] { mStaticEdges.get(edge) });
					}

					// Static edges are sent to the back, so vertices are drawn over them.
					mGraph.orderCells(true, new Object[] { mStaticEdges.get(edge) });

					mxCell edgeCell = mStaticEdges.get(edge);
					// nodes without a picture get their label centered
					if (sourceNode != null && (sourceNode.Picture == null || sourceNode.Picture.length() == 0)) {
						setVerticalLabelPosition(edgeCell.getSource(), "middle");
					}
					if (targetNode != null && (targetNode.Picture == null || targetNode.Picture.length() == 0)) {
						setVerticalLabelPosition(edgeCell.getTarget(), "middle");
					}

					if (isSequenceDiagramView()) {
						setSequenceDiagramPerimeter(edge, edgeCell);

					}
					mGraph.setCellStyles(mxConstants.STYLE_FONTCOLOR, "grey",
							new Object[] { mStaticEdges.get(edge) });

					mGraph.setCellStyles(mxConstants.STYLE_LABEL_BACKGROUNDCOLOR, "#EEEEEE",
							new Object[] { mStaticEdges.get(edge) });

				}
			}
		} finally {
			endUpdate();
		}
	}

	/**
	 * Endpoints are computed relative to the first common parent of both cells. If the source lies
	 * left of the target, the edge runs from the source's bottom-right corner to the target's
	 * top-left. Otherwise it runs from the source's bottom-left to the target's top-right.
	 * Example: a source at (10,20) sized 100x40 and a target at x 300 give a source point of
	 * (110,60).
	 */
	public void setSequenceDiagramPerimeter(Edge edge, mxCell edgeCell) {
		mxCell sourceMXCell = mStaticNodes.get(getNodeByName(edge.nameOfSourceNode));
		mxCell targetMXCell = mStaticNodes.get(getNodeByName(edge.nameOfTargetNode));

		// dirty, die Endpunkte noch mal neu setzen
		mxICell commonParent = getFirstCommonParent(sourceMXCell, targetMXCell);

		double sourceX = getRelativeX(sourceMXCell, commonParent);
		double sourceY = getRelativeY(sourceMXCell, commonParent);

		double targetX = getRelativeX(targetMXCell, commonParent);
		double targetY = getRelativeY(targetMXCell, commonParent);

		double sourceWidth = sourceMXCell.getGeometry().getWidth();
		double sourceHeight = sourceMXCell.getGeometry().getHeight();

		double targetWidth = targetMXCell.getGeometry().getWidth();
		@SuppressWarnings("unused")
		double targetHeight = targetMXCell.getGeometry().getHeight();
		if (sourceX < targetX) {

			mxPoint sourcePerimeterPoint = new mxPoint(sourceX + sourceWidth, sourceY + sourceHeight);
			mxPoint targetPerimeterPoint = new mxPoint(targetX, targetY);

			edgeCell.getGeometry().setSourcePoint(sourcePerimeterPoint);
			edgeCell.getGeometry().setTargetPoint(targetPerimeterPoint);
		} else {
			mxPoint sourcePerimeterPoint = new mxPoint(sourceX, sourceY + sourceHeight);
			mxPoint targetPerimeterPoint = new mxPoint(targetX + targetWidth, targetY);

			edgeCell.getGeometry().setSourcePoint(sourcePerimeterPoint);
			edgeCell.getGeometry().setTargetPoint(targetPerimeterPoint);
		}
		// In this view the edge is brought to the front and drawn with a plain end arrow,
		// replacing the arrows set by the caller.
		mGraph.orderCells(false, new Object[] { edgeCell });

		mGraph.setCellStyles(mxConstants.STYLE_ENDARROW, "classic", new Object[] { edgeCell });
		mGraph.setCellStyles(mxConstants.STYLE_STARTARROW, mxConstants.NONE, new Object[] { edgeCell });
	}

	/**
	 * Works only in the data view and walks the view's cell states, so only edges that already
	 * have a state get labels. Each edge with a multiplicity gets two zero-size vertices, near its
	 * start and near its end.
	 */
	public void createMultiplicityLabelNodes() {
		Object defaultParent = mGraph.getDefaultParent();

		beginUpdate();
		try {
			if (isData()) {
				mxGraphView graphView = mGraph.getView();
				Hashtable<Object, mxCellState> cellStates = graphView.getStates();

				Enumeration< Object > cellStateKeys = cellStates.keys();

				int multiNodeCounter = 0;

				while (cellStateKeys.hasMoreElements()) {

					mxCell cell = (mxCell) cellStateKeys.nextElement();
					if (cell.isEdge()) {
						com.capgemini.carvdm.graph.intermediate.Edge modelEdge = (com.capgemini.carvdm.graph.intermediate.Edge) cell
								.getValue();

						if (modelEdge != null && (modelEdge.sourceMulti.length() > 0 || modelEdge.targetMulti.length() > 0)) {
							String sourceMulti = modelEdge.sourceMulti;

							mxCellState edgeState = cellStates.get(cell);

							Node sourceLabel = new Node(
									"SourceMulti" + modelEdge.nameOfSourceNode + sourceMulti + modelEdge.nameOfTargetNode + multiNodeCounter++);
							// The source label is anchored at the top-left of the edge's bounding
							// box, not at its first point.
							double sourceEdgeX = edgeState.getBoundingBox().getX();
							double sourceEdgeY = edgeState.getBoundingBox().getY();

							String targetMulti = modelEdge.targetMulti;
							// the end point of the edge
							double targetEdgeX = edgeState.getAbsolutePoint(edgeState.getAbsolutePointCount() - 1).getX();
							double targetEdgeY = edgeState.getAbsolutePoint(edgeState.getAbsolutePointCount() - 1).getY();

							// check is a source to Target or TargetToSource
							boolean isNorthToSouth = sourceEdgeY <= (targetEdgeY+2);
							// compute the offset which we would use
							// dependent on the direction
							int xOffset = 5;
							int yOffsetSource = 5;
							int yOffsetTarget = 5;
							// An edge counts as north-to-south while its source y is at most 2 px
							// below its end y. Example: source y 102 and end y 100 still count.
							// Labels then sit 5 px below their anchor, otherwise 5 px above.
							if( isNorthToSouth ) {
								yOffsetSource = 5;
								yOffsetTarget = 5;
							}else {
								yOffsetSource = -5;
								yOffsetTarget = -5;
							}

							mxCell source = (mxCell) mGraph.insertVertex(defaultParent, sourceLabel.Name,
									sourceMulti, sourceEdgeX + xOffset, sourceEdgeY + yOffsetSource, 0, 0);

							Point sourcePoint = new Point((int) sourceEdgeX + xOffset, (int) sourceEdgeY + yOffsetSource);
							Point targetPoint = new Point((int) targetEdgeX + xOffset, (int) targetEdgeY + yOffsetTarget);

							Node targetLabel = new Node(
									"TargetMulti" + modelEdge.nameOfSourceNode + sourceMulti + modelEdge.nameOfTargetNode + multiNodeCounter++);

							mxCell target = (mxCell) mGraph.insertVertex(defaultParent, targetLabel.Name,
									targetMulti, targetEdgeX + xOffset, targetEdgeY + yOffsetTarget, 0, 0);

							mGraph.setCellStyles(mxConstants.STYLE_FILLCOLOR, "grey", new Object[] { source });
							mGraph.setCellStyles(mxConstants.STYLE_FILLCOLOR, "grey", new Object[] { target });
							mGraph.setCellStyles(mxConstants.STYLE_EDGE, "grey", new Object[] { cell });
							mGraph.setCellStyles(mxConstants.STYLE_STARTARROW, mxConstants.NONE, new Object[] { cell });
							mGraph.setCellStyles(mxConstants.STYLE_ENDARROW, mxConstants.NONE, new Object[] { cell });
							// Labels are registered in both directions, like other static nodes,
							// so they can be found by node and by cell.
							mStaticNodes.put(sourceLabel, source);
							mStaticMXCells.put(source, sourceLabel);
							mStaticNodes.put(targetLabel, target);
							mStaticMXCells.put(target, targetLabel);
						}
					}

					LOGGER.debug(cellStates.get(cell));
				}
			}
		}

		finally {
			endUpdate();
		}
	}

	private int mFirstFilterEdgeIndex = 0;
	private int mLastFilterEdgeIndex = 0;
	private int mCurrentMaxFilterEdgeIndex = 0;
	private Map<Integer, Edge> mEdgeFilterIndexMap = new HashMap<Integer, Edge>();

	private void resetEdgeFilterVar() {
		mEdgeFilterIndexMap.clear();
		mFirstFilterEdgeIndex = 0;
		mLastFilterEdgeIndex = 0;
		mCurrentMaxFilterEdgeIndex = 0;
	}

	public int getFirstFilterEdgeIndex() {
		return mFirstFilterEdgeIndex;
	}

	public int getLastFlterEdgeIndex() {
		return mLastFilterEdgeIndex;
	}

	public int getCurrentMaxFilterEdgeIndex() {
		return mCurrentMaxFilterEdgeIndex;
	}

	/**
	 * Null or empty text yields an empty string.
	 */
	protected String createHTMLWrappedText(String tooltiptext) {
		if (tooltiptext == null || tooltiptext.isEmpty()) {
			return "";
		}
		/*
		 * Wrap the text into lines and embed it in HTML, scaled by the
		 * tooltip zoom factor and the current zoom of the graph component.
		 */
		final int width = 50;
		// Lines wrap at 50 columns; the doubled breaks this produces are collapsed into one.
		String ttText = BaseCaRVTextUtils.wrap(tooltiptext, width, true, true);
		ttText = ttText.replaceAll("<br><br>", "<br>");
		// The font size is the tooltip zoom factor times the whole-number part of the graph zoom.
		// Example: factor 2 and zoom 1.5 give size 2, and a zoom below 1 gives 0.
		return "<html><font size=\"" + CaRVMain.getCaRVRepositoryManager().getBaseRepository()
				.getGraphModelViewPreferences().getTooltipZoomFactor().getValue() * (int) mGraphComponent.getZoomFactor()
				+ "\">" + ttText + "</font></html>";
	}

	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		// Runs on both show and hide, so hiding a component view also makes it the current control
		// module.
		if (isComponent()) {
			ConnectorSearchViewControlManager.getInstance().setCurrentControlGraphModul(this);
		}
	}

	private Map<mxCell, mxRectangle> mOriginMXRectangle = new HashMap<mxCell, mxRectangle>();
	private Map<mxCell, mxRectangle> mTransitionMXRectangle = new HashMap<mxCell, mxRectangle>();
	private List<mxCell> mAllCells = new ArrayList<mxCell>();

	private TransitionInfo mTransitionInfo;
	Set<String> mMovedChildren;

	/*
	 * Collects the given cell and all its non-edge descendants.
	 */
	private void computeAllCells(mxCell cell) {
		// Edges are skipped together with everything below them, so only vertices and groups take
		// part in the vertical transition.
		if (cell instanceof mxCell) {
			if (cell.isEdge()) {
				return;
			}
		}

		mAllCells.add(cell);
		// Every child is cast to mxCell, so the model must hold only mxCell children.
		for (int i = 0; i < mGraph.getModel().getChildCount(cell); i++) {
			Object childCell = mGraph.getModel().getChildAt(cell, i);
			computeAllCells((mxCell) childCell);
		}
	}

	private void moveTransitionSet() {
		for (Object cellObject : mAllCells) {
			mxCell cell = (mxCell) cellObject;
			moveTransitionSetIntern(mTransitionInfo, cell);
		}
	}

	public void computeAllCells() {
		mAllCells.clear();
		for (mxCell topLevelCell : getTopLevelMXCells()) {
			computeAllCells(topLevelCell);
		}
		for (mxCell adjCell : mStaticAdjacenceMXCells) {
			computeAllCells(adjCell);
		}
		for (mxCell adjCell : mDynamicAdjacenceMXCells) {
			computeAllCells(adjCell);
		}

		// Cells are sorted top to bottom by absolute y, because the transition only accumulates
		// downward while cells are visited in list order. Values are truncated to int, so cells
		// within the same pixel compare equal and keep their collected order, since the sort is
		// stable.
		Collections.sort(mAllCells, new Comparator<mxCell>() {
			@Override
			public int compare(mxCell c1, mxCell c2) {
				int y1 = (int) getAbsoluteY(c1);
				int y2 = (int) getAbsoluteY(c2);
				return y1 - y2;
			}
		});
	}

	private void finalizeTransition() {
		/*
		 * Sort according to the currently assigned y value of transition
		 * rectangles.
		 */
		Collections.sort(mAllCells, new Comparator<mxCell>() {
			@Override
			public int compare(mxCell c1, mxCell c2) {
				int y1 = (int) getAbsoluteImmediateY(c1);
				int y2 = (int) getAbsoluteImmediateY(c2);
				return y1 - y2;
			}
		});

		/*
		 * Put all former dynamic nodes to their correct layer.
		 */
		for (mxCell cell : mDynamicNodes.values()) {
			// orderCells with false brings each former dynamic node to the front, so it is drawn
			// above its siblings.
			mGraph.orderCells(false, new Object[]{cell});
		}
		/*
		 * First, move all nodes using the recomputed transitions.
		 */
		for (mxCell cell : mAllCells) {
			mxRectangle mxOriginRect = cell.getGeometry();
			// Every cell in mAllCells needs an entry here from resetOriginMXRectangles. diff is
			// relative to the current geometry because moveCells moves by an offset.
			mxRectangle mxTransitionRect = mTransitionMXRectangle.get(cell);

			double diff = mxTransitionRect.getY() - mxOriginRect.getY();
			double hdiff = mxTransitionRect.getHeight() - mxOriginRect.getHeight();

			if(cell.getId().equals("TPC")||cell.getId().equals("Akteure Teileinfo")||cell.getId().equals("MPC")){

				System.err.println("Initial rectangle of node -|" + cell.getId() + "|-:" + mxOriginRect.toString());
				System.err.println("Transit rectangle of node -|" + cell.getId() + "|-:" + mxTransitionRect.toString());
				System.err.println("Delta y/height of node    -|" + cell.getId() + "|-:" + diff + "/" + hdiff);
			}

			if (diff != 0) {
				mGraph.moveCells(new Object[] { cell }, 0, diff);
			}

			Node node = getNodeForCell(cell);
			if (node != null) {
				// Only cells whose node has cluster children take the transition size; other cells
				// are only moved.
				if(node.hasClusterChildren) {
					mGraph.resizeCell(cell,mxTransitionRect);
				}
			}

		}
	}

	private void resetOriginMXRectangles() {
		computeAllCells();
		// The first call snapshots every cell's geometry. Later calls restore each cell to that
		// snapshot, so repeated transitions start from the same layout instead of compounding.
		// Cells that are new since the first call get their snapshot now. The geometry is cloned
		// because it is later changed in place.
		if (mOriginMXRectangle.isEmpty()) {
			for (mxCell cell : mAllCells) {
				mxRectangle rect = (mxRectangle) cell.getGeometry().clone();
				mOriginMXRectangle.put(cell, rect);
			}
		} else {
			for (mxCell cell : mAllCells) {
				mxRectangle mxRect = mOriginMXRectangle.get(cell);
				if (mxRect != null) {
					cell.getGeometry().setX(mxRect.getX());
					cell.getGeometry().setY(mxRect.getY());
					cell.getGeometry().setWidth(mxRect.getWidth());
					cell.getGeometry().setHeight(mxRect.getHeight());
				} else {
					mxRect = (mxRectangle) cell.getGeometry().clone();
					mOriginMXRectangle.put(cell, mxRect);
				}
			}
		}

		// Transition rectangles start as copies of the restored geometry, so
		// moveTransitionSetIntern can change them without touching the model.
		mTransitionMXRectangle.clear();
		for (mxCell cell : mAllCells) {
			mxRectangle mxRect = (mxRectangle) cell.getGeometry().clone();
			mTransitionMXRectangle.put(cell, mxRect);
		}
	}

	private TransitionInfo moveTransitionSetIntern(TransitionInfo transition, Object cellObject) {
		mxCell cell = (mxCell) cellObject;
		/*
		 * Get the absolute current values as they are still in the origin
		 * model state.
		 */
		double absY = getAbsoluteImmediateY(cell);
		double cx1 = getAbsoluteX(cell);
		// cx1..cx2 is the cell's horizontal extent. The overlap test below accepts either edge
		// lying inside x1..x2, or the cell spanning that whole range.
		double cx2 = cx1 + cell.getGeometry().getWidth();
		/*
		 * Check, whether x values of local node overlap with the accumulated
		 * x values.
		 */
		boolean inXSpace = ((transition.x1 <= cx1 && cx1 <= transition.x2)
				|| (transition.x1 <= cx2 && cx2 <= transition.x2) || (cx1 <= transition.x1 && transition.x2 <= cx2));

		boolean debugBed = cell.getId().startsWith("TPC") || cell.getId().startsWith("XXX");
		if (debugBed) {
			System.out.println("\n++++++++++++++++");
			System.out.println(cell.getId() + "absY         : " + absY);
			System.out.println(cell.getId() + "t.diff  : " + transition.diff);
			System.out.println(cell.getId() + " t.refY       : " + transition.refY);
			System.out.println(cell.getId() + " t.refHeight  : " + transition.refHeight);
			System.out.println(cell.getId() + " localDiff    : "
					+ ((-getAbsoluteImmediateY(cell)) + getAbsoluteOriginY(cell)));
			System.out.println(cell.getId() + " in XSpace : " + inXSpace);
			System.out.println(cell.getId() + " x1           : " + transition.x1);
			System.out.println(cell.getId() + " cx1          : " + cx1);
			System.out.println(cell.getId() + " x2           : " + transition.x2);
			System.out.println(cell.getId() + " cx2          : " + cx2);
			System.out.println("++++++++++++++++");
		}
		// A cell moves only when its x range overlaps the accumulated range and its origin y lies
		// strictly between refY and refY + refHeight. A cell starting exactly at refY is not
		// moved.
		if (inXSpace && absY > transition.refY && absY < transition.refY + transition.refHeight) {
			if (debugBed)
				System.out.println(cell.getId() + " moving ! \n++++++++++++++++");
			/*
			 * Get the local diff to the origin. The absY is still in origin
			 * state, the diff to its origin value is used for the
			 * accumulated transition set.
			 */
			  mxRectangle mxTransitionRect = mTransitionMXRectangle.get( cell );
			/* Here we just reuse the current height */
			double localHeight = mxTransitionRect.getHeight();

			double localDiff =( - getAbsoluteImmediateY( cell ) + getAbsoluteOriginY( cell ));
			// The cell's transition rectangle is shifted by the diff accumulated so far, before
			// this cell's own local diff is merged in. So a cell's own growth only pushes cells
			// visited after it. Example: diff 10 and localDiff 25 move this rectangle by 10, then
			// diff becomes 25.
			mxTransitionRect.setY( mxTransitionRect.getY() + transition.diff );

			/*
			 * Recalculate the properties of the accumulated sum: the new
			 * refHeight is the absolute y-coordinate plus the height of the
			 * moved member and its local diff.
			 */
			transition.diff = Math.max( transition.diff,localDiff );

			if (debugBed) {
				System.out.println(cell.getId() + " local Height: " + localHeight);
				System.out.println(cell.getId() + " old refHeight: " + transition.refHeight);
			}

			// Example: absY 100, height 40 and localDiff 20 give 160, unless refHeight is already
			// larger.
			transition.refHeight = Math.max(transition.refHeight,getAbsoluteImmediateY(cell) + localHeight + localDiff);
			if (debugBed)
				System.out.println(cell.getId() + " new refHeight: " + transition.refHeight);

			/*
			 * Again we do not use actual, changed x values, because this
			 * may yield worse x region.
			 */
			transition.x1 = Math.min(cx1, transition.x1);
			transition.x2 = Math.max(cx2, transition.x2);

		} else {
			if (debugBed)
				System.out.println(cell.getId() + " NOT moving ! \n++++++++++++++++");
		}
		return transition;

	}

	private void resetTransInfo() {
		mTransitionInfo = new TransitionInfo();
	}

	/**
	 * Each call can only widen the region: x1 and refY take the minimum, while x2, refHeight and
	 * diff take the maximum.
	 */
	private void actTransInfo(double x1, double x2, double refY, double refHeight, double diff) {
		mTransitionInfo.x1 = Math.min(mTransitionInfo.x1, x1);
		mTransitionInfo.x2 = Math.max(mTransitionInfo.x2, x2);
		mTransitionInfo.refY = Math.min(mTransitionInfo.refY, refY);
		mTransitionInfo.refHeight = Math.max(mTransitionInfo.refHeight, refHeight);
		mTransitionInfo.diff = Math.max(mTransitionInfo.diff, diff);
	}

	Map<mxCell, Integer> mNumberOfLogicalDynamicSubNodes = new HashMap<>();

	private void incrementNumberOfLogicalDynamicSubNodes(mxCell logicalContainer) {
		Integer currentValue = mNumberOfLogicalDynamicSubNodes.get(logicalContainer);
		if (currentValue == null) {
			mNumberOfLogicalDynamicSubNodes.put(logicalContainer,1);
		}else {
			mNumberOfLogicalDynamicSubNodes.put(logicalContainer,currentValue+1);
		}
	}

	/**
	 * Containers that were never counted report 0.
	 */
	private int getCurrentNumberOfLogicalSubNodes(mxCell logicalContainer) {
		Integer currentValue = mNumberOfLogicalDynamicSubNodes.get(logicalContainer);
		if (currentValue == null) {
			return 0;
		}else {
			return currentValue;
		}
	}

	/*
	 * Maps the given element names to visible node names: an element without
	 * a node of its own is replaced by its nearest unhidden parent.
	 */
	private List<String> getVisibleElement(String elementNames) {
		List<String> result = new ArrayList<String>();
		List<String> elements = BaseCaRVTextUtils.getStringList(elementNames);
		for (String element : elements) {
			int bracketPos = element.indexOf("[");
			String elementWithoutBracket = element;
			// A bracket suffix is cut off only when the bracket is not the first character.
			// Example: Order[1..*] becomes Order.
			if (bracketPos > 0) {
				elementWithoutBracket = element.substring(0, bracketPos);
			}
			Node node = getNodeByName(elementWithoutBracket);
			if (node != null) {
				result.add(elementWithoutBracket);
			} else {
				// Elements with neither a node nor an unhidden parent are dropped. Several
				// elements sharing a parent add that parent more than once.
				String parent = CaRVMain.getCaRVRepositoryManager().getUnhiddenParent(getCurrentBaseGraphModelView(),
						elementWithoutBracket);
				if (parent != null) {
					result.add(parent);
				}
			}
		}
		return result;
	}
}
