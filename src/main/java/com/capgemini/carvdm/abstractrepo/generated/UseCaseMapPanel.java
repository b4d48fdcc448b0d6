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
 * List form for a UseCaseMap. It adds, edits, deletes and moves rows through the map's table model
 * and registers itself as a view listener of the map.
 */
public class UseCaseMapPanel extends ListPanel implements ViewListener {

	private UseCaseMap data;


	@Override
	public void updatelayout() {
	}

	public UseCaseMapPanel(UseCaseMap data) {
		super(data.getTableModelAdapter());
		data.initActions();
		this.data = data;
		data.getViewListeners().append(this);
		formlayout();
		calculateTableSize();
	}
	
	// für Testzwecke
	public static void main(String[] args) {

		// Erzeuge eine Test-Instanz vom Typ UseCaseMap
		UseCaseMap list = new UseCaseMap();
		
		// 	Gib der Instanz ein Formular vom Typ UseCaseMapPanel
		UseCaseMapPanel panel = new UseCaseMapPanel(list);

		// 	Tue das Formular in ein Dataframe.
		new DataFrame("testframe", panel, 1);

	}

	public void userUpdate(User user) {
		// Nothing to forward while no row panel exists; only the first row panel receives the
		// user.
		if (elementPanel.getComponentCount() < 1) return;
		((UseCaseMapRowPanel)elementPanel.getComponent(0)).userUpdate(user);
	}

	@Override
	public InteractionData getDataIDT(){
		return data;
	}

	@Override
	public void addElement() {
		// MiniView: Erzeuge neues Zeilen-Element mit Standardkonstruktor von UseCaseMapRow
		UseCaseMapRow e = new UseCaseMapRow();
		// The parent is set before the row form is built. On cancel the new row is never added to
		// data.
		e.setParent(data);
		e.fireChangeEvent(new EventObject(this));

		// MiniView: Erzeuge zu dem neuen Element UseCaseMapRow ein Formular vom Typ UseCaseMapRowPanel
		UseCaseMapRowPanel p = new UseCaseMapRowPanel(e);
		// Teilbaum des neuen Elements aktualisieren
		e.refreshSubTree();

		// MiniView: Klappe Komponenten in dem Formular auf
		p.inputlayout();

		// MiniView: Erzeuge einen InputDialog mit dem neuen Formular
		InputDialog id = InputDialog.makeInputDialog(this,p);
		// MiniView: setze Titel des InputDialogs auf "Neuaufnahme UseCaseMapRow"
		id.setTitle("Neuaufnahme UseCaseMapRow");

		// zeige InputDialog
		id.show();
		
		// Ergebnis 1: Dialog abgebrochen
		if (id.getResult() == 1) { p.cleanup(); return; }

		// The new row goes directly below the selected row, for example at 3 when row 2 is
		// selected. It goes at the end when nothing is selected or the list is empty.
		if ((jtable.getSelectedRow() < 0)||(data.size()==0)){
			data.append(e);
		}
		else {
			data.insertElementAt(e, jtable.getSelectedRow()+1);
		}

		p.cleanup();
		fireChangeEvent(new EventObject(this));
	};


	@Override
	public void showElement() {
		if (jtable.getSelectedRow()<0) return;
		// semantische Prüfung während des Kopierens ausschalten
		InteractionData.setSemanticCheck(false);

		// MiniView: Erzeuge ein neues Element UseCaseMapRow mit Standardkonstruktor von UseCaseMapRow
		UseCaseMapRow e = new UseCaseMapRow();

		// hole alten Eintrag
		UseCaseMapRow e_alt;
		// A row is selected here. The dialog edits a copy of it, not the row itself.
		e_alt = data.elementAt(jtable.getSelectedRow());
		// neuer Eintrag e bekommt kopie des alten
		e.setParent(data);
		e.setCopy(e_alt);
		IDManager.prepareCopySubTreeRef(e_alt,e);

		// MiniView: Erzeuge zu dem neuen Element UseCaseMapRow ein Formular vom Typ UseCaseMapRowPanel
		UseCaseMapRowPanel p = new UseCaseMapRowPanel(e);

		// Teilbaum des neuen Elements aktualisieren
		e.refreshSubTree();

		// Switched back on before the dialog opens, so the user's edits are checked.
		InteractionData.setSemanticCheck(true);

		// MiniView: Klappe Komponenten in dem Formular auf
		p.inputlayout();

		// MiniView: Erzeuge einen InputDialog mit dem neuen Formular
		InputDialog id = InputDialog.makeInputDialog(this,p);
		// MiniView: setze Titel des InputDialogs auf "Bearbeitung UseCaseMapRow"
		id.setTitle("Bearbeitung UseCaseMapRow");

		// zeige InputDialog
		id.show();

		// Ergebnis 0: Dialog bestätigt, Änderungen übernehmen
		if (id.getResult() == 0){
			// The copy is written back only on result 0. On any other result the original row
			// stays unchanged.
			InteractionData.setSemanticCheck(false);
			e_alt.setCopy(e);
			IDManager.prepareCopySubTreeRef(e,e_alt);
			InteractionData.setSemanticCheck(true);

			e_alt.fireChangeEvent(new EventObject(this));
		}
		p.cleanup();
	};


	@Override
	public void deleteElement() {
		// The first selected row, or -1 when nothing is selected; used afterwards to reselect a
		// nearby row.
		int indexOld=jtable.getSelectedRow();
		int[] selectedRows=jtable.getSelectedRows();
		if (indexOld<0) return;
		if (selectedRows.length<=0) return;

		// Removing from the highest index down keeps the indices of rows still to be removed
		// valid. Rows for which deleteRefused is true stay.
		for (int i=selectedRows.length-1 ; i>=0 ; i--){
			if (!data.deleteRefused(selectedRows[i]))
				data.removeElementAt(selectedRows[i]);
		}

		if (jtable.getRowCount() <= 0) return;

		// Reselect the old index if it still exists, else the last row. With 5 rows, indexOld 3,
		// and rows 3 and 4 deleted, row 2 is selected.
		if (indexOld < jtable.getRowCount()){
			jtable.setRowSelectionInterval(indexOld,indexOld);
		}
		else {
			jtable.setRowSelectionInterval(jtable.getRowCount()-1,jtable.getRowCount()-1);
		}
	};
	
	
// 	Wenn Up-Element-Button gedrückt wird, werden die ausgewählten Elemente in der Liste um eine Position nach oben verschoben.
	@Override
	public void upElement(){
		int[] selectedRows=jtable.getSelectedRows();
		
		if (selectedRows.length<=0) return;
		
		// Ascending order keeps selected rows in their relative order. Row 0, and selected rows
		// directly below it, cannot move up and are skipped.
		for (int i=0;i<=selectedRows.length-1;i++){
			if (selectedRows[i]-1>=i) {
				UseCaseMapRow e = data.elementAt(selectedRows[i]);
				data.getItems().removeElementAt(selectedRows[i]);
				data.getItems().insertElementAt(e,selectedRows[i]-1);
				data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
				data.fireChangeEvent(new EventObject(e));
			}
		}
		// The selection is added at the new positions only after all moves are done.
		for (int i=0;i<=selectedRows.length-1;i++){
			if (selectedRows[i]-1>=i) {
				jtable.addRowSelectionInterval(selectedRows[i]-1, selectedRows[i]-1);
			}
		}
	}
// 	Wenn Down-Element-Button gedrückt wird, werden die ausgewählten Elemente in der Liste um eine Position nach unten verschoben.
	@Override
	public void downElement(){
		int[] selectedRows=jtable.getSelectedRows();
		
		if (selectedRows.length<=0) return;
		
		// Descending order, so a row never moves onto a selected row not yet handled. The last row,
		// and selected rows directly above it, cannot move down and are skipped.
		for (int i=selectedRows.length-1;i>=0;i--) {
			if (selectedRows[i]+selectedRows.length-i < jtable.getRowCount()) {				
				UseCaseMapRow e = data.elementAt(selectedRows[i]);
				data.getItems().removeElementAt(selectedRows[i]);
				data.getItems().insertElementAt(e,selectedRows[i]+1);
				data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
				data.fireChangeEvent(new EventObject(e));
			}
		}
		for (int i=selectedRows.length-1;i>=0;i--) {
			if (selectedRows[i]+selectedRows.length-i < jtable.getRowCount()) {	
				jtable.addRowSelectionInterval(selectedRows[i]+1, selectedRows[i]+1);
			}
		}
	}

};
