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
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import javax.swing.JFrame;
import org.apache.log4j.Logger;
import com.capgemini.carvdm.importer.fileimport.GraphMLImportManager;
import com.mxgraph.model.mxGraphModel;
import com.mxgraph.util.mxEventObject;
import com.mxgraph.util.mxUtils;
import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;
import javax.swing.SwingUtilities;
import com.capgemini.carvdm.abstractrepo.generated.BaseGraphModelView;
import com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationProperties;
import com.capgemini.carvdm.abstractrepo.generated.GraphModelViewElement;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import com.capgemini.carvdm.graph.intermediate.TransitionInfo;
import com.capgemini.carvdm.ui.ConnectorSearchViewControlManager;
import com.mxgraph.model.mxICell;
import com.mxgraph.util.mxPoint;
import com.mxgraph.view.mxGraphView;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDep;
import com.capgemini.carvdm.abstractrepo.generated.ModelCheckingState;
import com.capgemini.carvdm.abstractrepo.generated.ModelCheckingStateList;
import com.capgemini.carvdm.importer.tlaplus.TLAHelper;
import com.capgemini.carvdm.BaseCaRVSearchManager;
import com.capgemini.carvdm.abstractrepo.generated.BaseEntityDep;
import com.capgemini.carvdm.abstractrepo.generated.NodeContentStrategy;
import com.capgemini.carvdm.export.ExportGraphML;
import com.capgemini.carvdm.graph.intermediate.ComponentPathTuple;
import com.capgemini.carvdm.graphview.popupmenuitems.OpenSearchDialogMenuItem;
import com.capgemini.carvdm.graphview.popupmenuitems.ReduceGraphMenuItem;
import com.capgemini.carvdm.graphview.popupmenuitems.ReduceLowLevelElementsMenuItem;
import com.capgemini.carvdm.graphview.popupmenuitems.SwitchDescriptionContentMenuItem;
import com.capgemini.carvdm.importer.BaseArtifactManager;
import com.capgemini.carvdm.importer.PatternDetector;
import com.capgemini.carvdm.importer.tlaplus.TLAPlusImportManager;
import com.capgemini.carvdm.search.CaRVAttributeSearchManager;
import com.capgemini.carvdm.search.CaRVComponentSearchManager;
import com.capgemini.carvdm.search.CaRVConnectorSearchManager;
import com.capgemini.carvdm.search.CaRVEntitySearchManager;
import com.capgemini.carvdm.search.CaRVEnumSearchManager;
import com.capgemini.carvdm.search.CaRVInterConnectionSearchManager;
import com.capgemini.carvdm.ui.InterConnectionSearchViewControlManager;
import com.capgemini.carvdm.ui.ToggleNodeColorDelegator;
import com.mxgraph.swing.mxGraphOutline;
import com.mxgraph.swing.view.mxInteractiveCanvas;
import jaldano.datamodel.Actions;
import jaldano.datamodel.InteractionData;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelListener;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.EventObject;
import java.util.Iterator;
import java.util.StringTokenizer;
import javax.swing.JPopupMenu;
import com.capgemini.carvdm.abstractrepo.generated.AdjacenceLayout;
import com.capgemini.carvdm.importer.BaseAdjacenceMatrixManager;
import com.capgemini.carvdm.graph.intermediate.LogicalPerimeterOrientation;
import com.capgemini.carvdm.importer.BaseAbstractionLevelHidingManager;


public class CaRVGraphModul extends JFrame {
  /**
   * Snapshot of each cell's geometry before any dynamic sub-node was inserted.
   * resetOriginMXRectangles writes these values back into the cells, so every refinement starts
   * again from the same static layout instead of stacking moves.
   */
  private Map<mxCell, mxRectangle> mOriginMXRectangle = new HashMap<mxCell, mxRectangle>();
  /**
   * Working copy of each cell's geometry. addDynamicNode and moveSisters shift its Y and grow its
   * height here without touching the real cells. finalizeTransition later moves each cell by the
   * difference between this rectangle and its live geometry.
   */
  private Map<mxCell, mxRectangle> mTransitionMXRectangle = new HashMap<mxCell, mxRectangle>();

  /**
   * Vertices inserted directly under the default parent. They are the roots for computeBoundingBox
   * and computeAllCells, and actor vertices from setDynamicGraphElements are added here as well.
   */
  private Set<mxCell> mTopLevelMXCells = new HashSet<mxCell>();

  private static final long serialVersionUID = -2707712944901661771L;

  public static Logger LOGGER = Logger.getLogger(CaRVGraphModul.class);

  /**
   * Codes stored in mViewType by the constructor or setMetaCategory. The initial value -1 is
   * treated as a picture view by isPicture.
   */
  public static final int VIEW_TYPE_COMPONENT = 0;
  public static final int VIEW_TYPE_BUSINESS = 1;
  public static final int VIEW_TYPE_DATA = 2;
  public static final int VIEW_TYPE_TECHNOLOGY = 3;

  public static final int SUBVIEW_TYPE_VALUE_TREE = 0;
  public static final int SUBVIEW_TYPE_SCHEMA_TREE = 1;
  public static final int SUBVIEW_TYPE_ASSOCIATION_VIEW = 2;
  public static final int SUBVIEW_TYPE_SEQUENCE_DIAGRAM_VIEW = 4;

  /**
   * Starts at -1, so none of the sub-view predicates below holds until setSubViewType is called;
   * isSequenceDiagramView decides whether edges get sequence-diagram endpoints.
   */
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

  /**
   * Returns false here. Data click handling, label choice and the refresh path after a search
   * branch on it, so an override in a subclass redirects those paths.
   */
  public boolean isTreeView() {
    return false;
  }

  /**
   * Looks up the preferences category whose name equals getCategoryName() (the view name held in
   * mCategory) and compares its meta attribute text. The lookup must find a category for that
   * name.
   */
  public boolean isBusinessFunction() {

    Category category = (Category) CaRVMain.getCaRVRepositoryManager().getBaseRepository()
        .getGraphModelViewPreferences().getCategories().getByName(this.getCategoryName());
    return category.getMetaAttributes().getValue().equals("BusinessFunction");
  }

  public boolean isBusinessProcess() {
    Category category = (Category) CaRVMain.getCaRVRepositoryManager().getBaseRepository()
        .getGraphModelViewPreferences().getCategories().getByName(this.getCategoryName());
    return category.getMetaAttributes().getValue().equals("BusinessProcess");
  }

  public boolean isTechnology() {
    return mViewType == VIEW_TYPE_TECHNOLOGY;
  }

  /**
   * -1 is both the initial mViewType and the value setPictureType restores, and no other code is
   * mapped to it.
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

  /**
   * Delegates to the renderer returned by the component's createCanvas override, passing the
   * cell's current view state. The cast holds because that override always returns a
   * CaRVGraphRenderer.
   */
  public mxRectangle getImageSize(mxCell cell) {
    CaRVGraphRenderer renderer = (CaRVGraphRenderer) mGraphComponent.getCanvas();
    mxCellState state = mGraph.getView().getState(cell);
    return renderer.getImageSize(state);
  }

  /**
   * Stores the code without checking it. getMetaCategory maps 0 to 3 to names and returns "" for
   * anything else, including -1.
   */
  public void setMetaCategory(int value)

  {
    mViewType = value;
  }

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

  /**
   * Swing's JComponent keeps its tooltip text under the client property "ToolTipText", so this
   * sets the graph control's plain tooltip.
   */
  public void setDefaultTooltip(String tooltip) {
    mGraphComponent.getGraphControl().putClientProperty("ToolTipText", tooltip);
  }

  /**
   * Holds the graph model view's name (resetModelView passes graphModelView.getName()), not the
   * category attribute that getCategory() resolves.
   */
  private String mCategory = "";
  /**
   * Rebuilt at the end of resetStaticNodes with one element per static node: its logical path, or
   * its name when the path is empty, paired with its meta component.
   */
  private Set<NodeCompareElement> mNodeCompareSet = new HashSet<NodeCompareElement>();

  public Set<NodeCompareElement> getNodeCompareSet() {
    return mNodeCompareSet;
  }

  /**
   * Node name to Node for the static nodes of the current view. It is cleared and refilled in
   * resetStaticNodes and is the first stop of getNodeByName.
   */
  private Map<String, Node> mNodeNameToNode = new HashMap<String, Node>();

  /**
   * Tries the exact name first. On a miss it asks the repository for the nearest unhidden parent
   * of the name in the current view and looks that up. A hidden element therefore resolves to its
   * visible ancestor, and null comes back only when neither name is drawn.
   */
  public Node getNodeByName(String name) {

    Node node = mNodeNameToNode.get(name);
    if (null == node) {
      node = mNodeNameToNode.get(CaRVMain.getCaRVRepositoryManager().getUnhiddenParent(getCurrentBaseGraphModelView(),
          name));
    }
    return node;
  }

  /**
   * Reverse lookup through mStaticMXCells. This map holds static vertices and the multiplicity
   * label vertices, so dynamic sub-nodes, adjacence cells and edges return null.
   */
  private Node getNodeForCell(mxCell toFindCell) {
    return mStaticMXCells.get(toFindCell);
  }

  /**
   * Node to cell for static vertices. resetStaticNodes rebuilds it, and together with
   * mStaticMXCells and mNodeNameToNode it must stay in step for lookups by name, by node and by
   * cell.
   */
  protected Map<Node, mxCell> mStaticNodes = new HashMap<Node, mxCell>();
  /**
   * Overlay vertices keyed by synthetic Nodes: actors, cloud labels and business-object sub-nodes.
   * They are removed and cleared before each rebuild of the overlays.
   */
  private Map<Node, mxCell> mDynamicNodes = new HashMap<Node, mxCell>();
  /**
   * Cell to Node, the inverse of mStaticNodes, used by getNodeForCell for click handling and in
   * finalizeTransition.
   */
  private Map<mxCell, Node> mStaticMXCells = new HashMap<mxCell, Node>();
  private mxCell mDescriptionNode;
  /**
   * Edge to cell for static edges. resetDynamicGraphElements can copy a static edge's own cell
   * into mDynamicEdges when that edge is also dynamic.
   */
  protected Map<Edge, mxCell> mStaticEdges = new HashMap<Edge, mxCell>();
  protected Map<Edge, mxCell> mDynamicEdges = new HashMap<Edge, mxCell>();
  private double mZoomAbsolute;

  /**
   * While mPendingSelectionHandling is set (only around refreshGraphModels in the component click
   * path), this reports success and does nothing else. Otherwise it returns false only when the
   * name resolves to no node.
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

  /**
   * Raised just before and cleared just after the search refresh that a component click triggers,
   * so the refresh does not scroll the clicked view.
   */
  private boolean mPendingSelectionHandling = false;

  public void insureNodeIsVisible(Node node) {
    // A configuration switch can disable all scrolling to edge targets. When it is off, the node's
    // cell is scrolled into view and centered.
    if (BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getDoNotInsureEdgeTargetNodeIsVisible()
        .getValue()) {
      return;
    }

    mxCell cell = mStaticNodes.get(node);
    mGraphComponent.scrollCellToVisible(cell, true);
  }

  /**
   * Collects the cells of all given nodes and logs the view bounds and scale of each; nodes
   * without a cell leave a null slot and a log line. It then scrolls the graph control to the view
   * bounding box of the whole array, and only when that box is non-null.
   */
  public void insureNodeSetIsVisible(Set<Node> nodes) {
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
    if (null != bounds) {
      mGraphComponent.getGraphControl().scrollRectToVisible(bounds.getRectangle(), true);
    }
  }

  /**
   * A negative rotation (wheel turned away from the user) zooms in, anything else zooms out.
   * Afterwards the window manager stores this module's properties. It is reached only from the
   * wheel listener when Ctrl is held or the event comes from an outline.
   */
  protected void mouseWheelMoved(MouseWheelEvent e) {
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
   * factorParam 0 means "fit": the scale is the smaller of viewport width over graph width and
   * (viewport height - 10) over graph height. Example: a viewport of 800x610 and a graph of
   * 1600x1200 give min(0.5, 600/1200) = 0.5. Any other value is used as the scale directly, so the
   * A key's 1.0 means 100 percent.
   */
  public void showComplete(double factorParam) {

    int widthScreen = mGraphComponent.getViewport().getWidth();
    int heightScreen = mGraphComponent.getViewport().getHeight() - 10;

    // With a category, the graph extent comes from the static nodes' absolute positions and the
    // view is zoomed and centered. Without one, the extent is the cell bounding box and the view
    // is only scrolled to the origin.
    if (getCategory() != null) {

      double widthGraph = getGraphWidth();
      double heightGraph = getGraphHeight();

      double widthFactor = widthScreen / widthGraph;
      double heightFactor = heightScreen / heightGraph;
      double factor = factorParam;
      
      if (factor == 0)
        factor = Math.min(widthFactor, heightFactor);

      // Lower bound on the scale so the view stays visible for very large graphs; this branch
      // allows 0.01, the other branch 0.1.
      factor = Math.max(factor, 0.01);
      mGraph.getView().setScale(factor);

      Rectangle rect = new Rectangle(0, 0, (int) widthGraph, (int) heightGraph);
      mxRectangle viewMXRect = computeBoundingBox();
      // Setting the graph bounds to the bounding box lets the scroll area cover every cell before
      // scrolling to the top-left rectangle.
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

  /**
   * Right edge of the widest static node plus a 10 pixel margin, from Node.XAbsPos and Width.
   * Example: nodes ending at 300 and 480 give 490.
   */
  private double getGraphWidth() {
    double graphWidth = 0;
    for (Node node : mStaticNodes.keySet()) {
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

  /**
   * Base label size and boldness for this module. The + and - keys change the size and B toggles
   * boldness. Other sizes derive from it: edge stroke mFont_Size/3, dynamic sub-node height
   * mFont_Size+4, and adjacence font mFont_Size/2.
   */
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

  /**
   * Configures an mxCompactTreeLayout from the data-model layout preferences (orientation,
   * inversion, parent resizing, distances, edge reset and routing) and runs it on the default
   * parent, rooted at the root node's static cell. The refresh at the end redraws the moved cells.
   */
  public void computeTreeLayout(Node rootNode) {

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

    mxCell rootMXCell = mStaticNodes.get(rootNode);

    layout.execute(mGraph.getDefaultParent(), rootMXCell);

    endUpdate();

    refresh();

  }

  // Running maxima filled by computeBoundingBoxIntern.
  private static double tMaxWidth = 0;
  private static double tMaxHeight = 0;

  /**
   * The box always starts at (0,0) and reaches the largest right and bottom edge of any vertex
   * below the top-level cells, in unscaled model coordinates. Example: top cells at (10,20) 100x50
   * and (200,0) 80x40 give a box of 280x70.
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
   * Only vertices count. An edge is neither measured nor descended into, so labels and points of
   * edges do not widen the box.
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
   * Adds the cell's geometry X to that of each ancestor until the parent is the default parent,
   * because JGraphX stores child geometry relative to the parent. Example: x=5 inside a parent at
   * x=100 under the root gives 105.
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
   * Like getAbsoluteY, but sums the working transition rectangles, so the result reflects moves
   * already planned and not yet applied. A cell without a transition rectangle contributes 0 and
   * ends the sum.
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

  /**
   * Sums the origin rectangles up the ancestors. moveTransitionSetIntern subtracts the working Y
   * from this to get how far a cell has already been shifted.
   */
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

  /**
   * Alternative overlay that highlights the given nodes and edges in place. The endpoints of every
   * edge are first added to the caller's node set, which is therefore modified. The previous
   * overlay cells are removed and all static edges are greyed. Each edge then becomes either a
   * cloud label (self loop) or a thick edge in front. Finally every static node is filled light
   * grey when it is in the set, and with its own color or white otherwise.
   */
  public void setDynamicGraphElements(Set<Node> nodes, Set<Edge> edges) {

    Object parent = mGraph.getDefaultParent();

    for (Edge edge : edges) {
      nodes.add(new Node(edge.nameOfSourceNode));
      nodes.add(new Node(edge.nameOfTargetNode));
    }

    try {
      for (Edge edge : mDynamicEdges.keySet()) {
        mGraph.removeCells(new Object[] { mDynamicEdges.get(edge) });
      }
      for (Node node : mDynamicNodes.keySet()) {
        mGraph.removeCells(new Object[] { mDynamicNodes.get(node) });
      }
      mDynamicEdges.clear();
      mDynamicNodes.clear();

      for (Edge edge : mStaticEdges.keySet()) {
        mGraph.setCellStyles(mxConstants.STYLE_STROKECOLOR, "grey", new Object[] { mStaticEdges.get(edge) });
        mGraph.setCellStyles(mxConstants.STYLE_LABEL_BACKGROUNDCOLOR, "#EEEEEE",
            new Object[] { mStaticEdges.get(edge) });
      }

      // Suffix that keeps the synthetic map keys of cloud labels distinct when two self loops
      // carry the same label.
      int dynNodesKey = 0;
      for (Edge edge : edges) {
        // A self loop gets no edge. Instead a zero-size cloud vertex with the wrapped label is
        // placed 5 pixels right of the node and 10 below its top; example: a node at absolute
        // (100,50) and 80 wide gives (185,60).
        if (edge.nameOfSourceNode.equals(edge.nameOfTargetNode)) {

          mxCell adjacentCell = mStaticNodes.get(getNodeByName(edge.nameOfSourceNode));

          double xPos = getAbsoluteX(adjacentCell) + adjacentCell.getGeometry().getWidth() + 5;
          double yPos = getAbsoluteY(adjacentCell) + 10;

          mxCell cell = (mxCell) mGraph.insertVertex(parent, null,
              BaseCaRVTextUtils.wrap(edge.Label, 20, true, false), xPos, yPos, 0, 0);

          mGraph.setCellStyles(mxConstants.STYLE_SHAPE, "cloud", new Object[] { cell });
          mGraph.setCellStyles(mxConstants.STYLE_VERTICAL_LABEL_POSITION, "center", new Object[] { cell });
          mGraph.setCellStyles(mxConstants.STYLE_ALIGN, "left", new Object[] { cell });

          mDynamicNodes.put(new Node(edge.Label + dynNodesKey++), cell);

        } else {

          final mxCell targetNodeCell = mStaticNodes.get(getNodeByName(edge.nameOfTargetNode));
          final mxCell sourceNodeCell = mStaticNodes.get(getNodeByName(edge.nameOfSourceNode));
          mxCell edgeCell = (mxCell) mGraph.insertEdge(parent, null,
              BaseCaRVTextUtils.wrap(edge.Label, 20, true, false), sourceNodeCell, targetNodeCell);
          mDynamicEdges.put(edge, edgeCell);

          mGraph.setCellStyles(mxConstants.STYLE_LABEL_BACKGROUNDCOLOR, "#EEEEEE",
              new Object[] { mStaticEdges.get(edge) });

          // orderCells with back=false brings the cell to the front, so the dynamic edge is drawn
          // over the static ones.
          mGraph.orderCells(false, new Object[] { edgeCell });
          mGraph.setCellStyles(mxConstants.STYLE_STROKEWIDTH, "3", new Object[] { edgeCell });
        }

      }

      for (Node node : nodes) {
        // Actors are drawn only in component views and only for nodes that are not static. Their
        // AdjacentNode must name a static node, otherwise the IllegalArgumentException below is
        // thrown, and the finally block still commits and refreshes.
        if ((!mStaticNodes.containsKey(node)) && isComponent() && (node.Stereotyp == Node.StereotypEnum.ACTOR)) {
          Node adjacentNode = getNodeByName(node.AdjacentNode);
          if (mStaticNodes.containsKey(adjacentNode)) {
            mxCell adjacentCell = mStaticNodes.get(adjacentNode);

            if (null != adjacentCell) {
              double width = 20;
              double height = adjacentCell.getGeometry().getHeight();
              // The actor is 20 wide and starts 30 left of its neighbour, leaving a 10 pixel gap;
              // example: a neighbour at x=200 gives an actor from 170 to 190 with the neighbour's
              // height.
              double xPos = getAbsoluteX(adjacentCell) - 30;
              double yPos = getAbsoluteY(adjacentCell);

              mxCell cell = (mxCell) mGraph.insertVertex(parent, null, node.Name, xPos, yPos, width, height);
              mTopLevelMXCells.add(cell);
              mGraph.setCellStyles(mxConstants.STYLE_SHAPE, "actor", new Object[] { cell });
              setVerticalLabelPosition(cell, "bottom");
              mDynamicNodes.put(node, cell);
            }
          } else {
            throw new IllegalArgumentException("adjacent nodes of actor nodes must be static nodes:-"
                + node.AdjacentNode + "-");
          }
        }

      }
      for (Node node : mStaticNodes.keySet()) {

        // Membership in the node set uses Node's equals and hashCode, including for the Nodes
        // built from edge endpoint names above.
        if (nodes.contains(node)) {
          mGraph.setCellStyles(mxConstants.STYLE_FILLCOLOR, "lightgrey", new Object[] { mStaticNodes.get(node) });
        } else if ((node.BackgroundColor != null) && (node.BackgroundColor.length() != 0)) {
          mGraph
              .setCellStyles(mxConstants.STYLE_FILLCOLOR, node.BackgroundColor, new Object[] { mStaticNodes.get(node) });
        } else {
          mGraph.setCellStyles(mxConstants.STYLE_FILLCOLOR, "white", new Object[] { mStaticNodes.get(node) });
        }
        // A non-group node gets a dashed border when its border type is null or "dashed"; group
        // nodes and other border types get a solid one.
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

  /**
   * Only hasClusterChildren decides; the set argument is not consulted.
   */
  private boolean isGroupNode(Node node, Set<Node> set) {
    if (node.hasClusterChildren) {
      return true;
    }
    return false;
  }

  /**
   * Edge cells drawn for intermediate paths, and the static nodes lying on those paths.
   * resetIntermediateEdges rebuilds both, and getConnectorNodeSet and hasDynamicElements read the
   * node set.
   */
  private Set<mxCell> mSetOfIntermediateEdges = new HashSet<mxCell>();
  private Set<Node> mSetOfIntermediateNodes = new HashSet<Node>();

  /**
   * ROOT symbols keep the decimal separator a '.' in every default locale, so for example 10.0
   * formats as "10.00" and not "10,00" in the style strings.
   */
  private NumberFormat mNumberFormatter = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));


    /** Indicates if the nodes belonging a dynamic path, like intermediate path, can be colored with the same colour of the nodes. */
    private boolean isMarkDynamicNodesWithCurrentNodeColor = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences()
            .getExcelTransformationProperties().getMarkDynamicNodesWithCurrentNodeColor().getValue();
    /** Used to mantain the association between the mxCell and the corresponding usecase url. */
    private Map<mxCell, String> mDynamicMXCellURLMap = new HashMap<mxCell, String>();

    /**
     * Resets the cells according to the parameter describing the (in)valid intermediate edge paths.
     * 
     * @param intermediatePathes
     *            all (in)valid intermediate edge paths
     */
    public void resetIntermediateEdges(Set<List<String>> intermediatePathes) {
        mNumberFormatter = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));

        // Old intermediate edges are removed first. Then each path is walked: its first name with
        // a static cell becomes the source, every following name is colored and joined to the
        // current source by an edge labelled 1, 2, and so on, and the source advances only when an
        // edge was inserted. Example: [A,B,C] all drawn gives A→B "1" and B→C "2".
        Object parent = this.mGraph.getDefaultParent();

        // remove all existing intermediate edges
        for (mxCell edge : this.mSetOfIntermediateEdges) {
            this.mGraph.removeCells(new Object[] { edge });
        }
        this.mSetOfIntermediateEdges.clear();
        // the nodes of the former paths are no longer on a path
        this.mSetOfIntermediateNodes.clear();

        // set new intermediate edges
        for (List<String> path : intermediatePathes) {
            mxCell sourceCell = null;
            int labelPos = 1;
            for (int pathIndex = 0; pathIndex < path.size(); pathIndex++) {
                String currentNodeName = path.get(pathIndex);
                // Leading names without a static cell are skipped until one resolves. The first
                // resolving node is itself added to the path nodes and colored, but it gets no
                // edge because source and target are the same cell.
                if (sourceCell == null && this.mStaticNodes.get(getNodeByName(currentNodeName)) != null) {
                    sourceCell = this.mStaticNodes.get(getNodeByName(currentNodeName));
                }
                if (sourceCell != null) {
                    Node targetNode = getNodeByName(currentNodeName);
                    mxCell targetCell = this.mStaticNodes.get(targetNode);
                    this.mSetOfIntermediateNodes.add(targetNode);
                    /* mark the nodes belonging to a dynamic path with ... */
                    String nodeColor = "#FF8000";
                    // With per-component mark colors, the fill comes from DynamicColorManager
                    // instead of the fixed orange #FF8000, and the font color is chosen for
                    // contrast.
                    if (this.isMarkDynamicNodesWithCurrentNodeColor) {
                        /* ... the dynamic color */
                        nodeColor = DynamicColorManager.getInstance().getComponentMarkColor(currentNodeName);

                        // select the corresponding font color
                        Color color = mxUtils.parseColor(nodeColor);
                        // Channel sum below 200 counts as dark and gets white text. Example:
                        // #203040 sums to 32+48+64 = 144, so white; #FF8000 sums to 383, so black.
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
                            // labelPos increments only for inserted edges, so the numbering stays
                            // consecutive when some steps are suppressed.
                            mxCell edge = (mxCell) this.mGraph.insertEdge(parent, null, Integer.toString(labelPos++), sourceCell, targetCell);
                            this.mSetOfIntermediateEdges.add(edge);

                            // add some default styling atttributes
                            this.mGraph.setCellStyles(mxConstants.STYLE_STARTARROW, mxConstants.NONE, new Object[] { edge });
                            this.mGraph.setCellStyles(mxConstants.STYLE_ENDARROW, "classic", new Object[] { edge });
                            this.mGraph.setCellStyles(mxConstants.STYLE_STROKEWIDTH, "1", new Object[] { edge });
                            this.mGraph.setCellStyles(mxConstants.STYLE_DASHED, "true", new Object[] { edge });
                            this.mGraph.setCellStyles(mxConstants.STYLE_FONTCOLOR, "grey", new Object[] { edge });
                            this.mGraph.setCellStyles(mxConstants.STYLE_LABEL_BACKGROUNDCOLOR, "#000000", new Object[] { edge });

                            // With the orthogonal option the edge gets the orthogonal style and
                            // fixed exit and entry constraints, formatted with the ROOT formatter
                            // above.
                            if (BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration()
                                    .getDoDrawIntermediateEdgeOrthogonally().getValue()) {
                                this.mGraph.setCellStyles(mxConstants.STYLE_EDGE, "orthogonalEdgeStyle", new Object[] { edge });
                                this.mGraph.setCellStyles(mxConstants.STYLE_EXIT_X, this.mNumberFormatter.format(0.0), new Object[] { edge });
                                this.mGraph.setCellStyles(mxConstants.STYLE_EXIT_Y, this.mNumberFormatter.format(10.0), new Object[] { edge });
                                this.mGraph.setCellStyles(mxConstants.STYLE_ENTRY_X, this.mNumberFormatter.format(0.0), new Object[] { edge });
                                this.mGraph.setCellStyles(mxConstants.STYLE_ENTRY_Y, this.mNumberFormatter.format(20.0), new Object[] { edge });
                            }
                            // The new target becomes the next source, which chains consecutive
                            // path nodes.
                            sourceCell = targetCell;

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
        // Linear scan over the dynamic edge keys by endpoint names; the direction matters, which
        // is why the caller tries both.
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

        if (SwingUtilities.isEventDispatchThread()) {
            mxGraphModel graphModel = (mxGraphModel) this.mGraph.getModel();
            graphModel.fireEvent(new mxEventObject("endUpdate", "edit", null));
        }

        refresh();
    }

    /**
     * The Swing component is refreshed only on the event dispatch thread; calls from other threads
     * change the model without a repaint.
     */
    public void refresh() {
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
        // Rebuilds the connector overlay for the given nodes and edges. In a reduced view, edges
        // whose endpoints are not both drawn are dropped from the caller's set, or replaced by a
        // parent-to-parent edge when low levels are hidden. Afterwards old dynamic cells are
        // removed, static nodes restyled, the new edges inserted and indexed for stepping, and the
        // static nodes marked or reset through registerDynamicNodeSet.
        LOGGER.debug("Start reset dynamic graph elements. Number of dynamicNodes " + dynamicNodes.size() + " number of dynamic edges "
                + dynamicEdges.size());
        Object parent = this.mGraph.getDefaultParent();

        // No current view means no reduction.
        boolean isGraphReduction = getCurrentBaseGraphModelView() == null ? false : getCurrentBaseGraphModelView().getReduced().getValue();
        // Low levels count as hidden when the first abstraction-level-hiding entry in the
        // preferences is set to hide.
        boolean isLowLevelHidden = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences()
                .getAbstractionLevelHiding().size() > 0
                && CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getAbstractionLevelHiding()
                        .elementAt(0).getHide().getValue();
        // Reset all intermediate edges.
        resetIntermediateEdges(new HashSet<List<String>>());

        if (isGraphReduction) {
            // set edges which node is not available
            Set<Edge> toRemove = new HashSet<Edge>();
            Set<Edge> toExtend = new HashSet<Edge>();
            for (Edge edge : dynamicEdges) {
                String sourceNode = edge.nameOfSourceNode;
                String targetNode = edge.nameOfTargetNode;

                // Both endpoint names are drawn static nodes, so the edge stays as it is.
                if (this.mNodeNameToNode.get(sourceNode) != null && this.mNodeNameToNode.get(targetNode) != null) {
                    continue;
                }
                toRemove.add(edge);
                if (isLowLevelHidden) {
                    String parentSourceNode = getParentNodeByPrefix(sourceNode);
                    String parentTargetNode = getParentNodeByPrefix(targetNode);
                    // A replacement edge is added only when both ends have a prefix parent;
                    // otherwise the edge simply disappears from the overlay.
                    if (parentSourceNode.length() > 0 && parentTargetNode.length() > 0) {
                        Edge parentEdge = new Edge(parentSourceNode, parentTargetNode);
                        toExtend.add(parentEdge);
                    }
                }
            }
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

            // Group nodes keep their label centred vertically and aligned to the top, with square
            // corners. Nodes with a picture get the label below the picture.
            if (isGroupNode(node, mStaticNodes.keySet())) {
                setVerticalLabelPosition(cell, "middle");
                setVerticalAlignment(cell, "top");
                mGraph.setCellStyles(mxConstants.STYLE_ROUNDED, "false", new Object[] { cell });

            } else if (node.isPictureDefined()) {
                this.setVerticalLabelPosition(cell, mxConstants.ALIGN_BOTTOM);
            }

            // The node's own label alignment overrides the defaults set above.
            if (node.LabelVerticalAlignment.equalsIgnoreCase("bottom")) {
                setVerticalAlignment(cell, "bottom");
            } else
                if (node.LabelVerticalAlignment.equalsIgnoreCase("top")) {
                setVerticalAlignment(cell, "top");
                }

            // Two flowchart form names map to built-in shapes: the document form to a rhombus and
            // the database form to a cylinder.
            if (node.GeometryForm != null && node.GeometryForm.length() > 0) {
                if (node.GeometryForm.equals("com.yworks.flowchart.document")) {
                    mGraph.setCellStyles(mxConstants.STYLE_SHAPE, mxConstants.SHAPE_RHOMBUS, new Object[] { cell });
                } else
                    if (node.GeometryForm.equals("com.yworks.flowchart.dataBase")) {
                    mGraph.setCellStyles(mxConstants.STYLE_SHAPE, mxConstants.SHAPE_CYLINDER, new Object[] { cell });
                    }
                continue;
            }
        }

        // The previous overlay's edge cells are removed before the new ones are built.
        for (Edge edge : this.mDynamicEdges.keySet()) {
            LOGGER.debug("remove dynamic edges from the jgraphx drawn graph, size: " + this.mDynamicEdges.keySet().size());
            this.mGraph.removeCells(new Object[] { this.mDynamicEdges.get(edge) });
        }
        this.mDynamicEdges.clear();

        // Clears the index map and counters that addDynamicEdgeInIndexMap refills in the loop
        // below.
        resetEdgeFilterVar();
        for (Edge edge : this.mStaticEdges.keySet()) {
            // A static edge that is also dynamic is made solid and first recorded with its own
            // static cell. When both of its endpoints resolve, the next loop replaces that entry
            // with a newly inserted cell.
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

                // Endpoint vertices without an explicit shape take the edge's colors, which marks
                // which nodes the connector touches.
                setDynamicColorByEdge(edge, sourceMXCell);
                setDynamicColorByEdge(edge, targetMXCell);

                GraphModelViewPreferences preferences = //
                        CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences();
                float edgeLabelFontFactor = preferences.getExcelTransformationProperties().getEdgeLabelFontFactor().getValue();
                int edgeLabelFont = mFont_Size;
                // A font factor of 0 keeps the base size; otherwise the size is scaled and
                // truncated. Example: 14 × 0.8 = 11.2 gives 11.
                if (edgeLabelFontFactor == 0.0f) {
                    edgeLabelFont = mFont_Size;
                } else {
                    edgeLabelFont = (int) (mFont_Size * edgeLabelFontFactor);
                }

                int edgeStrokeWidth = preferences.getExcelTransformationProperties().getEdgeStrokeWidth().getValue();
                // A stroke width of 0 in the preferences falls back to a third of the font size,
                // for example 14 / 3 = 4.
                if (edgeStrokeWidth == 0) {
                    edgeStrokeWidth = mFont_Size / 3;
                }

                this.mGraph.setCellStyles(mxConstants.STYLE_FONTSIZE, Integer.toString(edgeLabelFont), new Object[] { edgeCell });
                this.mGraph.setCellStyles(mxConstants.STYLE_STROKEWIDTH, Integer.toString(edgeStrokeWidth), new Object[] { this.mDynamicEdges
                        .get(edge) });

                if (edge.NoDirection) {
                    this.mGraph.setCellStyles(mxConstants.STYLE_STARTARROW, mxConstants.NONE, new Object[] { this.mDynamicEdges.get(edge) });
                    this.mGraph.setCellStyles(mxConstants.STYLE_ENDARROW, mxConstants.NONE, new Object[] { this.mDynamicEdges.get(edge) });
                }

                edgeCellsForOrdering.add(edgeCell);

                addDynamicEdgeInIndexMap(edge);
            }
        }

        // true also matches dynamic nodes through their component reference tuple when name
        // matching fails.
        registerDynamicNodeSet(dynamicNodes, true);
        mxCell[] edgeCellForOrderingArray = new mxCell[edgeCellsForOrdering.size()];

        this.mGraph.orderCells(false, edgeCellsForOrdering.toArray(edgeCellForOrderingArray));

        // Leaves an empty step range (first 0, last -1), so refineDynamicEdges shows no connector
        // step until the user steps.
        finishAddDynamicEdgeInIndexMap();

        // For each pair of edges joining the same two nodes in either direction, the edge with the
        // longer label is brought to the front. Each pair is visited twice, and on equal lengths
        // the second edge of the pair wins; example: labels "ab" and "abcd" put "abcd" in front.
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

        // Registers the names of all highlighted nodes with the hide manager so a reduced view can
        // keep just those.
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
        // The font color comes from the edge's foreground; the stroke color comes from its
        // background, and the label background is always white. Empty values fall back to black.
        String fontColor = "black";
        if (edge.RGBForeground != null && !edge.RGBForeground.isEmpty()) {
            fontColor = GraphMLImportManager.getColorHexString(edge.RGBForeground);
        }
        this.mGraph.setCellStyles(mxConstants.STYLE_FONTCOLOR, fontColor, new Object[] { this.mDynamicEdges.get(edge) });

        String backColor = "black";
        if (edge.RGBBackground != null && !edge.RGBBackground.isEmpty()) {
            backColor = GraphMLImportManager.getColorHexString(edge.RGBBackground);
        }
        this.mGraph.setCellStyles(mxConstants.STYLE_LABEL_BACKGROUNDCOLOR, "white", new Object[] { this.mDynamicEdges.get(edge) });

        this.mGraph.setCellStyles(mxConstants.STYLE_STROKECOLOR, backColor, new Object[] { this.mDynamicEdges.get(edge) });

        this.mGraph.setCellStyles(mxConstants.STYLE_FONTSTYLE, String.valueOf(Font.BOLD), new Object[] { this.mDynamicEdges.get(edge) });

        // "multi" gives a reversed arrow and any other non-null symbol gives none; a null symbol
        // leaves the arrow unchanged.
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
        // An edge labelled "isa" (in any case) overrides the symbols above: an open arrow at the
        // target and none at the source.
        if (edge.Label.equalsIgnoreCase("isa")) {
            this.mGraph.setCellStyles(mxConstants.STYLE_ENDARROW, mxConstants.ARROW_OPEN, new Object[] { this.mDynamicEdges.get(edge) });
            this.mGraph.setCellStyles(mxConstants.STYLE_STARTARROW, mxConstants.NONE, new Object[] { this.mDynamicEdges.get(edge) });
        }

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
        // Only cells without an explicit shape style are recolored, so picture and shape nodes
        // keep their look. Empty colors fall back to a white font on a grey fill. The edge's RGB
        // strings must be non-null.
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
        // First resolves the target name, then the unhidden parent name given by the repository.
        // The result is null when nothing is drawn for either.
        mxCell targetMXCell = this.mStaticNodes.get(getNodeByName(edge.nameOfTargetNode));

        if (targetMXCell == null) {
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
        // Same fallback chain as getTargetCell, applied to the source name.
        mxCell sourceMXCell = this.mStaticNodes.get(getNodeByName(edge.nameOfSourceNode));

        if (sourceMXCell == null) {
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
        // A node is marked when one of the dynamic names resolves to it through getVisibleElement.
        // It is also marked when a dynamic node has the same non-empty component reference and
        // either no path reference or a path that starts with the node's path; example: dynamic
        // path "/a/b/c" marks a node with path "/a/b".
        boolean markCondition = false;
        for (Node dynamicNodeToAnalyze : dynamicNodes) {
            List<String> nodeSubNames = getVisibleElement(dynamicNodeToAnalyze.Name);
            if (nodeSubNames.contains(node.Name)) {
                markCondition = true;
                break;
            }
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
        resetVisualNodeAttributes(node, markCondition);
        return markCondition;
    }



	
	
	/**
	 * Names passed straight to JGraphX as shape styles. Any other shape name is treated as an
	 * image resource named name + ".png".
	 */
	private static final Collection<String> sKnownShapes=Arrays.asList("cylinder","blockarrow","triangle","actor","rhombus","ellipse","doubleEllipse","rectangle","doubleRectangle");
	
	
	/**
	 * Static cell to URL from Node.url. It is filled in resetStaticNodes, cleared in
	 * resetModelView and consulted on double clicks.
	 */
	private Map<mxCell,String> mStaticNodeURLMap = new HashMap<mxCell, String>(); 
	
	
	/**
	 * NameHierarchical of each static node to its cell; adjacence elements attach to and color the
	 * cell their AdjacencedNode path names.
	 */
	private Map<String,mxCell> mFullPathNameToAdjacencedNodes;
	/**
	 * Adjacence cell id to its view element. A double click on such a cell uses it to open the
	 * matching category module.
	 */
	private Map<String,GraphModelViewElement> mAdjacenceMXCellToNode;
	/**
	 * Each adjacence element that produced a cell. setNodeColor and removeColor iterate its keys,
	 * so elements without a cell take no part in coloring.
	 */
	private Map<GraphModelViewElement,mxCell> mAdjacenceMXCellMap; // adjacence elements # static nodes
	
	
	/**
	 * Names of colored nodes (or cell ids, which equal names for static cells). getColoredNodeSet
	 * exposes it.
	 */
	private Set<String> mColoredNodeSet = new HashSet<String>(); 
	
	
	/**
	 * Set by resetModelView. Tooltips, unhidden-parent lookups, hide registration and updateTitle
	 * read it.
	 */
	protected BaseGraphModelView mCurrentBaseGraphModelView;
	
	
	/**
	 * Vertex to tooltip HTML. The graph's getToolTipForCell reads it first, and a single click
	 * copies it, stripped of tags, into the description panel.
	 */
	protected Map<mxCell,String> mMXCellTooltipMap = new HashMap<mxCell, String>();	
	
	
	/**
	 * Small shape vertices drawn inside static nodes that define a Shape. They are rebuilt in
	 * resetStaticNodes, included in computeAllCells and brought to the front after refinements.
	 */
	Set<mxCell> mStaticAdjacenceMXCells = new HashSet<mxCell>();
	/**
	 * Transformation preferences. The constructor takes the global ones, and resetModelView
	 * replaces them with the preferences of the view's category.
	 */
	private ExcelTransformationProperties mExcelTransformProp;
	
	
	private void resetVisualNodeAttributes(Node node, boolean markCondition) {
		// Marked nodes get white text, or black text when the cell has an explicit shape. The fill
		// is orange, or the per-component mark color with a contrasting font. The border is made
		// invisible (stroke opacity 0) and the name is recorded as colored.
		if (markCondition) {			
			// color of this node (in jgraph-node)
			mGraph.setCellStyles(mxConstants.STYLE_FONTCOLOR, "white", new Object[] { mStaticNodes.get(node) });			
			if (mGraph.getCellStyle(new Object[] { mStaticNodes.get(node) }).get(mxConstants.STYLE_SHAPE) != null) {
				mGraph.setCellStyles(mxConstants.STYLE_FONTCOLOR, "black", new Object[] { mStaticNodes.get(node) });	
			}
			String nodeColor="#FF8000";
			if (isMarkDynamicNodesWithCurrentNodeColor) {
				nodeColor = DynamicColorManager.getInstance().getComponentMarkColor(node.Name);

				Color color = mxUtils.parseColor(nodeColor);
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
			// Without per-component colors, an unmarked node gets back its own background and
			// foreground, or white and black. With them, its fill and font stay as they are, and
			// only the border and the colored set are reset.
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
	
	/**
	 * Category values currently applied by setNodeColor. updateTitle lists them, and a second
	 * non-idempotent call with the same value removes the coloring again.
	 */
	Set<String> mColoringExplanation = new HashSet<String>();

	
	public void setNodeColor(String category, String categoryValue, boolean idempotent) {
		// Acts as a toggle. A value already applied is removed unless idempotent is true, and in
		// that case it is applied again over the existing fill.
		if (mColoringExplanation.contains(categoryValue) && ! idempotent) {
			removeColor(category, categoryValue);
			return; 
		}
		
		beginUpdate();
		try {
			Set<mxCell> alreadyColored = new HashSet<mxCell>();
			// Each adjacence element whose logical name equals the value colors its adjacenced
			// static cell, at most once per cell per call.
			for (GraphModelViewElement elem : mAdjacenceMXCellMap.keySet()) {
				if (elem.getLogicalName().equals(categoryValue)) {
					mxCell cell = mFullPathNameToAdjacencedNodes.get(
							elem.getAdjacencedNode().getValue());
					if (cell == null || alreadyColored.contains(cell)) {
						continue;
					}
					alreadyColored.add(cell);
					
					String backgroundColorString = elem.getRGBBackground().getValue();
					Color adjacenceBackgroundColor = 
							mxUtils.parseColor(backgroundColorString);
					// The fill is darkened channel by channel by how far the element's color is
					// from white, clamped at 0. Example: a white fill and an element color #FFCC00
					// give distances (0,51,255) and a new fill of (255,204,0).
					int redDiff = 255 - adjacenceBackgroundColor.getRed();
					int greenDiff = 255 - adjacenceBackgroundColor.getGreen();
					int blueDiff = 255 - adjacenceBackgroundColor.getBlue();
					
					// The cell must already have an explicit fill color style; resetNodeColor and
					// resetStaticNodes set one.
					String adjacencedBackgroundColorString = 
							mGraph.getCellStyle(cell).get(mxConstants.STYLE_FILLCOLOR).toString();
					Color adjacencedBackgroundColor = 
							mxUtils.parseColor(adjacencedBackgroundColorString);
					int red = Math.max(0, adjacencedBackgroundColor.getRed() - redDiff);
					int green = Math.max(0, adjacencedBackgroundColor.getGreen() - greenDiff);
					int blue = Math.max(0, adjacencedBackgroundColor.getBlue() - blueDiff);
					Color newBackgroundColor = new Color(red, green, blue);
					// getRGB includes the alpha byte as the first two hex digits, and substring(2)
					// drops them to leave #RRGGBB.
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
					mColoringExplanation.add(categoryValue);
					mColoredNodeSet.add(cell.getId());
					// In per-component mode the new color is registered under the cell id, so
					// dynamic marks reuse it.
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
	
	
	/**
	 * Inverse of setNodeColor: each channel is lightened by the same distance, clamped at 255.
	 * Elements are matched by full path name suffix here, not by logical name. Example:
	 * (255,204,0) plus (0,51,255) gives white again; a channel clamped in either direction does
	 * not return to its old value.
	 */
	private void removeColor(String category, String categoryValue) {
		beginUpdate();
		
		try {
			for (GraphModelViewElement elem : mAdjacenceMXCellMap.keySet()) {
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
			// Runs in finally, so the value leaves the explanation even when recoloring throws.
			mColoringExplanation.remove(categoryValue);
			endUpdate();
			refresh();
			updateTitle();
		}
	}
	
	
	/**
	 * Defaults are written back into the Node fields (#FFFFFF background, #000000 foreground), so
	 * later resets and markings see those values. The colored set and the coloring explanation are
	 * cleared too.
	 */
	public void resetNodeColor() {
		beginUpdate();
		try {
			for (Node node : mStaticNodes.keySet()) {
				mxCell cell = mStaticNodes.get(node);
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
			mColoringExplanation = new HashSet<String>();
			updateTitle();
		}
	}
	
	
	/**
	 * Removes all static node cells with their descendants, the top-level set, the adjacence
	 * shapes and the dynamic vertices. It then inserts one vertex per node with label, tooltip,
	 * URL, alignment, font, picture and optional shape sub-cell. Exceptions are printed and end
	 * the method, while the finally block still commits the update.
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
			// The loop below looks up each parent's cell in mStaticNodes, so every parent must be
			// inserted before its children.
			Collections.sort(nodeList);
			for (Node node : nodeList) {
				
				Object parent = defaultParent;
				boolean isTopLevelNode=false;

				// Absolute positions become relative ones by subtracting the sum of all ancestors'
				// XPos/YPos. The ancestors were already converted, and their relative values add
				// up to the parent's absolute position. Example: grandparent at 100 (top level),
				// parent at absolute 150 (now 50), child at absolute 170 gives 170 - (50+100) =
				// 20. The Node objects are changed in place.
				if (node.parent != null) {
					parent = mStaticNodes.get(node.parent);
					Node rootParent = node.parent;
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
					int descrLength = Math.max(10, mExcelTransformProp.getMaxDescriptionLength().getValue());
					nodeLabel = GraphMLImportManager.getInstance().createDescriptionNodeLabel(nodeLabel, descr.substring(0,Math.min(descr.length(), descrLength)), true);
					if (node.LineBreak > 0) { 
						nodeLabel = BaseCaRVTextUtils.wrap(nodeLabel, node.LineBreak, false, true);
					}
					else {
						nodeLabel = BaseCaRVTextUtils.wrap(nodeLabel, descrLength, false, true);
					}
				} else {
					// In name mode the label is rebuilt with the same rules and wrapped at the
					// node's LineBreak or the global line break preference.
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
				// The node name is passed as cell id, and the position is already relative to the
				// parent cell chosen above.
				mxCell cell = (mxCell) mGraph.insertVertex(parent, node.Name, nodeLabel, node.XPos, node.YPos, node.Width, node.Height);
				
				if (isTopLevelNode) {
					mTopLevelMXCells.add(cell);
				}
				
				if (mExcelTransformProp.getNodeContentStrategy().isDescriptionContent()) {
				}

				// Leaf nodes of business views without a picture are drawn as block arrows.
				if (!node.hasChildren && isBusiness() && node.Picture.isEmpty()) {
					mGraph.setCellStyles(mxConstants.STYLE_SHAPE, "blockarrow",
							new Object[] { cell });
				}

				// fill the mapping needed by tooltip handling, a tooltip
				// for a selected node should also be visible 
				String tooltipText = "";
				String tooltipHeadline = getTooltipHeadline(node);
				// '&' is escaped first so the '&' inside the entities added by the later
				// replacements is not escaped again.
				if (node != null && toolTipContent != null) {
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
				// Middle is the default; the node's own alignment and, below, the description mode
				// can override it.
				setVerticalAlignment(cell,"middle");
						
				// vertical alignment
				if (node.LabelVerticalAlignment.equalsIgnoreCase("bottom")) {
					setVerticalAlignment(cell,"bottom");
				}
				else if (node.LabelVerticalAlignment.equalsIgnoreCase("top")) {
					setVerticalAlignment(cell,"top");
				}
				// Adjacence elements and coloring look up their host cell by this hierarchical
				// name.
				mFullPathNameToAdjacencedNodes.put(node.NameHierarchical, cell);
						
				
				int fontSize = mFont_Size;
				// A positive FontFactor scales the base size with rounding; example: 14 × 1.3 =
				// 18.2 gives 18.
				if (node.FontFactor > 0)  {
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
					  if (!isAdjacence) { // Adjacence Label sind oben. Sonst sind die Description Label oben
						  setVerticalAlignment(cell,"top");
					  }
				}
				
				// Defaults for the shape sub-cell: x 5, y at a quarter of the node's height, a
				// quarter of its width and half its height. When neither size is given, the shape
				// becomes a square of the smaller side. Example: a 120x40 node gives 30x20 reduced
				// to 20x20 at (5,10).
				if (node != null && node.Shape != null && node.Shape.length() > 0) {

					double shapeNodeX  = node.ShapeX > 0  ? node.ShapeX :5;
					double shapeNodeY = node.ShapeY > 0  ? node.ShapeY : node.Height/4;
					double shapeWidth  = node.ShapeWidth > 0 ? node.ShapeWidth : node.Width /4;
					double shapeHeight = node.ShapeHeight > 0 ? node.ShapeHeight : node.Height /2;
					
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
				

				// All three maps are filled here, after insertion, so the children processed next
				// find this node's cell.
				mStaticNodes.put(node, cell);
				mStaticMXCells.put(cell, node);
				mNodeNameToNode.put(node.Name, node);

				if (node.XPos > maxX)
					maxX = node.XPos;
				if (node.YPos > maxY)
					maxY = node.YPos;
			}

					
			// Each cell's id is set to the node name. Tooltips, hasDynamicEdge and coloring
			// compare ids with names, so this keeps them aligned.
			mNodeCompareSet = new HashSet<NodeCompareElement>();
			for (int nodeIndex = 0; nodeIndex < mStaticNodes.keySet()
					.size(); nodeIndex++) {
				Node node = (Node) mStaticNodes.keySet().toArray()[nodeIndex];
				mStaticNodes.get(node).setId(node.Name);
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


  /*
   * Basic class describing the graph view.
   */
	Set<mxCell> mDynamicAdjacenceMXCells = new HashSet<>();

	private void setVerticalAlignment(mxCell cell, String alignment) {
		mGraph.setCellStyles(mxConstants.STYLE_VERTICAL_ALIGN, alignment, new Object[] { cell });
	}

	private void setVerticalLabelPosition(mxICell cell, String alignment) {
		mGraph.setCellStyles(mxConstants.STYLE_VERTICAL_LABEL_POSITION, alignment, new Object[] { cell });
	}

	/**
	 * Protected so subclasses can change the bold first line of a node tooltip; by default it is
	 * the node name.
	 */
	protected String getTooltipHeadline(Node node) {
		return node.Name;
	}

	/**
	 * The old static edges are removed and committed first. Then, unless the repository hides
	 * static edges, each Edge is inserted under the default parent with the Edge object itself as
	 * the cell value; createMultiplicityLabelNodes reads that value back. The endpoints must
	 * already be drawn by resetStaticNodes.
	 */
	public void resetStaticEdges(Set<Edge> edges) {
		LOGGER.debug("Start reset static edges. Current size of old jgraphx edge set: " + mStaticEdges.values().size());
		LOGGER.debug("                          Current size of new jgraphx edge set: " + edges.size());
		try {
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

					// The symbol "white_delta" gives an open arrow at that end, and a target
					// symbol "multi" a reversed arrow; every other case has no arrow.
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
					} else if (edge.TargetSymbol != null && edge.TargetSymbol.equals("multi")) {
						mGraph.setCellStyles(mxConstants.STYLE_ENDARROW, "reverse",
								new Object[] { mStaticEdges.get(edge) });
					} else {
						mGraph.setCellStyles(mxConstants.STYLE_ENDARROW, mxConstants.NONE,
								new Object[] { mStaticEdges.get(edge) });
						if (edge.SourceSymbol == null || !edge.SourceSymbol.equals("white_delta")) {
							mGraph.setCellStyles(mxConstants.STYLE_STARTARROW, mxConstants.NONE,
									new Object[] { mStaticEdges.get(edge) });
						}
					}

					// back=true sends the static edge behind the vertices.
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
	 * Positions are taken relative to the first common parent of both endpoints. When the source
	 * lies left of the target, the edge runs from the source's bottom-right corner to the target's
	 * top-left corner; otherwise from the source's bottom-left corner to the target's top-right
	 * corner. Example: source at (0,0) 100x40 and target at (300,50) give (100,40) → (300,50).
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
		mGraph.orderCells(false, new Object[] { edgeCell });

		mGraph.setCellStyles(mxConstants.STYLE_ENDARROW, "classic", new Object[] { edgeCell });
		mGraph.setCellStyles(mxConstants.STYLE_STARTARROW, mxConstants.NONE, new Object[] { edgeCell });
	}

	/**
	 * Data views only. For every edge cell whose Edge value has a source or target multiplicity,
	 * two zero-size grey label vertices are added: one near the top-left of the edge's bounding
	 * box and one at its last point. They are registered as static nodes so clicks and lookups
	 * find them. Edge cell values are cast to Edge, which holds for the edges resetStaticEdges
	 * inserts.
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

							// The running counter makes each label id unique even when two edges
							// join the same nodes with the same multiplicity.
							Node sourceLabel = new Node(
									"SourceMulti" + modelEdge.nameOfSourceNode + sourceMulti + modelEdge.nameOfTargetNode + multiNodeCounter++);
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
							mGraph.setCellStyles(mxConstants.STYLE_STROKECOLOR, "grey", new Object[] { cell });
							mGraph.setCellStyles(mxConstants.STYLE_STARTARROW, mxConstants.NONE, new Object[] { cell });
							mGraph.setCellStyles(mxConstants.STYLE_ENDARROW, mxConstants.NONE, new Object[] { cell });
							// Registered in both static maps so getNodeForCell and name lookups
							// know the label vertices.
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

	/**
	 * The connector steps shown form the range first..last of filter indices. The max counts the
	 * edges indexed so far, and the map gives the Edge of each index.
	 */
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

	protected String createHTMLWrappedText(String tooltiptext) {
		// Wraps the text at 50 characters, collapses doubled line breaks and wraps the result in
		// an HTML font tag. The size is the tooltip zoom preference times the integer part of the
		// component zoom; example: 3 × (int)1.7 = 3, and a zoom of 0.8 gives size 0.
		if (tooltiptext == null || tooltiptext.isEmpty()) {
			return "";
		}
		/*
		 * Wrap the text into lines and embed it in HTML, scaled by the
		 * tooltip zoom factor and the current zoom of the graph component.
		 */
		final int width = 50;
		String ttText = BaseCaRVTextUtils.wrap(tooltiptext, width, true, true);
		ttText = ttText.replaceAll("<br><br>", "<br>");
		return "<html><font size=\"" + CaRVMain.getCaRVRepositoryManager().getBaseRepository()
				.getGraphModelViewPreferences().getTooltipZoomFactor().getValue() * (int) mGraphComponent.getZoomFactor()
				+ "\">" + ttText + "</font></html>";
	}

	/**
	 * Each show or hide of a component view makes it the current module of the connector search
	 * view control.
	 */
	@Override
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (isComponent()) {
			ConnectorSearchViewControlManager.getInstance().setCurrentControlGraphModul(this);
		}
	}
	/**
	 * Vertices taking part in the transition: top-level trees, static and dynamic adjacence cells,
	 * and new sub-nodes appended by addDynamicNode. Each needs a transition rectangle before
	 * finalizeTransition runs.
	 */
	private List<mxCell> mAllCells = new ArrayList<mxCell>();

	/**
	 * Accumulated dirty region of the current insertion: x1..x2, refY, refHeight and the vertical
	 * shift diff.
	 */
	private TransitionInfo mTransitionInfo;
	/**
	 * Ids of sisters moved by moveSisters. Callers create a new set before each addDynamicNode,
	 * and moveSisters needs it non-null.
	 */
	Set<String> mMovedChildren;

	/*
	 * Collects the given cell and all its non-edge descendants.
	 */
	private void computeAllCells(mxCell cell) {
		if (cell instanceof mxCell) {
			if (cell.isEdge()) {
				return;
			}
		}

		mAllCells.add(cell);
		for (int i = 0; i < mGraph.getModel().getChildCount(cell); i++) {
			Object childCell = mGraph.getModel().getChildAt(cell, i);
			computeAllCells((mxCell) childCell);
		}
	}

	/**
	 * Runs moveTransitionSetIntern over all collected cells with the shared transition info.
	 */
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

		// Sorted by the integer part of the current absolute Y, so upper cells come first.
		Collections.sort(mAllCells, new Comparator<mxCell>() {
			@Override
			public int compare(mxCell c1, mxCell c2) {
				int y1 = (int) getAbsoluteY(c1);
				int y2 = (int) getAbsoluteY(c2);
				return y1 - y2;
			}
		});
	}

	/**
	 * Applies the planned layout. Cells are re-sorted by their working Y and dynamic nodes brought
	 * to the front. Each cell is then moved by the difference between its transition Y and its
	 * live Y, and cluster nodes are resized to their transition rectangle. Example: a live Y of 40
	 * and a transition Y of 58 move the cell 18 down.
	 */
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
			mGraph.orderCells(false, new Object[]{cell});
		}
		/*
		 * First, move all nodes using the recomputed transitions.
		 */
		for (mxCell cell : mAllCells) {
			mxRectangle mxOriginRect = cell.getGeometry();
			mxRectangle mxTransitionRect = mTransitionMXRectangle.get(cell);

			double diff = mxTransitionRect.getY() - mxOriginRect.getY();
			double hdiff = mxTransitionRect.getHeight() - mxOriginRect.getHeight();

			if(cell.getId().equals("TPC")||cell.getId().equals("Akteure Teileinfo")||cell.getId().equals("MPC")){

				System.err.println("Initial rectangle of node -|" + cell.getId() + "|-:" + mxOriginRect.toString());
				System.err.println("Transit rectangle of node -|" + cell.getId() + "|-:" + mxTransitionRect.toString());
				System.err.println("Delta y/height of node    -|" + cell.getId() + "|-:" + diff + "/" + hdiff);
			}

			if (diff != 0) {
				// moveCells shifts only vertically; X positions are never changed by the
				// transition.
				mGraph.moveCells(new Object[] { cell }, 0, diff);
			}

			Node node = getNodeForCell(cell);
			if (node != null) {
				// Only cluster nodes grow, because they contain the pushed children.
				if(node.hasClusterChildren) {
					mGraph.resizeCell(cell,mxTransitionRect);
				}
			}

		}
	}

	/**
	 * On the first call, clones of every cell's geometry are stored. Later calls write the stored
	 * values back into the cells, which undoes earlier moves and resizes, and store clones for
	 * cells seen for the first time. The transition rectangles then restart as clones of the
	 * restored geometry. It must run before addDynamicNode, which reads container transition
	 * rectangles.
	 */
	private void resetOriginMXRectangles() {
		computeAllCells();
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

		mTransitionMXRectangle.clear();
		for (mxCell cell : mAllCells) {
			mxRectangle mxRect = (mxRectangle) cell.getGeometry().clone();
			mTransitionMXRectangle.put(cell, mxRect);
		}
	}

	/**
	 * A cell moves when it overlaps the region's X span and its working absolute Y lies strictly
	 * between refY and refY+refHeight. Its transition Y is shifted by diff, diff grows to its own
	 * earlier shift if that is larger, and the region is widened to include it. The same object is
	 * returned.
	 */
	private TransitionInfo moveTransitionSetIntern(TransitionInfo transition, Object cellObject) {
		mxCell cell = (mxCell) cellObject;
		/*
		 * Get the absolute current values as they are still in the origin
		 * model state.
		 */
		double absY = getAbsoluteImmediateY(cell);
		double cx1 = getAbsoluteX(cell);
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

			// Origin minus working Y, computed before the shift below: how far this cell was
			// already moved.
			double localDiff =( - getAbsoluteImmediateY( cell ) + getAbsoluteOriginY( cell ));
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
	 * Widens the region to the union of X spans and the lowest refY, and keeps the largest height
	 * and shift.
	 */
	private void actTransInfo(double x1, double x2, double refY, double refHeight, double diff) {
		mTransitionInfo.x1 = Math.min(mTransitionInfo.x1, x1);
		mTransitionInfo.x2 = Math.max(mTransitionInfo.x2, x2);
		mTransitionInfo.refY = Math.min(mTransitionInfo.refY, refY);
		mTransitionInfo.refHeight = Math.max(mTransitionInfo.refHeight, refHeight);
		mTransitionInfo.diff = Math.max(mTransitionInfo.diff, diff);
	}

	/**
	 * Number of sub-nodes already stacked under each container cell, so the next one is placed
	 * below them.
	 */
	Map<mxCell, Integer> mNumberOfLogicalDynamicSubNodes = new HashMap<>();

	private void incrementNumberOfLogicalDynamicSubNodes(mxCell logicalContainer) {
		Integer currentValue = mNumberOfLogicalDynamicSubNodes.get(logicalContainer);
		if (currentValue == null) {
			mNumberOfLogicalDynamicSubNodes.put(logicalContainer,1);
		}else {
			mNumberOfLogicalDynamicSubNodes.put(logicalContainer,currentValue+1);
		}
	}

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
			if (bracketPos > 0) {
				elementWithoutBracket = element.substring(0, bracketPos);
			}
			Node node = getNodeByName(elementWithoutBracket);
			if (node != null) {
				result.add(elementWithoutBracket);
			} else {
				String parent = CaRVMain.getCaRVRepositoryManager().getUnhiddenParent(getCurrentBaseGraphModelView(),
						elementWithoutBracket);
				if (parent != null) {
					result.add(parent);
				}
			}
		}
		return result;
	}


  /*
   * Graph module frame. Creates dynamic business-object nodes inside their container cells,
   * moves sister cells and parents out of the way when a node grows, and checks whether a
   * cell lies within the current transition area.
   */ // holds the ids of all moved children
	private Map<String, String> mInitialDynamicBOColor = new HashMap<String, String>();


	/**
	 * Adds one small vertex per business object under each container node that a connector
	 * touches, with colors showing recency. It returns the last vertex created, or null when the
	 * preference is off, the connector is null or nothing is added. By default the containers come
	 * from the connector's target components and the objects from its business objects; TLA state
	 * variables and the business and data views change both lists.
	 */
	private mxCell addDynamicNode(int edgeIndex, BaseConnectorDep connDep) {
		mxCell cell = null;

		if(!CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences()
				.getShowBusinessObjectsForConnectors().getValue())
		{
			return cell;	
		}

		if(connDep==null){
			return cell;	
		}

		List<String> staticNodeObjects = getVisibleElement(connDep.getTargetComponent().getValue());
		List<String> dynamicNodeObjects = BaseCaRVTextUtils.getStringList(connDep.getBusinessObject().getValue());

		// TLA mode needs a component view, defined valid state variables on the connector and the
		// configuration switch.
		boolean isTLAConn = isComponent() && connDep.getValidStateVariables().isDef() && BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getDoUseTLAStateVariablesAsDynamicNodes().getValue();	
		List<String> validStateVars = null;
		Map<String, List<String> > staticNodeToTLAStateVars = null;

		Set<String> validStateVarsBefore = new HashSet<String>();
		Set<String> validStateVarsBeforeBefore = new HashSet<String>();		
		Set<String> darkOrangeStateVarSet = new HashSet<String>();
		Set<String> lightOrangeStateVarSet = new HashSet<String>();
		Set<String> grayStateVarSet = new HashSet<String>();

		// handle component to TLA connector
		if(isTLAConn){
			staticNodeToTLAStateVars = new HashMap<String, List<String> >(); // All states which start with compName in state variable  
			staticNodeObjects = new ArrayList<String>();
			dynamicNodeObjects = new ArrayList<String>();
			validStateVars = BaseCaRVTextUtils.getStringList(connDep.getValidStateVariables().getValue());

			// The previous state in the model-checking list supplies the colors. Variables new in
			// this state are dark orange and variables new in the previous one light orange.
			// Variables valid two states back but not now are grey and are added back so they stay
			// drawn.
			ModelCheckingState mcState = connDep.mcState;
			if(connDep.mcState!=null){
				darkOrangeStateVarSet.addAll(TLAHelper.getNewValidStateVars(connDep.mcState));
				ModelCheckingStateList mcStateList = (ModelCheckingStateList) mcState.getParent();
				int mcStateIndex = mcStateList.indexOf(mcState);
				validStateVarsBefore = BaseCaRVTextUtils.getStringSet(connDep.getValidStateVariables().getValue());
				if(mcStateIndex > 0){
					ModelCheckingState mcStateBeforeBefore  = mcStateList.elementAt(mcStateIndex-1);					
					BaseConnectorDep connDepBeforeBefore = mcStateBeforeBefore.connDep;
					if(connDepBeforeBefore!=null){
						validStateVarsBeforeBefore = BaseCaRVTextUtils.getStringSet(connDepBeforeBefore.getValidStateVariables().getValue());
						lightOrangeStateVarSet.addAll(TLAHelper.getNewValidStateVars(connDepBeforeBefore.mcState));
					} else {
						LOGGER.info("No before before state connector for mcState " + mcState.getState());
					}					
				}
				for(String state : validStateVarsBeforeBefore){
					if(!validStateVarsBefore.contains(state)){
						grayStateVarSet.add(state);
					}
				}				
				validStateVars.addAll(grayStateVarSet);
			}			
			for(String validStateVar: validStateVars){
				// Each variable is split at its first dot into container and object; example:
				// "Customer.address.zip" gives "Customer" and "address.zip". Variables without a
				// dot, or starting with one, are ignored.
				int firstPoint = validStateVar.indexOf(".");
				if(firstPoint>0){
					String compNode = validStateVar.substring(0,firstPoint);
					String restStateVar = validStateVar.substring(firstPoint+1, validStateVar.length());
					List<String> curentDynNodesOfCompNode = staticNodeToTLAStateVars.get(compNode);
					if(curentDynNodesOfCompNode==null){
						curentDynNodesOfCompNode = new ArrayList<String>(); 
						staticNodeToTLAStateVars.put(compNode, curentDynNodesOfCompNode);
					}
					curentDynNodesOfCompNode.add(restStateVar);

					staticNodeObjects.add(compNode);
					dynamicNodeObjects.add(restStateVar);
				}
			}
		}

		// Change static and dynamic node depending of meta category.
		if(getMetaCategory().equals("Business")){
			Category category = (Category) CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getCategories().getByName(getCategoryName());

			if(category.getMetaAttributes().getValue().equals("BusinessFunction")){
				staticNodeObjects = getVisibleElement(connDep.getBusinessFunction().getValue());
				if(!BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getDoDrawDataInBusinessFunctionGraphModulsDuringSimulation().getValue())
				{
					dynamicNodeObjects = new ArrayList<String>();
				}
			}else if(category.getMetaAttributes().getValue().equals("BusinessProcess")){
				staticNodeObjects = getVisibleElement(connDep.getBusinessProcess().getValue());
			}
		}else if (getMetaCategory().equals("Data")){
			staticNodeObjects = getVisibleElement(connDep.getBusinessObject().getValue());
			dynamicNodeObjects = BaseCaRVTextUtils.getStringList(connDep.getTargetComponent().getValue());
		}
		
		// Sub-node height is the font size plus 4; example: 14 gives 18.
		double heightOfDynNode = mFont_Size + 4;
		double refHeight = heightOfDynNode;
		
		for(String targetCompName: staticNodeObjects){

			if(targetCompName == null || targetCompName.isEmpty()){
				continue;
			}
			Node targetCompNode = getNodeByName(targetCompName);
			if(targetCompNode == null){
				continue;
			}

			List<String> usedDynamicNodeObjects = dynamicNodeObjects;

			// In TLA mode each container only gets its own variables, and containers without any
			// are skipped.
			if(isTLAConn){
				usedDynamicNodeObjects = staticNodeToTLAStateVars.get(targetCompName);
				if(usedDynamicNodeObjects==null){
					continue;
				}
			}

			for(String dynamicNodeObjectName: usedDynamicNodeObjects){

				if(dynamicNodeObjectName == null || dynamicNodeObjectName.isEmpty()){
					continue;
				}
				// if node does not exist already in mDynamicNodes
				String dynamicObjectInTargetNodeKey = targetCompNode.Name + dynamicNodeObjectName;
				Node keyNode = new Node(dynamicObjectInTargetNodeKey);
				Node oldKeyNode = getFirstNode(keyNode,mDynamicNodes.keySet());
				mxCell businessObjectInTargetNode = null;
				if(oldKeyNode != null){
					businessObjectInTargetNode = mDynamicNodes.get(keyNode);
				}
				if(businessObjectInTargetNode==null){
					mxCell targetContainerCell = mStaticNodes.get(targetCompNode);	
					mxRectangle mxtargetContainerRect = mTransitionMXRectangle.get(targetContainerCell);

					double xPos = mxtargetContainerRect.getX();

					int currentNumberOfDynamicNodesOfContainerCell = getCurrentNumberOfLogicalSubNodes(targetContainerCell);
					incrementNumberOfLogicalDynamicSubNodes(targetContainerCell);					
					// Placed right under the container's working rectangle and stacked by the
					// count of earlier sub-nodes. Example: a container at y 40 with height 60 and
					// height 18 puts the first at 100 and the second at 118.
					double yPos = mxtargetContainerRect.getY()+mxtargetContainerRect.getHeight()+heightOfDynNode*currentNumberOfDynamicNodesOfContainerCell;

					double width = mxtargetContainerRect.getWidth();

					// insert a new vertex below the container node with standard height
					cell = (mxCell) mGraph.insertVertex(targetContainerCell.getParent(), dynamicObjectInTargetNodeKey, dynamicNodeObjectName, xPos, yPos,width, heightOfDynNode);

					// clear the mechanism for extended rectangle extension
					resetTransInfo();

					boolean debugBed = LOGGER.isDebugEnabled() && (targetContainerCell.getId().startsWith("Sachbearbeiter") || cell.getId().startsWith("Kundennam")); // muest be true for the following print statements
					if(debugBed){
						System.out.println("*************************************************************");
						System.out.println("Create node  -|" + dynamicObjectInTargetNodeKey + "|- for container node: " + targetContainerCell.getId());
						System.out.println("Current transinfo: "+ mTransitionInfo.toString());
					}
						
					// set original and transition rectangle
					mOriginMXRectangle.put(cell, cell.getGeometry());
					// The sub-node itself joins the transition tables, so later insertions can
					// push it down too.
					mTransitionMXRectangle.put(cell, (mxRectangle) cell.getGeometry().clone());

					mDynamicNodes.put(keyNode, cell); // Insert in Datastructure.

					mAllCells.add(cell);
					mDynamicMXCellURLMap.put(cell, "BusinessDataVisualisation/" + dynamicNodeObjectName + ".png" );

					// set the font size which is still the same as for the static node but reduced by 2 points
					mGraph.setCellStyles(mxConstants.STYLE_FONTSIZE, Integer.toString(mFont_Size-2),new Object[]{cell});

					double newOffset = yPos + heightOfDynNode;
					double absX = getAbsoluteX(cell);
					double cw = cell.getGeometry().getWidth();

					boolean sisterDebugBed = cell.getId().startsWith("Vorgangs_Id") || cell.getId().startsWith("XXX");
					if(sisterDebugBed){
						System.out.println(cell.getId());
						System.out.println("Transinfo:" + mTransitionInfo.toString());
					}

					Node parent = targetCompNode.parent;

					// initialize transition info
					actTransInfo(absX, absX+cw, getAbsoluteImmediateY(cell), refHeight, heightOfDynNode);

					// walk from children to parents and adapt all sisters
					boolean childrenMayHaveToBeMovedBecauseSomeSisterHasGrown = true;
					// Walks up the container's ancestors. At each level the sisters below the new
					// vertex are pushed, and the parent's working rectangle grows by one sub-node
					// height when a sister left it or it is shorter than the new vertex's bottom.
					// The region widens to the parent so the next level sees it.
					for (; parent != null; parent = parent.parent) {
						mxCell parentCell = mStaticNodes.get(parent);
						mTransitionInfo.getCurrentCopy();

						if(parentCell.getId().equals("Akteure Teileinfo")){
							System.out.println("debug " + cell.getId());
						}
						childrenMayHaveToBeMovedBecauseSomeSisterHasGrown = moveSisters( heightOfDynNode, targetContainerCell, cell, parentCell);

						mxRectangle mxParentRect = mTransitionMXRectangle.get(parentCell);
						if (childrenMayHaveToBeMovedBecauseSomeSisterHasGrown || mxParentRect.getHeight()<newOffset){
							mxParentRect.setHeight(mxParentRect.getHeight()+heightOfDynNode);

							double parent_x1 = getAbsoluteX(parentCell);

							double parent_x2 = 0.0;
							try{
								parent_x2 = parent_x1+mTransitionMXRectangle.get(parentCell).getWidth();
							}
							catch(Exception e)
							{
								e.printStackTrace();
							}
							double height_of_parent = mxParentRect.getHeight();

							mTransitionInfo.actTransInfo(parent_x1, parent_x2, getAbsoluteImmediateY(cell), height_of_parent, heightOfDynNode);

						}
						else{
							if (sisterDebugBed && parentCell != null){
								System.out.print("parent with id -|"+parentCell.getId()+"|- does not grow ");
								System.out.print(" - childrenMayHaveToBeMovedBecauseSomeSisterHasGrown = "+childrenMayHaveToBeMovedBecauseSomeSisterHasGrown);
								System.out.println(" - mxParentRect.getHeight = " + mxParentRect.getHeight());
								System.out.println(" - newOffset = " + newOffset);
							}
						}
						if(parentCell.getId().equals("XXX")){
							System.err.println("parent-grow test for parent -|" +parentCell.getId() + "|- for new node -|" +  dynamicNodeObjectName + "|-" );
							mxRectangle mxOriginRect = parentCell.getGeometry();
							mxRectangle mxTransitionRect = mTransitionMXRectangle.get(parentCell);
							double hdiff = mxTransitionRect.getHeight()-mxOriginRect.getHeight();
							System.err.println("Initial rectangle of node -|" +parentCell.getId() + "|-:" + mxOriginRect.toString());
							System.err.println("Transit rectangle of node -|" +parentCell.getId() + "|-:" + mxTransitionRect.toString());
							System.err.println("height of node            -|" +parentCell.getId() + "|-:" + hdiff);
						}
					}
					
					// End update of layout
					endUpdate();
					// Restart update for layout
					beginUpdate();
					
					// Finally the top-level cells, the children of the default parent, are pushed;
					// that level never grows.
					moveSisters(heightOfDynNode, targetContainerCell, cell,mGraph.getDefaultParent());				
					String backgroundColor = connDep.getRGBBackground().getValue();
					// set background color of busines objects
					if(isTLAConn){
						String completeDynaNodeNameAsInConnector = targetCompNode.Name + "." + dynamicNodeObjectName;
						if(backgroundColor.isEmpty()){
							if(grayStateVarSet.contains(completeDynaNodeNameAsInConnector)){
								backgroundColor = "#CCCCCC"; // gray
							} else if(darkOrangeStateVarSet.contains(completeDynaNodeNameAsInConnector)){
								backgroundColor = "#FF8000";
							} else if(lightOrangeStateVarSet.contains(completeDynaNodeNameAsInConnector)){
								backgroundColor = "#FFCC99";
							} else {
								backgroundColor = "#CCE5FF";								
							}
						} else {
							backgroundColor = GraphMLImportManager.getColorHexString(backgroundColor);
							mInitialDynamicBOColor.put(dynamicNodeObjectName, backgroundColor);
						}
					}
					else{
						// Without an explicit color, recency is shown. The current last step is
						// orange #FF8000, the one before is light orange #FFCC99, and older steps
						// are light blue #CCE5FF; example: with last 5, steps 5, 4 and 3 get those
						// colors in turn.
						if(backgroundColor.isEmpty()){
							if(edgeIndex == mLastFilterEdgeIndex){
								backgroundColor = "#FF8000";
							} else if (edgeIndex+1 == mLastFilterEdgeIndex){
								backgroundColor = "#FFCC99";
							} else{
								backgroundColor = "#CCE5FF";
							}
						}else{
							backgroundColor = GraphMLImportManager.getColorHexString(backgroundColor);
							mInitialDynamicBOColor.put(dynamicNodeObjectName, backgroundColor);
						}
					}

					// set Font color of business objects to individually defined color
					String foregroundColor = connDep.getRGBForeground().getValue();
					if(foregroundColor.isEmpty()){
						foregroundColor = "black";
					}else{
						foregroundColor = GraphMLImportManager.getColorHexString(foregroundColor);
					}
					mGraph.setCellStyles(mxConstants.STYLE_FONTCOLOR, foregroundColor,new Object[]{cell});

					// set node color by extended color-map method
					setCellColor(cell, backgroundColor);
				}
			}
		}						
		return cell;
	}

	/**
	 * move all subsequent cells in the same parent cell provided the following
	 * conditions are valid
	 * 1. the sister overlaps the x-interval of the current transition region
	 * 2. the sister lies below the reference y and inside the dirty y region
	 * 
	 * @param heightOfDynNode
	 * @param targetContainerCell
	 * @param cell
	 * @param parentCell
	 * @return true if parent has to grow
	 */
	public boolean moveSisters(double heightOfDynNode, mxCell targetContainerCell, mxCell cell, Object parentCell) {

		boolean parentHasToGrow = false;
		String debugParentCellId = "";
		if(parentCell != null && parentCell instanceof mxCell){
			debugParentCellId = ((mxCell) parentCell).getId();
		}

		boolean sisterDebugBed = debugParentCellId.indexOf("Akteure") >= 0 && cell.getId().indexOf("Anschrift")>=0;

		if(sisterDebugBed) {
			System.out.println("moveSisters for parent node with id: -|" + debugParentCellId	+ "|- for dynamic cell with id: -|" + cell.getId() + "|-");				
		}

		// Only vertex children that are in mAllCells and are neither the new vertex nor its
		// container are candidates.
		for (int i = 0; i < mGraph.getModel().getChildCount(parentCell); i++) {
			Object childCell = mGraph.getModel().getChildAt(parentCell, i);

			if (childCell instanceof mxCell && ((mxCell) childCell).isVertex() && cell != childCell && childCell != targetContainerCell  && mAllCells.contains(childCell)) {
				mxCell sisterCell = (mxCell) childCell;
				if(sisterDebugBed){
					System.out.println("    analysing sub cell with id: -|" + sisterCell.getId() + "|-");
				}
				boolean sisterSubDebugBed = sisterDebugBed && sisterCell.getId().startsWith("MPC");
				if(sisterSubDebugBed){
					System.out.println("    analysing debug sub cell ");
				}

				// identify two x coordinates of siblings to be compared with x-interval of dirty region
				double sister_x1 = getAbsoluteX(sisterCell);
				double sister_x2 = 0;
				try{
					mxRectangle currentRectangle = mTransitionMXRectangle.get(sisterCell);
					double currentWidth = currentRectangle.getWidth();
					sister_x2 = sister_x1+currentWidth;
				}
				catch (Exception e){
					e.printStackTrace();
				}

				cellInsideTransitionInfo(sisterCell);
				double sister_Y = getAbsoluteImmediateY(sisterCell); // Absolute local Y ignoring parent movement(!), use this for props related to the next sibling

				getAbsoluteX(sisterCell);

				double tRefYDebug = mTransitionInfo.refY;

				// A sister moves when it lies below refY, above refY+refHeight and overlaps the
				// region's X span, with all values in working coordinates.
				boolean sister_below = sister_Y > mTransitionInfo.refY;
				boolean sister_in_dirty_y_region = sister_Y < mTransitionInfo.refY + mTransitionInfo.refHeight;
				boolean inXSpace = mTransitionInfo.x1 <= sister_x1 && sister_x1 <= mTransitionInfo.x2 || mTransitionInfo.x1 <= sister_x2
						&& sister_x2 <= mTransitionInfo.x2 || sister_x1 <= mTransitionInfo.x1	&& mTransitionInfo.x2 <= sister_x2;

				if (inXSpace && sister_below && sister_in_dirty_y_region) {

					if(sisterSubDebugBed) {
						System.out.println("    Move condition inXSpace && sister_below && sister_in_dirty_region valid for sister with id: " + sisterCell.getId());
					}

					// The default parent cannot grow. Any other parent must grow when the pushed
					// sister's bottom passes the parent's bottom; example: sister Y 100, height
					// 30, pushed 18 gives 148 against a parent bottom of 140, so it grows.
					if(parentCell != mGraph.getDefaultParent()){
						// if parent is not the default parent it could grow at least in y direction
						// first sum of y-coordinate and height of the sister cell for the case whithout movement of parent cell
						double sister_lower_edge_Y_before_transition = sister_Y + mTransitionMXRectangle.get(sisterCell).getHeight();
						// add the vertical distance of moved node
						double sister_lower_edge_Y_after_transition = sister_lower_edge_Y_before_transition + heightOfDynNode;
						double parent_lower_edge_Y_before_transition = getAbsoluteImmediateY((mxCell) parentCell) + mTransitionMXRectangle.get((mxCell) parentCell).getHeight();
						// set the flag
						parentHasToGrow = parentHasToGrow || (sister_lower_edge_Y_after_transition > parent_lower_edge_Y_before_transition);
						if(sisterSubDebugBed){
							if(parentHasToGrow){
								System.out.println("    parentCell has to grow " + ((mxCell) parentCell).getId());	
							}
							else{
								System.out.println("    parentCell does not has to grow " + ((mxCell) parentCell).getId() + " sister_lower_edge_Y_after_transition = " + sister_lower_edge_Y_after_transition);
								System.out.println("                                    " + ((mxCell) parentCell).getId() + " parent_lower_edge_Y_before_transition =  " + parent_lower_edge_Y_before_transition);
							}
						}
					}

					// the sister is moved in its transition rectangle, not in its cell geometry
					mxRectangle mxTransitionRect = mTransitionMXRectangle.get(sisterCell);

					if(sisterSubDebugBed){
						System.out.println("Current mxTransiationRect-Y of sisterCell " + sisterCell.getId() + ": " + mxTransitionRect.getY());
					}
					
					double tDiffDebug = mTransitionInfo.diff;

					// Only the working rectangle moves here; finalizeTransition moves the cell
					// itself later.
					mxTransitionRect.setY(mxTransitionRect.getY() + mTransitionInfo.diff);

					double height_of_sister = mxTransitionRect.getHeight();
					double absolute_height_of_dirty_region = getAbsoluteImmediateY(sisterCell) + height_of_sister;

					if(sisterSubDebugBed){
						System.out.println("Current height of sister: " + height_of_sister);
						System.out.println("Current absolute height of dirty region: " + absolute_height_of_dirty_region);
					}

					// The region widens to this sister's span and bottom, so cells further down
					// that overlap it are pushed as well.
					mTransitionInfo.actTransInfo(sister_x1, sister_x2, getAbsoluteImmediateY(cell), absolute_height_of_dirty_region, heightOfDynNode);

					// remember the moved sister
					mMovedChildren.add(sisterCell.getId());

				}
				else{
					if(sisterSubDebugBed) {
						System.out.println("Move condition inXSpace && sister_below && sister_in_dirty_region NOT valid for sister with id: " + sisterCell.getId());
						System.out.println("inXSpace: " + inXSpace + ", sister_below:  " + sister_below + ", sister_in_dirty_y_region: " + sister_in_dirty_y_region);
					}					
				}

				if(sisterSubDebugBed) {
					System.out.println("node -|" + sisterCell.getId() + "|- : Current transitionRectangle: X1-X2:" + mTransitionInfo.x1 + "-" + mTransitionInfo.x2 + ", y-Ref/y-Height: " + mTransitionInfo.refY+ "/" + mTransitionInfo.refHeight);
				}

			}
		}

		if(sisterDebugBed) {
			System.out.println("    => parentHasToGrow: " + parentHasToGrow);
		}


		return parentHasToGrow;
	}

	/**
	 * Strict containment of the cell's geometry in the region, combined with the same test on
	 * every ancestor that has geometry.
	 */
	private boolean cellInsideTransitionInfo(mxCell sisterCell) {
		boolean sisterCompleteInside = mTransitionInfo.x1 < sisterCell.getGeometry().getX() && sisterCell.getGeometry().getX()+sisterCell.getGeometry().getWidth() < mTransitionInfo.x2 &&
				mTransitionInfo.refY < sisterCell.getGeometry().getY() && sisterCell.getGeometry().getY() + sisterCell.getGeometry().getHeight() < mTransitionInfo.refY + mTransitionInfo.refHeight;

		if(sisterCell.getParent()!=null && sisterCell.getParent() instanceof mxCell){
			mxCell parent = (mxCell) sisterCell.getParent();
			if(parent.getGeometry() != null)
			{
			  return cellInsideTransitionInfo(parent) && sisterCompleteInside;
			}
			else{
				return sisterCompleteInside;
			}
		}

		return sisterCompleteInside;
	}




    /**
     * Label value to URL, consulted on double clicks before the cell maps; updateOtherGraphModuls
     * clears it.
     */
    private Map<String, String> mDynamicNodeURLMap = new HashMap<String, String>();
    
    /**
     * Lazily stores a clone of the cell's geometry in mCurrentDynamicChildNodes and returns the
     * stored clone on later calls.
     */
    private mxRectangle getRectangle(mxCell cell)
    {
        if (mCurrentDynamicChildNodes == null)
        {
            mCurrentDynamicChildNodes = new HashMap<mxCell, mxRectangle>();
        }

        mxRectangle mxRect = mCurrentDynamicChildNodes.get(cell);
        if (mxRect == null)
        {
            mxRect = (mxRectangle) cell.getGeometry().clone();
            mCurrentDynamicChildNodes.put(cell, mxRect);
        }
        return mxRect;
    }

    Map<mxCell, mxRectangle> mCurrentDynamicChildNodes = new HashMap<mxCell, mxRectangle>();

    /**
     * Rebuilds the overlay for the current filter range. Old sub-nodes and dynamic edges are
     * removed and the origin geometry restored. Sub-nodes are then added for every step up to last
     * (only the first step in TLA mode), and edges for the steps from first to last. After the
     * commit the same steps are mirrored into other modules and edge endpoints are spread by
     * setPerimeter. Example: steps 0 to 4 with first 2 and last 3 show sub-nodes of steps 0 to 3
     * and edges 2 and 3.
     */
    public void refineDynamicEdges(boolean selectSearchConnector)
    {
        Set<List<String>> interMediateEdgeSet = new HashSet<List<String>>();
        Set<Node> currentNodeSet = new HashSet<Node>();
        
        if (selectSearchConnector)
        {
            // Clears the search connector selection first, so only the connectors drawn below end
            // up selected.
            CaRVMain.getBaseCaRVUIManager().selectSearchConnector(null, false);// reset selection
        }

        Object parent = mGraph.getDefaultParent();
        beginUpdate();
        mxCell topZOrderCell = null;
        try
        {    
            mGraph.removeCells(mDynamicNodes.values().toArray());
            mDynamicNodes.clear();
            mCurrentDynamicChildNodes.clear();
            resetOriginMXRectangles();
            mInitialDynamicBOColor.clear();
            mNumberOfLogicalDynamicSubNodes.clear();

            for (Edge edge : mDynamicEdges.keySet())
            {
                mGraph.removeCells(new Object[]
                { mDynamicEdges.get(edge) });
            }

            boolean isTLAConn = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration()
                    .getDoUseTLAStateVariablesAsDynamicNodes().getValue();
            // In TLA mode only the connector at the first index of the search model is shown, and
            // it also sets the title. An index outside the list is logged and ends the method; the
            // finally block still commits.
            if (isTLAConn)
            {
                int currentIndex = mFirstFilterEdgeIndex;
                if (currentIndex >= 0
                        && currentIndex < CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getConnectors()
                                .size())
                {
                    BaseConnectorDep connDep = CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel()
                            .getConnectors().elementAt(currentIndex);
           
                    String businessFunction = connDep.getBusinessFunction().isDef() ? " in "
                            + connDep.getBusinessFunction().getValue() : "";
                    mMovedChildren = new HashSet<String>();
                    resetTransInfo();
                    addDynamicNode(currentIndex, connDep);
                    setTitle(connDep.getName() + businessFunction);
                    finalizeTransition();
                    
                }
                else
                {
                    LOGGER.error("wrong index "+currentIndex+" creation of dynamic nodes failed in graph view for category " + getCategoryName());
                    LOGGER.error("current length of connector result list: "+CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getConnectors().size());
                    return;
                }
            }
            else
            {
                BaseConnectorDep lastConnDep = null;
                List<Integer> sortedFilterIndexList = getSortedFilterIndexList();
                // Each step gets fresh moved-children and region state, so the pushes of one step
                // do not leak into the next.
                for (int i = 0; i < sortedFilterIndexList.size(); i++)
                {
                    Integer filterIndex = sortedFilterIndexList.get(i);
                    Edge edge = mEdgeFilterIndexMap.get(filterIndex);
                    if (filterIndex <= mLastFilterEdgeIndex)
                    {
                        mMovedChildren = new HashSet<String>();
                        resetTransInfo();
                        addDynamicNode(filterIndex, edge.baseConnector);
                        finalizeTransition();
                    }
                    if (filterIndex == mLastFilterEdgeIndex)
                    {
                        lastConnDep = edge.baseConnector;
                    }
                }

                if (lastConnDep != null)
                {
                    String businessFunction = lastConnDep.getBusinessFunction().isDef() ? " in "
                            + lastConnDep.getBusinessFunction().getValue() : "";
                    setTitle(lastConnDep.getName() + businessFunction);
                }

            }

            endUpdate();

            beginUpdate();


            // Brings the static shape sub-cells in front of the moved vertices.
            for (mxCell cell : mStaticAdjacenceMXCells)
            {
                mGraph.orderCells(false, new Object[] { cell });
            }

            List<Integer> sortedFilterIndexList = getSortedFilterIndexList();
            for (int i = 0; i < sortedFilterIndexList.size(); i++)
            {
                Integer filterIndex = sortedFilterIndexList.get(i);
                Edge edge=null;
                // Reads of the index map lock on the map, like its writers.
                synchronized (mEdgeFilterIndexMap)
                {
                    edge = mEdgeFilterIndexMap.get(filterIndex);
                }
                
                if (edge == null)
                {
                    LOGGER.error("Error creating dynamic edge in graphview of category " + getCategoryName());
                }
                else if (mFirstFilterEdgeIndex <= filterIndex && filterIndex <= mLastFilterEdgeIndex)
                {
                    // Removes any stale entry so the freshly inserted cell replaces it.
                    mDynamicEdges.remove(edge);
    
                    mxCell sourceMXCell = getSourceCell(edge);
                    mxCell targetMXCell = getTargetCell(edge);
                    Node sourceNode = getNodeForCell(sourceMXCell);
                    currentNodeSet.add(sourceNode);
                    Node targetNode = getNodeForCell(targetMXCell);
                    currentNodeSet.add(targetNode);
                    mxCell edgeCell = (mxCell) mGraph.insertEdge(parent, null, edge.originLabel, sourceMXCell,
                            targetMXCell);
                    topZOrderCell = edgeCell;
                    mGraph.orderCells(false, new Object[]
                    { edgeCell });
                    mDynamicEdges.put(edge, edgeCell);
                    mGraph.setCellStyles(mxConstants.STYLE_DASHED, "false", new Object[] { mDynamicEdges.get(edge) });
    
                    // set color..
                    setDynamicEdgeColor(edge);
    
                    mGraph.setCellStyles(mxConstants.STYLE_FONTSIZE, Integer.toString(mFont_Size), new Object[] { edgeCell });
                    mGraph.setCellStyles(mxConstants.STYLE_FONTSIZE, Integer.toString(mFont_Size), new Object[] { edgeCell });
                    int strokeWidth=mFont_Size/3;
                    mGraph.setCellStyles(mxConstants.STYLE_STROKEWIDTH, Integer.toString(strokeWidth), new Object[] { edgeCell });
    
                    // Intermediate names are resolved to visible nodes; a path is recorded only
                    // when at least one resolves, and runs source, intermediates, target.
                    if (!edge.IntermediateNodes.isEmpty())
                    {
                        List<String> intermediatePath = new ArrayList<String>();
                        List<String> innerIntermediates = getVisibleElement(edge.IntermediateNodes);
                        if (innerIntermediates.size()>0)
                        {
                            intermediatePath.add(sourceNode.Name);
                            intermediatePath.addAll(innerIntermediates);
                            intermediatePath.add(targetNode.Name);
                            interMediateEdgeSet.add(intermediatePath);
                        }
                        
                    }
    
                    if (selectSearchConnector)
                    {
                        CaRVMain.getBaseCaRVUIManager().selectSearchConnector(edge.baseConnector, true);
                    }
                }
            }
            
            // false: the endpoint nodes are matched by name and visible elements only, not by
            // component reference.
            registerDynamicNodeSet(currentNodeSet, false);
            
            if (CaRVMain.getCaRVRepositoryManager().getBaseRepository().isIntermediateEdgeMode())
            {
                resetIntermediateEdges(interMediateEdgeSet);
            }
            else
            {
                resetIntermediateEdges(new HashSet<List<String>>());
            }
        }
        finally{
            endUpdate();
        }
        refresh();
        updateOtherGraphModuls();
        // After the commit and refresh, the last edge goes to the front and endpoint slots are
        // computed on the final geometry.
        if (topZOrderCell != null)
        {
            beginUpdate();
            mGraph.orderCells(false, new Object[]
            { topZOrderCell });
            setPerimeter();
            endUpdate();
            refresh();
        }
    }

    /**
     * Sorted snapshot of the indices, taken under the map's lock so the loops do not iterate a map
     * that is changing.
     */
    private List<Integer> getSortedFilterIndexList()
    {
        List<Integer> result;
        synchronized (mEdgeFilterIndexMap)
        {
            Set<Integer> keySet = mEdgeFilterIndexMap.keySet();
            result = new ArrayList<Integer>(keySet);
            Collections.sort(result);
        }

        return result;
    }

    /**
     * Largest value in the set, or Integer.MIN_VALUE when it is empty.
     */
    private int getMax(Set<Integer> keySet)
    {
        int result = Integer.MIN_VALUE;
        for (Integer i : keySet)
        {
            if (i > result)
            {
                result = i;
            }
        }

        return result;
    }

    /**
     * Replays this module's steps in every visible business-function, business-process and data
     * module. Each one has its dynamic state cleared and its geometry restored, then gets
     * sub-nodes for all steps up to this module's last index. The other modules read this module's
     * index map and copy its first and last indices.
     */
    private void updateOtherGraphModuls()
    {
        boolean isTLAConn = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration()
                .getDoUseTLAStateVariablesAsDynamicNodes().getValue();

        for (CaRVGraphModul graphModul : BaseCaRVWindowManager.getInstance().getVisibleBusinessFunctionGraphModuls())
        {
            beginUpdate();

            graphModul.mGraph.removeCells(graphModul.mDynamicNodes.values().toArray());
            graphModul.mDynamicNodes.clear();
            graphModul.mCurrentDynamicChildNodes.clear();
            graphModul.mDynamicNodeURLMap.clear();
            graphModul.mDynamicMXCellURLMap.clear();
            graphModul.resetOriginMXRectangles();
            graphModul.resetTransInfo();
            graphModul.mInitialDynamicBOColor.clear();
            graphModul.mNumberOfLogicalDynamicSubNodes.clear();
            graphModul.mFirstFilterEdgeIndex = mFirstFilterEdgeIndex;
            graphModul.mLastFilterEdgeIndex = mLastFilterEdgeIndex;

            endUpdate();

            beginUpdate();

            List<Integer> sortedFilterIndexList = getSortedFilterIndexList();
            for (int i = 0; i < sortedFilterIndexList.size(); i++)
            {
                Integer filterIndex = sortedFilterIndexList.get(i);
                Edge edge = mEdgeFilterIndexMap.get(filterIndex);
                if (edge == null)
                {
                    LOGGER.error("Keine Edge im aktuellen Edge filter");
                }

                // In TLA mode the business-function modules highlight the step's business
                // functions as dynamic nodes instead of adding sub-nodes.
                if (isTLAConn && filterIndex != mFirstFilterEdgeIndex)
                {
                    graphModul.resetDynamicGraphElements(new HashSet<Node>(), new HashSet<Edge>());

                    // The business functions of the step's connector become the nodes to
                    // highlight.
                    String businessFunction = edge.baseConnector.getBusinessFunction().getValue();
                    Set<String> businessFunctionSet = BaseCaRVTextUtils.getStringSet(businessFunction);
                    Set<Node> dynamicNodes = new HashSet<Node>();
                    for (String bF : businessFunctionSet)
                    {
                        dynamicNodes.add(new Node(bF));
                    }
                    graphModul.resetDynamicGraphElements(new HashSet<Node>(), new HashSet<Edge>());
                    graphModul.endUpdate();
                    graphModul.beginUpdate();
                    graphModul.resetDynamicGraphElements(dynamicNodes, new HashSet<Edge>());
                }
                else if (filterIndex <= mLastFilterEdgeIndex)
                {
                    graphModul.mMovedChildren = new HashSet<String>();
                    graphModul.mLastFilterEdgeIndex = mLastFilterEdgeIndex;
                    graphModul.addDynamicNode(filterIndex, edge.baseConnector);
                }
            }
            graphModul.finalizeTransition();
            for (mxCell cell : graphModul.mStaticAdjacenceMXCells)
            {
                graphModul.mGraph.orderCells(false, new Object[] { cell });
            }
            endUpdate();
        }
        for (CaRVGraphModul graphModul : BaseCaRVWindowManager.getInstance().getVisibleBusinessProcessGraphModuls())
        {
            beginUpdate();

            graphModul.mGraph.removeCells(graphModul.mDynamicNodes.values().toArray());
            graphModul.mDynamicNodes.clear();
            graphModul.mCurrentDynamicChildNodes.clear();
            graphModul.mDynamicNodeURLMap.clear();
            graphModul.resetOriginMXRectangles();
            graphModul.resetTransInfo();
            graphModul.mInitialDynamicBOColor.clear();
            graphModul.mNumberOfLogicalDynamicSubNodes.clear();

            endUpdate();

            beginUpdate();

            // Business-process modules iterate the map's keys in its own order and finalize once
            // after all steps.
            for (Integer filterIndex : mEdgeFilterIndexMap.keySet())

            {
                Edge edge = mEdgeFilterIndexMap.get(filterIndex);
                if (filterIndex <= mLastFilterEdgeIndex)
                {
                    graphModul.mMovedChildren = new HashSet<String>();
                    graphModul.mLastFilterEdgeIndex = mLastFilterEdgeIndex;
                    graphModul.addDynamicNode(filterIndex, edge.baseConnector);
                }
            }
            graphModul.finalizeTransition();

            for (mxCell cell : graphModul.mStaticAdjacenceMXCells)
            {
                graphModul.mGraph.orderCells(false, new Object[] { cell });
            }
            endUpdate();
        }
        for (CaRVGraphModul graphModul : BaseCaRVWindowManager.getInstance().getVisibleDataGraphModuls())
        {
            beginUpdate();

            graphModul.mGraph.removeCells(graphModul.mDynamicNodes.values().toArray());

            endUpdate();

            beginUpdate();

            graphModul.mDynamicNodes.clear();
            graphModul.mCurrentDynamicChildNodes.clear();
            graphModul.mDynamicNodeURLMap.clear();
            graphModul.mDynamicMXCellURLMap.clear();
            graphModul.resetOriginMXRectangles();
            graphModul.resetTransInfo();
            graphModul.mInitialDynamicBOColor.clear();
            graphModul.mNumberOfLogicalDynamicSubNodes.clear();

            endUpdate();

            beginUpdate();

            isTLAConn=false;
            if (isTLAConn)
            {
                int currentIndex = mFirstFilterEdgeIndex;
                graphModul.mFirstFilterEdgeIndex = mFirstFilterEdgeIndex;

                BaseConnectorDep connDep = CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getConnectors()
                        .elementAt(currentIndex);
                String businessFunction = connDep.getBusinessFunction().isDef() ? " in "
                        + connDep.getBusinessFunction().getValue() : "";
                graphModul.mMovedChildren = new HashSet<String>();
                graphModul.mLastFilterEdgeIndex = mLastFilterEdgeIndex;
                graphModul.addDynamicNode(currentIndex, connDep);
                graphModul.setTitle(connDep.getName() + businessFunction);
            }
            else
            {
                // Data modules reset and finalize the transition per step, as refineDynamicEdges
                // does.
                for (Integer filterIndex : mEdgeFilterIndexMap.keySet())

                {
                    Edge edge = mEdgeFilterIndexMap.get(filterIndex);
                    if (filterIndex <= mLastFilterEdgeIndex)
                    {

                        graphModul.mMovedChildren = new HashSet<String>();
                        graphModul.mLastFilterEdgeIndex = mLastFilterEdgeIndex;
                        graphModul.resetTransInfo();

                        graphModul.addDynamicNode(filterIndex, edge.baseConnector);
                        graphModul.finalizeTransition();

                    }
                }
            }

            for (mxCell cell : graphModul.mStaticAdjacenceMXCells)
            {
                graphModul.mGraph.orderCells(false, new Object[] { cell });
            }
            endUpdate();
        }
    }

    /**
     * Indexed by Edge.Index. A repeated index replaces the earlier edge, while the counter still
     * increments on every call.
     */
    private void addDynamicEdgeInIndexMap(Edge edge)
    {
        synchronized (mEdgeFilterIndexMap)
        {
            mEdgeFilterIndexMap.put(new Integer(edge.Index), edge);
        }
        mCurrentMaxFilterEdgeIndex++;
    }

    /**
     * first 0 and last -1 form an empty range, so no step is shown until stepping begins.
     */
    private void finishAddDynamicEdgeInIndexMap()
    {
        mFirstFilterEdgeIndex = 0; 
        mLastFilterEdgeIndex = -1; 
    }

    /**
     * Moves one step back, not below 0, and shows only that step; example: first 3 becomes 2 with
     * last 2.
     */
    public void stepEdgeIndexDown()
    {
        if (mFirstFilterEdgeIndex > 0)
        {
            mFirstFilterEdgeIndex--;
        }

        mLastFilterEdgeIndex = mFirstFilterEdgeIndex;
        refineDynamicEdges(true);
    }

    /**
     * True when the first index is 0, which includes the state right after indexing.
     */
    public boolean isConnectorSimulationStarted()
    {
        return mFirstFilterEdgeIndex == 0;
    }

    /**
     * Widens the range one step downwards and keeps last.
     */
    public void extendEdgeIndexDown()
    {
        if (mFirstFilterEdgeIndex > 0)
        {
            mFirstFilterEdgeIndex--;
        }
        refineDynamicEdges(true);
    }

    /**
     * Advances last up to mCurrentMaxFilterEdgeIndex and shows only that step; example: after
     * indexing, last -1 becomes 0 and first 0.
     */
    public void stepEdgeIndexUp()
    {
        if (mLastFilterEdgeIndex < mCurrentMaxFilterEdgeIndex)
        {
            mLastFilterEdgeIndex++;
        }
        mFirstFilterEdgeIndex = mLastFilterEdgeIndex;
        refineDynamicEdges(true);
    }

    /**
     * Sets a one-step range without rebuilding; the caller must call refineDynamicEdges.
     */
    public void setFilterEdgeIndex(int index)
    {

        mLastFilterEdgeIndex = index;
        mFirstFilterEdgeIndex = index;

    }

    /**
     * While the range does not start at 0, this widens downwards instead. From 0 it adds the next
     * step with no upper bound.
     */
    public void extendEdgeIndexUp()
    {
        if (!isConnectorSimulationStarted())
        {
            extendEdgeIndexDown();
        }
        else
        {
            mLastFilterEdgeIndex++;
            refineDynamicEdges(true);
        }
    }

    /**
     * Component position of the last right click; popup menu items can read it through
     * getLastClickPoint.
     */
    private Point mLastClickPoint = new Point(0, 0);

    public Point getLastClickPoint()
    {
        return mLastClickPoint;
    }

    /**
     * Returned by the graph's isFactorConstraint override; subclasses can change it.
     */
    public boolean isGraphModulFactorConstraint()
    {
        return false;
    }



	/**
	 * Builds the graph with a tooltip override, the mouse and key handling and a custom renderer,
	 * then packs the frame. The content comes later through resetModelView.
	 */
	public CaRVGraphModul(String titel, Set<Node> nodes, Set<Edge> edges, int type)
	{
		super(titel);
		
		setBasicTitle(titel);
		
		mExcelTransformProp = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getExcelTransformationProperties();

		// SPLIT_WORDS is a static JGraphX setting, so this affects label wrapping in every graph
		// of the process.
		mxConstants.SPLIT_WORDS = true;
		
		mGraph = new mxGraph()
		{
				/* (non-Javadoc)
			 * @see com.mxgraph.view.mxGraph#isFactorConstraint()
			 */
			public boolean isFactorConstraint()
			{
				return isGraphModulFactorConstraint();
			}
			
			// Edges take the description of the matching dynamic edge, then of the matching static
			// edge, each found by cell identity. Vertices use the tooltip map, else ask the UI
			// manager with the component prefix plus the cell id. In a data view with no
			// component, the category name is stored as that prefix for later calls. With debug
			// logging, the text is replaced by the cell's geometry.
			@Override
			public String getToolTipForCell(Object mxcell)
			{
					mxCell mxCell1 = (mxCell) mxcell;
					
					String tooltiptext = "";
				
					if (mxCell1.isEdge())
					{
						Map<Edge, mxCell> test = CaRVGraphModul.this.mDynamicEdges;
						for (Edge edge : CaRVGraphModul.this.mDynamicEdges.keySet())
						{
							if (CaRVGraphModul.this.mDynamicEdges.get(edge) == mxCell1) 
							{
								tooltiptext = edge.Description;
								break;
							}
						}
						
						if (tooltiptext.isEmpty()) 
						{
							for (Edge edge : CaRVGraphModul.this.mStaticEdges.keySet())
							{
								if (CaRVGraphModul.this.mStaticEdges.get(edge) == mxCell1) 
								{
									tooltiptext = edge.Description;
									break;
								}
							}							
						}
					}
					else
					{
						tooltiptext = mMXCellTooltipMap.get(mxCell1);
						
						if (tooltiptext == null ||(tooltiptext.isEmpty())) 
						{
							if (isData() && mCaRVComponent.isEmpty()) mCaRVComponent = getCategoryName();
							
							if (CaRVGraphModul.this.mCurrentBaseGraphModelView != null)
							    tooltiptext = CaRVMain.getBaseCaRVUIManager().getTooltipForNode(mCaRVComponent + mxCell1.getId(), CaRVGraphModul.this.mCurrentBaseGraphModelView);
						}
					}
						
					if (LOGGER.isDebugEnabled())
					{
						String coordinatesAbs = "X-Abs   : " + getAbsoluteX(mxCell1)  + "<br>,Y-Abs:  :" + mxCell1.getGeometry().getY() + "<br>";
						String coordinates = "X-Coord : " + mxCell1.getGeometry().getX()  + "<br>,Y-Coord :" + mxCell1.getGeometry().getY() + "<br>";
						String centerCoord = "X-Center: " + mxCell1.getGeometry().getCenterX()  + "<br>,Y-Center:" + mxCell1.getGeometry().getCenterY() + "<br>";
						String size = "Width  : " + mxCell1.getGeometry().getWidth() + "<br>,Height  :" + mxCell1.getGeometry().getHeight() + "<br>";
						
						tooltiptext = "<br>" + coordinatesAbs  + coordinates  + centerCoord +  size;
					}
					
					String htmlString = createHTMLWrappedText(tooltiptext);

					return htmlString;
			}
		};
	

		/* no direct editing in graph */
		mGraph.setCellsEditable(false);

		MouseAdapter mouseAdapter = new MouseAdapter()
				{

					// A press on a cell of a non-basic category toggles the node color for that
					// cell id through the delegator; this runs before the click handler.
					public void mousePressed(MouseEvent e)
					{
						LOGGER.info("Mouse event positions X/Y: " + e.getX() + "/" + e.getY() + " as int value");
						
						mxCell selectedMXCell = (mxCell) CaRVGraphModul.this.mGraphComponent.getCellAt(e.getX(), e.getY(), false);
						
                        if (selectedMXCell == null)
                        return;						
						
						mxCellState state = CaRVGraphModul.this.mGraph.getView().getState(selectedMXCell);
						LOGGER.info("cell view positions X/Y: " + state.getX() +  "/" + state.getY() + " as int value");
						LOGGER.info("cell Id/Value: " + selectedMXCell.getId() + "/" + selectedMXCell.getValue());
						
						if (mCurrentBaseGraphModelView == null) {
							LOGGER.info("mCurrentBaseGraphModelView == null");
							return;
						}
						
						Category category = getCategory(mCurrentBaseGraphModelView);
						if (category == null || category.getIsBasicCategory().getValue())     return;
						
						String categoryName = getCategoryName();
						String categoryValue = selectedMXCell.getId();
						ToggleNodeColorDelegator.getInstance().setNodeColor(categoryValue, categoryName);
						
						
					}
					
					public void mouseClicked(MouseEvent e)
					{
						
						LOGGER.info("Mouse clicked in graph view");

						setCursor(new Cursor(Cursor.DEFAULT_CURSOR));


						// A right click records the click point and opens a popup with window
						// actions, search, reduction, description switch and the repository's
						// actions. The popup is flipped left or up when the click position plus
						// its size would pass the screen width or height.
						if ( SwingUtilities.isRightMouseButton(e)) {
							
							BaseCaRVWindowManager.getInstance().setCurrentTopFrame(CaRVGraphModul.this);
							mLastClickPoint = e.getPoint();
							Actions actions = CaRVMain.getCaRVRepositoryManager().getAbstractRepository().getActions();
							JPopupMenu popUp;
							popUp =new JPopupMenu();
							BaseCaRVWindowManager.getInstance().addOpenWindowActions(popUp);
							
							popUp.add(new OpenSearchDialogMenuItem());
							
							popUp.add(new ReduceGraphMenuItem(CaRVGraphModul.this));
							
							ReduceLowLevelElementsMenuItem reduceLowLevelElementsMenuItem = new ReduceLowLevelElementsMenuItem();
							
							popUp.add(reduceLowLevelElementsMenuItem);
							
							SwitchDescriptionContentMenuItem descriptionMenuItem = new SwitchDescriptionContentMenuItem(CaRVGraphModul.this);
							popUp.add(descriptionMenuItem);
 							
							for (int actionIndex = 0; actionIndex < actions.size(); actionIndex++)
							{
								popUp.add(actions.elementAt(actionIndex));
							}
							
							Dimension popupSize = popUp.getPreferredSize();
							Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
						
										            
							int showX = e.getPoint().x;
						    int showY = e.getPoint().y;

						    if (e.getY() + popupSize.height > screenSize.height)
						        showY = e.getY() - popupSize.height;

						    if (e.getX() + popupSize.width  > screenSize.width)
						        showX = e.getX() - popupSize.width;
							
							popUp.show(e.getComponent(), showX, showY);
							
							return ;
						}
						
						
						mxCell selectedMXCell = (mxCell) CaRVGraphModul.this.mGraphComponent.getCellAt(e.getX(), e.getY(), false);
					
						// A double click opens a URL. With no cell it is the view's file. For a
						// cell the order is: dynamic label map, dynamic cell map, static URL map,
						// then the UI manager by label and by id. Non-http values are opened as
						// files, others are encoded and browsed, and errors show a message before
						// handling continues.
						if (e.getClickCount() > 1)	
						{
							
							String url = null;
							try {
							
								  if (selectedMXCell == null) 
								  {
									  BaseGraphModelView modelView = getCurrentBaseGraphModelView();
									  
									  if (modelView != null && modelView.getCompleteFilename().isDef()) {
										  url = modelView.getCompleteFilename().getValue();
									  }
									  else
									  {
										  return;
									  }
								  }
								  else
								  {
									  String graphElementName = "";
									  
									  if (selectedMXCell.getValue() != null)
									  {
										  // The cell value is used as text, whatever its
										  // type.
										  graphElementName = selectedMXCell.getValue().toString().trim();
										  String value = selectedMXCell.getValue().toString();
										  
										  if (mDynamicNodeURLMap.containsKey(value)) {
											  url = mDynamicNodeURLMap.get(value);
										  }
									  }
								
									  
									  if (mDynamicMXCellURLMap.containsKey(selectedMXCell)) 
									  {
										  url = mDynamicMXCellURLMap.get(selectedMXCell);
									  }
									  else if (mStaticNodeURLMap.containsKey(selectedMXCell)) 
									  {
										  url = mStaticNodeURLMap.get(selectedMXCell);
									  }
			
									  if (url == null || url.trim().length()== 0) 
										  url = CaRVMain.getBaseCaRVUIManager().getNodeURL(graphElementName, mViewType);
			
									  if (url == null || url.trim().length()== 0) 
										  url = CaRVMain.getBaseCaRVUIManager().getNodeURL(selectedMXCell.getId(), mViewType);
			
								  }
			
								  
								  if (url.trim().length() > 0)
								  {
									  File file = null;
									  if (!url.startsWith("http"))
									  {
										  try 
										  {
											  file = new File(url);
										  } 
										  catch (Exception e1)
										  {
											
										  }
									  }
									  
									  if (Desktop.isDesktopSupported()) 
									  {
										  if (file != null)
											  Desktop.getDesktop().open(file);
										  else
										  {
											  
											  String trimmedUrl = url.trim();
											  
											  /* try to fix error in URL */
											  String encodedURL = PatternDetector.getEncodedURL(trimmedUrl); 
									          URI uri = new URI(encodedURL);
									          Desktop.getDesktop().browse(uri);
										  }
									  }
									  return ;
								  }		
							} 
							catch (URISyntaxException e1) 
							{
								e1.printStackTrace();
								CaRVMain.getBaseCaRVUIManager().showErrorMessage("Sorry, URL: " + url + " can not be opened");
							}
							catch (IOException e1) 
							{
								
								e1.printStackTrace();
								CaRVMain.getBaseCaRVUIManager().showErrorMessage("Sorry, URL: " + url + " can not be opened");
							}
						}
						
						if (selectedMXCell == null)	return;
						
						if (LOGGER.isDebugEnabled())
						{
							System.err.println(selectedMXCell.getStyle());
						}

						Node selectedNode = getNodeForCell(selectedMXCell); 
					
						// An adjacence cell has no Node. A double click on it opens the adjacence
						// module of the category its short name belongs to.
						if (selectedNode == null && selectedMXCell != null)
						{
								GraphModelViewElement viewElement = mAdjacenceMXCellToNode.get(selectedMXCell.getId());
								if (viewElement == null) viewElement = mAdjacenceMXCellToNode.get(selectedMXCell.getValue());
							
								if (viewElement != null && e.getClickCount() > 1)
								{
									String categoryValue = viewElement.getShortName().getValue();
									
									if (!categoryValue.isEmpty())
									{
										String category = BaseArtifactManager.getInstance().getCategory(categoryValue);
										CaRVGraphModul catGraphModul = CaRVMain.getBaseCaRVUIManager().getCategoryToAdjacenceGraphModul().get(category);
										catGraphModul.setVisible(true);
									}
								}
						}
						
						// Double clicks end here; everything below is single-click selection.
						if (e.getClickCount() > 1)	return;
						
						if (selectedNode != null) {
							// In data views the selection is recorded with the node's origin
							// component, or the category's default meta component when that is
							// empty. Tree views skip this.
							if (isData())
							{
								String ident = ((isTreeView() && selectedNode.ShortName != null) && (!selectedNode.ShortName.isEmpty()))  ? selectedNode.ShortName : selectedNode.Name;

								if (!isTreeView())
								{
									String componentOfData = (!selectedNode.OriginComponent.isEmpty()) ? selectedNode.OriginComponent : getCategory().getDefaultMetaComponent().getValue();
									CaRVMain.getBaseCaRVUIManager().setLastSelectedComponentOrDataNode(ident, componentOfData, false);
								}
							}
							else if (isComponent()) 
							{
								if (!BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getShowComponentTreeOnComponentSelect().getValue() && 
										BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getSearchResultConfiguration().getShowAttributeResult().getValue())
								{
								}

							    CaRVMain.getBaseCaRVUIManager().setLastSelectedComponentOrDataNode(null, selectedNode.Name, true);
								CaRVMain.getBaseCaRVUIManager().doSearchDialogInForegroundIfVisible();
							
							}
						}
					
						// Non-cluster nodes copy their tooltip, with tags removed and <br> turned
						// into line breaks, into the description panel.
						if (selectedNode != null && !selectedNode.hasClusterChildren) {
							String tooltiptext = mMXCellTooltipMap.get(selectedMXCell);

							if (tooltiptext != null)
							{	
								String plainText = tooltiptext.replaceAll("<b>", "").replaceAll("</b>", "").replaceAll("<br>", "\n");
								CaRVMain.getBaseCaRVUIManager().setTextDescription(plainText);
							}
						}
						
						// TLA selection mode replaces all the search handling below.
						if (BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getDoUseTLAGraphSelectionMode().getValue()) {
							
							callSpecialTreatmentTLA(selectedNode);
							return;
						}
						
						
						if (selectedNode != null)
						{
							String nodeName = "";
							String metaComponent = "";
							
							// The entity is found by name, else by logical path. When found, its
							// logical path becomes the search name; otherwise the node name is
							// used.
							BaseEntityDep entityDep = BaseArtifactManager.getInstance().getEntity(selectedNode.Name);
							if (entityDep == null && selectedNode.LogicalPath.length() > 0)
							{
								entityDep = BaseArtifactManager.getInstance().getEntity(selectedNode.LogicalPath);
							}
							
							if (entityDep != null && entityDep.getEntity().isDef())
							{
								nodeName = entityDep.getLogicalPath().getValue();
							}
							else
							{
								// work on name as preference
								nodeName = selectedNode.Name;
								System.err.println("Try to call the search with prefix: " + nodeName);
							}
							
							CaRVMain.getBaseCaRVUIManager().setPicturePNGByURI(selectedNode.Picture);
														
							// Data views with entity display enabled rebuild the searches for the
							// clicked node.
							if (CaRVGraphModul.this.getMetaCategory().equals("Data"))
							{
								boolean showEntities = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getShowEntitiesOnSelect().getValue();
								if (showEntities && nodeName.length() > 0)
								{
									
									boolean doEntitySearch = false;
									CaRVComponentSearchManager.getInstance().refresh();
								
									boolean isEntity = true;
									
									if (getCategory() != null)
									{
										isEntity = getCategory().getMetaAttributes().getValue().equals("Entity");
									}
									else
									{
										isEntity = isTreeView();
									}
									
									boolean isBusinessObject = false;
									
									if (isGroupNode(selectedNode, mStaticNodes.keySet()))
									{
										isBusinessObject = true;
									}
									else
									if (getCategory() != null)
									{
										isBusinessObject = getCategory().getMetaAttributes().getValue().equals("BusinessObject");
									}
								
									
									resetDynamicGraphElements(new HashSet<Node>(), new HashSet<Edge>());
									
									List<String> currentEntities = null;
									
									if (e.isControlDown())	
									{
										currentEntities = CaRVAttributeSearchManager.getInstance().getCurrentSelectionEntities();
									}
									else
									{
										currentEntities = new ArrayList<String>();
									}
									
									if (currentEntities.contains(nodeName))
									{
										currentEntities.remove(nodeName);
									}
									else
									{
										currentEntities.add(nodeName);
									}
									
								
									if (selectedNode.MetaComponent.length() > 0)
									{
										metaComponent = selectedNode.MetaComponent;
									}
									
									// Without a meta component, nodes under "/Datamodel/" take the
									// first two "/"-separated parts of the name; example:
									// "/Datamodel/Sales/Order" gives "Datamodel/Sales". The name
									// needs at least two parts here.
									if (metaComponent.length() == 0 && selectedNode.LogicalPath.startsWith("/Datamodel/"))
									{
										StringTokenizer st = new StringTokenizer(selectedNode.Name, "/");
										
										String firstPart = st.nextToken();
										String secondPart = st.nextToken();
										
										metaComponent = firstPart + "/" + secondPart;
									}
									
									if (metaComponent.length() == 0 && getCategory() != null && getCategory().getMetaCategory().equals("Data"))
									{
										metaComponent = getCategory().getDefaultMetaComponent().getValue();
									}
									// The schema tree searches attributes by the node's origin
									// path instead of its logical path.
									if (getTitle().equals("Schema tree"))
									{
										CaRVAttributeSearchManager.getInstance().refresh();
										CaRVEnumSearchManager.getInstance().refresh();
										
										CaRVAttributeSearchManager.getInstance().doSimpleSearchByAttrPath(metaComponent, selectedNode.OriginPath);
										
										CaRVEnumSearchManager.getInstance().restrictByAttributes();
										CaRVComponentSearchManager.getInstance().restrictByAttributes();
									}
									else if (isEntity)
									{
										String path = (selectedNode.LogicalPath.length() > 0)  ? selectedNode.LogicalPath : selectedNode.Name;
										if (path.length() > 0)
										{
											 // The configuration decides per meta component
											 // whether an entity search or an attribute search
											 // runs.
											 if (BaseCaRVInputConfigurationManager.getInstance().doEntitySearchForMetaComponent(metaComponent))
											 {
												  doEntitySearch = true;
												  CaRVMain.getBaseCaRVUIManager().showEntityTab();
												  CaRVEntitySearchManager.getInstance().refresh();
												  CaRVEntitySearchManager.getInstance().doSimpleSearchByLogicalPath(metaComponent, path);
											 }
											 else
											 {
							    				  CaRVAttributeSearchManager.getInstance().refresh();
												  CaRVEnumSearchManager.getInstance().refresh();
												  
												  CaRVAttributeSearchManager.getInstance().doSimpleSearchByAttrPath(metaComponent, path);
												  
												  CaRVEnumSearchManager.getInstance().restrictByAttributes();
												  CaRVComponentSearchManager.getInstance().restrictByAttributes();
											 }
										}
										
									}
									else
									{
										System.err.println("Configuration error in data category " + getCategoryName() + ": nodes should be entities or business objects");
									}

									// Connector search by entity. Ctrl toggles the name in the
									// current selection, and a cluster node toggles itself, all
									// its drawn descendants and its hidden children.
									if (BaseCaRVInputConfigurationManager.getInstance().isShowDataConnectorsOnSelect()) 
									{
										/* connectors */
										List<String> currentEntities1 = null;
										
										if (e.isControlDown())	
										{
											currentEntities1 = CaRVConnectorSearchManager.getInstance().getCurrentSelectionEntities();
										}
										else
										{
											currentEntities1 = new ArrayList<String>();
										}
										
										String simpleEntityName = nodeName;
										
										if (entityDep != null)
										{
											simpleEntityName = entityDep.getEntity().getValue();
										}
										
										if (selectedNode.hasClusterChildren)
										{
											Set<String> subsimpleEntityNames = getSubNodeNamesReflexiveTransitive(simpleEntityName);
											/* extend with hidden nodes */
											Set<String> hiddensimpleEntityNames =  CaRVMain.getCaRVRepositoryManager().getHiddenChildren(getCurrentBaseGraphModelView(), simpleEntityName);
											subsimpleEntityNames.addAll(hiddensimpleEntityNames);
											
											for (String subNode : subsimpleEntityNames)
											{
												if (currentEntities1.contains(subNode))
												{
													currentEntities1.remove(subNode);
												}
												else
												{
													currentEntities1.add(subNode);
												}
												
											}
										}
										else
										{
											if (currentEntities1.contains(simpleEntityName))
											{
												currentEntities1.remove(simpleEntityName);
											}
											else
											{
												currentEntities1.add(simpleEntityName);
											}
										}

										CaRVConnectorSearchManager.getInstance().refresh();
										resetDynamicGraphElements(new HashSet<Node>(), new HashSet<Edge>());
										CaRVConnectorSearchManager.getInstance().doSimpleSearchByEntity(currentEntities1);
										CaRVMain.getBaseCaRVUIManager().doSearchDialogInForegroundIfVisible();
										/* endconnectors */
									}
									
									// After the searches, all modules refresh. The association
									// view updates unless this is a value tree or an association
									// view. Non-tree views then register the highlighted nodes for
									// hiding and refresh colors.
									BaseCaRVSearchManager.getInstance().finalizeCurrentSearch();
									BaseCaRVSearchManager.getInstance().refreshGraphModels();
									
									if (!isValueTree() && !isAssociationView())
									{
										CaRVMain.getBaseCaRVUIManager().actualizeAssociationView();
									}
									if (!isTreeView())
									{
										Set<String> connNodes = getConnectorNodeSet();
										DynamicHideManager.getInstance().registerVisibleNodeSet(getCurrentBaseGraphModelView(), connNodes);
										ToggleNodeColorDelegator.getInstance().refreshNodeColor(CaRVGraphModul.this);
									}
									else
									{
										CaRVMain.getBaseCaRVUIManager().refreshGUI();
								    	CaRVMain.getBaseCaRVUIManager().doSearchDialogInForegroundIfVisible();
									}
									
								}
							}
							
						    // Business views set the business-process or business-function search
						    // field to an anchored pattern "^name$" and run the connector search;
						    // example: "Billing" gives "^Billing$".
						    if (CaRVGraphModul.this.getMetaCategory().equals("Business"))
						    {
								boolean showConnectors = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getShowConnectorsOnSelect().getValue();
								if (showConnectors)
								{
									boolean isBusinessProcess = CaRVGraphModul.this.getCategory().getMetaAttributes().getValue().equals("BusinessProcess");								
									boolean isBusinessFunction = CaRVGraphModul.this.getCategory().getMetaAttributes().getValue().equals("BusinessFunction");								
									
									if (isBusinessProcess ||  isBusinessFunction)
									{
										CaRVMain.getBaseCaRVUIManager().clearConnectorSearchFields();
										
										if (isBusinessProcess)
										{
											String businessProcess = nodeName;
		
											CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getBaseSearchFieldUI().getBusinessProcess().setValue("^" + businessProcess + "$");
										}
										else if (isBusinessFunction)
										{
											String businessFunction = nodeName;
											
											CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getBaseSearchFieldUI().getBusinessFunction().setValue("^" + businessFunction + "$");
										}
										else
										{
											System.err.println("Configuration error in category " + CaRVGraphModul.this.getCategoryName() + " ...");
											return;
										}
		
										CaRVMain.getBaseCaRVUIManager().updateComponentSearchPanel();
										CaRVConnectorSearchManager.getInstance().doSearchInternally();		
										BaseCaRVSearchManager.getInstance().finalizeCurrentSearch();
										BaseCaRVSearchManager.getInstance().refreshGraphModels();
										
										Set<String> connNodes = getConnectorNodeSet();
										DynamicHideManager.getInstance().registerVisibleNodeSet(getCurrentBaseGraphModelView(), connNodes);
										ToggleNodeColorDelegator.getInstance().refreshNodeColor(CaRVGraphModul.this);
									}
								
								}
						    }
						    else if (CaRVGraphModul.this.getMetaCategory().equals("Component"))
						    {
						    	
						    	if (CaRVGraphModul.this.getCurrentBaseGraphModelView() == null) return;

						    	boolean showConnectors = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getShowConnectorsOnSelect().getValue();
								boolean showAttributes = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getDoSearchOfComponentAttributesOnSelect().getValue();
								boolean searchByPath = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getDoSearchOfComponentAttributesByLogicalPath().getValue();
								
								if (showConnectors)
								{
									if (nodeName.length() > 0)
									{
										String attributeComponent = nodeName;
										
										if (showAttributes)
										{
											CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getEnums().clear();
											CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getComponents().clear();
										}
										
										List<String> connectorComponentNames = null;
										List<ComponentPathTuple> componentPathTupleList = null;
										
										if (e.isControlDown())
										{
											connectorComponentNames = CaRVConnectorSearchManager.getInstance().getCurrentComponentSelectionList();
											componentPathTupleList = CaRVAttributeSearchManager.getInstance().getCurrentComponentPathTupleList();
										}
										else
										{
											connectorComponentNames = new ArrayList<String>();
											componentPathTupleList = new ArrayList<ComponentPathTuple>();
										}

										// The tuple uses the logical path when searching by path,
										// else the name, together with the node's path reference.
										ComponentPathTuple currentComponentPathTuple = new ComponentPathTuple((searchByPath) ? selectedNode.LogicalPath : nodeName, selectedNode.PathReferenceIdent);

										boolean doTransitiveSearchOfHiddenComponents = BaseCaRVInputConfigurationManager.getInstance().doTransitiveSearchOfHiddenComponents();
									 
										if (doTransitiveSearchOfHiddenComponents && selectedNode.hasClusterChildren)
										{
											Set<String> subNodeNames = getSubNodeNamesReflexiveTransitive(nodeName);
											Set<String> hiddenNodeNames = CaRVMain.getCaRVRepositoryManager().getHiddenChildren(getCurrentBaseGraphModelView(), nodeName);
											
											subNodeNames.addAll(hiddenNodeNames);
											
											for (String subNode : subNodeNames)
											{
												if (connectorComponentNames.contains(subNode))
												{
													connectorComponentNames.remove(subNode);
													componentPathTupleList.remove(currentComponentPathTuple);
												}
												else
												{
													connectorComponentNames.add(subNode);
													componentPathTupleList.add(currentComponentPathTuple);
												}
												
											}
										}
										else
										{
											if (connectorComponentNames.contains(nodeName))
											{
												connectorComponentNames.remove(nodeName);
												componentPathTupleList.remove(currentComponentPathTuple);
											}
											else
											{
												connectorComponentNames.add(nodeName);
												componentPathTupleList.add(currentComponentPathTuple);
											}

										}

										boolean doSearchOfComponentConnectorsOnSelect = BaseCaRVInputConfigurationManager.getInstance().doSearchOfComponentConnectorsOnSelect();
										if (doSearchOfComponentConnectorsOnSelect)
										{
											if (isTreeView())
											{
												CaRVMain.getBaseCaRVUIManager().doHighlightOfNodeInComponentGraphs(nodeName);
											}
											else
											{
												CaRVConnectorSearchManager.getInstance().doSimpleSearchByComponents(connectorComponentNames);
												CaRVMain.getBaseCaRVUIManager().actualizeSequenceDiagramView();
											}
										}
										
										/* restrict the data search results to the selected components */
										if (showAttributes)
										{
											CaRVAttributeSearchManager.getInstance().doSimpleSearchByComponentPathTupelSet(componentPathTupleList);
											CaRVEnumSearchManager.getInstance().restrictByAttributes();
											
											if (CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getAttributes().size() > 0 )
											{
									   		   CaRVComponentSearchManager.getInstance().restrictByAttributes();
										    }
										}

										BaseCaRVSearchManager.getInstance().finalizeCurrentSearch();
										// Scrolling to edge targets is suppressed while the graphs
										// refresh, so this view keeps its position.
										mPendingSelectionHandling = true;
										BaseCaRVSearchManager.getInstance().refreshGraphModels();
										mPendingSelectionHandling = false;
										
										if (!isTreeView())
										{
											Set<String> connNodes = getConnectorNodeSet();
											DynamicHideManager.getInstance().registerVisibleNodeSet(getCurrentBaseGraphModelView(), connNodes);
											ToggleNodeColorDelegator.getInstance().refreshNodeColor(CaRVGraphModul.this);
										    if (CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getAttributes().size() > 0 )
				                                  CaRVMain.getBaseCaRVUIManager().actualizeSchemaTreeView(CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getAttributes());
										     else    
										    	  CaRVMain.getBaseCaRVUIManager().actualizeSchemaTreeView(CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getComponents());
										}
									}
								}
							}
						}
					}
				};
				
				// Unknown type values leave mViewType at -1, a picture view. Data views also get
				// rounded light-grey vertices and grey edges by default.
				if (type == VIEW_TYPE_COMPONENT) {
					mViewType = VIEW_TYPE_COMPONENT;
				}
				else if (type == VIEW_TYPE_BUSINESS) {
					mViewType = VIEW_TYPE_BUSINESS;
				}
				else if (type == VIEW_TYPE_TECHNOLOGY) {
					mViewType = VIEW_TYPE_TECHNOLOGY;
				}
				else if (type == VIEW_TYPE_DATA) {
					mViewType = VIEW_TYPE_DATA;
					
					 mGraph.getStylesheet().getDefaultVertexStyle().put(mxConstants.STYLE_ROUNDED, true);
				     mGraph.getStylesheet().getDefaultVertexStyle().put(mxConstants.STYLE_STROKECOLOR, "lightgray");
					
					 mGraph.getStylesheet().getDefaultEdgeStyle().put(mxConstants.STYLE_STROKECOLOR, "gray");
				}
				
				// The canvas is the custom renderer that getImageSize relies on. Every non-null
				// mouse event counts as panning. The handlers created here are the panning,
				// selection and graph handlers.
				mGraphComponent = new mxGraphComponent(mGraph)
				{

					private static final long serialVersionUID = 4683716829748931448L;


					 public mxInteractiveCanvas createCanvas()
				        {
				                return new CaRVGraphRenderer(this, mViewType);
				        }
					 
					 public boolean isPanningEvent(MouseEvent event) {
						 
						 return event != null;
					 }

					protected void createHandlers()
					{
						panningHandler = createPanningHandler();
						selectionCellsHandler = createSelectionCellsHandler();
						graphHandler = createGraphHandler();
					}
					
				
				};
				
				mGraphComponent.getViewport().setBackground(Color.white);
				mGraphComponent.setPanning(true);
				mGraphComponent.setFoldingEnabled(false);
				mGraphComponent.setToolTips(true);
				mGraphComponent.getGraphControl().addMouseListener(mouseAdapter);
				
				if (isData())
				{
					mGraphComponent.setBackground(Color.white);
				}
	
				// The wheel zooms only with Ctrl or on an outline; other wheel events are left to
				// the scroll pane's normal scrolling.
				MouseWheelListener wheelTracker = new MouseWheelListener()
				{
					@Override
					public void mouseWheelMoved(MouseWheelEvent e)
					{
						if (e.getSource() instanceof mxGraphOutline || e.isControlDown())
						{
							CaRVGraphModul.this.mouseWheelMoved(e);
						}
					}
				};
	
				mGraphComponent.addMouseWheelListener(wheelTracker);
				
				mGraphComponent.addKeyListener(new KeyAdapter()
				{
					// Key codes are the KeyEvent VK values: A fit at 100 percent, S searches, F
					// search frames, M TLA import, C fit or exit with Ctrl, D toggles description
					// labels, T repository tree, R resets colors, P exports GraphML, H toggles
					// hiding, the arrows step connectors, and +, - and B change the font. A wait
					// cursor is shown during handling.
					public void keyPressed(KeyEvent e)
					{
						
						BaseCaRVWindowManager.getInstance().setCurrentTopFrame(CaRVGraphModul.this);

						setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
						
						int key = e.getKeyCode();
						boolean redraw = false;
						if (key == 65)
						{
							CaRVGraphModul.this.showComplete(1.0);
						}
						if (key == 83)
						{
							
							if ((e.isShiftDown()))
							{
								CaRVInterConnectionSearchManager.getInstance().doSearchInternally(true, false);
							}
							else
							{
								if ((e.isControlDown()))
								{
									BaseCaRVWindowManager wm = BaseCaRVWindowManager.getInstance();
									wm.setGraphModulPropertiesFromWindows(CaRVGraphModul.this);
									InterConnectionSearchViewControlManager.getInstance().searchByDialog(true);
								} else
								{
									CaRVConnectorSearchManager.getInstance().doSearch();
									Set<String> connNodes = getConnectorNodeSet();
									DynamicHideManager.getInstance().registerVisibleNodeSet(getCurrentBaseGraphModelView(), connNodes);
									ToggleNodeColorDelegator.getInstance().refreshNodeColor(CaRVGraphModul.this);
								}
							}
						}
						
						if (key == 70)
						{
							
							if ((e.isControlDown()))
							{
								CaRVMain.getBaseCaRVUIManager().showInterConnectionSearchFrame();
							} else
							{
								CaRVMain.getBaseCaRVUIManager().showComponentSearchFrame();
							}
						}
						
	                    // The semantic check flag is set only around the TLA import and the result
	                    // list's change event.
	                    if (key == 77)   // Start TLA Model checking
						{
	                         InteractionData.setSemanticCheck(true); 
	                        
	                         (new TLAPlusImportManager()).doImport();
	                        
	                         CaRVMain.getCaRVRepositoryManager().getBaseRepository().getTLAPlusModelCheckingResultList().fireChangeEvent(new EventObject(this));
	                        
	                         CaRVMain.getBaseCaRVUIManager().refreshGUIInEDT();	                        
	                   
	                         InteractionData.setSemanticCheck(false);  
						}
	                    
						

						if (key == 67)
						{
						
							if ((e.isControlDown()))
							{
								CaRVMain.getBaseCaRVUIManager().exitCARV();
							}
							else
							{
								CaRVGraphModul.this.showComplete();
							
							BaseCaRVWindowManager wm = BaseCaRVWindowManager.getInstance();
							wm.setGraphModulPropertiesFromWindows(CaRVGraphModul.this);
							}
						}
				        
						if (key == 68)
						{
							NodeContentStrategy nodeContentStrategy = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getExcelTransformationProperties().getNodeContentStrategy();
							// Toggles the global node content strategy and re-runs the
							// interconnection search, which rebuilds the views with the new
							// labels.
							if (!nodeContentStrategy.isDescriptionContent())
							{
								nodeContentStrategy.setDescriptionContent();
							}
							else
							{
								nodeContentStrategy.setNameContent();	
							}
							
							CaRVInterConnectionSearchManager.getInstance().doSearchInternally(true, false); 	
						}						
						
						if (key == 84)
						{
							
							CaRVMain.getBaseCaRVUIManager().getBaseRepositoryTreeFrame().setState(Frame.NORMAL);
							CaRVMain.getBaseCaRVUIManager().getBaseRepositoryTreeFrame().setVisible(true);
						}
						
						if (key == 37)
						{
							if ((e.isShiftDown()))
							{
								CaRVMain.getBaseCaRVUIManager().connectorExtendStepBackward();
							}
							else if ((e.isControlDown()))
							{
							    CaRVMain.getBaseCaRVUIManager().connectorStepBackward();
							} 
						}
				                 
						if (key == 82)
						{
							CaRVGraphModul.this.resetNodeColor();
							ToggleNodeColorDelegator.getInstance().resetNodeColor();
							CaRVInterConnectionSearchManager.getInstance().resetInterConnectionSearchCategory();
							CaRVMain.getBaseCaRVUIManager().resetConnectorSearchCategory();
							CaRVInterConnectionSearchManager.getInstance().doSearchInternally(true, false);
						}
						
						                            
						if (key == 80)
						{
							ExportGraphML.getInstance().export(CaRVGraphModul.this);
						}
							
						// H removes an existing hide registration and searches again. Without one,
						// it registers the current connector nodes when sub-nodes exist.
						if (key == 72)
						{
							if (DynamicHideManager.getInstance().hasRegisteredVisibleNodeSet(getCurrentBaseGraphModelView()))
							{
								DynamicHideManager.getInstance().unRegisterVisibleNodeSet(getCurrentBaseGraphModelView());
								
								CaRVInterConnectionSearchManager.getInstance().doSearchInternally(true, true);
								CaRVConnectorSearchManager.getInstance().doSearch();
							}
							else
							{

								if (mDynamicNodes.isEmpty())
								{
									
								}
								else
								{
									Set<String> connNodes = getConnectorNodeSet();
									DynamicHideManager.getInstance().registerVisibleNodeSet(getCurrentBaseGraphModelView(), connNodes);
									CaRVInterConnectionSearchManager.getInstance().doSearchInternally(true, false);
									CaRVConnectorSearchManager.getInstance().doSearch();
								}
							}
						}

						if (key == 39)
						{
							if ((e.isShiftDown()))
						    {
								CaRVMain.getBaseCaRVUIManager().connectorExtendStepForward();
						    }
							else if ((e.isControlDown()))
							{
							    CaRVMain.getBaseCaRVUIManager().connectorStepForward();
							} 
						}
						
						if (key == KeyEvent.VK_PLUS)    // +
					   	{ 
							
							mFont_Size++; redraw = true;
					    }
					    else if (key == 45)             // -
					    { 
					    	mFont_Size--; redraw = true;
					    }
					    else if (key == 66)   // 'b'
					    { 
						mBold = !mBold; redraw = true;
					    }

					    // After a font change every static node, sub-node and edge gets the new
					    // size, and the window manager stores the new settings.
					    if (redraw)
					    { 
					        CaRVGraphModul.this.beginUpdate();
					        try
					        {
							Iterator<Node> iterNodes = mStaticNodes.keySet().iterator();
							while (iterNodes.hasNext())
							{
								Node node = iterNodes.next();
								mxCell cell = mStaticNodes.get(node);
								changeFont(cell);
							}
							
							iterNodes = mDynamicNodes.keySet().iterator();
							while (iterNodes.hasNext())
							{
								Node node = iterNodes.next();
								changeFont(mDynamicNodes.get(node));
							}
							
							Iterator<Edge> iterEdges = mDynamicEdges.keySet().iterator();
							while (iterEdges.hasNext())
							{
								Edge edge = iterEdges.next();
								changeFont(mDynamicEdges.get(edge));
							}
							
							iterEdges =  mStaticEdges.keySet().iterator();
							while (iterEdges.hasNext())
							{
								Edge edge = iterEdges.next();
								changeFont(mStaticEdges.get(edge));
							}
							
							for (mxCell cell : mDynamicAdjacenceMXCells)
							{
								changeFont(cell);
							}
					        	
					        	BaseCaRVWindowManager wm = BaseCaRVWindowManager.getInstance();
								wm.setGraphModulPropertiesFromWindows(CaRVGraphModul.this);
					        }
					        finally
					        {
					            CaRVGraphModul.this.endUpdate();
					            CaRVGraphModul.this.refresh();
					        }
					    }					
						setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					}
					
					private void changeAdjFont(mxCell cell)
					{
						mGraph.setCellStyles(mxConstants.STYLE_FONTSIZE, Integer.toString(getAdjacenceFontSize()), new Object[] { cell });
						if (mBold)
				    		mGraph.setCellStyles(mxConstants.STYLE_FONTSTYLE, String.valueOf(mxConstants.FONT_BOLD), new Object[] { cell }); 
				    	else
				    		mGraph.setCellStyles(mxConstants.STYLE_FONTSTYLE, "0", new Object[] { cell });
					}
					
					
					
					
					// Size applies to every cell, but the font style only to static vertices and
					// to edges, so sub-nodes keep their style.
					private void changeFont(mxCell cell)
					{
						mGraph.setCellStyles(mxConstants.STYLE_FONTSIZE, Integer.toString(mFont_Size), new Object[] { cell });
						/* font style applies to static vertices and to edges only */
				    	if (cell.isVertex() && mStaticMXCells.containsKey(cell) || cell.isEdge()) {
				    		
				    	 if (mBold)
				    		mGraph.setCellStyles(mxConstants.STYLE_FONTSTYLE, String.valueOf(mxConstants.FONT_BOLD), new Object[] { cell }); 
				    	 else
				    		mGraph.setCellStyles(mxConstants.STYLE_FONTSTYLE, "0", new Object[] { cell });
						}
					}
				});
	
				getContentPane().add(mGraphComponent);
				pack();
		}




	/**
	 * Tuple of component reference (or name) and path reference to the nodes carrying it.
	 * resetModelView fills it and registerDynamicNodeSet matches against it.
	 */
	private Map<ComponentPathTuple, Set<Node>> mComponentPathTupleToNode = new HashMap<ComponentPathTuple, Set<Node>>();

	/**
	 * Static nodes currently highlighted; registerDynamicNodeSet rebuilds it, and
	 * getConnectorNodeSet and hasDynamicElements read it.
	 */
	private Set<Node> mDynamicNodeSet = new HashSet<Node>();
	/**
	 * Shared by all modules, so isPathReference answers for path references seen in any view.
	 */
	private static Set<String> sAllPathReferences = new HashSet<String>();

	public String getCategoryName() {
		return mCategory;
	}

	public void setCategory(String mCaRVCurrentGraphViewElementName) {
		this.mCategory = mCaRVCurrentGraphViewElementName;
	}

	/**
	 * Half the base font, for example 14 gives 7.
	 */
	private int getAdjacenceFontSize(){
		return mFont_Size / 2;
	}

	/**
	 * Union of dynamic edge endpoint names, highlighted nodes and intermediate path nodes; the
	 * hide manager keeps exactly these visible.
	 */
	public Set<String> getConnectorNodeSet(){
		Set<String> connectorNodeSet = new HashSet<String>();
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

	public Set<String> getColoredNodeSet() {
		return mColoredNodeSet;
	}      

	/**
	 * Adjacence elements collected by resetModelView and sorted by the adjacence matrix manager
	 * before cells are made.
	 */
	List<GraphModelViewElement> mAdjacentElements;


	/**
	 * Turns each adjacence element into cells inside its host node. Text modes make a label cell,
	 * plus an optional small shape at its left. The no-text mode makes a shape cell, arranged in
	 * rows of four when the element has no valid position or size. The lookup maps used for
	 * coloring and double clicks are rebuilt here.
	 */
	public void addDynamicAdjacentNodes() {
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

				// Short-text mode cuts the label; example: a length of 3 turns "Invoice" into
				// "Inv".
				if(adjacenceLayout.isShortTextAdjacence() && cellLabel.length() > shortTextAdjacenceLength){
					cellLabel = cellLabel.substring(0, shortTextAdjacenceLength);
				}

				String fullPathNameParent = mod.getAdjacencedNode().getValue();

				mxCell adjacencedCell = mFullPathNameToAdjacencedNodes.get(fullPathNameParent);

				Node adjacencedNode = mStaticMXCells.get(mFullPathNameToAdjacencedNodes.get(fullPathNameParent));
				// Elements whose host is not drawn are logged and skipped.
				if(adjacencedNode == null){
					LOGGER.error("GraphModelView: " + getCurrentBaseGraphModelView().getName() + ": Adjacenced node can not be found for path: " + fullPathNameParent);
					continue;
				}

				// Positions become relative to the host node's absolute position; example: element
				// x 250 in a node at 200 gives 50. Label height is three quarters of the element
				// height.
				double xPosLabelCell = mod.getXPos().getValue()-adjacencedNode.XAbsPos;
				double yPosLabelCell = mod.getYPos().getValue()-adjacencedNode.YAbsPos;
				double widthLabelCell = mod.getWidth().getValue();
				double heightLabelCell = mod.getHeight().getValue() * 3 / 4;

				String tooltip = mod.getDescription().isDef() ? "<b>"+mod.getShortName().getValue()+":</b><br>"+mod.getDescription().getValue() : mod.getShortName().getValue();

				// short text label node for adjacent list node and relativ position in adjacenced node
				if(withLabel){
					mxCell labelCell = (mxCell) mGraph.insertVertex(adjacencedCell,
							mod.getFullPathName().getValue(), cellLabel, xPosLabelCell, yPosLabelCell, widthLabelCell, heightLabelCell);

					mGraph.setCellStyles(mxConstants.STYLE_FONTCOLOR, mod.getRGBForeground().getValue(), new Object[] {labelCell});
					mGraph.setCellStyles(mxConstants.STYLE_FILLCOLOR, mod.getRGBBackground().getValue(), new Object[] {labelCell});
					mGraph.setCellStyles(mxConstants.STYLE_VERTICAL_ALIGN, "top", new Object[] {labelCell});
					// Opacity is 100 minus the transparency preference.
					mGraph.setCellStyles(mxConstants.STYLE_OPACITY, Float.toString(getAdjacenceTransparency()), new Object[] {labelCell} );

					mDynamicAdjacenceMXCells.add(labelCell);
					mAdjacenceMXCellMap.put(mod, labelCell);

					mMXCellTooltipMap.put(labelCell, tooltip);

					mAdjacenceMXCellToNode.put(labelCell.getId(), mod);

					// create a small shape label if given within the shape column
					if(mod.getShape().isDef()){ 

						mGraph.setCellStyles(mxConstants.STYLE_ALIGN, "right", new Object[] {labelCell});

						// The shape sits 2 pixels right of the label's left edge at its vertical
						// centre, and the label text is right-aligned so the two do not overlap.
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
							String shapeRessourceString = mod.getShape().getValue() + ".png";
							shapeIdent = "image;image=" + shapeRessourceString;
							mGraph.setCellStyles(mxConstants.STYLE_SHAPE, shapeIdent, new Object[] {shapeCell});
						}

						mGraph.setCellStyles(mxConstants.STYLE_FILLCOLOR, mod.getRGBBackground().getValue(), new Object[] {shapeCell});
						mGraph.setCellStyles(mxConstants.STYLE_OPACITY, Float.toString(getAdjacenceTransparency()), new Object[] {shapeCell});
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
							// Image shapes get a child icon cell with a relative geometry, which
							// also gets a tooltip and an adjacence mapping.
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

	/**
	 * Example: a transparency of 30 gives an opacity of 70 on JGraphX's 0 to 100 scale.
	 */
	private float getAdjacenceTransparency(){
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

	/**
	 * Rebuilds the module for a view. A null view only empties the top-level set. Visible elements
	 * become Nodes (non-adjacent nodes), adjacence elements (not boxes and with a short name) or
	 * Edges (every non-node type). The drawing calls then run in order, and the finally block
	 * resets colors and the title.
	 */
	public void resetModelView(BaseGraphModelView graphModelView) {
		mTopLevelMXCells = new HashSet<mxCell>();

		if(graphModelView == null) return;

		// get excel transformation properties / preferences
		mExcelTransformProp = CaRVMain.getCaRVRepositoryManager().getExcelTransformationProperties(graphModelView.getCategory().getValue());

		// enable HTML label for node with description 
		if(mExcelTransformProp.getNodeContentStrategy().isDescriptionContent()) {
			mGraph.setHtmlLabels(true);
		} else {
			mGraph.setHtmlLabels(false);		
		}

		// The tooltip and URL maps and the prefix-parent cache belong to the old view and are
		// cleared before rebuilding.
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
							// The parent is found only when its element came earlier in the list;
							// otherwise the unhidden parent element is tried, and without either
							// the node is top level.
							node.parent = tempNodeMap.get(mod.parentElement);
							node.ComponentReferenceIdent = mod.getComponentReferenceIdent().getValue();
							node.PathReferenceIdent = mod.getPathReferenceIdent().getValue();
							node.ShapeX = mod.getShapeX().getValue();
							node.ShapeY = mod.getShapeY().getValue();
							node.ShapeWidth = mod.getShapeWidth().getValue();
							node.ShapeHeight = mod.getShapeHeight().getValue();
							if(mod.getLabelVerticalAlignment().isDef())
								node.LabelVerticalAlignment = mod.getLabelVerticalAlignment().getValue();

							// Nodes without a component reference are indexed under their own
							// name.
							ComponentPathTuple componentPathTuple = new ComponentPathTuple(
									node.ComponentReferenceIdent.isEmpty() ? node.Name : node.ComponentReferenceIdent,
											node.PathReferenceIdent);

							Set<Node> nodesOfComponentPathTuple = mComponentPathTupleToNode.get(componentPathTuple);
							if (nodesOfComponentPathTuple == null) {
								nodesOfComponentPathTuple = new HashSet<Node>();
								mComponentPathTupleToNode.put(componentPathTuple, nodesOfComponentPathTuple);
							}
							nodesOfComponentPathTuple.add(node);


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

			BaseAdjacenceMatrixManager.getInstance().sortAdjacenceList(mAdjacentElements);

			addDynamicAdjacentNodes();
		}

		finally {
			endUpdate();
			refresh();

			resetNodeColor();

			updateTitle();
		}
	}

	public Category getCategory(){
		return getCategory(mCurrentBaseGraphModelView);
	}

	/**
	 * Uses the view's category attribute, not its name, to find the preferences category.
	 */
	protected Category getCategory(BaseGraphModelView graphModelView){
		String categoryName = graphModelView.getCategory().getValue();

		Category category = (Category) CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getCategories().getByName(categoryName);

		return category;
	}

	public void removeDynamicAdjacenceMXCells() {
		beginUpdate();

		try {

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

		if(nodes == null || nodes.isEmpty())
			return null;

		// remove whitespaces before comparing names because they are not part of the name

		String nodename = node.Name.replaceAll("\\s+", "");
		Iterator<Node> it = nodes.iterator();
		while (it.hasNext()) {
			Node e = it.next();

			if(e != null && e.Name != null){

				String compareName = e.Name.replaceAll("\\s+", "");
				if(compareName.equalsIgnoreCase(nodename)){
					LOGGER.debug("getFirstNode:" + e.Name);
					return e;
				}
			}
		}
		return null;
	}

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

	/**
	 * Stores the base title that updateTitle extends with reduction and coloring notes.
	 */
	public void setBasicTitle(String title) {
		mBasicTitle = title;

		setTitle(mBasicTitle);
	}




    /**
     * True when any dynamic edge, highlighted node or intermediate node exists.
     */
    public boolean hasDynamicElements() {
        final boolean noDynamicElements = mDynamicEdges.isEmpty() && mDynamicNodeSet.isEmpty()
                && mSetOfIntermediateNodes.isEmpty();
        return !noDynamicElements;
    }

    /**
     * Appends " - <label>: ..." parts to the base title. They name the coloring categories and
     * connector or fact reductions of a reduced view, the categories colored by setNodeColor,
     * attribute or connector results while a hide set exists, and the facts-only state. Later
     * parts are joined with ", ". A current view must be set.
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
            coloringExplanation += (coloringExplanation.isEmpty()) ? " - " + colored + ": "
                    + attrConnDescr : ", " + attrConnDescr;
        }
        if(!InterConnectionSearchViewControlManager.getInstance().isCurrentInterConnResultComplete()) {

            String depFacts = BaseCaRVInputConfigurationManager.getInstance().getSpecificForBase("dependency facts icons only");
            coloringExplanation += coloringExplanation.isEmpty() ? " - " + colored + ": " + depFacts  : ", " + depFacts;
        }
        setTitle(mBasicTitle + selectionPart + coloringExplanation);
    }

    /**
     * Resolves each dynamic node to static nodes and then marks or resets every static node. The
     * first step is an exact name in component views. Next, for non-component views or nodes with
     * a path reference, come the visible elements of the name. With synchronizeComponentReference,
     * nodes of tuples with the same component and a prefix path are added too. The last step is
     * unhidden parents when abstraction levels are hidden.
     */
    private void registerDynamicNodeSet(final Set<Node> dynamicNodes,
            final boolean synchronizeComponentReference) {
        mDynamicNodeSet = new HashSet<>();

        final boolean isNotComponentGraphModul = !isComponent();
        for (final Node dynamicNodeToAnalyze : dynamicNodes) {
            boolean nodeWasAdded = false;
            // The flag named noPathReferenceIdent holds true when PathReferenceIdent is not empty.
            final boolean noPathReferenceIdent = !dynamicNodeToAnalyze.PathReferenceIdent.isEmpty();
            if (isComponent() && mNodeNameToNode.containsKey(dynamicNodeToAnalyze.Name)) {
                mDynamicNodeSet.add(mNodeNameToNode.get(dynamicNodeToAnalyze.Name));
                nodeWasAdded = true;
            }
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
            if (!nodeWasAdded && synchronizeComponentReference) {
                // Matches found here do not set nodeWasAdded, so the abstraction-level step below
                // can still run for the same node.
                for (final ComponentPathTuple componentPathTupleCandidate : mComponentPathTupleToNode
                        .keySet()) {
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
                // Comma-separated names and names already drawn are skipped.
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
        for (final Node node : mStaticNodes.keySet()) {
            resetVisualNodeAttributes(node, mDynamicNodeSet.contains(node));
        }
    }

    public static boolean isPathReference(final String path) {
        return sAllPathReferences.contains(path);
    }

    /**
     * Gives each dynamic edge endpoint slots on node sides. Counters are reset, and edges with a
     * null key or an undrawn endpoint are removed. Edges are then placed in an array by Index
     * (others are logged and dropped), given a side pair, sorted, and passed to
     * setPhysicalPerimeter in that order.
     */
    private void setPerimeter() {
        for (final Node node : mStaticNodes.keySet()) {
            node.resetPerimeterDate();
        }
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

                // The side is picked from the larger of the distances between the top-left
                // corners. Example: source (0,0) 100x40 and target (300,20) give dx 300 ≥ dy 20,
                // and since 100 < 300 the edge leaves EAST and enters WEST. When the boxes overlap
                // on the main axis, the other axis decides.
                final double dx = Math.abs(sx1 - tx1);
                final double dy = Math.abs(sy1 - ty1);
                if (source != target) {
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

        // Orders only edges that share one node, by the position of their other nodes along the
        // side: X for north or south sides, Y otherwise. Differences up to 10 count as equal, and
        // other pairs compare as 0.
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
                    if ((o1.sourcePerimeter.equals(LogicalPerimeterOrientation.NORTH)
                            || o1.sourcePerimeter.equals(LogicalPerimeterOrientation.SOUTH))
                            && (o2.sourcePerimeter.equals(LogicalPerimeterOrientation.NORTH)
                            || o2.sourcePerimeter.equals(LogicalPerimeterOrientation.SOUTH))) {
                        final double x1 = getRelativeX(n1, commonParent);
                        final double x2 = getRelativeX(n2, commonParent);
                        final Double diff = new Double(x1 - x2);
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
        // Exceptions from sorting are ignored and the array keeps whatever order it has.
        try {
            Arrays.sort(edges, edgeComperator);
        } catch (final Exception exc) {
        }

        for (int edgeIndex = 0; edgeIndex < edges.length; edgeIndex++) {
            final Edge edge = edges[edgeIndex];
            if (edge != null) {
                setPhysicalPerimeter(edge);
            }
        }
    }

    private NumberFormat mNumberFormatterPerimeter = new DecimalFormat();



	/**
	 * Turns the sides chosen by setPerimeter into fixed endpoints. The k-th edge on a side with n
	 * edges sits at k/(n+1) along it; example: height 60 with two EAST edges gives y 20 and 40.
	 * Slots are taken in call order, so the sort decides them, and the counters must be reset
	 * first.
	 */
	private void setPhysicalPerimeter(Edge edge) {

		Node source = getNodeByName(edge.nameOfSourceNode);
		Node target = getNodeByName(edge.nameOfTargetNode);
		mxCell sourceMXCell = mStaticNodes.get(source);
		mxCell targetMXCell = mStaticNodes.get(target);

		mxICell commonParent = getFirstCommonParent(sourceMXCell,
				targetMXCell);

		double sourceX = getRelativeX(sourceMXCell, commonParent);
		double sourceY = getRelativeY(sourceMXCell, commonParent);

		double targetX = getRelativeX(targetMXCell, commonParent);
		double targetY = getRelativeY(targetMXCell, commonParent);

		double sourceWidth = sourceMXCell.getGeometry().getWidth();
		double sourceHeight = sourceMXCell.getGeometry().getHeight();

		double targetWidth = targetMXCell.getGeometry().getWidth();
		double targetHeight = targetMXCell.getGeometry().getHeight();

		mxCell mxCellEdge = mDynamicEdges.get(edge);

		// A self loop gets fixed points around the top-right corner, and its source and target are
		// detached so these points alone define it.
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
			mxCellEdge.setSource(null);
			mxCellEdge.setTarget(null);
		} else {
			double ySpaceUnit;
			double xSpaceUnit;

			double sourcePerimeterX = 0;
			double sourcePerimeterY = 0;

			switch (edge.sourcePerimeter) {
			case EAST:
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

				if (Math.abs(diffX) < 10
						&& Math.abs(diffWidth) < Math.min(sourceWidth,
								targetWidth) * 0.2) {
					if (edge.sourcePerimeter
							.equals(LogicalPerimeterOrientation.NORTH)
							&& edge.targetPerimeter
									.equals(LogicalPerimeterOrientation.SOUTH)) {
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
						&& Math.abs(diffHeight) < Math.min(sourceHeight,
								targetHeight) * 0.2) {
					if (edge.sourcePerimeter
							.equals(LogicalPerimeterOrientation.WEST)
							&& edge.targetPerimeter
									.equals(LogicalPerimeterOrientation.EAST)) {
						if (source.numberOfPerimeterWEST >= target.numberOfPerimeterEAST) {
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
						if (source.numberOfPerimeterEAST >= target.numberOfPerimeterWEST) {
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
	 * Skipped when the preferences turn perimeter computation off.
	 */
	public void finalizeDynamicEdges() {
		if (!CaRVMain.getCaRVRepositoryManager().getBaseRepository()
				.getGraphModelViewPreferences().getNoPerimeterComputation()
				.getValue())
			setPerimeter();
	}

	/**
	 * Returns the name together with all drawn descendants, found by repeating passes over the
	 * static nodes until a pass adds nothing; nodes without cluster children return only
	 * themselves.
	 */
	protected Set<String> getSubNodeNamesReflexiveTransitive(String nodeName) {

		Set<String> subNodes = new HashSet<String>();

		subNodes.add(nodeName);
		return getSubNodeNamesReflexiveTransitiveIntern(nodeName, subNodes);
	}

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
	 * Sums geometry X up the parents, stopping below the given parent, at the default parent or at
	 * the parent itself. Example: a cell at 5 inside Q at 40 inside common parent P gives 45.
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
	 * Collects B and its ancestors below the default parent, then walks up from A to the first
	 * shared cell. If A contains B, the result is A; with no shared cell it is the default parent.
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
	 * Wraps a single state in a list and delegates.
	 */
	public void createDynamicElements_IN_PREPARATION(ModelCheckingState stateSet) {
		ModelCheckingStateList stateList = new ModelCheckingStateList();
		stateList.sappend(stateSet);
		createDynamicElements_IN_PREPARATION(stateList);
	}

	/**
	 * Like refineDynamicEdges, but the step map is built from model-checking states, replacing
	 * mEdgeFilterIndexMap. Every shown connector is selected in the search UI.
	 */
	public void createDynamicElements_IN_PREPARATION(
			ModelCheckingStateList stateSet) {
		mInModelCheckingDynamicNodeMode = true;

		Set<List<String>> interMediateEdgeSet = new HashSet<List<String>>();
		Set<Node> currentNodeSet = new HashSet<Node>();

		Object parent = mGraph.getDefaultParent();

		beginUpdate();
		mxCell topZOrderCell = null;
		try {

			mGraph.removeCells(mDynamicNodes.values().toArray());
			mDynamicNodes.clear();
			mCurrentDynamicChildNodes.clear();

			resetOriginMXRectangles();

			mInitialDynamicBOColor.clear();

			for (Edge edge : mDynamicEdges.keySet()) {
				mGraph.removeCells(new Object[] { mDynamicEdges.get(edge) });
			}

			mEdgeFilterIndexMap = new EdgeCreator().createEdges(stateSet);

			for (Integer filterIndex : mEdgeFilterIndexMap.keySet()) {
				Edge edge = mEdgeFilterIndexMap.get(filterIndex);

				if (filterIndex <= mLastFilterEdgeIndex) {
					mMovedChildren = new HashSet<String>();
					resetTransInfo();
					addDynamicNode(filterIndex, edge.baseConnector);
					finalizeTransition();
				}
			}
			endUpdate();

			beginUpdate();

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

					int strokeWidth = mFont_Size / 3;
					mGraph.setCellStyles(mxConstants.STYLE_STROKEWIDTH,
							Integer.toString(strokeWidth), new Object[] { edgeCell });

					if (!edge.IntermediateNodes.isEmpty()) {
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

		if (topZOrderCell != null) {
			beginUpdate();
			mGraph.orderCells(false, new Object[] { topZOrderCell });
			setPerimeter();
			endUpdate();
			refresh();
		}
	}

	/**
	 * Component views search connectors by an anchored intermediate pattern; data views search
	 * attributes and connectors by an anchored entity pattern. Both then finish the search and
	 * refresh all modules.
	 */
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
