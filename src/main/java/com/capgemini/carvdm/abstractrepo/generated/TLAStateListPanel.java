/*
 * Shows a TLAStateList as an editable table in Swing, with dialogs to add and edit records and
 * actions to delete and move the selected rows. The panel registers as view listener on the list
 * when built. Adding and editing each build a TLAStatePanel inside an InputDialog; an edit works
 * on a copy that is written back only when the dialog is confirmed. Moving rows changes the list's
 * items vector directly and then fires events on the table adapter and the list.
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

/**  EMUGenerated Panel for ListDatatypes
  *
  */
public class TLAStateListPanel extends ListPanel
                        implements ViewListener {

  private TLAStateList data;

  public void updatelayout() {
  }

  public TLAStateListPanel(TLAStateList data) {
    super(data.getTableModelAdapter());
    // The list's actions are set up before the layout is formed.
    data.initActions();
    this.data = data;
    data.getViewListeners().append(this);
    formlayout();
    calculateTableSize();
  }

  /**
   * Opens the panel for an empty list in a test frame.
   */
  public static void main(String arg[])   {
    TLAStateList list = new TLAStateList();
    TLAStateListPanel panel = new TLAStateListPanel(list);
    new DataFrame("testframe", panel, 1);

  }

  public void userUpdate(User user) {
    // Only the first child of elementPanel is updated, and it must be a TLAStatePanel; an empty
    // elementPanel is skipped.
    if (elementPanel.getComponentCount() < 1) {
      return;
    }
    ((TLAStatePanel)elementPanel.getComponent(0)).userUpdate(user);
  }
  public InteractionData getDataIDT() {
    return data;
  }

  public void addElement()         {
    TLAState e = new TLAState();
    // The parent is set before the dialog so the new record can resolve its selectors, but it
    // joins the list only after the dialog is confirmed.
    e.setParent(data);
    e.fireChangeEvent(new EventObject(this));
    TLAStatePanel p = new TLAStatePanel(e);
    e.refreshSubTree();
    p.inputlayout();

    InputDialog id = InputDialog.makeInputDialog(this, p);
    id.setTitle("Neuaufnahme TLAState");
    id.show();
    // result 1: dialog was cancelled
    if (id.getResult() == 1)    {
      p.cleanup();
      return;
    }
    // The new record goes directly below the selected row, so with row 2 selected it lands at
    // index 3; with no selection or an empty list it is appended.
    if (jtable.getSelectedRow()>=0 && data.size()!=0 )
    {
      data.insertElementAt(e, jtable.getSelectedRow()+1);
    }
    else
    {
      data.append(e);
    }
    p.cleanup();
    fireChangeEvent(new EventObject(this));
  }

  /**
   * Does nothing when no row is selected. Editing works on a copy with semantic checks off while
   * copying. Only confirmation writes back into the original, so cancelling leaves it untouched
   * and its identity is kept.
   */
  public void showElement() {
    if(jtable.getSelectedRow() < 0)    {
      return;
    }
    InteractionData.setSemanticCheck(false);
    TLAState e = new TLAState();
    TLAState e_alt = data.elementAt(jtable.getSelectedRow());
    e.setParent(data);
    e.setCopy(e_alt);
    IDManager.prepareCopySubTreeRef(e_alt, e);
    TLAStatePanel p = new TLAStatePanel(e);
    e.refreshSubTree();
    InteractionData.setSemanticCheck(true);
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this, p);
    id.setTitle("Bearbeitung TLAState");
    id.show();
    // result 0: dialog was confirmed
    if (id.getResult()==0)   {
      InteractionData.setSemanticCheck(false);
      // Only here is the original changed, and only its values are copied, so the table row keeps
      // the same object.
      e_alt.setCopy(e);
      IDManager.prepareCopySubTreeRef(e, e_alt);
      InteractionData.setSemanticCheck(true);
      e_alt.fireChangeEvent(new EventObject(this));
    }
    p.cleanup();
  }

  public void deleteElement() {
    int indexOld =  jtable.getSelectedRow();
    int[] selectedRows = jtable.getSelectedRows();
    if((indexOld >= 0) && (selectedRows.length > 0))    {
      // Walks from the highest index down so earlier removals do not shift rows still to be
      // removed; rows for which deleteRefused is true stay.
      for(int i = selectedRows.length - 1; i >= 0; i--)      {
        if(!data.deleteRefused(selectedRows[i]))        {
          data.removeElementAt(selectedRows[i]);
        }
      }
      if(jtable.getRowCount() <= 0)      {
        return;
      }
      // Reselects the old position if it still exists: with rows 1 and 3 removed from 5, row 1
      // stays selected; otherwise the last row is selected.
      if(indexOld < jtable.getRowCount())      {
        jtable.setRowSelectionInterval(indexOld, indexOld);
      }
      else
      {
        jtable.setRowSelectionInterval(jtable.getRowCount() - 1, jtable.getRowCount() - 1);
      }
    }
  }

  public void upElement()      {
    int[] selectedRows = jtable.getSelectedRows();
    if(selectedRows.length <= 0)    {
      return;
    }
    for(int i = 0; i <= selectedRows.length - 1; i++)    {
      // A selected row moves up only if free rows lie above it: with rows 0, 1 and 3 selected,
      // rows 0 and 1 stay and row 3 moves to 2.
      if(selectedRows[i] - 1 >= i)      {
        TLAState e = data.elementAt(selectedRows[i]);
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e, selectedRows[i] - 1);
        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
        data.fireChangeEvent(new EventObject(e));
      }
    }
    for(int i = 0; i <= selectedRows.length - 1; i++)    {
      if(selectedRows[i] - 1 >= i)      {
        jtable.addRowSelectionInterval(selectedRows[i] - 1, selectedRows[i] - 1);
      }
    }
  }

  public void downElement()     {
    int[] selectedRows = jtable.getSelectedRows();
    if(selectedRows.length <= 0)    {
      return;
    }
    for(int i = selectedRows.length - 1; i >= 0; i--)    {
      // Works from the last selection up, and a row moves only if enough rows lie below it: in 5
      // rows, selection 3 and 4 stays, while selection 1 and 3 moves to 2 and 4.
      if(selectedRows[i] + selectedRows.length - i < jtable.getRowCount())      {
        TLAState e = data.elementAt(selectedRows[i]);
        // Changing the vector directly leaves parent and listeners unchanged, since the record
        // stays in the same list.
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e, selectedRows[i] + 1);
        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
        data.fireChangeEvent(new EventObject(e));
      }
    }
    for(int i = selectedRows.length - 1; i >= 0; i--)    {
      if(selectedRows[i] + selectedRows.length - i < jtable.getRowCount())      {
        jtable.addRowSelectionInterval(selectedRows[i] + 1, selectedRows[i] + 1);
      }
    }
  }
}
