/*
 * Holds the state behind an interconnection search screen: a search-criteria object and a result
 * list, which it creates in the constructor and wires to itself as parent and data listener. Both
 * children are also entered into the tuple metadata, criteria first and results second, so generic
 * form code can find them by selector and index. Copying, XML reading and writing, visitor
 * traversal, selector paths and updates all recurse into the two children in that same order. Two
 * actions are created lazily by initActions, and their user-code methods here hand the work to the
 * singleton search view control manager.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.ui.InterConnectionSearchViewControlManager;

import jaldano.User;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.io.IOException;
import java.io.Writer;
import java.util.EventObject;

import javax.swing.JPanel;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/*
 *      Datentyp BaseSearchInterConnectionUIModel zur Modellierung von Benutzer-
 *              Schnittstellen.
 */

@SuppressWarnings("all")
public class BaseSearchInterConnectionUIModel extends TupelInteractionData implements ReferenceManager {
    /**
     * Enclosing reference manager set through setParent; while it is null, getMyGlobalSelector
     * returns only the local selector.
     */
    private ReferenceManager parent;
    private BaseInterConnection SearchCriteria;
    private BaseInterConnectionList SearchResults;
    public BaseSearchInterConnectionUIModelSearchAction Search;
    public BaseSearchInterConnectionUIModelSwitchGraphReductionModeAction SwitchGraphReductionMode;


    /*
     *  The constructor creates the necessary objects.
     */
    public BaseSearchInterConnectionUIModel() {
        // The metadata info must exist before the appends below, and their order fixes the
        // indexes: criteria at 0 and results at 1, which the panel's formlayout relies on.
        setTupelMetaDataInfo(new TupelMetaDataInfo());

        SearchCriteria = new BaseInterConnection();
        SearchCriteria.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("BaseInterConnection", "SearchCriteria", SearchCriteria));
        // Registering as a data listener lets changes inside the criteria propagate up to this
        // model.
        SearchCriteria.getDataListeners().append(this);
        SearchCriteria.setParent(this);



        SearchResults = new BaseInterConnectionList();
        SearchResults.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("BaseInterConnectionList", "SearchResults", SearchResults));
        SearchResults.getDataListeners().append(this);
        SearchResults.setParent(this);


        // Runs only after both children are wired, so listeners reached by the change event see a
        // complete model.
        init();
        fireChangeEvent(new EventObject(this));
    }

    public void computeChangeEvent(EventObject e) {
    }

    /**
     * The model is defined only when both children are; the criteria are checked first and a
     * failure there returns false without checking the results.
     */
    public boolean isDef() {
        if (!SearchCriteria.isDef()) {
            return false;
        }

        if (!SearchResults.isDef()) {
            return false;
        }

        return true;
    }

    /**
     * Opens the search through the view control manager's dialog with a false flag; it always
     * returns 0, which the Search action treats as success.
     */
    public int actionSearchUserCode(User user) {
        InterConnectionSearchViewControlManager.getInstance().searchByDialog(false);
        return 0;
    }

    /**
     * Always returns 0, so the SwitchGraphReductionMode action always sets its Ok flag.
     */
    public int actionSwitchGraphReductionModeUserCode(User user) {
        InterConnectionSearchViewControlManager.getInstance().switchGraphReductionByFacts();
        return 0;
    }

    /**
     * A fresh model already builds its own children, which are then replaced through the setters
     * so that parent and listener wiring moves to the copies returned by each child's getCopy.
     */
    public BaseSearchInterConnectionUIModel getCopy() {
        BaseSearchInterConnectionUIModel item = new BaseSearchInterConnectionUIModel();

        BaseInterConnection SearchCriteria = this.SearchCriteria.getCopy();
        item.setSearchCriteria(SearchCriteria);

        BaseInterConnectionList SearchResults = this.SearchResults.getCopy();
        item.setSearchResults(SearchResults);

        return item;
    }


    /**
     * Copies contents into the existing children in place, so their listener and parent
     * registrations stay unchanged.
     */
    public void setCopy(BaseSearchInterConnectionUIModel item) {
        SearchCriteria.setCopy(item.getSearchCriteria());
        SearchResults.setCopy(item.getSearchResults());
    }


    /**
     * Builds a new panel on every call; the panel constructor also calls initActions, so the
     * toolbar actions exist before they are read.
     */
    public JPanel getForm() {
        return new BaseSearchInterConnectionUIModelPanel(this);
    }

    /**
     * Returns the reference-manager parent, not the IDT parent that this model sets on its
     * children.
     */
    public Object getParentIDT() {
        return getParent();
    }

    /**
     * True when the user is this model itself; otherwise it asks the criteria first, then the
     * results.
     */
    public boolean hasUser(User user) {
        if (user == this) {
            return true;
        }
        return (SearchCriteria.hasUser(user) || SearchResults.hasUser(user));
    }

    public ReferenceManager getParent() {
        return parent;
    }

    /**
     * Child element names have hyphens replaced by underscores and any namespace prefix removed,
     * then are matched without regard to case, so "x:searchResults" reaches the results list;
     * other elements and non-element nodes are ignored.
     */
    public void importFromXML(Element e) {
        NamedNodeMap map = e.getAttributes();
        for (int i = 0; i < map.getLength(); i++) {
            Node node = map.item(i);
            String attrName = node.getNodeName().replaceAll("-", "_");
            int colonIndex = attrName.indexOf(":");
            if (colonIndex > -1) {
                attrName = attrName.substring(colonIndex + 1, attrName.length());
            }
        }
        NodeList children = e.getChildNodes();
        // sind Kinder vorhanden?
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child instanceof Element) {
                String childName = child.getNodeName().replaceAll("-", "_");
                int colonIndex = childName.indexOf(":");
                if (colonIndex > -1) {
                    childName = childName.substring(colonIndex + 1, childName.length());
                }
                Element childElement = (Element)child;
                if (childName.equalsIgnoreCase("SearchCriteria")) {
                    SearchCriteria.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("SearchResults")) {
                    SearchResults.importFromXML(childElement);
                }
            }
        }
    }


    /*
     *	liest Objekt aus XML-Element
     */
    public void loadFromXML(Element e) {
        // Unlike importFromXML, names are only lower-cased, with no prefix removal, so
        // "x:SearchCriteria" is ignored here.
        NodeList children = e.getChildNodes();
        // sind Kinder vorhanden?
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child instanceof Element) {
                String childName = child.getNodeName();
                Element childElement = (Element)child;
                if (childName.toLowerCase().equals("searchcriteria")) {
                    SearchCriteria.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("searchresults")) {
                    SearchResults.loadFromXML(childElement);
                }
            }
        }
    }

    public void setParent(ReferenceManager parent) {
        this.parent = parent;
    }

    public BaseInterConnection getSearchCriteria() {
        return SearchCriteria;
    }

    /**
     * The old criteria must drop this listener before the swap, or it would keep notifying this
     * model. The change event fires before this model re-registers, so this model does not receive
     * that event.
     */
    public void setSearchCriteria(BaseInterConnection SearchCriteria) {
        this.SearchCriteria.getDataListeners().remove(this);
        this.SearchCriteria = SearchCriteria;
        SearchCriteria.setParent(this);
        SearchCriteria.fireChangeEvent(new EventObject(this));
        SearchCriteria.getDataListeners().append(this);
        SearchCriteria.setParent(this);
    }

    public BaseInterConnectionList getSearchResults() {
        return SearchResults;
    }

    /**
     * Same swap order as setSearchCriteria: detach from the old list, set parent, fire, then
     * listen to the new list.
     */
    public void setSearchResults(BaseInterConnectionList SearchResults) {
        this.SearchResults.getDataListeners().remove(this);
        this.SearchResults = SearchResults;
        SearchResults.setParent(this);
        SearchResults.fireChangeEvent(new EventObject(this));
        SearchResults.getDataListeners().append(this);
        SearchResults.setParent(this);
    }


    public void accept(Visitor visitor) {
        visitor.visit(this);
    }


    /**
     * Indents two spaces per tab level and gives the children tabs + 1; for tabs 1 and name "M"
     * the output begins "  <M>\n" and ends "  </M>\n".
     */
    public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
        for (int i = 0; i < tabs; i++)
            writer.write("  ");
        writer.write("<" + elementName + ">\n");
        SearchCriteria.toXML(tabs + 1, "SearchCriteria", writer);
        SearchResults.toXML(tabs + 1, "SearchResults", writer);
        for (int i = 0; i < tabs; i++)
            writer.write("  ");
        writer.write("</" + elementName + ">\n");
    }

    /*
     *	writes Object to XML,
     */
    public void toXML(int tabs, String elementName, Writer writer) throws IOException {
        toXMLStandard(tabs, elementName, writer);
    }

    /**
     * Visits only the two direct children, not their descendants, and skips either child that is
     * null.
     */
    public void childrenAccept(Visitor visitor) {
        if (SearchCriteria != null)
            SearchCriteria.accept(visitor);
        if (SearchResults != null)
            SearchResults.accept(visitor);
    }

    /**
     * Pre-order traversal: this model first, then the whole criteria subtree, then the results
     * subtree.
     */
    public void traverseTopDown(Visitor visitor) {
        accept(visitor);
        if (SearchCriteria != null)
            SearchCriteria.traverseTopDown(visitor);
        if (SearchResults != null)
            SearchResults.traverseTopDown(visitor);
    }

    /**
     * Post-order traversal: both child subtrees first, criteria before results, and this model
     * last.
     */
    public void traverseBottomUp(Visitor visitor) {
        if (SearchCriteria != null)
            SearchCriteria.traverseBottomUp(visitor);
        if (SearchResults != null)
            SearchResults.traverseBottomUp(visitor);
        accept(visitor);
    }

    /**
     * Uses the criteria text unless it is null or empty, in which case the results text is
     * returned.
     */
    public String toString() {
        String value = SearchCriteria.toString();
        if (value == null || value.length() == 0)
            value = SearchResults.toString();
        return value;
    }


    public String toString(String tab) {
        return toString();
    }

    /**
     * Builds a dotted path through the parents; if the parent names this model "Root" and d is the
     * results list, the result is "Root.SearchResults".
     */
    public String getMyGlobalSelector(InteractionData d) {
        return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
    }

    /*
     *	returns the selector name of the given child object
     */
    public String getMySelector(InteractionData d) {
        // Matches children by identity, not equality, and returns an empty string for any other
        // object.
        if (SearchCriteria == d)
            return "SearchCriteria";
        if (SearchResults == d)
            return "SearchResults";
        return "";
    }

    public void update(boolean activ) {
        SearchCriteria.update(activ);
        SearchResults.update(activ);
    }


    /**
     * The guard makes repeated calls reuse the existing actions, so several panels on one model
     * share the same action objects; it checks for any action at all, not for these two
     * specifically.
     */
    public void initActions() {
        if (getActions().size() > 0) {

            return;
        }

        Search = new BaseSearchInterConnectionUIModelSearchAction(this);
        getActions().append(Search);
        SwitchGraphReductionMode = new BaseSearchInterConnectionUIModelSwitchGraphReductionModeAction(this);
        getActions().append(SwitchGraphReductionMode);
    }

}
