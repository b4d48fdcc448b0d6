/*
 * Turns an interaction interface list, or a comma-separated string of names, into flat sets of
 * nodes or edges for a graph without hierarchy. Each method fills a new HashSet, so repeated
 * entries collapse according to the equals of Node or Edge.
 */
package com.capgemini.carvdm.graph.intermediate;

import com.capgemini.carvdm.abstractrepo.generated.InteractionInterface;
import com.capgemini.carvdm.abstractrepo.generated.InteractionInterfaceList;

import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * The class builds the edges and nodes for dataflow diagrams or entity relation
 * diagrams based on an interaction interface list or comma-separated names.
 * Both types of diagrams have no hierarchy.
 */
public class SSTEdgeCreator {

	public SSTEdgeCreator() {

	}

	public Set<Edge> createEdges(InteractionInterfaceList sstList) {
		Set<Edge> result = new HashSet<Edge>();

		for (int i = 0; i < sstList.size(); i++) {
			InteractionInterface sst = sstList.elementAt(i);
			// Entries with an empty source or target produce no edge.
			if (sst.getSource().getValue().isEmpty() || sst.getTarget().getValue().isEmpty()) {
				continue;
			}
			// Every edge gets label "" and index 0, so several interfaces from A to B become one
			// edge, while A to B and B to A stay two.
			Edge edge = new Edge(sst.getSource().getValue(), sst.getTarget().getValue());
			result.add(edge);
		}
		return result;
	}

	public Set<Node> createNodes(InteractionInterfaceList sstList) {
		Set<Node> result = new HashSet<Node>();

		for (int i = 0; i < sstList.size(); i++) {
			InteractionInterface sst = sstList.elementAt(i);
			// Node equality also compares the reference idents, which default to "". Nodes built
			// here are therefore merged by name alone, so a system that appears in many interfaces
			// becomes one node.
			result.add(new Node(sst.getSource().getValue()));
			result.add(new Node(sst.getTarget().getValue()));
		}

		return result;
	}

	public Set<Node> createDataflowNodes(String systeme) {
		Set<Node> result = new HashSet<Node>();

		// StringTokenizer skips empty fields between adjacent commas.
		StringTokenizer st = new StringTokenizer(systeme, ",");

		while (st.hasMoreTokens()) {
			String system = st.nextToken().trim();

			// The suffix is added only when it is missing, e.g. "A, B-LDM" gives nodes "A-LDM" and
			// "B-LDM".
			if (system.endsWith("-LDM") == false) {
				system = system + "-LDM";
			}

			result.add(new Node(system));
		}

		return result;
	}

	public Set<Node> createERModellNodes(String geschaeftsobjekte) {
		Set<Node> result = new HashSet<Node>();

		StringTokenizer st = new StringTokenizer(geschaeftsobjekte, ",");

		while (st.hasMoreTokens()) {
			String go = st.nextToken().trim();
			result.add(new Node(go));
		}

		return result;
	}

}
