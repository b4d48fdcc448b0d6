/*
 * Holds one lazily created BaseRepository and runs the full import pipeline over it. The pipeline
 * imports artifacts, connectors, requirements and graph views, and runs configured repository
 * processors between those steps. For each graph view it also keeps which visible parent each
 * component is shown under, plus component/path tuples per parent; the hiding logic fills and
 * reads these. The remaining methods are thin accessors over the repository's lists and
 * preferences, or delegate to singleton managers. Interconnection info is looked up by a
 * first-match scan in which an empty field acts as a wildcard.
 */
package com.capgemini.carvdm;

import com.capgemini.carvdm.abstractrepo.generated.AdjacenceLayout;
import com.capgemini.carvdm.abstractrepo.generated.BaseAttributeDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseEnumDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseGraphModelView;
import com.capgemini.carvdm.abstractrepo.generated.BaseGraphModelViewList;
import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnection;
import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnectionInfo;
import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnectionInfoList;
import com.capgemini.carvdm.abstractrepo.generated.BaseInteractionDepImport;
import com.capgemini.carvdm.abstractrepo.generated.BaseRepository;
import com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationProperties;
import com.capgemini.carvdm.abstractrepo.generated.GraphModelViewElement;
import com.capgemini.carvdm.abstractrepo.generated.GraphModelViewPreferences;
import com.capgemini.carvdm.abstractrepo.generated.Message;
import com.capgemini.carvdm.base.IBaseCaRVRepositoryManager;
import com.capgemini.carvdm.base.postprocessing.IRepoProcessor;
import com.capgemini.carvdm.base.repository.IBaseAttributeDep;
import com.capgemini.carvdm.base.repository.IBaseComponentDep;
import com.capgemini.carvdm.base.repository.IBaseEnumDep;
import com.capgemini.carvdm.configuration.generated.Category;
import com.capgemini.carvdm.graph.intermediate.ComponentPathTuple;
import com.capgemini.carvdm.importer.BaseAbstractionLevelHidingManager;
import com.capgemini.carvdm.importer.BaseAdjacenceMatrixManager;
import com.capgemini.carvdm.importer.BaseArtifactManager;
import com.capgemini.carvdm.importer.BaseConnectorDepManager;
import com.capgemini.carvdm.importer.BaseRequirementManager;
import com.capgemini.carvdm.importer.fileimport.GraphMLImportManager;
import com.capgemini.carvdm.importer.tlaplus.TLAPlusImportManager;
import com.capgemini.carvdm.search.CaRVInterConnectionSearchManager;

import jaldano.ListPanel;
import jaldano.datamodel.TupelInteractionData;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.prefs.Preferences;

public class BaseCaRVRepositoryManager implements IBaseCaRVRepositoryManager
    {

        static IBaseCaRVRepositoryManager                                     myInstance;

        /**
         * Created on the first getBaseRepository call. The constructor makes that call, so the
         * field is set once construction finishes, and getBaseMetaAttributeNames relies on this
         * when it reads the field directly.
         */
        protected BaseRepository                                              mBaseRepository;

        /**
         * Static, so every instance shares this one user preferences node, which is keyed by the
         * package of ListPanel.
         */
        protected static final Preferences                                    pref                                            = Preferences.userNodeForPackage(ListPanel.class);

        /**
         * Returns the base repository object
         * 
         * @return the base repository
         */
        @Override
        public BaseRepository getBaseRepository()
            {
                // Creates the repository only once; every later call returns the same object, so
                // all managers that are handed this repository work on shared state.
                if (mBaseRepository == null)
                    {
                        mBaseRepository = new BaseRepository();
                    }
                return mBaseRepository;
            }

        /**
         * For each graph view, maps a component name to the name of the parent it is displayed
         * under. Keys are the view objects themselves, so lookups depend on BaseGraphModelView
         * equality.
         */
        private Map<BaseGraphModelView, Map<String, String>>                  mUnHiddenParentMap                              = new HashMap<>();

        @Override
        public void resetUnhiddenParentMap(BaseGraphModelView graphModelView)
            {
                // Replaces both per-view maps with empty ones. The register methods fetch the
                // view's map without a null check, so resetUnhiddenParentMap must run for a view
                // before anything is registered for it.
                mUnHiddenParentMap.put(graphModelView, new HashMap<String, String>());
                mUnHiddenParentComponentPathTupleMap.put(graphModelView, new HashMap<String, Set<ComponentPathTuple>>());
            }

        @Override
        public void registerUnhiddenParent(BaseGraphModelView graphModelView, String component, String unHiddenParent)
            {
                Map<String, String> graphModelViewMap = mUnHiddenParentMap.get(graphModelView);
                // A later registration for the same component overwrites the earlier parent.
                graphModelViewMap.put(component, unHiddenParent);
            }

        @Override
        public String getUnhiddenParent(BaseGraphModelView graphModelView, String component)
            {
                Map<String, String> graphModelViewMap = mUnHiddenParentMap.get(graphModelView);
                // Starts from the component itself so that an unknown view yields the component
                // unchanged. If the view is known but the component was never registered, Map.get
                // replaces it with null. For example, with no map for view V the query "C" returns
                // "C", but after a reset of V it returns null.
                String parent = component;
                if (graphModelViewMap != null)
                    {
                        parent = graphModelViewMap.get(component);
                    }
                return parent;
            }

        @Override
        public Set<String> getHiddenChildren(BaseGraphModelView graphModelView, String parent)
            {
                Map<String, String> graphModelViewMap = mUnHiddenParentMap.get(graphModelView);
                Set<String> result = new HashSet<>();

                if (graphModelViewMap == null)
                    {
                        return result;
                    }

                // Reverse lookup by a linear scan of every entry in the view's map. A component
                // registered with itself as parent is returned among that parent's children.
                for (String component : graphModelViewMap.keySet())
                    {
                        String compParent = graphModelViewMap.get(component);
                        if (compParent.equals(parent))
                            {
                                result.add(component);
                            }
                    }
                return result;
            }

        /**
         * For each graph view, maps an unhidden parent name to the set of component/path tuples
         * registered under it.
         */
        private Map<BaseGraphModelView, Map<String, Set<ComponentPathTuple>>> mUnHiddenParentComponentPathTupleMap           = new HashMap<>();

        @Override
        public void registerUnhiddenComponentPathTuple(BaseGraphModelView graphModelView, String unHiddenParent, String component,
                                                       String path)
            {
                Map<String, Set<ComponentPathTuple>> graphModelViewMap = mUnHiddenParentComponentPathTupleMap.get(graphModelView);
                // Creates the parent's tuple set on first use. Repeated tuples collapse according
                // to ComponentPathTuple's own equality.
                Set<ComponentPathTuple> currentComponentPathTupleSet = graphModelViewMap.get(unHiddenParent);
                if (currentComponentPathTupleSet == null)
                    {
                        currentComponentPathTupleSet = new HashSet<>();
                        graphModelViewMap.put(unHiddenParent, currentComponentPathTupleSet);
                    }
                currentComponentPathTupleSet.add(new ComponentPathTuple(component, path));
            }

        @Override
        public Set<String> getUnhiddenParentWithComponentPathTuple(BaseGraphModelView graphModelView, String component, String path)
            {
                Map<String, Set<ComponentPathTuple>> graphModelViewMap = mUnHiddenParentComponentPathTupleMap.get(graphModelView);

                Set<String> retValue = new HashSet<>();

                if (graphModelViewMap == null)
                    {
                        return retValue;
                    }

                // A parent matches when one of its tuples has the same component and a path that
                // is a prefix of the queried path. For example, a registered tuple ("C", "/A/B")
                // matches a query of ("C", "/A/B/X") but not ("C", "/A"). HashMap iteration order
                // is unspecified, so when several parents match, which one is returned depends on
                // hashing. The result holds at most one element.
                for (String parent : graphModelViewMap.keySet())
                    {
                        Set<ComponentPathTuple> currentComponentPathTupleSet = graphModelViewMap.get(parent);
                        boolean parentAdded = false;

                        if (currentComponentPathTupleSet != null)
                            {
                                for (ComponentPathTuple componentPathTuple : currentComponentPathTupleSet)
                                    {
                                        if (component.equals(componentPathTuple.Component) && path.startsWith(componentPathTuple.Path))
                                            {
                                                retValue.add(parent);
                                                parentAdded = true;
                                                break;
                                            }
                                    }
                            }

                        // only the first matching parent is returned
                        if (parentAdded)
                            {
                                break;
                            }
                    }
                return retValue;
            }

        @Override
        public TupelInteractionData getAbstractRepository()
            {
                // Hands out the same lazily created repository, seen through its
                // TupelInteractionData supertype.
                return getBaseRepository();
            }

        /**
         * Cache of metadata selector names, filled on the first getBaseMetaAttributeNames call and
         * never rebuilt afterwards.
         */
        private Set<String> mBaseMetaAttributeNames;

        public BaseCaRVRepositoryManager()
            {
                // Creates the repository eagerly so that code reading mBaseRepository directly
                // finds it set.
                getBaseRepository();
            }

        public void clearMessages()
            {
                // Empties the repository's message list in place, which affects every holder of
                // that list.
                this.getBaseRepository().getMessages().clear();
            }

        public Message addMessage(String shortName, String item, String criticality, String tip, String filename)
            {
                // Builds and appends the message through the four-argument overload, then adds the
                // file name to the message already in the list.
                Message check = addMessage(shortName, item, criticality, tip);
                check.getFilename().setValue(filename);
                return check;
            }

        public Message addMessage(String shortName, String item, String criticality, String tip)
            {
                // The new message is appended to the repository's message list and also returned,
                // so callers can set more fields on it afterwards.
                Message check = new Message();
                check.getName().setValue(shortName);
                check.getReferredItem().setValue(item);
                check.getCriticality().setValue(criticality);
                check.getDescription().setValue(tip);
                this.getBaseRepository().getMessages().append(check);
                return check;
            }

        /**
         * Imports repository from the specified directory
         * 
         */
        @Override
        public void importFromDirectory()
            {
                // create instance before imports
                BaseAdjacenceMatrixManager.getInstance();

                // The order matters. Connectors are read after the core artifacts, and stage 1
                // processors run before the connector import while stage 2 processors run after
                // it.
                importCoreArtifacts();
                preProcessingConnectors();
                importConnectors();
                postProcessingConnectors();

                // Runs after stage 2 processing, so artifacts derived from connectors reflect the
                // processed connectors.
                extendCoreArtifactsFromConnectors(); // New Artifacts from
                                                     // Extracting Functions or
                                                     // ConnectorLabels...

                importRequirements();
                // Graph views are imported after requirements and connector-derived artifacts, so
                // the access tables rebuilt next can see every artifact source.
                importGraphML();

                // reCreateAccessTables
                // => load Artifact information from graphModel
                BaseArtifactManager.getInstance().reCreateAccessTables();

                // Stage 3 processors run on the imported repository, graph model included, and find
                // its artifacts through the access tables. They run before the logical paths are
                // created, because they add artifacts and set logical paths.
                postProcessingRepository();

                // after all Artifacts are loaded => create Logical path(=
                // hierachical names)
                CaRVMain.setLoadingStatus("Create hierarchical entity names");
                // Logical paths are rebuilt only after stage 3 processors have added artifacts.
                // The abstraction level, values and remark/description/URL links are computed
                // after that.
                BaseArtifactManager.getInstance().resetEntityLogicalPathMap();

                // Compute abstraction level
                BaseAbstractionLevelHidingManager.getInstance().computeAbstractionLevel();

                // Values are loaded, and remarks, descriptions and URLs are linked, only once
                // logical paths and abstraction levels exist. The TLA+ import comes last of all.
                BaseArtifactManager.getInstance().loadValues();
                BaseArtifactManager.getInstance().connectRemarksDescrAndURLs(getBaseRepository());

                // import TLA Graph
                new TLAPlusImportManager().doImport();

            }

        public void preProcessingConnectors()
            {
                // Asks the configuration manager for the stage 1 processor list. The integer
                // argument selects the stage.
                List<IRepoProcessor> postProcessors = BaseCaRVInputConfigurationManager.getInstance()
                                                                                       .getProcessors(1);
                doProcessing(postProcessors);
            }

        public void postProcessingConnectors()
            {
                // Stage 2 processors run after the connectors have been imported.
                List<IRepoProcessor> postProcessors = BaseCaRVInputConfigurationManager.getInstance()
                                                                                       .getProcessors(2);
                doProcessing(postProcessors);
            }

        public void postProcessingRepository()
            {
                // Stage 4 has already run, per category right after that category's graph view
                // import (GraphMLImportManager), so only stage 3 runs here. Stage numbers do not
                // give execution order.
                List<IRepoProcessor> postProcessors = BaseCaRVInputConfigurationManager.getInstance()
                                                                                       .getProcessors(3);
                doProcessing(postProcessors);
            }

        /**
         * Runs processors in list order, handing each one this manager. An exception thrown from
         * one processor propagates and skips the processors after it.
         */
        private void doProcessing(List<IRepoProcessor> processors)
            {
                for (IRepoProcessor postProcessor : processors)
                    {
                        postProcessor.doPostProcess(this);
                    }
            }

        /**
         * Import the base artifacts from the repository
         */
        @Override
        public void importCoreArtifacts()
            {
                // Delegates to the artifact manager singleton, passing it the shared repository to
                // fill.
                BaseArtifactManager.getInstance().importFromDirectory(getBaseRepository());
            }

        /**
         * Imports the base interaction elements from the repository
         */
        @Override
        public void importConnectors()
            {
                // Delegates to the connector manager singleton, which fills the shared
                // repository's connectors.
                BaseConnectorDepManager.getInstance().importFromDirectory(getBaseRepository());
            }

        public void extendCoreArtifactsFromConnectors()
            {
                // The connector manager adds new core artifacts derived from the connectors
                // already in the repository.
                BaseConnectorDepManager.getInstance().extendCoreArtifacts(getBaseRepository());
            }

        /**
         * Imports the requirements from the repository
         */
        public void importRequirements()
            {
                // The requirement manager singleton reads requirements into the shared repository.
                BaseRequirementManager.getInstance().importFromDirectory(getBaseRepository());
            }

        /**
         * Imports the graphModel from the directory
         */
        @Override
        public void importGraphML()
            {
                // Only the repository's graph view list is passed in, and the GraphML importer
                // fills that list.
                GraphMLImportManager.getInstance().importFromDirectory(getBaseRepository().getGraphModelViews());
            }

        @Override
        public IBaseAttributeDep getBaseAttributeDepAt(int index)
            {
                // Index accessors read the repository's lists directly. Valid indexes run from 0
                // to the matching size method's result minus one.
                return getBaseRepository().getAttributes().elementAt(index);
            }

        @Override
        public int getBaseAttributeDepListSize()
            {
                return getBaseRepository().getAttributes().size();
            }

        @Override
        public BaseConnectorDep getBaseConnectorDepAt(int index)
            {
                return getBaseRepository().getConnectors().elementAt(index);
            }

        @Override
        public int getBaseConnectorDepListSize()
            {
                return getBaseRepository().getConnectors().size();
            }

        @Override
        public IBaseComponentDep getBaseComponentDepAt(int index)
            {
                return getBaseRepository().getComponents().elementAt(index);
            }

        @Override
        public int getBaseComponentDepListSize()
            {
                return getBaseRepository().getComponents().size();
            }

        @Override
        public void append(IBaseAttributeDep element)
            {
                // The cast means only BaseAttributeDep instances can be appended. Any other
                // IBaseAttributeDep implementation fails with ClassCastException.
                getBaseRepository().getAttributes().append((BaseAttributeDep) element);
            }

        @Override
        public IBaseEnumDep getBaseEnumDepAt(int index)
            {
                return getBaseRepository().getEnums().elementAt(index);
            }

        @Override
        public int getBaseEnumDepListSize()
            {
                return getBaseRepository().getEnums().size();
            }

        @Override
        public void append(IBaseEnumDep element)
            {
                // Same cast rule: only BaseEnumDep instances are accepted.
                getBaseRepository().getEnums().append((BaseEnumDep) element);
            }

        @Override
        public BaseGraphModelViewList getBaseGraphModelViewList()
            {
                return getBaseRepository().getGraphModelViews();
            }

        @Override
        public boolean shouldGraphViewPaintHierarchicalNames()
            {
                // Reads the repository flag that decides whether graph views paint hierarchical
                // names.
                return getBaseRepository().getShowHierachicalName();
            }

        @Override
        public String getEntityDescription(String entityName)
            {
                // Delegates to the artifact manager, so the result depends on the access tables
                // that manager built during import.
                return BaseArtifactManager.getInstance().getEntityDescripton(entityName);
            }

        @Override
        public String getComponentDescription(String systemName, BaseGraphModelView graphModelView)
            {
                return BaseArtifactManager.getInstance().getComponentDescripton(systemName, graphModelView);
            }

        @Override
        public String getComponentURL(String systemName)
            {
                return BaseArtifactManager.getInstance().getComponentURL(systemName);
            }

        @Override
        public Set<String> getBaseMetaAttributeNames()
            {
                // Builds the union of metadata selector names from fresh instances of six tuple
                // types plus the repository itself. The set removes selectors shared between
                // types. The result is cached, so later changes to metadata are not reflected.
                if (mBaseMetaAttributeNames == null)
                    {
                        mBaseMetaAttributeNames = new HashSet<>();
                        BaseAttributeDep attr = new BaseAttributeDep();
                        for (int i = 0; i < attr.getTupelMetaDataInfo().size(); i++)
                            {
                                mBaseMetaAttributeNames.add(attr.getTupelMetaDataInfo().elementAt(i).getSelector());
                            }

                        BaseInteractionDepImport interactionDep = new BaseInteractionDepImport();
                        for (int i = 0; i < interactionDep.getTupelMetaDataInfo().size(); i++)
                            {
                                mBaseMetaAttributeNames.add(interactionDep.getTupelMetaDataInfo().elementAt(i).getSelector());
                            }

                        BaseConnectorDep connectorDep = new BaseConnectorDep();
                        for (int i = 0; i < connectorDep.getTupelMetaDataInfo().size(); i++)
                            {
                                mBaseMetaAttributeNames.add(connectorDep.getTupelMetaDataInfo().elementAt(i).getSelector());
                            }

                        BaseEnumDep enumDep = new BaseEnumDep();
                        for (int i = 0; i < enumDep.getTupelMetaDataInfo().size(); i++)
                            {
                                mBaseMetaAttributeNames.add(enumDep.getTupelMetaDataInfo().elementAt(i).getSelector());
                            }

                        BaseInterConnection interConn = new BaseInterConnection();
                        for (int i = 0; i < interConn.getTupelMetaDataInfo().size(); i++)
                            {
                                mBaseMetaAttributeNames.add(interConn.getTupelMetaDataInfo().elementAt(i).getSelector());
                            }

                        GraphModelViewElement graphModelViewElement = new GraphModelViewElement();
                        for (int i = 0; i < graphModelViewElement.getTupelMetaDataInfo().size(); i++)
                            {
                                mBaseMetaAttributeNames.add(graphModelViewElement.getTupelMetaDataInfo().elementAt(i).getSelector());
                            }

                        // Reads the field directly rather than through getBaseRepository, which
                        // works because the constructor has already created the repository.
                        for (int i = 0; i < mBaseRepository.getTupelMetaDataInfo().size(); i++)
                            {
                                mBaseMetaAttributeNames.add(mBaseRepository.getTupelMetaDataInfo().elementAt(i).getSelector());
                            }
                    }
                return mBaseMetaAttributeNames;
            }

        @Override
        public boolean getSearchModeDeveloper()
            {
                return getBaseRepository().getSearchModeDeveloper();
            }

        @Override
        public void toggleAdjacenceMode()
            {
                // Steps the adjacence layout one state: shape becomes hide, and hide becomes text.
                // Any other state, such as text, is left unchanged, yet the search below is rerun
                // in every case so the view refreshes.
                AdjacenceLayout adjacenceLayout = getBaseRepository().getGraphModelViewPreferences().getAdjacenceLayout();
                if (adjacenceLayout.isShapeAdjacence())
                    {
                        adjacenceLayout.setHideAdjacence();
                    }
                else if (adjacenceLayout.isHideAdjacence())
                    {
                        adjacenceLayout.setTextAdjacence();
                    }
                CaRVInterConnectionSearchManager.getInstance().doSearchInternally();
            }

        @Override
        public ExcelTransformationProperties getExcelTransformationProperties(String catName)
            {
                GraphModelViewPreferences graphModelViewPref = getBaseRepository().getGraphModelViewPreferences();

                // The category is looked up by name in the view preferences. If it is missing, or
                // has no specific Excel transform, the global transformation properties are
                // returned instead.
                Category cat = (Category) graphModelViewPref.getCategories().getByName(catName);
                if (cat != null && cat.getExcelTransformAlternative().isSpecificExcelTransform())
                    {
                        return cat.getExcelTransformAlternative().getSpecificExcelTransform().getExcelTransformationStandard();
                    }
                return graphModelViewPref.getExcelTransformationProperties();
            }

        @Override
        public String getInterconnectionInfoValue(String catA, String catB, String catValueA, String catValueB)
            {
                // Returns null when no interconnection info entry matches the four values.
                BaseInterConnectionInfo interConnInfo = getInterconnectionInfo(catA, catB, catValueA, catValueB);
                if (interConnInfo == null)
                    {
                        return null;
                    }
                return interConnInfo.getValue().getValue();
            }

        @Override
        public String getInterconnectionInfoDescription(String catA, String catB, String catValueA, String catValueB)
            {
                // Uses the same first-match lookup as the value query, so value and description
                // always come from the same entry.
                BaseInterConnectionInfo interConnInfo = getInterconnectionInfo(catA, catB, catValueA, catValueB);
                if (interConnInfo == null)
                    {
                        return null;
                    }
                return interConnInfo.getDescription().getValue();
            }

        private BaseInterConnectionInfo getInterconnectionInfo(String catA, String catB, String catValueA, String catValueB)
            {
                BaseInterConnectionInfoList list = getBaseRepository().getInterconnectionInfos();
                // Returns the first entry in list order whose four fields each either are empty or
                // equal the query. An empty field is a wildcard. For example, an entry with
                // category A "X" and the other fields empty matches every query whose catA is "X".
                // An earlier wildcard entry therefore shadows a more specific entry placed later
                // in the list.
                for (int i = 0; i < list.size(); i++)
                    {
                        BaseInterConnectionInfo info = list.elementAt(i);
                        if ((info.getCategoryA().getValue().isEmpty() || info.getCategoryA().getValue().equals(catA))
                            && (info.getCategoryB().getValue().isEmpty() || info.getCategoryB().getValue().equals(catB))
                            && (info.getCategoryValueA().getValue().isEmpty() || info.getCategoryValueA()
                                                                                     .getValue()
                                                                                     .equals(catValueA))
                            && (info.getCategoryValueB().getValue().isEmpty() || info.getCategoryValueB()
                                                                                     .getValue()
                                                                                     .equals(catValueB)))
                            {
                                return info;
                            }
                    }
                return null;
            }
    }
