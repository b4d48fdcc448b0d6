package com.capgemini.carvdm.ui.treeview;

import com.capgemini.carvdm.base.repository.IBaseDep;
import com.capgemini.carvdm.graph.intermediate.Node;
import com.capgemini.carvdm.importer.BaseArtifactManager;
import com.capgemini.carvdm.importer.PatternDetector;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * This class contains the basic logic shared by the schema tree view
 * managers.
 */
public class AbstractSchemaTreeViewManager
{
	protected String mComponentName;
	/**
	 * Path prefix prepended to node paths
	 */
	protected String mPathPrefix;
	protected Map<String, IBaseDep> mPathToOriginIBaseDep;
	
	/**
	 * Helper method to determine the URL and description of a node by the
	 * node's logical path of its associated artifact.
	 *
	 * @param path A path below mPathPrefix
	 * @param node the node to be filled
	 * @param parentPath the path of the parent node
	 */
	protected void setURLAndDescription(String path, Node node, String parentPath)
	{
		// Defaults to the given parent path and is replaced by the parent of the origin dep's
		// logical path when the path has an origin.
		String originParentPath = parentPath;
		IBaseDep originAttrDep = mPathToOriginIBaseDep.get(path);

		if (originAttrDep != null)
		{
			originParentPath = PatternDetector.getParentPath(originAttrDep.getLogicalPath().getValue());
		}

		boolean nodeAttributeSetting = false;
		// Root components take the origin attributes when the path ends with the origin parent.
		// Other components take them directly under "/", or when the origin logical path ends with
		// the path; in that case the full origin path is used.
		if (mComponentName.equals("Root") || mComponentName.equals("/"))
		{
			nodeAttributeSetting = path.endsWith(originParentPath);
		}
		else
		{
			if (!parentPath.equals("/") && originAttrDep != null)
			{
				String originPath = originAttrDep.getLogicalPath().getValue();
				nodeAttributeSetting = originPath.endsWith(path);
				originParentPath = originPath;
			}
			else if (parentPath.equals("/"))
			{
				nodeAttributeSetting = true;
			}
		}

		String leafName = PatternDetector.getSubstringAfterLastDelimiterWithoutEscaping(path);
		String urlAndDescrAccessPath = null;
		// Avoids doubling the prefix when it already ends with the path.
		if (mPathPrefix.endsWith(path))
		{
			urlAndDescrAccessPath = mPathPrefix;
		}
		else
		{
			urlAndDescrAccessPath = new String(mPathPrefix + path);
		}
		String url = BaseArtifactManager.getInstance().getURLForLogicalPath(urlAndDescrAccessPath);

		// URL priority: first the origin dep's URL, matched on the full path without a prefix or
		// on the leaf name with one. Then the artifact manager's URL. Linked nodes are yellow.
		if (mPathPrefix.length() == 0 && originAttrDep != null && originAttrDep.getURL().isDef()
				&& path.endsWith(originAttrDep.getLogicalPath().getValue()))
		{
			node.url = originAttrDep.getURL().getValue();
			node.BackgroundColor = "#ffffcc" /* html yellow */;
		}
		else if (mPathPrefix.length() > 0 && originAttrDep != null && originAttrDep.getURL().isDef()
				&& originAttrDep.getLogicalPath().getValue().endsWith(leafName))
		{
			node.url = originAttrDep.getURL().getValue();
			node.BackgroundColor = "#ffffcc" /* html yellow */;
		}
		else if (url != null)
		{
			node.url = url;
			node.BackgroundColor = "#ffffcc" /* html yellow */;
		}
		String descr = BaseArtifactManager.getInstance().getDescriptionForLogicalPath(urlAndDescrAccessPath);
		if (descr != null && descr.length() > 0)
		{
			node.Description = descr;
			// Nodes with a description but no URL are gray.
			if (node.url == null || node.url.length() == 0)
			{
				node.BackgroundColor = "#eeeeee" /* html gray */;
			}
		}
		if (nodeAttributeSetting)
		{
			node.OriginComponent = originParentPath;
			node.OriginPath = originParentPath;
			node.LogicalPath = originParentPath;
		}
		else
		{
			try
			{
				// Example: "a/b/c/d" gives meta component "a/b" and origin "c/d". The +2 skips
				// both slashes. A path like "a/b" throws and leaves the node as it was.
				StringTokenizer st = new StringTokenizer(path, "/");
				String firstPart = st.nextToken();
				String secondPart = st.nextToken();
				String lastPart = path.substring(firstPart.length() + secondPart.length() + 2); /* consider 2 separators */
				String metaComponent = firstPart + "/" + secondPart;
				node.MetaComponent = metaComponent;
				node.OriginComponent = lastPart;
				node.OriginPath = lastPart;
				node.LogicalPath = lastPart;
			}
			catch (NoSuchElementException | StringIndexOutOfBoundsException e)
			{
				// path has too few segments; the node is left unchanged
			}
		}
	}

}
