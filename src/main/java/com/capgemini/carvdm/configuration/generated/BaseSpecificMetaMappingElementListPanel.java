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
 * List view of BaseSpecificMetaMappingElementList; the table shows the list's table model, and
 * this panel registers as a view listener of the same list.
 */
public class BaseSpecificMetaMappingElementListPanel extends ListPanel implements ViewListener
{
	private BaseSpecificMetaMappingElementList data;

	public void updatelayout()
	{
		// BEGIN PROTECTED REGION UPDATELAYOUT_FOR_BaseSpecificMetaMappingElementListPanel 0
		// END PROTECTED REGION
	}

	public BaseSpecificMetaMappingElementListPanel(BaseSpecificMetaMappingElementList data)
	{
		// The table model comes straight from the argument because the super call must come first
		// and the data field is not yet assigned.
		super(data.getTableModelAdapter());

		// BEGIN PROTECTED REGION CONSTRUCTOR_PART1_FOR_BaseSpecificMetaMappingElementListPanel 0
		// END PROTECTED REGION

		data.initActions();
		this.data = data;
		// Registering here is what lets changes to the list reach this panel.
		data.getViewListeners().append(this);

		formlayout();
		calculateTableSize();

		// BEGIN PROTECTED REGION CONSTRUCTOR_PART2_FOR_BaseSpecificMetaMappingElementListPanel 0
		// END PROTECTED REGION
	}

	public static void main(String[] args)
	{
		// BEGIN PROTECTED REGION MAIN_BODY_FOR_BaseSpecificMetaMappingElementListPanel 0
		// END PROTECTED REGION

		BaseSpecificMetaMappingElementList list = new BaseSpecificMetaMappingElementList();
		BaseSpecificMetaMappingElementListPanel panel = new BaseSpecificMetaMappingElementListPanel(list);
		DataFrame frame = new DataFrame ("testframe", panel, 1);

	}

	public void userUpdate(User user)
	{
		// Only the first element panel is told about the user; with no element panel shown there
		// is nothing to update.
		if (elementPanel.getComponentCount() < 1)
			return;
		((BaseSpecificMetaMappingElementPanel) elementPanel.getComponent(0)).userUpdate(user);
	}

	public InteractionData getDataIDT()
	{
		return data;
	}

	public void addElement()
	{
		BaseSpecificMetaMappingElement e = new BaseSpecificMetaMappingElement(); // creation and initialization of new element id
		e.setParent(data);
		e.fireChangeEvent(new EventObject(this));

		BaseSpecificMetaMappingElementPanel p = new BaseSpecificMetaMappingElementPanel(e); // init elementpanel (will add itself as view listener
		e.refreshSubTree();

		// BEGIN PROTECTED REGION ADDELEMENT_BODY_FOR_BaseSpecificMetaMappingElementListPanel 0
		// END PROTECTED REGION

		p.inputlayout(); // moves the panels components to input area (JTabbedPane)
		InputDialog id = InputDialog.makeInputDialog(this, p); // creates dialog frame (this = list panel is used as master)
		id.setTitle("Neuaufnahme BaseSpecificMetaMappingElement");
		id.show();
		// A result of 1 leaves the new element out of the list; any other result goes on to append
		// or insert it.
		if (id.getResult() == 1)
		{
			p.cleanup();
			return;
		}

		// BEGIN PROTECTED REGION ADDELEMENT_APPEND_FOR_BaseSpecificMetaMappingElementListPanel 0
		// END PROTECTED REGION

		if (jtable.getSelectedRow() < 0 || data.size() == 0) // no row selected or no entry in table
		{
			data.append(e);
		}
		else // insert new entry after selected row
		{
			data.insertElementAt(e, jtable.getSelectedRow() + 1);
		}

		p.cleanup();
		fireChangeEvent(new EventObject(this));

		// BEGIN PROTECTED REGION ADDELEMENT_POSTPROCESSING_FOR_BaseSpecificMetaMappingElementListPanel 0
		// END PROTECTED REGION
	}

    public void showElement() {

		// Semantic checks are off only while the selected element is copied into the scratch
		// element e, and are back on before the dialog opens.
		if (jtable.getSelectedRow() < 0)	return;
		InteractionData.setSemanticCheck(false);

		BaseSpecificMetaMappingElement e = new BaseSpecificMetaMappingElement();
		// Expects a selected row (checked above); edits go to the copy e, so the original stays
		// unchanged unless the dialog returns 0.
		BaseSpecificMetaMappingElement e_alt = data.elementAt(jtable.getSelectedRow());
		e.setParent(data);
		e.setCopy(e_alt);
		IDManager.prepareCopySubTreeRef(e_alt, e);
		BaseSpecificMetaMappingElementPanel p = new BaseSpecificMetaMappingElementPanel(e);
		e.refreshSubTree();


		InteractionData.setSemanticCheck(true);

		// BEGIN PROTECTED REGION INSPECTELEMENT_PREPROCESSING_FOR_BaseSpecificMetaMappingElementListPanel 0
		// END PROTECTED REGION

		p.inputlayout();
		InputDialog id = InputDialog.makeInputDialog(this, p);
		id.setTitle("Bearbeitung BaseSpecificMetaMappingElement");
		id.show();

		// Result 0 writes the edited copy back into the original and its references; any other
		// result drops the edits.
		if (id.getResult() == 0)
		{

			// BEGIN PROTECTED REGION INSPECTELEMENT_POSTPROCESSING_FOR_BaseSpecificMetaMappingElementListPanel 0
			// END PROTECTED REGION

			InteractionData.setSemanticCheck(false);
			e_alt.setCopy(e);
			IDManager.prepareCopySubTreeRef(e, e_alt);
			InteractionData.setSemanticCheck(true);
			e_alt.fireChangeEvent(new EventObject(this));
		}
		// Cleanup runs on both the accept and discard paths.
		p.cleanup();
	}

	public void deleteElement()
	{
		int indexOld = jtable.getSelectedRow();
		int[] selectedRows = jtable.getSelectedRows();
		if (indexOld < 0  || selectedRows.length <= 0)
			return;

		// BEGIN PROTECTED REGION DELETEELEMENT_PREPROCESSING_FOR_BaseSpecificMetaMappingElementListPanel 0
		// END PROTECTED REGION

		for (int i = selectedRows.length - 1; i >= 0; i--) {
			// Rows whose deletion is refused stay in the list.
			if (!data.deleteRefused(selectedRows[i]))
				data.removeElementAt(selectedRows[i]);
		}

		// BEGIN PROTECTED REGION DELETEELEMENT_POSTPROCESSING_FOR_BaseSpecificMetaMappingElementListPanel 0
		// END PROTECTED REGION

		if (jtable.getRowCount() <= 0)
			return;

		// Keeps the selection at the old index, or at the last row if the list shrank below it;
		// old index 4 with 3 rows left selects row 2.
		if (indexOld < jtable.getRowCount())
			jtable.setRowSelectionInterval(indexOld, indexOld);
		else
				jtable.setRowSelectionInterval(jtable.getRowCount() - 1, jtable.getRowCount() - 1);
	}

	/**
	 * Moves each selected row up by one, working top-down; a selected block starting at index 0
	 * stays put.
	 */
	public void upElement() {
		int[] selectedRows = jtable.getSelectedRows();
		if (selectedRows.length <= 0)	return;

		// BEGIN PROTECTED REGION UPELEMENT_PREPROCESSING_FOR_BaseSpecificMetaMappingElementListPanel 0
		// END PROTECTED REGION

		for (int i = 0; i <= selectedRows.length-1; i++) {
			int indexOld = selectedRows[i]-1;
			if (indexOld >= i) {
				BaseSpecificMetaMappingElement e = data.elementAt(selectedRows[i]);
				data.getItems().removeElementAt(selectedRows[i]);
				data.getItems().insertElementAt(e,indexOld);
				// Both the table adapter and the list are notified so the table and other views
				// refresh.
				data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
				data.fireChangeEvent(new EventObject(e));

				// BEGIN PROTECTED REGION UPELEMENT_LOOP_POSTPROCESSING_FOR_BaseSpecificMetaMappingElementListPanel 0
				// END PROTECTED REGION
			}
		}

		// BEGIN PROTECTED REGION UPELEMENT_POSTPROCESSING_FOR_BaseSpecificMetaMappingElementListPanel 0
		// END PROTECTED REGION

		for (int i = 0; i <= selectedRows.length-1; i++) {
			// Selection is added at each moved row's new index, one above its old one.
			if (selectedRows[i]-1 >= i)
				jtable.addRowSelectionInterval(selectedRows[i]-1, selectedRows[i]-1);
		}
	}

	/**
	 * Moves each selected row down by one, working bottom-up so a moved row does not land on a row
	 * still to be processed; a selected block ending at the last row stays put.
	 */
	public void downElement() {
		int[] selectedRows = jtable.getSelectedRows();
		if (selectedRows.length <= 0)	return;

		// BEGIN PROTECTED REGION DOWNELEMENT_PREPROCESSING_FOR_BaseSpecificMetaMappingElementListPanel 0
		// END PROTECTED REGION

		for (int i = selectedRows.length-1; i >= 0; i--) {
			int indexNew = selectedRows[i]+1;
			if (indexNew+selectedRows.length-1-i < jtable.getRowCount()) {
				BaseSpecificMetaMappingElement e = data.elementAt(selectedRows[i]);
				data.getItems().removeElementAt(selectedRows[i]);
				data.getItems().insertElementAt(e,indexNew);
				data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
				data.fireChangeEvent(new EventObject(e));

				// BEGIN PROTECTED REGION DOWNELEMENT_LOOP_POSTPROCESSING_FOR_BaseSpecificMetaMappingElementListPanel 0
				// END PROTECTED REGION
			}
		}

		// BEGIN PROTECTED REGION DOWNELEMENT_POSTPROCESSING_FOR_BaseSpecificMetaMappingElementListPanel 0
		// END PROTECTED REGION

		for (int i = selectedRows.length-1; i >= 0; i--) {
			if (selectedRows[i]+selectedRows.length-i < jtable.getRowCount())
				jtable.addRowSelectionInterval(selectedRows[i]+1, selectedRows[i]+1);
		}
	}

}
