/*
 * Holds a graph model view record as a tuple of ten scalar values (strings, booleans, files) and
 * two element lists, each also registered under its name in the tuple's metadata. The constructor
 * builds every field, makes this object each field's parent and listens to the two lists. Setters
 * swap a field while moving the listener registration from the old object to the new one. Data
 * comes in through importFromXML (attributes or child elements, lenient names) or loadFromXML
 * (child elements only) and goes out through toXMLStandard, which writes each field as its own
 * nested element. Visitors walk the two lists top-down or bottom-up, and getMyGlobalSelector
 * builds a dotted path from the parents' selectors.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IOFile;
import jaldano.datamodel.IOString;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.util.EventObject;

import javax.swing.JPanel;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>Title: BaseGraphModelView</p>
 */

public class BaseGraphModelView  extends TupelInteractionData implements ReferenceManager {
  /**
   * Enclosing ReferenceManager; the constructor never sets it, so it stays null until setParent is
   * called, and getParentIDT and getMyGlobalSelector then treat this object as a root.
   */
  private ReferenceManager parent;
  private IOString Name;
  private IOBoolean Reduced;
  private IOBoolean ReducedByConnectors;
  private IOBoolean ReducedByFacts;
  private IOString Category;
  private IOString MetaCategory;
  private IOFile Filename;
  private IOFile CompleteFilename;
  private IOString Component;
  private IOBoolean IsExcelImport;
  /**
   * The field has the same name as its type, so an unqualified GraphModelViewElementList in an
   * expression such as GraphModelViewElementList.getCopy() resolves to this field, not to the
   * class; the same holds for BoxViewElementList.
   */
  private GraphModelViewElementList GraphModelViewElementList;
  private BoxViewElementList BoxViewElementList;
   
  /**
   * Order matters: the metadata info must exist before the first append, and each field is
   * appended in declaration order, which is the order the metadata lists them in. Only the two
   * lists get this object as data listener and as ReferenceManager parent here; a scalar field
   * gains this object as listener only when it is replaced through its setter.
   */
  public BaseGraphModelView(){
    setTupelMetaDataInfo(new TupelMetaDataInfo());
    Name=new IOString();
    Name.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Name",Name));
    Reduced=new IOBoolean();
    Reduced.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "Reduced",Reduced));
    ReducedByConnectors=new IOBoolean();
    ReducedByConnectors.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ReducedByConnectors",ReducedByConnectors));
    ReducedByFacts=new IOBoolean();
    ReducedByFacts.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ReducedByFacts",ReducedByFacts));
    Category=new IOString();
    Category.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Category",Category));
    MetaCategory=new IOString();
    MetaCategory.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "MetaCategory",MetaCategory));
    Filename=new IOFile();
    Filename.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOFile", "Filename",Filename));
    CompleteFilename=new IOFile();
    CompleteFilename.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOFile", "CompleteFilename",CompleteFilename));
    Component=new IOString();
    Component.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Component",Component));
    IsExcelImport=new IOBoolean();
    IsExcelImport.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "IsExcelImport",IsExcelImport));
    GraphModelViewElementList=new GraphModelViewElementList();
    GraphModelViewElementList.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("GraphModelViewElementList", "GraphModelViewElementList",GraphModelViewElementList));
    GraphModelViewElementList.getDataListeners().append(this);
    GraphModelViewElementList.setParent(this);
    BoxViewElementList=new BoxViewElementList();
    BoxViewElementList.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("BoxViewElementList", "BoxViewElementList",BoxViewElementList));
    BoxViewElementList.getDataListeners().append(this);
    BoxViewElementList.setParent(this);
    
    // Runs once every field is already non-null, so anything it touches on the fields finds them
    // built.
    init();
    // Announces the finished object to any listeners, with this object as event source.
    fireChangeEvent(new EventObject(this));
  }
  
  /**
   * Empty
   */
  public void computeChangeEvent(EventObject e){
  }
  
  /**
   * Checks the fields in declaration order and stops at the first undefined one, so a fresh object
   * whose Name is unset returns false without looking at the other eleven; true needs all twelve
   * to report defined.
   */
  public boolean isDef(){
    if(!Name.isDef()){
      return false;
    }
    if(!Reduced.isDef()){
      return false;
    }
    if(!ReducedByConnectors.isDef()){
      return false;
    }
    if(!ReducedByFacts.isDef()){
      return false;
    }
    if(!Category.isDef()){
      return false;
    }
    if(!MetaCategory.isDef()){
      return false;
    }
    if(!Filename.isDef()){
      return false;
    }
    if(!CompleteFilename.isDef()){
      return false;
    }
    if(!Component.isDef()){
      return false;
    }
    if(!IsExcelImport.isDef()){
      return false;
    }
    if(!GraphModelViewElementList.isDef()){
      return false;
    }
    if(!BoxViewElementList.isDef()){
      return false;
    }
    return true;
  }
  
  /**
   * The new instance gets its own fields and list listeners from the constructor; scalars are
   * copied value by value, and the lists through their own getCopy. The copy's parent stays null.
   */
  public BaseGraphModelView getCopy(){
    BaseGraphModelView item=new BaseGraphModelView();
    
    item.getName().setValue(getName().getValue());
    
    item.getReduced().setValue(getReduced().getValue());
    
    item.getReducedByConnectors().setValue(getReducedByConnectors().getValue());
    
    item.getReducedByFacts().setValue(getReducedByFacts().getValue());
    
    item.getCategory().setValue(getCategory().getValue());
    
    item.getMetaCategory().setValue(getMetaCategory().getValue());
    
    item.getFilename().setValue(getFilename().getValue());
    
    item.getCompleteFilename().setValue(getCompleteFilename().getValue());
    
    item.getComponent().setValue(getComponent().getValue());
    
    item.getIsExcelImport().setValue(getIsExcelImport().getValue());
    
    // The fresh item already holds an empty list from its constructor; the setter detaches the
    // item from that list and attaches the copied one with the item as its parent.
    GraphModelViewElementList elementListCopy = GraphModelViewElementList.getCopy();
    item.setGraphModelViewElementList(elementListCopy);
    BoxViewElementList boxListCopy = BoxViewElementList.getCopy();
    item.setBoxViewElementList(boxListCopy);
    return item;
  }
  
  /**
   * Copies into the field objects this instance already holds rather than replacing them, so their
   * identity is kept: getMySelector keeps matching them, and listeners stay registered. The parent
   * is left unchanged.
   */
  public void setCopy(BaseGraphModelView item){
    Name.setCopy(item.getName());
    
    Reduced.setCopy(item.getReduced());
    
    ReducedByConnectors.setCopy(item.getReducedByConnectors());
    
    ReducedByFacts.setCopy(item.getReducedByFacts());
    
    Category.setCopy(item.getCategory());
    
    MetaCategory.setCopy(item.getMetaCategory());
    
    Filename.setCopy(item.getFilename());
    
    CompleteFilename.setCopy(item.getCompleteFilename());
    
    Component.setCopy(item.getComponent());
    
    IsExcelImport.setCopy(item.getIsExcelImport());
    
    GraphModelViewElementList.setCopy(item.getGraphModelViewElementList());
    BoxViewElementList.setCopy(item.getBoxViewElementList());
  }
  
  /**
   * Builds a new panel on every call, bound to this object.
   */
  public JPanel getForm(){
    return new BaseGraphModelViewPanel(this);
  }
  
  /**
   * Returns the ReferenceManager parent, which is null until setParent has been called.
   */
  public Object getParentIDT(){
    return getParent();
  }
  
  /**
   * True when the user is this object itself; otherwise each field is asked in declaration order,
   * stopping at the first that reports the user.
   */
  public boolean hasUser(User user){
    if(user==this){
      return true;
    }else{
      return(Name.hasUser(user)||Reduced.hasUser(user)||ReducedByConnectors.hasUser(user)||ReducedByFacts.hasUser(user)||Category.hasUser(user)||MetaCategory.hasUser(user)||Filename.hasUser(user)||CompleteFilename.hasUser(user)||Component.hasUser(user)||IsExcelImport.hasUser(user)||GraphModelViewElementList.hasUser(user)||BoxViewElementList.hasUser(user));
    }
  }
  
  public ReferenceManager getParent(){
    return parent;
  }
  
  /**
   * Two passes: attributes first, then child elements. Each attribute name has hyphens turned into
   * underscores and everything up to the first colon dropped, and is then compared ignoring case.
   * For example, "x:name" becomes "name" and sets Name, while "Is-Excel-Import" becomes
   * "Is_Excel_Import", matches nothing and is ignored, like any other unknown attribute.
   */
  public void importFromXML(Element e){
    NamedNodeMap map = e.getAttributes();
    for(int i=0;i<map.getLength();i++){
      Node node = map.item(i);
      String attrName = node.getNodeName();
      attrName=attrName.replaceAll("-","_");
      int colonIndex=attrName.indexOf(":");
      if(colonIndex>-1){
        attrName=attrName.substring(colonIndex+1,attrName.length());
      }
      if(attrName.equalsIgnoreCase("Name")){
        Name.setValue(node.getNodeValue());
      }else  if(attrName.equalsIgnoreCase("Reduced")){
        Reduced.setValue(node.getNodeValue());
      }else  if(attrName.equalsIgnoreCase("ReducedByConnectors")){
        ReducedByConnectors.setValue(node.getNodeValue());
      }else  if(attrName.equalsIgnoreCase("ReducedByFacts")){
        ReducedByFacts.setValue(node.getNodeValue());
      }else  if(attrName.equalsIgnoreCase("Category")){
        Category.setValue(node.getNodeValue());
      }else  if(attrName.equalsIgnoreCase("MetaCategory")){
        MetaCategory.setValue(node.getNodeValue());
      }else  if(attrName.equalsIgnoreCase("Filename")){
        Filename.setValue(node.getNodeValue());
      }else  if(attrName.equalsIgnoreCase("CompleteFilename")){
        CompleteFilename.setValue(node.getNodeValue());
      }else  if(attrName.equalsIgnoreCase("Component")){
        Component.setValue(node.getNodeValue());
      }else  if(attrName.equalsIgnoreCase("IsExcelImport")){
        IsExcelImport.setValue(node.getNodeValue());
      }
    }
    // Child element names get the same normalization; text, comment and other non-element nodes
    // are skipped. For the lists, both single item elements and a wrapping list element are
    // accepted.
    NodeList children = e.getChildNodes();
    for(int i=0;i<children.getLength();i++){
      Node child = children.item(i);
      if(child instanceof Element){
        String childName = child.getNodeName();
        childName=childName.replaceAll("-","_");
        int colonIndex=childName.indexOf(":");
        if(colonIndex>-1){
          childName=childName.substring(colonIndex+1,childName.length());
        }
        Element childElement=(Element)child;
        if(childName.equalsIgnoreCase("Name")){
          Name.importFromXML(childElement);
        }else         if(childName.equalsIgnoreCase("Reduced")){
          Reduced.importFromXML(childElement);
        }else         if(childName.equalsIgnoreCase("ReducedByConnectors")){
          ReducedByConnectors.importFromXML(childElement);
        }else         if(childName.equalsIgnoreCase("ReducedByFacts")){
          ReducedByFacts.importFromXML(childElement);
        }else         if(childName.equalsIgnoreCase("Category")){
          Category.importFromXML(childElement);
        }else         if(childName.equalsIgnoreCase("MetaCategory")){
          MetaCategory.importFromXML(childElement);
        }else         if(childName.equalsIgnoreCase("Filename")){
          Filename.importFromXML(childElement);
        }else         if(childName.equalsIgnoreCase("CompleteFilename")){
          CompleteFilename.importFromXML(childElement);
        }else         if(childName.equalsIgnoreCase("Component")){
          Component.importFromXML(childElement);
        }else         if(childName.equalsIgnoreCase("IsExcelImport")){
          IsExcelImport.importFromXML(childElement);
        }else       if(childName.equalsIgnoreCase("GraphModelViewElement")){
          // Each item child is imported into a new element and appended to the list already held,
          // which is not cleared first, so importing into the same object again adds to the list.
          GraphModelViewElement newElem=new GraphModelViewElement();
          newElem.importFromXML(childElement);
          GraphModelViewElementList.append(newElem);
        }else       if(childName.equalsIgnoreCase("GraphModelViewElementList")){
          GraphModelViewElementList.importFromXML(childElement);
        }else     if(childName.equalsIgnoreCase("BoxViewElement")){
          BoxViewElement newElem=new BoxViewElement();
          newElem.importFromXML(childElement);
          BoxViewElementList.append(newElem);
        }else   if(childName.equalsIgnoreCase("BoxViewElementList")){
          BoxViewElementList.importFromXML(childElement);
        }
      }
    }
  }
  
  /**
   * Reads only child elements and ignores attributes. Names are lowercased and compared exactly,
   * with no hyphen or prefix handling, so "x:name" matches nothing. Only the wrapping list
   * elements are accepted, which is the layout toXMLStandard writes.
   */
  public void loadFromXML(Element e){
    NodeList children = e.getChildNodes();
    for(int i=0;i<children.getLength();i++){
      Node child = children.item(i);
      if(child instanceof Element){
        String childName = child.getNodeName();
        Element childElement=(Element)child;
        if(childName.toLowerCase().equals("name")){
          Name.loadFromXML(childElement);
        }else         if(childName.toLowerCase().equals("reduced")){
          Reduced.loadFromXML(childElement);
        }else         if(childName.toLowerCase().equals("reducedbyconnectors")){
          ReducedByConnectors.loadFromXML(childElement);
        }else         if(childName.toLowerCase().equals("reducedbyfacts")){
          ReducedByFacts.loadFromXML(childElement);
        }else         if(childName.toLowerCase().equals("category")){
          Category.loadFromXML(childElement);
        }else         if(childName.toLowerCase().equals("metacategory")){
          MetaCategory.loadFromXML(childElement);
        }else         if(childName.toLowerCase().equals("filename")){
          Filename.loadFromXML(childElement);
        }else         if(childName.toLowerCase().equals("completefilename")){
          CompleteFilename.loadFromXML(childElement);
        }else         if(childName.toLowerCase().equals("component")){
          Component.loadFromXML(childElement);
        }else         if(childName.toLowerCase().equals("isexcelimport")){
          IsExcelImport.loadFromXML(childElement);
        }else       if(childName.toLowerCase().equals("graphmodelviewelementlist")){
          GraphModelViewElementList.loadFromXML(childElement);
        }else     if(childName.toLowerCase().equals("boxviewelementlist")){
          BoxViewElementList.loadFromXML(childElement);
        }
      }
    }
  }
  
  public void setParent(ReferenceManager parent){
    this.parent=parent;
  }
  
  public IOString getName(){
    return Name;
  }
  
  /**
   * Detaches this object from the old field, swaps it in, fires a change on the new field with
   * this object as source, and only then appends this object as its listener. The same order is
   * used by the other scalar setters below.
   */
  public void setName(IOString Name){
    this.Name.getDataListeners().remove(this);
    this.Name=Name;
    Name.fireChangeEvent(new EventObject(this));
    Name.getDataListeners().append(this);
  }
  
  public IOBoolean getReduced(){
    return Reduced;
  }
  
  public void setReduced(IOBoolean Reduced){
    this.Reduced.getDataListeners().remove(this);
    this.Reduced=Reduced;
    Reduced.fireChangeEvent(new EventObject(this));
    Reduced.getDataListeners().append(this);
  }
  
  public IOBoolean getReducedByConnectors(){
    return ReducedByConnectors;
  }
  
  public void setReducedByConnectors(IOBoolean ReducedByConnectors){
    this.ReducedByConnectors.getDataListeners().remove(this);
    this.ReducedByConnectors=ReducedByConnectors;
    ReducedByConnectors.fireChangeEvent(new EventObject(this));
    ReducedByConnectors.getDataListeners().append(this);
  }
  
  public IOBoolean getReducedByFacts(){
    return ReducedByFacts;
  }
  
  public void setReducedByFacts(IOBoolean ReducedByFacts){
    this.ReducedByFacts.getDataListeners().remove(this);
    this.ReducedByFacts=ReducedByFacts;
    ReducedByFacts.fireChangeEvent(new EventObject(this));
    ReducedByFacts.getDataListeners().append(this);
  }
  
  public IOString getCategory(){
    return Category;
  }
  
  public void setCategory(IOString Category){
    this.Category.getDataListeners().remove(this);
    this.Category=Category;
    Category.fireChangeEvent(new EventObject(this));
    Category.getDataListeners().append(this);
  }
  
  public IOString getMetaCategory(){
    return MetaCategory;
  }
  
  public void setMetaCategory(IOString MetaCategory){
    this.MetaCategory.getDataListeners().remove(this);
    this.MetaCategory=MetaCategory;
    MetaCategory.fireChangeEvent(new EventObject(this));
    MetaCategory.getDataListeners().append(this);
  }
  
  public IOFile getFilename(){
    return Filename;
  }
  
  public void setFilename(IOFile Filename){
    this.Filename.getDataListeners().remove(this);
    this.Filename=Filename;
    Filename.fireChangeEvent(new EventObject(this));
    Filename.getDataListeners().append(this);
  }
  
  public IOFile getCompleteFilename(){
    return CompleteFilename;
  }
  
  public void setCompleteFilename(IOFile CompleteFilename){
    this.CompleteFilename.getDataListeners().remove(this);
    this.CompleteFilename=CompleteFilename;
    CompleteFilename.fireChangeEvent(new EventObject(this));
    CompleteFilename.getDataListeners().append(this);
  }
  
  public IOString getComponent(){
    return Component;
  }
  
  public void setComponent(IOString Component){
    this.Component.getDataListeners().remove(this);
    this.Component=Component;
    Component.fireChangeEvent(new EventObject(this));
    Component.getDataListeners().append(this);
  }
  
  public IOBoolean getIsExcelImport(){
    return IsExcelImport;
  }
  
  public void setIsExcelImport(IOBoolean IsExcelImport){
    this.IsExcelImport.getDataListeners().remove(this);
    this.IsExcelImport=IsExcelImport;
    IsExcelImport.fireChangeEvent(new EventObject(this));
    IsExcelImport.getDataListeners().append(this);
  }
  
  public GraphModelViewElementList getGraphModelViewElementList(){
    return GraphModelViewElementList;
  }
  
  /**
   * The old list must be non-null here (the constructor guarantees that), and so must newList,
   * since methods are called on both. The new list also gets this object as its ReferenceManager
   * parent, which the scalar setters do not do.
   */
  public void setGraphModelViewElementList(GraphModelViewElementList newList){
    GraphModelViewElementList.getDataListeners().remove(this);
    GraphModelViewElementList=newList;
    newList.setParent(this);
    newList.fireChangeEvent(new EventObject(this));
    newList.getDataListeners().append(this);
    newList.setParent(this);
  }
  
  public BoxViewElementList getBoxViewElementList(){
    return BoxViewElementList;
  }
  
  /**
   * Same sequence as the other list setter, applied to the box view list.
   */
  public void setBoxViewElementList(BoxViewElementList newList){
    BoxViewElementList.getDataListeners().remove(this);
    BoxViewElementList=newList;
    newList.setParent(this);
    newList.fireChangeEvent(new EventObject(this));
    newList.getDataListeners().append(this);
    newList.setParent(this);
  }
  /**
   * Accept for Visitor.
   */
  public void accept(Visitor visitor){
    // Double dispatch: the visit overload is picked for the static type BaseGraphModelView.
    visitor.visit(this);
  }
  /**
   * Indents two spaces per tab level and writes the twelve fields one level deeper, in fixed
   * order. For example, tabs=1 and elementName "View" write "  <View>\n", then each field's
   * element at level 2, then "  </View>\n". The wrapper element carries no attributes.
   */
  public void toXMLStandard(int tabs,String elementName,java.io.Writer writer) throws java.io.IOException{
    for(int i=0;i<tabs;i++){
      writer.write("  ");
    }
    writer.write("<"+elementName+">\n");
    Name.toXML(tabs+1,"Name",writer);
    Reduced.toXML(tabs+1,"Reduced",writer);
    ReducedByConnectors.toXML(tabs+1,"ReducedByConnectors",writer);
    ReducedByFacts.toXML(tabs+1,"ReducedByFacts",writer);
    Category.toXML(tabs+1,"Category",writer);
    MetaCategory.toXML(tabs+1,"MetaCategory",writer);
    Filename.toXML(tabs+1,"Filename",writer);
    CompleteFilename.toXML(tabs+1,"CompleteFilename",writer);
    Component.toXML(tabs+1,"Component",writer);
    IsExcelImport.toXML(tabs+1,"IsExcelImport",writer);
    GraphModelViewElementList.toXML(tabs+1,"GraphModelViewElementList",writer);
    BoxViewElementList.toXML(tabs+1,"BoxViewElementList",writer);
    for(int i=0;i<tabs;i++){
      writer.write("  ");
    }
    writer.write("</"+elementName+">\n");
  }
  
  /**
   * Delegates to toXMLStandard with the same arguments.
   */
  public void toXML(int tabs,String elementName,java.io.Writer writer) throws java.io.IOException{
    toXMLStandard(tabs,elementName,writer);
  }
  
  /**
   * Hands the visitor only to the two lists; the scalar fields are not visited. The lists are
   * never null after construction, but these checks skip a list if one were null.
   */
  public void childrenAccept(Visitor visitor){
    if(GraphModelViewElementList!=null){
      GraphModelViewElementList.accept(visitor);
    }
    if(BoxViewElementList!=null){
      BoxViewElementList.accept(visitor);
    }
  }
  /**
   * Visits this object before its lists, and GraphModelViewElementList before BoxViewElementList.
   */
  public void traverseTopDown(Visitor visitor){
    accept(visitor);
    if(GraphModelViewElementList!=null){
      GraphModelViewElementList.traverseTopDown(visitor);
    }
    if(BoxViewElementList!=null){
      BoxViewElementList.traverseTopDown(visitor);
    }
  }
  /**
   * The lists are visited first, in the same order as in traverseTopDown, and this object last.
   */
  public void traverseBottomUp(Visitor visitor){
    if(GraphModelViewElementList!=null){
      GraphModelViewElementList.traverseBottomUp(visitor);
    }
    if(BoxViewElementList!=null){
      BoxViewElementList.traverseBottomUp(visitor);
    }
    accept(visitor);
  }
  /**
   * Uses Name's text, or Reduced's text when Name's is null or empty.
   */
  public String toString(){
    String value=Name.toString();
    if(value==null||value.length()==0){
      value=Reduced.toString();
    }    return value;
  }
  /**
   * The tab argument is ignored; the result is the same as toString().
   */
  public String toString(String tab){
    return toString();
  }
  /**
   * Prefixes the parent's selector for this object and a dot. For example, if the parent gives
   * "Views" and d is the Category field, the result is "Views.Category"; with no parent it is just
   * "Category". When d is not a field of this object, the local part is "" and the result ends in
   * the dot.
   */
  public String getMyGlobalSelector(InteractionData d){
    return (getParent()!=null?getParent().getMyGlobalSelector(this)+".":"")+getMySelector(d);
  }
  /**
   * Compares by identity, not equals, so only the exact field objects held right now match;
   * anything else yields "".
   */
  public String getMySelector(InteractionData d){
    if(Name==d){
      return "Name";
    }else     if(Reduced==d){
      return "Reduced";
    }else     if(ReducedByConnectors==d){
      return "ReducedByConnectors";
    }else     if(ReducedByFacts==d){
      return "ReducedByFacts";
    }else     if(Category==d){
      return "Category";
    }else     if(MetaCategory==d){
      return "MetaCategory";
    }else     if(Filename==d){
      return "Filename";
    }else     if(CompleteFilename==d){
      return "CompleteFilename";
    }else     if(Component==d){
      return "Component";
    }else     if(IsExcelImport==d){
      return "IsExcelImport";
    }else     if(GraphModelViewElementList==d){
      return "GraphModelViewElementList";
    }else     if(BoxViewElementList==d){
      return "BoxViewElementList";
    }
    return "";
  }
  /**
   * Passes the same flag to all twelve fields in declaration order.
   */
  public void update(boolean activ){
    Name.update(activ);
    Reduced.update(activ);
    ReducedByConnectors.update(activ);
    ReducedByFacts.update(activ);
    Category.update(activ);
    MetaCategory.update(activ);
    Filename.update(activ);
    CompleteFilename.update(activ);
    Component.update(activ);
    IsExcelImport.update(activ);
    GraphModelViewElementList.update(activ);
    BoxViewElementList.update(activ);
  }
  
  public void initActions(){
    if(getActions().size()>0){
      return;
    }
  }
 
}
