/*
 * Keeps an ordered, Vector-backed list of ValueFileSpecificationFilter records and keeps each
 * member wired to it. Adding sets the member's parent to this list and subscribes both the list
 * and its table model adapter to the member. Removing first deactivates the member with
 * update(false) and then unsubscribes both. Every wired add or remove fires a change event on the
 * adapter and then on the list, while sappend adds with no wiring and no event. The class also
 * copies, validates, visits and reads and writes XML, and it offers a table view whose columns
 * come from the metadata of one shared template record.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.TableDescription;
import jaldano.User;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.ListInteractionData;

import java.io.IOException;
import java.io.Writer;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JPanel;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ValueFileSpecificationFilterList extends ListInteractionData implements ReferenceManager
{
    private ReferenceManager parent;
    /**
     * Shared by every list of this type and created on first use; it is only read for column
     * metadata and is never added to a list.
     */
    private static ValueFileSpecificationFilter dummyForDescription = null;

    /**
     * Each blank record is appended before setCopy fills it, so it is already wired to the copy
     * when its values change.
     */
    public ValueFileSpecificationFilterList getCopy() 
    {
        ValueFileSpecificationFilterList copy = new ValueFileSpecificationFilterList();
        for ( int i = 0; i < size(); i++ ) 
        {
            ValueFileSpecificationFilter e = new ValueFileSpecificationFilter();
			copy.append(e);
            e.setCopy(elementAt(i));
        }
        return copy;
    }

    /**
     * Resizes in place to the source's length and then copies element by element, so existing
     * members keep their identity and wiring. For example, with 5 members and a 3-member source,
     * indices 4 and 3 are removed and then 0 to 2 are copied. One list change event follows at the
     * end.
     */
    public void setCopy(ValueFileSpecificationFilterList copy) 
    {
        while ( size() > copy.size() )
        {
            removeElementAt(size()-1);
        }
        for ( int i = size(); i < copy.size(); i++ ) 
        {
            ValueFileSpecificationFilter e = new ValueFileSpecificationFilter();
            append(e);
        }
        for ( int i = 0; i < copy.size(); i++ ) 
        {
    	    elementAt(i).setCopy(copy.elementAt(i));
        }
        fireChangeEvent(new EventObject(this));
    }

    /**
     * Adds a blank record through append, so it is fully wired.
     */
    public void appendDefault()
    {
        append(new ValueFileSpecificationFilter());
    }

    public JPanel getForm()
    {
        return new ValueFileSpecificationFilterListPanel(this);
    }

    /**
     * True as soon as any member reports the user; an empty list gives false.
     */
    public boolean hasUser(User user)
    {
        for ( int i = 0; i < size(); i++ ) 
        {
            if ( elementAt(i).hasUser(user) ) { return true; }
        }
        return false;
    }

    /**
     * A null item is ignored. The parent is set and listeners are attached before the events fire,
     * so listeners already see a wired member. Returns this list so calls can be chained.
     */
    public ValueFileSpecificationFilterList append(ValueFileSpecificationFilter anItem) 
    {
        if ( anItem == null ) 
        { 
            return this; 
        }
        anItem.setParent(this);
        items.addElement(anItem);
		anItem.getDataListeners().append(this);
        anItem.getViewListeners().append(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
        fireChangeEvent(new EventObject(anItem));
        return this;
    }
    /**
     * Only stores the item, with no parent, no listeners and no events, so this list hears nothing
     * from the member and the table view is not told about the new row.
     */
    public ValueFileSpecificationFilterList sappend(ValueFileSpecificationFilter anItem) 
    {
        if ( anItem == null ) 
        { 
            return this; 
        }
        items.addElement(anItem);
        return this;
    }
    public Enumeration elements() 
    {
        return items.elements();
    }

    public ValueFileSpecificationFilter elementAt(int index) 
    {
        return (ValueFileSpecificationFilter) items.elementAt(index);
    }

    /**
     * Uses the same wiring as append but at a position from 0 to size. Unlike append, a null item
     * fails at once.
     */
    public void insertElementAt(ValueFileSpecificationFilter item, int index) 
    {
        item.setParent(this);
        items.insertElementAt(item, index);
        item.getDataListeners().append(this);
        item.getViewListeners().append(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(item));
        fireChangeEvent(new EventObject(item));
    }

    /**
     * The member is deactivated before it leaves storage, then unhooked from the list and the
     * adapter, and then both events fire with the removed member as source.
     */
    public void removeElementAt(int index) 
    {
        ValueFileSpecificationFilter toRemove = elementAt(index);
        toRemove.update(false);
        items.removeElementAt(index);
        toRemove.getDataListeners().remove(this);
        toRemove.getViewListeners().remove(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
        fireChangeEvent(new EventObject(toRemove));
    }

    /**
     * An item not in the list is ignored.
     */
    public void remove(ValueFileSpecificationFilter toRemove) 
    {
        // indexOf returns -1 for a non-member, which is what the guard checks.
        int i = indexOf(toRemove);
        if (i < 0) return;
        toRemove.update(false);
        items.removeElementAt(i);
        toRemove.getDataListeners().remove(this);
        toRemove.getViewListeners().remove(getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
        fireChangeEvent(new EventObject(toRemove));
    }

	/**
	 * Accepts any object and ignores anything that is not a ValueFileSpecificationFilter.
	 */
	public void gremove(Object toRemove) 
    {
        if ( toRemove instanceof ValueFileSpecificationFilter ) 
        {
            remove((ValueFileSpecificationFilter) toRemove);
        }
    }

    /**
     * Removes from the front one member at a time, so each one takes the full removal path; n
     * members give n pairs of events.
     */
    public void clear() 
    { 
        while ( size() > 0 ) 
        {
            removeElementAt(0); 
        }
    }

    public int size() 
    { 
        return items.size(); 
    }

    public boolean isEmpty() 
    { 
        return items.isEmpty(); 
    }

    /**
     * Uses the argument's equals. An empty list gives false, and a null argument throws once the
     * list has a member.
     */
    public boolean contains(ValueFileSpecificationFilter item) 
    { 
        int last = items.size();
        for ( int i = 0; i < size(); i++ ) 
        { 
            if ( item.equals(items.elementAt(i)) ) 
            { 
                return true;
            }
        }
        return false;
    }

    public int indexOf(ValueFileSpecificationFilter item) 
    { 
        return items.indexOf(item); 
    }

    /**
     * Chooses the singular word only for size 1, so 1 gives '1 Element' and 3 gives '3 Elemente'.
     */
    public String toString() 
    {
        String ret = size() == 1 ? " Element" : " Elemente";
        return size() + ret;
    }

    public Object getParentIDT()
    {
        return getParent();
    }

    /**
     * Existing members are kept and loaded records are added after them. Each record is appended
     * before loading, so it is wired when it is filled. Names match ignoring case but keep any
     * prefix, and any other element name is printed to standard output and skipped.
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
                if (childName.equalsIgnoreCase("ValueFileSpecificationFilter")) 
                {
                    ValueFileSpecificationFilter joe = new ValueFileSpecificationFilter();
                    append(joe);
                    joe.loadFromXML(childElement);
                }
                else 
                {
                    System.out.println("Falsch aufgerufen! Hierher sollte nur ValueFileSpecificationFilter kommen. Und was krieg ich? "+childName+"!");
                }
            }
        }
    }

    /**
     * Here each record is filled first and appended afterwards, and other elements are skipped
     * without any message.
     */
    public void importFromXML(Element e) 
    {
    	NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) 
        {
            Node child = children.item(i);
            if (child instanceof Element) 
            {
                String childName = child.getNodeName();
				Element childElement = (Element) child;
                if (childName.equalsIgnoreCase("ValueFileSpecificationFilter")) 
                {
                    ValueFileSpecificationFilter newElem = new ValueFileSpecificationFilter();
                    newElem.importFromXML(childElement);
                    append(newElem);
                }
            }
        }
    }

    /**
     * Puts an XML declaration that names ISO-8859-1 in front of the list's XML.
     */
    public String toXML() 
    {
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" + 
			   toXML("","ValueFileSpecificationFilterList");
    }

    /**
     * Builds the result as one string, with members nested two spaces deeper than the given
     * indent; an empty list still produces an empty element pair.
     */
    public String toXML(String tab, String aufrufer) 
    {
        String xml = tab+"<"+aufrufer+">\n";
        for ( int x = 0; x < size(); x++ )
        {
            xml += elementAt(x).toXML(tab+"  ","ValueFileSpecificationFilter")+"";
        }
        xml += tab+"</"+aufrufer+">\n";
        return xml;
    }

    /**
     * An empty list writes nothing at all, not even an empty element, which differs from the
     * string form above.
     */
    public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException 
    {
        if ( size() > 0 ) 
        {
            for (int i = 0; i < tabs; i++) 
                writer.write("  ");
            writer.write("<" + elementName + ">\n");
            for (int i = 0; i < size(); i++) 
                elementAt(i).toXML(tabs+1,"ValueFileSpecificationFilter",writer);
            for (int i = 0; i < tabs; i++) 
                writer.write("  ");
            writer.write("</" + elementName + ">\n");
        }
    }

    public void toXML(int tabs, String elementName, Writer writer) throws IOException 
    {
        toXMLStandard(tabs, elementName,writer);
    }

    /**
     * Frames the members' texts between a header line and a closing line, one member per line.
     */
    public String toString(String tab) 
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append(tab);
        buffer.append("ValueFileSpecificationFilterList (\n");
        int last = items.size();
        for ( int i = 0; i < size(); i++ ) 
        { 
            buffer.append(((ValueFileSpecificationFilter)items.elementAt(i)).toString("  "+tab));
            buffer.append("\n");
        }
        buffer.append(tab);
        buffer.append(") [ValueFileSpecificationFilterList]");
        return buffer.toString();
    }

	public ReferenceManager getParent()
    {
        return parent;
    }

    public void setParent(ReferenceManager parent) 
    {
        this.parent = parent;
    }

	public void accept(Visitor visitor) 
    {
        visitor.visit(this);
    }
    
    /**
     * Null members are skipped.
     */
    public void childrenAccept(Visitor visitor) 
    {
        for ( int i = 0; i < size(); i++ ) 
        {
            if ( elementAt(i) != null ) 
            { 
                elementAt(i).accept(visitor);
            }
        }
    }

    /**
     * Pre-order: this list is visited before each member's subtree, in index order.
     */
    public void traverseTopDown(Visitor visitor) 
    {
        accept(visitor);
        for ( int i = 0; i < size(); i++ ) 
        {
            if ( elementAt(i) != null ) 
            { 
                elementAt(i).traverseTopDown(visitor);
            }
        }
    }

    /**
     * Post-order: the members' subtrees are visited in index order before this list.
     */
    public void traverseBottomUp(Visitor visitor) 
    {
        for ( int i = 0; i < size(); i++ ) 
        {
            if ( elementAt(i) != null ) 
            { 
                elementAt(i).traverseBottomUp(visitor);
            }
        }
        accept(visitor);
    }

    public void computeChangeEvent(EventObject e) 
    {
    }

    /**
     * Creates the backing Vector and then calls init.
     */
    public ValueFileSpecificationFilterList()
    {
        super();
        items = new Vector<ValueFileSpecificationFilter>();
        init();
    }

    /**
     * A null item leaves the list empty because append ignores null.
     */
    public ValueFileSpecificationFilterList(ValueFileSpecificationFilter anItem)
    {
        this();
        append(anItem);
    }

    /**
     * An empty list counts as defined; otherwise every member must be defined.
     */
    public boolean isDef()
    {
        for ( int i = 0; i < size(); i++ ) 
        {
            if ( ! elementAt(i).isDef() ) 
            { 
                return false; 
            }
        }
        return true;
    }

    public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() 
    {
        return getParent().getRefSimpleCategoryCandidates();
    }

    public RefBaseAttributeCandidates getRefBaseAttributeCandidates() 
    {
        return getParent().getRefBaseAttributeCandidates();
    }

    private ValueFileSpecificationFilter getDummyForDescription() 
    {
        if ( dummyForDescription == null ) 
        {
            dummyForDescription = new ValueFileSpecificationFilter();
        }
        return dummyForDescription;
    }

    /**
     * Creates a blank record, appends it with full wiring and returns it.
     */
    public jaldano.datamodel.InteractionData getNewElement()
    {
        ValueFileSpecificationFilter data = new ValueFileSpecificationFilter();
        append(data);
        return data;
    }

    /**
     * Created on first request and cached for this list.
     */
    private TableDescription tableDescription = null;

    public TableDescription getTableDescription()
    {
        if ( tableDescription == null ) 
        {
            tableDescription = new TableDescription() 
            {
                // There is one column per metadata entry of the template record, in the order that
                // record's constructor registers them.
                public int getColumnCount() 
                {
                    return getDummyForDescription().getTupelMetaDataInfo().size();
                }

                // The column class is the runtime class of the template's part object, so column 0
                // gives the value-specification list's class.
                public Class getColumnClass(int column) 
                {
                    return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
                }

                public String getColumnName(int column) 
                {
                    // The column name is the selector given at registration, for example
                    // 'FileFilter' for the second entry.
                    return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
                }
    
                // Rows past the end return null instead of throwing; cells read the part object of
                // that row's record at the given column.
                public Object getValueAt(int row, int column)
                {
                    if ( row > size()-1 ) 
                    {
                        return null;
                    }
                    return elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
                }
            };
        }
        return tableDescription;
    }

    /**
     * Prefixes the parent's path to this list and a dot when a parent exists, and adds the
     * member's selector.
     */
    public String getMyGlobalSelector(InteractionData d)
    {
        return (getParent() != null? getParent().getMyGlobalSelector(this)+".":"")+getMySelector(d);
    }

    /**
     * A member's selector is its toString text, found by identity, so it follows that member's
     * current content; a non-member gives an empty string.
     */
    public String getMySelector(InteractionData d)
    {
        for ( int i = 0; i < size(); i++ ) 
        { 
            if ( elementAt(i) == d ) 
            {
                return elementAt(i).toString();
            }
        }
        return "";
    }

    /**
     * Passes the flag to each member in index order.
     */
    public void update(boolean activ) 
    {
        for ( int i = 0; i < size(); i++ ) 
        {
            elementAt(i).update(activ);
        }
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
