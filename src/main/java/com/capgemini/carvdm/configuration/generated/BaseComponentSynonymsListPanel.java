package com.capgemini.carvdm.configuration.generated;

import jaldano.DataFrame;
import jaldano.ListPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.util.EventObject;

public class BaseComponentSynonymsListPanel extends ListPanel implements ViewListener {

private BaseComponentSynonymsList data;

//////
// Hilfsmethoden
////

/**
  Stub zum Anordnen der Felder; hier ohne Inhalt.
*/
public void updatelayout() {
}

/////
// Konstruktoren und IDT-Methoden
/////

public BaseComponentSynonymsListPanel(BaseComponentSynonymsList data) {
// The table is driven by the list's table model adapter, which append and remove notify.
super(data.getTableModelAdapter()); 
data.initActions();
this.data = data;
data.getViewListeners().append(this);
formlayout();
calculateTableSize();
}

public static void main(String [] args) {

BaseComponentSynonymsList list = new BaseComponentSynonymsList();
BaseComponentSynonymsListPanel panel = new BaseComponentSynonymsListPanel(list);
new DataFrame("testframe", panel, 1);
}

public void userUpdate(User user) {
 // Only the first component of elementPanel receives the user. An empty panel does nothing.
 if (elementPanel.getComponentCount() < 1) return;
 ((BaseComponentSynonymsPanel)elementPanel.getComponent(0)).userUpdate(user);
} 

public InteractionData getDataIDT() {
  return data;
}

////
// Actions
////

public void addElement() {
  // The new element gets its parent for reference lookups but joins the list only if the dialog
  // result is not 1.
  BaseComponentSynonyms e =  new BaseComponentSynonyms();
  e.setParent(data);
  e.fireChangeEvent(new java.util.EventObject(this));
  BaseComponentSynonymsPanel p = new BaseComponentSynonymsPanel(e);
  e.refreshSubTree();
  p.inputlayout();
  jaldano.InputDialog id = jaldano.InputDialog.makeInputDialog(this, p);
  id.setTitle("Neuaufnahme BaseComponentSynonyms");
  id.show();
  // A result of 1 leaves the list unchanged.
  if(id.getResult() == 1) { p.cleanup(); return; }
  // Aufruf der Editiermethoden der Liste
  if (jtable.getSelectedRow() >= 0 && data.size() != 0) data.insertElementAt(e, jtable.getSelectedRow() + 1);
  else data.append(e);
  p.cleanup();
  fireChangeEvent(new java.util.EventObject(this));
}

public void showElement() {
// Semantic checks are off while the working copy is built. Edits go to the copy and are written
// back only on result 0.
if (jtable.getSelectedRow() < 0) return;
InteractionData.setSemanticCheck(false);
  BaseComponentSynonyms e = new BaseComponentSynonyms();
  // Needs a selected row, hence the return above, as getSelectedRow returns -1 when nothing is
  // selected.
  BaseComponentSynonyms e_alt = data.elementAt(jtable.getSelectedRow());
  e.setParent(data);
  e.setCopy(e_alt);
  jaldano.IDManager.prepareCopySubTreeRef(e_alt, e);
  BaseComponentSynonymsPanel p = new BaseComponentSynonymsPanel(e);
  e.refreshSubTree();
  InteractionData.setSemanticCheck(true);
  p.inputlayout();
  jaldano.InputDialog id = jaldano.InputDialog.makeInputDialog(this, p);
  id.setTitle("Bearbeitung BaseComponentSynonyms");
  id.show();
  if(id.getResult() == 0) {
    InteractionData.setSemanticCheck(false);
    e_alt.setCopy(e);
    jaldano.IDManager.prepareCopySubTreeRef(e, e_alt);
    InteractionData.setSemanticCheck(true);
    e_alt.fireChangeEvent(new java.util.EventObject(this));
  }
  p.cleanup();
}

   public void deleteElement() {
      int indexOld = jtable.getSelectedRow();
      int[] selectedRows = jtable.getSelectedRows();
      if(indexOld >= 0 && selectedRows.length > 0) {
        // Removes from the highest selected index down, so earlier removals do not shift indices
        // still to be processed. Refused rows stay.
        for(int i = (selectedRows.length)-1; i >= 0; i--) {
          if(data.deleteRefused(selectedRows[i])) continue;
          else data.removeElementAt(selectedRows[i]);
        }
        // Leere Liste keine Selektion sinnvoll
        if (jtable.getRowCount() <= 0) {
          return;
        }
        // Setzt Selektion wenn moeglich an alte Position
        if (indexOld < jtable.getRowCount()) jtable.setRowSelectionInterval(indexOld, indexOld);
        // falls indexOld >= SizeList, dann letzter Eintrag selektiert
        else {
          // When the old index lies beyond the shrunken table, the last row is selected.
          jtable.setRowSelectionInterval(jtable.getRowCount() - 1, jtable.getRowCount() - 1);
        }
      }
  } 

   public void upElement() {
      // speichert die ausgewaehlten Zeilen in einem Index-Array
      int[] selectedRows = jtable.getSelectedRows(); 
      if (selectedRows.length <= 0) return; //keine selektierten Zeilen --> nix tun
      // Processed in ascending order. Selected rows forming a block from index 0 stay in place.
      for(int i = 0; i <= selectedRows.length-1; i++) {
        if (selectedRows[i] > i) {
          BaseComponentSynonyms e = data.elementAt(selectedRows[i]);
          // Moves within the raw items vector, so parent and listeners are kept and the element is
          // not deactivated.
          data.getItems().removeElementAt(selectedRows[i]);
          data.getItems().insertElementAt(e,selectedRows[i]-1); 
          data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
          data.fireChangeEvent(new EventObject(e));
        }
      }
      // fuegt die Selektion an den neuen Positionen ein
      for(int i = 0; i <= selectedRows.length-1; i++) {
        if (selectedRows[i] > i) jtable.addRowSelectionInterval(selectedRows[i]-1,selectedRows[i]-1); 
      }
  }

   public void downElement() {
      // speichert die ausgewaehlten Zeilen in einem Index-Array
      int[] selectedRows = jtable.getSelectedRows(); 
      if (selectedRows.length <= 0) return; //keine selektierten Zeilen --> nix tun
      // Processed from the last selected row backwards. Selected rows forming a block up to the
      // table's last index stay in place.
      for(int i = (selectedRows.length)-1; i >= 0; i--) {
        if (selectedRows[i] + (selectedRows.length - i) < jtable.getRowCount()) {
          BaseComponentSynonyms e = data.elementAt(selectedRows[i]);
          data.getItems().removeElementAt(selectedRows[i]);
          data.getItems().insertElementAt(e,selectedRows[i]+1); 
          data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
          data.fireChangeEvent(new EventObject(e));
        }
      }
      // fuegt die Selektion an den neuen Positionen ein
      for(int i = (selectedRows.length)-1; i >= 0; i--) {
        if (selectedRows[i] + (selectedRows.length - i) < jtable.getRowCount()) jtable.addRowSelectionInterval(selectedRows[i]+1,selectedRows[i]+1); 
      }
  }

}
