/*
 * Form for one ImportProcessorConfigurationItem with two labelled string fields, Name and Value,
 * each filled from the item's getter before formlayout arranges them. A change event goes first to
 * the item, then refreshes the layout, and is then passed to the top-level window when that window
 * is a ViewListener. setEditable switches both fields together.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.DataFrame;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class ImportProcessorConfigurationItemPanel extends TupelPanel
        implements ViewListener {

    protected ImportProcessorConfigurationItem data;

    protected JLabel NameLabel = new JLabel(
                "Name");
    protected IOStringPanel NamePanel;

    protected JLabel ValueLabel = new JLabel(
                "Value");
    protected IOStringPanel ValuePanel;

    public ImportProcessorConfigurationItemPanel(
            ImportProcessorConfigurationItem d) {
        d.initActions();
        data = d;
        d.getViewListeners().append(this);

        // Each label is appended right before its field, so the labels and components lists stay
        // in step.
        labels.append(NameLabel);

        NamePanel = new IOStringPanel(data.getName());
        components.append(NamePanel);

        labels.append(ValueLabel);

        ValuePanel = new IOStringPanel(data.getValue());
        components.append(ValuePanel);

        formlayout();

    }

    public InteractionData getDataIDT() {
        return data;
    }

    public void fireChangeEvent(EventObject e) {
        data.fireChangeEvent(e);
        updatelayout();
        // The ancestor gets the event only if it implements ViewListener; other containers are
        // skipped.
        Container c = getTopLevelAncestor();
        if (c instanceof ViewListener)
                ((ViewListener) c).fireChangeEvent(e);
    }

    public static void main(String[] args) {
        ImportProcessorConfigurationItem data = new ImportProcessorConfigurationItem();
        ImportProcessorConfigurationItemPanel dataPanel1 = new ImportProcessorConfigurationItemPanel(data);
        // Two panels on the same item in two frames are both registered as view listeners of that
        // one item.
        ImportProcessorConfigurationItemPanel dataPanel2 = new ImportProcessorConfigurationItemPanel(data);

        new DataFrame("data-Formular", dataPanel1,
                1);
        new DataFrame("data-Formular", dataPanel2,
                1);

    }

    public void userUpdate(User u) {
        // The user names Administrator and admin make the method return at once.
        if (u.getUserName().equals("Administrator")
                    || u.getUserName().equals("admin")) {
                return;
        }
        boolean selbst = u == data;
        return;
    }

    public void setEditable(boolean editable) {
        NamePanel.setEditable(editable);
        ValuePanel.setEditable(editable);

    }
}
