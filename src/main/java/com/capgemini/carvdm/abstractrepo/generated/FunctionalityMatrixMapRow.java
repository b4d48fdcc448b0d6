/*
 * Holds one row of eight text fields: five single-line IOString fields and three IOText fields.
 * The constructor creates each field, makes this row its parent and registers it in the tuple
 * metadata under its name. Copying, completeness checks, user lookup, update and XML writing all
 * visit the fields in the same fixed order. XML reading matches attribute and element names
 * case-insensitively to choose the target field. getMySelector maps a field object back to its
 * name, and getMyGlobalSelector joins it with the parent's selector to form a dotted path.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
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
 * Acts as a ReferenceManager so that its own fields, and the row's parent, can resolve selectors
 * through it.
 */
public class FunctionalityMatrixMapRow extends TupelInteractionData implements ReferenceManager {
   /**
    * Stays null until setParent is called. While it is null, getMyGlobalSelector returns only the
    * local selector, and getCopy leaves the copy's parent null because it never sets it.
    */
   private ReferenceManager parent;

   private IOString ReqId;

   private IOString PolicyValueChainCoreProcessArea;

   private IOString FunctionalArea;

   private IOString FunctionalSubArea;

   private IOString ScreenName;

   private IOText RequirementDescription;

   private IOText AdditionalInfo;

   private IOText RelatedUseCases;


   /**
    * The metadata info must exist before the first append. Each field is registered under the same
    * name string that getMySelector and the XML code use. init and the first change event run only
    * after all eight fields exist.
    */
   public FunctionalityMatrixMapRow(){
    setTupelMetaDataInfo(new TupelMetaDataInfo());
    ReqId = new IOString();
    ReqId.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "ReqId", ReqId));

    PolicyValueChainCoreProcessArea = new IOString();
    PolicyValueChainCoreProcessArea.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "PolicyValueChainCoreProcessArea", PolicyValueChainCoreProcessArea));

    FunctionalArea = new IOString();
    FunctionalArea.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "FunctionalArea", FunctionalArea));

    FunctionalSubArea = new IOString();
    FunctionalSubArea.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "FunctionalSubArea", FunctionalSubArea));

    ScreenName = new IOString();
    ScreenName.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "ScreenName", ScreenName));

    RequirementDescription = new IOText();
    RequirementDescription.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOText", "RequirementDescription", RequirementDescription));

    AdditionalInfo = new IOText();
    AdditionalInfo.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOText", "AdditionalInfo", AdditionalInfo));

    RelatedUseCases = new IOText();
    RelatedUseCases.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOText", "RelatedUseCases", RelatedUseCases));

    init();
    fireChangeEvent(new EventObject(this));
  }

  /**
   * Empty, so a change to a field causes no derived recomputation in this row.
   */
  public void computeChangeEvent(EventObject ev){
   }


  /**
   * Stops at the first field that reports undefined. It returns true only when all eight fields
   * report defined.
   */
  public boolean isDef() {
    if (!ReqId.isDef())
    return false;
    if (!PolicyValueChainCoreProcessArea.isDef())
    return false;
    if (!FunctionalArea.isDef())
    return false;
    if (!FunctionalSubArea.isDef())
    return false;
    if (!ScreenName.isDef())
    return false;
    if (!RequirementDescription.isDef())
    return false;
    if (!AdditionalInfo.isDef())
    return false;
    if (!RelatedUseCases.isDef())
    return false;
    return true;

  }

  /**
   * Uses the constructor, so the copy gets new field objects whose parent is the copy itself.
   * Values are carried over through getValue/setValue. The parent link is not copied.
   */
  public FunctionalityMatrixMapRow getCopy() {
    FunctionalityMatrixMapRow item = new FunctionalityMatrixMapRow();
    item.getReqId().setValue(getReqId().getValue());
    item.getPolicyValueChainCoreProcessArea().setValue(getPolicyValueChainCoreProcessArea().getValue());
    item.getFunctionalArea().setValue(getFunctionalArea().getValue());
    item.getFunctionalSubArea().setValue(getFunctionalSubArea().getValue());
    item.getScreenName().setValue(getScreenName().getValue());
    item.getRequirementDescription().setValue(getRequirementDescription().getValue());
    item.getAdditionalInfo().setValue(getAdditionalInfo().getValue());
    item.getRelatedUseCases().setValue(getRelatedUseCases().getValue());
    return item;
  }

  /**
   * Delegates to each field's own setCopy and keeps this row's field objects. References held
   * elsewhere, such as by an open panel, therefore still point at these same fields.
   */
  public void setCopy(FunctionalityMatrixMapRow item) {
    ReqId.setCopy(item.getReqId());
    PolicyValueChainCoreProcessArea.setCopy(item.getPolicyValueChainCoreProcessArea());
    FunctionalArea.setCopy(item.getFunctionalArea());
    FunctionalSubArea.setCopy(item.getFunctionalSubArea());
    ScreenName.setCopy(item.getScreenName());
    RequirementDescription.setCopy(item.getRequirementDescription());
    AdditionalInfo.setCopy(item.getAdditionalInfo());
    RelatedUseCases.setCopy(item.getRelatedUseCases());
  }


  public JPanel getForm() {
    return new FunctionalityMatrixMapRowPanel(this);
  }

  /**
   * Returns the ReferenceManager parent typed as Object, or null before setParent has been called.
   */
  public Object getParentIDT() {
    return getParent();
  }

  /**
   * Returns true when the user is this row itself or when any field reports the user, checking the
   * fields in declaration order.
   */
  public boolean hasUser(User user) {
     if (user == this)
     return true;
    if (ReqId.hasUser(user))
    return true;
    if (PolicyValueChainCoreProcessArea.hasUser(user))
    return true;
    if (FunctionalArea.hasUser(user))
    return true;
    if (FunctionalSubArea.hasUser(user))
    return true;
    if (ScreenName.hasUser(user))
    return true;
    if (RequirementDescription.hasUser(user))
    return true;
    if (AdditionalInfo.hasUser(user))
    return true;
    if (RelatedUseCases.hasUser(user))
    return true;
    return false;

  }

  public ReferenceManager getParent() {
    return parent;
  }

  /**
   * Runs two passes: attributes first, then child elements. If a field appears both as an
   * attribute and as an element, the element import runs last. Names that match no field are
   * ignored.
   */
  public void importFromXML(Element e) {
    // Read attributes in complexTypes
    NamedNodeMap   map = e.getAttributes();
    for (int i = 0; i < map.getLength(); i++) {
      Node node = map.item(i);
      // Hyphens become underscores before matching, so "Req-Id" turns into "Req_Id" and matches no
      // field.
      String attrName = node.getNodeName().replaceAll("-","_");
      // Drops any namespace prefix. For example, "x:ReqId" gives colonIndex 1, and the substring
      // from 2 is "ReqId".
      int colonIndex = attrName.indexOf(":");
      if (colonIndex > -1)
      attrName = attrName.substring(colonIndex+1,attrName.length());
      if (attrName.equalsIgnoreCase("ReqId")) {
        ReqId.setValue(node.getNodeValue());
      }
      else if (attrName.equalsIgnoreCase("PolicyValueChainCoreProcessArea")) {
        PolicyValueChainCoreProcessArea.setValue(node.getNodeValue());
      }
      else if (attrName.equalsIgnoreCase("FunctionalArea")) {
        FunctionalArea.setValue(node.getNodeValue());
      }
      else if (attrName.equalsIgnoreCase("FunctionalSubArea")) {
        FunctionalSubArea.setValue(node.getNodeValue());
      }
      else if (attrName.equalsIgnoreCase("ScreenName")) {
        ScreenName.setValue(node.getNodeValue());
      }
      else if (attrName.equalsIgnoreCase("RequirementDescription")) {
        RequirementDescription.setValue(node.getNodeValue());
      }
      else if (attrName.equalsIgnoreCase("AdditionalInfo")) {
        AdditionalInfo.setValue(node.getNodeValue());
      }
      else if (attrName.equalsIgnoreCase("RelatedUseCases")) {
        RelatedUseCases.setValue(node.getNodeValue());
      }
    }

    // read elements in complex Types
    NodeList children = e.getChildNodes();

    // Skips text, comment and whitespace nodes, because only Element children are matched.
    for (int i = 0; i < children.getLength(); i++) {

      Node child = children.item(i);
      if (child instanceof Element) {
        String childName = child.getNodeName().replaceAll("-","_");
        int colonIndex = childName.indexOf(":");
        if (colonIndex > -1)
        childName = childName.substring(colonIndex+1,childName.length());

        Element childElement = (Element)child;
        if (childName.equalsIgnoreCase("ReqId")) {
          ReqId.importFromXML(childElement);
        }
        else if (childName.equalsIgnoreCase("PolicyValueChainCoreProcessArea")) {
          PolicyValueChainCoreProcessArea.importFromXML(childElement);
        }
        else if (childName.equalsIgnoreCase("FunctionalArea")) {
          FunctionalArea.importFromXML(childElement);
        }
        else if (childName.equalsIgnoreCase("FunctionalSubArea")) {
          FunctionalSubArea.importFromXML(childElement);
        }
        else if (childName.equalsIgnoreCase("ScreenName")) {
          ScreenName.importFromXML(childElement);
        }
        else if (childName.equalsIgnoreCase("RequirementDescription")) {
          RequirementDescription.importFromXML(childElement);
        }
        else if (childName.equalsIgnoreCase("AdditionalInfo")) {
          AdditionalInfo.importFromXML(childElement);
        }
        else if (childName.equalsIgnoreCase("RelatedUseCases")) {
          RelatedUseCases.importFromXML(childElement);
        }
      }
    }
  }

  /**
   * Unlike importFromXML, this reads no attributes and does no hyphen or prefix handling, so
   * "x:ReqId" matches nothing. The name comparison is still case-insensitive, because the name is
   * lower-cased and compared with lower-case constants.
   */
  public void loadFromXML(Element e) {
    NodeList children = e.getChildNodes();
    for (int i=0; i < children.getLength(); i++) {
      Node child = children.item(i);
      if (child instanceof Element) {
        String childName = child.getNodeName();
        Element childElement = (Element)child;
        if (childName.toLowerCase().equals("reqid")) {
          ReqId.loadFromXML(childElement);
        }
        else if (childName.toLowerCase().equals("policyvaluechaincoreprocessarea")) {
          PolicyValueChainCoreProcessArea.loadFromXML(childElement);
        }
        else if (childName.toLowerCase().equals("functionalarea")) {
          FunctionalArea.loadFromXML(childElement);
        }
        else if (childName.toLowerCase().equals("functionalsubarea")) {
          FunctionalSubArea.loadFromXML(childElement);
        }
        else if (childName.toLowerCase().equals("screenname")) {
          ScreenName.loadFromXML(childElement);
        }
        else if (childName.toLowerCase().equals("requirementdescription")) {
          RequirementDescription.loadFromXML(childElement);
        }
        else if (childName.toLowerCase().equals("additionalinfo")) {
          AdditionalInfo.loadFromXML(childElement);
        }
        else if (childName.toLowerCase().equals("relatedusecases")) {
          RelatedUseCases.loadFromXML(childElement);
        }
      }
    }
  }
  public void setParent(ReferenceManager parent) {
    this.parent = parent;
  }


  public IOString getReqId() {
    return ReqId;
  }
  /**
   * First detaches this row from the old field's listeners, then swaps in the new field. The
   * change event is fired on the new field before this row is added to its listener list. The same
   * pattern repeats in every setter below.
   */
  public void setReqId(IOString ReqId) {
    this.ReqId.getDataListeners().remove(this);
    this.ReqId = ReqId;
    ReqId.fireChangeEvent(new EventObject(this));
    ReqId.getDataListeners().append(this);
  }
  public IOString getPolicyValueChainCoreProcessArea() {
    return PolicyValueChainCoreProcessArea;
  }
  /**
   * Same detach, swap, fire, subscribe order as setReqId.
   */
  public void setPolicyValueChainCoreProcessArea(IOString PolicyValueChainCoreProcessArea) {
    this.PolicyValueChainCoreProcessArea.getDataListeners().remove(this);
    this.PolicyValueChainCoreProcessArea = PolicyValueChainCoreProcessArea;
    PolicyValueChainCoreProcessArea.fireChangeEvent(new EventObject(this));
    PolicyValueChainCoreProcessArea.getDataListeners().append(this);
  }
  public IOString getFunctionalArea() {
    return FunctionalArea;
  }
  /**
   * Same detach, swap, fire, subscribe order as setReqId.
   */
  public void setFunctionalArea(IOString FunctionalArea) {
    this.FunctionalArea.getDataListeners().remove(this);
    this.FunctionalArea = FunctionalArea;
    FunctionalArea.fireChangeEvent(new EventObject(this));
    FunctionalArea.getDataListeners().append(this);
  }
  public IOString getFunctionalSubArea() {
    return FunctionalSubArea;
  }
  /**
   * Same detach, swap, fire, subscribe order as setReqId.
   */
  public void setFunctionalSubArea(IOString FunctionalSubArea) {
    this.FunctionalSubArea.getDataListeners().remove(this);
    this.FunctionalSubArea = FunctionalSubArea;
    FunctionalSubArea.fireChangeEvent(new EventObject(this));
    FunctionalSubArea.getDataListeners().append(this);
  }
  public IOString getScreenName() {
    return ScreenName;
  }
  /**
   * Same detach, swap, fire, subscribe order as setReqId.
   */
  public void setScreenName(IOString ScreenName) {
    this.ScreenName.getDataListeners().remove(this);
    this.ScreenName = ScreenName;
    ScreenName.fireChangeEvent(new EventObject(this));
    ScreenName.getDataListeners().append(this);
  }
  public IOText getRequirementDescription() {
    return RequirementDescription;
  }
  /**
   * Same detach, swap, fire, subscribe order as setReqId, here for an IOText field.
   */
  public void setRequirementDescription(IOText RequirementDescription) {
    this.RequirementDescription.getDataListeners().remove(this);
    this.RequirementDescription = RequirementDescription;
    RequirementDescription.fireChangeEvent(new EventObject(this));
    RequirementDescription.getDataListeners().append(this);
  }
  public IOText getAdditionalInfo() {
    return AdditionalInfo;
  }
  /**
   * Same detach, swap, fire, subscribe order as setReqId, here for an IOText field.
   */
  public void setAdditionalInfo(IOText AdditionalInfo) {
    this.AdditionalInfo.getDataListeners().remove(this);
    this.AdditionalInfo = AdditionalInfo;
    AdditionalInfo.fireChangeEvent(new EventObject(this));
    AdditionalInfo.getDataListeners().append(this);
  }
  public IOText getRelatedUseCases() {
    return RelatedUseCases;
  }
  /**
   * Same detach, swap, fire, subscribe order as setReqId, here for an IOText field.
   */
  public void setRelatedUseCases(IOText RelatedUseCases) {
    this.RelatedUseCases.getDataListeners().remove(this);
    this.RelatedUseCases = RelatedUseCases;
    RelatedUseCases.fireChangeEvent(new EventObject(this));
    RelatedUseCases.getDataListeners().append(this);
  }


  public void accept(Visitor visitor) {
    visitor.visit(this);
  }
  /**
   * Indents two spaces per tab level and writes each field one level deeper. For example, tabs=1
   * with "Row" gives "  <Row>\n", then the eight fields at level 2, then "  </Row>\n". The child
   * names written here are the names that both readers match.
   */
  public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
    for (int i = 0; i < tabs; i++)
    writer.write("  ");
    writer.write("<" + elementName + ">\n");
    ReqId.toXML(tabs+1, "ReqId", writer);
    PolicyValueChainCoreProcessArea.toXML(tabs+1, "PolicyValueChainCoreProcessArea", writer);
    FunctionalArea.toXML(tabs+1, "FunctionalArea", writer);
    FunctionalSubArea.toXML(tabs+1, "FunctionalSubArea", writer);
    ScreenName.toXML(tabs+1, "ScreenName", writer);
    RequirementDescription.toXML(tabs+1, "RequirementDescription", writer);
    AdditionalInfo.toXML(tabs+1, "AdditionalInfo", writer);
    RelatedUseCases.toXML(tabs+1, "RelatedUseCases", writer);

    for (int i = 0; i < tabs; i++)
    writer.write("  ");
    writer.write("</" + elementName + ">\n");
  }

  public void toXML(int tabs, String elementName, Writer writer) throws IOException {
    toXMLStandard(tabs,elementName,writer);
  }

  /**
   * Empty, so none of the traversals visits the fields. Both traverse methods visit only this row.
   */
  public void childrenAccept(Visitor visitor) {
  }

  public void traverseTopDown(Visitor visitor) {
    accept(visitor);
  }

  public void traverseBottomUp(Visitor visitor) {
    accept(visitor);
  }

  /**
   * Shows ReqId, falling back to PolicyValueChainCoreProcessArea when ReqId yields null or "". If
   * both are empty, the result is the second field's string as it comes.
   */
  public String toString() {
    String value = ReqId.toString();
    if (value == null || value.length() == 0) {
      value = PolicyValueChainCoreProcessArea.toString();
    }

    return value;
  }

  public String toString(String tab){
    return toString();
  }


  /**
   * Passes this row to the parent so the parent can return the row's own selector. For example, a
   * parent answering "P" gives "P.ReqId" for the ReqId field, and with no parent the result is
   * just "ReqId".
   */
  public String getMyGlobalSelector(InteractionData d) {
    return ((getParent() != null) ? getParent().getMyGlobalSelector(this) + "." : "")+getMySelector(d);
  }

  /**
   * Compares by identity (==), not equals, so only the exact field objects held now will match.
   * Any other object gives "", and with a parent set the path then ends in ".".
   */
  public String getMySelector(InteractionData d) {
    if (ReqId == d)
    return("ReqId");
    else if (PolicyValueChainCoreProcessArea == d)
    return("PolicyValueChainCoreProcessArea");
    else if (FunctionalArea == d)
    return("FunctionalArea");
    else if (FunctionalSubArea == d)
    return("FunctionalSubArea");
    else if (ScreenName == d)
    return("ScreenName");
    else if (RequirementDescription == d)
    return("RequirementDescription");
    else if (AdditionalInfo == d)
    return("AdditionalInfo");
    else if (RelatedUseCases == d)
    return("RelatedUseCases");
    return "";
  }

  /**
   * Forwards the same flag to every field in declaration order.
   */
  public void update(boolean activ) {
    ReqId.update(activ);
    PolicyValueChainCoreProcessArea.update(activ);
    FunctionalArea.update(activ);
    FunctionalSubArea.update(activ);
    ScreenName.update(activ);
    RequirementDescription.update(activ);
    AdditionalInfo.update(activ);
    RelatedUseCases.update(activ);
  }

  /**
   * Returns at once if actions already exist; otherwise it adds none either. The panel constructor
   * calls this before it reads the fields.
   */
  public void initActions() {
    if (getActions().size() > 0) return;
  }

}
