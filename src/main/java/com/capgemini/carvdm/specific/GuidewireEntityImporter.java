package com.capgemini.carvdm.specific;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.abstractrepo.generated.BaseEntityDep;
import com.capgemini.carvdm.base.IBaseCaRVRepositoryManager;
import com.capgemini.carvdm.base.postprocessing.RepoProcessor;
import com.capgemini.carvdm.importer.BaseArtifactManager;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Registers entities in the artifact manager from XML ".eti" files, reading them for four fixed
 * component names one after another. doPostProcess reads each component's "EntityInfoDirectory"
 * property and passes it to importEntity. importEntity parses every matching file in that
 * directory, and einlesenIntern walks each document tree recursively. For each entity or subtype
 * element, the component is extended, the entity is extended under it, and the entity's
 * description and super entity are set from the element's attributes.
 */
public class GuidewireEntityImporter extends RepoProcessor {
	@Override
	public void doPostProcess(IBaseCaRVRepositoryManager repo) {
		String componentName = "BillingCenter";
		String infoDirectory = BaseCaRVInputConfigurationManager.getInstance()
				.getComponentProperty(componentName, "EntityInfoDirectory");
		importEntity(componentName, infoDirectory);
		componentName = "ClaimCenter";
		infoDirectory = BaseCaRVInputConfigurationManager.getInstance()
				.getComponentProperty(componentName, "EntityInfoDirectory");
		importEntity(componentName, infoDirectory);
		componentName = "ContactManager";
		infoDirectory = BaseCaRVInputConfigurationManager.getInstance()
				.getComponentProperty(componentName, "EntityInfoDirectory");
		importEntity(componentName, infoDirectory);
		componentName = "PolicyCenter";
		infoDirectory = BaseCaRVInputConfigurationManager.getInstance()
				.getComponentProperty(componentName, "EntityInfoDirectory");
		importEntity(componentName, infoDirectory);
	}

	public void importEntity(String compName, String directoryName) {
		// If the property is null or the path is not a directory, nothing is imported for that
		// component and no error is reported.
		File histoDir = directoryName == null ? null : new File(directoryName);
		if ((histoDir != null) && (histoDir.isDirectory())) {
			File[] childs = histoDir.listFiles(new FileFilter() {
				@Override
				public boolean accept(File pathname) {
					// Only regular files are accepted, and the ".eti" suffix must match exactly,
					// including case.
					return pathname.isFile()
							&& pathname.getName().endsWith(".eti");
				}
			});
			
			for (int i = 0; i < childs.length; i++) {
				// Each file is parsed on its own. A failure is printed and the loop moves on to
				// the next file, so one bad file does not stop the rest.
				try {
					DocumentBuilderFactory factory = DocumentBuilderFactory
							.newInstance();
					// do not resolve external entities or DTDs
					factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
					factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
					factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
					factory.setExpandEntityReferences(false);
					DocumentBuilder builder = factory.newDocumentBuilder();
					try (FileInputStream in = new FileInputStream(childs[i])) {
						Document doc = builder.parse(in);
						// Parsing starts at the root element, which is checked like any other
						// element.
						einlesenIntern(doc.getDocumentElement(), compName);
					}
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (ParserConfigurationException e) {
					e.printStackTrace();
				} catch (SAXException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}	
			}
		}
	}

	private static void einlesenIntern(Element element, String compName) {
		String elementName = element.getNodeName();
		// indexOf(...) == 0 is a prefix test, so any element name beginning with "entity" or
		// "subtype" matches. DOM getAttribute returns "" for an absent attribute, so missing
		// values become empty strings, not null.
		if ((elementName.indexOf("entity") == 0)||(elementName.indexOf("subtype")==0)) {
			String entityName = element.getAttribute("entity");
			String description = element.getAttribute("desc");
			String superEntity = element.getAttribute("supertype");
			// The component is extended before the entity, so the entity can be attached to it.
			BaseArtifactManager.getInstance().extendComponent(compName);
			// The path carries no component prefix, for example "/Claim".
			String entityPath = "/" + entityName;
			BaseEntityDep entity = BaseArtifactManager.getInstance()
					.extendEntity(compName, entityName, entityPath);
			// When extendEntity yields null, the description and supertype are not stored and only
			// a message is written to standard error.
			if (entity == null) {
				System.err.println("Entity from Guidewire: " + entityName
						+ " was not imported into CaRV DM via the data type list");
			} else
			{
				entity.getDescription().setValue(description);
				entity.getSuperEntity().setValue(superEntity);
			}
		}
		NodeList children = element.getChildNodes();
		// The recursion visits children of matched elements too, so nested subtypes are found.
		// Text and comment nodes are skipped.
		for (int i = 0; i < children.getLength(); ++i) {
			Node child = children.item(i);
			if (child instanceof Element) {
				Element eChild = (Element) child;
				einlesenIntern(eChild, compName);
			}
		}
	}


}
