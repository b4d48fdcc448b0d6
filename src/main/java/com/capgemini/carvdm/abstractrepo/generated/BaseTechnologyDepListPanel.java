package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IDManager;
import jaldano.InputDialog;
import jaldano.ListPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.util.EventObject;

public class BaseTechnologyDepListPanel extends ListPanel implements ViewListener {
	
  private BaseTechnologyDepList data;
  @Override
  public void updatelayout() {
  }
  //--------------------------------------------------------------------
  public BaseTechnologyDepListPanel(BaseTechnologyDepList data){
    super(data.getTableModelAdapter());
    data.initActions();
    this.data=data;
    data.getViewListeners().append(this);    
    this.formlayout();
   
    calculateTableSize();
  
  }
  //--------------------------------------------------------------------
  
  public static void main(String args[]){
    BaseTechnologyDepList list= new BaseTechnologyDepList();
    BaseTechnologyDepListPanel panel = new BaseTechnologyDepListPanel(list);
    new DataFrame("testframe",panel,1);
  }
  
  public void userUpdate(User user){
		// Only the first element panel is updated; if there is none, nothing happens.
		if (this.elementPanel.getComponentCount()<1) return;
		((BaseTechnologyDepPanel)this.elementPanel.getComponent(0)).userUpdate(user);
	}
  
  
  
  
  /**
  * Gibt den InteractionData  zurück, auf den sich der Formularkonstruktor
   * in BaseTechnologyDepListPanel(BaseTechnologyDepList data) bezieht.
   */
  public InteractionData getDataIDT(){
    return this.data;
  }


  /**
   * The new element knows its parent while the dialog is open, but it joins the list only once the
   * dialog is confirmed.
   */
  public void addElement(){
    
    BaseTechnologyDep e = new BaseTechnologyDep();
    e.setParent(this.data);
    e.fireChangeEvent(new EventObject(this));
    BaseTechnologyDepPanel p = new BaseTechnologyDepPanel(e);
    e.refreshSubTree();
    p.inputlayout();
    InputDialog id=InputDialog.makeInputDialog(this,p);
    id.setTitle("Neuaufnahme BaseTechnologyDep");
    id.show();

    // Result 1 means cancel: the element is dropped and never added to the list.
    if (id.getResult()==1){
      p.cleanup();
      return;
    }

    // Inserted right after the selected row, for example after row 2 at index 3; with no selection
    // or an empty list it is appended.
    if((this.jtable.getSelectedRow()>=0)&&(!(data.size()==0))){
      data.insertElementAt(e,this.jtable.getSelectedRow()+1);
     }
    else{
     data.append(e);
    }
    p.cleanup();
    fireChangeEvent(new EventObject(this));
  }
      
  /**
   * Ändert das aktuell selektierte Element.
   * Verwendet dafür einen Dialog.
   */
  public void showElement(){
  
  if(jtable.getSelectedRow()<0) return;
  // The semantic check is switched off while copying, so half-copied states are not checked.
  InteractionData.setSemanticCheck(false);
  BaseTechnologyDep e = new BaseTechnologyDep();
  BaseTechnologyDep e_alt = data.elementAt(jtable.getSelectedRow());
  e.setParent(this.data);
  e.setCopy(e_alt);
  IDManager.prepareCopySubTreeRef(e_alt,e);
  
   
  BaseTechnologyDepPanel p = new BaseTechnologyDepPanel(e);
    e.refreshSubTree();
    
    InteractionData.setSemanticCheck(true);
   
  p.inputlayout();
  InputDialog id=InputDialog.makeInputDialog(this,p);
  id.setTitle("Bearbeitung BaseTechnologyDep");
  id.show();
  if (id.getResult()==0){
  
   InteractionData.setSemanticCheck(false);
   e_alt.setCopy(e);
   IDManager.prepareCopySubTreeRef(e,e_alt);
   InteractionData.setSemanticCheck(true);
   e_alt.fireChangeEvent(new EventObject(this));
  }
   p.cleanup();

  }
    
    /**
   * Löscht die aktuelle Selection aus dem Vector bzw.
   * aus dem relevanten Datenraum
   */
  public void deleteElement(){
     // If rows are still left, the selection stays at the old index, or moves to the last row when
     // that index is gone.
     int indexOld = this.jtable.getSelectedRow();
      
     int selectedRows[] = this.jtable.getSelectedRows();
     
            if((indexOld < 0) || (selectedRows.length<=0)) return; //Nichts selektiert!
     
     
     // Es wird von hinten gelöscht, da sich bei Löschvorgängen die Indexwerte verändern!
     for(int i= (selectedRows.length-1); i>=0;i--){
     
          if(!data.deleteRefused(selectedRows[i]))
               data.removeElementAt(selectedRows[i]);
     
     }
     
     // prüft, ob noch was da ist
     if(this.jtable.getRowCount()<=0) return;
     
		 //Selektionsverhalten wenn etwas gelöscht wurde!
		 if(indexOld<this.jtable.getRowCount()){
      		this.jtable.setRowSelectionInterval(indexOld,indexOld);
     	 }else{
				this.jtable.setRowSelectionInterval(this.jtable.getRowCount()-1,this.jtable.getRowCount()-1);
     	 }
  }


   /**
    * Moves rows by editing the vector directly, so parent and listeners stay as they are. Row 0,
    * and selected rows directly below it, stay put; for example rows 2 and 3 become rows 1 and 2.
    */
   public void upElement() {
			int indexOld[];
        indexOld = this.jtable.getSelectedRows();
         
        if(indexOld.length<=0) return;
        

        // es wird von vorne nach hinten getauscht !
        for(int i=0; i<=(indexOld.length-1);i++){
          if(indexOld[i]-1>=i){            
           BaseTechnologyDep e=data.elementAt(indexOld[i]);
             data.getItems().removeElementAt(indexOld[i]);
             data.getItems().insertElementAt(e,indexOld[i]-1);
             data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
             data.fireChangeEvent(new EventObject(e));
          }
        }
       for(int i=0; i<=(indexOld.length-1);i++){
          if(indexOld[i]-1>=i){             
             jtable.addRowSelectionInterval(indexOld[i]-1,indexOld[i]-1);
          }
        }
	}

   /**
    * Mirror image of upElement: the last row, and selected rows directly above it, stay put, and
    * the loops run from back to front so that moved rows do not overtake each other.
    */
   public void downElement() {
		int indexOld[];
         indexOld = this.jtable.getSelectedRows();
         
         if(indexOld.length<=0) return;
         
         
         // es wird von hinten nach vorne getauscht !

         int limit=this.jtable.getRowCount();
         for(int i=indexOld.length-1; i>=0;i--){
          if(indexOld[i]+1>=limit) limit=indexOld[i];
          else{            
           BaseTechnologyDep e=data.elementAt(indexOld[i]);
             data.getItems().removeElementAt(indexOld[i]);
             data.getItems().insertElementAt(e,indexOld[i]+1);
             data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
             data.fireChangeEvent(new EventObject(e));
          }
        }
       limit=this.jtable.getRowCount();
       for(int i=indexOld.length-1; i>=0;i--){
          if(indexOld[i]+1>=limit) limit=indexOld[i];
          else{             
             jtable.addRowSelectionInterval(indexOld[i]+1,indexOld[i]+1);
          }
        }


	}
}
