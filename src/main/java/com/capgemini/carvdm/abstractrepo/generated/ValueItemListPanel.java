/*
 * Swing table panel for editing a ValueItemList, built on the list's table model adapter and
 * registered as one of the list's view listeners. Adding and editing open an InputDialog on a
 * ValueItemPanel bound to a detached ValueItem, and the list changes only after the dialog result
 * is read. Deleting and moving act on the table's selected rows and then select the affected rows
 * again.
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

public class ValueItemListPanel extends ListPanel implements ViewListener {

	private ValueItemList data;
	
	public void updatelayout() {
	}

	public ValueItemListPanel( ValueItemList data) {
		super(data.getTableModelAdapter());
		// initActions runs before the panel registers as a listener and lays itself out. The table
		// size is calculated after formlayout.
		data.initActions();
		
		this.data = data;
		data.getViewListeners().append(this);
		formlayout();
		calculateTableSize();
	}

	
	public static void main(String[] str) {

		// Standalone demo: an empty list shown in a DataFrame.
		ValueItemList list = new ValueItemList();
		ValueItemListPanel panel = new ValueItemListPanel(list);
		new DataFrame("testframe", panel, 1);
	}

	public void userUpdate(User user) {
		// Only the first child of elementPanel is updated, and it is cast to ValueItemPanel. An
		// empty elementPanel returns at once.
		if (elementPanel.getComponentCount()<1) return;
		((ValueItemPanel)elementPanel.getComponent(0)).userUpdate(user);
	}
	
	public InteractionData getDataIDT() {
		return data;
	}

	public void addElement() {
		// The new item has its parent set but is not in the list until the dialog is confirmed. A
		// result of 1 cleans up and returns without adding.
		ValueItem e = new ValueItem();
		e.setParent(data);
		e.fireChangeEvent(new EventObject(this));
		ValueItemPanel p = new ValueItemPanel(e);
		e.refreshSubTree();
  	    p.inputlayout();
		InputDialog id = InputDialog.makeInputDialog(this, p);
  	    id.setTitle("Neuaufnahme ValueItem");
		id.show();
		if (id.getResult() == 1) { p.cleanup(); return; }
		// Inserts after the selected row; for example, selected row 2 puts the item at index 3.
		// With no selection or an empty list, the item is appended.
		if ( (jtable.getSelectedRow() >= 0) && (data.size() != 0)) {
			data.insertElementAt(e, jtable.getSelectedRow() + 1);
		}
		else {
			data.append(e);
		}
		p.cleanup();
		this.fireChangeEvent(new EventObject(this));
	}
	
	public void showElement() {
		if (jtable.getSelectedRow() < 0) return;
		//ID-Fehler Handling
		InteractionData.setSemanticCheck(false);
		// Edits a copy of the selected row; the check above returns when none is selected.
		ValueItem e = new ValueItem();
		// The dialog edits a copy. Semantic checks are switched off while the copy and its subtree
		// references are prepared, and switched on again afterwards.
		ValueItem e_alt = data.elementAt(jtable.getSelectedRow());
		e.setParent(data);
		e.setCopy(e_alt);
		IDManager.prepareCopySubTreeRef(e_alt, e);
		ValueItemPanel p = new ValueItemPanel(e);
		e.refreshSubTree();
		InteractionData.setSemanticCheck(true);
		p.inputlayout();

		InputDialog id = InputDialog.makeInputDialog(this, p);
 		id.setTitle("Bearbeitung ValueItem");
 		id.show();
	
		// Only a result of 0 writes the copy back into the original and fires its change event.
		// Otherwise the copy is dropped, and cleanup runs in both cases.
		if (id.getResult() == 0) {
			InteractionData.setSemanticCheck(false);
			e_alt.setCopy(e);
			IDManager.prepareCopySubTreeRef(e,e_alt);
			InteractionData.setSemanticCheck(true);
			e_alt.fireChangeEvent(new EventObject(this));
		}
		p.cleanup();	
	}

	public void deleteElement() {
		int indexOld = jtable.getSelectedRow();
		int[] selectedRows = jtable.getSelectedRows();
		if (indexOld >=0 && selectedRows.length > 0) {
			// Deletes from the highest selected index down, so each removal leaves the indexes
			// still to be deleted unchanged. Example: with rows 1 and 3 selected, row 3 goes
			// first. deleteRefused can keep a row.
			for (int i = (selectedRows.length-1); i>=0; i--) {
				if (!data.deleteRefused(selectedRows[i])) {
					data.removeElementAt(selectedRows[i]);
				}
			}

			if (jtable.getRowCount() <= 0) return;
			// Reselects the old row index if it still exists, otherwise the new last row.
			if (indexOld < jtable.getRowCount()) {
				jtable.setRowSelectionInterval(indexOld, indexOld);
			}
			else {
                     jtable.setRowSelectionInterval(jtable.getRowCount()-1,
					jtable.getRowCount()-1);
			}
		}
	}

	public void upElement() {
		int[] selectedRows = jtable.getSelectedRows();
		if (selectedRows.length > 0) {
			// Ascending order lets adjacent selected rows move together, so rows 2 and 3 become 1
			// and 2. Row 0, and selected rows directly below it, do not move.
			for (int i = 0; i <= (selectedRows.length-1); i++) {
				// Example: with rows 0, 1 and 3 selected, only row 3 moves, to 2, because 3 - 1 >=
				// 2, while 0 - 1 >= 0 and 1 - 1 >= 1 both fail.
				if ((selectedRows[i]-1) >= i) {
					ValueItem e = data.elementAt(selectedRows[i]);
					// Moves the item inside getItems directly, so its parent and listeners stay as
					// they are. The two change events are fired by hand.
					data.getItems().removeElementAt(selectedRows[i]);
					data.getItems().insertElementAt(e, selectedRows[i]-1);
					data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
					data.fireChangeEvent(new EventObject(e));
				}
			}
		} else return;
		
		// Uses the same test as the move loop, so it selects exactly the moved rows at their new
		// indexes.
		for (int i = 0; i<=(selectedRows.length-1); i++) {
			if ((selectedRows[i]-1) >= i) {
				jtable.addRowSelectionInterval(selectedRows[i]-1, selectedRows[i]-1);
			}
		}
	}

	public void downElement() {
		int[] selectedRows = jtable.getSelectedRows();
		if (selectedRows.length > 0) {
			// Descending order for the same reason; the last row, and selected rows directly above
			// it, do not move.
			for (int i = (selectedRows.length-1); i >= 0; i--) {
				// Example with 5 rows: selected rows 3 and 4 both fail, since 4+2-1 and 3+2-0 are
				// both 5. Selected rows 1 and 3 move to 2 and 4.
				if ((selectedRows[i]+selectedRows.length-i) < (jtable.getRowCount())) {
					ValueItem e = data.elementAt(selectedRows[i]);
					data.getItems().removeElementAt(selectedRows[i]);
					data.getItems().insertElementAt(e, selectedRows[i] + 1);
					data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
					data.fireChangeEvent(new EventObject(e));
				}
			}
		} else return;

		for (int i = (selectedRows.length-1); i>=0; i--) {
			if ((selectedRows[i]+selectedRows.length-i) < (jtable.getRowCount())) {
				jtable.addRowSelectionInterval(selectedRows[i]+1, selectedRows[i]+1);
			}
		}
	}

} // Ende der Klasse
