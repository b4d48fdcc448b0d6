/*
 * Holds one record of 28 typed value wrappers and moves it between XML, a Swing form, copies and
 * an HTML tooltip. The constructor creates every wrapper, makes this tuple its parentIDT and
 * registers it by name in the tuple metadata, then runs init and fires an initial change event.
 * Values come in through importFromXML (attributes, then child elements, with lenient names) or
 * loadFromXML (child elements only). They go out through toXMLStandard, which writes one child
 * element per field in declaration order. Setters swap a wrapper and move this tuple's listener
 * entry to the new one, and getMySelector maps a wrapper back to its field name by identity.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.util.BaseCaRVTextUtils;

import javax.swing.JPanel;

/**
 * A tuple of 28 named fields, each held in an jaldano IO wrapper. The same field order and the
 * same field names are repeated in the constructor, isDef, getCopy, setCopy, hasUser, both XML
 * readers, the XML writer, getMySelector and update. A field added to or renamed in one of these
 * has to be changed in all of them.
 */
public class BaseComponentDep
	extends jaldano.datamodel.TupelInteractionData
	implements ReferenceManager, com.capgemini.carvdm.base.repository.IBaseComponentDep {

	/**
	 * Owner in the reference tree. It is null until setParent is called, and while it is null
	 * getParentIDT returns null and getMyGlobalSelector yields only this tuple's own selector.
	 */
	private ReferenceManager parent;

	/**
	 * Its value is what getName returns and what toString shows first; it also heads the tooltip
	 * in bold.
	 */
	private jaldano.datamodel.IOString Component;

	/**
	 * The only IOText field, while the other text fields are IOString. toString falls back to it
	 * when Component renders empty, and its text forms the body of the tooltip.
	 */
	private jaldano.datamodel.IOText Description;

	private jaldano.datamodel.IOString MetaComponent;

	private jaldano.datamodel.IOString CurrentNotes;

	private jaldano.datamodel.IOString Type;

	private jaldano.datamodel.IOString URL;

	private jaldano.datamodel.IOString Picture;

	private jaldano.datamodel.IOString Discriminator;

	/**
	 * First of six IOBoolean fields. Both XML readers fill it through the same setValue or
	 * importFromXML calls as the string fields, so turning text into a flag is left to the
	 * wrapper.
	 */
	private jaldano.datamodel.IOBoolean IsCluster;

	private jaldano.datamodel.IOString BusinessObject;

	private jaldano.datamodel.IOString BusinessFunction;

	private jaldano.datamodel.IOString BusinessProcess;

	private jaldano.datamodel.IOString BusinessContact;

	private jaldano.datamodel.IOString Technology;

	private jaldano.datamodel.IOString TechnologyContact;

	private jaldano.datamodel.IOBoolean ImplicitImport;

	private jaldano.datamodel.IOString SourceComponents;

	private jaldano.datamodel.IOString TargetComponents;

	/**
	 * Shown in bold at the end of the tooltip when its text is non-empty.
	 */
	private jaldano.datamodel.IOString RequirementId;

	private jaldano.datamodel.IOString AbstractionLevel;

	/**
	 * Shown in bold right after the name in the tooltip when its text is non-empty.
	 */
	private jaldano.datamodel.IOString Remark;

	private jaldano.datamodel.IOBoolean RelByAttr;

	private jaldano.datamodel.IOBoolean RelByConnector;

	private jaldano.datamodel.IOString ComponentReferenceIdent;

	private jaldano.datamodel.IOString PathReferenceIdent;

	private jaldano.datamodel.IOBoolean DataAssociationByAttributes;

	private jaldano.datamodel.IOBoolean SchemaFromValues;

	/**
	 * Last field in every per-field sequence, so isDef checks it last, toXMLStandard writes it
	 * last and update reaches it last.
	 */
	private jaldano.datamodel.IOString LogicalPath;

	/**
	 * Builds all 28 wrappers in declaration order. The metadata info has to be set before the
	 * first append, because each block reads it back through getTupelMetaDataInfo.
	 */
	public BaseComponentDep() {
		super();
		// A fresh metadata list per instance, so a tuple made by getCopy gets its own
		// registrations rather than sharing these.
		setTupelMetaDataInfo(new jaldano.datamodel.TupelMetaDataInfo());

		// Each block follows the same three steps: create the wrapper, point its parentIDT at this
		// tuple, then append a TupelMetaData entry holding the wrapper's class name, the field
		// name and the wrapper itself. The name string is the same one the XML writer and
		// getMySelector use.
		this.Component = new jaldano.datamodel.IOString();
		Component.setParentIDT(this);
		getTupelMetaDataInfo()
			.append(
				new jaldano.datamodel.TupelMetaData(
					"jaldano.datamodel.IOString",
					"Component",
					Component));
		// Registered with the IOText class name, unlike the IOString blocks around it; the class
		// string given to TupelMetaData has to name the wrapper type actually created.
		this.Description = new jaldano.datamodel.IOText();
		Description.setParentIDT(this);
		getTupelMetaDataInfo()
			.append(
				new jaldano.datamodel.TupelMetaData(
					"jaldano.datamodel.IOText",
					"Description",
					Description));
		this.MetaComponent = new jaldano.datamodel.IOString();
		MetaComponent.setParentIDT(this);
		getTupelMetaDataInfo()
			.append(
				new jaldano.datamodel.TupelMetaData(
					"jaldano.datamodel.IOString",
					"MetaComponent",
					MetaComponent));
		this.CurrentNotes = new jaldano.datamodel.IOString();
		CurrentNotes.setParentIDT(this);
		getTupelMetaDataInfo()
			.append(
				new jaldano.datamodel.TupelMetaData(
					"jaldano.datamodel.IOString",
					"CurrentNotes",
					CurrentNotes));
		this.Type = new jaldano.datamodel.IOString();
		Type.setParentIDT(this);
		getTupelMetaDataInfo()
			.append(
				new jaldano.datamodel.TupelMetaData(
					"jaldano.datamodel.IOString",
					"Type",
					Type));
		this.URL = new jaldano.datamodel.IOString();
		URL.setParentIDT(this);
		getTupelMetaDataInfo()
			.append(
				new jaldano.datamodel.TupelMetaData(
					"jaldano.datamodel.IOString",
					"URL",
					URL));
		this.Picture = new jaldano.datamodel.IOString();
		Picture.setParentIDT(this);
		getTupelMetaDataInfo()
			.append(
				new jaldano.datamodel.TupelMetaData(
					"jaldano.datamodel.IOString",
					"Picture",
					Picture));
		this.Discriminator = new jaldano.datamodel.IOString();
		Discriminator.setParentIDT(this);
		getTupelMetaDataInfo()
			.append(
				new jaldano.datamodel.TupelMetaData(
					"jaldano.datamodel.IOString",
					"Discriminator",
					Discriminator));
		// IOBoolean blocks pass the IOBoolean class name, and the same pattern recurs for the
		// other five flags.
		this.IsCluster = new jaldano.datamodel.IOBoolean();
		IsCluster.setParentIDT(this);
		getTupelMetaDataInfo()
			.append(
				new jaldano.datamodel.TupelMetaData(
					"jaldano.datamodel.IOBoolean",
					"IsCluster",
					IsCluster));
		this.BusinessObject = new jaldano.datamodel.IOString();
		BusinessObject.setParentIDT(this);
		getTupelMetaDataInfo()
			.append(
				new jaldano.datamodel.TupelMetaData(
					"jaldano.datamodel.IOString",
					"BusinessObject",
					BusinessObject));
		this.BusinessFunction = new jaldano.datamodel.IOString();
		BusinessFunction.setParentIDT(this);
		getTupelMetaDataInfo()
			.append(
				new jaldano.datamodel.TupelMetaData(
					"jaldano.datamodel.IOString",
					"BusinessFunction",
					BusinessFunction));
		this.BusinessProcess = new jaldano.datamodel.IOString();
		BusinessProcess.setParentIDT(this);
		getTupelMetaDataInfo()
			.append(
				new jaldano.datamodel.TupelMetaData(
					"jaldano.datamodel.IOString",
					"BusinessProcess",
					BusinessProcess));
		this.BusinessContact = new jaldano.datamodel.IOString();
		BusinessContact.setParentIDT(this);
		getTupelMetaDataInfo()
			.append(
				new jaldano.datamodel.TupelMetaData(
					"jaldano.datamodel.IOString",
					"BusinessContact",
					BusinessContact));
		this.Technology = new jaldano.datamodel.IOString();
		Technology.setParentIDT(this);
		getTupelMetaDataInfo()
			.append(
				new jaldano.datamodel.TupelMetaData(
					"jaldano.datamodel.IOString",
					"Technology",
					Technology));
		this.TechnologyContact = new jaldano.datamodel.IOString();
		TechnologyContact.setParentIDT(this);
		getTupelMetaDataInfo()
			.append(
				new jaldano.datamodel.TupelMetaData(
					"jaldano.datamodel.IOString",
					"TechnologyContact",
					TechnologyContact));
		this.ImplicitImport = new jaldano.datamodel.IOBoolean();
		ImplicitImport.setParentIDT(this);
		getTupelMetaDataInfo()
			.append(
				new jaldano.datamodel.TupelMetaData(
					"jaldano.datamodel.IOBoolean",
					"ImplicitImport",
					ImplicitImport));
		this.SourceComponents = new jaldano.datamodel.IOString();
		SourceComponents.setParentIDT(this);
		getTupelMetaDataInfo()
			.append(
				new jaldano.datamodel.TupelMetaData(
					"jaldano.datamodel.IOString",
					"SourceComponents",
					SourceComponents));
		this.TargetComponents = new jaldano.datamodel.IOString();
		TargetComponents.setParentIDT(this);
		getTupelMetaDataInfo()
			.append(
				new jaldano.datamodel.TupelMetaData(
					"jaldano.datamodel.IOString",
					"TargetComponents",
					TargetComponents));
		this.RequirementId = new jaldano.datamodel.IOString();
		RequirementId.setParentIDT(this);
		getTupelMetaDataInfo()
			.append(
				new jaldano.datamodel.TupelMetaData(
					"jaldano.datamodel.IOString",
					"RequirementId",
					RequirementId));
		this.AbstractionLevel = new jaldano.datamodel.IOString();
		AbstractionLevel.setParentIDT(this);
		getTupelMetaDataInfo()
			.append(
				new jaldano.datamodel.TupelMetaData(
					"jaldano.datamodel.IOString",
					"AbstractionLevel",
					AbstractionLevel));
		this.Remark = new jaldano.datamodel.IOString();
		Remark.setParentIDT(this);
		getTupelMetaDataInfo()
			.append(
				new jaldano.datamodel.TupelMetaData(
					"jaldano.datamodel.IOString",
					"Remark",
					Remark));
		this.RelByAttr = new jaldano.datamodel.IOBoolean();
		RelByAttr.setParentIDT(this);
		getTupelMetaDataInfo()
			.append(
				new jaldano.datamodel.TupelMetaData(
					"jaldano.datamodel.IOBoolean",
					"RelByAttr",
					RelByAttr));
		this.RelByConnector = new jaldano.datamodel.IOBoolean();
		RelByConnector.setParentIDT(this);
		getTupelMetaDataInfo()
			.append(
				new jaldano.datamodel.TupelMetaData(
					"jaldano.datamodel.IOBoolean",
					"RelByConnector",
					RelByConnector));
		this.ComponentReferenceIdent = new jaldano.datamodel.IOString();
		ComponentReferenceIdent.setParentIDT(this);
		getTupelMetaDataInfo()
			.append(
				new jaldano.datamodel.TupelMetaData(
					"jaldano.datamodel.IOString",
					"ComponentReferenceIdent",
					ComponentReferenceIdent));
		this.PathReferenceIdent = new jaldano.datamodel.IOString();
		PathReferenceIdent.setParentIDT(this);
		getTupelMetaDataInfo()
			.append(
				new jaldano.datamodel.TupelMetaData(
					"jaldano.datamodel.IOString",
					"PathReferenceIdent",
					PathReferenceIdent));
		this.DataAssociationByAttributes = new jaldano.datamodel.IOBoolean();
		DataAssociationByAttributes.setParentIDT(this);
		getTupelMetaDataInfo()
			.append(
				new jaldano.datamodel.TupelMetaData(
					"jaldano.datamodel.IOBoolean",
					"DataAssociationByAttributes",
					DataAssociationByAttributes));
		this.SchemaFromValues = new jaldano.datamodel.IOBoolean();
		SchemaFromValues.setParentIDT(this);
		getTupelMetaDataInfo()
			.append(
				new jaldano.datamodel.TupelMetaData(
					"jaldano.datamodel.IOBoolean",
					"SchemaFromValues",
					SchemaFromValues));
		// Last registration, so LogicalPath becomes the 28th entry in the metadata list.
		this.LogicalPath = new jaldano.datamodel.IOString();
		LogicalPath.setParentIDT(this);
		getTupelMetaDataInfo()
			.append(
				new jaldano.datamodel.TupelMetaData(
					"jaldano.datamodel.IOString",
					"LogicalPath",
					LogicalPath));

		// Runs only after every wrapper exists and is registered, so anything init reaches through
		// the fields or the metadata finds all 28 in place.
		init();

		// Erzeuge initialen Updateanstoss
		fireChangeEvent(new java.util.EventObject(this));

	}

	/**
	 * Empty handler, so change events that reach this tuple cause no recomputation here.
	 */
	@Override
	public void computeChangeEvent(java.util.EventObject e) {
	}

	/**
	 * check if the data is defined
	 */
	@Override
	public boolean isDef() {
		// Checks fields in declaration order and returns false at the first undefined one. The
		// result is true only when all 28 wrappers report isDef, and what counts as defined is
		// decided by each wrapper.
		if (!this.Component.isDef()) {
			return false;
		}
		if (!this.Description.isDef()) {
			return false;
		}
		if (!this.MetaComponent.isDef()) {
			return false;
		}
		if (!this.CurrentNotes.isDef()) {
			return false;
		}
		if (!this.Type.isDef()) {
			return false;
		}
		if (!this.URL.isDef()) {
			return false;
		}
		if (!this.Picture.isDef()) {
			return false;
		}
		if (!this.Discriminator.isDef()) {
			return false;
		}
		if (!this.IsCluster.isDef()) {
			return false;
		}
		if (!this.BusinessObject.isDef()) {
			return false;
		}
		if (!this.BusinessFunction.isDef()) {
			return false;
		}
		if (!this.BusinessProcess.isDef()) {
			return false;
		}
		if (!this.BusinessContact.isDef()) {
			return false;
		}
		if (!this.Technology.isDef()) {
			return false;
		}
		if (!this.TechnologyContact.isDef()) {
			return false;
		}
		if (!this.ImplicitImport.isDef()) {
			return false;
		}
		if (!this.SourceComponents.isDef()) {
			return false;
		}
		if (!this.TargetComponents.isDef()) {
			return false;
		}
		if (!this.RequirementId.isDef()) {
			return false;
		}
		if (!this.AbstractionLevel.isDef()) {
			return false;
		}
		if (!this.Remark.isDef()) {
			return false;
		}
		if (!this.RelByAttr.isDef()) {
			return false;
		}
		if (!this.RelByConnector.isDef()) {
			return false;
		}
		if (!this.ComponentReferenceIdent.isDef()) {
			return false;
		}
		if (!this.PathReferenceIdent.isDef()) {
			return false;
		}
		if (!this.DataAssociationByAttributes.isDef()) {
			return false;
		}
		if (!this.SchemaFromValues.isDef()) {
			return false;
		}
		if (!this.LogicalPath.isDef()) {
			return false;
		}
		// Reached only after all 28 checks have passed.
		return true;
	}

	/**
	 * Returns a new, separate tuple holding the same values. The constructor builds fresh
	 * wrappers, and then each value is moved across with getValue and setValue. The parent field
	 * stays null in the copy.
	 */
	public BaseComponentDep getCopy() {
		// Runs the full constructor, including its init call and initial change event, before any
		// value is copied.
		BaseComponentDep item = new BaseComponentDep();
		item.getComponent().setValue(this.getComponent().getValue());
		item.getDescription().setValue(this.getDescription().getValue());
		item.getMetaComponent().setValue(this.getMetaComponent().getValue());
		item.getCurrentNotes().setValue(this.getCurrentNotes().getValue());
		item.getType().setValue(this.getType().getValue());
		item.getURL().setValue(this.getURL().getValue());
		item.getPicture().setValue(this.getPicture().getValue());
		item.getDiscriminator().setValue(this.getDiscriminator().getValue());
		item.getIsCluster().setValue(this.getIsCluster().getValue());
		item.getBusinessObject().setValue(this.getBusinessObject().getValue());
		item.getBusinessFunction().setValue(this.getBusinessFunction().getValue());
		item.getBusinessProcess().setValue(this.getBusinessProcess().getValue());
		item.getBusinessContact().setValue(this.getBusinessContact().getValue());
		item.getTechnology().setValue(this.getTechnology().getValue());
		item.getTechnologyContact().setValue(this.getTechnologyContact().getValue());
		item.getImplicitImport().setValue(this.getImplicitImport().getValue());
		item.getSourceComponents().setValue(this.getSourceComponents().getValue());
		item.getTargetComponents().setValue(this.getTargetComponents().getValue());
		item.getRequirementId().setValue(this.getRequirementId().getValue());
		item.getAbstractionLevel().setValue(this.getAbstractionLevel().getValue());
		item.getRemark().setValue(this.getRemark().getValue());
		item.getRelByAttr().setValue(this.getRelByAttr().getValue());
		item.getRelByConnector().setValue(this.getRelByConnector().getValue());
		item.getComponentReferenceIdent().setValue(this.getComponentReferenceIdent().getValue());
		item.getPathReferenceIdent().setValue(this.getPathReferenceIdent().getValue());
		item.getDataAssociationByAttributes().setValue(this.getDataAssociationByAttributes().getValue());
		item.getSchemaFromValues().setValue(this.getSchemaFromValues().getValue());
		// Values are read through the getters, so after a setter has swapped a wrapper, the value
		// of the current wrapper is the one copied.
		item.getLogicalPath().setValue(this.getLogicalPath().getValue());
		return item;
	}

	/**
	 * Copies into the existing wrappers instead of replacing them, so references held elsewhere to
	 * this tuple's wrappers stay in use. How much each wrapper takes over is decided by its own
	 * setCopy. item must not be null, since its getters are called at once.
	 */
	public void setCopy(BaseComponentDep item) {
		this.Component.setCopy(item.getComponent());
		this.Description.setCopy(item.getDescription());
		this.MetaComponent.setCopy(item.getMetaComponent());
		this.CurrentNotes.setCopy(item.getCurrentNotes());
		this.Type.setCopy(item.getType());
		this.URL.setCopy(item.getURL());
		this.Picture.setCopy(item.getPicture());
		this.Discriminator.setCopy(item.getDiscriminator());
		this.IsCluster.setCopy(item.getIsCluster());
		this.BusinessObject.setCopy(item.getBusinessObject());
		this.BusinessFunction.setCopy(item.getBusinessFunction());
		this.BusinessProcess.setCopy(item.getBusinessProcess());
		this.BusinessContact.setCopy(item.getBusinessContact());
		this.Technology.setCopy(item.getTechnology());
		this.TechnologyContact.setCopy(item.getTechnologyContact());
		this.ImplicitImport.setCopy(item.getImplicitImport());
		this.SourceComponents.setCopy(item.getSourceComponents());
		this.TargetComponents.setCopy(item.getTargetComponents());
		this.RequirementId.setCopy(item.getRequirementId());
		this.AbstractionLevel.setCopy(item.getAbstractionLevel());
		this.Remark.setCopy(item.getRemark());
		this.RelByAttr.setCopy(item.getRelByAttr());
		this.RelByConnector.setCopy(item.getRelByConnector());
		this.ComponentReferenceIdent.setCopy(item.getComponentReferenceIdent());
		this.PathReferenceIdent.setCopy(item.getPathReferenceIdent());
		this.DataAssociationByAttributes.setCopy(item.getDataAssociationByAttributes());
		this.SchemaFromValues.setCopy(item.getSchemaFromValues());
		this.LogicalPath.setCopy(item.getLogicalPath());
	}

	/**
	 * Creates a new panel bound to this tuple on every call, so a caller that needs one shared
	 * form has to keep the returned panel.
	 */
	@Override
	public JPanel getForm() {
		return new BaseComponentDepPanel(this);
	}

	/**
	 * Reports the ReferenceManager parent, while the field wrappers report this tuple as their
	 * parentIDT. Following parentIDT links therefore goes from wrapper to tuple to parent.
	 */
	@Override
	public Object getParentIDT() {
		return getParent();
	}

	/**
	 * @param user
	 * @return true, if user is registered
	 */
	@Override
	public boolean hasUser(jaldano.User user) {
		// Identity check first, so a tuple counts as its own user.
		if (user == this) {
			return true;
		}
		// Then asks each wrapper in declaration order. The || chain stops at the first wrapper
		// that reports the user, so later wrappers are not asked.
		return this.Component.hasUser(user) ||
				this.Description.hasUser(user) ||
				this.MetaComponent.hasUser(user) ||
				this.CurrentNotes.hasUser(user) ||
				this.Type.hasUser(user) ||
				this.URL.hasUser(user) ||
				this.Picture.hasUser(user) ||
				this.Discriminator.hasUser(user) ||
				this.IsCluster.hasUser(user) ||
				this.BusinessObject.hasUser(user) ||
				this.BusinessFunction.hasUser(user) ||
				this.BusinessProcess.hasUser(user) ||
				this.BusinessContact.hasUser(user) ||
				this.Technology.hasUser(user) ||
				this.TechnologyContact.hasUser(user) ||
				this.ImplicitImport.hasUser(user) ||
				this.SourceComponents.hasUser(user) ||
				this.TargetComponents.hasUser(user) ||
				this.RequirementId.hasUser(user) ||
				this.AbstractionLevel.hasUser(user) ||
				this.Remark.hasUser(user) ||
				this.RelByAttr.hasUser(user) ||
				this.RelByConnector.hasUser(user) ||
				this.ComponentReferenceIdent.hasUser(user) ||
				this.PathReferenceIdent.hasUser(user) ||
				this.DataAssociationByAttributes.hasUser(user) ||
				this.SchemaFromValues.hasUser(user) ||
				this.LogicalPath.hasUser(user);
	}

	@Override
	public ReferenceManager getParent() {
		return parent;
	}

	/**
	 * Reads the attributes of e first and then its child elements. A field given both as attribute
	 * and as child ends with whatever the child's importFromXML leaves. Names that match no field
	 * are skipped without notice, and fields not mentioned keep their current values.
	 */
	@Override
	public void importFromXML(org.w3c.dom.Element e) {
		// Attribute nodes come from a NamedNodeMap, whose order has no meaning in XML, so each
		// attribute is matched on its own name only.
		org.w3c.dom.NamedNodeMap map = e.getAttributes();
		for (int i = 0; i < map.getLength(); i++) {
			org.w3c.dom.Node node = map.item(i);
			// Names are normalised before matching: every hyphen becomes an underscore, and any
			// prefix up to the first colon is dropped. For example, ns:LogicalPath becomes
			// LogicalPath and matches, while Logical-Path becomes Logical_Path and matches no
			// field.
			String attrName = node.getNodeName().replaceAll("-", "_");
			int colonIndex = attrName.indexOf(":");
			if (colonIndex > -1) {
				// With no colon, indexOf returns -1 and the name is kept whole. A name that ends
				// in a colon becomes empty and matches nothing.
				attrName = attrName.substring(colonIndex + 1, attrName.length());
			}
			// Matching ignores case, so component, COMPONENT and Component all reach the same
			// wrapper. The raw attribute text is passed to setValue.
			if (attrName.equalsIgnoreCase("Component")) {
				this.Component.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("Description")) {
				this.Description.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("MetaComponent")) {
				this.MetaComponent.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("CurrentNotes")) {
				this.CurrentNotes.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("Type")) {
				this.Type.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("URL")) {
				this.URL.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("Picture")) {
				this.Picture.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("Discriminator")) {
				this.Discriminator.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("IsCluster")) {
				// The attribute text goes to the IOBoolean wrapper unchanged, and reading it as a
				// flag is up to the wrapper.
				this.IsCluster.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("BusinessObject")) {
				this.BusinessObject.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("BusinessFunction")) {
				this.BusinessFunction.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("BusinessProcess")) {
				this.BusinessProcess.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("BusinessContact")) {
				this.BusinessContact.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("Technology")) {
				this.Technology.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("TechnologyContact")) {
				this.TechnologyContact.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("ImplicitImport")) {
				this.ImplicitImport.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("SourceComponents")) {
				this.SourceComponents.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("TargetComponents")) {
				this.TargetComponents.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("RequirementId")) {
				this.RequirementId.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("AbstractionLevel")) {
				this.AbstractionLevel.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("Remark")) {
				this.Remark.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("RelByAttr")) {
				this.RelByAttr.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("RelByConnector")) {
				this.RelByConnector.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("ComponentReferenceIdent")) {
				this.ComponentReferenceIdent.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("PathReferenceIdent")) {
				this.PathReferenceIdent.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("DataAssociationByAttributes")) {
				this.DataAssociationByAttributes.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("SchemaFromValues")) {
				this.SchemaFromValues.setValue(node.getNodeValue());
			}
			else if (attrName.equalsIgnoreCase("LogicalPath")) {
				this.LogicalPath.setValue(node.getNodeValue());
			}
		}
		// Second pass. Only element children are considered, so text, comment and whitespace nodes
		// between them are ignored.
		org.w3c.dom.NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			org.w3c.dom.Node child = children.item(i);
			if (child instanceof org.w3c.dom.Element) {
				// Same normalisation as for attributes, so element names with a prefix or
				// different case still find their field.
				String childName = child.getNodeName().replaceAll("-", "_");
				int colonIndex = childName.indexOf(":");
				if (colonIndex > -1) {
					childName = childName.substring(colonIndex + 1, childName.length());
				}
				org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;
				// Each matching child element is handed to that wrapper's own importFromXML in
				// document order. A name that occurs twice is passed twice.
				if (childName.equalsIgnoreCase("Component")) {
					this.Component.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("Description")) {
					this.Description.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("MetaComponent")) {
					this.MetaComponent.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("CurrentNotes")) {
					this.CurrentNotes.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("Type")) {
					this.Type.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("URL")) {
					this.URL.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("Picture")) {
					this.Picture.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("Discriminator")) {
					this.Discriminator.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("IsCluster")) {
					this.IsCluster.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("BusinessObject")) {
					this.BusinessObject.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("BusinessFunction")) {
					this.BusinessFunction.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("BusinessProcess")) {
					this.BusinessProcess.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("BusinessContact")) {
					this.BusinessContact.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("Technology")) {
					this.Technology.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("TechnologyContact")) {
					this.TechnologyContact.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("ImplicitImport")) {
					this.ImplicitImport.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("SourceComponents")) {
					this.SourceComponents.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("TargetComponents")) {
					this.TargetComponents.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("RequirementId")) {
					this.RequirementId.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("AbstractionLevel")) {
					this.AbstractionLevel.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("Remark")) {
					this.Remark.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("RelByAttr")) {
					this.RelByAttr.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("RelByConnector")) {
					this.RelByConnector.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("ComponentReferenceIdent")) {
					this.ComponentReferenceIdent.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("PathReferenceIdent")) {
					this.PathReferenceIdent.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("DataAssociationByAttributes")) {
					this.DataAssociationByAttributes.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("SchemaFromValues")) {
					this.SchemaFromValues.importFromXML(childElement);
				}
				else if (childName.equalsIgnoreCase("LogicalPath")) {
					this.LogicalPath.importFromXML(childElement);
				}
			}
		}
	}

	/**
	 * Stricter than importFromXML. Attributes of e are ignored, hyphens are not replaced and
	 * prefixes are not stripped, so ns:Component matches no field. Names are compared after
	 * lower-casing, which accepts any capitalisation of the names toXMLStandard writes.
	 */
	@Override
	public void loadFromXML(org.w3c.dom.Element e) {
		org.w3c.dom.NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			org.w3c.dom.Node child = children.item(i);
			if (child instanceof org.w3c.dom.Element) {
				String childName = child.getNodeName();
				org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;
				// Each branch compares the lower-cased name against an all-lower-case literal, so
				// Component and COMPONENT both match here.
				if (childName.toLowerCase().equals("component")) {
					this.Component.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("description")) {
					this.Description.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("metacomponent")) {
					this.MetaComponent.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("currentnotes")) {
					this.CurrentNotes.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("type")) {
					this.Type.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("url")) {
					this.URL.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("picture")) {
					this.Picture.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("discriminator")) {
					this.Discriminator.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("iscluster")) {
					// The whole element is handed to the wrapper's loadFromXML, which decides how
					// the stored content is read.
					this.IsCluster.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("businessobject")) {
					this.BusinessObject.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("businessfunction")) {
					this.BusinessFunction.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("businessprocess")) {
					this.BusinessProcess.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("businesscontact")) {
					this.BusinessContact.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("technology")) {
					this.Technology.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("technologycontact")) {
					this.TechnologyContact.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("implicitimport")) {
					this.ImplicitImport.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("sourcecomponents")) {
					this.SourceComponents.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("targetcomponents")) {
					this.TargetComponents.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("requirementid")) {
					this.RequirementId.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("abstractionlevel")) {
					this.AbstractionLevel.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("remark")) {
					this.Remark.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("relbyattr")) {
					this.RelByAttr.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("relbyconnector")) {
					this.RelByConnector.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("componentreferenceident")) {
					this.ComponentReferenceIdent.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("pathreferenceident")) {
					this.PathReferenceIdent.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("dataassociationbyattributes")) {
					this.DataAssociationByAttributes.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("schemafromvalues")) {
					this.SchemaFromValues.loadFromXML(childElement);
				}
				else if (childName.toLowerCase().equals("logicalpath")) {
					this.LogicalPath.loadFromXML(childElement);
				}
			}
		}
	}

	/**
	 * Sets the owner used by getParentIDT and getMyGlobalSelector. Passing null detaches the
	 * tuple, after which global selectors start at this tuple.
	 */
	@Override
	public void setParent(ReferenceManager parent) {
		this.parent = parent;
	}

	/**
	 * Returns the wrapper held in the field itself, so calling setValue on it changes this tuple
	 * directly.
	 */
	@Override
	public jaldano.datamodel.IOString getComponent() {
		return this.Component;
	}

	/**
	 * Swaps the wrapper and moves this tuple's listener entry. The entry is removed from the old
	 * wrapper, the change event is fired on the new wrapper with this tuple as source, and only
	 * then is the tuple appended as listener. The argument must not be null: the field is
	 * reassigned before the call on it, so a null leaves the field null and throws a
	 * NullPointerException. Every setter below keeps the same order.
	 */
	public void setComponent(jaldano.datamodel.IOString Component) {
		// Removal runs against the wrapper still held in the field, so the old wrapper stops
		// listing this tuple before the field points elsewhere.
		this.Component.getDataListeners().remove(this);
		this.Component = Component;
		Component.fireChangeEvent(new java.util.EventObject(this));
		Component.getDataListeners().append(this);
	}

	@Override
	public jaldano.datamodel.IOText getDescription() {
		return this.Description;
	}

	/**
	 * Takes an IOText to match the field's type, and otherwise follows the same remove, assign,
	 * fire, append order as setComponent.
	 */
	public void setDescription(jaldano.datamodel.IOText Description) {
		this.Description.getDataListeners().remove(this);
		this.Description = Description;
		Description.fireChangeEvent(new java.util.EventObject(this));
		Description.getDataListeners().append(this);
	}

	@Override
	public jaldano.datamodel.IOString getMetaComponent() {
		return this.MetaComponent;
	}

	public void setMetaComponent(jaldano.datamodel.IOString MetaComponent) {
		this.MetaComponent.getDataListeners().remove(this);
		this.MetaComponent = MetaComponent;
		MetaComponent.fireChangeEvent(new java.util.EventObject(this));
		MetaComponent.getDataListeners().append(this);
	}

	@Override
	public jaldano.datamodel.IOString getCurrentNotes() {
		return this.CurrentNotes;
	}

	public void setCurrentNotes(jaldano.datamodel.IOString CurrentNotes) {
		this.CurrentNotes.getDataListeners().remove(this);
		this.CurrentNotes = CurrentNotes;
		CurrentNotes.fireChangeEvent(new java.util.EventObject(this));
		CurrentNotes.getDataListeners().append(this);
	}

	@Override
	public jaldano.datamodel.IOString getType() {
		return this.Type;
	}

	public void setType(jaldano.datamodel.IOString Type) {
		this.Type.getDataListeners().remove(this);
		this.Type = Type;
		Type.fireChangeEvent(new java.util.EventObject(this));
		Type.getDataListeners().append(this);
	}

	@Override
	public jaldano.datamodel.IOString getURL() {
		return this.URL;
	}

	public void setURL(jaldano.datamodel.IOString URL) {
		this.URL.getDataListeners().remove(this);
		this.URL = URL;
		URL.fireChangeEvent(new java.util.EventObject(this));
		URL.getDataListeners().append(this);
	}

	@Override
	public jaldano.datamodel.IOString getPicture() {
		return this.Picture;
	}

	public void setPicture(jaldano.datamodel.IOString Picture) {
		this.Picture.getDataListeners().remove(this);
		this.Picture = Picture;
		Picture.fireChangeEvent(new java.util.EventObject(this));
		Picture.getDataListeners().append(this);
	}

	@Override
	public jaldano.datamodel.IOString getDiscriminator() {
		return this.Discriminator;
	}

	public void setDiscriminator(jaldano.datamodel.IOString Discriminator) {
		this.Discriminator.getDataListeners().remove(this);
		this.Discriminator = Discriminator;
		Discriminator.fireChangeEvent(new java.util.EventObject(this));
		Discriminator.getDataListeners().append(this);
	}

	@Override
	public jaldano.datamodel.IOBoolean getIsCluster() {
		return this.IsCluster;
	}

	/**
	 * Takes an IOBoolean. From here on getMySelector resolves only the new wrapper to IsCluster,
	 * and getCopy reads its value from the new wrapper.
	 */
	public void setIsCluster(jaldano.datamodel.IOBoolean IsCluster) {
		this.IsCluster.getDataListeners().remove(this);
		this.IsCluster = IsCluster;
		IsCluster.fireChangeEvent(new java.util.EventObject(this));
		IsCluster.getDataListeners().append(this);
	}

	@Override
	public jaldano.datamodel.IOString getBusinessObject() {
		return this.BusinessObject;
	}

	public void setBusinessObject(jaldano.datamodel.IOString BusinessObject) {
		this.BusinessObject.getDataListeners().remove(this);
		this.BusinessObject = BusinessObject;
		BusinessObject.fireChangeEvent(new java.util.EventObject(this));
		BusinessObject.getDataListeners().append(this);
	}

	@Override
	public jaldano.datamodel.IOString getBusinessFunction() {
		return this.BusinessFunction;
	}

	public void setBusinessFunction(jaldano.datamodel.IOString BusinessFunction) {
		this.BusinessFunction.getDataListeners().remove(this);
		this.BusinessFunction = BusinessFunction;
		BusinessFunction.fireChangeEvent(new java.util.EventObject(this));
		BusinessFunction.getDataListeners().append(this);
	}

	@Override
	public jaldano.datamodel.IOString getBusinessProcess() {
		return this.BusinessProcess;
	}

	public void setBusinessProcess(jaldano.datamodel.IOString BusinessProcess) {
		this.BusinessProcess.getDataListeners().remove(this);
		this.BusinessProcess = BusinessProcess;
		BusinessProcess.fireChangeEvent(new java.util.EventObject(this));
		BusinessProcess.getDataListeners().append(this);
	}

	@Override
	public jaldano.datamodel.IOString getBusinessContact() {
		return this.BusinessContact;
	}

	public void setBusinessContact(jaldano.datamodel.IOString BusinessContact) {
		this.BusinessContact.getDataListeners().remove(this);
		this.BusinessContact = BusinessContact;
		BusinessContact.fireChangeEvent(new java.util.EventObject(this));
		BusinessContact.getDataListeners().append(this);
	}

	@Override
	public jaldano.datamodel.IOString getTechnology() {
		return this.Technology;
	}

	public void setTechnology(jaldano.datamodel.IOString Technology) {
		this.Technology.getDataListeners().remove(this);
		this.Technology = Technology;
		Technology.fireChangeEvent(new java.util.EventObject(this));
		Technology.getDataListeners().append(this);
	}

	@Override
	public jaldano.datamodel.IOString getTechnologyContact() {
		return this.TechnologyContact;
	}

	public void setTechnologyContact(jaldano.datamodel.IOString TechnologyContact) {
		this.TechnologyContact.getDataListeners().remove(this);
		this.TechnologyContact = TechnologyContact;
		TechnologyContact.fireChangeEvent(new java.util.EventObject(this));
		TechnologyContact.getDataListeners().append(this);
	}

	@Override
	public jaldano.datamodel.IOBoolean getImplicitImport() {
		return this.ImplicitImport;
	}

	public void setImplicitImport(jaldano.datamodel.IOBoolean ImplicitImport) {
		this.ImplicitImport.getDataListeners().remove(this);
		this.ImplicitImport = ImplicitImport;
		ImplicitImport.fireChangeEvent(new java.util.EventObject(this));
		ImplicitImport.getDataListeners().append(this);
	}

	@Override
	public jaldano.datamodel.IOString getSourceComponents() {
		return this.SourceComponents;
	}

	public void setSourceComponents(jaldano.datamodel.IOString SourceComponents) {
		this.SourceComponents.getDataListeners().remove(this);
		this.SourceComponents = SourceComponents;
		SourceComponents.fireChangeEvent(new java.util.EventObject(this));
		SourceComponents.getDataListeners().append(this);
	}

	@Override
	public jaldano.datamodel.IOString getTargetComponents() {
		return this.TargetComponents;
	}

	public void setTargetComponents(jaldano.datamodel.IOString TargetComponents) {
		this.TargetComponents.getDataListeners().remove(this);
		this.TargetComponents = TargetComponents;
		TargetComponents.fireChangeEvent(new java.util.EventObject(this));
		TargetComponents.getDataListeners().append(this);
	}

	@Override
	public jaldano.datamodel.IOString getRequirementId() {
		return this.RequirementId;
	}

	public void setRequirementId(jaldano.datamodel.IOString RequirementId) {
		this.RequirementId.getDataListeners().remove(this);
		this.RequirementId = RequirementId;
		RequirementId.fireChangeEvent(new java.util.EventObject(this));
		RequirementId.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getAbstractionLevel() {
		return this.AbstractionLevel;
	}

	/**
	 * Same listener handover as the other setters; isDef, update and toXMLStandard all use the new
	 * wrapper from now on.
	 */
	public void setAbstractionLevel(jaldano.datamodel.IOString AbstractionLevel) {
		this.AbstractionLevel.getDataListeners().remove(this);
		this.AbstractionLevel = AbstractionLevel;
		AbstractionLevel.fireChangeEvent(new java.util.EventObject(this));
		AbstractionLevel.getDataListeners().append(this);
	}

	@Override
	public jaldano.datamodel.IOString getRemark() {
		return this.Remark;
	}

	public void setRemark(jaldano.datamodel.IOString Remark) {
		this.Remark.getDataListeners().remove(this);
		this.Remark = Remark;
		Remark.fireChangeEvent(new java.util.EventObject(this));
		Remark.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOBoolean getRelByAttr() {
		return this.RelByAttr;
	}

	public void setRelByAttr(jaldano.datamodel.IOBoolean RelByAttr) {
		this.RelByAttr.getDataListeners().remove(this);
		this.RelByAttr = RelByAttr;
		RelByAttr.fireChangeEvent(new java.util.EventObject(this));
		RelByAttr.getDataListeners().append(this);
	}

	@Override
	public jaldano.datamodel.IOBoolean getRelByConnector() {
		return this.RelByConnector;
	}

	public void setRelByConnector(jaldano.datamodel.IOBoolean RelByConnector) {
		this.RelByConnector.getDataListeners().remove(this);
		this.RelByConnector = RelByConnector;
		RelByConnector.fireChangeEvent(new java.util.EventObject(this));
		RelByConnector.getDataListeners().append(this);
	}

	@Override
	public jaldano.datamodel.IOString getComponentReferenceIdent() {
		return this.ComponentReferenceIdent;
	}

	/**
	 * After this call the old wrapper no longer resolves to ComponentReferenceIdent in
	 * getMySelector, since that lookup compares by identity.
	 */
	public void setComponentReferenceIdent(jaldano.datamodel.IOString ComponentReferenceIdent) {
		this.ComponentReferenceIdent.getDataListeners().remove(this);
		this.ComponentReferenceIdent = ComponentReferenceIdent;
		ComponentReferenceIdent.fireChangeEvent(new java.util.EventObject(this));
		ComponentReferenceIdent.getDataListeners().append(this);
	}

	@Override
	public jaldano.datamodel.IOString getPathReferenceIdent() {
		return this.PathReferenceIdent;
	}

	public void setPathReferenceIdent(jaldano.datamodel.IOString PathReferenceIdent) {
		this.PathReferenceIdent.getDataListeners().remove(this);
		this.PathReferenceIdent = PathReferenceIdent;
		PathReferenceIdent.fireChangeEvent(new java.util.EventObject(this));
		PathReferenceIdent.getDataListeners().append(this);
	}

	@Override
	public jaldano.datamodel.IOBoolean getDataAssociationByAttributes() {
		return this.DataAssociationByAttributes;
	}

	public void setDataAssociationByAttributes(jaldano.datamodel.IOBoolean DataAssociationByAttributes) {
		this.DataAssociationByAttributes.getDataListeners().remove(this);
		this.DataAssociationByAttributes = DataAssociationByAttributes;
		DataAssociationByAttributes.fireChangeEvent(new java.util.EventObject(this));
		DataAssociationByAttributes.getDataListeners().append(this);
	}

	@Override
	public jaldano.datamodel.IOBoolean getSchemaFromValues() {
		return this.SchemaFromValues;
	}

	public void setSchemaFromValues(jaldano.datamodel.IOBoolean SchemaFromValues) {
		this.SchemaFromValues.getDataListeners().remove(this);
		this.SchemaFromValues = SchemaFromValues;
		SchemaFromValues.fireChangeEvent(new java.util.EventObject(this));
		SchemaFromValues.getDataListeners().append(this);
	}

	@Override
	public jaldano.datamodel.IOString getLogicalPath() {
		return this.LogicalPath;
	}

	/**
	 * Last of the setters. Like the rest, it leaves the metadata entry made in the constructor as
	 * it was.
	 */
	public void setLogicalPath(jaldano.datamodel.IOString LogicalPath) {
		this.LogicalPath.getDataListeners().remove(this);
		this.LogicalPath = LogicalPath;
		LogicalPath.fireChangeEvent(new java.util.EventObject(this));
		LogicalPath.getDataListeners().append(this);
	}

	/**
	 * The name is the raw value of Component, the same wrapper toString tries first.
	 */
	@Override
	public String getName() {
		return this.getComponent().getValue();
	}

	/**
	 * Builds an HTML tooltip: the name in bold, then Remark in bold if non-empty, then
	 * Description, then RequirementId in bold if non-empty, and finally wraps the text to the
	 * configured column count. For example, name A, empty Remark, Description d and RequirementId
	 * R1 give <html><b>A</b><br>d<br><b>R1</b><br></html> before wrapping.
	 */
	@Override
	public String getTooltip() {
		StringBuffer result = new StringBuffer();
		result.append("<html><b>" + this.getName() + "</b><br>");
		// Emptiness is tested on the wrapper's toString text, not on getValue.
		if (!this.getRemark().toString().isEmpty()) {
			result.append("<br><b>" + this.getRemark().toString() + "</b><br>");
		}
		result.append(this.getDescription().toString());
		if (!this.getRequirementId().toString().isEmpty()) {
			result.append("<br><b>" + this.getRequirementId().toString() + "</b><br>");
		}
		result.append("</html>");
		// The column count is fetched from the shared configuration instance on each call, so a
		// change there applies to the next tooltip built. The two flags are passed through to the
		// wrap helper as given.
		return BaseCaRVTextUtils.wrap(
			result.toString(),
			BaseCaRVInputConfigurationManager.getInstance().getTooltipColumns(),
			false,
			true);
	}

	/**
	 * Visits only this tuple; the field wrappers are not passed to the visitor.
	 */
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	/**
	 * Writes all tags belonging to all important attributes and tuple (excluding list) to specified writer.
	 * 
	 * @param elementName
	 *            name for element
	 */
	@Override
	public void toXMLStandard(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {
		// Indents with two spaces per tabs level and writes the opening tag. Each wrapper then
		// writes itself one level deeper under its field name in declaration order, and the
		// closing tag follows at the original indent. With tabs 1 and elementName Dep, the tags
		// come out as two spaces then <Dep>, and two spaces then </Dep>, each on its own line.
		for (int i = 0; i < tabs; i++)
			writer
				.write("  ");
		writer.write("<" + elementName + ">\n");
		// A file written here reads back through either reader, since both compare against these
		// same names without regard to case.
		Component.toXML(tabs + 1, "Component", writer);
		Description.toXML(tabs + 1, "Description", writer);
		MetaComponent.toXML(tabs + 1, "MetaComponent", writer);
		CurrentNotes.toXML(tabs + 1, "CurrentNotes", writer);
		Type.toXML(tabs + 1, "Type", writer);
		URL.toXML(tabs + 1, "URL", writer);
		Picture.toXML(tabs + 1, "Picture", writer);
		Discriminator.toXML(tabs + 1, "Discriminator", writer);
		IsCluster.toXML(tabs + 1, "IsCluster", writer);
		BusinessObject.toXML(tabs + 1, "BusinessObject", writer);
		BusinessFunction.toXML(tabs + 1, "BusinessFunction", writer);
		BusinessProcess.toXML(tabs + 1, "BusinessProcess", writer);
		BusinessContact.toXML(tabs + 1, "BusinessContact", writer);
		Technology.toXML(tabs + 1, "Technology", writer);
		TechnologyContact.toXML(tabs + 1, "TechnologyContact", writer);
		ImplicitImport.toXML(tabs + 1, "ImplicitImport", writer);
		SourceComponents.toXML(tabs + 1, "SourceComponents", writer);
		TargetComponents.toXML(tabs + 1, "TargetComponents", writer);
		RequirementId.toXML(tabs + 1, "RequirementId", writer);
		AbstractionLevel.toXML(tabs + 1, "AbstractionLevel", writer);
		Remark.toXML(tabs + 1, "Remark", writer);
		RelByAttr.toXML(tabs + 1, "RelByAttr", writer);
		RelByConnector.toXML(tabs + 1, "RelByConnector", writer);
		ComponentReferenceIdent.toXML(tabs + 1, "ComponentReferenceIdent", writer);
		PathReferenceIdent.toXML(tabs + 1, "PathReferenceIdent", writer);
		DataAssociationByAttributes.toXML(tabs + 1, "DataAssociationByAttributes", writer);
		SchemaFromValues.toXML(tabs + 1, "SchemaFromValues", writer);
		LogicalPath.toXML(tabs + 1, "LogicalPath", writer);
		for (int i = 0; i < tabs; i++)
			writer
				.write("  ");
		writer.write("</" + elementName + ">\n");
	}

	/**
	 * All XML output goes through toXMLStandard; this tuple has no other layout.
	 */
	@Override
	public void toXML(int tabs, String elementName, java.io.Writer writer) throws java.io.IOException {
		toXMLStandard(tabs, elementName, writer);
	}

	/**
	 * Empty, so the tuple reports no children to a visitor. This is why both traversals below
	 * visit only this tuple.
	 */
	@Override
	public void childrenAccept(Visitor visitor) {
	}

	/**
	 * Top-down and bottom-up give the same result here, since with no visited children the only
	 * node is this tuple.
	 */
	@Override
	public void traverseTopDown(Visitor visitor) {
		accept(visitor);
	}

	/**
	 * The same single visit as traverseTopDown.
	 */
	@Override
	public void traverseBottomUp(Visitor visitor) {
		accept(visitor);
	}

	/**
	 * Uses Component's text, or Description's when Component's is null or empty. If both are
	 * empty, the result is Description's empty text.
	 */
	@Override
	public String toString() {
		String value = Component.toString();
		if (value == null || value.length() == 0) {
			value = Description.toString();
		}
		return value;
	}

	/**
	 * The tab argument is ignored, and the result equals toString().
	 */
	@Override
	public String toString(String tab) {
		return toString();
	}

	/**
	 * Joins the parent's selector for this tuple, a dot, and this tuple's selector for d. If the
	 * parent returns P and d is the LogicalPath wrapper, the result is P.LogicalPath; with no
	 * parent it is just LogicalPath.
	 */
	@Override
	public java.lang.String getMyGlobalSelector(jaldano.datamodel.InteractionData d) {
		return (getParent() != null ? getParent().getMyGlobalSelector(this) + "." : "") + getMySelector(d);
	}

	@Override
	public String getMySelector(jaldano.datamodel.InteractionData d) {
		// Compares by identity, not equals, so only the wrapper currently held in a field matches.
		// After a setter has swapped a wrapper, the old one no longer resolves to a name.
		if (this.Component == d) {
			return "Component";
		}
		if (this.Description == d) {
			return "Description";
		}
		if (this.MetaComponent == d) {
			return "MetaComponent";
		}
		if (this.CurrentNotes == d) {
			return "CurrentNotes";
		}
		if (this.Type == d) {
			return "Type";
		}
		if (this.URL == d) {
			return "URL";
		}
		if (this.Picture == d) {
			return "Picture";
		}
		if (this.Discriminator == d) {
			return "Discriminator";
		}
		if (this.IsCluster == d) {
			return "IsCluster";
		}
		if (this.BusinessObject == d) {
			return "BusinessObject";
		}
		if (this.BusinessFunction == d) {
			return "BusinessFunction";
		}
		if (this.BusinessProcess == d) {
			return "BusinessProcess";
		}
		if (this.BusinessContact == d) {
			return "BusinessContact";
		}
		if (this.Technology == d) {
			return "Technology";
		}
		if (this.TechnologyContact == d) {
			return "TechnologyContact";
		}
		if (this.ImplicitImport == d) {
			return "ImplicitImport";
		}
		if (this.SourceComponents == d) {
			return "SourceComponents";
		}
		if (this.TargetComponents == d) {
			return "TargetComponents";
		}
		if (this.RequirementId == d) {
			return "RequirementId";
		}
		if (this.AbstractionLevel == d) {
			return "AbstractionLevel";
		}
		if (this.Remark == d) {
			return "Remark";
		}
		if (this.RelByAttr == d) {
			return "RelByAttr";
		}
		if (this.RelByConnector == d) {
			return "RelByConnector";
		}
		if (this.ComponentReferenceIdent == d) {
			return "ComponentReferenceIdent";
		}
		if (this.PathReferenceIdent == d) {
			return "PathReferenceIdent";
		}
		if (this.DataAssociationByAttributes == d) {
			return "DataAssociationByAttributes";
		}
		if (this.SchemaFromValues == d) {
			return "SchemaFromValues";
		}
		if (this.LogicalPath == d) {
			return "LogicalPath";
		}
		// Anything that is not one of this tuple's current wrappers gets the empty string, so when
		// a parent exists the global selector then ends in a dot.
		return "";
	}

	/**
	 * Passes the activ flag unchanged to every wrapper in declaration order; the tuple keeps no
	 * state of its own for this call.
	 */
	@Override
	public void update(boolean activ) {
		Component.update(activ);
		Description.update(activ);
		MetaComponent.update(activ);
		CurrentNotes.update(activ);
		Type.update(activ);
		URL.update(activ);
		Picture.update(activ);
		Discriminator.update(activ);
		IsCluster.update(activ);
		BusinessObject.update(activ);
		BusinessFunction.update(activ);
		BusinessProcess.update(activ);
		BusinessContact.update(activ);
		Technology.update(activ);
		TechnologyContact.update(activ);
		ImplicitImport.update(activ);
		SourceComponents.update(activ);
		TargetComponents.update(activ);
		RequirementId.update(activ);
		AbstractionLevel.update(activ);
		Remark.update(activ);
		RelByAttr.update(activ);
		RelByConnector.update(activ);
		ComponentReferenceIdent.update(activ);
		PathReferenceIdent.update(activ);
		DataAssociationByAttributes.update(activ);
		SchemaFromValues.update(activ);
		LogicalPath.update(activ);
	}

	/**
	 * Returns at once when any action is already present, and adds no actions in either case.
	 */
	public void initActions() {
		if (getActions().size() > 0) {
			return;
		}
	}

}
