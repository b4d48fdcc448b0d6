package com.capgemini.carvdm.graphview;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDep;
import com.capgemini.carvdm.abstractrepo.generated.ModelCheckingState;
import com.capgemini.carvdm.abstractrepo.generated.ModelCheckingStateList;
import com.capgemini.carvdm.configuration.generated.Category;
import com.capgemini.carvdm.graph.intermediate.Node;
import com.capgemini.carvdm.graph.intermediate.TransitionInfo;
import com.capgemini.carvdm.importer.fileimport.GraphMLImportManager;
import com.capgemini.carvdm.importer.tlaplus.TLAHelper;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;
import com.mxgraph.model.mxCell;
import com.mxgraph.util.mxConstants;
import com.mxgraph.util.mxRectangle;
import com.mxgraph.view.mxGraph;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JFrame;

import org.apache.log4j.Logger;

/**
 * Graph module frame. Creates dynamic business-object nodes inside their container cells,
 * moves sister cells and parents out of the way when a node grows, and checks whether a
 * cell lies within the current transition area.
 */
public class CaRVGraphModul extends JFrame{

	// Variables
	public static org.apache.log4j.Logger LOGGER = Logger.getLogger(CaRVGraphModul.class);

	protected mxGraph mGraph;	

	protected Map<Node, mxCell> mStaticNodes = new HashMap<Node, mxCell>();

	private Map<Node, mxCell> mDynamicNodes = new HashMap<Node, mxCell>();
	/**
	 * Edge index compared in addDynamicNode to choose the highlight colour for connectors without
	 * their own colour.
	 */
	private int mLastFilterEdgeIndex = 0;

	// datastructures for extended expansion mechansim
	private Map<mxCell, mxRectangle> mOriginMXRectangle= new HashMap<mxCell, mxRectangle>(); // all original rectangles
	/**
	 * Current, shifted rectangles. Sister moves and parent growth are applied here, not to the
	 * cell geometry.
	 */
	private Map<mxCell, mxRectangle> mTransitionMXRectangle= new HashMap<mxCell, mxRectangle>(); // all current rectangles
	/**
	 * Cells eligible for moving in moveSisters.
	 */
	private List<mxCell> mAllCells = new ArrayList<mxCell>();

	private TransitionInfo mTransitionInfo;

	Set<String> mMovedChildren; // holds the ids of all moved children
	private Map<String, String> mInitialDynamicBOColor = new HashMap<String, String>();
	private Map<mxCell, String> mDynamicMXCellURLMap = new HashMap<mxCell, String>();
	private int mFont_Size = 14;


	private mxCell addDynamicNode(int edgeIndex, BaseConnectorDep connDep) {
		mxCell cell = null;

		// Nothing is drawn when the view preferences hide business objects for connectors, and
		// null is returned.
		if(!CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences()
				.getShowBusinessObjectsForConnectors().getValue())
		{
			return cell;	
		}

		if(connDep==null){
			return cell;	
		}

		List<String> staticNodeObjects = getVisibleElement(connDep.getTargetComponent().getValue());
		List<String> dynamicNodeObjects = BaseCaRVTextUtils.getStringList(connDep.getBusinessObject().getValue());

		boolean isTLAConn = isComponent() && connDep.getValidStateVariables().isDef() && BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getDoUseTLAStateVariablesAsDynamicNodes().getValue();	
		List<String> validStateVars = null;
		Map<String, List<String> > staticNodeToTLAStateVars = null;

		Set<String> validStateVarsBefore = new HashSet<String>();
		Set<String> validStateVarsBeforeBefore = new HashSet<String>();		
		Set<String> darkOrangeStateVarSet = new HashSet<String>();
		Set<String> lightOrangeStateVarSet = new HashSet<String>();
		Set<String> grayStateVarSet = new HashSet<String>();

		// handle component to TLA connector
		if(isTLAConn){
			staticNodeToTLAStateVars = new HashMap<String, List<String> >(); // All states which start with compName in state variable  
			staticNodeObjects = new ArrayList<String>();
			dynamicNodeObjects = new ArrayList<String>();
			validStateVars = BaseCaRVTextUtils.getStringList(connDep.getValidStateVariables().getValue());

			ModelCheckingState mcState = connDep.mcState;
			if(connDep.mcState!=null){
				darkOrangeStateVarSet.addAll(TLAHelper.getNewValidStateVars(connDep.mcState));
				ModelCheckingStateList mcStateList = (ModelCheckingStateList) mcState.getParent();
				int mcStateIndex = mcStateList.indexOf(mcState);
				validStateVarsBefore = BaseCaRVTextUtils.getStringSet(connDep.getValidStateVariables().getValue());
				// The first state has no predecessor, so the gray and light-orange sets stay
				// empty.
				if(mcStateIndex > 0){
					ModelCheckingState mcStateBeforeBefore  = mcStateList.elementAt(mcStateIndex-1);					
					BaseConnectorDep connDepBeforeBefore = mcStateBeforeBefore.connDep;
					if(connDepBeforeBefore!=null){
						validStateVarsBeforeBefore = BaseCaRVTextUtils.getStringSet(connDepBeforeBefore.getValidStateVariables().getValue());
						lightOrangeStateVarSet.addAll(TLAHelper.getNewValidStateVars(connDepBeforeBefore.mcState));
					} else {
						LOGGER.info("No before before state connector for mcState " + mcState.getState());
					}					
				}
				for(String state : validStateVarsBeforeBefore){
					if(!validStateVarsBefore.contains(state)){
						grayStateVarSet.add(state);
					}
				}				
				// Variables valid in the preceding state but absent now are added back, so dropped
				// variables are still drawn, in gray.
				validStateVars.addAll(grayStateVarSet);
			}			
			for(String validStateVar: validStateVars){
				// Only variables with a dot after at least one character are split. "Comp.a.b"
				// gives container "Comp" and object "a.b"; "x" or ".x" is skipped.
				int firstPoint = validStateVar.indexOf(".");
				if(firstPoint>0){
					String compNode = validStateVar.substring(0,firstPoint);
					String restStateVar = validStateVar.substring(firstPoint+1, validStateVar.length());
					List<String> curentDynNodesOfCompNode = staticNodeToTLAStateVars.get(compNode);
					if(curentDynNodesOfCompNode==null){
						curentDynNodesOfCompNode = new ArrayList<String>(); 
						staticNodeToTLAStateVars.put(compNode, curentDynNodesOfCompNode);
					}
					curentDynNodesOfCompNode.add(restStateVar);

					staticNodeObjects.add(compNode);
					dynamicNodeObjects.add(restStateVar);
				}
			}
		}

		// Change static and dynamic node depending of meta category.
		if(getMetaCategory().equals("Business")){
			Category category = (Category) CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getCategories().getByName(getCategoryName());

			if(category.getMetaAttributes().equals("BusinessFunction")){
				staticNodeObjects = getVisibleElement(connDep.getBusinessFunction().getValue());
				if(!BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getDoDrawDataInBusinessFunctionGraphModulsDuringSimulation().getValue())
				{
					// Business-function modules show no dynamic nodes unless the input
					// configuration enables data drawing during simulation.
					dynamicNodeObjects = new ArrayList<String>();
				}
			}else if(category.getMetaAttributes().equals("BusinessProcess")){
				staticNodeObjects = getVisibleElement(connDep.getBusinessProcess().getValue());
			}
		}else if (getMetaCategory().equals("Data")){
			// For data modules the roles swap: business objects are the containers and target
			// components become the dynamic nodes.
			staticNodeObjects = getVisibleElement(connDep.getBusinessObject().getValue());
			dynamicNodeObjects = BaseCaRVTextUtils.getStringList(connDep.getTargetComponent().getValue());
		}
		
		// Row height of a dynamic node is the font size plus 4, so 18 with the default size of 14.
		double heightOfDynNode = mFont_Size + 4;
		double refHeight = heightOfDynNode;
		
		for(String targetCompName: staticNodeObjects){

			if(targetCompName == null || targetCompName.isEmpty()){
				continue;
			}
			Node targetCompNode = getNodeByName(targetCompName);
			if(targetCompNode == null){
				continue;
			}

			List<String> usedDynamicNodeObjects = dynamicNodeObjects;

			if(isTLAConn){
				// In TLA mode each static node gets only its own variables, and containers with
				// none are skipped.
				usedDynamicNodeObjects = staticNodeToTLAStateVars.get(targetCompName);
				if(usedDynamicNodeObjects==null){
					continue;
				}
			}

			for(String dynamicNodeObjectName: usedDynamicNodeObjects){

				if(dynamicNodeObjectName == null || dynamicNodeObjectName.isEmpty()){
					continue;
				}
				// if node does not exist already in mDynamicNodes
				String dynamicObjectInTargetNodeKey = targetCompNode.Name + dynamicNodeObjectName;
				Node keyNode = new Node(dynamicObjectInTargetNodeKey);
				Node oldKeyNode = getFirstNode(keyNode,mDynamicNodes.keySet());
				mxCell businessObjectInTargetNode = null;
				if(oldKeyNode != null){
					// The cell is read with the new key, and only when getFirstNode found a
					// matching key, so an existing object in this container is never inserted a
					// second time.
					businessObjectInTargetNode = mDynamicNodes.get(keyNode);
				}
				if(businessObjectInTargetNode==null){
					mxCell targetContainerCell = mStaticNodes.get(targetCompNode);	
					mxRectangle mxtargetContainerRect = mTransitionMXRectangle.get(targetContainerCell);

					double xPos = mxtargetContainerRect.getX();

					int currentNumberOfDynamicNodesOfContainerCell = getCurrentNumberOfLogicalSubNodes(targetContainerCell);
					incrementNumberOfLogicalDynamicSubNodes(targetContainerCell);					
					// The new node is stacked under the container's transition rectangle, below
					// the dynamic nodes already counted for it. With y=100, height=40, a row
					// height of 18 and two existing nodes, yPos = 100 + 40 + 18*2 = 176.
					double yPos = mxtargetContainerRect.getY()+mxtargetContainerRect.getHeight()+heightOfDynNode*currentNumberOfDynamicNodesOfContainerCell;

					double width = mxtargetContainerRect.getWidth();

					// insert a new vertex below the container node with standard height
					cell = (mxCell) mGraph.insertVertex(targetContainerCell.getParent(), dynamicObjectInTargetNodeKey, dynamicNodeObjectName, xPos, yPos,width, heightOfDynNode);

					// clear the mechanism for extended rectangle extension
					resetTransInfo();

					boolean debugBed = LOGGER.isDebugEnabled() && (targetContainerCell.getId().startsWith("Sachbearbeiter") || cell.getId().startsWith("Kundennam")); // muest be true for the following print statements
					if(debugBed){
						System.out.println("*************************************************************");
						System.out.println("Create node  -|" + dynamicObjectInTargetNodeKey + "|- for container node: " + targetContainerCell.getId());
						System.out.println("Current transinfo: "+ mTransitionInfo.toString());
					}
						
					// set original and transition rectangle
					mOriginMXRectangle.put(cell, cell.getGeometry());
					// The origin map keeps the cell's own geometry, but the transition map gets a
					// clone. Later shifts of the transition rectangle therefore leave the drawn
					// geometry and the original untouched.
					mTransitionMXRectangle.put(cell, (mxRectangle) cell.getGeometry().clone());

					mDynamicNodes.put(keyNode, cell); // Insert in Datastructure.

					mAllCells.add(cell);
					mDynamicMXCellURLMap.put(cell, "BusinessDataVisualisation/" + dynamicNodeObjectName + ".png" );

					// set the font size which is still the same as for the static node but reduced by 2 points
					mGraph.setCellStyles(mxConstants.STYLE_FONTSIZE, Integer.toString(mFont_Size-2),new Object[]{cell});

					double newOffset = yPos + heightOfDynNode;
					double absX = getAbsoluteX(cell);
					double cw = cell.getGeometry().getWidth();

					boolean sisterDebugBed = cell.getId().startsWith("Vorgangs_Id") || cell.getId().startsWith("XXX");
					if(sisterDebugBed){
						System.out.println(cell.getId());
						System.out.println("Transinfo:" + mTransitionInfo.toString());
					}

					Node parent = targetCompNode.parent;

					// initialize transition info
					actTransInfo(absX, absX+cw, getAbsoluteImmediateY(cell), refHeight, heightOfDynNode);

					// walk from children to parents and adapt all sisters
					boolean childrenMayHaveToBeMovedBecauseSomeSisterHasGrown = true;
					// Walks the static hierarchy from the container's parent to the root. At each
					// level the sisters are shifted, and the parent may grow, which widens the
					// dirty region used at the next level.
					for (; parent != null; parent = parent.parent) {
						mxCell parentCell = mStaticNodes.get(parent);
						mTransitionInfo.getCurrentCopy();

						if(parentCell.getId().equals("Akteure Teileinfo")){
							System.out.println("debug " + cell.getId());
						}
						childrenMayHaveToBeMovedBecauseSomeSisterHasGrown = moveSisters( heightOfDynNode, targetContainerCell, cell, parentCell);

						mxRectangle mxParentRect = mTransitionMXRectangle.get(parentCell);
						// The parent grows by one row if a shifted sister would now end below its
						// lower edge, or if its height is smaller than the new node's lower edge.
						// Otherwise the transition info stays as it was for the next level.
						if (childrenMayHaveToBeMovedBecauseSomeSisterHasGrown || mxParentRect.getHeight()<newOffset){
							mxParentRect.setHeight(mxParentRect.getHeight()+heightOfDynNode);

							double parent_x1 = getAbsoluteX(parentCell);

							// If the parent has no transition rectangle, x2 stays 0.0 and the
							// x-interval covers nothing to the right of 0.
							double parent_x2 = 0.0;
							try{
								parent_x2 = parent_x1+mTransitionMXRectangle.get(parentCell).getWidth();
							}
							catch(Exception e)
							{
								e.printStackTrace();
							}
							double height_of_parent = mxParentRect.getHeight();

							// The dirty region is widened to the full width of the grown parent,
							// so sisters of the parent that lie under it are caught at the next
							// level.
							mTransitionInfo.actTransInfo(parent_x1, parent_x2, getAbsoluteImmediateY(cell), height_of_parent, heightOfDynNode);

						}
						else{
							if (sisterDebugBed && parentCell != null){
								System.out.print("parent with id -|"+parentCell.getId()+"|- does not grow ");
								System.out.print(" - childrenMayHaveToBeMovedBecauseSomeSisterHasGrown = "+childrenMayHaveToBeMovedBecauseSomeSisterHasGrown);
								System.out.println(" - mxParentRect.getHeight = " + mxParentRect.getHeight());
								System.out.println(" - newOffset = " + newOffset);
							}
						}
						if(parentCell.getId().equals("XXX")){
							System.err.println("parent-grow test for parent -|" +parentCell.getId() + "|- for new node -|" +  dynamicNodeObjectName + "|-" );
							mxRectangle mxOriginRect = parentCell.getGeometry();
							mxRectangle mxTransitionRect = mTransitionMXRectangle.get(parentCell);
							double hdiff = mxTransitionRect.getHeight()-mxOriginRect.getHeight();
							System.err.println("Initial rectangle of node -|" +parentCell.getId() + "|-:" + mxOriginRect.toString());
							System.err.println("Transit rectangle of node -|" +parentCell.getId() + "|-:" + mxTransitionRect.toString());
							System.err.println("height of node            -|" +parentCell.getId() + "|-:" + hdiff);
						}
					}
					
					// End update of layout
					endUpdate();
					// Restart update for layout
					beginUpdate();
					
					// After the hierarchy walk, top-level cells are moved too. With the default
					// parent as argument, moveSisters only shifts and never reports growth.
					moveSisters(heightOfDynNode, targetContainerCell, cell,mGraph.getDefaultParent());				
					String backgroundColor = connDep.getRGBBackground().getValue();
					// set background color of busines objects
					if(isTLAConn){
						// The name is rebuilt with the dot so it matches the "component.variable"
						// form held in the colour sets.
						String completeDynaNodeNameAsInConnector = targetCompNode.Name + "." + dynamicNodeObjectName;
						// With no colour set on the connector, the colour comes from the state
						// sets. Gray takes precedence over dark orange, then light orange, then
						// the default.
						if(backgroundColor.isEmpty()){
							if(grayStateVarSet.contains(completeDynaNodeNameAsInConnector)){
								backgroundColor = "#CCCCCC"; // gray
							} else if(darkOrangeStateVarSet.contains(completeDynaNodeNameAsInConnector)){
								backgroundColor = "#FF8000";
							} else if(lightOrangeStateVarSet.contains(completeDynaNodeNameAsInConnector)){
								backgroundColor = "#FFCC99";
							} else {
								backgroundColor = "#CCE5FF";								
							}
						} else {
							backgroundColor = GraphMLImportManager.getColorHexString(backgroundColor);
							// Explicit colours are remembered by object name only, so the same
							// name in two containers shares one entry and the last one written
							// wins.
							mInitialDynamicBOColor.put(dynamicNodeObjectName, backgroundColor);
						}
					}
					else{
						if(backgroundColor.isEmpty()){
							// The edge at mLastFilterEdgeIndex gets the strong highlight, and the
							// edge directly before it gets the lighter one.
							if(edgeIndex == mLastFilterEdgeIndex){
								backgroundColor = "#FF8000";
							} else if (edgeIndex+1 == mLastFilterEdgeIndex){
								backgroundColor = "#FFCC99";
							} else{
								backgroundColor = "#CCE5FF";
							}
						}else{
							backgroundColor = GraphMLImportManager.getColorHexString(backgroundColor);
							mInitialDynamicBOColor.put(dynamicNodeObjectName, backgroundColor);
						}
					}

					// set Font color of business objects to individually defined color
					String foregroundColor = connDep.getRGBForeground().getValue();
					if(foregroundColor.isEmpty()){
						foregroundColor = "black";
					}else{
						foregroundColor = GraphMLImportManager.getColorHexString(foregroundColor);
					}
					mGraph.setCellStyles(mxConstants.STYLE_FONTCOLOR, foregroundColor,new Object[]{cell});

					// set node color by extended color-map method
					setCellColor(cell, backgroundColor);
				}
			}
		}						
		// Only the last newly created cell is returned, or null if every object already existed or
		// none qualified.
		return cell;
	}

	/**
	 * move all subsequent cells in the same parent cell provided the following
	 * conditions are valid
	 * 1. the sister overlaps the x-interval of the current transition region
	 * 2. the sister lies below the reference y and inside the dirty y region
	 * 
	 * @param heightOfDynNode
	 * @param targetContainerCell
	 * @param cell
	 * @param parentCell
	 * @return true if parent has to grow
	 */
	public boolean moveSisters(double heightOfDynNode, mxCell targetContainerCell, mxCell cell, Object parentCell) {

		boolean parentHasToGrow = false;
		String debugParentCellId = "";
		if(parentCell != null && parentCell instanceof mxCell){
			debugParentCellId = ((mxCell) parentCell).getId();
		}

		boolean sisterDebugBed = debugParentCellId.indexOf("Akteure") >= 0 && cell.getId().indexOf("Anschrift")>=0;

		if(sisterDebugBed) {
			System.out.println("moveSisters for parent node with id: -|" + debugParentCellId	+ "|- for dynamic cell with id: -|" + cell.getId() + "|-");				
		}

		for (int i = 0; i < mGraph.getModel().getChildCount(parentCell); i++) {
			Object childCell = mGraph.getModel().getChildAt(parentCell, i);

			// Only registered cells are considered. The new cell and its container are excluded so
			// that they are never shifted by their own insertion.
			if (childCell instanceof mxCell && ((mxCell) childCell).isVertex() && cell != childCell && childCell != targetContainerCell  && mAllCells.contains(childCell)) {
				mxCell sisterCell = (mxCell) childCell;
				if(sisterDebugBed){
					System.out.println("    analysing sub cell with id: -|" + sisterCell.getId() + "|-");
				}
				boolean sisterSubDebugBed = sisterDebugBed && sisterCell.getId().startsWith("MPC");
				if(sisterSubDebugBed){
					System.out.println("    analysing debug sub cell ");
				}

				// identify two x coordinates of siblings to be compared with x-interval of dirty region
				double sister_x1 = getAbsoluteX(sisterCell);
				// If the sister has no transition rectangle, x2 stays 0 and only its left edge can
				// satisfy the x-test.
				double sister_x2 = 0;
				try{
					mxRectangle currentRectangle = mTransitionMXRectangle.get(sisterCell);
					double currentWidth = currentRectangle.getWidth();
					sister_x2 = sister_x1+currentWidth;
				}
				catch (Exception e){
					e.printStackTrace();
				}

				cellInsideTransitionInfo(sisterCell);
				double sister_Y = getAbsoluteImmediateY(sisterCell); // Absolute local Y ignoring parent movement(!), use this for props related to the next sibling

				getAbsoluteX(sisterCell);

				double tRefYDebug = mTransitionInfo.refY;

				// Both y tests are strict, so a sister exactly at refY or at refY+refHeight is not
				// moved.
				boolean sister_below = sister_Y > mTransitionInfo.refY;
				boolean sister_in_dirty_y_region = sister_Y < mTransitionInfo.refY + mTransitionInfo.refHeight;
				// The x-test holds if either sister edge lies inside [x1, x2] or the sister spans
				// it. With x1=10 and x2=50, sisters covering 40-80, 0-20 or 0-100 all match.
				boolean inXSpace = mTransitionInfo.x1 <= sister_x1 && sister_x1 <= mTransitionInfo.x2 || mTransitionInfo.x1 <= sister_x2
						&& sister_x2 <= mTransitionInfo.x2 || sister_x1 <= mTransitionInfo.x1	&& mTransitionInfo.x2 <= sister_x2;

				if (inXSpace && sister_below && sister_in_dirty_y_region) {

					if(sisterSubDebugBed) {
						System.out.println("    Move condition inXSpace && sister_below && sister_in_dirty_region valid for sister with id: " + sisterCell.getId());
					}

					// The default parent is never treated as growable.
					if(parentCell != mGraph.getDefaultParent()){
						// if parent is not the default parent it could grow at least in y direction
						// first sum of y-coordinate and height of the sister cell for the case whithout movement of parent cell
						double sister_lower_edge_Y_before_transition = sister_Y + mTransitionMXRectangle.get(sisterCell).getHeight();
						// add the vertical distance of moved node
						double sister_lower_edge_Y_after_transition = sister_lower_edge_Y_before_transition + heightOfDynNode;
						double parent_lower_edge_Y_before_transition = getAbsoluteImmediateY((mxCell) parentCell) + mTransitionMXRectangle.get((mxCell) parentCell).getHeight();
						// set the flag
						parentHasToGrow = parentHasToGrow || (sister_lower_edge_Y_after_transition > parent_lower_edge_Y_before_transition);
						if(sisterSubDebugBed){
							if(parentHasToGrow){
								System.out.println("    parentCell has to grow " + ((mxCell) parentCell).getId());	
							}
							else{
								System.out.println("    parentCell does not has to grow " + ((mxCell) parentCell).getId() + " sister_lower_edge_Y_after_transition = " + sister_lower_edge_Y_after_transition);
								System.out.println("                                    " + ((mxCell) parentCell).getId() + " parent_lower_edge_Y_before_transition =  " + parent_lower_edge_Y_before_transition);
							}
						}
					}

					// the sister is moved in its transition rectangle, not in its cell geometry
					mxRectangle mxTransitionRect = mTransitionMXRectangle.get(sisterCell);

					if(sisterSubDebugBed){
						System.out.println("Current mxTransiationRect-Y of sisterCell " + sisterCell.getId() + ": " + mxTransitionRect.getY());
					}
					
					double tDiffDebug = mTransitionInfo.diff;

					// Only the transition rectangle moves, by diff; the cell geometry is not
					// changed here.
					mxTransitionRect.setY(mxTransitionRect.getY() + mTransitionInfo.diff);

					double height_of_sister = mxTransitionRect.getHeight();
					double absolute_height_of_dirty_region = getAbsoluteImmediateY(sisterCell) + height_of_sister;

					if(sisterSubDebugBed){
						System.out.println("Current height of sister: " + height_of_sister);
						System.out.println("Current absolute height of dirty region: " + absolute_height_of_dirty_region);
					}

					// The dirty region is extended to the moved sister's new lower edge. Children
					// visited later that sit under it are shifted as well, so the child order
					// decides what cascades.
					mTransitionInfo.actTransInfo(sister_x1, sister_x2, getAbsoluteImmediateY(cell), absolute_height_of_dirty_region, heightOfDynNode);

					// remember the moved sister
					mMovedChildren.add(sisterCell.getId());

				}
				else{
					if(sisterSubDebugBed) {
						System.out.println("Move condition inXSpace && sister_below && sister_in_dirty_region NOT valid for sister with id: " + sisterCell.getId());
						System.out.println("inXSpace: " + inXSpace + ", sister_below:  " + sister_below + ", sister_in_dirty_y_region: " + sister_in_dirty_y_region);
					}					
				}

				if(sisterSubDebugBed) {
					System.out.println("node -|" + sisterCell.getId() + "|- : Current transitionRectangle: X1-X2:" + mTransitionInfo.x1 + "-" + mTransitionInfo.x2 + ", y-Ref/y-Height: " + mTransitionInfo.refY+ "/" + mTransitionInfo.refHeight);
				}

			}
		}

		if(sisterDebugBed) {
			System.out.println("    => parentHasToGrow: " + parentHasToGrow);
		}


		return parentHasToGrow;
	}

	/**
	 * Strict bounds on the cell's own geometry, and true only if every ancestor with a geometry is
	 * also inside. An ancestor without geometry ends the recursion.
	 */
	private boolean cellInsideTransitionInfo(mxCell sisterCell) {
		boolean sisterCompleteInside = mTransitionInfo.x1 < sisterCell.getGeometry().getX() && sisterCell.getGeometry().getX()+sisterCell.getGeometry().getWidth() < mTransitionInfo.x2 &&
				mTransitionInfo.refY < sisterCell.getGeometry().getY() && sisterCell.getGeometry().getY() + sisterCell.getGeometry().getHeight() < mTransitionInfo.refY + mTransitionInfo.refHeight;

		if(sisterCell.getParent()!=null && sisterCell.getParent() instanceof mxCell){
			mxCell parent = (mxCell) sisterCell.getParent();
			if(parent.getGeometry() != null)
			{
			  return cellInsideTransitionInfo(parent) && sisterCompleteInside;
			}
			else{
				return sisterCompleteInside;
			}
		}

		return sisterCompleteInside;
	}

}
