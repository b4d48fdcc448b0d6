/*
 * Holds one record of many named text values plus one yes/no value, Exact, each kept in its own
 * jaldano.datamodel object whose parent is this record. The constructor creates every field,
 * registers it by name and type in the tuple metadata list, then runs init() and fires one change
 * event. XML comes in through importFromXML, which reads attributes and child elements with
 * prefix- and case-tolerant names, or through loadFromXML, which reads child elements by
 * lower-cased name. XML goes out through toXML, one child element per field under the same names.
 * Setters swap a field object, and getMySelector turns a field back into its name.
 */
package com.capgemini.carvdm.abstractrepo.generated;

import jaldano.datamodel.TupelMetaData;
import jaldano.datamodel.TupelMetaDataInfo;

import java.util.EventObject;

/**
 * Base data type for connecting components, connectors, and backlog items which
 * use these components and connectors
 * 
 */
@SuppressWarnings("serial")
public class BaseInterConnection
	extends jaldano.datamodel.TupelInteractionData implements
	ReferenceManager {

	/**
	 * Parent element(s)
	 */

	private ReferenceManager parent;


	/**
	 * Component is the first value toString() reads, and Connector is the fallback when
	 * Component's text is null or empty, so these two fields decide the label a record shows. Like
	 * every field below, it is created once in the constructor and is replaced only through its
	 * setter.
	 */
	private jaldano.datamodel.IOString Component; // Src Name of the (possible)
												// component

	private jaldano.datamodel.IOString Connector; // Src Name of the (possible)
												// connectorzed

	private jaldano.datamodel.IOString BusinessObject; // Implicitly Connected
													// Business Objects

	private jaldano.datamodel.IOString Entity; // Implicitly Connected Entities

	/**
	 * Every field keeps one spelling across the class: the metadata entry, both XML readers,
	 * toXMLStandard and getMySelector all use the declared name, so renaming a field means
	 * changing each of those strings too.
	 */
	private jaldano.datamodel.IOString BusinessProcess; // Implicitly Connected
													// Business Processes

	private jaldano.datamodel.IOString BusinessFunction; // Implicitly Connected
														// Business Functions

	private jaldano.datamodel.IOString BusinessUserSegment; // Implicitly Connected
														// user segments

	private jaldano.datamodel.IOString BusinessUserChannels; // Channels that reach
															// (target)
															// users ,like e-Mail
															// or newspaper

	private jaldano.datamodel.IOString BusinessUserCount; // Weight of the business
														// segment. From 1 to 4.

	private jaldano.datamodel.IOString BusinessCustomerSegment; // Reach defined by
															// customer
															// segments
															// (Division)

	private jaldano.datamodel.IOString BusinessProductSegment; // Further detailed
															// reach by product
															// segmentation.
															// Often product
															// segments
															// specify different
															// business units
															// anyway.

	private jaldano.datamodel.IOString BusinessProduct; // (Optional, divides
													// Productsegments even
													// further)

	private jaldano.datamodel.IOString BusinessMarketSegment; // Reach defined by
															// market segments
															// (Division)

	private jaldano.datamodel.IOString Country; // Country reach of this interface
											// . Reach is given as numberlist.1 =
											// local
											// / China , 5 = interkontinental .
											// Reach more than country or state
											// is normally not effective.

	private jaldano.datamodel.IOString Requirement; // Related Requirement

	/**
	 * The range in the note is not enforced anywhere here: the value is an IOString, and nothing
	 * in this class parses it as a number or checks it against -1.5 and +1.5.
	 */
	private jaldano.datamodel.IOString BusinessPlan; // Current Planning of the
													// changing rate of the
													// business process behind
													// this interface. From
													// nearly constant (-1.5) to
													// strong grow (+1.5)

	private jaldano.datamodel.IOString BusinessNumberOfUsers; // Weight of the
															// interface.
															// Weight depends on
															// the interface
															// related number of
															// users, functions
															// , organizations
															// and other weights
															// of the effected
															// business. From 1
															// to 4.

	private jaldano.datamodel.IOString BusinessCountry; // Weight of the interface.
													// Weight depends on the
													// interface related number
													// of users, functions ,
													// organizations and other
													// weights of the effected
													// business. From 1 to 4.

	private jaldano.datamodel.IOString TechnologyFrontend; // Frontend System for
														// the interface. Covers
														// all systems on the
														// client side.

	private jaldano.datamodel.IOString TechnologyServer; // Technological Server for
														// the interface.

	private jaldano.datamodel.IOString TechnologyDatabase; // Technological database
														// for the interface.

	private jaldano.datamodel.IOString TechnologyProduct; // Technological product
														// which is used for the
														// interface.

	private jaldano.datamodel.IOString AccessProtocol; // Technical Access Protocol
													// for the interface.

	private jaldano.datamodel.IOString DBServer; // DB Server which is used for the
												// interface.

	private jaldano.datamodel.IOString DirectoryServer; // (Active) Directory Server
													// which is used for the
													// interface.

	private jaldano.datamodel.IOString WebServer; // WebServer which is used for the
												// interface.

	private jaldano.datamodel.IOString Middleware; // Middleware which is used for
												// the interface.

	private jaldano.datamodel.IOString Host; // Host platform which realizes the
											// interface.

	private jaldano.datamodel.IOString InterfaceOperation; // Defines how many
														// operations are
														// needed / created in a
														// year by related
														// interfaces. With this
														// option we can estimate
														// interface operation
														// needs. From very less
														// (-1.5) to a lot of
														// (1.5)

	private jaldano.datamodel.IOString IntroductionYear; // Time of the
														// introduction of the
														// element to the
														// buissness.

	private jaldano.datamodel.IOString Infrastructure; // Infrastructure software
													// before the interface.
													// Normally it does not
													// matter what kind of
													// technology is needed
													// there. Its an abstract
													// logical box.

	private jaldano.datamodel.IOString LastChange; // Time of the last change of
												// the interface.

	private jaldano.datamodel.IOString ServiceOperation; // How much services are
														// needed / build by the
														// entity.

	private jaldano.datamodel.IOString TechnologyInstallation; // EXE or Web
															// installation
															// before the
															// interface. Also
															// read only systems.

	private jaldano.datamodel.IOString TechnologyCryptographicProtocol; // Cryptographic
																	// protocol
																	// which is
																	// used for
																	// the
																	// interface.

	private jaldano.datamodel.IOString TechnologyAnonymization; // Technology which
															// makes
															// anonymization or
															// masking of
															// personal data
															// easier or avoids
															// access to
															// persnoanl data.

	private jaldano.datamodel.IOString TechnicalID;

	/**
	 * Technology, TechnologyType, TechnologyMetaType and TechnologyVersion carry no notes of their
	 * own; like the others they are plain text fields, serialized and looked up under exactly
	 * these names.
	 */
	private jaldano.datamodel.IOString Technology;

	/**
	 * Both importers match this name without regard to case, so a child element spelled
	 * technologytype fills this field too, while toXMLStandard writes TechnologyType.
	 */
	private jaldano.datamodel.IOString TechnologyType;

	/**
	 * TechnologyMetaType and TechnologyType stay separate because the readers compare whole names
	 * with equalsIgnoreCase or equals, so neither name can fill the other field.
	 */
	private jaldano.datamodel.IOString TechnologyMetaType;

	/**
	 * Kept as free text: no version comparison or parsing happens in this class, and getCopy moves
	 * the text across unchanged.
	 */
	private jaldano.datamodel.IOString TechnologyVersion;

	/**
	 * Like the other range and meaning notes on these fields, the SLA description is a convention
	 * for the stored text; nothing here reads or checks its content.
	 */
	private jaldano.datamodel.IOString TechnologySLA; // Service Level Agreement of
													// the interface. Refers to
													// the agreed availability
													// and reaction time related
													// to the interface

	private jaldano.datamodel.IOString BusinessResponsibleDepartment; // Department
																	// which
																	// manages
																	// the
																	// product
																	// segment,
																	// lines or
																	// customers.

	private jaldano.datamodel.IOString BusinessContact;

	/**
	 * Whatever the note says about several departments, the value is one IOString, so a
	 * combination has to be written into the single text value.
	 */
	private jaldano.datamodel.IOString TechnologyResponsibleDepartment; // Department
																	// which
																	// knows
																	// and/or
																	// handles
																	// operation,
																	// installation,
																	// technology
																	// or release
																	// activities
																	// for the
																	// interface.
																	// Could be a
																	// combination
																	// without
																	// single
																	// responsibility
																	// of
																	// different
																	// departments
																	// too :-(

	private jaldano.datamodel.IOString TechnologyContact;

	/**
	 * Project is filled from an attribute or child element named Project in importFromXML, and
	 * from a child element whose lower-cased name is project in loadFromXML.
	 */
	private jaldano.datamodel.IOString Project; // In which project was this element
											// created ?

	private jaldano.datamodel.IOString Description;

	/**
	 * Status takes part in isDef like every other field, so isDef() on the record returns false
	 * whenever Status.isDef() does.
	 */
	private jaldano.datamodel.IOString Status; // Only for meta information

	/**
	 * Measure and BusinessNeed are ordinary text fields; they are copied, serialized and addressed
	 * exactly like the rest.
	 */
	private jaldano.datamodel.IOString Measure; // Measure which is related to the
											// line.

	private jaldano.datamodel.IOString BusinessNeed; // Business Need which is
													// covered by the line.

	private jaldano.datamodel.IOString Origin; // Online ? Offline ? Formula ?

	/**
	 * MetaSource is matched by importFromXML under the name MetaSource only; a hyphenated
	 * attribute such as Meta-Source turns into Meta_Source and fills nothing.
	 */
	private jaldano.datamodel.IOString MetaSource; // Source of the Value

	/**
	 * Responsible is stored as text only; no link to a user object is made here, and hasUser asks
	 * the field object itself rather than comparing this text.
	 */
	private jaldano.datamodel.IOString Responsible; // For meta information. Who is
												// responsible for maintenance ?

	private jaldano.datamodel.IOString Principle;

	/**
	 * Although the note speaks of a list, the value is one IOString; any list format lives inside
	 * the text, and nothing in this class splits or joins it.
	 */
	private jaldano.datamodel.IOString MetaProcessBusiness; // List of all model
														// artefacts which are
														// related to the other
														// toplevel artefacts
														// from the source model

	private jaldano.datamodel.IOString MetaProcessTechnology; // List of all model
															// artefacts which
															// are related to
															// the other
															// toplevel
															// artefacts from the
															// source model

	private jaldano.datamodel.IOString MetaRole; // List of all model artefacts
												// which are related to the
												// other toplevel artefacts from
												// the source model

	private jaldano.datamodel.IOString MetaWorkItem; // List of all model artefacts
													// which are related to the
													// other toplevel artefacts
													// from the source model

	private jaldano.datamodel.IOString MetaPhase; // List of all model artefacts
												// which are related to the
												// other toplevel artefacts from
												// the source model

	private jaldano.datamodel.IOString MetaArtefact; // List of all model artefacts
													// which are related to the
													// other toplevel artefacts
													// from the source model

	private jaldano.datamodel.IOString GeneralDepValue01; // For Minor Meta
														// Information

	private jaldano.datamodel.IOString GeneralDepValue02; // For Minor Meta
														// Information

	private jaldano.datamodel.IOString GeneralDepValue03; // For Minor Meta
														// Information

	private jaldano.datamodel.IOString GeneralDepValue04; // For Minor Meta
														// Information

	private jaldano.datamodel.IOString GeneralDepValue05; // For Minor Meta
														// Information

	private jaldano.datamodel.IOString GeneralDepValue06; // For Minor Meta
														// Information

	private jaldano.datamodel.IOString GeneralDepValue07; // For Minor Meta
														// Information

	private jaldano.datamodel.IOString GeneralDepValue08; // For Minor Meta
														// Information

	private jaldano.datamodel.IOString GeneralDepValue09; // For Minor Meta
														// Information

	private jaldano.datamodel.IOString GeneralDepValue10; // For Minor Meta
														// Information

	private jaldano.datamodel.IOString GeneralDepValue11; // For Minor Meta
														// Information

	private jaldano.datamodel.IOString GeneralDepValue12; // For Minor Meta
														// Information

	private jaldano.datamodel.IOString GeneralDepValue13; // For Minor Meta
														// Information

	private jaldano.datamodel.IOString GeneralDepValue14; // For Minor Meta
														// Information

	private jaldano.datamodel.IOString GeneralDepValue15; // For Minor Meta
														// Information

	private jaldano.datamodel.IOString GeneralDepValue16; // For Minor Meta
														// Information

	private jaldano.datamodel.IOString GeneralDepValue17; // For Minor Meta
														// Information

	private jaldano.datamodel.IOString GeneralDepValue18; // For Minor Meta
														// Information

	private jaldano.datamodel.IOString GeneralDepValue19; // For Minor Meta
														// Information

	private jaldano.datamodel.IOString FrontendComplexity; // From 0 .. 4. For
														// Scrum/Agile. Describes
														// the (technical)
														// complexity of the
														// widget behind a
														// backlog item. 0 all
														// field have a
														// description except
														// the normal width of
														// a screen, no
														// transition. 4 = more
														// as 10 screens
														// spanned, more as 1000
														// characters has to be
														// managed by the end
														// user.

	private jaldano.datamodel.IOString BackendComplexity; // From 0 .. 4. For
														// Scrum/Agile. Describes
														// the (technical)
														// complexity of the
														// widget behind a
														// backlog item. 0 all
														// field have a
														// description except
														// the normal width of
														// a screen, no
														// transition. 4 = more
														// as 10 screens
														// spanned, more as 1000
														// characters has to be
														// managed by the end
														// user.

	private jaldano.datamodel.IOString Complexity; // From 0 .. 4. For
												// Scrum/Agile. Describes the
												// (technical) complexity of the
												// widget behind a backlog item.
												// 0 all field have a
												// description except the
												// normal width of a screen, no
												// transition. 4 = more as 10
												// screens spanned, more as 1000
												// characters has to be managed
												// by the end user.

	private jaldano.datamodel.IOString FrontendEffort; // Used for effort estiamtion
													// for agile software
													// development. Estimation
													// how much hours are needed
													// by a junior programmer for
													// implementation. Example
													// ENTRY in a Page 1 -> 2 ,
													// TABLEVIEW -> 6 , BPMN
													// business process -> 8

	private jaldano.datamodel.IOString BackendEffort; // Used for effort estiamtion
													// for agile software
													// development. Estimation
													// how much hours are needed
													// by a junior programmer for
													// implementation. Example
													// ENTRY in a Page 1 -> 2 ,
													// TABLEVIEW -> 6 , BPMN
													// business process -> 8

	private jaldano.datamodel.IOString FrontendEffortExpert; // Used for effort
															// estiamtion for
															// agile software
															// development.
															// Estimation how
															// much hours are
															// needed by an
															// experienced
															// programmer for
															// implementation.
															// Example ENTRY in
															// a Page 1 -> 2 ,
															// TABLEVIEW -> 6 ,
															// BPMN business
															// process -> 8

	private jaldano.datamodel.IOString BackendEffortExpert; // Used for effort
														// estiamtion for agile
														// software development.
														// Estimation how much
														// hours are needed by an
														// experienced
														// programmer for
														// implementation.
														// Example ENTRY in a
														// Page 1 -> 2 ,
														// TABLEVIEW -> 6 , BPMN
														// business process -> 8

	private jaldano.datamodel.IOString GeneralEffort; // Used for effort estiamtion
													// for classical software
													// development. Estimation
													// how much hours are needed
													// by a junior programmer for
													// implementation. Example
													// ENTRY in a Page 1 -> 2 ,
													// TABLEVIEW -> 6 , BPMN
													// business process -> 8

	private jaldano.datamodel.IOBoolean Exact; // Are the properties exact inkluded
											// or are only rough estimations for
											// the backlog item ?

	private jaldano.datamodel.IOString Sprint; // Which planning / release sprint
											// is responsible for the
											// development of the associated
											// backlog item ?

	private jaldano.datamodel.IOString Annotation; // Bullet list how the different
												// experts handle an exception.

	private jaldano.datamodel.IOString UseCase; // List of all model artefacts which
											// are related to the other toplevel
											// artefacts from the source model

	private jaldano.datamodel.IOString UserStory; // List of all model artefacts
												// which are related to the
												// other toplevel artefacts from
												// the source model

	private jaldano.datamodel.IOString Screen; // List of all model artefacts which
											// are related to the other toplevel
											// artefacts from the source model

	private jaldano.datamodel.IOString BusinessTransaction; // List of all model
														// artefacts which are
														// related to the other
														// toplevel artefacts
														// from the source model

	private jaldano.datamodel.IOString Task; // List of all model artefacts which
											// are related to the other toplevel
											// artefacts from the source model

	/*
	 * Constructor
	 */
	public BaseInterConnection() {
		// restoring meta data information
		setTupelMetaDataInfo(new TupelMetaDataInfo());

		// Each field is set up in three steps: create the object, point its parent at this record,
		// and append a TupelMetaData entry holding the class name, the field name and the object
		// itself. The appends fill the freshly constructed TupelMetaDataInfo installed just above,
		// in field declaration order.
		Component = new jaldano.datamodel.IOString();
		// setParentIDT is the only link made from the field to this record here; the constructor
		// does not add this record to the field's data listeners, which the setters do when they
		// swap a field.
		Component.setParentIDT(this);
		// The name string in the entry is spelled exactly like the XML element name and the
		// getMySelector result for this field, so the metadata list, the XML and the selectors all
		// agree on one name per field.
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"Component", Component));

		// Connector follows the same create, parent, register pattern; its position right after
		// Component also sets its place in the metadata list and in the XML output order.
		Connector = new jaldano.datamodel.IOString();
		Connector.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"Connector", Connector));

		// BusinessObject and the business fields after it are registered with the type string
		// jaldano.datamodel.IOString, which matches the object actually created on the line
		// before.
		BusinessObject = new jaldano.datamodel.IOString();
		BusinessObject.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"BusinessObject", BusinessObject));

		Entity = new jaldano.datamodel.IOString();
		Entity.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"Entity", Entity));

		BusinessProcess = new jaldano.datamodel.IOString();
		BusinessProcess.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"BusinessProcess", BusinessProcess));

		BusinessFunction = new jaldano.datamodel.IOString();
		BusinessFunction.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"BusinessFunction", BusinessFunction));

		BusinessUserSegment = new jaldano.datamodel.IOString();
		BusinessUserSegment.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"BusinessUserSegment", BusinessUserSegment));

		BusinessUserChannels = new jaldano.datamodel.IOString();
		BusinessUserChannels.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"BusinessUserChannels", BusinessUserChannels));

		// BusinessUserCount is registered as text like its neighbours, even though its note
		// describes a weight; the type string names IOString because that is the declared type.
		BusinessUserCount = new jaldano.datamodel.IOString();
		BusinessUserCount.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"BusinessUserCount", BusinessUserCount));

		BusinessCustomerSegment = new jaldano.datamodel.IOString();
		BusinessCustomerSegment.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"BusinessCustomerSegment",
								BusinessCustomerSegment));

		BusinessProductSegment = new jaldano.datamodel.IOString();
		BusinessProductSegment.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"BusinessProductSegment",
								BusinessProductSegment));

		BusinessProduct = new jaldano.datamodel.IOString();
		BusinessProduct.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"BusinessProduct", BusinessProduct));

		BusinessMarketSegment = new jaldano.datamodel.IOString();
		BusinessMarketSegment.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"BusinessMarketSegment", BusinessMarketSegment));

		// Country is created here with no value; whatever an IOString holds after its no-argument
		// constructor is what isDef, toXML and getCopy see until a value is imported or set.
		Country = new jaldano.datamodel.IOString();
		Country.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"Country", Country));

		Requirement = new jaldano.datamodel.IOString();
		Requirement.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"Requirement", Requirement));

		// BusinessPlan is built the same way as the text fields around it; the numeric scale in
		// its note has no effect on construction.
		BusinessPlan = new jaldano.datamodel.IOString();
		BusinessPlan.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"BusinessPlan", BusinessPlan));

		BusinessNumberOfUsers = new jaldano.datamodel.IOString();
		BusinessNumberOfUsers.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"BusinessNumberOfUsers", BusinessNumberOfUsers));

		BusinessCountry = new jaldano.datamodel.IOString();
		BusinessCountry.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"BusinessCountry", BusinessCountry));

		// From TechnologyFrontend on, the calls are only wrapped differently; each still creates
		// the field, sets its parent and appends one metadata entry.
		TechnologyFrontend = new jaldano.datamodel.IOString();
		TechnologyFrontend.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"TechnologyFrontend", TechnologyFrontend));

		TechnologyServer = new jaldano.datamodel.IOString();
		TechnologyServer.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"TechnologyServer", TechnologyServer));

		TechnologyDatabase = new jaldano.datamodel.IOString();
		TechnologyDatabase.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"TechnologyDatabase", TechnologyDatabase));

		TechnologyProduct = new jaldano.datamodel.IOString();
		TechnologyProduct.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"TechnologyProduct", TechnologyProduct));

		AccessProtocol = new jaldano.datamodel.IOString();
		AccessProtocol.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"AccessProtocol", AccessProtocol));

		DBServer = new jaldano.datamodel.IOString();
		DBServer.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString", "DBServer",
						DBServer));

		DirectoryServer = new jaldano.datamodel.IOString();
		DirectoryServer.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"DirectoryServer", DirectoryServer));

		WebServer = new jaldano.datamodel.IOString();
		WebServer.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString", "WebServer",
						WebServer));

		Middleware = new jaldano.datamodel.IOString();
		Middleware.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"Middleware", Middleware));

		Host = new jaldano.datamodel.IOString();
		Host.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString", "Host",
						Host));

		// InterfaceOperation is registered like every other text field; its entry gives later
		// readers of the metadata list the same object the getter returns.
		InterfaceOperation = new jaldano.datamodel.IOString();
		InterfaceOperation.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"InterfaceOperation", InterfaceOperation));

		IntroductionYear = new jaldano.datamodel.IOString();
		IntroductionYear.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"IntroductionYear", IntroductionYear));

		Infrastructure = new jaldano.datamodel.IOString();
		Infrastructure.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"Infrastructure", Infrastructure));

		LastChange = new jaldano.datamodel.IOString();
		LastChange.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"LastChange", LastChange));

		ServiceOperation = new jaldano.datamodel.IOString();
		ServiceOperation.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"ServiceOperation", ServiceOperation));

		TechnologyInstallation = new jaldano.datamodel.IOString();
		TechnologyInstallation.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"TechnologyInstallation", TechnologyInstallation));

		// TechnologyCryptographicProtocol has the longest name, and the same spelling recurs in
		// the metadata entry, both XML readers, the XML writer and getMySelector.
		TechnologyCryptographicProtocol = new jaldano.datamodel.IOString();
		TechnologyCryptographicProtocol.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"TechnologyCryptographicProtocol",
						TechnologyCryptographicProtocol));

		TechnologyAnonymization = new jaldano.datamodel.IOString();
		TechnologyAnonymization.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"TechnologyAnonymization", TechnologyAnonymization));

		// TechnicalID is an ordinary IOString here; nothing in this class generates, checks or
		// keeps it unique.
		TechnicalID = new jaldano.datamodel.IOString();
		TechnicalID.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"TechnicalID", TechnicalID));

		Technology = new jaldano.datamodel.IOString();
		Technology.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"Technology", Technology));

		TechnologyType = new jaldano.datamodel.IOString();
		TechnologyType.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"TechnologyType", TechnologyType));

		TechnologyMetaType = new jaldano.datamodel.IOString();
		TechnologyMetaType.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"TechnologyMetaType", TechnologyMetaType));

		TechnologyVersion = new jaldano.datamodel.IOString();
		TechnologyVersion.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"TechnologyVersion", TechnologyVersion));

		TechnologySLA = new jaldano.datamodel.IOString();
		TechnologySLA.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"TechnologySLA", TechnologySLA));

		// BusinessResponsibleDepartment and TechnologyResponsibleDepartment are separate fields,
		// each with its own entry, so a record can hold a different department for each side.
		BusinessResponsibleDepartment = new jaldano.datamodel.IOString();
		BusinessResponsibleDepartment.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"BusinessResponsibleDepartment",
								BusinessResponsibleDepartment));

		BusinessContact = new jaldano.datamodel.IOString();
		BusinessContact.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"BusinessContact", BusinessContact));

		TechnologyResponsibleDepartment = new jaldano.datamodel.IOString();
		TechnologyResponsibleDepartment.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"TechnologyResponsibleDepartment",
						TechnologyResponsibleDepartment));

		TechnologyContact = new jaldano.datamodel.IOString();
		TechnologyContact.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"TechnologyContact", TechnologyContact));

		Project = new jaldano.datamodel.IOString();
		Project.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString", "Project",
						Project));

		Description = new jaldano.datamodel.IOString();
		Description.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"Description", Description));

		// Status is registered between Description and Measure; that order is repeated in isDef,
		// the copy methods, hasUser, the XML code, getMySelector and update.
		Status = new jaldano.datamodel.IOString();
		Status.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString", "Status",
						Status));

		Measure = new jaldano.datamodel.IOString();
		Measure.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString", "Measure",
						Measure));

		BusinessNeed = new jaldano.datamodel.IOString();
		BusinessNeed.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"BusinessNeed", BusinessNeed));

		Origin = new jaldano.datamodel.IOString();
		Origin.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString", "Origin",
						Origin));

		MetaSource = new jaldano.datamodel.IOString();
		MetaSource.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"MetaSource", MetaSource));

		Responsible = new jaldano.datamodel.IOString();
		Responsible.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"Responsible", Responsible));

		// Principle has no note of its own; it is still registered and treated exactly like the
		// described fields.
		Principle = new jaldano.datamodel.IOString();
		Principle.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"Principle", Principle));

		// The Meta* fields that start here are all plain text fields with their own entries, one
		// object each.
		MetaProcessBusiness = new jaldano.datamodel.IOString();
		MetaProcessBusiness.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"MetaProcessBusiness", MetaProcessBusiness));

		MetaProcessTechnology = new jaldano.datamodel.IOString();
		MetaProcessTechnology.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"MetaProcessTechnology", MetaProcessTechnology));

		MetaRole = new jaldano.datamodel.IOString();
		MetaRole.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"MetaRole", MetaRole));

		MetaWorkItem = new jaldano.datamodel.IOString();
		MetaWorkItem.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"MetaWorkItem", MetaWorkItem));

		MetaPhase = new jaldano.datamodel.IOString();
		MetaPhase.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"MetaPhase", MetaPhase));

		MetaArtefact = new jaldano.datamodel.IOString();
		MetaArtefact.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"MetaArtefact", MetaArtefact));

		// The GeneralDepValue fields run from 01 to 19 and are always named with two digits, so
		// the metadata names, the XML element names and the selectors all use the zero-padded form
		// such as GeneralDepValue01.
		GeneralDepValue01 = new jaldano.datamodel.IOString();
		GeneralDepValue01.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"GeneralDepValue01", GeneralDepValue01));

		GeneralDepValue02 = new jaldano.datamodel.IOString();
		GeneralDepValue02.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"GeneralDepValue02", GeneralDepValue02));

		GeneralDepValue03 = new jaldano.datamodel.IOString();
		GeneralDepValue03.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"GeneralDepValue03", GeneralDepValue03));

		GeneralDepValue04 = new jaldano.datamodel.IOString();
		GeneralDepValue04.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"GeneralDepValue04", GeneralDepValue04));

		GeneralDepValue05 = new jaldano.datamodel.IOString();
		GeneralDepValue05.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"GeneralDepValue05", GeneralDepValue05));

		GeneralDepValue06 = new jaldano.datamodel.IOString();
		GeneralDepValue06.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"GeneralDepValue06", GeneralDepValue06));

		GeneralDepValue07 = new jaldano.datamodel.IOString();
		GeneralDepValue07.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"GeneralDepValue07", GeneralDepValue07));

		GeneralDepValue08 = new jaldano.datamodel.IOString();
		GeneralDepValue08.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"GeneralDepValue08", GeneralDepValue08));

		GeneralDepValue09 = new jaldano.datamodel.IOString();
		GeneralDepValue09.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"GeneralDepValue09", GeneralDepValue09));

		GeneralDepValue10 = new jaldano.datamodel.IOString();
		GeneralDepValue10.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"GeneralDepValue10", GeneralDepValue10));

		GeneralDepValue11 = new jaldano.datamodel.IOString();
		GeneralDepValue11.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"GeneralDepValue11", GeneralDepValue11));

		GeneralDepValue12 = new jaldano.datamodel.IOString();
		GeneralDepValue12.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"GeneralDepValue12", GeneralDepValue12));

		GeneralDepValue13 = new jaldano.datamodel.IOString();
		GeneralDepValue13.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"GeneralDepValue13", GeneralDepValue13));

		GeneralDepValue14 = new jaldano.datamodel.IOString();
		GeneralDepValue14.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"GeneralDepValue14", GeneralDepValue14));

		GeneralDepValue15 = new jaldano.datamodel.IOString();
		GeneralDepValue15.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"GeneralDepValue15", GeneralDepValue15));

		GeneralDepValue16 = new jaldano.datamodel.IOString();
		GeneralDepValue16.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"GeneralDepValue16", GeneralDepValue16));

		GeneralDepValue17 = new jaldano.datamodel.IOString();
		GeneralDepValue17.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"GeneralDepValue17", GeneralDepValue17));

		GeneralDepValue18 = new jaldano.datamodel.IOString();
		GeneralDepValue18.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"GeneralDepValue18", GeneralDepValue18));

		// GeneralDepValue19 is the last of the numbered series; any added number has to be
		// registered here and handled in each per-field method below.
		GeneralDepValue19 = new jaldano.datamodel.IOString();
		GeneralDepValue19.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"GeneralDepValue19", GeneralDepValue19));

		// FrontendComplexity, BackendComplexity and Complexity are three independent fields; none
		// is computed from the others anywhere in this class.
		FrontendComplexity = new jaldano.datamodel.IOString();
		FrontendComplexity.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"FrontendComplexity", FrontendComplexity));

		BackendComplexity = new jaldano.datamodel.IOString();
		BackendComplexity.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"BackendComplexity", BackendComplexity));

		// Complexity is registered as text; the 0 to 4 scale in its note is not checked during
		// construction or import.
		Complexity = new jaldano.datamodel.IOString();
		Complexity.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"Complexity", Complexity));

		// The effort fields below are stored as text, so the hour figures in their notes are never
		// added up or converted here.
		FrontendEffort = new jaldano.datamodel.IOString();
		FrontendEffort.setParentIDT(this);
		getTupelMetaDataInfo()
				.append(
						new TupelMetaData("jaldano.datamodel.IOString",
								"FrontendEffort", FrontendEffort));

		BackendEffort = new jaldano.datamodel.IOString();
		BackendEffort.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"BackendEffort", BackendEffort));

		// FrontendEffortExpert and BackendEffortExpert sit next to the junior estimates but are
		// kept and serialized separately.
		FrontendEffortExpert = new jaldano.datamodel.IOString();
		FrontendEffortExpert.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"FrontendEffortExpert", FrontendEffortExpert));

		BackendEffortExpert = new jaldano.datamodel.IOString();
		BackendEffortExpert.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"BackendEffortExpert", BackendEffortExpert));

		// GeneralEffort is the last text field before Exact in registration order.
		GeneralEffort = new jaldano.datamodel.IOString();
		GeneralEffort.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"GeneralEffort", GeneralEffort));

		// Exact is the only field that is not an IOString, so its metadata entry names
		// jaldano.datamodel.IOBoolean. The type string in each entry has to follow the
		// declared type of its field.
		Exact = new jaldano.datamodel.IOBoolean();
		// Exact gets the same parent link as the text fields, so both field types point back to
		// this record.
		Exact.setParentIDT(this);
		// The entry names jaldano.datamodel.IOBoolean, matching the object created for Exact; its
		// place in the list follows GeneralEffort like its declaration.
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOBoolean", "Exact",
						Exact));

		// From Sprint on, the fields are IOString again, and so is the type string in their
		// entries.
		Sprint = new jaldano.datamodel.IOString();
		Sprint.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString", "Sprint",
						Sprint));

		Annotation = new jaldano.datamodel.IOString();
		Annotation.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"Annotation", Annotation));

		UseCase = new jaldano.datamodel.IOString();
		UseCase.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString", "UseCase",
						UseCase));

		UserStory = new jaldano.datamodel.IOString();
		UserStory.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"UserStory", UserStory));

		Screen = new jaldano.datamodel.IOString();
		Screen.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString", "Screen",
						Screen));

		BusinessTransaction = new jaldano.datamodel.IOString();
		BusinessTransaction.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString",
						"BusinessTransaction", BusinessTransaction));

		// Task is the last field registered. A new field has to be added here and to every
		// per-field method below (isDef, getCopy, setCopy, hasUser, both XML readers,
		// toXMLStandard, getMySelector, update, plus a getter and setter), or that method will
		// simply skip it.
		Task = new jaldano.datamodel.IOString();
		Task.setParentIDT(this);
		getTupelMetaDataInfo().append(
				new TupelMetaData("jaldano.datamodel.IOString", "Task",
						Task));

		// init() runs only after every field exists and is registered, so anything it reaches
		// through the getters or the metadata list finds non-null fields.
		init();
		// The change event is fired once, with this record as source, after construction and
		// init() have finished, so listeners see a complete record.
		fireChangeEvent(new EventObject(this));
	}

	/**
	 * Change events passed to this record are accepted and dropped; no field is recomputed or
	 * updated in response here.
	 */
	@Override
	public void computeChangeEvent(EventObject e) {
	}

	/**
	 * Checks the fields in declaration order and returns false at the first one whose own isDef()
	 * is false; the record counts as defined only when every field, Exact included, reports
	 * defined. Example: if only Connector is undefined, the method returns false after the second
	 * check and no later field is asked.
	 */
	@Override
	public boolean isDef() {

		// Component is checked first; when it alone fails, none of the remaining fields is
		// consulted.
		if (!Component.isDef()) {
			return false;
		}
		// Each check has the same form, so the cost grows with how far down the list the first
		// undefined field sits.
		if (!Connector.isDef()) {
			return false;
		}
		if (!BusinessObject.isDef()) {
			return false;
		}
		if (!Entity.isDef()) {
			return false;
		}
		if (!BusinessProcess.isDef()) {
			return false;
		}
		if (!BusinessFunction.isDef()) {
			return false;
		}
		if (!BusinessUserSegment.isDef()) {
			return false;
		}
		if (!BusinessUserChannels.isDef()) {
			return false;
		}
		if (!BusinessUserCount.isDef()) {
			return false;
		}
		if (!BusinessCustomerSegment.isDef()) {
			return false;
		}
		if (!BusinessProductSegment.isDef()) {
			return false;
		}
		if (!BusinessProduct.isDef()) {
			return false;
		}
		if (!BusinessMarketSegment.isDef()) {
			return false;
		}
		if (!Country.isDef()) {
			return false;
		}
		if (!Requirement.isDef()) {
			return false;
		}
		if (!BusinessPlan.isDef()) {
			return false;
		}
		if (!BusinessNumberOfUsers.isDef()) {
			return false;
		}
		if (!BusinessCountry.isDef()) {
			return false;
		}
		if (!TechnologyFrontend.isDef()) {
			return false;
		}
		if (!TechnologyServer.isDef()) {
			return false;
		}
		if (!TechnologyDatabase.isDef()) {
			return false;
		}
		if (!TechnologyProduct.isDef()) {
			return false;
		}
		if (!AccessProtocol.isDef()) {
			return false;
		}
		if (!DBServer.isDef()) {
			return false;
		}
		if (!DirectoryServer.isDef()) {
			return false;
		}
		if (!WebServer.isDef()) {
			return false;
		}
		if (!Middleware.isDef()) {
			return false;
		}
		if (!Host.isDef()) {
			return false;
		}
		if (!InterfaceOperation.isDef()) {
			return false;
		}
		if (!IntroductionYear.isDef()) {
			return false;
		}
		if (!Infrastructure.isDef()) {
			return false;
		}
		if (!LastChange.isDef()) {
			return false;
		}
		if (!ServiceOperation.isDef()) {
			return false;
		}
		if (!TechnologyInstallation.isDef()) {
			return false;
		}
		if (!TechnologyCryptographicProtocol.isDef()) {
			return false;
		}
		if (!TechnologyAnonymization.isDef()) {
			return false;
		}
		if (!TechnicalID.isDef()) {
			return false;
		}
		if (!Technology.isDef()) {
			return false;
		}
		if (!TechnologyType.isDef()) {
			return false;
		}
		if (!TechnologyMetaType.isDef()) {
			return false;
		}
		if (!TechnologyVersion.isDef()) {
			return false;
		}
		if (!TechnologySLA.isDef()) {
			return false;
		}
		if (!BusinessResponsibleDepartment.isDef()) {
			return false;
		}
		if (!BusinessContact.isDef()) {
			return false;
		}
		if (!TechnologyResponsibleDepartment.isDef()) {
			return false;
		}
		if (!TechnologyContact.isDef()) {
			return false;
		}
		if (!Project.isDef()) {
			return false;
		}
		if (!Description.isDef()) {
			return false;
		}
		if (!Status.isDef()) {
			return false;
		}
		if (!Measure.isDef()) {
			return false;
		}
		if (!BusinessNeed.isDef()) {
			return false;
		}
		if (!Origin.isDef()) {
			return false;
		}
		if (!MetaSource.isDef()) {
			return false;
		}
		if (!Responsible.isDef()) {
			return false;
		}
		if (!Principle.isDef()) {
			return false;
		}
		if (!MetaProcessBusiness.isDef()) {
			return false;
		}
		if (!MetaProcessTechnology.isDef()) {
			return false;
		}
		if (!MetaRole.isDef()) {
			return false;
		}
		if (!MetaWorkItem.isDef()) {
			return false;
		}
		if (!MetaPhase.isDef()) {
			return false;
		}
		if (!MetaArtefact.isDef()) {
			return false;
		}
		// The numbered GeneralDepValue fields count toward definedness just like the named ones,
		// so an unused numbered field that reports undefined makes the whole record undefined.
		if (!GeneralDepValue01.isDef()) {
			return false;
		}
		if (!GeneralDepValue02.isDef()) {
			return false;
		}
		if (!GeneralDepValue03.isDef()) {
			return false;
		}
		if (!GeneralDepValue04.isDef()) {
			return false;
		}
		if (!GeneralDepValue05.isDef()) {
			return false;
		}
		if (!GeneralDepValue06.isDef()) {
			return false;
		}
		if (!GeneralDepValue07.isDef()) {
			return false;
		}
		if (!GeneralDepValue08.isDef()) {
			return false;
		}
		if (!GeneralDepValue09.isDef()) {
			return false;
		}
		if (!GeneralDepValue10.isDef()) {
			return false;
		}
		if (!GeneralDepValue11.isDef()) {
			return false;
		}
		if (!GeneralDepValue12.isDef()) {
			return false;
		}
		if (!GeneralDepValue13.isDef()) {
			return false;
		}
		if (!GeneralDepValue14.isDef()) {
			return false;
		}
		if (!GeneralDepValue15.isDef()) {
			return false;
		}
		if (!GeneralDepValue16.isDef()) {
			return false;
		}
		if (!GeneralDepValue17.isDef()) {
			return false;
		}
		if (!GeneralDepValue18.isDef()) {
			return false;
		}
		if (!GeneralDepValue19.isDef()) {
			return false;
		}
		if (!FrontendComplexity.isDef()) {
			return false;
		}
		if (!BackendComplexity.isDef()) {
			return false;
		}
		if (!Complexity.isDef()) {
			return false;
		}
		if (!FrontendEffort.isDef()) {
			return false;
		}
		if (!BackendEffort.isDef()) {
			return false;
		}
		if (!FrontendEffortExpert.isDef()) {
			return false;
		}
		if (!BackendEffortExpert.isDef()) {
			return false;
		}
		if (!GeneralEffort.isDef()) {
			return false;
		}
		// Exact is asked through the IOBoolean's own isDef(), checked in the same way as the text
		// fields.
		if (!Exact.isDef()) {
			return false;
		}
		if (!Sprint.isDef()) {
			return false;
		}
		if (!Annotation.isDef()) {
			return false;
		}
		if (!UseCase.isDef()) {
			return false;
		}
		if (!UserStory.isDef()) {
			return false;
		}
		if (!Screen.isDef()) {
			return false;
		}
		if (!BusinessTransaction.isDef()) {
			return false;
		}
		// Task is the last check; passing it means every field above also passed.
		if (!Task.isDef()) {
			return false;
		}
		// Reached only when no check above returned false.
		return true;
	}

	/*
	 * datatypedependent functions
	 */
	public BaseInterConnection getCopy() {
		// The copy starts as a fully constructed record, so it gets its own field objects, its own
		// metadata entries, its own init() run and its own construction event before any value is
		// copied in.
		BaseInterConnection item = new BaseInterConnection();

		// Values move one field at a time with getValue and setValue: the copy receives each value
		// but keeps its own field objects. Its parent stays unset because setParent is never
		// called on it, and anything a field holds besides its value is not carried over by this
		// method.
		item.getComponent().setValue(getComponent().getValue());
		item.getConnector().setValue(getConnector().getValue());
		item.getBusinessObject().setValue(getBusinessObject().getValue());
		item.getEntity().setValue(getEntity().getValue());
		item.getBusinessProcess().setValue(getBusinessProcess().getValue());
		item.getBusinessFunction().setValue(getBusinessFunction().getValue());
		// Long names are only wrapped over two lines; the call is the same getValue to setValue
		// copy as the rest.
		item.getBusinessUserSegment().setValue(
				getBusinessUserSegment().getValue());
		item.getBusinessUserChannels().setValue(
				getBusinessUserChannels().getValue());
		item.getBusinessUserCount().setValue(getBusinessUserCount().getValue());
		item.getBusinessCustomerSegment().setValue(
				getBusinessCustomerSegment().getValue());
		item.getBusinessProductSegment().setValue(
				getBusinessProductSegment().getValue());
		item.getBusinessProduct().setValue(getBusinessProduct().getValue());
		item.getBusinessMarketSegment().setValue(
				getBusinessMarketSegment().getValue());
		item.getCountry().setValue(getCountry().getValue());
		item.getRequirement().setValue(getRequirement().getValue());
		item.getBusinessPlan().setValue(getBusinessPlan().getValue());
		item.getBusinessNumberOfUsers().setValue(
				getBusinessNumberOfUsers().getValue());
		item.getBusinessCountry().setValue(getBusinessCountry().getValue());
		item.getTechnologyFrontend().setValue(
				getTechnologyFrontend().getValue());
		item.getTechnologyServer().setValue(getTechnologyServer().getValue());
		item.getTechnologyDatabase()
				.setValue(getTechnologyDatabase().getValue());
		item.getTechnologyProduct().setValue(getTechnologyProduct().getValue());
		item.getAccessProtocol().setValue(getAccessProtocol().getValue());
		item.getDBServer().setValue(getDBServer().getValue());
		item.getDirectoryServer().setValue(getDirectoryServer().getValue());
		item.getWebServer().setValue(getWebServer().getValue());
		item.getMiddleware().setValue(getMiddleware().getValue());
		item.getHost().setValue(getHost().getValue());
		item.getInterfaceOperation().setValue(
				getInterfaceOperation().getValue());
		item.getIntroductionYear().setValue(getIntroductionYear().getValue());
		item.getInfrastructure().setValue(getInfrastructure().getValue());
		item.getLastChange().setValue(getLastChange().getValue());
		item.getServiceOperation().setValue(getServiceOperation().getValue());
		item.getTechnologyInstallation().setValue(
				getTechnologyInstallation().getValue());
		item.getTechnologyCryptographicProtocol().setValue(
				getTechnologyCryptographicProtocol().getValue());
		item.getTechnologyAnonymization().setValue(
				getTechnologyAnonymization().getValue());
		// TechnicalID is copied like any other value, so the copy starts out with the same
		// technical identifier text as the original.
		item.getTechnicalID().setValue(getTechnicalID().getValue());
		item.getTechnology().setValue(getTechnology().getValue());
		item.getTechnologyType().setValue(getTechnologyType().getValue());
		item.getTechnologyMetaType().setValue(
				getTechnologyMetaType().getValue());
		item.getTechnologyVersion().setValue(getTechnologyVersion().getValue());
		item.getTechnologySLA().setValue(getTechnologySLA().getValue());
		item.getBusinessResponsibleDepartment().setValue(
				getBusinessResponsibleDepartment().getValue());
		item.getBusinessContact().setValue(getBusinessContact().getValue());
		item.getTechnologyResponsibleDepartment().setValue(
				getTechnologyResponsibleDepartment().getValue());
		item.getTechnologyContact()
				.setValue(getTechnologyContact().getValue());
		item.getProject().setValue(getProject().getValue());
		item.getDescription().setValue(getDescription().getValue());
		item.getStatus().setValue(getStatus().getValue());
		item.getMeasure().setValue(getMeasure().getValue());
		item.getBusinessNeed().setValue(getBusinessNeed().getValue());
		item.getOrigin().setValue(getOrigin().getValue());
		item.getMetaSource().setValue(getMetaSource().getValue());
		item.getResponsible().setValue(getResponsible().getValue());
		item.getPrinciple().setValue(getPrinciple().getValue());
		item.getMetaProcessBusiness().setValue(
				getMetaProcessBusiness().getValue());
		item.getMetaProcessTechnology().setValue(
				getMetaProcessTechnology().getValue());
		item.getMetaRole().setValue(getMetaRole().getValue());
		item.getMetaWorkItem().setValue(getMetaWorkItem().getValue());
		item.getMetaPhase().setValue(getMetaPhase().getValue());
		item.getMetaArtefact().setValue(getMetaArtefact().getValue());
		item.getGeneralDepValue01().setValue(getGeneralDepValue01().getValue());
		item.getGeneralDepValue02().setValue(getGeneralDepValue02().getValue());
		item.getGeneralDepValue03().setValue(getGeneralDepValue03().getValue());
		item.getGeneralDepValue04().setValue(getGeneralDepValue04().getValue());
		item.getGeneralDepValue05().setValue(getGeneralDepValue05().getValue());
		item.getGeneralDepValue06().setValue(getGeneralDepValue06().getValue());
		item.getGeneralDepValue07().setValue(getGeneralDepValue07().getValue());
		item.getGeneralDepValue08().setValue(getGeneralDepValue08().getValue());
		item.getGeneralDepValue09().setValue(getGeneralDepValue09().getValue());
		item.getGeneralDepValue10().setValue(getGeneralDepValue10().getValue());
		item.getGeneralDepValue11().setValue(getGeneralDepValue11().getValue());
		item.getGeneralDepValue12().setValue(getGeneralDepValue12().getValue());
		item.getGeneralDepValue13().setValue(getGeneralDepValue13().getValue());
		item.getGeneralDepValue14().setValue(getGeneralDepValue14().getValue());
		item.getGeneralDepValue15().setValue(getGeneralDepValue15().getValue());
		item.getGeneralDepValue16().setValue(getGeneralDepValue16().getValue());
		item.getGeneralDepValue17().setValue(getGeneralDepValue17().getValue());
		item.getGeneralDepValue18().setValue(getGeneralDepValue18().getValue());
		item.getGeneralDepValue19().setValue(getGeneralDepValue19().getValue());
		item.getFrontendComplexity().setValue(
				getFrontendComplexity().getValue());
		item.getBackendComplexity().setValue(getBackendComplexity().getValue());
		item.getComplexity().setValue(getComplexity().getValue());
		item.getFrontendEffort().setValue(getFrontendEffort().getValue());
		item.getBackendEffort().setValue(getBackendEffort().getValue());
		item.getFrontendEffortExpert().setValue(
				getFrontendEffortExpert().getValue());
		item.getBackendEffortExpert()
				.setValue(getBackendEffortExpert().getValue());
		item.getGeneralEffort().setValue(getGeneralEffort().getValue());
		// Exact is copied through IOBoolean's getValue and setValue, the one copy here that is not
		// between IOString objects.
		item.getExact().setValue(getExact().getValue());
		item.getSprint().setValue(getSprint().getValue());
		item.getAnnotation().setValue(getAnnotation().getValue());
		item.getUseCase().setValue(getUseCase().getValue());
		item.getUserStory().setValue(getUserStory().getValue());
		item.getScreen().setValue(getScreen().getValue());
		item.getBusinessTransaction().setValue(
				getBusinessTransaction().getValue());
		// Task is copied last; the order only matters if a field's setValue triggers work that
		// looks at other fields.
		item.getTask().setValue(getTask().getValue());

		// The returned record shares no field objects with this one.
		return item;
	}

	/**
	 * Hands each of this record's fields the matching field of item through the field's own
	 * setCopy, so this record keeps its field objects and only their contents change. The parent
	 * reference is left unchanged. item must not be null, because its getters are called for every
	 * field.
	 */
	public void setCopy(BaseInterConnection item) {
		// What setCopy moves between two field objects is decided by the field class; this method
		// only pairs each field with its counterpart of the same name.
		Component.setCopy(item.getComponent());
		Connector.setCopy(item.getConnector());
		BusinessObject.setCopy(item.getBusinessObject());
		Entity.setCopy(item.getEntity());
		BusinessProcess.setCopy(item.getBusinessProcess());
		BusinessFunction.setCopy(item.getBusinessFunction());
		BusinessUserSegment.setCopy(item.getBusinessUserSegment());
		BusinessUserChannels.setCopy(item.getBusinessUserChannels());
		BusinessUserCount.setCopy(item.getBusinessUserCount());
		BusinessCustomerSegment.setCopy(item.getBusinessCustomerSegment());
		BusinessProductSegment.setCopy(item.getBusinessProductSegment());
		BusinessProduct.setCopy(item.getBusinessProduct());
		BusinessMarketSegment.setCopy(item.getBusinessMarketSegment());
		Country.setCopy(item.getCountry());
		Requirement.setCopy(item.getRequirement());
		BusinessPlan.setCopy(item.getBusinessPlan());
		BusinessNumberOfUsers.setCopy(item.getBusinessNumberOfUsers());
		BusinessCountry.setCopy(item.getBusinessCountry());
		TechnologyFrontend.setCopy(item.getTechnologyFrontend());
		TechnologyServer.setCopy(item.getTechnologyServer());
		TechnologyDatabase.setCopy(item.getTechnologyDatabase());
		TechnologyProduct.setCopy(item.getTechnologyProduct());
		AccessProtocol.setCopy(item.getAccessProtocol());
		DBServer.setCopy(item.getDBServer());
		DirectoryServer.setCopy(item.getDirectoryServer());
		WebServer.setCopy(item.getWebServer());
		Middleware.setCopy(item.getMiddleware());
		Host.setCopy(item.getHost());
		InterfaceOperation.setCopy(item.getInterfaceOperation());
		IntroductionYear.setCopy(item.getIntroductionYear());
		Infrastructure.setCopy(item.getInfrastructure());
		LastChange.setCopy(item.getLastChange());
		ServiceOperation.setCopy(item.getServiceOperation());
		TechnologyInstallation.setCopy(item.getTechnologyInstallation());
		TechnologyCryptographicProtocol.setCopy(item
				.getTechnologyCryptographicProtocol());
		TechnologyAnonymization
				.setCopy(item.getTechnologyAnonymization());
		TechnicalID.setCopy(item.getTechnicalID());
		Technology.setCopy(item.getTechnology());
		TechnologyType.setCopy(item.getTechnologyType());
		TechnologyMetaType.setCopy(item.getTechnologyMetaType());
		TechnologyVersion.setCopy(item.getTechnologyVersion());
		TechnologySLA.setCopy(item.getTechnologySLA());
		BusinessResponsibleDepartment.setCopy(item
				.getBusinessResponsibleDepartment());
		BusinessContact.setCopy(item.getBusinessContact());
		TechnologyResponsibleDepartment.setCopy(item
				.getTechnologyResponsibleDepartment());
		TechnologyContact.setCopy(item.getTechnologyContact());
		Project.setCopy(item.getProject());
		Description.setCopy(item.getDescription());
		Status.setCopy(item.getStatus());
		Measure.setCopy(item.getMeasure());
		BusinessNeed.setCopy(item.getBusinessNeed());
		Origin.setCopy(item.getOrigin());
		MetaSource.setCopy(item.getMetaSource());
		Responsible.setCopy(item.getResponsible());
		Principle.setCopy(item.getPrinciple());
		MetaProcessBusiness.setCopy(item.getMetaProcessBusiness());
		MetaProcessTechnology.setCopy(item.getMetaProcessTechnology());
		MetaRole.setCopy(item.getMetaRole());
		MetaWorkItem.setCopy(item.getMetaWorkItem());
		MetaPhase.setCopy(item.getMetaPhase());
		MetaArtefact.setCopy(item.getMetaArtefact());
		GeneralDepValue01.setCopy(item.getGeneralDepValue01());
		GeneralDepValue02.setCopy(item.getGeneralDepValue02());
		GeneralDepValue03.setCopy(item.getGeneralDepValue03());
		GeneralDepValue04.setCopy(item.getGeneralDepValue04());
		GeneralDepValue05.setCopy(item.getGeneralDepValue05());
		GeneralDepValue06.setCopy(item.getGeneralDepValue06());
		GeneralDepValue07.setCopy(item.getGeneralDepValue07());
		GeneralDepValue08.setCopy(item.getGeneralDepValue08());
		GeneralDepValue09.setCopy(item.getGeneralDepValue09());
		GeneralDepValue10.setCopy(item.getGeneralDepValue10());
		GeneralDepValue11.setCopy(item.getGeneralDepValue11());
		GeneralDepValue12.setCopy(item.getGeneralDepValue12());
		GeneralDepValue13.setCopy(item.getGeneralDepValue13());
		GeneralDepValue14.setCopy(item.getGeneralDepValue14());
		GeneralDepValue15.setCopy(item.getGeneralDepValue15());
		GeneralDepValue16.setCopy(item.getGeneralDepValue16());
		GeneralDepValue17.setCopy(item.getGeneralDepValue17());
		GeneralDepValue18.setCopy(item.getGeneralDepValue18());
		GeneralDepValue19.setCopy(item.getGeneralDepValue19());
		FrontendComplexity.setCopy(item.getFrontendComplexity());
		BackendComplexity.setCopy(item.getBackendComplexity());
		Complexity.setCopy(item.getComplexity());
		FrontendEffort.setCopy(item.getFrontendEffort());
		BackendEffort.setCopy(item.getBackendEffort());
		FrontendEffortExpert.setCopy(item.getFrontendEffortExpert());
		BackendEffortExpert.setCopy(item.getBackendEffortExpert());
		GeneralEffort.setCopy(item.getGeneralEffort());
		// Exact is paired with item's Exact, both IOBoolean, so the field setCopy used here is the
		// IOBoolean one.
		Exact.setCopy(item.getExact());
		Sprint.setCopy(item.getSprint());
		Annotation.setCopy(item.getAnnotation());
		UseCase.setCopy(item.getUseCase());
		UserStory.setCopy(item.getUserStory());
		Screen.setCopy(item.getScreen());
		BusinessTransaction.setCopy(item.getBusinessTransaction());
		// Task is the last pair; no event is fired by this method itself after the fields are
		// updated.
		Task.setCopy(item.getTask());
	}

	/*
	 * Codegenerator panel
	 */

	@Override
	public javax.swing.JPanel getForm() {
		// A new BaseInterConnectionPanel is built on every call, each one bound to this same
		// record rather than to a copy.
		return new BaseInterConnectionPanel(this);
	}

	/**
	 * The parent given to the framework is the ReferenceManager stored by setParent, so it is null
	 * until setParent has been called; the fields in turn name this record as their parent, which
	 * forms a chain upward.
	 */
	@Override
	public Object getParentIDT() {

		// Goes through getParent() rather than reading the field directly, so a subclass that
		// overrides getParent also changes this result.
		return getParent();

	}
	
	/**
	 * Core Messaging Method for Lists
	 */
	@Override
	public boolean hasUser(jaldano.User user) {
		// A record counts as using itself; this identity test with == comes first, so no field is
		// asked in that case.
		if (user == this) {
			return true;
		}
		
		// The short-circuit OR asks each field in declaration order and stops at the first true,
		// so later fields are not asked. If no field reports the user, the result is false.
		return Component.hasUser(user)
		|| Connector.hasUser(user)
		|| BusinessObject.hasUser(user)
		|| Entity.hasUser(user)
		|| BusinessProcess.hasUser(user)
		|| BusinessFunction.hasUser(user)
		|| BusinessUserSegment.hasUser(user)
		|| BusinessUserChannels.hasUser(user)
		|| BusinessUserCount.hasUser(user)
		|| BusinessCustomerSegment.hasUser(user)
		|| BusinessProductSegment.hasUser(user)
		|| BusinessProduct.hasUser(user)
		|| BusinessMarketSegment.hasUser(user)
		|| Country.hasUser(user)
		|| Requirement.hasUser(user)
		|| BusinessPlan.hasUser(user)
		|| BusinessNumberOfUsers.hasUser(user)
		|| BusinessCountry.hasUser(user)
		|| TechnologyFrontend.hasUser(user)
		|| TechnologyServer.hasUser(user)
		|| TechnologyDatabase.hasUser(user)
		|| TechnologyProduct.hasUser(user)
		|| AccessProtocol.hasUser(user)
		|| DBServer.hasUser(user)
		|| DirectoryServer.hasUser(user)
		|| WebServer.hasUser(user)
		|| Middleware.hasUser(user)
		|| Host.hasUser(user)
		|| InterfaceOperation.hasUser(user)
		|| IntroductionYear.hasUser(user)
		|| Infrastructure.hasUser(user)
		|| LastChange.hasUser(user)
		|| ServiceOperation.hasUser(user)
		|| TechnologyInstallation.hasUser(user)
		|| TechnologyCryptographicProtocol.hasUser(user)
		|| TechnologyAnonymization.hasUser(user)
		|| TechnicalID.hasUser(user)
		|| Technology.hasUser(user)
		|| TechnologyType.hasUser(user)
		|| TechnologyMetaType.hasUser(user)
		|| TechnologyVersion.hasUser(user)
		|| TechnologySLA.hasUser(user)
		|| BusinessResponsibleDepartment.hasUser(user)
		|| BusinessContact.hasUser(user)
		|| TechnologyResponsibleDepartment.hasUser(user)
		|| TechnologyContact.hasUser(user)
		|| Project.hasUser(user)
		|| Description.hasUser(user)
		|| Status.hasUser(user)
		|| Measure.hasUser(user)
		|| BusinessNeed.hasUser(user)
		|| Origin.hasUser(user)
		|| MetaSource.hasUser(user)
		|| Responsible.hasUser(user)
		|| Principle.hasUser(user)
		|| MetaProcessBusiness.hasUser(user)
		|| MetaProcessTechnology.hasUser(user)
		|| MetaRole.hasUser(user)
		|| MetaWorkItem.hasUser(user)
		|| MetaPhase.hasUser(user)
		|| MetaArtefact.hasUser(user)
		|| GeneralDepValue01.hasUser(user)
		|| GeneralDepValue02.hasUser(user)
		|| GeneralDepValue03.hasUser(user)
		|| GeneralDepValue04.hasUser(user)
		|| GeneralDepValue05.hasUser(user)
		|| GeneralDepValue06.hasUser(user)
		|| GeneralDepValue07.hasUser(user)
		|| GeneralDepValue08.hasUser(user)
		|| GeneralDepValue09.hasUser(user)
		|| GeneralDepValue10.hasUser(user)
		|| GeneralDepValue11.hasUser(user)
		|| GeneralDepValue12.hasUser(user)
		|| GeneralDepValue13.hasUser(user)
		|| GeneralDepValue14.hasUser(user)
		|| GeneralDepValue15.hasUser(user)
		|| GeneralDepValue16.hasUser(user)
		|| GeneralDepValue17.hasUser(user)
		|| GeneralDepValue18.hasUser(user)
		|| GeneralDepValue19.hasUser(user)
		|| FrontendComplexity.hasUser(user)
		|| BackendComplexity.hasUser(user)
		|| Complexity.hasUser(user)
		|| FrontendEffort.hasUser(user)
		|| BackendEffort.hasUser(user)
		|| FrontendEffortExpert.hasUser(user)
		|| BackendEffortExpert.hasUser(user)
		|| GeneralEffort.hasUser(user)
		|| Exact.hasUser(user)
		|| Sprint.hasUser(user)
		|| Annotation.hasUser(user)
		|| UseCase.hasUser(user)
		|| UserStory.hasUser(user)
		|| Screen.hasUser(user)
		|| BusinessTransaction.hasUser(user)
		|| Task.hasUser(user);
	}

	/**
	 * Returns the object last passed to setParent, or null if none was.
	 */
	@Override
	public ReferenceManager getParent() {
		// Returned as stored, with no copy made; getMyGlobalSelector relies on this object to
		// build the prefix of its selector.
		return parent;
	}

	/*
	 * XMLimportation during session
	 */

	@Override
	public void importFromXML(org.w3c.dom.Element e) {

		// Attributes are applied before child elements, so when a field appears both as an
		// attribute and as a child element, the child element is handled last.
		org.w3c.dom.NamedNodeMap map = e.getAttributes();
		// An element with no attributes gives a map of length zero, so the loop body is skipped
		// and only the child elements below are read.
		for (int i = 0; i < map.getLength(); i++) {
			// Each attribute is handled on its own; the order of attributes in the map does not
			// matter, because each name fills at most one field.
			org.w3c.dom.Node node = map.item(i);

			// The node name is the attribute's qualified name, including any prefix, which is
			// removed below.
			String attrName = node.getNodeName();
			// Hyphens become underscores before matching. None of the field names contain an
			// underscore, so an attribute spelled Business-Object becomes Business_Object and
			// fills no field.
			attrName = attrName.replaceAll("-", "_");
			// Only the first colon is looked for; a name with several colons keeps everything
			// after the first one.
			int colonIndex = attrName.indexOf(":");

			// A name without a colon gives -1 and is used whole; otherwise the prefix and colon
			// are dropped, so x:Country becomes Country.
			if (colonIndex > -1) {
				// Keeps the characters after the colon; a name ending in a colon would leave an
				// empty string that matches no field.
				attrName = attrName.substring(colonIndex + 1, attrName.length());
			}

			// Whole-name, case-insensitive comparisons: country, COUNTRY and Country all fill
			// Country, and BusinessProduct never catches BusinessProductSegment because partial
			// matches never count. A name that matches no field falls through every branch and is
			// ignored without any error.
			if (attrName.equalsIgnoreCase("Component")) {
				// setValue receives the raw attribute text; no trimming or conversion happens in
				// this method.
				Component.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("Connector")) {
				Connector.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("BusinessObject")) {
				BusinessObject.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("Entity")) {
				Entity.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("BusinessProcess")) {
				BusinessProcess.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("BusinessFunction")) {
				BusinessFunction.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("BusinessUserSegment")) {
				BusinessUserSegment.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("BusinessUserChannels")) {
				BusinessUserChannels.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("BusinessUserCount")) {
				BusinessUserCount.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("BusinessCustomerSegment")) {
				BusinessCustomerSegment.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("BusinessProductSegment")) {
				BusinessProductSegment.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("BusinessProduct")) {
				// BusinessProduct is tested after BusinessProductSegment, but because every test
				// compares whole names, the order of the branches does not change which field is
				// filled.
				BusinessProduct.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("BusinessMarketSegment")) {
				BusinessMarketSegment.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("Country")) {
				Country.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("Requirement")) {
				Requirement.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("BusinessPlan")) {
				BusinessPlan.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("BusinessNumberOfUsers")) {
				BusinessNumberOfUsers.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("BusinessCountry")) {
				BusinessCountry.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("TechnologyFrontend")) {
				TechnologyFrontend.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("TechnologyServer")) {
				TechnologyServer.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("TechnologyDatabase")) {
				TechnologyDatabase.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("TechnologyProduct")) {
				TechnologyProduct.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("AccessProtocol")) {
				AccessProtocol.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("DBServer")) {
				DBServer.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("DirectoryServer")) {
				DirectoryServer.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("WebServer")) {
				WebServer.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("Middleware")) {
				Middleware.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("Host")) {
				Host.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("InterfaceOperation")) {
				InterfaceOperation.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("IntroductionYear")) {
				IntroductionYear.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("Infrastructure")) {
				Infrastructure.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("LastChange")) {
				LastChange.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("ServiceOperation")) {
				ServiceOperation.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("TechnologyInstallation")) {
				TechnologyInstallation.setValue(node.getNodeValue());
			} else if (attrName
					.equalsIgnoreCase("TechnologyCryptographicProtocol")) {
				TechnologyCryptographicProtocol.setValue(node.getNodeValue());
			} else if (attrName
					.equalsIgnoreCase("TechnologyAnonymization")) {
				TechnologyAnonymization.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("TechnicalID")) {
				// TechnicalID is overwritten from the XML like any other field; nothing here
				// guards against replacing an existing identifier.
				TechnicalID.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("Technology")) {
				Technology.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("TechnologyType")) {
				TechnologyType.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("TechnologyMetaType")) {
				TechnologyMetaType.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("TechnologyVersion")) {
				TechnologyVersion.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("TechnologySLA")) {
				TechnologySLA.setValue(node.getNodeValue());
			} else if (attrName
					.equalsIgnoreCase("BusinessResponsibleDepartment")) {
				BusinessResponsibleDepartment.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("BusinessContact")) {
				BusinessContact.setValue(node.getNodeValue());
			} else if (attrName
					.equalsIgnoreCase("TechnologyResponsibleDepartment")) {
				TechnologyResponsibleDepartment.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("TechnologyContact")) {
				TechnologyContact.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("Project")) {
				Project.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("Description")) {
				Description.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("Status")) {
				Status.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("Measure")) {
				Measure.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("BusinessNeed")) {
				BusinessNeed.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("Origin")) {
				Origin.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("MetaSource")) {
				MetaSource.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("Responsible")) {
				Responsible.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("Principle")) {
				Principle.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("MetaProcessBusiness")) {
				MetaProcessBusiness.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("MetaProcessTechnology")) {
				MetaProcessTechnology.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("MetaRole")) {
				MetaRole.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("MetaWorkItem")) {
				MetaWorkItem.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("MetaPhase")) {
				MetaPhase.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("MetaArtefact")) {
				MetaArtefact.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("GeneralDepValue01")) {
				GeneralDepValue01.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("GeneralDepValue02")) {
				GeneralDepValue02.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("GeneralDepValue03")) {
				GeneralDepValue03.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("GeneralDepValue04")) {
				GeneralDepValue04.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("GeneralDepValue05")) {
				GeneralDepValue05.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("GeneralDepValue06")) {
				GeneralDepValue06.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("GeneralDepValue07")) {
				GeneralDepValue07.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("GeneralDepValue08")) {
				GeneralDepValue08.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("GeneralDepValue09")) {
				GeneralDepValue09.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("GeneralDepValue10")) {
				GeneralDepValue10.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("GeneralDepValue11")) {
				GeneralDepValue11.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("GeneralDepValue12")) {
				GeneralDepValue12.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("GeneralDepValue13")) {
				GeneralDepValue13.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("GeneralDepValue14")) {
				GeneralDepValue14.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("GeneralDepValue15")) {
				GeneralDepValue15.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("GeneralDepValue16")) {
				GeneralDepValue16.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("GeneralDepValue17")) {
				GeneralDepValue17.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("GeneralDepValue18")) {
				GeneralDepValue18.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("GeneralDepValue19")) {
				GeneralDepValue19.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("FrontendComplexity")) {
				FrontendComplexity.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("BackendComplexity")) {
				BackendComplexity.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("Complexity")) {
				Complexity.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("FrontendEffort")) {
				FrontendEffort.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("BackendEffort")) {
				BackendEffort.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("FrontendEffortExpert")) {
				FrontendEffortExpert.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("BackendEffortExpert")) {
				BackendEffortExpert.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("GeneralEffort")) {
				GeneralEffort.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("Exact")) {
				// Exact receives the attribute's text through IOBoolean.setValue; this method does
				// not turn it into a boolean itself.
				Exact.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("Sprint")) {
				Sprint.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("Annotation")) {
				Annotation.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("UseCase")) {
				UseCase.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("UserStory")) {
				UserStory.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("Screen")) {
				Screen.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("BusinessTransaction")) {
				BusinessTransaction.setValue(node.getNodeValue());
			} else if (attrName.equalsIgnoreCase("Task")) {
				// Task is the last branch; an unmatched attribute leaves every field as it was.
				Task.setValue(node.getNodeValue());
			}
		}

		// Child elements are read in document order, so if two child elements map to the same
		// field, both are handed to it in that order.
		org.w3c.dom.NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			// The child list holds every node kind, so the test below filters it.
			org.w3c.dom.Node child = children.item(i);
			// Only Element children are considered; text, comments and other node kinds between
			// them are skipped by this instanceof test.
			if (child instanceof org.w3c.dom.Element) {

				// The element's qualified name goes through the same hyphen and prefix handling as
				// the attribute names above.
				String childName = child.getNodeName();
				// As with attributes, a hyphenated element name such as Meta-Role becomes
				// Meta_Role and reaches no field.
				childName = childName.replaceAll("-", "_");
				int colonIndex = childName.indexOf(":");

				// Drops everything up to and including the first colon, so a child element p:Task
				// reaches the Task branch.
				if (colonIndex > -1) {
					childName = childName.substring(colonIndex + 1, childName.length());
				}

				// This cast cannot fail because the instanceof test above has already passed.
				org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;
				// Each matching child element is handed whole to the field's own importFromXML,
				// which reads the element its own way; this method only chooses the target field.
				if (childName.equalsIgnoreCase("Component")) {
					// Component receives the element itself, not its text, so any attributes or
					// nested content inside it are the field's to interpret.
					Component.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("Connector")) {
					Connector.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BusinessObject")) {
					BusinessObject.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("Entity")) {
					Entity.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BusinessProcess")) {
					BusinessProcess.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BusinessFunction")) {
					BusinessFunction.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BusinessUserSegment")) {
					BusinessUserSegment.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BusinessUserChannels")) {
					BusinessUserChannels.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BusinessUserCount")) {
					BusinessUserCount.importFromXML(childElement);
				} else if (childName
						.equalsIgnoreCase("BusinessCustomerSegment")) {
					BusinessCustomerSegment.importFromXML(childElement);
				} else if (childName
						.equalsIgnoreCase("BusinessProductSegment")) {
					BusinessProductSegment.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BusinessProduct")) {
					BusinessProduct.importFromXML(childElement);
				} else if (childName
						.equalsIgnoreCase("BusinessMarketSegment")) {
					BusinessMarketSegment.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("Country")) {
					Country.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("Requirement")) {
					Requirement.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BusinessPlan")) {
					BusinessPlan.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BusinessNumberOfUsers")) {
					BusinessNumberOfUsers.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BusinessCountry")) {
					BusinessCountry.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("TechnologyFrontend")) {
					TechnologyFrontend.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("TechnologyServer")) {
					TechnologyServer.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("TechnologyDatabase")) {
					TechnologyDatabase.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("TechnologyProduct")) {
					TechnologyProduct.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("AccessProtocol")) {
					AccessProtocol.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DBServer")) {
					DBServer.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("DirectoryServer")) {
					DirectoryServer.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("WebServer")) {
					WebServer.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("Middleware")) {
					Middleware.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("Host")) {
					Host.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("InterfaceOperation")) {
					InterfaceOperation.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("IntroductionYear")) {
					IntroductionYear.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("Infrastructure")) {
					Infrastructure.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("LastChange")) {
					LastChange.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("ServiceOperation")) {
					ServiceOperation.importFromXML(childElement);
				} else if (childName
						.equalsIgnoreCase("TechnologyInstallation")) {
					TechnologyInstallation.importFromXML(childElement);
				} else if (childName
						.equalsIgnoreCase("TechnologyCryptographicProtocol")) {
					TechnologyCryptographicProtocol
							.importFromXML(childElement);
				} else if (childName
						.equalsIgnoreCase("TechnologyAnonymization")) {
					TechnologyAnonymization.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("TechnicalID")) {
					TechnicalID.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("Technology")) {
					Technology.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("TechnologyType")) {
					TechnologyType.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("TechnologyMetaType")) {
					TechnologyMetaType.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("TechnologyVersion")) {
					TechnologyVersion.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("TechnologySLA")) {
					TechnologySLA.importFromXML(childElement);
				} else if (childName
						.equalsIgnoreCase("BusinessResponsibleDepartment")) {
					BusinessResponsibleDepartment.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BusinessContact")) {
					BusinessContact.importFromXML(childElement);
				} else if (childName
						.equalsIgnoreCase("TechnologyResponsibleDepartment")) {
					TechnologyResponsibleDepartment
							.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("TechnologyContact")) {
					TechnologyContact.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("Project")) {
					Project.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("Description")) {
					Description.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("Status")) {
					Status.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("Measure")) {
					Measure.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BusinessNeed")) {
					BusinessNeed.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("Origin")) {
					Origin.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("MetaSource")) {
					MetaSource.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("Responsible")) {
					Responsible.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("Principle")) {
					Principle.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("MetaProcessBusiness")) {
					MetaProcessBusiness.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("MetaProcessTechnology")) {
					MetaProcessTechnology.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("MetaRole")) {
					MetaRole.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("MetaWorkItem")) {
					MetaWorkItem.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("MetaPhase")) {
					MetaPhase.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("MetaArtefact")) {
					MetaArtefact.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("GeneralDepValue01")) {
					GeneralDepValue01.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("GeneralDepValue02")) {
					GeneralDepValue02.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("GeneralDepValue03")) {
					GeneralDepValue03.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("GeneralDepValue04")) {
					GeneralDepValue04.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("GeneralDepValue05")) {
					GeneralDepValue05.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("GeneralDepValue06")) {
					GeneralDepValue06.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("GeneralDepValue07")) {
					GeneralDepValue07.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("GeneralDepValue08")) {
					GeneralDepValue08.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("GeneralDepValue09")) {
					GeneralDepValue09.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("GeneralDepValue10")) {
					GeneralDepValue10.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("GeneralDepValue11")) {
					GeneralDepValue11.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("GeneralDepValue12")) {
					GeneralDepValue12.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("GeneralDepValue13")) {
					GeneralDepValue13.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("GeneralDepValue14")) {
					GeneralDepValue14.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("GeneralDepValue15")) {
					GeneralDepValue15.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("GeneralDepValue16")) {
					GeneralDepValue16.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("GeneralDepValue17")) {
					GeneralDepValue17.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("GeneralDepValue18")) {
					GeneralDepValue18.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("GeneralDepValue19")) {
					GeneralDepValue19.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("FrontendComplexity")) {
					FrontendComplexity.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BackendComplexity")) {
					BackendComplexity.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("Complexity")) {
					Complexity.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("FrontendEffort")) {
					FrontendEffort.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BackendEffort")) {
					BackendEffort.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("FrontendEffortExpert")) {
					FrontendEffortExpert.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("BackendEffortExpert")) {
					BackendEffortExpert.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("GeneralEffort")) {
					GeneralEffort.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("Exact")) {
					// Exact's child element goes to IOBoolean.importFromXML, the only non-IOString
					// reader in this branch chain.
					Exact.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("Sprint")) {
					Sprint.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("Annotation")) {
					Annotation.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("UseCase")) {
					UseCase.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("UserStory")) {
					UserStory.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("Screen")) {
					Screen.importFromXML(childElement);
				} else if (childName
						.equalsIgnoreCase("BusinessTransaction")) {
					BusinessTransaction.importFromXML(childElement);
				} else if (childName.equalsIgnoreCase("Task")) {
					// Task is the last branch; child elements with any other name are ignored.
					Task.importFromXML(childElement);
				}
			}
		}
	}

	/**
	 * Reads only child elements, never attributes, and compares the lower-cased name with no
	 * hyphen or prefix handling: ns:Component matches nothing here although importFromXML would
	 * accept it.
	 */
	@Override
	public void loadFromXML(org.w3c.dom.Element e) {
		// An element with no children makes the loop do nothing and leaves every field as it was.
		org.w3c.dom.NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			org.w3c.dom.Node child = children.item(i);
			// Non-element nodes such as whitespace text between elements are skipped.
			if (child instanceof org.w3c.dom.Element) {

				// The name is used exactly as the parser reports it, prefix included.
				String childName = child.getNodeName();
				org.w3c.dom.Element childElement = (org.w3c.dom.Element) child;

				// The name is lower-cased again in each branch, and every literal is lower case,
				// so TechnicalID, technicalid and TECHNICALID all reach the technicalid branch.
				if (childName.toLowerCase().equals("component")) {
					// The field's own loadFromXML reads the child element, so how a field is
					// restored is decided by the field class, not here.
					Component.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("connector")) {
					Connector.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("businessobject")) {
					BusinessObject.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("entity")) {
					Entity.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("businessprocess")) {
					BusinessProcess.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("businessfunction")) {
					BusinessFunction.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("businessusersegment")) {
					BusinessUserSegment.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("businessuserchannels")) {
					BusinessUserChannels.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("businessusercount")) {
					BusinessUserCount.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("businesscustomersegment")) {
					BusinessCustomerSegment.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("businessproductsegment")) {
					BusinessProductSegment.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("businessproduct")) {
					BusinessProduct.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("businessmarketsegment")) {
					BusinessMarketSegment.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("country")) {
					Country.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("requirement")) {
					Requirement.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("businessplan")) {
					BusinessPlan.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("businessnumberofusers")) {
					BusinessNumberOfUsers.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("businesscountry")) {
					BusinessCountry.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("technologyfrontend")) {
					TechnologyFrontend.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("technologyserver")) {
					TechnologyServer.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("technologydatabase")) {
					TechnologyDatabase.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("technologyproduct")) {
					TechnologyProduct.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("accessprotocol")) {
					AccessProtocol.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("dbserver")) {
					DBServer.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("directoryserver")) {
					DirectoryServer.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("webserver")) {
					WebServer.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("middleware")) {
					Middleware.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("host")) {
					Host.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("interfaceoperation")) {
					InterfaceOperation.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("introductionyear")) {
					IntroductionYear.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("infrastructure")) {
					Infrastructure.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("lastchange")) {
					LastChange.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("serviceoperation")) {
					ServiceOperation.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("technologyinstallation")) {
					TechnologyInstallation.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("technologycryptographicprotocol")) {
					TechnologyCryptographicProtocol.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("technologyanonymization")) {
					TechnologyAnonymization.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("technicalid")) {
					TechnicalID.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("technology")) {
					Technology.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("technologytype")) {
					TechnologyType.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("technologymetatype")) {
					TechnologyMetaType.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("technologyversion")) {
					TechnologyVersion.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("technologysla")) {
					TechnologySLA.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("businessresponsibledepartment")) {
					BusinessResponsibleDepartment.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("businesscontact")) {
					BusinessContact.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("technologyresponsibledepartment")) {
					TechnologyResponsibleDepartment.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("technologycontact")) {
					TechnologyContact.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("project")) {
					Project.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("description")) {
					Description.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("status")) {
					Status.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("measure")) {
					Measure.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("businessneed")) {
					BusinessNeed.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("origin")) {
					Origin.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("metasource")) {
					MetaSource.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("responsible")) {
					Responsible.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("principle")) {
					Principle.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("metaprocessbusiness")) {
					MetaProcessBusiness.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("metaprocesstechnology")) {
					MetaProcessTechnology.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("metarole")) {
					MetaRole.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("metaworkitem")) {
					MetaWorkItem.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("metaphase")) {
					MetaPhase.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("metaartefact")) {
					MetaArtefact.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("generaldepvalue01")) {
					GeneralDepValue01.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("generaldepvalue02")) {
					GeneralDepValue02.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("generaldepvalue03")) {
					GeneralDepValue03.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("generaldepvalue04")) {
					GeneralDepValue04.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("generaldepvalue05")) {
					GeneralDepValue05.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("generaldepvalue06")) {
					GeneralDepValue06.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("generaldepvalue07")) {
					GeneralDepValue07.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("generaldepvalue08")) {
					GeneralDepValue08.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("generaldepvalue09")) {
					GeneralDepValue09.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("generaldepvalue10")) {
					GeneralDepValue10.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("generaldepvalue11")) {
					GeneralDepValue11.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("generaldepvalue12")) {
					GeneralDepValue12.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("generaldepvalue13")) {
					GeneralDepValue13.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("generaldepvalue14")) {
					GeneralDepValue14.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("generaldepvalue15")) {
					GeneralDepValue15.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("generaldepvalue16")) {
					GeneralDepValue16.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("generaldepvalue17")) {
					GeneralDepValue17.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("generaldepvalue18")) {
					GeneralDepValue18.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("generaldepvalue19")) {
					GeneralDepValue19.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("frontendcomplexity")) {
					FrontendComplexity.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("backendcomplexity")) {
					BackendComplexity.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("complexity")) {
					Complexity.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("frontendeffort")) {
					FrontendEffort.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("backendeffort")) {
					BackendEffort.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("frontendeffortexpert")) {
					FrontendEffortExpert.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("backendeffortexpert")) {
					BackendEffortExpert.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("generaleffort")) {
					GeneralEffort.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("exact")) {
					// Exact is restored through IOBoolean.loadFromXML in the same branch chain as
					// the text fields.
					Exact.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("sprint")) {
					Sprint.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("annotation")) {
					Annotation.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("usecase")) {
					UseCase.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("userstory")) {
					UserStory.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("screen")) {
					Screen.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("businesstransaction")) {
					BusinessTransaction.loadFromXML(childElement);
				} else if (childName.toLowerCase().equals("task")) {
					// Task is the last branch; an element with any other name is skipped without
					// any error.
					Task.loadFromXML(childElement);
				}
			}
		}
	}

	/**
	 * Stores the reference only; no event is fired, and the fields keep naming this record as
	 * their parent.
	 */
	@Override
	public void setParent(ReferenceManager parent) {
		// null is accepted and makes getParent, getParentIDT and the global selector behave as if
		// the record had no parent.
		this.parent = parent;
	}

	/**
	 * Returns the live field object, not a copy, so setValue on the result changes this record
	 * directly.
	 */
	public jaldano.datamodel.IOString getComponent() {
		return this.Component;
	}

	/**
	 * Swaps in a new field object in a fixed order: detach this record from the old object's
	 * listeners, store the new object, fire a change event on it with this record as source, and
	 * only then join its listener list. The argument must not be null, because the last two steps
	 * call methods on it.
	 */
	public void setComponent(jaldano.datamodel.IOString Component) {
		// The old object is only detached from this record's listener entry; its value is neither
		// cleared nor copied to the new object.
		this.Component.getDataListeners().remove(this);
		// From here on isDef, hasUser, toXML, toString and getMySelector all use the new object,
		// because each of them reads the field rather than a cached reference.
		this.Component = Component;
		// The event is fired before this record is appended below, so it goes out while this
		// record is not yet on the new object's listener list.
		Component.fireChangeEvent(new EventObject(this));
		// Joining the listener list last means later changes to the new object reach this record.
		Component.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getConnector() {
		return this.Connector;
	}

	/**
	 * Same four-step swap as setComponent; since toString falls back to Connector, replacing it
	 * can change the record's label when Component is empty.
	 */
	public void setConnector(jaldano.datamodel.IOString Connector) {
		this.Connector.getDataListeners().remove(this);
		this.Connector = Connector;
		Connector.fireChangeEvent(new EventObject(this));
		Connector.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getBusinessObject() {
		return this.BusinessObject;
	}

	/**
	 * The setter does not call setParentIDT, so the new object's parent link is whatever the
	 * caller gave it; only the constructor sets that link to this record.
	 */
	public void setBusinessObject(jaldano.datamodel.IOString BusinessObject) {
		this.BusinessObject.getDataListeners().remove(this);
		this.BusinessObject = BusinessObject;
		BusinessObject.fireChangeEvent(new EventObject(this));
		BusinessObject.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getEntity() {
		return this.Entity;
	}

	/**
	 * Same swap; the metadata entry appended for Entity in the constructor is not touched by this
	 * method.
	 */
	public void setEntity(jaldano.datamodel.IOString Entity) {
		this.Entity.getDataListeners().remove(this);
		this.Entity = Entity;
		Entity.fireChangeEvent(new EventObject(this));
		Entity.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getBusinessProcess() {
		return this.BusinessProcess;
	}

	/**
	 * Same detach, store, fire, attach sequence; a caller passing the object already held removes
	 * and then re-adds this record on that one object's list.
	 */
	public void setBusinessProcess(jaldano.datamodel.IOString BusinessProcess) {
		this.BusinessProcess.getDataListeners().remove(this);
		this.BusinessProcess = BusinessProcess;
		BusinessProcess.fireChangeEvent(new EventObject(this));
		BusinessProcess.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getBusinessFunction() {
		return this.BusinessFunction;
	}

	public void setBusinessFunction(jaldano.datamodel.IOString BusinessFunction) {
		this.BusinessFunction.getDataListeners().remove(this);
		this.BusinessFunction = BusinessFunction;
		BusinessFunction.fireChangeEvent(new EventObject(this));
		BusinessFunction.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getBusinessUserSegment() {
		return this.BusinessUserSegment;
	}

	/**
	 * Same swap pattern as the other setters; only the field it targets differs.
	 */
	public void setBusinessUserSegment(jaldano.datamodel.IOString BusinessUserSegment) {
		this.BusinessUserSegment.getDataListeners().remove(this);
		this.BusinessUserSegment = BusinessUserSegment;
		BusinessUserSegment.fireChangeEvent(new EventObject(this));
		BusinessUserSegment.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getBusinessUserChannels() {
		return this.BusinessUserChannels;
	}

	public void setBusinessUserChannels(jaldano.datamodel.IOString BusinessUserChannels) {
		this.BusinessUserChannels.getDataListeners().remove(this);
		this.BusinessUserChannels = BusinessUserChannels;
		BusinessUserChannels.fireChangeEvent(new EventObject(this));
		BusinessUserChannels.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getBusinessUserCount() {
		return this.BusinessUserCount;
	}

	public void setBusinessUserCount(jaldano.datamodel.IOString BusinessUserCount) {
		this.BusinessUserCount.getDataListeners().remove(this);
		this.BusinessUserCount = BusinessUserCount;
		BusinessUserCount.fireChangeEvent(new EventObject(this));
		BusinessUserCount.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getBusinessCustomerSegment() {
		return this.BusinessCustomerSegment;
	}

	public void setBusinessCustomerSegment(jaldano.datamodel.IOString BusinessCustomerSegment) {
		this.BusinessCustomerSegment.getDataListeners().remove(this);
		this.BusinessCustomerSegment = BusinessCustomerSegment;
		BusinessCustomerSegment.fireChangeEvent(new EventObject(this));
		BusinessCustomerSegment.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getBusinessProductSegment() {
		return this.BusinessProductSegment;
	}

	public void setBusinessProductSegment(jaldano.datamodel.IOString BusinessProductSegment) {
		this.BusinessProductSegment.getDataListeners().remove(this);
		this.BusinessProductSegment = BusinessProductSegment;
		BusinessProductSegment.fireChangeEvent(new EventObject(this));
		BusinessProductSegment.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getBusinessProduct() {
		return this.BusinessProduct;
	}

	public void setBusinessProduct(jaldano.datamodel.IOString BusinessProduct) {
		this.BusinessProduct.getDataListeners().remove(this);
		this.BusinessProduct = BusinessProduct;
		BusinessProduct.fireChangeEvent(new EventObject(this));
		BusinessProduct.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getBusinessMarketSegment() {
		return this.BusinessMarketSegment;
	}

	public void setBusinessMarketSegment(jaldano.datamodel.IOString BusinessMarketSegment) {
		this.BusinessMarketSegment.getDataListeners().remove(this);
		this.BusinessMarketSegment = BusinessMarketSegment;
		BusinessMarketSegment.fireChangeEvent(new EventObject(this));
		BusinessMarketSegment.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getCountry() {
		return this.Country;
	}

	/**
	 * Same swap; the new Country object is what both XML writers and readers reach from now on.
	 */
	public void setCountry(jaldano.datamodel.IOString Country) {
		this.Country.getDataListeners().remove(this);
		this.Country = Country;
		Country.fireChangeEvent(new EventObject(this));
		Country.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getRequirement() {
		return this.Requirement;
	}

	public void setRequirement(jaldano.datamodel.IOString Requirement) {
		this.Requirement.getDataListeners().remove(this);
		this.Requirement = Requirement;
		Requirement.fireChangeEvent(new EventObject(this));
		Requirement.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getBusinessPlan() {
		return this.BusinessPlan;
	}

	public void setBusinessPlan(jaldano.datamodel.IOString BusinessPlan) {
		this.BusinessPlan.getDataListeners().remove(this);
		this.BusinessPlan = BusinessPlan;
		BusinessPlan.fireChangeEvent(new EventObject(this));
		BusinessPlan.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getBusinessNumberOfUsers() {
		return this.BusinessNumberOfUsers;
	}

	public void setBusinessNumberOfUsers(jaldano.datamodel.IOString BusinessNumberOfUsers) {
		this.BusinessNumberOfUsers.getDataListeners().remove(this);
		this.BusinessNumberOfUsers = BusinessNumberOfUsers;
		BusinessNumberOfUsers.fireChangeEvent(new EventObject(this));
		BusinessNumberOfUsers.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getBusinessCountry() {
		return this.BusinessCountry;
	}

	public void setBusinessCountry(jaldano.datamodel.IOString BusinessCountry) {
		this.BusinessCountry.getDataListeners().remove(this);
		this.BusinessCountry = BusinessCountry;
		BusinessCountry.fireChangeEvent(new EventObject(this));
		BusinessCountry.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getTechnologyFrontend() {
		return this.TechnologyFrontend;
	}

	public void setTechnologyFrontend(jaldano.datamodel.IOString TechnologyFrontend) {
		this.TechnologyFrontend.getDataListeners().remove(this);
		this.TechnologyFrontend = TechnologyFrontend;
		TechnologyFrontend.fireChangeEvent(new EventObject(this));
		TechnologyFrontend.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getTechnologyServer() {
		return this.TechnologyServer;
	}

	public void setTechnologyServer(jaldano.datamodel.IOString TechnologyServer) {
		this.TechnologyServer.getDataListeners().remove(this);
		this.TechnologyServer = TechnologyServer;
		TechnologyServer.fireChangeEvent(new EventObject(this));
		TechnologyServer.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getTechnologyDatabase() {
		return this.TechnologyDatabase;
	}

	public void setTechnologyDatabase(jaldano.datamodel.IOString TechnologyDatabase) {
		this.TechnologyDatabase.getDataListeners().remove(this);
		this.TechnologyDatabase = TechnologyDatabase;
		TechnologyDatabase.fireChangeEvent(new EventObject(this));
		TechnologyDatabase.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getTechnologyProduct() {
		return this.TechnologyProduct;
	}

	public void setTechnologyProduct(jaldano.datamodel.IOString TechnologyProduct) {
		this.TechnologyProduct.getDataListeners().remove(this);
		this.TechnologyProduct = TechnologyProduct;
		TechnologyProduct.fireChangeEvent(new EventObject(this));
		TechnologyProduct.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getAccessProtocol() {
		return this.AccessProtocol;
	}

	public void setAccessProtocol(jaldano.datamodel.IOString AccessProtocol) {
		this.AccessProtocol.getDataListeners().remove(this);
		this.AccessProtocol = AccessProtocol;
		AccessProtocol.fireChangeEvent(new EventObject(this));
		AccessProtocol.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getDBServer() {
		return this.DBServer;
	}

	public void setDBServer(jaldano.datamodel.IOString DBServer) {
		this.DBServer.getDataListeners().remove(this);
		this.DBServer = DBServer;
		DBServer.fireChangeEvent(new EventObject(this));
		DBServer.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getDirectoryServer() {
		return this.DirectoryServer;
	}

	public void setDirectoryServer(jaldano.datamodel.IOString DirectoryServer) {
		this.DirectoryServer.getDataListeners().remove(this);
		this.DirectoryServer = DirectoryServer;
		DirectoryServer.fireChangeEvent(new EventObject(this));
		DirectoryServer.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getWebServer() {
		return this.WebServer;
	}

	public void setWebServer(jaldano.datamodel.IOString WebServer) {
		this.WebServer.getDataListeners().remove(this);
		this.WebServer = WebServer;
		WebServer.fireChangeEvent(new EventObject(this));
		WebServer.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getMiddleware() {
		return this.Middleware;
	}

	public void setMiddleware(jaldano.datamodel.IOString Middleware) {
		this.Middleware.getDataListeners().remove(this);
		this.Middleware = Middleware;
		Middleware.fireChangeEvent(new EventObject(this));
		Middleware.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getHost() {
		return this.Host;
	}

	public void setHost(jaldano.datamodel.IOString Host) {
		this.Host.getDataListeners().remove(this);
		this.Host = Host;
		Host.fireChangeEvent(new EventObject(this));
		Host.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getInterfaceOperation() {
		return this.InterfaceOperation;
	}

	public void setInterfaceOperation(jaldano.datamodel.IOString InterfaceOperation) {
		this.InterfaceOperation.getDataListeners().remove(this);
		this.InterfaceOperation = InterfaceOperation;
		InterfaceOperation.fireChangeEvent(new EventObject(this));
		InterfaceOperation.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getIntroductionYear() {
		return this.IntroductionYear;
	}

	public void setIntroductionYear(jaldano.datamodel.IOString IntroductionYear) {
		this.IntroductionYear.getDataListeners().remove(this);
		this.IntroductionYear = IntroductionYear;
		IntroductionYear.fireChangeEvent(new EventObject(this));
		IntroductionYear.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getInfrastructure() {
		return this.Infrastructure;
	}

	public void setInfrastructure(jaldano.datamodel.IOString Infrastructure) {
		this.Infrastructure.getDataListeners().remove(this);
		this.Infrastructure = Infrastructure;
		Infrastructure.fireChangeEvent(new EventObject(this));
		Infrastructure.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getLastChange() {
		return this.LastChange;
	}

	public void setLastChange(jaldano.datamodel.IOString LastChange) {
		this.LastChange.getDataListeners().remove(this);
		this.LastChange = LastChange;
		LastChange.fireChangeEvent(new EventObject(this));
		LastChange.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getServiceOperation() {
		return this.ServiceOperation;
	}

	public void setServiceOperation(jaldano.datamodel.IOString ServiceOperation) {
		this.ServiceOperation.getDataListeners().remove(this);
		this.ServiceOperation = ServiceOperation;
		ServiceOperation.fireChangeEvent(new EventObject(this));
		ServiceOperation.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getTechnologyInstallation() {
		return this.TechnologyInstallation;
	}

	public void setTechnologyInstallation(jaldano.datamodel.IOString TechnologyInstallation) {
		this.TechnologyInstallation.getDataListeners().remove(this);
		this.TechnologyInstallation = TechnologyInstallation;
		TechnologyInstallation.fireChangeEvent(new EventObject(this));
		TechnologyInstallation.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getTechnologyCryptographicProtocol() {
		return this.TechnologyCryptographicProtocol;
	}

	public void setTechnologyCryptographicProtocol(jaldano.datamodel.IOString TechnologyCryptographicProtocol) {
		this.TechnologyCryptographicProtocol.getDataListeners().remove(this);
		this.TechnologyCryptographicProtocol = TechnologyCryptographicProtocol;
		TechnologyCryptographicProtocol.fireChangeEvent(new EventObject(this));
		TechnologyCryptographicProtocol.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getTechnologyAnonymization() {
		return this.TechnologyAnonymization;
	}

	public void setTechnologyAnonymization(
			jaldano.datamodel.IOString TechnologyAnonymization) {
		this.TechnologyAnonymization.getDataListeners().remove(this);
		this.TechnologyAnonymization = TechnologyAnonymization;
		TechnologyAnonymization.fireChangeEvent(new EventObject(this));
		TechnologyAnonymization.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getTechnicalID() {
		return this.TechnicalID;
	}

	/**
	 * Same swap; replacing TechnicalID changes the object the record's identifier text comes from,
	 * and nothing here checks the new value.
	 */
	public void setTechnicalID(jaldano.datamodel.IOString TechnicalID) {
		this.TechnicalID.getDataListeners().remove(this);
		this.TechnicalID = TechnicalID;
		TechnicalID.fireChangeEvent(new EventObject(this));
		TechnicalID.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getTechnology() {
		return this.Technology;
	}

	public void setTechnology(jaldano.datamodel.IOString Technology) {
		this.Technology.getDataListeners().remove(this);
		this.Technology = Technology;
		Technology.fireChangeEvent(new EventObject(this));
		Technology.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getTechnologyType() {
		return this.TechnologyType;
	}

	public void setTechnologyType(jaldano.datamodel.IOString TechnologyType) {
		this.TechnologyType.getDataListeners().remove(this);
		this.TechnologyType = TechnologyType;
		TechnologyType.fireChangeEvent(new EventObject(this));
		TechnologyType.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getTechnologyMetaType() {
		return this.TechnologyMetaType;
	}

	public void setTechnologyMetaType(jaldano.datamodel.IOString TechnologyMetaType) {
		this.TechnologyMetaType.getDataListeners().remove(this);
		this.TechnologyMetaType = TechnologyMetaType;
		TechnologyMetaType.fireChangeEvent(new EventObject(this));
		TechnologyMetaType.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getTechnologyVersion() {
		return this.TechnologyVersion;
	}

	public void setTechnologyVersion(jaldano.datamodel.IOString TechnologyVersion) {
		this.TechnologyVersion.getDataListeners().remove(this);
		this.TechnologyVersion = TechnologyVersion;
		TechnologyVersion.fireChangeEvent(new EventObject(this));
		TechnologyVersion.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getTechnologySLA() {
		return this.TechnologySLA;
	}

	public void setTechnologySLA(jaldano.datamodel.IOString TechnologySLA) {
		this.TechnologySLA.getDataListeners().remove(this);
		this.TechnologySLA = TechnologySLA;
		TechnologySLA.fireChangeEvent(new EventObject(this));
		TechnologySLA.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getBusinessResponsibleDepartment() {
		return this.BusinessResponsibleDepartment;
	}

	public void setBusinessResponsibleDepartment(
			jaldano.datamodel.IOString BusinessResponsibleDepartment) {
		this.BusinessResponsibleDepartment.getDataListeners().remove(this);
		this.BusinessResponsibleDepartment = BusinessResponsibleDepartment;
		BusinessResponsibleDepartment.fireChangeEvent(new EventObject(this));
		BusinessResponsibleDepartment.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getBusinessContact() {
		return this.BusinessContact;
	}

	public void setBusinessContact(jaldano.datamodel.IOString BusinessContact) {
		this.BusinessContact.getDataListeners().remove(this);
		this.BusinessContact = BusinessContact;
		BusinessContact.fireChangeEvent(new EventObject(this));
		BusinessContact.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getTechnologyResponsibleDepartment() {
		return this.TechnologyResponsibleDepartment;
	}

	public void setTechnologyResponsibleDepartment(
			jaldano.datamodel.IOString TechnologyResponsibleDepartment) {
		this.TechnologyResponsibleDepartment.getDataListeners().remove(this);
		this.TechnologyResponsibleDepartment = TechnologyResponsibleDepartment;
		TechnologyResponsibleDepartment.fireChangeEvent(new EventObject(this));
		TechnologyResponsibleDepartment.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getTechnologyContact() {
		return this.TechnologyContact;
	}

	public void setTechnologyContact(jaldano.datamodel.IOString TechnologyContact) {
		this.TechnologyContact.getDataListeners().remove(this);
		this.TechnologyContact = TechnologyContact;
		TechnologyContact.fireChangeEvent(new EventObject(this));
		TechnologyContact.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getProject() {
		return this.Project;
	}

	public void setProject(jaldano.datamodel.IOString Project) {
		this.Project.getDataListeners().remove(this);
		this.Project = Project;
		Project.fireChangeEvent(new EventObject(this));
		Project.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getDescription() {
		return this.Description;
	}

	public void setDescription(jaldano.datamodel.IOString Description) {
		this.Description.getDataListeners().remove(this);
		this.Description = Description;
		Description.fireChangeEvent(new EventObject(this));
		Description.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getStatus() {
		return this.Status;
	}

	public void setStatus(jaldano.datamodel.IOString Status) {
		this.Status.getDataListeners().remove(this);
		this.Status = Status;
		Status.fireChangeEvent(new EventObject(this));
		Status.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getMeasure() {
		return this.Measure;
	}

	public void setMeasure(jaldano.datamodel.IOString Measure) {
		this.Measure.getDataListeners().remove(this);
		this.Measure = Measure;
		Measure.fireChangeEvent(new EventObject(this));
		Measure.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getBusinessNeed() {
		return this.BusinessNeed;
	}

	public void setBusinessNeed(jaldano.datamodel.IOString BusinessNeed) {
		this.BusinessNeed.getDataListeners().remove(this);
		this.BusinessNeed = BusinessNeed;
		BusinessNeed.fireChangeEvent(new EventObject(this));
		BusinessNeed.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getOrigin() {
		return this.Origin;
	}

	public void setOrigin(jaldano.datamodel.IOString Origin) {
		this.Origin.getDataListeners().remove(this);
		this.Origin = Origin;
		Origin.fireChangeEvent(new EventObject(this));
		Origin.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getMetaSource() {
		return this.MetaSource;
	}

	public void setMetaSource(jaldano.datamodel.IOString MetaSource) {
		this.MetaSource.getDataListeners().remove(this);
		this.MetaSource = MetaSource;
		MetaSource.fireChangeEvent(new EventObject(this));
		MetaSource.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getResponsible() {
		return this.Responsible;
	}

	public void setResponsible(jaldano.datamodel.IOString Responsible) {
		this.Responsible.getDataListeners().remove(this);
		this.Responsible = Responsible;
		Responsible.fireChangeEvent(new EventObject(this));
		Responsible.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getPrinciple() {
		return this.Principle;
	}

	public void setPrinciple(jaldano.datamodel.IOString Principle) {
		this.Principle.getDataListeners().remove(this);
		this.Principle = Principle;
		Principle.fireChangeEvent(new EventObject(this));
		Principle.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getMetaProcessBusiness() {
		return this.MetaProcessBusiness;
	}

	public void setMetaProcessBusiness(jaldano.datamodel.IOString MetaProcessBusiness) {
		this.MetaProcessBusiness.getDataListeners().remove(this);
		this.MetaProcessBusiness = MetaProcessBusiness;
		MetaProcessBusiness.fireChangeEvent(new EventObject(this));
		MetaProcessBusiness.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getMetaProcessTechnology() {
		return this.MetaProcessTechnology;
	}

	public void setMetaProcessTechnology(jaldano.datamodel.IOString MetaProcessTechnology) {
		this.MetaProcessTechnology.getDataListeners().remove(this);
		this.MetaProcessTechnology = MetaProcessTechnology;
		MetaProcessTechnology.fireChangeEvent(new EventObject(this));
		MetaProcessTechnology.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getMetaRole() {
		return this.MetaRole;
	}

	public void setMetaRole(jaldano.datamodel.IOString MetaRole) {
		this.MetaRole.getDataListeners().remove(this);
		this.MetaRole = MetaRole;
		MetaRole.fireChangeEvent(new EventObject(this));
		MetaRole.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getMetaWorkItem() {
		return this.MetaWorkItem;
	}

	public void setMetaWorkItem(jaldano.datamodel.IOString MetaWorkItem) {
		this.MetaWorkItem.getDataListeners().remove(this);
		this.MetaWorkItem = MetaWorkItem;
		MetaWorkItem.fireChangeEvent(new EventObject(this));
		MetaWorkItem.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getMetaPhase() {
		return this.MetaPhase;
	}

	public void setMetaPhase(jaldano.datamodel.IOString MetaPhase) {
		this.MetaPhase.getDataListeners().remove(this);
		this.MetaPhase = MetaPhase;
		MetaPhase.fireChangeEvent(new EventObject(this));
		MetaPhase.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getMetaArtefact() {
		return this.MetaArtefact;
	}

	public void setMetaArtefact(jaldano.datamodel.IOString MetaArtefact) {
		this.MetaArtefact.getDataListeners().remove(this);
		this.MetaArtefact = MetaArtefact;
		MetaArtefact.fireChangeEvent(new EventObject(this));
		MetaArtefact.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getGeneralDepValue01() {
		return this.GeneralDepValue01;
	}

	/**
	 * The GeneralDepValue setters all follow the same sequence, each targeting its own numbered
	 * field.
	 */
	public void setGeneralDepValue01(jaldano.datamodel.IOString GeneralDepValue01) {
		this.GeneralDepValue01.getDataListeners().remove(this);
		this.GeneralDepValue01 = GeneralDepValue01;
		GeneralDepValue01.fireChangeEvent(new EventObject(this));
		GeneralDepValue01.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getGeneralDepValue02() {
		return this.GeneralDepValue02;
	}

	public void setGeneralDepValue02(jaldano.datamodel.IOString GeneralDepValue02) {
		this.GeneralDepValue02.getDataListeners().remove(this);
		this.GeneralDepValue02 = GeneralDepValue02;
		GeneralDepValue02.fireChangeEvent(new EventObject(this));
		GeneralDepValue02.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getGeneralDepValue03() {
		return this.GeneralDepValue03;
	}

	public void setGeneralDepValue03(jaldano.datamodel.IOString GeneralDepValue03) {
		this.GeneralDepValue03.getDataListeners().remove(this);
		this.GeneralDepValue03 = GeneralDepValue03;
		GeneralDepValue03.fireChangeEvent(new EventObject(this));
		GeneralDepValue03.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getGeneralDepValue04() {
		return this.GeneralDepValue04;
	}

	public void setGeneralDepValue04(jaldano.datamodel.IOString GeneralDepValue04) {
		this.GeneralDepValue04.getDataListeners().remove(this);
		this.GeneralDepValue04 = GeneralDepValue04;
		GeneralDepValue04.fireChangeEvent(new EventObject(this));
		GeneralDepValue04.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getGeneralDepValue05() {
		return this.GeneralDepValue05;
	}

	public void setGeneralDepValue05(jaldano.datamodel.IOString GeneralDepValue05) {
		this.GeneralDepValue05.getDataListeners().remove(this);
		this.GeneralDepValue05 = GeneralDepValue05;
		GeneralDepValue05.fireChangeEvent(new EventObject(this));
		GeneralDepValue05.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getGeneralDepValue06() {
		return this.GeneralDepValue06;
	}

	public void setGeneralDepValue06(jaldano.datamodel.IOString GeneralDepValue06) {
		this.GeneralDepValue06.getDataListeners().remove(this);
		this.GeneralDepValue06 = GeneralDepValue06;
		GeneralDepValue06.fireChangeEvent(new EventObject(this));
		GeneralDepValue06.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getGeneralDepValue07() {
		return this.GeneralDepValue07;
	}

	public void setGeneralDepValue07(jaldano.datamodel.IOString GeneralDepValue07) {
		this.GeneralDepValue07.getDataListeners().remove(this);
		this.GeneralDepValue07 = GeneralDepValue07;
		GeneralDepValue07.fireChangeEvent(new EventObject(this));
		GeneralDepValue07.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getGeneralDepValue08() {
		return this.GeneralDepValue08;
	}

	public void setGeneralDepValue08(jaldano.datamodel.IOString GeneralDepValue08) {
		this.GeneralDepValue08.getDataListeners().remove(this);
		this.GeneralDepValue08 = GeneralDepValue08;
		GeneralDepValue08.fireChangeEvent(new EventObject(this));
		GeneralDepValue08.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getGeneralDepValue09() {
		return this.GeneralDepValue09;
	}

	public void setGeneralDepValue09(jaldano.datamodel.IOString GeneralDepValue09) {
		this.GeneralDepValue09.getDataListeners().remove(this);
		this.GeneralDepValue09 = GeneralDepValue09;
		GeneralDepValue09.fireChangeEvent(new EventObject(this));
		GeneralDepValue09.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getGeneralDepValue10() {
		return this.GeneralDepValue10;
	}

	public void setGeneralDepValue10(jaldano.datamodel.IOString GeneralDepValue10) {
		this.GeneralDepValue10.getDataListeners().remove(this);
		this.GeneralDepValue10 = GeneralDepValue10;
		GeneralDepValue10.fireChangeEvent(new EventObject(this));
		GeneralDepValue10.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getGeneralDepValue11() {
		return this.GeneralDepValue11;
	}

	public void setGeneralDepValue11(jaldano.datamodel.IOString GeneralDepValue11) {
		this.GeneralDepValue11.getDataListeners().remove(this);
		this.GeneralDepValue11 = GeneralDepValue11;
		GeneralDepValue11.fireChangeEvent(new EventObject(this));
		GeneralDepValue11.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getGeneralDepValue12() {
		return this.GeneralDepValue12;
	}

	public void setGeneralDepValue12(jaldano.datamodel.IOString GeneralDepValue12) {
		this.GeneralDepValue12.getDataListeners().remove(this);
		this.GeneralDepValue12 = GeneralDepValue12;
		GeneralDepValue12.fireChangeEvent(new EventObject(this));
		GeneralDepValue12.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getGeneralDepValue13() {
		return this.GeneralDepValue13;
	}

	public void setGeneralDepValue13(jaldano.datamodel.IOString GeneralDepValue13) {
		this.GeneralDepValue13.getDataListeners().remove(this);
		this.GeneralDepValue13 = GeneralDepValue13;
		GeneralDepValue13.fireChangeEvent(new EventObject(this));
		GeneralDepValue13.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getGeneralDepValue14() {
		return this.GeneralDepValue14;
	}

	public void setGeneralDepValue14(jaldano.datamodel.IOString GeneralDepValue14) {
		this.GeneralDepValue14.getDataListeners().remove(this);
		this.GeneralDepValue14 = GeneralDepValue14;
		GeneralDepValue14.fireChangeEvent(new EventObject(this));
		GeneralDepValue14.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getGeneralDepValue15() {
		return this.GeneralDepValue15;
	}

	public void setGeneralDepValue15(jaldano.datamodel.IOString GeneralDepValue15) {
		this.GeneralDepValue15.getDataListeners().remove(this);
		this.GeneralDepValue15 = GeneralDepValue15;
		GeneralDepValue15.fireChangeEvent(new EventObject(this));
		GeneralDepValue15.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getGeneralDepValue16() {
		return this.GeneralDepValue16;
	}

	public void setGeneralDepValue16(jaldano.datamodel.IOString GeneralDepValue16) {
		this.GeneralDepValue16.getDataListeners().remove(this);
		this.GeneralDepValue16 = GeneralDepValue16;
		GeneralDepValue16.fireChangeEvent(new EventObject(this));
		GeneralDepValue16.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getGeneralDepValue17() {
		return this.GeneralDepValue17;
	}

	public void setGeneralDepValue17(jaldano.datamodel.IOString GeneralDepValue17) {
		this.GeneralDepValue17.getDataListeners().remove(this);
		this.GeneralDepValue17 = GeneralDepValue17;
		GeneralDepValue17.fireChangeEvent(new EventObject(this));
		GeneralDepValue17.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getGeneralDepValue18() {
		return this.GeneralDepValue18;
	}

	public void setGeneralDepValue18(jaldano.datamodel.IOString GeneralDepValue18) {
		this.GeneralDepValue18.getDataListeners().remove(this);
		this.GeneralDepValue18 = GeneralDepValue18;
		GeneralDepValue18.fireChangeEvent(new EventObject(this));
		GeneralDepValue18.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getGeneralDepValue19() {
		return this.GeneralDepValue19;
	}

	public void setGeneralDepValue19(jaldano.datamodel.IOString GeneralDepValue19) {
		this.GeneralDepValue19.getDataListeners().remove(this);
		this.GeneralDepValue19 = GeneralDepValue19;
		GeneralDepValue19.fireChangeEvent(new EventObject(this));
		GeneralDepValue19.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getFrontendComplexity() {
		return this.FrontendComplexity;
	}

	public void setFrontendComplexity(jaldano.datamodel.IOString FrontendComplexity) {
		this.FrontendComplexity.getDataListeners().remove(this);
		this.FrontendComplexity = FrontendComplexity;
		FrontendComplexity.fireChangeEvent(new EventObject(this));
		FrontendComplexity.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getBackendComplexity() {
		return this.BackendComplexity;
	}

	public void setBackendComplexity(jaldano.datamodel.IOString BackendComplexity) {
		this.BackendComplexity.getDataListeners().remove(this);
		this.BackendComplexity = BackendComplexity;
		BackendComplexity.fireChangeEvent(new EventObject(this));
		BackendComplexity.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getComplexity() {
		return this.Complexity;
	}

	public void setComplexity(jaldano.datamodel.IOString Complexity) {
		this.Complexity.getDataListeners().remove(this);
		this.Complexity = Complexity;
		Complexity.fireChangeEvent(new EventObject(this));
		Complexity.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getFrontendEffort() {
		return this.FrontendEffort;
	}

	public void setFrontendEffort(jaldano.datamodel.IOString FrontendEffort) {
		this.FrontendEffort.getDataListeners().remove(this);
		this.FrontendEffort = FrontendEffort;
		FrontendEffort.fireChangeEvent(new EventObject(this));
		FrontendEffort.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getBackendEffort() {
		return this.BackendEffort;
	}

	public void setBackendEffort(jaldano.datamodel.IOString BackendEffort) {
		this.BackendEffort.getDataListeners().remove(this);
		this.BackendEffort = BackendEffort;
		BackendEffort.fireChangeEvent(new EventObject(this));
		BackendEffort.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getFrontendEffortExpert() {
		return this.FrontendEffortExpert;
	}

	public void setFrontendEffortExpert(jaldano.datamodel.IOString FrontendEffortExpert) {
		this.FrontendEffortExpert.getDataListeners().remove(this);
		this.FrontendEffortExpert = FrontendEffortExpert;
		FrontendEffortExpert.fireChangeEvent(new EventObject(this));
		FrontendEffortExpert.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getBackendEffortExpert() {
		return this.BackendEffortExpert;
	}

	public void setBackendEffortExpert(jaldano.datamodel.IOString BackendEffortExpert) {
		this.BackendEffortExpert.getDataListeners().remove(this);
		this.BackendEffortExpert = BackendEffortExpert;
		BackendEffortExpert.fireChangeEvent(new EventObject(this));
		BackendEffortExpert.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getGeneralEffort() {
		return this.GeneralEffort;
	}

	public void setGeneralEffort(jaldano.datamodel.IOString GeneralEffort) {
		this.GeneralEffort.getDataListeners().remove(this);
		this.GeneralEffort = GeneralEffort;
		GeneralEffort.fireChangeEvent(new EventObject(this));
		GeneralEffort.getDataListeners().append(this);
	}

	/**
	 * Exact's getter returns the IOBoolean object, not a primitive boolean, so callers read or
	 * write its value through that object.
	 */
	public jaldano.datamodel.IOBoolean getExact() {
		return this.Exact;
	}

	/**
	 * The swap for Exact takes an IOBoolean; otherwise the steps and the non-null requirement are
	 * the same as for the text fields.
	 */
	public void setExact(jaldano.datamodel.IOBoolean Exact) {
		this.Exact.getDataListeners().remove(this);
		this.Exact = Exact;
		Exact.fireChangeEvent(new EventObject(this));
		Exact.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getSprint() {
		return this.Sprint;
	}

	public void setSprint(jaldano.datamodel.IOString Sprint) {
		this.Sprint.getDataListeners().remove(this);
		this.Sprint = Sprint;
		Sprint.fireChangeEvent(new EventObject(this));
		Sprint.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getAnnotation() {
		return this.Annotation;
	}

	public void setAnnotation(jaldano.datamodel.IOString Annotation) {
		this.Annotation.getDataListeners().remove(this);
		this.Annotation = Annotation;
		Annotation.fireChangeEvent(new EventObject(this));
		Annotation.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getUseCase() {
		return this.UseCase;
	}

	public void setUseCase(jaldano.datamodel.IOString UseCase) {
		this.UseCase.getDataListeners().remove(this);
		this.UseCase = UseCase;
		UseCase.fireChangeEvent(new EventObject(this));
		UseCase.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getUserStory() {
		return this.UserStory;
	}

	public void setUserStory(jaldano.datamodel.IOString UserStory) {
		this.UserStory.getDataListeners().remove(this);
		this.UserStory = UserStory;
		UserStory.fireChangeEvent(new EventObject(this));
		UserStory.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getScreen() {
		return this.Screen;
	}

	public void setScreen(jaldano.datamodel.IOString Screen) {
		this.Screen.getDataListeners().remove(this);
		this.Screen = Screen;
		Screen.fireChangeEvent(new EventObject(this));
		Screen.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getBusinessTransaction() {
		return this.BusinessTransaction;
	}

	public void setBusinessTransaction(jaldano.datamodel.IOString BusinessTransaction) {
		this.BusinessTransaction.getDataListeners().remove(this);
		this.BusinessTransaction = BusinessTransaction;
		BusinessTransaction.fireChangeEvent(new EventObject(this));
		BusinessTransaction.getDataListeners().append(this);
	}

	public jaldano.datamodel.IOString getTask() {
		return this.Task;
	}

	/**
	 * Task's setter is the last one; every field declared above has a getter and setter pair built
	 * the same way.
	 */
	public void setTask(jaldano.datamodel.IOString Task) {
		this.Task.getDataListeners().remove(this);
		this.Task = Task;
		Task.fireChangeEvent(new EventObject(this));
		Task.getDataListeners().append(this);
	}

	/**
	 * Accept-Method for Visitor-Pattern
	 */
	public void accept(Visitor visitor) {
		// The visitor receives this record as a whole; the visitor's overload for this type
		// decides what happens next.
		visitor.visit(this);
	}

	/**
	 * Writes an opening tag indented two spaces per level, one child element per field one level
	 * deeper, then the closing tag at the original indent. Example: tabs 1 and elementName Item
	 * gives two spaces then <Item>, each field written by its own toXML at level 2, and two spaces
	 * then </Item>.
	 */
	@Override
	public void toXMLStandard(int tabs,String elementName, java.io.Writer writer) throws java.io.IOException {
		// With tabs 0 no spaces are written, so a top-level record starts at the left margin.
		for (int i = 0; i < tabs; i++) {
			writer.write("  ");
		}
		// elementName is written exactly as given, with no escaping, so the caller must pass a
		// valid XML name.
		writer.write("<" + elementName + ">\n");
		// Children are written in declaration order under the exact names both readers look for,
		// so output read back by importFromXML or loadFromXML fills the same fields.
		Component.toXML(tabs + 1,"Component", writer);
		Connector.toXML(tabs + 1,"Connector", writer);
		BusinessObject.toXML(tabs + 1,"BusinessObject", writer);
		Entity.toXML(tabs + 1,"Entity", writer);
		BusinessProcess.toXML(tabs + 1,"BusinessProcess", writer);
		BusinessFunction.toXML(tabs + 1,"BusinessFunction", writer);
		BusinessUserSegment.toXML(tabs + 1,"BusinessUserSegment", writer);
		BusinessUserChannels.toXML(tabs + 1,"BusinessUserChannels", writer);
		BusinessUserCount.toXML(tabs + 1,"BusinessUserCount", writer);
		BusinessCustomerSegment.toXML(tabs + 1,"BusinessCustomerSegment", writer);
		BusinessProductSegment.toXML(tabs + 1,"BusinessProductSegment", writer);
		BusinessProduct.toXML(tabs + 1,"BusinessProduct", writer);
		BusinessMarketSegment.toXML(tabs + 1,"BusinessMarketSegment", writer);
		Country.toXML(tabs + 1,"Country", writer);
		Requirement.toXML(tabs + 1,"Requirement", writer);
		BusinessPlan.toXML(tabs + 1,"BusinessPlan", writer);
		BusinessNumberOfUsers.toXML(tabs + 1,"BusinessNumberOfUsers", writer);
		BusinessCountry.toXML(tabs + 1,"BusinessCountry", writer);
		TechnologyFrontend.toXML(tabs + 1,"TechnologyFrontend", writer);
		TechnologyServer.toXML(tabs + 1,"TechnologyServer", writer);
		TechnologyDatabase.toXML(tabs + 1,"TechnologyDatabase", writer);
		TechnologyProduct.toXML(tabs + 1,"TechnologyProduct", writer);
		AccessProtocol.toXML(tabs + 1,"AccessProtocol", writer);
		DBServer.toXML(tabs + 1,"DBServer", writer);
		DirectoryServer.toXML(tabs + 1,"DirectoryServer", writer);
		WebServer.toXML(tabs + 1,"WebServer", writer);
		Middleware.toXML(tabs + 1,"Middleware", writer);
		Host.toXML(tabs + 1,"Host", writer);
		InterfaceOperation.toXML(tabs + 1,"InterfaceOperation", writer);
		IntroductionYear.toXML(tabs + 1,"IntroductionYear", writer);
		Infrastructure.toXML(tabs + 1,"Infrastructure", writer);
		LastChange.toXML(tabs + 1,"LastChange", writer);
		ServiceOperation.toXML(tabs + 1,"ServiceOperation", writer);
		TechnologyInstallation.toXML(tabs + 1,"TechnologyInstallation", writer);
		TechnologyCryptographicProtocol.toXML(tabs + 1,"TechnologyCryptographicProtocol", writer);
		TechnologyAnonymization.toXML(tabs + 1,"TechnologyAnonymization", writer);
		TechnicalID.toXML(tabs + 1,"TechnicalID", writer);
		Technology.toXML(tabs + 1,"Technology", writer);
		TechnologyType.toXML(tabs + 1,"TechnologyType", writer);
		TechnologyMetaType.toXML(tabs + 1,"TechnologyMetaType", writer);
		TechnologyVersion.toXML(tabs + 1,"TechnologyVersion", writer);
		TechnologySLA.toXML(tabs + 1,"TechnologySLA", writer);
		BusinessResponsibleDepartment.toXML(tabs + 1,"BusinessResponsibleDepartment", writer);
		BusinessContact.toXML(tabs + 1,"BusinessContact", writer);
		TechnologyResponsibleDepartment.toXML(tabs + 1,"TechnologyResponsibleDepartment", writer);
		TechnologyContact.toXML(tabs + 1,"TechnologyContact", writer);
		Project.toXML(tabs + 1,"Project", writer);
		Description.toXML(tabs + 1,"Description", writer);
		Status.toXML(tabs + 1,"Status", writer);
		Measure.toXML(tabs + 1,"Measure", writer);
		BusinessNeed.toXML(tabs + 1,"BusinessNeed", writer);
		Origin.toXML(tabs + 1,"Origin", writer);
		MetaSource.toXML(tabs + 1,"MetaSource", writer);
		Responsible.toXML(tabs + 1,"Responsible", writer);
		Principle.toXML(tabs + 1,"Principle", writer);
		MetaProcessBusiness.toXML(tabs + 1,"MetaProcessBusiness", writer);
		MetaProcessTechnology.toXML(tabs + 1,"MetaProcessTechnology", writer);
		MetaRole.toXML(tabs + 1,"MetaRole", writer);
		MetaWorkItem.toXML(tabs + 1,"MetaWorkItem", writer);
		MetaPhase.toXML(tabs + 1,"MetaPhase", writer);
		MetaArtefact.toXML(tabs + 1,"MetaArtefact", writer);
		GeneralDepValue01.toXML(tabs + 1,"GeneralDepValue01", writer);
		GeneralDepValue02.toXML(tabs + 1,"GeneralDepValue02", writer);
		GeneralDepValue03.toXML(tabs + 1,"GeneralDepValue03", writer);
		GeneralDepValue04.toXML(tabs + 1,"GeneralDepValue04", writer);
		GeneralDepValue05.toXML(tabs + 1,"GeneralDepValue05", writer);
		GeneralDepValue06.toXML(tabs + 1,"GeneralDepValue06", writer);
		GeneralDepValue07.toXML(tabs + 1,"GeneralDepValue07", writer);
		GeneralDepValue08.toXML(tabs + 1,"GeneralDepValue08", writer);
		GeneralDepValue09.toXML(tabs + 1,"GeneralDepValue09", writer);
		GeneralDepValue10.toXML(tabs + 1,"GeneralDepValue10", writer);
		GeneralDepValue11.toXML(tabs + 1,"GeneralDepValue11", writer);
		GeneralDepValue12.toXML(tabs + 1,"GeneralDepValue12", writer);
		GeneralDepValue13.toXML(tabs + 1,"GeneralDepValue13", writer);
		GeneralDepValue14.toXML(tabs + 1,"GeneralDepValue14", writer);
		GeneralDepValue15.toXML(tabs + 1,"GeneralDepValue15", writer);
		GeneralDepValue16.toXML(tabs + 1,"GeneralDepValue16", writer);
		GeneralDepValue17.toXML(tabs + 1,"GeneralDepValue17", writer);
		GeneralDepValue18.toXML(tabs + 1,"GeneralDepValue18", writer);
		GeneralDepValue19.toXML(tabs + 1,"GeneralDepValue19", writer);
		FrontendComplexity.toXML(tabs + 1,"FrontendComplexity", writer);
		BackendComplexity.toXML(tabs + 1,"BackendComplexity", writer);
		Complexity.toXML(tabs + 1,"Complexity", writer);
		FrontendEffort.toXML(tabs + 1,"FrontendEffort", writer);
		BackendEffort.toXML(tabs + 1,"BackendEffort", writer);
		FrontendEffortExpert.toXML(tabs + 1,"FrontendEffortExpert", writer);
		BackendEffortExpert.toXML(tabs + 1,"BackendEffortExpert", writer);
		GeneralEffort.toXML(tabs + 1,"GeneralEffort", writer);
		// Exact is written by IOBoolean's own toXML under the name Exact, which both readers
		// accept.
		Exact.toXML(tabs + 1,"Exact", writer);
		Sprint.toXML(tabs + 1,"Sprint", writer);
		Annotation.toXML(tabs + 1,"Annotation", writer);
		UseCase.toXML(tabs + 1,"UseCase", writer);
		UserStory.toXML(tabs + 1,"UserStory", writer);
		Screen.toXML(tabs + 1,"Screen", writer);
		BusinessTransaction.toXML(tabs + 1,"BusinessTransaction", writer);
		// Task is written last, just before the closing tag.
		Task.toXML(tabs + 1,"Task", writer);
		// The closing indentation uses the same tabs as the opening one, so the tags line up.
		for (int i = 0; i < tabs; i++) {
			writer.write("  ");
		}
		// A newline follows the closing tag, so a parent writing several records gets one per line
		// at this level.
		writer.write("</" + elementName + ">\n");
	}
	
	/**
	 * Delegates unchanged to toXMLStandard, so a subclass can override toXML while still calling
	 * the standard layout.
	 */
	@Override
	public void toXML(int tabs,String elementName, java.io.Writer writer) throws java.io.IOException {
		// The same writer is passed through, and any IOException from it propagates to the caller.
		toXMLStandard(tabs,elementName, writer);
	}

	/**
	 * With this method empty, a visitor reaching the record through the traverse methods visits
	 * only the record, never its field objects.
	 */
	@Override
	public void childrenAccept(Visitor visitor) {
		// atoms has no children so this does
		// not realy do something
	}

	/**
	 * Traverse Method for Visitor-Pattern
	 */
	@Override
	public void traverseTopDown(Visitor visitor) {
		// Top-down and bottom-up traversal both reduce to one visit of this record, because there
		// are no children to order around it.
		accept(visitor);
	}

	/**
	 * Identical to traverseTopDown; the two differ only where a type has children to visit first
	 * or last.
	 */
	@Override
	public void traverseBottomUp(Visitor visitor) {
		accept(visitor);
	}

	/*
	 * datatypedependent functions
	 */
	@Override
	public String toString() {

		// Worked cases: Component text A gives A; Component empty and Connector text B gives B;
		// both empty gives Connector's string as it is, which may itself be empty.
		String value = Component.toString();
		// The null test comes first so length() is never called on null.
		if ((value == null) || (value.length() == 0)) {
			value = Connector.toString();
		}

		// Only Component and Connector are consulted, no other field affects the text.
		return value;
	}

	/**
	 * The tab argument is ignored; the result is the same as toString().
	 */
	@Override
	public String toString(String tab) {
		return toString();
	}

	/*
	 * These functions are needed for the Mask/Server/Client/Bus concept.
	 */
	@Override
	public String getMyGlobalSelector(jaldano.datamodel.InteractionData d) {
		// Builds a dotted path: the parent's selector for this record, a dot, then this record's
		// name for d. Example: with no parent and d equal to the Component field the result is
		// Component; if the parent returns Root.Items, it is Root.Items.Component.
		return (getParent() != null ? getParent().getMyGlobalSelector(this)
				+ "." : "")
				+ getMySelector(d);
	}

	/*
	 * These functions are needed for the Mask/Server/Client/Bus concept.
	 */
	@Override
	public String getMySelector(jaldano.datamodel.InteractionData d) {

		// Compares by object identity with ==, so only the exact field object currently held
		// matches, not an equal copy. After a setter swap, the new object matches and the old one
		// no longer does.
		if (Component == d)
			return "Component";
		if (Connector == d)
			return "Connector";
		if (BusinessObject == d)
			return "BusinessObject";
		if (Entity == d)
			return "Entity";
		if (BusinessProcess == d)
			return "BusinessProcess";
		if (BusinessFunction == d)
			return "BusinessFunction";
		if (BusinessUserSegment == d)
			return "BusinessUserSegment";
		if (BusinessUserChannels == d)
			return "BusinessUserChannels";
		if (BusinessUserCount == d)
			return "BusinessUserCount";
		if (BusinessCustomerSegment == d)
			return "BusinessCustomerSegment";
		if (BusinessProductSegment == d)
			return "BusinessProductSegment";
		if (BusinessProduct == d)
			return "BusinessProduct";
		if (BusinessMarketSegment == d)
			return "BusinessMarketSegment";
		if (Country == d)
			return "Country";
		if (Requirement == d)
			return "Requirement";
		if (BusinessPlan == d)
			return "BusinessPlan";
		if (BusinessNumberOfUsers == d)
			return "BusinessNumberOfUsers";
		if (BusinessCountry == d)
			return "BusinessCountry";
		if (TechnologyFrontend == d)
			return "TechnologyFrontend";
		if (TechnologyServer == d)
			return "TechnologyServer";
		if (TechnologyDatabase == d)
			return "TechnologyDatabase";
		if (TechnologyProduct == d)
			return "TechnologyProduct";
		if (AccessProtocol == d)
			return "AccessProtocol";
		if (DBServer == d)
			return "DBServer";
		if (DirectoryServer == d)
			return "DirectoryServer";
		if (WebServer == d)
			return "WebServer";
		if (Middleware == d)
			return "Middleware";
		if (Host == d)
			return "Host";
		if (InterfaceOperation == d)
			return "InterfaceOperation";
		if (IntroductionYear == d)
			return "IntroductionYear";
		if (Infrastructure == d)
			return "Infrastructure";
		if (LastChange == d)
			return "LastChange";
		if (ServiceOperation == d)
			return "ServiceOperation";
		if (TechnologyInstallation == d)
			return "TechnologyInstallation";
		if (TechnologyCryptographicProtocol == d)
			return "TechnologyCryptographicProtocol";
		if (TechnologyAnonymization == d)
			return "TechnologyAnonymization";
		if (TechnicalID == d)
			return "TechnicalID";
		if (Technology == d)
			return "Technology";
		if (TechnologyType == d)
			return "TechnologyType";
		if (TechnologyMetaType == d)
			return "TechnologyMetaType";
		if (TechnologyVersion == d)
			return "TechnologyVersion";
		if (TechnologySLA == d)
			return "TechnologySLA";
		if (BusinessResponsibleDepartment == d)
			return "BusinessResponsibleDepartment";
		if (BusinessContact == d)
			return "BusinessContact";
		if (TechnologyResponsibleDepartment == d)
			return "TechnologyResponsibleDepartment";
		if (TechnologyContact == d)
			return "TechnologyContact";
		if (Project == d)
			return "Project";
		if (Description == d)
			return "Description";
		if (Status == d)
			return "Status";
		if (Measure == d)
			return "Measure";
		if (BusinessNeed == d)
			return "BusinessNeed";
		if (Origin == d)
			return "Origin";
		if (MetaSource == d)
			return "MetaSource";
		if (Responsible == d)
			return "Responsible";
		if (Principle == d)
			return "Principle";
		if (MetaProcessBusiness == d)
			return "MetaProcessBusiness";
		if (MetaProcessTechnology == d)
			return "MetaProcessTechnology";
		if (MetaRole == d)
			return "MetaRole";
		if (MetaWorkItem == d)
			return "MetaWorkItem";
		if (MetaPhase == d)
			return "MetaPhase";
		if (MetaArtefact == d)
			return "MetaArtefact";
		if (GeneralDepValue01 == d)
			return "GeneralDepValue01";
		if (GeneralDepValue02 == d)
			return "GeneralDepValue02";
		if (GeneralDepValue03 == d)
			return "GeneralDepValue03";
		if (GeneralDepValue04 == d)
			return "GeneralDepValue04";
		if (GeneralDepValue05 == d)
			return "GeneralDepValue05";
		if (GeneralDepValue06 == d)
			return "GeneralDepValue06";
		if (GeneralDepValue07 == d)
			return "GeneralDepValue07";
		if (GeneralDepValue08 == d)
			return "GeneralDepValue08";
		if (GeneralDepValue09 == d)
			return "GeneralDepValue09";
		if (GeneralDepValue10 == d)
			return "GeneralDepValue10";
		if (GeneralDepValue11 == d)
			return "GeneralDepValue11";
		if (GeneralDepValue12 == d)
			return "GeneralDepValue12";
		if (GeneralDepValue13 == d)
			return "GeneralDepValue13";
		if (GeneralDepValue14 == d)
			return "GeneralDepValue14";
		if (GeneralDepValue15 == d)
			return "GeneralDepValue15";
		if (GeneralDepValue16 == d)
			return "GeneralDepValue16";
		if (GeneralDepValue17 == d)
			return "GeneralDepValue17";
		if (GeneralDepValue18 == d)
			return "GeneralDepValue18";
		if (GeneralDepValue19 == d)
			return "GeneralDepValue19";
		if (FrontendComplexity == d)
			return "FrontendComplexity";
		if (BackendComplexity == d)
			return "BackendComplexity";
		if (Complexity == d)
			return "Complexity";
		if (FrontendEffort == d)
			return "FrontendEffort";
		if (BackendEffort == d)
			return "BackendEffort";
		if (FrontendEffortExpert == d)
			return "FrontendEffortExpert";
		if (BackendEffortExpert == d)
			return "BackendEffortExpert";
		if (GeneralEffort == d)
			return "GeneralEffort";
		// Exact is compared by identity like the IOString fields, even though its type differs.
		if (Exact == d)
			return "Exact";
		if (Sprint == d)
			return "Sprint";
		if (Annotation == d)
			return "Annotation";
		if (UseCase == d)
			return "UseCase";
		if (UserStory == d)
			return "UserStory";
		if (Screen == d)
			return "Screen";
		if (BusinessTransaction == d)
			return "BusinessTransaction";
		if (Task == d)
			return "Task";
		// Any object that is not one of this record's fields gets an empty name; through
		// getMyGlobalSelector with a parent set, that leaves the path ending in a bare dot.
		return "";
	}

    /**
     * Update the interaction data e.g. the underlying ionumbers
     * dependent on the value which is given by the user
     */
    @Override
    public void update(boolean activ) {
        // Passes activ to each field's own update in declaration order; no event is fired here and
        // the record itself holds no state to update.
        Component.update(activ);
        Connector.update(activ);
        BusinessObject.update(activ);
        Entity.update(activ);
        BusinessProcess.update(activ);
        BusinessFunction.update(activ);
        BusinessUserSegment.update(activ);
        BusinessUserChannels.update(activ);
        BusinessUserCount.update(activ);
        BusinessCustomerSegment.update(activ);
        BusinessProductSegment.update(activ);
        BusinessProduct.update(activ);
        BusinessMarketSegment.update(activ);
        Country.update(activ);
        Requirement.update(activ);
        BusinessPlan.update(activ);
        BusinessNumberOfUsers.update(activ);
        BusinessCountry.update(activ);
        TechnologyFrontend.update(activ);
        TechnologyServer.update(activ);
        TechnologyDatabase.update(activ);
        TechnologyProduct.update(activ);
        AccessProtocol.update(activ);
        DBServer.update(activ);
        DirectoryServer.update(activ);
        WebServer.update(activ);
        Middleware.update(activ);
        Host.update(activ);
        InterfaceOperation.update(activ);
        IntroductionYear.update(activ);
        Infrastructure.update(activ);
        LastChange.update(activ);
        ServiceOperation.update(activ);
        TechnologyInstallation.update(activ);
        TechnologyCryptographicProtocol.update(activ);
        TechnologyAnonymization.update(activ);
        TechnicalID.update(activ);
        Technology.update(activ);
        TechnologyType.update(activ);
        TechnologyMetaType.update(activ);
        TechnologyVersion.update(activ);
        TechnologySLA.update(activ);
        BusinessResponsibleDepartment.update(activ);
        BusinessContact.update(activ);
        TechnologyResponsibleDepartment.update(activ);
        TechnologyContact.update(activ);
        Project.update(activ);
        Description.update(activ);
        Status.update(activ);
        Measure.update(activ);
        BusinessNeed.update(activ);
        Origin.update(activ);
        MetaSource.update(activ);
        Responsible.update(activ);
        Principle.update(activ);
        MetaProcessBusiness.update(activ);
        MetaProcessTechnology.update(activ);
        MetaRole.update(activ);
        MetaWorkItem.update(activ);
        MetaPhase.update(activ);
        MetaArtefact.update(activ);
        GeneralDepValue01.update(activ);
        GeneralDepValue02.update(activ);
        GeneralDepValue03.update(activ);
        GeneralDepValue04.update(activ);
        GeneralDepValue05.update(activ);
        GeneralDepValue06.update(activ);
        GeneralDepValue07.update(activ);
        GeneralDepValue08.update(activ);
        GeneralDepValue09.update(activ);
        GeneralDepValue10.update(activ);
        GeneralDepValue11.update(activ);
        GeneralDepValue12.update(activ);
        GeneralDepValue13.update(activ);
        GeneralDepValue14.update(activ);
        GeneralDepValue15.update(activ);
        GeneralDepValue16.update(activ);
        GeneralDepValue17.update(activ);
        GeneralDepValue18.update(activ);
        GeneralDepValue19.update(activ);
        FrontendComplexity.update(activ);
        BackendComplexity.update(activ);
        Complexity.update(activ);
        FrontendEffort.update(activ);
        BackendEffort.update(activ);
        FrontendEffortExpert.update(activ);
        BackendEffortExpert.update(activ);
        GeneralEffort.update(activ);
        // Exact's update is the IOBoolean one, called in the same order as in the other per-field
        // methods.
        Exact.update(activ);
        Sprint.update(activ);
        Annotation.update(activ);
        UseCase.update(activ);
        UserStory.update(activ);
        Screen.update(activ);
        BusinessTransaction.update(activ);
        // Task is updated last; after this returns, every field has received the same activ flag.
        Task.update(activ);
    }

	/**
	 * getActions() is inherited; when it already holds entries the method returns at once.
	 */
	public void initActions(){
		// With an empty action list the method also ends without adding anything.
		if (getActions().size() > 0) return;
	}
}
