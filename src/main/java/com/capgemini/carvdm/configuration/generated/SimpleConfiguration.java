/*
 * Holds a configuration record built from four child objects (a category list, a category
 * reference, a base attribute list and a mapping element list) and forwards most operations to
 * each child in that fixed order. The constructor creates the children, appends each to the tuple
 * metadata, subscribes this object as a data listener on each and makes itself their parent. The
 * setters repeat that wiring when a child is replaced. XML is read through importFromXML or
 * loadFromXML and written through toXML, with child element names matched to fields. Reference
 * candidate lookups are passed up the parent chain, so a parent must be set before they are
 * called.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.User;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.io.Writer;
import java.util.EventObject;

import javax.swing.JPanel;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This is a generated class
 */
public class SimpleConfiguration extends TupelInteractionData implements ReferenceManager
{
    /**
     * Logical parent; stays null until setParent is called. The candidate lookups and
     * getMyGlobalSelector read it, and the lookups dereference it without a check, so they throw
     * NullPointerException on a root object.
     */
    private ReferenceManager parent;

    /**
     * catagories tupel member
     */
    private SimpleCategoryList Categories;

    /**
     * mainCategory tupel member
     */
    private RefSimpleCategory MainCategory;

    /**
     * baseAttributes tupel member
     */
    private BaseAttributeList BaseAttributes;

    /**
     * furtherMapping tupel member
     */
    private SimpleMappingElementList FurtherMapping;

    /**
     * constructor of the class
     */
    public SimpleConfiguration()
    {
        // The metadata container is installed first because each child registration below appends
        // to it through getTupelMetaDataInfo.
        setTupelMetaDataInfo(new TupelMetaDataInfo());
        // Each child goes through the same steps: set its IDT parent, add a metadata entry, add
        // this object as a listener and set its logical parent. The field name given to
        // TupelMetaData is the same name that toXML writes and importFromXML matches.
        Categories = new SimpleCategoryList();
        Categories.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("SimpleCategoryList", "Categories", Categories));
        Categories.getDataListeners().append(this);
        Categories.setParent(this);
        MainCategory = new RefSimpleCategory();
        MainCategory.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("RefSimpleCategory", "MainCategory", MainCategory));
        MainCategory.getDataListeners().append(this);
        MainCategory.setParent(this);
        BaseAttributes = new BaseAttributeList();
        BaseAttributes.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("BaseAttributeList", "BaseAttributes", BaseAttributes));
        BaseAttributes.getDataListeners().append(this);
        BaseAttributes.setParent(this);
        FurtherMapping = new SimpleMappingElementList();
        FurtherMapping.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("SimpleMappingElementList", "FurtherMapping", FurtherMapping));
        FurtherMapping.getDataListeners().append(this);
        FurtherMapping.setParent(this);
        // init runs only after all four children exist and are registered in the metadata.
        init();
        // Announces the finished object once, with itself as the event source.
        fireChangeEvent(new EventObject(this));
    }

    /**
     * Left empty, so this class adds no handling of its own when a change event is computed.
     */
    public void computeChangeEvent(EventObject e)
    {
    }

    /**
     * Checks the children in field order and returns false at the first one that is not defined.
     * The result is true only when all four report isDef.
     */
    public boolean isDef()
    {
        if (!Categories.isDef())
        {
            return false;
        }
        if (!MainCategory.isDef())
        {
            return false;
        }
        if (!BaseAttributes.isDef())
        {
            return false;
        }
        if (!FurtherMapping.isDef())
        {
            return false;
        }
        return true;
    }

    /**
     * this method makes a copy of the object and all contained child objects
     * 
     * @return the copy of the object
     */
    public SimpleConfiguration getCopy()
    {
        // The new instance first builds its own fresh children. Each setter below then detaches it
        // from one fresh child and attaches it to that child's copy, so the copy shares no child
        // objects with this one.
        SimpleConfiguration item = new SimpleConfiguration();
        SimpleCategoryList Categories = this.Categories.getCopy();
        item.setCategories(Categories);
        RefSimpleCategory MainCategory = this.MainCategory.getCopy();
        item.setMainCategory(MainCategory);
        BaseAttributeList BaseAttributes = this.BaseAttributes.getCopy();
        item.setBaseAttributes(BaseAttributes);
        SimpleMappingElementList FurtherMapping = this.FurtherMapping.getCopy();
        item.setFurtherMapping(FurtherMapping);
        return item;
    }

    /**
     * this method copies the values of the given object to the presented object
     * 
     * @param item
     *            the object to copy
     */
    public void setCopy(SimpleConfiguration item)
    {
        // Copies into the existing children instead of replacing them, so the listener and parent
        // links made in the constructor stay in place. The item must be non-null, as must each
        // child it returns.
        Categories.setCopy(item.getCategories());
        MainCategory.setCopy(item.getMainCategory());
        BaseAttributes.setCopy(item.getBaseAttributes());
        FurtherMapping.setCopy(item.getFurtherMapping());
    }

    /**
     * this method creates a form to interact with the object
     * 
     * @return a form to interact with the object
     */
    public JPanel getForm()
    {
        return new SimpleConfigurationPanel(this);
    }

    /**
     * Returns the same ReferenceManager as getParent; no separate IDT parent is stored here.
     */
    public Object getParentIDT()
    {
        return getParent();
    }

    /**
     * this method can be used to determine the owner of the object
     * 
     * @param user
     *            the user that might be the owner of the object
     * @return true if the owner of the object is the given user
     */
    public boolean hasUser(User user)
    {
        // The first check is an identity test against this object. After that, the children are
        // asked in field order and the search stops at the first one that claims the user.
        if (user == this)
        {
            return true;
        }
        if (Categories.hasUser(user))
        {
            return true;
        }
        if (MainCategory.hasUser(user))
        {
            return true;
        }
        if (BaseAttributes.hasUser(user))
        {
            return true;
        }
        if (FurtherMapping.hasUser(user))
        {
            return true;
        }
        return false;
    }

    /**
     * returns the logical parent
     * 
     * @return the logical parent of the object
     */
    public ReferenceManager getParent()
    {
        return parent;
    }

    /**
     * import data of an XML element into the object
     * 
     * @param e
     *            xml element which contains imported data
     */
    public void importFromXML(Element e)
    {
        NamedNodeMap map = e.getAttributes();
        for (int i = 0; i < map.getLength(); i++)
        {
            Node node = map.item(i);
            String attrName = node.getNodeName().replaceAll("-", "_");
            int index = attrName.indexOf(":");
            if (index > -1)
            {
                attrName = attrName.substring(index + 1, attrName.length());
            }
        }
        ;
        // Only Element children are read; text and comment nodes are skipped.
        NodeList list = e.getChildNodes();
        for (int i = 0; i < list.getLength(); i++)
        {
            Node node = list.item(i);
            if (node instanceof Element)
            {
                // Names are normalized before matching: hyphens become underscores, everything up
                // to the first colon is dropped, and the comparison ignores case. For example,
                // "cfg:furthermapping" becomes "furthermapping" and goes to FurtherMapping, while
                // unknown names are ignored. Repeated elements are each imported into the same
                // child, in document order.
                String nodeName = node.getNodeName().replaceAll("-", "_");
                int index = nodeName.indexOf(":");
                if (index > -1)
                {
                    nodeName = nodeName.substring(index + 1, nodeName.length());
                }
                Element nodeElement = (Element) node;
                if (nodeName.equalsIgnoreCase("Categories"))
                {
                    Categories.importFromXML(nodeElement);
                }
                else if (nodeName.equalsIgnoreCase("MainCategory"))
                {
                    MainCategory.importFromXML(nodeElement);
                }
                else if (nodeName.equalsIgnoreCase("BaseAttributes"))
                {
                    BaseAttributes.importFromXML(nodeElement);
                }
                else if (nodeName.equalsIgnoreCase("FurtherMapping"))
                {
                    FurtherMapping.importFromXML(nodeElement);
                }
            }
        }
        ;
    }

    /**
     * load the data of an xml element into the object
     * 
     * @param e
     *            the xml element which contains data
     */
    public void loadFromXML(Element e)
    {
        // Unlike importFromXML, this ignores attributes and does no hyphen or prefix handling.
        // Only the lower-cased name must match exactly, so "cfg:categories" or "main-category"
        // match nothing.
        NodeList list = e.getChildNodes();
        for (int i = 0; i < list.getLength(); i++)
        {
            Node node = list.item(i);
            if (node instanceof Element)
            {
                String nodeName = node.getNodeName();
                Element nodeElement = (Element) node;
                if (nodeName.toLowerCase().equals("categories"))
                {
                    Categories.loadFromXML(nodeElement);
                }
                else if (nodeName.toLowerCase().equals("maincategory"))
                {
                    MainCategory.loadFromXML(nodeElement);
                }
                else if (nodeName.toLowerCase().equals("baseattributes"))
                {
                    BaseAttributes.loadFromXML(nodeElement);
                }
                else if (nodeName.toLowerCase().equals("furthermapping"))
                {
                    FurtherMapping.loadFromXML(nodeElement);
                }
            }
        }
        ;
    }

    /**
     * set the logical parent
     * 
     * @param parent
     *            the given logical parent
     */
    public void setParent(ReferenceManager parent)
    {
        this.parent = parent;
    }

    /**
     * Delegates up the parent chain; the root of the chain must answer this itself.
     */
    public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates()
    {
        return getParent().getRefSimpleCategoryCandidates();
    }

    public RefBaseAttributeCandidates getRefBaseAttributeCandidates()
    {
        return getParent().getRefBaseAttributeCandidates();
    }

    public SimpleCategoryList getCategories()
    {
        return Categories;
    }

    public void setCategories(SimpleCategoryList Categories)
    {
        // The steps run in this order: detach this listener from the old child, store the new one,
        // parent it, fire a change on it with this object as the source, then subscribe. A null
        // argument throws at the setParent call after the old child has already been detached. The
        // same sequence is used by the other three setters.
        this.Categories.getDataListeners().remove(this);
        this.Categories = Categories;
        Categories.setParent(this);
        Categories.fireChangeEvent(new EventObject(this));
        this.Categories.getDataListeners().append(this);
        this.Categories.setParent(this);
    }

    public RefSimpleCategory getMainCategory()
    {
        return MainCategory;
    }

    public void setMainCategory(RefSimpleCategory MainCategory)
    {
        this.MainCategory.getDataListeners().remove(this);
        this.MainCategory = MainCategory;
        MainCategory.setParent(this);
        MainCategory.fireChangeEvent(new EventObject(this));
        this.MainCategory.getDataListeners().append(this);
        this.MainCategory.setParent(this);
    }

    public BaseAttributeList getBaseAttributes()
    {
        return BaseAttributes;
    }

    public void setBaseAttributes(BaseAttributeList BaseAttributes)
    {
        this.BaseAttributes.getDataListeners().remove(this);
        this.BaseAttributes = BaseAttributes;
        BaseAttributes.setParent(this);
        BaseAttributes.fireChangeEvent(new EventObject(this));
        this.BaseAttributes.getDataListeners().append(this);
        this.BaseAttributes.setParent(this);
    }

    public SimpleMappingElementList getFurtherMapping()
    {
        return FurtherMapping;
    }

    public void setFurtherMapping(SimpleMappingElementList FurtherMapping)
    {
        this.FurtherMapping.getDataListeners().remove(this);
        this.FurtherMapping = FurtherMapping;
        FurtherMapping.setParent(this);
        FurtherMapping.fireChangeEvent(new EventObject(this));
        this.FurtherMapping.getDataListeners().append(this);
        this.FurtherMapping.setParent(this);
    }

    public void accept(Visitor visitor)
    {
        visitor.visit(this);
    }

    /**
     * Indents with two spaces per tab level and writes the children at tabs + 1 under fixed names.
     * With tabs 1 and name "Config" the output is "  <Config>", then the four child blocks at
     * depth 2, then "  </Config>", each on its own line.
     */
    public void toXMLStandard(int tabs, String elementName, Writer writer) throws java.io.IOException
    {
        for (int i = 0; i < tabs; i++)
        {
            writer.write("  ");
        }
        writer.write("<" + elementName + ">\n");
        Categories.toXML(tabs + 1, "Categories", writer);
        MainCategory.toXML(tabs + 1, "MainCategory", writer);
        BaseAttributes.toXML(tabs + 1, "BaseAttributes", writer);
        FurtherMapping.toXML(tabs + 1, "FurtherMapping", writer);
        for (int i = 0; i < tabs; i++)
        {
            writer.write("  ");
        }
        writer.write("</" + elementName + ">\n");
    }

    /**
     * Always writes the standard layout; no other format is chosen here.
     */
    public void toXML(int tabs, String elementName, Writer writer) throws java.io.IOException
    {
        this.toXMLStandard(tabs, elementName, writer);
    }

    /**
     * Visits only the direct children, in field order, without descending into their own children.
     */
    public void childrenAccept(Visitor visitor)
    {
        if (Categories != null)
        {
            Categories.accept(visitor);
        }
        if (MainCategory != null)
        {
            MainCategory.accept(visitor);
        }
        if (BaseAttributes != null)
        {
            BaseAttributes.accept(visitor);
        }
        if (FurtherMapping != null)
        {
            FurtherMapping.accept(visitor);
        }
    }

    /**
     * Pre-order walk: this object is visited first, then each child subtree in field order.
     */
    public void traverseTopDown(Visitor visitor)
    {
        this.accept(visitor);
        if (Categories != null)
        {
            Categories.traverseTopDown(visitor);
        }
        if (MainCategory != null)
        {
            MainCategory.traverseTopDown(visitor);
        }
        if (BaseAttributes != null)
        {
            BaseAttributes.traverseTopDown(visitor);
        }
        if (FurtherMapping != null)
        {
            FurtherMapping.traverseTopDown(visitor);
        }
    }

    /**
     * Post-order walk: every child subtree is visited in field order before this object.
     */
    public void traverseBottomUp(Visitor visitor)
    {
        if (Categories != null)
        {
            Categories.traverseBottomUp(visitor);
        }
        if (MainCategory != null)
        {
            MainCategory.traverseBottomUp(visitor);
        }
        if (BaseAttributes != null)
        {
            BaseAttributes.traverseBottomUp(visitor);
        }
        if (FurtherMapping != null)
        {
            FurtherMapping.traverseBottomUp(visitor);
        }
        this.accept(visitor);
    }

    /**
     * this method is used to display a value of the object in a string
     * 
     * @return the value used to present the object
     */
    public String toString()
    {
        // Shows the text of Categories and falls back to MainCategory only when that text is null
        // or empty. BaseAttributes and FurtherMapping never affect the result.
        String result = Categories.toString();
        if (result == null || result.length() == 0)
        {
            result = MainCategory.toString();
        }
        return result;
    }

    public String toString(String name)
    {
        return toString();
    }

    /**
     * Builds a dotted path from the root downward. If the parent resolves this object to "Config"
     * and d is BaseAttributes, the result is "Config.BaseAttributes". With no parent it is just
     * "BaseAttributes".
     */
    public String getMyGlobalSelector(InteractionData d)
    {
        return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
    }

    public String getMySelector(InteractionData d)
    {
        // Matches by identity against the current children. Any other object, including a child
        // that was later replaced through a setter, yields an empty string.
        if (Categories == d)
        {
            return "Categories";
        }
        if (MainCategory == d)
        {
            return "MainCategory";
        }
        if (BaseAttributes == d)
        {
            return "BaseAttributes";
        }
        if (FurtherMapping == d)
        {
            return "FurtherMapping";
        }
        return "";
    }

    /**
     * set the activation state of the object. this state influences the internal state of the object.
     * 
     * @param activ
     *            the activation state
     */
    public void update(boolean activ)
    {
        // Passes the same activation flag to all four children, in field order.
        Categories.update(activ);
        MainCategory.update(activ);
        BaseAttributes.update(activ);
        FurtherMapping.update(activ);
    }

    public void initActions()
    {
        if (getActions().size() > 0)
        {
            return;
        }
    }
}
