package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IDManager;
import jaldano.InputDialog;
import jaldano.ListPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.util.EventObject;

public class SearchItemListPanel extends ListPanel implements ViewListener { 

  private SearchItemList data;
  
  public void updatelayout() {
    
  }
  /**
   * Maskendefinition
   */
  public SearchItemListPanel(SearchItemList data) {    
    super( data.getTableModelAdapter() );
    data.initActions();
    this.data=data;
    data.getViewListeners().append(this);
    formlayout();
    calculateTableSize();
  }

  public static void main(String[] args) {
    SearchItemList list = new SearchItemList();
    SearchItemListPanel panel = new SearchItemListPanel( list );
    new DataFrame("testframe",panel,1);
  }
  
  /**
   * Only the first component of elementPanel is updated, and it must be a SearchItemPanel.
   */
  public void userUpdate(User user) {
    if(elementPanel.getComponentCount() < 1) return;
    ((SearchItemPanel)elementPanel.getComponent(0)).userUpdate(user);
  }

  public InteractionData getDataIDT() { return data; }

  /** Fuegt ein neues Element zur Datenmenge 
   * und sorgt dafuer, dass die Tabellendarstellung aktualisiert wird
   */
  public void addElement() {
    // The new item gets the list as parent for editing, but is only added to the list if the
    // dialog returns something other than 1.
    SearchItem e = new SearchItem();

  e.setParent(data);

    e.fireChangeEvent(new EventObject(this));

    SearchItemPanel p = new SearchItemPanel(e);
    e.refreshSubTree();
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog( this, p );
    id.setTitle("Neuaufnahme SearchItem");
    id.show();
    if (id.getResult() == 1) { p.cleanup(); return; }

    // With a selected row the item goes right after it, e.g. selected row 2 puts it at index 3;
    // otherwise it is appended.
    if ( jtable.getSelectedRow()>= 0 && data.size() != 0 )
      data.insertElementAt(e,jtable.getSelectedRow()+1);      
    else 
      data.append(e);
    p.cleanup();

    fireChangeEvent(new EventObject(this));

  } 

  //Anzeigen mit Bearbeitungsmoeglichkeit
  public void showElement() {
    if (jtable.getSelectedRow() < 0)
        return;
    // Edits go to a copy, with semantic checks off while copying. It returns when no row is
    // selected, since no selection gives index -1 and elementAt throws.
    InteractionData.setSemanticCheck(false);

      SearchItem e = new SearchItem();
      SearchItem e_alt = data.elementAt(jtable.getSelectedRow());

    e.setParent(data);
    e.setCopy(e_alt); // Bearbeitet wird eine Kopie des vorhandenen Elements

    IDManager.prepareCopySubTreeRef(e_alt,e);
    SearchItemPanel p = new SearchItemPanel(e);
      e.refreshSubTree();
    InteractionData.setSemanticCheck(true);
    p.inputlayout(); // Elementpanel zusammen bauen und eingeben
    InputDialog id = InputDialog.makeInputDialog( this, p );
    id.setTitle("Bearbeitung SearchItem");
    id.show();

    // Only result 0 writes the copy back; semantic checks are switched off again for that copy.
    if ( id.getResult() == 0 ) { // Uebernehmen
      InteractionData.setSemanticCheck(false);
      e_alt.setCopy(e);

      IDManager.prepareCopySubTreeRef(e,e_alt);
      InteractionData.setSemanticCheck(true);
      e_alt.fireChangeEvent(new EventObject(this));
    }

    p.cleanup();
  }

  /** Entfernt ein oder mehrere Elemente aus der Datenmenge
   * und sorgt dafuer, dass die Tabellendarstellung aktualisiert wird
   */
  public void deleteElement() {
    int indexOld = jtable.getSelectedRow();
    int[] selIndex = jtable.getSelectedRows();    
    if ( indexOld >=0 && selIndex.length > 0 ) {
      // Highest index first, so removing a row does not shift the rows still to be removed: {1, 3}
      // removes 3, then 1. Rows refused by deleteRefused stay.
      for ( int i = selIndex.length - 1; i >= 0; i-- ) {
        if (data.deleteRefused(selIndex[i]) == false)
          data.removeElementAt(selIndex[i]);
      }
      if ( jtable.getRowCount() <= 0 )
        return;
      // Reselects the old row, or the last one if the old index is now past the end.
      if ( indexOld < jtable.getRowCount() )
        jtable.setRowSelectionInterval(indexOld, indexOld);        
      else
        jtable.setRowSelectionInterval(jtable.getRowCount() -1 , jtable.getRowCount() -1 );        
    }
  }
  
  public void upElement() {
    int[] selIndex = jtable.getSelectedRows();    
  
    if (selIndex.length <= 0) 
        return;

    // Ascending order; row 0, and any selected row directly below a row left in place, stay.
    // Selection {2, 3} becomes {1, 2}.
    int top = 0;
    for (int i = 0;i <= selIndex.length - 1; i++) {
       if (selIndex[i] - 1 >= top) {
         SearchItem moveSearchItem = this.data.elementAt(selIndex[i]);  
         // Moves work on the raw vector, so parent and listeners stay untouched; only the events
         // below tell table and list.
         this.data.getItems().removeElementAt(selIndex[i]);
         this.data.getItems().insertElementAt(moveSearchItem, selIndex[i] - 1);
         this.data.getTableModelAdapter().fireChangeEvent(new EventObject(moveSearchItem));
         this.data.fireChangeEvent(new EventObject(moveSearchItem));
       } else
         top = selIndex[i] + 1;
    }
    
    top = 0;
    for (int i = 0; i <= selIndex.length - 1; i++) {
      if (selIndex[i] - 1 >= top)
         jtable.addRowSelectionInterval(selIndex[i] - 1, selIndex[i] - 1);
      else
         top = selIndex[i] + 1;
    }   
  }
  
public void downElement() {
  int[] selIndex = jtable.getSelectedRows();    
  
  if (selIndex.length <= 0) 
      return;
  // Descending order so a moved row is not moved again; the last row, and any selected row
  // directly above a row left in place, stay. Selection {1, 2} becomes {2, 3}.
  int bottom = jtable.getRowCount();
  for (int i = selIndex.length - 1 ; i >= 0; i--) {
     if (selIndex[i] + 1 < bottom) {
       SearchItem moveSearchItem = this.data.elementAt(selIndex[i]);  
       this.data.getItems().removeElementAt(selIndex[i]);
       this.data.getItems().insertElementAt(moveSearchItem, selIndex[i] + 1);
       this.data.getTableModelAdapter().fireChangeEvent(new EventObject(moveSearchItem));
       this.data.fireChangeEvent(new EventObject(moveSearchItem));
     } else
       bottom = selIndex[i];
  }
  
  bottom = jtable.getRowCount();
  for (int i = selIndex.length - 1; i >= 0 ; i--) {
    if (selIndex[i] + 1 < bottom)
       jtable.addRowSelectionInterval(selIndex[i] + 1, selIndex[i] + 1);
    else
       bottom = selIndex[i];
  }
}
}
