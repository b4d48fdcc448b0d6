/*
 * Models one node of a nested box layout. Each node is a fixed set of typed value wrappers
 * (strings, one text, integers, booleans, one float) plus a BoxViewElementList that holds child
 * elements of the same type, so elements form a tree. The constructor creates every wrapper, links
 * it back to this element and records it in the tuple metadata. The other methods then walk the
 * same wrappers in the same declaration order to check definedness, copy, find users, write and
 * read XML, name a wrapper by selector and pass on update flags. Selector paths and traversal
 * follow the parent link set through setParent.
 */
package com.capgemini.carvdm.abstractrepo.generated;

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

import java.io.IOException;
import java.io.Writer;
import java.util.EventObject;

import javax.swing.JPanel;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Acts both as a data tuple, through TupelInteractionData, and as a ReferenceManager that child
 * lists can ask for a parent and a selector path. Every per-field method below lists the fields in
 * one shared order: ParentElement first, EndFilter last, with BoxViewElementList between
 * TargetMany and AbstractionLevel. A new field therefore needs entries in the constructor, isDef,
 * getCopy, setCopy, hasUser, both XML readers, toXMLStandard, getMySelector and update, plus a
 * getter and setter. A field left out of any one of them drops out of that operation with no
 * error.
 */
public class BoxViewElement extends TupelInteractionData implements ReferenceManager {
  /**
   * Owner of this element in the reference tree, null until setParent is called. getParent,
   * getParentIDT and getMyGlobalSelector all read it. getCopy does not carry it over, so a fresh
   * copy starts without a parent.
   */
  private ReferenceManager parent;
  /**
   * First source for toString; when its text is null or empty, toString falls back to Name. It is
   * a string wrapper and is separate from the public field parentElement further down.
   */
  private IOString       ParentElement;
  private IOString       Name;
  private IOString       Source;
  private IOString       Target;
  private IOString       NoDirectional;
  private IOString       ShortName;
  private IOString       CurrentNotes;
  private IOString       URL;
  private IOString       Orientation;
  /**
   * The only IOText field; every other text-like field is an IOString, so its copy, XML and update
   * calls go to IOText's own methods.
   */
  private IOText         Description;
  private IOString       Alignment;
  private IOInteger      Width;
  private IOInteger      Height;
  private IOInteger      Space;
  private IOBoolean      FixedSize;
  private IOBoolean      Hide;
  private IOBoolean      HideText;
  private IOBoolean      HideImportState;
  private IOBoolean      ShowBorder;
  private IOString       Picture;
  private IOString       Shape;
  private IOString       RGBBackground;
  private IOString       RGBForeground;
  private IOBoolean      IsAdjacent;
  private IOString       AdjacenedNode;
  private IOString       Info;
  private IOInteger      ChildrenInLine;
  private IOInteger      ChildrenInLineImportState;
  private IOInteger      ChildrenInLineDescription;
  private IOInteger      ChildrenInLineDuringReduction;
  private IOInteger      ChildrenInLineDescriptionDuringReduction;
  private IOInteger      LineBreak;
  private IOBoolean      UseShortName;
  private IOBoolean      HighLevelContent;
  private IOString       TechnicalID;
  private IOInteger      LogicalSize;
  private IOBoolean      FillLine;
  private IOBoolean      BreakLine;
  private IOString       SuperType;
  private IOBoolean      SourceMany;
  private IOBoolean      TargetMany;
  /**
   * The one composite field: it holds nested BoxViewElement instances and so makes the data a
   * tree. It is the only field that childrenAccept and the two traverse methods reach. It is also
   * the only field for which importFromXML accepts bare BoxViewElement child tags as well as its
   * own tag.
   */
  private BoxViewElementList BoxViewElementList;
  private IOString       AbstractionLevel;
  private IOBoolean      OnlyVisual;
  private IOString       LogicalName;
  private IOInteger      Lines;
  /**
   * The only floating-point field; every other number here is an IOInteger.
   */
  private IOFloat      FontFactor;
  private IOString       ComponentReferenceIdent;
  private IOString       PathReferenceIdent;
  private IOBoolean      DataAssociationByAttributes;
  private IOBoolean      SchemaFromValues;
  private IOBoolean      IsColored;
  private IOBoolean      Bold;
  private IOString       MetaComponent;
  private IOInteger      ShapeX;
  private IOInteger      ShapeY;
  private IOInteger      ShapeWidth;
  private IOInteger      ShapeHeight;
  private IOString       LabelVerticalAlignment;
  private IOString       StartFilter;
  private IOString       ContainsFilter;
  private IOString       EndFilter;
  
  /**
   * Public element reference, separate from the private parent (a ReferenceManager) and from the
   * ParentElement string wrapper. Java names are case-sensitive, so parentElement and
   * ParentElement are two different fields. Neither getCopy nor setCopy carries this one over.
   */
  public BoxViewElement parentElement;
  /**
   * Plain public flag outside the wrapper scheme. It has no metadata entry, toXMLStandard does not
   * write it, neither XML reader sets it, and getCopy and setCopy do not copy it, so its value
   * exists only in this instance.
   */
  public boolean hasFlexibleChildren;
  
  public BoxViewElement() {
    // The metadata container must exist before the first append below, because every append goes
    // through getTupelMetaDataInfo().
    setTupelMetaDataInfo(new TupelMetaDataInfo());
    
    // Each field goes through the same three steps: create the wrapper, point its parent IDT back
    // at this element, and register it in the metadata under its type name and field name. The
    // field name string registered here is the same string that getMySelector returns and that
    // toXMLStandard writes as the tag for that field.
    ParentElement = new IOString();
    ParentElement.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","ParentElement",ParentElement));
    Name = new IOString();
    Name.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Name",Name));
    Source = new IOString();
    Source.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Source",Source));
    Target = new IOString();
    Target.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Target",Target));
    NoDirectional = new IOString();
    NoDirectional.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","NoDirectional",NoDirectional));
    ShortName = new IOString();
    ShortName.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","ShortName",ShortName));
    CurrentNotes = new IOString();
    CurrentNotes.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","CurrentNotes",CurrentNotes));
    URL = new IOString();
    URL.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","URL",URL));
    Orientation = new IOString();
    Orientation.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Orientation",Orientation));
    // Registered with the IOText type name rather than IOString, matching the class of the wrapper
    // created on the line before.
    Description = new IOText();
    Description.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOText","Description",Description));
    Alignment = new IOString();
    Alignment.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Alignment",Alignment));
    Width = new IOInteger();
    Width.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","Width",Width));
    Height = new IOInteger();
    Height.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","Height",Height));
    Space = new IOInteger();
    Space.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","Space",Space));
    FixedSize = new IOBoolean();
    FixedSize.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","FixedSize",FixedSize));
    Hide = new IOBoolean();
    Hide.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","Hide",Hide));
    HideText = new IOBoolean();
    HideText.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","HideText",HideText));
    HideImportState = new IOBoolean();
    HideImportState.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","HideImportState",HideImportState));
    ShowBorder = new IOBoolean();
    ShowBorder.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","ShowBorder",ShowBorder));
    Picture = new IOString();
    Picture.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Picture",Picture));
    Shape = new IOString();
    Shape.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Shape",Shape));
    RGBBackground = new IOString();
    RGBBackground.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","RGBBackground",RGBBackground));
    RGBForeground = new IOString();
    RGBForeground.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","RGBForeground",RGBForeground));
    IsAdjacent = new IOBoolean();
    IsAdjacent.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","IsAdjacent",IsAdjacent));
    AdjacenedNode = new IOString();
    AdjacenedNode.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","AdjacenedNode",AdjacenedNode));
    Info = new IOString();
    Info.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Info",Info));
    ChildrenInLine = new IOInteger();
    ChildrenInLine.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","ChildrenInLine",ChildrenInLine));
    ChildrenInLineImportState = new IOInteger();
    ChildrenInLineImportState.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","ChildrenInLineImportState",ChildrenInLineImportState));
    ChildrenInLineDescription = new IOInteger();
    ChildrenInLineDescription.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","ChildrenInLineDescription",ChildrenInLineDescription));
    ChildrenInLineDuringReduction = new IOInteger();
    ChildrenInLineDuringReduction.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","ChildrenInLineDuringReduction",ChildrenInLineDuringReduction));
    ChildrenInLineDescriptionDuringReduction = new IOInteger();
    ChildrenInLineDescriptionDuringReduction.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","ChildrenInLineDescriptionDuringReduction",ChildrenInLineDescriptionDuringReduction));
    LineBreak = new IOInteger();
    LineBreak.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","LineBreak",LineBreak));
    UseShortName = new IOBoolean();
    UseShortName.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","UseShortName",UseShortName));
    HighLevelContent = new IOBoolean();
    HighLevelContent.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","HighLevelContent",HighLevelContent));
    TechnicalID = new IOString();
    TechnicalID.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","TechnicalID",TechnicalID));
    LogicalSize = new IOInteger();
    LogicalSize.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","LogicalSize",LogicalSize));
    FillLine = new IOBoolean();
    FillLine.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","FillLine",FillLine));
    BreakLine = new IOBoolean();
    BreakLine.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","BreakLine",BreakLine));
    SuperType = new IOString();
    SuperType.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","SuperType",SuperType));
    SourceMany = new IOBoolean();
    SourceMany.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","SourceMany",SourceMany));
    TargetMany = new IOBoolean();
    TargetMany.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","TargetMany",TargetMany));
    // Unlike the value wrappers, the child list is registered under its simple class name instead
    // of a jaldano.datamodel name. It also gets two links that the scalar wrappers do not get
    // here: this element as data listener and as ReferenceManager parent.
    BoxViewElementList = new BoxViewElementList();
    BoxViewElementList.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("BoxViewElementList","BoxViewElementList",BoxViewElementList));
    // With this subscription, change events from the list reach computeChangeEvent. That method is
    // empty in this class, so the events stop there.
    BoxViewElementList.getDataListeners().append(this);
    // Gives the list this element as its ReferenceManager parent, the same link that
    // setBoxViewElementList sets on a replacement list.
    BoxViewElementList.setParent(this);
    AbstractionLevel = new IOString();
    AbstractionLevel.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","AbstractionLevel",AbstractionLevel));
    OnlyVisual = new IOBoolean();
    OnlyVisual.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","OnlyVisual",OnlyVisual));
    LogicalName = new IOString();
    LogicalName.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","LogicalName",LogicalName));
    Lines = new IOInteger();
    Lines.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","Lines",Lines));
    // The only IOFloat registration; its metadata type string names IOFloat to match the wrapper.
    FontFactor = new IOFloat();
    FontFactor.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOFloat","FontFactor",FontFactor));
    ComponentReferenceIdent = new IOString();
    ComponentReferenceIdent.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","ComponentReferenceIdent",ComponentReferenceIdent));
    PathReferenceIdent = new IOString();
    PathReferenceIdent.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","PathReferenceIdent",PathReferenceIdent));
    DataAssociationByAttributes = new IOBoolean();
    DataAssociationByAttributes.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","DataAssociationByAttributes",DataAssociationByAttributes));
    SchemaFromValues = new IOBoolean();
    SchemaFromValues.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","SchemaFromValues",SchemaFromValues));
    IsColored = new IOBoolean();
    IsColored.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","IsColored",IsColored));
    Bold = new IOBoolean();
    Bold.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean","Bold",Bold));
    MetaComponent = new IOString();
    MetaComponent.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","MetaComponent",MetaComponent));
    ShapeX = new IOInteger();
    ShapeX.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","ShapeX",ShapeX));
    ShapeY = new IOInteger();
    ShapeY.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","ShapeY",ShapeY));
    ShapeWidth = new IOInteger();
    ShapeWidth.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","ShapeWidth",ShapeWidth));
    ShapeHeight = new IOInteger();
    ShapeHeight.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger","ShapeHeight",ShapeHeight));
    LabelVerticalAlignment = new IOString();
    LabelVerticalAlignment.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","LabelVerticalAlignment",LabelVerticalAlignment));
    StartFilter = new IOString();
    StartFilter.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","StartFilter",StartFilter));
    ContainsFilter = new IOString();
    ContainsFilter.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","ContainsFilter",ContainsFilter));
    EndFilter = new IOString();
    EndFilter.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","EndFilter",EndFilter));
    // init() runs only after every field has been assigned, so any field it reads through this
    // element is already non-null.
    init();
    // Fires once, after init(), with this element as the event source, so the event reports the
    // initialised element.
    fireChangeEvent(new EventObject(this));
  }

  /**
   * Receives change events from the child list subscribed in the constructor and from any wrapper
   * attached through a setter. The body is empty, so these events trigger no recalculation in this
   * class.
   */
  @Override
  public void computeChangeEvent(EventObject e) {
    
  }

  /**
   * An element counts as defined only when every wrapper and the child list are defined. The
   * checks run in field order and stop at the first failure. For example, if Name.isDef() is
   * false, the method returns false at the second check and never asks Source or any later field.
   */
  @Override
  public boolean isDef() {
    if (!ParentElement.isDef()) return false;
    if (!Name.isDef()) return false;
    if (!Source.isDef()) return false;
    if (!Target.isDef()) return false;
    if (!NoDirectional.isDef()) return false;
    if (!ShortName.isDef()) return false;
    if (!CurrentNotes.isDef()) return false;
    if (!URL.isDef()) return false;
    if (!Orientation.isDef()) return false;
    if (!Description.isDef()) return false;
    if (!Alignment.isDef()) return false;
    if (!Width.isDef()) return false;
    if (!Height.isDef()) return false;
    if (!Space.isDef()) return false;
    if (!FixedSize.isDef()) return false;
    if (!Hide.isDef()) return false;
    if (!HideText.isDef()) return false;
    if (!HideImportState.isDef()) return false;
    if (!ShowBorder.isDef()) return false;
    if (!Picture.isDef()) return false;
    if (!Shape.isDef()) return false;
    if (!RGBBackground.isDef()) return false;
    if (!RGBForeground.isDef()) return false;
    if (!IsAdjacent.isDef()) return false;
    if (!AdjacenedNode.isDef()) return false;
    if (!Info.isDef()) return false;
    if (!ChildrenInLine.isDef()) return false;
    if (!ChildrenInLineImportState.isDef()) return false;
    if (!ChildrenInLineDescription.isDef()) return false;
    if (!ChildrenInLineDuringReduction.isDef()) return false;
    if (!ChildrenInLineDescriptionDuringReduction.isDef()) return false;
    if (!LineBreak.isDef()) return false;
    if (!UseShortName.isDef()) return false;
    if (!HighLevelContent.isDef()) return false;
    if (!TechnicalID.isDef()) return false;
    if (!LogicalSize.isDef()) return false;
    if (!FillLine.isDef()) return false;
    if (!BreakLine.isDef()) return false;
    if (!SuperType.isDef()) return false;
    if (!SourceMany.isDef()) return false;
    if (!TargetMany.isDef()) return false;
    // The child list takes part like a scalar field: whatever its own isDef answers, including for
    // an empty list, decides the result here.
    if (!BoxViewElementList.isDef()) return false;
    if (!AbstractionLevel.isDef()) return false;
    if (!OnlyVisual.isDef()) return false;
    if (!LogicalName.isDef()) return false;
    if (!Lines.isDef()) return false;
    if (!FontFactor.isDef()) return false;
    if (!ComponentReferenceIdent.isDef()) return false;
    if (!PathReferenceIdent.isDef()) return false;
    if (!DataAssociationByAttributes.isDef()) return false;
    if (!SchemaFromValues.isDef()) return false;
    if (!IsColored.isDef()) return false;
    if (!Bold.isDef()) return false;
    if (!MetaComponent.isDef()) return false;
    if (!ShapeX.isDef()) return false;
    if (!ShapeY.isDef()) return false;
    if (!ShapeWidth.isDef()) return false;
    if (!ShapeHeight.isDef()) return false;
    if (!LabelVerticalAlignment.isDef()) return false;
    if (!StartFilter.isDef()) return false;
    if (!ContainsFilter.isDef()) return false;
    if (!EndFilter.isDef()) return false;
    return true;
  }
  

  /**
   * Returns a new element with the same values but separate wrapper objects. Scalars are moved
   * with getValue and setValue into the wrappers that the copy's own constructor created, so those
   * wrappers stay linked to the copy through parent IDT and metadata. The copy goes through the
   * normal constructor, so init() and the initial change event run for it too. The parent link and
   * the public fields parentElement and hasFlexibleChildren are not copied, so the copy starts
   * without a parent.
   */
  public BoxViewElement getCopy() {
    BoxViewElement item = new BoxViewElement();
    // Each scalar line reads from this element's wrapper and writes into the copy's existing
    // wrapper; no wrapper object is shared between the two elements.
    item.getParentElement().setValue(getParentElement().getValue());
    item.getName().setValue(getName().getValue());
    item.getSource().setValue(getSource().getValue());
    item.getTarget().setValue(getTarget().getValue());
    item.getNoDirectional().setValue(getNoDirectional().getValue());
    item.getShortName().setValue(getShortName().getValue());
    item.getCurrentNotes().setValue(getCurrentNotes().getValue());
    item.getURL().setValue(getURL().getValue());
    item.getOrientation().setValue(getOrientation().getValue());
    item.getDescription().setValue(getDescription().getValue());
    item.getAlignment().setValue(getAlignment().getValue());
    item.getWidth().setValue(getWidth().getValue());
    item.getHeight().setValue(getHeight().getValue());
    item.getSpace().setValue(getSpace().getValue());
    item.getFixedSize().setValue(getFixedSize().getValue());
    item.getHide().setValue(getHide().getValue());
    item.getHideText().setValue(getHideText().getValue());
    item.getHideImportState().setValue(getHideImportState().getValue());
    item.getShowBorder().setValue(getShowBorder().getValue());
    item.getPicture().setValue(getPicture().getValue());
    item.getShape().setValue(getShape().getValue());
    item.getRGBBackground().setValue(getRGBBackground().getValue());
    item.getRGBForeground().setValue(getRGBForeground().getValue());
    item.getIsAdjacent().setValue(getIsAdjacent().getValue());
    item.getAdjacenedNode().setValue(getAdjacenedNode().getValue());
    item.getInfo().setValue(getInfo().getValue());
    item.getChildrenInLine().setValue(getChildrenInLine().getValue());
    item.getChildrenInLineImportState().setValue(getChildrenInLineImportState().getValue());
    item.getChildrenInLineDescription().setValue(getChildrenInLineDescription().getValue());
    item.getChildrenInLineDuringReduction().setValue(getChildrenInLineDuringReduction().getValue());
    item.getChildrenInLineDescriptionDuringReduction().setValue(getChildrenInLineDescriptionDuringReduction().getValue());
    item.getLineBreak().setValue(getLineBreak().getValue());
    item.getUseShortName().setValue(getUseShortName().getValue());
    item.getHighLevelContent().setValue(getHighLevelContent().getValue());
    item.getTechnicalID().setValue(getTechnicalID().getValue());
    item.getLogicalSize().setValue(getLogicalSize().getValue());
    item.getFillLine().setValue(getFillLine().getValue());
    item.getBreakLine().setValue(getBreakLine().getValue());
    item.getSuperType().setValue(getSuperType().getValue());
    item.getSourceMany().setValue(getSourceMany().getValue());
    item.getTargetMany().setValue(getTargetMany().getValue());
    // The child list is copied by its own getCopy and installed through setBoxViewElementList, not
    // by value. The copied list therefore gets the copy as parent and listener, and the list
    // created by the copy's constructor loses the copy as a listener.
    BoxViewElementList BoxViewElementList =  this.BoxViewElementList.getCopy();
    item.setBoxViewElementList(BoxViewElementList);
    item.getAbstractionLevel().setValue(getAbstractionLevel().getValue());
    item.getOnlyVisual().setValue(getOnlyVisual().getValue());
    item.getLogicalName().setValue(getLogicalName().getValue());
    item.getLines().setValue(getLines().getValue());
    item.getFontFactor().setValue(getFontFactor().getValue());
    item.getComponentReferenceIdent().setValue(getComponentReferenceIdent().getValue());
    item.getPathReferenceIdent().setValue(getPathReferenceIdent().getValue());
    item.getDataAssociationByAttributes().setValue(getDataAssociationByAttributes().getValue());
    item.getSchemaFromValues().setValue(getSchemaFromValues().getValue());
    item.getIsColored().setValue(getIsColored().getValue());
    item.getBold().setValue(getBold().getValue());
    item.getMetaComponent().setValue(getMetaComponent().getValue());
    item.getShapeX().setValue(getShapeX().getValue());
    item.getShapeY().setValue(getShapeY().getValue());
    item.getShapeWidth().setValue(getShapeWidth().getValue());
    item.getShapeHeight().setValue(getShapeHeight().getValue());
    item.getLabelVerticalAlignment().setValue(getLabelVerticalAlignment().getValue());
    item.getStartFilter().setValue(getStartFilter().getValue());
    item.getContainsFilter().setValue(getContainsFilter().getValue());
    item.getEndFilter().setValue(getEndFilter().getValue());
    return item;
  }
  
  /**
   * Overwrites this element's state from item in place. Each existing wrapper, the child list
   * included, copies from the matching wrapper of item, so wrapper identities, listener
   * registrations and getMySelector matches stay unchanged. item must not be null, because its
   * getters are called at once. The parent link of this element is not changed.
   */
  public void setCopy(BoxViewElement item) {
    ParentElement.setCopy(item.getParentElement());
    Name.setCopy(item.getName());
    Source.setCopy(item.getSource());
    Target.setCopy(item.getTarget());
    NoDirectional.setCopy(item.getNoDirectional());
    ShortName.setCopy(item.getShortName());
    CurrentNotes.setCopy(item.getCurrentNotes());
    URL.setCopy(item.getURL());
    Orientation.setCopy(item.getOrientation());
    Description.setCopy(item.getDescription());
    Alignment.setCopy(item.getAlignment());
    Width.setCopy(item.getWidth());
    Height.setCopy(item.getHeight());
    Space.setCopy(item.getSpace());
    FixedSize.setCopy(item.getFixedSize());
    Hide.setCopy(item.getHide());
    HideText.setCopy(item.getHideText());
    HideImportState.setCopy(item.getHideImportState());
    ShowBorder.setCopy(item.getShowBorder());
    Picture.setCopy(item.getPicture());
    Shape.setCopy(item.getShape());
    RGBBackground.setCopy(item.getRGBBackground());
    RGBForeground.setCopy(item.getRGBForeground());
    IsAdjacent.setCopy(item.getIsAdjacent());
    AdjacenedNode.setCopy(item.getAdjacenedNode());
    Info.setCopy(item.getInfo());
    ChildrenInLine.setCopy(item.getChildrenInLine());
    ChildrenInLineImportState.setCopy(item.getChildrenInLineImportState());
    ChildrenInLineDescription.setCopy(item.getChildrenInLineDescription());
    ChildrenInLineDuringReduction.setCopy(item.getChildrenInLineDuringReduction());
    ChildrenInLineDescriptionDuringReduction.setCopy(item.getChildrenInLineDescriptionDuringReduction());
    LineBreak.setCopy(item.getLineBreak());
    UseShortName.setCopy(item.getUseShortName());
    HighLevelContent.setCopy(item.getHighLevelContent());
    TechnicalID.setCopy(item.getTechnicalID());
    LogicalSize.setCopy(item.getLogicalSize());
    FillLine.setCopy(item.getFillLine());
    BreakLine.setCopy(item.getBreakLine());
    SuperType.setCopy(item.getSuperType());
    SourceMany.setCopy(item.getSourceMany());
    TargetMany.setCopy(item.getTargetMany());
    // Unlike getCopy, the child list is filled in place through the list's own setCopy, so this
    // element keeps the same list object and the list keeps this element as parent.
    BoxViewElementList.setCopy(item.getBoxViewElementList());
    AbstractionLevel.setCopy(item.getAbstractionLevel());
    OnlyVisual.setCopy(item.getOnlyVisual());
    LogicalName.setCopy(item.getLogicalName());
    Lines.setCopy(item.getLines());
    FontFactor.setCopy(item.getFontFactor());
    ComponentReferenceIdent.setCopy(item.getComponentReferenceIdent());
    PathReferenceIdent.setCopy(item.getPathReferenceIdent());
    DataAssociationByAttributes.setCopy(item.getDataAssociationByAttributes());
    SchemaFromValues.setCopy(item.getSchemaFromValues());
    IsColored.setCopy(item.getIsColored());
    Bold.setCopy(item.getBold());
    MetaComponent.setCopy(item.getMetaComponent());
    ShapeX.setCopy(item.getShapeX());
    ShapeY.setCopy(item.getShapeY());
    ShapeWidth.setCopy(item.getShapeWidth());
    ShapeHeight.setCopy(item.getShapeHeight());
    LabelVerticalAlignment.setCopy(item.getLabelVerticalAlignment());
    StartFilter.setCopy(item.getStartFilter());
    ContainsFilter.setCopy(item.getContainsFilter());
    EndFilter.setCopy(item.getEndFilter());
  }
  
  /**
   * Builds a new BoxViewElementPanel for this element on every call; nothing is cached, so two
   * calls return two separate panels bound to the same element.
   */
  @Override
  public JPanel getForm() {
    return new BoxViewElementPanel(this);
  } 
  
  /**
   * Reports the ReferenceManager parent as this tuple's parent IDT, so the result is null until
   * setParent has been called.
   */
  @Override
  public Object getParentIDT() {
    return getParent();
  }
  
  /**
   * True when user is this element itself, or when any wrapper or the child list reports it.
   */
  @Override
  public boolean hasUser(User user) {
    // The comparison with this is by reference, so an element counts as its own user without any
    // field being asked.
    if (user==this) return true;
    // Short-circuit OR in field order, so evaluation stops at the first field that answers true.
    // The child list is asked like a scalar, so a user inside a nested element is found only if
    // the list's own hasUser looks into its elements.
    return ParentElement.hasUser(user) || Name.hasUser(user) || Source.hasUser(user) || Target.hasUser(user) || NoDirectional.hasUser(user) || ShortName.hasUser(user) || CurrentNotes.hasUser(user) || URL.hasUser(user) || Orientation.hasUser(user) || Description.hasUser(user) || Alignment.hasUser(user) || Width.hasUser(user) || Height.hasUser(user) || Space.hasUser(user) || FixedSize.hasUser(user) || Hide.hasUser(user) || HideText.hasUser(user) || HideImportState.hasUser(user) || ShowBorder.hasUser(user) || Picture.hasUser(user) || Shape.hasUser(user) || RGBBackground.hasUser(user) || RGBForeground.hasUser(user) || IsAdjacent.hasUser(user) || AdjacenedNode.hasUser(user) || Info.hasUser(user) || ChildrenInLine.hasUser(user) || ChildrenInLineImportState.hasUser(user) || ChildrenInLineDescription.hasUser(user) || ChildrenInLineDuringReduction.hasUser(user) || ChildrenInLineDescriptionDuringReduction.hasUser(user) || LineBreak.hasUser(user) || UseShortName.hasUser(user) || HighLevelContent.hasUser(user) || TechnicalID.hasUser(user) || LogicalSize.hasUser(user) || FillLine.hasUser(user) || BreakLine.hasUser(user) || SuperType.hasUser(user) || SourceMany.hasUser(user) || TargetMany.hasUser(user) || BoxViewElementList.hasUser(user) || AbstractionLevel.hasUser(user) || OnlyVisual.hasUser(user) || LogicalName.hasUser(user) || Lines.hasUser(user) || FontFactor.hasUser(user) || ComponentReferenceIdent.hasUser(user) || PathReferenceIdent.hasUser(user) || DataAssociationByAttributes.hasUser(user) || SchemaFromValues.hasUser(user) || IsColored.hasUser(user) || Bold.hasUser(user) || MetaComponent.hasUser(user) || ShapeX.hasUser(user) || ShapeY.hasUser(user) || ShapeWidth.hasUser(user) || ShapeHeight.hasUser(user) || LabelVerticalAlignment.hasUser(user) || StartFilter.hasUser(user) || ContainsFilter.hasUser(user) || EndFilter.hasUser(user);
  }   
    
  @Override 
  public ReferenceManager getParent() {
    return parent;
  } 
  
  /**
   * Reads a DOM element in two passes. Attributes come first and set scalar values directly; child
   * elements come second and are handed to each field's own importFromXML. Children are processed
   * after attributes, so a child tag for a field runs later than an attribute for the same field.
   * Unknown attribute and tag names are skipped without error.
   */
  @Override
  public void importFromXML(Element e) {
    // DOM does not fix the order of a NamedNodeMap. If two attributes normalise to the same field,
    // for example Width and v:Width, both set the Width wrapper, and which value remains is not
    // fixed.
    NamedNodeMap map = e.getAttributes();
    for (int i=0;i<map.getLength();i++) {
      Node node = map.item(i);
      // Every hyphen becomes an underscore before matching. Short-Name therefore becomes
      // Short_Name, which matches no field, because the comparison keeps the underscore and
      // ShortName has none.
      String attrName = node.getNodeName().replaceAll("-","_");
      int colonIndex = attrName.indexOf(":");
      // Everything up to and including the first colon is dropped, so v:Width becomes Width. When
      // indexOf finds no colon it returns -1 and the name is kept whole.
      if (colonIndex>-1) attrName = attrName.substring(colonIndex+1,attrName.length());
      // Matching ignores case, so width, WIDTH and Width all reach the Width wrapper. The raw
      // attribute text goes to setValue, and each typed wrapper's setValue reads it as an integer,
      // boolean or float. No attribute branch exists for the child list, so nested elements arrive
      // here only as child tags.
      if (attrName.equalsIgnoreCase("ParentElement")) ParentElement.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("Name")) Name.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("Source")) Source.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("Target")) Target.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("NoDirectional")) NoDirectional.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("ShortName")) ShortName.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("CurrentNotes")) CurrentNotes.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("URL")) URL.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("Orientation")) Orientation.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("Description")) Description.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("Alignment")) Alignment.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("Width")) Width.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("Height")) Height.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("Space")) Space.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("FixedSize")) FixedSize.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("Hide")) Hide.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("HideText")) HideText.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("HideImportState")) HideImportState.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("ShowBorder")) ShowBorder.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("Picture")) Picture.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("Shape")) Shape.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("RGBBackground")) RGBBackground.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("RGBForeground")) RGBForeground.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("IsAdjacent")) IsAdjacent.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("AdjacenedNode")) AdjacenedNode.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("Info")) Info.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("ChildrenInLine")) ChildrenInLine.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("ChildrenInLineImportState")) ChildrenInLineImportState.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("ChildrenInLineDescription")) ChildrenInLineDescription.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("ChildrenInLineDuringReduction")) ChildrenInLineDuringReduction.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("ChildrenInLineDescriptionDuringReduction")) ChildrenInLineDescriptionDuringReduction.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("LineBreak")) LineBreak.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("UseShortName")) UseShortName.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("HighLevelContent")) HighLevelContent.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("TechnicalID")) TechnicalID.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("LogicalSize")) LogicalSize.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("FillLine")) FillLine.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("BreakLine")) BreakLine.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("SuperType")) SuperType.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("SourceMany")) SourceMany.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("TargetMany")) TargetMany.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("AbstractionLevel")) AbstractionLevel.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("OnlyVisual")) OnlyVisual.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("LogicalName")) LogicalName.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("Lines")) Lines.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("FontFactor")) FontFactor.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("ComponentReferenceIdent")) ComponentReferenceIdent.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("PathReferenceIdent")) PathReferenceIdent.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("DataAssociationByAttributes")) DataAssociationByAttributes.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("SchemaFromValues")) SchemaFromValues.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("IsColored")) IsColored.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("Bold")) Bold.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("MetaComponent")) MetaComponent.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("ShapeX")) ShapeX.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("ShapeY")) ShapeY.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("ShapeWidth")) ShapeWidth.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("ShapeHeight")) ShapeHeight.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("LabelVerticalAlignment")) LabelVerticalAlignment.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("StartFilter")) StartFilter.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("ContainsFilter")) ContainsFilter.setValue(node.getNodeValue());
      else if (attrName.equalsIgnoreCase("EndFilter")) EndFilter.setValue(node.getNodeValue());
    }
    // Second pass: only Element nodes are handled, so text, comments and whitespace between tags
    // are skipped.
    NodeList children = e.getChildNodes();
    for (int i=0;i<children.getLength();i++) {
      Node child = children.item(i);
      if (child instanceof Element) {
        // Tag names get the same hyphen-to-underscore and colon-prefix treatment as attribute
        // names in the first pass.
        String childName = child.getNodeName().replaceAll("-","_");
        int colonIndex = childName.indexOf(":");
        if (colonIndex>-1) childName = childName.substring(colonIndex+1,childName.length());
        Element childElement = (Element) child;
        // Each recognised tag is handed to the matching field, which reads its own content;
        // matching ignores case, as for attributes.
        if (childName.equalsIgnoreCase("ParentElement")) ParentElement.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("Name")) Name.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("Source")) Source.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("Target")) Target.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("NoDirectional")) NoDirectional.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("ShortName")) ShortName.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("CurrentNotes")) CurrentNotes.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("URL")) URL.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("Orientation")) Orientation.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("Description")) Description.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("Alignment")) Alignment.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("Width")) Width.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("Height")) Height.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("Space")) Space.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("FixedSize")) FixedSize.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("Hide")) Hide.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("HideText")) HideText.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("HideImportState")) HideImportState.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("ShowBorder")) ShowBorder.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("Picture")) Picture.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("Shape")) Shape.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("RGBBackground")) RGBBackground.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("RGBForeground")) RGBForeground.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("IsAdjacent")) IsAdjacent.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("AdjacenedNode")) AdjacenedNode.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("Info")) Info.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("ChildrenInLine")) ChildrenInLine.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("ChildrenInLineImportState")) ChildrenInLineImportState.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("ChildrenInLineDescription")) ChildrenInLineDescription.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("ChildrenInLineDuringReduction")) ChildrenInLineDuringReduction.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("ChildrenInLineDescriptionDuringReduction")) ChildrenInLineDescriptionDuringReduction.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("LineBreak")) LineBreak.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("UseShortName")) UseShortName.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("HighLevelContent")) HighLevelContent.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("TechnicalID")) TechnicalID.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("LogicalSize")) LogicalSize.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("FillLine")) FillLine.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("BreakLine")) BreakLine.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("SuperType")) SuperType.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("SourceMany")) SourceMany.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("TargetMany")) TargetMany.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("BoxViewElement")) {
          // A bare BoxViewElement tag directly under this element is parsed recursively into a new
          // element and appended to the child list. Nested boxes can therefore appear without a
          // BoxViewElementList wrapper tag, and several of them are appended in document order. A
          // BoxViewElementList tag, handled on the next branch, goes to the list's own
          // importFromXML instead.
          BoxViewElement newElem = new BoxViewElement();
          newElem.importFromXML(childElement);
          BoxViewElementList.append(newElem);
        }
        else if (childName.equalsIgnoreCase("BoxViewElementList")) BoxViewElementList.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("AbstractionLevel")) AbstractionLevel.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("OnlyVisual")) OnlyVisual.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("LogicalName")) LogicalName.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("Lines")) Lines.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("FontFactor")) FontFactor.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("ComponentReferenceIdent")) ComponentReferenceIdent.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("PathReferenceIdent")) PathReferenceIdent.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("DataAssociationByAttributes")) DataAssociationByAttributes.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("SchemaFromValues")) SchemaFromValues.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("IsColored")) IsColored.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("Bold")) Bold.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("MetaComponent")) MetaComponent.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("ShapeX")) ShapeX.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("ShapeY")) ShapeY.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("ShapeWidth")) ShapeWidth.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("ShapeHeight")) ShapeHeight.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("LabelVerticalAlignment")) LabelVerticalAlignment.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("StartFilter")) StartFilter.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("ContainsFilter")) ContainsFilter.importFromXML(childElement);
        else if (childName.equalsIgnoreCase("EndFilter")) EndFilter.importFromXML(childElement);
      }
    }
  }  
  
  /**
   * Reads only child elements, never attributes, and matches the layout toXMLStandard writes: one
   * child tag per field, named like the field. Tag names are lowercased and compared with
   * lowercase constants. Unlike importFromXML, hyphens are kept and namespace prefixes are not
   * removed, so v:Name is skipped. Bare BoxViewElement tags are not recognised here either.
   */
  @Override
  public void loadFromXML(Element e) {
    NodeList children = e.getChildNodes();
    for (int i=0;i<children.getLength();i++) {
      Node child = children.item(i);
      if (child instanceof Element) {
        String childName = child.getNodeName();
        Element childElement = (Element) child;
        // The child list is read only from a BoxViewElementList tag, which is the form
        // toXMLStandard writes for it.
        if (childName.toLowerCase().equals("parentelement")) ParentElement.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("name")) Name.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("source")) Source.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("target")) Target.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("nodirectional")) NoDirectional.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("shortname")) ShortName.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("currentnotes")) CurrentNotes.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("url")) URL.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("orientation")) Orientation.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("description")) Description.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("alignment")) Alignment.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("width")) Width.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("height")) Height.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("space")) Space.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("fixedsize")) FixedSize.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("hide")) Hide.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("hidetext")) HideText.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("hideimportstate")) HideImportState.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("showborder")) ShowBorder.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("picture")) Picture.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("shape")) Shape.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("rgbbackground")) RGBBackground.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("rgbforeground")) RGBForeground.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("isadjacent")) IsAdjacent.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("adjacenednode")) AdjacenedNode.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("info")) Info.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("childreninline")) ChildrenInLine.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("childreninlineimportstate")) ChildrenInLineImportState.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("childreninlinedescription")) ChildrenInLineDescription.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("childreninlineduringreduction")) ChildrenInLineDuringReduction.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("childreninlinedescriptionduringreduction")) ChildrenInLineDescriptionDuringReduction.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("linebreak")) LineBreak.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("useshortname")) UseShortName.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("highlevelcontent")) HighLevelContent.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("technicalid")) TechnicalID.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("logicalsize")) LogicalSize.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("fillline")) FillLine.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("breakline")) BreakLine.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("supertype")) SuperType.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("sourcemany")) SourceMany.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("targetmany")) TargetMany.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("boxviewelementlist")) BoxViewElementList.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("abstractionlevel")) AbstractionLevel.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("onlyvisual")) OnlyVisual.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("logicalname")) LogicalName.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("lines")) Lines.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("fontfactor")) FontFactor.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("componentreferenceident")) ComponentReferenceIdent.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("pathreferenceident")) PathReferenceIdent.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("dataassociationbyattributes")) DataAssociationByAttributes.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("schemafromvalues")) SchemaFromValues.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("iscolored")) IsColored.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("bold")) Bold.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("metacomponent")) MetaComponent.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("shapex")) ShapeX.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("shapey")) ShapeY.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("shapewidth")) ShapeWidth.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("shapeheight")) ShapeHeight.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("labelverticalalignment")) LabelVerticalAlignment.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("startfilter")) StartFilter.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("containsfilter")) ContainsFilter.loadFromXML(childElement);
        else if (childName.toLowerCase().equals("endfilter")) EndFilter.loadFromXML(childElement);
      } 
    }
  }  
  
  /**
   * Sets the owner read by getParent, getParentIDT and getMyGlobalSelector. Null is accepted and
   * makes this element the root of its selector paths.
   */
  @Override
  public void setParent(ReferenceManager parent) {
    this.parent = parent; 
  }
    
  /**
   * Returns the live wrapper, not a copy, so setting a value on it changes this element directly;
   * getCopy fills a new element through exactly these getters.
   */
  public IOString getParentElement() {
    return ParentElement;
  }  
  
  /**
   * Replaces the wrapper object itself, not its value, in four steps. It stops listening to the
   * old wrapper, stores the new one, fires a change event on the new one with this element as
   * source, then starts listening to it. This element is appended only after the event fires, so
   * it is not yet among the new wrapper's listeners when the event goes out. The new wrapper's
   * parent IDT is not set here. The argument must not be null, because the field is assigned
   * before fireChangeEvent is called on it.
   */
  public void setParentElement(IOString ParentElement) {
    this.ParentElement.getDataListeners().remove(this);
    this.ParentElement = ParentElement;
    ParentElement.fireChangeEvent(new EventObject(this));
    ParentElement.getDataListeners().append(this);
  }  
  
  public IOString getName() {
    return Name;
  }  
  
  /**
   * Name is the toString fallback when ParentElement's text is empty, so replacing it can change
   * the element's label. After the swap, getMySelector answers Name only for the newly stored
   * wrapper.
   */
  public void setName(IOString Name) {
    this.Name.getDataListeners().remove(this);
    this.Name = Name;
    Name.fireChangeEvent(new EventObject(this));
    Name.getDataListeners().append(this);
  }  
  
  public IOString getSource() {
    return Source;
  }  
  
  /**
   * The old wrapper drops out of this element entirely: isDef, hasUser, update, getMySelector and
   * both XML writers read the field, so from now on they see only the new wrapper.
   */
  public void setSource(IOString Source) {
    this.Source.getDataListeners().remove(this);
    this.Source = Source;
    Source.fireChangeEvent(new EventObject(this));
    Source.getDataListeners().append(this);
  }  
  
  public IOString getTarget() {
    return Target;
  }  
  
  public void setTarget(IOString Target) {
    this.Target.getDataListeners().remove(this);
    this.Target = Target;
    Target.fireChangeEvent(new EventObject(this));
    Target.getDataListeners().append(this);
  }  
  
  public IOString getNoDirectional() {
    return NoDirectional;
  }  
  
  public void setNoDirectional(IOString NoDirectional) {
    this.NoDirectional.getDataListeners().remove(this);
    this.NoDirectional = NoDirectional;
    NoDirectional.fireChangeEvent(new EventObject(this));
    NoDirectional.getDataListeners().append(this);
  }  
  
  public IOString getShortName() {
    return ShortName;
  }  
  
  public void setShortName(IOString ShortName) {
    this.ShortName.getDataListeners().remove(this);
    this.ShortName = ShortName;
    ShortName.fireChangeEvent(new EventObject(this));
    ShortName.getDataListeners().append(this);
  }  
  
  public IOString getCurrentNotes() {
    return CurrentNotes;
  }  
  
  public void setCurrentNotes(IOString CurrentNotes) {
    this.CurrentNotes.getDataListeners().remove(this);
    this.CurrentNotes = CurrentNotes;
    CurrentNotes.fireChangeEvent(new EventObject(this));
    CurrentNotes.getDataListeners().append(this);
  }  
  
  public IOString getURL() {
    return URL;
  }  
  
  /**
   * Follows the same four-step swap as the other setters; the old URL wrapper keeps its value but
   * is no longer reached from this element.
   */
  public void setURL(IOString URL) {
    this.URL.getDataListeners().remove(this);
    this.URL = URL;
    URL.fireChangeEvent(new EventObject(this));
    URL.getDataListeners().append(this);
  }  
  
  public IOString getOrientation() {
    return Orientation;
  }  
  
  public void setOrientation(IOString Orientation) {
    this.Orientation.getDataListeners().remove(this);
    this.Orientation = Orientation;
    Orientation.fireChangeEvent(new EventObject(this));
    Orientation.getDataListeners().append(this);
  }  
  
  public IOText getDescription() {
    return Description;
  }  
  
  /**
   * Takes an IOText to match the field's type, so a plain IOString cannot be installed here and
   * the text type chosen in the constructor survives replacement.
   */
  public void setDescription(IOText Description) {
    this.Description.getDataListeners().remove(this);
    this.Description = Description;
    Description.fireChangeEvent(new EventObject(this));
    Description.getDataListeners().append(this);
  }  
  
  public IOString getAlignment() {
    return Alignment;
  }  
  
  public void setAlignment(IOString Alignment) {
    this.Alignment.getDataListeners().remove(this);
    this.Alignment = Alignment;
    Alignment.fireChangeEvent(new EventObject(this));
    Alignment.getDataListeners().append(this);
  }  
  
  public IOInteger getWidth() {
    return Width;
  }  
  
  public void setWidth(IOInteger Width) {
    this.Width.getDataListeners().remove(this);
    this.Width = Width;
    Width.fireChangeEvent(new EventObject(this));
    Width.getDataListeners().append(this);
  }  
  
  public IOInteger getHeight() {
    return Height;
  }  
  
  public void setHeight(IOInteger Height) {
    this.Height.getDataListeners().remove(this);
    this.Height = Height;
    Height.fireChangeEvent(new EventObject(this));
    Height.getDataListeners().append(this);
  }  
  
  public IOInteger getSpace() {
    return Space;
  }  
  
  public void setSpace(IOInteger Space) {
    this.Space.getDataListeners().remove(this);
    this.Space = Space;
    Space.fireChangeEvent(new EventObject(this));
    Space.getDataListeners().append(this);
  }  
  
  public IOBoolean getFixedSize() {
    return FixedSize;
  }  
  
  public void setFixedSize(IOBoolean FixedSize) {
    this.FixedSize.getDataListeners().remove(this);
    this.FixedSize = FixedSize;
    FixedSize.fireChangeEvent(new EventObject(this));
    FixedSize.getDataListeners().append(this);
  }  
  
  public IOBoolean getHide() {
    return Hide;
  }  
  
  /**
   * Hide, HideText and HideImportState are independent boolean wrappers; replacing one leaves the
   * other two and their listener wiring untouched.
   */
  public void setHide(IOBoolean Hide) {
    this.Hide.getDataListeners().remove(this);
    this.Hide = Hide;
    Hide.fireChangeEvent(new EventObject(this));
    Hide.getDataListeners().append(this);
  }  
  
  public IOBoolean getHideText() {
    return HideText;
  }  
  
  public void setHideText(IOBoolean HideText) {
    this.HideText.getDataListeners().remove(this);
    this.HideText = HideText;
    HideText.fireChangeEvent(new EventObject(this));
    HideText.getDataListeners().append(this);
  }  
  
  public IOBoolean getHideImportState() {
    return HideImportState;
  }  
  
  public void setHideImportState(IOBoolean HideImportState) {
    this.HideImportState.getDataListeners().remove(this);
    this.HideImportState = HideImportState;
    HideImportState.fireChangeEvent(new EventObject(this));
    HideImportState.getDataListeners().append(this);
  }  
  
  public IOBoolean getShowBorder() {
    return ShowBorder;
  }  
  
  public void setShowBorder(IOBoolean ShowBorder) {
    this.ShowBorder.getDataListeners().remove(this);
    this.ShowBorder = ShowBorder;
    ShowBorder.fireChangeEvent(new EventObject(this));
    ShowBorder.getDataListeners().append(this);
  }  
  
  public IOString getPicture() {
    return Picture;
  }  
  
  public void setPicture(IOString Picture) {
    this.Picture.getDataListeners().remove(this);
    this.Picture = Picture;
    Picture.fireChangeEvent(new EventObject(this));
    Picture.getDataListeners().append(this);
  }  
  
  public IOString getShape() {
    return Shape;
  }  
  
  public void setShape(IOString Shape) {
    this.Shape.getDataListeners().remove(this);
    this.Shape = Shape;
    Shape.fireChangeEvent(new EventObject(this));
    Shape.getDataListeners().append(this);
  }  
  
  public IOString getRGBBackground() {
    return RGBBackground;
  }  
  
  public void setRGBBackground(IOString RGBBackground) {
    this.RGBBackground.getDataListeners().remove(this);
    this.RGBBackground = RGBBackground;
    RGBBackground.fireChangeEvent(new EventObject(this));
    RGBBackground.getDataListeners().append(this);
  }  
  
  public IOString getRGBForeground() {
    return RGBForeground;
  }  
  
  public void setRGBForeground(IOString RGBForeground) {
    this.RGBForeground.getDataListeners().remove(this);
    this.RGBForeground = RGBForeground;
    RGBForeground.fireChangeEvent(new EventObject(this));
    RGBForeground.getDataListeners().append(this);
  }  
  
  public IOBoolean getIsAdjacent() {
    return IsAdjacent;
  }  
  
  public void setIsAdjacent(IOBoolean IsAdjacent) {
    this.IsAdjacent.getDataListeners().remove(this);
    this.IsAdjacent = IsAdjacent;
    IsAdjacent.fireChangeEvent(new EventObject(this));
    IsAdjacent.getDataListeners().append(this);
  }  
  
  public IOString getAdjacenedNode() {
    return AdjacenedNode;
  }  
  
  public void setAdjacenedNode(IOString AdjacenedNode) {
    this.AdjacenedNode.getDataListeners().remove(this);
    this.AdjacenedNode = AdjacenedNode;
    AdjacenedNode.fireChangeEvent(new EventObject(this));
    AdjacenedNode.getDataListeners().append(this);
  }  
  
  public IOString getInfo() {
    return Info;
  }  
  
  public void setInfo(IOString Info) {
    this.Info.getDataListeners().remove(this);
    this.Info = Info;
    Info.fireChangeEvent(new EventObject(this));
    Info.getDataListeners().append(this);
  }  
  
  public IOInteger getChildrenInLine() {
    return ChildrenInLine;
  }  
  
  /**
   * Each ChildrenInLine variant is its own integer wrapper with its own selector and XML tag, so
   * replacing one fires an event for that wrapper alone.
   */
  public void setChildrenInLine(IOInteger ChildrenInLine) {
    this.ChildrenInLine.getDataListeners().remove(this);
    this.ChildrenInLine = ChildrenInLine;
    ChildrenInLine.fireChangeEvent(new EventObject(this));
    ChildrenInLine.getDataListeners().append(this);
  }  
  
  public IOInteger getChildrenInLineImportState() {
    return ChildrenInLineImportState;
  }  
  
  public void setChildrenInLineImportState(IOInteger ChildrenInLineImportState) {
    this.ChildrenInLineImportState.getDataListeners().remove(this);
    this.ChildrenInLineImportState = ChildrenInLineImportState;
    ChildrenInLineImportState.fireChangeEvent(new EventObject(this));
    ChildrenInLineImportState.getDataListeners().append(this);
  }  
  
  public IOInteger getChildrenInLineDescription() {
    return ChildrenInLineDescription;
  }  
  
  public void setChildrenInLineDescription(IOInteger ChildrenInLineDescription) {
    this.ChildrenInLineDescription.getDataListeners().remove(this);
    this.ChildrenInLineDescription = ChildrenInLineDescription;
    ChildrenInLineDescription.fireChangeEvent(new EventObject(this));
    ChildrenInLineDescription.getDataListeners().append(this);
  }  
  
  public IOInteger getChildrenInLineDuringReduction() {
    return ChildrenInLineDuringReduction;
  }  
  
  public void setChildrenInLineDuringReduction(IOInteger ChildrenInLineDuringReduction) {
    this.ChildrenInLineDuringReduction.getDataListeners().remove(this);
    this.ChildrenInLineDuringReduction = ChildrenInLineDuringReduction;
    ChildrenInLineDuringReduction.fireChangeEvent(new EventObject(this));
    ChildrenInLineDuringReduction.getDataListeners().append(this);
  }  
  
  public IOInteger getChildrenInLineDescriptionDuringReduction() {
    return ChildrenInLineDescriptionDuringReduction;
  }  
  
  public void setChildrenInLineDescriptionDuringReduction(IOInteger ChildrenInLineDescriptionDuringReduction) {
    this.ChildrenInLineDescriptionDuringReduction.getDataListeners().remove(this);
    this.ChildrenInLineDescriptionDuringReduction = ChildrenInLineDescriptionDuringReduction;
    ChildrenInLineDescriptionDuringReduction.fireChangeEvent(new EventObject(this));
    ChildrenInLineDescriptionDuringReduction.getDataListeners().append(this);
  }  
  
  public IOInteger getLineBreak() {
    return LineBreak;
  }  
  
  public void setLineBreak(IOInteger LineBreak) {
    this.LineBreak.getDataListeners().remove(this);
    this.LineBreak = LineBreak;
    LineBreak.fireChangeEvent(new EventObject(this));
    LineBreak.getDataListeners().append(this);
  }  
  
  public IOBoolean getUseShortName() {
    return UseShortName;
  }  
  
  public void setUseShortName(IOBoolean UseShortName) {
    this.UseShortName.getDataListeners().remove(this);
    this.UseShortName = UseShortName;
    UseShortName.fireChangeEvent(new EventObject(this));
    UseShortName.getDataListeners().append(this);
  }  
  
  public IOBoolean getHighLevelContent() {
    return HighLevelContent;
  }  
  
  public void setHighLevelContent(IOBoolean HighLevelContent) {
    this.HighLevelContent.getDataListeners().remove(this);
    this.HighLevelContent = HighLevelContent;
    HighLevelContent.fireChangeEvent(new EventObject(this));
    HighLevelContent.getDataListeners().append(this);
  }  
  
  public IOString getTechnicalID() {
    return TechnicalID;
  }  
  
  public void setTechnicalID(IOString TechnicalID) {
    this.TechnicalID.getDataListeners().remove(this);
    this.TechnicalID = TechnicalID;
    TechnicalID.fireChangeEvent(new EventObject(this));
    TechnicalID.getDataListeners().append(this);
  }  
  
  public IOInteger getLogicalSize() {
    return LogicalSize;
  }  
  
  public void setLogicalSize(IOInteger LogicalSize) {
    this.LogicalSize.getDataListeners().remove(this);
    this.LogicalSize = LogicalSize;
    LogicalSize.fireChangeEvent(new EventObject(this));
    LogicalSize.getDataListeners().append(this);
  }  
  
  public IOBoolean getFillLine() {
    return FillLine;
  }  
  
  public void setFillLine(IOBoolean FillLine) {
    this.FillLine.getDataListeners().remove(this);
    this.FillLine = FillLine;
    FillLine.fireChangeEvent(new EventObject(this));
    FillLine.getDataListeners().append(this);
  }  
  
  public IOBoolean getBreakLine() {
    return BreakLine;
  }  
  
  public void setBreakLine(IOBoolean BreakLine) {
    this.BreakLine.getDataListeners().remove(this);
    this.BreakLine = BreakLine;
    BreakLine.fireChangeEvent(new EventObject(this));
    BreakLine.getDataListeners().append(this);
  }  
  
  public IOString getSuperType() {
    return SuperType;
  }  
  
  public void setSuperType(IOString SuperType) {
    this.SuperType.getDataListeners().remove(this);
    this.SuperType = SuperType;
    SuperType.fireChangeEvent(new EventObject(this));
    SuperType.getDataListeners().append(this);
  }  
  
  public IOBoolean getSourceMany() {
    return SourceMany;
  }  
  
  public void setSourceMany(IOBoolean SourceMany) {
    this.SourceMany.getDataListeners().remove(this);
    this.SourceMany = SourceMany;
    SourceMany.fireChangeEvent(new EventObject(this));
    SourceMany.getDataListeners().append(this);
  }  
  
  public IOBoolean getTargetMany() {
    return TargetMany;
  }  
  
  public void setTargetMany(IOBoolean TargetMany) {
    this.TargetMany.getDataListeners().remove(this);
    this.TargetMany = TargetMany;
    TargetMany.fireChangeEvent(new EventObject(this));
    TargetMany.getDataListeners().append(this);
  }  
  
  /**
   * Returns the live child list; elements appended to it are picked up by childrenAccept, the
   * traverse methods, toXMLStandard and update.
   */
  public BoxViewElementList getBoxViewElementList() {
    return BoxViewElementList;
  }  
  
  /**
   * Installs a different child list and wires it as the constructor does. This element stops
   * listening to the old list and becomes the new list's ReferenceManager parent and data
   * listener, and the new list fires a change event. The parent is set before the event fires, so
   * anything reacting to the event already finds the list attached here. The old list's own parent
   * link is not changed. getCopy depends on this method to attach the copied list to the copy.
   */
  public void setBoxViewElementList(BoxViewElementList BoxViewElementList) {
    this.BoxViewElementList.getDataListeners().remove(this);
    this.BoxViewElementList = BoxViewElementList;
    BoxViewElementList.setParent(this);
    BoxViewElementList.fireChangeEvent(new EventObject(this));
    BoxViewElementList.getDataListeners().append(this);
    BoxViewElementList.setParent(this);
  }  
  
  public IOString getAbstractionLevel() {
    return AbstractionLevel;
  }  
  
  public void setAbstractionLevel(IOString AbstractionLevel) {
    this.AbstractionLevel.getDataListeners().remove(this);
    this.AbstractionLevel = AbstractionLevel;
    AbstractionLevel.fireChangeEvent(new EventObject(this));
    AbstractionLevel.getDataListeners().append(this);
  }  
  
  public IOBoolean getOnlyVisual() {
    return OnlyVisual;
  }  
  
  public void setOnlyVisual(IOBoolean OnlyVisual) {
    this.OnlyVisual.getDataListeners().remove(this);
    this.OnlyVisual = OnlyVisual;
    OnlyVisual.fireChangeEvent(new EventObject(this));
    OnlyVisual.getDataListeners().append(this);
  }  
  
  public IOString getLogicalName() {
    return LogicalName;
  }  
  
  public void setLogicalName(IOString LogicalName) {
    this.LogicalName.getDataListeners().remove(this);
    this.LogicalName = LogicalName;
    LogicalName.fireChangeEvent(new EventObject(this));
    LogicalName.getDataListeners().append(this);
  }  
  
  public IOInteger getLines() {
    return Lines;
  }  
  
  public void setLines(IOInteger Lines) {
    this.Lines.getDataListeners().remove(this);
    this.Lines = Lines;
    Lines.fireChangeEvent(new EventObject(this));
    Lines.getDataListeners().append(this);
  }  
  
  public IOFloat getFontFactor() {
    return FontFactor;
  }  
  
  /**
   * The only setter taking an IOFloat; it wires the new wrapper exactly like the integer and
   * string setters do.
   */
  public void setFontFactor(IOFloat FontFactor) {
    this.FontFactor.getDataListeners().remove(this);
    this.FontFactor = FontFactor;
    FontFactor.fireChangeEvent(new EventObject(this));
    FontFactor.getDataListeners().append(this);
  }  
  
  public IOString getComponentReferenceIdent() {
    return ComponentReferenceIdent;
  }  
  
  public void setComponentReferenceIdent(IOString ComponentReferenceIdent) {
    this.ComponentReferenceIdent.getDataListeners().remove(this);
    this.ComponentReferenceIdent = ComponentReferenceIdent;
    ComponentReferenceIdent.fireChangeEvent(new EventObject(this));
    ComponentReferenceIdent.getDataListeners().append(this);
  }  
  
  public IOString getPathReferenceIdent() {
    return PathReferenceIdent;
  }  
  
  public void setPathReferenceIdent(IOString PathReferenceIdent) {
    this.PathReferenceIdent.getDataListeners().remove(this);
    this.PathReferenceIdent = PathReferenceIdent;
    PathReferenceIdent.fireChangeEvent(new EventObject(this));
    PathReferenceIdent.getDataListeners().append(this);
  }  
  
  public IOBoolean getDataAssociationByAttributes() {
    return DataAssociationByAttributes;
  }  
  
  public void setDataAssociationByAttributes(IOBoolean DataAssociationByAttributes) {
    this.DataAssociationByAttributes.getDataListeners().remove(this);
    this.DataAssociationByAttributes = DataAssociationByAttributes;
    DataAssociationByAttributes.fireChangeEvent(new EventObject(this));
    DataAssociationByAttributes.getDataListeners().append(this);
  }  
  
  public IOBoolean getSchemaFromValues() {
    return SchemaFromValues;
  }  
  
  public void setSchemaFromValues(IOBoolean SchemaFromValues) {
    this.SchemaFromValues.getDataListeners().remove(this);
    this.SchemaFromValues = SchemaFromValues;
    SchemaFromValues.fireChangeEvent(new EventObject(this));
    SchemaFromValues.getDataListeners().append(this);
  }  
  
  public IOBoolean getIsColored() {
    return IsColored;
  }  
  
  public void setIsColored(IOBoolean IsColored) {
    this.IsColored.getDataListeners().remove(this);
    this.IsColored = IsColored;
    IsColored.fireChangeEvent(new EventObject(this));
    IsColored.getDataListeners().append(this);
  }  
  
  public IOBoolean getBold() {
    return Bold;
  }  
  
  public void setBold(IOBoolean Bold) {
    this.Bold.getDataListeners().remove(this);
    this.Bold = Bold;
    Bold.fireChangeEvent(new EventObject(this));
    Bold.getDataListeners().append(this);
  }  
  
  public IOString getMetaComponent() {
    return MetaComponent;
  }  
  
  public void setMetaComponent(IOString MetaComponent) {
    this.MetaComponent.getDataListeners().remove(this);
    this.MetaComponent = MetaComponent;
    MetaComponent.fireChangeEvent(new EventObject(this));
    MetaComponent.getDataListeners().append(this);
  }  
  
  public IOInteger getShapeX() {
    return ShapeX;
  }  
  
  /**
   * ShapeX, ShapeY, ShapeWidth and ShapeHeight are separate wrappers, so replacing all four takes
   * four setter calls and fires four separate change events.
   */
  public void setShapeX(IOInteger ShapeX) {
    this.ShapeX.getDataListeners().remove(this);
    this.ShapeX = ShapeX;
    ShapeX.fireChangeEvent(new EventObject(this));
    ShapeX.getDataListeners().append(this);
  }  
  
  public IOInteger getShapeY() {
    return ShapeY;
  }  
  
  public void setShapeY(IOInteger ShapeY) {
    this.ShapeY.getDataListeners().remove(this);
    this.ShapeY = ShapeY;
    ShapeY.fireChangeEvent(new EventObject(this));
    ShapeY.getDataListeners().append(this);
  }  
  
  public IOInteger getShapeWidth() {
    return ShapeWidth;
  }  
  
  public void setShapeWidth(IOInteger ShapeWidth) {
    this.ShapeWidth.getDataListeners().remove(this);
    this.ShapeWidth = ShapeWidth;
    ShapeWidth.fireChangeEvent(new EventObject(this));
    ShapeWidth.getDataListeners().append(this);
  }  
  
  public IOInteger getShapeHeight() {
    return ShapeHeight;
  }  
  
  public void setShapeHeight(IOInteger ShapeHeight) {
    this.ShapeHeight.getDataListeners().remove(this);
    this.ShapeHeight = ShapeHeight;
    ShapeHeight.fireChangeEvent(new EventObject(this));
    ShapeHeight.getDataListeners().append(this);
  }  
  
  public IOString getLabelVerticalAlignment() {
    return LabelVerticalAlignment;
  }  
  
  public void setLabelVerticalAlignment(IOString LabelVerticalAlignment) {
    this.LabelVerticalAlignment.getDataListeners().remove(this);
    this.LabelVerticalAlignment = LabelVerticalAlignment;
    LabelVerticalAlignment.fireChangeEvent(new EventObject(this));
    LabelVerticalAlignment.getDataListeners().append(this);
  }  
  
  public IOString getStartFilter() {
    return StartFilter;
  }  
  
  public void setStartFilter(IOString StartFilter) {
    this.StartFilter.getDataListeners().remove(this);
    this.StartFilter = StartFilter;
    StartFilter.fireChangeEvent(new EventObject(this));
    StartFilter.getDataListeners().append(this);
  }  
  
  public IOString getContainsFilter() {
    return ContainsFilter;
  }  
  
  public void setContainsFilter(IOString ContainsFilter) {
    this.ContainsFilter.getDataListeners().remove(this);
    this.ContainsFilter = ContainsFilter;
    ContainsFilter.fireChangeEvent(new EventObject(this));
    ContainsFilter.getDataListeners().append(this);
  }  
  
  public IOString getEndFilter() {
    return EndFilter;
  }  
  
  /**
   * EndFilter is the last field in every per-field method: the last tag toXMLStandard writes, the
   * last selector getMySelector tests and the last wrapper update reaches.
   */
  public void setEndFilter(IOString EndFilter) {
    this.EndFilter.getDataListeners().remove(this);
    this.EndFilter = EndFilter;
    EndFilter.fireChangeEvent(new EventObject(this));
    EndFilter.getDataListeners().append(this);
  }  
  
  /**
   * Double dispatch: calls visitor.visit with this typed as BoxViewElement, so the compiler picks
   * the Visitor overload for this class. The wrappers are not visited; only the child list is
   * reached, through childrenAccept and the traverse methods.
   */
  public void accept(Visitor visitor) {
    visitor.visit(this);
  }  
  
  /**
   * Writes a start tag, one child element per field in field order, and an end tag. Indentation is
   * two spaces per tabs level: with tabs at 2, the tags get four spaces and each field is written
   * at level 3. Field tags are named like the fields, which loadFromXML matches after lowercasing.
   * Any IOException from the writer propagates at once and can leave a partly written element.
   */
  @Override
  public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
    // Indents the opening tag by two spaces per level; with tabs at 0 there is no indentation.
    for (int i=0;i<tabs;i++) writer.write("  ");
    writer.write("<"+elementName+">\n");
    ParentElement.toXML(tabs+1,"ParentElement",writer);
    Name.toXML(tabs+1,"Name",writer);
    Source.toXML(tabs+1,"Source",writer);
    Target.toXML(tabs+1,"Target",writer);
    NoDirectional.toXML(tabs+1,"NoDirectional",writer);
    ShortName.toXML(tabs+1,"ShortName",writer);
    CurrentNotes.toXML(tabs+1,"CurrentNotes",writer);
    URL.toXML(tabs+1,"URL",writer);
    Orientation.toXML(tabs+1,"Orientation",writer);
    Description.toXML(tabs+1,"Description",writer);
    Alignment.toXML(tabs+1,"Alignment",writer);
    Width.toXML(tabs+1,"Width",writer);
    Height.toXML(tabs+1,"Height",writer);
    Space.toXML(tabs+1,"Space",writer);
    FixedSize.toXML(tabs+1,"FixedSize",writer);
    Hide.toXML(tabs+1,"Hide",writer);
    HideText.toXML(tabs+1,"HideText",writer);
    HideImportState.toXML(tabs+1,"HideImportState",writer);
    ShowBorder.toXML(tabs+1,"ShowBorder",writer);
    Picture.toXML(tabs+1,"Picture",writer);
    Shape.toXML(tabs+1,"Shape",writer);
    RGBBackground.toXML(tabs+1,"RGBBackground",writer);
    RGBForeground.toXML(tabs+1,"RGBForeground",writer);
    IsAdjacent.toXML(tabs+1,"IsAdjacent",writer);
    AdjacenedNode.toXML(tabs+1,"AdjacenedNode",writer);
    Info.toXML(tabs+1,"Info",writer);
    ChildrenInLine.toXML(tabs+1,"ChildrenInLine",writer);
    ChildrenInLineImportState.toXML(tabs+1,"ChildrenInLineImportState",writer);
    ChildrenInLineDescription.toXML(tabs+1,"ChildrenInLineDescription",writer);
    ChildrenInLineDuringReduction.toXML(tabs+1,"ChildrenInLineDuringReduction",writer);
    ChildrenInLineDescriptionDuringReduction.toXML(tabs+1,"ChildrenInLineDescriptionDuringReduction",writer);
    LineBreak.toXML(tabs+1,"LineBreak",writer);
    UseShortName.toXML(tabs+1,"UseShortName",writer);
    HighLevelContent.toXML(tabs+1,"HighLevelContent",writer);
    TechnicalID.toXML(tabs+1,"TechnicalID",writer);
    LogicalSize.toXML(tabs+1,"LogicalSize",writer);
    FillLine.toXML(tabs+1,"FillLine",writer);
    BreakLine.toXML(tabs+1,"BreakLine",writer);
    SuperType.toXML(tabs+1,"SuperType",writer);
    SourceMany.toXML(tabs+1,"SourceMany",writer);
    TargetMany.toXML(tabs+1,"TargetMany",writer);
    // The child list is written as a single BoxViewElementList tag, one level deeper like the
    // scalar fields; both loadFromXML and importFromXML read that form back.
    BoxViewElementList.toXML(tabs+1,"BoxViewElementList",writer);
    AbstractionLevel.toXML(tabs+1,"AbstractionLevel",writer);
    OnlyVisual.toXML(tabs+1,"OnlyVisual",writer);
    LogicalName.toXML(tabs+1,"LogicalName",writer);
    Lines.toXML(tabs+1,"Lines",writer);
    FontFactor.toXML(tabs+1,"FontFactor",writer);
    ComponentReferenceIdent.toXML(tabs+1,"ComponentReferenceIdent",writer);
    PathReferenceIdent.toXML(tabs+1,"PathReferenceIdent",writer);
    DataAssociationByAttributes.toXML(tabs+1,"DataAssociationByAttributes",writer);
    SchemaFromValues.toXML(tabs+1,"SchemaFromValues",writer);
    IsColored.toXML(tabs+1,"IsColored",writer);
    Bold.toXML(tabs+1,"Bold",writer);
    MetaComponent.toXML(tabs+1,"MetaComponent",writer);
    ShapeX.toXML(tabs+1,"ShapeX",writer);
    ShapeY.toXML(tabs+1,"ShapeY",writer);
    ShapeWidth.toXML(tabs+1,"ShapeWidth",writer);
    ShapeHeight.toXML(tabs+1,"ShapeHeight",writer);
    LabelVerticalAlignment.toXML(tabs+1,"LabelVerticalAlignment",writer);
    StartFilter.toXML(tabs+1,"StartFilter",writer);
    ContainsFilter.toXML(tabs+1,"ContainsFilter",writer);
    EndFilter.toXML(tabs+1,"EndFilter",writer);
    // The closing tag gets the same indentation as the opening tag, so nested elements line up.
    for (int i=0;i<tabs;i++) writer.write("  ");
    writer.write("</"+elementName+">\n");
  }  
  
  /**
   * Always uses the standard layout; this class chooses no other XML form.
   */
  @Override
  public void toXML(int tabs, String elementName, Writer writer) throws IOException {
    toXMLStandard(tabs,elementName,writer);
  }
  
  /**
   * Hands the visitor only to the child list and lets the list's accept decide how its elements
   * are visited; the scalar wrappers are not visited.
   */
  @Override
  public void childrenAccept(Visitor visitor) {
    if (BoxViewElementList!=null) BoxViewElementList.accept(visitor);
  }
   
  /**
   * Pre-order walk: this element is visited before its child list is traversed. For a root R with
   * a nested element C, the visitor sees R before anything reached through R's list.
   */
  @Override
  public void traverseTopDown(Visitor visitor) {
    accept(visitor);
    if (BoxViewElementList!=null) BoxViewElementList.traverseTopDown(visitor);
  }
  
  /**
   * Post-order walk: the child list is traversed first and this element is visited last. A visitor
   * has therefore already seen everything reached through the list when it gets this element.
   */
  @Override
  public void traverseBottomUp(Visitor visitor) {
    if (BoxViewElementList!=null) BoxViewElementList.traverseBottomUp(visitor);
    accept(visitor);
  }
  
  /**
   * Label for display: the ParentElement text if it has any, otherwise the Name text. For example,
   * an empty ParentElement and a Name of Order give Order, while a ParentElement of Root gives
   * Root whatever Name holds. When both are empty, the result is whatever Name.toString() returns.
   */
  @Override
  public String toString() {
    String value = ParentElement.toString();
    if ((value==null) || (value.length()==0)) value = Name.toString();
    return value;
  }  
  
  /**
   * The indentation argument is ignored; the result is the same one-line label as toString().
   */
  @Override
  public String toString(String tab) {
    return toString();
  }
    
  /**
   * Builds a dotted path: it asks the parent for this element's path and appends the local
   * selector for d. If the parent answers Root.BoxViewElementList for this element and d is the
   * Name wrapper, the result is Root.BoxViewElementList.Name. Without a parent the result is just
   * Name. If d is none of this element's fields, the local part is empty and the path ends in a
   * dot.
   */
  @Override
  public String getMyGlobalSelector(InteractionData d) {
    return (getParent()!=null?getParent().getMyGlobalSelector(this)+".":"")+getMySelector(d);
  }
  
  /**
   * Maps a wrapper back to its field name by reference identity, not equals. Only the exact object
   * stored in the field matches, so a copy holding the same value yields the empty string. After a
   * setter swaps a wrapper, the old object no longer matches. Fields are tested in field order and
   * the first identical one wins.
   */
  @Override
  public String getMySelector(InteractionData d) {
    if (ParentElement==d) return "ParentElement";
    if (Name==d) return "Name";
    if (Source==d) return "Source";
    if (Target==d) return "Target";
    if (NoDirectional==d) return "NoDirectional";
    if (ShortName==d) return "ShortName";
    if (CurrentNotes==d) return "CurrentNotes";
    if (URL==d) return "URL";
    if (Orientation==d) return "Orientation";
    if (Description==d) return "Description";
    if (Alignment==d) return "Alignment";
    if (Width==d) return "Width";
    if (Height==d) return "Height";
    if (Space==d) return "Space";
    if (FixedSize==d) return "FixedSize";
    if (Hide==d) return "Hide";
    if (HideText==d) return "HideText";
    if (HideImportState==d) return "HideImportState";
    if (ShowBorder==d) return "ShowBorder";
    if (Picture==d) return "Picture";
    if (Shape==d) return "Shape";
    if (RGBBackground==d) return "RGBBackground";
    if (RGBForeground==d) return "RGBForeground";
    if (IsAdjacent==d) return "IsAdjacent";
    if (AdjacenedNode==d) return "AdjacenedNode";
    if (Info==d) return "Info";
    if (ChildrenInLine==d) return "ChildrenInLine";
    if (ChildrenInLineImportState==d) return "ChildrenInLineImportState";
    if (ChildrenInLineDescription==d) return "ChildrenInLineDescription";
    if (ChildrenInLineDuringReduction==d) return "ChildrenInLineDuringReduction";
    if (ChildrenInLineDescriptionDuringReduction==d) return "ChildrenInLineDescriptionDuringReduction";
    if (LineBreak==d) return "LineBreak";
    if (UseShortName==d) return "UseShortName";
    if (HighLevelContent==d) return "HighLevelContent";
    if (TechnicalID==d) return "TechnicalID";
    if (LogicalSize==d) return "LogicalSize";
    if (FillLine==d) return "FillLine";
    if (BreakLine==d) return "BreakLine";
    if (SuperType==d) return "SuperType";
    if (SourceMany==d) return "SourceMany";
    if (TargetMany==d) return "TargetMany";
    if (BoxViewElementList==d) return "BoxViewElementList";
    if (AbstractionLevel==d) return "AbstractionLevel";
    if (OnlyVisual==d) return "OnlyVisual";
    if (LogicalName==d) return "LogicalName";
    if (Lines==d) return "Lines";
    if (FontFactor==d) return "FontFactor";
    if (ComponentReferenceIdent==d) return "ComponentReferenceIdent";
    if (PathReferenceIdent==d) return "PathReferenceIdent";
    if (DataAssociationByAttributes==d) return "DataAssociationByAttributes";
    if (SchemaFromValues==d) return "SchemaFromValues";
    if (IsColored==d) return "IsColored";
    if (Bold==d) return "Bold";
    if (MetaComponent==d) return "MetaComponent";
    if (ShapeX==d) return "ShapeX";
    if (ShapeY==d) return "ShapeY";
    if (ShapeWidth==d) return "ShapeWidth";
    if (ShapeHeight==d) return "ShapeHeight";
    if (LabelVerticalAlignment==d) return "LabelVerticalAlignment";
    if (StartFilter==d) return "StartFilter";
    if (ContainsFilter==d) return "ContainsFilter";
    if (EndFilter==d) return "EndFilter";
    // Reached when d is none of the stored wrappers; given that every field is set, this also
    // covers a null d and the element itself.
    return "";
  }
  
  /**
   * Passes the activ flag to every wrapper and to the child list in field order. The method adds
   * no logic of its own, so the effect of activ is decided by each wrapper's update.
   */
  @Override
  public void update(boolean activ) {
    ParentElement.update(activ);
    Name.update(activ);
    Source.update(activ);
    Target.update(activ);
    NoDirectional.update(activ);
    ShortName.update(activ);
    CurrentNotes.update(activ);
    URL.update(activ);
    Orientation.update(activ);
    Description.update(activ);
    Alignment.update(activ);
    Width.update(activ);
    Height.update(activ);
    Space.update(activ);
    FixedSize.update(activ);
    Hide.update(activ);
    HideText.update(activ);
    HideImportState.update(activ);
    ShowBorder.update(activ);
    Picture.update(activ);
    Shape.update(activ);
    RGBBackground.update(activ);
    RGBForeground.update(activ);
    IsAdjacent.update(activ);
    AdjacenedNode.update(activ);
    Info.update(activ);
    ChildrenInLine.update(activ);
    ChildrenInLineImportState.update(activ);
    ChildrenInLineDescription.update(activ);
    ChildrenInLineDuringReduction.update(activ);
    ChildrenInLineDescriptionDuringReduction.update(activ);
    LineBreak.update(activ);
    UseShortName.update(activ);
    HighLevelContent.update(activ);
    TechnicalID.update(activ);
    LogicalSize.update(activ);
    FillLine.update(activ);
    BreakLine.update(activ);
    SuperType.update(activ);
    SourceMany.update(activ);
    TargetMany.update(activ);
    // The child list receives the same flag as the scalar wrappers, at its usual place between
    // TargetMany and AbstractionLevel.
    BoxViewElementList.update(activ);
    AbstractionLevel.update(activ);
    OnlyVisual.update(activ);
    LogicalName.update(activ);
    Lines.update(activ);
    FontFactor.update(activ);
    ComponentReferenceIdent.update(activ);
    PathReferenceIdent.update(activ);
    DataAssociationByAttributes.update(activ);
    SchemaFromValues.update(activ);
    IsColored.update(activ);
    Bold.update(activ);
    MetaComponent.update(activ);
    ShapeX.update(activ);
    ShapeY.update(activ);
    ShapeWidth.update(activ);
    ShapeHeight.update(activ);
    LabelVerticalAlignment.update(activ);
    StartFilter.update(activ);
    ContainsFilter.update(activ);
    EndFilter.update(activ);
  }
  
  /**
   * Returns immediately when getActions() already holds entries; otherwise the method ends without
   * adding any actions.
   */
  public void initActions() {
    if (getActions().size()>0) return;
    
  }
}
