package com.capgemini.carvdm.base.postprocessing;

import com.capgemini.carvdm.base.IBaseCaRVRepositoryManager;
import com.capgemini.carvdm.configuration.generated.ImportProcessorConfigurationItemList;

/**
 * Allgemeine Schnittstelle fuer Nachbearbeitungen des CaRV-Repos
 *
 */
public interface IRepoProcessor {

	/**
	 * Hauptmethode fuer die Nachbearbeitung
	 * @param aBaseRepoManager
	 */
	public void doPostProcess(IBaseCaRVRepositoryManager aBaseRepoManager);

	/**
	 * Setzt Konfig-Items
	 * @param baseConfigItemList
	 */
	public void setConfigurationItems(ImportProcessorConfigurationItemList baseConfigItemList);

	/**
	 * Liefert Liste der Konfig-Items
	 */
	public ImportProcessorConfigurationItemList getConfigurationItems();

}
