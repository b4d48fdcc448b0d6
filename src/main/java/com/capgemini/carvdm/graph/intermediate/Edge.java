/*
 * Holds one connection from a source node to a target node, both given by name, along with what is
 * needed to draw it: label, end symbols, multiplicities, colours, link and the perimeter side at
 * each end. Equality rests on the two names, the label and the index. Hashing uses only the two
 * names, so edges that differ only in label or index share a hash bucket but stay distinct in a
 * hash set.
 */
package com.capgemini.carvdm.graph.intermediate;

import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDep;

import java.io.Serializable;

public class Edge implements Serializable {
	private static final long serialVersionUID = 1L;
	public String nameOfSourceNode;
	public String nameOfTargetNode;
	public String Label;
	public Node parent;
	public String SourceSymbol;
	public String TargetSymbol;
	public String Description = "";
	public String sourceMulti;
	public String targetMulti;

	public BaseConnectorDep baseConnector;

	public int Index;
	public String IntermediateNodes = "";
	public String originLabel;
	public boolean NoDirection = false;

	@Override
	public String toString() {
		return Label;
	}

	/**
	 * Uses a subset of the fields that equals compares, so equal edges always hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((nameOfSourceNode == null) ? 0 : nameOfSourceNode.hashCode());
		result = prime * result + ((nameOfTargetNode == null) ? 0 : nameOfTargetNode.hashCode());
		return result;
	}

	/**
	 * Each name and the label are compared null-safely. Two edges built from the same names with
	 * the two-argument constructor (label "" and index 0) are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final Edge other = (Edge) obj;

		if (nameOfSourceNode == null) {
			if (other.nameOfSourceNode != null) {
				return false;
			}
		} else if (!nameOfSourceNode.equals(other.nameOfSourceNode)) {
			return false;
		}
		if (nameOfTargetNode == null) {
			if (other.nameOfTargetNode != null) {
				return false;
			}
		} else if (!nameOfTargetNode.equals(other.nameOfTargetNode)) {
			return false;
		}
		if (Label == null) {
			if (other.Label != null) {
				return false;
			}
		} else if (!Label.equals(other.Label)) {
			return false;
		}
		if (Index != other.Index) {
			return false;
		}
		return true;
	}

	/**
	 * The label is set to "" rather than left null, so such an edge equals any other two-argument
	 * edge between the same names.
	 */
	public Edge(String quelle, String ziel) {
		nameOfSourceNode = quelle;
		nameOfTargetNode = ziel;
		Label = "";
	}

	public Edge(String quelle, String ziel, String label) {
		nameOfSourceNode = quelle;
		nameOfTargetNode = ziel;
		Label = label;
	}

	public Edge(String quelle, String ziel, String label, String sourceSymbol, String targetSymbol) {
		nameOfSourceNode = quelle;
		nameOfTargetNode = ziel;
		Label = label;
		SourceSymbol = sourceSymbol;
		TargetSymbol = targetSymbol;
	}

	public String RGBBackground;
	public String RGBForeground;
	public String URL;

	/**
	 * With these defaults an edge leaves its source at EAST (0 degrees) and enters its target at
	 * WEST (180 degrees) unless a layout step changes them.
	 */
	public LogicalPerimeterOrientation sourcePerimeter = LogicalPerimeterOrientation.EAST;
	public LogicalPerimeterOrientation targetPerimeter = LogicalPerimeterOrientation.WEST;
}
