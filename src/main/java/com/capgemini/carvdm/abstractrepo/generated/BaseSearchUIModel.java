/*
 * Models a search screen as six child data objects (a search field UI and five dependency lists)
 * plus nineteen actions whose user-code methods forward to search, restrict, transitive-closure,
 * clear and reset services. The constructor creates each child, records it in the tuple metadata,
 * subscribes this model as the child's data listener and makes itself the child's parent. Each
 * setter swaps a child while rebuilding that wiring. Copying, XML writing and reading, visitor
 * traversal, update and selector lookup walk the children in one fixed order. initActions fills
 * the action list only when it is empty.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;

public class BaseSearchUIModel extends TupelInteractionData implements ReferenceManager {
    /**
     * Set only through setParent. getMyGlobalSelector uses it to prefix this model's path, and
     * getParentIDT returns it; it stays null on a fresh instance and on copies made by getCopy.
     */
    private ReferenceManager parent; 

    /**
     * Has an empty body, so a call changes nothing in this model.
     */
    public void computeChangeEvent(java.util.EventObject ev)
    {
    }

    /**
     * Checks the children in declaration order and returns false at the first child that is not
     * defined. True results only when all six report defined.
     */
    public boolean isDef()
    {
      if(!BaseSearchFieldUI.isDef())
        return false;
      if(!Attributes.isDef())
        return false;
      if(!Enums.isDef())
        return false;
      if(!Connectors.isDef())
        return false;
      if(!Entities.isDef())
        return false;
      if(!Components.isDef())
        return false;
      return true;
    }

    public BaseSearchFieldUI getBaseSearchFieldUI()
    {
        return BaseSearchFieldUI;
    }

    /**
     * The order matters. This model is first removed from the old child's data listeners so the
     * replaced child stops notifying it. The new child fires its change event before this model is
     * appended as its listener, so this model is not yet among that child's listeners during that
     * event. The other five setters follow the same sequence.
     */
    public void setBaseSearchFieldUI(BaseSearchFieldUI _BaseSearchFieldUI)
    {
        BaseSearchFieldUI.getDataListeners().remove(this);
        BaseSearchFieldUI = _BaseSearchFieldUI;
        BaseSearchFieldUI.setParent(this);
        BaseSearchFieldUI.fireChangeEvent(new java.util.EventObject(this));
        BaseSearchFieldUI.getDataListeners().append(this);
        BaseSearchFieldUI.setParent(this);
    }

    public BaseAttributeDepList getAttributes()
    {
        return Attributes;
    }

    public void setAttributes(BaseAttributeDepList _Attributes)
    {
        Attributes.getDataListeners().remove(this);
        Attributes = _Attributes;
        Attributes.setParent(this);
        Attributes.fireChangeEvent(new java.util.EventObject(this));
        Attributes.getDataListeners().append(this);
        Attributes.setParent(this);
    }

    public BaseEnumDepList getEnums()
    {
        return Enums;
    }

    public void setEnums(BaseEnumDepList _Enums)
    {
        Enums.getDataListeners().remove(this);
        Enums = _Enums;
        Enums.setParent(this);
        Enums.fireChangeEvent(new java.util.EventObject(this));
        Enums.getDataListeners().append(this);
        Enums.setParent(this);
    }

    public BaseConnectorDepList getConnectors()
    {
        return Connectors;
    }

    public void setConnectors(BaseConnectorDepList _Connectors)
    {
        Connectors.getDataListeners().remove(this);
        Connectors = _Connectors;
        Connectors.setParent(this);
        Connectors.fireChangeEvent(new java.util.EventObject(this));
        Connectors.getDataListeners().append(this);
        Connectors.setParent(this);
    }

    public BaseEntityDepList getEntities()
    {
        return Entities;
    }

    public void setEntities(BaseEntityDepList _Entities)
    {
        Entities.getDataListeners().remove(this);
        Entities = _Entities;
        Entities.setParent(this);
        Entities.fireChangeEvent(new java.util.EventObject(this));
        Entities.getDataListeners().append(this);
        Entities.setParent(this);
    }

    public BaseComponentDepList getComponents()
    {
        return Components;
    }

    public void setComponents(BaseComponentDepList _Components)
    {
        Components.getDataListeners().remove(this);
        Components = _Components;
        Components.setParent(this);
        Components.fireChangeEvent(new java.util.EventObject(this));
        Components.getDataListeners().append(this);
        Components.setParent(this);
    }

    /**
     * Builds a new panel bound to this model on every call; nothing is cached.
     */
    public javax.swing.JPanel getForm()
    {
        return new com.capgemini.carvdm.abstractrepo.generated.BaseSearchUIModelPanel(this);
    }

    /**
     * The six children. The constructor creates all of them, and isDef, copying, XML output and
     * loading, traversal and update handle them in this declaration order.
     */
    private BaseSearchFieldUI BaseSearchFieldUI;
    private BaseAttributeDepList Attributes;
    private BaseEnumDepList Enums;
    private BaseConnectorDepList Connectors;
    private BaseEntityDepList Entities;
    private BaseComponentDepList Components;

    public BaseSearchUIModel()
    {
        // Must come first, because every child registration below appends to this metadata info.
        setTupelMetaDataInfo(new jaldano.datamodel.TupelMetaDataInfo());

        BaseSearchFieldUI = new BaseSearchFieldUI();
        BaseSearchFieldUI.setParentIDT(this);
        // The first string is the child's class name and the second is its field name. The field
        // name matches the element name used by toXMLStandard and the selector returned by
        // getMySelector.
        getTupelMetaDataInfo().append(new TupelMetaData("BaseSearchFieldUI","BaseSearchFieldUI",BaseSearchFieldUI));
        BaseSearchFieldUI.getDataListeners().append(this);
        BaseSearchFieldUI.setParent(this);

        Attributes = new BaseAttributeDepList();
        Attributes.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("BaseAttributeDepList","Attributes",Attributes));
        Attributes.getDataListeners().append(this);
        Attributes.setParent(this);

        Enums = new BaseEnumDepList();
        Enums.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("BaseEnumDepList","Enums",Enums));
        Enums.getDataListeners().append(this);
        Enums.setParent(this);

        Connectors = new BaseConnectorDepList();
        Connectors.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("BaseConnectorDepList","Connectors",Connectors));
        Connectors.getDataListeners().append(this);
        Connectors.setParent(this);

        Entities = new BaseEntityDepList();
        Entities.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("BaseEntityDepList","Entities",Entities));
        Entities.getDataListeners().append(this);
        Entities.setParent(this);

        Components = new BaseComponentDepList();
        Components.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("BaseComponentDepList","Components",Components));
        Components.getDataListeners().append(this);
        Components.setParent(this);

        // init runs only after all six children exist and are wired. A single change event then
        // announces the finished object.
        init();
        fireChangeEvent(new java.util.EventObject(this));
    }

    public void initActions()
    {
        // The guard makes repeat calls harmless: actions are created only while the list is empty.
        // If the list already holds anything, no action is built and the public action fields keep
        // their previous values.
        if (getActions().size() <= 0)
        {
        // As the ClearSearchCriteria action shows, an action's constructor appends itself to this
        // model's view listeners, so each new action is tied to this instance.
        Search = new BaseSearchUIModelSearchAction(this);
        getActions().append(Search); 
        SearchAttr = new BaseSearchUIModelSearchAttrAction(this);
        getActions().append(SearchAttr); 
        RestrictByAttr = new BaseSearchUIModelRestrictByAttrAction(this);
        getActions().append(RestrictByAttr); 
        SearchEnums = new BaseSearchUIModelSearchEnumsAction(this);
        getActions().append(SearchEnums); 
        RestrictByEnums = new BaseSearchUIModelRestrictByEnumsAction(this);
        getActions().append(RestrictByEnums); 
        SearchConn = new BaseSearchUIModelSearchConnAction(this);
        getActions().append(SearchConn); 
        RestrictByConn = new BaseSearchUIModelRestrictByConnAction(this);
        getActions().append(RestrictByConn); 
        TCSource = new BaseSearchUIModelTCSourceAction(this);
        getActions().append(TCSource); 
        TCStepSource = new BaseSearchUIModelTCStepSourceAction(this);
        getActions().append(TCStepSource); 
        TCTarget = new BaseSearchUIModelTCTargetAction(this);
        getActions().append(TCTarget); 
        TCStepTarget = new BaseSearchUIModelTCStepTargetAction(this);
        getActions().append(TCStepTarget); 
        SearchEntities = new BaseSearchUIModelSearchEntitiesAction(this);
        getActions().append(SearchEntities); 
        RestrictByEntities = new BaseSearchUIModelRestrictByEntitiesAction(this);
        getActions().append(RestrictByEntities); 
        SearchComp = new BaseSearchUIModelSearchCompAction(this);
        getActions().append(SearchComp); 
        RestrictByComp = new BaseSearchUIModelRestrictByCompAction(this);
        getActions().append(RestrictByComp); 
        ShowLastSearch = new BaseSearchUIModelShowLastSearchAction(this);
        getActions().append(ShowLastSearch); 
        ClearSearchCriteria = new BaseSearchUIModelClearSearchCriteriaAction(this);
        getActions().append(ClearSearchCriteria); 
        ClearSearchResults = new BaseSearchUIModelClearSearchResultsAction(this);
        getActions().append(ClearSearchResults); 
        ResetGraph = new BaseSearchUIModelResetGraphAction(this);
        getActions().append(ResetGraph); 
        }
    }   

    /**
     * Every user-code method below returns 0. In the ClearSearchCriteria action, only a result of
     * 0 sets Ok to true. None of these bodies reads invoc.
     */
    public int actionSearchUserCode(User invoc)
    {
        com.capgemini.carvdm.CaRVMain.getBaseCaRVUIManager().handleSearchRequest();
        return 0;
    }

    /**
     * The UI manager's resetLastSelectedComponentOrDataNode call comes before the search here and
     * in actionSearchConnUserCode. The enum, entity and component searches do not make this call.
     */
    public int actionSearchAttrUserCode(User invoc)
    {
        com.capgemini.carvdm.CaRVMain.getBaseCaRVUIManager().resetLastSelectedComponentOrDataNode();
        com.capgemini.carvdm.search.CaRVAttributeSearchManager.getInstance().doSearch();
        return 0;
    }

    /**
     * Each restrict method calls restrictAllOtherSearchResults on the same singleton manager that
     * its matching search method uses.
     */
    public int actionRestrictByAttrUserCode(User invoc)
    {
        com.capgemini.carvdm.search.CaRVAttributeSearchManager.getInstance().restrictAllOtherSearchResults();
        return 0;
    }

    public int actionSearchEnumsUserCode(User invoc)
    {
        com.capgemini.carvdm.search.CaRVEnumSearchManager.getInstance().doSearch();
        return 0;
    }

    public int actionRestrictByEnumsUserCode(User invoc)
    {
        com.capgemini.carvdm.search.CaRVEnumSearchManager.getInstance().restrictAllOtherSearchResults();
        return 0;
    }

    public int actionSearchConnUserCode(User invoc)
    {
        com.capgemini.carvdm.CaRVMain.getBaseCaRVUIManager().resetLastSelectedComponentOrDataNode();
        com.capgemini.carvdm.search.CaRVConnectorSearchManager.getInstance().doSearch();
        return 0;
    }

    public int actionRestrictByConnUserCode(User invoc)
    {
        com.capgemini.carvdm.search.CaRVConnectorSearchManager.getInstance().restrictAllOtherSearchResults();
        return 0;
    }

    /**
     * All four transitive-closure methods share this three-call order: the connector manager call,
     * then finalizeCurrentSearch, then refreshGraphModels. Only the first call differs between
     * them.
     */
    public int actionTCSourceUserCode(User invoc)
    {
        com.capgemini.carvdm.search.CaRVConnectorSearchManager.getInstance().transitiveClosureSourceConnectors();
        com.capgemini.carvdm.search.CaRVSearchUtils.getInstance().finalizeCurrentSearch();
        com.capgemini.carvdm.BaseCaRVSearchManager.getInstance().refreshGraphModels();
        return 0;
    }

    public int actionTCStepSourceUserCode(User invoc)
    {
        com.capgemini.carvdm.search.CaRVConnectorSearchManager.getInstance().transitiveClosureStepSourceConnectors();
        com.capgemini.carvdm.search.CaRVSearchUtils.getInstance().finalizeCurrentSearch();
        com.capgemini.carvdm.BaseCaRVSearchManager.getInstance().refreshGraphModels();
        return 0;
    }

    public int actionTCTargetUserCode(User invoc)
    {
        com.capgemini.carvdm.search.CaRVConnectorSearchManager.getInstance().transitiveClosureTargetConnectors();
        com.capgemini.carvdm.search.CaRVSearchUtils.getInstance().finalizeCurrentSearch();
        com.capgemini.carvdm.BaseCaRVSearchManager.getInstance().refreshGraphModels();
        return 0;
    }

    public int actionTCStepTargetUserCode(User invoc)
    {
        com.capgemini.carvdm.search.CaRVConnectorSearchManager.getInstance().transitiveClosureStepTargetConnectors();
        com.capgemini.carvdm.search.CaRVSearchUtils.getInstance().finalizeCurrentSearch();
        com.capgemini.carvdm.BaseCaRVSearchManager.getInstance().refreshGraphModels();
        return 0;
    }

    public int actionSearchEntitiesUserCode(User invoc)
    {
        com.capgemini.carvdm.search.CaRVEntitySearchManager.getInstance().doSearch();
        return 0;
    }

    public int actionRestrictByEntitiesUserCode(User invoc)
    {
        com.capgemini.carvdm.search.CaRVEntitySearchManager.getInstance().restrictAllOtherSearchResults();
        return 0;
    }

    public int actionSearchCompUserCode(User invoc)
    {
        com.capgemini.carvdm.search.CaRVComponentSearchManager.getInstance().doSearch();
        return 0;
    }

    public int actionRestrictByCompUserCode(User invoc)
    {
        com.capgemini.carvdm.search.CaRVComponentSearchManager.getInstance().restrictAllOtherSearchResults();
        return 0;
    }

    public int actionShowLastSearchUserCode(User invoc)
    {
        com.capgemini.carvdm.CaRVMain.getBaseCaRVUIManager().showLastSearch();
        return 0;
    }

    public int actionClearSearchCriteriaUserCode(User invoc)
    {
        // A new ValueSetterOfOtherSearchCriteria is created per call rather than fetched as a
        // singleton. actionResetGraphUserCode does the same with its reset manager.
        new com.capgemini.carvdm.ui.ValueSetterOfOtherSearchCriteria().resetAllSearchCriteria();
        return 0;
    }

    public int actionClearSearchResultsUserCode(User invoc)
    {
        com.capgemini.carvdm.search.CaRVSearchUtils.getInstance().doRemoveAllSearchResults();
        return 0;
    }

    public int actionResetGraphUserCode(User invoc)
    {
        new com.capgemini.carvdm.search.CaRVGraphResetManager().doResetGraph();
        return 0;
    }

    public BaseSearchUIModel getCopy()
    {
        // The new model already has default children wired by its constructor. Each setter call
        // below replaces one of them with a copy and re-registers the new model as that copy's
        // listener and parent. The parent and the actions are not copied.
        BaseSearchUIModel _itm = new BaseSearchUIModel();

        BaseSearchFieldUI baseSearchFieldUICopy = BaseSearchFieldUI.getCopy();
        _itm.setBaseSearchFieldUI(baseSearchFieldUICopy);

        BaseAttributeDepList attributesCopy = Attributes.getCopy();
        _itm.setAttributes(attributesCopy);

        BaseEnumDepList enumsCopy = Enums.getCopy();
        _itm.setEnums(enumsCopy);

        BaseConnectorDepList connectorsCopy = Connectors.getCopy();
        _itm.setConnectors(connectorsCopy);

        BaseEntityDepList entitiesCopy = Entities.getCopy();
        _itm.setEntities(entitiesCopy);

        BaseComponentDepList componentsCopy = Components.getCopy();
        _itm.setComponents(componentsCopy);

        return _itm;
    }

    public void setCopy(BaseSearchUIModel _val)
    {
        // Copies into the existing children in place, so their identity and listener wiring stay
        // unchanged. _val must be non-null, and its getters are read for each child.
        BaseSearchFieldUI.setCopy(_val.getBaseSearchFieldUI());
        Attributes.setCopy(_val.getAttributes());
        Enums.setCopy(_val.getEnums());
        Connectors.setCopy(_val.getConnectors());
        Entities.setCopy(_val.getEntities());
        Components.setCopy(_val.getComponents());
        
    }

    /**
    * Implementation of the ReferenceManager interface
    */ 
    public void setParent(ReferenceManager p)
    {
        parent = p;
    }

    /**
    * Implementation of the ReferenceManager interface
    */ 
    public ReferenceManager getParent()
    {
        return parent;
    }

    public Object getParentIDT()
    {
        // Returns the same object as getParent. The children, by contrast, receive this model
        // through setParentIDT.
        return getParent();
    }

    public boolean hasUser(User invoc)
    {
        // The identity test returns true when invoc is this very model. Otherwise the children are
        // asked in order, stopping at the first one that reports the user.
        if(invoc == this)
            return true;
        return BaseSearchFieldUI.hasUser(invoc)
            || Attributes.hasUser(invoc)
            || Enums.hasUser(invoc)
            || Connectors.hasUser(invoc)
            || Entities.hasUser(invoc)
            || Components.hasUser(invoc)
            ;
    }

    public void importFromXML(org.w3c.dom.Element e)
    {
        org.w3c.dom.NamedNodeMap atts = e.getAttributes();
        for(int i = 0; i < atts.getLength(); i++)
        {
            org.w3c.dom.Node a = atts.item(i);
            String attName = a.getNodeName().replaceAll("-","_");
            int p = attName.indexOf(":");
            if(p > -1)
                attName = attName.substring(p+1,attName.length());
        }
        org.w3c.dom.NodeList children = e.getChildNodes();
        for(int i = 0; i < children.getLength(); i++)
        {
            org.w3c.dom.Node n = children.item(i);
            if(n instanceof org.w3c.dom.Element)
            {
                // Element names are normalised before matching: hyphens become underscores and any
                // namespace prefix is dropped. Matching then ignores case, so "ns:attributes"
                // reaches Attributes. Unmatched elements are skipped, and a repeated element is
                // imported again into the same child.
                String name = n.getNodeName().replaceAll("-","_");
                int p = name.indexOf(":");
                if( p > -1)
                    name = name.substring(p+1,name.length());

                org.w3c.dom.Element element = (org.w3c.dom.Element) n;
                if(name.equalsIgnoreCase("BaseSearchFieldUI"))
                {
                    BaseSearchFieldUI.importFromXML(element);
                }
                else
                if(name.equalsIgnoreCase("Attributes"))
                {
                    Attributes.importFromXML(element);
                }
                else
                if(name.equalsIgnoreCase("Enums"))
                {
                    Enums.importFromXML(element);
                }
                else
                if(name.equalsIgnoreCase("Connectors"))
                {
                    Connectors.importFromXML(element);
                }
                else
                if(name.equalsIgnoreCase("Entities"))
                {
                    Entities.importFromXML(element);
                }
                else
                if(name.equalsIgnoreCase("Components"))
                {
                    Components.importFromXML(element);
                }
            }
        }
    }

    public void accept(Visitor v)
    {
        v.visit(this);
    }

    public void toXMLStandard(int tabs, String name, java.io.Writer out) throws java.io.IOException
    {
        int i;
        // Indents two spaces per level. For tabs=1 and name "Search", this writes "  <Search>\n",
        // passes level 2 to each child, then writes the closing tag at the same indent.
        for(i=0;i<tabs;i++)
        {
            out.write("  ");
        }
        out.write("<" + name  + ">\n");

        BaseSearchFieldUI.toXML(tabs+1,"BaseSearchFieldUI", out);

        Attributes.toXML(tabs+1,"Attributes", out);

        Enums.toXML(tabs+1,"Enums", out);

        Connectors.toXML(tabs+1,"Connectors", out);

        Entities.toXML(tabs+1,"Entities", out);

        Components.toXML(tabs+1,"Components", out);

        for(i=0;i<tabs;i++)
        {
            out.write("  ");
        }
        out.write("</" + name  + ">\n");
    }

    public void toXML(int tabs, String name, java.io.Writer out) throws java.io.IOException
    {
     // Delegates to toXMLStandard, which fixes the child order and nesting used for output.
     toXMLStandard(tabs,name,out);
    }

  public void loadFromXML(org.w3c.dom.Element e)
    {
        // Unlike importFromXML, names here are only lower-cased and compared exactly. Hyphens are
        // not replaced and prefixes are not removed, so "ns:Attributes" is skipped here although
        // importFromXML accepts it.
        org.w3c.dom.NodeList children = e.getChildNodes();
        for(int i = 0; i < children.getLength(); i++)
        {
            org.w3c.dom.Node n = children.item(i);
            if(n instanceof org.w3c.dom.Element)
            {
                String name = n.getNodeName();
                org.w3c.dom.Element element = (org.w3c.dom.Element) n;
                if(name.toLowerCase().equals("basesearchfieldui"))
                {
                    BaseSearchFieldUI.loadFromXML(element);
                }
                else
                if(name.toLowerCase().equals("attributes"))
                {
                    Attributes.loadFromXML(element);
                }
                else
                if(name.toLowerCase().equals("enums"))
                {
                    Enums.loadFromXML(element);
                }
                else
                if(name.toLowerCase().equals("connectors"))
                {
                    Connectors.loadFromXML(element);
                }
                else
                if(name.toLowerCase().equals("entities"))
                {
                    Entities.loadFromXML(element);
                }
                else
                if(name.toLowerCase().equals("components"))
                {
                    Components.loadFromXML(element);
                }
            }
        }
    }

    public void childrenAccept(Visitor v)
    {
    // Visits only the direct children and never this model itself. A null child is skipped.
    if( BaseSearchFieldUI != null)
        BaseSearchFieldUI.accept(v);
    if( Attributes != null)
        Attributes.accept(v);
    if( Enums != null)
        Enums.accept(v);
    if( Connectors != null)
        Connectors.accept(v);
    if( Entities != null)
        Entities.accept(v);
    if( Components != null)
        Components.accept(v);
    }
    public void traverseTopDown(Visitor v)
    {
        // Pre-order: this model is visited before any child subtree. traverseBottomUp below
        // reverses this and visits this model last.
        accept(v);
        if( BaseSearchFieldUI != null)
            BaseSearchFieldUI.traverseTopDown(v);
        if( Attributes != null)
            Attributes.traverseTopDown(v);
        if( Enums != null)
            Enums.traverseTopDown(v);
        if( Connectors != null)
            Connectors.traverseTopDown(v);
        if( Entities != null)
            Entities.traverseTopDown(v);
        if( Components != null)
            Components.traverseTopDown(v);
    }

    public void traverseBottomUp(Visitor v)
    {
        if( BaseSearchFieldUI != null)
            BaseSearchFieldUI.traverseBottomUp(v);
        if( Attributes != null)
            Attributes.traverseBottomUp(v);
        if( Enums != null)
            Enums.traverseBottomUp(v);
        if( Connectors != null)
            Connectors.traverseBottomUp(v);
        if( Entities != null)
            Entities.traverseBottomUp(v);
        if( Components != null)
            Components.traverseBottomUp(v);
        accept(v);
    }

    public String toString()
    {
        // Only BaseSearchFieldUI's text is used. Attributes serves as the fallback when that text
        // is null or empty, and the other four children never contribute.
        String res = "";
        res = BaseSearchFieldUI.toString();
        if( res == null || res.length() == 0)
            res = Attributes.toString();
        return res;
    }

    public String toString(String tab)
    {
        return toString();
    }

    public String getMyGlobalSelector(jaldano.datamodel.InteractionData d)
    {
        // The parent is asked for this model's own path, and the child's selector is appended
        // after a dot. If the parent yields "X" for this model and d is Enums, the result is
        // "X.Enums"; with no parent it is just "Enums".
        return  (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "")
            + getMySelector(d);
    }

    public String getMySelector(jaldano.datamodel.InteractionData d)
    {
       // The match is by identity, not equals. For an object that is not one of the current
       // children the method returns "", so the global selector then ends in the parent's path
       // followed by a dot.
       if( BaseSearchFieldUI == d)
           return "BaseSearchFieldUI";
       if( Attributes == d)
           return "Attributes";
       if( Enums == d)
           return "Enums";
       if( Connectors == d)
           return "Connectors";
       if( Entities == d)
           return "Entities";
       if( Components == d)
           return "Components";
        return "";
    }

    public void update(boolean tryToCommit)
    {
        // Passes the same flag to each child in declaration order. This model does no update work
        // of its own.
        BaseSearchFieldUI.update(tryToCommit);
        Attributes.update(tryToCommit);
        Enums.update(tryToCommit);
        Connectors.update(tryToCommit);
        Entities.update(tryToCommit);
        Components.update(tryToCommit);
    }

    /**
     * The public action fields are filled by initActions and stay null until it runs with an empty
     * action list.
     */
    public BaseSearchUIModelSearchAction Search;
    public BaseSearchUIModelSearchAttrAction SearchAttr;
    public BaseSearchUIModelRestrictByAttrAction RestrictByAttr;
    public BaseSearchUIModelSearchEnumsAction SearchEnums;
    public BaseSearchUIModelRestrictByEnumsAction RestrictByEnums;
    public BaseSearchUIModelSearchConnAction SearchConn;
    public BaseSearchUIModelRestrictByConnAction RestrictByConn;
    public BaseSearchUIModelTCSourceAction TCSource;
    public BaseSearchUIModelTCStepSourceAction TCStepSource;
    public BaseSearchUIModelTCTargetAction TCTarget;
    public BaseSearchUIModelTCStepTargetAction TCStepTarget;
    public BaseSearchUIModelSearchEntitiesAction SearchEntities;
    public BaseSearchUIModelRestrictByEntitiesAction RestrictByEntities;
    public BaseSearchUIModelSearchCompAction SearchComp;
    public BaseSearchUIModelRestrictByCompAction RestrictByComp;
    public BaseSearchUIModelShowLastSearchAction ShowLastSearch;
    public BaseSearchUIModelClearSearchCriteriaAction ClearSearchCriteria;
    public BaseSearchUIModelClearSearchResultsAction ClearSearchResults;
    public BaseSearchUIModelResetGraphAction ResetGraph;
}
