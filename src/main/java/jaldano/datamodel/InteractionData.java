package jaldano.datamodel;

import jaldano.IDManager;
import jaldano.User;
import jaldano.ViewListener;
import jaldano.Visitor;
import jaldano.VisitorAdaptor;

import java.io.IOException;
import java.io.Writer;
import java.util.EventObject;
import java.util.StringTokenizer;

import javax.swing.JPanel;
import javax.swing.tree.TreePath;

import org.w3c.dom.Element;

/**
 * This abstract class is responsible for most of the non-GUI functions that are
 * supported by InteractionData as well as for the synchronization of GUIs in
 * multiple views.
 */
public abstract class InteractionData {
	public void setValue(int val) {
	}

	/**
	 * The double is converted by runtime type. IOInteger receives the value truncated toward zero
	 * (2.9 gives 2, -2.9 gives -2), IOFloat receives a Float, and IOString receives the decimal
	 * text (2.5 gives "2.5"). Other types ignore it.
	 */
	public void setValue(double d) {
		if (this instanceof IOInteger)
			setValue(new Double(d).intValue());
		else if (this instanceof IOFloat)
			setValue(new Float(d));
		else if (this instanceof IOString)
			setValue(String.valueOf(d));
	}

	public void setValue(Float f) {
	}

	public String getTooltip() {
		return this.toString();
	}

	public void setValue(String s) {
	}

	public void updatelayout() {
		if (this.getViewListeners() != null) {
			for (int i = 0; i < this.getViewListeners().size(); i++) {
				this.getViewListeners().elementAt(i).updatelayout();
			}
		}
	}

	/**
	 * Return the InteractionData at the given path, or null if no such node
	 * exists.
	 */
	public InteractionData getChild(String path) {
		// StringTokenizer skips empty tokens, so the leading "@" produced by getPath and doubled
		// separators are ignored. For example, "@cfg@x" and "cfg@@x" both resolve cfg, then x.
		StringTokenizer sk = new StringTokenizer(path, "@");

		return getChild(sk);
	}

	/**
	 * No tokens left means this node is the target. A variant consumes no token and forwards the
	 * remaining path to its selected alternative. A tuple matches the token against its selectors,
	 * and a list matches it against each item's toString(). Anything else yields null.
	 */
	private InteractionData getChild(StringTokenizer sk) {

		if (!sk.hasMoreTokens())
			return this;

		if (this instanceof VariantInteractionData) {
			VariantInteractionData variant = (VariantInteractionData) this;
			return variant.getSelectedAlternative().getChild(sk);
		}

		String selektor = sk.nextToken();

		if (this instanceof TupelInteractionData) {
			TupelInteractionData tupel = (TupelInteractionData) this;
			for (int i = 0; i < tupel.getTupelMetaDataInfo().size(); i++) {
				TupelMetaData tupelMeta = tupel.getTupelMetaDataInfo()
						.elementAt(i);

				if (tupelMeta.getSelector().equals(selektor)) {
					return tupelMeta.getValue().getChild(sk);
				}
			}
		}

		// Items are matched by their text, so with duplicate texts the first item wins.
		if (this instanceof ListInteractionData) {
			ListInteractionData list = (ListInteractionData) this;
			for (int i = 0; i < list.items.size(); i++) {
				InteractionData tupel = (InteractionData) list.items.get(i);
				if (tupel.toString().equals(selektor)) {
					return tupel.getChild(sk);
				}
			}
			return null;
		}

		return null;
	}

	/**
	 * Get a unique path for this InteractionData object. The path represents
	 * the hierarchical structure from the root to the current object. If a
	 * unique path is provided to an identical SituationTree, the same node
	 * (regarding the hierarchy) is retrieved from which the path was created.
	 * 
	 * @return Path from root to the current InteractionData object.
	 */
	public String getPath() {
		// The root yields "". A tuple child appends "@" plus its selector, and a list item appends
		// "@" plus its toString(). Under any other parent, such as a variant, the node adds
		// nothing, matching getChild, which consumes no token for variants. For example, root,
		// then tuple child "cfg", then list item "x" gives "@cfg@x".
		String myName = "";
		InteractionData parent = (InteractionData) this.getParentIDT();

		if (parent == null)
			return myName;

		if (parent instanceof TupelInteractionData) {
			TupelInteractionData parentTupel = (TupelInteractionData) parent;
			myName = parentTupel.getMySelector(this);
			return parent.getPath() + "@" + myName;
		} else if (parent instanceof ListInteractionData) {
			myName = this.toString();

			return parent.getPath() + "@" + myName;
		}

		return parent.getPath();

	}

	/**
	 * Get the name for current InteractionData which represents the relation to
	 * direct parent in hierarchy.
	 * 
	 * @return Selection name of current InteractionData object. This depends on
	 *         the structure.
	 */
	public String getMySelector(InteractionData child) {
		return "";
	}

	/**
	 * Multi-cast events to all listeners (except source).
	 * <P>
	 * Note that this message is sent even if the events MultiCastEvents
	 * attribute is false.
	 * <P>
	 * 
	 * @param e
	 *            <class>EventObject</class> to be multi-cast to all components.
	 */
	protected void MultiCastEvent(EventObject e) {
		// A listener that is the event's own source is skipped, so a change is not echoed back to
		// the view that caused it.
		if (e != null && this.getViewListeners() != null) {
			for (int i = 0; i < this.getViewListeners().size(); i++) {
				if (e.getSource() != this.getViewListeners().elementAt(i)) {
					this.getViewListeners().elementAt(i)
							.fireChangeEvent(e);
				}
			}
		}
	}

	public ViewListenerList getViewListeners() {
		return null;
	}

	public DataListenerList getDataListeners() {
		return null;
	}

	public Actions getActions() {
		return null;
	}

	/**
	 * Return the nearest InteractionData, starting with this one and going up
	 * the tree, that is an instance of the given <class>Class</class>.
	 * 
	 * @param type
	 *            type to be retrieved.
	 * @return this object or the nearest matching ancestor, or null if there
	 *         is none.
	 */
	public Object getParent(Class type) {

		// This node itself is checked before its ancestors.
		if (this == null || type.isAssignableFrom(this.getClass()))
			return this;

		if (this.getParentIDT() == null)
			return null;

		return ((InteractionData) this.getParentIDT()).getParent(type);
	}

	// semantic round trip
	/**
	 * multicast events
	 */
	private static boolean MultiCastEvents = true;

	/**
	 * The flag is static, so switching it affects fireChangeEvent on every instance.
	 */
	public static void setSemanticCheck(boolean activ) {
		MultiCastEvents = activ;
	}

	public static boolean isSemanticCheck() {
		return MultiCastEvents;
	}

	// IDT methods, see Visitor.java
	/**
	 * accepts visitor to travel on idt
	 */
	public void acceptIDT(Visitor visitor) {
		visitor.visit(this);
	}

	public void childrenAcceptIDT(Visitor visitor) {
	}

	public void traverseTopDownIDT(Visitor visitor) {
		acceptIDT(visitor);
	}

	public void traverseBottomUpIDT(Visitor visitor) {
		acceptIDT(visitor);
	}

	/**
	 * Method returns parent InteractionData from tree.
	 * 
	 * @return parent InteractionData from tree.
	 */
	public Object getParentIDT() {
		return null;
	}

	public void setParentIDT(Object parent) {
	}

	/**
	 * searches in upward direction for a parent
	 * 
	 * @param node
	 *            to be searched for
	 * @return true = parent is an ancestor
	 */
	public boolean hasAncestor(InteractionData node) {
		// Ancestors are compared by identity, and a node is not its own ancestor.
		if (this.getParentIDT() == null)
			return false;

		if (this.getParentIDT() == node)
			return true;

		return ((InteractionData) this.getParentIDT()).hasAncestor(node);

	}

	/**
	 * goes upward to the tree until root node (=tupel)
	 * 
	 * @return root tupel
	 */
	public TupelInteractionData getRoot() {
		// A root that is not a TupelInteractionData throws ClassCastException.
		if (this.getParentIDT() == null)
			return (TupelInteractionData) this;
		else
			return ((InteractionData) this.getParentIDT()).getRoot();
	}

	/**
	 * set actual id number to all tupels this method is called (from the root
	 * onwards)
	 */
	public void setNewTupelIDs() {
		// Every TupelInteractionData reached by the traversal gets its own IDManager.getID() call.
		VisitorAdaptor setTupelIDVisitor = new VisitorAdaptor() {
			public void visit(TupelInteractionData data) {
				data.setID(IDManager.getID());
			}
		};
		traverseTopDownIDT(setTupelIDVisitor);
	}

	/**
	 * get a TreePath and the root node is the first element of the TreePath
	 */
	public TreePath getTreePath() {
		// The root comes first. For example, root, then a, then b gives the path [root, a, b].
		if (this.getParentIDT() == null)
			return new TreePath(this);
		else
			return ((InteractionData) this.getParentIDT()).getTreePath()
					.pathByAddingChild(this);
	}

	// GUI methods
	/**
	 * Enables or disables input fields; does nothing in the base class.
	 * 
	 * @param activ
	 *            enable/disable input fields
	 */
	public void update(boolean activ) {

	}

	/**
	 * The simplest form of equal() for InteractionDatas. The base
	 * implementation always returns true; subclasses compare their values.
	 * 
	 * @param d
	 *            InteractionData object to compare with.
	 * @return always true in the base class.
	 */
	public boolean equals(InteractionData d) {
		return true;
	}

	/**
	 * create an input form to GUI
	 */
	public JPanel getForm() {
		return new JPanel();
	}

	/**
	 * check if the value has already been defined (dflt value?)
	 * 
	 * @return true = value user defined
	 */
	public boolean isDef() {
		return true;
	}

	/**
	 * Method for advanced initializing.
	 */
	public void init() {
	}

	// User methods
	/**
	 * check if selected user is valid version on this data structure
	 * 
	 * @param user
	 *            user to be checked
	 * @return true = user is Ok
	 */
	public boolean hasUser(User user) {
		return false;
	}

	/**
	 * check if user has finished his update/delta
	 * 
	 * @return true = update/delta is finished
	 */
	public boolean getStart() {
		return true;
	}

	/**
	 * Method clears flags of changed data.
	 */
	public void delta() {
	}

	// internal methods

	/**
	 * returns all tupel attributes (XML tag + presentation annotation)
	 * 
	 * @return TupelMetaData consisting of all attributes. null if not tupel.
	 */
	public TupelMetaDataInfo getTupelMetaDataInfo() {
		return null;
	}

	/**
	 * set tree names which be maybe different from XML names (default = tupel)
	 * 
	 * @return list of attributes. If !tupel, method will return null
	 */
	public TupelMetaDataInfo getJTreeMetaDataInfo() {
		return getTupelMetaDataInfo();
	}

	/**
	 * remember last messages send out
	 * 
	 * @return last event message
	 */
	protected EventObject getLastEvent() {
		return null;
	}

	/**
	 * set last transmitted event to avoid loop (see getLastEvent())
	 * 
	 * @param e
	 *            last event message
	 */
	protected void setLastEvent(EventObject e) {
	}

	/**
	 * The same event object as the last one handled is dropped. The event is recorded before
	 * multicasting, so a listener that fires it back into this node stops at the identity check
	 * instead of looping. When the static flag is off, nothing is computed or sent.
	 */
	public void fireChangeEvent(EventObject e) {
		if (!MultiCastEvents)
			return;

		if (this.getLastEvent() == e)
			return;

		this.computeChangeEvent(e);
		this.setLastEvent(e);

		this.MultiCastEvent(e);
	}

	public void computeChangeEvent(EventObject e) {
	}

	/**
	 * Send change events to the subtree of this <class>InteractionData</class>
	 * with semantic checks switched off, so that all associated components
	 * are refreshed.
	 */
	public void refreshSubTree() {

		// One EventObject, with this node as its source, is shared by every node in the traversal.
		Visitor refresher = new VisitorAdaptor() {
			EventObject e;

			{
				e = new EventObject(InteractionData.this);
			}

			public void visit(TupelInteractionData data) {

				// This calls computeChangeEvent directly, bypassing fireChangeEvent, so the update
				// runs even though the flag is switched off below.
				data.computeChangeEvent(e);

				if (data.getActions() != null) {
					for (int i = 0; i < data.getActions().size(); i++) {
						ViewListener vl = (ViewListener) data.getActions()
								.elementAt(i);
						vl.fireChangeEvent(e);
					}
				}
			}

			public void visit(ListInteractionData data) {

				data.computeChangeEvent(e);

				if (data.getActions() != null) {
					for (int i = 0; i < data.getActions().size(); i++) {
						ViewListener vl = (ViewListener) data.getActions()
								.elementAt(i);
						vl.fireChangeEvent(e);
					}
				}
			}
		};

		// The previous flag value is saved and restored after the traversal, so a caller that had
		// multicasting off keeps it off.
		boolean semanticCheckBefore = isSemanticCheck();
		setSemanticCheck(false);

		traverseTopDownIDT(refresher);
		// semantic round trip
		setSemanticCheck(semanticCheckBefore);
	}

	// externalisation of data structure into XML and vice versa
	/**
	 * read all data from this node and all its decendants.
	 * 
	 * @param e
	 *            start node
	 */
	public void loadFromXML(Element e) {
	}

	/**
	 * Import data from XML; delegates to loadFromXML.
	 * 
	 * @param e
	 *            start node
	 */
	public void importFromXML(Element e) {
		loadFromXML(e);
	}

	/**
	 * Header of XML export file.
	 * 
	 * @return header of XML export file.
	 */
	public String getXMLHeader() {
		// The header declares ISO-8859-1, so the Writer passed to the export must encode in that
		// charset.
		return "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n";
	}

	public String toXML(String elementName) {
		return "<" + elementName + "/>\n";
	}

	public String toXML(String prefix, String elementName) {
		return prefix + this.toXML(elementName);
	}

	/**
	 * standard XML export; does nothing in the base class.
	 */
	public void toXMLStandard(int tabs, String elementName, Writer writer)
			throws IOException {
	}

	public void toXML(int tabs, String elementName, Writer writer)
			throws IOException {
		// Each tab level adds two spaces, so tabs = 3 indents by six spaces.
		for (int i = 0; i < tabs; ++i)
			writer.write("  ");
		writer.write(toXML(elementName));
	}

	// compatibility with ViewListener
	/**
	 * compatibility with ViewListener. learn more about ViewListener in
	 * ViewListener.java
	 */
	public void notifyViewListeners() {
		if (this.getViewListeners() == null)
			return;
		// Unlike MultiCastEvent, every listener is notified with a fresh event, including any
		// listener that caused the change.
		EventObject e = new EventObject(this);
		for (int i = 0; i < this.getViewListeners().size(); i++)
			getViewListeners().elementAt(i).fireChangeEvent(e);
	}

	// Dispose

	/**
	 * Clear the registered view listeners and actions.
	 */

	public void dispose() {
		if (this.getViewListeners() != null)
			this.getViewListeners().clear();

		if (this.getActions() != null)
			this.getActions().clear();
	}

	public String toString() {
		return toString("");
	}

	public abstract String toString(String tab);
}
