/*
 * Swing form for a SearchViewControl that nests the panels of its two children, each under a
 * label, inside a tuple panel. After the base layout runs, label texts and the data object's
 * actions are rewritten through the singleton configuration manager. Change events go to the data
 * object, then trigger a relayout of this panel, and are then passed up to the top-level window
 * when it is a view listener.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;

import jaldano.DataFrame;
import jaldano.User;
import jaldano.ViewListener;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class SearchViewControlPanel
        extends jaldano.TupelPanel
        implements jaldano.ViewListener {

    protected SearchViewControl d;

    /**
     * Reads d, so it must only run after d is set; the constructor calls it last. Labels are
     * rewritten in place: the base text ConnectorViewControl is replaced by whatever
     * getSpecificForBase returns for it, so a second call would look up the already replaced text.
     */
    @Override
    public void formlayout() {
        d.getInterConnectionViewControl();
        d.getConnectorViewControl();
        super.formlayout();
        for (int i = 0; i < labels.size(); i++) {
            String base = labels.elementAt(i).getText();
            String specific = BaseCaRVInputConfigurationManager.getInstance().getSpecificForBase(base);
            labels.elementAt(i).setText(specific);
        }
        BaseCaRVInputConfigurationManager.getInstance().transformBaseSpecificUI(d.getActions());
    }

    protected JLabel InterConnectionViewControlLabel = new javax.swing.JLabel("InterConnectionViewControl");
    protected InterConnectionViewControlPanel InterConnectionViewControlPanel;
    protected JLabel ConnectorViewControlLabel = new javax.swing.JLabel("ConnectorViewControl");
    protected ConnectorViewControlPanel ConnectorViewControlPanel;

    public SearchViewControlPanel(SearchViewControl d) {
        d.initActions();
        this.d = d;

        d.getViewListeners().append(this);

        labels.append(InterConnectionViewControlLabel);
        // The nested panel is bound to the child object held at construction time.
        InterConnectionViewControlPanel = new InterConnectionViewControlPanel(d.getInterConnectionViewControl());
        components.append(InterConnectionViewControlPanel);

        labels.append(ConnectorViewControlLabel);
        ConnectorViewControlPanel = new ConnectorViewControlPanel(d.getConnectorViewControl());
        components.append(ConnectorViewControlPanel);

        formlayout();
    }

    @Override
    public jaldano.datamodel.InteractionData getDataIDT() {
        return d;
    }

    public void fireChangeEvent(EventObject ev) {
        d.fireChangeEvent(ev);
        updatelayout();
        Container container = getTopLevelAncestor();
        if (container instanceof ViewListener) {
            ((ViewListener) container).fireChangeEvent(ev);
        }
    }

    public static void main(String[] args) {
        final SearchViewControl data = new SearchViewControl();
        SearchViewControlPanel dataPanel = new SearchViewControlPanel(data);
        SearchViewControlPanel dataPanel2 = new SearchViewControlPanel(data);
        DataFrame df = new DataFrame("data-Formular", dataPanel, 1);
        DataFrame df2 = new DataFrame("data-Formular", dataPanel2, 1);
    }

    public void userUpdate(User aUser) {
        if (aUser.getUserName().equals("Administrator") || aUser.getUserName().equals("admin")) {
            return;
        }

        boolean b = aUser == d;
    }

    /**
     * Delegates to both nested child panels.
     */
    public void setEditable(boolean b) {
        InterConnectionViewControlPanel.setEditable(b);
        ConnectorViewControlPanel.setEditable(b);
    }
}
