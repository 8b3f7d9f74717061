/*
 * Checks XMLFile's parse into a DOM tree: a processing instruction before the root comes first
 * among the document's children, attributes are kept and text is trimmed, whitespace-only text
 * between elements is dropped, an entity reference merges into the text around it, and a declared
 * DTD is found next to the XML file and supplies default attribute values.
 */
package com.ibm.wca.common.xml;

import static org.junit.Assert.assertEquals;

import com.ibm.wcm.w3c.dom.Document;
import com.ibm.wcm.w3c.dom.Element;
import com.ibm.wcm.w3c.dom.Node;
import com.ibm.wcm.w3c.dom.ProcessingInstruction;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XMLFileTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void parsesElementsAttributesTextAndProcessingInstructions() throws Exception {
		File xml = DTDParserTest.write(folder.newFile("shelf.xml"), "<?xml version=\"1.0\"?>\n"
				+ "<?render mode=\"full\"?>\n"
				+ "<library name=\"home\">\n  <book isbn=\"1\"> <title> Night Flight </title><note>Fish &amp; Chips</note></book>\n</library>\n");
		Document document = new XMLFile(xml.getPath()).parseFile();

		// The XML declaration makes no node, so the first child is the render instruction.
		ProcessingInstruction pi = (ProcessingInstruction) document.getFirstChild();
		assertEquals("render", pi.getTarget());
		// The data is everything after the target and its space, with the quotes kept.
		assertEquals("mode=\"full\"", pi.getData());
		Element library = document.getDocumentElement();
		assertEquals("home", library.getAttribute("name"));
		// whitespace between the elements makes no text nodes; text is trimmed
		assertEquals(1, library.getChildNodes().getLength());
		Element book = (Element) library.getFirstChild();
		assertEquals("1", book.getAttribute("isbn"));
		Node title = book.getFirstChild();
		assertEquals("title", title.getNodeName());
		// The text " Night Flight " comes back without its outer spaces.
		assertEquals("Night Flight", title.getFirstChild().getNodeValue());
		// text around an entity reference stays one text
		assertEquals("Fish & Chips", book.getLastChild().getFirstChild().getNodeValue());
	}

	@Test
	public void resolvesTheDeclaredDTDAgainstTheFilesFolder() throws Exception {
		// The XML refers to the DTD only by the relative name library.dtd, so it must be resolved
		// against the temporary folder, not the working directory.
		DTDParserTest.write(folder.newFile("library.dtd"), DTDParserTest.DTD);
		File xml = DTDParserTest.write(folder.newFile("shelf.xml"), "<?xml version=\"1.0\"?>\n"
				+ "<!DOCTYPE library SYSTEM \"library.dtd\">\n<library><book isbn=\"1\"/></library>\n");
		Document document = new XMLFile(xml.getPath()).parseFile();
		// the default value comes from the DTD
		assertEquals("en", ((Element) document.getDocumentElement().getFirstChild()).getAttribute("lang"));
	}
}
