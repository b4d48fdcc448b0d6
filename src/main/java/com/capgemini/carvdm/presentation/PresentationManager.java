package com.capgemini.carvdm.presentation;

import com.capgemini.carvdm.BaseCaRVInputConfigurationManager;
import com.capgemini.carvdm.CaRVMain;
import com.capgemini.carvdm.abstractrepo.generated.BaseRepository;
import com.capgemini.carvdm.abstractrepo.generated.Presentation;
import com.capgemini.carvdm.abstractrepo.generated.PresentationFolder;
import com.capgemini.carvdm.abstractrepo.generated.PresentationList;

import brinolin.OutFile;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class PresentationManager {
	// singleton
	protected static PresentationManager myInstance = null;

	// base directory of the file structure to store views/presentations
	private static File sPresentationBaseDir;

	static {
		// Called only for its effect before the configuration is read; the returned instance is
		// not used.
		BaseCaRVInputConfigurationManager.getInstance();
		sPresentationBaseDir = BaseCaRVInputConfigurationManager
				.getCaRVDMInputConfiguration().getGraphPresentationFolder()
				.getFile();
	}

	// repository reference
	private BaseRepository mRepo;

	// presentation files that could not be read at import; they are left untouched on store
	private Set<File> mUnreadableFiles = new HashSet<File>();

	private static String XML_HEADER = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>\n";

	// intern singleton
	public static PresentationManager getInstance() {

		if (myInstance == null) {
			myInstance = new PresentationManager();
		}

		return myInstance;
	}

	public void importPresentationFolders() {
		// storePresentationFolders relies on this assignment.
		mRepo = (BaseRepository) CaRVMain.getCaRVRepositoryManager()
				.getAbstractRepository();

		// Without a base directory nothing is imported and mRepo is still set.
		if (sPresentationBaseDir != null && sPresentationBaseDir.isDirectory()) {
			File[] presentationFolders = getCurrentPresentationFolders();
			for (int i = 0; i < presentationFolders.length; i++) {
				if (presentationFolders[i].isDirectory())
					importPresentationFolder(presentationFolders[i]);
			}
		}
	}

	private File[] getCurrentPresentationFolders() {
		File[] presentationFolders = sPresentationBaseDir
				.listFiles(new FileFilter() {
					public boolean accept(File pathname) {
						return pathname.isDirectory();
					}
				});

		return presentationFolders;
	}

	private File[] getPresentationFolderContent(File folderFile) {
		File[] presentationFiles = folderFile.listFiles(new FileFilter() {
			public boolean accept(File pathname) {
				return pathname.isFile() && pathname.getName().endsWith(".xml");
			}
		});

		return presentationFiles;
	}

	private void importPresentationFolder(File folderFile) {
		File[] presentationFiles = getPresentationFolderContent(folderFile);
		PresentationFolder currentPresentationFolder = new PresentationFolder();

		String folderName = folderFile.getName();
		currentPresentationFolder.getName().setValue(folderName);

		for (int i = 0; i < presentationFiles.length; i++) {
			Presentation presentation = importPresentation(presentationFiles[i]);
			if (presentation != null)
				currentPresentationFolder.getPresentationList().append(presentation);
			else
				mUnreadableFiles.add(presentationFiles[i]);
		}
		mRepo.getPresentations().append(currentPresentationFolder);
	}

	private Presentation importPresentation(File file) {
		Presentation presentation = new Presentation();

		try {
			// The name drops the ".xml" extension of the file.
			presentation.getName().setValue(file.getName().replace(".xml", ""));

			DocumentBuilderFactory factory = DocumentBuilderFactory
					.newInstance();
			// do not resolve external entities
			factory.setFeature(
					"http://xml.org/sax/features/external-general-entities",
					false);
			factory.setFeature(
					"http://xml.org/sax/features/external-parameter-entities",
					false);
			factory.setExpandEntityReferences(false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			// On any parse or read failure null is returned.
			Document doc = builder.parse(file);

			presentation.loadFromXML(doc.getDocumentElement());
			return presentation;
		} catch (IOException ex) {
			ex.printStackTrace();
		} catch (ParserConfigurationException ex) {
			ex.printStackTrace();
		} catch (SAXException ex) {
			ex.printStackTrace();
		}

		return null;

	}

	public void storePresentationFolders() {
		// This needs mRepo from an earlier importPresentationFolders call. Without a base
		// directory nothing is stored.
		if (sPresentationBaseDir == null || !sPresentationBaseDir.isDirectory()) {
			return;
		}
		File[] presentationFileFolders = getCurrentPresentationFolders();
		Map<String, File> currentFileFolderNames = new HashMap<String, File>();

		for (int i = 0; i < presentationFileFolders.length; i++) {
			currentFileFolderNames.put(presentationFileFolders[i].getName(),
					presentationFileFolders[i]);
		}

		// 1. Check if there are duplicate names against the CaRV data model
		Set<String> currentCARVFolderNames = new HashSet<String>();
		// Duplicates get their list index appended, e.g. a second "Main" at index 2 becomes
		// "Main2"; an empty name at index 3 becomes "Presentation_3". This renaming must finish
		// before steps 2 to 4, which match folders by these final names.
		for (int i = 0; i < mRepo.getPresentations().size(); i++) {
			String name = mRepo.getPresentations().elementAt(i).getName()
					.getValue();
			if (currentCARVFolderNames.contains(name)) {
				String duplName = name + i;
				mRepo.getPresentations().elementAt(i).getName()
						.setValue(duplName);
				name = mRepo.getPresentations().elementAt(i).getName()
						.getValue();
			}
			// check for empty name
			if (name.isEmpty()) {
				String duplName = "Presentation_" + i;
				mRepo.getPresentations().elementAt(i).getName()
						.setValue(duplName);
				name = mRepo.getPresentations().elementAt(i).getName()
						.getValue();
			}
			currentCARVFolderNames.add(name);

		}

		// 2. Delete folders
		for (String fileName : currentFileFolderNames.keySet()) {
			// Every folder on disk without a matching model name is deleted with its files.
			if (!currentCARVFolderNames.contains(fileName)) {
				deleteFileWithContent(currentFileFolderNames.get(fileName));
			}
		}

		// 3. Generate missing folders
		for (String currentCARVFolderName : currentCARVFolderNames) {
			if (!currentFileFolderNames.containsKey(currentCARVFolderName)) {
				OutFile.mkdir(new File(sPresentationBaseDir,
						currentCARVFolderName));
			}
		}

		// 4. Store presentations in the folder
		for (int i = 0; i < mRepo.getPresentations().size(); i++) {
			// Folders exist for all model names at this point, because step 3 created the missing
			// ones.
			storePresentationsOfFolder(mRepo.getPresentations().elementAt(i));
		}

	}

	private void storePresentationsOfFolder(PresentationFolder presFolder) {
		File folderFile = new File(sPresentationBaseDir, presFolder.getName()
				.getValue());
		File[] presFolderContent = getPresentationFolderContent(folderFile);
		Map<String, File> currentFilePresentationNames = new HashMap<String, File>();

		for (int i = 0; i < presFolderContent.length; i++) {
			// The key is the file name with ".xml" removed, so it matches model names in step 2.
			currentFilePresentationNames.put(presFolderContent[i].getName()
					.replace(".xml", ""), presFolderContent[i]);
		}

		// 1. Check if there are duplicate names against the CaRV data model
		Set<String> currentCARVPresentationNames = new HashSet<String>();
		for (int i = 0; i < presFolder.getPresentationList().size(); i++) {
			String name = presFolder.getPresentationList().elementAt(i)
					.getName().getValue();
			// Same renaming rule as for folders, applied within one folder, e.g. a second "View"
			// at index 1 becomes "View1".
			if (currentCARVPresentationNames.contains(name)) {
				String duplName = name + i;
				presFolder.getPresentationList().elementAt(i).getName()
						.setValue(duplName);
				name = presFolder.getPresentationList().elementAt(i).getName()
						.getValue();
			}
			// check for empty name
			if (name.isEmpty()) {
				String duplName = "Presentation_" + i;
				presFolder.getPresentationList().elementAt(i).getName()
						.setValue(duplName);
				name = presFolder.getPresentationList().elementAt(i).getName()
						.getValue();
			}
			currentCARVPresentationNames.add(name);

		}

		// 2. Delete files
		for (String fileName : currentFilePresentationNames.keySet()) {
			// Files not named after any presentation in the model are deleted, except unreadable ones.
			if (!currentCARVPresentationNames.contains(fileName)
					&& !mUnreadableFiles.contains(currentFilePresentationNames.get(fileName))) {
				deleteFileWithContent(currentFilePresentationNames.get(fileName));
			}
		}

		// 3. Generate or overwrite files (written only if the content changed)
		for (int i = 0; i < presFolder.getPresentationList().size(); i++) {
			Presentation presentation = presFolder.getPresentationList()
					.elementAt(i);

			File exportFile = new File(folderFile, presentation
					.getName().getValue()
					+ ".xml");
			StringWriter stringWriter = new StringWriter();
			String namespaceName = "Presentation";

			// The header is part of the compared content, so a file written with another header is
			// rewritten.
			stringWriter.write(XML_HEADER);
			try {
				presentation.toXML(0, namespaceName, stringWriter);
				printFile(stringWriter.getBuffer(), exportFile);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	// delete content and folder or file
	private void deleteFileWithContent(File folder) {
		// For a plain file listFiles returns null, so only the file itself is deleted. For a
		// folder only its direct entries are deleted before the folder.
		File[] content = folder.listFiles(new FileFilter() {
			public boolean accept(File pathname) {
				return true;
			}
		});

		if (content != null) {
			for (File file : content)
				file.delete();
		}

		folder.delete();
	}

	/**
	 * overwrite structured files only with changed content
	 * */
	public static void printFile(StringBuffer actualValue, File exportFile)
			throws IOException {
		// Writing only on difference leaves unchanged files untouched on disk.
		boolean saveFile = false;

		if (exportFile.exists()) {
			// gibt es Änderung in actualValue ggü. der physischen Datei ???
			FileReader fileReader = null;
			try {
				fileReader = new FileReader(exportFile);
				StringReader stringReader = new StringReader(actualValue
						.toString());
				saveFile = getAenderungsstelle(stringReader, fileReader,
						exportFile) >= 0;
			} finally {
				if (fileReader != null) {
					try {
						fileReader.close();
					} catch (IOException ex) {
					}
				}
			}
		} else {
			saveFile = true;
			System.out
					.println(exportFile.getPath()
							+ " - Abspeicherung/Generierung, weil Datei neu");
		}

		if (saveFile) {
			// The content was compared above, so the file is overwritten without the
			// generator's overwrite prompt.
			OutFile outFile = new OutFile();
			outFile.setFile(exportFile);
			outFile.append(actualValue.toString());
			outFile.emit();
		}
	}

	/**
	 * vergleicht den neuen Inhalt mit der existierenden Datei
	 * 
	 * @param stringReader
	 *            der neu zu erzeugende Inhalt
	 * @param fileReader
	 *            die existierende Datei die ggf. regeneriert werden soll
	 * @param file
	 *            kann null sein
	 * @return = -1 bei keiner Änderung, ansonsten Zeilennummer der 1. Änderung
	 *         (File und neu)
	 */
	public static int getAenderungsstelle(final StringReader stringReader,
			final FileReader fileReader, final File file) throws IOException {
		int aenderungsStelle = -1; // -1, weil "keine Änderung"
		int lineCount = 1;
		int fileChar = -1;
		int nodeChar = -1;

		do {
			// lese ein Zeichen aus beiden Streams
			fileChar = fileReader.read();
			nodeChar = stringReader.read();

			// Carriage Return herausfiltern
			if (fileChar == 13) {
				fileChar = fileReader.read();
			}
			if (nodeChar == 13) {
				nodeChar = stringReader.read();
			}

			// Lines are counted from the file side only, so the result is the line in the existing
			// file where the first difference occurs.
			if (fileChar == 10) {
				lineCount++;
			}

			// End of stream reads as -1, so content longer or shorter than the file also counts as
			// a change. The loop ends with -1 only when both streams end together.
			if (fileChar != nodeChar) {
				aenderungsStelle = lineCount;
				if (file != null) {
					System.out.println(file.getPath()
							+ " - Abspeicherung, weil Unterschied in Zeile "
							+ lineCount);
				}
				return aenderungsStelle;
			}
		} while (fileChar != -1);

		return aenderungsStelle;
	}

	public void createPresentation(PresentationList presFolder) {
	}

	public void activatePresentation(Presentation presentation) {
	}
}
