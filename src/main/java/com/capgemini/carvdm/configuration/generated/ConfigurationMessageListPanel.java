package com.capgemini.carvdm.configuration.generated;

import jaldano.DataFrame;
import jaldano.IDManager;
import jaldano.InputDialog;
import jaldano.ListPanel;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.datamodel.InteractionData;

import java.util.EventObject;

/**
 * @generated
*/
public class ConfigurationMessageListPanel extends ListPanel implements ViewListener{
    private ConfigurationMessageList data = null;

    public void updatelayout(){};

    public ConfigurationMessageListPanel (ConfigurationMessageList _data){
    super(_data.getTableModelAdapter());

        _data.initActions();

        data=_data;

        data.getViewListeners().append((ViewListener)this);

        formlayout();

        calculateTableSize();
    }

    public static void main (String args[]){
        ConfigurationMessageList d = new  ConfigurationMessageList ();
        ConfigurationMessageListPanel p = new  ConfigurationMessageListPanel (d);
        new DataFrame("testframe", p, 1);
    };

    public void userUpdate(User u){
        if (elementPanel.getComponentCount ()<1) return;
        ((ConfigurationMessagePanel)(elementPanel.getComponent (0))).userUpdate (u);
    }

    public InteractionData getDataIDT(){
        return data;
    };
// actionhandling

    public void addElement () {
        ConfigurationMessage e=new ConfigurationMessage();
        e.setParent (data);

        e.fireChangeEvent(new EventObject (this));

        ConfigurationMessagePanel p = new ConfigurationMessagePanel (e);
        e.refreshSubTree();
        p.inputlayout();
        InputDialog id=InputDialog.makeInputDialog(this, p);
        id.setTitle ("Neuaufnahme ConfigurationMessage");
        id.show();
        // result 1 means the dialog was cancelled
        if (id.getResult ()==1) { p.cleanup (); return; }
        else {
            if ((jtable.getSelectedRow()<0)||(data.size()==0)){
                data.append (e);
            }
            else {
                data.insertElementAt(e,jtable.getSelectedRow ()+1);
            }
        }
        p.cleanup ();
        fireChangeEvent(new EventObject (this));
    }

    public void showElement () {
        if (jtable.getSelectedRow() < 0){
            return;
        }
        InteractionData.setSemanticCheck (false);
        ConfigurationMessage e =new ConfigurationMessage();
        ConfigurationMessage e_alt = data.elementAt (jtable.getSelectedRow());
        e.setParent (data);
        e.setCopy(e_alt);
        IDManager.prepareCopySubTreeRef(e_alt, e);
        ConfigurationMessagePanel p = new ConfigurationMessagePanel (e);

        e.refreshSubTree();

        InteractionData.setSemanticCheck (true);
        p.inputlayout();
        InputDialog id=InputDialog.makeInputDialog(this, p);
        id.setTitle ("Bearbeitung ConfigurationMessage");
        id.show();
        // result 0 means the dialog was confirmed
        if (id.getResult ()==0) {
            InteractionData.setSemanticCheck (false);
            e_alt.setCopy(e);
            IDManager.prepareCopySubTreeRef(e, e_alt);
             InteractionData.setSemanticCheck (true);

    e_alt.fireChangeEvent(new EventObject(this));
    }
    p.cleanup ();
}

public void deleteElement() {
            int indexOld = jtable.getSelectedRow();
            int[] selectedRows = jtable.getSelectedRows();

            if (indexOld < 0 || selectedRows.length <= 0){
                return;
            }

            for (int i = selectedRows.length -1; i >= 0; i--) {
                if (!data.deleteRefused(selectedRows[i])){
                    data.removeElementAt(selectedRows[i]);
                }
            }

            if (jtable.getRowCount() <= 0){
                return;
            }          
            else if (indexOld < jtable.getRowCount()){
                jtable.setRowSelectionInterval(indexOld, indexOld);
            }      
            else{
                jtable.setRowSelectionInterval(jtable.getRowCount() - 1, jtable.getRowCount() - 1);
            }
    }

    public void upElement() {
            int[] selectedRows = jtable.getSelectedRows();

            if (selectedRows.length <= 0){
                return;
            }

            for (int i = 0; i <= selectedRows.length -1; i++) {
                if (selectedRows[i] > i) {
                    ConfigurationMessage e = data.elementAt(selectedRows[i]);
                    data.getItems().removeElementAt(selectedRows[i]);
                    data.getItems().insertElementAt(e, selectedRows[i]-1);
                    data.getTableModelAdapter().fireChangeEvent(new EventObject (e));
                    data.fireChangeEvent(new EventObject(e));
                }
            }

            for (int i = 0; i <= selectedRows.length -1; i++) {
                if (selectedRows[i] > i){
                    jtable.addRowSelectionInterval(selectedRows[i]-1 , selectedRows[i]-1);
                }
            }
    }

    public void downElement() {
            int[] selectedRows = jtable.getSelectedRows();

            if (selectedRows.length <= 0){
                return;
            }

            for (int i = selectedRows.length -1 ; i >= 0 ; i--) {
                if (selectedRows[i]+selectedRows.length-i < jtable.getRowCount()) {
                    ConfigurationMessage e = data.elementAt(selectedRows[i]);
                    data.getItems().removeElementAt(selectedRows[i]);
                    data.getItems().insertElementAt(e, selectedRows[i]+1);
                    data.getTableModelAdapter().fireChangeEvent(new EventObject (e));
                    data.fireChangeEvent(new EventObject(e));
                }
            }

            for (int i = selectedRows.length -1; i >= 0; i--){
                if (selectedRows[i]+selectedRows.length-i < jtable.getRowCount()){
                    jtable.addRowSelectionInterval(selectedRows[i]+1 , selectedRows[i]+1);
                }
            }
    }

    
}
