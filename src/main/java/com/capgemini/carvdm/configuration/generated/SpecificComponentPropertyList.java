/*
 * Keeps an ordered list of SpecificComponentProperty items in the inherited items Vector. Each
 * item added through append or insertElementAt gets this list as parent, data listener and
 * table-model view listener, and each insert or removal fires change events on the table adapter
 * and on the list itself. Copying, XML loading, import and export, visitor traversal, validation
 * and user checks all walk the elements in index order and delegate to each one. Table columns
 * come from one shared static dummy element, while row values come from the elements themselves.
 * Candidate lookups go up through the parent ReferenceManager, so a parent must be set before they
 * are called.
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

/***********************************************************************************************
*******************     ====  C L A S S    S p e c i f i c C o m p o n e n t P r o p e r t y L i s t    ====     *******************************
*** Klasse: SpecificComponentPropertyList
***/

public class SpecificComponentPropertyList extends ListInteractionData implements ReferenceManager
{
    private ReferenceManager parent;
    /**
     * Shared by every list and created on first use; it only serves as a template for column
     * count, classes and names.
     */
    private static SpecificComponentProperty dummyForDescription;
    /**
     * Built on the first call of getTableDescription and reused after that.
     */
    private TableDescription tableDescription;

    /**
     * Each fresh element is appended before setCopy runs, so it already has the copy as parent and
     * listener while its data are copied. An empty list gives an empty copy.
     */
    public SpecificComponentPropertyList getCopy ()
    {
        SpecificComponentPropertyList copy = new SpecificComponentPropertyList();
        for (int i = 0; i < size(); i++)
        {
            SpecificComponentProperty e = new SpecificComponentProperty();
            copy.append (e);
            e.setCopy (elementAt (i));
        }
        return copy;
    }

    /**
     * The list is first resized to the size of copy, then filled element by element, so existing
     * element objects are reused. Example: size 5 against copy size 3 removes indices 4 and then
     * 3, then copies into 0 to 2. One change event fires at the end, on top of those from the
     * removals and appends.
     */
    public void setCopy (SpecificComponentPropertyList copy)
    {
        while (size() > copy.size())
        {
            removeElementAt (size() - 1);
        }
        for (int i = size(); i < copy.size(); i++)
        {
            SpecificComponentProperty e = new SpecificComponentProperty();
            append (e);
        }
        for (int i = 0; i < copy.size(); i++)
        {
            elementAt (i).setCopy (copy.elementAt(i));
        }
        fireChangeEvent (new EventObject (this));
    }

    public void appendDefault()
    {
        append (new SpecificComponentProperty());
    }
    //---------------------------------------------------------------------------
    //   Generierte Oberflaechenelemente werden uebergeben
    //---------------------------------------------------------------------------

    public JPanel getForm()
    {
        return new SpecificComponentPropertyListPanel (this);
    }

 /** Prueft ob ein User, auch in geschachtelten Elementen, verwendet wird **/
    public boolean hasUser (User user)
    {
        // Returns as soon as one element reports the user; an empty list gives false.
        for (int i = 0; i < size(); i++)
        {
            if (elementAt(i).hasUser(user)) return true;
        }
        return false;
    }

    //---------------------------------------------------------------------------
    //   append-Methode, fuerend Aufbau eines SpecificComponentProperty-Baums,
    //   zum Anhaengen eines neuen Elements am Listenende.
    //---------------------------------------------------------------------------

    public SpecificComponentPropertyList append (SpecificComponentProperty anItem)
    {
        // A null item is ignored and the list is returned unchanged, so calls can still be
        // chained.
        if (anItem == null) return this;
        anItem.setParent (this);

        // The parent is set before storing, and the table adapter is told before this list's own
        // listeners, so the table already holds the new row when they react.
        items.addElement (anItem);
        //Referenzen konstruieren
        anItem.getDataListeners().append (this);
        anItem.getViewListeners().append (getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent (new EventObject (anItem));
        //Referenzen propagieren
        fireChangeEvent (new EventObject (anItem));
        return this;
    }
    //---------------------------------------------------------------------------
    //   sappend-Methode, fuerend Aufbau eines SpecificComponentProperty-Baums,
    //   zum Eintrag in die items-Liste ohne evtl. enthaltene Baeume anzuhaengen.
    //---------------------------------------------------------------------------

    public SpecificComponentPropertyList sappend (SpecificComponentProperty anItem)
    {
        // Unlike append, this only stores the item: no parent, no listeners and no events, so the
        // table and other listeners are not told about it.
        if (anItem == null) return this;
        items.addElement (anItem);
        return this;
    }

    public Enumeration elements()
    {
        return items.elements();
    }


    public SpecificComponentProperty elementAt (int index)
    {
        return (SpecificComponentProperty) items.elementAt (index);
    }

    public void insertElementAt (SpecificComponentProperty item, int index)
    {
        item.setParent (this);
        items.insertElementAt (item, index);
        item.getDataListeners().append (this);
        item.getViewListeners().append (getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent (new EventObject (item));
        //Referenzen propagieren
        fireChangeEvent (new EventObject (item));
    }

    public void removeElementAt (int index)
    {
        // The element's update(false) runs while it is still in the list, and only then is it
        // removed and dropped from both listener lists. An index out of range makes elementAt
        // throw before anything changes.
        SpecificComponentProperty toRemove = elementAt (index);
        toRemove.update (false);
        items.removeElementAt (index);
        toRemove.getDataListeners().remove (this);
        toRemove.getViewListeners().remove (getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent (new EventObject (toRemove));
        //Referenzen propagieren
        fireChangeEvent (new EventObject (toRemove));
    }

    public void remove (SpecificComponentProperty toRemove)
    {
        // Vector.indexOf matches by equals, so the first equal entry is the one removed.
        int i = indexOf (toRemove);
        // An item that is not in the list changes nothing and fires no events.
        if (i < 0) return;
        toRemove.update (false);
        items.removeElementAt (i);
        toRemove.getDataListeners().remove (this);
        toRemove.getViewListeners().remove (getTableModelAdapter());
        getTableModelAdapter().fireChangeEvent (new EventObject (toRemove));
        //Referenzen propagieren
        fireChangeEvent (new EventObject (toRemove));
    }

    //---------------------------------------------------------------------------
    //   gremove (GeneralRemove) ruft mit Object-Parametern
    //   die remove-Methode auf.
    //---------------------------------------------------------------------------

    public void gremove (Object toRemove)
    {
        // Objects of any other type are ignored.
        if (toRemove instanceof SpecificComponentProperty)
            remove ((SpecificComponentProperty) toRemove);
    }

    /**
     * Removing index 0 again and again sends every element through removeElementAt, so each one is
     * unhooked and announced.
     */
    public void clear ()
    {
        while (size() > 0) removeElementAt (0);
    }

    /*------------------------------------------------------------------------
     *   size() liefert die Anzahl der Elemente der Liste.
     */

    public int size ()
    {
        return items.size ();
    }

    public boolean isEmpty ()
    {
        return items.isEmpty();
    }

    public boolean contains (SpecificComponentProperty item)
    {
        int size = items.size ();
        // The comparison calls item.equals, so a null item throws NullPointerException rather than
        // returning false.
        for ( int i = 0; i < size (); i++ )
            if ( item.equals( items.elementAt( i )) ) return true;
        return false;
    }

    /*------------------------------------------------------------------------
     *   indexOf() liefert die Position eines Element in der Liste.
     */

    public int indexOf (SpecificComponentProperty item)
    {
        return items.indexOf (item);
    }

    public String toString ()
    {
        // Example: size 1 gives "1 Element", size 0 gives "0 Elemente" and size 3 gives "3
        // Elemente".
        String ret = " Elemente";
        if (size () == 1) ret = " Element";
        return size () + ret;
    }

    public Object getParentIDT()
    {
        return getParent();
    }

    //---------------------------------------------------------------------------
    //   Daten aus einem XML Parse-Tree einlesen
    //---------------------------------------------------------------------------

    public void loadFromXML (Element e)
    {

        // Only element children named SpecificComponentProperty, in any letter case, become
        // entries. Other element names are printed to standard output and skipped, and text nodes
        // such as whitespace are passed over. Each entry is appended before its data are loaded,
        // so it already has this list as parent while loading.
        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++)
        {
            Node child = children.item(i);
            if (child instanceof Element)
            {
                String childName = child.getNodeName();
                Element childElement = (Element) child;
                if (childName.equalsIgnoreCase("SpecificComponentProperty"))
                {
                    SpecificComponentProperty joe = new SpecificComponentProperty();
                    append(joe);
                    joe.loadFromXML(childElement);
                }
                else
                {
                    System.out.println("Falsch aufgerufen! Hierher sollte nur SpecificComponentProperty kommen. Und was krieg ich? " + childName + "!");
                }
            }
        }
    }

    /**
     * Unlike loadFromXML, each element reads its data before it is appended, and unknown children
     * are skipped without a message.
     */
    public void importFromXML (Element e)
    {

        NodeList children = e.getChildNodes();
        for (int i = 0; i < children.getLength(); i++)
        {
            Node child = children.item(i);
            if (child instanceof Element)
            {
                String childName = child.getNodeName();
                Element childElement = (Element) child;
                if (childName.equalsIgnoreCase("SpecificComponentProperty"))
                {
                    SpecificComponentProperty newElem = new SpecificComponentProperty();
                    newElem.importFromXML(childElement);
                    append(newElem);
                }
            }
        }
    }

    /**
     * Puts an XML declaration in front of the nested form, with SpecificComponentPropertyList as
     * the root tag.
     */
    public String toXML ()
    {
        return
            "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" +
                toXML ("", "SpecificComponentPropertyList");
    }

    public String toXML (String tab, String aufrufer)
    {
        // Each nesting level adds two spaces of indent, and an empty list still yields an open and
        // a close tag. Example: tab "" with two elements puts the root at column 0 and both
        // elements two spaces in.
        String xml = tab + "<" + aufrufer + ">\n";
        for (int x = 0; x < size (); x++)
        {
            xml = xml + elementAt (x).toXML (tab + "  ", "SpecificComponentProperty") + "";
        }
        return xml + tab + "</" + aufrufer + ">\n";
    }

    public void toXMLStandard (int tabs, String elementName, Writer w) throws IOException
    {
        // An empty list writes nothing at all, not even the wrapper tag. Indent is two spaces per
        // tab level, and children are written at tabs + 1.
        if (size() > 0)
        {
            for (int i=0; i < tabs; i++) w.write ("  ");
            w.write ("<" + elementName + ">\n");
            for (int i = 0; i < size (); i++)
                elementAt (i).toXML (tabs + 1, "SpecificComponentProperty", w);
            for (int i=0; i < tabs; i++) w.write ("  ");
            w.write ("</" + elementName + ">\n");
        }
    }

    public void toXML (int tabs, String elementName, Writer w) throws IOException
    {
        this.toXMLStandard (tabs, elementName, w);
    }

    public String toString (String tab)
    {
        StringBuffer buffer = new StringBuffer ();
        buffer.append (tab);
        buffer.append ("SpecificComponentPropertyList (\n");
        int size = items.size ();
        for (int i = 0; i < size (); i++)
        {
            buffer.append (((SpecificComponentProperty) items.elementAt (i)).toString ("  " + tab));
            buffer.append ("\n");
        }
        buffer.append (tab);
        buffer.append (") [SpecificComponentPropertyList]");
        return buffer.toString ();
    }

    public ReferenceManager getParent ()
    {
        return parent;
    }

    public void setParent(ReferenceManager parent)
    {
        this.parent = parent;
    }

    public void accept (Visitor visitor)
    {
        visitor.visit (this);
    }

    /**
     * Visits only the direct children and skips null slots; it does not go deeper.
     */
    public void childrenAccept (Visitor visitor)
    {
        for (int i = 0; i < size (); i++)
            if (elementAt (i) != null)
                elementAt (i).accept (visitor);
    }

    public void traverseTopDown (Visitor visitor)
    {
        // Pre-order: the list is visited before its elements, and each element then walks its own
        // subtree.
        this.accept (visitor);
        for (int i = 0; i < size (); i++)
            if (elementAt (i) != null)
                elementAt (i).traverseTopDown (visitor);
    }

    public void traverseBottomUp (Visitor visitor)
    {
        // Post-order: every element subtree is finished before the list itself is visited.
        for (int i = 0; i < size (); i++)
            if (elementAt (i) != null)
                elementAt (i).traverseBottomUp (visitor);
        this.accept (visitor);
    }

    //Leere Implementierung
    public void computeChangeEvent (EventObject e)
    {
    }

    //---------------------------------------------------------------------------
    //   Konstruktoren:  Listen- und Unit-Konstruktor
    //---------------------------------------------------------------------------

    public SpecificComponentPropertyList()
    {
        // items must exist before init() and before any append; the single-item constructor relies
        // on this by calling this() first.
        this.items = new Vector ();
        init();
    }

    public SpecificComponentPropertyList (SpecificComponentProperty anItem)
    {
        this();
        append (anItem);
    }

    //-----------------------------------------------------------------------
    // isDef überprüft, ob alle eigenen Daten definiert sind.
    //-----------------------------------------------------------------------

    public boolean isDef()
    {
        // An empty list counts as defined; the loop returns false at the first undefined element.
        for (int i=0; i < size(); i++)
        if (!elementAt (i).isDef()) return false;
        return true;
    }

    public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates ()
    {
        // Needs a parent: without one, getParent() is null and this call throws
        // NullPointerException.
        return getParent().getRefSimpleCategoryCandidates();
    }

    public RefBaseAttributeCandidates getRefBaseAttributeCandidates ()
    {
        return getParent().getRefBaseAttributeCandidates();
    }


    //----------------------------------------------------------------------
    //  TableDescriptor Erzeugen
    //----------------------------------------------------------------------

    private SpecificComponentProperty getDummyForDescription()
    {
        // One instance serves every list, since only its metadata is read.
        if (dummyForDescription == null)
            dummyForDescription = new SpecificComponentProperty();
        return dummyForDescription;
    }

    public InteractionData getNewElement()
    {
        // The element is appended at the end, so it is returned already wired into the list and
        // the table.
        SpecificComponentProperty data = new SpecificComponentProperty();
        append (data);
        return data;
    }

    public TableDescription getTableDescription ()
    {
        // Every row shares the dummy's column layout. getValueAt answers null for a row past the
        // end, e.g. row 3 when size is 3.
        if (this.tableDescription == null)
            this.tableDescription =
                new TableDescription ()
                {
                    public int getColumnCount ()
                    {
                        return getDummyForDescription().getTupelMetaDataInfo().size();
                    }

                    public Class getColumnClass (int column)
                    {
                        return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
                    }

                    public String getColumnName (int column)
                    {
                        return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
                    }

                    public Object getValueAt (int row, int column)
                    {
                        if (row > (size() - 1)) return null;
                        return elementAt (row).getTupelMetaDataInfo().elementAt(column).getValue();
                    }
                }
                ;
        return this.tableDescription;
    }

    // Fuer den Globalen Selektor.
    public String getMyGlobalSelector(InteractionData d)
    {
        // The parent's selector for this list and the element's selector are joined by a dot; a
        // list with no parent yields the element selector alone.
        return ((getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d));
    }

    // Fuer den Selektor (basierend auf den Listen-Elementen).
    public String getMySelector(InteractionData d)
    {
        // Matches by identity (==), not equals, and uses the element's toString as its selector;
        // an object that is not in the list gives "".
        for (int i = 0; i < size(); i++)
            if (elementAt(i)==d) { 
                return (this.elementAt(i).toString()); 
            }
        return "";
    }

    //----------------------------------------------------------------------
    //  Aktionen werden an die Unterfaelle weitergereicht
    //----------------------------------------------------------------------

    public void update (boolean activ)
    {
        // Hands the flag to each element in index order; an empty list does nothing.
        for (int i=0; i < size(); i++)
            elementAt(i).update (activ);
    }

  public void initActions()
  {
    if (getActions().size() > 0) return;
  }

}
