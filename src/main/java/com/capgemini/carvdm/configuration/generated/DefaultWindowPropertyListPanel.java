/*
 * Shows a DefaultWindowPropertyList as a Swing table built on the list's table model adapter, and
 * registers as one of the list's view listeners. Add and edit open a modal InputDialog around a
 * DefaultWindowPropertyPanel, where edit works on a copy that is written back only on result 0.
 * Delete and the up and down moves act on the selected table rows, changing the list's vector and
 * then reselecting rows.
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

public class DefaultWindowPropertyListPanel extends ListPanel implements ViewListener {

	private DefaultWindowPropertyList data;

	public void updatelayout() {
	}

	/**
	 * The table model adapter must be passed to the superclass before anything else; layout
	 * happens before the table size is calculated.
	 */
	public DefaultWindowPropertyListPanel(DefaultWindowPropertyList data) {
		super(data.getTableModelAdapter());

		data.initActions();
		
		this.data = data;
		data.getViewListeners().append(this);

		formlayout();
		calculateTableSize();
	}

	/**
	 * Opens a frame with a panel on an empty list.
	 */
	public static void main(String[] args) {
		DefaultWindowPropertyList list = new DefaultWindowPropertyList();
		DefaultWindowPropertyListPanel panel = new DefaultWindowPropertyListPanel(list);
		DataFrame f = new DataFrame("testframe", panel, 1);
	}


	/**
	 * Only the first component of elementPanel is updated, and nothing happens when it is empty;
	 * that component is cast to DefaultWindowPropertyPanel.
	 */
	public void userUpdate(User user) {
		if( elementPanel.getComponentCount() < 1) 
			return;
		  
		((DefaultWindowPropertyPanel) elementPanel.getComponent(0)).userUpdate(user);
	}

	 
 	public InteractionData getDataIDT() {
 		return data;
 	}
    

 	/**
 	 * The new item gets its parent before the dialog, so lookups through the parent work during
 	 * editing, but it joins the list only if the dialog returns something other than 1; result 1
 	 * just cleans up.
 	 */
 	public void addElement() {
	DefaultWindowProperty e = new DefaultWindowProperty();
	e.setParent(data);
	e.fireChangeEvent(new EventObject(this));
	DefaultWindowPropertyPanel p = new DefaultWindowPropertyPanel(e);
	e.refreshSubTree();
	p.inputlayout();
	
	InputDialog id = InputDialog.makeInputDialog(this, p);
	id.setTitle("Neuaufnahme DefaultWindowProperty");
	id.show();
	if (id.getResult() == 1) {
		p.cleanup();
		return;
	}

	// Inserts after the selected row, so a selection at row 2 puts the new item at index 3; with
	// no selection or an empty list it goes to the end.
	int index = jtable.getSelectedRow(); 
	if (index < 0 || data.size() == 0) { 
		data.append(e);
	} else {
		data.insertElementAt(e, index + 1); 
	}
	p.cleanup();
	fireChangeEvent(new EventObject(this));	
}

 	/**
 	 * Does nothing unless a row is selected. The dialog edits a copy, and the original is
 	 * overwritten only when the dialog returns 0. Semantic checks are off while copying so
 	 * half-copied state is not checked.
 	 */
 	public void showElement() {
		if (jtable.getSelectedRow() < 0)
			return;
		InteractionData.setSemanticCheck(false);
		DefaultWindowProperty e = new DefaultWindowProperty();
		DefaultWindowProperty e_alt = data.elementAt(jtable.getSelectedRow());
		e.setParent(data);
		e.setCopy(e_alt);
		IDManager.prepareCopySubTreeRef(e_alt, e);
		
		DefaultWindowPropertyPanel p = new DefaultWindowPropertyPanel(e);
		e.refreshSubTree();
		InteractionData.setSemanticCheck(true);
		p.inputlayout();
		InputDialog id = InputDialog.makeInputDialog(this, p);
		id.setTitle("Bearbeitung DefaultWindowProperty");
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
 	 * Rows are removed from highest to lowest so lower indexes still point at their items: for {1,
 	 * 3}, row 3 goes first and row 1 is unchanged; rows that deleteRefused reports are kept.
 	 */
 	public void deleteElement() {
		int indexOld = jtable.getSelectedRow();
		int[] selectedRows = jtable.getSelectedRows();
		if (indexOld < 0 || selectedRows.length <= 0) 
			return;

		for ( int i = selectedRows.length - 1; i >= 0 ; i--){ 
			if (!data.deleteRefused(selectedRows[i])) {
				data.removeElementAt(selectedRows[i]);
		 	}
		}
		if(jtable.getRowCount() <= 0)
			return;

		// The old row stays selected if it still exists; deleting row 4 of 5 leaves 4 rows and
		// selects row 3.
		if (indexOld < jtable.getRowCount()) {
			jtable.setRowSelectionInterval(indexOld, indexOld);
		}
		else {
			jtable.setRowSelectionInterval(jtable.getRowCount() - 1, 
										   jtable.getRowCount() - 1);
		}
	}

	
	public void upElement() {
		int[] selectedRows = jtable.getSelectedRows();
		if (selectedRows.length <= 0) 
			return;
            
	    // Ascending order lets adjacent rows move together: {2,3} become {1,2}. A selected block at
	    // row 0 stays where it is.
	    for (int i = 0; i <= selectedRows.length - 1; i++) {
			// Row i may move only if the row above is free: for {0, 1, 3}, rows 0 and 1 stay (0-1
			// >= 0 and 0 >= 1 fail) and row 3 moves to 2 (2 >= 2); items move inside the vector,
			// so only events are fired and no listeners change.
			if (selectedRows[i] - 1 >= i) {
				DefaultWindowProperty e =
											data.elementAt(selectedRows[i]);
				data.getItems().removeElementAt(selectedRows[i]);
				data.getItems().insertElementAt(e, selectedRows[i] - 1); 
			
				data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
			    data.fireChangeEvent(new EventObject(e));
			}
	    }
	    // Adds the moved rows' new positions to the selection, using the same test as the move.
	    for (int i = 0; i <= selectedRows.length - 1; i++) {
			if (selectedRows[i] - 1 >= i) {
				jtable.addRowSelectionInterval(selectedRows[i] - 1, 
											   selectedRows[i] - 1);
			}
	    }
	}

	/**
	 * Funktion zum Verschieben der Selektion in der Liste
	 */
	public void downElement() {
		int[] selectedRows = jtable.getSelectedRows();
		if (selectedRows.length <= 0) 
			return;
            
	    // Descending order for the same reason as upElement; a selected block at the last row stays
	    // where it is.
	    for (int i = selectedRows.length - 1; i >= 0; i--) {
			// Counts the selected rows from i onward to see if the block below fits: with 5 rows
			// and {2, 4}, row 4 stays (4+2-1 = 5 is not below 5) and row 2 moves to 3 (2+2-0 = 4).
			if (selectedRows[i] + selectedRows.length - i < jtable.getRowCount()) {
				DefaultWindowProperty e =
											data.elementAt(selectedRows[i]);
				data.getItems().removeElementAt(selectedRows[i]);
				data.getItems().insertElementAt(e, selectedRows[i] + 1); 
			        
				data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
			    data.fireChangeEvent(new EventObject(e));
			}
		}
	    // Adds the moved rows' new positions to the selection, using the same test as the move.
	    for (int i = selectedRows.length - 1; i >= 0; i--) {
			if (selectedRows[i] + selectedRows.length - i < jtable.getRowCount()) {
				jtable.addRowSelectionInterval(selectedRows[i] + 1, 
											   selectedRows[i] + 1);
			}
	    }
	}
}
