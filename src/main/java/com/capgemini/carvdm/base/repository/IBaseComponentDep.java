/*
 * Describes one component dependency record: its notes, picture, type, URL, source and target
 * components and reference identifiers. It also has boolean flags for cluster, relation by
 * connector, schema from values and data association by attributes. getURL and getMetaComponent
 * restate members of IBaseDep.
 */
package com.capgemini.carvdm.base.repository;

import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IOString;

/**
 * Management Interface fuer Komponenten-Abhaengigkeiten des Datenmodells
 *
 */
public interface IBaseComponentDep extends IBaseDep{
		  
	IOString getCurrentNotes();
	IOString getComponent();
	IOString getPicture();
	IOString getType();
	@Override
	IOString getURL();
	IOString getDiscriminator();
	IOBoolean getImplicitImport();
	IOString getSourceComponents();
	IOString getTargetComponents();
	IOBoolean getIsCluster();
	IOBoolean getRelByConnector();
	IOString getComponentReferenceIdent();
	IOString getPathReferenceIdent();
    @Override
    IOString getMetaComponent();
    IOBoolean getSchemaFromValues();
    IOBoolean getDataAssociationByAttributes();
}
