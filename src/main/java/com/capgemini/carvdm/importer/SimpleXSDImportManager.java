package com.capgemini.carvdm.importer;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.abstractrepo.generated.BaseAttributeDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseEntityDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseEnumDep;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Imports the XML schema files (*.xsd) of the attribute folder into the repository.
 * Each file is a component named after the file (Order.xsd gives Order), which is also the meta
 * component of its entities and attributes. Complex types (and elements with an anonymous complex
 * type) become entities, their elements and attributes become attributes, and simple types with
 * enumerations become enums. Logical paths are element paths as in an instance document, starting
 * at the global elements: /order, /order/item, /order/item/price. An XML attribute gets the same
 * form, /order/item/sku.
 * A complex type is expanded once, at the first path that uses it, so a type used in several
 * places (or by itself) yields one entity and one attribute per member.
 */
public class SimpleXSDImportManager {

	public static Logger LOGGER = Logger.getLogger(SimpleXSDImportManager.class);

	private static final String XSD_NS = XMLConstants.W3C_XML_SCHEMA_NS_URI;

	private BaseArtifactManager mManager;

	// named types and global elements of all files of the folder, so a file may use the types of
	// another one
	private Map<String, Element> mComplexTypes = new HashMap<String, Element>();
	private Map<String, Element> mSimpleTypes = new HashMap<String, Element>();
	private Map<String, Element> mGlobalElements = new HashMap<String, Element>();
	private Map<String, Element> mGlobalAttributes = new HashMap<String, Element>();

	// component name per schema document
	private Map<Document, String> mComponents = new HashMap<Document, String>();

	// enum codes per enum type name, shown as the values of the attributes of that type
	private Map<String, List<String>> mEnumCodes = new HashMap<String, List<String>>();

	private Set<Element> mVisitedComplexTypes = new HashSet<Element>();

	/**
	 * Reads all *.xsd files of the folder and adds what they define through the manager.
	 * A file that cannot be read is logged and skipped.
	 */
	public void loadFromDirectory(File attributeFolder, BaseArtifactManager manager) {
		if (attributeFolder == null || !attributeFolder.isDirectory()) {
			return;
		}
		mManager = manager;
		File[] childs = attributeFolder.listFiles(new FileFilter() {
			@Override
			public boolean accept(File pathname) {
				return pathname.isFile() && pathname.getName().toLowerCase().endsWith(".xsd")
						&& !pathname.getName().startsWith("~")
						&& !BaseCaRVInputConfigurationManager.getInstance().isFileToIgnore(pathname.getName());
			}
		});

		List<Element> schemas = new ArrayList<Element>();
		for (File file : childs) {
			Element schema = parse(file);
			if (schema != null) {
				String fileName = file.getName();
				String component = fileName.substring(0, fileName.length() - ".xsd".length());
				mComponents.put(schema.getOwnerDocument(), component);
				mManager.extendComponent(component);
				for (Element child : getXSDChildren(schema)) {
					String name = child.getAttribute("name");
					if (child.getLocalName().equals("complexType")) {
						mComplexTypes.put(name, child);
					} else if (child.getLocalName().equals("simpleType")) {
						mSimpleTypes.put(name, child);
					} else if (child.getLocalName().equals("element")) {
						mGlobalElements.put(name, child);
					} else if (child.getLocalName().equals("attribute")) {
						mGlobalAttributes.put(name, child);
					}
				}
				schemas.add(schema);
			}
		}

		// 1. enums first, so attributes of an enum type get its codes as values
		for (Element schema : schemas) {
			for (Element child : getXSDChildren(schema, "simpleType")) {
				importEnums(child.getAttribute("name"), child);
			}
		}

		// 2. the element trees of the global elements
		for (Element schema : schemas) {
			for (Element element : getXSDChildren(schema, "element")) {
				String name = element.getAttribute("name");
				Element complexType = getComplexType(element);
				if (complexType != null) {
					String entityName = element.hasAttribute("type") ? getLocalName(element.getAttribute("type")) : name;
					importComplexType(entityName, complexType, "/" + name);
				} else {
					getDataType(element, name);
				}
			}
		}

		// 3. complex types no global element uses, below their own name
		for (Map.Entry<String, Element> entry : mComplexTypes.entrySet()) {
			importComplexType(entry.getKey(), entry.getValue(), "/" + entry.getKey());
		}
	}

	private Element parse(File file) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			// do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document doc;
			try (InputStream in = new FileInputStream(file)) {
				doc = builder.parse(in);
			}
			Element root = doc.getDocumentElement();
			if (!isXSD(root, "schema")) {
				LOGGER.error("XSD file without schema element skipped: " + file.getAbsolutePath());
				return null;
			}
			return root;
		} catch (IOException | ParserConfigurationException | SAXException e) {
			LOGGER.error("XSD file could not be read: " + file.getAbsolutePath(), e);
			return null;
		}
	}

	/**
	 * Creates the entity of a complex type and the attributes of its members. Each type is
	 * expanded once.
	 */
	private void importComplexType(String entityName, Element complexType, String path) {
		if (!mVisitedComplexTypes.add(complexType)) {
			return;
		}
		String component = mComponents.get(complexType.getOwnerDocument());
		BaseEntityDep entity = mManager.extendEntity(component, entityName, path);
		if (entity == null) {
			return;
		}
		if (!entity.getComponent().isDef()) {
			entity.getComponent().setValue(component);
		}
		if (!entity.getLogicalPath().isDef()) {
			entity.getLogicalPath().setValue(path);
		}
		// an anonymous complex type is documented at its element
		if (!complexType.hasAttribute("name")) {
			setDescription(entity.getDescription(), (Element) complexType.getParentNode());
		}
		setDescription(entity.getDescription(), complexType);
		importMembers(component, entityName, complexType, path);
	}

	/**
	 * Walks the content of a complex type: compositors, extensions, elements, attributes and any.
	 */
	private void importMembers(String component, String entityName, Element container, String path) {
		for (Element child : getXSDChildren(container)) {
			String kind = child.getLocalName();
			if (kind.equals("sequence") || kind.equals("choice") || kind.equals("all")
					|| kind.equals("complexContent") || kind.equals("simpleContent")) {
				importMembers(component, entityName, child, path);
			} else if (kind.equals("extension") || kind.equals("restriction")) {
				// an extension of a complex type has the members of its base as well
				Element base = mComplexTypes.get(getLocalName(child.getAttribute("base")));
				if (kind.equals("extension") && base != null) {
					importMembers(component, entityName, base, path);
				}
				importMembers(component, entityName, child, path);
			} else if (kind.equals("element")) {
				importElement(component, entityName, child, path);
			} else if (kind.equals("attribute")) {
				importAttribute(component, entityName, child, path);
			} else if (kind.equals("any")) {
				BaseAttributeDep attr = extendAttribute(component, entityName, "any", path, child);
				if (attr != null) {
					attr.getDataType().setValue("any");
					attr.getMetaType().setValue("Any");
				}
			}
		}
	}

	private void importElement(String component, String entityName, Element element, String parentPath) {
		Element declaration = element;
		String name = element.getAttribute("name");
		if (element.hasAttribute("ref")) {
			name = getLocalName(element.getAttribute("ref"));
			declaration = mGlobalElements.get(name);
		}
		BaseAttributeDep attr = extendAttribute(component, entityName, name, parentPath, element);
		if (attr == null) {
			return;
		}
		String minOccurs = element.hasAttribute("minOccurs") ? element.getAttribute("minOccurs") : "1";
		String maxOccurs = element.hasAttribute("maxOccurs") ? element.getAttribute("maxOccurs") : "1";
		attr.getMultiplicity().setValue(minOccurs + "-" + maxOccurs + "(max)");
		if (declaration == null) {
			LOGGER.warn("Unknown element " + element.getAttribute("ref") + " referenced in component " + component);
			attr.getDataType().setValue(name);
			attr.getMetaType().setValue("SimpleType");
			return;
		}
		setDescription(attr.getDescription(), declaration);

		Element complexType = getComplexType(declaration);
		if (complexType != null) {
			String typeName = declaration.hasAttribute("type") ? getLocalName(declaration.getAttribute("type")) : name;
			attr.getDataType().setValue(typeName);
			attr.getMetaType().setValue("ComplexType");
			importComplexType(typeName, complexType, attr.getLogicalPath().getValue());
		} else {
			setSimpleDataType(attr, getDataType(declaration, name));
			attr.getMetaType().setValue("SimpleType");
		}
	}

	private void importAttribute(String component, String entityName, Element attribute, String parentPath) {
		String name = attribute.hasAttribute("ref") ? getLocalName(attribute.getAttribute("ref")) : attribute.getAttribute("name");
		Element declaration = attribute;
		if (attribute.hasAttribute("ref") && mGlobalAttributes.containsKey(name)) {
			declaration = mGlobalAttributes.get(name);
		}
		BaseAttributeDep attr = extendAttribute(component, entityName, name, parentPath, attribute);
		if (attr == null) {
			return;
		}
		attr.getMultiplicity().setValue(attribute.getAttribute("use").equals("required") ? "1-1(max)" : "0-1(max)");
		attr.getMetaType().setValue("Attribute");
		setDescription(attr.getDescription(), declaration);
		setDescription(attr.getDescription(), attribute);
		setSimpleDataType(attr, getDataType(declaration, name));
	}

	/**
	 * Creates the attribute through the manager and sets what all member kinds share: meta
	 * component, namespace and logical path. The path is also registered for
	 * BaseArtifactManager.getAttribute, as for the attributes of the CSV and Excel files.
	 */
	private BaseAttributeDep extendAttribute(String component, String entityName, String name, String parentPath, Element declaration) {
		BaseAttributeDep attr = mManager.extendAttribute(component, entityName, name);
		if (attr == null) {
			return null;
		}
		attr.getMetaComponent().setValue(component);
		attr.getNamespace().setValue(declaration.getOwnerDocument().getDocumentElement().getAttribute("targetNamespace"));
		if (!attr.getLogicalPath().isDef()) {
			String path = parentPath + "/" + name;
			attr.getLogicalPath().setValue(path);
			mManager.mElementPathAttributeMap.put(path, attr);
		}
		return attr;
	}

	private void setSimpleDataType(BaseAttributeDep attr, String dataType) {
		attr.getDataType().setValue(dataType);
		List<String> codes = mEnumCodes.get(dataType);
		if (codes != null) {
			attr.getValues().setValue(String.join(", ", codes));
		}
	}

	/**
	 * The complex type of an element: its anonymous one or the named one of its type, else null.
	 */
	private Element getComplexType(Element element) {
		List<Element> inline = getXSDChildren(element, "complexType");
		if (!inline.isEmpty()) {
			return inline.get(0);
		}
		if (element.hasAttribute("type")) {
			return mComplexTypes.get(getLocalName(element.getAttribute("type")));
		}
		return null;
	}

	/**
	 * The data type name of an element or attribute with a simple type. An anonymous simple type
	 * with enumerations is named after the element and imported as enum. A type that is neither
	 * an XSD type nor defined in one of the files is logged and kept by its name.
	 */
	private String getDataType(Element declaration, String name) {
		List<Element> inline = getXSDChildren(declaration, "simpleType");
		if (!inline.isEmpty()) {
			if (importEnums(name, inline.get(0))) {
				return name;
			}
			for (Element restriction : getXSDChildren(inline.get(0), "restriction")) {
				return getLocalName(restriction.getAttribute("base"));
			}
			return "anySimpleType";
		}
		if (!declaration.hasAttribute("type")) {
			return "anyType";
		}
		String type = declaration.getAttribute("type");
		String typeName = getLocalName(type);
		int colon = type.indexOf(':');
		String namespace = declaration.lookupNamespaceURI(colon > -1 ? type.substring(0, colon) : null);
		if (!mSimpleTypes.containsKey(typeName) && !XSD_NS.equals(namespace)) {
			LOGGER.warn("Unknown type " + type + " of " + name + " in component " + mComponents.get(declaration.getOwnerDocument()));
		}
		return typeName;
	}

	/**
	 * Adds one enum per enumeration value of the simple type.
	 * @return true if the type has enumerations
	 */
	private boolean importEnums(String typeName, Element simpleType) {
		if (mEnumCodes.containsKey(typeName)) {
			return true;
		}
		String component = mComponents.get(simpleType.getOwnerDocument());
		String namespace = simpleType.getOwnerDocument().getDocumentElement().getAttribute("targetNamespace");
		List<String> codes = new ArrayList<String>();
		for (Element restriction : getXSDChildren(simpleType, "restriction")) {
			for (Element enumeration : getXSDChildren(restriction, "enumeration")) {
				String code = enumeration.getAttribute("value");
				BaseEnumDep enumDep = new BaseEnumDep();
				enumDep.getDataType().setValue(typeName);
				enumDep.getEnumCode().setValue(code);
				enumDep.getEnumName().setValue(code);
				enumDep.getComponent().setValue(component);
				enumDep.getMetaComponent().setValue(component);
				enumDep.getNamespace().setValue(namespace);
				setDescription(enumDep.getDescription(), enumeration);
				mManager.getAllEnums().append(enumDep);
				codes.add(code);
			}
		}
		if (codes.isEmpty()) {
			return false;
		}
		mEnumCodes.put(typeName, codes);
		return true;
	}

	/**
	 * Takes the text of xs:annotation/xs:documentation, if there is one.
	 */
	private void setDescription(jaldano.datamodel.IOText description, Element element) {
		for (Element annotation : getXSDChildren(element, "annotation")) {
			for (Element documentation : getXSDChildren(annotation, "documentation")) {
				String text = documentation.getTextContent().trim();
				if (!text.isEmpty()) {
					description.setValue(text);
					return;
				}
			}
		}
	}

	private static String getLocalName(String qName) {
		return qName.substring(qName.indexOf(':') + 1);
	}

	private static boolean isXSD(Node node, String localName) {
		return node instanceof Element && XSD_NS.equals(node.getNamespaceURI()) && localName.equals(node.getLocalName());
	}

	private static List<Element> getXSDChildren(Element parent) {
		List<Element> result = new ArrayList<Element>();
		NodeList children = parent.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child instanceof Element && XSD_NS.equals(child.getNamespaceURI())) {
				result.add((Element) child);
			}
		}
		return result;
	}

	private static List<Element> getXSDChildren(Element parent, String localName) {
		List<Element> result = new ArrayList<Element>();
		for (Element child : getXSDChildren(parent)) {
			if (child.getLocalName().equals(localName)) {
				result.add(child);
			}
		}
		return result;
	}
}
