package com.capgemini.carvdm.configuration.generated;

import jaldano.User;
import jaldano.datamodel.IOString;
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
public class SimpleMappingElement extends TupelInteractionData implements ReferenceManager
{
    private ReferenceManager parent;

    /**
     * specificName tupel member
     */
    private IOString SpecificName;

    /**
     * baseName tupel member
     */
    private IOString BaseName;

    /**
     * constructor of the class
     */
    public SimpleMappingElement()
    {
        // Members are only linked back through setParentIDT. This object is not added to their
        // data listeners and is not set as their logical parent here.
        setTupelMetaDataInfo(new TupelMetaDataInfo());
        SpecificName = new IOString();
        SpecificName.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "SpecificName", SpecificName));
        BaseName = new IOString();
        BaseName.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "BaseName", BaseName));
        init();
        fireChangeEvent(new EventObject(this));
    }

    public void computeChangeEvent(EventObject e)
    {
    }

    public boolean isDef()
    {
        if (!SpecificName.isDef())
        {
            return false;
        }
        if (!BaseName.isDef())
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
    public SimpleMappingElement getCopy()
    {
        // Copies only the string values into the new object's own IOString members, so the copy
        // shares no member object with the source.
        SimpleMappingElement item = new SimpleMappingElement();
        item.getSpecificName().setValue(getSpecificName().getValue());
        item.getBaseName().setValue(getBaseName().getValue());
        return item;
    }

    /**
     * this method copies the values of the given object to the presented object
     * 
     * @param item
     *            the object to copy
     */
    public void setCopy(SimpleMappingElement item)
    {
        // The existing members are kept and only their values change. item must not be null.
        SpecificName.setCopy(item.getSpecificName());
        BaseName.setCopy(item.getBaseName());
    }

    /**
     * this method creates a form to interact with the object
     * 
     * @return a form to interact with the object
     */
    public JPanel getForm()
    {
        return new SimpleMappingElementPanel(this);
    }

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
        // The user is compared by identity, so this object counts as its own owner.
        if (user == this)
        {
            return true;
        }
        if (SpecificName.hasUser(user))
        {
            return true;
        }
        if (BaseName.hasUser(user))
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
        // Both names can be given as attributes. A name matches case-insensitively after hyphens
        // become underscores and any prefix is dropped, so "ns:BaseName" matches. Other attributes
        // are ignored.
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
            if (attrName.equalsIgnoreCase("SpecificName"))
            {
                SpecificName.setValue(node.getNodeValue());
            }
            else if (attrName.equalsIgnoreCase("BaseName"))
            {
                BaseName.setValue(node.getNodeValue());
            }
        }
        ;
        NodeList list = e.getChildNodes();
        // Child elements are read after the attributes, so a matching child element is applied
        // after an attribute with the same name.
        for (int i = 0; i < list.getLength(); i++)
        {
            Node node = list.item(i);
            if (node instanceof Element)
            {
                String nodeName = node.getNodeName().replaceAll("-", "_");
                int index = nodeName.indexOf(":");
                if (index > -1)
                {
                    nodeName = nodeName.substring(index + 1, nodeName.length());
                }
                Element nodeElement = (Element) node;
                if (nodeName.equalsIgnoreCase("SpecificName"))
                {
                    SpecificName.importFromXML(nodeElement);
                }
                else if (nodeName.equalsIgnoreCase("BaseName"))
                {
                    BaseName.importFromXML(nodeElement);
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
        // The whole node name is compared in lower case: no prefix is stripped, no hyphens are
        // replaced, and attributes are not read.
        NodeList list = e.getChildNodes();
        for (int i = 0; i < list.getLength(); i++)
        {
            Node node = list.item(i);
            if (node instanceof Element)
            {
                String nodeName = node.getNodeName();
                Element nodeElement = (Element) node;
                if (nodeName.toLowerCase().equals("specificname"))
                {
                    SpecificName.loadFromXML(nodeElement);
                }
                else if (nodeName.toLowerCase().equals("basename"))
                {
                    BaseName.loadFromXML(nodeElement);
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
     * Candidate lookups are delegated up the parent chain, so setParent must have been called
     * first.
     */
    public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates()
    {
        return getParent().getRefSimpleCategoryCandidates();
    }

    public RefBaseAttributeCandidates getRefBaseAttributeCandidates()
    {
        return getParent().getRefBaseAttributeCandidates();
    }

    public IOString getSpecificName()
    {
        return SpecificName;
    }

    /**
     * This object stops listening to the old value before it is replaced. The new value fires its
     * change event before this object is added to its listeners. Unlike the constructor, this adds
     * a listener, but it sets no parent.
     */
    public void setSpecificName(IOString SpecificName)
    {
        this.SpecificName.getDataListeners().remove(this);
        this.SpecificName = SpecificName;
        SpecificName.fireChangeEvent(new EventObject(this));
        this.SpecificName.getDataListeners().append(this);
    }

    public IOString getBaseName()
    {
        return BaseName;
    }

    public void setBaseName(IOString BaseName)
    {
        this.BaseName.getDataListeners().remove(this);
        this.BaseName = BaseName;
        BaseName.fireChangeEvent(new EventObject(this));
        this.BaseName.getDataListeners().append(this);
    }

    public void accept(Visitor visitor)
    {
        visitor.visit(this);
    }

    /**
     * Indents two spaces per level. SpecificName is written before BaseName, each one level
     * deeper.
     */
    public void toXMLStandard(int tabs, String elementName, Writer writer) throws java.io.IOException
    {
        for (int i = 0; i < tabs; i++)
        {
            writer.write("  ");
        }
        writer.write("<" + elementName + ">\n");
        SpecificName.toXML(tabs + 1, "SpecificName", writer);
        BaseName.toXML(tabs + 1, "BaseName", writer);
        for (int i = 0; i < tabs; i++)
        {
            writer.write("  ");
        }
        writer.write("</" + elementName + ">\n");
    }

    public void toXML(int tabs, String elementName, Writer writer) throws java.io.IOException
    {
        this.toXMLStandard(tabs, elementName, writer);
    }

    /**
     * The IOString members are not visited, so every traversal of this type visits only the object
     * itself.
     */
    public void childrenAccept(Visitor visitor)
    {
    }

    public void traverseTopDown(Visitor visitor)
    {
        this.accept(visitor);
    }

    public void traverseBottomUp(Visitor visitor)
    {
        this.accept(visitor);
    }

    /**
     * this method is used to display a value of the object in a string
     * 
     * @return the value used to present the object
     */
    public String toString()
    {
        // Falls back to BaseName's text when SpecificName gives null or an empty string.
        String result = SpecificName.toString();
        if (result == null || result.length() == 0)
        {
            result = BaseName.toString();
        }
        return result;
    }

    public String toString(String name)
    {
        return toString();
    }

    public String getMyGlobalSelector(InteractionData d)
    {
        // Builds a dotted path from the root. For example, if the parent returns
        // "root.FurtherMapping" for this object and d is BaseName, the result is
        // "root.FurtherMapping.BaseName".
        return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
    }

    /**
     * Members are matched by identity. Any other object gives "".
     */
    public String getMySelector(InteractionData d)
    {
        if (SpecificName == d)
        {
            return "SpecificName";
        }
        if (BaseName == d)
        {
            return "BaseName";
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
        // The activation state is passed to both members.
        SpecificName.update(activ);
        BaseName.update(activ);
    }

    public void initActions()
    {
        if (getActions().size() > 0)
        {
            return;
        }
    }
}
