/*
 * Shows a BaseInteractionDepImportFolderList as a table through the list's table-model adapter,
 * with actions to add, edit, delete and move the selected rows. Adding and editing open an
 * InputDialog on a BaseInteractionDepImportFolderPanel bound to a scratch item. Only after a
 * confirming result is the scratch item put into the list, or copied back into the stored item, so
 * a cancelled dialog leaves the list unchanged. Moving rows rearranges the list's vector directly,
 * fires events to the adapter and the list, and then reselects the moved rows.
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

public class BaseInteractionDepImportFolderListPanel extends ListPanel implements ViewListener{
    private BaseInteractionDepImportFolderList data;
	public void updatelayout(){}
      // ---- Standard Listenpanel des Formulargenerators ----

    public BaseInteractionDepImportFolderListPanel(BaseInteractionDepImportFolderList data){
		// The superclass gets the adapter before any layout, and the panel is registered as a view
		// listener of the list before the form is laid out and the table is sized.
		super(data.getTableModelAdapter());
		data.initActions();
		this.data = data;
		data.getViewListeners().append(this);
		formlayout();
		calculateTableSize();
    }

    /**
     * Opens the panel on an empty list in its own frame.
     */
    public static void main(String args[]) { //compile as stand alone
		BaseInteractionDepImportFolderList list = new BaseInteractionDepImportFolderList();
		BaseInteractionDepImportFolderListPanel panel = new BaseInteractionDepImportFolderListPanel(list);
		new DataFrame("testframe", panel, 1);
    }

	public void userUpdate(User user) {
		// Passes the user only to the first component of elementPanel, cast to the item panel, and
		// does nothing when elementPanel is empty.
		if(elementPanel.getComponentCount()<1)return;
		((BaseInteractionDepImportFolderPanel)elementPanel.getComponent(0)).userUpdate(user);
	}

	//---------------- Basiskomponenten -----------------------

	public InteractionData getDataIDT(){
		return data;
	}

	public void addElement() {
		BaseInteractionDepImportFolder e = new BaseInteractionDepImportFolder();
		// The scratch item gets the list as parent but is not appended until the dialog is
		// confirmed.
		e.setParent(data);
		e.fireChangeEvent(new EventObject(this));
		BaseInteractionDepImportFolderPanel p = new BaseInteractionDepImportFolderPanel(e);
		e.refreshSubTree();
		p.inputlayout();
		InputDialog id = InputDialog.makeInputDialog(this,p);
		id.setTitle("Neuaufnahme BaseInteractionDepImportFolder");
		id.show();
		// Result 1 throws the scratch item away; any other result adds it.
		if(id.getResult() == 1) { p.cleanup(); return; }
		// Appends when no row is selected or the list is empty; otherwise inserts after the
		// selection, so with row 2 selected the item goes to index 3.
		if(jtable.getSelectedRow() < 0 || data.size() == 0)
			data.append(e);
		else
			data.insertElementAt(e,jtable.getSelectedRow() + 1);
		p.cleanup();
		fireChangeEvent(new EventObject(this));
	}

	public void showElement() {
		if(jtable.getSelectedRow() < 0)return;
		// Semantic checks are off only while the copy and its references are prepared, and are
		// back on before the dialog opens.
		InteractionData.setSemanticCheck(false);
		BaseInteractionDepImportFolder e = new BaseInteractionDepImportFolder();
		BaseInteractionDepImportFolder e_alt = data.elementAt(jtable.getSelectedRow());
		e.setParent(data);
		e.setCopy(e_alt);
		IDManager.prepareCopySubTreeRef(e_alt,e);
		BaseInteractionDepImportFolderPanel p = new BaseInteractionDepImportFolderPanel(e);
		e.refreshSubTree();
		InteractionData.setSemanticCheck(true);
		p.inputlayout();
		InputDialog id = InputDialog.makeInputDialog(this,p);
		id.setTitle("Bearbeitung BaseInteractionDepImportFolder");
		id.show();
		// Result 0 writes the edits back into the original object, so its identity and its wiring
		// in the list are kept.
		if(id.getResult() == 0)
		{
			InteractionData.setSemanticCheck(false);
			e_alt.setCopy(e);
			IDManager.prepareCopySubTreeRef(e,e_alt);
			InteractionData.setSemanticCheck(true);
			e_alt.fireChangeEvent(new EventObject(this));
		}
		p.cleanup();
	}

	/**
	 * data.deleteRefused can veto the removal of any row.
	 */
	public void deleteElement(){
		int indexOld = jtable.getSelectedRow();
		int[] selectedRows = jtable.getSelectedRows();
		if(indexOld < 0 || selectedRows.length <= 0)return;
		// Going from the highest selected index down keeps the indexes still to be removed from
		// shifting.
		for(int i=selectedRows.length-1; i >= 0;i--){
			// wenn "keine Löschung", wird Objekt nicht removed
			if(!data.deleteRefused(selectedRows[i])){
				data.removeElementAt(selectedRows[i]);
			}
		}
		if(jtable.getRowCount() <= 0)return;
		// Reselects the old index if it still exists, otherwise the last row: with 5 rows and rows
		// 3 and 4 deleted, row 2 is selected.
		if(indexOld < jtable.getRowCount())
			jtable.setRowSelectionInterval(indexOld,indexOld);
		else
			jtable.setRowSelectionInterval(jtable.getRowCount()-1,jtable.getRowCount()-1);
	}

	public void upElement(){
		int[] selectedRows = jtable.getSelectedRows();
		if(selectedRows.length <= 0)return;

		// Es wird Zeile für Zeile nach oben geschoben und die Selektierung aufgehoben
		for(int i=0; i <= selectedRows.length-1;i++){
			// Ascending order lets adjacent selected rows move together: rows 2 and 3 go to 1 and
			// 2. Row 0, and selected rows directly below it, stay.
			if(selectedRows[i] - 1 >= i){
				BaseInteractionDepImportFolder e = data.elementAt(selectedRows[i]);
				data.getItems().removeElementAt(selectedRows[i]);
				data.getItems().insertElementAt(e,selectedRows[i]-1);
				data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
				data.fireChangeEvent(new EventObject(e));
			}
		}
		// selektierte Zeilen selektieren
		for(int i=0; i <= selectedRows.length-1;i++){
			// Same test as the move loop, so only rows that actually moved are reselected, at
			// their new index.
			if(selectedRows[i] - 1 >= i){
				jtable.addRowSelectionInterval(selectedRows[i]-1,selectedRows[i]-1);
			}
		}
	}
	public void downElement(){
		int[] selectedRows = jtable.getSelectedRows();
		if(selectedRows.length <= 0)return;

		// Es wird Zeile für Zeile nach unten geschoben und die Selektierung aufgehoben
		// Schleife wird mit der letzten Zeile begonnen
		for(int i=selectedRows.length-1; i >= 0;i--){
			// A row moves only if the rows from it to the last selected one fit below it. With 5
			// rows and [2,4] selected, 4+2-1=5 keeps row 4, and 2+2-0=4 moves row 2 to 3; with
			// [3,4] selected, neither moves.
			if(selectedRows[i] + selectedRows.length - i < jtable.getRowCount()){
				BaseInteractionDepImportFolder e = data.elementAt(selectedRows[i]);
				data.getItems().removeElementAt(selectedRows[i]);
				data.getItems().insertElementAt(e,selectedRows[i]+1);
				data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
				data.fireChangeEvent(new EventObject(e));
			}
		}
		// selektierte Zeilen selektieren
		for(int i=selectedRows.length-1; i >= 0;i--){
			if(selectedRows[i] + selectedRows.length - i < jtable.getRowCount()){
				jtable.addRowSelectionInterval(selectedRows[i]+1,selectedRows[i]+1);
			}
		}
	}
}
