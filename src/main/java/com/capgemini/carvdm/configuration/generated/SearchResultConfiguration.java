package com.capgemini.carvdm.configuration.generated;

import jaldano.User;
import jaldano.datamodel.IOBoolean;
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
 * configuration of the search result display
 */
@SuppressWarnings("all")
public class SearchResultConfiguration extends TupelInteractionData implements ReferenceManager
{

    /**
     * parent reference manager
     */
  private ReferenceManager parent;

  private IOBoolean ShowAttributeResult;

  private IOBoolean ShowEnumResult;

  private IOBoolean ShowEntityResult;

  private IOBoolean ShowConnectorResult;

  private IOBoolean ShowComponentResult;


  /**
   * Konstruktor
   */
  public SearchResultConfiguration ()
  {
  // The metadata list has to exist before any of the five flags can be registered in it.
  super();
    setTupelMetaDataInfo (new TupelMetaDataInfo ());
// Each flag gets this object as its parent in the data tree and is then registered in the
// metadata. The registered name must match the field name, the XML element names and the selector
// names used below.
ShowAttributeResult = new IOBoolean ();
ShowAttributeResult.setParentIDT (this);
    getTupelMetaDataInfo ().append(new TupelMetaData("jaldano.datamodel.IOBoolean",
      "ShowAttributeResult",
      ShowAttributeResult));
ShowEnumResult = new IOBoolean ();
ShowEnumResult.setParentIDT (this);
    getTupelMetaDataInfo ().append(new TupelMetaData("jaldano.datamodel.IOBoolean",
      "ShowEnumResult",
      ShowEnumResult));
ShowEntityResult = new IOBoolean ();
ShowEntityResult.setParentIDT (this);
    getTupelMetaDataInfo ().append(new TupelMetaData("jaldano.datamodel.IOBoolean",
      "ShowEntityResult",
      ShowEntityResult));
ShowConnectorResult = new IOBoolean ();
ShowConnectorResult.setParentIDT (this);
    getTupelMetaDataInfo ().append(new TupelMetaData("jaldano.datamodel.IOBoolean",
      "ShowConnectorResult",
      ShowConnectorResult));
ShowComponentResult = new IOBoolean ();
ShowComponentResult.setParentIDT (this);
    getTupelMetaDataInfo ().append(new TupelMetaData("jaldano.datamodel.IOBoolean",
      "ShowComponentResult",
      ShowComponentResult));

              // init runs only once all five flags exist and are registered. A change event then
              // announces the finished object.
              init ();
    fireChangeEvent(new java.util.EventObject(this));
  }

  public void computeChangeEvent(EventObject e)
  {
  }

  /**
   * The object counts as defined only when all five flags are defined. The first undefined flag
   * ends the check.
   */
  public boolean isDef()
  {
      if (!ShowAttributeResult.isDef())
      {
        return false;
      }
      if (!ShowEnumResult.isDef())
      {
        return false;
      }
      if (!ShowEntityResult.isDef())
      {
        return false;
      }
      if (!ShowConnectorResult.isDef())
      {
        return false;
      }
      if (!ShowComponentResult.isDef())
      {
        return false;
      }

    return true;
  }

    /**
     * create a deep copy for this object
     * 
     * @return deep copy
     */
  public SearchResultConfiguration getCopy()
  {
    SearchResultConfiguration item;
    // The copy is built through the constructor, so it gets new flag objects of its own. Only the
    // values are carried over, and its parent stays unset.
    item = new SearchResultConfiguration ();
      item.getShowAttributeResult ().setValue (getShowAttributeResult ().getValue ());
      item.getShowEnumResult ().setValue (getShowEnumResult ().getValue ());
      item.getShowEntityResult ().setValue (getShowEntityResult ().getValue ());
      item.getShowConnectorResult ().setValue (getShowConnectorResult ().getValue ());
      item.getShowComponentResult ().setValue (getShowComponentResult ().getValue ());

    return item;
  }


  /**
   * overwrite values (deep copy)
   * 
   * @param item
   *            value for the new status for this
   */
  public void setCopy(SearchResultConfiguration item)
  {
      // Each flag copies from the matching flag of item, so item must not be null. The flag
      // objects held here are not replaced; only their state is overwritten.
      ShowAttributeResult.setCopy (item.getShowAttributeResult ());
      ShowEnumResult.setCopy (item.getShowEnumResult ());
      ShowEntityResult.setCopy (item.getShowEntityResult ());
      ShowConnectorResult.setCopy (item.getShowConnectorResult ());
      ShowComponentResult.setCopy (item.getShowComponentResult ());

  }

    /**
     * provide a GUI to edit this object
     * 
     * @return Returns the GUI component that contains the object data.
     */
  public JPanel getForm()
  {
    return new SearchResultConfigurationPanel(this);
  }

    /**
     * return parent node in the data tree
     * 
     * @return Returns parent node in the data tree.
     */
  public Object getParentIDT()
  {
    return getParent ();
  }

    /**
     * Method hasUser.
     * 
     * @param user
     *            User
     * @return Returns true if this or their children has user.
     */
  public boolean hasUser(User user)
  {
    // This is an identity check: the user counts when it is this very object. Otherwise it is
    // enough for any one flag to have it.
    if (user == this)
    {
      return true;
    }

    return ShowAttributeResult.hasUser(user) ||
      ShowEnumResult.hasUser(user) ||
      ShowEntityResult.hasUser(user) ||
      ShowConnectorResult.hasUser(user) ||
      ShowComponentResult.hasUser(user);
  }

    /**
     * return Parent of this node
     * 
     * @return Returns Parent of this node.
     */
  public ReferenceManager getParent()
  {
    return parent;
  }

    /**
     * create item from xml data
     * 
     * @param e
     *            The source xml element.
     */
  public void importFromXML(Element e)
  {
    // Attributes are read first and child elements second. For a field given both ways, the child
    // element's import therefore runs last.
    org.w3c.dom.NamedNodeMap map = e.getAttributes();

    for (int i = 0; i < map.getLength(); i++)
    {
      Node node = map.item(i);
      // Names are normalised before matching: hyphens become underscores, everything up to the
      // first colon is dropped, and case is ignored. For example, "cfg:showenumresult" matches
      // ShowEnumResult. Unknown names are skipped.
      String attrName = node.getNodeName().replaceAll("-", "_");
      int colonIndex = attrName.indexOf(":");
      if (colonIndex > -1)
      {
        attrName = attrName.substring(colonIndex + 1, attrName.length());
      }

      if (attrName.equalsIgnoreCase("ShowAttributeResult"))
      {
        ShowAttributeResult.setValue (node.getNodeValue ());
      }

      else if (attrName.equalsIgnoreCase("ShowEnumResult"))
      {
        ShowEnumResult.setValue (node.getNodeValue ());
      }

      else if (attrName.equalsIgnoreCase("ShowEntityResult"))
      {
        ShowEntityResult.setValue (node.getNodeValue ());
      }

      else if (attrName.equalsIgnoreCase("ShowConnectorResult"))
      {
        ShowConnectorResult.setValue (node.getNodeValue ());
      }

      else if (attrName.equalsIgnoreCase("ShowComponentResult"))
      {
        ShowComponentResult.setValue (node.getNodeValue ());
      }

    }

    NodeList children = e.getChildNodes();

    for (int i = 0; i < children.getLength(); i++)
    {
      Node child = children.item(i);

      // Text and comment nodes are skipped. Element names get the same normalisation as attribute
      // names.
      if (child instanceof Element)
      {
        String childName = child.getNodeName().replaceAll("-", "_");
        int colonIndex = childName.indexOf(":");
        if (colonIndex > -1)
        {
          childName = childName.substring(colonIndex + 1, childName.length());
        }

        Element childElement = (Element) child;

        if (childName.equalsIgnoreCase("ShowAttributeResult"))
        {
          ShowAttributeResult.importFromXML(childElement);
        }

        else if (childName.equalsIgnoreCase("ShowEnumResult"))
        {
          ShowEnumResult.importFromXML(childElement);
        }

        else if (childName.equalsIgnoreCase("ShowEntityResult"))
        {
          ShowEntityResult.importFromXML(childElement);
        }

        else if (childName.equalsIgnoreCase("ShowConnectorResult"))
        {
          ShowConnectorResult.importFromXML(childElement);
        }

        else if (childName.equalsIgnoreCase("ShowComponentResult"))
        {
          ShowComponentResult.importFromXML(childElement);
        }

      }
    }
  }

  /**
   * Unlike importFromXML, this ignores attributes and only lowercases names, without dropping a
   * prefix or mapping hyphens. So "cfg:ShowEnumResult" is not matched here.
   */
  public void loadFromXML(Element e)
  {
    NodeList children = e.getChildNodes();

    for (int i = 0; i < children.getLength(); i++)
    {
      Node child = children.item(i);

      if (child instanceof Element)
      {
        String childName = child.getNodeName();

        Element childElement = (Element) child;

        if (childName.toLowerCase().equals("showattributeresult"))
        {
          ShowAttributeResult.loadFromXML(childElement);
        }

        else if (childName.toLowerCase().equals("showenumresult"))
        {
          ShowEnumResult.loadFromXML(childElement);
        }

        else if (childName.toLowerCase().equals("showentityresult"))
        {
          ShowEntityResult.loadFromXML(childElement);
        }

        else if (childName.toLowerCase().equals("showconnectorresult"))
        {
          ShowConnectorResult.loadFromXML(childElement);
        }

        else if (childName.toLowerCase().equals("showcomponentresult"))
        {
          ShowComponentResult.loadFromXML(childElement);
        }

      }
    }
  }

    /**
     * set new parent node
     * 
     * @param parent
     *            new parent node
     */
  public void setParent(ReferenceManager parent)
  {
    this.parent = parent;
  }

  /**
   * Get the SimpleCategoryCandidates from the parent objects.
   */
  @Override
  public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates()
  {
    // Delegates up the tree. It throws NullPointerException when no parent has been set.
    return getParent().getRefSimpleCategoryCandidates();
  }

  /**
   * Get the BaseAttributeCandidates from the parent objects.
   */
  @Override
  public RefBaseAttributeCandidates getRefBaseAttributeCandidates()
  {
    return getParent().getRefBaseAttributeCandidates();
  }

    /**
     * return member variable ShowAttributeResult
     * 
     * @return Returns the member variable ShowAttributeResult
     */
  public IOBoolean getShowAttributeResult()
  {
    return ShowAttributeResult;
  }

    /**
     * set member variable ShowAttributeResult
     * 
     * @param ShowAttributeResult
     *            new value for member variable ShowAttributeResult
     */
  public void setShowAttributeResult(IOBoolean ShowAttributeResult)
  {
      // This object is removed from the old flag's listeners before the swap. The event is fired
      // before this object is added to the new flag's listeners. A null argument throws at the
      // event call after the field has already been replaced. The four setters below follow the
      // same steps.
      this.ShowAttributeResult.getDataListeners().remove(this);
      this.ShowAttributeResult = ShowAttributeResult;
      ShowAttributeResult.fireChangeEvent(new EventObject(this));
      ShowAttributeResult.getDataListeners().append(this);
  }

    /**
     * return member variable ShowEnumResult
     * 
     * @return Returns the member variable ShowEnumResult
     */
  public IOBoolean getShowEnumResult()
  {
    return ShowEnumResult;
  }

    /**
     * set member variable ShowEnumResult
     * 
     * @param ShowEnumResult
     *            new value for member variable ShowEnumResult
     */
  public void setShowEnumResult(IOBoolean ShowEnumResult)
  {
      this.ShowEnumResult.getDataListeners().remove(this);
      this.ShowEnumResult = ShowEnumResult;
      ShowEnumResult.fireChangeEvent(new EventObject(this));
      ShowEnumResult.getDataListeners().append(this);
  }

    /**
     * return member variable ShowEntityResult
     * 
     * @return Returns the member variable ShowEntityResult
     */
  public IOBoolean getShowEntityResult()
  {
    return ShowEntityResult;
  }

    /**
     * set member variable ShowEntityResult
     * 
     * @param ShowEntityResult
     *            new value for member variable ShowEntityResult
     */
  public void setShowEntityResult(IOBoolean ShowEntityResult)
  {
      this.ShowEntityResult.getDataListeners().remove(this);
      this.ShowEntityResult = ShowEntityResult;
      ShowEntityResult.fireChangeEvent(new EventObject(this));
      ShowEntityResult.getDataListeners().append(this);
  }

    /**
     * return member variable ShowConnectorResult
     * 
     * @return Returns the member variable ShowConnectorResult
     */
  public IOBoolean getShowConnectorResult()
  {
    return ShowConnectorResult;
  }

    /**
     * set member variable ShowConnectorResult
     * 
     * @param ShowConnectorResult
     *            new value for member variable ShowConnectorResult
     */
  public void setShowConnectorResult(IOBoolean ShowConnectorResult)
  {
      this.ShowConnectorResult.getDataListeners().remove(this);
      this.ShowConnectorResult = ShowConnectorResult;
      ShowConnectorResult.fireChangeEvent(new EventObject(this));
      ShowConnectorResult.getDataListeners().append(this);
  }

    /**
     * return member variable ShowComponentResult
     * 
     * @return Returns the member variable ShowComponentResult
     */
  public IOBoolean getShowComponentResult()
  {
    return ShowComponentResult;
  }

    /**
     * set member variable ShowComponentResult
     * 
     * @param ShowComponentResult
     *            new value for member variable ShowComponentResult
     */
  public void setShowComponentResult(IOBoolean ShowComponentResult)
  {
      this.ShowComponentResult.getDataListeners().remove(this);
      this.ShowComponentResult = ShowComponentResult;
      ShowComponentResult.fireChangeEvent(new EventObject(this));
      ShowComponentResult.getDataListeners().append(this);
  }

 /**
  * apply visitor
  * 
  * @param visitor
  *            the visitor to apply on this node
  */
  public void accept(Visitor visitor)
  {
    visitor.visit(this);
  }

    /**
     * write xml dump of this item
     * 
     * @param tabs
     *            indenting
     * @param elementName
     *            the name of the element in the dump
     * @param writer
     *            target out stream
     */
  public void toXMLStandard(int tabs, String elementName, Writer writer)
    throws IOException
  {
    // Indentation is two spaces per level. With tabs = 2 the tags get four spaces and the flags
    // are written at level 3. The flag element names must stay the ones both XML readers match.
    for (int i = 0; i < tabs; i++)
    {
      writer.write("  ");
    }

    writer.write("<" + elementName + ">\n");

    ShowAttributeResult.toXML(tabs+1, "ShowAttributeResult", writer);
    ShowEnumResult.toXML(tabs+1, "ShowEnumResult", writer);
    ShowEntityResult.toXML(tabs+1, "ShowEntityResult", writer);
    ShowConnectorResult.toXML(tabs+1, "ShowConnectorResult", writer);
    ShowComponentResult.toXML(tabs+1, "ShowComponentResult", writer);

    for (int i = 0; i < tabs; i++)
    {
      writer.write("  ");
    }

    writer.write("</" + elementName + ">\n");
  }

    /**
     * write xml dump of this item
     * 
     * @param tabs
     *            indenting
     * @param elementName
     *            the name of the element in the dump
     * @param writer
     *            target out stream
     */
  public void toXML(int tabs, String elementName, Writer writer)
    throws IOException
  {
    toXMLStandard(tabs, elementName, writer);
  }

    /**
     * traverse all children and apply the given visitor on them
     * 
     * @param visitor
     *            the visitor to apply on all children
     */
  public void childrenAccept(Visitor visitor)
  {
  }

    /**
     * traverse this tree according to top down strategy
     * 
     * @param visitor
     *            the visitor to apply on all nodes
     */
  public void traverseTopDown(Visitor visitor)
  {
    // childrenAccept visits nothing, so both traversals reach only this node. The flags are never
    // handed to the visitor.
    accept(visitor);
  }

    /**
     * traverse this tree according to bottom up strategy
     * 
     * @param visitor
     *            the visitor to apply on all nodes
     */
  public void traverseBottomUp(Visitor visitor)
  {
    accept(visitor);
  }

    /**
     * return a string representation of this item for ui
     * 
     * @return Returns String representation of this item for ui.
     */
  public String toString()
  {
    // Shows the ShowAttributeResult text. It falls back to ShowEnumResult only when that text is
    // null or empty.
    String value = ShowAttributeResult.toString();
    if ((value == null) || (value.length() == 0))
    {
      value = ShowEnumResult.toString();
    }

    return value;
  }

    /**
     * return a string representation of this item
     * 
     * @return Returns String representation of this item.
     * @param tab
     *            String indenting
     */
  public String toString(String tab)
  {
    return toString();
  }

    /**
     * return complete path to this node from root
     * 
     * @return Returns complete path to this node from root.
     * @param d
     *            descendand
     */
  public String getMyGlobalSelector(InteractionData d)
  {
    // The path is the parent's path to this object, a dot, and the child name. For example, if the
    // parent returns "root.search", asking for ShowEnumResult gives "root.search.ShowEnumResult".
    // Without a parent it is just "ShowEnumResult".
    return (this.getParent () != null ? this.getParent ().
        getMyGlobalSelector(this) +
      "." : "") + this.getMySelector(d);
  }

    /**
     * return name of descendand
     * 
     * @return Returns name name of descendand.
     * @param d
     *            descendand
     */
  public String getMySelector(InteractionData d)
  {

    // Children are matched by identity, not equals. An object that is none of the five flags gives
    // an empty name.
    if (ShowAttributeResult == d)
    {
      return "ShowAttributeResult";
    }

    if (ShowEnumResult == d)
    {
      return "ShowEnumResult";
    }

    if (ShowEntityResult == d)
    {
      return "ShowEntityResult";
    }

    if (ShowConnectorResult == d)
    {
      return "ShowConnectorResult";
    }

    if (ShowComponentResult == d)
    {
      return "ShowComponentResult";
    }

    return "";
  }


        /**
         * method for establish as server interface
         * @param activ activate or deactivate server interface
         */
  public void update(boolean activ)
  {
      // Activation is passed on to all five flags.
      ShowAttributeResult.update(activ);
      ShowEnumResult.update(activ);
      ShowEntityResult.update(activ);
      ShowConnectorResult.update(activ);
      ShowComponentResult.update(activ);
  }


  public void initActions()
  {
    // A non-empty action list means actions were already set up. This type adds none of its own.
    if (getActions ().size() > 0)
    {
      return;
    }

    
  }
}
