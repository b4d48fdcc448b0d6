/*
 * Edits the five attributes of one ValueConfigurationItem in a labelled form: four string fields
 * and one boolean flag. The constructor registers the panel as a view listener of the item, pairs
 * each label with an IO panel built from the matching item attribute, and lays out the form once
 * all pairs exist. Change events go to the item first, then refresh the layout and pass on to the
 * enclosing window if that window is a ViewListener.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOBooleanPanel;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class ValueConfigurationItemPanel extends TupelPanel implements
        ViewListener {
    /**
     * The item whose attributes this form shows and whose change events it forwards to.
     */
    protected ValueConfigurationItem data;

    protected JLabel ComponentLabel = new JLabel("Component");
    protected IOStringPanel ComponentPanel;

    protected JLabel ValueClusterLabel = new JLabel("ValueCluster");
    protected IOStringPanel ValueClusterPanel;

    protected JLabel ValueDirPathLabel = new JLabel("ValueDirPath");
    protected IOStringPanel ValueDirPathPanel;

    protected JLabel ValuePathPrefixLabel = new JLabel("ValuePathPrefix");
    protected IOStringPanel ValuePathPrefixPanel;

    protected JLabel NoImportLabel = new JLabel("NoImport");
    protected IOBooleanPanel NoImportPanel;

    public InteractionData getDataIDT() {
        return data;
    }

    public ValueConfigurationItemPanel(ValueConfigurationItem data) {
        // Signalisierung der Mitgliedschaft beim DataObject
        // Erzeugung der Actions
        data.initActions();
        this.data = data;
        data.getViewListeners().append(this);
        // Labels and components are appended in matching order, so the nth label sits beside the
        // nth component.
        this.labels.append(ComponentLabel);
        ComponentPanel = new IOStringPanel(data.getComponent());

        this.components.append(ComponentPanel);
        this.labels.append(ValueClusterLabel);
        ValueClusterPanel = new IOStringPanel(data.getValueCluster());

        this.components.append(ValueClusterPanel);
        this.labels.append(ValueDirPathLabel);
        ValueDirPathPanel = new IOStringPanel(data.getValueDirPath());

        this.components.append(ValueDirPathPanel);
        this.labels.append(ValuePathPrefixLabel);
        ValuePathPrefixPanel = new IOStringPanel(data.getValuePathPrefix());

        this.components.append(ValuePathPrefixPanel);
        this.labels.append(NoImportLabel);
        NoImportPanel = new IOBooleanPanel(data.getNoImport());

        this.components.append(NoImportPanel);
        // Layout runs only after all five label and component pairs are in place.
        formlayout();
    }

    public void fireChangeEvent(EventObject ev) {
        this.data.fireChangeEvent(ev);
        updatelayout();
        // getTopLevelAncestor returns null while the panel is in no window, so the instanceof test
        // fails and the event goes no further.
        Container container = this.getTopLevelAncestor();
        if (container instanceof ViewListener)
            ((ViewListener) container).fireChangeEvent(ev);
    }

    /**
     * Opens two frames on the same item, each with its own panel registered as a view listener of
     * that item.
     */
    public static void main(String[] args) {
        ValueConfigurationItem data = new ValueConfigurationItem();
        ValueConfigurationItemPanel dataPanel1 = new ValueConfigurationItemPanel(
                data);
        ValueConfigurationItemPanel dataPanel2 = new ValueConfigurationItemPanel(
                data);
        new DataFrame("data-Formular", dataPanel1, 1);
        new DataFrame("data-Formular", dataPanel2, 1);
    }

    public void userUpdate(User user) {
        if (!(user.getUserName().equals("Administrator"))
                && !(user.getUserName().equals("admin"))) {
            boolean isSelf = user == data;
        }
    }

    /**
     * Editing is switched for all five fields together, never for one alone.
     */
    public void setEditable(boolean b) {
        ComponentPanel.setEditable(b);
        ValueClusterPanel.setEditable(b);
        ValueDirPathPanel.setEditable(b);
        ValuePathPrefixPanel.setEditable(b);
        NoImportPanel.setEditable(b);
    }
}
