/*
 * Builds an edit form for one BaseGraphModelView and registers itself as a view listener of that
 * item. Each field gets a label and an input panel, built from the item's current value. The two
 * sub-lists get nested list panels. All pairs are added in one fixed order and then laid out.
 * Change events go to the item, refresh the layout, and are passed on to the top-level window when
 * that window is a ViewListener.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IOBooleanPanel;
import jaldano.IOFilePanel;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class BaseGraphModelViewPanel extends TupelPanel implements ViewListener{

	protected BaseGraphModelView data;//Referenz auf das dargestellte Datenobjekt

	protected JLabel NameLabel = new JLabel("Name");
	protected IOStringPanel NamePanel;

	protected JLabel ReducedLabel = new JLabel("Reduced");
	protected IOBooleanPanel ReducedPanel;

	protected JLabel ReducedByConnectorsLabel = new JLabel("ReducedByConnectors");
	protected IOBooleanPanel ReducedByConnectorsPanel;

	protected JLabel ReducedByFactsLabel = new JLabel("ReducedByFacts");
	protected IOBooleanPanel ReducedByFactsPanel;

	protected JLabel CategoryLabel = new JLabel("Category");
	protected IOStringPanel CategoryPanel;

	protected JLabel MetaCategoryLabel = new JLabel("MetaCategory");
	protected IOStringPanel MetaCategoryPanel;

	protected JLabel FilenameLabel = new JLabel("Filename");
	protected IOFilePanel FilenamePanel;

	protected JLabel CompleteFilenameLabel = new JLabel("CompleteFilename");
	protected IOFilePanel CompleteFilenamePanel;

	protected JLabel ComponentLabel = new JLabel("Component");
	protected IOStringPanel ComponentPanel;

	protected JLabel IsExcelImportLabel = new JLabel("IsExcelImport");
	protected IOBooleanPanel IsExcelImportPanel;

	protected JLabel GraphModelViewElementListLabel = new JLabel("GraphModelViewElementList");
	protected GraphModelViewElementListPanel GraphModelViewElementListPanel;

	protected JLabel BoxViewElementListLabel = new JLabel("BoxViewElementList");
	protected BoxViewElementListPanel BoxViewElementListPanel;

	public BaseGraphModelViewPanel(BaseGraphModelView data){
                data.initActions();
		this.data=data;
		data.getViewListeners().append(this);

		
		// Labels and components are appended in pairs, so the i-th label always belongs to the
		// i-th component. Reordering must move both lines of a pair together.
		labels.append(NameLabel);
		// Each input panel is created from the value the item holds when the form is built.
		NamePanel = new IOStringPanel(data.getName());
		components.append(NamePanel);

		labels.append(ReducedLabel);
		ReducedPanel = new IOBooleanPanel(data.getReduced());
		components.append(ReducedPanel);

		labels.append(ReducedByConnectorsLabel);
		ReducedByConnectorsPanel = new IOBooleanPanel(data.getReducedByConnectors());
		components.append(ReducedByConnectorsPanel);

		labels.append(ReducedByFactsLabel);
		ReducedByFactsPanel = new IOBooleanPanel(data.getReducedByFacts());
		components.append(ReducedByFactsPanel);

		labels.append(CategoryLabel);
		CategoryPanel = new IOStringPanel(data.getCategory());
		components.append(CategoryPanel);

		labels.append(MetaCategoryLabel);
		MetaCategoryPanel = new IOStringPanel(data.getMetaCategory());
		components.append(MetaCategoryPanel);

		labels.append(FilenameLabel);
		FilenamePanel = new IOFilePanel(data.getFilename());
		components.append(FilenamePanel);

		labels.append(CompleteFilenameLabel);
		CompleteFilenamePanel = new IOFilePanel(data.getCompleteFilename());
		components.append(CompleteFilenamePanel);

		labels.append(ComponentLabel);
		ComponentPanel = new IOStringPanel(data.getComponent());
		components.append(ComponentPanel);

		labels.append(IsExcelImportLabel);
		IsExcelImportPanel = new IOBooleanPanel(data.getIsExcelImport());
		components.append(IsExcelImportPanel);

		// The two sub-lists get full list panels of their own, each with its own table, add, edit
		// and delete handling.
		labels.append(GraphModelViewElementListLabel);
		GraphModelViewElementListPanel = new GraphModelViewElementListPanel(data.getGraphModelViewElementList());
		components.append(GraphModelViewElementListPanel);

		labels.append(BoxViewElementListLabel);
		BoxViewElementListPanel = new BoxViewElementListPanel(data.getBoxViewElementList());
		components.append(BoxViewElementListPanel);

		formlayout();
	}
	
	public InteractionData getDataIDT(){
		return data;
	}

	/**
	 * The item is updated first, then this form is re-laid out. Only after that does the enclosing
	 * window see the event, so the window reacts to the new state.
	 */
	public void fireChangeEvent(EventObject ev){
		data.fireChangeEvent(ev);
		updatelayout();
		Container container = getTopLevelAncestor();
		if(container instanceof ViewListener) ((ViewListener)container).fireChangeEvent(ev);
	}

/* Testrahmen
*/  
    public static void main(String[] args) {
        // Both frames show the same item, and both panels register as its view listeners.
        BaseGraphModelView data = new BaseGraphModelView();
        BaseGraphModelViewPanel dataPanel1 = new BaseGraphModelViewPanel(data);
        BaseGraphModelViewPanel dataPanel2 = new BaseGraphModelViewPanel(data);
        DataFrame jf1 = new DataFrame("data-Formular", dataPanel1,1);
        DataFrame jf2 = new DataFrame("data-Formular", dataPanel2,1);
    }

        public void userUpdate(User user){
       if(user.getUserName().equals("Administrator")||user.getUserName().equals("admin"));
       else{
	       boolean isSelf=(user==data);
       }
    }


    /**
     * Applies to all twelve input panels, including the two nested list panels; the labels are not
     * affected.
     */
    public void setEditable(boolean b){
		NamePanel.setEditable(b);
		ReducedPanel.setEditable(b);
		ReducedByConnectorsPanel.setEditable(b);
		ReducedByFactsPanel.setEditable(b);
		CategoryPanel.setEditable(b);
		MetaCategoryPanel.setEditable(b);
		FilenamePanel.setEditable(b);
		CompleteFilenamePanel.setEditable(b);
		ComponentPanel.setEditable(b);
		IsExcelImportPanel.setEditable(b);
		GraphModelViewElementListPanel.setEditable(b);
		BoxViewElementListPanel.setEditable(b);
    }

}
