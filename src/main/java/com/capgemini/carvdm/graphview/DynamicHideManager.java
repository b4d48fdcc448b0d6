/*
 * Holds a shared map from graph model view names to sets of node names, and isNodeVisible answers
 * by membership in the set stored for a view. Registering a non-empty set also adds the view's
 * graph module to the inter-connection search control manager as having dynamic elements.
 * registerAllVisibleNodeSets fills the map from the connector node sets of the visible modules.
 * unRegisterAllVisibleNodeSets resets the dynamic elements of those modules, clears the control
 * manager's list and empties the map. Entries are keyed by view name, so views sharing a name
 * share one entry.
 */
package com.capgemini.carvdm.graphview;

import com.capgemini.carvdm.BaseCaRVWindowManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseGraphModelView;
import com.capgemini.carvdm.graph.intermediate.Edge;
import com.capgemini.carvdm.graph.intermediate.Node;
import com.capgemini.carvdm.ui.InterConnectionSearchViewControlManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DynamicHideManager {
    
    private static DynamicHideManager myInstance;
    
    public static DynamicHideManager getInstance() {
        if (myInstance == null) {
            myInstance = new DynamicHideManager();
        }
        return myInstance;
    }
    
    private Map<String, Set<String>> mVisibleNodeMap = new HashMap<String, Set<String>>();
    
    public void registerVisibleNodeSet(BaseGraphModelView graphModelView, Set<String> notVisibleNodes) {
        // An empty set is still stored, so the view counts as registered and none of its nodes are
        // visible, but its module is not passed to the control manager.
        if (!notVisibleNodes.isEmpty()) {
            CaRVGraphModul graphModul = CaRVMain.getBaseCaRVUIManager().getGraphModul(graphModelView);
            InterConnectionSearchViewControlManager.getInstance().addGraphModulWithDynamicElement(graphModul);
        }
        mVisibleNodeMap.put(graphModelView.getName().getValue(), notVisibleNodes);
    }
    
    public boolean hasRegisteredVisibleNodeSet(BaseGraphModelView graphModelView) {
        // A null view is reported as not registered.
        if (graphModelView == null) {
            return false;
        }
        return mVisibleNodeMap.containsKey(graphModelView.getName().getValue());
    }
    
    public void unRegisterVisibleNodeSet(BaseGraphModelView graphModelView) {
        CaRVGraphModul graphModul = CaRVMain.getBaseCaRVUIManager().getGraphModul(graphModelView);
        if (graphModul.hasDynamicElements()) {
            InterConnectionSearchViewControlManager.getInstance().addGraphModulWithDynamicElement(graphModul);
        }
        // Once removed, isNodeVisible returns false for every node of this view.
        mVisibleNodeMap.remove(graphModelView.getName().getValue());
    }
    
    public boolean hasRegisteredVisibleNodeSet() {
        // This is true while any view has an entry, even an empty one.
        return !mVisibleNodeMap.isEmpty();
    }

    
    public void unRegisterAllVisibleNodeSets() {
        Set<CaRVGraphModul> graphModuls = BaseCaRVWindowManager.getInstance().getVisibleGraphModuls();
        for (CaRVGraphModul graphModul : graphModuls) {
            if (graphModul.hasDynamicElements()) {
                // Modules are reset to empty node and edge sets. Modules without dynamic elements
                // are left untouched.
                graphModul.resetDynamicGraphElements(new HashSet<Node>(), new HashSet<Edge>());
            }
        }
        InterConnectionSearchViewControlManager.getInstance().clearGraphModulWithDynamicElement();
        mVisibleNodeMap.clear();
    }

    public void registerAllVisibleNodeSets() {
        Set<CaRVGraphModul> graphModuls = BaseCaRVWindowManager.getInstance().getVisibleGraphModuls();
        for (CaRVGraphModul graphModul : graphModuls) {
            BaseGraphModelView graphModelView = graphModul.getCurrentBaseGraphModelView();
            Set<String> connNodes = graphModul.getConnectorNodeSet();
            // Modules with no connector nodes are skipped, and the map is not cleared first, so
            // entries already stored for them or for other views remain.
            if (!connNodes.isEmpty()) {
                InterConnectionSearchViewControlManager.getInstance().addGraphModulWithDynamicElement(graphModul);
                mVisibleNodeMap.put(graphModelView.getName().getValue(), connNodes);
            }
        }
    }
    
    /**
     * 
     * @param value the name of the node to be dynamically examined
     * @return true if the given node name is mapped to the given GraphModelView 
     */
    public boolean isNodeVisible(BaseGraphModelView graphModelView, String value) {
        Set<String> visibleNodes = mVisibleNodeMap.get(graphModelView.getName().getValue());
        // A view without an entry reports every node as not visible.
        if (visibleNodes == null) {
            return false;
        } else {
            return visibleNodes.contains(value);
        }
    }
}
