package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.CaRVMain;

import jaldano.DataFrame;
import jaldano.EMUMouseAdapter;
import jaldano.IDManager;
import jaldano.InputDialog;
import jaldano.ListPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.event.MouseEvent;
import java.util.EventObject;

public class BaseEnumDepListPanel extends ListPanel implements ViewListener {

	private BaseEnumDepList data;

	public void updatelayout() {

	}

	public void formlayout() {

		jtable.addMouseListener(new EMUMouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				CaRVMain.getBaseCaRVUIManager().handleResultTableSelectionEvent(e, jtable);
			}
		});
	}

	/**
	 * Constructs a list panel showing the given BaseEnumDep list.
	 * 
	 * @param data
	 *            BaseEnumDepList: the list to show.
	 */
	public BaseEnumDepListPanel(BaseEnumDepList data) {
		// The table reads the list through its table model adapter, and the panel registers itself
		// as a view listener on the list.
		super(data.getTableModelAdapter());
		data.initActions();

		this.data = data;
		data.getViewListeners().append(this);

		formlayout();
		calculateTableSize();
	}

	/**
	 * Opens a test frame showing an empty BaseEnumDep list.
	 * 
	 * @param args
	 *            Command line parameters currently unused.
	 */
	public static void main(String[] args) {

		BaseEnumDepList t1 = new BaseEnumDepList();
		BaseEnumDepListPanel tp1 = new BaseEnumDepListPanel(t1);

		new DataFrame("testframe", tp1, 1);
	}

	/*
	 * Passes the user on to the element panel, if there is one.
	 */
	public void userUpdate(User user) {
		// Only the first child of the element panel is updated, and it must be a BaseEnumDepPanel.
		if (elementPanel.getComponentCount() < 1) {
			return;
		}

		BaseEnumDepPanel p = (BaseEnumDepPanel) elementPanel.getComponent(0);
		p.userUpdate(user);

	}

	public InteractionData getDataIDT() {
		return data;
	}

	/**
	 * Opens a dialog for a new BaseEnumDep and inserts it behind the selected
	 * row, or appends it if nothing is selected.
	 */
	public void addElement() {

		BaseEnumDep e = new BaseEnumDep();
		e.setParent(data);
		e.fireChangeEvent(new EventObject(this));
		BaseEnumDepPanel p = new BaseEnumDepPanel(e);
		e.refreshSubTree();
		p.inputlayout();

		InputDialog id = InputDialog.makeInputDialog(this, p);
		id.setTitle("Neuaufnahme BaseEnumDep");
		id.show();
		// dialog cancelled
		if (id.getResult() == 1) {
			p.cleanup();
			return;
		}
		// Inserts behind the selected row. With no selection or an empty list the element is
		// appended.
		if (jtable.getSelectedRow() >= 0 && data.size() != 0)
			data.insertElementAt(e, jtable.getSelectedRow() + 1);
		else
			data.append(e);

		p.cleanup();
		fireChangeEvent(new EventObject(this));
	}

	public void showElement() {
		if (jtable.getSelectedRow() < 0)
			return;
		InteractionData.setSemanticCheck(false);

		BaseEnumDep e = new BaseEnumDep();

		// The dialog edits a copy, so a cancelled dialog leaves the selected element untouched;
		// the copy is pasted back only on result 0. Semantic checks stay off while copying.
		BaseEnumDep e_alt = data.elementAt(jtable.getSelectedRow());

		// Copy datamodel
		e.setParent(data);
		e.setCopy(e_alt);
		IDManager.prepareCopySubTreeRef(e_alt, e);
		BaseEnumDepPanel p = new BaseEnumDepPanel(e);
		e.refreshSubTree();
		InteractionData.setSemanticCheck(true);
		p.inputlayout();

		InputDialog id = InputDialog.makeInputDialog(this, p);
		id.setTitle("Bearbeitung BaseEnumDep");
		id.show();
		// dialog confirmed
		if (id.getResult() == 0) {

			// Paste datamodel
			InteractionData.setSemanticCheck(false);

			e_alt.setCopy(e);
			IDManager.prepareCopySubTreeRef(e, e_alt);
			InteractionData.setSemanticCheck(true);

			e_alt.fireChangeEvent(new EventObject(this));
		}

		p.cleanup();
	}

	/**
	 * Deletes the selected BaseEnumDeps from the list, starting with the
	 * highest index, and selects a remaining row afterwards.
	 * 
	 */
	public void deleteElement() {
		int indexOld = jtable.getSelectedRow();
		int[] indexOlds = jtable.getSelectedRows();
		if (indexOld < 0 || indexOlds.length <= 0)
			return;
		// Walks from the highest index down so each removal leaves the lower, still pending
		// indices valid. With rows 1 and 3 selected, removing 3 first keeps row 1 in place. Rows
		// for which deleteRefused is true stay in the list.
		for (int i = indexOlds.length - 1; i >= 0; i--) {
			if (!data.deleteRefused(indexOlds[i]))
				data.removeElementAt(indexOlds[i]);
		}

		if (jtable.getRowCount() <= 0)
			return;
		// Keeps the selection at the old position, or on the last row if the list got shorter.
		// With 5 rows, index 4 selected and one row deleted, row 3 is selected.
		if (indexOld < jtable.getRowCount())
			jtable.setRowSelectionInterval(indexOld, indexOld);
		else
			jtable.setRowSelectionInterval(jtable.getRowCount() - 1, jtable.getRowCount() - 1);
	}

	/**
	 * Moves the selected BaseEnumDeps in the list up by one index.
	 * 
	 */
	public void upElement() {
		int[] indexOlds = jtable.getSelectedRows();
		if (indexOlds.length <= 0)
			return;

		// Ascending order lets a block of rows shift up without touching a row that was already
		// moved: rows 2 and 3 become 1 and 2. Row 0 has no slot above and is skipped, as are
		// selected rows directly below it.
		for (int i = 0; i <= indexOlds.length - 1; i++) {
			if (indexOlds[i] - 1 >= i) {
				BaseEnumDep e = data.elementAt(indexOlds[i]);
				data.getItems().removeElementAt(indexOlds[i]);
				data.getItems().insertElementAt(e, indexOlds[i] - 1);
				data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
				data.fireChangeEvent(new EventObject(e));
			}
		}
		for (int i = 0; i <= indexOlds.length - 1; i++) {
			if (indexOlds[i] - 1 >= i)
				jtable.addRowSelectionInterval(indexOlds[i] - 1, indexOlds[i] - 1);
		}

	}

	/**
	 * Moves the selected BaseEnumDeps in the list down by one index.
	 * 
	 */
	public void downElement() {
		int[] indexOlds = jtable.getSelectedRows();
		if (indexOlds.length <= 0)
			return;

		// Descending order for the same reason as in upElement: with 6 rows, rows 3 and 4 become 4
		// and 5. The last row has no slot below and is skipped, as are selected rows directly
		// above it.
		for (int i = indexOlds.length - 1; i >= 0; i--) {
			if (indexOlds[i] + indexOlds.length - i < jtable.getRowCount()) {
				BaseEnumDep e = data.elementAt(indexOlds[i]);
				data.getItems().removeElementAt(indexOlds[i]);
				data.getItems().insertElementAt(e, indexOlds[i] + 1);
				data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
				data.fireChangeEvent(new EventObject(e));
			}
		}
		for (int i = indexOlds.length - 1; i >= 0; i--) {
			if (indexOlds[i] + indexOlds.length - i < jtable.getRowCount())
				jtable.addRowSelectionInterval(indexOlds[i] + 1, indexOlds[i] + 1);
		}

	}

} // BaseEnumDepListPanel
