/*
 * Swing table view over a BaseRemarkList, built on the list's table model adapter and registered
 * as a view listener of the list. New and edited items are shown in a modal input dialog that
 * holds a BaseRemarkPanel. Each handler reads the table selection, changes the list and then
 * restores a selection. Reordering moves items directly in the list's item vector and fires the
 * change events itself.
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

public class BaseRemarkListPanel extends ListPanel implements ViewListener {

  private BaseRemarkList data;

  public void updatelayout() { }
  /**
   * Registers with the list's view listeners before the layout is built. The table size is
   * calculated only after formlayout.
   */
  public BaseRemarkListPanel(BaseRemarkList data){
    super(data.getTableModelAdapter());
    data.initActions();
    this.data = data;
    data.getViewListeners().append(this);
    formlayout();
    calculateTableSize();
  }

  /**
   * Opens a frame over an empty list for manual testing.
   */
  static public void main(String[] Argument) {
    final BaseRemarkList list = new BaseRemarkList();
    final BaseRemarkListPanel panel = new BaseRemarkListPanel(list);
    DataFrame df = new DataFrame("testframe", panel, 1);
  }

  /**
   * Forwards the user only to the first component of the element panel, which the cast requires to
   * be a BaseRemarkPanel.
   */
  public void userUpdate(User user){
    if(elementPanel.getComponentCount()<1) return;
    ((BaseRemarkPanel)elementPanel.getComponent(0)).userUpdate(user);
  }

  public InteractionData getDataIDT(){ return data; }

  /**
   * The new item gets the list as its parent before it is shown, but it is added only if the
   * dialog result is not 1, so cancelling leaves the list unchanged. It is inserted just below the
   * selected row, or appended when no row is selected or the list is empty. With row 2 selected,
   * it lands at index 3.
   */
  public void addElement(){
    BaseRemark e =  new BaseRemark();
    e.setParent(data);
    e.fireChangeEvent(new EventObject(this));
    BaseRemarkPanel p = new BaseRemarkPanel(e);
    e.refreshSubTree();
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this, p);
    id.setTitle("Neuaufnahme BaseRemark");
    id.show();
    if (id.getResult() == 1) {
      p.cleanup();
      return;
    }
    if (jtable.getSelectedRow() >= 0 && data.size() != 0)
      data.insertElementAt(e, jtable.getSelectedRow() + 1);
    else
      data.append(e);
    p.cleanup();
    fireChangeEvent(new EventObject(this));
  }

  /**
   * Returns when no row is selected, since elementAt(-1) throws. Edits a copy with semantic
   * checks off during copying. Only result 0 writes back into the original, so cancelling leaves
   * it unchanged.
   */
  public void showElement() {
    if(jtable.getSelectedRow() < 0) return;
    InteractionData.setSemanticCheck(false);
    BaseRemark e = new BaseRemark();
    BaseRemark e_alt = data.elementAt(jtable.getSelectedRow());

    e.setParent(data);
    e.setCopy(e_alt);

    // Runs while semantic checks are still off, right after setCopy, with the original first. The
    // write-back below swaps the arguments.
    IDManager.prepareCopySubTreeRef(e_alt,e);

    BaseRemarkPanel p = new BaseRemarkPanel(e);
    e.refreshSubTree();

    // Checks are turned back on before the dialog opens, so the user's edits are checked.
    InteractionData.setSemanticCheck(true);

    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this, p);
    id.setTitle("Bearbeitung BaseRemark");
    id.show();
    if (id.getResult() == 0) {
      InteractionData.setSemanticCheck(false);
      e_alt.setCopy(e);

      IDManager.prepareCopySubTreeRef(e,e_alt);

      InteractionData.setSemanticCheck(true);
      // Fires on the original so that its listeners, the list among them, see the accepted edit.
      e_alt.fireChangeEvent(new EventObject(this));
    }

    p.cleanup();
  }

  /**
   * Deletes from the highest selected index down, so a removal does not shift indices still to be
   * processed, and rows refused by deleteRefused stay. Afterwards the old first selected row is
   * reselected if it still exists, otherwise the last row. Deleting rows 4 and 5 of 6 leaves 4
   * rows and selects row 3.
   */
  public void deleteElement(){
    int indexOld = jtable.getSelectedRow();
    int[] selectedRows = jtable.getSelectedRows();
    if(indexOld < 0 || selectedRows.length <= 0){
      return;
    }
    for(int i = selectedRows.length -1;i >= 0;i--){

      if (!data.deleteRefused(selectedRows[i]))
        data.removeElementAt(selectedRows[i]);
    }
    if ((jtable.getRowCount() <= 0))
      return;
    if (indexOld < jtable.getRowCount()) {
      jtable.setRowSelectionInterval(indexOld, indexOld);
    } else {
      jtable.setRowSelectionInterval(jtable.getRowCount() - 1,
                                     jtable.getRowCount() - 1);
    }
  }

  public void upElement() {
    int[] selectedRows = jtable.getSelectedRows();
    if(selectedRows.length <= 0) return;
    // Ascending order lets adjacent selections move together, e.g. rows 1,2 become 0,1. Row 0, and
    // selected rows directly below it, stay. Moving through getItems keeps parent and listeners
    // unchanged.
    for (int i = 0; i <= selectedRows.length - 1; i++) {
      // Moves only when fewer than selectedRows[i] selected rows lie above it. With the selection
      // 0,1,3, rows 0 and 1 stay, and row 3 passes because 2 >= 2, so it moves to 2.
      if (selectedRows[i] - 1 >= i){
        BaseRemark e = data.elementAt(selectedRows[i]);
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e, selectedRows[i] - 1);
        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
        data.fireChangeEvent(new EventObject(e));
      }
    }

    // Uses the same condition as the move loop, so only rows that moved are added to the selection
    // at their new index.
    for (int i = 0; i <= selectedRows.length - 1; i++) {
      if (selectedRows[i] - 1 >= i) {
        jtable.addRowSelectionInterval(selectedRows[i] - 1, selectedRows[i] - 1);
      }
   }
  }

  public void downElement(){
    int[] selectedRows = jtable.getSelectedRows();
    if(selectedRows.length <= 0) return;
    // Descending order for the same reason as upElement. The last row, and selected rows directly
    // above it, stay put.
    for (int i = selectedRows.length - 1; i >= 0; i--) {
      // Moves only if the selected rows at and below it still leave a free row underneath. With 5
      // rows and the selection 3,4, both give 5, which is not below 5, so both stay. A lone
      // selected row 2 gives 3 and moves to 3.
      if (selectedRows[i] + selectedRows.length - i < jtable.getRowCount()){
        BaseRemark e = data.elementAt(selectedRows[i]);
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e, selectedRows[i] + 1);
        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
        data.fireChangeEvent(new EventObject(e));
      }
    }

    // Uses the same condition as the move loop, so only rows that moved are reselected one row
    // lower.
    for (int i = selectedRows.length - 1; i >= 0; i--) {
      if (selectedRows[i] + selectedRows.length - i < jtable.getRowCount()) {
        jtable.addRowSelectionInterval(selectedRows[i] + 1, selectedRows[i] + 1);
      }
   }
  }
}
