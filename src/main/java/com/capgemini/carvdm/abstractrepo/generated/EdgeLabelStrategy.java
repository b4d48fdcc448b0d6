/*
 * Wraps a choice among nine edge-label alternatives: one integer type code (0 for none, 1 to 9 for
 * the alternatives) picks which of nine fields is active, and every query, copy, XML and display
 * method dispatches on that code. The constructor fills a variant metadata list with the nine
 * alternative names in the same order as the codes. The no-argument setters create the chosen
 * alternative on first use, register this object as its data listener and fire a change event only
 * when the code actually changes. The setters that take an instance adopt it without firing an
 * event and leave listener registration to the caller, as getCopy does. Switching codes never
 * clears the other fields, so earlier alternatives stay held and can be reused later.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.VariantInteractionData;
import jaldano.datamodel.VariantMetaData;
import jaldano.datamodel.VariantMetaDataInfo;
import jaldano.datamodel.VariantMetaDataList;

import java.io.IOException;
import java.io.Writer;
import java.util.EventObject;

import javax.swing.JPanel;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Only the field matching acttype is read by the dispatch methods; the other fields may still hold
 * objects from earlier selections and are ignored until their code is chosen again.
 */
public class EdgeLabelStrategy extends VariantInteractionData implements ReferenceManager {
    /**
     * Each field holds the alternative for one code and is assigned either lazily by the matching
     * no-argument setter, when it is still null, or directly by the setter taking an instance.
     */
    private BusinessLabel BusinessLabel;
    private TechnologyLabel TechnologyLabel;
    private SecurityLabel SecurityLabel;
    private BusinessObjectEdgeLabel BusinessObjectEdgeLabel;
    private ConnectorEdgeLabel ConnectorEdgeLabel;
    private TypeEdgeLabel TypeEdgeLabel;
    private DescriptionEdgeLabel DescriptionEdgeLabel;
    private ConnectorMethodEdgeLabel ConnectorMethodEdgeLabel;
    private ThroughputEdgeLabel ThroughputEdgeLabel;
    /**
     * Code 0 means nothing is selected; codes 1 to 9 follow the field declaration order and the
     * order of the names appended in the constructor.
     */
    public static final int NOTCONCRET = 0;
    public static final int CONST_BUSINESSLABEL = 1;
    public static final int CONST_TECHNOLOGYLABEL = 2;
    public static final int CONST_SECURITYLABEL = 3;
    public static final int CONST_BUSINESSOBJECTEDGELABEL = 4;
    public static final int CONST_CONNECTOREDGELABEL = 5;
    public static final int CONST_TYPEEDGELABEL = 6;
    public static final int CONST_DESCRIPTIONEDGELABEL = 7;
    public static final int CONST_CONNECTORMETHODEDGELABEL = 8;
    public static final int CONST_THROUGHPUTEDGELABEL = 9;
    /**
     * With the initial code 0, isDef and hasUser return false, toString gives "undef.",
     * getSelectedAlternative returns null and toXML writes nothing.
     */
    private int acttype = NOTCONCRET;
    /**
     * Read by getMyGlobalSelector and getParentIDT to build paths; null means this object is the
     * root of its selector path.
     */
    private ReferenceManager parent;

    public EdgeLabelStrategy() {
        // The nine names below are appended in code order, so the metadata list lines up with
        // codes 1 to 9 when the instance setters pass acttype to setActualSelection.
        setVariantMetaDataInfo(new VariantMetaDataInfo(new VariantMetaDataList(), 0));
        getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("BusinessLabel"));
        getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("TechnologyLabel"));
        getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("SecurityLabel"));
        getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("BusinessObjectEdgeLabel"));
        getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("ConnectorEdgeLabel"));
        getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("TypeEdgeLabel"));
        getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("DescriptionEdgeLabel"));
        getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("ConnectorMethodEdgeLabel"));
        getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("ThroughputEdgeLabel"));

        // Called last, once the metadata list already holds all nine entries.
        init();
    }
    
    /**
     * Reached when any alternative this object is registered with reports a change; it forwards to
     * update(true), whose body is empty in this class.
     */
    @Override
    public void computeChangeEvent(final EventObject e){
        update(true);
    }

    /**
     * Delegates to the active alternative; code 0 or any code outside 1 to 9 (which setActType can
     * store) falls through to false.
     */
    public boolean isDef() {

        if (getActType() == CONST_BUSINESSLABEL) {
            return BusinessLabel.isDef();
        }

        else if (getActType() == CONST_TECHNOLOGYLABEL) {
            return TechnologyLabel.isDef();
        }

        else if (getActType() == CONST_SECURITYLABEL) {
            return SecurityLabel.isDef();
        }

        else if (getActType() == CONST_BUSINESSOBJECTEDGELABEL) {
            return BusinessObjectEdgeLabel.isDef();
        }

        else if (getActType() == CONST_CONNECTOREDGELABEL) {
            return ConnectorEdgeLabel.isDef();
        }

        else if (getActType() == CONST_TYPEEDGELABEL) {
            return TypeEdgeLabel.isDef();
        }

        else if (getActType() == CONST_DESCRIPTIONEDGELABEL) {
            return DescriptionEdgeLabel.isDef();
        }

        else if (getActType() == CONST_CONNECTORMETHODEDGELABEL) {
            return ConnectorMethodEdgeLabel.isDef();
        }

        else if (getActType() == CONST_THROUGHPUTEDGELABEL) {
            return ThroughputEdgeLabel.isDef();
        }

        return false;
    }

    public BusinessLabel getBusinessLabel() {
        return BusinessLabel;
    }

    public TechnologyLabel getTechnologyLabel() {
        return TechnologyLabel;
    }

    public SecurityLabel getSecurityLabel() {
        return SecurityLabel;
    }

    public BusinessObjectEdgeLabel getBusinessObjectEdgeLabel() {
        return BusinessObjectEdgeLabel;
    }

    public ConnectorEdgeLabel getConnectorEdgeLabel() {
        return ConnectorEdgeLabel;
    }

    public TypeEdgeLabel getTypeEdgeLabel() {
        return TypeEdgeLabel;
    }

    public DescriptionEdgeLabel getDescriptionEdgeLabel() {
        return DescriptionEdgeLabel;
    }

    public ConnectorMethodEdgeLabel getConnectorMethodEdgeLabel() {
        return ConnectorMethodEdgeLabel;
    }

    public ThroughputEdgeLabel getThroughputEdgeLabel() {
        return ThroughputEdgeLabel;
    }

    /**
     * Records whether the code differs before overwriting it; the instance is created and
     * registered before the event fires, so a listener reacting to the event already finds a
     * non-null alternative through getSelectedAlternative. Calling this twice fires only on the
     * first call and reuses the same instance. This path does not update the metadata's actual
     * selection.
     */
    public void setActTypeBusinessLabel() {
    	boolean change = false;
    	if (acttype!=CONST_BUSINESSLABEL) change = true;
    	acttype = CONST_BUSINESSLABEL;
        if (BusinessLabel == null) {
            BusinessLabel = new BusinessLabel();
            BusinessLabel.getDataListeners().append(this);
        }
        if (change) fireChangeEvent(new EventObject(this));
    }

    /**
     * Adopts the given instance without firing an event, removes this object from its listener
     * list if present, and points the metadata selection at the new code. The argument must not be
     * null, because its listener list is read. Any previous BusinessLabel instance is replaced.
     */
    public void setActTypeBusinessLabel(final BusinessLabel businessLabel) {

        acttype = CONST_BUSINESSLABEL;
        if (businessLabel.getDataListeners().contains(this))
        {
            businessLabel.getDataListeners().remove(this);             
        }
        BusinessLabel = businessLabel;
        getVariantMetaDataInfo().setActualSelection(acttype);
    }

    /**
     * Same effect as setActTypeBusinessLabel(); the other alternatives follow the same pair of set
     * methods below.
     */
    public void setBusinessLabel() {
        setActTypeBusinessLabel();
    }

    /**
     * Compares the code only, so it can be true right after loadFromXML or setCopy selected this
     * alternative.
     */
    public boolean isBusinessLabel() {
        return acttype == CONST_BUSINESSLABEL;
    }

    /**
     * Same lazy create, register and fire-on-change steps as for BusinessLabel, for code 2.
     */
    public void setActTypeTechnologyLabel() {
    	boolean change = false;
    	if (acttype!=CONST_TECHNOLOGYLABEL) change = true;
    	acttype = CONST_TECHNOLOGYLABEL;
        if (TechnologyLabel == null) {
            TechnologyLabel = new TechnologyLabel();
            TechnologyLabel.getDataListeners().append(this);
        }
        if (change) fireChangeEvent(new EventObject(this));
    }

    /**
     * Instance form for code 2: no event, listener entry for this removed, metadata selection set
     * to 2.
     */
    public void setActTypeTechnologyLabel(final TechnologyLabel technologyLabel) {

        acttype = CONST_TECHNOLOGYLABEL;
        if (technologyLabel.getDataListeners().contains(this))
        {
            technologyLabel.getDataListeners().remove(this);             
        }
        TechnologyLabel = technologyLabel;
        getVariantMetaDataInfo().setActualSelection(acttype);
    }

    public void setTechnologyLabel() {
        setActTypeTechnologyLabel();
    }

    public boolean isTechnologyLabel() {
        return acttype == CONST_TECHNOLOGYLABEL;
    }

    /**
     * Code 3 variant of the lazy setter.
     */
    public void setActTypeSecurityLabel() {
    	boolean change = false;
    	if (acttype!=CONST_SECURITYLABEL) change = true;
    	acttype = CONST_SECURITYLABEL;
        if (SecurityLabel == null) {
            SecurityLabel = new SecurityLabel();
            SecurityLabel.getDataListeners().append(this);
        }
        if (change) fireChangeEvent(new EventObject(this));
    }

    public void setActTypeSecurityLabel(final SecurityLabel securityLabel) {

        acttype = CONST_SECURITYLABEL;
        if (securityLabel.getDataListeners().contains(this))
        {
            securityLabel.getDataListeners().remove(this);             
        }
        SecurityLabel = securityLabel;
        getVariantMetaDataInfo().setActualSelection(acttype);
    }

    public void setSecurityLabel() {
        setActTypeSecurityLabel();
    }

    public boolean isSecurityLabel() {
        return acttype == CONST_SECURITYLABEL;
    }

    /**
     * Code 4 variant of the lazy setter.
     */
    public void setActTypeBusinessObjectEdgeLabel() {
    	boolean change = false;
    	if (acttype!=CONST_BUSINESSOBJECTEDGELABEL) change = true;
    	acttype = CONST_BUSINESSOBJECTEDGELABEL;
        if (BusinessObjectEdgeLabel == null) {
            BusinessObjectEdgeLabel = new BusinessObjectEdgeLabel();
            BusinessObjectEdgeLabel.getDataListeners().append(this);
        }
        if (change) fireChangeEvent(new EventObject(this));
    }

    public void setActTypeBusinessObjectEdgeLabel(final BusinessObjectEdgeLabel businessObjectEdgeLabel) {

        acttype = CONST_BUSINESSOBJECTEDGELABEL;
        if (businessObjectEdgeLabel.getDataListeners().contains(this))
        {
            businessObjectEdgeLabel.getDataListeners().remove(this);             
        }
        BusinessObjectEdgeLabel = businessObjectEdgeLabel;
        getVariantMetaDataInfo().setActualSelection(acttype);
    }

    public void setBusinessObjectEdgeLabel() {
        setActTypeBusinessObjectEdgeLabel();
    }

    public boolean isBusinessObjectEdgeLabel() {
        return acttype == CONST_BUSINESSOBJECTEDGELABEL;
    }

    /**
     * Code 5 variant of the lazy setter.
     */
    public void setActTypeConnectorEdgeLabel() {
    	boolean change = false;
    	if (acttype!=CONST_CONNECTOREDGELABEL) change = true;
    	acttype = CONST_CONNECTOREDGELABEL;
        if (ConnectorEdgeLabel == null) {
            ConnectorEdgeLabel = new ConnectorEdgeLabel();
            ConnectorEdgeLabel.getDataListeners().append(this);
        }
        if (change) fireChangeEvent(new EventObject(this));
    }

    public void setActTypeConnectorEdgeLabel(final ConnectorEdgeLabel connectorEdgeLabel) {

        acttype = CONST_CONNECTOREDGELABEL;
        if (connectorEdgeLabel.getDataListeners().contains(this))
        {
            connectorEdgeLabel.getDataListeners().remove(this);             
        }
        ConnectorEdgeLabel = connectorEdgeLabel;
        getVariantMetaDataInfo().setActualSelection(acttype);
    }

    public void setConnectorEdgeLabel() {
        setActTypeConnectorEdgeLabel();
    }

    public boolean isConnectorEdgeLabel() {
        return acttype == CONST_CONNECTOREDGELABEL;
    }

    /**
     * Code 6 variant of the lazy setter.
     */
    public void setActTypeTypeEdgeLabel() {
    	boolean change = false;
    	if (acttype!=CONST_TYPEEDGELABEL) change = true;
    	acttype = CONST_TYPEEDGELABEL;
        if (TypeEdgeLabel == null) {
            TypeEdgeLabel = new TypeEdgeLabel();
            TypeEdgeLabel.getDataListeners().append(this);
        }
        if (change) fireChangeEvent(new EventObject(this));
    }

    public void setActTypeTypeEdgeLabel(final TypeEdgeLabel typeEdgeLabel) {

        acttype = CONST_TYPEEDGELABEL;
        if (typeEdgeLabel.getDataListeners().contains(this))
        {
            typeEdgeLabel.getDataListeners().remove(this);             
        }
        TypeEdgeLabel = typeEdgeLabel;
        getVariantMetaDataInfo().setActualSelection(acttype);
    }

    public void setTypeEdgeLabel() {
        setActTypeTypeEdgeLabel();
    }

    public boolean isTypeEdgeLabel() {
        return acttype == CONST_TYPEEDGELABEL;
    }

    /**
     * Code 7 variant of the lazy setter.
     */
    public void setActTypeDescriptionEdgeLabel() {
    	boolean change = false;
    	if (acttype!=CONST_DESCRIPTIONEDGELABEL) change = true;
    	acttype = CONST_DESCRIPTIONEDGELABEL;
        if (DescriptionEdgeLabel == null) {
            DescriptionEdgeLabel = new DescriptionEdgeLabel();
            DescriptionEdgeLabel.getDataListeners().append(this);
        }
        if (change) fireChangeEvent(new EventObject(this));
    }

    public void setActTypeDescriptionEdgeLabel(final DescriptionEdgeLabel descriptionEdgeLabel) {

        acttype = CONST_DESCRIPTIONEDGELABEL;
        if (descriptionEdgeLabel.getDataListeners().contains(this))
        {
            descriptionEdgeLabel.getDataListeners().remove(this);             
        }
        DescriptionEdgeLabel = descriptionEdgeLabel;
        getVariantMetaDataInfo().setActualSelection(acttype);
    }

    public void setDescriptionEdgeLabel() {
        setActTypeDescriptionEdgeLabel();
    }

    public boolean isDescriptionEdgeLabel() {
        return acttype == CONST_DESCRIPTIONEDGELABEL;
    }

    /**
     * Code 8 variant of the lazy setter.
     */
    public void setActTypeConnectorMethodEdgeLabel() {
    	boolean change = false;
    	if (acttype!=CONST_CONNECTORMETHODEDGELABEL) change = true;
    	acttype = CONST_CONNECTORMETHODEDGELABEL;
        if (ConnectorMethodEdgeLabel == null) {
            ConnectorMethodEdgeLabel = new ConnectorMethodEdgeLabel();
            ConnectorMethodEdgeLabel.getDataListeners().append(this);
        }
        if (change) fireChangeEvent(new EventObject(this));
    }

    public void setActTypeConnectorMethodEdgeLabel(final ConnectorMethodEdgeLabel connectorMethodEdgeLabel) {

        acttype = CONST_CONNECTORMETHODEDGELABEL;
        if (connectorMethodEdgeLabel.getDataListeners().contains(this))
        {
            connectorMethodEdgeLabel.getDataListeners().remove(this);             
        }
        ConnectorMethodEdgeLabel = connectorMethodEdgeLabel;
        getVariantMetaDataInfo().setActualSelection(acttype);
    }

    public void setConnectorMethodEdgeLabel() {
        setActTypeConnectorMethodEdgeLabel();
    }

    public boolean isConnectorMethodEdgeLabel() {
        return acttype == CONST_CONNECTORMETHODEDGELABEL;
    }

    /**
     * Code 9 variant of the lazy setter; it is also the last branch setActType can reach.
     */
    public void setActTypeThroughputEdgeLabel() {
    	boolean change = false;
    	if (acttype!=CONST_THROUGHPUTEDGELABEL) change = true;
    	acttype = CONST_THROUGHPUTEDGELABEL;
        if (ThroughputEdgeLabel == null) {
            ThroughputEdgeLabel = new ThroughputEdgeLabel();
            ThroughputEdgeLabel.getDataListeners().append(this);
        }
        if (change) fireChangeEvent(new EventObject(this));
    }

    public void setActTypeThroughputEdgeLabel(final ThroughputEdgeLabel throughputEdgeLabel) {

        acttype = CONST_THROUGHPUTEDGELABEL;
        if (throughputEdgeLabel.getDataListeners().contains(this))
        {
            throughputEdgeLabel.getDataListeners().remove(this);             
        }
        ThroughputEdgeLabel = throughputEdgeLabel;
        getVariantMetaDataInfo().setActualSelection(acttype);
    }

    public void setThroughputEdgeLabel() {
        setActTypeThroughputEdgeLabel();
    }

    public boolean isThroughputEdgeLabel() {
        return acttype == CONST_THROUGHPUTEDGELABEL;
    }

    /**
     * Returns the raw stored code, which may lie outside 0 to 9 after setActType with such a
     * value.
     */
    public int getActType() {
        return acttype;
    }

    /**
     * Each branch returns, so the separate ifs act like an else-if chain; with code 0 or an
     * unknown code no alternative is asked and the result is false.
     */
    public boolean hasUser(final User user) {

        if (getActType() == CONST_BUSINESSLABEL) {
            return BusinessLabel.hasUser(user);
        }

        if (getActType() == CONST_TECHNOLOGYLABEL) {
            return TechnologyLabel.hasUser(user);
        }

        if (getActType() == CONST_SECURITYLABEL) {
            return SecurityLabel.hasUser(user);
        }

        if (getActType() == CONST_BUSINESSOBJECTEDGELABEL) {
            return BusinessObjectEdgeLabel.hasUser(user);
        }

        if (getActType() == CONST_CONNECTOREDGELABEL) {
            return ConnectorEdgeLabel.hasUser(user);
        }

        if (getActType() == CONST_TYPEEDGELABEL) {
            return TypeEdgeLabel.hasUser(user);
        }

        if (getActType() == CONST_DESCRIPTIONEDGELABEL) {
            return DescriptionEdgeLabel.hasUser(user);
        }

        if (getActType() == CONST_CONNECTORMETHODEDGELABEL) {
            return ConnectorMethodEdgeLabel.hasUser(user);
        }

        if (getActType() == CONST_THROUGHPUTEDGELABEL) {
            return ThroughputEdgeLabel.hasUser(user);
        }

        return false;
    }

    /**
     * The new wrapper runs its own constructor, so it gets a fresh metadata list and code 0; only
     * the active alternative is copied, and parent is not carried over. For code 0 the result is a
     * fresh wrapper with nothing selected.
     */
    public EdgeLabelStrategy getCopy() {
        final EdgeLabelStrategy item = new EdgeLabelStrategy();

        if (getActType() == CONST_BUSINESSLABEL) {
            final BusinessLabel businessLabelCopy = BusinessLabel.getCopy();
            // The instance setter removes item from the copy's listener list, so the append on the
            // next line has to come after it or it would be undone; afterwards changes in the
            // copied label reach the new wrapper rather than this one.
            item.setActTypeBusinessLabel(businessLabelCopy);
            businessLabelCopy.getDataListeners().append(item);
        }

        if (getActType() == CONST_TECHNOLOGYLABEL) {
            final TechnologyLabel technologyLabelCopy = TechnologyLabel.getCopy();
            item.setActTypeTechnologyLabel(technologyLabelCopy);
            technologyLabelCopy.getDataListeners().append(item);
        }

        if (getActType() == CONST_SECURITYLABEL) {
            final SecurityLabel securityLabelCopy = SecurityLabel.getCopy();
            item.setActTypeSecurityLabel(securityLabelCopy);
            securityLabelCopy.getDataListeners().append(item);
        }

        if (getActType() == CONST_BUSINESSOBJECTEDGELABEL) {
            final BusinessObjectEdgeLabel businessObjectEdgeLabelCopy = BusinessObjectEdgeLabel.getCopy();
            item.setActTypeBusinessObjectEdgeLabel(businessObjectEdgeLabelCopy);
            businessObjectEdgeLabelCopy.getDataListeners().append(item);
        }

        if (getActType() == CONST_CONNECTOREDGELABEL) {
            final ConnectorEdgeLabel connectorEdgeLabelCopy = ConnectorEdgeLabel.getCopy();
            item.setActTypeConnectorEdgeLabel(connectorEdgeLabelCopy);
            connectorEdgeLabelCopy.getDataListeners().append(item);
        }

        if (getActType() == CONST_TYPEEDGELABEL) {
            final TypeEdgeLabel typeEdgeLabelCopy = TypeEdgeLabel.getCopy();
            item.setActTypeTypeEdgeLabel(typeEdgeLabelCopy);
            typeEdgeLabelCopy.getDataListeners().append(item);
        }

        if (getActType() == CONST_DESCRIPTIONEDGELABEL) {
            final DescriptionEdgeLabel descriptionEdgeLabelCopy = DescriptionEdgeLabel.getCopy();
            item.setActTypeDescriptionEdgeLabel(descriptionEdgeLabelCopy);
            descriptionEdgeLabelCopy.getDataListeners().append(item);
        }

        if (getActType() == CONST_CONNECTORMETHODEDGELABEL) {
            final ConnectorMethodEdgeLabel connectorMethodEdgeLabelCopy = ConnectorMethodEdgeLabel.getCopy();
            item.setActTypeConnectorMethodEdgeLabel(connectorMethodEdgeLabelCopy);
            connectorMethodEdgeLabelCopy.getDataListeners().append(item);
        }

        if (getActType() == CONST_THROUGHPUTEDGELABEL) {
            final ThroughputEdgeLabel throughputEdgeLabelCopy = ThroughputEdgeLabel.getCopy();
            item.setActTypeThroughputEdgeLabel(throughputEdgeLabelCopy);
            throughputEdgeLabelCopy.getDataListeners().append(item);
        }

        return item;
    }

    /**
     * Switches this object to item's code through the no-argument setter, creating the alternative
     * if needed, then copies item's alternative into the existing instance rather than replacing
     * it. The change event from the setter fires before the data is copied. Item's alternative for
     * its code must be non-null.
     */
    public void setCopy(final EdgeLabelStrategy item) {

        if (item.getActType() == CONST_BUSINESSLABEL) {
            setActTypeBusinessLabel();
            BusinessLabel.setCopy(item.getBusinessLabel());
            return;
        }

        if (item.getActType() == CONST_TECHNOLOGYLABEL) {
            setActTypeTechnologyLabel();
            TechnologyLabel.setCopy(item.getTechnologyLabel());
            return;
        }

        if (item.getActType() == CONST_SECURITYLABEL) {
            setActTypeSecurityLabel();
            SecurityLabel.setCopy(item.getSecurityLabel());
            return;
        }

        if (item.getActType() == CONST_BUSINESSOBJECTEDGELABEL) {
            setActTypeBusinessObjectEdgeLabel();
            BusinessObjectEdgeLabel.setCopy(item.getBusinessObjectEdgeLabel());
            return;
        }

        if (item.getActType() == CONST_CONNECTOREDGELABEL) {
            setActTypeConnectorEdgeLabel();
            ConnectorEdgeLabel.setCopy(item.getConnectorEdgeLabel());
            return;
        }

        if (item.getActType() == CONST_TYPEEDGELABEL) {
            setActTypeTypeEdgeLabel();
            TypeEdgeLabel.setCopy(item.getTypeEdgeLabel());
            return;
        }

        if (item.getActType() == CONST_DESCRIPTIONEDGELABEL) {
            setActTypeDescriptionEdgeLabel();
            DescriptionEdgeLabel.setCopy(item.getDescriptionEdgeLabel());
            return;
        }

        if (item.getActType() == CONST_CONNECTORMETHODEDGELABEL) {
            setActTypeConnectorMethodEdgeLabel();
            ConnectorMethodEdgeLabel.setCopy(item.getConnectorMethodEdgeLabel());
            return;
        }

        if (item.getActType() == CONST_THROUGHPUTEDGELABEL) {
            setActTypeThroughputEdgeLabel();
            ThroughputEdgeLabel.setCopy(item.getThroughputEdgeLabel());
            return;
        }
        // Item had code 0 or an unknown code: this object drops its selection without firing an
        // event, keeping its alternative instances.
        reset();
    }

    /**
     * Empty here; computeChangeEvent calls it with true on every change reported by an
     * alternative.
     */
    public void update(final boolean activ) {
    }

    /**
     * Clears only the code: fields stay set, no event fires and the metadata selection is
     * untouched. After reset, setActTypeBusinessLabel() finds the old BusinessLabel non-null and
     * keeps its data.
     */
    public void reset() {

        acttype = NOTCONCRET;
    }

    /**
     * Builds a new panel bound to this object on every call.
     */
    @Override
    public JPanel getForm() {
        return new EdgeLabelStrategyPanel(this);
    }

    /**
     * Returns the same reference as getParent, possibly null.
     */
    @Override
    public Object getParentIDT() {
        return getParent();
    }      

    /**
     * Returns only the name of the active alternative, not its contents; code 0 or any unknown
     * code yields "undef.".
     */
    public String toString(final String tab) {

        String ret = "";
        switch (acttype) {

            case CONST_BUSINESSLABEL:
                ret += "BusinessLabel";
                break;
            case CONST_TECHNOLOGYLABEL:
                ret += "TechnologyLabel";
                break;
            case CONST_SECURITYLABEL:
                ret += "SecurityLabel";
                break;
            case CONST_BUSINESSOBJECTEDGELABEL:
                ret += "BusinessObjectEdgeLabel";
                break;
            case CONST_CONNECTOREDGELABEL:
                ret += "ConnectorEdgeLabel";
                break;
            case CONST_TYPEEDGELABEL:
                ret += "TypeEdgeLabel";
                break;
            case CONST_DESCRIPTIONEDGELABEL:
                ret += "DescriptionEdgeLabel";
                break;
            case CONST_CONNECTORMETHODEDGELABEL:
                ret += "ConnectorMethodEdgeLabel";
                break;
            case CONST_THROUGHPUTEDGELABEL:
                ret += "ThroughputEdgeLabel";
                break;
            default:
                ret += "undef.";
                break;
        }
        return ret;
    }

    /**
     * Returns the active field for codes 1 to 9, and null for code 0 or any other stored value.
     */
    @Override
    public InteractionData getSelectedAlternative() {

        switch (acttype) {

            case CONST_BUSINESSLABEL:
                return BusinessLabel;
            case CONST_TECHNOLOGYLABEL:
                return TechnologyLabel;
            case CONST_SECURITYLABEL:
                return SecurityLabel;
            case CONST_BUSINESSOBJECTEDGELABEL:
                return BusinessObjectEdgeLabel;
            case CONST_CONNECTOREDGELABEL:
                return ConnectorEdgeLabel;
            case CONST_TYPEEDGELABEL:
                return TypeEdgeLabel;
            case CONST_DESCRIPTIONEDGELABEL:
                return DescriptionEdgeLabel;
            case CONST_CONNECTORMETHODEDGELABEL:
                return ConnectorMethodEdgeLabel;
            case CONST_THROUGHPUTEDGELABEL:
                return ThroughputEdgeLabel;
            default:
                return null;
        }        
    }    

    /**
     * Scans only element children, skipping text, whitespace and comment nodes, and matches names
     * case-insensitively; unrecognised names are ignored and do not reset the code. With children
     * TechnologyLabel then SecurityLabel, both are loaded into their fields and the code ends as
     * 3, since the last match wins.
     */
    public void loadFromXML(final Element e) {

        final NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {

            final Node child = children.item(i);

            if ((child instanceof Element)) {
                final String childName = child.getNodeName();

                final Element childElement = (Element) child;

                if (childName.equalsIgnoreCase("BusinessLabel")) {

                    // Setting acttype first makes the following setter see no change, so loading
                    // fires no change event; the setter still creates and registers the instance
                    // when the field is null. The metadata selection is not updated on this path.
                    acttype = CONST_BUSINESSLABEL;
                    setActTypeBusinessLabel();
                    BusinessLabel.loadFromXML(childElement);
                } else if (childName.equalsIgnoreCase("TechnologyLabel")) {

                    acttype = CONST_TECHNOLOGYLABEL;
                    setActTypeTechnologyLabel();
                    TechnologyLabel.loadFromXML(childElement);
                } else if (childName.equalsIgnoreCase("SecurityLabel")) {

                    acttype = CONST_SECURITYLABEL;
                    setActTypeSecurityLabel();
                    SecurityLabel.loadFromXML(childElement);
                } else if (childName.equalsIgnoreCase("BusinessObjectEdgeLabel")) {

                    acttype = CONST_BUSINESSOBJECTEDGELABEL;
                    setActTypeBusinessObjectEdgeLabel();
                    BusinessObjectEdgeLabel.loadFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ConnectorEdgeLabel")) {

                    acttype = CONST_CONNECTOREDGELABEL;
                    setActTypeConnectorEdgeLabel();
                    ConnectorEdgeLabel.loadFromXML(childElement);
                } else if (childName.equalsIgnoreCase("TypeEdgeLabel")) {

                    acttype = CONST_TYPEEDGELABEL;
                    setActTypeTypeEdgeLabel();
                    TypeEdgeLabel.loadFromXML(childElement);
                } else if (childName.equalsIgnoreCase("DescriptionEdgeLabel")) {

                    acttype = CONST_DESCRIPTIONEDGELABEL;
                    setActTypeDescriptionEdgeLabel();
                    DescriptionEdgeLabel.loadFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ConnectorMethodEdgeLabel")) {

                    acttype = CONST_CONNECTORMETHODEDGELABEL;
                    setActTypeConnectorMethodEdgeLabel();
                    ConnectorMethodEdgeLabel.loadFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ThroughputEdgeLabel")) {

                    acttype = CONST_THROUGHPUTEDGELABEL;
                    setActTypeThroughputEdgeLabel();
                    ThroughputEdgeLabel.loadFromXML(childElement);
                }
            }
        }
    }   

    /**
     * Uses a single space as the tab argument; the result is the same name string.
     */
    @Override
    public String toString() {
        return toString(" ");
    }

    public ReferenceManager getParent() {
        return parent;
    }

    /**
     * Stores the reference only; it takes effect the next time getMyGlobalSelector builds a path.
     */
    public void setParent(final ReferenceManager parent) {
        this.parent = parent;
    }

    /**
     * Visits this object only; the selected alternative is not passed to the visitor here.
     */
    public void accept(final Visitor visitor) {
        
  visitor.visit(this);
        
    }

    /**
     * Writes two spaces per indent level, the raw elementName tag, the active alternative one
     * level deeper under its fixed name (the same names loadFromXML matches), then the closing
     * tag. With tabs 2, elementName "label" and code 2 it writes four spaces and "<label>",
     * delegates to TechnologyLabel.toXML(3, "TechnologyLabel", writer), then four spaces and
     * "</label>". An unmatched code writes just the empty tag pair.
     */
    public void toXMLStandard(final int tabs, final String elementName, final Writer writer) throws IOException {
        for (int i = 0; i < tabs; i++) {
            writer.write("  ");
        }
        writer.write("<" + elementName + ">\n");
        switch (acttype) {

            case CONST_BUSINESSLABEL:
                BusinessLabel.toXML(tabs + 1, "BusinessLabel", writer);
                break;
            case CONST_TECHNOLOGYLABEL:
                TechnologyLabel.toXML(tabs + 1, "TechnologyLabel", writer);
                break;
            case CONST_SECURITYLABEL:
                SecurityLabel.toXML(tabs + 1, "SecurityLabel", writer);
                break;
            case CONST_BUSINESSOBJECTEDGELABEL:
                BusinessObjectEdgeLabel.toXML(tabs + 1, "BusinessObjectEdgeLabel", writer);
                break;
            case CONST_CONNECTOREDGELABEL:
                ConnectorEdgeLabel.toXML(tabs + 1, "ConnectorEdgeLabel", writer);
                break;
            case CONST_TYPEEDGELABEL:
                TypeEdgeLabel.toXML(tabs + 1, "TypeEdgeLabel", writer);
                break;
            case CONST_DESCRIPTIONEDGELABEL:
                DescriptionEdgeLabel.toXML(tabs + 1, "DescriptionEdgeLabel", writer);
                break;
            case CONST_CONNECTORMETHODEDGELABEL:
                ConnectorMethodEdgeLabel.toXML(tabs + 1, "ConnectorMethodEdgeLabel", writer);
                break;
            case CONST_THROUGHPUTEDGELABEL:
                ThroughputEdgeLabel.toXML(tabs + 1, "ThroughputEdgeLabel", writer);
                break;
        }
        for (int i = 0; i < tabs; i++) {
            writer.write("  ");
        }
        writer.write("</" + elementName + ">\n");
    }
    /**
     * Code 0 produces no output at all; a stored code outside 0 to 9 still reaches toXMLStandard
     * and yields an empty element.
     */
    public void toXML(final int tabs, final String elementName, final Writer writer) throws IOException {

        if (acttype != NOTCONCRET) {
            toXMLStandard(tabs, elementName, writer);
        }
    }

    /**
     * Empty, and both traversals below only call accept, so neither visits the alternatives.
     */
    public void childrenAccept(final Visitor visitor) {
        
    }
    
    public void traverseTopDown(final Visitor visitor) {
        accept(visitor);
    }    
    
    public void traverseBottomUp(final Visitor visitor) {
        accept(visitor);
    }    

    /**
     * Asks the parent for this object's path, adds a dot, then appends the name of d. If the
     * parent returns "a" and d is the TechnologyLabel instance, the result is "a.TechnologyLabel";
     * with no parent it is just "TechnologyLabel".
     */
    public String getMyGlobalSelector(final InteractionData d) {

        return((getParent()!=null)?getParent().getMyGlobalSelector(this)+".":"")+getMySelector(d);
    }

    /**
     * Compares d by identity against all nine fields regardless of acttype, so an inactive but
     * still-held alternative also resolves to its name. A null d matches the first field that is
     * still null, and an unmatched d gives "".
     */
    public String getMySelector(final InteractionData d) {

        if (BusinessLabel == d) {
            return "BusinessLabel";
        } else if (TechnologyLabel == d) {
            return "TechnologyLabel";
        } else if (SecurityLabel == d) {
            return "SecurityLabel";
        } else if (BusinessObjectEdgeLabel == d) {
            return "BusinessObjectEdgeLabel";
        } else if (ConnectorEdgeLabel == d) {
            return "ConnectorEdgeLabel";
        } else if (TypeEdgeLabel == d) {
            return "TypeEdgeLabel";
        } else if (DescriptionEdgeLabel == d) {
            return "DescriptionEdgeLabel";
        } else if (ConnectorMethodEdgeLabel == d) {
            return "ConnectorMethodEdgeLabel";
        } else if (ThroughputEdgeLabel == d) {
            return "ThroughputEdgeLabel";
        } else {
            return "";
        }
    }

    /**
     * The matching no-argument setter creates the alternative and fires the change event when the
     * code changes; the final assignment then stores index unconditionally. setActType(0) from
     * code 3 therefore gives code 0 without an event and keeps SecurityLabel, and a value such as
     * 10 is stored as-is with nothing created.
     */
    @Override
    public void setActType(int index) {

        if (index == CONST_BUSINESSLABEL){
            setActTypeBusinessLabel();
        }
        if (index == CONST_TECHNOLOGYLABEL){
            setActTypeTechnologyLabel();
        }
        if (index == CONST_SECURITYLABEL){
            setActTypeSecurityLabel();
        }
        if (index == CONST_BUSINESSOBJECTEDGELABEL){
            setActTypeBusinessObjectEdgeLabel();
        }
        if (index == CONST_CONNECTOREDGELABEL){
            setActTypeConnectorEdgeLabel();
        }
        if (index == CONST_TYPEEDGELABEL){
            setActTypeTypeEdgeLabel();
        }
        if (index == CONST_DESCRIPTIONEDGELABEL){
            setActTypeDescriptionEdgeLabel();
        }
        if (index == CONST_CONNECTORMETHODEDGELABEL){
            setActTypeConnectorMethodEdgeLabel();
        }
        if (index == CONST_THROUGHPUTEDGELABEL){
            setActTypeThroughputEdgeLabel();
        }
        acttype = index;
    }
}
