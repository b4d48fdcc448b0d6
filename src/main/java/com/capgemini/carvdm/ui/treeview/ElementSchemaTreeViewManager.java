/*
 * Builds a tree of nodes and edges from a list of repository entries, keyed by each entry's
 * logical path. revisit sorts the entries by their LogicalPath attribute and registers each path
 * under its parent in mParentToChildren, adding any missing ancestors. It then creates one node
 * per parent path and an edge from each such node to its parent. When mAllPathAsNodes is set, leaf
 * paths also become nodes and edges. Each node's description lists its children's names and, for
 * entity children, their values padded to a shared width. The getters only return data after
 * revisit has run.
 */
package com.capgemini.carvdm.ui.treeview;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseEntityDep;
import com.capgemini.carvdm.abstractrepo.generated.GraphModelViewPreferences;
import com.capgemini.carvdm.base.repository.IBaseDep;
import com.capgemini.carvdm.graph.intermediate.Edge;
import com.capgemini.carvdm.graph.intermediate.Node;
import com.capgemini.carvdm.importer.PatternDetector;

import jaldano.datamodel.ListInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.awt.Font;
import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

public class ElementSchemaTreeViewManager extends AbstractSchemaTreeViewManager implements ISchemaTreeViewManager {

	/**
	 * Node whose path equals the prefix passed to revisit; stays null when no such node is created
	 * or when revisit bails out early.
	 */
	protected Node mRootNode;

	/**
	 * Nodes keyed by the path they were created for; reused across revisit calls and cleared
	 * there.
	 */
	protected Map<String, Node> mNodes;

	protected Set<Edge> mEdges;

	/**
	 * Read once per instance; when true, node labels and edge ends use names or last path segments
	 * instead of full paths.
	 */
	private boolean mUseSimpleNodeNames = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration()
			.getUseSimpleNodeNamesInElementSchemaTree().getValue();

	/**
	 * Maps a parent path to its child paths, without duplicates and in registration order; a path
	 * is a key exactly when it has children.
	 */
	protected Map<String, List<String>> mParentToChildren;

	protected Set<Node> mNodesWithSimpleTypes;

	private String mRootPrefix;

	private boolean mAllPathAsNodes;

	/*
	 * prefix the logical path with "/" and the meta component if the root prefix
	 * is "/" and the meta component is a definition
	 */
	private String getEffectivePath(IBaseDep entDep) {
		String result = null;
		// Example: root prefix "/", a definition meta component with value "M" and logical path
		// "/a/b" give "/M/a/b"; otherwise the logical path is used unchanged.
		if (mRootPrefix.equals("/") && entDep.getMetaComponent().isDef())
			result = "/" + entDep.getMetaComponent().getValue() + entDep.getLogicalPath().getValue();
		else {
			String path = entDep.getLogicalPath().getValue();
			result = path;
		}
		return result;
	}

	public void setAllPathAsNodes(boolean allPathAsNodes) {
		mAllPathAsNodes = allPathAsNodes;
	}

	public void revisit(ListInteractionData entList, String prefix) {
		mRootNode = null;

		// Returning here leaves mNodes and mEdges from the previous call untouched, because they
		// are only cleared further down.
		if (entList.size() > 5000)
			return;

		mComponentName = prefix;

		mPathPrefix = PatternDetector.getParentPath(mComponentName);

		// Sorting first means each children list in mParentToChildren follows the sorted path
		// order, which fixes the line order in node descriptions.
		sortAttrAccordingPath(entList);

		mRootPrefix = prefix;

		mParentToChildren = new HashMap<String, List<String>>();

		mNodesWithSimpleTypes = new HashSet<Node>();

		mPathToOriginIBaseDep = new HashMap<String, IBaseDep>();

		// The two reused collections are cleared, while the maps above are replaced with fresh
		// instances.
		mNodes.clear();
		mEdges.clear();

		// Both maps must be complete before any node is created, because createNode reads the
		// children list and entry of every path.
		for (int i = 0; i < entList.size(); i++) {
			IBaseDep entDep = (IBaseDep) entList.getItems().elementAt(i);

			createChildrenMap(entDep);

			String effectivePath = getEffectivePath(entDep);
			mPathToOriginIBaseDep.put(effectivePath, entDep);
		}

		for (Map.Entry<String, List<String>> entry : mParentToChildren.entrySet()) {

			String currentPath = entry.getKey();
			IBaseDep entDep = mPathToOriginIBaseDep.get(currentPath);
			boolean isEntityPath = (entDep != null);

			// compute node name
			String nodeName;
			if (isEntityPath) {
				nodeName = entDep.getName();
			} else {
				// Paths without an entry are ancestors that were added only as parents, so their
				// name is taken from the last path segment.
				nodeName = PatternDetector.getSubstringAfterLastDelimiterWithoutEscaping(currentPath);
			}

			// create node
			createMXCell(nodeName, currentPath);

		}

		// now create edges
		for (Map.Entry<String, List<String>> entry : mParentToChildren.entrySet()) {
			String currentPath = entry.getKey();
			createEdgeAndSetURLAndDescription(currentPath);
		}

		if (mAllPathAsNodes) {
			Set<String> pathsToDraw = new HashSet<String>();
			for (Map.Entry<String, List<String>> entry : mParentToChildren.entrySet()) {
				for (String path : entry.getValue()) {
					pathsToDraw.add(path);
				}
			}
			// What remains are leaf paths, meaning children that are never parents; parents
			// already got nodes above.
			pathsToDraw.removeAll(mParentToChildren.keySet());

			for (String currentPath : pathsToDraw) {

				IBaseDep entDep = mPathToOriginIBaseDep.get(currentPath);
				boolean isEntityPath = (entDep != null);

				// compute node name
				String nodeName;
				if (isEntityPath) {
					nodeName = entDep.getName();
				} else {
					nodeName = PatternDetector.getSubstringAfterLastDelimiterWithoutEscaping(currentPath);
				}

				// create node
				createMXCell(nodeName, currentPath);
			}

			for (String currentPath : pathsToDraw) {
				createEdgeAndSetURLAndDescription(currentPath);
			}
		}
	}

	private void createChildrenMap(IBaseDep entDep) {
		String path = getEffectivePath(entDep);

		String parentPath = PatternDetector.getParentPath(path);

		createChildrenMapEntry(path, parentPath);
	}

	/**
	 * Registers the path under its parent, then walks up the ancestors. It stops once the
	 * parent is already listed under the grandparent or the parent has no parent.
	 */
	protected void createChildrenMapEntry(String path, String parentPath) {
		// do this for path
		List<String> children = mParentToChildren.get(parentPath);
		// Example: registering "/a/b/c" under "/a/b" then registers "/a/b" under "/a", and so on
		// upward.
		if (children == null) {
			children = new ArrayList<String>();
			mParentToChildren.put(parentPath, children);
		}
		if (children.contains(path) == false)
			children.add(path);

		// do this for parentPath
		String parent = parentPath;
		String grandpa = PatternDetector.getParentPath(parentPath);
		// Recursion stops at the first ancestor link that already exists, so shared ancestors are
		// walked only once.
		if (grandpa.isEmpty() == false) {
			if (mParentToChildren.containsKey(grandpa) == false || mParentToChildren.get(grandpa).contains(parent) == false) {
				createChildrenMapEntry(parent, grandpa);
			} else
				return;
		} else
			return;
	}

	private Node createMXCell(String name, String path) {

		Node node = null;
		// The bare "/" path gets no node unless the view is rooted at "/".
		if (path.equals("/") && mRootPrefix.equals("/") == false)
			return node;

		if (isInnerNode(path)) {
			node = createNode(path, name);
			mNodes.put(path, node);
			if (mRootPrefix.equals(path))
				mRootNode = node;
		}
		return node;
	}

	private void createEdgeAndSetURLAndDescription(String path) {
		if (isInnerNode(path)) {
			// create edge

			Node currentNode = mNodes.get(path);
			String parentPath = PatternDetector.getParentPath(path);

			// Top-level paths have no parent, so they get neither an edge nor a URL and
			// description.
			if (parentPath.isEmpty())
				return;

			if (currentNode == null)
				return;

			setURLAndDescription(path, currentNode, parentPath);

			Edge edge = null;
			if (mUseSimpleNodeNames) {
				String simpleParentName = PatternDetector
						.getSubstringAfterLastDelimiterWithoutEscaping(parentPath);
				String simpleNodeName = PatternDetector.getSubstringAfterLastDelimiterWithoutEscaping(path);
				// With simple names, a parent and child whose last segments match would produce a
				// self-loop, so no edge is added.
				if (simpleParentName.equals(simpleNodeName) == false) {
					edge = new Edge(simpleParentName, simpleNodeName);
				}
			} else {
				edge = new Edge(parentPath, path);
			}
			if (edge != null)
				mEdges.add(edge);
		}
	}

	protected boolean isInnerNode(String path) {
		if (mAllPathAsNodes)
			return true;
		List<String> children = mParentToChildren.get(path);
		return (children != null);
	}

	public static String getLeafName(String childPath) {
		if (childPath.isEmpty() || childPath.equals("/"))
			return "";

		// Examples: "/a/b" gives "b"; "/a" (slash at index 0) and "a" (no slash) both give "/".
		int lastSlash = childPath.lastIndexOf("/");
		if (lastSlash < 1)
			return "/";

		String retValue = childPath.substring(lastSlash + 1, childPath.length());
		return retValue;
	}

	public static String getRootName(String childPath) {
		// Only absolute paths have a root name: "/a/b" gives "a", "/a" gives "/", and "a/b" gives
		// "".
		if (childPath.isEmpty() || childPath.equals("/") || childPath.startsWith("/") == false)
			return "";

		String path = childPath.substring(1);
		int firstSlash = path.indexOf("/");
		if (firstSlash < 1)
			return "/";

		String retValue = path.substring(0, firstSlash);
		return retValue;
	}

	public ElementSchemaTreeViewManager() {
		super();

		mNodes = new HashMap<String, Node>();
		mEdges = new HashSet<Edge>();
	}

	@Override
	public Node getRootNode() {
		// Views with more than 2000 nodes report no root, even though the nodes and edges are
		// still built.
		if (mNodes.size() > 2000)
			return null;

		return mRootNode;
	}

	@Override
	public Set<Node> getNodeSet() {
		// Returns a new set, so callers cannot change mNodes through it; getEdgeSet, by contrast,
		// returns mEdges itself.
		Set<Node> nodes = new HashSet<Node>();
		for (Node node : mNodes.values()) {
			nodes.add(node);
		}
		return nodes;
	}

	@Override
	public Set<Edge> getEdgeSet() {
		return mEdges;
	}

	private void sortAttrAccordingPath(ListInteractionData attrList) {
		// Falls back to column 0 when no LogicalPath selector is found; the columns are read from
		// the first item only.
		int indexOfPath = 0;
		if (attrList.getItems().isEmpty() == false) {

			TupelMetaDataInfo tmdInfo = ((IBaseDep) attrList.getItems().elementAt(0)).getTupelMetaDataInfo();
			for (int i = 0; i < tmdInfo.size(); i++) {
				TupelMetaData tmd = tmdInfo.elementAt(i);

				if (tmd.getSelector().equals("LogicalPath")) {
					indexOfPath = i;
					break;
				}
			}
		}

		attrList.sortByAttr(indexOfPath, false);
	}

	/**
	 * Left-pads str with blanks to number characters, or cuts it to number-3 characters plus
	 * "..."; widths under 5 return str unchanged. Example: ("ab", 6) gives "    ab" and
	 * ("abcdefgh", 6) gives "abc...".
	 */
	protected String expandRight(String str, int number) {
		if (str.length() == number || number < 5)
			return str;

		if (str.length() > number)
			return str.substring(0, number - 3) + "...";

		StringBuffer sb = new StringBuffer();
		int numberOfBlanks = number - str.length();
		for (int i = 0; i < numberOfBlanks; i++) {
			sb.append(" ");
		}
		sb.append(str);
		return sb.toString();
	}

	private Node createNode(String path, String name) {
		Node node = null;

		node = new Node(mUseSimpleNodeNames ? name : path);
		// The last delimiter segment of the name, with line breaks turned into spaces, is the text
		// that setSize measures.
		node.ShortName = PatternDetector.getSubstringAfterLastDelimiterWithoutEscaping(name).replace("\n", " ");
		
		IBaseDep entDep = mPathToOriginIBaseDep.get(path);
		boolean isEntityPath = (entDep != null);
		if (isEntityPath)
			node.MetaComponent = entDep.getMetaComponent().getValue();

		GraphModelViewPreferences p = CaRVMain.getCaRVRepositoryManager().getBaseRepository()
				.getGraphModelViewPreferences();

		// These default sizes are overwritten by setSize at the end of this method.
		node.Height = p.getExcelTransformationProperties().getDataModelLayoutProperties().getDefaultEntityHeigth()
				.getValue();
		node.Width = p.getExcelTransformationProperties().getDataModelLayoutProperties().getDefaultEntityWidth()
				.getValue();

		node.XPos = 10;
		node.YPos = 10;

		boolean nodeWithSimpleTypes = false;
		StringBuffer sb = new StringBuffer();

		List<String> childrenPathes = mParentToChildren.get(path);
		if (childrenPathes != null) {
			int maxName = 0;
			int maxValues = 0;
			for (String childPath : childrenPathes) {

				IBaseDep childAttr = mPathToOriginIBaseDep.get(childPath);
				// Only children backed by an entry count toward the column widths; bare ancestor
				// paths are skipped.
				if (childAttr != null) {

					String childName = childAttr.getName().trim();

					maxName = Math.max(maxName, childName.length());

					if (childAttr instanceof BaseEntityDep) {
						BaseEntityDep entity = (BaseEntityDep) childAttr;
						String childValues = entity.getEntityValue().getValue().trim();

						maxValues = Math.max(maxValues, childValues.length());
					}
				}
			}

			// Value columns are capped at 50 characters, so longer values are cut by expandRight;
			// name columns have no cap.
			maxValues = Math.min(50, maxValues);

			for (String childPath : childrenPathes) {

				IBaseDep childAttr = mPathToOriginIBaseDep.get(childPath);
				if (childAttr != null) {
					String childName = expandRight(childAttr.getName().trim(), maxName);

					sb.append(childName);
					if (childAttr instanceof BaseEntityDep) {
						BaseEntityDep entity = (BaseEntityDep) childAttr;
						String values = expandRight(entity.getEntityValue().getValue().trim(), maxValues);

						sb.append(": " + values + "\n");
					} else
						sb.append("\n");

					// Marks the node as listing at least one child entry.
					nodeWithSimpleTypes = true;
				}
			}
		}

		StringBuffer sb2 = new StringBuffer();

		sb2.append(sb);

		if (sb2.toString().isEmpty() == false)
			node.Description = sb2.toString();

		if (nodeWithSimpleTypes)
			mNodesWithSimpleTypes.add(node);

		setSize(node);

		return node;
	}

	protected void setSize(Node node) {

		Font font = CaRVMain.getBaseCaRVUIManager().getSchemaTreeViewFrame().getFont();
		FontMetrics fontMetrics = CaRVMain.getBaseCaRVUIManager().getSchemaTreeViewFrame().getFontMetrics(font);

		// Adds 20 percent to the measured text width plus a 10-pixel margin. Example: 100 pixels
		// of text gives a width of 130.
		int width = SwingUtilities.computeStringWidth(fontMetrics, node.ShortName) * 120 / 100;
		node.Width = width + 10;
		node.Height = 20;
		node.LineBreak = 100;
	}
}
