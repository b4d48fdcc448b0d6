/*
 * Shows a FileLoadControlEntryList as a table and registers as a view listener on it. Adding and
 * editing open an InputDialog around a FileLoadControlEntryPanel. A new entry goes after the
 * selected row or at the end, and an edit works on a copy that is written back only on confirm.
 * Deleting and moving act on all selected rows, fire change events so the table redraws, and then
 * restore a row selection.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.DataFrame;
import jaldano.IDManager;
import jaldano.InputDialog;
import jaldano.ListPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.util.EventObject;

public class FileLoadControlEntryListPanel extends ListPanel implements ViewListener {
	private FileLoadControlEntryList data;
	
	public void updatelayout() {};	
	/**
	 * The table model is the list's adapter; actions are initialised before the layout is built.
	 */
	public FileLoadControlEntryListPanel(FileLoadControlEntryList data) {
		super(data.getTableModelAdapter());
		data.initActions();
		this.data = data;
		data.getViewListeners().append(this);
		formlayout();
		calculateTableSize();
	}
	public static void main(String[] args) {
		FileLoadControlEntryList list = new FileLoadControlEntryList();
		FileLoadControlEntryListPanel  panel = new FileLoadControlEntryListPanel(list );
		new DataFrame("testframe",panel,1); 
	}
	/**
	 * Only the first component of elementPanel receives the user; an empty panel does nothing.
	 */
	public void userUpdate(User user) {
		if (this.elementPanel.getComponentCount() < 1 ) return;
		((FileLoadControlEntryPanel)this.elementPanel.getComponent(0)).userUpdate(user);
	}
	public InteractionData getDataIDT() {
		return data;
	}
	/**
	 * The entry gets the list as parent before the form is built, so references can resolve, but
	 * it joins the list only if the dialog result is not 1. With row 2 selected it is inserted at
	 * 3; with no selection or an empty list it is appended.
	 */
	public void addElement() {
		FileLoadControlEntry e = new FileLoadControlEntry();
		e.setParent(data);
		e.fireChangeEvent(new EventObject(this));
		FileLoadControlEntryPanel p = new FileLoadControlEntryPanel(e);
		e.refreshSubTree();
			p.inputlayout();
			InputDialog id = InputDialog.makeInputDialog(this,p);
			id.setTitle("Neuaufnahme FileLoadControlEntry");
			id.show();
			// result 1: dialog was aborted
			if (id.getResult() == 1) {
				p.cleanup();
				return;
			}
		if (jtable.getSelectedRow() >= 0 && data.size() != 0)
			data.insertElementAt(e,jtable.getSelectedRow() + 1);
		else
			data.append(e);
		p.cleanup();
		fireChangeEvent(new EventObject(this));
	}
	/**
	 * Edits a copy of the selected entry, so it does nothing when no row is selected. Semantic
	 * checks are off while copying and relinking references. The copy is written back only on confirm.
	 */
	public void showElement() {
			if (jtable.getSelectedRow() < 0) return;
			InteractionData.setSemanticCheck(false);
		FileLoadControlEntry e = new FileLoadControlEntry();
		FileLoadControlEntry e_alt = data.elementAt(jtable.getSelectedRow());
		e.setParent(data);
		e.setCopy(e_alt);
		IDManager.prepareCopySubTreeRef(e_alt,e);
		FileLoadControlEntryPanel p = new FileLoadControlEntryPanel(e);
		e.refreshSubTree();
			InteractionData.setSemanticCheck(true);
			p.inputlayout();
			InputDialog id = InputDialog.makeInputDialog(this,p);
			id.setTitle("Bearbeitung FileLoadControlEntry");
			id.show();
			// result 0: dialog was confirmed
			if (id.getResult() == 0) {
						InteractionData.setSemanticCheck(false);
						e_alt.setCopy(e);
						IDManager.prepareCopySubTreeRef(e,e_alt);
						InteractionData.setSemanticCheck(true);
						e_alt.fireChangeEvent(new EventObject(this));
			}
		p.cleanup();
	}
	/**
	 * Selected rows are removed from highest to lowest, so each removal leaves the lower indices
	 * still to be handled unchanged. Rows whose deletion the list refuses stay. The old index is
	 * then reselected, or the last row if it is now past the end. For example, deleting rows 3 and
	 * 4 of 5 leaves 3 rows, so row 2 is selected.
	 */
	public void deleteElement() {
		int indexOld = jtable.getSelectedRow();
		int[] selectedRows = jtable.getSelectedRows();
		if (indexOld >= 0 && selectedRows.length > 0) {
            for (int i = selectedRows.length - 1; i >= 0; --i) {
                if (!data.deleteRefused(selectedRows[i])) {
                    data.removeElementAt(selectedRows[i]);
                }
            }
            if (jtable.getRowCount() <= 0) {
                return;
            }
            if (indexOld < jtable.getRowCount()) {
                jtable.setRowSelectionInterval(indexOld, indexOld);
            } else {
                jtable.setRowSelectionInterval(jtable.getRowCount() - 1, jtable.getRowCount() - 1);
            }
		}
	}
	/**
	 * A selected block at row 0 cannot move. Items are moved in the Vector directly, so listener
	 * wiring stays as it is. Rows 2 and 3 become 1 and 2.
	 */
	public void upElement() {
		int[] selectedRows = jtable.getSelectedRows();
		if (selectedRows.length <= 0) return;
		// The test compares with i, not with a fixed row. With rows 0 and 2 selected, row 0 stays
		// (0-1 < 0) and row 2 moves to 1 (1 >= 1).
		for (int i=0;i<=selectedRows.length-1;i++) 
			if (selectedRows[i]-1 >= i) {
				FileLoadControlEntry e = data.elementAt(selectedRows[i]);
				data.getItems().removeElementAt(selectedRows[i]);
				data.getItems().insertElementAt(e,selectedRows[i]-1);
				data.getTableModelAdapter().fireChangeEvent(new EventObject (e));
				data.fireChangeEvent(new EventObject (e));
			}
		// Uses the same test again, so only the rows that actually moved are selected at their new
		// index.
		for (int i=0;i<=selectedRows.length-1;i++) 
			if (selectedRows[i]-1 >= i) {
				jtable.addRowSelectionInterval(selectedRows[i]-1,selectedRows[i]-1);
			}
	}	
	public void downElement() {
		int[] selectedRows = jtable.getSelectedRows();
		if (selectedRows.length <= 0) return;
		// Descending order keeps an entry already moved down from being moved again by the next
		// index. A selected block at the last row cannot move.
		for (int i=selectedRows.length-1;i>=0;i--) 
			if (selectedRows[i]+selectedRows.length-i < jtable.getRowCount()) {
				FileLoadControlEntry e = data.elementAt(selectedRows[i]);
				data.getItems().removeElementAt(selectedRows[i]);
				data.getItems().insertElementAt(e,selectedRows[i]+1);
				data.getTableModelAdapter().fireChangeEvent(new EventObject (e));
				data.fireChangeEvent(new EventObject (e));
			}
		for (int i=selectedRows.length-1;i>=0;i--) 
			if (selectedRows[i]+selectedRows.length-i < jtable.getRowCount()) {
				jtable.addRowSelectionInterval(selectedRows[i]+1,selectedRows[i]+1);
			}
	}
}
