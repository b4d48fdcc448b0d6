/*
 * Shows a PresentationFolderList as a table and lets the user add, edit, delete and reorder its
 * entries. Adding and editing both open an InputDialog around a PresentationFolderPanel, and the
 * result code read after the dialog returns decides whether the list changes. Editing works on a
 * copy that is written back only on confirmation. Moving rows changes the list's item vector
 * directly, so the table adapter and the list are notified by hand after each move.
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

public class PresentationFolderListPanel extends ListPanel implements ViewListener
{
  public void updatelayout()
  {
  }

  private PresentationFolderList data ;

  public PresentationFolderListPanel(PresentationFolderList data)
  {
    // The table model comes from the list's adapter and is handed to the superclass before any
    // field is set. Registering as a view listener lets the panel hear the list's view events.
    super(data.getTableModelAdapter());
    data.initActions();
    this.data = data;
    this.data.getViewListeners().append(this);
    formlayout();
    calculateTableSize();
  }

  public static void main(String args[]) {
    PresentationFolderList list = new PresentationFolderList();
    PresentationFolderListPanel panel = new PresentationFolderListPanel(list);
    new DataFrame("testframe",panel,1);
  }

  public void userUpdate(User user)
  {
    // Only the first component of the element panel receives the user update; with no component
    // nothing happens.
    if (elementPanel.getComponentCount() < 1) return;
    ((PresentationFolderPanel) elementPanel.getComponent(0)).userUpdate(user);
  }

  public InteractionData getDataIDT() {
    return data;
  }

  public void addElement()
  {
    PresentationFolder e = new PresentationFolder();
    // The parent is set before the dialog opens, so the new entry's global selector resolves
    // through the list even though the entry is not in it yet.
    e.setParent(data);
    e.fireChangeEvent(new EventObject(this));
    PresentationFolderPanel p = new PresentationFolderPanel(e);
    e.refreshSubTree();
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this,p);
    id.setTitle("Neuaufnahme PresentationFolder");
    id.show();
    // 1: Dialog abgebrochen
    if (id.getResult() == 1) { p.cleanup(); return; }
    // The new entry goes below the selected row: with row 2 selected it is inserted at index 3.
    // Without a selection, or with an empty list, it is appended.
    if (jtable.getSelectedRow()>=0&&data.size()!=0)
    {
      data.insertElementAt(e,jtable.getSelectedRow()+1);
    }
    else
    {
      data.append(e);
    }
    p.cleanup();
      fireChangeEvent(new EventObject(this));
  }

  public void showElement()
  {
    if (jtable.getSelectedRow() < 0) return;
    // The dialog edits a copy, so a cancelled dialog leaves the stored entry untouched. Without a
    // selected row it returns at once, because elementAt(-1) throws.
    InteractionData.setSemanticCheck(false);
    PresentationFolder e = new PresentationFolder();
    PresentationFolder e_alt = data.elementAt(jtable.getSelectedRow());
    e.setParent(data);
    e.setCopy(e_alt);
    IDManager.prepareCopySubTreeRef(e_alt,e);
    PresentationFolderPanel p = new PresentationFolderPanel(e);
    e.refreshSubTree();
    InteractionData.setSemanticCheck(true);
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this,p);
    id.setTitle("Bearbeitung PresentationFolder");
    id.show();
    // 0: Dialog bestaetigt
    if (id.getResult() == 0)
    {
      // Semantic checks are off while the edited values are copied back and the subtree references
      // are redirected to the stored entry. The change event afterwards tells the entry's
      // listeners about the edit.
      InteractionData.setSemanticCheck(false);
      e_alt.setCopy(e);
      IDManager.prepareCopySubTreeRef(e,e_alt);
      InteractionData.setSemanticCheck(true);
      e_alt.fireChangeEvent(new EventObject(this));
    }
    p.cleanup();
  }

  public void deleteElement()
  {
    int indexOld = jtable.getSelectedRow();
    int[] selectedRows = jtable.getSelectedRows();
    if (indexOld < 0 || selectedRows.length <= 0) return;

    // Alle Selektierten Indizes, absteigend geordnet durchgehen
    // und die Objekte zum selektierten Index entfernen, wenn
    // deleteRefused == false
    for (int i = selectedRows.length-1; i >= 0; i--)
    {
      // Descending order keeps lower indices valid: with rows 1 and 3 selected, 3 is removed
      // first, so row 1 still names the same entry. Rows for which deleteRefused is true are kept.
      if (!data.deleteRefused(selectedRows[i]))
        data.removeElementAt(selectedRows[i]);
    }
    if (jtable.getRowCount() <= 0)
    {
      return;
    }

    // The old selection index is kept if it still exists, otherwise it is clamped: with 4 rows
    // left and indexOld 4, row 3 is selected.
    if (indexOld < jtable.getRowCount())
    {
      jtable.setRowSelectionInterval(indexOld, indexOld);
    }
    else
    {
      jtable.setRowSelectionInterval(jtable.getRowCount()-1, jtable.getRowCount()-1);
    }
  }

  public void upElement()
  {
    int[] selectedRows = jtable.getSelectedRows();
    if (selectedRows.length <= 0) return;
    // Ascending order: with rows 2 and 3 selected, 2 moves to 1 and then 3 moves to 2. Row 0
    // stays, as do selected rows directly below it. Items are moved directly, so events are fired by hand.
    for (int i = 0; i <= selectedRows.length-1; i++)
    {
      // With rows {0, 1, 3} selected, 0 and 1 form a block at the top and stay, while 3 moves to
      // 2.
      if (!(selectedRows[i] - 1 < i))
      {
        PresentationFolder e = data.elementAt(selectedRows[i]);
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e,selectedRows[i]-1);
        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
        data.fireChangeEvent(new EventObject(e));
      }
    }
    for (int i = 0; i <= selectedRows.length-1; i++)
    {
      if (!(selectedRows[i]-1 < i))
      {
        jtable.addRowSelectionInterval(selectedRows[i]-1,selectedRows[i]-1);
      }
    }
  }

  public void downElement()
  {
    int[] selectedRows = jtable.getSelectedRows();
    if (selectedRows.length <= 0) return;
    // Descending order for the same reason as upElement. The last row stays where it is, as do
    // selected rows directly above it.
    for (int i = selectedRows.length-1; i >= 0; i--)
    {
      // A row stays when it and the selected rows below it reach the end: in 5 rows with {2, 4}
      // selected, 4 stays and 2 moves to 3.
      if (!(selectedRows[i] + selectedRows.length - i >= jtable.getRowCount()))
      {
        PresentationFolder e = data.elementAt(selectedRows[i]);
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e,selectedRows[i]+1);
        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
        data.fireChangeEvent(new EventObject(e));
      }
    }
    for (int i = selectedRows.length-1; i >= 0; i--)
    {
      if (!(selectedRows[i] + selectedRows.length - i >= jtable.getRowCount()))
      {
        jtable.addRowSelectionInterval(selectedRows[i]+1,selectedRows[i]+1);
      }
    }
  }

}
