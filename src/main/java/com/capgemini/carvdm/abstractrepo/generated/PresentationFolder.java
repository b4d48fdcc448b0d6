package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.datamodel.IOString;
import jaldano.datamodel.IOText;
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
 * Tuple of Name, Description and PresentationList. The order in which the three are registered as
 * metadata fixes the table columns that PresentationFolderList reads: 0 Name, 1 Description, 2
 * PresentationList.
 */
public class PresentationFolder extends TupelInteractionData implements ReferenceManager
{
  /**
   * Der Elternknoten.
   */
  private ReferenceManager parent;

  /**
   * Verwaltet das Attribut Name.
   */
  private jaldano.datamodel.IOString Name ;

  /**
   * Verwaltet das Attribut Description.
   */
  private jaldano.datamodel.IOText Description ;

  /**
   * Verwaltet die 1:n-Relation PresentationList.
   */
  private com.capgemini.carvdm.abstractrepo.generated.PresentationList PresentationList;

    /** Konstruktor fuer das Objekt PresentationFolder.
   */
  public PresentationFolder()
  {
    // The metadata container has to exist before the three append calls below use it.
    setTupelMetaDataInfo(new TupelMetaDataInfo());
    Name = new IOString();
    Name.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "Name", Name));
    Description = new IOText();
    Description.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOText", "Description", Description));
    PresentationList = new PresentationList();
    PresentationList.setParentIDT(this);
    getTupelMetaDataInfo().append(new TupelMetaData("PresentationList", "PresentationList", PresentationList));
    // This folder listens for changes of its own list and is the list's parent, so selectors can
    // be resolved upward from the list.
    PresentationList.getDataListeners().append(this);
    PresentationList.setParent(this);
    
        // Runs only after all members are wired, so init and the first change event see a complete
        // object.
        init();
        fireChangeEvent(new EventObject(this));
  }

  /**
   * Diese Funktion kann von abgeleiteten Klassen ueberschrieben
   * werden, um auf Aenderungen im Ereignisfluss einzuwirken.
   * @param e Zugrunde liegendes Ereignis.
   */
  public void computeChangeEvent(EventObject e)
  {
  };

  /**
   * Beantwortet die Frage ob fuer dieses Objekt werte exisiteren oder nicht.
   * @return true, wenn vollstaendig, sonst false.
   */
  public boolean isDef()
  {
    // Defined only when all three members are defined; stops at the first undefined one.
    if (Name.isDef() == false) return false;
    if (Description.isDef() == false) return false;
    if (PresentationList.isDef() == false) return false;
    return true;
  }

  /**
   * Erschafft eine Kopie von diesem Objekt.
   * @return die Kopie.
   */
  public PresentationFolder getCopy()
  {
    // The new folder already carries its own list from the constructor. setPresentationList swaps
    // that list for the copied one and detaches the folder from the old list.
    PresentationFolder item = new PresentationFolder();
    item.getName().setValue(getName().getValue());
    item.getDescription().setValue(getDescription().getValue());
    com.capgemini.carvdm.abstractrepo.generated.PresentationList PresentationList;
    PresentationList = this.PresentationList.getCopy();
    item.setPresentationList(PresentationList);
    return item;
  }

  /**
   * Uebernimmt die Werte eines Objekts.
   * @param item Objekt, das uebernommen werden soll.
   */
  public void setCopy(PresentationFolder item)
  {
    // Copies the values into the existing members instead of replacing them, so their parent and
    // listener links stay as they are.
    Name.setCopy(item.getName());
    Description.setCopy(item.getDescription());
    PresentationList.setCopy(item.getPresentationList());
  }

  /**
   * Liefert ein Formular passend zu diesem Objekt.
   * @return ein Formular zur Darstellung dieses Objekts.
   */
  public JPanel getForm()
  {
    return new PresentationFolderPanel(this);
  }

  /**
   * Diese Funktion liefert ein Objekt dem dieses Objekt zugeordnet ist.
   * @return ein Objekt dem dieses Objekt zugeordnet ist.
   */
  public Object getParentIDT()
  {
    return getParent();
  }

  /**
   * Beantwortet die Frage, ob ein Objekt von einem Benutzer
   * veraendert werden kann.
   * @param user Benutzer
   * @return true, wenn dem Benutzer user das Objekt gehoert,
   * sonst false.
   */
  public boolean hasUser(User user)
  {
    // The identity test comes first; after that the result is true as soon as any member reports
    // the user.
    if (user == this) return true;
    return
      Name.hasUser(user) ||
      Description.hasUser(user) ||
      PresentationList.hasUser(user);
  }

  /**
   * Liefert den Elternknoten.
   * @return Im Normalfall ein Objekt vom Typ ReferenceManager, oder null.
   */
  public ReferenceManager getParent()
  {
    return parent;
  }

  /**
   * Importiert Daten aus XML.
   * @param e Elementknoten
   */
  public void importFromXML(org.w3c.dom.Element e)
  {
    // Attributes are handled first and child elements after them, so a Name or Description child
    // element is applied after an attribute of the same name.
    NamedNodeMap map = e.getAttributes();

    for (int i = 0; i < map.getLength(); i++)
    {
      Node node = map.item(i);
      String attrName = node.getNodeName();
      // Before matching, dashes become underscores and everything up to the first colon is
      // dropped, so "ns:Name" matches "Name" case-insensitively. Other attributes are ignored.
      attrName = attrName.replaceAll("-", "_");
      int colonIndex = attrName.indexOf(":");
      if (colonIndex > -1) attrName = attrName.substring(colonIndex+1, attrName.length());
      if (attrName.equalsIgnoreCase("Name"))
      {
        Name.setValue(node.getNodeValue());
      }
      else if (attrName.equalsIgnoreCase("Description"))
      {
        Description.setValue(node.getNodeValue());
      }
    }

    NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
    {
      Node child = children.item(i);
      if (child instanceof Element)
      {
        String childName = child.getNodeName();
        childName = childName.replaceAll("-", "_");
        int colonIndex = childName.indexOf(":");
        if (colonIndex > -1) childName = childName.substring(colonIndex+1, childName.length());
        Element childElement = (Element)child;
        if (childName.equalsIgnoreCase("Name"))
        {
          Name.importFromXML(childElement);
        }
        else if (childName.equalsIgnoreCase("Description"))
        {
          Description.importFromXML(childElement);
        }
        else if (childName.equalsIgnoreCase("Presentation"))
        {
          // A Presentation element directly under the folder is imported on its own and appended
          // to the existing list.
          Presentation newElem = new Presentation();
          newElem.importFromXML(childElement);
          PresentationList.append(newElem);
        }
        else if (childName.equalsIgnoreCase("PresentationList"))
        {
          PresentationList.importFromXML(childElement);
        }
      }
    }
  }


  /**
   * Unlike importFromXML, this reads no attributes and drops neither prefixes nor dashes. Child
   * names are compared in lower case, and unknown children are ignored.
   */
  public void loadFromXML(org.w3c.dom.Element e)
  {
    NodeList children = e.getChildNodes();

    for (int i = 0; i < children.getLength(); i++)
    {
      org.w3c.dom.Node child = children.item(i);
      if (child instanceof org.w3c.dom.Element)
      {
        String childName = child.getNodeName();
        Element childElement = (Element)child;
        if (childName.toLowerCase().equals("name"))
        {
          Name.loadFromXML(childElement);
        }
        else if (childName.toLowerCase().equals("description"))
        {
          Description.loadFromXML(childElement);
        }
        else if (childName.toLowerCase().equals("presentationlist"))
        {
          PresentationList.loadFromXML(childElement);
        }
      }
    }
  }
  /**
   * Setzt den Elternknoten fuer dieses Objekt neu.
   * @param parent Elternknoten fuer dieses Objekt.
   */
  public void setParent(ReferenceManager parent)
  {
    this.parent = parent;
  }

  public IOString getName()
  {
    return Name;
  }

  public void setName(IOString Name)
  {
    // The old value loses this folder as a listener. The change event on the new value fires
    // before this folder is appended as its listener.
    this.Name.getDataListeners().remove(this);
    this.Name = Name;
    Name.fireChangeEvent(new EventObject(this));
    Name.getDataListeners().append(this);
  }

  public IOText getDescription()
  {
    return Description;
  }

  public void setDescription(IOText Description)
  {
    this.Description.getDataListeners().remove(this);
    this.Description = Description;
    Description.fireChangeEvent(new EventObject(this));
    Description.getDataListeners().append(this);
  }

  public PresentationList getPresentationList()
  {
    return PresentationList;
  }

  public void setPresentationList(PresentationList PresentationList)
  {
    this.PresentationList.getDataListeners().remove(this);
    this.PresentationList = PresentationList;
    PresentationList.setParent(this);
    PresentationList.fireChangeEvent(new EventObject(this));
    PresentationList.getDataListeners().append(this);
    PresentationList.setParent(this);
  }

  /** Visitor-Pattern-Implementierung.
  * Innerhalb der accept-Methode wird die
  * visit-Methode des Visitors aufgerufen, die
  * dem Typ der Klasse entspricht.
  * @param visitor Einbringen des Besuchers.
  */
  public void accept(Visitor visitor){
    visitor.visit(this);
  }

  /**
   * Each tab level is written as two spaces, so tabs = 2 gives four spaces of indentation. Members
   * are written one level deeper, in the fixed order Name, Description, PresentationList.
   */
  public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException
  {
    for (int i = 0; i < tabs; i++) writer.write("  ");
    writer.write("<" + elementName+ ">\n" );
    Name.toXML(tabs + 1, "Name", writer);
    Description.toXML(tabs + 1, "Description", writer);
    PresentationList.toXML(tabs + 1, "PresentationList", writer);

    for (int i = 0; i < tabs; i++) writer.write("  ");
    writer.write("</" + elementName+ ">\n" );
  }

  public void toXML(int tabs, String elementName, Writer writer) throws IOException
  {
    toXMLStandard(tabs, elementName, writer);
  }

  /** Visitor-Pattern-Implementierung.
  * Traversiert die Kinder (falls vorhanden).
  * @param visitor Einbringen des Besuchers.
  */
  public void childrenAccept(Visitor visitor)
  {
    if (PresentationList != null) PresentationList.accept(visitor);
  }

  /** Visitor-Pattern-Implementierung.
  * Ruft zuerst accept und traversiert dann die Kinder.
  * @param visitor Einbringen des Besuchers.
  */
  public void traverseTopDown(Visitor visitor){
    accept(visitor);
    if (PresentationList != null) PresentationList.traverseTopDown(visitor);
  }

  /** Visitor-Pattern-Implementierung.
  * Traversiert die Kinderknoten zuerst und ruft dann accept.
  * @param visitor Einbringen des Besuchers.
  */
  public void traverseBottomUp(Visitor visitor){
    if (PresentationList != null) PresentationList.traverseBottomUp(visitor);
    accept(visitor);
  }

  public String toString()
  {
    // Name text is used, or Description text when the Name text is null or empty.
    // PresentationFolderList uses this as the folder's selector.
    String value = Name.toString();
    if (value == null||value.length()==0)
    {
      value = Description.toString();
    }
    return value;
  }

  public String toString(String tab)
  {
    return toString();
  }

  /** Funktion bestimmt den globalen Namen (den Globalen Selektor) einer Komponente.
  *
  * @param d die Komponente, deren eigener Selektor bestimmt werden soll
  * @return globaler Selektor als String, wobei nicht eindeutige Pfadteile über Listenelemente selektiert werden sollen.
  */
  public String getMyGlobalSelector(InteractionData d) {
       // The parent's global selector for this folder, a dot and the local selector: a parent path
       // "X" gives "X.Name". Without a parent only the local selector is returned.
       return (getParent()!=null ?getParent().getMyGlobalSelector(this)+"." :"" ) + 
                getMySelector(d);
  }
  
    /** Funktion bestimmt den lokalen Namen (den Selektor) einer Komponente.
    * 
    * @param d das Kind, dessen Selektor bestimmt werden soll
    * @return lokaler Selektor als String, wobei nicht eindeutige Pfadteile über Listenelemente selektiert werden sollen.
    */
   public String getMySelector(InteractionData d){
          // Members are matched by identity. Any other object gives "", which leaves a trailing
          // dot in the global selector.
          if (Name == d) return "Name";
          if (Description == d) return "Description";
          if (PresentationList == d)
          return "PresentationList";
      return "";
   }
  
  
  public void update(boolean activ) {
    Name.update(activ);
    Description.update(activ);
    PresentationList.update(activ);
  }

  public void initActions()
  {
    if (getActions().size()>0) return;
  }
}
