/*
 * Holds four CategoryList children (business, component, data and technology categories) and wires
 * each one so that this object is its parent and one of its data listeners. Most operations fan
 * out over the four lists in the same fixed order: the definedness check, copying, XML import,
 * load and export, visitor traversal, user lookup and update. Reference candidate lookups and
 * selector paths go up to the parent ReferenceManager. Replacing a list through a setter moves the
 * listener registration from the old list to the new one.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.User;
import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;



public class CaRVCategories extends jaldano.datamodel.TupelInteractionData implements ReferenceManager{

   /**
    * Null until setParent is called. It is used for candidate lookups and as the prefix of global
    * selectors.
    */
   private ReferenceManager parent;
   private CategoryList BusinessCategories;
   private CategoryList ComponentCategories;
   private CategoryList DataCategories;
   private CategoryList TechnologyCategories;
   

   public CaRVCategories() {

       // The metadata info must exist before the four appends below use getTupelMetaDataInfo().
       setTupelMetaDataInfo(new TupelMetaDataInfo());
       
       // Each list gets the same four steps. It gets a parent IDT and a metadata entry whose field
       // name matches the XML element name used by toXML. This object is added as a data listener
       // so that list changes reach it, and it is set as the list's parent reference manager.
       BusinessCategories = new CategoryList();
       BusinessCategories.setParentIDT(this);
       getTupelMetaDataInfo().append(new TupelMetaData("CategoryList", "BusinessCategories", BusinessCategories));
       BusinessCategories.getDataListeners().append(this);
       BusinessCategories.setParent(this);
       ComponentCategories = new CategoryList();
       ComponentCategories.setParentIDT(this);
       getTupelMetaDataInfo().append(new TupelMetaData("CategoryList", "ComponentCategories", ComponentCategories));
       ComponentCategories.getDataListeners().append(this);
       ComponentCategories.setParent(this);
       DataCategories = new CategoryList();
       DataCategories.setParentIDT(this);
       getTupelMetaDataInfo().append(new TupelMetaData("CategoryList", "DataCategories", DataCategories));
       DataCategories.getDataListeners().append(this);
       DataCategories.setParent(this);
       TechnologyCategories = new CategoryList();
       TechnologyCategories.setParentIDT(this);
       getTupelMetaDataInfo().append(new TupelMetaData("CategoryList", "TechnologyCategories", TechnologyCategories));
       TechnologyCategories.getDataListeners().append(this);
       TechnologyCategories.setParent(this);
       
       
       // init and the first change event run only after all four lists are created and wired.
       init();
       
       fireChangeEvent(new java.util.EventObject(this));
   }
   
   /**
    * The empty body means this class adds no handling of its own to change events.
    */
   public void computeChangeEvent(java.util.EventObject ev) {
	   
   }
   /**
    * Defined only if all four lists are defined. It returns false at the first undefined list,
    * checked in declaration order.
    */
   public boolean isDef(){
       if (!BusinessCategories.isDef()) return false;
       if (!ComponentCategories.isDef()) return false;
       if (!DataCategories.isDef()) return false;
       if (!TechnologyCategories.isDef()) return false;
       return true;
   }

   /**
    * Builds a new instance and replaces its freshly created lists with copies through the setters,
    * so listener registration follows the copies. The parent is not copied, so the copy's parent
    * stays null.
    */
   public CaRVCategories getCopy(){
       CaRVCategories item = new CaRVCategories();
       CategoryList BusinessCategories = this.BusinessCategories.getCopy();
       item.setBusinessCategories(BusinessCategories);
       CategoryList ComponentCategories = this.ComponentCategories.getCopy();
       item.setComponentCategories(ComponentCategories);
       CategoryList DataCategories = this.DataCategories.getCopy();
       item.setDataCategories(DataCategories);
       CategoryList TechnologyCategories = this.TechnologyCategories.getCopy();
       item.setTechnologyCategories(TechnologyCategories);
       
       
       return item;
   }
   /**
    * Copies content into the existing lists instead of replacing them, so list identity and
    * listener registration stay unchanged.
    */
   public void setCopy(CaRVCategories item){
       BusinessCategories.setCopy(item.getBusinessCategories());
       ComponentCategories.setCopy(item.getComponentCategories());
       DataCategories.setCopy(item.getDataCategories());
       TechnologyCategories.setCopy(item.getTechnologyCategories());
   }
   
   // Erzeugung eines der leeren Musterformularen zum UTup
   public javax.swing.JPanel getForm() {
       return (new CaRVCategoriesPanel(this));
   }

   /**
    * Returns the ReferenceManager parent; no separate IDT parent field exists.
    */
   public Object getParentIDT() {
       return getParent();
   }
   
   /**
    * True if the user is this object itself; otherwise the lists are asked in order, stopping at
    * the first one that reports the user.
    */
   public boolean hasUser(User user) {
	   if (user == this) {
		   return true;
	   } else return  BusinessCategories.hasUser(user) || ComponentCategories.hasUser(user) || DataCategories.hasUser(user) || TechnologyCategories.hasUser(user);	   
   }
   
   public ReferenceManager getParent(){
       return parent;
   }
   
   /**
    * Sends each recognised child element to its matching list. A repeated element is imported
    * again into the same list, and unknown elements are skipped.
    */
   public void importFromXML(org.w3c.dom.Element e) {

       org.w3c.dom.NamedNodeMap map = e.getAttributes();
       for (int i = 0; i < map.getLength(); i++) {
           org.w3c.dom.Node node = map.item(i);
           String attrName = node.getNodeName().replaceAll("-", "_");
           int colonIndex = attrName.indexOf(":");
           if (colonIndex > -1) {
               attrName = attrName.substring(colonIndex + 1, attrName.length());
           }

       }

       org.w3c.dom.NodeList children = e.getChildNodes();
       for (int i = 0; i < children.getLength(); i++) {
           org.w3c.dom.Node child = children.item(i);
           if (child instanceof org.w3c.dom.Element) {
               // Hyphens become underscores and any prefix up to the first colon is dropped before
               // a case-insensitive match. For example, "ns:DATACATEGORIES" becomes
               // "DATACATEGORIES" and goes to DataCategories.
               String childName = child.getNodeName().replaceAll("-", "_");
               int colonIndex = childName.indexOf(":");
               if (colonIndex > -1) {
                   childName = childName.substring(colonIndex + 1, childName.length());
               }
               org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;

                if (childName.equalsIgnoreCase("BusinessCategories")) {
                    BusinessCategories.importFromXML(childElement);
                }else
                if (childName.equalsIgnoreCase("ComponentCategories")) {
                    ComponentCategories.importFromXML(childElement);
                }else
                if (childName.equalsIgnoreCase("DataCategories")) {
                    DataCategories.importFromXML(childElement);
                }else
                if (childName.equalsIgnoreCase("TechnologyCategories")) {
                    TechnologyCategories.importFromXML(childElement);
                }
           }
       }
   }

   /**
    * Stricter than importFromXML: there is no prefix stripping and no hyphen mapping, only a
    * lowercase comparison. So "ns:DataCategories" is ignored here.
    */
   public void loadFromXML(org.w3c.dom.Element e) {

       org.w3c.dom.NodeList children = e.getChildNodes();
       for (int i = 0; i < children.getLength(); i++) {
           org.w3c.dom.Node child = children.item(i);
           if (child instanceof org.w3c.dom.Element) {
               String childName = child.getNodeName();
               org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;

               if (childName.toLowerCase().equals("businesscategories")) {
                    BusinessCategories.loadFromXML(childElement);
                }else
               if (childName.toLowerCase().equals("componentcategories")) {
                    ComponentCategories.loadFromXML(childElement);
                }else
               if (childName.toLowerCase().equals("datacategories")) {
                    DataCategories.loadFromXML(childElement);
                }else
               if (childName.toLowerCase().equals("technologycategories")) {
                    TechnologyCategories.loadFromXML(childElement);
                }
           }
       }
   }

   public void setParent(ReferenceManager parent){
       this.parent = parent;
   }
   
       /**
        * Delegates to the parent, so this throws a NullPointerException if no parent has been set.
        */
       public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates(){
        return getParent().getRefSimpleCategoryCandidates();
    }
       public RefBaseAttributeCandidates getRefBaseAttributeCandidates(){
        return getParent().getRefBaseAttributeCandidates();
    }
   
   
   public CategoryList getBusinessCategories() {
       return BusinessCategories;
   }
   
   /**
    * Detaches this object from the old list's listeners first so the old list stops notifying it.
    * The change event is fired before this object is appended to the new list's listeners. Passing
    * null throws a NullPointerException at setParent.
    */
   public void setBusinessCategories(CategoryList BusinessCategories) {
       this.BusinessCategories.getDataListeners().remove(this);
       this.BusinessCategories = BusinessCategories;
       BusinessCategories.setParent(this);
       BusinessCategories.fireChangeEvent(new java.util.EventObject(this));
       BusinessCategories.getDataListeners().append(this);
       BusinessCategories.setParent(this);
   }
   
   public CategoryList getComponentCategories() {
       return ComponentCategories;
   }
   
   public void setComponentCategories(CategoryList ComponentCategories) {
       this.ComponentCategories.getDataListeners().remove(this);
       this.ComponentCategories = ComponentCategories;
       ComponentCategories.setParent(this);
       ComponentCategories.fireChangeEvent(new java.util.EventObject(this));
       ComponentCategories.getDataListeners().append(this);
       ComponentCategories.setParent(this);
   }
   
   public CategoryList getDataCategories() {
       return DataCategories;
   }
   
   public void setDataCategories(CategoryList DataCategories) {
       this.DataCategories.getDataListeners().remove(this);
       this.DataCategories = DataCategories;
       DataCategories.setParent(this);
       DataCategories.fireChangeEvent(new java.util.EventObject(this));
       DataCategories.getDataListeners().append(this);
       DataCategories.setParent(this);
   }
   
   public CategoryList getTechnologyCategories() {
       return TechnologyCategories;
   }
   
   public void setTechnologyCategories(CategoryList TechnologyCategories) {
       this.TechnologyCategories.getDataListeners().remove(this);
       this.TechnologyCategories = TechnologyCategories;
       TechnologyCategories.setParent(this);
       TechnologyCategories.fireChangeEvent(new java.util.EventObject(this));
       TechnologyCategories.getDataListeners().append(this);
       TechnologyCategories.setParent(this);
   }
   
   


   public void accept(Visitor visitor) {
       visitor.visit(this);
   }

   /**
    * Indents two spaces per tab level and writes the four lists as nested elements one level
    * deeper, in fixed order. For example, tabs=1 gives "  <name>\n", then the children with
    * tabs=2.
    */
   public void toXMLStandard(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException{
         for (int i = 0; i< tabs; i++) writer.write("  ");
        writer.write("<" + elementName + ">\n");

        BusinessCategories.toXML(tabs + 1, "BusinessCategories", writer);
        ComponentCategories.toXML(tabs + 1, "ComponentCategories", writer);
        DataCategories.toXML(tabs + 1, "DataCategories", writer);
        TechnologyCategories.toXML(tabs + 1, "TechnologyCategories", writer);

         for (int i = 0; i< tabs; i++) writer.write("  ");
        writer.write("</" + elementName + ">\n");
   }

      public void toXML(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {
        toXMLStandard(tabs, elementName, writer);
    }

   /**
    * Visits only the four direct lists and does not descend into them.
    */
   public void childrenAccept(Visitor visitor){
      if (BusinessCategories != null) BusinessCategories.accept(visitor);
      if (ComponentCategories != null) ComponentCategories.accept(visitor);
      if (DataCategories != null) DataCategories.accept(visitor);
      if (TechnologyCategories != null) TechnologyCategories.accept(visitor);
   }
   /**
    * Pre-order: this object is visited before its lists are traversed.
    */
   public void traverseTopDown(Visitor visitor){
      accept(visitor);
      if (BusinessCategories != null) BusinessCategories.traverseTopDown(visitor);
      if (ComponentCategories != null) ComponentCategories.traverseTopDown(visitor);
      if (DataCategories != null) DataCategories.traverseTopDown(visitor);
      if (TechnologyCategories != null) TechnologyCategories.traverseTopDown(visitor);
   }

   /**
    * Post-order: the lists are traversed first and this object is visited last.
    */
   public void traverseBottomUp(Visitor visitor){
      if (BusinessCategories != null) BusinessCategories.traverseBottomUp(visitor);
      if (ComponentCategories != null) ComponentCategories.traverseBottomUp(visitor);
      if (DataCategories != null) DataCategories.traverseBottomUp(visitor);
      if (TechnologyCategories != null) TechnologyCategories.traverseBottomUp(visitor);
      accept(visitor);
   }
   /**
    * Falls back to the component list's text when the business list's text is null or empty. The
    * data and technology lists never contribute.
    */
   public String toString() {
       String value = BusinessCategories.toString();
       if (value == null || value.length() == 0) value = ComponentCategories.toString();
       return value;
   }

   public String toString(String tab){

       return toString();
   }
   
   /**
    * Builds a dotted path from the root: the parent's selector for this object, a dot, then the
    * local name. For example, if the parent yields "Config" and d is DataCategories, the result is
    * "Config.DataCategories". With no parent, only the local name is returned.
    */
   public String getMyGlobalSelector (jaldano.datamodel.InteractionData d) {
	   return ((getParent() != null) ? getParent().getMyGlobalSelector(this) +"." : "") + getMySelector(d);
   }

   /**
    * Matches by reference identity, not equals. An object that is not one of the four lists yields
    * "".
    */
   public String getMySelector(jaldano.datamodel.InteractionData d) {
       if (BusinessCategories == d) return "BusinessCategories";
       if (ComponentCategories == d) return "ComponentCategories";
       if (DataCategories == d) return "DataCategories";
       if (TechnologyCategories == d) return "TechnologyCategories";
       return "";
   }
   
   
	/**
	 * Passes the flag on to all four lists in order.
	 */
	public void update(boolean activ) {
		BusinessCategories.update(activ);
		ComponentCategories.update(activ);
		DataCategories.update(activ);
		TechnologyCategories.update(activ);
	}
	

	/**
	 * Defines no actions of its own.
	 */
	public void initActions() {
		if (getActions().size()>0) return;
	}

}
