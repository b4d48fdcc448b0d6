/*
 * Shows a BaseAttributeList as a table inside a ListPanel and edits it through modal dialogs. The
 * constructor hands the list's table model adapter to ListPanel and registers the panel as a view
 * listener of the list. addElement and showElement build a BaseAttributePanel around a new or
 * copied BaseAttribute, open it in an InputDialog and write the result into the list only on
 * confirmation. deleteElement, upElement and downElement act on the selected table rows.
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

public class BaseAttributeListPanel extends ListPanel implements ViewListener {
  private BaseAttributeList data;

  public BaseAttributeListPanel(BaseAttributeList data) {
    super(data.getTableModelAdapter());
    data.initActions();
    this.data = data;
    data.getViewListeners().append(this);
    formlayout();
    calculateTableSize();
  }

  public void updatelayout() {

  }

  public static void main(String[] args) {
    BaseAttributeList list = new BaseAttributeList();
    BaseAttributeListPanel panel = new BaseAttributeListPanel(list);
    DataFrame frame = new DataFrame("testframe", panel, 1);
  }

  public void userUpdate(User user) {
    // Forwards to the first element panel only, which must be a BaseAttributePanel; nothing
    // happens while no element panel is shown.
    if (elementPanel.getComponentCount() < 1) return;
    ((BaseAttributePanel) elementPanel.getComponent(0)).userUpdate(user);
  }

  public InteractionData getDataIDT() {
    return data;
  }

  public void addElement() {
    BaseAttribute e = new BaseAttribute();
    // The new element gets the list as parent before it is shown, so lookups through the parent
    // work inside the dialog, but it is only stored in the list after confirmation.
    e.setParent(data);
    e.fireChangeEvent(new EventObject(this));
    BaseAttributePanel p = new BaseAttributePanel(e);
    e.refreshSubTree();
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this, p);
    id.setTitle("Neuaufnahme BaseAttribute");
    id.show();
    // wenn es Abbrechen ist, dann verlasse einfach sub
    if (id.getResult() == 1) {
      p.cleanup();
      return;
    }
    // With a selected row the element goes right after it, for example after row 2 at index 3;
    // otherwise it is appended at the end.
    if ((jtable.getSelectedRow() >= 0) && (data.size() != 0))
      data.insertElementAt(e, jtable.getSelectedRow() + 1);
    else
      data.append(e);

    p.cleanup();
    fireChangeEvent(new EventObject(this));
  }

  public void showElement() {
    if (jtable.getSelectedRow() < 0) return;
    // The dialog edits a copy of the selected element, so the list is unchanged unless the dialog
    // is confirmed; semantic checks are off while the copy is set up and back on before the dialog
    // opens.
    InteractionData.setSemanticCheck(false);
    BaseAttribute e = new BaseAttribute();
    BaseAttribute e_alt = data.elementAt(jtable.getSelectedRow());
    e.setParent(data);
    e.setCopy(e_alt);
    IDManager.prepareCopySubTreeRef(e_alt, e);
    BaseAttributePanel p = new BaseAttributePanel(e);
    e.refreshSubTree();
    InteractionData.setSemanticCheck(true);
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this, p);
    id.setTitle("Bearbeitung BaseAttribute");
    id.show();
    // wenn es OK ist, dann ersetze das alte als kopie
    if (id.getResult() == 0) {
      // jetzt brauche ich die Kontrolle nicht mehr
      InteractionData.setSemanticCheck(false);
      // The edited copy is written back into the original, which keeps its list parent and
      // listener links, and the original then fires a change event.
      e_alt.setCopy(e);
      IDManager.prepareCopySubTreeRef(e, e_alt);
      InteractionData.setSemanticCheck(true);
      e_alt.fireChangeEvent(new EventObject(this));
    }

    p.cleanup();
  }

  public void deleteElement() {
    int indexOld = jtable.getSelectedRow();
    int[] selectedRows = jtable.getSelectedRows();
    if ((indexOld < 0) || (selectedRows.length <= 0)) return;
    // Rows are removed from the highest index down, so removing one does not shift the indices of
    // those still to go; rows the list refuses to delete stay.
    for (int i = selectedRows.length - 1; i >= 0; i--) {
      if (data.deleteRefused(selectedRows[i]))
        continue;
      data.removeElementAt(selectedRows[i]);
    }
    // The old selected row is selected again if it still exists, else the last row. Example: with
    // five rows and row 4 deleted, four remain and row 3 is selected.
    if (jtable.getRowCount() <= 0) return;
    // navigate to a legal row
    if (indexOld < jtable.getRowCount())
      jtable.setRowSelectionInterval(indexOld, indexOld);
    else
      jtable.setRowSelectionInterval(jtable.getRowCount() - 1, jtable.getRowCount() - 1);
  }

  public void upElement() {
    int[] selectedRows = jtable.getSelectedRows();
    if (selectedRows.length <= 0) return;
    // Processed top-down so that each row moves into a slot already vacated. A selected block at
    // row 0 stays put. The raw items vector is used, so parent and listeners are left unchanged.
    for (int i = 0; i <= selectedRows.length - 1; i++) {
      // Skips rows in a block starting at row 0. Example: with rows 0, 1 and 3 selected, 0 and 1
      // are skipped and 3 moves to 2.
      if ((selectedRows[i] - 1 < i)) continue;
      // store selected
      BaseAttribute e = data.elementAt(selectedRows[i]);
      // change relation
      data.getItems().removeElementAt(selectedRows[i]);
      data.getItems().insertElementAt(e, selectedRows[i] - 1);
      data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
      data.fireChangeEvent(new EventObject(e));
    } // for
    for (int i = 0; i <= selectedRows.length - 1; i++) {
      if ((selectedRows[i] - 1 < i)) continue;
      jtable.addRowSelectionInterval(selectedRows[i] - 1, selectedRows[i] - 1);
    }
  } // upelement

  public void downElement() {
    int[] selectedRows = jtable.getSelectedRows();
    if (selectedRows.length <= 0) return;
    // Processed bottom-up for the same reason as upElement; a selected block at the last row
    // stays put.
    for (int i = selectedRows.length - 1; i >= 0; i--) {
      // Skips rows in a block ending at the last row. Example: with five rows and 1, 3 and 4
      // selected, 4 and 3 are skipped because 4+1 and 3+2 reach 5, while 1 moves to 2.
      if ((selectedRows[i]+selectedRows.length-i >= jtable.getRowCount())) continue;
      // store selected
      BaseAttribute e = data.elementAt(selectedRows[i]);
      // change relation
      data.getItems().removeElementAt(selectedRows[i]);
      data.getItems().insertElementAt(e, selectedRows[i] +1);
      data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
      data.fireChangeEvent(new EventObject(e));
    } // for
    for (int i = selectedRows.length - 1; i >= 0; i--) {
      if ((selectedRows[i]+selectedRows.length-i >= jtable.getRowCount())) continue;
      jtable.addRowSelectionInterval(selectedRows[i] +1, selectedRows[i] +1);
    }
  } // downelement

}
