/*
 * Shows a BaseGraphModelViewList as a table and registers itself as a view listener of the list.
 * Adding builds a new item with the list as its parent and shows it in an InputDialog. The item
 * enters the list only when the dialog result is not 1. Editing works on a copy that is written
 * back on result 0. Delete, up and down act on the table's selected rows and then restore a
 * selection.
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

public class BaseGraphModelViewListPanel extends ListPanel implements ViewListener{

	public void updatelayout(){
	} 

	private BaseGraphModelViewList data;

	/**
	 * The list's table model adapter feeds the table. The list's actions are initialised before
	 * this panel registers and lays out.
	 */
	public BaseGraphModelViewListPanel(BaseGraphModelViewList data){
		super(data.getTableModelAdapter());
                data.initActions();
		this.data = data;
		data.getViewListeners().append(this);
		formlayout();
		calculateTableSize();
	}

	public static void main(String[] args){
		BaseGraphModelViewList list = new BaseGraphModelViewList();
		BaseGraphModelViewListPanel panel = new BaseGraphModelViewListPanel(list);
		DataFrame frame = new DataFrame("testframe",panel,1);
	}

         /**
          * Only the first component of elementPanel is forwarded the user; an empty element panel
          * is left alone.
          */
         public void userUpdate(User user) {
	 if(elementPanel.getComponentCount()<1) return;
          ((BaseGraphModelViewPanel)(elementPanel.getComponent(0))).userUpdate(user);
       }

public InteractionData getDataIDT(){
		return data;
	}

	/**
	 * The new item knows its parent while it is edited but is not a member yet. Result 1 discards
	 * it. It is inserted after the selected row when there is one and the list is not empty,
	 * otherwise appended; with row 2 selected it lands at index 3.
	 */
	public void addElement(){
		BaseGraphModelView e = new BaseGraphModelView();
		e.setParent(data);
		e.fireChangeEvent(new EventObject(this));
		BaseGraphModelViewPanel p=new BaseGraphModelViewPanel(e);
		e.refreshSubTree();
		p.inputlayout();
		
		InputDialog id=InputDialog.makeInputDialog(this, p);
		id.setTitle("Neuaufnahme BaseGraphModelView");
		id.show();

		if(id.getResult()==1) { p.cleanup(); return; }
		if ((jtable.getSelectedRow() >= 0)&&(data.size()!=0)){
			data.insertElementAt(e,jtable.getSelectedRow()+1);
		}
		else{
			data.append(e);
		}

		p.cleanup();
		fireChangeEvent(new EventObject(this));
	}

	/**
	 * Edits a copy of the selected row, and does nothing without one. Semantic checks are off while
	 * copying in either direction. Result 0 writes the copy back.
	 */
	public void showElement(){
		if (jtable.getSelectedRow() < 0) return;
		InteractionData.setSemanticCheck(false);
		BaseGraphModelView e = new BaseGraphModelView();
		BaseGraphModelView e_alt=data.elementAt(jtable.getSelectedRow());
		e.setParent(data);
		// Parent setzen !!!!
		e.setCopy(e_alt);
		// Refs kopieren
		IDManager.prepareCopySubTreeRef(e_alt,e);
		BaseGraphModelViewPanel p=new BaseGraphModelViewPanel(e);
		e.refreshSubTree();
		InteractionData.setSemanticCheck(true);
		p.inputlayout();
		InputDialog id=InputDialog.makeInputDialog(this, p);
		id.setTitle("Bearbeitung BaseGraphModelView");
		id.show();
		
		if(id.getResult()==0){
			InteractionData.setSemanticCheck(false);
			e_alt.setCopy(e);
			// Refs kopieren
			IDManager.prepareCopySubTreeRef(e,e_alt);
			InteractionData.setSemanticCheck(true);
			e_alt.fireChangeEvent(new EventObject(this));
		}
		// Cleanup runs whether or not the edit was written back.
		p.cleanup();	
	}
	
	/**
	 * Selected rows are removed from the highest index down, so each removal leaves the lower
	 * indexes still to be processed unchanged. Rows for which deleteRefused is true stay. For
	 * example, rows {1, 3} in a list of 5 remove 3, then 1, and row 1 is selected again.
	 */
	public void deleteElement(){
		int indexOld = jtable.getSelectedRow();
		int[] selectedRows = jtable.getSelectedRows();
		
		if (indexOld < 0 || selectedRows.length <= 0)
			return;
		
		for (int i = (selectedRows.length - 1); i >=0; i--) {
			if (!data.deleteRefused(selectedRows[i])){
				data.removeElementAt(selectedRows[i]);
			}	
		}
			
		if(jtable.getRowCount() <= 0) return;
				
		if (indexOld < jtable.getRowCount()) {
			jtable.setRowSelectionInterval(indexOld,indexOld); 
		}
		else{
			jtable.setRowSelectionInterval(jtable.getRowCount()-1,jtable.getRowCount()-1); 
		}
	}

	/**
	 * Works in ascending order and row 0, with selected rows directly below it, stays in place.
	 * Items are moved in the raw vector, so parent and listener wiring are unchanged.
	 */
	public void upElement(){
		int[] selectedRows = jtable.getSelectedRows();
		if (selectedRows.length <= 0) return;
		for (int i = 0; i <= (selectedRows.length - 1); i++) {
			// A row moves only if there is a free slot above it. Selection {0, 1, 4} moves only
			// row 4 to 3, because 0 ≥ 0 and 1 ≥ 1 fail the test against i.
			if ((selectedRows[i] - 1) >= i ){
				BaseGraphModelView e = data.elementAt(selectedRows[i]);
				data.getItems().removeElementAt(selectedRows[i]);
				data.getItems().insertElementAt(e,selectedRows[i]-1);
				data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
				data.fireChangeEvent(new EventObject(e));
			}
		}
		// Selection is added at each moved row's new position, using the same test as the move
		// loop.
		for (int i = 0; i <= (selectedRows.length - 1); i++) {
			if ((selectedRows[i] - 1) >= i)
				jtable.addRowSelectionInterval(selectedRows[i]-1,selectedRows[i]-1);
		}
	}

	/**
	 * Mirror of upElement, working in descending order, so a block of selected rows at the bottom
	 * stays in place. With 5 rows and selection {2, 4}, row 4 fails because 4+2-1 is not below 5.
	 * Row 2 passes because 2+2-0 is 4, and it moves to 3. Items move in the raw vector, so their
	 * wiring is unchanged.
	 */
	public void downElement(){
		int[] selectedRows = jtable.getSelectedRows();
		if (selectedRows.length <= 0) return;
		for (int i = (selectedRows.length - 1); i >= 0 ; i--) {
			if ((selectedRows[i] + selectedRows.length - i) < jtable.getRowCount()) {
				BaseGraphModelView e = data.elementAt(selectedRows[i]);
				data.getItems().removeElementAt(selectedRows[i]);
				data.getItems().insertElementAt(e,selectedRows[i]+1);
				data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
				data.fireChangeEvent(new EventObject(e));
			}
		}
		for (int i = (selectedRows.length - 1); i >= 0 ; i--) {
			if ((selectedRows[i] + selectedRows.length - i) < jtable.getRowCount())
				jtable.addRowSelectionInterval(selectedRows[i] + 1, selectedRows[i] + 1);
		}
	}
}
