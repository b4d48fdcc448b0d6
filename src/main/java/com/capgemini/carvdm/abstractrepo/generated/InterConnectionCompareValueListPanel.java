/*
 * Shows an InterConnectionCompareValueList as a table backed by the list's table model adapter,
 * and edits its items through modal input dialogs. The table selection decides where new items go
 * and which items are edited, deleted or moved. List events reach the table through the adapter
 * the panel was built on.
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

public class InterConnectionCompareValueListPanel extends ListPanel implements ViewListener {
	private InterConnectionCompareValueList data;

	public void updatelayout() {
	}

	/**
	 * The panel registers itself as a view listener on the list, so it is notified of list changes
	 * for as long as the list holds it.
	 */
	public InterConnectionCompareValueListPanel(InterConnectionCompareValueList data) {
		super(data.getTableModelAdapter());
		data.initActions();
		this.data = data;
		data.getViewListeners().append(this);
		formlayout();
		calculateTableSize();
	}

	public static void main(String[] args) {
		InterConnectionCompareValueList list = new InterConnectionCompareValueList();
		InterConnectionCompareValueListPanel panel = new InterConnectionCompareValueListPanel(list);
		new DataFrame("testframe", panel, 1);
	}

	/**
	 * The user is forwarded only to the first component of the element panel, which the code casts
	 * to InterConnectionCompareValuePanel.
	 */
	public void userUpdate(User user) {
		if (elementPanel.getComponentCount() < 1) {
			return;
		}
		((InterConnectionCompareValuePanel) elementPanel.getComponent(0)).userUpdate(user);
	}

	public InteractionData getDataIDT() {
		return data;
	}

	/**
	 * The new item gets the list as its parent but is not added to the list until the dialog is
	 * confirmed; result 1 discards it. If row 2 is selected, the item is inserted at index 3,
	 * right after it. If no row is selected or the list is empty, the item is appended.
	 */
	public void addElement() {
		InterConnectionCompareValue e = new InterConnectionCompareValue();
		e.setParent(data);
		e.fireChangeEvent(new EventObject(this));
		InterConnectionCompareValuePanel p = new InterConnectionCompareValuePanel(e);
		e.refreshSubTree();
		p.inputlayout();
		InputDialog id = InputDialog.makeInputDialog(this, p);
		id.setTitle("Neuaufnahme InterConnectionCompareValue");
		id.show();
		if (id.getResult() == 1) {
			p.cleanup();
			return;
		}
		if ((jtable.getSelectedRow() < 0) || (data.size() == 0)) {
			data.append(e);
		} else {
			data.insertElementAt(e, jtable.getSelectedRow() + 1);
		}
		p.cleanup();
		fireChangeEvent(new EventObject(this));
	}

	/**
	 * Does nothing when no row is selected. Editing happens on a copy, with semantic checks off
	 * while copying, and the copy is written back only on result 0, so cancelling leaves the
	 * original untouched.
	 */
	public void showElement() {
		if (jtable.getSelectedRow() < 0) {
			return;
		}
		InteractionData.setSemanticCheck(false);
		InterConnectionCompareValue e = new InterConnectionCompareValue();
		InterConnectionCompareValue e_alt = data.elementAt(jtable.getSelectedRow());
		e.setParent(data);
		e.setCopy(e_alt);
		IDManager.prepareCopySubTreeRef(e_alt, e);
		InterConnectionCompareValuePanel p = new InterConnectionCompareValuePanel(e);
		e.refreshSubTree();
		InteractionData.setSemanticCheck(true);
		p.inputlayout();
		InputDialog id = InputDialog.makeInputDialog(this, p);
		id.setTitle("Bearbeitung InterConnectionCompareValue");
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
	 * Selected rows are removed from the highest index down, so earlier removals do not shift
	 * indices still waiting to be removed; for rows {1, 3}, row 3 goes first, then row 1. Rows for
	 * which deleteRefused is true stay. Afterwards the old lead index is selected again, or the
	 * last row if the table is now shorter than that.
	 */
	public void deleteElement() {
		int indexOld = jtable.getSelectedRow(), selectedRows[];
		selectedRows = jtable.getSelectedRows();
		if ((indexOld < 0) || (selectedRows.length <= 0)) {
			return;
		}
		for (int i = selectedRows.length - 1; i >= 0; i--) {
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

	/**
	 * Items are moved in the vector directly, so elements keep their parent and listeners and are
	 * not deactivated. A row already at the top, and selected rows directly below it, stay.
	 */
	public void upElement() {
		int selectedRows[] = jtable.getSelectedRows();
		if (selectedRows.length <= 0) {
			return;
		}
		// A row moves only if there are more slots above it than selected rows before it. For the
		// selection {0, 1, 4}, rows 0 and 1 fail this test and row 4 moves to 3.
		for (int i = 0; i <= selectedRows.length - 1; i++) {
			if (selectedRows[i] - 1 >= i) {
				InterConnectionCompareValue e = data.elementAt(selectedRows[i]);
				data.getItems().removeElementAt(selectedRows[i]);
				data.getItems().insertElementAt(e, selectedRows[i] - 1);
				data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
				data.fireChangeEvent(new EventObject(e));
			}
		}
		// Only the new positions of the rows that moved are added to the selection.
		for (int i = 0; i <= selectedRows.length - 1; i++) {
			if (selectedRows[i] - 1 >= i) {
				jtable.addRowSelectionInterval(selectedRows[i] - 1, selectedRows[i] - 1);
			}
		}
	}

	/**
	 * Descending order moves lower rows first, and a row already at the bottom, and selected rows
	 * directly above it, stay.
	 */
	public void downElement() {
		int selectedRows[] = jtable.getSelectedRows();
		if (selectedRows.length <= 0) {
			return;
		}
		for (int i = selectedRows.length - 1; i >= 0; i--) {
			// With 5 rows and the selection {2, 4}, row 4 fails because 4 + 1 is not below 5,
			// while row 2 passes with 2 + 2 = 4 and moves to 3.
			if (selectedRows[i] + selectedRows.length - i < jtable.getRowCount()) {
				InterConnectionCompareValue e = data.elementAt(selectedRows[i]);
				data.getItems().removeElementAt(selectedRows[i]);
				data.getItems().insertElementAt(e, selectedRows[i] + 1);
				data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
				data.fireChangeEvent(new EventObject(e));
			}
		}
		for (int i = selectedRows.length - 1; i >= 0; i--) {
			if (selectedRows[i] + selectedRows.length - i < jtable.getRowCount()) {
				jtable.addRowSelectionInterval(selectedRows[i] + 1, selectedRows[i] + 1);
			}
		}
	}
}
