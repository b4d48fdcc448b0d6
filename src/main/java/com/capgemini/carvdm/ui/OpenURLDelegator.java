/*
 * Opens the URL of the selected row of a list. It finds the ListPanel among the list's view
 * listeners, reads the selected row of that panel's table, takes the item at that index and passes
 * its "URL" field to the UI manager.
 */
package com.capgemini.carvdm.ui;

import com.capgemini.carvdm.CaRVMain;

import jaldano.ListPanel;
import jaldano.datamodel.IOString;
import jaldano.datamodel.ListInteractionData;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;
import jaldano.datamodel.ViewListenerList;

import javax.swing.JTable;

/**
 * Opens the URL of the selected item of a list.
 */
public class OpenURLDelegator {

	/**
	 * Scans the metadata in order and stops at the first selector equal to "URL", whose value is
	 * cast to IOString; returns null when there is none.
	 */
	private String getURL(TupelInteractionData data) {
		TupelMetaDataInfo tmd = data.getTupelMetaDataInfo();
		for (int i = 0; i < tmd.size(); i++) {
			TupelMetaData t = tmd.elementAt(i);
			if (t.getSelector().equals("URL")) {
				return ((IOString) t.getValue()).getValue();
			}
		}
		return null;
	}

	private ListPanel getListPanel(ViewListenerList vList) {
		for (int i = 0; i < vList.size(); i++) {
			if (vList.elementAt(i) instanceof ListPanel) {
				return (ListPanel) vList.elementAt(i);
			}
		}
		return null;
	}

	public void openURL(ListInteractionData listIntData) {

		JTable jtable = getListPanel(listIntData.getViewListeners()).jtable;
		int index = jtable.getSelectedRow();
		int[] selectedRows = jtable.getSelectedRows();

		// Does nothing when no row is selected. When several rows are selected, getSelectedRow
		// gives the lowest index.
		if (index < 0 || selectedRows.length <= 0) {
			return;
		}
		// Takes the first selected item
		TupelInteractionData tupel = (TupelInteractionData) listIntData.getItems().elementAt(index);
		String url = getURL(tupel);
		CaRVMain.getBaseCaRVUIManager().openURL(url);
	}

}
