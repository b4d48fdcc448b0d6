package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.DataFrame;
import jaldano.IDManager;
import jaldano.InputDialog;
import jaldano.ListPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.util.EventObject;

import javax.swing.JButton;

/**
 * Automatisch erzeugte Klasse 
 */

public class WindowPropertyListPanel extends ListPanel implements ViewListener
{	
    private WindowPropertyList data;

    @Override
    public void updatelayout() {}
    
    protected JButton ExitAndDeletePersistentPreferencesButton;
	protected JButton StoreCurrentPropertiesAsStandardButton;
    
    public WindowPropertyListPanel(WindowPropertyList data)
    {
		// initActions must run before the toolbar buttons are added, because the action fields are
		// null until then.
		super(data.getTableModelAdapter());  
		data.initActions();
        this.data = data;
        data.getViewListeners().append(this);    
        
    	ExitAndDeletePersistentPreferencesButton = jtoolbar.add(data.ExitAndDeletePersistentPreferences);
		StoreCurrentPropertiesAsStandardButton = jtoolbar.add(data.StoreCurrentPropertiesAsStandard);
        formlayout();
        calculateTableSize();
    }
    
    public static void main(String args[])
    {
	    WindowPropertyList list = new WindowPropertyList();
	    WindowPropertyListPanel panel = new WindowPropertyListPanel(list);
 	    new DataFrame("testframe",panel, 1); 
    }

	public void userUpdate(User user)
	{
		// Only the first component of elementPanel receives the user update. An empty panel is
		// skipped.
		if (elementPanel.getComponentCount() < 1) return;
		((WindowPropertyPanel)elementPanel.getComponent(0)).userUpdate(user);
	}

	@Override
	public InteractionData getDataIDT()
	{
		return this.data;
	}

	
    /**
     * The new element gets its parent right away but joins the list only after the dialog is
     * confirmed. A result of 1 leaves the list unchanged. Otherwise the element is inserted after
     * the selected row, or appended when nothing is selected or the list is empty.
     */
    @Override
    public void addElement()
    {
    	// das im Eingabedialog zu editierende Element erzeugen        
        WindowProperty e = new WindowProperty();
        e.setParent(data);
		e.fireChangeEvent(new EventObject(this));  
		WindowPropertyPanel p = new WindowPropertyPanel(e);
        e.refreshSubTree();
		p.inputlayout();
		InputDialog id = InputDialog.makeInputDialog(this,p);
		id.setTitle("Neuaufnahme WindowProperty");
		id.show();
        if (id.getResult() == 1) { p.cleanup(); return; }
      
	    if (jtable.getSelectedRow() < 0 || data.size() == 0)
	    	data.append(e);
	    else    	
	    	data.insertElementAt(e,jtable.getSelectedRow()+1);				
        
    	
        
    	// Panel, Dialog und Editierelement aufraeumen ! (Hinter den Kulissen Abmelden von moeglichen Listenern)
    	p.cleanup();

    	fireChangeEvent(new EventObject(this));
    }
    
     
    @Override
    public void showElement()
    {
    	if (jtable.getSelectedRow() < 0)
    		return;
    	// Das im Eingabedialog zu editierende Element erzeugen und Daten kopieren
    	// also Editierduplikat bilden
	    	InteractionData.setSemanticCheck(false);	    

	    	// Edits a copy with the semantic check switched off during copying. Only a result of 0
	    	// writes the copy back into the original object, so the original keeps its identity
	    	// and listeners. The check above returns when no row is selected.
	    	WindowProperty e = new WindowProperty();
			WindowProperty e_alt = data.elementAt(jtable.getSelectedRow());
	    	e.setParent(data);
	   	 	e.setCopy(e_alt);
	    	IDManager.prepareCopySubTreeRef(e_alt,e);    	    			
	
	    	WindowPropertyPanel p = new WindowPropertyPanel(e);  
	    	e.refreshSubTree();
	    	InteractionData.setSemanticCheck(true);
	    	p.inputlayout(); 
	    	InputDialog id = InputDialog.makeInputDialog(this,p);
	    	id.setTitle("Bearbeitung WindowProperty");
	    	id.show();
	        
	    	if (id.getResult() == 0)
	        {        
		    	InteractionData.setSemanticCheck(false);	    	
	            // Dem Objekt das Ergebnis der Eingabe zuweisen    	
	            e_alt.setCopy(e);
	            IDManager.prepareCopySubTreeRef(e,e_alt);	            
		    	InteractionData.setSemanticCheck(true);
	            // Notifizieren der Listener ueber Aenderungen
	            e_alt.fireChangeEvent(new EventObject(this));	
	        } 
    	    	
    	p.cleanup();
    }

    @Override
    public void deleteElement()
    {
		// Rows are removed from the highest index down, so the lower indices stay valid. For
		// example, with rows 1 and 3 selected, row 3 goes first. Refused rows stay. Afterwards the
		// old index is selected again, or the last row if the old index is now past the end.
		int indexOld = jtable.getSelectedRow();        
		int[] selectedRows = jtable.getSelectedRows();
        if (indexOld < 0 || selectedRows.length <= 0)        	
        	return;        
                
        for (int i=selectedRows.length - 1 ;i>=0; i--)
        {                        		    	        			
    	    if (!data.deleteRefused(selectedRows[i])) data.removeElementAt(selectedRows[i]);
        }      
        
        if (jtable.getRowCount() <= 0)
        	return;
        if (indexOld < jtable.getRowCount())   
 	       jtable.setRowSelectionInterval(indexOld,indexOld); 
        else
       	   jtable.setRowSelectionInterval(jtable.getRowCount()-1,jtable.getRowCount()-1);  	       	
        
    }

    @Override
    public void upElement()
    {
    	// Moves elements directly in the item vector, bypassing removeElementAt, so there is no
    	// update(false) and the listeners stay. Events are fired by hand. Row 0, and selected rows
    	// directly below it, stay in place. For example, rows 1 and 2 move to 0 and 1.
    	int[] selectedRows = jtable.getSelectedRows();
        if (selectedRows.length <= 0)
        	return;
        for (int i=0;i<=selectedRows.length-1;i++)
    	{        	
    		if (selectedRows[i]-1 >= i)
    		{
	        	WindowProperty e = data.elementAt(selectedRows[i]);
	    		data.getItems().removeElementAt(selectedRows[i]);
	    		data.getItems().insertElementAt(e,selectedRows[i]-1);
	    		// einfuegen macht Tablemodeladapter von data nicht aktiv
 	    		data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
	  			data.fireChangeEvent(new EventObject(e)); 
    		}  
    	} 
    	// Adds the new positions of the moved rows to the selection.
    	for (int i=0;i<=selectedRows.length-1;i++)
    	{        	
    		if (selectedRows[i]-1 >= i)
    		{
	    		jtable.addRowSelectionInterval(selectedRows[i]-1,selectedRows[i]-1);
    		}
    	}
    }
    
    
    @Override
    public void downElement()
    {
    	int[] selectedRows = jtable.getSelectedRows();
        if (selectedRows.length <= 0)
        	return;
        // Processes rows from the last one upward, so a lower selected neighbour moves first. With
        // 5 rows, rows 2 and 3 move to 3 and 4, and the last row, with selected rows directly above
        // it, stays in place.
        for (int i = selectedRows.length - 1;i>=0;i--)
    	{        	
    		if (selectedRows[i]+selectedRows.length-i < jtable.getRowCount())
    		{
	        	WindowProperty e = data.elementAt(selectedRows[i]);
	    		data.getItems().removeElementAt(selectedRows[i]);
	    		data.getItems().insertElementAt(e,selectedRows[i]+1);
	    		// einfuegen macht Tablemodeladapter von data nicht aktiv
	    		data.getTableModelAdapter().fireChangeEvent(new EventObject(e));
	  			data.fireChangeEvent(new EventObject(e));
    		}  
    	} 
        for (int i = selectedRows.length - 1;i>=0;i--)
    	{  
    		if (selectedRows[i]+selectedRows.length-i < jtable.getRowCount())
    		{
    			jtable.addRowSelectionInterval(selectedRows[i]+1,selectedRows[i]+1); 
    		}
    	}  
    }}
