/*
 * Runs the full element search and then projects the current results of the attribute, entity,
 * component and connector searches onto every visible graph view as dynamic nodes and edges. It
 * ends by appending the result counts to the dialog title. doSearch fixes the order: search all
 * elements first, since refreshGraphModels reads the results held by the per-type search managers,
 * and finalize last. One lazily created instance holds the cached search delimiter and the node
 * and edge sets that the static getters hand out live. Private helpers follow connectors
 * transitively upstream or downstream from an attribute or entity and format them as bracketed
 * lists, and filter matches an element string against delimiter-separated search tokens.
 */
package com.capgemini.carvdm;

import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseEntityDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnectionList;
import com.capgemini.carvdm.abstractrepo.generated.BaseSearchFieldUI;
import com.capgemini.carvdm.abstractrepo.generated.BaseSearchUIModel;
import com.capgemini.carvdm.abstractrepo.generated.GraphModelViewPreferences;
import com.capgemini.carvdm.base.repository.IBaseAttributeDep;
import com.capgemini.carvdm.base.repository.IBaseComponentDep;
import com.capgemini.carvdm.configuration.generated.Category;
import com.capgemini.carvdm.configuration.generated.SearchDelimiterConfiguration;
import com.capgemini.carvdm.graph.intermediate.Edge;
import com.capgemini.carvdm.graph.intermediate.Node;
import com.capgemini.carvdm.graph.intermediate.NodeCompareElement;
import com.capgemini.carvdm.graphview.CaRVGraphModul;
import com.capgemini.carvdm.importer.PatternDetector;
import com.capgemini.carvdm.search.CaRVAttributeSearchManager;
import com.capgemini.carvdm.search.CaRVComponentSearchManager;
import com.capgemini.carvdm.search.CaRVConnectorSearchManager;
import com.capgemini.carvdm.search.CaRVEntitySearchManager;
import com.capgemini.carvdm.search.CaRVSearchUtils;
import com.capgemini.carvdm.ui.treeview.CaRVSimpleTreeModul;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;

import jaldano.datamodel.InteractionData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

import org.apache.commons.codec.EncoderException;
import org.apache.commons.codec.StringEncoder;
import org.apache.commons.codec.language.ColognePhonetic;
import org.apache.log4j.Logger;

/**
 * Die Klasse ist für die Umsetzung der
 * Suche verantwortlich.
 * 
 */
public class BaseCaRVSearchManager {
 	
	public static Logger LOGGER  = Logger.getLogger(BaseCaRVSearchManager.class);
	
	 /**
	  * Single shared instance, created by getInstance; every static getter below reads its sets
	  * through it, so all callers see the same node and edge collections.
	  */
	 private static BaseCaRVSearchManager myInstance;
	 
	 /**
	  * Creates the instance on the first call and returns that same object afterwards. Creating it
	  * also runs the field initializers for mWithBOMDep and mBOMMetaComponentName, which read the
	  * input configuration at that moment, so the configuration must already be loaded when this
	  * first runs.
	  */
	 public static BaseCaRVSearchManager getInstance() {
	        if( myInstance == null ) {
	        	myInstance = new BaseCaRVSearchManager();
	        }
	        return myInstance;
	    }


    /**
     * Cached search-input delimiter. It is null until getFileDelimiter first runs and is not
     * re-read after that, so later configuration changes do not reach filter.
     */
    private String mFilterDelimiter;
	
    
    /**
     * Resolves the delimiter once. A configured specific delimiter wins; otherwise a comma is
     * used. Example: with no specific configuration, the input 'a,b' is split by filter into the
     * tokens 'a' and 'b'.
     */
    private String getFileDelimiter() {
    	if (mFilterDelimiter == null) {
    		SearchDelimiterConfiguration dC = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration()
					.getSearchDelimiterConfiguration();
    		if (dC.isSpecificDelimiterConfiguration()) {
    			mFilterDelimiter = dC.getSpecificDelimiterConfiguration().getDelimiter().getValue();
    		} else {
    			mFilterDelimiter = ","; // Default
    		}
    	}
    	return mFilterDelimiter;
    }
	
	
	
	
	/**
	 * Die Knoten des aktuellen Schematas
	 */
	private Set<Node> mAktuelleERModellNodes = new HashSet<Node>();
	
	
	/**
	 * Alle Kanten des aktuellen Schematas
	 */
	private Set<Edge> mAktuelleERModellEdges = new HashSet<Edge>();
	
	
	private Set<Node> mAktuelleBFNodes = new HashSet<Node>();
	
	private Set<Node> mAktuelleTMNodes = new HashSet<Node>();
	
	/**
	 * Returns the singleton's own set rather than a new one, so a caller that adds or removes
	 * nodes changes what every other caller sees.
	 */
	public static Set<Node> getAktuelleBFNodes() {
		return  getInstance().mAktuelleBFNodes;
	}
	
	
	/**
	 * Same live-set behaviour as getAktuelleBFNodes.
	 */
	public static Set<Node> getAktuelleTMNodes() {
		return  getInstance().mAktuelleTMNodes;
	}
	
	
	/**
	 * Gibt die Knoten des aktuellen Schematas zurück 
	 * 
	 * @return Die Knoten des aktuellen Schematas
	 */
	public static Set<Node> getAktuelleERNodes() {
		// Live set. createDynamicDateGraphModelViewNodes only adds entity and business-object
		// nodes to it and never clears it, so its content accumulates across calls.
		return  getInstance().mAktuelleERModellNodes;
	}
	/**
	 * Gibt die Kanten des aktuellen Schematas zurück
	 * 
	 * @return die Kanten des aktuellen Schematas
	 */
	public static Set<Edge> getAktuelleEREdges() {
		// Live set, passed together with the ER nodes to the data graph module's reset in
		// createDynamicDateGraphModelViewNodes.
		return  getInstance().mAktuelleERModellEdges;
	}
	
	
	
	/**
	 * Looks the model up through the UI manager on every call; nothing is cached here.
	 */
	protected BaseSearchUIModel getBaseSearchUIModel() {
		return CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel();
	}
	
	protected BaseSearchFieldUI getBaseSearchFieldUI() {
		return  getBaseSearchUIModel().getBaseSearchFieldUI();
		
	}
	
	
	/**
	 * Führt die eigentliche Suche durch
	 */
	public void doSearch() {
		// Semantic checking is switched off globally before searching and is not switched back on
		// anywhere in this method.
		InteractionData.setSemanticCheck(false);
		
		// Fills the current results of the per-type search managers. refreshGraphModels and the
		// title counts read those results, so this call must come first.
		CaRVSearchUtils.getInstance().doSearchAllElements();
		
		// Projects the fresh results onto the visible graph views.
		refreshGraphModels();
		
		// The counts are final only after the graphs are refreshed, so the title summary is built
		// last.
		finalizeCurrentSearch();
		
		
    }
	
	
	/**
	 * Evaluated once, when the singleton is built: it is true only if a business-object category
	 * is configured. When it is false, the attribute loop in refreshGraphModels adds no
	 * business-object candidates.
	 */
	private boolean mWithBOMDep = BaseCaRVInputConfigurationManager.getInstance().getBusinessObjectCategory() != null;
	/**
	 * The category is dereferenced only when mWithBOMDep is true, so a missing category gives an
	 * empty name instead of an exception.
	 */
	private String mBOMMetaComponentName = mWithBOMDep
			? BaseCaRVInputConfigurationManager
					.getInstance()
					.getBusinessObjectCategory()
					.getDefaultMetaComponent()
					.getValue()
			: "";
	
	
	/**
	 * Rebuilds the dynamic nodes and edges of every visible graph module from the current search
	 * results. Candidate keys are collected once and then matched for each module by its meta
	 * category. 'Data' modules get attribute and entity nodes plus association edges. 'Component'
	 * and 'Business' modules get connector edges and business-function or business-process nodes.
	 * Modules of any other meta category get empty dynamic sets but are still reset.
	 */
	public void refreshGraphModels() {
		
		
		
		// Null means no connector restriction. The set is non-null only when the view preference
		// to show only interconnected connectors is on and the interconnection search returned
		// fewer rows than the repository holds.
		Set<String> currentInterConnConn = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getShowOnlyInterConnectedConnectors().getValue() ?  getCurrentInterConnectionConnectors() : null;
		/*
		 * Ermittlung des relevanten Modellausschnittes
		 */
		Set<CaRVGraphModul> visibleGraphModuls = BaseCaRVWindowManager.getInstance().getVisibleGraphModuls();

		// The schema tree is handled like a graph module. It is added only when it exists, is
		// visible, and the configuration asks for a component search after the connector search.
		CaRVSimpleTreeModul schemaTree = CaRVMain.getBaseCaRVUIManager().getSchemaTreeViewFrame();
		if (schemaTree != null && schemaTree.isVisible()) {
			BaseCaRVInputConfigurationManager.getInstance();
			if (BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getDoSearchOfComponentsAfterConnectorSearch().getValue()) {
				visibleGraphModuls.add(schemaTree);
			}
		}
		
		
		
		// With no visible module, candidate collection and matching are skipped entirely. The
		// sequence diagram view is refreshed in either case.
		if (!visibleGraphModuls.isEmpty()) {
			
			
			  // Rahmensuchergebnis für Attribute
		    TreeSet<String> nodeCandidatesFromAttributeSearchResult  = new TreeSet<String>();
		      // Rahmensuchergebnis für Entities
		    TreeSet<String> nodeCandidatesFromEntitySearchResult  = new TreeSet<String>();
		    // Rahmensuchergebnis für Components
		    TreeSet<String> nodeCandidatesFromComponentsSearchResult  = new TreeSet<String>();
		    
		    
		    
		    // Each attribute result yields one key, made of its meta component followed by the
		    // parent path of its logical path. This is compared with graph node keys built the
		    // same way in extendGraphNodes. A TreeSet keeps the keys sorted and without
		    // duplicates.
		    if(CaRVAttributeSearchManager.getInstance().getCurrentSearchResult()  != null){
		    	for(IBaseAttributeDep attrDep : CaRVAttributeSearchManager.getInstance().getCurrentSearchResult()){
		    		
		    		 // extraktion des nodes
		    		String nodeName = PatternDetector.getParentPath(attrDep.getLogicalPath().getValue());   
		            
		            String metaComponent = attrDep.getMetaComponent().getValue();
		            
		            nodeCandidatesFromAttributeSearchResult.add(metaComponent + nodeName);
		            
		            
		            // When a business-object category is configured, the attribute also
		            // contributes business-object candidates. They are taken from its
		            // business-object dependency or, if that value is empty, from its entity.
		            if (mWithBOMDep) {
		            	if (attrDep.getBusinessObjectDependency().isDef() || attrDep.getEntity().isDef()) {
		            		String boDep = attrDep.getBusinessObjectDependency().getValue();
		            		if (boDep.isEmpty()) {
		            			boDep = attrDep.getEntity().getValue();
		            		}
		            		
		            		// Each name in the set returned by getStringSet becomes its own
		            		// candidate, so one attribute can add several keys.
		            		Set<String> boDepSet = BaseCaRVTextUtils.getStringSet(boDep);
		            		for (String bo : boDepSet) {
		            			
		            			// The slash is added only for a non-empty meta component name.
		            			// Example: name 'Meta' and object 'Order' give 'Meta/Order'; an
		            			// empty name gives just 'Order'.
		            			String nodeBO = mBOMMetaComponentName + 
		            					(mBOMMetaComponentName.isEmpty() ? "" : "/") + bo;
		            			
		            			nodeCandidatesFromAttributeSearchResult.add(nodeBO);
		            		}
		            	}
		            	
		            	
		            }
		            
		    	}
		    }
		    
		    // Entity keys use the entity's own logical path, not its parent path, and are prefixed
		    // by the meta component as for attributes.
		    if(CaRVEntitySearchManager.getInstance().getCurrentSearchResult()  != null){
		    	for(BaseEntityDep m : CaRVEntitySearchManager.getInstance().getCurrentSearchResult()){
		    		
		    		 // extraktion des nodes
		    		String nodeName = m.getLogicalPath().getValue();      
		            
		            String metaComponent = m.getMetaComponent().getValue();
		            
		            nodeCandidatesFromEntitySearchResult.add(metaComponent + nodeName);
		    	}
		    }
		    
		    // Component candidates are bare names with no meta component prefix.
		    // extendExactGraphNodes turns them into nodes as they are.
		    if(CaRVComponentSearchManager.getInstance().getCurrentSearchResult()  != null){
		    	for(IBaseComponentDep m : CaRVComponentSearchManager.getInstance().getCurrentSearchResult()){
		    		
		    		 // extraktion des nodes
		    		String nodeName = m.getName();      
		            
		            nodeCandidatesFromComponentsSearchResult.add(nodeName);
		    	}
		    }
		   
		    
		    // Each module gets fresh dynamic sets, so elements computed for one module never
		    // appear in another.
		    for (CaRVGraphModul graphModul : visibleGraphModuls) {
		    	  String gModulCat = graphModul.getCategoryName();
		          String gModulMetaCat = graphModul.getMetaCategory();
		    	
		          Set<Node> dynamicNodes = new HashSet<Node>();
				  Set<Edge> dynamicEdges= new HashSet<Edge>();
				  // Filled only by connectors that have intermediate components. It is handed to
				  // the module only in intermediate-edge mode.
				  Set<List<String>> intermediatePathSet = new HashSet<List<String>>();
				  
				  // The module's meta category is compared case-sensitively here. The connector
				  // loop below compares the connector's own meta category ignoring case.
				  if (gModulMetaCat.equals("Data")) {
					  
					 // Basismodellierung - Attribute und Connectoren
					  
					 // Daten werden in Prefix-Mode gesucht  
					 boolean doPrefix = true;
					  
		    		 // Nachziehen von Knoten für Attribute
                     extendGraphNodes(nodeCandidatesFromAttributeSearchResult, graphModul.getNodeCompareSet(),dynamicNodes, doPrefix);
                     
                     // Nachziehen von Knoten für Entites
                     extendGraphNodes(nodeCandidatesFromEntitySearchResult, graphModul.getNodeCompareSet(), dynamicNodes, doPrefix);
		            
                     
                     // Only connectors of type exactly 'Association' with both source and target
                     // entity defined become edges in data views. Each edge gets a running index
                     // that starts at 0 for this module and follows the iteration order of the
                     // result.
                     if(CaRVConnectorSearchManager.getInstance().getCurrentSearchResult()  != null){
                        int edgeCounter = 0;
                         for(BaseConnectorDep m : CaRVConnectorSearchManager.getInstance().getCurrentSearchResult()){
                             // Nur Assoziationen zwischen definierten Entities
                             if(m.getSourceEntity().isDef() && m.getTargetEntity().isDef() && m.getType().getValue().equals("Association")){
                            	 
                                  String sourceName = m.getSourceEntity().getValue();
                                  String targetName = m.getTargetEntity().getValue();
                                  String edgeLabel = m.getConnector().getValue();
                                  String edgeURL = m.getURL().getValue();
                                  Edge e = new Edge(sourceName, targetName, edgeLabel);
                                  e.URL = edgeURL;
                                  e.Index = edgeCounter++;
                                  e.Description = m.getDescription().getValue();
                                  
                                  // Association edges in data views are always drawn as directed.
                                  e.NoDirection = false;
                                  
                                  e.sourceMulti = m.getSourceEntityMultiplicity().getValue();
                                  // A multiplicity that contains 'n' or '*' anywhere is drawn as
                                  // 'multi'; anything else is drawn as '1'. Example: '0..n' and
                                  // '1..*' give multi, '0..1' gives 1. The test is case-sensitive,
                                  // so 'N' gives 1.
                                  if(m.getSourceEntityMultiplicity().getValue().indexOf("n") > -1 || m.getSourceEntityMultiplicity().getValue().indexOf("*") > -1){
                                      e.SourceSymbol = "multi";
                                  } else {
                                      e.SourceSymbol = "1";
                                  } 
                                  
         
                                  e.targetMulti = m.getTargetEntityMultiplicity().getValue();
                                  // Same rule for the target end.
                                  if(m.getTargetEntityMultiplicity().getValue().indexOf("n") > -1 || m.getTargetEntityMultiplicity().getValue().indexOf("*") > -1){
                                	  e.TargetSymbol = "multi";
                                  } else {
                                	  e.TargetSymbol = "1";
                                  }
                                  
                                  
                                  
                                  dynamicEdges.add(e);
                                  
                                  
                                 
                                  
                              }
                              
                         }
                     }
                     
				  }  else if (gModulMetaCat.equals("Component") || 
						  gModulMetaCat.equals("Business")) {
			              
					  // Only 'Component' modules pull in attribute and component nodes. 'Business'
					  // modules go straight to the connector loop.
					  if (gModulMetaCat.equals("Component")) {
						  
     		    		  
						  // Prefix-Suche, sofern keine exakte Komponentensuche konfiguriert ist
						  boolean doPrefixSearch = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration()
						  		   .getDoExactSearchForComponents().getValue() ? 
									  false : true;
						
						   // Nachziehen von Knoten für Attribute
                          extendGraphNodes(nodeCandidatesFromAttributeSearchResult, graphModul.getNodeCompareSet(), dynamicNodes, doPrefixSearch);
     		    		  // Nachziehen von Knoten für Componenten
                          extendExactGraphNodes(nodeCandidatesFromComponentsSearchResult, graphModul.getNodeCompareSet(), dynamicNodes);
                          
     		    		 
					  }
					  
					  
					  
					  // Looks up the module's category by name in the view preferences. If no
					  // category is found, both business flags are false and only connector edges
					  // are added.
					  Category category =(Category) CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getCategories().getByName(gModulCat);
					  boolean isBusinessFunctionCategory = category != null && category.getMetaAttributes().getValue().equals("BusinessFunction");
					  boolean isBusinessProcessCategory = category != null && category.getMetaAttributes().getValue().equals("BusinessProcess");
					  
						    // Komponentenmodellierung - nur Connectoren
			              int connIndex = 0;
			              // Walks every repository connector in repository order and keeps only
			              // those contained in the connector search result. Edge indices therefore
			              // follow repository order, not result order.
			              for(int i = 0 ; i < CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepListSize(); i++){
			            	  BaseConnectorDep connDep = CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepAt(i);
			            	  if(CaRVConnectorSearchManager.getInstance().getCurrentSearchResult() != null && CaRVConnectorSearchManager.getInstance().getCurrentSearchResult().contains(connDep)){
			            		  // Any connector whose type contains 'Association' is skipped
			            		  // here, because associations are drawn only in data views.
			            		  if(connDep.getType().getValue().contains("Association")) {
			            			  continue;
			            		  }
			            		  String connName = connDep.getConnector().getValue();
			            		  String connMetaCategory = connDep.getMetaCategory().getValue();
			            		  String connCategory = connDep.getCategory().getValue();
					              
			            		  // Im default fall leer 
			            		  boolean isDefault = (connMetaCategory.isEmpty() && gModulMetaCat.equals("Component"));
			            		  // Otherwise both meta category and category must equal the
			            		  // module's, ignoring case. Example: a connector with
			            		  // 'business'/'Sales' matches a module with 'Business'/'sales'.
			            		  boolean isCategoryMatch = 
			            				  connMetaCategory.isEmpty() || 
			            				  ((connMetaCategory.equalsIgnoreCase(gModulMetaCat)
			                                  && (connCategory.equalsIgnoreCase(gModulCat))));
			            		  
			            		  // The interconnection filter applies only when
			            		  // currentInterConnConn is non-null, and connector names must
			            		  // match it exactly.
			            		  if((currentInterConnConn == null || currentInterConnConn.contains(connName)) && (isDefault || isCategoryMatch)) {
		                            	
		                            	
		                              // connIndex is passed in and stored back so that edge
		                              // indices stay consecutive across all connectors of this
		                              // module. When an edge is merged into an existing one, the
		                              // index does not advance.
		                              connIndex = extendDynamicNodesAndEdges(graphModul, dynamicNodes, dynamicEdges, connDep, connIndex);
		                                
		                              String valueOfIntermediateNodes = connDep.getIntermediateComponent().getValue();
		                                
		                              
		                              
		                              // The path is built as source components, then
		                              // intermediates, then target components. Example: with
		                              // single-valued fields 'A', 'B' and 'C' it is [A, B, C].
		                              if(!valueOfIntermediateNodes.isEmpty()){
		                            	  
		                            	  List<String> intermediatePath = new ArrayList<String>();
		                            	    
		                            	    intermediatePath.addAll(BaseCaRVTextUtils.getStringList(connDep.getSourceComponent().getValue()));
		                            	    intermediatePath.addAll(BaseCaRVTextUtils.getStringList(valueOfIntermediateNodes));
		                            	    intermediatePath.addAll(BaseCaRVTextUtils.getStringList(connDep.getTargetComponent().getValue()));
		                                    // Lists compare by content, so identical paths from
		                                    // different connectors are kept only once.
		                                    intermediatePathSet.add(intermediatePath);
		                                }
			            		  
			            		  }
			            		  
			            		  // Business-function nodes are added for every searched
			            		  // non-association connector while the module's category is a
			            		  // business-function category. This happens even when the
			            		  // connector failed the category or interconnection check above.
			            		  if (isBusinessFunctionCategory && connDep.getBusinessFunction().isDef()) {
		                    		  
		                    		  
		                    		  
		                    		  List<String> bfList = BaseCaRVTextUtils.getStringList(connDep.getBusinessFunction().getValue());
		                    		  for (String bf : bfList) {
		                    			  
		                    			  Node bfNode = new Node(bf);
		                              
		                               dynamicNodes.add(bfNode);
		                    		  }
		                          	
		                        }
			            		  
			            		  
			            		  // Same rule for business processes. Both kinds of node use the
			            		  // plain name without a meta component.
			            		  if (isBusinessProcessCategory && connDep.getBusinessProcess().isDef()) {
		                    		  
		                    		  List<String> bfList = BaseCaRVTextUtils.getStringList(connDep.getBusinessProcess().getValue());
		                    		  for (String bf : bfList) {
		                    			  
		                    			  Node bfNode = new Node(bf);
		                              
		                                dynamicNodes.add(bfNode);
		                    		  }
		                          	
		                        }
			            	  }
			              }
					  }
				  
				  
				  // The module is updated in two begin/end pairs: the first resets it with empty
				  // sets, the second fills in this round's elements. Each beginUpdate is matched
				  // by an endUpdate.
				  graphModul.beginUpdate();
				  
				  
				  
				 
				  
				   // Zunächst die dynamischen Elemente leeren
                   
				   graphModul.resetDynamicGraphElements(new HashSet<Node>(), new HashSet<Edge>());
				   
				   graphModul.endUpdate();
				  
				  graphModul.beginUpdate();
				  
				  // Hands over the nodes and edges computed for this module.
				  graphModul.resetDynamicGraphElements(dynamicNodes, dynamicEdges);
				  
				  // The collected intermediate paths are passed only in intermediate-edge mode;
				  // otherwise an empty set is passed.
				  if(CaRVMain.getCaRVRepositoryManager().getBaseRepository().isIntermediateEdgeMode()){
					  graphModul.resetIntermediateEdges(intermediatePathSet);
				  } else {
				      graphModul.resetIntermediateEdges(new HashSet<List<String>>());
				  }
				  
				  
				  // Den ersten sichtbar machbaren dynamischen Knoten anzeigen
				  try {
					// Stops at the first node that the module reports as made visible. HashSet
					// iteration order decides which node that is, not any ordering of the search
					// results.
					for (Node oneDynamicNode : dynamicNodes) {
						  if (oneDynamicNode != null) {
							  if (graphModul.insureNodeIsVisible(oneDynamicNode.Name)) {
								  break;
							  }
						  }
						  
					  }
				  } catch (NoSuchElementException  e) {
					// Such an exception is only logged at debug level; the update still goes on to
					// finalizeDynamicEdges and endUpdate.
					LOGGER.debug("Empty dynamic node set");
				  }
				  // Edges are finalized after the nodes are in place, still inside the second
				  // update pair.
				  graphModul.finalizeDynamicEdges();
				  graphModul.endUpdate();
				  
				  
			  }
		    
		    
		    
		}
		
		// Runs whether or not any graph module was refreshed.
		CaRVMain.getBaseCaRVUIManager().actualizeSequenceDiagramView();
      
	}
	
	
	
	
	/**
	 * For each node the module knows, adds a dynamic node if some candidate key starts with
	 * (prefix mode) or equals the node's meta component plus name. The break ends the search after
	 * the first matching candidate, so each module node is added at most once per call. Example:
	 * node 'Data' + '/Customer' gives 'Data/Customer', which matches the candidate
	 * 'Data/Customer/Address' only in prefix mode. The prefix is a plain string prefix, so a node
	 * 'Data/Cust' would also match 'Data/Customer'.
	 */
	private   void extendGraphNodes(TreeSet<String> nodeCandidatesFromAttributeSearchResult,
			                        Set<NodeCompareElement> nodeCompareSetFromGraphModul,
			                        Set<Node> dynamicNodes,
			                        boolean prefixSearch){
		
		
		
		
		 
		for(NodeCompareElement nceFromGraph : nodeCompareSetFromGraphModul){
			
			for(String resultElement : nodeCandidatesFromAttributeSearchResult){
				// The key is built exactly like the candidate keys: meta component directly
				// followed by name, with no separator.
				String nceFromGraphString = nceFromGraph.MetaComponent + nceFromGraph.Name;
				boolean condition = prefixSearch ? resultElement.startsWith(nceFromGraphString) : resultElement.equals(nceFromGraphString);
				if(condition) {
					
					dynamicNodes.add(new Node(nceFromGraph.Name, nceFromGraph.MetaComponent));
            	
            	    
            	   break;
				}
			}
		}
		
                         
	}
	
	/**
	 * Adds one node per component candidate, using the bare name. Because the input is a TreeSet,
	 * the names are added in sorted order.
	 */
	private   void extendExactGraphNodes(TreeSet<String> nodeCandidatesFromComponentSearchResult,
			                                    Set<NodeCompareElement> nodeCompareSetFromGraphModul,
                                                Set<Node> dynamicNodes){
		
		
		for (String nodeName : nodeCandidatesFromComponentSearchResult) {
			dynamicNodes.add(new Node(nodeName));
		}
    	        
	}

	/**
	 * Returns null when the interconnection search result has as many rows as the repository list,
	 * meaning nothing is filtered. Otherwise it returns the union of connector names over all
	 * result rows. An empty result with a non-empty repository gives an empty set, which makes
	 * refreshGraphModels hide every non-association connector.
	 */
	private Set<String> getCurrentInterConnectionConnectors() {
		BaseInterConnectionList currentResultList = CaRVMain.getBaseCaRVUIManager().getBaseSearchInterConnectionUIModel().getSearchResults();
		BaseInterConnectionList repoList = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getInterconnections();
	
		// Equal sizes, including both being zero, count as an unfiltered result.
		if (currentResultList.size() == repoList.size()) {
			return null;
		}
		
		Set<String> currentConnectors = new HashSet<String>();
		
		for (int i = 0; i < currentResultList.size();i++) {
			String currentConn = currentResultList.elementAt(i).getConnector().getValue();
			// One row's connector field may name several connectors. Each name in the parsed set
			// is added.
			Set<String> currentConnSet = BaseCaRVTextUtils.getStringSet(currentConn);
			
			
			
			currentConnectors.addAll(currentConnSet);
			
		}
		
		return currentConnectors;
		
	}
	
	
	/**
	 * Adds one connector as an edge from its source component to its target component, adds both
	 * end nodes, and returns the next free edge index. With edge reuse configured, a connector
	 * whose edge is already present is merged into that edge's label instead of adding a new edge.
	 */
	private int extendDynamicNodesAndEdges(CaRVGraphModul graphModul,
			                                        Set<Node> dynamicNodes, 
			                                        Set<Edge> dynamicEdges, 
			                                        BaseConnectorDep m,
			                                        int connIndexParam){
		
		
		int newConnIndex = connIndexParam;
		
		// Read on every call. It decides between merging into an existing edge and always adding a
		// new one.
		boolean doEdgeReuse = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getDoReUseOfEdges().getValue();
	    
		Edge edge = new Edge(m.getSourceComponent().getValue(),m.getTargetComponent().getValue());
		 edge.Description = m.getDescription().getValue();
		if (doEdgeReuse) {   
		
		
	    
	    // getFirstEdge looks for a matching edge among the edges collected so far for this module;
	    // the match rule is defined there.
	    Edge alreadyInsertedEdge = CaRVMain.getBaseCaRVUIManager().getFirstEdge(edge, dynamicEdges);
	    
	    String edgeLabel = getLabel(m);
	    
	    if(alreadyInsertedEdge == null){
	    	
	    	// A second lookup uses the same source and target but also carries the
	    	// intermediate-component value. If it finds an edge, the new label starts on a new
	    	// line.
	    	String offset = "";
	    	
	    	Edge revertEdge = new Edge(m.getSourceComponent().getValue(),m.getTargetComponent().getValue());
	    	 revertEdge.Description = m.getDescription().getValue();
	    	 revertEdge.IntermediateNodes = m.getIntermediateComponent().getValue();
	    	 Edge alreadyInsertedRevertEdge = CaRVMain.getBaseCaRVUIManager().getFirstEdge(revertEdge, dynamicEdges);
	    	 if (alreadyInsertedRevertEdge != null) {
	    		offset = "\n"; 
	    	 }
	    	 
	    	 // The label is left empty when the found edge already contains it as a substring.
	    	 // Example: existing 'read' with new 'write' gives '\nwrite'; with new 'read', or a
	    	 // substring such as 'rea', it gives ''.
	    	 boolean makeLabel = (alreadyInsertedRevertEdge != null) ? (alreadyInsertedRevertEdge.Label.indexOf(edgeLabel) ==  -1) : true; 
	    	 String label = "";
	    	 if (makeLabel) {
	    		 label = offset
	 	    			  + edgeLabel
	 	    			  ;	 
	    	 }
	    	 
	    	 // The label is a constructor argument, so the edge is recreated with it. That loses
	    	 // the description, which is why the description is set again below.
	    	 edge = new Edge(edge.nameOfSourceNode,edge.nameOfTargetNode,label); 
	    	 edge.Index = newConnIndex++;
	    	 edge.IntermediateNodes = m.getIntermediateComponent().getValue();
	    	 
	         // The set holds this same object, so the field assignments that follow still apply to
	         // the stored edge.
	         dynamicEdges.add(edge);
	         edge.NoDirection = m.getNoDirection().getValue();
	    	 edge.originLabel = label;
	    	 edge.Description = m.getDescription().getValue();
	         edge.RGBBackground = m.getRGBBackground().getValue();
	         edge.RGBForeground = m.getRGBForeground().getValue();
	         edge.URL = m.getURL().getValue();
	         edge.baseConnector = m;
	                                  
	         // End nodes use the bare component names with no meta component, unlike the nodes of
	         // data views.
	         dynamicNodes.add(new Node(edge.nameOfSourceNode));
	         dynamicNodes.add(new Node(edge.nameOfTargetNode));
                                   
	    } else {
           // In hierarchical-name painting mode the existing edge is left unchanged. Otherwise the
           // new label is appended on its own line unless the existing label already contains it
           // as a substring. Example: 'read' plus 'write' gives 'read\nwrite', while 'read' plus
           // 'read' stays 'read'.
           if(!CaRVMain.getCaRVRepositoryManager().shouldGraphViewPaintHierarchicalNames()){
        	   
        	   if (alreadyInsertedEdge.Label.indexOf(edgeLabel) == -1) {
        		   // Merklabel erzeugen nicht in hierarchischer Mode
                   alreadyInsertedEdge.Label = (alreadyInsertedEdge.Label + 
                                                 "\n" + 
                                                 edgeLabel);
        	   }
               
           }
                                    
        }
		
	    
		} else {
			// No Reuse
			
			
		    edge.Index = newConnIndex++;
		    edge.IntermediateNodes = m.getIntermediateComponent().getValue();
		    
            // Without reuse, every connector adds its own edge with a new index, even between the
            // same pair of components.
            dynamicEdges.add(edge);
            edge.NoDirection = m.getNoDirection().getValue();
            // Label and originLabel both come from the configured label strategy.
            String edgeLabel = getLabel(m);
            edge.Label = edgeLabel;
            edge.originLabel = edgeLabel;          
            edge.RGBBackground = m.getRGBBackground().getValue();
            edge.RGBForeground = m.getRGBForeground().getValue();
            edge.URL = m.getURL().getValue();
            edge.baseConnector = m;
                                     
            dynamicNodes.add(new Node(edge.nameOfSourceNode));
            dynamicNodes.add(new Node(edge.nameOfTargetNode));	
			
		}
		
		// The caller stores this value back into its running index.
		return newConnIndex;
                                 
	}
	
	
	
	/**
	 * Chooses the edge label according to the label strategy in the view preferences, testing the
	 * strategies in the order shown. If no strategy flag is set, the connector name is used.
	 * Example: with the description strategy, a connector whose description is 'nightly export' is
	 * labelled 'nightly export'.
	 */
	public String getLabel(BaseConnectorDep m) { 
		String edgeLabel = m.getConnector().getValue();
		GraphModelViewPreferences p = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences();
		if (p.getEdgeLabelStrategy().isTypeEdgeLabel()) {
			edgeLabel = m.getType().getValue();
		} else if (p.getEdgeLabelStrategy().isDescriptionEdgeLabel()) {
			edgeLabel = m.getDescription().getValue();
		 } else if (p.getEdgeLabelStrategy().isBusinessObjectEdgeLabel()) {
			 edgeLabel = m.getBusinessObject().getValue();
		 } else if (p.getEdgeLabelStrategy().isBusinessLabel()) {
			 edgeLabel = m.getBusinessLabel().getValue();
		 } else if (p.getEdgeLabelStrategy().isSecurityLabel()) {
			 edgeLabel = m.getSecurityLabel().getValue();
     	 } else if (p.getEdgeLabelStrategy().isTechnologyLabel()) {
			 edgeLabel = m.getTechnologyLabel().getValue();
     	 } else if (p.getEdgeLabelStrategy().isTypeEdgeLabel()) {
			 edgeLabel = m.getType().getValue();
     	 }
		return edgeLabel;
	}
	
	/**
	 * Resets the data graph module, if one exists, with the current ER sets. It then adds entity
	 * names, and business-object names where defined, from the attribute and entity results to the
	 * ER node set. The reset receives the sets as they were before this call's additions. Unlike
	 * refreshGraphModels, the loops do not check the search results for null, so both searches
	 * must have produced results.
	 */
	private void createDynamicDateGraphModelViewNodes() {
		// Bestehenden Reset
		if(CaRVMain.getBaseCaRVUIManager().getCaRVDataGraphModul() != null) {
			CaRVMain.getBaseCaRVUIManager().getCaRVDataGraphModul().resetDynamicGraphElements(mAktuelleERModellNodes, mAktuelleERModellEdges);
		}
        
		
		
		// Namen -> Node
		
		for(IBaseAttributeDep m : CaRVAttributeSearchManager.getInstance().getCurrentSearchResult()){
			// Entity name always; business object only when it is defined.
			mAktuelleERModellNodes.add(new Node(m.getEntity().getValue()));
			if (m.getBusinessObject().isDef()) {
				mAktuelleERModellNodes.add(new Node(m.getBusinessObject().getValue()));
			}
		}
		
		for(BaseEntityDep m : CaRVEntitySearchManager.getInstance().getCurrentSearchResult()){
			mAktuelleERModellNodes.add(new Node(m.getEntity().getValue()));
			if (m.getBusinessObject().isDef()) {
				mAktuelleERModellNodes.add(new Node(m.getBusinessObject().getValue()));
			}
		}
		
	}
	
	
	
	
	/**
	 * Methode wird am Ende der suche durchgeführt und führt Finalisierarbeiten durch
	 */
	public void finalizeCurrentSearch() {
		// Builds 'label: count' pairs for attributes, enums, entities and connectors, in that
		// order and separated by ', ', with no separator after the last. Labels come from the
		// configuration and counts from CaRVMain.formatNumber. Example: 'Attributes: 12, Enums: 0,
		// Entities: 3, Connectors: 5' when the configured labels equal the keys.
		StringBuffer appendTitle = new StringBuffer();
		
		
		// Anzahl der Suchergebnisse
		appendTitle.append(BaseCaRVInputConfigurationManager.getInstance().getSpecificForBase("Attributes") + ": ");
		appendTitle.append(CaRVMain.formatNumber(CaRVMain.getBaseCaRVUIManager().getAttrSearchResultSize()) + ", ");
		
		appendTitle.append(BaseCaRVInputConfigurationManager.getInstance().getSpecificForBase("Enums") + ": ");
		appendTitle.append(CaRVMain.formatNumber(CaRVMain.getBaseCaRVUIManager().getEnumSearchResultSize()) + ", ");
		
		
		
		
	
		appendTitle.append(BaseCaRVInputConfigurationManager.getInstance().getSpecificForBase("Entities") + ": ");
		appendTitle.append(CaRVMain.formatNumber(CaRVMain.getBaseCaRVUIManager().getEntitySearchResultSize()) + ", ");
		
		appendTitle.append(BaseCaRVInputConfigurationManager.getInstance().getSpecificForBase("Connectors") + ": ");
		appendTitle.append(CaRVMain.formatNumber(CaRVMain.getBaseCaRVUIManager().getMappingSearchResultSize()));
		
	
		
		// Appends the summary to the dialog title.
		CaRVMain.getBaseCaRVUIManager().appendDialogTitle(appendTitle.toString());
		
		// Und dies soll auch sinnvoller weise sogleich refreshen
		CaRVMain.getBaseCaRVUIManager().refreshGUI();
    }

	
	
	
	/*****************************************************************************
	 * Logik fuer die usages
	 */
	
    private Set<BaseConnectorDep> getSourceAttributee(String zielModelName, String zielEntityName, String zielAttributName){
	  
    	
    	// Seeds the set with connectors whose target component, entity and attribute all equal the
    	// arguments exactly (case-sensitive). The transitive step then widens it to every
    	// connector feeding them from upstream.
    	Set<BaseConnectorDep> depSet = new HashSet<BaseConnectorDep>();
    	
    	
    	for(int i = 0 ; i < CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepListSize(); i++){ 
        	BaseConnectorDep dep = CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepAt(i);
        	
            if(
            		    dep.getTargetComponent().getValue().equals(zielModelName) && 
            		    dep.getTargetEntity().getValue().equals(zielEntityName) && 
            		    dep.getTargetAttribute().getValue().equals(zielAttributName)
            		    
            		    
            		    ){
            	
            	depSet.add(dep);
            	
            	
            }
        }
       
        
        
        // Ermittlung aller transitiven Abhängigkeiten
        berechneTransitiveQuellMappingAbhaengigkeit(depSet);
		
         return depSet;
         
        
    } 
	
    /**
     * Mirror of getSourceAttributee: seeds with connectors whose source triple matches the
     * arguments, then follows them downstream.
     */
    private Set<BaseConnectorDep> getTargetAttributee(String quellModelName, String quellEntityName, String quellAttributName){
  	  
    	
    	Set<BaseConnectorDep> depSet = new HashSet<BaseConnectorDep>();
    	
    	
    	 for(int i = 0 ; i < CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepListSize(); i++){ 
         	BaseConnectorDep dep = CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepAt(i);
         	
             if(
             		    dep.getSourceComponent().getValue().equals(quellModelName) && 
             		    dep.getSourceEntity().getValue().equals(quellEntityName) && 
             		    dep.getSourceAttribute().getValue().equals(quellAttributName)
             		     
             		    
             		    ){
             	
             	depSet.add(dep);
             	
             	
             }
         }
        
         // Ermittlung aller transitiven Abhängigkeiten
         berechneTransitiveZielMappingAbhaengigkeit(depSet);
         
         return depSet;
         
         
         
        
    }
    
    
    
   
    /**
     * Joins each connector's source as '[component::entity::attribute]', separated by commas, and
     * returns '-' for an empty set. Example: '[Crm::Customer::Id],[Erp::Client::Key]'. Element
     * order is the set's iteration order.
     */
    private String getQuellMappingString(Set<BaseConnectorDep> depSet){
    	
        StringBuffer result = new StringBuffer();
        for(BaseConnectorDep d : depSet){
            if(result.length() > 0){
                result.append(",");
            }
            result.append("[" + d.getSourceComponent().getValue() + "::" + d.getSourceEntity().getValue() + "::" + d.getSourceAttribute().getValue() + "]");
        }
        return result.length() > 0 ? result.toString() : "-";
   }
    
    
    
    
    /**
     * Same format for the target triple.
     */
    private String getZielMappingString(Set<BaseConnectorDep> depSet){
    	
    	StringBuffer result = new StringBuffer();
    	 for(BaseConnectorDep d : depSet){
         	if(result.length() > 0){
                 result.append(",");
             }
             result.append("[" + d.getTargetComponent().getValue() + "::" + d.getTargetEntity().getValue() + "::" + d.getTargetAttribute().getValue() + "]");
         }	
    	
    	
    	
    	return result.length() > 0 ? result.toString() : "-";
    	
    }
    
    

    
    
    
  
    /**
     * Fixed-point loop. Each round first adds the previous round's finds, then collects connectors
     * whose target triple equals some member's source triple and that are not in the set yet. The
     * loop ends when a round finds nothing. Only connectors outside the set are collected, so the
     * set grows every round and cycles still terminate. Example: seed B->C; round one finds A->B;
     * round two finds nothing, leaving {B->C, A->B}.
     */
    private void berechneTransitiveQuellMappingAbhaengigkeit(Set<BaseConnectorDep> depSet){
        Set<BaseConnectorDep> delta = new HashSet<BaseConnectorDep>();
        
        int z = 0;
        do {
            depSet.addAll(delta);
            delta.clear();
            getDirekteQuellMapping(depSet, delta);
        } while(!delta.isEmpty());
    }
    
    /**
     * Scans the whole repository for every member, so one round costs set size times repository
     * size. Finds go to delta rather than depSet, so the set is not modified while it is being
     * iterated.
     */
    private void getDirekteQuellMapping(Set<BaseConnectorDep> depSet, Set<BaseConnectorDep> delta){
        for(BaseConnectorDep d : depSet){
                    for(int i = 0 ; i < CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepListSize(); i++){ 
                     BaseConnectorDep dep = CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepAt(i);
                         if (
                               (
                                (dep.getTargetComponent().getValue().equals(d.getSourceComponent().getValue()))
                                 && 
                                (dep.getTargetEntity().getValue().equals(d.getSourceEntity().getValue()))
                                     &&
                                (dep.getTargetAttribute().getValue().equals(d.getSourceAttribute().getValue()))
                                  
                               ) 
                                 &&
                                 !depSet.contains(dep)
                            ){
                     delta.add(dep); 
                     
                }
                    }
                    
        
        }
    }
    


    


    
    
    
        /**
         * Downstream counterpart: follows connectors whose source triple equals some member's
         * target triple, with the same termination rule.
         */
        private void berechneTransitiveZielMappingAbhaengigkeit(Set<BaseConnectorDep> depSet){
            Set<BaseConnectorDep> delta = new HashSet<BaseConnectorDep>();
            
            int z = 0;
            do {
                depSet.addAll(delta);
                delta.clear();
                getDirekteZielMapping(depSet, delta);
            } while(!delta.isEmpty());
        }
        
        /**
         * Same scan as getDirekteQuellMapping with source and target swapped.
         */
        private void getDirekteZielMapping(Set<BaseConnectorDep> depSet, Set<BaseConnectorDep> delta){
            for(BaseConnectorDep d : depSet){
                        for(int i = 0 ; i < CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepListSize(); i++){ 
                         BaseConnectorDep dep = CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepAt(i);
                             if (
                                   (
                                    (dep.getSourceComponent().getValue().equals(d.getTargetComponent().getValue()))
                                     && 
                                    (dep.getSourceEntity().getValue().equals(d.getTargetEntity().getValue()))
                                         &&
                                    (dep.getSourceAttribute().getValue().equals(d.getTargetAttribute().getValue()))
                                     
                                   ) 
                                     &&
                                     !depSet.contains(dep)
                                ){
                         delta.add(dep); 
                         
                    }
                        }
                        
            
            }
        }
        
        /********************************************************************
         * Source und Entity
         */
        
        private Set<BaseConnectorDep> getQuellEntities(String targetSystem, String targetEntity){
       	  
        	
        	// Seeds with connectors that have no source attribute and whose target component and
        	// entity match. Attribute-level connectors are excluded only from the seed: the
        	// transitive step compares component and entity alone, so it can still add them.
        	Set<BaseConnectorDep> depSet = new HashSet<BaseConnectorDep>();
        	
        	 for(int i = 0 ; i < CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepListSize(); i++){ 
             	BaseConnectorDep dep = CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepAt(i);
                 if(
                		 	!dep.getSourceAttribute().isDef() &&
                 		    dep.getTargetComponent().getValue().equals(targetSystem) && 
                 		    dep.getTargetEntity().getValue().equals(targetEntity)
                 		    
                 		    ){
                 	
                 	depSet.add(dep);
                 	
                 	
                 }
             }
             
            // Ermittlung aller transitiven Abhängigkeiten
            berechneTransitiveQuellAbhaengigkeit(depSet);
    		
    		
            return depSet;
            
           
       }
        
        /**
         * Downstream mirror. Here the transitive step also requires an undefined source attribute,
         * so only entity-level connectors are followed.
         */
        private Set<BaseConnectorDep> getTargetEntities(String quellModelName, String quellEntityName){
      	  
        	
        	Set<BaseConnectorDep> depSet = new HashSet<BaseConnectorDep>();
        	
        	
        	 for(int i = 0 ; i < CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepListSize(); i++){ 
             	BaseConnectorDep dep = CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepAt(i);
             	
                 if(
                		 !dep.getSourceAttribute().isDef() &&
                 		    dep.getSourceComponent().getValue().equals(quellModelName) && 
                 		    dep.getSourceEntity().getValue().equals(quellEntityName) 
                 		     
                 		    
                 		    ){
                 	
                 	depSet.add(dep);
                 	
                 	
                 }
             }
             
             // Ermittlung aller transitiven Abhängigkeiten
             berechneTransitiveZielAbhaengigkeit(depSet);
             
             return depSet;
             
             
       }
        
        
        /**
         * Formats sources as '[component::entity]', separated by commas, or '-' when the set is
         * empty.
         */
        private String getSourceEntityString(Set<BaseConnectorDep> depSet){
        	
            StringBuffer result = new StringBuffer();
            for(BaseConnectorDep d : depSet){
                if(result.length() > 0){
                    result.append(",");
                }
                result.append("[" + d.getSourceComponent().getValue() + "::" + d.getSourceEntity().getValue() + "]");
            }
            return result.length() > 0 ? result.toString() : "-";
       }
        
        
        
        
        /**
         * Same format for targets.
         */
        private String getTargetEntityString(Set<BaseConnectorDep> depSet){
        	
        	StringBuffer result = new StringBuffer();
        	 for(BaseConnectorDep d : depSet){
             	if(result.length() > 0){
                     result.append(",");
                 }
                 result.append("[" + d.getTargetComponent().getValue() + "::" + d.getTargetEntity().getValue() + "]");
             }	
        	
        	
        	
        	return result.length() > 0 ? result.toString() : "-";
        	
        }
        
     
        
         
      
        /**
         * Same fixed-point loop as the attribute version, but matching on component and entity
         * only.
         */
        private void berechneTransitiveQuellAbhaengigkeit(Set<BaseConnectorDep> depSet){
            Set<BaseConnectorDep> delta = new HashSet<BaseConnectorDep>();
            
            int z = 0;
            do {
                depSet.addAll(delta);
                delta.clear();
                getDirectSourceSystems(depSet, delta);
            } while(!delta.isEmpty());
        }
        
        /**
         * A connector qualifies when its target component and entity equal a member's source
         * component and entity. Attribute fields are not compared.
         */
        private void getDirectSourceSystems(Set<BaseConnectorDep> depSet, Set<BaseConnectorDep> delta){
            for(BaseConnectorDep d : depSet){
                        for(int i = 0 ; i < CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepListSize(); i++){ 
                         BaseConnectorDep dep = CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepAt(i);
                             if (
                                   (
                                    (dep.getTargetComponent().getValue().equals(d.getSourceComponent().getValue()))
                                     && 
                                    (dep.getTargetEntity().getValue().equals(d.getSourceEntity().getValue()))
                                     
                                   ) 
                                     &&
                                     !depSet.contains(dep)
                                ){
                         delta.add(dep); 
                         
                    }
                        }
                        
            
            }
        }
        
        
        /**
         * Downstream fixed point, built on getDirectTargetSystems.
         */
        private void berechneTransitiveZielAbhaengigkeit(Set<BaseConnectorDep> depSet){
            Set<BaseConnectorDep> delta = new HashSet<BaseConnectorDep>();
            
            int z = 0;
            do {
                depSet.addAll(delta);
                delta.clear();
                getDirectTargetSystems(depSet, delta);
            } while(!delta.isEmpty());
        }
        
        /**
         * Compared with getDirectSourceSystems, this adds the condition that the candidate has no
         * source attribute.
         */
        private void getDirectTargetSystems(Set<BaseConnectorDep> depSet, Set<BaseConnectorDep> delta){
            for(BaseConnectorDep d : depSet){
                        for(int i = 0 ; i < CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepListSize(); i++){ 
                         BaseConnectorDep dep = CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepAt(i);
                             if (
                            		 !dep.getSourceAttribute().isDef() &&
                                   (
                                    (dep.getSourceComponent().getValue().equals(d.getTargetComponent().getValue()))
                                     && 
                                    (dep.getSourceEntity().getValue().equals(d.getTargetEntity().getValue()))
                                     
                                   ) 
                                     &&
                                     !depSet.contains(dep)
                                ){
                         delta.add(dep); 
                         
                    }
                        }
                        
            
            }
        }
        
        
        
        /**
         * Emits '[component]' per connector. Duplicates are removed per connector, not per name,
         * so two connectors from the same component give '[Crm],[Crm]'.
         */
        private String getSourceSystemString(Set<BaseConnectorDep> depSet){
        	
            StringBuffer result = new StringBuffer();
            for(BaseConnectorDep d : depSet){
                if(result.length() > 0){
                    result.append(",");
                }
                result.append("[" + d.getSourceComponent().getValue() + "]");
            }
            return result.length() > 0 ? result.toString() : "-";
       }
        
        
        
        
        /**
         * Same format for target components.
         */
        private String getTargetSystemString(Set<BaseConnectorDep> depSet){
        	
        	StringBuffer result = new StringBuffer();
        	 for(BaseConnectorDep d : depSet){
             	if(result.length() > 0){
                     result.append(",");
                 }
                 result.append("[" + d.getTargetComponent().getValue() + "]");
             }	
        	
        	
        	
        	return result.length() > 0 ? result.toString() : "-";
        	
        }
        
  

	
	
	private String getToken(StringTokenizer sTokenizer) {
		
		String s = sTokenizer.nextToken();
		
		// A token that is exactly '#' becomes the empty string. The test runs before trimming, so
		// ' #' with a space is not converted. In substring mode an empty token matches every
		// non-empty element; in exact mode it matches none.
		if (s.equals("#")) {
			return "";
		}
		
		return s; 
	}
	
	
	
	/**
	 * Cologne phonetic encoder from Apache Commons Codec, created once and shared by all calls.
	 */
	private static final  StringEncoder  phoneticEncoder = new ColognePhonetic() ;
	/**
	 * Filter Methode
	 */	
	private boolean filter(String elementString, String sucheEingabe) {
		
		// Exact mode is read from the search field UI on every call.
		boolean exakt = CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getBaseSearchFieldUI().getExact().getValue();
		
		// Empty input accepts every element. Otherwise the element is accepted as soon as any
		// token matches, and bed is never reset, so tokens combine with OR.
		boolean bed =  sucheEingabe.isEmpty();
		
		if(!sucheEingabe.isEmpty()){
			bed = false;
			// StringTokenizer treats each character of the delimiter as a separator and drops
			// empty tokens, so 'a,,b' gives 'a' and 'b'.
			StringTokenizer st = new StringTokenizer(sucheEingabe,getFileDelimiter());
				while (st.hasMoreTokens()) {
					String token = getToken(st).trim().toLowerCase();
					// A leading '^' negates the token: it then matches elements that do not equal
					// it (exact mode) or do not contain it (substring mode). Example: in substring
					// mode, '^test' accepts 'prod' but rejects 'test1'.
					boolean notUsage = token.startsWith("^");
					if (notUsage) {
						token = token.substring(1);
					}
					
					if(exakt) {
						// Both sides are lowercased, so the comparison ignores case. Empty
						// elements never match, even for a negated token.
						if((elementString.length() > 0 && (notUsage ? !elementString.toLowerCase().equals(token)  : elementString.toLowerCase().equals(token)))){
							bed = true;
						} else {
							// Kein match
						}
					} else {
					// Empty elements are rejected in substring mode too.
					if((elementString.length() > 0)){
					  boolean match = false; 
					  
					  // An EncoderException is printed and match stays false; processing of the
					  // token continues.
					  try {
						  String elementCode = phoneticEncoder.encode(elementString);
						  String tokenCode = phoneticEncoder.encode(token);
						  
						  match = elementCode.equals(tokenCode);
						  
					  } catch (EncoderException e) {
						e.printStackTrace();
					  }
					  
						
						// Case-insensitive substring test, since the token was lowercased above
						// and the element is lowercased here. Example: the token 'cust' accepts
						// 'Customer', and '^cust' rejects it.
						if((notUsage ? (elementString.toLowerCase().indexOf(token) == -1) : (elementString.toLowerCase().indexOf(token) > -1))){
							bed = true;
						} else {
							// Kein match
						}
						
						}
					}
				}
				
			}
		
		
		return bed;
	}
	
	
	

}
