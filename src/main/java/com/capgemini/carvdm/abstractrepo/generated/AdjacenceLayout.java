/*
 * Holds one of four alternative adjacence settings and records which one is active in an int
 * selector, where NOTCONCRET means none is chosen. Callers switch the alternative through the
 * setActType methods. These create the chosen object on demand and subscribe this holder to its
 * data changes. Queries such as isDef, hasUser, toXML and getSelectedAlternative then dispatch to
 * whichever object the selector names. State arrives through XML loading or through getCopy and
 * setCopy, and AdjacenceLayoutPanel edits the selection through the change events fired here.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.datamodel.InteractionData;

import java.util.EventObject;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

  public class AdjacenceLayout extends  jaldano.datamodel.VariantInteractionData
                                             implements  ReferenceManager {
                 
  /**
   * Each alternative field stays null until its type is first selected, and it keeps its object
   * after a switch away. Returning to an earlier choice therefore reuses the same object and its
   * content.
   */
  private ShapeAdjacence ShapeAdjacence;
                 
    private TextAdjacence TextAdjacence;
                 
  private ShortTextAdjacence ShortTextAdjacence;
                 
    private HideAdjacence HideAdjacence;
            
  /**
   * Selector values stored in acttype: 1 to 4 name the alternatives and 0 means none is chosen.
   */
  public static final int NOTCONCRET=0;
  public static final int CONST_SHAPEADJACENCE=1;
  public static final int CONST_TEXTADJACENCE=2;
  public static final int CONST_SHORTTEXTADJACENCE=3;
  public static final int CONST_HIDEADJACENCE=4;
  private int acttype = NOTCONCRET; 
    /**
     * Enclosing element, used only to build the dotted path in getMyGlobalSelector; it is null for
     * a top-level object.
     */
    private ReferenceManager parent;  
               
  public AdjacenceLayout () { 
   // Registers the four alternative names in the same order as the constants 1 to 4, with the
   // initial selection 0 matching NOTCONCRET.
   setVariantMetaDataInfo(new jaldano.datamodel.VariantMetaDataInfo( new jaldano.datamodel.VariantMetaDataList(), 0));
   getVariantMetaDataInfo().getVariantMetaDataList().append( new jaldano.datamodel.VariantMetaData("ShapeAdjacence"));
   getVariantMetaDataInfo().getVariantMetaDataList().append( new jaldano.datamodel.VariantMetaData("TextAdjacence"));
   getVariantMetaDataInfo().getVariantMetaDataList().append( new jaldano.datamodel.VariantMetaData("ShortTextAdjacence"));
   getVariantMetaDataInfo().getVariantMetaDataList().append( new jaldano.datamodel.VariantMetaData("HideAdjacence"));
                  init();
  }
        
  /**
   * Called when an alternative this object listens to reports a change; it forwards to
   * update(true).
   */
  public void computeChangeEvent( EventObject ev ) {
        update(true);
  } 

  /**
   * Answers for the active alternative only; with no alternative chosen, or with a selector
   * outside 1 to 4, the result is false.
   */
  public boolean isDef()   { 
      if( getActType() == CONST_SHAPEADJACENCE ) { return ShapeAdjacence.isDef(); } 
      if( getActType() == CONST_TEXTADJACENCE ) { return TextAdjacence.isDef(); } 
      if( getActType() == CONST_SHORTTEXTADJACENCE ) { return ShortTextAdjacence.isDef(); } 
      if( getActType() == CONST_HIDEADJACENCE ) { return HideAdjacence.isDef(); } 
    return false; 
  }         
       
  public ShapeAdjacence getShapeAdjacence() { return  ShapeAdjacence; }
             
  public TextAdjacence getTextAdjacence() { return  TextAdjacence; }
             
  public ShortTextAdjacence getShortTextAdjacence() { return  ShortTextAdjacence; }
             
  public HideAdjacence getHideAdjacence() { return  HideAdjacence; }
        
    /**
     * Switches to this alternative, building it and subscribing to its changes on first use. A
     * change event fires only when the selector actually changes, so two calls in a row fire once.
     * Unlike the overload that takes a value, it leaves the metadata's actual selection untouched.
     */
    public void setActTypeShapeAdjacence() {
     boolean change=false;
  if( acttype != CONST_SHAPEADJACENCE ) { change = true; }
    acttype = CONST_SHAPEADJACENCE;
    if (ShapeAdjacence == null) {
      ShapeAdjacence = new ShapeAdjacence();
      ShapeAdjacence.getDataListeners().append(this);
    }
    if (change) {
      fireChangeEvent(new EventObject(this));
    }
    }
  /**
   * Installs the given object as the active alternative and records the selection in the metadata,
   * without firing an event. It removes this holder from the object's listeners if present, so a
   * caller that wants change notifications must append itself afterwards, as getCopy does.
   */
  public void setActTypeShapeAdjacence(ShapeAdjacence val) {
    acttype = CONST_SHAPEADJACENCE;
    if (val.getDataListeners().contains(this)) {
    val.getDataListeners().remove(this);
    }
    ShapeAdjacence = val;
    getVariantMetaDataInfo().setActualSelection(acttype);
    }

    public void setShapeAdjacence() {
          setActTypeShapeAdjacence();
  }
  public boolean isShapeAdjacence() {
      return (acttype == CONST_SHAPEADJACENCE );
          }
          /**
           * Same pattern as setActTypeShapeAdjacence, applied to the TextAdjacence alternative.
           */
          public void setActTypeTextAdjacence() {
     boolean change=false;
  if( acttype != CONST_TEXTADJACENCE ) { change = true; }
    acttype = CONST_TEXTADJACENCE;
    if (TextAdjacence == null) {
      TextAdjacence = new TextAdjacence();
      TextAdjacence.getDataListeners().append(this);
    }
    if (change) {
      fireChangeEvent(new EventObject(this));
    }
    }
  public void setActTypeTextAdjacence(TextAdjacence val) {
    acttype = CONST_TEXTADJACENCE;
    if (val.getDataListeners().contains(this)) {
    val.getDataListeners().remove(this);
    }
    TextAdjacence = val;
    getVariantMetaDataInfo().setActualSelection(acttype);
    }

    public void setTextAdjacence() {
          setActTypeTextAdjacence();
  }
  public boolean isTextAdjacence() {
      return (acttype == CONST_TEXTADJACENCE );
          }
          /**
           * Same pattern as setActTypeShapeAdjacence, applied to the ShortTextAdjacence
           * alternative.
           */
          public void setActTypeShortTextAdjacence() {
     boolean change=false;
  if( acttype != CONST_SHORTTEXTADJACENCE ) { change = true; }
    acttype = CONST_SHORTTEXTADJACENCE;
    if (ShortTextAdjacence == null) {
      ShortTextAdjacence = new ShortTextAdjacence();
      ShortTextAdjacence.getDataListeners().append(this);
    }
    if (change) {
      fireChangeEvent(new EventObject(this));
    }
    }
  public void setActTypeShortTextAdjacence(ShortTextAdjacence val) {
    acttype = CONST_SHORTTEXTADJACENCE;
    if (val.getDataListeners().contains(this)) {
    val.getDataListeners().remove(this);
    }
    ShortTextAdjacence = val;
    getVariantMetaDataInfo().setActualSelection(acttype);
    }

    public void setShortTextAdjacence() {
          setActTypeShortTextAdjacence();
  }
  public boolean isShortTextAdjacence() {
      return (acttype == CONST_SHORTTEXTADJACENCE );
          }
          /**
           * Same pattern as setActTypeShapeAdjacence, applied to the HideAdjacence alternative.
           */
          public void setActTypeHideAdjacence() {
     boolean change=false;
  if( acttype != CONST_HIDEADJACENCE ) { change = true; }
    acttype = CONST_HIDEADJACENCE;
    if (HideAdjacence == null) {
      HideAdjacence = new HideAdjacence();
      HideAdjacence.getDataListeners().append(this);
    }
    if (change) {
      fireChangeEvent(new EventObject(this));
    }
    }
  public void setActTypeHideAdjacence(HideAdjacence val) {
    acttype = CONST_HIDEADJACENCE;
    if (val.getDataListeners().contains(this)) {
    val.getDataListeners().remove(this);
    }
    HideAdjacence = val;
    getVariantMetaDataInfo().setActualSelection(acttype);
    }

    public void setHideAdjacence() {
          setActTypeHideAdjacence();
  }
  public boolean isHideAdjacence() {
      return (acttype == CONST_HIDEADJACENCE );
          }
      public int getActType() { return acttype; }
  
  /**
   * Delegates to the active alternative; the result is false when none is chosen.
   */
  public  boolean  hasUser ( User user ) {
   if( getActType() == CONST_SHAPEADJACENCE ) { return ShapeAdjacence.hasUser(user); } 
   if( getActType() == CONST_TEXTADJACENCE ) { return TextAdjacence.hasUser(user); } 
   if( getActType() == CONST_SHORTTEXTADJACENCE ) { return ShortTextAdjacence.hasUser(user); } 
   if( getActType() == CONST_HIDEADJACENCE ) { return HideAdjacence.hasUser(user); } 
    return false;
  }
  
    /**
     * Builds a new holder and copies only the active alternative into it through that
     * alternative's getCopy, so inactive objects kept here are not carried over. A NOTCONCRET
     * source yields a fresh holder with nothing selected.
     */
    public AdjacenceLayout getCopy() {

  AdjacenceLayout copy_AdjacenceLayout = new AdjacenceLayout();

     if( getActType() == CONST_SHAPEADJACENCE ) {
    ShapeAdjacence lcopy = ShapeAdjacence.getCopy();
    copy_AdjacenceLayout.setActTypeShapeAdjacence( lcopy);
    
      // Subscribes the copy to its new alternative, because the value-taking setter leaves that
      // object without this listener.
      lcopy.getDataListeners().append(copy_AdjacenceLayout);
    } ;
     if( getActType() == CONST_TEXTADJACENCE ) {
    TextAdjacence lcopy = TextAdjacence.getCopy();
    copy_AdjacenceLayout.setActTypeTextAdjacence( lcopy);
    
      lcopy.getDataListeners().append(copy_AdjacenceLayout);
    } ;
     if( getActType() == CONST_SHORTTEXTADJACENCE ) {
    ShortTextAdjacence lcopy = ShortTextAdjacence.getCopy();
    copy_AdjacenceLayout.setActTypeShortTextAdjacence( lcopy);
    
      lcopy.getDataListeners().append(copy_AdjacenceLayout);
    } ;
     if( getActType() == CONST_HIDEADJACENCE ) {
    HideAdjacence lcopy = HideAdjacence.getCopy();
    copy_AdjacenceLayout.setActTypeHideAdjacence( lcopy);
    
      lcopy.getDataListeners().append(copy_AdjacenceLayout);
    } ;

    return copy_AdjacenceLayout;
    }


        /**
         * Adopts the source's selection. It switches this holder to the same alternative, creating
         * the object if needed and firing a change event when the type differs, then copies the
         * source alternative's content into it. A source with nothing selected resets this holder;
         * its existing alternative objects are kept but are no longer active.
         */
        public void setCopy( AdjacenceLayout copy ) {
  
    if (copy.getActType() == CONST_SHAPEADJACENCE) {
    setActTypeShapeAdjacence();
        ShapeAdjacence.setCopy( copy.getShapeAdjacence());
      return;
    }
      if (copy.getActType() == CONST_TEXTADJACENCE) {
    setActTypeTextAdjacence();
        TextAdjacence.setCopy( copy.getTextAdjacence());
      return;
    }
      if (copy.getActType() == CONST_SHORTTEXTADJACENCE) {
    setActTypeShortTextAdjacence();
        ShortTextAdjacence.setCopy( copy.getShortTextAdjacence());
      return;
    }
      if (copy.getActType() == CONST_HIDEADJACENCE) {
    setActTypeHideAdjacence();
        HideAdjacence.setCopy( copy.getHideAdjacence());
      return;
    }
    reset();
    }
 
    /**
     * Clears only the selector: the alternative objects remain and no change event is fired.
     */
    public void reset() {
      acttype = NOTCONCRET;
    }
   
  /**
   * Each call builds a new editing panel bound to this object.
   */
  public javax.swing.JPanel getForm() {
       return new AdjacenceLayoutPanel(this);
  }
  
  public Object getParentIDT(){
    return getParent();
  }

  /**
   * The tab argument is not read; the result is the active alternative's name, or "undef." when
   * none is chosen.
   */
  public String toString(String tab) {
       switch(acttype) {
       case CONST_SHAPEADJACENCE: return "ShapeAdjacence";
       case CONST_TEXTADJACENCE: return "TextAdjacence";
       case CONST_SHORTTEXTADJACENCE: return "ShortTextAdjacence";
       case CONST_HIDEADJACENCE: return "HideAdjacence";
      }
    return "undef.";
       }
  
          /**
           * Returns null when nothing is selected or the selector is outside 1 to 4.
           */
          public InteractionData getSelectedAlternative() {
    switch(acttype) {
    case CONST_SHAPEADJACENCE: return ShapeAdjacence;
    case CONST_TEXTADJACENCE: return TextAdjacence;
    case CONST_SHORTTEXTADJACENCE: return ShortTextAdjacence;
    case CONST_HIDEADJACENCE: return HideAdjacence;
    default: return null;
    }
  }

            /**
             * Reads the alternative from the element's child elements, matching their names
             * case-insensitively and skipping text and other non-element nodes. Each recognised
             * child overwrites the selector, so when several appear the last one decides the
             * active type. An element with none of the four names leaves the current selection
             * unchanged.
             */
            public void loadFromXML(Element enode) {

                NodeList children = enode.getChildNodes();
                for (int i = 0; i < children.getLength(); i++) {
                    Node node = children.item(i);

                    if (node instanceof Element) {
                        String name = node.getNodeName();
                        Element e = (Element) node;

                        if (name.equalsIgnoreCase("ShapeAdjacence")) {
                            // Setting acttype first makes the following setter see no change, so
                            // loading fires no change event. The setter still creates and
                            // subscribes the object if it is missing.
                            acttype = CONST_SHAPEADJACENCE;
                                    setActTypeShapeAdjacence();
                            ShapeAdjacence.loadFromXML(e);
                        } else if (name.equalsIgnoreCase("TextAdjacence")) {
                            acttype = CONST_TEXTADJACENCE;
                                    setActTypeTextAdjacence();
                            TextAdjacence.loadFromXML(e);
                        } else if (name.equalsIgnoreCase("ShortTextAdjacence")) {
                            acttype = CONST_SHORTTEXTADJACENCE;
                                    setActTypeShortTextAdjacence();
                            ShortTextAdjacence.loadFromXML(e);
                        } else if (name.equalsIgnoreCase("HideAdjacence")) {
                            acttype = CONST_HIDEADJACENCE;
                                    setActTypeHideAdjacence();
                            HideAdjacence.loadFromXML(e);
                        }
                    }
                }

    }

     public String toString() { return toString(" "); }

    public ReferenceManager getParent() { return parent; }
    public void setParent(ReferenceManager parent) { this.parent = parent; }

    public void accept(Visitor visitor) { visitor.visit(this); }

    /**
     * Writes the wrapper element indented by two spaces per level, with the active alternative
     * asked to write itself one level deeper under its own name. For example, at level 2 the tags
     * get four spaces and the child is written at level 3.
     */
    public void toXMLStandard(int level, String name, java.io.Writer writer) throws java.io.IOException {
        for (int i = 0; i < level; i++) {
            writer.write("  ");
        }
        writer.write("<" + name + ">\n");
 switch(acttype) { 
        case CONST_SHAPEADJACENCE:  ShapeAdjacence.toXML(level + 1,"ShapeAdjacence",writer  ); break;

           case CONST_TEXTADJACENCE:  TextAdjacence.toXML(level + 1,"TextAdjacence",writer  ); break;

           case CONST_SHORTTEXTADJACENCE:  ShortTextAdjacence.toXML(level + 1,"ShortTextAdjacence",writer  ); break;

           case CONST_HIDEADJACENCE:  HideAdjacence.toXML(level + 1,"HideAdjacence",writer  ); break;
       default: break;
 }
        for (int i = 0; i < level; i++) {
            writer.write("  ");
        }
        writer.write("</" + name + ">\n");
    }

    /**
     * Writes nothing when no alternative is chosen, so an unset holder leaves no element in the
     * output.
     */
    public void toXML(int level, String name, java.io.Writer writer) throws java.io.IOException {
        if (acttype!=NOTCONCRET) toXMLStandard(level, name, writer);
    }

    /**
     * The alternatives are not visited here, so top-down and bottom-up traversal both reduce to
     * visiting this object once.
     */
    public void childrenAccept(Visitor visitor) { }
    public void traverseTopDown(Visitor visitor) { accept(visitor); }
    public void traverseBottomUp(Visitor visitor) { accept(visitor); }

    /**
     * Builds a dotted path by first asking the parent for this object's own path. If the parent
     * yields "layout" and d is the TextAdjacence object, the result is "layout.TextAdjacence";
     * without a parent it is just "TextAdjacence".
     */
    public String getMyGlobalSelector(InteractionData d) { return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d); }

    /**
     * Matches d by reference against all four fields, whether active or not; an object not held
     * here gives the empty string.
     */
    public String getMySelector(InteractionData d) {
      if( ShapeAdjacence == d ) { return "ShapeAdjacence"; }
      if( TextAdjacence == d ) { return "TextAdjacence"; }
      if( ShortTextAdjacence == d ) { return "ShortTextAdjacence"; }
      if( HideAdjacence == d ) { return "HideAdjacence"; }
      return ""; }
          

   /**
    * Calls the matching setter, then stores the value unconditionally. Passing 0 therefore clears
    * the selection without firing an event, and a value outside 0 to 4 is kept as is with no
    * alternative created.
    */
   public void setActType(int _acttype) {
     if( _acttype == CONST_SHAPEADJACENCE ) setActTypeShapeAdjacence();
       if( _acttype == CONST_TEXTADJACENCE ) setActTypeTextAdjacence();
       if( _acttype == CONST_SHORTTEXTADJACENCE ) setActTypeShortTextAdjacence();
       if( _acttype == CONST_HIDEADJACENCE ) setActTypeHideAdjacence();
     acttype = _acttype;
   }

    public void update(boolean create) {
 
    }
   }
