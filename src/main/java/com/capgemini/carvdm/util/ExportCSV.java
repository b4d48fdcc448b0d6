/*
 * Writes a ListInteractionData to a file as CSV, with ';' as separator and '"' as quote character.
 * export hands the list to getStringArrayList, which makes one String row per tupel. Before the
 * first tupel's values it adds one heading row built from that tupel's selectors. IOExceptions are
 * printed and not rethrown.
 */
package com.capgemini.carvdm.util;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.opencsv.CSVWriter;

import jaldano.datamodel.ListInteractionData;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Export data to CSV format
 */
public class ExportCSV {

	public void export(ListInteractionData list, File file) {

		try (FileWriter fileWriter = new FileWriter(file);
				CSVWriter csvWriter = new CSVWriter(fileWriter, ';', '"')) {

			List<String[]> strArrayList = getStringArrayList(list);
			csvWriter.writeAll(strArrayList);
			csvWriter.flush();

		} catch (IOException ex) {
			System.err.println("Error writing CSV file " + file);
			ex.printStackTrace();
		}
	}

	// Create List of String[] (copying data into Strings)
	private List<String[]> getStringArrayList(ListInteractionData list) {

		ArrayList<String[]> strArrayList = new ArrayList<String[]>();

		for (int listIndex = 0; listIndex < list.size(); listIndex++) {

			TupelInteractionData element = (TupelInteractionData) list.getItems().elementAt(listIndex);
			TupelMetaDataInfo tmd = element.getTupelMetaDataInfo();
			// Row width comes from each tupel's own meta data size, so rows differ in length when
			// tupels do.
			String[] data = new String[tmd.size()];

			// first line are headings (selectors)
			if (listIndex == 0) {
				// Called on the first tupel's meta data before its selectors are read as headings.
				BaseCaRVInputConfigurationManager.getInstance().transformBaseSpecificUI(tmd);

				for (int dataIndex = 0; dataIndex < tmd.size(); dataIndex++) {
					data[dataIndex] = tmd.elementAt(dataIndex).getSelector().toString();
				}

				strArrayList.add(data);
				// The heading array is already in the list, so a new array stops the values from
				// overwriting the headings.
				data = new String[tmd.size()];

			}

			// then values
			for (int dataIndex = 0; dataIndex < tmd.size(); dataIndex++) {
				data[dataIndex] = tmd.elementAt(dataIndex).getValue().toString();
			}

			strArrayList.add(data);

		}
		return strArrayList;
	}

}
