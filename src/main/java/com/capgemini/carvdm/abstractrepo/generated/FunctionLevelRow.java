/*
 * Holds one row of twenty-five typed value holders and moves their values between memory, XML and
 * a Swing form. There are seventeen string holders, five integer holders, one float holder and two
 * boolean holders. The constructor creates each holder, sets this row as its parent and records it
 * in the row's metadata list under its field name. Those same names are the child element names
 * written by toXMLStandard, the names matched by importFromXML and loadFromXML, and the selectors
 * returned by getMySelector. Definedness checks, copying, user lookups and update calls each run
 * over the holders in one fixed order, the order of declaration. The row sits under a
 * ReferenceManager parent, and only after setParent do getParentIDT and getMyGlobalSelector
 * reflect anything above this row.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IOFloat;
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
 * A data tuple that is also a ReferenceManager, so code above it can ask for the selector path of
 * any holder it owns.
 */
public class FunctionLevelRow extends TupelInteractionData implements ReferenceManager {

    /**
     * Owning container, null until setParent runs; getParent, getParentIDT and getMyGlobalSelector
     * read it, and getCopy does not carry it over to the new row.
     */
    private ReferenceManager parent;
    /**
     * FunctionLevel1 and FunctionLevel2 are the only holders toString reads: this one first, the
     * second as fallback.
     */
    private IOString FunctionLevel1;
    private IOString FunctionLevel2;
    private IOString FunctionLevel3;
    private IOString FunctionLevel4;
    private IOString FunctionLevel5;
    private IOString FunctionLevel6;
    private IOString FunctionLevel7;
    private IOString FunctionLevel8;
    private IOString FunctionLevel9;
    /**
     * Integer holder; like every holder it is created in the constructor and replaced afterwards
     * only through its setter.
     */
    private IOInteger LevelAtInputTime;
    /**
     * String holder distinct from the parent field above: it is stored and serialized like any
     * other value and plays no part in getParent or getMyGlobalSelector.
     */
    private IOString ParentElement;
    private IOString Name;
    private IOString ShortName;
    private IOInteger ChildrenInLine;
    private IOString Orientation;
    private IOString RGBBackground;
    private IOInteger Width;
    private IOInteger Height;
    /**
     * The single float holder of the row.
     */
    private IOFloat FontFactor;
    private IOInteger LineBreak;
    /**
     * BreakLine and HideText are the only boolean holders.
     */
    private IOBoolean BreakLine;
    private IOString Alignment;
    private IOBoolean HideText;
    private IOString Component;
    /**
     * Last holder in declaration order, so it is the last child written by toXMLStandard and the
     * last one checked by isDef and getMySelector.
     */
    private IOString Entity;

    /**
     * Creates and registers all twenty-five holders, then runs init and fires one change event; a
     * new row therefore starts with whatever values fresh holders carry.
     */
    public FunctionLevelRow() {
        super();
        // The metadata list must exist before the first append below, since every field
        // registration goes through getTupelMetaDataInfo.
        this.setTupelMetaDataInfo(new TupelMetaDataInfo());
        FunctionLevel1 = new IOString();
        // Each holder gets this row as its parent before it is registered, so it is already wired
        // when it appears in the metadata list.
        FunctionLevel1.setParentIDT(this);
        // Each entry carries the holder's class name, the field name used in XML and selectors,
        // and the holder itself; the append order here fixes the metadata order, which follows
        // field declaration order.
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "FunctionLevel1", FunctionLevel1));
        FunctionLevel2 = new IOString();
        FunctionLevel2.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "FunctionLevel2", FunctionLevel2));
        FunctionLevel3 = new IOString();
        FunctionLevel3.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "FunctionLevel3", FunctionLevel3));
        FunctionLevel4 = new IOString();
        FunctionLevel4.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "FunctionLevel4", FunctionLevel4));
        FunctionLevel5 = new IOString();
        FunctionLevel5.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "FunctionLevel5", FunctionLevel5));
        FunctionLevel6 = new IOString();
        FunctionLevel6.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "FunctionLevel6", FunctionLevel6));
        FunctionLevel7 = new IOString();
        FunctionLevel7.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "FunctionLevel7", FunctionLevel7));
        FunctionLevel8 = new IOString();
        FunctionLevel8.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "FunctionLevel8", FunctionLevel8));
        FunctionLevel9 = new IOString();
        FunctionLevel9.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "FunctionLevel9", FunctionLevel9));
        // Integer holders are registered under the IOInteger class name; the type string has to
        // agree with the object passed alongside it.
        LevelAtInputTime = new IOInteger();
        LevelAtInputTime.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger", "LevelAtInputTime", LevelAtInputTime));
        ParentElement = new IOString();
        ParentElement.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "ParentElement", ParentElement));
        Name = new IOString();
        Name.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Name", Name));
        ShortName = new IOString();
        ShortName.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "ShortName", ShortName));
        ChildrenInLine = new IOInteger();
        ChildrenInLine.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger", "ChildrenInLine", ChildrenInLine));
        Orientation = new IOString();
        Orientation.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Orientation", Orientation));
        RGBBackground = new IOString();
        RGBBackground.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "RGBBackground", RGBBackground));
        Width = new IOInteger();
        Width.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger", "Width", Width));
        Height = new IOInteger();
        Height.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger", "Height", Height));
        FontFactor = new IOFloat();
        FontFactor.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOFloat", "FontFactor", FontFactor));
        LineBreak = new IOInteger();
        LineBreak.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger", "LineBreak", LineBreak));
        BreakLine = new IOBoolean();
        BreakLine.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "BreakLine", BreakLine));
        Alignment = new IOString();
        Alignment.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Alignment", Alignment));
        HideText = new IOBoolean();
        HideText.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "HideText", HideText));
        Component = new IOString();
        Component.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Component", Component));
        Entity = new IOString();
        Entity.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Entity", Entity));
        // init runs only after all twenty-five holders exist, so whatever it does can reach every
        // field.
        init();
        // One change event with this row as source closes construction.
        this.fireChangeEvent(new EventObject(this));
    }

    /**
     * Change events reported to this row are accepted and ignored; nothing is recalculated here.
     */
    @Override
    public void computeChangeEvent(EventObject e) {
    }

    /**
     * Checks the holders in declaration order and returns false at the first one that is not
     * defined, so the row counts as defined only when all twenty-five are; a row with everything
     * set except Entity runs twenty-four passing checks and still returns false.
     */
    @Override
    public boolean isDef() {
        if (!FunctionLevel1.isDef()) {
            return false;
        }
        if (!FunctionLevel2.isDef()) {
            return false;
        }
        if (!FunctionLevel3.isDef()) {
            return false;
        }
        if (!FunctionLevel4.isDef()) {
            return false;
        }
        if (!FunctionLevel5.isDef()) {
            return false;
        }
        if (!FunctionLevel6.isDef()) {
            return false;
        }
        if (!FunctionLevel7.isDef()) {
            return false;
        }
        if (!FunctionLevel8.isDef()) {
            return false;
        }
        if (!FunctionLevel9.isDef()) {
            return false;
        }
        if (!LevelAtInputTime.isDef()) {
            return false;
        }
        if (!ParentElement.isDef()) {
            return false;
        }
        if (!Name.isDef()) {
            return false;
        }
        if (!ShortName.isDef()) {
            return false;
        }
        if (!ChildrenInLine.isDef()) {
            return false;
        }
        if (!Orientation.isDef()) {
            return false;
        }
        if (!RGBBackground.isDef()) {
            return false;
        }
        if (!Width.isDef()) {
            return false;
        }
        if (!Height.isDef()) {
            return false;
        }
        if (!FontFactor.isDef()) {
            return false;
        }
        if (!LineBreak.isDef()) {
            return false;
        }
        if (!BreakLine.isDef()) {
            return false;
        }
        if (!Alignment.isDef()) {
            return false;
        }
        if (!HideText.isDef()) {
            return false;
        }
        if (!Component.isDef()) {
            return false;
        }
        if (!Entity.isDef()) {
            return false;
        }
        return true;

    }

    /**
     * Builds an independent row through the constructor, so the copy has its own holders wired to
     * itself, then transfers each value across with getValue and setValue. Only values move here;
     * the copy has no parent until setParent is called on it.
     */
    public FunctionLevelRow getCopy() {
        FunctionLevelRow item = new FunctionLevelRow();

        // Source values are read through the getters, so if a setter has swapped a holder in, the
        // swapped-in holder is the one copied.
        item.getFunctionLevel1().setValue(this.getFunctionLevel1().getValue());
        item.getFunctionLevel2().setValue(this.getFunctionLevel2().getValue());
        item.getFunctionLevel3().setValue(this.getFunctionLevel3().getValue());
        item.getFunctionLevel4().setValue(this.getFunctionLevel4().getValue());
        item.getFunctionLevel5().setValue(this.getFunctionLevel5().getValue());
        item.getFunctionLevel6().setValue(this.getFunctionLevel6().getValue());
        item.getFunctionLevel7().setValue(this.getFunctionLevel7().getValue());
        item.getFunctionLevel8().setValue(this.getFunctionLevel8().getValue());
        item.getFunctionLevel9().setValue(this.getFunctionLevel9().getValue());
        item.getLevelAtInputTime().setValue(this.getLevelAtInputTime().getValue());
        item.getParentElement().setValue(this.getParentElement().getValue());
        item.getName().setValue(this.getName().getValue());
        item.getShortName().setValue(this.getShortName().getValue());
        item.getChildrenInLine().setValue(this.getChildrenInLine().getValue());
        item.getOrientation().setValue(this.getOrientation().getValue());
        item.getRGBBackground().setValue(this.getRGBBackground().getValue());
        item.getWidth().setValue(this.getWidth().getValue());
        item.getHeight().setValue(this.getHeight().getValue());
        item.getFontFactor().setValue(this.getFontFactor().getValue());
        item.getLineBreak().setValue(this.getLineBreak().getValue());
        item.getBreakLine().setValue(this.getBreakLine().getValue());
        item.getAlignment().setValue(this.getAlignment().getValue());
        item.getHideText().setValue(this.getHideText().getValue());
        item.getComponent().setValue(this.getComponent().getValue());
        item.getEntity().setValue(this.getEntity().getValue());

        // The returned row shares no holder objects with this one, so later edits to either side
        // do not reach the other through these fields.
        return item;
    }

    /**
     * Copies in place: this row keeps its own holder objects and each takes over the other row's
     * holder through the holder's own setCopy, unlike getCopy, which allocates a new row. A null
     * item throws NullPointerException at the first getter call, before any field changes.
     */
    public void setCopy(FunctionLevelRow item) {

        this.FunctionLevel1.setCopy(item.getFunctionLevel1());
        this.FunctionLevel2.setCopy(item.getFunctionLevel2());
        this.FunctionLevel3.setCopy(item.getFunctionLevel3());
        this.FunctionLevel4.setCopy(item.getFunctionLevel4());
        this.FunctionLevel5.setCopy(item.getFunctionLevel5());
        this.FunctionLevel6.setCopy(item.getFunctionLevel6());
        this.FunctionLevel7.setCopy(item.getFunctionLevel7());
        this.FunctionLevel8.setCopy(item.getFunctionLevel8());
        this.FunctionLevel9.setCopy(item.getFunctionLevel9());
        this.LevelAtInputTime.setCopy(item.getLevelAtInputTime());
        this.ParentElement.setCopy(item.getParentElement());
        this.Name.setCopy(item.getName());
        this.ShortName.setCopy(item.getShortName());
        this.ChildrenInLine.setCopy(item.getChildrenInLine());
        this.Orientation.setCopy(item.getOrientation());
        this.RGBBackground.setCopy(item.getRGBBackground());
        this.Width.setCopy(item.getWidth());
        this.Height.setCopy(item.getHeight());
        this.FontFactor.setCopy(item.getFontFactor());
        this.LineBreak.setCopy(item.getLineBreak());
        this.BreakLine.setCopy(item.getBreakLine());
        this.Alignment.setCopy(item.getAlignment());
        this.HideText.setCopy(item.getHideText());
        this.Component.setCopy(item.getComponent());
        this.Entity.setCopy(item.getEntity());
    }

    /**
     * Each call creates a new FunctionLevelRowPanel bound to this row; no panel is kept.
     */
    @Override
    public JPanel getForm() {
        return new FunctionLevelRowPanel(this);
    }

    /**
     * Reports the ReferenceManager parent as the tuple's parent, so it is null until setParent has
     * run.
     */
    @Override
    public Object getParentIDT() {
        return getParent();
    }

    /**
     * Returns true when the user is this row itself; otherwise asks each holder in declaration
     * order and stops at the first that reports the user.
     */
    @Override
    public boolean hasUser(User user) {
        if (user == this) {
            return true;
        }
        return FunctionLevel1.hasUser(user) || FunctionLevel2.hasUser(user) || FunctionLevel3.hasUser(user) || FunctionLevel4.hasUser(user) || FunctionLevel5.hasUser(user) || FunctionLevel6.hasUser(user) || FunctionLevel7.hasUser(user) || FunctionLevel8.hasUser(user) || FunctionLevel9.hasUser(user) || LevelAtInputTime.hasUser(user) || ParentElement.hasUser(user) || Name.hasUser(user) || ShortName.hasUser(user) || ChildrenInLine.hasUser(user) || Orientation.hasUser(user) || RGBBackground.hasUser(user) || Width.hasUser(user) || Height.hasUser(user) || FontFactor.hasUser(user) || LineBreak.hasUser(user) || BreakLine.hasUser(user) || Alignment.hasUser(user) || HideText.hasUser(user) || Component.hasUser(user) || Entity.hasUser(user);
    }

    @Override
    public ReferenceManager getParent() {
        return parent;
    }

    /**
     * Reads values first from the element's attributes and then from its child elements, so when
     * both name the same field the child element's import is applied after the attribute's value.
     * Names that match no field are ignored, and fields not named keep their current values.
     */
    @Override
    public void importFromXML(Element e) {

        //Attribute
        NamedNodeMap map = e.getAttributes();
        for (int i = 0; i < map.getLength(); i++) {
            Node node = map.item(i);
            // Hyphens become underscores before matching; since no field name contains either, a
            // name such as Function-Level1 becomes Function_Level1 and matches nothing.
            String attrName = node.getNodeName().replaceAll("-", "_");
            // Only text after the first colon is kept, so a prefixed attribute like x:Width is
            // matched as Width.
            int colonIndex = attrName.indexOf(":");
            if (colonIndex > -1) {
                attrName = attrName.substring(colonIndex + 1, attrName.length());
            }
            // Matching ignores case, so width, WIDTH and Width all set the Width holder from the
            // attribute's text.
            if (attrName.equalsIgnoreCase("FunctionLevel1")) {
                FunctionLevel1.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("FunctionLevel2")) {
                FunctionLevel2.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("FunctionLevel3")) {
                FunctionLevel3.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("FunctionLevel4")) {
                FunctionLevel4.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("FunctionLevel5")) {
                FunctionLevel5.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("FunctionLevel6")) {
                FunctionLevel6.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("FunctionLevel7")) {
                FunctionLevel7.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("FunctionLevel8")) {
                FunctionLevel8.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("FunctionLevel9")) {
                FunctionLevel9.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("LevelAtInputTime")) {
                // The raw attribute text goes to the integer holder unchanged; turning it into a
                // number is left to the holder's setValue.
                LevelAtInputTime.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("ParentElement")) {
                ParentElement.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Name")) {
                Name.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("ShortName")) {
                ShortName.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("ChildrenInLine")) {
                ChildrenInLine.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Orientation")) {
                Orientation.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("RGBBackground")) {
                RGBBackground.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Width")) {
                Width.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Height")) {
                Height.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("FontFactor")) {
                FontFactor.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("LineBreak")) {
                LineBreak.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("BreakLine")) {
                BreakLine.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Alignment")) {
                Alignment.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("HideText")) {
                HideText.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Component")) {
                Component.setValue(node.getNodeValue());
            } else if (attrName.equalsIgnoreCase("Entity")) {
                Entity.setValue(node.getNodeValue());
            }
        }

        //Kindelemente
        NodeList children = e.getChildNodes();
        // Only element children are considered; text, comment and other node kinds between them
        // are skipped.
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child instanceof Element) {
                // Child names get the same hyphen and prefix handling as attribute names above.
                String childName = child.getNodeName().replaceAll("-", "_");
                int colonIndex = childName.indexOf(":");
                if (colonIndex > -1) {
                    childName = childName.substring(colonIndex + 1, childName.length());
                }
                Element childElement = (Element) child;
                if (childName.equalsIgnoreCase("FunctionLevel1")) {

                    // A matched child element is handed whole to the holder's own importFromXML
                    // rather than read as text here.
                    FunctionLevel1.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("FunctionLevel2")) {

                    FunctionLevel2.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("FunctionLevel3")) {

                    FunctionLevel3.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("FunctionLevel4")) {

                    FunctionLevel4.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("FunctionLevel5")) {

                    FunctionLevel5.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("FunctionLevel6")) {

                    FunctionLevel6.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("FunctionLevel7")) {

                    FunctionLevel7.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("FunctionLevel8")) {

                    FunctionLevel8.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("FunctionLevel9")) {

                    FunctionLevel9.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("LevelAtInputTime")) {

                    LevelAtInputTime.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ParentElement")) {

                    ParentElement.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Name")) {

                    Name.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ShortName")) {

                    ShortName.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("ChildrenInLine")) {

                    ChildrenInLine.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Orientation")) {

                    Orientation.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("RGBBackground")) {

                    RGBBackground.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Width")) {

                    Width.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Height")) {

                    Height.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("FontFactor")) {

                    FontFactor.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("LineBreak")) {

                    LineBreak.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("BreakLine")) {

                    BreakLine.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Alignment")) {

                    Alignment.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("HideText")) {

                    HideText.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Component")) {

                    Component.importFromXML(childElement);
                } else if (childName.equalsIgnoreCase("Entity")) {

                    Entity.importFromXML(childElement);
                }
            }
        }
    }

    /**
     * Unlike importFromXML, only child elements are read and attributes are ignored, and names are
     * neither stripped of a prefix nor have hyphens replaced: x:Width lowercases to x:width and
     * matches nothing, while WIDTH lowercases to width and loads the Width holder.
     */
    @Override
    public void loadFromXML(Element e) {

        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child instanceof Element) {
                String childName = child.getNodeName();
                Element childElement = (Element) child;
                // The element name is lowercased and compared with an all-lowercase literal; the
                // first matching branch wins and later branches are not tried.
                if (childName.toLowerCase().equals("functionlevel1")) {

                    FunctionLevel1.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("functionlevel2")) {

                    FunctionLevel2.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("functionlevel3")) {

                    FunctionLevel3.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("functionlevel4")) {

                    FunctionLevel4.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("functionlevel5")) {

                    FunctionLevel5.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("functionlevel6")) {

                    FunctionLevel6.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("functionlevel7")) {

                    FunctionLevel7.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("functionlevel8")) {

                    FunctionLevel8.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("functionlevel9")) {

                    FunctionLevel9.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("levelatinputtime")) {

                    LevelAtInputTime.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("parentelement")) {

                    ParentElement.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("name")) {

                    Name.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("shortname")) {

                    ShortName.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("childreninline")) {

                    ChildrenInLine.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("orientation")) {

                    Orientation.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("rgbbackground")) {

                    RGBBackground.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("width")) {

                    Width.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("height")) {

                    Height.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("fontfactor")) {

                    FontFactor.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("linebreak")) {

                    LineBreak.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("breakline")) {

                    BreakLine.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("alignment")) {

                    Alignment.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("hidetext")) {

                    HideText.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("component")) {

                    Component.loadFromXML(childElement);
                } else if (childName.toLowerCase().equals("entity")) {

                    Entity.loadFromXML(childElement);
                }
            }
        }
    }

    /**
     * Only stores the container; the holders are not told about it.
     */
    @Override
    public void setParent(ReferenceManager parent) {
        this.parent = parent;
    }

    /**
     * Returns the live holder, not a copy, so calling setValue on the result changes this row
     * directly.
     */
    public IOString getFunctionLevel1() {
        return FunctionLevel1;
    }

    /**
     * Detaches this row from the old holder's listener list, installs the new holder, fires a
     * change event on it with this row as source, and only then appends this row to the new
     * holder's listeners. This setter does not call setParentIDT on the new holder, and the
     * metadata entry made in the constructor still refers to the original holder. A null argument
     * leaves the field null and throws NullPointerException at the fireChangeEvent call.
     */
    public void setFunctionLevel1(IOString FunctionLevel1) {
        this.FunctionLevel1.getDataListeners().remove(this);
        this.FunctionLevel1 = FunctionLevel1;
        this.FunctionLevel1.fireChangeEvent(new EventObject(this));
        this.FunctionLevel1.getDataListeners().append(this);
    }

    public IOString getFunctionLevel2() {
        return FunctionLevel2;
    }

    public void setFunctionLevel2(IOString FunctionLevel2) {
        this.FunctionLevel2.getDataListeners().remove(this);
        this.FunctionLevel2 = FunctionLevel2;
        this.FunctionLevel2.fireChangeEvent(new EventObject(this));
        this.FunctionLevel2.getDataListeners().append(this);
    }

    public IOString getFunctionLevel3() {
        return FunctionLevel3;
    }

    public void setFunctionLevel3(IOString FunctionLevel3) {
        this.FunctionLevel3.getDataListeners().remove(this);
        this.FunctionLevel3 = FunctionLevel3;
        this.FunctionLevel3.fireChangeEvent(new EventObject(this));
        this.FunctionLevel3.getDataListeners().append(this);
    }

    public IOString getFunctionLevel4() {
        return FunctionLevel4;
    }

    public void setFunctionLevel4(IOString FunctionLevel4) {
        this.FunctionLevel4.getDataListeners().remove(this);
        this.FunctionLevel4 = FunctionLevel4;
        this.FunctionLevel4.fireChangeEvent(new EventObject(this));
        this.FunctionLevel4.getDataListeners().append(this);
    }

    public IOString getFunctionLevel5() {
        return FunctionLevel5;
    }

    public void setFunctionLevel5(IOString FunctionLevel5) {
        this.FunctionLevel5.getDataListeners().remove(this);
        this.FunctionLevel5 = FunctionLevel5;
        this.FunctionLevel5.fireChangeEvent(new EventObject(this));
        this.FunctionLevel5.getDataListeners().append(this);
    }

    public IOString getFunctionLevel6() {
        return FunctionLevel6;
    }

    public void setFunctionLevel6(IOString FunctionLevel6) {
        this.FunctionLevel6.getDataListeners().remove(this);
        this.FunctionLevel6 = FunctionLevel6;
        this.FunctionLevel6.fireChangeEvent(new EventObject(this));
        this.FunctionLevel6.getDataListeners().append(this);
    }

    public IOString getFunctionLevel7() {
        return FunctionLevel7;
    }

    public void setFunctionLevel7(IOString FunctionLevel7) {
        this.FunctionLevel7.getDataListeners().remove(this);
        this.FunctionLevel7 = FunctionLevel7;
        this.FunctionLevel7.fireChangeEvent(new EventObject(this));
        this.FunctionLevel7.getDataListeners().append(this);
    }

    public IOString getFunctionLevel8() {
        return FunctionLevel8;
    }

    public void setFunctionLevel8(IOString FunctionLevel8) {
        this.FunctionLevel8.getDataListeners().remove(this);
        this.FunctionLevel8 = FunctionLevel8;
        this.FunctionLevel8.fireChangeEvent(new EventObject(this));
        this.FunctionLevel8.getDataListeners().append(this);
    }

    public IOString getFunctionLevel9() {
        return FunctionLevel9;
    }

    public void setFunctionLevel9(IOString FunctionLevel9) {
        this.FunctionLevel9.getDataListeners().remove(this);
        this.FunctionLevel9 = FunctionLevel9;
        this.FunctionLevel9.fireChangeEvent(new EventObject(this));
        this.FunctionLevel9.getDataListeners().append(this);
    }

    public IOInteger getLevelAtInputTime() {
        return LevelAtInputTime;
    }

    /**
     * Integer setters follow the same detach, replace, fire, attach sequence; the argument type
     * keeps the field an IOInteger, matching the type recorded for it in the metadata.
     */
    public void setLevelAtInputTime(IOInteger LevelAtInputTime) {
        this.LevelAtInputTime.getDataListeners().remove(this);
        this.LevelAtInputTime = LevelAtInputTime;
        this.LevelAtInputTime.fireChangeEvent(new EventObject(this));
        this.LevelAtInputTime.getDataListeners().append(this);
    }

    public IOString getParentElement() {
        return ParentElement;
    }

    public void setParentElement(IOString ParentElement) {
        this.ParentElement.getDataListeners().remove(this);
        this.ParentElement = ParentElement;
        this.ParentElement.fireChangeEvent(new EventObject(this));
        this.ParentElement.getDataListeners().append(this);
    }

    public IOString getName() {
        return Name;
    }

    /**
     * After a swap, getMySelector recognizes only the new object, because it compares holders by
     * reference.
     */
    public void setName(IOString Name) {
        this.Name.getDataListeners().remove(this);
        this.Name = Name;
        this.Name.fireChangeEvent(new EventObject(this));
        this.Name.getDataListeners().append(this);
    }

    public IOString getShortName() {
        return ShortName;
    }

    public void setShortName(IOString ShortName) {
        this.ShortName.getDataListeners().remove(this);
        this.ShortName = ShortName;
        this.ShortName.fireChangeEvent(new EventObject(this));
        this.ShortName.getDataListeners().append(this);
    }

    public IOInteger getChildrenInLine() {
        return ChildrenInLine;
    }

    public void setChildrenInLine(IOInteger ChildrenInLine) {
        this.ChildrenInLine.getDataListeners().remove(this);
        this.ChildrenInLine = ChildrenInLine;
        this.ChildrenInLine.fireChangeEvent(new EventObject(this));
        this.ChildrenInLine.getDataListeners().append(this);
    }

    public IOString getOrientation() {
        return Orientation;
    }

    public void setOrientation(IOString Orientation) {
        this.Orientation.getDataListeners().remove(this);
        this.Orientation = Orientation;
        this.Orientation.fireChangeEvent(new EventObject(this));
        this.Orientation.getDataListeners().append(this);
    }

    public IOString getRGBBackground() {
        return RGBBackground;
    }

    public void setRGBBackground(IOString RGBBackground) {
        this.RGBBackground.getDataListeners().remove(this);
        this.RGBBackground = RGBBackground;
        this.RGBBackground.fireChangeEvent(new EventObject(this));
        this.RGBBackground.getDataListeners().append(this);
    }

    public IOInteger getWidth() {
        return Width;
    }

    public void setWidth(IOInteger Width) {
        this.Width.getDataListeners().remove(this);
        this.Width = Width;
        this.Width.fireChangeEvent(new EventObject(this));
        this.Width.getDataListeners().append(this);
    }

    public IOInteger getHeight() {
        return Height;
    }

    public void setHeight(IOInteger Height) {
        this.Height.getDataListeners().remove(this);
        this.Height = Height;
        this.Height.fireChangeEvent(new EventObject(this));
        this.Height.getDataListeners().append(this);
    }

    public IOFloat getFontFactor() {
        return FontFactor;
    }

    /**
     * The float holder is replaced the same way; its listener registration moves to the new
     * object.
     */
    public void setFontFactor(IOFloat FontFactor) {
        this.FontFactor.getDataListeners().remove(this);
        this.FontFactor = FontFactor;
        this.FontFactor.fireChangeEvent(new EventObject(this));
        this.FontFactor.getDataListeners().append(this);
    }

    public IOInteger getLineBreak() {
        return LineBreak;
    }

    public void setLineBreak(IOInteger LineBreak) {
        this.LineBreak.getDataListeners().remove(this);
        this.LineBreak = LineBreak;
        this.LineBreak.fireChangeEvent(new EventObject(this));
        this.LineBreak.getDataListeners().append(this);
    }

    public IOBoolean getBreakLine() {
        return BreakLine;
    }

    public void setBreakLine(IOBoolean BreakLine) {
        this.BreakLine.getDataListeners().remove(this);
        this.BreakLine = BreakLine;
        this.BreakLine.fireChangeEvent(new EventObject(this));
        this.BreakLine.getDataListeners().append(this);
    }

    public IOString getAlignment() {
        return Alignment;
    }

    public void setAlignment(IOString Alignment) {
        this.Alignment.getDataListeners().remove(this);
        this.Alignment = Alignment;
        this.Alignment.fireChangeEvent(new EventObject(this));
        this.Alignment.getDataListeners().append(this);
    }

    public IOBoolean getHideText() {
        return HideText;
    }

    /**
     * Boolean holders are swapped the same way, with this row re-registered as a listener on the
     * new holder.
     */
    public void setHideText(IOBoolean HideText) {
        this.HideText.getDataListeners().remove(this);
        this.HideText = HideText;
        this.HideText.fireChangeEvent(new EventObject(this));
        this.HideText.getDataListeners().append(this);
    }

    public IOString getComponent() {
        return Component;
    }

    public void setComponent(IOString Component) {
        this.Component.getDataListeners().remove(this);
        this.Component = Component;
        this.Component.fireChangeEvent(new EventObject(this));
        this.Component.getDataListeners().append(this);
    }

    public IOString getEntity() {
        return Entity;
    }

    public void setEntity(IOString Entity) {
        this.Entity.getDataListeners().remove(this);
        this.Entity = Entity;
        this.Entity.fireChangeEvent(new EventObject(this));
        this.Entity.getDataListeners().append(this);
    }

    /**
     * Double dispatch: hands this row to the visit method the Visitor offers for a
     * FunctionLevelRow argument.
     */
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    /**
     * Writes the row as one element whose children are the twenty-five holders, each serialized by
     * its own toXML one level deeper under its field name, in declaration order. Indentation is
     * two spaces per level: with tabs equal to 2 and elementName Row the opening line is four
     * spaces, then <Row> and a newline, and each holder receives tabs equal to 3. elementName is
     * written exactly as given.
     */
    @Override
    public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
        for (int i = 0;
                i < tabs;
                i++) {
            writer.write("  ");
        }
        writer.write(
                "<" + elementName + ">\n");
        // These child element names are the same strings matched by importFromXML, loadFromXML and
        // getMySelector; renaming one means renaming it in all of them.
        FunctionLevel1.toXML(tabs + 1, "FunctionLevel1", writer);
        FunctionLevel2.toXML(tabs + 1, "FunctionLevel2", writer);
        FunctionLevel3.toXML(tabs + 1, "FunctionLevel3", writer);
        FunctionLevel4.toXML(tabs + 1, "FunctionLevel4", writer);
        FunctionLevel5.toXML(tabs + 1, "FunctionLevel5", writer);
        FunctionLevel6.toXML(tabs + 1, "FunctionLevel6", writer);
        FunctionLevel7.toXML(tabs + 1, "FunctionLevel7", writer);
        FunctionLevel8.toXML(tabs + 1, "FunctionLevel8", writer);
        FunctionLevel9.toXML(tabs + 1, "FunctionLevel9", writer);
        LevelAtInputTime.toXML(tabs + 1, "LevelAtInputTime", writer);
        ParentElement.toXML(tabs + 1, "ParentElement", writer);
        Name.toXML(tabs + 1, "Name", writer);
        ShortName.toXML(tabs + 1, "ShortName", writer);
        ChildrenInLine.toXML(tabs + 1, "ChildrenInLine", writer);
        Orientation.toXML(tabs + 1, "Orientation", writer);
        RGBBackground.toXML(tabs + 1, "RGBBackground", writer);
        Width.toXML(tabs + 1, "Width", writer);
        Height.toXML(tabs + 1, "Height", writer);
        FontFactor.toXML(tabs + 1, "FontFactor", writer);
        LineBreak.toXML(tabs + 1, "LineBreak", writer);
        BreakLine.toXML(tabs + 1, "BreakLine", writer);
        Alignment.toXML(tabs + 1, "Alignment", writer);
        HideText.toXML(tabs + 1, "HideText", writer);
        Component.toXML(tabs + 1, "Component", writer);
        Entity.toXML(tabs + 1, "Entity", writer);
        // The closing tag gets the same indentation as the opening tag, so the output nests
        // evenly.
        for (int i = 0;
                i < tabs;
                i++) {
            writer.write("  ");
        }
        writer.write(
                "</" + elementName + ">\n");
    }

    /**
     * Plain delegation; this row has only one XML layout.
     */
    @Override
    public void toXML(int tabs, String elementName, Writer writer) throws IOException {
        toXMLStandard(tabs, elementName, writer);
    }

    /**
     * Holders are not passed to the visitor, so traversals stop at this row.
     */
    @Override
    public void childrenAccept(Visitor visitor) {
    }

    /**
     * With no children to visit, top-down and bottom-up traversal both reduce to one accept call.
     */
    @Override
    public void traverseTopDown(Visitor visitor) {
        accept(visitor);
    }

    @Override
    public void traverseBottomUp(Visitor visitor) {
        accept(visitor);
    }

    /**
     * Uses FunctionLevel1's text as the label and falls back to FunctionLevel2 only when the first
     * is null or empty; the fallback is returned unchecked, so a null or empty result is possible.
     * With levels A and B the result is A; with an empty first level and B it is B.
     */
    @Override
    public String toString() {
        String value = FunctionLevel1.toString();
        if (value == null || value.length() == 0) {
            value = FunctionLevel2.toString();
        }
        return value;
    }

    /**
     * The indentation argument is ignored; the result equals toString().
     */
    @Override
    public String toString(String tab) {
        return toString();
    }

    /**
     * Builds a dotted path by asking the parent for this row's own selector and appending the
     * holder's field name. If the parent answers P and d is the Height holder, the result is
     * P.Height; without a parent it is just Height. A d that is not one of this row's holders
     * gives an empty tail, for example P. with a trailing dot.
     */
    @Override
    public String getMyGlobalSelector(InteractionData d) {
        return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
    }

    /**
     * Matches by reference identity, not equals, so only the exact holder objects now in the
     * fields are recognized; an object replaced by a setter is no longer found. Anything else
     * returns the empty string.
     */
    @Override
    public String getMySelector(InteractionData d) {
        if (FunctionLevel1 == d) {
            return "FunctionLevel1";
        }
        if (FunctionLevel2 == d) {
            return "FunctionLevel2";
        }
        if (FunctionLevel3 == d) {
            return "FunctionLevel3";
        }
        if (FunctionLevel4 == d) {
            return "FunctionLevel4";
        }
        if (FunctionLevel5 == d) {
            return "FunctionLevel5";
        }
        if (FunctionLevel6 == d) {
            return "FunctionLevel6";
        }
        if (FunctionLevel7 == d) {
            return "FunctionLevel7";
        }
        if (FunctionLevel8 == d) {
            return "FunctionLevel8";
        }
        if (FunctionLevel9 == d) {
            return "FunctionLevel9";
        }
        if (LevelAtInputTime == d) {
            return "LevelAtInputTime";
        }
        if (ParentElement == d) {
            return "ParentElement";
        }
        if (Name == d) {
            return "Name";
        }
        if (ShortName == d) {
            return "ShortName";
        }
        if (ChildrenInLine == d) {
            return "ChildrenInLine";
        }
        if (Orientation == d) {
            return "Orientation";
        }
        if (RGBBackground == d) {
            return "RGBBackground";
        }
        if (Width == d) {
            return "Width";
        }
        if (Height == d) {
            return "Height";
        }
        if (FontFactor == d) {
            return "FontFactor";
        }
        if (LineBreak == d) {
            return "LineBreak";
        }
        if (BreakLine == d) {
            return "BreakLine";
        }
        if (Alignment == d) {
            return "Alignment";
        }
        if (HideText == d) {
            return "HideText";
        }
        if (Component == d) {
            return "Component";
        }
        if (Entity == d) {
            return "Entity";
        }
        return "";
    }

    /**
     * Forwards the same flag to every holder in declaration order; this row keeps no flag of its
     * own.
     */
    @Override
    public void update(boolean activ) {
        FunctionLevel1.update(activ);
        FunctionLevel2.update(activ);
        FunctionLevel3.update(activ);
        FunctionLevel4.update(activ);
        FunctionLevel5.update(activ);
        FunctionLevel6.update(activ);
        FunctionLevel7.update(activ);
        FunctionLevel8.update(activ);
        FunctionLevel9.update(activ);
        LevelAtInputTime.update(activ);
        ParentElement.update(activ);
        Name.update(activ);
        ShortName.update(activ);
        ChildrenInLine.update(activ);
        Orientation.update(activ);
        RGBBackground.update(activ);
        Width.update(activ);
        Height.update(activ);
        FontFactor.update(activ);
        LineBreak.update(activ);
        BreakLine.update(activ);
        Alignment.update(activ);
        HideText.update(activ);
        Component.update(activ);
        Entity.update(activ);
    }

    /**
     * Returns at once when the inherited action list already has entries; with an empty list it
     * reaches the end without adding any.
     */
    public void initActions() {
        if (getActions().size() > 0) {
            return;
        }

    }
}
