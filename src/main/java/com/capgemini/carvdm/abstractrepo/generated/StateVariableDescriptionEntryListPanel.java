/*
 * Shows a StateVariableDescriptionEntryList as a Swing table panel and adds, edits, deletes and
 * reorders its selected rows. Add and edit build a separate entry, show it in an InputDialog
 * through a StateVariableDescriptionEntryPanel, and change the list only for the matching dialog
 * result. The dialog panel is cleaned up whether or not the change is kept. Delete and move use
 * jtable's selected row indices directly as list indices.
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

public class StateVariableDescriptionEntryListPanel extends ListPanel implements ViewListener {

	private StateVariableDescriptionEntryList data;		

	public void updatelayout() {
	}

	/**
	 * Order matters: the superclass gets the list's table model adapter, actions are prepared,
	 * this panel registers as a view listener, and only then are the layout and table size
	 * computed.
	 */
	public StateVariableDescriptionEntryListPanel(StateVariableDescriptionEntryList data) {
		super(data.getTableModelAdapter());
		data.initActions();
		this.data = data;
		data.getViewListeners().append(this);
		formlayout();
		calculateTableSize();
	}

	/**
	 * Opens an empty list in a test frame.
	 */
	public static void main(String[] args) {
		StateVariableDescriptionEntryList list = new StateVariableDescriptionEntryList();
		StateVariableDescriptionEntryListPanel panel = new StateVariableDescriptionEntryListPanel(list);
		new DataFrame("testframe", panel, 1);
	}

	/**
	 * Forwards only to the first component of elementPanel, cast to an entry panel. Does nothing
	 * when the panel is empty.
	 */
	public void userUpdate(User user) {
		if (elementPanel.getComponentCount() < 1) return;
		((StateVariableDescriptionEntryPanel)elementPanel.getComponent(0)).userUpdate(user);
	}

	public InteractionData getDataIDT() {
		return (InteractionData)data;
	}

	/**
	 * The entry gets data as its parent before the dialog, but joins the list only afterwards.
	 * Result 1 discards it. Otherwise it goes right after the selected row (row 2 selected gives
	 * index 3), or to the end when nothing is selected or the list is empty.
	 */
	public void addElement() {
		final StateVariableDescriptionEntry e = new StateVariableDescriptionEntry();
		e.setParent(data);
		e.fireChangeEvent(new EventObject(this));
		StateVariableDescriptionEntryPanel p = new StateVariableDescriptionEntryPanel(e);
		e.refreshSubTree();
		p.inputlayout();
		InputDialog id = InputDialog.makeInputDialog(this, p);
		id.setTitle("Neuaufnahme StateVariableDescriptionEntry");
		id.show();
		if (id.getResult() == 1) { p.cleanup(); return; }


		if (jtable.getSelectedRow() >= 0 && data.size() != 0)
			data.insertElementAt(e, jtable.getSelectedRow() + 1);
		else data.append(e);

		p.cleanup();
		fireChangeEvent(new EventObject(this));
	}

	/**
	 * Edits a copy, with semantic checks off while copying and preparing references. Only result 0
	 * writes the copy back into the original entry, so that same object stays in the list. Any
	 * other result leaves it untouched.
	 */
	public void showElement() {
		if (jtable.getSelectedRow() < 0) return;
		InteractionData.setSemanticCheck(false);
		StateVariableDescriptionEntry e = new StateVariableDescriptionEntry();
		StateVariableDescriptionEntry e_alt = data.elementAt( jtable.getSelectedRow());
		e.setParent(data);
		e.setCopy(e_alt);
		IDManager.prepareCopySubTreeRef(e_alt, e);
		StateVariableDescriptionEntryPanel p = new StateVariableDescriptionEntryPanel(e);
		e.refreshSubTree();
		InteractionData.setSemanticCheck(true);
		p.inputlayout();
		InputDialog id = InputDialog.makeInputDialog(this, p);
		id.setTitle("Bearbeitung StateVariableDescriptionEntry");
		id.show();
		if (id.getResult() == 0) {
			InteractionData.setSemanticCheck(false);
			e_alt.setCopy(e);
			IDManager.prepareCopySubTreeRef(e, e_alt);
			InteractionData.setSemanticCheck(true);
			e_alt.fireChangeEvent(new EventObject(this));
		}
		p.cleanup();
	}

	/**
	 * Removes from the highest index down so lower indices stay valid, and rows that deleteRefused
	 * rejects stay. Then the old anchor row is reselected, or the last row if the list shrank past
	 * it. Example: in 5 rows, deleting row 4 leaves 4 rows and selects row 3.
	 */
	public void deleteElement() {
		int indexOld = jtable.getSelectedRow();
		int[] selectedRows = jtable.getSelectedRows();
		if (indexOld < 0 || selectedRows.length <= 0) return;
		for (int i = selectedRows.length - 1; i >= 0; i--) {
			if (!data.deleteRefused(selectedRows[i])) {
				data.removeElementAt(selectedRows[i]);
			}
		}
		if (jtable.getRowCount() <= 0) return;
		if (indexOld < jtable.getRowCount()) {
			jtable.setRowSelectionInterval(indexOld, indexOld);
		} else {
			jtable.setRowSelectionInterval((jtable.getRowCount()-1), (jtable.getRowCount()-1));
		}
	}

	/**
	 * Each selected row swaps with the row above, in ascending order. Row 0, and selected rows
	 * directly below it, stay put, so rows 2 and 3 become 1 and 2. Items are moved in the Vector
	 * directly, so no update(false) or listener changes happen.
	 */
	public void upElement() {
		int[] selectedRows = jtable.getSelectedRows();
		if (selectedRows.length <= 0) return;
		for (int i = 0; i <= selectedRows.length-1; i++) {
			if ((selectedRows[i] - 1) >= i) {
				StateVariableDescriptionEntry e = data.elementAt(selectedRows[i]);
				data.getItems().removeElementAt(selectedRows[i]);
				data.getItems().insertElementAt(e, (selectedRows[i] - 1));
				data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
				data.fireChangeEvent(new EventObject(e));
			}
		}

		// Selects each moved row at its new index, adding to the table's selection.
		for (int i = 0; i <= selectedRows.length-1; i++) {
			if ((selectedRows[i] - 1) >= i) {
				jtable.addRowSelectionInterval((selectedRows[i] - 1), (selectedRows[i] - 1));
			}
		}
	}

	/**
	 * Mirrors upElement from the bottom, moving items in the Vector directly. A row moves only if
	 * its index plus the number of selected rows at or after it is below the row count. Example:
	 * with 5 rows and rows 1 and 4 selected, row 4 gives 4+2-1=5 and stays, while row 1 gives
	 * 1+2-0=3 and moves to 2.
	 */
	public void downElement() {
		int[] selectedRows = jtable.getSelectedRows();
		if (selectedRows.length <= 0) return;
		for (int i = selectedRows.length-1; i >= 0; i--) {
			if ((selectedRows[i] + selectedRows.length - i) < jtable.getRowCount()) {
				StateVariableDescriptionEntry e = data.elementAt(selectedRows[i]);
				data.getItems().removeElementAt(selectedRows[i]);
				data.getItems().insertElementAt(e, (selectedRows[i] + 1));
				data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
				data.fireChangeEvent(new EventObject(e));
			}
		}

		// Selects each moved row at its new index, using the same condition as the move loop.
		for (int i = selectedRows.length-1; i >= 0; i--) {
			if ((selectedRows[i] + selectedRows.length - i) < jtable.getRowCount()) {
				jtable.addRowSelectionInterval((selectedRows[i] + 1), (selectedRows[i] + 1));
			}
		}
	}
}
