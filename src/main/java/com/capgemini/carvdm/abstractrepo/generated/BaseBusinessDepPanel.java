/*
 * Builds the edit form for one BaseBusinessDep: eight fields, six text and two boolean, each with
 * a label and filled from the element's getters. The constructor registers the panel as a view
 * listener of the element and appends labels and fields in matching order before formlayout runs.
 * A change event goes to the element first, then triggers a relayout, and then goes to the
 * enclosing top-level container if that is a view listener. setEditable switches all eight fields
 * together.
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

public class BaseBusinessDepPanel
        extends TupelPanel
        implements ViewListener {
    protected BaseBusinessDep data;

    protected JLabel NameLabel = new JLabel("Name");
    protected IOStringPanel NamePanel;
    protected JLabel ShortNameLabel = new JLabel("ShortName");
    protected IOStringPanel ShortNamePanel;
    protected JLabel CategoryLabel = new JLabel("Category");
    protected IOStringPanel CategoryPanel;
    protected JLabel DescriptionLabel = new JLabel("Description");
    protected IOStringPanel DescriptionPanel;
    protected JLabel URLLabel = new JLabel("URL");
    protected IOStringPanel URLPanel;
    protected JLabel CurrentNotesLabel = new JLabel("CurrentNotes");
    protected IOStringPanel CurrentNotesPanel;
    protected JLabel IsClusterLabel = new JLabel("IsCluster");
    protected IOBooleanPanel IsClusterPanel;

    protected JLabel ImplicitImportLabel = new JLabel("ImplicitImport");
    protected IOBooleanPanel ImplicitImportPanel;

    public BaseBusinessDepPanel(BaseBusinessDep data) {
        // Actions are initialised and the panel registered before any field is built.
        data.initActions();
        this.data = data;
        data.getViewListeners().append(this);

        // Each label is appended right before its field, so the nth label and the nth component
        // belong to the same property; a new property needs both appends at the same point.
        this.labels.append(NameLabel);
        NamePanel = new IOStringPanel(data.getName());
        this.components.append(NamePanel);
        this.labels.append(ShortNameLabel);
        ShortNamePanel = new IOStringPanel(data.getShortName());
        this.components.append(ShortNamePanel);
        this.labels.append(CategoryLabel);
        CategoryPanel = new IOStringPanel(data.getCategory());
        this.components.append(CategoryPanel);
        this.labels.append(DescriptionLabel);
        DescriptionPanel = new IOStringPanel(data.getDescription());
        this.components.append(DescriptionPanel);
        this.labels.append(URLLabel);
        URLPanel = new IOStringPanel(data.getURL());
        this.components.append(URLPanel);
        this.labels.append(CurrentNotesLabel);
        CurrentNotesPanel = new IOStringPanel(data.getCurrentNotes());
        this.components.append(CurrentNotesPanel);
        this.labels.append(IsClusterLabel);
        IsClusterPanel = new IOBooleanPanel(data.getIsCluster());
        this.components.append(IsClusterPanel);
        this.labels.append(ImplicitImportLabel);
        ImplicitImportPanel = new IOBooleanPanel(data.getImplicitImport());
        this.components.append(ImplicitImportPanel);
        formlayout();
    }

    public InteractionData getDataIDT() {
        return data;
    }

    public void fireChangeEvent(EventObject ev) {
        // The element fires first, then this panel relays itself out, then the window is told; a
        // container that is not a ViewListener is skipped.
        data.fireChangeEvent(ev);
        updatelayout();
        Container container = getTopLevelAncestor();
        if (container instanceof ViewListener) {
            ((ViewListener) container).fireChangeEvent(ev);
        }
    }

    public static void main(String[] args) {
        // Opens two panels on the same element in two frames, both registered as its view
        // listeners.
        BaseBusinessDep data = new BaseBusinessDep();
        BaseBusinessDepPanel dataPanel1 = new BaseBusinessDepPanel(data);
        BaseBusinessDepPanel dataPanel2 = new BaseBusinessDepPanel(data);
        DataFrame frame = new DataFrame("data-Formular", dataPanel1, 1);
        DataFrame frame2 = new DataFrame("data-Formular", dataPanel2, 1);
    }

    public void userUpdate(User user) {
        if (!user.getUserName().equals("Administrator") && !user.getUserName().equals("admin")) {
            boolean isSelf = (user == this.data);
        }
    }

    public void setEditable(boolean b) {
        // All eight fields, booleans included, change together, so a new field must be added here
        // as well.
        NamePanel.setEditable(b);
        ShortNamePanel.setEditable(b);
        CategoryPanel.setEditable(b);
        DescriptionPanel.setEditable(b);
        URLPanel.setEditable(b);
        CurrentNotesPanel.setEditable(b);
        IsClusterPanel.setEditable(b);
        ImplicitImportPanel.setEditable(b);
    }

}
