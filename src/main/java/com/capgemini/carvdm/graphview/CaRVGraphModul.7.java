package com.capgemini.carvdm.graphview;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.BaseCaRVSearchManager;
import com.capgemini.carvdm.BaseCaRVWindowManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseEntityDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseGraphModelView;
import com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationProperties;
import com.capgemini.carvdm.abstractrepo.generated.GraphModelViewElement;
import com.capgemini.carvdm.abstractrepo.generated.NodeContentStrategy;
import com.capgemini.carvdm.configuration.generated.Category;
import com.capgemini.carvdm.export.ExportGraphML;
import com.capgemini.carvdm.graph.intermediate.ComponentPathTuple;
import com.capgemini.carvdm.graph.intermediate.Edge;
import com.capgemini.carvdm.graph.intermediate.Node;
import com.capgemini.carvdm.graphview.popupmenuitems.OpenSearchDialogMenuItem;
import com.capgemini.carvdm.graphview.popupmenuitems.ReduceGraphMenuItem;
import com.capgemini.carvdm.graphview.popupmenuitems.ReduceLowLevelElementsMenuItem;
import com.capgemini.carvdm.graphview.popupmenuitems.SwitchDescriptionContentMenuItem;
import com.capgemini.carvdm.importer.BaseArtifactManager;
import com.capgemini.carvdm.importer.PatternDetector;
import com.capgemini.carvdm.importer.tlaplus.TLAPlusImportManager;
import com.capgemini.carvdm.search.CaRVAttributeSearchManager;
import com.capgemini.carvdm.search.CaRVComponentSearchManager;
import com.capgemini.carvdm.search.CaRVConnectorSearchManager;
import com.capgemini.carvdm.search.CaRVEntitySearchManager;
import com.capgemini.carvdm.search.CaRVEnumSearchManager;
import com.capgemini.carvdm.search.CaRVInterConnectionSearchManager;
import com.capgemini.carvdm.ui.InterConnectionSearchViewControlManager;
import com.capgemini.carvdm.ui.ToggleNodeColorDelegator;
import com.mxgraph.model.mxCell;
import com.mxgraph.swing.mxGraphComponent;
import com.mxgraph.swing.mxGraphOutline;
import com.mxgraph.swing.view.mxInteractiveCanvas;
import com.mxgraph.util.mxConstants;
import com.mxgraph.view.mxCellState;
import com.mxgraph.view.mxGraph;

import jaldano.datamodel.Actions;
import jaldano.datamodel.InteractionData;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * Frame that shows one mxGraph with two layers of nodes and edges: static cells in mStaticNodes
 * and mStaticEdges, and dynamic cells in the mDynamic maps. Clicks on cells drive the search
 * managers, and key presses trigger searches, window actions and font changes.
 */
public class CaRVGraphModul extends JFrame
{
	
	/** logger */
    public static Logger LOGGER = Logger.getLogger(CaRVGraphModul.class);
    
	/**
	 * Stays -1 unless the constructor receives type 0, 1, 2 or 3. The renderer created in
	 * createCanvas receives this value.
	 */
	protected int mViewType = -1;
	
	/** The mxgraph instance. */
	protected mxGraph mGraph;

	/** The mxgraph component instance. */
	protected mxGraphComponent mGraphComponent;
	
	/**
	 * Prefix of the key passed to getTooltipForNode. For data views the tooltip code fills it once
	 * from the category name, and the value then persists.
	 */
	protected String mCaRVComponent = "";

	/**
	 * Map from graph-model objects to the mxCells that draw them. Static and dynamic cells are
	 * kept apart so the two layers can be handled separately.
	 */
	protected Map<Node, mxCell> mStaticNodes = new HashMap<Node, mxCell>();
	private Map<Node, mxCell> mDynamicNodes = new HashMap<Node, mxCell>();
	/**
	 * Reverse lookup for static vertices. changeFont uses it to tell static vertices from dynamic
	 * ones.
	 */
	private Map<mxCell, Node> mStaticMXCells = new HashMap<mxCell, Node>();
	
	protected Map<Edge, mxCell> mStaticEdges = new HashMap<Edge, mxCell>();
	protected Map<Edge, mxCell> mDynamicEdges = new HashMap<Edge, mxCell>();
	
	/**
	 * True only while refreshGraphModels runs after a component selection. Code reached from that
	 * refresh can read it to tell that a click started the refresh.
	 */
	private boolean mPendingSelectionHandling = false;
	
	/**
	 * Position of the last right click, relative to the clicked component.
	 */
	private Point mLastClickPoint = new Point(0, 0);
	
	/**
	 * URL sources for a double-clicked cell. The value-keyed dynamic entry is read first; a
	 * cell-keyed dynamic entry overrides it, and the static entry is used only when no cell-keyed
	 * dynamic entry exists.
	 */
	private Map<mxCell, String> mStaticNodeURLMap = new HashMap<mxCell, String>();
	private Map<String, String> mDynamicNodeURLMap = new HashMap<String, String>();
	private Map<mxCell, String> mDynamicMXCellURLMap = new HashMap<mxCell, String>();

	/**
	 * Font state shared by all cells. The +, - and b keys change it, and changeFont writes it into
	 * the cell styles.
	 */
	private boolean mBold = false;
	
	private int mFont_Size = 14;

	/**
	 * Keyed by cell id or by cell value. A click looks up the id first and falls back to the
	 * value.
	 */
	private Map<String, GraphModelViewElement> mAdjacenceMXCellToNode;

	protected BaseGraphModelView mCurrentBaseGraphModelView;
	
	/**
	 * HTML tooltips for vertices, using <b> and <br>. A single click turns them into plain text
	 * for the description panel.
	 */
	protected Map<mxCell, String> mMXCellTooltipMap = new HashMap<mxCell, String>();
	
	/**
	 * Extra cells that also receive font changes on redraw.
	 */
	Set<mxCell> mDynamicAdjacenceMXCells = new HashSet<mxCell>();

	private ExcelTransformationProperties mExcelTransformProp;

	/**
	 * Builds the graph, its mouse, wheel and key handlers, and the Swing component. The type
	 * argument selects mViewType and, for type 2, the default styles.
	 */
	public CaRVGraphModul(String titel, Set<Node> nodes, Set<Edge> edges, int type)
	{
		super(titel);
		
		setBasicTitle(titel);
		
		mExcelTransformProp = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getExcelTransformationProperties();

		// This is a static field of mxConstants, so the setting applies to every mxGraph in the
		// JVM, not only to this frame.
		mxConstants.SPLIT_WORDS = true;
		
		mGraph = new mxGraph()
		{
				/* (non-Javadoc)
			 * @see com.mxgraph.view.mxGraph#isFactorConstraint()
			 */
			@Override
			public boolean isFactorConstraint()
			{
				return isGraphModulFactorConstraint();
			}
			
			// Edges take their tooltip from Edge.Description, found by an identity scan over the
			// dynamic edges first and then the static edges. Vertices use mMXCellTooltipMap and
			// fall back to the UI manager.
			@Override
			public String getToolTipForCell(Object mxcell)
			{
					mxCell mxCell1 = (mxCell) mxcell;
					
					String tooltiptext = "";
				
					if (mxCell1.isEdge())
					{
						Map<Edge, mxCell> test = CaRVGraphModul.this.mDynamicEdges;
						for (Edge edge : CaRVGraphModul.this.mDynamicEdges.keySet())
						{
							if (CaRVGraphModul.this.mDynamicEdges.get(edge) == mxCell1) 
							{
								tooltiptext = edge.Description;
								break;
							}
						}
						
						// The static scan also runs when the matching dynamic edge has an empty
						// Description.
						if (tooltiptext.isEmpty()) 
						{
							for (Edge edge : CaRVGraphModul.this.mStaticEdges.keySet())
							{
								if (CaRVGraphModul.this.mStaticEdges.get(edge) == mxCell1) 
								{
									tooltiptext = edge.Description;
									break;
								}
							}							
						}
					}
					else
					{
						// May be null. It stays null when there is no map entry and no current
						// view, and is then passed to createHTMLWrappedText as null.
						tooltiptext = mMXCellTooltipMap.get(mxCell1);
						
						if (tooltiptext == null ||(tooltiptext.isEmpty())) 
						{
							// A side effect of showing a tooltip: the first tooltip in a data view
							// sets the component prefix for all later lookups.
							if (isData() && mCaRVComponent.isEmpty()) mCaRVComponent = getCategoryName();
							
							if (CaRVGraphModul.this.mCurrentBaseGraphModelView != null)
							    tooltiptext = CaRVMain.getBaseCaRVUIManager().getTooltipForNode(mCaRVComponent + mxCell1.getId(), CaRVGraphModul.this.mCurrentBaseGraphModelView);
						}
					}
						
					// In debug mode the tooltip is replaced by the geometry values rather than
					// extended with them.
					if (LOGGER.isDebugEnabled())
					{
						String coordinatesAbs = "X-Abs   : " + getAbsoluteX(mxCell1)  + "<br>,Y-Abs:  :" + mxCell1.getGeometry().getY() + "<br>";
						String coordinates = "X-Coord : " + mxCell1.getGeometry().getX()  + "<br>,Y-Coord :" + mxCell1.getGeometry().getY() + "<br>";
						String centerCoord = "X-Center: " + mxCell1.getGeometry().getCenterX()  + "<br>,Y-Center:" + mxCell1.getGeometry().getCenterY() + "<br>";
						String size = "Width  : " + mxCell1.getGeometry().getWidth() + "<br>,Height  :" + mxCell1.getGeometry().getHeight() + "<br>";
						
						tooltiptext = "<br>" + coordinatesAbs  + coordinates  + centerCoord +  size;
					}
					
					String htmlString = createHTMLWrappedText(tooltiptext);

					return htmlString;
			}
		};
	

		/* no direct editing in graph */
		mGraph.setCellsEditable(false);

		// The listener is added to the graph control, so event coordinates match what getCellAt
		// expects.
		MouseAdapter mouseAdapter = new MouseAdapter()
				{

					public void mousePressed(MouseEvent e)
					{
						LOGGER.info("Mouse event positions X/Y: " + e.getX() + "/" + e.getY() + " as int value");
						
						mxCell selectedMXCell = (mxCell) CaRVGraphModul.this.mGraphComponent.getCellAt(e.getX(), e.getY(), false);
						
                        // A press on empty space does nothing.
                        if (selectedMXCell == null)
                        return;						
						
						mxCellState state = CaRVGraphModul.this.mGraph.getView().getState(selectedMXCell);
						LOGGER.info("cell view positions X/Y: " + state.getX() +  "/" + state.getY() + " as int value");
						LOGGER.info("cell Id/Value: " + selectedMXCell.getId() + "/" + selectedMXCell.getValue());
						
						if (mCurrentBaseGraphModelView == null) {
							LOGGER.info("mCurrentBaseGraphModelView == null");
							return;
						}
						
						Category category = getCategory(mCurrentBaseGraphModelView);
						// Colour toggling applies only to non-basic categories. The cell id is
						// used as the category value.
						if (category == null || category.getIsBasicCategory().getValue())     return;
						
						String categoryName = getCategoryName();
						String categoryValue = selectedMXCell.getId();
						ToggleNodeColorDelegator.getInstance().setNodeColor(categoryValue, categoryName);
						
						
					}
					
					public void mouseClicked(MouseEvent e)
					{
						
						LOGGER.info("Mouse clicked in graph view");

						setCursor(new Cursor(Cursor.DEFAULT_CURSOR));


						// A right click always opens a new popup menu and ends the handling; no
						// selection logic runs.
						if ( SwingUtilities.isRightMouseButton(e)) {
							
							// The frame is set as the current top frame before the window actions
							// are added to the popup.
							BaseCaRVWindowManager.getInstance().setCurrentTopFrame(CaRVGraphModul.this);
							mLastClickPoint = e.getPoint();
							Actions actions = CaRVMain.getCaRVRepositoryManager().getAbstractRepository().getActions();
							JPopupMenu popUp;
							popUp =new JPopupMenu();
							BaseCaRVWindowManager.getInstance().addOpenWindowActions(popUp);
							
							popUp.add(new OpenSearchDialogMenuItem());
							
							popUp.add(new ReduceGraphMenuItem(CaRVGraphModul.this));
							
							ReduceLowLevelElementsMenuItem reduceLowLevelElementsMenuItem = new ReduceLowLevelElementsMenuItem();
							
							popUp.add(reduceLowLevelElementsMenuItem);
							
							SwitchDescriptionContentMenuItem descriptionMenuItem = new SwitchDescriptionContentMenuItem(CaRVGraphModul.this);
							popUp.add(descriptionMenuItem);
 							
							for (int actionIndex = 0; actionIndex < actions.size(); actionIndex++)
							{
								popUp.add(actions.elementAt(actionIndex));
							}
							
							Dimension popupSize = popUp.getPreferredSize();
							Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
						
										            
							int showX = e.getPoint().x;
						    int showY = e.getPoint().y;

						    // The popup flips above or to the left of the click when it would pass
						    // the screen size. Example: a click at y=700 with a popup height of
						    // 200 on a 768-pixel screen gives 900 > 768, so the popup is shown at
						    // y=500.
						    if (e.getY() + popupSize.height > screenSize.height)
						        showY = e.getY() - popupSize.height;

						    if (e.getX() + popupSize.width  > screenSize.width)
						        showX = e.getX() - popupSize.width;
							
							popUp.show(e.getComponent(), showX, showY);
							
							return ;
						}
						
						
						mxCell selectedMXCell = (mxCell) CaRVGraphModul.this.mGraphComponent.getCellAt(e.getX(), e.getY(), false);
					
						// A double click first tries to open a URL. On a successful open the
						// handler returns; a blank URL falls through.
						if (e.getClickCount() > 1)	
						{
							
							String url = null;
							try {
							
								  // A double click on empty space opens the view's own file, if
								  // one is defined.
								  if (selectedMXCell == null) 
								  {
									  BaseGraphModelView modelView = getCurrentBaseGraphModelView();
									  
									  if (modelView != null && modelView.getCompleteFilename().isDef()) {
										  url = modelView.getCompleteFilename().getValue();
									  }
									  else
									  {
										  return;
									  }
								  }
								  else
								  {
									  String graphElementName = "";
									  
									  if (selectedMXCell.getValue() != null)
									  {
										  // The cell value must be a String here, otherwise the
										  // cast throws a ClassCastException.
										  graphElementName = ((String) selectedMXCell.getValue()).trim();
										  String value = selectedMXCell.getValue().toString();
										  
										  if (mDynamicNodeURLMap.containsKey(value)) {
											  url = mDynamicNodeURLMap.get(value);
										  }
									  }
								
									  
									  if (mDynamicMXCellURLMap.containsKey(selectedMXCell)) 
									  {
										  url = mDynamicMXCellURLMap.get(selectedMXCell);
									  }
									  else if (mStaticNodeURLMap.containsKey(selectedMXCell)) 
									  {
										  url = mStaticNodeURLMap.get(selectedMXCell);
									  }
			
									  // The UI manager is asked first with the trimmed value and
									  // then with the cell id.
									  if (url == null || url.trim().length()== 0) 
										  url = CaRVMain.getBaseCaRVUIManager().getNodeURL(graphElementName, mViewType);
			
									  if (url == null || url.trim().length()== 0) 
										  url = CaRVMain.getBaseCaRVUIManager().getNodeURL(selectedMXCell.getId(), mViewType);
			
								  }
			
								  
								  if (url.trim().length() > 0)
								  {
									  File file = null;
									  // Anything that does not start with "http" is opened as a
									  // local file; everything else is encoded and browsed as a
									  // URI.
									  if (!url.startsWith("http"))
									  {
										  try 
										  {
											  file = new File(url);
										  } 
										  catch (Exception e1)
										  {
											
										  }
									  }
									  
									  // Without Desktop support nothing is opened, but the handler
									  // still returns.
									  if (Desktop.isDesktopSupported()) 
									  {
										  if (file != null)
											  Desktop.getDesktop().open(file);
										  else
										  {
											  
											  String trimmedUrl = url.trim();
											  
											  /* try to fix error in URL */
											  String encodedURL = PatternDetector.getEncodedURL(trimmedUrl); 
									          URI uri = new URI(encodedURL);
									          Desktop.getDesktop().browse(uri);
										  }
									  }
									  return ;
								  }		
							} 
							catch (URISyntaxException e1) 
							{
								e1.printStackTrace();
								CaRVMain.getBaseCaRVUIManager().showErrorMessage("Sorry, URL: " + url + " can not be opened");
							}
							catch (IOException e1) 
							{
								
								e1.printStackTrace();
								CaRVMain.getBaseCaRVUIManager().showErrorMessage("Sorry, URL: " + url + " can not be opened");
							}
						}
						
						// The rest of the handler needs a cell.
						if (selectedMXCell == null)	return;
						
						if (LOGGER.isDebugEnabled())
						{
							System.err.println(selectedMXCell.getStyle());
						}

						Node selectedNode = getNodeForCell(selectedMXCell); 
					
						// A cell without a Node can be an adjacency cell. Double-clicking one
						// shows the graph module of its category.
						if (selectedNode == null && selectedMXCell != null)
						{
								GraphModelViewElement viewElement = mAdjacenceMXCellToNode.get(selectedMXCell.getId());
								if (viewElement == null) viewElement = mAdjacenceMXCellToNode.get(selectedMXCell.getValue());
							
								if (viewElement != null && e.getClickCount() > 1)
								{
									String categoryValue = viewElement.getShortName().getValue();
									
									if (!categoryValue.isEmpty())
									{
										String category = BaseArtifactManager.getInstance().getCategory(categoryValue);
										CaRVGraphModul catGraphModul = (CaRVGraphModul) CaRVMain.getBaseCaRVUIManager().getCategoryToAdjacenceGraphModul().get(category);
										catGraphModul.setVisible(true);
									}
								}
						}
						
						// From here on only single clicks are handled.
						if (e.getClickCount() > 1)	return;
						
						if (selectedNode != null) {
							if (isData())
							{
								// Tree views identify a node by its ShortName when it has one, and
								// by Name otherwise.
								String ident = ((isTreeView() && selectedNode.ShortName != null) && (!selectedNode.ShortName.isEmpty()))  ? selectedNode.ShortName : selectedNode.Name;

								if (!isTreeView())
								{
									String componentOfData = (!selectedNode.OriginComponent.isEmpty()) ? selectedNode.OriginComponent : getCategory().getDefaultMetaComponent().getValue();
									CaRVMain.getBaseCaRVUIManager().setLastSelectedComponentOrDataNode(ident, componentOfData, false);
								}
							}
							else if (isComponent()) 
							{
								if (!BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getShowComponentTreeOnComponentSelect().getValue() && 
										BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getSearchResultConfiguration().getShowAttributeResult().getValue())
								{
								}

							    CaRVMain.getBaseCaRVUIManager().setLastSelectedComponentOrDataNode(null, selectedNode.Name, true);
								CaRVMain.getBaseCaRVUIManager().doSearchDialogInForegroundIfVisible();
							
							}
						}
					
						// For example, "<b>A</b><br>b" becomes "A" followed by a newline and "b".
						if (selectedNode != null && !selectedNode.hasClusterChildren) {
							String tooltiptext = mMXCellTooltipMap.get(selectedMXCell);

							if (tooltiptext != null)
							{	
								String plainText = tooltiptext.replaceAll("<b>", "").replaceAll("</b>", "").replaceAll("<br>", "\n");
								CaRVMain.getBaseCaRVUIManager().setTextDescription(plainText);
							}
						}
						
						// In TLA selection mode, all search handling below is skipped.
						// selectedNode may be null at this point.
						if (BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getDoUseTLAGraphSelectionMode().getValue()) {
							
							callSpecialTreatmentTLA(selectedNode);
							return;
						}
						
						
						if (selectedNode != null)
						{
							String nodeName = "";
							String metaComponent = "";
							
							// The entity is looked up by Name first and by LogicalPath second.
							// nodeName becomes the entity's logical path only when the entity is
							// defined.
							BaseEntityDep entityDep = BaseArtifactManager.getInstance().getEntity(selectedNode.Name);
							if (entityDep == null && selectedNode.LogicalPath.length() > 0)
							{
								entityDep = BaseArtifactManager.getInstance().getEntity(selectedNode.LogicalPath);
							}
							
							if (entityDep != null && entityDep.getEntity().isDef())
							{
								nodeName = entityDep.getLogicalPath().getValue();
							}
							else
							{
								// work on name as preference
								nodeName = selectedNode.Name;
								System.err.println("Try to call the search with prefix: " + nodeName);
							}
							
							CaRVMain.getBaseCaRVUIManager().setPicturePNGByURI(selectedNode.Picture);
														
							if (CaRVGraphModul.this.getMetaCategory().equals("Data"))
							{
								boolean showEntities = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getShowEntitiesOnSelect().getValue();
								if (showEntities && nodeName.length() > 0)
								{
									
									boolean doEntitySearch = false;
									CaRVComponentSearchManager.getInstance().refresh();
								
									boolean isEntity = true;
									
									if (getCategory() != null)
									{
										isEntity = getCategory().getMetaAttributes().getValue().equals("Entity");
									}
									else
									{
										isEntity = isTreeView();
									}
									
									boolean isBusinessObject = false;
									
									if (isGroupNode(selectedNode, mStaticNodes.keySet()))
									{
										isBusinessObject = true;
									}
									else
									if (getCategory() != null)
									{
										isBusinessObject = getCategory().getMetaAttributes().getValue().equals("BusinessObject");
									}
								
									
									// Dynamic elements are cleared before each new search so
									// results from the previous selection disappear.
									resetDynamicGraphElements(new HashSet<GraphModelViewElement>(), new HashSet<Edge>());
									
									List<String> currentEntities = null;
									
									// Ctrl-click extends the existing selection. A plain click
									// starts a new one. In both cases the name is toggled in or
									// out.
									if (e.isControlDown())	
									{
										currentEntities = CaRVAttributeSearchManager.getInstance().getCurrentSelectionEntities();
									}
									else
									{
										currentEntities = new ArrayList<String>();
									}
									
									if (currentEntities.contains(nodeName))
									{
										currentEntities.remove(nodeName);
									}
									else
									{
										currentEntities.add(nodeName);
									}
									
								
									if (selectedNode.MetaComponent.length() > 0)
									{
										metaComponent = selectedNode.MetaComponent;
									}
									
									// The meta component is taken from the first two segments of
									// Name. For example, "/Sales/Orders/Item" gives
									// "Sales/Orders". Name must have at least two segments,
									// otherwise nextToken throws.
									if (metaComponent.length() == 0 && selectedNode.LogicalPath.startsWith("/Datamodel/"))
									{
										StringTokenizer st = new StringTokenizer(selectedNode.Name, "/");
										
										String firstPart = st.nextToken();
										String secondPart = st.nextToken();
										
										metaComponent = firstPart + "/" + secondPart;
									}
									
									if (metaComponent.length() == 0 && getCategory() != null && getCategory().getMetaCategory().equals("Data"))
									{
										metaComponent = getCategory().getDefaultMetaComponent().getValue();
									}
									// The title is compared literally, so renaming this view
									// changes which search runs.
									if (getTitle().equals("Schema tree"))
									{
										CaRVAttributeSearchManager.getInstance().refresh();
										CaRVEnumSearchManager.getInstance().refresh();
										
										CaRVAttributeSearchManager.getInstance().doSimpleSearchByAttrPath(metaComponent, selectedNode.OriginPath);
										
										CaRVEnumSearchManager.getInstance().restrictByAttributes();
										CaRVComponentSearchManager.getInstance().restrictByAttributes();
									}
									else if (isEntity)
									{
										String path = (selectedNode.LogicalPath.length() > 0)  ? selectedNode.LogicalPath : selectedNode.Name;
										if (path.length() > 0)
										{
											 // Configuration decides per meta component whether to
											 // run an entity search or an attribute search.
											 if (BaseCaRVInputConfigurationManager.getInstance().doEntitySearchForMetaComponent(metaComponent))
											 {
												  doEntitySearch = true;
												  CaRVMain.getBaseCaRVUIManager().showEntityTab();
												  CaRVEntitySearchManager.getInstance().refresh();
												  CaRVEntitySearchManager.getInstance().doSimpleSearchByLogicalPath(metaComponent, path);
											 }
											 else
											 {
							    				  CaRVAttributeSearchManager.getInstance().refresh();
												  CaRVEnumSearchManager.getInstance().refresh();
												  
												  CaRVAttributeSearchManager.getInstance().doSimpleSearchByAttrPath(metaComponent, path);
												  
												  CaRVEnumSearchManager.getInstance().restrictByAttributes();
												  CaRVComponentSearchManager.getInstance().restrictByAttributes();
											 }
										}
										
									}
									else
									{
										System.err.println("Configuration error in data category " + getCategoryName() + ": nodes should be entities or business objects");
									}

									if (BaseCaRVInputConfigurationManager.getInstance().isShowDataConnectorsOnSelect()) 
									{
										/* connectors */
										List<String> currentEntities1 = null;
										
										if (e.isControlDown())	
										{
											currentEntities1 = CaRVConnectorSearchManager.getInstance().getCurrentSelectionEntities();
										}
										else
										{
											currentEntities1 = new ArrayList<String>();
										}
										
										String simpleEntityName = nodeName;
										
										if (entityDep != null)
										{
											simpleEntityName = entityDep.getEntity().getValue();
										}
										
										// For cluster nodes, each reflexive-transitive sub-node
										// and each hidden child is toggled on its own. With Ctrl
										// held, names that are already selected are dropped while
										// the others are added.
										if (selectedNode.hasClusterChildren)
										{
											Set<String> subsimpleEntityNames = getSubNodeNamesReflexiveTransitive(simpleEntityName);
											/* extend with hidden nodes */
											Set<String> hiddensimpleEntityNames =  CaRVMain.getCaRVRepositoryManager().getHiddenChildren(getCurrentBaseGraphModelView(), simpleEntityName);
											subsimpleEntityNames.addAll(hiddensimpleEntityNames);
											
											for (String subNode : subsimpleEntityNames)
											{
												if (currentEntities1.contains(subNode))
												{
													currentEntities1.remove(subNode);
												}
												else
												{
													currentEntities1.add(subNode);
												}
												
											}
										}
										else
										{
											if (currentEntities1.contains(simpleEntityName))
											{
												currentEntities1.remove(simpleEntityName);
											}
											else
											{
												currentEntities1.add(simpleEntityName);
											}
										}

										CaRVConnectorSearchManager.getInstance().refresh();
										// Dynamic elements are cleared again so that only the
										// connector search result is drawn.
										resetDynamicGraphElements(new HashSet<GraphModelViewElement>(), new HashSet<Edge>());
										CaRVConnectorSearchManager.getInstance().doSimpleSearchByEntity(currentEntities1);
										CaRVMain.getBaseCaRVUIManager().doSearchDialogInForegroundIfVisible();
										/* endconnectors */
									}
									
									// The search is finalized before the graph models are
									// refreshed, so the refresh shows the final result.
									BaseCaRVSearchManager.getInstance().finalizeCurrentSearch();
									BaseCaRVSearchManager.getInstance().refreshGraphModels();
									
									if (!isValueTree() && !isAssociationView())
									{
										CaRVMain.getBaseCaRVUIManager().actualizeAssociationView();
									}
									if (!isTreeView())
									{
										Set<String> connNodes = getConnectorNodeSet();
										DynamicHideManager.getInstance().registerVisibleNodeSet(getCurrentBaseGraphModelView(), connNodes);
										ToggleNodeColorDelegator.getInstance().refreshNodeColor(CaRVGraphModul.this);
									}
									else
									{
										CaRVMain.getBaseCaRVUIManager().refreshGUI();
								    	CaRVMain.getBaseCaRVUIManager().doSearchDialogInForegroundIfVisible();
									}
									
								}
							}
							
						    if (CaRVGraphModul.this.getMetaCategory().equals("Business"))
						    {
								boolean showConnectors = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getShowConnectorsOnSelect().getValue();
								if (showConnectors)
								{
									boolean isBusinessProcess = CaRVGraphModul.this.getCategory().getMetaAttributes().getValue().equals("BusinessProcess");								
									boolean isBusinessFunction = CaRVGraphModul.this.getCategory().getMetaAttributes().getValue().equals("BusinessFunction");								
									
									if (isBusinessProcess ||  isBusinessFunction)
									{
										CaRVMain.getBaseCaRVUIManager().clearConnectorSearchFields();
										
										if (isBusinessProcess)
										{
											String businessProcess = nodeName;
		
											// The anchors make the search match the whole name
											// only.
											CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getBaseSearchFieldUI().getBusinessProcess().setValue("^" + businessProcess + "$");
										}
										else if (isBusinessFunction)
										{
											String businessFunction = nodeName;
											
											CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getBaseSearchFieldUI().getBusinessFunction().setValue("^" + businessFunction + "$");
										}
										else
										{
											System.err.println("Configuration error in category " + CaRVGraphModul.this.getCategoryName() + " ...");
											return;
										}
		
										CaRVMain.getBaseCaRVUIManager().updateComponentSearchPanel();
										CaRVConnectorSearchManager.getInstance().doSearchInternally();		
										BaseCaRVSearchManager.getInstance().finalizeCurrentSearch();
										BaseCaRVSearchManager.getInstance().refreshGraphModels();
										
										Set<String> connNodes = getConnectorNodeSet();
										DynamicHideManager.getInstance().registerVisibleNodeSet(getCurrentBaseGraphModelView(), connNodes);
										ToggleNodeColorDelegator.getInstance().refreshNodeColor(CaRVGraphModul.this);
									}
								
								}
						    }
						    else if (CaRVGraphModul.this.getMetaCategory().equals("Component"))
						    {
						    	
						    	// Component handling needs a current view.
						    	if (CaRVGraphModul.this.getCurrentBaseGraphModelView() == null) return;

						    	boolean showConnectors = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getShowConnectorsOnSelect().getValue();
								boolean showAttributes = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getDoSearchOfComponentAttributesOnSelect().getValue();
								boolean searchByPath = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getDoSearchOfComponentAttributesByLogicalPath().getValue();
								
								if (showConnectors)
								{
									if (nodeName.length() > 0)
									{
										String attributeComponent = nodeName;
										
										if (showAttributes)
										{
											CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getEnums().clear();
											CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getComponents().clear();
										}
										
										List<String> connectorComponentNames = null;
										List<ComponentPathTuple> componentPathTupleList = null;
										
										// With Ctrl held, the current component selection and path
										// tuples are extended; otherwise both start empty.
										if (e.isControlDown())
										{
											connectorComponentNames = CaRVConnectorSearchManager.getInstance().getCurrentComponentSelectionList();
											componentPathTupleList = CaRVAttributeSearchManager.getInstance().getCurrentComponentPathTupleList();
										}
										else
										{
											connectorComponentNames = new ArrayList<String>();
											componentPathTupleList = new ArrayList<ComponentPathTuple>();
										}

										// With searchByPath set, the tuple holds the logical path
										// instead of the name.
										ComponentPathTuple currentComponentPathTuple = new ComponentPathTuple((searchByPath) ? selectedNode.LogicalPath : nodeName, selectedNode.PathReferenceIdent);

										boolean doTransitiveSearchOfHiddenComponents = BaseCaRVInputConfigurationManager.getInstance().doTransitiveSearchOfHiddenComponents();
									 
										if (doTransitiveSearchOfHiddenComponents && selectedNode.hasClusterChildren)
										{
											Set<String> subNodeNames = getSubNodeNamesReflexiveTransitive(nodeName);
											Set<String> hiddenNodeNames = CaRVMain.getCaRVRepositoryManager().getHiddenChildren(getCurrentBaseGraphModelView(), nodeName);
											
											subNodeNames.addAll(hiddenNodeNames);
											
											for (String subNode : subNodeNames)
											{
												if (connectorComponentNames.contains(subNode))
												{
													connectorComponentNames.remove(subNode);
													componentPathTupleList.remove(currentComponentPathTuple);
												}
												else
												{
													connectorComponentNames.add(subNode);
													componentPathTupleList.add(currentComponentPathTuple);
												}
												
											}
										}
										else
										{
											if (connectorComponentNames.contains(nodeName))
											{
												connectorComponentNames.remove(nodeName);
												componentPathTupleList.remove(currentComponentPathTuple);
											}
											else
											{
												connectorComponentNames.add(nodeName);
												componentPathTupleList.add(currentComponentPathTuple);
											}

										}

										boolean doSearchOfComponentConnectorsOnSelect = BaseCaRVInputConfigurationManager.getInstance().doSearchOfComponentConnectorsOnSelect();
										if (doSearchOfComponentConnectorsOnSelect)
										{
											// Tree views only highlight the node in the component
											// graphs; other views run a connector search and
											// update the sequence diagram.
											if (isTreeView())
											{
												CaRVMain.getBaseCaRVUIManager().doHighlightOfNodeInComponentGraphs(nodeName);
											}
											else
											{
												CaRVConnectorSearchManager.getInstance().doSimpleSearchByComponents(connectorComponentNames);
												CaRVMain.getBaseCaRVUIManager().actualizeSequenceDiagramView();
											}
										}
										
										/* restrict the data search results to the selected components */
										if (showAttributes)
										{
											CaRVAttributeSearchManager.getInstance().doSimpleSearchByComponentPathTupelSet(componentPathTupleList);
											CaRVEnumSearchManager.getInstance().restrictByAttributes();
											
											if (CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getAttributes().size() > 0 )
											{
									   		   CaRVComponentSearchManager.getInstance().restrictByAttributes();
										    }
										}

										BaseCaRVSearchManager.getInstance().finalizeCurrentSearch();
										// The flag is set only for the duration of the refresh
										// call.
										mPendingSelectionHandling = true;
										BaseCaRVSearchManager.getInstance().refreshGraphModels();
										mPendingSelectionHandling = false;
										
										if (!isTreeView())
										{
											Set<String> connNodes = getConnectorNodeSet();
											DynamicHideManager.getInstance().registerVisibleNodeSet(getCurrentBaseGraphModelView(), connNodes);
											ToggleNodeColorDelegator.getInstance().refreshNodeColor(CaRVGraphModul.this);
										    // The schema tree shows the attribute results when
										    // there are any, and the components otherwise.
										    if (CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getAttributes().size() > 0 )
				                                  CaRVMain.getBaseCaRVUIManager().actualizeSchemaTreeView(CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getAttributes());
										     else    
										    	  CaRVMain.getBaseCaRVUIManager().actualizeSchemaTreeView(CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getComponents());
										}
									}
								}
							}
						}
					}
				};
				
				// Any other type leaves mViewType at -1 and keeps the default styles.
				if (type == 0) {
					mViewType = 0;
				}
				else if (type == 1) {
					mViewType = 1;
				}
				else if (type == 3) {
					mViewType = 3;
				}
				else if (type == 2) {
					mViewType = 2;
					
					 mGraph.getStylesheet().getDefaultVertexStyle().put(mxConstants.STYLE_ROUNDED, true);
				     mGraph.getStylesheet().getDefaultVertexStyle().put(mxConstants.STYLE_STROKECOLOR, "lightgray");
					
					 mGraph.getStylesheet().getDefaultEdgeStyle().put(mxConstants.STYLE_STROKECOLOR, "gray");
				}
				
				mGraphComponent = new mxGraphComponent(mGraph)
				{

					private static final long serialVersionUID = 4683716829748931448L;


					 // mViewType is read here, so it must be set before this component is built.
					 public mxInteractiveCanvas createCanvas()
				        {
				                return new CaRVGraphRenderer(this, mViewType);
				        }
					 
					 // Every mouse event counts as a panning event, so any drag pans the view.
					 public boolean isPanningEvent(MouseEvent event) {
						 
						 return event != null;
					 }

					// Only these three handlers are created. Any other handler the base class
					// would create is left out.
					protected void createHandlers()
					{
						panningHandler = createPanningHandler();
						selectionCellsHandler = createSelectionCellsHandler();
						graphHandler = createGraphHandler();
					}
					
				
				};
				
				mGraphComponent.getViewport().setBackground(Color.white);
				mGraphComponent.setPanning(true);
				mGraphComponent.setFoldingEnabled(false);
				mGraphComponent.setToolTips(true);
				mGraphComponent.getGraphControl().addMouseListener(mouseAdapter);
				
				if (isData())
				{
					mGraphComponent.setBackground(Color.white);
				}
	
				MouseWheelListener wheelTracker = new MouseWheelListener()
				{
					@Override
					public void mouseWheelMoved(MouseWheelEvent e)
					{
						// The module's wheel handling gets only events from an outline or events
						// with Ctrl held. Other wheel events keep the component's default
						// behaviour.
						if (e.getSource() instanceof mxGraphOutline || e.isControlDown())
						{
							CaRVGraphModul.this.mouseWheelMoved(e);
						}
					}
				};
	
				mGraphComponent.addMouseWheelListener(wheelTracker);
				
				mGraphComponent.addKeyListener(new KeyAdapter()
				{
					public void keyPressed(KeyEvent e)
					{
						
						BaseCaRVWindowManager.getInstance().setCurrentTopFrame(CaRVGraphModul.this);

						// The wait cursor is shown for every key, mapped or not, and reset at the
						// end of the handler.
						setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
						
						int key = e.getKeyCode();
						boolean redraw = false;
						// VK_A: show the complete graph at scale 1.0.
						if (key == 65)
						{
							CaRVGraphModul.this.showComplete(1.0);
						}
						// VK_S: Shift runs the interconnection search, Ctrl opens the
						// interconnection search dialog, and a plain S runs the connector search
						// and registers its nodes for hiding.
						if (key == 83)
						{
							
							if ((e.isShiftDown()))
							{
								CaRVInterConnectionSearchManager.getInstance().doSearchInternally(true, false);
							}
							else
							{
								if ((e.isControlDown()))
								{
									BaseCaRVWindowManager wm = BaseCaRVWindowManager.getInstance();
									wm.setGraphModulPropertiesFromWindows(CaRVGraphModul.this);
									InterConnectionSearchViewControlManager.getInstance().searchByDialog(true);
								} else
								{
									CaRVConnectorSearchManager.getInstance().doSearch();
									Set<String> connNodes = getConnectorNodeSet();
									DynamicHideManager.getInstance().registerVisibleNodeSet(getCurrentBaseGraphModelView(), connNodes);
									ToggleNodeColorDelegator.getInstance().refreshNodeColor(CaRVGraphModul.this);
								}
							}
						}
						
						// VK_F: Ctrl shows the interconnection search frame; a plain F shows the
						// component search frame.
						if (key == 70)
						{
							
							if ((e.isControlDown()))
							{
								CaRVMain.getBaseCaRVUIManager().showInterConnectionSearchFrame();
							} else
							{
								CaRVMain.getBaseCaRVUIManager().showComponentSearchFrame();
							}
						}
						
	                    if (key == 77)   // Start TLA Model checking
						{
	                         // The semantic check flag is raised only around the import and the
	                         // GUI refresh, then lowered again.
	                         InteractionData.setSemanticCheck(true); 
	                        
	                         (new TLAPlusImportManager()).doImport();
	                        
	                         CaRVMain.getCaRVRepositoryManager().getBaseRepository().getTLAPlusModelCheckingResultList().fireChangeEvent(new EventObject(this));
	                        
	                         CaRVMain.getBaseCaRVUIManager().refreshGUIInEDT();	                        
	                   
	                         InteractionData.setSemanticCheck(false);  
						}
	                    
						

						// VK_C: Ctrl+C exits the application; a plain C shows the complete graph
						// and stores the window properties.
						if (key == 67)
						{
						
							if ((e.isControlDown()))
							{
								CaRVMain.getBaseCaRVUIManager().exitCARV();
							}
							else
							{
								CaRVGraphModul.this.showComplete();
							
							BaseCaRVWindowManager wm = BaseCaRVWindowManager.getInstance();
							wm.setGraphModulPropertiesFromWindows(CaRVGraphModul.this);
							}
						}
				        
						// VK_D: switches the shared node content strategy between description and
						// name, then reruns the interconnection search so the labels are rebuilt.
						if (key == 68)
						{
							NodeContentStrategy nodeContentStrategy = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getExcelTransformationProperties().getNodeContentStrategy();
							if (!nodeContentStrategy.isDescriptionContent())
							{
								nodeContentStrategy.setDescriptionContent();
							}
							else
							{
								nodeContentStrategy.setNameContent();	
							}
							
							CaRVInterConnectionSearchManager.getInstance().doSearchInternally(true, false); 	
						}						
						
						// VK_T: restores and shows the repository tree frame.
						if (key == 84)
						{
							
							CaRVMain.getBaseCaRVUIManager().getBaseRepositoryTreeFrame().setState(Frame.NORMAL);
							CaRVMain.getBaseCaRVUIManager().getBaseRepositoryTreeFrame().setVisible(true);
						}
						
						// Left arrow: Shift extends the connector backward and Ctrl steps it
						// backward; the plain key does nothing.
						if (key == 37)
						{
							if ((e.isShiftDown()))
							{
								CaRVMain.getBaseCaRVUIManager().connectorExtendStepBackward();
							}
							else if ((e.isControlDown()))
							{
							    CaRVMain.getBaseCaRVUIManager().connectorStepBackward();
							} 
						}
				                 
						// VK_R: resets the node colours and the search categories, then reruns the
						// interconnection search.
						if (key == 82)
						{
							CaRVGraphModul.this.resetNodeColor();
							ToggleNodeColorDelegator.getInstance().resetNodeColor();
							CaRVInterConnectionSearchManager.getInstance().resetInterConnectionSearchCategory();
							CaRVMain.getBaseCaRVUIManager().resetConnectorSearchCategory();
							CaRVInterConnectionSearchManager.getInstance().doSearchInternally(true, false);
						}
						
						                            
						// VK_P: exports this graph as GraphML.
						if (key == 80)
						{
							ExportGraphML.getInstance().export(CaRVGraphModul.this);
						}
							
						// VK_H toggles hiding. If a visible set is registered it is removed and
						// both searches run again; otherwise the connector nodes are registered,
						// but only when dynamic nodes exist.
						if (key == 72)
						{
							if (DynamicHideManager.getInstance().hasRegisteredVisibleNodeSet(getCurrentBaseGraphModelView()))
							{
								DynamicHideManager.getInstance().unRegisterVisibleNodeSet(getCurrentBaseGraphModelView());
								
								CaRVInterConnectionSearchManager.getInstance().doSearchInternally(true, true);
								CaRVConnectorSearchManager.getInstance().doSearch();
							}
							else
							{

								if (mDynamicNodes.isEmpty())
								{
									
								}
								else
								{
									Set<String> connNodes = getConnectorNodeSet();
									DynamicHideManager.getInstance().registerVisibleNodeSet(getCurrentBaseGraphModelView(), connNodes);
									CaRVInterConnectionSearchManager.getInstance().doSearchInternally(true, false);
									CaRVConnectorSearchManager.getInstance().doSearch();
								}
							}
						}

						// Right arrow: Shift extends the connector forward and Ctrl steps it
						// forward.
						if (key == 39)
						{
							if ((e.isShiftDown()))
						    {
								CaRVMain.getBaseCaRVUIManager().connectorExtendStepForward();
						    }
							else if ((e.isControlDown()))
							{
							    CaRVMain.getBaseCaRVUIManager().connectorStepForward();
							} 
						}
						
						// The font size has no bound here. Repeated '-' presses keep lowering it.
						if (key == KeyEvent.VK_PLUS)    // +
					   	{ 
							
							mFont_Size++; redraw = true;
					    }
					    else if (key == 45)             // -
					    { 
					    	mFont_Size--; redraw = true;
					    }
					    else if (key == 66)   // 'b'
					    { 
						mBold = !mBold; redraw = true;
					    }

					    // All style changes run inside a single begin/end update, so the graph is
					    // redrawn once.
					    if (redraw)
					    { 
					        CaRVGraphModul.this.beginUpdate();
					        try
					        {
							Iterator<Node> iterNodes = mStaticNodes.keySet().iterator();
							while (iterNodes.hasNext())
							{
								Node node = iterNodes.next();
								mxCell cell = mStaticNodes.get(node);
								changeFont(cell);
							}
							
							iterNodes = mDynamicNodes.keySet().iterator();
							while (iterNodes.hasNext())
							{
								Node node = iterNodes.next();
								changeFont(mDynamicNodes.get(node));
							}
							
							Iterator<Edge> iterEdges = mDynamicEdges.keySet().iterator();
							while (iterEdges.hasNext())
							{
								Edge edge = iterEdges.next();
								changeFont(mDynamicEdges.get(edge));
							}
							
							iterEdges =  mStaticEdges.keySet().iterator();
							while (iterEdges.hasNext())
							{
								Edge edge = iterEdges.next();
								changeFont(mStaticEdges.get(edge));
							}
							
							for (mxCell cell : mDynamicAdjacenceMXCells)
							{
								changeFont(cell);
							}
					        	
					        	BaseCaRVWindowManager wm = BaseCaRVWindowManager.getInstance();
								wm.setGraphModulPropertiesFromWindows(CaRVGraphModul.this);
					        }
					        finally
					        {
					            // endUpdate sits in finally so that begin and end stay balanced
					            // even when a style change throws.
					            CaRVGraphModul.this.endUpdate();
					            CaRVGraphModul.this.refresh();
					        }
					    }					
						setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					}
					
					// Unlike changeFont, this uses the adjacency font size and sets the font style
					// on every cell.
					private void changeAdjFont(mxCell cell)
					{
						mGraph.setCellStyles(mxConstants.STYLE_FONTSIZE, Integer.toString(getAdjacenceFontSize()), new Object[] { cell });
						if (mBold)
				    		mGraph.setCellStyles(mxConstants.STYLE_FONTSTYLE, String.valueOf(mxConstants.FONT_BOLD), new Object[] { cell }); 
				    	else
				    		mGraph.setCellStyles(mxConstants.STYLE_FONTSTYLE, "0", new Object[] { cell });
					}
					
					
					
					
					private void changeFont(mxCell cell)
					{
						// The font size goes to every cell. The condition below reads as (static
						// vertex) or (any edge).
						mGraph.setCellStyles(mxConstants.STYLE_FONTSIZE, Integer.toString(mFont_Size), new Object[] { cell });
						/* font style applies to static vertices and to edges only */
				    	if (cell.isVertex() && mStaticMXCells.containsKey(cell) || cell.isEdge()) {
				    		
				    	 // Writing "0" clears the bold bit again.
				    	 if (mBold)
				    		mGraph.setCellStyles(mxConstants.STYLE_FONTSTYLE, String.valueOf(mxConstants.FONT_BOLD), new Object[] { cell }); 
				    	 else
				    		mGraph.setCellStyles(mxConstants.STYLE_FONTSTYLE, "0", new Object[] { cell });
						}
					}
				});
	
				// The frame contains only the graph component. pack sizes the frame to its
				// preferred size.
				getContentPane().add(mGraphComponent);
				pack();
		}


}
