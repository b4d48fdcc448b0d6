/*
 * A tuple data model with a Name string and a nested BaseInteractionDepImportList, both entered in
 * the tuple metadata under those names. The constructor creates both children, sets this object as
 * their parent IDT, and registers itself as a data listener and parent of the list. Two XML
 * readers fill it: importFromXML accepts attributes and child elements, with hyphens and namespace
 * prefixes removed from names, and collects bare BaseInteractionDepImport children into the list,
 * while loadFromXML reads only the two named child elements. toXML writes the same two elements
 * back. The class also supports copying, visitor traversal, and dotted selector paths built upward
 * through the ReferenceManager parent.
 */
package com.capgemini.carvdm.abstractrepo.generated;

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
 * Datenmodell für Tupel [BaseInteractionDepImportFolder]
 */
public class BaseInteractionDepImportFolder extends TupelInteractionData implements ReferenceManager
{
    /**
     * Stays null until setParent; with no parent, getMyGlobalSelector drops its prefix.
     */
    private ReferenceManager parent;
    private IOString Name;
    private BaseInteractionDepImportList BaseInteractionDepImportList;

    public BaseInteractionDepImportFolder()
    {
        super();
        setTupelMetaDataInfo(new TupelMetaDataInfo());

        // Each child is given this object as parent IDT and entered in the metadata with a type
        // name, a field name and the instance.
        Name = new IOString();
        Name.setParentIDT(this);
        getTupelMetaDataInfo().append(
              new TupelMetaData("jaldano.datamodel.IOString", "Name", Name));

        BaseInteractionDepImportList = new BaseInteractionDepImportList();
        BaseInteractionDepImportList.setParentIDT(this);
        getTupelMetaDataInfo().append(
              new TupelMetaData("BaseInteractionDepImportList", "BaseInteractionDepImportList", BaseInteractionDepImportList));
        // The list reports data changes to this folder and also has the folder as its
        // ReferenceManager parent.
        BaseInteractionDepImportList.getDataListeners().append(this);
        BaseInteractionDepImportList.setParent(this);

        init();

        // Fires a change event once the children are in place.
        fireChangeEvent(new EventObject(this));
    }

    /**
     * Change events from the children are not acted on here.
     */
    public void computeChangeEvent(EventObject e) {}

    /**
     * The folder is defined only when both Name and the list are defined.
     */
    public boolean isDef()
    {
        if (!Name.isDef()) return false;
        if (!BaseInteractionDepImportList.isDef()) return false;

        return true;
    }

    /**
     * Builds a new folder, copies the Name value, and installs a copy of the list through the
     * setter so the copy is re-parented to the new folder.
     */
    public BaseInteractionDepImportFolder getCopy()
    {
        BaseInteractionDepImportFolder item = new BaseInteractionDepImportFolder();

        item.getName().setValue(getName().getValue());

        BaseInteractionDepImportList BaseInteractionDepImportList1 = this.BaseInteractionDepImportList.getCopy();
        item.setBaseInteractionDepImportList(BaseInteractionDepImportList1);


        return item;
    }

    /**
     * Copies into the existing child objects rather than replacing them, so references to Name and
     * the list held elsewhere still point at the updated data.
     */
    public void setCopy(BaseInteractionDepImportFolder item)
    {
        Name.setCopy(item.getName());
        BaseInteractionDepImportList.setCopy(item.getBaseInteractionDepImportList());

    }

    public JPanel getForm()
    {
        return new BaseInteractionDepImportFolderPanel(this);
    }

    public Object getParentIDT()
    {
        return (Object) getParent();
    }

    /**
     * True if the user is this folder itself or if either child reports it; the leading false is
     * only the start of the chain.
     */
    public boolean hasUser(jaldano.User user)
    {
        if (user == this) return true;
        return false
            || Name.hasUser(user)
            || BaseInteractionDepImportList.hasUser(user)
          ;
    }

    public ReferenceManager getParent()
    {
        return parent;
    }

    public void importFromXML(Element e)
    {
        NamedNodeMap map = e.getAttributes();
        for (int i = 0; i < map.getLength(); i++)
        {
            Node node = map.item(i);
            // Names are normalised before matching: hyphens become underscores and anything up to
            // the first colon is dropped, so "x:name" matches Name ignoring case.
            String attrName = node.getNodeName().replaceAll("-","_");
            int colonIndex= attrName.indexOf(":");
            if (colonIndex>-1)
                attrName=attrName.substring(colonIndex+1,attrName.length());
            if (attrName.equalsIgnoreCase("Name"))
            {
                Name.setValue(node.getNodeValue());
            }

        }

        // Name goes to Name, each BaseInteractionDepImport element is imported into a new item
        // appended to the list, and a BaseInteractionDepImportList element is imported as a whole;
        // other elements are ignored.
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++)
        {
            Node child = children.item(i);
            if (child instanceof Element)
            {
                String childName = child.getNodeName().replaceAll("-","_");
                int colonIndex= childName.indexOf(":");
                if (colonIndex>-1)
                    childName=childName.substring(colonIndex+1,childName.length());
                Element childElement = (Element) child;
                if (childName.equalsIgnoreCase("Name"))
                {
                    Name.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("BaseInteractionDepImport"))
                {
                    BaseInteractionDepImport newElem = new BaseInteractionDepImport();
                    newElem.importFromXML(childElement);
                    BaseInteractionDepImportList.append(newElem);
                }
                else if (childName.equalsIgnoreCase("BaseInteractionDepImportList"))
                    BaseInteractionDepImportList.importFromXML(childElement);
           }
        }
    }

    /**
     * Unlike importFromXML this compares lowercased names exactly, without removing prefixes or
     * hyphens, so "x:Name" would not match; attributes are not read.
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
                if (childName.toLowerCase().equals("name"))
                {
                    Name.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("baseinteractiondepimportlist"))
                    BaseInteractionDepImportList.loadFromXML(childElement);
           }
        }
    }

    public void setParent(ReferenceManager parent)
    {
        this.parent = parent;
    }

    public IOString getName()
    {
        return Name;
    }
    /**
     * The new Name fires its change event before this folder joins its listeners, so the folder
     * does not receive that event from Name.
     */
    public void setName(IOString Name)
    {
        this.Name.getDataListeners().remove(this);
        this.Name = Name;
        Name.fireChangeEvent(new EventObject(this));
        Name.getDataListeners().append(this);
    }
    public BaseInteractionDepImportList getBaseInteractionDepImportList()
    {
        return BaseInteractionDepImportList;
    }
    /**
     * Same order as setName, and the new list is also made a child of this folder.
     */
    public void setBaseInteractionDepImportList(BaseInteractionDepImportList BaseInteractionDepImportList1)
    {
        BaseInteractionDepImportList.getDataListeners().remove(this);
        BaseInteractionDepImportList = BaseInteractionDepImportList1;
        BaseInteractionDepImportList1.setParent(this);
        BaseInteractionDepImportList1.fireChangeEvent(new EventObject(this));
        BaseInteractionDepImportList1.getDataListeners().append(this);
        BaseInteractionDepImportList1.setParent(this);
    }

    public void accept(Visitor visitor)
    {
        visitor.visit(this);
    }

    /**
     * Indents two spaces per tab level and writes both children one level deeper, e.g. tabs 1
     * gives "  <elementName>" with Name and the list at four spaces.
     */
    public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException
    {
        for (int i = 0; i < tabs; i++) writer.write("  ");
        writer.write("<" + elementName + ">\n");

        Name.toXML(tabs + 1, "Name", writer);
        BaseInteractionDepImportList.toXML(tabs + 1, "BaseInteractionDepImportList", writer);

        for (int i = 0; i < tabs; i++) writer.write("  ");
        writer.write("</" + elementName + ">\n");
    }
    public void toXML(int tabs, String elementName, Writer writer) throws IOException
    {
        toXMLStandard(tabs, elementName, writer);
    }

        /**
         * Only the list is visited; Name is not passed to the visitor.
         */
        public void childrenAccept(Visitor visitor)
        {
            if (BaseInteractionDepImportList != null) BaseInteractionDepImportList.accept(visitor);
        }

    /**
     * Pre-order: this folder is visited before the list's subtree.
     */
    public void traverseTopDown(Visitor visitor)
    {
        accept(visitor);
        if (BaseInteractionDepImportList != null) BaseInteractionDepImportList.traverseTopDown(visitor);
    }

    /**
     * Post-order: the list's subtree is visited before this folder.
     */
    public void traverseBottomUp(Visitor visitor)
    {
        if (BaseInteractionDepImportList != null) BaseInteractionDepImportList.traverseBottomUp(visitor);
        accept(visitor);
    }

    /**
     * Uses Name's text, falling back to the list's text when that is null or empty.
     */
    public String toString()
    {
        String value;
        value = Name.toString();
        if (value == null || value.length() == 0) value = BaseInteractionDepImportList.toString();
        return value;
    }
    public String toString(String tab)
    {
        return toString();
    }

    public String getMyGlobalSelector(InteractionData d)
    {
        // E.g. a parent that returns "P" for this folder and d being Name gives "P.Name"; without
        // a parent it is just "Name".
        return (getParent()!=null?getParent().getMyGlobalSelector(this)+".":"")+getMySelector(d);
    }

    /**
     * Matches children by identity and returns an empty string for any other object.
     */
    public String getMySelector(InteractionData d)
    {

        if (this.Name == d) return "Name";
        if (this.BaseInteractionDepImportList == d) return "BaseInteractionDepImportList";

        return "";
    }

    /**
     * Passes the flag to both children.
     */
    public void update(boolean activ)
    {
        this.Name.update(activ);
        this.BaseInteractionDepImportList.update(activ);

    }

    public void initActions()
    {
        if (getActions().size()>0) return;

    }
}
