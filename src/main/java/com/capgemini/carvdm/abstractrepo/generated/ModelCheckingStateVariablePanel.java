/*
 * Form for one ModelCheckingStateVariable with a Name field and a Value text area, each filled
 * from the element's getters. The panel registers as a view listener of the element. Its
 * fireChangeEvent passes events to the element, redraws itself and forwards them to the top-level
 * window when that window is also a ViewListener.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOStringPanel;
import jaldano.IOTextPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class ModelCheckingStateVariablePanel extends TupelPanel implements ViewListener {

    protected ModelCheckingStateVariable data;
    protected JLabel NameLabel = new JLabel("Name");
    protected IOStringPanel NamePanel;
    protected JLabel ValueLabel = new JLabel("Value");
    protected IOTextPanel ValuePanel;

    public ModelCheckingStateVariablePanel(ModelCheckingStateVariable data) {

        data.initActions();
        this.data = data;
        data.getViewListeners().append(this);

        // Each label is appended right before its field, keeping labels and components at matching
        // positions.
        labels.append(NameLabel);
        NamePanel = new IOStringPanel(data.getName());
        components.append(NamePanel);
        labels.append(ValueLabel);
        ValuePanel = new IOTextPanel(data.getValue());
        components.append(ValuePanel);
        formlayout();
    }

    public InteractionData getDataIDT() {
        return data;
    }

    public void fireChangeEvent(EventObject ev) {
        // The element is told first; then the layout is refreshed and the window informed.
        data.fireChangeEvent(ev);
        updatelayout();
        Container parent = this.getTopLevelAncestor();
        if (parent instanceof ViewListener) {
            ((ViewListener) parent).fireChangeEvent(ev);
        }
    }

    /**
     * zum direkten Testen der Methode
     */
    public static void main(String args[]) {
        ModelCheckingStateVariable data = new ModelCheckingStateVariable();
        ModelCheckingStateVariablePanel dataPanel1 = new ModelCheckingStateVariablePanel(data);
        // Two panels on the same element open two windows that both listen to that one object.
        ModelCheckingStateVariablePanel dataPanel2 = new ModelCheckingStateVariablePanel(data);

        DataFrame f1 = new DataFrame("data-Formular", dataPanel1, 1);
        DataFrame f2 = new DataFrame("data-Formular", dataPanel2, 1);

    }

    /**
     * diese Methode kapselt die Berechtigungsprüfung User-bezogen
     */
    public void userUpdate(User user) {

        // Administratoren dürfen immer alles
        if (user.getUserName().equals("Administrator") || user.getUserName().equals("admin")) {
            // The two administrator names return here before any other check on the user.
            return;
        }

        // diese Instanz von ModelCheckingStateVariable gehört dem Benutzer
        boolean itsMe = (user == data);
        // diese Instanz von ModelCheckingStateVariable gehört nicht dem übergebenen Benutzer
        if (!itsMe) {
        }
    }

    public void setEditable(boolean editable) {
        NamePanel.setEditable(editable);
        ValuePanel.setEditable(editable);
    }
}
