/*
 * A record of nineteen text fields, eighteen IOString and one IOText, describing an enumeration
 * entry. Each field object gets this record as its parent and is registered by name in the tuple
 * metadata. Values come in through importFromXML, which reads attributes and child elements with
 * prefixes stripped and names matched case-insensitively, or through loadFromXML, which reads
 * child elements by exact lower-cased name. They go out through toXML, getCopy and setCopy,
 * getTooltip and toString. getMySelector maps a field object back to its name, and
 * getMyGlobalSelector prefixes that name with the path the parent chain reports. The constructor
 * must create and register every field before it calls init() and fires the first change event.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.base.repository.IBaseEnumDep;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;

import jaldano.User;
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
 * Acts as the ReferenceManager for its own fields, so a field can be named through getMySelector;
 * the record itself is placed under another ReferenceManager through setParent.
 */
public class BaseEnumDep extends TupelInteractionData implements ReferenceManager, IBaseEnumDep {

	  /**
	   * Stays null until setParent is called; while it is null, getMyGlobalSelector returns only
	   * the local selector and getParentIDT returns null.
	   */
	  private ReferenceManager parent;
  /**
   * Serves as the record's name in getName, as the first line of the tooltip and as the preferred
   * text of toString.
   */
  private jaldano.datamodel.IOString DataType;
    /**
     * Used by toString only when DataType's text is null or empty.
     */
    private jaldano.datamodel.IOString MetaComponent;
    private jaldano.datamodel.IOString EnumCode;
    private jaldano.datamodel.IOString EnumName;
    private jaldano.datamodel.IOString Component;
    private jaldano.datamodel.IOString Namespace;
    private jaldano.datamodel.IOString Language;
    /**
     * The only field held as IOText rather than IOString; it is handled the same way as the others
     * in every method here.
     */
    private jaldano.datamodel.IOText Description;
    private jaldano.datamodel.IOString Physical;
    private jaldano.datamodel.IOString BusinessObject;
    private jaldano.datamodel.IOString BusinessFunction;
    private jaldano.datamodel.IOString BusinessProcess;
    private jaldano.datamodel.IOString Technology;
    private jaldano.datamodel.IOString BusinessContact;
    private jaldano.datamodel.IOString TechnologyContact;
    private jaldano.datamodel.IOString RequirementId;
    private jaldano.datamodel.IOString Remark;
    private jaldano.datamodel.IOString LogicalPath;
    private jaldano.datamodel.IOString URL;

  /**
   * Every field is created, given this record as its parent and appended to the metadata under its
   * own name. The append order matches the order used by isDef, getCopy, setCopy, hasUser,
   * toXMLStandard and update.
   */
  public BaseEnumDep() {
    
     // The metadata container must exist before the first append below, because every append goes
     // through getTupelMetaDataInfo().
     setTupelMetaDataInfo(new TupelMetaDataInfo());
    
    DataType = new jaldano.datamodel.IOString();
    DataType.setParentIDT(this);    
    getTupelMetaDataInfo().append(  new TupelMetaData("jaldano.datamodel.IOString", "DataType", DataType));       
    
    MetaComponent = new jaldano.datamodel.IOString();
    MetaComponent.setParentIDT(this);    
    getTupelMetaDataInfo().append(  new TupelMetaData("jaldano.datamodel.IOString", "MetaComponent", MetaComponent));       
    
    EnumCode = new jaldano.datamodel.IOString();
    EnumCode.setParentIDT(this);    
    getTupelMetaDataInfo().append(  new TupelMetaData("jaldano.datamodel.IOString", "EnumCode", EnumCode));       
    
    EnumName = new jaldano.datamodel.IOString();
    EnumName.setParentIDT(this);    
    getTupelMetaDataInfo().append(  new TupelMetaData("jaldano.datamodel.IOString", "EnumName", EnumName));       
    
    Component = new jaldano.datamodel.IOString();
    Component.setParentIDT(this);    
    getTupelMetaDataInfo().append(  new TupelMetaData("jaldano.datamodel.IOString", "Component", Component));       
    
    Namespace = new jaldano.datamodel.IOString();
    Namespace.setParentIDT(this);    
    getTupelMetaDataInfo().append(  new TupelMetaData("jaldano.datamodel.IOString", "Namespace", Namespace));       
    
    Language = new jaldano.datamodel.IOString();
    Language.setParentIDT(this);    
    getTupelMetaDataInfo().append(  new TupelMetaData("jaldano.datamodel.IOString", "Language", Language));       
    
    Description = new jaldano.datamodel.IOText();
    Description.setParentIDT(this);    
    getTupelMetaDataInfo().append(  new TupelMetaData("jaldano.datamodel.IOText", "Description", Description));       
    
    Physical = new jaldano.datamodel.IOString();
    Physical.setParentIDT(this);    
    getTupelMetaDataInfo().append(  new TupelMetaData("jaldano.datamodel.IOString", "Physical", Physical));       
    
    BusinessObject = new jaldano.datamodel.IOString();
    BusinessObject.setParentIDT(this);    
    getTupelMetaDataInfo().append(  new TupelMetaData("jaldano.datamodel.IOString", "BusinessObject", BusinessObject));       
    
    BusinessFunction = new jaldano.datamodel.IOString();
    BusinessFunction.setParentIDT(this);    
    getTupelMetaDataInfo().append(  new TupelMetaData("jaldano.datamodel.IOString", "BusinessFunction", BusinessFunction));       
    
    BusinessProcess = new jaldano.datamodel.IOString();
    BusinessProcess.setParentIDT(this);    
    getTupelMetaDataInfo().append(  new TupelMetaData("jaldano.datamodel.IOString", "BusinessProcess", BusinessProcess));       
    
    Technology = new jaldano.datamodel.IOString();
    Technology.setParentIDT(this);    
    getTupelMetaDataInfo().append(  new TupelMetaData("jaldano.datamodel.IOString", "Technology", Technology));       
    
    BusinessContact = new jaldano.datamodel.IOString();
    BusinessContact.setParentIDT(this);    
    getTupelMetaDataInfo().append(  new TupelMetaData("jaldano.datamodel.IOString", "BusinessContact", BusinessContact));       
    
    TechnologyContact = new jaldano.datamodel.IOString();
    TechnologyContact.setParentIDT(this);    
    getTupelMetaDataInfo().append(  new TupelMetaData("jaldano.datamodel.IOString", "TechnologyContact", TechnologyContact));       
    
    RequirementId = new jaldano.datamodel.IOString();
    RequirementId.setParentIDT(this);    
    getTupelMetaDataInfo().append(  new TupelMetaData("jaldano.datamodel.IOString", "RequirementId", RequirementId));       
    
    Remark = new jaldano.datamodel.IOString();
    Remark.setParentIDT(this);    
    getTupelMetaDataInfo().append(  new TupelMetaData("jaldano.datamodel.IOString", "Remark", Remark));       
    
    LogicalPath = new jaldano.datamodel.IOString();
    LogicalPath.setParentIDT(this);    
    getTupelMetaDataInfo().append(  new TupelMetaData("jaldano.datamodel.IOString", "LogicalPath", LogicalPath));       
    
    URL = new jaldano.datamodel.IOString();
    URL.setParentIDT(this);    
    getTupelMetaDataInfo().append(  new TupelMetaData("jaldano.datamodel.IOString", "URL", URL));       
    
            // init() is called only after all nineteen fields are assigned, so whatever it does
            // runs with every field non-null.
            init();

        
      	// Fires once, with this record as the event source, after construction is complete.
      	fireChangeEvent(new EventObject(this));


  }

  /**
   * Change events delivered to this record are ignored here; nothing is recomputed.
   */
  public void computeChangeEvent(EventObject e) { }


  /**
   * Returns true only if all nineteen fields report themselves defined; it stops at the first
   * undefined field in declaration order.
   */
  @Override
  public boolean isDef() {
    
    if (!DataType.isDef()) return false;
    if (!MetaComponent.isDef()) return false;
    if (!EnumCode.isDef()) return false;
    if (!EnumName.isDef()) return false;
    if (!Component.isDef()) return false;
    if (!Namespace.isDef()) return false;
    if (!Language.isDef()) return false;
    if (!Description.isDef()) return false;
    if (!Physical.isDef()) return false;
    if (!BusinessObject.isDef()) return false;
    if (!BusinessFunction.isDef()) return false;
    if (!BusinessProcess.isDef()) return false;
    if (!Technology.isDef()) return false;
    if (!BusinessContact.isDef()) return false;
    if (!TechnologyContact.isDef()) return false;
    if (!RequirementId.isDef()) return false;
    if (!Remark.isDef()) return false;
    if (!LogicalPath.isDef()) return false;
    if (!URL.isDef()) return false;
    return true;
  }

  /**
   * Builds a fresh record through the constructor, so it has its own field objects and metadata,
   * then copies each value over with getValue/setValue. The parent is not copied, so the copy's
   * parent stays null.
   */
  public BaseEnumDep getCopy() {
    BaseEnumDep item = new BaseEnumDep();

    item.getDataType().setValue(this.getDataType().getValue());
    item.getMetaComponent().setValue(this.getMetaComponent().getValue());
    item.getEnumCode().setValue(this.getEnumCode().getValue());
    item.getEnumName().setValue(this.getEnumName().getValue());
    item.getComponent().setValue(this.getComponent().getValue());
    item.getNamespace().setValue(this.getNamespace().getValue());
    item.getLanguage().setValue(this.getLanguage().getValue());
    item.getDescription().setValue(this.getDescription().getValue());
    item.getPhysical().setValue(this.getPhysical().getValue());
    item.getBusinessObject().setValue(this.getBusinessObject().getValue());
    item.getBusinessFunction().setValue(this.getBusinessFunction().getValue());
    item.getBusinessProcess().setValue(this.getBusinessProcess().getValue());
    item.getTechnology().setValue(this.getTechnology().getValue());
    item.getBusinessContact().setValue(this.getBusinessContact().getValue());
    item.getTechnologyContact().setValue(this.getTechnologyContact().getValue());
    item.getRequirementId().setValue(this.getRequirementId().getValue());
    item.getRemark().setValue(this.getRemark().getValue());
    item.getLogicalPath().setValue(this.getLogicalPath().getValue());
    item.getURL().setValue(this.getURL().getValue());


    return item;
  }

  /**
   * Keeps this record's own field objects and asks each to copy from the matching field of item,
   * so listeners already attached to those objects stay in place. A null item throws
   * NullPointerException at the first field.
   */
  public void setCopy(BaseEnumDep  item) {
    this.DataType.setCopy(item.getDataType());
    this.MetaComponent.setCopy(item.getMetaComponent());
    this.EnumCode.setCopy(item.getEnumCode());
    this.EnumName.setCopy(item.getEnumName());
    this.Component.setCopy(item.getComponent());
    this.Namespace.setCopy(item.getNamespace());
    this.Language.setCopy(item.getLanguage());
    this.Description.setCopy(item.getDescription());
    this.Physical.setCopy(item.getPhysical());
    this.BusinessObject.setCopy(item.getBusinessObject());
    this.BusinessFunction.setCopy(item.getBusinessFunction());
    this.BusinessProcess.setCopy(item.getBusinessProcess());
    this.Technology.setCopy(item.getTechnology());
    this.BusinessContact.setCopy(item.getBusinessContact());
    this.TechnologyContact.setCopy(item.getTechnologyContact());
    this.RequirementId.setCopy(item.getRequirementId());
    this.Remark.setCopy(item.getRemark());
    this.LogicalPath.setCopy(item.getLogicalPath());
    this.URL.setCopy(item.getURL());

  }

  /**
   * A new panel bound to this record is built on every call.
   */
  public JPanel getForm() {
  	return new BaseEnumDepPanel(this);
  }

    /**
     * Returns the parent ReferenceManager, which is null before setParent is called.
     */
    public Object getParentIDT() {
        return this.getParent();
    }

    /**
     * The user counts as present if it is this very record, compared by identity, or if any field
     * reports it; fields are asked in declaration order and the search stops at the first hit.
     */
    public boolean hasUser(User user) {
      
    if (user == this) return true;
      if (DataType.hasUser(user)) return true;
      if (MetaComponent.hasUser(user)) return true;
      if (EnumCode.hasUser(user)) return true;
      if (EnumName.hasUser(user)) return true;
      if (Component.hasUser(user)) return true;
      if (Namespace.hasUser(user)) return true;
      if (Language.hasUser(user)) return true;
      if (Description.hasUser(user)) return true;
      if (Physical.hasUser(user)) return true;
      if (BusinessObject.hasUser(user)) return true;
      if (BusinessFunction.hasUser(user)) return true;
      if (BusinessProcess.hasUser(user)) return true;
      if (Technology.hasUser(user)) return true;
      if (BusinessContact.hasUser(user)) return true;
      if (TechnologyContact.hasUser(user)) return true;
      if (RequirementId.hasUser(user)) return true;
      if (Remark.hasUser(user)) return true;
      if (LogicalPath.hasUser(user)) return true;
      if (URL.hasUser(user)) return true;
    return false;
  }
  


    public ReferenceManager getParent(){
        return parent;
    }

  /**
   * Runs in two passes: first every attribute of e, then every child element. For a field given
   * both ways, the child element's import runs last. Names that match no field are skipped without
   * error.
   */
  public void importFromXML(Element e) {
    
    NamedNodeMap map = e.getAttributes();
    for (int i = 0; i < map.getLength(); i++) {
      Node node = map.item(i);
      // Hyphens become underscores before matching. For example, "Enum-Code" becomes "Enum_Code",
      // which matches no field and is ignored.
      String attrName = node.getNodeName().replaceAll("-","_");


      
          // Only the part after the first colon is kept, so "ns:EnumCode" becomes "EnumCode".
          int colonIndex = attrName.indexOf(":");
      if (colonIndex > -1) {
        attrName = attrName.substring(colonIndex+1,attrName.length());
      }
      
          
      // equalsIgnoreCase lets "enumcode" or "ENUMCODE" set EnumCode; the raw attribute text is
      // passed straight to the field's setValue.
      if(attrName.equalsIgnoreCase("DataType")){
        this.DataType.setValue(node.getNodeValue());
      }
          
      else if(attrName.equalsIgnoreCase("MetaComponent")){
        this.MetaComponent.setValue(node.getNodeValue());
      }
          
      else if(attrName.equalsIgnoreCase("EnumCode")){
        this.EnumCode.setValue(node.getNodeValue());
      }
          
      else if(attrName.equalsIgnoreCase("EnumName")){
        this.EnumName.setValue(node.getNodeValue());
      }
          
      else if(attrName.equalsIgnoreCase("Component")){
        this.Component.setValue(node.getNodeValue());
      }
          
      else if(attrName.equalsIgnoreCase("Namespace")){
        this.Namespace.setValue(node.getNodeValue());
      }
          
      else if(attrName.equalsIgnoreCase("Language")){
        this.Language.setValue(node.getNodeValue());
      }
          
      else if(attrName.equalsIgnoreCase("Description")){
        this.Description.setValue(node.getNodeValue());
      }
          
      else if(attrName.equalsIgnoreCase("Physical")){
        this.Physical.setValue(node.getNodeValue());
      }
          
      else if(attrName.equalsIgnoreCase("BusinessObject")){
        this.BusinessObject.setValue(node.getNodeValue());
      }
          
      else if(attrName.equalsIgnoreCase("BusinessFunction")){
        this.BusinessFunction.setValue(node.getNodeValue());
      }
          
      else if(attrName.equalsIgnoreCase("BusinessProcess")){
        this.BusinessProcess.setValue(node.getNodeValue());
      }
          
      else if(attrName.equalsIgnoreCase("Technology")){
        this.Technology.setValue(node.getNodeValue());
      }
          
      else if(attrName.equalsIgnoreCase("BusinessContact")){
        this.BusinessContact.setValue(node.getNodeValue());
      }
          
      else if(attrName.equalsIgnoreCase("TechnologyContact")){
        this.TechnologyContact.setValue(node.getNodeValue());
      }
          
      else if(attrName.equalsIgnoreCase("RequirementId")){
        this.RequirementId.setValue(node.getNodeValue());
      }
          
      else if(attrName.equalsIgnoreCase("Remark")){
        this.Remark.setValue(node.getNodeValue());
      }
          
      else if(attrName.equalsIgnoreCase("LogicalPath")){
        this.LogicalPath.setValue(node.getNodeValue());
      }
          
      else if(attrName.equalsIgnoreCase("URL")){
        this.URL.setValue(node.getNodeValue());
      }
          
    }

    // Text, comment and other non-element children fail the instanceof test and are skipped.
    NodeList children = e.getChildNodes();
    for (int i=0; i < children.getLength(); i++) {
      Node child = children.item(i);
      if (child instanceof Element){
        // The same hyphen and prefix normalisation as for attributes is applied to element names.
        String childName = child.getNodeName().replaceAll("-","_");

          
            int colonIndex = childName.indexOf(":");
        if (colonIndex > -1) {
          childName = childName.substring(colonIndex+1,childName.length());
        }
        
        // The cast holds because of the instanceof test above.
        Element childElement = (Element)child;

      
        // The whole child element is handed to the field's own importFromXML, which decides how to
        // read its content.
        if(childName.equalsIgnoreCase("DataType")){
          this.DataType.importFromXML(childElement);
        }
      
        else if(childName.equalsIgnoreCase("MetaComponent")){
          this.MetaComponent.importFromXML(childElement);
        }
      
        else if(childName.equalsIgnoreCase("EnumCode")){
          this.EnumCode.importFromXML(childElement);
        }
      
        else if(childName.equalsIgnoreCase("EnumName")){
          this.EnumName.importFromXML(childElement);
        }
      
        else if(childName.equalsIgnoreCase("Component")){
          this.Component.importFromXML(childElement);
        }
      
        else if(childName.equalsIgnoreCase("Namespace")){
          this.Namespace.importFromXML(childElement);
        }
      
        else if(childName.equalsIgnoreCase("Language")){
          this.Language.importFromXML(childElement);
        }
      
        else if(childName.equalsIgnoreCase("Description")){
          this.Description.importFromXML(childElement);
        }
      
        else if(childName.equalsIgnoreCase("Physical")){
          this.Physical.importFromXML(childElement);
        }
      
        else if(childName.equalsIgnoreCase("BusinessObject")){
          this.BusinessObject.importFromXML(childElement);
        }
      
        else if(childName.equalsIgnoreCase("BusinessFunction")){
          this.BusinessFunction.importFromXML(childElement);
        }
      
        else if(childName.equalsIgnoreCase("BusinessProcess")){
          this.BusinessProcess.importFromXML(childElement);
        }
      
        else if(childName.equalsIgnoreCase("Technology")){
          this.Technology.importFromXML(childElement);
        }
      
        else if(childName.equalsIgnoreCase("BusinessContact")){
          this.BusinessContact.importFromXML(childElement);
        }
      
        else if(childName.equalsIgnoreCase("TechnologyContact")){
          this.TechnologyContact.importFromXML(childElement);
        }
      
        else if(childName.equalsIgnoreCase("RequirementId")){
          this.RequirementId.importFromXML(childElement);
        }
      
        else if(childName.equalsIgnoreCase("Remark")){
          this.Remark.importFromXML(childElement);
        }
      
        else if(childName.equalsIgnoreCase("LogicalPath")){
          this.LogicalPath.importFromXML(childElement);
        }
      
        else if(childName.equalsIgnoreCase("URL")){
          this.URL.importFromXML(childElement);
        }
      
      }
    }



  }

  /**
   * Reads child elements only; attributes of e are ignored. Names are lower-cased and compared
   * exactly, without the hyphen replacement or prefix stripping that importFromXML applies, so
   * "ns:EnumCode" or "Enum-Code" match nothing here.
   */
  public void loadFromXML(Element e) {

    NodeList children = e.getChildNodes();
    for (int i=0; i < children.getLength(); i++) {
      Node child = children.item(i);
      if (child instanceof Element) {
        String childName = child.getNodeName();
        Element childElement = (Element)child;

      
        // Each branch compares against an all-lowercase literal, so any capitalisation in the
        // document matches; for example "DATATYPE" reaches DataType.loadFromXML.
        if(childName.toLowerCase().equals("datatype")){
          this.DataType.loadFromXML(childElement);
        }
      
        else if(childName.toLowerCase().equals("metacomponent")){
          this.MetaComponent.loadFromXML(childElement);
        }
      
        else if(childName.toLowerCase().equals("enumcode")){
          this.EnumCode.loadFromXML(childElement);
        }
      
        else if(childName.toLowerCase().equals("enumname")){
          this.EnumName.loadFromXML(childElement);
        }
      
        else if(childName.toLowerCase().equals("component")){
          this.Component.loadFromXML(childElement);
        }
      
        else if(childName.toLowerCase().equals("namespace")){
          this.Namespace.loadFromXML(childElement);
        }
      
        else if(childName.toLowerCase().equals("language")){
          this.Language.loadFromXML(childElement);
        }
      
        else if(childName.toLowerCase().equals("description")){
          this.Description.loadFromXML(childElement);
        }
      
        else if(childName.toLowerCase().equals("physical")){
          this.Physical.loadFromXML(childElement);
        }
      
        else if(childName.toLowerCase().equals("businessobject")){
          this.BusinessObject.loadFromXML(childElement);
        }
      
        else if(childName.toLowerCase().equals("businessfunction")){
          this.BusinessFunction.loadFromXML(childElement);
        }
      
        else if(childName.toLowerCase().equals("businessprocess")){
          this.BusinessProcess.loadFromXML(childElement);
        }
      
        else if(childName.toLowerCase().equals("technology")){
          this.Technology.loadFromXML(childElement);
        }
      
        else if(childName.toLowerCase().equals("businesscontact")){
          this.BusinessContact.loadFromXML(childElement);
        }
      
        else if(childName.toLowerCase().equals("technologycontact")){
          this.TechnologyContact.loadFromXML(childElement);
        }
      
        else if(childName.toLowerCase().equals("requirementid")){
          this.RequirementId.loadFromXML(childElement);
        }
      
        else if(childName.toLowerCase().equals("remark")){
          this.Remark.loadFromXML(childElement);
        }
      
        else if(childName.toLowerCase().equals("logicalpath")){
          this.LogicalPath.loadFromXML(childElement);
        }
      
        else if(childName.toLowerCase().equals("url")){
          this.URL.loadFromXML(childElement);
        }
      
      }
    }
  }

  
  /**
   * Sets the node whose getMyGlobalSelector supplies the path prefix for this record's selectors.
   */
  public void setParent(ReferenceManager parent){
    this.parent = parent;
  }

  public jaldano.datamodel.IOString getDataType() {
    return DataType;
  }

  /**
   * Removes this record from the old field's listeners, swaps in the new object, fires a change
   * event on it with this record as source and then registers this record as its listener. The new
   * object's parentIDT is not set here. Passing null throws NullPointerException at the
   * fireChangeEvent call, after the field has already been set to null.
   */
  public void setDataType(jaldano.datamodel.IOString DataType) {
      this.DataType.getDataListeners().remove(this);
    this.DataType = DataType;
    DataType.fireChangeEvent(new EventObject(this));
    DataType.getDataListeners().append(this);
  }

          public jaldano.datamodel.IOString getMetaComponent() {
    return MetaComponent;
  }

  /**
   * Uses the same remove, replace, fire, append sequence as setDataType, with the same behaviour
   * on null.
   */
  public void setMetaComponent(jaldano.datamodel.IOString MetaComponent) {
      this.MetaComponent.getDataListeners().remove(this);
    this.MetaComponent = MetaComponent;
    MetaComponent.fireChangeEvent(new EventObject(this));
    MetaComponent.getDataListeners().append(this);
  }

          public jaldano.datamodel.IOString getEnumCode() {
    return EnumCode;
  }

  public void setEnumCode(jaldano.datamodel.IOString EnumCode) {
      this.EnumCode.getDataListeners().remove(this);
    this.EnumCode = EnumCode;
    EnumCode.fireChangeEvent(new EventObject(this));
    EnumCode.getDataListeners().append(this);
  }

          public jaldano.datamodel.IOString getEnumName() {
    return EnumName;
  }

  public void setEnumName(jaldano.datamodel.IOString EnumName) {
      this.EnumName.getDataListeners().remove(this);
    this.EnumName = EnumName;
    EnumName.fireChangeEvent(new EventObject(this));
    EnumName.getDataListeners().append(this);
  }

          public jaldano.datamodel.IOString getComponent() {
    return Component;
  }

  public void setComponent(jaldano.datamodel.IOString Component) {
      this.Component.getDataListeners().remove(this);
    this.Component = Component;
    Component.fireChangeEvent(new EventObject(this));
    Component.getDataListeners().append(this);
  }

          public jaldano.datamodel.IOString getNamespace() {
    return Namespace;
  }

  public void setNamespace(jaldano.datamodel.IOString Namespace) {
      this.Namespace.getDataListeners().remove(this);
    this.Namespace = Namespace;
    Namespace.fireChangeEvent(new EventObject(this));
    Namespace.getDataListeners().append(this);
  }

          public jaldano.datamodel.IOString getLanguage() {
    return Language;
  }

  public void setLanguage(jaldano.datamodel.IOString Language) {
      this.Language.getDataListeners().remove(this);
    this.Language = Language;
    Language.fireChangeEvent(new EventObject(this));
    Language.getDataListeners().append(this);
  }

          public jaldano.datamodel.IOText getDescription() {
    return Description;
  }

  /**
   * Uses the same sequence as the IOString setters, but takes an IOText.
   */
  public void setDescription(jaldano.datamodel.IOText Description) {
      this.Description.getDataListeners().remove(this);
    this.Description = Description;
    Description.fireChangeEvent(new EventObject(this));
    Description.getDataListeners().append(this);
  }

          public jaldano.datamodel.IOString getPhysical() {
    return Physical;
  }

  public void setPhysical(jaldano.datamodel.IOString Physical) {
      this.Physical.getDataListeners().remove(this);
    this.Physical = Physical;
    Physical.fireChangeEvent(new EventObject(this));
    Physical.getDataListeners().append(this);
  }

          public jaldano.datamodel.IOString getBusinessObject() {
    return BusinessObject;
  }

  public void setBusinessObject(jaldano.datamodel.IOString BusinessObject) {
      this.BusinessObject.getDataListeners().remove(this);
    this.BusinessObject = BusinessObject;
    BusinessObject.fireChangeEvent(new EventObject(this));
    BusinessObject.getDataListeners().append(this);
  }

          public jaldano.datamodel.IOString getBusinessFunction() {
    return BusinessFunction;
  }

  public void setBusinessFunction(jaldano.datamodel.IOString BusinessFunction) {
      this.BusinessFunction.getDataListeners().remove(this);
    this.BusinessFunction = BusinessFunction;
    BusinessFunction.fireChangeEvent(new EventObject(this));
    BusinessFunction.getDataListeners().append(this);
  }

          public jaldano.datamodel.IOString getBusinessProcess() {
    return BusinessProcess;
  }

  public void setBusinessProcess(jaldano.datamodel.IOString BusinessProcess) {
      this.BusinessProcess.getDataListeners().remove(this);
    this.BusinessProcess = BusinessProcess;
    BusinessProcess.fireChangeEvent(new EventObject(this));
    BusinessProcess.getDataListeners().append(this);
  }

          public jaldano.datamodel.IOString getTechnology() {
    return Technology;
  }

  public void setTechnology(jaldano.datamodel.IOString Technology) {
      this.Technology.getDataListeners().remove(this);
    this.Technology = Technology;
    Technology.fireChangeEvent(new EventObject(this));
    Technology.getDataListeners().append(this);
  }

          public jaldano.datamodel.IOString getBusinessContact() {
    return BusinessContact;
  }

  public void setBusinessContact(jaldano.datamodel.IOString BusinessContact) {
      this.BusinessContact.getDataListeners().remove(this);
    this.BusinessContact = BusinessContact;
    BusinessContact.fireChangeEvent(new EventObject(this));
    BusinessContact.getDataListeners().append(this);
  }

          public jaldano.datamodel.IOString getTechnologyContact() {
    return TechnologyContact;
  }

  public void setTechnologyContact(jaldano.datamodel.IOString TechnologyContact) {
      this.TechnologyContact.getDataListeners().remove(this);
    this.TechnologyContact = TechnologyContact;
    TechnologyContact.fireChangeEvent(new EventObject(this));
    TechnologyContact.getDataListeners().append(this);
  }

          public jaldano.datamodel.IOString getRequirementId() {
    return RequirementId;
  }

  public void setRequirementId(jaldano.datamodel.IOString RequirementId) {
      this.RequirementId.getDataListeners().remove(this);
    this.RequirementId = RequirementId;
    RequirementId.fireChangeEvent(new EventObject(this));
    RequirementId.getDataListeners().append(this);
  }

          public jaldano.datamodel.IOString getRemark() {
    return Remark;
  }

  public void setRemark(jaldano.datamodel.IOString Remark) {
      this.Remark.getDataListeners().remove(this);
    this.Remark = Remark;
    Remark.fireChangeEvent(new EventObject(this));
    Remark.getDataListeners().append(this);
  }

          public jaldano.datamodel.IOString getLogicalPath() {
    return LogicalPath;
  }

  public void setLogicalPath(jaldano.datamodel.IOString LogicalPath) {
      this.LogicalPath.getDataListeners().remove(this);
    this.LogicalPath = LogicalPath;
    LogicalPath.fireChangeEvent(new EventObject(this));
    LogicalPath.getDataListeners().append(this);
  }

          public jaldano.datamodel.IOString getURL() {
    return URL;
  }

  /**
   * Last of the setters; it follows the same sequence, so the old URL object no longer has this
   * record as a listener afterwards.
   */
  public void setURL(jaldano.datamodel.IOString URL) {
      this.URL.getDataListeners().remove(this);
    this.URL = URL;
    URL.fireChangeEvent(new EventObject(this));
    URL.getDataListeners().append(this);
  }

          /**
           * Returns DataType's value, not a separate name field.
           */
          public String getName() {
     return   getDataType().getValue();
	}
	
	/**
	 * Builds an HTML string, wraps it to the configured tooltip column count and returns it.
	 * DataType is always shown bold; EnumCode (bold), EnumName and RequirementId (bold) are added
	 * only when their text is non-empty; Description is added with no trailing break. For example,
	 * DataType "Color", EnumCode "R", empty EnumName, Description "Red" and an empty RequirementId
	 * give "<html><b>Color</b><br><b>R</b><br>Red</html>" before wrapping.
	 */
	@Override
	public String getTooltip() {
		final StringBuffer result = new StringBuffer();
		result.append("<html><b>" + getDataType().toString() + "</b><br>");
		if (!getEnumCode().toString().isEmpty()) {
			result.append("<b>" + getEnumCode().toString() + "</b><br>");
		}
		if (!getEnumName().toString().isEmpty()) {
			result.append(getEnumName().toString() + "<br>");
		}
		result.append(getDescription().toString());
		if (!getRequirementId().toString().isEmpty()) {
			result.append("<b>" + getRequirementId().toString() + "</b><br>");
		}
		result.append("</html>");
		return BaseCaRVTextUtils.wrap(result.toString(), BaseCaRVInputConfigurationManager.getInstance().getTooltipColumns(), false, true);
	}


  /**
   * Visits only this record; the fields are not passed to the visitor.
   */
  public void accept(Visitor visitor) {
    visitor.visit(this);
  }

  
  /**
   * Writes two spaces per tabs level, an opening tag, each field at tabs+1 under its own name in
   * declaration order, then the closing tag at the original indent. For example, tabs 1 and
   * elementName "Item" give "  <Item>\n" ... "  </Item>\n". The child names written here are the
   * ones both import methods match.
   */
  public void toXMLStandard(int tabs, String elementName, Writer writer)
      throws IOException {
    for (int i = 0; i < tabs; i++) {
      writer.write("  ");
    }
    writer.write("<" + elementName + ">\n");



    DataType.toXML(tabs+1, "DataType", writer);

    MetaComponent.toXML(tabs+1, "MetaComponent", writer);

    EnumCode.toXML(tabs+1, "EnumCode", writer);

    EnumName.toXML(tabs+1, "EnumName", writer);

    Component.toXML(tabs+1, "Component", writer);

    Namespace.toXML(tabs+1, "Namespace", writer);

    Language.toXML(tabs+1, "Language", writer);

    Description.toXML(tabs+1, "Description", writer);

    Physical.toXML(tabs+1, "Physical", writer);

    BusinessObject.toXML(tabs+1, "BusinessObject", writer);

    BusinessFunction.toXML(tabs+1, "BusinessFunction", writer);

    BusinessProcess.toXML(tabs+1, "BusinessProcess", writer);

    Technology.toXML(tabs+1, "Technology", writer);

    BusinessContact.toXML(tabs+1, "BusinessContact", writer);

    TechnologyContact.toXML(tabs+1, "TechnologyContact", writer);

    RequirementId.toXML(tabs+1, "RequirementId", writer);

    Remark.toXML(tabs+1, "Remark", writer);

    LogicalPath.toXML(tabs+1, "LogicalPath", writer);

    URL.toXML(tabs+1, "URL", writer);


    for (int i = 0; i < tabs; i++) {
        writer.write("  ");
    }

    writer.write("</" + elementName + ">\n");
  }
  
    /**
     * Delegates to toXMLStandard with unchanged arguments.
     */
    public void toXML(int tabs, String elementName, Writer writer)
    throws IOException {

    	toXMLStandard( tabs,  elementName,writer);
  
	}

 

  /**
   * Does nothing, so no visitor reaches the fields through this method.
   */
  public void childrenAccept(Visitor visitor) {
    
  }

  /**
   * Both traversal methods only call accept, so top-down and bottom-up visit the same single
   * record.
   */
  public void traverseTopDown(Visitor visitor) {
    this.accept(visitor);
   
  }

  public void traverseBottomUp(Visitor visitor) {
    this.accept(visitor);
    
  }


/**
 * Uses DataType's text, falling back to MetaComponent's text when that is null or empty. For
 * example, DataType "" and MetaComponent "Status" give "Status"; if both are empty, the result is
 * MetaComponent's empty text.
 */
@Override
public String toString () {
    

    
    String value =  DataType.toString();
    
    if(value == null || value.length() == 0) {
        value = MetaComponent.toString();
    }
    
  
    return value;
}

  /**
   * The tab argument is ignored; the result equals toString().
   */
  public String toString(String tab) {
    return this.toString();
  }

  /**
   * Asks the parent for this record's own selector, adds a dot, then adds the local selector for
   * d. For example, a parent answering "Root.Items" and d being EnumCode give
   * "Root.Items.EnumCode". With no parent the result is just "EnumCode", and a d that is not one
   * of the fields leaves an empty tail such as "Root.Items.".
   */
  @Override
  public String getMyGlobalSelector(InteractionData d) {
	  return ((getParent() != null) ? (getParent().getMyGlobalSelector(this)   +"."): "") + getMySelector(d);
  }

  /**
   * Compares by reference with ==, so only the exact field objects held now match; an equal-valued
   * copy or an object replaced through a setter returns "".
   */
  @Override
  public String getMySelector(InteractionData d)
  {
    
      if(DataType== d) return "DataType";
      if(MetaComponent== d) return "MetaComponent";
      if(EnumCode== d) return "EnumCode";
      if(EnumName== d) return "EnumName";
      if(Component== d) return "Component";
      if(Namespace== d) return "Namespace";
      if(Language== d) return "Language";
      if(Description== d) return "Description";
      if(Physical== d) return "Physical";
      if(BusinessObject== d) return "BusinessObject";
      if(BusinessFunction== d) return "BusinessFunction";
      if(BusinessProcess== d) return "BusinessProcess";
      if(Technology== d) return "Technology";
      if(BusinessContact== d) return "BusinessContact";
      if(TechnologyContact== d) return "TechnologyContact";
      if(RequirementId== d) return "RequirementId";
      if(Remark== d) return "Remark";
      if(LogicalPath== d) return "LogicalPath";
      if(URL== d) return "URL";
    
      return "";
  }
  
  /**
   * Passes the same flag to all nineteen fields in declaration order; the record itself keeps no
   * state for it.
   */
  public void update(boolean activ) {
  
    
            DataType.update(activ);
      
            MetaComponent.update(activ);
      
            EnumCode.update(activ);
      
            EnumName.update(activ);
      
            Component.update(activ);
      
            Namespace.update(activ);
      
            Language.update(activ);
      
            Description.update(activ);
      
            Physical.update(activ);
      
            BusinessObject.update(activ);
      
            BusinessFunction.update(activ);
      
            BusinessProcess.update(activ);
      
            Technology.update(activ);
      
            BusinessContact.update(activ);
      
            TechnologyContact.update(activ);
      
            RequirementId.update(activ);
      
            Remark.update(activ);
      
            LogicalPath.update(activ);
      
            URL.update(activ);
    
  
  }
  
    
  /**
   * Adds no actions of its own; when the inherited list already has entries it returns at once and
   * leaves them untouched.
   */
  public void initActions() {
    if(getActions().size()>0) return;
 
  }
  
}
