/*
 * Runs a local HTTP server that answers /ok with 200 and every other path with 404. URLChecker is
 * then run over a repository holding one component per URL. The repository manager is set in the
 * viewer's static without starting the viewer. Only the component with the missing page must be
 * reported, by its name, with the URL in the message name.
 */
package com.capgemini.carvdm;

import static org.junit.Assert.assertEquals;

import com.capgemini.carvdm.abstractrepo.generated.BaseComponentDep;
import com.capgemini.carvdm.abstractrepo.generated.BaseRepository;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.Test;

public class URLCheckerTest {

	@Test
	public void reportsOnlyTheURLThatIsNotFound() throws Exception {
		// Port 0 lets the system pick a free loopback port, which is read back through getAddress
		// to build the URLs.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			boolean found = exchange.getRequestURI().getPath().equals("/ok");
			byte[] body = (found ? "<html>page</html>\n" : "missing\n").getBytes("UTF-8");
			exchange.getResponseHeaders().set("Content-Type", "text/html");
			exchange.sendResponseHeaders(found ? 200 : 404, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		try {
			// the repository reads the configuration of the working directory; doChecking reports
			// through the viewer's repository manager, which the start sets
			new ViewerFixture().write();
			BaseCaRVRepositoryManager repoMan = ViewerFixture.useNewRepositoryManager();

			String base = "http://127.0.0.1:" + server.getAddress().getPort();
			BaseRepository repo = repoMan.getBaseRepository();
			repo.getComponents().append(component("Good", base + "/ok"));
			repo.getComponents().append(component("Bad", base + "/missing"));

			new URLChecker().doChecking(repo);

			assertEquals(1, repo.getMessages().size());
			assertEquals("Bad", repo.getMessages().elementAt(0).getReferredItem().getValue());
			assertEquals("Invalid URL:-|" + base + "/missing|-", repo.getMessages().elementAt(0).getName().getValue());
		} finally {
			// Stopped in finally, so a failing assertion still closes the server.
			server.stop(0);
		}
	}

	private static BaseComponentDep component(String name, String url) {
		BaseComponentDep component = new BaseComponentDep();
		component.getComponent().setValue(name);
		component.getURL().setValue(url);
		return component;
	}
}
