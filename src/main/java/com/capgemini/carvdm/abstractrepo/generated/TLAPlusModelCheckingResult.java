package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.CaRVMain;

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

/**
 * Contains the results of a TLA+ Model Checking Compounding of Name, Description
 * and URL for a file and a List of ModelCheckingStates that consist of a
 * ModelState and a ModelCheckingStateType as well as a list of entries
 * associating state IDs with description strings as well as a state
 * variable description list
 */
public class TLAPlusModelCheckingResult extends TupelInteractionData
		implements ReferenceManager {

	private ReferenceManager parent;

	private IOString Name;

	private IOText Description;

	private IOString URL;

	private ModelCheckingStateList ModelCheckingStateList;

	private StateDescriptionEntryList StateDescriptions;

	private StateVariableDescriptionEntryList StateVariableDescriptions;

	public TLAPlusModelCheckingResultopenURLAction openURL;

	public TLAPlusModelCheckingResult() {

		super();

		setTupelMetaDataInfo(new TupelMetaDataInfo());

		Name = new IOString();
		Name.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString", "Name",
						Name));

		Description = new IOText();
		Description.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOText", "Description",
						Description));

		URL = new IOString();
		URL.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString", "URL", URL));

		ModelCheckingStateList = new ModelCheckingStateList();
		ModelCheckingStateList.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(new TupelMetaData("ModelCheckingStateList",
						"ModelCheckingStateList", ModelCheckingStateList));
		ModelCheckingStateList.getDataListeners().append(this);
		ModelCheckingStateList.setParent(this);

		StateDescriptions = new StateDescriptionEntryList();
		StateDescriptions.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(new TupelMetaData("StateDescriptionEntryList",
						"StateDescriptions", StateDescriptions));
		StateDescriptions.getDataListeners().append(this);
		StateDescriptions.setParent(this);

		StateVariableDescriptions = new StateVariableDescriptionEntryList();
		StateVariableDescriptions.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("StateVariableDescriptionEntryList",
						"StateVariableDescriptions", StateVariableDescriptions));
		StateVariableDescriptions.getDataListeners().append(this);
		StateVariableDescriptions.setParent(this);
		init();
		fireChangeEvent(new EventObject(this));
	}

	/*
	 * Start GUI generated code section DO NOT EDIT!
	 */

	@Override
	public void computeChangeEvent(EventObject e) {

	}

	@Override
	public boolean isDef() {

		if (!Name.isDef())
			return false;

		if (!Description.isDef())
			return false;

		if (!URL.isDef())
			return false;

		if (!ModelCheckingStateList.isDef())
			return false;

		if (!StateDescriptions.isDef())
			return false;

		if (!StateVariableDescriptions.isDef())
			return false;
		return true;
	}

	public int actionopenURLUserCode(User user) {
		CaRVMain.getBaseCaRVUIManager().openURL(URL.getValue());
		return 0;
	}

	/*
	 * End GUI generated code section DO NOT EDIT!
	 */

	public TLAPlusModelCheckingResult getCopy() {
		TLAPlusModelCheckingResult item = new TLAPlusModelCheckingResult();
		item.getName().setValue(getName().getValue());
		item.getDescription().setValue(getDescription().getValue());
		item.getURL().setValue(getURL().getValue());
		ModelCheckingStateList ModelCheckingStateList = this.ModelCheckingStateList
				.getCopy();
		item.setModelCheckingStateList(ModelCheckingStateList);
		StateDescriptionEntryList StateDescriptions = this.StateDescriptions
				.getCopy();
		item.setStateDescriptions(StateDescriptions);
		StateVariableDescriptionEntryList StateVariableDescriptions = this.StateVariableDescriptions
				.getCopy();
		item.setStateVariableDescriptions(StateVariableDescriptions);
		return item;
	}

	public void setCopy(TLAPlusModelCheckingResult item) {
		Name.setCopy(item.getName());
		Description.setCopy(item.getDescription());
		URL.setCopy(item.getURL());
		ModelCheckingStateList.setCopy(item.getModelCheckingStateList());
		StateDescriptions.setCopy(item.getStateDescriptions());
		StateVariableDescriptions.setCopy(item.getStateVariableDescriptions());
	}

	@Override
	public JPanel getForm() {

		return new TLAPlusModelCheckingResultPanel(this);
	}

	@Override
	public Object getParentIDT() {
		return getParent();
	}

	@Override
	public boolean hasUser(User user) {

		if (user == this) {
			return true;
		}

		return (Name.hasUser(user) || Description.hasUser(user)
				|| URL.hasUser(user) || ModelCheckingStateList.hasUser(user)
				|| StateDescriptions.hasUser(user) || StateVariableDescriptions
				.hasUser(user));
	}

	@Override
	public ReferenceManager getParent() {
		return parent;
	}

	@Override
	public void importFromXML(Element e) {

		// Begin of attribute based cases

		// We may have some attributes

		NamedNodeMap map = e.getAttributes();

		for (int i = 0; i < map.getLength(); i++) {
			Node node = map.item(i);

			String attrName = node.getNodeName().replaceAll("-", "_");

			int colonIndex = attrName.indexOf(":");

			if (colonIndex > -1) {
				attrName = attrName.substring(colonIndex + 1, attrName.length());
			}

			// begin of selection based on attrName

			if (attrName.equalsIgnoreCase("Name")) {
				Name.setValue(node.getNodeValue());
			}

			else if (attrName.equalsIgnoreCase("Description")) {
				Description.setValue(node.getNodeValue());
			}

			else if (attrName.equalsIgnoreCase("URL")) {
				URL.setValue(node.getNodeValue());
			}

			// end of selection via attrName
		}

		// End of attribute based cases

		// Here we step through the children

		NodeList children = e.getChildNodes();

		for (int i = 0; i < children.getLength(); i++) {

			Node child = children.item(i);

			if (child instanceof Element) {
				String childName = child.getNodeName().replaceAll("-", "_");

				int colonIndex = childName.indexOf(":");

				if (colonIndex > -1) {
					childName = childName.substring(colonIndex + 1,
							childName.length());
				}

				// begin of selection based on childName

				Element childElement = (Element) child;

				if (childName.equalsIgnoreCase("Name")) {
					Name.importFromXML(childElement);
				}

				else if (childName.equalsIgnoreCase("Description")) {
					Description.importFromXML(childElement);
				}

				else if (childName.equalsIgnoreCase("URL")) {
					URL.importFromXML(childElement);
				}

				else if (childName.equalsIgnoreCase("ModelCheckingState")) {
					ModelCheckingState newElem = new ModelCheckingState();
					newElem.importFromXML(childElement);
					ModelCheckingStateList.append(newElem);
				}

				else if (childName.equalsIgnoreCase("ModelCheckingStateList")) {
					ModelCheckingStateList.importFromXML(childElement);
				}

				else if (childName.equalsIgnoreCase("StateDescriptions")) {
					StateDescriptions.importFromXML(childElement);
				}

				else if (childName
						.equalsIgnoreCase("StateVariableDescriptions")) {
					StateVariableDescriptions.importFromXML(childElement);
				}

				// end of selection via childName
			}
		}
		// end of traversing children
	}

	@Override
	public void loadFromXML(Element e) {

		NodeList children = e.getChildNodes();

		for (int i = 0; i < children.getLength(); i++) {

			Node child = children.item(i);

			if (child instanceof Element) {
				String childName = child.getNodeName();

				// begin of selection based on childName

				Element childElement = (Element) child;

				if (childName.toLowerCase().equals("name")) {
					Name.loadFromXML(childElement);

				}

				else if (childName.toLowerCase().equals("description")) {
					Description.loadFromXML(childElement);

				}

				else if (childName.toLowerCase().equals("url")) {
					URL.loadFromXML(childElement);

				}

				else if (childName.toLowerCase()
						.equals("modelcheckingstatelist")) {
					ModelCheckingStateList.loadFromXML(childElement);

				}

				else if (childName.toLowerCase().equals("statedescriptions")) {
					StateDescriptions.loadFromXML(childElement);

				}

				else if (childName.toLowerCase().equals(
						"statevariabledescriptions")) {
					StateVariableDescriptions.loadFromXML(childElement);

				}

				// end of selection via childName
			}
		}

		// end of traversing children
	}

	@Override
	public void setParent(ReferenceManager parent) {
		this.parent = parent;
	}

	public IOString getName() {
		return Name;
	}

	public void setName(IOString Name) {
		this.Name.getDataListeners().remove(this);
		this.Name = Name;
		Name.fireChangeEvent(new EventObject(this));
		Name.getDataListeners().append(this);
	}

	public IOText getDescription() {
		return Description;
	}

	public void setDescription(IOText Description) {
		this.Description.getDataListeners().remove(this);
		this.Description = Description;
		Description.fireChangeEvent(new EventObject(this));
		Description.getDataListeners().append(this);
	}

	public IOString getURL() {
		return URL;
	}

	public void setURL(IOString URL) {
		this.URL.getDataListeners().remove(this);
		this.URL = URL;
		URL.fireChangeEvent(new EventObject(this));
		URL.getDataListeners().append(this);
	}

	public ModelCheckingStateList getModelCheckingStateList() {
		return ModelCheckingStateList;
	}

	public void setModelCheckingStateList(
			ModelCheckingStateList newModelCheckingStateList) {
		// unsubscribe from old ModelCheckingStateList
		ModelCheckingStateList.getDataListeners().remove(this);
		// set new ModelCheckingStateList
		ModelCheckingStateList = newModelCheckingStateList;
		// initialize parent
		newModelCheckingStateList.setParent(this);
		// fire change event
		newModelCheckingStateList.fireChangeEvent(new EventObject(this));
		// subscribe to new ModelCheckingStateList
		newModelCheckingStateList.getDataListeners().append(this);
		// set parent to newModelCheckingStateList
		newModelCheckingStateList.setParent(this);
	}

	public StateDescriptionEntryList getStateDescriptions() {
		return StateDescriptions;
	}

	public void setStateDescriptions(
			StateDescriptionEntryList StateDescriptions) {
		// unsubscribe from old StateDescriptions
		this.StateDescriptions.getDataListeners().remove(this);
		// set new StateDescriptions
		this.StateDescriptions = StateDescriptions;
		// initialize parent
		StateDescriptions.setParent(this);
		// fire change event
		StateDescriptions.fireChangeEvent(new EventObject(this));
		// subscribe to new StateDescriptions
		StateDescriptions.getDataListeners().append(this);
		// set parent to StateDescriptions
		StateDescriptions.setParent(this);
	}

	public StateVariableDescriptionEntryList getStateVariableDescriptions() {
		return StateVariableDescriptions;
	}

	public void setStateVariableDescriptions(
			StateVariableDescriptionEntryList StateVariableDescriptions) {
		// unsubscribe from old StateVariableDescriptions
		this.StateVariableDescriptions.getDataListeners().remove(this);
		// set new StateVariableDescriptions
		this.StateVariableDescriptions = StateVariableDescriptions;
		// initialize parent
		StateVariableDescriptions.setParent(this);
		// fire change event
		StateVariableDescriptions.fireChangeEvent(new EventObject(this));
		// subscribe to new StateVariableDescriptions
		StateVariableDescriptions.getDataListeners().append(this);
		// set parent to StateVariableDescriptions
		StateVariableDescriptions.setParent(this);
	}

	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	@Override
	public void toXMLStandard(int tabs, String elementName, Writer writer)
			throws IOException {

		for (int i = 0; i < tabs; i++)
			writer.write("  ");
		writer.write("<" + elementName + ">\n");

		Name.toXML(tabs + 1, "Name", writer);
		Description.toXML(tabs + 1, "Description", writer);
		URL.toXML(tabs + 1, "URL", writer);
		ModelCheckingStateList.toXML(tabs + 1, "ModelCheckingStateList", writer);
		StateDescriptions.toXML(tabs + 1, "StateDescriptions", writer);
		StateVariableDescriptions.toXML(tabs + 1, "StateVariableDescriptions",
				writer);

		for (int i = 0; i < tabs; i++)
			writer.write("  ");
		writer.write("</" + elementName + ">\n");

	}

	@Override
	public void toXML(int tabs, String elementName, Writer writer)
			throws IOException {
		toXMLStandard(tabs, elementName, writer);
	}

	@Override
	public void childrenAccept(Visitor visitor) {

		if (ModelCheckingStateList != null)
			ModelCheckingStateList.accept(visitor);

		if (StateDescriptions != null)
			StateDescriptions.accept(visitor);

		if (StateVariableDescriptions != null)
			StateVariableDescriptions.accept(visitor);

	}

	@Override
	public void traverseTopDown(Visitor visitor) {

		this.accept(visitor);

		if (ModelCheckingStateList != null)
			ModelCheckingStateList.traverseTopDown(visitor);

		if (StateDescriptions != null)
			StateDescriptions.traverseTopDown(visitor);

		if (StateVariableDescriptions != null)
			StateVariableDescriptions.traverseTopDown(visitor);

	}

	@Override
	public void traverseBottomUp(Visitor visitor) {

		if (ModelCheckingStateList != null)
			ModelCheckingStateList.traverseBottomUp(visitor);

		if (StateDescriptions != null)
			StateDescriptions.traverseBottomUp(visitor);

		if (StateVariableDescriptions != null)
			StateVariableDescriptions.traverseBottomUp(visitor);

		this.accept(visitor);

	}

	@Override
	public String toString() {

		String value = Name.toString();
		if (value == null || value.length() == 0) {
			value = Description.toString();
		}
		return value;
	}

	@Override
	public String toString(String tab) {
		return toString();
	}

	@Override
	public String getMyGlobalSelector(InteractionData d) {
		return (getParent() != null ? getParent().getMyGlobalSelector(this)
				+ "." : "")
				+ getMySelector(d);
	}

	@Override
	public String getMySelector(InteractionData d) {

		if (Name == d)
			return "Name";

		if (Description == d)
			return "Description";

		if (URL == d)
			return "URL";

		if (ModelCheckingStateList == d)
			return "ModelCheckingStateList";

		if (StateDescriptions == d)
			return "StateDescriptions";

		if (StateVariableDescriptions == d)
			return "StateVariableDescriptions";

		return "";
	}

	@Override
	public void update(boolean activ) {

		Name.update(activ);

		Description.update(activ);

		URL.update(activ);

		ModelCheckingStateList.update(activ);

		StateDescriptions.update(activ);

		StateVariableDescriptions.update(activ);

	}

	// Initializing all action buttons
	public void initActions() {

		// init of actions
		if (getActions().size() > 0) {
			return;
		}

		openURL = new TLAPlusModelCheckingResultopenURLAction(this);

		getActions().append(openURL);

	}

}
