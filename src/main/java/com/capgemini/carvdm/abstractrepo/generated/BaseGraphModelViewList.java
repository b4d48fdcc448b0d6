/*
 * Holds an ordered list of BaseGraphModelView items and keeps each member wired to the list. Each
 * member has the list as its parent, the list as a data listener and the list's table model
 * adapter as a view listener. Every append, insert and remove fires a change event on the adapter
 * and then on the list. Beyond that, the list copies itself item by item, reads and writes XML
 * with one child element per item, and supports visitor traversal. It also describes itself as a
 * table whose columns come from the tuple metadata of one shared default item.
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

public class BaseGraphModelViewList extends ListInteractionData implements ReferenceManager{
	private ReferenceManager parent;

/**
 * Shared by every list and created on first use. It only supplies the column count, classes and
 * names, and never holds list data.
 */
private static BaseGraphModelView dummyForDescription;
	private TableDescription tableDescription;
        
        
	/**
	 * Each fresh item is appended before it copies from the original, so it is already wired to
	 * the new list while setCopy runs. For example, a list of 3 yields 3 new items, each copied
	 * from the item at the same index.
	 */
	public BaseGraphModelViewList getCopy(){
		BaseGraphModelViewList copy = new BaseGraphModelViewList();
		for (int i=0;i<size();i++) {
			BaseGraphModelView e = new BaseGraphModelView();
			copy.append(e);
			e.setCopy(elementAt(i));
		}
		return copy;
	}

	/**
	 * Resizes this list to the source's size before copying, so existing items keep their
	 * identity. Trimming goes through removeElementAt from the end, which deactivates and unwires
	 * each dropped item. For example, size 5 against a source of 2 removes indexes 4, 3 and 2,
	 * then copies into 0 and 1.
	 */
	public void setCopy(BaseGraphModelViewList copy){
		while (size()>copy.size()){
			removeElementAt(size()-1);
		}
		for (int i=size();i<copy.size() ;i++ ){
			BaseGraphModelView e = new BaseGraphModelView();
			append(e);
		}
		for (int i=0;i<copy.size() ;i++ ){
			elementAt(i).setCopy(copy.elementAt(i));
		}
		fireChangeEvent(new EventObject(this));
	}

	public void appendDefault() {
		append(new BaseGraphModelView());
	}

	public JPanel getForm(){
		return new BaseGraphModelViewListPanel(this);
	}

	public boolean hasUser(User user){
		for(int i = 0;i<size();i++){
			if(elementAt(i).hasUser(user)) return  true;
		}
		return false;
	}

/**
 * The item vector is created before init() runs, and the other constructor also comes through
 * here.
 */
public BaseGraphModelViewList (){
		items = new Vector();
		init();
	}
	
/**
 * A null item leaves the list empty, because append ignores null.
 */
public BaseGraphModelViewList (BaseGraphModelView anItem){
		this();
		append(anItem);
	}
	

    /**
     * True only when every item reports itself defined, so an empty list yields true.
     */
    public boolean isDef(){
	    for(int i=0;i<size();i++) {
            if(elementAt(i).isDef()!=true) return false;
        }
    return true;
    }
	
        private BaseGraphModelView getDummyForDescription(){
            if(dummyForDescription==null) {
                dummyForDescription = new BaseGraphModelView();
            }
            return(dummyForDescription);
        }


	/**
	 * Null is ignored. The parent is set, the item is stored, then both listener registrations are
	 * made. The adapter's event fires before the list's own event. Returns this so calls can be
	 * chained.
	 */
	public BaseGraphModelViewList append(BaseGraphModelView anItem){
		if (anItem==null) return this;
		anItem.setParent(this);
		items.addElement(anItem);
		anItem.getDataListeners().append(this);
		anItem.getViewListeners().append(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(anItem));
		fireChangeEvent(new EventObject(anItem));
		return this;
	}

	/**
	 * Adds without setting the parent, registering listeners or firing any event. Null is ignored.
	 */
	public BaseGraphModelViewList sappend(BaseGraphModelView anItem){
		if (anItem==null) return this;
		items.addElement(anItem);
		return this;
	}

	public Enumeration elements(){
		return items.elements();
	}

	public BaseGraphModelView elementAt(int index){
		return (BaseGraphModelView)items.elementAt(index);
	}

	/**
	 * Same wiring and events as append, but at a given position and without the null check.
	 */
	public void insertElementAt(BaseGraphModelView item,int index){
		item.setParent(this);
		items.insertElementAt(item,index);
		item.getDataListeners().append(this);
		item.getViewListeners().append(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(item));
		fireChangeEvent(new EventObject(item));
	}

	/**
	 * The item is deactivated with update(false) before it leaves the vector. Both listener
	 * registrations are then removed, so the item no longer notifies this list or its table.
	 */
	public void removeElementAt(int index){
		BaseGraphModelView toRemove = elementAt(index);
		toRemove.update(false);
		items.removeElementAt(index);
		toRemove.getDataListeners().remove(this);
		toRemove.getViewListeners().remove(getTableModelAdapter());
		getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
		fireChangeEvent(new EventObject(toRemove));
	}

	/**
	 * The position is found with Vector.indexOf, which compares by equals. An item not in the list
	 * causes no change and no event.
	 */
	public void remove(BaseGraphModelView toRemove){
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
	 * Anything that is not a BaseGraphModelView, null included, is ignored.
	 */
	public void gremove(Object toRemove){
		if(toRemove instanceof BaseGraphModelView) remove((BaseGraphModelView) toRemove);
	}

	/**
	 * Always removes index 0, so each item passes through removeElementAt's unwiring and fires its
	 * own pair of events.
	 */
	public void clear(){
		while(size()>0) removeElementAt(0);
	}

	public int size(){
		return items.size();
	}

	public boolean isEmpty(){
		return items.isEmpty();
	}

	/**
	 * Calls equals on the given item, so an empty list returns false without touching it.
	 */
	public boolean contains(BaseGraphModelView item){
		int size = items.size();
		for(int i=0;i<size();i++) {
			if(item.equals(items.elementAt(i))) return true;
		}
		return false;
	}

	public int indexOf(BaseGraphModelView item){
		return items.indexOf(item);
	}

	/**
	 * A size of 1 gives "1 Element"; any other size, including 0, gives the plural form, e.g. "0
	 * Elemente".
	 */
	public String toString(){
		String ret = (size()==1) ? " Element" : " Elemente";
		return size()+ret;
	}

	public Object getParentIDT(){
		return getParent();
	}

	/**
	 * Child elements are matched by name, ignoring case. Each new item is appended before it loads
	 * itself, so it already has its parent while filling. Other elements are reported on standard
	 * output and skipped; text nodes are skipped silently.
	 */
	public void loadFromXML(Element e){
		NodeList children = e.getChildNodes();
		Node child;
		for(int i = 0; i < children.getLength(); i++) {
			child = children.item(i);
			if (child instanceof Element) {
				String childName=child.getNodeName();
				Element childElement = (Element)child;
				if(childName.equalsIgnoreCase("BaseGraphModelView")){
					BaseGraphModelView joe = new BaseGraphModelView(); //An dieser Stelle wird das Element erzeugt
					append(joe); //Element wird hinzugefügt
					joe.loadFromXML(childElement); //Element füllt sich selbst mit Leben
				}else{ // Fall, dass man nicht direkt einen BaseGraphModelView bekommt.
					System.out.println("Falsch aufgerufen! Hierher sollte nur BaseGraphModelView kommen. Und was krieg ich? "+childName+"!");
				}
			}
		}
	}

        /**
         * Unlike loadFromXML, each item is filled before it is appended, and elements with other
         * names are skipped without any message.
         */
        public void importFromXML(Element e) {
            NodeList children = e.getChildNodes();
            Node child;
            for (int i = 0; i < children.getLength(); i++) {
                child = children.item(i);

                if (child instanceof Element) {
                    String childName = child.getNodeName();
                    Element childElement = (Element) child;
                    if (childName.equalsIgnoreCase("BaseGraphModelView")){
                        BaseGraphModelView newElem = new BaseGraphModelView();
                        newElem.importFromXML(childElement);
                        append(newElem);
                    }
                }
            }
        }

	public String toXML(){
		return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+toXML("","BaseGraphModelViewList");
	}

	/**
	 * Each nesting level adds two spaces to the indent. With tab "" the list tags have no indent
	 * and each item is written with "  ".
	 */
	public String toXML(String tab, String aufrufer){
		String xml = tab + "<"+aufrufer+">\n";
		for(int x=0; x < size() ; x++){
			xml += elementAt(x).toXML(tab+"  ","BaseGraphModelView")+"";
		}
		return xml + tab +"</"+aufrufer+">\n";
	}
        
        /**
         * An empty list writes nothing, not even an empty element. With tabs=2 both tags get four
         * spaces and each item is written at level 3.
         */
        public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {                
           if(size()>0){
               for(int i=0;i<tabs;i++){
                   writer.write("  ");
               }
               writer.write("<"+elementName+">"+"\n");
               for(int i=0;i<size();i++){
                   elementAt(i).toXML(tabs+1,"BaseGraphModelView", writer);
               }
               for(int i=0;i<tabs;i++){
                   writer.write("  ");
               }
               writer.write("</"+elementName+">"+"\n");
           }
        }

        public void toXML(int tabs, String elementName, Writer writer) throws IOException {
             toXMLStandard(tabs, elementName, writer);
         }

	/**
	 * Each item's text is nested two spaces deeper than the list header and closing line.
	 */
	public String toString(String tab) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(tab);
		buffer.append("BaseGraphModelViewList (\n");
		int size = items.size();
		for(int i=0;i<size();i++) {
			buffer.append(((BaseGraphModelView)items.elementAt(i)).toString("  "+tab));
			buffer.append("\n");
		}
		buffer.append(tab);
		buffer.append(") [BaseGraphModelViewList]");
		return buffer.toString();
	}

	//ReferenceHandling
	public ReferenceManager getParent(){
		return parent;
	}

	public void setParent(ReferenceManager parent){
		this.parent = parent;
		
	}

	//Visitor Pattern	
	public void accept(Visitor visitor){
		visitor.visit(this);
	}

	public void childrenAccept(Visitor visitor){
		for(int i = 0; i < size(); i++){
			if (elementAt(i)!=null) 
				elementAt(i).accept(visitor);
		}	
	}

	/**
	 * Visits the list itself before its items; traverseBottomUp visits the items first and the
	 * list last. Null items are skipped in both.
	 */
	public void traverseTopDown(Visitor visitor){
		accept(visitor);
		for (int i = 0; i < size(); i++){
			if (elementAt(i)!=null) elementAt(i).traverseTopDown(visitor);
		}
	}

	public void traverseBottomUp(Visitor visitor){
		for (int i = 0; i < size(); i++){
			if (elementAt(i)!=null) elementAt(i).traverseBottomUp(visitor);
		}
		accept(visitor);
	}

	public void computeChangeEvent(EventObject e){
	}
	
	//TableDescription
	public InteractionData getNewElement(){
		BaseGraphModelView data = new BaseGraphModelView();
		append(data);
		return(data);
	}

	/**
	 * Built once per list. Columns come from the shared default item, while rows come from this
	 * list. getValueAt returns null for a row past the end; for example, with 2 items, row 2 gives
	 * null.
	 */
	public TableDescription getTableDescription(){
		if (tableDescription==null){
			tableDescription = new TableDescription(){
				public int getColumnCount(){
					return getDummyForDescription().getTupelMetaDataInfo().size();
				}
	
				public Class getColumnClass(int column){
					return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
				}
	
				public String getColumnName(int column){
					return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
				}
	
				public Object getValueAt(int row, int column){
					if(row > BaseGraphModelViewList.this.size()-1){
						return null;
					}else{
						return BaseGraphModelViewList.this.elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
					}
				}
			};
		}
		return(tableDescription);
	}

	/**
	 * With a parent the result is the parent's selector for this list, a dot, then the item's
	 * selector; without one it is only the item's selector.
	 */
	public String getMyGlobalSelector(InteractionData d){
		String s=getParent()!=null?getParent().getMyGlobalSelector(this)+".":"";
		s=s+getMySelector(d);
		return(s);
	}

	/**
	 * Members are compared by identity. A non-member gives the empty string.
	 */
	public String getMySelector(InteractionData d){
		for(int i=0;i<size();i++){
			if(elementAt(i)==d) return elementAt(i).toString();
		}
		return("");
	}
        
        /**
         * Passes the same flag to every item; removal uses false to deactivate an item.
         */
        public void update(boolean activ){
            for(int i=0;i<size();i++){
                elementAt(i).update(activ);
            }
       }

        public void initActions() {
            if (getActions().size() > 0) {
                return;
            }
        }
}
