/*
 * Provides add, edit, delete and reorder operations for a table whose model is a
 * ValueClusterList's table model adapter. Adding and editing open an InputDialog around a
 * ValueClusterPanel: a new record is inserted after the selected row or appended, and an edit
 * works on a copy that is written back only on result 0. Deletion runs from the highest selected
 * row down, and moves reorder the list's item vector directly, then add the moved rows' new
 * positions to the selection.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IDManager;
import jaldano.InputDialog;
import jaldano.ListPanel;
import jaldano.datamodel.InteractionData;

public class ValueClusterListPanel extends ListPanel implements jaldano.ViewListener {
  private ValueClusterList data;

  public void updatelayout() {
  }

  public ValueClusterListPanel(ValueClusterList data) {
    // The list's actions are set up and this panel is registered as a view listener before layout
    // and table sizing.
    super(data.getTableModelAdapter());
    data.initActions();
    this.data = data;
    data.getViewListeners().append(this);
    formlayout();
    calculateTableSize();
  }

  /**
   * Shows an empty list in a test frame.
   */
  public static void main(String[] args) {
    ValueClusterList list = new ValueClusterList();
    ValueClusterListPanel panel = new ValueClusterListPanel(list);
    DataFrame frame =
      new DataFrame("testframe", panel, 1);
  }

  public void userUpdate(jaldano.User user) {
    // Only the first element panel is updated; with no element panel nothing happens.
    if (elementPanel.getComponentCount() < 1) return;
    ((ValueClusterPanel)elementPanel.getComponent(0)).userUpdate(user);
  }

  public InteractionData getDataIDT() {
    return data;
  }

  public void addElement() {
    ValueCluster e = new ValueCluster();
    // The record gets the list as parent for the dialog but is not added until the dialog is
    // accepted.
    e.setParent(data);
    e.fireChangeEvent(new java.util.EventObject(this));
    ValueClusterPanel p = new ValueClusterPanel(e);
    e.refreshSubTree();
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this, p);
    id.setTitle("Neuaufnahme ValueCluster");
    id.show();
    // Result 1 discards the new record; any other result adds it.
    if (id.getResult() == 1) { p.cleanup(); return; }
    // Inserts after the selection, so with row 2 selected it lands at index 3; with no selection
    // or an empty list it is appended.
    if(jtable.getSelectedRow() >= 0 && data.size() != 0) {
      data.insertElementAt(e,jtable.getSelectedRow()+1);
    } else {
      data.append(e);
    }
    p.cleanup();
    fireChangeEvent(new java.util.EventObject(this));
  } //addElement

  public void showElement() {
    if( jtable.getSelectedRow()<0 ) {
      return;
    }
    // The dialog edits a copy, and only result 0 writes it back. Semantic checks are off while
    // copying. Without a selected row it returns at once.
    InteractionData.setSemanticCheck(false);
    ValueCluster e = new ValueCluster();
    ValueCluster e_alt = data.elementAt(jtable.getSelectedRow());
    e.setParent(data);
    e.setCopy(e_alt);
    IDManager.prepareCopySubTreeRef(e_alt,e);
    ValueClusterPanel p = new ValueClusterPanel(e);
    e.refreshSubTree();
    InteractionData.setSemanticCheck(true);
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this, p);
    id.setTitle("Bearbeitung ValueCluster");
    id.show();
    if (id.getResult() == 0) {
      InteractionData.setSemanticCheck(false);
      e_alt.setCopy(e);
      IDManager.prepareCopySubTreeRef(e,e_alt);
      InteractionData.setSemanticCheck(true);
      e_alt.fireChangeEvent(new java.util.EventObject(this));
    }
    p.cleanup();
  }

  public void deleteElement() {
    int indexOld = jtable.getSelectedRow();
    int[] selectedRows = jtable.getSelectedRows();
    if( indexOld<0 || selectedRows.length<=0 ) {
      return;
    }else {
      // Deleting from the highest index down keeps the lower indices valid: for rows 1 and 3, row
      // 3 goes first. Rows for which deleteRefused is true stay.
      for(int i = selectedRows.length-1; i>=0; i--) {
         if( !data.deleteRefused(selectedRows[i]) ) {
           data.removeElementAt(selectedRows[i]);
         }
      }
      if(jtable.getRowCount() <= 0) {
        return;
      }
      // The old row index is kept if it still exists, otherwise the last row is selected; deleting
      // row 4 of 5 selects row 3.
      if( indexOld <jtable.getRowCount() ) {
        jtable.setRowSelectionInterval( indexOld, indexOld );
      } else {
        jtable.setRowSelectionInterval( jtable.getRowCount()-1, jtable.getRowCount()-1 );
      }
    }
  }

  public void upElement() {
    ValueCluster e;
    int[] selectedRows = jtable.getSelectedRows();
    if( selectedRows.length<=0 ) {
      return;
    }else {
      for( int i = 0; i<= selectedRows.length-1; i++) {
        // The i-th selected row moves only if there are at least i rows above it. Selection 0, 1,
        // 3 gives -1 >= 0 and 0 >= 1, both false, then 2 >= 2, so only row 3 moves, to 2.
        if(selectedRows[i]-1 >= i) {
          e = data.elementAt(selectedRows[i]);
          // Moves go straight to the item vector. The element keeps its parent and listeners and
          // is not deactivated; only change events fire. Row 0, and selected rows directly below
          // it, stay in place.
          data.getItems().removeElementAt(selectedRows[i]);
          data.getItems().insertElementAt(e,selectedRows[i]-1);
          data.getTableModelAdapter().fireChangeEvent(new java.util.EventObject(e));
          data.fireChangeEvent(new java.util.EventObject(e));
        }
      }
      // Repeats the test from the first loop so that only rows that moved get their new position
      // added to the selection.
      for( int i = 0; i<= selectedRows.length-1; i++) {
        if(selectedRows[i]-1 >= i) {
          jtable.addRowSelectionInterval(selectedRows[i]-1, selectedRows[i]-1);
        }
      }
    }
  }

  public void downElement() {
    ValueCluster e;
    int[] selectedRows = jtable.getSelectedRows();
    if( selectedRows.length<=0 ) {
      return;
    }else {
      for(int i = selectedRows.length-1; i>= 0; i--) {
        // A row moves only if it and the selected rows below it still fit above the end. With 5
        // rows and 2 and 4 selected, row 4 gives 4 + 1 = 5 and stays, and row 2 gives 2 + 2 = 4
        // and moves to 3; with 3 and 4 selected, neither moves.
        if(selectedRows[i]+selectedRows.length-i < jtable.getRowCount()) {
          e = data.elementAt(selectedRows[i]);
          data.getItems().removeElementAt(selectedRows[i]);
          data.getItems().insertElementAt(e,selectedRows[i]+1); 
          data.getTableModelAdapter().fireChangeEvent(new java.util.EventObject(e));
          data.fireChangeEvent(new java.util.EventObject(e));
        }
      }
      // Adds the moved rows' new positions to the selection, using the same test as the move loop.
      for(int i = selectedRows.length-1; i>= 0; i--) {
        if(selectedRows[i]+selectedRows.length-i < jtable.getRowCount()) {
          jtable.addRowSelectionInterval(selectedRows[i]+1, selectedRows[i]+1);
        }
      }
    }
  }
}
