/*
 * Holds an ordered list of WindowProperty elements and keeps each element's parent and listener
 * links in step with membership. Adding through append or insertElementAt sets the element's
 * parent. It also registers this list as the element's data listener and the table model adapter
 * as its view listener, then fires change events on both. Removal calls update(false) on the
 * element and undoes those links. The list also copies itself element by element, reads and writes
 * XML, serves table columns for its panel, and runs two user actions whose fields stay null until
 * initActions is called.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.CaRVMain;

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

/**
 * Automatisch generierte Beschreibung von WindowPropertyList
 */

public class WindowPropertyList extends ListInteractionData implements ReferenceManager
{
	private ReferenceManager parent;
	
	public WindowPropertyListExitAndDeletePersistentPreferencesAction ExitAndDeletePersistentPreferences;

	public WindowPropertyListStoreCurrentPropertiesAsStandardAction StoreCurrentPropertiesAsStandard;

    /**
     * Each fresh element is appended before setCopy, so it already has its parent and listeners
     * when it receives the data. The returned list's own parent is not set.
     */
    public WindowPropertyList getCopy()
    {
    	WindowPropertyList copy = new WindowPropertyList();   	    	
    	
    	for (int i=0;i< size();i++)
		{     			
    		WindowProperty e = new WindowProperty();
    		copy.append(e);		
    		e.setCopy(elementAt(i));
		}
    	
    	return copy;
    }
    
    /**
     * Resizes in place, then copies element by element. If this list has 5 elements and the source
     * has 3, indices 4 and 3 are removed through removeElementAt, which unregisters them. If this
     * list has 1 and the source has 3, two fresh elements are appended.
     */
    public void setCopy(WindowPropertyList copy)
    {
		while (size() > copy.size())
		{
			removeElementAt(size()-1);
		}
		
     	for (int i=size();i< copy.size();i++)
		{     			
    		WindowProperty e = new WindowProperty();
    		append(e);		
		}
    	
    	for (int i=0;i< copy.size();i++)
		{     	
    		elementAt(i).setCopy(copy.elementAt(i));						
		}
    	
    	// One final event for the whole copy, on top of the per-element events that append and
    	// removeElementAt already fire.
    	fireChangeEvent(new EventObject(this));
    }
    
    @Override
    public void appendDefault()
    {
    	append(new WindowProperty());
    }
    
    @Override
    public JPanel getForm()
    {
    	return new WindowPropertyListPanel(this);
    }
    
    @Override
    public boolean hasUser(User user)
    {
    	for (int i=0;i<size();i++)
    	{
    		if (elementAt(i).hasUser(user))
    			return true;
    	}
    	
    	return false;
    }
    
    public WindowPropertyList append(WindowProperty anItem)
    {
    	if (anItem == null)
	    	return this;

        // The parent is set before the element enters the vector and before any event fires, so
        // listeners already see a linked element.
        anItem.setParent(this);
		super.items.addElement(anItem);
		
		anItem.getDataListeners().append(this);
        anItem.getViewListeners().append(this.getTableModelAdapter());
                          
        // Notifizierung der Listener ueber Aenderungen
        this.getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
        fireChangeEvent(new EventObject(anItem));
	    	
		    	
	    return this;
	}
	    
    /**
     * Adds without setting a parent, registering listeners or firing events, so the element's
     * changes do not reach this list or the table adapter.
     */
    public WindowPropertyList sappend(WindowProperty anItem)
    {
    	if (anItem == null)
	    	return this;

		super.items.addElement(anItem);
	    	
	    return this;
	}

    public Enumeration elements()
    {
		return super.items.elements();
    }
    
    public WindowProperty elementAt(int index)
    {
		return (WindowProperty)super.items.elementAt(index);
    }
    
    public void insertElementAt(WindowProperty item,int index)
    {
        item.setParent(this);
  		super.items.insertElementAt(item,index);
        item.getDataListeners().append(this);
        item.getViewListeners().append(this.getTableModelAdapter());
        // Notifizierung der Listener ueber Aenderungen
        this.getTableModelAdapter().fireChangeEvent(new EventObject(item));
        fireChangeEvent(new EventObject(item));
     }
    
    /**
     * An index outside the list throws from Vector.elementAt before anything changes.
     */
    public void removeElementAt(int index)
    {
    	WindowProperty toRemove = this.elementAt(index);
    	// The element is deactivated before it is taken out and unregistered.
    	toRemove.update(false);
		super.items.removeElementAt(index);	
		toRemove.getDataListeners().remove(this);
        toRemove.getViewListeners().remove(this.getTableModelAdapter());
        // Notifizierung der Listener ueber Aenderungen
        this.getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
        fireChangeEvent(new EventObject(toRemove));
    }
    
    /**
     * An item not in the list is ignored.
     */
    public void remove(WindowProperty toRemove)
    {
    	// Vector.indexOf matches by equals, so only the first equal element is removed.
    	int i = this.indexOf(toRemove);
    	if (i < 0) return;
    	toRemove.update(false);
		super.items.removeElementAt(i);		
		toRemove.getDataListeners().remove(this);
        toRemove.getViewListeners().remove(this.getTableModelAdapter());
        // Notifizierung der Listener ueber Aenderungen
        this.getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
        fireChangeEvent(new EventObject(toRemove));
    }
    
    /**
     * Objects that are not WindowProperty, including null, are ignored.
     */
    public void gremove(Object toRemove)
    {
    	if (toRemove instanceof WindowProperty)
    		this.remove((WindowProperty)toRemove);
    }
        
    public void clear()
    {    
    	// Always removes index 0 through removeElementAt, so each element is unregistered and
    	// fires its own events.
    	while (size() > 0)
    		this.removeElementAt(0);
    }
    
    @Override
    public int size()
    {
		return super.items.size();
    }

    public boolean isEmpty()
    {
		return super.items.isEmpty();
    }

    public boolean contains(WindowProperty item)
    {
		int len = super.items.size();
		for(int i=0; i<this.size(); i++)
		{
	    	// A null item throws NullPointerException here on a non-empty list.
	    	if (item.equals(super.items.elementAt(i)))
				return true;
		}
		return false;
    }

    public int indexOf(WindowProperty item)
    {
		return super.items.indexOf(item);
    }

	@Override
	public String toString()
	{
		String ret;
		
		// For example, 1 gives "1 Element" and 3 gives "3 Elemente".
		ret = size() == 1 ? " Element" : " Elemente" ;
		
		return size() + ret;
	}
	
	@Override
	public Object getParentIDT()
	{
		return this.getParent();
	}
	
	@Override
	public void loadFromXML(Element e)
	{
		// Only element nodes are read, and a tag name matches regardless of case. Each element is
		// appended before loading, so it has its parent while it loads; other tags are reported on
		// standard output and skipped.
		NodeList children = e.getChildNodes();
		for (int i=0; i < children.getLength(); i++)
		{
			Node child = children.item(i);
			if (child instanceof Element)
			{
				String childName = child.getNodeName();
				Element childElement  = (Element)child;		
			
				if (childName.equalsIgnoreCase("WindowProperty"))
				{				
					WindowProperty joe = new WindowProperty();
					this.append(joe);
					joe.loadFromXML(childElement);
				} 
                else 
                { 
                	System.out.println("Falsch aufgerufen! Hierher sollte nur WindowProperty kommen. Und was krieg ich? " +
                				childName + "!"); 
                }              
			}
						
		}
		
	}
    
    @Override
    public void importFromXML(Element e) 
    {
    	NodeList children = e.getChildNodes();
        for (int i=0; i < children.getLength(); i++)
        {
            Node child = children.item(i);
            if (child instanceof Element)
            {
                String childName = child.getNodeName();
                Element childElement  = (Element)child;
                
                // Unlike loadFromXML, the element is imported before it is appended, and other
                // tags are skipped silently.
                if (childName.equalsIgnoreCase("WindowProperty"))
                {                                        
                    WindowProperty newElem = new WindowProperty();
                    newElem.importFromXML(childElement);
                    this.append(newElem);                    
                }
            }
        }    	
    }
  
    public String toXML()
    {
		return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" +
			   toXML("","WindowPropertyList");
    }
    
    @Override
    public String toXML(String tab,String aufrufer)
    {
    	// Each level indents two more spaces. An empty list still produces an opening and a
    	// closing tag.
    	String xml = tab + "<"+aufrufer+">\n";
    	
    	for (int x=0;x<size();x++)
			xml = xml  + this.elementAt(x).toXML(tab+"  ","WindowProperty") + "";
    	
    	return xml + tab + "</"+aufrufer+">\n";		
    }
    
    @Override
    public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException 
    {
    	// a list is only written if it is not empty
        if (size() > 0) {   		
        		for (int i = 0; i < tabs ; i++)
        			writer.write("  ");
				
				writer.write("<" + elementName + ">\n");

				for (int i = 0; i < size(); i++)
               this.elementAt(i).toXML(tabs+1, "WindowProperty", writer);
				
				for (int i = 0; i < tabs ; i++)
       				writer.write("  ");		
				
				writer.write("</" + elementName + ">\n");
        }
		
	}
    
    
    @Override
    public void toXML(int tabs, String elementName, Writer writer) throws IOException 
    {
   		this.toXMLStandard(tabs, elementName, writer);    	
    }
    
    @Override
    public String toString(String tab) 
    {
		// Each element is rendered with two more spaces of indent than the list's header line.
		StringBuffer buffer = new StringBuffer();

		buffer.append(tab);
		buffer.append("WindowPropertyList (\n");
		
		int len = super.items.size();
		for(int i=0; i<this.size(); i++) {
			
			buffer.append(((WindowProperty)super.items.elementAt(i)).toString("  " + tab));
			buffer.append("\n");
		}
		
		buffer.append(tab);
		buffer.append(") [WindowPropertyList]");
		
		return buffer.toString();
    }
	
	
	// parent handling
 
    @Override
    public ReferenceManager getParent()
    {
    	return this.parent;
    }
    
    @Override
    public void setParent(ReferenceManager parent)
    {
    	this.parent = parent;
    }
    
    //visitor pattern

    public void accept(Visitor visitor) 
    {
        visitor.visit(this);         
    }
    
    @Override
    public void childrenAccept(Visitor visitor) {
		// Visits only direct elements through accept and does not descend further; null entries
		// are skipped.
		for (int i=0; i < size(); i++)
		  	if (elementAt(i) != null)
		  		elementAt(i).accept(visitor);
    }
    
    @Override
    public void traverseTopDown(Visitor visitor) 
    { 
    	// The list is visited before its elements here, while traverseBottomUp visits it after
    	// them.
    	accept(visitor);
		for (int i=0; i < size(); i++)
		{
		  	if (elementAt(i) != null)
		  		elementAt(i).traverseTopDown(visitor);
		}
    }
  
    @Override
    public void traverseBottomUp(Visitor visitor) 
    {
    	
    	for (int i=0; i < size(); i++)
    	{
    	  	if (elementAt(i) != null)
    	  		elementAt(i).traverseBottomUp(visitor);
    	}
    	accept(visitor);
    	
    }
	
	@Override
	public void computeChangeEvent(EventObject e)
	{
		return;
	}
	
	
	
	public WindowPropertyList()
    {
    	super();
		// Replaces the item vector with an empty one before init() runs.
		items = new Vector<WindowProperty>();
    	init();
    }
    
    public WindowPropertyList(WindowProperty anItem)
    {
    	this();
     	// A null item leaves the list empty, because append ignores null.
     	this.append(anItem);
    }
    
    @Override
    public boolean isDef()
    {
    	// An empty list counts as defined.
    	for (int i=0;i<size();i++)
    	{
    		if (!elementAt(i).isDef())
    			return false;
    	}
    	
    	return true;
    }

	public int actionExitAndDeletePersistentPreferencesUserCode(User user)
	{
		CaRVMain.getBaseCaRVUIManager().exitAndDeletePersistentPreferences();
		// Returning 0 makes the action set its Ok flag.
		return 0;
	}

	public int actionStoreCurrentPropertiesAsStandardUserCode(User user)
	{
		BaseCaRVInputConfigurationManager.getInstance().storeCurrentOverallAsStandard(this);
		return 0;
	}
 
	/**
	 * A single static element shared by all lists, created on first use. It supplies column
	 * metadata only, so the column count does not depend on the number of rows.
	 */
	private static WindowProperty dummyForDescription;
	private WindowProperty getDummyForDescription() {
		if (dummyForDescription==null) {
			dummyForDescription = new WindowProperty();
		}
		return dummyForDescription;
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see jaldano.datamodel.ListInteractionData#getNewElement()
	 */
	@Override
	public InteractionData getNewElement() {
		WindowProperty data = new WindowProperty();
		this.append(data);
		return data;
	}

	private TableDescription tableDescription;
	/*
	 * (non-Javadoc)
	 * @see jaldano.datamodel.ListInteractionData#getTableDescription()
	 */
	@Override
	public TableDescription getTableDescription() {
		// Built once per list. getValueAt returns null for a row past the end, for example row 3
		// when the list has 3 elements.
		if (tableDescription==null) {
			tableDescription = new TableDescription(){
				@Override
				public int getColumnCount() {
					return WindowPropertyList.this.getDummyForDescription().getTupelMetaDataInfo().size();							
				}
					
				@Override
				public Class getColumnClass(int column) {
					return WindowPropertyList.this.getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
				}
					
				@Override
				public String getColumnName(int column) {
					return WindowPropertyList.this.getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
				}
					
				@Override
				public Object getValueAt(int row, int column) {
					if (row>WindowPropertyList.this.size()-1) return null;
					return WindowPropertyList.this.elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
				}
			};
		}				
		return tableDescription;
	}
	
	/*
	 * Selectors
	 */
	@Override
	public String getMyGlobalSelector(InteractionData d) {
		// Prefixes the parent's selector for this list with a dot; for example, parent selector
		// "p" and local "w" give "p.w". Without a parent only the local part is returned.
		return (this.getParent()!=null ? this.getParent().getMyGlobalSelector(this)+"." : "")+this.getMySelector(d);
	}
	
	/**
	 * Returns the local selector of the parameter which is an element of this list.
	 */
	@Override
	public String getMySelector(InteractionData d) {
		for (int i=0;i<this.size();i++) {
			// Compares by identity, not equals; an element not in the list gives "".
			if (this.elementAt(i) == d) return this.elementAt(i).toString();
		}
		return "";
	}
	
	/*
	 * Updating
	 */
	@Override
	public void update(boolean activ) {
		for (int i=0;i<this.size();i++) this.elementAt(i).update(activ);
	}
	
	
	/* 
	 * 
	 * Actions
	 * 
	 */

	public void initActions()
	{
		// actions have been created at least once
		if (getActions().size()>0) return;

		// The guard above makes this run once per list; the panel calls initActions before reading
		// these fields.
		ExitAndDeletePersistentPreferences = new WindowPropertyListExitAndDeletePersistentPreferencesAction(this);

		this.getActions().append(ExitAndDeletePersistentPreferences);

		StoreCurrentPropertiesAsStandard = new WindowPropertyListStoreCurrentPropertiesAsStandardAction(this);

		this.getActions().append(StoreCurrentPropertiesAsStandard);
		
	}


}
