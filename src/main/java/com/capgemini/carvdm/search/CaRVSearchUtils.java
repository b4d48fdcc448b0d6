/*
 * Keeps one shared search helper that runs the attribute, enum, connector, entity and component
 * search managers, clears their results and refreshes the graph models, the GUI, the tree views
 * and the dialog title. refresh() copies the search field values into member fields, so it must
 * run before the filter methods read them. filter(IBaseDep) matches a data element against those
 * values, and filter(String, String) holds the matching rules for one field. The search text is a
 * comma-separated list of tokens: a leading '!' negates a token, '&' makes it required, '#' means
 * empty, '*' means any value, '^' and '$' anchor, '%' and '?' are wildcards and a double quote
 * makes the match case-sensitive. Purely alphabetic input is compared by Cologne phonetic codes
 * unless exact matching is on.
 */
package com.capgemini.carvdm.search;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.BaseCaRVSearchManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseSearchFieldUI;
import com.capgemini.carvdm.abstractrepo.generated.BaseSearchUIModel;
import com.capgemini.carvdm.base.repository.IBaseDep;
import com.capgemini.carvdm.ui.ConnectorSearchViewControlManager;

import jaldano.datamodel.IOString;
import jaldano.datamodel.IOText;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelMetaData;

import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.codec.EncoderException;
import org.apache.commons.codec.StringEncoder;
import org.apache.commons.codec.language.ColognePhonetic;
import org.apache.log4j.Logger;

public class CaRVSearchUtils {

   public static Logger LOGGER = Logger.getLogger(CaRVSearchUtils.class);

   /**
    * Created on the first getInstance() call; later calls return the same object, so every caller
    * shares the parameters that refresh() stores.
    */
   private static CaRVSearchUtils myInstance;

   public static CaRVSearchUtils getInstance() {
      if (myInstance == null) {
         myInstance = new CaRVSearchUtils();
      }
      return myInstance;
   }

   /**
    * Read by isComponentInCurrentResultSet; refresh() replaces it with an empty set for each new
    * search.
    */
   protected Set<String> mCurrentSearchComponents = new HashSet<String>();

   /**
    * Runs each manager's search in this order and then rebuilds the graph models, but unlike
    * doSearch it neither clears earlier results first nor updates the tree views.
    */
   public void doSearchAllElements() {
      CaRVAttributeSearchManager.getInstance().doSearchInternally();
      CaRVEnumSearchManager.getInstance().doSearchInternally();
      CaRVConnectorSearchManager.getInstance().doSearchInternally();
      CaRVEntitySearchManager.getInstance().doSearchInternally();
      CaRVComponentSearchManager.getInstance().doSearchInternally();
      BaseCaRVSearchManager.getInstance().refreshGraphModels();

      finalizeCurrentSearch();
   }

   public void doRemoveAllSearchResults() {
      // Graph models are rebuilt after the clear so they no longer show removed results;
      // finalizeCurrentSearch then writes the new counts into the dialog title.
      resetSearchResults();
      // also graph element models have to be rebuilt
      BaseCaRVSearchManager.getInstance().refreshGraphModels();
      finalizeCurrentSearch();

      LOGGER.info("Before actualize schema tree view");
      CaRVMain.getBaseCaRVUIManager().actualizeSchemaTreeView(
            CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getAttributes());

      LOGGER.info("Before actualize value tree view");
      CaRVMain.getBaseCaRVUIManager().actualizeValueTreeViewAfterDialogSearch();
   }

   protected void resetSearchResults() {
      // Both the UI item lists and each manager's own result set are cleared, so the displayed
      // lists and the counts stay in step.
      getBaseSearchUIModel().getAttributes().getItems().clear();
      getBaseSearchUIModel().getEnums().getItems().clear();
      getBaseSearchUIModel().getConnectors().getItems().clear();
      getBaseSearchUIModel().getEntities().getItems().clear();
      getBaseSearchUIModel().getComponents().getItems().clear();
      CaRVAttributeSearchManager.getInstance().resetSearchResultSet();
      CaRVEnumSearchManager.getInstance().resetSearchResultSet();
      CaRVConnectorSearchManager.getInstance().resetSearchResultSet();
      CaRVEntitySearchManager.getInstance().resetSearchResultSet();
      CaRVComponentSearchManager.getInstance().resetSearchResultSet();
   }

   public void doSearch() {
      // Clearing before the search keeps results from piling up across runs; the graph and title
      // refresh must follow the search so they show the new counts.
      resetSearchResults();
      doSearchInternally();
      // also graph element models have to be rebuilt
      BaseCaRVSearchManager.getInstance().refreshGraphModels();
      finalizeCurrentSearch();

      LOGGER.info("Before actualize schema tree view");
      CaRVMain.getBaseCaRVUIManager().actualizeSchemaTreeView(
            CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel().getAttributes());

      LOGGER.info("Before actualize value tree view");
      CaRVMain.getBaseCaRVUIManager().actualizeValueTreeViewAfterDialogSearch();
   }

   /**
    * Has an empty body here, so calling doSearch on this class only clears results and refreshes
    * the views.
    */
   public void doSearchInternally() {

   }

   public void refresh() {
      // Copies the current field values so that filtering works on a fixed set of inputs and not
      // on values that could change during the search.
      InteractionData.setSemanticCheck(false);
      mSearchAll = getBaseSearchFieldUI().getSearchAll().getValue();
      mDescription = getBaseSearchFieldUI().getDescription().getValue();
      mRequirement = getBaseSearchFieldUI().getRequirement().getValue();
      mBusinessFunction = getBaseSearchFieldUI().getBusinessFunction().getValue();
      mBusinessProcess = getBaseSearchFieldUI().getBusinessProcess().getValue();
      mBusinessObject = getBaseSearchFieldUI().getBusinessObjectDependency().getValue();
      mBusinessContact = getBaseSearchFieldUI().getBusinessContact().getValue();
      mTechnologyContact = getBaseSearchFieldUI().getTechnologyContact().getValue();
      mTechnology = getBaseSearchFieldUI().getTechnology().getValue();
      mExact = getBaseSearchFieldUI().getExact().getValue();

      mCurrentSearchComponents = new HashSet<String>();

   }

   public void refreshExactInfo() {
      mExact = getBaseSearchFieldUI().getExact().getValue();
   }

   /**
    * A non-empty search-all field overrides every other field: all string and text tuple values of
    * the element are scanned, and one match is enough. The element must be an InteractionData for
    * this cast. Otherwise every field must match, and an empty field always matches.
    */
   protected boolean filter(IBaseDep baseDep) {
      if (!mSearchAll.isEmpty()) {
         InteractionData data = (InteractionData) baseDep;
         for (int i = 0; i < data.getTupelMetaDataInfo().size(); i++) {
            TupelMetaData tmd = data.getTupelMetaDataInfo().elementAt(i);
            if (tmd.getValue() instanceof IOString || tmd.getValue() instanceof IOText) {
               String value = null;
               if (tmd.getValue() instanceof IOString) {
                  IOString dataElem = (IOString) tmd.getValue();
                  value = dataElem.getValue();
               }
               if (tmd.getValue() instanceof IOText) {
                  IOText dataElem = (IOText) tmd.getValue();
                  value = dataElem.getValue();
               }
               if (filter(value, mSearchAll)) {
                  return true;
               }
            }
         }
         return false;
      } else {
         // The description field is tested against both the description and the name, so text
         // found in either one passes.
         boolean condition = filter(baseDep.getDescription().getValue(), mDescription)
               || filter(baseDep.getName(), mDescription);
         // The && chain skips the remaining fields once one has failed.
         condition = condition && filter(baseDep.getRequirementId().getValue(), mRequirement);
         condition = condition && filter(baseDep.getBusinessFunction().getValue(), mBusinessFunction);
         condition = condition && filter(baseDep.getBusinessProcess().getValue(), mBusinessProcess);
         condition = condition && filter(baseDep.getTechnology().getValue(), mTechnology);
         condition = condition && filter(baseDep.getBusinessContact().getValue(), mBusinessContact);
         condition = condition && filter(baseDep.getTechnologyContact().getValue(), mTechnologyContact);
         return condition;
      }
   }

   protected BaseSearchUIModel getBaseSearchUIModel() {
      return CaRVMain.getBaseCaRVUIManager().getBaseSearchUIModel();
   }

   protected BaseSearchFieldUI getBaseSearchFieldUI() {
      return getBaseSearchUIModel().getBaseSearchFieldUI();
   }

   // List of search parameters

   protected String mSearchAll;

   protected String mDescription;

   protected String mBusinessFunction;

   protected String mBusinessProcess;

   protected String mRequirement;

   protected String mTechnology;

   protected String mBusinessContact;

   protected String mTechnologyContact;

   protected String mBusinessObject;

   /**
    * When true, phonetic matching is never used, so every token is compared literally or by
    * pattern.
    */
   protected boolean mExact;

   private static final StringEncoder sPhoneticEncoder = new ColognePhonetic();

   /**
    * Matches any character outside ASCII letters, such as digits, spaces, umlauts or the '^', '%'
    * and '"' markers.
    */
   private final Pattern sNonAlphaCharSetPattern = Pattern.compile("[^a-zA-Z]");

   /**
    * An empty string gives false, because find() sees no character.
    */
   private boolean hasNotOnlyAlphaChar(String s) {
      Matcher m = sNonAlphaCharSetPattern.matcher(s);
      return m.find();
   }

   /**
    * fuehrt den Filter anhand der Sucheingabe durch
    * @param elementString Attribut-Wert
    * @param sucheEingabe Wert im Suchfeld
    * @return Ergebnis der Suche
    */
   public boolean filter(String elementString, String sucheEingabe) {
      if (sucheEingabe.isEmpty()) {
         return true;
      }
      // The mode is set by the first character of the whole input. For "!abc" or "&abc" the result
      // starts as true and any failing token makes it false; otherwise it starts as false and any
      // matching token makes it true.
      boolean isOR = sucheEingabe.charAt(0) != '!' && sucheEingabe.charAt(0) != '&';
      // This only logs and does not change the result.
      if (elementString.isEmpty() && sucheEingabe.equals("!/")) {
         LOGGER.debug("found");
      }
      String toMatchString = null;
      // A double quote anywhere in the input makes the whole comparison case-sensitive; otherwise
      // both sides are lowercased.
      if (sucheEingabe.indexOf("\"") > -1) {
         toMatchString = elementString;
      } else {
         toMatchString = elementString.toLowerCase();
         sucheEingabe = sucheEingabe.toLowerCase();
      }
      boolean bed = sucheEingabe.isEmpty();
      if (!sucheEingabe.isEmpty()) {
         // A lone "#" asks for an empty value and a lone "*" for any non-empty value. A "*" on an
         // empty value falls through and returns false, the start value in OR mode.
         if (sucheEingabe.equals("#") && elementString.length() == 0) {
            return true;
         }
         if (sucheEingabe.equals("#") && elementString.length() > 0) {
            return false;
         }
         if (sucheEingabe.equals("*") && elementString.length() > 0) {
            return true;
         }
         /* logical AND expressions */
         bed = !isOR;
         StringTokenizer st = new StringTokenizer(sucheEingabe, ",");
         while (st.hasMoreTokens()) {
            String token = getToken(st).trim();
            boolean andUsage = token.startsWith("&");
            boolean notUsage = token.startsWith("!");
            // From the first token with '&' or '!' on, later tokens follow AND rules. For example,
            // "abc,!def" on "abcx" gives true (abc sets it true and def is absent), but on
            // "abcdef" it gives false.
            if (andUsage || notUsage) {
               isOR = false;
            }
            boolean withWildCard = token.contains("%");
            if (andUsage) {
               token = token.substring(1);
               notUsage = token.startsWith("!");
            }
            if (notUsage) {
               token = token.substring(1);
            }

            // An empty element leaves the start value unchanged, so "abc" returns false while
            // "!abc" returns true.
            if (elementString.length() > 0) {
               boolean match = false;
               try {
                  // Any anchor, wildcard or quote is a non-letter, so such tokens always take this
                  // literal branch. Plain alphabetic text without the exact flag is compared by
                  // sound instead.
                  if (mExact || hasNotOnlyAlphaChar(elementString) || hasNotOnlyAlphaChar(token)) {
                     // The length guard requires at least one character between the anchors.
                     // "^abc$" must equal "abc" exactly; with a '%' the wildcard branch decides.
                     if (!withWildCard && token.startsWith("^") && token.length() > 2 && token.endsWith("$")) {
                        String exactMatch = token.substring(1, token.length() - 1);
                        match = toMatchString.equals(exactMatch);
                     } else if (withWildCard) {
                        // The '^' and '$' markers are stripped before building the regex, and the
                        // regex is padded with ".*". The anchors are then checked separately
                        // against the text before the first '%' and after the last '%', in which
                        // '?' still matches any one character.
                        // For example, "^ab%cd$" becomes ".*ab.*cd.*" and then requires startsWith
                        // "ab" and endsWith "cd".
                        String javaRegExp = wildcardToRegex(token.replace("^", "").replace("$", ""));
                        Pattern pattern = Pattern.compile(javaRegExp);
                        Matcher matcher = pattern.matcher(toMatchString);
                        match = matcher.matches();
                        if (match && token.startsWith("^") && token.length() > 1) {
                           int firstIndexWildcard = token.indexOf("%");
                           String firstTokenPart = token.substring(1, firstIndexWildcard);
                           // For "^ab%cd$", the prefix regex ".*ab.*" loses its leading ".*" and
                           // becomes "ab.*", so matches() checks startsWith. A token starting with
                           // "^%" gives ".*", which always matches.
                           match = match && toMatchString.matches(wildcardToRegex(firstTokenPart).substring(2));
                        }
                        if (match && token.endsWith("$") && token.length() > 1) {
                           int lastIndexWildcard = token.lastIndexOf("%");
                           String lastTokenPart = token.substring(lastIndexWildcard + 1, token.length() - 1);
                           String endRegex = wildcardToRegex(lastTokenPart);
                           // For the suffix "cd", ".*cd.*" loses its trailing ".*" and becomes
                           // ".*cd", which checks endsWith.
                           match = match && toMatchString.matches(endRegex.substring(0, endRegex.length() - 2));
                        }
                     } else if (token.startsWith("^") && token.length() > 1) {
                        // The '^' is dropped and the rest must begin the value, e.g. "^ab" matches
                        // "abc".
                        match = toMatchString.startsWith(token.substring(1));
                     } else if (token.endsWith("$") && token.length() > 1) {
                        // The '$' is dropped and the rest must end the value, e.g. "bc$" matches
                        // "abc".
                        match = toMatchString.endsWith(token.substring(0, token.length() - 1));
                     } else {
                        // The quotes are removed before the substring test, so "\"Ab\"" finds "Ab"
                        // case-sensitively. A closing quote is removed only if there was an
                        // opening one.
                        if (token.startsWith("\"")) {
                            token = token.substring(1);
                            if (token.endsWith("\"")) {
                                token = token.substring(0, token.length() - 1);
                            }
                        }
                        match = toMatchString.indexOf(token) > -1;
                     }
                  } else {
                     // phonetic match for purely alphabetic input
                     String elementCode = sPhoneticEncoder.encode(elementString);
                     String tokenCode = sPhoneticEncoder.encode(token);
                     match = elementCode.indexOf(tokenCode) > -1;
                  }
               } catch (EncoderException e) {
                  // On an encoder failure the match stays false and the token is counted as a
                  // failure.
                  e.printStackTrace();
               }
               // In OR mode a success sets the result to true and a failure leaves it unchanged.
               // In AND mode a failure sets it to false and a success leaves it unchanged.
               if (notUsage ? !match : match) {
                  bed = isOR ? true : bed;
               } else {
                  bed = isOR ? bed : false;
               }
            }
         }
      }
      return bed;
   }

   /**
    * converts a wildcard search string to a java regular expression
    * 
    * @param wildcardString human like wildcard search
    * @return the regular expression
    */
   private String wildcardToRegex(String wildcardString) {
      // Each '%' becomes ".*", each '?' becomes '.', regex metacharacters are escaped and ".*"
      // pads both ends. For example, "a?c%" becomes ".*a.c.*.*", which matches "a" followed by any
      // one character and then "c" anywhere in the text.
      StringBuilder sb = new StringBuilder(wildcardString.length() + 12);
      sb.append(".*"); // allow matches anywhere in the string
      for (int i = 0; i < wildcardString.length(); i++) {
         char c = wildcardString.charAt(i);
         if (c == '%') {
            sb.append(".*");
         } else if (c == '?') {
            sb.append('.');
         } else if ("\\.[]{}()+-^$|*".indexOf(c) >= 0) {
            sb.append('\\').append(c);
         } else {
            sb.append(c);
         }
      }
      sb.append(".*"); // allow matches anywhere in the string
      return sb.toString();
   }

   private String getToken(StringTokenizer sTokenizer) {
      String s = sTokenizer.nextToken();
      // A token that is exactly "#" inside a list becomes empty, so it matches any value that the
      // contains test checks. " #" with spaces is not converted, because trimming comes later.
      if (s.equals("#")) {
         return "";
      }
      return s;
   }

   /**
    * Updates the connector toolbar state, refreshes the GUI and then adds a count to the dialog
    * title for each result kind enabled in the configuration. Each label comes from
    * getSpecificForBase for its key.
    */
   public void finalizeCurrentSearch() {
      // handle logic/states of Connector editing toolbar with help of search results
      ConnectorSearchViewControlManager.getInstance().doSwitchViewControlStates();

      // refresh model content
      LOGGER.info("Before refresh");
      CaRVMain.getBaseCaRVUIManager().refreshGUIInEDT();
      // update title for every found item
      StringBuffer appendTitle = new StringBuffer();
      
      if (BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getSearchResultConfiguration()
            .getShowAttributeResult().getValue()) {
         appendTitle.append(BaseCaRVInputConfigurationManager.getInstance().getSpecificForBase("Attributes") + ": ");
         // Attribute, enum and entity counts pass through formatNumber; connector and component
         // counts are appended as they are.
         appendTitle.append(CaRVMain.formatNumber(CaRVMain.getBaseCaRVUIManager().getAttrSearchResultSize()) + ", ");
      }
      
      if (BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getSearchResultConfiguration()
            .getShowEnumResult().getValue()) {
         appendTitle.append(BaseCaRVInputConfigurationManager.getInstance().getSpecificForBase("Enums") + ": ");
         appendTitle.append(CaRVMain.formatNumber(CaRVMain.getBaseCaRVUIManager().getEnumSearchResultSize()) + ", ");
      }
      if (BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getSearchResultConfiguration()
            .getShowConnectorResult().getValue()) {
         appendTitle.append(BaseCaRVInputConfigurationManager.getInstance().getSpecificForBase("Connectors") + ": ");
         appendTitle.append(CaRVMain.getBaseCaRVUIManager().getMappingSearchResultSize() + ", ");
      }
      if (BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getSearchResultConfiguration()
            .getShowEntityResult().getValue()) {
         appendTitle.append(BaseCaRVInputConfigurationManager.getInstance().getSpecificForBase("Entities") + ": ");
         appendTitle.append(CaRVMain.formatNumber(CaRVMain.getBaseCaRVUIManager().getEntitySearchResultSize()) + ", ");
      }
      if (BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getSearchResultConfiguration()
            .getShowComponentResult().getValue()) {
         appendTitle.append(BaseCaRVInputConfigurationManager.getInstance().getSpecificForBase("Components") + ": ");
         appendTitle.append(CaRVMain.getBaseCaRVUIManager().getSystemSearchResultSize());
      }
      CaRVMain.getBaseCaRVUIManager().appendDialogTitle(appendTitle.toString());
   }

   /**
    * An exact name in the set is found first. When the prefix option in the configuration is on, a
    * stored name that contains the given one also counts, e.g. "ABC" matches a stored "ABC-01".
    */
   public boolean isComponentInCurrentResultSet(String component) {
      if (mCurrentSearchComponents.contains(component)) {
         return true;
      }
      if (BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration()
            .getDoSearchForComponentsAfterAttributeSearchWithPrefix().getValue()) {
         for (String c : mCurrentSearchComponents) {
            if (c.contains(component)) {
               return true;
            }
         }
      }
      return false;
   }
}
