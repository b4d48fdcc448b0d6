/*
 * Holds a configuration record of four file parts and two boolean parts and moves it between XML,
 * a Swing form and copies of itself. The constructor builds every part, points it back at this
 * object and registers it in the tuple metadata. After that, XML import or load, copy and update
 * calls simply walk the same six parts in one fixed order. A parent set through setParent gives
 * this object its place in a selector path, and reference-candidate lookups go to that parent. The
 * setters swap a part and move this object's listener registration from the old part to the new
 * one.
 */
package com.capgemini.carvdm.configuration.generated;

import jaldano.User;
import jaldano.datamodel.IOBoolean;
import jaldano.datamodel.IOFile;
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
 * Acts as a ReferenceManager for its parts, but answers candidate lookups only by delegating
 * upward, so a parent must be set before those lookups are used.
 */
public class TLAPlusConfiguration extends TupelInteractionData implements ReferenceManager {
   /* automatically generated attributes */
   private ReferenceManager parent;

	private IOFile BaseDirectoryOfToolbox;
	private IOFile ModelDescriptionFile;
	private IOFile StateDescriptionFile;
	private IOFile StateVariableDescriptionFile;
	private IOBoolean OpenTLAConfiguration;
	private IOBoolean NoIncludeOfNextStateVar;
	public TLAPlusConfiguration() {
		super();
		// The metadata container must exist before the appends below, because each part is added
		// through getTupelMetaDataInfo().
		setTupelMetaDataInfo(new TupelMetaDataInfo());
		BaseDirectoryOfToolbox = new IOFile();
		BaseDirectoryOfToolbox.setParentIDT(this);
		// Each part is registered with its type name and the same part name used by the XML tags
		// and getMySelector, so those strings must stay in step with each other.
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOFile", "BaseDirectoryOfToolbox", BaseDirectoryOfToolbox));
		ModelDescriptionFile = new IOFile();
		ModelDescriptionFile.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOFile", "ModelDescriptionFile", ModelDescriptionFile));
		StateDescriptionFile = new IOFile();
		StateDescriptionFile.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOFile", "StateDescriptionFile", StateDescriptionFile));
		StateVariableDescriptionFile = new IOFile();
		StateVariableDescriptionFile.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOFile", "StateVariableDescriptionFile", StateVariableDescriptionFile));
		OpenTLAConfiguration = new IOBoolean();
		OpenTLAConfiguration.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "OpenTLAConfiguration", OpenTLAConfiguration));
		NoIncludeOfNextStateVar = new IOBoolean();
		NoIncludeOfNextStateVar.setParentIDT(this);
		getTupelMetaDataInfo().append(new TupelMetaData("jaldano.datamodel.IOBoolean", "NoIncludeOfNextStateVar", NoIncludeOfNextStateVar));
		// Runs only after all six parts exist, so init() can rely on every field being non-null.
		init();
		fireChangeEvent(new EventObject(this));
	} // end default constructor

	public void computeChangeEvent(EventObject event) {
	}

    /** check whether enough information is available */
    public boolean isDef() {
        // Checks stop at the first undefined part, so the result is true only when all six parts
        // report isDef().
        if (BaseDirectoryOfToolbox.isDef()==false) return false;
        if (ModelDescriptionFile.isDef()==false) return false;
        if (StateDescriptionFile.isDef()==false) return false;
        if (StateVariableDescriptionFile.isDef()==false) return false;
        if (OpenTLAConfiguration.isDef()==false) return false;
        if (NoIncludeOfNextStateVar.isDef()==false) return false;
        return true;
    } 

	
    /** return a copy of this data model part */
	public TLAPlusConfiguration getCopy() {
		// Starts from a fresh instance so the copy gets its own parts, parent links and metadata;
		// only the value of each part is then carried over, and the parent reference is not.
		TLAPlusConfiguration item = new TLAPlusConfiguration();
		item.getBaseDirectoryOfToolbox().setValue(getBaseDirectoryOfToolbox().getValue());
		item.getModelDescriptionFile().setValue(getModelDescriptionFile().getValue());
		item.getStateDescriptionFile().setValue(getStateDescriptionFile().getValue());
		item.getStateVariableDescriptionFile().setValue(getStateVariableDescriptionFile().getValue());
		item.getOpenTLAConfiguration().setValue(getOpenTLAConfiguration().getValue());
		item.getNoIncludeOfNextStateVar().setValue(getNoIncludeOfNextStateVar().getValue());
		return item;
	} // end getCopy

    /** set values from given data model part */
	public void setCopy(TLAPlusConfiguration item) {
		// Unlike getCopy this keeps the existing part objects and lets each one copy from its
		// counterpart, so listeners attached to these parts stay in place.
		BaseDirectoryOfToolbox.setCopy(item.getBaseDirectoryOfToolbox());
		ModelDescriptionFile.setCopy(item.getModelDescriptionFile());
		StateDescriptionFile.setCopy(item.getStateDescriptionFile());
		StateVariableDescriptionFile.setCopy(item.getStateVariableDescriptionFile());
		OpenTLAConfiguration.setCopy(item.getOpenTLAConfiguration());
		NoIncludeOfNextStateVar.setCopy(item.getNoIncludeOfNextStateVar());
	} // end setCopy


   /* automatically generated code */

	public JPanel getForm() {
		// Builds a new panel on every call, so callers that keep forms must cache them themselves.
		return new TLAPlusConfigurationPanel(this);
	} // end getForm

    public Object getParentIDT() {
      return getParent();
    } // end getParentIDT


	public boolean hasUser(User user) {
		// Reports true if the user is this object itself or if any part reports it; the check
		// short-circuits at the first part that does.
		if (user==this) return true;
		return     BaseDirectoryOfToolbox.hasUser(user)
			    || ModelDescriptionFile.hasUser(user)
			    || StateDescriptionFile.hasUser(user)
			    || StateVariableDescriptionFile.hasUser(user)
			    || OpenTLAConfiguration.hasUser(user)
			    || NoIncludeOfNextStateVar.hasUser(user);
	} // end hasUser

	public ReferenceManager getParent() {
		return parent;
	}

	/**
	 * Accepts the values both as attributes and as child elements of the given element; names not
	 * listed below are silently ignored.
	 */
	public void importFromXML(Element xml) {
		NamedNodeMap attributes = xml.getAttributes();
		for (int attrIndex=0; attrIndex<attributes.getLength(); attrIndex++) {
			Node attr = attributes.item(attrIndex);
			// Dashes become underscores and any namespace prefix is cut off before matching, so
			// "x:OpenTLAConfiguration" matches, while "model-description-file" turns into
			// "model_description_file" and matches nothing.
			String attrName = attr.getNodeName().replaceAll("-", "_");
			int i = attrName.indexOf(":"); if (i>-1) attrName = attrName.substring(i+1, attrName.length());
			if (attrName.equalsIgnoreCase("BaseDirectoryOfToolbox")) {
				BaseDirectoryOfToolbox.setValue(attr.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("ModelDescriptionFile")) {
				ModelDescriptionFile.setValue(attr.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("StateDescriptionFile")) {
				StateDescriptionFile.setValue(attr.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("StateVariableDescriptionFile")) {
				StateVariableDescriptionFile.setValue(attr.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("OpenTLAConfiguration")) {
				OpenTLAConfiguration.setValue(attr.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("NoIncludeOfNextStateVar")) {
				NoIncludeOfNextStateVar.setValue(attr.getNodeValue());
			}
		}
		// Child elements are handled after all attributes, so a part given both as attribute and
		// element has its element import run last.
		NodeList list = xml.getChildNodes();
		for (int nodeIndex=0;nodeIndex<list.getLength(); nodeIndex++) {
			Node node = list.item(nodeIndex);
			// Text, comment and other non-element nodes are skipped.
			if (node instanceof Element) {
				String nodeName = node.getNodeName().replaceAll("-","_");
				int i = nodeName.indexOf(":"); if (i>-1) nodeName = nodeName.substring(i+1, nodeName.length());
				Element element = (Element)node;
				if (nodeName.equalsIgnoreCase("BaseDirectoryOfToolbox")) {
					BaseDirectoryOfToolbox.importFromXML(element);
				}
				else if (nodeName.equalsIgnoreCase("ModelDescriptionFile")) {
					ModelDescriptionFile.importFromXML(element);
				}
				else if (nodeName.equalsIgnoreCase("StateDescriptionFile")) {
					StateDescriptionFile.importFromXML(element);
				}
				else if (nodeName.equalsIgnoreCase("StateVariableDescriptionFile")) {
					StateVariableDescriptionFile.importFromXML(element);
				}
				else if (nodeName.equalsIgnoreCase("OpenTLAConfiguration")) {
					OpenTLAConfiguration.importFromXML(element);
				}
				else if (nodeName.equalsIgnoreCase("NoIncludeOfNextStateVar")) {
					NoIncludeOfNextStateVar.importFromXML(element);
				}
			}
		}
	} // end importFromXML

	/**
	 * Unlike importFromXML, this reads child elements only and compares the whole node name
	 * case-insensitively, with no prefix stripping or dash mapping.
	 */
	public void loadFromXML(Element xml) {
		NodeList list = xml.getChildNodes();
		for (int nodeIndex=0;nodeIndex<list.getLength(); nodeIndex++) {
			Node node = list.item(nodeIndex);
			if (node instanceof Element) {
				String nodeName = node.getNodeName();
				Element element = (Element)node;
				if (nodeName.toLowerCase().equals("basedirectoryoftoolbox")) {
					BaseDirectoryOfToolbox.loadFromXML(element);
				}
				else if (nodeName.toLowerCase().equals("modeldescriptionfile")) {
					ModelDescriptionFile.loadFromXML(element);
				}
				else if (nodeName.toLowerCase().equals("statedescriptionfile")) {
					StateDescriptionFile.loadFromXML(element);
				}
				else if (nodeName.toLowerCase().equals("statevariabledescriptionfile")) {
					StateVariableDescriptionFile.loadFromXML(element);
				}
				else if (nodeName.toLowerCase().equals("opentlaconfiguration")) {
					OpenTLAConfiguration.loadFromXML(element);
				}
				else if (nodeName.toLowerCase().equals("noincludeofnextstatevar")) {
					NoIncludeOfNextStateVar.loadFromXML(element);
				}
			}
		}
	} // end loadFromXML

	public void setParent(ReferenceManager parent) {
		this.parent = parent;
	}

	public RefSimpleCategoryCandidates getRefSimpleCategoryCandidates() {
		// Delegates straight to the parent, so calling this before setParent throws a
		// NullPointerException.
		return getParent().getRefSimpleCategoryCandidates();
	}

	public RefBaseAttributeCandidates getRefBaseAttributeCandidates() {
		return getParent().getRefBaseAttributeCandidates();
	}

    /** get part "BaseDirectoryOfToolbox" */
	public IOFile getBaseDirectoryOfToolbox() {
		return BaseDirectoryOfToolbox;
	} // end getBaseDirectoryOfToolbox

    /** set part "BaseDirectoryOfToolbox" */
	public void setBaseDirectoryOfToolbox(IOFile BaseDirectoryOfToolbox) {
		// Detaches this object from the part being replaced before the field changes, so the old
		// part no longer reports to it.
		this.BaseDirectoryOfToolbox.getDataListeners().remove(this); // unregister as listener
		this.BaseDirectoryOfToolbox = BaseDirectoryOfToolbox;
		// The change event is fired on the new part before this object is appended as its
		// listener. The argument must be non-null, because the field has already been replaced by
		// the time it is used here.
		BaseDirectoryOfToolbox.fireChangeEvent(new EventObject(this));
		BaseDirectoryOfToolbox.getDataListeners().append(this); // register as listener
	} // end setBaseDirectoryOfToolbox

    /** get part "ModelDescriptionFile" */
	public IOFile getModelDescriptionFile() {
		return ModelDescriptionFile;
	} // end getModelDescriptionFile

    /** set part "ModelDescriptionFile" */
	public void setModelDescriptionFile(IOFile ModelDescriptionFile) {
		// Same swap order as setBaseDirectoryOfToolbox: unregister from the old part, replace,
		// fire, register.
		this.ModelDescriptionFile.getDataListeners().remove(this); // unregister as listener
		this.ModelDescriptionFile = ModelDescriptionFile;
		ModelDescriptionFile.fireChangeEvent(new EventObject(this));
		ModelDescriptionFile.getDataListeners().append(this); // register as listener
	} // end setModelDescriptionFile

    /** get part "StateDescriptionFile" */
	public IOFile getStateDescriptionFile() {
		return StateDescriptionFile;
	} // end getStateDescriptionFile

    /** set part "StateDescriptionFile" */
	public void setStateDescriptionFile(IOFile StateDescriptionFile) {
		// Same swap order as setBaseDirectoryOfToolbox: unregister from the old part, replace,
		// fire, register.
		this.StateDescriptionFile.getDataListeners().remove(this); // unregister as listener
		this.StateDescriptionFile = StateDescriptionFile;
		StateDescriptionFile.fireChangeEvent(new EventObject(this));
		StateDescriptionFile.getDataListeners().append(this); // register as listener
	} // end setStateDescriptionFile

    /** get part "StateVariableDescriptionFile" */
	public IOFile getStateVariableDescriptionFile() {
		return StateVariableDescriptionFile;
	} // end getStateVariableDescriptionFile

    /** set part "StateVariableDescriptionFile" */
	public void setStateVariableDescriptionFile(IOFile StateVariableDescriptionFile) {
		// Same swap order as setBaseDirectoryOfToolbox: unregister from the old part, replace,
		// fire, register.
		this.StateVariableDescriptionFile.getDataListeners().remove(this); // unregister as listener
		this.StateVariableDescriptionFile = StateVariableDescriptionFile;
		StateVariableDescriptionFile.fireChangeEvent(new EventObject(this));
		StateVariableDescriptionFile.getDataListeners().append(this); // register as listener
	} // end setStateVariableDescriptionFile

    /** get part "OpenTLAConfiguration" */
	public IOBoolean getOpenTLAConfiguration() {
		return OpenTLAConfiguration;
	} // end getOpenTLAConfiguration

    /** set part "OpenTLAConfiguration" */
	public void setOpenTLAConfiguration(IOBoolean OpenTLAConfiguration) {
		// Same swap order as setBaseDirectoryOfToolbox: unregister from the old part, replace,
		// fire, register.
		this.OpenTLAConfiguration.getDataListeners().remove(this); // unregister as listener
		this.OpenTLAConfiguration = OpenTLAConfiguration;
		OpenTLAConfiguration.fireChangeEvent(new EventObject(this));
		OpenTLAConfiguration.getDataListeners().append(this); // register as listener
	} // end setOpenTLAConfiguration

    /** get part "NoIncludeOfNextStateVar" */
	public IOBoolean getNoIncludeOfNextStateVar() {
		return NoIncludeOfNextStateVar;
	} // end getNoIncludeOfNextStateVar

    /** set part "NoIncludeOfNextStateVar" */
	public void setNoIncludeOfNextStateVar(IOBoolean NoIncludeOfNextStateVar) {
		// Same swap order as setBaseDirectoryOfToolbox: unregister from the old part, replace,
		// fire, register.
		this.NoIncludeOfNextStateVar.getDataListeners().remove(this); // unregister as listener
		this.NoIncludeOfNextStateVar = NoIncludeOfNextStateVar;
		NoIncludeOfNextStateVar.fireChangeEvent(new EventObject(this));
		NoIncludeOfNextStateVar.getDataListeners().append(this); // register as listener
	} // end setNoIncludeOfNextStateVar

	public void accept(Visitor visitor) {
	  visitor.visit(this);
	} // end accept

    public void toXMLStandard(int tabs, String elementName, Writer writer) throws IOException {
       	// Indents two spaces per level, so with tabs=1 this writes "  <name>" and each part is
       	// written one level deeper under the name loadFromXML expects.
       	for (int i=0;i<tabs;i++) writer.write("  ");
       	writer.write("<"+elementName + ">\n");
		// Parts are written in the constructor's order, which is also the order a reader of this
		// output will meet them.
		BaseDirectoryOfToolbox.toXML(tabs+1, "BaseDirectoryOfToolbox", writer);
		ModelDescriptionFile.toXML(tabs+1, "ModelDescriptionFile", writer);
		StateDescriptionFile.toXML(tabs+1, "StateDescriptionFile", writer);
		StateVariableDescriptionFile.toXML(tabs+1, "StateVariableDescriptionFile", writer);
		OpenTLAConfiguration.toXML(tabs+1, "OpenTLAConfiguration", writer);
		NoIncludeOfNextStateVar.toXML(tabs+1, "NoIncludeOfNextStateVar", writer);
       	for (int i=0;i<tabs;i++) writer.write("  ");
       	writer.write("</"+elementName + ">\n");
    } // end toXMLStandard                       
    
    public void toXML(int tabs, String elementName, Writer writer) throws IOException {
		toXMLStandard(tabs, elementName, writer);
   } // end toXML

	public void childrenAccept(Visitor visitor) {
	} // end childrenAccept

	public void traverseTopDown(Visitor visitor) {
		// Only this object is visited; the parts are not passed to the visitor by either
		// traversal.
		accept(visitor);
	} // end traverseTopDown

	public void traverseBottomUp(Visitor visitor) {
		accept(visitor);
	} // end traverseBottomUp

	public String toString() {
		// Uses the base directory's text as the label and falls back to the model description file
		// when that text is null or empty.
		String re = BaseDirectoryOfToolbox.toString();
		if (re==null || re.length()==0) re = ModelDescriptionFile.toString();
		return re;
	} // end toString

	public String toString(String lineInitFeature) {
	  // The line prefix is ignored, and the result is the same as toString().
	  return toString();
	} // end toString

	public String getMyGlobalSelector(InteractionData data) {
		// Prefixes the parent's selector for this object and a dot. With a parent answering "cfg",
		// asking for the StateDescriptionFile part gives "cfg.StateDescriptionFile", and with no
		// parent the result is just "StateDescriptionFile".
		return (getParent()!=null ? getParent().getMyGlobalSelector(this)+"." : "")+
		  getMySelector(data);
	} // end getMyGlobalSelector

	public String getMySelector(InteractionData data) {
		// Compares by identity, not equality, so only the exact part objects held in the fields
		// match; any other object yields the empty string.
		if (BaseDirectoryOfToolbox==data) return "BaseDirectoryOfToolbox";
		if (ModelDescriptionFile==data) return "ModelDescriptionFile";
		if (StateDescriptionFile==data) return "StateDescriptionFile";
		if (StateVariableDescriptionFile==data) return "StateVariableDescriptionFile";
		if (OpenTLAConfiguration==data) return "OpenTLAConfiguration";
		if (NoIncludeOfNextStateVar==data) return "NoIncludeOfNextStateVar";
		return "";
	} // method getMySelector


	public void update(boolean updateGUI) {
		// Passes the same flag to every part in field order; this object does no update work of
		// its own.
		BaseDirectoryOfToolbox.update(updateGUI);
		ModelDescriptionFile.update(updateGUI);
		StateDescriptionFile.update(updateGUI);
		StateVariableDescriptionFile.update(updateGUI);
		OpenTLAConfiguration.update(updateGUI);
		NoIncludeOfNextStateVar.update(updateGUI);
	} // end update
  
	public void initActions() {
		if (getActions().size()>0) return;
	} // end initActions  
  

}
