/*
 * Shows an InteractionInterfaceList as a table and edits its entries through modal input dialogs,
 * each holding an InteractionInterfacePanel. The constructor registers the panel as a view
 * listener on the list, then lays out and sizes the table. addElement builds a new entry, inserts
 * it after the selected row or appends it, and discards it when the dialog result is 1.
 * showElement edits a copy and writes it back to the original only when the result is 0.
 * deleteElement, upElement and downElement act on the selected rows and then restore a selection.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IDManager;
import jaldano.InputDialog;
import jaldano.ListPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.util.EventObject;

public class InteractionInterfaceListPanel extends ListPanel implements ViewListener{
    private InteractionInterfaceList data;

    @Override
    public void updatelayout(){}

    	/**
	 * Konstruktor. Data ist die betreffende Member Variable des Datenobjekts
	 * @param data Die betreffende Member Variable des Datenobjekts
	 */
	public InteractionInterfaceListPanel(InteractionInterfaceList data){
		super(data.getTableModelAdapter());
		data.initActions();
		this.data = data;
		((InteractionData)data).getViewListeners().append(this);
		formlayout();
		calculateTableSize();
	}
	
	public static void main(String[] args){
		InteractionInterfaceList listdata = new InteractionInterfaceList();
		InteractionInterfaceListPanel dataPanel1 = new InteractionInterfaceListPanel(listdata);
		
		DataFrame df = new DataFrame("testframe", dataPanel1, 1);
	}
	
	/**
	 * Forwards the user only to the first child of elementPanel, which must be an
	 * InteractionInterfacePanel; when elementPanel has no children nothing happens.
	 */
	public void userUpdate(User user){
		//Panels synchronizieren
		if (elementPanel.getComponentCount() < 1) return;
		 ((InteractionInterfacePanel)(elementPanel.getComponent(0))).userUpdate(user);
	}

	@Override
	public InteractionData getDataIDT(){
		return data;
	}
	
	@Override
	public void addElement() {
		// The new entry gets the list as parent before the dialog so the form can work with it,
		// but it joins the list only if the dialog is not cancelled.
		InteractionInterface e = new InteractionInterface();
		e.setParent(data);
		e.fireChangeEvent(new EventObject(this));
		InteractionInterfacePanel p = new InteractionInterfacePanel(e);
		e.refreshSubTree();
		p.inputlayout();
		InputDialog id = InputDialog.makeInputDialog(this, p);
		id.setTitle("Neuaufnahme InteractionInterface");
		id.show();
		// A result of 1 leaves the list unchanged; cleanup is still called on the form.
		if (id.getResult() == 1) { p.cleanup(); return; }
		
		// With row 2 selected the new entry goes to index 3; with no selection or an empty list it
		// is appended.
		if (jtable.getSelectedRow() >= 0 && data.size() != 0)
			data.insertElementAt(e, jtable.getSelectedRow() + 1);
		else 
			data.append (e);
		p.cleanup();
		fireChangeEvent(new EventObject(this));
	}

    @Override
	public void showElement(){
		if (jtable.getSelectedRow() < 0) return;
		// Semantic checks are off while the working copy and its references are built, and on
		// again before the dialog, so all edits happen on e and a cancel leaves e_alt untouched.
		InteractionData.setSemanticCheck(false);
		InteractionInterface e = new InteractionInterface();
		InteractionInterface e_alt = data.elementAt(jtable.getSelectedRow());
		e.setParent(data);
		e.setCopy(e_alt);
		IDManager.prepareCopySubTreeRef(e_alt, e);
		InteractionInterfacePanel p = new InteractionInterfacePanel(e);
		e.refreshSubTree();
		InteractionData.setSemanticCheck(true);
		p.inputlayout();
		InputDialog id = InputDialog.makeInputDialog(this, p);
		id.setTitle("Bearbeitung InteractionInterface");
		id.show();
		// Only on result 0 are the values and references copied back from e to e_alt, again with
		// semantic checks off, followed by a change event on the original.
		if (id.getResult() == 0){
			InteractionData.setSemanticCheck(false);
			e_alt.setCopy(e);
			IDManager.prepareCopySubTreeRef(e, e_alt);
			InteractionData.setSemanticCheck(true);
			e_alt.fireChangeEvent(new EventObject(this));
		}
		p.cleanup();
	}

	@Override
	public void deleteElement(){
		int indexOld = jtable.getSelectedRow();
		int[] selectedRows = jtable.getSelectedRows();
		if (indexOld < 0 || selectedRows.length <= 0) return;
		// Removing from the highest index down keeps the lower indices still to be processed
		// valid, e.g. rows 1 and 3 remove 3 first, then 1. Rows for which deleteRefused is true
		// stay.
		for(int i = (selectedRows.length -1);i >= 0;i--){
			if(!data.deleteRefused(selectedRows[i])) data.removeElementAt(selectedRows[i]);
		}
		// Keeps the old selected index if it still exists, otherwise selects the last row, e.g.
		// deleting row 4 of 5 selects row 3.
		if (jtable.getRowCount() <= 0) return;
		if (indexOld < jtable.getRowCount()) jtable.setRowSelectionInterval(indexOld,indexOld);
		else jtable.setRowSelectionInterval(jtable.getRowCount() - 1,jtable.getRowCount() - 1);
	}
	
	@Override
    public void upElement(){
		int[] selectedRows = jtable.getSelectedRows();
		if (selectedRows.length <= 0) return;
		InteractionInterface e;
		int blocked = -1;
		// Ascending order moves a block of adjacent rows up by one, e.g. rows 2 and 3 end at 1 and
		// 2. Row 0, and selected rows directly below it, never move.
		for (int i = 0; i <= selectedRows.length - 1; i++){
			if (selectedRows[i] - 1 <= blocked) { blocked = selectedRows[i]; continue; }
			e = data.elementAt(selectedRows[i]);
			data.getItems().removeElementAt(selectedRows[i]);
			data.getItems().insertElementAt(e, selectedRows[i] - 1);
			data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
			data.fireChangeEvent(new EventObject(e));
		}
		// The second pass replays the same blocking rule, so only rows that actually moved get
		// their new position added to the selection.
		blocked = -1;
		for (int i = 0; i <= selectedRows.length - 1; i++){
			if (selectedRows[i] - 1 <= blocked) { blocked = selectedRows[i]; continue; }
			jtable.addRowSelectionInterval(selectedRows[i] - 1, selectedRows[i] - 1);
		}
    }

	@Override
    public void downElement(){
		int[] selectedRows = jtable.getSelectedRows();
		if (selectedRows.length <= 0) return;
		InteractionInterface e;
		int blocked = jtable.getRowCount();
		// Descending order moves a block of adjacent rows down by one without the lower row
		// overtaking the upper one. The last row, and selected rows directly above it, never move.
		for (int i = selectedRows.length - 1; i >= 0; i--){
			if (selectedRows[i] + 1 >= blocked) { blocked = selectedRows[i]; continue; }
			e = data.elementAt(selectedRows[i]);
			data.getItems().removeElementAt(selectedRows[i]);
			data.getItems().insertElementAt(e, selectedRows[i] + 1);
			data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
			data.fireChangeEvent(new EventObject(e));
		}
		// As in upElement, reselection repeats the blocking rule, here from the bottom.
		blocked = jtable.getRowCount();
		for (int i = selectedRows.length - 1; i >= 0; i--){
			if (selectedRows[i] + 1 >= blocked) { blocked = selectedRows[i]; continue; }
			jtable.addRowSelectionInterval(selectedRows[i] + 1, selectedRows[i] + 1);
		}
    }   
}
