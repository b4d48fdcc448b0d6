/*
 * Shows a TLAPlusConfigurationList as a table and edits it through dialogs that each hold a
 * TLAPlusConfigurationPanel. Adding inserts a new element, showing edits a copy of the selected
 * row, and deleting and moving act on all selected rows. The panel registers as a view listener of
 * the list, and changes are announced by fireChangeEvent on the list, its table model adapter or
 * the panel. Table row indexes are used directly as list indexes.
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

public class TLAPlusConfigurationListPanel extends ListPanel implements ViewListener {
  private TLAPlusConfigurationList data;

  public void updatelayout() {
  }

  /**
   * The superclass gets the list's table model adapter before actions, listener registration,
   * layout and table size are set up.
   */
  public TLAPlusConfigurationListPanel(TLAPlusConfigurationList data) {
    super(data.getTableModelAdapter());
    data.initActions();
    this.data = data;
    data.getViewListeners().append(this);
    formlayout();
    calculateTableSize();
  }

  public static void main(String[] args) {
    TLAPlusConfigurationList list = new TLAPlusConfigurationList();
    TLAPlusConfigurationListPanel panel = new TLAPlusConfigurationListPanel(list);
    new DataFrame("testframe", panel, 1);
  }

  /**
   * Forwards the user to the form shown in elementPanel, if there is one; that first component is
   * cast to TLAPlusConfigurationPanel.
   */
  public void userUpdate(User user) {
    if (elementPanel.getComponentCount() < 1)
      return;
    ((TLAPlusConfigurationPanel) elementPanel.getComponent(0)).userUpdate(user);
  }

  public InteractionData getDataIDT() {
    return data;
  }

  /**
   * A dialog result of 1 discards the new element. Otherwise it goes just below the selected row,
   * so row 2 selected gives index 3, or at the end when nothing is selected or the list is empty.
   */
  public void addElement() {

    TLAPlusConfiguration e = new TLAPlusConfiguration();
    e.setParent(data);
    e.fireChangeEvent(new EventObject(this));
    TLAPlusConfigurationPanel p = new TLAPlusConfigurationPanel(e);

    e.refreshSubTree();

    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this, p);
    id.setTitle("Neuaufnahme TLAPlusConfiguration");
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
   * Editing a copy leaves the original untouched on cancel. Only result 0 writes the copy back,
   * and semantic checks are off while copies and subtree references are made.
   */
  public void showElement() {
    if (jtable.getSelectedRow() < 0)
      return;
    InteractionData.setSemanticCheck(false);
    TLAPlusConfiguration e = new TLAPlusConfiguration();
    TLAPlusConfiguration e_alt = data.elementAt(jtable.getSelectedRow());
    e.setParent(data);
    e.setCopy(e_alt);
    IDManager.prepareCopySubTreeRef(e_alt, e);
    TLAPlusConfigurationPanel p = new TLAPlusConfigurationPanel(e);
    e.refreshSubTree();
    InteractionData.setSemanticCheck(true);

    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this, p);
    id.setTitle("Bearbeitung TLAPlusConfiguration");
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
   * Deleting from the highest index down keeps the lower indexes still to be removed valid; rows
   * whose deletion is refused stay.
   */
  public void deleteElement() {
    int indexOld = jtable.getSelectedRow();
    int selectedRows[] = jtable.getSelectedRows();
    if (indexOld < 0 || selectedRows.length <= 0)
      return;
    for (int i = selectedRows.length - 1; i >= 0; i--) {
      if (data.deleteRefused(selectedRows[i]))
        continue;
      data.removeElementAt(selectedRows[i]);
    }
    // Reselects the old first selected row, or the last row if that index is now past the end:
    // deleting rows 4 and 5 of 6 leaves 4 rows, so row 3 is selected.
    if (jtable.getRowCount() <= 0)
      return;
    if (indexOld < jtable.getRowCount())
      jtable.setRowSelectionInterval(indexOld, indexOld);
    else
      jtable.setRowSelectionInterval(jtable.getRowCount() - 1, jtable.getRowCount() - 1);
  }

  public void upElement() {
    int selectedRows[] = jtable.getSelectedRows();
    if (selectedRows.length <= 0)
      return;

    // Ascending order keeps adjacent selections in order: rows 1 and 2 become 0 and 1. A selected
    // block at row 0 stays put. Moves go straight to the items vector, so no removal or listener
    // changes happen.
    for (int i = 0; i <= selectedRows.length - 1; i++) {
      // Selected rows are ascending and distinct, so selectedRows[i] >= i, with equality only when
      // rows 0 to i are all selected; for {0,1,3} only row 3 moves, to row 2.
      if (selectedRows[i] - 1 >= i) {
        TLAPlusConfiguration e = data.elementAt(selectedRows[i]);
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e, selectedRows[i] - 1);
        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
        data.fireChangeEvent(new EventObject(e));
      }
    }

    // Reselects each moved row at its new index, using the same test as the move loop.
    for (int i = 0; i <= selectedRows.length - 1; i++) {
      if (selectedRows[i] - 1 >= i) {
        jtable.addRowSelectionInterval(selectedRows[i] - 1, selectedRows[i] - 1);
      }
    }

  }

  public void downElement() {
    int selectedRows[] = jtable.getSelectedRows();
    if (selectedRows.length <= 0)
      return;

    // Descending order for the same reason as upElement. A selected block at the last row never
    // moves down.
    for (int i = selectedRows.length - 1; i >= 0; i--) {
      // Rows after i hold len-1-i selected rows, so the largest possible index here fails the test
      // and marks a block reaching the end; with 5 rows and {2,4}, row 4 stays and row 2 moves to
      // 3.
      if (selectedRows[i] + 1 < jtable.getRowCount() - (selectedRows.length - 1 - i)) {
        TLAPlusConfiguration e = data.elementAt(selectedRows[i]);
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e, selectedRows[i] + 1);
        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
        data.fireChangeEvent(new EventObject(e));
      }
    }

    for (int i = selectedRows.length - 1; i >= 0; i--) {
      if (selectedRows[i] + 1 < jtable.getRowCount() - (selectedRows.length - 1 - i)) {
        jtable.addRowSelectionInterval(selectedRows[i] + 1, selectedRows[i] + 1);
      }
    }
  }

}
