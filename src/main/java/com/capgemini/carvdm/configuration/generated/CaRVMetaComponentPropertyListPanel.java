package com.capgemini.carvdm.configuration.generated;

import jaldano.DataFrame;
import jaldano.IDManager;
import jaldano.InputDialog;
import jaldano.ListPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.util.EventObject;

/**
 * Table panel for a CaRVMetaComponentPropertyList. It registers itself as a view listener of that
 * list.
 */
public class CaRVMetaComponentPropertyListPanel extends ListPanel implements ViewListener {
  private CaRVMetaComponentPropertyList data; 

  public CaRVMetaComponentPropertyListPanel(CaRVMetaComponentPropertyList data) {
    super(data.getTableModelAdapter()); // so in andere Richtung
    data.initActions();
    this.data = data;
    data.getViewListeners().append(this);
    formlayout();
    calculateTableSize();
  }

  public static void main(String args[]) {
    CaRVMetaComponentPropertyList list = new CaRVMetaComponentPropertyList();
    CaRVMetaComponentPropertyListPanel panel = new CaRVMetaComponentPropertyListPanel(list);
    new DataFrame("testframe", panel, 1);     
  }

  public void updatelayout() {
    // actually does nothing since this data has an associated TableModelAdapter
    // and thus updating is done automatically by updating the table.
  }
  public void userUpdate(final User user) {
    // Only the first element panel receives the user. Without any element panel nothing happens.
    if (elementPanel.getComponentCount() < 1) return;
    ((CaRVMetaComponentPropertyPanel)elementPanel.getComponent(0)).userUpdate(user);
  } //userUpdate

  public InteractionData getDataIDT() {
    return data;
  } // getData

  // Aktionsmethoden
  public void addElement() {
    CaRVMetaComponentProperty e = new CaRVMetaComponentProperty();
    e.setParent(data);
    e.fireChangeEvent(new EventObject(this));// listener werden sonst nicht gefeuert wenn dieses ein neues element eingefuegt wird
    CaRVMetaComponentPropertyPanel p = new CaRVMetaComponentPropertyPanel(e);
    e.refreshSubTree();
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this, p);
    id.setTitle("Neuaufnahme CaRVMetaComponentProperty");
    id.show();

    // A result of 1 discards the new element, and the list stays unchanged.
    if (id.getResult() == 1) {
      p.cleanup();
      return;
    } // if
    // With no selection or an empty list the element goes to the end. Otherwise it goes after the
    // selected row, so selected row 2 puts it at index 3.
    if ((jtable.getSelectedRow()<0) || (data.size() == 0)) {
      data.append(e);
    }
    else {
      data.insertElementAt(e,jtable.getSelectedRow()+1);
    } // else
    p.cleanup();
    fireChangeEvent(new EventObject(this));
  } // addElement

  public void showElement() {
    // Semantic checks are switched off only while values and references are copied between the
    // original and the copy.
    if (jtable.getSelectedRow() < 0) return;
    InteractionData.setSemanticCheck(false);
    // Edits a working copy. The original is only overwritten when the dialog returns 0.
    CaRVMetaComponentProperty e = new CaRVMetaComponentProperty();
    CaRVMetaComponentProperty e_alt = data.elementAt(jtable.getSelectedRow());
    e.setParent(data);
    e.setCopy(e_alt); 
    IDManager.prepareCopySubTreeRef(e_alt,e);
    CaRVMetaComponentPropertyPanel p = new CaRVMetaComponentPropertyPanel(e);
    e.refreshSubTree();
    InteractionData.setSemanticCheck(true);
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this, p);
    id.setTitle("Bearbeitung CaRVMetaComponentProperty");
    id.show(); 

    if (id.getResult() == 0) {
      InteractionData.setSemanticCheck(false);
      e_alt.setCopy(e);
      IDManager.prepareCopySubTreeRef(e,e_alt);
      InteractionData.setSemanticCheck(true);
      e_alt.fireChangeEvent(new EventObject(this));
    } // if
    p.cleanup();
  } // showElement

  public void deleteElement() {
    final int indexOld = jtable.getSelectedRow();
    final int[] selectedRows = jtable.getSelectedRows();

    if (indexOld < 0) return;
    if (selectedRows.length <= 0) return;

    // Goes from the highest selected index down, so a removal does not shift rows still to be
    // removed. Rows refused by deleteRefused stay.
    for (int i = selectedRows.length-1; i >= 0; i--) {      
      if (!data.deleteRefused(selectedRows[i])){ //Pruefen, ob Loeschen ohne Referenzinfg moeglich ist
          data.removeElementAt(selectedRows[i]);
      }
      // automatisches Nachziehen in der Tabelle 
      // muss nicht ueber IDT-Event gehen
    }// for 

    if (jtable.getRowCount() <= 0)	return;
    // Reselects the old index, or the last row if it now lies past the end. Example: 5 rows,
    // delete index 4, row 3 is selected.
    if (indexOld < jtable.getRowCount()) {
      jtable.setRowSelectionInterval(indexOld, indexOld);
    } else {
      jtable.setRowSelectionInterval(jtable.getRowCount()-1, jtable.getRowCount()-1);
    } // else
  } // deleteElement

  public void upElement() {
    final int[] selectedRows = jtable.getSelectedRows();

    if (selectedRows.length <= 0) return;

    // Works on the items vector directly, so parent and listeners stay as they are. The events are
    // fired by hand. A selected block at row 0 cannot move up.
    for (int i = 0; i <= selectedRows.length-1; i++) {        
      if (selectedRows[i]-1 >= i) {
        CaRVMetaComponentProperty e = data.elementAt(selectedRows[i]);
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e,selectedRows[i]-1);
        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));                                                                
        data.fireChangeEvent(new EventObject(e));                                                                
      } 
    }// for
    for (int i = 0; i <= selectedRows.length-1; i++) {        
      if (selectedRows[i]-1 >= i) {
        jtable.addRowSelectionInterval( selectedRows[i]-1,  selectedRows[i]-1);                
      } 
    }// for
  } // upElement

  public void downElement() {
    final int[] selectedRows = jtable.getSelectedRows();

    if (selectedRows.length <= 0) return;

    // Goes in descending order so a moved row is not moved again. A selected block at the last row
    // cannot move down.
    for (int i = selectedRows.length-1; i >= 0; i--) {        
      if (selectedRows[i]+selectedRows.length-i < jtable.getRowCount()) {
        CaRVMetaComponentProperty e = data.elementAt(selectedRows[i]);
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e,selectedRows[i]+1);
        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));                                                                
        data.fireChangeEvent(new EventObject(e));
      } 
    }// for
    for (int i = selectedRows.length-1; i >= 0; i--) {        
      if (selectedRows[i]+selectedRows.length-i < jtable.getRowCount()) {
        jtable.addRowSelectionInterval( selectedRows[i]+1,  selectedRows[i]+1);                
      } 
    }// for
  } // downElement

} // class CaRVMetaComponentPropertyListPanel
