/*
 * A data tuple with two IOString fields, Source and Target. The constructor registers the two
 * fields in its tuple metadata in that order, and the list's table description reads its columns
 * from that metadata. The tuple can be read from XML in two ways, importFromXML and loadFromXML.
 * It is written back out through toXMLStandard. Its selectors name each field inside the parent's
 * path. In a visitor traversal it is a leaf, and update calls are passed on to both fields.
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
 * Type: InteractionInterface*/
public class InteractionInterface extends TupelInteractionData
    implements ReferenceManager{private ReferenceManager parent;private IOString Source;private IOString Target;
  /**Performs no operation.
* @post true
*/
  public void computeChangeEvent(EventObject e) {
  }

 /**
  @post true
*/
  public boolean isDef() {
      // The tuple counts as defined only when both fields are defined; an empty Source alone makes
      // the whole tuple undefined.
      if(!Source.isDef()) return false;
      if(!Target.isDef()) return false;
    return true;
  }

 /**
@post true
*/
  public InteractionInterface getCopy(){
        // Builds a new tuple and copies only the two field values into it, so the copy starts with
        // no parent.
        InteractionInterface item = new InteractionInterface();
        item.getSource().setValue(getSource().getValue());
        item.getTarget().setValue(getTarget().getValue());
        return item;
  }

 /**
@pre item != null
* @post true
*/
  public void setCopy(InteractionInterface item) {
      Source.setCopy(item.getSource());
      Target.setCopy(item.getTarget());
    }

 /**
@post true
*/
  public JPanel getForm(){
        return new InteractionInterfacePanel(this);
  }
/**
@post true*/
    public Object getParentIDT(){
        return getParent();
    }
/**
* hasUser Methode
@post true
* */
    public boolean hasUser(User user){
        // Returns true when the user is this object itself or when either field reports that it
        // holds the user.
        if(user == this){return true;}
        if(Source.hasUser(user)) return true;
        if(Target.hasUser(user)) return true;return false;
    }

 /**
@post true
*/
    public ReferenceManager getParent(){
        return parent;
    }

 /**
@pre e != null
* @post true
*/
  public void importFromXML(Element e){

      Element ee;

   // The attributes are read first and the child elements after them, so a Source child element is
   // applied after a Source attribute.
   NamedNodeMap nodeList = e.getAttributes();
   for(int i = 0; i < nodeList.getLength(); i++)
   {
   Node node = nodeList.item(i);
   // Hyphens are changed to underscores, and any prefix up to the first colon is dropped, so
   // "x:Source" matches Source; the match ignores case.
   String attrName = node.getNodeName().replaceAll("-","_");
   int colon = attrName.indexOf(":");
   if (colon > -1) {
     attrName = attrName.substring(colon+1, attrName.length());
   }
      if (attrName.equalsIgnoreCase("Source")){
          Source.setValue(node.getNodeValue());
      }else   if (attrName.equalsIgnoreCase("Target")){
          Target.setValue(node.getNodeValue());
      }
    }

  NodeList nl = e.getChildNodes();
  for(int i = 0; i < nl.getLength(); i++)
  {
    Node n = nl.item(i);
    if (n instanceof Element)
    {
   String elementName = n.getNodeName().replaceAll("-","_");
   int colon = elementName.indexOf(":");
   if (colon > -1) {
     elementName = elementName.substring(colon+1, elementName.length());
   }
      ee = (Element) n;
      if (elementName.equalsIgnoreCase("Source")){
          Source.importFromXML(ee);
      }else   if (elementName.equalsIgnoreCase("Target")){
          Target.importFromXML(ee);
      }
    }
  }
    }

 /**
@pre e != null
* @post true
*/
  public void loadFromXML(Element e){
        // alle children durchsuchen
        NodeList nl = e.getChildNodes();
        // Unlike importFromXML, this reads only child elements and does not strip prefixes, so
        // "x:source" matches neither field; attributes are ignored.
        for(int i = 0; i < nl.getLength(); i++) {
            Node n = nl.item(i);
            if (n instanceof Element) {
                String elementName = n.getNodeName();
                Element ee = (Element) n;
                if (elementName.toLowerCase().equals("source")){
                    Source.loadFromXML(ee);
                }else   if (elementName.toLowerCase().equals("target")){
                    Target.loadFromXML(ee);
                }
            }
        }
    }

 /**
* @post true
*/
    public void setParent(ReferenceManager parent){
        this.parent = parent;
    }

 /**
@post true
*/
  public InteractionInterface(){
        // The order of the metadata entries (Source, then Target) sets the column order of
        // InteractionInterfaceList's table description.
        setTupelMetaDataInfo(new TupelMetaDataInfo());
           Source = new IOString();
           // Each field gets this tuple as its parent before it is registered.
           Source.setParentIDT(this);
           getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Source",Source));
           Target = new IOString();
           Target.setParentIDT(this);
           getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","Target",Target));
     init();
     // The change event is fired only after both fields exist and init() has run.
     fireChangeEvent(new EventObject(this));
    }

 /**
* @post true
*/
  public IOString getSource(){return Source;}
 /**
@pre newSource != null
* @post true
*/
    public void setSource(IOString newSource){Source.getDataListeners().remove(this); Source = newSource;Source.fireChangeEvent(new EventObject(this)); Source.getDataListeners().append(this);}
 /**
* @post true
*/
  public IOString getTarget(){return Target;}
 /**
@pre newTarget != null
* @post true
*/
    public void setTarget(IOString newTarget){Target.getDataListeners().remove(this); Target = newTarget;Target.fireChangeEvent(new EventObject(this)); Target.getDataListeners().append(this);}

  /**
   @post true
  */
  public void accept(Visitor visitor){
    // The tuple has no visited children, so both traversal orders reduce to this single visit.
    visitor.visit(this);
  }

  /**
   @post true
  */
  public void toXMLStandard(int tabs, String aufrufer, Writer writer) throws IOException{
  // Indentation is two spaces per tab level, and the fields are written one level deeper. With
  // tabs=1 and aufrufer "InteractionInterface", the first line is "  <InteractionInterface>".
  for (int i = 0; i < tabs; i++)
    writer.write("  ");
  writer.write("<"+aufrufer+">\n");
    Source.toXML(tabs+1,"Source",writer);    Target.toXML(tabs+1,"Target",writer);  for (int i = 0; i < tabs; i++)
    writer.write("  ");
  writer.write("</"+aufrufer+">\n");
  }

  /**
   @post true
  */
  public void toXML(int tabs, String aufrufer, Writer writer) throws IOException{
    toXMLStandard(tabs, aufrufer, writer);
  }

  /**
   @post true
  */
  public void childrenAccept(Visitor visitor){
  }

  /**
   @post true
  */
  public void traverseTopDown(Visitor visitor){
    accept(visitor);
  }

  /**
   @post true
  */
  public void traverseBottomUp(Visitor visitor){
    accept(visitor);
  }
  /**
   @post true
  */
  public String toString(){
    String ret = "";
    // Uses the Source text and falls back to Target when that text is null or empty. For example,
    // Source "" with Target "B" gives "B".
    ret = Source.toString();
    if (ret == null || ret.length() == 0) ret = Target.toString();
    return ret;
  }
  /**
  @post true
  */
  public String toString(String tab){
    return toString();
  }

/**
* Returns the selector of the given child, prefixed with the selector
* of this object within its parent.
@post true
*/
    public String getMyGlobalSelector(InteractionData d){ 
        // Builds a dotted path. With a parent list that has no parent of its own and this tuple's
        // text "A", the selector for Source is "A.Source", because the list names each element by
        // its toString.
        return (getParent() != null ? getParent().getMyGlobalSelector(this)+"." : "")+getMySelector(d);
    }

    /**
@post true
*/
    public String getMySelector(InteractionData d){ 
        // The fields are matched by reference, not by equals; any other object gives "".
        if (Source == d) return "Source";
        if (Target == d) return "Target";return ""; 
    }

    public void update(boolean activ){
        // Passes the activity flag on to both fields; the list calls update(false) before it
        // removes an element.
        Source.update(activ); 
        Target.update(activ); 
    }

    public void initActions(){if (getActions().size() > 0) return;
    }

};
