/*
 * Declares the root data holder of the model. It has getters for each dependency list (attributes,
 * connectors, entities, components, enums, requirements, business, technology) and for remarks,
 * graph model views, interconnections with their archive and infos, window properties, messages
 * and explanation topics. Boolean view settings are also read here. Two toggle actions take a User
 * and return an int, and fireChangeEvent lets callers push change events to the repository.
 */
package com.capgemini.carvdm.base.repository;

import com.capgemini.carvdm.abstractrepo.generated.BaseAttributeDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseBusinessDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseComponentDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseEntityDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseEnumDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseGraphModelViewList;
import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnectionInfoList;
import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnectionList;
import com.capgemini.carvdm.abstractrepo.generated.BaseRemarkList;
import com.capgemini.carvdm.abstractrepo.generated.BaseRequirementDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseTechnologyDepList;
import com.capgemini.carvdm.abstractrepo.generated.CaRVSpecificValue;
import com.capgemini.carvdm.abstractrepo.generated.GraphModelViewPreferences;
import com.capgemini.carvdm.abstractrepo.generated.InterConnectionArchive;
import com.capgemini.carvdm.abstractrepo.generated.MessageList;
import com.capgemini.carvdm.abstractrepo.generated.SearchViewControl;
import com.capgemini.carvdm.abstractrepo.generated.WindowPropertyList;
import com.capgemini.carvdm.configuration.generated.ExplanationTopics;

import jaldano.User;
import jaldano.datamodel.TupelMetaDataInfo;

import java.util.EventObject;

/**
 * Management Interface fuer das Repository des Datenmodells
 *
 */
public interface IBaseRepository {
    
	/**
	 * Each list getter returns a generated list type for one kind of entry. getValues instead
	 * returns a single CaRVSpecificValue, the type that IBaseCaRVValueManager.loadValues takes.
	 */
	public BaseAttributeDepList getAttributes();
    public CaRVSpecificValue getValues();
    public BaseConnectorDepList getConnectors();
    public BaseEntityDepList getEntities();
    public BaseComponentDepList getComponents();
    public BaseEnumDepList getEnums();
    public BaseRequirementDepList getRequirements();
    public BaseRemarkList getRemarks();
    public BaseBusinessDepList getBusiness();
    public BaseTechnologyDepList getTechnology();
    public BaseGraphModelViewList getGraphModelViews();
    public TupelMetaDataInfo getTupelMetaDataInfo();
    /**
     * These four boolean settings are only read here, since this interface declares no setters for
     * them. getSearchModeDeveloper has the same name as the manager's method.
     */
    public boolean getShowHierachicalName();
    public boolean getSearchModeDeveloper();
    public boolean getHideStaticEdges();
    public boolean getShortSearchCriteria();
    public GraphModelViewPreferences getGraphModelViewPreferences();
    
    public BaseInterConnectionList getInterconnections();
    public InterConnectionArchive getInterConnectionArchive();
    
    public WindowPropertyList getWindowProperties();
    public MessageList getMessages();
    
    /**
     * Both toggle actions take the acting User and return an int. isIntermediateEdgeMode only
     * reads a mode.
     */
    public int actionToggleInterConnectionSearchModeByColorUserCode(User user);
    public int actionToggleInterConnectionSearchModeByFactsUserCode(User user);
    public boolean isIntermediateEdgeMode();
    
    public BaseInterConnectionInfoList getInterconnectionInfos();
    
    public ExplanationTopics getExplanationTopics();
    public SearchViewControl getSearchViewControl();
    
    /**
     * Has the same signature as the fireChangeEvent that the form panels forward their change
     * events through.
     */
    public void fireChangeEvent(EventObject ev);
}
