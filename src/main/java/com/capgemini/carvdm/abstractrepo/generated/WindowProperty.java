/*
 * Holds the saved state of one application window as twelve jaldano data fields: name, visibility,
 * screen position and size, zoom, view offset, font size and weight, and a free-text description.
 * The constructor creates each field, makes this object its parent and registers it in the tuple
 * metadata. After that, any change event reaching computeChangeEvent is passed to the
 * BaseCaRVWindowManager singleton. The fields are read from XML by importFromXML (attributes and
 * child elements) or loadFromXML (child elements only) and written back as nested elements by
 * toXMLStandard. The Swing frame and last focus owner are runtime-only state, kept apart from
 * copying, definedness checks and XML.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.BaseCaRVWindowManager;

import jaldano.User;
import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IOFloat;
import jaldano.datamodel.IOInteger;
import jaldano.datamodel.IOString;
import jaldano.datamodel.IOText;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.awt.Component;
import java.io.IOException;
import java.io.Writer;
import java.util.EventObject;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *  This class is automatically generated.
 */
public class WindowProperty extends TupelInteractionData implements ReferenceManager {

    /**
     * Used by getParentIDT and getMyGlobalSelector to walk up the model. It stays null until
     * setParent is called, and neither getCopy nor setCopy carries it over.
     */
    private ReferenceManager parent; // Parent Reference for navigation in Model
    /**
     * Each field name also serves as the XML element name, the metadata name and the selector
     * string returned by getMySelector, so renaming a field means keeping all four in step.
     */
    private IOString WindowName;
    private IOBoolean IsVisible;
    private IOInteger XPosition;
    private IOInteger YPosition;
    private IOInteger Width;
    private IOInteger Height;
    private IOFloat ZoomFactor;
    private IOInteger XViewPosition;
    private IOInteger YViewPosition;
    private IOInteger FontSize;
    private IOBoolean FontIsBold;
    private IOText CARVUserDescription;

    /**
     * Not part of the data model: getCopy, setCopy, isDef, hasUser and the XML methods never touch
     * these two fields, so a copied property starts with both null.
     */
    private JFrame mJFrame;
    private Component mLastFocusOwner;

    /**
     * Each field is created, given this object as its parent, and then appended to the metadata as
     * type name, field name and instance. The append order fixes the metadata order, which matches
     * the declaration order. The change event comes last, after init(), so any handler that reads
     * the fields finds all twelve already built.
     */
    public WindowProperty() {
        super();
        setTupelMetaDataInfo(new TupelMetaDataInfo());
        WindowName = new IOString();
        WindowName.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "WindowName", WindowName));
        IsVisible = new IOBoolean();
        IsVisible.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "IsVisible", IsVisible));
        XPosition = new IOInteger();
        XPosition.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger", "XPosition", XPosition));
        YPosition = new IOInteger();
        YPosition.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger", "YPosition", YPosition));
        Width = new IOInteger();
        Width.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger", "Width", Width));
        Height = new IOInteger();
        Height.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger", "Height", Height));
        ZoomFactor = new IOFloat();
        ZoomFactor.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOFloat", "ZoomFactor", ZoomFactor));
        XViewPosition = new IOInteger();
        XViewPosition.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger", "XViewPosition", XViewPosition));
        YViewPosition = new IOInteger();
        YViewPosition.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger", "YViewPosition", YViewPosition));
        FontSize = new IOInteger();
        FontSize.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger", "FontSize", FontSize));
        FontIsBold = new IOBoolean();
        FontIsBold.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "FontIsBold", FontIsBold));
        CARVUserDescription = new IOText();
        CARVUserDescription.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOText", "CARVUserDescription", CARVUserDescription));
        init(); // For custom initializations
        fireChangeEvent(new EventObject(this));
    }

    // Forwards changes of this property to the window manager
    @Override
    public void computeChangeEvent(EventObject e) {
        // The event object itself is not inspected. The manager always receives the whole
        // property, whichever field changed, so it has to re-read whatever values it needs.
        BaseCaRVWindowManager.getInstance().handleWindowPropertyChanged(this);
    }

    /**
     * Returns true only when all twelve fields report themselves defined, and stops at the first
     * one that does not. For example, if every field is set except CARVUserDescription, all eleven
     * earlier checks pass and the last one returns false.
     */
    @Override
    public boolean isDef() {
        if(!WindowName.isDef()) {
            return false;
        }
        if(!IsVisible.isDef()) {
            return false;
        }
        if(!XPosition.isDef()) {
            return false;
        }
        if(!YPosition.isDef()) {
            return false;
        }
        if(!Width.isDef()) {
            return false;
        }
        if(!Height.isDef()) {
            return false;
        }
        if(!ZoomFactor.isDef()) {
            return false;
        }
        if(!XViewPosition.isDef()) {
            return false;
        }
        if(!YViewPosition.isDef()) {
            return false;
        }
        if(!FontSize.isDef()) {
            return false;
        }
        if(!FontIsBold.isDef()) {
            return false;
        }
        if(!CARVUserDescription.isDef()) {
            return false;
        }
        return true;
    }

    /**
     * The new instance comes from the public constructor, so it owns fresh field objects and goes
     * through its own constructor-time change event. Only the plain values are moved across, via
     * getValue and setValue; parent, frame and focus owner are left at null.
     */
    public WindowProperty getCopy() {
        WindowProperty item = new WindowProperty();
        item.getWindowName().setValue(getWindowName().getValue());
        item.getIsVisible().setValue(getIsVisible().getValue());
        item.getXPosition().setValue(getXPosition().getValue());
        item.getYPosition().setValue(getYPosition().getValue());
        item.getWidth().setValue(getWidth().getValue());
        item.getHeight().setValue(getHeight().getValue());
        item.getZoomFactor().setValue(getZoomFactor().getValue());
        item.getXViewPosition().setValue(getXViewPosition().getValue());
        item.getYViewPosition().setValue(getYViewPosition().getValue());
        item.getFontSize().setValue(getFontSize().getValue());
        item.getFontIsBold().setValue(getFontIsBold().getValue());
        item.getCARVUserDescription().setValue(getCARVUserDescription().getValue());
        return item;
    }

    /**
     * Copies into the field objects this instance already holds instead of replacing them, so
     * forms or listeners that reference these fields stay attached. The argument must not be null,
     * or the first getter call throws NullPointerException.
     */
    public void setCopy(WindowProperty item) {
        WindowName.setCopy(item.getWindowName());
        IsVisible.setCopy(item.getIsVisible());
        XPosition.setCopy(item.getXPosition());
        YPosition.setCopy(item.getYPosition());
        Width.setCopy(item.getWidth());
        Height.setCopy(item.getHeight());
        ZoomFactor.setCopy(item.getZoomFactor());
        XViewPosition.setCopy(item.getXViewPosition());
        YViewPosition.setCopy(item.getYViewPosition());
        FontSize.setCopy(item.getFontSize());
        FontIsBold.setCopy(item.getFontIsBold());
        CARVUserDescription.setCopy(item.getCARVUserDescription());
    }

    // Factory method to create the GUI Form
    @Override
    public JPanel getForm() {
        // A new panel bound to this object is built on every call, and nothing here caches it.
        return new WindowPropertyPanel(this);
    }

    @Override
    public Object getParentIDT() {
        // Returns the navigation parent set through setParent, or null for a property that has not
        // been attached.
        return this.getParent();
    }

    @Override
    public boolean hasUser(User user) {
        // The object counts as its own user. After that, each field is asked in declaration order
        // and the first positive answer wins; false comes only when none of the twelve match.
        if(user == this) {
            return true;
        }
        if(WindowName.hasUser(user)) {
            return true;
        }
        if(IsVisible.hasUser(user)) {
            return true;
        }
        if(XPosition.hasUser(user)) {
            return true;
        }
        if(YPosition.hasUser(user)) {
            return true;
        }
        if(Width.hasUser(user)) {
            return true;
        }
        if(Height.hasUser(user)) {
            return true;
        }
        if(ZoomFactor.hasUser(user)) {
            return true;
        }
        if(XViewPosition.hasUser(user)) {
            return true;
        }
        if(YViewPosition.hasUser(user)) {
            return true;
        }
        if(FontSize.hasUser(user)) {
            return true;
        }
        if(FontIsBold.hasUser(user)) {
            return true;
        }
        if(CARVUserDescription.hasUser(user)) {
            return true;
        }
        return false;
    }

    @Override
    public ReferenceManager getParent() {
        return parent;
    }

    @Override
    public void importFromXML(Element e) {
        // Attributes are handled first. Each name has its hyphens turned into underscores,
        // everything up to and including the first colon removed, and is then compared
        // case-insensitively. For example, "ns:xposition" becomes "xposition" and sets XPosition,
        // while "window-name" becomes "window_name" and matches nothing.
        NamedNodeMap map = e.getAttributes();
        for(int i=0; i < map.getLength(); i++) {
            Node node = map.item(i);
            String attrName = node.getNodeName().replaceAll("-","_");
            int colonIndex = attrName.indexOf(":");
            if(colonIndex > -1) {
                attrName = attrName.substring(colonIndex + 1, attrName.length());
            }
            // Attribute values are handed over as raw strings, so converting text to integer,
            // float or boolean is left to each field's setValue. Attributes with unknown names are
            // silently skipped.
            if(attrName.equalsIgnoreCase("WindowName")) {
                WindowName.setValue(node.getNodeValue());
            } else
            if(attrName.equalsIgnoreCase("IsVisible")) {
                IsVisible.setValue(node.getNodeValue());
            } else
            if(attrName.equalsIgnoreCase("XPosition")) {
                XPosition.setValue(node.getNodeValue());
            } else
            if(attrName.equalsIgnoreCase("YPosition")) {
                YPosition.setValue(node.getNodeValue());
            } else
            if(attrName.equalsIgnoreCase("Width")) {
                Width.setValue(node.getNodeValue());
            } else
            if(attrName.equalsIgnoreCase("Height")) {
                Height.setValue(node.getNodeValue());
            } else
            if(attrName.equalsIgnoreCase("ZoomFactor")) {
                ZoomFactor.setValue(node.getNodeValue());
            } else
            if(attrName.equalsIgnoreCase("XViewPosition")) {
                XViewPosition.setValue(node.getNodeValue());
            } else
            if(attrName.equalsIgnoreCase("YViewPosition")) {
                YViewPosition.setValue(node.getNodeValue());
            } else
            if(attrName.equalsIgnoreCase("FontSize")) {
                FontSize.setValue(node.getNodeValue());
            } else
            if(attrName.equalsIgnoreCase("FontIsBold")) {
                FontIsBold.setValue(node.getNodeValue());
            } else
            if(attrName.equalsIgnoreCase("CARVUserDescription")) {
                CARVUserDescription.setValue(node.getNodeValue());
            }
        }
        // Import complex objects now
        NodeList children = e.getChildNodes();
        // Child elements are processed after all attributes. If an attribute and a child element
        // both name the same field, the child's import runs later and gets the last word.
        for(int i=0; i < children.getLength(); i++) {
            Node child = children.item(i);
            // Only element nodes are considered, so whitespace text, comments and other node kinds
            // between the children are ignored.
            if(child instanceof Element) {
                // Child names are normalised exactly as attribute names are above: hyphens become
                // underscores, any prefix before a colon is dropped, and matching is
                // case-insensitive.
                String childName = child.getNodeName().replaceAll("-","_");
                int colonIndex = childName.indexOf(":");
                if(colonIndex > -1) {
                    childName = childName.substring(colonIndex + 1, childName.length());
                }
                Element childElement = (Element) child;
                if(childName.equalsIgnoreCase("WindowName")) {
                    WindowName.importFromXML(childElement);
                } else
                if(childName.equalsIgnoreCase("IsVisible")) {
                    IsVisible.importFromXML(childElement);
                } else
                if(childName.equalsIgnoreCase("XPosition")) {
                    XPosition.importFromXML(childElement);
                } else
                if(childName.equalsIgnoreCase("YPosition")) {
                    YPosition.importFromXML(childElement);
                } else
                if(childName.equalsIgnoreCase("Width")) {
                    Width.importFromXML(childElement);
                } else
                if(childName.equalsIgnoreCase("Height")) {
                    Height.importFromXML(childElement);
                } else
                if(childName.equalsIgnoreCase("ZoomFactor")) {
                    ZoomFactor.importFromXML(childElement);
                } else
                if(childName.equalsIgnoreCase("XViewPosition")) {
                    XViewPosition.importFromXML(childElement);
                } else
                if(childName.equalsIgnoreCase("YViewPosition")) {
                    YViewPosition.importFromXML(childElement);
                } else
                if(childName.equalsIgnoreCase("FontSize")) {
                    FontSize.importFromXML(childElement);
                } else
                if(childName.equalsIgnoreCase("FontIsBold")) {
                    FontIsBold.importFromXML(childElement);
                } else
                if(childName.equalsIgnoreCase("CARVUserDescription")) {
                    CARVUserDescription.importFromXML(childElement);
                }
            }
        }
    }

    @Override
    public void loadFromXML(Element e) {
        // Load complex objects
        NodeList children = e.getChildNodes();
        // Unlike importFromXML, this ignores attributes entirely and neither replaces hyphens nor
        // strips prefixes. A child named "ns:XPosition" therefore matches no field, while
        // "XPOSITION" does, because the name is lowercased before it is compared.
        for(int i=0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if(child instanceof Element) {
                String childName = child.getNodeName();
                Element childElement = (Element) child;
                if(childName.toLowerCase().equals("windowname") ) {
                    WindowName.loadFromXML(childElement);
                } else
                if(childName.toLowerCase().equals("isvisible") ) {
                    IsVisible.loadFromXML(childElement);
                } else
                if(childName.toLowerCase().equals("xposition") ) {
                    XPosition.loadFromXML(childElement);
                } else
                if(childName.toLowerCase().equals("yposition") ) {
                    YPosition.loadFromXML(childElement);
                } else
                if(childName.toLowerCase().equals("width") ) {
                    Width.loadFromXML(childElement);
                } else
                if(childName.toLowerCase().equals("height") ) {
                    Height.loadFromXML(childElement);
                } else
                if(childName.toLowerCase().equals("zoomfactor") ) {
                    ZoomFactor.loadFromXML(childElement);
                } else
                if(childName.toLowerCase().equals("xviewposition") ) {
                    XViewPosition.loadFromXML(childElement);
                } else
                if(childName.toLowerCase().equals("yviewposition") ) {
                    YViewPosition.loadFromXML(childElement);
                } else
                if(childName.toLowerCase().equals("fontsize") ) {
                    FontSize.loadFromXML(childElement);
                } else
                if(childName.toLowerCase().equals("fontisbold") ) {
                    FontIsBold.loadFromXML(childElement);
                } else
                if(childName.toLowerCase().equals("carvuserdescription") ) {
                    CARVUserDescription.loadFromXML(childElement);
                }
            }
        }
    }

    @Override
    public void setParent(ReferenceManager parent) {
        // Plain assignment with no listener or event handling; passing null makes this a root for
        // selector building.
        this.parent = parent;
    }

    public IOString getWindowName() {
        return WindowName;
    }

    /**
     * The order matters. The old field's listener list loses this object before the reference is
     * replaced, then the new field fires a change event with this as its source, and only then is
     * this registered on the new field. Passing null throws NullPointerException at the
     * fireChangeEvent call, after the old field has already been detached.
     */
    public void setWindowName(IOString WindowName) {
        this.WindowName.getDataListeners().remove(this);
        this.WindowName = WindowName;
        WindowName.fireChangeEvent(new EventObject(this));
        WindowName.getDataListeners().append(this);
    }

    public IOBoolean getIsVisible() {
        return IsVisible;
    }

    /**
     * Uses the same detach, replace, fire and attach sequence as setWindowName.
     */
    public void setIsVisible(IOBoolean IsVisible) {
        this.IsVisible.getDataListeners().remove(this);
        this.IsVisible = IsVisible;
        IsVisible.fireChangeEvent(new EventObject(this));
        IsVisible.getDataListeners().append(this);
    }

    public IOInteger getXPosition() {
        return XPosition;
    }

    /**
     * Uses the same detach, replace, fire and attach sequence as setWindowName, for the horizontal
     * position.
     */
    public void setXPosition(IOInteger XPosition) {
        this.XPosition.getDataListeners().remove(this);
        this.XPosition = XPosition;
        XPosition.fireChangeEvent(new EventObject(this));
        XPosition.getDataListeners().append(this);
    }

    public IOInteger getYPosition() {
        return YPosition;
    }

    /**
     * Uses the same sequence as setWindowName, for the vertical position.
     */
    public void setYPosition(IOInteger YPosition) {
        this.YPosition.getDataListeners().remove(this);
        this.YPosition = YPosition;
        YPosition.fireChangeEvent(new EventObject(this));
        YPosition.getDataListeners().append(this);
    }

    public IOInteger getWidth() {
        return Width;
    }

    /**
     * Uses the same sequence as setWindowName; the argument must not be null.
     */
    public void setWidth(IOInteger Width) {
        this.Width.getDataListeners().remove(this);
        this.Width = Width;
        Width.fireChangeEvent(new EventObject(this));
        Width.getDataListeners().append(this);
    }

    public IOInteger getHeight() {
        return Height;
    }

    /**
     * Uses the same sequence as setWindowName; the argument must not be null.
     */
    public void setHeight(IOInteger Height) {
        this.Height.getDataListeners().remove(this);
        this.Height = Height;
        Height.fireChangeEvent(new EventObject(this));
        Height.getDataListeners().append(this);
    }

    public IOFloat getZoomFactor() {
        return ZoomFactor;
    }

    /**
     * Uses the same sequence as setWindowName, for the float zoom field.
     */
    public void setZoomFactor(IOFloat ZoomFactor) {
        this.ZoomFactor.getDataListeners().remove(this);
        this.ZoomFactor = ZoomFactor;
        ZoomFactor.fireChangeEvent(new EventObject(this));
        ZoomFactor.getDataListeners().append(this);
    }

    public IOInteger getXViewPosition() {
        return XViewPosition;
    }

    /**
     * Uses the same sequence as setWindowName, for the horizontal view offset.
     */
    public void setXViewPosition(IOInteger XViewPosition) {
        this.XViewPosition.getDataListeners().remove(this);
        this.XViewPosition = XViewPosition;
        XViewPosition.fireChangeEvent(new EventObject(this));
        XViewPosition.getDataListeners().append(this);
    }

    public IOInteger getYViewPosition() {
        return YViewPosition;
    }

    /**
     * Uses the same sequence as setWindowName, for the vertical view offset.
     */
    public void setYViewPosition(IOInteger YViewPosition) {
        this.YViewPosition.getDataListeners().remove(this);
        this.YViewPosition = YViewPosition;
        YViewPosition.fireChangeEvent(new EventObject(this));
        YViewPosition.getDataListeners().append(this);
    }

    public IOInteger getFontSize() {
        return FontSize;
    }

    /**
     * Uses the same sequence as setWindowName; the argument must not be null.
     */
    public void setFontSize(IOInteger FontSize) {
        this.FontSize.getDataListeners().remove(this);
        this.FontSize = FontSize;
        FontSize.fireChangeEvent(new EventObject(this));
        FontSize.getDataListeners().append(this);
    }

    public IOBoolean getFontIsBold() {
        return FontIsBold;
    }

    /**
     * Uses the same sequence as setWindowName; the argument must not be null.
     */
    public void setFontIsBold(IOBoolean FontIsBold) {
        this.FontIsBold.getDataListeners().remove(this);
        this.FontIsBold = FontIsBold;
        FontIsBold.fireChangeEvent(new EventObject(this));
        FontIsBold.getDataListeners().append(this);
    }

    public IOText getCARVUserDescription() {
        return CARVUserDescription;
    }

    /**
     * Uses the same sequence as setWindowName, for the text description.
     */
    public void setCARVUserDescription(IOText CARVUserDescription) {
        this.CARVUserDescription.getDataListeners().remove(this);
        this.CARVUserDescription = CARVUserDescription;
        CARVUserDescription.fireChangeEvent(new EventObject(this));
        CARVUserDescription.getDataListeners().append(this);
    }

    public void setJFrame(JFrame frame) {
        // Only stores the reference. No event is fired and nothing is persisted.
        mJFrame = frame;
    }

    public JFrame getJFrame() {
        return mJFrame;
    }

    public void setLastFocusOwner(Component focusOwner) {
        // Only stores the component for later retrieval through getLastFocusOwner. Like the frame,
        // it is never copied or written to XML.
        mLastFocusOwner = focusOwner;
    }

    public Component getLastFocusOwner() {
        return mLastFocusOwner;
    }

    public void accept(Visitor visitor) {
        // Double dispatch: the visitor's overload for this type decides what happens.
        visitor.visit(this);
    }

    /**
     * Each indentation level is two spaces. For example, with tabs=1 and elementName "Window", the
     * output is "  <Window>\n", then the twelve fields at tabs=2 (four spaces each), then "
     * </Window>\n". Everything is written as child elements and never as attributes, and
     * elementName is written exactly as given.
     */
    @Override
    public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
        // Indentation
        for(int i=0; i < tabs; i++) {
            writer.write("  ");
        }
        writer.write("<"+elementName + ">\n");
        // This fixed field order determines the order of the elements in the output.
        WindowName.toXML(tabs+1, "WindowName", writer);
        IsVisible.toXML(tabs+1, "IsVisible", writer);
        XPosition.toXML(tabs+1, "XPosition", writer);
        YPosition.toXML(tabs+1, "YPosition", writer);
        Width.toXML(tabs+1, "Width", writer);
        Height.toXML(tabs+1, "Height", writer);
        ZoomFactor.toXML(tabs+1, "ZoomFactor", writer);
        XViewPosition.toXML(tabs+1, "XViewPosition", writer);
        YViewPosition.toXML(tabs+1, "YViewPosition", writer);
        FontSize.toXML(tabs+1, "FontSize", writer);
        FontIsBold.toXML(tabs+1, "FontIsBold", writer);
        CARVUserDescription.toXML(tabs+1, "CARVUserDescription", writer);
        // Indentation
        for(int i=0; i < tabs; i++) {
            writer.write("  ");
        }
        writer.write("</"+elementName + ">\n");
    }

    @Override
    public void toXML(int tabs, String elementName, Writer writer) throws IOException {
        // Always uses the standard nested-element layout.
        toXMLStandard(tabs, elementName, writer);
    }

    /**
     * The body is empty, so the twelve fields are never handed to a visitor.
     */
    @Override
    public void childrenAccept(Visitor visitor) {

    }

    @Override
    public void traverseTopDown(Visitor visitor) {
        // Because childrenAccept visits nothing, top-down traversal visits only this object.
        accept(visitor);
    }

    @Override
    public void traverseBottomUp(Visitor visitor) {
        // Behaves exactly like traverseTopDown, since there are no children to visit first.
        accept(visitor);
    }

    @Override
    public String toString() {
        // Shows the window name as the label. If that text is null or empty, it falls back to the
        // visibility field's text, which may itself be empty.
        String value = WindowName.toString();
        if(value == null || value.length() == 0) {
            value = IsVisible.toString();
        }
        return value;
    }

    @Override
    public String toString(String tab) {
        // The tab argument is ignored, so the result is the same as toString().
        return this.toString();
    }

    @Override
    public String getMyGlobalSelector(InteractionData d) {
        // Builds a dotted path by asking the parent for this object's own path and then appending
        // the field selector. For example, a parent path of "root.main" and the XPosition field
        // give "root.main.XPosition"; with no parent the result is just "XPosition".
        return ((getParent() != null) ? getParent().getMyGlobalSelector(this)+"." : "")+getMySelector(d);
    }

    @Override
    public String getMySelector(InteractionData d) {
        // Matching uses reference identity, not equals, so only the exact field instances held
        // right now will match; a field replaced through a setter is no longer recognised.
        if(WindowName == d) {
            // Variable name!
            return "WindowName";
        }
        if(IsVisible == d) {
            // Variable name!
            return "IsVisible";
        }
        if(XPosition == d) {
            // Variable name!
            return "XPosition";
        }
        if(YPosition == d) {
            // Variable name!
            return "YPosition";
        }
        if(Width == d) {
            // Variable name!
            return "Width";
        }
        if(Height == d) {
            // Variable name!
            return "Height";
        }
        if(ZoomFactor == d) {
            // Variable name!
            return "ZoomFactor";
        }
        if(XViewPosition == d) {
            // Variable name!
            return "XViewPosition";
        }
        if(YViewPosition == d) {
            // Variable name!
            return "YViewPosition";
        }
        if(FontSize == d) {
            // Variable name!
            return "FontSize";
        }
        if(FontIsBold == d) {
            // Variable name!
            return "FontIsBold";
        }
        if(CARVUserDescription == d) {
            // Variable name!
            return "CARVUserDescription";
        }
        // An unknown data object yields an empty string, so getMyGlobalSelector would produce a
        // path ending in a bare dot, such as "root.main.".
        return "";
    }

    @Override
    public void update(boolean activ) {
        // Passes the same flag to all twelve fields in declaration order; nothing here depends on
        // the flag's value.
        WindowName.update(activ);
        IsVisible.update(activ);
        XPosition.update(activ);
        YPosition.update(activ);
        Width.update(activ);
        Height.update(activ);
        ZoomFactor.update(activ);
        XViewPosition.update(activ);
        YViewPosition.update(activ);
        FontSize.update(activ);
        FontIsBold.update(activ);
        CARVUserDescription.update(activ);
    }

    public void initActions() {
        // Returns at once if getActions() already holds entries. This class adds no actions of its
        // own either way.
        if(getActions().size() > 0) {
            return;
        }
    }

}
