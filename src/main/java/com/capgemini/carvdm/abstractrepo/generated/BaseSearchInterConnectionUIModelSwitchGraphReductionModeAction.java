/*
 * Swing action that switches the graph reduction mode through the model's user code. It follows
 * the same order as the Search action: it takes the user from an enclosing EMUDialog when the
 * event source is a component, then calls the user code. Ok is set only while delta runs, and only
 * when that code returns 0. It then notifies the model and refreshes itself, and the refresh
 * always leaves the action enabled.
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
*	SwitchGraphReductionMode
*/

@SuppressWarnings("all")
public class BaseSearchInterConnectionUIModelSwitchGraphReductionModeAction extends AbstractAction implements ViewListener {
    private BaseSearchInterConnectionUIModel data;
    public boolean Ok;
    public int activ;

    public void updatelayout() {

    }

    /*
     *	Konstruktor mit Argumenten, konstruiert die Aktion.
     */
    public BaseSearchInterConnectionUIModelSwitchGraphReductionModeAction(BaseSearchInterConnectionUIModel data) {
        this.data = data;
        // Registering as a view listener means model change events call fireChangeEvent here.
        data.getViewListeners().append(this);
        putValue(Action.NAME, "SwitchGraphReductionMode");
    }

    /*
     *	Action-Methode
     */
    public void actionPerformed(ActionEvent evt) {
        User user = null;
        Frame frame = null;
        Dialog dialog = null;

        // Events that do not come from a component, or come from outside an EMUDialog, pass a null
        // user to the user code.
        if (evt.getSource() instanceof JComponent) {
            JComponent jcomponent = (JComponent)evt.getSource();

            if (jcomponent.getTopLevelAncestor() instanceof EMUDialog)
                user = ((EMUDialog)jcomponent.getTopLevelAncestor()).getUser();
            if (jcomponent.getTopLevelAncestor() instanceof Dialog)
                dialog = (Dialog)jcomponent.getTopLevelAncestor();
            if (jcomponent.getTopLevelAncestor() instanceof Frame)
                frame = (Frame)jcomponent.getTopLevelAncestor();
        }

        switch (data.actionSwitchGraphReductionModeUserCode(user)) {
            case 0:
                Ok = true;
                break;
            default:
                break;
        }
        data.delta();
        // Resetting Ok right after delta means it is true only during that call.
        Ok = false;
        data.fireChangeEvent(new EventObject(this));
        fireChangeEvent(new EventObject(this));
    }

    /*
     *	statische Ansicht durch Updaten des Gültigkeitsstatus (enabled)
     */
    public void fireChangeEvent(EventObject ev) {
        // Both child lookups go unused; the action ends up enabled whatever the event is.
        boolean b;

        BaseInterConnection SearchCriteria = data.getSearchCriteria();
        BaseInterConnectionList SearchResults = data.getSearchResults();



        b = true;
        setEnabled(b);
    }
}
