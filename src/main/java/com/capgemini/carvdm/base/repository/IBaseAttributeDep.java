/*
 * Describes one attribute dependency record: where it sits (component, entity, attribute), its
 * physical and logical paths, data type, multiplicity, namespace and links to business-object
 * dependencies. It also has flags for implicit import and business-object attribute.
 * getLogicalPath and getMetaComponent restate members of IBaseDep.
 */
package com.capgemini.carvdm.base.repository;

import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IOString;

/**
 * Management Interface fuer Attribut-Abhaengigkeiten des Datenmodells
 *
 */
public interface IBaseAttributeDep extends IBaseDep{
		  
	IOString getComponent();
	IOString getEntity();
	IOString getAttribute();	
    @Override
    IOString getLogicalPath();
    IOString getPhysical();
    IOString getDiscriminator();
    IOBoolean getImplicitImport();
    IOString getDataType();
    IOString getNamespace();
    @Override
    IOString getMetaComponent();
    IOString getMultiplicity();
    IOString getValues();
    IOString getPhysicalEntity();
    IOString getBusinessObjectDependency();
    IOString getBusinessObjectAttributeDependency();
    IOString getInfrastructure();
    IOBoolean getIsBusinessObjectAttribute();
}
