/*
 * Members shared by the attribute, component, connector and enum dependency interfaces: a plain
 * String name, an IOText description, and IOString wrappers for business, technology, contact,
 * requirement, path, meta component and URL. The record's TupelMetaDataInfo is shared as well.
 */
package com.capgemini.carvdm.base.repository;

import jaldano.datamodel.IOString;
import jaldano.datamodel.IOText;
import jaldano.datamodel.TupelMetaDataInfo;

/**
 * Gemeinsames Interface fuer die Abhaengigkeiten des Datenmodells
 *
 */
public interface IBaseDep {
    public String getName();

    public IOText getDescription();

	public IOString getBusinessObject();
	public IOString getBusinessFunction();
	public IOString getBusinessProcess();
	public IOString getTechnology();
	public IOString getBusinessContact();
	public IOString getTechnologyContact();
	public IOString getRequirementId();
	public IOString getRemark();
	public IOString getLogicalPath();
    public IOString getMetaComponent();
    public IOString getURL();
    public TupelMetaDataInfo getTupelMetaDataInfo();
}
