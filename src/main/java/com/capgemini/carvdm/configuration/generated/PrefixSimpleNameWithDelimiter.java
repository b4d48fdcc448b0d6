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

/**
 * Tuple with one IOString component, Delimiter, that also acts as a ReferenceManager by forwarding
 * candidate lookups to its parent.
 */
public class PrefixSimpleNameWithDelimiter extends TupelInteractionData implements ReferenceManager
{
    private ReferenceManager parent;
    
    private IOString Delimiter;
    
    public PrefixSimpleNameWithDelimiter ( )
    {
        // Meta info describing the tuple's components.
        setTupelMetaDataInfo(new TupelMetaDataInfo());
        // Delimiter is created and registered in the meta info before init() and the change event
        // run, so both see a non-null component.
        this.Delimiter = new IOString();
        this.Delimiter.setParentIDT(this);
        this.getTupelMetaDataInfo().append(new TupelMetaData ( "jaldano.datamodel.IOString", "Delimiter", this.Delimiter));
        
        this.init();
        fireChangeEvent (new EventObject (this));
    }
    public void computeChangeEvent (EventObject e)
    {
    }
    
    // Wenn alle Komponenten dieses Tupels gesetzt sind, gibt er true zurueck.
    public boolean isDef ()
    {
        // The tuple counts as defined only when its single component is defined.
        if (!Delimiter.isDef()) return false;
        return true;
    }
    
    public PrefixSimpleNameWithDelimiter getCopy()
    {
        // The copy gets only the Delimiter value; its parent stays null until setParent is called.
        PrefixSimpleNameWithDelimiter item  = new PrefixSimpleNameWithDelimiter();
        
        item.getDelimiter().setValue(this.getDelimiter().getValue());
        
        return item;
    }
    
    public void setCopy (PrefixSimpleNameWithDelimiter item)
    {
        this.Delimiter.setCopy(item.getDelimiter());
    }
    
    // Returns a panel regarding current class
    public JPanel getForm()
    {
        return new PrefixSimpleNameWithDelimiterPanel(this);
    }
    
    public Object getParentIDT()
    {
        return getParent();
    }
    
    public boolean hasUser (User user)
    {
        // If "this" is the searched user, true is returned.
        
        if (user==this) return true;
        
        // If one of the children has the user, true is returned.
        
        if (Delimiter.hasUser(user)) return true;
        
        
        return false;
    } // end hasUser
    
    public ReferenceManager getParent()
    {
        return this.parent;
        
    }
    
    
    
    public void importFromXML(Element e)
    {
        // Attribute names have hyphens mapped to underscores and any namespace prefix dropped,
        // then compare case-insensitively, so "x:delimiter" sets Delimiter.
        String attrName = new String ("");
        NamedNodeMap map = e.getAttributes();
        for (int i=0;i<map.getLength();i++){
            Node node = map.item(i);
            attrName=node.getNodeName().replaceAll("-","_");
            int startIndex = attrName.indexOf(":");
            if (startIndex>-1)
                attrName=attrName.substring(startIndex+1, attrName.length());
            if (attrName.equalsIgnoreCase("Delimiter")) this.Delimiter.setValue(node.getNodeValue());
            
        }
        
        NodeList children = e.getChildNodes();
        String childName = new String ("");
        
        // Child elements use the same name normalisation and are handled after all attributes.
        for (int i=0;i<children.getLength();i++){
            Node child = children.item(i);
            if (child instanceof Element){
                childName = child.getNodeName().replaceAll("-","_");
                int startIndex = childName.indexOf(":");
                if (startIndex>-1)
                    childName=childName.substring(startIndex+1, childName.length());
                Element childElement = (Element) child;
                
                if (childName.equalsIgnoreCase("Delimiter")){
                    this.Delimiter.importFromXML(childElement);
                }
            }
        }
        
    }
    
    // Loads XML information into instance parts
    
    public void loadFromXML (Element e)
    {
        NodeList children = e.getChildNodes();
        String cnName;
        
        for (int i=0;i<children.getLength();i++){
            
            Node child = children.item(i);
            
            if (child instanceof Element){
                
                cnName = child.getNodeName();
                
                Element child_element = (Element) child;
                
                // Unlike importFromXML, the name must equal "delimiter" ignoring case only, with
                // no prefix stripping or hyphen mapping.
                if (cnName.toLowerCase().equals("delimiter")){
                    Delimiter.loadFromXML(child_element);
                }
            }
        }
    }
    
    // sets the parent ReferenceManager.  It can be any object implementing interface
    // ReferenceManager.
    
    public void setParent (ReferenceManager ref)
    {
        this.parent = ref;
        
    }
    
    
    /**
     * Requires a parent; with none set, this throws a NullPointerException.
     */
    public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates ()
    {
        // delegates to the parent
        return getParent().getRefSimpleCategoryCandidates();
        
    }
    /**
     * Requires a parent; with none set, this throws a NullPointerException.
     */
    public RefBaseAttributeCandidates getRefBaseAttributeCandidates ()
    {
        // delegates to the parent
        return getParent().getRefBaseAttributeCandidates();
        
    }
    
    
    // set/getDelimiter
    
    public IOString getDelimiter ()
    {
        return Delimiter;
    }
    
    
    /**
     * The old Delimiter must stop sending events to this tuple before the reference changes, and
     * the new one announces itself before this tuple starts listening.
     */
    public void setDelimiter (IOString ref)
    {
        // unlisten to change events of the old this.Delimiter
        this.Delimiter.getDataListeners().remove(this);
        
        this.Delimiter = ref;
        // announce new object
        Delimiter.fireChangeEvent(new EventObject(this));
        // attach to new object
        Delimiter.getDataListeners().append(this);
    } // end set/getDelimiter
    
    
    public void accept (Visitor visitor)
    {
        visitor.visit(this);
    }
    public void toXMLStandard (int tabs, String rootName, Writer out) throws IOException
    {
        
        // Each tab level is two spaces, so tabs=2 indents by four spaces.
        for (int i=0;i<tabs; i++) out.write("  ");
        out.write("<" + rootName + ">\n");
        
        Delimiter.toXML(tabs+1,"Delimiter",out);
        
        
        for (int i=0;i<tabs; i++) out.write("  ");
        out.write("</" + rootName + ">\n");
    }
    
    public void toXML (int tabs, String rootName,Writer out) throws IOException
    {
        toXMLStandard(tabs,rootName,out);
    }
    public void childrenAccept (Visitor visitor)
    {
        
    }
    /**
     * No children are visited, so top-down and bottom-up traversal both visit only this tuple.
     */
    public void traverseTopDown (Visitor visitor)
    {
        accept(visitor);
    }
    public void traverseBottomUp (Visitor visitor)
    {
        accept(visitor);
    }
    public String toString()
    {
        String result = "";
        
        result = Delimiter.toString();
        return result;
    }
    public String toString(String tabs)
    {
        return toString();
    }
    
    // Returns a reference string to the selected object.  If there is a parent,
    // its global selector for this object is prepended.
    
    public String getMyGlobalSelector (InteractionData child)
    {
        // With a parent whose selector for this tuple is "p", the result is "p.Delimiter"; with no
        // parent it is just "Delimiter".
        return (getParent() != null ? getParent().getMyGlobalSelector(this)+"." : "")
                + getMySelector(child);
    }
    
    // Returns the relative selector to the InteractionData in question.
    // An empty string is returned if it could not be found.
    
    public String getMySelector (InteractionData child)
    {
        String selector = "";
        // Matches by identity, so an equal but different IOString yields the empty string.
        if ( Delimiter == child)
            selector += "Delimiter";
        
        
        else
            selector="";
        return selector;
    } // end getMySelector
    
    public void update(boolean activ)
    {
        Delimiter.update(activ);
    }
    
    /**
     * action initialization is handled separately from construction
     */
    public void initActions() {
        if (getActions().size() > 0) return;
    }
}
