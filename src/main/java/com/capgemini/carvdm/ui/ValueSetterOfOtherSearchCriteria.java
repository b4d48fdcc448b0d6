/*
 * Clears the search criteria by setting each string-valued field of the search UI model's field
 * tuple to an empty string, then asks the UI manager to refresh the GUI.
 */
package com.capgemini.carvdm.ui;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseSearchFieldUI;

import jaldano.datamodel.IOString;
import jaldano.datamodel.TupelMetaDataInfo;

public class ValueSetterOfOtherSearchCriteria
{
	public void resetAllSearchCriteria()
	{
		BaseSearchFieldUI searchFields = CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getBaseSearchFieldUI();
		TupelMetaDataInfo tmdInfo = searchFields.getTupelMetaDataInfo();
		for (int i = 0; i < tmdInfo.size(); i++)
		{
			// Fields whose value is not an IOString keep their current contents.
			if (tmdInfo.elementAt(i).getValue() instanceof IOString)
			{
				tmdInfo.elementAt(i).getValue().setValue("");
			}
		}
		CaRVMain.getBaseCaRVUIManager().refreshGUI();
	}
}
