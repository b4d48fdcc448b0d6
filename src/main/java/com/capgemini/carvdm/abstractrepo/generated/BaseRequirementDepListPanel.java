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
 * Table view of a BaseRequirementDepList with dialogs to add, edit, delete and reorder elements.
 */
public class BaseRequirementDepListPanel extends ListPanel
implements ViewListener {
	
	private BaseRequirementDepList data;

	/******************************************************
	 * Functions to be replaced for customization - BEGIN
	 ******************************************************/

	public void updatelayout() {
		// no update!
	}

	
	/******************************************************
	 * Functions to be replaced for customization - END
	 ******************************************************/
	
	
	public BaseRequirementDepListPanel(BaseRequirementDepList data) {
		super(data.getTableModelAdapter());
		data.initActions();
		this.data = data;
		// Registers as view listener so list changes reach this panel.
		data.getViewListeners().append(this);
		formlayout();		
		calculateTableSize();	
	}

	public static void main(String[] args) {
		BaseRequirementDepList list = new BaseRequirementDepList();
		BaseRequirementDepListPanel panel = new BaseRequirementDepListPanel(list);
		new DataFrame("testframe", panel , 1);
	}
	
	public void userUpdate(User u) {
		if (elementPanel.getComponentCount() < 1)
			return;
		((BaseRequirementDepPanel) elementPanel.getComponent(0)).userUpdate(u);
	}
	
	public InteractionData getDataIDT() {
		return data;
	}
	public void addElement() {
		// the parent is set before the new element is shown
		BaseRequirementDep e = new BaseRequirementDep();
		// The new element gets its parent but is not in the list until the dialog returns a result
		// other than 1. With result 1 it is dropped.
		e.setParent(data);
		e.fireChangeEvent(new EventObject(this));
		BaseRequirementDepPanel p = new BaseRequirementDepPanel(e);
		e.refreshSubTree();
		p.inputlayout();
		InputDialog id = InputDialog.makeInputDialog(this,p);
		id.setTitle("Neuaufnahme BaseRequirementDep");
		id.show();
		if (id.getResult()==1) {
			p.cleanup();
			return;
		}

		// Inserts after the selected row, or appends when nothing is selected.
		if (jtable.getSelectedRow()>=0 && data.size() != 0)
			data.insertElementAt(e,jtable.getSelectedRow()+1);
		else
			data.append(e);
		p.cleanup();
		fireChangeEvent(new EventObject(this));
	}

	public void showElement() {
		// Semantic checks are off while copying, and edits go to a copy. Without a selected row it
		// returns at once, or elementAt(-1) would throw.
		if (jtable.getSelectedRow() < 0)
			return;
		InteractionData.setSemanticCheck(false);
		BaseRequirementDep e = new BaseRequirementDep();
		BaseRequirementDep e_alt = data.elementAt(jtable.getSelectedRow());
		e.setParent(data);
		e.setCopy(e_alt);
		IDManager.prepareCopySubTreeRef(e_alt, e);
		BaseRequirementDepPanel p = new BaseRequirementDepPanel(e);
		e.refreshSubTree();
		InteractionData.setSemanticCheck(true);
		p.inputlayout();
		InputDialog id = InputDialog.makeInputDialog(this, p);
		id.setTitle("Bearbeitung BaseRequirementDep");
		id.show();
		// Only result 0 writes the edited copy back into the original.
		if (id.getResult()==0) {
			InteractionData.setSemanticCheck(false);
			e_alt.setCopy(e);
			IDManager.prepareCopySubTreeRef(e,e_alt);
			InteractionData.setSemanticCheck(true);
			
			e_alt.fireChangeEvent(new EventObject(this));
		}
		p.cleanup();
		
	}
 
	public void deleteElement() {
		// delete with shift and multiselection
		int indexOld = jtable.getSelectedRow();
		int selectedRows[] = jtable.getSelectedRows();
		if (indexOld >= 0 && selectedRows.length > 0) {
			// Runs in descending order so removals don't shift pending indices. Rows [1,3] remove
			// 3, then 1. Refused rows stay.
			for (int i=selectedRows.length-1; i >= 0; i--) {
				if (!data.deleteRefused(selectedRows[i]))
					data.removeElementAt(selectedRows[i]);
			}
			// set correct selection
			if (jtable.getRowCount() <= 0)
				return;
			if (indexOld < jtable.getRowCount())
				jtable.setRowSelectionInterval(indexOld,indexOld);
			else
				jtable.setRowSelectionInterval(jtable.getRowCount()-1,jtable.getRowCount()-1);
		}
	}

  public void upElement(){
		// select up with shift and multiselection
    int selectedRows[] = jtable.getSelectedRows();
    if (selectedRows.length <= 0)
      return;
    for (int i=0; i <= selectedRows.length-1; i++) {
      if ((selectedRows[i]-1) >= i){
        BaseRequirementDep e = data.elementAt(selectedRows[i]);
        // Moves the element directly in items, so parent and listeners stay unchanged. Row 0, and
        // selected rows directly below it, are never moved.
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e, selectedRows[i]-1);
        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
        data.fireChangeEvent(new EventObject(e));
      }
    }
    for (int i=0; i <= selectedRows.length-1; i++) {
      if ((selectedRows[i]-1) >= i)
        jtable.addRowSelectionInterval(selectedRows[i]-1,selectedRows[i]-1);
    }
  }

 public void downElement(){
	 	// select down with shift and multiselection
   int selectedRows[] = jtable.getSelectedRows();
   if (selectedRows.length <= 0)
     return;
   // Descending order keeps lower selected rows from being overtaken. The last row, and selected
   // rows directly above it, are never moved.
   for (int i=selectedRows.length-1; i >= 0; i--) {
     if ((selectedRows[i]+selectedRows.length-i) < jtable.getRowCount()){
				BaseRequirementDep e = data.elementAt(selectedRows[i]);
				data.getItems().removeElementAt(selectedRows[i]);
				data.getItems().insertElementAt(e, selectedRows[i]+1);
				data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
				data.fireChangeEvent(new EventObject(e));
			}
		}
		for (int i=selectedRows.length-1; i >= 0; i--) {
			if ((selectedRows[i]+selectedRows.length-i) < jtable.getRowCount())
 		    jtable.addRowSelectionInterval(selectedRows[i]+1, selectedRows[i]+1);
 		    }
}

	
	
}
