/*
 * Shows a ModelCheckingStateList as a table and adds, edits, deletes and reorders its entries. The
 * constructor feeds the list's table model adapter to the superclass and registers this panel as a
 * view listener of the list. addElement and showElement open an InputDialog around a
 * ModelCheckingStatePanel. In showElement the edits go into a detached copy that is written back
 * only when the dialog returns 0. deleteElement, upElement and downElement work on the table's
 * selected row indices and then select the affected rows again.
 */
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
 * Kollektionssicht ListPanel; Erzeugt für ModelCheckingStateList.
 */
public class ModelCheckingStateListPanel extends ListPanel implements ViewListener {
	/**
	 * The list shown in the table, set once in the constructor; getDataIDT returns it and every
	 * row action reads and changes it.
	 */
	private ModelCheckingStateList data;

	/**
	 *  
	 * Layout-Methode
	 * 
	 */
	public void updatelayout(){
		

		
	}
	/** Konstruktor
	 *@ requires data != null;
	 */
	public ModelCheckingStateListPanel(ModelCheckingStateList data) {
		// The superclass call must come first, so the table is built on the list's adapter before
		// the list's actions are set up.
		super(data.getTableModelAdapter());
		data.initActions();

		this.data = data;
		// Registering here lets changes fired by the list reach this panel.
		data.getViewListeners().append(this);

		formlayout();
		calculateTableSize();

	}

	/** Test-Methode */
	public static void main(String[] args) {
		ModelCheckingStateList list = new ModelCheckingStateList();
		ModelCheckingStateListPanel panel = new ModelCheckingStateListPanel(list);
		
		new DataFrame("testframe", panel, 1);
		
	}
	public void userUpdate(User user){
		// Only the first child of elementPanel gets the user, and only if there is one.
		if (elementPanel.getComponentCount() < 1)
			return;
		((ModelCheckingStatePanel) elementPanel.getComponent(0)).userUpdate(user);
	}
	@ Override
	public InteractionData getDataIDT(){
		return data;
	}
	public void addElement(){
		ModelCheckingState e = new ModelCheckingState();
		
		// The new element gets its parent before its panel and subtree refresh run, but it joins
		// the list only after the dialog is confirmed.
		e.setParent(data);
		e.fireChangeEvent(new EventObject(this));
		

		ModelCheckingStatePanel p = new ModelCheckingStatePanel(e);
		e.refreshSubTree();
		
		p.inputlayout();

		InputDialog id = InputDialog.makeInputDialog(this, p);
		id.setTitle("Neuaufnahme ModelCheckingState");

		id.show();

		// Dialog abgebrochen
		if (id.getResult() == 1) {
			p.cleanup();
			return;
		}
			
		// With no selected row, or an empty list, the element goes to the end; with row 2 selected
		// it is inserted at index 3, just below the selection.
		if (jtable.getSelectedRow() < 0 || data.size() == 0) {
			data.append(e);
		}
		else{
			data.insertElementAt(e, jtable.getSelectedRow() + 1);
		}
		
		p.cleanup();
		
		fireChangeEvent(new EventObject(this));
		
	}
	public void showElement(){
		if (jtable.getSelectedRow() < 0){
			return;  //kein Eintrag ausgewählt
		}
		InteractionData.setSemanticCheck(false);
		ModelCheckingState e = new ModelCheckingState();
		// Expects a selected row; the index was checked above.
		ModelCheckingState e_alt = data.elementAt(jtable.getSelectedRow());
		
		e.setParent(data);
		// e is a working copy, so cancelling the dialog leaves e_alt untouched.
		e.setCopy(e_alt);	
		IDManager.prepareCopySubTreeRef(e_alt,e);
		
		ModelCheckingStatePanel p = new ModelCheckingStatePanel(e);
		e.refreshSubTree();
		
		InteractionData.setSemanticCheck(true);

		p.inputlayout();
		

		InputDialog id = InputDialog.makeInputDialog(this, p);
		id.setTitle("Bearbeitung ModelCheckingState");

		id.show();

		// Dialog bestätigt
		if (id.getResult() == 0) {
			InteractionData.setSemanticCheck(false);
			// On confirmation the copy goes back into the original, with references prepared in
			// the opposite direction, and the change event is fired on the original.
			e_alt.setCopy(e);
			IDManager.prepareCopySubTreeRef(e,e_alt);
			InteractionData.setSemanticCheck(true);
			e_alt.fireChangeEvent(new EventObject(this));
		}
		p.cleanup();
	}
	public void deleteElement(){
		int indexOld = jtable.getSelectedRow();
		int[] selectedRows = jtable.getSelectedRows();
		if (indexOld < 0 || selectedRows.length <= 0){
			return;  //kein Eintrag ausgewählt
		}
		// Removing from the highest index down keeps the lower indices valid: for rows {1,3}, row
		// 3 goes first, then row 1. Rows for which deleteRefused is true stay.
		for (int i = selectedRows.length-1; i >= 0; i--){
			if (!data.deleteRefused(selectedRows[i])){
				data.removeElementAt(selectedRows[i]);
		  }
		}
		// nach Löschung Selektion wie ursprünglich
		if (jtable.getRowCount() <= 0){
			return;  //alle Einträge gelöscht 
		}
		else if (indexOld < jtable.getRowCount()){
			jtable.setRowSelectionInterval(indexOld,indexOld);
		}
		else{
			jtable.setRowSelectionInterval(jtable.getRowCount() - 1,jtable.getRowCount() - 1);
		}
	}
	public void upElement(){
		//Selektion laden
		int[] selectedRows = jtable.getSelectedRows();
		
		if (selectedRows.length <= 0){
			return;  //kein Eintrag ausgewählt
		}
		
		//Elemente in selektierter Reihenfolge durchlaufen
		for (int i = 0; i <= selectedRows.length - 1; i++){
		
			//aktuelles Element mit seinem Vorgänger tauschen
			if (selectedRows[i] - 1 >= i){
				ModelCheckingState e = data.elementAt(selectedRows[i]);
				data.getItems().removeElementAt(selectedRows[i]);
				data.getItems().insertElementAt(e, selectedRows[i] - 1);
				data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
				data.fireChangeEvent(new EventObject(e));
			}
		}
		
		//Selektion nachführen
		for (int i = 0; i <= selectedRows.length - 1; i++){
			// The same test as the move loop, so only moved rows are added to the selection at
			// their new index.
			if (selectedRows[i] - 1 >= i){
				jtable.addRowSelectionInterval(selectedRows[i] - 1,selectedRows[i] - 1);
			}
		}
	}
		
	public void downElement(){
		//Selektion laden
		int[] selectedRows = jtable.getSelectedRows();
		
		if (selectedRows.length <= 0){
			return;  //kein Eintrag ausgewählt
		}
		
		//Elemente in umgekehrter Reihenfolge durchlaufen
		for (int i = (selectedRows.length - 1); i >= 0; i--){
			//aktuelles Element mit seinem Nachfolger tauschen
			if (selectedRows[i] + selectedRows.length - i < jtable.getRowCount()){
				ModelCheckingState e = data.elementAt(selectedRows[i]);
				data.getItems().removeElementAt(selectedRows[i]);
				data.getItems().insertElementAt(e, selectedRows[i] + 1);
				data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
				data.fireChangeEvent(new EventObject(e));
			}
		}
		//Selektion nachführen
		for (int i = (selectedRows.length - 1); i >= 0; i--){
			if (selectedRows[i] + selectedRows.length - i < jtable.getRowCount()){
				jtable.addRowSelectionInterval(selectedRows[i] + 1,selectedRows[i] + 1);
			}
		}
	}
}
