/*
 * Holds one state-description record as eleven data fields (ten text fields and one boolean) and
 * links them to a surrounding data model. The constructor builds the fields and registers each one
 * in the tuple metadata, and the other methods then work field by field: defined-checks, copying,
 * listener-aware replacement, user lookup, update propagation and selector paths. XML flows both
 * ways: importFromXML and loadFromXML read fields from an element, and toXML writes them back as
 * nested child elements. The parent reference is null until setParent is called, and selector
 * paths and getParentIDT depend on it.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import java.util.EventObject;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class StateDescriptionEntry extends jaldano.datamodel.TupelInteractionData implements ReferenceManager { 
  
  /**
   * Creates a fresh value object for every field, sets this entry as its parent, and appends it to
   * the metadata under its type name and field name. init and the first change event run only
   * after all eleven fields exist, so they never see a null field. getCopy relies on this
   * constructor to give each copy its own field objects.
   */
  public StateDescriptionEntry(){
    setTupelMetaDataInfo(new jaldano.datamodel.TupelMetaDataInfo());
    State = new jaldano.datamodel.IOString();
    State.setParentIDT((Object)this);
    getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("jaldano.datamodel.IOString","State",State));
    ActiveComponent = new jaldano.datamodel.IOString();
    ActiveComponent.setParentIDT((Object)this);
    getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("jaldano.datamodel.IOString","ActiveComponent",ActiveComponent));
    CalledComponent = new jaldano.datamodel.IOString();
    CalledComponent.setParentIDT((Object)this);
    getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("jaldano.datamodel.IOString","CalledComponent",CalledComponent));
    Label = new jaldano.datamodel.IOString();
    Label.setParentIDT((Object)this);
    getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("jaldano.datamodel.IOString","Label",Label));
    BusinessFunction = new jaldano.datamodel.IOString();
    BusinessFunction.setParentIDT((Object)this);
    getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("jaldano.datamodel.IOString","BusinessFunction",BusinessFunction));
    Intermediate = new jaldano.datamodel.IOString();
    Intermediate.setParentIDT((Object)this);
    getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("jaldano.datamodel.IOString","Intermediate",Intermediate));
    ConnectorType = new jaldano.datamodel.IOString();
    ConnectorType.setParentIDT((Object)this);
    getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("jaldano.datamodel.IOString","ConnectorType",ConnectorType));
    Description = new jaldano.datamodel.IOString();
    Description.setParentIDT((Object)this);
    getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("jaldano.datamodel.IOString","Description",Description));
    Critical = new jaldano.datamodel.IOBoolean();
    Critical.setParentIDT((Object)this);
    getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("jaldano.datamodel.IOBoolean","Critical",Critical));
    RGBBackground = new jaldano.datamodel.IOString();
    RGBBackground.setParentIDT((Object)this);
    getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("jaldano.datamodel.IOString","RGBBackground",RGBBackground));
    RGBForeground = new jaldano.datamodel.IOString();
    RGBForeground.setParentIDT((Object)this);
    getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("jaldano.datamodel.IOString","RGBForeground",RGBForeground));
  
  
    init();
    fireChangeEvent(new EventObject(this));  // prepare computed Information
  }
 
  
  

  
  /**
   * Empty here, so change events reaching this entry trigger no derived computation.
   */
  public void computeChangeEvent(EventObject e){
  }
  


  
  
  /**
   * Returns true only when every one of the eleven fields reports itself defined. It stops at the
   * first undefined field, so a missing State returns false without checking the rest.
   */
  public boolean isDef(){
    if (!State.isDef()) {return false;}
    if (!ActiveComponent.isDef()) {return false;}
    if (!CalledComponent.isDef()) {return false;}
    if (!Label.isDef()) {return false;}
    if (!BusinessFunction.isDef()) {return false;}
    if (!Intermediate.isDef()) {return false;}
    if (!ConnectorType.isDef()) {return false;}
    if (!Description.isDef()) {return false;}
    if (!Critical.isDef()) {return false;}
    if (!RGBBackground.isDef()) {return false;}
    if (!RGBForeground.isDef()) {return false;}
    return true;
  }
  
  /**
   * Builds a new entry through the constructor and copies values one by one through getValue and
   * setValue. The copy holds its own field objects and no parent, because parent is only set by
   * setParent.
   */
  public StateDescriptionEntry getCopy(){
    StateDescriptionEntry item = new StateDescriptionEntry();
    item.getState().setValue(getState().getValue());
    item.getActiveComponent().setValue(getActiveComponent().getValue());
    item.getCalledComponent().setValue(getCalledComponent().getValue());
    item.getLabel().setValue(getLabel().getValue());
    item.getBusinessFunction().setValue(getBusinessFunction().getValue());
    item.getIntermediate().setValue(getIntermediate().getValue());
    item.getConnectorType().setValue(getConnectorType().getValue());
    item.getDescription().setValue(getDescription().getValue());
    item.getCritical().setValue(getCritical().getValue());
    item.getRGBBackground().setValue(getRGBBackground().getValue());
    item.getRGBForeground().setValue(getRGBForeground().getValue());
    return item;
  }
 
  
 
  /**
   * Unlike the setters, this keeps this entry's own field objects and asks each one to copy from
   * the matching field of item, so the listeners and metadata bound to those objects stay in
   * place.
   */
  public void setCopy(StateDescriptionEntry item){
    State.setCopy(item.getState());
    ActiveComponent.setCopy(item.getActiveComponent());
    CalledComponent.setCopy(item.getCalledComponent());
    Label.setCopy(item.getLabel());
    BusinessFunction.setCopy(item.getBusinessFunction());
    Intermediate.setCopy(item.getIntermediate());
    ConnectorType.setCopy(item.getConnectorType());
    Description.setCopy(item.getDescription());
    Critical.setCopy(item.getCritical());
    RGBBackground.setCopy(item.getRGBBackground());
    RGBForeground.setCopy(item.getRGBForeground());
  }
  
  
  
  /**
   * A new panel is built on every call and bound to this entry.
   */
  public javax.swing.JPanel getForm(){
    javax.swing.JPanel p = new StateDescriptionEntryPanel(this);
    return p;
  }
  
  /**
   * Returns the same reference manager as getParent, typed as Object.
   */
  public Object getParentIDT(){
    return (Object) getParent();
  }
  // --- consistence -------------
  public boolean hasUser(jaldano.User user){
    // Matches when the user is this entry itself, then asks each field in declaration order; the
    // first field that reports the user ends the search with true.
    if (user == this){return true;}
    if (State.hasUser(user)){return true;}
    if (ActiveComponent.hasUser(user)){return true;}
    if (CalledComponent.hasUser(user)){return true;}
    if (Label.hasUser(user)){return true;}
    if (BusinessFunction.hasUser(user)){return true;}
    if (Intermediate.hasUser(user)){return true;}
    if (ConnectorType.hasUser(user)){return true;}
    if (Description.hasUser(user)){return true;}
    if (Critical.hasUser(user)){return true;}
    if (RGBBackground.hasUser(user)){return true;}
    if (RGBForeground.hasUser(user)){return true;}
    return false;
  }
  
   public ReferenceManager getParent(){
    return parent;
   }
  
   /**
    * Reads attributes first, then child elements, so a child element for a field is applied after
    * an attribute of the same name. Unknown names are ignored, and a field that is never named
    * keeps its current value.
    */
   public void importFromXML(Element e){
     org.w3c.dom.NamedNodeMap map = e.getAttributes();
     for (int i=0;i<map.getLength();i++){
        org.w3c.dom.Node node = map.item(i);
        // Dashes become underscores before matching, so an attribute "active-component" becomes
        // "active_component" and matches no field.
        String attrName = node.getNodeName().replaceAll("-", "_");
        int colonIndex = attrName.indexOf(":");
        // Strips a namespace prefix, so "ns:rgbbackground" becomes "rgbbackground" and then
        // matches RGBBackground case-insensitively.
        if (colonIndex>-1){
          attrName = attrName.substring(colonIndex+1,attrName.length());
        }
        if (attrName.equalsIgnoreCase("State")){
          State.setValue(node.getNodeValue());
        }else
        if (attrName.equalsIgnoreCase("ActiveComponent")){
          ActiveComponent.setValue(node.getNodeValue());
        }else
        if (attrName.equalsIgnoreCase("CalledComponent")){
          CalledComponent.setValue(node.getNodeValue());
        }else
        if (attrName.equalsIgnoreCase("Label")){
          Label.setValue(node.getNodeValue());
        }else
        if (attrName.equalsIgnoreCase("BusinessFunction")){
          BusinessFunction.setValue(node.getNodeValue());
        }else
        if (attrName.equalsIgnoreCase("Intermediate")){
          Intermediate.setValue(node.getNodeValue());
        }else
        if (attrName.equalsIgnoreCase("ConnectorType")){
          ConnectorType.setValue(node.getNodeValue());
        }else
        if (attrName.equalsIgnoreCase("Description")){
          Description.setValue(node.getNodeValue());
        }else
        if (attrName.equalsIgnoreCase("Critical")){
          // The raw attribute text goes to the boolean field's setValue unchanged.
          Critical.setValue(node.getNodeValue());
        }else
        if (attrName.equalsIgnoreCase("RGBBackground")){
          RGBBackground.setValue(node.getNodeValue());
        }else
        if (attrName.equalsIgnoreCase("RGBForeground")){
          RGBForeground.setValue(node.getNodeValue());
        }
     }
     NodeList nodes = e.getChildNodes();
     for (int i=0; i<nodes.getLength();i++){
        Node n = nodes.item(i);
        // Text, comment and whitespace nodes between child elements are skipped.
        if (n instanceof Element) {
          String nodeName              = n.getNodeName().replaceAll("-", "_");
          int colonIndex = nodeName.indexOf(":");
          if (colonIndex>-1){
            nodeName = nodeName.substring(colonIndex+1,nodeName.length());
          }
          Element el = (Element) n;
          // Each matching child element is handed whole to the field's own importFromXML, so
          // nested content is parsed by that field. When the same name appears twice, the later
          // element is applied last.
          if (nodeName.equalsIgnoreCase("State")){
                 State.importFromXML(el);
          }else
          if (nodeName.equalsIgnoreCase("ActiveComponent")){
                 ActiveComponent.importFromXML(el);
          }else
          if (nodeName.equalsIgnoreCase("CalledComponent")){
                 CalledComponent.importFromXML(el);
          }else
          if (nodeName.equalsIgnoreCase("Label")){
                 Label.importFromXML(el);
          }else
          if (nodeName.equalsIgnoreCase("BusinessFunction")){
                 BusinessFunction.importFromXML(el);
          }else
          if (nodeName.equalsIgnoreCase("Intermediate")){
                 Intermediate.importFromXML(el);
          }else
          if (nodeName.equalsIgnoreCase("ConnectorType")){
                 ConnectorType.importFromXML(el);
          }else
          if (nodeName.equalsIgnoreCase("Description")){
                 Description.importFromXML(el);
          }else
          if (nodeName.equalsIgnoreCase("Critical")){
                 Critical.importFromXML(el);
          }else
          if (nodeName.equalsIgnoreCase("RGBBackground")){
                 RGBBackground.importFromXML(el);
          }else
          if (nodeName.equalsIgnoreCase("RGBForeground")){
                 RGBForeground.importFromXML(el);
          }
       }
    }
    
   }

   /**
    * A stricter reader than importFromXML: it ignores attributes, does not replace dashes or strip
    * prefixes, and only lowercases the element name before an exact comparison. So "ns:State" is
    * not matched here, while "STATE" is.
    */
   public void loadFromXML(org.w3c.dom.Element e){
     org.w3c.dom.NodeList children = e.getChildNodes();
     for (int i=0; i<children.getLength();i++){
        org.w3c.dom.Node n = children.item(i);
        if (n instanceof Element){
          String nodeName = n.getNodeName();
          org.w3c.dom.Element el = (org.w3c.dom.Element) n;
          if (nodeName.toLowerCase().equals("state")) {State.loadFromXML(el);}else
          if (nodeName.toLowerCase().equals("activecomponent")) {ActiveComponent.loadFromXML(el);}else
          if (nodeName.toLowerCase().equals("calledcomponent")) {CalledComponent.loadFromXML(el);}else
          if (nodeName.toLowerCase().equals("label")) {Label.loadFromXML(el);}else
          if (nodeName.toLowerCase().equals("businessfunction")) {BusinessFunction.loadFromXML(el);}else
          if (nodeName.toLowerCase().equals("intermediate")) {Intermediate.loadFromXML(el);}else
          if (nodeName.toLowerCase().equals("connectortype")) {ConnectorType.loadFromXML(el);}else
          if (nodeName.toLowerCase().equals("description")) {Description.loadFromXML(el);}else
          if (nodeName.toLowerCase().equals("critical")) {Critical.loadFromXML(el);}else
          if (nodeName.toLowerCase().equals("rgbbackground")) {RGBBackground.loadFromXML(el);}else
          if (nodeName.toLowerCase().equals("rgbforeground")) {RGBForeground.loadFromXML(el);}
        }
     }
   }

   /**
    * The only place the parent is set; selector paths and getParentIDT read it afterwards.
    */
   public void setParent(ReferenceManager parent){
       this.parent = parent;
   }
  
  // end of consistence

  
  // getter, setter, copy methods
  public jaldano.datamodel.IOString getState(){
    return this.State;
  }
  
  
  
  /**
   * Detaches this entry from the old field's listeners before swapping, so the replaced object no
   * longer reaches it. The change event is fired on the new field before this entry is appended as
   * its listener, so this entry is not yet among that field's listeners when the event is sent.
   */
  public void setState(jaldano.datamodel.IOString State){
    this.State.getDataListeners().remove(this);
    this.State = State;
   State.fireChangeEvent(new java.util.EventObject(this));
    State.getDataListeners().append(this);
  }
  
  
  
  public jaldano.datamodel.IOString getActiveComponent(){
    return this.ActiveComponent;
  }
  
  
  
  /**
   * Same swap order as setState: detach from the old field, replace it, fire on the new one, then
   * listen to it.
   */
  public void setActiveComponent(jaldano.datamodel.IOString ActiveComponent){
    this.ActiveComponent.getDataListeners().remove(this);
    this.ActiveComponent = ActiveComponent;
   ActiveComponent.fireChangeEvent(new java.util.EventObject(this));
    ActiveComponent.getDataListeners().append(this);
  }
  
  
  
  public jaldano.datamodel.IOString getCalledComponent(){
    return this.CalledComponent;
  }
  
  
  
  public void setCalledComponent(jaldano.datamodel.IOString CalledComponent){
    this.CalledComponent.getDataListeners().remove(this);
    this.CalledComponent = CalledComponent;
   CalledComponent.fireChangeEvent(new java.util.EventObject(this));
    CalledComponent.getDataListeners().append(this);
  }
  
  
  
  public jaldano.datamodel.IOString getLabel(){
    return this.Label;
  }
  
  
  
  public void setLabel(jaldano.datamodel.IOString Label){
    this.Label.getDataListeners().remove(this);
    this.Label = Label;
   Label.fireChangeEvent(new java.util.EventObject(this));
    Label.getDataListeners().append(this);
  }
  
  
  
  public jaldano.datamodel.IOString getBusinessFunction(){
    return this.BusinessFunction;
  }
  
  
  
  public void setBusinessFunction(jaldano.datamodel.IOString BusinessFunction){
    this.BusinessFunction.getDataListeners().remove(this);
    this.BusinessFunction = BusinessFunction;
   BusinessFunction.fireChangeEvent(new java.util.EventObject(this));
    BusinessFunction.getDataListeners().append(this);
  }
  
  
  
  public jaldano.datamodel.IOString getIntermediate(){
    return this.Intermediate;
  }
  
  
  
  public void setIntermediate(jaldano.datamodel.IOString Intermediate){
    this.Intermediate.getDataListeners().remove(this);
    this.Intermediate = Intermediate;
   Intermediate.fireChangeEvent(new java.util.EventObject(this));
    Intermediate.getDataListeners().append(this);
  }
  
  
  
  public jaldano.datamodel.IOString getConnectorType(){
    return this.ConnectorType;
  }
  
  
  
  public void setConnectorType(jaldano.datamodel.IOString ConnectorType){
    this.ConnectorType.getDataListeners().remove(this);
    this.ConnectorType = ConnectorType;
   ConnectorType.fireChangeEvent(new java.util.EventObject(this));
    ConnectorType.getDataListeners().append(this);
  }
  
  
  
  public jaldano.datamodel.IOString getDescription(){
    return this.Description;
  }
  
  
  
  public void setDescription(jaldano.datamodel.IOString Description){
    this.Description.getDataListeners().remove(this);
    this.Description = Description;
   Description.fireChangeEvent(new java.util.EventObject(this));
    Description.getDataListeners().append(this);
  }
  
  
  
  public jaldano.datamodel.IOBoolean getCritical(){
    return this.Critical;
  }
  
  
  
  /**
   * Same swap order as the text setters, applied to the boolean field.
   */
  public void setCritical(jaldano.datamodel.IOBoolean Critical){
    this.Critical.getDataListeners().remove(this);
    this.Critical = Critical;
   Critical.fireChangeEvent(new java.util.EventObject(this));
    Critical.getDataListeners().append(this);
  }
  
  
  
  public jaldano.datamodel.IOString getRGBBackground(){
    return this.RGBBackground;
  }
  
  
  
  public void setRGBBackground(jaldano.datamodel.IOString RGBBackground){
    this.RGBBackground.getDataListeners().remove(this);
    this.RGBBackground = RGBBackground;
   RGBBackground.fireChangeEvent(new java.util.EventObject(this));
    RGBBackground.getDataListeners().append(this);
  }
  
  
  
  public jaldano.datamodel.IOString getRGBForeground(){
    return this.RGBForeground;
  }
  
  
  
  public void setRGBForeground(jaldano.datamodel.IOString RGBForeground){
    this.RGBForeground.getDataListeners().remove(this);
    this.RGBForeground = RGBForeground;
   RGBForeground.fireChangeEvent(new java.util.EventObject(this));
    RGBForeground.getDataListeners().append(this);
  }
  
  
  
  /**
   * Visits only this entry; the visitor is not passed on to the fields.
   */
  public void accept(Visitor visitor){
     visitor.visit(this);
  }
  
  /**
   * Indents two spaces per tab level and writes the fields one level deeper, in a fixed order. For
   * example, tabs=1 writes "  <elementName>", each field at level 2, and then "  </elementName>".
   * Field element names keep their exact capitalisation, which both readers accept because they
   * compare case-insensitively.
   */
  public void toXMLStandard(int tabs, String elementName, java.io.Writer writer)  throws java.io.IOException  {
    for (int i=0; i<tabs; i++) writer.write("  ");
    writer.write("<"+elementName+">"+"\n");
    State.toXML(tabs+1, "State", writer);
    ActiveComponent.toXML(tabs+1, "ActiveComponent", writer);
    CalledComponent.toXML(tabs+1, "CalledComponent", writer);
    Label.toXML(tabs+1, "Label", writer);
    BusinessFunction.toXML(tabs+1, "BusinessFunction", writer);
    Intermediate.toXML(tabs+1, "Intermediate", writer);
    ConnectorType.toXML(tabs+1, "ConnectorType", writer);
    Description.toXML(tabs+1, "Description", writer);
    Critical.toXML(tabs+1, "Critical", writer);
    RGBBackground.toXML(tabs+1, "RGBBackground", writer);
    RGBForeground.toXML(tabs+1, "RGBForeground", writer);
    for (int i=0; i<tabs; i++) writer.write("  ");
    writer.write("</"+elementName+">"+"\n");
  }
  
  
  /**
   * Always delegates to the standard layout; there is no other output format here.
   */
  public void toXML(int tabs, String elementName, java.io.Writer writer)  throws java.io.IOException  {
    toXMLStandard(tabs, elementName, writer); return;
  }
  

  
  
  /**
   * Left empty, so traversals never descend into the fields.
   */
  public void childrenAccept(Visitor visitor){
  }
  
  /**
   * Both traversal orders come down to visiting this entry once, because it has no visited
   * children.
   */
  public void traverseTopDown(Visitor visitor){
    this.accept(visitor);
  }
  
  
  public void traverseBottomUp(Visitor visitor){
    this.accept(visitor);
  }
  
  
  /**
   * Uses State's text as the label and falls back to ActiveComponent's text when State's is null
   * or empty. The fallback value is returned as is, even when it is empty too.
   */
  public String toString(){
    String str;
    str = State.toString();
if (str == null || str.length() == 0) {str =  ActiveComponent.toString(); };
    return str;
  }

  /**
   * The tab argument is ignored.
   */
  public String toString(String tab){
    return toString();
  }
  
  /**
   * Builds a dotted path by asking the parent for this entry's selector and appending the field's
   * own selector. With a parent that answers "X", passing Label gives "X.Label"; without a parent
   * it gives just "Label". An object that is not one of the fields yields an empty selector, so
   * the path then ends with the dot.
   */
  public String getMyGlobalSelector(jaldano.datamodel.InteractionData d){
      String gs = 
         (getParent()!=null ? 
           getParent().getMyGlobalSelector(this)+"."
         : 
           "")
         + getMySelector(d);
     return gs;
  }
  /**
   * Compares by reference, not by equals, so a different object holding the same value as State
   * still gets the empty string.
   */
  public String getMySelector(jaldano.datamodel.InteractionData d){
    if (this.State == d){return "State";}
    if (this.ActiveComponent == d){return "ActiveComponent";}
    if (this.CalledComponent == d){return "CalledComponent";}
    if (this.Label == d){return "Label";}
    if (this.BusinessFunction == d){return "BusinessFunction";}
    if (this.Intermediate == d){return "Intermediate";}
    if (this.ConnectorType == d){return "ConnectorType";}
    if (this.Description == d){return "Description";}
    if (this.Critical == d){return "Critical";}
    if (this.RGBBackground == d){return "RGBBackground";}
    if (this.RGBForeground == d){return "RGBForeground";}
    String error = "";
    return error;

  }
  
  /**
   * Null until setParent is called; getCopy does not carry it over.
   */
  private ReferenceManager parent;
  private jaldano.datamodel.IOString State;
  private jaldano.datamodel.IOString ActiveComponent;
  private jaldano.datamodel.IOString CalledComponent;
  private jaldano.datamodel.IOString Label;
  private jaldano.datamodel.IOString BusinessFunction;
  private jaldano.datamodel.IOString Intermediate;
  private jaldano.datamodel.IOString ConnectorType;
  private jaldano.datamodel.IOString Description;
  private jaldano.datamodel.IOBoolean Critical;
  private jaldano.datamodel.IOString RGBBackground;
  private jaldano.datamodel.IOString RGBForeground;
  
  
  
  


  /**
   * Passes the flag to every field in declaration order; the entry keeps no state of its own for
   * it.
   */
  public void update(boolean activ){
    this.State.update(activ);
    this.ActiveComponent.update(activ);
    this.CalledComponent.update(activ);
    this.Label.update(activ);
    this.BusinessFunction.update(activ);
    this.Intermediate.update(activ);
    this.ConnectorType.update(activ);
    this.Description.update(activ);
    this.Critical.update(activ);
    this.RGBBackground.update(activ);
    this.RGBForeground.update(activ);
  }
  
  
  /**
   * Both branches return without adding actions, so the only effect is the call to
   * getActions().size().
   */
  public void initActions(){
    if (getActions().size()>0){return;}
    return;
  }
  
}
