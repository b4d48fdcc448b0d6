package com.capgemini.carvdm.base.repository;

import jaldano.datamodel.IOString;
import jaldano.datamodel.IOText;

/**
 * Management Interface fuer Anforderungs-Abhaengigkeiten des Datenmodells
 *
 */
public interface IBaseRequirementDep{
		  
    /**
     * This interface does not extend IBaseDep, though it declares getRequirementId and
     * getDescription with the same types.
     */
    IOString getRequirementId();
    IOString getType();
    IOText getDescription();
}
