/*
 * Builds a Swing form for a SimpleConfiguration by pairing a label with a sub-panel for each of
 * its four children. Both lists are handed to the inherited layout. The panel registers as a view
 * listener on the data. Each change event it receives is passed to the data, triggers a relayout
 * and is forwarded to the top-level window when that window is itself a ViewListener.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.DataFrame;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

/**
 * This is a generated class
 */
public class SimpleConfigurationPanel extends TupelPanel implements ViewListener
{
    protected SimpleConfiguration data;

    /**
     * the GUI components for Categories
     */
    protected JLabel CategoriesLabel;

    protected SimpleCategoryListPanel CategoriesPanel;

    /**
     * the GUI components for MainCategory
     */
    protected JLabel MainCategoryLabel;

    protected RefSimpleCategoryPanel MainCategoryPanel;

    /**
     * the GUI components for BaseAttributes
     */
    protected JLabel BaseAttributesLabel;

    protected BaseAttributeListPanel BaseAttributesPanel;

    /**
     * the GUI components for FurtherMapping
     */
    protected JLabel FurtherMappingLabel;

    protected SimpleMappingElementListPanel FurtherMappingPanel;

    /**
     * the constructor of the class
     * 
     * @param data
     *            the data which can be displayed
     */
    public SimpleConfigurationPanel(SimpleConfiguration data)
    {
        // Actions are prepared on the data before any sub-panel is built from it.
        data.initActions();
        this.CategoriesLabel = new JLabel("Categories");
        this.MainCategoryLabel = new JLabel("MainCategory");
        this.BaseAttributesLabel = new JLabel("BaseAttributes");
        this.FurtherMappingLabel = new JLabel("FurtherMapping");
        this.data = data;
        // Registers this view on the data object, so several panels can observe the same data.
        data.getViewListeners().append(this);
        // Labels and components are appended in step, one pair per child in field order, before
        // formlayout arranges them.
        this.labels.append(CategoriesLabel);
        CategoriesPanel = new SimpleCategoryListPanel(data.getCategories());
        this.components.append(CategoriesPanel);
        this.labels.append(MainCategoryLabel);
        MainCategoryPanel = new RefSimpleCategoryPanel(data.getMainCategory());
        this.components.append(MainCategoryPanel);
        this.labels.append(BaseAttributesLabel);
        BaseAttributesPanel = new BaseAttributeListPanel(data.getBaseAttributes());
        this.components.append(BaseAttributesPanel);
        this.labels.append(FurtherMappingLabel);
        FurtherMappingPanel = new SimpleMappingElementListPanel(data.getFurtherMapping());
        this.components.append(FurtherMappingPanel);
        formlayout();
    }

    public InteractionData getDataIDT()
    {
        return data;
    }

    /**
     * The data is updated first, then this panel is relaid out, then the event goes up to the
     * enclosing window if that window listens for views.
     */
    public void fireChangeEvent(EventObject ev)
    {
        data.fireChangeEvent(ev);
        updatelayout();
        Container c = getTopLevelAncestor();
        if (c instanceof ViewListener)
        {
            ((ViewListener) c).fireChangeEvent(ev);
        }
    }

    /**
     * Opens two frames that edit one shared data object, each through its own panel.
     */
    public static void main(String args[])
    {
        SimpleConfiguration data = new SimpleConfiguration();
        SimpleConfigurationPanel panel1 = new SimpleConfigurationPanel(data);
        SimpleConfigurationPanel panel2 = new SimpleConfigurationPanel(data);
        new DataFrame("data-Formular", panel1, 1);
        new DataFrame("data-Formular", panel2, 1);
    }

    public void userUpdate(User user)
    {
        // The two administrator names are compared exactly and case-sensitively, and both return
        // at once.
        if (user.getUserName().equals("Administrator") || user.getUserName().equals("admin"))
        {
            return;
        }
        boolean isSelf = user == data;
    }

    /**
     * this method sets all child views of this view editable or not editable
     * 
     * @param val
     *            the new value of the editable of the child views
     */
    public void setEditable(boolean val)
    {
        // Forwards the flag to the four sub-panels only; the labels are left unchanged.
        CategoriesPanel.setEditable(val);
        MainCategoryPanel.setEditable(val);
        BaseAttributesPanel.setEditable(val);
        FurtherMappingPanel.setEditable(val);
    }
}
