package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.CaRVMain;

import jaldano.DataFrame;
import jaldano.EMUMouseAdapter;
import jaldano.IDManager;
import jaldano.InputDialog;
import jaldano.ListPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.event.MouseEvent;
import java.util.EventObject;

public class BaseEntityDepListPanel extends ListPanel implements ViewListener {

	private BaseEntityDepList data;

	/**
	 * Forwards mouse clicks on the table to the UI manager.
	 */
	public void formlayout() {
		jtable.addMouseListener(new EMUMouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				CaRVMain.getBaseCaRVUIManager()
						.handleResultTableSelectionEvent(e,
								BaseEntityDepListPanel.this.jtable);
			}
		});
	}

	/**
	 * Constructor gets reference to data (ListInteractionData), call the super
	 * constructor with tablemodeladapter, starts formlayout and calls
	 * calculateTableSize (super method).
	 */
	public BaseEntityDepListPanel(BaseEntityDepList data) {
		// The table reads its rows through the list's table model adapter. The panel then also
		// listens for view changes of the list.
		super(data.getTableModelAdapter());
		data.initActions();
		this.data = data;
		data.getViewListeners().append(this);
		formlayout();
		calculateTableSize();
	}

	public void updatelayout() {

	}

	public static void main(String[] args) {
		BaseEntityDepList list = new BaseEntityDepList();
		BaseEntityDepListPanel panel = new BaseEntityDepListPanel(list);
		new DataFrame("testframe", panel, 1);
	}

	public void userUpdate(User user) {
		// Only the first element panel is updated. If there is none, nothing happens.
		if (this.elementPanel.getComponentCount() < 1) {
			return;
		}

		((BaseEntityDepPanel) this.elementPanel.getComponent(0))
				.userUpdate(user);
	}

	public InteractionData getDataIDT() {
		return data;
	}

	// //////////////////////////////////////////////////////
	// Hier erfolgt die spezielle Funktionalität des Panels
	// ///////////////////////////////////////////////////////

	/**
	 * activated by super class after a user hits the "assign" button.
	 */
	public void addElement() {
		BaseEntityDep e = new BaseEntityDep();
		// The new element knows its parent but joins the list only after the dialog is confirmed.
		// On cancel the list stays unchanged.
		e.setParent(this.data);

		e.fireChangeEvent(new EventObject(this));

		BaseEntityDepPanel p = new BaseEntityDepPanel(e);
		e.refreshSubTree();
		p.inputlayout();
		InputDialog id = InputDialog.makeInputDialog(
				this, p);
		id.setTitle("Neuaufnahme BaseEntityDep");
		id.show();

		if (id.getResult() == 1) // cancel
		{
			p.cleanup();
			return;
		}

		// The new element goes right after the selected row. Without a selection it goes at the
		// end.
		if (jtable.getSelectedRow() >= 0 && data.size() != 0) {
			data.insertElementAt(e, jtable.getSelectedRow() + 1);
		} else {
			data.append(e);
		}
		p.cleanup();
		fireChangeEvent(new EventObject(this));
	}

	/**
	 * activated by super class after a user hits the "view / edit" button.
	 */
	public void showElement() {
		if (jtable.getSelectedRow() < 0) {
			return;
		}
		// The dialog edits a copy. Semantic checks stay off while copying and are back on during
		// editing.
		InteractionData.setSemanticCheck(false);

		BaseEntityDep e = new BaseEntityDep();

		/*
		 * copy the object, we will replace it later.
		 */
		BaseEntityDep e_alt = data
				.elementAt(jtable.getSelectedRow());
		e.setParent(this.data);
		e.setCopy(e_alt);
		IDManager.prepareCopySubTreeRef(e_alt, e);

		/*
		 * now display the copy as a form
		 */
		BaseEntityDepPanel p = new BaseEntityDepPanel(e);
		e.refreshSubTree();

		InteractionData.setSemanticCheck(true);

		p.inputlayout();
		InputDialog id = InputDialog.makeInputDialog(
				this, p);
		id.setTitle("Bearbeitung BaseEntityDep");
		id.show();

		// On confirm the edits are copied back onto the original, so the list keeps the same
		// instance and its listeners.
		if (id.getResult() == 0) {
			InteractionData.setSemanticCheck(false);
			e_alt.setCopy(e);
			IDManager.prepareCopySubTreeRef(e, e_alt);
			InteractionData.setSemanticCheck(true);
			e_alt.fireChangeEvent(new EventObject(this));
		}
		// else: do nothing ...

		p.cleanup();
	}

	/**
	 * activated by super class after a user hits the "de-assign" button.
	 */
	public void deleteElement() {
		int indexOld;

		indexOld = jtable.getSelectedRow();
		int[] selectedRows = jtable.getSelectedRows();
		if ((indexOld >= 0) && (selectedRows.length > 0)) {

			// Rows are removed from the highest index down so the lower indexes stay valid.
			// Example: with rows 1 and 3 selected, 3 goes first, then 1. Rows refused by
			// deleteRefused stay.
			for (int i = selectedRows.length - 1; i >= 0; i--) {
				if (!data.deleteRefused(selectedRows[i])) {
					data.removeElementAt(selectedRows[i]);
				}
			}
			// check if there is mor rows in the table.
			if (jtable.getRowCount() <= 0) {
				return;
			}
			// The same index stays selected, or the last row if the list got shorter.
			if (indexOld < jtable.getRowCount()) {
				jtable.setRowSelectionInterval(indexOld, indexOld);
			} else {
				jtable.setRowSelectionInterval(jtable.getRowCount() - 1, jtable
						.getRowCount() - 1);
			}

		}

	}

	public void upElement() {
		int[] selectedRows = jtable.getSelectedRows();
		if (selectedRows.length <= 0) {
			return;
		}
		// Moving through getItems keeps each element's parent and listeners and skips
		// update(false). Row 0, and selected rows directly below it, cannot move up.
		for (int i = 0; i <= selectedRows.length - 1; i++) {
			if (selectedRows[i] - 1 >= i) {
				BaseEntityDep e = data.elementAt(selectedRows[i]);
				data.getItems().removeElementAt(selectedRows[i]);
				data.getItems().insertElementAt(e, selectedRows[i] - 1);

				data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
				data.fireChangeEvent(new EventObject(e));
			}
		}
		for (int i = 0; i <= selectedRows.length - 1; i++) {
			if (selectedRows[i] - 1 >= i)
				jtable.addRowSelectionInterval(selectedRows[i] - 1,
						selectedRows[i] - 1);
		}
	}

	public void downElement() {
		int[] selectedRows = jtable.getSelectedRows();
		if (selectedRows.length <= 0) {
			return;
		}
		// Rows are processed from the bottom so a moved row is not moved again. The last row, and
		// selected rows directly above it, cannot move down.
		for (int i = selectedRows.length - 1; i >= 0; i--) {
			if (selectedRows[i] + selectedRows.length - i < jtable.getRowCount()) {
				BaseEntityDep e = data.elementAt(selectedRows[i]);
				data.getItems().removeElementAt(selectedRows[i]);
				data.getItems().insertElementAt(e, selectedRows[i] + 1);

				data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
				data.fireChangeEvent(new EventObject(e));
			}
		}
		for (int i = selectedRows.length - 1; i >= 0; i--) {
			if (selectedRows[i] + selectedRows.length - i < jtable.getRowCount())
				jtable.addRowSelectionInterval(selectedRows[i] + 1,
						selectedRows[i] + 1);
		}
	}
}
