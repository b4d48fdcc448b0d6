/*
 * Swing list editor for a ValuePackageList, built on a ListPanel table and driven through its add,
 * show, delete, up and down operations. New and edited items are filled in a modal InputDialog
 * holding a ValuePackagePanel. Add drops the new item when the dialog result is 1, while show
 * edits a copy that is written back only when the result is 0. Reordering moves entries directly
 * in the list's item vector, fires change events by hand, then extends the table selection to
 * follow the moved rows.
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

public class ValuePackageListPanel extends ListPanel implements ViewListener {

	private ValuePackageList data;

	public void updatelayout() {
	}

	public ValuePackageListPanel(ValuePackageList data) {
		// The table is backed by the list's table model adapter, and the panel registers as a view
		// listener on the list before laying itself out.
		super(data.getTableModelAdapter());
		data.initActions();
		this.data = data;
		data.getViewListeners().append(this);
		formlayout();
		calculateTableSize();
	}

	public static void main(String[] args) {
		ValuePackageList list = new ValuePackageList();
		ValuePackageListPanel panel = new ValuePackageListPanel(list);
		new DataFrame("testframe",panel,1);
	}

	public void userUpdate(User user) {
		// Forwards the user only to the first child of the element panel, cast to
		// ValuePackagePanel; an empty element panel does nothing.
		if (elementPanel.getComponentCount()<1) {
			return;
		}
		((ValuePackagePanel)elementPanel.getComponent(0)).userUpdate(user);
	}

	public InteractionData getDataIDT() {
		return data;
	}

	@Override
	public void addElement () {
		// The new item gets the list as its parent while still outside it, and becomes a member
		// only after the dialog is accepted.
		ValuePackage e = new ValuePackage();
		e.setParent(data);
		  e.fireChangeEvent(new EventObject(this));

		ValuePackagePanel p = new ValuePackagePanel(e);
		e.refreshSubTree();
		p.inputlayout();
		InputDialog id = InputDialog.makeInputDialog(this,p);
		id.setTitle("Neuaufnahme ValuePackage");
		id.show();
		// A result of 1 abandons the new item without adding it to the list.
		if ( id.getResult() == 1) {
			p.cleanup();
			return;
		}
			// With a row selected in a non-empty list, the item goes right after that row, so
			// selected row 2 inserts at index 3; otherwise it is appended at the end.
			if (jtable.getSelectedRow()>=0&&data.size()!=0) {
				data.insertElementAt(e,jtable.getSelectedRow()+1);
			} else {
				data.append(e);
			}
		p.cleanup();
		fireChangeEvent( new EventObject(this));
	}

	@Override
	public void showElement () {
		if (jtable.getSelectedRow()<0) {
			return;
		}
			// Semantic checks are off while the copy and its references are set up, and back on
			// before the dialog opens.
			InteractionData.setSemanticCheck(false);
		ValuePackage e=new ValuePackage();
		// The dialog edits the copy e, so cancelling leaves the stored item e_alt untouched.
		ValuePackage e_alt=data.elementAt(jtable.getSelectedRow());
		e.setParent(data);
		e.setCopy(e_alt);
		IDManager.prepareCopySubTreeRef(e_alt,e);
		ValuePackagePanel p = new ValuePackagePanel(e);
		e.refreshSubTree();
			InteractionData.setSemanticCheck(true);
		p.inputlayout();
		InputDialog id = InputDialog.makeInputDialog(this,p);
		id.setTitle("Bearbeitung ValuePackage");
		id.show();
		// Only result 0 writes the copy back into the original, again with checks off, and copies
		// the references from the copy to the original.
		if(id.getResult() == 0) {
			InteractionData.setSemanticCheck(false);
			e_alt.setCopy(e);
			IDManager.prepareCopySubTreeRef(e,e_alt);
			InteractionData.setSemanticCheck(true);
			e_alt.fireChangeEvent( new EventObject(this));
		}
		p.cleanup();
	}

	@Override
	public void deleteElement () {
		int indexOld = jtable.getSelectedRow();
		int selectedRows []=jtable.getSelectedRows();
		if (indexOld<0||selectedRows.length<=0) {
			return;
		}
		// Removes from the highest selected index down, so earlier removals do not shift rows
		// still to be removed; rows for which deleteRefused is true are kept.
		for (int i=selectedRows.length-1;i>=0;i--) {
			if (data.deleteRefused(selectedRows[i])) {
				continue;
			}
			data.removeElementAt(selectedRows[i]);
		}
		if (jtable.getRowCount()<=0) {
			return;
		}
		// Restores one selection at the old first selected row, or at the last row if that index
		// is now past the end. Deleting rows 3 and 4 of 5 leaves 3 rows, so row 2 is selected.
		if(indexOld<jtable.getRowCount()) {
			jtable.setRowSelectionInterval(indexOld,indexOld);
		} else {
			jtable.setRowSelectionInterval(jtable.getRowCount()-1,jtable.getRowCount()-1);
		}
	}

	@Override
	public void upElement () {
		int selectedRows []=jtable.getSelectedRows();
		if (selectedRows.length<=0) {
			return;
		}
		// Goes in ascending order. Row 0, and selected rows directly below it, stay put. Moving
		// directly on the item vector keeps each element's parent and listeners.
		for (int i=0;i<=selectedRows.length-1;i++) {
			// With rows 0, 1 and 3 selected, 0-1<0 and 1-1<1 skip, while 3-1=2 is not below 2, so
			// only row 3 moves, to row 2.
			if (selectedRows[i]-1<i) {
				continue;
			}
			ValuePackage e = data.elementAt(selectedRows[i]);
			data.getItems().removeElementAt(selectedRows[i]);
			data.getItems().insertElementAt(e,selectedRows[i]-1);
			data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
			data.fireChangeEvent(new EventObject(e));
		}
		// Reselects each moved row at its new position, using the same skip test as the move loop.
		for (int i=0;i<=selectedRows.length-1;i++) {
			if (selectedRows[i]-1<i) {
				continue;
			}
			jtable.addRowSelectionInterval(selectedRows[i]-1,selectedRows[i]-1);
		}	
	}

	@Override
	public void downElement () {
		int selectedRows []=jtable.getSelectedRows();
		if (selectedRows.length<=0) {
			return;
		}
		// Goes in descending order, so a moved row never lands on a row still to be processed. The
		// last row, and selected rows directly above it, stay put.
		for (int i=selectedRows.length-1;i>=0;i--) {
			// With 5 rows and rows 3 and 4 selected, 4+2-1=5 and 3+2-0=5 both reach the row count,
			// so neither moves.
			if (selectedRows[i]+selectedRows.length-i>=jtable.getRowCount()) {
				continue;
			} 
			ValuePackage e = data.elementAt(selectedRows[i]);
			data.getItems().removeElementAt(selectedRows[i]);
			data.getItems().insertElementAt(e,selectedRows[i]+1);
			data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
			data.fireChangeEvent(new EventObject(e));
		}
		for (int i=selectedRows.length-1;i>=0;i--) {
			if (selectedRows[i]+selectedRows.length-i>=jtable.getRowCount()) {
				continue;
			}
			jtable.addRowSelectionInterval(selectedRows[i]+1,selectedRows[i]+1);
		}
	}
}
