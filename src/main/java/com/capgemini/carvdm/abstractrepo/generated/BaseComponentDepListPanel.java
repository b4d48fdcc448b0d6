/*
 * A Swing table panel for a BaseComponentDepList, built on the list's table-model adapter and
 * registered as one of the list's view listeners. Adding and editing work on a detached
 * BaseComponentDep shown in an input dialog, and the list is changed only when the dialog's result
 * accepts the edit. Deleting and moving act on the table's selected rows. Every click on the table
 * is passed to the UI manager.
 */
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

public class BaseComponentDepListPanel 
		extends ListPanel 
		implements ViewListener {

	private BaseComponentDepList data;

	public void updatelayout() {
	}

	
	public void formlayout() {
		// Each call adds one more listener; the constructor calls this once.
		jtable.addMouseListener(new EMUMouseAdapter () {
			public void mouseClicked(MouseEvent e) {
				// forward table clicks to the UI manager
				CaRVMain.getBaseCaRVUIManager().handleResultTableSelectionEvent(e, jtable);
			}
		});
	}

	
    public BaseComponentDepListPanel(BaseComponentDepList data) {
		super(data.getTableModelAdapter());
		// Actions are initialised before the panel registers itself as a view listener and lays
		// out the table.
		data.initActions();
    	this.data = data;
    	data.getViewListeners().append(this);
    	formlayout();
		calculateTableSize();
	}

	public static void main(String args[]) {
		// Shows an empty list in a test frame.
		BaseComponentDepList list = new BaseComponentDepList();
		BaseComponentDepListPanel panel = new BaseComponentDepListPanel(list);

		new DataFrame("testframe", panel, 1);

	}

	public void userUpdate(User user) {
		// Forwards the call only to the first child of elementPanel, which is cast to
		// BaseComponentDepPanel, and does nothing if the panel has no children.
		if (elementPanel.getComponentCount() < 1)
			return;
		
		((BaseComponentDepPanel) elementPanel.getComponent(0)).userUpdate(user);
	}

	
	/**
	 * Returns the model this view is based on.
     */
	public InteractionData getDataIDT() {
		return data;
	}

	
	public void addElement() {
		BaseComponentDep e = new BaseComponentDep();
		// The new item knows its parent but is not yet in the list and has no listeners while it
		// is being edited.
		e.setParent(data);
		e.fireChangeEvent(new java.util.EventObject(this));
        BaseComponentDepPanel p = new BaseComponentDepPanel(e);
		e.refreshSubTree();
		p.inputlayout();
		InputDialog id = InputDialog.makeInputDialog(this, p);
		id.setTitle("Neuaufnahme " + "BaseComponentDep");
		id.show();
		// A result of 1 discards the item. Otherwise it goes after the selected row; for example,
		// with row 2 selected it lands at index 3. With no selection it is appended at the end.
		if (id.getResult() == 1) {
			p.cleanup();
			return;
		}
		if (jtable.getSelectedRow() >= 0 && data.size() != 0) {
			data.insertElementAt(e, jtable.getSelectedRow() + 1);
		} 
		else {
			data.append(e);
		}
		p.cleanup();
		fireChangeEvent(new java.util.EventObject(this));

	}

	
	public void showElement() {
		if (jtable.getSelectedRow() < 0)
			return;
		// Semantic checks are switched off only while the copy and its references are prepared,
		// then switched back on.
		InteractionData.setSemanticCheck(false);
		BaseComponentDep e = new BaseComponentDep();
        // The check above ensures a selected row, because getSelectedRow gives -1 otherwise.
        BaseComponentDep e_alt = data.elementAt(jtable
				.getSelectedRow());
		e.setParent(data);
		e.setCopy(e_alt);
		IDManager.prepareCopySubTreeRef(e_alt, e);
        
		BaseComponentDepPanel p = new BaseComponentDepPanel(e);
		e.refreshSubTree();
		InteractionData.setSemanticCheck(true);
		p.inputlayout();
		InputDialog id = InputDialog.makeInputDialog(this, p);
		id.setTitle("Bearbeitung " + "BaseComponentDep");
		id.show();
		// A result of 0 writes the edited copy back into the original item; any other result
		// throws the copy away.
		if (id.getResult() == 0) {
			InteractionData.setSemanticCheck(false);
			e_alt.setCopy(e);
			IDManager.prepareCopySubTreeRef(e, e_alt);
			InteractionData.setSemanticCheck(true);
			e_alt.fireChangeEvent(new java.util.EventObject(this));
		}
		p.cleanup();
	}
	
	public void deleteElement() {
		int indexOld = jtable.getSelectedRow();
		int[] selectedRows = jtable.getSelectedRows();

		if (indexOld < 0 || selectedRows.length <= 0)
			return;

		// Goes from the last selected row to the first, so removing one row does not shift the
		// indexes still to come. Rows for which deleteRefused returns true stay.
		for (int i=selectedRows.length-1; i>=0; i--) {
			if (!data.deleteRefused(selectedRows[i])) {
				data.removeElementAt(selectedRows[i]);
			}
		}
		if (jtable.getRowCount() <= 0)
			return;
		// selektiere nachfolgende Zeile
		if (indexOld < jtable.getRowCount())
			jtable.setRowSelectionInterval(indexOld, indexOld);
		else
			jtable.setRowSelectionInterval(jtable.getRowCount() - 1, jtable
					.getRowCount() - 1);
	}

	
	public void upElement() {
		int[] selectedRows = jtable.getSelectedRows();
		if (selectedRows.length <= 0)
			return;
		else {
			// Goes in ascending order so a selected block moves together. Rows 2 and 3 become 1
			// and 2, and row 0, with any selected rows directly below it, stays put. The Vector is
			// edited directly, so parent and listeners are unchanged.
			for (int i=0; i<=selectedRows.length-1; i++) {
				// Selected rows come in ascending order, and a row moves only if some row above it
				// is unselected. For example, with rows 0, 1 and 3 selected, rows 0 and 1 fail the
				// test (−1 ≥ 0 and 0 ≥ 1), while row 3 passes (2 ≥ 2) and moves to 2.
				if (selectedRows[i]-1 >= i) {
					BaseComponentDep e = data.elementAt(selectedRows[i]);
					data.getItems().removeElementAt(selectedRows[i]);
					data.getItems().insertElementAt(e, selectedRows[i]-1);
					data.getTableModelAdapter().fireChangeEvent(new java.util.EventObject(e));
					data.fireChangeEvent(new java.util.EventObject(e));
				}
			}
			for (int i=0; i<=selectedRows.length-1; i++) {
				if (selectedRows[i]-1 >= i) {
					jtable.addRowSelectionInterval(selectedRows[i]-1, selectedRows[i]-1);
				}
			}
		}
	}
	
	public void downElement() {
		int[] selectedRows = jtable.getSelectedRows();
		if (selectedRows.length <= 0)
			return;
		else {
			// Goes in descending order for the same reason as upElement. The last row, and selected
			// rows directly above it, cannot move down.
			for (int i=selectedRows.length-1; i>=0; i--) {
				// selectedRows.length - i counts this row and the selected rows after it, so a row
				// moves only if some row below it is unselected. For example, with 5 rows and rows
				// 2 and 4 selected, row 4 stays because 4 + 1 is not below 5, and row 2 moves to 3
				// because 2 + 2 is below 5.
				if (selectedRows[i]+selectedRows.length-i < jtable.getRowCount()) {
					BaseComponentDep e = data.elementAt(selectedRows[i]);
					data.getItems().removeElementAt(selectedRows[i]);
					data.getItems().insertElementAt(e, selectedRows[i]+1);
					data.getTableModelAdapter().fireChangeEvent(new java.util.EventObject(e));
					data.fireChangeEvent(new java.util.EventObject(e));
				}
			}
			for (int i=selectedRows.length-1; i>=0; i--) {
				if (selectedRows[i]+selectedRows.length-i < jtable.getRowCount()) {
					jtable.addRowSelectionInterval(selectedRows[i]+1, selectedRows[i]+1);
				}
			}
		}
	}
	
}
