/*
 * An ordered list of FunctionLevelRow items stored in the inherited items vector. Adding a row
 * through append or insertElementAt sets the row's parent. It also subscribes the matrix to the
 * row's data changes and subscribes the table adapter to the row's view changes. Removing a row
 * undoes this wiring and fires the same pair of events. The matrix can be copied, loaded from XML,
 * written to XML and walked by a Visitor. It also serves a TableDescription whose columns come
 * from a shared template row. Global selectors are built by chaining the parent's selector with
 * the row's text.
 */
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

public class FunctionLevelMatrix extends ListInteractionData implements ReferenceManager
 {
	/**
	 * Set through setParent; getMyGlobalSelector uses it as the prefix of a selector path.
	 */
	private ReferenceManager parent;
	
    /**
     * Each new row is appended before setCopy. That way it already has its parent and listeners
     * while its contents are copied in.
     */
    public FunctionLevelMatrix getCopy(){
		FunctionLevelMatrix copy = new FunctionLevelMatrix ();
		for (int i=0; i<size(); i++) {
			FunctionLevelRow e = new FunctionLevelRow ();
			copy.append(e);
			e.setCopy(this.elementAt(i));
		}
		return copy;
	}
	/**
	 * Resizes in place, then copies row by row. For example, with 5 rows here and 3 in copy,
	 * indexes 4 and 3 are removed, and then rows 0 to 2 take copy's values.
	 */
	public void setCopy(FunctionLevelMatrix copy){
		while (this.size()>copy.size()) removeElementAt(this.size()-1);
		for (int i=this.size(); i<copy.size(); i++) {
			FunctionLevelRow e = new FunctionLevelRow ();
			append(e);
		}
		for (int i=0; i<copy.size(); i++) this.elementAt(i).setCopy(copy.elementAt(i));
		fireChangeEvent(new EventObject(this));
	}
	
 	@Override
	public void appendDefault ()            { append (new FunctionLevelRow ()); }

 	@Override
	public JPanel getForm()                 { return new FunctionLevelMatrixPanel (this); }
 
 	/**
 	 * An empty matrix gives false. Otherwise the result is true as soon as any row reports the
 	 * user.
 	 */
 	@Override
	public boolean hasUser(User user)            { for(int i=0;i<size();i++) {  if(elementAt(i).hasUser(user)) return true; }; return false; }

	/**
	 * A null item is ignored. For any other row, the wiring happens before both events, so
	 * listeners already see the row linked.
	 */
	public FunctionLevelMatrix append (FunctionLevelRow anItem)
	 {
		if(anItem==null)
		  { return this; }
		anItem.setParent(this);
		items.addElement(anItem);
		anItem.getDataListeners().append(this);
		anItem.getViewListeners().append(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
		fireChangeEvent(new EventObject(anItem));
		return this;
	}

	/**
	 * Adds the row without a parent, without listeners and without events. Neither the matrix nor
	 * the table hears about it.
	 */
	public FunctionLevelMatrix sappend (FunctionLevelRow anItem)
	 {
		if(anItem==null)
		  { return this; }
		items.addElement(anItem);
		return this;
	}

	public Enumeration elements()
	  { return items.elements(); }

	public FunctionLevelRow elementAt(int index)
	  { return (FunctionLevelRow) items.elementAt(index); }

	/**
	 * Unlike append, this has no null check. An index above size() makes Vector throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public void insertElementAt(FunctionLevelRow item, int index)
	{
		item.setParent(this);
		items.insertElementAt(item, index);
		item.getDataListeners().append(this);
		item.getViewListeners().append(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(item));
		fireChangeEvent(new EventObject(item));
	}

	/**
	 * The row is deactivated with update(false) before it leaves the list. The events then carry
	 * the removed row as their source.
	 */
	public void removeElementAt(int index)
	{
		FunctionLevelRow toRemove=elementAt(index);
		toRemove.update(false);
		items.removeElementAt(index);
		toRemove.getDataListeners().remove(this);
		toRemove.getViewListeners().remove(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
		fireChangeEvent(new EventObject(toRemove));
	}

	public void remove (FunctionLevelRow toRemove)
	{
		// An absent row is ignored.
		int i=indexOf(toRemove);
		if (i<0) return;
		toRemove.update(false);
		items.removeElementAt(i);
		toRemove.getDataListeners().remove(this);
		toRemove.getViewListeners().remove(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
		fireChangeEvent(new EventObject(toRemove));
	}

	public void gremove (Object toRemove)
	{
		// Objects of any other type are ignored.
		if (toRemove instanceof FunctionLevelRow) remove((FunctionLevelRow)toRemove);
	}

	public void clear ()
	{
		while (this.size()>0) removeElementAt(0);
	}

	
	@Override
		public int size ()
	  { return items.size(); }

	public boolean isEmpty ()
	  { return items.isEmpty(); }

	/**
	 * Calls item.equals, so a null item throws NullPointerException when there is at least one
	 * row.
	 */
	public boolean contains (FunctionLevelRow item)
	  {
		int i=0,n=items.size();
		for(;i<size();i++)
		  { if(item.equals(items.elementAt(i))) return true; }
		return false;
	}

	public int indexOf (FunctionLevelRow item)
		{ return items.indexOf(item); }

    @Override
	public String toString()
		{ 
		// Gives "1 Element" for one row and, for example, "0 Elemente" or "3 Elemente" otherwise.
		String ret=size()==1?" Element":" Elemente";
		return size()+ret; }

	public Object getParentIDT()
	{
		return  getParent ()  ;
	}

	@Override
	public void loadFromXML (Element e) {
		// Existing rows are kept, so loaded rows are added after them. Names are matched
		// case-insensitively. Other elements are printed and skipped, and text nodes are ignored.
		NodeList children = e.getChildNodes();
		for(int i=0;i<children.getLength();i++) {
			Node child = children.item(i);
			if(child instanceof Element) {
				String childName = child.getNodeName();
				Element childElement=(Element)child;
				if (childName.equalsIgnoreCase("FunctionLevelRow")) {
					// Appending before loading gives the row its parent and listeners first.
					FunctionLevelRow joe = new FunctionLevelRow ();
					this.append(joe);
					joe.loadFromXML(childElement);
				} else {
					System.out.println("Falsch aufgerufen! Hierher sollte nur FunctionLevelRow kommen. Und was krieg ich? "+childName+"!");
				}
			}
		}
	} 
	
	public void importFromXML (Element e) {
		NodeList children = e.getChildNodes();
		for(int i=0;i<children.getLength();i++) {
			Node child = children.item(i);
			if(child instanceof Element) {
				String childName = child.getNodeName();
				Element childElement=(Element)child;
				if (childName.equalsIgnoreCase("FunctionLevelRow")) {
					FunctionLevelRow newElem =new FunctionLevelRow ();
					// The row is filled before it is appended, and unknown elements are skipped
					// without a message.
					newElem.importFromXML(childElement);
					this.append(newElem);
				}
			}
		}
	}

	public String toXML () {
		 return
		 	 "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+toXML("","FunctionLevelMatrix");
	}

 	@Override
	public String toXML (String tab, String aufrufer) {
		 // aufrufer is the element name. Rows are indented two more spaces, and an empty matrix
		 // still writes an open tag and a close tag.
		 String xml=tab+"<"+aufrufer+">\n";
		 for (int x=0; x<size(); x++) xml += elementAt(x).toXML(tab+"  ","FunctionLevelRow")+"";
		 return xml+tab+"</"+aufrufer+">\n";
	}
	

 	public void toXMLStandard (int tabs, String elementName, Writer writer) throws IOException {
		// Unlike the String form, an empty matrix writes nothing. Each indent level adds two
		// spaces.
		if(this.size()>0) {
			 for(int i=0;i<tabs;i++) writer.write("  ");
				writer.write("<"+elementName+">\n");
			 for (int i=0; i<this.size(); i++) 
 					elementAt(i).toXML(tabs+1, "FunctionLevelRow", writer);
			 
			 for (int i=0;i<tabs; i++) writer.write("  ");
				writer.write("</"+elementName+">\n");
		}
	} 
	
	public void toXML (int tabs, String elementName, Writer writer) throws IOException {
		this.toXMLStandard(tabs, elementName, writer);
	} 
	
 	@Override
	public String toString (String tab) {
		 StringBuffer buffer = new StringBuffer ();
		 buffer.append(tab);
		 buffer.append ("FunctionLevelMatrix (\n");
		 int i=0,n=items.size();
		 for(;i<size();i++)
		   { buffer.append(((FunctionLevelRow)items.elementAt(i))
						  .toString("  "+tab));
			 buffer.append("\n"); }
		 buffer.append(tab);
		 buffer.append(") [FunctionLevelMatrix]");
		 return buffer.toString();
	} 

	public ReferenceManager getParent(){
  		return parent;
	}
	
	public void setParent (ReferenceManager parent){
  		this.parent= parent;
	}
	
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	public void childrenAccept(Visitor visitor) {
		for (int i=0;i<size(); i++) {
			if(elementAt(i)!=null)
				elementAt(i).accept(visitor);
		}
	}

	/**
	 * Visits the matrix before its rows, in preorder. traverseBottomUp below visits the rows
	 * first.
	 */
	public void traverseTopDown(Visitor visitor) {
		this.accept(visitor);
		for (int i=0;i<size(); i++){
			if(elementAt(i)!=null)
				elementAt(i).traverseTopDown(visitor);
			}
	}
	
	public void traverseBottomUp(Visitor visitor) {
		for (int i=0;i<size(); i++) {
			if(elementAt(i)!=null)
				elementAt(i).traverseBottomUp(visitor);
		}
		this.accept(visitor);
	}
	
	public void computeChangeEvent(EventObject e) {
		
	}
		/**
		 * Constructs an empty instance of the class.
		 */
		public FunctionLevelMatrix() {
			// items must exist before init() and any append, because they all use it.
			items = new Vector<>();
			init();
		}

		/**
		 * Constructs an instance of the class and appends the
		 * supplied anItem.
		 * @param anItem the anItem.
		 */
		public FunctionLevelMatrix(FunctionLevelRow anItem) {
			this();
			// Since append ignores null, new FunctionLevelMatrix(null) gives an empty matrix.
			append(anItem);
		}

	 public boolean isDef(){
       // An empty matrix counts as defined. Otherwise the result is false at the first row that is
       // not.
       for(int i=0; i<size(); i++){
           if(!elementAt(i).isDef()) return false;
           }
      return true;
    	}

	  
	  /**
	   * A single static row shared by all matrices and created on first use. It supplies column
	   * metadata even when a matrix has no rows.
	   */
	  private static FunctionLevelRow dummyForDescription; 
	  
      private FunctionLevelRow getDummyForDescription(){
          if (dummyForDescription==null) dummyForDescription = new FunctionLevelRow(); 
          return dummyForDescription;
          }
          
      @Override
	public  InteractionData getNewElement () {
       	    FunctionLevelRow data = new FunctionLevelRow ();
       	    // The row is appended before it is returned, so it is already wired and announced.
       	    append (data); 
            return data; 
           } 

	  
	  @Override
		public TableDescription getTableDescription () {
			// Created once per matrix and cached. Column count, class and name all come from the
			// template row.
			if (tableDescription==null) 
				tableDescription = new TableDescription () { 
				 @Override
				public int getColumnCount () {
					 return getDummyForDescription().getTupelMetaDataInfo().size();
				} 

				 @Override
				public Class<?> getColumnClass(int column) {
					return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
				}
				 @Override
				public String getColumnName(int column) {
					return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
				}
  
				 @Override
				public Object getValueAt(int row, int column){
					// A row past the end gives null; for example, size 3 and row 3. The column
					// number is not range-checked.
					if (row >FunctionLevelMatrix.this.size()-1) return null;
					return FunctionLevelMatrix.this.elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
				}
		  };
		 return tableDescription;	
		}

		  private TableDescription tableDescription; 
	  
	  @Override
		public String getMyGlobalSelector(InteractionData d) {
			// Example: if the parent returns "A" and the row prints "r", the result is "A.r".
			// Without a parent it is just "r".
			return (getParent()!=null ? getParent().getMyGlobalSelector(this)+"." : "")
			 + getMySelector(d);
		}


	  @Override
		public String getMySelector(InteractionData d) {
			for (int i=0; i<size  (); i++) {
				// Matching uses == identity, not equals. A row that is not found yields "".
				if(this .elementAt(i)==d)
					 return this.elementAt(i).toString();
			}
			return "";
		}

		 @Override
		public void update(boolean activ) {
			for (int i=0;i<size  ();i++) {
				// Passes the flag on to every row in index order.
				this .elementAt(i).update(activ);
			} 
		} 

  public void initActions(){
    if(getActions().size()>0) return;
  }
}
