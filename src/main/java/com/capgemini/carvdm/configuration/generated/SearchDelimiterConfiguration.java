/*
 * Models a choice between two delimiter alternatives, a standard comma one and a specific one,
 * with acttype recording which is selected (NOTCONCRET when neither is). The no-argument
 * setActType setters create the chosen alternative on first use, subscribe this object to its data
 * events and fire a change event only when the selection actually changes. The overloaded setters
 * install a given alternative without firing, which getCopy relies on. The other methods
 * (validity, user checks, visiting, XML output, selectors, update propagation) act only on the
 * selected alternative, and reference lookups are handed up to the parent ReferenceManager.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.datamodel.InteractionData;
import jaldano.datamodel.VariantInteractionData;
import jaldano.datamodel.VariantMetaData;
import jaldano.datamodel.VariantMetaDataInfo;
import jaldano.datamodel.VariantMetaDataList;

public class SearchDelimiterConfiguration extends VariantInteractionData implements ReferenceManager{
   
    private StandardDelimiterConfigurationKomma StandardDelimiterConfigurationKomma;
    
    private SpecificDelimiterConfiguration SpecificDelimiterConfiguration;
    
   
    public final static int NOTCONCRET = 0;
    public final static int CONST_STANDARDDELIMITERCONFIGURATIONKOMMA = 1;
    public final static int CONST_SPECIFICDELIMITERCONFIGURATION = 2;
    /**
     * Holds one of the three constants above: 0 means nothing is selected, 1 the standard comma
     * alternative, 2 the specific alternative.
     */
    private int acttype = NOTCONCRET;

   private ReferenceManager parent;
    
   /**
    * Called when a subscribed alternative reports a change; it re-propagates the active state by
    * calling update(true).
    */
   public void computeChangeEvent(java.util.EventObject e) {
                    update(true);
                }
    /**
     * Delegates to the selected alternative, so it is only as defined as that child; with nothing
     * selected it returns false.
     */
    public boolean isDef() {
        if (getActType() == CONST_STANDARDDELIMITERCONFIGURATIONKOMMA) return StandardDelimiterConfigurationKomma.isDef();
        else if (getActType() == CONST_SPECIFICDELIMITERCONFIGURATION) return SpecificDelimiterConfiguration.isDef();
        else return false;
    }
    
    public StandardDelimiterConfigurationKomma getStandardDelimiterConfigurationKomma() {
        return StandardDelimiterConfigurationKomma;
    }
    
    public SpecificDelimiterConfiguration getSpecificDelimiterConfiguration() {
        return SpecificDelimiterConfiguration;
    }
    
    
   /**
    * Registers both alternative names in the variant metadata list, in the same order as constants
    * 1 and 2, before init() runs.
    */
   public SearchDelimiterConfiguration() {
            setVariantMetaDataInfo(new VariantMetaDataInfo(new VariantMetaDataList(), 0));
            getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("StandardDelimiterConfigurationKomma"));
            
            
                    getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("SpecificDelimiterConfiguration"));
                    
            init();
                } 
    
    
    
    /**
     * Needs a parent: with none set, getParent() returns null and this call throws
     * NullPointerException.
     */
    public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
                    return getParent().getRefSimpleCategoryCandidates();
                }
    
    public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
                    return getParent().getRefBaseAttributeCandidates();
                }
    
    /**
     * The change flag is taken before acttype is overwritten, so calling this when already
     * selected fires no event. An existing alternative object is reused, which keeps its content
     * when the user switches away and back.
     */
    public void setActTypeStandardDelimiterConfigurationKomma() {
        boolean change = false;
        if (acttype!=CONST_STANDARDDELIMITERCONFIGURATIONKOMMA) change = true;
        acttype = CONST_STANDARDDELIMITERCONFIGURATIONKOMMA;
        if (StandardDelimiterConfigurationKomma==null) {
            StandardDelimiterConfigurationKomma = new StandardDelimiterConfigurationKomma();
            StandardDelimiterConfigurationKomma.getDataListeners().append(this);
        }
       
        if (change) fireChangeEvent(new java.util.EventObject(this));
    }
    
    /**
     * Unlike the no-argument setter, this fires no change event and sets the metadata's actual
     * selection directly. It removes this object from the given alternative's data listeners if
     * present, so callers such as getCopy subscribe it themselves afterwards.
     */
    public void setActTypeStandardDelimiterConfigurationKomma(StandardDelimiterConfigurationKomma standardDelimiterConfigurationKomma) {
            acttype = CONST_STANDARDDELIMITERCONFIGURATIONKOMMA;
        if (standardDelimiterConfigurationKomma.getDataListeners().contains(this)) standardDelimiterConfigurationKomma.getDataListeners().remove(this);
            StandardDelimiterConfigurationKomma = standardDelimiterConfigurationKomma;
            getVariantMetaDataInfo().setActualSelection(acttype);
    }
    
    public void setStandardDelimiterConfigurationKomma() {
            setActTypeStandardDelimiterConfigurationKomma();
    }
    
    public boolean isStandardDelimiterConfigurationKomma() {
        return (acttype == CONST_STANDARDDELIMITERCONFIGURATIONKOMMA);
    }
    
    /**
     * Same flow as the standard setter, but the parent of the specific alternative is reset to
     * this on every call, whether it was newly created or not.
     */
    public void setActTypeSpecificDelimiterConfiguration() {
        boolean change = false;
        if (acttype!=CONST_SPECIFICDELIMITERCONFIGURATION) change = true;
        acttype = CONST_SPECIFICDELIMITERCONFIGURATION;
        if (SpecificDelimiterConfiguration==null) {
            SpecificDelimiterConfiguration = new SpecificDelimiterConfiguration();
            SpecificDelimiterConfiguration.getDataListeners().append(this);
        }
         SpecificDelimiterConfiguration.setParent(this);
        if (change) fireChangeEvent(new java.util.EventObject(this));
    }
    
    public void setActTypeSpecificDelimiterConfiguration(SpecificDelimiterConfiguration specificDelimiterConfiguration) {
            acttype = CONST_SPECIFICDELIMITERCONFIGURATION;
        if (specificDelimiterConfiguration.getDataListeners().contains(this)) specificDelimiterConfiguration.getDataListeners().remove(this);
            SpecificDelimiterConfiguration = specificDelimiterConfiguration;
            SpecificDelimiterConfiguration.setParent(this);
            getVariantMetaDataInfo().setActualSelection(acttype);
    }
    
    public void setSpecificDelimiterConfiguration() {
            setActTypeSpecificDelimiterConfiguration();
    }
    
    public boolean isSpecificDelimiterConfiguration() {
        return (acttype == CONST_SPECIFICDELIMITERCONFIGURATION);
    }
    
    
    public int getActType() {
    
        return acttype;
    }
    
        /**
         * Asks only the selected alternative; returns false when nothing is selected.
         */
        public boolean hasUser(jaldano.User user) {
            if (getActType()==CONST_STANDARDDELIMITERCONFIGURATIONKOMMA) return StandardDelimiterConfigurationKomma.hasUser(user);
if (getActType()==CONST_SPECIFICDELIMITERCONFIGURATION) return SpecificDelimiterConfiguration.hasUser(user);
return false;
        }

        /**
         * Only the selected alternative is deep-copied into the new instance; an unselected
         * alternative and the parent link are not carried over. The copy is attached through the
         * overloaded setter and then gets the new item appended as its data listener.
         */
        public SearchDelimiterConfiguration getCopy() {
                    SearchDelimiterConfiguration item = new SearchDelimiterConfiguration();
                    if (getActType() == CONST_STANDARDDELIMITERCONFIGURATIONKOMMA) {
                        com.capgemini.carvdm.configuration.generated.StandardDelimiterConfigurationKomma copy = StandardDelimiterConfigurationKomma.getCopy();
                        item.setActTypeStandardDelimiterConfigurationKomma(copy);
                        copy.getDataListeners().append(item);
                    }
                    if (getActType() == CONST_SPECIFICDELIMITERCONFIGURATION) {
                        com.capgemini.carvdm.configuration.generated.SpecificDelimiterConfiguration copy = SpecificDelimiterConfiguration.getCopy();
                        item.setActTypeSpecificDelimiterConfiguration(copy);
                        copy.getDataListeners().append(item);
                    }
                    return item;
                }
    
                /**
                 * Switches this object to the source's selection, creating the alternative if
                 * needed, then copies content into it. A source with nothing selected leads to
                 * reset().
                 */
                public void setCopy(SearchDelimiterConfiguration item) {
                     if (item.getActType() == CONST_STANDARDDELIMITERCONFIGURATIONKOMMA) {
                        setActTypeStandardDelimiterConfigurationKomma();
                        StandardDelimiterConfigurationKomma.setCopy(item.getStandardDelimiterConfigurationKomma());
                        }
                        else  if (item.getActType() == CONST_SPECIFICDELIMITERCONFIGURATION) {
                        setActTypeSpecificDelimiterConfiguration();
                        SpecificDelimiterConfiguration.setCopy(item.getSpecificDelimiterConfiguration());
                        }
                        else reset();
                }
    
    /**
     * Only clears the selection: existing alternative objects are kept and will be reused if
     * selected again, and no change event is fired.
     */
    public void reset() {
       acttype = NOTCONCRET;
    }
    
    
    public javax.swing.JPanel getForm() {
        return new com.capgemini.carvdm.configuration.generated.SearchDelimiterConfigurationPanel(this);
    }
    
    public Object getParentIDT() {
                        return getParent();
                    }
   
    /**
     * The tab argument is not used; the result is the selected alternative's name, or "undef."
     * when nothing is selected.
     */
    public String toString(String tab) {
      
        switch (acttype) {
            case CONST_STANDARDDELIMITERCONFIGURATIONKOMMA : return  "StandardDelimiterConfigurationKomma";
            case CONST_SPECIFICDELIMITERCONFIGURATION : return  "SpecificDelimiterConfiguration";
            default:
                return "undef." ;
          
        }
    }
    
    /**
     * Returns null when nothing is selected.
     */
    public InteractionData getSelectedAlternative() {
        InteractionData result = null;
         switch (acttype) {
            case CONST_STANDARDDELIMITERCONFIGURATIONKOMMA : 
                result = StandardDelimiterConfigurationKomma;
                break;
            case CONST_SPECIFICDELIMITERCONFIGURATION : 
                result = SpecificDelimiterConfiguration;
                break;
        }
        return result;
    }
    
    /**
     * Each child element is matched by name, ignoring case. acttype is assigned before the setter
     * is called, so the setter sees no change and fires no event while loading, yet still creates
     * the alternative if it is missing. If both elements appear, both alternatives load and the
     * later one stays selected.
     */
    public void loadFromXML(org.w3c.dom.Element e) {
		  org.w3c.dom.NodeList children = e.getChildNodes();
	             for (int i = 0;i<children.getLength();i++) {
                         org.w3c.dom.Node child = children.item(i);
	                 if (child instanceof org.w3c.dom.Element) {
                         String childName = child.getNodeName();
                         org.w3c.dom.Element childElement = (org.w3c.dom.Element)child;
                         if (childName.equalsIgnoreCase("StandardDelimiterConfigurationKomma")) {
                                 acttype = CONST_STANDARDDELIMITERCONFIGURATIONKOMMA;
                                 setActTypeStandardDelimiterConfigurationKomma();
                                 StandardDelimiterConfigurationKomma.loadFromXML(childElement);
                         }
                         
else if (childName.equalsIgnoreCase("SpecificDelimiterConfiguration")) {
                                 acttype = CONST_SPECIFICDELIMITERCONFIGURATION;
                                 setActTypeSpecificDelimiterConfiguration();
                                 SpecificDelimiterConfiguration.loadFromXML(childElement);
                         }
                         
                     }
                 }
	}
    
    public String toString() {
        return toString(" ");
    }
    
    public ReferenceManager getParent() {
        
        return parent;
    }

    public void setParent(ReferenceManager parent) {

        this.parent = parent;
    } 
    
    
    public void accept(Visitor visitor) {
        visitor.visit(this);
    }
    
    /**
     * Indents two spaces per tab level and writes the selected alternative one level deeper. For
     * example, with tabs=1 and elementname "d", the output is "  <d>\n", then the child at tabs 2,
     * then "  </d>\n". With nothing selected, only the empty wrapper is written.
     */
    public void toXMLStandard(int tabs, String elementname, java.io.Writer writer)
        throws java.io.IOException {
        for (int i = 0;i<tabs;i++) writer.write("  ");
        writer.write("<"+elementname+">"+"\n");   
        
        switch (acttype) {
            case CONST_STANDARDDELIMITERCONFIGURATIONKOMMA : 
                StandardDelimiterConfigurationKomma.toXML(tabs+1, "StandardDelimiterConfigurationKomma", writer);
                break;
            case CONST_SPECIFICDELIMITERCONFIGURATION : 
                SpecificDelimiterConfiguration.toXML(tabs+1, "SpecificDelimiterConfiguration", writer);
                break;
        }
        
        for (int i = 0;i<tabs;i++) writer.write("  ");
        writer.write("</" + elementname + ">" + "\n");
        
    }
    
    /**
     * With nothing selected, nothing at all is written, not even the wrapper element.
     */
    public void toXML(int tabs, String elementname, java.io.Writer writer)
    throws java.io.IOException {
      if (acttype != NOTCONCRET) {
        toXMLStandard(tabs,elementname,writer);
      };
    }
    
    
    /**
     * These three visitor methods descend only into the specific alternative; the standard comma
     * alternative is not visited, even when it is selected.
     */
    public void childrenAccept(Visitor visitor) {
        if (getActType() == CONST_SPECIFICDELIMITERCONFIGURATION) {
                SpecificDelimiterConfiguration.accept(visitor);
            }
    }
    
    public void traverseTopDown(Visitor visitor) {
        accept(visitor);
        if (getActType() == CONST_SPECIFICDELIMITERCONFIGURATION) {
                SpecificDelimiterConfiguration.traverseTopDown(visitor);
            }
    }
    
    public void traverseBottomUp(Visitor visitor) {
        if (getActType() == CONST_SPECIFICDELIMITERCONFIGURATION) {
                SpecificDelimiterConfiguration.traverseBottomUp(visitor);
            }
        accept(visitor);
    }
    
    /**
     * Builds a dotted path from the parent's path for this object plus the local selector. For
     * example, if the parent yields "root.search" and d is the specific alternative, the result is
     * "root.search.SpecificDelimiterConfiguration". Without a parent, only the local selector is
     * returned.
     */
    public String getMyGlobalSelector(jaldano.datamodel.InteractionData d) {
        return ((getParent() != null) ? ((getParent()).getMyGlobalSelector(this) + ".") : "" )+ getMySelector(d);
    }
    
    
    /**
     * Compares by reference, not equality; any other object gives an empty string.
     */
    public String getMySelector(jaldano.datamodel.InteractionData d) {
                    if (StandardDelimiterConfigurationKomma == d) return "StandardDelimiterConfigurationKomma";
                    else if (SpecificDelimiterConfiguration == d) return "SpecificDelimiterConfiguration";
                    else
                    return "";
                }
    
    /**
     * The matching setter runs first, then index is stored unconditionally. Any value other than 1
     * or 2, including 0, is therefore kept as-is without creating an alternative.
     */
    public void setActType(int index) {
                    if (index == CONST_STANDARDDELIMITERCONFIGURATIONKOMMA) setActTypeStandardDelimiterConfigurationKomma();
                    if (index == CONST_SPECIFICDELIMITERCONFIGURATION) setActTypeSpecificDelimiterConfiguration();
    
                    acttype = index;
                }
    
    /**
     * The specific alternative is told it is active only when this object is active and that
     * alternative is selected; the standard alternative receives no update.
     */
    public void update(boolean activ) {
                    if (SpecificDelimiterConfiguration!=null) SpecificDelimiterConfiguration.update(activ && (getActType() == CONST_SPECIFICDELIMITERCONFIGURATION));
                }
    
}
