/*
 * Holds one record of six text fields (CategoryA, CategoryB, CategoryValueA, CategoryValueB,
 * Value, Description), each an IOString owned by this tuple. The constructor creates every field,
 * makes this its parent and registers it in the tuple metadata in a fixed order, and the list's
 * table description later reads that order as its columns. Values come in from XML attributes or
 * child elements and go out as one nested element per field. Dotted selectors are built by walking
 * up the parent chain, and each level names its child through getMySelector.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.datamodel.IOString;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.util.EventObject;

import javax.swing.JPanel;

public class BaseInterConnectionInfo extends TupelInteractionData 
                              implements ReferenceManager
{
  /**
   * Stays null until an owner calls setParent; the list does this in append and insertElementAt.
   * getParentIDT and getMyGlobalSelector read it.
   */
  private ReferenceManager parent;
  private IOString CategoryA, CategoryB, CategoryValueA, CategoryValueB, Value, Description;
  
  public BaseInterConnectionInfo()
  {
    super();
    // The metadata container must exist before the appends below. The append order fixes the
    // column index, from 0 for CategoryA to 5 for Description.
    setTupelMetaDataInfo(new TupelMetaDataInfo());
    CategoryA = new IOString();
    CategoryA.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","CategoryA", CategoryA));
    CategoryB = new IOString();
    CategoryB.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","CategoryB", CategoryB));
    CategoryValueA = new IOString();
    CategoryValueA.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","CategoryValueA", CategoryValueA));
    CategoryValueB = new IOString();
    CategoryValueB.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","CategoryValueB", CategoryValueB));
    Value = new IOString();
    Value.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Value", Value));
    Description = new IOString();
    Description.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Description", Description));
    // Runs only after all six fields and their metadata entries are in place.
    init();
    fireChangeEvent(new EventObject(this));
  }

  public void computeChangeEvent(EventObject e) {}
  /**
   * Stops at the first undefined field, so the result is true only when all six report isDef.
   */
  public boolean isDef()
  {
    if (!CategoryA.isDef()) return false;
    if (!CategoryB.isDef()) return false;
    if (!CategoryValueA.isDef()) return false;
    if (!CategoryValueB.isDef()) return false;
    if (!Value.isDef()) return false;
    if (!Description.isDef()) return false;
    return true;
  }

  /**
   * Builds a fresh record and copies only the field values; the copy gets no parent and none of
   * this record's listeners.
   */
  public BaseInterConnectionInfo getCopy()
  {
    BaseInterConnectionInfo item = new BaseInterConnectionInfo();
    item.getCategoryA().setValue(getCategoryA().getValue());
    item.getCategoryB().setValue(getCategoryB().getValue());
    item.getCategoryValueA().setValue(getCategoryValueA().getValue());
    item.getCategoryValueB().setValue(getCategoryValueB().getValue());
    item.getValue().setValue(getValue().getValue());
    item.getDescription().setValue(getDescription().getValue());
    return item;
  }

  /**
   * Expects a non-null item and hands each field to IOString.setCopy; unlike the list's setCopy,
   * no change event is fired here.
   */
  public void setCopy(BaseInterConnectionInfo item)
  {
    CategoryA.setCopy(item.getCategoryA());
    CategoryB.setCopy(item.getCategoryB());
    CategoryValueA.setCopy(item.getCategoryValueA());
    CategoryValueB.setCopy(item.getCategoryValueB());
    Value.setCopy(item.getValue());
    Description.setCopy(item.getDescription());
  }

  @Override
  public JPanel getForm()
  {
    return new BaseInterConnectionInfoPanel(this);
  }

  @Override
  public Object getParentIDT()
  {
    return getParent();
  }

  public boolean hasUser(User user)
  {
    // A reference comparison: the record counts as the user itself only when it is that very
    // object; otherwise any one field may report the user.
    if (user == this) return true;
    return CategoryA.hasUser(user) || CategoryB.hasUser(user) || CategoryValueA.hasUser(user) || CategoryValueB.hasUser(user) || Value.hasUser(user) || Description.hasUser(user);
  }

  public ReferenceManager getParent()
  {
    return parent;
  }

  public void importFromXML(org.w3c.dom.Element e)
  {
    org.w3c.dom.NamedNodeMap map = e.getAttributes();
    for (int i=0; i<map.getLength(); i++)
    {
      org.w3c.dom.Node node = map.item(i);
      // Hyphens become underscores and a namespace prefix is cut off before the case-insensitive
      // match. For example, "x:categoryvalueA" matches CategoryValueA, while "Category-A" becomes
      // "Category_A" and matches nothing, so it is ignored.
      String attrName = node.getNodeName().replaceAll("-","_");
      int colonIndex = attrName.indexOf(":");
      if (colonIndex>-1)
      {
        attrName = attrName.substring(colonIndex+1, attrName.length());
      }
      if (attrName.equalsIgnoreCase("CategoryA"))
      {
        CategoryA.setValue(node.getNodeValue());
      }
      else
      if (attrName.equalsIgnoreCase("CategoryB"))
      {
        CategoryB.setValue(node.getNodeValue());
      }
      else
      if (attrName.equalsIgnoreCase("CategoryValueA"))
      {
        CategoryValueA.setValue(node.getNodeValue());
      }
      else
      if (attrName.equalsIgnoreCase("CategoryValueB"))
      {
        CategoryValueB.setValue(node.getNodeValue());
      }
      else
      if (attrName.equalsIgnoreCase("Value"))
      {
        Value.setValue(node.getNodeValue());
      }
      else
      if (attrName.equalsIgnoreCase("Description"))
      {
        Description.setValue(node.getNodeValue());
      }
    }
    // Child elements are read after all attributes, and text or comment nodes are skipped.
    org.w3c.dom.NodeList children = e.getChildNodes();
    for (int i=0; i<children.getLength(); i++)
    {
      org.w3c.dom.Node child = children.item(i);
      if (child instanceof org.w3c.dom.Element)
      {
        String childName =child.getNodeName().replaceAll("-","_");
        int colonIndex = childName.indexOf(":");
        if (colonIndex>-1)
        {
          childName = childName.substring(colonIndex+1, childName.length());
        }
        org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;
        if (childName.equalsIgnoreCase("CategoryA"))
        {
          CategoryA.importFromXML(childElement);
        }
        else
        if (childName.equalsIgnoreCase("CategoryB"))
        {
          CategoryB.importFromXML(childElement);
        }
        else
        if (childName.equalsIgnoreCase("CategoryValueA"))
        {
          CategoryValueA.importFromXML(childElement);
        }
        else
        if (childName.equalsIgnoreCase("CategoryValueB"))
        {
          CategoryValueB.importFromXML(childElement);
        }
        else
        if (childName.equalsIgnoreCase("Value"))
        {
          Value.importFromXML(childElement);
        }
        else
        if (childName.equalsIgnoreCase("Description"))
        {
          Description.importFromXML(childElement);
        }
      }
    }
  }

  /**
   * Unlike importFromXML, this ignores attributes and does not strip prefixes or replace hyphens,
   * so "ns:Value" is not matched.
   */
  public void loadFromXML(org.w3c.dom.Element e)
  {
    org.w3c.dom.NodeList children = e.getChildNodes();
    for (int i=0; i<children.getLength(); i++)
    {
      org.w3c.dom.Node child = children.item(i);
      if (child instanceof org.w3c.dom.Element)
      {
        String childName =child.getNodeName();
        org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;
        if (childName.toLowerCase().equals("categorya"))
        {
          CategoryA.loadFromXML(childElement);
        }
        else
        if (childName.toLowerCase().equals("categoryb"))
        {
          CategoryB.loadFromXML(childElement);
        }
        else
        if (childName.toLowerCase().equals("categoryvaluea"))
        {
          CategoryValueA.loadFromXML(childElement);
        }
        else
        if (childName.toLowerCase().equals("categoryvalueb"))
        {
          CategoryValueB.loadFromXML(childElement);
        }
        else
        if (childName.toLowerCase().equals("value"))
        {
          Value.loadFromXML(childElement);
        }
        else
        if (childName.toLowerCase().equals("description"))
        {
          Description.loadFromXML(childElement);
        }
      }
    }
  }

  public void setParent(ReferenceManager parent)
  {
    this.parent = parent;
  }

  public IOString getCategoryA()
  {
    return this.CategoryA;
  }

  public void setCategoryA(IOString CategoryA)
  {
    // Detaches this from the old field's listeners before the swap. The new field must be non-null
    // because it is used right away.
    this.CategoryA.getDataListeners().remove(this);
    this.CategoryA = CategoryA;
    // The change event is fired before this record joins the new field's listeners.
    CategoryA.fireChangeEvent(new EventObject(this));
    CategoryA.getDataListeners().append(this);
  }

  public IOString getCategoryB()
  {
    return this.CategoryB;
  }

  public void setCategoryB(IOString CategoryB)
  {
    this.CategoryB.getDataListeners().remove(this);
    // Same detach, swap, notify, then subscribe order as setCategoryA.
    this.CategoryB = CategoryB;
    CategoryB.fireChangeEvent(new EventObject(this));
    CategoryB.getDataListeners().append(this);
  }

  public IOString getCategoryValueA()
  {
    return this.CategoryValueA;
  }

  public void setCategoryValueA(IOString CategoryValueA)
  {
    this.CategoryValueA.getDataListeners().remove(this);
    // Same order as setCategoryA.
    this.CategoryValueA = CategoryValueA;
    CategoryValueA.fireChangeEvent(new EventObject(this));
    CategoryValueA.getDataListeners().append(this);
  }

  public IOString getCategoryValueB()
  {
    return this.CategoryValueB;
  }

  public void setCategoryValueB(IOString CategoryValueB)
  {
    this.CategoryValueB.getDataListeners().remove(this);
    this.CategoryValueB = CategoryValueB;
    CategoryValueB.fireChangeEvent(new EventObject(this));
    CategoryValueB.getDataListeners().append(this);
  }

  public IOString getValue()
  {
    return this.Value;
  }

  public void setValue(IOString Value)
  {
    this.Value.getDataListeners().remove(this);
    // Same order as setCategoryA; the field's name is not tied to the XML element name here.
    this.Value = Value;
    Value.fireChangeEvent(new EventObject(this));
    Value.getDataListeners().append(this);
  }

  public IOString getDescription()
  {
    return this.Description;
  }

  public void setDescription(IOString Description)
  {
    this.Description.getDataListeners().remove(this);
    this.Description = Description;
    Description.fireChangeEvent(new EventObject(this));
    Description.getDataListeners().append(this);
  }

  public void accept(Visitor visitor)
  {
    visitor.visit(this);
  }
  /**
   * Each tab level is two spaces. For tabs=1 and the name "BaseInterConnectionInfo", the output
   * starts "  <BaseInterConnectionInfo>", the six fields are written at level 2 in their fixed
   * order, and the matching close tag ends it.
   */
  public void toXMLStandard(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException
  {
    for (int i=0; i<tabs; i++)
    {
      writer.write("  ");
    }
    writer.write("<"+elementName+">\n");
    CategoryA.toXML(tabs+1, "CategoryA", writer);
    CategoryB.toXML(tabs+1, "CategoryB", writer);
    CategoryValueA.toXML(tabs+1, "CategoryValueA", writer);
    CategoryValueB.toXML(tabs+1, "CategoryValueB", writer);
    Value.toXML(tabs+1, "Value", writer);
    Description.toXML(tabs+1, "Description", writer);
    for (int i=0; i<tabs; i++)
    {
      writer.write("  ");
    }
    writer.write("</"+elementName+">\n");
  }

  public void toXML(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException
  {
    toXMLStandard(tabs, elementName, writer);
  }

  /**
   * The six fields are never passed to the visitor, so both traversals below visit only this
   * record.
   */
  public void childrenAccept(Visitor visitor)
  {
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
   * The label is CategoryA's text, or CategoryB's text when that is null or empty. For example, ""
   * and "Motor" give "Motor". The list uses this label as the element's selector.
   */
  public String toString()
  {
    String value = CategoryA.toString();
    if (value==null || value.length()==0) value = CategoryB.toString();
    return value;
  }

  public String toString(String tab)
  {
    return toString();
  }

  public String getMyGlobalSelector(jaldano.datamodel.InteractionData d)
  {
    // Trace with a parentless list and CategoryA "Motor": asking for Value gives the list's path
    // for this ("" plus "Motor") and then ".Value", so the result is "Motor.Value".
    return ((getParent()!=null?getParent().getMyGlobalSelector(this)+".":"") + getMySelector(d));
  }

  public String getMySelector(jaldano.datamodel.InteractionData d)
  {
    // Matches by identity and returns "" for any object that is not one of the six fields.
    if (CategoryA==d) return "CategoryA";
    if (CategoryB==d) return "CategoryB";
    if (CategoryValueA==d) return "CategoryValueA";
    if (CategoryValueB==d) return "CategoryValueB";
    if (Value==d) return "Value";
    if (Description==d) return "Description";
    return "";
  }

  public void update(boolean activ)
  {
  // Passes the flag to each field; the list calls this with false before removing a record.
  CategoryA.update(activ);
  CategoryB.update(activ);
  CategoryValueA.update(activ);
  CategoryValueB.update(activ);
  Value.update(activ);
  Description.update(activ);
  }

  public void initActions()
  {
    // Returns early when actions exist; no action is added in this class otherwise.
    if (getActions().size()>0) return;
  }
}
