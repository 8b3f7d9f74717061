/*
 * Checks BasicXMLTextArea's two ways of filling itself: reading a file's text by path, and showing
 * a DOM Document serialized as XML. The file case writes UTF-8 bytes into a temporary folder that
 * JUnit removes after each test.
 */
package com.ibm.wca.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ibm.wcm.apache.xerces.dom.DocumentImpl;
import com.ibm.wcm.w3c.dom.Document;
import com.ibm.wcm.w3c.dom.Element;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BasicXMLTextAreaTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void showsAFilesTextReadOnly() throws Exception {
		File file = folder.newFile("notes.txt");
		Files.write(file.toPath(), "caf\u00e9\nend".getBytes(StandardCharsets.UTF_8));
		BasicXMLTextArea area = new BasicXMLTextArea();
		assertFalse(area.isEditable());
		area.setContent(file.getPath(), true);
		// Each line is expected back ending in \r\n, the last one included, with the UTF-8 é
		// intact.
		assertEquals("caf\u00e9\r\nend\r\n", area.getText());
		// a second file replaces the first
		File next = folder.newFile("next.txt");
		Files.write(next.toPath(), "next".getBytes(StandardCharsets.UTF_8));
		area.setContent(next.getPath(), true);
		assertEquals("next\r\n", area.getText());
		// An empty path is expected to leave the area empty rather than throw.
		area.setContent("", true);
		assertEquals("", area.getText());
	}

	@Test
	public void showsADocumentSerializedAsXML() {
		Document document = new DocumentImpl();
		Element library = document.createElement("library");
		library.setAttribute("name", "home");
		library.appendChild(document.createElement("book"));
		document.appendChild(library);
		BasicXMLTextArea area = new BasicXMLTextArea();
		area.setXMLText(document);
		// Expected form: the XML declaration on its own line, then the whole tree on one line,
		// with the childless book written as <book/>.
		assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<library name=\"home\"><book/></library>\n", area.getText());
		// Null is expected to clear the text.
		area.setXMLText(null);
		assertEquals("", area.getText());
	}
}
