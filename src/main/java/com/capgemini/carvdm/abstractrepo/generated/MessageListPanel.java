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
 * List view over a MessageList; also registers itself as a view listener on that list so it hears
 * about its changes.
 */
public class MessageListPanel extends ListPanel implements ViewListener {
  private MessageList data;
  public void updatelayout () {  }
  public MessageListPanel(MessageList data) {    super(data.getTableModelAdapter());    // Listener
    // initActions runs before this panel registers as a listener; the layout and table size are
    // computed only once the data is wired in.
    data.initActions();    this.data=data;    data.getViewListeners().append(this);    formlayout();    calculateTableSize();   }
  public static void main(String[] args) {    MessageList list=new MessageList ();    MessageListPanel panel=new MessageListPanel (list);    new DataFrame("testframe",panel, 1);  }
  /**
   * Only the first MessagePanel in elementPanel gets the user update; with no element panel this
   * does nothing.
   */
  public void userUpdate(User user) {    if(elementPanel.getComponentCount()<1) return;    ((MessagePanel)elementPanel.getComponent(0)).userUpdate(user);  }
  
  public InteractionData getDataIDT() {   return data;   }
  public void addElement() {    Message e=new Message ();    // das Element in dieser Liste enthalten
    // The dialog result 1 drops the new message without adding it. Otherwise it goes right after
    // the selected row, or at the end when nothing is selected or the list is empty.
    e.setParent(data);    e.fireChangeEvent(new EventObject(this));    MessagePanel p=new MessagePanel (e);    e.refreshSubTree();    p.inputlayout();    InputDialog id=InputDialog.makeInputDialog(this,p);    id.setTitle("Neuaufnahme Message");    id.show();    if(id.getResult()==1) {      p.cleanup();      return;    }    if( jtable.getSelectedRow()>=0 && data.size()!=0) {      data.insertElementAt(e, jtable.getSelectedRow()+1);    } else {      data.append(e);    }    p.cleanup();    fireChangeEvent(new EventObject(this));  }
  /**
   * Edits a copy with semantic checks off during copying, so the original only changes when the
   * dialog returns 0. Does nothing without a selected row.
   */
  public void showElement() {    if(jtable.getSelectedRow()<0) {      return;    }    InteractionData.setSemanticCheck(false);    Message e=new Message (),e_alt;    e_alt=data.elementAt(jtable.getSelectedRow());    e.setParent(data);    e.setCopy(e_alt);    IDManager.prepareCopySubTreeRef(e_alt,e);    MessagePanel p=new MessagePanel (e);    e.refreshSubTree();    InteractionData.setSemanticCheck(true);    p.inputlayout();    InputDialog id=InputDialog.makeInputDialog(this,p);    id.setTitle("Bearbeitung Message");    id.show();    if(id.getResult()==0) {      InteractionData.setSemanticCheck(false);      e_alt.setCopy(e);      IDManager.prepareCopySubTreeRef(e,e_alt);      InteractionData.setSemanticCheck(true);      e_alt.fireChangeEvent(new EventObject(this));    }    p.cleanup();  }
  public void deleteElement() {    // selektiertes Element loeschen
    int indexOld=jtable.getSelectedRow();    int[] selectedRows=jtable.getSelectedRows();    if(indexOld<0 || selectedRows.length<=0) {      return;    }    // irgendwas ist selektiert
    // Removes from the highest index down so earlier removals don't shift rows still to go; rows
    // where deleteRefused is true stay.
    for(int i=selectedRows.length-1;i>=0;i--) {      if(!data.deleteRefused(selectedRows[i])) {        data.removeElementAt(selectedRows[i]);      }    }    if(jtable.getRowCount()<=0) {      return;    }    // das elemente mit dem naechsten index soll angesprungen werden
    // Keeps the old index if it still exists; otherwise selects the new last row, e.g. 3 rows with
    // row 2 deleted selects row 1.
    if(indexOld<jtable.getRowCount()) {      // solange es mehr gibt ...
      jtable.setRowSelectionInterval(indexOld, indexOld);    } else {      // wenn es das letzte war, das angesprungen wird, so spring auf das neue letzte, da das alte letze geloescht wurde
      jtable.setRowSelectionInterval(jtable.getRowCount()-1, jtable.getRowCount()-1);    }  }
  /**
   * Ascending pass: each selected row swaps with the one above it; row 0 and selected rows stuck under it stay put. The moved
   * rows are then added back to the selection one higher, e.g. {2,3} becomes {1,2}.
   */
  public void upElement() {    int[] selectedRows=jtable.getSelectedRows();    if(selectedRows.length<=0) return;    int top=0;    for (int i=0;i<=selectedRows.length-1;i++){      if ((selectedRows[i]-1)>=top) {        Message e=data.elementAt(selectedRows[i]);        data.getItems().removeElementAt(selectedRows[i]);        data.getItems().insertElementAt(e,selectedRows[i]-1);        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));        data.fireChangeEvent(new EventObject(e));      } else {        top=selectedRows[i]+1;      }    }    top=0;    for (int i=0;i<=selectedRows.length-1;i++){      if ((selectedRows[i]-1)>=top) {        jtable.addRowSelectionInterval(selectedRows[i]-1,selectedRows[i]-1);      } else {        top=selectedRows[i]+1;      }    }  }
  /**
   * Descending pass so the lower row of a block moves first; the last row and selected rows stuck above it stay put. Moved rows
   * are then added back to the selection one lower.
   */
  public void downElement() {    int[] selectedRows=jtable.getSelectedRows();    if(selectedRows.length<=0) return;    int bottom=jtable.getRowCount();    for (int i=selectedRows.length-1;i>=0;i--){      if ((selectedRows[i]+1)<bottom) {        Message e=data.elementAt(selectedRows[i]);        data.getItems().removeElementAt(selectedRows[i]);        data.getItems().insertElementAt(e,selectedRows[i]+1);        data.getTableModelAdapter().fireChangeEvent(new EventObject(e));        data.fireChangeEvent(new EventObject(e));      } else {        bottom=selectedRows[i];      }    }    bottom=jtable.getRowCount();    for (int i=selectedRows.length-1;i>=0;i--){      if ((selectedRows[i]+1)<bottom) {        jtable.addRowSelectionInterval(selectedRows[i]+1,selectedRows[i]+1);      } else {        bottom=selectedRows[i];      }    }  }
}
