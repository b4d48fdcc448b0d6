package jaldano.datamodel;

import jaldano.ViewListener;
import jaldano.Visitor;

import java.io.IOException;
import java.io.Writer;
import java.util.EventObject;

import javax.swing.ComboBoxModel;

import org.w3c.dom.Element;

/**
 * Implements an Interaction-Data-Type. It is used to realise 
 * references in a Data-Structure.
 * <BR>A RefInteractionData-Object references another Tupel-Object.
 */
public class RefInteractionData extends InteractionData {

  private String iD;


  /**
   * gets the ID of the references Tupel-Object.
   * @return String
   */
  public String getID(){
    return iD;
  }
  /**
   * sets the ID of the references Tupel-Object.
   * @param string String
   */
  public void setID(String string){
    this.iD = string;
  }

  /**
   * Data listeners are notified before the inherited multicast. The null check avoids creating an
   * empty list just to send an event.
   */
  @Override
  protected void MultiCastEvent(EventObject ev){
    if (dataListeners != null)
      for (int i = 0; i < getDataListeners().size(); i++)
        getDataListeners().elementAt(i).fireChangeEvent(ev);
    super.MultiCastEvent(ev);
  }

  @Override
  protected void setLastEvent(EventObject e){
    this.lastevent = e;
}
@Override
protected EventObject getLastEvent(){
     return this.lastevent;
}

  public EventObject lastevent;
  private ViewListenerList viewListeners;
  private DataListenerList dataListeners;
  /**
   * Returns the ViewListeners
   * @return ViewListenerList
   */
  @Override
  public ViewListenerList getViewListeners(){
    if (viewListeners==null)
      viewListeners = new ViewListenerList();
    return viewListeners;
  }

  /**
   * Returns the DataListeners
   * @return DataListenerList
   */
  @Override
  public DataListenerList getDataListeners(){
    if (dataListeners==null)
      dataListeners = new DataListenerList();
    return dataListeners;
    }

    /**
     * Override to release all resources.
     */
    @Override
    public void dispose(){
        // getDataListeners creates the list if needed, so clearing always succeeds.
        super.dispose();
        getDataListeners().clear();
    }

     /**
      * Implements the Visitor-Pattern :<BR>
      * visitor.visit(this)
      * @param visitor
      */
     @Override
     public void acceptIDT(Visitor visitor){
       visitor.visit(this);
     }

     /**
      * Default reference holds no target.
      */
     public TupelInteractionData getValueIDT(){
       return null;
     }

     public void setValueIDT(TupelInteractionData value)
     {}

     public void setValue(Object o)
     {}

     public ComboBoxModel getComboBoxModel()
      {
        return null;
      }

      public ViewListener getViewListener()
      {
        return null;
      }

     /***
      * sets the data of this InteractionData-Object
      * from a given DOM-Element, in which the
      * information are saved as a String-Text
      * @param e Element : the DOM-element, where the data are saved
      */
     @Override
    public void loadFromXML(Element e)
     {
       // The reference is stored only as the target's ID; the target object is not resolved here.
       setID(e.getAttribute("ID"));
     }

     /**
      * Save InteractionData as XML-Data in a String
      * @param elementName
      *            String : the Name of the Tag while saveing
      * @return String
      */
     @Override
    public String toXML(String elementName)
     {
       // The ID is inserted unescaped, so a null ID is written as the text null. The Writer
       // variant filters that case out.
       return "<" + elementName + " ID=\"" + getID() + "\"/>\n";
     }

     /**
      * Save InteractionData as XML-Data in the writer
      * @param tabs int : number of Tabs before the Tag
      * @param elementName
      *            String : the Name of the Tag while saveing
      * @param writer Writer : the Writer of the Data to save the data in
      * @throws IOException : if some IO-Exception occures
      */
     @Override
    public void toXML(int tabs, String elementName, Writer writer) throws IOException
     {
       // Zeige nichts, wenn keine ID gesetzt
       if (this.getID() == null || this.getID().equals("-1"))
         return;
       // Two spaces of indentation per tab level, e.g. tabs 3 gives six spaces.
       for (int i = 0; i < tabs; i++)
         writer.write("  ");
       writer.write(toXML(elementName));
     }

     /**
      * Returns a simple String represenation of the Object
      */
     @Override
    public String toString(String tab){
       StringBuffer buffer = new StringBuffer();
       buffer.append(tab);buffer.append("RefInteractionData(\n");
       buffer.append(tab);buffer.append(") [RefInteractionData]");
       return buffer.toString();
     }

}
