/*
 * Pairs a name with a meta component. Equality and hashing use both fields, but ordering uses only
 * the name. Two elements with the same name and different meta components therefore compare as 0
 * while being unequal.
 */
package com.capgemini.carvdm.graph.intermediate;

import java.io.Serializable;

/**
 * This class is used to compare the components of the nodes.
 */
public class NodeCompareElement implements Comparable<NodeCompareElement>, Serializable {
	private static final long serialVersionUID = 1L;
	public String Name;
	public String MetaComponent;

	@Override
	public int hashCode() {
		// Both fields must be non-null here and in equals, or a NullPointerException is thrown.
		return Name.hashCode() + 31 * MetaComponent.hashCode();
	}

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
		final NodeCompareElement other = (NodeCompareElement) obj;
		return Name.equals(other.Name) && MetaComponent.equals(other.MetaComponent);
	}

	public NodeCompareElement(String name, String metaComponent) {
		Name = name;
		MetaComponent = metaComponent;
	}

	@Override
	public int compareTo(NodeCompareElement o) {
		return Name.compareTo(o.Name);
	}
}
