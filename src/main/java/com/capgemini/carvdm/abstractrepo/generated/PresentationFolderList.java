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

/**
 * Ordered list of PresentationFolder entries. Each entry added through append or insertElementAt
 * gets this list as its parent and data listener, and the table adapter as its view listener.
 */
public class PresentationFolderList extends ListInteractionData implements ReferenceManager
{
  /**
   * Der Elternknoten.
   */
  private ReferenceManager parent;

  public PresentationFolderList getCopy()
  {
    // Each entry is appended before its values are copied in, so it already has its parent and
    // listeners during setCopy.
    PresentationFolderList copy = new PresentationFolderList();
    for (int i = 0; i < size(); i++)
    {
      PresentationFolder e = new PresentationFolder();
      copy.append(e);
      e.setCopy(elementAt(i));
    }
    return copy;
  }

  public void setCopy(PresentationFolderList copy)
  {
    // Existing entries are reused, so their identity is kept. This list has 5 and copy has 3:
    // entries 4 and 3 are removed. This list has 2 and copy has 4: two empty folders are appended.
    // Then the values are copied by index.
    while (this.size()>copy.size())
    {
      removeElementAt(size()-1);
    }
    for (int i = size(); i < copy.size(); i++)
    {
      PresentationFolder e = new PresentationFolder();
      append(e);
    }
    for (int i = 0; i < copy.size(); i++)
    {
      elementAt(i).setCopy(copy.elementAt(i));
    }
    this.fireChangeEvent(new EventObject(this));
  }

  public void appendDefault()
  {
    append(new PresentationFolder());
  }

  public JPanel getForm()
  {
    return new PresentationFolderListPanel(this);
  }

  public boolean hasUser(User user)
  {
    for (int i = 0; i < size(); i++)
    {
      if (elementAt(i).hasUser(user) == true) return true;
    }
    return false;
  }

  public PresentationFolderList append(PresentationFolder anItem)
  {
    // A null item is ignored and fires no event.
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
   * Adds the item without a parent, listeners or change events.
   */
  public PresentationFolderList sappend(PresentationFolder anItem)
  {
    if (anItem==null) return this;

    items.addElement(anItem);
    return this;
  }

  public Enumeration elements()
  {
    return items.elements();
  }

  public PresentationFolder elementAt(int index)
  {
    return ((PresentationFolder)items.elementAt(index));
  }

  public void insertElementAt(PresentationFolder item,int index)
  {
    // There is no null check here. The index must lie in 0..size(), or Vector throws
    // ArrayIndexOutOfBoundsException.
    item.setParent(this);
    items.insertElementAt(item,index);
    item.getDataListeners().append(this);
    item.getViewListeners().append(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(item));
    fireChangeEvent(new EventObject(item));
  }

  public void removeElementAt(int index)
  {
    PresentationFolder toRemove = elementAt(index);
    // The entry is deactivated before it leaves the list. Its listeners are detached only after
    // removal, and the events fire last.
    toRemove.update(false);
    items.removeElementAt(index);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    fireChangeEvent(new EventObject(toRemove));
  }

  public void remove(PresentationFolder toRemove)
  {
    // An item not in the list is ignored.
    int i = indexOf(toRemove);
    if (i < 0) return;
    toRemove.update(false);
    items.removeElementAt(i);
    toRemove.getDataListeners().remove(this);
    toRemove.getViewListeners().remove(getTableModelAdapter());
    getTableModelAdapter().fireChangeEvent(new EventObject(toRemove));
    fireChangeEvent(new EventObject(toRemove));
  }

  public void gremove(Object toRemove)
  {
    // Objects of any other type are ignored without notice.
    if (toRemove instanceof PresentationFolder)
    {
      remove((PresentationFolder)toRemove);
    }
  }

  public void clear()
  {
    while (size() > 0) removeElementAt(0);
  }

  public int size()
  {
    return items.size();
  }

  public boolean isEmpty()
  {
    return items.isEmpty();
  }

  public boolean contains(PresentationFolder item)
  {
    for (int i = 0; i < size(); i++)
    {
      // Compares through item.equals, so item must not be null when the list is non-empty.
      if (item.equals(items.elementAt(i)) == true) return true;
    }
    return false;
  }

  public int indexOf(PresentationFolder item)
  {
    return items.indexOf(item);
  }

  public String toString()
  {
    // For example "1 Element", "0 Elemente" or "3 Elemente".
    String ret = (size()==1?" Element" :" Elemente");
    return size() + ret;
  }

  /**
   * Diese Funktion liefert ein Objekt dem dieses Objekt zugeordnet ist.
   * @return ein Objekt dem dieses Objekt zugeordnet ist.
   */
  public Object getParentIDT()
  {
    return getParent();
  }

  public void loadFromXML(org.w3c.dom.Element e)
  {
    NodeList children = e.getChildNodes();

    for (int i = 0; i < children.getLength(); i++)
    {
      Node child = children.item(i);
      if (child instanceof org.w3c.dom.Element)
      {
        String childName = child.getNodeName();
        Element childElement = (Element)child;
        if (childName.equalsIgnoreCase("PresentationFolder"))
        {
          PresentationFolder joe = new PresentationFolder();
          // Appended before loading, so the new folder already has its parent while its children
          // load.
          this.append(joe);
          joe.loadFromXML(childElement);
        }
        else
        {
          // Other child elements are reported on standard output and skipped.
          System.out.println("Falsch aufgerufen! Hierher sollte nur PresentationFolder kommen. Und was krieg ich? " + childName + "!");
        }
      }
    }
  }
  /**
   * Import data from XML document
   * @param e XML element
   */
  public void importFromXML(org.w3c.dom.Element e)
  {
    NodeList children = e.getChildNodes();
    for (int i = 0; i < children.getLength(); i++)
    {
      Node child = children.item(i);
      if (child instanceof org.w3c.dom.Element)
      {
        String childName = child.getNodeName();
        Element childElement = (Element)child;
        if (childName.equalsIgnoreCase("PresentationFolder"))
        {
          // Here the folder is imported first and appended afterwards. Other child names are
          // skipped without notice, and existing entries are kept.
          PresentationFolder newElem = new PresentationFolder();
          newElem.importFromXML(childElement);
          append(newElem);
        }
      }
    }
  }
  /**
   * Erzeugt ein XML-Dokument
   * @return String mit einem XML-Dokument
   */
  public String toXML()
  {
    // The header declares ISO-8859-1, so the returned string must be written in that encoding.
    return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n" +
      toXML("", "PresentationFolderList");
  }

  public String toXML(String tab, String aufrufer)
  {
    String xml = tab + "<" + aufrufer + ">\n";
    for (int x = 0; x < size(); x++)
    {
      xml = xml + elementAt(x).toXML(tab + "  ", "PresentationFolder") + "";
    }
    return xml + tab + "</" + aufrufer + ">\n";
  }

  public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException
  {
    // An empty list writes nothing at all, not even an empty element.
    if (size() > 0)
    {
      for (int i = 0; i < tabs; i++) writer.write("  ");
      writer.write("<" + elementName + ">\n");
      for (int i = 0; i < size(); i++)
      {
        elementAt(i).toXML(tabs + 1, "PresentationFolder", writer);
      }
      for (int i = 0; i < tabs; i++) writer.write("  ");
      writer.write("</" + elementName + ">\n");
    }
  }

  public void toXML(int tabs, String elementName, Writer writer) throws IOException
  {
    toXMLStandard(tabs, elementName, writer);
  }

  public String toString(String tab)
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append(tab);
    buffer.append("PresentationFolderList (\n");
    for (int i = 0; i < size(); i++)
    {
      buffer.append(((PresentationFolder)items.elementAt(i)).toString("  "+tab));
      buffer.append("\n");
    }
    buffer.append(tab);
    buffer.append(") [PresentationFolderList]");
    return buffer.toString();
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
   * Setzt den Elternknoten fuer dieses Objekt neu.
   * @param parent Elternknoten fuer dieses Objekt.
   */
  public void setParent(ReferenceManager parent)
  {
    this.parent = parent;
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

  /** Visitor-Pattern-Implementierung.
  * Traversiert die Kinder (falls vorhanden).
  * @param visitor Einbringen des Besuchers.
  */
  public void childrenAccept(Visitor visitor){
    for (int i = 0; i < size(); i++){
      if (elementAt(i) != null){
        elementAt(i).accept(visitor);
      }
    }
  }

  /**
   * Beantwortet die frage, ob ein read only Element ist.
   * @return true, wenn die Liste read only ist.
   */
  public boolean isReadOnly(){
    return false;
  }

  /** Visitor-Pattern-Implementierung.
  * Ruft zuerst accept und traversiert dann die Kinder.
  * @param visitor Einbringen des Besuchers.
  */
  public void traverseTopDown(Visitor visitor){
    accept(visitor);
    for (int i = 0; i < size(); i++){
      if (elementAt(i) != null){
        elementAt(i).traverseTopDown(visitor);
      }
    }
  }

  /** Visitor-Pattern-Implementierung.
  * Traversiert die Kinderknoten zuerst und ruft dann accept.
  * @param visitor Einbringen des Besuchers.
  */
  public void traverseBottomUp(Visitor visitor){
    for (int i = 0; i < size(); i++){
      if (elementAt(i) != null){
        elementAt(i).traverseBottomUp(visitor);
      }
    }
    accept(visitor);
  }

  /**
   * Diese Funktion kann von abgeleiteten Klassen ueberschrieben
   * werden, um auf Aenderungen im Ereignisfluss einzuwirken.
   * @param e Zugrunde liegendes Ereignis.
   */
  public void computeChangeEvent(EventObject e){
  };

  public PresentationFolderList()
  {
    items = new Vector();
    init();
  }

  public PresentationFolderList(PresentationFolder anItem)
  {
    this();
    append(anItem);
  }

  public boolean isDef()
  {
    for (int i = 0; i < size(); i++)
    {
      if (elementAt(i).isDef() == false) return false;
    }
    return true;
  }

  /** Beispielobjekt, aus dem die Spaltenbeschreibung der Tabelle gelesen wird. */
  private static PresentationFolder dummyForDescription;

  /**
   * One shared instance for all lists, created on first use. It only supplies column count, names
   * and classes from a fresh folder's metadata.
   */
  private PresentationFolder getDummyForDescription()
  {
    if (dummyForDescription==null)
    {
      dummyForDescription = new PresentationFolder();
    }
    return dummyForDescription;
  }

  public InteractionData getNewElement()
  {
    PresentationFolder data = new PresentationFolder();
    append(data);
    return data;
  }

  private TableDescription tableDescription;

  public TableDescription getTableDescription()
  {
    if (tableDescription==null)
    {
      // Created once per list. Columns come from the shared sample folder, while cell values come
      // from the entry in that row.
      tableDescription =new TableDescription()
          {

            public int getColumnCount()
            {
              return getDummyForDescription().getTupelMetaDataInfo().size();
            }

            public Class getColumnClass(int column)
            {
              return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getValue().getClass();
            }

            public String getColumnName(int column)
            {
              return getDummyForDescription().getTupelMetaDataInfo().elementAt(column).getSelector();
            }

            public Object getValueAt(int row, int column)
            {
              // A row past the end gives null instead of an exception.
              if (row>size()-1) return null;
              return elementAt(row).getTupelMetaDataInfo().elementAt(column).getValue();
            }

          };
    }
    return tableDescription;
  }

   /** Funktion bestimmt den globalen Namen (den Globalen Selektor) einer Komponente.
  *
  * @param d die Komponente, deren eigener Selektor bestimmt werden soll
  * @return globaler Selektor als String, wobei nicht eindeutige Pfadteile über Listenelemente selektiert werden sollen.
  */
  public String getMyGlobalSelector(InteractionData d) {
       return (getParent()!=null ?getParent().getMyGlobalSelector(this)+"." :"" ) + 
                getMySelector(d);
  }
  
    /** Funktion bestimmt den lokalen Namen (den Selektor) einer Komponente.
    * 
    * @param d das Kind, dessen Selektor bestimmt werden soll
    * @return lokaler Selektor als String, wobei nicht eindeutige Pfadteile über Listenelemente selektiert werden sollen.
    */
   public String getMySelector(InteractionData d){
          // Entries are matched by identity, and the selector is the entry's text, that is its
          // Name or else its Description. Two folders with the same Name therefore give the same
          // selector.
          for (int i = 0; i < size(); i++){
              if (elementAt(i) == d){
                  return ((InteractionData)(elementAt(i))).toString();
              }
          }
              return "";
   }
  
  
  public void update(boolean activ) {
    for (int i = 0; i < size(); i++) {
      elementAt(i).update(activ);
    }
  }

  public void initActions()
  {
    if (getActions().size()>0) return;
  }
}
