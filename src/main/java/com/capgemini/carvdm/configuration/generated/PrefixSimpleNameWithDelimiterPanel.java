/*
 * Builds a Swing form for a PrefixSimpleNameWithDelimiter tuple, with one labelled IOStringPanel
 * that edits its Delimiter component. The constructor registers the panel as a view listener on
 * the data object. Change events that reach the panel are handed to the data, the layout is
 * refreshed, and the event is passed up to the top-level window when that window is itself a
 * ViewListener.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.DataFrame;
import jaldano.IOStringPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

public class PrefixSimpleNameWithDelimiterPanel extends TupelPanel implements ViewListener
{
    protected PrefixSimpleNameWithDelimiter data;
    
    protected JLabel DelimiterLabel = new JLabel("Delimiter");
    
    protected IOStringPanel DelimiterPanel;
    
    
    public PrefixSimpleNameWithDelimiterPanel (PrefixSimpleNameWithDelimiter data)
    {
        // The data's actions are initialised before the panel attaches itself; in the data class
        // this returns at once when actions already exist.
        data.initActions();
        this.data = data;
        data.getViewListeners().append(this);
        
        // Labels and components are appended in the same order, so formlayout can pair each label
        // with its input field by position.
        this.labels.append(DelimiterLabel);
        
        this.DelimiterPanel = new IOStringPanel (data.getDelimiter());
        this.components.append(DelimiterPanel);
        
        this.formlayout();
        
    }
    public InteractionData getDataIDT()
    {
        return data;
    }
    public void fireChangeEvent (EventObject ev)
    {
        data.fireChangeEvent(ev);
        updatelayout();
        
        // A panel that has not yet been placed in a window has no top-level ancestor, so the event
        // stops here.
        Container container = getTopLevelAncestor();
        if (container instanceof ViewListener)
        {
            ((ViewListener)container).fireChangeEvent(ev);
        }
    }
    
    public static void main (String[] args)
    {
        PrefixSimpleNameWithDelimiter data = new PrefixSimpleNameWithDelimiter();
        PrefixSimpleNameWithDelimiterPanel dataPanel1 = new PrefixSimpleNameWithDelimiterPanel(data);
        // Both panels register on the same data object, each in its own frame.
        PrefixSimpleNameWithDelimiterPanel dataPanel2 = new PrefixSimpleNameWithDelimiterPanel(data);
        new DataFrame("data-Formular",dataPanel1, 1);
        new DataFrame("data-Formular",dataPanel2, 1);
    }
    
    public void userUpdate(User user)
    {
        if (!user.getUserName().equals("Administrator") &&
                !user.getUserName().equals("admin"))
        {
            boolean isSelf = (user == data);
            return;
        }
    }
    /**
     * disable Panel and all input components if applicable
     */
    public void setEditable(boolean b) {
        // Only the delimiter input changes its editability; the label is left as it is.
        this.DelimiterPanel.setEditable(b);
    }
}
