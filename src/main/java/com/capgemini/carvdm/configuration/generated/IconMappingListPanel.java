package com.capgemini.carvdm.configuration.generated;

import jaldano.DataFrame;
import jaldano.IDManager;
import jaldano.InputDialog;
import jaldano.ListPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.util.EventObject;

public class IconMappingListPanel extends ListPanel implements ViewListener{
  private IconMappingList data;

  public void updatelayout(){
  }

  /**
   * The panel registers as a view listener of the list, so it follows changes to the list.
   */
  public IconMappingListPanel(IconMappingList data){
    super(data.getTableModelAdapter());
    data.initActions();
    this.data = data;
    data.getViewListeners().append(this);
    this.formlayout();
    this.calculateTableSize();
  }

  public static void main(String[] args){
    IconMappingList list = new IconMappingList();
    IconMappingListPanel panel = new IconMappingListPanel(list);
    new DataFrame("testframe",panel,1);
  }
  
  /**
   * Only the first element panel is updated.
   */
  public void userUpdate(User user){
    if(this.elementPanel.getComponentCount()<1) return;
    ((IconMappingPanel)this.elementPanel.getComponent(0)).userUpdate(user);
  }

  public InteractionData getDataIDT(){
    return this.data;
  }

  /**
   * The new element gets its parent before the dialog opens, but it joins the list only when the
   * dialog is not cancelled. It is inserted after the selected row, or appended if no row is
   * selected.
   */
  public void addElement(){
    IconMapping e = new IconMapping();
    e.setParent(data);
    e.fireChangeEvent(new EventObject(this));
    IconMappingPanel p = new IconMappingPanel(e);
    e.refreshSubTree();
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this,p);
    id.setTitle("Neuaufnahme IconMapping" );
    id.show();
    // Ergebnis 1: Dialog abgebrochen
    if (id.getResult()== 1){
      p.cleanup();
      return;
    }
    //Wenn keine Zeile selektiert wurde, am Ende anfuegen.
    if(this.jtable.getSelectedRow()>=0&&this.data.size()!=0)
      this.data.insertElementAt(e,this.jtable.getSelectedRow()+1);
    else
      this.data.append(e);
		p.cleanup();
    this.fireChangeEvent(new EventObject(this));
  }

  /**
   * Does nothing unless a row is selected. The dialog edits a copy, and the original changes only
   * on result 0. Semantic checks are off while copying in either direction.
   */
  public void showElement(){
    if(this.jtable.getSelectedRow()<0)return;
    InteractionData.setSemanticCheck(false);
    IconMapping e = new IconMapping();
    IconMapping e_alt = this.data.elementAt(this.jtable.getSelectedRow());
		e.setParent(data);
    e.setCopy(e_alt);
    IDManager.prepareCopySubTreeRef(e_alt, e);
    IconMappingPanel p = new IconMappingPanel( e);
    e.refreshSubTree();
    InteractionData.setSemanticCheck(true);
    p.inputlayout();
    InputDialog id = InputDialog.makeInputDialog(this,p);
    id.setTitle("Bearbeitung IconMapping");
    id.show();
    // Ergebnis 0: Dialog bestaetigt
    if (id.getResult()== 0){
      InteractionData.setSemanticCheck(false);
      e_alt.setCopy(e);
      IDManager.prepareCopySubTreeRef(e, e_alt);
      InteractionData.setSemanticCheck(true);
      e_alt.fireChangeEvent(new EventObject(this));
    }
    p.cleanup();
  }

  /**
   * Aufruf wenn Zeile geloescht wurde.
   * */
   
  public void deleteElement(){
    int indexOld = this.jtable.getSelectedRow();
    int[] selectedRows = this.jtable.getSelectedRows();
// if this or early Elements and the Root itself are not referenced -> delete
    if(indexOld<0||selectedRows.length<=0) return;
    // Goes from the highest index down, so each removal leaves the lower indexes still to do
    // unchanged. Rows whose deletion is refused stay in the list.
    for(int i=selectedRows.length-1; i >= 0; i--)
    	if(!this.data.deleteRefused(selectedRows[i]))
    		this.data.removeElementAt(selectedRows[i]);

    // Reselects the same index if it still exists, otherwise the last row.
    if(this.jtable.getRowCount()<=0) return;
    if(indexOld < this.jtable.getRowCount()){
      jtable.setRowSelectionInterval(indexOld,indexOld);
    }else{
      jtable.setRowSelectionInterval(jtable.getRowCount()-1,jtable.getRowCount()-1);
    }
  }

  public void upElement(){
    int[] selectedRows = this.jtable.getSelectedRows();
    if(selectedRows.length<=0)return;
    // Goes in ascending order, so rows 2 and 3 become 1 and 2. Selected rows forming a block from
    // index 0 stay in place.
    for(int i = 0; i<=selectedRows.length-1; i++){
      if(selectedRows[i]-1 < i)continue;
      IconMapping e = this.data.elementAt(selectedRows[i]);
      this.data.getItems().removeElementAt(selectedRows[i]);
      this.data.getItems().insertElementAt(e,selectedRows[i]-1);
      this.data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
      this.data.fireChangeEvent(new EventObject(e));

    }
    for(int i = 0; i<=selectedRows.length-1; i++)
    {
      if(selectedRows[i]-1 < i)continue;
      jtable.addRowSelectionInterval(selectedRows[i]-1,selectedRows[i]-1);
    }
  }

  public void downElement(){
    int[] selectedRows = this.jtable.getSelectedRows();
    if(selectedRows.length<=0)return;
    // Goes in descending order, so rows 3 and 4 become 4 and 5. Selected rows forming a block up
    // to the last row stay in place.
    for(int i = selectedRows.length-1; i >=0; i--){
      if(selectedRows[i]+selectedRows.length-i >= this.jtable.getRowCount())continue;
      IconMapping e = this.data.elementAt(selectedRows[i]);
      this.data.getItems().removeElementAt(selectedRows[i]);
      this.data.getItems().insertElementAt(e,selectedRows[i]+1);
      this.data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
      this.data.fireChangeEvent(new EventObject(e));
    }
    for(int i = selectedRows.length-1;i >= 0; i--){
      if(selectedRows[i]+selectedRows.length-i >=jtable.getRowCount())continue;
      this.jtable.addRowSelectionInterval(selectedRows[i]+1,selectedRows[i]+1);
    }
  }
}
