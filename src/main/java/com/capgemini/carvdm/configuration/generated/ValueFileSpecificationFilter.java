/*
 * Holds one record of three parts, a value-specification list and two string fields for a file
 * filter and a charset, and supports building, copying, validating, visiting and reading and
 * writing it as XML. The constructor creates each part, points it back at this record and
 * registers it in the tuple metadata in the order ValueSpecification, FileFilter, Charset; the
 * list class's table view reads its columns in that order. In the constructor only the list part
 * gets this record as data listener and reference parent. Reference-candidate lookups go up
 * through the parent, so setParent must have been called before they are used.
 */
package com.capgemini.carvdm.configuration.generated;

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

public class ValueFileSpecificationFilter extends TupelInteractionData implements ReferenceManager 
{
    private ReferenceManager parent;

    private ValueSpecificationDefinitionItemList ValueSpecification;
    private IOString FileFilter;
    private IOString Charset;

    /**
     * Does nothing, so change notifications delivered to this record start no recomputation here.
     */
    public void computeChangeEvent(EventObject e) 
    {
    }

    /**
     * True only when all three parts report themselves defined; checking stops at the first part
     * that is not.
     */
    public boolean isDef()
    {
        if ( ! ValueSpecification.isDef() ) 
        { 
            return false;
        }
        if ( ! FileFilter.isDef() ) 
        { 
            return false;
        }
        if ( ! Charset.isDef() ) 
        { 
            return false;
        }
        return true;
    }

    public ValueFileSpecificationFilter ( ) 
    {
        super();

        // The metadata holder must exist before the appends below; each append adds one entry of
        // type name, selector and part object.
        setTupelMetaDataInfo(new TupelMetaDataInfo());

        ValueSpecification = new ValueSpecificationDefinitionItemList();
        ValueSpecification.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("ValueSpecificationDefinitionItemList", "ValueSpecification", ValueSpecification));
        // This record listens to the list and becomes its reference parent, so the list's
        // candidate lookups pass up through here.
        ValueSpecification.getDataListeners().append(this);
        ValueSpecification.setParent(this);

        FileFilter = new IOString();
        FileFilter.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "FileFilter", FileFilter));

        Charset = new IOString();
        Charset.setParentIDT(this);
        getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Charset", Charset));

		// init runs only after every part exists, and then one change event announces the finished
		// record.
		init();        
        fireChangeEvent(new EventObject(this));
    }

    /**
     * Copies the list deeply through its own getCopy and installs it with setValueSpecification so
     * its listener and parent links are rewired. The string values are copied into the new
     * record's own string objects.
     */
    public ValueFileSpecificationFilter getCopy() 
    {
        ValueFileSpecificationFilter item = new ValueFileSpecificationFilter();
        ValueSpecificationDefinitionItemList ValueSpecification = this.ValueSpecification.getCopy();
        item.setValueSpecification(ValueSpecification);
        item.getFileFilter().setValue(getFileFilter().getValue());
        item.getCharset().setValue(getCharset().getValue());
        return item;
    }

    /**
     * Copies into the existing part objects instead of replacing them, so listeners and parents
     * already wired to these parts stay in place.
     */
    public void setCopy(ValueFileSpecificationFilter item) 
    {
        ValueSpecification.setCopy(item.getValueSpecification());
        FileFilter.setCopy(item.getFileFilter());
        Charset.setCopy(item.getCharset());
	}

    public JPanel getForm()
    {
        return new ValueFileSpecificationFilterPanel(this);
    }

    /**
     * Returns the same object as getParent.
     */
    public Object getParentIDT()
    {
        return getParent();
    }

    /**
     * True if the user is this record itself or if any part reports it, checked in field order and
     * stopping at the first hit.
     */
    public boolean hasUser(User user) 
    {
        if ( user == this ) { return true; }
        return ValueSpecification.hasUser(user) || FileFilter.hasUser(user) || Charset.hasUser(user);
    }

    public ReferenceManager getParent() 
    {
        return parent;
    }

    /**
     * Reads attributes first and child elements second, so a child element named FileFilter or
     * Charset is applied after an attribute of the same name.
     */
    public void importFromXML(Element e) 
    {
        NamedNodeMap map = e.getAttributes();
        for (int i = 0; i < map.getLength(); i++) 
        {
            Node node = map.item(i);
            String attrName = node.getNodeName();
            // Hyphens become underscores and any prefix up to the first colon is dropped, so
            // 'x:FileFilter' becomes 'FileFilter'. The match then ignores case, so 'charset' also
            // matches.
            attrName = attrName.replaceAll("-", "_");
            int colonIndex = attrName.indexOf(":");
            if (colonIndex > -1) 
            {
                attrName = attrName.substring(colonIndex + 1, attrName.length());
            }
            if (attrName.equalsIgnoreCase("FileFilter")) 
            {
                FileFilter.setValue(node.getNodeValue());
            } 
            else if (attrName.equalsIgnoreCase("Charset")) 
            {
                Charset.setValue(node.getNodeValue());
            } 
        }

    	// Only element children count; text nodes and unknown names are skipped, and the list part
    	// is filled only from a child element.
    	NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) 
        {
            Node child = children.item(i);
            if (child instanceof Element) 
            {
                String childName = child.getNodeName();
                childName = childName.replaceAll("-", "_");
                int colonIndex = childName.indexOf(":");
                if ( colonIndex > -1 ) 
                {
                    childName = childName.substring(colonIndex + 1, childName.length());
                }
                Element childElement = (Element) child;
                if (childName.equalsIgnoreCase("ValueSpecification")) 
                {
                    ValueSpecification.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("FileFilter")) 
                {
                    FileFilter.importFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("Charset")) 
                {
                    Charset.importFromXML(childElement);
                } 
            }
        }
    }

    /**
     * Unlike importFromXML, attributes are ignored and no prefix or hyphen handling is done. The
     * lower-cased name must equal the target exactly, so 'x:charset' matches nothing.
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
                if (childName.toLowerCase().equals("valuespecification"))
                {
                    ValueSpecification.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("filefilter"))
                {
                    FileFilter.loadFromXML(childElement);
                }
                else if (childName.toLowerCase().equals("charset"))
                {
                    Charset.loadFromXML(childElement);
                }
            }
        }
    }

    public void setParent(ReferenceManager parent) 
    {
        this.parent = parent;
    }

    public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() 
    {
        return getParent().getRefSimpleCategoryCandidates();
    }

    public RefBaseAttributeCandidates getRefBaseAttributeCandidates() 
    {
        return getParent().getRefBaseAttributeCandidates();
    }

    public ValueSpecificationDefinitionItemList getValueSpecification() 
    {
        return ValueSpecification;
    }

    /**
     * The argument must not be null because it is dereferenced at once. This record leaves the old
     * list's listeners before the swap, and the change event is fired on the new list before this
     * record is appended as its listener.
     */
    public void setValueSpecification(ValueSpecificationDefinitionItemList ValueSpecification) 
    {
        this.ValueSpecification.getDataListeners().remove(this);
        this.ValueSpecification = ValueSpecification;
        ValueSpecification.setParent(this);
        ValueSpecification.fireChangeEvent(new EventObject(this));
        ValueSpecification.getDataListeners().append(this);
        ValueSpecification.setParent(this);
    }

    public IOString getFileFilter() 
    {
        return FileFilter;
    }

    /**
     * Follows the same swap order as setValueSpecification: leave the old string's listeners,
     * replace it, fire on the new string, then listen to it.
     */
    public void setFileFilter(IOString FileFilter) 
    {
        this.FileFilter.getDataListeners().remove(this);
        this.FileFilter = FileFilter;
        FileFilter.fireChangeEvent(new EventObject(this));
        FileFilter.getDataListeners().append(this);
    }
    public IOString getCharset() 
    {
        return Charset;
    }

    /**
     * Uses the same swap order as setFileFilter, applied to the charset part.
     */
    public void setCharset(IOString Charset) 
    {
        this.Charset.getDataListeners().remove(this);
        this.Charset = Charset;
        Charset.fireChangeEvent(new EventObject(this));
        Charset.getDataListeners().append(this);
    }

    public void accept(Visitor visitor) 
    {
        visitor.visit(this);
    }
    
    /**
     * Indents by two spaces per level and writes the parts between the tags in fixed order, each
     * with tabs+1. For example, tabs=1 puts two spaces before both tags and passes 2 to every
     * part.
     */
    public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException 
    {
        for (int i = 0; i < tabs; i++) 
            writer.write("  ");
        writer.write("<"+elementName+">\n");
        ValueSpecification.toXML(tabs+1,"ValueSpecification",writer);
        FileFilter.toXML(tabs+1,"FileFilter",writer);
        Charset.toXML(tabs+1,"Charset",writer);
        for (int i = 0; i < tabs; i++) 
            writer.write("  ");
        writer.write("</"+elementName+">\n");
    }

    public void toXML(int tabs, String elementName, Writer writer) throws IOException 
    {
        toXMLStandard(tabs, elementName,writer);
    }

    /**
     * Only the list part is visited here and in both traversals; the two string fields are never
     * handed to the visitor.
     */
    public void childrenAccept(Visitor visitor) 
    {
        if ( ValueSpecification != null ) 
        {
            ValueSpecification.accept(visitor);
        }
    }

    /**
     * Pre-order: this record is visited before the list's subtree.
     */
    public void traverseTopDown(Visitor visitor) 
    {
        accept(visitor);
        if ( ValueSpecification != null ) 
        {
            ValueSpecification.traverseTopDown(visitor);
        }
    }

    /**
     * Post-order: the list's subtree is visited before this record.
     */
    public void traverseBottomUp(Visitor visitor) 
    {
        if ( ValueSpecification != null ) 
        {
            ValueSpecification.traverseBottomUp(visitor);
        }
        accept(visitor);
    }

    /**
     * Shows the list's text and falls back to the file filter's text when that is null or empty.
     */
    public String toString() 
    {
        String value = ValueSpecification.toString();
		if (value == null || value.length() == 0)
            value = FileFilter.toString();
        return value;
    }

    public String toString(String tab) 
    {
        return toString();
    }

    /**
     * The parent supplies the path to this record, and the part name is appended after a dot, so
     * parent path P gives 'P.FileFilter'. Without a parent only the part name is returned.
     */
    public String getMyGlobalSelector(InteractionData d)
    {
        return (getParent() != null? getParent().getMyGlobalSelector(this)+".":"")+getMySelector(d);
    }

    /**
     * Matches by identity, not equals, and any object other than the three current parts gets an
     * empty selector.
     */
    public String getMySelector(InteractionData d)
    {
        if ( ValueSpecification == d ) { return "ValueSpecification"; }
        if ( FileFilter == d ) { return "FileFilter"; }
        if ( Charset == d ) { return "Charset"; }
        return "";
    }

    /**
     * Passes the flag to all three parts in field order.
     */
    public void update(boolean activ) 
    {
        ValueSpecification.update(activ);
        FileFilter.update(activ);
        Charset.update(activ);
    }

    /**
     * Returns early when actions already exist; in either case no action is added here.
     */
    public void initActions() 
    {
        if ( getActions().size() > 0 ) 
        {
            return;
        }
    }
}
