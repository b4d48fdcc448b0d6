/*
 * Holds a choice between two alternatives, a SubStringSearchStrategy and a
 * CommaSeparatedSearchStrategy, and acttype records which one is selected (NOTCONCRET means none).
 * A child instance is created lazily when its alternative is first selected and is kept
 * afterwards, so switching back finds the earlier content. Most queries, copying, XML output and
 * selector lookups delegate to the alternative that acttype names and ignore the other. The object
 * is a data listener of the children it creates and reports its own type switches through
 * fireChangeEvent; reference lookups go to the parent, which must be set with setParent first.
 */
package com.capgemini.carvdm.configuration.generated;

public class InterConnectionSearchStrategy
    extends jaldano.datamodel.VariantInteractionData
    implements ReferenceManager

    {
    private SubStringSearchStrategy SubStringSearchStrategy;
    private CommaSeparatedSearchStrategy CommaSeparatedSearchStrategy;


    public static final int NOTCONCRET = 0;
    public static final int CONST_SUBSTRINGSEARCHSTRATEGY=1;
    public static final int CONST_COMMASEPARATEDSEARCHSTRATEGY=2;

    /**
     * Selection code: the methods here give meaning only to NOTCONCRET,
     * CONST_SUBSTRINGSEARCHSTRATEGY and CONST_COMMASEPARATEDSEARCHSTRATEGY. A new object starts as
     * NOTCONCRET.
     */
    private int acttype=NOTCONCRET;
    /**
     * Owner used for reference lookups and selector paths; it stays null until setParent is
     * called.
     */
    private ReferenceManager parent;

    public InterConnectionSearchStrategy() {
          setVariantMetaDataInfo(new jaldano.datamodel.VariantMetaDataInfo(new jaldano.datamodel.VariantMetaDataList(),0));
          // The entries are appended in the same order as the constants 1 and 2 are numbered.
          this.getVariantMetaDataInfo().getVariantMetaDataList().append(new jaldano.datamodel.VariantMetaData("SubStringSearchStrategy"));
          this.getVariantMetaDataInfo().getVariantMetaDataList().append(new jaldano.datamodel.VariantMetaData("CommaSeparatedSearchStrategy"));
          init();
     }
   /**
    * Called when a child reports a change. update is empty in this class, so the call has no
    * effect here.
    */
   public void computeChangeEvent(java.util.EventObject ev) {
          update(true);
    }


    /**
     * Delegates to the selected alternative. With NOTCONCRET, or any other unknown code, the
     * result is false.
     */
    public boolean isDef() {
       if (getActType()==CONST_SUBSTRINGSEARCHSTRATEGY)  {
           return SubStringSearchStrategy.isDef();
       }
       if (getActType()==CONST_COMMASEPARATEDSEARCHSTRATEGY)  {
           return CommaSeparatedSearchStrategy.isDef();
       }
       return false;
    }


   public SubStringSearchStrategy getSubStringSearchStrategy() {
       return SubStringSearchStrategy;
   }
   public CommaSeparatedSearchStrategy getCommaSeparatedSearchStrategy() {
       return CommaSeparatedSearchStrategy;
   }




    /**
     * Pure delegation to the parent, so this throws a NullPointerException when setParent has not
     * been called.
     */
    public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
        return getParent().getRefSimpleCategoryCandidates();
    }


    public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
        return getParent().getRefBaseAttributeCandidates();
    }


    /**
     * The change flag is computed before acttype is overwritten, because after the assignment the
     * comparison would always show no change.
     */
    public void setActTypeSubStringSearchStrategy() {
      boolean change=false;
      if (acttype!=CONST_SUBSTRINGSEARCHSTRATEGY) {
          change=true;
      }
      acttype=CONST_SUBSTRINGSEARCHSTRATEGY;

      // The child is created only once, and this object registers as its data listener only at
      // that point. A later switch back therefore reuses the same instance and its content.
      if (SubStringSearchStrategy==null) {
        SubStringSearchStrategy=new SubStringSearchStrategy();
        SubStringSearchStrategy.getDataListeners().append(this);
      }
      // Calling this twice in a row fires one event: the second call finds acttype already equal
      // to 1.
      if (change)   {
          fireChangeEvent(new java.util.EventObject(this));
      }
    }
    /**
     * Unlike the no-argument form, this adopts the given instance as it is, fires no change event
     * and records the selection in the variant meta data.
     */
    public void setActTypeSubStringSearchStrategy( SubStringSearchStrategy  subStringSearchStrategy ) {
      acttype=CONST_SUBSTRINGSEARCHSTRATEGY;
      if (subStringSearchStrategy.getDataListeners().contains(this)) {
          subStringSearchStrategy.getDataListeners().remove(this);
      }
      SubStringSearchStrategy=subStringSearchStrategy;
      getVariantMetaDataInfo().setActualSelection(acttype);
  }
  public void setSubStringSearchStrategy() {
      setActTypeSubStringSearchStrategy();
  }
  public boolean isSubStringSearchStrategy() {
      return acttype==CONST_SUBSTRINGSEARCHSTRATEGY;
  }

    public void setActTypeCommaSeparatedSearchStrategy() {
      boolean change=false;
      if (acttype!=CONST_COMMASEPARATEDSEARCHSTRATEGY) {
          change=true;
      }
      acttype=CONST_COMMASEPARATEDSEARCHSTRATEGY;

      if (CommaSeparatedSearchStrategy==null) {
        CommaSeparatedSearchStrategy=new CommaSeparatedSearchStrategy();
        CommaSeparatedSearchStrategy.getDataListeners().append(this);
      }
      if (change)   {
          fireChangeEvent(new java.util.EventObject(this));
      }
    }
    public void setActTypeCommaSeparatedSearchStrategy( CommaSeparatedSearchStrategy  commaSeparatedSearchStrategy ) {
      acttype=CONST_COMMASEPARATEDSEARCHSTRATEGY;
      if (commaSeparatedSearchStrategy.getDataListeners().contains(this)) {
          commaSeparatedSearchStrategy.getDataListeners().remove(this);
      }
      CommaSeparatedSearchStrategy=commaSeparatedSearchStrategy;
      getVariantMetaDataInfo().setActualSelection(acttype);
  }
  public void setCommaSeparatedSearchStrategy() {
      setActTypeCommaSeparatedSearchStrategy();
  }
  public boolean isCommaSeparatedSearchStrategy() {
      return acttype==CONST_COMMASEPARATEDSEARCHSTRATEGY;
  }

  public int getActType() {
    return acttype;
  }


    /**
     * Asks only the selected alternative. The result is false when nothing is selected.
     */
    public boolean hasUser(jaldano.User user) {
    if (getActType()==CONST_SUBSTRINGSEARCHSTRATEGY) {
          return SubStringSearchStrategy.hasUser(user);
    }
    if (getActType()==CONST_COMMASEPARATEDSEARCHSTRATEGY) {
          return CommaSeparatedSearchStrategy.hasUser(user);
    }
    return false;
  }


  /**
   * Builds a fresh object and copies only the selected alternative; the other child is not copied.
   * With NOTCONCRET the copy stays NOTCONCRET and has no children.
   */
  public InterConnectionSearchStrategy getCopy() {
    InterConnectionSearchStrategy item= new InterConnectionSearchStrategy();
    if (getActType()==CONST_SUBSTRINGSEARCHSTRATEGY) { SubStringSearchStrategy  h=SubStringSearchStrategy.getCopy();
      item.setActTypeSubStringSearchStrategy(h);
      // The new object is made a data listener of the copied child.
      h.getDataListeners().append(item);
    }
    if (getActType()==CONST_COMMASEPARATEDSEARCHSTRATEGY) { CommaSeparatedSearchStrategy  h=CommaSeparatedSearchStrategy.getCopy();
      item.setActTypeCommaSeparatedSearchStrategy(h);
      h.getDataListeners().append(item);
    }
    return item;
   }


    /**
     * The first step switches to the source's type, creating the local child if needed, so the
     * following setCopy call has a target. A NOTCONCRET source resets this object.
     */
    public void setCopy(InterConnectionSearchStrategy item) {
     if (item.getActType()==CONST_SUBSTRINGSEARCHSTRATEGY) {
         setActTypeSubStringSearchStrategy();
         SubStringSearchStrategy.setCopy(item.getSubStringSearchStrategy());
         return;
     }
     if (item.getActType()==CONST_COMMASEPARATEDSEARCHSTRATEGY) {
         setActTypeCommaSeparatedSearchStrategy();
         CommaSeparatedSearchStrategy.setCopy(item.getCommaSeparatedSearchStrategy());
         return;
     }
     reset();
    }

  /**
   * Only the selection code changes. Existing child instances stay in place and come back if their
   * alternative is selected again.
   */
  public void reset() {
    acttype=NOTCONCRET;
  }


    public javax.swing.JPanel getForm() {
            return new InterConnectionSearchStrategyPanel(this);
    }


    public Object getParentIDT() {
        return  getParent();
    }



    /**
     * The tab argument is ignored. The result is the selected alternative's name, or "undef." when
     * nothing is selected.
     */
    public String toString(String tab) {
      switch (acttype) {
          case CONST_SUBSTRINGSEARCHSTRATEGY: return "SubStringSearchStrategy";
          case CONST_COMMASEPARATEDSEARCHSTRATEGY: return "CommaSeparatedSearchStrategy";
          default: return "undef.";
      }
    }

    /**
     * Returns null when acttype is NOTCONCRET or unknown.
     */
    public jaldano.datamodel.InteractionData getSelectedAlternative() {
      switch (acttype) {
          case CONST_SUBSTRINGSEARCHSTRATEGY: return SubStringSearchStrategy;
          case CONST_COMMASEPARATEDSEARCHSTRATEGY: return CommaSeparatedSearchStrategy;
          default: return null;
      }
    }
    /**
     * Only element children count; text and whitespace nodes are skipped. Element names are
     * matched without regard to case. If both alternatives appear, the later one wins, because
     * each match sets acttype again.
     */
    public void loadFromXML(org.w3c.dom.Element e) {
        org.w3c.dom.NodeList children= e.getChildNodes();
        for (int i=0;i<children.getLength();i++) {
            org.w3c.dom.Node child = children.item(i);
            if (child instanceof org.w3c.dom.Element) {
                String childName = child.getNodeName();
                org.w3c.dom.Element childElement= (org.w3c.dom.Element)child;
                if (childName.equalsIgnoreCase("SubStringSearchStrategy")) {
                    // acttype is assigned before the setter runs, so the setter sees no change and
                    // no change event fires while loading.
                    acttype=CONST_SUBSTRINGSEARCHSTRATEGY;
                    setActTypeSubStringSearchStrategy();
                    SubStringSearchStrategy.loadFromXML(childElement);
                }
                else if (childName.equalsIgnoreCase("CommaSeparatedSearchStrategy")) {
                    acttype=CONST_COMMASEPARATEDSEARCHSTRATEGY;
                    setActTypeCommaSeparatedSearchStrategy();
                    CommaSeparatedSearchStrategy.loadFromXML(childElement);
                }
            }
        }
    }


    public String toString() { return toString(" ");}
    public ReferenceManager getParent() {return parent;}
    public void setParent(ReferenceManager parentidt) {parent=parentidt;}

    public void accept(Visitor visitor) {
        visitor.visit(this);
    }


    /**
     * Each tab level adds two spaces. With tabs=2 the wrapper tags get four spaces and the child
     * is written at level 3, with six spaces.
     */
    public void toXMLStandard(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {
        for (int i=0;i<tabs;i++) {writer.write("  ");}
        writer.write("<"+elementName+">\n");
        switch (acttype) {
          case CONST_SUBSTRINGSEARCHSTRATEGY:SubStringSearchStrategy.toXML(tabs+1,"SubStringSearchStrategy",writer);
           break;
          case CONST_COMMASEPARATEDSEARCHSTRATEGY:CommaSeparatedSearchStrategy.toXML(tabs+1,"CommaSeparatedSearchStrategy",writer);
           break;
        }
        for (int i=0;i<tabs;i++) {writer.write("  ");}
        writer.write("</"+elementName+">\n");
    }

    /**
     * With no alternative selected, nothing at all is written, not even an empty wrapper element.
     */
    public void toXML(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {
     if (acttype!=NOTCONCRET) {
        toXMLStandard(tabs,elementName,writer);
     }
    }
    /**
     * Nothing is forwarded to the children, so both traversals below visit only this node.
     */
    public void childrenAccept(Visitor visitor) {
    }
    public void traverseTopDown(Visitor visitor) {
        accept(visitor);
    }

    public void traverseBottomUp(Visitor visitor) {
        accept(visitor);
    }

   /**
    * Prefixes the selector that the parent returns for this object. If the parent returns "a", the
    * result for the substring child is "a.SubStringSearchStrategy"; without a parent it is just
    * "SubStringSearchStrategy".
    */
   public String getMyGlobalSelector(jaldano.datamodel.InteractionData d) {
       return (getParent()!=null?getParent().getMyGlobalSelector(this)+".":"")+getMySelector(d);
   }
   /**
    * Compares by reference, not by equals, so a copy of a child yields "". Any object that is not
    * one of the two children also yields "".
    */
   public String getMySelector(jaldano.datamodel.InteractionData d) {
       if (SubStringSearchStrategy==d) return "SubStringSearchStrategy";
       if (CommaSeparatedSearchStrategy==d) return "CommaSeparatedSearchStrategy";
      return "";
   }


    /**
     * Indices 1 and 2 go through the setters, so a child is created and an event may fire. Any
     * other value is stored as it is: 0 resets to NOTCONCRET, while a value such as 5 makes the
     * delegating methods return false or null.
     */
    public void setActType(int index) {
        if (index==1) setActTypeSubStringSearchStrategy();
        if (index==2) setActTypeCommaSeparatedSearchStrategy();
        acttype=index;
     }

    public void update(boolean activ) {
    }
}
