package com.capgemini.carvdm.configuration.generated;

import jaldano.DataFrame;
import jaldano.IOStringPanel;
import jaldano.IOTextPanel;
import jaldano.TupelPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.awt.Container;
import java.util.EventObject;

import javax.swing.JLabel;

/**
 * @generated
*/
public class ConfigurationMessagePanel extends TupelPanel implements ViewListener {
    protected ConfigurationMessage data = null;

    protected JLabel MessageTypeLabel = new JLabel ("MessageType");
    protected IOStringPanel MessageTypePanel ;

    protected JLabel MessageLabel = new JLabel ("Message");
    protected IOTextPanel MessagePanel ;

    protected JLabel ToDoLabel = new JLabel ("ToDo");
    protected IOTextPanel ToDoPanel ;

    public ConfigurationMessagePanel (ConfigurationMessage _data){
        super();
            _data.initActions();

            data=_data;

            data.getViewListeners().append((ViewListener)this);
            labels.append(MessageTypeLabel);
            MessageTypePanel = new IOStringPanel( _data.getMessageType ());
            components.append(MessageTypePanel);

            labels.append(MessageLabel);
            MessagePanel = new IOTextPanel( _data.getMessage ());
            components.append(MessagePanel);

            labels.append(ToDoLabel);
            ToDoPanel = new IOTextPanel( _data.getToDo ());
            components.append(ToDoPanel);

            formlayout();
    }

    public InteractionData getDataIDT(){
        return data;
    };

    public void fireChangeEvent (EventObject ev ){
        data.fireChangeEvent(ev) ;
        updatelayout() ;
        Container parent = getTopLevelAncestor() ;
        if (parent instanceof ViewListener) {
            ((ViewListener)parent).fireChangeEvent (ev) ;
        }
    }
    
    public static void main (String args[]){
        ConfigurationMessage data= new ConfigurationMessage();
        ConfigurationMessagePanel dataPanel1=new ConfigurationMessagePanel (data);
        ConfigurationMessagePanel dataPanel2=new ConfigurationMessagePanel (data);
        new DataFrame("data-Formular",dataPanel1, 1 );
        new DataFrame("data-Formular",dataPanel2, 1 );
    }

    public void userUpdate(User _user){
        if (_user.getUserName ().equals("Administrator")
            ||  _user.getUserName ().equals("admin")
        ){
        };
      boolean IamChanged = (_user == data);
    }

    public void setEditable (boolean _editable){

        MessageTypePanel.setEditable (_editable);

        MessagePanel.setEditable (_editable);

        ToDoPanel.setEditable (_editable);
    };

}
