/*
 * Shows a list of BaseConnectorDep items as a table and lets the user add, edit, delete and
 * reorder rows. The table reads the list through its table-model adapter, and the panel registers
 * itself as a view listener on that list. Adding and editing both open a BaseConnectorDepPanel
 * inside a modal InputDialog. Editing works on a copy that is written back only on confirm.
 * Reordering moves items in the list's backing items and fires change events on both the adapter
 * and the list, so the table redraws.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.CaRVMain;

import jaldano.DataFrame;
import jaldano.EMUMouseAdapter;
import jaldano.IDManager;
import jaldano.InputDialog;
import jaldano.ListPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.event.MouseEvent;
import java.util.EventObject;

public class BaseConnectorDepListPanel extends ListPanel implements
    ViewListener {

  /**
   * The list behind the table; its table-model adapter is what the superclass was given, so
   * changes here are what the table shows.
   */
  private BaseConnectorDepList data;

  public void updatelayout() {
  }

  public void formlayout() {
    // Every click on the table is handed, together with the table, to the application-wide UI
    // manager, which decides what a selection means.
    jtable.addMouseListener(new EMUMouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        CaRVMain.getBaseCaRVUIManager()
        .handleResultTableSelectionEvent(e, jtable);
      }
    });

  }

  public BaseConnectorDepListPanel(BaseConnectorDepList data) {
    // initActions runs before this panel registers as listener, and formlayout and
    // calculateTableSize run only after data is set.
    super(data.getTableModelAdapter());
    data.initActions();
    this.data = data;
    data.getViewListeners().append(this);
    formlayout();
    calculateTableSize();
  }

  public static void main(String args[]) {

    BaseConnectorDepList list =
        new BaseConnectorDepList();
    BaseConnectorDepListPanel panel = new BaseConnectorDepListPanel(
        list);
    DataFrame frame = new DataFrame("testframe", panel,
        1);

  }

  public void userUpdate(User user) {
    // Forwards the user change to the first child of the element panel, if there is one, treating
    // it as a BaseConnectorDepPanel.
    if (elementPanel.getComponentCount() < 1)
      return;
    ((BaseConnectorDepPanel) elementPanel
        .getComponent(0)).userUpdate(user);

  }

  public InteractionData getDataIDT() {
    return data;
  }

  public void addElement() {
    BaseConnectorDep e = new BaseConnectorDep();
    // The new item gets its parent before its panel is built, so the form starts from an item
    // already attached to this list.
    e.setParent(data);
    e.fireChangeEvent(new EventObject(this));
    BaseConnectorDepPanel p = new BaseConnectorDepPanel(e);
    e.refreshSubTree();
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this, p);
    id.setTitle("Neuaufnahme BaseConnectorDep");
    id.show();
    // result 1: dialog was cancelled
    if (id.getResult() == 1) {
      p.cleanup();
      return;
    }

    // On confirm, the item is appended when nothing is selected or the list is empty, otherwise
    // inserted below the selection: with row 2 selected it goes to index 3.
    if (!(jtable.getSelectedRow() >= 0)
        || !(data.size() != 0))
      data.append(e);
    else {
      data.insertElementAt(e, jtable.getSelectedRow() + 1);
    }

    p.cleanup();
    fireChangeEvent(new EventObject(this));

  }

  /**
   * Edits a copy of the selected row. The original is overwritten only on confirm, so cancelling
   * leaves it unchanged. Does nothing without a selected row.
   */
  public void showElement() {
    if (jtable.getSelectedRow() < 0)
      return;
    // Semantic checks are off while the copy and its references are built, and are switched back
    // on before the dialog opens.
    InteractionData.setSemanticCheck(false);
    BaseConnectorDep e = new BaseConnectorDep();
    BaseConnectorDep e_alt = data
        .elementAt(jtable.getSelectedRow());
    e.setParent(data);
    e.setCopy(e_alt);
        IDManager.prepareCopySubTreeRef(e_alt,e);
    BaseConnectorDepPanel p = new BaseConnectorDepPanel(e);
    e.refreshSubTree();
    InteractionData.setSemanticCheck(true);
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this, p);
    id.setTitle("Bearbeitung BaseConnectorDep");
    id.show();
    // result 0: dialog was confirmed
    if (id.getResult() == 0) {
      InteractionData.setSemanticCheck(false);
      e_alt.setCopy(e);
      IDManager.prepareCopySubTreeRef(e,e_alt);
      InteractionData.setSemanticCheck(true);
      e_alt.fireChangeEvent(new EventObject(this));
    }
    p.cleanup();

  }

  public void deleteElement() {

    int indexOld = jtable.getSelectedRow();
    int[] selectedRows = jtable.getSelectedRows();
    if (indexOld < 0 || selectedRows.length <= 0)
      return;

    // Rows are removed from the highest index down so earlier removals do not shift later ones;
    // rows the list refuses to delete stay.
    for (int i = selectedRows.length - 1; i >= 0; i--)
      if (!data.deleteRefused(selectedRows[i])) {
        data.removeElementAt(selectedRows[i]);
      }
    if (jtable.getRowCount() <= 0)
      return;

    // Selection returns to the old first selected index, or to the last row when that index is now
    // past the end: deleting rows 3 and 4 of 5 leaves row 2 selected.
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

    // Ascending order keeps a block together: rows {2,3} become {1,2}. Row 0, and selected rows
    // directly below it, cannot move up and are skipped.
    for (int i = 0; i <= selectedRows.length - 1; i++) {
      // Row at index i can move only if i selected rows fit above it: for {0,1,3}, rows 0 and 1
      // fail and row 3 moves to 2.
      if ((selectedRows[i] - 1) >= i) {
        BaseConnectorDep e = data
            .elementAt(selectedRows[i]);
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e, selectedRows[i] - 1);
        data.getTableModelAdapter().fireChangeEvent(
            new EventObject(e));
        data.fireChangeEvent(new EventObject(e));
      }
    }

    for (int i = 0; i <= selectedRows.length - 1; i++)
      if ((selectedRows[i] - 1) >= i)
        jtable.addRowSelectionInterval(selectedRows[i] - 1,
            selectedRows[i] - 1);

  }

  public void downElement() {

    int[] selectedRows = jtable.getSelectedRows();
    if (selectedRows.length <= 0)
      return;

    // Descending order is the mirror of upElement: rows {2,3} of 5 become {3,4}. The last row, and
    // selected rows directly above it, cannot move down.
    for (int i = selectedRows.length - 1; i >= 0; i--) {
      // Tests a row against the count of selected rows from i to the end: for {2,4} of 5, row 4
      // fails (4+1=5) and row 2 moves to 3 (2+2=4).
      if ((selectedRows[i] + selectedRows.length - i) < jtable.getRowCount()) {
        BaseConnectorDep e = data
            .elementAt(selectedRows[i]);
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e, selectedRows[i] + 1);
        data.getTableModelAdapter().fireChangeEvent(
            new EventObject(e));
        data.fireChangeEvent(new EventObject(e));
      }
    }

    // Applies the same test again and adds each moved row's new index to the table selection.
    for (int i = selectedRows.length - 1; i >= 0; i--)
      if ((selectedRows[i] + selectedRows.length - i) < jtable.getRowCount())
        jtable.addRowSelectionInterval(selectedRows[i] + 1,
            selectedRows[i] + 1);

  }

}
