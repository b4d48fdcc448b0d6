/*
 * Table-based editor for an ExplanationList: the constructor registers the panel as a view
 * listener of the list and lays out the table, and the handlers add, edit, delete and reorder
 * rows. New and edited elements are filled in through an ExplanationPanel inside a modal
 * InputDialog, where a result of 1 discards a new element and a result of 0 applies an edit.
 * Editing works on a copy, so the stored element changes only when the edit is confirmed.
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

public class ExplanationListPanel
  extends ListPanel implements ViewListener

{
  private ExplanationList data;

  public void updatelayout() {
  }

  public ExplanationListPanel(ExplanationList data)
  {
    super(data.getTableModelAdapter());
    data.initActions();
    this.data = data;
    data.getViewListeners().append(this);
    formlayout();
    calculateTableSize();
  }

  /**
   * Shows an empty list in a DataFrame for manual testing.
   */
  public static void main(String[] args)
  {
    ExplanationList list = new ExplanationList();
    ExplanationListPanel panel = new ExplanationListPanel(list);
    DataFrame        df = new DataFrame("testframe", panel, 1);
  }

  /**
   * Forwards only to the first component of elementPanel, cast to ExplanationPanel; does nothing
   * when that panel is empty.
   */
  public void userUpdate(User user)
  {
    if (elementPanel.getComponentCount() < 1) return;
    ((ExplanationPanel)elementPanel.getComponent(0)).userUpdate(user);
  }

  public InteractionData getDataIDT()
  {
    return this.data;
  }



  /**
   * The new element gets its parent so that references resolve while it is edited, but it joins
   * the list only after the dialog. It is placed after the selected row, or appended when nothing
   * is selected or the list is empty. Example: with row 2 selected, it is inserted at index 3.
   */
  public void addElement()
  {
    Explanation e = new Explanation();
    e.setParent(data);
    e.fireChangeEvent(new EventObject(this));
    ExplanationPanel p = new ExplanationPanel(e);
    e.refreshSubTree(); 
    p.inputlayout();

    InputDialog id = InputDialog.makeInputDialog(this, p);
    id.setTitle("Neuaufnahme Explanation");
    id.show();

    if (id.getResult() == 1) { p.cleanup(); return; }

    if ((jtable.getSelectedRow() >= 0) &&
        (data.size() != 0))
        data.insertElementAt(e, jtable.getSelectedRow() + 1);
    else
        data.append(e);

  // Ausraeumen
  p.cleanup();

  fireChangeEvent(new EventObject(this)); 
}

public void showElement()
{
  if (jtable.getSelectedRow() < 0) return;
  // Semantic checks stay off while the copy is built, so the partly filled copy is not validated;
  // they are switched on again before layout.
  InteractionData.setSemanticCheck(false);
 // edit a copy so the original stays untouched unless confirmed
  Explanation e = new Explanation();
  Explanation e_alt = data.elementAt(jtable.getSelectedRow());
  e.setParent(data);
  // Copy e_alt to e
  e.setCopy(e_alt);
  IDManager.prepareCopySubTreeRef(e_alt, e);

  ExplanationPanel p = new ExplanationPanel(e);
 // ensure correct references
  e.refreshSubTree(); 
  InteractionData.setSemanticCheck(true);
  p.inputlayout();

  InputDialog id = InputDialog.makeInputDialog(this, p);
  id.setTitle("Bearbeitung Explanation");
  id.show();

 // Only a result of 0 writes the edited copy back into the stored element, again with semantic
 // checks off during the copy.
 if (id.getResult() == 0)
 {
  // Apply the edited values to the original data:
  InteractionData.setSemanticCheck(false);
  e_alt.setCopy(e);
  IDManager.prepareCopySubTreeRef(e, e_alt);
  InteractionData.setSemanticCheck(true);
  e_alt.fireChangeEvent(new EventObject(this));
 }
  // Ausraeumen
  p.cleanup();
}

public void deleteElement()
{
  int indexOld = jtable.getSelectedRow();
  int[] selectedRows = jtable.getSelectedRows();


  if (indexOld < 0) return;
  if (selectedRows.length <=0)return;
   
 // Deletes from the highest index down, so earlier removals do not shift the rows still to be
 // removed; rows for which deleteRefused is true are kept.
 for(int i = selectedRows.length-1; i >= 0; i--)
  if(!data.deleteRefused(selectedRows[i])) {
    data.removeElementAt(selectedRows[i]);
 }
    
  // Reselects the old index, or the last row when it is now out of range. Example: with 5 rows,
  // deleting row 4 leaves 4 rows, 4 is not below 4, so row 3 is selected.
  if (jtable.getRowCount() <= 0) return;

  // Select the row with same index as deleted one

  if (indexOld < jtable.getRowCount())
    jtable.setRowSelectionInterval(indexOld, indexOld); 
  else 
    jtable.setRowSelectionInterval(jtable.getRowCount() - 1, jtable.getRowCount() - 1); 
}

public void upElement()
{
  int[] selectedRows = jtable.getSelectedRows();

  if (selectedRows.length <=0)return;

  // Ascending order, so adjacent selected rows move up together. A selected block at row 0 cannot
  // move. Example: rows 1 and 2 become 0 and 1.
  int limit = -1;
  for (int i = 0; i <= selectedRows.length-1; i++)
  {
    if (selectedRows[i] - 1 > limit)
    { 
      Explanation e = data.elementAt(selectedRows[i]);
      // Moves through the raw Vector, so the element keeps its parent and listeners; only the two
      // change events tell the views.
      data.getItems().removeElementAt(selectedRows[i]);
      data.getItems().insertElementAt(e,selectedRows[i]-1);
      data.getTableModelAdapter().fireChangeEvent(new EventObject(e)); 
      data.fireChangeEvent(new EventObject(e));
    }
    else
      limit = selectedRows[i];
  }
  // Repeats the same limit test to add each moved row at its new index to the selection. Example:
  // with 0, 1 and 3 selected, 0 and 1 stay put and only 3 moves to 2.
  limit = -1;
  for (int i = 0; i <= selectedRows.length-1; i++)
  { 
    if (selectedRows[i] - 1 > limit)
    {
      jtable.addRowSelectionInterval(selectedRows[i]-1, selectedRows[i]-1); 
    }
    else
      limit = selectedRows[i];
  }
}

public void downElement()
{
  int[] selectedRows = jtable.getSelectedRows();

  if (selectedRows.length <=0)return;

  // Descending order, so adjacent selected rows move down together without passing each other. A
  // selected block at the last row stays.
  int limit = jtable.getRowCount();
  for (int i = selectedRows.length-1; i >= 0; i--)
  {
    if (selectedRows[i] + 1 < limit)
    {  
      Explanation e = data.elementAt(selectedRows[i]);
      // Same raw Vector move as upElement, one step down.
      data.getItems().removeElementAt(selectedRows[i]);
      data.getItems().insertElementAt(e,selectedRows[i]+1);
      data.getTableModelAdapter().fireChangeEvent(new EventObject(e)); 
      data.fireChangeEvent(new EventObject(e));
    }
    else
      limit = selectedRows[i];
  }
  // Repeats the limit test from the bottom to select each moved row at its new position.
  limit = jtable.getRowCount();
  for (int i = selectedRows.length-1; i >= 0; i--)
  {
    if (selectedRows[i] + 1 < limit)
       jtable.addRowSelectionInterval(selectedRows[i]+1, selectedRows[i]+1); 
    else
      limit = selectedRows[i];
  }
}
}
