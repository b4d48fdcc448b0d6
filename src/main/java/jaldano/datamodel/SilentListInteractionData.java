package jaldano.datamodel;

import jaldano.AbstractListViewListener;

import java.util.EventObject;
import java.util.Vector;

/**
 * Implements  an Interaction-Data-Type. It is used to store
 * non ui-visibly other Interaction-Data-Types in a sequentiel list.
 * In order to work with this Interaction-Data-Type, it provides
 * View-Listeners.
 * Very restrictive edition of the class ListInteractionData
 */
public class SilentListInteractionData extends InteractionData
{
  private InteractionData selectedElement;

  /**
   * Returns the selected element of the list.
   *
   * @return the selected element
   */
  public InteractionData getSelectedElement(){
    return this.selectedElement;
  }

  /**
   * Sets the selected element of the list.
   *
   * @param selectedElement the element which should be selected
   */
  public void setSelectedElement(InteractionData selectedElement){
    this.selectedElement = selectedElement;
  }

  protected Vector items;

  AbstractListViewListener  listModelAdapter;
 
  /**
   * Returns all Items.
   * @return Vector
   */
  public Vector getItems(){
    return items;
  }

  /**
   * Creates the adapter to work with List-Elements and registers it as view listener.
   */
  protected void setAdapter(){
    listModelAdapter = new AbstractListViewListener(){
 
      @Override
      public int getSize()
      {
        return SilentListInteractionData.this.items.size();
      }

      @Override
      public Object getElementAt(int index)
      {
        return SilentListInteractionData.this.items.elementAt(index);
      }
     
      @Override
    public void fireChangeEvent(EventObject ev)
      {
        // Add and delete are reported through the same change path, without interval-added or
        // interval-removed events.
        this.fireContentsChanged(ev.getSource(),0,getSize());
      }

      @Override
    public void fireAddElementEvent(EventObject ev,int i)
      {
        this.fireChangeEvent(ev);
      }

      @Override
    public void fireDeleteElementEvent(EventObject ev,int i)
      {
        this.fireChangeEvent(ev);
      }

      @Override
      public Object getSelectedItem()
      {
        return SilentListInteractionData.this.selectedElement;
      }

      @Override
      public void setSelectedItem(Object anItem)
      {
        // Only selectedElement is updated; there is no separate last-selection field.
        SilentListInteractionData.this.selectedElement = (InteractionData)anItem;
      }
    };
  this.getViewListeners().append(listModelAdapter);
}

/**
 * The adapter is created and registered as a view listener once, on first request.
 */
public AbstractListViewListener getListModelAdapter(){
  if (listModelAdapter==null)
    setAdapter();
  return listModelAdapter;
}

  /**
   * Override to release all resources.
   */
  @Override
  public void dispose(){
    super.dispose();
    listModelAdapter = null;
    if (items != null) {
      for (int i = 0 ;i < getItems().size();i++){
        ((InteractionData)getItems().elementAt(i)).dispose();
      }
      items.clear();
      items = null;
    }
  }

    /**
     * Returns a simple String represenation of the Object
     */
    @Override
    public String toString(String tab){
      StringBuffer buffer = new StringBuffer();
      buffer.append(tab);buffer.append("SilentListInteractionData(\n");
      buffer.append(tab);buffer.append(") [SilentListInteractionData]");
      return buffer.toString();
    }

}
