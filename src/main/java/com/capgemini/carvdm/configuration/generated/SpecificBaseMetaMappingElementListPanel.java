/*
 * Swing list panel that shows a SpecificBaseMetaMappingElementList as a table and edits it through
 * dialogs. The constructor hands the list's table model adapter to the base panel and registers
 * the panel as a view listener of the list. Adding keeps a new element unless the dialog returns
 * 1. Editing works on a copy and writes it back only when the dialog returns 0. Delete, up and
 * down act on the table's current selection and then select the surviving or moved rows.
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

public class SpecificBaseMetaMappingElementListPanel extends ListPanel implements ViewListener {

  //DATA
  private SpecificBaseMetaMappingElementList data;

  //SpecificBaseMetaMappingElementListPanel Konstruktor_SpecificBaseMetaMappingElementListPanel1

  public SpecificBaseMetaMappingElementListPanel(SpecificBaseMetaMappingElementList data) {
    // The base table reads its rows through the list's adapter, so the table and the list share
    // one source of rows.
    super(data.getTableModelAdapter());
    data.initActions();
    this.data = data;
    data.getViewListeners().append(this);
    formlayout();
    calculateTableSize();
  }
  
  //main main

  public static void main(String[] args) {
    SpecificBaseMetaMappingElementList list = new SpecificBaseMetaMappingElementList();
    SpecificBaseMetaMappingElementListPanel panel = new SpecificBaseMetaMappingElementListPanel(list);
    DataFrame frame = new DataFrame("testframe", panel, 1);
  }

  //LAYOUT

  public void updatelayout() {
  }

  //uebernommen aus ListPanel
  public void userUpdate(User usr) {
    // Only the first element panel gets the user update; with no element panel shown it returns at
    // once.
    if (this.elementPanel.getComponentCount() < 1) return;

    SpecificBaseMetaMappingElementPanel withIndex = (SpecificBaseMetaMappingElementPanel)this.elementPanel.getComponent(0);
    withIndex.userUpdate(usr);
  }

  public InteractionData getDataIDT() {
    return this.data;
  }

  //EVENTS

  //uebernommen aus ListPanel
  public void addElement() {

    // The element gets the list as parent but is not stored in it yet, so a cancelled dialog
    // leaves the list unchanged.
    SpecificBaseMetaMappingElement e = new SpecificBaseMetaMappingElement();
    e.setParent(this.data);
    e.fireChangeEvent(new EventObject(this));
    SpecificBaseMetaMappingElementPanel p = new SpecificBaseMetaMappingElementPanel(e);
    e.refreshSubTree();
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this, p);
    id.setTitle("Neuaufnahme SpecificBaseMetaMappingElement");
    id.show();
    // A result of 1 discards the new element; any other result stores it.
    if (id.getResult() == 1) {
      p.cleanup();
      return;
    }
    // With no selection or an empty list the element goes to the end; otherwise it goes right
    // after the selected row, e.g. selected row 2 puts it at index 3.
    if (! (this.jtable.getSelectedRow() >= 0 && this.data.size() != 0)) {
      this.data.append(e);
    }
    else {
      this.data.insertElementAt(e, this.jtable.getSelectedRow() + 1);
    }
    p.cleanup();
    fireChangeEvent(new EventObject(this));
    return;
  }

  //uebernommen aus ListPanel
  public void showElement() {

    // Semantic checks are off while the copy is built, so the dialog edits a copy and a cancelled
    // dialog leaves the stored element untouched. Without a selected row it does nothing.
    if (this.jtable.getSelectedRow() < 0) {
      return;
    }
    InteractionData.setSemanticCheck(false);
    SpecificBaseMetaMappingElement e = new SpecificBaseMetaMappingElement();
    SpecificBaseMetaMappingElement e_alt = data.elementAt(this.jtable.getSelectedRow());
    e.setParent(this.data);
    e.setCopy(e_alt);
    IDManager.prepareCopySubTreeRef(e_alt, e);

    SpecificBaseMetaMappingElementPanel p = new SpecificBaseMetaMappingElementPanel(e);
    e.refreshSubTree();
    InteractionData.setSemanticCheck(true);
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this, p);
    id.setTitle("Bearbeitung SpecificBaseMetaMappingElement");
    id.show();
    // Only result 0 copies the edited values back into the stored element, again with semantic
    // checks off, and then notifies that element's listeners.
    if (id.getResult() == 0) {
      InteractionData.setSemanticCheck(false);
      e_alt.setCopy(e);
      IDManager.prepareCopySubTreeRef(e, e_alt);
      InteractionData.setSemanticCheck(true);
      e_alt.fireChangeEvent(new EventObject(this));
    }
    p.cleanup();
    return;
  }

  //uebernommen aus ListPanel
  public void deleteElement() {

    // getSelectedRow gives the lowest selected index, which is kept to restore a selection after
    // the deletion.
    int indexOld = this.jtable.getSelectedRow();
    int[] selectedRows = this.jtable.getSelectedRows();
    if (indexOld < 0 || selectedRows.length <= 0) {
      return;
    }
    // Rows are removed from the highest index down, so each removal leaves the lower indices still
    // to be removed in place, e.g. {1, 3} removes 3 then 1; rows whose deletion the list refuses
    // stay.
    for (int i = selectedRows.length - 1; i >= 0; i--) {
      if (!this.data.deleteRefused(selectedRows[i])){
        this.data.removeElementAt(selectedRows[i]);
      }
    }
    if (this.jtable.getRowCount() <= 0) {
      return;
    }
    // The old index stays selected if it still exists, otherwise the last row is: with 5 rows,
    // deleting only row 4 leaves 4 rows and selects row 3.
    if (indexOld < this.jtable.getRowCount()){
      this.jtable.setRowSelectionInterval(indexOld, indexOld);
    }
    else {
      this.jtable.setRowSelectionInterval(this.jtable.getRowCount() - 1, this.jtable.getRowCount() - 1);
    }
    return;
  }

  //uebernommen aus ListPanel
  public void upElement() {

    int[] selectedRows = this.jtable.getSelectedRows();
    if (selectedRows.length <= 0) {
      return;
    }
    // Rows are taken in ascending order, so a block of adjacent selected rows moves up together.
    // A selected block at row 0 never moves.
    for (int i = 0; i <= selectedRows.length - 1; i++) {
      // The row r at position i moves only if r - 1 >= i; for selected {0, 1, 3} rows 0 and 1 stay
      // and row 3 moves to 2.
      if (selectedRows[i] - 1 >= i) {
        SpecificBaseMetaMappingElement e = this.data.elementAt(selectedRows[i]);
        // The item vector is edited directly, so both the table model adapter and the list are
        // notified explicitly after each move.
        this.data.getItems().removeElementAt(selectedRows[i]);
        this.data.getItems().insertElementAt(e, selectedRows[i] - 1);
        this.data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
        this.data.fireChangeEvent(new EventObject(e));
      }
    }
    for (int i = 0; i <= selectedRows.length - 1; i++) {
      if (selectedRows[i] - 1 >= i) {
        this.jtable.addRowSelectionInterval(selectedRows[i] - 1, selectedRows[i] - 1);
      }
    }
    return;
  }

  //uebernommen aus ListPanel
  public void downElement() {

    int[] selectedRows = this.jtable.getSelectedRows();
    if (selectedRows.length <= 0) {
      return;
    }
    // Rows are taken in descending order, so adjacent selected rows move down without swapping
    // back over each other. A selected block at the last row never moves.
    for (int i = selectedRows.length - 1; i >= 0; i--) {
      // The row r at position i moves only if r + (count - i) < rowCount. With 5 rows and selected
      // {1, 3}, row 3 gives 3 + 1 = 4 and moves to 4, and row 1 gives 1 + 2 = 3 and moves to 2.
      // Selected {3, 4} gives 5 for both, so neither moves.
      if (selectedRows[i] + selectedRows.length - i < this.jtable.getRowCount()) {
        SpecificBaseMetaMappingElement e = this.data.elementAt(selectedRows[i]);
        this.data.getItems().removeElementAt(selectedRows[i]);
        this.data.getItems().insertElementAt(e, selectedRows[i] + 1);
        this.data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
        this.data.fireChangeEvent(new EventObject(e));
      }
    }
    for (int i = selectedRows.length - 1; i >= 0; i--) {
      if (selectedRows[i] + selectedRows.length - i < this.jtable.getRowCount()) {
        this.jtable.addRowSelectionInterval(selectedRows[i] + 1, selectedRows[i] + 1);
      }
    }
    return;
  }
}
