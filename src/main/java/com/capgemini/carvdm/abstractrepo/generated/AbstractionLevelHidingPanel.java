package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IDManager;
import jaldano.InputDialog;
import jaldano.ListPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.util.EventObject;

/**
 * Dieses Objekt stellt eine Liste von Elementen des Typs AbstractionLevelItem dar.
 * Es gehoert zum Element "AbstractionLevelHiding".
 *
 */
public class AbstractionLevelHidingPanel extends ListPanel implements ViewListener {
  private AbstractionLevelHiding data;

  public void updatelayout() {
  }
  /**
   * The panel is registered as a view listener and the actions are initialised before the layout
   * is built.
   */
  public AbstractionLevelHidingPanel(AbstractionLevelHiding data) {
    super(data.getTableModelAdapter());
    data.initActions();
    this.data = data;
    data.getViewListeners().append(this);
    
    formlayout();
    
    calculateTableSize();
  }
  
  /**
   * Opens an empty list in a standalone test frame.
   */
  public static void main(String[] args) {
    AbstractionLevelHiding list = new AbstractionLevelHiding();
    AbstractionLevelHidingPanel panel = new AbstractionLevelHidingPanel(list);
    new DataFrame("testframe",panel,1);
  }

  public void userUpdate(User user) {
    // Only the first element panel is updated, and it must be an AbstractionLevelItemPanel.
    if (elementPanel.getComponentCount() < 1) return;
    ((AbstractionLevelItemPanel)elementPanel.getComponent(0)).userUpdate(user);
  }
  
  public InteractionData getDataIDT() {
    return data;
  }

  /**
   * Erzeuge einen neuen AbstractionLevelItem.
   */
  public void addElement() {
    // Beginne eine Sitzung mit einem neuen Objekt des Typs AbstractionLevelItem
    AbstractionLevelItem e = new AbstractionLevelItem();
    // The item knows its parent during the dialog but is not yet in the list. A result of 1
    // discards it.
    e.setParent(data);
    e.fireChangeEvent(new EventObject(this));
    AbstractionLevelItemPanel p = new AbstractionLevelItemPanel(e);
    e.refreshSubTree();
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this, p);
    id.setTitle("Neuaufnahme AbstractionLevelItem");
    id.show();
    if (id.getResult() == 1) { p.cleanup(); return; }
    
    // Trage das geaenderte Objekt in der Liste ein. Dies setzt ausserdem
    // eine Referenz vom Eintrag auf das Elternobjekt (hier die AbstractionLevelHiding)
    if (jtable.getSelectedRow()>=0&&data.size()!=0) {
      // Inserts after the selected row. For example, with row 2 selected the item goes to index 3.
      // With no selection or an empty list it is appended.
      data.insertElementAt(e,jtable.getSelectedRow()+1);
    } else {
      data.append(e);
    }
    p.cleanup();
    fireChangeEvent(new EventObject(this));
  }
    
  /**
   * Bearbeitet das ausgewählte AbstractionLevelItem in einem Dialog
   */
  public void showElement() {
    if (jtable.getSelectedRow()<0) return; // Keine Zeile ausgewählt!
    // The user edits a copy, with semantic checks off while copying. Without a selected row it
    // returns at once, because -1 makes elementAt throw.
    InteractionData.setSemanticCheck(false);
    AbstractionLevelItem e = new AbstractionLevelItem();
    AbstractionLevelItem e_alt = data.elementAt(jtable.getSelectedRow());
    e.setParent(data);
    e.setCopy(e_alt);
    IDManager.prepareCopySubTreeRef(e_alt,e);
    //erzeuge neues AbstractionLevelItemPanel
    AbstractionLevelItemPanel p = new AbstractionLevelItemPanel(e);
    e.refreshSubTree();
    InteractionData.setSemanticCheck(true);
    
    // erzeuge einen Dialog mit dem Formular
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this, p);

    // setze den Titel des Input-Fensters
    id.setTitle("Bearbeitung AbstractionLevelItem");
    // zeige Input-Fenster an
    id.show();
    
    // OK-Behandlung
    if (id.getResult() == 0) {
      // Klonen!
      InteractionData.setSemanticCheck(false);
      // Only on result 0 is the original overwritten, and the references are prepared back from
      // the copy to the original.
      e_alt.setCopy(e);
      IDManager.prepareCopySubTreeRef(e, e_alt);
      InteractionData.setSemanticCheck(true);
      e_alt.fireChangeEvent(new EventObject(this));
    }
    p.cleanup();
  }
  
  /**
   * Löscht die ausgewählten AbstractionLevelItems, sofern die Liste die Löschung
   * nicht verweigert.
   */
  public void deleteElement() {
    int indexOld = jtable.getSelectedRow();
    int[] selectedRows = jtable.getSelectedRows();
    
    if (indexOld < 0 || selectedRows.length <= 0) return; // Kein Element in der Tabelle ausgewählt!

    // Rows are removed from the highest index down, so earlier removals do not shift rows still to
    // be removed. For example, rows {1,3} remove 3 and then 1. Refused rows stay.
    for (int i=selectedRows.length-1; i >= 0;i--) {
      // Prüfung, ob die Löschung verweigert wird
      if (!data.deleteRefused(selectedRows[i])) {
        data.removeElementAt(selectedRows[i]);
      }
    }
    // Zeilenauswahl wieder korrigieren
    if (jtable.getRowCount() <= 0) return;
    if (indexOld < jtable.getRowCount()) {
      // Zeilenauswahl auf vorige Pos. setzen
      jtable.setRowSelectionInterval(indexOld, indexOld);
    } else {
      // Zeilenauswahl auf letzte Zeile setzen
      jtable.setRowSelectionInterval(jtable.getRowCount()-1, jtable.getRowCount()-1);
    }
  }

  /**
   * Schiebe die ausgewählte Zeile um eine Position nach oben
   */
  public void upElement() {
    int[] selectedRows = jtable.getSelectedRows();
    if (selectedRows.length<=0) return; // Keine Zeile ausgewählt!
    
    for (int i=0;i<=selectedRows.length-1;i++) {
      if (!(selectedRows[i]-1<i)) {
        AbstractionLevelItem e = data.elementAt(selectedRows[i]);
        // This edits the Vector directly, so parent and listeners stay unchanged and events must
        // be fired by hand. Row 0, and selected rows directly below it, cannot move up.
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e,selectedRows[i]-1);
        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
        data.fireChangeEvent(new EventObject(e));
      }
    }
    for (int i=0;i<=selectedRows.length-1;i++) {
      if (!(selectedRows[i]-1<i)) {
        jtable.addRowSelectionInterval(selectedRows[i]-1,selectedRows[i]-1);
      }
    }
  }
  
  /**
   * Schiebe die ausgewählte Zeile um eine Position nach unten
   */
  public void downElement() {
    int[] selectedRows = jtable.getSelectedRows();
    
    if (selectedRows.length<=0) return; //Keine Zeile ausgewählt!
    
    // Walks rows in descending order so a moved row is not moved again. The last row, and selected
    // rows directly above it, cannot move down.
    for (int i=selectedRows.length-1;i>=0;i--) {
      if (!( (selectedRows[i]+selectedRows.length-i) >= jtable.getRowCount())) {
        AbstractionLevelItem e = data.elementAt(selectedRows[i]);
        data.getItems().removeElementAt(selectedRows[i]);
        data.getItems().insertElementAt(e,selectedRows[i]+1);
        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
        data.fireChangeEvent(new EventObject(e));
      }
    }
    for (int i=selectedRows.length-1;i>=0;i--) {
      if (!( (selectedRows[i]+selectedRows.length-i) >= jtable.getRowCount())) {
        jtable.addRowSelectionInterval(selectedRows[i]+1,selectedRows[i]+1);
      }
    }
  }

}
