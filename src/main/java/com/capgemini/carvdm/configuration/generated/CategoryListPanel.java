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
 * Table view of a CategoryList. New and edited elements go through a modal InputDialog.
 */
public  class  CategoryListPanel  
 extends  ListPanel
 implements ViewListener
{   //class CategoryListPanel

    private CategoryList data;

    @Override
    public void updatelayout()
    {
    } // updatelayout
    /*
     * Panel zum Bearbeiten einer CategoryList.
     */
    public   CategoryListPanel ( CategoryList data )
    {
        // The table model adapter is handed to ListPanel before data is stored. initActions runs
        // before the panel registers as a view listener.
        super( data.getTableModelAdapter() );
        data.initActions();
        this.data = data;
        //Aktiviere ViewListener
        data.getViewListeners().append( this );
        formlayout();
        calculateTableSize();
        
    } // <<new>> CategoryListPanel 

    
    // <<main>> CategoryListPanel
    public static void main(String[] args) {
        CategoryList   list = new CategoryList();
        CategoryListPanel panel = 
            new CategoryListPanel (list); 
        new DataFrame(
                "testframe", 
                panel, 
                1 
                ); 
    }
    
    /*
     *  Set update module for the transmitted user.
     */
    public void userUpdate( User user )
    {
        // Only the first component of elementPanel is updated, and it must be a CategoryPanel. An
        // empty elementPanel does nothing.
        if( elementPanel.getComponentCount() < 1 )
            return;
        ((CategoryPanel) elementPanel.getComponent(0)).userUpdate(user);
    }

    
     @Override
    public InteractionData getDataIDT()
    {
      return data;
    }
    

    
    @Override
    public void addElement()
    /*
      Aufnehmen nach ausgewaehltem Element oder am Ende der Liste
    */
    {
        // The new element gets its parent but stays outside the list until the dialog is accepted.
        Category e = new Category();  
        e.setParent( data );
        e.fireChangeEvent( new EventObject( this ) );
        
        CategoryPanel p = new CategoryPanel(e);
        e.refreshSubTree();
        p.inputlayout();

        
        InputDialog id = InputDialog.makeInputDialog( this, p );
        id.setTitle("Neuaufnahme Category");
        id.show();
        // Result 1 leaves the new element out of the list.
        if( id.getResult() == 1) {
              p.cleanup();
              return;
        }
            
        
        // Aufnehmen nach selektiertem Objekt
        if(  jtable.getSelectedRow() >= 0
             && data.size() != 0  ) {

            // Inserted after the selected row, e.g. selected row 2 gives index 3. With an empty
            // list the selection is ignored and the element is appended.
            data.insertElementAt( e,  jtable.getSelectedRow()+ 1 ); 
            }
        
        // Aufnehmen an Ende der Liste
        else {

            data.append(e);
           }
        
        p.cleanup();
        fireChangeEvent( new EventObject( this ) );
     // addElement
    }

    /**
     * Edits a copy. The original is overwritten only when the dialog returns 0; any other result
     * discards the copy. Semantic checks are off while copying, in both directions.
     */
    @Override
    public void showElement()
    {
      if (jtable.getSelectedRow() < 0)
          return;
      InteractionData.setSemanticCheck(false);
      Category e = new Category();
      // Requires a selected row, hence the return above; -1 would make elementAt throw
      // ArrayIndexOutOfBoundsException.
      Category e_alt = data.elementAt(jtable.getSelectedRow());
      e.setParent(data);
      e.setCopy(e_alt);
	  IDManager.prepareCopySubTreeRef(e_alt, e);
	  CategoryPanel p = new CategoryPanel(e);
      e.refreshSubTree();
      InteractionData.setSemanticCheck(true);
      p.inputlayout();
      InputDialog id = InputDialog.makeInputDialog( this, p );
      id.setTitle("Bearbeitung Category");
      id.show();  //gui steht bis die modale dialogbox wieder geschlossen ist.
      if( id.getResult() == 0 ) {
        InteractionData.setSemanticCheck(false); // ref lists are copied too...
        e_alt.setCopy(e);
        IDManager.prepareCopySubTreeRef(e, e_alt);
        InteractionData.setSemanticCheck(true);
        e_alt.fireChangeEvent( new EventObject( this ) );
      }
	  p.cleanup();
    }

    @Override
    public void deleteElement()
    {
      int indexOld = jtable.getSelectedRow(); //old = alte Auswahl
      int[] selectedRows = jtable.getSelectedRows();

      if( indexOld < 0 ||
      		selectedRows.length <=0 )
          return;

      // remove elements
      for( int i = selectedRows.length - 1; i >= 0; i-- ) {
          // Removes from the highest selected row down, so lower indices stay valid. For rows
          // {1,3}, removing 1 first would shift 3 to 2. Rows refused by deleteRefused stay.
          if (!data.deleteRefused( selectedRows[i] ) )
              data.removeElementAt( selectedRows[ i ] );

      } // for mit Array mit selektierten Zeilen

      // Keeps the old index if it still exists, else selects the last row. Example: 5 rows with
      // row 4 deleted leaves 4 rows and selects row 3.
      if( jtable.getRowCount() <= 0 )
      	 return;

      // Auswahl wiederherstellen
      if( indexOld < jtable.getRowCount() ) 
          jtable.setRowSelectionInterval( indexOld, indexOld );
      else
          jtable.setRowSelectionInterval( jtable.getRowCount() - 1,
              jtable.getRowCount() - 1 );

    } // deleteElement    
  
  
    //verschieben der Liste
    @Override
    public void upElement(){
        // Moves the selected rows up one by one in ascending order, so the selected rows {2,3} end
        // at {1,2}. A selected block at row 0 stays. Items are moved in the vector directly, so
        // parent and listeners stay unchanged.
        int[] selectedRows  = jtable.getSelectedRows();
        //Pruefung ob mindesten ein Element markiert ist
        if (selectedRows.length <= 0)
            return;

        //Loop über alle rows des Array
        int top = 0;
        for (int i=0; i<=selectedRows.length-1; i++){
            //Block ab dem ersten Element wird nicht verschoben
            if (selectedRows[i]-1 < top) { top = ++selectedRows[i]; }

            else {
                //Element ist nicht im Block am Anfang also verschieben
                Category e = data.elementAt(selectedRows[i]);
                // The element reference was taken first; removal shifts the rows behind it.
                data.getItems().removeElementAt(selectedRows[i]);                         //Loeschen des entsprechenden Elements an Position i
                data.getItems().insertElementAt(e, selectedRows[i]-1);                    //Einfuegen des Elements eins vor
                data.getTableModelAdapter().fireChangeEvent( new EventObject( e ));
                data.fireChangeEvent( new EventObject( e ));
            }
        }
        //verschobene und stehengebliebene Elemente wieder auswaehlen
        for (int i=0; i<=selectedRows.length-1; i++){
            if (selectedRows[i]-1 < 0){}
            else{
                jtable.addRowSelectionInterval(selectedRows[i]-1, selectedRows[i]-1);
            }
        }
    }

    //verschieben der Liste
    @Override
    public void downElement() {
        // Runs in descending order so a block moves together: {2,3} becomes 3 to 4, then 2 to 3.
        // A selected block at the last row stays.
        int[] selectedRows  = jtable.getSelectedRows();
        //Pruefung ob mindesten ein Element markiert ist
        if (selectedRows.length <= 0) {
            return;
        }

        //Loop über alle rows des Array rückwärts
        int bottom = jtable.getRowCount();
        for (int i=selectedRows.length-1; i>=0; i-- ){

            //Block bis zum letzten Element wird nicht verschoben
            if (selectedRows[i]+1  >= bottom) { bottom = selectedRows[i]--; }
            else {
                //Element ist nicht im Block am Ende also verschieben
                Category e = data.elementAt(selectedRows[i]);
                // The element reference was taken first; after removal, index selectedRows[i]+1 is
                // one past its old place.
                data.getItems().removeElementAt(selectedRows[i]);     //Loeschen des entsprechenden Elements an Position i
                data.getItems().insertElementAt(e, selectedRows[i]+1);//Einfuegen des Elements eins weiter
                data.getTableModelAdapter().fireChangeEvent( new EventObject( e ));
                data.fireChangeEvent( new EventObject( e ));
            }
        }

        //Block Elemente ist nun verschoben, die selectedRows stimmen aber mit den alten Positionen ueberein (beim Block am Ende um eins kleiner)
        //In eigenem Loop dann die selected an neue Position setzen um das Problem zu loesen

        for (int i=selectedRows.length-1; i>=0; i--) {
            if (selectedRows[i]+1  >= jtable.getRowCount()) {}

            else {
                jtable.addRowSelectionInterval(selectedRows[i]+1, selectedRows[i]+1);
            }
        }
    }
} //class CategoryListPanel
