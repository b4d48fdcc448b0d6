/*
 * Models a choice among three node sizings, FlexibleNodeSize, FixedNodeSize and MaxNodeSize, with
 * acttype recording the selected one and NOTCONCRET meaning none. The no-argument setActType
 * methods create each alternative lazily, register this object as its data listener, and fire a
 * change event only when the selection really changes. computeChangeEvent reacts by rerunning the
 * internal interconnection search. Definedness, user checks, copying and XML loading and writing
 * all dispatch on acttype to the selected alternative, so unselected alternatives are kept but
 * ignored.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.search.CaRVInterConnectionSearchManager;

import jaldano.User;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.VariantInteractionData;
import jaldano.datamodel.VariantMetaData;
import jaldano.datamodel.VariantMetaDataInfo;
import jaldano.datamodel.VariantMetaDataList;

import javax.swing.JPanel;

public class NodeSizeStrategy extends VariantInteractionData implements ReferenceManager {
    /**
     * Each alternative is created on first selection and kept after switching away, so reselecting
     * it brings back its earlier content; reset does not clear these fields.
     */
    private FlexibleNodeSize FlexibleNodeSize;
    private FixedNodeSize FixedNodeSize;
    private MaxNodeSize MaxNodeSize;
    public static final int NOTCONCRET = 0;
    public static final int CONST_FLEXIBLENODESIZE = 1;
    public static final int CONST_FIXEDNODESIZE = 2;
    public static final int CONST_MAXNODESIZE = 3;
    /**
     * isDef, hasUser, toString and getSelectedAlternative treat any value other than the three
     * CONST values as no selection.
     */
    private int acttype = NOTCONCRET;
    private ReferenceManager parent;
    public NodeSizeStrategy() {
         // Registers the three alternative names in this order as variant metadata with selection
         // 0 before init runs; no alternative object exists yet.
         setVariantMetaDataInfo(new VariantMetaDataInfo(new VariantMetaDataList(), 0));getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("FlexibleNodeSize"));getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("FixedNodeSize"));getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("MaxNodeSize"));init();
     }

    /**
     * update does nothing in this class, so every change event handled here simply reruns the
     * shared search manager's internal search.
     */
    public void computeChangeEvent(java.util.EventObject e){
         update(true);
        CaRVInterConnectionSearchManager.getInstance().doSearchInternally();
     }

    public boolean isDef() {
         if (getActType()==CONST_FLEXIBLENODESIZE){     return FlexibleNodeSize.isDef();     }
         if (getActType()==CONST_FIXEDNODESIZE){     return FixedNodeSize.isDef();     }
         if (getActType()==CONST_MAXNODESIZE){     return MaxNodeSize.isDef();     }
         return false;
     }
    public FlexibleNodeSize getFlexibleNodeSize(){return FlexibleNodeSize;}
    public FixedNodeSize getFixedNodeSize(){return FixedNodeSize;}
    public MaxNodeSize getMaxNodeSize(){return MaxNodeSize;}


    /**
     * Comparing before assigning keeps repeated calls for the same type silent, so only a real
     * switch fires the event. The listener is appended only when the object is created. Unlike the
     * overload, this setter does not update the metadata's actual selection.
     */
    public void setActTypeFlexibleNodeSize(){
        boolean change = false;
        if (acttype!=CONST_FLEXIBLENODESIZE){ change = true; }
        acttype = CONST_FLEXIBLENODESIZE;
        if (FlexibleNodeSize==null) {
            FlexibleNodeSize = new FlexibleNodeSize();
            FlexibleNodeSize.getDataListeners().append(this);
        }
        if (change == true){fireChangeEvent(new java.util.EventObject(this));}
    }
    /**
     * Adopts a given instance without firing an event: it sets the type and metadata selection and
     * detaches this object from the instance's listeners, so a caller must append any listener
     * itself, as getCopy does.
     */
    public void setActTypeFlexibleNodeSize(FlexibleNodeSize FlexibleNodeSize){
        acttype = CONST_FLEXIBLENODESIZE;
        if (FlexibleNodeSize.getDataListeners().contains(this)){FlexibleNodeSize.getDataListeners().remove(this);}
        this.FlexibleNodeSize = FlexibleNodeSize;getVariantMetaDataInfo().setActualSelection(acttype);
    }
    public void setFlexibleNodeSize(){
         setActTypeFlexibleNodeSize();
     }
    public boolean isFlexibleNodeSize(){return acttype==CONST_FLEXIBLENODESIZE; }
    public void setActTypeFixedNodeSize(){
        boolean change = false;
        if (acttype!=CONST_FIXEDNODESIZE){ change = true; }
        acttype = CONST_FIXEDNODESIZE;
        if (FixedNodeSize==null) {
            FixedNodeSize = new FixedNodeSize();
            FixedNodeSize.getDataListeners().append(this);
        }
        if (change == true){fireChangeEvent(new java.util.EventObject(this));}
    }
    public void setActTypeFixedNodeSize(FixedNodeSize FixedNodeSize){
        acttype = CONST_FIXEDNODESIZE;
        if (FixedNodeSize.getDataListeners().contains(this)){FixedNodeSize.getDataListeners().remove(this);}
        this.FixedNodeSize = FixedNodeSize;getVariantMetaDataInfo().setActualSelection(acttype);
    }
    public void setFixedNodeSize(){
         setActTypeFixedNodeSize();
     }
    public boolean isFixedNodeSize(){return acttype==CONST_FIXEDNODESIZE; }
    public void setActTypeMaxNodeSize(){
        boolean change = false;
        if (acttype!=CONST_MAXNODESIZE){ change = true; }
        acttype = CONST_MAXNODESIZE;
        if (MaxNodeSize==null) {
            MaxNodeSize = new MaxNodeSize();
            MaxNodeSize.getDataListeners().append(this);
        }
        if (change == true){fireChangeEvent(new java.util.EventObject(this));}
    }
    public void setActTypeMaxNodeSize(MaxNodeSize MaxNodeSize){
        acttype = CONST_MAXNODESIZE;
        if (MaxNodeSize.getDataListeners().contains(this)){MaxNodeSize.getDataListeners().remove(this);}
        this.MaxNodeSize = MaxNodeSize;getVariantMetaDataInfo().setActualSelection(acttype);
    }
    public void setMaxNodeSize(){
         setActTypeMaxNodeSize();
     }
    public boolean isMaxNodeSize(){return acttype==CONST_MAXNODESIZE; }

    public int getActType(){return acttype;}
    public boolean hasUser(User user) {
        if (getActType()==CONST_FLEXIBLENODESIZE){     return FlexibleNodeSize.hasUser(user);     }
        if (getActType()==CONST_FIXEDNODESIZE){     return FixedNodeSize.hasUser(user);     }
        if (getActType()==CONST_MAXNODESIZE){     return MaxNodeSize.hasUser(user);     }
        return false;
     }
    /**
     * Copies only the selected alternative and installs it through the overload, which leaves no
     * listener. It then appends the new item as listener, so changes in the copy notify the copy.
     * A NOTCONCRET source yields a fresh NOTCONCRET item.
     */
    public NodeSizeStrategy getCopy(){
        NodeSizeStrategy item = new NodeSizeStrategy();
        if (getActType()==CONST_FLEXIBLENODESIZE)
        {
            FlexibleNodeSize FlexibleNodeSize = this.FlexibleNodeSize.getCopy();
            item.setActTypeFlexibleNodeSize(FlexibleNodeSize);
            FlexibleNodeSize.getDataListeners().append(item);
        }
        if (getActType()==CONST_FIXEDNODESIZE)
        {
            FixedNodeSize FixedNodeSize = this.FixedNodeSize.getCopy();
            item.setActTypeFixedNodeSize(FixedNodeSize);
            FixedNodeSize.getDataListeners().append(item);
        }
        if (getActType()==CONST_MAXNODESIZE)
        {
            MaxNodeSize MaxNodeSize = this.MaxNodeSize.getCopy();
            item.setActTypeMaxNodeSize(MaxNodeSize);
            MaxNodeSize.getDataListeners().append(item);
        }
        return item;
    }
    /**
     * Switches to the source's type first so the target alternative exists, then copies content
     * into that instance; this may fire a change event. A NOTCONCRET source resets instead.
     */
    public void setCopy(NodeSizeStrategy item){
        if (item.getActType()==CONST_FLEXIBLENODESIZE)
        {
            setActTypeFlexibleNodeSize();
            FlexibleNodeSize.setCopy(item.getFlexibleNodeSize());
            return;
        }
        if (item.getActType()==CONST_FIXEDNODESIZE)
        {
            setActTypeFixedNodeSize();
            FixedNodeSize.setCopy(item.getFixedNodeSize());
            return;
        }
        if (item.getActType()==CONST_MAXNODESIZE)
        {
            setActTypeMaxNodeSize();
            MaxNodeSize.setCopy(item.getMaxNodeSize());
            return;
        }
        reset();
    }
    
    /**
     * Clears only the selection and fires no event.
     */
    public void reset(){
        acttype = NOTCONCRET;
    }
    public JPanel getForm(){
        return new NodeSizeStrategyPanel(this);
    }
    
    public Object getParentIDT(){
        return getParent();
    }
    /**
     * Ignores tab and returns the selected alternative's name, or "undef." for NOTCONCRET and
     * unknown values.
     */
    public String toString(String tab) {
        switch (acttype){
           case NOTCONCRET: return "undef.";
           case CONST_FLEXIBLENODESIZE: return "FlexibleNodeSize";
           case CONST_FIXEDNODESIZE: return "FixedNodeSize";
           case CONST_MAXNODESIZE: return "MaxNodeSize";
            default: return "undef.";
        }
    }
    public InteractionData getSelectedAlternative() {
        switch (acttype){
           case CONST_FLEXIBLENODESIZE: return FlexibleNodeSize;
           case CONST_FIXEDNODESIZE: return FixedNodeSize;
           case CONST_MAXNODESIZE: return MaxNodeSize;
        default: return null;
        }
     }


    /**
     * Matches child element names case-insensitively and skips any other node. acttype is assigned
     * before the setter, so the setter sees no change and fires no event while loading, yet it
     * still creates the alternative and registers the listener. If several matching children
     * appear, each one is loaded and the last decides the selection.
     */
    public void loadFromXML(org.w3c.dom.Element e) {
        org.w3c.dom.NodeList children = e.getChildNodes();
        for (int i=0; i<children.getLength(); i++){
            org.w3c.dom.Node child = children.item(i);
            if (child instanceof org.w3c.dom.Element) {
                String childName = child.getNodeName();
                org.w3c.dom.Element childElement = (org.w3c.dom.Element)child;
                if (childName.equalsIgnoreCase("FlexibleNodeSize")){
                   acttype = CONST_FLEXIBLENODESIZE;
                   setActTypeFlexibleNodeSize();
                   FlexibleNodeSize.loadFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("FixedNodeSize")){
                   acttype = CONST_FIXEDNODESIZE;
                   setActTypeFixedNodeSize();
                   FixedNodeSize.loadFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("MaxNodeSize")){
                   acttype = CONST_MAXNODESIZE;
                   setActTypeMaxNodeSize();
                   MaxNodeSize.loadFromXML(childElement);
                }
            }
         }
     }

    public String toString() {
        return toString(" ");
    }
    
    public ReferenceManager getParent() {return parent;}
    public void setParent(ReferenceManager parent) {this.parent = parent;}
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }

    /**
     * Indents two spaces per level and writes the selected alternative one level deeper under its
     * own name. Example: with tabs 1, name s and the fixed alternative selected, the output is "
     * <s>", then FixedNodeSize at level 2, then "  </s>".
     */
    public void toXMLStandard(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {
        for (int i = 0; i<tabs; i++)
            { writer.write("  "); }
        writer.write("<" + elementName + ">\n");
        switch (acttype){
            case CONST_FLEXIBLENODESIZE: FlexibleNodeSize.toXML(tabs+1, "FlexibleNodeSize", writer); break;
            case CONST_FIXEDNODESIZE: FixedNodeSize.toXML(tabs+1, "FixedNodeSize", writer); break;
            case CONST_MAXNODESIZE: MaxNodeSize.toXML(tabs+1, "MaxNodeSize", writer); break;
            default: break;
        }
        for (int i = 0; i<tabs; i++)
            { writer.write("  "); }
        writer.write("</" + elementName + ">\n");
    }

    /**
     * An unselected strategy writes no element at all.
     */
    public void toXML(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {
        if (acttype != NOTCONCRET)
            { toXMLStandard(tabs, elementName, writer); }
    }

    /**
     * Empty, and both traversals visit only this object, so visitors never reach the alternatives
     * through it.
     */
    public void childrenAccept(Visitor visitor){

    }
    public void traverseTopDown(Visitor visitor)
    {
        accept(visitor);
    }
    public void traverseBottomUp(Visitor visitor)
    {
        accept(visitor);
    }

    /**
     * Joins the parent's selector for this object, a dot, and d's local name. Example: a parent
     * giving "layout" and d being the MaxNodeSize instance yields "layout.MaxNodeSize"; with no
     * parent the result is just "MaxNodeSize".
     */
    public String getMyGlobalSelector(InteractionData d){
        return (getParent()!=null?getParent().getMyGlobalSelector(this) + ".":"") + getMySelector(d);
    }
    /**
     * Compares d by identity with the held alternative objects; an unrelated d gives the empty
     * string.
     */
    public String getMySelector(InteractionData d) {
         if (FlexibleNodeSize == d) return "FlexibleNodeSize";
         if (FixedNodeSize == d) return "FixedNodeSize";
         if (MaxNodeSize == d) return "MaxNodeSize";
        return "";
    }

    /**
     * The matching setter creates the alternative and fires an event on change. The final
     * assignment then stores index unconditionally, so 0 clears the selection silently and a value
     * outside 0 to 3 is stored as is.
     */
    public void setActType(int index) {

        if (index == CONST_FLEXIBLENODESIZE) setActTypeFlexibleNodeSize();
        if (index == CONST_FIXEDNODESIZE) setActTypeFixedNodeSize();
        if (index == CONST_MAXNODESIZE) setActTypeMaxNodeSize();


    acttype = index;
    }

    public void update(boolean activ) {
    }

}
