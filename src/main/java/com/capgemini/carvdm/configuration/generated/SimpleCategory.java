package com.capgemini.carvdm.configuration.generated;

import jaldano.IDManager;
import jaldano.User;
import jaldano.datamodel.IOString;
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
 * A simple category with a name and a referenced base attribute.
 *
 */
@SuppressWarnings("all")
public class SimpleCategory extends TupelInteractionData implements ReferenceManager
{

    /**
     * parent reference manager
     */
  private ReferenceManager parent;

  private IOString Name;

  private RefBaseAttribute BaseAttribute;


  /**
   * Konstruktor
   */
  public SimpleCategory ()
  {
  super();
    setTupelMetaDataInfo (new TupelMetaDataInfo ());
Name = new IOString ();
Name.setParentIDT (this);
    getTupelMetaDataInfo ().append(new TupelMetaData("jaldano.datamodel.IOString",
      "Name",
      Name));
// Unlike Name, BaseAttribute also gets this object as a data listener and as its ReferenceManager
// parent.
BaseAttribute = new RefBaseAttribute ();
BaseAttribute.setParentIDT (this);
    getTupelMetaDataInfo ().append(new TupelMetaData("RefBaseAttribute",
      "BaseAttribute",
      BaseAttribute));
BaseAttribute.getDataListeners ().append(this);
    BaseAttribute.setParent (this);
              // Every new category gets a fresh ID from IDManager before init runs. Imports and
              // setCopy may replace it later.
              setID(IDManager.getID ());

              init ();
    fireChangeEvent(new java.util.EventObject(this));
  }

  public void computeChangeEvent(EventObject e)
  {
  }

  public boolean isDef()
  {
      if (!Name.isDef())
      {
        return false;
      }
      if (!BaseAttribute.isDef())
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
  public SimpleCategory getCopy()
  {
    SimpleCategory item;
    // The copy keeps the fresh ID from its own constructor, not the ID of this object. The
    // reference is copied through getCopy and passed to setBaseAttribute, which makes the copy its
    // parent.
    item = new SimpleCategory ();
      item.getName ().setValue (getName ().getValue ());
      RefBaseAttribute BaseAttribute = this.BaseAttribute.getCopy ();
      item.setBaseAttribute(BaseAttribute);

    return item;
  }


  /**
   * overwrite values (deep copy)
   * 
   * @param item
   *            value for the new status for this
   */
  public void setCopy(SimpleCategory item)
  {
    // Unlike getCopy, this takes over the ID of item, so both objects then share one ID.
    setID (item.getID ());
      Name.setCopy (item.getName ());
      BaseAttribute.setCopy (item.getBaseAttribute ());

  }

    /**
     * provide a GUI to edit this object
     * 
     * @return Returns the GUI component that contains the object data.
     */
  public JPanel getForm()
  {
    return new SimpleCategoryPanel(this);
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
    if (user == this)
    {
      return true;
    }

    return Name.hasUser(user) ||
      BaseAttribute.hasUser(user);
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
    String id;
    // A missing or blank ID attribute yields a fresh ID. Any other value is kept after trimming,
    // so " 17 " becomes "17".
    id = e.getAttribute("ID").trim ();
    if (id == null || id.length () == 0)
    {
      setID (IDManager.getID ());
    } else {
      setID (id);
    }

    org.w3c.dom.NamedNodeMap map = e.getAttributes();

    for (int i = 0; i < map.getLength(); i++)
    {
      Node node = map.item(i);
      String attrName = node.getNodeName().replaceAll("-", "_");
      int colonIndex = attrName.indexOf(":");
      if (colonIndex > -1)
      {
        attrName = attrName.substring(colonIndex + 1, attrName.length());
      }

      // Only Name may be given as an attribute. BaseAttribute is read only from a child element.
      if (attrName.equalsIgnoreCase("Name"))
      {
        Name.setValue (node.getNodeValue ());
      }

    }

    NodeList children = e.getChildNodes();

    for (int i = 0; i < children.getLength(); i++)
    {
      Node child = children.item(i);

      if (child instanceof Element)
      {
        String childName = child.getNodeName().replaceAll("-", "_");
        int colonIndex = childName.indexOf(":");
        if (colonIndex > -1)
        {
          childName = childName.substring(colonIndex + 1, childName.length());
        }

        Element childElement = (Element) child;

        if (childName.equalsIgnoreCase("Name"))
        {
          Name.importFromXML(childElement);
        }

        else if (childName.equalsIgnoreCase("BaseAttribute"))
        {
          BaseAttribute.importFromXML(childElement);
        }

      }
    }
  }

  /**
   * Uses the same ID rule as importFromXML. Child names are only lowercased, with no prefix
   * stripping or hyphen mapping, and attributes other than ID are ignored.
   */
  public void loadFromXML(Element e)
  {
    String id;
    id = e.getAttribute("ID").trim ();
    if (id == null || id.length () == 0)
    {
      setID (IDManager.getID ());
    } else {
      setID (id);
    }

    NodeList children = e.getChildNodes();

    for (int i = 0; i < children.getLength(); i++)
    {
      Node child = children.item(i);

      if (child instanceof Element)
      {
        String childName = child.getNodeName();

        Element childElement = (Element) child;

        if (childName.toLowerCase().equals("name"))
        {
          Name.loadFromXML(childElement);
        }

        else if (childName.toLowerCase().equals("baseattribute"))
        {
          BaseAttribute.loadFromXML(childElement);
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
     * return member variable Name
     * 
     * @return Returns the member variable Name
     */
  public IOString getName()
  {
    return Name;
  }

    /**
     * set member variable Name
     * 
     * @param Name
     *            new value for member variable Name
     */
  public void setName(IOString Name)
  {
      this.Name.getDataListeners().remove(this);
      this.Name = Name;
      Name.fireChangeEvent(new EventObject(this));
      Name.getDataListeners().append(this);
  }

    /**
     * return member variable BaseAttribute
     * 
     * @return Returns the member variable BaseAttribute
     */
  public RefBaseAttribute getBaseAttribute()
  {
    return BaseAttribute;
  }

    /**
     * set member variable BaseAttribute
     * 
     * @param BaseAttribute
     *            new value for member variable BaseAttribute
     */
  public void setBaseAttribute(RefBaseAttribute BaseAttribute)
  {
      // The old reference stops notifying this object. The new one gets this object as its parent,
      // fires its event, and then gets this object as a listener. A null argument throws after the
      // field has been replaced.
      this.BaseAttribute.getDataListeners().remove(this);
      this.BaseAttribute = BaseAttribute;
      BaseAttribute.setParent (this);
      BaseAttribute.fireChangeEvent(new EventObject(this));
      BaseAttribute.getDataListeners().append(this);
    BaseAttribute.setParent (this);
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
    for (int i = 0; i < tabs; i++)
    {
      writer.write("  ");
    }

    // The start tag also carries the getPrintIDString text. Children are written one level deeper,
    // under the names both readers match.
    writer.write("<" + elementName + this.getPrintIDString () + ">\n");

    Name.toXML(tabs+1, "Name", writer);
    BaseAttribute.toXML(tabs+1, "BaseAttribute", writer);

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
    // Only BaseAttribute is visited; Name is never handed to the visitor.
    if (BaseAttribute != null)
    {
      BaseAttribute.accept(visitor);
    }
  }

    /**
     * traverse this tree according to top down strategy
     * 
     * @param visitor
     *            the visitor to apply on all nodes
     */
  public void traverseTopDown(Visitor visitor)
  {
    // Top-down visits this object before the reference; bottom-up does the reverse.
    accept(visitor);


    if (BaseAttribute != null)
    {
      BaseAttribute.traverseTopDown(visitor);
    }
  }

    /**
     * traverse this tree according to bottom up strategy
     * 
     * @param visitor
     *            the visitor to apply on all nodes
     */
  public void traverseBottomUp(Visitor visitor)
  {
    if (BaseAttribute != null)
    {
      BaseAttribute.traverseBottomUp(visitor);
    }

    accept(visitor);
  }

    /**
     * return a string representation of this item for ui
     * 
     * @return Returns String representation of this item for ui.
     */
  public String toString()
  {
    // Shows the name, falling back to the base attribute's text only when the name text is null or
    // empty.
    String value = Name.toString();
    if ((value == null) || (value.length() == 0))
    {
      value = BaseAttribute.toString();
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

    // Children are matched by identity. Any other object gives an empty name, and the global
    // selector then ends in a dot.
    if (Name == d)
    {
      return "Name";
    }

    if (BaseAttribute == d)
    {
      return "BaseAttribute";
    }

    return "";
  }


        /**
         * method for establish as server interface
         * @param activ activate or deactivate server interface
         */
  public void update(boolean activ)
  {
      Name.update(activ);
      BaseAttribute.update(activ);
  }


  public void initActions()
  {
    if (getActions ().size() > 0)
    {
      return;
    }

    
  }
}
