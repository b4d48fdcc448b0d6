/*
 * Holds twelve typed data fields (a name, a visibility flag, x/y position, width, height, a zoom
 * factor, x/y view position, font size, a bold flag and a free-text description) as one tuple
 * record. The constructor builds each field, points it back at this record and registers it by
 * name in the tuple metadata, so generic code can reach fields by name while the typed getters
 * give direct access. Values come in through importFromXML (attributes and child elements) or
 * loadFromXML (child elements only), and go out through toXML, which writes one child element per
 * field in a fixed order. A parent set with setParent supplies the selector prefix and the
 * candidate lists, so those calls need a parent first.
 */
package com.capgemini.carvdm.configuration.generated;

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
 * Acts as a ReferenceManager only by forwarding the candidate lookups to its own parent, so nested
 * records can be chained under one owner.
 */
public class DefaultWindowProperty extends TupelInteractionData implements ReferenceManager
{
  /**
   * Each of the twelve fields below is created once in the constructor; the setters can later
   * replace the object, and every method here reads whichever object the field currently holds.
   */
  private IOString WindowName;
  private IOBoolean IsVisible;
  private IOInteger XPosition;
  private IOInteger YPosition;
  private IOInteger Width;
  private IOInteger Height;
  private IOFloat ZoomFactor;
  private IOInteger XViewPosition;
  private IOInteger YViewPosition;
  private IOInteger FontSize;
  private IOBoolean FontIsBold;
  private IOText CARVUserDescription;
  /**
   * Stays null until setParent is called; getMyGlobalSelector tolerates null, but the two
   * candidate lookups dereference it directly.
   */
  private ReferenceManager parent;

  public DefaultWindowProperty()
  {
    // The metadata container must exist before any field is appended to it, so this line has to
    // stay first.
    setTupelMetaDataInfo(new TupelMetaDataInfo());
    WindowName = new IOString();
    // Linking each field back to this record lets getMyGlobalSelector and hasUser work from the
    // field side; every field repeats this create, link, register pattern.
    WindowName.setParentIDT(this);
    // The metadata entry keeps the type name as text, the attribute name and the field object
    // itself, and entries are appended in declaration order.
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "WindowName", WindowName));
    IsVisible = new IOBoolean();
    IsVisible.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "IsVisible", IsVisible));
    XPosition = new IOInteger();
    XPosition.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger", "XPosition", XPosition));
    YPosition = new IOInteger();
    YPosition.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger", "YPosition", YPosition));
    Width = new IOInteger();
    Width.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger", "Width", Width));
    Height = new IOInteger();
    Height.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger", "Height", Height));
    ZoomFactor = new IOFloat();
    ZoomFactor.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOFloat", "ZoomFactor", ZoomFactor));
    XViewPosition = new IOInteger();
    XViewPosition.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger", "XViewPosition", XViewPosition));
    YViewPosition = new IOInteger();
    YViewPosition.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger", "YViewPosition", YViewPosition));
    FontSize = new IOInteger();
    FontSize.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOInteger", "FontSize", FontSize));
    FontIsBold = new IOBoolean();
    FontIsBold.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "FontIsBold", FontIsBold));
    CARVUserDescription = new IOText();
    CARVUserDescription.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOText", "CARVUserDescription", CARVUserDescription));
    // init and the first change event run only after all twelve fields exist and are registered,
    // so listeners never see a half-built record.
    init();
    fireChangeEvent(new EventObject(this));
  }

  /**
   * Short-circuits: it returns false at the first undefined field in declaration order and true
   * only when all twelve report defined.
   */
  public boolean isDef()
  {
    if (!WindowName.isDef())
    {
      return false;
    }
    if (!IsVisible.isDef())
    {
      return false;
    }
    if (!XPosition.isDef())
    {
      return false;
    }
    if (!YPosition.isDef())
    {
      return false;
    }
    if (!Width.isDef())
    {
      return false;
    }
    if (!Height.isDef())
    {
      return false;
    }
    if (!ZoomFactor.isDef())
    {
      return false;
    }
    if (!XViewPosition.isDef())
    {
      return false;
    }
    if (!YViewPosition.isDef())
    {
      return false;
    }
    if (!FontSize.isDef())
    {
      return false;
    }
    if (!FontIsBold.isDef())
    {
      return false;
    }
    if (!CARVUserDescription.isDef())
    {
      return false;
    }
    return true;
  }

  /**
   * Builds a fresh record through the constructor and copies each value by getValue/setValue, so
   * the copy has its own field objects; the parent is not carried over and stays null.
   */
  public DefaultWindowProperty getCopy()
  {
    DefaultWindowProperty item = new DefaultWindowProperty();
    item.getWindowName().setValue(getWindowName().getValue());
    item.getIsVisible().setValue(getIsVisible().getValue());
    item.getXPosition().setValue(getXPosition().getValue());
    item.getYPosition().setValue(getYPosition().getValue());
    item.getWidth().setValue(getWidth().getValue());
    item.getHeight().setValue(getHeight().getValue());
    item.getZoomFactor().setValue(getZoomFactor().getValue());
    item.getXViewPosition().setValue(getXViewPosition().getValue());
    item.getYViewPosition().setValue(getYViewPosition().getValue());
    item.getFontSize().setValue(getFontSize().getValue());
    item.getFontIsBold().setValue(getFontIsBold().getValue());
    item.getCARVUserDescription().setValue(getCARVUserDescription().getValue());
    return item;
  }

  /**
   * Unlike getCopy, keeps this record's own field objects and lets each field copy from its
   * counterpart, so listeners registered on the fields stay attached.
   */
  public void setCopy(DefaultWindowProperty item)
  {
    WindowName.setCopy(item.getWindowName());
    IsVisible.setCopy(item.getIsVisible());
    XPosition.setCopy(item.getXPosition());
    YPosition.setCopy(item.getYPosition());
    Width.setCopy(item.getWidth());
    Height.setCopy(item.getHeight());
    ZoomFactor.setCopy(item.getZoomFactor());
    XViewPosition.setCopy(item.getXViewPosition());
    YViewPosition.setCopy(item.getYViewPosition());
    FontSize.setCopy(item.getFontSize());
    FontIsBold.setCopy(item.getFontIsBold());
    CARVUserDescription.setCopy(item.getCARVUserDescription());
  }

  /**
   * Creates a new panel bound to this record on every call; callers that need one panel must cache
   * it.
   */
  public JPanel getForm()
  {
    return new DefaultWindowPropertyPanel(this);
  }

  @Override
  public Object getParentIDT()
  {
    return getParent();
  }

  @Override
  public boolean hasUser(User user)
  {
    if (user == this)
    {
      return true;
    }
    return WindowName.hasUser(user) || IsVisible.hasUser(user) || XPosition.hasUser(user) || YPosition.hasUser(user) || Width.hasUser(user) || Height.hasUser(user) || ZoomFactor.hasUser(user) || 
XViewPosition.hasUser(user) || YViewPosition.hasUser(user) || FontSize.hasUser(user) || FontIsBold.hasUser(user) || CARVUserDescription.hasUser(user);
  }

  @Override
  public ReferenceManager getParent()
  {
    return parent;
  }

  /**
   * Reads attributes first and child elements second, so when a value arrives both ways for the
   * same field, the child element is applied last.
   */
  public void importFromXML(Element e)
  {
    NamedNodeMap map = e.getAttributes();
    for (int i = 0; i < map.getLength(); i++)
    {
      Node node = map.item(i);
      String attrName = node.getNodeName();
      // Hyphens become underscores before matching; none of the twelve names has an underscore, so
      // a name such as "Font-Size" becomes "Font_Size" and matches nothing.
      attrName = attrName.replaceAll("-", "_");
      // Everything up to and including the first colon is dropped, so "cfg:Width" is matched as
      // "Width"; matching is also case-insensitive.
      int colonIndex = attrName.indexOf(":");
      if (colonIndex > -1)
      {
        attrName = attrName.substring(colonIndex + 1, attrName.length());
      }
      // Attributes whose names match no field fall through every branch and are ignored without
      // error.
      if (attrName.equalsIgnoreCase("WindowName"))
      {
        // The raw attribute text is handed to the field, which is left to parse it, so for example
        // "true" goes to the boolean and "1.5" to the float.
        WindowName.setValue(node.getNodeValue());
      }
      else if (attrName.equalsIgnoreCase("IsVisible"))
      {
        IsVisible.setValue(node.getNodeValue());
      }
      else if (attrName.equalsIgnoreCase("XPosition"))
      {
        XPosition.setValue(node.getNodeValue());
      }
      else if (attrName.equalsIgnoreCase("YPosition"))
      {
        YPosition.setValue(node.getNodeValue());
      }
      else if (attrName.equalsIgnoreCase("Width"))
      {
        Width.setValue(node.getNodeValue());
      }
      else if (attrName.equalsIgnoreCase("Height"))
      {
        Height.setValue(node.getNodeValue());
      }
      else if (attrName.equalsIgnoreCase("ZoomFactor"))
      {
        ZoomFactor.setValue(node.getNodeValue());
      }
      else if (attrName.equalsIgnoreCase("XViewPosition"))
      {
        XViewPosition.setValue(node.getNodeValue());
      }
      else if (attrName.equalsIgnoreCase("YViewPosition"))
      {
        YViewPosition.setValue(node.getNodeValue());
      }
      else if (attrName.equalsIgnoreCase("FontSize"))
      {
        FontSize.setValue(node.getNodeValue());
      }
      else if (attrName.equalsIgnoreCase("FontIsBold"))
      {
        FontIsBold.setValue(node.getNodeValue());
      }
      else if (attrName.equalsIgnoreCase("CARVUserDescription"))
      {
        CARVUserDescription.setValue(node.getNodeValue());
      }
    }
    // Only element children are considered; text, comment and other nodes between them are skipped
    // by the instanceof check.
    NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
    {
      Node child = children.item(i);
      if (child instanceof Element)
      {
        String childName = child.getNodeName();
        childName = childName.replaceAll("-", "_");
        // Child names get the same hyphen and prefix normalization as attributes, so
        // "ns:XPosition" reaches XPosition.
        int colonIndex = childName.indexOf(":");
        if (colonIndex > -1)
        {
          childName = childName.substring(colonIndex + 1, childName.length());
        }
        Element childElement = (Element)child;
        if (childName.equalsIgnoreCase("WindowName"))
        {
          // A matching child element is passed down whole, and the field reads its own content
          // from it.
          WindowName.importFromXML(childElement);
        }
        else if (childName.equalsIgnoreCase("IsVisible"))
        {
          IsVisible.importFromXML(childElement);
        }
        else if (childName.equalsIgnoreCase("XPosition"))
        {
          XPosition.importFromXML(childElement);
        }
        else if (childName.equalsIgnoreCase("YPosition"))
        {
          YPosition.importFromXML(childElement);
        }
        else if (childName.equalsIgnoreCase("Width"))
        {
          Width.importFromXML(childElement);
        }
        else if (childName.equalsIgnoreCase("Height"))
        {
          Height.importFromXML(childElement);
        }
        else if (childName.equalsIgnoreCase("ZoomFactor"))
        {
          ZoomFactor.importFromXML(childElement);
        }
        else if (childName.equalsIgnoreCase("XViewPosition"))
        {
          XViewPosition.importFromXML(childElement);
        }
        else if (childName.equalsIgnoreCase("YViewPosition"))
        {
          YViewPosition.importFromXML(childElement);
        }
        else if (childName.equalsIgnoreCase("FontSize"))
        {
          FontSize.importFromXML(childElement);
        }
        else if (childName.equalsIgnoreCase("FontIsBold"))
        {
          FontIsBold.importFromXML(childElement);
        }
        else if (childName.equalsIgnoreCase("CARVUserDescription"))
        {
          CARVUserDescription.importFromXML(childElement);
        }
      }
    }
  }

  /**
   * Only child elements count here; attributes are ignored, and names get no hyphen replacement or
   * prefix stripping, so "ns:width" matches nothing while "WIDTH" matches Width after
   * lower-casing.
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
        Element childElement = (Element)child;
        // Each branch lower-cases the name and compares it with a lower-case constant, which gives
        // case-insensitive matching on the bare tag name.
        if (childName.toLowerCase().equals("windowname"))
        {
          WindowName.loadFromXML(childElement);
        }
        else if (childName.toLowerCase().equals("isvisible"))
        {
          IsVisible.loadFromXML(childElement);
        }
        else if (childName.toLowerCase().equals("xposition"))
        {
          XPosition.loadFromXML(childElement);
        }
        else if (childName.toLowerCase().equals("yposition"))
        {
          YPosition.loadFromXML(childElement);
        }
        else if (childName.toLowerCase().equals("width"))
        {
          Width.loadFromXML(childElement);
        }
        else if (childName.toLowerCase().equals("height"))
        {
          Height.loadFromXML(childElement);
        }
        else if (childName.toLowerCase().equals("zoomfactor"))
        {
          ZoomFactor.loadFromXML(childElement);
        }
        else if (childName.toLowerCase().equals("xviewposition"))
        {
          XViewPosition.loadFromXML(childElement);
        }
        else if (childName.toLowerCase().equals("yviewposition"))
        {
          YViewPosition.loadFromXML(childElement);
        }
        else if (childName.toLowerCase().equals("fontsize"))
        {
          FontSize.loadFromXML(childElement);
        }
        else if (childName.toLowerCase().equals("fontisbold"))
        {
          FontIsBold.loadFromXML(childElement);
        }
        else if (childName.toLowerCase().equals("carvuserdescription"))
        {
          CARVUserDescription.loadFromXML(childElement);
        }
      }
    }
  }

  /**
   * Must be called before getRefSimpleCategoryCandidates or getRefBaseAttributeCandidates, and
   * before getMyGlobalSelector if a full path is wanted.
   */
  public void setParent(ReferenceManager parent)
  {
    this.parent = parent;
  }

  @Override
  public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates()
  {
    // Delegates up the parent chain without a local list; with no parent set this throws a
    // NullPointerException.
    return getParent().getRefSimpleCategoryCandidates();
  }

  @Override
  public RefBaseAttributeCandidates getRefBaseAttributeCandidates()
  {
    return getParent().getRefBaseAttributeCandidates();
  }


  public IOString getWindowName()
  {
    return WindowName;
  }

  /**
   * The order matters: detach this record from the old field, swap in the new one, announce the
   * change on it, then attach this record as its listener, so the announcement goes out before
   * this record is listening. The replacement does not get its parent link set or its metadata
   * entry updated here; every setter below follows the same steps.
   */
  public void setWindowName(IOString WindowName)
  {
    this.WindowName.getDataListeners().remove(this);
    this.WindowName = WindowName;
    WindowName.fireChangeEvent(new EventObject(this));
    WindowName.getDataListeners().append(this);
  }

  public IOBoolean getIsVisible()
  {
    return IsVisible;
  }

  public void setIsVisible(IOBoolean IsVisible)
  {
    this.IsVisible.getDataListeners().remove(this);
    this.IsVisible = IsVisible;
    IsVisible.fireChangeEvent(new EventObject(this));
    IsVisible.getDataListeners().append(this);
  }

  public IOInteger getXPosition()
  {
    return XPosition;
  }

  public void setXPosition(IOInteger XPosition)
  {
    this.XPosition.getDataListeners().remove(this);
    this.XPosition = XPosition;
    XPosition.fireChangeEvent(new EventObject(this));
    XPosition.getDataListeners().append(this);
  }

  public IOInteger getYPosition()
  {
    return YPosition;
  }

  public void setYPosition(IOInteger YPosition)
  {
    this.YPosition.getDataListeners().remove(this);
    this.YPosition = YPosition;
    YPosition.fireChangeEvent(new EventObject(this));
    YPosition.getDataListeners().append(this);
  }

  public IOInteger getWidth()
  {
    return Width;
  }

  public void setWidth(IOInteger Width)
  {
    this.Width.getDataListeners().remove(this);
    this.Width = Width;
    Width.fireChangeEvent(new EventObject(this));
    Width.getDataListeners().append(this);
  }

  public IOInteger getHeight()
  {
    return Height;
  }

  public void setHeight(IOInteger Height)
  {
    this.Height.getDataListeners().remove(this);
    this.Height = Height;
    Height.fireChangeEvent(new EventObject(this));
    Height.getDataListeners().append(this);
  }

  public IOFloat getZoomFactor()
  {
    return ZoomFactor;
  }

  public void setZoomFactor(IOFloat ZoomFactor)
  {
    this.ZoomFactor.getDataListeners().remove(this);
    this.ZoomFactor = ZoomFactor;
    ZoomFactor.fireChangeEvent(new EventObject(this));
    ZoomFactor.getDataListeners().append(this);
  }

  public IOInteger getXViewPosition()
  {
    return XViewPosition;
  }

  public void setXViewPosition(IOInteger XViewPosition)
  {
    this.XViewPosition.getDataListeners().remove(this);
    this.XViewPosition = XViewPosition;
    XViewPosition.fireChangeEvent(new EventObject(this));
    XViewPosition.getDataListeners().append(this);
  }

  public IOInteger getYViewPosition()
  {
    return YViewPosition;
  }

  public void setYViewPosition(IOInteger YViewPosition)
  {
    this.YViewPosition.getDataListeners().remove(this);
    this.YViewPosition = YViewPosition;
    YViewPosition.fireChangeEvent(new EventObject(this));
    YViewPosition.getDataListeners().append(this);
  }

  public IOInteger getFontSize()
  {
    return FontSize;
  }

  public void setFontSize(IOInteger FontSize)
  {
    this.FontSize.getDataListeners().remove(this);
    this.FontSize = FontSize;
    FontSize.fireChangeEvent(new EventObject(this));
    FontSize.getDataListeners().append(this);
  }

  public IOBoolean getFontIsBold()
  {
    return FontIsBold;
  }

  public void setFontIsBold(IOBoolean FontIsBold)
  {
    this.FontIsBold.getDataListeners().remove(this);
    this.FontIsBold = FontIsBold;
    FontIsBold.fireChangeEvent(new EventObject(this));
    FontIsBold.getDataListeners().append(this);
  }

  public IOText getCARVUserDescription()
  {
    return CARVUserDescription;
  }

  public void setCARVUserDescription(IOText CARVUserDescription)
  {
    this.CARVUserDescription.getDataListeners().remove(this);
    this.CARVUserDescription = CARVUserDescription;
    CARVUserDescription.fireChangeEvent(new EventObject(this));
    CARVUserDescription.getDataListeners().append(this);
  }

  public void accept(Visitor visitor)
  {
    visitor.visit(this);
  }

  /**
   * Indents two spaces per level, so tabs = 2 gives four spaces before the opening tag. The fields
   * are then written one level deeper, in the same order as in the constructor, and the closing
   * tag gets the same indent as the opening one.
   */
  public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException
  {
    for (int i = 0; i < tabs; i++)
    {
      writer.write("  ");
    }
    writer.write("<" + elementName + ">\n");
    // The element names written here are the exact spellings that importFromXML and loadFromXML
    // match, so renaming one side without the other breaks round trips.
    WindowName.toXML(tabs+1, "WindowName", writer);
    IsVisible.toXML(tabs+1, "IsVisible", writer);
    XPosition.toXML(tabs+1, "XPosition", writer);
    YPosition.toXML(tabs+1, "YPosition", writer);
    Width.toXML(tabs+1, "Width", writer);
    Height.toXML(tabs+1, "Height", writer);
    ZoomFactor.toXML(tabs+1, "ZoomFactor", writer);
    XViewPosition.toXML(tabs+1, "XViewPosition", writer);
    YViewPosition.toXML(tabs+1, "YViewPosition", writer);
    FontSize.toXML(tabs+1, "FontSize", writer);
    FontIsBold.toXML(tabs+1, "FontIsBold", writer);
    CARVUserDescription.toXML(tabs+1, "CARVUserDescription", writer);
    for (int i = 0; i < tabs; i++)
    {
      writer.write("  ");
    }
    writer.write("</" + elementName + ">\n");
  }

  /**
   * Always uses the standard layout; there is no alternative form.
   */
  public void toXML(int tabs, String elementName, Writer writer) throws IOException
  {
    toXMLStandard(tabs, elementName, writer);
  }

  public void childrenAccept(Visitor visitor)
  {
  }

  /**
   * Calls only accept on this record; childrenAccept adds nothing, so the fields are never visited
   * on their own and the top-down and bottom-up orders are the same.
   */
  public void traverseTopDown(Visitor visitor)
  {
    accept(visitor);
  }

  public void traverseBottomUp(Visitor visitor)
  {
    accept(visitor);
  }

  /**
   * Falls back to the visibility field's text when the name text is null or empty, so an unnamed
   * record still shows something in lists.
   */
  public String toString()
  {
    String value = WindowName.toString();
    if (value == null || value.length() == 0)
    {
      value = IsVisible.toString();
    }
    return value;
  }

  /**
   * The tab argument is ignored; the output is the same as toString().
   */
  public String toString(String tab)
  {
    return toString();
  }

  public void computeChangeEvent(EventObject e)
  {
  }

  @Override
  public String getMyGlobalSelector(InteractionData d)
  {
    return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
  }

  @Override
  public String getMySelector(InteractionData d)
  {
    if (WindowName == d)
    {
      return "WindowName";
    }
    if (IsVisible == d)
    {
      return "IsVisible";
    }
    if (XPosition == d)
    {
      return "XPosition";
    }
    if (YPosition == d)
    {
      return "YPosition";
    }
    if (Width == d)
    {
      return "Width";
    }
    if (Height == d)
    {
      return "Height";
    }
    if (ZoomFactor == d)
    {
      return "ZoomFactor";
    }
    if (XViewPosition == d)
    {
      return "XViewPosition";
    }
    if (YViewPosition == d)
    {
      return "YViewPosition";
    }
    if (FontSize == d)
    {
      return "FontSize";
    }
    if (FontIsBold == d)
    {
      return "FontIsBold";
    }
    if (CARVUserDescription == d)
    {
      return "CARVUserDescription";
    }
    // An empty string marks an object that is none of the twelve fields; getMyGlobalSelector would
    // then end its path with a bare dot.
    return "";
  }

  /**
   * Passes the same flag to every field in declaration order, with no state of its own.
   */
  public void update(boolean activ)
  {
    WindowName.update(activ);
    IsVisible.update(activ);
    XPosition.update(activ);
    YPosition.update(activ);
    Width.update(activ);
    Height.update(activ);
    ZoomFactor.update(activ);
    XViewPosition.update(activ);
    YViewPosition.update(activ);
    FontSize.update(activ);
    FontIsBold.update(activ);
    CARVUserDescription.update(activ);
  }
  public void initActions()
  {
    if (getActions().size() > 0)
    {
      return;
    }
  }
}
