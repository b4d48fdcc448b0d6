/*
 * Holds the state of a connector search view as five string values (states, selection criteria,
 * result set, position, connector) plus an explanation child, each registered in the tuple
 * metadata with this object as its parent. The constructor builds the children, then init
 * registers the model with the ConnectorSearchViewControlManager singleton and broadcasts a
 * change. The action objects created by initActions call the action...UserCode methods, which hand
 * the work to the search manager or view control manager singletons. isDef, hasUser, copying, XML
 * export and import, update and visitor traversal all walk the same children in the same field
 * order. getMySelector and getMyGlobalSelector build dotted paths up the parent chain.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.search.CaRVConnectorSearchManager;
import com.capgemini.carvdm.ui.ConnectorSearchViewControlManager;

import jaldano.User;
import jaldano.datamodel.IOString;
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

public class ConnectorViewControl extends TupelInteractionData implements ReferenceManager {
	/**
	 * Set only through setParent; null means this is the root, so getMyGlobalSelector adds no
	 * prefix and getParentIDT returns null.
	 */
	private ReferenceManager parent;

	private IOString CurrentStates;
	private IOString CurrentSelectionCriteria;
	private IOString CurrentResultSet;
	private IOString CurrentPosition;
	private IOString CurrentConnector;
	/**
	 * The field shares its type's name; Java resolves the bare name to this field wherever a
	 * variable can stand, as in the calls below, while new ConnectorViewControlExplanation() still
	 * names the type.
	 */
	private ConnectorViewControlExplanation ConnectorViewControlExplanation;

	/**
	 * The six action fields stay null until initActions creates them.
	 */
	public ConnectorViewControlResetSearchCriteriaAction ResetSearchCriteria;
	public ConnectorViewControlDoSearchAction DoSearch;

	public ConnectorViewControlstepForwardAction stepForward;
	public ConnectorViewControlstepForwardHistAction stepForwardHist;
	public ConnectorViewControlstepBackwardAction stepBackward;
	public ConnectorViewControlstepBackwardHistAction stepBackwardHist;

	public ConnectorViewControl() {
		super();
		// The metadata container must exist before the children are appended to it below.
		setTupelMetaDataInfo(new TupelMetaDataInfo());

		CurrentStates = new IOString();
		CurrentStates.setParentIDT(this);
		// Each metadata entry pairs a type name, the field name used as the selector, and the live
		// instance.
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "CurrentStates", CurrentStates));

		CurrentSelectionCriteria = new IOString();
		CurrentSelectionCriteria.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "CurrentSelectionCriteria", CurrentSelectionCriteria));

		CurrentResultSet = new IOString();
		CurrentResultSet.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "CurrentResultSet", CurrentResultSet));

		CurrentPosition = new IOString();
		CurrentPosition.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "CurrentPosition", CurrentPosition));

		CurrentConnector = new IOString();
		CurrentConnector.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOString", "CurrentConnector", CurrentConnector));

		ConnectorViewControlExplanation = new ConnectorViewControlExplanation();
		ConnectorViewControlExplanation.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("ConnectorViewControlExplanation", "ConnectorViewControlExplanation", ConnectorViewControlExplanation));

		// Only the explanation child subscribes this object as a data listener and gets setParent
		// here; the IOString children are only parented via setParentIDT and join the listener
		// list when replaced through their setters.
		ConnectorViewControlExplanation.getDataListeners().append(this);
		ConnectorViewControlExplanation.setParent(this);

		// init registers this model with the view control manager and multicasts before the
		// constructor's own change event fires.
		init();
		fireChangeEvent(new EventObject(this));
	}

	/**
	 * Change events that reach this object trigger no recomputation here.
	 */
	@Override
	@SuppressWarnings("unused")
	public void computeChangeEvent(EventObject event) {
	}

	/**
	 * True only when all six children report defined; the checks stop at the first undefined child
	 * in field order.
	 */
	public boolean isDef() {

		if (!CurrentStates.isDef()) {
			return false;
		} else {
		}

		if (!CurrentSelectionCriteria.isDef()) {
			return false;
		} else {
		}

		if (!CurrentResultSet.isDef()) {
			return false;
		} else {
		}

		if (!CurrentPosition.isDef()) {
			return false;
		} else {
		}

		if (!CurrentConnector.isDef()) {
			return false;
		} else {
		}

		if (!ConnectorViewControlExplanation.isDef()) {
			return false;
		} else {
		}

		return true;
	}

	/**
	 * Resets the connector search category, then switches the view control states. Every UserCode
	 * method returns 0, which the DoSearch action treats as success and which sets its Ok flag.
	 */
	public int actionResetSearchCriteriaUserCode(User user) {
		CaRVMain.getBaseCaRVUIManager().resetConnectorSearchCategory();

		ConnectorSearchViewControlManager.getInstance().switchViewControlStates();
		return 0;
	}

	/**
	 * Runs the search through the search manager singleton; the user argument is not passed on.
	 */
	public int actionDoSearchUserCode(User user) {
		CaRVConnectorSearchManager.getInstance().doSearch();
		return 0;
	}

	public int actionstepForwardUserCode(User user) {
		ConnectorSearchViewControlManager.getInstance().stepForward();
		return 0;
	}

	public int actionstepForwardHistUserCode(User user) {
		ConnectorSearchViewControlManager.getInstance().stepForwardHist();
		return 0;
	}

	public int actionstepBackwardUserCode(User user) {
		ConnectorSearchViewControlManager.getInstance().stepBackward();
		return 0;
	}

	public int actionstepBackwardHistUserCode(User user) {
		ConnectorSearchViewControlManager.getInstance().stepBackwardHist();
		return 0;
	}

	/**
	 * The copy is built with the constructor, so it also runs init, registering with the manager
	 * and firing events. String values are copied one by one; the explanation is copied with its
	 * own getCopy and installed through the setter, which makes the copy its parent. The parent
	 * reference is not copied, so the copy starts with a null parent.
	 */
	public ConnectorViewControl getCopy() {
		ConnectorViewControl item = new ConnectorViewControl();
		item.getCurrentStates().setValue(this.getCurrentStates().getValue());
		item.getCurrentSelectionCriteria().setValue(this.getCurrentSelectionCriteria().getValue());
		item.getCurrentResultSet().setValue(this.getCurrentResultSet().getValue());
		item.getCurrentPosition().setValue(this.getCurrentPosition().getValue());
		item.getCurrentConnector().setValue(this.getCurrentConnector().getValue());

		ConnectorViewControlExplanation lv_ConnectorViewControlExplanation = this.ConnectorViewControlExplanation.getCopy();
		item.setConnectorViewControlExplanation(lv_ConnectorViewControlExplanation);

		return item;
	}

	/**
	 * Copies into the existing children in place, so their identities, listener lists and metadata
	 * entries stay the same.
	 */
	public void setCopy(ConnectorViewControl item) {
		CurrentStates.setCopy(item.getCurrentStates());
		CurrentSelectionCriteria.setCopy(item.getCurrentSelectionCriteria());
		CurrentResultSet.setCopy(item.getCurrentResultSet());
		CurrentPosition.setCopy(item.getCurrentPosition());
		CurrentConnector.setCopy(item.getCurrentConnector());

		ConnectorViewControlExplanation.setCopy(item.getConnectorViewControlExplanation());
	}

	/**
	 * Builds a new panel on each call; callers that keep a panel must reuse their own reference.
	 */
	public JPanel getForm() {
		return new ConnectorViewControlPanel(this);
	}

	public Object getParentIDT() {
		return getParent();
	}

	/**
	 * Identity comparison with this object first, then each child in field order; returns at the
	 * first match.
	 */
	public boolean hasUser(User user) {
		if (user == this) {
			return true;
		}

		if (CurrentStates.hasUser(user)) {
			return true;
		}

		if (CurrentSelectionCriteria.hasUser(user)) {
			return true;
		}

		if (CurrentResultSet.hasUser(user)) {
			return true;
		}

		if (CurrentPosition.hasUser(user)) {
			return true;
		}

		if (CurrentConnector.hasUser(user)) {
			return true;
		}

		if (ConnectorViewControlExplanation.hasUser(user)) {
			return true;
		}

		return false;
	}


	public ReferenceManager getParent() {
		return parent;
	}

	public void setParent(ReferenceManager parent) {
		this.parent = parent;
	}

	public IOString getCurrentStates() {
		return CurrentStates;
	}

	/**
	 * Detaches this object from the old value's listeners, installs the new one, and fires a
	 * change on it with this object as source before subscribing to it. The same order is used by
	 * every setter below.
	 */
	public void setCurrentStates(IOString CurrentStates) {
		this.CurrentStates.getDataListeners().remove(this);
		this.CurrentStates = CurrentStates;
		CurrentStates.fireChangeEvent(new EventObject(this));
		CurrentStates.getDataListeners().append(this);
	}

	public IOString getCurrentSelectionCriteria() {
		return CurrentSelectionCriteria;
	}

	public void setCurrentSelectionCriteria(IOString CurrentSelectionCriteria) {
		this.CurrentSelectionCriteria.getDataListeners().remove(this);
		this.CurrentSelectionCriteria = CurrentSelectionCriteria;
		CurrentSelectionCriteria.fireChangeEvent(new EventObject(this));
		CurrentSelectionCriteria.getDataListeners().append(this);
	}

	public IOString getCurrentResultSet() {
		return CurrentResultSet;
	}

	public void setCurrentResultSet(IOString CurrentResultSet) {
		this.CurrentResultSet.getDataListeners().remove(this);
		this.CurrentResultSet = CurrentResultSet;
		CurrentResultSet.fireChangeEvent(new EventObject(this));
		CurrentResultSet.getDataListeners().append(this);
	}

	public IOString getCurrentPosition() {
		return CurrentPosition;
	}

	public void setCurrentPosition(IOString CurrentPosition) {
		this.CurrentPosition.getDataListeners().remove(this);
		this.CurrentPosition = CurrentPosition;
		CurrentPosition.fireChangeEvent(new EventObject(this));
		CurrentPosition.getDataListeners().append(this);
	}

	public IOString getCurrentConnector() {
		return CurrentConnector;
	}

	public void setCurrentConnector(IOString CurrentConnector) {
		this.CurrentConnector.getDataListeners().remove(this);
		this.CurrentConnector = CurrentConnector;
		CurrentConnector.fireChangeEvent(new EventObject(this));
		CurrentConnector.getDataListeners().append(this);
	}

	public ConnectorViewControlExplanation getConnectorViewControlExplanation() {
		return this.ConnectorViewControlExplanation;
	}

	/**
	 * Besides the listener swap, the new explanation is made a child of this object so its
	 * selectors resolve through this parent.
	 */
	public void setConnectorViewControlExplanation(ConnectorViewControlExplanation connectorViewControlExplanation) {
		this.ConnectorViewControlExplanation.getDataListeners().remove(this);
		this.ConnectorViewControlExplanation = connectorViewControlExplanation;
		this.ConnectorViewControlExplanation.setParent(this);
		connectorViewControlExplanation.fireChangeEvent(new EventObject(this));
		connectorViewControlExplanation.getDataListeners().append(this);

		this.ConnectorViewControlExplanation.setParent(this);
	}

	/**
	 * Registering with the manager lets it reach this model; the multicast then notifies view
	 * listeners.
	 */
	@Override
	public void init() {

		ConnectorSearchViewControlManager.getInstance().registerGUIModel(this);

		MultiCastEvent(new EventObject(this));
	}

	/**
	 * Notifies view listeners again without registering with the manager a second time.
	 */
	public void refreshGUI() {

		MultiCastEvent(new EventObject(this));
	}

	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	/**
	 * Only the explanation is visited; the IOString fields are not passed to the visitor.
	 */
	public void childrenAccept(Visitor visitor) {
		if (ConnectorViewControlExplanation != null) ConnectorViewControlExplanation.accept(visitor);
	}

	/**
	 * Visits this object before its child; traverseBottomUp visits it after it.
	 */
	public void traverseTopDown(Visitor visitor) {
		// Visits this object before its child.
		accept(visitor);
		if (ConnectorViewControlExplanation != null) ConnectorViewControlExplanation.traverseTopDown(visitor);
	}

	/**
	 * Visits the explanation subtree first, then this object.
	 */
	public void traverseBottomUp(Visitor visitor) {
		if (ConnectorViewControlExplanation != null) ConnectorViewControlExplanation.traverseBottomUp(visitor);
		accept(visitor);
	}

	/**
	 * Writes two spaces per indentation level, an opening tag named by alias, every child one
	 * level deeper under its field name, then the closing tag. Example: level 1 and alias "View"
	 * give "  <View>\n" … "  </View>\n".
	 */
	public void toXMLStandard(int einrueckung, String alias, Writer fileWriter) throws IOException {
		for (int i = 0; i < einrueckung; i++) {
			fileWriter.write("  ");
		}
		fileWriter.write("<" + alias + ">\n");

		CurrentStates.toXML(einrueckung + 1, "CurrentStates", fileWriter);
		CurrentSelectionCriteria.toXML(einrueckung + 1, "CurrentSelectionCriteria", fileWriter);
		CurrentResultSet.toXML(einrueckung + 1, "CurrentResultSet", fileWriter);
		CurrentPosition.toXML(einrueckung + 1, "CurrentPosition", fileWriter);
		CurrentConnector.toXML(einrueckung + 1, "CurrentConnector", fileWriter);

		ConnectorViewControlExplanation.toXML(einrueckung + 1, "ConnectorViewControlExplanation", fileWriter);

		for (int i = 0; i < einrueckung; i++) {
			fileWriter.write("  ");
		}
		fileWriter.write("</" + alias + ">\n");
	}

	/**
	 * Delegates to the standard form with the same arguments.
	 */
	public void toXML(int einrueckung , String alias, Writer fileWriter) throws IOException {
		toXMLStandard(einrueckung, alias, fileWriter);
	}


	/**
	 * Attributes are read first, then child elements; names have hyphens turned into underscores,
	 * any namespace prefix removed, and are matched ignoring case. Example: "cv:CurrentStates"
	 * becomes "CurrentStates" and matches. Because children are applied after attributes, a field
	 * given both ways is imported from its child element last. The explanation is read only from a
	 * child element, and unknown names are ignored.
	 */
	public void importFromXML(Element importNode) {
		NamedNodeMap nnm = importNode.getAttributes();
		for (int i = 0; i < nnm.getLength(); i++) {
			Node attribut = nnm.item(i);

			String attributName = attribut.getNodeName().replaceAll("-", "_");
			int index = attributName.indexOf(":");
			if (index > -1) {
				attributName = attributName.substring(index + 1, attributName.length());
			}

			if (attributName.equalsIgnoreCase("CurrentStates")) {
				CurrentStates.setValue(attribut.getNodeValue());
				continue;
			}

			if (attributName.equalsIgnoreCase("CurrentSelectionCriteria")) {
				CurrentSelectionCriteria.setValue(attribut.getNodeValue());
				continue;
			}

			if (attributName.equalsIgnoreCase("CurrentResultSet")) {
				CurrentResultSet.setValue(attribut.getNodeValue());
				continue;
			}

			if (attributName.equalsIgnoreCase("CurrentPosition")) {
				CurrentPosition.setValue(attribut.getNodeValue());
				continue;
			}

			if (attributName.equalsIgnoreCase("CurrentConnector")) {
				CurrentConnector.setValue(attribut.getNodeValue());
				continue;
			}

		}

		NodeList list = importNode.getChildNodes();
		for (int i = 0; i < list.getLength(); i++) {
			Node child = list.item(i);

			if (child instanceof Element) {
				String childName = child.getNodeName().replaceAll("-", "_");

				int index = childName.indexOf(":");
				if (index > -1) {
					childName = childName.substring(index + 1, childName.length());
				}
				Element childElement = (Element) child;

				if (childName.equalsIgnoreCase("CurrentStates")) {
					CurrentStates.importFromXML(childElement);
					continue;
				}

				if (childName.equalsIgnoreCase("CurrentSelectionCriteria")) {
					CurrentSelectionCriteria.importFromXML(childElement);
					continue;
				}

				if (childName.equalsIgnoreCase("CurrentResultSet")) {
					CurrentResultSet.importFromXML(childElement);
					continue;
				}

				if (childName.equalsIgnoreCase("CurrentPosition")) {
					CurrentPosition.importFromXML(childElement);
					continue;
				}

				if (childName.equalsIgnoreCase("CurrentConnector")) {
					CurrentConnector.importFromXML(childElement);
					continue;
				}

				if (childName.equalsIgnoreCase("ConnectorViewControlExplanation")) {
					ConnectorViewControlExplanation.importFromXML(childElement);
					continue;
				}

			}

		}
	}

	/**
	 * Reads child elements only and compares the full lowercased name, with no prefix stripping or
	 * hyphen handling, so "cv:CurrentStates" is skipped here although importFromXML accepts it.
	 */
	public void loadFromXML(Element importNode) {
		NodeList list = importNode.getChildNodes();
		for (int i = 0; i < list.getLength(); i++) {
			Node child = list.item(i);

			if (child instanceof Element) {
				String childName = child.getNodeName();
				Element childElement = (Element) child;

				if (childName.toLowerCase().equals("currentstates")) {
					CurrentStates.loadFromXML(childElement);
					continue;
				}

				if (childName.toLowerCase().equals("currentselectioncriteria")) {
					CurrentSelectionCriteria.loadFromXML(childElement);
					continue;
				}

				if (childName.toLowerCase().equals("currentresultset")) {
					CurrentResultSet.loadFromXML(childElement);
					continue;
				}

				if (childName.toLowerCase().equals("currentposition")) {
					CurrentPosition.loadFromXML(childElement);
					continue;
				}

				if (childName.toLowerCase().equals("currentconnector")) {
					CurrentConnector.loadFromXML(childElement);
					continue;
				}

				if (childName.toLowerCase().equals("connectorviewcontrolexplanation")) {
					ConnectorViewControlExplanation.loadFromXML(childElement);
					continue;
				}

			}

		}
	}

	/**
	 * Uses the states' text, falling back to the selection criteria when it is null or empty; if
	 * both are empty the selection criteria's text is returned.
	 */
	public String toString() {
		String rc = CurrentStates.toString();
		if (rc == null || rc.length() == 0) {
			rc = CurrentSelectionCriteria.toString();
		}

		return rc;
	}

	/**
	 * The indent argument is ignored.
	 */
	public String toString(String indent) {
		return this.toString();
	}

	/**
	 * Asks the parent for this object's selector and appends a dot and the child's selector.
	 * Example: parent path "Root.View" and iDT being CurrentPosition give
	 * "Root.View.CurrentPosition"; with no parent the result is just "CurrentPosition".
	 */
	public String getMyGlobalSelector(InteractionData iDT) {
		return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(iDT);
	}

	/**
	 * Matches by identity, not equality; an object that is not one of the children yields "", so a
	 * global selector for it ends with the dot.
	 */
	public String getMySelector(InteractionData iDT) {
		if (CurrentStates == iDT) {
			return "CurrentStates";
		}

		if (CurrentSelectionCriteria == iDT) {
			return "CurrentSelectionCriteria";
		}

		if (CurrentResultSet == iDT) {
			return "CurrentResultSet";
		}

		if (CurrentPosition == iDT) {
			return "CurrentPosition";
		}

		if (CurrentConnector == iDT) {
			return "CurrentConnector";
		}

		if (ConnectorViewControlExplanation == iDT) {
			return "ConnectorViewControlExplanation";
		}

		return "";
	}

	/**
	 * Passes the flag unchanged to every child in field order.
	 */
	public void update(boolean setzeNurDieFehlendenEigenschaften) {
		CurrentStates.update(setzeNurDieFehlendenEigenschaften);
		CurrentSelectionCriteria.update(setzeNurDieFehlendenEigenschaften);
		CurrentResultSet.update(setzeNurDieFehlendenEigenschaften);
		CurrentPosition.update(setzeNurDieFehlendenEigenschaften);
		CurrentConnector.update(setzeNurDieFehlendenEigenschaften);
		ConnectorViewControlExplanation.update(setzeNurDieFehlendenEigenschaften);
	}

	/**
	 * Returns early if the action list holds anything, so repeated calls do not add duplicates.
	 */
	public void initActions() {
		if (getActions().size() > 0) {
			return;
		}

		ResetSearchCriteria = new ConnectorViewControlResetSearchCriteriaAction(this);
		// Actions are appended in a fixed order: reset, search, step forward, forward history,
		// step backward, backward history.
		getActions().append(ResetSearchCriteria);

		DoSearch = new ConnectorViewControlDoSearchAction(this);
		getActions().append(DoSearch);

		stepForward = new ConnectorViewControlstepForwardAction(this);
		getActions().append(stepForward);

		stepForwardHist = new ConnectorViewControlstepForwardHistAction(this);
		getActions().append(stepForwardHist);

		stepBackward = new ConnectorViewControlstepBackwardAction(this);
		getActions().append(stepBackward);

		stepBackwardHist = new ConnectorViewControlstepBackwardHistAction(this);
		getActions().append(stepBackwardHist);
	}
}
