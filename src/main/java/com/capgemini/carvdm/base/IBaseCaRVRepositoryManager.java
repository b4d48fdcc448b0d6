/*
 * Declares what the rest of the program asks of the repository manager. It covers importing from
 * configured artifacts, connectors and GraphML, and reaching the attribute, enum, connector and
 * component dependency lists by index and size. It also covers looking up descriptions, URLs and
 * interconnection info by name, and keeping per-view records of unhidden parents and hidden
 * children for graph views.
 */
package com.capgemini.carvdm.base;

import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseGraphModelView;
import com.capgemini.carvdm.abstractrepo.generated.BaseGraphModelViewList;
import com.capgemini.carvdm.abstractrepo.generated.BaseRepository;
import com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationProperties;
import com.capgemini.carvdm.base.repository.IBaseAttributeDep;
import com.capgemini.carvdm.base.repository.IBaseComponentDep;
import com.capgemini.carvdm.base.repository.IBaseEnumDep;

import jaldano.datamodel.TupelInteractionData;

import java.util.Set;

/**
 * Hauptinterface zur Diskovery-Verarbeitung
 *
 */
public interface IBaseCaRVRepositoryManager {

	/**
	 * Importiert alle Daten der ggf. konfigurierten Diskovery-Artefakte
	 */
	public void importFromDirectory();

	/**
	 * Liefert die Hauptdaten
	 */
	public TupelInteractionData getAbstractRepository();

	/**
	 * @param entityB the Entity which has a information about
	 * @return The attached comment
	 */
	public String getEntityDescription(String entityB);

	/**
	 * @param entityB the Component which has a information about
	 * @return The attached comment
	 */
	public String getComponentDescription(String entityB, BaseGraphModelView view);

	/**
	 * @param entityB the Component which has a information about
	 * @return The attached URL
	 */
	public String getComponentURL(String entityB);

	/**
	 * Each indexed getter comes with a matching size method, here getBaseAttributeDepListSize,
	 * which gives the bound for anIndex.
	 */
	public IBaseAttributeDep getBaseAttributeDepAt(int anIndex);

	public int getBaseEnumDepListSize();

	public IBaseEnumDep getBaseEnumDepAt(int anIndex);

	/**
	 * append is overloaded by argument type: this one takes an enum dependency and the one below
	 * takes an attribute dependency. No append is declared for connector or component
	 * dependencies.
	 */
	public void append(IBaseEnumDep toBeAppended);

	public int getBaseAttributeDepListSize();

	/**
	 * Returns the generated BaseConnectorDep class, unlike the attribute, enum and component
	 * getters, which return interfaces.
	 */
	public BaseConnectorDep getBaseConnectorDepAt(int anIndex);

	public int getBaseConnectorDepListSize();

	public IBaseComponentDep getBaseComponentDepAt(int anIndex);

	public int getBaseComponentDepListSize();

	public void append(IBaseAttributeDep toBeAppended);

	public BaseGraphModelViewList getBaseGraphModelViewList();

	public Set<String> getBaseMetaAttributeNames();

	public void importCoreArtifacts();
	public BaseRepository getBaseRepository();

	public boolean shouldGraphViewPaintHierarchicalNames();
	public boolean getSearchModeDeveloper();

	/**
	 * Importiert alle Schnittstellen der ggf. konfigurierten Diskovery-Artefakte
	 */
	public void importConnectors();

	public void importGraphML();
	public void toggleAdjacenceMode();

	public ExcelTransformationProperties getExcelTransformationProperties(String aFileTransform);

	/**
	 * Both lookups take the same four keys; one gives the stored value and the other gives its
	 * description.
	 */
	public String getInterconnectionInfoValue(String intermediateComponentName, String category, String technology, String configName);
	public String getInterconnectionInfoDescription(String intermediateComponentName, String category, String technology, String configName);

	/**
	 * Like getComponentDescription, this method and the ones below take a BaseGraphModelView
	 * alongside the component names they work on.
	 */
	public void resetUnhiddenParentMap(BaseGraphModelView view);
	public void registerUnhiddenParent(BaseGraphModelView view, String compName, String parentName);
	public String getUnhiddenParent(BaseGraphModelView view, String compName);
	public void registerUnhiddenComponentPathTuple(BaseGraphModelView view, String compName, String filteredParent, String parent);
	public Set<String> getUnhiddenParentWithComponentPathTuple(BaseGraphModelView view, String compName, String filteredParent);

	public Set<String> getHiddenChildren(BaseGraphModelView view, String parent);
}
