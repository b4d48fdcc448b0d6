package com.capgemini.carvdm.base;

import com.capgemini.carvdm.abstractrepo.generated.CaRVSpecificValue;

/**
 * Hauptinterface zur Verarbeitung von Stand- und Laufzeitwerten
 *
 */
public interface IBaseCaRVValueManager {

  /**
   * Initiales Lesen der Konfiguration
   */
  public void standaloneStart();

	/**
	 * Fills values from the given source. standaloneStart covers the initial configuration read.
	 */
	public void loadValues(CaRVSpecificValue valueSource);

}
