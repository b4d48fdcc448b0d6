/*
 * Holds a choice among six processor alternatives, of which at most one is selected at a time
 * through the integer acttype. Each alternative object is created on first selection, registers
 * this instance as one of its data listeners, and is kept when the selection moves elsewhere.
 * Selecting, copying, XML loading and writing, user checks and definedness checks all branch on
 * acttype and delegate to the selected alternative. PostGraphImport is the only alternative that
 * is given this instance as parent, is visited by traversals and receives update calls. The parent
 * reference supplies reference candidates and the prefix for global selector paths.
 */
package com.capgemini.carvdm.configuration.generated;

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

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ProcessorType extends VariantInteractionData implements ReferenceManager {
	/**
	 * One field per alternative; a field that is not selected may still hold an earlier object
	 * with its data, so switching back restores what was entered.
	 */
	private PreConnector PreConnector;
	private PostConnector PostConnector;
	private PostRepository PostRepository;
	private PostGraphImport PostGraphImport;
	private PostInitialization PostInitialization;
	private Inactive Inactive;
	/**
	 * Selection codes stored in acttype; NOTCONCRET (0) means nothing is selected, and then toXML
	 * writes nothing and getSelectedAlternative returns null.
	 */
	public static final int NOTCONCRET = 0;
	public static final int CONST_PRECONNECTOR = 1;
	public static final int CONST_POSTCONNECTOR = 2;
	public static final int CONST_POSTREPOSITORY = 3;
	public static final int CONST_POSTGRAPHIMPORT = 4;
	public static final int CONST_POSTINITIALIZATION = 5;
	public static final int CONST_INACTIVE = 6;
	private int acttype = NOTCONCRET;
	/**
	 * Needed by the candidate getters and getParentIDT; getMyGlobalSelector also works without it,
	 * using no prefix.
	 */
	private ReferenceManager parent;

	public ProcessorType() {
		super();
		// The meta-data list gets six entries appended in the same order as the codes 1 to 6, with
		// the selection index starting at 0.
		setVariantMetaDataInfo(new VariantMetaDataInfo(new VariantMetaDataList(), 0));

		getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("PreConnector"));
		getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("PostConnector"));
		getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("PostRepository"));
		getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("PostGraphImport"));
		getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("PostInitialization"));
		getVariantMetaDataInfo().getVariantMetaDataList().append(new VariantMetaData("Inactive"));
		init();
	}

	/**
	 * A change reported by any alternative this instance listens to re-runs update(true), which
	 * only reaches PostGraphImport.
	 */
	public void computeChangeEvent(EventObject e) {
		update(true);
	}

	/**
	 * Delegates to the selected alternative; with nothing selected the answer is false.
	 */
	public boolean isDef() {
		if (getActType() == CONST_PRECONNECTOR) {
			return PreConnector.isDef();
		}
		if (getActType() == CONST_POSTCONNECTOR) {
			return PostConnector.isDef();
		}
		if (getActType() == CONST_POSTREPOSITORY) {
			return PostRepository.isDef();
		}
		if (getActType() == CONST_POSTGRAPHIMPORT) {
			return PostGraphImport.isDef();
		}
		if (getActType() == CONST_POSTINITIALIZATION) {
			return PostInitialization.isDef();
		}
		if (getActType() == CONST_INACTIVE) {
			return Inactive.isDef();
		}
		return false;
	}

	public PreConnector getPreConnector() {
		return PreConnector;
	}

	public PostConnector getPostConnector() {
		return PostConnector;
	}

	public PostRepository getPostRepository() {
		return PostRepository;
	}

	public PostGraphImport getPostGraphImport() {
		return PostGraphImport;
	}

	public PostInitialization getPostInitialization() {
		return PostInitialization;
	}

	public Inactive getInactive() {
		return Inactive;
	}

	/**
	 * Both candidate getters are answered by the parent, so setParent must have been called before
	 * they are used.
	 */
	public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
		return getParent().getRefSimpleCategoryCandidates();
	}

	public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
		return getParent().getRefBaseAttributeCandidates();
	}

	/**
	 * Fires a change event only when the selection really changes, so repeated calls are silent;
	 * an existing alternative is reused, and only a newly created one gets this instance added as
	 * listener.
	 */
	public void setActTypePreConnector() {
		boolean change = false;
		if (acttype != CONST_PRECONNECTOR) {
			change = true;
		}
		acttype = CONST_PRECONNECTOR;
		if (PreConnector == null) {
			PreConnector = new PreConnector();
			PreConnector.getDataListeners().append(this);
		}
		if (change) {
			fireChangeEvent(new EventObject(this));
		}
	}

	/**
	 * Installs the given object without firing an event and takes this instance out of its
	 * listener list, so the caller must append the listener afterwards if changes should be
	 * reported, as getCopy does; it also records the selection in the meta-data info.
	 */
	public void setActTypePreConnector(PreConnector PreConnector) {
		acttype = CONST_PRECONNECTOR;
		if (PreConnector.getDataListeners().contains(this)) {
			PreConnector.getDataListeners().remove(this);
		}
		this.PreConnector = PreConnector;
		getVariantMetaDataInfo().setActualSelection(acttype);
	}

	/**
	 * Same as setActTypePreConnector(); the other no-argument set methods below follow the same
	 * pattern for their alternatives.
	 */
	public void setPreConnector() {
		setActTypePreConnector();
	}

	public boolean isPreConnector() {
		return (acttype == CONST_PRECONNECTOR);
	}

	public void setActTypePostConnector() {
		boolean change = false;
		if (acttype != CONST_POSTCONNECTOR) {
			change = true;
		}
		acttype = CONST_POSTCONNECTOR;
		if (PostConnector == null) {
			PostConnector = new PostConnector();
			PostConnector.getDataListeners().append(this);
		}
		if (change) {
			fireChangeEvent(new EventObject(this));
		}
	}

	public void setActTypePostConnector(PostConnector PostConnector) {
		acttype = CONST_POSTCONNECTOR;
		if (PostConnector.getDataListeners().contains(this)) {
			PostConnector.getDataListeners().remove(this);
		}
		this.PostConnector = PostConnector;
		getVariantMetaDataInfo().setActualSelection(acttype);
	}

	public void setPostConnector() {
		setActTypePostConnector();
	}

	public boolean isPostConnector() {
		return (acttype == CONST_POSTCONNECTOR);
	}

	public void setActTypePostRepository() {
		boolean change = false;
		if (acttype != CONST_POSTREPOSITORY) {
			change = true;
		}
		acttype = CONST_POSTREPOSITORY;
		if (PostRepository == null) {
			PostRepository = new PostRepository();
			PostRepository.getDataListeners().append(this);
		}
		if (change) {
			fireChangeEvent(new EventObject(this));
		}
	}

	public void setActTypePostRepository(PostRepository PostRepository) {
		acttype = CONST_POSTREPOSITORY;
		if (PostRepository.getDataListeners().contains(this)) {
			PostRepository.getDataListeners().remove(this);
		}
		this.PostRepository = PostRepository;
		getVariantMetaDataInfo().setActualSelection(acttype);
	}

	public void setPostRepository() {
		setActTypePostRepository();
	}

	public boolean isPostRepository() {
		return (acttype == CONST_POSTREPOSITORY);
	}

	public void setActTypePostGraphImport() {
		boolean change = false;
		if (acttype != CONST_POSTGRAPHIMPORT) {
			change = true;
		}
		acttype = CONST_POSTGRAPHIMPORT;
		if (PostGraphImport == null) {
			PostGraphImport = new PostGraphImport();
			PostGraphImport.getDataListeners().append(this);
		}
		// The parent is set on every selection, including when an existing object is reused, so
		// its path and candidate lookups always reach this instance.
		PostGraphImport.setParent(this);
		if (change) {
			fireChangeEvent(new EventObject(this));
		}
	}

	public void setActTypePostGraphImport(PostGraphImport PostGraphImport) {
		acttype = CONST_POSTGRAPHIMPORT;
		if (PostGraphImport.getDataListeners().contains(this)) {
			PostGraphImport.getDataListeners().remove(this);
		}
		this.PostGraphImport = PostGraphImport;
		// The passed object also gets this instance as parent, matching the no-argument variant.
		PostGraphImport.setParent(this);
		getVariantMetaDataInfo().setActualSelection(acttype);
	}

	public void setPostGraphImport() {
		setActTypePostGraphImport();
	}

	public boolean isPostGraphImport() {
		return (acttype == CONST_POSTGRAPHIMPORT);
	}

	public void setActTypePostInitialization() {
		boolean change = false;
		if (acttype != CONST_POSTINITIALIZATION) {
			change = true;
		}
		acttype = CONST_POSTINITIALIZATION;
		if (PostInitialization == null) {
			PostInitialization = new PostInitialization();
			PostInitialization.getDataListeners().append(this);
		}
		if (change) {
			fireChangeEvent(new EventObject(this));
		}
	}

	public void setActTypePostInitialization(PostInitialization PostInitialization) {
		acttype = CONST_POSTINITIALIZATION;
		if (PostInitialization.getDataListeners().contains(this)) {
			PostInitialization.getDataListeners().remove(this);
		}
		this.PostInitialization = PostInitialization;
		getVariantMetaDataInfo().setActualSelection(acttype);
	}

	public void setPostInitialization() {
		setActTypePostInitialization();
	}

	public boolean isPostInitialization() {
		return (acttype == CONST_POSTINITIALIZATION);
	}

	public void setActTypeInactive() {
		boolean change = false;
		if (acttype != CONST_INACTIVE) {
			change = true;
		}
		acttype = CONST_INACTIVE;
		if (Inactive == null) {
			Inactive = new Inactive();
			Inactive.getDataListeners().append(this);
		}
		if (change) {
			fireChangeEvent(new EventObject(this));
		}
	}

	public void setActTypeInactive(Inactive Inactive) {
		acttype = CONST_INACTIVE;
		if (Inactive.getDataListeners().contains(this)) {
			Inactive.getDataListeners().remove(this);
		}
		this.Inactive = Inactive;
		getVariantMetaDataInfo().setActualSelection(acttype);
	}

	public void setInactive() {
		setActTypeInactive();
	}

	public boolean isInactive() {
		return (acttype == CONST_INACTIVE);
	}

	public int getActType() {
		return acttype;
	}

	/**
	 * Asks only the selected alternative; false when nothing is selected.
	 */
	public boolean hasUser(User u) {
		if (getActType() == CONST_PRECONNECTOR) {
			return PreConnector.hasUser(u);
		}
		if (getActType() == CONST_POSTCONNECTOR) {
			return PostConnector.hasUser(u);
		}
		if (getActType() == CONST_POSTREPOSITORY) {
			return PostRepository.hasUser(u);
		}
		if (getActType() == CONST_POSTGRAPHIMPORT) {
			return PostGraphImport.hasUser(u);
		}
		if (getActType() == CONST_POSTINITIALIZATION) {
			return PostInitialization.hasUser(u);
		}
		if (getActType() == CONST_INACTIVE) {
			return Inactive.hasUser(u);
		}
		return false;
	}

	/**
	 * Only the selected alternative is copied; the other fields of the copy stay null and the
	 * copy's parent is not set. The listener is appended after the set call because that call
	 * removes it.
	 */
	public ProcessorType getCopy() {
		ProcessorType item = new ProcessorType();
		if (getActType() == CONST_PRECONNECTOR) {
			PreConnector item2 = PreConnector.getCopy();
			item.setActTypePreConnector(item2);
			item2.getDataListeners().append(item);
		}
		if (getActType() == CONST_POSTCONNECTOR) {
			PostConnector item2 = PostConnector.getCopy();
			item.setActTypePostConnector(item2);
			item2.getDataListeners().append(item);
		}
		if (getActType() == CONST_POSTREPOSITORY) {
			PostRepository item2 = PostRepository.getCopy();
			item.setActTypePostRepository(item2);
			item2.getDataListeners().append(item);
		}
		if (getActType() == CONST_POSTGRAPHIMPORT) {
			PostGraphImport item2 = PostGraphImport.getCopy();
			item.setActTypePostGraphImport(item2);
			item2.getDataListeners().append(item);
		}
		if (getActType() == CONST_POSTINITIALIZATION) {
			PostInitialization item2 = PostInitialization.getCopy();
			item.setActTypePostInitialization(item2);
			item2.getDataListeners().append(item);
		}
		if (getActType() == CONST_INACTIVE) {
			Inactive item2 = Inactive.getCopy();
			item.setActTypeInactive(item2);
			item2.getDataListeners().append(item);
		}
		return item;
	}

	/**
	 * Switches this instance to the item's selection, which may fire a change event, then copies
	 * the item's alternative into this one's (creating it if needed). An item with no selection
	 * only clears the selection here.
	 */
	public void setCopy(ProcessorType item) {
		if (item.getActType() == CONST_PRECONNECTOR) {
			setActTypePreConnector();
			PreConnector.setCopy(item.getPreConnector());
			return;
		}
		if (item.getActType() == CONST_POSTCONNECTOR) {
			setActTypePostConnector();
			PostConnector.setCopy(item.getPostConnector());
			return;
		}
		if (item.getActType() == CONST_POSTREPOSITORY) {
			setActTypePostRepository();
			PostRepository.setCopy(item.getPostRepository());
			return;
		}
		if (item.getActType() == CONST_POSTGRAPHIMPORT) {
			setActTypePostGraphImport();
			PostGraphImport.setCopy(item.getPostGraphImport());
			return;
		}
		if (item.getActType() == CONST_POSTINITIALIZATION) {
			setActTypePostInitialization();
			PostInitialization.setCopy(item.getPostInitialization());
			return;
		}
		if (item.getActType() == CONST_INACTIVE) {
			setActTypeInactive();
			Inactive.setCopy(item.getInactive());
			return;
		}
		reset();
	}

	/**
	 * Clears only the selection code: alternative objects stay in place and no change event is
	 * fired.
	 */
	public void reset() {
		acttype = NOTCONCRET;
	}

	public JPanel getForm() {
		return new ProcessorTypePanel(this);
	}

	public Object getParentIDT() {
		return getParent();
	}

	/**
	 * The tab argument is not used; the result is the name of the selected alternative, or
	 * "undef." with nothing selected.
	 */
	public String toString(String tab) {
		switch (acttype) {
			case CONST_PRECONNECTOR:
				return "PreConnector";
			case CONST_POSTCONNECTOR:
				return "PostConnector";
			case CONST_POSTREPOSITORY:
				return "PostRepository";
			case CONST_POSTGRAPHIMPORT:
				return "PostGraphImport";
			case CONST_POSTINITIALIZATION:
				return "PostInitialization";
			case CONST_INACTIVE:
				return "Inactive";
			default:
				return "undef.";
		}
	}

	/**
	 * Returns null for NOTCONCRET.
	 */
	public InteractionData getSelectedAlternative() {
		switch (acttype) {
			case CONST_PRECONNECTOR:
				return PreConnector;
			case CONST_POSTCONNECTOR:
				return PostConnector;
			case CONST_POSTREPOSITORY:
				return PostRepository;
			case CONST_POSTGRAPHIMPORT:
				return PostGraphImport;
			case CONST_POSTINITIALIZATION:
				return PostInitialization;
			case CONST_INACTIVE:
				return Inactive;
		}
		return null;
	}

	/**
	 * Element children are matched by name ignoring case, and anything else is skipped. acttype is
	 * assigned before the set call so that call sees no change and fires no event during loading.
	 * If several matching children appear, each loads into its own alternative and the last one
	 * decides the selection; with no match the selection is left as it was.
	 */
	public void loadFromXML(Element parent) {
		NodeList children = parent.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element) {
				String childName = child.getNodeName();
				Element childElement = (Element) child;

				if (childName.equalsIgnoreCase("PreConnector")) {
					acttype = CONST_PRECONNECTOR;
					setActTypePreConnector();
					PreConnector.loadFromXML(childElement);
				} else if (childName.equalsIgnoreCase("PostConnector")) {
					acttype = CONST_POSTCONNECTOR;
					setActTypePostConnector();
					PostConnector.loadFromXML(childElement);
				} else if (childName.equalsIgnoreCase("PostRepository")) {
					acttype = CONST_POSTREPOSITORY;
					setActTypePostRepository();
					PostRepository.loadFromXML(childElement);
				} else if (childName.equalsIgnoreCase("PostGraphImport")) {
					acttype = CONST_POSTGRAPHIMPORT;
					setActTypePostGraphImport();
					PostGraphImport.loadFromXML(childElement);
				} else if (childName.equalsIgnoreCase("PostInitialization")) {
					acttype = CONST_POSTINITIALIZATION;
					setActTypePostInitialization();
					PostInitialization.loadFromXML(childElement);
				} else if (childName.equalsIgnoreCase("Inactive")) {
					acttype = CONST_INACTIVE;
					setActTypeInactive();
					Inactive.loadFromXML(childElement);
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

	public void setParent(ReferenceManager r) {
		parent = r;
	}

	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	/**
	 * Writes the wrapper element indented by two spaces per tab level and the selected alternative
	 * one level deeper. For tabs 2 and name "P" the output starts with four spaces and "<P>" and
	 * ends with four spaces and "</P>", with the child written at tabs 3.
	 */
	public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
		for (int i = 0; i < tabs; i++) {
			writer.write("  ");
		}
		writer.write("<" + elementName + ">\n");
		switch (acttype) {
			case CONST_PRECONNECTOR:
				PreConnector.toXML(tabs + 1, "PreConnector", writer);
				break;
			case CONST_POSTCONNECTOR:
				PostConnector.toXML(tabs + 1, "PostConnector", writer);
				break;
			case CONST_POSTREPOSITORY:
				PostRepository.toXML(tabs + 1, "PostRepository", writer);
				break;
			case CONST_POSTGRAPHIMPORT:
				PostGraphImport.toXML(tabs + 1, "PostGraphImport", writer);
				break;
			case CONST_POSTINITIALIZATION:
				PostInitialization.toXML(tabs + 1, "PostInitialization", writer);
				break;
			case CONST_INACTIVE:
				Inactive.toXML(tabs + 1, "Inactive", writer);
				break;
		}
		for (int i = 0; i < tabs; i++) {
			writer.write("  ");
		}
		writer.write("</" + elementName + ">\n");
	}

	/**
	 * With nothing selected the element is left out of the output entirely rather than written
	 * empty.
	 */
	public void toXML(int tabs, String elementName, Writer writer) throws IOException {
		if (acttype != NOTCONCRET) {
			toXMLStandard(tabs, elementName, writer);
		}
	}

	/**
	 * Only PostGraphImport is passed on to the visitor; the other alternatives are never visited
	 * as children.
	 */
	public void childrenAccept(Visitor v) {
		if (getActType() == CONST_POSTGRAPHIMPORT) {
			PostGraphImport.accept(v);
		}
	}

	/**
	 * Pre-order: this node is visited before the PostGraphImport subtree.
	 */
	public void traverseTopDown(Visitor v) {
		accept(v);
		if (getActType() == CONST_POSTGRAPHIMPORT) {
			PostGraphImport.traverseTopDown(v);
		}
	}

	/**
	 * Post-order: the PostGraphImport subtree is visited before this node.
	 */
	public void traverseBottomUp(Visitor v) {
		if (getActType() == CONST_POSTGRAPHIMPORT) {
			PostGraphImport.traverseBottomUp(v);
		}
		accept(v);
	}

	/**
	 * Joins the parent's selector for this instance, a dot and the local name. If the parent
	 * yields "a.b" and d is the PostGraphImport object, the result is "a.b.PostGraphImport";
	 * without a parent it is just "PostGraphImport".
	 */
	public String getMyGlobalSelector(InteractionData d) {
		return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
	}

	/**
	 * Compares by identity against every field, selected or not, and returns an empty string when
	 * d is none of them.
	 */
	public String getMySelector(InteractionData d) {
		if (PreConnector == d) {
			return "PreConnector";
		}
		if (PostConnector == d) {
			return "PostConnector";
		}
		if (PostRepository == d) {
			return "PostRepository";
		}
		if (PostGraphImport == d) {
			return "PostGraphImport";
		}
		if (PostInitialization == d) {
			return "PostInitialization";
		}
		if (Inactive == d) {
			return "Inactive";
		}
		return "";
	}

	/**
	 * Codes 1 to 6 go through the matching set method, creating the alternative and firing an
	 * event if the selection changed. acttype is then assigned index in every case, so
	 * setActType(0) clears the selection like reset() without touching the alternatives.
	 */
	public void setActType(int index) {
		if (index == 1) {
			setActTypePreConnector();
		}
		if (index == 2) {
			setActTypePostConnector();
		}
		if (index == 3) {
			setActTypePostRepository();
		}
		if (index == 4) {
			setActTypePostGraphImport();
		}
		if (index == 5) {
			setActTypePostInitialization();
		}
		if (index == 6) {
			setActTypeInactive();
		}
		acttype = index;
	}

	/**
	 * PostGraphImport is told it is active only when activ is true and it is the current
	 * selection; with another selection it receives false.
	 */
	public void update(boolean activ) {
		if (PostGraphImport != null) {
			PostGraphImport.update(activ && getActType() == CONST_POSTGRAPHIMPORT);
		}
	}
}
