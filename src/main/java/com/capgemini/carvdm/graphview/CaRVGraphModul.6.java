package com.capgemini.carvdm.graphview;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.BaseCaRVWindowManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDep;
import com.capgemini.carvdm.graph.intermediate.Edge;
import com.capgemini.carvdm.graph.intermediate.Node;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;
import com.mxgraph.model.mxCell;
import com.mxgraph.util.mxConstants;
import com.mxgraph.util.mxRectangle;
import com.mxgraph.view.mxGraph;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

/**
 * Graph window that shows dynamic nodes and edges over a static mxGraph. The dynamic edges shown
 * are those whose filter index lies in the window mFirstFilterEdgeIndex..mLastFilterEdgeIndex, and
 * the window is mirrored into the other visible graph modules.
 */
public class CaRVGraphModul extends JFrame
{
    public static Logger LOGGER = Logger.getLogger(CaRVGraphModul.class);

    // subclass available graph elements ------------------------------
    protected mxGraph mGraph;

    private Map<Node, mxCell> mDynamicNodes = new HashMap<Node, mxCell>(); 

    protected Map<Edge, mxCell> mDynamicEdges = new HashMap<Edge, mxCell>();

    /**
     * Window bounds, inclusive on both ends. When first is greater than last, as after
     * finishAddDynamicEdgeInIndexMap (0 and -1), no edge lies inside the window.
     */
    private int mFirstFilterEdgeIndex = 0;

    private int mLastFilterEdgeIndex = 0;

    /**
     * Counts calls to addDynamicEdgeInIndexMap. stepEdgeIndexUp uses it as the upper bound for
     * mLastFilterEdgeIndex.
     */
    private int mCurrentMaxFilterEdgeIndex = 0;

    /**
     * Keyed by Edge.Index. Every access that copies or looks up keys holds this map's monitor.
     */
    private Map<Integer, Edge> mEdgeFilterIndexMap = new HashMap<Integer, Edge>();

    Set<String> mMovedChildren;

    Map<mxCell, Integer> mNumberOfLogicalDynamicSubNodes = new HashMap<mxCell, Integer>();

    private Map<String, String> mDynamicNodeURLMap = new HashMap<String, String>();

    private Map<mxCell, String> mDynamicMXCellURLMap = new HashMap<mxCell, String>();
    
    private int mFont_Size = 14;
    
    Set<mxCell> mStaticAdjacenceMXCells = new HashSet<mxCell>();
    
    /**
     * Returns a cached clone of the cell's geometry, so edits to it leave the cell itself
     * unchanged. The cache map is created on first use if it is still null.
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
     * Rebuilds all dynamic nodes and edges for the current window. It uses two update phases so
     * the rebuilt nodes are committed before the edges are connected to them and z-ordered.
     */
    public void refineDynamicEdges(boolean selectSearchConnector)
    {
        Set<List<String>> interMediateEdgeSet = new HashSet<List<String>>();
        Set<Node> currentNodeSet = new HashSet<Node>();
        
        if (selectSearchConnector)
        {
            // Clears the connector selection first, so that only connectors in the new window end
            // up selected at the end.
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

            // Removes the old edge cells from the graph but keeps the map keys. Edges inside the
            // window get a fresh cell further down; the others keep their removed cell.
            for (Edge edge : mDynamicEdges.keySet())
            {
                mGraph.removeCells(new Object[]
                { mDynamicEdges.get(edge) });
            }

            boolean isTLAConn = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration()
                    .getDoUseTLAStateVariablesAsDynamicNodes().getValue();
            if (isTLAConn)
            {
                int currentIndex = mFirstFilterEdgeIndex;
                // In TLA mode only the connector at the first index is drawn, so that index must
                // lie within the search result list.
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
                    // The early return still reaches the finally block, which closes the update
                    // begun above, but refresh is skipped.
                    return;
                }
            }
            else
            {
                BaseConnectorDep lastConnDep = null;
                List<Integer> sortedFilterIndexList = getSortedFilterIndexList();
                for (int i = 0; i < sortedFilterIndexList.size(); i++)
                {
                    Integer filterIndex = sortedFilterIndexList.get(i);
                    Edge edge = mEdgeFilterIndexMap.get(filterIndex);
                    // Nodes are added for every index up to the last one, not only for indices
                    // inside the window. Edges, below, are limited to the window.
                    if (filterIndex <= mLastFilterEdgeIndex)
                    {
                        mMovedChildren = new HashSet<String>();
                        resetTransInfo();
                        addDynamicNode(filterIndex, edge.baseConnector);
                        finalizeTransition();
                    }
                    // The window title comes from the connector at the last index.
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


            for (mxCell cell : mStaticAdjacenceMXCells)
            {
                // orderCells with back=false brings the static adjacency cells to the front before
                // the dynamic edges are inserted above them.
                mGraph.orderCells(false, new Object[] { cell });
            }

            List<Integer> sortedFilterIndexList = getSortedFilterIndexList();
            for (int i = 0; i < sortedFilterIndexList.size(); i++)
            {
                Integer filterIndex = sortedFilterIndexList.get(i);
                Edge edge=null;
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
                    // Removes the stale key first so that the put below binds the new cell.
                    mDynamicEdges.remove(edge);
    
                    mxCell sourceMXCell = getSourceCell(edge);
                    mxCell targetMXCell = getTargetCell(edge);
                    Node sourceNode = getNodeForCell(sourceMXCell);
                    currentNodeSet.add(sourceNode);
                    Node targetNode = getNodeForCell(targetMXCell);
                    currentNodeSet.add(targetNode);
                    mxCell edgeCell = (mxCell) mGraph.insertEdge(parent, null, edge.originLabel, sourceMXCell,
                            targetMXCell);
                    // Remembers the last inserted edge so it can be brought to the front again
                    // after the other modules are updated.
                    topZOrderCell = edgeCell;
                    mGraph.orderCells(false, new Object[]
                    { edgeCell });
                    mDynamicEdges.put(edge, edgeCell);
                    // Dynamic edges are always drawn solid.
                    mGraph.setCellStyles(mxConstants.STYLE_DASHED, "false", new Object[] { mDynamicEdges.get(edge) });
    
                    // set color..
                    setDynamicEdgeColor(edge);
    
                    mGraph.setCellStyles(mxConstants.STYLE_FONTSIZE, Integer.toString(mFont_Size), new Object[] { edgeCell });
                    mGraph.setCellStyles(mxConstants.STYLE_FONTSIZE, Integer.toString(mFont_Size), new Object[] { edgeCell });
                    // Integer division: the default font size of 14 gives a stroke width of 4.
                    int strokeWidth=mFont_Size/3;
                    mGraph.setCellStyles(mxConstants.STYLE_STROKEWIDTH, Integer.toString(strokeWidth), new Object[] { edgeCell });
    
                    if (!edge.IntermediateNodes.isEmpty())
                    {
                        List<String> intermediatePath = new ArrayList<String>();
                        List<String> innerIntermediates = getVisibleElement(edge.IntermediateNodes);
                        // A path is recorded only when at least one intermediate node is visible,
                        // as [source, visible intermediates..., target]. The set drops duplicate
                        // paths.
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
            
            registerDynamicNodeSet(currentNodeSet, false);
            
            if (CaRVMain.getCaRVRepositoryManager().getBaseRepository().isIntermediateEdgeMode())
            {
                resetIntermediateEdges(interMediateEdgeSet);
            }
            else
            {
                // Outside intermediate edge mode an empty set is passed, so previously drawn
                // intermediate edges are removed.
                resetIntermediateEdges(new HashSet<List<String>>());
            }
        }
        finally{
            endUpdate();
        }
        refresh();
        updateOtherGraphModuls();
        // Runs after updateOtherGraphModuls so the last edge ends up on top, and setPerimeter
        // applies to that final order.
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
     * Returns an ascending snapshot of the filter indices, copied under the lock so callers can
     * iterate it without holding the lock.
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
     * An empty set yields Integer.MIN_VALUE.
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
     * Rebuilds the dynamic nodes of every visible business function, business process and data
     * module from this module's window. Each module is cleared in one update and repopulated in
     * the next.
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

                // For indices other than the first, the module's dynamic nodes are replaced by one
                // node per business function name of that connector. The update is ended in
                // between so the empty reset is committed before the new nodes are applied.
                if (isTLAConn && filterIndex != mFirstFilterEdgeIndex)
                {
                    graphModul.resetDynamicGraphElements(new HashSet<Node>(), new HashSet<Edge>());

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
                mGraph.orderCells(false, new Object[] { cell });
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

            // Iterates the raw key set, so the order follows the HashMap rather than the filter
            // index.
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

            for (mxCell cell : mStaticAdjacenceMXCells)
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

            // Forced to false, so data modules always take the per-edge branch, whatever the
            // configuration says.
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

    private Map<String, String> mInitialDynamicBOColor = new HashMap<String, String>();

    private void addDynamicEdgeInIndexMap(Edge edge)
    {
        synchronized (mEdgeFilterIndexMap)
        {
            // An Edge whose Index is already present replaces the earlier entry, yet the counter
            // below still advances.
            mEdgeFilterIndexMap.put(new Integer(edge.Index), edge);
        }
        mCurrentMaxFilterEdgeIndex++;
    }

    /**
     * Resets the window to an empty range. No index is both at least 0 and at most -1.
     */
    private void finishAddDynamicEdgeInIndexMap()
    {
        mFirstFilterEdgeIndex = 0; 
        mLastFilterEdgeIndex = -1; 
    }

    /**
     * Collapses the window to a single index one below the current first, stopping at 0. For
     * example, 3..5 becomes 2..2.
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
     * True when the window starts at index 0.
     */
    public boolean isConnectorSimulationStarted()
    {
        return mFirstFilterEdgeIndex == 0;
    }

    /**
     * Grows the window downward and keeps its upper end. For example, 3..5 becomes 2..5, and 0..5
     * stays 0..5.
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
     * Collapses the window to a single index one above the current last, capped at
     * mCurrentMaxFilterEdgeIndex. For example, after the reset to 0..-1 it becomes 0..0.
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
     * Sets a single-index window without redrawing. The caller must call refineDynamicEdges for
     * the change to show.
     */
    public void setFilterEdgeIndex(int index)
    {

        mLastFilterEdgeIndex = index;
        mFirstFilterEdgeIndex = index;

    }

    /**
     * Extends upward only when the window starts at 0; otherwise it extends downward instead. The
     * upward step has no upper bound check.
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

    private Point mLastClickPoint = new Point(0, 0);

    public Point getLastClickPoint()
    {
        return mLastClickPoint;
    }

    public boolean isGraphModulFactorConstraint()
    {
        return false;
    }
}
