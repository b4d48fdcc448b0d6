/*
 * Fills in empty logical paths for components, entities and attributes, and leaves non-empty paths
 * unchanged. The three lists are handled in that order, and the order matters. Entity paths copy
 * the path of their component, and attribute paths copy component and entity paths, all looked up
 * through the artifact manager. A parent filled earlier in this run therefore contributes its new
 * path. If a parent is not found, "/" plus the parent's name stands in for its path.
 */
package com.capgemini.carvdm.specific;

import com.capgemini.carvdm.abstractrepo.generated.BaseAttributeDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseAttributeDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseComponentDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseComponentDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseEntityDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseEntityDepList;
import com.capgemini.carvdm.base.IBaseCaRVRepositoryManager;
import com.capgemini.carvdm.base.postprocessing.RepoProcessor;
import com.capgemini.carvdm.importer.BaseArtifactManager;

import org.apache.log4j.Logger;

public class GenericLogicalPathForAttributeCreator extends RepoProcessor
{
	public static Logger LOGGER = Logger.getLogger(GenericLogicalPathForAttributeCreator.class);

	@Override
	public void doPostProcess(IBaseCaRVRepositoryManager repo)
	{
		// set empty component logical path
		BaseComponentDepList compList = repo.getBaseRepository().getComponents();
		for (int compIndex = 0; compIndex < compList.size(); compIndex++)
		{
			BaseComponentDep compDep = compList.elementAt(compIndex);
			String componentName = compDep.getName();
			String logicalPath = compDep.getLogicalPath().getValue();
			// Example: component "Sales" with an empty path gets "/Sales".
			if (logicalPath.isEmpty())
			{
				compDep.getLogicalPath().setValue("/" + componentName);
			}
		}
		// set empty entity logical path
		BaseEntityDepList entityList = repo.getBaseRepository().getEntities();
		for (int i = 0; i < entityList.size(); i++)
		{
			BaseEntityDep entityDep = entityList.elementAt(i);
			String entityName = entityDep.getName();
			String logicalPath = entityDep.getLogicalPath().getValue();
			if (logicalPath.length() <= 0)
			{
				StringBuffer logicalPathSB = new StringBuffer();
				// An entity without a defined component gets no prefix, so entity "Order" becomes
				// "/Order".
				if (entityDep.getComponent().isDef())
				{
					String componentName = entityDep.getComponent().getValue();
					BaseComponentDep compDep = (BaseComponentDep) BaseArtifactManager.getInstance().getBaseComponentDep(componentName);
					if (compDep == null)
					{
						// Example: entity "Order" in component "Sales" gives "/Sales/Order",
						// whether or not the component is found.
						logicalPathSB.append("/" + componentName);
					} else
					{
						logicalPathSB.append(compDep.getLogicalPath().getValue());
					}

				}
				logicalPathSB.append("/" + entityName);
				entityDep.getLogicalPath().setValue(logicalPathSB.toString());
			}
		}

		// set empty attributes logical path
		BaseAttributeDepList attrList = repo.getBaseRepository().getAttributes();
		for (int attrIndex = 0; attrIndex < attrList.size(); attrIndex++)
		{
			BaseAttributeDep attr = attrList.elementAt(attrIndex);
			String attrName = attr.getName();
			String logicalPath = attr.getLogicalPath().getValue();
			if (logicalPath.length() <= 0)
			{
				StringBuffer logicalPathSB = new StringBuffer();
				if (attr.getComponent().isDef())
				{
					String componentName = attr.getComponent().getValue();
					BaseComponentDep compDep = (BaseComponentDep) BaseArtifactManager.getInstance().getBaseComponentDep(componentName);
					if (compDep == null)
					{
						logicalPathSB.append("/" + componentName);
					} else
					{
						logicalPathSB.append(compDep.getLogicalPath().getValue());
					}
				}
				// The entity part is added after the component part. Either part is skipped when
				// its reference is not defined.
				if (attr.getEntity().isDef())
				{
					String entityName = attr.getEntity().getValue();
					BaseEntityDep entityDep = BaseArtifactManager.getInstance().getBaseEntityDep(entityName);
					if (entityDep == null)
					{
						logicalPathSB.append("/" + entityName);
					} else
					{
						String entityPath = entityDep.getLogicalPath().getValue();
						// The entity path may already start with the component path.
						if (entityPath.startsWith(logicalPathSB.toString() + "/"))
						{
							// Example: the buffer holds "/Sales" and the entity path is
							// "/Sales/Order". The buffer is cleared, so the result is
							// "/Sales/Order/id" rather than "/Sales/Sales/Order/id". With no
							// component prefix the buffer is empty and any path starting with "/"
							// clears it, which has no effect.
							logicalPathSB.setLength(0);
						}
						logicalPathSB.append(entityPath);
					}

				}
				// The attribute name always ends the path, even if neither parent is defined, for
				// example "/id".
				logicalPathSB.append("/" + attrName);
				attr.getLogicalPath().setValue(logicalPathSB.toString());
			}
		}
	}
}
