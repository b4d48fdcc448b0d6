package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IDManager;
import jaldano.InputDialog;
import jaldano.ListPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.util.EventObject;

public class PresentationListPanel
  extends ListPanel
  implements ViewListener
{

  /**
    * Das angezeigte PresentationList-Objekt.
    */
  private PresentationList data;

  /**
    * Ein ListPanel, das die Presentation-Objekte der Liste als Zeilen anzeigt.
    * @param data die angezeigte Liste.
    */
  public PresentationListPanel(PresentationList data){

    // The table reads the list through its TableModelAdapter, so list changes reach the table via
    // events fired on that adapter.
    super((data).getTableModelAdapter());
    data.initActions();
    this.data = data;
    (data).getViewListeners().append(this);
    formlayout();
    calculateTableSize();
  }


  public void updatelayout(){
  }


  public static void main(String[] args){
    PresentationList list = new PresentationList();

    PresentationListPanel listPanel = new PresentationListPanel(list);

    DataFrame dataFrame = new DataFrame("testframe", listPanel, 1);
  }


  /**
  * Reicht den User an das erste Element-Panel weiter.
  */
  public void userUpdate(User user){
    // Only the first element panel receives the user, and none does when the panel is empty.
    if (elementPanel.getComponentCount() < 1) return;
    PresentationPanel form = (PresentationPanel) elementPanel.getComponent(0);
    form.userUpdate(user);
  }

  public jaldano.datamodel.InteractionData getDataIDT () {
    return data;
  }

  /**
    * Fuegt ein neues Element hinzu.
    */

  public void addElement(){
    // The new element knows its parent but enters the list only after the dialog is confirmed;
    // result 1 discards it.
    Presentation e = new Presentation();
    e.setParent(data);
    e.fireChangeEvent(new java.util.EventObject(this));
    PresentationPanel p = new PresentationPanel( e);
    e.refreshSubTree();
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this, p);
    id.setTitle("Neuaufnahme Presentation");
    id.show();
    if (id.getResult() == 1) { p.cleanup(); return; }
    if (jtable.getSelectedRow() < 0 || data.size() == 0) {
      data.append(e);
    } else {
      // It is inserted below the selection: with row 2 selected, it goes to index 3.
      data.insertElementAt(e, jtable.getSelectedRow()+1);
    }
    p.cleanup();
    fireChangeEvent(new java.util.EventObject(this));
  }

  public void showElement(){
    if (jtable.getSelectedRow() < 0) {
      return;
    }
    // A row is selected here. Editing works on a copy with semantic checks off, so a cancelled
    // dialog leaves the original untouched.
    InteractionData.setSemanticCheck(false);

    Presentation e = new Presentation();
    Presentation e_alt = data.elementAt(jtable.getSelectedRow());
    e.setParent(data);
    e.setCopy( e_alt);
    IDManager.prepareCopySubTreeRef(e_alt, e);
    PresentationPanel p = new PresentationPanel(e);
    e.refreshSubTree();
    InteractionData.setSemanticCheck(true);
    p.inputlayout();

    InputDialog id = InputDialog.makeInputDialog(this, p);
    id.setTitle("Bearbeitung Presentation");
    id.show();

    if (id.getResult() == 0) {
      // bearbeitete Kopie in das Original zurueckschreiben
      InteractionData.setSemanticCheck (false);
      // The edit is written back only when the dialog result is 0.
      e_alt.setCopy(e);
      IDManager.prepareCopySubTreeRef(e, e_alt);
      InteractionData.setSemanticCheck(true);
      e_alt.fireChangeEvent(new java.util.EventObject(this));
    }
    p.cleanup();
  }


  public void deleteElement() {
	int safeRow = jtable.getSelectedRow();
    int[] selectedRows = jtable.getSelectedRows();
    if (safeRow < 0 || selectedRows.length <= 0) {
      return;
    }
    // Deletes from the highest index down, so removals do not shift rows still to be deleted. Rows
    // {1,3} remove 3 first, then 1. Refused rows stay.
    for (int i= selectedRows.length-1; i>=0; i--){
      if (!data.deleteRefused(selectedRows[i])) {
    	data.removeElementAt(selectedRows[i]);
      }
    }
    // kein Element mehr im Array
    if (jtable.getRowCount() <= 0) {
      return;
    }
    // selektiere sofern moeglich das Element, dass nach oben gerutscht ist
    if (safeRow < jtable.getRowCount()) {
      // Keeps the same index, which now holds the row that moved up.
      jtable.setRowSelectionInterval(safeRow, safeRow);
    // das letzte Element wurde geloscht
    } else {
      jtable.setRowSelectionInterval(jtable.getRowCount()-1, jtable.getRowCount()-1);
    }
  }

  public void upElement(){
    // Die Indizes der Elemente
    int[] selectedRows = jtable.getSelectedRows();
    if (selectedRows.length <= 0) {
      return;
    }
    // Fall nach oben schieben
    for (int i = 0; i <= (selectedRows.length -1); i++)
    {
      // falls das Element nicht ganz oben ist
      if (selectedRows[i]-1>=i)
      {
        // Works in ascending order: rows {2,3} move 2 to 1, then 3 to 2. The move bypasses
        // removeElementAt, so update(false) and listener wiring are not touched. Row 0, and
        // selected rows directly below it, stay put.
        Presentation e = data.elementAt(selectedRows[i]);
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e, selectedRows[i]-1);
        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
        data.fireChangeEvent(new EventObject(e));
      }
    }
    for (int i = 0; i <= (selectedRows.length - 1); i++)
    {
      if ( (selectedRows[i]-1) >=i)
      {
        jtable.addRowSelectionInterval(selectedRows[i]-1, selectedRows[i]-1);
      }
    }
  }


  public void downElement(){
    // Die Indizes der Elemente
    int[] selectedRows = jtable.getSelectedRows();
    if (selectedRows.length <= 0) {
      return;
    }
    // Fall nach unten schieben
    for (int i = selectedRows.length -1; i >= 0; i--)
    {
      // falls das Element nicht ganz unten ist
      if (selectedRows[i]+selectedRows.length-i<jtable.getRowCount())
      {
        Presentation e = data.elementAt(selectedRows[i]);
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e, selectedRows[i]+1);
        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
        data.fireChangeEvent(new EventObject(e));
      }
    }
    for (int i = selectedRows.length -1; i >= 0; i--)
    {
      if ( (selectedRows[i]+selectedRows.length-i) <jtable.getRowCount())
      {
        jtable.addRowSelectionInterval(selectedRows[i]+1, selectedRows[i]+1);
      }
    }
  }
}
