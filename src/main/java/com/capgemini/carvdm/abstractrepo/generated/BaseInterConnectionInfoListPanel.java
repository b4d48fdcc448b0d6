package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IDManager;
import jaldano.InputDialog;
import jaldano.ListPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.util.EventObject;

public class BaseInterConnectionInfoListPanel extends ListPanel 
                                    implements ViewListener {

  /**  hierdie Variable enthaelt die eigentlichen Daten  */
  private BaseInterConnectionInfoList data;

/**
 * This is a first step, that has to be invoked after changes.
 */
public void updatelayout() {
      }

/**
 * The panel registers as a view listener of the list, so list changes reach it.
 */
public BaseInterConnectionInfoListPanel(BaseInterConnectionInfoList data) {
    super(data.getTableModelAdapter());
    data.initActions();
    this.data = data;
    data.getViewListeners().append(this);
    formlayout();
    calculateTableSize();
} // Konstruktor

/**
 * This is for independent testing of this the ListPanel.
 */
   public static void main(String[] args) {
	BaseInterConnectionInfoList list = new BaseInterConnectionInfoList();
    BaseInterConnectionInfoListPanel panel = new BaseInterConnectionInfoListPanel(list);

    new DataFrame("testframe", panel, 1);

  } //main

  public void userUpdate(User user) {
  	// Only the first component of elementPanel receives the user, and only if one exists.
  	if(elementPanel.getComponentCount()<1)
	      return;
    (( (BaseInterConnectionInfoPanel) elementPanel.getComponent(0))).userUpdate(user);
  } // userUpdate
public InteractionData getDataIDT() { return data;}
/**
 * This method represents the default implementation for the addElement operation in the visualization
 * of a many-relation.<p>
 * It can be overwritten at configuration time.
 * To solve this it is possible to override the methods showElement, deleteElement for the ListPanel implementation.

 */
public void addElement() {
	
	
	{
		// 1. Policy: New Element "zu Fuss" erzeugen
		//create and register a new data-Element plus register its parent 
		BaseInterConnectionInfo e = new BaseInterConnectionInfo();
		// The parent is set before the dialog, so the new element already knows its list while it
		// is being edited.
		e.setParent(data);
		e.fireChangeEvent(new EventObject(this));

		BaseInterConnectionInfoPanel p  = new BaseInterConnectionInfoPanel(e);
		e.refreshSubTree();
		p.inputlayout();
		InputDialog id = InputDialog.makeInputDialog(this,p);
		id.setTitle("Neuaufnahme BaseInterConnectionInfo");
		id.show();

		// 2. Evaluate InputDialog:
		if (id.getResult()==1) {
			p.cleanup();
			return;
		}

		// 3. insertElement
		if (jtable.getSelectedRow()<0 || data.size()==0)
			data.append(e);
		else
			data.insertElementAt(e,jtable.getSelectedRow()+1);
			
		p.cleanup();
		fireChangeEvent(new EventObject(this));
	}
}

public void showElement() {
	if (jtable.getSelectedRow()<0)
		return;
	// Semantic checks are off only while the copy is built from the selected row. Without a
	// selected row it returns at once.
	InteractionData.setSemanticCheck(false);
	//create and register a new data-Element plus register its parent 
	BaseInterConnectionInfo e = new BaseInterConnectionInfo();
	
	// Original
	BaseInterConnectionInfo e_alt = data.elementAt(jtable.getSelectedRow());
	e.setParent(data);
	e.setCopy(e_alt);
		
	IDManager.prepareCopySubTreeRef(e_alt,e);
	BaseInterConnectionInfoPanel p = new BaseInterConnectionInfoPanel(e);
	e.refreshSubTree();
	InteractionData.setSemanticCheck(true);
	p.inputlayout();
	InputDialog id = InputDialog.makeInputDialog(this,p);
	id.setTitle("Bearbeitung BaseInterConnectionInfo");
	id.show();

	// Only a result of 0 writes the edited copy back into the original. Any other result discards
	// the copy, so the list entry is untouched.
	if (id.getResult()==0) {
		InteractionData.setSemanticCheck(false);
		
		e_alt.setCopy(e);
		IDManager.prepareCopySubTreeRef(e,e_alt);
		
		InteractionData.setSemanticCheck(true);
		// change event
		e_alt.fireChangeEvent(new EventObject(this));
	}
	p.cleanup();
}

public void deleteElement() {
	int indexOld = jtable.getSelectedRow();
	int[] selectedRows = jtable.getSelectedRows();
	if (indexOld<0 || selectedRows.length<=0)
		return;
	// Walk the selection from the highest index down, so each removal only shifts rows already
	// handled. With rows {1,3}, removing 1 first would move row 3 to 2.
	for (int i=selectedRows.length-1;i>=0;i--) {
		if(data.deleteRefused(selectedRows[i]))
			continue;
		data.removeElementAt(selectedRows[i]);
	}
	if(jtable.getRowCount()<=0)
		return;
	// Reselect the old row if it still exists, otherwise the new last row. Example: 4 rows, row 3
	// selected and deleted, so row 2 is selected.
	if(indexOld<jtable.getRowCount())
		jtable.setRowSelectionInterval(indexOld,indexOld);
	else
	{	
		jtable.setRowSelectionInterval(jtable.getRowCount()-1, jtable.getRowCount()-1);
	}
}

public void upElement() {
	int[] selectedRows = jtable.getSelectedRows();
	if (selectedRows.length<=0)
		return;
	// Ascending order lets adjacent rows move together: {2,3} becomes {1,2}. Row 0, and selected
	// rows directly below it, are never moved up.
	for (int i=0;i<=selectedRows.length-1;i++) {
		if (selectedRows[i]-1>=i) {
			BaseInterConnectionInfo e = data.elementAt(selectedRows[i]);
			data.getItems().removeElementAt(selectedRows[i]);
            data.getItems().insertElementAt(e,selectedRows[i]-1);
			data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
			data.fireChangeEvent(new EventObject(e));
		}
	}
	for (int i=0;i<=selectedRows.length-1;i++)
		if (selectedRows[i]-1>=i)
			jtable.addRowSelectionInterval(selectedRows[i]-1,selectedRows[i]-1);
}

public void downElement() {
	int[] selectedRows = jtable.getSelectedRows();
	if (selectedRows.length<=0)
		return;
	// Descending order lets adjacent rows move together downwards. The last row, and selected
	// rows directly above it, are never moved down.
	for (int i=selectedRows.length-1;i>=0;i--) {
		if (selectedRows[i]+selectedRows.length-i<jtable.getRowCount()) {
			BaseInterConnectionInfo e = data.elementAt(selectedRows[i]);
			data.getItems().removeElementAt(selectedRows[i]);
            data.getItems().insertElementAt(e,selectedRows[i]+1);
			data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
			data.fireChangeEvent(new EventObject(e));
		}
	}
	for (int i=selectedRows.length-1;i>=0;i--)
		if (selectedRows[i]+selectedRows.length-i<jtable.getRowCount())
			jtable.addRowSelectionInterval(selectedRows[i]+1,selectedRows[i]+1);
}

} //BaseInterConnectionInfoListPanel
