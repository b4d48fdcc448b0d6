/*
 * A Swing action bound to one WindowPropertyList that stores the current properties as the
 * standard through the list's user code. It takes the user from an EMUDialog top-level window when
 * there is one and sets Ok only when the code returns 0. It then calls delta, resets Ok, and fires
 * change events, and any event it receives re-enables it.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.EMUDialog;
import jaldano.User;
import jaldano.ViewListener;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.JComponent;

/*
 * Automatisch erzeugte Klasse
 */

public class WindowPropertyListStoreCurrentPropertiesAsStandardAction extends AbstractAction implements ViewListener
{
	public boolean Ok;
    public int activ;
    private WindowPropertyList data;

    @Override
    public void updatelayout() {}
    
    public WindowPropertyListStoreCurrentPropertiesAsStandardAction(WindowPropertyList data)
    {
        this.data= data;
        // Through this registration, list events reach fireChangeEvent below.
        data.getViewListeners().append(this);
        this.putValue("Name","StoreCurrentPropertiesAsStandard");
    }

    @Override
    public void actionPerformed(ActionEvent evt)
    {
		// Remains null unless the source's top-level window is an EMUDialog.
		User user = null;
		Frame frame = null;
		Dialog dialog = null;
            
		if (evt.getSource() instanceof JComponent)
		{
			JComponent jcomponent = (JComponent)evt.getSource();
			
			if (jcomponent.getTopLevelAncestor() instanceof EMUDialog)
				user = ((EMUDialog)jcomponent.getTopLevelAncestor()).getUser();
			
			if (jcomponent.getTopLevelAncestor() instanceof Dialog)
				dialog = (Dialog)jcomponent.getTopLevelAncestor();
			
			if (jcomponent.getTopLevelAncestor() instanceof Frame)
				frame = (Frame)jcomponent.getTopLevelAncestor();
		}
		
        switch(data.actionStoreCurrentPropertiesAsStandardUserCode(user))
        {
            case 0 : this.Ok = true; break;
            default : break;
        }
    	
        data.delta();   
        // Ok is true only between a 0 result and this reset, so listeners notified below see
        // false.
        this.Ok = false;
        data.fireChangeEvent(new EventObject(this));
        fireChangeEvent(new EventObject(this));
    }
    
    @Override
    public void fireChangeEvent(EventObject ev)
    {
    	// immer aktiviert
        setEnabled(true);
    }
}
