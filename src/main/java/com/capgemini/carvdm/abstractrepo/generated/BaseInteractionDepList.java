package com.capgemini.carvdm.abstractrepo.generated;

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

/** <br /><br />
 * Verhaltensspezifikation:<br />
 * Datenbaustein für BaseInteractionDep-Objekte.<br />
 * Diese Elemente werden in einem Vector verwaltet.<br />
 * Zusätzlich existiert<br />
 * ein zuständiges Formularpanel für Benutzung.<br />
 */
public class BaseInteractionDepList extends ListInteractionData implements ReferenceManager {

  /** Referenz zum Elternelement */
  private ReferenceManager parent;

/** Erzeugt eine Kopie der Liste mit kopierten Elementen */
  public BaseInteractionDepList getCopy() 
  {
    // Each new element is appended before setCopy fills it. It is therefore parented to the copy
    // and hooked to its listeners before it takes over values.
    BaseInteractionDepList copy = new BaseInteractionDepList();
    for (int i = 0; i < size(); i++) 
    {
        BaseInteractionDep e = new BaseInteractionDep();
        copy.append(e);
        e.setCopy(elementAt(i));
    }
    return copy;
  }
  
/** Uebernimmt die Elemente der uebergebenen Liste */
  public void setCopy(BaseInteractionDepList copy) 
  {
    // Shrinks from the end, then grows with default elements, so both lists match in size before
    // values are copied by position. For example, 5 elements against a 3-element copy removes
    // indices 4 and 3. Removal goes through removeElementAt, so dropped elements are deactivated
    // and unhooked.
    while (size() > copy.size())
      removeElementAt(size()-1);
    
    for (int i = size(); i < copy.size(); i++) 
    {
        BaseInteractionDep e = new BaseInteractionDep();
        append(e);
    }
    for (int i = 0; i < copy.size(); i++) 
    {
        elementAt(i).setCopy(copy.elementAt(i));
    }
    // One change event covers the whole replacement and is fired after all values are set.
    fireChangeEvent(new java.util.EventObject(this));
}

  /**
   * Haengt ein neues Standardelement an.
   */
  public void appendDefault() {
      append(new BaseInteractionDep());
  }
  /**
   * Erstellt die Formularkomponenten Swing-GUI.
   * @return Formular.
   */
  public JPanel getForm() 
  {
      return new BaseInteractionDepListPanel(this);
  }
  
  /** True for a changing user, i.e. User context for the change, false else.<p>
    * Function for the user context for the change. In current implementation
    * iterates over all elements to check if a change for the given user is necessary.
    * @param changingUser user to check, if elements has to be changed.
    * @return true if user context is needed.
    */
  public boolean hasUser (User changingUser) 
  {
    for(int i=0;i<size();i++) if(elementAt(i).hasUser(changingUser)) return true;
    return false;
  }

/** Anhaengen eines Vector-Items */
	public  BaseInteractionDepList append(BaseInteractionDep anItem)
	{
    // A null item is ignored and the list is returned unchanged.
    if (anItem == null) return this;
    // Parent and both listener hooks are set before any event fires. The table model adapter is
    // notified before the list's own listeners.
    anItem.setParent(this);
		items.addElement(anItem);
    anItem.getDataListeners().append( this);
    anItem.getViewListeners().append( getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new java.util.EventObject(anItem));
		fireChangeEvent(new java.util.EventObject(anItem));
		return this;
  }
/** Anhaengen eines Vector-Items ohne Aenderungs-Event */
	public  BaseInteractionDepList sappend(BaseInteractionDep anItem)
	{
    // Stores the item only. No parent, no listeners and no events, unlike append.
    if (anItem == null) return this;
		items.addElement(anItem);
		return this;
  }
  /** Elements within Vector */
  public  Enumeration elements()
  {
    return items.elements();
  }
/** Element an Stelle i der Vector-Liste */
	public  BaseInteractionDep elementAt(int index)
	{
		// The cast assumes every entry is a BaseInteractionDep. An index outside 0..size()-1
		// throws from Vector.elementAt.
		return (BaseInteractionDep) items.elementAt(index);
	}
/** An Stelle index eingefuegetes Element */
	public  void insertElementAt(BaseInteractionDep item, int index)
	{
    // Same hooking and events as append, but without the null check. index must be in 0..size().
    item.setParent(this);
		items.insertElementAt(item,index);
    item.getDataListeners().append( this);
    item.getViewListeners().append( getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new java.util.EventObject(item));
		fireChangeEvent(new java.util.EventObject(item));
	}
/** Element an Stelle index loeschen */
	public  void removeElementAt(int index)
	{
    // The element is deactivated with update(false) before it leaves the list. Its listener hooks
    // are then removed, so it stops reporting to this list and the table.
    BaseInteractionDep toRemove = elementAt(index);
    toRemove.update(false);
    items.removeElementAt(index);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new java.util.EventObject(toRemove));
		fireChangeEvent(new java.util.EventObject(toRemove));
	}
/** Element geloescht */
	public void remove(BaseInteractionDep toRemove)
	{
    // Vector.indexOf finds toRemove by equals.
    int i = indexOf(toRemove);
    if (i < 0) return;
    toRemove.update(false);
		items.removeElementAt(i);
		toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new java.util.EventObject(toRemove));
    fireChangeEvent(new java.util.EventObject(toRemove));
	}
	/**
	 * Accepts any object and ignores everything that is not a BaseInteractionDep.
	 */
	public void gremove(Object toRemove)
	{
    if(toRemove instanceof BaseInteractionDep)
      remove((BaseInteractionDep)toRemove);
  }
/** Vektor komplett geloescht */
  public void clear()
  {
    while (size()>0) removeElementAt(0);
  }
/** Anzahl Elemente des aktuellen Vektors */
public int size()
{
  return items.size();
}
/** Liste leer */
	public boolean isEmpty()
	{
		return items.isEmpty();
	}
/** Entscheidung ob Element in Liste */
	public boolean contains(BaseInteractionDep item)
	{
		int i = items.size();
		for (i=0; i < size(); i++)
		{
			if (item.equals(items.elementAt(i)))
			return true;
		}
		return false;
	}
/** Index des Elements in der Liste, ansonsten -1 */
	public int indexOf(BaseInteractionDep item)
	{
		  return items.indexOf(item);
	}
/** Standard-String fuer Listeneintrag; Listenlaenge */
  public String toString()
  {
    // Singular only for exactly one: 1 gives "1 Element", 0 gives "0 Elemente".
    String ret = size()==1?" Element":" Elemente";
    return size()+ret;
	}
  
/** getParent */  
  public Object getParentIDT()
	{
    return getParent();
  }
  
/** Definition load aus XML */ 
  public void loadFromXML(Element e)
  {
    // Only element children are read; text and whitespace nodes are skipped. Any element not named
    // BaseInteractionDep (case-insensitive) is reported on standard out and skipped.
    NodeList children = e.getChildNodes();
    for (int i=0;i<children.getLength();i++)
    {
      Node child = children.item(i);
      if (child instanceof Element)
      {
        String childName = child.getNodeName();
        Element childElement = (Element)child;
        if (childName.equalsIgnoreCase("BaseInteractionDep"))
        {
          BaseInteractionDep joe = new BaseInteractionDep();
          // Appended before loading, so the element already has its parent and listeners while it
          // reads its children.
          append(joe);
          joe.loadFromXML(childElement);
        } else System.out.println("Falsch aufgerufen! Hierher sollte nur BaseInteractionDep kommen. Und was krieg ich? " + childName + "!");
      }
    }
  }
  
/** Import aus XML */
  public void importFromXML(Element e)
	{
    NodeList children = e.getChildNodes();
    for (int i=0;i<children.getLength();i++)
    {
      Node child = children.item(i);
      if (child instanceof Element)
      {
        String childName = child.getNodeName();
        Element childElement = (Element)child;
        if (childName.equalsIgnoreCase("BaseInteractionDep"))
        {
          // Imported fully before append, so the append events carry the final values. Unknown
          // child elements are dropped without a message.
          BaseInteractionDep newElem = new BaseInteractionDep();
          newElem.importFromXML(childElement);
          append(newElem);
        }
      }
    }
  }

/** Template Funktion fuer XML-Transformation */
	public String toXML()
	{
    // Declares ISO-8859-1 and uses BaseInteractionDepList as the root tag.
    return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+toXML("","BaseInteractionDepList");
	}

/** Template Funktion fuer XML-Transformation */
	public String toXML(String tab,String aufrufer)
	{
    // The caller's name becomes the enclosing tag and each level indents two more spaces. Children
    // are always written as BaseInteractionDep.
    String xml = tab+"<"+aufrufer+">\n";
		for (int x=0;x<size();x++)
		{
      xml += elementAt(x).toXML(tab+"  ","BaseInteractionDep")+"";
		}
		return xml+tab+"</"+aufrufer+">\n";
	}

/** Template Funktion fuer toXML(Writer) */
	public void toXMLStandard(int tabs, String elementName,Writer writer)  throws IOException
{if (size()>0)
  {
    // Reached only for a non-empty list; an empty list writes nothing, not even an empty tag.
    // Indentation is two spaces per level, e.g. tabs=2 gives four spaces.
    for(int i=0;i<tabs;i++) writer.write("  ");
    writer.write("<"+elementName+">\n");
		for (int i=0;i<size();i++)
		{
            elementAt(i).toXML(tabs+1, "BaseInteractionDep",writer);
		}
		for(int i=0;i<tabs;i++) writer.write("  ");
		writer.write("</"+elementName+">\n");
	}
}
/** Template Funktion fuer XML-Transformation */
	public void toXML(int tabs, String elementName,Writer writer) throws java.io.IOException
	{
	    toXMLStandard(tabs,elementName,writer);
  }

/** String fuer Standard-Liste */
	public String toString(String tab)
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append(tab); buffer.append("BaseInteractionDepList (\n");
		int i = items.size();
		for (i=0; i < size(); i++)
		{
			buffer.append(((BaseInteractionDep)items.elementAt(i)).toString("  "+tab));
			buffer.append("\n");
		}
		buffer.append(tab); buffer.append(") [BaseInteractionDepList]");
		return buffer.toString();
	}
  
  /**
   * Liefert die Referenz zum Elternelement.
   * @return Referenz zum Elternelement.
   */
  public ReferenceManager getParent()
  {
      return parent;
  }

  /**
   * Setzt die Referenz zum Elternelement.
   * @param parent Referenz zum Elternelement.
   */
  public void setParent(ReferenceManager parent) 
  {
      this.parent = parent;
  }

  public void accept(Visitor visitor) {
    visitor.visit( this);
  }
  
  public void childrenAccept( Visitor visitor ) {
      {
          for( int i = 0; i < size(); i++ )
          {
              // Null entries are skipped here and in both traversals below.
              if( elementAt( i ) != null )
                  elementAt( i ).accept( visitor );
          }
      }
  }
  
  public void traverseTopDown( Visitor visitor ) {
      {
          // Top-down visits the list before its elements. traverseBottomUp visits the elements
          // first and the list last.
          accept( visitor );
          for( int i = 0; i < size(); i++ )
          {
              if( elementAt( i ) != null )
                  elementAt( i ).traverseTopDown( visitor );
          }
      }
  }
  
  public void traverseBottomUp( Visitor visitor ) {
      {
          for( int i = 0; i < size(); i++ )
          {
              if( elementAt( i ) != null )
                  elementAt( i ).traverseBottomUp( visitor );
          }
          accept( visitor );
      }
  }
   
  public void computeChangeEvent( EventObject e )
  {
      
  }
  
  // Konstruktoren
  public BaseInteractionDepList()
  {
    super();
    // The vector exists before init() runs, so init() sees an empty list.
    items=new Vector();
    init();
  }
  public BaseInteractionDepList(BaseInteractionDep anItem)
  {
    this();
    // append ignores null, so passing null yields an empty list.
    append(anItem);
  }

  /**
   * @return true, wenn alle Elemente vollstaendig definiert sind, ansonsten false.
   */
  public boolean isDef()
  {
      // An empty list counts as fully defined.
      for( int i = 0; i < size(); i++ )
      {
          if ( !elementAt( i ).isDef())
          {
              return false;
          }
      }
      return true;
  }

    /**
     * One prototype shared by all lists, created on first use and used only to read column
     * metadata. It is never appended to any list.
     */
    private static BaseInteractionDep dummyForDescription = null;

    /**
     * Dummy-Objekt wird benötigt um Attribute abzufragen.
     * @return dummy-Objekt.
     */
    private BaseInteractionDep getDummyForDescription() {
        if (dummyForDescription == null) {
            dummyForDescription = new BaseInteractionDep();
        }
        return dummyForDescription;
    }

 /**
     * Erzeugt ein neues Element.
     * @return InteractionData-Objekt.
     */
    public InteractionData getNewElement() {
        BaseInteractionDep data = new BaseInteractionDep();
        append(data);
        return data;
    }
    
  private TableDescription tableDescription = null;
  /**
   * @return Table-Beschreibung für Nutzung in Swing-Tabelle.
   */
  public jaldano.TableDescription getTableDescription() {
      if (tableDescription == null) {
          tableDescription = new jaldano.TableDescription() {

              public int getColumnCount() {
                  // Columns come from the prototype, so every row is read with the metadata layout
                  // of a default element.
                  return getDummyForDescription().getTupelMetaDataInfo().size();
              }

              public java.lang.Class getColumnClass(int columnIndex) {
                  return getDummyForDescription().getTupelMetaDataInfo().elementAt(
                          columnIndex).getValue().getClass();
              }

              public java.lang.String getColumnName(int column) {
                  return getDummyForDescription().getTupelMetaDataInfo().elementAt(
                          column).getSelector();
              }

              public java.lang.Object getValueAt(int rowIndex, int columnIndex) {
                  // Rows at or past size() yield null rather than an exception.
                  if (rowIndex > BaseInteractionDepList.this.size() - 1) {
                      return null;
                  }
                  return BaseInteractionDepList.this.elementAt(rowIndex).getTupelMetaDataInfo().elementAt(columnIndex).getValue();
              }
          };
      }
      return tableDescription;
   }

	/*
	 * Liefert den Selektor vom Parent plus den eigenen Selektor
	 */
	public String getMyGlobalSelector(InteractionData d) 
  {
		// With a parent that yields "root" for this list and an element whose toString is "X", the
		// result is "root.X". Without a parent it is just "X".
		return ((this.getParent() != null) ? this.getParent().getMyGlobalSelector(this) + "." : "") + this.getMySelector(d);
	}
  
	/*
	 * Liefert in der Liste den Selektor des Elementes d.
	 */
	public String getMySelector(InteractionData d) 
  {
		for (int i = 0; i < this.size(); i++) 
    {
			// Matches by identity, not equals. An object not in this list gives the empty string.
			if (this.elementAt(i) == d) 
      {
				return this.elementAt(i).toString();
			}
		}
		return "";
	}

  public void update(boolean activ)
  {
    for( int i = 0; i < size(); i++ )
    {
        elementAt( i ).update(activ);
    }
  }
  
  /** Initialisiert die Actionliste Aktionen die die Liste betreffen. */
  public void initActions()
  {
    if (getActions().size() > 0) return;
  }
}
