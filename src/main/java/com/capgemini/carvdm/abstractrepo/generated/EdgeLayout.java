package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.User;
import jaldano.datamodel.InteractionData;
import jaldano.datamodel.VariantInteractionData;
import jaldano.datamodel.VariantMetaData;
import jaldano.datamodel.VariantMetaDataInfo;
import jaldano.datamodel.VariantMetaDataList;

import java.io.IOException;
import java.io.Writer;
import java.util.EventObject;

import javax.swing.JPanel;

/**
 * A variant with three alternatives, of which acttype selects the current one; NOTCONCRET (0)
 * means none is selected. An alternative object is kept after switching away, so selecting it
 * again brings back its earlier contents.
 */
public class EdgeLayout extends VariantInteractionData implements ReferenceManager{
	/**
	 *  The alternative DirectEdgeLayout
	 */
	private DirectEdgeLayout DirectEdgeLayout;

	/**
	 *  The alternative OrthogonalEdgeLayout
	 */
	private OrthogonalEdgeLayout OrthogonalEdgeLayout;

	/**
	 *  The alternative CurveEdgeLayout
	 */
	private CurveEdgeLayout CurveEdgeLayout;

	/**
	 *  Parent of this DataModel component. Null if this is the root.
	 */
	private ReferenceManager parent;
	/**
	 *  The constant NOTCONCRET
	 */
	public static final int NOTCONCRET = 0;
	
	/**
	 *  The constant CONST_DIRECTEDGELAYOUT
	 */
	public static final int CONST_DIRECTEDGELAYOUT = 1;
	
	/**
	 *  The constant CONST_ORTHOGONALEDGELAYOUT
	 */
	public static final int CONST_ORTHOGONALEDGELAYOUT = 2;
	
	/**
	 *  The constant CONST_CURVEEDGELAYOUT
	 */
	public static final int CONST_CURVEEDGELAYOUT = 3;
	
	
	/**
	 *  The actually selected alternative.
	 */
	private int acttype = NOTCONCRET;


	/**
	 *  Checks if this VariantInteractionData is well defined.<br>
	 *  @return true if the subtree is well defined.
	 */
	public boolean isDef() {
		// Returns false when no alternative is selected. Otherwise it depends on the selected
		// alternative's field being set, which the no-argument setters guarantee by creating it on
		// first selection.
		if (getActType() == CONST_DIRECTEDGELAYOUT) {
			return DirectEdgeLayout.isDef();
		}
		if (getActType() == CONST_ORTHOGONALEDGELAYOUT) {
			return OrthogonalEdgeLayout.isDef();
		}
		if (getActType() == CONST_CURVEEDGELAYOUT) {
			return CurveEdgeLayout.isDef();
		}
		return false;
	}

	/**
	 *  Returns the alternative DirectEdgeLayout
	 *  @return DirectEdgeLayout alternative
	 */
	public DirectEdgeLayout getDirectEdgeLayout() {
		return DirectEdgeLayout;
	}

	/**
	 *  Returns the alternative OrthogonalEdgeLayout
	 *  @return OrthogonalEdgeLayout alternative
	 */
	public OrthogonalEdgeLayout getOrthogonalEdgeLayout() {
		return OrthogonalEdgeLayout;
	}

	/**
	 *  Returns the alternative CurveEdgeLayout
	 *  @return CurveEdgeLayout alternative
	 */
	public CurveEdgeLayout getCurveEdgeLayout() {
		return CurveEdgeLayout;
	}

	/**
	 *  Instantiates a new EdgeLayout.
	 */
	public EdgeLayout() {
		// Names are appended in the same order as the constants 1 to 3, and the selection starts
		// at 0, matching NOTCONCRET.
		setVariantMetaDataInfo(new VariantMetaDataInfo(new VariantMetaDataList(), 0));
		getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("DirectEdgeLayout"));
		getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("OrthogonalEdgeLayout"));
		getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("CurveEdgeLayout"));
		init();
	}

	/**
	 *  Called by neighbours, when there is a change in DataModel
	 */
	public void computeChangeEvent(EventObject e) {
		// update is empty in this class, so change events from neighbours have no effect here.
		update(true);
	}

	/**
	 *  Sets the alternative for DirectEdgeLayout to actual in this VariantInteractionData.
	 */
	public void setActTypeDirectEdgeLayout() {
		// A change event is fired only when the type really changes, so selecting the current
		// alternative again is silent.
		boolean change = false;
		if (acttype!=CONST_DIRECTEDGELAYOUT) change=true; 
		acttype = CONST_DIRECTEDGELAYOUT;
		// The alternative is created on first selection only. This registers as its data listener
		// so that edits inside the alternative reach this variant.
		if (DirectEdgeLayout==null) {
			DirectEdgeLayout = new DirectEdgeLayout();
			DirectEdgeLayout.getDataListeners().append(this);			
		}
		// Fired after both acttype and the field are set, so listeners always see a consistent
		// state.
		if (change) fireChangeEvent(new EventObject(this));
	}

	/**
	 *  Sets the alternative for DirectEdgeLayout to actual in this VariantInteractionData.
	 *  @param DirectEdgeLayout alternative
	 */
	public void setActTypeDirectEdgeLayout(DirectEdgeLayout DirectEdgeLayout) {
		// Unlike the no-argument setter, this fires no change event and updates the metadata
		// selection. It also removes this from the alternative's listeners, so the caller must
		// register again (getCopy does). A null argument throws NullPointerException.
		acttype = CONST_DIRECTEDGELAYOUT;
		if(DirectEdgeLayout.getDataListeners().contains(this))
			DirectEdgeLayout.getDataListeners().remove(this);
		this.DirectEdgeLayout = DirectEdgeLayout;
		getVariantMetaDataInfo().setActualSelection(acttype);
	}
	
	/**
	 *  Sets the alternative for DirectEdgeLayout to actual in this VariantInteractionData.
	 */
	

public void setDirectEdgeLayout() {
		setActTypeDirectEdgeLayout();
	}

	/**
	 *  Returns whether the alternative DirectEdgeLayout is actual for this VariantInteractionData.
	 *  @return true, if the DirectEdgeLayout is actual in this VariantInteractionData
	 */
	

public boolean isDirectEdgeLayout() {
		return acttype==CONST_DIRECTEDGELAYOUT;
	}

	/**
	 *  Sets the alternative for OrthogonalEdgeLayout to actual in this VariantInteractionData.
	 */
	public void setActTypeOrthogonalEdgeLayout() {
		boolean change = false;
		if (acttype!=CONST_ORTHOGONALEDGELAYOUT) change=true; 
		acttype = CONST_ORTHOGONALEDGELAYOUT;
		if (OrthogonalEdgeLayout==null) {
			OrthogonalEdgeLayout = new OrthogonalEdgeLayout();
			OrthogonalEdgeLayout.getDataListeners().append(this);			
		}
		if (change) fireChangeEvent(new EventObject(this));
	}

	/**
	 *  Sets the alternative for OrthogonalEdgeLayout to actual in this VariantInteractionData.
	 *  @param OrthogonalEdgeLayout alternative
	 */
	public void setActTypeOrthogonalEdgeLayout(OrthogonalEdgeLayout OrthogonalEdgeLayout) {
		// Same contract as setActTypeDirectEdgeLayout(DirectEdgeLayout): no event, metadata
		// selection updated, listener removed.
		acttype = CONST_ORTHOGONALEDGELAYOUT;
		if(OrthogonalEdgeLayout.getDataListeners().contains(this))
			OrthogonalEdgeLayout.getDataListeners().remove(this);
		this.OrthogonalEdgeLayout = OrthogonalEdgeLayout;
		getVariantMetaDataInfo().setActualSelection(acttype);
	}
	
	/**
	 *  Sets the alternative for OrthogonalEdgeLayout to actual in this VariantInteractionData.
	 */
	

public void setOrthogonalEdgeLayout() {
		setActTypeOrthogonalEdgeLayout();
	}

	/**
	 *  Returns whether the alternative OrthogonalEdgeLayout is actual for this VariantInteractionData.
	 *  @return true, if the OrthogonalEdgeLayout is actual in this VariantInteractionData
	 */
	

public boolean isOrthogonalEdgeLayout() {
		return acttype==CONST_ORTHOGONALEDGELAYOUT;
	}

	/**
	 *  Sets the alternative for CurveEdgeLayout to actual in this VariantInteractionData.
	 */
	public void setActTypeCurveEdgeLayout() {
		boolean change = false;
		if (acttype!=CONST_CURVEEDGELAYOUT) change=true; 
		acttype = CONST_CURVEEDGELAYOUT;
		if (CurveEdgeLayout==null) {
			CurveEdgeLayout = new CurveEdgeLayout();
			CurveEdgeLayout.getDataListeners().append(this);			
		}
		if (change) fireChangeEvent(new EventObject(this));
	}

	/**
	 *  Sets the alternative for CurveEdgeLayout to actual in this VariantInteractionData.
	 *  @param CurveEdgeLayout alternative
	 */
	public void setActTypeCurveEdgeLayout(CurveEdgeLayout CurveEdgeLayout) {
		// Same contract as setActTypeDirectEdgeLayout(DirectEdgeLayout): no event, metadata
		// selection updated, listener removed.
		acttype = CONST_CURVEEDGELAYOUT;
		if(CurveEdgeLayout.getDataListeners().contains(this))
			CurveEdgeLayout.getDataListeners().remove(this);
		this.CurveEdgeLayout = CurveEdgeLayout;
		getVariantMetaDataInfo().setActualSelection(acttype);
	}
	
	/**
	 *  Sets the alternative for CurveEdgeLayout to actual in this VariantInteractionData.
	 */
	

public void setCurveEdgeLayout() {
		setActTypeCurveEdgeLayout();
	}

	/**
	 *  Returns whether the alternative CurveEdgeLayout is actual for this VariantInteractionData.
	 *  @return true, if the CurveEdgeLayout is actual in this VariantInteractionData
	 */
	

public boolean isCurveEdgeLayout() {
		return acttype==CONST_CURVEEDGELAYOUT;
	}

	/**
	 *  Return the actual selected alternative for this VariantInteractionData
	 *  @return int representing the actual alternative from the use enumeration
	 */
	public int getActType() {
		return acttype;
	}

	/**
	 *  Passes the user check on to the selected alternative.<br>
	 *  @param u the user to search for
	 *  @return the selected alternative's answer, or false if none is selected
	 */
	public boolean hasUser(User u) {
		if (getActType() == CONST_DIRECTEDGELAYOUT) {
			return DirectEdgeLayout.hasUser(u);
		}
		if (getActType() == CONST_ORTHOGONALEDGELAYOUT) {
			return OrthogonalEdgeLayout.hasUser(u);
		}
		if (getActType() == CONST_CURVEEDGELAYOUT) {
			return CurveEdgeLayout.hasUser(u);
		}
		return false;
	}

	/**
	 *  Generates a deep copy of the VariantInteractionData and all contained DataModel components.<br>
	 *  @return a copy of the given VariantInteractionData
	 */
	public EdgeLayout getCopy() {
		// Only the selected alternative is copied; unselected alternatives are not carried over. A
		// source with nothing selected yields a fresh EdgeLayout with nothing selected.
		EdgeLayout copy;
		copy = new EdgeLayout();
		if (this.getActType()==CONST_DIRECTEDGELAYOUT) {
			DirectEdgeLayout cache = DirectEdgeLayout.getCopy();
			copy.setActTypeDirectEdgeLayout(cache);
			// This must come after the setter, because the setter removes the copy from the
			// listener list.
			cache.getDataListeners().append(copy);
		}
		if (this.getActType()==CONST_ORTHOGONALEDGELAYOUT) {
			OrthogonalEdgeLayout cache = OrthogonalEdgeLayout.getCopy();
			copy.setActTypeOrthogonalEdgeLayout(cache);
			cache.getDataListeners().append(copy);
		}
		if (this.getActType()==CONST_CURVEEDGELAYOUT) {
			CurveEdgeLayout cache = CurveEdgeLayout.getCopy();
			copy.setActTypeCurveEdgeLayout(cache);
			cache.getDataListeners().append(copy);
		}
		return copy;
	}

	/**
	 *  Overwrites the EdgeLayout with the given EdgeLayout.<br>
	 *  @param EdgeLayout VariantInteractionData to overwrite the actual VariantInteractionData
	 */
	public void setCopy(EdgeLayout EdgeLayout) {
		// Reuses this object's own alternative and copies into it, so existing listeners stay
		// attached. Any change event fires before the contents are copied. A source with nothing
		// selected resets this object.
		if (EdgeLayout.getActType()==CONST_DIRECTEDGELAYOUT){
			setActTypeDirectEdgeLayout();
			DirectEdgeLayout.setCopy(EdgeLayout.getDirectEdgeLayout());
		}else		
		if (EdgeLayout.getActType()==CONST_ORTHOGONALEDGELAYOUT){
			setActTypeOrthogonalEdgeLayout();
			OrthogonalEdgeLayout.setCopy(EdgeLayout.getOrthogonalEdgeLayout());
		}else		
		if (EdgeLayout.getActType()==CONST_CURVEEDGELAYOUT){
			setActTypeCurveEdgeLayout();
			CurveEdgeLayout.setCopy(EdgeLayout.getCurveEdgeLayout());
		}else
			reset();
	}

	/**
	 *  Resets the actual type of this VariantInteractionData. <br>
	 *  After a reset the EdgeLayout can have another alternative.
	 */
	public void reset() {
		// Only the type is cleared. Alternative objects and their listener registrations remain,
		// and no change event is fired.
		acttype = NOTCONCRET;
	}

	/**
	 *  Get the ui panel for this VariantInteractionData.
	 *  @return the configured panel to use as the GUI
	 */
	public JPanel getForm() {
		// Each call builds a new panel, which registers itself as a view listener of this data.
		return new EdgeLayoutPanel(this);
	}

	/**
	 *  Get the IDtransform parent of this VariantInteractionData
	 *  @return the parent inside the Interaction DataModel
	 */
	public Object getParentIDT() {
		return getParent();
	}

	/**
	 *  Creates a String representation of the VariantInteractionData with a given offset.
	 *  @param tab a prefix to allow indentation in tree representations
	 *  @return a string representation of the VariantInteractionData with the given offset
	 */
	public String toString(String tab) {
		// The tab prefix is ignored; only the name of the selected alternative is returned.
		switch(acttype) {
			case CONST_DIRECTEDGELAYOUT: return "DirectEdgeLayout";
			case CONST_ORTHOGONALEDGELAYOUT: return "OrthogonalEdgeLayout";
			case CONST_CURVEEDGELAYOUT: return "CurveEdgeLayout";
			default : return "undef.";
		}
	}

	/**
	 * Return the actual selected alternative for this VariantInteractionData as InteractionData.<br>
	 * @return the selected alternative or null if the VariantInteractionData is currently undefined
	 */
	public InteractionData getSelectedAlternative() {
		switch(acttype) {
				case CONST_DIRECTEDGELAYOUT: return DirectEdgeLayout;
				case CONST_ORTHOGONALEDGELAYOUT: return OrthogonalEdgeLayout;
				case CONST_CURVEEDGELAYOUT: return CurveEdgeLayout;
				default : return null;
		}
	}


	/**
	 *  Loads this VariantInteractionData from a given XML element.<br>
	 *  @param e the XML element containing the data for this DataModel component
	 */
	public void loadFromXML(org.w3c.dom.Element e){
			// Element names are matched ignoring case, and other nodes and unknown names are
			// skipped. If several alternatives appear, each is loaded into its own object, and the
			// type of the last one wins.
			org.w3c.dom.NodeList children = e.getChildNodes();
			for (int i=0; i<children.getLength(); i++) {
				org.w3c.dom.Node child = children.item(i);
				if (child instanceof org.w3c.dom.Element){
					final String childName = child.getNodeName();
					final org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;
					if (childName.equalsIgnoreCase("DirectEdgeLayout")) {
						// acttype is set before the setter, so the setter sees no change and fires
						// no event while loading.
						acttype = CONST_DIRECTEDGELAYOUT;
						setActTypeDirectEdgeLayout();
						DirectEdgeLayout.loadFromXML(childElement);
					}else if (childName.equalsIgnoreCase("OrthogonalEdgeLayout")) {
						acttype = CONST_ORTHOGONALEDGELAYOUT;
						setActTypeOrthogonalEdgeLayout();
						OrthogonalEdgeLayout.loadFromXML(childElement);
					}else if (childName.equalsIgnoreCase("CurveEdgeLayout")) {
						acttype = CONST_CURVEEDGELAYOUT;
						setActTypeCurveEdgeLayout();
						CurveEdgeLayout.loadFromXML(childElement);
					}
				}
			}
	}

	/**
	 *  Creates a String representation of the VariantInteractionData with a single space as prefix.
	 *  @return a string representation of the VariantInteractionData
	 */
	public String toString() {
		return toString(" ");
	}

	/**
	 *  Returns the parent of this DataModel object or null if this is the root.
	 *  @return reference manager of the parent object
	 */
	public ReferenceManager getParent() {
		return parent;
	}

	/**
	 *  Sets the parent of this DataModel object.
	 *  @param parent reference manager of the parent object
	 */
	public void setParent(ReferenceManager parent) {
		this.parent = parent;
	}

	/**
	 *  Adds a vistor to this VariantInteractionData.
	 *  @param vis the vistor to add
	 */	
	public void accept(Visitor vis) {
		vis.visit(this);
	}

	/**
	 *	Creates an XML representation for this VariantInteractionData with the given ident and element name. 
	 * 	@param ident the number of tabs to use as premble for the XML in each line
	 *  @param elementName name of this element as found in the parent tag of the DataModel
	 *  @param os the stream to write to
	 *  @throws IOException if the writing fails
	 */
	public void toXMLStandard(int ident, String elementName, Writer os) throws IOException {
		// Each indent level writes two spaces; for example, ident 2 gives four spaces. The
		// alternative is written one level deeper.
		for(int i=0; i<ident; i++)
			os.write("  ");
		os.write("<"+elementName+">"+"\n");
		switch(acttype) {
			case CONST_DIRECTEDGELAYOUT:
				DirectEdgeLayout.toXML(ident+1, "DirectEdgeLayout", os); 
			break;
			case CONST_ORTHOGONALEDGELAYOUT:
				OrthogonalEdgeLayout.toXML(ident+1, "OrthogonalEdgeLayout", os); 
			break;
			case CONST_CURVEEDGELAYOUT:
				CurveEdgeLayout.toXML(ident+1, "CurveEdgeLayout", os); 
			break;
		}
		for(int i=0; i<ident; i++)
			os.write("  ");
		os.write("</"+elementName+">"+"\n");
	}

	/**
	 *	Creates an XML representation for this Variant with the given ident and element name. 
	 * 	@param ident the number of tabs to use as premble for the XML in each line
	 *  @param elementName name of this element as found in the parent tag of the DataModel
	 *  @param os the stream to write to
	 *  @throws IOException if the writing fails
	 */
	public void toXML(int ident, String elementName, Writer os) throws IOException {
		// Nothing at all is written when no alternative is selected, so the element is missing
		// from the XML rather than empty.
		if(this.acttype!=NOTCONCRET) {
			toXMLStandard(ident, elementName, os);
		}
	}

	/**
	 *  Adds a visitor to all children of this DataModel node.
	 *  @param vis the vistor to be guided to the children
	 */
	public void childrenAccept(Visitor vis) {
	}

	/**
	 *  Add a visitor in traverseTopDown policy to this DataModel.
	 */
	public void traverseTopDown(Visitor visitor) {
		this.accept(visitor);
	}

	/**
	 *  Add a visitor in traverseBottomUp policy to this DataModel.
	 */
	public void traverseBottomUp(Visitor visitor) {
		this.accept(visitor);
	}

	/**
	 *  Returns the dotted selector path from the root to the given alternative.
	 */
	public String getMyGlobalSelector(InteractionData d) {
		// Builds a path by prefixing the parent's selector for this object. For example, a parent
		// path "a.b" gives "a.b.DirectEdgeLayout". At the root only the own selector is returned.
		return (getParent()!=null? getParent().getMyGlobalSelector(this)+".":"")+getMySelector(d);
	}

	/**
	 *  Returns the name of the given alternative, or an empty string if it is none of them.
	 */
	public String getMySelector(InteractionData d) {
		// Comparison is by reference. An alternative that exists but is not selected still
		// matches. A null argument matches the first alternative field that is still null.
		if (DirectEdgeLayout==d) return "DirectEdgeLayout";
		if (OrthogonalEdgeLayout==d) return "OrthogonalEdgeLayout";
		if (CurveEdgeLayout==d) return "CurveEdgeLayout";
		return "";
	}

	@Override
	public void setActType(int type) {
		// Delegates to the no-argument setter so the alternative is created and the event fired.
		// The value is then stored unconditionally, so any other number is kept as is, and isDef
		// and toString treat it as undefined.
		if(type == CONST_DIRECTEDGELAYOUT) setActTypeDirectEdgeLayout();
		if(type == CONST_ORTHOGONALEDGELAYOUT) setActTypeOrthogonalEdgeLayout();
		if(type == CONST_CURVEEDGELAYOUT) setActTypeCurveEdgeLayout();
		acttype = type;
	}
	
	public void update(boolean b) {
	}
}
