package com.capgemini.carvdm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;

/**
 * V25: the arguments "tce" (check each imported CSV file against its charset, exit 1 on a file
 * that is not valid in it) and "logmem" (log the memory use).
 */
public class CaRVMainArgumentsTest {

	/** Child JVM: starts the viewer with the arguments and ends it once started. */
	public static class Driver {
		public static void main(String[] args) {
			ViewerFixture.launch(args);
			System.exit(0);
		}
	}

	@Test
	public void tceExitsOnCsvNotValidInItsCharset() throws Exception {
		ViewerFixture fixture = new ViewerFixture();
		fixture.write();
		// "Müller" in ISO-8859-1: the 0xFC byte is not valid UTF-8, the charset of unconfigured files
		File latin1 = new File("CARVInputRepository/Components/latin1-components.csv");
		Files.write(latin1.toPath(), "Component,Description\nCRM,M\u00fcller\n".getBytes(StandardCharsets.ISO_8859_1));

		ViewerFixture.ChildResult child = ViewerFixture.runChild(CaRVMain.class, "tce");
		assertEquals(child.out, 1, child.exit);
		assertTrue(child.out, child.out.contains("Error reading file " + latin1.getPath()));

		// with the charset configured for the file the check passes and the viewer starts
		fixture.add("InputFileSpecificationFilterList", "<InputFileSpecificationFilter><FileFilter>latin1</FileFilter>"
				+ "<HeaderLineCSVSpecification><Charset>ISO-8859-1</Charset></HeaderLineCSVSpecification>"
				+ "<MetaDataLineCSVSpecification><Charset>ISO-8859-1</Charset></MetaDataLineCSVSpecification>"
				+ "</InputFileSpecificationFilter>").write();
		Files.write(latin1.toPath(), "Component,Description\nCRM,M\u00fcller\n".getBytes(StandardCharsets.ISO_8859_1));
		child = ViewerFixture.runChild(Driver.class, "tce");
		assertEquals(child.out, 0, child.exit);
	}

	@Test
	public void logmemLogsMemoryLines() {
		List<String> messages = new ArrayList<>();
		CaRVMain.LOGGER.addAppender(new AppenderSkeleton() {
			@Override
			protected void append(LoggingEvent event) {
				synchronized (messages) {
					messages.add(event.getRenderedMessage());
				}
			}

			@Override
			public void close() {
			}

			@Override
			public boolean requiresLayout() {
				return false;
			}
		});
		new ViewerFixture().start("logmem");
		ViewerFixture.waitFor(() -> {
			synchronized (messages) {
				return messages.stream().anyMatch(m -> m.matches("Currently used bytes: [\\d,]+ , still free bytes: [\\d,]+ .*"));
			}
		}, "memory line logged");
	}
}
