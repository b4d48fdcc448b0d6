/*
 * Represents one model-checking state as a data record of eleven string attributes (IOString) and
 * five child lists of state variables, and makes it displayable, copyable, serialisable and
 * traversable. The constructor builds every component, tags each with this object as owner and
 * registers it in the tuple metadata. It also makes this object the data listener and parent of
 * each list. XML flows in through importFromXML or loadFromXML and out through toXML; copies go
 * through getCopy or setCopy; visitors walk the list children. Path strings for any component come
 * from getMySelector, prefixed recursively by the parent chain in getMyGlobalSelector.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.datamodel.IOString;
import jaldano.datamodel.InteractionData;

import java.io.IOException;
import java.io.Writer;
import java.util.EventObject;

import javax.swing.JPanel;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ModelCheckingState
		extends jaldano.datamodel.TupelInteractionData
		implements ReferenceManager
{

	// Declare
	private ReferenceManager parent;
	/**
	 * The eleven string components; each is created in the constructor and is never null
	 * afterwards unless a setter is given null.
	 */
	private jaldano.datamodel.IOString State;
	private jaldano.datamodel.IOString ActiveComponent;
	private jaldano.datamodel.IOString CalledComponent;
	private jaldano.datamodel.IOString LineInTLAModel;
	private jaldano.datamodel.IOString Label;
	private jaldano.datamodel.IOString BusinessFunction;
	private jaldano.datamodel.IOString Intermediate;
	private jaldano.datamodel.IOString ConnectorType;
	private jaldano.datamodel.IOString Description;
	private jaldano.datamodel.IOString RGBBackground;
	private jaldano.datamodel.IOString RGBForeground;
	/**
	 * The five child lists; besides their owner, each also records this object as parent and
	 * listener, which selector paths and change events rely on.
	 */
	private ModelCheckingStateVariableList ModelCheckingStateVariableList;
	private ValidStateVariableList ValidStateVariables;
	private ValidStateVariableList NewValidStateVariables;
	private ValidStateVariableList NoMoreValidStateVariables;
	private ConstantStateVariableList ConstantStateVariables;
	// Model specific attributes
	public com.capgemini.carvdm.abstractrepo.generated.BaseConnectorDep connDep;

	// Konstruktor
	public ModelCheckingState()
	{
		// Set up MetaData for display
		setTupelMetaDataInfo(new jaldano.datamodel.TupelMetaDataInfo());
		// init/setup all given Attributes/Relations/Compositions
		State = new IOString();
		// Each string component is built, told this object is its owner, and appended to the
		// metadata under its field name; the same name is used by XML, selectors and copies, so a
		// renamed field must change in all those places together.
		State.setParentIDT(this);
		getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("jaldano.datamodel.IOString", "State", State));
		ActiveComponent = new IOString();
		ActiveComponent.setParentIDT(this);
		getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("jaldano.datamodel.IOString", "ActiveComponent", ActiveComponent));
		CalledComponent = new IOString();
		CalledComponent.setParentIDT(this);
		getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("jaldano.datamodel.IOString", "CalledComponent", CalledComponent));
		LineInTLAModel = new IOString();
		LineInTLAModel.setParentIDT(this);
		getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("jaldano.datamodel.IOString", "LineInTLAModel", LineInTLAModel));
		Label = new IOString();
		Label.setParentIDT(this);
		getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("jaldano.datamodel.IOString", "Label", Label));
		BusinessFunction = new IOString();
		BusinessFunction.setParentIDT(this);
		getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("jaldano.datamodel.IOString", "BusinessFunction", BusinessFunction));
		Intermediate = new IOString();
		Intermediate.setParentIDT(this);
		getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("jaldano.datamodel.IOString", "Intermediate", Intermediate));
		ConnectorType = new IOString();
		ConnectorType.setParentIDT(this);
		getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("jaldano.datamodel.IOString", "ConnectorType", ConnectorType));
		Description = new IOString();
		Description.setParentIDT(this);
		getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("jaldano.datamodel.IOString", "Description", Description));
		RGBBackground = new IOString();
		RGBBackground.setParentIDT(this);
		getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("jaldano.datamodel.IOString", "RGBBackground", RGBBackground));
		RGBForeground = new IOString();
		RGBForeground.setParentIDT(this);
		getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("jaldano.datamodel.IOString", "RGBForeground", RGBForeground));
		ModelCheckingStateVariableList = new com.capgemini.carvdm.abstractrepo.generated.ModelCheckingStateVariableList();
		ModelCheckingStateVariableList.setParentIDT(this);
		getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("ModelCheckingStateVariableList", "ModelCheckingStateVariableList", ModelCheckingStateVariableList));
		// Lists differ from strings here: this object is added to their listeners so their change
		// events reach computeChangeEvent, and setParent links them back so their selector paths
		// can be prefixed with this object's path.
		ModelCheckingStateVariableList.getDataListeners().append(this);
		ModelCheckingStateVariableList.setParent(this);
		ValidStateVariables = new ValidStateVariableList();
		ValidStateVariables.setParentIDT(this);
		getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("ValidStateVariableList", "ValidStateVariables", ValidStateVariables));
		ValidStateVariables.getDataListeners().append(this);
		ValidStateVariables.setParent(this);
		NewValidStateVariables = new ValidStateVariableList();
		NewValidStateVariables.setParentIDT(this);
		getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("ValidStateVariableList", "NewValidStateVariables", NewValidStateVariables));
		NewValidStateVariables.getDataListeners().append(this);
		NewValidStateVariables.setParent(this);
		NoMoreValidStateVariables = new ValidStateVariableList();
		NoMoreValidStateVariables.setParentIDT(this);
		getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("ValidStateVariableList", "NoMoreValidStateVariables", NoMoreValidStateVariables));
		NoMoreValidStateVariables.getDataListeners().append(this);
		NoMoreValidStateVariables.setParent(this);
		ConstantStateVariables = new ConstantStateVariableList();
		ConstantStateVariables.setParentIDT(this);
		getTupelMetaDataInfo().append(new jaldano.datamodel.TupelMetaData("ConstantStateVariableList", "ConstantStateVariables", ConstantStateVariables));
		ConstantStateVariables.getDataListeners().append(this);
		ConstantStateVariables.setParent(this);

		// init() and the change event run only after every component exists, so nothing they reach
		// sees a null field.
		init();
		fireChangeEvent(new EventObject(this));
	}

	/**
	 * Receives change events from the lists this object listens to; the body takes no action, so a
	 * change inside a list has no effect on this object's own fields.
	 */
	public void computeChangeEvent(EventObject e)
	{
		// Called on ChangeEvent
	}

	/**
	 * Returns true if all attributes and child lists are defined.
	 * @return boolean
	 */
	public boolean isDef()
	{
		// Checks components in declaration order and stops at the first undefined one, so a record
		// with only Label undefined still checks State through LineInTLAModel first and then
		// returns false.
		if (!State.isDef())
			return false;
		if (!ActiveComponent.isDef())
			return false;
		if (!CalledComponent.isDef())
			return false;
		if (!LineInTLAModel.isDef())
			return false;
		if (!Label.isDef())
			return false;
		if (!BusinessFunction.isDef())
			return false;
		if (!Intermediate.isDef())
			return false;
		if (!ConnectorType.isDef())
			return false;
		if (!Description.isDef())
			return false;
		if (!RGBBackground.isDef())
			return false;
		if (!RGBForeground.isDef())
			return false;

		if (!ModelCheckingStateVariableList.isDef())
			return false;

		if (!ValidStateVariables.isDef())
			return false;

		if (!NewValidStateVariables.isDef())
			return false;

		if (!NoMoreValidStateVariables.isDef())
			return false;

		if (!ConstantStateVariables.isDef())
			return false;

		return true;
	}

	// Kopiermethoden
	public ModelCheckingState getCopy()
	{
		// The new instance runs the full constructor, so it starts with its own fresh components
		// and listener links before any values are copied in.
		ModelCheckingState item = new ModelCheckingState();
		item.getState().setValue(getState().getValue());
		item.getActiveComponent().setValue(getActiveComponent().getValue());
		item.getCalledComponent().setValue(getCalledComponent().getValue());
		item.getLineInTLAModel().setValue(getLineInTLAModel().getValue());
		item.getLabel().setValue(getLabel().getValue());
		item.getBusinessFunction().setValue(getBusinessFunction().getValue());
		item.getIntermediate().setValue(getIntermediate().getValue());
		item.getConnectorType().setValue(getConnectorType().getValue());
		item.getDescription().setValue(getDescription().getValue());
		item.getRGBBackground().setValue(getRGBBackground().getValue());
		item.getRGBForeground().setValue(getRGBForeground().getValue());

		// Each list is deep-copied by its own getCopy and swapped in through the setter, which
		// detaches the copy's fresh list, makes the copy the parent of the new one and registers
		// it as listener, so the copy never shares a list with the original.
		ModelCheckingStateVariableList ModelCheckingStateVariableListCopy = ModelCheckingStateVariableList.getCopy();
		item.setModelCheckingStateVariableList(ModelCheckingStateVariableListCopy);
		ValidStateVariableList ValidStateVariables = this.ValidStateVariables.getCopy();
		item.setValidStateVariables(ValidStateVariables);
		ValidStateVariableList NewValidStateVariables = this.NewValidStateVariables.getCopy();
		item.setNewValidStateVariables(NewValidStateVariables);
		ValidStateVariableList NoMoreValidStateVariables = this.NoMoreValidStateVariables.getCopy();
		item.setNoMoreValidStateVariables(NoMoreValidStateVariables);
		ConstantStateVariableList ConstantStateVariables = this.ConstantStateVariables.getCopy();
		item.setConstantStateVariables(ConstantStateVariables);

		return item;
	}

	public void setCopy(ModelCheckingState item)
	{
		// Unlike getCopy, copies into the existing components in place, so listener registrations
		// and parent links on this object's fields are kept rather than replaced.
		State.setCopy(item.getState());
		ActiveComponent.setCopy(item.getActiveComponent());
		CalledComponent.setCopy(item.getCalledComponent());
		LineInTLAModel.setCopy(item.getLineInTLAModel());
		Label.setCopy(item.getLabel());
		BusinessFunction.setCopy(item.getBusinessFunction());
		Intermediate.setCopy(item.getIntermediate());
		ConnectorType.setCopy(item.getConnectorType());
		Description.setCopy(item.getDescription());
		RGBBackground.setCopy(item.getRGBBackground());
		RGBForeground.setCopy(item.getRGBForeground());

		ModelCheckingStateVariableList.setCopy(item.getModelCheckingStateVariableList());
		ValidStateVariables.setCopy(item.getValidStateVariables());
		NewValidStateVariables.setCopy(item.getNewValidStateVariables());
		NoMoreValidStateVariables.setCopy(item.getNoMoreValidStateVariables());
		ConstantStateVariables.setCopy(item.getConstantStateVariables());
	}

	// Delegiert an das passende Panel
	public JPanel getForm()
	{
		// A new panel is built on each call and bound to this object.
		return new ModelCheckingStatePanel(this);
	}

	public Object getParentIDT()
	{
		// Answers the owner query with the ReferenceManager parent, which is null until setParent
		// is called.
		return getParent();
	}

	public boolean hasUser(jaldano.User user)
	{
		// True when the user is this very object (identity test); otherwise the components are
		// asked in declaration order and the first that reports the user ends the search.
		if (user == this)
			return true;
		return State.hasUser(user)
		    || ActiveComponent.hasUser(user)
		    || CalledComponent.hasUser(user)
		    || LineInTLAModel.hasUser(user)
		    || Label.hasUser(user)
		    || BusinessFunction.hasUser(user)
		    || Intermediate.hasUser(user)
		    || ConnectorType.hasUser(user)
		    || Description.hasUser(user)
		    || RGBBackground.hasUser(user)
		    || RGBForeground.hasUser(user)
		     || ModelCheckingStateVariableList.hasUser(user)
		     || ValidStateVariables.hasUser(user)
		     || NewValidStateVariables.hasUser(user)
		     || NoMoreValidStateVariables.hasUser(user)
		         || ConstantStateVariables.hasUser(user);
	}

	// Parent Ref
	public ReferenceManager getParent()
	{
		// Set only through setParent; null means this state is the top of the selector path.
		return parent;
	}

	// Load
	public void importFromXML(Element e)
	{
		// First pass reads XML attributes into the string fields; attribute names match the field
		// names case-insensitively, and attributes that match no field are ignored.
		NamedNodeMap map = e.getAttributes();
		for (int i = 0; i < map.getLength(); i++)
		{
			Node node = map.item(i);
			// Names are normalised by turning hyphens into underscores and dropping a namespace
			// prefix: "ns:state" becomes "state" and sets State, while "x:Line-In" becomes
			// "Line_In" and matches nothing.
			String attrName = node.getNodeName().replaceAll("-", "_");
			int colonIndex = attrName.indexOf(":");
			if (colonIndex > -1)
				attrName = attrName.substring(colonIndex + 1, attrName.length());

			// When an attribute and a child element name the same field, the child element is read
			// later and so has the last word.
			if (attrName.equalsIgnoreCase("State"))
			{
				State.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("ActiveComponent"))
			{
				ActiveComponent.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("CalledComponent"))
			{
				CalledComponent.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("LineInTLAModel"))
			{
				LineInTLAModel.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("Label"))
			{
				Label.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("BusinessFunction"))
			{
				BusinessFunction.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("Intermediate"))
			{
				Intermediate.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("ConnectorType"))
			{
				ConnectorType.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("Description"))
			{
				Description.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("RGBBackground"))
			{
				RGBBackground.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("RGBForeground"))
			{
				RGBForeground.setValue(node.getNodeValue());
			}
		}
		// Children
		NodeList children = e.getChildNodes();
		// Second pass handles child elements with the same name normalisation; text nodes and
		// comments are skipped by the Element test.
		for (int i = 0; i < children.getLength(); i++)
		{
			Node child = children.item(i);

			if (child instanceof Element)
			{
				String childName = child.getNodeName().replaceAll("-", "_");
				int colonIndex = childName.indexOf(":");
				if (colonIndex > -1)
					childName = childName.substring(colonIndex + 1, childName.length());
				Element childElement = (Element)child;

				if (childName.equalsIgnoreCase("State"))
				{
					State.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("ActiveComponent"))
				{
					ActiveComponent.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("CalledComponent"))
				{
					CalledComponent.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("LineInTLAModel"))
				{
					LineInTLAModel.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("Label"))
				{
					Label.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("BusinessFunction"))
				{
					BusinessFunction.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("Intermediate"))
				{
					Intermediate.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("ConnectorType"))
				{
					ConnectorType.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("Description"))
				{
					Description.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("RGBBackground"))
				{
					RGBBackground.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("RGBForeground"))
				{
					RGBForeground.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("ModelCheckingStateVariable"))
				{
					// A bare "ModelCheckingStateVariable" element is read as one item and
					// appended, so several such elements in a row build up the list one by one
					// without a wrapping list element.
					ModelCheckingStateVariable newElem = new ModelCheckingStateVariable();
					newElem.importFromXML(childElement);
					ModelCheckingStateVariableList.append(newElem);
				}
				else if (childName.equalsIgnoreCase("ModelCheckingStateVariableList"))
				{
					// A wrapping list element is handed whole to the list, which parses its own
					// items.
					ModelCheckingStateVariableList.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("ValidStateVariables"))
				{
					ValidStateVariables.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("NewValidStateVariables"))
				{
					NewValidStateVariables.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("NoMoreValidStateVariables"))
				{
					NoMoreValidStateVariables.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("ConstantStateVariables"))
				{
					ConstantStateVariables.importFromXML(childElement);
				}
			}
		}
	}

	public void loadFromXML(Element e)
	{
		// Reads only child elements and ignores attributes; names are lower-cased and compared
		// exactly, with no hyphen or prefix handling, so "ns:State" is not recognised here
		// although importFromXML accepts it.
		NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++)
		{
			Node child = children.item(i);
			if (child instanceof Element)
			{
				String childName = child.getNodeName();
				Element childElement = (Element)child;

				// Unlike importFromXML, a single "ModelCheckingStateVariable" element has no
				// branch here and is skipped.
				if (childName.toLowerCase().equals("state"))
				{
					State.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("activecomponent"))
				{
					ActiveComponent.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("calledcomponent"))
				{
					CalledComponent.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("lineintlamodel"))
				{
					LineInTLAModel.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("label"))
				{
					Label.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("businessfunction"))
				{
					BusinessFunction.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("intermediate"))
				{
					Intermediate.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("connectortype"))
				{
					ConnectorType.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("description"))
				{
					Description.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("rgbbackground"))
				{
					RGBBackground.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("rgbforeground"))
				{
					RGBForeground.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("modelcheckingstatevariablelist"))
				{
					ModelCheckingStateVariableList.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("validstatevariables"))
				{
					ValidStateVariables.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("newvalidstatevariables"))
				{
					NewValidStateVariables.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("nomorevalidstatevariables"))
				{
					NoMoreValidStateVariables.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("constantstatevariables"))
				{
					ConstantStateVariables.loadFromXML(childElement);
				}
			}
		}
	}

	public void setParent(ReferenceManager parent)
	{
		// Stores the owner used by getParentIDT and as the prefix source in getMyGlobalSelector.
		this.parent = parent;
	}

	public IOString getState()
	{
		return State;
	}

	public void setState(IOString State)
	{
		// Setter order: detach from the old component, swap, fire a change event with this object
		// as source on the new one, then register as listener; because registration comes after
		// the event, this object does not receive that first event itself.
		this.State.getDataListeners().remove(this);
		this.State = State;
		// The event is fired on the argument, so a null argument fails here after the field has
		// already been replaced.
		State.fireChangeEvent(new EventObject(this));
		State.getDataListeners().append(this);
	}

	public IOString getActiveComponent()
	{
		return ActiveComponent;
	}

	public void setActiveComponent(IOString ActiveComponent)
	{
		this.ActiveComponent.getDataListeners().remove(this);
		this.ActiveComponent = ActiveComponent;
		ActiveComponent.fireChangeEvent(new EventObject(this));
		ActiveComponent.getDataListeners().append(this);
	}

	public IOString getCalledComponent()
	{
		return CalledComponent;
	}

	public void setCalledComponent(IOString CalledComponent)
	{
		this.CalledComponent.getDataListeners().remove(this);
		this.CalledComponent = CalledComponent;
		CalledComponent.fireChangeEvent(new EventObject(this));
		CalledComponent.getDataListeners().append(this);
	}

	public IOString getLineInTLAModel()
	{
		return LineInTLAModel;
	}

	public void setLineInTLAModel(IOString LineInTLAModel)
	{
		this.LineInTLAModel.getDataListeners().remove(this);
		this.LineInTLAModel = LineInTLAModel;
		LineInTLAModel.fireChangeEvent(new EventObject(this));
		LineInTLAModel.getDataListeners().append(this);
	}

	public IOString getLabel()
	{
		return Label;
	}

	public void setLabel(IOString Label)
	{
		this.Label.getDataListeners().remove(this);
		this.Label = Label;
		Label.fireChangeEvent(new EventObject(this));
		Label.getDataListeners().append(this);
	}

	public IOString getBusinessFunction()
	{
		return BusinessFunction;
	}

	public void setBusinessFunction(IOString BusinessFunction)
	{
		this.BusinessFunction.getDataListeners().remove(this);
		this.BusinessFunction = BusinessFunction;
		BusinessFunction.fireChangeEvent(new EventObject(this));
		BusinessFunction.getDataListeners().append(this);
	}

	public IOString getIntermediate()
	{
		return Intermediate;
	}

	public void setIntermediate(IOString Intermediate)
	{
		this.Intermediate.getDataListeners().remove(this);
		this.Intermediate = Intermediate;
		Intermediate.fireChangeEvent(new EventObject(this));
		Intermediate.getDataListeners().append(this);
	}

	public IOString getConnectorType()
	{
		return ConnectorType;
	}

	public void setConnectorType(IOString ConnectorType)
	{
		this.ConnectorType.getDataListeners().remove(this);
		this.ConnectorType = ConnectorType;
		ConnectorType.fireChangeEvent(new EventObject(this));
		ConnectorType.getDataListeners().append(this);
	}

	public IOString getDescription()
	{
		return Description;
	}

	public void setDescription(IOString Description)
	{
		this.Description.getDataListeners().remove(this);
		this.Description = Description;
		Description.fireChangeEvent(new EventObject(this));
		Description.getDataListeners().append(this);
	}

	public IOString getRGBBackground()
	{
		return RGBBackground;
	}

	public void setRGBBackground(IOString RGBBackground)
	{
		this.RGBBackground.getDataListeners().remove(this);
		this.RGBBackground = RGBBackground;
		RGBBackground.fireChangeEvent(new EventObject(this));
		RGBBackground.getDataListeners().append(this);
	}

	public IOString getRGBForeground()
	{
		return RGBForeground;
	}

	public void setRGBForeground(IOString RGBForeground)
	{
		this.RGBForeground.getDataListeners().remove(this);
		this.RGBForeground = RGBForeground;
		RGBForeground.fireChangeEvent(new EventObject(this));
		RGBForeground.getDataListeners().append(this);
	}

	public com.capgemini.carvdm.abstractrepo.generated.ModelCheckingStateVariableList getModelCheckingStateVariableList()
	{
		return ModelCheckingStateVariableList;
	}

	public void setModelCheckingStateVariableList(com.capgemini.carvdm.abstractrepo.generated.ModelCheckingStateVariableList modelCheckingStateVariableList)
	{
		// List setters follow the string setter pattern and also make this object the list's
		// parent, so the new list's selector paths are prefixed with this state's path.
		this.ModelCheckingStateVariableList.getDataListeners().remove(this);
		this.ModelCheckingStateVariableList = modelCheckingStateVariableList;
		modelCheckingStateVariableList.setParent(this);
		modelCheckingStateVariableList.fireChangeEvent(new EventObject(this));
		modelCheckingStateVariableList.getDataListeners().append(this);
		modelCheckingStateVariableList.setParent(this);
	}

	public com.capgemini.carvdm.abstractrepo.generated.ValidStateVariableList getValidStateVariables()
	{
		return ValidStateVariables;
	}

	public void setValidStateVariables(com.capgemini.carvdm.abstractrepo.generated.ValidStateVariableList ValidStateVariables)
	{
		this.ValidStateVariables.getDataListeners().remove(this);
		this.ValidStateVariables = ValidStateVariables;
		ValidStateVariables.setParent(this);
		ValidStateVariables.fireChangeEvent(new EventObject(this));
		ValidStateVariables.getDataListeners().append(this);
		ValidStateVariables.setParent(this);
	}

	public com.capgemini.carvdm.abstractrepo.generated.ValidStateVariableList getNewValidStateVariables()
	{
		return NewValidStateVariables;
	}

	public void setNewValidStateVariables(com.capgemini.carvdm.abstractrepo.generated.ValidStateVariableList NewValidStateVariables)
	{
		this.NewValidStateVariables.getDataListeners().remove(this);
		this.NewValidStateVariables = NewValidStateVariables;
		NewValidStateVariables.setParent(this);
		NewValidStateVariables.fireChangeEvent(new EventObject(this));
		NewValidStateVariables.getDataListeners().append(this);
		NewValidStateVariables.setParent(this);
	}

	public com.capgemini.carvdm.abstractrepo.generated.ValidStateVariableList getNoMoreValidStateVariables()
	{
		return NoMoreValidStateVariables;
	}

	public void setNoMoreValidStateVariables(com.capgemini.carvdm.abstractrepo.generated.ValidStateVariableList NoMoreValidStateVariables)
	{
		this.NoMoreValidStateVariables.getDataListeners().remove(this);
		this.NoMoreValidStateVariables = NoMoreValidStateVariables;
		NoMoreValidStateVariables.setParent(this);
		NoMoreValidStateVariables.fireChangeEvent(new EventObject(this));
		NoMoreValidStateVariables.getDataListeners().append(this);
		NoMoreValidStateVariables.setParent(this);
	}

	public com.capgemini.carvdm.abstractrepo.generated.ConstantStateVariableList getConstantStateVariables()
	{
		return ConstantStateVariables;
	}

	public void setConstantStateVariables(com.capgemini.carvdm.abstractrepo.generated.ConstantStateVariableList ConstantStateVariables)
	{
		this.ConstantStateVariables.getDataListeners().remove(this);
		this.ConstantStateVariables = ConstantStateVariables;
		ConstantStateVariables.setParent(this);
		ConstantStateVariables.fireChangeEvent(new EventObject(this));
		ConstantStateVariables.getDataListeners().append(this);
		ConstantStateVariables.setParent(this);
	}

	public void accept(Visitor visitor)
	{
		// The call picks, at compile time, the visit overload that accepts this class.
		visitor.visit(this);
	}

	public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException
	{
		// Indentation is two spaces per level, so tabs = 2 writes four spaces before the opening
		// tag, and each component is told to write at level 3.
		for (int i = 0; i < tabs; i++)
			writer.write("  ");
		writer.write("<" + elementName + ">\n");

		// Components are written in declaration order, every one of them even when undefined; each
		// writes its own element under the given field name, which loadFromXML and importFromXML
		// match back to fields.
		State.toXML(tabs + 1, "State", writer);
		ActiveComponent.toXML(tabs + 1, "ActiveComponent", writer);
		CalledComponent.toXML(tabs + 1, "CalledComponent", writer);
		LineInTLAModel.toXML(tabs + 1, "LineInTLAModel", writer);
		Label.toXML(tabs + 1, "Label", writer);
		BusinessFunction.toXML(tabs + 1, "BusinessFunction", writer);
		Intermediate.toXML(tabs + 1, "Intermediate", writer);
		ConnectorType.toXML(tabs + 1, "ConnectorType", writer);
		Description.toXML(tabs + 1, "Description", writer);
		RGBBackground.toXML(tabs + 1, "RGBBackground", writer);
		RGBForeground.toXML(tabs + 1, "RGBForeground", writer);
		ModelCheckingStateVariableList.toXML(tabs + 1, "ModelCheckingStateVariableList", writer);
		ValidStateVariables.toXML(tabs + 1, "ValidStateVariables", writer);
		NewValidStateVariables.toXML(tabs + 1, "NewValidStateVariables", writer);
		NoMoreValidStateVariables.toXML(tabs + 1, "NoMoreValidStateVariables", writer);
		ConstantStateVariables.toXML(tabs + 1, "ConstantStateVariables", writer);

		for (int i = 0; i < tabs; i++)
			writer.write("  ");
		writer.write("</" + elementName + ">\n");
	}

	public void toXML(int tabs, String elementName, Writer writer) throws IOException
	{
		// Always delegates to the standard writer; no other output form is chosen here.
		toXMLStandard(tabs, elementName, writer);
	}

	public void childrenAccept(Visitor visitor)
	{
		// Visits only the five lists, one level down and without descending into their items;
		// string components are never visited.
		if (ModelCheckingStateVariableList != null)
			ModelCheckingStateVariableList.accept(visitor);
		if (ValidStateVariables != null)
			ValidStateVariables.accept(visitor);
		if (NewValidStateVariables != null)
			NewValidStateVariables.accept(visitor);
		if (NoMoreValidStateVariables != null)
			NoMoreValidStateVariables.accept(visitor);
		if (ConstantStateVariables != null)
			ConstantStateVariables.accept(visitor);

	}

	public void traverseTopDown(Visitor visitor)
	{
		// Pre-order: this object is visited first, then each list walks its subtree in declaration
		// order.
		accept(visitor);
		if (ModelCheckingStateVariableList != null)
			ModelCheckingStateVariableList.traverseTopDown(visitor);
		if (ValidStateVariables != null)
			ValidStateVariables.traverseTopDown(visitor);
		if (NewValidStateVariables != null)
			NewValidStateVariables.traverseTopDown(visitor);
		if (NoMoreValidStateVariables != null)
			NoMoreValidStateVariables.traverseTopDown(visitor);
		if (ConstantStateVariables != null)
			ConstantStateVariables.traverseTopDown(visitor);

	}

	public void traverseBottomUp(Visitor visitor)
	{
		// Post-order: each list walks its subtree first, and this object is visited last, after
		// all list contents.
		if (ModelCheckingStateVariableList != null)
			ModelCheckingStateVariableList.traverseBottomUp(visitor);
		if (ValidStateVariables != null)
			ValidStateVariables.traverseBottomUp(visitor);
		if (NewValidStateVariables != null)
			NewValidStateVariables.traverseBottomUp(visitor);
		if (NoMoreValidStateVariables != null)
			NoMoreValidStateVariables.traverseBottomUp(visitor);
		if (ConstantStateVariables != null)
			ConstantStateVariables.traverseBottomUp(visitor);

		accept(visitor);
	}

	public String toString()
	{
		// Display text is the State text, falling back to ActiveComponent when State yields null
		// or an empty string: State "" with ActiveComponent "Gateway" gives "Gateway".
		String value = State.toString();
		if (value == null || value.length() == 0)
			value = ActiveComponent.toString();
		return value;
	}

	public String toString(String tab)
	{
		// The tab argument is ignored; output is the same as toString().
		return this.toString();
	}

	public String getMyGlobalSelector(InteractionData d)
	{
		// Builds a dotted path by asking the parent for this object's own path and appending the
		// component name: if the parent yields "Model.States", the Label component gives
		// "Model.States.Label"; with no parent the result is just "Label".
		return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + this.getMySelector(d);
	}

	public String getMySelector(InteractionData d)
	{
		// Matches by object identity, not equality, so a component only counts when it is the very
		// object held in the field.
		if (State == d)
			return "State";
		if (ActiveComponent == d)
			return "ActiveComponent";
		if (CalledComponent == d)
			return "CalledComponent";
		if (LineInTLAModel == d)
			return "LineInTLAModel";
		if (Label == d)
			return "Label";
		if (BusinessFunction == d)
			return "BusinessFunction";
		if (Intermediate == d)
			return "Intermediate";
		if (ConnectorType == d)
			return "ConnectorType";
		if (Description == d)
			return "Description";
		if (RGBBackground == d)
			return "RGBBackground";
		if (RGBForeground == d)
			return "RGBForeground";
		if (ModelCheckingStateVariableList == d)
			return "ModelCheckingStateVariableList";
		if (ValidStateVariables == d)
			return "ValidStateVariables";
		if (NewValidStateVariables == d)
			return "NewValidStateVariables";
		if (NoMoreValidStateVariables == d)
			return "NoMoreValidStateVariables";
		if (ConstantStateVariables == d)
			return "ConstantStateVariables";
		// An object that is not one of the sixteen components gets an empty name, so the global
		// selector then ends in a bare dot.
		return "";
	}

	@Override
	public void update(boolean activ)
	{
		// Passes the flag down to every component in declaration order; both branches make the
		// same calls and differ only in the value passed.
		if (activ)
		{
			State.update(true);
			ActiveComponent.update(true);
			CalledComponent.update(true);
			LineInTLAModel.update(true);
			Label.update(true);
			BusinessFunction.update(true);
			Intermediate.update(true);
			ConnectorType.update(true);
			Description.update(true);
			RGBBackground.update(true);
			RGBForeground.update(true);

			ModelCheckingStateVariableList.update(true);

			ValidStateVariables.update(true);

			NewValidStateVariables.update(true);

			NoMoreValidStateVariables.update(true);

			ConstantStateVariables.update(true);

		}
		else
		{
			State.update(false);
			ActiveComponent.update(false);
			CalledComponent.update(false);
			LineInTLAModel.update(false);
			Label.update(false);
			BusinessFunction.update(false);
			Intermediate.update(false);
			ConnectorType.update(false);
			Description.update(false);
			RGBBackground.update(false);
			RGBForeground.update(false);

			ModelCheckingStateVariableList.update(false);

			ValidStateVariables.update(false);

			NewValidStateVariables.update(false);

			NoMoreValidStateVariables.update(false);

			ConstantStateVariables.update(false);
		}
	}

	public void initActions()
	{
		// Make sure its called only once
		if (getActions().size() > 0)
			return;
	}

}
