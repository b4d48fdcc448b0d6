/*
 * Finds or creates a repository connector from two system names and an optional connection type.
 * On first use, a map is filled from the repository's existing connectors, keyed by connector
 * name. A new connector is appended to the repository and added to the map, so a later call with
 * the same names and type reuses it.
 */
package com.capgemini.carvdm.specific;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDep;

import jaldano.datamodel.IOString;

import java.util.HashMap;
import java.util.Map;

public class ConnectorHelper {

	/**
	 * Maps each connector name to its connector. It stays null until the first call, then is built
	 * once from the repository list.
	 */
	private Map<String, BaseConnectorDep> mConnectorMap;

	protected void appendConnector(IOString systemA, String systemB, String conntectionType)
	{
		appendConnector(systemA.getValue(),systemB,conntectionType);
	}
	
	private BaseConnectorDep appendConnector(String systemA, String systemB, String conntectionType)
	{
		if(mConnectorMap==null)
		{
			mConnectorMap = new HashMap<String, BaseConnectorDep>();
			for(int i=0;i<CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepListSize();i++)
			{
				BaseConnectorDep connDep = CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepAt(i);
				mConnectorMap.put(connDep.getConnector().getValue(),connDep);
			}
		}
		String connectorIdent;
		// Example: "A", "B" and "" give "A-B"; "A", "B" and "calls" give "A calls B".
		if(conntectionType.isEmpty())
		{
			connectorIdent = systemA + "-" + systemB;
		} else
		{
			connectorIdent = systemA + " " + conntectionType + " " + systemB;
		}
		BaseConnectorDep connDep = mConnectorMap.get(connectorIdent);
		if(connDep==null)
		{
			connDep = mConnectorMap.get(connectorIdent);
			if (connDep == null) {
				connDep = new BaseConnectorDep();
				connDep.getConnector().setValue(connectorIdent);
				// A new connector records systemA as its source and systemB as its target.
				connDep.getSourceComponent().setValue(systemA);
				connDep.getTargetComponent().setValue(systemB);
				CaRVMain.getCaRVRepositoryManager().getBaseRepository().getConnectors().append(connDep);
				mConnectorMap.put(connDep.getConnector().getValue(), connDep);
			}

		}
		return connDep;
	}
	
}
