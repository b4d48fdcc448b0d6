/*
 * Filters the repository's connector dependencies against the connector search form and publishes
 * the matches to the search UI model, to a shared singleton state and to the other search
 * managers. doSearch is the full entry point: it resets results, runs doSearchInternally, redraws
 * the tree, sequence and graph views, and finalizes. doSearchInternally calls refresh to take a
 * snapshot of the form fields, keeps each connector that passes standardFilter (and, once after
 * restrictByAttributes, the attribute restriction), then rebuilds the UI list and the component,
 * entity and attribute key sets. The transitive closure methods grow mCurrentSearchResult in
 * place, so they need a prior search to have filled it. The doSimpleSearch methods replace the
 * result set with quick matches by component, entity or connector name prefix.
 */
package com.capgemini.carvdm.search;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.BaseCaRVSearchManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDep;
import com.capgemini.carvdm.graphview.DynamicColorManager;
import com.capgemini.carvdm.ui.ConnectorSearchViewControlManager;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;

import jaldano.datamodel.IOString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Search manager responsible for filtering the connectors of the search UI model.
 */
public class CaRVConnectorSearchManager extends CaRVSearchUtils
{

//	===========================fields===============================================
  
    private static  CaRVConnectorSearchManager myInstance;
    
    /**
     * Auxiliary result set for fast lookup of current searh result
     */
    private Set<BaseConnectorDep> mCurrentSearchResult = new HashSet<BaseConnectorDep>();
 
    /**
     * Keys of the form source or target component name directly followed by entity name, e.g.
     * "Sales" + "Order" gives "SalesOrder"; lookups through isEntityInCurrentSearchResult must
     * build keys the same way.
     */
    private Set<String> mCurrentSearchEntities = new HashSet<String>();
    /**
     * Keys of the form component + entity + attribute with no separator, the same format used by
     * the attribute search manager lookups in attributeFilterSource and attributeFilterTarget.
     */
    private Set<String> mCurrentSearchAttributes = new HashSet<String>();


	/**
	 * Snapshot of the form fields taken in refresh, so one search compares every connector against
	 * the same values.
	 */
	private String mLogicalPath;
	private String mStatus;
	private String mRelease;
	private String mBusinessObjectDependency;
	private String mThroughput;
	private String mConnectorMethod;
	private String mConnector;
	private String mConnectorType;
	private String mConnectorSourceComponent;
	private String mConnectorTargetComponent;
	private String mConnectorSourceEntity;
	private String mConnectorTargetEntity;
	private String mConnectorSourceAttribute;
	private String mConnectorTargetAttribute;
	private String mIntermediateComponent;
	private String mConnectorBusinessLabel;
	private String mConnectorTechnologyLabel;
	private String mConnectorSecurityLabel;
	/**
	 * One-shot flag: set by restrictByAttributes, read by the next doSearchInternally and cleared
	 * at its end, so later searches run without the attribute restriction.
	 */
	private boolean mDoingAttributeFilter;
	
//	========================getter/setter=========================================
	
	public static CaRVConnectorSearchManager getInstance()
    {
        // Created on the first call and reused afterwards, so all callers share one result state.
        if (myInstance == null)
        {

            myInstance = new CaRVConnectorSearchManager();
        }
        return myInstance;
    }
	
	public Set<BaseConnectorDep> getCurrentSearchResult()
    {
        // Returns the field itself, not a copy; refresh and the simple searches assign a new set,
        // so a reference obtained earlier keeps the old contents and stops tracking later
        // searches.
        return mCurrentSearchResult;
    }

	
//	========================methods===========================	
	
	@Override
	public void refresh()
	{
		// The inherited refresh runs before the connector-specific fields are read.
		super.refresh();
		
		// Empties the visible list so doSearchInternally can refill it from scratch.
		getBaseSearchUIModel().getConnectors().getItems().clear();
		
		
		// Each value is read once here; standardFilter then uses these fields rather than the
		// form, so edits made during the loop do not affect the running search.
		mLogicalPath = getBaseSearchFieldUI().getLogicalPath().getValue();
		mStatus = getBaseSearchFieldUI().getStatus().getValue();
		mRelease = getBaseSearchFieldUI().getRelease().getValue();
		mBusinessObjectDependency = getBaseSearchFieldUI().getBusinessObjectDependency().getValue();
		mThroughput = getBaseSearchFieldUI().getThroughput().getValue();
		mConnectorMethod = getBaseSearchFieldUI().getConnectorMethod().getValue();
		mConnector = getBaseSearchFieldUI().getConnector().getValue();
		mConnectorType = getBaseSearchFieldUI().getConnectorType().getValue();
		mConnectorSourceComponent = getBaseSearchFieldUI().getConnectorSourceComponent().getValue();
		mConnectorTargetComponent = getBaseSearchFieldUI().getConnectorTargetComponent().getValue();
		mConnectorSourceEntity = getBaseSearchFieldUI().getConnectorSourceEntity().getValue();
		mConnectorTargetEntity = getBaseSearchFieldUI().getConnectorTargetEntity().getValue();
		mConnectorSourceAttribute = getBaseSearchFieldUI().getConnectorSourceAttribute().getValue();
		mConnectorTargetAttribute = getBaseSearchFieldUI().getConnectorTargetAttribute().getValue();		
		mIntermediateComponent = getBaseSearchFieldUI().getIntermediate().getValue();
		mConnectorBusinessLabel = getBaseSearchFieldUI().getConnectorBusinessLabel().getValue();
		mConnectorTechnologyLabel = getBaseSearchFieldUI().getConnectorTechnologyLabel().getValue();
		mConnectorSecurityLabel = getBaseSearchFieldUI().getConnectorSecurityLabel().getValue();
		
		// New sets are assigned rather than cleared; mDoingAttributeFilter is left alone so a flag
		// set by restrictByAttributes survives this refresh call.
		mCurrentSearchResult = new HashSet<BaseConnectorDep>();
		
	    mCurrentSearchEntities = new HashSet<String>();
	    mCurrentSearchAttributes = new HashSet<String>();
	}
	
	@Override
	public void doSearch()
	{
		// Clears earlier results before the internal search refills them.
		resetSearchResults();

		// Fills mCurrentSearchResult, the UI connector list and the key sets that the view updates
		// below read.
		doSearchInternally();
		
		LOGGER.info("Before actualize schema tree view");

		// The configuration chooses whether components are first narrowed to those touched by the
		// connector result and shown in the tree, or the attribute list is shown instead.
		if (BaseCaRVInputConfigurationManager.getInstance().getCaRVDMInputConfiguration().getDoSearchOfComponentsAfterConnectorSearch().getValue())
		{
			CaRVComponentSearchManager.getInstance().restrictByConnectors();
			CaRVMain.getBaseCaRVUIManager().actualizeSchemaTreeView(CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getComponents());
		}
		else
		{
			CaRVMain.getBaseCaRVUIManager().actualizeSchemaTreeView(CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getAttributes());
		}

		CaRVMain.getBaseCaRVUIManager().actualizeSequenceDiagramView();
		
		// Graph models are rebuilt only after every result set has been updated, so they see the
		// final state.
		BaseCaRVSearchManager.getInstance().refreshGraphModels();
		
		finalizeCurrentSearch();
	}
	
	@Override
	public void doSearchInternally()
	{
		refresh();
			
		// First pass: decides membership for each connector in the repository.
		for (int i = 0; i < CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepListSize(); i++)
		{
			BaseConnectorDep connectorDep = CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepAt(i);
			


			boolean   filterCondition;

			filterCondition = standardFilter(connectorDep);
			
			// With the flag set, a connector must also have its source or its target key in the
			// attribute search manager's current result.
			if (mDoingAttributeFilter)
			{
				filterCondition = filterCondition && 
						(attributeFilterSource(connectorDep) || attributeFilterTarget(connectorDep));
			}
			
			if (filterCondition)
			{
			
				mCurrentSearchResult.add(connectorDep);
	
			}
		}
				
		// Second pass walks the repository again in index order, so the UI list follows repository
		// order instead of HashSet order and holds each matching connector once.
		for (int i = 0; i < CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepListSize(); i++)
		{
		
			BaseConnectorDep dep = CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepAt(i);
			
			if (mCurrentSearchResult.contains(dep))
			{
				getBaseSearchUIModel().getConnectors().getItems().add(dep);
				
				// Both end components are recorded so other managers can restrict themselves to
				// components touched by the result.
				mCurrentSearchComponents.add(dep.getSourceComponent().getValue());
				mCurrentSearchComponents.add(dep.getTargetComponent().getValue());
				
			    // Entity and attribute keys are added only for ends whose value is defined, so a
			    // connector without a source entity adds no source entity key.
			    if (dep.getSourceEntity().isDef())
			    {
			        mCurrentSearchEntities.add(dep.getSourceComponent().getValue() + dep.getSourceEntity().getValue());
			    }
			    
                if (dep.getTargetEntity().isDef())
                {
                    mCurrentSearchEntities.add(dep.getTargetComponent().getValue() + dep.getTargetEntity().getValue());
                }

                if (dep.getSourceAttribute().isDef())
                {
                    mCurrentSearchAttributes.add(dep.getSourceComponent().getValue() + dep.getSourceEntity().getValue() + dep.getSourceAttribute().getValue());
                }
                
                if (dep.getTargetAttribute().isDef())
                {
                    mCurrentSearchAttributes.add(dep.getTargetComponent().getValue() + dep.getTargetEntity().getValue() + dep.getTargetAttribute().getValue());
                }


			}
		}
		// Clearing here makes the attribute restriction apply to exactly one search.
		mDoingAttributeFilter = false;

		// Records the criteria used, so isSearchResultInSynchWithSearchCriteria can later tell
		// whether the form changed since.
		updateLastSearchCriteriaSet();
		
		// Lets the view controls react to the new result.
		ConnectorSearchViewControlManager.getInstance().switchViewControlStates();
	}
	
	/**
	 * Builds the source key in the same component + entity + attribute format and asks the
	 * attribute search manager whether it is in its current result.
	 */
	private boolean attributeFilterSource(BaseConnectorDep dep) {
		return CaRVAttributeSearchManager.getInstance().isAttributeInCurrentAttributeResult(dep.getSourceComponent().getValue() + dep.getSourceEntity().getValue() + dep.getSourceAttribute().getValue());
	}

	/**
	 * Same check as attributeFilterSource, for the target end of the connector.
	 */
	private boolean attributeFilterTarget(BaseConnectorDep dep) {
		return CaRVAttributeSearchManager.getInstance().isAttributeInCurrentAttributeResult(dep.getTargetComponent().getValue() + dep.getTargetEntity().getValue() + dep.getTargetAttribute().getValue());
	}
	

	/**
	 * Combines the inherited filter with every connector criterion using AND; once the condition
	 * is false, short-circuiting skips the remaining filter calls.
	 */
	private boolean standardFilter(BaseConnectorDep connectorDep)
	{
		boolean   filterCondition;
		
		filterCondition = super.filter(connectorDep);

		// The description criterion matches either the connector's description or its name.
		filterCondition = filterCondition && (
				filter(connectorDep.getDescription().getValue(),mDescription) ||
				filter(connectorDep.getConnector().getValue(), mDescription) 
				);


		// The logical path criterion passes if the connector's own, source or target logical path
		// matches.
		filterCondition = filterCondition &&
			( 
			filter(connectorDep.getLogicalPath().getValue(), mLogicalPath) ||
			filter(connectorDep.getSourceLogicalPath().getValue(), mLogicalPath) || 
			filter(connectorDep.getTargetLogicalPath().getValue(), mLogicalPath) 
			);

		filterCondition = filterCondition && filter(connectorDep.getStatus().getValue(), mStatus);
		filterCondition = filterCondition && filter(connectorDep.getRelease().getValue(), mRelease);
		filterCondition = filterCondition && filter(connectorDep.getThroughput().getValue(), mThroughput);
		filterCondition = filterCondition && filter(connectorDep.getConnectorMethod().getValue(), mConnectorMethod);
		
		filterCondition = filterCondition &&  filter(connectorDep.getRequirementId().getValue(), mRequirement);
		filterCondition = filterCondition &&  filter(connectorDep.getBusinessFunction().getValue(), mBusinessFunction);
		filterCondition = filterCondition &&  filter(connectorDep.getBusinessProcess().getValue(), mBusinessProcess);
		filterCondition = filterCondition &&  filter(connectorDep.getTechnology().getValue(), mTechnology);
		filterCondition = filterCondition &&  filter(connectorDep.getBusinessContact().getValue(), mBusinessContact);
		filterCondition = filterCondition &&  filter(connectorDep.getTechnologyContact().getValue(), mTechnologyContact);
		filterCondition = filterCondition &&  filter(connectorDep.getBusinessObject().getValue(), mBusinessObject);


		filterCondition = filterCondition &&  filter(connectorDep.getConnector().getValue(), mConnector);
		filterCondition = filterCondition &&  filter(connectorDep.getType().getValue(), mConnectorType);
		filterCondition = filterCondition &&  filter(connectorDep.getSourceComponent().getValue(), mConnectorSourceComponent);
		filterCondition = filterCondition &&  filter(connectorDep.getTargetComponent().getValue(), mConnectorTargetComponent);
		filterCondition = filterCondition &&  filter(connectorDep.getSourceEntity().getValue(), mConnectorSourceEntity);
		filterCondition = filterCondition &&  filter(connectorDep.getTargetEntity().getValue(), mConnectorTargetEntity);
		filterCondition = filterCondition &&  filter(connectorDep.getSourceAttribute().getValue(), mConnectorSourceAttribute);
		filterCondition = filterCondition &&  filter(connectorDep.getTargetAttribute().getValue(), mConnectorTargetAttribute);
		
		// The intermediate criterion passes if the value matches the source, the intermediate or
		// the target component, so it also finds connectors that start or end at that component.
		filterCondition = filterCondition &&
		
				( filter(connectorDep.getSourceComponent().getValue(), mIntermediateComponent) ||
				  filter(connectorDep.getIntermediateComponent().getValue(), mIntermediateComponent) ||
				  filter(connectorDep.getTargetComponent().getValue(), mIntermediateComponent));
				
		filterCondition = filterCondition && filter(connectorDep.getBusinessLabel().getValue(), mConnectorBusinessLabel);
		filterCondition = filterCondition && filter(connectorDep.getTechnologyLabel().getValue(), mConnectorTechnologyLabel);
		filterCondition = filterCondition && filter(connectorDep.getSecurityLabel().getValue(), mConnectorSecurityLabel);
		
		// The business object value is checked a second time, here against the business object
		// dependency field, so both criteria must pass.
		filterCondition = filterCondition && filter(connectorDep.getBusinessObject().getValue(), mBusinessObjectDependency);
		return filterCondition;
		
	}

	/**
	 * The argument must be built as component + entity + attribute to match the stored keys.
	 */
	public boolean isAttributeInCurrentSearchResult(String attr)
    {
        return mCurrentSearchAttributes.contains(attr);
    }

	/**
	 * The argument must be built as component + entity to match the stored keys.
	 */
	public boolean isEntityInCurrentSearchResult(String entity)
	{
	    return mCurrentSearchEntities.contains(entity);
	}
	
	/**
	 * Sets the flag before the internal search, which reads it and clears it again.
	 */
	public void restrictByAttributes() {
		mDoingAttributeFilter = true;
		doSearchInternally();
		
	}

	/**
	 * Reruns the internal search with the current form values and no attribute restriction.
	 */
	public void restrictByConnectors() {
		doSearchInternally();
		
	}

	/**
	 * Restricts the other managers in order: attributes by connectors, enums by those attributes,
	 * then entities and components by connectors; this manager reruns its own search last and the
	 * search is finalized once at the end.
	 */
	public void restrictAllOtherSearchResults() {
		CaRVAttributeSearchManager.getInstance().restrictByConnectors();
		CaRVEnumSearchManager.getInstance().restrictByAttributes();
		
		CaRVEntitySearchManager.getInstance().restrictByConnectors();
		CaRVComponentSearchManager.getInstance().restrictByConnectors();
		
		restrictByConnectors();
		
		finalizeCurrentSearch();
		
	}
	
	/**
	 * Extends the current result by every connector reachable downstream, then rebuilds the UI
	 * list and adds to the key sets without clearing them first.
	 */
	public void transitiveClosureTargetConnectors() {
		getBaseSearchUIModel().getConnectors().getItems().clear();
		
		// Grows mCurrentSearchResult in place until no new connector is found.
		transitiveClosureTarget(mCurrentSearchResult);
		
		// The UI list is filled in HashSet iteration order here, not repository order, and entity
		// and attribute keys are added for both ends whether defined or not.
		for (BaseConnectorDep dep : mCurrentSearchResult)
		{
			getBaseSearchUIModel().getConnectors().getItems().add(dep);

			mCurrentSearchComponents.add(dep.getSourceComponent().getValue());
			mCurrentSearchComponents.add(dep.getTargetComponent().getValue());
			
			mCurrentSearchEntities.add(dep.getSourceComponent().getValue() + dep.getSourceEntity().getValue());
			mCurrentSearchEntities.add(dep.getTargetComponent().getValue() + dep.getTargetEntity().getValue());
			
			mCurrentSearchAttributes.add(dep.getSourceComponent().getValue() + dep.getSourceEntity().getValue() + dep.getSourceAttribute().getValue());
			mCurrentSearchAttributes.add(dep.getTargetComponent().getValue() + dep.getTargetEntity().getValue() + dep.getTargetAttribute().getValue());
		}
		
		
	}
	
	
	/**
	 * Adds only connectors one step downstream of the current result, so repeated calls widen the
	 * result one level at a time.
	 */
	public void transitiveClosureStepTargetConnectors() {

		getBaseSearchUIModel().getConnectors().getItems().clear();
		
		Set<BaseConnectorDep> newDirectTargetConnectors = getNewDirectTargetConnectors(mCurrentSearchResult);
		
		// The step set holds only connectors not already in the result, so addAll here grows the
		// set by exactly that step.
		mCurrentSearchResult.addAll(newDirectTargetConnectors);
		
		for (BaseConnectorDep dep : mCurrentSearchResult)
		{
			getBaseSearchUIModel().getConnectors().getItems().add(dep);

			mCurrentSearchComponents.add(dep.getSourceComponent().getValue());
			mCurrentSearchComponents.add(dep.getTargetComponent().getValue());
			
			mCurrentSearchEntities.add(dep.getSourceComponent().getValue() + dep.getSourceEntity().getValue());
			mCurrentSearchEntities.add(dep.getTargetComponent().getValue() + dep.getTargetEntity().getValue());
			
			mCurrentSearchAttributes.add(dep.getSourceComponent().getValue() + dep.getSourceEntity().getValue() + dep.getSourceAttribute().getValue());
			mCurrentSearchAttributes.add(dep.getTargetComponent().getValue() + dep.getTargetEntity().getValue() + dep.getTargetAttribute().getValue());
		}
		
	}
	
	/**
	 * Upstream counterpart of transitiveClosureTargetConnectors, following connectors whose target
	 * key equals a result connector's source key.
	 */
	public void transitiveClosureSourceConnectors() {
		getBaseSearchUIModel().getConnectors().getItems().clear();
		
		transitiveClosureSource(mCurrentSearchResult);
		
		for (BaseConnectorDep dep : mCurrentSearchResult)
		{
			getBaseSearchUIModel().getConnectors().getItems().add(dep);

			mCurrentSearchComponents.add(dep.getSourceComponent().getValue());
			mCurrentSearchComponents.add(dep.getTargetComponent().getValue());
			
			mCurrentSearchEntities.add(dep.getSourceComponent().getValue() + dep.getSourceEntity().getValue());
			mCurrentSearchEntities.add(dep.getTargetComponent().getValue() + dep.getTargetEntity().getValue());
			
			mCurrentSearchAttributes.add(dep.getSourceComponent().getValue() + dep.getSourceEntity().getValue() + dep.getSourceAttribute().getValue());
			mCurrentSearchAttributes.add(dep.getTargetComponent().getValue() + dep.getTargetEntity().getValue() + dep.getTargetAttribute().getValue());
		}
		
		
	}
	
	/**
	 * Upstream counterpart of the single-step target expansion.
	 */
	public void transitiveClosureStepSourceConnectors() {

		getBaseSearchUIModel().getConnectors().getItems().clear();
		
		Set<BaseConnectorDep> newDirectSourceConnectors = getNewDirectSourceConnectors(mCurrentSearchResult);
		
		mCurrentSearchResult.addAll(newDirectSourceConnectors);
		
		for (BaseConnectorDep dep : mCurrentSearchResult)
		{
			getBaseSearchUIModel().getConnectors().getItems().add(dep);

			mCurrentSearchComponents.add(dep.getSourceComponent().getValue());
			mCurrentSearchComponents.add(dep.getTargetComponent().getValue());
			
			mCurrentSearchEntities.add(dep.getSourceComponent().getValue() + dep.getSourceEntity().getValue());
			mCurrentSearchEntities.add(dep.getTargetComponent().getValue() + dep.getTargetEntity().getValue());
			
			mCurrentSearchAttributes.add(dep.getSourceComponent().getValue() + dep.getSourceEntity().getValue() + dep.getSourceAttribute().getValue());
			mCurrentSearchAttributes.add(dep.getTargetComponent().getValue() + dep.getTargetEntity().getValue() + dep.getTargetAttribute().getValue());
		}
		
	}

	
	
	/**
	 * Lazy indexes over all repository connectors, built on first use and then reused; mTargetDeps
	 * is keyed by source key, mSourceDeps by target key.
	 */
	private Map<String, Set<BaseConnectorDep>>		mTargetDeps;
	private Map<String, Set<BaseConnectorDep>>		mSourceDeps;
	
	// Lazily built index: source component+entity+attribute -> connectors starting there
	private Map<String, Set<BaseConnectorDep>> getTargetDeps() {
		// Built once from the repository; later calls return the same map.
		if (mTargetDeps == null)
		{
			mTargetDeps = new HashMap<String, Set<BaseConnectorDep>>();
			for (int i = 0; i < CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepListSize(); i++)
			{

				BaseConnectorDep connector = CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepAt(i);
				
				// Connectors sharing a source key land in the same set, so one lookup returns
				// every connector leaving that attribute.
				String key = connector.getSourceComponent().getValue() + connector.getSourceEntity().getValue() + connector.getSourceAttribute().getValue();
				Set<BaseConnectorDep> targetSet = mTargetDeps.get(key);
				if (targetSet == null)
				{
					targetSet = new HashSet<BaseConnectorDep>();	
					mTargetDeps.put(key, targetSet);
					
				}
				targetSet.add(connector);
			}
		}
		return mTargetDeps;
	}
	
	
	
	// Lazily built index: target component+entity+attribute -> connectors ending there
	private Map<String, Set<BaseConnectorDep>> getSourceDeps() {
		// Built once from the repository; later calls return the same map.
		if (mSourceDeps == null)
		{
			mSourceDeps = new HashMap<String, Set<BaseConnectorDep>>();
			
			for (int i = 0; i < CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepListSize(); i++)
			{

				BaseConnectorDep connector = CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepAt(i);
				
				// Connectors sharing a target key land in the same set, so one lookup returns
				// every connector arriving at that attribute.
				String key = connector.getTargetComponent().getValue() + connector.getTargetEntity().getValue() + connector.getTargetAttribute().getValue();
				Set<BaseConnectorDep> sourceSet = mSourceDeps.get(key);
				if (sourceSet == null)
				{
					sourceSet = new HashSet<BaseConnectorDep>();	
					mSourceDeps.put(key, sourceSet);
					
				}
				sourceSet.add(connector);
			}
		}
		return mSourceDeps;
	}
	
	
	/**
	 * Fixed-point loop: it stops when a round finds nothing new, which must happen because the set
	 * only grows and the repository is finite.
	 */
	private void transitiveClosureTarget(Set<BaseConnectorDep> depSet)
	{
		
		Set<BaseConnectorDep> delta = new HashSet<BaseConnectorDep>();
		
		do 
		{
			// Empty on the first round, then adds the connectors found in the previous round.
			depSet.addAll(delta);
		
			// Example: c1 ends at key X, c2 starts at X and ends at Y, c3 starts at Y; from {c1}
			// the rounds find {c2}, then {c3}, then nothing, and the loop ends with {c1, c2, c3}.
			delta = getNewDirectTargetConnectors(depSet);
		}
		while(!delta.isEmpty());
	
	}

	/**
	 * Returns connectors that start where some connector in depSet ends and are not yet in depSet;
	 * depSet itself is not changed.
	 */
	private Set<BaseConnectorDep> getNewDirectTargetConnectors(Set<BaseConnectorDep> depSet)
	{
		Set<BaseConnectorDep> delta = new HashSet<BaseConnectorDep>();
		
		for (BaseConnectorDep d : depSet)
		{
			// The target end of d is used as the source key to look up connectors that continue
			// from there.
			String sourceKey = d.getTargetComponent().getValue() + d.getTargetEntity().getValue() + d.getTargetAttribute().getValue();

			Set<BaseConnectorDep> targetSet = getTargetDeps().get(sourceKey);
			
			// No connector starts at this key, so d adds nothing.
			if (targetSet == null)
			{
				continue;
			}
			
			for (BaseConnectorDep targetDep : targetSet)
			{
				// Excluding members already present is what lets the closure loop terminate.
				if (!depSet.contains(targetDep))
				{
					delta.add(targetDep);
				}
			}
		}
		return delta;
	}
	
	
	/**
	 * Same fixed-point loop as transitiveClosureTarget, walking upstream.
	 */
	private void transitiveClosureSource(Set<BaseConnectorDep> depSet)
	{
		
		Set<BaseConnectorDep> delta = new HashSet<BaseConnectorDep>();
		
		do 
		{
			depSet.addAll(delta);
		
			delta = getNewDirectSourceConnectors(depSet);
		}
		while(!delta.isEmpty());
	
	}

	/**
	 * Returns connectors that end where some connector in depSet starts and are not yet in depSet.
	 */
	private Set<BaseConnectorDep> getNewDirectSourceConnectors(Set<BaseConnectorDep> depSet)
	{
		Set<BaseConnectorDep> delta = new HashSet<BaseConnectorDep>();
		
		for (BaseConnectorDep d : depSet)
		{
			// The source end of d is looked up among target keys to find connectors feeding into
			// it.
			String targetKey = d.getSourceComponent().getValue() + d.getSourceEntity().getValue() + d.getSourceAttribute().getValue();

			Set<BaseConnectorDep> sourceSet = getSourceDeps().get(targetKey);
			
			if (sourceSet == null)
			{
				continue;
			}
			
			for (BaseConnectorDep sourceDep : sourceSet)
			{
				if (!depSet.contains(sourceDep))
				{
					delta.add(sourceDep);
				}
			}
		}
		return delta;
	}
	
	
	/**
	 * Builds "selector:value" strings, e.g. "connector:ABC", for the nine connector fields that
	 * are defined; other form fields such as status or release are not included.
	 */
	public Set<String>  getCurrentSearchCriteriaSet()
	{
		Set<String> resultSet = new HashSet<String>();
		
		IOString valueHolder = null;
		
		valueHolder = getBaseSearchFieldUI().getConnector();
        if (valueHolder.isDef())
        {
            String selector = "connector";
            String newEntry = selector + ":" + valueHolder.getValue();
            resultSet.add(newEntry);
        }


	    valueHolder = getBaseSearchFieldUI().getConnectorType();
        if (valueHolder.isDef())
        {
            String selector = "connectorType";
            String newEntry = selector + ":" + valueHolder.getValue();
            resultSet.add(newEntry);
        }


	    valueHolder = getBaseSearchFieldUI().getConnectorSourceComponent();
        if (valueHolder.isDef())
        {
            String selector = "connectorSourceComponent";
            String newEntry = selector + ":" + valueHolder.getValue();
            resultSet.add(newEntry);
        }


	    valueHolder = getBaseSearchFieldUI().getConnectorTargetComponent();
        if (valueHolder.isDef())
        {
            String selector = "connectorTargetComponent";
            String newEntry = selector + ":" + valueHolder.getValue();
            resultSet.add(newEntry);
        }


	    valueHolder = getBaseSearchFieldUI().getConnectorSourceEntity();
        if (valueHolder.isDef())
        {
            String selector = "connectorSourceEntity";
            String newEntry = selector + ":" + valueHolder.getValue();
            resultSet.add(newEntry);
        }


	    valueHolder = getBaseSearchFieldUI().getConnectorTargetEntity();
        if (valueHolder.isDef())
        {
            String selector = "connectorTargetEntity";
            String newEntry = selector + ":" + valueHolder.getValue();
            resultSet.add(newEntry);
        }


	    valueHolder = getBaseSearchFieldUI().getConnectorSourceAttribute();
        if (valueHolder.isDef())
        {
            String selector = "connectorSourceAttribute";
            String newEntry = selector + ":" + valueHolder.getValue();
            resultSet.add(newEntry);
        }


	    valueHolder = getBaseSearchFieldUI().getConnectorTargetAttribute();
        if (valueHolder.isDef())
        {
            String selector = "connectorTargetAttribute";
            String newEntry = selector + ":" + valueHolder.getValue();
            resultSet.add(newEntry);
        }


	    valueHolder = getBaseSearchFieldUI().getIntermediate();
        if (valueHolder.isDef())
        {
            String selector = "intermediate";
            String newEntry = selector + ":" + valueHolder.getValue();
            resultSet.add(newEntry);
        }
		
		// Empty when none of the nine fields is defined.
		return resultSet;
	}
	
	
	/**
	 * Criteria recorded by the last doSearchInternally; empty until the first search.
	 */
	private Set<String> mLastSearchCriteriaSet = new HashSet<String>();

 
    public Set<String> getLastSearchCriteriaSet()
	{
		return mLastSearchCriteriaSet;
	}
	
	private void updateLastSearchCriteriaSet()
	{
		mLastSearchCriteriaSet = getCurrentSearchCriteriaSet();
	}
	
	public  boolean isSearchResultInSynchWithSearchCriteria()
	{
		Set<String> currentSearchCriteriaSet = getCurrentSearchCriteriaSet();
	
		// Set equality ignores order, so only adding, removing or changing a defined value among
		// the nine fields counts as out of sync.
		return currentSearchCriteriaSet.equals(mLastSearchCriteriaSet);
		
	}

	public String getCurrentRootEntity()
	{
		// Returns null for an empty selection, otherwise the last entity in the list.
		if (mCurrentSelectionEntities.size() == 0)
		{
			return null;
		}
		return mCurrentSelectionEntities.get(mCurrentSelectionEntities.size() - 1);
	}
	
	/**
	 * Replaced by the list passed to doSimpleSearchByEntity, so it shares that list object with
	 * the caller.
	 */
	private List<String> mCurrentSelectionEntities = new ArrayList<String>();

	public List<String> getCurrentSelectionEntities()
    {
        return mCurrentSelectionEntities;
    }

	public void doSimpleSearchByComponents(List<String> componentList)
    {
        // Keeps the caller's list object, not a copy, for getCurrentComponentSelection and
        // getCurrentComponentSelectionList.
        mCurrentComponentList = componentList;
        
        // Only the connector set is replaced; the component, entity and attribute key sets are
        // left as they are.
        mCurrentSearchResult = new HashSet<BaseConnectorDep>();
        
        getBaseSearchUIModel().getConnectors().getItems().clear();
        
        // Chooses prefix matching or exact matching for the whole search.
        boolean doPrefixSearch = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getDoSearchOfComponentConnectorsOnSelectByPrefix().getValue();
        
        boolean isMarkDynamicNodesWithCurrentNodeColor= CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getExcelTransformationProperties().getMarkDynamicNodesWithCurrentNodeColor().getValue();

        
        for (int i = 0; i < CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepListSize(); i++)
        {
            BaseConnectorDep connectorDep = CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepAt(i);

            String intermediate = connectorDep.getIntermediateComponent().getValue();
            
            // Splits the intermediate value into component names, so a connector can match through
            // any of them.
            Set<String> intermediateSet = BaseCaRVTextUtils.getStringSet(intermediate);
            
            for (int selIndex = 0; selIndex < mCurrentComponentList.size(); selIndex++)
            {
                String component = mCurrentComponentList.get(selIndex);

                boolean doAdd = false;

                // Example: with prefix matching, selection "Sal" matches source "Sales"; with
                // exact matching it would not.
                if (doPrefixSearch)
                {
                    if (connectorDep.getSourceComponent().getValue().startsWith(component) || connectorDep.getTargetComponent().getValue().startsWith(component)
                            || atLeastOneElementHasPrefix(component, intermediateSet))
                    {
                        doAdd = true;
                    }
                }
                else
                {

                    // Exact match against source, target or any intermediate component name.
                    if (connectorDep.getSourceComponent().getValue().equals(component) || connectorDep.getTargetComponent().getValue().equals(component)
                            || intermediateSet.contains(component))
                    {
                        doAdd = true;
                    }
                }


                if (doAdd)
                {
                    // A connector matching several selected components is added once, since the
                    // result is a set.
                    mCurrentSearchResult.add(connectorDep);

                    if (isMarkDynamicNodesWithCurrentNodeColor)
                    {
                        Set<String> componentNameSet = new HashSet<String>(intermediateSet);
                        
                        componentNameSet.add(connectorDep.getSourceComponent().getValue());
                        componentNameSet.add(connectorDep.getTargetComponent().getValue());

                        // Registers the connector's components together under the matched selected
                        // component, so a connector matching several selections registers once for
                        // each.
                        DynamicColorManager.getInstance().registerComponentSetByCommonColor(componentNameSet, component);

                    }

                }
            }
        }
        // Second pass in repository order, so the UI list keeps that order.
        for (int i = 0; i < CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepListSize(); i++)
        {

            BaseConnectorDep dep = CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepAt(i);

            if (mCurrentSearchResult.contains(dep))
            {
                getBaseSearchUIModel().getConnectors().getItems().add(dep);

            }
        }
    }
	
	/**
	 * Returns true on the first element that starts with the prefix, and false for an empty set.
	 */
	private boolean atLeastOneElementHasPrefix(String prefix, Set<String> searchSet)
    {
        for (String searchElement : searchSet)
        {
            if (searchElement.startsWith(prefix))
            {
                return true;
            }
        }
        return false;
    }

	public String getCurrentComponentSelection()
    {
        // Returns null for an empty selection, otherwise the last selected component.
        if (mCurrentComponentList.size() == 0)
        {
            return null;
        }
        return mCurrentComponentList.get(mCurrentComponentList.size() - 1);
    }

    /**
     * Empty until doSimpleSearchByComponents assigns the caller's list.
     */
    private List<String> mCurrentComponentList = new ArrayList<String>();

    public List<String> getCurrentComponentSelectionList()
    {
        return mCurrentComponentList;
    }
	
	/**
	 * Matches connectors by exact source or target entity name, or by membership in their business
	 * object list.
	 */
	public void doSimpleSearchByEntity(List<String> entityList) {
		mCurrentSelectionEntities   = entityList;

		mCurrentSearchResult = new HashSet<BaseConnectorDep>();
		
	    getBaseSearchUIModel().getConnectors().getItems().clear();
		
		for (int i = 0; i < CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepListSize(); i++)
		{
			BaseConnectorDep connectorDep = CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepAt(i);
		
		    // Splits the business object value into names so each can be compared with the
		    // selected entities.
		    Set<String> businessObjects = BaseCaRVTextUtils.getStringSet(connectorDep.getBusinessObject().getValue());
	
		    for (int selIndex = 0; selIndex < entityList.size(); selIndex++) 
		    {
		        String entity = entityList.get(selIndex);

		        
		        if (connectorDep.getSourceEntity().getValue().equals(entity) || connectorDep.getTargetEntity().getValue().equals(entity))
		        {
		            mCurrentSearchResult.add(connectorDep);
		        }
		        
		        // A connector matching both ways is still stored once because the result is a set.
		        if (businessObjects.contains(entity))
		        {
		            mCurrentSearchResult.add(connectorDep);
		        }
		    }
		}
	
		// Second pass in repository order fills the UI list.
		for (int i = 0; i < CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepListSize(); i++)
		{
		
			BaseConnectorDep dep = CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepAt(i);
			
			if (mCurrentSearchResult.contains(dep))
			{
				getBaseSearchUIModel().getConnectors().getItems().add(dep);
			}
		}	    
	}

	/**
	 * Keeps connectors whose name starts with the prefix; an empty prefix matches every connector,
	 * since every string starts with the empty string.
	 */
	public void doSimpleSearchByConnectorNamePrefix(String prefix) {
		mCurrentSearchResult = new HashSet<BaseConnectorDep>();
		
	    getBaseSearchUIModel().getConnectors().getItems().clear();
		
		for (int i = 0; i < CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepListSize(); i++)
		{
			BaseConnectorDep connectorDep = CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepAt(i);
			
			if (connectorDep.getConnector().getValue().startsWith(prefix))
			{
			
				mCurrentSearchResult.add(connectorDep);
			}
		}
	
		for (int i = 0; i < CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepListSize(); i++)
		{
		
			BaseConnectorDep dep = CaRVMain.getCaRVRepositoryManager().getBaseConnectorDepAt(i);
			
			if (mCurrentSearchResult.contains(dep))
			{
				getBaseSearchUIModel().getConnectors().getItems().add(dep);
			}
		}	
		
	}

    /**
     * Replaces only the connector result set; the UI list and the key sets are not touched.
     */
    protected void resetSearchResultSet()
    {
        mCurrentSearchResult = new HashSet<BaseConnectorDep>();
    }
	
	
}
