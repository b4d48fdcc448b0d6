/*
 * Reads the XML input configuration from a fixed file in the working directory when getInstance is
 * first called, and builds lookup maps from it. The maps hold per-file-filter specific-to-base and
 * base-to-specific term maps, a global base-to-specific map, tooltip descriptions and icon names.
 * The other methods use these maps and the configuration tree to translate between base (generic)
 * and specific names, to filter and relabel Swing labels, components and actions, and to create
 * repository processors by reflection. They also copy standard settings into a repository and edit
 * the meta mappings. Edited settings are written back to the same file by saveConfigurationFile.
 * The lookup maps are filled only in the constructor, so later edits to the mapping lists do not
 * change what the lookups return.
 */
package com.capgemini.carvdm;

import com.capgemini.carvdm.abstractrepo.generated.BaseInterConnection;
import com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationProperties;
import com.capgemini.carvdm.abstractrepo.generated.GraphModelViewPreferences;
import com.capgemini.carvdm.abstractrepo.generated.WindowProperty;
import com.capgemini.carvdm.abstractrepo.generated.WindowPropertyList;
import com.capgemini.carvdm.base.IBaseCaRVValueManager;
import com.capgemini.carvdm.base.postprocessing.IRepoProcessor;
import com.capgemini.carvdm.base.repository.IBaseRepository;
import com.capgemini.carvdm.configuration.generated.AbstractionLevelDefinition;
import com.capgemini.carvdm.configuration.generated.BaseComponentSynonyms;
import com.capgemini.carvdm.configuration.generated.BaseSpecificMetaMappingElement;
import com.capgemini.carvdm.configuration.generated.CSVSpecification;
import com.capgemini.carvdm.configuration.generated.CaRVCategories;
import com.capgemini.carvdm.configuration.generated.CaRVDMInputConfiguration;
import com.capgemini.carvdm.configuration.generated.CaRVMetaComponentProperty;
import com.capgemini.carvdm.configuration.generated.CaRVRepositoryImportProcessor;
import com.capgemini.carvdm.configuration.generated.Category;
import com.capgemini.carvdm.configuration.generated.CategoryList;
import com.capgemini.carvdm.configuration.generated.DefaultWindowProperty;
import com.capgemini.carvdm.configuration.generated.DefaultWindowPropertyList;
import com.capgemini.carvdm.configuration.generated.ExcelTransformAlternative;
import com.capgemini.carvdm.configuration.generated.ExplanationTopics;
import com.capgemini.carvdm.configuration.generated.FileLoadControlEntry;
import com.capgemini.carvdm.configuration.generated.FileLoadControlEntryList;
import com.capgemini.carvdm.configuration.generated.IconMapping;
import com.capgemini.carvdm.configuration.generated.InputFileSpecificationFilter;
import com.capgemini.carvdm.configuration.generated.SpecificBaseMetaMappingElement;
import com.capgemini.carvdm.configuration.generated.SpecificComponentProperty;
import com.capgemini.carvdm.configuration.generated.SpecificExcelTransform;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;

import jaldano.CompositePanel;
import jaldano.GlobalOptions;
import jaldano.IOStringPanel;
import jaldano.TreeFrame;
import jaldano.datamodel.Actions;
import jaldano.datamodel.Components;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.Labels;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/** 
 * Singleton to manage the InputConfiguration.
 */
public class BaseCaRVInputConfigurationManager {

	/** The  Logger  */
	public static Logger LOGGER = Logger.getLogger(BaseCaRVInputConfigurationManager.class);

	/**
	 * Created on the first getInstance call and kept for the life of the process; nothing in this
	 * class replaces it.
	 */
	private static BaseCaRVInputConfigurationManager myInstance;

	/**
	 *	Returns the instance of the BaseCaRVInputConfigurationManager.
	 * 
	 *  @return the instance of the BaseCaRVInputConfigurationManager
	 */
	public static BaseCaRVInputConfigurationManager getInstance() {
		// The first call runs the constructor, which reads and parses the configuration file and
		// ends the process if that fails.
		if (myInstance == null)
			myInstance = new BaseCaRVInputConfigurationManager();
		return myInstance;
	}
	
	/**
	 * A relative name, so it is resolved against the process working directory; both loading and
	 * saveConfigurationFile use it.
	 */
	private static String sFilename =
			"CaRVDMInputConfiguration.xml";

	/**
	 * The CaRVDMInputConfiguration	
	 */
	private CaRVDMInputConfiguration mCaRVDMInputConfiguration;
	/**
	 * Keyed by each filter's file filter string; the inner map goes from specific name to base
	 * name. A filter string that occurs twice keeps only the map of the later filter.
	 */
	private Map<String, Map<String, String>> mFilterSpecificBaseMap;
	/**
	 * Inverse of mFilterSpecificBaseMap for the same filter keys, going from base name to specific
	 * name.
	 */
	private Map<String, Map<String, String>> mFilterBaseSpecificMap;
	
	/**
	 * Global base-to-specific map from the configuration's BaseSpecificMetaMappingElement list;
	 * when a base name occurs twice, the later entry wins.
	 */
	private Map<String, String> mBaseSpecificMap;
	/**
	 * Holds only elements whose tooltip description is defined; the tooltip methods fall back to
	 * the standard tooltip bundle when a key is absent.
	 */
	private Map<String, String> mBaseDescriptionMap;
	/**
	 * Icon name per name; the action and icon lookups probe it with both the specific and the base
	 * name.
	 */
	private Map<String, String> mBaseIconMap;

	/**
	 * "Magic Meta Name"
	 */
	public static final String COMPONENT = "Component";
	/**
	 * "Magic Meta Name"
	 */
	public static final String BUSINESS = "Business";
	/**
	 * "Magic Meta Name"
	 */
	public static final String DATA = "Data";
	/**
	 * "Magic Meta Name"
	 */
	public static final String TECHNOLOGY = "Technology";

	/**
	 * Runs once, from getInstance: it parses the file into the configuration tree, then fills
	 * every lookup map from that tree, so all maps reflect the file as loaded.
	 */
	private BaseCaRVInputConfigurationManager() {
		mCaRVDMInputConfiguration = new CaRVDMInputConfiguration();
		InputStream inputStream;
		try {
			// The stream is decoded as ISO-8859-1, and the InputSource is given the same encoding,
			// matching the charset saveConfigurationFile writes with.
			inputStream = new FileInputStream(new File(sFilename));
			Reader reader = new InputStreamReader(inputStream,"ISO-8859-1");
			InputSource is = new InputSource(reader);
			is.setEncoding("ISO-8859-1");

			DocumentBuilderFactory dbFactory
					= DocumentBuilderFactory.newInstance();
			// Do not resolve external entities of the configuration file
			dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder dBuilder;

			dBuilder = dbFactory.newDocumentBuilder();
			Document doc = dBuilder.parse(is);
			// Fills the configuration object tree from the root element of the parsed document.
			mCaRVDMInputConfiguration.loadFromXML(doc.getDocumentElement());
			// resolves the references, which loadFromXML reads as ids only
			jaldano.IDManager.prepareAfterRead(mCaRVDMInputConfiguration);
		} catch (IOException ex) {
			// Any read or parse failure prints the trace and ends the JVM with status 1, so a
			// missing or malformed file stops the application at the first getInstance call.
			ex.printStackTrace();
			System.exit(1);
		} catch (ParserConfigurationException ex) {
			ex.printStackTrace();
			System.exit(1);
		} catch (SAXException ex) {
			ex.printStackTrace();
			System.exit(1);
		}
		// The tooltip width is at least 40 columns: a configured 30 becomes 40, while 60 stays 60.
		mTooltipColumns = Math.max(mCaRVDMInputConfiguration.getTooltipColumns().getValue(), 40);

		mFilterSpecificBaseMap = new HashMap<String, Map<String, String>>();
		mFilterBaseSpecificMap = new HashMap<String, Map<String, String>>();

		// For each file filter, builds two inverse maps from its mapping list. If two elements
		// share a specific name, the later base wins in the specific-to-base map, and the same
		// holds the other way round.
		for (int i = 0; i < mCaRVDMInputConfiguration.getInputFileSpecificationFilterList().size(); i++) {
			InputFileSpecificationFilter specFilter = mCaRVDMInputConfiguration.getInputFileSpecificationFilterList().elementAt(i);

			Map<String, String> specificBaseMap = new HashMap<String, String>();
			mFilterSpecificBaseMap.put(specFilter.getFileFilter().getValue(), specificBaseMap);

			Map<String, String> baseSpecificMap = new HashMap<String, String>();
			mFilterBaseSpecificMap.put(specFilter.getFileFilter().getValue(), baseSpecificMap);

			for (int specificBaseIndex = 0; specificBaseIndex < specFilter.getSpecificBaseMapping().size();
					specificBaseIndex++) {		
				SpecificBaseMetaMappingElement elem
						= specFilter.getSpecificBaseMapping().elementAt(specificBaseIndex);
				specificBaseMap.put(elem.getSpecificMetaElement().getValue(), elem.getBaseMetaElement().getValue());
				baseSpecificMap.put(elem.getBaseMetaElement().getValue(), elem.getSpecificMetaElement().getValue());
			}
		}
		mBaseSpecificMap = new HashMap<String, String>();
		mBaseDescriptionMap = new HashMap<String, String>();
		// The global mapping list feeds both the base-to-specific map and, for elements with a
		// defined description, the description map.
		for (int i = 0; i < mCaRVDMInputConfiguration.getBaseSpecificMetaMappingElementList().size(); i++) {
			BaseSpecificMetaMappingElement baseSpecElem = mCaRVDMInputConfiguration.getBaseSpecificMetaMappingElementList().elementAt(i);
			mBaseSpecificMap.put(baseSpecElem.getBaseMetaElement().getValue(), baseSpecElem.getSpecificMetaElement().getValue());
			// an element without a description leaves the standard tooltip of its base name
			if (baseSpecElem.getDescriptionForTooltip().isDef()) {
				mBaseDescriptionMap.put(baseSpecElem.getBaseMetaElement().getValue(), baseSpecElem.getDescriptionForTooltip().getValue());
			}
		}

		mBaseIconMap = new HashMap<String, String>();
		// Fills the icon map from the configuration's icon mapping list; a name that occurs twice
		// keeps the later icon.
		for (int i = 0; i < mCaRVDMInputConfiguration.getIconMappingList().size(); i++) {
			IconMapping iconMapping
					= mCaRVDMInputConfiguration.getIconMappingList().elementAt(i);
			mBaseIconMap.put(iconMapping.getName().getValue(), iconMapping.getIcon().getValue());
		}
	}
	
	public boolean isUseEntityAttributesInDescription() {
		return mCaRVDMInputConfiguration.getUseEntityAttributesInDescription().getValue();
	}
	
	public boolean isShowDataConnectorsOnSelect() {
		return mCaRVDMInputConfiguration.getShowDataConnectorsOnSelect().getValue();
	}
	
	/**
	 * The exact complement of isCommaSeparatedInterConnectionSearchStrategy: any strategy other
	 * than comma-separated counts as substring search.
	 */
	public boolean isSubStringInterConnectionSearchStrategy() {
		return ! mCaRVDMInputConfiguration.getInterConnectionSearchStrategy().isCommaSeparatedSearchStrategy();
	}

	public boolean isCommaSeparatedInterConnectionSearchStrategy() {
		return mCaRVDMInputConfiguration.getInterConnectionSearchStrategy().isCommaSeparatedSearchStrategy();
	}
	/**
	 * True for every sub-set category strategy except the no-sub-set one.
	 */
	public boolean isPrefixSubSetCategoryStrategy() {
		return ! mCaRVDMInputConfiguration.getSubSetCategoryStrategy().isNoSubSetCategoryStrategy();
	}

	/**
	 * Overwrites the given properties with a copy of the configured standard Excel transformation.
	 */
	public void loadStandardExcelTransformation(ExcelTransformationProperties excelTransformProp) {
		excelTransformProp.setCopy(
				mCaRVDMInputConfiguration.getExcelTransformationStandard());
	}
	
	/**
	 * Overwrites only the adjacence layout part of the given preferences with the configured one.
	 */
	public void loadStandardAdjacenceLayout(GraphModelViewPreferences graphModelViewPreferences) {
		graphModelViewPreferences.getAdjacenceLayout().setCopy(
					mCaRVDMInputConfiguration.getAdjacenceLayout());
	}

	/**
	 * Returns a new set on each call, so adding to or removing from it leaves the configuration
	 * list unchanged.
	 */
	public Set<AbstractionLevelDefinition> getAbstractionLevelSet() {
		Set<AbstractionLevelDefinition> absLevelSet = new HashSet<AbstractionLevelDefinition>();

		for (int i = 0; i < mCaRVDMInputConfiguration.getAbstractionLevelDefinitionList().size(); i++) {
			absLevelSet.add(mCaRVDMInputConfiguration.getAbstractionLevelDefinitionList().elementAt(i));
		}

		return absLevelSet;
	}

	/**
	 * Loads the configured class by name and creates it through its no-argument constructor. An
	 * empty name returns null. Load and instantiation exceptions go to the caller, and a class
	 * that does not implement IBaseCaRVValueManager fails at the cast.
	 */
	public IBaseCaRVValueManager createCaRVValueManager() throws ClassNotFoundException, InstantiationException, IllegalAccessException {
		IBaseCaRVValueManager valueManager = null;
		String className = mCaRVDMInputConfiguration.getCaRVClassConfiguration().getImplClassNameCaRVValueManager().getValue();
		if (className.length() == 0) {
			return null;
		}
		Class clazz = Class.forName(className);
		valueManager = (IBaseCaRVValueManager) clazz.newInstance();
		return valueManager;
	}

	/**
	 * Builds a new info object holding the same element objects as the input, minus those whose
	 * selector is in the configured hide set; the input itself is not changed.
	 */
	public TupelMetaDataInfo createJTreeMetaDataInfo(TupelMetaDataInfo tupelMetaDataInfo) {
		TupelMetaDataInfo treeMetaDataInfo = new TupelMetaDataInfo();
		Set<String> filterSet = BaseCaRVTextUtils.getStringSet(mCaRVDMInputConfiguration.getHideTreeNodeTypes().getValue());

		for (int i = 0; i < tupelMetaDataInfo.size(); i++) {
			if (!filterSet.contains(tupelMetaDataInfo.elementAt(i).getSelector())) {
				treeMetaDataInfo.append(tupelMetaDataInfo.elementAt(i));
			}
		}

		return treeMetaDataInfo;
	}

	/**
	 * Creates a new processor instance for each configured import processor whose act type equals
	 * procType, in configuration order. A class that cannot be loaded or created is reported and
	 * skipped, so the list may be shorter than the number of matching entries.
	 */
	public List<IRepoProcessor> getProcessors(int procType) {
		List<IRepoProcessor> retList = new ArrayList<IRepoProcessor>();
		for (int i = 0; i < mCaRVDMInputConfiguration.getCaRVRepositoryImportProcessorList().size(); i++) {
			CaRVRepositoryImportProcessor impProc
					= mCaRVDMInputConfiguration.getCaRVRepositoryImportProcessorList().elementAt(i);
			if (impProc.getProcessorType().getActType() == procType) {
				IRepoProcessor processor = null;
				String className = impProc.getImplClassName().getValue();
				Class clazz = null;
				processor = null;
				try {
					clazz = Class.forName(className);
					processor = (IRepoProcessor) clazz.newInstance();
				} catch (ClassNotFoundException e) {
					System.err.println("Error creating post processor " + className);
					e.printStackTrace();
				} catch (InstantiationException e) {
					System.err.println("Error creating post processor " + className);
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					// An access failure prints only the stack trace, without the message line the
					// other two cases print.
					e.printStackTrace();
				}
				if (processor != null) {
					retList.add(processor);
					// Each processor receives its own entry's configuration item list before the
					// caller uses it.
					processor.setConfigurationItems(impProc.getImportProcessorConfigurationItemList());
				}
			}

		}
		return retList;
	}

	/**
	 * Works like getProcessors with act type fixed to 4, but also requires the entry's
	 * post-graph-import category to equal the given category exactly.
	 */
	public List<IRepoProcessor> getPostGraphImportProcessors(String category) {
		List<IRepoProcessor> retList = new ArrayList<IRepoProcessor>();
		for (int i = 0; i < mCaRVDMInputConfiguration.getCaRVRepositoryImportProcessorList().size(); i++) {
			CaRVRepositoryImportProcessor impProc
					= mCaRVDMInputConfiguration.getCaRVRepositoryImportProcessorList().elementAt(i);
			if ((impProc.getProcessorType().getActType() == 4)
					&& impProc.getProcessorType().getPostGraphImport().getUsedInCategory().getValue().equals(category)) {
				IRepoProcessor processor = null;
				String className = impProc.getImplClassName().getValue();
				Class clazz = null;
				processor = null;
				try {
					clazz = Class.forName(className);
					processor = (IRepoProcessor) clazz.newInstance();
				} catch (ClassNotFoundException e) {
					System.err.println("Error creating post processor " + className);
					e.printStackTrace();
				} catch (InstantiationException e) {
					System.err.println("Error creating post processor " + className);
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
				if (processor != null) {
					retList.add(processor);
					processor.setConfigurationItems(impProc.getImportProcessorConfigurationItemList());
				}
			}

		}
		return retList;
	}

	/**
	 * Static access to the loaded tree; calling it creates the singleton, and with it loads the
	 * file, if that has not happened yet.
	 */
	public static CaRVDMInputConfiguration getCaRVDMInputConfiguration() {
		return getInstance().mCaRVDMInputConfiguration;
	}

	/**
	 * Return the default CSV specification  
	 */
	public static final CSVSpecification sDefaultCSVSpecification
			= new CSVSpecification();

	/**
	 * Return the CSV specification (header line) for a specific file
	 * 
	 * @param fileName
	 * @return the specific CSV specification
	 */
	public CSVSpecification getHeaderCSVSpec(String fileName) {
		// The first filter whose string occurs anywhere in fileName wins, so filter order matters:
		// the filter "apps" also matches "myapps.csv". Without a match the shared default
		// specification is returned.
		for (int i = 0; i < mCaRVDMInputConfiguration.getInputFileSpecificationFilterList().size(); i++) {
			InputFileSpecificationFilter specFilter = mCaRVDMInputConfiguration.getInputFileSpecificationFilterList().elementAt(i);
			if (fileName.indexOf(specFilter.getFileFilter().getValue()) > -1) {
				return specFilter.getHeaderLineCSVSpecification();
			}
		}
		return sDefaultCSVSpecification;
	}

	/**
	 * Return the CSV Meta Data Line specification for a specific file
	 *
	 * @param fileName
	 * @return the specific CSV specification
	 */	
	public CSVSpecification getMetaDataLineCSVSpec(String fileName) {
		// Same substring matching as getHeaderCSVSpec, returning the meta data line specification
		// of the first matching filter.
		for (int i = 0; i < mCaRVDMInputConfiguration.getInputFileSpecificationFilterList().size(); i++) {
			InputFileSpecificationFilter specFilter = mCaRVDMInputConfiguration.getInputFileSpecificationFilterList().elementAt(i);
			if (fileName.indexOf(specFilter.getFileFilter().getValue()) > -1) {
				return specFilter.getMetaDataLineCSVSpecification();
			}
		}
		return sDefaultCSVSpecification;
	}

	/**
	 * Return the generic term for a source file specific one
	 * 
	 * @param fileName
	 * @param specific
	 * @return the generic term (base term)
	 */
	public String getBaseForSpecific(String fileName, String specific) {
		// Scans the matching filters in configuration order and returns the first base found for
		// specific. If no matching filter maps it, specific itself is returned.
		String base = null;
		for (int i = 0; i < mCaRVDMInputConfiguration.getInputFileSpecificationFilterList().size(); i++) {
			InputFileSpecificationFilter specFilter = mCaRVDMInputConfiguration.getInputFileSpecificationFilterList().elementAt(i);
			String specFilterString = specFilter.getFileFilter().getValue();
			if (fileName.indexOf(specFilterString) > -1) {

				// The map is missing only for a filter added after construction; base is still
				// null here, because a found base would already have been returned, so this path
				// returns null.
				if (mFilterSpecificBaseMap.get(specFilterString) == null) {
					return base;
				}

				base = mFilterSpecificBaseMap.get(specFilterString).get(specific);
				if (base != null) {
					return base;
				}
			}
		}
		return specific;
	}

	/**
	 * Return the specific source term for a generic one 
	 * 
	 * @param fileName
	 * @param base
	 * @return the specific source term
	 */
	public String getSpecificForBase(String fileName, String base) {
		// Mirror of getBaseForSpecific: the first matching filter that maps base gives the result,
		// otherwise base is returned unchanged.
		String spec = null;
		for (int i = 0; i < mCaRVDMInputConfiguration.getInputFileSpecificationFilterList().size(); i++) {
			InputFileSpecificationFilter specFilter = mCaRVDMInputConfiguration.getInputFileSpecificationFilterList().elementAt(i);
			String specFilterString = specFilter.getFileFilter().getValue();
			if (fileName.indexOf(specFilterString) > -1) {

				// A filter added after construction has no map, and the base name is returned as
				// is.
				if (mFilterBaseSpecificMap.get(specFilterString) == null) {
					return base;
				}

				spec = mFilterBaseSpecificMap.get(specFilterString).get(base);
				if (spec != null) {
					return spec;
				}
			}
		}
		return base;
	}

	/**
	 * Return the specific source term for a generic one (all files)
	 * 
	 * @param base
	 * @return the specific source term
	 */
	public String getSpecificForBase(String base) {
		// Uses only the global mapping, regardless of file; an unmapped name is returned
		// unchanged.
		String specific = mBaseSpecificMap.get(base);
		if (specific != null) {
			return specific;
		}
		return base;
	}

	/**
	 * Return the generic term for a source file specific one
	 * 
	 * @param specific
	 * @return the generic term (base term)
	 */
	public String getBaseForSpecific(String specific) {
		// Reverse lookup by a linear scan over the values. If several bases map to the same
		// specific name, the one returned depends on HashMap iteration order; with no match,
		// specific is returned.
		for (String base : mBaseSpecificMap.keySet()) {
			if (mBaseSpecificMap.get(base).equals(specific)) {
				return base;
			}
		}
		return specific;
	}
	/**
	 * Standard Tooltips
	 */
	ResourceBundle mStandardTooltips = ResourceBundle.getBundle("CaRVDMStandardTooltips",
			Locale.ENGLISH, getClass().getClassLoader());

	/**
	 * Standard Labels (like buttons)
	 */
	ResourceBundle mStandardLabels = ResourceBundle.getBundle("CaRVDMStandardLabels",
			Locale.ENGLISH, getClass().getClassLoader());

	/**
	 * Fixed in the constructor to at least 40; used by both wrap paths.
	 */
	private int mTooltipColumns;
	/**
	 * Null until initStandardCategories runs; afterwards it maps category name to the
	 * configuration's own Category object.
	 */
	private Map<String, Category> mNameToCategoryMap;
	/**
	 * Null until the first isFileToIgnore call builds it.
	 */
	private Set<String> mFilesNotToLoad;

	/**
	 * Transforms the base (=generic) names in the user interface to specific names
	 * 
	 * @param metaDataInfo
	 */
	public void transformBaseSpecificUI(TupelMetaDataInfo metaDataInfo) {
		// With the flag set, selectors keep their base names and the label bundle is not
		// consulted.
		if (getCaRVDMInputConfiguration()
				.getDontUseSpecificNamesInUserInterface().getValue()) {
			return;
		}

		// Each selector gets its globally mapped specific name; an unmapped one tries the standard
		// label bundle. A missing key throws, and the throw is swallowed, leaving the selector
		// unchanged. Selectors are overwritten in place, so a second call starts from the already
		// translated names.
		for (int i = 0; i < metaDataInfo.size(); i++) {
			String selector = metaDataInfo.elementAt(i).getSelector();
			String specific = getSpecificForBase(selector);
			if (specific.equals(selector)) {
				try {
					specific = mStandardLabels.getString(selector);
				} catch (Exception e) {
					;
				}
			}
			metaDataInfo.elementAt(i).setSelector(specific);
		}
	}

	/**
	 * 	Filter the components used for the InteractionData (getEntitySearchUI()).	
	 * 
	 * @param components
	 * @param labels
	 * @param metaDataInfo
	 * @return the configuration array
	 */
	public int[] filterCategoryAttributesComponentsUI(Components components,
			Labels labels, TupelMetaDataInfo metaDataInfo) {

		// getCategoryAttributes builds a new list per call, so adding "Description" here does not
		// alter any stored data.
		List<String> selectorSet = getCategoryAttributes();
		selectorSet.add("Description");
		return filterComponents(components, labels, metaDataInfo, selectorSet);
	}

	/**
	 * Filter the components used for the InteractionData (getInterConnectionSearchUI()).	
	 * 
	 * @param components
	 * @param labels
	 * @param metaDataInfo
	 * @return the configuration array
	 */
	public int[] filterConnectorAttributesComponentsUI(Components components,
			Labels labels, TupelMetaDataInfo metaDataInfo) {

		// The selectors come from the configured connector search criteria string.
		List<String> selectorList = getConnectorSearchCriteria();
		return filterComponents(components, labels, metaDataInfo, selectorList);
	}

	/**
	 * Return the connector search criteria as defined in the input configuration 
	 * 
	 * @return the connector search criteria
	 */
	public List<String> getConnectorSearchCriteria() {
		return BaseCaRVTextUtils.getStringList(getCaRVDMInputConfiguration()
				.getConnectorSearchCriteria().getValue());
	}

	/** 
	 * 	Filter the components used for the InteractionData
	 * 
	 * @see getEntitySearchUI
	 * @see getInterConnectionSearchUI
	 * 
	 * @param components
	 * @param labels
	 * @param metaDataInfo
	 * @param selectorList
	 * @return the configuration array
	 */
	private int[] filterComponents(Components components, Labels labels,
			TupelMetaDataInfo metaDataInfo, List<String> selectorList) {
		// Keeps only the components and labels for the selectors in selectorList, in that list's
		// order, and rewrites the passed lists in place. components and labels must be
		// index-parallel to metaDataInfo.
		Components newComponents = new Components();
		Labels newLabels = new Labels();

		for (int i = 0; i < selectorList.size(); i++) {
			String selector = selectorList.get(i);
			TupelMetaData tmdInfo = metaDataInfo.getBySelector(selector);
			int index = metaDataInfo.indexOf(tmdInfo);
			// A selector with no position in metaDataInfo is logged and left out; the rest are
			// still processed.
			if (index == -1) {
				LOGGER.info("Not a critical configuration error: \"" + selector
						+ "\" is not a generic search criteria of CARV");
				LOGGER.info("\tMore exactly: In the CaRVDMInputConfiguration.xml file configuration element "
						+ "\"Hide actions\" the name: \"" + selector + "\" occurs");
				LOGGER.info("\t..but this name is not part of the generic set of attribute/enum/connector/entity/component search criteria");
				LOGGER.info("\tHence it makes no sense (has no impact) to mention it there.");
				LOGGER.info("\tTo avoid this message: Remove the name from this configuration element");
				continue;
			}
			JComponent component = components.elementAt(index);
			JLabel label = labels.elementAt(index);
			if (selectorList.contains(selector)) {
				newComponents.append(component);
				newLabels.append(label);
			}

		}
		// Removes the first metaDataInfo.size() entries back to front, so both lists need at least
		// that many elements. Entries beyond that count stay, ahead of the kept ones appended
		// next.
		for (int i = metaDataInfo.size() - 1; i >= 0; i--) {
			components.removeElementAt(i);
			labels.removeElementAt(i);
		}
		for (int i = 0; i < newComponents.size(); i++) {
			components.append(newComponents.elementAt(i));
			labels.append(newLabels.elementAt(i));
		}
		// The layout is computed from the rewritten component list, so it counts only the kept
		// components plus any left over.
		return createConfiguredColumnsLayout(components);
	}

	/**
	 * Returns the configuration array which maps element numbers to grid columns
	 * 
	 * @param components
	 * @return	the configuration array
	 */
	public int[] createConfiguredColumnsLayout(Components components) {
		// Index 0 always holds 1, and each later index holds the number of components on one row:
		// step per full row, the remainder on the last. With 10 components and step 4 the result
		// is [1,4,4,2] followed by zeros up to length 11. With no components it is [1].
		int size = components.size();

		int searchUILines[] = new int[size + 1];
		int i = 0;
		int step = getSearchCriteriaInLine();
		while (i * step < size) {
			// On the last row, step minus the overshoot is the remainder: with i=2, step 4 and
			// size 10 this gives 4-(12-10)=2.
			if ((i + 1) * step >= size) {
				searchUILines[i + 1] = (step - ((i + 1) * step - size));
				i++;
				continue;
			}
			searchUILines[i + 1] = (step);
			i++;
		}
		searchUILines[0] = (1);
		return searchUILines;
	}

	/**
	 * Return the Category attributes 
	 * 
	 * @return List of the Category attributes
	 */
	public List<String> getCategoryAttributes() {
		// Reads the meta attributes of the categories in the repository CaRVMain currently holds,
		// so a repository must be loaded.
		List<String> categoryAttributes = new ArrayList<String>();
		categoryAttributes = new ArrayList<String>();
		CategoryList catList = CaRVMain.getCaRVRepositoryManager().getBaseRepository()
				.getGraphModelViewPreferences().getCategories();
		for (int i = 0; i < catList.size(); i++) {
			categoryAttributes.add(catList.elementAt(i).getMetaAttributes().getValue());
		}
		// Keeps, in the selector order of a fresh BaseInterConnection's meta data, only the
		// selectors that some category names; category order and duplicates do not carry over.
		BaseInterConnection baseInterConn = new BaseInterConnection();
		TupelMetaDataInfo tmdInfo = baseInterConn.getTupelMetaDataInfo();
		List<String> resultList = new ArrayList<String>();
		for (int i = 0; i < tmdInfo.size(); i++) {
			TupelMetaData tmd = tmdInfo.elementAt(i);
			String base = tmd.getSelector();
			if (categoryAttributes.contains(base)) {
				resultList.add(base);
			}
		}
		return resultList;
	}

	/**
	 * Add a tooltip to a widget
	 * For the first find the tooltip in the CarvdmInputConfiguration.xml (Tooltips section)
	 * then the  CaRVDMStandardTooltips.properties file is searched.
	 	
	 * @param labels
	 */
	public void addTooltipsToLabels(Labels labels) {

		// The label text serves as the base key. A configured description comes first, then the
		// standard tooltip bundle; a label with neither keeps whatever tooltip it had.
		for (int i = 0; i < labels.size(); i++) {
			String base = labels.elementAt(i).getText();
			String tooltip = mBaseDescriptionMap.get(base);
			if (tooltip == null) {
				try {
					tooltip = mStandardTooltips.getString(base);
				} catch (Exception e) {
					;
				}
			}
			if (tooltip != null) {
				labels.elementAt(i).setToolTipText("<html>" + BaseCaRVTextUtils.wrap(
						tooltip, getTooltipColumns(), false, true) + "</html>");
			}

		}

	}

	public int getTooltipColumns() {
		return mTooltipColumns;
	}

	/**
	 * Recursive HTML line breaking: text of at most mTooltipColumns characters is returned as is.
	 * Otherwise the scan starts at index mTooltipColumns and cuts just after the first whitespace.
	 * With 40 columns and a space at index 43, the first piece is characters 0 to 43 including the
	 * space, and the rest is wrapped again. Text with no whitespace after the limit becomes itself
	 * followed by one "<br>".
	 */
	private String wrap(String text) {
		if (text.length() < mTooltipColumns + 1) {
			return text;
		}
		int umbrechIndex = mTooltipColumns;
		char c;
		do {
			c = text.charAt(umbrechIndex++);
		} while ((umbrechIndex < text.length()) && !Character.isWhitespace(c));
		String first = text.substring(0, Math.min(text.length(), umbrechIndex));
		return first + "<br>" + wrap(text.substring(umbrechIndex));
	}

	/**
	 * Transform actions in the user interface from base (=generic) to specific names
	 * 
	 * @param actions
	 */
	public void transformBaseSpecificUI(Actions actions) {

		// Actions whose name is in the configured hide set are removed first, walking backwards so
		// the indices still to be checked do not shift. This removal happens even when specific
		// names are switched off.
		Set<String> actionsToHideSet = BaseCaRVTextUtils.getStringSet(
				getCaRVDMInputConfiguration().getHideActions().getValue());
		for (int i = actions.size() - 1; i >= 0; i--) {
			// Each action needs a "Name" value; the comparison uses that value's string form.
			String actionName = actions.elementAt(i).getValue("Name").toString();
			if (actionsToHideSet.contains(actionName)) {
				actions.removeElementAt(i);
			}
		}

		if (getCaRVDMInputConfiguration()
				.getDontUseSpecificNamesInUserInterface().getValue()) {
			return;
		}
		for (int i = 0; i < actions.size(); i++) {
			Action action = actions.elementAt(i);
			// Renaming, tooltip and icon lookups all key on the base name read here, before
			// putValue replaces it with the specific name.
			String base = action.getValue("Name").toString();
			String specific = getSpecificForBase(base);
			if (specific.equals(base)) {
				try {
					// A bundle entry that is empty is ignored and the base name kept; a missing
					// entry throws and is swallowed.
					String bundleName = mStandardLabels.getString(base);
					if ((bundleName != null) && (bundleName.length() > 0)) {
						specific = bundleName;
					}
				} catch (Exception e) {
					;
				}

			}
			action.putValue("Name", specific);
			String tooltip = mBaseDescriptionMap.get(base);
			if (tooltip == null) {
				try {
					tooltip = mStandardTooltips.getString(base);
				} catch (Exception e) {
					;
				}
			}
			if (tooltip != null) {
				// Uses this class's wrap, which breaks at the first whitespace after
				// mTooltipColumns characters.
				action.putValue("ShortDescription", "<html>" + wrap(tooltip) + "</html>");
			}
			// An icon registered under the specific name overrides the one under the base name; a
			// null or empty name leaves the action without an icon.
			String iconName = mBaseIconMap.get(base);
			if (mBaseIconMap.get(specific) != null) {
				iconName = mBaseIconMap.get(specific);
			}

			if ((iconName != null) && !iconName.isEmpty()) {
				ImageIcon imageIcon = CaRVMain.getBaseCaRVUIManager().getImageIcon(iconName, 12, 12);
				action.putValue("SmallIcon", imageIcon);

			}
		}

	}

	/**
	 * Reverse of the renaming in transformBaseSpecificUI. A globally mapped specific name returns
	 * its base; otherwise a non-empty label bundle entry is used; failing both, the input comes
	 * back unchanged.
	 */
	public String getActionBundleName(String specific) {
		String retValue = specific;
		try {
			retValue = getBaseForSpecific(specific);
			if (retValue.equals(specific)) {

				String bundleName = mStandardLabels.getString(specific);
				if ((bundleName != null) && (bundleName.length() > 0)) {
					retValue = bundleName;
				}
			}
		} catch (Exception e) {
			;
		}

		return retValue;
	}

	/**
	 * Opens a tree editor on the loaded configuration, or only on its simple part when the first
	 * argument is --simple. Semantic checking stays off while the frame is built and comes back on
	 * after it is shown, and closing the window ends the process.
	 */
	public static void main(String[] args) {
		IOStringPanel.COLUMNS = 50;
		InteractionData.setSemanticCheck(false);
		CompositePanel.setFontSize(1.5);
		TreeFrame tf = null;
		if ((args.length > 0) && args[0].equals("--simple")) {
			tf = new TreeFrame("Simple CARV InputConfiguration in directory: " + System.getProperty("user.dir"),
					BaseCaRVInputConfigurationManager.getInstance().mCaRVDMInputConfiguration.getSimpleConfiguration());
		} else {
			tf = new TreeFrame("CARV InputConfiguration in directory: "
					+ System.getProperty("user.dir"),
					BaseCaRVInputConfigurationManager.getInstance().mCaRVDMInputConfiguration);
		}
		tf.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent evt) {
				System.exit(0);
			}
		});
		tf.setVisible(true);
		InteractionData.setSemanticCheck(true);

	}

	/**
	 * Replaces the global mapping list with one identity entry (base equals specific) per known
	 * base meta attribute name; the entry order follows the set's iteration order. The lookup maps
	 * filled at construction are not updated.
	 */
	public void createDefaultMetaMapping() {
		mCaRVDMInputConfiguration.getBaseSpecificMetaMappingElementList().clear();
		for (String metaAttrName : getBaseMetaAttributeNames()) {
			BaseSpecificMetaMappingElement baseSpecific = new BaseSpecificMetaMappingElement();
			baseSpecific.getBaseMetaElement().setValue(metaAttrName);
			baseSpecific.getSpecificMetaElement().setValue(metaAttrName);
			mCaRVDMInputConfiguration.getBaseSpecificMetaMappingElementList().sappend(baseSpecific);
		}
	}

	/**
	 * Adds an identity entry only for base names not yet in the global list, so existing mappings
	 * are kept.
	 */
	public void extendDefaultMetaMapping() {
		for (String metaAttrName : getBaseMetaAttributeNames()) {
			boolean doExtend = true;
			for (int i = 0; i < mCaRVDMInputConfiguration.getBaseSpecificMetaMappingElementList().size(); i++) {
				BaseSpecificMetaMappingElement elem = mCaRVDMInputConfiguration.getBaseSpecificMetaMappingElementList().elementAt(i);
				if (elem.getBaseMetaElement().getValue().equals(metaAttrName)) {
					doExtend = false;
					break;
				}
			}
			if (doExtend) {
				BaseSpecificMetaMappingElement baseSpecific = new BaseSpecificMetaMappingElement();
				baseSpecific.getBaseMetaElement().setValue(metaAttrName);
				baseSpecific.getSpecificMetaElement().setValue(metaAttrName);
				mCaRVDMInputConfiguration.getBaseSpecificMetaMappingElementList().sappend(baseSpecific);
			}
		}
		// Send a change notification to the BaseSpecific List
		if (mCaRVDMInputConfiguration.getBaseSpecificMetaMappingElementList().getViewListeners().size() > 0) {
			// Only the first registered view listener receives the change event.
			mCaRVDMInputConfiguration.getBaseSpecificMetaMappingElementList().getViewListeners().elementAt(0).fireChangeEvent(new EventObject(this));
		}
	}

	/**
	 * Replaces the file filter's mapping list with copies of every global mapping, keeping each
	 * global specific name.
	 */
	public void createDefaultMetaMapping(InputFileSpecificationFilter fileSpec) {
		fileSpec.getSpecificBaseMapping().clear();
		for (int i = 0; i < mCaRVDMInputConfiguration.getBaseSpecificMetaMappingElementList().size(); i++) {
			BaseSpecificMetaMappingElement baseSpec = mCaRVDMInputConfiguration.getBaseSpecificMetaMappingElementList().elementAt(i);
			SpecificBaseMetaMappingElement specBase = new SpecificBaseMetaMappingElement();
			specBase.getBaseMetaElement().setValue(baseSpec.getBaseMetaElement().getValue());
			specBase.getSpecificMetaElement().setValue(baseSpec.getSpecificMetaElement().getValue());
			fileSpec.getSpecificBaseMapping().sappend(specBase);
		}
	}

	/**
	 * Adds global base names missing from the filter's list as identity entries (base as
	 * specific); unlike createDefaultMetaMapping, it does not take the global specific name.
	 */
	public void extendDefaultMetaMapping(InputFileSpecificationFilter fileSpec) {
		for (int i = 0; i < mCaRVDMInputConfiguration.getBaseSpecificMetaMappingElementList().size(); i++) {
			String baseName = mCaRVDMInputConfiguration.getBaseSpecificMetaMappingElementList().elementAt(i).getBaseMetaElement().getValue();
			boolean doExtend = true;
			for (int j = 0; j < fileSpec.getSpecificBaseMapping().size(); j++) {
				SpecificBaseMetaMappingElement elem = fileSpec.getSpecificBaseMapping().elementAt(j);
				if (elem.getBaseMetaElement().getValue().equals(baseName)) {
					doExtend = false;
					break;
				}
			}
			if (doExtend) {
				SpecificBaseMetaMappingElement specBase = new SpecificBaseMetaMappingElement();
				specBase.getBaseMetaElement().setValue(baseName);
				specBase.getSpecificMetaElement().setValue(baseName);
				fileSpec.getSpecificBaseMapping().sappend(specBase);
			}
		}
	}

	private Set<String> mBaseMetaAttributeNames;

	/**
	 * Computed once and cached: the names from a new repository manager, with the UI manager's
	 * names added into that same set.
	 */
	private Set<String> getBaseMetaAttributeNames() {
		if (mBaseMetaAttributeNames == null) {
			mBaseMetaAttributeNames = new BaseCaRVRepositoryManager().getBaseMetaAttributeNames();
			mBaseMetaAttributeNames.addAll(new BaseCaRVUIManager().getBaseMetaAttributeNames());
		}
		return mBaseMetaAttributeNames;
	}

	/**
	 * Drops identity entries from the global list and from every file filter's list, walking
	 * backwards so a removal does not shift the unvisited indices. Afterwards the first view
	 * listener of the global list and of each filter is notified.
	 */
	public void minimizeMetaMapping() {
		for (int baseIndex = mCaRVDMInputConfiguration.getBaseSpecificMetaMappingElementList().size() - 1; baseIndex >= 0; baseIndex--) {
			BaseSpecificMetaMappingElement elem = mCaRVDMInputConfiguration.getBaseSpecificMetaMappingElementList().elementAt(baseIndex);
			String base = elem.getBaseMetaElement().getValue();
			String specific = elem.getSpecificMetaElement().getValue();
			if (base.equals(specific)) {
				mCaRVDMInputConfiguration.getBaseSpecificMetaMappingElementList().removeElementAt(baseIndex);
			}
		}

		if (mCaRVDMInputConfiguration.getBaseSpecificMetaMappingElementList().getViewListeners().size() > 0) {
			mCaRVDMInputConfiguration.getBaseSpecificMetaMappingElementList().getViewListeners().elementAt(0).fireChangeEvent(new EventObject(this));
		}

		for (int specBaseIndex = 0; specBaseIndex < mCaRVDMInputConfiguration.getInputFileSpecificationFilterList().size(); specBaseIndex++) {
			InputFileSpecificationFilter specFilter = mCaRVDMInputConfiguration.getInputFileSpecificationFilterList().elementAt(specBaseIndex);
			for (int specIndex = specFilter.getSpecificBaseMapping().size() - 1; specIndex >= 0; specIndex--) {
				SpecificBaseMetaMappingElement elem = specFilter.getSpecificBaseMapping().elementAt(specIndex);
				String specific = elem.getSpecificMetaElement().getValue();
				String base = elem.getBaseMetaElement().getValue();
				if (base.equals(specific)) {
					specFilter.getSpecificBaseMapping().removeElementAt(specIndex);
				}
			}
			// The event goes to the filter's own first listener, not to a listener of its mapping
			// list.
			if (specFilter.getViewListeners().size() > 0) {
				specFilter.getViewListeners().elementAt(0).fireChangeEvent(new EventObject(this));
			}
		}
	}

	/**
	 * Matching is a substring test on each entry's synonym string, so with synonyms "alpha,beta"
	 * both "beta" and "alp" find that entry. The first matching entry's base term is returned;
	 * without a match the name comes back unchanged.
	 */
	public String getComponentSynonym(String componentName) {
		for (int i = 0; i < mCaRVDMInputConfiguration.getBaseComponentSynonymsList().size(); i++) {
			BaseComponentSynonyms bcs = mCaRVDMInputConfiguration.getBaseComponentSynonymsList().elementAt(i);
			if (bcs.getSynonyms().getValue().indexOf(componentName) > -1) {
				return bcs.getBaseTerm().getValue();
			}
		}
		return componentName;
	}

	/**
	 * The first entry matching both the component and the property decides; null when none does.
	 */
	public String getComponentProperty(String componentName, String propertyName) {
		for (int i = 0; i < mCaRVDMInputConfiguration.getSpecificComponentPropertyList().size(); i++) {
			SpecificComponentProperty prop = mCaRVDMInputConfiguration.getSpecificComponentPropertyList().elementAt(i);
			if (prop.getComponent().getValue().equals(componentName) && (prop.getProperty().getValue().equals(propertyName))) {
				return prop.getValue().getValue();
			}

		}
		return null;
	}

	/**
	 * @param baseRepository
	 */
	public void loadStandardCategories(IBaseRepository baseRepository) {
		// Appends a copy of every standard category to the repository's categories without
		// removing existing ones, so a second call adds the categories again. The order follows
		// HashMap iteration.
		initStandardCategories();
		CategoryList catList = baseRepository.getGraphModelViewPreferences().getCategories();
		for (Category catStandard : mNameToCategoryMap.values()) {
			Category cat = new Category();
			catList.append(cat);
			cat.setCopy(catStandard);
		}

	}

	/**
	 * @param baseRepository
	 */
	public void loadExplanations(IBaseRepository baseRepository) {
		// Overwrites the repository's explanation topics with a copy of the configured ones.
		ExplanationTopics expSourceList = mCaRVDMInputConfiguration.getExplanationTopics();
		ExplanationTopics expTargetList = baseRepository.getExplanationTopics();
		expTargetList.setCopy(expSourceList);
	}

	/**
	 * Builds the name map once. It stamps each configured category with its group's meta category
	 * name, which changes the configuration objects that saveConfigurationFile writes. Groups are
	 * read Business, Component, Data, Technology, so a name that occurs in two groups maps to the
	 * category from the later group.
	 */
	private void initStandardCategories() {
		if (mNameToCategoryMap == null) {
			mNameToCategoryMap = new HashMap<String, Category>();
			CaRVCategories categories = getCaRVDMInputConfiguration().getCaRVCategories();
			{
				CategoryList catList = categories.getBusinessCategories();
				for (int i = 0; i < catList.size(); i++) {
					Category cat = catList.elementAt(i);
					cat.getMetaCategory().setValue(BaseCaRVInputConfigurationManager.BUSINESS);
					mNameToCategoryMap.put(cat.getName().getValue(), cat);
				}
			}

			{
				CategoryList catList = categories.getComponentCategories();
				for (int i = 0; i < catList.size(); i++) {
					Category cat = catList.elementAt(i);
					cat.getMetaCategory().setValue(BaseCaRVInputConfigurationManager.COMPONENT);
					mNameToCategoryMap.put(cat.getName().getValue(), cat);
				}
			}
			{
				CategoryList catList = categories.getDataCategories();
				for (int i = 0; i < catList.size(); i++) {
					Category cat = catList.elementAt(i);
					cat.getMetaCategory().setValue(BaseCaRVInputConfigurationManager.DATA);
					mNameToCategoryMap.put(cat.getName().getValue(), cat);
				}
			}
			{
				CategoryList catList = categories.getTechnologyCategories();
				for (int i = 0; i < catList.size(); i++) {
					Category cat = catList.elementAt(i);
					cat.getMetaCategory().setValue(BaseCaRVInputConfigurationManager.TECHNOLOGY);
					mNameToCategoryMap.put(cat.getName().getValue(), cat);
				}
			}
		}
	}

	/**
	 * The map exists only after initStandardCategories has run, through loadStandardCategories or
	 * saveCategoryExcelTransformation; an unknown name gives null.
	 */
	public Category getCategory(String catName) {
		return mNameToCategoryMap.get(catName);
	}

	/**
	 * Returns the first configured data category, or null when there are none.
	 */
	public Category getBusinessObjectCategory() {
		if (mCaRVDMInputConfiguration.getCaRVCategories().getDataCategories().isEmpty()) {
			return null;
		}

		return mCaRVDMInputConfiguration.getCaRVCategories().getDataCategories().elementAt(0);

	}
	
	/**
	 * Acts only when the argument is the very object (by identity) held by the current
	 * repository's preferences; any other object gets an error message and nothing is copied.
	 */
	public void loadOverallStandard(ExcelTransformationProperties excelTransformationProperties) {
		ExcelTransformationProperties excelTrafo = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getExcelTransformationProperties();
		if ((excelTrafo != excelTransformationProperties)) {
			CaRVMain.getBaseCaRVUIManager().showErrorMessage("Call this methode only from Repository.GraphModelViewPreferences");
			return;
		}

		excelTrafo.setCopy(mCaRVDMInputConfiguration.getExcelTransformationStandard());
	}
	
	/**
	 * Same identity check as loadOverallStandard, but copies in the other direction, into the
	 * configuration, and then writes the file.
	 */
	public void storeCurrentOverallAsStandard(ExcelTransformationProperties excelTransformationProperties) {
		ExcelTransformationProperties excelTrafo = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getExcelTransformationProperties();
		if ((excelTrafo != excelTransformationProperties)) {
			CaRVMain.getBaseCaRVUIManager().showErrorMessage("Call this methode only from Repository.GraphModelViewPreferences");
			return;
		}

		mCaRVDMInputConfiguration.getExcelTransformationStandard().setCopy(excelTrafo);
		saveConfigurationFile();

	}
	
	/**
	 * Copies the current repository's window properties in as defaults and then writes the file.
	 */
	public void storeCurrentOverallAsStandard(WindowPropertyList windowPropertyList) {
		setCurrentWindowPropertiesAsDefault();
		saveConfigurationFile();			
	}

	/**
	 * The default list is cleared first, so afterwards it holds exactly one copy per current
	 * window property, in the same order.
	 */
	private void setCurrentWindowPropertiesAsDefault() {
		DefaultWindowPropertyList defaultWindowPropList = mCaRVDMInputConfiguration.getDefaultWindowProperties();
		WindowPropertyList currentWindowPropList = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getWindowProperties();
		defaultWindowPropList.clear();
		for (int i=0; i < currentWindowPropList.size(); i++) {
			DefaultWindowProperty defaultWindowProp = new DefaultWindowProperty();
			WindowProperty windowProp = currentWindowPropList.elementAt(i);
			defaultWindowProp.setCopy(windowProp);
			defaultWindowPropList.append(defaultWindowProp);
		}
	}

	/**
	 * The properties must belong to a SpecificExcelTransform; they are then overwritten with a
	 * copy of the repository's overall Excel transformation.
	 */
	public void takeOverallAsSpecific(ExcelTransformationProperties excelTransformationProperties) {

		Object parentObject = excelTransformationProperties.getParentIDT();
		if (!(parentObject instanceof SpecificExcelTransform)) {
			CaRVMain.getBaseCaRVUIManager().showErrorMessage("Call this methode only from Category.ExcelTransform.Alternative.SpecificExcelTransform");
			return;
		}

		ExcelTransformationProperties overallExcelTrafo = CaRVMain.getCaRVRepositoryManager().getBaseRepository().getGraphModelViewPreferences().getExcelTransformationProperties();
		excelTransformationProperties.setCopy(overallExcelTrafo);
	}

	/**
	 * 	Save ExcelTransform properties
	 * TODO: Make this better 
	 * 
	 * @param excelTransformationProperties
	 */
	public void saveCategoryExcelTransformation(ExcelTransformationProperties excelTransformationProperties) {
		// Walks up the parent chain from SpecificExcelTransform through ExcelTransformAlternative
		// to Category; the casts rely on that nesting.
		Object parentObject = excelTransformationProperties.getParentIDT();
		if (!(parentObject instanceof SpecificExcelTransform)) {
			CaRVMain.getBaseCaRVUIManager().showErrorMessage("Call this methode only from Category.ExcelTransform.Alternative.SpecificExcelTransform");
			return;
		}

		SpecificExcelTransform specificExcelTransform = (SpecificExcelTransform) parentObject;
		ExcelTransformAlternative excelTransAlt = (ExcelTransformAlternative) specificExcelTransform.getParent();
		Category category = (Category) excelTransAlt.getParent();

		initStandardCategories();
		// The repository category is matched by name to the configuration category, and the
		// properties are copied into that one before the file is written.
		Category configurationCategory = getCategory(category.getName().getValue());
		if (configurationCategory == null) {
			CaRVMain.getBaseCaRVUIManager().showErrorMessage("Category not found in the input configuration: " + category.getName().getValue());
			return;
		}
		configurationCategory.getExcelTransformAlternative().getSpecificExcelTransform().
				getExcelTransformationStandard().setCopy(excelTransformationProperties);
		saveConfigurationFile();
	}

	/**
	 * Overwrites the configuration file in the working directory with the XML header and the whole
	 * tree, in ISO-8859-1 as the constructor reads it. Failures are printed and shown to the user,
	 * not thrown.
	 */
	public void saveConfigurationFile() {
		PrintWriter prwr;
		try {
			// TODO: finally!
			prwr = new PrintWriter(new File(sFilename), StandardCharsets.ISO_8859_1.name());
			prwr.write(GlobalOptions.XML_HEADER);
			getCaRVDMInputConfiguration().toXML(0, "CaRVDMInputConfiguration", prwr);
			prwr.close();
		} catch (FileNotFoundException fnot) {
			System.err.println("Error: " + fnot);
			CaRVMain.getBaseCaRVUIManager().showErrorMessage("Error saving " + sFilename + ": " + fnot);
		} catch (IOException fnot) {
			System.err.println("Error: " + fnot);
			CaRVMain.getBaseCaRVUIManager().showErrorMessage("Error saving " + sFilename + ": " + fnot);
		}

	}

	/**
	 * Returns an empty string, never null, when no description is configured.
	 */
	public String getDescriptionForBase(String base) {
		String result = mBaseDescriptionMap.get(base);
		if (result != null) {
			return result;
		}
		return "";
	}

	/**
	 * An undescribed base gives "<html></html>", because wrap returns empty text unchanged.
	 */
	public String getWrappedDescriptionForBase(String base) {
		return "<html>" + wrap(getDescriptionForBase(base)) + "</html>";
	}

	/**
	 * The specific name's icon comes first, then the base name's; null when neither is mapped.
	 */
	public String getIconName(String base, String specific) {
		String result = mBaseIconMap.get(specific);
		if (result != null) {
			return result;
		}
		result = mBaseIconMap.get(base);
		return result;
	}

	public boolean showDescriptionWindow() {
		return getCaRVDMInputConfiguration().getShowDescriptionWindow().getValue();
	}

	public boolean showPictureWindow() {
		return getCaRVDMInputConfiguration().getShowPictureWindow().getValue();
	}
	public boolean showInterconnectionSearchDialog() {
		return getCaRVDMInputConfiguration().getShowInterconnectionSearchDialog().getValue();
	}

	public boolean showSchemaTreeViewWindow() {
		return getCaRVDMInputConfiguration().getShowSchemaTreeViewWindow().getValue();
	}

	public boolean showValueTreeViewWindow() {
		return getCaRVDMInputConfiguration().getShowValueTreeViewWindow().getValue();
	}

	public boolean isShortConnectorSearch() {
		return getCaRVDMInputConfiguration().getShortConnectorSearch().getValue();
	}

	public int getDefaultSearchTab() {
		int retValue = getCaRVDMInputConfiguration().getDefaultSearchTab().getValue();
		return retValue;
	}

	public String getHelpURL() {
		return getCaRVDMInputConfiguration().getHelpURL().getValue();
	}

	public boolean doModelChecking() {
		return getCaRVDMInputConfiguration().getDoModelChecking().getValue();
	}

	public boolean doURLChecking() {
		return getCaRVDMInputConfiguration().getDoURLChecking().getValue();
	}

	public boolean doTransitiveSearchOfHiddenComponents() {
		return getCaRVDMInputConfiguration().getDoTransitiveSearchOfHiddenComponents().getValue();
	}
	public boolean doSearchOfComponentConnectorsOnSelect() {
		return getCaRVDMInputConfiguration().getDoSearchOfComponentConnectorsOnSelect().getValue();
	}

	/**
	 * The first property entry for the meta component decides; with no entry, entity search is
	 * off.
	 */
	public boolean doEntitySearchForMetaComponent(String metaComponent) {
		for (int i = 0; i < mCaRVDMInputConfiguration.getCaRVMetaComponentPropertyList().size(); i++) {
			CaRVMetaComponentProperty prop = mCaRVDMInputConfiguration.getCaRVMetaComponentPropertyList().elementAt(i);
			if (prop.getMetaComponent().getValue().equals(metaComponent)) {
				return prop.getSearchForEntitiesWhenSelectedInGraphView().getValue();
			}
		}
		return false;
	}

	public String getLayoutManager() {
		return mCaRVDMInputConfiguration.getLayoutManager().getValue();
	}

	/**
	 * The ignore set is built on the first call from the load control entries flagged ignore, and
	 * later calls reuse it. Matching is by exact filename.
	 */
	public boolean isFileToIgnore(String filename) {
		if (mFilesNotToLoad == null) {
			mFilesNotToLoad = new HashSet<>();
			FileLoadControlEntryList fileList = mCaRVDMInputConfiguration.getLoadControl();
			for (int i = 0; i < fileList.size(); i++) {
				FileLoadControlEntry fileToLoad = fileList.elementAt(i);
				if (fileToLoad.getIgnore().getValue()) {
					mFilesNotToLoad.add(fileToLoad.getFilename().getValue());
				}
			}
		}
		return mFilesNotToLoad.contains(filename);
	}

	/**
	 * A configured value of zero or less falls back to 4 search criteria per line.
	 */
	public int getSearchCriteriaInLine() {
		int result = getCaRVDMInputConfiguration().getSearchCriteriaInLine().getValue();
		if (result > 0) {
			return result;
		}
		return 4;
	}
	
}
