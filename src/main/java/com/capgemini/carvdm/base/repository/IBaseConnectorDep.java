/*
 * Describes one connector dependency record. Its source and target are each given as component,
 * entity, attribute, logical path and entity multiplicity. It also carries a category, business,
 * technology and security labels, intermediate and managing components, background and foreground
 * colours as RGB strings, and a no-direction flag. Most getters return IOString or IOBoolean;
 * getValidStateVariables alone returns IOText.
 */
package com.capgemini.carvdm.base.repository;

import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IOString;
import jaldano.datamodel.IOText;

/**
 * Management Interface fuer Schnittstellen-Abhaengigkeiten des Datenmodells
 *
 */
public interface IBaseConnectorDep extends IBaseDep{
		  
	IOString getConnector();
	IOString getType();
	IOString getMetaCategory();
	IOString getCategory();
	IOString getCurrentNotes();
	IOString getBusinessLabel();
	IOString getTechnologyLabel();
	IOString getSourceComponent();
	IOString getSourceEntity();
	IOString getSourceAttribute();
	IOString getTargetComponent();
	IOString getTargetEntity();
	IOString getTargetAttribute();
	IOBoolean getImplicitImport();
	@Override
	IOString getBusinessProcess();
	@Override
	IOString getBusinessFunction();
	
    IOString getIntermediateComponent();
    IOString getRGBBackground();
    IOString getRGBForeground();
    IOBoolean getNoDirection();
    IOString getPicture();
    
	IOString getSecurityLabel();
	@Override
	IOString getURL();
	IOString getTargetEntityMultiplicity();
	IOString getSourceEntityMultiplicity();
	IOString getManagingComponent();
	IOString getTargetLogicalPath();
	IOString getSourceLogicalPath();
	IOText getValidStateVariables();

}
