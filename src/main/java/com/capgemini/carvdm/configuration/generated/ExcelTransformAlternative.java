/*
 * Holds a choice between two alternatives, NoSpecificExcelTransform and SpecificExcelTransform,
 * with acttype recording which one is selected (0 means none). The selection setters create the
 * chosen member lazily and register this object as its data listener. Most other operations
 * dispatch on acttype to the selected member only: the definition check, user lookup, copying, XML
 * output and string form. A member that was once created stays in its field after a switch or
 * reset, so selecting it again reuses its data. The parent supplies the category and attribute
 * candidates and the prefix of the global selector, so setParent must be called before those
 * methods are used. Visitor traversal and update reach only the SpecificExcelTransform member.
 */
package com.capgemini.carvdm.configuration.generated;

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

public class ExcelTransformAlternative extends VariantInteractionData implements ReferenceManager {

    // AlternativeMembers
    private NoSpecificExcelTransform NoSpecificExcelTransform;
    private SpecificExcelTransform SpecificExcelTransform;

    // Auxiliary attributes
    public static final int NOTCONCRET = 0;
    /**
     * These are the values of acttype, with NOTCONCRET meaning no selection; the same numbers go
     * to setActualSelection and are accepted by setActType.
     */
    public static final int CONST_NOSPECIFICEXCELTRANSFORM = 1;
    public static final int CONST_SPECIFICEXCELTRANSFORM = 2;
    /**
     * Starts as NOTCONCRET, so a fresh object has no selection, isDef returns false and toXML
     * writes nothing.
     */
    private int acttype = NOTCONCRET;
    private ReferenceManager parent;

    /**
     * Adds one metadata entry per alternative, NoSpecificExcelTransform first, before init()
     * completes setup; no member object is created here.
     */
    public ExcelTransformAlternative() {
        /** Create meta data
         */
        setVariantMetaDataInfo(new VariantMetaDataInfo(
                new VariantMetaDataList(), 0 ));

        /** Entry for meta data of interface NoSpecificExcelTransform
         */
        getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("NoSpecificExcelTransform"));
	getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("SpecificExcelTransform"));

        /** Complete initialisation
         */
        init();
    }

    /** Process user change event in Variant
     */
    @Override
    public void computeChangeEvent(EventObject e) {
        /** User change event occurred
         */
        update(true);
    }

    /** Method for checking alternative definition
     */
    @Override
    public boolean isDef() {
        /** Selected alternative has to exist
         */
        if( this.getActType() == CONST_NOSPECIFICEXCELTRANSFORM )
            return NoSpecificExcelTransform.isDef();

        // With no selection, or an acttype other than 1 or 2, the variant counts as undefined.
        if( this.getActType() == CONST_SPECIFICEXCELTRANSFORM )
            return SpecificExcelTransform.isDef();

            return false;
    }

    /** Methods for getting alternative data 
     */
    public NoSpecificExcelTransform getNoSpecificExcelTransform() {
        return NoSpecificExcelTransform;
    }
    public SpecificExcelTransform getSpecificExcelTransform() {
        return SpecificExcelTransform;
    }

    @Override
    public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
        // Delegates to the parent, so a parent must be set before this is called.
        return getParent().getRefSimpleCategoryCandidates();
    }

    @Override
    public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
        return getParent().getRefBaseAttributeCandidates();
    }

    /** Methods for set/get alternative NoSpecificExcelTransform
     */
    public void setActTypeNoSpecificExcelTransform() {
        // change is computed before acttype is overwritten, so the event fires only when the
        // selection actually switches; reselecting the current alternative fires nothing, and
        // neither does a call made after acttype was already assigned, as loadFromXML does.
        boolean change = false;
        if( acttype != CONST_NOSPECIFICEXCELTRANSFORM ) {
            change = true;
        }
        acttype = CONST_NOSPECIFICEXCELTRANSFORM;
        // The member is created only on its first selection; switching back later reuses the
        // existing object and its data.
        if( NoSpecificExcelTransform == null ) {
            NoSpecificExcelTransform = new NoSpecificExcelTransform();
            NoSpecificExcelTransform.getDataListeners().append(this);
        }
        if( change ) {
            fireChangeEvent(new EventObject(this));
        }
    }

    /**
     * Installs a given member without firing a change event and without registering this object as
     * its listener. It drops this object from the member's listeners if it is already there, so
     * callers such as getCopy append the listener afterwards without a double entry.
     */
    public void setActTypeNoSpecificExcelTransform(NoSpecificExcelTransform noSpecificExcelTransform) {
        acttype = CONST_NOSPECIFICEXCELTRANSFORM;
        if( noSpecificExcelTransform.getDataListeners().contains(this) ) {
            noSpecificExcelTransform.getDataListeners().remove(this);
        }
        NoSpecificExcelTransform = noSpecificExcelTransform;
        // Unlike the no-argument setter, this records the selection in the metadata info.
        getVariantMetaDataInfo().setActualSelection(acttype);
    }

    public void setNoSpecificExcelTransform() {
        setActTypeNoSpecificExcelTransform();
    }

    public boolean isNoSpecificExcelTransform() {
        return acttype == CONST_NOSPECIFICEXCELTRANSFORM;
    }

    /** Methods for set/get alternative SpecificExcelTransform
     */
    public void setActTypeSpecificExcelTransform() {
        boolean change = false;
        if( acttype != CONST_SPECIFICEXCELTRANSFORM ) {
            change = true;
        }
        acttype = CONST_SPECIFICEXCELTRANSFORM;
        if( SpecificExcelTransform == null ) {
            SpecificExcelTransform = new SpecificExcelTransform();
            SpecificExcelTransform.getDataListeners().append(this);
        }
        // setParent runs on every selection, not only on creation, so after each selection the
        // member's parent is this object.
        SpecificExcelTransform.setParent(this);
        if( change ) {
            fireChangeEvent(new EventObject(this));
        }
    }

    /**
     * This works the same way as the NoSpecificExcelTransform variant above, and additionally sets
     * this object as the member's parent.
     */
    public void setActTypeSpecificExcelTransform(SpecificExcelTransform specificExcelTransform) {
        acttype = CONST_SPECIFICEXCELTRANSFORM;
        if( specificExcelTransform.getDataListeners().contains(this) ) {
            specificExcelTransform.getDataListeners().remove(this);
        }
        SpecificExcelTransform = specificExcelTransform;
        SpecificExcelTransform.setParent(this);
        getVariantMetaDataInfo().setActualSelection(acttype);
    }

    public void setSpecificExcelTransform() {
        setActTypeSpecificExcelTransform();
    }

    public boolean isSpecificExcelTransform() {
        return acttype == CONST_SPECIFICEXCELTRANSFORM;
    }

    /** Methods for get actual selected alternative
     */
    @Override
    public int getActType() {
        return acttype;
    }

    /** Method for checking if the variant contains the given user recursively
     */
    @Override
    public boolean hasUser(User user) {
        /** Call method for selected alternative
         */
        if( this.getActType() == CONST_NOSPECIFICEXCELTRANSFORM )
            return NoSpecificExcelTransform.hasUser(user);

        if( this.getActType() == CONST_SPECIFICEXCELTRANSFORM )
            return SpecificExcelTransform.hasUser(user);

        // A variant with no selection contains no user.
        return false;
    }

    /** Method for getting a deep copy of the variant
     */
    public ExcelTransformAlternative getCopy() {
        // Builds a fresh instance and copies only the selected member through its own getCopy;
        // unselected members are not copied, and a source with no selection yields a copy with no
        // selection. For example, a source with acttype 2 gives a copy with acttype 2, a copied
        // SpecificExcelTransform whose parent is the copy, and the copy registered as that
        // member's data listener.
        ExcelTransformAlternative item;
        item = new ExcelTransformAlternative();
        /** Copy actual selected alternative
         */
        if( this.getActType() == CONST_NOSPECIFICEXCELTRANSFORM ){
            NoSpecificExcelTransform noSpecificExcelTransformCopy;
            noSpecificExcelTransformCopy = this.NoSpecificExcelTransform.getCopy();
            item.setActTypeNoSpecificExcelTransform(noSpecificExcelTransformCopy);
            noSpecificExcelTransformCopy.getDataListeners().append(item);
        }
        if( this.getActType() == CONST_SPECIFICEXCELTRANSFORM ){
            SpecificExcelTransform specificExcelTransformCopy;
            specificExcelTransformCopy = this.SpecificExcelTransform.getCopy();
            item.setActTypeSpecificExcelTransform(specificExcelTransformCopy);
            specificExcelTransformCopy.getDataListeners().append(item);
        }
        return item;
    }

    /** Method for setting this variant corresponding to the given instance 
     */
    public void setCopy(ExcelTransformAlternative item) {
        // The selection is switched first because the setter creates the member when it is
        // missing, which gives setCopy a target. The switch may fire a change event if the
        // selection differs.
        if( item.getActType() == CONST_NOSPECIFICEXCELTRANSFORM ){
            /** First change selected alternative
             */
            setActTypeNoSpecificExcelTransform();
            /** Then set selected alternative data 
             */
            NoSpecificExcelTransform.setCopy(item.getNoSpecificExcelTransform());
            return;
        }
        if( item.getActType() == CONST_SPECIFICEXCELTRANSFORM ){
            /** First change selected alternative
             */
            setActTypeSpecificExcelTransform();
            /** Then set selected alternative data 
             */
            SpecificExcelTransform.setCopy(item.getSpecificExcelTransform());
            return;
        }
        // A source with no selection clears this selection; existing member objects are left in
        // place.
        reset();
    }

     /** Method for resetting the variant corresponding to the given instance 
     */
    public void reset() {
        // Only the selection is cleared; the member objects keep their data and the metadata
        // actual selection is not touched.
        acttype = NOTCONCRET;
    }

    /** Method for getting JPanel representing this basic data
     */
    @Override
    public JPanel getForm() {
        return new ExcelTransformAlternativePanel(this);
    }

    /** Method for getting the parent Interaction Data in Tree Hierarchy
     */
    @Override
    public Object getParentIDT() {
        return getParent();
    }

    /** Method for getting a String representation
     */
    @Override
    public String toString(String tab) {
        /** Return only the name of the selected alternative
         */
        switch(acttype) {
            // Any other acttype, including NOTCONCRET, falls through to "undef."; the tab argument
            // is not used.
            case CONST_NOSPECIFICEXCELTRANSFORM: return "NoSpecificExcelTransform";
            case CONST_SPECIFICEXCELTRANSFORM: return "SpecificExcelTransform";
            default:
        }
        return "undef.";
    }

    /** Methods for get selected datamodel alternative
     */
    @Override
    public InteractionData getSelectedAlternative() {
        switch( acttype ) {
            case CONST_NOSPECIFICEXCELTRANSFORM: return NoSpecificExcelTransform;
            case CONST_SPECIFICEXCELTRANSFORM: return SpecificExcelTransform;
        }
        // null is returned when no alternative is selected.
        return null;
    }

    @Override
    public void loadFromXML(Element e) {
        NodeList n;
        Node current;
        n = e.getChildNodes();
        // Scans the direct child elements, and a tag matching an alternative name (ignoring case)
        // selects that alternative and loads its contents. acttype is assigned before the setter
        // runs, so the setter sees no change and no change event fires while loading. If several
        // matching children appear, the last one decides the selection, although the earlier ones
        // have already loaded into their members.
        for( int index = 0; index < n.getLength(); index++ ) {
            current = n.item(index);
            if( current instanceof Element ) {
                String current_tag = current.getNodeName();
                Element elem = (Element) current;
                if( current_tag.equalsIgnoreCase ("NoSpecificExcelTransform" ) ) {
                    acttype = CONST_NOSPECIFICEXCELTRANSFORM;
                    setActTypeNoSpecificExcelTransform();
                    NoSpecificExcelTransform.loadFromXML(elem);
                } else if( current_tag.equalsIgnoreCase("SpecificExcelTransform" ) ) {
                    acttype = CONST_SPECIFICEXCELTRANSFORM;
                    setActTypeSpecificExcelTransform();
                    SpecificExcelTransform.loadFromXML(elem);
                }
            }
        }
    }

    @Override
    public String toString() {
        // Delegates to toString(String), which ignores its argument.
        return toString(" ");
    }

    /** Get reference to parent
     */
    @Override
    public ReferenceManager getParent() {
        return parent;
    }

    @Override
    public void setParent(ReferenceManager parent) {
        this.parent = parent;
    }

    /** Method to accept a visitor (Visitor pattern)
     */
    public void accept(Visitor visitor) {
        /** Call visit() for this var */
        visitor.visit(this);
    }

    /** Write an alternative variant to XML file
     */
    @Override
    public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
        int i;
        // Each level of tabs indents by two spaces, and the selected member is written one level
        // deeper under its own name. For example, tabs 1 and elementName "T" with
        // SpecificExcelTransform selected writes "  <T>", then the member at tabs 2, then "
        // </T>".
        for(i=0; i<tabs; i++) writer.write("  ");
        writer.write("<"+elementName+">\n");
        switch( acttype ) {
            case CONST_NOSPECIFICEXCELTRANSFORM:
                NoSpecificExcelTransform.toXML(tabs+1,"NoSpecificExcelTransform",writer);
                break;
            case CONST_SPECIFICEXCELTRANSFORM:
                SpecificExcelTransform.toXML(tabs+1,"SpecificExcelTransform",writer);
                break;
        }
        for(i=0; i<tabs; i++) writer.write("  ");
        writer.write("</"+elementName+">\n");
     }

     /** If this variant is active, 
     * than write to XML file using its toXMLStandard()-method
     */
     @Override
     public void toXML(int tabs, String elementName, Writer writer) throws IOException {
         // When no alternative is selected nothing is written at all, so the element is omitted
         // rather than written empty.
         if( acttype != NOTCONCRET ) {
             this.toXMLStandard(tabs,elementName,writer);
         }
     }

    @Override
    public void childrenAccept(Visitor visitor) {
        // Only the SpecificExcelTransform member is passed to the visitor; with
        // NoSpecificExcelTransform selected, no child is visited.
        switch( acttype ) {
            case CONST_SPECIFICEXCELTRANSFORM:
                SpecificExcelTransform.accept(visitor);
                break;
        }
    }


    /**
     * Visits this node before the selected SpecificExcelTransform subtree; traverseBottomUp below
     * visits in the reverse order.
     */
    @Override
    public void traverseTopDown(Visitor visitor) {
        /** Call visit for this var */
        accept( visitor );

        /** Call Visit for children
         */
        switch( acttype ) {
            case CONST_SPECIFICEXCELTRANSFORM:
                SpecificExcelTransform.traverseTopDown( visitor );
                break;
        }
    }

    @Override
    public void traverseBottomUp(Visitor visitor) {
        /** Call visit for children
         */
        switch( acttype ) {
            case CONST_SPECIFICEXCELTRANSFORM:
                SpecificExcelTransform.traverseBottomUp( visitor );
                break;
        }
        /** Call visit for this var */
        accept( visitor );
    }

    @Override
    public String getMyGlobalSelector(InteractionData d) {
        // Joins the parent's selector for this object and the local selector for d with a dot;
        // without a parent, only the local part is returned. For example, if the parent yields P
        // for this object and d is the SpecificExcelTransform member, the result is
        // "P.SpecificExcelTransform".
        return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "" ) + getMySelector(d);
    }

    @Override
    public String getMySelector(InteractionData d) {
        // Compares by reference against both members regardless of the selection; any other object
        // gives an empty string.
        if( NoSpecificExcelTransform == d )
            return "NoSpecificExcelTransform";
        if( SpecificExcelTransform == d )
            return "SpecificExcelTransform";
        return "";
    }

    @Override
    public void setActType(int index) {
        // The matching setter runs first, creating the member and possibly firing a change event.
        // acttype is then set to index unconditionally, so 0 clears the selection without an
        // event. Any other number is stored as it is, which leaves isDef false and
        // getSelectedAlternative null.
        if( index == ExcelTransformAlternative.CONST_NOSPECIFICEXCELTRANSFORM ){
            this.setActTypeNoSpecificExcelTransform();
        }
        if( index == ExcelTransformAlternative.CONST_SPECIFICEXCELTRANSFORM ){
            this.setActTypeSpecificExcelTransform();
        }
        acttype = index;
    }

    @Override
    public void update(boolean activ) {
        // The member receives activ only while it is the selected alternative, so once it is
        // deselected the next update passes false; the NoSpecificExcelTransform member is never
        // updated here.
        if ( SpecificExcelTransform != null )
            SpecificExcelTransform.update(activ && getActType() == ExcelTransformAlternative.CONST_SPECIFICEXCELTRANSFORM );
    }
}
