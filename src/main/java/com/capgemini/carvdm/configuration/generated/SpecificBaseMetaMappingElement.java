/*
 * Models one mapping entry holding two string values, SpecificMetaElement and BaseMetaElement, as
 * a tuple whose metadata lists both fields so that table and form code can address them by
 * selector. The constructor builds both IOString fields, makes this element their parent,
 * registers them in the tuple metadata, then runs init and fires a change event. Values come in
 * from XML through importFromXML (attributes and child elements, tolerant of prefixes and hyphens)
 * or loadFromXML (child elements only). They go out through toXML, which writes both fields as
 * nested elements. Candidate lookups and global selectors are passed up to the parent
 * ReferenceManager, which setParent must supply beforehand.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.User;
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

//Class SpecificBaseMetaMappingElement
public class SpecificBaseMetaMappingElement
extends TupelInteractionData
implements ReferenceManager {

    //Pointer to Parent and Constructor
    private ReferenceManager parent;
    public SpecificBaseMetaMappingElement() {

        // The metadata container must exist before the two append calls below, which add entries
        // in the order SpecificMetaElement then BaseMetaElement; that order is the column order
        // seen through the tuple metadata.
        setTupelMetaDataInfo(new TupelMetaDataInfo());

        //Create SpecificMetaElement
        SpecificMetaElement = new IOString();
        SpecificMetaElement.setParentIDT(this);
        getTupelMetaDataInfo().append(
                new TupelMetaData(
                        "jaldano.datamodel.IOString",
                        "SpecificMetaElement", SpecificMetaElement));
        //Create BaseMetaElement
        BaseMetaElement = new IOString();
        BaseMetaElement.setParentIDT(this);
        getTupelMetaDataInfo().append(
                new TupelMetaData(
                        "jaldano.datamodel.IOString", "BaseMetaElement",
                        BaseMetaElement));
        // init and the change event run only after both fields exist, so anything they trigger can
        // read either field.
        init();

        fireChangeEvent(new EventObject(this));

    }


    @Override
    public void computeChangeEvent(EventObject e) {
    }

    //ISDEF
    @Override
    public boolean isDef() {
        // The element counts as defined only when both fields are defined; one undefined field
        // makes the whole entry undefined.
        if (!SpecificMetaElement.isDef())
            return false;
        if (!BaseMetaElement.isDef())
            return false;
        return true;
    }


    /**
     * Builds a fresh element, so the copy has its own fields and no parent, and copies only the
     * two values across.
     */
    public SpecificBaseMetaMappingElement getCopy() {
        SpecificBaseMetaMappingElement item = new SpecificBaseMetaMappingElement();
        item.getSpecificMetaElement().setValue(
                getSpecificMetaElement().getValue());
        item.getBaseMetaElement().setValue(getBaseMetaElement().getValue());
        return item;
    }


    public void setCopy(SpecificBaseMetaMappingElement item) {
        SpecificMetaElement.setCopy(item.getSpecificMetaElement());
        BaseMetaElement.setCopy(item.getBaseMetaElement());
    }


    @Override
    public JPanel getForm() {
        JPanel content1 = new SpecificBaseMetaMappingElementPanel(this);
        return content1;
    }


    @Override
    public Object getParentIDT() {
        return getParent();
    }

    @Override
    public boolean hasUser(User user) {
        // Checks identity against this element first, then asks each field in turn; the first
        // match returns true.
        if (user == this)
            return true;
        if (SpecificMetaElement.hasUser(user))
            return true;
        if (BaseMetaElement.hasUser(user))
            return true;
        return false;
    }


    @Override
    public ReferenceManager getParent() {
        return parent;
    }

    @Override
    public void importFromXML(Element e) {
        int i;
        // Attributen auslesen
        NamedNodeMap map = e.getAttributes();
        for (i = 0; i < map.getLength(); i++) {
            Node node = map.item(i);
            // Attribute names are normalised before matching: hyphens become underscores and any
            // prefix up to the first colon is dropped, so for example cfg:specificmetaelement
            // matches SpecificMetaElement, because the comparison also ignores case. Unknown
            // attributes are skipped.
            String attrName = node.getNodeName().replaceAll("-", "_");
            int colonIndex = attrName.indexOf(":");
            if (colonIndex > -1) {
                attrName = attrName.substring(colonIndex + 1,
                        attrName.length());
            }
            if (attrName.equalsIgnoreCase("SpecificMetaElement"))
                SpecificMetaElement.setValue(node.getNodeValue());
            else if (attrName.equalsIgnoreCase("BaseMetaElement"))
                BaseMetaElement.setValue(node.getNodeValue());
        }

        // Kinder auslesen
        NodeList children = e.getChildNodes();
        // Child elements are handled after attributes and get the same name normalisation, so when
        // a field appears as both an attribute and a child, the child's import runs last.
        for (i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child instanceof Element) {
                String childName = child.getNodeName().replaceAll("-", "_");
                int colonIndex = childName.indexOf(":");
                if (colonIndex > -1) {
                    childName = childName.substring(colonIndex + 1,
                            childName.length());
                }
                Element childElement = (Element) child;
                if (childName.equalsIgnoreCase("SpecificMetaElement"))
                    SpecificMetaElement.importFromXML(childElement);
                else if (childName.equalsIgnoreCase("BaseMetaElement"))
                    BaseMetaElement.importFromXML(childElement);
            }
        }
    }

    //loadFromXML
    @Override
    public void loadFromXML(Element e) {
        int i;

        NodeList children = e.getChildNodes();
        for (i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child instanceof Element) {
                String childName = child.getNodeName();
                Element childElement = (Element) child;
                // Unlike importFromXML, only child elements are read, and names are compared
                // case-insensitively without stripping prefixes or hyphens.
                if (childName.toLowerCase().equals(
                        "specificmetaelement".toLowerCase()))
                    SpecificMetaElement.loadFromXML(childElement);
                else if (childName.toLowerCase().equals(
                        "basemetaelement".toLowerCase()))
                    BaseMetaElement.loadFromXML(childElement);
            }

        }
    }


    @Override
    public void setParent(ReferenceManager parent) {
        this.parent = parent;
    }


    @Override
    public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
        // Requires a parent; with none set, getParent returns null and this call throws
        // NullPointerException.
        return getParent()
                .getRefSimpleCategoryCandidates();
    }


    @Override
    public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
        return getParent()
                .getRefBaseAttributeCandidates();
    }


    // SpecificMetaElement
    private IOString SpecificMetaElement;

    public IOString getSpecificMetaElement() {
        return SpecificMetaElement;
    }


    public void setSpecificMetaElement(IOString SpecificMetaElement) {
        // The old field must be non-null, which the constructor guarantees, so that this element
        // can be removed from its listeners before the swap; the new field then fires a change and
        // gets this element as listener.
        this.SpecificMetaElement.getDataListeners().remove(this);
        this.SpecificMetaElement = SpecificMetaElement;
        SpecificMetaElement.fireChangeEvent(new EventObject(this));
        SpecificMetaElement.getDataListeners().append(this);
    }


    // BaseMetaElement
    private IOString BaseMetaElement;

    public IOString getBaseMetaElement() {
        return BaseMetaElement;
    }


    public void setBaseMetaElement(IOString BaseMetaElement) {
        this.BaseMetaElement.getDataListeners().remove(this);
        this.BaseMetaElement = BaseMetaElement;
        BaseMetaElement.fireChangeEvent(new EventObject(this));
        BaseMetaElement.getDataListeners().append(this);
    }


    public void accept(Visitor visitor) {
        visitor.visit(this);
    }


    @Override
    public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
        int i;
        // Indents two spaces per level, e.g. tabs 2 gives four spaces before the tag, and the two
        // fields are written one level deeper in fixed order.
        for (i = 0; i < tabs; i++) writer.write("  ");
        writer.write("<" + elementName + ">\n");

        SpecificMetaElement.toXML(tabs + 1, "SpecificMetaElement", writer);
        BaseMetaElement.toXML(tabs + 1, "BaseMetaElement", writer);

        for (i = 0; i < tabs; i++) writer.write("  ");
        writer.write("</" + elementName + ">\n");

    }


    @Override
    public void toXML(int tabs, String elementName, Writer writer) throws IOException {
        toXMLStandard(tabs, elementName, writer);
    }

    @Override
    public void childrenAccept(Visitor visitor) {
    }

    /**
     * childrenAccept visits nothing, so both traversals reach only this element and never its two
     * fields.
     */
    @Override
    public void traverseTopDown(Visitor visitor) {
        accept(visitor);
    }

    @Override
    public void traverseBottomUp(Visitor visitor) {
        accept(visitor);
    }

    //toString
    @Override
    public String toString() {
        String value = SpecificMetaElement.toString();
        // Falls back to the base value when the specific value's text is null or empty; e.g. an
        // empty specific value and base Foo give Foo.
        if (value == null || value.length() == 0)
            value = BaseMetaElement.toString();
        return value;
    }

    //toString
    @Override
    public String toString(String tab) {
        return this.toString();
    }



    @Override
    public String getMyGlobalSelector(InteractionData d) {
        // Joins the parent's selector for this element with the local selector, e.g. parent
        // selector P and the field BaseMetaElement give P.BaseMetaElement; without a parent only
        // the local part remains.
        return ((getParent() != null) ? (getParent().getMyGlobalSelector(this) + ".") : "") + getMySelector(d);
    }

    @Override
    public String getMySelector(InteractionData d) {

        // Fields are matched by identity, not equality; any other object yields an empty selector.
        if (SpecificMetaElement == d)
            return "SpecificMetaElement";
        if (BaseMetaElement == d)
            return "BaseMetaElement";

        else
            return "";

    }


    @Override
    public void update(boolean activ) {
        SpecificMetaElement.update(activ);
        BaseMetaElement.update(activ);
    }

    public void initActions() {
        if (getActions().size() > 0)
            return;

    }
}
