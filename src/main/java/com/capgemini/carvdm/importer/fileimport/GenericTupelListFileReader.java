package com.capgemini.carvdm.importer.fileimport;

import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.util.Map;

/**
 * Basisklasse für Leser, die Tupel-Interaktionsdaten aus Dateien befüllen.
 * 
 */
public class GenericTupelListFileReader
{

	// Variablen

	protected Map<Integer, String> mHeaderMap;



	// Methoden



	/**
	 * liefert das Interaktionsdatenobjekt aus dem Metadaten-Objekt, falls der angegebene Selektor vorhanden ist.
	 * 
	 * @param pInfo das zu durchsuchende Metadaten-Objekt
	 * @param pSelektor Name des Interaktionsdatenobjektes
	 * @return gefundenes Interaktionsdatenobjekt
	 */
	public InteractionData getBySelektor(TupelMetaDataInfo pInfo, String pSelektor)
	{
		// Matching ignores case, and the first match wins. A null or empty selector, or no match,
		// gives null. pInfo must be non-null once a selector is given.
		if (pSelektor != null && !pSelektor.isEmpty())
		{
			for (int i = 0; i < pInfo.size(); i++)
			{
				if (pInfo.elementAt(i).getSelector().equalsIgnoreCase(pSelektor))
				{
					return pInfo.elementAt(i).getValue();
				}
			}
		}
		else
		{
			return null;
		}
		return null;
	}

}
