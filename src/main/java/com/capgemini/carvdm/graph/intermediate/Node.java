package com.capgemini.carvdm.graph.intermediate;

import java.io.Serializable;

/**
 * This class is used to build up a node consisting of a component and a number
 * of variables that define the overall subtree. The node itself contains more
 * components. A component can in turn be either a node or a leaf.
 */
public class Node implements Comparable<Node>, Serializable {
	/**
	 * Hashing uses Name only; equality also requires equal ComponentReferenceIdent and
	 * PathReferenceIdent.
	 */
	private static final long serialVersionUID = 1L;
	public String Name;
	public String NameHierarchical;

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((Name == null) ? 0 : Name.hashCode());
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
		if (getClass() != obj.getClass()) {
			return false;
		}
		final Node other = (Node) obj;
		if (Name == null && other.Name != null) {
			return false;
		}

		if (ComponentReferenceIdent == null && other.ComponentReferenceIdent != null) {
			return false;
		}
		if (PathReferenceIdent == null && other.PathReferenceIdent != null) {
			return false;
		}
		// Both reference idents default to "", so nodes built from a name alone are equal exactly
		// when their names are.
		if (Name == null ? other.Name != null : !Name.equals(other.Name)) {
			return false;
		} else {
			if (ComponentReferenceIdent.equals(other.ComponentReferenceIdent)) {
				if (PathReferenceIdent.equals(other.PathReferenceIdent)) {
					return true;
				} else {
					return false;
				}

			} else {
				return false;
			}
		}
	}

	public static enum StereotypEnum {
		COMPONENT, ACTOR, DOCUMENT
	}

	public StereotypEnum Stereotyp = StereotypEnum.COMPONENT;
	public String AdjacentNode;
	public int XPos;
	public int YPos;
	public int Width;
	public int Height;
	public String BorderStyleType;
	public String GeometryForm;
	public Node parent;
	public String MetaComponent = "";
	public String BackgroundColor = "";
	public String ForegroundColor;
	public String LineColor;
	public Float FontFactor = 1.0f;
	public boolean Bold = false;
	public String Shape;
	public String Picture;
	public boolean hideText = false;
	public String url = "";
	public int LineBreak;
	public String ShortName;
	public boolean OnlyVisual;
	public boolean isAdjacencedNode = false;

	public String LogicalPath = "";

	public String ComponentReferenceIdent = "";
	public String PathReferenceIdent = "";

	public String OriginComponent = "";
	public String OriginPath = "";

	public String AdjacenedNode = "";
	public boolean hasAdjacenceNodes = false;

	/**
	 * absolut position - the xPos value is relative to the parent node
	 */
	public int XAbsPos;

	/**
	 * absolut position - the yPos value is relative to the parent node
	 */
	public int YAbsPos;

	public String Description;

	public boolean hasChildren;
	public boolean hasClusterChildren;
	public String IntermediateNodes;
	/**
	 * Relative x-position of the image or circle inside the node
	 */
	public int ShapeX;
	/**
	 * Relative y-position of the image or circle inside the node
	 */
	public int ShapeY;
	/**
	 * Relative width of the image or circle inside the node
	 */
	public int ShapeWidth;
	/**
	 * Relative height of the image or circle inside the node
	 */
	public int ShapeHeight;

	public String LabelVerticalAlignment = "middle";

	public int numberOfPerimeterEAST;
	public int counterOfPerimeterEAST;
	public int numberOfPerimeterSOUTH;
	public int counterOfPerimeterSOUTH;
	public int numberOfPerimeterWEST;
	public int counterOfPerimeterWEST;
	public int numberOfPerimeterNORTH;
	public int counterOfPerimeterNORTH;

	/**
	 * Constructor
	 */
	public Node(String name) {
		Name = name;
	}

	public Node(String name, String metaComponent) {
		Name = name;
		MetaComponent = metaComponent;
	}

	/**
	 * The absolute position starts out equal to the relative one.
	 */
	public Node(String name, int xPos, int yPos) {
		Name = name;
		XPos = xPos;
		YPos = yPos;
		XAbsPos = XPos;
		YAbsPos = YPos;
	}

	public Node(String name, int xPos, int yPos, int width, int height, String borderStyleType, String geometryForm) {
		Name = name;
		XPos = xPos;
		YPos = yPos;
		XAbsPos = XPos;
		YAbsPos = YPos;
		Width = width;
		Height = height;
		BorderStyleType = borderStyleType;
		GeometryForm = geometryForm;
	}

	public Node(String name, String nameHierarchical, int xPos, int yPos, int width, int height, String borderStyleType,
			String geometryForm) {
		Name = name;
		NameHierarchical = nameHierarchical;
		XPos = xPos;
		YPos = yPos;
		XAbsPos = XPos;
		YAbsPos = YPos;
		Width = width;
		Height = height;
		BorderStyleType = borderStyleType;
		GeometryForm = geometryForm;
	}

	/**
	 * Orders by XPos, then YPos. Two nodes at the same position compare as 0 whatever their names,
	 * so a sorted set keeps only one of them.
	 */
	@Override
	public int compareTo(Node o) {
		if (XPos < o.XPos) {
			return -1;
		} else {
			if (XPos == o.XPos) {
				if (YPos < o.YPos) {
					return -1;
				} else {
					if (YPos == o.YPos) {
						return 0;
					} else {
						return 1;
					}
				}
			} else {
				return 1;
			}
		}
	}

	/**
	 * Zeroes the per-side counts and counters of all four perimeter sides, so they can be
	 * recounted.
	 */
	public void resetPerimeterDate() {
		numberOfPerimeterEAST = 0;
		counterOfPerimeterEAST = 0;
		numberOfPerimeterSOUTH = 0;
		counterOfPerimeterSOUTH = 0;
		numberOfPerimeterWEST = 0;
		counterOfPerimeterWEST = 0;
		numberOfPerimeterNORTH = 0;
		counterOfPerimeterNORTH = 0;
	}

	/**
	 * An empty Picture counts as not defined, the same as null.
	 */
	public boolean isPictureDefined() {
		return Picture != null && Picture.length() > 0;
	}

}
