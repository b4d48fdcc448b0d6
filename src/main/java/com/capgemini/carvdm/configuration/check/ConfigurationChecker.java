/*
 * Checks a CaRV input configuration against the graph models folder on disk and records each
 * mismatch as a ConfigurationMessage in that configuration. checkConfiguration empties the message
 * list, builds one set of base names from the folder and one set of configured category names, and
 * compares them in both directions. Any name found on only one side adds a message. A dialog then
 * reports whether the list stayed empty. The configuration under check is kept in mConfiguration,
 * which every helper reads, so the helpers only work after checkConfiguration has set it.
 */
package com.capgemini.carvdm.configuration.check;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.configuration.generated.CaRVCategories;
import com.capgemini.carvdm.configuration.generated.CaRVDMInputConfiguration;
import com.capgemini.carvdm.configuration.generated.ConfigurationMessage;

import java.io.File;
import java.io.FileFilter;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JOptionPane;

public class ConfigurationChecker {

	private CaRVDMInputConfiguration mConfiguration;

	/**
	 * Runs the whole check: it stores the configuration, builds both name sets, runs both
	 * comparisons and then shows the result dialog.
	 */
	public void checkConfiguration(CaRVDMInputConfiguration config) {
		mConfiguration = config;
		// The list is cleared first, so messages from an earlier run cannot make informUser report
		// errors that were already resolved.
		clearMessages();

		Set<String> graphModelsFromDirectory = createGraphModelFilesFromDirectory();
		Set<String> configuredCategorySet = createConfiguredCategorySet();

		checkAllGraphModelFilesConfigured(graphModelsFromDirectory, configuredCategorySet);
		checkAllConfiguredCategoriesExistAsFile(graphModelsFromDirectory, configuredCategorySet);

		informUser();
	}

	/**
	 * The message list is read only after both comparisons have run, so an empty list means no
	 * mismatch was found in either direction.
	 */
	private void informUser() {
		if (mConfiguration.getConfigurationMessageList().isEmpty()) {
			JOptionPane
					.showMessageDialog(null,
							"The configuration seems to be ok. \nTo be sure: Start CARV and open each of the category windows");
		} else {
			JOptionPane
					.showMessageDialog(
							null,
							"There are configuration errors\nplease look at the configuration message list \nat the tree view to get futher information",
							"Error", JOptionPane.ERROR_MESSAGE);
		}

	}

	/**
	 * Flags folder entries that have no matching category. The match is an exact HashSet lookup,
	 * so case must agree: "Orders" and "orders" do not match.
	 */
	private void checkAllGraphModelFilesConfigured(Set<String> graphModelsFromDirectory,
			Set<String> configuredCategorySet) {
		for (String graphModelFile : graphModelsFromDirectory) {
			if (!configuredCategorySet.contains(graphModelFile)) {
				addMessage("Graph model file not configured",
						"Each file in the graph models directory has to be configured as a CARV category",
						"Either you extend the cateories with the name: " + graphModelFile + "\nwithout ending (e.g. \"xlsx\")"
								+ "\nor you remove the file from the graph models directory" + sFurtherHint1);
			}
		}
	}

	/**
	 * Appended to the to-do text of both mismatch messages.
	 */
	private final String sFurtherHint1 = "\nPlease be aware: The name of the file (without ending) and the name of the category \n"
			+ "must fit exactly. E.g. \"file\" <> \"File\"\n"
			+ "CARV is case sensitive: The upper and lower cases of each character must fit, too";

	/**
	 * The reverse check: it flags a category name that has no file or subfolder with the same base
	 * name.
	 */
	private void checkAllConfiguredCategoriesExistAsFile(Set<String> graphModelsFromDirectory,
			Set<String> configuredCategorySet) {
		for (String category : configuredCategorySet) {
			if (!graphModelsFromDirectory.contains(category)) {
				addMessage("Category no defined as file",
						"Each category has to be filled by a file in the graph models directory\n",
						"Either you remove the category with name: " + category
								+ "\nor you create and fill the file in the graph models directory" + sFurtherHint1);
			}
		}
	}

	/**
	 * The message is appended to the list before its fields are set, so the fields are filled on
	 * the object the list holds.
	 */
	private void addMessage(String messageType, String message, String toDo) {
		ConfigurationMessage cm = new ConfigurationMessage();
		mConfiguration.getConfigurationMessageList().append(cm);
		cm.getMessageType().setValue(messageType);
		cm.getMessage().setValue(message);
		cm.getToDo().setValue(toDo);
	}

	/**
	 * The folder path comes from the configuration held by BaseCaRVInputConfigurationManager, not
	 * from mConfiguration.
	 */
	private Set<String> createGraphModelFilesFromDirectory() {
		String sGraphMLDirectory = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration()
				.getBaseGraphModelViewFolder().getValue();
		Set<String> graphModelsFromDirectory = new HashSet<String>();
		File histoDir = new File(sGraphMLDirectory);
		// If the path is not an existing directory, an empty set is returned, and every configured
		// category is then reported as missing.
		if ((histoDir != null) && histoDir.isDirectory()) {

			// Accepts .graphml, .ods, .xlsx and .csv files whose names do not start with "~", and
			// accepts every subdirectory.
			File[] childs = histoDir.listFiles(new FileFilter() {
				@Override
				public boolean accept(File pathname) {
					return (pathname.isFile() && //
							(pathname.getName().endsWith(".graphml") || pathname.getName().endsWith(".ods")
									|| pathname.getName().endsWith(".xlsx") || pathname.getName().endsWith(".csv")) && !pathname
						.getName().startsWith("~")) || pathname.isDirectory();
				}
			});
			for (int i = 0; i < childs.length; i++) {
				String filename = childs[i].getAbsolutePath();
				File graphmlFile = new File(filename);
				String name = "";
				// Strips the first matching suffix to get the base name, so "Orders.xlsx" gives
				// "Orders". A subdirectory keeps its full name.
				if (childs[i].getName().endsWith(".graphml")) {
					name = childs[i].getName().replace(".graphml", "");
				} else if (childs[i].getName().endsWith(".xlsx")) {
					name = childs[i].getName().replace(".xlsx", "");
				} else if (childs[i].getName().endsWith(".csv")) {
					name = childs[i].getName().replace(".csv", "");
				} else if (childs[i].getName().endsWith(".ods")) {
					name = childs[i].getName().replace(".ods", "");
				} else if (graphmlFile.isDirectory()) {
					name = childs[i].getName();
				}
				// Because this is a set, "Orders.xlsx" and "Orders.csv" collapse into one entry
				// "Orders".
				graphModelsFromDirectory.add(name);
			}
		}
		return graphModelsFromDirectory;
	}

	private void clearMessages() {
		mConfiguration.getConfigurationMessageList().clear();
	}

	/**
	 * Merges the names of the business, data, component and technology categories into one set, so
	 * a name used in several groups counts once.
	 */
	private Set<String> createConfiguredCategorySet() {
		CaRVCategories cat = mConfiguration.getCaRVCategories();
		Set<String> categories = new HashSet<String>();
		for (int i = 0; i < cat.getBusinessCategories().size(); i++) {
			categories.add(cat.getBusinessCategories().elementAt(i).getName().getValue());
		}
		for (int i = 0; i < cat.getDataCategories().size(); i++) {
			categories.add(cat.getDataCategories().elementAt(i).getName().getValue());
		}
		for (int i = 0; i < cat.getComponentCategories().size(); i++) {
			categories.add(cat.getComponentCategories().elementAt(i).getName().getValue());
		}
		for (int i = 0; i < cat.getTechnologyCategories().size(); i++) {
			categories.add(cat.getTechnologyCategories().elementAt(i).getName().getValue());
		}

		return categories;
	}

}
