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
 * Table view of the list. Add and edit work on a separate element inside a blocking dialog, and
 * the list changes only when the dialog is confirmed.
 */
public class AbstractionLevelDefinitionListPanel extends ListPanel implements ViewListener {

    public AbstractionLevelDefinitionListPanel(AbstractionLevelDefinitionList data) {
      super(data.getTableModelAdapter());
      data.initActions();
      this.data = data;

      // The panel registers itself so list changes reach it.
      data.getViewListeners().append(this);

      formlayout();
	  calculateTableSize();
    }

    public static void main(String[] args) {
      AbstractionLevelDefinitionList list = new AbstractionLevelDefinitionList();
      AbstractionLevelDefinitionListPanel panel = new AbstractionLevelDefinitionListPanel(list);
      new DataFrame("testframe", panel, 1);
    }
    // Zur Berechtigungspruefung
    public void userUpdate(User user) {
  	    // Only the first component of elementPanel gets the user check. An empty panel is a no-op.
  	    if(elementPanel.getComponentCount()<1)
		  return;
		((AbstractionLevelDefinitionPanel) elementPanel.getComponent(0)).userUpdate(user);
    }

    public void updatelayout() {
    // we do nothing because we are correct already!
    }

    /* Implementation von ListPanel */
    public InteractionData getDataIDT() {
      return data;
    }
    
    /* Implementation von ListPanel */
    public void addElement() {
      /* Gebe ein neues AbstractionLevelDefinition ein und ...*/
      AbstractionLevelDefinition e = new AbstractionLevelDefinition();
      // The parent is set so the form can resolve through the list, but the element is added only
      // after the dialog is confirmed.
      e.setParent(data);
      e.fireChangeEvent(new EventObject(this));
      AbstractionLevelDefinitionPanel p = new AbstractionLevelDefinitionPanel(e);
	   e.refreshSubTree();		
      p.inputlayout();
      InputDialog id = InputDialog.makeInputDialog(this, p);
      
   	   id.setTitle("Neuaufnahme AbstractionLevelDefinition");
      
      id.show();/* blocks while editing */
      /* Nun geben wir das Object zurueck */
      if (id.getResult() == 1) {
        // On result 1 the new element is dropped and the list stays unchanged.
        p.cleanup();
        return;
      }
      // With no selection or an empty list, the element is appended. Otherwise it goes directly
      // below the selection: row 2 selected gives index 3.
      if (jtable.getSelectedRow() < 0 || data.size()==0) {
		 data.append(e);
      } else {
         data.insertElementAt(e, jtable.getSelectedRow() + 1);
      }
      p.cleanup();
      fireChangeEvent(new EventObject(this));
    }
    
    /* Implementation von ListPanel */
    public void showElement() {
	   // The semantic check is off only while the working copy is built, and back on before the
	   // dialog opens. With no row selected, nothing happens.
	   if (jtable.getSelectedRow() < 0) {
	        return;
	   }
	   InteractionData.setSemanticCheck(false);
       AbstractionLevelDefinition e = new AbstractionLevelDefinition();
       AbstractionLevelDefinition e_alt = data.elementAt(jtable.getSelectedRow());
       e.setParent(data);
       e.setCopy(e_alt);
	   IDManager.prepareCopySubTreeRef(e_alt,e);
       AbstractionLevelDefinitionPanel p = new AbstractionLevelDefinitionPanel(e);
       e.refreshSubTree();
       InteractionData.setSemanticCheck(true);
       
       p.inputlayout();
       InputDialog id = InputDialog.makeInputDialog(this, p);
       
       id.setTitle("Bearbeitung AbstractionLevelDefinition");    
       
       id.show();/* blocks while editing */
       /* Nun geben wir das Object zurueck */
       if (id.getResult() == 0) {
		InteractionData.setSemanticCheck(false);
		// The edits reach the original only on result 0. Otherwise the copy is discarded.
		e_alt.setCopy(e);
		IDManager.prepareCopySubTreeRef(e,e_alt);
		InteractionData.setSemanticCheck(true);
		e_alt.fireChangeEvent(new EventObject(this));
       }
       p.cleanup();
    }

    /* Implementation von ListPanel */
    public void deleteElement() {
      int indexOld = jtable.getSelectedRow();
      int selectedRows[] = jtable.getSelectedRows();
      
      if (indexOld < 0 || selectedRows.length <= 0) {
        return;
      }
      
      // Descending order, so removing a row does not shift the indices of selected rows still to
      // be handled. Refused rows stay.
      for(int i = selectedRows.length - 1; i >= 0; i--){
		if(!data.deleteRefused(selectedRows[i])) //Element darf geloescht werden?
	     	data.removeElementAt(selectedRows[i]);
      }  
      
      if (jtable.getRowCount() <= 0) {
       return;
      }
      // Reselects the old position, or the last row if that position fell off the end.
      if (indexOld < jtable.getRowCount()) {
        jtable.setRowSelectionInterval(indexOld, indexOld);
      } else {
        jtable.setRowSelectionInterval(jtable.getRowCount() - 1, jtable.getRowCount() - 1);
      }
    }

    /* Implementation von ListPanel */
    /* Zeile eins nach oben */
    public void upElement() {
		int selectedRows[] = jtable.getSelectedRows();
		//Nichts selektiert
		if (selectedRows.length <= 0) {
		     return;
		 }
		// Ascending order. Each row swaps with the one above and a selected block at row 0 stays
		// put. Moving through getItems() keeps parent and listeners unchanged.
		for(int i = 0; i <= selectedRows.length - 1; i++){
		       if ((selectedRows[i] - 1) >= i) {
		         AbstractionLevelDefinition e = data.elementAt(selectedRows[i]);
		 	    data.getItems().removeElementAt(selectedRows[i]);
				 data.getItems().insertElementAt(e, selectedRows[i] - 1);
				 data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
				 data.fireChangeEvent(new EventObject(e));
			
			}
		 }
		 for(int i = 0; i <= selectedRows.length - 1; i++){
		       if ((selectedRows[i] - 1) >= i) {
  				jtable.addRowSelectionInterval(selectedRows[i] - 1, selectedRows[i] - 1);
	           }       
	        }    
     
   }
    /* Implementation von ListPanel */
    /* Zeile eins nach unten */
    public void downElement() {
		int selectedRows[] = jtable.getSelectedRows();
		//Nichts selektiert
		if (selectedRows.length <= 0) {
			 return;
		}
		// Descending order, so a row moved down does not land on a selected row that has not been
		// handled yet. A selected block at the last row stays put.
		for(int i = selectedRows.length - 1; i >= 0; i--){
			 if ((selectedRows[i] + selectedRows.length - i) < jtable.getRowCount()) {
				AbstractionLevelDefinition e = data.elementAt(selectedRows[i]);
				data.getItems().removeElementAt(selectedRows[i]);
				data.getItems().insertElementAt(e, selectedRows[i] + 1);
				data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
				data.fireChangeEvent(new EventObject(e));
			 }
		 }
		 for(int i = selectedRows.length - 1; i >= 0; i--){
				if ((selectedRows[i] + selectedRows.length - i) < jtable.getRowCount()) {
				jtable.addRowSelectionInterval(selectedRows[i] + 1, selectedRows[i] + 1);			
			}
		 }
    }

   /*==== Zugeordnete Objekte ====*/

    private AbstractionLevelDefinitionList data;

}
