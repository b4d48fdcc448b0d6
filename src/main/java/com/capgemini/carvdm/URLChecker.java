/*
 * Checks the URL fields of every attribute, entity and component in a repository by fetching each
 * one over HTTP, reporting failures as repository messages and printing successes to standard
 * output. doChecking runs one loop per list and passes each URL to checkURL. checkURL treats a
 * non-HTTP URL, a response code of 401 or above, an empty body, a body line containing a fixed
 * marker phrase, or any IOException as invalid. addMessage forwards each failure to the repository
 * manager and echoes it to standard error.
 */
package com.capgemini.carvdm;

import com.capgemini.carvdm.abstractrepo.generated.BaseAttributeDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseAttributeDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseComponentDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseComponentDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseEntityDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseEntityDepList;
import com.capgemini.carvdm.abstractrepo.generated.BaseRepository;
import com.capgemini.carvdm.importer.BaseArtifactManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * this class is used to check the URLs which are provided in the attribute-, component- and entity-sheets.
 *
 */
public class URLChecker {

	/**
	 * Attribute and entity URLs are checked only when their trimmed value is non-empty; component
	 * URLs are checked whenever isDef is true.
	 */
	public void doChecking(BaseRepository repo) {

		BaseAttributeDepList attrList = repo.getAttributes();
		for (int i = 0; i < attrList.size(); i++) {
			BaseAttributeDep attrDep = attrList.elementAt(i);
			if (attrDep.getURL().getValue().trim().length() > 0) {
				String url = attrDep.getURL().getValue();
				boolean urlValid = checkURL(url);
				if (urlValid == false) {
					// Attribute failures are reported against the logical path, entity and
					// component failures against the element's name.
					this.addMessage("Invalid URL:-|" + url + "|-", attrDep.getLogicalPath().getValue(), "middle", "Set the right URL in some of the files here"+BaseArtifactManager.sBaseRemarkDirectory);
				} else {
    					System.out.println("Valid URL:-|" + url + "|- for element with name:-|" +attrDep.getEntity().getValue() + "|-");
				}
			}
		}
		BaseEntityDepList entityList = repo.getEntities();
		for (int i = 0; i < entityList.size(); i++) {
			BaseEntityDep entityDep = entityList.elementAt(i);
			if (entityDep.getURL().getValue().trim().length() > 0) {
				String url = entityDep.getURL().getValue();
				boolean urlValid = checkURL(url);
				if (urlValid == false) {
					this.addMessage("Invalid URL:-|" + url + "|-", entityDep.getEntity().getValue(), "middle", "Set the right URL in some of the files here"+BaseArtifactManager.sBaseRemarkDirectory);;
				}else {
    					System.out.println("Valid URL:-|" + url + "|- for element with name:-|" +entityDep.getEntity().getValue() + "|-");
				}
			}
		}
		BaseComponentDepList componentList = repo.getComponents();
		for (int i = 0; i < componentList.size(); i++) {
			BaseComponentDep componentDep = componentList.elementAt(i);
			if (componentDep.getURL().isDef()) {
				String url = componentDep.getURL().getValue();
				boolean urlValid = checkURL(url);
				if (urlValid == false) {
					this.addMessage("Invalid URL:-|" + url + "|-", componentDep.getComponent().getValue(), "middle", "Set the right URL in some of the files here"+BaseArtifactManager.sBaseRemarkDirectory);;
				}else {
    					System.out.println("Valid URL:-|" + url + "|- for element with name:-|" +componentDep.getComponent().getValue() + "|-");
				}
			}
		}
	}

	/**
	 * Each call opens its own connection and nothing is cached, so a URL used by several elements
	 * is fetched once per element.
	 */
	private boolean checkURL(String urlToCheck) {
		HttpURLConnection connection = null;
		BufferedReader buff = null;
		try {
			String url = urlToCheck;
			URLConnection urlConnection = new URL(url).openConnection();
			if (!(urlConnection instanceof HttpURLConnection)) {
				System.err.println("ERROR: url -|" + url + "|- is not an HTTP URL");
				return false;
			}
			connection = (HttpURLConnection) urlConnection;
			// The same 10000 ms limit applies to connecting and to each read.
			int maxConnectionTime = 10000;
			connection.setConnectTimeout(maxConnectionTime);
			connection.setReadTimeout(maxConnectionTime);
			connection.setRequestMethod("GET");
			connection.setRequestProperty("User-Agent","Mozilla/5.0 (Macintosh; U; Intel Mac OS X 10.5; en-US; rv:1.9.0.13) Gecko/2009073021 Firefox/3.0.13");
			String userPass = "XX:XX";

			String basicAuth = "";
			connection.setRequestProperty("Authorization", basicAuth);
			connection.connect();
			int responseCode = connection.getResponseCode();
			// Codes below 401 pass this check and the body is then examined.
			if (responseCode >= 401) {
				String prcMessage = "ERROR: url -|" + url+ "|-not found, response code was " + responseCode+ "\r";
				System.err.println(prcMessage);
				return false;
			}
			connection.getResponseMessage();
			InputStreamReader in = new InputStreamReader(
					(InputStream) connection.getContent());
			buff = new BufferedReader(in);
			// A body whose first line is already null counts as empty and thus invalid.
			String line = buff.readLine();
			if (line == null) {
				System.err.println("leerer content für die url:-|" + url + "|-");
				return false;
			}
			// Reads the whole body; the first line containing the marker phrase makes the URL
			// invalid.
			do {
				if (line!=null && line.contains("Seite nicht gefunden")) {
					System.err.println("confluence meldet nicht gefunden für die url:-|" + url + "|-");
					return false;
				}
				line = buff.readLine();
			} while (line != null);

		} catch (IOException exception ) {
			// Any IOException lands here, including a malformed URL or a timeout, and the URL
			// counts as invalid.
			String errorMessage = "ERROR: URL "+ urlToCheck+" did not load in the given time of 10000 milliseconds.";
			System.err.println(errorMessage);
			return false;
		} finally {
			// The reader is closed before the connection is disconnected; a failure while closing
			// is ignored.
			if (buff != null) {
				try {
					buff.close();
				} catch (IOException e) {
					// nothing more to release
				}
			}
			if (connection != null) {
				connection.disconnect();
			}
		}

		return true;

	}

	/**
	 * criticality is passed through unchanged; every caller here passes "middle".
	 */
	private void addMessage(String shortName, String item, String criticality, String tip) {
		CaRVMain.getCaRVRepositoryManager().addMessage(shortName, item, criticality, tip);
		System.err.println(shortName + item);
	}
}
