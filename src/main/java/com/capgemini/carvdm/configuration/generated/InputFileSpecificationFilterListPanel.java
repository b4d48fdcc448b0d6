/*
 * Swing table view for an InputFileSpecificationFilterList that registers as a view listener on
 * the list and edits it through modal InputDialogs built around InputFileSpecificationFilterPanel.
 * Adding edits a detached new element and inserts it only if the dialog is not cancelled, while
 * editing works on a copy that is written back only on result 0. Deleting and moving act on the
 * selected table rows, and afterwards the selection is placed where the affected rows now are.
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

public class InputFileSpecificationFilterListPanel extends ListPanel implements ViewListener {
  /**
   * The list shown by the table; the constructor also registers this panel as one of its view
   * listeners.
   */
  private InputFileSpecificationFilterList data;

  public void updatelayout(){
  }

  public InputFileSpecificationFilterListPanel(InputFileSpecificationFilterList data){
    // The table model comes from the list's own adapter, and initActions runs before the panel is
    // laid out and sized.
    super(data.getTableModelAdapter());
    data.initActions();
    this.data = data;
    data.getViewListeners().append(this);
    formlayout();
    calculateTableSize();
  }

  /**
   * Opens a demo frame over a new empty list.
   */
  public static void main(String[] args) {
    InputFileSpecificationFilterList data = new InputFileSpecificationFilterList();
    InputFileSpecificationFilterListPanel dataPanel = new InputFileSpecificationFilterListPanel(data);
    DataFrame testframe = new DataFrame("testframe", dataPanel, 1);
  }


  public void userUpdate(User user) {
    // Only the first component of elementPanel gets the user, and only when there is one.
    if (elementPanel.getComponentCount() < 1) return;
    ((InputFileSpecificationFilterPanel)elementPanel.getComponent(0)).userUpdate(user);
  }

  public InteractionData getDataIDT(){
    return (InteractionData)data;
  }

  public void addElement(){
    InputFileSpecificationFilter e = new InputFileSpecificationFilter();
    // The new element knows its parent but is not yet in the list, so cancelling the dialog leaves
    // the list untouched.
    e.setParent(data);
    e.fireChangeEvent(new EventObject(this));
    InputFileSpecificationFilterPanel p = new InputFileSpecificationFilterPanel(e);
    e.refreshSubTree();
    p.inputlayout();

    InputDialog id = InputDialog.makeInputDialog(this,p);
    id.setTitle("Neuaufnahme InputFileSpecificationFilter");
    id.show();
    // Result 1 discards the new element; any other result keeps it.
    if(id.getResult()== 1) {
      p.cleanup();
      return;
    };

    // With a row selected the element goes just below it, e.g. selected row 2 puts it at index 3;
    // otherwise it is appended.
    if(jtable.getSelectedRow() >= 0 &&
       data.size() != 0){
      data.insertElementAt(e,(jtable.getSelectedRow() + 1));
    }
    else{
      data.append(e);
    }
    p.cleanup();
    fireChangeEvent(new EventObject(this));
  }

  /**
   * Does nothing without a selected row. Editing happens on a copy, and the original is overwritten
   * only when the result is 0.
   */
  public void showElement(){
    if(jtable.getSelectedRow() < 0) return;
    // Semantic checks stay off while the copy and its references are built, and are switched back
    // on before the dialog opens.
    InteractionData.setSemanticCheck(false);
    InputFileSpecificationFilter e = new InputFileSpecificationFilter();
    InputFileSpecificationFilter e_alt = data.elementAt(jtable.getSelectedRow());
    e.setParent(data);
    e.setCopy(e_alt);
    IDManager.prepareCopySubTreeRef(e_alt,e);
    InputFileSpecificationFilterPanel p = new InputFileSpecificationFilterPanel(e);
    e.refreshSubTree();
    InteractionData.setSemanticCheck(true);
    p.inputlayout();

    InputDialog id = InputDialog.makeInputDialog(this,p);
    id.setTitle("Bearbeitung InputFileSpecificationFilter");
    id.show();
    // Only result 0 writes the edited copy back into the original, again with semantic checks off,
    // and then notifies listeners.
    if(id.getResult() == 0)        {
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
    int selectedRows[] = jtable.getSelectedRows();

    if(indexOld >=0 && selectedRows.length > 0){
      // Removes from the highest selected index down so earlier removals do not shift later
      // indices; e.g. rows [1,3] remove 3 and then 1.
      for(int i = (selectedRows.length -1);i >= 0;i--) {
        if(!data.deleteRefused(selectedRows[i])) data.removeElementAt(selectedRows[i]);
      }

      if(jtable.getRowCount() <= 0) return;

      // Reselects the old row index if it still exists, otherwise the new last row.
      if(indexOld < jtable.getRowCount())
        jtable.setRowSelectionInterval(indexOld,indexOld);
      else
        jtable.setRowSelectionInterval(jtable.getRowCount()- 1,jtable.getRowCount()- 1);
    }
  }

  public void upElement(){
    int selectedRows[] = jtable.getSelectedRows();
    if(selectedRows.length <= 0) return;
    // Ascending order; a selected block at index 0 stays put.
    for(int i = 0;i <= selectedRows.length -1;i++) {
      // A row moves only if there is room above it after the selected rows before it; e.g. rows
      // [0,1,4] move only row 4 to index 3.
      if((selectedRows[i]- 1)>= i){
        InputFileSpecificationFilter e = data.elementAt(selectedRows[i]);
        // Works on the raw items vector so the element keeps its parent and listeners, then fires
        // the adapter and list events by hand.
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e,selectedRows[i]- 1);
        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
        data.fireChangeEvent(new EventObject(e));
      }
    }
    // Adds the new positions to the selection using the same test as the move loop.
    for(int i = 0;i <= selectedRows.length -1;i++) {
      if((selectedRows[i]- 1) >= i)
        jtable.addRowSelectionInterval(selectedRows[i]- 1,selectedRows[i]- 1);
    }
  }

  public void downElement(){
    int selectedRows[] = jtable.getSelectedRows();
    if(selectedRows.length <= 0) return;
    // Descending order, so lower rows don't overwrite moved ones. A selected block at the last row
    // stays put.
    for(int i = selectedRows.length -1;i >= 0;i--) {
      // A row moves only if the selected rows after it still leave room below; e.g. with 7 rows
      // and selection [2,5,6], 5 and 6 stay and 2 moves to 3.
      if((selectedRows[i]+ selectedRows.length- i) < jtable.getRowCount()){
        InputFileSpecificationFilter e = data.elementAt(selectedRows[i]);
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e,selectedRows[i]+ 1);
        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
        data.fireChangeEvent(new EventObject(e));
      }
    }
    for(int i = selectedRows.length -1;i >= 0;i--) {
      if((selectedRows[i]+ selectedRows.length- i) < jtable.getRowCount())
        jtable.addRowSelectionInterval(selectedRows[i]+ 1,selectedRows[i]+ 1);
    }
  }
}
