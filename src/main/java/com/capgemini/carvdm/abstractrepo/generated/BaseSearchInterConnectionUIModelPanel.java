/*
 * Builds the Swing form for a search UI model. The constructor makes sure the model's actions
 * exist, puts them on the toolbar, registers the panel as a view listener, and then adds a label
 * and sub-panel pair for the criteria and for the results before laying out the form. The layout
 * lets the configuration manager transform the metadata and actions, and puts the results entry
 * into a tabbed pane. Change events go to the model first, then trigger a relayout, and are then
 * passed on to the top-level window when it is also a view listener.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;

import jaldano.DataFrame;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.JLabel;

/*
 *      Datentyp BaseSearchInterConnectionUIModel zur Modellierung von Benutzer-
 *              Schnittstellen.
 */

@SuppressWarnings("all")
public class BaseSearchInterConnectionUIModelPanel extends TupelPanel implements ViewListener {
    protected JButton SearchButton;
    protected JButton SwitchGraphReductionModeButton;
    protected BaseSearchInterConnectionUIModel data;


    /**
     * elementAt(1) is the SearchResults entry only because the model constructor appends the
     * criteria metadata before the results metadata.
     */
    public void formlayout() {
        BaseInterConnection SearchCriteria = data.getSearchCriteria();
        BaseInterConnectionList SearchResults = data.getSearchResults();
        super.formlayout();
        BaseCaRVInputConfigurationManager.getInstance().transformBaseSpecificUI(data.getTupelMetaDataInfo());
        setTabbedPaneWithContext(new java.lang.String[] {data.getTupelMetaDataInfo().elementAt(1).getSelector()});
        BaseCaRVInputConfigurationManager.getInstance().transformBaseSpecificUI(data.getActions());
    }

    protected JLabel SearchCriteriaLabel = new JLabel("SearchCriteria");
    protected BaseInterConnectionPanel SearchCriteriaPanel;
    protected JLabel SearchResultsLabel = new JLabel("SearchResults");
    protected BaseInterConnectionListPanel SearchResultsPanel;


    /*
     *  creates the necessary objects and sets the layout.
     *  The ActionObjects get initialized, so that we can access them directly.
     */
    public BaseSearchInterConnectionUIModelPanel(BaseSearchInterConnectionUIModel data) {
        // Must run before data.Search is read, since the action fields stay null until initActions
        // creates them.
        data.initActions();
        this.SearchButton = jtoolbar.add(data.Search);
        this.SwitchGraphReductionModeButton = jtoolbar.add(data.SwitchGraphReductionMode);
        this.data = data;
        data.getViewListeners().append(this);

        // Labels and sub-panels are appended in pairs, criteria then results, matching the
        // metadata order.
        labels.append(SearchCriteriaLabel);
        SearchCriteriaPanel = new BaseInterConnectionPanel(data.getSearchCriteria());
        components.append(SearchCriteriaPanel);
        labels.append(SearchResultsLabel);
        SearchResultsPanel = new BaseInterConnectionListPanel(data.getSearchResults());
        components.append(SearchResultsPanel);
        // Runs last because formlayout reads the label and component lists filled above.
        formlayout();
    }

    public InteractionData getDataIDT() {
        return data;
    }

    /**
     * The model is updated before the relayout, so the layout reflects the new state before the
     * enclosing window is notified.
     */
    public void fireChangeEvent(EventObject ev) {
        data.fireChangeEvent(ev);
        updatelayout();
        Container container = getTopLevelAncestor();
        if (container instanceof ViewListener)
            ((ViewListener)container).fireChangeEvent(ev);
    }

    /*
     *	Entwicklertest
     */
    public static void main(String[] args) {
        // Two panels on one model show that they share state; the second panel reuses the actions
        // created by the first.
        BaseSearchInterConnectionUIModel data = new BaseSearchInterConnectionUIModel();
        BaseSearchInterConnectionUIModelPanel dataPanel1 = new BaseSearchInterConnectionUIModelPanel(data);
        BaseSearchInterConnectionUIModelPanel dataPanel2 = new BaseSearchInterConnectionUIModelPanel(data);
        new DataFrame("data-Formular", dataPanel1, 1);
        new DataFrame("data-Formular", dataPanel2, 1);
    }

    public void userUpdate(User user) {
        if (!user.getUserName().equals("Administrator") && !user.getUserName().equals("admin")) {
            boolean isSelf = user == data;
            return;
        }
    }

    /*
     *  activates/deactivates editing of the sub panels
     */
    public void setEditable(boolean b) {
        // Affects only the two sub-panels; the toolbar buttons keep their own enabled state.
        SearchCriteriaPanel.setEditable(b);
        SearchResultsPanel.setEditable(b);
    }


}
