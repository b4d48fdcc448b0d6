/*
 * Holds the state of the interconnection-search view control as three IOString fields and one
 * IOText field, and routes five user actions into the search and graph singletons. The constructor
 * creates each field, makes this object its parent, records it in the tuple metadata, then calls
 * init, which registers the model with InterConnectionSearchViewControlManager. Fields are read
 * from XML by importFromXML (attributes and child elements) or loadFromXML (child elements only),
 * and written by toXMLStandard as child elements in a fixed order. Action objects stay null until
 * initActions runs; an action such as DoSearch calls the matching UserCode method here and treats
 * 0 as success.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.search.CaRVInterConnectionSearchManager;
import com.capgemini.carvdm.ui.InterConnectionSearchViewControlManager;
import com.capgemini.carvdm.ui.ToggleNodeColorDelegator;

import jaldano.User;
import jaldano.datamodel.IOString;
import jaldano.datamodel.IOText;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.TupelInteractionData;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.io.IOException;
import java.io.Writer;
import java.util.EventObject;

import javax.swing.JPanel;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class InterConnectionViewControl extends TupelInteractionData implements ReferenceManager{

    /**
     * Set only through setParent; when null, getMyGlobalSelector returns just the local selector.
     */
    private ReferenceManager parent;
    private IOString CurrentStates;
    private IOString CurrentSelectionCriteria;
    private IOString CurrentResultSet;
    private IOText Explanation;


            /**
             * These five action fields are null until initActions runs, so code that reads them,
             * such as the panel constructor, must call initActions first.
             */
            public InterConnectionViewControlSwitchSomeSearchCriteriaAction SwitchSomeSearchCriteria;
            public InterConnectionViewControlResetSearchCriteriaAction ResetSearchCriteria;
            public InterConnectionViewControlDoSearchAction DoSearch;
            public InterConnectionViewControlReduceGraphAction ReduceGraph;
            public InterConnectionViewControlExpandGraphAction ExpandGraph;

    /**
     * The metadata entries are appended in field order, and every field exists before init and the
     * final change event run.
     */
    public InterConnectionViewControl(){
                setTupelMetaDataInfo(new TupelMetaDataInfo());
                CurrentStates = new IOString();
                CurrentStates.setParentIDT(this);
            getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","CurrentStates",CurrentStates));
                CurrentSelectionCriteria = new IOString();
                CurrentSelectionCriteria.setParentIDT(this);
            getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","CurrentSelectionCriteria",CurrentSelectionCriteria));
                CurrentResultSet = new IOString();
                CurrentResultSet.setParentIDT(this);
            getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString","CurrentResultSet",CurrentResultSet));
                Explanation = new IOText();
                Explanation.setParentIDT(this);
            getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOText","Explanation",Explanation));
        init();
        fireChangeEvent(new EventObject(this));
    }

            @Override
            public void computeChangeEvent(EventObject e){
            }

            /**
             * True only when all four fields report a defined value; it stops at the first field
             * that is not defined.
             */
            @Override
            public boolean isDef(){
                if(!CurrentStates.isDef())return false;
                if(!CurrentSelectionCriteria.isDef())return false;
                if(!CurrentResultSet.isDef())return false;
                if(!Explanation.isDef())return false;
        return true;
    }

    /**
     * Marks the example node's colour first and then switches the view control states; the result
     * is always 0, so the action takes its Ok branch.
     */
    public int actionSwitchSomeSearchCriteriaUserCode(User user){
		 ToggleNodeColorDelegator.getInstance().setExampleNode();
		 InterConnectionSearchViewControlManager.getInstance().switchViewControlStates();
    	return 0;
    }


    /**
     * Node colours are reset and the search category cleared before the states switch, so the
     * switch works on the cleared criteria; the result is always 0.
     */
    public int actionResetSearchCriteriaUserCode(User user){
    	ToggleNodeColorDelegator.getInstance().resetNodeColor();
    	CaRVInterConnectionSearchManager.getInstance().resetInterConnectionSearchCategory();
		 InterConnectionSearchViewControlManager.getInstance().switchViewControlStates();
    	return 0;
    }

    public int actionDoSearchUserCode(User user){
    	// Returns 0 unless the search throws, so the calling action always takes its Ok branch.
    	// Searches as the dialog's Search button does, so the current criteria are applied.
    	InterConnectionSearchViewControlManager.getInstance().searchByDialog(false);
    	return 0;
    }

    /**
     * The body is the same as actionExpandGraphUserCode: it calls the base repository's colour
     * search-mode handler with a null user instead of the given one, then switches the view
     * control states, and returns 0.
     */
    public int actionReduceGraphUserCode(User user){
    	
    	CaRVMain.getCaRVRepositoryManager().getBaseRepository().actionToggleInterConnectionSearchModeByColorUserCode(null);
		 InterConnectionSearchViewControlManager.getInstance().switchViewControlStates();
    	return 0;
    }

    /**
     * Does the same as actionReduceGraphUserCode, and the user argument is not passed on.
     */
    public int actionExpandGraphUserCode(User user){
    	
    	CaRVMain.getCaRVRepositoryManager().getBaseRepository().actionToggleInterConnectionSearchModeByColorUserCode(null);
		 InterConnectionSearchViewControlManager.getInstance().switchViewControlStates();
    	return 0;
    }

	/**
	 * Builds the copy through the constructor, so the copy also runs init and registers with the
	 * manager; only the four values are copied, not the field objects, the parent or the actions.
	 */
	public InterConnectionViewControl getCopy(){
        InterConnectionViewControl item = new InterConnectionViewControl();
                item.getCurrentStates().setValue(getCurrentStates().getValue());
                item.getCurrentSelectionCriteria().setValue(getCurrentSelectionCriteria().getValue());
                item.getCurrentResultSet().setValue(getCurrentResultSet().getValue());
                item.getExplanation().setValue(getExplanation().getValue());
        return item;
    }

	/**
	 * Copies into the existing field objects instead of replacing them, so panels that were built
	 * from those fields keep showing them.
	 */
	public void setCopy(InterConnectionViewControl item){
			CurrentStates.setCopy(item.getCurrentStates());
			CurrentSelectionCriteria.setCopy(item.getCurrentSelectionCriteria());
			CurrentResultSet.setCopy(item.getCurrentResultSet());
			Explanation.setCopy(item.getExplanation());
    } 


    @Override
    public JPanel getForm() {
    	// Each call builds a new panel, and the panel constructor runs initActions on this model.
    	return new InterConnectionViewControlPanel(this);
    }


	@Override
	public Object getParentIDT() {
		return getParent();
	}


	@Override
	public boolean hasUser(User user) {
        // Matches when the user is this object itself, or when any of the four fields reports it.
        if (user==this) return true;
        return CurrentStates.hasUser(user)||CurrentSelectionCriteria.hasUser(user)||CurrentResultSet.hasUser(user)||Explanation.hasUser(user);
	}


		@Override
		public ReferenceManager getParent() {
			return parent;
		}

		/**
		 * Attributes are handled before child elements, so a field given both ways is imported
		 * twice, with the child element last; names that match no field are ignored.
		 */
		@Override
		public void importFromXML(Element e) {
			NamedNodeMap map = e.getAttributes();

			for (int i = 0; i < map.getLength(); i++) {
				Node node = map.item(i);
				// Hyphens become underscores, so a name such as "Current-States" turns into
				// "Current_States" and matches no field.
				String attrName = node.getNodeName().replaceAll("-", "_");

				// Removes a namespace prefix: "ns:currentstates" becomes "currentstates", which
				// matches CurrentStates when case is ignored.
				int colonIndex=attrName.indexOf(":");
				if( colonIndex>-1 )
				  attrName  =attrName.substring(colonIndex+1,attrName.length() );

				if( attrName.equalsIgnoreCase("CurrentStates")  ){ 
					CurrentStates.setValue( node.getNodeValue() ); 
				}else
				if( attrName.equalsIgnoreCase("CurrentSelectionCriteria")  ){ 
					CurrentSelectionCriteria.setValue( node.getNodeValue() ); 
				}else
				if( attrName.equalsIgnoreCase("CurrentResultSet")  ){ 
					CurrentResultSet.setValue( node.getNodeValue() ); 
				}else
				if( attrName.equalsIgnoreCase("Explanation")  ){ 
					Explanation.setValue( node.getNodeValue() ); 
				}
			}

			NodeList children = e.getChildNodes();
			for (int i = 0; i < children.getLength(); i++) {
				Node child = children.item(i);
				if (child instanceof Element) {
					String childName = child.getNodeName().replaceAll("-", "_");
					int colonIndex=childName.indexOf(":");
					if( colonIndex>-1 )
					  childName  =childName.substring(colonIndex+1,childName.length() );

					Element childElement = (Element) child;
				if( childName.equalsIgnoreCase("CurrentStates")  ) {
					CurrentStates.importFromXML(childElement);
				}else
				if( childName.equalsIgnoreCase("CurrentSelectionCriteria")  ) {
					CurrentSelectionCriteria.importFromXML(childElement);
				}else
				if( childName.equalsIgnoreCase("CurrentResultSet")  ) {
					CurrentResultSet.importFromXML(childElement);
				}else
				if( childName.equalsIgnoreCase("Explanation")  ) {
					Explanation.importFromXML(childElement);
				}
				}
			}
		}


		/**
		 * Unlike importFromXML, this ignores attributes and does not strip prefixes, so an element
		 * named "ns:CurrentStates" is skipped.
		 */
		@Override
		public void loadFromXML(Element e) {
            NodeList children = e.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                Node child = children.item(i);
                if (child instanceof Element) {
                	String childName = child.getNodeName();
                	Element childElement = (Element) child;
    				if (childName.toLowerCase().equals("currentstates")) {
    					CurrentStates.loadFromXML(childElement);
    				} else
    				if (childName.toLowerCase().equals("currentselectioncriteria")) {
    					CurrentSelectionCriteria.loadFromXML(childElement);
    				} else
    				if (childName.toLowerCase().equals("currentresultset")) {
    					CurrentResultSet.loadFromXML(childElement);
    				} else
    				if (childName.toLowerCase().equals("explanation")) {
    					Explanation.loadFromXML(childElement);
    				}
                }
            }
		}


		@Override
		public void setParent(ReferenceManager parent) {
			this.parent=parent;
		}

		public IOString getCurrentStates(){
			return this.CurrentStates;
		}

		/**
		 * The old field's listener link is removed before the swap and added to the new field
		 * after its change event; the same order holds in the three setters below.
		 */
		public void setCurrentStates(IOString CurrentStates){
			this.CurrentStates.getDataListeners().remove(this);
			this.CurrentStates=CurrentStates;
			CurrentStates.fireChangeEvent(new EventObject(this));			
			CurrentStates.getDataListeners().append(this);			
		}

		public IOString getCurrentSelectionCriteria(){
			return this.CurrentSelectionCriteria;
		}

		public void setCurrentSelectionCriteria(IOString CurrentSelectionCriteria){
			this.CurrentSelectionCriteria.getDataListeners().remove(this);
			this.CurrentSelectionCriteria=CurrentSelectionCriteria;
			CurrentSelectionCriteria.fireChangeEvent(new EventObject(this));			
			CurrentSelectionCriteria.getDataListeners().append(this);			
		}

		public IOString getCurrentResultSet(){
			return this.CurrentResultSet;
		}

		public void setCurrentResultSet(IOString CurrentResultSet){
			this.CurrentResultSet.getDataListeners().remove(this);
			this.CurrentResultSet=CurrentResultSet;
			CurrentResultSet.fireChangeEvent(new EventObject(this));			
			CurrentResultSet.getDataListeners().append(this);			
		}

		public IOText getExplanation(){
			return this.Explanation;
		}

		public void setExplanation(IOText Explanation){
			this.Explanation.getDataListeners().remove(this);
			this.Explanation=Explanation;
			Explanation.fireChangeEvent(new EventObject(this));			
			Explanation.getDataListeners().append(this);			
		}

		/**
		 * Registers this model with the search view control manager and then multicasts an event
		 * to its views; the constructor calls this once.
		 */
		@Override
		public void init() {
			InterConnectionSearchViewControlManager.getInstance().registerGUIModel(this);
			MultiCastEvent(new EventObject(this));
		}


	public void refreshGUI() {
		MultiCastEvent(new EventObject(this));
	}


	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

    /**
     * Each indent level is two spaces. For example, tabs=1 and s="View" give "  <View>", then the
     * four fields at depth 2, then "  </View>". No attributes are written.
     */
    @Override
    public void toXMLStandard(int tabs, String s, Writer writer) throws IOException {
        int i;
        for(i=0 ; i < tabs ;++i)writer.write("  ");
        writer.write("<" + s + ">\n");	
        CurrentStates.toXML(tabs+1,"CurrentStates",writer);
        CurrentSelectionCriteria.toXML(tabs+1,"CurrentSelectionCriteria",writer);
        CurrentResultSet.toXML(tabs+1,"CurrentResultSet",writer);
        Explanation.toXML(tabs+1,"Explanation",writer);
        for(i = 0 ; i < tabs; ++i)writer.write("  ");
            writer.write("</" + s + ">\n");	        
    }

    @Override
    public void toXML(int tabs, String s, Writer writer) throws IOException {
    toXMLStandard(tabs,s,writer);
    }	

	/**
	 * Has no body, so neither traversal below reaches the four fields; each one visits only this
	 * object.
	 */
	@Override
	public void childrenAccept(Visitor visitor) {
	}


	@Override
	public void traverseTopDown(Visitor visitor) {
		this.accept(visitor);
	}


	@Override
	public void traverseBottomUp(Visitor visitor) {
		this.accept(visitor);		
	}


    /**
     * Uses the CurrentStates text, or the CurrentSelectionCriteria text when that is null or
     * empty; the result can still be empty.
     */
    @Override
    public String toString(){
        String s;
        s = CurrentStates.toString(); 
        if(s==null||s.length()==0)s = CurrentSelectionCriteria.toString(); 
        return s;
    }

    @Override
    public String toString(String tab){
        return toString();
    }


	/**
	 * The parent's selector for this object is joined to the local selector with a dot. For
	 * example, if the parent yields "A" and d is Explanation, the result is "A.Explanation"; with
	 * no parent it is "Explanation".
	 */
	@Override
	public String getMyGlobalSelector(InteractionData d) {
		return (getParent()!=null?getParent().getMyGlobalSelector(this)+".":"")+getMySelector(d);
	}

	/**
	 * Matches on identity, not equality; an object that is not one of the four fields gives "".
	 */
	@Override
	public String getMySelector(InteractionData d) {
        if (CurrentStates==d)return "CurrentStates";
        if (CurrentSelectionCriteria==d)return "CurrentSelectionCriteria";
        if (CurrentResultSet==d)return "CurrentResultSet";
        if (Explanation==d)return "Explanation";
        return"";
	}


	/**
	 * Passes the flag to each field in declaration order.
	 */
	@Override
	public void update(boolean activ) {
		CurrentStates.update(activ);
		CurrentSelectionCriteria.update(activ);
		CurrentResultSet.update(activ);
		Explanation.update(activ);
	}


	/**
	 * The non-empty check makes a second call, for example from a second panel, reuse the existing
	 * actions. It also leaves the fields null if the list already holds entries from another
	 * source.
	 */
	public void initActions(){
	    if(getActions().size()>0)return;

	        SwitchSomeSearchCriteria = new InterConnectionViewControlSwitchSomeSearchCriteriaAction(this);
	        getActions().append(SwitchSomeSearchCriteria);
	        ResetSearchCriteria = new InterConnectionViewControlResetSearchCriteriaAction(this);
	        getActions().append(ResetSearchCriteria);
	        DoSearch = new InterConnectionViewControlDoSearchAction(this);
	        getActions().append(DoSearch);
	        ReduceGraph = new InterConnectionViewControlReduceGraphAction(this);
	        getActions().append(ReduceGraph);
	        ExpandGraph = new InterConnectionViewControlExpandGraphAction(this);
	        getActions().append(ExpandGraph);
	}

}
