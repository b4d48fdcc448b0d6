/*
 * Sets the component of each base attribute and enum from the first two letters of its physical
 * name. Two separate loops cover the attributes and then the enums, and both use the same prefix
 * table. Entries with no matching prefix keep their existing component.
 */
package com.capgemini.carvdm.specific;

import com.capgemini.carvdm.base.IBaseCaRVRepositoryManager;
import com.capgemini.carvdm.base.postprocessing.RepoProcessor;
import com.capgemini.carvdm.base.repository.IBaseAttributeDep;
import com.capgemini.carvdm.base.repository.IBaseEnumDep;

public class SpecificSetComponentNamesRepoProcessor extends RepoProcessor
{

  public static final String NEW_PARTNER = "ContactManager";
  public static final String NEW_POLICY = "PolicyCenter";
  public static final String NEW_CLAIM = "ClaimCenter";
  public static final String NEW_BILLING = "BillingCenter";

  @Override
  public void doPostProcess(IBaseCaRVRepositoryManager rm)
  {
    for(int i = 0; i < rm.getBaseAttributeDepListSize(); i++)
    {
      IBaseAttributeDep baseAttr = rm.getBaseAttributeDepAt(i);
      String physical;
      // Only physical names longer than three characters qualify, so "ab_x" qualifies but "abc"
      // does not. The prefix check is case-sensitive, so "AB_x" keeps its component.
      if (baseAttr.getPhysical().getValue().length() > 3)
      {
        physical = baseAttr.getPhysical().getValue().substring(0, 2);
        // The prefix "ab" maps to ContactManager. The other prefixes map to the center whose name
        // starts with the same two letters.
        if (physical.equals("ab"))
        {
          baseAttr.getComponent().setValue(NEW_PARTNER);
        }
        else if (physical.equals("bc"))
        {
          baseAttr.getComponent().setValue(NEW_BILLING);
        }
        else if (physical.equals("pc"))
        {
          baseAttr.getComponent().setValue(NEW_POLICY);
        }
        else if (physical.equals("cc"))
        {
          baseAttr.getComponent().setValue(NEW_CLAIM);
        }
      }
    }

    for(int i = 0; i < rm.getBaseEnumDepListSize(); i++)
    {
      IBaseEnumDep enumDep = rm.getBaseEnumDepAt(i);
      String physical;
      // Uses the same length rule and the same case-sensitive prefix table as the attribute loop
      // above.
      if (enumDep.getPhysical().getValue().length() > 3)
      {
        physical = enumDep.getPhysical().getValue().substring(0, 2);
        if (physical.equals("ab"))
        {
          enumDep.getComponent().setValue(NEW_PARTNER);
        }
        else if (physical.equals("bc"))
        {
          enumDep.getComponent().setValue(NEW_BILLING);
        }
        else if (physical.equals("pc"))
        {
          enumDep.getComponent().setValue(NEW_POLICY);
        }
        else if (physical.equals("cc"))
        {
          enumDep.getComponent().setValue(NEW_CLAIM);
        }
      }
    }

  }

}
