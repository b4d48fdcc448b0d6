/*
 * Provides the table view for a JSONElementList: the inherited ListPanel shows the list through
 * its table model adapter, and this class adds the row actions. New and edited elements are worked
 * on in a JSONElementPanel inside a modal InputDialog; edits go to a separate copy and are written
 * back only when the dialog result is 0. Delete, up and down act on the selected table rows and
 * then restore a selection.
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

public class JSONElementListPanel extends ListPanel implements ViewListener {
  public void updatelayout(){}
  
    private JSONElementList data;
    
    /**
     * initActions runs on the list first, and the panel registers as a view listener of the list
     * before layout and table sizing.
     */
    public JSONElementListPanel (JSONElementList data) {
          
        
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
    public static void main (String args[]) {
        JSONElementList list = new JSONElementList();
        JSONElementListPanel panel = new JSONElementListPanel(list);
        new DataFrame("testframe", panel, 1);
    }
    
    public void userUpdate(User user) {
	    	// Passes the user only to the first component of elementPanel, cast to
	    	// JSONElementPanel.
	    	if (elementPanel.getComponentCount() < 1) return;
			((JSONElementPanel)elementPanel.getComponent(0)).userUpdate(user);
	    }
    
    public InteractionData getDataIDT() {
        return this.data;
    }
    
    /**
     * The new element gets the list as parent before being added, so selectors and references can
     * resolve while the dialog is open. Result 1 discards it; otherwise it is inserted below the
     * selected row, or appended if nothing is selected or the list is empty.
     */
    public void addElement() {
   		JSONElement e = new JSONElement();
		e.setParent(data);
		e.fireChangeEvent(new EventObject(this));
		JSONElementPanel p = new JSONElementPanel(e);
		e.refreshSubTree();

		p.inputlayout();
		InputDialog id = InputDialog.makeInputDialog(this, p);
		id.setTitle("Neuaufnahme JSONElement");
		id.show();
		if (id.getResult() == 1) {
			p.cleanup();
			return;
		}
			if (jtable.getSelectedRow() >=0 && data.size() != 0){
			data.insertElementAt(e, jtable.getSelectedRow()+1);
		} else {
			data.append(e);
		}
			p.cleanup();
			this.fireChangeEvent(new EventObject(this));
   	}
    
    public void showElement() {
		if (jtable.getSelectedRow() < 0)
			return;
		// Semantic checks are off while the copy and its references are prepared, so intermediate
		// states are not checked; they are switched back on before the dialog opens.
		InteractionData.setSemanticCheck(false);
    	JSONElement e= new JSONElement();
	   	JSONElement e_alt =  data.elementAt(jtable.getSelectedRow());
		e.setParent(data);
	 	e.setCopy(e_alt);
		IDManager.prepareCopySubTreeRef( e_alt, e );
	    JSONElementPanel p = new JSONElementPanel(e);
	 	e.refreshSubTree();

		InteractionData.setSemanticCheck(true);
	    p.inputlayout();

	    InputDialog id = InputDialog.makeInputDialog(this, p);
	    id.setTitle("Bearbeitung JSONElement");
	    id.show();
	    // Result 0 copies the edited element back into the original and moves references back; any
	    // other result leaves the original untouched.
	    if (id.getResult() == 0) {
			InteractionData.setSemanticCheck(false);
    		e_alt.setCopy(e);
			IDManager.prepareCopySubTreeRef(e, e_alt);
			InteractionData.setSemanticCheck(true);
    	    e_alt.fireChangeEvent(new EventObject(this));
    	}
    	p.cleanup();
   	}
    
    public void deleteElement() {
		 // The lead selected row, used afterwards to place the new selection.
		 int indexOld = jtable.getSelectedRow();
    	int[] selectedRows = jtable.getSelectedRows();
		 if (indexOld < 0 || selectedRows.length <= 0)
			 return;
		 // Removes from the highest index down so earlier removals do not shift rows still to be
		 // removed; rows whose deletion the list refuses stay.
		 for (int i = selectedRows.length-1; i>=0; i--) { 
			if (!data.deleteRefused(selectedRows[i]))
            	data.removeElementAt(selectedRows[i]);
        }
		 if (jtable.getRowCount() <= 0)
			 return;
		 // Reselects the old row if it still exists, otherwise the last row. Example: rows 3 and 4
		 // of 5 deleted leaves 3 rows, indexOld 3 is out of range, so row 2 is selected.
		 if (indexOld < jtable.getRowCount())
			 jtable.setRowSelectionInterval(indexOld, indexOld);
		 else
			 jtable.setRowSelectionInterval(jtable.getRowCount() - 1,
												jtable.getRowCount() - 1);

    	}
    
    public void upElement() {
   	int[] selectedRows = jtable.getSelectedRows();
	if (selectedRows.length <= 0)
		return;
	// Ascending order; a row already at 0, and selected rows directly below it, stay put. The
	// vector is changed directly, so parent and listeners are untouched.
	for (int i=0; i<=selectedRows.length-1; i++){
	// ACHTUNG: gegen die Variable selectedRows laeuft eine daten-Liste !
		if (selectedRows[i]-1 >=i){
			JSONElement e = data.elementAt(selectedRows[i]);
			
			data.getItems().removeElementAt(selectedRows[i]);
			data.getItems().insertElementAt(e, selectedRows[i]-1);
			data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
			data.fireChangeEvent(new EventObject(e));
		} 
	}
	// Second pass adds the selection at the moved rows' new positions.
	for (int i=0; i<=selectedRows.length-1; i++) { 
		if (selectedRows[i]-1 >=i){
			jtable.addRowSelectionInterval(selectedRows[i]-1, selectedRows[i]-1);
		} 
	}
  }
  
  public void downElement() {
	int[] selectedRows = jtable.getSelectedRows();
	if (selectedRows.length <= 0)
		return;
	// Descending order, mirror of upElement; the last row, and selected rows directly above it,
	// stay put.
	for (int i=selectedRows.length-1; i>=0; i--){
	// ACHTUNG: gegen die Variable selectedRows laeuft eine daten-Liste !
		if (selectedRows[i]+selectedRows.length-i < jtable.getRowCount()){
			JSONElement e = data.elementAt(selectedRows[i]);
			data.getItems().removeElementAt(selectedRows[i]);
			data.getItems().insertElementAt(e, selectedRows[i]+1);
			data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
			data.fireChangeEvent(new EventObject(e));
			
		} 
	}
	for (int i=selectedRows.length-1; i>=0; i--) { 
		if (selectedRows[i]+selectedRows.length-i < jtable.getRowCount()){
			jtable.addRowSelectionInterval(selectedRows[i]+1, selectedRows[i]+1);
		} 
	}
    }
}
