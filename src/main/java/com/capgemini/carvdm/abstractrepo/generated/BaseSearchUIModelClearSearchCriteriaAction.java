/*
 * Swing action that clears the search criteria of a BaseSearchUIModel. When fired, it finds the
 * invoking user, runs the model's clear-criteria user code, computes the model's delta and fires
 * change events on the model and on itself. The constructor registers it among the model's view
 * listeners.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.ViewListener;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class BaseSearchUIModelClearSearchCriteriaAction extends AbstractAction implements ViewListener {
     private BaseSearchUIModel data;
     public boolean Ok;
     public int activ;

     public void updatelayout()
     {
     }

    public BaseSearchUIModelClearSearchCriteriaAction(BaseSearchUIModel _data)
    {
        data = _data;
        data.getViewListeners().append(this);
        putValue("Name","ClearSearchCriteria");
    }

    public void actionPerformed(ActionEvent ev)
    {
        // invoc stays null unless the event source is a JComponent whose top-level ancestor is an
        // EMUDialog.
        jaldano.User invoc = null;
        java.awt.Frame frame = null;
        java.awt.Dialog dialog = null;
        if(ev.getSource() instanceof javax.swing.JComponent)
        {
            javax.swing.JComponent c =
                (javax.swing.JComponent) ev.getSource();
            if(c.getTopLevelAncestor() instanceof jaldano.EMUDialog)
            {
                invoc = ((jaldano.EMUDialog) c.getTopLevelAncestor()).getUser();
            }
            if(c.getTopLevelAncestor() instanceof java.awt.Dialog)
                dialog = (java.awt.Dialog) c.getTopLevelAncestor();
            if(c.getTopLevelAncestor() instanceof java.awt.Frame)
                frame = (java.awt.Frame) c.getTopLevelAncestor();
        }


        // Only a result of 0 sets Ok; any other result leaves it unchanged.
        switch( data.actionClearSearchCriteriaUserCode(invoc)) {
           case 0:
               Ok = true;
               break;
        };
        
        data.delta(); // calculating delta
        // Ok is reset right after delta, so it reads true only while delta runs.
        Ok = false;
        data.fireChangeEvent(new java.util.EventObject(this));
        fireChangeEvent(new java.util.EventObject(this));
    }

    public void fireChangeEvent(java.util.EventObject ev)
    {
        // The getter results are discarded. The action is always re-enabled afterwards.
        data.getBaseSearchFieldUI(); // updating reference
        data.getAttributes(); // updating reference
        data.getEnums(); // updating reference
        data.getConnectors(); // updating reference
        data.getEntities(); // updating reference
        data.getComponents(); // updating reference
        setEnabled(true); 
    }
}
