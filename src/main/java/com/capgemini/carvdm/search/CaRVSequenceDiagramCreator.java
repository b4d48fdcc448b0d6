/*
 * Builds the node and edge sets of a sequence diagram from the search model's connectors, skipping
 * those typed "Association". computeSequenceDiagram runs a fixed pipeline over maps shared by all
 * steps within one run. Each distinct source or target component becomes a column node. Each
 * connector gets row nodes inside its source and target columns, linked by an edge. Widths and X
 * positions then follow from measured label widths, and the results are read through getNodeSet
 * and getEdgeSet.
 */
package com.capgemini.carvdm.search;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDepList;
import com.capgemini.carvdm.graph.intermediate.Edge;
import com.capgemini.carvdm.graph.intermediate.Node;

import java.awt.Font;
import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

public class CaRVSequenceDiagramCreator extends CaRVSearchUtils {

	public static Logger LOGGER = Logger
			.getLogger(CaRVSequenceDiagramCreator.class);
	/**
	 * Singleton structure
	 */
	private static CaRVSequenceDiagramCreator myInstance;

	/**
	 * Singleton structure
	 */
	public static CaRVSequenceDiagramCreator getInstance() {
		// Created lazily on the first call; later calls return the same instance, so every caller
		// shares its node and edge sets.
		if (null == myInstance) {
			myInstance = new CaRVSequenceDiagramCreator();
		}
		return myInstance;
	}

	/**
	 * Maps a component name to its column node; filled by createComponentNode and used to find a
	 * connector node's parent.
	 */
	private Map<String, Node> mComponentNodeMap;

	/**
	 * Maps a connector node name to its node, so a repeated name reuses the existing node instead
	 * of adding a row.
	 */
	private Map<String, Node> mConnectorNodeMap;
	/**
	 * Maps a component name to the widest label width in that column; seeded from the component
	 * name and raised by connector labels.
	 */
	private Map<String, Integer> mComponentNodeMaxWidthMap;
	/**
	 * Maps a component name to its column index, counting from 0 in order of first appearance
	 * among the connectors.
	 */
	private Map<String, Integer> mComponentIndexMap;

	/**
	 * Property NodeSet;
	 */
	private Set<Node> mCurrentNodes = new HashSet();

	/**
	 * Property EdgeSet;
	 */
	private Set<Edge> mCurrentEdges = new HashSet();

	/**
	 * Next free column index, reset to 0 on each run.
	 */
	private int mLogicalXPosCounter;
	/**
	 * Y of the next new connector row; starts at 40 and grows by 40 for each new connector node,
	 * across all columns.
	 */
	private int mAbsoluteYPosCounter;
	private Node mRootNode;
	/**
	 * @return NodeSet
	 */
	public Set<Node> getNodeSet() {
		// The set is replaced on every computeSequenceDiagram call, so a reference fetched earlier
		// keeps the previous diagram.
		return mCurrentNodes;
	}

	/**
	 * @return EdgeSet
	 */
	public Set<Edge> getEdgeSet() {
		return mCurrentEdges;
	}

	/**
	 * Order matters: connector nodes need their component nodes as parents, the width maximum
	 * needs the seeded entries, and X positions need the final widths.
	 */
	public void computeSequenceDiagram() {
		// 1. Reinit all diagram data structures
		refreshDynamicMembers();

		// 2. Construct list of current connectors
		createCurrentConnectors();

		// 3. Create the component nodes
		createTopLevelNodes();

		// 4. create nodes for the source and target nodes of the edges and create the edges
		createConnectorNodesAndEdges();

		// 5. Compute the widths of the component and connector nodes
		initializeMaxComponentWidth();
		computeMaxComponentWidth();
		setMaxComponentNodeWidth();
		setMaxConnectorNodeWidth();
		// 6. Compute the X-positions of the graphplex toplevel nodes
		// 6a. Component X-positions
		computeXPosOfComponentNodes();
		// 6b. Connector X-position
		computeXPosOfConnectorNodes();
	}

	/**
	 * Non-association connectors of the current run; the list index i also numbers the connector
	 * node names.
	 */
	private List<BaseConnectorDep> mCurrentConnectors;
	/**
	 * Maps a connector to its node in the source column; the target map points to this same node
	 * when source and target component coincide.
	 */
	private Map<BaseConnectorDep, Node> mConnectorSourceNodeMap;
	private Map<BaseConnectorDep, Node> mConnectorTargetNodeMap;
	private int mMaximalNumberOfNodes = 1000;

	private void computeXPosOfConnectorNodes() {
		for (int i = 0; i < this.mCurrentConnectors.size(); i++) {
			BaseConnectorDep conn = this.mCurrentConnectors
					.get(i);
			Node sourceConnectorNode = this.mConnectorSourceNodeMap.get(conn);
			// The parent was set in createConnectorNode to the column node, so a connector's X is
			// its column's X indented by 5.
			Node componentNode = sourceConnectorNode.parent;
			// A connector's width is the column maximum and the column's width is that maximum
			// plus 10, so the 5 px indent leaves an equal margin on both sides.
			sourceConnectorNode.XPos =  (componentNode.XPos + 5);
			Node targetConnectorNode = this.mConnectorTargetNodeMap.get(conn);
			Node componentNode1 = targetConnectorNode.parent;
			targetConnectorNode.XPos = (componentNode1.XPos + 5);
		}
	}

	private void computeXPosOfComponentNodes() {
		// The width map and the index map hold one entry per component, so indices 0..n-1 fill the
		// array with no gaps.
		Node[] componentNodes = new Node[this.mComponentNodeMaxWidthMap.size()];
		for (Iterator itr = this.mComponentIndexMap.entrySet().iterator(); itr
				.hasNext();) {
			Map.Entry entry = (Map.Entry) itr.next();
			int keyPos = ((Integer) entry.getValue()).intValue();
			String componentNodeName = (String) entry.getKey();
			Node componentNode = this.mComponentNodeMap.get(componentNodeName);
			componentNodes[keyPos] = componentNode;
		}
		// Columns run left to right from x=10 with 30 px gaps; e.g. widths 130 and 90 give X
		// positions 10 and 170.
		int xPosCounter = 10;
		for (int i = 0; i < componentNodes.length; i++) {
			componentNodes[i].XPos = xPosCounter;
			xPosCounter +=  (componentNodes[i].Width + 30);
		}
	}

	private void setMaxComponentNodeWidth() {
		for (Iterator itr = this.mComponentNodeMap.entrySet().iterator(); itr
				.hasNext();) {
			Map.Entry entry = (Map.Entry) itr.next();
			String componentName = (String) entry.getKey();
			int maxWidth = this.mComponentNodeMaxWidthMap
					.get(componentName).intValue();
			Node componentNode = (Node) entry.getValue();
			// Adds 10 to the widest label so connector nodes fit with a 5 px margin on each side.
			componentNode.Width = (maxWidth + 10);
		}
	}

	private void setMaxConnectorNodeWidth() {
		for (int i = 0; i < this.mCurrentConnectors.size(); i++) {
			BaseConnectorDep conn = this.mCurrentConnectors
					.get(i);
			String sourceComponentName = conn.getSourceComponent().getValue();
			int maxWidth = this.mComponentNodeMaxWidthMap
					.get(sourceComponentName).intValue();
			Node sourceNode = this.mConnectorSourceNodeMap.get(conn);
			sourceNode.Width = maxWidth;
			sourceNode.Height = 40;
			String targetComponentName = conn.getTargetComponent().getValue();
			int maxWidth1 = this.mComponentNodeMaxWidthMap
					.get(targetComponentName).intValue();
			Node targetNode = this.mConnectorTargetNodeMap.get(conn);
			targetNode.Width = maxWidth1;
			targetNode.Height = 40;
		}
	}

	private void computeMaxComponentWidth() {
		for (int i = 0; i < this.mCurrentConnectors.size(); i++) {
			BaseConnectorDep conn = this.mCurrentConnectors
					.get(i);
			String sourceComponentName = conn.getSourceComponent().getValue();
			Node sourceNode = this.mConnectorSourceNodeMap.get(conn);
			String connNodeLabel = sourceNode.ShortName;
			int connNodeWidth = getNodeTextWidth(connNodeLabel);
			int maxComponentNodeWidth = this.mComponentNodeMaxWidthMap
					.get(sourceComponentName).intValue();
			// Keeps the larger of the label width and the column's current maximum; the lookup
			// above requires initializeMaxComponentWidth to have seeded this component.
			int maxValue = Math.max(connNodeWidth, maxComponentNodeWidth);
			this.mComponentNodeMaxWidthMap.put(sourceComponentName, new Integer(
					maxValue));
			String targetComponentName = conn.getTargetComponent().getValue();
			Node targetNode = this.mConnectorTargetNodeMap.get(conn);
			// For a self-connector the target node is the source node, so the same label is
			// measured twice with no change.
			if (targetNode != null) {
				String connNodeLabel1 = targetNode.ShortName;
				int connNodeWidth1 = getNodeTextWidth(connNodeLabel1);
				int maxComponentNodeWidth1 = this.mComponentNodeMaxWidthMap
						.get(targetComponentName).intValue();
				int maxValue1 = Math.max(connNodeWidth1, maxComponentNodeWidth1);
				this.mComponentNodeMaxWidthMap.put(targetComponentName,
						new Integer(maxValue1));
			}
		}
	}

	public void initializeMaxComponentWidth() {
		for (Iterator itr = this.mComponentNodeMap.entrySet().iterator(); itr
				.hasNext();) {
			Map.Entry entry = (Map.Entry) itr.next();
			String sourceComponentName = (String) entry.getKey();
			// Seeds each column with the width of its own name, so a column with short connector
			// labels is still as wide as its header.
			int initialMaxWidth = getNodeTextWidth(sourceComponentName);
			this.mComponentNodeMaxWidthMap.put(sourceComponentName, new Integer(
					initialMaxWidth));
		}
	}

	/**
	 * Node names are the component name followed by twice the connector's index plus one (source)
	 * or plus two (target); an existing name reuses its node.
	 */
	public void createConnectorNodesAndEdges() {
		for (int i = 0; i < this.mCurrentConnectors.size(); i++) {
			BaseConnectorDep conn = this.mCurrentConnectors
					.get(i);
			String sourceComponentName = conn.getSourceComponent().getValue();
			// Example: the connector at index 3 from "A" to "B" yields nodes "A7" and "B8"; odd
			// suffixes mark sources and even ones targets.
			String sourceConnectorNodeName = new StringBuilder(
					String.valueOf(sourceComponentName)).append(2 * i + 1)
					.toString();
			Node sourceNode = createConnectorNode(sourceConnectorNodeName,
					sourceComponentName);
			LOGGER.debug("Nodeset after creating connector source node "
					+ sourceConnectorNodeName + " : " + getCurrentNodeSet()
					+ ", " + this.mCurrentNodes.size() + " elements");
			this.mConnectorSourceNodeMap.put(conn, sourceNode);
			String label = conn.getBusinessLabel().getValue();
			sourceNode.ShortName =  (label);
			String targetComponentName = conn.getTargetComponent().getValue();
			// A connector within one component gets a single node and no edge; its target map
			// entry points to the source node.
			if (targetComponentName.equals(sourceComponentName)) {
				this.mConnectorTargetNodeMap.put(conn, sourceNode);
			} else {
				String targetConnectorNodeName = new StringBuilder(
						String.valueOf(targetComponentName)).append(2 * i + 2)
						.toString();
				Node targetNode = createConnectorNode(targetConnectorNodeName,
						targetComponentName);
				LOGGER.debug("Nodeset after creating connector target node "
						+ targetConnectorNodeName + " : "
						+ getCurrentNodeSet() + ", " + this.mCurrentNodes.size()
						+ " elements");
				targetNode.ShortName =  (label);
				this.mConnectorTargetNodeMap.put(conn, targetNode);
				String edgeLabel = "";
				Edge edge = createConnectorEdge(sourceConnectorNodeName,
						targetConnectorNodeName, edgeLabel);
				// The edge description falls back to the business object when the description is
				// empty or only repeats the label.
				edge.Description =  (conn.getDescription().getValue());
				if ((edge.Description.isEmpty())
						|| (edge.Description.equals(label)))
					edge.Description =  (conn.getBusinessObject()
							.getValue());
			}
		}
	}

	public void createTopLevelNodes() {
		// Visits the source, then the target, of each connector in list order, which fixes the
		// column order: components seen first get lower indices.
		for (int i = 0; i < this.mCurrentConnectors.size(); i++) {
			BaseConnectorDep conn = this.mCurrentConnectors
					.get(i);
			String sourceComponentName = conn.getSourceComponent().getValue();
			createComponentNode(sourceComponentName);
			String targetComponentName = conn.getTargetComponent().getValue();
			createComponentNode(targetComponentName);
		}
	}

	/**
	 * Create a component node if there is no node with this name yet
	 */
	public void createComponentNode(String componentName) {
		Node compNode = mComponentNodeMap.get(componentName);
		if (compNode == null) {
			compNode = new Node(componentName);
			mComponentNodeMap.put(componentName, compNode);
			mCurrentNodes.add(compNode);
			LOGGER.debug("Nodeset after creating component       node "
					+ componentName + " : " + getCurrentNodeSet() + ", "
					+ mCurrentNodes.size() + " elements");
			// The index is taken before incrementing, so the first component gets 0 and the
			// counter ends equal to the number of components.
			mComponentIndexMap.put(componentName, new Integer(
					mLogicalXPosCounter));
			mLogicalXPosCounter++;
			// All columns start at Y 10, above the first connector row at 40.
			compNode.YPos = 10;
			compNode.BackgroundColor = "#E6E6E6";
			compNode.hasClusterChildren = true;
		}
	}

	/**
	 * Create a connector node if there is no node with this name yet Establish
	 * a relationship to the parent component node for this connector node Layout
	 * this connector node within its parent component node (position, size)
	 */
	public Node createConnectorNode(String connectorName, String componentName) {
		Node compNode = mComponentNodeMap.get(componentName);
		Node connectorNode = mConnectorNodeMap.get(connectorName);
		if (connectorNode == null) {
			connectorNode = new Node(connectorName);
			mCurrentNodes.add(connectorNode);
			mConnectorNodeMap.put(connectorName, connectorNode);
			// compNode is null if componentName has no column node yet, so createTopLevelNodes
			// must run first for the Height write below to work.
			connectorNode.parent = compNode;
			connectorNode.Width = 50;
			connectorNode.Height = 40;
			connectorNode.YPos = mAbsoluteYPosCounter;
			// A column's height follows its most recent connector row plus 45, reaching 5 px below
			// that 40 px row; e.g. a row at Y 120 makes the column 165 tall.
			compNode.Height = (connectorNode.YPos + 45);
			// Rows are counted globally, so each connector sits below every earlier one regardless
			// of column, which gives the sequence its top-to-bottom order.
			mAbsoluteYPosCounter += 40;
		}
		return connectorNode;
	}

	/**
	 * Create an edge between the two connector nodes and add it to the edge set
	 */
	public Edge createConnectorEdge(String sourceNodeName,
			String targetNodeName, String label) {
		Edge connectorEdge = new Edge(sourceNodeName, targetNodeName, label);
		mCurrentEdges.add(connectorEdge);
		return connectorEdge;
	}

	public void createCurrentConnectors() {
		this.mCurrentConnectors = new ArrayList<BaseConnectorDep>();
		BaseConnectorDepList connList = CaRVMain.getBaseCaRVUIManager()
				.getBaseSearchUIModel().getConnectors();
		for (int i = 0; i < connList.size(); i++) {
			BaseConnectorDep conn = connList.elementAt(i);
			// Connectors typed "Association" are left out of the diagram entirely.
			if (conn.getType().getValue().equals("Association"))
				continue;
			this.mCurrentConnectors.add(conn);
		}
	}

	private void refreshDynamicMembers() {
		mComponentNodeMap = new HashMap<String, Node>();
		mComponentNodeMaxWidthMap = new HashMap<String, Integer>();
		mCurrentNodes = new HashSet();
		mCurrentEdges = new HashSet();
		mLogicalXPosCounter = 0;
		// The first connector row starts at 40, below the column headers at Y 10.
		mAbsoluteYPosCounter = 40;
		mComponentIndexMap = new HashMap();
		mConnectorSourceNodeMap = new HashMap<BaseConnectorDep, Node>();
		mConnectorTargetNodeMap = new HashMap<BaseConnectorDep, Node>();
		mConnectorNodeMap = new HashMap();
	}

	/**
	 * Width of a node label in the diagram font, widened by 20% plus a margin
	 */
	private int getNodeTextWidth(String nodeLabel) {
		// The font comes from the sequence diagram frame, but its metrics are taken through the
		// schema tree frame.
		Font font = CaRVMain.getBaseCaRVUIManager()
				.getSequenceDiagramViewFrame().getFont();
		FontMetrics fontMetrics = CaRVMain.getBaseCaRVUIManager()
				.getSchemaTreeViewFrame().getFontMetrics(font);
		// Text width scaled to 120% with integer division, then 10 is added; e.g. 100 px of text
		// gives 130.
		int width =  SwingUtilities
				.computeStringWidth(fontMetrics, nodeLabel) * 120 / 100;
		return width + 10;
	}

	/**
	 * returns current nodeSet in string format
	 */
	private String getCurrentNodeSet() {
		// Debug helper that lists node names, each followed by a comma, e.g. "[A,A1,]".
		StringBuffer sb = new StringBuffer("[");
		for (Iterator nodeItr = mCurrentNodes.iterator(); nodeItr.hasNext();) {
			Node node = (Node) nodeItr.next();
			sb.append(node.Name +  ",");
		}
		sb.append("]");
		return sb.toString();
	}

}
