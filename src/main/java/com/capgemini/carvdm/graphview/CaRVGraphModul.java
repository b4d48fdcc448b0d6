package com.capgemini.carvdm.graphview;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.BaseCaRVWindowManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.GraphModelViewPreferences;
import com.capgemini.carvdm.configuration.generated.Category;
import com.capgemini.carvdm.graph.intermediate.Edge;
import com.capgemini.carvdm.graph.intermediate.Node;
import com.capgemini.carvdm.graph.intermediate.NodeCompareElement;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;
import com.mxgraph.layout.mxCompactTreeLayout;
import com.mxgraph.model.mxCell;
import com.mxgraph.swing.mxGraphComponent;
import com.mxgraph.util.mxConstants;
import com.mxgraph.util.mxRectangle;
import com.mxgraph.view.mxCellState;
import com.mxgraph.view.mxGraph;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseWheelEvent;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

public class CaRVGraphModul extends JFrame {
  private Map<mxCell, mxRectangle> mOriginMXRectangle = new HashMap<mxCell, mxRectangle>();
  private Map<mxCell, mxRectangle> mTransitionMXRectangle = new HashMap<mxCell, mxRectangle>();

  private Set<mxCell> mTopLevelMXCells = new HashSet<mxCell>();

  private static final long serialVersionUID = -2707712944901661771L;

  public static Logger LOGGER = Logger.getLogger(CaRVGraphModul.class);

  public static final int VIEW_TYPE_COMPONENT = 0;
  public static final int VIEW_TYPE_BUSINESS = 1;
  public static final int VIEW_TYPE_DATA = 2;
  public static final int VIEW_TYPE_TECHNOLOGY = 3;

  public static final int SUBVIEW_TYPE_VALUE_TREE = 0;
  public static final int SUBVIEW_TYPE_SCHEMA_TREE = 1;
  public static final int SUBVIEW_TYPE_ASSOCIATION_VIEW = 2;
  /**
   * Value 3 is not used. The initial -1 matches none of these subviews.
   */
  public static final int SUBVIEW_TYPE_SEQUENCE_DIAGRAM_VIEW = 4;

  private int mSubViewType = -1;

  private boolean isValueTree() {
    return mSubViewType == SUBVIEW_TYPE_VALUE_TREE;
  }

  private boolean isSchemaTree() {
    return mSubViewType == SUBVIEW_TYPE_SCHEMA_TREE;
  }

  private boolean isAssociationView() {
    return mSubViewType == SUBVIEW_TYPE_ASSOCIATION_VIEW;
  }

  private boolean isSequenceDiagramView() {
    return mSubViewType == SUBVIEW_TYPE_SEQUENCE_DIAGRAM_VIEW;
  }

  public void setSubViewType(int subViewType) {
    mSubViewType = subViewType;
  }

  protected int mViewType = -1;
  protected mxGraph mGraph;
  protected mxGraphComponent mGraphComponent;

  public boolean isComponent() {
    return mViewType == VIEW_TYPE_COMPONENT;
  }

  public boolean isBusiness() {
    return mViewType == VIEW_TYPE_BUSINESS;
  }

  public boolean isData() {
    return mViewType == VIEW_TYPE_DATA;
  }

  public boolean isTreeView() {
    return false;
  }

  public boolean isBusinessFunction() {

    Category category = (Category) CaRVMain.getCaRVRepositoryManager().getBaseRepository()
        .getGraphModelViewPreferences().getCategories().getByName(this.getCategoryName());
    // The category is looked up by this view's category name and its meta attributes are compared
    // with the exact text.
    return category.getMetaAttributes().equals("BusinessFunction");
  }

  public boolean isBusinessProcess() {
    Category category = (Category) CaRVMain.getCaRVRepositoryManager().getBaseRepository()
        .getGraphModelViewPreferences().getCategories().getByName(this.getCategoryName());
    return category.getMetaAttributes().equals("BusinessProcess");
  }

  public boolean isTechnology() {
    return mViewType == VIEW_TYPE_TECHNOLOGY;
  }

  /**
   * -1 means no view type was set, and the view is treated as a picture.
   */
  public boolean isPicture() {
    return mViewType == -1;
  }

  public void setPictureType() {
    mViewType = -1;
  }

  private mxCell getSelectedMXCell() {
    return (mxCell) mGraph.getSelectionCell();
  }

  public mxGraph getMXGraph() {
    return mGraph;
  }

  protected mxGraphComponent getGraphComponent() {
    return mGraphComponent;
  }

  protected String mCaRVComponent = "";

  public mxRectangle getImageSize(mxCell cell) {
    // Assumes the component's canvas is a CaRVGraphRenderer; otherwise the cast fails.
    CaRVGraphRenderer renderer = (CaRVGraphRenderer) mGraphComponent.getCanvas();
    mxCellState state = mGraph.getView().getState(cell);
    return renderer.getImageSize(state);
  }

  public void setMetaCategory(int value)

  {
    mViewType = value;
  }

  /**
   * Returns an empty string for the picture type and for any unknown value.
   */
  public String getMetaCategory() {
    switch (mViewType) {
    case VIEW_TYPE_COMPONENT:
      return "Component";
    case VIEW_TYPE_BUSINESS:
      return "Business";
    case VIEW_TYPE_DATA:
      return "Data";
    case VIEW_TYPE_TECHNOLOGY:
      return "Technology";
    }
    return "";
  }

  public void setCaRVComponent(String comp) {
    mCaRVComponent = comp;
  }

  public void setDefaultTooltip(String tooltip) {
    mGraphComponent.getGraphControl().putClientProperty("ToolTipText", tooltip);
  }

  private String mCategory = "";
  private Set<NodeCompareElement> mNodeCompareSet = new HashSet<NodeCompareElement>();

  public Set<NodeCompareElement> getNodeCompareSet() {
    return mNodeCompareSet;
  }

  private Map<String, Node> mNodeNameToNode = new HashMap<String, Node>();

  public Node getNodeByName(String name) {

    // Names missing from the map fall back to the nearest unhidden parent in the current view, so
    // a hidden node resolves to the node that stands in for it.
    Node node = mNodeNameToNode.get(name);
    if (null == node) {
      node = mNodeNameToNode.get(CaRVMain.getCaRVRepositoryManager().getUnhiddenParent(getCurrentBaseGraphModelView(),
          name));
    }
    return node;
  }

  private Node getNodeForCell(mxCell toFindCell) {
    return mStaticMXCells.get(toFindCell);
  }

  protected Map<Node, mxCell> mStaticNodes = new HashMap<Node, mxCell>();
  private Map<Node, mxCell> mDynamicNodes = new HashMap<Node, mxCell>();
  private Map<mxCell, Node> mStaticMXCells = new HashMap<mxCell, Node>();
  private mxCell mDescriptionNode;
  protected Map<Edge, mxCell> mStaticEdges = new HashMap<Edge, mxCell>();
  protected Map<Edge, mxCell> mDynamicEdges = new HashMap<Edge, mxCell>();
  private double mZoomAbsolute;

  /**
   * While a selection is pending, this returns true without scrolling.
   */
  public boolean insureNodeIsVisible(String nodeName) {
    if (mPendingSelectionHandling) {
      return true;
    }
    
    Node node = getNodeByName(nodeName);
    if (null == node) {
      return false;
    }
    insureNodeIsVisible(node);
    return true;
  }

  private boolean mPendingSelectionHandling = false;

  public void insureNodeIsVisible(Node node) {
    // A configuration flag turns off all scrolling to the node.
    if (BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getDoNotInsureEdgeTargetNodeIsVisible()
        .getValue()) {
      return;
    }

    mxCell cell = mStaticNodes.get(node);
    mGraphComponent.scrollCellToVisible(cell, true);
  }

  public void insureNodeSetIsVisible(Set<Node> nodes) {
    // Nodes without a static cell leave a null slot in the array and are only logged.
    Object[] cells = new Object[nodes.size()];
    int cellIndex = 0;
    for (Node node : nodes) {
      mxCell cell = mStaticNodes.get(node);
      cells[cellIndex++] = cell;
      if (null != cell) {
        LOGGER.info("bounds: x/y/w/h: " + mGraph.getView().getState(cell).getX() + "/"
            + mGraph.getView().getState(cell).getY() + "/" + mGraph.getView().getState(cell).getWidth() + "/"
            + mGraph.getView().getState(cell).getHeight());
        LOGGER.info("current scale factor: " + mGraph.getView().getScale());
      } else {
        LOGGER.info("no cell for node: " + node.Name + " in graphview "
            + getCurrentBaseGraphModelView().getName());
      }
    }

    mxRectangle bounds = mGraph.getView().getBoundingBox(cells);
    // When no bounding box is found, nothing is scrolled.
    if (null != bounds) {
      mGraphComponent.getGraphControl().scrollRectToVisible(bounds.getRectangle(), true);
    }
  }

  protected void mouseWheelMoved(MouseWheelEvent e) {
    // A negative rotation (wheel moved away from the user) zooms in. The new state is then stored
    // in the window settings.
    if (e.getWheelRotation() < 0) {
      mGraphComponent.zoomIn();
    } else {
      mGraphComponent.zoomOut();
    }

    BaseCaRVWindowManager.getInstance().setGraphModulPropertiesFromWindows(this);
  }

  public float getZoomFactor() {
    return (float) mGraph.getView().getScale();
  }

  public void setZoomFactor(float zoomFactor) {
    mGraph.getView().setScale(zoomFactor);
  }

  public void showComplete() {
    showComplete(0);
  }

  /**
   * A factorParam of 0 means fit to the viewport. For example, an 800x610 viewport (600 after the
   * 10 px margin) and a 1600x1000 graph give min(0.5, 0.6) = 0.5.
   */
  public void showComplete(double factorParam) {

    int widthScreen = mGraphComponent.getViewport().getWidth();
    // Keeps a 10 px margin at the bottom of the viewport.
    int heightScreen = mGraphComponent.getViewport().getHeight() - 10;

    if (getCategory() != null) {

      double widthGraph = getGraphWidth();
      double heightGraph = getGraphHeight();

      double widthFactor = widthScreen / widthGraph;
      double heightFactor = heightScreen / heightGraph;
      double factor = factorParam;
      
      if (factor == 0)
        factor = Math.min(widthFactor, heightFactor);

      // With a category, the scale is never below 0.01; without one, line 307 keeps it at or above
      // 0.1.
      factor = Math.max(factor, 0.01);
      mGraph.getView().setScale(factor);

      Rectangle rect = new Rectangle(0, 0, (int) widthGraph, (int) heightGraph);
      mxRectangle viewMXRect = computeBoundingBox();
      mGraph.getView().setGraphBounds(viewMXRect);
      mGraphComponent.getGraphControl().scrollRectToVisible(rect);
      mGraphComponent.zoomAndCenter();
    } else {
      mxRectangle viewMXRect = computeBoundingBox();
      double widthGraph = viewMXRect.getWidth();
      double heightGraph = viewMXRect.getHeight();

      double widthFactor = widthScreen / widthGraph;
      double heightFactor = heightScreen / heightGraph;

      double factor = factorParam;
      if (factor == 0)
        factor = Math.min(widthFactor, heightFactor);
      
      factor = Math.max(factor, 0.1);
      mGraph.getView().setScale(factor);

      mGraph.getView().setGraphBounds(viewMXRect);

      Rectangle rect = new Rectangle(0, 0, (int) widthGraph, (int) heightGraph);
      mGraphComponent.getGraphControl().scrollRectToVisible(rect);
    }

  }

  public void revalidateScrollPane() {
  }

  private double getGraphWidth() {
    double graphWidth = 0;
    for (Node node : mStaticNodes.keySet()) {
      // Each node adds a 10 px margin past its right edge; with no static nodes the width is 0.
      graphWidth = Math.max(graphWidth, node.XAbsPos + node.Width + 10);
    }
    return graphWidth;
  }

  private double getGraphHeight() {
    double graphHeight = 0;
    for (Node node : mStaticNodes.keySet()) {
      graphHeight = Math.max(graphHeight, node.YAbsPos + node.Height + 10);
    }
    return graphHeight;
  }

  private boolean mBold = false;
  private int mFont_Size = 14;

  public int getFontSize() {
    return mFont_Size;
  }

  public void setFontSize(int fontSize) {
    mFont_Size = fontSize;
  }

  public boolean isFontBold() {
    return mBold;
  }

  public void setFontBold(boolean isBold) {
    mBold = isBold;
  }

  public Point getViewPosition() {
    return mGraphComponent.getViewport().getViewPosition();
  }

  public void setViewPosition(Point pos) {
    mGraphComponent.getViewport().setViewPosition(pos);
  }

  public void computeTreeLayout(Node rootNode) {

    // Layout changes are batched between beginUpdate and endUpdate so the graph is redrawn once,
    // by refresh.
    beginUpdate();

    GraphModelViewPreferences p = CaRVMain.getCaRVRepositoryManager().getBaseRepository()
        .getGraphModelViewPreferences();

    mxCompactTreeLayout layout = new mxCompactTreeLayout(mGraph);

    layout.setHorizontal(p.getExcelTransformationProperties().getDataModelLayoutProperties().getHorizontal()
        .getValue());
    layout.setInvert(p.getExcelTransformationProperties().getDataModelLayoutProperties().getInvert().getValue());
    layout.setResizeParent(p.getExcelTransformationProperties().getDataModelLayoutProperties().getResizeParent()
        .getValue());
    layout.setLevelDistance(p.getExcelTransformationProperties().getDataModelLayoutProperties()
        .getLevelDistance().getValue());
    layout.setNodeDistance(p.getExcelTransformationProperties().getDataModelLayoutProperties().getNodeDistance()
        .getValue());
    layout.setLevelDistance(p.getExcelTransformationProperties().getDataModelLayoutProperties()
        .getLevelDistance().getValue());
    layout.setResetEdges(p.getExcelTransformationProperties().getDataModelLayoutProperties().getResetEdges()
        .getValue());
    layout.setEdgeRouting(p.getExcelTransformationProperties().getDataModelLayoutProperties().getEdgeRooting()
        .getValue());

    // The tree layout is rooted at the static cell of rootNode.
    mxCell rootMXCell = mStaticNodes.get(rootNode);

    layout.execute(mGraph.getDefaultParent(), rootMXCell);

    endUpdate();

    refresh();

  }

  // Running maxima filled by computeBoundingBoxIntern.
  private static double tMaxWidth = 0;
  private static double tMaxHeight = 0;

  /**
   * Bounds always start at the origin (0,0) and reach the farthest right and bottom edge of any
   * vertex reachable from the top-level cells, so empty space left of or above the graph is
   * included.
   */
  public static mxRectangle computeBoundingBox(final CaRVGraphModul graphModul) {

    tMaxWidth = 0;
    tMaxHeight = 0;

    if (null != graphModul.getTopLevelMXCells()) {

      for (mxCell topCell : graphModul.getTopLevelMXCells()) {
        computeBoundingBoxIntern(graphModul, topCell);
      }

      mxRectangle boundingBox = new mxRectangle(0, 0, tMaxWidth, tMaxHeight);

      return boundingBox;
    } else {
      Object[] plainCells = graphModul.mGraph.getChildCells(graphModul.mGraph.getDefaultParent());
      mxCell cell = (mxCell) plainCells[0];
      return graphModul.getImageSize(cell);
    }
  }

  private mxRectangle computeBoundingBox() {
    return computeBoundingBox(this);
  }

  /**
   * Only vertices count and only vertices are descended into, so edges and their children never
   * widen the box.
   */
  private static void computeBoundingBoxIntern(final CaRVGraphModul graphModul, final Object cell) {
    if (graphModul.getMXGraph().getModel().isVertex(cell)) {
      mxCell mXCell = (mxCell) cell;
      double currentX = graphModul.getAbsoluteX(mXCell) + mXCell.getGeometry().getWidth();
      double currentY = graphModul.getAbsoluteY(mXCell) + mXCell.getGeometry().getHeight();

      tMaxWidth = Math.max(currentX, tMaxWidth);
      tMaxHeight = Math.max(currentY, tMaxHeight);

      for (int i = 0; i < graphModul.getMXGraph().getModel().getChildCount(cell); ++i) {
        final Object childCell = graphModul.getMXGraph().getModel().getChildAt(cell, i);
        computeBoundingBoxIntern(graphModul, childCell);
      }
    }
  }

  /**
   * Geometry is relative to the parent cell, so offsets are summed up the parent chain until the
   * default parent or a null parent. For example, a child at x=10 inside a group at x=100 gives
   * 110.
   */
  public double getAbsoluteX(mxCell cell) {

    if (cell.getParent() != null && cell.getParent() != mGraph.getDefaultParent()) {
      return cell.getGeometry().getX() + getAbsoluteX((mxCell) cell.getParent());
    } else {
      return cell.getGeometry().getX();
    }

  }

  public double getAbsoluteY(mxCell cell) {
    if (cell.getParent() != null && cell.getParent() != mGraph.getDefaultParent()) {
      return cell.getGeometry().getY() + getAbsoluteY((mxCell) cell.getParent());
    } else {
      return cell.getGeometry().getY();
    }
  }

  /**
   * Returns 0 for a null cell or one missing from mTransitionMXRectangle; the sum stops at the
   * first ancestor not in that map.
   */
  private double getAbsoluteImmediateY(mxCell cell) {

    if (null != cell && mTransitionMXRectangle.containsKey(cell)) {
      if (cell.getParent() != null && cell.getParent() != mGraph.getDefaultParent()) {
        return mTransitionMXRectangle.get(cell).getY() + getAbsoluteImmediateY((mxCell) cell.getParent());
      } else {
        return mTransitionMXRectangle.get(cell).getY();
      }
    }

    return 0;
  }

  private double getAbsoluteOriginY(mxCell cell) {

    if (null != cell && mTransitionMXRectangle.containsKey(cell)) {
      if (cell.getParent() != null && cell.getParent() != mGraph.getDefaultParent()) {
        return mOriginMXRectangle.get(cell).getY() + getAbsoluteOriginY((mxCell) cell.getParent());
      } else {
        return mOriginMXRectangle.get(cell).getY();
      }
    }

    return 0;
  }

  public void setDynamicGraphElements(Set<Node> nodes, Set<Edge> edges) {

    Object parent = mGraph.getDefaultParent();

    // The caller's set is changed: both endpoints of every edge are added, so their static cells
    // are later filled lightgrey.
    for (Edge edge : edges) {
      nodes.add(new Node(edge.nameOfSourceNode));
      nodes.add(new Node(edge.nameOfTargetNode));
    }

    try {
      // Dynamic cells from the previous call are removed and the maps cleared before new ones are
      // built, so repeated calls do not pile up overlays.
      for (Edge edge : mDynamicEdges.keySet()) {
        mGraph.removeCells(new Object[] { mDynamicEdges.get(edge) });
      }
      for (Node node : mDynamicNodes.keySet()) {
        mGraph.removeCells(new Object[] { mDynamicNodes.get(node) });
      }
      mDynamicEdges.clear();
      mDynamicNodes.clear();

      // Every static edge is greyed first; only edges passed in this call are then drawn bold on
      // top.
      for (Edge edge : mStaticEdges.keySet()) {
        mGraph.setCellStyles(mxConstants.STYLE_STROKECOLOR, "grey", new Object[] { mStaticEdges.get(edge) });
        mGraph.setCellStyles(mxConstants.STYLE_LABEL_BACKGROUNDCOLOR, "#EEEEEE",
            new Object[] { mStaticEdges.get(edge) });
      }

      int dynNodesKey = 0;
      for (Edge edge : edges) {
        // An edge from a node to itself is not drawn as a loop but as a cloud-shaped label placed
        // 5 px right of the node and 10 px below its top.
        if (edge.nameOfSourceNode.equals(edge.nameOfTargetNode)) {

          mxCell adjacentCell = mStaticNodes.get(getNodeByName(edge.nameOfSourceNode));

          double xPos = getAbsoluteX(adjacentCell) + adjacentCell.getGeometry().getWidth() + 5;
          double yPos = getAbsoluteY(adjacentCell) + 10;

          mxCell cell = (mxCell) mGraph.insertVertex(parent, null,
              BaseCaRVTextUtils.wrap(edge.Label, 20, true, false), xPos, yPos, 0, 0);

          mGraph.setCellStyles(mxConstants.STYLE_SHAPE, "cloud", new Object[] { cell });
          mGraph.setCellStyles(mxConstants.STYLE_VERTICAL_LABEL_POSITION, "center", new Object[] { cell });
          mGraph.setCellStyles(mxConstants.STYLE_ALIGN, "left", new Object[] { cell });

          // The counter makes the key unique, so two self edges with the same label do not
          // overwrite each other in mDynamicNodes.
          mDynamicNodes.put(new Node(edge.Label + dynNodesKey++), cell);

        } else {

          final mxCell targetNodeCell = mStaticNodes.get(getNodeByName(edge.nameOfTargetNode));
          final mxCell sourceNodeCell = mStaticNodes.get(getNodeByName(edge.nameOfSourceNode));
          mxCell edgeCell = (mxCell) mGraph.insertEdge(parent, null,
              BaseCaRVTextUtils.wrap(edge.Label, 20, true, false), sourceNodeCell, targetNodeCell);
          mDynamicEdges.put(edge, edgeCell);

          mGraph.setCellStyles(mxConstants.STYLE_LABEL_BACKGROUNDCOLOR, "#EEEEEE",
              new Object[] { mStaticEdges.get(edge) });

          // Moves the new edge to the front so it is drawn over the static cells.
          mGraph.orderCells(false, new Object[] { edgeCell });
          mGraph.setCellStyles(mxConstants.STYLE_STROKEWIDTH, "3", new Object[] { edgeCell });
        }

      }

      for (Node node : nodes) {
        // Actors are added only in the component view, and only for nodes that have no static
        // cell.
        if ((!mStaticNodes.containsKey(node)) && isComponent() && (node.Stereotyp == Node.StereotypEnum.ACTOR)) {
          Node adjacentNode = getNodeByName(node.AdjacentNode);
          if (mStaticNodes.containsKey(adjacentNode)) {
            mxCell adjacentCell = mStaticNodes.get(adjacentNode);

            if (null != adjacentCell) {
              double width = 20;
              double height = adjacentCell.getGeometry().getHeight();
              // The actor is 20 px wide and placed 30 px left of its adjacent node, which leaves a
              // 10 px gap, with the same top and height.
              double xPos = getAbsoluteX(adjacentCell) - 30;
              double yPos = getAbsoluteY(adjacentCell);

              mxCell cell = (mxCell) mGraph.insertVertex(parent, null, node.Name, xPos, yPos, width, height);
              mTopLevelMXCells.add(cell);
              mGraph.setCellStyles(mxConstants.STYLE_SHAPE, "actor", new Object[] { cell });
              setVerticalLabelPosition(cell, "bottom");
              mDynamicNodes.put(node, cell);
            }
          } else {
            // An actor whose adjacent node has no static cell stops the whole update; cells added
            // before this point stay in the graph.
            throw new IllegalArgumentException("adjacent nodes of actor nodes must be static nodes:-"
                + node.AdjacentNode + "-");
          }
        }

      }
      for (Node node : mStaticNodes.keySet()) {

        // Fill colour order: lightgrey for nodes in this call, then the node's own BackgroundColor
        // when it is not empty, then white.
        if (nodes.contains(node)) {
          mGraph.setCellStyles(mxConstants.STYLE_FILLCOLOR, "lightgrey", new Object[] { mStaticNodes.get(node) });
        } else if ((node.BackgroundColor != null) && (node.BackgroundColor.length() != 0)) {
          mGraph
              .setCellStyles(mxConstants.STYLE_FILLCOLOR, node.BackgroundColor, new Object[] { mStaticNodes.get(node) });
        } else {
          mGraph.setCellStyles(mxConstants.STYLE_FILLCOLOR, "white", new Object[] { mStaticNodes.get(node) });
        }
        // Group nodes always get a solid border; other nodes are dashed when BorderStyleType is
        // null or "dashed".
        if (!isGroupNode(node, mStaticNodes.keySet()) && (node.BorderStyleType == null || node.BorderStyleType.equals("dashed"))) {
          mGraph.setCellStyles(mxConstants.STYLE_DASHED, "true", new Object[] { mStaticNodes.get(node) });
        } else {

          mGraph.setCellStyles(mxConstants.STYLE_DASHED, "false", new Object[] { mStaticNodes.get(node) });
        }
      }
    } finally {
      endUpdate();
      refresh();
    }

  }

  private boolean isGroupNode(Node node, Set<Node> set) {
    if (node.hasClusterChildren) {
      return true;
    }
    return false;
  }

  private Set<mxCell> mSetOfIntermediateEdges = new HashSet<mxCell>();
  private Set<Node> mSetOfIntermediateNodes = new HashSet<Node>();

  private NumberFormat mNumberFormatter = new DecimalFormat("#0,00");

}
