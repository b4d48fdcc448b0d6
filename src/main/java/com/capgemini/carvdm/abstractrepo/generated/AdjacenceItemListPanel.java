package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IDManager;
import jaldano.InputDialog;
import jaldano.User;
import jaldano.datamodel.InteractionData;

import java.util.EventObject;

/**
 * Listenansicht fuer AdjacenceItemList.
 * Alle Aktionen laufen fast direkt ueber das Model.
 */
public   class AdjacenceItemListPanel extends jaldano.ListPanel implements jaldano.ViewListener{
private AdjacenceItemList data;

public void updatelayout(){

}

/**
 * initActions runs before the panel registers as a view listener and lays itself out.
 */
public AdjacenceItemListPanel(AdjacenceItemList data){
super(data.getTableModelAdapter());
data.initActions();
this.data=data;

data.getViewListeners().append(this);

formlayout();
calculateTableSize();
}

/**
 * Standalone demo window on an empty list.
 */
public static void main(String[] args) {
com.capgemini.carvdm.abstractrepo.generated.AdjacenceItemList list=new  com.capgemini.carvdm.abstractrepo.generated.AdjacenceItemList();
com.capgemini.carvdm.abstractrepo.generated.AdjacenceItemListPanel panel=new  com.capgemini.carvdm.abstractrepo.generated.AdjacenceItemListPanel(list);
DataFrame dc;

dc =new DataFrame("testframe",panel, 1);
}

// Achtung es giebt momentan immer nur ein Element in einer Liste(Tupel)
public void userUpdate(User user){
// Does nothing while no element panel is shown.
if ((elementPanel.getComponentCount()<1)) return;
((AdjacenceItemPanel)elementPanel.getComponent(0)).userUpdate(user);
}
public jaldano.datamodel.InteractionData getDataIDT(){return data;}

/**
 * The new item gets its parent but is not in the list yet, so cancelling the dialog leaves the
 * list unchanged. Result 1 means cancel.
 */
public void addElement(){
//Das Element, um das es hier ging
com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem e;
//InputDialog zum Nutzerkontakt
InputDialog id;
//Panel zum Nutzerkontakt
com.capgemini.carvdm.abstractrepo.generated.AdjacenceItemPanel p;

//Element holen
e = new com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem();

//Parent setzen
e.setParent(this.data);

//Element updaten
e.fireChangeEvent(new EventObject(this));

//Panel und Dialog holen und anzeigen
p = new com.capgemini.carvdm.abstractrepo.generated.AdjacenceItemPanel(e);
e.refreshSubTree();
p.inputlayout();
id = InputDialog.makeInputDialog(this,p);
id.setTitle("Neuaufnahme AdjacenceItem");

id.show();

//Wenn Abbruch an InputDialog in ListPanel
if (id.getResult()==1) { p.cleanup(); return; }

//Wenn das Element an mitten in der Liste reinsoll
if (jtable.getSelectedRow()>=0 && (data.size()!=0)) data.insertElementAt(e,jtable.getSelectedRow()+1);
else data.append(e);

//Panel cleanup
p.cleanup();

//Update
fireChangeEvent(new EventObject(this));
}

/**
 * Edits a copy. The original is overwritten only on OK (result 0). Does nothing when no row is
 * selected.
 */
public void showElement(){
if (jtable.getSelectedRow()<0) return;
// Semantic checks are off while copying and switched back on before the dialog opens.
InteractionData.setSemanticCheck(false);
//Das Element, um das es hier ging
com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem e;
//Das Originalelement
com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem e_alt;
//InputDialog zum Nutzerkontakt
InputDialog id;
//Panel zum Nutzerkontakt
com.capgemini.carvdm.abstractrepo.generated.AdjacenceItemPanel p;

//Element ist das, worauf der Benutzer gerade deutet
e_alt=data.elementAt(jtable.getSelectedRow());
//Kopie des Elementes
e= new com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem();
e.setParent(data);
e.setCopy(e_alt);
IDManager.prepareCopySubTreeRef(e_alt, e);
//Panel und Dialog holen und anzeigen
p = new com.capgemini.carvdm.abstractrepo.generated.AdjacenceItemPanel(e);
e.refreshSubTree();
InteractionData.setSemanticCheck(true);
p.inputlayout();
id = InputDialog.makeInputDialog(this,p);
id.setTitle("Bearbeitung AdjacenceItem");

id.show();

//Wenn Ok an InputDialog in ListPanel
if (id.getResult()==0){
InteractionData.setSemanticCheck(false);
e_alt.setCopy(e);
IDManager.prepareCopySubTreeRef(e, e_alt);
InteractionData.setSemanticCheck(true);
//Update
e_alt.fireChangeEvent(new EventObject(this));
}
//Panel cleanup
p.cleanup();
}
    @Override
public void deleteElement(){
// Rows refused by deleteRefused stay in the list.
int indexOld=jtable.getSelectedRow();
int[] selectedRows=jtable.getSelectedRows();
if (indexOld<0 || selectedRows.length<=0) return;

//Von hinten loeschen, damit die Indizes der uebrigen Zeilen gueltig bleiben
for (int i=selectedRows.length-1;i>=0;i--){
		if(!this.data.deleteRefused(selectedRows[i])) {
		this.data.removeElementAt(selectedRows[i]);
		}
}

// Keeps the old selection index if it still exists, otherwise selects the last row. Example: 4
// rows, row 3 deleted, row 2 gets selected.
if (jtable.getRowCount()<=0) return;
if(indexOld<jtable.getRowCount()) jtable.setRowSelectionInterval(indexOld,indexOld);
else jtable.setRowSelectionInterval(jtable.getRowCount()-1,jtable.getRowCount()-1);
}
/**
 * Works in ascending order so that a block such as 5 and 6 moves to 4 and 5. Row 0, and selected
 * rows directly below it, stay where they are.
 */
public void upElement(){
int[] selectedRows=jtable.getSelectedRows();
if (selectedRows.length<=0) return;
com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem e;

//Ueber die selektierten Rows(z.B. 5 und 6), jede um eine Stelle nach vorne
for(int i=0;i<=selectedRows.length-1;i++){
if (selectedRows[i]-1 >=i){
e=data.elementAt(selectedRows[i]);

// Reorders the backing vector directly, so update(false) and listener changes are not triggered.
data.getItems().removeElementAt(selectedRows[i]);
data.getItems().insertElementAt(e,selectedRows[i]-1);
//neue Indexpfade übernehmen
data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
//Bäume den neuen Pfad ermöglichen
data.fireChangeEvent(new EventObject(e));
}
}

//Verschobene Zeilen wieder selektieren
for(int i=0;i<=selectedRows.length-1;i++){
if (selectedRows[i]-1 >=i) jtable.addRowSelectionInterval(selectedRows[i]-1,selectedRows[i]-1);
}
}
/**
 * Works in descending order so that a block moves down together. The last row, and selected rows
 * directly above it, stay where they are.
 */
public void downElement(){
int[] selectedRows=jtable.getSelectedRows();
if (selectedRows.length<=0) return;
com.capgemini.carvdm.abstractrepo.generated.AdjacenceItem e;

//Ueber die selektierten Rows(z.B. 5 und 6) reversiv !
for(int i=selectedRows.length-1;i>=0;i--){
if (selectedRows[i]+selectedRows.length-i < jtable.getRowCount()){
e= data.elementAt(selectedRows[i]);
data.getItems().removeElementAt(selectedRows[i]);
data.getItems().insertElementAt(e,selectedRows[i]+1);
//neue Indexpfade übernehmen
data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
//Bäume den neuen Pfad ermöglichen
data.fireChangeEvent(new EventObject(e));
}
}

//Verschobene Zeilen wieder selektieren
for(int i=selectedRows.length-1;i>=0;i--){
if (selectedRows[i]+selectedRows.length-i < jtable.getRowCount()) jtable.addRowSelectionInterval(selectedRows[i]+1,selectedRows[i]+1);
}
}
}
