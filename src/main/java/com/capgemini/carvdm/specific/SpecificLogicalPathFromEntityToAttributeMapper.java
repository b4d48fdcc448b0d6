package com.capgemini.carvdm.specific;

import com.capgemini.carvdm.abstractrepo.generated.BaseAttributeDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseAttributeDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseEntityDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseEntityDepList;
import com.capgemini.carvdm.base.IBaseCaRVRepositoryManager;
import com.capgemini.carvdm.base.postprocessing.RepoProcessor;
import com.capgemini.carvdm.importer.BaseArtifactManager;
import com.capgemini.carvdm.importer.PatternDetector;

import org.apache.log4j.Logger;

/**
 * Fills attribute logical paths from their entities, then extends each entity's parent path. The
 * attribute loop must run first, because it can set entity paths that the entity loop reads.
 */
public class SpecificLogicalPathFromEntityToAttributeMapper extends RepoProcessor
{
  public static Logger LOGGER = Logger.getLogger(SpecificLogicalPathFromEntityToAttributeMapper.class);

  @Override
  public void doPostProcess(IBaseCaRVRepositoryManager repo)
  {
    // Fill attribute and entity logical paths
    BaseAttributeDepList attrList = repo.getBaseRepository().getAttributes();
    for (int attrIndex = 0; attrIndex < attrList.size(); attrIndex++)
    {
      BaseAttributeDep attr = attrList.elementAt(attrIndex);
      if (!attr.getComponent().isDef())
      {
        // If there is no component given for the attribute, the associated
        // entity is used as its component.
        if (attr.getEntity().isDef())
        {
          attr.getComponent().setCopy(attr.getEntity());
        }
      }
      // Only attributes whose meta component starts with "Datamodel" have their logical path
      // rewritten; the component default above applies to all attributes.
      if (attr.getMetaComponent().getValue().startsWith("Datamodel"))
      {
        //It decomposes the logical path to parent path and attribute
        String formerAttrPath = attr.getLogicalPath().getValue();
        // Taken before any change, and used only when the entity has no logical path yet.
        String formerEntityPath = PatternDetector.getParentPath(formerAttrPath);
        BaseEntityDep entity = BaseArtifactManager.getInstance().getEntityBySimpleName(attr.getEntity().getValue());
        if (entity == null)
        {
          // Fallback key joins meta component and entity name, e.g. "DatamodelX" and "Claim" give
          // "DatamodelX/Claim".
          entity = BaseArtifactManager.getInstance().getEntity(attr.getMetaComponent().getValue() + "/" + attr.getEntity().getValue());
        }
        //Calculates the attribute logical path
        if (entity != null)
        {
          // The attribute that supplies a missing entity path keeps its own former path unchanged.
          if (entity.getLogicalPath().isDef())
          {
            String logicalEntityPath = entity.getLogicalPath().getValue();
            String newAttrPath = logicalEntityPath + "/" + attr.getAttribute().getValue();
            // It replaces the earlier logical path of the attribute.
            attr.getLogicalPath().setValue(newAttrPath);
          }
          else
          {
            // An entity without logical path takes the parent path of the attribute
            entity.getLogicalPath().setValue(formerEntityPath);
          }
        }
      }
    }

    BaseEntityDepList entityList = repo.getBaseRepository().getEntities();
    for (int i = 0; i < entityList.size(); i++)
    {
      BaseEntityDep entity = entityList.elementAt(i);

      String metaComponent = entity.getMetaComponent().getValue();
      // Entities whose meta component contains any of these words are never extended.
      if (metaComponent.contains("Entitlement") || metaComponent.contains("Resource") || metaComponent.contains("Property"))
      {
        continue;
      }
      String entityPath = entity.getLogicalPath().getValue();
      // The root path "/" has no parent to extend.
      if (!entityPath.equals("/"))
      {
        String parentPath = PatternDetector.getParentPath(entityPath);
        String parentName = PatternDetector.getSubstringAfterLastDelimiterWithoutEscaping(parentPath);
        // finally, extend the parentPath with the new name
        BaseArtifactManager.getInstance().extendEntity(metaComponent, parentName, parentPath);
      }
    }

  }
}
