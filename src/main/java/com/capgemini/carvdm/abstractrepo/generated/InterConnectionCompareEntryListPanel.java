package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IDManager;
import jaldano.InputDialog;
import jaldano.ListPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.util.EventObject;

/**
 * 
 * Classename: InterConnectionCompareEntryListPanel
 *
 * 
 */
@SuppressWarnings(value = { "unused", "serial" })
public class InterConnectionCompareEntryListPanel extends ListPanel implements ViewListener {

	private InterConnectionCompareEntryList data;

	@Override
	public void updatelayout() {
	}

	public InterConnectionCompareEntryListPanel(InterConnectionCompareEntryList data) {
		// The table is driven by the list's table model adapter, so its rows mirror the list's
		// items.
		super(data.getTableModelAdapter());
		data.initActions();
		this.data = data;
		// Registers this panel as a view listener of the list it shows.
		data.getViewListeners().append(this);
		formlayout();
		calculateTableSize();

	}

	public static void main(String[] args) {
		InterConnectionCompareEntryList data = new InterConnectionCompareEntryList();

		InterConnectionCompareEntryListPanel dataPanel = new InterConnectionCompareEntryListPanel(data);
		new DataFrame("testframe", dataPanel, 1);
	}

	/**
	 * passes the user on to the first element panel
	 */
	public void userUpdate(User user) {
		// Only the first element panel receives the user; with no element panel the call does
		// nothing.
		if (elementPanel.getComponentCount() < 1)
			return;
		((InterConnectionCompareEntryPanel) elementPanel.getComponent(0)).userUpdate(user);
	}

	@Override
	public InteractionData getDataIDT() {
		return data;
	}

	@Override
	public void addElement() {
		// Standard-Aufnahme eines Elements
		InterConnectionCompareEntry e = new InterConnectionCompareEntry();
		// The parent is set before the panel is built, so the new entry already belongs to this
		// list while it is edited.
		e.setParent(data);

		e.fireChangeEvent(new EventObject(this));
		InterConnectionCompareEntryPanel p = new InterConnectionCompareEntryPanel(e);
		e.refreshSubTree();

		p.inputlayout();
		InputDialog id = InputDialog.makeInputDialog(this, p);
		id.setTitle("Neuaufnahme InterConnectionCompareEntry");
		id.show();
		// result 1: dialog was cancelled
		if (id.getResult() == 1) {
			p.cleanup();
			return;
		}
		// With no selected row or an empty list the entry goes to the end; otherwise it goes right
		// after the selection, e.g. selected row 2 puts it at index 3.
		if (jtable.getSelectedRow() < 0 || data.size() == 0)
			data.append(e);
		else
			data.insertElementAt(e, jtable.getSelectedRow() + 1);
		p.cleanup();
		fireChangeEvent(new EventObject(this));

	}

	@Override
	public void showElement() {
		if (jtable.getSelectedRow() < 0) // nothing is selected
			return;
		// Semantic checks stay off while the working copy is filled from the selected entry, and
		// are back on before the dialog opens.
		InteractionData.setSemanticCheck(false);
		InterConnectionCompareEntry e = new InterConnectionCompareEntry();
		InterConnectionCompareEntry e_alt = data.elementAt(jtable.getSelectedRow());
		e.setParent(data);
		// The dialog edits a copy; the selected entry only changes when the dialog is confirmed.
		e.setCopy(e_alt);
		IDManager.prepareCopySubTreeRef(e_alt, e);
		InterConnectionCompareEntryPanel p = new InterConnectionCompareEntryPanel(e);
		e.refreshSubTree();

		InteractionData.setSemanticCheck(true);
		p.inputlayout();
		InputDialog id = InputDialog.makeInputDialog(this, p);
		id.setTitle("Bearbeitung InterConnectionCompareEntry");
		id.show();
		// result 0: dialog was confirmed
		if (id.getResult() == 0) {
			InteractionData.setSemanticCheck(false);
			// The edited values are copied back into the original with checks off, then the
			// original notifies its listeners.
			e_alt.setCopy(e);
			IDManager.prepareCopySubTreeRef(e, e_alt);
			InteractionData.setSemanticCheck(true);
			e_alt.fireChangeEvent(new EventObject(this));
		}

		p.cleanup();

	}

	@Override
	public void deleteElement() {
		int indexOld = jtable.getSelectedRow();
		int[] selectedRows = jtable.getSelectedRows();
		if (indexOld < 0 || selectedRows.length <= 0)
			return;

		// trage die Eintraege rueckwaerts aus der Liste
		// soweit sie loeschbar sind
		for (int i = selectedRows.length - 1; i >= 0; i--) {
			if (!data.deleteRefused(selectedRows[i]))
				data.removeElementAt(selectedRows[i]);
		}

		// Ist die Liste leer, dann returne
		if (jtable.getRowCount() <= 0)
			return;

		// Moeglichst nah am alten Eintrag koenne selektieren
		if (indexOld < jtable.getRowCount())
			jtable.setRowSelectionInterval(indexOld, indexOld);
		else
			jtable.setRowSelectionInterval(jtable.getRowCount() - 1, jtable.getRowCount() - 1);
	}

	@Override
	public void upElement() {
		// swap the element with the one above it
		// don't swap further up than the first element
		int[] selectedRows = jtable.getSelectedRows();

		if (selectedRows.length <= 0) // nothing is selected
			return;

		// Rows are handled in ascending order, and row 0, with selected rows directly below it, is
		// never moved up.
		for (int i = 0; i <= selectedRows.length - 1; i++) {
			if (selectedRows[i] - 1 >= i) {
				InterConnectionCompareEntry e = data.elementAt(selectedRows[i]);
				data.getItems().removeElementAt(selectedRows[i]);
				data.getItems().insertElementAt(e, selectedRows[i] - 1);

				data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
				data.fireChangeEvent(new EventObject(e));
			}

		}
		// Selects each moved entry at its new index.
		for (int i = 0; i <= selectedRows.length - 1; i++) {

			if (selectedRows[i] - 1 >= i) {

				jtable.addRowSelectionInterval(selectedRows[i] - 1, selectedRows[i] - 1);
			}
		}
	}

	@Override
	public void downElement() {

		// swap the element with the one below it
		// don't swap further down than the last element

		int[] selectedRows = jtable.getSelectedRows();

		if (selectedRows.length <= 0) // nothing is selected
			return;

		// Rows are handled in descending order, and the last row, with selected rows directly above
		// it, is never moved down.
		for (int i = selectedRows.length - 1; i >= 0; i--) {

			if (selectedRows[i] + selectedRows.length - i < jtable.getRowCount()) {

				InterConnectionCompareEntry e = data.elementAt(selectedRows[i]);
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
