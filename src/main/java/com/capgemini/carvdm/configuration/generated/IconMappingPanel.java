/*
 * Swing form that shows an IconMapping's Name and Icon values in two labelled IOStringPanel
 * editors. The panel registers itself as a view listener on the data it shows. When
 * fireChangeEvent is called it passes the event to the data, lays itself out again, and forwards
 * the event to the enclosing top-level window if that window is also a ViewListener.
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

public class IconMappingPanel extends TupelPanel implements ViewListener{

    protected IconMapping data;

    //Name
    protected JLabel NameLabel = new JLabel("Name");
    protected IOStringPanel NamePanel;

    //Icon
    protected JLabel IconLabel = new JLabel("Icon");
    protected IOStringPanel IconPanel;

    public IconMappingPanel(IconMapping data){
        super();
        data.initActions();
        this.data = data;
        this.data.getViewListeners().append(this);
        // Labels and editors are appended in matching order, Name then Icon, so each label shares
        // its index with its editor; formlayout runs only after both lists are filled.
        this.labels.append(NameLabel);
        this.NamePanel = new IOStringPanel(data.getName());
        this.components.append(NamePanel);
        this.labels.append(IconLabel);
        this.IconPanel = new IOStringPanel(data.getIcon());
        this.components.append(IconPanel);

        formlayout();
    }


    public InteractionData getDataIDT(){
        return data;
    }

    public void fireChangeEvent(EventObject ev){
        data.fireChangeEvent(ev);
        updatelayout();
        //Achtung! Dialog base!!!
        Container container = getTopLevelAncestor();
        if(container instanceof ViewListener){
            ((ViewListener)container).fireChangeEvent(ev);
        }
    }


    /**
     * Both panels share one IconMapping and each registers as its view listener, so the two frames
     * show the same data.
     */
    public static void main(String args[]){
        IconMapping data = new IconMapping();
        IconMappingPanel dataPanel1 = new IconMappingPanel(data);
        IconMappingPanel dataPanel2 = new IconMappingPanel(data);

        new DataFrame("data-Formular", dataPanel1, 1);
        new DataFrame("data-Formular", dataPanel2, 1);
    }


    /*Prüft, ob ein user die Berechtigung hat, auf das data zu reagieren (anzuzeigen, zu beschreiben etc)*/
    public void userUpdate(User user){
        if(!user.getUserName().equals("Administrator") && !user.getUserName().equals("admin")){
            boolean isSelf = (user == data);
            return;
        }
    }

    public void setEditable(boolean b){
        NamePanel.setEditable(b);
        IconPanel.setEditable(b);
    }
}
