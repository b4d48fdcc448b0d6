/*
 * Adds to the shared dependency members an enum entry's code and name, its component, data type,
 * physical name and namespace.
 */
package com.capgemini.carvdm.base.repository;

import jaldano.datamodel.IOString;

/**
 * Management Interface fuer Enum-Abhaengigkeiten des Datenmodells
 *
 */
public interface IBaseEnumDep extends IBaseDep {

	IOString getComponent();
	IOString getDataType();
    IOString getEnumCode();
    IOString getEnumName();
    IOString getPhysical();
    IOString getNamespace();
}
