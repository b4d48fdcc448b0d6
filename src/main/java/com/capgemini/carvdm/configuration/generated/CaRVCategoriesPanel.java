/*
 * Builds a Swing form for one CaRVCategories object with a label and a CategoryListPanel for each
 * of its four lists. The pairs are appended to the inherited labels and components collections in
 * matching order and then laid out. The panel registers as a view listener on the data. It
 * forwards change events to the data, refreshes its layout and passes the event on to its
 * top-level window.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.DataFrame;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

public class CaRVCategoriesPanel extends TupelPanel implements ViewListener{
    protected CaRVCategories data;
    protected javax.swing.JLabel BusinessCategoriesLabel   = new javax.swing.JLabel("BusinessCategories");
    protected CategoryListPanel BusinessCategoriesPanel;
    protected javax.swing.JLabel ComponentCategoriesLabel   = new javax.swing.JLabel("ComponentCategories");
    protected CategoryListPanel ComponentCategoriesPanel;
    protected javax.swing.JLabel DataCategoriesLabel   = new javax.swing.JLabel("DataCategories");
    protected CategoryListPanel DataCategoriesPanel;
    protected javax.swing.JLabel TechnologyCategoriesLabel   = new javax.swing.JLabel("TechnologyCategories");
    protected CategoryListPanel TechnologyCategoriesPanel;

    /**
     * Actions on the data are initialised before any sub-panel is built.
     */
    public CaRVCategoriesPanel(CaRVCategories data){
        data.initActions();
        this.data = data;
        data.getViewListeners().append(this);


        labels.append(this.BusinessCategoriesLabel);
        this.BusinessCategoriesPanel = new CategoryListPanel( data.getBusinessCategories());
        components.append(this.BusinessCategoriesPanel);
        labels.append(this.ComponentCategoriesLabel);
        this.ComponentCategoriesPanel = new CategoryListPanel( data.getComponentCategories());
        components.append(this.ComponentCategoriesPanel);
        labels.append(this.DataCategoriesLabel);
        this.DataCategoriesPanel = new CategoryListPanel( data.getDataCategories());
        components.append(this.DataCategoriesPanel);
        labels.append(this.TechnologyCategoriesLabel);
        this.TechnologyCategoriesPanel = new CategoryListPanel( data.getTechnologyCategories());
        components.append(this.TechnologyCategoriesPanel);

        // Runs once, after all four label and component pairs have been appended.
        formlayout();
    }

    public InteractionData getDataIDT(){
        return data;
    }

    /**
     * The order is: notify the data, re-layout, then pass the event on to the window only if the
     * window itself is a ViewListener.
     */
    public void fireChangeEvent(java.util.EventObject ev){
        data.fireChangeEvent(ev);
        updatelayout();
        java.awt.Container container = getTopLevelAncestor();
        if (container instanceof ViewListener) ((ViewListener)container).fireChangeEvent(ev);
    }

    /**
     * Two panels share one data object, each in its own frame, so both register as view listeners
     * on the same model.
     */
    public static void main(String [] args) {
        CaRVCategories data = new CaRVCategories();
        CaRVCategoriesPanel dataPanel1 = new CaRVCategoriesPanel(data);
        CaRVCategoriesPanel dataPanel2 = new CaRVCategoriesPanel(data);
        new DataFrame("data-Formular", dataPanel1, 1);
        new DataFrame("data-Formular", dataPanel2, 1);
    }

	public void userUpdate(User user) {
		if (!user.getUserName().equals("Administrator") && !user.getUserName().equals("admin")) {
			boolean data_selber = user == this.data;
			return;
		}
	}
	
	/**
	 * Applies the same editable flag to all four list panels.
	 */
	public void setEditable(boolean b) {
		BusinessCategoriesPanel.setEditable(b);
		ComponentCategoriesPanel.setEditable(b);
		DataCategoriesPanel.setEditable(b);
		TechnologyCategoriesPanel.setEditable(b);
	}
}
