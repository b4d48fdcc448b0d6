/*
 * A Swing action named "ResetSearchCriteria" that is bound to an InterConnectionViewControl. When
 * it fires, it finds the User from the EMUDialog window that holds the source component and passes
 * that user to the control's reset user code. It then calls delta() and notifies the control
 * before it re-evaluates its own state. The action is enabled only while the search manager's
 * current criteria set is non-empty.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.search.CaRVInterConnectionSearchManager;

import jaldano.EMUDialog;
import jaldano.User;
import jaldano.ViewListener;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;

/**
 * zugehörige Action-Klasse
 */
public class InterConnectionViewControlResetSearchCriteriaAction extends AbstractAction
        implements ViewListener {
    
    /**
     * A boolean value to indicate if Ok was pressed
     */
    public boolean Ok;public int activ;private InterConnectionViewControl data;

    /**
     * empty
     */
    public void updatelayout(){}

    /**
     * Constructor for action class
     * @pre data != null
     */
    public InterConnectionViewControlResetSearchCriteriaAction(InterConnectionViewControl data){
        this.data = data;
        // Adds this action to the control's view-listener list, which is how the control keeps a
        // ViewListener reference to it.
        data.getViewListeners().append(this);
        putValue(Action.NAME,"ResetSearchCriteria");
    }

    /**
     * Action
     * @pre evt != null
     * @post true
     */
    public void actionPerformed(ActionEvent evt) {
        User user = null;
        Frame  frame = null;
        Dialog dialog = null;
        // The user comes only from an EMUDialog top-level window; for any other source or window,
        // null is passed to the user code.
        if(evt.getSource() instanceof JComponent) {
            JComponent c = (JComponent)evt.getSource();
            if(c.getTopLevelAncestor() instanceof EMUDialog) {
                user = ((EMUDialog)c.getTopLevelAncestor()).getUser();
            }
            if(c.getTopLevelAncestor() instanceof Dialog){
                dialog = (Dialog)c.getTopLevelAncestor();
            }
            if(c.getTopLevelAncestor() instanceof Frame){
                frame = (Frame)c.getTopLevelAncestor();
            }
        }
        // Ok becomes true only when the user code returns 0, and it stays true only until the
        // reset a few lines below; other return values leave it unchanged.
        switch(data.actionResetSearchCriteriaUserCode(user)) {case 0: Ok = true; break;
        }
        data.delta();
        Ok = false;
        // The control is notified first, and then this action recomputes its own enabled state
        // through its own fireChangeEvent.
        data.fireChangeEvent(new EventObject(this));
        fireChangeEvent(new EventObject(this));
    }

    /**
     * Enables the action only while search criteria are set.
     * @pre ev != null
     * @post true
     */

    public void fireChangeEvent(EventObject ev) {
        data.getCurrentStates();
        data.getCurrentSelectionCriteria();
        data.getCurrentResultSet();
        data.getExplanation();
        // For example, after a reset that empties the manager's criteria set, isEmpty() is true
        // and the action disables itself.
        setEnabled(!CaRVInterConnectionSearchManager.getInstance().getCurrentSearchCriteriaSet().isEmpty());
    }
}
