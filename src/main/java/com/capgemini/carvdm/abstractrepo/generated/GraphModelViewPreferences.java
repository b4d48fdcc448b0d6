/*
 * Groups sixteen settings into one node of a data tree: six nested setting objects, a category
 * list, an integer, seven booleans and a string. The constructor creates each of them and records
 * it in the tuple metadata under its name. The node is read from XML through importFromXML or
 * loadFromXML, written back through toXML, copied through getCopy or setCopy, and edited through
 * the Swing panel that getForm returns. The six nested objects point back here through setParent
 * and send their change events to this node, which lets getMyGlobalSelector build dotted paths
 * from the root down. Visitors walk only those six nested objects, always in the same fixed order.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.configuration.generated.CategoryList;

import jaldano.User;
import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IOInteger;
import jaldano.datamodel.IOString;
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

/**
 * Acts both as a data node and as the ReferenceManager that its nested objects report to; the
 * setters keep listener registration and parent links in step whenever a child is swapped.
 */
public class GraphModelViewPreferences extends TupelInteractionData implements ReferenceManager {

    /**
     * Owner of this node in the tree, set only through setParent; until then it is null, and
     * getMyGlobalSelector then starts the path at this node.
     */
    private ReferenceManager parent;
    /**
     * Nested object with its own listeners and parent link; it and the five from EdgeLayout down
     * are the only children that childrenAccept and both traversals visit.
     */
    private ExcelTransformationProperties ExcelTransformationProperties;
    /**
     * Besides the simple values, this list is the only child that importFromXML also accepts from
     * an attribute.
     */
    private CategoryList Categories;
    /**
     * Simple value holders; getCopy copies only their values into the new node's own holders,
     * while setCopy, the XML readers and update act on these holders directly.
     */
    private IOInteger TooltipZoomFactor;
    private IOBoolean HideClusterAdjacences;
    private IOBoolean ShowBusinessObjectsForConnectors;
    private IOBoolean ShowConnectorsOnSelect;
    private IOBoolean ShowEntitiesOnSelect;
    private IOBoolean ShowConnectorAttributesOnSelect;
    private IOBoolean ShowOnlyInterConnectedConnectors;
    private IOBoolean NoPerimeterComputation;
    private IOString MarkNodeColor;
    private EdgeLayout EdgeLayout;
    private AbstractionLevelHiding AbstractionLevelHiding;
    private AdjacenceMatrix AdjacenceMatrix;
    private AdjacenceLayout AdjacenceLayout;
    private EdgeLabelStrategy EdgeLabelStrategy;

    public GraphModelViewPreferences() {
        // The metadata container has to exist before any child is appended to it, so it is created
        // first; the appends below then run in field order.
        setTupelMetaDataInfo(new TupelMetaDataInfo());

        ExcelTransformationProperties = new ExcelTransformationProperties();
        ExcelTransformationProperties.setParentIDT(this);
        // Each entry pairs two strings with the child object; for the nested objects both strings
        // are the short class name, while the list and the simple values carry a fully qualified
        // class name first.
        getTupelMetaDataInfo().append(new TupelMetaData("ExcelTransformationProperties", "ExcelTransformationProperties", ExcelTransformationProperties));
        // Registering as listener and then as parent lets this node receive the child's change
        // events and lets the child reach this node as its ReferenceManager.
        this.ExcelTransformationProperties.getDataListeners().append(this);
        this.ExcelTransformationProperties.setParent(this);

        // The list gets only an IDT parent and a metadata entry here; this node is neither its
        // listener nor its parent after construction, and only setCategories later registers this
        // node as a listener.
        Categories = new CategoryList();
        Categories.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("com.capgemini.carvdm.configuration.generated.CategoryList", "Categories", Categories));

        // Simple values follow the same reduced pattern as the list: IDT parent plus metadata
        // entry, with no listener or parent link.
        TooltipZoomFactor = new IOInteger();
        TooltipZoomFactor.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger", "TooltipZoomFactor", TooltipZoomFactor));

        HideClusterAdjacences = new IOBoolean();
        HideClusterAdjacences.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "HideClusterAdjacences", HideClusterAdjacences));

        ShowBusinessObjectsForConnectors = new IOBoolean();
        ShowBusinessObjectsForConnectors.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ShowBusinessObjectsForConnectors", ShowBusinessObjectsForConnectors));

        ShowConnectorsOnSelect = new IOBoolean();
        ShowConnectorsOnSelect.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ShowConnectorsOnSelect", ShowConnectorsOnSelect));

        ShowEntitiesOnSelect = new IOBoolean();
        ShowEntitiesOnSelect.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ShowEntitiesOnSelect", ShowEntitiesOnSelect));

        ShowConnectorAttributesOnSelect = new IOBoolean();
        ShowConnectorAttributesOnSelect.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ShowConnectorAttributesOnSelect", ShowConnectorAttributesOnSelect));

        ShowOnlyInterConnectedConnectors = new IOBoolean();
        ShowOnlyInterConnectedConnectors.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ShowOnlyInterConnectedConnectors", ShowOnlyInterConnectedConnectors));

        NoPerimeterComputation = new IOBoolean();
        NoPerimeterComputation.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "NoPerimeterComputation", NoPerimeterComputation));

        MarkNodeColor = new IOString();
        MarkNodeColor.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "MarkNodeColor", MarkNodeColor));

        // From here on each nested object repeats the ExcelTransformationProperties pattern of IDT
        // parent, metadata entry, listener and parent link.
        EdgeLayout = new EdgeLayout();
        EdgeLayout.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("EdgeLayout", "EdgeLayout", EdgeLayout));
        this.EdgeLayout.getDataListeners().append(this);
        this.EdgeLayout.setParent(this);

        AbstractionLevelHiding = new AbstractionLevelHiding();
        AbstractionLevelHiding.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("AbstractionLevelHiding", "AbstractionLevelHiding", AbstractionLevelHiding));
        this.AbstractionLevelHiding.getDataListeners().append(this);
        this.AbstractionLevelHiding.setParent(this);

        AdjacenceMatrix = new AdjacenceMatrix();
        AdjacenceMatrix.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("AdjacenceMatrix", "AdjacenceMatrix", AdjacenceMatrix));
        this.AdjacenceMatrix.getDataListeners().append(this);
        this.AdjacenceMatrix.setParent(this);

        AdjacenceLayout = new AdjacenceLayout();
        AdjacenceLayout.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("AdjacenceLayout", "AdjacenceLayout", AdjacenceLayout));
        this.AdjacenceLayout.getDataListeners().append(this);
        this.AdjacenceLayout.setParent(this);

        EdgeLabelStrategy = new EdgeLabelStrategy();
        EdgeLabelStrategy.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("EdgeLabelStrategy", "EdgeLabelStrategy", EdgeLabelStrategy));
        this.EdgeLabelStrategy.getDataListeners().append(this);
        this.EdgeLabelStrategy.setParent(this);

        // init and the first change event run only after every child exists, so anything they
        // trigger already finds all sixteen children in place.
        init();
        fireChangeEvent(new EventObject(this));
    }

    /**
     * Change events from the nested objects arrive here because this node sits in their listener
     * lists; the body is empty, so nothing in this node reacts to them.
     */
    @Override
    public void computeChangeEvent(EventObject e) {
    }

    /**
     * Reports defined only when every one of the sixteen children is defined; the checks run in
     * field order and stop at the first child that is not, so with an undefined TooltipZoomFactor
     * the children after it are never asked.
     */
    @Override
    public boolean isDef() {
        if (!this.ExcelTransformationProperties.isDef()) {
            return false;
        }
        if (!this.Categories.isDef()) {
            return false;
        }
        if (!this.TooltipZoomFactor.isDef()) {
            return false;
        }
        if (!this.HideClusterAdjacences.isDef()) {
            return false;
        }
        if (!this.ShowBusinessObjectsForConnectors.isDef()) {
            return false;
        }
        if (!this.ShowConnectorsOnSelect.isDef()) {
            return false;
        }
        if (!this.ShowEntitiesOnSelect.isDef()) {
            return false;
        }
        if (!this.ShowConnectorAttributesOnSelect.isDef()) {
            return false;
        }
        if (!this.ShowOnlyInterConnectedConnectors.isDef()) {
            return false;
        }
        if (!this.NoPerimeterComputation.isDef()) {
            return false;
        }
        if (!this.MarkNodeColor.isDef()) {
            return false;
        }
        if (!this.EdgeLayout.isDef()) {
            return false;
        }
        if (!this.AbstractionLevelHiding.isDef()) {
            return false;
        }
        if (!this.AdjacenceMatrix.isDef()) {
            return false;
        }
        if (!this.AdjacenceLayout.isDef()) {
            return false;
        }
        if (!this.EdgeLabelStrategy.isDef()) {
            return false;
        }
        return true;

    }

    /**
     * Builds a fresh node whose constructor already creates default children, then replaces the
     * six nested objects and the category list with their own copies through the setters, which
     * move this node's listener registration onto the copies.
     */
    public GraphModelViewPreferences getCopy() {
        GraphModelViewPreferences item = new GraphModelViewPreferences();
        ExcelTransformationProperties ExcelTransformationProperties = this.ExcelTransformationProperties.getCopy();
        item.setExcelTransformationProperties(ExcelTransformationProperties);
        CategoryList Categories = this.Categories.getCopy();
        item.setCategories(Categories);
        // The simple values are not replaced; the new node keeps the holders its constructor made
        // and only receives each value.
        item.getTooltipZoomFactor().setValue(getTooltipZoomFactor().getValue());
        item.getHideClusterAdjacences().setValue(getHideClusterAdjacences().getValue());
        item.getShowBusinessObjectsForConnectors().setValue(getShowBusinessObjectsForConnectors().getValue());
        item.getShowConnectorsOnSelect().setValue(getShowConnectorsOnSelect().getValue());
        item.getShowEntitiesOnSelect().setValue(getShowEntitiesOnSelect().getValue());
        item.getShowConnectorAttributesOnSelect().setValue(getShowConnectorAttributesOnSelect().getValue());
        item.getShowOnlyInterConnectedConnectors().setValue(getShowOnlyInterConnectedConnectors().getValue());
        item.getNoPerimeterComputation().setValue(getNoPerimeterComputation().getValue());
        item.getMarkNodeColor().setValue(getMarkNodeColor().getValue());
        EdgeLayout edgeLayout = this.EdgeLayout.getCopy();
        item.setEdgeLayout(edgeLayout);
        AbstractionLevelHiding abstractionLevelHiding = this.AbstractionLevelHiding.getCopy();
        item.setAbstractionLevelHiding(abstractionLevelHiding);
        AdjacenceMatrix adjacenceMatrix = this.AdjacenceMatrix.getCopy();
        item.setAdjacenceMatrix(adjacenceMatrix);
        AdjacenceLayout adjacenceLayout = this.AdjacenceLayout.getCopy();
        item.setAdjacenceLayout(adjacenceLayout);
        EdgeLabelStrategy edgeLabelStrategy = this.EdgeLabelStrategy.getCopy();
        item.setEdgeLabelStrategy(edgeLabelStrategy);
        // The returned node has no owner; it only joins a tree once setParent is called on it.
        return item;
    }

    /**
     * Copies into the existing children instead of replacing them, so listener lists, parent links
     * and the objects that getMySelector compares against all stay as they are. The argument must
     * not be null, since its getters are called right away.
     */
    public void setCopy(GraphModelViewPreferences item) {
        ExcelTransformationProperties.setCopy(item.getExcelTransformationProperties());
        Categories.setCopy(item.getCategories());
        TooltipZoomFactor.setCopy(item.getTooltipZoomFactor());
        HideClusterAdjacences.setCopy(item.getHideClusterAdjacences());
        ShowBusinessObjectsForConnectors.setCopy(item.getShowBusinessObjectsForConnectors());
        ShowConnectorsOnSelect.setCopy(item.getShowConnectorsOnSelect());
        ShowEntitiesOnSelect.setCopy(item.getShowEntitiesOnSelect());
        ShowConnectorAttributesOnSelect.setCopy(item.getShowConnectorAttributesOnSelect());
        ShowOnlyInterConnectedConnectors.setCopy(item.getShowOnlyInterConnectedConnectors());
        NoPerimeterComputation.setCopy(item.getNoPerimeterComputation());
        MarkNodeColor.setCopy(item.getMarkNodeColor());
        EdgeLayout.setCopy(item.getEdgeLayout());
        AbstractionLevelHiding.setCopy(item.getAbstractionLevelHiding());
        AdjacenceMatrix.setCopy(item.getAdjacenceMatrix());
        AdjacenceLayout.setCopy(item.getAdjacenceLayout());
        EdgeLabelStrategy.setCopy(item.getEdgeLabelStrategy());
    }

    /**
     * Builds a new panel bound to this node on every call, so two calls give two separate panels
     * over the same data.
     */
    public JPanel getForm() {
        return new GraphModelViewPreferencesPanel(this);
    }

    /**
     * Answers with the same owner as getParent, so it is null until setParent has been called.
     */
    public Object getParentIDT() {
        return getParent();
    }

    /**
     * Matches the user by identity against this node first, then asks each child in field order
     * and stops at the first one that reports the user.
     */
    public boolean hasUser(User user) {
        if (user == this) {
            return true;
        } else {
            return ExcelTransformationProperties.hasUser(user)
                    || Categories.hasUser(user)
                    || TooltipZoomFactor.hasUser(user)
                    || HideClusterAdjacences.hasUser(user)
                    || ShowBusinessObjectsForConnectors.hasUser(user)
                    || ShowConnectorsOnSelect.hasUser(user)
                    || ShowEntitiesOnSelect.hasUser(user)
                    || ShowConnectorAttributesOnSelect.hasUser(user)
                    || ShowOnlyInterConnectedConnectors.hasUser(user)
                    || NoPerimeterComputation.hasUser(user)
                    || MarkNodeColor.hasUser(user)
                    || EdgeLayout.hasUser(user)
                    || AbstractionLevelHiding.hasUser(user)
                    || AdjacenceMatrix.hasUser(user)
                    || AdjacenceLayout.hasUser(user)
                    || EdgeLabelStrategy.hasUser(user)
                    ;
        }
    }

    public ReferenceManager getParent() {
        return parent;
    }

    /**
     * Reads one element in two passes: attributes can set only the category list and the nine
     * simple values, while child elements can fill all sixteen children, including the six nested
     * objects. Names are compared ignoring case, names that match nothing are skipped, and a child
     * element that appears twice is imported twice into the same child, the later one last.
     */
    public void importFromXML(Element e) {
        NamedNodeMap map = e.getAttributes();
        // A DOM attribute map has no guaranteed order, so attributes are taken in whatever order
        // it gives.
        for (int i = 0; i < map.getLength(); i++) {
            Node node = map.item(i);
            String attrName = node.getNodeName().replaceAll("-", "_");

            // ignore namespace-specific declarations
            int colonIndex = attrName.indexOf(":");
            if ((colonIndex > -1)) {
                attrName = attrName.substring(colonIndex + 1, attrName.length());
            } else if (attrName.equalsIgnoreCase("Categories")) {
                // The raw attribute text goes to the child's setValue; how it is turned into a
                // value, for instance an integer for TooltipZoomFactor, is up to that child.
                Categories.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("TooltipZoomFactor")) {
                TooltipZoomFactor.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("HideClusterAdjacences")) {
                HideClusterAdjacences.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("ShowBusinessObjectsForConnectors")) {
                ShowBusinessObjectsForConnectors.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("ShowConnectorsOnSelect")) {
                ShowConnectorsOnSelect.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("ShowEntitiesOnSelect")) {
                ShowEntitiesOnSelect.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("ShowConnectorAttributesOnSelect")) {
                ShowConnectorAttributesOnSelect.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("ShowOnlyInterConnectedConnectors")) {
                ShowOnlyInterConnectedConnectors.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("NoPerimeterComputation")) {
                NoPerimeterComputation.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("MarkNodeColor")) {
                MarkNodeColor.setValue(node.getNodeValue());
            }
        }
        // Child elements are handled after all attributes, so a setting given both ways is
        // imported from its child element last.
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);

            // cast to element (ignores Text/Characters elements)
            if (child instanceof Element) {
                String childName = child.getNodeName().replaceAll("-", "_");

                // ignore namespace-specific declarations
                int colonIndex = childName.indexOf(":");
                if ((colonIndex > -1)) {
                    // Keeps only the local part after the first colon; for example 'p:EdgeLayout'
                    // has its colon at index 1 and becomes 'EdgeLayout', which then matches below.
                    childName = childName.substring(colonIndex + 1, childName.length());
                }

                Element childElement = (Element) child;
                if (childName.equalsIgnoreCase("ExcelTransformationProperties")) {
                    ExcelTransformationProperties.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Categories")) {
                    Categories.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("TooltipZoomFactor")) {
                    TooltipZoomFactor.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("HideClusterAdjacences")) {
                    HideClusterAdjacences.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ShowBusinessObjectsForConnectors")) {
                    ShowBusinessObjectsForConnectors.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ShowConnectorsOnSelect")) {
                    ShowConnectorsOnSelect.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ShowEntitiesOnSelect")) {
                    ShowEntitiesOnSelect.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ShowConnectorAttributesOnSelect")) {
                    ShowConnectorAttributesOnSelect.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ShowOnlyInterConnectedConnectors")) {
                    ShowOnlyInterConnectedConnectors.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("NoPerimeterComputation")) {
                    NoPerimeterComputation.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("MarkNodeColor")) {
                    MarkNodeColor.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("EdgeLayout")) {
                    EdgeLayout.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("AbstractionLevelHiding")) {
                    AbstractionLevelHiding.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("AdjacenceMatrix")) {
                    AdjacenceMatrix.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("AdjacenceLayout")) {
                    AdjacenceLayout.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("EdgeLabelStrategy")) {
                    EdgeLabelStrategy.importFromXML(childElement);
                }
            }
        }
    }

    /**
     * Reads only child elements, and attributes are ignored. Unlike importFromXML, names are not
     * rewritten: dashes stay, and a prefixed name such as 'p:EdgeLayout' is not cut down, so such
     * an element matches nothing and is skipped. Each name is lowercased and compared with a
     * lowercase constant, which makes the match ignore case.
     */
    public void loadFromXML(Element e) {
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            // cast to element (ignores Text/Characters elements)
            if (child instanceof Element) {
                String childName = child.getNodeName();
                Element childElement = (Element) child;
                if (childName.toLowerCase().equals("exceltransformationproperties")) {
                    this.ExcelTransformationProperties.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("categories")) {
                    this.Categories.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("tooltipzoomfactor")) {
                    this.TooltipZoomFactor.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("hideclusteradjacences")) {
                    this.HideClusterAdjacences.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("showbusinessobjectsforconnectors")) {
                    this.ShowBusinessObjectsForConnectors.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("showconnectorsonselect")) {
                    this.ShowConnectorsOnSelect.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("showentitiesonselect")) {
                    this.ShowEntitiesOnSelect.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("showconnectorattributesonselect")) {
                    this.ShowConnectorAttributesOnSelect.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("showonlyinterconnectedconnectors")) {
                    this.ShowOnlyInterConnectedConnectors.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("noperimetercomputation")) {
                    this.NoPerimeterComputation.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("marknodecolor")) {
                    this.MarkNodeColor.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("edgelayout")) {
                    this.EdgeLayout.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("abstractionlevelhiding")) {
                    this.AbstractionLevelHiding.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("adjacencematrix")) {
                    this.AdjacenceMatrix.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("adjacencelayout")) {
                    this.AdjacenceLayout.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("edgelabelstrategy")) {
                    this.EdgeLabelStrategy.loadFromXML(childElement);
                }
            }
        }
    }

    /**
     * Sets the owner read by getParent, getParentIDT and getMyGlobalSelector; the nested-object
     * setters call this on each newly attached object so that its owner is this node.
     */
    public void setParent(ReferenceManager parent) {
        this.parent = parent;
    }

    /**
     * Getters return the live child, so changes made through them act on this node without any
     * setter or change event from here.
     */
    public ExcelTransformationProperties getExcelTransformationProperties() {
        return ExcelTransformationProperties;
    }

    /**
     * This node first stops listening to the old object, which has to happen before the field is
     * overwritten because the old reference is gone afterwards. The new object then gets this node
     * as parent, fires a change event with this node as source, and only then gets this node as
     * listener, so that event is not delivered back here through this registration. The argument
     * must not be null: the field is already replaced when the first call on it throws.
     */
    public void setExcelTransformationProperties(ExcelTransformationProperties excelTransformationProperties) {
        ExcelTransformationProperties.getDataListeners().remove(this);
        this.ExcelTransformationProperties = excelTransformationProperties;
        excelTransformationProperties.setParent(this);
        excelTransformationProperties.fireChangeEvent(new EventObject(this));
        excelTransformationProperties.getDataListeners().append(this);
        excelTransformationProperties.setParent(this);
    }

    public CategoryList getCategories() {
        return Categories;
    }

    /**
     * Same listener hand-over as the nested-object setters, but with no parent link; after this
     * call this node listens to the new list, which is not the case right after construction.
     */
    public void setCategories(CategoryList Categories) {
        this.Categories.getDataListeners().remove(this);
        this.Categories = Categories;
        Categories.fireChangeEvent(new EventObject(this));
        Categories.getDataListeners().append(this);
    }

    public IOInteger getTooltipZoomFactor() {
        return TooltipZoomFactor;
    }

    /**
     * Each simple-value setter follows the setCategories pattern: detach from the old holder, fire
     * on the new one with this node as source, then listen to it.
     */
    public void setTooltipZoomFactor(IOInteger TooltipZoomFactor) {
        this.TooltipZoomFactor.getDataListeners().remove(this);
        this.TooltipZoomFactor = TooltipZoomFactor;
        TooltipZoomFactor.fireChangeEvent(new EventObject(this));
        TooltipZoomFactor.getDataListeners().append(this);
    }

    public IOBoolean getHideClusterAdjacences() {
        return HideClusterAdjacences;
    }

    public void setHideClusterAdjacences(IOBoolean HideClusterAdjacences) {
        this.HideClusterAdjacences.getDataListeners().remove(this);
        this.HideClusterAdjacences = HideClusterAdjacences;
        HideClusterAdjacences.fireChangeEvent(new EventObject(this));
        HideClusterAdjacences.getDataListeners().append(this);
    }

    public IOBoolean getShowBusinessObjectsForConnectors() {
        return ShowBusinessObjectsForConnectors;
    }

    public void setShowBusinessObjectsForConnectors(IOBoolean ShowBusinessObjectsForConnectors) {
        this.ShowBusinessObjectsForConnectors.getDataListeners().remove(this);
        this.ShowBusinessObjectsForConnectors = ShowBusinessObjectsForConnectors;
        ShowBusinessObjectsForConnectors.fireChangeEvent(new EventObject(this));
        ShowBusinessObjectsForConnectors.getDataListeners().append(this);
    }

    public IOBoolean getShowConnectorsOnSelect() {
        return ShowConnectorsOnSelect;
    }

    public void setShowConnectorsOnSelect(IOBoolean ShowConnectorsOnSelect) {
        this.ShowConnectorsOnSelect.getDataListeners().remove(this);
        this.ShowConnectorsOnSelect = ShowConnectorsOnSelect;
        ShowConnectorsOnSelect.fireChangeEvent(new EventObject(this));
        ShowConnectorsOnSelect.getDataListeners().append(this);
    }

    public IOBoolean getShowEntitiesOnSelect() {
        return ShowEntitiesOnSelect;
    }

    public void setShowEntitiesOnSelect(IOBoolean ShowEntitiesOnSelect) {
        this.ShowEntitiesOnSelect.getDataListeners().remove(this);
        this.ShowEntitiesOnSelect = ShowEntitiesOnSelect;
        ShowEntitiesOnSelect.fireChangeEvent(new EventObject(this));
        ShowEntitiesOnSelect.getDataListeners().append(this);
    }

    public IOBoolean getShowConnectorAttributesOnSelect() {
        return ShowConnectorAttributesOnSelect;
    }

    public void setShowConnectorAttributesOnSelect(IOBoolean ShowConnectorAttributesOnSelect) {
        this.ShowConnectorAttributesOnSelect.getDataListeners().remove(this);
        this.ShowConnectorAttributesOnSelect = ShowConnectorAttributesOnSelect;
        ShowConnectorAttributesOnSelect.fireChangeEvent(new EventObject(this));
        ShowConnectorAttributesOnSelect.getDataListeners().append(this);
    }

    public IOBoolean getShowOnlyInterConnectedConnectors() {
        return ShowOnlyInterConnectedConnectors;
    }

    public void setShowOnlyInterConnectedConnectors(IOBoolean ShowOnlyInterConnectedConnectors) {
        this.ShowOnlyInterConnectedConnectors.getDataListeners().remove(this);
        this.ShowOnlyInterConnectedConnectors = ShowOnlyInterConnectedConnectors;
        ShowOnlyInterConnectedConnectors.fireChangeEvent(new EventObject(this));
        ShowOnlyInterConnectedConnectors.getDataListeners().append(this);
    }

    public IOBoolean getNoPerimeterComputation() {
        return NoPerimeterComputation;
    }

    public void setNoPerimeterComputation(IOBoolean NoPerimeterComputation) {
        this.NoPerimeterComputation.getDataListeners().remove(this);
        this.NoPerimeterComputation = NoPerimeterComputation;
        NoPerimeterComputation.fireChangeEvent(new EventObject(this));
        NoPerimeterComputation.getDataListeners().append(this);
    }

    public IOString getMarkNodeColor() {
        return MarkNodeColor;
    }

    public void setMarkNodeColor(IOString MarkNodeColor) {
        this.MarkNodeColor.getDataListeners().remove(this);
        this.MarkNodeColor = MarkNodeColor;
        MarkNodeColor.fireChangeEvent(new EventObject(this));
        MarkNodeColor.getDataListeners().append(this);
    }

    public EdgeLayout getEdgeLayout() {
        return EdgeLayout;
    }

    /**
     * Same order of steps as setExcelTransformationProperties; getCopy goes through this and the
     * other nested-object setters to attach the copied objects to the new node.
     */
    public void setEdgeLayout(EdgeLayout EdgeLayout) {
        this.EdgeLayout.getDataListeners().remove(this);
        this.EdgeLayout = EdgeLayout;
        EdgeLayout.setParent(this);
        EdgeLayout.fireChangeEvent(new EventObject(this));
        EdgeLayout.getDataListeners().append(this);
        EdgeLayout.setParent(this);
    }

    public AbstractionLevelHiding getAbstractionLevelHiding() {
        return AbstractionLevelHiding;
    }

    public void setAbstractionLevelHiding(AbstractionLevelHiding AbstractionLevelHiding) {
        this.AbstractionLevelHiding.getDataListeners().remove(this);
        this.AbstractionLevelHiding = AbstractionLevelHiding;
        AbstractionLevelHiding.setParent(this);
        AbstractionLevelHiding.fireChangeEvent(new EventObject(this));
        AbstractionLevelHiding.getDataListeners().append(this);
        AbstractionLevelHiding.setParent(this);
    }

    public AdjacenceMatrix getAdjacenceMatrix() {
        return AdjacenceMatrix;
    }

    public void setAdjacenceMatrix(AdjacenceMatrix AdjacenceMatrix) {
        this.AdjacenceMatrix.getDataListeners().remove(this);
        this.AdjacenceMatrix = AdjacenceMatrix;
        AdjacenceMatrix.setParent(this);
        AdjacenceMatrix.fireChangeEvent(new EventObject(this));
        AdjacenceMatrix.getDataListeners().append(this);
        AdjacenceMatrix.setParent(this);
    }

    public AdjacenceLayout getAdjacenceLayout() {
        return AdjacenceLayout;
    }

    public void setAdjacenceLayout(AdjacenceLayout AdjacenceLayout) {
        this.AdjacenceLayout.getDataListeners().remove(this);
        this.AdjacenceLayout = AdjacenceLayout;
        AdjacenceLayout.setParent(this);
        AdjacenceLayout.fireChangeEvent(new EventObject(this));
        AdjacenceLayout.getDataListeners().append(this);
        AdjacenceLayout.setParent(this);
    }

    public EdgeLabelStrategy getEdgeLabelStrategy() {
        return EdgeLabelStrategy;
    }

    public void setEdgeLabelStrategy(EdgeLabelStrategy EdgeLabelStrategy) {
        this.EdgeLabelStrategy.getDataListeners().remove(this);
        this.EdgeLabelStrategy = EdgeLabelStrategy;
        EdgeLabelStrategy.setParent(this);
        EdgeLabelStrategy.fireChangeEvent(new EventObject(this));
        EdgeLabelStrategy.getDataListeners().append(this);
        EdgeLabelStrategy.setParent(this);
    }

    /**
     * Hands this node to the visitor; traverseTopDown and traverseBottomUp decide whether that
     * happens before or after the nested objects.
     */
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    /**
     * Writes an element with no attributes, indented by two spaces per tab level, with all sixteen
     * children one level deeper in field order. For example, tabs 1 and name 'Prefs' give '
     * <Prefs>', children starting at four spaces, and '  </Prefs>'. Both XML readers accept this
     * output, as every child name written here is one they compare against.
     */
    public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
        for (int i = 0; i < tabs; i++) {
            writer.write("  ");
        }
        writer.write("<" + elementName + ">\n");
        ExcelTransformationProperties.toXML(tabs + 1, "ExcelTransformationProperties", writer);
        Categories.toXML(tabs + 1, "Categories", writer);
        TooltipZoomFactor.toXML(tabs + 1, "TooltipZoomFactor", writer);
        HideClusterAdjacences.toXML(tabs + 1, "HideClusterAdjacences", writer);
        ShowBusinessObjectsForConnectors.toXML(tabs + 1, "ShowBusinessObjectsForConnectors", writer);
        ShowConnectorsOnSelect.toXML(tabs + 1, "ShowConnectorsOnSelect", writer);
        ShowEntitiesOnSelect.toXML(tabs + 1, "ShowEntitiesOnSelect", writer);
        ShowConnectorAttributesOnSelect.toXML(tabs + 1, "ShowConnectorAttributesOnSelect", writer);
        ShowOnlyInterConnectedConnectors.toXML(tabs + 1, "ShowOnlyInterConnectedConnectors", writer);
        NoPerimeterComputation.toXML(tabs + 1, "NoPerimeterComputation", writer);
        MarkNodeColor.toXML(tabs + 1, "MarkNodeColor", writer);
        EdgeLayout.toXML(tabs + 1, "EdgeLayout", writer);
        AbstractionLevelHiding.toXML(tabs + 1, "AbstractionLevelHiding", writer);
        AdjacenceMatrix.toXML(tabs + 1, "AdjacenceMatrix", writer);
        AdjacenceLayout.toXML(tabs + 1, "AdjacenceLayout", writer);
        EdgeLabelStrategy.toXML(tabs + 1, "EdgeLabelStrategy", writer);

        // The closing tag repeats the opening indentation so the pair lines up.
        for (int i = 0; i < tabs; i++) {
            writer.write("  ");
        }

        writer.write("</" + elementName + ">\n");
    }

    /**
     * Public entry that delegates to toXMLStandard and has the same signature as the children's
     * toXML calls made there.
     */
    public void toXML(int tabs, String elementName, Writer writer) throws IOException {
        toXMLStandard(tabs, elementName, writer);
    }

    /**
     * Visits only the six nested objects, each through its own accept, and not their descendants;
     * the category list and the simple values are never handed to the visitor. The null checks
     * skip a missing child.
     */
    public void childrenAccept(Visitor visitor) {
        if (ExcelTransformationProperties != null) {
            ExcelTransformationProperties.accept(visitor);
        }
        if (EdgeLayout != null) {
            EdgeLayout.accept(visitor);
        }
        if (AbstractionLevelHiding != null) {
            AbstractionLevelHiding.accept(visitor);
        }
        if (AdjacenceMatrix != null) {
            AdjacenceMatrix.accept(visitor);
        }
        if (AdjacenceLayout != null) {
            AdjacenceLayout.accept(visitor);
        }
        if (EdgeLabelStrategy != null) {
            EdgeLabelStrategy.accept(visitor);
        }
    }

    /**
     * Pre-order walk: this node is visited before the nested objects, and each of them walks its
     * whole subtree before the next one starts.
     */
    public void traverseTopDown(Visitor visitor) {
        accept(visitor);
        if (ExcelTransformationProperties != null) {
            ExcelTransformationProperties.traverseTopDown(visitor);
        }
        if (EdgeLayout != null) {
            EdgeLayout.traverseTopDown(visitor);
        }
        if (AbstractionLevelHiding != null) {
            AbstractionLevelHiding.traverseTopDown(visitor);
        }
        if (AdjacenceMatrix != null) {
            AdjacenceMatrix.traverseTopDown(visitor);
        }
        if (AdjacenceLayout != null) {
            AdjacenceLayout.traverseTopDown(visitor);
        }
        if (EdgeLabelStrategy != null) {
            EdgeLabelStrategy.traverseTopDown(visitor);
        }

    }

    /**
     * Post-order walk over the same six nested objects in the same order, visiting this node last,
     * so a visitor sees every descendant before the node that owns it.
     */
    public void traverseBottomUp(Visitor visitor
    ) {
        if (ExcelTransformationProperties != null) {
            ExcelTransformationProperties.traverseBottomUp(visitor);
        }
        if (EdgeLayout != null) {
            EdgeLayout.traverseBottomUp(visitor);
        }
        if (AbstractionLevelHiding != null) {
            AbstractionLevelHiding.traverseBottomUp(visitor);
        }
        if (AdjacenceMatrix != null) {
            AdjacenceMatrix.traverseBottomUp(visitor);
        }
        if (AdjacenceLayout != null) {
            AdjacenceLayout.traverseBottomUp(visitor);
        }
        if (EdgeLabelStrategy != null) {
            EdgeLabelStrategy.traverseBottomUp(visitor);
        }
        accept(visitor);
    }

    /**
     * Uses the text of ExcelTransformationProperties and falls back to the category list's text
     * only when that text is null or empty; for example '' leads to Categories.toString().
     */
    @Override
    public String toString() {
        String value = ExcelTransformationProperties.toString();
        if (value == null || value.length() == 0) {
            value = Categories.toString();
        }
        return value;
    }

    /**
     * Ignores the indentation argument and gives the same text as toString().
     */
    @Override
    public String toString(String tab) {
        return toString();
    }

    /**
     * Builds a dotted path from the root: the owner's path for this node, a dot, then the local
     * name of d. With an owner whose path for this node is 'Prefs' and d being the EdgeLayout
     * child, the result is 'Prefs.EdgeLayout'; without an owner it is just 'EdgeLayout'. When d is
     * not a child the local part is empty, giving 'Prefs.'.
     */
    @Override
    public String getMyGlobalSelector(InteractionData d) {
        return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
    }

    /**
     * Finds the child by reference identity, not equality, so an equal copy of a child is not
     * recognised. Each child maps to its field name, which is also its XML element name, and any
     * other object gives an empty string.
     */
    public String getMySelector(InteractionData d) {
        if (ExcelTransformationProperties == d) {
            return "ExcelTransformationProperties";
        }
        if (Categories == d) {
            return "Categories";
        }
        if (TooltipZoomFactor == d) {
            return "TooltipZoomFactor";
        }
        if (HideClusterAdjacences == d) {
            return "HideClusterAdjacences";
        }
        if (ShowBusinessObjectsForConnectors == d) {
            return "ShowBusinessObjectsForConnectors";
        }
        if (ShowConnectorsOnSelect == d) {
            return "ShowConnectorsOnSelect";
        }
        if (ShowEntitiesOnSelect == d) {
            return "ShowEntitiesOnSelect";
        }
        if (ShowConnectorAttributesOnSelect == d) {
            return "ShowConnectorAttributesOnSelect";
        }
        if (ShowOnlyInterConnectedConnectors == d) {
            return "ShowOnlyInterConnectedConnectors";
        }
        if (NoPerimeterComputation == d) {
            return "NoPerimeterComputation";
        }
        if (MarkNodeColor == d) {
            return "MarkNodeColor";
        }
        if (EdgeLayout == d) {
            return "EdgeLayout";
        }
        if (AbstractionLevelHiding == d) {
            return "AbstractionLevelHiding";
        }
        if (AdjacenceMatrix == d) {
            return "AdjacenceMatrix";
        }
        if (AdjacenceLayout == d) {
            return "AdjacenceLayout";
        }
        if (EdgeLabelStrategy == d) {
            return "EdgeLabelStrategy";
        }

        return "";
    }

    
/**
 * Passes the flag on to all sixteen children in field order; this node does nothing further with
 * it.
 */
@Override
    public void update(boolean activ) {
        ExcelTransformationProperties.update(activ);
        Categories.update(activ);
        TooltipZoomFactor.update(activ);
        HideClusterAdjacences.update(activ);
        ShowBusinessObjectsForConnectors.update(activ);
        ShowConnectorsOnSelect.update(activ);
        ShowEntitiesOnSelect.update(activ);
        ShowConnectorAttributesOnSelect.update(activ);
        ShowOnlyInterConnectedConnectors.update(activ);
        NoPerimeterComputation.update(activ);
        MarkNodeColor.update(activ);
        EdgeLayout.update(activ);
        AbstractionLevelHiding.update(activ);
        AdjacenceMatrix.update(activ);
        AdjacenceLayout.update(activ);
        EdgeLabelStrategy.update(activ);
    }

    public void initActions() {
        if (getActions().size() > 0) {
            return;
        }
    }

}
