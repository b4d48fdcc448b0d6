package com.capgemini.carvdm.ui.treeview;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.GraphModelViewPreferences;
import com.capgemini.carvdm.abstractrepo.generated.ValueItem;
import com.capgemini.carvdm.abstractrepo.generated.ValueItemList;
import com.capgemini.carvdm.graph.intermediate.Edge;
import com.capgemini.carvdm.graph.intermediate.Node;
import com.capgemini.carvdm.importer.PatternDetector;

import java.awt.Font;
import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

/**
 * Class for visualizing nested value data as tree.
 */
public class ValueTreeViewManager extends SchemaTreeViewManager {

	/// map: Path-toPreviousComp
	private Map<String, ValueItem> mPathToOriginValueItem;

	/**
	 * Constructor.
	 */
	public ValueTreeViewManager() {
		super();
		// nothing to be done
	}

	/**
	 * Rebuilds the whole tree from scratch, so every map and collection is reset first. The steps
	 * run in a fixed order: path map, then parent/child map, then cells, then edges.
	 */
	public void revisit(ValueItemList compValues, String rootPath) {
		mRootNode = null;
		mParentToChildren = new HashMap<String, List<String>>();
		mNodesWithSimpleTypes = new HashSet<>();
		mNodes.clear();
		mEdges.clear();
		mRootPath = rootPath;

		// first sort
		compValues.sortByAttr(0, false);

		// This map must be complete before any cell is made, because isInnerNode and createNode
		// look up child paths in it. If two items share a path, the later one wins.
		mPathToOriginValueItem = new HashMap<>();

		// create map first
		for (int i = 0; i < compValues.size(); i++) {
			String path = compValues.elementAt(i).getPathInfo().getValue();
			mPathToOriginValueItem.put(path, compValues.elementAt(i));
		}

		for (int i = 0; i < compValues.size(); i++) {

			// update the root path (this has to be set because any time only one comp.Name is provided by user input)
			if (i == 0 && mRootPath == null) {
				// The root path is only derived when the caller passes null. It then becomes the
				// path of the first item after sorting.
				mRootPath = compValues.elementAt(i).getPathInfo().getValue();
			}
			createChildrenMap(compValues.elementAt(i));
		}

		// now create a mx_cell for each mParentToChildren (except parent was already added which was child before)
		for (Map.Entry<String, List<String>> entry : mParentToChildren.entrySet()) {
			String name = PatternDetector.getSubstringAfterLastDelimiterWithoutEscaping(entry.getKey());
			// A path with no segment after its last delimiter is labelled "/" as the root.
			if (name == null || name.isEmpty()) {
				name = "/"; // root
			}
			createMXCell(name, entry.getKey());
		}

		// now create mx edges
		for (Map.Entry<String, List<String>> entry : mParentToChildren.entrySet()) {
			// Edges are made after all cells because createMXEdge needs both the parent node and
			// the child node already in mNodes.
			createMXEdge(entry.getKey()); // for instance path1->path2/child1
		}
	}

	/**
	 * Registers the item under its parent path. Missing ancestors are filled in by
	 * createChildrenMapEntry.
	 */
	private void createChildrenMap(ValueItem valueItem) {
		String path = valueItem.getPathInfo().getValue(); // get parent (e.g. path2)

		// -1 works for "/a" -> "/" and for "/a/b -> "/a"
		String parentPath = PatternDetector.getParentPath(path);

		// Parent was already added from previous ValueItem, or root node!
		createChildrenMapEntry(path, parentPath);
	}

	/**
	 * Only inner nodes get a cell. Paths whose children are all descriptive attributes without a
	 * type definition stay as rows of their parent.
	 */
	private void createMXCell(String name, String path) {

		// innerNode
		if (isInnerNode(path)) {

			Node node = createNode(path, name);
			if (node == null) {
				return;
			}
			if (mRootPath.equals(path)) {
				mRootNode = node;
			}
			mNodes.put(path, node);
		}
	}

	/**
	 * A child path with no own value item counts as structure, so the parent is inner. A path with
	 * no children is never inner.
	 */
	@Override
	protected boolean isInnerNode(String path) {
		List<String> children = mParentToChildren.get(path);
		if (children != null && children.size() > 0) {

			for (String childPath : children) {

				ValueItem vi = mPathToOriginValueItem.get(childPath);
				if (vi == null) {
					return true;
				}
				boolean isDescrAttr = vi.getIsXMLAttr().getValue();
				boolean hasTypeDef = vi.getAttributeIsDef().getValue();

				// names of simple attributes whose type have no name also contribute to node names
				if (isDescrAttr && !hasTypeDef) {
					// nothing
				} else {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns null for "/" unless "/" is itself the root, so no edge can lead from it. The width
	 * and height set from the preferences are replaced by setSize at the end.
	 */
	private Node createNode(String path, String name) {
		if (path.equals("/") && !mRootPath.equals("/")) {
			return null;
		}
		Node node = new Node(path);
		node.ShortName = name;

		GraphModelViewPreferences p = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences();
		node.Height = p.getExcelTransformationProperties().getDataModelLayoutProperties().getDefaultEntityHeigth().getValue();
		node.Width = p.getExcelTransformationProperties().getDataModelLayoutProperties().getDefaultEntityWidth().getValue();
		node.XPos = 10;
		node.YPos = 10;

		// find name and type values
		boolean nodeWithSimpleTypes = false;

		StringBuffer sb = new StringBuffer();
		List<String> childrenPathes = mParentToChildren.get(path);
		if (childrenPathes != null) {

			// calculate maximum column size for selector and value
			int maxName = 0;
			int maxValue = 0;
			// First pass only measures column widths, so that the second pass can pad every row of
			// this node to the same width.
			for (String childPath : childrenPathes) {

				ValueItem childValueItem = mPathToOriginValueItem.get(childPath);
				String childName = getLeafName(childPath);
				if (childValueItem != null) {
					maxName = Math.max(maxName, childName.length());
					String childValue = childValueItem.getValues().getValue();
					maxValue = Math.max(maxValue, childValue.length());

					// add children of attributes with xsd:attr only (not simple types)

					// now find attributes being described by child (for instance situation.stuff01
					List<String> attrChildren = mParentToChildren.get(childPath);
					if (attrChildren != null) {
						for (String attrPath : attrChildren) {

							ValueItem attrValueItem = mPathToOriginValueItem.get(attrPath);
							if (attrValueItem != null) {
								boolean isDescrAttr = attrValueItem.getIsXMLAttr().getValue();
								// rule 1: it is an attribute:
								if (isDescrAttr) {
									String attrName = getLeafName(attrPath);
									// Attribute rows are shown as "child/attr", so the separator
									// is counted as well.
									maxName = Math.max(maxName, childName.length() + 1 + attrName.length());

									String attrValue = attrValueItem.getValues().getValue();
									maxValue = Math.max(maxValue, attrValue.length());
								}
							}
						}
					}
				}
			}
			// restrict max value and max name (limiting individual column sizes)
			maxName = Math.min(maxName, 50);
			maxValue = Math.min(maxValue, 50);

			for (String childPath : childrenPathes) {
				// the value item can be null (e.g. order.stuff.boolValues2)
				ValueItem childValueItem = mPathToOriginValueItem.get(childPath);
				if (childValueItem != null) {

					String childName = expandRight(getLeafName(childPath), maxName);
					String childValue = expandRight(childValueItem.getValues().getValue().trim(), maxValue);
					sb.append(childName + ": " + childValue + "\n");
					// Any child with its own value item makes this node count as a node with
					// simple values.
					nodeWithSimpleTypes = true;

					// now find attributes being described by child (for instance situation.stuff01
					List<String> attrChildren = mParentToChildren.get(childPath);
					if (attrChildren != null) {
						for (String attrPath : attrChildren) {

							ValueItem attrValueItem = mPathToOriginValueItem.get(attrPath);
							if (attrValueItem != null) {
								boolean isDescrAttr = attrValueItem.getIsXMLAttr().getValue();
								// rule 1: it is an attribute:
								if (isDescrAttr) {
									String attrName = expandRight(getLeafName(childPath) + "/" + getLeafName(attrPath), maxName);
									String attrValue = expandRight(attrValueItem.getValues().getValue().trim(), maxValue);
									sb.append(attrName + ": " + attrValue + "\n");
									nodeWithSimpleTypes = true;
								}
							}
						}
					}
				}
			}
		}
		node.Description = sb.toString();
		if (nodeWithSimpleTypes) {
			mNodesWithSimpleTypes.add(node);
		}
		// Values are trimmed only here, after the widths were measured untrimmed.
		setSize(node);
		return node;
	}

	/**
	 * An edge is only made when both the current node and its parent node exist. The root and the
	 * children of a skipped "/" get no edge.
	 */
	private void createMXEdge(String path) {

		// we known that the edge target migh be an attribute, no matter what
		// Graphmodel: type - link - attr1 in VDM will be both nodes
		if (isInnerNode(path)) {
			Node currentNode = mNodes.get(path);
			// for instance /enterprise/myapp the parent may also be a subtree of a previous comp.name
			String parentPath = PatternDetector.getParentPath(path);

			Node parentNode = mNodes.get(parentPath);
			if (parentPath.isEmpty() || currentNode == null || parentNode == null) {
				return;
			}
			Edge edge = new Edge(parentPath, path);
			edge.NoDirection = false;

			// hide source symbol
			edge.SourceSymbol = ""; // fades out symbol

			mEdges.add(edge);

			// check multi
			boolean multi = false;
			ValueItem vi = mPathToOriginValueItem.get(path);
			if (vi != null) {
				multi = vi.getMulti().getValue();
			}
			if (multi) {
				edge.TargetSymbol = "multi";
			}

			// check simple or inner node (but not descriptive attribute)
			boolean withSimple = mNodesWithSimpleTypes.contains(currentNode);
			// Orange means multi, blue means single. The colour fills the box when the node has
			// value rows, otherwise only the frame is coloured.
			if (multi && withSimple) {
				currentNode.BackgroundColor = "#ff9933"; // orange
			} else if (!multi && withSimple) {
				currentNode.BackgroundColor = "#88aaff"; // blue
			} else if (multi && !withSimple) {
				currentNode.BackgroundColor = "#ffffff"; // white plus orange frame
				currentNode.LineColor = "#ff9933"; // ff6600 is more orange
			} else if (!multi && !withSimple) {
				currentNode.BackgroundColor = "#ffffff"; // white plus blue frame
				currentNode.LineColor = "#88aaff";
			}

			// this might be an attribute target which has only is-attr=yes and no simple child
			boolean noAttrDep = true;
			if (vi != null) {
				noAttrDep = !vi.getAttributeIsDef().getValue();
			}
			// This overrides the colours above. A node with no value rows and no attribute type
			// definition is filled blue, and its line colour stays as set. A path with no own item
			// counts as having no type definition.
			if (noAttrDep && !withSimple) {
				// so color blue if it is completely empty node and simple type attribute
				currentNode.BackgroundColor = "#88aaff"; // blue
			}
		}
	}

	@Override
	protected void setSize(Node node) {
		Font font = CaRVMain.getBaseCaRVUIManager().getValueTreeViewFrame().getFont();
		FontMetrics fontMetrics = CaRVMain.getBaseCaRVUIManager().getSchemaTreeViewFrame().getFontMetrics(font);

		String name = node.ShortName;
		// Text width plus 20 percent plus 10 px; for example, a 100 px name gives a 130 px box.
		// Height is always 20.
		int width = SwingUtilities.computeStringWidth(fontMetrics, name) * 120 / 100;

		node.Width = width + 10;
		node.Height = 20;
	}

	/**
	 * Creates an entry in mParentToChildren.
	 *
	 * @param path
	 *            : for instance first name in CompName1/first name in CompName1/last name
	 * @param parentPath
	 *            : for instance CompName1/first name if path=CompName1
	 */
	@Override
	protected void createChildrenMapEntry(String path, String parentPath) {

		// Recursive. It climbs towards the root only while the parent is not yet listed under the
		// grandparent, and stops once it is or the parent path is empty.
		List<String> children = mParentToChildren.get(parentPath);
		if (children == null) {
			children = new ArrayList<String>();
			mParentToChildren.put(parentPath, children);
		}
		// add this path as child of parent
		if (!children.contains(path)) { // avoid duplicates!!
			children.add(path);
		}

		// now add parent
		String parent = parentPath;
		String grandpa = PatternDetector.getParentPath(parentPath);
		if (!grandpa.isEmpty()) {
			List<String> grandpaChildren = mParentToChildren.get(grandpa);
			if (grandpaChildren == null || !grandpaChildren.contains(parent)) {
				createChildrenMapEntry(parent, grandpa);
			}
		}
	}

}
