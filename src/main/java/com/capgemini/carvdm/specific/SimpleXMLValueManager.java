/*
 * Turns the configured value folders into ValueCluster, ValuePackage and ValueItem objects, with
 * one shared instance from getInstance. loadValues runs loadPackage for each configuration item.
 * loadPackage either reads a package back from its prepared value file or walks every XML file of
 * the folder with collect and count. Those two gather per-path statistics into a TreeMap, and
 * loadValueFiles then turns that map into ValueItems sorted by path. Each item is then linked to
 * the repository attribute at ValuePathPrefix + path. storeValueFile writes a package to the spot
 * loadPackage checks first, so later loads skip the XML files.
 */
package com.capgemini.carvdm.specific;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseAttributeDep;
import com.capgemini.carvdm.abstractrepo.generated.CaRVSpecificValue;
import com.capgemini.carvdm.abstractrepo.generated.ValueCluster;
import com.capgemini.carvdm.abstractrepo.generated.ValueConfigurationItem;
import com.capgemini.carvdm.abstractrepo.generated.ValueItem;
import com.capgemini.carvdm.abstractrepo.generated.ValuePackage;
import com.capgemini.carvdm.configuration.generated.ValueFileSpecificationFilter;
import com.capgemini.carvdm.configuration.generated.ValueFileSpecificationFilterList;
import com.capgemini.carvdm.importer.BaseArtifactManager;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.log4j.Logger;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Loads the XML value files of the values folder into the repository's value clusters.
 * Each ValueConfigurationItem names a component, its cluster and the folder (ValueDirPath,
 * relative to BaseValuesFolder) of its XML files; without any, the values folder itself is one
 * package named after the folder. For each element and attribute path of the files
 * (/order/item, /order/item/sku) one ValueItem counts the values. ValuePathPrefix + path is the
 * logical path of the defining repository attribute.
 * A package stored with storeValueFile is read back from its prepared value file instead of the
 * XML files of its folder.
 */
public class SimpleXMLValueManager {

	public static Logger LOGGER = Logger.getLogger(SimpleXMLValueManager.class);

	public static final String PREPARED_VALUE_FILE = "CARVPreparedValueFile.xml";

	private static SimpleXMLValueManager myInstance;

	/**
	 * The instance is created on the first call; every later call returns that same object.
	 */
	public static SimpleXMLValueManager getInstance() {
		if (myInstance == null) {
			myInstance = new SimpleXMLValueManager();
		}
		return myInstance;
	}

	protected SimpleXMLValueManager() {
	}

	/**
	 * Counts of one path over all files of a package
	 */
	private static class PathValues {
		boolean isXMLAttr;
		boolean multi;
		/**
		 * Counts occurrences with non-empty text, duplicates included, while values keeps each
		 * distinct text once in first-seen order.
		 */
		int numberOfValues;
		/**
		 * Highest number of occurrences of the path within a single file; with 3 items in one file
		 * and 5 in another it is 5.
		 */
		int maxPathNumberInFile;
		Set<String> values = new LinkedHashSet<String>();
		Set<String> filenames = new LinkedHashSet<String>();
	}

	/**
	 * Builds ValueCluster -> ValuePackage -> ValueItems for all configuration items that are not
	 * marked NoImport. The caller clears the clusters before.
	 */
	public void loadValues(CaRVSpecificValue values) {
		File baseDir = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getBaseValuesFolder().getFile();
		// Without a values folder nothing is added, even when configuration items exist.
		if (baseDir == null || !baseDir.isDirectory()) {
			return;
		}
		// The synthesized item is appended to the configuration itself, so it stays there after
		// this call.
		if (values.getValueConfigurations().size() == 0) {
			ValueConfigurationItem item = new ValueConfigurationItem();
			item.getComponent().setValue(baseDir.getName());
			item.getValueCluster().setValue(baseDir.getName());
			values.getValueConfigurations().append(item);
		}
		for (int i = 0; i < values.getValueConfigurations().size(); i++) {
			ValueConfigurationItem item = values.getValueConfigurations().elementAt(i);
			if (item.getNoImport().getValue()) {
				continue;
			}
			CaRVMain.setLoadingStatus("Loading values of " + item.getComponent().getValue());
			ValuePackage valuePackage = loadPackage(item);
			// Items naming the same cluster end up in one ValueCluster, which getValueCluster
			// creates on first use.
			getValueCluster(values, item.getValueCluster().getValue()).getValuePackages().append(valuePackage);
		}
	}

	/**
	 * Writes the package into the prepared value file of its folder.
	 */
	public void storeValueFile(ValuePackage valuePackage) {
		File file = new File(getValueDir(valuePackage.getValueDirPath().getValue()), PREPARED_VALUE_FILE);
		// FileOutputStream replaces any earlier prepared file of this folder.
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			// The declared encoding matches the UTF-8 writer, so loadPackage can parse the file
			// with a null charset.
			writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
			valuePackage.toXML(0, "ValuePackage", writer);
			LOGGER.info("Prepared value file stored: " + file.getAbsolutePath());
		} catch (IOException e) {
			// A failure is only logged; the caller gets no signal and the package is not stored.
			LOGGER.error("Prepared value file could not be stored: " + file.getAbsolutePath(), e);
		}
	}

	private File getValueDir(String valueDirPath) {
		File baseDir = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getBaseValuesFolder().getFile();
		// An empty ValueDirPath means the values folder itself.
		return valueDirPath.isEmpty() ? baseDir : new File(baseDir, valueDirPath);
	}

	private ValueCluster getValueCluster(CaRVSpecificValue values, String name) {
		for (int i = 0; i < values.getValueCluster().size(); i++) {
			// Returns the first cluster with that name; on a miss the new cluster is appended, so
			// later items with the same name find it.
			if (values.getValueCluster().elementAt(i).getName().getValue().equals(name)) {
				return values.getValueCluster().elementAt(i);
			}
		}
		ValueCluster cluster = new ValueCluster();
		cluster.getName().setValue(name);
		values.getValueCluster().append(cluster);
		return cluster;
	}

	private ValuePackage loadPackage(ValueConfigurationItem item) {
		File dir = getValueDir(item.getValueDirPath().getValue());
		ValuePackage valuePackage = new ValuePackage();

		File preparedFile = new File(dir, PREPARED_VALUE_FILE);
		// A prepared file that fails to parse has already been reported by parse; its null result
		// falls back to the XML files.
		Element prepared = preparedFile.isFile() ? parse(preparedFile, null) : null;
		if (prepared != null) {
			valuePackage.loadFromXML(prepared);
		} else {
			loadValueFiles(dir, valuePackage);
		}

		// the configuration wins over what a prepared file says
		valuePackage.getComponent().setValue(item.getComponent().getValue());
		valuePackage.getValueCluster().setValue(item.getValueCluster().getValue());
		valuePackage.getValueDirPath().setValue(item.getValueDirPath().getValue());
		valuePackage.getValuePathPrefix().setValue(item.getValuePathPrefix().getValue());

		String prefix = item.getValuePathPrefix().getValue();
		for (int i = 0; i < valuePackage.getValueItems().size(); i++) {
			ValueItem valueItem = valuePackage.getValueItems().elementAt(i);
			// The lookup is redone on every load, prepared packages included; prefix "Order" and
			// path "/order/item" query "Order/order/item".
			BaseAttributeDep attr = BaseArtifactManager.getInstance().getAttribute(prefix + valueItem.getPathInfo().getValue());
			valueItem.setDefiningBaseAttributeDep(attr);
			valueItem.getAttributeIsDef().setValue(attr != null);
		}
		return valuePackage;
	}

	private void loadValueFiles(File dir, ValuePackage valuePackage) {
		File[] files = dir.listFiles(new FileFilter() {
			@Override
			public boolean accept(File pathname) {
				// The extension check ignores case, so "A.XML" is accepted; the prepared file and
				// names starting with "~" are left out.
				return pathname.isFile() && pathname.getName().toLowerCase().endsWith(".xml")
						&& !pathname.getName().equals(PREPARED_VALUE_FILE)
						&& !pathname.getName().startsWith("~")
						&& !BaseCaRVInputConfigurationManager.getInstance().isFileToIgnore(pathname.getName());
			}
		});
		// listFiles gives null when the folder is missing or unreadable; the package then stays
		// without items but still gets its configuration values.
		if (files == null) {
			LOGGER.error("Value folder not found: " + dir.getAbsolutePath());
			return;
		}
		// Shared by all files of the folder, and sorted by key so the ValueItems come out ordered
		// by path.
		Map<String, PathValues> pathValues = new TreeMap<String, PathValues>();
		for (File file : files) {
			Element root = parse(file, getCharset(file.getName()));
			if (root != null) {
				// Per-file occurrence counts, merged into maxPathNumberInFile once the whole file
				// has been walked.
				Map<String, Integer> pathNumbers = new HashMap<String, Integer>();
				collect(root, "/" + getName(root), file.getName(), pathValues, pathNumbers);
				for (Map.Entry<String, Integer> entry : pathNumbers.entrySet()) {
					// Never null, because count registered every path it put into pathNumbers.
					PathValues pv = pathValues.get(entry.getKey());
					pv.maxPathNumberInFile = Math.max(pv.maxPathNumberInFile, entry.getValue());
				}
			}
		}
		for (Map.Entry<String, PathValues> entry : pathValues.entrySet()) {
			PathValues pv = entry.getValue();
			ValueItem valueItem = new ValueItem();
			valueItem.getPathInfo().setValue(entry.getKey());
			valueItem.getValues().setValue(String.join(", ", pv.values));
			valueItem.getNumberOfValues().setValue(pv.numberOfValues);
			valueItem.getNumberOfDistinctValues().setValue(pv.values.size());
			valueItem.getMaxPathNumberInFile().setValue(pv.maxPathNumberInFile);
			// False for paths that only occur as containers of other elements or with blank text.
			valueItem.getHasValueContent().setValue(pv.numberOfValues > 0);
			valueItem.getIsXMLAttr().setValue(pv.isXMLAttr);
			valueItem.getMulti().setValue(pv.multi);
			valueItem.getFilenames().setValue(String.join(", ", pv.filenames));
			valuePackage.getValueItems().append(valueItem);
		}
	}

	/**
	 * Counts the element at path, its attributes and, recursively, its child elements.
	 * An element occurring more than once below one parent is multi.
	 */
	private void collect(Element element, String path, String fileName, Map<String, PathValues> pathValues, Map<String, Integer> pathNumbers) {
		// The element is counted even with empty text, so its file and occurrence are recorded
		// without adding a value.
		count(path, getText(element), fileName, pathValues, pathNumbers);

		NamedNodeMap attributes = element.getAttributes();
		for (int i = 0; i < attributes.getLength(); i++) {
			Attr attr = (Attr) attributes.item(i);
			// namespace declarations and xsi:type, xsi:schemaLocation ... are no values
			if (XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(attr.getNamespaceURI())
					|| XMLConstants.W3C_XML_SCHEMA_INSTANCE_NS_URI.equals(attr.getNamespaceURI())) {
				continue;
			}
			// An attribute's path has the same shape as a child element's, so attribute sku and
			// element sku of one parent share a single PathValues.
			count(path + "/" + getName(attr), attr.getValue().trim(), fileName, pathValues, pathNumbers).isXMLAttr = true;
		}

		// Counted per parent: an order holding two items makes /order/item multi, while two orders
		// with one item each do not, though that file's maxPathNumberInFile still becomes 2.
		Map<String, Integer> childNumbers = new HashMap<String, Integer>();
		NodeList children = element.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			if (children.item(i) instanceof Element) {
				Element child = (Element) children.item(i);
				String childPath = path + "/" + getName(child);
				Integer number = childNumbers.get(childPath);
				childNumbers.put(childPath, number == null ? 1 : number + 1);
				collect(child, childPath, fileName, pathValues, pathNumbers);
			}
		}
		for (Map.Entry<String, Integer> entry : childNumbers.entrySet()) {
			if (entry.getValue() > 1) {
				// Never null, since collect has just counted that child path.
				pathValues.get(entry.getKey()).multi = true;
			}
		}
	}

	private PathValues count(String path, String value, String fileName, Map<String, PathValues> pathValues, Map<String, Integer> pathNumbers) {
		PathValues pv = pathValues.get(path);
		if (pv == null) {
			pv = new PathValues();
			pathValues.put(path, pv);
		}
		Integer number = pathNumbers.get(path);
		pathNumbers.put(path, number == null ? 1 : number + 1);
		// Empty text does not count as a value, but the occurrence still adds to pathNumbers and
		// the file name is still recorded.
		if (!value.isEmpty()) {
			pv.numberOfValues++;
			pv.values.add(value);
		}
		pv.filenames.add(fileName);
		return pv;
	}

	/**
	 * The element's own text, without the text of its child elements.
	 */
	private String getText(Element element) {
		StringBuilder sb = new StringBuilder();
		NodeList children = element.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			// Comments and processing instructions are skipped; text and CDATA pieces are joined
			// in document order.
			if (children.item(i).getNodeType() == Node.TEXT_NODE || children.item(i).getNodeType() == Node.CDATA_SECTION_NODE) {
				sb.append(children.item(i).getNodeValue());
			}
		}
		// Whitespace-only text becomes empty and so is not counted as a value.
		return sb.toString().trim();
	}

	private String getName(Node node) {
		// With a namespace-aware parser the prefix is dropped, so "ns:item" gives "item"; the node
		// name serves when no local name exists.
		return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
	}

	/**
	 * The charset of the first ValueFileSpecificationFilter whose filter occurs in the file name,
	 * or null to take the encoding the file declares.
	 */
	private String getCharset(String fileName) {
		ValueFileSpecificationFilterList filterList = BaseCaRVInputConfigurationManager.getCaRVDMInputConfiguration().getValueFileSpecificationFilterList();
		for (int i = 0; i < filterList.size(); i++) {
			ValueFileSpecificationFilter filter = filterList.elementAt(i);
			// A plain substring test where the first match wins, so the order of the filters
			// matters; a matching filter without a charset ends the search with null.
			if (fileName.indexOf(filter.getFileFilter().getValue()) > -1) {
				return filter.getCharset().isDef() ? filter.getCharset().getValue() : null;
			}
		}
		return null;
	}

	/**
	 * Returns the root element, or null after reporting a file that cannot be read.
	 */
	private Element parse(File file, String charset) {
		try (InputStream in = new FileInputStream(file)) {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			// do not resolve external entities or DTDs
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// setFeature throws ParserConfigurationException for a feature the parser lacks; it is
			// caught below, so every file would then be reported as unreadable.
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			// Without a charset the parser reads raw bytes and detects the encoding itself; with
			// one, the reader decodes and the declared encoding no longer applies. An unknown
			// charset name fails as an IOException and is reported below.
			InputSource source = charset == null ? new InputSource(in) : new InputSource(new InputStreamReader(in, charset));
			Document doc = builder.parse(source);
			return doc.getDocumentElement();
		} catch (IOException | ParserConfigurationException | SAXException e) {
			LOGGER.error("Value file could not be read: " + file.getAbsolutePath(), e);
			// The file is also listed in the repository messages, and the null return makes
			// callers skip it.
			CaRVMain.getCaRVRepositoryManager().addMessage("Value file not readable", file.getName(), "Mittel",
					"Correct or remove the file: " + e.getMessage(), file.getAbsolutePath());
			return null;
		}
	}
}
