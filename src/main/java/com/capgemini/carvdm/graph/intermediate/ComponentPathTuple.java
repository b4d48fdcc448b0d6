/*
 * Pairs a component name with a path as one serializable value whose equality and hash code
 * compare field by field, with null fields allowed.
 */
package com.capgemini.carvdm.graph.intermediate;

import java.io.Serializable;

/**
 * A component together with a path. Used as a map key and removed from lists, so equality and
 * hashing use both fields.
 */
public class ComponentPathTuple implements Serializable {
	private static final long serialVersionUID = 1L;
	public String Component;
	public String Path;

	public ComponentPathTuple(String component, String path) {
		Component = component;
		Path = path;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null field adds 0, so a tuple with both fields null hashes to 31 * (31 * 1 + 0) + 0 =
		// 961.
		result = prime * result + ((Component == null) ? 0 : Component.hashCode());
		result = prime * result + ((Path == null) ? 0 : Path.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Comparing exact classes means a subclass instance never equals a plain tuple, so equals
		// stays symmetric.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final ComponentPathTuple other = (ComponentPathTuple) obj;
		// Two null Components count as equal; Path below follows the same rule.
		if (Component == null) {
			if (other.Component != null) {
				return false;
			}
		} else if (!Component.equals(other.Component)) {
			return false;
		}
		if (Path == null) {
			if (other.Path != null) {
				return false;
			}
		} else if (!Path.equals(other.Path)) {
			return false;
		}
		return true;
	}
}
