/*
 * Expands two-letter component codes on each requirement held by the requirement manager singleton
 * and records that requirement's id on the connectors and components it names. doPostProcess
 * visits the requirements in list order and, for each one, first rewrites its component, then
 * calls linkConnector and linkComponent. The order matters because linkComponent looks components
 * up by the rewritten full name. Both link methods split a comma-separated list of ids and append
 * the requirement id to a comma-separated string stored on each matching target. Ids that are
 * already present are skipped.
 */
package com.capgemini.carvdm.specific;

import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseRequirementDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseRequirementDepList;
import com.capgemini.carvdm.base.IBaseCaRVRepositoryManager;
import com.capgemini.carvdm.base.postprocessing.RepoProcessor;
import com.capgemini.carvdm.base.repository.IBaseComponentDep;
import com.capgemini.carvdm.importer.BaseArtifactManager;
import com.capgemini.carvdm.importer.BaseConnectorDepManager;
import com.capgemini.carvdm.importer.BaseRequirementManager;

import java.util.StringTokenizer;

public class SpecificRequirementsLinkPostProcessor extends RepoProcessor
{

  /**
   * Full component names that replace the short codes in doPostProcess.
   */
  final String NEW_PARTNER = "ContactManager";
  final String NEW_POLICY = "PolicyCenter";
  final String NEW_CLAIM = "ClaimCenter";
  final String NEW_BILLING = "BillingCenter";
  /**
   * Separates ids both in the requirement's connector and component fields and in the
   * requirementId strings stored on targets.
   */
  final String DELIMITER = ",";

  /**
   * The repo argument is not read; requirements come from the requirement manager singleton.
   */
  @Override
  public void doPostProcess(
    IBaseCaRVRepositoryManager repo)
  {
    BaseRequirementDep baseReq = null;

    BaseRequirementDepList reqList = BaseRequirementManager.getInstance().getBaseRequirementDepList();
    for (int i = 0; i < reqList.size(); i++)
    {
      baseReq = reqList.elementAt(i);
      // expand short component names to full component names
      if (baseReq.getComponent().getValue().length() == 2)
      {
        String compShort = baseReq.getComponent().getValue().substring(0, 2);
        if (compShort.equalsIgnoreCase("cm"))
        {
          baseReq.getComponent().setValue(NEW_PARTNER);
        }
        else if (compShort.equalsIgnoreCase("bc"))
        {
          baseReq.getComponent().setValue(NEW_BILLING);
        }
        else if (compShort.equalsIgnoreCase("pc"))
        {
          baseReq.getComponent().setValue(NEW_POLICY);
        }
        else if (compShort.equalsIgnoreCase("cc"))
        {
          baseReq.getComponent().setValue(NEW_CLAIM);
        }
      }
      // requirementId must be stored in connector
      linkConnector(baseReq);
      // requirementId must be stored in component
      linkComponent(baseReq);
    }
  }

  /**
   * StringTokenizer drops empty tokens, so "A,,B" looks up only A and B, and ids with no matching
   * component are skipped.
   */
  private void linkComponent(BaseRequirementDep baseReq)
  {
    String component = baseReq.getComponent().getValue();
    StringTokenizer tokenizer = new StringTokenizer(component, DELIMITER);
    while (tokenizer.hasMoreTokens())
    {
      String componentId = tokenizer.nextToken();
      IBaseComponentDep componentDep = BaseArtifactManager.getInstance().getBaseComponentDep(componentId);
      if (componentDep != null)
      {
        String formerReqId = componentDep.getRequirementId().getValue();
        // An empty stored string gets no leading comma, so the first id is stored as "R3" rather
        // than ",R3".
        if (formerReqId.length() > 0)
        {
          formerReqId += DELIMITER;
        }
        // An id already present as a whole entry in the stored string is not appended again, so
        // reruns add no duplicates.
        if ((DELIMITER + formerReqId).indexOf(DELIMITER + baseReq.getRequirementId().getValue() + DELIMITER) == -1)
        {
          componentDep.getRequirementId().setValue(formerReqId + baseReq.getRequirementId().getValue());
        }
      }
    }
  }

  /**
   * Does the same as linkComponent, but resolves ids through the connector manager instead of the
   * artifact manager.
   */
  private void linkConnector(BaseRequirementDep baseReq)
  {
    String connector = baseReq.getConnector().getValue();
    StringTokenizer tokenizer = new StringTokenizer(connector, DELIMITER);
    while (tokenizer.hasMoreTokens())
    {
      String connectorId = tokenizer.nextToken();
      BaseConnectorDep connectorDep = BaseConnectorDepManager.getInstance().getBaseConnector(connectorId);
      if (connectorDep != null)
      {
        String formerReqId = connectorDep.getRequirementId().getValue();
        if (formerReqId.length() > 0)
        {
          formerReqId += DELIMITER;
        }
        // Wrapping both sides in commas matches whole ids only: stored "R1,R12" becomes
        // ",R1,R12,", which does not contain ",R2,", so R2 is appended, giving "R1,R12,R2".
        if ((DELIMITER + formerReqId).indexOf(DELIMITER + baseReq.getRequirementId().getValue() + DELIMITER) == -1)
        {
          connectorDep.getRequirementId().setValue(formerReqId + baseReq.getRequirementId().getValue());
        }
      }
    }
  }

}
