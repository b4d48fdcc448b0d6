package com.capgemini.carvdm.configuration.generated;

import com.capgemini.carvdm.abstractrepo.generated.AdjacenceLayout;
import com.capgemini.carvdm.abstractrepo.generated.ExcelTransformationProperties;
import jaldano.IDManager;
import jaldano.User;
import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IOFile;
import jaldano.datamodel.IOInteger;
import jaldano.datamodel.IOText;
import jaldano.datamodel.TupelInteractionData;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.EventObject;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.filechooser.FileFilter;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Root of the input configuration. It holds the sub-configurations, the base folders and the
 * display and search switches, and reads or imports them from XML. Every member is listed both in
 * setCopy and in hasUser. A member left out of one of them is either not copied or not found as a
 * user.
 */
public class CaRVDMInputConfiguration
extends TupelInteractionData
implements ReferenceManager
{

  /**
   * Definition von Konfigurationsdateien,
   *  
   * ggf. Vorgabekonfigurationen enthalten,
   */
  private FileLoadControlEntryList LoadControl;
  /**
   * Defaultdefinitionen zu Strukturen
   * sowie Anzeigeregeln,
   */
  private CaRVMetaComponentPropertyList CaRVMetaComponentPropertyList;
  /**  Attributkategorien und 
   * Hierarchiesichten sowie
   * Auswahlstrings.
   */
  private CaRVCategories CaRVCategories;
  /**  Definitionen zu den Ausgangsdateien
   * Einlesen und Anzeigeoptionen.
   */
  private InputFileSpecificationFilterList InputFileSpecificationFilterList;
  /**  Korrespondenzbeschreibung 
   * betriebswirtschaftlicher 
   * und technischer Elementbeschreibungen.
   * 
   * Hier werden die Korrespondenzen zwischen
   * BusinessFunktion, Service, Interface und
   * Sendeanweisungen, *.to - Verbindungen und
   * Empfangsanweisungen, *.from - Verbindungen,
   * Komponenten und Prozessen beschrieben.
   */
  private BaseSpecificMetaMappingElementList BaseSpecificMetaMappingElementList;
  /**  Aufbau der indexierten Erklärungsseite
   * zum Tool-Einsatz.
   */
  private ExplanationTopics ExplanationTopics;
  /**   Definition der Namensbestandteile
   * für die Unterteilungen der Klassen
   * in untergeordnete Teile,  
   * ggf. unter Angabe einer Vater-Klasse
   * und Verbindung in diese,
   * 
   * Tags mit denen dies erkannt wird
   * sowie Entitätattribute mit Default-Wert
   * für die Beschreibungsattribute der 
   * Klassen.
   */
  private CaRVClassConfiguration CaRVClassConfiguration;
  /**    Process Definition zu den 
   * Schemaimporter und Exporter
   * für Wiederverwendungszwecke,
   * alternativen Sichten auf das Gesamtmodell
   * und zum Zugriff auf das Gesamtmodell.
   */
  private CaRVRepositoryImportProcessorList CaRVRepositoryImportProcessorList;
  /** Beschreibung der Korrespondenz
   * Icon Bildnamen mit darstellungen
   * unterschiedlicher Informationen.
   */
  private IconMappingList IconMappingList;
  /**        Anweisungen zur Excel-Transformation
   * - Verfierungen und Mapping der Namen,
   * - Entfernung der BL-spezifischen Teile der Namen,
   * - Umbenennung der Namensbestandteile 
   * und Schreibweisen zur Vereinheitlichung
   * - Umsetzung der fachlichen Grobelement-Strukturen (BF, Service etc.),
   * - Signaturverifizierungen,
   */
  private ExcelTransformationProperties ExcelTransformationStandard;
  /**   Default-Layoutparameter für
   * die graphische Adjazenzmatrix-Darstellung.
   */
  private AdjacenceLayout AdjacenceLayout;
  /**    
   * Verzeichnis für Visio-Export
   * bei Ausgabe von graphischen Repräsentationen.
   */
  private IOFile GraphExportFolder;
  /**    
   * Verzeichnis für Dateimenüs
   * bei Ausgabe von graphischen Repräsentationen.
   */
  private IOFile GraphPresentationFolder;
  /**    
   * Base Eigenschaftsmenge als 
   * Basis - Default - Menge
   */
  private IOFile BaseAttributeDepFolder;
  /**    
   * Base Enum-Vorgaben Menge als 
   * Basis - Default - Menge
   */
  private IOFile BaseEnumDepFolder;
  /**    
   * Base Mapping Menge als 
   * Basis - Default - Menge
   */
  private IOFile BaseMappingDepFolder;
  /**    
   * Base Menge von Modellelementnamen als 
   * Basis - Default - Menge
   */
  private IOFile BaseEntityDepFolder;
  /**    
   * Base Relationen als 
   * Basis - Default - Menge
   */
  private IOFile BaseRelationshipDepFolder;
  /**    
   * Base Belegungsmenge als 
   * Basis - Default - Menge
   * für Komponenten der Struktursicht
   */
  private IOFile BaseComponentDepFolder;
  /**    
   * Base Menge von Freitext-Elementnamen als 
   * Basis - Default - Menge
   */
  private IOFile BaseRemarkFolder;
  /**    
   * Base Mengen von Interaktions-Elementnamen als 
   * Basis zum Import von Interaktionsdaten.
   */
  private IOFile BaseInteractionDepImportFolder;
  /**    
   * Base Mengen von varianten Graph-Elementpositionen als 
   * Basis - Default - Graph.
   */
  private IOFile BaseGraphModelViewFolder;
  /**    
   * Base Requirement Menge als 
   * Basis - Default - Menge
   */
  private IOFile BaseRequirementsFolder;
  /**    
   * Base Wertetabelle als 
   * Basis - Default - Menge
   */
  private IOFile BaseValuesFolder;
  /**    
   * Struktur der Konnektor Sichtnamen als
   * Verschlüssungsbasis der Pfadbezeichnungen
   * 
   */
  private IOFile BaseInterConnectionFolder;
  /**    
   * Basis - Default - Menge für
   * die Zusatzsichten über Konnektoren
   * und Mapping-Verbindungen.
   * Vor allem für betriebliche Sicht und SW-Sicht,
   * - Ansprechziel,
   * - Empfänger, oder Empfangsservice oder Schnittstelle,
   * - welche Daten werden versandt,
   * - Träger (technische Verbindung).
   */
  private IOFile BaseInterConnectionInfoFolder;
  /**    
   * Struktursicht auf BusinessFunction, BusinessObject, Services und Interfaces 
   * als Anhang,
   */
  private IOFile BaseBusinessDepFolder;
  /**    
   * Einspeisemenge als Technische Anhänge, 
   * und 
   * Darstellungshilfen für Server,
   * Storage etc.
   */
  private IOFile BaseTechnologyDepFolder;
  /**
   * Konfiguration für 
   * Dialog - Inputs, Suchkategorien
   * zum Datenzugriff auf die Gesamtdaten
   * in direktem Suchmodus für 
   * Attribute und damit verknüpfte Interaktionen.
   */
  private CaRVNodeSearchStrategyConfig CaRVNodeSearchStrategyConfig;
  /**
   * RecursionStrategy for Interconnections.
   */
  private InterConnectionSearchStrategy InterConnectionSearchStrategy;
  /**
   * RecursionStrategy for Components, BusinessFunctions, Services, Interfaces etc.
   */
  private SubSetCategoryStrategy SubSetCategoryStrategy;
  /**
   * Dynamic Definitions to connect to 
   * File Systems for importing Specific Values
   * for data model Attributes.
   */
  private ValueFileSpecificationFilterList ValueFileSpecificationFilterList;
  /**  Globale Schalter für die Anzeige und
   * Selektion der Pseudo-Elemente.
   */
  private IOBoolean ShowOnlyMappedElements;
  private BaseComponentSynonymsList BaseComponentSynonymsList;
  /**   Spezifische Eigenschaften zu den 
   * Korrespondenzen zwischen
   * Komponenten der StrukturSicht
   * und weiteren Sichten.
   */
  private SpecificComponentPropertyList SpecificComponentPropertyList;
  /**
   * Definition persistent hinterlegter 
   * Fenstereigenschaften
   */
  private DefaultWindowPropertyList DefaultWindowProperties;
  /**  nicht anzuzeigende Sichtelemente
   * im Tree für den
   * Custom Filter. 
   */
  private IOText HideTreeNodeTypes;
  private IOText HideActions;
  /**  Konfigurieren der Emulation von 
   * Test - Inputs für den Connectorsearch-Dialog
   * und Aktionen im Anschluss daran.
   */
  private IOText ConnectorSearchCriteria;
  /**  Konfiguration der Defaultschalter 
   * für
   * 
   * MainFrame Default-Suchtabs
   * Suchbereichsauswahl
   * Weiterarbeitsoptionen der Suchergebnismengen
   */
  private IOInteger DefaultSearchTab;
  private IOInteger SearchCriteriaInLine;
  private IOInteger TooltipColumns;
  private IOBoolean DoExtendTooltipOfClusterByHiddenElementNames;
  private IOBoolean DoNotInsureEdgeTargetNodeIsVisible;
  private IOBoolean DoSetLogicalPathFromComponentsNameIfNotSetBefore;
  private IOBoolean DoRemoveComponentsFromAttributeSearchResult;
  private IOBoolean DoRemoveComponentsFromEntitySearchResult;
  private IOBoolean DoRemoveComponentsFromComponentSearchResult;
  private IOBoolean DoMarkUnclusteredComponents;
  private IOBoolean DontUseSpecificNamesInUserInterface;
  private IOBoolean DoModelChecking;
  private IOBoolean DoURLChecking;
  private IOBoolean UseExactSearchCriteria;
  private IOBoolean ShowDescriptionWindow;
  private IOBoolean ShowPictureWindow;
  private IOBoolean ShowInterconnectionSearchDialog;
  private IOBoolean ShowSchemaTreeViewWindow;
  private IOBoolean ShowValueTreeViewWindow;
  private IOBoolean ShowSequenceDiagramViewWindow;
  private IOBoolean ShowComponentTreeOnComponentSelect;
  private IOBoolean ShortConnectorSearch;
  private IOBoolean UseEntityAttributesInDescription;
  private IOBoolean ShowDataConnectorsOnSelect;
  private IOBoolean DoTransitiveSearchOfHiddenComponents;
  private IOBoolean DoSearchOfComponentConnectorsOnSelect;
  private IOBoolean DoSearchOfComponentConnectorsOnSelectByPrefix;
  private IOBoolean DoSearchOfComponentAttributesOnSelect;
  private IOBoolean DoSearchOfComponentAttributesByLogicalPath;
  private IOBoolean DoSearchOfComponentsAfterConnectorSearch;
  private IOBoolean DoSearchOfComponentsAfterAttributeSearch;
  private IOBoolean DoSearchForComponentsAfterAttributeSearchWithPrefix;
  private IOBoolean DoExactSearchForComponents;
  private IOBoolean DoRemoveComponentsWithoutLogicalPath;
  /**
   * Wiederverwendung von Edges bei Parallelsuche
   */
  private IOBoolean DoReUseOfEdges;
  private IOBoolean DoUseTLAStateVariablesAsDynamicNodes;
  private IOBoolean DoUseTLAGraphSelectionMode;
  private IOBoolean DoDrawDataInBusinessFunctionGraphModulsDuringSimulation;
  private IOBoolean DoDrawIntermediateEdgeOrthogonally;
  private IOBoolean UseSimpleNodeNamesInElementSchemaTree;
  private IOBoolean CompactAdjacences;

  /**
   * No field is reassigned. Each member's own setCopy receives the matching member of item, so
   * references to these members held elsewhere stay the same objects. Item and every member on
   * both sides must be non-null. Otherwise a NullPointerException stops the copy partway, and the
   * earlier fields are already overwritten. A member added to the class must be added here and in
   * hasUser.
   */
  public void setCopy(CaRVDMInputConfiguration item)
  {
    LoadControl.setCopy(item.getLoadControl());
    CaRVMetaComponentPropertyList.setCopy(item.getCaRVMetaComponentPropertyList());
    CaRVCategories.setCopy(item.getCaRVCategories());
    InputFileSpecificationFilterList.setCopy(item.getInputFileSpecificationFilterList());
    BaseSpecificMetaMappingElementList.setCopy(item.getBaseSpecificMetaMappingElementList());
    ExplanationTopics.setCopy(item.getExplanationTopics());
    CaRVClassConfiguration.setCopy(item.getCaRVClassConfiguration());
    CaRVRepositoryImportProcessorList.setCopy(item.getCaRVRepositoryImportProcessorList());
    IconMappingList.setCopy(item.getIconMappingList());
    ExcelTransformationStandard.setCopy(item.getExcelTransformationStandard());
    AdjacenceLayout.setCopy(item.getAdjacenceLayout());
    GraphExportFolder.setCopy(item.getGraphExportFolder());
    GraphPresentationFolder.setCopy(item.getGraphPresentationFolder());
    BaseAttributeDepFolder.setCopy(item.getBaseAttributeDepFolder());
    BaseEnumDepFolder.setCopy(item.getBaseEnumDepFolder());
    BaseMappingDepFolder.setCopy(item.getBaseMappingDepFolder());
    BaseEntityDepFolder.setCopy(item.getBaseEntityDepFolder());
    BaseRelationshipDepFolder.setCopy(item.getBaseRelationshipDepFolder());
    BaseComponentDepFolder.setCopy(item.getBaseComponentDepFolder());
    BaseRemarkFolder.setCopy(item.getBaseRemarkFolder());
    BaseInteractionDepImportFolder.setCopy(item.getBaseInteractionDepImportFolder());
    BaseGraphModelViewFolder.setCopy(item.getBaseGraphModelViewFolder());
    BaseRequirementsFolder.setCopy(item.getBaseRequirementsFolder());
    BaseValuesFolder.setCopy(item.getBaseValuesFolder());
    BaseInterConnectionFolder.setCopy(item.getBaseInterConnectionFolder());
    BaseInterConnectionInfoFolder.setCopy(item.getBaseInterConnectionInfoFolder());
    BaseBusinessDepFolder.setCopy(item.getBaseBusinessDepFolder());
    BaseTechnologyDepFolder.setCopy(item.getBaseTechnologyDepFolder());
    CaRVNodeSearchStrategyConfig.setCopy(item.getCaRVNodeSearchStrategyConfig());
    InterConnectionSearchStrategy.setCopy(item.getInterConnectionSearchStrategy());
    SubSetCategoryStrategy.setCopy(item.getSubSetCategoryStrategy());
    ValueFileSpecificationFilterList.setCopy(item.getValueFileSpecificationFilterList());
    ShowOnlyMappedElements.setCopy(item.getShowOnlyMappedElements());
    BaseComponentSynonymsList.setCopy(item.getBaseComponentSynonymsList());
    SpecificComponentPropertyList.setCopy(item.getSpecificComponentPropertyList());
    DefaultWindowProperties.setCopy(item.getDefaultWindowProperties());
    HideTreeNodeTypes.setCopy(item.getHideTreeNodeTypes());
    HideActions.setCopy(item.getHideActions());
    ConnectorSearchCriteria.setCopy(item.getConnectorSearchCriteria());
    DefaultSearchTab.setCopy(item.getDefaultSearchTab());
    SearchCriteriaInLine.setCopy(item.getSearchCriteriaInLine());
    TooltipColumns.setCopy(item.getTooltipColumns());
    DoExtendTooltipOfClusterByHiddenElementNames.setCopy(item.getDoExtendTooltipOfClusterByHiddenElementNames());
    DoNotInsureEdgeTargetNodeIsVisible.setCopy(item.getDoNotInsureEdgeTargetNodeIsVisible());
    DoSetLogicalPathFromComponentsNameIfNotSetBefore.setCopy(item.getDoSetLogicalPathFromComponentsNameIfNotSetBefore());
    DoRemoveComponentsFromAttributeSearchResult.setCopy(item.getDoRemoveComponentsFromAttributeSearchResult());
    DoRemoveComponentsFromEntitySearchResult.setCopy(item.getDoRemoveComponentsFromEntitySearchResult());
    DoRemoveComponentsFromComponentSearchResult.setCopy(item.getDoRemoveComponentsFromComponentSearchResult());
    DoMarkUnclusteredComponents.setCopy(item.getDoMarkUnclusteredComponents());
    DontUseSpecificNamesInUserInterface.setCopy(item.getDontUseSpecificNamesInUserInterface());
    DoModelChecking.setCopy(item.getDoModelChecking());
    DoURLChecking.setCopy(item.getDoURLChecking());
    UseExactSearchCriteria.setCopy(item.getUseExactSearchCriteria());
    ShowDescriptionWindow.setCopy(item.getShowDescriptionWindow());
    ShowPictureWindow.setCopy(item.getShowPictureWindow());
    ShowInterconnectionSearchDialog.setCopy(item.getShowInterconnectionSearchDialog());
    ShowSchemaTreeViewWindow.setCopy(item.getShowSchemaTreeViewWindow());
    ShowValueTreeViewWindow.setCopy(item.getShowValueTreeViewWindow());
    ShowSequenceDiagramViewWindow.setCopy(item.getShowSequenceDiagramViewWindow());
    ShowComponentTreeOnComponentSelect.setCopy(item.getShowComponentTreeOnComponentSelect());
    ShortConnectorSearch.setCopy(item.getShortConnectorSearch());
    UseEntityAttributesInDescription.setCopy(item.getUseEntityAttributesInDescription());
    ShowDataConnectorsOnSelect.setCopy(item.getShowDataConnectorsOnSelect());
    DoTransitiveSearchOfHiddenComponents.setCopy(item.getDoTransitiveSearchOfHiddenComponents());
    DoSearchOfComponentConnectorsOnSelect.setCopy(item.getDoSearchOfComponentConnectorsOnSelect());
    DoSearchOfComponentConnectorsOnSelectByPrefix.setCopy(item.getDoSearchOfComponentConnectorsOnSelectByPrefix());
    DoSearchOfComponentAttributesOnSelect.setCopy(item.getDoSearchOfComponentAttributesOnSelect());
    DoSearchOfComponentAttributesByLogicalPath.setCopy(item.getDoSearchOfComponentAttributesByLogicalPath());
    DoSearchOfComponentsAfterConnectorSearch.setCopy(item.getDoSearchOfComponentsAfterConnectorSearch());
    DoSearchOfComponentsAfterAttributeSearch.setCopy(item.getDoSearchOfComponentsAfterAttributeSearch());
    DoSearchForComponentsAfterAttributeSearchWithPrefix.setCopy(item.getDoSearchForComponentsAfterAttributeSearchWithPrefix());
    DoExactSearchForComponents.setCopy(item.getDoExactSearchForComponents());
    DoRemoveComponentsWithoutLogicalPath.setCopy(item.getDoRemoveComponentsWithoutLogicalPath());
    DoReUseOfEdges.setCopy(item.getDoReUseOfEdges());
    DoUseTLAStateVariablesAsDynamicNodes.setCopy(item.getDoUseTLAStateVariablesAsDynamicNodes());
    DoUseTLAGraphSelectionMode.setCopy(item.getDoUseTLAGraphSelectionMode());
    DoDrawDataInBusinessFunctionGraphModulsDuringSimulation.setCopy(item.getDoDrawDataInBusinessFunctionGraphModulsDuringSimulation());
    DoDrawIntermediateEdgeOrthogonally.setCopy(item.getDoDrawIntermediateEdgeOrthogonally());
    UseSimpleNodeNamesInElementSchemaTree.setCopy(item.getUseSimpleNodeNamesInElementSchemaTree());
    DoOptimizeConnectorLabelLayout.setCopy(item.getDoOptimizeConnectorLabelLayout());
    ComponentSelectionInTreeViewShouldLeadTo.setCopy(item.getComponentSelectionInTreeViewShouldLeadTo());
    AbstractionLevelDefinitionList.setCopy(item.getAbstractionLevelDefinitionList());
    CompactAdjacences.setCopy(item.getCompactAdjacences());
    HelpURL.setCopy(item.getHelpURL());
    LayoutManager.setCopy(item.getLayoutManager());
    SearchResultConfiguration.setCopy(item.getSearchResultConfiguration());
    TLAPlusConfigurationList.setCopy(item.getTLAPlusConfigurationList());
    SimpleConfiguration.setCopy(item.getSimpleConfiguration());
    ConfigurationMessageList.setCopy(item.getConfigurationMessageList());
    SearchDelimiterConfiguration.setCopy(item.getSearchDelimiterConfiguration());
  }

  /**
   * Creates a new panel on every call. The dialogs in the read and import methods therefore get a
   * newly created panel as parent, not a form that is already shown.
   */
  @Override
  public JPanel getForm()
  {
    return new CaRVDMInputConfigurationPanel(this);
  }

  /**
   * Returns the same object as getParent.
   */
  @Override
  public Object getParentIDT()
  {
    return getParent();
  }

  /**
   * True when user is this object itself or when any member reports it as a user. The || chain
   * stops at the first member that answers true, so later members are not asked. A null member
   * raises NullPointerException once the chain reaches it.
   */
  @Override
  public boolean hasUser(User user)
  {
    // Identity check, not equals: only this exact instance counts here.
    if (user == this)
    {
      return true;
    }
    return (LoadControl.hasUser(user) ||
      CaRVMetaComponentPropertyList.hasUser(user) ||
      CaRVCategories.hasUser(user) ||
      InputFileSpecificationFilterList.hasUser(user) ||
      BaseSpecificMetaMappingElementList.hasUser(user) ||
      ExplanationTopics.hasUser(user) ||
      CaRVClassConfiguration.hasUser(user) ||
      CaRVRepositoryImportProcessorList.hasUser(user) ||
      IconMappingList.hasUser(user) ||
      ExcelTransformationStandard.hasUser(user) ||
      AdjacenceLayout.hasUser(user) ||
      GraphExportFolder.hasUser(user) ||
      GraphPresentationFolder.hasUser(user) ||
      BaseAttributeDepFolder.hasUser(user) ||
      BaseEnumDepFolder.hasUser(user) ||
      BaseMappingDepFolder.hasUser(user) ||
      BaseEntityDepFolder.hasUser(user) ||
      BaseRelationshipDepFolder.hasUser(user) ||
      BaseComponentDepFolder.hasUser(user) ||
      BaseRemarkFolder.hasUser(user) ||
      BaseInteractionDepImportFolder.hasUser(user) ||
      BaseGraphModelViewFolder.hasUser(user) ||
      BaseRequirementsFolder.hasUser(user) ||
      BaseValuesFolder.hasUser(user) ||
      BaseInterConnectionFolder.hasUser(user) ||
      BaseInterConnectionInfoFolder.hasUser(user) ||
      BaseBusinessDepFolder.hasUser(user) ||
      BaseTechnologyDepFolder.hasUser(user) ||
      CaRVNodeSearchStrategyConfig.hasUser(user) ||
      InterConnectionSearchStrategy.hasUser(user) ||
      SubSetCategoryStrategy.hasUser(user) ||
      ValueFileSpecificationFilterList.hasUser(user) ||
      ShowOnlyMappedElements.hasUser(user) ||
      BaseComponentSynonymsList.hasUser(user) ||
      SpecificComponentPropertyList.hasUser(user) ||
      DefaultWindowProperties.hasUser(user) ||
      HideTreeNodeTypes.hasUser(user) ||
      HideActions.hasUser(user) ||
      ConnectorSearchCriteria.hasUser(user) ||
      DefaultSearchTab.hasUser(user) ||
      SearchCriteriaInLine.hasUser(user) ||
      TooltipColumns.hasUser(user) ||
      DoExtendTooltipOfClusterByHiddenElementNames.hasUser(user) ||
      DoNotInsureEdgeTargetNodeIsVisible.hasUser(user) ||
      DoSetLogicalPathFromComponentsNameIfNotSetBefore.hasUser(user) ||
      DoRemoveComponentsFromAttributeSearchResult.hasUser(user) ||
      DoRemoveComponentsFromEntitySearchResult.hasUser(user) ||
      DoRemoveComponentsFromComponentSearchResult.hasUser(user) ||
      DoMarkUnclusteredComponents.hasUser(user) ||
      DontUseSpecificNamesInUserInterface.hasUser(user) ||
      DoModelChecking.hasUser(user) ||
      DoURLChecking.hasUser(user) ||
      UseExactSearchCriteria.hasUser(user) ||
      ShowDescriptionWindow.hasUser(user) ||
      ShowPictureWindow.hasUser(user) ||
      ShowInterconnectionSearchDialog.hasUser(user) ||
      ShowSchemaTreeViewWindow.hasUser(user) ||
      ShowValueTreeViewWindow.hasUser(user) ||
      ShowSequenceDiagramViewWindow.hasUser(user) ||
      ShowComponentTreeOnComponentSelect.hasUser(user) ||
      ShortConnectorSearch.hasUser(user) ||
      UseEntityAttributesInDescription.hasUser(user) ||
      ShowDataConnectorsOnSelect.hasUser(user) ||
      DoTransitiveSearchOfHiddenComponents.hasUser(user) ||
      DoSearchOfComponentConnectorsOnSelect.hasUser(user) ||
      DoSearchOfComponentConnectorsOnSelectByPrefix.hasUser(user) ||
      DoSearchOfComponentAttributesOnSelect.hasUser(user) ||
      DoSearchOfComponentAttributesByLogicalPath.hasUser(user) ||
      DoSearchOfComponentsAfterConnectorSearch.hasUser(user) ||
      DoSearchOfComponentsAfterAttributeSearch.hasUser(user) ||
      DoSearchForComponentsAfterAttributeSearchWithPrefix.hasUser(user) ||
      DoExactSearchForComponents.hasUser(user) ||
      DoRemoveComponentsWithoutLogicalPath.hasUser(user) ||
      DoReUseOfEdges.hasUser(user) ||
      DoUseTLAStateVariablesAsDynamicNodes.hasUser(user) ||
      DoUseTLAGraphSelectionMode.hasUser(user) ||
      DoDrawDataInBusinessFunctionGraphModulsDuringSimulation.hasUser(user) ||
      DoDrawIntermediateEdgeOrthogonally.hasUser(user) ||
      UseSimpleNodeNamesInElementSchemaTree.hasUser(user) ||
      DoOptimizeConnectorLabelLayout.hasUser(user) ||
      ComponentSelectionInTreeViewShouldLeadTo.hasUser(user) ||
      AbstractionLevelDefinitionList.hasUser(user) ||
      CompactAdjacences.hasUser(user) ||
      HelpURL.hasUser(user) ||
      LayoutManager.hasUser(user) ||
      SearchResultConfiguration.hasUser(user) ||
      TLAPlusConfigurationList.hasUser(user) ||
      SimpleConfiguration.hasUser(user) ||
      ConfigurationMessageList.hasUser(user) ||
      SearchDelimiterConfiguration.hasUser(user));
  }

  @Override
  public ReferenceManager getParent()
  {
    return parent;
  }

  /**
   * Lets the user pick an XML file and loads it. The chooser starts in the working directory of
   * the process ("."). Returns null on cancel or on a chooser error. Otherwise it returns the
   * chosen file even when reading it failed, since read errors only appear in a dialog.
   */
  public File readFromFile()
  {
    JFileChooser bob = new JFileChooser();
    bob.setCurrentDirectory(new File("."));
    bob.setFileFilter(new FileFilter()
    {

      @Override
      public boolean accept(File f)
      {
        // Directories must pass the filter so the user can navigate into them. The extension test
        // is case-insensitive, so "CONFIG.XML" is listed as well.
        return (f.isDirectory() || f.getName().toLowerCase().endsWith(".xml"));
      }

      @Override
      public String getDescription()
      {
        return "XML-Dateien";
      }
    });
    int r = bob.showOpenDialog(getForm());
    if (r != JFileChooser.APPROVE_OPTION)
    {
      return null;
    }
    readFromFile(bob.getSelectedFile());
    return bob.getSelectedFile();
  }

  /**
   * Try-with-resources closes the stream even when parsing fails. A missing or unreadable file
   * raises FileNotFoundException, which is an IOException and is shown in the dialog.
   */
  public void readFromFile(File f)
  {
    try (InputStream is = new FileInputStream(f))
    {
      readFromFile(is);
    }
    catch (IOException ex)
    {
      JOptionPane.showMessageDialog(getForm(), ex);
    }
  }

  /**
   * Reads a whole configuration from an XML stream into this object. The stream is not closed
   * here; the caller owns it, as readFromFile(File) does with try-with-resources. Errors are only
   * shown in a dialog and never passed on, so callers cannot tell success from failure.
   */
  public void readFromFile(InputStream is)
  {
    try
    {
      // If the parser does not support one of the features set below, setFeature throws
      // ParserConfigurationException. That ends in the dialog below before anything is parsed or
      // loaded.
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // no external entities or DTDs are resolved
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      // With expansion off, entity references stay as reference nodes in the tree instead of being
      // replaced by their text.
      factory.setExpandEntityReferences(false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      // A parse failure throws before setSemanticCheck(false) and before loadFromXML, so a
      // malformed file leaves both the checking state and the current content unchanged.
      Document doc = builder.parse(is);
      // Semantic checking is switched off only around loadFromXML and switched on again before
      // IDManager.prepareAfterRead runs. importFromFile keeps it off until after prepareAfterRead,
      // so the two paths differ in which state the ID preparation runs under. Changing either
      // order changes that.
      setSemanticCheck(false);
      loadFromXML(doc.getDocumentElement());
      setSemanticCheck(true);
      IDManager.prepareAfterRead(this);
      // The change event is fired last, after loading and ID preparation, so listeners see the
      // finished state. It is not fired when one of the caught exceptions occurs.
      fireChangeEvent(new EventObject(this));
    }
    catch (IOException ex)
    {
      // All three handlers do the same: they show the exception in a dialog parented to a new form
      // panel and rethrow nothing.
      JOptionPane.showMessageDialog(getForm(), ex);
    }
    catch (ParserConfigurationException ex)
    {
      JOptionPane.showMessageDialog(getForm(), ex);
    }
    catch (SAXException ex)
    {
      JOptionPane.showMessageDialog(getForm(), ex);
    }
  }

  /**
   * Same file selection as readFromFile(), but the chosen file goes through importFromXML instead
   * of loadFromXML. Returns null on cancel, and the chosen file otherwise, even if the import
   * failed.
   */
  public File importFromFile()
  {
    JFileChooser bob = new JFileChooser();
    bob.setCurrentDirectory(new File("."));
    bob.setFileFilter(new FileFilter()
    {

      @Override
      public boolean accept(File f)
      {
        return (f.isDirectory() || f.getName().toLowerCase().endsWith(".xml"));
      }

      @Override
      public String getDescription()
      {
        return "XML-Dateien";
      }
    });
    int r = bob.showOpenDialog(getForm());
    if (r != JFileChooser.APPROVE_OPTION)
    {
      return null;
    }
    importFromFile(bob.getSelectedFile());
    return bob.getSelectedFile();
  }

  /**
   * Unlike readFromFile, the parser opens and closes the file itself, so no stream is handled
   * here. A missing file surfaces as IOException in the dialog, and as in readFromFile nothing is
   * reported to the caller.
   */
  public void importFromFile(File f)
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      // no external entities or DTDs are resolved
      factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
      factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      factory.setExpandEntityReferences(false);
      DocumentBuilder builder = factory.newDocumentBuilder();
      // As in readFromFile, a parse failure throws before semantic checking is switched off and
      // before importFromXML, so the current content is left unchanged.
      Document doc = builder.parse(f);
      setSemanticCheck(false);
      importFromXML(doc.getDocumentElement());
      // Here prepareAfterRead runs while semantic checking is still off, unlike
      // readFromFile(InputStream), where checking is switched back on first.
      IDManager.prepareAfterRead(this);
      setSemanticCheck(true);
      fireChangeEvent(new EventObject(this));
    }
    catch (IOException ex)
    {
      JOptionPane.showMessageDialog(getForm(), ex);
    }
    catch (ParserConfigurationException ex)
    {
      JOptionPane.showMessageDialog(getForm(), ex);
    }
    catch (SAXException ex)
    {
      JOptionPane.showMessageDialog(getForm(), ex);
    }
  }
}
