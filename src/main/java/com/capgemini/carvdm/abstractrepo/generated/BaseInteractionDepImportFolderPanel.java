/*
 * Form for a single BaseInteractionDepImportFolder: a string field for its name and a nested list
 * panel for its import list, each paired with a label and laid out by formlayout. The panel
 * registers as a view listener of the item. fireChangeEvent passes a change on to the item,
 * refreshes the layout and forwards it to the top-level window when that window is a ViewListener.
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

public class BaseInteractionDepImportFolderPanel extends TupelPanel implements ViewListener{
    protected BaseInteractionDepImportFolder data;

    protected JLabel NameLabel=new JLabel("Name");
    protected IOStringPanel NamePanel;
    protected JLabel BaseInteractionDepImportListLabel=new JLabel("BaseInteractionDepImportList");
    protected BaseInteractionDepImportListPanel BaseInteractionDepImportListPanel;

    public BaseInteractionDepImportFolderPanel(BaseInteractionDepImportFolder data) {
        data.initActions();
        this.data = data;
        data.getViewListeners().append(this);
        // labels and components are filled in matching order, so each label lines up with its
        // editor.
        labels.append(NameLabel);
        NamePanel = new IOStringPanel(data.getName());
        components.append(NamePanel);
        labels.append(BaseInteractionDepImportListLabel);
        // The nested panel works on the item's own list object, so its edits go straight into that
        // list.
        BaseInteractionDepImportListPanel = new BaseInteractionDepImportListPanel(data.getBaseInteractionDepImportList());
        components.append(BaseInteractionDepImportListPanel);
        formlayout();
    }

    public InteractionData getDataIDT() {
        return data;
    }

    /**
     * The item is told first, then the layout is refreshed, then the enclosing window is told.
     */
    public void fireChangeEvent(EventObject ev) {
        data.fireChangeEvent(ev);
        updatelayout();
        Container container = getTopLevelAncestor();
        if (container instanceof ViewListener)
            ((ViewListener) container).fireChangeEvent(ev);
    }

    /**
     * Two frames on the same item, so both forms register as view listeners of one object.
     */
    public static void main(String args[]) { //compile as stand alone
        BaseInteractionDepImportFolder data = new BaseInteractionDepImportFolder();
        BaseInteractionDepImportFolderPanel dataPanel1 = new BaseInteractionDepImportFolderPanel(data);
        BaseInteractionDepImportFolderPanel dataPanel2 = new BaseInteractionDepImportFolderPanel(data);
        new DataFrame("data-Formular", dataPanel1, 1);
        new DataFrame("data-Formular", dataPanel2, 1);
    }

	public void userUpdate(User user) {
	  boolean isAdmin = (user.getUserName().equals("Administrator")||user.getUserName().equals("admin"));
	  boolean isSelf = user==this.data;
	}

	/**
	 * Switches both the name field and the nested list panel together.
	 */
	public void setEditable(boolean b){
		NamePanel.setEditable(b);
		BaseInteractionDepImportListPanel.setEditable(b);
	}
}
