package com.capgemini.carvdm.configuration.generated;

import jaldano.DataFrame;
import jaldano.IDManager;
import jaldano.InputDialog;
import jaldano.ListPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.util.EventObject;

/** Panel fuer Liste von ValueFileSpecificationFilter. */
public class ValueFileSpecificationFilterListPanel extends ListPanel implements ViewListener{
    /** enthaelt zu editierende Daten */
    private ValueFileSpecificationFilterList data;
                                                                                
    public void updatelayout(){ }

    public void userUpdate(User user) {
    // Only the first element panel receives the user; with no element panel nothing happens.
    if(elementPanel.getComponentCount()<1) return;
    ((ValueFileSpecificationFilterPanel)elementPanel.getComponent(0)).userUpdate(user);

    }
    
    /** Konstruktor sammelt Fenstereintraege aus Data und erzeugt Gui-Elemente. */        
    public ValueFileSpecificationFilterListPanel(ValueFileSpecificationFilterList data){ 
        super(data.getTableModelAdapter());
        data.initActions();
        
        this.data = data ;
        
        // explizite Anmeldung noetig fuer update beim Einsetzen einer neuen Liste
        data.getViewListeners().append(this);
        
        formlayout();
        
        calculateTableSize();		
                                                              
    }           
    
    /** Lade ein bisschen Testdaten und starte die Bearbeitung. */
    public static void main(String args[]){    
        ValueFileSpecificationFilterList list = new ValueFileSpecificationFilterList();
        ValueFileSpecificationFilterListPanel panel = new ValueFileSpecificationFilterListPanel(list);        
        new DataFrame("testframe", panel, 1);
    }
        
    
    /** gebe Daten zurueck.
     @return InteractionData   Daten
    */
    public InteractionData getDataIDT(){
        return (InteractionData)data;
    }


    /** fuege Element ein.
    */
    public void addElement(){
                                                                
      ValueFileSpecificationFilter e = new ValueFileSpecificationFilter();
      // The parent is set before the first change event, so references are filled in relative to
      // this list.
      e.setParent(data);

      // Refs fuellen
      e.fireChangeEvent(new EventObject(this));



      // zweites Panel, damit man Abbruch kann, ohne dass data manipuliert wird
      ValueFileSpecificationFilterPanel p = new ValueFileSpecificationFilterPanel(e);
      e.refreshSubTree();
      p.inputlayout();
      
      
      InputDialog id = InputDialog.makeInputDialog(this,p);
      id.setTitle("Neuaufnahme ValueFileSpecificationFilter");
      id.show();
                                                                                
      // Ergebnis 1: Abbruch
      if(id.getResult()==1) { p.cleanup(); return; }                                     
                                                        
      // With a row selected in a non-empty list, the new element goes right after it; selected row
      // 2 gives index 3. Otherwise it is appended.
      if(jtable.getSelectedRow()>=0  && data.size() != 0) {
      data.insertElementAt(e,jtable.getSelectedRow()+1);
      }
      else {
      data.append(e);
      }


      p.cleanup();
      fireChangeEvent(new EventObject(this));
    }
                                                                          
                                                                          
    /** lese Element aus und zeige es in Dialog.
    */     
    public void showElement(){
        // Semantic checks are off while the copy is built, so its half-filled state is not
        // checked. They are turned back on before the user edits.
        if(jtable.getSelectedRow() < 0) return;
        InteractionData.setSemanticCheck(false);
        
        ValueFileSpecificationFilter e = new ValueFileSpecificationFilter();
        // A row must be selected (checked above); the selected row supplies the original that is
        // edited through the copy.
        ValueFileSpecificationFilter e_alt = data.elementAt(jtable.getSelectedRow());


        // korrekte Parent-Beziehung herstellen
        e.setParent(data);
        
        // Zu aendernde Daten in Kopie e bereitstellen.
        e.setCopy(e_alt);
        // References of the copy are prepared from the original. At write-back the direction is
        // reversed.
        IDManager.prepareCopySubTreeRef(e_alt, e);

        // Panel erzeugten, in dem Editieren 
        // und dann ggfs uebernehmen der Aenderung 
        // stattfindet
        ValueFileSpecificationFilterPanel p = new ValueFileSpecificationFilterPanel(e);
        e.refreshSubTree();
        
        InteractionData.setSemanticCheck(true);

        p.inputlayout();
                 
        InputDialog id = InputDialog.makeInputDialog(this,p);
        id.setTitle("Bearbeitung ValueFileSpecificationFilter");
        
        id.show();
        
	// Ergebnis 0: Uebernehmen
	if(id.getResult()==0) {
           // Aenderung in Orginaldaten uebertragen
           
           InteractionData.setSemanticCheck(false);
           // Only result 0 writes the copy back into the original. Any other result drops e and
           // leaves the original unchanged.
           e_alt.setCopy(e);
           IDManager.prepareCopySubTreeRef(e, e_alt);
           InteractionData.setSemanticCheck(true);
           e_alt.fireChangeEvent(new EventObject(this));
                   
	}
        p.cleanup();
    }


    /** Loesche ausgewaehlte Elemente. */
    public void deleteElement(){
    int indexOld;
    int[] selectedRows;
 
    indexOld = jtable.getSelectedRow();
    selectedRows = jtable.getSelectedRows();

    if (indexOld < 0 || !(selectedRows.length > 0)) return;

    
    // Rows are removed from the highest selected index down, so the lower indices still to be
    // removed keep their place. With rows 1 and 3 selected, removing 3 first leaves row 1 where it
    // was.
    for (int i = selectedRows.length - 1; i >= 0; i--)
    {
               // A row for which data.deleteRefused reports true is kept and stays in the table.
               if(!data.deleteRefused(selectedRows[i])) {
                   data.removeElementAt(selectedRows[i]);                
               }
    }
    
    // Once every row is gone there is nothing left to select.
    if(jtable.getRowCount()<=0) return;
    
    // The selection stays at the old index if that row still exists, otherwise it moves to the
    // last row. With 5 rows and row 4 deleted, 4 rows remain and row 3 is selected.
    if(indexOld < jtable.getRowCount()) {
                jtable.setRowSelectionInterval(indexOld,indexOld);
            } else {
                jtable.setRowSelectionInterval(jtable.getRowCount() - 1 ,jtable.getRowCount() - 1);
            }

    }
    
    /**
     * shift element up in list.
     */
    public void upElement() {

    int selectedRows[]=jtable.getSelectedRows();

    if(selectedRows.length <= 0) return;
            
    // Rows are moved in ascending order, so for selected rows 2 and 3, row 2 moves first and row 3
    // then takes its old place; the block moves up as a whole.
    for(int i=0;i<=selectedRows.length-1;i++) {
            if (selectedRows[i]-1 >= i) {
                
		ValueFileSpecificationFilter e = data.elementAt(selectedRows[i]);


		// The move goes through getItems() instead of data.removeElementAt, so the element is only
		// repositioned. The two fire calls below then refresh the table and the list listeners.
		data.getItems().removeElementAt(selectedRows[i]);
		// List wird neu sortiert, damit wird der Eintrag nach vorne geschoben

		data.getItems().insertElementAt(e,selectedRows[i]-1);		                
		data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
		data.fireChangeEvent(new EventObject(e));
            }
        }
			      
	     // The moved rows are selected again at their new index, one less than before. A selected
	     // block at row 0 was not moved, so it is not added.
	     for(int i=0;i<=selectedRows.length-1;i++) {
		 if (selectedRows[i]-1 >= i) {
		     jtable.addRowSelectionInterval(selectedRows[i]-1, selectedRows[i]-1);
		 }
	     }
			    
    }
	
    public void downElement() {
	     int selectedRows[]=jtable.getSelectedRows(); 

    if(selectedRows.length <= 0) return;
                
	     // Rows are moved in descending order, for the same reason as in upElement, so the highest
	     // selected row leaves room first.
	     for(int i=selectedRows.length-1; i>=0 ;i--) {
		 if (selectedRows[i]+selectedRows.length-i < jtable.getRowCount()) {

		     ValueFileSpecificationFilter e = data.elementAt(selectedRows[i]);

		     data.getItems().removeElementAt(selectedRows[i]);
                     data.getItems().insertElementAt(e,selectedRows[i]+1);
		     data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
		     data.fireChangeEvent(new EventObject(e));
		 }
	     }
			
	     for(int i=selectedRows.length-1;i>=0;i--) {
		 if (selectedRows[i]+selectedRows.length-i < jtable.getRowCount()) {
		     jtable.addRowSelectionInterval(selectedRows[i]+1,selectedRows[i]+1);
		 }
	     }
			    
	 }
        
}
