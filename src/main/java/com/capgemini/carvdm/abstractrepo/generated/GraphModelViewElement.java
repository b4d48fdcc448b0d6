/*
 * Holds one graph view element as a set of typed value fields (strings, integers, booleans, one
 * text and one float) and moves them between memory, XML and a Swing form. The constructor creates
 * every field, links it back to this element and records it in the tuple metadata. Setters swap a
 * field object and move this element's listener registration to the new object. XML comes in
 * through importFromXML (attributes and child elements, tolerant of namespace prefixes) or
 * loadFromXML (child elements only). It goes out through toXML as one child tag per field, a form
 * both readers accept, and selectors name a field by identity, prefixed with the parent's path.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IOFloat;
import jaldano.datamodel.IOInteger;
import jaldano.datamodel.IOString;
import jaldano.datamodel.IOText;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.io.IOException;
import java.io.Writer;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@SuppressWarnings("all")
public class GraphModelViewElement extends TupelInteractionData implements com.capgemini.carvdm.abstractrepo.generated.ReferenceManager  {
  /**
   * Owner in the reference hierarchy; null until setParent is called. getParentIDT returns it, and
   * getMyGlobalSelector leaves out the parent prefix entirely while it is null.
   */
  private ReferenceManager parent;
  
  /**
   * Each value field below is created once in the constructor and replaced only through its
   * setter. The object in the slot is what getMySelector compares by identity, so replacing it
   * changes which object maps to the field name.
   */
  private IOString Name;
  
  private IOString Type;
  
  private IOString GraphID;
  
  private IOString FullPathName;
  
  private IOString LogicalPath;
  
  private IOString ShortName;
  
  /**
   * The only text-typed field: it is created as IOText, and its metadata entry names
   * jaldano.datamodel.IOText, unlike the string fields around it.
   */
  private IOText Description;
  
  private IOString URL;
  
  private IOInteger XPos;
  
  private IOInteger OrigXPos;
  
  private IOInteger YPos;
  
  private IOInteger OrigYPos;
  
  private IOInteger Width;
  
  private IOInteger Height;
  
  private IOString Source;
  
  private IOString Target;
  
  private IOBoolean NoDirectional;
  
  private IOString SourceLabel;
  
  private IOString TargetLabel;
  
  private IOString SourceSymbol;
  
  private IOString TargetSymbol;
  
  private IOString BorderStyleType;
  
  private IOString Picture;
  
  private IOString Shape;
  
  private IOString RGBBackground;
  
  private IOString RGBForeground;
  
  private IOString Info;
  
  private IOBoolean IsAdjacent;
  
  private IOString AdjacencedNode;
  
  private IOBoolean HasAdjacenceNodes;
  
  private IOBoolean HideText;
  
  private IOBoolean Hide;
  
  private IOInteger LineBreak;
  
  private IOBoolean Bold;
  
  private IOBoolean HasClusterChildren;
  
  private IOString AbstractionLevel;
  
  private IOBoolean OnlyVisual;
  
  private IOString LogicalName;
  
  /**
   * The only float-typed field. importFromXML hands it the raw attribute string, leaving any
   * conversion to IOFloat.
   */
  private IOFloat FontFactor;
  
  private IOString ComponentReferenceIdent;
  
  private IOString PathReferenceIdent;
  
  private IOString MetaComponent;
  
  private IOInteger ShapeX;
  
  private IOInteger ShapeY;
  
  private IOInteger ShapeWidth;
  
  private IOInteger ShapeHeight;
  
  private IOString LabelVerticalAlignment;
  
  /**
   * Public links and flag kept outside the tuple: they get no metadata entry, toXML does not write
   * them, neither XML reader fills them, and getCopy and setCopy do not transfer them.
   */
  public GraphModelViewElement parentElement;
  
  public GraphModelViewElement parentUnhiddenElement;
  
  /**
   * Independent of the HasClusterChildren value field; nothing in this class makes one follow the
   * other.
   */
  public boolean hasChildren;
  
  /**
   * Builds every field in declaration order with the same three steps: create the empty value, set
   * this element as its parent through setParentIDT, and append a TupelMetaData entry holding its
   * type name, field name and the object. The metadata order therefore matches the order in which
   * toXML writes the fields and isDef checks them.
   */
  public GraphModelViewElement() {
    // The metadata container must exist before the first append below, because every append
    // reaches it through getTupelMetaDataInfo().
    setTupelMetaDataInfo(new TupelMetaDataInfo());
    Name=new IOString();
    // The link runs from the value to this element; this element's own getParentIDT then continues
    // to the ReferenceManager set through setParent.
    Name.setParentIDT(this);
    // The type name is a fully qualified string, and the field name is the exact spelling used for
    // XML tags and selectors. When renaming or adding a field, keep the declaration, this entry,
    // the XML branches, getMySelector and toXML in step.
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Name",Name));
    Type=new IOString();
    Type.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Type",Type));
    GraphID=new IOString();
    GraphID.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","GraphID",GraphID));
    FullPathName=new IOString();
    FullPathName.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","FullPathName",FullPathName));
    LogicalPath=new IOString();
    LogicalPath.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","LogicalPath",LogicalPath));
    ShortName=new IOString();
    ShortName.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","ShortName",ShortName));
    // Description is created as IOText, so its metadata type string differs from the IOString
    // entries before and after it.
    Description=new IOText();
    Description.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOText","Description",Description));
    URL=new IOString();
    URL.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","URL",URL));
    XPos=new IOInteger();
    XPos.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","XPos",XPos));
    OrigXPos=new IOInteger();
    OrigXPos.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","OrigXPos",OrigXPos));
    YPos=new IOInteger();
    YPos.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","YPos",YPos));
    OrigYPos=new IOInteger();
    OrigYPos.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","OrigYPos",OrigYPos));
    Width=new IOInteger();
    Width.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","Width",Width));
    Height=new IOInteger();
    Height.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","Height",Height));
    Source=new IOString();
    Source.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Source",Source));
    Target=new IOString();
    Target.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Target",Target));
    NoDirectional=new IOBoolean();
    NoDirectional.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","NoDirectional",NoDirectional));
    SourceLabel=new IOString();
    SourceLabel.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","SourceLabel",SourceLabel));
    TargetLabel=new IOString();
    TargetLabel.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","TargetLabel",TargetLabel));
    SourceSymbol=new IOString();
    SourceSymbol.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","SourceSymbol",SourceSymbol));
    TargetSymbol=new IOString();
    TargetSymbol.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","TargetSymbol",TargetSymbol));
    BorderStyleType=new IOString();
    BorderStyleType.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","BorderStyleType",BorderStyleType));
    Picture=new IOString();
    Picture.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Picture",Picture));
    Shape=new IOString();
    Shape.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Shape",Shape));
    RGBBackground=new IOString();
    RGBBackground.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","RGBBackground",RGBBackground));
    RGBForeground=new IOString();
    RGBForeground.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","RGBForeground",RGBForeground));
    Info=new IOString();
    Info.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Info",Info));
    IsAdjacent=new IOBoolean();
    IsAdjacent.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","IsAdjacent",IsAdjacent));
    AdjacencedNode=new IOString();
    AdjacencedNode.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","AdjacencedNode",AdjacencedNode));
    HasAdjacenceNodes=new IOBoolean();
    HasAdjacenceNodes.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","HasAdjacenceNodes",HasAdjacenceNodes));
    HideText=new IOBoolean();
    HideText.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","HideText",HideText));
    Hide=new IOBoolean();
    Hide.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","Hide",Hide));
    LineBreak=new IOInteger();
    LineBreak.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","LineBreak",LineBreak));
    Bold=new IOBoolean();
    Bold.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","Bold",Bold));
    HasClusterChildren=new IOBoolean();
    HasClusterChildren.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","HasClusterChildren",HasClusterChildren));
    AbstractionLevel=new IOString();
    AbstractionLevel.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","AbstractionLevel",AbstractionLevel));
    OnlyVisual=new IOBoolean();
    OnlyVisual.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","OnlyVisual",OnlyVisual));
    LogicalName=new IOString();
    LogicalName.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","LogicalName",LogicalName));
    // FontFactor is created as IOFloat; its metadata entry is the only one naming that type.
    FontFactor=new IOFloat();
    FontFactor.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOFloat","FontFactor",FontFactor));
    ComponentReferenceIdent=new IOString();
    ComponentReferenceIdent.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","ComponentReferenceIdent",ComponentReferenceIdent));
    PathReferenceIdent=new IOString();
    PathReferenceIdent.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","PathReferenceIdent",PathReferenceIdent));
    MetaComponent=new IOString();
    MetaComponent.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","MetaComponent",MetaComponent));
    ShapeX=new IOInteger();
    ShapeX.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","ShapeX",ShapeX));
    ShapeY=new IOInteger();
    ShapeY.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","ShapeY",ShapeY));
    ShapeWidth=new IOInteger();
    ShapeWidth.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","ShapeWidth",ShapeWidth));
    ShapeHeight=new IOInteger();
    ShapeHeight.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","ShapeHeight",ShapeHeight));
    LabelVerticalAlignment=new IOString();
    LabelVerticalAlignment.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","LabelVerticalAlignment",LabelVerticalAlignment));
    
    // init() is called only after every field exists and is registered, so any code it runs finds
    // no null field.
    init();
    // A change event with this element as its source is fired once construction is complete.
    // getCopy builds its result through this constructor, so copying fires such an event too.
    this.fireChangeEvent(new java.util.EventObject(this));
  }
  
  
  /**
   * Change events delivered to this element, as a listener of any field object it was given
   * through a setter, cause no action here.
   */
  public void computeChangeEvent(java.util.EventObject e){
        
  }
  
  /**
   * Checks the fields in declaration order and returns false at the first undefined one, so later
   * fields are not consulted. The result is true only when every field reports itself defined. For
   * a fresh element it depends entirely on each field type's own isDef for an empty value.
   */
  public boolean isDef() {
    if (!Name.isDef()) return false;
    if (!Type.isDef()) return false;
    if (!GraphID.isDef()) return false;
    if (!FullPathName.isDef()) return false;
    if (!LogicalPath.isDef()) return false;
    if (!ShortName.isDef()) return false;
    if (!Description.isDef()) return false;
    if (!URL.isDef()) return false;
    if (!XPos.isDef()) return false;
    if (!OrigXPos.isDef()) return false;
    if (!YPos.isDef()) return false;
    if (!OrigYPos.isDef()) return false;
    if (!Width.isDef()) return false;
    if (!Height.isDef()) return false;
    if (!Source.isDef()) return false;
    if (!Target.isDef()) return false;
    if (!NoDirectional.isDef()) return false;
    if (!SourceLabel.isDef()) return false;
    if (!TargetLabel.isDef()) return false;
    if (!SourceSymbol.isDef()) return false;
    if (!TargetSymbol.isDef()) return false;
    if (!BorderStyleType.isDef()) return false;
    if (!Picture.isDef()) return false;
    if (!Shape.isDef()) return false;
    if (!RGBBackground.isDef()) return false;
    if (!RGBForeground.isDef()) return false;
    if (!Info.isDef()) return false;
    if (!IsAdjacent.isDef()) return false;
    if (!AdjacencedNode.isDef()) return false;
    if (!HasAdjacenceNodes.isDef()) return false;
    if (!HideText.isDef()) return false;
    if (!Hide.isDef()) return false;
    if (!LineBreak.isDef()) return false;
    if (!Bold.isDef()) return false;
    if (!HasClusterChildren.isDef()) return false;
    if (!AbstractionLevel.isDef()) return false;
    if (!OnlyVisual.isDef()) return false;
    if (!LogicalName.isDef()) return false;
    if (!FontFactor.isDef()) return false;
    if (!ComponentReferenceIdent.isDef()) return false;
    if (!PathReferenceIdent.isDef()) return false;
    if (!MetaComponent.isDef()) return false;
    if (!ShapeX.isDef()) return false;
    if (!ShapeY.isDef()) return false;
    if (!ShapeWidth.isDef()) return false;
    if (!ShapeHeight.isDef()) return false;
    if (!LabelVerticalAlignment.isDef()) return false;
    return true;
  }
  
  /**
   * Builds a separate element through the constructor, so init() runs and a change event fires,
   * then copies each field's current value with getValue and setValue. Only the values move: the
   * new item keeps its own field objects, its parent stays null, and parentElement,
   * parentUnhiddenElement and hasChildren keep their defaults.
   */
  public GraphModelViewElement getCopy(){
    GraphModelViewElement item = new GraphModelViewElement();
    item.getName().setValue(this.getName().getValue());
    item.getType().setValue(this.getType().getValue());
    item.getGraphID().setValue(this.getGraphID().getValue());
    item.getFullPathName().setValue(this.getFullPathName().getValue());
    item.getLogicalPath().setValue(this.getLogicalPath().getValue());
    item.getShortName().setValue(this.getShortName().getValue());
    item.getDescription().setValue(this.getDescription().getValue());
    item.getURL().setValue(this.getURL().getValue());
    item.getXPos().setValue(this.getXPos().getValue());
    item.getOrigXPos().setValue(this.getOrigXPos().getValue());
    item.getYPos().setValue(this.getYPos().getValue());
    item.getOrigYPos().setValue(this.getOrigYPos().getValue());
    item.getWidth().setValue(this.getWidth().getValue());
    item.getHeight().setValue(this.getHeight().getValue());
    item.getSource().setValue(this.getSource().getValue());
    item.getTarget().setValue(this.getTarget().getValue());
    item.getNoDirectional().setValue(this.getNoDirectional().getValue());
    item.getSourceLabel().setValue(this.getSourceLabel().getValue());
    item.getTargetLabel().setValue(this.getTargetLabel().getValue());
    item.getSourceSymbol().setValue(this.getSourceSymbol().getValue());
    item.getTargetSymbol().setValue(this.getTargetSymbol().getValue());
    item.getBorderStyleType().setValue(this.getBorderStyleType().getValue());
    item.getPicture().setValue(this.getPicture().getValue());
    item.getShape().setValue(this.getShape().getValue());
    item.getRGBBackground().setValue(this.getRGBBackground().getValue());
    item.getRGBForeground().setValue(this.getRGBForeground().getValue());
    item.getInfo().setValue(this.getInfo().getValue());
    item.getIsAdjacent().setValue(this.getIsAdjacent().getValue());
    item.getAdjacencedNode().setValue(this.getAdjacencedNode().getValue());
    item.getHasAdjacenceNodes().setValue(this.getHasAdjacenceNodes().getValue());
    item.getHideText().setValue(this.getHideText().getValue());
    item.getHide().setValue(this.getHide().getValue());
    item.getLineBreak().setValue(this.getLineBreak().getValue());
    item.getBold().setValue(this.getBold().getValue());
    item.getHasClusterChildren().setValue(this.getHasClusterChildren().getValue());
    item.getAbstractionLevel().setValue(this.getAbstractionLevel().getValue());
    item.getOnlyVisual().setValue(this.getOnlyVisual().getValue());
    item.getLogicalName().setValue(this.getLogicalName().getValue());
    item.getFontFactor().setValue(this.getFontFactor().getValue());
    item.getComponentReferenceIdent().setValue(this.getComponentReferenceIdent().getValue());
    item.getPathReferenceIdent().setValue(this.getPathReferenceIdent().getValue());
    item.getMetaComponent().setValue(this.getMetaComponent().getValue());
    item.getShapeX().setValue(this.getShapeX().getValue());
    item.getShapeY().setValue(this.getShapeY().getValue());
    item.getShapeWidth().setValue(this.getShapeWidth().getValue());
    item.getShapeHeight().setValue(this.getShapeHeight().getValue());
    item.getLabelVerticalAlignment().setValue(this.getLabelVerticalAlignment().getValue());
    return item;
  }
  
  /**
   * copies the members of the given GraphModelViewElement into this instance
   * @param item - the Tupel to copy from
   */
  public void setCopy(GraphModelViewElement item){
    // Unlike getCopy, this keeps this element's own field objects and asks each one to copy from
    // the matching field of item. Listener registrations and metadata entries therefore stay
    // attached to the same objects. item must not be null, because its first getter is called at
    // once.
    this.Name.setCopy(item.getName());
    this.Type.setCopy(item.getType());
    this.GraphID.setCopy(item.getGraphID());
    this.FullPathName.setCopy(item.getFullPathName());
    this.LogicalPath.setCopy(item.getLogicalPath());
    this.ShortName.setCopy(item.getShortName());
    this.Description.setCopy(item.getDescription());
    this.URL.setCopy(item.getURL());
    this.XPos.setCopy(item.getXPos());
    this.OrigXPos.setCopy(item.getOrigXPos());
    this.YPos.setCopy(item.getYPos());
    this.OrigYPos.setCopy(item.getOrigYPos());
    this.Width.setCopy(item.getWidth());
    this.Height.setCopy(item.getHeight());
    this.Source.setCopy(item.getSource());
    this.Target.setCopy(item.getTarget());
    this.NoDirectional.setCopy(item.getNoDirectional());
    this.SourceLabel.setCopy(item.getSourceLabel());
    this.TargetLabel.setCopy(item.getTargetLabel());
    this.SourceSymbol.setCopy(item.getSourceSymbol());
    this.TargetSymbol.setCopy(item.getTargetSymbol());
    this.BorderStyleType.setCopy(item.getBorderStyleType());
    this.Picture.setCopy(item.getPicture());
    this.Shape.setCopy(item.getShape());
    this.RGBBackground.setCopy(item.getRGBBackground());
    this.RGBForeground.setCopy(item.getRGBForeground());
    this.Info.setCopy(item.getInfo());
    this.IsAdjacent.setCopy(item.getIsAdjacent());
    this.AdjacencedNode.setCopy(item.getAdjacencedNode());
    this.HasAdjacenceNodes.setCopy(item.getHasAdjacenceNodes());
    this.HideText.setCopy(item.getHideText());
    this.Hide.setCopy(item.getHide());
    this.LineBreak.setCopy(item.getLineBreak());
    this.Bold.setCopy(item.getBold());
    this.HasClusterChildren.setCopy(item.getHasClusterChildren());
    this.AbstractionLevel.setCopy(item.getAbstractionLevel());
    this.OnlyVisual.setCopy(item.getOnlyVisual());
    this.LogicalName.setCopy(item.getLogicalName());
    this.FontFactor.setCopy(item.getFontFactor());
    this.ComponentReferenceIdent.setCopy(item.getComponentReferenceIdent());
    this.PathReferenceIdent.setCopy(item.getPathReferenceIdent());
    this.MetaComponent.setCopy(item.getMetaComponent());
    this.ShapeX.setCopy(item.getShapeX());
    this.ShapeY.setCopy(item.getShapeY());
    this.ShapeWidth.setCopy(item.getShapeWidth());
    this.ShapeHeight.setCopy(item.getShapeHeight());
    this.LabelVerticalAlignment.setCopy(item.getLabelVerticalAlignment());
  }
  
  /**
   * Returns a new GraphModelViewElementPanel bound to this element on every call. A caller that
   * wants one shared form must keep the first result.
   */
  public javax.swing.JPanel getForm() {
    return new GraphModelViewElementPanel(this);
  }
  
  /**
   * Returns the ReferenceManager parent rather than anything set through setParentIDT, so the
   * chain from a field goes field, then this element, then the parent.
   */
  public Object getParentIDT() { 
    return this.getParent();
  }
  
  /**
   * @return true when the user is modified this object or an object include in this object
   * @param user a modified object
   */
  public boolean hasUser(jaldano.User user) {
    // An identity match on this element itself ends the search at once, before any field is asked.
    if(user==this) {
      return true; 
    }
    // Otherwise each field is asked in declaration order. The || chain stops at the first field
    // that reports the user, so later fields are not asked.
    return Name.hasUser(user) ||
           Type.hasUser(user) ||
           GraphID.hasUser(user) ||
           FullPathName.hasUser(user) ||
           LogicalPath.hasUser(user) ||
           ShortName.hasUser(user) ||
           Description.hasUser(user) ||
           URL.hasUser(user) ||
           XPos.hasUser(user) ||
           OrigXPos.hasUser(user) ||
           YPos.hasUser(user) ||
           OrigYPos.hasUser(user) ||
           Width.hasUser(user) ||
           Height.hasUser(user) ||
           Source.hasUser(user) ||
           Target.hasUser(user) ||
           NoDirectional.hasUser(user) ||
           SourceLabel.hasUser(user) ||
           TargetLabel.hasUser(user) ||
           SourceSymbol.hasUser(user) ||
           TargetSymbol.hasUser(user) ||
           BorderStyleType.hasUser(user) ||
           Picture.hasUser(user) ||
           Shape.hasUser(user) ||
           RGBBackground.hasUser(user) ||
           RGBForeground.hasUser(user) ||
           Info.hasUser(user) ||
           IsAdjacent.hasUser(user) ||
           AdjacencedNode.hasUser(user) ||
           HasAdjacenceNodes.hasUser(user) ||
           HideText.hasUser(user) ||
           Hide.hasUser(user) ||
           LineBreak.hasUser(user) ||
           Bold.hasUser(user) ||
           HasClusterChildren.hasUser(user) ||
           AbstractionLevel.hasUser(user) ||
           OnlyVisual.hasUser(user) ||
           LogicalName.hasUser(user) ||
           FontFactor.hasUser(user) ||
           ComponentReferenceIdent.hasUser(user) ||
           PathReferenceIdent.hasUser(user) ||
           MetaComponent.hasUser(user) ||
           ShapeX.hasUser(user) ||
           ShapeY.hasUser(user) ||
           ShapeWidth.hasUser(user) ||
           ShapeHeight.hasUser(user) ||
           LabelVerticalAlignment.hasUser(user) ;
  }
  
  /**
   * General interface to get the parent reference of any model instance
   */
  public ReferenceManager getParent() {
    return parent;
  }
  
  /**
   * 
   * Imports the tupel elements from a xml source
   * 
   * @param e The DOM element which should be imported
   */
  public void importFromXML(Element e) {
    // Attributes are handled first. Each attribute name is normalized and matched
    // case-insensitively against the field names, and the raw attribute string goes to that
    // field's setValue, which leaves any parsing to the field type.
    NamedNodeMap map = e.getAttributes();
    for (int i=0; i < map.getLength(); ++i) {
      //read attributes
      Node node = map.item(i);
      // Hyphens become underscores. No field name contains an underscore, so a hyphenated
      // attribute such as x-pos turns into x_pos and matches nothing.
      String attrName = node.getNodeName().replaceAll("-","_");
      // Everything up to and including the first colon is dropped. For example, gm:XPos has its
      // colon at index 2, so the substring from index 3 is XPos and the value lands in XPos.
      int colonIndex = attrName.indexOf(":");//cut name-space
      if (colonIndex > -1) {
        attrName = attrName.substring(colonIndex+1, attrName.length());        
      }
      // Names are compared with equalsIgnoreCase, so xpos, XPOS and XPos all reach XPos. A name
      // that matches no field falls through every branch and is ignored without error.
      if (attrName.equalsIgnoreCase("Name")) {
        Name.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("Type")) {
        Type.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("GraphID")) {
        GraphID.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("FullPathName")) {
        FullPathName.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("LogicalPath")) {
        LogicalPath.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("ShortName")) {
        ShortName.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("Description")) {
        // Description receives the attribute text through IOText.setValue, the same way the string
        // fields do.
        Description.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("URL")) {
        URL.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("XPos")) {
        // XPos is an IOInteger but still gets the unparsed attribute string. What a non-numeric
        // string does is up to IOInteger.setValue.
        XPos.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("OrigXPos")) {
        OrigXPos.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("YPos")) {
        YPos.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("OrigYPos")) {
        OrigYPos.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("Width")) {
        Width.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("Height")) {
        Height.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("Source")) {
        Source.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("Target")) {
        Target.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("NoDirectional")) {
        // Boolean fields also get the raw text; how strings map to true or false is decided by
        // IOBoolean.setValue.
        NoDirectional.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("SourceLabel")) {
        SourceLabel.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("TargetLabel")) {
        TargetLabel.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("SourceSymbol")) {
        SourceSymbol.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("TargetSymbol")) {
        TargetSymbol.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("BorderStyleType")) {
        BorderStyleType.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("Picture")) {
        Picture.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("Shape")) {
        Shape.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("RGBBackground")) {
        RGBBackground.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("RGBForeground")) {
        RGBForeground.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("Info")) {
        Info.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("IsAdjacent")) {
        IsAdjacent.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("AdjacencedNode")) {
        AdjacencedNode.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("HasAdjacenceNodes")) {
        HasAdjacenceNodes.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("HideText")) {
        HideText.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("Hide")) {
        // The test is for equality, not a prefix, so an attribute named HideText never reaches
        // this branch; it was already taken by the HideText branch above.
        Hide.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("LineBreak")) {
        LineBreak.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("Bold")) {
        Bold.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("HasClusterChildren")) {
        HasClusterChildren.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("AbstractionLevel")) {
        AbstractionLevel.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("OnlyVisual")) {
        OnlyVisual.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("LogicalName")) {
        LogicalName.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("FontFactor")) {
        // FontFactor likewise receives the attribute string, and IOFloat does any conversion.
        FontFactor.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("ComponentReferenceIdent")) {
        ComponentReferenceIdent.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("PathReferenceIdent")) {
        PathReferenceIdent.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("MetaComponent")) {
        MetaComponent.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("ShapeX")) {
        ShapeX.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("ShapeY")) {
        ShapeY.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("ShapeWidth")) {
        ShapeWidth.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("ShapeHeight")) {
        ShapeHeight.setValue(node.getNodeValue());
      }else if (attrName.equalsIgnoreCase("LabelVerticalAlignment")) {
        LabelVerticalAlignment.setValue(node.getNodeValue());
      } 
    }
    
    // Child elements are read after all attributes, so for a field given both ways the child's
    // importFromXML runs last. Text, comment and other non-element nodes are skipped by the
    // instanceof test.
    NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength() ; ++i) {
      Node child = children.item(i);
      if (child instanceof Element) {
        // Child tag names get the same hyphen and namespace treatment as attribute names; for
        // example, a child element gm:Width becomes Width.
        String childName = child.getNodeName().replaceAll("-","_");
        int colonIndex = childName.indexOf(":");//cut name-space
        if (colonIndex > -1) {
          childName = childName.substring(colonIndex+1, childName.length());        
        }
        // The cast relies on the instanceof check just above.
        Element childElement = (Element) child;
        // Each match passes the whole child element to the field's importFromXML, so the field
        // type reads its own attributes and content. If several children share a name, each is
        // imported in document order.
        if (childName.equalsIgnoreCase("Name")) {
          Name.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("Type")) {
          Type.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("GraphID")) {
          GraphID.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("FullPathName")) {
          FullPathName.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("LogicalPath")) {
          LogicalPath.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("ShortName")) {
          ShortName.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("Description")) {
          Description.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("URL")) {
          URL.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("XPos")) {
          XPos.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("OrigXPos")) {
          OrigXPos.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("YPos")) {
          YPos.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("OrigYPos")) {
          OrigYPos.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("Width")) {
          Width.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("Height")) {
          Height.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("Source")) {
          Source.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("Target")) {
          Target.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("NoDirectional")) {
          NoDirectional.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("SourceLabel")) {
          SourceLabel.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("TargetLabel")) {
          TargetLabel.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("SourceSymbol")) {
          SourceSymbol.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("TargetSymbol")) {
          TargetSymbol.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("BorderStyleType")) {
          BorderStyleType.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("Picture")) {
          Picture.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("Shape")) {
          Shape.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("RGBBackground")) {
          RGBBackground.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("RGBForeground")) {
          RGBForeground.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("Info")) {
          Info.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("IsAdjacent")) {
          IsAdjacent.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("AdjacencedNode")) {
          AdjacencedNode.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("HasAdjacenceNodes")) {
          HasAdjacenceNodes.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("HideText")) {
          HideText.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("Hide")) {
          Hide.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("LineBreak")) {
          LineBreak.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("Bold")) {
          Bold.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("HasClusterChildren")) {
          HasClusterChildren.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("AbstractionLevel")) {
          AbstractionLevel.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("OnlyVisual")) {
          OnlyVisual.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("LogicalName")) {
          LogicalName.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("FontFactor")) {
          FontFactor.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("ComponentReferenceIdent")) {
          ComponentReferenceIdent.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("PathReferenceIdent")) {
          PathReferenceIdent.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("MetaComponent")) {
          MetaComponent.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("ShapeX")) {
          ShapeX.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("ShapeY")) {
          ShapeY.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("ShapeWidth")) {
          ShapeWidth.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("ShapeHeight")) {
          ShapeHeight.importFromXML(childElement);
        }else if (childName.equalsIgnoreCase("LabelVerticalAlignment")) {
          LabelVerticalAlignment.importFromXML(childElement);
        } 
      }
    }
  }
  
  /**
   * Loads data items of sub consistency from a given XML node.
   * 
   * @param e The current XML node, from which the load procedure should continue.
   */
  public void loadFromXML(Element e) {
    // Reads only child elements; the attributes of e are not consulted. Unlike importFromXML there
    // is no hyphen replacement and no namespace stripping: names are lower-cased with the JVM
    // default locale and compared exactly. XPos or xpos therefore matches, but gm:XPos does not.
    NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength() ; ++i) {
      Node child = children.item(i);
      if (child instanceof Element) {
        // The name is taken verbatim, and each comparison below lower-cases it again.
        String childName = child.getNodeName();
        Element childElement = (Element) child;
        // Each branch compares against the all-lower-case field name and passes the child element
        // to that field's loadFromXML. Once lower-cased, these are exactly the tags toXML writes,
        // so toXML output reads back here.
        if (childName.toLowerCase().equals("name")) {
          Name.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("type")) {
          Type.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("graphid")) {
          GraphID.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("fullpathname")) {
          FullPathName.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("logicalpath")) {
          LogicalPath.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("shortname")) {
          ShortName.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("description")) {
          Description.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("url")) {
          URL.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("xpos")) {
          XPos.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("origxpos")) {
          OrigXPos.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("ypos")) {
          YPos.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("origypos")) {
          OrigYPos.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("width")) {
          Width.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("height")) {
          Height.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("source")) {
          Source.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("target")) {
          Target.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("nodirectional")) {
          NoDirectional.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("sourcelabel")) {
          SourceLabel.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("targetlabel")) {
          TargetLabel.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("sourcesymbol")) {
          SourceSymbol.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("targetsymbol")) {
          TargetSymbol.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("borderstyletype")) {
          BorderStyleType.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("picture")) {
          Picture.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("shape")) {
          Shape.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("rgbbackground")) {
          RGBBackground.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("rgbforeground")) {
          RGBForeground.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("info")) {
          Info.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("isadjacent")) {
          IsAdjacent.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("adjacencednode")) {
          AdjacencedNode.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("hasadjacencenodes")) {
          HasAdjacenceNodes.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("hidetext")) {
          HideText.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("hide")) {
          // hide is checked after hidetext, but the exact-equality test keeps the two apart, as it
          // does for shape versus shapex, shapey, shapewidth and shapeheight.
          Hide.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("linebreak")) {
          LineBreak.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("bold")) {
          Bold.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("hasclusterchildren")) {
          HasClusterChildren.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("abstractionlevel")) {
          AbstractionLevel.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("onlyvisual")) {
          OnlyVisual.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("logicalname")) {
          LogicalName.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("fontfactor")) {
          FontFactor.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("componentreferenceident")) {
          ComponentReferenceIdent.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("pathreferenceident")) {
          PathReferenceIdent.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("metacomponent")) {
          MetaComponent.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("shapex")) {
          ShapeX.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("shapey")) {
          ShapeY.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("shapewidth")) {
          ShapeWidth.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("shapeheight")) {
          ShapeHeight.loadFromXML(childElement);
        }else if (childName.toLowerCase().equals("labelverticalalignment")) {
          LabelVerticalAlignment.loadFromXML(childElement);
        } 
      }
    }
  }
  
  /**
   * Set the parent reference of this model element
   */
  public void setParent(ReferenceManager parent) {
    // Plain assignment that touches no field or listener. Passing null detaches the element, after
    // which getMyGlobalSelector returns only the field name.
    this.parent = parent;
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOString getName() {
    // Returns the live field object, not a copy, so setting its value changes this element
    // directly.
    return Name;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setName(IOString Name) {
    // Hands the Name slot to a new value object. This element is first removed from the old
    // object's listener list, then the field is replaced, a change event with this element as
    // source is fired on the new object, and only then is this element appended to that object's
    // listeners. The event is therefore raised before this element is on the new list. The
    // argument must not be null, because its fireChangeEvent is called.
    this.Name.getDataListeners().remove(this);
    // From here on getMySelector maps the new object, not the old one, to Name.
    this.Name=Name;
    Name.fireChangeEvent(new java.util.EventObject(this));
    Name.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOString getType() {
    return Type;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setType(IOString Type) {
    // After the swap, toString falls back to the new Type object whenever Name gives an empty or
    // null string.
    this.Type.getDataListeners().remove(this);
    this.Type=Type;
    Type.fireChangeEvent(new java.util.EventObject(this));
    Type.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOString getGraphID() {
    return GraphID;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setGraphID(IOString GraphID) {
    // Same listener hand-over as setName. The new object is what isDef, update and toXML consult
    // for GraphID from now on.
    this.GraphID.getDataListeners().remove(this);
    this.GraphID=GraphID;
    GraphID.fireChangeEvent(new java.util.EventObject(this));
    GraphID.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOString getFullPathName() {
    return FullPathName;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setFullPathName(IOString FullPathName) {
    // The old object is only unregistered, not cleared, so anything else still holding it keeps
    // its value.
    this.FullPathName.getDataListeners().remove(this);
    this.FullPathName=FullPathName;
    FullPathName.fireChangeEvent(new java.util.EventObject(this));
    FullPathName.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOString getLogicalPath() {
    return LogicalPath;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setLogicalPath(IOString LogicalPath) {
    // Removal runs on the current field before it is overwritten. Swapping these two lines would
    // unregister from the new object instead and leave this element listening to the old one.
    this.LogicalPath.getDataListeners().remove(this);
    this.LogicalPath=LogicalPath;
    LogicalPath.fireChangeEvent(new java.util.EventObject(this));
    LogicalPath.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOString getShortName() {
    return ShortName;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setShortName(IOString ShortName) {
    // The event fired here has this element as its source, not the new value object.
    this.ShortName.getDataListeners().remove(this);
    this.ShortName=ShortName;
    ShortName.fireChangeEvent(new java.util.EventObject(this));
    ShortName.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOText getDescription() {
    return Description;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setDescription(IOText Description) {
    // Takes an IOText to match the field's type; the listener hand-over is the same as for the
    // string fields.
    this.Description.getDataListeners().remove(this);
    this.Description=Description;
    Description.fireChangeEvent(new java.util.EventObject(this));
    Description.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOString getURL() {
    return URL;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setURL(IOString URL) {
    // Same remove, assign, fire, append sequence; afterwards hasUser and setCopy work on the new
    // URL object.
    this.URL.getDataListeners().remove(this);
    this.URL=URL;
    URL.fireChangeEvent(new java.util.EventObject(this));
    URL.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOInteger getXPos() {
    return XPos;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setXPos(IOInteger XPos) {
    // Replaces the XPos object as a whole. To change only the number, call setValue on getXPos()
    // instead, which keeps the registered object.
    this.XPos.getDataListeners().remove(this);
    this.XPos=XPos;
    XPos.fireChangeEvent(new java.util.EventObject(this));
    XPos.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOInteger getOrigXPos() {
    return OrigXPos;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setOrigXPos(IOInteger OrigXPos) {
    // OrigXPos is a separate slot from XPos; swapping one object leaves the other untouched.
    this.OrigXPos.getDataListeners().remove(this);
    this.OrigXPos=OrigXPos;
    OrigXPos.fireChangeEvent(new java.util.EventObject(this));
    OrigXPos.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOInteger getYPos() {
    return YPos;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setYPos(IOInteger YPos) {
    // After the swap, getMySelector maps the new object to YPos, and the old object no longer
    // matches any field.
    this.YPos.getDataListeners().remove(this);
    this.YPos=YPos;
    YPos.fireChangeEvent(new java.util.EventObject(this));
    YPos.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOInteger getOrigYPos() {
    return OrigYPos;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setOrigYPos(IOInteger OrigYPos) {
    // Whatever object fills the slot, toXML writes it under the tag OrigYPos.
    this.OrigYPos.getDataListeners().remove(this);
    this.OrigYPos=OrigYPos;
    OrigYPos.fireChangeEvent(new java.util.EventObject(this));
    OrigYPos.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOInteger getWidth() {
    return Width;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setWidth(IOInteger Width) {
    // Same listener hand-over; getCopy later copies the value from whichever Width object is
    // current.
    this.Width.getDataListeners().remove(this);
    this.Width=Width;
    Width.fireChangeEvent(new java.util.EventObject(this));
    Width.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOInteger getHeight() {
    return Height;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setHeight(IOInteger Height) {
    // The event goes out while only the new object's existing listeners are registered; this
    // element joins afterwards.
    this.Height.getDataListeners().remove(this);
    this.Height=Height;
    Height.fireChangeEvent(new java.util.EventObject(this));
    Height.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOString getSource() {
    return Source;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setSource(IOString Source) {
    // Same remove, assign, fire, append order as setName; later calls to loadFromXML and
    // importFromXML fill the new Source object.
    this.Source.getDataListeners().remove(this);
    this.Source=Source;
    Source.fireChangeEvent(new java.util.EventObject(this));
    Source.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOString getTarget() {
    return Target;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setTarget(IOString Target) {
    // Source and Target are separate slots; replacing one leaves the other's object and listeners
    // alone.
    this.Target.getDataListeners().remove(this);
    this.Target=Target;
    Target.fireChangeEvent(new java.util.EventObject(this));
    Target.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOBoolean getNoDirectional() {
    return NoDirectional;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setNoDirectional(IOBoolean NoDirectional) {
    // Takes an IOBoolean; the listener hand-over is the same as for the string fields.
    this.NoDirectional.getDataListeners().remove(this);
    this.NoDirectional=NoDirectional;
    NoDirectional.fireChangeEvent(new java.util.EventObject(this));
    NoDirectional.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOString getSourceLabel() {
    return SourceLabel;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setSourceLabel(IOString SourceLabel) {
    // A value object may be passed to more than one setter. getMySelector then names only the
    // first matching field in declaration order.
    this.SourceLabel.getDataListeners().remove(this);
    this.SourceLabel=SourceLabel;
    SourceLabel.fireChangeEvent(new java.util.EventObject(this));
    SourceLabel.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOString getTargetLabel() {
    return TargetLabel;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setTargetLabel(IOString TargetLabel) {
    // Same hand-over; afterwards the old object no longer has this element among its data
    // listeners.
    this.TargetLabel.getDataListeners().remove(this);
    this.TargetLabel=TargetLabel;
    TargetLabel.fireChangeEvent(new java.util.EventObject(this));
    TargetLabel.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOString getSourceSymbol() {
    return SourceSymbol;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setSourceSymbol(IOString SourceSymbol) {
    // The current field must be non-null, because its listener list is read first. The constructor
    // ensures this as long as no setter was given null.
    this.SourceSymbol.getDataListeners().remove(this);
    this.SourceSymbol=SourceSymbol;
    SourceSymbol.fireChangeEvent(new java.util.EventObject(this));
    SourceSymbol.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOString getTargetSymbol() {
    return TargetSymbol;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setTargetSymbol(IOString TargetSymbol) {
    // Same hand-over as setName; afterwards isDef depends on whether the new object is defined.
    this.TargetSymbol.getDataListeners().remove(this);
    this.TargetSymbol=TargetSymbol;
    TargetSymbol.fireChangeEvent(new java.util.EventObject(this));
    TargetSymbol.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOString getBorderStyleType() {
    return BorderStyleType;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setBorderStyleType(IOString BorderStyleType) {
    // Same sequence; the event fired on the new object has this element as its source.
    this.BorderStyleType.getDataListeners().remove(this);
    this.BorderStyleType=BorderStyleType;
    BorderStyleType.fireChangeEvent(new java.util.EventObject(this));
    BorderStyleType.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOString getPicture() {
    return Picture;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setPicture(IOString Picture) {
    // Calls to update(activ) made after this reach the new Picture object.
    this.Picture.getDataListeners().remove(this);
    this.Picture=Picture;
    Picture.fireChangeEvent(new java.util.EventObject(this));
    Picture.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOString getShape() {
    return Shape;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setShape(IOString Shape) {
    // Shape is distinct from ShapeX, ShapeY, ShapeWidth and ShapeHeight; only the Shape object is
    // replaced here.
    this.Shape.getDataListeners().remove(this);
    this.Shape=Shape;
    Shape.fireChangeEvent(new java.util.EventObject(this));
    Shape.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOString getRGBBackground() {
    return RGBBackground;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setRGBBackground(IOString RGBBackground) {
    // Same hand-over as setName; hasUser asks the new object from now on.
    this.RGBBackground.getDataListeners().remove(this);
    this.RGBBackground=RGBBackground;
    RGBBackground.fireChangeEvent(new java.util.EventObject(this));
    RGBBackground.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOString getRGBForeground() {
    return RGBForeground;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setRGBForeground(IOString RGBForeground) {
    // Same hand-over; later getCopy and setCopy calls read from or write into the new
    // RGBForeground object.
    this.RGBForeground.getDataListeners().remove(this);
    this.RGBForeground=RGBForeground;
    RGBForeground.fireChangeEvent(new java.util.EventObject(this));
    RGBForeground.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOString getInfo() {
    return Info;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setInfo(IOString Info) {
    // Info is an IOString slot; only Description uses IOText.
    this.Info.getDataListeners().remove(this);
    this.Info=Info;
    Info.fireChangeEvent(new java.util.EventObject(this));
    Info.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOBoolean getIsAdjacent() {
    return IsAdjacent;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setIsAdjacent(IOBoolean IsAdjacent) {
    // Takes an IOBoolean. toXML writes the new object under the tag IsAdjacent.
    this.IsAdjacent.getDataListeners().remove(this);
    this.IsAdjacent=IsAdjacent;
    IsAdjacent.fireChangeEvent(new java.util.EventObject(this));
    IsAdjacent.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOString getAdjacencedNode() {
    return AdjacencedNode;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setAdjacencedNode(IOString AdjacencedNode) {
    // Set independently of IsAdjacent and HasAdjacenceNodes; nothing in this class keeps the three
    // consistent.
    this.AdjacencedNode.getDataListeners().remove(this);
    this.AdjacencedNode=AdjacencedNode;
    AdjacencedNode.fireChangeEvent(new java.util.EventObject(this));
    AdjacencedNode.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOBoolean getHasAdjacenceNodes() {
    return HasAdjacenceNodes;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setHasAdjacenceNodes(IOBoolean HasAdjacenceNodes) {
    // IOBoolean slot with the usual listener hand-over; isDef checks the new object in its fixed
    // place in the order.
    this.HasAdjacenceNodes.getDataListeners().remove(this);
    this.HasAdjacenceNodes=HasAdjacenceNodes;
    HasAdjacenceNodes.fireChangeEvent(new java.util.EventObject(this));
    HasAdjacenceNodes.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOBoolean getHideText() {
    return HideText;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setHideText(IOBoolean HideText) {
    // HideText and Hide are separate slots; both XML readers tell them apart by the exact name.
    this.HideText.getDataListeners().remove(this);
    this.HideText=HideText;
    HideText.fireChangeEvent(new java.util.EventObject(this));
    HideText.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOBoolean getHide() {
    return Hide;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setHide(IOBoolean Hide) {
    // Same hand-over; replacing Hide leaves HideText untouched.
    this.Hide.getDataListeners().remove(this);
    this.Hide=Hide;
    Hide.fireChangeEvent(new java.util.EventObject(this));
    Hide.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOInteger getLineBreak() {
    return LineBreak;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setLineBreak(IOInteger LineBreak) {
    // Takes an IOInteger; importFromXML later passes it raw attribute text, just as for the
    // positions.
    this.LineBreak.getDataListeners().remove(this);
    this.LineBreak=LineBreak;
    LineBreak.fireChangeEvent(new java.util.EventObject(this));
    LineBreak.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOBoolean getBold() {
    return Bold;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setBold(IOBoolean Bold) {
    // IOBoolean slot with the usual remove, assign, fire, append order.
    this.Bold.getDataListeners().remove(this);
    this.Bold=Bold;
    Bold.fireChangeEvent(new java.util.EventObject(this));
    Bold.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOBoolean getHasClusterChildren() {
    return HasClusterChildren;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setHasClusterChildren(IOBoolean HasClusterChildren) {
    // Replaces the value object only; the public hasChildren flag is not touched.
    this.HasClusterChildren.getDataListeners().remove(this);
    this.HasClusterChildren=HasClusterChildren;
    HasClusterChildren.fireChangeEvent(new java.util.EventObject(this));
    HasClusterChildren.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOString getAbstractionLevel() {
    return AbstractionLevel;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setAbstractionLevel(IOString AbstractionLevel) {
    // Same hand-over as setName; getMySelector maps the new object to AbstractionLevel.
    this.AbstractionLevel.getDataListeners().remove(this);
    this.AbstractionLevel=AbstractionLevel;
    AbstractionLevel.fireChangeEvent(new java.util.EventObject(this));
    AbstractionLevel.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOBoolean getOnlyVisual() {
    return OnlyVisual;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setOnlyVisual(IOBoolean OnlyVisual) {
    // IOBoolean slot; the old object stops notifying this element, and the new one starts after
    // its event has fired.
    this.OnlyVisual.getDataListeners().remove(this);
    this.OnlyVisual=OnlyVisual;
    OnlyVisual.fireChangeEvent(new java.util.EventObject(this));
    OnlyVisual.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOString getLogicalName() {
    return LogicalName;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setLogicalName(IOString LogicalName) {
    // toString does not use LogicalName; only Name and Type feed it.
    this.LogicalName.getDataListeners().remove(this);
    this.LogicalName=LogicalName;
    LogicalName.fireChangeEvent(new java.util.EventObject(this));
    LogicalName.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOFloat getFontFactor() {
    return FontFactor;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setFontFactor(IOFloat FontFactor) {
    // Takes the only IOFloat slot; otherwise the same hand-over as the other setters.
    this.FontFactor.getDataListeners().remove(this);
    this.FontFactor=FontFactor;
    FontFactor.fireChangeEvent(new java.util.EventObject(this));
    FontFactor.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOString getComponentReferenceIdent() {
    return ComponentReferenceIdent;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setComponentReferenceIdent(IOString ComponentReferenceIdent) {
    // Same sequence; afterwards hasUser and update reach the new ComponentReferenceIdent object.
    this.ComponentReferenceIdent.getDataListeners().remove(this);
    this.ComponentReferenceIdent=ComponentReferenceIdent;
    ComponentReferenceIdent.fireChangeEvent(new java.util.EventObject(this));
    ComponentReferenceIdent.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOString getPathReferenceIdent() {
    return PathReferenceIdent;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setPathReferenceIdent(IOString PathReferenceIdent) {
    // Same hand-over; PathReferenceIdent and ComponentReferenceIdent are unrelated slots here, and
    // neither setter affects the other.
    this.PathReferenceIdent.getDataListeners().remove(this);
    this.PathReferenceIdent=PathReferenceIdent;
    PathReferenceIdent.fireChangeEvent(new java.util.EventObject(this));
    PathReferenceIdent.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOString getMetaComponent() {
    return MetaComponent;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setMetaComponent(IOString MetaComponent) {
    // Same remove, assign, fire, append order; toXML writes the new object under MetaComponent.
    this.MetaComponent.getDataListeners().remove(this);
    this.MetaComponent=MetaComponent;
    MetaComponent.fireChangeEvent(new java.util.EventObject(this));
    MetaComponent.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOInteger getShapeX() {
    return ShapeX;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setShapeX(IOInteger ShapeX) {
    // ShapeX is a separate slot from XPos; setting one never moves the other.
    this.ShapeX.getDataListeners().remove(this);
    this.ShapeX=ShapeX;
    ShapeX.fireChangeEvent(new java.util.EventObject(this));
    ShapeX.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOInteger getShapeY() {
    return ShapeY;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setShapeY(IOInteger ShapeY) {
    // ShapeY is likewise independent of YPos.
    this.ShapeY.getDataListeners().remove(this);
    this.ShapeY=ShapeY;
    ShapeY.fireChangeEvent(new java.util.EventObject(this));
    ShapeY.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOInteger getShapeWidth() {
    return ShapeWidth;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setShapeWidth(IOInteger ShapeWidth) {
    // Same hand-over; ShapeWidth and Width remain separate objects.
    this.ShapeWidth.getDataListeners().remove(this);
    this.ShapeWidth=ShapeWidth;
    ShapeWidth.fireChangeEvent(new java.util.EventObject(this));
    ShapeWidth.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOInteger getShapeHeight() {
    return ShapeHeight;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setShapeHeight(IOInteger ShapeHeight) {
    // Same hand-over; ShapeHeight and Height remain separate objects.
    this.ShapeHeight.getDataListeners().remove(this);
    this.ShapeHeight=ShapeHeight;
    ShapeHeight.fireChangeEvent(new java.util.EventObject(this));
    ShapeHeight.getDataListeners().append(this);
  }
  /**
   *
   * 
   * @return the referenced member variable
   */
  public IOString getLabelVerticalAlignment() {
    return LabelVerticalAlignment;
  }
  /**
   *
   * 
   * @set the referenced member variable
   */
  public void setLabelVerticalAlignment(IOString LabelVerticalAlignment) {
    // LabelVerticalAlignment is the last field in declaration order, so getMySelector, isDef and
    // update reach it last.
    this.LabelVerticalAlignment.getDataListeners().remove(this);
    this.LabelVerticalAlignment=LabelVerticalAlignment;
    LabelVerticalAlignment.fireChangeEvent(new java.util.EventObject(this));
    LabelVerticalAlignment.getDataListeners().append(this);
  }
  
  /**
   * Apply the visitor pattern
   * 
   * @param visitor A element visitor.
   */
  public void accept(Visitor visitor){
    // Calls visitor.visit with this element. The fields are not visited individually, so a visitor
    // sees only the element as a whole.
    visitor.visit(this);
  }
  
  /**
   * 
   * Stores the tupel data model each attribute in XML conform form
   * with a element name as stand alone private tag 
   * 
   * @param tabs The number of leading tab stops
   * @param writer The target writer
   */
  public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
     // Indentation writes two spaces per level, not tab characters. With tabs 2 the opening tag is
     // preceded by four spaces, and each field is written at level 3.
     for (int i = 0; i<tabs; i++) {
      writer.write("  ");
    }
    // elementName is written as given, so the caller chooses the wrapper tag. The fields inside
    // use their own names, which importFromXML and loadFromXML both recognise as child elements.
    writer.write("<" + elementName + ">\n");
    // Fields are written in declaration order, each one level deeper, through the field's own
    // toXML; this is the same order as the metadata built in the constructor.
    Name.toXML(tabs+1,"Name",writer);
    Type.toXML(tabs+1,"Type",writer);
    GraphID.toXML(tabs+1,"GraphID",writer);
    FullPathName.toXML(tabs+1,"FullPathName",writer);
    LogicalPath.toXML(tabs+1,"LogicalPath",writer);
    ShortName.toXML(tabs+1,"ShortName",writer);
    Description.toXML(tabs+1,"Description",writer);
    URL.toXML(tabs+1,"URL",writer);
    XPos.toXML(tabs+1,"XPos",writer);
    OrigXPos.toXML(tabs+1,"OrigXPos",writer);
    YPos.toXML(tabs+1,"YPos",writer);
    OrigYPos.toXML(tabs+1,"OrigYPos",writer);
    Width.toXML(tabs+1,"Width",writer);
    Height.toXML(tabs+1,"Height",writer);
    Source.toXML(tabs+1,"Source",writer);
    Target.toXML(tabs+1,"Target",writer);
    NoDirectional.toXML(tabs+1,"NoDirectional",writer);
    SourceLabel.toXML(tabs+1,"SourceLabel",writer);
    TargetLabel.toXML(tabs+1,"TargetLabel",writer);
    SourceSymbol.toXML(tabs+1,"SourceSymbol",writer);
    TargetSymbol.toXML(tabs+1,"TargetSymbol",writer);
    BorderStyleType.toXML(tabs+1,"BorderStyleType",writer);
    Picture.toXML(tabs+1,"Picture",writer);
    Shape.toXML(tabs+1,"Shape",writer);
    RGBBackground.toXML(tabs+1,"RGBBackground",writer);
    RGBForeground.toXML(tabs+1,"RGBForeground",writer);
    Info.toXML(tabs+1,"Info",writer);
    IsAdjacent.toXML(tabs+1,"IsAdjacent",writer);
    AdjacencedNode.toXML(tabs+1,"AdjacencedNode",writer);
    HasAdjacenceNodes.toXML(tabs+1,"HasAdjacenceNodes",writer);
    HideText.toXML(tabs+1,"HideText",writer);
    Hide.toXML(tabs+1,"Hide",writer);
    LineBreak.toXML(tabs+1,"LineBreak",writer);
    Bold.toXML(tabs+1,"Bold",writer);
    HasClusterChildren.toXML(tabs+1,"HasClusterChildren",writer);
    AbstractionLevel.toXML(tabs+1,"AbstractionLevel",writer);
    OnlyVisual.toXML(tabs+1,"OnlyVisual",writer);
    LogicalName.toXML(tabs+1,"LogicalName",writer);
    FontFactor.toXML(tabs+1,"FontFactor",writer);
    ComponentReferenceIdent.toXML(tabs+1,"ComponentReferenceIdent",writer);
    PathReferenceIdent.toXML(tabs+1,"PathReferenceIdent",writer);
    MetaComponent.toXML(tabs+1,"MetaComponent",writer);
    ShapeX.toXML(tabs+1,"ShapeX",writer);
    ShapeY.toXML(tabs+1,"ShapeY",writer);
    ShapeWidth.toXML(tabs+1,"ShapeWidth",writer);
    ShapeHeight.toXML(tabs+1,"ShapeHeight",writer);
    LabelVerticalAlignment.toXML(tabs+1,"LabelVerticalAlignment",writer);
    
    // The closing tag repeats the opening indentation so that the pair lines up.
    for (int i = 0; i<tabs; i++) {
      writer.write("  ");
    }
    writer.write("</" + elementName + ">\n");
  }
  
  /**
   * 
   * Stores the tupel data model each attribute in XML conform form
   * with a element name as stand alone private tag 
   * 
   * @param tabs The number of leading tab stops
   * @param writer The target writer
   */
  public void toXML(int tabs, String elementName, Writer writer) throws IOException {
    // Delegates unchanged, so both entry points produce identical output.
    toXMLStandard(tabs,elementName,writer);
  }
  
  
  /**
   * Empty: this element has value fields but no child elements to visit.
   */
  public void childrenAccept(Visitor visitor) {
  }
  
  public void traverseTopDown(Visitor v) {
    // With no children, top-down traversal is a single visit of this element.
    accept(v);
  }
  
  public void traverseBottomUp(Visitor v) {
    // Bottom-up traversal gives the same single visit, so both traversal orders behave alike here.
    accept(v);
  }
  
  /**
   * 
   * @return a string representation of the GraphModelViewElement data object
   */
   public String toString() {
    // Prefers the text of Name. For example, if Name gives an empty string and Type gives Node,
    // the result is Node. If Type is empty too, that empty text is returned.
    String value = Name.toString();
    if (value == null || value.length()==0) {
       value = Type.toString();
    }
    return value;
  }
  
  /**
   * 
   * @param tab gives the leading blanks
   * @return a string representation of the GraphModelViewElement data object
   */
  public String toString(String tab) {
    // The tab argument is ignored; the result equals toString().
    return toString();
  }
  
  /**
  * returns the selector of the given data item, prefixed by the parent's selector path
  */
  public String getMyGlobalSelector(InteractionData d){
    // Builds a dotted path: the parent supplies the selector for this element, and the field name
    // is appended. For example, with a parent that answers Graph and d being the XPos object, the
    // result is Graph.XPos; with no parent it is just XPos. If d is not a field, getMySelector
    // yields an empty string and the result ends in a dot, such as Graph.
    return (((getParent()!=null)?(getParent().getMyGlobalSelector(this)+"."):"")+getMySelector(d));
  }
  
  /**
  * return the last selector name
  */
  public String getMySelector(InteractionData d){
    // Compares by reference, not by value, and checks the fields in declaration order. If setters
    // have put one object into two slots, the earlier field's name always wins.
    if (Name == d) {
      return "Name";
    } 
    if (Type == d) {
      return "Type";
    } 
    if (GraphID == d) {
      return "GraphID";
    } 
    if (FullPathName == d) {
      return "FullPathName";
    } 
    if (LogicalPath == d) {
      return "LogicalPath";
    } 
    if (ShortName == d) {
      return "ShortName";
    } 
    if (Description == d) {
      return "Description";
    } 
    if (URL == d) {
      return "URL";
    } 
    if (XPos == d) {
      return "XPos";
    } 
    if (OrigXPos == d) {
      return "OrigXPos";
    } 
    if (YPos == d) {
      return "YPos";
    } 
    if (OrigYPos == d) {
      return "OrigYPos";
    } 
    if (Width == d) {
      return "Width";
    } 
    if (Height == d) {
      return "Height";
    } 
    if (Source == d) {
      return "Source";
    } 
    if (Target == d) {
      return "Target";
    } 
    if (NoDirectional == d) {
      return "NoDirectional";
    } 
    if (SourceLabel == d) {
      return "SourceLabel";
    } 
    if (TargetLabel == d) {
      return "TargetLabel";
    } 
    if (SourceSymbol == d) {
      return "SourceSymbol";
    } 
    if (TargetSymbol == d) {
      return "TargetSymbol";
    } 
    if (BorderStyleType == d) {
      return "BorderStyleType";
    } 
    if (Picture == d) {
      return "Picture";
    } 
    if (Shape == d) {
      return "Shape";
    } 
    if (RGBBackground == d) {
      return "RGBBackground";
    } 
    if (RGBForeground == d) {
      return "RGBForeground";
    } 
    if (Info == d) {
      return "Info";
    } 
    if (IsAdjacent == d) {
      return "IsAdjacent";
    } 
    if (AdjacencedNode == d) {
      return "AdjacencedNode";
    } 
    if (HasAdjacenceNodes == d) {
      return "HasAdjacenceNodes";
    } 
    if (HideText == d) {
      return "HideText";
    } 
    if (Hide == d) {
      return "Hide";
    } 
    if (LineBreak == d) {
      return "LineBreak";
    } 
    if (Bold == d) {
      return "Bold";
    } 
    if (HasClusterChildren == d) {
      return "HasClusterChildren";
    } 
    if (AbstractionLevel == d) {
      return "AbstractionLevel";
    } 
    if (OnlyVisual == d) {
      return "OnlyVisual";
    } 
    if (LogicalName == d) {
      return "LogicalName";
    } 
    if (FontFactor == d) {
      return "FontFactor";
    } 
    if (ComponentReferenceIdent == d) {
      return "ComponentReferenceIdent";
    } 
    if (PathReferenceIdent == d) {
      return "PathReferenceIdent";
    } 
    if (MetaComponent == d) {
      return "MetaComponent";
    } 
    if (ShapeX == d) {
      return "ShapeX";
    } 
    if (ShapeY == d) {
      return "ShapeY";
    } 
    if (ShapeWidth == d) {
      return "ShapeWidth";
    } 
    if (ShapeHeight == d) {
      return "ShapeHeight";
    } 
    if (LabelVerticalAlignment == d) {
      return "LabelVerticalAlignment";
    } 
  // An object found in no field slot gets an empty string.
  return "";
  }

  
  
  /**
  * updates all member variables
  * 
  */
  public void update(boolean activ){
    // Forwards the flag to each field in declaration order; this element does nothing else with
    // it.
    Name.update(activ);
    Type.update(activ);
    GraphID.update(activ);
    FullPathName.update(activ);
    LogicalPath.update(activ);
    ShortName.update(activ);
    Description.update(activ);
    URL.update(activ);
    XPos.update(activ);
    OrigXPos.update(activ);
    YPos.update(activ);
    OrigYPos.update(activ);
    Width.update(activ);
    Height.update(activ);
    Source.update(activ);
    Target.update(activ);
    NoDirectional.update(activ);
    SourceLabel.update(activ);
    TargetLabel.update(activ);
    SourceSymbol.update(activ);
    TargetSymbol.update(activ);
    BorderStyleType.update(activ);
    Picture.update(activ);
    Shape.update(activ);
    RGBBackground.update(activ);
    RGBForeground.update(activ);
    Info.update(activ);
    IsAdjacent.update(activ);
    AdjacencedNode.update(activ);
    HasAdjacenceNodes.update(activ);
    HideText.update(activ);
    Hide.update(activ);
    LineBreak.update(activ);
    Bold.update(activ);
    HasClusterChildren.update(activ);
    AbstractionLevel.update(activ);
    OnlyVisual.update(activ);
    LogicalName.update(activ);
    FontFactor.update(activ);
    ComponentReferenceIdent.update(activ);
    PathReferenceIdent.update(activ);
    MetaComponent.update(activ);
    ShapeX.update(activ);
    ShapeY.update(activ);
    ShapeWidth.update(activ);
    ShapeHeight.update(activ);
    LabelVerticalAlignment.update(activ);
  }
  
  public void initActions(){
    if(getActions().size() > 0) {
      return;
    }
  }

}
