package com.capgemini.carvdm.ui.treeview;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseAttributeDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseAttributeDepList;
import com.capgemini.carvdm.abstractrepo.generated.GraphModelViewPreferences;
import com.capgemini.carvdm.base.repository.IBaseDep;
import com.capgemini.carvdm.graph.intermediate.Edge;
import com.capgemini.carvdm.graph.intermediate.Node;
import com.capgemini.carvdm.importer.BaseArtifactManager;
import com.capgemini.carvdm.importer.PatternDetector;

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

import org.apache.log4j.Logger;

/**
 * Manages the mx-graph modell structure
 */
public class SchemaTreeViewManager extends AbstractSchemaTreeViewManager implements ISchemaTreeViewManager {
	
    public static Logger LOGGER = Logger.getLogger(SchemaTreeViewManager.class);

    private BaseAttributeDepList mAttrList;

    /**
     * @see com.capgemini.carvdm.ui.treeview.ISchemaTreeViewManager#getRootNode()
     */
    @Override
	public Node getRootNode() {
		return mRootNode;
	}

	/**
	 * @see com.capgemini.carvdm.ui.treeview.ISchemaTreeViewManager#getNodeSet()
	 */
	@Override
	public Set<Node> getNodeSet() {
		// Returns a new set, so callers can change it without affecting mNodes.
		Set<Node> nodes = new HashSet<Node>();
		for (Node node : mNodes.values()) {
			nodes.add(node);
		}
		return nodes;
	}
	
	/**
	 * @see com.capgemini.carvdm.ui.treeview.ISchemaTreeViewManager#getEdgeSet()
	 */
	@Override
	public Set<Edge> getEdgeSet() {
		// Returns the live set. It is cleared and refilled by each revisit.
		return mEdges;
	}
	
	/**
	 * generate list of all (next) children for a given path 
	 * 
	 * @param attrDep an instance of BaseAttributeDep
	 */
	private void createChildrenMap(BaseAttributeDep attrDep) {
    	String path = attrDep.getLogicalPath().getValue();
    	String parentPath = PatternDetector.getParentPath(path);
    	createChildrenMapEntry(path, parentPath);
    }
	
    /**
     * helper method for <code>createChildrenMap()</code>
     * 
     * @param path full qualified path with in a graph  
     * @param parentPath full qualified path of direct parent
     */
	protected void createChildrenMapEntry(String path, String parentPath) {
        List<String> children = mParentToChildren.get(parentPath);
        if (children == null) {
            children = new ArrayList<String>();
            mParentToChildren.put(parentPath, children);
        }
        if (!children.contains(path)) {
        	children.add(path);
        }
        String pathPrefix = mAttrPathToPathPrefix.get(path);
        mAttrPathToPathPrefix.put(parentPath, pathPrefix);
    
        // Only the first child registered sets the parent's origin attribute. Because the list is
        // sorted by path, that is the first child in sort order. The path prefix, in contrast, is
        // overwritten by each later child.
        if (!mPathToOriginIBaseDep.containsKey(parentPath)) {
        	IBaseDep attrDep = mPathToOriginIBaseDep.get(path);
        	mPathToOriginIBaseDep.put(parentPath, attrDep);
        }

        String parent = parentPath;
        String grandpa = PatternDetector.getParentPath(parentPath);

        // Recursion walks up toward the top path and ends when getParentPath returns empty or the
        // parent is already listed under the grandparent.
        if (!grandpa.isEmpty() && (!mParentToChildren.containsKey(grandpa) || !mParentToChildren.get(grandpa).contains(parent))) {
			createChildrenMapEntry(parent, grandpa);
		} 
    }
      
    /**
     * creates a new node for a <code>path</code>
     * 
     * @param name short name of node
     * @param path the path to access the node
     * @param component the origin component of the node
     * @return a new Node, or null if no node is created
     */
    private Node createMXCell(String name, String path, String component) {
    	Node node = null;
    	// Outside "Root" mode, "/" never gets a node. Only paths with a children list or ending in
    	// "/any" become nodes.
    	if (path.equals("/") && !mComponentName.equals("Root")) {
			return node;
		}
        if (isInnerNode(path) || isAnyNode(path)) {
            node = createNode(path, name);
            node.OriginComponent = component;
            mNodes.put(path, node);
            if (mComponentName.equals("Root") && path.equals("/")) {
            	mRootNode = node;
            } else if (!mComponentName.equals("Root") && PatternDetector.countUnescapedSlashes(path) == 1) {
            	mRootNode = node;
            }
        }
        return node;
    }
    
    /**
     * Creates and adds a new edge for the given <code>path</code>.
     * Additionally the url and description are set in the given node which belongs
     * to the given path.
     * 
     * @param path the path to access the node
     */
    private void createEdgeAndSetURLAndDescription(String path) {
    	if (path.endsWith("SearchCompanyRequest")) {
    		LOGGER.debug("found path");
    	}
    	if (isInnerNode(path) || isAnyNode(path)) {
        	Node currentNode = mNodes.get(path);
        	String parentPath = PatternDetector.getParentPath(path);
        	Node parentNode = mNodes.get(parentPath);
        	// Top-level paths and paths without a node get neither an edge nor a URL.
        	if (parentPath.isEmpty() || currentNode == null) {
        		LOGGER.debug("Error creating parent edge for : " + path);
        		return;
        	}
        	setURLAndDescription(path, currentNode, parentPath);

	    	// This relies on every node path having an origin entry, either from revisit or
	    	// inherited from a child in createChildrenMapEntry.
	    	String metaComp = mPathToOriginIBaseDep.get(path).getMetaComponent().getValue(); 
	    	currentNode.MetaComponent = metaComp;
        	// URL, description and meta component are set even when the parent has no node; only
        	// the edge is skipped.
        	if (parentNode == null) {
        		return;
        	}

        	BaseAttributeDep attrDep = (BaseAttributeDep)mPathToCopiedIBaseDep.get(path);
        	// Fallback lookup: the leading "/" plus meta component is stripped. For example,
        	// "/Comp/a/b" with "Comp" becomes "/a/b". The length check keeps the access path
        	// non-empty.
        	if (attrDep == null && path.length() > metaComp.length() + 1) {
        		String accessPath = path.substring(metaComp.length()+1, path.length());
        		attrDep = BaseArtifactManager.getInstance().getAttribute(accessPath);
        	}
            Edge edge = new Edge(parentPath, path);
            edge.NoDirection = false;
            
            // multiplicity 
        	if (attrDep != null) { 
        		String multi = attrDep.getMultiplicity().getValue();
        		if (!multi.isEmpty()) {
        			if (multi.endsWith("unbounded(max)") || multi.equals("n")) {
        				edge.TargetSymbol = "multi";
        			} else if (!multi.equals("1") && multi.length() > 5) { 
	        			try {
		        			// cut off the trailing five characters
		        			multi = multi.substring(0, multi.length() - 5);
	        			} catch (StringIndexOutOfBoundsException e) {
	        				System.err.println("Error in pre-carv: wrong multi string in BaseAttributeDep with name " + attrDep.getAttribute() + " component: " + attrDep.getComponent());
	        			}
		        		int middleLine = multi.indexOf("-");
		        		if (middleLine > 0) {
		        			// split multi e.g. 1-1000 in two parts
		        			multi = multi.substring(middleLine+1, multi.length());
		        			if (!multi.equals("1")) {
		        				edge.TargetSymbol = "multi";
		        			}
		        		} 
	        		} 
        		}
        	}
        	edge.SourceSymbol = "";
        	// Colors are set only once per node. Nodes showing simple-typed children get a fill
        	// color; the others stay white with a colored border. Orange marks a multi edge.
        	if (currentNode.BackgroundColor.isEmpty()) {
        		if (mNodesWithSimpleTypes.contains(currentNode)) {
        			if (edge.TargetSymbol != null && edge.TargetSymbol.equals("multi")) {
        				currentNode.BackgroundColor = "#ff9933";		
        			} else {
        				currentNode.BackgroundColor = "#88aaff";
        			}
        		} else {
        			currentNode.BackgroundColor = "#ffffff";
        			if (edge.TargetSymbol != null && edge.TargetSymbol.equals("multi")) {
	        			currentNode.LineColor = "#ff9933";		
					} else {
	        			currentNode.LineColor = "#88aaff";
					}
        		}
        	}
            mEdges.add(edge);
        }
    }
  
    /**
     * returns true if the given path defines an inner node
     * 
     * @param path the path to check
     * @return true if the given path defines an inner node
     */
    protected boolean isInnerNode(String path) {
		List<String> children = mParentToChildren.get(path);
		return children != null;
	}

    /**
     * returns true if the given path is an <em>any</em> node
     * 
     * @param path the path to check
     * @return true if the given path is an <em>any</em> node
     */
	private boolean isAnyNode(String path) {
		return path.endsWith("/any");
	}

	/**
     * extracts the name that appears at last position in the child path
     * 
     * @param childPath a full qualified path with in a graph
     * @return last element in given path
     */
    public static String getLeafName(String childPath) {
        String retValue = "";
        if (!childPath.isEmpty() && !childPath.equals("/")) {
            // "/a/b" gives "b". A path with its only slash at the start, or no slash at all, gives
            // "/".
            int lastSlash = childPath.lastIndexOf("/");
            if (lastSlash < 1) {
                retValue = "/";
            } else {
                retValue = childPath.substring(lastSlash + 1, childPath.length());
            }
        }
        return retValue;
    }
    
    /**
     * extracts the name that appears at first position in the child path
     * 
     * @param childPath a full qualified path with in a graph
     * @return first element in given path
     */
    public static String getRootName(String childPath) {
        String retValue = "";
        if (!childPath.isEmpty() && !childPath.equals("/") && childPath.startsWith("/")) {
        	
            String path = childPath.substring(1);
            // "/a/b" gives "a". "/a" and "//x" give "/", and paths not starting with "/" give "".
            int firstSlash = path.indexOf("/");
            if (firstSlash < 1) {
                retValue = "/";
            } else {
                retValue = path.substring(0, firstSlash);
            }
        }
        return retValue;
    }
    
    /**
     * Associates a path with its node
     */
    protected Map<String, Node> mNodes = new HashMap<String, Node>();
    
    /**
     * Edges that are linking one node with another
     */
    protected Set<Edge> mEdges = new HashSet<Edge>();
    
    private Map<String, IBaseDep> mPathToCopiedIBaseDep;
    
    /**
     * Associates a path with a list of children paths
     */
    protected Map<String, List<String>> mParentToChildren;
        
    /**
     * Nodes that show simple-typed child lines; the edge pass colors them differently.
     */
    protected Set<Node> mNodesWithSimpleTypes;
    
    /**
     * Associates an attribute path with its corresponding path prefix
     */
    protected Map<String, String> mAttrPathToPathPrefix; 

    /**
     * root graph element
     */
    protected Node mRootNode;

    protected String mRootPath;

	/**
	 * builds the nodes and edges of the graph for the given attributes of a component
	 * 
	 * @param attrList the attributes to show
	 * @param componentName the name of the component
	 */
	public void revisit(BaseAttributeDepList attrList, String componentName) {
		mRootNode = null;
		mPathPrefix = "";
		
		// skip very large attribute lists
		if (attrList.size() > 5000) {
			mNodes.clear();
			mEdges.clear();
			return;
		}
		
		// The sort rearranges the caller's list. The copy is taken only after sorting, so index i
		// means the same attribute in attrList and mAttrList. The path maps built below depend on
		// that.
		sortAttrAccordingPath(attrList);
		
		mAttrList = attrList.getCopy();
		mComponentName = componentName;
        
        // prefix the attribute paths with their meta component
		mAttrPathToPathPrefix = new HashMap<String, String>();
        if (mComponentName.equals("Root")) {
        	for (int i = 0; i < mAttrList.size(); i++) {
        		String originPath = mAttrList.elementAt(i).getLogicalPath().getValue();
        		String metaComponent = mAttrList.elementAt(i).getMetaComponent().getValue();
        		// Example: meta component "M" and path "/a/b" give "/M/a/b" with prefix "/M". An
        		// empty meta component leaves the path and gives prefix "".
        		String completePath = (metaComponent.isEmpty() ? "" : "/") + metaComponent + originPath;
        		
        		mAttrList.elementAt(i).getLogicalPath().setValue(completePath);
        		mAttrPathToPathPrefix.put(completePath, (metaComponent.isEmpty() ? "" : "/") + metaComponent);
        	}
        } else {
        	// in the following, the placeholder structure for the mComponentName is realized by a pathPrefix.
        	
        	// length of the logical path of the component
			int lengthOfComponentPath = componentName.length();	
			
			String simpleName = PatternDetector.getSubstringAfterLastDelimiterWithoutEscaping(componentName);
			
			String parentPath = PatternDetector.getParentPath(mComponentName);
			
			String simpleParentName = PatternDetector.getSubstringAfterLastDelimiterWithEscaping(parentPath);

			// create the whole pathPrefix to be used for all paths
			String pathPrefix = "/" + simpleParentName +"/" + simpleName;

			// From here on, mComponentName holds only the simple name. The "Root" checks below and
			// the fallback node name use this value.
			mComponentName = simpleName;
			
			//extract the logical path of the parent component (instance path of component is cut off)
			mPathPrefix = PatternDetector.getParentPath(componentName);
			
        	for (int i = 0; i < mAttrList.size(); i++) {
        		// reduce the path above the mPathPrefix (reduced with the componentpath)
        		String originPath = mAttrList.elementAt(i).getLogicalPath().getValue();
        		// This assumes every attribute path starts with componentName. For componentName
        		// "/A/P/C", the path "/A/P/C/x" is reduced to "/x" and becomes "/P/C/x", and
        		// mPathPrefix is "/A/P".
        		String reducedPath = originPath.substring(lengthOfComponentPath);
        		
        		String newPathToUse;
        		if (!reducedPath.isEmpty() && !reducedPath.startsWith("/")) {
					newPathToUse = pathPrefix + "/" + reducedPath;
				} else {
					newPathToUse = pathPrefix + reducedPath;
				}
        		mAttrList.elementAt(i).getLogicalPath().setValue(newPathToUse);
        	}
        }
		
        mParentToChildren = new HashMap<String, List<String>>();
        mPathToCopiedIBaseDep = new HashMap<String, IBaseDep>();
        mPathToOriginIBaseDep = new HashMap<String, IBaseDep>();
        mNodesWithSimpleTypes = new HashSet<Node>();
        
        for (int i = 0; i < mAttrList.size(); i++) {
			String path = mAttrList.elementAt(i).getLogicalPath().getValue();
			// Both maps are keyed by the rewritten path. The copied map points to the rewritten
			// copy. The origin map points to the original element, which keeps the unmodified
			// logical path.
			mPathToCopiedIBaseDep.put(path, mAttrList.elementAt(i));
			mPathToOriginIBaseDep.put(path, attrList.elementAt(i));
		}
        
		mNodes.clear();
		mEdges.clear();
		
		// fill mParentToChildren with all existing parents: first oberservations from children of paths to parent  
		for (int i = 0; i < mAttrList.size(); i++) {
			createChildrenMap(mAttrList.elementAt(i));
		}

		// then: add atomic and not existing children as keys
		for (int i = 0; i < mAttrList.size(); i++) {
			// Non-Simple attributes get a key even without children, so they become nodes. Simple
			// attributes stay leaves and appear only as text lines inside their parent's node.
			if (!mAttrList.elementAt(i).getMetaType().getValue().startsWith("Simple")) {
				String path = mAttrList.elementAt(i).getLogicalPath().getValue();
				if (!mParentToChildren.containsKey(path)) {
					mParentToChildren.put(path, new ArrayList<String>());
				}
			}
		}
		
		// add all nodes
		for (Map.Entry<String, List<String>> entry : mParentToChildren.entrySet()) {
			IBaseDep attrDep = mPathToCopiedIBaseDep.get(entry.getKey());
			// Ancestor paths created by createChildrenMapEntry have no attribute, so their name
			// comes from the last path segment. An empty result falls back to the component name.
			String name = attrDep != null ? attrDep.getName() : PatternDetector.getSubstringAfterLastDelimiterWithoutEscaping(entry.getKey());
			
			if (name.isEmpty()) {
				name = mComponentName;
			}
			String attrComponentName = "";
			if (attrDep != null) {
				String originPath = mPathToOriginIBaseDep.get(attrDep.getLogicalPath().getValue()).getLogicalPath().getValue();
				attrComponentName = originPath;
			}
			createMXCell(name, entry.getKey(), attrComponentName);
			for (String child : entry.getValue()) {
				if (isAnyNode(child)) {
					IBaseDep pathToChild = mPathToCopiedIBaseDep.get(child);
					if (pathToChild != null && pathToChild instanceof BaseAttributeDep) {
						BaseAttributeDep attr = (BaseAttributeDep)pathToChild;
						createMXCell(pathToChild.getName(), child, attr.getComponent().getValue());
					} else {
						System.err.println("no path for child " + child + " found.");
					}
				}
			}
		}
				
		// add all edges
		for (Map.Entry<String, List<String>> entry : mParentToChildren.entrySet()) {
			createEdgeAndSetURLAndDescription(entry.getKey());
			for (String child : entry.getValue()) {
				if (isAnyNode(child)) {
	    			createEdgeAndSetURLAndDescription(child);
				}
			}

		}
    }

	/**
	 * sort attributes dependant list according logical path
	 * @param attrList
	 */
	private void sortAttrAccordingPath(BaseAttributeDepList attrList) {
		// Sorts by the column whose selector is "AttributePath" in the first element's metadata.
		// Column 0 is used when no such column exists or the list is empty.
		int indexOfPath = 0;
		if (!attrList.isEmpty()) {
			TupelMetaDataInfo tmdInfo = attrList.elementAt(0).getTupelMetaDataInfo();
			for (int i = 0; i < tmdInfo.size(); i++) {
				TupelMetaData tmd = tmdInfo.elementAt(i);
				if (tmd.getSelector().equals("AttributePath")) {
					indexOfPath = i;
					break;
				}
			}
		}		
		attrList.sortByAttr(indexOfPath, false);
	}
    
    /**
     * pads the <code>str</code> with leading blanks or cuts it off
     * so that the return string has the length of <code>number</code>
     * @param str a input string
     * @param number length of result string
     * 
     * @return String with length number
     */
    protected String expandRight(String str, int number) {
    	// Despite the name, padding goes on the left. ("ab", 5) gives "   ab" and ("abcdefgh", 5)
    	// gives "ab...". Truncation needs number of at least 3.
    	if (str.length() == number) {
			return str;
    	
    	} else if (str.length() > number) {
			return str.substring(0, number-3) + "...";
			
		} else {
			StringBuffer sb = new StringBuffer();
			int numberOfBlanks = number - str.length();
			for (int i = 0; i < numberOfBlanks; i++) {
				sb.append(" ");
			}
			sb.append(str);
			return sb.toString();
		}
	}
    
    /**
     * creates a node for a given <code>path</code> and a short node <code>name</code>
     * 
     * @param path a path of the node
     * @param name a short name of the node
     * @return a new Node
     */
    private Node createNode(String path, String name) {
    	Node node = new Node(path);
    	if (mComponentName.equals("Root")) {
    		String pathPrefix = mAttrPathToPathPrefix.get(path);
    		// In "Root" mode the meta component prefix is removed. For "/M/a/b" with prefix "/M",
    		// OriginPath is "/a/b". Without a usable prefix, OriginPath stays unset.
    		if (pathPrefix != null && !pathPrefix.isEmpty() && pathPrefix.length() < path.length()) {
    			String originPath = path.substring(pathPrefix.length());
    			node.OriginPath = originPath;
			}
    	} else {
    		node.OriginPath = path;
    	}
        node.ShortName = name;
        // Preference sizes are only defaults; setSize replaces them at the end.
        GraphModelViewPreferences p = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences();
        node.Height = p.getExcelTransformationProperties().getDataModelLayoutProperties().getDefaultEntityHeigth().getValue();
        node.Width = p.getExcelTransformationProperties().getDataModelLayoutProperties().getDefaultEntityWidth().getValue();
        node.XPos = 10;
        node.YPos = 10;
        
        boolean nodeWithSimpleTypes = false;
        
        StringBuffer sb = new StringBuffer();
        BaseAttributeDep nodeAttr = (BaseAttributeDep)mPathToCopiedIBaseDep.get(path);
        
        List<String> childrenPathes = mParentToChildren.get(path);
        if (childrenPathes != null) {
        	// calculation of max length of values for alignment
        	int maxName = 0;
        	int maxDataType = 0;
        	int maxMulti = 0;
        	int maxValues = 0;
        	for (String childPath : childrenPathes) {
            	BaseAttributeDep childAttr = (BaseAttributeDep)mPathToCopiedIBaseDep.get(childPath);
            	if (childAttr != null && (childAttr.getMetaType().getValue().equals("Attribute") 
            			|| childAttr.getMetaType().getValue().startsWith("Simple")
            			|| childAttr.getMetaType().getValue().startsWith("simple"))) {
					String childName = childAttr.getAttribute().getValue().trim();
					maxName = Math.max(maxName, childName.length());
	
					String childDataType = minimizeLongDataTypeName(childAttr.getDataType().getValue().trim());
					maxDataType = Math.max(maxDataType, childDataType.length());
					
					String childMulti = childAttr.getMultiplicity().getValue().trim();
					maxMulti = Math.max(maxMulti, childMulti.length());
					
					String childValues = childAttr.getValues().getValue().trim();
					maxValues = Math.max(maxValues, childValues.length());
            	}
            }
        	if (LOGGER.isDebugEnabled()) {
	            LOGGER.debug("maxName:" + maxName);
	            LOGGER.debug("maxDataType:" + maxDataType);
				LOGGER.debug("maxMulti:" + maxMulti);
				LOGGER.debug("maxValues:" + maxValues);
        	}
			// Columns are capped at 50, 20, 20 and 50 characters. Longer values are cut by
			// expandRight with a trailing "...".
			maxName = Math.min(50, maxName);
			maxDataType = Math.min(20, maxDataType);
			maxMulti = Math.min(20, maxMulti);
			maxValues = Math.min(50, maxValues);
			
	        for (String childPath : childrenPathes) {
            	BaseAttributeDep childAttr = (BaseAttributeDep)mPathToCopiedIBaseDep.get(childPath);
	            if (childAttr != null && (childAttr.getMetaType().getValue().equals("Attribute") 
            			|| childAttr.getMetaType().getValue().startsWith("Simple")
            			|| childAttr.getMetaType().getValue().startsWith("simple"))) {
		            String childName = expandRight(childAttr.getAttribute().getValue().trim(), maxName);
					String childDataType = expandRight(minimizeLongDataTypeName(childAttr.getDataType().getValue().trim()), maxDataType);
					String childMulti = expandRight(childAttr.getMultiplicity().getValue().trim(), maxMulti);
		            String description = childAttr.getDescription().getValue().trim().replace("\n", " ");
					// Newlines are flattened and descriptions limited to 50 characters, so each
					// child takes exactly one line.
					if (description.length() > 0 && description.length() > 50) {
		            	description = description.substring(0, 50);
		            }
					String values = expandRight(childAttr.getValues().getValue().trim(), maxValues);
					// Empty columns drop their separator. For example, "id: int, 1, , text" cannot
					// occur; the line reads "id: int, 1, text".
					sb.append(childName + ": " + childDataType + (childDataType.isEmpty() ? "" : ", ") + childMulti + (childMulti.isEmpty() ? "" : ", ") + values + (values.isEmpty() ? "" : ", ") + description + "\n");
					
		            nodeWithSimpleTypes = true;
            	} 
			} 
        }
        StringBuffer sb2 = new StringBuffer();
        if (nodeAttr instanceof BaseAttributeDep) {
        	if (nodeWithSimpleTypes) {
        		String desc = mPathToCopiedIBaseDep.get(path).getDescription().getValue();
        		// 117 characters plus "..." keeps the header at 120 characters at most.
        		int maxDescLength = 117;
        		if (desc.length() > maxDescLength) {
        			desc = desc.substring(0, maxDescLength) + "...";
        		}
        		sb2.append(desc + "\n");
			} else {
				sb2.append(mPathToCopiedIBaseDep.get(path).getDescription().getValue() + "\n");
			}
        	
		}
        sb2.append(sb);
        // Description is left unchanged when there is nothing to show.
        if (!sb2.toString().isEmpty()) {
            node.Description = sb2.toString();
        }
        if (nodeWithSimpleTypes) {
        	mNodesWithSimpleTypes.add(node);
        }
        setSize(node);
        return node;
    }

	private String minimizeLongDataTypeName(String dataTypeName) {
		// Types longer than 40 characters are shortened to the root name, "/../" and the last
		// segment.
		if (dataTypeName.length() > 40) {
			String result = PatternDetector.getRootName(dataTypeName) + "/../" + PatternDetector.getSubstringAfterLastDelimiterWithEscaping(dataTypeName);
			return result;
		} else {
			return dataTypeName;
		}
	}
    
    /**
     * Computes the size of the given <code>node</code> and replaces the default size
     *
     * @param node existing node
     */
    protected void setSize(Node node) {
    	Font font = CaRVMain.getBaseCaRVUIManager().getSchemaTreeViewFrame().getFont();
    	FontMetrics fontMetrics = CaRVMain.getBaseCaRVUIManager().getSchemaTreeViewFrame().getFontMetrics(font);
    	// The text width is increased by 20 percent, then 10 pixels are added. For example, 100
    	// pixels of text gives a width of 130. The height is fixed at 20 regardless of the
    	// preferences.
    	int width = SwingUtilities.computeStringWidth(fontMetrics, node.ShortName) * 120 / 100;
    	
    	node.Width = width + 10;
    	node.Height = 20; 
    }
}
