/*
 * Holds one record of six text fields and two yes/no fields, each wrapped in an IOString or
 * IOBoolean that points back to this record and is listed in the tuple metadata under its field
 * name. The same eight fields, in the same fixed order, drive copying, definedness and user
 * checks, XML import, load and export, selector lookup and update propagation. A ReferenceManager
 * parent, given through setParent, prefixes this record's path when a field's global selector is
 * built. Setters replace a field object outright and move this record's listener registration to
 * the new one, while setCopy keeps the existing objects and copies values into them.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.datamodel.IOBoolean;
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
 * Acts both as a tuple of interaction data and as a ReferenceManager, so it can be a parent that
 * resolves selectors for its own fields.
 */
public class BaseTechnologyDep extends  TupelInteractionData  implements ReferenceManager{

    /**
     * The field names also appear as string literals in the metadata, XML element names and
     * selectors, so renaming a field means changing all of those literals to match.
     */
    private IOString Name;
    private IOString ShortName;
    private IOString Category;
    private IOString Description;
    private IOString URL;
    private IOString CurrentNotes;
    private IOBoolean IsCluster;
    private IOBoolean ImplicitImport;

    /**
     * Null until setParent is called; getMyGlobalSelector treats a null parent as the root and
     * adds no prefix.
     */
    private ReferenceManager parent;

    public BaseTechnologyDep()
    {
        super();
        // The metadata container must exist before the appends below; the order of the appends
        // sets the order of the metadata entries.
        setTupelMetaDataInfo(new TupelMetaDataInfo());

        // Each field is created, told this record is its parent, then registered in the metadata
        // with its type name and field name; the other seven fields follow the same three steps.
        Name = new IOString ();
        Name.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Name", Name));

        ShortName = new IOString ();
        ShortName.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "ShortName", ShortName));

        Category = new IOString ();
        Category.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Category", Category));

        Description = new IOString ();
        Description.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Description", Description));

        URL = new IOString ();
        URL.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "URL", URL));

        CurrentNotes = new IOString ();
        CurrentNotes.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "CurrentNotes", CurrentNotes));

        IsCluster = new IOBoolean ();
        IsCluster.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "IsCluster", IsCluster));

        ImplicitImport = new IOBoolean ();
        ImplicitImport.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "ImplicitImport", ImplicitImport));

        // Runs only after all eight fields are built and registered, then a change event with this
        // record as source announces the initial state.
        init();
        fireChangeEvent (new EventObject (this));
    }

    @Override
    public void computeChangeEvent(EventObject e)
    {

    }

    @Override
    public boolean isDef()
    {
        // Defined only when every field is defined; the first undefined field ends the check with
        // false.
        if(!Name.isDef()) return false;
        if(!ShortName.isDef()) return false;
        if(!Category.isDef()) return false;
        if(!Description.isDef()) return false;
        if(!URL.isDef()) return false;
        if(!CurrentNotes.isDef()) return false;
        if(!IsCluster.isDef()) return false;
        if(!ImplicitImport.isDef()) return false;
        return true;
    }

    public BaseTechnologyDep getCopy()
    {
        // The copy comes from the constructor, so it owns fresh field objects and has no parent;
        // only the values are copied across, not listeners or the parent link.
        BaseTechnologyDep item=new BaseTechnologyDep();

        item.getName().setValue(this.getName().getValue());
        item.getShortName().setValue(this.getShortName().getValue());
        item.getCategory().setValue(this.getCategory().getValue());
        item.getDescription().setValue(this.getDescription().getValue());
        item.getURL().setValue(this.getURL().getValue());
        item.getCurrentNotes().setValue(this.getCurrentNotes().getValue());
        item.getIsCluster().setValue(this.getIsCluster().getValue());
        item.getImplicitImport().setValue(this.getImplicitImport().getValue());

        return item;
    }

    public void setCopy(BaseTechnologyDep item)
    {
        // Unlike the setters, this keeps this record's own field objects and copies into them, so
        // listeners registered on those objects stay attached.
        Name.setCopy(item.getName());
        ShortName.setCopy(item.getShortName());
        Category.setCopy(item.getCategory());
        Description.setCopy(item.getDescription());
        URL.setCopy(item.getURL());
        CurrentNotes.setCopy(item.getCurrentNotes());
        IsCluster.setCopy(item.getIsCluster());
        ImplicitImport.setCopy(item.getImplicitImport());
    }

    @Override
    public JPanel getForm()
    {
        // The returned panel is built around this live instance rather than a copy.
        return new com.capgemini.carvdm.abstractrepo.generated.BaseTechnologyDepPanel(this);
    }


    /** Returns the parent reference manager. */
    @Override
    public Object getParentIDT()
    {
        // Same object as getParent, so the parent manager doubles as the parent in the data tree.
        return getParent();
    }

    @Override
    public boolean hasUser(User u)
    {
        // True if the user is this record itself or if any field reports it; checking stops at the
        // first match.
        if(u==this) return true;

        if(Name.hasUser(u)) return true;
        if(ShortName.hasUser(u)) return true;
        if(Category.hasUser(u)) return true;
        if(Description.hasUser(u)) return true;
        if(URL.hasUser(u)) return true;
        if(CurrentNotes.hasUser(u)) return true;
        if(IsCluster.hasUser(u)) return true;
        if(ImplicitImport.hasUser(u)) return true;
        return false;
    }

    @Override
    public ReferenceManager getParent()
    {
        return parent;
    }

    @Override
    public void importFromXML(Element e)
    {
        // First pass reads XML attributes; attributes whose names match no field are ignored.
        NamedNodeMap map=e.getAttributes();
        for(int i=0; i<map.getLength(); i++)
        {
            Node node=map.item(i);
            String attrName=node.getNodeName().replaceAll("-","_");
            int colon=attrName.indexOf(":");
            // Names are normalised by turning hyphens into underscores and dropping everything up
            // to the first colon, then compared ignoring case; for example "ns:url" becomes "url"
            // and fills URL, but "Short-Name" becomes "Short_Name" and matches nothing.
            if(colon>-1) attrName=attrName.substring(colon+1,attrName.length());			if(attrName.equalsIgnoreCase("Name"))
            {
                Name.setValue(node.getNodeValue());
            }
            else if(attrName.equalsIgnoreCase("ShortName"))
            {
                ShortName.setValue(node.getNodeValue());
            }
            else if(attrName.equalsIgnoreCase("Category"))
            {
                Category.setValue(node.getNodeValue());
            }
            else if(attrName.equalsIgnoreCase("Description"))
            {
                Description.setValue(node.getNodeValue());
            }
            else if(attrName.equalsIgnoreCase("URL"))
            {
                URL.setValue(node.getNodeValue());
            }
            else if(attrName.equalsIgnoreCase("CurrentNotes"))
            {
                CurrentNotes.setValue(node.getNodeValue());
            }
            else if(attrName.equalsIgnoreCase("IsCluster"))
            {
                IsCluster.setValue(node.getNodeValue());
            }
            else if(attrName.equalsIgnoreCase("ImplicitImport"))
            {
                ImplicitImport.setValue(node.getNodeValue());
            }
        }
        // Second pass handles child elements after all attributes, so a field given both ways gets
        // its child-element import last; text and comment nodes are skipped, and a repeated
        // element is imported once per occurrence.
        NodeList children=e.getChildNodes();
        for(int i=0; i<children.getLength(); i++)
        {
            Node item=children.item(i);
            if(item instanceof Element)
            {
                String nodeName=item.getNodeName().replaceAll("-","_");
                int colon=nodeName.indexOf(":");
                if(colon>-1) nodeName=nodeName.substring(colon+1,nodeName.length());
                Element childElem=(Element)item;
                if(nodeName.equalsIgnoreCase("Name"))
                {
                    Name.importFromXML(childElem);
                }
                else if(nodeName.equalsIgnoreCase("ShortName"))
                {
                    ShortName.importFromXML(childElem);
                }
                else if(nodeName.equalsIgnoreCase("Category"))
                {
                    Category.importFromXML(childElem);
                }
                else if(nodeName.equalsIgnoreCase("Description"))
                {
                    Description.importFromXML(childElem);
                }
                else if(nodeName.equalsIgnoreCase("URL"))
                {
                    URL.importFromXML(childElem);
                }
                else if(nodeName.equalsIgnoreCase("CurrentNotes"))
                {
                    CurrentNotes.importFromXML(childElem);
                }
                else if(nodeName.equalsIgnoreCase("IsCluster"))
                {
                    IsCluster.importFromXML(childElem);
                }
                else if(nodeName.equalsIgnoreCase("ImplicitImport"))
                {
                    ImplicitImport.importFromXML(childElem);
                }
            }
        }
    }

    @Override
    public void loadFromXML(Element e)
    {
        // Stricter than importFromXML: attributes are ignored, hyphens and namespace prefixes are
        // not handled, and only exact names after lower-casing match, so "ns:Name" is skipped
        // here.
        NodeList children=e.getChildNodes();
        for(int i=0; i<children.getLength(); i++)
        {
            Node item=children.item(i);
            if(item instanceof Element)
            {
                String nodeName=item.getNodeName();
                Element childElem=(Element)item;
                if(nodeName.toLowerCase().equals("name"))
                {
                    Name.loadFromXML(childElem);
                }
                else if(nodeName.toLowerCase().equals("shortname"))
                {
                    ShortName.loadFromXML(childElem);
                }
                else if(nodeName.toLowerCase().equals("category"))
                {
                    Category.loadFromXML(childElem);
                }
                else if(nodeName.toLowerCase().equals("description"))
                {
                    Description.loadFromXML(childElem);
                }
                else if(nodeName.toLowerCase().equals("url"))
                {
                    URL.loadFromXML(childElem);
                }
                else if(nodeName.toLowerCase().equals("currentnotes"))
                {
                    CurrentNotes.loadFromXML(childElem);
                }
                else if(nodeName.toLowerCase().equals("iscluster"))
                {
                    IsCluster.loadFromXML(childElem);
                }
                else if(nodeName.toLowerCase().equals("implicitimport"))
                {
                    ImplicitImport.loadFromXML(childElem);
                }
            }
        }
    }

    @Override
    public void setParent(ReferenceManager parent)
    {
        // Plain assignment; no listeners or events are touched.
        this.parent = parent;
    }

    public IOString getName()
    {
        return Name;
    }

    public void setName(IOString Name)
    {

        // This record stops listening to the old field before the swap, the new field fires a
        // change event with this record as source, and only then is this record added to the new
        // field's listeners.
        this.Name.getDataListeners().remove(this);
        this.Name=Name;
        Name.fireChangeEvent(new EventObject(this));
        Name.getDataListeners().append(this);
    }
    public IOString getShortName()
    {
        return ShortName;
    }

    public void setShortName(IOString ShortName)
    {

        this.ShortName.getDataListeners().remove(this);
        this.ShortName=ShortName;
        ShortName.fireChangeEvent(new EventObject(this));
        ShortName.getDataListeners().append(this);
    }
    public IOString getCategory()
    {
        return Category;
    }

    public void setCategory(IOString Category)
    {

        this.Category.getDataListeners().remove(this);
        this.Category=Category;
        Category.fireChangeEvent(new EventObject(this));
        Category.getDataListeners().append(this);
    }
    public IOString getDescription()
    {
        return Description;
    }

    public void setDescription(IOString Description)
    {

        this.Description.getDataListeners().remove(this);
        this.Description=Description;
        Description.fireChangeEvent(new EventObject(this));
        Description.getDataListeners().append(this);
    }
    public IOString getURL()
    {
        return URL;
    }

    public void setURL(IOString URL)
    {

        this.URL.getDataListeners().remove(this);
        this.URL=URL;
        URL.fireChangeEvent(new EventObject(this));
        URL.getDataListeners().append(this);
    }
    public IOString getCurrentNotes()
    {
        return CurrentNotes;
    }

    public void setCurrentNotes(IOString CurrentNotes)
    {

        this.CurrentNotes.getDataListeners().remove(this);
        this.CurrentNotes=CurrentNotes;
        CurrentNotes.fireChangeEvent(new EventObject(this));
        CurrentNotes.getDataListeners().append(this);
    }
    public IOBoolean getIsCluster()
    {
        return IsCluster;
    }

    public void setIsCluster(IOBoolean IsCluster)
    {

        this.IsCluster.getDataListeners().remove(this);
        this.IsCluster=IsCluster;
        IsCluster.fireChangeEvent(new EventObject(this));
        IsCluster.getDataListeners().append(this);
    }
    public IOBoolean getImplicitImport()
    {
        return ImplicitImport;
    }

    public void setImplicitImport(IOBoolean ImplicitImport)
    {

        this.ImplicitImport.getDataListeners().remove(this);
        this.ImplicitImport=ImplicitImport;
        ImplicitImport.fireChangeEvent(new EventObject(this));
        ImplicitImport.getDataListeners().append(this);
    }
    /** Visitor pattern */
    public void accept(Visitor o)
    {
        // Double dispatch: the visitor's visit overload for this class handles the record.
        o.visit(this);
    }

    @Override
    public void toXMLStandard(int tabCount, String elementName, Writer writer) throws IOException
    {
        // Indents two spaces per tabCount level and writes each field one level deeper under its
        // field name; with tabCount 1 and "Dep" the output starts "  <Dep>" and ends "  </Dep>",
        // each on its own line. These names lower-case to exactly the names loadFromXML looks for.
        for(int i=0; i<tabCount; i++) writer.write("  ");
        writer.write("<"+elementName+">\n");
        Name.toXML(tabCount+1,"Name",writer);
        ShortName.toXML(tabCount+1,"ShortName",writer);
        Category.toXML(tabCount+1,"Category",writer);
        Description.toXML(tabCount+1,"Description",writer);
        URL.toXML(tabCount+1,"URL",writer);
        CurrentNotes.toXML(tabCount+1,"CurrentNotes",writer);
        IsCluster.toXML(tabCount+1,"IsCluster",writer);
        ImplicitImport.toXML(tabCount+1,"ImplicitImport",writer);
        for(int i=0; i<tabCount; i++) writer.write("  ");
        writer.write("</"+elementName+">\n");
    }

    @Override
    public void toXML(int tabCount, String elementName, Writer writer) throws IOException
    {
        // No other format is used; the standard layout is always written.
        toXMLStandard(tabCount, elementName, writer);
    }

    /** Visitor pattern */
    @Override
    public void childrenAccept(Visitor o) {}

    /** Visitor pattern */
    @Override
    public void traverseTopDown(Visitor o)
    {
        // childrenAccept does nothing, so both traversals visit only this record and never reach
        // the field objects.
        accept(o);
    }
    /** Visitor pattern */
    @Override
    public void traverseBottomUp(Visitor o)
    {
        accept(o);
    }

    @Override
    public String toString()
    {
        // Uses Name's text, falling back to ShortName when it is null or empty; with Name "" and
        // ShortName "Java" the result is "Java".
        String result=Name.toString();
        if((result==null)||(result.length()==0)) result=ShortName.toString();
        return result;
    }

    @Override
    public String toString(String language)
    {
        // The language argument is ignored; the same text is returned for every language.
        return this.toString();
    }

    @Override
    public String getMyGlobalSelector(InteractionData d)
    {
        // Builds a dotted path by asking the parent for this record's selector and appending this
        // record's selector for d; with a parent giving "P" and d being URL the result is "P.URL",
        // without a parent just "URL". If d is not one of the fields, the result ends in a bare
        // dot.
        String s = "";
        if (getParent() != null)
            s = getParent().getMyGlobalSelector(this) + ".";
        s += getMySelector(d);
        return s;
    }

    @Override
    public String getMySelector(InteractionData d)
    {
        // Compares by identity, so only the field objects currently held match; after a setter
        // replaces a field, the old object yields "".
        if(Name == d) return "Name";
        if(ShortName == d) return "ShortName";
        if(Category == d) return "Category";
        if(Description == d) return "Description";
        if(URL == d) return "URL";
        if(CurrentNotes == d) return "CurrentNotes";
        if(IsCluster == d) return "IsCluster";
        if(ImplicitImport == d) return "ImplicitImport";

        return "";
    }

    @Override
    public void update(boolean updateMetaDataInfo)
    {
        // Passes the flag to each field in the same fixed order as everywhere else in the record.
        Name.update(updateMetaDataInfo);
        ShortName.update(updateMetaDataInfo);
        Category.update(updateMetaDataInfo);
        Description.update(updateMetaDataInfo);
        URL.update(updateMetaDataInfo);
        CurrentNotes.update(updateMetaDataInfo);
        IsCluster.update(updateMetaDataInfo);
        ImplicitImport.update(updateMetaDataInfo);
    }

    public void initActions()
    {
        if(getActions().size()>0) return;
        
    }

}
