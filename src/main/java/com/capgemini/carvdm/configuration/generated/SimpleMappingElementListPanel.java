/*
 * Shows a SimpleMappingElementList as an editable table built on the list's table-model adapter,
 * and registers itself as a view listener of the list. Adding and editing work on a detached
 * element shown in a SimpleMappingElementPanel inside an InputDialog, and the list changes only
 * when the dialog result accepts it. Deleting and moving act on the table's selected rows and then
 * restore a matching selection.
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

public class SimpleMappingElementListPanel extends  ListPanel implements  ViewListener {
  private SimpleMappingElementList data;
  
  public void updatelayout() {
  }
  /**
   * Actions are initialised before the table is laid out, and the table size is computed only
   * after formlayout has placed the components.
   */
  public SimpleMappingElementListPanel(SimpleMappingElementList data) {
    super(data.getTableModelAdapter());
    data.initActions();
    this.data = data;
    data.getViewListeners().append (this);
    formlayout();
    calculateTableSize();
  }
  
  public static void main (String[] args) {
    SimpleMappingElementList list = new SimpleMappingElementList();
    SimpleMappingElementListPanel panel = new SimpleMappingElementListPanel(list);
    DataFrame testframe = new DataFrame("testframe",panel,1);
  }
  
  /**
   * Passes the user only to the first component of elementPanel, if there is one.
   */
  public void userUpdate(User user){
    if(elementPanel.getComponentCount() < 1) return;
      ((SimpleMappingElementPanel)elementPanel.getComponent(0)).userUpdate(user);
  }
  
  public InteractionData getDataIDT() {
    return data;
  }
  
  /**
   * The new element gets its parent but stays outside the list while it is edited, so parent-based
   * lookups work in the dialog. A result of 1 discards it. Otherwise it is inserted just after the
   * selected row, or appended when nothing is selected or the list is empty. cleanup runs on both
   * paths.
   */
  public void addElement() {
    SimpleMappingElement e = new SimpleMappingElement();
    e.setParent(data);
    e.fireChangeEvent(new EventObject(this));
    SimpleMappingElementPanel p = new SimpleMappingElementPanel(e);
    e.refreshSubTree();
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this,p);
    id.setTitle("Neuaufnahme SimpleMappingElement");
    id.show();
    if(id.getResult() == 1) { p.cleanup(); return; }
    if(jtable.getSelectedRow() >= 0 && data.size() != 0){
      data.insertElementAt(e,jtable.getSelectedRow()+1);
    } else {
      data.append(e);
    }
    p.cleanup();
    fireChangeEvent(new EventObject(this));
	}
  
  public void showElement() {
    if(jtable.getSelectedRow()< 0) return;
    InteractionData.setSemanticCheck(false);
    // Edits a copy so the original changes only on result 0. Semantic checks are off while
    // contents are copied and references rewired, first from the original to the copy and then
    // back again after the dialog.
    SimpleMappingElement e = new SimpleMappingElement();
    SimpleMappingElement e_alt = data.elementAt(jtable.getSelectedRow());
    e.setParent(data);
    e.setCopy(e_alt);
    IDManager.prepareCopySubTreeRef(e_alt, e);
    SimpleMappingElementPanel p = new SimpleMappingElementPanel(e);
    e.refreshSubTree();
    InteractionData.setSemanticCheck(true);
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this,p);
    id.setTitle("Bearbeitung SimpleMappingElement");
    id.show();
    if(id.getResult() == 0){
      InteractionData.setSemanticCheck(false);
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
	  if(indexOld<0 || selectedRows.length <=0) return;
      // Removes from the highest selected index down, so earlier removals do not shift rows still
      // to be removed; for rows 1 and 3, row 3 goes first. Rows refused by deleteRefused stay.
      for(int i=selectedRows.length-1; i >= 0; i--) {
        if(!data.deleteRefused(selectedRows[i])) {
          data.removeElementAt(selectedRows[i]);
        }
      }
      if(jtable.getRowCount() <= 0) return;

      // Reselects the old index, or the last row if the table has shrunk below it.
      if(indexOld < jtable.getRowCount()) {
        jtable.setRowSelectionInterval(indexOld, indexOld);
      } else {
        jtable.setRowSelectionInterval(jtable.getRowCount()-1, jtable.getRowCount()-1);
      }
	}
    
    public void upElement() {
      int[] selectedRows = jtable.getSelectedRows();
      if(selectedRows.length<= 0) return;
      // Ascending order. A selected block at row 0 is never moved. Working on getItems directly
      // skips parent, listener and update(false) handling, since the element stays in the list.
      for(int i=0; i <= selectedRows.length-1; i++) {
        // With rows ascending, row r at position i stays put when r-1 < i, which means it belongs
        // to a selected block starting at row 0. For the selection {0,1,3}, rows 0 and 1 stay and
        // row 3 moves to 2.
        if(!(selectedRows[i]-1<i)) {
          SimpleMappingElement e = data.elementAt(selectedRows[i]);
          data.getItems().removeElementAt(selectedRows[i]);
          data.getItems().insertElementAt(e,selectedRows[i]-1);
          data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
          data.fireChangeEvent(new EventObject(e));
        }
      }
      for(int i=0; i <= selectedRows.length-1; i++) {
        if(!(selectedRows[i]-1<i)) {
          // Adds each moved row's new index to the selection.
          jtable.addRowSelectionInterval(selectedRows[i]-1,selectedRows[i]-1);
        }
      }
    }
    public void downElement() {
      int[] selectedRows = jtable.getSelectedRows();
      if(selectedRows.length<= 0) return;
      // Descending order; a selected block at the last row is never moved.
      for(int i=selectedRows.length-1; i >= 0; i--) {
        // Row r at position i stays when r+(n-i) reaches the row count, which means it belongs to
        // a selected block ending at the last row. With 5 rows and the selection {1,3,4}, rows 4
        // and 3 stay and row 1 moves to 2.
        if(!(selectedRows[i]+selectedRows.length-i >= jtable.getRowCount())) {
          SimpleMappingElement e = data.elementAt(selectedRows[i]);
          data.getItems().removeElementAt(selectedRows[i]);
          data.getItems().insertElementAt(e,selectedRows[i]+1);
          data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
          data.fireChangeEvent(new EventObject(e));
        }
      }
      for(int i=selectedRows.length-1; i >= 0; i--) {
        if(!(selectedRows[i]+selectedRows.length-i >= jtable.getRowCount())) {
          jtable.addRowSelectionInterval(selectedRows[i]+1,selectedRows[i]+1);
        }
      }
    }
}
