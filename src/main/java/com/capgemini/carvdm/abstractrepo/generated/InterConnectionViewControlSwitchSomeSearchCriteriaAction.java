/*
 * A Swing action named "SwitchSomeSearchCriteria" that is bound to an InterConnectionViewControl.
 * When it fires, it takes the User from the EMUDialog window that holds the source component and
 * passes it to the control's switch user code. It then calls delta() and notifies the control
 * before refreshing itself. Unlike the reset action, its enabled state does not depend on any
 * search state, because it is always set to true.
 */
package com.capgemini.carvdm.abstractrepo.generated;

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
 * Action Ausgabe
 * */
public class InterConnectionViewControlSwitchSomeSearchCriteriaAction extends AbstractAction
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
    public InterConnectionViewControlSwitchSomeSearchCriteriaAction(InterConnectionViewControl data){
        this.data = data;
        // Adds this action to the control's view-listener list, which is how the control keeps a
        // ViewListener reference to it.
        data.getViewListeners().append(this);
        putValue(Action.NAME,"SwitchSomeSearchCriteria");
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
        // If the source is not a JComponent inside an EMUDialog, the user code receives a null
        // user.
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
        // Ok is true only when the user code returns 0, and only until it is reset right after
        // delta().
        switch(data.actionSwitchSomeSearchCriteriaUserCode(user)) {case 0: Ok = true; break;
        }
        data.delta();
        Ok = false;
        // The control is notified before this action re-runs its own fireChangeEvent, which
        // re-enables the action.
        data.fireChangeEvent(new EventObject(this));
        fireChangeEvent(new EventObject(this));
    }

    /**
     * Keeps the action always enabled.
     * @pre ev != null
     * @post true
     */

    public void fireChangeEvent(EventObject ev) {
        data.getCurrentStates();
        data.getCurrentSelectionCriteria();
        data.getCurrentResultSet();
        data.getExplanation();
        setEnabled(true);
    }
}
