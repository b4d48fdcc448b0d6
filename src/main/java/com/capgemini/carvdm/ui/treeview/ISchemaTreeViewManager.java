package com.capgemini.carvdm.ui.treeview;

import com.capgemini.carvdm.graph.intermediate.Edge;
import com.capgemini.carvdm.graph.intermediate.Node;

import java.util.Set;

public interface ISchemaTreeViewManager {

	/**
	 * @return root node or null
	 */
	Node getRootNode();

	/**
	 * @return set of nodes
	 */
	Set<Node> getNodeSet();

	/**
	 * @return set of edges
	 */
	Set<Edge> getEdgeSet();
}
