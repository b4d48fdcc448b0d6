/*
 * Loads the base model from configured folders into the repository's lists, and keeps hash indexes
 * over those lists so that later lookups and get-or-create calls work by name, category or path.
 * importFromDirectory clears the component, enum, entity, attribute, business, requirement and
 * technology lists, fills them from Excel and CSV files, and builds the entity and attribute
 * indexes. connectRemarksDescrAndURLs then joins remark text, requirement ids, descriptions and
 * URLs onto the loaded elements, and reCreateAccessTables rebuilds the name indexes from the
 * current lists. Each extend method returns an indexed element or appends a new one flagged as
 * implicitly imported, which keeps list and map in step. resetEntityLogicalPathMap fills path
 * indexes and logical paths for entities, components and connectors, and
 * refreshConnectorsFromTLAPlusMCResult replaces model-checking connectors with ones built from the
 * current results.
 */
package com.capgemini.carvdm.importer;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseAttributeDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseAttributeDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseBusinessDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseBusinessDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseComponentDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseComponentDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseEntityDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseEntityDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseEnumDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseEnumDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseGraphModelView;
import com.capgemini.carvdm.abstractrepo.generated.BaseRemark;
import com.capgemini.carvdm.abstractrepo.generated.BaseRequirementDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseRequirementDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseTechnologyDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseTechnologyDepList;
import com.capgemini.carvdm.abstractrepo.generated.ModelCheckingState;
import com.capgemini.carvdm.abstractrepo.generated.TLAPlusModelCheckingResult;
import com.capgemini.carvdm.abstractrepo.generated.TLAPlusModelCheckingResultList;
import com.capgemini.carvdm.abstractrepo.generated.ValidStateVariableList;
import com.capgemini.carvdm.base.repository.IBaseAttributeDep;
import com.capgemini.carvdm.base.repository.IBaseComponentDep;
import com.capgemini.carvdm.base.repository.IBaseEnumDep;
import com.capgemini.carvdm.base.repository.IBaseRepository;
import com.capgemini.carvdm.importer.fileimport.CaRVCSVImportManager;
import com.capgemini.carvdm.importer.fileimport.CaRVExcelImport;
import com.capgemini.carvdm.importer.tlaplus.TLAHelper;
import com.capgemini.carvdm.importer.tlaplus.TLAPlusNormalizeTopDownVisitor;
import com.capgemini.carvdm.specific.SimpleXMLValueManager;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Manages import of base documents
 * also handles enrichment of uploaded base data
 *
 */
public class BaseArtifactManager {

    /**
     * Shared log4j logger; the debug checks further down only do their extra work when debug level
     * is enabled for this class.
     */
    public static Logger LOGGER = Logger.getLogger(BaseArtifactManager.class);

	private static BaseArtifactManager myInstance;
	
	/**
	 * The single instance is created on the first call and returned on every later call;
	 * handleEntityDescription calls getInstance itself, so it reads the entity index of this
	 * shared instance.
	 */
	public static BaseArtifactManager getInstance() {
		if (myInstance==null) {
			myInstance = new BaseArtifactManager();
		}
		return myInstance;
	}
	
	/**
	 * Protected so that subclasses can be built; other code goes through getInstance.
	 */
	protected BaseArtifactManager() {
	}
	
    /**
     * The source folders are read from the input configuration once, when the class is
     * initialized, so the configuration must be loadable before the first use of this class, and
     * later changes to it are not seen here.
     */
    private static File sBaseCompDepDirectory = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getBaseComponentDepFolder().getFile();
    private static File sBaseBusinessDepDirectory = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getBaseBusinessDepFolder().getFile();

    /**
     * These folders are public and not final, so other classes can read or replace them; each is
     * read at class initialization like the private ones above.
     */
    public static File sBaseRequirementDepDirectory = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getBaseRequirementsFolder().getFile();
    public static File sBaseTechnologyDepDirectory = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getBaseTechnologyDepFolder().getFile();
    
    public static File sBaseEnumDepDirectory = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getBaseEnumDepFolder().getFile();
    public static File sBaseEntityDepDirectory = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getBaseEntityDepFolder().getFile();
    public static File sBaseRelationshipDepDirectory = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getBaseRelationshipDepFolder().getFile();
    public static File sBaseAttributeDepDirectory = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getBaseAttributeDepFolder().getFile();
    public static File sBaseInterConnectionsDirectory = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getBaseInterConnectionFolder().getFile();
    public static File sBaseInterConnectionInfosDirectory = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getBaseInterConnectionInfoFolder().getFile();

    public static File sBaseRemarkDirectory = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getBaseRemarkFolder().getFile();



    /**
     * Each list is taken from the repository getters in importFromDirectory and cleared there; the
     * map that follows a list indexes it by the key noted above it.
     */
    protected BaseComponentDepList mComponentList;
    // key: "component name"
    protected Map<String, BaseComponentDep> mComponentMap;
    
    protected BaseConnectorDepList mConnectorList;
    // key: "component name" + "connector name"
    protected Map<String, BaseConnectorDep> mConnectorMap;
    
    protected BaseBusinessDepList mBusinessList;
    /**
     * Keyed by category directly followed by name, as built in extendBusiness and
     * reCreateAccessTables.
     */
    protected Map<String, BaseBusinessDep> mBusinessMap;

    protected BaseRequirementDepList mRequirementList;
    /**
     * Keyed by requirement id.
     */
    protected Map<String, BaseRequirementDep> mRequirementMap;

    protected BaseTechnologyDepList mTechnologyList;
    /**
     * Keyed by category directly followed by name.
     */
    protected Map<String, BaseTechnologyDep> mTechnologyMap;

    protected BaseEnumDepList mEnumList;
    // key: "component name" + "enum name"
    protected Map<String, List<IBaseEnumDep>> mEnumMap;
    
    protected BaseEntityDepList mEntityList;
    // key: "component name" + "entity name"
    protected Map<String, BaseEntityDep> mEntityMap;

    protected BaseAttributeDepList mAttrList;
    // key: "component name" + "entity name" + "attribute name"
    protected Map<String, BaseAttributeDep> mAttrMap;
    /**
     * Entity index by path: createEntityMaps and extendEntity store the entity path and the meta
     * component directly followed by that path, and resetEntityLogicalPathMap adds logical paths
     * and slash-prefixed meta component forms.
     */
    protected Map<String, BaseEntityDep> mEntityPathMap;
    /**
     * Entity index by logical path alone, filled only by resetEntityLogicalPathMap; getEntity
     * falls back to it when mEntityPathMap has no match.
     */
    protected Map<String, BaseEntityDep> mEntityLogicalPathMap;

    /**
     * Data dictionary entries keyed by logical path, filled in importFromDirectory for entries
     * whose logical path is defined and read by getAttribute.
     */
    protected Map<String, BaseAttributeDep> mElementPathAttributeMap;

    /**
     * Last remark loaded for each logical path; a later remark with the same key replaces an
     * earlier one.
     */
    private Map<String, BaseRemark> mRemarkStructureMap;
    /**
     * Filled by connectRemarksDescrAndURLs under both element names and logical paths, so
     * getURLForLogicalPath and getDescriptionForLogicalPath need that method to have run first.
     */
    private Map<String, String> mLogicalPathToURL;
    private Map<String, String> mLogicalPathToDescription;

	
	/**
	 * Creates empty structures - all derived from base repo
	 * Fills these structures by loading files from all known main directories
	 * Then create the needed data structures from that.
	 * @param baseRepo
	 */
	public void importFromDirectory(IBaseRepository baseRepo) {
		
		// Each list is fetched from the repository and paired with a fresh empty map, so indexes
		// from an earlier import are dropped.
		mComponentList = baseRepo.getComponents();
        mComponentMap = new HashMap<String, BaseComponentDep>();

        mEnumList = baseRepo.getEnums();
        mEnumMap = new HashMap<String, List<IBaseEnumDep>>();

        mEntityList = baseRepo.getEntities();
        mEntityMap = new HashMap<String, BaseEntityDep>();

        mConnectorList = baseRepo.getConnectors();
        mConnectorMap = new HashMap<String, BaseConnectorDep>();
        
        mAttrList = baseRepo.getAttributes();
        mAttrMap = new HashMap<String, BaseAttributeDep>();
        
        mElementPathAttributeMap = new HashMap<String, BaseAttributeDep>();

        mEntityPathMap = new HashMap<String, BaseEntityDep>();
        mEntityLogicalPathMap = new HashMap<String, BaseEntityDep>();
        
        mBusinessList = baseRepo.getBusiness();
        mBusinessMap = new HashMap<String, BaseBusinessDep>();

        mRequirementList = baseRepo.getRequirements();
        mRequirementMap = new HashMap<String, BaseRequirementDep>();

        mTechnologyList = baseRepo.getTechnology();
        mTechnologyMap = new HashMap<String, BaseTechnologyDep>();
        
        // Clearing before loading keeps rows of an earlier import out of the lists; the connector
        // list is not cleared here, and interconnections are cleared just before their own load
        // below.
        mComponentList.clear();
        mEntityList.clear();
        mAttrList.clear();

        mEnumList.clear();
        mBusinessList.clear();
        mRequirementList.clear();
        mTechnologyList.clear();


        // 1. component deps
        // -----------------------------------------
        CaRVMain.setLoadingStatus("Loading components");
        // The Excel and CSV loaders for a folder run one after the other and are handed the same
        // list.
        new CaRVExcelImport().loadFromDirectory(sBaseCompDepDirectory, mComponentList);
        new CaRVCSVImportManager().loadFromDirectory(sBaseCompDepDirectory, mComponentList);

        // 2. Enum deps
        // -----------------------------------------
        CaRVMain.setLoadingStatus("Loading enums");
        new CaRVExcelImport().loadFromDirectory(sBaseEnumDepDirectory, mEnumList);
        new CaRVCSVImportManager().loadFromDirectory(sBaseEnumDepDirectory, mEnumList);


        // 3. entities, ressources and relationships
        // ------------------------------------------
        CaRVMain.setLoadingStatus("Loading elements: properties, entitlements");
        new CaRVExcelImport().loadFromDirectory(sBaseEntityDepDirectory, mEntityList);
        new CaRVCSVImportManager().loadFromDirectory(sBaseEntityDepDirectory, mEntityList);

        CaRVMain.setLoadingStatus("Creating search structure for  " + CaRVMain.formatNumber(mEntityList.size()) + " elements");
        // Runs from the end because removeElementAt shifts later elements down, so indices not yet
        // visited stay valid. Entries whose entity field is undefined are dropped; an entry with
        // an entity but no component takes the entity field as its component, so entity Order
        // without a component gets component Order.
        for (int i=mEntityList.size()-1; i>=0; i--) {
        	BaseEntityDep entity = mEntityList.elementAt(i);
        	if (!entity.getEntity().isDef()) {
        		mEntityList.removeElementAt(i);
        	}
        	else
        		if (!entity.getComponent().isDef() ) {
        			entity.getComponent().setCopy(entity.getEntity());
        		}
        }
        // The loaded components are indexed first, so createEntityMaps finds them instead of
        // appending a duplicate for the component of each entity.
        for (int i = 0; i < mComponentList.size(); i++) {
            mComponentMap.put(mComponentList.elementAt(i).getComponent().getValue(), mComponentList.elementAt(i));
        }
        // Indexes the remaining entities by component plus entity and by path, adds generated
        // description lines, and creates implicit components for component names that are still
        // unknown.
        createEntityMaps();
        
        // Interconnections and their info rows go straight into the repository lists and get no
        // index here.
        baseRepo.getInterconnections().clear();
        new CaRVExcelImport().loadFromDirectory(sBaseInterConnectionsDirectory, baseRepo.getInterconnections());
        new CaRVCSVImportManager().loadFromDirectory(sBaseInterConnectionsDirectory, baseRepo.getInterconnections());

        baseRepo.getInterconnectionInfos().clear();
        new CaRVExcelImport().loadFromDirectory(sBaseInterConnectionInfosDirectory, baseRepo.getInterconnectionInfos());
        new CaRVCSVImportManager().loadFromDirectory(sBaseInterConnectionInfosDirectory, baseRepo.getInterconnectionInfos());

        // data dictionary
        // ------------------------------------------
        CaRVMain.setLoadingStatus("Loading data dictionary entries");
        new CaRVExcelImport().loadFromDirectory(sBaseAttributeDepDirectory, mAttrList);
        new CaRVCSVImportManager().loadFromDirectory(sBaseAttributeDepDirectory, mAttrList);
        
        CaRVMain.setLoadingStatus("Creating search structure for  " + CaRVMain.formatNumber(mAttrList.size()) + " data dictionary entries");
        // Only entries with a defined logical path are indexed; of two entries with the same path
        // the later one in the list wins, as HashMap.put replaces the earlier value.
        for (int i=0; i<mAttrList.size(); i++) {
        	BaseAttributeDep attr = mAttrList.elementAt(i);
        	if (attr.getLogicalPath().isDef()) {
        		mElementPathAttributeMap.put(attr.getLogicalPath().getValue(), attr);
        	}
        }

        // business
        // ------------------------------------------
        new CaRVExcelImport().loadFromDirectory(sBaseBusinessDepDirectory, mBusinessList);
        
        // requirements
        new CaRVExcelImport().loadFromDirectory(sBaseRequirementDepDirectory, mRequirementList);

        // techn.
        new CaRVCSVImportManager().loadFromDirectory(sBaseTechnologyDepDirectory, mTechnologyList);

        // Business and requirement folders above are read only with the Excel loader and
        // technology only with the CSV loader, and their maps are built in reCreateAccessTables,
        // not here. This last loader is given the attribute folder again and this manager itself.
        new SimpleXSDImportManager().loadFromDirectory(sBaseAttributeDepDirectory, this);
        
        // The category map is created empty after all loading, so getCategory, extendCategory and
        // isCategoryValue can be used only once importFromDirectory has finished.
        mCategoryValueToCategoryMap = new HashMap<String, String>();
	}

	/**
	 * Return logical path to entity (or '<null>')
	 * @param attr
	 * @return
	 */
	public String getEntityPath(BaseAttributeDep attr) {
		// The entity path is the parent of the attribute's logical path as
		// PatternDetector.getParentPath computes it; the attribute must have a logical path value.
		String attrPath = attr.getLogicalPath().getValue();
		String entityPath = PatternDetector.getParentPath(attrPath);
		return entityPath;
	}


	public void loadValues() {
		// Empties the value cluster first, so the values loaded next replace, rather than add to,
		// those of an earlier call.
		CaRVMain.getCaRVRepositoryManager().getBaseRepository().getValues().getValueCluster().clear();
		SimpleXMLValueManager.getInstance().loadValues(CaRVMain.getCaRVRepositoryManager().getBaseRepository().getValues());
	}
	
	/**
	 * Return configured URL for given Path
	 * Path can be complet logical path or just the element's name
	 * @param path
	 * @return
	 */
	public String getURLForLogicalPath(String path) {
		// Tries the exact key first and, when it has no entry, retries with the part after the
		// last delimiter as PatternDetector defines it. Since connectRemarksDescrAndURLs stores
		// element names as well as logical paths, a path unknown as a whole can still match its
		// element name; null means neither key is present.
		String result = mLogicalPathToURL.get(path);
		if (result == null) {
			String leafName = PatternDetector.getSubstringAfterLastDelimiterWithoutEscaping(path);
			result = mLogicalPathToURL.get(leafName);
		}
		return result;
	}
	
	/**
	 * Return configured description for given logicalpath
	 * Path can be complet logical path or just the element's name
	 * @param path
	 * @return
	 */
	public String getDescriptionForLogicalPath(String path) {
		// Same two-step lookup as getURLForLogicalPath, done on the description map.
		String result = mLogicalPathToDescription.get(path);
		if (result == null) {
			String leafName = PatternDetector.getSubstringAfterLastDelimiterWithoutEscaping(path);
			result = mLogicalPathToDescription.get(leafName);
		}
		return result;
	}
	
	public void setLogicalPath(IBaseComponentDep componentDep) {
	}

    public void connectRemarksDescrAndURLs(IBaseRepository baseRepo) {
        // Remarks are reloaded from scratch on each call, and the maps filled below are new, so
        // values from an earlier call are gone.
        baseRepo.getRemarks().clear();
        new CaRVExcelImport().loadFromDirectory(sBaseRemarkDirectory, baseRepo.getRemarks());
        new CaRVCSVImportManager().loadFromDirectory(sBaseRemarkDirectory, baseRepo.getRemarks());

        mLogicalPathToURL = new HashMap<String, String>();
        mLogicalPathToDescription = new HashMap<String, String>();
        // Holds the formatted text of all remarks per logical path; it only lives for this call
        // and feeds the element loops below.
        Map<String, String> simpleRemarkMap = new HashMap<String, String>();
        mRemarkStructureMap = new HashMap<String, BaseRemark>();
        for (int i = 0; i < baseRepo.getRemarks().size(); i++) {
            BaseRemark remark = baseRepo.getRemarks().elementAt(i);
            String remarkKey = remark.getLogicalPath().getValue();
            String remarkRemark = remark.getRemark().getValue();

            // Every remark is indexed, even one without text, because its requirement and URL are
            // used below.
            mRemarkStructureMap.put(remarkKey, remark);

            // Remarks with empty text add nothing to the text map. The text reads author, a comma
            // and the date's string form, a colon, then the remark; an empty author becomes
            // unknown and an empty date form is left out, so empty author, empty date and text
            // check give unknown: check.
            if (!remarkRemark.isEmpty()) {
                String author = remark.getAuthor().getValue();
                String date = remark.getDate().toString();
                String remarkValue = (author.isEmpty() ? "unknown" : author) + (date.isEmpty() ? "" : "," + date)
                        + ": " + remarkRemark;
                // Several remarks for the same key are joined directly, with no separator, in list
                // order.
                String formerRemark = simpleRemarkMap.get(remarkKey);
                if (formerRemark != null)
                    simpleRemarkMap.put(remarkKey, formerRemark + remarkValue);
                else
                    simpleRemarkMap.put(remarkKey, remarkValue);
            }
        }

        // Components are matched to remarks by component name, not by logical path; components
        // with an empty name are skipped.
        for (int i = 0; i < baseRepo.getComponents().size(); i++) {
            BaseComponentDep component = baseRepo.getComponents().elementAt(i);
            String remarkKey = component.getComponent().getValue();
            if (remarkKey.length() == 0)
                continue;
            // This local description gets the remark text appended directly and is what gets
            // indexed; the component's own description field is not changed.
            String descr = component.getDescription().getValue();

            String remarkValue = simpleRemarkMap.get(remarkKey);
            if (remarkValue != null) {
                // append with a comma separator keeps any remark text the component already holds.
                component.getRemark().append(",", remarkValue);
                descr += remarkValue;
            }

            // With meta component Core and logical path /Sales/Billing the path key becomes
            // /Core/Sales/Billing; without a defined meta component it is just the logical path.
            String keyPrefix = component.getMetaComponent().isDef() ? "/" + component.getMetaComponent().getValue() : "";

            // The URL is indexed under the component name and under the prefixed logical path, so
            // both lookups of getURLForLogicalPath can succeed.
            if (component.getURL().isDef()) {
                String url = component.getURL().getValue();

                String key = component.getComponent().getValue();
                mLogicalPathToURL.put(key, url);

                key = keyPrefix + component.getLogicalPath().getValue();
                mLogicalPathToURL.put(key, url);
            }

            // Only non-empty descriptions, from the component's own text or from remark text, are
            // indexed, under the same two keys as the URL.
            if (descr.length() > 0) {
                String key = component.getComponent().getValue();

                // Debug-only log for one component name; it does not change what is indexed.
                if (LOGGER.isDebugEnabled() && key.endsWith("Wasserwirtschaft")) {
                    LOGGER.debug("found");
                }
                mLogicalPathToDescription.put(key, descr);

                key = keyPrefix + component.getLogicalPath().getValue();
                mLogicalPathToDescription.put(key, descr);
            }

            // search link
            BaseRemark remark = mRemarkStructureMap.get(remarkKey);
            if (remark != null) {
                if (remark.getRequirement().isDef()) {
                    String requirement = remark.getRequirement().getValue();
                    component.getRequirementId().append(",", requirement);
                }

                // A remark URL is put after the component's own URL, so it replaces it on the
                // component and under both lookup keys. The second key here is built like the
                // component's own logical-path key.
                if (remark.getURL().isDef()) {
                    String url = remark.getURL().getValue();
                    component.getURL().setValue(url);

                    mLogicalPathToURL.put(component.getComponent().getValue(), url);

                    mLogicalPathToURL.put(keyPrefix + component.getLogicalPath().getValue(), url);

                }

            }
        }



        // Attributes are matched by logical path. Unlike components, remark text replaces the
        // attribute's remark field instead of being appended to it.
        for (int i = 0; i < baseRepo.getAttributes().size(); i++) {
            BaseAttributeDep attribute = baseRepo.getAttributes().elementAt(i);
            String path = attribute.getLogicalPath().getValue();

            String remarkValue = simpleRemarkMap.get(path);
            if (remarkValue != null) {
                attribute.getRemark().setValue(remarkValue);
            }

            // search link
            BaseRemark remark = mRemarkStructureMap.get(path);
            if (remark != null) {
                if (remark.getRequirement().isDef()) {
                    String requirement = remark.getRequirement().getValue();
                    attribute.getRequirementId().append(",", requirement);
                }

                if (remark.getURL().isDef()) {
                    String url = remark.getURL().getValue();
                    attribute.getURL().setValue(url);
                    mLogicalPathToURL.put(attribute.getLogicalPath().getValue(), url);
                    // The second key always puts a slash and the meta component value before the
                    // logical path.
                    mLogicalPathToURL.put("/" + attribute.getMetaComponent().getValue() + attribute.getLogicalPath().getValue(), url);
                }
            }

        }
        
        // Enum remarks are keyed by data type, plus a slash and the code when the code is
        // non-empty: type Color with code RED uses Color/RED, with no code just Color. Only remark
        // text is copied; requirement and URL are not read for enums.
        for (int i = 0; i < baseRepo.getEnums().size(); i++) {
            BaseEnumDep enumDep = baseRepo.getEnums().elementAt(i);

            String enumType = enumDep.getDataType().getValue();
            String enumCode = enumDep.getEnumCode().getValue();

            String remarkKey = enumType + (enumCode.isEmpty() ? "" : "/" + enumCode);

            String remarkValue = simpleRemarkMap.get(remarkKey);
            if (remarkValue != null) {
                enumDep.getRemark().setValue(remarkValue);
            }

        }

        // Connectors are matched by connector name, and a remark URL is indexed only under that
        // name, with no logical path key.
        for (int i = 0; i < baseRepo.getConnectors().size(); i++) {
            BaseConnectorDep connector = baseRepo.getConnectors().elementAt(i);

            String remarkKey = connector.getConnector().getValue();

            String remarkValue = simpleRemarkMap.get(remarkKey);

            // append remarks
            if (remarkValue != null) {
                // Appending keeps any remark text the connector already holds.
                connector.getRemark().append(",", remarkValue);
            }

            // search link
            BaseRemark remark = mRemarkStructureMap.get(remarkKey);
            if (remark != null) {
                if (remark.getRequirement().isDef()) {
                    String requirement = remark.getRequirement().getValue();
                    connector.getRequirementId().append(",", requirement);
                }

                if (remark.getURL().isDef()) {
                    String url = remark.getURL().getValue();
                    connector.getURL().setValue(url);
                    mLogicalPathToURL.put(remarkKey, url);
                }
            }

        }

        // Entities are matched by logical path; a remark URL is stored under that path and under a
        // slash, the meta component and the logical path.
        for (int i = 0; i < baseRepo.getEntities().size(); i++) {
            BaseEntityDep entity = baseRepo.getEntities().elementAt(i);

            String remarkKey = entity.getLogicalPath().getValue();

            // append remark
            String remarkValue = simpleRemarkMap.get(remarkKey);
            if (remarkValue != null) {
                // Appending keeps any remark text the entity already holds.
                entity.getRemark().append(",", remarkValue);
            }

            // search link
            BaseRemark remark = mRemarkStructureMap.get(remarkKey);
            if (remark != null) {
                if (remark.getRequirement().isDef()) {
                    String requirement = remark.getRequirement().getValue();
                    entity.getRequirementId().append(",", requirement);
                }

                if (remark.getURL().isDef()) {
                    String url = remark.getURL().getValue();
                    entity.getURL().setValue(url);

                    mLogicalPathToURL.put(remarkKey, url);
                    mLogicalPathToURL.put("/" + entity.getMetaComponent().getValue() + entity.getLogicalPath().getValue(), url);
                }
            }
        }
	}

	
	/**
	 * Create all the needed hashtables/maps to handle lists in single access mode
	 */
	public void reCreateAccessTables() {
        // Rebuilds the name indexes from the current lists, so elements appended or removed since
        // importFromDirectory are reflected. mConnectorMap, mEntityLogicalPathMap and
        // mElementPathAttributeMap are not recreated here and keep their contents.
        mComponentMap = new HashMap<String, BaseComponentDep>();
        mEnumMap = new HashMap<String, List<IBaseEnumDep>>();
        mEntityMap = new HashMap<String, BaseEntityDep>();
        mAttrMap = new HashMap<String, BaseAttributeDep>();
        mEntityPathMap = new HashMap<String, BaseEntityDep>();

        mBusinessMap = new HashMap<String, BaseBusinessDep>();

        mRequirementMap = new HashMap<String, BaseRequirementDep>();
        mTechnologyMap = new HashMap<String, BaseTechnologyDep>();


        for (int i=0; i<mComponentList.size(); i++) {
            // Debug-only log for one component name; it does not change the index.
            if (LOGGER.isDebugEnabled() && mComponentList.elementAt(i).getComponent().getValue().endsWith("/GetBaumuster")) {
                LOGGER.info("getBaumuster extended: " + mComponentList.elementAt(i).getComponent().getValue());
            }

            mComponentMap.put(mComponentList.elementAt(i).getComponent().getValue(), mComponentList.elementAt(i));
        }

        for (int i=0; i<mTechnologyList.size(); i++) {
        	// Category and name are concatenated, so category Storage with name Cache is stored
        	// under StorageCache, the same key extendTechnology and getTechnologyURL build.
        	mTechnologyMap.put(mTechnologyList.elementAt(i).getCategory().getValue() + mTechnologyList.elementAt(i).getName().getValue(), mTechnologyList.elementAt(i));
        }
        for (int i=0; i<mBusinessList.size(); i++) {
        	mBusinessMap.put(mBusinessList.elementAt(i).getCategory().getValue() + mBusinessList.elementAt(i).getName().getValue(), mBusinessList.elementAt(i));
        }
        
        // With duplicate ids the later entry in the list replaces the earlier one in the map,
        // while both stay in the list.
        for (int i=0; i<mRequirementList.size(); i++) {
        	mRequirementMap.put(mRequirementList.elementAt(i).getRequirementId().getValue(), mRequirementList.elementAt(i));
        }
        CaRVMain.setLoadingStatus("Creating element search structure");
        // mEntityMap and mEntityPathMap were recreated above, so this refills them from
        // mEntityList; components are indexed first for the same reason as in importFromDirectory.
        createEntityMaps();
        
        // enum entries with the same key share one list
        List<IBaseEnumDep> enumList = null;
        String lastEnumKey = null;
        for (int i=0; i<mEnumList.size(); i++) {
            IBaseEnumDep enumDep = mEnumList.elementAt(i);
            // The key is the component field as string concatenation renders it, followed by the
            // data type value; getEnumDep must be called with a key built the same way.
            String enumKey = enumDep.getComponent() + enumDep.getDataType().getValue();
          // Entries with the same key are collected into one list, even when they do not sit
          // next to each other.
          if (!enumKey.equals(lastEnumKey)) {
              enumList = mEnumMap.get(enumKey);
              if (enumList == null) {
                  enumList = new ArrayList<IBaseEnumDep>();
                  mEnumMap.put(enumKey, enumList);
              }
              lastEnumKey = enumKey;
          }
          // Each enum entry also makes sure its component exists, creating an implicit one when
          // the name is new.
          enumList.add(enumDep);
          extendComponent(enumDep.getComponent().getValue());
        }

        CaRVMain.setLoadingStatus("Creating attribute search structure");
        for (int i=0; i<mAttrList.size(); i++) {
            BaseAttributeDep attr = mAttrList.elementAt(i);
            // Entries lacking a component or an entity are not indexed; the key is component,
            // entity and attribute concatenated, and a later duplicate replaces the earlier one.
            if (attr.getComponent().isDef() && attr.getEntity().isDef()) {
                mAttrMap.put(attr.getComponent() + attr.getEntity().getValue() + attr.getAttribute().getValue(), attr);
                getEntityPath(attr);
            }
        }
	}

    /**
     * Called from importFromDirectory and reCreateAccessTables after mComponentMap is filled; it
     * writes into the current mEntityMap and mEntityPathMap without clearing them.
     */
    private void createEntityMaps() {
        for (int i = 0; i < mEntityList.size(); i++) {
            mEntityMap.put(mEntityList.elementAt(i).getComponent() + mEntityList.elementAt(i).getEntity().getValue(), mEntityList.elementAt(i));
            handleEntityDescription(mEntityList.elementAt(i));


            mEntityPathMap.put(mEntityList.elementAt(i).getEntityPath().getValue(),
                    mEntityList.elementAt(i));
            // Entities are found by entity path alone and by the meta component value directly
            // followed by that path, with no slash between; extendEntity looks up the same
            // unslashed form.
            mEntityPathMap.put(mEntityList.elementAt(i).getMetaComponent().getValue() + mEntityList.elementAt(i).getEntityPath().getValue(),
                    mEntityList.elementAt(i));
            // Makes sure the entity's component exists, creating an implicit component for a new
            // name.
            extendComponent(mEntityList.elementAt(i).getComponent().getValue());
        }
    }

    private void handleEntityDescription(BaseEntityDep entity) {
        // Does nothing unless the configuration asks for attributes in descriptions; otherwise
        // each call appends a block of attribute lines to the entity's description.
        if (BaseCaRVInputConfigurationManager.getInstance().isUseEntityAttributesInDescription()) {
            String entityName = entity.getEntity().getValue();
            String componentName = entity.getComponent().getValue();
            StringBuffer sb = new StringBuffer();

            List<IBaseAttributeDep> simpleAttrList = new ArrayList<IBaseAttributeDep>();
            // Scans all attribute entries known to the repository manager and matches them by
            // entity name only. An attribute whose data type, joined to this entity's component
            // name, names an indexed entity counts as a reference and is left out; the rest are
            // simple attributes.
            for (int i = 0; i < CaRVMain.getCaRVRepositoryManager().getBaseAttributeDepListSize(); i++) {
                IBaseAttributeDep attrDep = CaRVMain.getCaRVRepositoryManager().getBaseAttributeDepAt(i);
                if (attrDep.getEntity().getValue().equals(entityName)) {
                    // check if this is a simple attribute
                    String dataTypKey = attrDep.getDataType().getValue();
                    if (!getInstance().isEntity(componentName + dataTypKey)) {
                        simpleAttrList.add(attrDep);
                    }
                }
            }

            // The longest name and data type set the column widths: for attribute id of type
            // Integer and attribute name of type String, names are brought to width 4 and types to
            // width 7 by expandRight.
            int maxName = 0;
            int maxDataType = 0;
            for (IBaseAttributeDep childAttr : simpleAttrList) {
                String childName = childAttr.getAttribute().getValue();
                maxName = Math.max(maxName, childName.length());

                String childDataType = childAttr.getDataType().getValue();
                maxDataType = Math.max(maxDataType, childDataType.length());
            }

            for (IBaseAttributeDep childAttr : simpleAttrList) {
                String childName = BaseCaRVTextUtils.expandRight(childAttr.getAttribute().getValue(), maxName);
                String childDataType = BaseCaRVTextUtils.expandRight(childAttr.getDataType().getValue(), maxDataType);
                // The description goes through expandRight with width 30 and is then trimmed; an
                // empty result drops the comma part, so a line reads name: type, description or
                // just name: type.
                String description = BaseCaRVTextUtils.expandRight(childAttr.getDescription().getValue(), 30).trim();
                sb.append(childName + ": " + childDataType + (!description.isEmpty() ? ", " + description : "") + "\n");
            }

            // An empty description is replaced by the block; otherwise the block follows the old
            // text after a newline.
            String descr = entity.getDescription().getValue();
            if (descr.isEmpty()) {
                entity.getDescription().setValue(sb.toString());
            } else {
                entity.getDescription().setValue(descr + "\n" + sb.toString());
            }
        }
    }


    /**
     * Get-or-create by component name: a known name returns its entry, while a new one is appended
     * to mComponentList, indexed, and flagged as implicitly imported so it can be told apart from
     * loaded components. Null or empty names return null and create nothing.
     */
    public IBaseComponentDep extendComponent(String componentName) {
        // Debug-only output for one component name, listing all indexed component names.
        if (LOGGER.isDebugEnabled() && "0".equals(componentName)) {
            System.out.println("found: " + componentName);
            for (String s : mComponentMap.keySet()) {
                LOGGER.info(s);
            }
        }
        if (componentName==null || componentName.length()==0) return null;
        if (mComponentMap.containsKey(componentName)) {
            return mComponentMap.get(componentName);
        }
        else {
            BaseComponentDep comp = new BaseComponentDep();
            comp.getComponent().setValue(componentName);
            mComponentList.append(comp);
            mComponentMap.put(componentName, comp);
            comp.getImplicitImport().setValue(true);
            return comp;
        }
    }

    /**
     * Category and name must both be non-empty; the key is category followed by name, the same key
     * reCreateAccessTables uses, so a loaded entry is returned instead of a duplicate.
     */
    public BaseBusinessDep extendBusiness(String category, String business) {
        if (category==null || category.length()==0) return null;
        if (business==null || business.length()==0) return null;
        if (mBusinessMap.containsKey(category+business)) {
            return mBusinessMap.get(category+business);
        }
        else {
            BaseBusinessDep comp = new BaseBusinessDep();
            
            comp.getName().setValue(business);
            comp.getCategory().setValue(category);
            mBusinessList.append(comp);
            mBusinessMap.put(category+business, comp);
            comp.getImplicitImport().setValue(true);
            return comp;
        }
    }

    /**
     * Same get-or-create rule as extendBusiness, applied to the technology list and map.
     */
    public BaseTechnologyDep extendTechnology(String category, String technology) {
        if (category==null || category.length()==0) return null;
        if (technology==null || technology.length()==0) return null;
        if (mTechnologyMap.containsKey(category+technology)) {
            return mTechnologyMap.get(category+technology);
        }
        else {
            BaseTechnologyDep comp = new BaseTechnologyDep();
            
            comp.getName().setValue(technology);
            comp.getCategory().setValue(category);
            mTechnologyList.append(comp);
            mTechnologyMap.put(category+technology, comp);
            comp.getImplicitImport().setValue(true);
            return comp;
        }
    }

    /**
     * Arguments must not be null, since only their length is checked; empty ones return null. The
     * key is component plus connector name, and a new connector gets only its source component and
     * connector name set.
     */
    public BaseConnectorDep extendRelationship(String compName, String relName) {
        if (compName.length()==0) return null;
        if (relName.length()==0) return null;
        
        if (mConnectorMap.containsKey(compName + relName)) {
            return mConnectorMap.get(compName + relName);
        }
        else {
            BaseConnectorDep relDep = new BaseConnectorDep();
            relDep.getSourceComponent().setValue(compName);
            relDep.getConnector().setValue(relName);
            mConnectorList.append(relDep);
            mConnectorMap.put(compName + relName, relDep);
            relDep.getImplicitImport().setValue(true);
            return relDep;
        }

    }

    
    /**
     * All three names must be non-null and non-empty. The key is the plain concatenation of
     * component, entity and attribute name, and the new entry is indexed so a second call with the
     * same names returns it.
     */
    public BaseAttributeDep extendAttribute(String compName, String entityName, String attrName) {
        if (compName.length()==0) return null;
        if (entityName.length()==0) return null;
        if (attrName.length()==0) return null;
        
        if (mAttrMap.containsKey(compName + entityName + attrName)) {
            return mAttrMap.get(compName + entityName + attrName);
        }
        else {
            BaseAttributeDep attrDep = new BaseAttributeDep();
            attrDep.getAttribute().setValue(attrName);
            attrDep.getComponent().setValue(compName);
            attrDep.getEntity().setValue(entityName);
            mAttrList.append(attrDep);
            mAttrMap.put(compName + entityName + attrName, attrDep);
            attrDep.getImplicitImport().setValue(true);
            return attrDep;
        }

    }

    /**
     * Maps a category value to its category; created at the end of importFromDirectory and filled
     * only through extendCategory.
     */
    private Map<String, String> mCategoryValueToCategoryMap;

    /**
     * A component known here returns its description, which may be empty; an unknown name falls
     * back to the UI manager's description for that node in the given graph view.
     */
    public String getComponentDescripton(String compName, BaseGraphModelView graphModelView) {
        BaseComponentDep compDep = mComponentMap.get(compName);
        if (compDep != null) {
            return compDep.getDescription().getValue();
        }
        else {
            return CaRVMain.getBaseCaRVUIManager().getGraphViewElementDescriptionForComponentNode(compName, graphModelView);
        }
    }

    /**
     * The key must be built like the mEntityMap keys; a miss yields the text No Description rather
     * than null.
     */
    public String getEntityDescripton(String entityName) {
        BaseEntityDep entity = mEntityMap.get(entityName);
        if (entity == null) {
            return "No Description";
        } else {
            return mEntityMap.get(entityName).getDescription().getValue();
        }
    }

    public boolean isEntity(String entityName) {
        return mEntityMap.containsKey(entityName);
    }

    /**
     * Unknown components give an empty string instead of null, so callers need no null check.
     */
    public String getComponentURL(String compName) {
        IBaseComponentDep comDep = mComponentMap.get(compName);
        if (comDep == null) {
            return "";
        }
        else {
            return comDep.getURL().getValue();
        }
    }

    public IBaseComponentDep getComponent(String compName) {
        return mComponentMap.get(compName);
    }

    /**
     * The key is category followed by name; unknown pairs return an empty string, here and in
     * getBusinessDescription.
     */
    public String getBusinessURL(String category, String name) {
        BaseBusinessDep comDep = mBusinessMap.get(category+name);
        if (comDep == null) {
            return "";
        }
        else {
            return comDep.getURL().getValue();
        }
    }

    public String getBusinessDescription(String category, String name) {
        BaseBusinessDep comDep = mBusinessMap.get(category+name);
        if (comDep == null) {
            return "";
        }
        else {
            return comDep.getDescription().getValue();
        }
    }

	/**
	 * Same lookup rule as the business getters, on the technology map.
	 */
	public String getTechnologyURL(String category, String name) {
		BaseTechnologyDep comDep = mTechnologyMap.get(category+name);
		if (comDep == null) {
			return "";
		}
		else {
			return comDep.getURL().getValue();
		}
	}

	public String getTechnologyDescription(String category, String name) {
        BaseTechnologyDep comDep = mTechnologyMap.get(category+name);
        if (comDep == null) {
            return "";
        }
        else {
            return comDep.getDescription().getValue();
        }
    }

    /**
     * Same lookup as getComponent; both return null for unknown names.
     */
    public IBaseComponentDep getBaseComponentDep(String componentName) {
        return mComponentMap.get(componentName);
    }

    /**
     * The argument must be the complete key used in mEntityMap.
     */
    public BaseEntityDep getBaseEntityDep(String completeEntityName) {
        return mEntityMap.get(completeEntityName);
    }

    public IBaseAttributeDep getBaseAttributeDep(String completeAttributeName) {
        return mAttrMap.get(completeAttributeName);
    }
    /**
     * Returns the list of all entries grouped under this key by reCreateAccessTables, or null when
     * there are none.
     */
    public List<IBaseEnumDep> getEnumDep(String completeEnumName) {
        return mEnumMap.get(completeEnumName);
    }

    public BaseEnumDepList getAllEnums() { return mEnumList;}

    public boolean isBusinessName (String businessCategory, String businessName) {
        return mBusinessMap.containsKey(businessCategory+businessName);
    }

    public boolean isTechnologyName (String technologyCategory, String technologyName) {
        return mTechnologyMap.containsKey(technologyCategory+technologyName);
    }

    /**
     * Get-or-create by requirement id, with the same null, empty and implicit-import rules as
     * extendComponent.
     */
    public BaseRequirementDep extendRequirement(String requirementId) {
        if (requirementId==null || requirementId.length()==0) return null;
        if (mRequirementMap.containsKey(requirementId)) {
            return mRequirementMap.get(requirementId);
        }
        else
        {
            BaseRequirementDep requ = new BaseRequirementDep();

            requ.getRequirementId().setValue(requirementId);

            mRequirementList.append(requ);
            mRequirementMap.put(requirementId, requ);
            requ.getImplicitImport().setValue(true);
            return requ;
        }
    }
    /**
     * Returns null for values never passed to extendCategory; a later extendCategory for the same
     * value replaces its category.
     */
    public String getCategory(String categoryValue) {
        return mCategoryValueToCategoryMap.get(categoryValue);
    }

    public void extendCategory(String categoryValue, String category) {
        mCategoryValueToCategoryMap.put(categoryValue, category);
    }

    public boolean isCategoryValue (String value) {
    	return mCategoryValueToCategoryMap.containsKey(value);
    }

    /**
     * Lookup by logical path in the index built in importFromDirectory; entries added later
     * through extendAttribute are not in it.
     */
    public BaseAttributeDep getAttribute(String path) {
    	return mElementPathAttributeMap.get(path);
    }

    /**
     * Tries the path index first, then the logical-path index, which is only populated after
     * resetEntityLogicalPathMap.
     */
    public BaseEntityDep getEntity(String path) {
        BaseEntityDep entity = mEntityPathMap.get(path);
        if (entity == null) {
            entity = mEntityLogicalPathMap.get(path);
        }
        return entity;
    }

    /**
     * A miss is logged as an error and null is returned.
     */
    public BaseEntityDep getEntityBySimpleName(String metaCompSimpleEntityName) {
    	BaseEntityDep entity = mEntityMap.get(metaCompSimpleEntityName);
    	if (entity==null) {
    		LOGGER.error("Entity not stored in Repository with metaComp+simpleName: "  + metaCompSimpleEntityName);
    	}
    	return entity;
    }
    
          
    public void resetEntityLogicalPathMap() {
        // Starts a fresh logical-path index but adds to mEntityPathMap without clearing it, so its
        // earlier keys stay. It works on the repository's current entity list rather than on
        // mEntityList.
        mEntityLogicalPathMap = new HashMap<String, BaseEntityDep>();


        BaseEntityDepList entityList = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getEntities();
        for (int i=0; i<entityList.size(); i++) {
            BaseEntityDep entity = entityList.elementAt(i);
            if (entity.getEntity().getValue().equals("SCNS_SalesUser_Calendar_Notification_Setting")) {
                LOGGER.info("Reset SLM Cluster \ufffdber metaComponent " +  entity.getMetaComponent().getValue());
            }
            // Entities without a logical path take a copy of their entity path, so every entity
            // with either path gets a logical path key.
            if (!entity.getLogicalPath().isDef() && entity.getEntityPath().isDef()) {
                entity.getLogicalPath().setCopy(entity.getEntityPath());
            }
            String logicalPath = entity.getLogicalPath().getValue();
            mEntityLogicalPathMap.put(logicalPath, entity);

            // Each entity is also stored under its logical path, a slash plus meta component plus
            // entity path, and a slash plus meta component plus logical path; with meta component
            // Core and logical path /Sales/Order the last key is /Core/Sales/Order.
            mEntityPathMap.put(logicalPath, entity);

            String entityPathWithMeta = "/" + entity.getMetaComponent().getValue() + entity.getEntityPath().getValue();
            mEntityPathMap.put(entityPathWithMeta, entity);

            String logicalPathWithMeta = "/" + entity.getMetaComponent().getValue() + logicalPath;
            mEntityPathMap.put(logicalPathWithMeta, entity);
        }

        BaseComponentDepList compList = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getComponents();
        Map<String, BaseComponentDep> simpleNameToComp = new HashMap<String, BaseComponentDep>();
        // Runs from the end so removeElementAt does not skip entries; since later puts win, for
        // duplicate names the component nearest the start of the list ends up in simpleNameToComp.
        for (int i=compList.size()-1; i>=0; i--) {
            BaseComponentDep compDep = compList.elementAt(i);
            String name = compDep.getName();

            simpleNameToComp.put(name, compDep);

            // Only components without a logical path are touched. When both naming flags are on,
            // the plain name set second replaces the /Unclustered/ path. The removal test looks at
            // the name, not the path: when that flag is on, names that are blank or do not start
            // with a slash are removed.
            if (!compDep.getLogicalPath().isDef()) {
                if (BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getDoMarkUnclusteredComponents().getValue()) {
                    compDep.getLogicalPath().setValue("/Unclustered/" + name);
                }

                if (BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getDoSetLogicalPathFromComponentsNameIfNotSetBefore().getValue()) {
                    compDep.getLogicalPath().setValue(name);
                }

                if (BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getDoRemoveComponentsWithoutLogicalPath().getValue() && (name.trim().isEmpty() || !name.startsWith("/"))) {
                    // if not empty but only infos and without logicalpath - remove it
                    compList.removeElementAt(i);
                    LOGGER.debug("Removing empty component");
                }
            }
        }

        // set source and target logical paths of the connectors from their components
        BaseConnectorDepList connDepList = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getConnectors();
        // Each connector's source and target logical paths are copied from the components it
        // names; names not found leave those paths unchanged.
        for (int i=0; i<connDepList.size(); i++) {
            BaseConnectorDep connDep = connDepList.elementAt(i);

            String targetConnName = connDep.getTargetComponent().getValue();
            BaseComponentDep targetComp = simpleNameToComp.get(targetConnName);
            if (targetComp!=null) {
                String targetPath = targetComp.getLogicalPath().getValue();
                connDep.getTargetLogicalPath().setValue(targetPath);
            }

            String sourceConnName = connDep.getSourceComponent().getValue();
            BaseComponentDep sourceComp = simpleNameToComp.get(sourceConnName);
            if (sourceComp!=null) {
                String sourcePath = sourceComp.getLogicalPath().getValue();
                connDep.getSourceLogicalPath().setValue(sourcePath);
            }

        }
    }


    /**
     * Direct lookup in mEntityPathMap, with no fallback to the logical-path index.
     */
    public BaseEntityDep getEntityByCompleteLogicalPathWithMetaComponent(String completePath) {
        return mEntityPathMap.get(completePath);
    }



    /**
     * Looks up by entity name alone, then by meta component directly followed by entity path, and
     * only then creates an entry. A name that is blank after trimming returns null, and entityName
     * must not be null. The new entity is stored under both keys, so the next call with either one
     * finds it.
     */
    public BaseEntityDep extendEntity(String metaComponent, String entityName, String entityPath) {
    	if (entityName.trim().length()==0) return null;
        if (mEntityMap.containsKey(entityName)) {
            return mEntityMap.get(entityName);
        } else if (mEntityPathMap.containsKey(metaComponent + entityPath)) {
            return mEntityPathMap.get(metaComponent + entityPath);
        } else {
            if (metaComponent.equals("BOM")) {
                LOGGER.info("pur BOM meta component call: " + entityName);
            }
            BaseEntityDep entityDep = new BaseEntityDep();
            entityDep.getMetaComponent().setValue(metaComponent);
            entityDep.getEntity().setValue(entityName);
            mEntityList.append(entityDep);
            mEntityMap.put(entityName,  entityDep);
            mEntityPathMap.put(metaComponent + entityPath, entityDep);
            entityDep.getImplicitImport().setValue(true);
            entityDep.getEntityPath().setValue(entityPath);
            return entityDep;
        }
    }

    /**
     * Collects the names of all current model checking results, then removes every connector whose
     * name starts with one of them, which includes connectors built from those results by an
     * earlier call.
     */
    public void refreshConnectorsFromTLAPlusMCResult(TLAPlusNormalizeTopDownVisitor tlaPlusVisitor) {
        // delete data
        Set<String> namePrefixToDelete = new HashSet<String>();
        TLAPlusModelCheckingResultList mcResultList = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getTLAPlusModelCheckingResultList();
        // delete old mc connectors
        for (int i=0; i<mcResultList.size(); i++) {
        	 TLAPlusModelCheckingResult res = mcResultList.elementAt(i);
        	 namePrefixToDelete.add(res.getName().getValue());

        }
        // Runs from the end because of removeElementAt; break stops the prefix loop once the
        // connector at i is gone, so no later prefix reads the shifted element.
        for (int i=mConnectorList.size()-1; i>=0; i--) {
            for (String prefix : namePrefixToDelete) {
                if (mConnectorList.elementAt(i).getConnector().getValue().startsWith(prefix)) {
                    mConnectorList.removeElementAt(i);
                    break;
                }
            }
        }
        
       // append new ModelCheckingResult connectors
        
        // create connectors from model checking levels
        for (int i=0; i<mcResultList.size(); i++) {
        	 TLAPlusModelCheckingResult res = mcResultList.elementAt(i);
        	 String mcResultName = res.getName().getValue();
             // create edges from model checking results
        	 for (int j=0; j<res.getModelCheckingStateList().size(); j++) {
        		 ModelCheckingState mcState = res.getModelCheckingStateList().elementAt(j);
        		 
        		 if (mcState.getActiveComponent().isDef() &&
        			 mcState.getCalledComponent().isDef() &&
        			 !mcState.getActiveComponent().getValue().equals("<empty>") &&
        			 !mcState.getCalledComponent().getValue().equals("<empty>")) {
        			 // => MC conncector
	        		 BaseConnectorDep connDep = new BaseConnectorDep();
	
	        		 String connName = mcResultName+"-"+TLAHelper.getNumberString(j+1);
	        		 connDep.getConnector().setValue(connName);
	        		 connDep.getLogicalPath().setValue(connName);

	        		 String active = mcState.getActiveComponent().getValue();
	        		 connDep.getSourceComponent().setValue(active);
	        		 
	        		 String called = mcState.getCalledComponent().getValue();
	        		 connDep.getTargetComponent().setValue(called);

	        		 String intermediate = mcState.getIntermediate().getValue();
	        		 connDep.getIntermediateComponent().setValue(intermediate);
	        		 
	        		 // The business object lists the new valid state variables and the valid state
	        		 // variables field lists all valid ones, both formatted by
	        		 // getBusinesObjectValue.
	        		 connDep.getBusinessObject().setValue(getBusinesObjectValue(mcState.getNewValidStateVariables()));
	        		 connDep.getValidStateVariables().setValue(getBusinesObjectValue(mcState.getValidStateVariables()));
	        		 
	        		 connDep.getBusinessLabel().setCopy(mcState.getLabel());
	        		 connDep.getBusinessFunction().setCopy(mcState.getBusinessFunction());
	        		 connDep.getDescription().setValue(mcState.getDescription().getValue());

	        		 connDep.getRGBBackground().setCopy(mcState.getRGBBackground());
	        		 connDep.getRGBForeground().setCopy(mcState.getRGBForeground());
	        		 connDep.getType().setCopy(mcState.getConnectorType());
                     // State and connector refer to each other, so either can be reached from the
                     // other.
                     connDep.mcState = mcState;
	        		 mcState.connDep = connDep;

                     // New connectors go only into the list; mConnectorMap is not updated, so
                     // extendRelationship does not see them.
                     mConnectorList.append(connDep);
        		 }
        	 }
        }
    }

    /**
     * Joins the variable names with commas, cutting each name up to and including its first dot:
     * Order.status and Customer give status,Customer. An empty list gives an empty string.
     */
    private String getBusinesObjectValue(ValidStateVariableList stateVarList) {
        StringBuffer sb = new StringBuffer ();

        for (int i=0; i<stateVarList.size(); i++) {
            String value = stateVarList.elementAt(i).getName().getValue();
            int indexOfFirstPoint = value.indexOf(".");
            if (indexOfFirstPoint>-1) {
                value = value.substring(indexOfFirstPoint+1);
            }
            sb.append(value);
            // The comma goes only between items, so none follows the last one.
            if (i+1<stateVarList.size()) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

}
