package com.capgemini.carvdm.configuration.generated;

import jaldano.datamodel.TupelInteractionData;

import org.w3c.dom.Element;

/**
 * @generated
*/
public class ConnectorRestriction extends TupelInteractionData {

public ConnectorRestriction getCopy(){
    return new ConnectorRestriction();
}

public void setCopy(ConnectorRestriction b){
};

public void loadFromXML(Element elem){
};

public String toXML(){
        return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n"+
                toXML("","ConnectorRestriction");
}

public String toXML(String tab, String aufrufer){
        return tab+"<ConnectorRestriction/>\n";
}

public String toString(){
        return "ConnectorRestriction";
}

public String toString (String tab){
        return tab+this.toString();
    }
}
