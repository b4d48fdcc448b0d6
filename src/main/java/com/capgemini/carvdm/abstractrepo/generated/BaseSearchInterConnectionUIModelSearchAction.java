/*
 * Swing action that runs the model's search user code. When the event comes from a component, it
 * takes the user from an enclosing EMUDialog, calls the user code, and sets Ok only when the code
 * returns 0. Ok stays true only while delta runs. Afterwards it notifies the model and refreshes
 * its own state, and that refresh always enables the action.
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

/*
*	Search
*/

@SuppressWarnings("all")
public class BaseSearchInterConnectionUIModelSearchAction extends AbstractAction implements ViewListener {
    private BaseSearchInterConnectionUIModel data;
    public boolean Ok;
    public int activ;

    public void updatelayout() {

    }

    /*
     *	Konstruktor mit Argumenten, konstruiert die Aktion.
     */
    public BaseSearchInterConnectionUIModelSearchAction(BaseSearchInterConnectionUIModel data) {
        this.data = data;
        // Registering as a view listener lets model changes call fireChangeEvent here.
        data.getViewListeners().append(this);
        putValue(Action.NAME, "Search");
    }

    /*
     *	Action-Methode
     */
    public void actionPerformed(ActionEvent evt) {
        User user = null;
        Frame frame = null;
        Dialog dialog = null;

        // Without a component source, or outside an EMUDialog, the user code receives a null user.
        if (evt.getSource() instanceof JComponent) {
            JComponent jcomponent = (JComponent)evt.getSource();

            if (jcomponent.getTopLevelAncestor() instanceof EMUDialog)
                user = ((EMUDialog)jcomponent.getTopLevelAncestor()).getUser();
            if (jcomponent.getTopLevelAncestor() instanceof Dialog)
                dialog = (Dialog)jcomponent.getTopLevelAncestor();
            if (jcomponent.getTopLevelAncestor() instanceof Frame)
                frame = (Frame)jcomponent.getTopLevelAncestor();
        }

        switch (data.actionSearchUserCode(user)) {
            case 0:
                Ok = true;
                break;
            default:
                break;
        }
        data.delta();
        // Ok is reset here, so other code sees it true only inside the delta call.
        Ok = false;
        data.fireChangeEvent(new EventObject(this));
        fireChangeEvent(new EventObject(this));
    }

    /*
     *	statische Ansicht durch Updaten des Gültigkeitsstatus (enabled)
     */
    public void fireChangeEvent(EventObject ev) {
        // Ignores the event and the model state, so the action is always enabled.
        boolean b;

        BaseInterConnection SearchCriteria = data.getSearchCriteria();
        BaseInterConnectionList SearchResults = data.getSearchResults();



        b = true;
        setEnabled(b);
    }
}
