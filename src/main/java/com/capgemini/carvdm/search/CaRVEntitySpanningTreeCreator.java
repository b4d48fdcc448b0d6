/*
 * Builds a breadth-first neighbourhood of one data-model entity over the Association connectors of
 * one component, producing graph nodes and edges with grid positions for display.
 * computeSpanningTreeExtern resets the per-run state, reads the node limit and ignore lists from
 * the repository preferences, resolves the root entity and then runs the level-by-level expansion.
 * Each level calls getDirectRelations, which walks the filtered connectors, creates or reuses
 * nodes through getFirstNodeOrAppendNewOne and records edges. Placement depends on shared column
 * and row counters: each expansion level is one column, and every newly appended node takes the
 * next row in it. Callers read the results afterwards through the getters for the root node, node
 * set, edge set and reached entities.
 */
package com.capgemini.carvdm.search;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseEntityDep;
import com.capgemini.carvdm.abstractrepo.generated.GraphModelViewPreferences;
import com.capgemini.carvdm.base.repository.IBaseAttributeDep;
import com.capgemini.carvdm.graph.intermediate.Edge;
import com.capgemini.carvdm.graph.intermediate.Node;
import com.capgemini.carvdm.importer.BaseArtifactManager;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;

import java.awt.Font;
import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * A single shared instance holds the state of the latest computation, and each call to
 * computeSpanningTreeExtern swaps in fresh result collections.
 */
public class CaRVEntitySpanningTreeCreator extends CaRVSearchUtils {

	public static Logger LOGGER = Logger.getLogger(CaRVEntitySpanningTreeCreator.class);

	private static CaRVEntitySpanningTreeCreator myInstance;

	/**
	 * Creates the shared instance on the first call and returns that same object on every later
	 * call.
	 */
	public static CaRVEntitySpanningTreeCreator getInstance() {
		if (myInstance == null) {
			myInstance = new CaRVEntitySpanningTreeCreator();
		}
		return myInstance;
	}

	/**
	 * Returns the live set from the last run; a new run replaces the set rather than clearing it,
	 * so a reference taken earlier keeps the old results.
	 */
	public Set<BaseEntityDep> getCurrentSearchResult() {
		return mCurrentSearchResult;
	}

	/**
	 * Entities reached so far, seeded with the root; computeSpanningTreeIntern compares its size
	 * with mMaximalNumberOfNodes to stop.
	 */
	private Set<BaseEntityDep> mCurrentSearchResult = new HashSet<BaseEntityDep>();
	/**
	 * Per-entity neighbour cache filled by getDirectRelations; it is null until
	 * refreshDynamicMembers runs, so expansion must go through computeSpanningTreeExtern.
	 */
	private Map<BaseEntityDep, Set<BaseEntityDep>> mDirectRelations = null;
	private Set<Node> mCurrentNodes = new HashSet<Node>();
	private Set<Edge> mCurrentEdges = new HashSet<Edge>();
	private String mNameOfComponent;
	/**
	 * Filled by tokenising the preferences in computeSpanningTreeExtern and not reset by
	 * refreshDynamicMembers, so entries from earlier runs remain; only ignoreEntity and
	 * ignoreRelationship read it, while the expansion filters use mCurrentlyIgnored and
	 * mCurrentlyIgnoredRelations.
	 */
	private Set<String> mIgnoredEntities = new HashSet<String>();
	private Set<String> mIgnoredRelations = new HashSet<String>();

	private int mCurrentXPos;
	private int mCurrentYPos;
	private Node mRootNode;
	private List<BaseConnectorDep> mCurrentConnectors;
	/**
	 * Upper bound on reached entities; a configured value of 0 is turned into Integer.MAX_VALUE,
	 * meaning no limit.
	 */
	private int mMaximalNumberOfNodes;
	boolean mForward;
	Set<String> mCurrentlyIgnored;
	Set<String> mCurrentlyIgnoredRelations;
	/**
	 * Row width in pixels for flow layout, set by initialComputationOfLineCoordinates and read by
	 * incrementNextCoordinates.
	 */
	private int mLineWidth;
	
	private BaseEntityDep mRootEntityDep;
	
	
	/**
	 * The root name is tried as a full entity name first and then as a simple name; if neither
	 * matches, an error is logged and the expansion loop runs once over an empty set, leaving
	 * empty results and a null root node.
	 */
	public void computeSpanningTreeExtern (String component, String dataRootNode) {
		refreshDynamicMembers();
		mNameOfComponent = component;
		mMaximalNumberOfNodes = CaRVMain.getCaRVRepositoryManager().getBaseRepository()
				.getGraphModelViewPreferences().getExcelTransformationProperties().getDataModelLayoutProperties()
				.getMaximalNumberOfTransitiveDependencies().getValue();
		if (	mMaximalNumberOfNodes == 0 ) {
			mMaximalNumberOfNodes = Integer.MAX_VALUE;
		}
		String strCurrentIgnored = CaRVMain.getCaRVRepositoryManager().getBaseRepository()
				.getGraphModelViewPreferences().getExcelTransformationProperties().getDataModelLayoutProperties()
				.getIgnoredEntities().getValue();
		mCurrentlyIgnored = BaseCaRVTextUtils.getStringSet(strCurrentIgnored);
		String strCurrentIgnoredRelations = CaRVMain.getCaRVRepositoryManager().getBaseRepository()
				.getGraphModelViewPreferences().getExcelTransformationProperties().getDataModelLayoutProperties()
				.getIgnoredRelations().getValue();
		mCurrentlyIgnoredRelations = BaseCaRVTextUtils.getStringSet(strCurrentIgnoredRelations);
		
		// Only connectors whose type is exactly "Association" and whose managing component equals
		// the requested component take part in the expansion.
		mCurrentConnectors = new ArrayList<BaseConnectorDep>();
		BaseConnectorDepList connList = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getConnectors();
		for (int i=0;i<connList.size();i++) {
			BaseConnectorDep conn = connList.elementAt(i);
			if (conn.getType().getValue().equals("Association")) {
				if (conn.getManagingComponent().getValue().equals(mNameOfComponent)) {
					mCurrentConnectors.add(conn);
				}
			}
		}
		mRootNode = null;
		
		// The root is placed at column 0, row 0; afterwards the column moves to 1 so the root's
		// neighbours form the next column.
		mCurrentXLine = 0;
		mCurrentYLine = 0;
		mCurrentYList = new ArrayList<BaseEntityDep>();
		mNextYList = new ArrayList<BaseEntityDep>();
		
			mRootEntityDep = BaseArtifactManager.getInstance().getEntity(dataRootNode);
			if (mRootEntityDep == null) {
				mRootEntityDep = BaseArtifactManager.getInstance().getEntityBySimpleName(dataRootNode);
			}
			if (mRootEntityDep == null) {
				LOGGER.error("No Entity : " + dataRootNode + " found in Component " + mNameOfComponent );
			} else {
				Node node = new Node(mRootEntityDep.getEntity().getValue());
				if (mRootNode == null) {
					mRootNode = node;
				}
				// The root becomes the first reached entity, which seeds the first expansion
				// level.
				mCurrentSearchResult.add(mRootEntityDep); 
				getFirstNodeOrAppendNewOne(node);
				mCurrentXLine = 1;
				mCurrentYLine = 0;
			}
			GraphModelViewPreferences p = CaRVMain.getCaRVRepositoryManager().getBaseRepository()
					.getGraphModelViewPreferences();
			String ignoredEntitites = p.getExcelTransformationProperties().getDataModelLayoutProperties()
					.getIgnoredEntities().getValue();
			// StringTokenizer drops empty tokens between commas but keeps surrounding spaces, so "
			// A" and "A" are different entries.
			StringTokenizer tokenizer = new StringTokenizer( ignoredEntitites, ",");
			while ( tokenizer.hasMoreTokens()) {
				mIgnoredEntities.add( tokenizer.nextToken());
			}
			String ignoredReleations = p.getExcelTransformationProperties().getDataModelLayoutProperties()
					.getIgnoredRelations().getValue();
			tokenizer = new StringTokenizer( ignoredReleations, ",");
			while ( tokenizer.hasMoreTokens()) {
				mIgnoredRelations.add( tokenizer.nextToken());
			}
			// search internal
			
			computeSpanningTreeIntern(); // Result is in mCurrentSearchResult 

		
	}


	public Node getRootNode () {
		return mRootNode;
	}
	
	public Set<Node> getNodeSet() {
		return mCurrentNodes;
	}
	
	public Set<Edge> getEdgeSet () {
		return mCurrentEdges;
	}
	
	
	
	/**
	 * Fresh collections leave results held by earlier callers untouched; the flow-layout
	 * coordinates are reset as well.
	 */
	private void refreshDynamicMembers() {
		mDirectRelations = new HashMap<BaseEntityDep, Set<BaseEntityDep>>();
		mCurrentSearchResult = new HashSet<BaseEntityDep>();
		mCurrentNodes = new HashSet<Node>();
		mCurrentEdges = new HashSet<Edge>();
		initialComputationOfLineCoordinates();
	}
	
	
	/**
	 * True only when the preference is on and the source and target names are equal.
	 */
	boolean hideReflexiveRelationships(Edge edge) {
		GraphModelViewPreferences p = CaRVMain.getCaRVRepositoryManager().getBaseRepository()
				.getGraphModelViewPreferences();
		boolean hide = p.getExcelTransformationProperties().getDataModelLayoutProperties()
				.getHideReflexiveRelationships().getValue();
		if (hide) {
			return edge.nameOfSourceNode.equals(edge.nameOfTargetNode);
		}
		return false;
	}
	
	/**
	 * When the preference is on, reports whether an edge in the opposite direction is already
	 * among mCurrentEdges, using the UI manager's getFirstEdge lookup on a reversed edge.
	 */
	boolean hideBackwardRelationship ( Edge newEdgeCandidate) {
		GraphModelViewPreferences p = CaRVMain.getCaRVRepositoryManager().getBaseRepository()
				.getGraphModelViewPreferences();
		boolean hide = p.getExcelTransformationProperties().getDataModelLayoutProperties()
				.getHideBackwardRelationships().getValue();
		if (hide) {
			Edge backward = new Edge( newEdgeCandidate.nameOfTargetNode, newEdgeCandidate.nameOfSourceNode);
			Edge alreadyInsertedEdge = CaRVMain.getBaseCaRVUIManager().getFirstEdge( backward,
					mCurrentEdges);
			return alreadyInsertedEdge != null;
		}
		return false;
	}
	
	boolean hideEdgeLabel() {
		GraphModelViewPreferences p = CaRVMain.getCaRVRepositoryManager().getBaseRepository()
				.getGraphModelViewPreferences();
		return  p.getExcelTransformationProperties().getDataModelLayoutProperties().getHideEdgeLabels().getValue();
	}
	
	/**
	 * Storing the new set in the cache before filling it means any later call for the same entity
	 * returns it directly and adds no further nodes, edges or mNextYList entries.
	 */
	private Set<BaseEntityDep> getDirectRelations(BaseEntityDep entity) {
		if (mDirectRelations.containsKey(entity)) {
			return mDirectRelations.get(entity);
		}
		Set<BaseEntityDep> newDirectRelations = new HashSet<BaseEntityDep>();
		mDirectRelations.put( entity, newDirectRelations);

		String entityName = entity.getEntity().getValue();
		for (int i = 0; i < mCurrentConnectors.size(); i++) {
			BaseConnectorDep conn = mCurrentConnectors.get(i);
			String sourceEntity = conn.getSourceEntity().getValue();
			String targetEntity = conn.getTargetEntity().getValue();
			// A connector is skipped when either end entity or the connector name is ignored, or
			// when the entity is at neither end.
			if (!mCurrentlyIgnored.contains(sourceEntity) && !mCurrentlyIgnored.contains(targetEntity)
					&& !mCurrentlyIgnoredRelations.contains(conn.getConnector().getValue())
					&& (sourceEntity.equals(entityName) || targetEntity.equals(entityName))) {
				// The source node is created before the entity lookup, so it stays in
				// mCurrentNodes even when the lookup fails and no edge is added.
				Node sourceNode = getFirstNodeOrAppendNewOne( new Node(sourceEntity));
				// Lookup order is simple name first, then the name qualified as component + "/" +
				// name.
				BaseEntityDep sEntity = BaseArtifactManager.getInstance().getEntityBySimpleName(sourceEntity);
				if (sEntity == null) {
					sEntity = BaseArtifactManager.getInstance()
					.getEntity(mNameOfComponent + "/" + sourceEntity);
				}
				if (sEntity == null) {
					LOGGER.error("Association with empty source entity: " + sourceEntity + 
							" when computing transitive closure of " + mRootEntityDep);
				}
				else 
				{
					sourceNode.OriginComponent = sEntity.getComponent().getValue();
					// A self-association adds no relation, which keeps an entity out of its own
					// neighbour set; the edge below is still recorded.
					if (sEntity != entity) {
						newDirectRelations.add(sEntity);
						// mNextYList collects the neighbours of each entity expanded for the first
						// time in this level, including duplicates and already reached entities;
						// getNewDirectRelations turns it into the next level's work list.
						mNextYList.add(sEntity);
					}
					// This overwrites the attribute listing that getFirstNodeOrAppendNewOne stored
					// in Description, so only the root node keeps that listing unless it is
					// reached again here.
					sourceNode.Description = sEntity.getDescription().getValue();
					sourceNode.MetaComponent = sEntity.getMetaComponent().getValue();
					sourceNode.LogicalPath = sEntity.getLogicalPath().getValue();
					if (sEntity.getRGBBackground().isDef())
						sourceNode.BackgroundColor = sEntity.getRGBBackground().getValue();

					BaseEntityDep tEntity = BaseArtifactManager.getInstance().getEntityBySimpleName(targetEntity);
					if (tEntity == null) {
						tEntity = BaseArtifactManager.getInstance().getEntity(mNameOfComponent + "/" + targetEntity);
					}
					if (tEntity == null) {
						LOGGER.error("Association with empty target entity: " + targetEntity
								+ " when computing transitive closure of " + mRootEntityDep);
					} else {
						if (LOGGER.isDebugEnabled())
							LOGGER.info("Association found: " + sourceEntity + "->" + targetEntity 
									+ " when computing transitive closure of " + mRootEntityDep);
						if (tEntity != entity) {
							newDirectRelations.add( tEntity);
							mNextYList.add( tEntity);
						}
						Node targetNode = getFirstNodeOrAppendNewOne( new Node(targetEntity));
						targetNode.OriginComponent = tEntity.getComponent().getValue();
						targetNode.Description = tEntity.getDescription().getValue();
						targetNode.MetaComponent = tEntity.getMetaComponent().getValue();
						targetNode.LogicalPath = tEntity.getLogicalPath().getValue();
						if (tEntity.getRGBBackground().isDef())
							targetNode.BackgroundColor = tEntity.getRGBBackground().getValue();
						String edgeLabel = conn.getConnector().getValue();
						Edge edge = new Edge(sourceNode.Name, targetNode.Name, edgeLabel);
						edge.Description = conn.getDescription().getValue();
						String sourceMulti = conn.getSourceEntityMultiplicity().getValue();
						String targetMulti = conn.getTargetEntityMultiplicity().getValue();
						// Only an "n" or "*" after the first character marks a multi end, so
						// "0..*" gives "multi" while a bare "*" at index 0 does not.
						if (sourceMulti.indexOf("n") > 0 || sourceMulti.indexOf("*") > 0) {
							edge.SourceSymbol = "multi";
						}
						if (targetMulti.indexOf("n") > 0 || targetMulti.indexOf("*") > 0) {
							edge.TargetSymbol = "multi";
						}
						mCurrentEdges.add(edge);
						
					}
				}
				
			}			
		}

		return newDirectRelations;
	}

	/**
	 * Right-aligns a string by left padding with spaces; a longer string is cut to number-3
	 * characters plus "...", so ("customerName", 8) gives "custo...". The width must be at least 3
	 * whenever the string can be longer than it.
	 */
	private String expandRight( String str, int number) {
		if (str.length() == number)
			return str;
		if (str.length() > number)
			return str.substring(0, number - 3 ) + "..." ;
		StringBuffer sb = new StringBuffer();
		int numberOfBlanks = number -  str.length();
		for ( int i=0;i<numberOfBlanks;i++) sb.append( " ");
		sb.append( str);
		return sb.toString(); 	
	}
	
	
	/**
	 * Unions the neighbours of every entity in the set, stopping early once the union exceeds
	 * mMaximalNumberOfNodes.
	 */
	private Set<BaseEntityDep> getDirectRelations(Set<BaseEntityDep> entitySet) {
		Set<BaseEntityDep> allDirectRelations = new HashSet<BaseEntityDep>();
		Iterator<BaseEntityDep> it = entitySet.iterator();
		while (it.hasNext()) {
			BaseEntityDep entity = it.next();
			allDirectRelations.addAll( getDirectRelations(entity));
			if (allDirectRelations.size() > mMaximalNumberOfNodes) break;
		}
		return allDirectRelations;
	}

	/**
	 * Same union over the current level's work list; the getDirectRelations calls also fill
	 * mNextYList as a side effect.
	 */
	private Set<BaseEntityDep> computeNextYRelations() {
		Set<BaseEntityDep> allDirectRelations  = new HashSet<BaseEntityDep>();
		for (int i=0;i<mCurrentYList.size();i++) {
			BaseEntityDep entity = mCurrentYList.get(i);
			allDirectRelations.addAll( getDirectRelations(entity)); 
			if (allDirectRelations.size() > mMaximalNumberOfNodes) break;
		}
		return allDirectRelations;
		
	}
	
	/**
	 * Keeps only neighbours not yet in entitySet and stops once result plus delta exceeds the cap;
	 * with a cap of 10 and 8 reached, it breaks at a delta of 3, so up to 11 can be reached.
	 */
	private Set<BaseEntityDep> getNewDirectRelations(Set<BaseEntityDep> entitySet) {
		Set<BaseEntityDep> allDirectRelations = computeNextYRelations();
		Set<BaseEntityDep> delta = new HashSet<BaseEntityDep>();
		Iterator<BaseEntityDep> it = allDirectRelations.iterator();
		while ( it.hasNext()) {
			BaseEntityDep entity = it.next();
			if (!entitySet.contains(entity))
				delta.add(entity);
			if ((mCurrentSearchResult.size() + delta.size()) > mMaximalNumberOfNodes) break;
			
		}
		// The swap must follow computeNextYRelations, because that call is what filled mNextYList
		// for the next level.
		mCurrentYList = mNextYList;
		mNextYList = new ArrayList<BaseEntityDep>();
		return delta;
	}
	
	/**
	 * Grid indices for layout: mCurrentXLine is the column (expansion level) and mCurrentYLine is
	 * the row within it.
	 */
	int mCurrentXLine;
	int mCurrentYLine;
	private List<BaseEntityDep> mCurrentYList;
	private List<BaseEntityDep> mNextYList ;
	
	/**
	 * Each pass merges the previous delta, computes the next one, then advances the column and
	 * resets the row. When the loop stops on the cap, the final delta is not merged into
	 * mCurrentSearchResult, although its nodes and edges were already created.
	 */
	private void computeSpanningTreeIntern() {
		Set<BaseEntityDep> lastRelations = new HashSet<BaseEntityDep>();
		lastRelations.addAll(mCurrentSearchResult);
		mCurrentYList.addAll( mCurrentSearchResult);
		do {
			mCurrentSearchResult.addAll(lastRelations);
			lastRelations = getNewDirectRelations(mCurrentSearchResult);
			mCurrentXLine++;
			mCurrentYLine =0;
		} while (!lastRelations.isEmpty() && (mCurrentSearchResult.size() < mMaximalNumberOfNodes) );
	}

	
	/**
	 * Returns an existing node that equals the argument without moving it; otherwise it adds the
	 * argument and positions it at the current column and row, then builds its attribute text and
	 * size.
	 */
	private Node getFirstNodeOrAppendNewOne(Node node) {
		Iterator<Node> it = mCurrentNodes.iterator();
		while (it.hasNext()) {
			Node n = it.next();
			if ( n.equals( node)) {
				return n;
			}
		}
		mCurrentNodes.add(node);

		GraphModelViewPreferences p = CaRVMain.getCaRVRepositoryManager()
				.getBaseRepository().getGraphModelViewPreferences();

		int logWidth = p.getExcelTransformationProperties().getDataModelLayoutProperties().getDefaultEntityWidth()
				.getValue();
		int logHeight = p.getExcelTransformationProperties().getDataModelLayoutProperties().getDefaultEntityHeigth()
				.getValue();
		int deltaXPos =	  p.getExcelTransformationProperties().getDataModelLayoutProperties()
				.getInitialHorizontalSpaceBetweenEntities().getValue()
				+ p.getExcelTransformationProperties().getDataModelLayoutProperties().getDefaultEntityWidth()
				.getValue();
		int deltaYPos =	  p.getExcelTransformationProperties().getDataModelLayoutProperties()
				.getInitialVerticalSpaceBetweenEntities().getValue()
				+ p.getExcelTransformationProperties().getDataModelLayoutProperties().getDefaultEntityHeigth()
				.getValue();

		// With a width of 100 and a horizontal gap of 40, deltaXPos is 140 and the column step is
		// 240, so column 2 gives x = 490.
		node.XPos = (this.mCurrentXLine * ( logWidth + deltaXPos)) + 10;
		node.YPos = (this.mCurrentYLine * ( logHeight + deltaYPos)) + 10;
		
		this.mCurrentYLine++;
		
		String entityName = node.Name;
		StringBuffer sb = new StringBuffer();
		List<IBaseAttributeDep> simpleAttrList = new ArrayList<IBaseAttributeDep>();
		// Scans the whole repository attribute list for attributes whose entity equals the node
		// name, once per new node.
		for (int i = 0; i < CaRVMain.getCaRVRepositoryManager().getBaseAttributeDepListSize(); i++) {
			IBaseAttributeDep attrDep = CaRVMain.getCaRVRepositoryManager().getBaseAttributeDepAt(i);

			if (attrDep.getEntity().getValue().equals(entityName)) {
				attrDep.getDataType().getValue();

				simpleAttrList.add(attrDep);
			}
		}
		// The longest name and data type set a common width, so expandRight aligns the columns of
		// every attribute line.
		int maxName = 0;
		int maxDataType = 0;
		Iterator<IBaseAttributeDep> attrIt = simpleAttrList.iterator();
		while (attrIt.hasNext()) {
			IBaseAttributeDep childAttr = attrIt.next();

			String childName = childAttr.getAttribute().getValue();
			maxName = Math.max(maxName, childName.length());

			String childDataType = childAttr.getDataType().getValue();
			maxDataType = Math.max(maxDataType, childDataType.length());

		}
		attrIt = simpleAttrList.iterator();
		while (attrIt.hasNext()) {
			IBaseAttributeDep childAttr = attrIt.next();
			String childName = expandRight(childAttr.getAttribute().getValue(), maxName );

			String childDataType = expandRight(childAttr.getDataType().getValue(), maxDataType );
			
			// Descriptions are capped at 30 characters and their padding is trimmed away; an empty
			// description leaves nothing, so the ", " part is omitted.
			String description = expandRight( childAttr.getDescription().getValue(), 30 ).trim();

			// Any attribute in the current attribute search result turns the whole node light
			// grey.
			if (CaRVAttributeSearchManager.getInstance().getCurrentSearchResult().contains(childAttr)) {
				node.BackgroundColor = "lightgrey";
			}

			sb.append( childName + ": " + childDataType + (description.isEmpty() ? "" : ", " + description ) + "\n");
		}

		node.Description = sb.toString();
		Font font = CaRVMain.getBaseCaRVUIManager().getSchemaTreeViewFrame().getFont();
		FontMetrics fontMetrics = CaRVMain.getBaseCaRVUIManager().getSchemaTreeViewFrame().getFontMetrics(font);
		// The width is the pixel width of the name plus 20% plus 10, so a name 50 px wide gives 60
		// and then 70; the height is fixed at 20.
		int width = SwingUtilities.computeStringWidth(fontMetrics, node.Name) * 120 / 100;
		node.Width = width + 10;
		node.Height = 20;

		return node;
	}



	/**
	 * With a gap of 40, a width of 100 and 5 per line, mLineWidth is (40 + 100) * 5 = 700, and the
	 * start point is one gap from each edge.
	 */
	private void initialComputationOfLineCoordinates() {
		GraphModelViewPreferences p = CaRVMain.getCaRVRepositoryManager()
				.getBaseRepository().getGraphModelViewPreferences();

		mLineWidth = (p.getExcelTransformationProperties().getDataModelLayoutProperties()
				.getInitialHorizontalSpaceBetweenEntities().getValue() + p.getExcelTransformationProperties()
				.getDataModelLayoutProperties().getDefaultEntityWidth().getValue())
				* p.getExcelTransformationProperties()
				.getDataModelLayoutProperties().getNumberOfInitialEntitiesInLine().getValue();
		mCurrentXPos = p.getExcelTransformationProperties().getDataModelLayoutProperties()
				.getInitialHorizontalSpaceBetweenEntities().getValue();
		mCurrentYPos = p.getExcelTransformationProperties().getDataModelLayoutProperties()
				.getInitialVerticalSpaceBetweenEntities().getValue();
	}

	/**
	 * In flow layout, X advances by one step until the next position would pass mLineWidth, then
	 * it wraps back to the gap and moves down one row: 40, 180, 320, 460, 600, then wrap since 740
	 * > 700. Otherwise each call moves diagonally.
	 */
	private void incrementNextCoordinates() {
		GraphModelViewPreferences p = CaRVMain.getCaRVRepositoryManager()
				.getBaseRepository().getGraphModelViewPreferences();

		int deltaXPos = p.getExcelTransformationProperties().getDataModelLayoutProperties()
				.getInitialHorizontalSpaceBetweenEntities().getValue()
				+ p.getExcelTransformationProperties().getDataModelLayoutProperties().getDefaultEntityWidth()
				.getValue();
		int deltaYPos = p.getExcelTransformationProperties().getDataModelLayoutProperties()
				.getInitialVerticalSpaceBetweenEntities().getValue()
				+ p.getExcelTransformationProperties().getDataModelLayoutProperties().getDefaultEntityHeigth()
				.getValue();

		if (p.getExcelTransformationProperties().getDataModelLayoutProperties().getInitialFlowLayout()
				.getValue()) {
			int nextXPos = mCurrentXPos + deltaXPos;
			if (nextXPos > mLineWidth) {
				mCurrentXPos = p.getExcelTransformationProperties().getDataModelLayoutProperties()
						.getInitialHorizontalSpaceBetweenEntities().getValue();
				mCurrentYPos += deltaYPos;
			} else {
				mCurrentXPos += deltaXPos;
			}
		} else {
			mCurrentXPos += deltaXPos;
			mCurrentYPos += deltaYPos;
		}
	}

	/**
	 * Checks the entity name against the tokenised ignore list.
	 */
	private boolean ignoreEntity(BaseEntityDep entity) {
		return mIgnoredEntities.contains(entity.getEntity().getValue());

	}

	/**
	 * Checks the relationship name against the tokenised ignore list.
	 */
	private boolean ignoreRelationship( String relationship) {
		return mIgnoredRelations.contains( relationship);
	}


}
