/*
 * Turns a list of model-checking states into edges keyed by each state's position in the list.
 */
package com.capgemini.carvdm.graphview;

import com.capgemini.carvdm.abstractrepo.generated.ModelCheckingState;
import com.capgemini.carvdm.abstractrepo.generated.ModelCheckingStateList;
import com.capgemini.carvdm.graph.intermediate.Edge;

import java.util.HashMap;
import java.util.Map;

public class EdgeCreator {

    /**
     * Keys run from 0 to size-1 in list order, and an empty list gives an empty map. Each edge
     * takes the active component, the called component and the label, in that order.
     */
    Map<Integer, Edge> createEdges(ModelCheckingStateList stateSet) {
        Map<Integer, Edge> resultMap = new HashMap<Integer, Edge>();

        for (int i = 0; i < stateSet.size(); i++) {
            ModelCheckingState state = stateSet.elementAt(i);
            Edge edge = 
                new Edge(state.getActiveComponent().getValue(),
                    state.getCalledComponent().getValue(),
                    state.getLabel().getValue());
            resultMap.put(new Integer(i), edge);
        }
        
        return resultMap;
    }
    
}
