/*
 * Shows one ValidStateVariable as a form with a single labelled string field for its name, and
 * registers the panel as a view listener of that item. A change event goes first to the item, then
 * the layout is refreshed, then the event reaches the top-level window if that window is a
 * ViewListener.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class ValidStateVariablePanel extends TupelPanel
        implements ViewListener {

    protected ValidStateVariable data;

    protected JLabel NameLabel = new JLabel("Name");
    protected IOStringPanel NamePanel;

    public ValidStateVariablePanel(ValidStateVariable data) {
        data.initActions();
        this.data = data;
        data.getViewListeners().append(this);

        this.labels.append(NameLabel);

        // The field starts from the item's current name value.
        NamePanel = new IOStringPanel(data.getName());
        components.append(NamePanel);

        formlayout();
    }

    public InteractionData getDataIDT() {
        return data;
    }

    public void fireChangeEvent(EventObject ev) {
        data.fireChangeEvent(ev);
        updatelayout();
        Container container = getTopLevelAncestor();
        if (container instanceof ViewListener) {
            ((ViewListener) container).fireChangeEvent(ev);
        }

    }

    /**
     * Two panels on the same item in two frames; both are registered as view listeners of that
     * item.
     */
    public static void main(String[] args) {
        ValidStateVariable data = new ValidStateVariable();
        ValidStateVariablePanel dataPanel1 = new ValidStateVariablePanel(data);
        ValidStateVariablePanel dataPanel2 = new ValidStateVariablePanel(data);
        DataFrame frame1 = new DataFrame("data-Formular", dataPanel1, 1);
        DataFrame frame2 = new DataFrame("data-Formular", dataPanel2, 1);
    }

    /**
     * The two administrator user names return at once.
     */
    public void userUpdate(User user) {
        if (user.getUserName().equals("Administrator") || user.getUserName().equals("admin")) {
            return;
        }
        boolean isSelf = (user == data);
    }

    /**
     * The name field is the only input whose editability is switched here.
     */
    public void setEditable(boolean editable) {
        NamePanel.setEditable(editable);
    }

}
