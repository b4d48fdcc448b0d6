/*
 * Presents a FunctionLevelMatrix as a table and turns the list actions into changes on that
 * matrix. New rows are entered in a FunctionLevelRowPanel shown in an InputDialog. Existing rows
 * are edited the same way, but on a copy that is written back only when the dialog returns 0.
 * Delete and move act on the table's current selection. After each change the matrix, its table
 * model adapter or this panel fires a change event. The constructor registers the panel as a view
 * listener of the matrix, and every later method reaches the rows through the data field set
 * there.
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

public class FunctionLevelMatrixPanel extends ListPanel 
	  		 implements ViewListener{
	/**
	 * The matrix being shown; its table model adapter is the one handed to the superclass as the
	 * table's model.
	 */
	private FunctionLevelMatrix data;

	public FunctionLevelMatrixPanel(FunctionLevelMatrix p){	
		super(p.getTableModelAdapter());
		p.initActions();	
		data=p;
		p.getViewListeners().append(this);
		formlayout();
		calculateTableSize();
	}
	public void updatelayout(){
  
	}
	
	public static void main(String[] args){
		FunctionLevelMatrix l = new FunctionLevelMatrix(); 
		FunctionLevelMatrixPanel lp = new FunctionLevelMatrixPanel(l);
      	new DataFrame("testframe", lp,1);
    }

    public void userUpdate(User user){
		// With no element panel there is nothing to forward to; otherwise only the first element
		// panel receives the user.
		if(elementPanel.getComponentCount()<1){
			return;
		}
      	((FunctionLevelRowPanel)elementPanel.getComponent(0)).userUpdate(user);
    }

    public InteractionData getDataIDT(){
		return data;
    }

	public void addElement(){
		FunctionLevelRow e= new FunctionLevelRow();
		e.setParent(data);
		// The new row gets its parent and is announced before a panel is built on it, but it joins
		// the matrix list only after the dialog is confirmed.
		e.fireChangeEvent(new EventObject(this));
		FunctionLevelRowPanel p = new FunctionLevelRowPanel(e);
		e.refreshSubTree();
		p.inputlayout(); 
		
		InputDialog id=InputDialog.makeInputDialog(this,p);
      	id.setTitle("Neuaufnahme FunctionLevelRow");
      	id.show();
      	// 1 = dialog cancelled
      	if(id.getResult()==1) { p.cleanup(); return; }
      	// A confirmed row goes just after the selected row, so with row 2 selected it lands at
      	// index 3; with no selection or an empty matrix it is appended.
      	if(jtable.getSelectedRow()>=0&&data.size()!=0)
			data.insertElementAt(e,jtable.getSelectedRow()+1);
		else data.append(e);
		p.cleanup();
        fireChangeEvent(new EventObject(this));
	}
	public void showElement(){
		if(jtable.getSelectedRow()<0) return;
		// Semantic checks are off while the copy is built from the selected row and its subtree
		// references are prepared, and they are back on before the dialog opens.
		InteractionData.setSemanticCheck(false);
		FunctionLevelRow e= new FunctionLevelRow();
		FunctionLevelRow e_alt= data.elementAt(jtable.getSelectedRow());
		e.setParent(data);
		e.setCopy(e_alt);
		IDManager.prepareCopySubTreeRef(e_alt,e);
		FunctionLevelRowPanel p = new FunctionLevelRowPanel(e);
		e.refreshSubTree();
		InteractionData.setSemanticCheck(true);
		p.inputlayout();
		InputDialog id=InputDialog.makeInputDialog(this,p);
      	id.setTitle("Bearbeitung FunctionLevelRow");
      	id.show();
      	// 0 = dialog confirmed
      	if(id.getResult()==0){
			InteractionData.setSemanticCheck(false);
			// Only a confirmed dialog copies the edited row back into the original, again with
			// checks off; on cancel the original is untouched and only the panel is cleaned up.
			e_alt.setCopy(e); 
			IDManager.prepareCopySubTreeRef(e,e_alt);
			InteractionData.setSemanticCheck(true);
			e_alt.fireChangeEvent(new EventObject(this));
		}
		p.cleanup();
	}
	public void deleteElement(){
		int indexOld=jtable.getSelectedRow();
		int[] selectedRows=jtable.getSelectedRows();
		if(indexOld < 0 || selectedRows.length<=0) return;
		// Deleting from the highest index down keeps the lower indices valid; rows for which
		// deleteRefused returns true stay.
		for(int i=selectedRows.length-1;i>=0;i--){
			if(data.deleteRefused(selectedRows[i]) == false)
				data.removeElementAt(selectedRows[i]);
		}
       	if(jtable.getRowCount()<=0) return;
       	// Selection returns to the old first selected index, or to the last row if that index now
       	// lies past the end: with five rows and rows 3 and 4 deleted, three rows remain and row 2
       	// is selected.
       	if(indexOld <jtable.getRowCount())  
       		jtable.setRowSelectionInterval(indexOld,indexOld);
     	else jtable.setRowSelectionInterval(
     		jtable.getRowCount()-1,jtable.getRowCount()-1);
	}
	public void upElement(){
		int[] selectedRows=jtable.getSelectedRows();
		if(selectedRows.length<=0) return;
		// Forward order: with rows 2 and 3 selected, 2 moves to 1 before 3 moves to 2. A row
		// already at index 0, and each selected row stacked directly below it, is skipped.
		for(int i=0; i<=selectedRows.length-1; i++){
		if(selectedRows[i]-1<i) continue;
		FunctionLevelRow e = data.elementAt(selectedRows[i]);
		data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e,selectedRows[i]-1);
		data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
		data.fireChangeEvent(new EventObject(e));
		}
        // Only rows that actually moved are selected again at their new index, using the same skip
        // test as the move loop.
        for(int i=0; i<=selectedRows.length-1; i++){
		if(selectedRows[i]-1<i) continue;
		jtable.addRowSelectionInterval(selectedRows[i]-1,selectedRows[i]-1);
		}
	}
	public void downElement(){
		int[] selectedRows=jtable.getSelectedRows();
		if(selectedRows.length<=0) return;
		// Reverse order: with rows 2 and 3 selected, 3 moves to 4 before 2 moves to 3. The last
		// row, and each selected row stacked directly above it, is skipped.
		for(int i=selectedRows.length-1; i>=0; i--){
		if(selectedRows[i]+selectedRows.length-i>=jtable.getRowCount()) continue;
		FunctionLevelRow e = data.elementAt(selectedRows[i]);
		data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e,selectedRows[i]+1);
		data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
		data.fireChangeEvent(new EventObject(e));
    	}
    	// Each moved row is selected one index lower down, and rows skipped by the move loop are
    	// skipped here too.
    	for(int i=selectedRows.length-1; i>=0; i--){
		if(selectedRows[i]+selectedRows.length-i>=jtable.getRowCount()) continue;
		jtable.addRowSelectionInterval(selectedRows[i]+1,selectedRows[i]+1);
    	}
	}
	
}
